package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The RB class provides static methods of retrieving String
 * values out of the Resources.properties files.
 * 
 */

public final class RB extends RBBase {
   /**static instance of this class*/
   private static RB rb = new RB();

   /**
         * Constructs an RB instance 
         * and sets the base name to <code>Resources</code>
         */
        public RB() {
                // Lookups use the bundle base name "Resources".
                super("Resources");
        }

        /**
         * Return a corresponding String resource from the <code>Resources.properties</code>
         * resource bundle. The <code>classKey</code> is joined with the <code>key</code>
         * to formulate the key to lookup the String.
         *
         * @param classKey -The class key for this request
         * @param key -The specific key lookup within this <code>classKey</code> to
         * retreive
         * @return String value contained in the resorces file with the specified <code>
         * classKey</code> and <code>key</code>
         */
	public static String getStringResource (String classKey,String key) {
        // The two parts are joined with no separator, so the class key must end with its own
        // delimiter, for example "MapComposite." plus "CrossingTitle.txt".
        return rb. _getStringResource(classKey+key);
    }
	
    /**
     * Return a corresponding String resource from the <code>Resources.properties</code>
     * resource bundle for the given locale. The <code>classKey</code> is joined with
     * the <code>key</code> to formulate the key to lookup the String.
     *
     * @param classKey -The class key for this request
     * @param key -The specific key lookup within this <code>classKey</code> to
     * retreive
     * @param locale the locale to use to lookup the String
     * @return String value contained in the resorces file with the specified <code>
     * classKey</code> and <code>key</code>
     */
    
    public static String getStringResource (String classKey,String key, Locale locale) {
        // Same key joining as above, looked up for the given locale.
        return rb._getStringResource(classKey+key,locale);
    }	
   /**
	* Return a corresponding String resource from the <code>Resources.properties</code>
	* resource bundle
	* @param key key to String value in the Resources file
	* @return String at this corresponding key
	*/
   public static String getStringResource (String key) {
   	return rb._getStringResource(key);
   }
	/**
    * Return a corresponding String resource from the 
    * resource bundle for a given locale
    * @param key key to String resource resource file
    * @param locale the locale to use to lookup the string
    * @return String resource for this particular key
    */
   public static String getStringResource(String key, Locale locale) {
	   return rb._getStringResource(key,locale);
   }
   
   /**
    * Returns the Resources bundle
    * @return ResourceBundle for this particular JVM
    */
   public static ResourceBundle getResources() {
   	  return rb._getResources();
   }

}
