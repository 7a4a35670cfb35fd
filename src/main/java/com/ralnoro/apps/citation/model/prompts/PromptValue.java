package com.ralnoro.apps.citation.model.prompts;

/**
 * One value a prompt offers for choosing, with the label it is shown by.
 */
public class PromptValue
{
    private Object _value;
    private String _label;

    public Object getValue()
    {
        return _value;
    }

    public void setValue(Object value)
    {
        _value = value;
    }

    /** @return the label, or the value's text when no label was set */
    public String getLabel()
    {
        if (_label == null && _value != null)
            return String.valueOf(_value);
        return _label;
    }

    public void setLabel(String label)
    {
        _label = label;
    }

    public String toString()
    {
        return getLabel();
    }
}
