/*
 * Turns depot container events into audit records. getRegisteredEventClasseNames lists the six
 * event classes this auditor names. audit always returns the event's own AuditInfo first. For
 * create, logical delete and restore events that have a parent, it adds two cross records: one on
 * the container that describes the parent, and one on the parent that describes the container. The
 * type helper must be set before audit runs, because it supplies the type display names in those
 * records.
 */
package com.ralnoro.svcs.content.depot.impl;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.content.depot.client.DepotContainer;
import com.ralnoro.svcs.content.depot.server.event.DepotContainerEvent;
import com.ralnoro.svcs.content.depot.server.event.DepotContainerEvent.DepotContainerCreateEvent;
import com.ralnoro.svcs.content.depot.server.event.DepotContainerEvent.DepotContainerDeleteEvent;
import com.ralnoro.svcs.content.depot.server.event.DepotContainerEvent.DepotContainerLogicalDeleteEvent;
import com.ralnoro.svcs.content.depot.server.event.DepotContainerEvent.DepotContainerRenameEvent;
import com.ralnoro.svcs.content.depot.server.event.DepotContainerEvent.DepotContainerRestoreEvent;
import com.ralnoro.svcs.content.depot.server.event.DepotContainerEvent.DepotContainerUpdateEvent;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.audit.server.EventAuditor;
import com.ralnoro.svcs.type.server.TypeHelper;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

public class DepotContainerEventAuditor implements EventAuditor {

	private TypeHelper typeHelper;
	
	@Required
	public void setTypeHelper(final TypeHelper typeHelper) {
		this.typeHelper = typeHelper;
	}

	/**
	 * The list has six class names. audit has its own branches only for create, logical delete and
	 * restore; the other three names fall into its final branch.
	 */
	public List<String> getRegisteredEventClasseNames() {
		return Arrays.asList(new String[]{
			DepotContainerCreateEvent.class.getName(),
			DepotContainerUpdateEvent.class.getName(),
			DepotContainerLogicalDeleteEvent.class.getName(),
			DepotContainerDeleteEvent.class.getName(),
			DepotContainerRestoreEvent.class.getName(),
			DepotContainerRenameEvent.class.getName(),
		});
	}

	public List<AuditInfo> audit(final Event<?> event) {
		if (event instanceof DepotContainerCreateEvent) {
			DepotContainerCreateEvent e = (DepotContainerCreateEvent)event;
			// Without a parent there is nothing to link, so only the event's own record is
			// returned.
			if (e.getParent() == null) {
				return Arrays.asList(e.getAuditInfo());
			} else {
				// The container-side record names the parent: its type, identifier, display name
				// and name, with null before the name.
				AuditInfo associated = AuditUtils.generateAuditInfo((Identifiable)e.getSource(), "associated");
				AuditUtils.addAuditDetail(associated, e.getParent().getObjectType(), e.getParent().getIdentifier(), 
						typeHelper.getTypeDisplayName(e.getParent().getObjectType()), null, e.getParent().getName());
				// The parent-side record, keyed "folderAdded", describes the container the same
				// way, with its source cast to DepotContainer.
				AuditInfo added = AuditUtils.generateAuditInfo(e.getParent(), "folderAdded");
				AuditUtils.addAuditDetail(added, ((DepotContainer)e.getSource()).getObjectType(), 
						((DepotContainer)e.getSource()).getIdentifier(), 
						typeHelper.getTypeDisplayName(((DepotContainer)e.getSource()).getObjectType()), 
						null, ((DepotContainer)e.getSource()).getName());
				// The order is the event's record, then the container-side record, then the
				// parent-side record.
				return Arrays.asList(e.getAuditInfo(), associated, added);
			}
		} else if (event instanceof DepotContainerLogicalDeleteEvent) {
			DepotContainerLogicalDeleteEvent e = (DepotContainerLogicalDeleteEvent)event;
			if (e.getParent() == null) {
				return Arrays.asList(e.getAuditInfo());
			} else {
				AuditInfo disassociated = AuditUtils.generateAuditInfo((Identifiable)e.getSource(), "disassociated");
				// For removal, the name goes in the slot before the last and null goes last, the
				// reverse of the create and restore calls.
				AuditUtils.addAuditDetail(disassociated, e.getParent().getObjectType(), e.getParent().getIdentifier(), 
						typeHelper.getTypeDisplayName(e.getParent().getObjectType()), e.getParent().getName(), null);
				// The parent-side record is keyed "folderRemoved" and names the container in the
				// same reversed slots.
				AuditInfo removed = AuditUtils.generateAuditInfo(e.getParent(), "folderRemoved");
				AuditUtils.addAuditDetail(removed, ((DepotContainer)e.getSource()).getObjectType(), 
						((DepotContainer)e.getSource()).getIdentifier(), 
						typeHelper.getTypeDisplayName(((DepotContainer)e.getSource()).getObjectType()), 
						((DepotContainer)e.getSource()).getName(), null);
				return Arrays.asList(e.getAuditInfo(), disassociated, removed);
			}
		} else if (event instanceof DepotContainerRestoreEvent) {
			// Restore builds the same "associated" and "folderAdded" pair as create.
			DepotContainerRestoreEvent e = (DepotContainerRestoreEvent)event;
			if (e.getParent() == null) {
				return Arrays.asList(e.getAuditInfo());
			} else {
				AuditInfo associated = AuditUtils.generateAuditInfo((Identifiable)e.getSource(), "associated");
				AuditUtils.addAuditDetail(associated, e.getParent().getObjectType(), e.getParent().getIdentifier(), 
						typeHelper.getTypeDisplayName(e.getParent().getObjectType()), null, e.getParent().getName());
				AuditInfo added = AuditUtils.generateAuditInfo(e.getParent(), "folderAdded");
				AuditUtils.addAuditDetail(added, ((DepotContainer)e.getSource()).getObjectType(), 
						((DepotContainer)e.getSource()).getIdentifier(), 
						typeHelper.getTypeDisplayName(((DepotContainer)e.getSource()).getObjectType()), 
						null, ((DepotContainer)e.getSource()).getName());
				return Arrays.asList(e.getAuditInfo(), associated, added);
			}
		} else {
			// Update, delete and rename events, and any other event, land here; an event that is
			// not a DepotContainerEvent throws ClassCastException.
			DepotContainerEvent e = (DepotContainerEvent)event;
			return Arrays.asList(e.getAuditInfo());
		}
	}

}
