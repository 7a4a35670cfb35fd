package com.ralnoro.preferences.editors;

import com.ralnoro.webapp.input.screening.InputScreener;
import com.ralnoro.preferences.ConfigurationPropertiesException;
import com.ralnoro.preferences.OMRGuiDefValidValueItem;
import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.preferences.data.GuiDefDataInterface;
import com.ralnoro.preferences.res.RB;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * <p>
 * A simple drop-down editor.
 * </p>
 */
public class HTMLDropDownEditor implements CustomEditor {


	static final long serialVersionUID = -8021366437841961669L;

	private String _loggingContext = getClass().getName();
	private UserContextInterface m_userContext = null;

	public HTMLDropDownEditor() {
	}

	/**
	 * set profile *and* derive locale from profile
	 * 
	 * @param profile -
	 *            profile to set
	 * @throws RemoteException
	 */
	public void setProfile(SASProfileInterface profile) throws RemoteException {
		setProfileLocale(profile);
	}

	/**
	 * stores the user context of the profile, from which the locale is derived
	 * 
	 * @param profile -
	 *            or null
	 * @throws RemoteException
	 */
	public void setProfileLocale(SASProfileInterface profile) throws RemoteException {
		if (profile != null) {
			// A null profile leaves any earlier user context in place.
			m_userContext = profile.getUserContext();
		}
	}

	/**
	 * returns profile based on user context deduced from setProfile
	 * 
	 * @throws RemoteException
	 * @return profile based on user context deduced from setProfile or null
	 */
	public SASProfileInterface getProfile() throws RemoteException {

		SASProfileInterface retval = null;
		if (m_userContext != null) {
			try {
				// Goes through the root profile so the result is the SAS-level profile, not a
				// lower one.
				retval = (SASProfileInterface) m_userContext.getProfile().getRootProfile().getProfile("SAS");
			} catch (ServiceException se) {
				se.printStackTrace();
			} // want only profile at SAS level -- not anything lower
		}
		return retval;

	}

	private Locale getLocaleToUse() {
		// Falls back to the JVM default locale when the profile lookup fails or returns null;
		// m_userContext must be set first or this throws NullPointerException.
		Locale userLocale = Locale.getDefault();
		try {
			SASProfileInterface sasProfile = (SASProfileInterface) m_userContext.getProfile().getProfile("SAS");
			if (sasProfile != null) {
				userLocale = sasProfile.getLocale();
			}
		}
		catch (ServiceException se) {
			se.printStackTrace();
		}
		catch (ConfigurationPropertiesException se) {
			se.printStackTrace();
		}
		catch (RemoteException se) {
			se.printStackTrace();
		}
		return userLocale;
	}
	
	/**
	 * get the prompt to be displayed for this preference
	 * 
	 * @param data -
	 *            associated data
	 * @return prompt
	 */
	public String getDisplayPromptOutputString(GuiDefDataInterface data) throws RemoteException {
		String promptToUse = data.getPrompt();
		Locale userLocale = getLocaleToUse();
		m_userContext.getLogger().info("Locale to use is " + userLocale, _loggingContext);
		if (promptToUse == null) {
			if (data.getPrefKey() != null) {
				// Without an explicit prompt the key is derived from the preference key, e.g.
				// "Locale.DefaultLocale" gives "Locale.DefaultLocale.Prompt".
				promptToUse = data.getPrefKey() + ".Prompt";
			}
		}

		// look up the prompt in the bundle; if missing, retry with a ".txt" suffix
		try {
			promptToUse = RB.getStringResource(promptToUse, userLocale);
		} catch (MissingResourceException e) {
			try {
				// A key such as "X.Prompt" is retried as "X.Prompt.txt".
				promptToUse = RB.getStringResource(promptToUse + ".txt", userLocale);
			} catch (MissingResourceException e2) {
				// fall through to code below
			}
		}

		if (promptToUse == null) {

			String infoMsg = MessageFormat.format(RB.getStringResource("no_resource_translation_for_key.fmt.txt"), new Object[] { data.getPrompt() });
			m_userContext.getLogger().warn(infoMsg, _loggingContext);
			// Falls back to the untranslated prompt, which may itself be null.
			promptToUse = data.getPrompt();
		}

		return promptToUse;
	}

