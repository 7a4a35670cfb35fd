package com.ralnoro.servlet.tbeans.form;

/**
 * Abstract base class for hidden objects
 *
 * this class extends the form element base class, adding
 *   hidden field specific behavior
 */
public abstract class BaseHidden extends BaseFormElement
{
    /** the value of this hidden field */
    private String value;

    /**
     * Empty constructor
     */
    public BaseHidden()
    {
        super();

        // Starts as an empty string, not null.
        value = "";

        // Names "text" as the data property, matching the setText and getText pair below.
        setObjectDataProperty("text");
        return;
    }

    /**
     * sets the text for this form element
     *
     * @param value the text for this hidden field
     */
    public void setText(String value)
    {
        this.value = value;
        return;
    }

    /**
     * returns the text for this form element
     *
     * @return the form element's text
     */
    public String getText()
    {
        return value;
    }

}
