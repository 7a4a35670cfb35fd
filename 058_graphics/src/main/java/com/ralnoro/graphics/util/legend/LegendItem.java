/*
 * Holds everything needed to draw one discrete-legend entry: a primary attribute object, an
 * optional secondary one, a label as text or styled document, and optional skin images. The item
 * type is either given, in which case default attribute objects are created for it, or inferred
 * from the runtime class of the supplied symbol attributes. The longer constructors chain back to
 * the four-argument form and then add skin image, skin type, pixel-bender images or the
 * skinned-line flag. isValid lets a legend decide whether this item belongs under a given
 * DiscreteLegendInterface attribute code.
 */
package com.ralnoro.graphics.util.legend;

import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.ColorAttr;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.FillAttrs;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.FillPatternAttrs;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.LineAttrs;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.MarkerAttrs;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.TextAttrs;

import java.awt.Font;
import java.awt.Image;

import javax.swing.text.DefaultStyledDocument;

/* This class holds on to the needed information for rendering an item in the
 * discrete attribute legend.
 * Note:  Attributes must extend ColorAttr for this class to handle them properly.
 */

public class LegendItem {

    // Possible legend item types
    // (The actual "types" are arbitrary, as long as they are all different)
    public static final int MARKER     = 1;   // Symbol
    public static final int LINE       = 2;   // Line
    public static final int FILL       = 3;   // Fill
    public static final int MARKERLINE = 4;   // Symbol + Line
    public static final int TEXT       = 5;   // Text
    /**
     * IMAGEICON and GRADIENT fall outside the 1 to 5 range that isValid accepts, so isValid
     * returns false for items of these types even when the code is ALL.
     */
    public static final int IMAGEICON  = 6;

    public static final int GRADIENT   = 7;

    // Square vs. circle version of the fill based legend items
    public static final int SQUARE_FILL = 1;
    public static final int CIRCLE_FILL = 2;

    /**
     * Its runtime class (MarkerAttrs, LineAttrs, FillAttrs or TextAttrs) decides the type in the
     * attribute-based constructors.
     */
    private ColorAttr symbolAttrs = null;
    /**
     * For a MarkerAttrs symbol, a non-null value here makes the type MARKERLINE; for a FILL item,
     * it makes isValid accept the line attribute codes.
     */
    private ColorAttr secondarySymbolAttrs = null;
    /**
     * isValid accepts FILLPATTERN for a FILL item only while this is non-null.
     */
    private FillPatternAttrs fillPatternAttrs = null;
    private TextAttrs labelAttrs = null;
    /**
     * Stays -1 when the symbol passed to the attribute constructors matches none of the four
     * classes or is null; isValid then always returns false.
     */
    private int type = -1;             // Marker, line, fill, marker+line or text
    /**
     * setFillType ignores anything but SQUARE_FILL and CIRCLE_FILL, so this always holds one of
     * those two.
     */
    private int fillType = SQUARE_FILL;

    private String symbolText = "";
    /**
     * Styled-document counterparts of symbolText and label; each pair is stored independently and
     * never kept in sync here.
     */
    private DefaultStyledDocument symbolDoc = null;
    private String label;                               // Label associated with symbol or fill
    private DefaultStyledDocument labelDoc = null;
    private Image skinImage = null;                  // non-null when we need to skin the item (Image icon for symbol or line)
    private boolean skinnedLine = false;             // legend item for line has been "skinned"
    private int skinType = 0;
    private Image[] pixelBenderImages; // markers or fills
    private LineAttrs    markerOutlineAttrs = null;
    /**
     * Kept as an opaque string; nothing in this class parses it.
     */
    private String userLabelAttributes = null;
    private boolean fillOutline = true;

    public LegendItem (int type) {
        this(type, "");
    }

    /**
     * Builds default attribute objects for the given type. IMAGEICON, GRADIENT or any unknown
     * value stores the type but leaves symbolAttrs null.
     */
    public LegendItem (int type, String label) {
        this.type = type;
        this.label = label;
        switch (type) {
        case MARKER:
            symbolAttrs = new MarkerAttrs();
            markerOutlineAttrs = null;
            break;
        case LINE:
            symbolAttrs = new LineAttrs();
            break;
        case FILL:
            symbolAttrs = new FillAttrs();
            secondarySymbolAttrs = null;
            fillPatternAttrs = null;
            break;
        case MARKERLINE:
            symbolAttrs = new MarkerAttrs();
            secondarySymbolAttrs = new LineAttrs();
            markerOutlineAttrs = null;
            break;
        case TEXT:
            // Text items start with a plain 12-point Arial font, so they render even before a font
            // is assigned.
            symbolAttrs = new TextAttrs();
            ((TextAttrs)symbolAttrs).setFont(new Font("Arial", Font.PLAIN, 12));
            break;
        }
    }

