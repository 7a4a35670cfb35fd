/*
 * Describes a grid by its row and column counts, default row height and column width, the gutters
 * between rows and columns, and an ordered list of GriddedRow children. The counts are ints
 * converted with String.valueOf and Integer.parseInt, the four sizes are Length values parsed with
 * Length.valueOf, and the rows travel as a child list under "griddedRowList".
 */
package com.ralnoro.report.models.layout;

import com.ralnoro.report.models.ChildList;
import java.util.List;
import java.util.Map;

/**
 * A grid of rows and columns.
 */
public class GriddedLayout extends LayoutElement
{
    /**
     * Counts start at 0, and nothing here ties them to the size of the row list.
     */
    private int _rows;
    private int _columns;
    /**
     * Sizes start null and go into the attributes map as Length objects, or as null while unset.
     */
    private Length _rowHeight;
    private Length _columnWidth;
    private Length _rowGutter;
    private Length _columnGutter;
    private final List _griddedRowList = new ChildList( this );

    public int getRows()
    {
        return _rows;
    }

    public void setRows( int rows )
    {
        _rows = rows;
    }

    public int getColumns()
    {
        return _columns;
    }

    public void setColumns( int columns )
    {
        _columns = columns;
    }

    public Length getRowHeight()
    {
        return _rowHeight;
    }

    public void setRowHeight( Length rowHeight )
    {
        _rowHeight = rowHeight;
    }

    public Length getColumnWidth()
    {
        return _columnWidth;
    }

    public void setColumnWidth( Length columnWidth )
    {
        _columnWidth = columnWidth;
    }

    public Length getRowGutter()
    {
        return _rowGutter;
    }

    public void setRowGutter( Length rowGutter )
    {
        _rowGutter = rowGutter;
    }

    public Length getColumnGutter()
    {
        return _columnGutter;
    }

    public void setColumnGutter( Length columnGutter )
    {
        _columnGutter = columnGutter;
    }

    /**
     * @return the live list of GriddedRow elements
     */
    public List getGriddedRowList()
    {
        return _griddedRowList;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "rows", String.valueOf( _rows ) );
        attributes.put( "columns", String.valueOf( _columns ) );
        attributes.put( "rowHeight", _rowHeight );
        attributes.put( "columnWidth", _columnWidth );
        attributes.put( "rowGutter", _rowGutter );
        attributes.put( "columnGutter", _columnGutter );
    }

    /**
     * A value such as "4" for rows becomes 4, and "8pt" for rowGutter becomes a Length of 8 with
     * unit "pt"; non-numeric text throws NumberFormatException from parseInt or from the Length
     * constructor.
     */
    protected void setAttribute( String name, String value )
    {
        if ( "rows".equals( name ) )
            _rows = Integer.parseInt( value );
        else if ( "columns".equals( name ) )
            _columns = Integer.parseInt( value );
        else if ( "rowHeight".equals( name ) )
            _rowHeight = Length.valueOf( value );
        else if ( "columnWidth".equals( name ) )
            _columnWidth = Length.valueOf( value );
        else if ( "rowGutter".equals( name ) )
            _rowGutter = Length.valueOf( value );
        else if ( "columnGutter".equals( name ) )
            _columnGutter = Length.valueOf( value );
        else
            super.setAttribute( name, value );
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "griddedRowList", _griddedRowList );
    }

    /**
     * Adds one row per call at the end, so rows keep the order in which they are read.
     */
    protected void setChild( String name, Object child )
    {
        if ( "griddedRowList".equals( name ) )
            _griddedRowList.add( child );
        else
            super.setChild( name, child );
    }

    /**
     * Tells a reader to build GriddedRow objects for the row list key; other names go to the
     * superclass.
     */
    protected Class childType( String name )
    {
        if ( "griddedRowList".equals( name ) )
            return GriddedRow.class;
        return super.childType( name );
    }
}
