/*
 * Describes a container for stored process output: type and file are plain XML attributes, and the
 * output of the last run is a child list of visual elements named "output". removeOutput empties
 * that list and leaves type and file as they are, while setChild appends each output element read
 * back or copied.
 */
package com.ralnoro.report.models;

import java.util.List;
import java.util.Map;

/**
 * A container showing the output of a stored process (file) of the given type: the visual
 * elements of its last run.
 */
public class SASProcessContainer extends VisualElement implements SASProcessExecutionInterface
{
    private String _type;
    private String _file;
    private final List _output = new ChildList( this );

    public void removeOutput()
    {
        // Clears the list in place; lists returned earlier by getChildren are separate ArrayLists
        // and still hold the old elements.
        _output.clear();
    }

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

    protected void children( Map children )
    {
        super.children( children );
        children.put( "output", _output );
    }

    protected void setChild( String name, Object child )
    {
        if ( "output".equals( name ) )
            _output.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        // Declaring VisualElement lets any visual element subclass be held as output.
        if ( "output".equals( name ) )
            return VisualElement.class;
        return super.childType( name );
    }
}
