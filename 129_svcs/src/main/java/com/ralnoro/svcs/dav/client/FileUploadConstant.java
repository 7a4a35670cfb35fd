/*
 * Holds string keys for upload attributes such as user handle, content path, id, sub id and file
 * name, plus one int error code.
 */
package com.ralnoro.svcs.dav.client;

/**
 * Contains the core set of file upload constant
 */
public class FileUploadConstant {
	public static final String USER_HANDLE = "USER_HANDLE";
	public static final String CONTENT_TYPE = "CONTENT_TYPE";
	public static final String CONTENT_PATH = "CONTENT_PATH";
	
	public static final String CONTENT_ID = "CONTENT_ID";
	public static final String CONTENT_SUB_ID = "CONTENT_SUB_ID";
	/**
	 * The constant's name differs from its value, which is DOC_TYPE, not CONTENT_DOC_TYPE.
	 */
	public static final String CONTENT_DOC_TYPE = "DOC_TYPE";
	public static final String FILE_NAME = "FILE_NAME";
	public static final String MIME_TYPE = "MIME_TYPE";
	public static final String FORCE_REFRESH = "FORCE_REFRESH";
	public static final int ERROR_CODE = 599;
	public static final String ERROR_MESSAGE = "ERROR_MESSAGE";
		
 }
