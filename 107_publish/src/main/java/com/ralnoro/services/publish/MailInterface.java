package com.ralnoro.services.publish;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import java.net.URL;

/**
 * Mail settings such as sender, reply-to, subject, copies and attachments. The addAttachment
 * overloads mirror the MailAttachment constructors one for one. The two String-first overloads are
 * told apart only by their number of arguments: four strings mean a file path, six mean a WebDAV
 * location with user and password. Overloads that take an encoding let the caller name the
 * character set of a display name or subject, where the default may be wrong.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface MailInterface {

	/**
	 * Sets the email body content type.
	 * 
	 * @param contentType The email body content type.
	 */
	public void setContentType(String contentType);
	/**
	 * Gets the email body content type.
	 * 
	 * @return String The email body content type.
	 */
	public String getContentType();
	
	/**
	 * Gets the Reply To field for the mail.
	 *
	 * @return The content of the Reply To field.
	 */
	public String getReplyTo();

	/**
	 * Sets the Reply To field for the mail. 
	 *
	 * @param replyTo The Reply To field.
	 */
	public void setReplyTo(String replyTo);

    /**
     * Gets the Reply To Name field for the mail.
     *
     * @return The content of the Reply To Name field.
     */
    public String getReplyToName();

    /**
     * Sets the Display Name field for the Reply To.
     * 
     * @param name The Reply To Name field, e.g. John Doe.
     */
    public void setReplyToName(String name);
	
    /**
     * Sets the Display Name field for the Reply To.
     * <p>
     * For some encodings it is essential that the encoding be properly
     * identified. This method gives you the necessary control to do so
     *  when necessary.
     *
     * @param name The Reply To field, e.g. John Doe.
     * @param encoding An encoding such as UTF-8, UTF-16, or ISO8859_1.
     */
    public void setReplyToName(String name, String encoding);
	
    /**
     * Gets the Email Address field for the mail. 
     * 
     * @return The content of the Email Address field.
     */
    public String getEmailAddress();

    /**
     * Sets the Email Address field for the mail. 
     * 
     * @param emailAddress The email address.
     */
    public void setEmailAddress(String emailAddress);

	/**
	 * Gets the Subject field for the mail.
	 *
	 * @return The content of the Subject field.
	 */
	public String getSubject();

	/**
	 * Sets the Subject field for the mail.
	 *
	 * @param subject The Subject field value.
	 */
	public void setSubject(String subject);

	/**
	 * Sets the Subject field for the mail.
	 *
     * <p>
     * For some encodings it is essential that the encoding be properly
     * identified. This method gives you the necessary control to do so
     *  when necessary.
     *  
	 * @param subject The Subject field value.
     * @param encoding An encoding such as UTF-8, UTF-16, or ISO8859_1.	 
	 */
	public void setSubject(String subject, String encoding);

	/**
     * Gets the 'From' field for the mail.
     * 
     * @return The content of the From field.
     */
    public String getFrom();

    /**
     * Sets the 'From' field for the mail.
     * 
     * @param from The From field value.
     */
    public void setFrom(String from);

    /**
     * Gets the Display Name field for the 'From' mail field.
     *
     * @return The content of the display name field.
     */
    public String getFromName();

    /**
     * Sets the Display Name field for the 'From' mail field.
     * 
     * @param name The display name field.
     */
    public void setFromName(String name);

    /**
     * Sets the Display Name field for the 'From' mail field.
     * 
     * @param name The display name field.
     * @param encoding An encoding such as UTF-8, UTF-16, or ISO8859_1.
     */
    public void setFromName(String name, String encoding);

    /**
     * Gets the 'BCC' field for the mail. 
     * 
     * @return The content of the BCC field.
     */
    public String getBccAddress();

    /**
     * Sets the 'BCC' field for the mail.
     * 
     * @param bccAddress The BCC address.
     */
    public void setBccAddress(String bccAddress);
	
    /**
	 * Adds a new attachment to the mail with the file path.
	 * 
	 * @param path The attachment file path.
	 * @param contentId Applicable when referencing it from the "src" attribute 
	 * of an IMG tag in the body of the HTML message.
	 * @param name The file name.
	 * @param contentType  The content-type of the attached file.
	 */
	public void addAttachment(String path, String contentId, String name, String contentType);
	
	/**
	 * Adds a new attachment to the mail with the Web Dav file path.
	 * 
	 * @param path The attachment file path.
	 * @param user The user ID for the connection, 
	 * or null value for the default/current user.
	 * @param password The associated password for that user ID, 
	 * or null if there is no password.
	 * @param contentId Applicable when referencing it from the "src" attribute 
	 * of an IMG tag in the body of the HTML message.
	 * @param name The file name.
	 * @param contentType  The content-type of the attached file.
	 */
	public void addAttachment(String path, String user, String password, 
			String contentId, String name, String contentType);
	
	/**
	 * Adds a new attachment to the mail with a URL object.
	 * 
	 * @param url The URL object for the attachment.
	 * @param contentId Applicable when referencing it from the "src" attribute 
	 * of an IMG tag in the body of the HTML message.
	 * @param name The file name.
	 * @param contentType  The content-type of the attached file.
	 */
	public void addAttachment(URL url, String contentId, String name, String contentType);
	
	/**
	 * Adds a new attachment to the mail with a java.io.InputStream object.
	 * 
	 * @param inputStream InputStream for the content of the attached file.
	 * @param contentId Applicable when referencing it from the "src" attribute 
	 * of an IMG tag in the body of the HTML message.
	 * @param name The file name.
	 * @param contentType  The content-type of the attached file.
	 */
	public void addAttachment(java.io.InputStream inputStream, String contentId, 
			String name, String contentType);
}
