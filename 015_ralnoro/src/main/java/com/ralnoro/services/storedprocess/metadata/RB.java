package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

// DO NOT modify or remove the class declaration (public final class RB).
public final class RB extends RBBase
{       
        // DO NOT remove the following declaration.
        private static RB rb=new RB();

        // Specify the base name of this RB class's properties file.
        public RB()
        {
                super("Resources");
        }

        public static String getStringResource(String prefix, String key)
        {
            // The prefix and key are concatenated directly with no separator, so the prefix must
            // include any separator it needs.
            return rb._getStringResource(prefix+key);
        }

        public static String getStringResource(String prefix, String key, Locale locale)
        {
            return rb._getStringResource(prefix+key, locale);
        }

        public static String getStringResource(String key)
        {
                return rb._getStringResource(key);
        }
        
        public static String getStringResource(String key, Locale locale)
        {
                return rb._getStringResource(key,locale);
        }

        public static ResourceBundle getResources()
        {
            return rb._getResources();
        }

}
