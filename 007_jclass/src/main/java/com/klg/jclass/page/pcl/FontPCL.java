package com.klg.jclass.page.pcl;

import com.klg.jclass.page.FontBase;
import com.klg.jclass.page.FontParser;
import com.klg.jclass.page.JCUnit;

import java.awt.Font;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.Rectangle2D;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * PCL font built from a TypeFacePCL; java font names map to native PCL names through resource
 * bundles.
 */
public class FontPCL extends FontBase implements Cloneable {
    protected TypeFacePCL typeface;

    // Keyed on the native name of the font; each value is a FontPCL
    protected static Hashtable fonts = new Hashtable();

    protected static String defaultFontMap = "com.klg.jclass.page.pcl.JCPCLFontMap";
    protected static String defaultJarLocation = "/com/klg/jclass/page/pcl/fonts.jar";
    protected static String defaultFileExtension = ".tfm";
    /**
     * Passed to FontBase.getFonts and set after the first load; the shared static font table keyed
     * by native name is filled across calls.
     */
    protected static boolean loaded = false;

    public String version;
    public char processor;

    // These two *java.util.ResourceBundle*'s are used to extract out
    // the font mappings.  The default bundle is used in decode when
    // the user bundle is absent or has no mapping.  The user bundle
    // may not be present, as it's only present if they have set one.
    protected static ResourceBundle userFontBundle;
    protected static ResourceBundle defaultFontBundle;

    protected int cpi = -1;

    public FontPCL(String name, int style, int size, TypeFacePCL tf) {
	super(name, style, size);
	typeface = tf;
    }

    ////////////////////////////////////////////////////////////////////////////
    // Clone Support
    ////////////////////////////////////////////////////////////////////////////

    protected Object clone() {
	try {
	    return (FontPCL)super.clone();
	} catch (CloneNotSupportedException e) {
	    throw new InternalError(e.toString());
	}
    }

    ////////////////////////////////////////////////////////////////////////////
    // Build the font bundles
    ////////////////////////////////////////////////////////////////////////////

    // This method retrieves all the PCL TypeFace's located in the
    // specified resource .jar file.  A binary file extension is
    // supplied, such as .tfm for each TypeFace.  Then it retrieves
    // the font mapping data that maps from the java font strings
    // (such as TimesRoman-BoldItalic) to one of the native PCL
    // font ID's.  This is located in a resource bundle named by 'bundleName'
       
    public static Font[] getAllFonts(FontParser fontParser, String jarLocation,
				     String binaryFileExtension, String bundleName) {
	// First build the user font bundle and the default font bundle
        getFontBundles(defaultFontMap,bundleName);

	Font[] fonts = FontBase.getFonts(fontParser, jarLocation, binaryFileExtension, FontPCL.fonts, loaded);

	// The default fonts are loaded as well, as a backup
	    FontBase.getFonts(fontParser, FontPCL.defaultJarLocation,
			      FontPCL.defaultFileExtension,
			      FontPCL.fonts, loaded);

	loaded = true;
	return fonts;
    }

    // Loads the default fonts with a TFM parser, using the default
    // font map for both font bundles.

    public static Font[] getAllFonts()
    {
        TFMParser parser = new TFMParser();

	// First build the user font bundle and the default font bundle
        getFontBundles(defaultFontMap,defaultFontMap);

	// Get the default file
	Font[] fonts = FontBase.getFonts(parser, defaultJarLocation, defaultFileExtension, FontPCL.fonts, loaded);
	
	loaded = true;

	return fonts;
    }

    // Provide this get native font
    public static Font getNativeFont(Font font) {
	return decode(FontBase.getDecodeString(font.getName(), font.getStyle(), font.getSize()));
    }

    protected static void getFontBundles(String defaultBundleName, String userBundleName) {
	try {
	    userFontBundle = ResourceBundle.getBundle(userBundleName);
	} catch (MissingResourceException e) {
	    // The user bundle is optional
	}
	try {
	    defaultFontBundle = ResourceBundle.getBundle(defaultBundleName);
	} catch (MissingResourceException e) {
	    // A missing default bundle is only printed, so decode later fails when a lookup reaches
	    // the null bundle.
	    System.out.println(e.toString());
	}
    }

