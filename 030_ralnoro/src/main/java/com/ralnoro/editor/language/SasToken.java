/*
 * Holds the state of one scanned token: its start and end offsets, a separately stored length, its
 * text, type and subtype codes, a validity flag and a display color. The text lives in one buffer
 * that is created once and then cleared and refilled in place by Reset, Copy and SetValue. Reset
 * puts every field back to its default so the object can be reused, and Copy overwrites this token
 * with another's values.
 */
package com.ralnoro.editor.language;

import java.awt.Color;

public class SasToken
	{
	// TYPE DEFINITIONS
	public static final int   T_EOF							= -1;

	public static final int   T_WHITESPACE					= 0;
	public static final int   T_IDENTIFIER					= 2;
	public static final int   T_LITERAL						= 3;
	public static final int   T_INTEGER						= 4;
	public static final int   T_REAL						= 5;
	public static final int   T_IDDOTID						= 6;
	public static final int   T_FORMATID					= 7;
	public static final int   T_DATECONSTANT 				= 8;
	public static final int	  T_TIMECONSTANT				= 9;
	public static final int   T_DATETIMECONSTANT 			= 10;
	public static final int   T_MISSINGCONSTANT 			= 11;
	public static final int   T_NLITERAL 					= 12;
	
	public static final int   T_COMMENT						= 21;
	public static final int   T_OTHER						= 22;
	public static final int   T_DELTACHARS					= 23;
	public static final int   T_SEMICOLON					= 30;
	
	// TOKEN ATTRIBUTES
	public int							m_nStartOffset		= 0;
	public int							m_nEndOffset		= 0;
    public int                          m_nLength			= 0;
	/**
	 * Created once in the constructor and never replaced, so a caller holding the buffer keeps
	 * seeing later changes to the text.
	 */
	public StringBuffer					m_strValue;				// string representation
	/**
	 * The initial value -4 matches none of the type constants above, so a token that was never
	 * filled is distinct from T_EOF (-1) and T_WHITESPACE (0); Reset restores the same value.
	 */
	public int							m_nType				= -4;  //Token.T_INVALID;
	public int							m_nSubType			= 0;
	public boolean						m_bValid			= false;
	public Color						m_cColor			= Color.black;


	
	// METHODS
	public SasToken()
		{
		m_strValue = new StringBuffer(20);
		}

	public void Reset()
		{
		m_nStartOffset			= 0;
		m_nEndOffset			= 0;
        m_nLength               = 0;
		// Deleting the contents keeps the buffer's existing capacity instead of allocating a new
		// one.
		m_strValue.delete(0, m_strValue.length());
		m_nType					= -4; //Token.T_INVALID;
		m_nSubType				= 0;
		m_bValid				= false;
		m_cColor				= Color.black;
		}

	public void Copy(SasToken tok)
		{
		m_nStartOffset		= tok.m_nStartOffset;
		m_nEndOffset		= tok.m_nEndOffset;
        // The length is copied as stored rather than recomputed from the offsets, because the
        // setters keep the offsets and the length independent.
        m_nLength           = tok.m_nLength;
		m_strValue.delete(0, m_strValue.length());
		// Appending copies the characters, so the two tokens do not share text afterwards.
		m_strValue.append(tok.m_strValue);
		m_nType				= tok.m_nType;
		m_nSubType			= tok.m_nSubType;
		m_bValid			= tok.m_bValid;
		m_cColor			= tok.m_cColor;
		}
		
	// BEGIN ATTRIBUTE GETTERS AND SETTERS		
	public void SetStartOffset(int offset)
		{ m_nStartOffset = offset; }
		
	public int GetStartOffset()
		{ return m_nStartOffset; }

	public void SetEndOffset(int offset)
		{ m_nEndOffset = offset; }
		
	public int GetEndOffset()
		{ return m_nEndOffset; }

    public void SetLength(int len)
        { m_nLength = len; }
        
    public int GetLength()
        { return m_nLength; }

    /**
     * Returns the stored length, not the text length; a token spanning offsets 5 to 8 has length 3
     * even when its text is empty.
     */
    public int length()
        { return m_nLength; }

	public void AppendValue(String str)
		{ m_strValue.append(str); }

    public void AppendValue(char c)
        { m_strValue.append(c); }

    public void SetValue(String str)
		{ 
		m_strValue.delete(0, m_strValue.length());
		m_strValue.append(str); 
		}
		
	/**
	 * Returns a new String, so later edits to the buffer do not change a value already returned.
	 */
	public String GetValue()
		{ return m_strValue.substring(0, m_strValue.length()); }
	
	public void SetType(int type)
		{ m_nType = type; }
	
	public int GetType()
		{ return m_nType; }
		
	public void SetSubType(int type)
		{ m_nSubType = type; }
	
	public int GetSubType()
		{ return m_nSubType; }
	
	public void SetValid(boolean valid)
		{ m_bValid = valid; }
	
	public boolean IsValid()
		{ return m_bValid; }

	public void SetColor(Color col)
		{ m_cColor = col; }
		
	public Color GetColor()
		{ return m_cColor; }
// END ATTRIBUTE GETTERS AND SETTERS
// ------------------------------------------------------------------------------
		
	public String ToString()
		{
		// For text "abc" at offset 5 with length 3 and type 2 this gives "Token [abc], offset 5,
		// length 3, type 2".
		String value = new StringBuffer().append("Token [").append(m_strValue.substring(0, m_strValue.length())).append("], offset ").
			append(m_nStartOffset).append(", length ").append(m_nLength).append(", type ").
			append(m_nType).toString();
		return value;
		}
		
	}   //END class SasToken
