package com.ralnoro.apps.citation.view.beans.reportbuilder;

import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.CitationStyle;
import com.ralnoro.servlet.tbeans.models.ItemInterface;

import java.util.Collection;

import org.apache.struts.action.ActionForm;

/**
 * Base of the builder's dialogs that edit text of a section: the section, the text's font,
 * size, weight, slant, decoration and color, and the prompts and measures that may be put into
 * the text.
 */
public abstract class AbstractEditDialogFormBean extends ActionForm
{
    /** The section whose text is edited. */
    protected CitationSection _section;

    /**
     * These values are written into the style attribute unchanged, with no unit added, so a size
     * of "10" becomes font-size:10;.
     */
    protected String _textFontName;
    protected String _textFontSize;
    protected String _textFontWeight;
    protected String _textFontStyle;
    protected String _textDecoration;
    protected String _textColor;

    /** The prompt picked to be put into the text, and the prompts offered. */
    protected String _prompt;
    /**
     * There is no setter here for _prompts or _measures; both stay null until a subclass fills
     * them.
     */
    protected Collection _prompts;

    /** The measure picked to be put into the text, and the measures offered. */
    protected String _measure;
    protected Collection _measures;

    /** The font choices last built for the page. */
    protected ItemInterface[] _fontNameNodeArray;

    /** Takes the text settings of the style; a null style clears them. */
    protected void initializeText(CitationStyle style)
    {
        // A null style clears all six settings rather than keeping earlier values.
        _textFontName = (style == null) ? null : style.getFontName();
        _textFontSize = (style == null) ? null : style.getPointSize();
        _textFontWeight = (style == null) ? null : style.getWeight();
        _textFontStyle = (style == null) ? null : style.getStyle();
        _textDecoration = (style == null) ? null : style.getDecoration();
        _textColor = (style == null) ? null : style.getFgColor();
    }

    /** @return the text settings as the value of an HTML style attribute, e.g. "font-family:Arial;font-size:10pt;" */
    protected String getDefaultStyleValue()
    {
        // The properties are written in a fixed order; with no text settings at all the result is
        // "".
        StringBuilder sb = new StringBuilder();
        _append(sb, "font-family", _textFontName);
        _append(sb, "font-size", _textFontSize);
        _append(sb, "font-weight", _textFontWeight);
        _append(sb, "font-style", _textFontStyle);
        _append(sb, "text-decoration", _textDecoration);
        _append(sb, "color", _textColor);
        return sb.toString();
    }

    private static void _append(StringBuilder sb, String property, String value)
    {
        // Null and empty values are skipped, so no "property:;" pair is written.
        if (value != null && value.length() > 0)
            sb.append(property).append(':').append(value).append(';');
    }

    public CitationSection getSection()
    {
        return _section;
    }

    public String getTextFontName()
    {
        return _textFontName;
    }

    public void setTextFontName(String textFontName)
    {
        _textFontName = textFontName;
    }

    public String getTextFontSize()
    {
        return _textFontSize;
    }

    public void setTextFontSize(String textFontSize)
    {
        _textFontSize = textFontSize;
    }

    public String getTextColor()
    {
        return _textColor;
    }

    public void setTextColor(String textColor)
    {
        _textColor = textColor;
    }

    public String getPrompt()
    {
        return _prompt;
    }

    public void setPrompt(String prompt)
    {
        _prompt = prompt;
    }

    public Collection getPrompts()
    {
        return _prompts;
    }

    public String getMeasure()
    {
        return _measure;
    }

    public void setMeasure(String measure)
    {
        _measure = measure;
    }

    public Collection getMeasures()
    {
        return _measures;
    }
}
