/*
 * Creates a depot whenever a Depotable is created, and ignores every other event. onEvent checks
 * the source type, then the event type, and hands the source to the DepotableHelper. The helper
 * must be injected through the setter before any event arrives. The checked failures from depot
 * creation are rethrown as EventListenerException, which must be unchecked because onEvent
 * declares no exceptions.
 */
package com.ralnoro.svcs.content.depot.impl;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.depot.client.Depotable;
import com.ralnoro.svcs.content.depot.server.DepotableHelper;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.EventListenerException;
import com.ralnoro.svcs.event.server.stereotype.CreateEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

public class DepotableEventListener implements EventListener {
    private static final Log log = LogFactory.getLog(DepotableEventListener.class.getName());
    private DepotableHelper depotableHelper;

    @Required
    public void setDepotableHelper(DepotableHelper depotableHelper) {
        this.depotableHelper = depotableHelper;
    }

    /**
     * The source test comes first, so the cast below only runs on a Depotable.
     */
    public void onEvent(Event<?> event) {
        // only create events for Depotables are handled
        if (Depotable.class.isAssignableFrom(event.getSource().getClass())) {
            Depotable depotable = (Depotable) event.getSource();
            // The event's runtime class is tested, so subclasses of CreateEvent also trigger depot
            // creation.
            if (CreateEvent.class.isAssignableFrom(event.getClass())) {
                if (log.isDebugEnabled()) {
                    log.debug("Handling depotable create event, creating a Depot for " + event.getSource());
                }
                try {
                    depotableHelper.createDepot(depotable);
                } catch (ObjectNotFoundException e) {
                    // Both failure types are wrapped the same way, with the original kept as the
                    // cause.
                    throw new EventListenerException("Error occurred creating depot", e);
                } catch (ObjectExistsException e) {
                    throw new EventListenerException("Error occurred creating depot", e);
                }
            }
        }
    }

}
