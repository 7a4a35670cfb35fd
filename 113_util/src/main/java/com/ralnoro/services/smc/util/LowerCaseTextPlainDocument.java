package com.ralnoro.services.smc.util;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 *  The <code>LowerCaseTextPlainDocument</code> is an extension
 *  of {@link com.ralnoro.services.smc.util.TextPlainDocument
 *   com.ralnoro.services.smc.util.TextPlainDocument}
 *  formats a JTextField to store text as lower case
 *
 *  This is defined as javax.swing.JTextField should only
 *  be constructed with a javax.swing.text.PlainDocument
 *   - see {@link javax.swing.JTextField JTextField}
 *
 * @see javax.swing.JTextField
 * @see javax.swing.text.PlainDocument
 *
 */
public class LowerCaseTextPlainDocument extends TextPlainDocument {

	private static final long serialVersionUID = 3257567291406235184L;

	/**
	 * Creates a <code>LowerCaseTextPlainDocument</code> instance.
	 * Default maximum length is set to Integer.MAX_VALUE.
	 */
	public LowerCaseTextPlainDocument() {
		// This inherits the Integer.MAX_VALUE length limit of the parent's no-argument
		// constructor.
		super();
	}

    /**
    * Constructs a document whose maximum length is the given length.
    *
    *@param maxLength  maximum length for the text the document can hold
    *@throws IllegalArgumentException  if given maximum length is less
    * than zero (0)
    */
    public LowerCaseTextPlainDocument (int maxLength)
        throws IllegalArgumentException {
        super(maxLength);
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

        // Lower-cases before the parent's length check; the check uses the lower-cased length,
        // which can differ from the original for some locales.
        super.insertString(offset,
            (string == null) ? null : string.toLowerCase(), attributeSet);
    }
}
