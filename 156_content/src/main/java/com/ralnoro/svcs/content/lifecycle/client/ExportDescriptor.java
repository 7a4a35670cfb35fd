package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;

/**
 * A {@code ExportDescriptor} holds information about the results of an
 * export: the id of the created package and the id of the content log.
 * 
 * @see ExportOperation
 */
public class ExportDescriptor extends ResultDescriptor implements Serializable {

	private static final long serialVersionUID = 1L;

	private String packageId;
	
	/** id of the content log */
	private String contentLogId;
	
	/** empty ctor */
	public ExportDescriptor() {
		super();
	}

	/**
	 * Null until setPackageId is called.
	 */
	public String getPackageId() {
		return packageId;
	}
	
	public void setPackageId( String value)
	{
		packageId = value;
	}
	
	/**
	 * Null until setContentLogId is called.
	 */
	public String getContentLogId() {
		return contentLogId;
	}
	
	public void setContentLogId( String value)
	{
		contentLogId = value;
	}
}
