package com.ralnoro.prompts.definitions;

import java.util.Locale;

/**
 * Interface that all prompt definitions that work under a BaseRangeDataType should implement.
 */
public interface BaseDefinitionRangeInterface extends PromptDefinitionInterface {

    /**
     * Name for horizontal layout.
     */
    public static final String _HORIZONTAL_LAYOUT = "_HORIZONTAL_LAYOUT";

    /**
     * Returns whether the associated prompt is required. Boolean value
     * 
     * @return boolean value indicates if required or not
     */
    public boolean isRequired();

    /**
     * Gets the localized label for the maximum value or null if no label is defined.
     * 
     * @param locale the Locale for which you want the label raw string for.
     * @return label for max value
     */
    public String getMaxLabel(Locale locale);

    /**
     * Gets the localized label for the minimum or null if no label is defined.
     * 
     * @param locale the Locale for which you want the label raw string for.
     * @return the label for min value
     */
    public String getMinLabel(Locale locale);

}
