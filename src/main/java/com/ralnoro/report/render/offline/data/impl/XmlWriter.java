/*
 * Attribute pairs wait in a list until the next startTag or emptyTag writes and clears them, so
 * they must be added just before the tag they belong to. A depth counter, raised by startTag and
 * lowered by endTag, sets the indent of each line, so every startTag needs a matching endTag. Only
 * attribute values are escaped.
 */
package com.ralnoro.report.render.offline.data.impl;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes indented XML. Attributes are added first and go on the next tag written; an attribute
 * with a null value is left out.
 */
class XmlWriter
{
    private final int _indent;
    private final Writer _out;
    /**
     * Each entry is a two-element array of name and value, in the order added.
     */
    private final List _attributes = new ArrayList();
    private int _depth = 0;

    /**
     * @param indent the number of spaces a nesting level is indented by
     */
    XmlWriter( int indent, Writer out )
    {
        _indent = indent;
        _out = out;
    }

    void addAttribute( String name, String value )
    {
        if ( value != null )
            _attributes.add( new String[] { name, value } );
    }

    void startTag( String name ) throws IOException
    {
        writeTag( name, ">" );
        // Depth rises after the tag is written, so the start tag sits at its parent's level and
        // its children one level deeper.
        _depth++;
    }

    void endTag( String name ) throws IOException
    {
        // Depth falls before indenting so the end tag lines up with its start tag: with indent 2,
        // a start tag at depth 1 gets 2 spaces, its children 4, and its end tag 2 again.
        _depth--;
        indent();
        _out.write( "</" + name + ">\n" );
    }

    void emptyTag( String name ) throws IOException
    {
        // Depth is left as it is, since an empty tag has no children.
        writeTag( name, "/>" );
    }

    private void writeTag( String name, String end ) throws IOException
    {
        indent();
        _out.write( "<" + name );
        for ( int i = 0; i < _attributes.size(); i++ )
        {
            String[] attribute = (String[]) _attributes.get( i );
            _out.write( " " + attribute[0] + "=\"" + escape( attribute[1] ) + "\"" );
        }
        // Clearing keeps these attributes off the next tag.
        _attributes.clear();
        _out.write( end + "\n" );
    }

    private void indent() throws IOException
    {
        for ( int i = 0; i < _depth * _indent; i++ )
            _out.write( ' ' );
    }

    /**
     * Values always sit inside double quotes, so these four characters are the only ones replaced.
     */
    private static String escape( String value )
    {
        StringBuffer escaped = new StringBuffer();
        for ( int i = 0; i < value.length(); i++ )
        {
            char c = value.charAt( i );
            if ( c == '<' )
                escaped.append( "&lt;" );
            else if ( c == '>' )
                escaped.append( "&gt;" );
            else if ( c == '&' )
                escaped.append( "&amp;" );
            else if ( c == '"' )
                escaped.append( "&quot;" );
            else
                escaped.append( c );
        }
        return escaped.toString();
    }
}
