/*
 * Routes Jackrabbit observation calls to a dispatcher chosen by the tenant id in TenantHolder at
 * the moment of each call. The instance registers itself for the tenant that is current when it is
 * constructed. Every overridden method looks up the current tenant's dispatcher. When that
 * dispatcher is this instance, the method runs the inherited behaviour. Otherwise it forwards the
 * call to a plain ObservationDispatcher, which is created on first use for that tenant. All
 * tenants share one entry point, while each tenant's consumers and events stay on its own
 * dispatcher instance.
 */
package com.ralnoro.contentserver.core.observation;

import com.ralnoro.framework.commons.holders.TenantHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.jackrabbit.core.observation.EventConsumer;
import org.apache.jackrabbit.core.observation.EventStateCollection;
import org.apache.jackrabbit.core.observation.ObservationDispatcher;
import org.apache.jackrabbit.core.state.ChangeLog;

public class TenantObservationDispatcher extends ObservationDispatcher {

	/**
	 * Keyed by tenant id. A plain HashMap; after construction, lookups and inserts are made while
	 * holding the map's own lock.
	 */
	private Map<Integer, ObservationDispatcher> tenantDispatchers = new HashMap<Integer,ObservationDispatcher>();

	public TenantObservationDispatcher() {
		// The tenant current during construction is mapped to this instance, so calls made under
		// that tenant fall through to the inherited code rather than to a separate dispatcher.
		tenantDispatchers.put(new Integer(TenantHolder.get().getId()), this);
	}

	public void dispose() {
		ObservationDispatcher dispatcher = getTenantDispatcher();
		// Only this instance is ever stored as a TenantObservationDispatcher, so passing the
		// instanceof test means the current tenant is the constructing one; every override below
		// repeats this test.
		if (dispatcher instanceof TenantObservationDispatcher)
			super.dispose();
		else
			dispatcher.dispose();
	}

	public Set<EventConsumer> getAsynchronousConsumers() {
		ObservationDispatcher dispatcher = getTenantDispatcher();
		if (dispatcher instanceof TenantObservationDispatcher)
			return super.getAsynchronousConsumers();
		else
			return dispatcher.getAsynchronousConsumers();
	}

	public Set<EventConsumer> getSynchronousConsumers() {
		ObservationDispatcher dispatcher = getTenantDispatcher();
		if (dispatcher instanceof TenantObservationDispatcher)
			return super.getSynchronousConsumers();
		else
			return dispatcher.getSynchronousConsumers();
	}

	public void run() {
		ObservationDispatcher dispatcher = getTenantDispatcher();
		if (dispatcher instanceof TenantObservationDispatcher)
			super.run();
		else
			dispatcher.run();
	}

	public void prepareEvents(EventStateCollection events) {
		ObservationDispatcher dispatcher = getTenantDispatcher();
		if (dispatcher instanceof TenantObservationDispatcher)
			super.prepareEvents(events);
		else
			dispatcher.prepareEvents(events);
	}

	public void prepareDeleted(EventStateCollection events, ChangeLog changes) {
		ObservationDispatcher dispatcher = getTenantDispatcher();
		if (dispatcher instanceof TenantObservationDispatcher)
			super.prepareDeleted(events, changes);
		else
			dispatcher.prepareDeleted(events, changes);
	}

	public void dispatchEvents(EventStateCollection events) {
		ObservationDispatcher dispatcher = getTenantDispatcher();
		if (dispatcher instanceof TenantObservationDispatcher)
			super.dispatchEvents(events);
		else
			dispatcher.dispatchEvents(events);
	}

	public void delayIfEventQueueOverloaded() {
		ObservationDispatcher dispatcher = getTenantDispatcher();
		if (dispatcher instanceof TenantObservationDispatcher)
			super.delayIfEventQueueOverloaded();
		else
			dispatcher.delayIfEventQueueOverloaded();
	}

	public void addConsumer(EventConsumer consumer) {
		ObservationDispatcher dispatcher = getTenantDispatcher();
		if (dispatcher instanceof TenantObservationDispatcher)
			super.addConsumer(consumer);
		else
			dispatcher.addConsumer(consumer);
	}

	public void removeConsumer(EventConsumer consumer) {
		ObservationDispatcher dispatcher = getTenantDispatcher();
		if (dispatcher instanceof TenantObservationDispatcher)
			super.removeConsumer(consumer);
		else
			dispatcher.removeConsumer(consumer);
	}
	
	/**
	 * Returns the current tenant's dispatcher, creating and storing a plain ObservationDispatcher
	 * the first time a tenant id is seen; for example, the first call under tenant 7 adds an
	 * entry, and later calls under 7 reuse it.
	 */
	private ObservationDispatcher getTenantDispatcher() {
		// Lookup and insert happen under one lock, so two threads of a new tenant cannot each
		// create and store their own dispatcher.
		synchronized (tenantDispatchers) {
			ObservationDispatcher ret = tenantDispatchers.get(new Integer(TenantHolder.get().getId()));
			if (ret == null) {
				ret = new ObservationDispatcher();
				tenantDispatchers.put(new Integer(TenantHolder.get().getId()), ret);
			}
			return ret;
		}
	}

}
