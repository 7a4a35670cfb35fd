package com.ralnoro.solutions.services.user;

import com.ralnoro.solutions.personalization.AbstractEnum;
import com.ralnoro.solutions.personalization.AlertNotificationType;
import com.ralnoro.solutions.personalization.EmailType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Transfer object (TO) holding the data and preferences of a person.
 */
public class PersonTO implements Serializable {


	/**
	 * The id is the only field the constructor sets; every other field stays null until a setter
	 * or an add method is called.
	 */
	private String id;
	private String name;
	private String title;
	
	private String emailType;
	private String alertType;
	// store the default locale specified for the user
	private Locale locale;
		
	//  define to retrieve the detail of the user when it's required
	private Map globalPreferences;
	private Map solutionsPreferences;
	
	/**
	 * These lists and the two preference maps are created lazily, so a getter returns null, not an
	 * empty collection, until the first entry is added.
	 */
	private List emailAddresses;
	private List phoneNumbers;
	private String davUserid;

	// Person TO Constructor
   public PersonTO(String id){	
  	this.id= id;
   }
	
	/** 
	 * add an email address to the object 
	 * @param emailAddress 
	 */
	public void setEmailAddress(String emailAddress){
		// The list is created on first use, so adding a single address works even if no list was
		// ever set.
		if(null == emailAddresses) {
			emailAddresses=new ArrayList();
		}

		// Duplicates and nulls are kept as given, because nothing here checks the list before
		// adding.
		emailAddresses.add(emailAddress);
	}	

	/** 
	 * add a phone number to the object 
	 * @param phoneNumber 
	 */
	public void setPhoneNumber(String phoneNumber){
		if(null == phoneNumbers) {
			phoneNumbers=new ArrayList();
		}
		
		// If setPhoneNumbers passed in a list, this adds to that same list object, not to a copy.
		phoneNumbers.add(phoneNumber);
	}	

	/**  
	 * set a global preference of the object 
	 * @param name 
	 * @param value 
	 */
	public void setGlobalPreference(String name, String value){
		if(null == globalPreferences) {
			globalPreferences=new HashMap();
		}
		
		// Setting an existing name replaces its earlier value.
		globalPreferences.put(name,value);
	}
	
	public void setSolutionsPreference(String name, String value){
		if(null == solutionsPreferences) {
			solutionsPreferences=new HashMap();
		}
		
		solutionsPreferences.put(name,value);
	}	
	
	/** 
	 * get the solutionsPreference attribute based on the key 
	 * @param key 
	 * @return the preference value, or null if none is set 
	 */
	public String getSolutionsPreference(String key) {
		// This returns null both when the map was never created and when the key is absent.
		String value = null;
		
		if(solutionsPreferences != null)
			value = (String)solutionsPreferences.get(key);
		
		return value;
	}
			
	/**     
	 * @return Returns the emailAddresses List.
	 */
	public List getEmailAddresses() {
		return emailAddresses;
	}
	/**
	 * @return Returns the id.
	 */
	public String getId() {
		return id;
	}
	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * @return Returns the phoneNumbers List.
	 */
	public List getPhoneNumbers() {
		return phoneNumbers;
	}
	/**
	 * @return Returns the title.
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param emailAddresses The emailAddresses to set.
	 */
	public void setEmailAddresses(List emailAddresses) {
		// The list is stored as given, so an add through setEmailAddress afterwards lands in the
		// caller's list.
		this.emailAddresses = emailAddresses;
	}
	/**
	 * @param id The id to set.
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @param phoneNumbers The phoneNumbers to set.
	 */
	public void setPhoneNumbers(List phoneNumbers) {
		this.phoneNumbers = phoneNumbers;
	}
	/**
	 * @param title The title to set.
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	public String getAlertType() {
		return alertType;
	}
	public String getEmailType() {
		return emailType;
	}
	public Locale getLocale() {
		return locale;
	}
	public void setAlertType(String alertType) {
		this.alertType = alertType;
	}
	public void setEmailType(String emailType) {
		this.emailType = emailType;
	}
	public void setLocale(Locale locale) {
		this.locale = locale;
	}
	
	/**
	 * convert to AlertNotificationType for the user preference
	 */
	public AlertNotificationType getAlertNotificationType(){
		AlertNotificationType type = null;
		
		String alertType = getAlertType();
		// A null or empty alert type falls back to PORTAL, so the lookup only ever sees a
		// non-empty string.
		if(alertType == null || "".equals(alertType)) {
			type = AlertNotificationType.PORTAL;
		}
		else{
			type = (AlertNotificationType) AbstractEnum.getInstance(alertType, AlertNotificationType.OPTIONS);
		}

		return type;
	}
	
	/**
	 * convert to EmailType for the user preference
	 */	
	public EmailType getEmailNotificationType(){
		EmailType type = null;
		
		String emailType = getEmailType();
		// A null or empty email type falls back to TEXT, in the same way as the alert type.
		if(emailType == null || "".equals(emailType)) {
			type = EmailType.TEXT;
		}
		else{
			type = (EmailType) AbstractEnum.getInstance(emailType, EmailType.OPTIONS);
		}

		return type;
	}

  /**
	 * @return the davUserid
	 */
	public String getDavUserid() {
		return davUserid;
	}
	/**
	 * @param davUserid the davUserid to set
	 */
	public void setDavUserid(String davUserid) {
		this.davUserid = davUserid;
	}
}
