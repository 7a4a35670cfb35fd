package com.ralnoro.servlet.tbeans.form.html;

/**
 * The ComboBoxViewStyleKeysInterface provides constants for the StyleKeys used by the ComboBoxView
 */
public interface ComboBoxViewStyleKeysInterface {
    /**
     * If set, defines the style of the text box
     * put on at the root, but is not inherited
     */
    public static final String COMBOBOXVIEW_EDIT_TEXTCTRL = "COMBOBOXVIEW_EDIT_TEXTCTRL";
    
    /**
     * If set, defines the style of the div of the edit field
     * put on at the root, but is not inherited
     */
    public static final String COMBOBOXVIEW_EDIT_DIV = "COMBOBOXVIEW_EDIT_DIV";
    
    /**
     * If set, defines the style of the table around the edit element and the button
     * put on at the root, and is inherited down into the editor (input) field and image.
     */
    public static final String COMBOBOXVIEW_EDIT_TABLE = "COMBOBOXVIEW_EDIT_TABLE";
    
    /**
     * If set, defines the style of the editable TD over the edit element of the table
     * put on at the root, but is not inherited
     */
    public static final String COMBOBOXVIEW_EDIT_OPTION = "COMBOBOXVIEW_EDIT_OPTION";
    
    /**
     * If set, defines the style of the full editable TD
     * put on at the root, and is inherited down into the editor (input) field
     */
    public static final String COMBOBOXVIEW_EDIT_TEXT_CELL = "COMBOBOXVIEW_EDIT_TEXT_CELL";
    
    /**
     * If set, defines the style of the full editable TD of the button part
     * put on at the root, and is inherited down into the editor (input) field and image.
     */
    public static final String COMBOBOXVIEW_EDIT_IMAGE_CELL = "COMBOBOXVIEW_EDIT_IMAGE_CELL";
    
    /**
     * If set, defines the style of the button
     * put on at the root, and is not inherited
     */
    public static final String COMBOBOXVIEW_EDIT_BUTTON = "COMBOBOXVIEW_EDIT_BUTTON";
    
    /**
     *  If set, defines the style of the td of the arrow in the button
     *   put on at the root, and is inherited down into the editor (input) field and image.
     */
    public static final String COMBOBOXVIEW_ARROW_CELL  = "COMBOBOXVIEW_ARROW_CELL";
    
    /**
     *  If set, defines the style of the images
     *   put on at the root, and is inherited down into the editor (input) field.
     */
    public static final String COMBOBOXVIEW_IMAGES = "COMBOBOXVIEW_IMAGES";
    
    /**
     *  If set, defines the style of the images portion of the drop down (the whole list)
     *   put on at the root, and is not inherited
     */
    public static final String COMBOBOXVIEW_LIST = "COMBOBOXVIEW_LIST";
    
    /**
     *  If set, defines the style of the label of the editor (rendered item)
     *   put on at the root, and is not inherited
     */
    public static final String COMBOBOXVIEW_LABEL_DIV = "COMBOBOXVIEW_LABEL_DIV";
    
    /**
     *  If set, defines the style of the drop down (the whole list)
     *   put on at the root, and is not inherited
     */
    public static final String COMBOBOXVIEW_LIST_DIV = "COMBOBOXVIEW_LIST_DIV";
    
    /**
     *  If set, defines the style of the no images portion of the drop down (the whole list)
     *   put on at the root, and is not inherited
     */
    public static final String COMBOBOXVIEW_NO_IMAGES = "COMBOBOXVIEW_NO_IMAGES";
    
    /**
     * If set, this defines the style of the table that is used to wrap the drop down
     * put on at the root, and is not inherited
     */
    public static final String COMBOBOXVIEW_LIST_TEXT = "COMBOBOXVIEW_LIST_TEXT";
    
    /**
     * If set, this defines the style of the current selected index
     * put on at the root, and is not inherited
     */
    public static final String COMBOBOXVIEW_LIST_SELECTED = "COMBOBOXVIEW_LIST_SELECTED";
    
    /**
     * If set, defines the style of an item being highlighted
     * put on at the root, and is not inherited
     */
    public static final String COMBOBOXVIEW_LIST_HIGHLIGHT = "COMBOBOXVIEW_LIST_HIGHLIGHT";
    
    /**
     * If set, defines the style of an item not having been highlighted
     * put on at the root, and is not inherited
     */
    public static final String COMBOBOXVIEW_LIST_UNHIGHLIGHT = "COMBOBOXVIEW_LIST_UNHIGHLIGHT";
    
