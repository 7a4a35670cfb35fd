package com.ralnoro.services.publish;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import java.io.InputStream;
import java.net.URL;

/**
 * Defines the mail attachment.
 * It can be added through:
 * <pre>
 * MailInterface.addAttachment(...)
 * </pre>
 *
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public class MailAttachment {
	/**
	 * Indicates that no path is specified for the attachment because the attachment
	 * will be added as a stream.
	 */
	public static final int ATTACHMENT_PATH_TYPE_NONE = 0;
	
	/**
	 * Indicates that this mail attachment is specified with a file path.
	 */
	public static final int ATTACHMENT_PATH_TYPE_FILE = 1;
	
	/**
	 * Indicates that this mail attachment is specified with a Web URL resource.
	 */
	public static final int ATTACHMENT_PATH_TYPE_URL = 2;
	
	/**
	 * Indicates that this mail attachment is specified with a WebDAV file path.
	 */
	public static final int ATTACHMENT_PATH_TYPE_DAV = 3;
	
	/**
	 * Set by each constructor to one of the ATTACHMENT_PATH_TYPE constants and never changed
	 * afterwards, so it tells which of the other fields carry data.
	 */
	private int _pathType;
	private String _path;
	private String _contentId;
	private String _name;
	private InputStream _inputStream;
	private String _contentType;
	/**
	 * Non-null only for URL attachments; for the other kinds getURL returns null even when _path
	 * holds a URL string.
	 */
	private URL    _url     = null;
	/**
	 * User and password are set only by the WebDAV constructor and stay null for the other
	 * attachment kinds.
	 */
	private String _user;
	private String _password;
	
	/**
	 * Constructs a mail attachment with the file path.
	 *
	 * @param path The specified attachment file path.
	 * @param contentId Applicable when referencing it from the "src" attribute 
	 * of an IMG tag in the body of the HTML message.
	 * @param name The file name.
	 * @param contentType The content-type of the attached file.
	 */
    public MailAttachment(String path, String contentId, String name, String contentType)
	{
		_path = path;
		_pathType = ATTACHMENT_PATH_TYPE_FILE;
		_contentId = contentId;
		_name = name;
		_contentType = contentType;
	}
    
	/**
	 * Constructs a mail attachment with the Web Dav file path.
	 *
	 * @param url The specified attachment file url.
	 * @param user The user ID for the connection, 
	 * or null value for the default/current user.
	 * @param password The associated password for that user ID, 
	 * or null if there is no password.
	 * @param contentId Applicable when referencing it from the "src" attribute 
	 * of an IMG tag in the body of the HTML message.
	 * @param name The file name.
	 * @param contentType The content-type of the attached file.
	 */
    public MailAttachment(String url, String user, String password, 
    		String contentId, String name, String contentType)
	{
		// The WebDAV location is stored as a String in _path, not as a URL object, so no URL
		// parsing happens here.
		_path = url;
		_pathType = ATTACHMENT_PATH_TYPE_DAV;
		_user = user;
		_password = password;
		_contentId = contentId;
		_name = name;
		_contentType = contentType;
	}
    
	/**
	 * Constructs an attached file with a URL object.
	 *
	 * @param url The URL object for the attachment.
	 * @param contentId Applicable when referencing it from the "src" attribute key 
	 * of an IMG tag in the body of the HTML message.
	 * @param name The file name.
	 * @param contentType The content-type of the attached file.
	 */
    public MailAttachment(URL url, String contentId, String name, String contentType)
	{
		_url = url;
		// Throws NullPointerException when url is null; the string form is kept so getPath also
		// works for this kind.
		_path = url.toString();
		_pathType = ATTACHMENT_PATH_TYPE_URL;
		_contentId = contentId;
		_name = name;
		_contentType = contentType;
	}
    
	/**
	 * Constructs a mail attachment with a java.io.InputStream object.
	 *
	 * @param inputStream The InputStream of the attached file.
	 * @param contentId Applicable when referencing it from the "src" attribute 
	 * of an IMG tag in the body of the HTML message.
	 * @param name The file name.
	 * @param contentType  The content-type of the attached file.
	 */
   public MailAttachment(InputStream inputStream, String contentId, String name, String contentType)
	{
		// Stream attachments have no path, so getPath returns null; the stream is held as given,
		// and reading it is up to the consumer.
		_inputStream = inputStream;
		_contentId = contentId;
		_name = name;
		_contentType = contentType;
		_pathType = ATTACHMENT_PATH_TYPE_NONE;
	}

	/**
	 * Returns the type of attachment path.
	 * @return The type of attachment path. 
	 */
	public int getType()
	{
		return _pathType;
	}
	
	/**
	 * Returns the content type for the attached file.
	 * @return The content type for the attached file.
	 */
	public String getContentType()
	{
		return _contentType;
	}
	
	/**
	 * Returns the file name.
	 * @return The file name.
	 */
	public String getName()
	{
		return _name;
	}

	/**
	 * Returns the attachment file path.
	 * @return The file path.
	 */
	public String getPath()
	{
		return _path;
	}
	
	/**
	 * Returns the attachment file URL object.
	 * @return The attachment file URL object.
	 */
    public URL getURL()
	{
		return _url;
	}
	
	/**
	 * Returns the content id for the attached file.
	 * @return The content id.
	 */
	public String getContentId()
	{
		return _contentId;
	}
	
	/**
	 * Returns the input stream for the attached file.
	 * @return The input stream for attached file.
	 */
	public InputStream getInputStream()
	{
		return _inputStream;
	}
	
	/**
	 * Returns the user for the WebDav connection.
	 * @return The user for the WebDav connection.
	 */
	public String getUser()
	{
		return _user;
	}
	
	/**
	 * Returns the password for the WebDav connection.
	 * @return The password for the WebDav connection.
	 */
	public String getPassword()
	{
		return _password;
	}
}
