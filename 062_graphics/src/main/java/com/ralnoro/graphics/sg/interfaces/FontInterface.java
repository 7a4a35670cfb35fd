package com.ralnoro.graphics.sg.interfaces;

/** conceptual font interface.
 * 
 */
public interface FontInterface {

	/**
	* Gets the Font Family
	 * @return the name of font family
	*/
	public String getFontFamily();

	/**
	* Sets a new Font Family. There is no validation.
	 * @param fontFamily
	*/
	public void setFontFamily(String fontFamily) ;

	/**
	* Gets the Font Size.
	 * @return the size of font family
	*/
	public int getFontSize();

	/**
	* Sets a new font size.
	 * @param fontSize of font family
	*/
	public void setFontSize(int fontSize);

	/**
	* Gets the Font Bold Value.
	*/
	public boolean isBold();
	
	/**
	* Sets a new Font Bold Value.
	 * @param bold font?
	*/
	public void setBold(boolean bold);

	/**
	* Gets the Font Italic Value.
	 * @return italic font?
	*/
	public boolean isItalic();

	/**
	* Sets a new Font Italic Value.
	 * @param italic font?
	*/
	public void setItalic(boolean italic);
}
