/*
 * Callback contract for tenant events, with one handler for each concrete event type declared in
 * TenantEvent.
 */
package com.ralnoro.svcs.tenant.server.event;

import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.tenant.server.event.TenantEvent.TenantPostAttributeEditEvent;
import com.ralnoro.svcs.tenant.server.event.TenantEvent.TenantUpdateEvent;

public interface TenantEventListener extends EventListener {

	public void onTenantUpdate(TenantUpdateEvent event);

	public void onTenantPostUpdate(TenantPostAttributeEditEvent event);

}
