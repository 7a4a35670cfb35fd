/*
 * Places an element in a grid cell by row, column and the number of rows and columns it spans,
 * plus three free-text alignment and fill settings. The four numbers are ints written with
 * String.valueOf and read back with Integer.parseInt; the other three are stored as given.
 * setAttributes is a shortcut that sets the four numbers through their setters.
 */
package com.ralnoro.report.models.layout;

import java.util.Map;

/**
 * A cell (row, column and spans) of a grid.
 */
public class GriddedConstraint extends ConstraintElement
{
    /**
     * Row and column start at 0.
     */
    private int _row;
    private int _column;
    /**
     * Spans start at 1, so a cell read without span attributes covers one row and one column.
     */
    private int _rowSpan = 1;
    private int _columnSpan = 1;
    private String _halign;
    private String _valign;
    private String _fill;

    /**
     * Takes its arguments in the order row, column, rowSpan, columnSpan and stores each as given.
     */
    public void setAttributes( int row, int column, int rowSpan, int columnSpan )
    {
        setRow( row );
        setColumn( column );
        setRowSpan( rowSpan );
        setColumnSpan( columnSpan );
    }

    public int getRow()
    {
        return _row;
    }

    public void setRow( int row )
    {
        _row = row;
    }

    public int getColumn()
    {
        return _column;
    }

    public void setColumn( int column )
    {
        _column = column;
    }

    public int getRowSpan()
    {
        return _rowSpan;
    }

    public void setRowSpan( int rowSpan )
    {
        _rowSpan = rowSpan;
    }

    public int getColumnSpan()
    {
        return _columnSpan;
    }

    public void setColumnSpan( int columnSpan )
    {
        _columnSpan = columnSpan;
    }

    public String getHalign()
    {
        return _halign;
    }

    public void setHalign( String halign )
    {
        _halign = halign;
    }

    public String getValign()
    {
        return _valign;
    }

    public void setValign( String valign )
    {
        _valign = valign;
    }

    public String getFill()
    {
        return _fill;
    }

    public void setFill( String fill )
    {
        _fill = fill;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "row", String.valueOf( _row ) );
        attributes.put( "column", String.valueOf( _column ) );
        attributes.put( "rowSpan", String.valueOf( _rowSpan ) );
        attributes.put( "columnSpan", String.valueOf( _columnSpan ) );
        attributes.put( "halign", _halign );
        attributes.put( "valign", _valign );
        attributes.put( "fill", _fill );
    }

    /**
     * Text such as "2" for rowSpan becomes 2; non-numeric text makes Integer.parseInt throw
     * NumberFormatException.
     */
    protected void setAttribute( String name, String value )
    {
        if ( "row".equals( name ) )
            _row = Integer.parseInt( value );
        else if ( "column".equals( name ) )
            _column = Integer.parseInt( value );
        else if ( "rowSpan".equals( name ) )
            _rowSpan = Integer.parseInt( value );
        else if ( "columnSpan".equals( name ) )
            _columnSpan = Integer.parseInt( value );
        else if ( "halign".equals( name ) )
            _halign = value;
        else if ( "valign".equals( name ) )
            _valign = value;
        else if ( "fill".equals( name ) )
            _fill = value;
        else
            super.setAttribute( name, value );
    }
}
