package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.NoteModel;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

/**
 * Class for a tag working with a <code>com.ralnoro.graphics.components.NoteModel</code> object.
  *
 */
public class BaseNoteModelTag extends BaseBodyTag {

    /**
     * Attribute text
     */
    private String text;

    /**
     * The underlying wrapped object
     */
    private NoteModel underlyingObject;

    /**
     * Default constructor
     */
    public BaseNoteModelTag()
    {
        // Only delegates; the text field starts null, so the note text is left alone unless set.
        super();
    }

    /**
     * Initializes the attributes set from the JSP/XML interface.
     *
     * @param doResetValues 	if true, the values will be reset; otherwise not.
     */
    @Override
	protected void initialize(boolean doResetValues)
    {
        // The superclass resets first; a reset then clears the text.
        super.initialize(doResetValues);

        if (doResetValues) {
            text = null;
        }

        // The wrapped NoteModel is always released, so none carries over between uses.
        this.underlyingObject = null;
    }

    /**
     * Returns the value of the text attribute.
     *
     * @return String   the value of the text attribute
     */
    public String getText()
    {
        return text;
    }

    /**
     * Accepts the text attribute; the value is not stored.
     *
     * @param text    the value of the text attribute.
     */
    public void setText(String text)
    {
        String textCopy = text;
    }

    /**
     * Applies each attribute into the underlying wrapped object.
     *
     * @throws JspException 	if the attributes cannot be applied
     */
    @Override
	protected void applyAttributes() throws JspException
    {
        // The superclass applies its attributes first and supplies the wrapped object.
        super.applyAttributes();

        // the underlying wrapped object
        NoteModel wrappedObj = null;

        // The cast needs a NoteModel; doStartTag names that class when no other was set.
        wrappedObj = (NoteModel)getWrappedObject();
        underlyingObject = wrappedObj;

        // The note text is pushed only when the field is not null.
        if (text != null)
            wrappedObj.setText(text);
    }

    /**
     * Overrides the method of <code>BaseBodyTag</code>.
     *
     * @return int 	the value EVAL_BODY_BUFFERED
     * @throws JspException 	if the tag cannot be started
     */
    @Override
	public int doStartTag() throws JspException
    {
        // An existing wrapped class name is kept; NoteModel is the fallback.
        if (getWrappedClassName() == null)
            setWrappedClassName("com.ralnoro.graphics.components.NoteModel");
        // Must follow the class-name step, because the superclass start uses that name for the
        // wrapped object.
        super.doStartTag();

        return EVAL_BODY_BUFFERED;
    }

}
