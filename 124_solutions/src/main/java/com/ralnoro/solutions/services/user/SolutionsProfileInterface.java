package com.ralnoro.solutions.services.user;

import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.solutions.personalization.AlertNotificationType;
import com.ralnoro.solutions.personalization.CurrencyDisplay;
import com.ralnoro.solutions.personalization.CurrencyNumberFormat;
import com.ralnoro.solutions.personalization.EmailType;
import com.ralnoro.solutions.personalization.HelpSetting;
import com.ralnoro.solutions.personalization.LongDateFormat;
import com.ralnoro.solutions.personalization.ShortDateFormat;
import com.ralnoro.solutions.personalization.TimeDateFormat;

import java.rmi.RemoteException;
import java.util.Properties;

/**
 * Each typed getter reads one attribute through the same user-then-defaults lookup as get and
 * turns it into its typed value.
 */
public interface SolutionsProfileInterface extends SASProfileInterface {

	/**
	 * Allows the set of default values to be set.  These defaults
	 * will be used if no value is found for the key in the user profile.
	 * These values are not persisted.
	 *
	 * @param defaults Properties with the default values.
	 */
	public void setDefaults(Properties defaults) throws RemoteException;

	/**
	 * A convenience method for retrieving attributes out
	 * of the default subprofile where the attributes for Solutions are
	 * stored.
	 * 
	 * @param name The name of the attribute to be retrieved.
	 * @return The value of the attributes with the specified 
	 *          <code>name</code> from the user profile or
	 *          from the default set of values, if one is not
	 *          specified for the user.
	 *
	 * @exception RemoteException Thrown if an attribute cannot be retrieved.
	 */
	public java.lang.String get(java.lang.String name) throws RemoteException, ServiceException;

	/**
	 * Gives the quick help display setting as a HelpSetting value.
	 */
	public HelpSetting getHelpSetting() throws RemoteException, ServiceException;

	/**
	 * True only when quick help is set to be shown.
	 */
	public boolean isQuickHelpOn() throws RemoteException, ServiceException;
	/**
	 * The number of records to show on each page of a data view.
	 */
	public int getNumberOfDisplayRecords() throws RemoteException, ServiceException;

	public EmailType getEmailType() throws RemoteException, ServiceException;
	public AlertNotificationType getAlertNotificationType() throws RemoteException, ServiceException;

	public LongDateFormat getLongDateFormat() throws RemoteException, ServiceException;
	public ShortDateFormat getShortDateFormat() throws RemoteException, ServiceException;
	public TimeDateFormat getTimeDateFormat() throws RemoteException, ServiceException;
	/**
	 * Whether calendars show week numbers.
	 */
	public boolean isCalendarWeekNumberDisplayed() throws RemoteException, ServiceException;
	/**
	 * The day a calendar week starts on, as an integer.
	 */
	public int getCalendarStartDay() throws RemoteException, ServiceException;

	/**
	 * The currency format and display choice, read the same way as the date formats.
	 */
	public CurrencyNumberFormat getCurrencyNumberFormat() throws RemoteException, ServiceException;
	public	CurrencyDisplay getCurrencyDisplay() throws RemoteException, ServiceException;

}
