/*
 * Holds a table's column definitions, an optional summary and an order string, and exposes them to
 * the superclass's name-based attribute and child handling. attributes and setAttribute read and
 * write the order attribute, while children, setChild and childType do the same for the
 * columnsList and summary children, each passing names it does not know to the superclass.
 */
package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ViewElement;
import java.util.List;
import java.util.Map;

/**
 * The Columns element of a report.
 */
public class Columns extends ViewElement
{
    /**
     * Final and created with this element, so a list obtained from getColumnsList sees every later
     * addition.
     */
    private final List _columnsList = new ChildList( this );
    private Summary _summary;
    private String _order;

    /**
     * @return the live list of Column elements
     */
    public List getColumnsList()
    {
        return _columnsList;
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
        children.put( "columnsList", _columnsList );
        children.put( "summary", _summary );
    }

    protected void setChild( String name, Object child )
    {
        // A columnsList child is appended, so repeated calls add one column each; a summary child
        // replaces the current one through setSummary, and a child that is not a Summary throws
        // ClassCastException.
        if ( "columnsList".equals( name ) )
            _columnsList.add( child );
        else if ( "summary".equals( name ) )
            setSummary( (Summary) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "columnsList".equals( name ) )
            return Column.class;
        if ( "summary".equals( name ) )
            return Summary.class;
        return super.childType( name );
    }
}
