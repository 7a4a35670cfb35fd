/*
 * String keys for the nine style slots of the member properties panel; each value equals its own
 * constant name. The panel uses them as keys in its default style map, and uses the two TD keys in
 * its template dictionary.
 */
package com.ralnoro.servlet.tbeans.dataselectors.memberproperties.html;

public interface MemberPropertiesSelectorStyleKeysInterface {

    public static final String MPS_SOURCE_TITLE_STYLE      = "MPS_SOURCE_TITLE_STYLE";
    public static final String MPS_TARGET_TITLE_STYLE      = "MPS_TARGET_TITLE_STYLE";
    public static final String MPS_OPTIONS_LABEL_STYLE     = "MPS_OPTIONS_LABEL_STYLE";
    public static final String MPS_LABELS_CHECKBOX_STYLE   = "MPS_LABELS_CHECKBOX_STYLE";
	public static final String MPS_LABEL_TD_STYLE	       = "MPS_LABEL_TD_STYLE";
	public static final String MPS_LABELS_CHECKBOX_LABEL_STYLE = "MPS_LABELS_CHECKBOX_LABEL_STYLE";
	public static final String MPS_CAPTION_TD_STYLE		   = "MPS_CAPTION_TD_STYLE";
	public static final String MPS_CAPTIONS_CHECKBOX_STYLE = "MPS_CAPTIONS_CHECKBOX_STYLE";
	public static final String MPS_CAPTIONS_CHECKBOX_LABEL_STYLE = "MPS_CAPTIONS_CHECKBOX_LABEL_STYLE";

}
