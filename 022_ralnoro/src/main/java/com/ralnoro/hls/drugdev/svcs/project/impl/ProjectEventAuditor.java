/*
 * Turns project events into audit records. getRegisteredEventClasseNames lists the event classes
 * this auditor handles. audit returns the event's own AuditInfo, plus two more records for create,
 * logical delete and restore that link the project and its parent organization from both sides.
 * Create and restore produce the same associated and projectAdded pair; logical delete produces
 * disassociated and projectRemoved, with the name and null detail arguments swapped. setTypeHelper
 * must be called first, because every display name comes from it.
 */
package com.ralnoro.hls.drugdev.svcs.project.impl;

import com.ralnoro.hls.drugdev.svcs.project.client.Project;
import com.ralnoro.hls.drugdev.svcs.project.server.event.ProjectEvent;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.organization.client.OrganizationDescriptor;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.audit.server.EventAuditor;
import com.ralnoro.svcs.type.server.TypeHelper;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

public class ProjectEventAuditor implements EventAuditor {
	
    /**
     * Action names for the records made against the parent organization; the project-side actions
     * use inline literals.
     */
    private static final String ACTION_PROJECT_ADDED = "projectAdded";
    private static final String ACTION_PROJECT_REMOVED = "projectRemoved";
    
    private TypeHelper typeHelper;

    /**
     * @param typeHelper
     * the typeHelper to set
     */
    @Required
    public void setTypeHelper(TypeHelper typeHelper) {
        this.typeHelper = typeHelper;
    }


	/**
	 * Returns a new fixed-size list on each call; the update, rename and state-changed events
	 * listed here reach only the final branch of audit.
	 */
	public List<String> getRegisteredEventClasseNames() {
		return Arrays.asList(
	    		ProjectEvent.ProjectCreateEvent.class.getName(),
	    		ProjectEvent.ProjectUpdateEvent.class.getName(),
	    		ProjectEvent.ProjectLogicalDeleteEvent.class.getName(),
	    		ProjectEvent.ProjectDeleteEvent.class.getName(),
	    		ProjectEvent.ProjectRestoreEvent.class.getName(),
	    		ProjectEvent.ProjectRenameEvent.class.getName(),
	    		ProjectEvent.ProjectStateChangedEvent.class.getName()
	    );
	}
	
	public List<AuditInfo> audit(Event<?> event) {
		if (event instanceof ProjectEvent.ProjectCreateEvent) {
	    	ProjectEvent.ProjectCreateEvent e = (ProjectEvent.ProjectCreateEvent)event;
	    	OrganizationDescriptor parent = e.getParent();
	    	// The associated record is made against the project itself, with the parent's type,
	    	// identifier, display name and name as detail; the name goes in the last argument and
	    	// the one before it is null.
	    	AuditInfo associated = AuditUtils.generateAuditInfo((Identifiable)e.getSource(), "associated");
	        AuditUtils.addAuditDetail(associated, parent.getObjectType(), parent.getIdentifier(), typeHelper.getTypeDisplayName(parent.getObjectType()), null, parent.getName());
	        
	        // The mirrored record is made against the parent organization, with the project's
	        // type, identifier, display name and name as its detail, in the same argument
	        // positions.
	        AuditInfo added = AuditUtils.generateAuditInfo(parent, ACTION_PROJECT_ADDED);
	        AuditUtils.addAuditDetail(added, ((Project)e.getSource()).getObjectType(), ((Project)e.getSource()).getIdentifier(), typeHelper.getTypeDisplayName(((Project)e.getSource()).getObjectType()), null, ((Project)e.getSource()).getName());
	        // Returned in this order: the event's own info, then the project-side record, then the
	        // parent-side record.
	        return Arrays.asList(e.getAuditInfo(), associated, added);
	    }
		else if (event instanceof ProjectEvent.ProjectLogicalDeleteEvent){
	    	ProjectEvent.ProjectLogicalDeleteEvent e = (ProjectEvent.ProjectLogicalDeleteEvent)event;
	    	OrganizationDescriptor parent = e.getParent();
	    	AuditInfo disassociated = AuditUtils.generateAuditInfo((Identifiable)e.getSource(), "disassociated");
	        // Same shape as create, but the parent name moves to the earlier argument and the last
	        // one is null, the reverse of the associated detail.
	        AuditUtils.addAuditDetail(disassociated, parent.getObjectType(), parent.getIdentifier(), typeHelper.getTypeDisplayName(parent.getObjectType()), parent.getName(), null);

	        AuditInfo removed = AuditUtils.generateAuditInfo(parent, ACTION_PROJECT_REMOVED);
	        AuditUtils.addAuditDetail(removed, ((Project)e.getSource()).getObjectType(), ((Project)e.getSource()).getIdentifier(), typeHelper.getTypeDisplayName(((Project)e.getSource()).getObjectType()), ((Project)e.getSource()).getName(), null);
	        return Arrays.asList(e.getAuditInfo(), disassociated, removed);
	    }
		else if (event instanceof ProjectEvent.ProjectRestoreEvent){
            // Restore is audited exactly like create, producing associated and projectAdded
            // records in the same order.
            ProjectEvent.ProjectRestoreEvent e = (ProjectEvent.ProjectRestoreEvent)event;
            OrganizationDescriptor parent = e.getParent();
            AuditInfo associated = AuditUtils.generateAuditInfo((Identifiable)e.getSource(), "associated");
            AuditUtils.addAuditDetail(associated, parent.getObjectType(), parent.getIdentifier(), typeHelper.getTypeDisplayName(parent.getObjectType()), null, parent.getName());
            
            AuditInfo added = AuditUtils.generateAuditInfo(parent, ACTION_PROJECT_ADDED);
            AuditUtils.addAuditDetail(added, ((Project)e.getSource()).getObjectType(), ((Project)e.getSource()).getIdentifier(), typeHelper.getTypeDisplayName(((Project)e.getSource()).getObjectType()), null, ((Project)e.getSource()).getName());
            return Arrays.asList(e.getAuditInfo(), associated, added);
        }
		else {
			// Any other event, such as update, rename or state change, yields only its own
			// AuditInfo; an event that is not a ProjectEvent would throw ClassCastException here.
			ProjectEvent e = (ProjectEvent)event;
	    	return Arrays.asList(e.getAuditInfo());
		}
	}
}
