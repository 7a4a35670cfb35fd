package com.ralnoro.svcs.security.audit.impl;

import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditorService;
import com.ralnoro.svcs.security.audit.server.EventAuditor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.core.Ordered;
import org.springframework.util.Assert;

/**
 * The AuditingEventListener is a generic event listener that can handle multiple classes
 * of events and persist those events. It is assumed that each event is unique with
 * respect to its class name.
 * 
 * @see EventAuditor
 */
public class AuditingEventListener implements EventListener, Ordered {
	
	static final Log log = LogFactory.getLog(AuditingEventListener.class.getName());

	private EventAuditors eventAuditors;
	private AuditorService auditorService;
	
	@Required
	public void setAuditorService(AuditorService auditorService) {
		this.auditorService = auditorService;
	}


	@Required
	public void setEventAuditors(EventAuditors eventAuditors) {
		this.eventAuditors = eventAuditors;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.event.server.EventListener#onEvent(com.ralnoro.svcs.event.server.Event)
	 */
	public void onEvent(Event<?> event) {
		// The lookup is by exact class name, so a subclass of a registered event is not audited
		// unless its own name is registered.
		EventAuditor ea = eventAuditors.getEventAuditors().get(event.getClass().getName());
		if (ea != null) {
			if (log.isDebugEnabled()) {
				log.debug("Handling auditable event, creating audit entry for " + event.getSource());
			}
			List<AuditInfo> aeds = ea.audit(event);
			// An auditor may return null or an empty list to skip auditing this event.
			if (aeds != null && !aeds.isEmpty()) {
				auditorService.createAuditEntries(aeds);
			}
		}
	}

    /**
     * Auditing takes precedence over all other normal event processing.
     */
	public int getOrder() {
		// Lower Ordered values mean higher precedence, so where order is honoured this runs ahead
		// of listeners with higher values.
		return -10000;
	}

	/**
	 * The default implementation of EventAuditors is an object that finds all
	 * instances of EventAuditor and creates an internal map for looking up
	 * specific event by class and retrieving their EventAuditor.
	 */
	static private class EventAuditors implements BeanPostProcessor {
		/**
		 * Filled while beans are post-processed and read afterwards. The keys are class names as
		 * returned by Class.getName().
		 */
		private final Map<String, EventAuditor> eventAuditors = new HashMap<String, EventAuditor>();

		public Map<String, EventAuditor> getEventAuditors() {
			return eventAuditors;
		}

		/* (non-Javadoc)
		 * @see org.springframework.beans.factory.config.BeanPostProcessor#postProcessAfterInitialization(java.lang.Object, java.lang.String)
		 */
		public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
			// if bean is an auditor, register it for each of its event classes
			if (EventAuditor.class.isAssignableFrom(bean.getClass())) {
				
				if (log.isDebugEnabled()) {
					log.debug("Detected event auditor " + beanName);
				}
				EventAuditor ea = (EventAuditor)bean;
				List<String> ss = ea.getRegisteredEventClasseNames();
				// An auditor with a null or empty list fails bean creation with
				// IllegalArgumentException.
				Assert.notEmpty(ss, "Class names are required for event auditors");	// should not be null or empty
				for (String s : ss) {
					if (log.isDebugEnabled()) {
						log.debug("  registering event auditor for " + s);
					}
					// Each event class may have only one auditor. A second registration throws
					// ConfigurationException instead of replacing the first.
					if (eventAuditors.containsKey(s)) {
						throw new ConfigurationException("Duplicate event auditor detected for " + s);
					}
					eventAuditors.put(s, ea);
				}
			}
			// The bean is returned unchanged, because registration only records it.
			return bean;
		}

		/* (non-Javadoc)
		 * @see org.springframework.beans.factory.config.BeanPostProcessor#postProcessBeforeInitialization(java.lang.Object, java.lang.String)
		 */
		public Object postProcessBeforeInitialization(Object bean, String beanName)
				throws BeansException {
			return bean;
		}
	}
}
