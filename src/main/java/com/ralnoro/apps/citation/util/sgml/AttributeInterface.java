package com.ralnoro.apps.citation.util.sgml;

/**
 * One attribute of a parsed or written SGML/XML element: a name and its value.
 */
public interface AttributeInterface
{
    /**
     * The name exactly as the element was given it.
     */
    String getName();

    /**
     * The writable element stores "" in place of null, so this is never null there.
     */
    String getValue();
}
