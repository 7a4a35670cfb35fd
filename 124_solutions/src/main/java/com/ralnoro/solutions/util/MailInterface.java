package com.ralnoro.solutions.util;

import javax.mail.MessagingException;

/**
This interface describes a scheme for sending, in Java, an email message using SMTP.
*/
public interface MailInterface {

/**
Plain text MIME type
 */
    String MAIL_TEXT_PLAIN = "text/plain";
    
/**
HTML text MIME type
 */
    String MAIL_TEXT_HTML = "text/html";

/**
Sets the "to" recipient addresses from a string argument (which might be null).
@param to email addresses to be set as the "to" recipients; can be null
*/
    void setTo(String to);

/**
Sets the "to" recipient addresses from an array of addresses.
@param to email addresses to be set as the "to" recipients; can be null
 */
    void setTo(String[] to);

/**
Returns an array of currently-set "to" recipient addresses.
@return an array of currently-set "to" recipient addresses
 */
    String[] getTo();

/**
Sets the "cc" recipient addresses from a string argument (which might be null).
@param cc email addresses to be set as the "cc" recipients; can be null
 */
    void setCC(String cc);

/**
Sets the "cc" recipient addresses from an array of addresses.
@param cc email addresses to be set as the "cc" recipients; can be null
 */
    void setCC(String[] cc);

/**
Returns an array of currently-set "cc" recipient addresses.
@return an array of currently-set "cc" recipient addresses
 */
    String[] getCC();

/**
Sets the "bcc" recipient addresses from a string argument (which might be null).
@param bcc email addresses to be set as the "bcc" recipients; can be null
 */
    void setBCC(String bcc);

/**
Sets the "bcc" recipient addresses from an array of addresses.
@param bcc email addresses to be set as the "bcc" recipients; can be null
 */
    void setBCC(String[] bcc);

/**
Returns an array of currently-set "bcc" recipient addresses.
@return an array of currently-set "bcc" recipient addresses
 */
    String[] getBCC();
    
/**
Sets the "from" sender email addresses from an array of addresses.
@param from email addresses to be set as the "from" sender; can be null
*/
	void setFrom(String[] from);

/**
Sets the "from" sender email addresses from a string argument (which might be null).
@param from email addresses to be set as the "from" sender; can be null
 */
	void setFrom(String from);

/**
Returns an array of currently-set "from" sender addresses.
@return an array of currently-set "from" sender addresses
 */
	String[] getFrom();

/**
Sets the subject for this message.
@param subject the subject
 */
	void setSubject(String subject);

/**
Returns the subject for this message.
@return currently-set subject
 */
	String getSubject();

/**
Sets the message for this message.
@param message the message
 */
	void setMessage(String message);

/**
Returns the currently-set message text.
@return currently-set message text
 */
	String getMessage();

/**
Sets the message type for this message.
@param contentType the MIME type for this message, such as MAIL_TEXT_PLAIN
 */
	void setMessageType(String contentType);

/**
Returns the currently-set message type.
@return currently-set message type
 */
	String getMessageType();

/**
Sends the message based on the currently-set properties.
@throws javax.mail.MessagingException if message cannot be delivered
 */
	void send() throws MessagingException;

/**
Sends a message.
@param to email address of the "to" recipient
@param cc email address of the "cc" recipient; can be null
@param bcc email address of the "bcc" recipient; can be null
@param from email address of the "from" sender; can be null
@param subject the message subject
@param message the message body
@param messageType the message type, such as MAIL_TEXT_PLAIN or MAIL_TEXT_HTML
@throws javax.mail.MessagingException if message cannot be delivered
 */
	void send(String to, String cc, String bcc, String from, String subject, String message, String messageType) throws MessagingException;

/**
Sends a message.
@param to email addresses to be set as the "to" recipients
@param cc email addresses to be set as the "cc" recipients; can be null
@param bcc email addresses to be set as the "bcc" recipients; can be null
@param from email addresses to be set as the "from" sender; can be null
@param subject the message subject
@param message the message body
@param messageType the message type \u2014 see above constants
@throws javax.mail.MessagingException if message cannot be delivered
 */
	void send(String[] to, String[] cc, String[] bcc, String[] from, String subject, String message, String messageType) throws MessagingException;
}
