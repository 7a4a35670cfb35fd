package com.ralnoro.services.storedprocess.webapp;

import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.storage.exception.ServerConnectionException;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * Holds the data provider of the prompt pages in the user's session, so later requests of the
 * session reuse it; when the holder leaves the session (removed, replaced or the session ends)
 * the provider is closed, releasing its information maps and workspaces.
 */
class DataProviderBindingListener implements HttpSessionBindingListener {

    /** the data provider saved in the session; null once it has been closed */
    DataProvider savedataprovider;

    DataProviderBindingListener(DataProvider dataprovider) {
        savedataprovider = dataprovider;
    }

    /**
     * Nothing to do on binding; the provider was handed over in the constructor.
     */
    public void valueBound(HttpSessionBindingEvent event) {
    }

    public void valueUnbound(HttpSessionBindingEvent event) {
        // The field is cleared before closing, so a later unbind of the same holder finds null and
        // does not close the provider a second time.
        DataProvider dp = savedataprovider;
        savedataprovider = null;
        if (dp != null) {
            try {
                dp.close();
            } catch (ServerConnectionException e) {
                // the session is going away; a connection that fails to close is dropped with it
            }
        }
    }
}
