/*
 * Holds a table's row definitions, an optional summary and an order string. The order value
 * travels as the order attribute, and the rowsList and summary children travel through children,
 * setChild and childType, with any other name handed to the superclass.
 */
package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ViewElement;
import java.util.List;
import java.util.Map;

/**
 * The Rows element of a report.
 */
public class Rows extends ViewElement
{
    /**
     * Final and created with this element, so the list returned by getRowsList stays live for all
     * later additions.
     */
    private final List _rowsList = new ChildList( this );
    private Summary _summary;
    private String _order;

    /**
     * @return the live list of Row elements
     */
    public List getRowsList()
    {
        return _rowsList;
    }

    public Summary getSummary()
    {
        return _summary;
    }

    public void setSummary( Summary summary )
    {
        _summary = summary;
        adopt( summary );
    }

    public String getOrder()
    {
        return _order;
    }

    public void setOrder( String order )
    {
        _order = order;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "order", _order );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "order".equals( name ) )
            _order = value;
        else
            super.setAttribute( name, value );
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "rowsList", _rowsList );
        children.put( "summary", _summary );
    }

    protected void setChild( String name, Object child )
    {
        // Each rowsList child is appended, while a summary child goes through setSummary and
        // replaces any earlier one.
        if ( "rowsList".equals( name ) )
            _rowsList.add( child );
        else if ( "summary".equals( name ) )
            setSummary( (Summary) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        // Gives the class of one list entry, Row, not the list's own type.
        if ( "rowsList".equals( name ) )
            return Row.class;
        if ( "summary".equals( name ) )
            return Summary.class;
        return super.childType( name );
    }
}
