/*
 * Model root for import nodes that also holds one ImportContainerNode as its target container,
 * which is null until set.
 */
package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;

public class ImportRootNode extends ModelRootNode<ImportNode> implements Serializable{
	
	private static final long serialVersionUID = 1L;

	private ImportContainerNode _target;
	
	public ImportContainerNode getTargetContainer(){
		return _target;
	}
	
	public void setTargetContainer( ImportContainerNode importContainerNode){
		_target = importContainerNode;
	}

}
