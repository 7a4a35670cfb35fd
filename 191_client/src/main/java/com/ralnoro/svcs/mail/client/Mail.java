package com.ralnoro.svcs.mail.client;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import org.apache.log4j.Logger;

/**
 * A simple JavaBean to store information to send an email.
 */
public class Mail implements Serializable
{
	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger.getLogger(Mail.class);

	@Deprecated
	private String[] to;
	@Deprecated
	private String[] cc;
	@Deprecated
	private String[] bcc;
	@Deprecated
	private String replyTo;
	@Deprecated
	private String from;

	private String subject;
	private String textMessage;
	private String htmlMessage;
	private String charset;
	
	private MailAddress[] toAddresses;
	private MailAddress[] ccAddresses;
	private MailAddress[] bccAddresses;
	private MailAddress fromAddress;
	private MailAddress replyToAddress;
	
	private Map<String, byte[]> attachments;
	private Map<String, InlineData> inline;
	/**
	 * Defaults to multipart; callers must clear it explicitly for a single-part message.
	 */
	private boolean multipart = true;

	/**
	 * Default constructor.
	 */
	public Mail()
	{
		setSubject("");
		setTextMessage("");
		// Both maps start empty so the getters never return null and callers can iterate without
		// checks.
		this.attachments = new HashMap<String, byte[]>();
		this.inline = new HashMap<String, InlineData>();
	}
	
	/**
	 * @return TRUE if the content-type should be multi-part, FALSE if not
	 */
	public boolean isMultipart() 
	{
		return multipart;
	}

	/**
	 * @param flag set the content-type to multi-part format
	 */
	public void setMultipart(final boolean flag) 
	{
		this.multipart = flag;
	}

	/**
	 * Add an attachment to the email.
	 * 
	 * @param name the name of the file
	 * @param attachment the contents of the file
	 */
	public void addAttachment(String name, byte[] attachment)
	{
		// Keyed on name, so a second attachment with the same name replaces the first.
		this.attachments.put(name, attachment);
	}

	/**
	 * @return a map of attachments keyed on filename
	 */
	public Map<String, byte[]> getAttachments()
	{
		// Returns the live map, so callers can add or remove attachments through it.
		return attachments;
	}

	/**
	 * Add inline data to the email message
	 * 
	 * @param data an instance of {@link InlineData}
	 */
	public void addInline(InlineData data)
	{
		// Keyed on the data's own name; a repeated name replaces the earlier entry.
		this.inline.put(data.getName(), data);
	}

	/**
	 * @return an empty map if no inline objects have been added from 
	 * {@link #addInline(InlineData)}
	 */
	public Map<String, InlineData> getInline()
	{
		return this.inline;
	}
	
	/**
	 * @return a non-null array of recipients if one or more addresses exist
	 */
	public MailAddress[] getToAddresses()
	{
		return getAddressArray(this.toAddresses, this.to);
	}

	public void setToAddresses(MailAddress[] toAddresses)
	{
		this.toAddresses = toAddresses;
	}

	/**
	 * @return a non-null array of cc recipients if one or more addresses exist
	 */
	public MailAddress[] getCcAddresses()
	{
		return getAddressArray(this.ccAddresses, this.cc);
	}

	public void setCcAddresses(MailAddress[] ccAddresses)
	{
		this.ccAddresses = ccAddresses;
	}

	/**
	 * @return a non-null array of bcc recipients if one or more addresses exist
	 */
	public MailAddress[] getBccAddresses()
	{
		return getAddressArray(this.bccAddresses, this.bcc);
	}
	
	public void setBccAddresses(MailAddress[] bccAddresses)
	{
		this.bccAddresses = bccAddresses;
	}

	/**
	 * @return the sender or null if the sender is not set
	 */
	public MailAddress getFromAddress()
	{
		return getAddress(this.fromAddress, this.from);
	}

	public void setFromAddress(MailAddress fromAddress)
	{
		this.fromAddress = fromAddress;
	}

	public MailAddress getReplyToAddress()
	{
		return getAddress(this.replyToAddress, this.replyTo);
	}

	public void setReplyToAddress(MailAddress replyToAddress)
	{
		this.replyToAddress = replyToAddress;
	}

	/**
	 * Typed field wins; the deprecated string is only consulted when the typed field is null, so
	 * setting both makes the string invisible here.
	 */
	private MailAddress getAddress(MailAddress address, String string)
	{
		if (null == address && null != string)
		{
			address = new MailAddress();
			address.setAddress(string);
		}
		return address;
	}
	
