package com.ralnoro.svcs.mail.client;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.log4j.Logger;

/**
 * Represents the contents of an email.
 */
public class Mail implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final Logger LOGGER = Logger.getLogger(Mail.class);
	
	@Deprecated
	private String to[];
	@Deprecated
	private String cc[];
	@Deprecated
	private String bcc[];
	@Deprecated
	private String replyTo;
	@Deprecated
	private String from;
	private String subject;
	private String textMessage;
	private String htmlMessage;
	private String charset;
	private MailAddress toAddresses[];
	private MailAddress ccAddresses[];
	private MailAddress bccAddresses[];
	private MailAddress fromAddress;
	private MailAddress replyToAddress;
	private final Map<String, byte[]> attachments;
	private final Map<String, InlineData> inline;
	// Multipart defaults to true.
	private boolean multipart = true;
	
	/**
	 * Constructs a new instance of Mail, allocating the
	 * attachment and inline maps, as well as setting
	 * the default values for the subject and message.
	 */
	public Mail() {
		// Subject and text start as empty strings rather than null; the HTML message and the
		// charset start as null.
		setSubject("");
		setTextMessage("");
		this.attachments = new HashMap<String, byte[]>();
		this.inline = new HashMap<String, InlineData>();
	}
	
	
	/**
	 * Used to determine whether or not the multipart is being used for
	 * the current mail.
	 * 
	 * @return true if and only if the multipart is being used
	 */
	public boolean isMultipart() {
	  return this.multipart;
	}
	
	/**
	 * Sets whether or not the multipart is being used for the current mail.
	 * 
	 * @param flag True or false
	 */
	public void setMultipart(boolean flag) {
	  this.multipart = flag;
	}
	
	
	/**
	 * Adds an attachment to the email by name.  The name of the attachment
	 * will matching the key value in the map.
	 * 
	 * @param name The name of the attachment
	 * @param attachment The attachment
	 */
	public void addAttachment(String name, byte[] attachment) {
		// A second attachment with the same name replaces the first.
		this.attachments.put(name, attachment);
	}
	
	/**
	 * Gets the attachments of the email, if any.  The key is the
	 * name of the attachment, the value is the attachment.
	 * 
	 * @return The attachments to the email.
	 */
	public Map<String, byte[]> getAttachments() {
		// The returned map is the live map, so changes to it affect this mail.
		return this.attachments;
	}
	
	/**
	 * Adds an inline object.
	 * 
	 * @param data The inline object, stored under its name
	 */
	public void addInline(InlineData data) {
		// Inline data is keyed by its name, so a later entry with the same name replaces an
		// earlier one.
		this.inline.put(data.getName(), data);
	}
	
	
	/**
	 * Returns the inline data in the for {object name: InlineData object}.
	 * 
	 * @return Map of inline objects, if any.
	 */
	public Map<String, InlineData> getInline() {
		return this.inline;
	}
	
	/**
	 * Gets the MailAddress objects for to:
	 *
	 * @return The MailAddress objects for to:
	 */
	public MailAddress[] getToAddresses() {
		// A non-null array set here hides any list given to the deprecated setTo, and the array is
		// returned without a copy.
		return getAddressArray(this.toAddresses,this.to);
	}

	/**
	 * Sets the MailAddress objects for to:
	 *
	 * @param toAddresses The MailAddress objects for to:
	 */
	public void setToAddresses(MailAddress[] toAddresses) {
		this.toAddresses = toAddresses;
	}

	/**
	 * Gets the MailAddress objects for cc:
	 *
	 * @return The MailAddress objects for cc:
	 */
	public MailAddress[] getCcAddresses() {
		return getAddressArray(this.ccAddresses,this.cc);
	}

	/**
	 * Sets the MailAddress objects for cc:
	 *
	 * @param ccAddresses The MailAddress objects for cc:
	 */
	public void setCcAddresses(MailAddress[] ccAddresses) {
		this.ccAddresses = ccAddresses;
	}

	/**
	 * Gets the MailAddress objects for bcc:
	 *
	 * @return The MailAddress objects for bcc:
	 */
	public MailAddress[] getBccAddresses() {
		return getAddressArray(this.bccAddresses,this.bcc);
	}

	/**
	 * Sets the MailAddress objects for bcc:
	 *
	 * @param bccAddresses The MailAddress objects for bcc:
	 */
	public void setBccAddresses(MailAddress[] bccAddresses) {
		this.bccAddresses = bccAddresses;
	}

	/**
	 * Gets the MailAddress object for from:
	 *
	 * @return The MailAddress object for from:
	 */
	public MailAddress getFromAddress() {
		// Ignores the legacy from string whenever setFromAddress was given a non-null value.
		return getAddress(this.fromAddress,this.from);
	}

	/**
	 * Sets the MailAddress object for from:
	 *
	 * @param fromAddress The MailAddress object for from:
	 */
	public void setFromAddress(MailAddress fromAddress) {
		this.fromAddress = fromAddress;
	}

	/**
	 * Gets the MailAddress object for replyTo:
	 *
	 * @return The MailAddress object for replyTo:
	 */
	public MailAddress getReplyToAddress() {
		return getAddress(this.replyToAddress,this.replyTo);
	}

	/**
	 * Sets the MailAddress object for replyTo:
	 *
	 * @param replyToAddress The MailAddress object for replyTo:
	 */
	public void setReplyToAddress(MailAddress replyToAddress) {
		this.replyToAddress = replyToAddress;
	}

	/**
	 * The new-style address always takes precedence; a legacy string is wrapped into a fresh
	 * MailAddress on each call, so edits to the returned object are lost unless it is set back.
	 */
	private MailAddress getAddress(MailAddress newapi,String oldapi) {
		if(null == newapi && null != oldapi) {
			newapi = new MailAddress();
			newapi.setAddress(oldapi);
		}
		return newapi;
	}
	
	/**
	 * When the new-style array is unset, each legacy string is wrapped in a fresh MailAddress with
	 * no personal name, so a legacy list of two strings yields two addresses. A new array, once
	 * set, always wins, and null comes back only when both forms are null.
	 */
	private MailAddress[] getAddressArray(MailAddress newapi[],String oldapi[]) {
		if(null == newapi) {
			if(null == oldapi) return null;
			newapi = new MailAddress[oldapi.length];
			for(int i=0;i<newapi.length;i++) {
				newapi[i] = new MailAddress();
				newapi[i].setAddress(oldapi[i]);
			}
		}
		return newapi;
	} 
	
	///////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////// Deprecated public API //
	///////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////

	/**
	 * Sets the to list using a List of email address Strings.
	 *
	 * @param to The to List
	 * @deprecated
	 */
	@Deprecated
	public void setTo(List to) {
		// Throws ArrayStoreException if the list holds anything other than Strings.
		setTo((String[])to.toArray(new String[0]));
	}

	/**
	 * Sets the to list of email addresses, using a comma separated list.
	 *
	 * @param to The to list of email addresses
	 * @deprecated
	 */
	@Deprecated
	public void setTo(String to) {
		setTo(stringArray(to));
	}

	/**
	 * Sets the to list of email addresses

	 * @param to The to list of email addresses
	 * @deprecated
	 */
	@Deprecated
	public void setTo(String to[]) {
		this.to = to;
	}

	/**
	 * Gets the to list of email addresses
	 *
	 * @return The to list of email addresses
	 * @deprecated
	 */
	@Deprecated
	public String[] getTo() {
		return to;
	}

	/**
	 * Sets the cc list of email addresses
	 *
	 * @param cc The cc list of email addresses
	 * @deprecated
	 */
	@Deprecated
	public void setCC(String cc) {
		setCC(stringArray(cc));
	}

	/**
	 * Sets the cc list of email addresses

	 * @param cc The cc list of email addresses
	 * @deprecated
	 */
	@Deprecated
	public void setCC(String cc[]) {
		this.cc = cc;
	}

	/**
	 * Gets the cc list of email addresses
	 *
	 * @return The cc list of email addresses
	 * @deprecated
	 */
	@Deprecated
	public String[] getCC() {
		return cc;
	}

	/**
	 * Sets the bcc list of email addresses
	 *
	 * @param bcc The bcc list of email addresses
	 * @deprecated
	 */
	@Deprecated
	public void setBCC(String bcc) {
		setBCC(stringArray(bcc));
	}

	/**
	 * Sets the bcc list of email addresses

	 * @param bcc The bcc list of email addresses
	 * @deprecated
	 */
	@Deprecated
	public void setBCC(String bcc[]) {
		this.bcc = bcc;
	}

	/**
	 * Gets the bcc list of email addresses
	 *
	 * @return The bcc list of email addresses
	 * @deprecated
	 */
	@Deprecated
	public String[] getBCC() {
		return bcc;
	}

	/**
	 * Sets the from email adddress
	 *
	 * @param from The from email adddress
	 * @deprecated
	 */
	@Deprecated
	public void setFrom(String from) {
		this.from = from;
	}

	/**
	 * Gets the from email address
	 *
	 * @return The from email address
	 * @deprecated
	 */
	@Deprecated
	public String getFrom() {
	  //If the replyTo is not set, then return the validated from address
	  //Else return the from address as it is.
    if(null == getReplyTo()) {
  		// Only when no Reply-To is present is the from string rewritten into a valid address; with
  		// a Reply-To it is returned exactly as set.
  		return validateAddress(from);
    } else {
      return from;
    }
	}

	/**
	 * Sets the subject of the email
	 *
	 * @param subj The subject of the email
	 */
	public final void setSubject(String subj) {
		 this.subject = subj;
	}

	/**
	 * Sets the subject of the email sanitized of new lines and escaped to
	 * HTML entities.
	 * @param subj The subject of the email
	 */
	public final void setSubjectSanitize(String subj){
		// All three line ending styles become a single space, so no line break reaches the subject
		// header; escaping runs afterwards so that the escaped text contains no newlines either.
		this.subject = subj.replaceAll("\r\n|\r|\n", " ");
		this.subject = StringEscapeUtils.escapeHtml4(this.subject);
	}

	/**
	 * Gets the subject of the email
	 *
	 * @return The subject of the email
	 */
	public String getSubject() {
		return subject;
	}

	/**
	 * Sets the message of the email
	 *
	 * @param msg The message of the email
	 */
	public final void setTextMessage(String msg) {
		this.textMessage = msg;
	}

	/**
	 * Gets the message of the email.  If an HTML message is set
	 * and a text message is not set, this will return null.
	 *
	 * @return The message of the email
	 */
	public String getTextMessage() {
		return textMessage;
	}

	 /**
	 * Sets the character set of the text and/or html messages 
	 * or attachments, if any.
	 *
	 * @param charset The character set of the text and/or html messages 
	 *                or attachments, if any.
	 */
	public void setCharset(String charset) {
	  this.charset = charset;
  }
	/**
	 * Gets the character set of the text and/or html messages 
	 * or attachments, if any.
	 *
	 * @return The character set of the text and/or html messages 
   *         or attachments, if any.
	 */
	public String getCharset() {
	  return this.charset;
	}

	/**
	 * Gets the HTML message
	 *
	 * @return The HTML message
	 */
	public String getHtmlMessage() {
		return htmlMessage;
	}

	/**
	 * Sets the HTML message.  The html-tags will not be sanitized prior
     * the string is set.
	 *
	 * @param htmlMessage The HTML message
	 */
	public void setHtmlMessage(String htmlMessage) {
		this.htmlMessage = htmlMessage;
	}

	/**
	 * Sets the HTML message. The html-tags are sanitized prior
	 * to setting the string.
	 *
	 * @param htmlMessage The HTML message
	 */
	public void setHtmlMessageSanitize(String htmlMessage) {
		// Escapes the markup itself, so tags appear as literal text in the HTML body instead of
		// being rendered.
		this.htmlMessage = StringEscapeUtils.escapeHtml4(htmlMessage);
	}

  /**
   * Gets the Reply-To email address
   *
   * @return The Reply-To email address
   */
  public String getReplyTo() {
    return validateAddress(replyTo);
  }

  /**
   * Sets the Reply-To email address
   *
   * @param replyTo The Reply-To email address
   */
  public void setReplyTo(String replyTo) {
    this.replyTo = replyTo;
  }

	/**
	 * Splits on commas without trimming, so "a, b" yields "a" and " b"; an empty string yields one
	 * empty element.
	 */
	protected static String[] stringArray(String s) {
		if(s == null) return null;
		return s.split(",");
	}
	
	/**
	 * Returns a valid address that is suitable for an email From address.
	 * First checks whether the address is valid, if it is, returns the
	 * address. If it isn't, it gets the localhost name, setting that
	 * as the domain. If it finds an '@', then it takes everything before
	 * as the username
	 * 
	 * @param address The address to validate
	 * @return The valid address, or null if the address is null
	 */
	public static String validateAddress(final String address) {
		// A null address stays null; an address that InternetAddress accepts is returned
		// unchanged.
		String ret = address;
		
		if (address == null) {
			ret = null;
		} else {
			try {
				//FIXME: this is a bit hacky as we don't actually use the returned InternetAddress
				new InternetAddress(address);
			} catch (AddressException e) {
				// Validate address using localhostname
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Provided FROM address, '" + address + "'," +
							" is invalid. " +
							"Attempting to create valid address using localhost " +
							"information.");
				}

				try {
					InetAddress localHost = InetAddress.getLocalHost();
					String hostname = localHost.getHostName();
					
					// The local part before the first '@' is kept and the domain is replaced, so
					// "a b@bad@" on host "h" becomes "a_b@h".
					int atIndex = address.indexOf('@');
					String tempFrom = atIndex == -1 ? address : address.substring(0, atIndex);
					
					ret = tempFrom + "@" + hostname;
					// Spaces are replaced after the hostname is appended, so spaces in either part
					// become underscores.
					ret = ret.replaceAll(" ", "_");
					
				} catch(UnknownHostException ue) {
					// If the local host cannot be resolved, the original invalid address is
					// returned unchanged.
					LOGGER.error("Unable to validate the from address due to exception." + ue);
				}
			}
		}
		
		return (ret);
	}

  /**
   * Convenience method returning a String representation of the {@code Mail}.
   *
   * @return the string representation of the object
   */
  @Override
  public String toString() {
    //BEGIN policy-conformance suppression WellDefinedConstantSuppressor
  	int stringLength = 256;
    //END policy-conformance suppression WellDefinedConstantSuppressor
    StringBuilder sb = new StringBuilder(stringLength);
    sb.append("Mail: ");
    // The getters are used so that addresses set only through the deprecated setters still appear
    // in the output.
    String fromAddr = (null == this.getFromAddress()) ? "null" : this.getFromAddress().toString() ;
    String reply = (null == this.getReplyToAddress()) ? "null" : this.getReplyToAddress().toString() ;
    sb.append("from=").append(fromAddr).append("; ");
    sb.append("replyTo=").append(reply).append("; ");
    sb.append("to=").append(arrayToCommaDelimitedString(this.getToAddresses())).append("; ");
    sb.append("cc=").append(arrayToCommaDelimitedString(this.getCcAddresses())).append("; ");
    sb.append("bcc=").append(arrayToCommaDelimitedString(this.getBccAddresses())).append("; ");
    sb.append("subject=").append(this.subject).append("; ");
    sb.append("text=").append(this.textMessage).append("; ");
    sb.append("html=").append(this.htmlMessage);
    return sb.toString();
  }

  private String arrayToCommaDelimitedString(MailAddress[] addresses) {
    if(null == addresses) {
      return "null";
    }
    int numAddresses = addresses.length;
    /*
     * Since the strings in this method should always be relatively small we just use a reasonably large capacity
     * By default, a StringBuilder is created with a default size of 16, but many larger strings exist and we
     * don't want to pay the penalty of resizing.   A StringBuilder with a larger capacity will be created which should
     * be sufficient in most cases, but the StringBuilder will resize internally if the input strings are very long.
     */
    int avgCapacityPerString = 32; //Suppression WellDefinedConstant
    // Only a capacity hint, for example 3 addresses × 32 gives 96 chars; the builder grows when
    // the text is longer.
    int numChars = avgCapacityPerString * numAddresses;
    StringBuilder b = new StringBuilder(numChars);
    for(int i=0; i<numAddresses; i++) {
      // A null element in the array throws NullPointerException here.
      b.append(addresses[i].toString());
      if(i<numAddresses-1) {
        b.append(",");
      }
    }
    return b.toString();
  }
}
