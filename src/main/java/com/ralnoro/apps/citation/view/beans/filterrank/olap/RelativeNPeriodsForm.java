package com.ralnoro.apps.citation.view.beans.filterrank.olap;

import java.io.Serializable;

/**
 * The part of a time condition that keeps N periods counted forward or backwards from a member:
 * an explicit member, or the first or last period of the level (the logical member).
 */
public class RelativeNPeriodsForm implements Serializable
{
    private static final long serialVersionUID = 1L;

    public static final String SHIFT_DIRECTION_FORWARD = "SHIFT_DIRECTION_FORWARD";
    public static final String SHIFT_DIRECTION_BACKWARDS = "SHIFT_DIRECTION_BACKWARDS";

    /**
     * Kept as the text entered; nothing here parses or checks it.
     */
    private String _periodMultiplier;
    private String _shiftDirection;
    /**
     * Each direction has its own member and type. Switching direction keeps what was entered for
     * the other one, and the getters below pick by the current direction.
     */
    private String _shiftForwardFromMemberIdentifierType;
    private String _shiftForwardFromMemberIdentifier;
    private String _shiftBackwardsFromMemberIdentifierType;
    private String _shiftBackwardsFromMemberIdentifier;

    public RelativeNPeriodsForm()
    {
        // Calling reset sets the direction to backwards instead of leaving it null.
        reset();
    }

    /** One period, counted backwards, no member chosen. */
    public void reset()
    {
        _periodMultiplier = null;
        _shiftDirection = SHIFT_DIRECTION_BACKWARDS;
        _shiftForwardFromMemberIdentifierType = null;
        _shiftForwardFromMemberIdentifier = null;
        _shiftBackwardsFromMemberIdentifierType = null;
        _shiftBackwardsFromMemberIdentifier = null;
    }

    /**
     * Any direction other than forward, including null or unknown text, counts as backwards. So
     * the getters below then return the backwards fields.
     */
    public boolean isShiftForward()
    {
        return SHIFT_DIRECTION_FORWARD.equals(_shiftDirection);
    }

    /** @return the member type (explicit or logical) entered for the chosen direction */
    public String getMemberIdentifierTypeForShiftDirection()
    {
        return isShiftForward() ? _shiftForwardFromMemberIdentifierType : _shiftBackwardsFromMemberIdentifierType;
    }

    /** @return the member entered for the chosen direction */
    public String getMemberIdentifierForShiftDirection()
    {
        return isShiftForward() ? _shiftForwardFromMemberIdentifier : _shiftBackwardsFromMemberIdentifier;
    }

    public String getPeriodMultiplier()
    {
        return _periodMultiplier;
    }

    public void setPeriodMultiplier(String periodMultiplier)
    {
        _periodMultiplier = periodMultiplier;
    }

    public String getShiftDirection()
    {
        return _shiftDirection;
    }

    public void setShiftDirection(String shiftDirection)
    {
        _shiftDirection = shiftDirection;
    }

    public void setShiftForwardFromMemberIdentifierType(String type)
    {
        _shiftForwardFromMemberIdentifierType = type;
    }

    public void setShiftForwardFromMemberIdentifier(String identifier)
    {
        _shiftForwardFromMemberIdentifier = identifier;
    }

    public void setShiftBackwardsFromMemberIdentifierType(String type)
    {
        _shiftBackwardsFromMemberIdentifierType = type;
    }

    public void setShiftBackwardsFromMemberIdentifier(String identifier)
    {
        _shiftBackwardsFromMemberIdentifier = identifier;
    }
}
