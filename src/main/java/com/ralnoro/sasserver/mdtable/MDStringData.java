package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.Dictionary;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.table.TableException;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Text about the subsetting of a multidimensional table, written as a pattern
 * whose level names in braces are replaced by the members the table is
 * subset (or drilled) to on that level. "{Country}" becomes "USA"; in
 * "{Country: {Country}}" the outer braces hold text shown only when the level
 * is subset, so with no subsetting on Country the whole part is left out.
 * Braces and backslashes meant as text are escaped with a backslash.
 * <p>
 * {@link #setText(String)} takes the pattern; {@link #getText()} gives the
 * text for the table's present state; {@link #getAllLevelsString()} gives a
 * pattern naming every level that is subset now, one per line.
 */
public class MDStringData implements StringDataInterface, TextParserConstants
{
    private MultidimensionalTableInterface model;

    private String pattern;

    /**
     * One parser serves every call, and getText reads its elements after parsing, so concurrent
     * getText calls on one instance would share them.
     */
    private final TextParser parser = new TextParser();

    /** The table whose subsetting the text describes. */
    public void setMDModel(MultidimensionalTableInterface model)
    {
        this.model = model;
    }

    /** Sets the pattern. */
    public void setText(String text)
    {
        pattern = text;
    }

    /**
     * The pattern with each level replaced by its subset members, joined with
     * " ,". A pattern that does not parse is given back as it is.
     */
    public String getText()
    {
        // A null or empty pattern is returned as it is, without parsing.
        if (pattern == null || pattern.length() == 0)
            return pattern;
        // The parser fills in the error position here; getText does not use it and returns the raw
        // pattern on any failure.
        int[] errorPos = new int[1];
        // A new String instance, so the parser never reuses elements of an older pattern.
        if (parser.processText(new String(pattern), errorPos) != SUCCESS)
            return pattern;

        // Fetched once per call. It is null when there is no table or the table throws, and then
        // every level element is dropped.
        Dictionary levels = getLevels();
        StringBuffer out = new StringBuffer();
        for (Enumeration e = parser._elements.elements(); e.hasMoreElements();) {
            Element el = (Element) e.nextElement();
            // An element without a level name is plain text, and only its before part is copied.
            if (el.levelName == null) {
                out.append(part(el.beforeStart, el.beforeEnd));
                continue;
            }
            String values = values(levels, el.levelName);
            // If the level is not subset, the whole element is left out, including the text around
            // it. With Country not subset, "{Country: {Country}}" contributes nothing.
            if (values == null)
                continue;
            // Order: before text, then the members, then after text. "{Country: {Country}}" with
            // USA subset gives "Country: USA".
            out.append(part(el.beforeStart, el.beforeEnd));
            out.append(values);
            out.append(part(el.afterStart, el.afterEnd));
        }
        return out.toString();
    }

    /**
     * A pattern with one line "{label: {name}}" for each level the table is
     * subset on now; an empty string when there is none or no table.
     */
    public String getAllLevelsString()
    {
        Dictionary levels = getLevels();
        StringBuffer out = new StringBuffer();
        // With no levels the result is an empty string, never null.
        if (levels == null)
            return "";
        for (Enumeration e = levels.getItems(); e.hasMoreElements();) {
            Object o = e.nextElement();
            if (!(o instanceof Level))
                continue;
            Level lvl = (Level) o;
            // A level with neither drill nor subset members gets no line.
            if (values(lvl) == null)
                continue;
            // Lines are separated by a newline, and there is none after the last line.
            if (out.length() > 0)
                out.append('\n');
            // Falls back to the name when the level has no label.
            String label = lvl.getLabel() != null ? lvl.getLabel() : lvl.getName();
            // Label and name are escaped so braces in them stay text when the result is used as a
            // pattern. A level named "A{1}" gives "{A{1}: {A\{1\}}}" when it has no label.
            out.append('{').append(escape(label)).append(": {")
               .append(escape(lvl.getName())).append("}}");
        }
        return out.toString();
    }

    private Dictionary getLevels()
    {
        if (model == null)
            return null;
        try {
            return model.getAllLevels();
        } catch (TableException te) {
            // A table error is treated like having no levels, so the text silently leaves out
            // every level part.
            return null;
        }
    }

    /** The subset members of the named level, or null when it is not subset. */
    private static String values(Dictionary levels, String levelName)
    {
        if (levels == null)
            return null;
        for (Enumeration e = levels.getItems(); e.hasMoreElements();) {
            Object o = e.nextElement();
            // Names are matched ignoring case, and the first matching Level wins. Items that are
            // not Level are passed over.
            if (o instanceof Level && levelName.equalsIgnoreCase(((Level) o).getName()))
                return values((Level) o);
        }
        return null;
    }

    /** Drill members first, then subset members, joined with " ,"; null if none. */
    private static String values(Level lvl)
    {
        // Drill members come before subset members. Drill {"USA"} and subset {"Canada"} give "USA
        // ,Canada".
        Vector all = new Vector();
        addAll(all, lvl.getDrillSubset());
        addAll(all, lvl.getSubset());
        if (all.isEmpty())
            return null;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < all.size(); i++) {
            // The separator is a space then a comma, so the result reads "USA ,Canada", not "USA,
            // Canada".
            if (i > 0)
                sb.append(" ,");
            sb.append(all.elementAt(i));
        }
        return sb.toString();
    }

    private static void addAll(Vector v, Object[] values)
    {
        // A null array and null entries are skipped. Each member is added as its toString.
        if (values != null)
            for (int i = 0; i < values.length; i++)
                if (values[i] != null)
                    v.addElement(values[i].toString());
    }

    /** The text of the pattern from start to end (inclusive), unescaped, without its braces. */
    private String part(int start, int end)
    {
        // An unset bound or a reversed range gives an empty string, never an exception.
        if (start == UNINIT || end == UNINIT || end < start)
            return "";
        StringBuffer sb = new StringBuffer();
        // Also bounded by the pattern length, so an end past the text stops at the last character.
        for (int i = start; i <= end && i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            // A backslash drops out only before a brace or a backslash inside the range. "a\{b"
            // gives "a{b", and "a\nb" keeps its backslash. Unescaped braces are removed.
            if (c == '\\' && i + 1 <= end && "{}\\".indexOf(pattern.charAt(i + 1)) >= 0)
                sb.append(pattern.charAt(++i));
            else if (c != '{' && c != '}')
                sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Reverses the unescaping in part: "a{b\c" becomes "a\{b\\c". Null becomes an empty string.
     */
    private static String escape(String s)
    {
        if (s == null)
            return "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '{' || c == '}' || c == '\\')
                sb.append('\\');
            sb.append(c);
        }
        return sb.toString();
    }
}
