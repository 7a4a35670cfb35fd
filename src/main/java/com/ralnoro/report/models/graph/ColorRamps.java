/*
 * Owns an ordered list of ColorRamp stops under the name "colorRampList"; children exposes it,
 * setChild appends to it, and childType tells the reader to build ColorRamp objects for it.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;

/**
 * The ColorRamps element of a report.
 */
public class ColorRamps extends ReportElement
{
    private final List _colorRampList = new ChildList( this );

    /**
     * @return the live list of ColorRamp elements
     */
    public List getColorRampList()
    {
        return _colorRampList;
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "colorRampList", _colorRampList );
    }

    protected void setChild( String name, Object child )
    {
        // Appending keeps stops in the order they are read; nothing here sorts them by
        // normalizedValue.
        if ( "colorRampList".equals( name ) )
            _colorRampList.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "colorRampList".equals( name ) )
            return ColorRamp.class;
        return super.childType( name );
    }
}
