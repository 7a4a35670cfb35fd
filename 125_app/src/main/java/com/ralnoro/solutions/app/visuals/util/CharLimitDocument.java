package com.ralnoro.solutions.app.visuals.util;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Utility class providing a shared document model for JTextFields that prevents the user from entering more
 * characters than the limit to the JTextField who is referrencing this class.
 * 
 */
public class CharLimitDocument extends PlainDocument 
{	
	/**
	 * The character limit. If -1, no character limit exists and the user input is not filtered.
	 */	
	protected int characterLimit;	

	/**
	 * Constructor of CharLimitDocument. No filter is enabled by default.
	 */
	public CharLimitDocument() 
	{
		// A limit of -1 means no limit at all; other negative values would block every insert.
		this(-1);
	}
	
	/**
	 * Constructor of CharLimitDocument that applies a filter with a specified set of characterLimit.
	 * @param charLimit the characterLimit used as the filter.
	 */
	public CharLimitDocument(int charLimit) 
	{
		this.characterLimit = charLimit;
	}

	/**
	 * Override of insertString that applies the specified filter of characterLimit to prevent
	 * the user from entering too many characters.
	 * @param offs the initial character position.
	 * @param str the string inserted by the user.
	 * @param a the set of attributes.
	 */
	public void insertString(int offs, String str,
		AttributeSet a) throws BadLocationException 
	{
		int strLen = (str != null ? str.length() : 0);
		// Too long an insert is dropped entirely rather than cut short. For example, with limit 5
		// and 3 characters present, "ab" is accepted but "abc" is rejected. A null string passes
		// the check.
		if( (characterLimit == -1) || (getLength() + strLen <= characterLimit) )
		{
			super.insertString (offs, str, a);
		}
	}
	
	/**
	 * Set the character limit. The default is set at -1.
	 * @param limit the character limit.
	 */
	public void setCharacterLimit(int limit)
	{
		// Lowering the limit does not trim existing text; it only blocks later inserts.
		this.characterLimit = limit;
	}
	
	/**
	 * Get the character limit.
	 * @return the character limit.
	 */	
	public int getCharacterLimit()
	{
		return characterLimit;
	}
}
