/*
 * Holds the data for one TrueType font face: its file name, its plain and localized names, its
 * bold and italic flags, its index inside the font file, and the languages and locales it covers.
 * Every field is set once in the constructor and is only read afterwards, through the getters and
 * toString. The localized names are looked up through Messages when the record is built. The
 * language and locale collections are kept as the very objects passed in.
 */
package com.ralnoro.nls.l10n.font;

import java.util.Collection;

/**
 * Immutable object that represents a True Type font
 * 
 */
final class TTMappingInfo implements TTFontInfo{
    
    private final String fontFileName;

    private final String name;

    private final String familyName;

    private final String localizedName;

    private final String localizedFamilyName;

    private final boolean bold;

    private final boolean italic;

    /**
     * Position of this face within its font file, returned by getTTCIndex and printed last by
     * toString.
     */
    private final int ttcIndex;
    
    /** languages supported by the font, Collection(String) */
    private final Collection languages;
    
    /** locales supported by the font, Collection(String) */
    private final Collection locales;
   

    TTMappingInfo(String fontFileName, 
                  String  name,
                  String familyName/* name w/o style info*/,
                      String localizedName,
                      String localizedFamilyName,
                  int ttcIndex, boolean bold, boolean italic, 
                  Collection locales, Collection languages)
    	
    {
        // Both collections are stored by reference without a copy, so later changes by the code
        // that built them show through getLanguages and getLocales.
        this.languages  = languages;
        this.locales    = locales;
        
        this.name = name;
        this.familyName = familyName;
        // The raw keys go through Messages.getString once, here, so the stored names reflect
        // whatever Messages returns at construction and do not follow later locale changes.
        this.localizedName =  Messages.getString(localizedName);
        this.localizedFamilyName =  Messages.getString(localizedFamilyName);
        this.fontFileName = fontFileName;
        this.bold = bold;
        this.italic =  italic;
        this.ttcIndex = ttcIndex;
    }
    /* (non-Javadoc)
     * @see com.ralnoro.nls.l10n.font.TTFontInfo#getFontFileName()
     */
    public String getFontFileName()
    {
        return fontFileName;
    }
    /* (non-Javadoc)
     * @see com.ralnoro.nls.l10n.font.TTFontInfo#getFontName()
     */
    public String getFontName()
    {
        return name;
    }
    /* (non-Javadoc)
     * @see com.ralnoro.nls.l10n.font.TTFontInfo#getFontFamilyName()
     */
    public String getFontFamilyName()
    {
        return familyName;
    }
    /* (non-Javadoc)
     * @see com.ralnoro.nls.l10n.font.TTFontInfo#getLocalizedFontName()
     */
    public String getLocalizedFontName()
    {
        return localizedName;
    }
    /* (non-Javadoc)
     * @see com.ralnoro.nls.l10n.font.TTFontInfo#getLocalizedFontFamilyName()
     */
    public String getLocalizedFontFamilyName()
    {
        return localizedFamilyName;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.nls.l10n.font.TTFontInfo#isBold()
     */
    public boolean isBold()
    {
        return bold;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.nls.l10n.font.TTFontInfo#isItalic()
     */
    public boolean isItalic()
    {
        return italic;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.nls.l10n.font.TTFontInfo#getTTCIndex()
     */
    public int getTTCIndex()
    {
        return ttcIndex;
    }
        
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // A null file name makes this StringBuffer constructor throw, while null names below just
        // print as "null".
        StringBuffer buff = new StringBuffer(fontFileName);
        // Example: file "a.ttf", all four names "A", not bold, italic, index 0 gives a.ttf<TAB>'A'
        // 'A' 'A' 'A'<TAB>Is bold:false<TAB>Is Italic:true<TAB>TTCIndex:0.
        buff.append("\t'").append(name).append("' '").append(familyName).append("' '");
        buff.append(localizedName).append("' '").append(localizedFamilyName).append("'");

        buff.append("\tIs bold:").append(bold);
        
        buff.append("\tIs Italic:").append(italic);
        
        buff.append("\tTTCIndex:").append(ttcIndex);
        
        return buff.toString();
    }
    /**
     * @return Collection(String)
     * @see Collection
     * @see String
     */
    Collection getLanguages()
    {
        // Hands back the constructor's own collection, so a caller that modifies it changes this
        // record too.
        return languages;
    }
    /**
     * @return Collection(String)
     * @see Collection
     * @see String
     */
    Collection getLocales()
    {
        return locales;
    }    
}
