package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;

/**
 * A {@code ImportDescriptor} holds information about the results of an
 * import, such as the id of the content log.
 * 
 * @see ImportOperation
 */
public class ImportDescriptor extends ResultDescriptor implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/** id of the content log */
	private String contentLogId;
	
	/** empty ctor */
	public ImportDescriptor() {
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
