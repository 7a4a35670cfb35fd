/*
 * Keeps an external metadata store in step with group changes by reacting to group post-events: a
 * created group is created there, a deleted group is deleted there, and added or removed members
 * are pushed as user and subgroup changes. Each handler asks the MetadataHelper for a connected
 * factory, keeps it in the shared metadataFactory field, performs its update, then releases the
 * connection and clears the field. When no factory is returned, the update is skipped without
 * error. Helper failures are logged and rethrown from onEvent as RuntimeException.
 */
package com.ralnoro.svcs.security.group.impl;

import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.security.group.client.Group;
import com.ralnoro.svcs.security.group.client.GroupDescriptor;
import com.ralnoro.svcs.security.group.server.event.GroupEvent;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.user.client.UserDescriptor;
import com.ralnoro.svcs.security.user.server.MetadataHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Resource event listener for handling group events.
 * 
 * Handles the creation of a group by creating a corresponding metadata group.
 * Handles the deletion of a group by deleting the corresponding metadata group.
 * Handles the addition of members to a group by adding the members to the corresponding metadata group.
 * Handles the removal of members from a group by removing the members from the metadata group.
 */
public class GroupResourceEventListener implements EventListener {

    /** Commons logging */
    private static final Log                  log = LogFactory.getLog(GroupResourceEventListener.class.getName());

    /** Metadata helper */
    private MetadataHelper metadataHelper;
    /** Metadata factory */
    private MdFactory metadataFactory;
    
    /**
     * Handles metadata update/deletion based on group assignment changes.
     *   Handles user additions/removals and subgroup additions/removals.
     * 
     * @param g group
     * @param assignees added principals
     * @param unassignees removed principals
     */
    private void doAssigmentChange(Group g, Collection<? extends Principal> assignees, Collection<? extends Principal> unassignees) {
        // Four buckets split principals by kind and direction; for example, adding a
        // UserDescriptor u1 and a GroupDescriptor g2 gives userAssignees [u1] and groupAssignees
        // [g2], and both removal lists stay empty.
        List<String> userAssignees = new ArrayList<String>();
        List<String> groupAssignees = new ArrayList<String>();
        List<String> userUnassignees = new ArrayList<String>();
        List<String> groupUnassignees = new ArrayList<String>();
        
        //gather assignees
        if (assignees != null) {
            // Either collection may be null, because onEvent passes null for the direction an
            // event does not cover; principals that are neither UserDescriptor nor GroupDescriptor
            // are dropped.
            for (Principal p : assignees) {
                if (p instanceof UserDescriptor) {
                    // Users are keyed by their user id, while groups are keyed by identifier.
                    userAssignees.add(((UserDescriptor)p).getUserId());
                }
                else if (p instanceof GroupDescriptor) {
                    groupAssignees.add(((GroupDescriptor)p).getIdentifier());
                }
            }
        }
        //gather unassignees
        if (unassignees != null) {
            for (Principal p : unassignees) {
                if (p instanceof UserDescriptor) {
                    userUnassignees.add(((UserDescriptor)p).getUserId());
                }
                else if (p instanceof GroupDescriptor) {
                    groupUnassignees.add(((GroupDescriptor)p).getIdentifier());
                }
            }
        }
        
        //make update to metadata - users and subgroups
        metadataFactory = this.metadataHelper.getConnectedFactoryInstance();
        // A null factory means no connection was obtained; nothing is written and nothing is
        // released.
        if (metadataFactory != null) {
            // add/remove users to/from group metadata
            if (userAssignees.size() > 0 || userUnassignees.size() > 0) {
                // The user update runs only when at least one user was added or removed, so a
                // subgroup-only change makes a single helper call; removals are passed before
                // additions.
                try {
                    this.metadataHelper.addUpdateGroupMembersInMetadata(metadataFactory, g.getIdentifier(), g.getName(), userUnassignees, userAssignees);
                } catch (Exception e) {
                    log.error("Error updating user metadata for group: " + g.getName(), e);
                    e.printStackTrace();
                    // The failure is logged, then rethrown unchecked with its message appended;
                    // the subgroup update below is then not attempted.
                    throw new RuntimeException("Error updating user metadata for group: " + g.getName() + " - " + e.getMessage());
                }
            }
            
            // add/remove subgroups to/from group metadataa
            if (groupAssignees.size() > 0 || groupUnassignees.size() > 0) {
                try {
                    // Same shape as the user update, with group identifiers in place of user ids.
                    this.metadataHelper.addUpdateGroupSubGroupsInMetadata(metadataFactory, g.getIdentifier(), g.getName(), groupUnassignees, groupAssignees);
                } catch (Exception e) {
                    log.error("Error updating subgroup metadata for group: " + g.getName(), e);
                    throw new RuntimeException("Error updating subgroup metadata for group: " + g.getName() + " - " + e.getMessage());
                }
            }
        }
        // Releasing and clearing the field after the updates leaves metadataFactory null between
        // events.
        if (metadataFactory != null) {
            this.metadataHelper.releaseConnection();
            this.metadataFactory = null;
        }
    }
    