	/**
	 * Typed array wins over the deprecated string array; returns null only when neither is set,
	 * and an empty typed array stays empty.
	 */
	private MailAddress[] getAddressArray(MailAddress[] addresses, String[] strings)
	{
		if (null == addresses)
		{
			if (null == strings)
			{
				return null;
			}
			// Each string becomes its own address with no trimming, so "a@x, b@y" yields a second
			// entry with a leading space.
			addresses = new MailAddress[strings.length];
			for (int i = 0; i < addresses.length; i++)
			{
				addresses[i] = new MailAddress();
				addresses[i].setAddress(strings[i]);
			}
		}
		return addresses;
	}
	
	/**
	 * Takes a List of Strings and sets the {@link Mail#setTo(String[])} with
	 * an array of Strings.
	 * 
	 * @param to
	 *        a list of email addresses
	 */
	@Deprecated
	public void setTo(List to)
	{
		// Throws ArrayStoreException if the list holds anything other than strings.
		setTo((String[])to.toArray(new String[0]));
	}

	/**
	 * Parses a comma-delimited list of recipients and parses them into an array
	 * of type String.
	 * 
	 * @param to
	 *        comma-delimited list of email addresses
	 * @deprecated replaced by
	 *             {@link #setToAddresses(MailAddress[])}
	 */
	@Deprecated
	public void setTo(String to)
	{
		setTo(Mail.stringArray(to));
	}

	/**
	 * Array of email addresses as Strings.
	 * 
	 * @param to
	 *        a list of email addresses
	 * @deprecated replaced by
	 *             {@link #setToAddresses(MailAddress[])}
	 */
	@Deprecated
	public void setTo(String[] to)
	{
		this.to = to;
	}

	/**
	 * Array of email addresses as Strings.
	 * @deprecated replaced by
	 *             {@link #getToAddresses()}
	 */
	@Deprecated
	public String[] getTo()
	{
		return this.to;
	}

	/**
	 * Parses a comma-delimited list of recipients and parses them into an array
	 * of type String.
	 * 
	 * @param cc
	 *        comma-delimited list of email addresses
	 * @deprecated replaced by
	 *             {@link #setCcAddresses(MailAddress[])}
	 */
	@Deprecated
	public void setCC(String cc)
	{
		setCC(Mail.stringArray(cc));
	}

	/**
	 * Array of email addresses as Strings.
	 * 
	 * @param cc
	 *        a list of email addresses
	 * @deprecated replaced by
	 *             {@link #setCcAddresses(MailAddress[])}
	 */
	@Deprecated
	public void setCC(String[] cc)
	{
		this.cc = cc;
	}

	/**
	 * Array of email addresses as Strings.
	 * @deprecated replaced by
	 *             {@link #getCcAddresses()}
	 */
	@Deprecated
	public String[] getCC()
	{
		return this.cc;
	}

	/**
	 * Parse a comma-delimited list of recipients and parses them into an array
	 * of type String.
	 * 
	 * @param bcc
	 *        comma-delimited list of email addresses
	 * @deprecated replaced by
	 *             {@link #setBccAddresses(MailAddress[])}
	 */
	@Deprecated
	public void setBCC(String bcc)
	{
		setBCC(Mail.stringArray(bcc));
	}

	/**
	 * Array of email addresses as Strings.
	 * 
	 * @param bcc
	 *        a list of email addresses
	 * @deprecated replaced by
	 *             {@link #setBccAddresses(MailAddress[])}
	 */
	@Deprecated
	public void setBCC(String[] bcc)
	{
		this.bcc = bcc;
	}

	/**
	 * Array of email addresses as Strings.
	 * @deprecated replaced by
	 *             {@link #getBccAddresses()}
	 */
	@Deprecated
	public String[] getBCC()
	{
		return this.bcc;
	}

	/**
	 * The senders email address.
	 * 
	 * @param from
	 *        the senders email address
	 * @deprecated replaced by {@link #setFromAddress(MailAddress)}
	 */
	@Deprecated
	public void setFrom(String from)
	{
		this.from = from;
	}

	/**
	 * @return the senders email address
	 * @deprecated replaced by {@link #getFromAddress()}
	 */
	@Deprecated
	public String getFrom()
	{
		// without a reply-to address, make an attempt to validate the from address.
		if(null == getReplyTo())
		{
			// Only when no reply-to is present is the from string run through validation, so an
			// invalid from is returned unchanged if a reply-to exists.
			return validateAddress(this.from);
		} 
		return this.from;
	}

	/**
	 * @param subj
	 *        sets the subject of the email message
	 */
	public void setSubject(String subj)
	{
		this.subject = subj;
	}

