package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InternalLoginUserInfo;

import java.rmi.RemoteException;
import java.util.List;

//**********************************************************************************
/**
 *
 *  Interface for the main object used for Person Identity management.  Defines the 
 *  interface used to dealing with Persons within the metadata server. <p>
 *
 *
**********************************************************************************/
@SASScope(value="ALL")
/** @sas.bc **/
@BinaryCompatibilityOnly
public interface PersonInterface
	extends IdentityInterface
{

	//**********************************************************************************
	//  Person Operations
	//**********************************************************************************
	/** 
	 *  Returns the title for the person. <p> 
	 *
	 *  @return the person's title  <p> 
	 */
	public String getTitle()
		throws ServiceException, RemoteException;

	/** 
	 *  Sets the title for the person. <p> 
	 *
	 *  @param  title   the person's title  <p> 
	 */
	public void setTitle(String title) 
		throws ServiceException, RemoteException;

	/** 
	 *  Returns a list of strings representing the email addresses associated with the 
	 *  person. The lists may be empty. <p>
	 *
	 *  <p><b>DEPRECATION NOTE:</b>  use getEmails()</p>
	 *
	 * @return list of String objects representing email addresses  <p> 
	 */
	@Deprecated
	public List getEmailAddresses()
		throws ServiceException, RemoteException;

	/** 
	 *  Add an email address to the list of email addresses associated with the object. <p> 
	 *
	 *  <p><b>DEPRECATION NOTE:</b>  use addEmail()</p>
	 *
	 *  @param   emailAddress  the email address to add. <p> 
	 */
	@Deprecated
	public void addEmailAddress(String emailAddress)
		throws ServiceException, RemoteException;

	/** 
	 *  Remove an email address from the list of email addresses associated with the person. <p>
	 *
	 *  <p><b>DEPRECATION NOTE:</b>  use removeEmail()</p>
	 *
	 *  @param   emailAddress   the email address to remove. <p> 
	 */
	@Deprecated
	public void removeEmailAddress(String emailAddress)
		throws ServiceException, RemoteException;


	/** 
	 *  Returns a list of "EmailInterface" instances that represent the full contact
	 *  information known for the person. <p>
	 *
	 * @return  a list of EmailInterface objects that represent this person's email contact
	 *          information.   <p> 
	 */
	public List<EmailInterface> getEmails()
		throws ServiceException, RemoteException;

	/** 
	 * Add a new "EmailInterface" to the person's list of email contact information. <p>
	 *
	 *  @param   email    the new email contact information to add. <p> 
	 */
	public void addEmail(EmailInterface email)
		throws ServiceException, RemoteException;

	/** 
	 * Remove an "EmailInterface" from the person's list of email contact information. <p>
	 *
	 *  @param   address   the EmailInterface object to remove.  <p> 
	 */
	public void removeEmail(EmailInterface address)
		throws ServiceException, RemoteException;


	/**
	 *  For a Person object, returns a list of GroupInterface objects that contain this
	 *  user.  Throws a ServiceException if "this" is not a Person object.
	 *
	 *  @return   list of GroupInterface objects that contain this user. <p>
	 */
	@Override
	public List getGroups()
		throws ServiceException, RemoteException;

	/**
	 *  For a Person object, returns a list of ContainableInterface objects that this
	 *  person has been defined as a subscriber to. Throws a ServiceException if "this"
	 *  is not a Person object.
	 *
	 *  @return   list of ContainableInterface objects that this user is subscribed to. <p>
	 */
	public List getSubscribers()
		throws ServiceException, RemoteException;

	/**
	 *  Returns the list of LocationInterface and LocationRefInterface objects
	 *  that represent the physical locations associated with this
	 *  person. <p>
	 *
	 *  @return   list of LocationInterface objects for this person <p>
	 */
	public List getLocations()
		throws ServiceException, RemoteException;

	/**
	 *  Adds the physical location to the list of locations associated with this person. <p>
	 *
	 *  @param  location    a LocationInterface object to be added to this person's list
	 *                      of locations. <p>
	 */
	public void addLocation(LocationInterface location)
		throws ServiceException, RemoteException;

	/**
	 *  Removes the physical location from the list of locations associated with this
	 *  person. <p>
	 *
	 *  @param  location    a LocationInterface object to be removed from this person's 
	 *                      list of locations. <p>
	 */
	public void removeLocation(LocationInterface location)
		throws ServiceException, RemoteException;

	/**
	 *  Returns a list of phone numbers associated with the person. <p>
	 *
	 *  @return   list of phone numbers in the form of PhoneNumberInterface objects <p>
	 */
	public List getPhoneNumbers()
		throws ServiceException, RemoteException;

	/**
	 *  Adds the physical phone number to the list of phone numbers associated with this person. <p>
	 *
	 *  @param  phoneNumber    a PhoneNumberInterface object to be added to this 
	 *                         person's list of phone numbers. <p>
	 */
	public void addPhoneNumber(PhoneNumberInterface phoneNumber)
		throws ServiceException, RemoteException;

	/**
	 *  Removes the physical phone number from the list of phone numbers associated with this
	 *  person. <p>
	 *
	 *  @param  phoneNumber    a PhoneNumberInterface object to be removed from this 
	 *                         person's list of phone numbers. <p>
	 */
	public void removePhoneNumber(PhoneNumberInterface phoneNumber)
		throws ServiceException, RemoteException;


	/**
	 *  Sets the internally stored password for this Person. Must be called as
	 *  the known Person. </p>
	 *  <p>Based on implementation settings, passwords may be subject to 
	 *     minimum size restrictions or other conditions that are enforced
	 *     at the WUA tier, not in the IOM metadata tier.</p>
	 *     
     *  @param password  the new password to set
	 *  
	 */
	public void setInternalAccountPassword(String password)
		throws ServiceException, RemoteException;

	/**
	 *  Deletes the internally stored account for the Person. The Person object
	 *  should also have an expires date set as close to the current time as possible.
	 *  The AccessRealm value should also be set to some value that is not 
	 *  "Internal Password" so that this user is no longer configured for internal
	 *  logins.
	 *   
	 */
	public void deleteInternalAccount()
		throws ServiceException, RemoteException;

	/**
	 *  Returns information about this user's internal account, or null. The 
	 *  InternalLoginUserInfo class and its members do not contain the user's
	 *  internal password.
	 *   
	 */
	public InternalLoginUserInfo getInternalAccountOptions()
		throws ServiceException, RemoteException;

	/**
	 *  Sets the account's expire date and password policy options.
	 *   
	 */
	public void setInternalAccountOptions(InternalLoginUserInfo options)
		throws ServiceException, RemoteException;


} // interface PersonInterface
