/*
 * Extends the base profile so that an attribute with no stored value falls back to a separate set
 * of defaults. Every lookup goes through getAttribute. The enum accessors pass its string to
 * AbstractEnum.getInstance with that type's OPTIONS, and intValue and booleanValue parse it.
 * setDefaults must run before any unset attribute is read, because otherwise getAttribute throws
 * ServiceException. The same defaults are also handed to the base class.
 */
package com.ralnoro.solutions.services.user;

import com.ralnoro.preferences.SASProfile;
import com.ralnoro.services.ServiceException;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.personalization.AbstractEnum;
import com.ralnoro.solutions.personalization.AlertNotificationType;
import com.ralnoro.solutions.personalization.CurrencyDisplay;
import com.ralnoro.solutions.personalization.CurrencyNumberFormat;
import com.ralnoro.solutions.personalization.EmailType;
import com.ralnoro.solutions.personalization.HelpSetting;
import com.ralnoro.solutions.personalization.LongDateFormat;
import com.ralnoro.solutions.personalization.ShortDateFormat;
import com.ralnoro.solutions.personalization.TimeDateFormat;
import com.ralnoro.solutions.personalization.TimeFormat;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Properties;

public class SolutionsProfile extends SASProfile implements SolutionsProfileInterface {

	private Properties defaults;
	
    /**
     * After super runs, the base class sub-profile and attribute maps are replaced with new empty
     * HashMaps, so a new instance starts with empty maps of its own.
     */
    public SolutionsProfile( String application ) throws RemoteException {
       super( application );
       // initialize the base class fields directly
       _subProfiles = new HashMap();
       _attributes  = new HashMap();
       _application = application;
    }

    /**
     * The no-argument form uses the application name "Solutions".
     */
    public SolutionsProfile() throws RemoteException {
    	this("Solutions");
    }
    
	public void setDefaults(Properties defaultProps) throws RemoteException {
		// new Properties(defaultProps) keeps the given set as a fallback instead of copying its
		// keys, so later changes to defaultProps show through getProperty. Passing null gives an
		// empty, non-null set, so later lookups return null rather than throwing.
		defaults = new Properties(defaultProps);
		// Pass along to the base class, so we get default values from there
		super.setDefaultProperties(defaultProps);
	}
	
	/**
	 * The subProfile is used only for the stored lookup, while the fallback matches on name alone.
	 * For example, if nothing is stored for "Format.Time", the defaults entry "Format.Time" is
	 * returned, and null if that entry is missing too.
	 */
	public String getAttribute(String subProfile, String name) throws RemoteException, ServiceException {
		String val = super.getAttribute(subProfile, name);
		if (val == null){
			// The exception is thrown only when nothing is stored and setDefaults has never been
			// called.
			if (defaults == null)
				throw new ServiceException(RB.get("SolutionsProfile.no.defaults.ex.txt"));
			val = defaults.getProperty(name);
		}
		return val;
	}
		
	public String get(String name) throws RemoteException, ServiceException {
		// A null subProfile selects the default sub-profile where the Solutions attributes live.
		return getAttribute(null, name);
	}
	
	// typed convenience accessors
	
	public HelpSetting getHelpSetting() throws RemoteException, ServiceException {
		return (HelpSetting) AbstractEnum.getInstance(getAttribute(null, 
					"Help.DisplayQuickHelp"), HelpSetting.OPTIONS);
	}

	public boolean isQuickHelpOn() throws RemoteException, ServiceException {
		boolean res = false;
		HelpSetting val = getHelpSetting();
		// Only ON and ALWAYS_ON count as on, and any other value, including null, gives false.
		if (val == HelpSetting.ON || val == HelpSetting.ALWAYS_ON)
			res = true;
		return res;		
	}

	public int getNumberOfDisplayRecords() throws RemoteException, ServiceException {
		return intValue("DataViewing.RecordsPerPage");
	}

	public EmailType getEmailType() throws RemoteException, ServiceException {
		return (EmailType) AbstractEnum.getInstance(getAttribute(null, 
					"Notifications.EmailType"), EmailType.OPTIONS);
	}

	public AlertNotificationType getAlertNotificationType() throws RemoteException, ServiceException {
		return (AlertNotificationType) AbstractEnum.getInstance(getAttribute(null, 
					"Notifications.AlertsType"), AlertNotificationType.OPTIONS);
	}

	public LongDateFormat getLongDateFormat() throws RemoteException, ServiceException {
		return (LongDateFormat) AbstractEnum.getInstance(getAttribute(null, 
					"Format.LongDate"), LongDateFormat.OPTIONS);
	}

	public ShortDateFormat getShortDateFormat() throws RemoteException, ServiceException {
		return (ShortDateFormat) AbstractEnum.getInstance(getAttribute(null, 
					"Format.ShortDate"), ShortDateFormat.OPTIONS);
	}

	public TimeDateFormat getTimeDateFormat() throws RemoteException, ServiceException {
		return (TimeDateFormat) AbstractEnum.getInstance(getAttribute(null, 
					"Format.TimeDate"), TimeDateFormat.OPTIONS);
	}

	public TimeFormat getTimeFormat() throws RemoteException, ServiceException {
		return (TimeFormat) AbstractEnum.getInstance(getAttribute(null, 
					"Format.Time"), TimeFormat.OPTIONS);
	}

	public boolean isCalendarWeekNumberDisplayed() throws RemoteException, ServiceException {
		return booleanValue("Calendar.ShowWeekNumber");
	}

	/**
	 * The stored number is returned as is, with no range check.
	 */
	public int getCalendarStartDay() throws RemoteException, ServiceException {
		return intValue("Calendar.StartDay");
	}
	
	/**
	 * Boolean.valueOf is true only for "true" in any letter case. For example, "TRUE" gives true,
	 * while "yes" or a missing value gives false.
	 */
	public boolean booleanValue(String key) throws RemoteException, ServiceException {
		return Boolean.valueOf(getAttribute(null, key)).booleanValue();
	}

	public int intValue(String key) throws RemoteException, ServiceException {
		int i;
		String value = getAttribute(null, key);

		try {
			// A missing value also ends up here, because Integer.valueOf(null) throws
			// NumberFormatException. The result is then the message "The value (null) is not an
			// integer." For example, "25" parses to 25, but " 25" fails.
			i = Integer.valueOf(value).intValue();
		} catch(NumberFormatException ex){
			throw new ServiceException(ex, 
				new StringBuffer().append("The value (")
				.append(value).append(") is not an integer.").toString());
		}
		return i;		
	}

	public CurrencyNumberFormat getCurrencyNumberFormat() throws RemoteException, ServiceException {
		return (CurrencyNumberFormat) AbstractEnum.getInstance(getAttribute(null, 
					"Format.Currency"), CurrencyNumberFormat.OPTIONS);
	}

	public CurrencyDisplay getCurrencyDisplay() throws RemoteException, ServiceException {
		return (CurrencyDisplay) AbstractEnum.getInstance(getAttribute(null, 
					"Format.CurrencyDisplay"), CurrencyDisplay.OPTIONS);
	}
    
}
