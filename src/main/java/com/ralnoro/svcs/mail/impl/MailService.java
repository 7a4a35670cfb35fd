package com.ralnoro.svcs.mail.impl;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileTypeMap;
import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;
import javax.mail.util.ByteArrayDataSource;

import org.apache.log4j.Logger;

import com.ralnoro.svcs.mail.client.InlineData;
import com.ralnoro.svcs.mail.client.Mail;
import com.ralnoro.svcs.mail.client.MailAddress;
import com.ralnoro.svcs.mail.client.MailServiceInterface;

/**
 * Sends {@link Mail} objects as MIME messages through an SMTP server.
 * The server is given by bean properties (host, port and, when the server
 * requires a login, user and password), so the service can be declared
 * as the "mailService" bean of a Spring context.
 */
public class MailService implements MailServiceInterface {
	private static final Logger LOGGER = Logger.getLogger(MailService.class);
	private static final String DEFAULT_CHARSET = "UTF-8";
	/**
	 * A string because Properties take strings; 60000 ms is one minute, for both connecting and
	 * each read.
	 */
	private static final String TIMEOUT_MILLIS = "60000";
	private static final String OCTET_STREAM = "application/octet-stream";

	/**
	 * Defaults to an SMTP server on this host at the standard port.
	 */
	private String host = "localhost";
	private int port = 25;
	private String user;
	private String password;

	/**
	 * @return The host name of the SMTP server
	 */
	public String getHost() {
		return this.host;
	}

	/**
	 * @param host The host name of the SMTP server
	 */
	public void setHost(String host) {
		this.host = host;
	}

	/**
	 * @return The port of the SMTP server
	 */
	public int getPort() {
		return this.port;
	}

	/**
	 * @param port The port of the SMTP server
	 */
	public void setPort(int port) {
		this.port = port;
	}

	/**
	 * @return The user to log on to the SMTP server with, or null to send without login
	 */
	public String getUser() {
		return this.user;
	}

	/**
	 * @param user The user to log on to the SMTP server with; null or empty sends without login
	 */
	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * @param password The password of the user
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Sends one mail.
	 *
	 * @param mail The mail to send
	 * @throws IllegalArgumentException if the mail is null or holds an invalid address
	 * @throws IllegalStateException if the SMTP server does not take the mail
	 */
	public void send(Mail mail) {
		send(new Mail[] { mail });
	}

