package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.DropBox;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.StatefulServiceLifecycleEvent;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.StatefulServiceLifecycleEventListenerInterface;
import com.ralnoro.svcs.resultsetviewing.impl.ServerResultSetViewingServiceInterface;
import com.ralnoro.svcs.streaming.impl.ServerStreamFactoryServiceInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * An object that maintains the information about some IOM session for use
 * within the workspace service implementation package.
 */
public class WorkspaceSession {

    //The following are convenience interfaces needed at the workspace service
    //level.
    private Set<List<org.omg.CORBA.Object>> _storedObjectChainSet =
        new HashSet<List<org.omg.CORBA.Object>>()
    ;
    /**
     * Actions stay here until their reevaluate call returns true; guarded by its own lock,
     * separate from the stored-chain set.
     */
    private List<PendingActionInterface> _pendingActionLst =
        new ArrayList<PendingActionInterface>()
    ;
    private ServerStreamFactoryServiceInterface _streamFactoryService;
    private ServerResultSetViewingServiceInterface _resultSetViewingService;

    //These core interfaces are linked to the underlying IOM session.
    private ConnectionInterface _connection;
    private DropBox _dropBox;
    private StatefulServiceLifecycleEventListenerInterface _cxLifecycleEventListener;
    private SecurityContextHelper _securityContextHelper;

    /**
     * Sets the stream factory service.
     * 
     * @param streamFactoryService The stream factory service.
     */
    public void setStreamFactoryService(ServerStreamFactoryServiceInterface streamFactoryService) {
        _streamFactoryService = streamFactoryService;
    }

    /**
     * Gets the stream factory service.
     * 
     * @return The stream factory service.
     */
    public ServerStreamFactoryServiceInterface getStreamFactoryService() {
        return _streamFactoryService;
     }

    /**
     * Sets the result set viewing service.
     * 
     * @param resultSetViewingService The result set viewing service.
     */
    public void setResultSetViewingService(ServerResultSetViewingServiceInterface resultSetViewingService) {
        _resultSetViewingService = resultSetViewingService;
    }
    
    /**
     * Gets the result set viewing service.
     * 
     * @return The result set viewing service.
     */
    public ServerResultSetViewingServiceInterface getResultSetViewingService() {
        return _resultSetViewingService;
     }
    
    /**
     * The IOM-facing access object for the IOM session.
     *  
     * @param connection Connection to an IOM session.
     */
    public void setConnection(ConnectionInterface connection) {
        _connection = connection;
    }
    
    /**
     * The IOM-facing access object for the IOM session.
     * 
     * @return Connection to an IOM session.
     */
    public ConnectionInterface getConnection() {
        return _connection;
    }
    
    /**
     * Needed as a support object for the workspace interface itself.  This 
     * drop box can be used to store a GenericDropBoxItem.
     * 
     * @param dropBox The drop box handler for the application server or SAS 
     *                Workspace Server via which the workspace session was
     *                created.  
     */
    public void setDropBox(DropBox dropBox) {
        _dropBox = dropBox;
    }
    
    /**
     * Needed as a support object for the workspace interface itself.
     * 
     * @return The drop box handler for the application server or SAS 
     *         Workspace Server via which the workspace session was created.
     */
    public DropBox getDropBox() {
        return _dropBox;
    }
    
    /**
     * Needed as a support object for the workspace interface itself.  This
     * listener receives an event when the connection (represented by the 
     * {@link #setConnection(ConnectionInterface)} method above) is stored or 
     * destroyed.
     * 
     * @param cxLifecycleEventListener The listener to invoke upon a change to
     *         the underlying connection (set via {@link #setConnection(ConnectionInterface)}). 
     */
    public void setConnectionLifecycleEventListener(StatefulServiceLifecycleEventListenerInterface cxLifecycleEventListener) {
        _cxLifecycleEventListener = cxLifecycleEventListener;
    }
    
    /**
     * Needed as a support object for the workspace interface itself.
     * 
     * @return The listener to invoke upon a change to the underlying connection
     *         (set via {@link #setConnection(ConnectionInterface)})
     */
    public StatefulServiceLifecycleEventListenerInterface getConnectionLifecycleEventListener() {
        return _cxLifecycleEventListener;
    }

