package com.ralnoro.prompts.definitions;

import com.ralnoro.util.DateTypes;

import java.util.Date;

/**
 * Defines the read-write interface for prompts that accept a range of date values.
 *
 */
public interface MutableDateRangeDefinitionInterface
    extends DateRangeDefinitionInterface, MutableBaseDefinitionRangeInterface {

    /**
     * Sets the earliest date accepted for the prompt.
     * @param minimum Date containing the earliest date accepted for the prompt.
     */
    void setMinimum(Date minimum);

    /**
     * Sets the latest date accepted for the prompt.
     * @param maximum Date containing the latest date accepted for the prompt.
     */
    void setMaximum(Date maximum);

    /**
     * Sets the type of date to be used in the prompt.
     *
     * @param dateType DateTypes value indicating the type of date.
     * @see DateTypes
     */
    void setDateType(DateTypes dateType);
}
