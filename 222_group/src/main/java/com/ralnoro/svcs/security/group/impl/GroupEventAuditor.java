/*
 * Builds audit records for group events. getRegisteredEventClasseNames names the five group event
 * classes this auditor takes, and audit turns one such event into a list of AuditInfo entries. For
 * group create and delete it adds two cross-referencing entries, one on the group and one on its
 * context; for the other events it returns only the event's own entry. The TypeHelper supplies
 * display names for object types inside those entries.
 */
package com.ralnoro.svcs.security.group.impl;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.audit.server.EventAuditor;
import com.ralnoro.svcs.security.group.client.Group;
import com.ralnoro.svcs.security.group.server.event.GroupEvent;
import com.ralnoro.svcs.type.server.TypeHelper;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

/**
 * @exclude
 */
public class GroupEventAuditor implements EventAuditor {

    /**
     * Turns object types into display names for audit details; declared required for injection,
     * and audit calls it without a null check.
     */
    private TypeHelper typeHelper;
    
    @Required
    public void setTypeHelper(TypeHelper typeHelper) {
        this.typeHelper = typeHelper;
    }

    @Override
    public List<String> getRegisteredEventClasseNames() {
        // Update and the two member events are registered here too, but audit has no special
        // branch for them, so they reach the single-entry fallback at the end.
        return Arrays.asList(GroupEvent.GroupCreateEvent.class.getName(),
                GroupEvent.GroupUpdateEvent.class.getName(),
                GroupEvent.GroupDeleteEvent.class.getName(),
                GroupEvent.GroupMemberAddedEvent.class.getName(),
                GroupEvent.GroupMemberRemovedEvent.class.getName());
    }

    @Override
    public List<AuditInfo> audit(Event<?> event) {

        if (event instanceof GroupEvent.GroupCreateEvent) {
            GroupEvent.GroupCreateEvent e = (GroupEvent.GroupCreateEvent) event;
            
            // The first extra entry records the group as associated, placed at the context's
            // location, with a detail that names the context by type, identifier and display name.
            AuditInfo associated = AuditUtils.generateAuditInfo((Identifiable)e.getSource(), AuditUtils.getLocation(e.getContext()), ((Group)e.getSource()).getName(), "associated");
            AuditUtils.addAuditDetail(associated, e.getContext().getObjectType(), e.getContext().getIdentifier(),
                    typeHelper.getTypeDisplayName(e.getContext().getObjectType()), null, AuditUtils.getName(e.getContext()));
            
            // The second entry mirrors the first from the context side: it is placed at the
            // context's parent location and its detail names the group.
            AuditInfo added = AuditUtils.generateAuditInfo(e.getContext(), AuditUtils.getParentLocation(e.getContext()), AuditUtils.getName(e.getContext()), "groupAdded");
            AuditUtils.addAuditDetail(added, ((Group)e.getSource()).getObjectType(), ((Group)e.getSource()).getIdentifier(), 
                    typeHelper.getTypeDisplayName(((Group)e.getSource()).getObjectType()), null, ((Group)e.getSource()).getName());
            
            // Order is fixed: the event's own entry, then the group-side entry, then the
            // context-side entry.
            return Arrays.asList(e.getAuditInfo(), associated, added);
        }
        
        if (event instanceof GroupEvent.GroupDeleteEvent) {
            GroupEvent.GroupDeleteEvent e = (GroupEvent.GroupDeleteEvent) event;
            
            // Same pair of entries as for create, but the name sits in the other slot of
            // addAuditDetail: create passes null then the name, delete passes the name then null.
            AuditInfo disassociated = AuditUtils.generateAuditInfo((Identifiable)e.getSource(), AuditUtils.getLocation(e.getContext()), ((Group)e.getSource()).getName(), "disassociated");
            AuditUtils.addAuditDetail(disassociated, e.getContext().getObjectType(), e.getContext().getIdentifier(),
                    typeHelper.getTypeDisplayName(e.getContext().getObjectType()), AuditUtils.getName(e.getContext()), null);
            
            AuditInfo removed = AuditUtils.generateAuditInfo(e.getContext(), AuditUtils.getParentLocation(e.getContext()), AuditUtils.getName(e.getContext()), "groupRemoved");
            AuditUtils.addAuditDetail(removed, ((Group)e.getSource()).getObjectType(), ((Group)e.getSource()).getIdentifier(), 
                    typeHelper.getTypeDisplayName(((Group)e.getSource()).getObjectType()), ((Group)e.getSource()).getName(), null);
            
            return Arrays.asList(e.getAuditInfo(), disassociated, removed);
        }

        // Any other event is cast to GroupEvent, so an event that is not a GroupEvent would throw
        // ClassCastException here.
        GroupEvent e = (GroupEvent) event;
        return Arrays.asList(e.getAuditInfo());
        
    }

}
