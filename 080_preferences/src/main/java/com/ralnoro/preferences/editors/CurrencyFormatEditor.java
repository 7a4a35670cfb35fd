package com.ralnoro.preferences.editors;

/**
 * Drop-down display editor for the currency format preference, whose data
 * class is <code>CurrencyFormatGuiDefData</code>.
 * 
 * @see com.ralnoro.preferences.editors.HTMLDropDownEditor
 * @see com.ralnoro.preferences.data.CurrencyFormatGuiDefData
 */

public class CurrencyFormatEditor extends HTMLDropDownEditor
{
	/**
	 * Names the data class paired with this editor.
	 */
	public String getDataClassName()
	{
		return "com.ralnoro.preferences.data.CurrencyFormatGuiDefData";
	}
}
