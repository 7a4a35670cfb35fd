package com.ralnoro.servlet.tbeans.form;

/**
 * Abstract base class of the check boxes of a form
 * (<code>&lt;input type="checkbox"&gt;</code>). A check box has a text shown
 * beside it, a value posted when it is checked and its checked state; the
 * checked state is its data property, and "onClick" names its modification
 * event.
 */
public abstract class BaseCheckBox extends BaseFormElement
{
    /** the text shown beside the box */
    private String text;

    /** the value posted when the box is checked */
    private String value;

    /** whether the box is checked */
    private boolean selected;

    public BaseCheckBox()
    {
        super();

        // The text and value start empty, not null, and the box unchecked.
        text = "";
        value = "";
        selected = false;

        // The data property is the checked state, named "selected" to match getSelected and
        // setSelected.
        setObjectDataProperty("selected");
        // A change is signalled on click, since a check box changes state when clicked.
        setModificationEventName("onClick");
    }

    /**
     * sets the text shown beside the box
     *
     * @param text the text
     */
    public void setText(String text)
    {
        // Null is stored as given; only the constructor ensures an empty start.
        this.text = text;
    }

    /**
     * gets the text shown beside the box
     *
     * @return the text
     */
    public String getText()
    {
        return text;
    }

    /**
     * sets the value posted for this box when it is checked
     *
     * @param value the value
     */
    public void setValue(String value)
    {
        // An unchecked box sends no parameter at all, so absence, not an empty value, means
        // unchecked.
        this.value = value;
    }

    /**
     * gets the value posted for this box when it is checked
     *
     * @return the value
     */
    public String getValue()
    {
        return value;
    }

    /**
     * checks or unchecks the box
     *
     * @param selected true to check the box
     */
    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    /**
     * tells whether the box is checked
     *
     * @return true when the box is checked
     */
    public boolean getSelected()
    {
        return selected;
    }
}
