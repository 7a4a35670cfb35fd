/*
 * Logs data workspace events at debug level when an observable it is attached to notifies it.
 * update casts the argument; any object that is not a DataWorkspaceEvent is logged and ignored.
 * For the four member event types it casts further to read the member name. The only output is log
 * lines.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.svcs.workspace.client.types.DataMemberWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.DataServiceEventEnum;
import com.ralnoro.svcs.workspace.client.types.DataWorkspaceEvent;

import java.util.Observable;
import java.util.Observer;

import org.apache.log4j.Logger;

public class DataEventsObserver implements Observer {

    /*
     * (non-Javadoc)
     *
     * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
     */
    public void update(final Observable observable, final Object dataWorkspaceEvent) {
        final Logger logger = Logger.getLogger(getClass());
        DataWorkspaceEvent event = null;
        try {
            // A null argument casts without error, and the null check below then skips it
            // silently.
            event = (DataWorkspaceEvent) dataWorkspaceEvent;
        } catch (final ClassCastException e) {
            if (logger.isDebugEnabled()) {
                logger.debug("An object of type " + DataWorkspaceEvent.class.getName() + " was expected.",
                        e);
            }
        }

        if (null != event) {
            final DataServiceEventEnum eventType = event.getType();
            DataMemberWorkspaceEvent memberEvent = null;
            // Only the four member types are cast to the member subtype. Any other type is logged
            // with its library name alone, in the form value[libraryName=X].
            switch (eventType) {
                case MEMBER_CREATE: {
                    memberEvent = (DataMemberWorkspaceEvent) event;
                    break;
                }
                case MEMBER_DELETE: {
                    memberEvent = (DataMemberWorkspaceEvent) event;
                    break;
                }
                case MEMBER_REPLACE: {
                    memberEvent = (DataMemberWorkspaceEvent) event;
                    break;
                }
                case MEMBER_RENAME: {
                    memberEvent = (DataMemberWorkspaceEvent) event;
                    break;
                }
                default: {
                    // Unknown eventType...
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug(null != memberEvent ? eventType.value() + "[libraryName="
                        + event.getLibraryName() + "][memberName=" + memberEvent.getMemberName() + "]."
                        : eventType.value() + "[libraryName=" + event.getLibraryName() + "].");
            }
        }
    }

}
