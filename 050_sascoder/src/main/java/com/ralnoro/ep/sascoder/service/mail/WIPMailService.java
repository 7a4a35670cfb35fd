/*
 * Sends mail through a platform mail service that is looked up lazily from the Spring web
 * application context, together with configuration and user-session beans. send fills a Mail
 * object with To and Cc recipients split on semicolons. The sender address comes from the
 * configured default, while the display name and reply-to address come from the local user's
 * metadata. It then attaches files read from the temp directory and an optional summary. When no
 * application context exists the service stays null, send does nothing, and isConfigured reports
 * this by making the same lookup.
 */
package com.ralnoro.ep.sascoder.service.mail;

import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.utilities.NLSUtils;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.services.information.metadata.EmailInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.authentication.helper.UserSessionFactory;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.svcs.mail.client.Mail;
import com.ralnoro.svcs.mail.client.MailAddress;
import com.ralnoro.svcs.mail.client.MailServiceInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.mail.internet.MimeUtility;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.ContextLoader;

public class WIPMailService implements MailService {

	private Logger logger = Logger.getLogger(getClass());

	/**
	 * These three beans are filled together by retrieveMailService and stay null until a web
	 * application context is available.
	 */
	private MailServiceInterface _mailService;
	private ConfigurationServiceInterface _configService;
	private UserSessionFactory _userSessionFactory;

	@Override
	public void send(RestSession session, String to, String ccRecipients, String subject, String msgContent,
			String attachURL, String[] suffixes, String fileName, String summary) throws Exception {

		String replyTo = null;
		String from = null;
		String fromName = null;
		// Initialize the service
		retrieveMailService();

		// If no mail service was found, the call returns without sending and without any error.
		if (null != _mailService) {

			Mail mail = new Mail();

			mail.getCharset();
			String charset = "UTF-8";

			mail.setCharset(charset);

			// Entries are split on semicolons and trimmed, as for Cc below; each address gets no
			// display name.
			String[] toArray = to.split(";");
			MailAddress[] destinations = new MailAddress[toArray.length];
			for (int ti = 0; ti < toArray.length; ti++) {
				destinations[ti] = new MailAddress(toArray[ti].trim(), null);
			}

			if (ccRecipients != null && !ccRecipients.equals("")) {
				String[] ccArray = ccRecipients.split(";");
				MailAddress[] cc = new MailAddress[ccArray.length];
				for (int ci = 0; ci < ccArray.length; ci++) {
					cc[ci] = new MailAddress(ccArray[ci].trim(), null);
				}
				mail.setCcAddresses(cc);
			}
			mail.setToAddresses(destinations);

			// See if the user session factory is filled out to be able to determine the sender name and reply-to address
			if (null != _userSessionFactory) {						
				// The display name is read before the cast, so it survives when the identity is
				// not a PersonInterface and the cast fails. Only the first listed email becomes
				// the reply-to address, and any failure here is just logged.
				UserContextInterface userContext = _userSessionFactory.getLocalUser();			
				IdentityInterface identity = userContext.getPerson();
				fromName = identity.getName();
				
				try {
					PersonInterface person = (PersonInterface)identity;
					List<EmailInterface> addresses = person.getEmails();							
					if (null != addresses && false == addresses.isEmpty()) {
						EmailInterface emailInterface = addresses.get(0);
						if (null != emailInterface) {
							replyTo = emailInterface.getAddress();
						}					
					}
				}
				catch( Exception ex) {
					String message = "Unable to retrieve sender information from metadata.\n" + ex.toString();
					logger.error(message);
					
				}
			}

			// The from address is the default in the configuration
			if (null == _configService) {
				// Without the configuration bean no sender address can be found, so the send fails
				// with a localized message.
				logger.error("Unable to retrieve default from e-mail address.");
				throw new Exception( getResource(session.lookupLocale(), "UnableToFindFromAddress.txt")); 
			}
			// The sender address always comes from Email.DefaultFrom in these settings; the user
			// only supplies the display name and reply-to address.
			Properties settings = _configService.getSettings("SAS Application Infrastructure");
			from = settings.getProperty("Email.DefaultFrom");
			
			if (false == StringUtil.isNullOrBlank(replyTo)) {				
				mail.setReplyToAddress(new MailAddress(replyTo, fromName));
			}
			mail.setFromAddress(new MailAddress(from, fromName));
					
			mail.setSubject(subject);
			mail.setTextMessage(msgContent);
			
			if (attachURL != null) {

				// The temp file is created only to learn the temp directory and is deleted at
				// once; each attachment is read from there as attachURL, a dot and the lowercased
				// suffix.
				File temp = File.createTempFile("mail", ".sas");
				File path = temp.getParentFile();

				/*
				 * Special handling for log files for rich text
				 */
				Boolean addStyles = false;
				temp.delete(); // we don't want this old file anymore!

				// {""} attaches nothing; otherwise there is one attachment per suffix, and a null
				// array throws here.
				int suffixCount = suffixes.length;
				// A single empty suffix means there is nothing to attach
				if ((suffixCount != 1) || !"".equals(suffixes[0])) {

					for (int i = 0; i < suffixCount; i++) {

						String suffix = suffixes[i].toLowerCase();
						String attachFileName = fileName + "." + suffixes[i];

						// Any suffix ending in log takes the localized LogSuffix.txt name and
						// switches on addStyles for later suffixes too; styling applies only to
						// the exact suffix log.
						if (suffix.endsWith("log")) {
							String logSuffix = getResource(session.lookupLocale(), "LogSuffix.txt");
							attachFileName = fileName + logSuffix;
							addStyles = true;
						}

						String submissionID = attachURL;

						InputStream is = null;	
						
						try
						{
							File attachmentFile = new File(path.getAbsolutePath() + File.separator + submissionID + "." + suffix);													
							// Rejects an attachURL that resolves outside the temp directory, such
							// as ../x.
							if (!isInsideFolder(path, attachmentFile)) {
								throw new FileNotFoundException(attachmentFile.getName());
							}
							is = new java.io.FileInputStream(attachmentFile);


							if ((addStyles) && (suffix.equals("log"))) {
	
								StringWriter writer = new StringWriter();
								IOUtils.copy(is, writer, "UTF-8");
								String styledContents = writer.toString();
								styledContents = styledContents.replace("</head>",
										"</head> <style> .sasNote{color:#00f}.sasError{color:red}.sasMessage{color:#000}.sasWarning{color:#008000}.sasSource{color:#000}</style>");
								// The file stream is closed before is is replaced, because finally
								// closes only the stream held last.
								is.close();
								is = new ByteArrayInputStream(styledContents.getBytes("UTF-8"));					
							}
							
	
							// Copies the whole stream into memory in 1024-byte chunks; read
							// returns -1 at end of stream, which ends the loop.
							ByteArrayOutputStream os = new ByteArrayOutputStream();
							byte[] buffer = new byte[1024];
							int bytesRead;
							bytesRead = is.read(buffer);
							while (bytesRead > 0) {
								os.write(buffer, 0, bytesRead);
								bytesRead = is.read(buffer);
							}										
							mail.addAttachment(MimeUtility.encodeText(attachFileName, "UTF-8", null), os.toByteArray());
						}
						finally
						{
							if( null != is) {
								is.close();
							}
						}
					}
				}
			}
			
			if (summary != null) {

				String summarySuffix = getResource(session.lookupLocale(), "ProgramSummarySuffix.txt");

				// The summary is attached straight from memory as UTF-8 bytes, named fileName plus
				// the localized ProgramSummarySuffix.txt value.
				mail.addAttachment( MimeUtility.encodeText(fileName + summarySuffix, "UTF-8", null), summary.getBytes(Charset.forName("UTF-8")));

			}

			_mailService.send(mail);
			
					
		}

	}

