package com.ralnoro.servlet.tbeans.form.html;

/**
 * The CheckBoxStyleKeysInterface provides constants for the StyleKeys used by the CheckBox
 */
public interface CheckBoxStyleKeysInterface {
    /**
     * If set, defines the style of the actual small box of the checkbox
     */
    public static final String CHECKBOX_BOX = "CHECKBOX_BOX";
    
    /**
     * If set, defines the style of the text to the right of the checkbox
     */
    public static final String CHECKBOX_LABEL = "CHECKBOX_LABEL";
}
