/*
 * Defines the event objects that describe operations on a DepotFile. An abstract base hands the
 * file and its AuditInfo to AuditInfoEvent, and thirty-six nested static subclasses form one pair
 * per operation. In every pair the second class is a Post variant: it implements PostEvent or one
 * of the Post stereotype interfaces and carries the same extra fields as its partner. Extra data
 * such as a parent, a previous name, version, file or parent, an explicit flag, or a signature is
 * stored in final fields. The constructor sets these fields once and getters only read them. Code
 * that receives an event can tell operations apart by concrete class or by the stereotype
 * interfaces some classes implement.
 */
package com.ralnoro.svcs.content.depot.server.event;

import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.content.depot.client.DepotFile;
import com.ralnoro.svcs.event.server.AuditInfoEvent;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.DeletePostEvent;
import com.ralnoro.svcs.event.server.stereotype.DisableVersioningEvent;
import com.ralnoro.svcs.event.server.stereotype.DisableVersioningPostEvent;
import com.ralnoro.svcs.event.server.stereotype.EnableVersioningEvent;
import com.ralnoro.svcs.event.server.stereotype.EnableVersioningPostEvent;
import com.ralnoro.svcs.event.server.stereotype.HierarchicalCreateEvent;
import com.ralnoro.svcs.event.server.stereotype.HierarchicalCreatePostEvent;
import com.ralnoro.svcs.event.server.stereotype.LogicalDeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.LogicalDeletePostEvent;
import com.ralnoro.svcs.event.server.stereotype.PostEvent;
import com.ralnoro.svcs.event.server.stereotype.RenameEvent;
import com.ralnoro.svcs.event.server.stereotype.RenamePostEvent;
import com.ralnoro.svcs.event.server.stereotype.RestoreEvent;
import com.ralnoro.svcs.event.server.stereotype.RestorePostEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdateEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdatePostEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.signature.client.Signature;

/**
 * Abstract, so only the nested subclasses can be instantiated. Binding AuditInfoEvent's type
 * parameter to DepotFile types the source of every subclass as a DepotFile.
 */
public abstract class DepotFileEvent extends AuditInfoEvent<DepotFile> {

	/**
	 * Java serialization compares this value with the one recorded in a stream and throws
	 * InvalidClassException on a mismatch. The value is per class and not inherited for this
	 * check, which is why each nested class declares its own.
	 */
	private static final long serialVersionUID = 1L;

	//=======================================================================
	// DepotFileEvent
	// ====================================================================== //

	public DepotFileEvent(DepotFile source, AuditInfo auditInfo) {
		// Both arguments go straight to AuditInfoEvent. Nothing is checked or copied here, so a
		// null source or audit info reaches the superclass unchanged, and what happens next
		// depends on that class.
		super(source, auditInfo);
	}

	//=======================================================================
	// DepotFileCreateEvent
	// ====================================================================== //

	public static class DepotFileCreateEvent extends DepotFileEvent implements HierarchicalCreateEvent {

		private static final long serialVersionUID = 1L;

		/**
		 * The container the new file is created under. It is typed as Referenceable rather than
		 * DepotFile, so any referenceable object can serve as parent. The field is final, so it
		 * cannot change after the event is built.
		 */
		private final Referenceable parent;
		
		/**
		 * Stores the parent as given, with no null check. The super call must come first in Java,
		 * so source and audit info are handed to the base before the field is set.
		 */
		public DepotFileCreateEvent(DepotFile source, Referenceable parent, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.parent = parent;
		}
		
		/**
		 * The annotation shows a supertype declares this getter. Code that holds the event only
		 * through HierarchicalCreateEvent can therefore reach the parent without knowing it is a
		 * depot file.
		 */
		@Override
		public Referenceable getParent() {
			return parent;
		}
	}
	
	//=======================================================================
	// DepotFileCreatePostEvent
	// ====================================================================== //

	public static class DepotFileCreatePostEvent extends DepotFileEvent implements HierarchicalCreatePostEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Same role as the parent in DepotFileCreateEvent. The field is repeated rather than
		 * inherited because both classes extend DepotFileEvent directly and share nothing else.
		 */
		private final Referenceable parent;
		
		public DepotFileCreatePostEvent(DepotFile source, Referenceable parent, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.parent = parent;
		}
		
