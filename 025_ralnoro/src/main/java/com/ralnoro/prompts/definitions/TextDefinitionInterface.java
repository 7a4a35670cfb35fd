package com.ralnoro.prompts.definitions;

import com.ralnoro.util.SupportedSpecialValuesInterface;

import java.util.List;

/**
 * Interface to a text definition.
 */
public interface TextDefinitionInterface extends
    SelectableDefinitionInterface, ValueProviderDefinitionInterface,
    SupportedSpecialValuesInterface, HintableDefinitionInterface {
    /**
     * Forces the text to be upper case.
     */
    public static final String VALUE_TRANSFORM_UPPERCASE = "UPPERCASE";

    /**
     * Forces the text to be lower case.
     */
    public static final String VALUE_TRANSFORM_LOWERCASE = "LOWERCASE";

    /**
     * Trims leading and trailing spaces on the text value.
     */
    public static final String VALUE_TRANSFORM_TRIM = "TRIM";

    /**
     * Returns true if the prompt is masked. Masked prompts hide the input and
     * display password characters instead.
     *
     * @return masked the masked setting
     */
    public boolean isMasked();

    /**
     * If the prompt allows typing a value over multiple lines.
     *
     * @return allowMulitpleLines the new setting
     */
    public boolean isAllowMultipleLines();

    /**
     * Returns the number of lines of text to display to the user if multiple
     * lines are allowed.
     *
     * @return displayedLines the number of lines to display if multiple lines
     *         allowed
     */
    public int getDisplayedLines();

    /**
     * Returns the maximum number of lines of text allowed.
     *
     * @return maximumLines the maximum number of lines
     */
    public int getMaximumLines();

    /**
     * Returns the maximum length for this prompt's value. A negative value
     * indicates no constraint.
     *
     * @return maximumLength the maximum length of the value for this prompt
     */
    public int getMaximumLength();

    /**
     * Returns the minimum length of the this prompt's value.
     *
     * @return minimumLength a minimum length of the prompt's value
     */
    public int getMinimumLength();

    /**
     * Returns a list of case transforms to apply prior to validation and
     * assignment to the prompt value. The list elements must be
     * VALUE_TRANSFORM_UPPERCASE, VALUE_TRANSFORM_LOWERCASE, or
     * VALUE_TRANSFORM_TRIM. Both UPPERCASE and LOWERCASE may not be members of
     * the list at the same time.
     *
     * @return valueTransforms the transforms to apply
     */
    public List getValueTransforms();
    /**
     * Returns the encoding scheme to be used for the storage of masked text
     * prompt values: "base64", "sas001", "sas002", or <code>null</code>
     * for no encoding.
     *
     * @return encoding the encoding scheme used on masked text prompt values
     *
     */
    public String getMaskedTextEncoding();


    }
