package com.ralnoro.preferences.editors;

/**
 * Drop-down display editor for the date time format preference, whose data
 * class is <code>DateTimeFormatGuiDefData</code>.
 * 
 * @see com.ralnoro.preferences.editors.HTMLDropDownEditor
 * @see com.ralnoro.preferences.data.DateTimeFormatGuiDefData
 */

public class DateTimeFormatEditor extends HTMLDropDownEditor
{
	/**
	 * Names the data class paired with this editor.
	 */
	public String getDataClassName()
	{
		return "com.ralnoro.preferences.data.DateTimeFormatGuiDefData";
	}
}
