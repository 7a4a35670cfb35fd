/*
 * Extends ConnectionPoint with content details: a numeric object type, a type name, and source and
 * target path strings, all held as plain settable fields.
 */
package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;

public class ContentConnectionPoint extends ConnectionPoint implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private long _objectType;
	private String _objectTypeName;
	private String _sourcePath;
	private String _targetPath;
	
	public ContentConnectionPoint() {
		super();
	}

	public long getObjectType() {
		return _objectType;
	}

	public void setObjectType( long value) {
		_objectType = value;
	}

	public void setObjectTypeName( String type){
		_objectTypeName = type;
	}

	/**
	 * Returns the name stored by setObjectTypeName, so it stays null until that setter is called;
	 * it is not derived from the numeric object type.
	 */
	@Override
	public String getTypeName(){
		return _objectTypeName;
	}
	
	public String getSourcePath() {
		return _sourcePath;
	}

	public void setSourcePath( String sourcePath) {
		_sourcePath = sourcePath;
	}

	public String getTargetPath() {
		return _targetPath;
	}

	public void setTargetPath( String targetPath) {
		_targetPath=targetPath;
	}
	
}