	@Override
	public boolean isConfigured() {
		retrieveMailService();
		return (null != _mailService);
	}

	/**
	 * Looks the beans up only while _mailService is null, so once it is found, later calls cost
	 * nothing.
	 */
	private void retrieveMailService() {
		if (null == _mailService) {

			ApplicationContext ctx = ContextLoader.getCurrentWebApplicationContext();
			if (null != ctx) {

				_mailService = (MailServiceInterface) ctx.getBean("mailService");
				_configService = (ConfigurationServiceInterface) ctx.getBean("svcs.configurationService");
				_userSessionFactory = (UserSessionFactory) ctx.getBean("userSessionFactory");

			}

		}
	}
	
	/**
	 * Canonical paths resolve .. and links first; the added separator stops a sibling such as
	 * /tmpx from matching /tmp.
	 */
	private static boolean isInsideFolder(File folder, File file) throws IOException {
		String folderPath = folder.getCanonicalPath();
		if (!folderPath.endsWith(File.separator)) {
			folderPath += File.separator;
		}
		return file.getCanonicalPath().startsWith(folderPath);
	}

	/**
	 * Falls back to the key itself when the bundle or key is missing, since every lookup exception
	 * is swallowed.
	 */
	private String getResource(Locale locale, String key) {

		String value = key;
		ResourceBundle resources = null;

		try {
			resources = NLSUtils.getResourceBundle(WIPMailService.class,locale);
			if(null != resources) {
				value = resources.getString(key);
			}
		} catch (Exception ex) {

		}

		return value;
	}
}
