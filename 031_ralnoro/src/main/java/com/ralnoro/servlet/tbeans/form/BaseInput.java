package com.ralnoro.servlet.tbeans.form;

/**
 * Abstract base class for text input classes
 *
 * this class extends the form element base class, adding
 *   text input specific behavior
 */
public abstract class BaseInput extends BaseFormElement
{

    /** the size  of this text input */
    private int size;

    /** the textual content of this form element */
    private String value;

    /** the maximum legnth for the text input */
    private int maximumLength;

    /** the initial text for this text field */
    private String initialText;

    /** whether this text input is read only  */
    private boolean readOnly;

    /**
     * Empty constructor
     */
    public BaseInput()
    {
        super();

        // Size and maximum length start at 0 rather than -1.
        size = 0;
        // The text and initial text start empty, not null.
        value = "";

        maximumLength = 0;

        initialText = "";

        readOnly = false;

        // The text is the data property, and "onChange" names the modification event.
        setObjectDataProperty("text");
        setModificationEventName("onChange");

        return;
    }

    /**
     * set the size of this text input.  This method is used to set the size ( number of CHARACTERS )
     * of the text input
     *
     * @param size the size of the text input
     */
    public void setSize(int size)
    {
        this.size = size;
        return;
    }

    /**
     * get the size of this text input.  This method is used to get the size ( number of CHARACTERS )
     * of the text input
     *
     * @return the size of the text input
     */
    public int getSize()
    {
        return size;
    }

    /**
     * sets the text for this form element
     *
     * @param value the text for this text field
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

    /**
     * set the maximum returned length of this text input
     * 
     * @param maximumLength the maximum allowable length of this text input 
     */
    public void setMaximumLength(int maximumLength)
    {
        // Stored unchecked; zero or negative values are kept as given.
        this.maximumLength = maximumLength;
        return;
    }

    /**
     * gets the maximum returned length of this text input
     * 
     * @return maximumLength the maximum allowable length of this text input 
     */
    public int getMaximumLength()
    {
        return maximumLength;
    }

    /**
     * Sets the readOnly property.
     *
     * @param readOnly the readOnly to set
     */
    public void setReadOnly(boolean readOnly)
    {
        this.readOnly = readOnly;
    }

    /**
     * Returns the readOnly property.
     *
     * @return the readOnly property
     */
    public boolean isReadOnly()
    {
        return readOnly;
    }

    /**
     * set the initial text that will appear in the text input
     *
     * @param initialText initial text of text input box
     */
    public void setInitialText(String initialText)
    {
        this.initialText = initialText;
        return;
    }

    /**
     * get the initial text
     *
     * @return initial text of text input box
     */
    public String getInitialText()
    {
        return initialText;
    }

}
