package com.ralnoro.nls.l10n.font;

/**
 * What is known of one installed TrueType font face: its file, names (plain and localized),
 * style, and its index inside a .ttc collection file. TTFontLanguageMapping hands these out;
 * TTMappingInfo is the implementation.
 */
public interface TTFontInfo {

    String getFontFileName();

    String getFontName();

    String getFontFamilyName();

    String getLocalizedFontName();

    String getLocalizedFontFamilyName();

    boolean isBold();

    boolean isItalic();

    /**
     * Index of this face among the faces of a .ttc collection file.
     */
    int getTTCIndex();
}
