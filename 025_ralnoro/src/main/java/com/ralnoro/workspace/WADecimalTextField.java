package com.ralnoro.workspace;

import java.awt.Font;
import java.awt.FontMetrics;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;

import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * This class contains all the code necessary to display a decimal text field.  It 
 * inherits its functionality from <b>WATextField</b>, but it has its own implementation
 * of the Document class specific to dealing with decimal numbers.  It supports 
 * only digits, a decimal point, and a negative sign.
 */
public class WADecimalTextField extends WATextField
	{
	//////////////////////////////////////////////////////////////////////
	// Exception class

	/** Exception to be thrown when the text contains an invalid decimal string. */
	public class IllegalDecimalException extends Exception
		{
		private static final long serialVersionUID = 1L;

		public IllegalDecimalException(String message)
			{
			super(message);
			}
		}

	//////////////////////////////////////////////////////////////////////
	// Document class

	/**
	 * Custom Document class used to implement a WADecimalTextField.
	 * @see javax.swing.text.PlainDocument
	 */
	protected static class DecimalDocument extends WsLimitedPlainDocument
		{
        private static final long serialVersionUID = 1L;

        //**********************************************************
		// Class variables
		
		private static final char SEPARATOR = (new DecimalFormatSymbols()).getDecimalSeparator();
		private static final char NEGATIVE_SIGN = (new DecimalFormatSymbols()).getMinusSign();

		//**********************************************************
		// Member variables
		
		private int m_maxDecimalDigits;
		private boolean m_bAllowNegatives;

		//**********************************************************
		// Public methods

		/** 
		 * Set the maximum number of decimal digits allowed after the decimal separator.
		 */
		public void setMaxDecimalDigits(int decimalDigits)
			{
			m_maxDecimalDigits = decimalDigits;
			}

		/** 
		 * Returns the maximum number of decimals allowed after the decimal separator.
		 */
		public int getMaxDecimalDigits()
			{
			return m_maxDecimalDigits;
			}

		/** 
		 * Set the flag mandating whether negative numbers are allowed or not. 
		 */
		public void setAllowNegatives(boolean allowNegative)
			{
			m_bAllowNegatives = allowNegative;
			}

		/** 
		 * Returns the flag indicating whether negatives are allowed or not. 
		 */
		public boolean getAllowNegatives()
			{
			return m_bAllowNegatives;
			}

		/**
		 * Override the insertString() method so that we can parse decimal numbers.
		 */
		public void insertString(int iText, String sText, AttributeSet attributes)
			throws BadLocationException
			{
			// Empty or null inserts are ignored and do not clear any message being shown.
			if ((sText == null) || (sText.length() == 0))
				{
				return;
				}

			String sError = null;

			char[] caSource = sText.toCharArray();
			for (int iSource = 0; iSource < caSource.length; ++iSource)
				{
                char c = caSource[iSource];
                
                // This check comes before the character check so that a minus sign gets the more
                // specific message when negatives are not allowed.
                if ((getAllowNegatives() == false) && (c == NEGATIVE_SIGN))
                    {
                    sError = bundle.getString("Common.NegativeNumbersNotAllowedErrorMessage.txt");
                    break;
                    }
                
				if (!Character.isDigit(c) && (c != SEPARATOR) && (c != NEGATIVE_SIGN))
					{
					sError = bundle.getString("Common.DecimalCharactersOnlyErrorMessage.txt");
					break;
					}
				}

			if (sError == null)
				{
				// The text as it would read after the insert: text before the position, the new
				// text, and text after it.
				String sFullText = new StringBuffer()
					.append(getText(0, iText))
					.append(sText)
					.append(getText(iText, getLength() - iText))
					.toString();

                // Check the decimal separator.
				int iDecimal = sFullText.indexOf(SEPARATOR);
				if (iDecimal != -1)
					{
					// A second separator can never be at index 0, so > 0 finds any duplicate.
					if (sFullText.indexOf(SEPARATOR, iDecimal + 1) > 0)
						{
						sError = bundle.formatString("Common.DecimalSeparatorErrorMessage.txt", String.valueOf(SEPARATOR));
						}
					else
						{
						// Counts the characters after the separator; e.g. "12.345" has iDecimal 2,
						// giving 6-2-1 = 3 digits, which fails when the limit is 2.
						if (sFullText.length() - iDecimal - 1 > m_maxDecimalDigits)
							{
							sError = bundle.formatString("Common.DecimalDigitMaxLimitErrorMessage.txt", Integer.toString(m_maxDecimalDigits));
							}
						}
					}

                // Now that we've checked the decimal separator, check the negative sign.
                int iNegative = sFullText.indexOf(NEGATIVE_SIGN);

                if ((iNegative != -1) && (sError == null))
                    {
					if (sFullText.indexOf(NEGATIVE_SIGN, iNegative + 1) > 0)
						{
						sError = bundle.formatString("Common.NegativeSymbolErrorMessage.txt", String.valueOf(NEGATIVE_SIGN));
						}
					else
						{
						// If the index of the negative sign is not at 0, then it
                        // signals an error.
                        if (iNegative != 0)
                            {
                            sError = bundle.getString("Common.InsertNegativeSignErrorMessage.txt");
                            }
                        }
                    }
                }
			
			// Without a message displayer, an error still stops the insert, but no message
			// is shown.
			if ((sError != null) && (s_msgDisplayer != null))
				{
				s_msgDisplayer.displayMessage(sError);
				m_bMessage = true;
				return;
				}
			if (sError != null)
				{
				return;
				}

			// After a valid insert, clears the error message shown earlier, so the message lasts
			// only until the next accepted edit.
			if (m_bMessage)
				{
				s_msgDisplayer.displayMessage("");
				m_bMessage = false;
				}

			super.insertString(iText, sText, attributes);
			}
		}
	
	//////////////////////////////////////////////////////////////////////
	// Data members

    private static WAdminResource bundle = WAdminResource.getBundle((WADecimalTextField.decimalTextFieldClass == null) ? (WADecimalTextField.decimalTextFieldClass = classForName("com.ralnoro.workspace.WADecimalTextField")) : WADecimalTextField.decimalTextFieldClass);
	private int m_columnWidth = 0;

	//////////////////////////////////////////////////////////////////////
	// Methods

	/**
	 * Constructs a decimal text field that does not allow negative numbers.
	 */
	public WADecimalTextField()
		{
		this(false);
		}
	
	/**
	 * Constructs a decimal text field and sets the m_bAllowNegatives flag.
	 */
	public WADecimalTextField(boolean allowNegative)
		{
		setHorizontalAlignment(SwingConstants.RIGHT);
		((DecimalDocument)getDocument()).setAllowNegatives(allowNegative);
		// Integer.MAX_VALUE means no limit on digits after the separator until a caller sets one.
		setMaxDecimalDigits(Integer.MAX_VALUE);
		}

	/**
	 * Called by the superclass constructor, so the document exists before the casts in the
	 * constructor run.
	 */
	protected Document createDefaultModel()
		{ 
		return new DecimalDocument();
		}
		
	/** 
	 * Returns the flag indicating whether negatives are allowed or not. 
	 */
	public boolean getAllowNegatives()
		{
		return ((DecimalDocument)getDocument()).getAllowNegatives();
		}

	/** 
	 * Set the flag mandating whether negative numbers are allowed or not. 
	 */
	public void setAllowNegatives(boolean allowNegative)
		{
		((DecimalDocument)getDocument()).setAllowNegatives(allowNegative);
		}

	/**
	 * Set the maximum number of decimal digits allowed after the decimal separator.
	 */
	public void setMaxDecimalDigits(int decimalDigits)
		{
		((DecimalDocument)getDocument()).setMaxDecimalDigits(decimalDigits);
		}

	/**
	 * Returns the maximum number of decimals allowed after the decimal separator.
	 */
	public int getMaxDecimalDigits()
		{
		return ((DecimalDocument)getDocument()).getMaxDecimalDigits();
		}

	/**
	 * Extracts the decimal number from the text box text and returns it as a double.
	 * @return The decimal number in the text field as a double.
	 * @throws IllegalDecimalException if the text field text is not a valid decimal.
	 */
	public double getValue() throws IllegalDecimalException
		{
		// The -1 is never returned: a parse failure throws instead.
		double iValue = -1;
		try
			{
            // Grouping is turned off to match the document, which accepts no grouping characters,
            // and the number of fraction digits is unlimited. Parsing uses the same locale symbols
            // as the document.
            DecimalFormat df = (DecimalFormat)DecimalFormat.getNumberInstance();
            df.setGroupingUsed(false);
            df.setMaximumFractionDigits(Integer.MAX_VALUE);
            
            iValue = df.parse(this.getText()).doubleValue();
			}
		catch (ParseException e)
			{
            Workspace.getLogger("com.ralnoro.workspace.components").warn("Error in WADecimalTextField");

            String message = null;
            if (((DecimalDocument)getDocument()).getAllowNegatives() == true)
                {
                message = bundle.formatString("WADecimalTextField.IllegalDecimalException.Negative.fmt", this.getText());                
                }
            else
                {
                message = bundle.formatString("WADecimalTextField.IllegalDecimalException.NoNegative.fmt", this.getText());                
                }
            
			throw new IllegalDecimalException(message);
			}

		return iValue;
		}

	/**
	 * Sets the text displayed with a formatted decimal number.
	 */
	public void setValue(double value)
		{
        // Uses the same format as getValue so that the text set here parses back and passes the
        // document checks; e.g. 1234.5 becomes "1234.5", not "1,234.5".
        DecimalFormat df = (DecimalFormat)DecimalFormat.getNumberInstance();
        df.setGroupingUsed(false);
        df.setMaximumFractionDigits(Integer.MAX_VALUE);
        
		this.setText(df.format(value));
		}

	/**
	 * Returns the column width for a decimal.
	 * The width is that of the '0' character in the font.
	 */
	public int getColumnWidth()
		{
		// Lazy evaluation of width.
		if (m_columnWidth == 0)
			{
			FontMetrics metrics = getFontMetrics(getFont());
			m_columnWidth = metrics.charWidth('0');
			}
		
		return m_columnWidth;
		}
	
	/**
     * Overrides setFont() so that "dirty" flag recalculates the column 
	 * width the next time its needed.
	 */
	public void setFont(Font font)
		{
		super.setFont(font);
		m_columnWidth = 0;
		}

	/*
	 * Resolves a class by name, rethrowing a missing class as
	 * NoClassDefFoundError.
	 */
	static Class decimalTextFieldClass;
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e1) {
			throw (NoClassDefFoundError) new NoClassDefFoundError()
					.initCause(e1);
		}
	}

	
	}
