/*
 * A crosstab group member described by two strings, a level and a member, which are read and
 * written as the level and member attributes; other attribute names go to the superclass. Either
 * may be null, and attributes still calls put with the null value under its name.
 */
package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ViewElement;
import java.util.Map;

/**
 * A member of a crosstab group (its level and member).
 */
public class Value extends ViewElement
{
    private String _level;
    private String _member;

    public String getLevel()
    {
        return _level;
    }

    public void setLevel( String level )
    {
        _level = level;
    }

    public String getMember()
    {
        return _member;
    }

    public void setMember( String member )
    {
        _member = member;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "level", _level );
        attributes.put( "member", _member );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "level".equals( name ) )
            _level = value;
        else if ( "member".equals( name ) )
            _member = value;
        else
            super.setAttribute( name, value );
    }
}