	/**
	 * get the output that represents the data portion of the editor e.g. a set of radio buttons for a radio button editor
	 * 
	 * @param data
	 * @return an output string represented the editor portion; can be HTML or whatnot based on how the editor instance plans to use it
	 * @throws RemoteException
	 */
	public String getBodyOutputString(GuiDefDataInterface data) throws RemoteException {
		boolean isLocale = false;
		boolean selectMatchIfFound = true;
		StringBuffer sbuf = new StringBuffer();

		Locale userLocale = getLocaleToUse();

		String profileCurrentValue = data.getProfileCurrentValue();

		// hackjob for locale -- need to ignore country (e.g. if target is en_US, look for en only)
		// and also don't select any option if override isn't in place
		if (data.getPrefKey().equals("Locale.DefaultLocale")) {
			isLocale = true;
			// For locale the current value is only preselected when the person level overrides it.
			if (!data.isSetAsOverride()) {
				// no selection
				selectMatchIfFound = false;
			}

			boolean foundIt = false;

			Iterator localeIt = data.getValidValues().iterator();
			while (localeIt.hasNext()) {
				Object obj = localeIt.next();

				if (!(obj instanceof String)) {
					continue;
				}

				String internalVal = (String) obj;
				if (internalVal.equals(profileCurrentValue)) {
					foundIt = true;
					break;
				}
			}

			if (!foundIt) {
				// When the exact value is not among the options, the part before the first
				// underscore is tried, e.g. "en_US" becomes "en" if "en" is a valid value.
				if (profileCurrentValue != null && profileCurrentValue.indexOf("_") > 0) {
					String tmpProfileCurrentValue = profileCurrentValue.substring(0, profileCurrentValue.indexOf("_"));
					Iterator matchIt = data.getValidValues().iterator();
					while (matchIt.hasNext()) {
						Object obj = matchIt.next();

						if (!(obj instanceof String))
							continue;

						String internalVal = (String) obj;
						if (internalVal.equals(tmpProfileCurrentValue)) {
							foundIt = true;
							break;
						}
					}
					if (foundIt) {
						profileCurrentValue = tmpProfileCurrentValue;
					}
				}
			}
		}
		sbuf.append("<select name=\"").append(data.getPrefKey()).append("\" width=\"300\" style=\"width:300px\">").append("\n");

		String defaultVal = data.getDefaultValue();
		String userDefaultVal = null;

		Iterator valueIt = data.getValidValues().iterator();
		boolean firstTimeThrough = true;
		// iterating through possible values
		while (valueIt.hasNext()) {
			Object obj = valueIt.next();
			String internalVal = null;
			String internalToTranslate = null;
			// Exact class test: String values translate themselves, OMRGuiDefValidValueItem values
			// translate their description; any other type leaves both null.
			if (obj.getClass() == String.class) {
				internalVal = (String) obj;
				internalToTranslate = (String) obj;
			} else if (obj instanceof OMRGuiDefValidValueItem) {
				internalVal = ((OMRGuiDefValidValueItem) obj).getValue();
				internalToTranslate = ((OMRGuiDefValidValueItem) obj).getDesc();
			}

			String userVal = internalVal;
			try {
				userVal = data.translateInternalVal(userLocale, internalToTranslate);
			}
			catch (Exception e) {
				m_userContext.getLogger().warn(e.getMessage(), _loggingContext);
			}
			if (userVal == null) {
				// Translation failure or a null result shows the internal value instead.
				userVal = internalVal;
			}

			if (internalVal != null && internalVal.equals(defaultVal)) {
				userDefaultVal = userVal;
			}
			// this is a hackjob to create an empty value for the first one for the locale prefKey
			if (firstTimeThrough && isLocale) {
				// The first locale option is emitted with an empty value, so submitting it sends
				// an empty locale; its label still comes from the first valid value.
				internalVal = "";

			}
			sbuf.append("<option value=\"" + internalVal + "\"");

			// everything aligns (at least for Locale)?
			if (profileCurrentValue != null && internalVal.equals(profileCurrentValue) && selectMatchIfFound) {
				sbuf.append(" selected ");
			}
			// nothing aligns -- use default (really only for untranslated)
			else if (profileCurrentValue == null && userDefaultVal != null && userVal.equals(userDefaultVal)) {
				sbuf.append(" selected ");
			}

			sbuf.append(" />" + userVal + "\n");
			firstTimeThrough = false;
		}
		// no default given -- fall back to the current profile value
		if (defaultVal == null || defaultVal.trim().length() == 0) {
			// An empty or blank default is replaced by the current profile value for the label
			// after the list.
			defaultVal = data.getProfileCurrentValue();
		}

		// the default value in the OMR is not necessarily internal,
		// so translate it here if it matched none of the options
		if (userDefaultVal == null) {
			// Reached only when no option's internal value equalled the default, so the default is
			// translated on its own.
			userDefaultVal = data.translateInternalVal(userLocale, defaultVal);
		}

		if (userDefaultVal != null && userDefaultVal.trim().length() > 0) {
			defaultVal = userDefaultVal;
		}

		sbuf.append("</select>" + "   " + RB.getStringResource("Default.Label.txt", userLocale) + " " + defaultVal + "\n");
		return sbuf.toString();
	}

