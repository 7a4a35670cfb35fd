/*
 * Holds text that foundMatch can replace only while the substitute flag is set, and that addString
 * can extend.
 */
package com.ralnoro.workspace;

class Token {
	//members
	private boolean m_substitute;
	private String m_text;

	protected Token(boolean substitute, String text) {
		//No data validation here
		m_substitute = substitute;
		m_text = text;		
	}
	public void foundMatch(String newtext) {
		if (m_substitute) {
			// Clearing the flag means later matches keep the first replacement.
			m_substitute = false;
			m_text = newtext;
		}
	}
	public void addString(String moreText) {
		if (moreText != null) {
			m_text += moreText;
		}
	}
	public boolean canSubstitute() { return m_substitute; }
	public String getText() { return m_text; }
}
