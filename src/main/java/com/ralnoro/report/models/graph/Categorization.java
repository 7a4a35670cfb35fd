/*
 * Holds a categorization type as a plain string attribute and one Values child of midpoints;
 * attributes and setAttribute carry the string, while children, setChild and childType carry the
 * child, and each passes names it does not own to the superclass.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;

/**
 * How a numeric role is cut into categories.
 */
public class Categorization extends ReportElement
{
    private String _categorizationType;
    private Values _midpointValues;

    public String getCategorizationType()
    {
        return _categorizationType;
    }

    public void setCategorizationType( String categorizationType )
    {
        _categorizationType = categorizationType;
    }

    public Values getMidpointValues()
    {
        return _midpointValues;
    }

    public void setMidpointValues( Values midpointValues )
    {
        // The field is stored first and then adopted, the same order the other child setters in
        // these classes use.
        _midpointValues = midpointValues;
        adopt( midpointValues );
    }

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        // The key is written even when the type is unset, so the map then holds it with a null
        // value.
        attributes.put( "categorizationType", _categorizationType );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "categorizationType".equals( name ) )
            _categorizationType = value;
        else
            super.setAttribute( name, value );
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "midpointValues", _midpointValues );
    }

    protected void setChild( String name, Object child )
    {
        // Routed through the setter so a parsed child is adopted too; a child that is not a Values
        // makes the cast throw ClassCastException.
        if ( "midpointValues".equals( name ) )
            setMidpointValues( (Values) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "midpointValues".equals( name ) )
            return Values.class;
        return super.childType( name );
    }
}
