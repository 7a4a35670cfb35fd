/*
 * Defines the string keys for the labels, choices, combos, pickers, checks, radios, buttons, tree
 * and editor of the exception highlighting selector. Implementing classes can use these constants
 * without qualification. Apart from the first, each value equals its constant's name. The keys
 * group by prefix into the rules list, context and preview, the measure, condition and value rule,
 * apply-to and level selection, outline and fill colors, two font sets, and image and text
 * options.
 */
package com.ralnoro.servlet.tbeans.dataselectors.exceptionhighlighting.html;

/** interface holding keys for ExceptionHighlighting Selector
 */
public interface ExceptionHighlightingSelectorKeysInterface {

    /**
     * Unlike every other key here, this value does not match the constant's name letter for
     * letter. Refer to it through the constant rather than retyping the string.
     */
    public static final String  EXCEPTIONHIGHLIGHTINGSELECTOR   = "EXCEPTIONHIGHLIGHTINGSSELECTOR";
    public static final String  EHS_RULES_LIST_LABEL            = "EHS_RULES_LIST_LABEL";
    public static final String  EHS_RULES_LIST_EDITOR           = "EHS_RULES_LIST_EDITOR";
    public static final String  EHS_CONTEXT_LABEL               = "EHS_CONTEXT_LABEL";
    public static final String  EHS_PREVIEW_LABEL               = "EHS_PREVIEW_LABEL";
    public static final String  EHS_MEASURE_LABEL               = "EHS_MEASURE_LABEL";
    public static final String  EHS_MEASURE_CHOICE              = "EHS_MEASURE_CHOICE";
    /**
     * A single value uses one label-and-combo pair, while a minimum and maximum use two further
     * pairs.
     */
    public static final String  EHS_CONDITION_LABEL             = "EHS_CONDITION_LABEL";
    public static final String  EHS_CONDITION_CHOICE            = "EHS_CONDITION_CHOICE";
    public static final String  EHS_VALUE_LABEL                 = "EHS_VALUE_LABEL";
    public static final String  EHS_VALUE_COMBO                 = "EHS_VALUE_COMBO";
    public static final String  EHS_MIN_VALUE_LABEL             = "EHS_MIN_VALUE_LABEL";
    public static final String  EHS_MIN_VALUE_COMBO             = "EHS_MIN_VALUE_COMBO";
    public static final String  EHS_MAX_VALUE_LABEL             = "EHS_MAX_VALUE_LABEL";
    public static final String  EHS_MAX_VALUE_COMBO             = "EHS_MAX_VALUE_COMBO";
    public static final String  EHS_APPLY_TO_LABEL              = "EHS_APPLY_TO_LABEL";
    public static final String  EHS_APPLY_TO_RADIO              = "EHS_APPLY_TO_RADIO";
    /**
     * The level selection keys are split: these two buttons sit here, and the matching label and
     * tree come last in the interface.
     */
    public static final String  EHS_SELECT_LEVELS_BUTTON        = "EHS_SELECT_LEVELS_BUTTON";
    public static final String  EHS_SELECT_LEVELS_RESET_BUTTON  = "EHS_SELECT_LEVELS_RESET_BUTTON";
    public static final String  EHS_TAB_MENU                    = "EHS_TAB_MENU";
    public static final String  EHS_OUTLINE_COLOR_LABEL         = "EHS_OUTLINE_COLOR_LABEL";
    public static final String  EHS_OUTLINE_COLOR_PICKER        = "EHS_OUTLINE_COLOR_PICKER";
    public static final String  EHS_FILL_COLOR_LABEL            = "EHS_FILL_COLOR_LABEL";
    public static final String  EHS_FILL_COLOR_PICKER           = "EHS_FILL_COLOR_PICKER";
    /**
     * This EHS_FONT_ set parallels the EHS_TEXT_FONT_ set below, key for key: a label, a choice, a
     * size choice, a color picker, a style label, bold, italic and underline checks, and a picker.
     * Adding a key to one set leaves the two out of step.
     */
    public static final String  EHS_FONT_LABEL                  = "EHS_FONT_LABEL";
    public static final String  EHS_FONT_CHOICE                 = "EHS_FONT_CHOICE";
    public static final String  EHS_FONT_SIZE_CHOICE            = "EHS_FONT_SIZE_CHOICE";
    public static final String  EHS_FONT_COLOR_PICKER           = "EHS_FONT_COLOR_PICKER";
    public static final String  EHS_FONT_STYLE_LABEL            = "EHS_FONT_STYLE_LABEL";
    public static final String  EHS_FONT_BOLD_CHECK             = "EHS_FONT_BOLD_CHECK";
    public static final String  EHS_FONT_ITALIC_CHECK           = "EHS_FONT_ITALIC_CHECK";
    public static final String  EHS_FONT_UNDERLINE_CHECK        = "EHS_FONT_UNDERLINE_CHECK";
    public static final String  EHS_FONT_PICKER                 = "EHS_FONT_PICKER";
    /**
     * The image-or-text option has a check, an add label with its radio, and a position label with
     * its choice.
     */
    public static final String  EHS_IMAGETEXT_CHECK             = "EHS_IMAGETEXT_CHECK";
    public static final String  EHS_IMAGETEXT_ADD_LABEL         = "EHS_IMAGETEXT_ADD_LABEL";
    public static final String  EHS_IMAGETEXT_ADD_RADIO         = "EHS_IMAGETEXT_ADD_RADIO";
    public static final String  EHS_IMAGETEXT_POSITION_LABEL    = "EHS_IMAGETEXT_POSITION_LABEL";
    public static final String  EHS_IMAGETEXT_POSITION_CHOICE   = "EHS_IMAGETEXT_POSITION_CHOICE";
    public static final String  EHS_TEXT_LABEL                  = "EHS_TEXT_LABEL";
    public static final String  EHS_TEXT_INPUT                  = "EHS_TEXT_INPUT";
    /**
     * The counterpart of the EHS_FONT_ set above, for text entered through EHS_TEXT_INPUT.
     */
    public static final String  EHS_TEXT_FONT_LABEL             = "EHS_TEXT_FONT_LABEL";
    public static final String  EHS_TEXT_FONT_CHOICE            = "EHS_TEXT_FONT_CHOICE";
    public static final String  EHS_TEXT_FONT_SIZE_CHOICE       = "EHS_TEXT_FONT_SIZE_CHOICE";
    public static final String  EHS_TEXT_FONT_COLOR_PICKER      = "EHS_TEXT_FONT_COLOR_PICKER";
    public static final String  EHS_TEXT_FONT_STYLE_LABEL       = "EHS_TEXT_FONT_STYLE_LABEL";
    public static final String  EHS_TEXT_FONT_BOLD_CHECK        = "EHS_TEXT_FONT_BOLD_CHECK";
    public static final String  EHS_TEXT_FONT_ITALIC_CHECK      = "EHS_TEXT_FONT_ITALIC_CHECK";
    public static final String  EHS_TEXT_FONT_UNDERLINE_CHECK   = "EHS_TEXT_FONT_UNDERLINE_CHECK";
    public static final String  EHS_TEXT_FONT_PICKER            = "EHS_TEXT_FONT_PICKER";
    public static final String  EHS_IMAGE_SELECTOR              = "EHS_IMAGE_SELECTOR";
    public static final String  EHS_IMAGE_LABEL                 = "EHS_IMAGE_LABEL";
    public static final String  EHS_SELECT_LEVELS_LABEL         = "EHS_SELECT_LEVELS_LABEL";
    public static final String  EHS_SELECT_LEVELS_TREE          = "EHS_SELECT_LEVELS_TREE";
}
