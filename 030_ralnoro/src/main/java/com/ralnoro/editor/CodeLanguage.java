/*
 * Defines a fixed set of language numbers and one shared instance for each of them; the
 * constructor is private, so code gets a language only through these static instances and reads
 * its number with getID.
 */
package com.ralnoro.editor;

public class CodeLanguage
{
	// languages
	public static final int LANGID_TEXT = 1;

	public static final int LANGID_SAS = 2;
	public static final int LANGID_HTML = 3;
	public static final int LANGID_JAVA = 4;
	public static final int LANGID_LOG = 5;
	public static final int LANGID_LIST = 6;

	// language instances
	public static CodeLanguage TEXT = new CodeLanguage(LANGID_TEXT);

	public static CodeLanguage SAS = new CodeLanguage(LANGID_SAS);
	public static CodeLanguage HTML = new CodeLanguage(LANGID_HTML);
	public static CodeLanguage JAVA = new CodeLanguage(LANGID_JAVA);
	public static CodeLanguage LOG = new CodeLanguage(LANGID_LOG);
	public static CodeLanguage LIST = new CodeLanguage(LANGID_LIST);

	// languageid
	private int m_LanguageID = 0;

	// constructor
	private CodeLanguage(int languageID)
	{
		m_LanguageID = languageID;
	}

	// routines
	public int getID()
	{
		// Returns the number given at construction, from 1 for TEXT up to 6 for LIST.
		return(m_LanguageID);
	}
}
