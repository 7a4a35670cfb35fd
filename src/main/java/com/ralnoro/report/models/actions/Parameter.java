/*
 * Models an action parameter as a report element whose only child kind is a list of Value
 * elements, each carrying three string attributes. The element framework reaches both classes
 * through hooks: children and attributes publish state under fixed names, setChild and
 * setAttribute take it back by the same names, and childType tells which class a child name
 * expects. The names must agree across these hooks, or a value written out under one name would
 * not be read back.
 */
package com.ralnoro.report.models.actions;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;

import java.util.List;
import java.util.Map;

/**
 * A parameter of an action: its name and values. A value is taken from a variable (at a level, for
 * multidimensional data) of a data element, named by the data element's name.
 */
public class Parameter extends ReportElement
{
    /**
     * Created with this parameter as its owner; getValueList hands out this same list, so edits
     * made through it change the parameter.
     */
    private final List _valueList = new ChildList( this );

    /**
     * @return the live list of the parameter's Value elements
     */
    public List getValueList()
    {
        return _valueList;
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "valueList", _valueList );
    }

    protected void setChild( String name, Object child )
    {
        // Each child read under "valueList" is passed to the list's add, so a parameter read back
        // gets its values in reading order.
        if ( "valueList".equals( name ) )
            _valueList.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        return "valueList".equals( name ) ? Value.class : super.childType( name );
    }

    /**
     * A value of a parameter.
     */
    public static class Value extends ReportElement
    {
        private String _data;
        private String _variable;
        private String _variableLevel;

        public String getData()
        {
            return _data;
        }

        public void setData( String data )
        {
            _data = data;
        }

        public String getVariable()
        {
            return _variable;
        }

        public void setVariable( String variable )
        {
            _variable = variable;
        }

        public String getVariableLevel()
        {
            return _variableLevel;
        }

        public void setVariableLevel( String variableLevel )
        {
            _variableLevel = variableLevel;
        }

        protected void attributes( Map attributes )
        {
            super.attributes( attributes );
            attributes.put( "data", _data );
            attributes.put( "variable", _variable );
            attributes.put( "variableLevel", _variableLevel );
        }

        protected void setAttribute( String name, String value )
        {
            // Names not handled here go to the superclass, so attributes it defines still reach
            // it.
            if ( "data".equals( name ) )
                _data = value;
            else if ( "variable".equals( name ) )
                _variable = value;
            else if ( "variableLevel".equals( name ) )
                _variableLevel = value;
            else
                super.setAttribute( name, value );
        }
    }
}
