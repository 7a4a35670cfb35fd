/*
 * Event types whose source is a Tenant: one for an update and one for the post-update after an
 * attribute edit. Each subclass also keeps a second tenant given at construction and returns it
 * from getPreviousSource.
 */
package com.ralnoro.svcs.tenant.server.event;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.stereotype.UpdateEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdatePostEvent;
import com.ralnoro.svcs.tenant.client.Tenant;

public abstract class TenantEvent extends Event<Tenant> {
	private static final long serialVersionUID = 1L;


	public TenantEvent(Tenant source) {
		super(source);
	}

	/**
	 * Object update event.
	 */
	public static class TenantUpdateEvent extends TenantEvent implements UpdateEvent<Tenant> {
		private static final long serialVersionUID = 1L;

		/**
		 * Although named updatedSource, this second constructor argument is what getPreviousSource
		 * reports, so it is treated as the tenant's previous state.
		 */
		private final Tenant updatedSource;

		public TenantUpdateEvent(Tenant source, Tenant updatedSource) {
			super(source);
			this.updatedSource = updatedSource;
		}

		@Override
		public Tenant getPreviousSource() {
			return updatedSource;
		}
	}

	/**
	 * Object post-update event after an attribute edit.
	 */
	public static class TenantPostAttributeEditEvent extends TenantEvent implements UpdatePostEvent<Tenant> {
		private static final long serialVersionUID = 1L;

		private final Tenant updatedSource;

		public TenantPostAttributeEditEvent(Tenant source, Tenant updatedSource) {
			super(source);
			this.updatedSource = updatedSource;
		}

		@Override
		public Tenant getPreviousSource() {
			return updatedSource;
		}
	}
}
