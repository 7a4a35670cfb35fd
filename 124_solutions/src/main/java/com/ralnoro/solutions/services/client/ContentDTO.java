/*
 * Carries one content item between client code and the repository services. It holds a typed
 * ContentID kept in step with the base class's untyped id, and an untyped contents object read
 * back through casting getters. Path and file name fall back to the type and the id when they are
 * unset.
 */
package com.ralnoro.solutions.services.client;

import com.ralnoro.solutions.services.util.BaseServiceDTO;

import java.io.InputStream;
import java.io.Serializable;

public class ContentDTO extends BaseServiceDTO {
	public static final String TEXT_CONTENT = "PLAIN_TEXT";
	private ContentID id;
	private String type;
	private Object contents;
	private String path;
	private String fileName;
	private String docType;
	private String author;
	private long docDate;

	private int subID;
	
	public ContentID getId() {
		return id;
	}
	
	/**
	 * Also passes the Integer to the base class so both forms of the id agree; a null argument
	 * throws NullPointerException.
	 */
	public void setId(ContentID id) {
		this.id = id;
		super.setUntypedId(id.getUntypedId());
	}
	
	public void setUntypedId(Integer id) {
		this.id = new ContentID(id);
		super.setUntypedId(id);
	}

	public Object getContents() {
		return contents;
	}

	/**
	 * Each casting getter throws ClassCastException when contents holds another type;
	 * FileUploadClient expects a File here instead.
	 */
	public Serializable getSerializable() {
		return (Serializable) contents;
	}
	
	public InputStream getInputStream() {
		return (InputStream) contents;
	}
	
	public String getContentAsString() {
		return (String) contents;
	}

	public void setContents(Object contents) {
		this.contents = contents;
	}
	
	public String getDocType() {
		return docType;
	}

	public String getType() {
		return type;
	}
	
	public void setDocType(String docType) {
		this.docType = docType;
	}
	
	public void setType(String type) {
		this.type = type;
	}

	public String getPath() {
		return path == null ? type : path;
	}
	
	public void setPath(String path) {
		this.path = path;
	}
	
	public void setFileName(String fileName) {
		 this.fileName = fileName;
	}
	
	public String getFileName() {
		// With no file name set, the id's string form is used, e.g. id 42 gives "42".
		if (fileName == null)
			return id.toString();
		
		return fileName;
	}

	public int getSubID() {
		return subID;
	}

	public void setSubID(int subID) {
		this.subID = subID;
	}

}
