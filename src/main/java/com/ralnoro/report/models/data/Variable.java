/*
 * Describes one column of embedded data by four string attributes: label, variableType, encoding
 * and SASFormat. attributes writes them out under those names, and setAttribute reads them back by
 * the same names. Values are stored and emitted as given, with no parsing or checks, so an unset
 * attribute goes into the map as null.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ReportElement;
import java.util.Map;

/**
 * A column of embedded data.
 */
public class Variable extends ReportElement
{
    private String _label;
    private String _variableType;
    private String _encoding;
    private String _SASFormat;

    public String getLabel()
    {
        return _label;
    }

    public void setLabel( String label )
    {
        _label = label;
    }

    public String getVariableType()
    {
        return _variableType;
    }

    public void setVariableType( String variableType )
    {
        _variableType = variableType;
    }

    public String getEncoding()
    {
        return _encoding;
    }

    public void setEncoding( String encoding )
    {
        _encoding = encoding;
    }

    public String getSASFormat()
    {
        return _SASFormat;
    }

    public void setSASFormat( String SASFormat )
    {
        _SASFormat = SASFormat;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "label", _label );
        attributes.put( "variableType", _variableType );
        attributes.put( "encoding", _encoding );
        attributes.put( "SASFormat", _SASFormat );
    }

    /**
     * Names are matched case-sensitively, so "sasformat" does not reach _SASFormat and is passed
     * on to ReportElement instead.
     */
    protected void setAttribute( String name, String value )
    {
        if ( "label".equals( name ) )
            _label = value;
        else if ( "variableType".equals( name ) )
            _variableType = value;
        else if ( "encoding".equals( name ) )
            _encoding = value;
        else if ( "SASFormat".equals( name ) )
            _SASFormat = value;
        else
            super.setAttribute( name, value );
    }
}
