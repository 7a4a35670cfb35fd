/*
 * Turns depot file events into audit records for the audit framework.
 * getRegisteredEventClasseNames names the seventeen event classes this auditor handles, and audit
 * is then called with such events. Create and restore events yield three records: the event's own
 * audit info, an "associated" record on the file naming its parent folder, and a "fileAdded"
 * record on the parent naming the file. Logical delete yields the mirror pair "disassociated" and
 * "fileRemoved", and every other event yields only its own audit info. The injected TypeHelper
 * supplies the file type's display name and must be set before those three cases run.
 */
package com.ralnoro.svcs.content.depot.impl;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.content.depot.client.DepotFile;
import com.ralnoro.svcs.content.depot.server.event.DepotFileEvent;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.audit.server.EventAuditor;
import com.ralnoro.svcs.type.server.TypeHelper;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

/**
 * Audit event generation for events fired by the depot file module
 */
public class DepotFileEventAuditor implements EventAuditor {

    /**
     * Fixed display label used for the parent in the detail attached to the file's record; the
     * file's own label is looked up through TypeHelper instead.
     */
    private static final String FOLDER = "Folder";

    /**
     * Set through the required setter; read only in the create, logical delete and restore
     * branches.
     */
    private TypeHelper typeHelper;

    /**
     * Required setter for injection
     * @param typeHelper The type helper
     */
    @Required
    public void setTypeHelper(TypeHelper typeHelper) {
        this.typeHelper = typeHelper;
    }

    /**
     * {@inheritDoc}
     */
    public List<String> getRegisteredEventClasseNames() {
        // Arrays.asList returns a fixed-size list, so callers cannot add to or remove from it.
        // Events named here but without a branch of their own, such as update, delete or revert,
        // fall through to the last case of audit.
        return Arrays.asList(
                DepotFileEvent.DepotFileCreateEvent.class.getName(),
                DepotFileEvent.DepotFileUpdateEvent.class.getName(),
                DepotFileEvent.DepotFileLogicalDeleteEvent.class.getName(),
                DepotFileEvent.DepotFileDeleteEvent.class.getName(),
                DepotFileEvent.DepotFileRestoreEvent.class.getName(),
                DepotFileEvent.DepotFileRenameEvent.class.getName(),
                DepotFileEvent.DepotFileEnableVersioningEvent.class.getName(),
                DepotFileEvent.DepotFileDisableVersioningEvent.class.getName(),
                DepotFileEvent.DepotFileCheckoutEvent.class.getName(),
                DepotFileEvent.DepotFileUndoCheckoutEvent.class.getName(),
                DepotFileEvent.DepotFileRevertEvent.class.getName(),
                DepotFileEvent.DepotFileCheckinEvent.class.getName(),
                DepotFileEvent.DepotFileLockEvent.class.getName(),
                DepotFileEvent.DepotFileUnlockEvent.class.getName(),
                DepotFileEvent.DepotFileSignEvent.class.getName(),
                DepotFileEvent.DepotFileUploadEvent.class.getName(),
                DepotFileEvent.DepotFileDownloadEvent.class.getName()
        );
    }

    /**
     * {@inheritDoc}
     */
	public List<AuditInfo> audit(final Event<?> event) {
        // Branches are tested with instanceof in order; a create event produces three records.
        if (event instanceof DepotFileEvent.DepotFileCreateEvent) {
	        final DepotFileEvent.DepotFileCreateEvent e = (DepotFileEvent.DepotFileCreateEvent) event;

	        final AuditInfo associated = AuditUtils.generateAuditInfo((Identifiable) e.getSource(), "associated");
	        // The parent's name goes in the last value slot with null before it, the reverse of
	        // the order used in the logical delete branch.
	        AuditUtils.addAuditDetail(associated, e.getParent().getObjectType(), e.getParent().getIdentifier(), FOLDER, null, e.getParent().getName());

	        final AuditInfo added = AuditUtils.generateAuditInfo(e.getParent(), "fileAdded");
	        // The source is cast to DepotFile for its type, identifier and name, so a create event
	        // whose source is not a DepotFile throws ClassCastException here.
	        AuditUtils.addAuditDetail(added, ((DepotFile) e.getSource()).getObjectType(), ((DepotFile) e.getSource()).getIdentifier(), typeHelper.getTypeDisplayName(((DepotFile) e.getSource()).getObjectType()), null, ((DepotFile) e.getSource()).getName());

	        // The event's own record comes first, then the file-side record, then the parent-side
	        // record.
	        return Arrays.asList(e.getAuditInfo(), associated, added);

        } else if (event instanceof DepotFileEvent.DepotFileLogicalDeleteEvent) {
	        // Logical delete mirrors create: the name moves to the earlier value slot and null to
	        // the later one, and the actions become "disassociated" and "fileRemoved".
	        final DepotFileEvent.DepotFileLogicalDeleteEvent e = (DepotFileEvent.DepotFileLogicalDeleteEvent) event;

	        final AuditInfo disassociated = AuditUtils.generateAuditInfo((Identifiable) e.getSource(), "disassociated");
	        AuditUtils.addAuditDetail(disassociated, e.getParent().getObjectType(), e.getParent().getIdentifier(), FOLDER, e.getParent().getName(), null);

	        final AuditInfo removed = AuditUtils.generateAuditInfo(e.getParent(), "fileRemoved");
	        AuditUtils.addAuditDetail(removed, ((DepotFile) e.getSource()).getObjectType(), ((DepotFile) e.getSource()).getIdentifier(), typeHelper.getTypeDisplayName(((DepotFile) e.getSource()).getObjectType()), ((DepotFile) e.getSource()).getName(), null);

	        return Arrays.asList(e.getAuditInfo(), disassociated, removed);

        } else if (event instanceof DepotFileEvent.DepotFileRestoreEvent) {
	        // Restore builds the same records as create, with the same action names.
	        final DepotFileEvent.DepotFileRestoreEvent e = (DepotFileEvent.DepotFileRestoreEvent) event;

	        final AuditInfo associated = AuditUtils.generateAuditInfo((Identifiable) e.getSource(), "associated");
	        AuditUtils.addAuditDetail(associated, e.getParent().getObjectType(), e.getParent().getIdentifier(), FOLDER, null, e.getParent().getName());

	        final AuditInfo added = AuditUtils.generateAuditInfo(e.getParent(), "fileAdded");
	        AuditUtils.addAuditDetail(added, ((DepotFile) e.getSource()).getObjectType(), ((DepotFile) e.getSource()).getIdentifier(), typeHelper.getTypeDisplayName(((DepotFile) e.getSource()).getObjectType()), null, ((DepotFile) e.getSource()).getName());

	        return Arrays.asList(e.getAuditInfo(), associated, added);
        } else {
	        // Covers update, delete, rename, versioning, checkout, checkin, lock, sign, upload,
	        // download and the other registered events; an event that is not a DepotFileEvent
	        // makes this cast throw ClassCastException.
	        final DepotFileEvent e = (DepotFileEvent) event;
	        return Arrays.asList(e.getAuditInfo());
        }
	}
}
