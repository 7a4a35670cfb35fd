/*
 * Models data stored inside the report: one Variables child describing the columns, and a list of
 * ValuesList children for the rows. Variables is a single child that each setVariables call
 * replaces, while each "valuesList" child read back is added to the list.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ChildList;
import java.util.List;
import java.util.Map;

/**
 * Data held in the report itself: its variables (columns) and its rows of values.
 */
public class EmbeddedData extends DataElement
{
    private Variables _variables;
    private final List _valuesList = new ChildList( this );

    public Variables getVariables()
    {
        return _variables;
    }

    public void setVariables( Variables variables )
    {
        _variables = variables;
        adopt( variables );
    }

    /**
     * @return the live list of ValuesList elements
     */
    public List getValuesList()
    {
        return _valuesList;
    }

    protected void children( Map children )
    {
        super.children( children );
        // Both are published even when unset, so variables may be put as null.
        children.put( "variables", _variables );
        children.put( "valuesList", _valuesList );
    }

    protected void setChild( String name, Object child )
    {
        // Variables goes through its setter so that it is adopted; row children go straight into
        // the owned list.
        if ( "variables".equals( name ) )
            setVariables( (Variables) child );
        else if ( "valuesList".equals( name ) )
            _valuesList.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "variables".equals( name ) )
            return Variables.class;
        if ( "valuesList".equals( name ) )
            return ValuesList.class;
        return super.childType( name );
    }
}