	/**
	 * gets class name of the expected data class assumed by this editor
	 * 
	 * @return string value of the class (e.g. "com.ralnoro.preferences.data.OMRGuiDefData" )
	 */
	public String getDataClassName() {
		return "com.ralnoro.preferences.data.OMRGuiDefData";
	}

	/**
	 * reads the submitted value for this preference from the display attributes and sets it in the data
	 * 
	 * @param displayAttributes
	 * @param data
	 */
	public void pullInfoOutOfDisplayAndSetInData(Map displayAttributes, GuiDefDataInterface data) throws RemoteException {
		String valToSet = null;
		if (displayAttributes.containsKey(data.getPrefKey())) {
			Object obj = displayAttributes.get(data.getPrefKey());
			if (obj instanceof String) {
				valToSet = (String) obj;
			} else if (obj instanceof String[]) {
				String[] valueList = (String[]) obj;
				// Only the first of several submitted values is used; an unexpected type leaves
				// the value null.
				valToSet = valueList[0];
			} else {

				String errorMsg = MessageFormat.format(RB.getStringResource("got_an_internal_map_with_contents_other_than_string_or_string_array.fmt.txt"), new Object[] { obj.getClass().getName() });
				m_userContext.getLogger().warn(errorMsg, _loggingContext);
			}
			// common across all kinds of editors
			// just cleaning up the input
			String screenedValToSet = InputScreener.screen(valToSet);

			data.setProfileCurrentValue(screenedValToSet);
			// special code so we know if locale drop down select is dirty
			if (data.getPrefKey().equals("Locale.DefaultLocale")) {
				// Locale is always marked dirty on submission, whether or not the value changed.
				data.setDirty(true);
			}

		} else {
			// the preference key is expected to be present in the map
			String errorMsg = MessageFormat.format(RB.getStringResource("no_key_in_map_for_preference_key_provided.fmt.txt"), new Object[] { data.getPrefKey() });
			m_userContext.getLogger().warn(errorMsg, _loggingContext);
		}

	}

	public String toStringGivenData(GuiDefDataInterface data) {
		StringBuffer sbuf = new StringBuffer();
		Locale userLocale = getLocaleToUse();

		try {
			sbuf.append("Locale = " + (userLocale != null ? userLocale.toString() : "unknown") + "\n");
			sbuf.append("Profile current value = " + data.getProfileCurrentValue() + "\n");
			sbuf.append("getDisplayPromptOutputString: " + getDisplayPromptOutputString(data) + "\n");
			sbuf.append("getBodyOutputString: " + getBodyOutputString(data) + "\n");
		}
		catch (RemoteException e) {

		}
		return sbuf.toString();
	}

}