    /**
     * Infers the type from the symbol's class, testing the classes in the order shown so the first
     * match wins. The secondary symbol affects only MarkerAttrs: for example, a FillAttrs symbol
     * with a LineAttrs secondary is still FILL.
     */
    public LegendItem (ColorAttr symbol, ColorAttr secondarySymbol,
            String label, TextAttrs labelAttrs) {

        symbolAttrs = symbol;
        secondarySymbolAttrs = secondarySymbol;
        this.label = label;
        this.labelAttrs = labelAttrs;

        if(symbol instanceof MarkerAttrs)
        {
            if (secondarySymbol == null)
            {
                type = MARKER;
            }
            else
            {
                type = MARKERLINE;
            }
        }
        else if (symbol instanceof LineAttrs)
        {
            type = LINE;
        }
        else if (symbol instanceof FillAttrs)
        {
            type = FILL;
        }
        else if (symbol instanceof TextAttrs)
        {
            type = TEXT;
        }
    }

    /**
     * This and the constructors below all run the four-argument constructor first, so type
     * inference is done before the extra fields are set.
     */
    public LegendItem (ColorAttr symbol, ColorAttr secondarySymbol,
                       String label, TextAttrs labelAttrs, Image skin)
    {
        this(symbol, secondarySymbol, label, labelAttrs);
        this.skinImage = skin;
    }

    public LegendItem (ColorAttr symbol, ColorAttr secondarySymbol,
                       String label, TextAttrs labelAttrs, Image skin, int skinType)
    {
        this(symbol, secondarySymbol, label, labelAttrs, skin);
        this.skinType = skinType;
    }


    public LegendItem (ColorAttr symbol, ColorAttr secondarySymbol,
                       String label, TextAttrs labelAttrs, Image skin, int skinType,
                       Image[] pixelBenderImages)
    {
        // Chains through the skin-type constructor, so skinImage and skinType are already set when
        // the image array is stored.
        this(symbol, secondarySymbol, label, labelAttrs, skin, skinType);
        this.pixelBenderImages = pixelBenderImages;
    }

    public LegendItem (ColorAttr symbol, ColorAttr secondarySymbol,
                       String label, TextAttrs labelAttrs,
                       boolean skinnedLine)
    {
        this(symbol, secondarySymbol, label, labelAttrs);
        this.skinnedLine = skinnedLine;
    }
    public LegendItem (ColorAttr symbol, ColorAttr secondarySymbol,
                       String label, TextAttrs labelAttrs,
                       Image skin, boolean skinnedLine)
    {
        this(symbol, secondarySymbol, label, labelAttrs, skin);
        this.skinnedLine = skinnedLine;
    }
    public LegendItem (ColorAttr symbol, ColorAttr secondarySymbol,
                       String label, TextAttrs labelAttrs,
                       Image skin, int skinType, boolean skinnedLine)
    {
        // Chains through the skin-image-and-skinnedLine constructor, then adds skinType, giving
        // all three skin settings at once.
        this(symbol, secondarySymbol, label, labelAttrs, skin, skinnedLine);
        this.skinType = skinType;
    }

    public void setSymbolAttrs(ColorAttr attrs) {
        symbolAttrs = attrs;
    }

    public ColorAttr getSymbolAttrs() {
        return symbolAttrs;
    }

    public void setSecondarySymbolAttrs(ColorAttr attrs) {
        secondarySymbolAttrs = attrs;
    }

    public ColorAttr getSecondarySymbolAttrs() {
        return secondarySymbolAttrs;
    }

    public void setLabelAttrs(TextAttrs attrs) {
        labelAttrs = attrs;
    }

    public TextAttrs getLabelAttrs() {
        return labelAttrs;
    }

    public void setFillPatternAttrs(FillPatternAttrs attrs) {
        fillPatternAttrs = attrs;
    }

    public FillPatternAttrs getFillPatternAttrs() {
        return fillPatternAttrs;
    }

    public void setMarkerOutlineAttrs(LineAttrs attrs){
        markerOutlineAttrs = attrs;
    }

    public LineAttrs getMarkerOutlineAttrs(){
        return markerOutlineAttrs;
    }

    public void setSkinImage(Image skin) {
        skinImage = skin;
    }

    public Image getSkinImage() {
        return skinImage;
    }

    public void setPixelBenderImages(Image[] imgs)
    {
        pixelBenderImages = imgs;
    }

    public Image[] getPixelBenderImages()
    {
        return pixelBenderImages;
    }

    public void setSkinnedLine(boolean skin) {
        skinnedLine= skin;
    }

    public boolean isSkinnedLine() {
        return skinnedLine;
    }

    public void setSkinType(int type) {
        skinType = type;
    }

