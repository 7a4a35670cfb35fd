/*
 * A Section that also names a stored process file, written as the "file" attribute; its
 * removeOutput empties the section body's visual elements.
 */
package com.ralnoro.report.models;

import java.util.Map;

/**
 * A section whose body is the output of the stored process (file) it runs.
 */
public class SASProcessSection extends Section implements SASProcessExecutionInterface
{
    private String _file;

    public void removeOutput()
    {
        // A section without a body has no output, so the null check turns the call into a no-op
        // there.
        if ( getBody() != null )
            getBody().getVisualElements().clear();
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
        attributes.put( "file", _file );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "file".equals( name ) )
            _file = value;
        else
            super.setAttribute( name, value );
    }
}
