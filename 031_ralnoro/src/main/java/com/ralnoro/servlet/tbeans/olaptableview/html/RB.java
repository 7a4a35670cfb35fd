package com.ralnoro.servlet.tbeans.olaptableview.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A single shared instance loads the "Resources" bundle. Every static getter goes through it.
 */
public final class RB extends RBBase{
        private static RB rb = new RB();

        public RB() {
                super("Resources");
        }
        //gets the value for the passed in key prefix and key
        public static String getStringResource(String exceptionClass, 
                                        String key) 
        { return rb._getStringResource(exceptionClass + key);
        }

        //gets the value for the passed in key prefix and key in the given locale
        public static String getStringResource(String exceptionClass, 
												String key,
												Locale locale) 
        { return rb._getStringResource(exceptionClass + key, locale);
        }

        //gets the value for the passed in key
        public static String getStringResource(String key) 
        { return rb._getStringResource(key);
        }

        //gets the value for the passed in key in the given locale
        public static String getStringResource(String key,
												Locale locale) 
        { return rb._getStringResource(key, locale);
        }

        //returns the underlying resource bundle
        public static ResourceBundle getResources() 
        { return rb._getResources();
        }
}
