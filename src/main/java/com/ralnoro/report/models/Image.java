/*
 * Keeps an image's file and alternate text as two string attributes, written by attributes and
 * read back by setAttribute under the same names.
 */
package com.ralnoro.report.models;

import java.util.Map;

/**
 * The Image element of a report.
 */
public class Image extends VisualElement
{
    private String _file;
    private String _alternateText;

    public String getFile()
    {
        return _file;
    }

    public void setFile( String file )
    {
        _file = file;
    }

    public String getAlternateText()
    {
        return _alternateText;
    }

    public void setAlternateText( String alternateText )
    {
        _alternateText = alternateText;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        // Both keys are put even when their value is null.
        attributes.put( "file", _file );
        attributes.put( "alternateText", _alternateText );
    }

    protected void setAttribute( String name, String value )
    {
        // Names other than file and alternateText go to the superclass, so these two must stay in
        // step with attributes.
        if ( "file".equals( name ) )
            _file = value;
        else if ( "alternateText".equals( name ) )
            _alternateText = value;
        else
            super.setAttribute( name, value );
    }
}
