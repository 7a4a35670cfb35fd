/*
 * Bounded queue of data workspace events, with the default capacity or a caller-given one.
 * getEventsAsArray wraps a copied or drained list in the service array type.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.svcs.workspace.client.types.ArrayOfDataServiceEventsType;
import com.ralnoro.svcs.workspace.client.types.DataWorkspaceEvent;

public class DataEventsObservable extends AbstractWorkspaceEventsObservable<DataWorkspaceEvent> {

    public DataEventsObservable() {
        super() ;
    }

    public DataEventsObservable(final int maxNumEvents) {
        super(maxNumEvents) ;
    }

    public ArrayOfDataServiceEventsType getEventsAsArray(final boolean isRemoveEvents) {
        final ArrayOfDataServiceEventsType array = new ArrayOfDataServiceEventsType() ;
        array.getListOfEvents().addAll(getEvents(isRemoveEvents)) ;

        return array ;
    }

}