	/**
	 * Sends several mails over one connection to the SMTP server. Every mail
	 * is built before the first one is sent, so a mail with an invalid
	 * address stops the batch before anything goes out.
	 *
	 * @param mails The mails to send
	 * @throws IllegalArgumentException if a mail is null or holds an invalid address
	 * @throws IllegalStateException if the SMTP server does not take a mail
	 */
	public void send(Mail[] mails) {
		// A null array throws, while an empty array returns without connecting.
		if (mails == null) {
			throw new IllegalArgumentException("No mail to send.");
		}
		Session session = createSession();
		List<MimeMessage> messages = new ArrayList<MimeMessage>(mails.length);
		// A null entry throws before anything is sent.
		for (int i = 0; i < mails.length; i++) {
			if (mails[i] == null) {
				throw new IllegalArgumentException("No mail to send.");
			}
			try {
				messages.add(createMessage(session, mails[i]));
			} catch (MessagingException e) {
				throw new IllegalArgumentException("Unable to build the mail " + mails[i] + ": " + e.getMessage(), e);
			} catch (UnsupportedEncodingException e) {
				throw new IllegalArgumentException("Unable to build the mail " + mails[i] + ": " + e.getMessage(), e);
			}
		}
		// Only reached for an empty array, since every entry either builds or throws.
		if (messages.isEmpty()) {
			return;
		}
		Transport transport = null;
		int sent = 0;
		try {
			transport = session.getTransport("smtp");
			// The user and password go to the server only when the user is set and not empty.
			transport.connect(this.host, this.port, isLogin() ? this.user : null, isLogin() ? this.password : null);
			for (MimeMessage message : messages) {
				transport.sendMessage(message, message.getAllRecipients());
				// Mails and messages line up, so mails[sent] names the mail that failed, and the
				// first mail when connecting fails; mails already sent stay sent.
				sent++;
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Sent mail " + mails[sent - 1] + " through " + this.host + ":" + this.port);
				}
			}
		} catch (MessagingException e) {
			throw new IllegalStateException("Unable to send the mail " + (sent < mails.length ? mails[sent] : null)
					+ " through " + this.host + ":" + this.port + ": " + e.getMessage(), e);
		} finally {
			// Runs after a failure too; a failed close is only logged so it does not hide the send
			// error.
			if (transport != null) {
				try {
					transport.close();
				} catch (MessagingException e) {
					LOGGER.warn("Unable to close the connection to " + this.host + ":" + this.port, e);
				}
			}
		}
	}

	private boolean isLogin() {
		// An empty user counts as no user.
		return this.user != null && this.user.length() > 0;
	}

	private Session createSession() {
		Properties props = new Properties();
		props.setProperty("mail.transport.protocol", "smtp");
		props.setProperty("mail.smtp.host", this.host);
		props.setProperty("mail.smtp.port", String.valueOf(this.port));
		// The session asks for authentication exactly when a user is set.
		props.setProperty("mail.smtp.auth", String.valueOf(isLogin()));
		props.setProperty("mail.smtp.connectiontimeout", TIMEOUT_MILLIS);
		props.setProperty("mail.smtp.timeout", TIMEOUT_MILLIS);
		return Session.getInstance(props);
	}

	/**
	 * Builds the MIME message of a mail. With a single body, no attachment, no
	 * inline part and the multipart flag cleared, the message is a plain text or
	 * HTML message; otherwise it is a multipart/mixed message holding the body
	 * (text and HTML as multipart/alternative, with the inline parts in a
	 * multipart/related around it) followed by the attachments.
	 */
	MimeMessage createMessage(Session session, Mail mail) throws MessagingException, UnsupportedEncodingException {
		// One charset serves the headers, bodies, personal names and attachment names.
		String charset = mail.getCharset() == null ? DEFAULT_CHARSET : mail.getCharset();
		MimeMessage message = new MimeMessage(session);

		MailAddress from = mail.getFromAddress();
		if (from != null && from.getAddress() != null && from.getAddress().trim().length() > 0) {
			// The From and Reply-To addresses go through the same validation as Mail.getFrom.
			message.setFrom(toInternetAddress(from, Mail.validateAddress(from.getAddress().trim()), charset));
		} else {
			// With no address given, JavaMail takes the From address from the session's defaults.
			message.setFrom();
		}
		MailAddress replyTo = mail.getReplyToAddress();
		if (replyTo != null && replyTo.getAddress() != null && replyTo.getAddress().trim().length() > 0) {
			message.setReplyTo(new Address[] {
					toInternetAddress(replyTo, Mail.validateAddress(replyTo.getAddress().trim()), charset) });
		}
		addRecipients(message, Message.RecipientType.TO, mail.getToAddresses(), charset);
		addRecipients(message, Message.RecipientType.CC, mail.getCcAddresses(), charset);
		addRecipients(message, Message.RecipientType.BCC, mail.getBccAddresses(), charset);
		if (mail.getSubject() != null) {
			message.setSubject(mail.getSubject(), charset);
		}
		// The date is when the message is built; every mail of a batch is built before any is
		// sent.
		message.setSentDate(new Date());

		String text = mail.getTextMessage();
		String html = mail.getHtmlMessage();
		// The text starts as an empty string, so an empty text beside an HTML body is no body of its own.
		boolean hasText = text != null && (text.length() > 0 || html == null);
		Map<String, byte[]> attachments = mail.getAttachments();
		Map<String, InlineData> inline = mail.getInline();

		// A single part needs no multipart flag, no attachment, no inline part and not both text
		// and HTML.
		if (!mail.isMultipart() && attachments.isEmpty() && inline.isEmpty() && !(hasText && html != null)) {
			if (html != null) {
				message.setText(html, charset, "html");
			} else {
				// Here no text and no HTML means an empty plain body.
				message.setText(hasText ? text : "", charset);
			}
		} else {
			MimeBodyPart body;
			// Plain comes first and HTML last, since MIME readers prefer the last alternative they
			// can show.
			if (hasText && html != null) {
				MimeMultipart alternative = new MimeMultipart("alternative");
				alternative.addBodyPart(textPart(text, charset, "plain"));
				alternative.addBodyPart(textPart(html, charset, "html"));
				body = new MimeBodyPart();
				body.setContent(alternative);
			} else if (html != null) {
				body = textPart(html, charset, "html");
			} else {
				body = textPart(hasText ? text : "", charset, "plain");
			}
			// The related wrapper lets the body's cid: references find the inline parts.
			if (!inline.isEmpty()) {
				MimeMultipart related = new MimeMultipart("related");
				related.addBodyPart(body);
				for (InlineData data : inline.values()) {
					MimeBodyPart part = new MimeBodyPart();
					part.setDataHandler(dataHandler(data.getData(), data.getContentType()));
					part.setContentID("<" + data.getName() + ">");
					part.setDisposition(Part.INLINE);
					related.addBodyPart(part);
				}
				body = new MimeBodyPart();
				body.setContent(related);
			}
			MimeMultipart mixed = new MimeMultipart("mixed");
			mixed.addBodyPart(body);
			for (Map.Entry<String, byte[]> attachment : attachments.entrySet()) {
				String name = attachment.getKey();
				MimeBodyPart part = new MimeBodyPart();
				part.setDataHandler(dataHandler(attachment.getValue(),
						FileTypeMap.getDefaultFileTypeMap().getContentType(name)));
				part.setDisposition(Part.ATTACHMENT);
				// Base64 keeps the bytes exact; a text type would otherwise have its line ends rewritten.
				part.setHeader("Content-Transfer-Encoding", "base64");
				// Names that callers already encoded (=?UTF-8?...?=) are plain ASCII and pass unchanged.
				part.setFileName(MimeUtility.encodeText(name, charset, null));
				mixed.addBodyPart(part);
			}
			message.setContent(mixed);
		}
		// JavaMail's sendMessage on an open transport does not call this itself, so headers must
		// be set here.
		message.saveChanges();
		return message;
	}

	private static MimeBodyPart textPart(String content, String charset, String subtype) throws MessagingException {
		MimeBodyPart part = new MimeBodyPart();
		part.setText(content, charset, subtype);
		return part;
	}

	private static DataHandler dataHandler(byte[] data, String contentType) {
		// Null data gives an empty part; a null or empty type gives application/octet-stream.
		return new DataHandler(new ByteArrayDataSource(data == null ? new byte[0] : data,
				contentType == null || contentType.length() == 0 ? OCTET_STREAM : contentType));
	}

	private static void addRecipients(MimeMessage message, Message.RecipientType type, MailAddress[] addresses,
			String charset) throws MessagingException, UnsupportedEncodingException {
		// A null array adds no recipients of this type.
		if (addresses == null) {
			return;
		}
		for (MailAddress address : addresses) {
			// Skips the empty entries that splitting a legacy list like "a@x.example," leaves behind.
			if (address != null && address.getAddress() != null && address.getAddress().trim().length() > 0) {
				message.addRecipient(type, toInternetAddress(address, address.getAddress().trim(), charset));
			}
		}
	}

	/**
	 * The address may also be a legacy string in the form "Name &lt;user@host&gt;";
	 * a personal name set on the MailAddress replaces the parsed one.
	 */
	private static InternetAddress toInternetAddress(MailAddress address, String email, String charset)
			throws MessagingException, UnsupportedEncodingException {
		// Strict parsing throws on a malformed address; send reports it as
		// IllegalArgumentException.
		InternetAddress internetAddress = new InternetAddress(email, true);
		if (address.getPersonal() != null) {
			// The name is encoded in the mail's charset when it is not plain ASCII.
			internetAddress.setPersonal(address.getPersonal(), charset);
		}
		return internetAddress;
	}
}
