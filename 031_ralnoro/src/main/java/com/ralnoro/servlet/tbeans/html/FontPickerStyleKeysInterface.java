/*
 * Keys under which the font picker's default style map stores its three style entries.
 */
package com.ralnoro.servlet.tbeans.html;

public interface FontPickerStyleKeysInterface
{
	String FONTPICKER_CONTAINER_STYLE = "FONTPICKER_CONTAINER_STYLE";
	String FONTPICKER_TOOLBAR_STYLE = "FONTPICKER_TOOLBAR_STYLE";
	String FONTPICKER_SAMPLETEXT_STYLE = "FONTPICKER_SAMPLETEXT_STYLE";
}
