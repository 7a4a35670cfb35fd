package com.ralnoro.apps.citation.model.rom2;

import com.ralnoro.report.models.Style;

import java.util.Iterator;

/**
 * The text style settings of a report element as the editing dialogs show them: font, size,
 * weight, slant, decoration, alignment and colors. It is read from and written into the style
 * properties of the report object model (fontFamily, fontSize, ...).
 */
public class CitationStyle {

    private String _fontName;

    /**
     * Kept as the property's string, not parsed into a number.
     */
    private String _pointSize;

    private String _weight;

    private String _style;

    private String _decoration;

    private String _alignment;

    private String _fgColor;

    private String _bgColor;

    public CitationStyle() {
    }

    /**
     * @param style the model style to read, may be null
     * @param colorProperty the name of the property holding the foreground color (e.g. "color")
     * @return the text settings of the style
     */
    public static CitationStyle getStyle(Style style, String colorProperty) {
        // A null style gives settings that are all null.
        CitationStyle cs = new CitationStyle();
        if (style == null)
            return cs;
        cs._fontName = style.getProperty("fontFamily");
        cs._pointSize = style.getProperty("fontSize");
        cs._weight = style.getProperty("fontWeight");
        cs._style = style.getProperty("fontStyle");
        cs._decoration = style.getProperty("textDecoration");
        cs._alignment = style.getProperty("textAlign");
        // Only the foreground color comes from a property the caller names; the others have fixed
        // names.
        cs._fgColor = style.getProperty(colorProperty);
        cs._bgColor = style.getProperty("backgroundColor");
        return cs;
    }

    /**
     * Sets the property in the style, or removes it when the value is null or empty.
     */
    public static void putOrRemoveStyle(Style style, String property, String value) {
        if (style == null)
            return;
        // An empty string clears the property just like null, so setting "" removes a setting.
        if (value == null || value.length() == 0)
            style.removeProperty(property);
        else
            style.putProperty(property, value);
    }

    /**
     * @return the sub style of the given style for the context, added to it when it has none yet
     */
    public static Style styleLookup(Style style, String context) {
        // Neither style nor context may be null; list entries that are not styles are skipped.
        for (Iterator it = style.getStyleList().iterator(); it.hasNext();) {
            Object candidate = it.next();
            if (candidate instanceof Style && context.equals(((Style) candidate).getContext()))
                return (Style) candidate;
        }
        Style subStyle = new Style();
        subStyle.setContext(context);
        // The lookup changes the style: a missing sub style is added, so later lookups find this
        // same one.
        style.getStyleList().add(subStyle);
        return subStyle;
    }

    /**
     * Writes these settings into the style; settings left empty are removed from it.
     *
     * @param colorProperty the name of the property taking the foreground color
     */
    public void setTextStyle(Style style, String colorProperty) {
        putOrRemoveStyle(style, "fontFamily", _fontName);
        putOrRemoveStyle(style, "fontSize", _pointSize);
        putOrRemoveStyle(style, "fontWeight", _weight);
        putOrRemoveStyle(style, "fontStyle", _style);
        putOrRemoveStyle(style, "textDecoration", _decoration);
        putOrRemoveStyle(style, "textAlign", _alignment);
        putOrRemoveStyle(style, colorProperty, _fgColor);
    }

    public String getFontName() { return _fontName; }

    public void setFontName(String fontName) { _fontName = fontName; }

    public String getPointSize() { return _pointSize; }

    public void setPointSize(String pointSize) { _pointSize = pointSize; }

    public String getWeight() { return _weight; }

    public void setWeight(String weight) { _weight = weight; }

    public String getStyle() { return _style; }

    public void setStyle(String style) { _style = style; }

    public String getDecoration() { return _decoration; }

    public void setDecoration(String decoration) { _decoration = decoration; }

    public String getAlignment() { return _alignment; }

    public void setAlignment(String alignment) { _alignment = alignment; }

    public String getFgColor() { return _fgColor; }

    public void setFgColor(String fgColor) { _fgColor = fgColor; }

    public String getBgColor() { return _bgColor; }

    /**
     * All eight settings must match; null matches only null.
     */
    public boolean equals(Object o) {
        if (!(o instanceof CitationStyle))
            return false;
        CitationStyle cs = (CitationStyle) o;
        return eq(_fontName, cs._fontName) && eq(_pointSize, cs._pointSize) && eq(_weight, cs._weight)
            && eq(_style, cs._style) && eq(_decoration, cs._decoration) && eq(_alignment, cs._alignment)
            && eq(_fgColor, cs._fgColor) && eq(_bgColor, cs._bgColor);
    }

    public int hashCode() {
        // Only font and size go into the hash, which stays consistent with equals. String.valueOf
        // turns null into "null", so null settings hash without error.
        return String.valueOf(_fontName).hashCode() * 31 + String.valueOf(_pointSize).hashCode();
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