    /**
     * Needed by the workspace interface to tell it that the given object and 
     * any of its linked objects are stored.
     * 
     * <p>Calls to this method will result in calls to {@link #isStored(org.omg.CORBA.Object)}
     * returning true if the object passed to them is equivalent to any object
     * in the chain stored like this.
     * 
     * @param storedObjectChainHead The head object to add to this session's 
     * set of stored IOM objects.  The "lineage" of the provided object is
     * traced (using Utilities method traceLineage(...)) so that all linked
     * IOM services are also tracked.
     */
    public void addStoredObjectChain(org.omg.CORBA.Object storedObjectChainHead) {
        // The lineage is traced under the lock, so the set changes atomically with the added
        // chain.
        synchronized(_storedObjectChainSet) {
            List<org.omg.CORBA.Object> storedObjectChain = Utilities.traceLineage(storedObjectChainHead);
            _storedObjectChainSet.add(storedObjectChain);
        }
    }
    
    /**
     * Needed by the workspace interface to tell it that the given object and 
     * any of its linked objects are no longer stored. 
     * 
     * <p>This method removes at most one stored object chain whose head is
     * equivalent to the given object, and then lets every pending action
     * reevaluate.
     * 
     * @param storedObjectChainHead The head of the IOM object chain
     *                     previously stored in this session's set of stored
     *                     IOM services.
     */
    public void removeStoredObjectChain(org.omg.CORBA.Object storedObjectChainHead) {
        boolean notifyPendingActions = false;
        synchronized(_storedObjectChainSet) {
            Iterator<List<org.omg.CORBA.Object>> storedObjectChainItr = _storedObjectChainSet.iterator();
            while(storedObjectChainItr.hasNext()) {
                List<org.omg.CORBA.Object> nextStoredObjectChain = storedObjectChainItr.next();
                // Chains come from traceLineage and are expected to be non-empty; element 0 is the
                // head that was stored.
                org.omg.CORBA.Object nextStoredObjectChainHead = nextStoredObjectChain.get(0);
                // Matching uses CORBA equivalence, not equals, so different references to the same
                // remote object match.
                if(nextStoredObjectChainHead._is_equivalent(storedObjectChainHead)) {
                    storedObjectChainItr.remove();
                    notifyPendingActions = true;
                    // At most one chain is removed per call, even if several equivalent heads were
                    // stored.
                    break;
                }
            }
        }
        
        //If an instance was removed from the stored list, then any pending 
        //actions scheduled to occur once the instance is removed need to be 
        //reevaluated.
        //This implementation simply notifies each pending action and
        //lets the pending action decide if it is time to do the desired action
        //or not.
        if(notifyPendingActions) {
            // Pending actions are notified only after the stored-chain lock is released, so an
            // action may call isStored without nesting that lock inside this one.
            synchronized(_pendingActionLst) {
                Iterator<PendingActionInterface> pendingActionItr = new ArrayList<PendingActionInterface>(_pendingActionLst).iterator();
                while(pendingActionItr.hasNext()) {
                    PendingActionInterface nextPendingAction = pendingActionItr.next();
                    // Actions run while holding the pending-action list lock; an action that adds
                    // another pending action re-enters the same lock on this thread.
                    boolean actionTaken = nextPendingAction.reevaluate(this);
                    if(actionTaken) {
                        _pendingActionLst.remove(nextPendingAction);
                    }
                }
            }
        }
    }
    
    /**
     * Needed by the workspace interface to ask whether the provided object is 
     * stored within this session.
     * 
     * @param obj The IOM object to check to see if it has been stored.
     * @return True if the object has been stored; false if not.
     */
    public boolean isStored(org.omg.CORBA.Object obj) {
        synchronized(_storedObjectChainSet) {
            for(List<org.omg.CORBA.Object> storedObjectChain : _storedObjectChainSet) {
                // Every object in a chain is checked, not just the head, so a linked service of a
                // stored object also counts as stored.
                for(org.omg.CORBA.Object storedObject : storedObjectChain) {
                    if(storedObject._is_equivalent(obj)) { 
                        return true;
                    }
                }
            }
            return false;
        }
    }
    
