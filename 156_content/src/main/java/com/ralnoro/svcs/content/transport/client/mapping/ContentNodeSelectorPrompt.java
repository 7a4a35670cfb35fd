/*
 * A prompt that names a source and a target object and reports its type attribute as Path.
 */
package com.ralnoro.svcs.content.transport.client.mapping;

import java.io.Serializable;

public class ContentNodeSelectorPrompt extends TransportPrompt implements Serializable {
	private static final long serialVersionUID = 1L;
	private String sourceObjectName;
	private String targetObjectName;
		
	public ContentNodeSelectorPrompt() {
		super();
	}

	/**
	 * Always returns Path, so a value stored through the inherited setTypeAttribute is never
	 * returned by this class.
	 */
	@Override
	public String getTypeAttribute() {
		return "Path";
	}

	public String getSourceObjectName() {
		return sourceObjectName;
	}

	public void setSourceObjectName(String sourceObjectName) {
		this.sourceObjectName = sourceObjectName;
	}

	public String getTargetObjectName() {
		return targetObjectName;
	}

	public void setTargetObjectName(String targetObjectName) {
		this.targetObjectName = targetObjectName;
	}
	
}
