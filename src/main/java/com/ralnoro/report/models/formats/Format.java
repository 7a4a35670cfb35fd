/*
 * Represents a report format whose only own attribute is the serialize flag, written as "true" or
 * "false" and read back through Boolean.valueOf.
 */
package com.ralnoro.report.models.formats;

import com.ralnoro.report.models.ReportElement;
import java.util.Map;

/**
 * The Format element of a report.
 */
public class Format extends ReportElement
{
    private boolean _serialize;

    public boolean isSerialize()
    {
        return _serialize;
    }

    public void setSerialize( boolean serialize )
    {
        _serialize = serialize;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "serialize", String.valueOf( _serialize ) );
    }

    protected void setAttribute( String name, String value )
    {
        // Only "true", in any letter case, sets the flag; null, "yes" or "1" clear it.
        if ( "serialize".equals( name ) )
            _serialize = Boolean.valueOf( value ).booleanValue();
        else
            super.setAttribute( name, value );
    }
}
