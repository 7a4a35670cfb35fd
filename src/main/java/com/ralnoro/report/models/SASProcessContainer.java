package com.ralnoro.report.models;

import java.util.Map;

/**
 * A container showing the output of a stored process (file) of the given type.
 */
public class SASProcessContainer extends VisualElement
{
    private String _type;
    private String _file;

    public String getType()
    {
        return _type;
    }

    public void setType( String type )
    {
        _type = type;
    }

    public String getFile()
    {
        return _file;
    }

    public void setFile( String file )
    {
        _file = file;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "type", _type );
        attributes.put( "file", _file );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "type".equals( name ) )
            _type = value;
        else if ( "file".equals( name ) )
            _file = value;
        else
            super.setAttribute( name, value );
    }
}
