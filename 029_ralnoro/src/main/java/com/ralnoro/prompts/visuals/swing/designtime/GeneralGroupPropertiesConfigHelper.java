/*
 * Defines four configuration elements for general group properties and maps each to a default help
 * key, which getDefaultHelpKey looks up for a given element.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.swing.visuals.BaseConfigHelper;
import com.ralnoro.swing.visuals.Config;

import java.util.HashMap;
import java.util.Map;

public class GeneralGroupPropertiesConfigHelper extends BaseConfigHelper {
   
	public static final Config.Element STANDARD = 
            new Config.Element(configElementValidator, "STANDARD", 18);
	public static final Config.Element TRANSPARENT = 
            new Config.Element(configElementValidator, "TRANSPARENT", 18);	
	public static final Config.Element SELECTION = 
            new Config.Element(configElementValidator, "SELECTION", 18);	
	public static final Config.Element SELECTION_DEPENDENT = 
            new Config.Element(configElementValidator, "SELECTION_DEPENDENT", 18);	

	
    /**
     * Filled once in the static block below; STANDARD and TRANSPARENT share one key, so both lead
     * to the same help entry.
     */
    private static Map defaultHelpKeys = new HashMap();
    static {
        defaultHelpKeys.put(STANDARD, "stdtransgentab");
        defaultHelpKeys.put(TRANSPARENT, "stdtransgentab");
        defaultHelpKeys.put(SELECTION, "selectiongentab");
        defaultHelpKeys.put(SELECTION_DEPENDENT, "seldepgentab");
    }

    /**
     * Returns null for any element not registered above, including a null argument, since
     * HashMap.get yields null for absent keys.
     */
    public static String getDefaultHelpKey(Config.Element stateElement) {
        return (String) defaultHelpKeys.get(stateElement);
    }
}
