/*
 * A rich-text element that carries one flag, NBSP, written as "true" or "false" and read back with
 * Boolean.valueOf, so any text other than "true" in any letter case, null included, turns it off.
 */
package com.ralnoro.report.models.text;

import com.ralnoro.report.models.ReportElement;
import java.util.Map;

/**
 * A control character of rich text, such as a non-breaking space.
 */
public class ControlCharacter extends ReportElement implements RichTextElementInterface
{
    private boolean _NBSP;

    public boolean isNBSP()
    {
        return _NBSP;
    }

    public void setNBSP( boolean NBSP )
    {
        _NBSP = NBSP;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "NBSP", String.valueOf( _NBSP ) );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "NBSP".equals( name ) )
            _NBSP = Boolean.valueOf( value ).booleanValue();
        else
            super.setAttribute( name, value );
    }
}
