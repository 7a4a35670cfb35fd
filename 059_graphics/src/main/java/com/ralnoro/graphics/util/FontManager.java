package com.ralnoro.graphics.util;

import com.ralnoro.nls.l10n.font.TTFontInfo;
import com.ralnoro.nls.l10n.font.TTFontLanguageMapping;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <p>
 * A convenience class for obtaining Truetype fonts.
 * @see java.awt.Font
 *
 */
public class FontManager 
{
	/**
	 * The font cache and per-locale name lists are static, so results are shared by all callers.
	 */
	private static final String defaultName = "SansSerif";
	private static final int defaultStyle = Font.PLAIN;
	private static final int defaultSize = 12;
	private static Font defaultFont = null;
	private static boolean remapWindowsFonts = false;
	private static Hashtable windowsFontMap = null;
	
	/**
	 * Synchronized, but two threads can still both build a missing list; the last put wins with
	 * the same content.
	 */
	private static Map localeToAvailableFonts =
	Collections.synchronizedMap(new HashMap());

	/**
	 * Returns the default font, creating it on first use.
	 * 
	 * @return  a <code>Font</code>
	 */
	synchronized public static Font getDefaultFont() {
		if (defaultFont == null)
			defaultFont = getFont(defaultName, defaultStyle, defaultSize);

		return defaultFont;
	}

	/**
	 * Returns a new <code>Font</code> using the specified attributes.
	 * If no internationalized font matches, the default font is
	 * derived with the given attributes.
	 * @param attributes the attributes assigned to the new
	 * 			<code>Font</code>
	 * @return a new <code>Font</code> created with the specified 
	 *  attributes
	 */
	public static Font getFont(Map attributes) {
		// Tries a localized TrueType font first, then derives one from the default font.
		Font rc = TTFontLanguageMapping.loadFont(attributes); //attempt I18N font.
		if (rc == null) 
			rc = getDefaultFont().deriveFont(attributes);

		return rc;
	}

	/**
	 * Returns a <code>Font</code> with the specified family 
	 * style and point size.
	 * 
	 * @param   fontName    the logical name of the font
	 * @param   style       the style constant, which may be
	 *                      <code>PLAIN</code> or any combination
	 *                      of <code>BOLD</code> and <code>ITALIC</code>
	 * @param   size        the size of the <code>Font</code>
	 * @return  a <code>Font</code>
	 */
	public static Font getFont(String fontName, int style, int size) {
		String[] names = { fontName };
		return getFont(names, style, size);
	}
    
	/**
	 * Returns a <code>Font</code> with the specified family 
	 * style and point size.
	 * 
	 * @param   fontNames   the logical name of the font
	 * @param   style       the style constant, which may be
	 *                      <code>PLAIN</code> or any combination
	 *                      of <code>BOLD</code> and <code>ITALIC</code>
	 * @param   size        the size of the <code>Font</code>
	 * @return  a <code>Font</code>
	 */
	public static Font getFont(String[] fontNames, int style, int size) {
        return getFont(fontNames, style, size, Locale.getDefault());
    }

    /**
     * Returns a <code>Font</code> with the specified family 
     * style and point size.
     * 
     * @param   fontNames   the logical name of the font
     * @param   style       the style constant, which may be
     *                      <code>PLAIN</code> or any combination
     *                      of <code>BOLD</code> and <code>ITALIC</code>
     * @param   size        the size of the <code>Font</code>
     * @param   locale 		the locale
     * @return  a <code>Font</code>
     */
    public static Font getFont(String[] fontNames, int style, int size, Locale locale)
    {
		return getFont( fontNames, style, size, locale, null );
    }
    
    /**
     * Returns a <code>Font</code> with the specified family 
     * style and point size.
     * 
     * @param   fontNames   the logical name of the font
     * @param   style       the style constant, which may be
     *                      <code>PLAIN</code> or any combination
     *                      of <code>BOLD</code> and <code>ITALIC</code>
     * @param   size        the size of the <code>Font</code>
     * @param   locale 		the locale
     * @param   lookupTable a <code>Hashtable</code> containing 
     * 						table-specific font mappings (from tagset)
     * @return  a <code>Font</code>
     */
    public static Font getFont(String[] fontNames, int style, int size, Locale locale, Hashtable lookupTable)
    {
		// Null or empty input returns the shared default font; a negative size becomes 12.
		if( fontNames == null || fontNames.length == 0 )
		{
			return getDefaultFont();
		}
        
        if(size < 0)
        {
        	size = defaultSize;
        }
		
		if( locale == null )
		{
			locale = Locale.getDefault();
		}
        
        ArrayList allFontNames = getAvailableFontNames(locale);
        
		// Names are tried in order and matched case-insensitively; the first match wins.
		for( int j = 0; j < fontNames.length; j++ )
        {
			String adjustedFontName = adjustFontFamilyName(fontNames[j],locale,lookupTable);
            for(int i=0;i<allFontNames.size();i++)
            {
                String f = (String)allFontNames.get(i);
                if(f.equalsIgnoreCase(adjustedFontName))
                {
                	return TTFontLanguageMapping.loadFont(f,style,size);
                }
            }
        }
		// With no match, the default font is derived with the requested style and size.
		return getDefaultFont().deriveFont(style,size);
    }

