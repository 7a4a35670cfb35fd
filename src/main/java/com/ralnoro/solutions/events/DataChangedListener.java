package com.ralnoro.solutions.events;

import com.ralnoro.services.events.broker.MessageBodyConversionException;
import com.ralnoro.services.events.broker.MessageInterface;
import com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface;
import com.ralnoro.solutions.cdc.DataCacheInterface;
import com.ralnoro.solutions.cdc.DataCacheModificationEvent;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.rmi.RemoteException;

/**
 * Listens for the data changed event (EventKey.DATA_CHANGED): the body of the event names the
 * cached data that changed, and the cache is told so, which drops its rows of that data and
 * notifies the cache's own listeners.
 */
public class DataChangedListener extends BaseEventListener {
    private static final long serialVersionUID = 1L;

    /**
     * Fixed at construction. Every data changed event goes to this one cache.
     */
    private final DataCacheInterface cache;

    public DataChangedListener(DataCacheInterface cache) throws RemoteException {
        this.cache = cache;
    }

    public void processEvent(MessageInterface message, ResponseHandlerInterface responseHandler) {
        String dataName;
        try {
            // An unreadable body is logged and the event is dropped.
            dataName = message.getBodyAsString();
        } catch (MessageBodyConversionException e) {
            SASServicesFactory.logException(e);
            return;
        }
        // The name is trimmed, so " OMR " fires for "OMR". A null or blank body is only noted at
        // debug level.
        dataName = (dataName == null) ? "" : dataName.trim();
        if (dataName.length() == 0) {
            SASServicesFactory.debug("Ignored " + message.getEventName() + " event without a data name.");
            return;
        }
        cache.fireEvent(new DataCacheModificationEvent(dataName));
    }
}
