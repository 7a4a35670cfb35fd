/*
 * Defines the event objects raised around organization changes, each carrying the affected
 * Organization and its AuditInfo through AuditInfoEvent. Create, update and rename each have a
 * plain event and a Post variant, marked by different stereotype interfaces so that listeners can
 * tell the kinds apart. Create events add the owner, update events add the previous Organization,
 * and rename events add the previous name. All values are set in the constructor and never change
 * afterwards.
 */
package com.ralnoro.svcs.organization.server.event;

import com.ralnoro.svcs.event.server.AuditInfoEvent;
import com.ralnoro.svcs.event.server.stereotype.CreateEvent;
import com.ralnoro.svcs.event.server.stereotype.CreatePostEvent;
import com.ralnoro.svcs.event.server.stereotype.OwnableEvent;
import com.ralnoro.svcs.event.server.stereotype.RenameEvent;
import com.ralnoro.svcs.event.server.stereotype.RenamePostEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdateEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdatePostEvent;
import com.ralnoro.svcs.organization.client.Organization;
import com.ralnoro.svcs.security.audit.server.AuditInfo;

/**
 * Abstract, so only the six nested kinds below can be raised.
 */
public abstract class OrganizationEvent extends AuditInfoEvent<Organization> {

	private static final long serialVersionUID = 1L;
	
	public OrganizationEvent(Organization source, AuditInfo auditInfo) {
		super(source, auditInfo);
	}

	public static class OrganizationCreateEvent extends OrganizationEvent implements CreateEvent, OwnableEvent {

		private static final long serialVersionUID = 1L;
		
		/**
		 * Owner given at construction and returned unchanged by getOwner; no check is made on it.
		 */
		private final String owner;
		
		public OrganizationCreateEvent(Organization source, AuditInfo auditInfo, String owner) {
			super(source, auditInfo);
			this.owner = owner;
		}

		public String getOwner() {
			return this.owner;
		}
		
	}
	
	/**
	 * Same fields and behavior as the create event; only the stereotype interface differs.
	 */
	public static class OrganizationCreatePostEvent extends OrganizationEvent implements CreatePostEvent, OwnableEvent {

		private static final long serialVersionUID = 1L;
		
		private final String owner;
		
		public OrganizationCreatePostEvent(Organization source, AuditInfo auditInfo, String owner) {
			super(source, auditInfo);
			this.owner = owner;
		}

		public String getOwner() {
			return this.owner;
		}
		
	}
	
	public static class OrganizationUpdateEvent extends OrganizationEvent implements UpdateEvent<Organization> {

		private static final long serialVersionUID = 1L;
		
		/**
		 * Organization as it stood before the update, while the source holds the new state.
		 */
		private final Organization previousSource;
		
		public OrganizationUpdateEvent(Organization source, Organization previous, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.previousSource = previous;
		}

		@Override
		public Organization getPreviousSource() {
			return this.previousSource;
		}
		
	}
	
	/**
	 * Same content as the update event; only the stereotype interface differs.
	 */
	public static class OrganizationUpdatePostEvent extends OrganizationEvent implements UpdatePostEvent<Organization> {

		private static final long serialVersionUID = 1L;
		
		private final Organization previousSource;
		
		public OrganizationUpdatePostEvent(Organization source, Organization previous, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.previousSource = previous;
		}

		@Override
		public Organization getPreviousSource() {
			return this.previousSource;
		}
		
	}
	
	public static class OrganizationRenameEvent extends OrganizationEvent implements RenameEvent {

		private static final long serialVersionUID = 1L;
		
		/**
		 * Name before the rename; the new name is found on the source organization.
		 */
		private final String previousName;

		public OrganizationRenameEvent(Organization source, String previousName, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.previousName = previousName;
		}

		public String getPreviousName() {
			return this.previousName;
		}
		
	}
	
	/**
	 * Same content as the rename event; only the stereotype interface differs.
	 */
	public static class OrganizationRenamePostEvent extends OrganizationEvent implements RenamePostEvent {

		private static final long serialVersionUID = 1L;
		
		private final String previousName;

		public OrganizationRenamePostEvent(Organization source, String previousName, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.previousName = previousName;
		}

		public String getPreviousName() {
			return this.previousName;
		}
		
	}
	
}
