/*
 * Lists the style key names used to look up presentation settings for the customizer panel. Every
 * value is the same text as its constant name, so renaming a constant without changing its value
 * keeps bundle lookups working. Most names end in _STYLE; PALETTE_CONTAINER does not.
 */
package com.ralnoro.servlet.tbeans.tableview.html;

/**
 * TableViewCompositeCustomizerPanelStyleKeysInterface - Supplies the "style"
 * names used by the TableViewCompositeCustomizerPanel.
 */
public
interface TableViewCompositeCustomizerPanelStyleKeysInterface
{
    /**
     * Style for the outer container that holds the whole panel.
     */
    public static final String
        PANEL_CONTAINER_STYLE =             "PANEL_CONTAINER_STYLE";
    public static final String
        TABLE_SIZE_LABEL_STYLE =            "TABLE_SIZE_LABEL_STYLE";
    public static final String
        TABLE_HEADINGS_LABEL_STYLE =        "TABLE_HEADINGS_LABEL_STYLE";
    public static final String
        MAX_ROWS_LABEL_STYLE =              "MAX_ROWS_LABEL_STYLE";
    public static final String
        MAX_COLUMNS_LABEL_STYLE =           "MAX_COLUMNS_LABEL_STYLE";
    public static final String
        MAX_ROWS_CHOICE_STYLE =             "MAX_ROWS_CHOICE_STYLE";
    public static final String
        MAX_COLUMNS_CHOICE_STYLE =          "MAX_COLUMNS_CHOICE_STYLE";
    public static final String
        ROW_HEADINGS_LABEL_STYLE =          "ROW_HEADINGS_LABEL_STYLE";
    public static final String
        COLUMN_HEADINGS_LABEL_STYLE =       "COLUMN_HEADINGS_LABEL_STYLE";
    public static final String
        GRADIENT_COLORS_LABEL_STYLE =       "GRADIENT_COLORS_LABEL_STYLE";
    public static final String
        GRADIENT_COLORS_DESCRIPTION_STYLE = "GRADIENT_COLORS_DESCRIPTION_STYLE";
    public static final String
        CHECKBOX_LABEL_STYLE =              "CHECKBOX_LABEL_STYLE";
    /**
     * The fieldset style and its legend style are kept as separate keys, so each can be set on its
     * own.
     */
    public static final String
        FIELDSET_STYLE =                    "FIELDSET_STYLE";
    public static final String
        FIELDSET_LEGEND_STYLE =             "FIELDSET_LEGEND_STYLE";
    /**
     * There are two margin keys: one for ordinary content and one specific to checkboxes.
     */
    public static final String
        LEFT_MARGIN_STYLE =                 "LEFT_MARGIN_STYLE";
    public static final String
        LEFT_MARGIN_CHECKBOX_STYLE =        "LEFT_MARGIN_CHECKBOX_STYLE";
    public static final String
        PALETTE_CONTAINER="PALETTE_CONTAINER";
}
