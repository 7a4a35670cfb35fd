package com.ralnoro.svcs.workspace.client.impl;

import com.ralnoro.svcs.workspace.client.DataEventListenerInterface;
import com.ralnoro.svcs.workspace.client.DataMemberEventListenerInterface;
import com.ralnoro.svcs.workspace.client.DataServiceInterface;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.types.DataMemberWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.DataWorkspaceEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class is used to facilitate polling the Workspace Server for Data events and then notifies
 * its registered listeners.
 **/
public class DataEventHandler extends
        AbstractEventHandler<DataEventListenerInterface, DataWorkspaceEvent, DataServiceInterface>
        implements DataEventListenerInterface, DataMemberEventListenerInterface {

    /**
     * Member listeners are kept apart from the library listeners in the base list. Member events
     * reach only this list, and library events reach only the base list.
     */
    final private List<DataMemberEventListenerInterface> _memberListeners = new ArrayList<DataMemberEventListenerInterface>(
            5);

    /**
     * Returns <code>true</code> if <code>listener</code> was successfully added to this handler and
     * <code>false</code> otherwise.
     * 
     * @param listener
     *            The DataMemberEventListenerInterface listener object to add to this handler.
     * @return Returns <code>true</code> if the listener was successfully added.
     */
    public boolean addMemberListener(DataMemberEventListenerInterface listener) {
        // As in the base class, this check runs before the null check, so after destroy() even a
        // null listener raises IllegalStateException.
        verifyNotDestroyed();
        boolean wasAdded = false;
        // Null is ignored; a duplicate is stored again and then notified once for each time it was
        // added.
        if (null != listener) {
            synchronized (_memberListeners) {
                wasAdded = _memberListeners.add(listener);
            }
        }
        return wasAdded;
    }

    /**
     * Returns <code>true</code> if <code>listener</code> was successfully removed from this handler
     * and <code>false</code> otherwise.
     * 
     * @param listener
     *            The DataMemberEventListenerInterface listener object to remove from this handler.
     * @return Returns <code>true</code> if the listener was successfully removed.
     */
    public boolean removeMemberListener(DataMemberEventListenerInterface listener) {
        verifyNotDestroyed();
        boolean wasRemoved = false;
        if (null != listener) {
            synchronized (_memberListeners) {
                wasRemoved = _memberListeners.remove(listener);
            }
        }
        return wasRemoved;
    }

    /**
     * Handle each event in the list.
     * 
     * @param list
     *            The list of new workspace events to handle.
     */
    @Override
    public void handleEvents(List<DataWorkspaceEvent> list) {

        // Iterate over the list of events and notify the appropriate listeners with
        // the event object.
        for (DataWorkspaceEvent dataEvent : list) {
            // The event type decides the dispatch method. Types with no case are dropped without
            // notice.
            switch (dataEvent.getType()) {
            case LIBRARY_ASSIGN:
                libraryAssign(dataEvent);
                break;
            case LIBRARY_DEASSIGN:
                libraryDeassign(dataEvent);
                break;
            case MEMBER_CREATE:
                // This cast requires every MEMBER_* event to be a DataMemberWorkspaceEvent; any
                // other class throws ClassCastException and ends this batch.
                memberCreate((DataMemberWorkspaceEvent) dataEvent);
                break;
            case MEMBER_DELETE:
                memberDelete((DataMemberWorkspaceEvent) dataEvent);
                break;
            case MEMBER_RENAME:
                memberRename((DataMemberWorkspaceEvent) dataEvent);
                break;
            case MEMBER_REPLACE:
                memberReplace((DataMemberWorkspaceEvent) dataEvent);
                break;
            default:
                break;
            }
        }
    }

    /**
     * Return the registered member listeners.
     * 
     * @return The array of member listeners.
     */
    private DataMemberEventListenerInterface[] getMemberListeners() {
        DataMemberEventListenerInterface[] listeners = null;
        synchronized (_memberListeners) {
            // The array is sized under the same lock as toArray, so the snapshot matches the list
            // as it was at one moment.
            listeners = new DataMemberEventListenerInterface[_memberListeners.size()];
            listeners = _memberListeners.toArray(listeners);
        }
        return listeners;
    }

    @Override
    public List<DataWorkspaceEvent> getEvents() {

        // Declare a variable to hold the list of events and a flag to determine if we're
        // destroyed
        // or not.
        List<DataWorkspaceEvent> eventList = null;
        // The flag is read once so the check below and the fetch use the same value.
        boolean isDestroyed = isDestroyed();

        // If we haven't been destroyed then go retrieve the list events.
        if (!isDestroyed && (null != _service)) {
            // The list is fetched once per call; the service returns only events that have not
            // been retrieved before.
            try {
                // Gets the current (previously un-retrieved) list of events
                eventList = _service.getDataEvents().getListOfEvents();
            } catch (GeneralServiceExceptionHolder e) {
                // A service failure is treated as "no events" and is not reported, so polling
                // simply carries on at the next interval.
                eventList = Collections.emptyList();
            }
        }

        // If we failed to get the list then return an empty list.
        if (null == eventList) {
            // No list of events, so return an empty list instead.
            eventList = Collections.emptyList();
        }

        // Return the list of events retrieved from the server.
        return eventList;
    }

    @Override
    public void destroy() {
        try {
            // The finally block clears the member listeners even if the base destroy throws.
            super.destroy();
        } finally {
            // Member listeners are also removed, so no member event reaches them after destroy().
            synchronized (_memberListeners) {
                _memberListeners.clear();
            }
        }
    }

    /**
     * Notifies any registered listeners of data library assignment changes notifications.
     * 
     * @param dataEvent
     *            The data library event fired when the assign/deassign operation is performed.
     */
    @Override
    public void libraryAssign(DataWorkspaceEvent dataEvent) {
        // Loop over all the DataEventListenerInterface(s) currently registered.
        for (DataEventListenerInterface listener : getListeners()) {
            // Notify them of the library assignment.
            listener.libraryAssign(dataEvent);
        }
    }

    /**
     * Notifies any registered listeners of data library assignment changes notifications.
     * 
     * @param dataEvent
     *            The data library event fired when the assign/deassign operation is performed.
     */
    @Override
    public void libraryDeassign(DataWorkspaceEvent dataEvent) {
        // Loop over all the DataEventListenerInterface(s) currently registered.
        for (DataEventListenerInterface listener : getListeners()) {
            // Notify them of the library deassignment.
            listener.libraryDeassign(dataEvent);
        }
    }

    /**
     * Notifies any registered listeners that a member of the data library has been created.
     * 
     * @param dataMemberEvent
     *            The data library member event fired when a member is created in a data library.
     */
    @Override
    public void memberCreate(DataMemberWorkspaceEvent dataMemberEvent) {
        // Loop over all the DataMemberEventListenerInterface(s) currently registered.
        for (DataMemberEventListenerInterface listener : getMemberListeners()) {
            // Notify them of the member creation.
            listener.memberCreate(dataMemberEvent);
        }
    }

    /**
     * Notifies any registered listeners that a member of the data library has been deleted.
     * 
     * @param dataMemberEvent
     *            The data library member event fired when a member is deleted from a data library.
     */
    @Override
    public void memberDelete(DataMemberWorkspaceEvent dataMemberEvent) {
        // Loop over all the DataMemberEventListenerInterface(s) currently registered.
        for (DataMemberEventListenerInterface listener : getMemberListeners()) {
            // Notify them of the member deletion.
            listener.memberDelete(dataMemberEvent);
        }
    }

    /**
     * Notifies any registered listeners that a member of the data library has been renamed.
     * 
     * @param dataMemberEvent
     *            The data library member event fired when a member is renamed in a data library.
     */
    @Override
    public void memberRename(DataMemberWorkspaceEvent dataMemberEvent) {
        // Loop over all the DataMemberEventListenerInterface(s) currently registered.
        for (DataMemberEventListenerInterface listener : getMemberListeners()) {
            // Notify them of the member rename.
            listener.memberRename(dataMemberEvent);
        }
    }

    /**
     * Notifies any registered listeners that a member of the data library has been replaced.
     * 
     * @param dataMemberEvent
     *            The data library member event fired when a member is replaced in a data library.
     */
    @Override
    public void memberReplace(DataMemberWorkspaceEvent dataMemberEvent) {
        // Loop over all the DataMemberEventListenerInterface(s) currently registered.
        for (DataMemberEventListenerInterface listener : getMemberListeners()) {
            // Notify them of the member replacement.
            listener.memberReplace(dataMemberEvent);
        }
    }
}
