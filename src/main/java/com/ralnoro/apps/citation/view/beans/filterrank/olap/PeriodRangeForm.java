package com.ralnoro.apps.citation.view.beans.filterrank.olap;

import java.io.Serializable;

/**
 * The part of a time condition that keeps the periods from a start to an end member. Each end is
 * an explicit member or, when its type is not explicit, the boundary of the level.
 */
public class PeriodRangeForm implements Serializable
{
    private static final long serialVersionUID = 1L;

    public static final String MEMBER_TYPE_EXPLICIT = "MEMBER_TYPE_EXPLICIT";

    /**
     * Each end has a type and an identifier, and each can be set without the other.
     */
    private String _startMemberIdentifierType;
    private String _explicitStartMemberIdentifier;
    private String _endMemberIdentifierType;
    private String _explicitEndMemberIdentifier;

    /** Both ends open, no member chosen. */
    public void reset()
    {
        _startMemberIdentifierType = null;
        _explicitStartMemberIdentifier = null;
        _endMemberIdentifierType = null;
        _explicitEndMemberIdentifier = null;
    }

    /**
     * Null or any type other than explicit counts as not explicit. So after reset both ends are at
     * the level's boundary, and any identifier still stored for an end is not explicit.
     */
    public boolean isExplicitStartMember()
    {
        return MEMBER_TYPE_EXPLICIT.equals(_startMemberIdentifierType);
    }

    public boolean isExplicitEndMember()
    {
        return MEMBER_TYPE_EXPLICIT.equals(_endMemberIdentifierType);
    }

    public void setStartMemberIdentifierType(String type)
    {
        _startMemberIdentifierType = type;
    }

    public String getExplicitStartMemberIdentifier()
    {
        return _explicitStartMemberIdentifier;
    }

    public void setExplicitStartMemberIdentifier(String identifier)
    {
        _explicitStartMemberIdentifier = identifier;
    }

    public void setEndMemberIdentifierType(String type)
    {
        _endMemberIdentifierType = type;
    }

    public String getExplicitEndMemberIdentifier()
    {
        return _explicitEndMemberIdentifier;
    }

    public void setExplicitEndMemberIdentifier(String identifier)
    {
        _explicitEndMemberIdentifier = identifier;
    }
}
