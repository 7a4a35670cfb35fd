package com.ralnoro.preferences.res;

import com.ralnoro.preferences.Logger;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;

public class RBLookup
{
    public static String GetStringResource(String aKey, Locale aLocale)
    {
        // Starts as the key itself, so when neither lookup succeeds the caller gets the
        // untranslated key back instead of null or an exception.
        String retVal = aKey;
        
        try
        {
            // First try looking up the key as given
            retVal = RB.getStringResource(aKey, aLocale);
        }
        catch (MissingResourceException mre1)
        {
            // If we don't find the resource via the plain key, then
            //  see if we can find it via a '.txt' version of the key.
            //  If not, log the warning and return the original key.
            try
            {
                // The ".txt" suffix is appended to the key exactly as given, so a key already
                // ending in ".txt" is tried as "x.txt.txt".
                retVal = RB.getStringResource(aKey + ".txt", aLocale);
            }
            catch (MissingResourceException mre2)
            {
                // Neither the original key nor the key+'.txt' was found
                String errorMsg = MessageFormat.format(
                                      RB.getStringResource("no_resources_for_translating_internal_value.txt"),
                                      new Object[] { aKey });

                // Only a warning is logged.
                Logger.warn(errorMsg, RBLookup._loggingContext);
            }
        }
        
        return retVal;
    }
    
    private static final String _loggingContext = RBLookup.class.getName();
}
