/*
 * A rich-text field naming what it shows through two strings, item and expression, both read and
 * written as attributes of the same names. Both are held as plain text with no checking, so any
 * string given is stored as it is, and other attribute names go to the superclass.
 */
package com.ralnoro.report.models.text;

import com.ralnoro.report.models.ViewElement;
import java.util.Map;

/**
 * A field of rich text: the item (DataSourceLabel, DataSourceDescription, VariableValue) and the expression (data item) it shows.
 */
public class Expression extends ViewElement implements RichTextElementInterface
{
    private String _item;
    private String _expression;

    public String getItem()
    {
        return _item;
    }

    public void setItem( String item )
    {
        _item = item;
    }

    public String getExpression()
    {
        return _expression;
    }

    public void setExpression( String expression )
    {
        _expression = expression;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "item", _item );
        attributes.put( "expression", _expression );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "item".equals( name ) )
            _item = value;
        else if ( "expression".equals( name ) )
            _expression = value;
        else
            super.setAttribute( name, value );
    }
}
