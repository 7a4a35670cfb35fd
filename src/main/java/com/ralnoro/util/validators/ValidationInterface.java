package com.ralnoro.util.validators;

import com.ralnoro.text.Message;

/**
 * Checks the values entered into a component (a text field, a table cell,
 * a navigation bar) before they are accepted. When a value is rejected, the
 * validator gives a message and a message code that describe why, which the
 * component passes to its error handler.
 */
public interface ValidationInterface
{
    /**
     * @param obj the component or object the value belongs to
     * @param value the value to check
     * @return true if the value is valid
     */
    public boolean validateValue(Object obj, Object value);

    /**
     * Gives the normal form of a valid value, for instance a trimmed string.
     * @param obj the component or object the value belongs to
     * @param value a value that validateValue accepted
     * @return the normalized value
     */
    public Object normalizeValue(Object obj, Object value);

    /**
     * @return the code of the message of the last rejected value, or null
     */
    public String getValidationMessageCode();

    /**
     * @return the message of the last rejected value, or null
     */
    public Message getValidationMessage();
}
