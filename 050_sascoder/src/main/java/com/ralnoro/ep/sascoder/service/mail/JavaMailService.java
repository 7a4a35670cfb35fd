/*
 * Sends mail over SMTP through JavaMail. The host, port, credentials and sender domain are set
 * through the setters before the first send. send builds a Session once and reuses it. It forms
 * the sender from the session user id plus the domain and adds To and Cc recipients split on
 * semicolons. It then assembles a multipart body from optional text, files in the temp directory
 * named after attachURL and each suffix, and an optional HTML summary. isInsideFolder keeps
 * attachment paths inside that directory, and getResource supplies localized file-name suffixes.
 */
package com.ralnoro.ep.sascoder.service.mail;

import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.utilities.NLSUtils;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.activation.DataHandler;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.SendFailedException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;
import javax.mail.util.ByteArrayDataSource;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public class JavaMailService implements MailService {

	Logger logger = Logger.getLogger(getClass());
	/**
	 * Built on the first send from the fields as they are at that moment, then reused, so setter
	 * calls made afterwards no longer reach the SMTP settings.
	 */
	Session mailSession = null;

	String hostName;
	String port;
	String username;
	String password;
	String domain;

	@Override
	public void send(RestSession session, String to, String ccRecipients, String subject, String msgContent,
			String attachURL, String[] suffixes, String fileName, String summary) throws Exception {

		String from = session.getSasSysUserId();

		if (mailSession == null) {

			// System properties serve only as defaults here; every entry put below overrides them.
			Properties props = new Properties(System.getProperties());
			props.put("mail.transport.protocol", "smtp");
			props.put("mail.smtp.host", hostName);
			props.put("mail.smtp.user", username);
			props.put("mail.smtp.password", password);
			props.put("mail.smtp.port", port);
			// Authentication is requested only for a non-empty username; null or "" gives "false",
			// so the Authenticator below is never asked for credentials.
			props.put("mail.smtp.auth", String.valueOf(username != null && !username.isEmpty()));
			props.put("mail.debug", "true");
			props.put("mail.mime.encodeparameters", "true");
			props.put("mail.mime.decodeparameters", "true");

			mailSession = Session.getInstance(props, new Authenticator() {
				protected PasswordAuthentication getPasswordAuthentication() {
					return new PasswordAuthentication(JavaMailService.this.username, JavaMailService.this.password);
				}
			});

		}

		String charset = "UTF-8";

		try {

			MimeMessage msg = new MimeMessage(mailSession);
			if (false == domain.startsWith("@")) {
				from += "@";
			}
			from += domain;
			InternetAddress fromAddress = new InternetAddress(from);
			fromAddress.setPersonal(fromAddress.getPersonal(), charset);
			msg.setFrom(fromAddress);

			String[] toArray = to.split(";");
			InternetAddress[] destinations = new InternetAddress[toArray.length];
			for (int ti = 0; ti < toArray.length; ti++) {
				destinations[ti] = new InternetAddress(toArray[ti].trim());
			}
			msg.setRecipients(Message.RecipientType.TO, destinations);

			if (ccRecipients != null && !ccRecipients.equals("")) {
				String[] ccArray = ccRecipients.split(";");
				InternetAddress[] cc = new InternetAddress[ccArray.length];
				for (int ci = 0; ci < ccArray.length; ci++) {
					cc[ci] = new InternetAddress(ccArray[ci].trim());
				}
				msg.addRecipients(Message.RecipientType.CC, cc);
			}

			msg.setSubject(subject, charset);

			MimeBodyPart messagePart = null;
			BodyPart attachmentPart = null;
			Multipart multipart = null;

			// The multipart is created by whichever part comes first, so the text body, when
			// present, is always the first part.
			if (msgContent != null) {
				messagePart = new MimeBodyPart();
				messagePart.setText(msgContent, charset);

				multipart = new MimeMultipart();
				multipart.addBodyPart(messagePart);
			}

			if (attachURL != null) {

				// The temp file exists only to locate the temp directory and is deleted at once;
				// attachments are read from there as attachURL, a dot and the lowercased suffix.
				File temp = File.createTempFile("mail", ".sas");
				File path = temp.getParentFile();

				/*
				 * Special handling for log files for rich text
				 */
				Boolean addStyles = false;
				temp.delete(); // we don't want this old file anymore!

				// suffixes must not be null; {""} attaches nothing, while {"log","pdf"} adds two
				// attachments.
				int suffixCount = suffixes.length;
				// A single empty suffix means there is nothing to attach
				if ((suffixCount != 1) || !"".equals(suffixes[0])) {

					for (int i = 0; i < suffixCount; i++) {

						String suffix = suffixes[i].toLowerCase();
						// The display name keeps the suffix's original case, while the file on
						// disk is found with the lowercased one.
						String attachFileName = fileName + "." + suffixes[i];

						// A suffix ending in log is named with the localized LogSuffix.txt
						// resource and switches addStyles on for this and every later suffix, but
						// styles are injected only when the suffix is exactly log.
						if (suffix.endsWith("log")) {
							String logSuffix = getResource(session.lookupLocale(), "LogSuffix.txt");
							attachFileName = fileName + logSuffix;
							addStyles = true;
						}

						String attachmentType = suffixToMimeType(suffix);

						String submissionID = attachURL;

						File attachmentFile = new File(
								path.getAbsolutePath() + File.separator + submissionID + "." + suffix);
						// Rejects an attachURL such as ../x that would resolve outside the temp
						// directory.
						if (!isInsideFolder(path, attachmentFile)) {
							throw new FileNotFoundException(attachmentFile.getName());
						}

						InputStream is = new java.io.FileInputStream(attachmentFile);
						// Holds the file stream so finally closes it even after is has been
						// replaced by the styled in-memory copy.
						InputStream fileIs = is;
						ByteArrayDataSource ds;
						try {

						if ((addStyles) && (suffix.equals("log"))) {

							StringWriter writer = new StringWriter();
							IOUtils.copy(is, writer, "UTF-8");
							String styledContents = writer.toString();
							// Inserts a style block after every </head> so the log's sas* classes
							// show colored in the mail client.
							styledContents = styledContents.replace("</head>",
									"</head> <style> .sasNote{color:#00f}.sasError{color:red}.sasMessage{color:#000}.sasWarning{color:#008000}.sasSource{color:#000}</style>");
							is = new ByteArrayInputStream(styledContents.getBytes("UTF-8"));

						}

						// ByteArrayDataSource reads the whole stream into memory, which is why the
						// file can be closed right after.
						ds = new ByteArrayDataSource(is, attachmentType);
						} finally {
							fileIs.close();
						}

						attachmentPart = new MimeBodyPart();
						attachmentPart.setDataHandler(new DataHandler(ds));
						attachmentPart.setFileName(MimeUtility.encodeText(attachFileName, "UTF-8", null));

						if (multipart == null) {
							multipart = new MimeMultipart();
						}
						multipart.addBodyPart(attachmentPart);

					}

				}

			}

			if (summary != null) {

				String summarySuffix = getResource(session.lookupLocale(), "ProgramSummarySuffix.txt");

				// The summary is written to fileName plus the localized suffix (relative to the
				// working directory when fileName is relative), read back into memory, then
				// deleted in finally even if reading fails; the attachment takes that file's name
				// without its directory.
				File summaryFile = new File(fileName + summarySuffix);

				FileOutputStream fop = new FileOutputStream(summaryFile);
				ByteArrayDataSource summaryDs;
				try {
				byte[] contentInBytes = summary.getBytes("UTF-8");
				try {
					fop.write(contentInBytes);
					fop.flush();
				} finally {
					fop.close();
				}

				InputStream summaryIs = new FileInputStream(summaryFile);

				try {
					summaryDs = new ByteArrayDataSource(summaryIs,
							suffixToMimeType("html"));
				} finally {
					summaryIs.close();
				}
				} finally {
					summaryFile.delete();
				}

				attachmentPart = new MimeBodyPart();
				attachmentPart.setDataHandler(new DataHandler(summaryDs));
				attachmentPart.setFileName(MimeUtility.encodeText(summaryFile.getName(), "UTF-8", null));

				if (multipart == null) {
					multipart = new MimeMultipart();
				}
				multipart.addBodyPart(attachmentPart);

			}

			// With no body text, attachments or summary, no content is set on the message.
			if (multipart != null) {
				msg.setContent(multipart);

			}

			Transport.send(msg);

		} catch (SendFailedException se) {
			throw se;
		}

	}

	/**
	 * Compares canonical paths, so .. and symbolic links are resolved first; the added separator
	 * keeps a sibling such as /tmpx from matching folder /tmp.
	 */
	private static boolean isInsideFolder(File folder, File file) throws IOException {
		String folderPath = folder.getCanonicalPath();
		if (!folderPath.endsWith(File.separator)) {
			folderPath += File.separator;
		}
		return file.getCanonicalPath().startsWith(folderPath);
	}

	/**
	 * Only pdf, rtf and sas are mapped; every other suffix, log included, is sent as text/html.
	 */
	private String suffixToMimeType(String suffix) {
		String mimeType = "text/html";

		if (suffix.equals("pdf")) {
			mimeType = "application/pdf";
		} else if (suffix.equals("rtf")) {
			mimeType = "application/rtf";
		} else if (suffix.equals("sas")) {
			mimeType = "text/plain";
		}

		return mimeType;
	}

	/**
	 * Returns the key itself when no bundle is found or the key is missing, since every lookup
	 * exception is swallowed.
	 */
	private String getResource(Locale locale, String key) {

		String value = key;
		ResourceBundle resources = null;

		try {
			resources = NLSUtils.getResourceBundle(JavaMailService.class, locale);
			if (null != resources) {
				value = resources.getString(key);
			}
		} catch (Exception ex) {

		}

		return value;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		try {

			// Stores the result of SasPasswordString.decode; when that throws
			// SasPasswordEncodingException, the value is stored as given.
			this.password = SasPasswordString.decode(password);

		} catch (SasPasswordEncodingException e) {
			this.password = password;
		}
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	@Override
	public boolean isConfigured() {

		boolean configured = false;

		// Only a non-empty host name counts; port, credentials and domain are not checked.
		if (getHostName() != null && false == getHostName().isEmpty()) {
			configured = true;
		}

		return configured;
	}

}
