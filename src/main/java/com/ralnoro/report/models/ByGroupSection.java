package com.ralnoro.report.models;

import com.ralnoro.report.models.data.DataElement;
import java.util.Map;

/**
 * A by group level of a section: its pages break on the values of the variable (a result item of its data).
 */
public class ByGroupSection extends Section
{
    private String _variable;

    public String getVariable()
    {
        return _variable;
    }

    public void setVariable( String variable )
    {
        _variable = variable;
    }

    /**
     * @return the section's own data, else the data of the nearest section it is in that has data
     */
    public DataElement getEffectiveData()
    {
        DataElement data = getData();
        // Only Section ancestors supply data; other elements are skipped. The walk stops at the
        // first section that has data.
        for ( ReportElement parent = getParent(); data == null && parent != null; parent = parent.getParent() )
        {
            if ( parent instanceof Section )
                data = ( (Section) parent ).getData();
        }
        return data;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        // This is written under the same name that setAttribute reads back.
        attributes.put( "variable", _variable );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "variable".equals( name ) )
            _variable = value;
        else
            super.setAttribute( name, value );
    }
}
