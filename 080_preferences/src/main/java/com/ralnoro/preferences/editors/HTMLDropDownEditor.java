package com.ralnoro.preferences.editors;

import com.ralnoro.preferences.ConfigurationPropertiesException;
import com.ralnoro.preferences.Logger;
import com.ralnoro.preferences.OMRGuiDefValidValueItem;
import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.preferences.data.GuiDefDataInterface;
import com.ralnoro.preferences.res.RB;
import com.ralnoro.preferences.res.RBLookup;
import com.ralnoro.webapp.input.screening.InputScreener;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Editor that renders a preference as an HTML drop-down list.
 */

public class HTMLDropDownEditor implements CustomEditor {

	/**
	 * Declares a serialization id for the editor; editors are kept in the factory cache and
	 * shared.
	 */
	static final long serialVersionUID = -8021366437841961669L;
	private String _loggingContext = getClass().getName();
	/**
	 * Holds the profile for the current person.
	 */
	protected SASProfileInterface m_profile = null;

	public HTMLDropDownEditor() {
	}

	public void setProfile(SASProfileInterface profile) throws RemoteException {
		m_profile = profile;
	}

	public SASProfileInterface getProfile() throws RemoteException {
		return m_profile;
	}

	/**
	 * Returns the prompt translated for the user's locale, or the raw prompt if no
	 * translation exists.
	 * @param data
	 * @return
	 */
	public String getDisplayPromptOutputString(GuiDefDataInterface data) throws RemoteException {
		String promptToUse = data.getPrompt();
		
		// Used when there is no profile or the profile's locale cannot be read.
		Locale userLocale = Locale.getDefault();

		try {
			if (m_profile != null) {
				userLocale = m_profile.getLocale();
			}
		} catch (ConfigurationPropertiesException e) {
			Logger.warn(e.getMessage(), _loggingContext);
		}
		
		Logger.info("Locale to use is " + userLocale, _loggingContext);

		// Overwrites the value assigned at the start; a null result means no translation, and the
		// raw prompt key is used instead.
		promptToUse = RBLookup.GetStringResource(data.getPrompt(),userLocale);

		if (promptToUse == null) {
			String infoMsg = MessageFormat.format(RB.getStringResource("no_resource_translation_for_key.fmt.txt"),
												  data.getPrompt());
			Logger.warn(infoMsg, _loggingContext);
			promptToUse = data.getPrompt();
		}

		return promptToUse;
	}

