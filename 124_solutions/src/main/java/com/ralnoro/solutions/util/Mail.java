package com.ralnoro.solutions.util;

import com.ralnoro.mail.ByteArrayDataSource;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.UnsupportedEncodingException;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
Mail sends a message using the SMTP protocol.
This interface features an optional "charset" property that defines the character set associated with the content of a message. One thing to keep in mind is that content is realized as a byte array. Under the covers, we call String.getBytes(charset-name) to build the byte array. If no charset is provided or if we can't infer how to encode the message into bytes using a charset, then we use the platform's default character set.
*/
public class Mail implements MailInterface {
	public static final String RB_KEY = "Mail.";
	public static final String className = Mail.class.getName();
	private String[] to;
	private String[] cc;
	private String[] bcc;
	private String[] from;
	private String subject;
	private String message;
	private String messageType;
	private Properties smtp;
	private String host;
	/**
	 * The charset defaults to UTF-8. Setting it to null makes the subject and body use the
	 * platform defaults.
	 */
	private String charset = "UTF-8";

/**
Constructs a Mail. From is set to null, subject to "", message to "", and messageType to "text/plain".
*/
	public Mail() {
		subject = "";
		message = "";
		messageType = MAIL_TEXT_PLAIN;
	}

/**
Sets the "to" recipient addresses from a string argument (which might be null).
@param to email addresses to be set as the "to" recipients; can be null
*/
	public void setTo(String to) {
		setTo(stringArray(to));
	}

/**
Sets the "to" recipient addresses from an array of addresses.
@param to email addresses to be set as the "to" recipients; can be null
*/
	public void setTo(String[] to) {
		this.to = to;
	}
	
/**
Returns an array of currently-set "to" recipient addresses.
@return an array of currently-set "to" recipient addresses
*/
	public String[] getTo() {
		return to;
	}

/**
Sets the "cc" recipient addresses from a string argument (which might be null).
@param cc email addresses to be set as the "cc" recipients; can be null
*/
	public void setCC(String cc) {
		setCC(stringArray(cc));
	}

/**
Sets the "cc" recipient addresses from an array of addresses.
@param cc email addresses to be set as the "cc" recipients; can be null
*/
	public void setCC(String[] cc) {
		this.cc = cc;
	}

/**
Returns an array of currently-set "cc" recipient addresses.
@return an array of currently-set "cc" recipient addresses
*/
	public String[] getCC() {
		return cc;
	}

/**
Sets the "bcc" recipient addresses from a string argument (which might be null).
@param bcc email addresses to be set as the "bcc" recipients; can be null
*/
	public void setBCC(String bcc) {
		setBCC(stringArray(bcc));
	}

/**
Sets the "bcc" recipient addresses from an array of addresses.
@param bcc email addresses to be set as the "bcc" recipients; can be null
*/
	public void setBCC(String[] bcc) {
		this.bcc = bcc;
	}

/**
Returns an array of currently-set "bcc" recipient addresses.
@return an array of currently-set "bcc" recipient addresses
*/
	public String[] getBCC() {
		return bcc;
	}

/**
Sets the "from" sender email addresses from a string argument (which might be null).
@param from email addresses to be set as the "from" sender; can be null
*/
	public void setFrom(String from) {
		setFrom(stringArray(from));
	}

/**
Sets the "from" sender email addresses from an array of addresses.
@param from email addresses to be set as the "from" sender; can be null
*/
	public void setFrom(String[] from) {
		this.from = from;
	}

/**
Returns an array of currently-set "from" sender addresses.
@return an array of currently-set "from" sender addresses
*/
	public String[] getFrom() {
		return from;
	}

/**
Sets the subject for this message.
@param subject the subject
*/
	public void setSubject(String subject) {
		this.subject = subject;
	}

/**
Returns the subject for this message.
@return currently-set subject
*/
	public String getSubject() {
		return subject;
	}

/**
Sets the message for this message.
@param message the message
*/
	public void setMessage(String message) {
		this.message = message;
	}

/**
Returns the currently-set message text.
@return currently-set message text
*/
	public String getMessage() {
		return message;
	}

/**
Sets the message type for this message.
@param messageType the MIME type for this message (such as "text/plain" in base interface MailInterface)
*/
	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

/**
Returns the currently-set message type.
@return currently-set message type
*/
	public String getMessageType() {
		return messageType;
	}
	
/**
Sets a character set for content.
@param charset charset name to use for character-to-byte encoding of content
*/
	public void setCharset(String charset) {
		this.charset = charset;
	}

/**
Returns the character set name used for character-to-byte encoding of content.
@return the charset name
*/
	public String getCharset() {
		return charset;
	}

/**
Sets the SMTP host for this message.
@param host the smtp host
*/
	public void setSMTPHost(String host) {
		// A null host is stored as an empty string, so the null check in getSMTP only catches a
		// host that was never set.
		this.host = host != null ? host : "";
	}

/**
Returns the currently-set SMTP host.
@return currently-set mail.smtp.host property
*/
	public String getSMTPHost() {
		return host;
	}
	
/**
Sends the message based on the currently-set properties.
@throws MessagingException if the message cannot be delivered
*/
	public void send() throws MessagingException {
		send(getTo(), getCC(), getBCC(), getFrom(), getSubject(), getMessage(), getMessageType());
	}
	
/**
Sends a message. A null <tt>from</tt> uses the session's default sender; a null <tt>messageType</tt> is treated as "text/plain". At least one "to" recipient is required.
@param to email address of the "to" recipient
@param cc email address of the "cc" recipient; can be null
@param bcc email address of the "bcc" recipient; can be null
@param from email address of the "from" sender; can be null
@param subject the message subject
@param message the message body
@param messageType the message type, such as "text/plain" or "text/html"
@throws MessagingException if the message cannot be delivered
*/
	public void send(String to, String cc, String bcc, String from, String subject, String message, String messageType) throws MessagingException {
		send(stringArray(to), stringArray(cc), stringArray(bcc), stringArray(from), subject, message, messageType);
	}

/**
Sends a message. A null <tt>from</tt> uses the session's default sender; a null <tt>messageType</tt> is treated as "text/plain". At least one "to" recipient is required.
@param to email addresses to be set as the "to" recipients
@param cc email addresses to be set as the "cc" recipients; can be null
@param bcc email addresses to be set as the "bcc" recipients; can be null
@param from email addresses to be set as the "from" sender; can be null
@param subject the message subject
@param message the message body
@param messageType the message type, such as "text/plain" or "text/html"
@throws MessagingException if the message cannot be delivered
*/
	public void send(String[] to, String[] cc, String[] bcc, String[] from, String subject, String message, String messageType) throws MessagingException {
		// getInstance creates a new Session for each send, so this Mail's own properties are
		// used.
		Session session = Session.getInstance(getSMTP(), null);
		MimeMessage msg = new MimeMessage(session);
		if (from != null && from.length != 0) {
			InternetAddress[] addresses = makeAddressArray(from);
			// The first address becomes the From header. Any further addresses are added after it.
			msg.setFrom(addresses[0]);
			if (addresses.length > 1) {
				InternetAddress[] tmp = new InternetAddress[addresses.length - 1];
				System.arraycopy(addresses, 1, tmp, 0, tmp.length);
				msg.addFrom(tmp);
			}
		}
		else {
			// With no sender given, the From address is taken from the session properties.
			msg.setFrom();
		}
		setRecipients(msg, to, Message.RecipientType.TO, true);
		setRecipients(msg, cc, Message.RecipientType.CC, false);
		setRecipients(msg, bcc, Message.RecipientType.BCC, false);
		if (charset != null) {
			msg.setSubject(subject, charset);
		}
		else {
			msg.setSubject(subject);
		}

		// handle special text types
		if (messageType == null) {
			messageType = MAIL_TEXT_PLAIN;
		}
		if (messageType.equals(MAIL_TEXT_PLAIN) || messageType.equals(MAIL_TEXT_HTML)) {
			String ct = messageType;
			byte[] bytes = null;
			if (charset != null) {
				try {
					// Trimming writes back to the field, so later sends use the trimmed name.
					charset = charset.trim();
					bytes = message.getBytes(charset);
					// The charset is added to the content type only if encoding succeeded, so the
					// header matches the bytes.
					ct = messageType + ";charset=" + charset;
				}
				catch (UnsupportedEncodingException ex) {
					if (SASServicesFactory.isDebugEnabled(className)) {
						SASServicesFactory.debug(com.ralnoro.text.Message.format("Unable to encode email message content using charset {0}", charset), ex);
					}
				}
			}
			if (bytes == null) {
				// If the charset cannot be used, the body falls back to the platform default
				// encoding with an unqualified content type.
				bytes = message.getBytes();
			}
			ByteArrayDataSource ds = new ByteArrayDataSource(bytes, ct, "TemplateText");
			msg.setDataHandler(new DataHandler(ds));
			// The header is set after setDataHandler so that it stays as quoted-printable.
			msg.setHeader("Content-Transfer-Encoding", "quoted-printable");
		}

		// send anything else
		else {
			// Other types are passed through as they are, with no charset handling.
			msg.setContent(message, messageType);
		}
		Transport.send(msg);
	}

/**
Set recipients for the given message.
@param msg message for which to set recipients
@param rcpt array of recipients to be added to the message or null
@param type type of the recipient
@param required flag indicating whether a non-null recipient is required
@throws MessagingException thrown if there are problems to set the recipient
*/
	protected void setRecipients(Message msg, String[] rcpt, Message.RecipientType type, boolean required) throws MessagingException {
		// A null array is rejected only when required, but an empty array passes and adds no
		// recipients.
		if (rcpt == null && required) {
			throw new MessagingException("no " + type + " recipients");
		}
		else if (rcpt != null) {
			// A null element in the array reaches the InternetAddress constructor.
			if (rcpt.length == 1) {
				msg.setRecipient(type, new InternetAddress(rcpt[0]));
			}
			else if (rcpt.length > 1) {
				msg.setRecipients(type, makeAddressArray(rcpt));
			}
		}
	}

/**
Converts a String to array to an InternetAddress array.
@param addresses array of recipient strings
@return an InternetAddress array
@throws AddressException thrown if the needed address cannot be created
*/
	protected InternetAddress[] makeAddressArray(String[] addresses) throws AddressException {
		if (addresses == null) {
			return null;
		}
		InternetAddress[] answer = new InternetAddress[addresses.length];
		for (int run = 0; run < addresses.length; run++) {
			answer[run] = new InternetAddress(addresses[run]);
		}
		return answer;
	}

/**
Returns a Properties object properly configured for SMTP using the smptHost property that was set when this Mail was configured.
@return a Properties object properly configured for SMTP
@throws MessagingException if there was an error setting up the SMTP host
*/
	protected Properties getSMTP() throws MessagingException {
		// The properties are built once and cached, so calling setSMTPHost after the first send
		// has no effect on them.
		if (smtp == null) {
			String host = getSMTPHost();
			if (host == null) {
				throw new MessagingException("No mail.smtp.host property");
			}
			smtp = new Properties();
			smtp.put("mail.smtp.host", host);
		}
		return smtp;
	}
	
/**
If <tt>s</tt> is null, answers null; otherwise answers an array whose zero-th element is <tt>s</tt>.
@param s email list
@return an email list array
*/
	protected static String[] stringArray(String s) {
		if (s == null) {
			return null;
		}
		return new String[] { s };
	}
    
/**
 * Creates from a given sender string value an internet address string value.
 * If the sender has no "@" and the domain is not null and not "localhost",
 * the domain is appended to the sender.
 * @param from the given mail sender
 * @param domain the string value of the internet domain
 * @return null in case of errors otherwise the valid mail sender string
 */
    public static String validateFrom(String from, String domain) {
        if (from == null)
            return null;
        
        // Build from with the domain if the domain value is not null
        if (domain != null && !domain.equalsIgnoreCase("localhost") 
                           && from.indexOf("@") < 0) {
            from = from + "@" + domain;
        }
        
        // Check the from value
        try{
            new InternetAddress(from);
            return from;
        }
        catch(AddressException e) {
            if (SASServicesFactory.isDebugEnabled(className))
				SASServicesFactory.debug("Cannot parse Internet address for email sender.", e);
            return null;
        }
    }
}
