package com.ralnoro.svcs.mail.client;

import java.io.Serializable;

/**
 * The MailAddress object consists of an email address and
 * a personal name representing the displayed first name and
 * last name, should the address be present in a To, CC, BCC
 * From, or Reply-To headers.
 * 
 * See RFC 2822, Section 3.4
 */
public class MailAddress implements Serializable {
	/**
	 * Must stay fixed for serialized instances to remain readable.
	 */
	private static final long serialVersionUID = 1L;
	
	private String address;
	private String personal;
	
	/**
	 * Instantiates a new empty MailAddress.
	 * 
	 * The address, which is required,  must be set using {@link #setAddress(String)},
	 * however the personal name, being optional, can be omitted.
	 *
	 */
	public MailAddress(){
	}
	
	/**
	 * Instantiates a new MailAddress, given an address e-mail,
	 * and a personal name.
	 * 
	 * The personal name is optional, and can be null.
	 * 
	 * @param address The email address
	 * @param personal The personal name
	 */
	public MailAddress(String address, String personal){
		// Neither value is checked, so either may be null; a null address prints as "null" in
		// toString.
		setAddress(address);
		setPersonal(personal);
	}
	
	/**
	 * Gets the e-mail address.
	 * 
	 * @return The e-mail address
	 */
	public String getAddress() {
		return address;
	}
	
	/**
	 * Sets the e-mail address to the specified e-mail address.
	 * 
	 * @param address the e-mail address to set
	 */
	public final void setAddress(String address) {
		//Note: should consider validating e-mail format
		//		at this point.
		this.address = address;
	}
	
	/**
	 * Gets the personal name, which represents the first and last name of
	 * the e-mail address.
	 * 
	 * @return Personal name
	 */
	public String getPersonal() {
		return personal;
	}
	
	/**
	 * Sets the personal name, which represents the first and last name of
	 * the e-mail address.
	 * 
	 * @param personal The personal name
	 */
	public final void setPersonal(String personal) {
		this.personal = personal;
	}
	
	/**
	 * Returns the e-mail address and the personal name.  This
	 * method is used when the mail is converted to raw text.
	 * 
	 * The immediately following two snippets should produce
	 * the same internet header from the MailAddress.
	 * 
	 * <pre style="padding: 10px">
	 * MailAddress mailAddress = new MailAddress("asample@mail.example", "Alex Sample");
	 * Message msg = new InternetMessage(session);
	 * String recipient = mailAddress.toString();
	 * msg.addRecipient(Rcipient-Type.TO, new InternetAddress(recipient));
	 * </pre>
	 * 
	 * This snippet:
	 * 
	 * <pre style="padding: 10px">
	 * MailAddress mailAddress = new MailAddress("asample@mail.example", "Alex Sample");
	 * Message msg = new InternetMessage(session);
	 * msg.addRecipient(Rcipient-Type.TO, mailAddress.getAddress());
	 * 
	 * msg.getRecipients(RecipientType.TO)[0].setPersonal(mailAddress.getPersonal());
	 * </pre>
	 * 
	 *  Will produce this header when viewed in raw form:
	 *  <pre>
	 *  To: Alex Sample <asample@mail.example>
	 *  </pre>
	 *  
	 *  @return A String, for example, {@code Alex Sample <asample@mail.example>},
	 *  or if the personal name was omitted, just {@code asample@mail.example}.
	 */
	@Override
	public String toString() {
		// The personal name is not quoted or encoded, so any special characters in it pass into
		// the header string exactly as given.
		if (null != personal) {
			return personal + " <" + address + '>';
		} else {
			return address;
		}
	}
}
