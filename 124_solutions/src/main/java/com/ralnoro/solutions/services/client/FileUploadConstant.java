package com.ralnoro.solutions.services.client;

public class FileUploadConstant {

	/** User handle, same as EntityKey */
	public static final String USER_HANDLE = "USER_HANDLE";
	/** Content Type - Must be set */
	public static final String CONTENT_TYPE = "CONTENT_TYPE";
	/** Content Path */
	public static final String CONTENT_PATH = "CONTENT_PATH";
	/** Content ID - must be set */
	public static final String CONTENT_ID = "CONTENT_ID";
	/**  Content Sub - May be set */
	public static final String CONTENT_SUB_ID = "CONTENT_SUB_ID";
	/**
	 * Query and form name differs from the constant name.
	 */
	public static final String CONTENT_DOC_TYPE = "DOC_TYPE";
	public static final String FILE_NAME = "FILE_NAME";
	/** Mime type to incorporate */
	public static final String MIME_TYPE = "MIME_TYPE";
	/** Force refresh of data */
	public static final String FORCE_REFRESH = "FORCE_REFRESH";

	/**
	 * Non-standard HTTP status the servlet uses for errors, paired with the ERROR_MESSAGE header.
	 */
	public static final int ERROR_CODE = 599;
	public static final String ERROR_MESSAGE = "ERROR_MESSAGE";
	
}