	/*
	 * Get the available font names from TTFontLanguageMapping as well as GraphicsEnvironment, then 
	 * store them in a map of locale:ArrayList
	 */
	private static ArrayList getAvailableFontNames(Locale locale) 
	{
		// Names from the TrueType mapping come first, then the platform families, built once per
		// locale and never refreshed.
		ArrayList allFontNames = (ArrayList)localeToAvailableFonts.get(locale);
		
		if( allFontNames == null )
		{
			allFontNames = new ArrayList();
    	
			//add fonts contained in TTFontLangugeMapping AND GraphicsEnvironment
			TTFontInfo[] ttinfo = TTFontLanguageMapping.getFontsForLocale(locale);
			for(int i=0;i<ttinfo.length;i++)
			{
				allFontNames.add(ttinfo[i].getFontName());
			}
	
			GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
			String[] availableFonts = ge.getAvailableFontFamilyNames(locale);

			for(int i=0;i<availableFonts.length; i++)
			{
				allFontNames.add(availableFonts[i]);
			}
			
			localeToAvailableFonts.put(locale,allFontNames);
		}
		
		return allFontNames;
	}
	
	/**
	 * verify if a given family name is a valid font family name 
	 * (for default locale)
	 * @param  familyName family name to verify
	 * @return boolean validation results
	 */
	public static boolean isValidFontFamily(String familyName) 
	{
		return isValidFontFamily(familyName, Locale.getDefault());
	}
	
	/**
	 * verify if a given family name is a valid font family name
	 * @param  familyName family name to verify
	 * @param  locale 	  locale of interest
	 * @return boolean validation results
	 */
	public static boolean isValidFontFamily(String familyName, Locale locale) 
	{
		if( locale == null )
		{
			locale = Locale.getDefault();
		}
		
		if( isFamilyNameDirective(familyName) )
		{
			return true;
		}
		
		ArrayList allFontNames = getAvailableFontNames(locale);	
	
		for(int i=0;i<allFontNames.size();i++)
		{
			String f = (String)allFontNames.get(i);
			if( f.equalsIgnoreCase(familyName) )
			{
				return true;
			}
		}
				
		return false;
	}
	
    /*
     * Adjust the font's family name.  Here's the lookup order:  Try looking in user supplied 
     * lookupTable, then try in resource bundle and if that fails, just return the unmodified name.
     */	
	protected static String adjustFontFamilyName(String name,Locale locale,Hashtable lookupTable) 
	{
		// A bracketed name such as "[name]" is a directive, looked up in the caller's table, then
		// in the resource key name + ".fnt", then used bare.
		if( isFamilyNameDirective(name) )
		{
			ResourceBundle rb;
			
			String fontName = name.substring(1,name.length() - 1);//chomp off leading and tailing brackets 
			
			//Try user supplied lookup first
			if( lookupTable != null && lookupTable.containsKey(fontName) )
			{
				return remapWindowsFontName(lookupTable.get(fontName).toString());
			}
		
			rb = ResourceBundle.getBundle("com.ralnoro.graphics.util.Resources", locale);

			String familyName = null;
			try {
				familyName = rb.getString(fontName + ".fnt");
			} catch(MissingResourceException mre) {
			    //squash exception but return the name 
			    return remapWindowsFontName(fontName);
	        }
			if( familyName == null )
			{
				return remapWindowsFontName(fontName);
			}
			return remapWindowsFontName(familyName);
		}
		return remapWindowsFontName(name);
	}

	/**
	 * Converts points to pixels at screen resolution, or 100 dpi when headless, rounding half up:
	 * 12 pt at 96 dpi gives 16.
	 */
	public static int adjustFontSize(double pointSize) 
	{
		double factor = 100.0 / 72.0;
		
		if (!GraphicsEnvironment.isHeadless()) 
			//if not headless, get screen res
			factor = Toolkit.getDefaultToolkit().getScreenResolution() / 72.0;
		
		double adjustedSize = factor * pointSize + 0.5;
		return (int) adjustedSize;
	}
	
	public static void setRemapWindowsFonts(boolean remap) {
		remapWindowsFonts = remap;
	}
	
	public static boolean isRemapWindowsFonts() {
		return remapWindowsFonts;
	}

	/**
	 * Remapping is off by default; when on, Windows family names match case-insensitively and the
	 * table is built lazily, without locking.
	 */
	public static String remapWindowsFontName(String fontName) {
		if (!remapWindowsFonts)
			return fontName;
		
		if (windowsFontMap == null) {
			windowsFontMap = new Hashtable();
			windowsFontMap.put("ARIAL", "Albany AMT");
			windowsFontMap.put("TIMES", "Thorndale AMT");
			windowsFontMap.put("TIMES ROMAN", "Thorndale AMT");
			windowsFontMap.put("TIMES NEW ROMAN", "Thorndale AMT");
		}
		
		if (windowsFontMap.containsKey(fontName.toUpperCase()))
			return windowsFontMap.get(fontName.toUpperCase()).toString();

		return fontName;
	}

	/**
	 * Surrounding whitespace is ignored, but adjustFontFamilyName strips brackets from the
	 * untrimmed name.
	 */
	public static boolean isFamilyNameDirective(String familyName) {
		if (familyName == null)
			return false;
		
		String str = familyName.trim();
		return str.startsWith("[") && str.endsWith("]");
	}
}