	/**
	 * @return the subject of the email message
	 */
	public String getSubject()
	{
		return this.subject;
	}

	/**
	 * @param msg
	 *        sets the text message of the email
	 */
	public void setTextMessage(String msg)
	{
		this.textMessage = msg;
	}

	/**
	 * @return the text message of the email
	 */
	public String getTextMessage()
	{
		return this.textMessage;
	}
	
	public void setCharset(String charset)
	{
		this.charset = charset;
	}
	
	public String getCharset()
	{
		return this.charset;
	}

	public String getHtmlMessage()
	{
		return htmlMessage;
	}

	public void setHtmlMessage(String htmlMessage)
	{
		this.htmlMessage = htmlMessage;
	}

	/**
	 * @return the email address that replies should be sent to
	 */
	public String getReplyTo()
	{
		// make an attempt to validate the reply-to address.
		return validateAddress(this.replyTo);
	}

	/**
	 * Set an email address for replies.
	 * @param replyTo email address which replies should be sent to
	 */
	public void setReplyTo(String replyTo)
	{
		this.replyTo = replyTo;
	}

	/**
	 * Parses a comma-delimited list of recipients and parses them into an array
	 * of type String.
	 * 
	 * @param s
	 *        comma-delimited list of email addresses
	 * @return an array of type String, or null if the provided string is null
	 */
	protected static String[] stringArray(final String s)
	{
		if (s == null)
			return null;
		// Splits on commas only, without trimming, and an empty input yields one empty element
		// rather than an empty array.
		return s.split(",");
	}
	
	/**
	 * Attempt to validate an email address. The JavaMail API is called to perform 
	 * the validation. If this fails, the methods attempts to create a valid address 
	 * using the localhost name as the hostname.
	 * 
	 * @param address email address to process
	 * @return the address provided or a valid form of it
	 */
	public static String validateAddress(String address)
	{
		if (address == null)
			return null;
		
		try
		{
			// The object is built only for its parse check; an AddressException is the signal to
			// rebuild.
			@SuppressWarnings("unused")
			InternetAddress addr = new InternetAddress(address);
		}
		catch (AddressException e)
		{
			// try to create a valid address using localhost
			if (logger.isDebugEnabled())
			{
				// The message says FROM, but reply-to values pass through here too.
				logger.debug("Provided FROM address, '"+address+"', is invalid. Attempting to create valid address using localhost information.");
			}
			try
			{
				InetAddress ia = InetAddress.getLocalHost();
				String hostname = ia.getHostName();
				// Keeps the local part before the first "@" and swaps in this machine's host name,
				// for example "john doe@bad host" becomes "john_doe@myhost".
				int atIndex = address.indexOf("@");
				String tempFrom = ( (atIndex == -1) ? address : address.substring(0, atIndex) );
				address = tempFrom + "@" + hostname;
				// Spaces are replaced after joining, so spaces in both the local part and the host
				// name become underscores.
				address = address.replaceAll(" ", "_");
			}
			catch (UnknownHostException ue)
			{
				// On lookup failure the original, still invalid, address is returned.
				logger.error("Unable to validate the from address due to exception." + ue);
			}
		}
		return address;
	}
	
	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer("Mail: ");
		// Uses the resolved getters, so deprecated string fields show up here as addresses too.
		String from = null == getFromAddress() ? "null" : getFromAddress().toString();
		String reply = null == getReplyToAddress() ? "null" : getReplyToAddress().toString();
		sb.append("from=").append(from).append("; ");
		sb.append("replyTo=").append(reply).append("; ");
		sb.append("to=").append(arrayToCommaDelimitedString(getToAddresses())).append("; ");
		sb.append("cc=").append(arrayToCommaDelimitedString(getCcAddresses())).append("; ");
		sb.append("bcc=").append(arrayToCommaDelimitedString(getBccAddresses())).append("; ");
		sb.append("subject=").append(this.subject).append("; ");
		// Message bodies are included in full, which can make this string large.
		sb.append("text=").append(this.textMessage).append("; ");
		sb.append("html=").append(this.htmlMessage);
		return sb.toString();
	}
	
	private String arrayToCommaDelimitedString(MailAddress[] addresses)
	{
		if (null == addresses)
		{
			// Distinguishes an unset list ("null") from an empty one (empty string).
			return "null";
		}
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < addresses.length; i++)
		{
			b.append(addresses[i].toString());
			if (i < addresses.length -1)
			{
				b.append(",");
			}
		}
		return b.toString();
	}
}
