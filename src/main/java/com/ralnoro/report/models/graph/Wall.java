/*
 * Describes one wall with an optional background Fill child and a visibility flag stored as the
 * attribute "wallVisible". attributes and setAttribute turn the flag into text and back, while
 * children, setChild and childType route the background under the key "background" through
 * setBackground.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;

/**
 * The Wall element of a report.
 */
public class Wall extends ReportElement
{
    private Fill _background;
    /**
     * Defaults to true, so a wall read without this attribute keeps the flag true.
     */
    private boolean _wallVisible = true;

    public Fill getBackground()
    {
        return _background;
    }

    public void setBackground( Fill background )
    {
        _background = background;
        adopt( background );
    }

    public boolean getWallVisible()
    {
        return _wallVisible;
    }

    public void setWallVisible( boolean wallVisible )
    {
        _wallVisible = wallVisible;
    }

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "wallVisible", String.valueOf( _wallVisible ) );
    }

    /**
     * Boolean.valueOf gives true only for "true" in any letter case; any other text, null
     * included, sets the flag to false.
     */
    protected void setAttribute( String name, String value )
    {
        if ( "wallVisible".equals( name ) )
            _wallVisible = Boolean.valueOf( value ).booleanValue();
        else
            super.setAttribute( name, value );
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "background", _background );
    }

    protected void setChild( String name, Object child )
    {
        if ( "background".equals( name ) )
            setBackground( (Fill) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "background".equals( name ) )
            return Fill.class;
        return super.childType( name );
    }
}
