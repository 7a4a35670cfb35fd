/*
 * Collects data service events into a bounded queue of event objects. Callers pick event types
 * with setEventTypes or the two setListening methods. setEventTypes2 records the choice both as a
 * set and as a bit map, then registers or unregisters one callback for data events and one for
 * data member events, so each callback is held only while some type of its family is selected. The
 * callback methods test the bit map, trim the names they receive and add an event to the
 * observable, which also notifies its observers. getArrayOfDataEvents copies or drains the queue.
 * destroy unregisters both callbacks and clears the queue.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SASEvents.IDataServiceEventsHelper;
import com.ralnoro.iom.SASEvents.IDataServiceEventsPOATie;
import com.ralnoro.iom.SASEvents.IDataServiceMemEventsHelper;
import com.ralnoro.iom.SASEvents.IDataServiceMemEventsPOATie;
import com.ralnoro.iom.orb.EventUtil;
import com.ralnoro.svcs.workspace.client.DataServiceEventEnums;
import com.ralnoro.svcs.workspace.client.types.ArrayOfDataServiceEventsType;
import com.ralnoro.svcs.workspace.client.types.DataMemberWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.DataServiceEventEnum;
import com.ralnoro.svcs.workspace.client.types.DataWorkspaceEvent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataEventsListener implements DataEventsListenerInterface {

    /* ============================== Static Variables ============================== */

    private static final int EVENT_MEMBER_CREATE = 1 ;
    /**
     * Each type has its own power-of-two bit, so any mix of selected types can be ORed into one
     * int without overlap. For example, member create plus member rename gives 1 | 4 = 5.
     */
    private static final int EVENT_MEMBER_DELETE = 2 ;
    private static final int EVENT_MEMBER_RENAME = 4 ;
    private static final int EVENT_MEMBER_REPLACE = 8 ;
    private static final int EVENT_LIBRARY_ASSIGN = 16 ;
    private static final int EVENT_LIBRARY_DEASSIGN = 32 ;

    /* ============================== Instance Variables ============================== */

    private final IDataService _service ;
    /**
     * The bounded queue that the callback methods fill. It is emptied by
     * getArrayOfDataEvents(true) and by destroy.
     */
    private final DataEventsObservable _observable ;
    /**
     * -1 means no data-event callback is registered. Any other value is the handle from
     * EventUtil.advise, which removeEventListener needs in order to unadvise.
     */
    private int _eventListenerHandle = -1 ;
    private int _eventMemListenerHandle = -1 ;
    /**
     * The initial capacity is the combined size of both family sets. setEventTypes2 keeps this set
     * in step with _eventTypesBitMap.
     */
    private final Set<DataServiceEventEnum> _eventTypes = new HashSet<DataServiceEventEnum>(DataServiceEventEnums.getDataEventTypes().size() + DataServiceEventEnums.getDataMemberEventTypes().size()) ;
    /**
     * One bit per selected type among the six constants. The callback methods test it, so events
     * of unselected types are dropped.
     */
    private int _eventTypesBitMap ;

    /* ============================== Constructors ============================== */

    /**
     * Constructs an instance of this listener.
     * <p>
     * @param service an IOM data service to listen to
     */
    public DataEventsListener(final IDataService service) {
        // Neither constructor registers any callback; nothing is received until event types are
        // set.
        if(service == null) {
            //@ALLOW2CONTENT:1@
            throw new IllegalArgumentException("An IDataService must be specified.") ;
        }

        // Uses the observable's default capacity of 1000 events, after which the oldest event is
        // dropped for each new one.
        _observable = new DataEventsObservable() ;
        _service = service ;
    }

    /**
     * Constructs an instance of this listener with the maximum number of events
     * that can occur before older events are purged. This number cannot be modified
     * once this object instance has been constructed.
     * <p>
     * @param service a data service to listen to
     * @param maxNumEvents the maximum number of events to listen for
     */
    public DataEventsListener(final IDataService service, final int maxNumEvents) {
        if(service == null) {
            //@ALLOW2CONTENT:1@
            throw new IllegalArgumentException("An IDataService must be specified.") ;
        }

        // A maxNumEvents below 1 makes the observable constructor throw IllegalArgumentException.
        _observable = new DataEventsObservable(maxNumEvents) ;
        _service = service ;
    }

    /* ============================== Instance Methods ============================== */

    /**
     * Returns the set of Data service events that this service might detect.
     * <p>
     * @return the set of Data service events that this service might detect
     */
    public Set<DataServiceEventEnum> getEventTypes() {
        // Returns a copy, so callers, and the setListening methods when they call removeAll, can
        // change it without touching _eventTypes.
        return new HashSet<DataServiceEventEnum>(_eventTypes) ;
    }

    /**
     * Registers listeners to detect the specified event types and removes
     * all other existing listeners.
     * <p>
     * @param eventTypes the types of events to listen for; any event type that is not in
     * the specified set will be ignored
     */
    public void setEventTypes(final Set<DataServiceEventEnum> eventTypes) {
        // Passes true for clearing, so the given set replaces the previous selection. A null set
        // clears all selection and unregisters both callbacks.
        setEventTypes2(eventTypes, true) ;
    }

    /**
     * With isClear false the given types are merged into the existing selection and existing bits
     * are kept. With true, the set and bit map are rebuilt from the given types alone.
     */
    private void setEventTypes2(final Set<DataServiceEventEnum> eventTypes, final boolean isClear) {
        if(isClear) {
            _eventTypes.clear() ;
            _eventTypesBitMap = 0 ;
        }

        // A null set changes nothing here, but the registration step below still runs so the
        // callbacks match the current selection.
        if(null != eventTypes) {
            _eventTypes.addAll(eventTypes) ;

            for(final DataServiceEventEnum eventType : eventTypes) {
                switch(eventType) {
                    case MEMBER_CREATE: {
                        _eventTypesBitMap |= EVENT_MEMBER_CREATE ;
                        break ;
                    }
                    case MEMBER_DELETE: {
                        _eventTypesBitMap |= EVENT_MEMBER_DELETE ;
                        break ;
                    }
                    case MEMBER_RENAME: {
                        _eventTypesBitMap |= EVENT_MEMBER_RENAME ;
                        break ;
                    }
                    case MEMBER_REPLACE: {
                        _eventTypesBitMap |= EVENT_MEMBER_REPLACE ;
                        break ;
                    }
                    case LIBRARY_ASSIGN: {
                        _eventTypesBitMap |= EVENT_LIBRARY_ASSIGN ;
                        break ;
                    }
                    case LIBRARY_DEASSIGN: {
                        _eventTypesBitMap |= EVENT_LIBRARY_DEASSIGN ;
                        break ;
                    }
                    // A type outside these six is kept in the set but gets no bit, so no callback
                    // method records it. It can still keep a callback registered if it belongs to
                    // that family's set.
                    default: {
                        // Unknown eventType...
                    }
                }
            }
        }

        // addListener does nothing if a callback is already registered, and the remove methods do
        // nothing if none is, so repeated calls are harmless.
        if(isListeningForAnyEvent(DataServiceEventEnums.getDataEventTypes())) {
            addListener() ;
        } else {
            removeEventListener() ;
        }

        if(isListeningForAnyEvent(DataServiceEventEnums.getDataMemberEventTypes())) {
            addMemberListener() ;
        } else {
            removeMemberEventListener() ;
        }
    }

    public void setListeningForDataEvents(final boolean isListeningForEvents) {
        // Turning listening on adds the types with no clear; turning it off rebuilds the set
        // without them.
        final Set<DataServiceEventEnum> eventTypes = (isListeningForEvents)? DataServiceEventEnums.getDataEventTypes() : getEventTypes() ;
        // removeAll only runs on the copy from getEventTypes; the family set passed when turning
        // listening on is never changed.
        if(!isListeningForEvents) eventTypes.removeAll(DataServiceEventEnums.getDataEventTypes()) ;
        // When turning listening off, the cleared bit map is rebuilt from the remaining types, so
        // the bits of the removed family drop out.
        setEventTypes2(eventTypes, !isListeningForEvents) ;
    }

    public void setListeningForDataMemberEvents(final boolean isListeningForEvents) {
        final Set<DataServiceEventEnum> eventTypes = (isListeningForEvents)? DataServiceEventEnums.getDataMemberEventTypes() : getEventTypes() ;
        if(!isListeningForEvents) eventTypes.removeAll(DataServiceEventEnums.getDataMemberEventTypes()) ;
        setEventTypes2(eventTypes, !isListeningForEvents) ;
    }

    /**
     * Reports whether the callback is registered. This matches whether any data event type is
     * selected after each setEventTypes2 call, but not after destroy.
     */
    public boolean isListeningForDataEvents() {
        return _eventListenerHandle != -1 ;
    }

    public boolean isListeningForDataMemberEvents() {
        return _eventMemListenerHandle != -1 ;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.workspace.impl.DataEventsListenerInterface#destroy()
     */
    public void destroy() {
        // The callbacks are unregistered before the observable is destroyed. Any event that still
        // arrives is ignored by the observable's destroyed check. The selection set and bit map
        // are left as they are.
        removeEventListener() ;
        removeMemberEventListener() ;
        _observable.destroy() ;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.workspace.impl.DataEventsListenerInterface#getArrayOfDataEvents(boolean)
     */
    public ArrayOfDataServiceEventsType getArrayOfDataEvents(final boolean isRemoveEvents) {
        // Passing true empties the queue, so the next call returns only events that arrive later.
        // Passing false returns the same events again.
        final ArrayOfDataServiceEventsType eventsType = new ArrayOfDataServiceEventsType() ;
        final List<DataWorkspaceEvent> events = _observable.getEvents(isRemoveEvents) ;
        eventsType.getListOfEvents().addAll(events) ;

        return eventsType ;
    }

    /**
     * Adds an event listener to the application to listen for events,
     * unless one is already registered.
     * <p>
     * @return the handle of the event
     */
    private int addListener() {
        // The handle check means repeated calls register one callback and return its existing
        // handle.
        if(_eventListenerHandle == -1) {
            // add events listener
            _eventListenerHandle = EventUtil.advise(_service, IDataServiceEventsHelper.id(), new IDataServiceEventsPOATie(this)) ;
        }

        return _eventListenerHandle ;
    }

    private int addMemberListener() {
        if(_eventMemListenerHandle == -1) {
            // add events listener
            _eventMemListenerHandle = EventUtil.advise(_service, IDataServiceMemEventsHelper.id(), new IDataServiceMemEventsPOATie(this)) ;
        }

        return _eventMemListenerHandle ;
    }

    /**
     * Remove any current data event listeners.
     */
    private void removeEventListener() {
        // Resets the handle to -1 so that addListener can register again later.
        if(_eventListenerHandle != -1) {
            EventUtil.unadvise(_service, IDataServiceEventsHelper.id(), _eventListenerHandle) ;
            _eventListenerHandle = -1 ;
        }
    }

    /**
     * Remove any current data member event listeners.
     */
    private void removeMemberEventListener() {
        if(_eventMemListenerHandle != -1) {
            EventUtil.unadvise(_service, IDataServiceMemEventsHelper.id(), _eventMemListenerHandle) ;
            _eventMemListenerHandle = -1 ;
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.iom.SASEvents.IDataServiceEventsOperations#LibraryAssign(java.lang.String)
     */
    public void LibraryAssign(final String libraryName) {
        // For example, a bit map of 48 ANDed with 16 is nonzero, so the assignment is recorded. A
        // null libraryName would throw NullPointerException from trim.
        if(0 != (_eventTypesBitMap & EVENT_LIBRARY_ASSIGN)) {
            DataWorkspaceEvent event = WorkspaceEventFactory.newDataServiceWorkspaceEvent(DataServiceEventEnum.LIBRARY_ASSIGN, libraryName.trim());
            _observable.addEvent(event) ;
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.iom.SASEvents.IDataServiceEventsOperations#LibraryDeassign(java.lang.String)
     */
    public void LibraryDeassign(final String libraryName) {
        if(0 != (_eventTypesBitMap & EVENT_LIBRARY_DEASSIGN)) {
            DataWorkspaceEvent event = WorkspaceEventFactory.newDataServiceWorkspaceEvent(DataServiceEventEnum.LIBRARY_DEASSIGN, libraryName.trim());
            _observable.addEvent(event) ;
        }
    }

    /**
     * Each member callback tests its own bit and trims both names before building the member
     * event.
     */
    public void MemberCreate(final String libraryName, final String memberName) {
        if(0 != (_eventTypesBitMap & EVENT_MEMBER_CREATE)) {
            DataMemberWorkspaceEvent event = WorkspaceEventFactory.newDataServiceMemberWorkspaceEvent(DataServiceEventEnum.MEMBER_CREATE, libraryName.trim(), memberName.trim());
            _observable.addEvent(event) ;
        }
    }

    public void MemberDelete(final String libraryName, final String memberName) {
        if(0 != (_eventTypesBitMap & EVENT_MEMBER_DELETE)) {
            DataMemberWorkspaceEvent event = WorkspaceEventFactory.newDataServiceMemberWorkspaceEvent(DataServiceEventEnum.MEMBER_DELETE, libraryName.trim(), memberName.trim());
            _observable.addEvent(event) ;
        }
    }

    public void MemberRename(final String libraryName, final String memberName) {
        if(0 != (_eventTypesBitMap & EVENT_MEMBER_RENAME)) {
            DataMemberWorkspaceEvent event = WorkspaceEventFactory.newDataServiceMemberWorkspaceEvent(DataServiceEventEnum.MEMBER_RENAME, libraryName.trim(), memberName.trim());
            _observable.addEvent(event) ;
        }
    }

    public void MemberReplace(final String libraryName, final String memberName) {
        if(0 != (_eventTypesBitMap & EVENT_MEMBER_REPLACE)) {
            DataMemberWorkspaceEvent event = WorkspaceEventFactory.newDataServiceMemberWorkspaceEvent(DataServiceEventEnum.MEMBER_REPLACE, libraryName.trim(), memberName.trim());
            _observable.addEvent(event) ;
        }
    }

    /**
     * Returns true at the first selected type of the given family. A null or empty family gives
     * false.
     */
    private boolean isListeningForAnyEvent(final Set<DataServiceEventEnum> eventTypes) {
        boolean isListening = false ;
        if(null != eventTypes) {
            for(final DataServiceEventEnum eventType : eventTypes) {
                if(_eventTypes.contains(eventType)) {
                    isListening = true ;
                    break ;
                }
            }
        }

        return isListening ;
    }
}
