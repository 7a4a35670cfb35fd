/*
 * Describes a group of crosstab columns tied to a variable, with a gradient coloring flag, a Label
 * and a Columns child, and two ordered lists: nested ColumnGroup children and Values children.
 * Single children are set through setLabel and setColumns, which call adopt, while list children
 * are appended one per setChild call. childType names ColumnGroup itself for "columnGroups", so
 * groups can nest to any depth.
 */
package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ViewElement;
import java.util.List;
import java.util.Map;

/**
 * A group of crosstab columns: the columns of a variable's values.
 */
public class ColumnGroup extends ViewElement
{
    private String _variable;
    /**
     * Starts false; unlike the flags in Wall and Waterfall, a group read without this attribute
     * has it off.
     */
    private boolean _gradientColoring;
    private Label _label;
    private Columns _columns;
    private final List _columnGroups = new ChildList( this );
    /**
     * Both lists are final and returned live by their getters, so callers edit them in place.
     */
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

    public Columns getColumns()
    {
        return _columns;
    }

    public void setColumns( Columns columns )
    {
        _columns = columns;
        adopt( columns );
    }

    /**
     * @return the live list of ColumnGroup elements
     */
    public List getColumnGroups()
    {
        return _columnGroups;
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
        attributes.put( "gradientColoring", String.valueOf( _gradientColoring ) );
    }

    /**
     * Any text other than "true", ignoring case, sets the flag to false.
     */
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
        children.put( "columns", _columns );
        children.put( "columnGroups", _columnGroups );
        children.put( "values", _values );
    }

    /**
     * label and columns replace any earlier child, while columnGroups and values add one more
     * entry on each call.
     */
    protected void setChild( String name, Object child )
    {
        if ( "label".equals( name ) )
            setLabel( (Label) child );
        else if ( "columns".equals( name ) )
            setColumns( (Columns) child );
        else if ( "columnGroups".equals( name ) )
            _columnGroups.add( child );
        else if ( "values".equals( name ) )
            _values.add( child );
        else
            super.setChild( name, child );
    }

    /**
     * Each answer must match the cast or list that setChild uses for the same key.
     */
    protected Class childType( String name )
    {
        if ( "label".equals( name ) )
            return Label.class;
        if ( "columns".equals( name ) )
            return Columns.class;
        if ( "columnGroups".equals( name ) )
            return ColumnGroup.class;
        if ( "values".equals( name ) )
            return Values.class;
        return super.childType( name );
    }
}
