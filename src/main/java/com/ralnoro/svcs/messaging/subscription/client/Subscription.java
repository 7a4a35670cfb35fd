package com.ralnoro.svcs.messaging.subscription.client;

import com.ralnoro.svcs.common.client.AbstractIdentifiable;
import com.ralnoro.svcs.security.principal.client.Principal;

/**
 * A principal's subscription to an event on the object at a path (and, when children are included, on the objects below it): the principal is notified when the event happens.
 */
public class Subscription extends AbstractIdentifiable {
	private static final long serialVersionUID = 1L;

	private Principal principal;
	private SubscribableEvent subscribableEvent;
	private String path;
	/**
	 * When false, only events on the object at the path concern the subscription; when true,
	 * events on the objects below it do too.
	 */
	private boolean includeChildren;

	/**
	 * Every field starts null or false until its setter is called.
	 */
	public Subscription() {
	}

	public Principal getPrincipal() {
		return principal;
	}

	public void setPrincipal(Principal principal) {
		this.principal = principal;
	}

	public SubscribableEvent getSubscribableEvent() {
		return subscribableEvent;
	}

	public void setSubscribableEvent(SubscribableEvent subscribableEvent) {
		this.subscribableEvent = subscribableEvent;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public boolean getIncludeChildren() {
		return includeChildren;
	}

	public void setIncludeChildren(boolean includeChildren) {
		this.includeChildren = includeChildren;
	}

	@Override
	public String toString() {
		// Prints only this class's four fields, principal and event by their own toString.
		return "Subscription[" + "principal=" + principal + ", " + "subscribableEvent=" + subscribableEvent + ", " + "path=" + path + ", " + "includeChildren=" + includeChildren + "]";
	}
}
