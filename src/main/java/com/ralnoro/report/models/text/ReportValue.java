/*
 * Carries one string, exposed as the value attribute: setAttribute stores it as given and
 * attributes puts it back under the same name, even when null, while other names go to the
 * superclass.
 */
package com.ralnoro.report.models.text;

import com.ralnoro.report.models.ViewElement;
import java.util.Map;

/**
 * A field of rich text showing a value of the report.
 */
public class ReportValue extends ViewElement implements RichTextElementInterface
{
    private String _value;

    public String getValue()
    {
        return _value;
    }

    public void setValue( String value )
    {
        _value = value;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "value", _value );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "value".equals( name ) )
            _value = value;
        else
            super.setAttribute( name, value );
    }
}
