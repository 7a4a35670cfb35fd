package com.ralnoro.prompts.definitions;

import java.util.Locale;

/**
 * Defines the read-write interface for prompts that accept a range of values.
 *
 */
public interface MutableBaseDefinitionRangeInterface
    extends BaseDefinitionRangeInterface, MutablePromptDefinitionInterface,
    MutableRequiredDefinitionInterface {

    /**
     * Sets the label for the maximum value of the range, for the specified locale.
     * @param maxLabel String containing the maximum value label.
     * @param locale locale containing the locale to use.
     */
    void setMaxLabel(String maxLabel, Locale locale);


    /**
     * Sets the label for the minimum value of the range, for the specified locale.
     * @param minLabel String containing the minimum value label.
     * @param locale locale containing the locale to use.
     */
    void setMinLabel(String minLabel, Locale locale);
}
