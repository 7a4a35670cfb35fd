package com.ralnoro.servlet.tbeans.dataselectors.customizer.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
  The class RB is used to extract resources from the default resource
  bundle.

  <P> When localizing, all strings to be displayed to the user should
  be extracted from a resource bundle.

  @see com.ralnoro.util.RBBase
  @see java.util.ResourceBundle 
  @see java.util.MissingResourceException 
*/
public final class RB extends RBBase {

    /**
     * This single shared instance backs every static lookup, so all callers read one "Resources"
     * bundle.
     */
    private static RB rb = new RB();

    /**
      Create a resource bundle with this superclass.
    */
    public RB() { super("Resources"); }

    /**
	  Returns the String resource from the Resources ResourceBundle
	  that is mapped to the given class key subkey, uses the default
      Locale.

      @param classKey the class key which resouce is at a higher level than the key
	  @param subKey the subkey of the key
	  @return a String that this key maps to
      @throws MissingResourceException if no map for the given key exists
	*/
    public static String getStringResource(String classKey, String subKey) {
        // The key is plain concatenation with no separator. For example, classKey "A." with subKey
        // "b" looks up "A.b", so the caller supplies any delimiter. A null part becomes the text
        // "null".
        return rb._getStringResource(classKey+subKey);
    }


    /**
	  Returns the String resource from the Resources ResourceBundle
	  that is mapped to the given class key subkey, uses the provided
      Locale.

      @param classKey the class key which resouce is at a higher level than the key
	  @param subKey the subkey of the key
	  @return a String that this key maps to
      @throws MissingResourceException if no map for the given key exists
	*/
    public static String getStringResource(String classKey, String subKey
										  ,Locale locale) {
		// The same concatenated key is used as above, resolved against the given locale instead of
		// the default one.
		return rb._getStringResource(classKey+subKey, locale);
    }


    /**
	  Returns the String resource from the Resources ResourceBundle
	  that is mapped to the given key.

	  @param key the key whose mapping is to be returned
	  @return a String that this key maps to
      @throws MissingResourceException if no map for the given key exists
	*/
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }



    /**
	  Returns the String resource from the Resources ResourceBundle
	  that is mapped to the given key, uses the provided Locale.

	  @param key the key whose mapping is to be returned
	  @return a String that this key maps to
      @throws MissingResourceException if no map for the given key exists
      @see java.util.ResourceBundle 
      @see java.util.MissingResourceException 
	*/
    public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
    }


    /**
      @return the Resources ResourceBundle
     */
   public static ResourceBundle getResources() {
       return rb._getResources();
   }

}