    /**
     * Set metadata helper
     * @param metadataHelper helper
     */
    public void setMetadataHelper(MetadataHelper metadataHelper) {
        // Every handler uses the helper without a null check, so it must be set before any event
        // arrives.
        this.metadataHelper = metadataHelper;
    }

    @Override
    public void onEvent(Event<?> event) throws RuntimeException {
        // Only the four post-event kinds are handled; any other event falls through all branches
        // and is ignored.
        if (event instanceof GroupEvent.GroupCreatePostEvent) {
            GroupEvent.GroupCreatePostEvent ge = (GroupEvent.GroupCreatePostEvent)event;
            
            //create group metadata
            if (log.isDebugEnabled()) {
                log.debug("Handling group post create event, creating group OMR metadata for " + ((Group)ge.getSource()).getName());
            }
            this.metadataFactory = this.metadataHelper.getConnectedFactoryInstance();
            if (this.metadataFactory != null) {
                try {
                    // The metadata group is created from the group's identifier and name, the same
                    // pair doAssigmentChange later uses to address it.
                    this.metadataHelper.createGroupInMetadata(metadataFactory, ((Group)ge.getSource()).getIdentifier(), ((Group)ge.getSource()).getName());
                } catch (Exception e) {
                    log.error("Error creating metadata group: " + (Object)event.getSource(), e);
                    throw new RuntimeException("Error creating metadata for group: " + ((Group)ge.getSource()).getName() + " - " + e.getMessage());
                }
            }
            if (metadataFactory != null) {
                this.metadataHelper.releaseConnection();
                this.metadataFactory = null;
            }
        }
        else if (event instanceof GroupEvent.GroupMemberAddedPostEvent) {
            GroupEvent.GroupMemberAddedPostEvent ge = (GroupEvent.GroupMemberAddedPostEvent)event;
            
            //update group metadata
            if (log.isDebugEnabled()) {
                log.debug("Handling group member added post event, updating group OMR metadata for " + ((Group)ge.getSource()).getName());
            }
            
            // Member additions go through the shared assignment path with null removals.
            doAssigmentChange((Group)ge.getSource(), ge.getAdditions(), null);
        }
        else if (event instanceof GroupEvent.GroupMemberRemovedPostEvent) {
            GroupEvent.GroupMemberRemovedPostEvent ge = (GroupEvent.GroupMemberRemovedPostEvent)event;
            
            //update group metadata
            if (log.isDebugEnabled()) {
                log.debug("Handling group member removed post event, updating group OMR metadata for " + ((Group)ge.getSource()).getName());
            }
            
            // Member removals use the same path with null additions.
            doAssigmentChange((Group)ge.getSource(), null, ge.getRemovals());
        }
        else if (event instanceof GroupEvent.GroupDeletePostEvent) {
            GroupEvent.GroupDeletePostEvent ge = (GroupEvent.GroupDeletePostEvent)event;
            
            //delete group metadata
            if (log.isDebugEnabled()) {
                log.debug("Handling group post delete event, removing group OMR metadata for " + ((Group)ge.getSource()).getName());
            }
            
            this.metadataFactory = this.metadataHelper.getConnectedFactoryInstance();
            if (this.metadataFactory != null) {
                try {
                    // Deletion addresses the metadata group by identifier alone; the name is used
                    // only in log and error messages.
                    this.metadataHelper.deleteGroupInMetadata(metadataFactory, ((Group)ge.getSource()).getIdentifier());
                } catch (Exception e) {
                    log.error("Error deleting metadata group: " + (Object)event.getSource(), e);
                    throw new RuntimeException("Error deleting metadata for group: " + ((Group)ge.getSource()).getName() + " - " + e.getMessage());
                }
            }
            if (metadataFactory != null) {
                this.metadataHelper.releaseConnection();
                this.metadataFactory = null;
            }
            
        }
    }
}
