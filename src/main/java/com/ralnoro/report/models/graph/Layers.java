/*
 * Keeps an ordered collection of Layer elements under the single child name "layersList". Callers
 * and the by-name child methods share this same live list.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;

/**
 * The Layers element of a report.
 */
public class Layers extends ReportElement
{
    private final List _layersList = new ChildList( this );

    /**
     * @return the live list of Layer elements
     */
    public List getLayersList()
    {
        return _layersList;
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "layersList", _layersList );
    }

    protected void setChild( String name, Object child )
    {
        // Appends on every call, so repeated "layersList" children accumulate in arrival order
        // instead of replacing one another.
        if ( "layersList".equals( name ) )
            _layersList.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "layersList".equals( name ) )
            return Layer.class;
        return super.childType( name );
    }
}
