package com.ralnoro.servlet.tbeans.tableview.hdml;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

   /**
    * RB (ResourceBundle) class for com.ralnoro.servlet.tbeans.tableview.hdml.
    */ 
  final public class RB extends RBBase {

    /**
     * Loads the bundle with base name "Resources" through RBBase.
     */
    public RB() {
      super("Resources");
    }

    /** 
     * Method getStringResource
     *
     * @param compName  the String(Root Key)  
     * @param resName  the String(Resource Name)  
     *
     * @return String
     *
     * @see java.lang.String 
     */
    public static String getStringResource(String compName, 
      String resName) {
      // Keys are compName + resName with nothing in between, so compName must carry its own
      // trailing dot: "CellContentsNoRowsRenderer." + "noRows.txt".
      return rb._getStringResource(compName + resName);
    }

    /** 
     * Method getStringResource
     *
     * @param compName  the String(Root Key)  
     * @param resName  the String(Resource Name)  
     * @param locale the Locale
     *
     * @return String
     *
     * @see java.lang.String 
     */
    public static String getStringResource(String compName, 
      String resName, Locale locale) {
      // Same join as above, looked up for the given locale.
      return rb._getStringResource(compName + resName, locale);
    }

    /** 
     * Method getStringResource
     *
     * @param keyName  the String(ResourceBundle Key)  
     *
     * @return String
     *
     * @see java.lang.String 
     */
    public static String getStringResource(String keyName) {
      return rb._getStringResource(keyName);
    }

    /** 
     * Method getStringResource
     *
     * @param keyName  the String(ResourceBundle Key)  
     * @param locale the Locale
     *
     * @return String
     *
     * @see java.lang.String 
     */
    public static String getStringResource(String keyName, Locale locale) {
      return rb._getStringResource(keyName, locale);
    }

    /**
     * Method getResources
     *
     * @return ResourceBundle
     *
     * @see java.util.ResourceBundle
     */
    public static ResourceBundle getResources() {
      return rb._getResources();
    }

    /** 
     * Current instance of this RB
     */
    private static RB rb = new RB();
}
