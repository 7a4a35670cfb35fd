package com.ralnoro.ep.sascoder.ctm.ui;

import com.ralnoro.ep.sascoder.ctm.CTMFactory;
import com.ralnoro.ep.sascoder.ctm.meta.CTMOption;

/**
 * A control of the dialog, or one choice of an {@link OptionChoice}.
 * <ul>
 * <li>Made with an option type (a {@link CTMFactory} option code), it is a control editing an
 * option of that type, labelled with the label.</li>
 * <li>Made with a value, it is a choice: a plain option with the label as text and the value as
 * the value returned when it is chosen.</li>
 * </ul>
 * The limits (values, lengths, decimal places) and prompt message are written as attributes of
 * the option.
 */
public class OptionItem extends CTMUIElement
{
    public OptionItem(String name, String label, int optionType)
    {
        super(name);
        option = CTMFactory.createCTMOption(optionType);
        option.setName(name);
        option.setLabel(label);
    }

    public OptionItem(String name, String label, String value)
    {
        super(name);
        // A choice has no inputType: its label is the text shown and its value is written as
        // returnValue.
        option = new CTMOption();
        option.setName(name);
        option.setLabel(label);
        option.setReturnValue(value);
    }

    @Override
    protected String getTagName()
    {
        return "OptionItem";
    }

    /**
     * A null String removes the attribute. The int setters always write a value, so
     * setMaxLength(20) writes maxLength="20" and 0 writes "0".
     */
    public void setMinValue(String minValue) { option.setAttribute("minValue", minValue); }
    public void setMaxValue(String maxValue) { option.setAttribute("maxValue", maxValue); }
    /**
     * Takes text, unlike the other decimal-place setters.
     */
    public void setDecimalPlaces(String places) { option.setAttribute("decimalPlaces", places); }
    public void setMinDecimalPlaces(int places) { option.setAttribute("minDecimalPlaces", Integer.toString(places)); }
    public void setMaxDecimalPlaces(int places) { option.setAttribute("maxDecimalPlaces", Integer.toString(places)); }
    public void setMinLength(int length) { option.setAttribute("minLength", Integer.toString(length)); }
    /**
     * These attributes go out after required, in the order each was first set.
     */
    public void setMaxLength(int length) { option.setAttribute("maxLength", Integer.toString(length)); }
    /** The hint shown in an empty field. */
    public void setPromptMessage(String message) { option.setAttribute("promptMessage", message); }
}
