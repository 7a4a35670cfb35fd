package com.ralnoro.nls.l10n.font;

import java.util.Collection;

/**
 * <p>A simple container that holds information about a true type font.</p>
 *
 * @see com.ralnoro.nls.l10n.font.TTFontLanguageMapping
 */
final class TTMappingInfo implements TTFontInfo {
	
    private final String fontFileName;
    private final String name;
    private final String familyName;
    private final String localizedName;
    private final String localizedFamilyName;
    private final boolean bold;
    private final boolean italic;
    /**
     * The face index within a TrueType collection file; it tells apart the faces that share one
     * file name.
     */
    private final int ttcIndex;
    private final Collection languages;
    private final Collection locales;

    /**
     * Construct a mapping instance with the given parameters.
     * 
     * @param fontFileName the file name of the TrueType font.
     * @param name the name of the TrueType font.
     * @param familyName the TrueType font family name.
     * @param localizedName the localized name of the TrueType font.
     * @param localizedFamilyName the localized family name of the TrueType font.
     * @param ttcIndex the index number of a TrueType collection.
     * @param bold <code>true</code> if the font is bold, otherwise <code>false</code>.
     * @param italic <code>true</code> if the font is italic, otherwise <code>false</code>.
     * @param locales a list of Java locales supported the font.
     * @param languages a list language name
     * 
     * @see com.ralnoro.nls.l10n.font.TTFontLanguageMapping
     */
    TTMappingInfo(final String fontFileName,
    		      final String name,
    		      final String familyName,
                  final String localizedName,
                  final String localizedFamilyName,
                  final int ttcIndex,
                  final boolean bold,
                  final boolean italic,
                  final Collection locales,
                  final Collection languages) {
        super();
        // The collections are stored by reference, not copied. Any later change made by whoever
        // passed them in shows up here and in every language or locale lookup.
        this.languages = languages;
        this.locales = locales;
        this.name = name;
        this.familyName = familyName;
        
        // The two localized names are resource keys, resolved through Messages when the object is
        // built. The getters return the translated text, not the key passed in.
        this.localizedName = Messages.getString(localizedName);
        this.localizedFamilyName = Messages.getString(localizedFamilyName);
        this.fontFileName = fontFileName;
        this.bold = bold;
        this.italic = italic;
        this.ttcIndex = ttcIndex;
    }

	/* (non-Javadoc)
	 * @see com.ralnoro.nls.l10n.font.TTFontInfo#getFontFileName()
	 */
	public String getFontFileName() {
		return fontFileName;
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.nls.l10n.font.TTFontInfo#getFontName()
	 */
	public String getFontName() {
		return name;
	}        		
	/* (non-Javadoc)
	 * @see com.ralnoro.nls.l10n.font.TTFontInfo#getFontFamilyName()
	 */
	public String getFontFamilyName() {
		return familyName;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.nls.l10n.font.TTFontInfo#getLocalizedFontName()
	 */
	public String getLocalizedFontName() {
		return localizedName;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.nls.l10n.font.TTFontInfo#getLocalizedFontFamilyName()
	 */
	public String getLocalizedFontFamilyName() {
		return localizedFamilyName;
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.nls.l10n.font.TTFontInfo#isBold()
	 */
	public boolean isBold() {
		return bold;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.nls.l10n.font.TTFontInfo#isItalic()
	 */
	public boolean isItalic() {
		return italic;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.nls.l10n.font.TTFontInfo#getTTCIndex()
	 */
	public int getTTCIndex() {
		return ttcIndex;
	}

	/**
	 * This is a single tab-separated line meant for diagnostics, and the key or name fields may
	 * print as "null".
	 */
	public String toString() {
		StringBuffer buff = new StringBuffer(fontFileName);
		buff.append("\t'").append(name).append("' '").append(familyName).append("' '"); //$NON-NLS-1$ //$NON-NLS-2$
		buff.append(localizedName).append("' '").append(localizedFamilyName).append("'"); //$NON-NLS-1$ //$NON-NLS-2$
		buff.append("\tIs bold:").append(bold); //$NON-NLS-1$
		buff.append("\tIs Italic:").append(italic); //$NON-NLS-1$
		buff.append("\tTTCIndex:").append(ttcIndex); //$NON-NLS-1$
		return buff.toString();
	}
	
	/**
	 * These two accessors are package-private and hand out the stored collections themselves, so
	 * callers in this package must not modify them.
	 */
	Collection getLanguages() {
		return languages;
	}
	
	Collection getLocales() {
	    return locales;
	}

	
}
