/*
 * Sends an alert built from a TemplateInterface as an e-mail, either through a
 * MailServiceInterface given at construction or over an SMTP connection opened here. Callers first
 * set addresses, subject, content type and attachments through the setters and addAttachment
 * overloads, which only store values in fields. send then reads those fields and calls
 * sendWithMailService when a mail service is present and sendDirectly otherwise. The direct path
 * builds a MimeMessage, nesting the template body and attachments into mixed and related
 * multiparts, and sends it over the Transport held in _transport, which its finally block and
 * close() both release. The service path fills a Mail object instead and reads every attachment
 * into memory first, and both paths split comma-separated recipient lists with parseEmail.
 */
package com.ralnoro.services.publish.alerts;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.framework.commons.util.MimeTypeMapper;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.DAVMailDataSource;
import com.ralnoro.services.publish.FileMailDataSource;
import com.ralnoro.services.publish.MailAttachment;
import com.ralnoro.services.publish.StreamMailDataSource;
import com.ralnoro.services.publish.URLMailDataSource;
import com.ralnoro.svcs.mail.client.InlineData;
import com.ralnoro.svcs.mail.client.Mail;
import com.ralnoro.svcs.mail.client.MailAddress;
import com.ralnoro.svcs.mail.client.MailServiceInterface;
import com.ralnoro.text.Message;

import jakarta.activation.DataHandler;
import jakarta.activation.DataSource;
import jakarta.mail.MessagingException;
import jakarta.mail.NoSuchProviderException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.AddressException;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * MailAlertTransport is responsible for publishing alerts to an electronic mail service.
 */
