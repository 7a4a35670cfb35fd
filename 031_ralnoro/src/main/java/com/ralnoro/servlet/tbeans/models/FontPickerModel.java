/*
 * Holds two FontNode arrays, one of font names and one of font sizes, plus an automatic-choice
 * flag, as plain properties with no validation.
 */
package com.ralnoro.servlet.tbeans.models;

public class FontPickerModel {
    private FontNode fontNames[];
    private FontNode fontSizes[];

    /**
     * Keeps the caller's array itself, so later changes to it show through getFontNames; the sizes
     * pair works the same way.
     */
    public void setFontNames(FontNode names[]) {
        fontNames = names;
    }

    public FontNode[] getFontNames() {
        return fontNames;
    }

    public void setFontSizes(FontNode sizes[]) {
        fontSizes = sizes;
    }

    public FontNode[] getFontSizes() {
        return fontSizes;
    }

    /* Whether the choices offer a font family worked out automatically; this model lists none. */
    private boolean automaticFontChoice;

    public void setAutomaticFontChoice(boolean automatic) {
        automaticFontChoice = automatic;
    }

    public boolean isAutomaticFontChoice() {
        return automaticFontChoice;
    }

}
