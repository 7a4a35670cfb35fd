package com.ralnoro.servlet.tbeans.olaptableview.html;

/**
 * The style keys of the parts of the OLAPDrill State; each value equals its own name, so one string is
 * used both in code and in the style map lookup.
 */
public interface OLAPDrillStateStyleKeysInterface
{
	/**
	 * Styles of each item, of its label and of the whole drill state; each value must stay equal
	 * to its name.
	 */
	String OLAPDRILLSTATE_ITEM = "OLAPDRILLSTATE_ITEM";
	String OLAPDRILLSTATE_LABEL = "OLAPDRILLSTATE_LABEL";
	String OLAPDRILLSTATE_STYLE = "OLAPDRILLSTATE_STYLE";
}
