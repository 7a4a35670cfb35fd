package com.ralnoro.services.smc.util;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 *  The <code>DigitPlainDocument</code> is an extension
 *  of javax.swing.text.PlainDocument
 *  used to format a JTextField that can hold only digits
 *
 *  This is defined as javax.swing.JTextField should only
 *  be constructed with a PlainDocument - see
 *  {@link javax.swing.JTextField JTextField}
 *
 * @see javax.swing.JTextField
 * @see javax.swing.text.PlainDocument
 *
 */
public class DigitPlainDocument extends PlainDocument {

	private static final long serialVersionUID = 3904964153117782833L;

	private int _maxLength; // maximum number of characters to accept
    private int _minValue  = Integer.MIN_VALUE;
    private int _maxValue  = Integer.MAX_VALUE;

    /**
    * Constructs a document whose maximum length is the given length.
    *
    *@param maxLength  maximum length for the text the document can hold
    *
    *@throws IllegalArgumentException  if given maximum length is less
    * than zero (0)
    */
    public DigitPlainDocument(int maxLength) throws IllegalArgumentException {
        // The min and max stay at the full int range; only the length limit is taken from the
        // argument.
        setMaxLength(maxLength);
    }

    /**
    * Constructs a document whose minimum and maximum values are the given
    * values.
    *
    * @param  minValue  the minimum allowable value for this document
    * @param  maxValue  the maximum allowable value for this document
    * @throws IllegalArgumentException if minValue is greater than maxValue
    */
    public DigitPlainDocument(int minValue, int maxValue) throws
        IllegalArgumentException {
        setMinValue(minValue);
        // Min is set first, so the check against the current max always succeeds; setMaxValue then
        // derives the maximum length.
        setMaxValue(maxValue);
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
     * @throws javax.swing.text.BadLocationException if the resulting
     * value is less than both one (1) and the minimum, or greater than the maximum
     */
    public void insertString(int offset, String string, AttributeSet attributeSet)
        throws BadLocationException {

        StringBuffer sb = new StringBuffer(getText(0, getLength()));
		sb.insert(offset, string);
		if (sb.length() > 0) {
		    // Any nonempty text must parse as an int, so a non-digit or a value beyond int range
		    // throws NumberFormatException, not BadLocationException.
		    final int intValue = Integer.parseInt(sb.toString());
		    // Values above _maxValue are refused. Values below 1 are refused unless _minValue allows
		    // them; a minimum above 1 is not checked here so that partial input can still be typed.
		    if (intValue < Math.min(1, _minValue) || intValue > _maxValue) {
			    throw new BadLocationException(string, offset);
		    }
		}
		// An insert that would exceed the length limit is silently dropped, not rejected with an
		// exception.
		if (getLength() + string.length() <= _maxLength) {
            super.insertString(offset, string, attributeSet);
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
        if (maxLength >= 0) {
            _maxLength = maxLength;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * This method will change the maximum length of the document
     * base on the minimum and/or maximum port values.
     */
    public void setMaxLength() {

        final String maxPort  = Integer.toString(_maxValue);
        final int    maxPortLength = maxPort.length();

        final String minPort  = Integer.toString(_minValue);
        final int    minPortLength = minPort.length();

        // The limit is the longer decimal form, minus sign included: for min 1 and max 65535 this
        // gives 5, and for min -100 and max 99 it gives 4.
        final int    maxLength  = (maxPortLength > minPortLength)
            ? maxPortLength: minPortLength;

        setMaxLength(maxLength);
    }

    /**
    * Changes the minimum allowable value.
    *
    * @param  minValue  the minimum that you allow this document to have
    * @throws IllegalArgumentException if minValue is greater than maxValue
    * @see #setMaxValue(int)
    */
    public void setMinValue(int minValue) throws IllegalArgumentException {
    	if (minValue <=  _maxValue) {
            _minValue = minValue;
    	} else {
    		throw new IllegalArgumentException();
    	}
    }

    /**
    * Gets the maximum allowable value of this document.
    *
    * @return  the maximum allowable value of this document
    */
    public final int getMaxValue() {
        return _maxValue;
    }

    /**
    * Gets the minimum allowable value of this document.
    *
    * @return  the minimum allowable value of this document
    */
    public final int getMinValue() {
        return _minValue;
    }

    /**
     * Changes the maximum allowable value of this document.
     *
     * @param  maxValue  the maximum that you allow this document to have
     * @throws IllegalArgumentException if maxValue is less than minValue
     * @see #setMinValue(int)
     */
    public void setMaxValue(int maxValue) throws IllegalArgumentException {
    	if (maxValue >= _minValue) {
    		_maxValue = maxValue;
        	// Only a change to the max recomputes the length; setMinValue on its own does not.
        	setMaxLength();
    	} else {
    		throw new IllegalArgumentException();
    	}
    }
}
