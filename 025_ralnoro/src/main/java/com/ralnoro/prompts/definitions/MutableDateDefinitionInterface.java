package com.ralnoro.prompts.definitions;

import com.ralnoro.util.DateTypes;
import com.ralnoro.util.MutableSupportedSpecialValuesInterface;

import java.util.Date;

/**
 * Defines the read-write interface for prompts that accept date values.
 *
 */
public interface MutableDateDefinitionInterface
    extends DateDefinitionInterface, MutableSelectableDefinitionInterface,
        MutableValueProviderDefinitionInterface, MutableSupportedSpecialValuesInterface,
        MutableHintableDefinitionInterface {

    /**
     * Sets the latest date accepted for the prompt.
     * @param maximum Date containing the latest date accepted for the prompt.
     */
    void setMaximum(Date maximum);


    /**
     * Sets the earliest date accepted for the prompt.
     * @param minimum Date containing the earliest date accepted for the prompt.
     */
    void setMinimum(Date minimum);


    /**
     * Sets the type of date.
     *
     * @param dateType DateTypes value indicating the type of date.
     * @see DateTypes
     */
    void setDateType(DateTypes dateType);

}
