package com.ralnoro.svcs.event.impl.adapter;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.core.Ordered;
import org.springframework.util.Assert;

/**
 * This event listener allows injection of an {@link EventListener} into an ApplicationEventMulticaster such as would be provided by Spring.
 *
 *
 */
public class ApplicationListenerAdapter implements ApplicationListener<ApplicationEvent>, Ordered, InitializingBean {

	private static final int DEFAULT_ORDER = 100;

	private int order = DEFAULT_ORDER;

	protected EventListener listener;

	/**
	 * 
	 * @param listener an event listener
	 */
	public void setListener(EventListener listener) {
		this.listener = listener;
	}

	/**
	 * 
	 * @param order order for event listening
	 */
	public void setOrder(int order) {
		this.order = order;
	}


	public void afterPropertiesSet() throws Exception {
		Assert.notNull(listener,"Listener is required.");
	}

	public void onApplicationEvent(ApplicationEvent applicationEvent) {
		Event<?> event = null;
		// Other Spring application events are ignored; only wrapped Events reach the listener.
		if (applicationEvent instanceof ApplicationEventAdapter) {
			event = ((ApplicationEventAdapter) applicationEvent).getEvent();
		} else {
			return;
		}
		listener.onEvent(event);
	}

	/**
	 * This implementation looks to see if the listener itself is 'Ordered'. If it is, use the listener's order. If not, then use this listener's order (default
	 * is 100).
	 */
	public int getOrder() {
		if (listener instanceof Ordered) {
			return ((Ordered) listener).getOrder();
		}
		return order;
	}
}
