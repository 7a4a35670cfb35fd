/*
 * Loads every PARAM tag of a UTF-8 file into a map on getProperties, and getProperty answers from
 * that map until the next load. escape and unescape convert between plain text and the four
 * entities the tags may hold.
 */
package com.klg.jclass.chart.property.html;

import com.klg.jclass.chart.property.PropertyAccessModel;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a chart's properties from an HTML file's PARAM tags
 * (&lt;param name="..." value="..."&gt;, any case, entities &amp;amp; &amp;lt; &amp;gt;
 * &amp;quot; decoded).
 */
public class JCHTMLFileAccessor implements PropertyAccessModel {

    /**
     * The name attribute must come before value, both in double quotes with whitespace between
     * them; another attribute order or single quotes are not matched.
     */
    private static final Pattern PARAM = Pattern.compile(
        "<param\\s+name\\s*=\\s*\"([^\"]*)\"\\s+value\\s*=\\s*\"([^\"]*)\"\\s*/?>",
        Pattern.CASE_INSENSITIVE);

    protected Object target;
    protected Map properties = new HashMap();

    public JCHTMLFileAccessor(Object target) {
        this.target = target;
    }

    public Object getTarget() {
        return target;
    }

    public boolean getProperties(String source) {
        // Cleared first, so a null source or a failed read leaves no properties from an earlier
        // file.
        properties.clear();
        if (source == null) return false;
        StringBuffer sb = new StringBuffer();
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(source), "UTF-8"));
            try {
                String line;
                while ((line = in.readLine()) != null) {
                    // Lines are joined with newlines, and because \s matches them, a tag broken
                    // across lines is still found.
                    sb.append(line).append('\n');
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return false;
        }
        Matcher m = PARAM.matcher(sb);
        while (m.find()) {
            // A name given twice keeps its last value.
            properties.put(unescape(m.group(1)), unescape(m.group(2)));
        }
        return true;
    }

    public String getProperty(String name) {
        return (String)properties.get(name);
    }

    public static String escape(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String unescape(String s) {
        // &amp; is decoded last, so "&amp;lt;" becomes "&lt;" and not "<".
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
    }
}
