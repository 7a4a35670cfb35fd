package com.ralnoro.svcs.workspace.client.impl;

import com.ralnoro.svcs.workspace.client.DataEventListenerInterface;
import com.ralnoro.svcs.workspace.client.DataMemberEventListenerInterface;
import com.ralnoro.svcs.workspace.client.types.DataMemberWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.DataWorkspaceEvent;

/**
 * The event listener for receiving and processing workspace Data events. To use this class,
 * register it with a polling thread (see DataEventHandler), and override the methods declared
 * within to process the event types you are interested in handling.
 */
public class DataEventListener implements DataEventListenerInterface,
        DataMemberEventListenerInterface {

    /**
     * Notifies any registered listeners of data member created changes notifications.
     * 
     * @param dataMemberEvent
     *            The data library member event fired when a new member is created in a data
     *            library.
     */
    @Override
    public void memberCreate(DataMemberWorkspaceEvent dataMemberEvent) {
    }

    /**
     * Notifies any registered listeners of data member deleted changes notifications.
     * 
     * @param dataMemberEvent
     *            The data library member event fired when a member is deleted in a data library.
     */
    @Override
    public void memberDelete(DataMemberWorkspaceEvent dataMemberEvent) {
    }

    /**
     * Notifies any registered listeners of data member renamed changes notifications.
     * 
     * @param dataMemberEvent
     *            The data library member event fired when a member is renamed in a data library.
     */
    @Override
    public void memberRename(DataMemberWorkspaceEvent dataMemberEvent) {
    }

    /**
     * Notifies any registered listeners of data member replace changes notifications.
     * 
     * @param dataMemberEvent
     *            The data library member event fired when a member is replaced in a data library.
     */
    @Override
    public void memberReplace(DataMemberWorkspaceEvent dataMemberEvent) {
    }

    /**
     * Notifies any registered listeners of data library assignment changes notifications.
     * 
     * @param dataEvent
     *            The data library event fired when the assign/deassign operation is performed.
     */
    @Override
    public void libraryAssign(DataWorkspaceEvent dataEvent) {
    }

    /**
     * Notifies any registered listeners of data library assignment changes notifications.
     * 
     * @param dataEvent
     *            The data library event fired when the assign/deassign operation is performed.
     */
    @Override
    public void libraryDeassign(DataWorkspaceEvent dataEvent) {
    }

}
