/*
 * Represents one table row: a variable name kept as an attribute, plus a single label and a single
 * cell held as named children. The label and cell setters store the value and pass it to adopt,
 * and setChild reaches the same setters, so a child arriving by name is handled the same as one
 * set directly.
 */
package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ViewElement;
import java.util.Map;

/**
 * The Row element of a report.
 */
public class Row extends ViewElement
{
    private String _variable;
    private Label _label;
    private Cell _cell;

    public String getVariable()
    {
        return _variable;
    }

    public void setVariable( String variable )
    {
        _variable = variable;
    }

    public Label getLabel()
    {
        return _label;
    }

    public void setLabel( Label label )
    {
        _label = label;
        adopt( label );
    }

    public Cell getCell()
    {
        return _cell;
    }

    public void setCell( Cell cell )
    {
        _cell = cell;
        adopt( cell );
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "variable", _variable );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "variable".equals( name ) )
            _variable = value;
        else
            super.setAttribute( name, value );
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "label", _label );
        children.put( "cell", _cell );
    }

    protected void setChild( String name, Object child )
    {
        // Label and cell are single children: a second one by the same name replaces the first,
        // and a child of the wrong class throws ClassCastException.
        if ( "label".equals( name ) )
            setLabel( (Label) child );
        else if ( "cell".equals( name ) )
            setCell( (Cell) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "label".equals( name ) )
            return Label.class;
        if ( "cell".equals( name ) )
            return Cell.class;
        return super.childType( name );
    }
}