    /**
     * Called to add an action to be reevaluated whenever a stored IOM object
     * chain is removed from this workspace session.
     * 
     * @param pendingAction The action to keep until its reevaluate(...)
     *                      method returns true.
     */
    public void addPendingAction(PendingActionInterface pendingAction) {
        synchronized(_pendingActionLst) {
            _pendingActionLst.add(pendingAction);
        }
    }
    
    /**
     * Poll to see whether the workspace has pending actions that have not
     * been executed yet.
     * 
     * @return true if pending action(s) are present for the workspace; false
     *         if not.
     */
    public boolean hasPendingActions() {
        synchronized(_pendingActionLst) {
            return !_pendingActionLst.isEmpty();
        }
    }
    
    /**
     * Used to get a reference to a a workspace object lifecycle event
     * listener.  This listener can be invoked to keep track of when objects
     * are stored into or removed from this workspace session context.
     * 
     * @param workspaceObject The IOM object whose storage is tracked.
     * @return The workspace lifecycle listener.
     */
    public StatefulServiceLifecycleEventListenerInterface getLifecycleEventListener(org.omg.CORBA.Object workspaceObject) {
        // Each call returns a new listener bound to the given object.
        return new WorkspaceObjectLifecycleEventListener(workspaceObject);
    }
    
    private final class WorkspaceObjectLifecycleEventListener implements StatefulServiceLifecycleEventListenerInterface {

        private org.omg.CORBA.Object _workspaceObject;
        
        private WorkspaceObjectLifecycleEventListener(org.omg.CORBA.Object workspaceObject) {
            _workspaceObject = workspaceObject;
        }
        
        @Override
        public void handleEvent(StatefulServiceLifecycleEvent event) {
            int type = event.getType();
            //Type 0: stored.
            if(0 == type) {
                // Type 0 marks the object and its traced lineage as stored.
                addStoredObjectChain(_workspaceObject);
                return;
            } 
            //Type 1: destroyed.
            if(1 == type) {
                // Type 1 removes the chain and triggers reevaluation of pending actions.
                removeStoredObjectChain(_workspaceObject);
                return;
            }
            //Unknown stateful service lifecycle event (ignore it).
        }        
        
    }

    /**
     * Needed by the workspace interface.
     * 
     * @param securityContextHelper Security context helper to track, usually
     *                              one for each workspace session.
     */
    public void setSecurityContextHelper(SecurityContextHelper securityContextHelper) {
        _securityContextHelper = securityContextHelper;
    }
    
    /**
     * Needed by the workspace interface.
     * 
     * @return The security context helper that can be used to direct IOM 
     *         session level security context changes.
     */
    public SecurityContextHelper getSecurityContextHelper() {
        return _securityContextHelper;
    }

    /**
     * An object encapsulating a desired action that the workspace session
     * should take once the condition it checks is met.
     * 
     * <p>Instances of this interface are supposed to be used via the methods
     * {@link WorkspaceSession#addPendingAction(PendingActionInterface)},
     * {@link WorkspaceSession#hasPendingActions()} and
     * {@link WorkspaceSession#removeStoredObjectChain(org.omg.CORBA.Object)}.  First, a pending
     * action is registered via {@link WorkspaceSession#addPendingAction(PendingActionInterface)},
     * then each removal of a stored object chain
     * (via {@link WorkspaceSession#removeStoredObjectChain(org.omg.CORBA.Object)})
     * triggers a call to 
     * {@link WorkspaceSession.PendingActionInterface#reevaluate(WorkspaceSession)};
     * when that call returns true, the pending action is removed from the
     * total set of pending actions.
     */
    public interface PendingActionInterface {
        
        /**
         * A method type that should just check the value of the provided
         * workspace session and then execute the action represented by this
         * instance if the value returns true (and then render true as a return
         * value).  If the desired value has not been fully met, then just
         * render false.
         * 
         * @param wspaceSession The workspace session to check to determine
         *                      whether the action should be executed.
         * @return True, if this action has been executed as a result of this 
         *         call to reevaluate(...); false if the action was not taken
         *         for some reason (e.g. a test to determine the value 
         *         returned in the provided workspace session is not within 
         *         the desired range).
         */
        public boolean reevaluate(WorkspaceSession wspaceSession);
        
    }
    
}
