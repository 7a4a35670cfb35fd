/*
 * Holds a graph column's variable and the name of its condition, and resolves that name to a
 * Condition object by scanning the conditions of the report that getSASReport returns, on every
 * call. Both fields travel as string attributes: attributes writes them into a map, and
 * setAttribute reads them back by the same keys, handing any other name to the superclass.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.conditions.Condition;
import java.util.Iterator;

/**
 * A column (data item) of a graph, with the condition that applies to it.
 */
public class Column extends ReportElement
{
    private String _variable;
    private String _conditionName;

    /**
     * @return the condition named by conditionName in the report's conditions, or null
     */
    public Condition getCondition()
    {
        SASReport report = getSASReport();
        // Any missing link (no condition name, no report, no conditions) yields null rather than
        // an exception.
        if ( _conditionName == null || report == null || report.getConditions() == null )
            return null;
        for ( Iterator it = report.getConditions().getConditionList().iterator(); it.hasNext(); )
        {
            Condition condition = (Condition) it.next();
            // The match is case-sensitive and the first in list order wins, so a later condition
            // with a duplicate name is never returned.
            if ( _conditionName.equals( condition.getName() ) )
                return condition;
        }
        return null;
    }

    public String getVariable()
    {
        return _variable;
    }

    public void setVariable( String variable )
    {
        _variable = variable;
    }

    public String getConditionName()
    {
        return _conditionName;
    }

    public void setConditionName( String conditionName )
    {
        _conditionName = conditionName;
    }

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        // These keys must match the ones tested in setAttribute so that a written column reads
        // back the same.
        attributes.put( "variable", _variable );
        attributes.put( "conditionName", _conditionName );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "variable".equals( name ) )
            _variable = value;
        else if ( "conditionName".equals( name ) )
            _conditionName = value;
        else
            super.setAttribute( name, value );
    }
}
