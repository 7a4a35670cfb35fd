package com.ralnoro.framework.services.user;

import com.ralnoro.framework.commons.AbstractEnum;
import com.ralnoro.framework.personalization.AlertDeliveryType;
import com.ralnoro.framework.personalization.EmailType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * UserDetails contains information about a user, such as
 * his/her name, email addresses, phone numbers, locale, preferred
 * email/alert notification methods and title. A UserDetailsFactory
 * instance fills it from the user's metadata.
 * 
 * @deprecated
 */
@Deprecated
public class UserDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The metadata user ID.
     */
    private String id;

    /**
     * The person's name.
     */
    private String name;

    /**
     * The person's job title.
     */
    private String title;

    /**
     * The type of email that the user communicates to others.
     */
    private String emailType;

    /**
     * The way in which the user would like to be notified when an alert occurs.
     */
    private String alertType;

    /**
     * The locale preferred by the user.
     */
    private Locale locale;

    /**
     * The preferences associated with this user.
     */
    private HashMap preferences;

    /**
     * The user's email addresses.
     */
    private List emailAddresses;

    /**
     * The user's phone numbers.
     */
    private List phoneNumbers;

    /**
     * The DAV version of the user ID.
     */
    private String davUserid;

    /**
     * The domain to which this user is associated.
     */
    private String davDomain;

    /**
     * Constructs a UserDetails object.
     * @param userid represents the id for a user.
     */
    public UserDetails(String userid) {
        id = userid;
    }

	/**
	 * Sets the user's email address. If there are multiple addresses, you can
	 * repeatedly call this method to add the email address for each user.
	 * 
	 * @param email
	 *            the user's email address.
	 */
	public void setEmailAddress(String email) {
		// Appends rather than replaces; the list is made on first use so a fresh object returns
		// null from getEmailAddresses until something is added.
		if (null == emailAddresses) {
			emailAddresses = new ArrayList();
		}
		emailAddresses.add(email);
	}

	/**
	 * Sets the user's phone number. If there are multiple numbers, you can
	 * repeatedly call this method to add each number for the user.
	 * 
	 * @param phone
	 *            the user's phone number.
	 */
	public void setPhoneNumber(String phone) {
		// Appends like setEmailAddress; the list is made on the first call.
		if (null == phoneNumbers) {
			phoneNumbers = new ArrayList();
		}
		phoneNumbers.add(phone);
	}

    /**
     * Returns the email addresses for this user.
     *
     * @return the emailAddresses
     */
    public List getEmailAddresses() {
        // The live list is returned, so changes by the caller affect this object; null if no
        // address was ever set.
        return emailAddresses;
    }

    /**
     * Returns the user id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the user's name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the phone numbers for this user.
     *
     * @return the phoneNumbers
     */
    public List getPhoneNumbers() {
        // Live list, or null if none was set.
        return phoneNumbers;
    }

    /**
     * Returns the user's title.
     *
     * @return the title
     */
    public String getTitle() {
        return title;
    }

	/**
	 * Sets the user's email addresses.
	 * 
	 * @param list
	 *            the user's email addresses.
	 */
	public void setEmailAddresses(List list) {
		// Stores the caller's list itself, so setEmailAddress later appends to it.
		this.emailAddresses = list;
	}

    /**
     * Sets the user ID.
     *
     * @param string the user ID.
     */
    public void setId(String string) {
        this.id = string;
    }

    /**
     * Sets the user's name.
     *
     * @param string the user's name.
     */
    public void setName(String string) {
        this.name = string;
    }

	/**
	 * Sets the user's phone numbers.
	 * 
	 * @param list
	 *            the user's phone numbers.
	 */
	public void setPhoneNumbers(List list) {
		// Stores the caller's list, and later setPhoneNumber calls append to it.
		this.phoneNumbers = list;
	}

    /**
     * Sets the user's title.
     *
     * @param string the user's title.
     */
    public void setTitle(String string) {
        this.title = string;
    }

    /**
     * Returns the alert type.
     *
     * @return the alertType
     */
    public String getAlertType() {
        return alertType;
    }

    /**
     * Returns the email type.
     *
     * @return the emailType
     */
    public String getEmailType() {
        return emailType;
    }

    /**
     * Returns the locale.
     *
     * @return the locale
     */
    public Locale getLocale() {
        return locale;
    }

    /**
     * Sets the alert type.
     *
     * @param string the alert type
     */
    public void setAlertType(String string) {
        alertType = string;
    }

    /**
     * Sets the email type.
     *
     * @param string the email type
     */
    public void setEmailType(String string) {
        emailType = string;
    }

    /**
     * Sets the locale.
     *
     * @param locale the locale
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /**
     * Build the {@link AlertDeliveryType} object from the preferences.
     * @return AlertDeliveryType
     */
    public AlertDeliveryType getAlertNotificationType() {
        String type = getPreference("Notifications.AlertsType");
        AlertDeliveryType alertDeliveryType;
        // An absent or empty preference falls back to PORTAL; any other value must be one of
        // AlertDeliveryType.OPTIONS.
        if (null == type || "".equals(type)) {
            alertDeliveryType = AlertDeliveryType.PORTAL;
        } else {
            alertDeliveryType = (AlertDeliveryType) AbstractEnum.getInstance(type, AlertDeliveryType.OPTIONS);
        }
        return alertDeliveryType;
    }

	/**
	 * Builds the {@link EmailType} object from the preferences.
	 * @return EmailType
	 */
    public EmailType getEmailNotificationType() {
        String type = getPreference("Notifications.EmailType");
        EmailType emailNotificationType;
        // An absent or empty preference falls back to TEXT.
        if (null == type || "".equals(type)) {
            emailNotificationType = EmailType.TEXT;
        } else {
            emailNotificationType = (EmailType) AbstractEnum.getInstance(type, EmailType.OPTIONS);
        }
        return emailNotificationType;
    }

    /**
     * Gets the id used for the DAV system.
     * @return the DAV id.
     */
    public String getDavUserid() {
        return davUserid;
    }

    /**
     * Sets the id used for the DAV system.
     * @param davUserid sets the DAV id.
     */
    public void setDavUserid(String davUserid) {
        this.davUserid = davUserid;
    }

    /**
     * Gets the domain for the userid.
     * @return a String representing the domain.
     */
    public String getDavDomain() {
        return davDomain;
    }

    /**
     * Sets the domain for the userid.
     * @param domain a String representing the domain.
     */
    public void setDavDomain(String domain) {
        davDomain = domain;
    }

	/**
	 * The preferences are a key-value pair collection, so this method simply
	 * requests the value of the preference with the specified identifier.
	 * 
	 * @param key
	 *            A String containing the key for the preference.
	 * @return the value of the preference if it exists, or null if it doesn't
	 *         exist.
	 */
    public String getPreference(String key) {
        // Null when no preference map was ever set.
        if (null == preferences) {
            return null;
        }
        return (String) preferences.get(key);
    }

    /**
     * Returns the complete hash map of known preferences.
     * @return A HashMap.
     */
    public HashMap getPreferences() {
        return preferences;
    }

    /**
     * Sets the preference hash map.
     * @param preferences A HashMap.
     */
    public void setPreferences(final HashMap preferences) {
        this.preferences = preferences;
    }

    /**
     * Returns a string representation of this user.
     * @return a String
     */
    @Override
    public String toString() {
        // Initial capacity only; longer output still grows the builder.
        final int stringLength = 256;
        StringBuilder sb = new StringBuilder(stringLength)
                                .append("UserDetails with id '")
                                .append(id)
                                .append("'")
                                .append(" [name=")
                                .append(name)
                                .append(", title=")
                                .append(title)
                                .append(", DAV id=")
                                .append(davUserid)
                                .append(", locale=")
                                .append(null == locale ? null : locale.getDisplayName())
                                .append("]");
        return sb.toString();
    }
}