		/**
		 * As in the create event, a supertype declares this getter, so handlers typed by
		 * HierarchicalCreatePostEvent get the parent here.
		 */
		@Override
		public Referenceable getParent() {
			return parent;
		}
	}	
	
	//=======================================================================
	// DepotFileUpdateEvent
	// ====================================================================== //

	public static class DepotFileUpdateEvent extends DepotFileEvent implements UpdateEvent<DepotFile> {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * The file as it was before the update, kept next to the new state passed as source so the
		 * two can be compared. The constructor stores the reference it receives and does not copy
		 * it.
		 */
		private final DepotFile previousSource;
		
		/**
		 * Argument order is new state first, then previous state. For example, new
		 * DepotFileUpdateEvent(updated, original, audit) makes getPreviousSource() return
		 * original. Both parameters are DepotFile, so the compiler cannot catch a swap.
		 */
		public DepotFileUpdateEvent(DepotFile source, DepotFile previousSource, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.previousSource = previousSource;
		}
		
		/**
		 * Implements the getter of UpdateEvent<DepotFile>, so generic update handling reads the
		 * old state through this method.
		 */
		@Override
		public DepotFile getPreviousSource() {
			return previousSource;
		}			
	}
	
	//=======================================================================
	// DepotFileUpdatePostEvent
	// ====================================================================== //

	public static class DepotFileUpdatePostEvent extends DepotFileEvent implements UpdatePostEvent<DepotFile> {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Mirrors the previous-state field of DepotFileUpdateEvent, so the Post variant carries
		 * both states as well.
		 */
		private final DepotFile previousSource;
		
		/**
		 * Same argument order as the update event: new state, then previous state, then audit
		 * info.
		 */
		public DepotFileUpdatePostEvent(DepotFile source, DepotFile previousSource, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.previousSource = previousSource;
		}
		
		@Override
		public DepotFile getPreviousSource() {
			return previousSource;
		}	
	}
	
	//=======================================================================
	// DepotFileLogicalDeleteEvent
	// ====================================================================== //

	public static class DepotFileLogicalDeleteEvent extends DepotFileEvent implements LogicalDeleteEvent {
	
		private static final long serialVersionUID = 1L;
	
		/**
		 * Parent of the file being logically deleted, kept on the event so it stays reachable from
		 * the event itself.
		 */
		private final Referenceable parent;
		
		/**
		 * Stores the parent reference exactly as passed. Null is accepted because nothing here
		 * checks it.
		 */
		public DepotFileLogicalDeleteEvent(DepotFile source, Referenceable parent, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.parent = parent;
		}
		
		public Referenceable getParent() {
			return parent;
		}
	}
	
	//=======================================================================
	// DepotFileLogicalDeletePostEvent
	// ====================================================================== //

	public static class DepotFileLogicalDeletePostEvent extends DepotFileEvent implements LogicalDeletePostEvent {
	
		private static final long serialVersionUID = 1L;
	
		/**
		 * Mirrors the parent of DepotFileLogicalDeleteEvent for the Post variant.
		 */
		private final Referenceable parent;
		
		public DepotFileLogicalDeletePostEvent(DepotFile source, Referenceable parent, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.parent = parent;
		}
		
		public Referenceable getParent() {
			return parent;
		}
	}
		
	//=======================================================================
	// DepotFileDeleteEvent
	// ====================================================================== //

	public static class DepotFileDeleteEvent extends DepotFileEvent implements DeleteEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Parent of the file being deleted. It is held together with the explicit flag below.
		 */
		private final Referenceable parent;
		/**
		 * A caller-supplied flag stored as is. Nothing in this class derives or checks it, so its
		 * meaning is set by the code that constructs the event.
		 */
		private final boolean explicit;
		
		/**
		 * The flag comes last, after audit info, while the extra fields of the other events come
		 * before AuditInfo. A call with (file, parent, audit, true) makes isExplicit() return
		 * true.
		 */
		public DepotFileDeleteEvent(DepotFile source, Referenceable parent, AuditInfo auditInfo, boolean explicit) {
			super(source, auditInfo);
			this.parent = parent;
			this.explicit = explicit;
		}
		
		public Referenceable getParent() {
			return parent;
		}
		
		public boolean isExplicit() {
			return explicit;
		}
	}
	
	//=======================================================================
	// DepotFileDeletePostEvent
	// ====================================================================== //

	public static class DepotFileDeletePostEvent extends DepotFileEvent implements DeletePostEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Mirrors the parent and explicit flag of DepotFileDeleteEvent. Both are final and set
		 * only in the constructor below.
		 */
		private final Referenceable parent;
		private final boolean explicit;
		
		/**
		 * Same parameter order as the delete event, with the boolean after AuditInfo.
		 */
		public DepotFileDeletePostEvent(DepotFile source, Referenceable parent, AuditInfo auditInfo, boolean explicit) {
			super(source, auditInfo);
			this.parent = parent;
			this.explicit = explicit;
		}
		
		public Referenceable getParent() {
			return parent;
		}
		
		public boolean isExplicit() {
			return explicit;
		}
	}
	
	//=======================================================================
	// DepotFileRestoreEvent
	// ====================================================================== //

	public static class DepotFileRestoreEvent extends DepotFileEvent implements RestoreEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Parent of the file being restored, stored as given.
		 */
		private final Referenceable parent;
		
		public DepotFileRestoreEvent(DepotFile source, Referenceable parent, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.parent = parent;
		}
		
		public Referenceable getParent() {
			return parent;
		}
	}
	
	//=======================================================================
	// DepotFileRestorePostEvent
	// ====================================================================== //

	public static class DepotFileRestorePostEvent extends DepotFileEvent implements RestorePostEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Mirrors the parent of DepotFileRestoreEvent for the Post variant.
		 */
		private final Referenceable parent;
		
		public DepotFileRestorePostEvent(DepotFile source, Referenceable parent, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.parent = parent;
		}
		
		public Referenceable getParent() {
			return parent;
		}
	}
		
	//=======================================================================
	// DepotFileMoveEvent
	// ====================================================================== //

	public static class DepotFileMoveEvent extends DepotFileEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Parent after the move, held alongside previousParent, the parent before it. Unlike the
		 * create, update, delete, restore and rename events, this class implements no stereotype
		 * interface. Only a check against DepotFileMoveEvent or DepotFileEvent matches it.
		 */
		private final Referenceable parent;
		private final Referenceable previousParent;
		
		/**
		 * Order is new parent, then previous parent, both Referenceable. For example, new
		 * DepotFileMoveEvent(file, target, origin, audit) gives getParent() == target and
		 * getPreviousParent() == origin. Because the types are identical, a swapped call still
		 * compiles.
		 */
		public DepotFileMoveEvent(DepotFile source, Referenceable parent, Referenceable previousParent, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.parent = parent;
			this.previousParent = previousParent;
		}
		
		public Referenceable getParent() {
			return parent;
		}
		
		public Referenceable getPreviousParent() {
			return previousParent;
		}
	}
	
	//=======================================================================
	// DepotFileMovePostEvent
	// ====================================================================== //

	public static class DepotFileMovePostEvent extends DepotFileEvent implements PostEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * The Post variant implements only the generic PostEvent, not a move-specific stereotype.
		 * Stereotype-based matching sees it just as a post event.
		 */
		private final Referenceable parent;
		private final Referenceable previousParent;
		
		/**
		 * Same parent-then-previous-parent order as DepotFileMoveEvent.
		 */
		public DepotFileMovePostEvent(DepotFile source, Referenceable parent, Referenceable previousParent, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.parent = parent;
			this.previousParent = previousParent;
		}
		
		public Referenceable getParent() {
			return parent;
		}
		
		public Referenceable getPreviousParent() {
			return previousParent;
		}
	}
	
	//=======================================================================
	// DepotFileRenameEvent
	// ====================================================================== //

	public static class DepotFileRenameEvent extends DepotFileEvent implements RenameEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Parent of the renamed file. It is kept next to the name the file had before.
		 */
		private final Referenceable parent;
		/**
		 * The name before the rename, as a plain String that is not parsed or checked. No field
		 * here holds the new name.
		 */
		private final String previousName;
		
		/**
		 * For example, new DepotFileRenameEvent(file, parent, oldName, audit) makes
		 * getPreviousName() return oldName exactly, null included.
		 */
		public DepotFileRenameEvent(DepotFile source, Referenceable parent, String previousName, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.parent = parent;
			this.previousName = previousName;
		}
		
		public Referenceable getParent() {
			return parent;
		}
		
		public String getPreviousName() {
			return previousName;
		}
	}
	
	//=======================================================================
	// DepotFileRenamePostEvent
	// ====================================================================== //

	public static class DepotFileRenamePostEvent extends DepotFileEvent implements RenamePostEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Mirrors the parent and previous name of DepotFileRenameEvent for the Post variant.
		 */
		private final Referenceable parent;
		private final String previousName;
		
		public DepotFileRenamePostEvent(DepotFile source, Referenceable parent, String previousName, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.parent = parent;
			this.previousName = previousName;
		}
		
		public Referenceable getParent() {
			return parent;
		}
		
		public String getPreviousName() {
			return previousName;
		}
	}
	
	//=======================================================================
	// DepotFileEnableVersioningEvent
	// ====================================================================== //

	public static class DepotFileEnableVersioningEvent extends DepotFileEvent implements EnableVersioningEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Carries nothing beyond source and audit info. The operation is identified only by this
		 * class and the EnableVersioningEvent interface it implements.
		 */
		public DepotFileEnableVersioningEvent(DepotFile source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}
	
	//=======================================================================
	// DepotFileEnableVersioningPostEvent
	// ====================================================================== //

	public static class DepotFileEnableVersioningPostEvent extends DepotFileEvent implements EnableVersioningPostEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * The Post partner differs from the event above only by implementing
		 * EnableVersioningPostEvent.
		 */
		public DepotFileEnableVersioningPostEvent(DepotFile source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}
	
	//=======================================================================
	// DepotFileDisableVersioningEvent
	// ====================================================================== //

	public static class DepotFileDisableVersioningEvent extends DepotFileEvent implements DisableVersioningEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Like the enable pair, it carries no extra data. The DisableVersioningEvent interface is
		 * what marks it for stereotype-based handling.
		 */
		public DepotFileDisableVersioningEvent(DepotFile source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}
	
	//=======================================================================
	// DepotFileDisableVersioningPostEvent
	// ====================================================================== //

	public static class DepotFileDisableVersioningPostEvent extends DepotFileEvent implements DisableVersioningPostEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * The Post partner of the disable event, marked by DisableVersioningPostEvent.
		 */
		public DepotFileDisableVersioningPostEvent(DepotFile source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}
	
	//=======================================================================
	// DepotFileCheckoutEvent
	// ====================================================================== //

	public static class DepotFileCheckoutEvent extends DepotFileEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * The pre-variants for checkout, undo checkout, revert, checkin, lock, unlock, sign,
		 * upload and download implement no interface. Only their own type or DepotFileEvent
		 * matches them.
		 */
		public DepotFileCheckoutEvent(DepotFile source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}

	//=======================================================================
	// DepotFileCheckoutPostEvent
	// ====================================================================== //

	public static class DepotFileCheckoutPostEvent extends DepotFileEvent implements PostEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Implements the generic PostEvent. That marker is the only thing distinguishing it from
		 * DepotFileCheckoutEvent, since both carry the same data.
		 */
		public DepotFileCheckoutPostEvent(DepotFile source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}
	
	//=======================================================================
	// DepotFileUndoCheckoutEvent
	// ====================================================================== //

	public static class DepotFileUndoCheckoutEvent extends DepotFileEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Holds only source and audit info. Its class alone separates it from the plain checkout
		 * event.
		 */
		public DepotFileUndoCheckoutEvent(DepotFile source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}

	//=======================================================================
	// DepotFileUndoCheckoutPostEvent
	// ====================================================================== //

	public static class DepotFileUndoCheckoutPostEvent extends DepotFileEvent implements PostEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Post partner of the undo-checkout event, marked only by PostEvent.
		 */
		public DepotFileUndoCheckoutPostEvent(DepotFile source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}
	
	//=======================================================================
	// DepotFileRevertEvent
	// ====================================================================== //

	public static class DepotFileRevertEvent extends DepotFileEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * No extra state. The source DepotFile is the only file data this event carries.
		 */
		public DepotFileRevertEvent(DepotFile source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}

	//=======================================================================
	// DepotFileRevertPostEvent
	// ====================================================================== //

	public static class DepotFileRevertPostEvent extends DepotFileEvent implements PostEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Post partner of the revert event, marked only by PostEvent.
		 */
		public DepotFileRevertPostEvent(DepotFile source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}
	
	//=======================================================================
	// DepotFileCheckinEvent
	// ====================================================================== //

	public static class DepotFileCheckinEvent extends DepotFileEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * The version string the file had before checkin. No field here holds the new version, and
		 * the value is neither parsed nor validated.
		 */
		private final String previousVersion;
		
		/**
		 * getPreviousVersion() returns exactly the String passed second, null included, since it
		 * is not trimmed or checked.
		 */
		public DepotFileCheckinEvent(DepotFile source, String previousVersion, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.previousVersion = previousVersion;
		}
		
		public String getPreviousVersion() {
			return previousVersion;
		}
	}

	//=======================================================================
	// DepotFileCheckinPostEvent
	// ====================================================================== //

	public static class DepotFileCheckinPostEvent extends DepotFileEvent implements PostEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Mirrors the previous version of DepotFileCheckinEvent for the Post variant.
		 */
		private final String previousVersion;
		
		public DepotFileCheckinPostEvent(DepotFile source, String previousVersion, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.previousVersion = previousVersion;
		}
		
		public String getPreviousVersion() {
			return previousVersion;
		}
	}
	
	//=======================================================================
	// DepotFileLockEvent
	// ====================================================================== //

	public static class DepotFileLockEvent extends DepotFileEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Holds only source and audit info. The lock state itself is not recorded on the event.
		 */
		public DepotFileLockEvent(DepotFile source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}

	//=======================================================================
	// DepotFileLockPostEvent
	// ====================================================================== //

	public static class DepotFileLockPostEvent extends DepotFileEvent implements PostEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Post partner of the lock event, marked only by PostEvent.
		 */
		public DepotFileLockPostEvent(DepotFile source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}
	
	//=======================================================================
	// DepotFileUnlockEvent
	// ====================================================================== //

	public static class DepotFileUnlockEvent extends DepotFileEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Same shape as the lock event: no fields beyond what DepotFileEvent passes up.
		 */
		public DepotFileUnlockEvent(DepotFile source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}

	//=======================================================================
	// DepotFileUnlockPostEvent
	// ====================================================================== //

	public static class DepotFileUnlockPostEvent extends DepotFileEvent implements PostEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Post partner of the unlock event, marked only by PostEvent.
		 */
		public DepotFileUnlockPostEvent(DepotFile source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}
	
	//=======================================================================
	// DepotFileSignEvent
	// ====================================================================== //

	public static class DepotFileSignEvent extends DepotFileEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * The Signature tied to this operation, held by reference with no check. getSignature
		 * returns this same object.
		 */
		private final Signature signature;
		
		public DepotFileSignEvent(DepotFile source, Signature signature, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.signature = signature;
		}
		
		public Signature getSignature() {
			return signature;
		}
	}

	//=======================================================================
	// DepotFileSignPostEvent
	// ====================================================================== //

	public static class DepotFileSignPostEvent extends DepotFileEvent implements PostEvent {
		
		private static final long serialVersionUID = 1L;
		
		private final Signature signature;
		
		/**
		 * Takes the same arguments in the same order as DepotFileSignEvent: source, signature,
		 * audit info.
		 */
		public DepotFileSignPostEvent(DepotFile source, Signature signature, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.signature = signature;
		}
		
		public Signature getSignature() {
			return signature;
		}
	}
	
	//=======================================================================
	// DepotFileUploadEvent
	// ====================================================================== //

	public static class DepotFileUploadEvent extends DepotFileEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Carries no transfer data such as content or size. Only the file and audit info travel
		 * with the event.
		 */
		public DepotFileUploadEvent(DepotFile source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}

	//=======================================================================
	// DepotFileUploadPostEvent
	// ====================================================================== //

	public static class DepotFileUploadPostEvent extends DepotFileEvent implements PostEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Post partner of the upload event, marked only by PostEvent.
		 */
		public DepotFileUploadPostEvent(DepotFile source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}
	
	//=======================================================================
	// DepotFileDownloadEvent
	// ====================================================================== //

	public static class DepotFileDownloadEvent extends DepotFileEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Like the upload event, it holds only source and audit info.
		 */
		public DepotFileDownloadEvent(DepotFile source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}

	//=======================================================================
	// DepotFileDownloadPostEvent
	// ====================================================================== //

	public static class DepotFileDownloadPostEvent extends DepotFileEvent implements PostEvent {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Post partner of the download event, marked only by PostEvent.
		 */
		public DepotFileDownloadPostEvent(DepotFile source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}
}
