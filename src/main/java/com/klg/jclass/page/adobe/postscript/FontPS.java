package com.klg.jclass.page.adobe.postscript;

import com.klg.jclass.page.FontBase;
import com.klg.jclass.page.FontParser;

import java.awt.Font;
import java.util.Hashtable;

/**
 * A PostScript Type 1 font described by its .afm metrics: the global values of the
 * file (ascender, descender, bounding box, ...), its character metrics by name and by
 * code, and its track kerning table. AFMParser fills one per .afm file.
 */
public class FontPS extends FontBase {

    protected static String defaultArchive = "/com/klg/jclass/page/adobe/postscript/fonts.zip";
    protected static String defaultFileExtension = ".afm";

    /** Fonts loaded so far, keyed by font name. */
    protected static Hashtable fonts = new Hashtable();
    /**
     * Both getAllFonts overloads share this flag. After either has run once, later calls pass true
     * whichever archive they name.
     */
    protected static boolean loaded = false;

    /** The character metrics in file order, sized from StartCharMetrics. */
    public CharMetricPS[] charMetricList;

    protected Hashtable charMetrics = new Hashtable();
    protected Hashtable trackKerning = new Hashtable();
    protected BoundBox fontBBox = new BoundBox();

    protected int ascender;
    protected int descender;
    protected int capHeight;
    protected int xHeight;
    protected int stdHW;
    protected int stdVW;
    protected int underlinePosition;
    protected int underlineThickness;
    protected float italicAngle;
    protected boolean fixedPitch;
    protected String encodingScheme;
    protected String familyName;
    protected String fullName;
    protected String notice;
    protected String afmVersion;
    protected String version;
    protected String weight;

    /** Metrics indexed by character code, built on first use from charMetricList. */
    private CharMetricPS[] byCode;
    /**
     * The list byCode was built from. It is compared by reference, so assigning a new array to
     * charMetricList rebuilds the index, but editing entries in place does not.
     */
    private CharMetricPS[] indexedList;

    public FontPS(String name, int style, int size) {
        super(name, style, size);
    }

    /**
     * Loads the fonts of the default archive with an AFMParser.
     */
    public static Font[] getAllFonts() {
        // The flag is read before it is set, so only the first call passes false.
        Font[] all = FontBase.getFonts(new AFMParser(), defaultArchive, defaultFileExtension, fonts, loaded);
        loaded = true;
        return all;
    }

    /**
     * Loads the fonts of an archive of metric files.
     * @param parser the parser of the metric files
     * @param pathMetric the resource path of the archive
     * @param pathAFM the file extension of the metric entries in it (such as ".afm")
     * @param pathPFA where the font programs lie; the metrics do not need them
     */
    public static Font[] getAllFonts(FontParser parser, String pathMetric, String pathAFM, String pathPFA) {
        Font[] all = FontBase.getFonts(parser, pathMetric, pathAFM, fonts, loaded);
        loaded = true;
        return all;
    }

    /** Return the metrics of a character by its PostScript name, or null. */
    public CharMetricPS getCharByName(String name) {
        return (CharMetricPS) charMetrics.get(name);
    }

    /**
     * Return the metrics of the character whose code in the font's encoding equals c,
     * or null when the font has none.
     */
    public CharMetricPS getCharMetric(char c) {
        if (charMetricList == null) return null;
        if (byCode == null || indexedList != charMetricList) {
            CharMetricPS[] index = new CharMetricPS[256];
            for (int i = 0; i < charMetricList.length; i++) {
                CharMetricPS cm = charMetricList[i];
                // Codes outside 0..255 are left out, such as -1 for an unencoded character. When
                // two entries share a code, the first in file order wins.
                if (cm != null && cm.getCode() >= 0 && cm.getCode() < 256 && index[cm.getCode()] == null)
                    index[cm.getCode()] = cm;
            }
            byCode = index;
            indexedList = charMetricList;
        }
        // A char is never negative, so only the upper bound is tested. Codes 256 and up give null.
        return c < 256 ? byCode[c] : null;
    }

    /** Return the character metrics keyed by character name. */
    public Hashtable getCharMetrics() { return charMetrics; }

    /** Return the TrackKern entries keyed by their degree (Integer). */
    public Hashtable getTrackKerning() { return trackKerning; }

    public BoundBox getFontBBox() { return fontBBox; }

    /** The PostScript font name; it becomes the name of this Font. */
    public void setFontName(String fontName) { this.name = fontName; }

    public void setAscender(int v) { ascender = v; }
    public int getAscender() { return ascender; }

    public void setDescender(int v) { descender = v; }
    public int getDescender() { return descender; }

    public void setCapHeight(int v) { capHeight = v; }
    public int getCapHeight() { return capHeight; }

    public void setXHeight(int v) { xHeight = v; }
    public int getXHeight() { return xHeight; }

    public void setStdHW(int v) { stdHW = v; }
    public int getStdHW() { return stdHW; }

    public void setStdVW(int v) { stdVW = v; }
    public int getStdVW() { return stdVW; }

    public void setUnderlinePosition(int v) { underlinePosition = v; }
    public int getUnderlinePosition() { return underlinePosition; }

    public void setUnderlineThickness(int v) { underlineThickness = v; }
    public int getUnderlineThickness() { return underlineThickness; }

    public void setItalicAngle(float v) { italicAngle = v; }
    public float getItalicAngle() { return italicAngle; }

    public void setFixedPitch(boolean v) { fixedPitch = v; }
    public boolean isFixedPitch() { return fixedPitch; }

    public void setEncodingScheme(String v) { encodingScheme = v; }
    public String getEncodingScheme() { return encodingScheme; }

    public void setFamilyName(String v) { familyName = v; }
    public String getFamilyName() { return familyName; }

    public void setFullName(String v) { fullName = v; }
    public String getFullName() { return fullName; }

    public void setNotice(String v) { notice = v; }
    public String getNotice() { return notice; }

    public void setAfmVersion(String v) { afmVersion = v; }
    public String getAfmVersion() { return afmVersion; }

    public void setVersion(String v) { version = v; }
    public String getVersion() { return version; }

    public void setWeight(String v) { weight = v; }
    public String getWeight() { return weight; }
}
