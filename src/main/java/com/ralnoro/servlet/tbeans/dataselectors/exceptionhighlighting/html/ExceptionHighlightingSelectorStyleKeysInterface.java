package com.ralnoro.servlet.tbeans.dataselectors.exceptionhighlighting.html;

/**
 * The style keys of the parts of the Exception Highlighting Selector; each value equals its own name, so one string is
 * used both in code and in the style map lookup.
 */
public interface ExceptionHighlightingSelectorStyleKeysInterface
{
	/**
	 * The only key here without the EHS_ prefix, so its string is not scoped to this selector.
	 */
	String COMBOBOXVIEW_FRAME_SELECT = "COMBOBOXVIEW_FRAME_SELECT";
	String EHS_CHECK_STYLE = "EHS_CHECK_STYLE";
	String EHS_CHOICEBOX_STYLE = "EHS_CHOICEBOX_STYLE";
	String EHS_COLOR_CHOICEBOX_STYLE = "EHS_COLOR_CHOICEBOX_STYLE";
	String EHS_COMBO_STYLE = "EHS_COMBO_STYLE";
	String EHS_FONT_CHOICEBOX_STYLE = "EHS_FONT_CHOICEBOX_STYLE";
	String EHS_FONT_SIZE_CHOICEBOX_STYLE = "EHS_FONT_SIZE_CHOICEBOX_STYLE";
	String EHS_LABEL_STYLE = "EHS_LABEL_STYLE";
	String EHS_LIST_EDITOR_STYLE = "EHS_LIST_EDITOR_STYLE";
	String EHS_LIST_STYLE = "EHS_LIST_STYLE";
	String EHS_RADIO_STYLE = "EHS_RADIO_STYLE";
	String EHS_TEXT_ENTRY_STYLE = "EHS_TEXT_ENTRY_STYLE";
}
