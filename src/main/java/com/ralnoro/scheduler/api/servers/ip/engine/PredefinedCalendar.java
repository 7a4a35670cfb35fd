package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.Serializable;

import com.ralnoro.scheduler.model.IRecurrenceInfo;

/**
 * A named calendar kept by the scheduling server and shared between flows: its recurrence says
 * on which dates a time dependency naming the calendar (by ID) may run. A calendar belongs to an
 * owner; a publicly usable one may be used and seen by every user.
 */
public class PredefinedCalendar implements Serializable
{
    /**
     * Fixed so that a serialized calendar still reads back after compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    /** Empty until the server gives the calendar an ID when it is added. */
    private String mID = "";
    private String mOwnerID = "";
    /**
     * Name, description, visibility and recurrence are set only by the constructor. Name and
     * description are never null; recurrence is kept as given, null included.
     */
    private String mName;
    private String mDescription;
    private boolean mPubliclyUsable;
    private IRecurrenceInfo mRecurrence;

    public PredefinedCalendar(String name, String description, IRecurrenceInfo recurrence, boolean publiclyUsable)
    {
        mName = name == null ? "" : name;
        mDescription = description == null ? "" : description;
        mRecurrence = recurrence;
        mPubliclyUsable = publiclyUsable;
    }

    public String getID()
    {
        return mID;
    }

    public void setID(String id)
    {
        // Null becomes the empty string, the same value as "not yet added". The owner ID is
        // handled the same way.
        mID = id == null ? "" : id;
    }

    public String getOwnerID()
    {
        return mOwnerID;
    }

    public void setOwnerID(String ownerID)
    {
        mOwnerID = ownerID == null ? "" : ownerID;
    }

    public String getName()
    {
        return mName;
    }

    public String getDescription()
    {
        return mDescription;
    }

    public boolean isPubliclyUsable()
    {
        return mPubliclyUsable;
    }

    /** The dates the calendar runs on. */
    public IRecurrenceInfo getRecurrence()
    {
        return mRecurrence;
    }
}