    ////////////////////////////////////////////////////////////////////////////
    // Helper Methods
    ////////////////////////////////////////////////////////////////////////////

    public static Font decode(String str) {
	Font f = Font.decode(str);
	// Key is the font name plus its style string, with spaces replaced to match map keys such as
	// Times_New_Roman-Bold.
	String key = new StringBuffer().append(f.getName()).append(getStyleString(f.getStyle())).toString().replace(' ',REPLACEMENT_CHARACTER);

	// First extract the user mapping if applicable.  If the user bundle is
	// null, then force the error so the default mapping is used.
	String nfn = null;
	try {
	    if (userFontBundle != null) {
		nfn = userFontBundle.getString(key);
	    } else {
		// Thrown on purpose so that the null user bundle goes through the same fallback path as a
		// missing key.
		throw new MissingResourceException("lets", "try", "default, then");
	    }
	} catch (MissingResourceException e) {
	    try {
		// Then look for the default mapping
		nfn = defaultFontBundle.getString(key);
	    } catch (MissingResourceException e2) {
		// Keys found in neither bundle map to the Times native font.
		nfn = new String("M Times New");
	    }
	}
	// Throws NullPointerException if the native name was never loaded into the table.
	return ((FontPCL)FontPCL.fonts.get(nfn)).deriveFont(f.getStyle(),f.getSize());
    }

    public Font deriveFont(int style, float size) {
	// Shallow clone; the typeface is shared with the original.
	FontPCL newFont = (FontPCL)clone();
	
	newFont.style = style;
	// Fractional sizes are truncated.
	newFont.size  = (int)size;

	return newFont;
    }

    public String getFamily() {
	return typeface.getFamily();
    }

    public GlyphVector createGlyphVector(FontRenderContext frc, String string) {
	GlyphVector glyphVector = new GlyphVectorPCL(new FontMetricsPCL(this), frc, string);
	return glyphVector;
    }

    public Rectangle2D getStringBounds(String string, FontRenderContext frc) {
	Rectangle bounds = new Rectangle(0,0,0,0);
	double stringWidth;

	// Null or empty strings give an empty rectangle at the origin.
	if (string == null || string.length() <= 0)
	    return bounds;

	int fontSize;
	FontMetricsPCL metrics = new FontMetricsPCL(this);
	fontSize = metrics.getFont().getSize();

	// returns in points
	stringWidth = metrics.stringWidth(JCUnit.POINTS, fontSize, string);
	// x is leading plus trailing space; y is minus the ascender, so the box starts above the
	// baseline.
	bounds.setRect(metrics.getLeadingSpace(JCUnit.POINTS, fontSize, string) +
		       metrics.getTrailingSpace(JCUnit.POINTS, fontSize, string),
		       -metrics.getAscender(JCUnit.POINTS, fontSize), stringWidth,
		       metrics.getHeight(JCUnit.POINTS, fontSize));

	return bounds;
    }

    // Must simply retrieve the typeface
    public TypeFacePCL getTypeface() {
	return typeface;
    }

    public CharSetEntryPCL getCharMetric(char a) {
	// The char is cast to short, so codes above 0x7FFF become negative and fall back to the space
	// entry.
	return typeface.charMetrics.findEntryByCode((short)a);
    }

    public int getXHeight() {
	return typeface.getTypefaceMetrics().getXHeight();
    }
    
    // Return the character's per inch if this is to be fixed pitch, or -1 if not
    public int getCharsPerInch() {
	int cpi = -1;

	// Style bit 0x40 marks fixed pitch; cpi is 72 times design units over spacing times point
	// size, rounded; 1000 units, spacing 600 and 12 points give 10.
	if ((typeface.getStyle() & 0x40) != 0) {
	    cpi = (int) (72.0 * typeface.typefaceMetrics.designUnits / (typeface.typefaceMetrics.spacing * getSize()) + .5);
	}

	return cpi;
    }
}