	/**
	 * Builds the HTML SELECT element for the valid values of the preference.
	 * @param data
	 * @return
	 */
	public String getBodyOutputString(GuiDefDataInterface data) throws RemoteException {
		// Only the Locale.DefaultLocale case can clear this; for every other key a matching option
		// is always marked SELECTED.
		boolean selectMatchIfFound = true;
		StringBuffer sbuf = new StringBuffer();
		String profileCurrentValue = data.getProfileCurrentValue();

		Locale userLocale = Locale.getDefault();
		try {
			if (m_profile != null) {
				userLocale = m_profile.getLocale();
			}
		} catch (ConfigurationPropertiesException e) {
			Logger.warn(e.getMessage(), _loggingContext);
		}

		/*
		 * The stored locale may be a full locale such as "en_US" while the valid values
		 * only list the language, e.g. "en".  If the current value has no exact match,
		 * fall back to the language part before the first underscore.
		 */
		
		if (data.getPrefKey().equals("Locale.DefaultLocale")) {
			// Without a person-level override, no option is preselected, so the inherited locale
			// is shown only as the default label.
			if (data.isSetAsOverride()) {
				selectMatchIfFound = true;
			} else {
				selectMatchIfFound = false;
			}
			
			boolean foundIt = false;
			Iterator profileValueIt = data.getValidValues().iterator();
			
			while (profileValueIt.hasNext()) {
				Object obj = profileValueIt.next();
				
				if (! (obj instanceof String)) {
					continue;
				}
				
				String internalVal = (String) obj;
				
				if (internalVal.equals(profileCurrentValue)) {
					foundIt = true;
					break;
				}
			}

			// Example: "en_US" with no exact entry but an "en" entry becomes "en". A leading
			// underscore (indexOf 0) is not treated as a separator.
			if (!foundIt && profileCurrentValue != null && profileCurrentValue.indexOf("_") > 0) {
				String tmpProfileCurrentValue = profileCurrentValue.substring(0, profileCurrentValue.indexOf("_"));
				Iterator tmpValueIt = data.getValidValues().iterator();
				
				while (tmpValueIt.hasNext()) {
					Object obj = tmpValueIt.next();
					
					if (! (obj instanceof String)) {
						continue;
					}
					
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

		// Example format:
		// <SELECT NAME="fontType">
		// <OPTION VALUE="0">0 = Normal
		// <OPTION VALUE="1" SELECTED >1 = Italic
		// <OPTION VALUE="16">16 = Bold
		// </SELECT>
		sbuf.append("<SELECT NAME=\"" + data.getPrefKey() + "\">" + "\n");
		String defaultVal = data.getDefaultValue();		// This is an internal value
		String userDefaultVal = null;
		
		// Valid values can be plain Strings or OMRGuiDefValidValueItem. Any other type leaves
		// internalVal null, and internalVal.equals below then throws a NullPointerException.
		Iterator it = data.getValidValues().iterator();
		while (it.hasNext()) {
			Object obj = it.next();			
			String internalVal = null;
			String internalToTranslate = null;

			if (obj instanceof String) {
				// The internal value is also the translatable key.
				internalVal = (String) obj;
				internalToTranslate = (String) obj;
			} else if (obj instanceof OMRGuiDefValidValueItem) {
				// Short internal value, plus a translatable key for the displayed value.
				internalVal = ((OMRGuiDefValidValueItem)obj).getValue();
				internalToTranslate = ((OMRGuiDefValidValueItem)obj).getDesc();
			}
			
			String userVal = internalVal;
			
			try {
				// Any failure during translation is logged and not rethrown, so one untranslatable
				// value still produces its option using the internal value.
				userVal = data.translateInternalVal(userLocale, internalToTranslate);
			} catch (Exception e) {
				Logger.warn(e.getMessage(), _loggingContext);
			}

			// Fall back to the internal value when no translation exists.
			if (userVal == null) {
				userVal = internalVal;
			}

			// Remembers the translated text of the default while the list is built, so the label
			// after the list shows the same wording as its option.
			if (internalVal.equals(defaultVal)) {
				userDefaultVal = userVal;
			}

			sbuf.append("<OPTION VALUE=\"" + internalVal + "\"");
			if (profileCurrentValue != null && internalVal.equals(profileCurrentValue) && selectMatchIfFound) {
				sbuf.append(" SELECTED ");
			}
			sbuf.append(">" + userVal + "\n");
		}

		// The default is not one of the listed values, so it is translated on its own.
		if (userDefaultVal == null) {
			userDefaultVal = data.translateInternalVal(userLocale, defaultVal);
		}
		
		// A blank translation is ignored and the raw internal default is shown.
		if (userDefaultVal != null && userDefaultVal.trim().length() > 0) {
			defaultVal = userDefaultVal;
		}

		sbuf.append("</SELECT>   " + RBLookup.GetStringResource("Default.Label.txt",userLocale) + " " + defaultVal + "\n");

		return sbuf.toString();
	}

	public String getDataClassName() {
		return "com.ralnoro.preferences.data.OMRGuiDefData";
	}
	
	/**
	 * Reads the submitted value for the preference key and sets it in the data piece.
	 * @param displayAttributes
	 * @param data
	 */
	
	public void pullInfoOutOfDisplayAndSetInData(Map displayAttributes, GuiDefDataInterface data)
		throws RemoteException {
		String valToSet = null;

		if (displayAttributes.containsKey(data.getPrefKey())) {
			Object obj = displayAttributes.get(data.getPrefKey());
			
			if (obj instanceof String) {
				valToSet = (String) obj;
			} else if (obj instanceof String[]) {
				String[] valueList = (String[]) obj;
				// Multi-valued request parameters use only the first value; an empty array throws
				// ArrayIndexOutOfBoundsException.
				valToSet = valueList[0];
			} else {
				String errorMsg = MessageFormat.format(RB.getStringResource("got_an_internal_map_with_contents_other_than_string_or_string_array.fmt.txt"),
					obj.getClass().getName());
				Logger.warn(errorMsg, _loggingContext);		
			}

			// Screens the submitted text before it is stored. A value of an unexpected type leaves
			// valToSet null, and that null is passed to screen.
			String screenedValToSet = InputScreener.screen(valToSet);
			data.setProfileCurrentValue(screenedValToSet);
			
			// Intercept the locale change call and dirty it for profile update back in the OMR.
			if (data.getPrefKey().equals("Locale.DefaultLocale")) {
				// The locale is marked dirty on every submit, even when the value is unchanged, so
				// that it is always written back.
				data.setDirty(true);	// do not trust isSetAsOverride() to determine new profile change
			}
		} else {
			String errorMsg = MessageFormat.format(RB.getStringResource("no_key_in_map_for_preference_key_provided.fmt.txt"),
				data.getPrefKey());
			Logger.warn(errorMsg, _loggingContext);			
		}
	}
		
	
	public String toStringGivenData(GuiDefDataInterface data) {
		StringBuffer sbuf = new StringBuffer();
		
		try {
		// The exceptions are swallowed, so a failure mid-way returns only the lines appended
		// before it.
		sbuf.append("Locale = " + (m_profile != null ? m_profile.getLocale().toString() : "unknown") + "\n");
		sbuf.append("Profile current value = " + data.getProfileCurrentValue() + "\n");
		sbuf.append("getDisplayPromptOutputString: " + getDisplayPromptOutputString(data) + "\n");
		sbuf.append("getBodyOutputString: " + getBodyOutputString(data) + "\n");
		}catch(RemoteException e){}catch(ConfigurationPropertiesException e){}
		return sbuf.toString();
	}
}
