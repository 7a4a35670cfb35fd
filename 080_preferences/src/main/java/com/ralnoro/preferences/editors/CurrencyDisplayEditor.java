package com.ralnoro.preferences.editors;

/**
 * Drop-down display editor for the currency display preference, whose data
 * class is <code>CurrencyDisplayGuiDefData</code>.
 * 
 * @see com.ralnoro.preferences.editors.HTMLDropDownEditor
 * @see com.ralnoro.preferences.data.CurrencyDisplayGuiDefData
 */

public class CurrencyDisplayEditor extends HTMLDropDownEditor
{
	/**
	 * Names the data class paired with this editor.
	 */
	public String getDataClassName()
	{
		return "com.ralnoro.preferences.data.CurrencyDisplayGuiDefData";
	}
}
