package com.ralnoro.apps.citation.util.sgml;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A writable XHTML element. Only the XHTML void elements (br, hr, img, ...) are written as empty
 * tags; any other element without content gets an explicit end tag, since browsers reading the
 * output as HTML do not understand "&lt;span/&gt;".
 */
public class WritableXHTMLElement extends WritableXMLElement
{
    private static final Set<String> _VOID_ELEMENTS = new HashSet<String>(Arrays.asList(
        "area", "base", "br", "col", "hr", "img", "input", "link", "meta", "param"));

    public WritableXHTMLElement(String name)
    {
        super(name);
    }

    protected boolean writesEmptyTag(String name)
    {
        // Lower-cased with a fixed locale, so "BR" counts as void and the result does not depend
        // on the default locale.
        return _VOID_ELEMENTS.contains(name.toLowerCase(java.util.Locale.ENGLISH));
    }
}
