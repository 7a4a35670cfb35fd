/*
 * Holds one audit entry: an action on an object, given by type, identifier, name and location,
 * plus who acted, when, and a list of attribute-level details. Every field except the detail list
 * is fixed at construction. Details only grow through addDetail and are read back through a
 * read-only view.
 */
package com.ralnoro.svcs.security.audit.server;

import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A class that contains information about an audit entry.
 *
 */
public class AuditInfo implements Serializable
{
    /** Serial version UID */
    private static final long serialVersionUID = 1L;
    private final String action;
    private final String objectType;
    private final String identifier;
    private final String name;
    private final String location;
    private final String who;
    private final Date when;
    /**
     * The reference is final, but the list is filled after construction by addDetail, in call
     * order.
     */
    private final List<AuditDetail> details = new ArrayList<AuditDetail>();

	/**
	 * Takes who from ClientSecurityContext.getCurrentUserId() when the object is built, and sets
	 * when to that same moment.
	 */
	public AuditInfo(String action, String objectType, String identifier, String name, String location)
    {
        this.action = action;
        this.objectType = objectType;
        this.identifier = identifier;
        this.name = name;
        this.location = location;
        this.who = ClientSecurityContext.getCurrentUserId();
        this.when = new Date();
    }

    /**
     * Uses the given who instead of asking ClientSecurityContext; when is still the construction
     * time.
     */
    public AuditInfo(String action, String objectType, String identifier, String name, String location, String who)
    {
        this.action = action;
        this.objectType = objectType;
        this.identifier = identifier;
        this.name = name;
        this.location = location;
        this.who = who;
        this.when = new Date();
    }

    /**
     * Returns the objectType passed to the constructor.
     */
    public String getSourceType()
    {
         return objectType;
    }

    public String getIdentifier()
    {
         return identifier;
    }

    public String getLocation()
    {
         return location;
    }

    public String getName()
    {
         return name;
    }

    public String getAction()
    {
         return action;
    }

    public String getWho()
    {
         return who;
    }

    public Date getWhen()
    {
         return when;
    }

    public List<AuditDetail> getDetails()
    {
         // A view, not a copy: details added later show up in it, but callers cannot change it.
         return Collections.unmodifiableList(details);
    }

    public void addDetail(String attributeName, String oldValue, String newValue)
    {
         AuditDetail detail = new AuditDetail(attributeName, oldValue, newValue);
         details.add(detail);
    }

    /**
     * Appends unconditionally; unlike AuditUtils.addAuditDetail, no equality check is done here.
     */
    public void addDetail(String attributeType, String attributeIdentifier, String attributeName, String oldValue, String newValue)
    {
         AuditDetail detail = new AuditDetail(attributeType, attributeIdentifier, attributeName, oldValue, newValue);
         details.add(detail);
    }

	@Override
    public String toString()
    {
        // The output holds Object's class-and-hash string and the action only; the other fields
        // are left out.
        ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
        sb.appendSuper(super.toString());
        sb.append("action", action);
        return sb.toString();
    }
}