@SASScope
public class MailAlertTransport 
	implements MailAlertTransportInterface
{
	private Logger _saslogger = null;
	private String _emailAddress;
	private String _bcc;
	private String _smtpHost;
	/**
	 * -1 is passed to Transport.connect when no port is set, and JavaMail then uses the protocol's
	 * default port.
	 */
	private int _smtpPort = -1;
	private String _smtpSubject;
	private String _smtpSubjectCharset = null;
	private String _smtpFrom;
	private String _smtpFromPersonalNameCharset = null;
	private String _smtpFromPersonalName;
	private String _smtpUser;
	private String _smtpPassword;
	private String _smtpReplyTo;
	private String _smtpReplyToPersonalNameCharset = null;
	private String _smtpReplyToPersonalName;
	private String _contentType;
	/**
	 * Attachments in the order they were added; both send paths walk this list, and nothing in
	 * this class removes entries, so every later send includes them again.
	 */
	private List _attachments = new ArrayList();
	private TemplateInterface _template = null;
	/**
	 * Connection of the current sendDirectly call; it is set there, then closed and reset to null
	 * by that method's finally block or by close().
	 */
	private Transport _transport = null;
	/**
	 * When non-null, send routes through sendWithMailService and the SMTP host, port, user and
	 * password fields are not used.
	 */
	private MailServiceInterface _mailService = null;
	private Logger logger = LogManager.getLogger(MailAlertTransport.class);
	/**
	 * Defaults to false; when true, the direct path HTML-escapes the subject and the service path
	 * passes it to setSubjectSanitize.
	 */
	private boolean sanitizeSubject;
	
	/**
	 * Default constructor MailAlertTransport() provides an instance without
	 * SMTP server information.
	 */
	MailAlertTransport()
	{
		// A null SMTPServerInfo copies nothing, so host, user and password must come from setHost,
		// setUser and setPassword before a direct send.
		this((SMTPServerInfo)null);
	}
	
	/**
	 * Specialized constructor MailAlertTransport(SMTPServerInfo info) provides an instance that is bound to
	 * a specified SMTP host server.
	 * @param info The SMTPServerInfo object.
	 */
	MailAlertTransport(SMTPServerInfo info)
	{
		// A null info is accepted; the port then stays at -1.
		if (info != null)
		{
			_smtpHost = info.getHost();
			_smtpPort = info.getPort();
			_smtpUser = info.getUser();
			_smtpPassword = info.getPassword();
		}
	}
	
	/**
	 * Specialized constructor MailAlertTransport(MailServiceInterface mailService) provides an instance that
	 * sends mail through the specified mail service.
	 * @param mailService The MailServiceInterface object.
	 */
	MailAlertTransport(MailServiceInterface mailService)
	{
		// Rejected because send picks the service path only when this field is non-null; a null
		// here would send through direct SMTP instead.
		if (mailService == null)
		{
			throw new IllegalArgumentException("Mail Service is required.");
		}
		_mailService = mailService;
	}
	
	/**
	 * The addAttachment methods for email attachments.
	 */
	public void addAttachment(String path, String contentId, String name, String contentType)
	{
		// Each overload wraps its source in a MailAttachment; a non-empty contentId later makes it
		// an embedded part referenced from the body, otherwise it is sent as a plain file
		// attachment.
		MailAttachment at = new MailAttachment(path, contentId, name, contentType);
		_attachments.add(at);
	}
	
	public void addAttachment(String url, String user, String password, String contentId,
							  String name, String contentType)
	{
		MailAttachment at = new MailAttachment(url, user, password, contentId, name, contentType);
		_attachments.add(at);
	}

	public void addAttachment(URL url, String contentId, String name, String contentType)
	{
		MailAttachment at = new MailAttachment(url, contentId, name, contentType);
		_attachments.add(at);
	}

	public void addAttachment(InputStream inputStream, String contentId, String name, String contentType)
	{
		MailAttachment at = new MailAttachment(inputStream, contentId, name, contentType);
		_attachments.add(at);
	}
	
	void setUser(String user)		{	_smtpUser = user;		}

	void setPassword(String password)	{	_smtpPassword = password;	}

	public String getReplyTo()				{	return _smtpReplyTo;	}

	public void setReplyTo(String replyTo)	{	_smtpReplyTo = replyTo;	}

	public String getReplyToName()			{	return _smtpReplyToPersonalName;	}

	public String getReplyToNameCharset()	{	return _smtpReplyToPersonalNameCharset;	}

	
	public void setReplyToName(String personalName)
	{
		setReplyToName(personalName, null);
	}
	
	/**
	 * A null charset leaves the name's encoding to InternetAddress; the charset is used only by
	 * sendDirectly, since the service path passes just the address and name.
	 */
	public void setReplyToName(String personalName, String charset)
	{
		_smtpReplyToPersonalName = personalName;
		_smtpReplyToPersonalNameCharset = charset;
	}
	
	/**
	 * Retrieves the destination email address value.
	 * @return The destination email address value.
	 */
	public String getEmailAddress()
	{
		return _emailAddress;
	}
	
	/**
	 * Stores the destination email address value.
	 * @param address The destination email address value.
	 */
	public void setEmailAddress(String address)
	{
		_emailAddress = address;
	}
	
	void setHost(String host)
	{
		_smtpHost = host;
	}
	
	void setPort(int port)
	{
		_smtpPort = port;
	}
	
	public String getSubject()	{	return _smtpSubject;	}
	
	public String getSubjectCharset()	{	return _smtpSubjectCharset;	}
	
	public void setSubject(String subject)
	{
		setSubject(subject, null);
	}
	
	/**
	 * The charset goes to MimeMessage.setSubject on the direct path only; sendWithMailService
	 * ignores it.
	 */
	public void setSubject(String subject, String charset)
	{
		_smtpSubject = subject;
		_smtpSubjectCharset = charset;
	}
	
	public String getFrom()
	{
		return _smtpFrom;
	}
	
	public void setFrom(String from)
	{
		_smtpFrom = from;
	}
	
	public String getFromName()		{	return _smtpFromPersonalName;	}

	public String getFromNameCharset()		{	return _smtpFromPersonalNameCharset;	}

	public void setFromName(String personalName)
	{
		setFromName(personalName, null);
	}
	
	public void setFromName(String personalName, String charset)
	{
		_smtpFromPersonalName = personalName;
		_smtpFromPersonalNameCharset = charset;
	}
	
	/**
	 * Set the MIME content type for publication of the alert.
	 */
	public void setContentType(String contentType)
	{
		_contentType = contentType;
	}
	
	/**
	 * Get the MIME content type for publication of the alert.
	 */
	public String getContentType()
	{
		return _contentType;
	}
	
	public String getBccAddress() 		{	return _bcc;			    }
	
	public void setBccAddress(String address) 	{	_bcc = address;			    }
	
	/**
	 * The send method is used for publishing a composed alert, either
	 * through the mail service if one is set or directly via SMTP.
	 * @param template The TemplateInterface object for the alert.
	 * @throws TransportException
	 * @throws IllegalArgumentException
	 */
	public void send(TemplateInterface template)
		throws TransportException, IllegalArgumentException
	{
		if (template == null)
		{
			// Checked before a path is chosen, so both send methods can call getResult on the
			// template.
			throw new IllegalArgumentException(RB.getStringResource("Common.nullMsg.ex.txt"));
		}
		
		if (_mailService != null)
		{
			sendWithMailService(template);
		}
		else
		{
			sendDirectly(template);
		}
	}
	
	private void sendDirectly(TemplateInterface template)
			throws TransportException, IllegalArgumentException 
	{
		Session session = null;
		try
		{
			// Kept in a field so the body parts built below can call getResult; it stays set after
			// the call returns.
			_template = template;
			String contentType = getContentType();
			Properties props;
			
			try
			{
				// System properties can carry mail.smtp settings; if reading them throws
				// SecurityException, an empty set is used and only the connect arguments configure
				// the session.
				props = System.getProperties();
			}
			catch (SecurityException se)
			{
				props = new Properties();
			}	
			
			// getDefaultInstance returns a process-wide shared session created with these
			// properties on the first call; later calls reuse that session.
			session = Session.getDefaultInstance(props,null);
			
			try
			{
				_transport = session.getTransport("smtp");
				// The connection is opened before the message is built, so an address or content
				// error below still leaves an open transport for the finally block to close.
				_transport.connect(_smtpHost, _smtpPort, _smtpUser, _smtpPassword);
			}
			catch (NoSuchProviderException e)
			{
				throw new TransportException(e, RB.getStringResource("MailAlertTransport.initErr.ex.txt"));
			}
			catch (MessagingException me)
			{
				throw new TransportException(me, RB.getStringResource("MailAlertTransport.initErr.ex.txt"));
			}
			
			MimeMessage mm = new MimeMessage(session);	
			
			// A null or empty From leaves the header unset; a name or charset given without an
			// address is ignored.
			if (getFrom() != null  &&  !getFrom().equals(""))
			{
				try
				{
					// With a null name this gives a bare address; an unknown charset raises
					// UnsupportedEncodingException, reported with the same From error as a
					// malformed address.
					InternetAddress ia = new InternetAddress(getFrom(), getFromName(), getFromNameCharset());
					
					mm.setFrom(ia);
				}
				catch (AddressException ae)
				{
					throw new TransportException(
						ae,
						Message.format(RB.getResources(),
								"MailAlertTransport.fromAddrErr.ex.fmt.txt",
								getFrom())
					); 
				}
				catch (MessagingException me)
				{
					throw new TransportException(
						me,
						Message.format(RB.getResources(),
								"MailAlertTransport.fromAddrErr.ex.fmt.txt",
								getFrom())
					); 
				}
				catch (UnsupportedEncodingException e)
				{
					throw new TransportException(
						e,
						Message.format(RB.getResources(),
								"MailAlertTransport.fromAddrErr.ex.fmt.txt",
								getFrom())
					); 
				}
			}
			if (getReplyTo() != null  &&  !getReplyTo().equals(""))
			{
				try
				{
					// Reply-To follows the same rules as From, including the charset of the
					// personal name.
					InternetAddress replies[] = {new InternetAddress(getReplyTo(), getReplyToName(), getReplyToNameCharset())};
					mm.setReplyTo(replies); 
				}
				catch (AddressException ae)
				{
					throw new TransportException(
						ae,
						Message.format(RB.getResources(),
								"MailAlertTransport.replyAddrErr.ex.fmt.txt",
								getReplyTo())
					); 
				}
				catch (MessagingException me)
				{
					throw new TransportException(
						me,
						Message.format(RB.getResources(),
								"MailAlertTransport.replyAddrErr.ex.fmt.txt",
								getReplyTo())
					);
				}
				catch (UnsupportedEncodingException e)
				{
					throw new TransportException(
						e,
						Message.format(RB.getResources(),
								"MailAlertTransport.replyAddrErr.ex.fmt.txt",
								getReplyTo())
					); 
				}
			}
			String addr = getEmailAddress();
	
			// Without a recipient nothing is sent: the method returns after a debug message, and
			// the finally block still closes the connection opened above.
			if (addr == null)
			{
				if ((logger != null) && (logger.isDebugEnabled())) {
					logger.debug(RB.getStringResource("MailAlertTransport.noRecipients.txt"));
				}		
				return;
			}	
			
			if (addr.indexOf(',') == -1)
			{
				try
				{
					mm.addRecipient(jakarta.mail.Message.RecipientType.TO, new InternetAddress(addr));
				}
				catch (AddressException ae)
				{
					throw new TransportException(
						ae,
						Message.format(RB.getResources(),
								"MailAlertTransport.recipAddrErr.ex.fmt.txt",
								addr)
					);
				}
				catch (MessagingException me)
				{
					throw new TransportException(
						me,
						Message.format(RB.getResources(),
								"MailAlertTransport.recipAddrErr.ex.fmt.txt",
								addr)
					); 
				}
			}
		    else
			{
				List l = parseEmail(addr); 
				Iterator itor = l.iterator();
				while (itor.hasNext())
				{
					String current = (String) itor.next();
					try
					{
						mm.addRecipient(jakarta.mail.Message.RecipientType.TO, new InternetAddress(current));
					}
					catch (AddressException ae)
					{
						throw new TransportException(
							ae,
							Message.format(RB.getResources(),
									"MailAlertTransport.recipAddrErr.ex.fmt.txt",
									current)
						);
					}
					catch (MessagingException me)
					{
						throw new TransportException(
							me,
							Message.format(RB.getResources(),
									"MailAlertTransport.recipAddrErr.ex.fmt.txt",
									current)
						); 
					}
				}
			} 
			
		    String bcc = getBccAddress();
		    // BCC is taken as one address with no comma splitting.
		    if (bcc != null)
		    {
		    	try
				{
					mm.addRecipient(jakarta.mail.Message.RecipientType.BCC,	new InternetAddress(bcc));
				}
				catch (AddressException ae)
				{
					throw new TransportException(
						ae,
						Message.format(RB.getResources(),
								"MailAlertTransport.recipBccErr.ex.fmt.txt",
								bcc)
					); 
				}
				catch (MessagingException me)
				{
					throw new TransportException(
						me,
						Message.format(RB.getResources(),
								"MailAlertTransport.recipBccErr.ex.fmt.txt",
								bcc)
					); 
				}
		    }
		    
			if (getSubject() != null)
			{
				try
				{
					// When sanitizing is on, the subject is HTML-escaped, so "A & B" is sent as "A
					// &amp; B".
					String subject = isSanitizeSubject() ? StringEscapeUtils.escapeHtml4(getSubject())
							: getSubject();
					mm.setSubject(subject, getSubjectCharset());
				}
				catch (MessagingException e)
				{
					throw new TransportException(
						e,
						Message.format(RB.getResources(),
								"MailAlertTransport.subjectErr.ex.fmt.txt",
								getSubject())
					);
				}
			}
			
			// Without attachments the template result is the whole message body; a null or empty
			// content type falls back to text/plain.
			if (_attachments.size() == 0)
		    {
		    	try
				{
					if (contentType != null  && !contentType.equals(""))
					{
						mm.setContent (_template.getResult(), contentType);
					}
					else
					{
							mm.setContent (_template.getResult(), "text/plain");
					}
				}
				catch (MessagingException me)
				{
					throw new TransportException(
						me,
						RB.getStringResource("MailAlertTransport.contentErr.ex.txt")
					);
				}
				catch (ServiceException me)
				{
					throw new TransportException(
							me,
							RB.getStringResource("MailAlertTransport.contentErr.ex.txt")
						);
				}
			}
			else
			{                 
				try
				{
					MailAttachment att = null;
					// This first pass only classifies: an attachment with a non-empty content ID
					// counts as embedded, any other as a plain attachment, and the two flags
					// decide which multiparts are created.
					boolean embeddedImages = false,attachmentsIncluded = false;
					Iterator itor = _attachments.iterator();
					while (itor.hasNext())
					{
						att = (MailAttachment) itor.next();
						if (!(att.getContentId() == null || att.getContentId().equals("")))
						{
							embeddedImages = true;
						}
						else
						{
							attachmentsIncluded = true;
						}
					}
					
					MimeMultipart multiPart = null;
					MimeMultipart relatedMultiPart = null;
					
					// if attachment(s) exist(s) on mail.
					if (attachmentsIncluded)
						multiPart = new MimeMultipart("mixed"); // mixed relationship
					// if embedded images exists
					if (embeddedImages)
						relatedMultiPart = new MimeMultipart("related"); // related relationship
						
					// The template body is the first part; it goes into the related multipart when
					// embedded parts exist so they can be referenced from it, otherwise into the
					// mixed one.
					MimeBodyPart bp = new MimeBodyPart();
					// Only a null content type falls back to text/plain here.
					if (contentType != null)
					{
						bp.setContent(_template.getResult(), contentType);
					}
					else
					{
						bp.setContent(_template.getResult(), "text/plain");
					}
					if(!embeddedImages)
						multiPart.addBodyPart(bp);
					else
						relatedMultiPart.addBodyPart(bp); 
				
					Iterator itor1 = _attachments.iterator();
					while (itor1.hasNext())
					{
						boolean related = false;
						att = (MailAttachment) itor1.next();
						DataSource ds = null;
						URL url = null;
						bp = new MimeBodyPart();
						
						// Type codes per the comments below: 1 file path, 2 URL, 3 WebDAV, 0 input
						// stream. For the first three an empty content type is guessed by
						// MimeTypeMapper from the path; the stream type uses the given content
						// type as is.
						int attPathType = att.getType();
						if (attPathType == 1) // file path
						{
							if (null != att.getContentType() && !att.getContentType().equals(""))
							{
								ds = new FileMailDataSource(att.getPath(), att.getContentType());	
							}
							else
							{
								String mimeType = MimeTypeMapper.getMimeType(att.getPath());
								ds = new FileMailDataSource(att.getPath(), mimeType);
							}
						}
						else if (attPathType == 2) // URL
						{
							url = new URL(att.getPath());
							if (null != att.getContentType() && !att.getContentType().equals(""))
							{
								ds = new URLMailDataSource(url, att.getContentType());
							}
							else
							{
								String mimeType = MimeTypeMapper.getMimeType(att.getPath());
								ds = new URLMailDataSource(url, mimeType);
							}
						}
						else if (attPathType == 3) // WebDAV
						{
							if (null != att.getContentType() && !att.getContentType().equals(""))
							{
								ds = new DAVMailDataSource(att.getPath(), att.getUser(), att.getPassword(), att.getContentType(), att.getName());
							}
							else
							{
								String mimeType = MimeTypeMapper.getMimeType(att.getPath());
								ds = new DAVMailDataSource(att.getPath(), att.getUser(), att.getPassword(), mimeType, att.getName());							
							}
						}
						else if (attPathType == 0) // input stream
						{
							ds = new StreamMailDataSource(att.getInputStream(), att.getContentType(), att.getName());
						}
						bp.setDataHandler(new DataHandler(ds));
						// A content ID marks the part as embedded: it gets a Content-ID header, no
						// file name, and goes into the related multipart.
						if (!(att.getContentId() == null || att.getContentId().equals("")))
						{
							bp.setHeader("Content-ID",att.getContentId());
							related = true;
						}
						if (related == false)
						{
							if (!(att.getName() == null || att.getName().equals("")))
								bp.setFileName(att.getName());
							else
							{
								if (att.getType() == 1)
									bp.setFileName(ds.getName());
								else
								{
									try{
										File f = new File(url.getFile());
										bp.setFileName(f.getName());
									}catch(Exception e){}
								}
							}
						}
						if (related == true)
							relatedMultiPart.addBodyPart(bp);
						else
							multiPart.addBodyPart(bp);
					}
					// check if there is attachment and embedded image
					if (embeddedImages && attachmentsIncluded)
					{
						bp = new MimeBodyPart();
						bp.setContent(relatedMultiPart);
						multiPart.addBodyPart(bp);
						mm.setContent(multiPart);
					}
					else // if only embedded images
					{
						// With only one kind present, the one multipart built is the whole
						// content: related when all parts are embedded, mixed when none are.
						if(embeddedImages)
							mm.setContent(relatedMultiPart);
						else
							mm.setContent(multiPart);
					}
				}
				catch (MessagingException me)
				{
					throw new TransportException(
						me,
						RB.getStringResource("MailAlertTransport.attachErr.ex.txt")
					);
				}
				catch (MalformedURLException me)
				{
					throw new TransportException(
						me,
						RB.getStringResource("MailAlertTransport.attachErr.ex.txt")
						);
				}
				catch (ServiceException me)
				{
					throw new TransportException(
						me,
						RB.getStringResource("MailAlertTransport.attachErr.ex.txt")
						);
				}
			} 	
			
			try
			{
				// getAllRecipients returns TO, CC and BCC addresses, so the BCC recipient added
				// above is included in the delivery.
				_transport.sendMessage(mm, mm.getAllRecipients());
				if ((logger != null) && (logger.isDebugEnabled()))
				{
					logger.debug(
						Message.format(RB.getResources(),
							"MailAlertTransport.successfulPublish.fmt.txt",
							addr)
					);
				}
			}
			catch (MessagingException e)
			{
				throw new TransportException(e, RB.getStringResource("MailAlertTransport.sendErr.ex.txt"));
			}
		}
		finally
		{
			//close transport
			if (_transport != null) {
				try {
					_transport.close();
				} catch (MessagingException e) {
					throw new TransportException(e, RB
							.getStringResource("MailAlertTransport.closeErr.ex.txt"));	
				}
				_transport = null;
			}
		}
	}
	
	
	private void sendWithMailService(TemplateInterface template)
	throws TransportException, IllegalArgumentException 
	{
		if (template == null) {
			throw new IllegalArgumentException(RB
					.getStringResource("Common.nullMsg.ex.txt"));
		}
		
		// The service path builds a Mail object instead of a MIME message; personal-name and
		// subject charsets are not passed on.
		Mail mail = new Mail();
		
		if (getFrom() != null && !getFrom().equals("")) {
			MailAddress fromAddress = new MailAddress(getFrom(), getFromName());
			mail.setFromAddress(fromAddress);
		}
		
		if (getReplyTo() != null && !getReplyTo().equals("")) {
			MailAddress replyAddress = new MailAddress(getReplyTo(),
					getReplyToName());
			mail.setReplyToAddress(replyAddress);
		}
		String addr = getEmailAddress();
		
		if (addr == null) {
			if ((logger != null) && (logger.isDebugEnabled())) {
				logger.debug(RB.getStringResource("MailAlertTransport.noRecipients.txt"));
			}
			return;
		}
		
		// Split the same way as on the direct path, each address becoming a MailAddress with no
		// personal name.
		if (addr.indexOf(',') == -1) {
			MailAddress[] toAddresses = new MailAddress[1];
			MailAddress address = new MailAddress();
			address.setAddress(addr);
			toAddresses[0] = address;
		    mail.setToAddresses(toAddresses);
		} else {
			List<String> l = parseEmail(addr);
			MailAddress[] toAddresses = new MailAddress[l.size()];
		    mail.setToAddresses(toAddresses);
			for (int i = 0; i < l.size(); i++) {
				String current = l.get(i);
				MailAddress address = new MailAddress();
				address.setAddress(current);
				toAddresses[i] = address;
			}
		}
		
		String bcc = getBccAddress();
		if (bcc != null) {
		
			MailAddress bccAddress = new MailAddress();
			bccAddress.setAddress(bcc);
		}
		String subject = getSubject();
		if (null != subject) {
			if (!isSanitizeSubject())
				mail.setSubject(subject);
			else
				mail.setSubjectSanitize(subject);
		}
		
		try {
			// Only a content type containing text/plain sends a text body; null, empty or any
			// other type sends the template result as HTML, so "text/plain; charset=UTF-8" gives
			// text and "text/html" gives HTML.
			if (_contentType != null && !_contentType.equals("") && _contentType.contains("text/plain")) {
				mail.setTextMessage(template.getResult());
			} else {
				mail.setHtmlMessage(template.getResult());
			}
		} catch (ServiceException me) {
			throw new TransportException(me, RB.getStringResource("MailAlertTransport.contentErr.ex.txt"));
		}
		
		Iterator<MailAttachment> itor = _attachments.iterator();
		while (itor.hasNext()) {
			MailAttachment att = itor.next();
			
			// Each attachment is read according to its type: a local file, a URL, a WebDAV
			// resource or the given input stream.
			File f = att.getPath() != null ? new File(att.getPath()) : null;
			// Each attachment is read fully into memory 2048 bytes at a time, and
			// try-with-resources closes the stream afterwards, including one supplied by the
			// caller.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			try (InputStream fis = openAttachmentStream(att)) {
				byte[] bytes = new byte[2048];
				int read = 0;
				while ((read  = fis.read(bytes)) != -1)
					baos.write(bytes, 0, read);
			} catch (FileNotFoundException ex) {
				throw new TransportException(ex, RB.getStringResource("MailAlertTransport.attachErr.ex.txt"));
			} catch (IOException ex) {
				throw new TransportException(ex, RB.getStringResource("MailAlertTransport.attachErr.ex.txt"));
			} catch (MessagingException ex) {
				throw new TransportException(ex, RB.getStringResource("MailAlertTransport.attachErr.ex.txt"));
			} catch (ServiceException ex) {
				throw new TransportException(ex, RB.getStringResource("MailAlertTransport.attachErr.ex.txt"));
			}
			// A content ID makes the attachment inline: a null content type is guessed from the
			// path, and after trimming one leading "<" and one trailing ">" are dropped, so "
			// <logo> " becomes "logo".
			if (att.getContentId() != null && !att.getContentId().equals("")) {
				String contentType = att.getContentType();
				if (contentType == null)
					contentType = MimeTypeMapper.getMimeType(att.getPath());
				
				String cid = att.getContentId();
				cid = cid.trim();
				if (cid.startsWith("<"))
					cid = cid.substring(1, cid.length());
				if (cid.endsWith(">"))
					cid = cid.substring(0, cid.length() - 1);
				
				InlineData inline = new InlineData(cid, contentType, baos.toByteArray());
				mail.addInline(inline);
			} else {
				
			// Without a name, the file name of the path is used, so /tmp/out/report.pdf gives
			// report.pdf; without a path, the null or empty name itself is passed on.
			if (att.getName() != null && !att.getName().equals(""))
				mail.addAttachment(att.getName(), baos.toByteArray());
			else 
				mail.addAttachment(f != null ? f.getName() : att.getName(), baos.toByteArray());
			}
		}
		
		// Reached only when getEmailAddress is non-null, since the method returned earlier
		// otherwise.
		_mailService.send(mail);
	}
	
	/**
	 * Any type code other than 0, 2 and 3 is opened as a local file path, which is how type 1
	 * reaches the last line.
	 */
	private InputStream openAttachmentStream(MailAttachment att)
		throws IOException, ServiceException, MessagingException
	{
		// Type codes as in sendDirectly: 1 file path, 2 URL, 3 WebDAV, 0 input stream.
		if (att.getType() == 0)
			return att.getInputStream();
		if (att.getType() == 2)
			return new URL(att.getPath()).openStream();
		if (att.getType() == 3)
			return new DAVMailDataSource(att.getPath(), att.getUser(), att.getPassword(), att.getContentType(), att.getName()).getInputStream();
		return new FileInputStream(att.getPath());
	}
	
	/**
	 * Parses a string expression and returns a list of addresses
	 * separated by ','.
	 * <p>
	 * 
	 * @param	addr	String expression of addresses.
	 * @return	List of addresses.
	 */ 	
	private List parseEmail(String addr)
	{
		// Splits on commas, trims each piece and drops empty ones. Example: " a@x, ,b@y " trims to
		// "a@x, ,b@y"; the comma at 3 yields "a@x", the one at 5 yields a blank piece that is
		// dropped, and the tail yields "b@y", giving [a@x, b@y].
		List list = new ArrayList();
		String buf = addr.trim();
		int buflen = buf.length();
		int startIdx = 0;
		int idx;	
		String current = null;
		while (startIdx < buflen)
		{
			idx = buf.indexOf(",", startIdx);
			// idx is 0 only when the trimmed text starts with a comma; the last branch then skips
			// it without adding anything.
			if (idx > 0)
			{
				current = buf.substring(startIdx, idx).trim();
				if (current.length() > 0)
				{
					list.add(current);
				}
				startIdx = idx + 1;
			}
			else
			if (idx < 0)
			{
				current = buf.substring(startIdx).trim();
				if (current.length() > 0)
				{
					list.add(current);
				}
				// No comma remains, so the tail is the last piece and the loop ends.
				startIdx = buflen;
			}
			else
			{
				startIdx = idx + 1;
			}
		}
		return list;
	}

	public boolean isSanitizeSubject() {
		return sanitizeSubject;
	}

	public void setSanitizeSubject(boolean sanitizeSubject) {
		this.sanitizeSubject = sanitizeSubject;
	}
	
	/**
	 * Returns the logger object.
	 * @return a logger if set or null.
	 */
	public Logger getLogger() {
	    return(_saslogger);
	}
	
	/**
	 * Sets the logger object.
	 * @param logger the logger
	 */
	public void setLogger(Logger logger) {
	    _saslogger = logger;
	}

	/**
	 * Same release as the finally block of sendDirectly; because that block already closes and
	 * clears _transport, this finds null after any finished direct send and does nothing.
	 */
	public void close() throws TransportException  {
		//close transport
		if (_transport != null) {
			try {
				_transport.close();
			} catch (MessagingException e) {
				throw new TransportException(e, RB
						.getStringResource("MailAlertTransport.closeErr.ex.txt"));	
			}
			_transport = null;
		}
	}
}
