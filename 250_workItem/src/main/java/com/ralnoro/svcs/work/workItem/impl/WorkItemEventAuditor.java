/*
 * Reports which event classes it handles through getRegisteredEventClasseNames, and turns each
 * such event into a list of audit records in audit. Create and delete events yield three records:
 * the event's own, one on the work item naming its context, and one on the context naming the work
 * item. Every other handled event yields only its own record. The injected TypeHelper supplies the
 * display name of each referenced object type, so it must be set before a create or delete event
 * is audited.
 */
package com.ralnoro.svcs.work.workItem.impl;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.audit.server.EventAuditor;
import com.ralnoro.svcs.type.server.TypeHelper;
import com.ralnoro.svcs.work.workItem.client.WorkItem;
import com.ralnoro.svcs.work.workItem.client.WorkItemDescriptor;
import com.ralnoro.svcs.work.workItem.server.event.WorkItemEvent;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

/**
 * <p>
 * {@link com.ralnoro.svcs.security.audit.server.EventAuditor} implementation for work item events.
 * </p>
 */
public class WorkItemEventAuditor implements EventAuditor 
{
    /**
     * Looks up display names for object types; only the create and delete branches of audit use
     * it.
     */
    private TypeHelper typeHelper;

    @Required
    public void setTypeHelper(TypeHelper typeHelper) 
    {
        this.typeHelper = typeHelper;
    }
    
    public List<String> getRegisteredEventClasseNames() 
    {
        // These six nested event classes are the ones audit expects; update, start, stop and
        // complete all fall through to its last branch.
        return Arrays.asList(
            WorkItemEvent.WorkItemCreateEvent.class.getName(),
            WorkItemEvent.WorkItemUpdateEvent.class.getName(),
            WorkItemEvent.WorkItemDeleteEvent.class.getName(),
            WorkItemEvent.WorkItemStartEvent.class.getName(),
            WorkItemEvent.WorkItemStopEvent.class.getName(),
            WorkItemEvent.WorkItemCompleteEvent.class.getName()
        );
    }

    @SuppressWarnings("unchecked")
    public List<AuditInfo> audit(Event<?> event)
    {
        if (event instanceof WorkItemEvent.WorkItemCreateEvent) {
            // The source is cast to WorkItemDescriptor, Identifiable and WorkItem in turn, so it
            // must implement all three or a ClassCastException is raised.
            final WorkItemEvent.WorkItemCreateEvent e = (WorkItemEvent.WorkItemCreateEvent)event;
            // for "associated" event
            // source is the WorkItem Descriptor
            WorkItemDescriptor created = (WorkItemDescriptor)e.getSource();
            Referenceable wiContext = created.getContext();
            // The record on the work item carries the context's type, id and display name, with
            // null in the fifth detail argument and the context name in the sixth.
            AuditInfo associated = AuditUtils.generateAuditInfo((Identifiable)e.getSource(), "associated");
            AuditUtils.addAuditDetail(associated, wiContext.getObjectType(), wiContext.getIdentifier(), typeHelper.getTypeDisplayName(wiContext.getObjectType()), null, wiContext.getName());
            // The mirror record is raised on the context itself and describes the added work item
            // in the same way.
            AuditInfo added = AuditUtils.generateAuditInfo(wiContext, "workItemAdded");
            AuditUtils.addAuditDetail(added, ((WorkItem)e.getSource()).getObjectType(), ((WorkItem)e.getSource()).getIdentifier(), typeHelper.getTypeDisplayName(((WorkItem)e.getSource()).getObjectType()), null, ((WorkItem)e.getSource()).getName());
            // The order is fixed: the event's own audit info first, then the work item record,
            // then the context record.
            return Arrays.asList(e.getAuditInfo(), associated, added);
            
        } else if (event instanceof WorkItemEvent.WorkItemDeleteEvent) {
            final WorkItemEvent.WorkItemDeleteEvent e = (WorkItemEvent.WorkItemDeleteEvent)event;
            WorkItemDescriptor w = (WorkItemDescriptor)e.getSource();
            Referenceable wiContext = w.getContext();
            AuditInfo disassociated = AuditUtils.generateAuditInfo((Identifiable)e.getSource(), "disassociated");
            // This is the same detail as in the create branch with the name and null swapped: the
            // name goes in the fifth argument and null in the sixth.
            AuditUtils.addAuditDetail(disassociated, wiContext.getObjectType(), wiContext.getIdentifier(), typeHelper.getTypeDisplayName(wiContext.getObjectType()), wiContext.getName(), null);
            AuditInfo removed = AuditUtils.generateAuditInfo(wiContext, "workItemRemoved");
            AuditUtils.addAuditDetail(removed, ((WorkItem)e.getSource()).getObjectType(), ((WorkItem)e.getSource()).getIdentifier(), typeHelper.getTypeDisplayName(((WorkItem)e.getSource()).getObjectType()), ((WorkItem)e.getSource()).getName(), null);
            return Arrays.asList(e.getAuditInfo(), disassociated, removed);
 
        } else {
            // Covers update, start, stop and complete; an event that is not a WorkItemEvent fails
            // this cast, so only the registered classes should reach audit.
            WorkItemEvent e = (WorkItemEvent) event;
            return Arrays.asList(e.getAuditInfo());
        }
    }

}
