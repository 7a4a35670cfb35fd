/*
 * Base listener that routes incoming events to the matching tenant handler, with empty default
 * handlers so subclasses override only what they need.
 */
package com.ralnoro.svcs.tenant.server.event;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.tenant.server.event.TenantEvent.TenantPostAttributeEditEvent;
import com.ralnoro.svcs.tenant.server.event.TenantEvent.TenantUpdateEvent;

public abstract class TenantEventListenerAdapter implements TenantEventListener {

	/**
	 * This is final so all event types always dispatch to the appropriate handler method.
	 */
	public final void onEvent(Event<?> event) {
		// Events that are not tenant events are ignored silently, while a TenantEvent subtype
		// other than the two known ones throws IllegalStateException.
		if (event instanceof TenantEvent) {
			if (event instanceof TenantUpdateEvent) {
				onTenantUpdate((TenantUpdateEvent) event);
			} else if (event instanceof TenantPostAttributeEditEvent) {
				onTenantPostUpdate((TenantPostAttributeEditEvent) event);
			} else {
				throw new IllegalStateException("Unknown event cannot be routed " + event);
			}
		}
	}

	@Override
	public void onTenantUpdate(TenantUpdateEvent event) {}

	@Override
	public void onTenantPostUpdate(TenantPostAttributeEditEvent event) {}

}
