/*
 * Renders a preference as a single HTML text input and reads the submitted value back into the
 * preference's data object. The prompt and body are both looked up in resource bundles for the
 * user's locale, which comes from the profile set through setProfile and falls back to the JVM
 * default when no profile is set or its locale cannot be read. The body shows the current value,
 * escaped, then a localized default label and the default value. On submit,
 * pullInfoOutOfDisplayAndSetInData reads the form entry under the preference key, screens it and
 * stores it as the current value.
 */
package com.ralnoro.preferences.editors;

import com.ralnoro.preferences.ConfigurationPropertiesException;
import com.ralnoro.preferences.Logger;
import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.preferences.data.GuiDefDataInterface;
import com.ralnoro.preferences.res.RB;
import com.ralnoro.preferences.res.RBLookup;
import com.ralnoro.webapp.input.screening.InputScreener;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;

/**
 * <code>CustomEditor</code> object which represents a simple
 * entry field.
 * <p>
 * It also returns the <i>data class</i>, i.e., the
 * <code>GuiDefDataInterface</code> class name which this class's object
 * will be associated with.
 * 
 * @see com.ralnoro.preferences.data.GuiDefDataInterface
 * @see com.ralnoro.preferences.data.OMRGuiDefData
 *
 * 
 */
public class EntryFieldEditor
implements CustomEditor
{
    /**
	 * For serialization
	 */
	static final long serialVersionUID=4861036396239589408L;
	//
	private String _loggingContext = getClass().getName();
    /**
     * Stays null until setProfile is called; while it is null, rendering uses the JVM default
     * locale and toStringGivenData reports the locale as "unknown".
     */
    private SASProfileInterface m_profile = null;
    
    /* (non-Javadoc)
	 * @see com.ralnoro.preferences.editors.CustomEditor#setProfile(com.ralnoro.preferences.SASProfileInterface)
	 */
	public void setProfile(SASProfileInterface profile) 
			throws RemoteException
	{
		m_profile = profile;
	}

	public String getDisplayPromptOutputString(GuiDefDataInterface withData)
        throws RemoteException
    {
        String promptToUse = withData.getPrompt();
        // Fallback locale, kept when there is no profile or when the profile's getLocale throws.
        Locale userLocale = Locale.getDefault();
        try
        {
            if (m_profile != null)
            {
                userLocale = m_profile.getLocale();
            }
        }
        catch (ConfigurationPropertiesException cpe)
        {
            Logger.warn(cpe.getMessage(), _loggingContext);
        }
        // The stored prompt serves as a resource key; a prompt with no bundle entry in this locale
        // is shown as is.
        promptToUse = RBLookup.GetStringResource(
            withData.getPrompt()
            , userLocale
        );
        if (promptToUse == null)
        {
            promptToUse = withData.getPrompt();
        }
        
        return promptToUse;
    }

    public String getBodyOutputString(GuiDefDataInterface withData)
        throws RemoteException
    {
        StringBuffer sbuf = new StringBuffer();
        String profileCurrentValue = withData.getProfileCurrentValue();
        Locale userLocale = Locale.getDefault();
        try
        {
            if (m_profile != null)
            {
                userLocale = m_profile.getLocale();
            }
        }
        catch (ConfigurationPropertiesException cpe)
        {
            Logger.warn(cpe.getMessage(), _loggingContext);
        }
        String defaultVal = withData.getDefaultValue();
        // The internal default value is translated for display; a null or blank translation leaves
        // the internal value in place.
        String userDefaultVal = withData.translateInternalVal(userLocale, defaultVal);
        if ((userDefaultVal == null) || (userDefaultVal.trim().length() == 0))
        {
            // do nothing; we'll just keep the original default value
        }
        else
        {
            // put in the localized value
            defaultVal = userDefaultVal;
        }
        
        // The control name is exactly the preference key, so it passes the startsWith check in
        // EditorInstanceImpl.isValid and matches the key that pullInfoOutOfDisplayAndSetInData
        // later looks up. Of the inserted values, only the current value goes through
        // encodeAttributeValue.
        sbuf.append( "<INPUT NAME=\""
            + withData.getPrefKey()
            + "\" VALUE=\""
            +  encodeAttributeValue(profileCurrentValue)
            + "\" >  "
            + RBLookup.GetStringResource("Default.Label.txt", userLocale)
            + " "
            + defaultVal
            + "\n"
        );
        return sbuf.toString();
    }

    /**
     * Escapes the five characters that are special in a quoted HTML attribute. For example, a"b
     * becomes a&quot;b. Null passes through as null.
     */
    private static String encodeAttributeValue(String text)
    {
        if (text == null)
        {
            return null;
        }
        // The input length is only a starting capacity, because each escaped character grows to
        // between four and six characters.
        StringBuffer out = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                // For example, O'Brien becomes O&#39;Brien.
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    public String toStringGivenData(GuiDefDataInterface data)
    {
        StringBuffer sbuf = new StringBuffer();
        try
        {
        // Any exception ends the appends early, so the text built up to that point is returned
        // without an error.
        sbuf.append( "Locale = "
            + (m_profile != null ? m_profile.getLocale().toString() : "unknown")
            + "\n"
        );
        sbuf.append( "Profile current value = "
            + data.getProfileCurrentValue()
            + "\n"
        );
        sbuf.append( "getDisplayPromptOutputString: "
            + this.getDisplayPromptOutputString(data)
            + "\n"
        );
        sbuf.append( "getBodyOutputString: "
            + this.getBodyOutputString(data)
            + "\n"
        );
        }
        catch (RemoteException re)
        { }
        catch (ConfigurationPropertiesException cpe)
        { }
        return sbuf.toString();
    }
    
    /**
     * @return the String representation of the class which contains user 
     * information which drives the editor
     */
    public String getDataClassName()
    {
        // Names the data class this editor is paired with, here the default OMR-backed one.
        return "com.ralnoro.preferences.data.OMRGuiDefData";
    }
    
    public void pullInfoOutOfDisplayAndSetInData(Map displayAttributes, GuiDefDataInterface data)
    	throws RemoteException
    {
        String valToSet = null;
        // When the key is missing, only a warning is logged, so the data object's current value
        // and dirty flag stay as they were.
        if (displayAttributes.containsKey(data.getPrefKey()))
        {
            Object obj = displayAttributes.get(data.getPrefKey());
            if (obj instanceof String)
            {
                // there's only one value
                valToSet = (String)obj;
            }
            else if (obj instanceof String[])
            {
                // there might be multiple... take the first
                String[] valueList = (String[])obj;
                // When several values arrive under one key, only the first is used.
                valToSet = valueList[0];
            }
            else
            {
                // i got something else
                String errorMsg = MessageFormat.format(
                    RB.getStringResource("got_an_internal_map_with_contents_other_than_string_or_string_array.fmt.txt")
                    , new Object[] { obj.getClass().getName() }
                );
                Logger.warn(errorMsg, _loggingContext);
            }
            String screenedValToSet = InputScreener.screen(valToSet);
            // setProfileCurrentValue compares the new value with the known OMR value to set the
            // dirty flag, so a later persist writes only a changed value.
            data.setProfileCurrentValue(screenedValToSet);
        }
        else
        {
            // log error, but don't report exception
            String errorMsg = MessageFormat.format(
                RB.getStringResource("no_key_in_map_for_preference_key_provided.fmt.txt")
                , new Object[] { data.getPrefKey() }
            );
            Logger.warn(errorMsg, _loggingContext);
        }
    }
}