    /**
     * If set, defines the style of the height, withd, etc. for the list
     * put on at the root, and is not inherited
     */
    public static final String COMBOBOXVIEW_LIST_TABLE = "COMBOBOXVIEW_LIST_TABLE";
    
    /**
     *  If set, defines the style of the button
     *  put on at the root, and is not inherited
     */
    public static final String COMBOBOXVIEW_BUTTON = "COMBOBOXVIEW_BUTTON";
    
    /**
     * If set, defines the style of the table DIV around the label of the button
     * put on at the root, and is inherited down into the editor (input) field and image.
     */
    public static final String COMBOBOXVIEW_TABLE = "COMBOBOXVIEW_TABLE";
 
    /**
     * If set, defines the style of the table DIV around the label of the button
     * put on at the root, and is not inherited
     */
    public static final String COMBOBOXVIEW_TABLE_CELL_LEFT = "COMBOBOXVIEW_TABLE_CELL_LEFT";
    
    /**
     * Only used on Netscape4 If set, defines the style of the TABLE of the drop down display list
     * put on at the root, and is not inherited
     */
    public static final String COMBOBOXVIEW_EDIT_TABLE_DISPLAY = "COMBOBOXVIEW_EDIT_TABLE_DISPLAY";
    
    /**
     *  If set, defines the style of the table (set if windows xp is used)
     *   put on at the root, and is inherited down into the editor (input)
     *   field and image.
     */
    public static final String COMBOBOXVIEW_TABLE_XP = "COMBOBOXVIEW_TABLE_XP";
    
    /**
     *  If set, defines the style of the table (set if windows xp is used)
     *   put on at the root, and is inherited down into the editor (input)
     *   field and image.
     */
    public static final String COMBOBOXVIEW_TABLE_CELL_LEFT_XP = "COMBOBOXVIEW_TABLE_CELL_LEFT_XP";
    
    /**
     *  If set, defines the style of the div of the label (set if windows xp is used)
     *   put on at the root, and is not inherited
     */
    public static final String COMBOBOXVIEW_LABEL_DIV_XP = "COMBOBOXVIEW_LABEL_DIV_XP";
    
    
    /**
     *  If set, defines the style of the arrow cell in the button (set if windows xp is used)
     *   put on at the root, and is inherted down to the editor (image) field.
     */
    public static final String COMBOBOXVIEW_ARROW_CELL_XP = "COMBOBOXVIEW_ARROW_CELL_XP";
    
    /**
     *  If set, defines the style of the button (set if windows xp is used)
     *   put on at the root, and is not inherited
     */
    public static final String COMBOBOXVIEW_BUTTON_XP = "COMBOBOXVIEW_BUTTON_XP";
    
    
    /**
     *  If set, defines the style of the button with an XP compliant button (set if windows xp is used)
     *   This is IMPORTANT: you must set all of these DIV styles for the button drawing.
     *   If you do have XP style buttons.
     *   put on at the root, and is not inherited
     */
    public static final String COMBOBOXVIEW_BUTTON_DIV1 = "COMBOBOXVIEW_BUTTON_DIV1";
    /**
     * DIV2 to DIV4 go with DIV1 above; per that note, XP style button drawing needs all four set
     * together.
     */
    public static final String COMBOBOXVIEW_BUTTON_DIV2 = "COMBOBOXVIEW_BUTTON_DIV2";
    /**
     * Same group as DIV1; set it together with the other button DIV styles.
     */
    public static final String COMBOBOXVIEW_BUTTON_DIV3 = "COMBOBOXVIEW_BUTTON_DIV3";
    /**
     * Same group as DIV1; set it together with the other button DIV styles.
     */
    public static final String COMBOBOXVIEW_BUTTON_DIV4 = "COMBOBOXVIEW_BUTTON_DIV4";
    
    /**
     *  If set, defines the style of the frame, the display element frame when "frmList-Text" is open
     *   put on at the root, and is not inherited
     */
    public static final String COMBOBOXVIEW_FRAME = "COMBOBOXVIEW_FRAME";
    
    /**
     *  If set, defines the style of the frame, the list element frame when "frmList-Text" is open
     *   put on at the root, and is not inherited
     */
    public static final String COMBOBOXVIEW_FRAME_SELECT = "COMBOBOXVIEW_FRAME_SELECT";
    
}
