package com.ralnoro.servlet.tbeans.form;

/**
 * Abstract base class of the push buttons of a form
 * (<code>&lt;input type="button|submit|reset"&gt;</code>). A push button has
 * a type, a label written as its value and an optional onSubmit handler;
 * "onClick" names its modification event.
 */
public abstract class BasePushButton extends BaseFormElement
{
    /** the input type of the button: "button", "submit" or "reset" */
    private String type;

    /** the text shown on the button */
    private String label;

    /** the script run on submit */
    private String onSubmit;

    public BasePushButton()
    {
        super();

        // A plain button that does nothing until given a handler; the label starts empty.
        type = "button";
        label = "";
        // The label, not the type, is the data property, so binding a model value changes the
        // button's text.
        setObjectDataProperty("label");
        setModificationEventName("onClick");
    }

    /**
     * sets the input type of the button
     *
     * @param type "button", "submit" or "reset"
     */
    public void setType(String type)
    {
        // Only "button", "submit" and "reset" are valid input types; nothing here checks the
        // value.
        this.type = type;
    }

    public String getType()
    {
        return type;
    }

    /**
     * sets the text shown on the button
     *
     * @param label the text
     */
    public void setLabel(String label)
    {
        this.label = label;
    }

    public String getLabel()
    {
        return label;
    }

    /**
     * sets the script run on submit
     *
     * @param onSubmit the script
     */
    public void setOnSubmit(String onSubmit)
    {
        // Null until set, unlike type and label, which start non-null.
        this.onSubmit = onSubmit;
    }

    public String getOnSubmit()
    {
        return onSubmit;
    }
}