    public int getSkinType() {
        return skinType;
    }

    /**
     * Replaces the type without touching the attribute objects, so it can disagree with
     * symbolAttrs' class; isValid goes only by this value.
     */
    public void setType(int aType){
        type = aType;
    }

    public int getType(){
        return type;
    }

    public void setLabelDocument(DefaultStyledDocument aDoc) {
        labelDoc = aDoc;
    }

    public DefaultStyledDocument getLabelDocument() {
        return labelDoc;
    }

    public void setLabel(String aLabel) {
        label = aLabel;
    }

    public String getLabel() {
        return label;
    }


    public void setSymbolDocument(DefaultStyledDocument aDoc) {
        symbolDoc = aDoc;
    }

    public DefaultStyledDocument getSymbolDocument() {
        return symbolDoc;
    }

    public void setSymbolText(String text) {
        symbolText = text;
    }

    public String getSymbolText() {
        return symbolText;
    }

    public void setUserLabelAttributes(String attributes) {
        this.userLabelAttributes = attributes;
    }

    public String getUserLabelAttributes() {
        return userLabelAttributes;
    }

    /**
     * Any value other than SQUARE_FILL or CIRCLE_FILL is ignored, leaving the previous fill type
     * in place.
     */
    public void setFillType(int type)
    {
        switch (type)
        {
            case SQUARE_FILL:
            case CIRCLE_FILL:
                fillType = type;
                break;
            default:
                // No assignment
                break;
        }
    }

    public int getFillType()
    {
        return fillType;
    }


    /**
     * Decides whether this item answers attribute code attr. An out-of-range type fails first,
     * then ALL matches everything else, and otherwise attr must belong to the codes of the item's
     * type. Example: a FILL item with secondarySymbolAttrs set returns true for LINECOLOR (4) but
     * false for MARKERCOLOR (3).
     */
    public boolean isValid(int attr)
    {
        if(type < MARKER || type > TEXT)
            return false;

        // TEXTCOLOR, MARKERLINE, FOMARKER and FOMARKERLINE (12 to 15) are matched by no case
        // below, so only ALL makes an item valid for them.
        if(attr == DiscreteLegendInterface.ALL)
            return true;

        switch (type)
        {
            case MARKER:
                if (attr == DiscreteLegendInterface.MARKER ||
                    attr == DiscreteLegendInterface.MARKERCOLOR ||
                    attr == DiscreteLegendInterface.MARKERSIZE ||
                    attr == DiscreteLegendInterface.MARKERSYMBOL)
                    return true;
                return false;

            case LINE:
                if (attr == DiscreteLegendInterface.LINE ||
                    attr == DiscreteLegendInterface.LINECOLOR ||
                    attr == DiscreteLegendInterface.LINEPATTERN ||
                    attr == DiscreteLegendInterface.LINETHICKNESS)
                    return true;
                return false;

            // FILL and FILLCOLOR always match; FILLPATTERN and the four line codes depend on the
            // optional pattern and secondary attribute objects.
            case FILL:
                if (attr == DiscreteLegendInterface.FILL || attr == DiscreteLegendInterface.FILLCOLOR )
                {
                    return true;
                }
                else if(fillPatternAttrs != null && attr == DiscreteLegendInterface.FILLPATTERN)
                {
                    return true;
                }
                else if( secondarySymbolAttrs != null
                         && (attr == DiscreteLegendInterface.LINE ||
                             attr == DiscreteLegendInterface.LINECOLOR ||
                             attr == DiscreteLegendInterface.LINEPATTERN ||
                             attr == DiscreteLegendInterface.LINETHICKNESS) )
                {
                   return true;
                }
                else
                {
                   return false;
                }

            // MARKERLINE accepts the union of the MARKER and LINE codes.
            case MARKERLINE:
                if (attr == DiscreteLegendInterface.MARKER ||
                    attr == DiscreteLegendInterface.MARKERCOLOR ||
                    attr == DiscreteLegendInterface.MARKERSIZE ||
                    attr == DiscreteLegendInterface.MARKERSYMBOL ||
                    attr == DiscreteLegendInterface.LINE ||
                    attr == DiscreteLegendInterface.LINECOLOR ||
                    attr == DiscreteLegendInterface.LINEPATTERN ||
                    attr == DiscreteLegendInterface.LINETHICKNESS)
                    return true;
                return false;

            // Text items match only the TEXT code, not TEXTCOLOR.
            case TEXT:
               return (attr == DiscreteLegendInterface.TEXT );

        }

        return false;
    }

    /**
     * Defaults to true; nothing else in this class reads or changes it.
     */
    public boolean isFillOutline()
    {
        return this.fillOutline;
    }

    public void setFillOutline(boolean ol)
    {
        this.fillOutline = ol;
    }
}
