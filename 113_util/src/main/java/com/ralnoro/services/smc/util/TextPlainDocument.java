package com.ralnoro.services.smc.util;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 *  The <code>TextPlainDocument</code> is an extension
 *  of javax.swing.text.PlainDocument
 *  used to format a JTextField that character/string values
 *
 *  This is defined as javax.swing.JTextField should only
 *  be constructed with a PlainDocument
 *   - see {@link javax.swing.JTextField JTextField}
 *
 * @see javax.swing.JTextField
 * @see javax.swing.text.PlainDocument
 *
 */
public class TextPlainDocument extends PlainDocument {

	private static final long serialVersionUID = 3832906541816100404L;

	// maximum number of characters to accept
	private int _maxLength;

	// "name" maximum characters to accept
	public static final int MAXLENGTH_NAME = 60;

	public static final int MAXLENGTH_DESC = 200;

	public static final int MAXLENGTH_PROPERTYNAME = 200;

	public static final int MAXLENGTH_PROPERTYVALUE = 1024;

	public static final int MAXLENGTH_CLASSIDENTIFIER = 256;

	public static final int MAXLENGTH_DIRECTORYNAME = 256;

	public static final int MAXLENGTH_HOSTNAME = 64;

	public static final int MAXLENGTH_USERID = 128;

	/**
	 * Creates a <code>TextPlainDocument</code> instance.
	 * Default maximum length is set to Integer.MAX_VALUE.
	 */
	public TextPlainDocument() throws IllegalArgumentException {

		// Integer.MAX_VALUE means no practical length limit.
		this(Integer.MAX_VALUE);
	}

    /**
    * Constructs a document whose maximum length is the given length.
    *
    *@param maxLength  maximum length for the text the document can hold
    *@throws IllegalArgumentException  if given maximum length is less
    * than zero (0)
    */
    public TextPlainDocument(int maxLength) throws IllegalArgumentException {
        setMaxLength(maxLength);
    }

    /**
     * Gets the maximum number of characters the document can hold.
     *
     * @return  the maximum number of characters the document can hold
     */
    public final int getMaxLength() {
        return _maxLength;
    }

    /**
     * Inserts a string into the document at given offset with given
     * attribute set.
     *
     * @param offset the offset in the document where to insert the string
     * @param string the string to insert
     * @param  attributeSet  the attribute set to add to the document
     * @throws javax.swing.text.BadLocationException
     */
    public void insertString(int offset, String string, AttributeSet attributeSet)
        throws BadLocationException {

    	// A null string inserts nothing.
    	if (string != null) {
        // The text is copied and the insert tried on the copy, so a bad offset throws before the
        // document is changed.
        StringBuffer sb = new StringBuffer(getText(0, getLength()));
        sb.insert(offset, string);

		// Only the combined length is checked; text over the limit is silently dropped as a whole,
		// not cut short.
		if (getLength() + string.length() <= _maxLength) {
            super.insertString(offset, string, attributeSet);
		}
    	}
    }

    /**
     * Sets the maximum number of characters the document can hold.
     *
     * @param  maxLength  the maximum number of characters the document holds
     * @throws IllegalArgumentException  if given maximum length is less
     * than zero (0)
     */
    public void setMaxLength(int maxLength)
        throws IllegalArgumentException {

        // Zero is allowed and makes every nonempty insert a no-op.
        if (maxLength > -1) {
            _maxLength = maxLength;
        } else {
            throw new IllegalArgumentException();
        }
    }
}
