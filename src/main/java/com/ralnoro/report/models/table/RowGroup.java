/*
 * Describes a crosstab row group for one variable: a label, a Rows element, nested row groups and
 * lists of Values, with a gradientColoring flag. Single children go through setters that call
 * adopt; list children are appended to lists created with this element. The attribute and child
 * methods translate all of these to and from named entries, delegating unknown names to the
 * superclass.
 */
package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ViewElement;
import java.util.List;
import java.util.Map;

/**
 * A group of crosstab rows: the rows of a variable's values.
 */
public class RowGroup extends ViewElement
{
    private String _variable;
    /**
     * Stays false until set directly or read from an attribute.
     */
    private boolean _gradientColoring;
    private Label _label;
    private Rows _rows;
    private final List _rowGroups = new ChildList( this );
    private final List _values = new ChildList( this );

    public String getVariable()
    {
        return _variable;
    }

    public void setVariable( String variable )
    {
        _variable = variable;
    }

    public boolean getGradientColoring()
    {
        return _gradientColoring;
    }

    public void setGradientColoring( boolean gradientColoring )
    {
        _gradientColoring = gradientColoring;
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

    public Rows getRows()
    {
        return _rows;
    }

    public void setRows( Rows rows )
    {
        _rows = rows;
        adopt( rows );
    }

    /**
     * @return the live list of RowGroup elements
     */
    public List getRowGroups()
    {
        return _rowGroups;
    }

    /**
     * @return the live list of Values elements
     */
    public List getValues()
    {
        return _values;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "variable", _variable );
        // Written as the text "true" or "false" so that setAttribute can read it back.
        attributes.put( "gradientColoring", String.valueOf( _gradientColoring ) );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "variable".equals( name ) )
            _variable = value;
        else if ( "gradientColoring".equals( name ) )
            _gradientColoring = Boolean.valueOf( value ).booleanValue();
        else
            super.setAttribute( name, value );
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "label", _label );
        children.put( "rows", _rows );
        children.put( "rowGroups", _rowGroups );
        children.put( "values", _values );
    }

    protected void setChild( String name, Object child )
    {
        // label and rows replace the current child, while rowGroups and values append, so each
        // repeated name adds another entry.
        if ( "label".equals( name ) )
            setLabel( (Label) child );
        else if ( "rows".equals( name ) )
            setRows( (Rows) child );
        else if ( "rowGroups".equals( name ) )
            _rowGroups.add( child );
        else if ( "values".equals( name ) )
            _values.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "label".equals( name ) )
            return Label.class;
        if ( "rows".equals( name ) )
            return Rows.class;
        // rowGroups entries are RowGroup again, so row groups can nest to any depth.
        if ( "rowGroups".equals( name ) )
            return RowGroup.class;
        if ( "values".equals( name ) )
            return Values.class;
        return super.childType( name );
    }
}
