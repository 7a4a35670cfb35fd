package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.entities.GUID;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMCommon.IDisconnect;
import com.ralnoro.iom.SASIOMCommon.IDisconnectHelper;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailed;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailable;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabled;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeout;
import com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowed;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.DropBox;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.GenericDropBoxItem;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.StatefulServiceLifecycleEvent;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.StatefulServiceLifecycleEventListenerInterface;
import com.ralnoro.svcs.saslog.SASLogPersistenceInterface;
import com.ralnoro.svcs.workspace.client.ConnectionExceptionHolder;
import com.ralnoro.svcs.workspace.client.DataServiceInterface;
import com.ralnoro.svcs.workspace.client.FileServiceInterface;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.LanguageServiceInterface;
import com.ralnoro.svcs.workspace.client.ODSFileEventEnums;
import com.ralnoro.svcs.workspace.client.UtilitiesServiceInterface;
import com.ralnoro.svcs.workspace.client.types.ArrayOfODSFileWorkspaceEvents;
import com.ralnoro.svcs.workspace.client.types.DataServiceEventsProfileType;
import com.ralnoro.svcs.workspace.client.types.DisconnectInfo;
import com.ralnoro.svcs.workspace.client.types.LanguageServiceEventsProfileType;
import com.ralnoro.svcs.workspace.client.types.ODSEventsProfile;
import com.ralnoro.svcs.workspace.client.types.ODSFileEventEnum;
import com.ralnoro.svcs.workspace.client.types.ODSFileEventEnumList;
import com.ralnoro.svcs.workspace.client.types.WorkspaceServiceInfo;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Server implementation of the workspace service.
 */
public class WorkspaceServiceImpl implements ServerWorkspaceServiceInterface {
    
    protected WorkspaceSession _session;

    protected IWorkspace _iWorkspace;

    protected final WorkspaceServiceInfo _workspaceServiceInfo = new WorkspaceServiceInfo();

    protected ODSFileEventsListener _odsFileEventsListener;

    protected ODSEventsProfile _eventsProfile;
    
    protected SASLogPersistenceInterface _persistence;
    
    private final static Logger LOGGER = Logger.getLogger(WorkspaceServiceImpl.class);
    
    protected final static ConnectionDestruction _cxDestruction = new ConnectionDestruction();
    
    private final static class ConnectionDestruction implements GenericDropBoxItem.ItemDestruction {

        @Override
        public void destroyItem(Object item) {
            if(item instanceof ConnectionInterface) {
                ((ConnectionInterface)item).close();
            }
        }
        
    }

    /**
     * Initializes this instance to act as the workspace service interface for a
     * given IOM workspace.
     * 
     * <p>An instance of {@link WorkspaceServiceInterface} must be paired with a
     * WorkspaceSession.  The pairing is represented by this method creating a
     * newly defaulted WorkspaceSession for the provided workspace, linking this
     * instance to that object, and associating this instance and all objects 
     * produced by calls to this instance to that WorkspaceSession object.
     * 
     * @param workspace The IOM workspace for which to initialize this instance
     *                  to be the workspace service interface.  This value may 
     *                  be null to indicate that this instance is being 
     *                  initialized only for its file system services and in 
     *                  that case, calls to any other services (e.g.
     *                  language, data, etc.) will result in exceptions being
     *                  thrown.
     * @param persistence An interface to the SAS Log Service
     */
    public void init(IWorkspace workspace, SASLogPersistenceInterface persistence) {
        init(Utilities.defaultSession(workspace), workspace, persistence);
    }

    /**
     * Initializes this instance to act as the workspace service interface for a
     * given IOM workspace.
     * 
     * <p>This initialization method allows the caller to specify a
     * pre-initialized WorkspaceSession to be linked with this instance and
     * associated with all objects produced by calls to this instance.
     * 
     * @param session An instance of {@link WorkspaceSession} to link to this
     *                instance.  Any calls to access service interface objects
     *                from this instance will result in those objects being
     *                linked to and registered with the provided session.
     * @param workspace The IOM workspace for which to initialize this instance
     *                  to be the workspace service interface.  This value may 
     *                  be null to indicate that this instance is being 
     *                  initialized only for its file system services and in 
     *                  that case, calls to any other services (e.g.
     *                  language, data, etc.) will result in exceptions being
     *                  thrown.
     * @param persistence An interface to the SAS Log Service.
     */
    public void init(WorkspaceSession session, IWorkspace workspace, SASLogPersistenceInterface persistence) {
        init(session, workspace, persistence, new ODSEventsProfile());
    }
    
    /**
     * Initializes this instance to act as the workspace service interface for a
     * given IOM workspace.
     * 
     * This initialization method allows the caller to specify a
     * pre-initialized WorkspaceSession to be linked with this instance and
     * associated with all objects produced by calls to this instance. If the
     * specified ODSFileEventsProfile is non-null, then it will cause the
     * service to listen for events relating to the listed output types.
     * 
     * @param session An instance of {@link WorkspaceSession} to link to this
     * instance. Any calls to access service interface objects from this
     * instance will result in those objects being linked to and registered with
     * the provided session.
     * @param workspace The IOM workspace for which to initialize this instance
     * to be the workspace service interface. This value may be null to indicate
     * that this instance is being initialized only for its file system services
     * and in that case, calls to any other services (e.g. language, data, etc.)
     * will result in exceptions being thrown.
     * @param persistence An interface to the log service.
     * @param eventsProfile A ODSEventsProfile which dictates whether this
     * instance will listen for ODS events, and if so for which types of output.
     */
    public void init(WorkspaceSession session, IWorkspace workspace, SASLogPersistenceInterface persistence, ODSEventsProfile eventsProfile) 
    {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Initialized WorkspaceServiceImpl with IWorkspace");
        }
        _session = session;
        _iWorkspace = workspace;
        _persistence = persistence;
        
        // A null workspace gets an empty name and a freshly generated GUID, so file-system-only
        // instances still have a distinct ID.
        _workspaceServiceInfo.setWorkspaceName((null == workspace) ? "" : workspace.Name());
        _workspaceServiceInfo.setID((null == workspace) ? GUID.newGUID() : workspace.UniqueIdentifier());

        // Runs after _iWorkspace is set, because the ODS listener is built from it.
        setODSEventsProfile(eventsProfile);
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface#getInfo()
     */
    @Override
    public WorkspaceServiceInfo getInfo() throws GeneralServiceExceptionHolder {
        // Returns a new copy so callers cannot alter this instance's stored name or ID.
        WorkspaceServiceInfo workspaceServiceInfo = new WorkspaceServiceInfo();
        workspaceServiceInfo.setID(_workspaceServiceInfo.getID());
        workspaceServiceInfo.setWorkspaceName(_workspaceServiceInfo.getWorkspaceName());

        return workspaceServiceInfo;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface#getDataService(com.ralnoro.svcs.workspace.client.types.DataServiceEventsProfileType)
     */
    public DataServiceInterface getDataService(DataServiceEventsProfileType dataServiceEventsProfile) throws GeneralServiceExceptionHolder {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Getting data service");
        }
        
        verifyWorkspaceIsSet();
        
        DataServiceImpl dataService = new DataServiceImpl();
        // A null events profile is replaced with a default one before being passed on.
        dataService.init(_session, _iWorkspace.DataService(), (dataServiceEventsProfile == null) ? new DataServiceEventsProfileType() : dataServiceEventsProfile);

        return dataService;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface#getFileService()
     */
    public FileServiceInterface getFileService() throws GeneralServiceExceptionHolder {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Getting file service");
        }
        
        verifyWorkspaceIsSet();
        
        FileServiceImpl fileService = new FileServiceImpl();
        fileService.init(_session, _iWorkspace.FileService());

        return fileService;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface#getLanguageService(com.ralnoro.svcs.workspace.client.types.LanguageServiceEventsProfileType)
     */
    public LanguageServiceInterface getLanguageService(LanguageServiceEventsProfileType eventsProfile) throws GeneralServiceExceptionHolder {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Getting language service");
        }
        
        verifyWorkspaceIsSet();
        
        LanguageServiceImpl languageService = new LanguageServiceImpl();
        languageService.init(_session, _iWorkspace.LanguageService(), eventsProfile, _persistence);

        return languageService;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface#getUtilitiesService()
     */
    public UtilitiesServiceInterface getUtilitiesService() throws GeneralServiceExceptionHolder {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Getting utilities service");
        }
        
        verifyWorkspaceIsSet();
        
        UtilitiesServiceImpl utilitiesService = new UtilitiesServiceImpl();
        utilitiesService.init(_session, _iWorkspace.Utilities());

        return utilitiesService;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface#destroy()
     */
    public String destroy() throws GeneralServiceExceptionHolder {
        // If the workspace or any linked IOM object is in a stored chain, destruction is deferred;
        // the connection must not be closed while a drop box still holds it.
        if(_session.isStored(_iWorkspace)) {
            //Currently in the process of being stored.  Therefore, we need 
            //to add a "pending action" that will finish the destruction 
            //once the storage is complete.
            WorkspaceSession.PendingActionInterface action = new WorkspaceSession.PendingActionInterface() {
                @Override
                public boolean reevaluate(WorkspaceSession session) {
                    //Execute as long as the caller to this method is also 
                    //the same as the invoker of reevaluate(...) and the 
                    //value to reevaluate(...) is no longer stored, then go 
                    //ahead and destroy!
                    if(
                        (WorkspaceServiceImpl.this._session.equals(session)) && 
                        !WorkspaceServiceImpl.this._session.isStored(WorkspaceServiceImpl.this._iWorkspace)
                    ) {
                        // Runs inside the session's pending-action loop, under the lock on the
                        // pending-action list.
                        doDestroy();
                        // Returning true makes the session drop this action from its list, so the
                        // destruction runs at most once through this path.
                        return true;
                    }
                    return false;
                }
            };
            //Add the action...the session will call reevaluate(...) after 
            //all storage of _iWorkspace and linked IOM services is complete.
            _session.addPendingAction(action);
        } else {
            //Not currently in the process of being stored, so go ahead and
            //destroy now.
            doDestroy();
        }
        // The ID is returned even when destruction is only queued, so callers cannot tell deferred
        // from immediate destruction by the result.
        return _workspaceServiceInfo.getID();
    }

    /**
     * Shared by immediate and deferred destruction; a second call skips the connection close
     * because _iWorkspace is already null.
     */
    private String doDestroy() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Destroying workspace");
        }
        
        //In all cases, ensure the ODS event destruction occurs prior to the
        //closing of the connection.
        if (_odsFileEventsListener != null) {
            // The ODS listener is torn down before the connection closes and cleared so a later
            // call does not destroy it twice.
            _odsFileEventsListener.destroy();
            _odsFileEventsListener = null;
        }
               
        //Only close the connection if it hasn't already been closed.
        if(_iWorkspace != null) {

            ConnectionInterface cx = _session.getConnection();

            // Assumes the session holds a connection whenever _iWorkspace is non-null.
            cx.close();
            // Clearing the handle makes verifyWorkspaceIsSet reject later service requests on this
            // instance.
            _iWorkspace = null;

            //Let the connection lifecycle listener know that the
            //ConnectionInterface instance is now closed (and thus can't be held).
            StatefulServiceLifecycleEventListenerInterface listener =
                _session.getConnectionLifecycleEventListener()
            ;
            if(listener != null) {
                //Yes, we need to inform the listener!
                StatefulServiceLifecycleEvent event = new StatefulServiceLifecycleEvent();
                // Type 1 is the destroyed event, matching the type the session's own lifecycle
                // listener treats as destroyed.
                event.setType(1);
                event.setService(cx);
                listener.handleEvent(event);
            }
        }
        
        SecurityContextHelper securityContextHelper = _session.getSecurityContextHelper();
        if(securityContextHelper != null) {
            // The helper is detached from the session before it is destroyed, so no later lookup
            // through the session returns a destroyed helper.
            _session.setSecurityContextHelper(null);
            securityContextHelper.destroy();
        }
        
        return _workspaceServiceInfo.getID();
    }

    /**
     * Guards every service getter and storeConnection; a file-system-only instance (null
     * workspace) fails here with a wrapped IllegalStateException.
     */
    private void verifyWorkspaceIsSet() throws GeneralServiceExceptionHolder {
        if (_iWorkspace == null) {
            LOGGER.error("IWorkspace was null");
            throw Utilities.exceptionToGSEH(new IllegalStateException("Handle to Workspace was not set."), null);
        }
    }
    
    /**
     * @param disconnectInfo Disconnect settings; the reconnect timeout
     *                       defaults to 15 minutes when not given.
     * @see WorkspaceServiceInterface#disconnect(DisconnectInfo)
     */
    @Override
    public String disconnect(DisconnectInfo disconnectInfo) throws ConnectionExceptionHolder, GeneralServiceExceptionHolder 
    {
        String reconnectURI = null;
        // Default reconnect timeout in minutes when no DisconnectInfo or timeout is supplied; a
        // value such as 30 passes through unchanged.
        int timeoutMinutes = 15;
        if (disconnectInfo != null && disconnectInfo.getReconnectTimeout() != null)
            timeoutMinutes = disconnectInfo.getReconnectTimeout().intValue();
        // Disconnect is only attempted when the connection's object narrows to IDisconnect;
        // otherwise null is returned and the connection stays open.
        IDisconnect disconnect = IDisconnectHelper.narrow(this._session.getConnection().getObject());
        if (disconnect != null)
        {
            try
            {
                // The connection is closed only after this call succeeds; any failure here leaves
                // the connection open and is rethrown as a holder exception.
                reconnectURI = disconnect.EnableDisconnect(timeoutMinutes, true);

                //Close the connection once disconnect has been enabled.
                _session.getConnection().close();
                
                SecurityContextHelper securityContextHelper = _session.getSecurityContextHelper();
                if(securityContextHelper != null) {
                    _session.setSecurityContextHelper(null);
                    securityContextHelper.destroy();
                }
            }
            catch (iomReconnectNotAllowed e)
            {
                throw Utilities.exceptionToCEH(e, "Reconnect not allowed for this server");
            }
            catch (iomReconnectInvalidTimeout e)
            {
                throw Utilities.exceptionToCEH(e, String.format("Supplied timeout, %s, was invalid", timeoutMinutes));
            }
            catch (iomReconnectDisabled e)
            {
                throw Utilities.exceptionToCEH(e, "Reconnect is currently disabled");
            }
            catch (iomEnableFailed e)
            {
                throw Utilities.exceptionToCEH(e, "Failed while trying to enable disconnect");
            }
            catch (iomNoReconnectPortsAvailable e)
            {
                throw Utilities.exceptionToCEH(e, "No reconnect ports were available at this time");
            }
            catch (GenericError e)
            {
                throw Utilities.exceptionToGSEH(e, null);
            }
        }
        return reconnectURI;
    }

    @Override
    public IWorkspace getIWorkspace() {
        return _iWorkspace;
    }
    
    public void setODSEventsProfile(ODSEventsProfile odsEventsProfile) {

        // A null profile is replaced by a default one, and a missing event list by an empty one,
        // so later calls never see null.
        _eventsProfile = (null == odsEventsProfile ) ? new ODSEventsProfile() : odsEventsProfile;

        ODSFileEventEnumList enumList = _eventsProfile.getEventTypes();
        if (null == enumList) {
            enumList = new ODSFileEventEnumList();
            _eventsProfile.setEventTypes(enumList);
        }

        // Copied into a set so duplicate event types collapse and the profile's own list is not
        // changed.
        Set<ODSFileEventEnum> eventTypes = new HashSet<ODSFileEventEnum>(enumList.getItems());
        if (_eventsProfile.isListeningForODSFileEvents()) {
            // Perhaps all should not be added simply because listener flag is
            // being turned on. Should this be here, or removed?
            eventTypes.addAll(ODSFileEventEnums.getODSFileEventTypes());
        }

        if (_odsFileEventsListener == null) {
            // Without a workspace, a non-empty set of event types is an error; an empty set only
            // logs and returns, leaving no listener.
            if (_iWorkspace == null) {
                if (0 < eventTypes.size()) {
                    throw new IllegalStateException(
                        "Cannot listen for ODS events without a backing IOM workspace session"
                    );
                }
                else {
                    LOGGER.error("An attempt to specify an ODS events profile has failed because a backing IOM workspace session has not been specified.");
                    return;
                }
            }
            // The listener is created once and reused; later calls only replace its event types.
            _odsFileEventsListener = new ODSFileEventsListener(_iWorkspace);
        }

        _odsFileEventsListener.setEventTypes(eventTypes);
    }

    public ODSEventsProfile getODSEventsProfile() {
        return _eventsProfile;
    }

    public ArrayOfODSFileWorkspaceEvents getODSFileEvents() {
        ArrayOfODSFileWorkspaceEvents events = new ArrayOfODSFileWorkspaceEvents();
        // Assumes a listener exists; after destroy, storeConnection, or an init without a
        // workspace it is null.
        events.setODSFileWorkspaceEvents(_odsFileEventsListener.getODSFileEvents(true));
        return events;
    }

    public String storeConnection(BigInteger timeoutMillis) throws GeneralServiceExceptionHolder {
        
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Storing connection");
        }
        
        verifyWorkspaceIsSet();
        
        // Storing is refused once destroy has queued a pending action, so a connection being
        // destroyed is not also handed to a drop box.
        if(_session.hasPendingActions()) {
            final String msg = "Cannot store a connection from a workspace pending destruction.";
            LOGGER.error(msg);
            throw Utilities.exceptionToGSEH(new IllegalStateException(msg), null);
        }
        
        // The ODS listener is torn down before the connection leaves this instance, as in
        // doDestroy.
        if (_odsFileEventsListener != null) {
            _odsFileEventsListener.destroy();
            _odsFileEventsListener = null;
        }
        
        //Wrap the session's connection, its lifecycle listener and the
        //connection destruction handler into a drop box item.
        _iWorkspace = null;
        ConnectionInterface cx = _session.getConnection();
        StatefulServiceLifecycleEventListenerInterface listener =
            _session.getConnectionLifecycleEventListener()
        ;
        GenericDropBoxItem dropBoxItem =
            new GenericDropBoxItem(cx, listener, _cxDestruction)
        ;
        
        //Store the item in the session's drop box.
        DropBox dropBox = _session.getDropBox();
        // Throws NullPointerException if timeoutMillis is null; values beyond the long range are
        // silently truncated by longValue.
        long to = (timeoutMillis).longValue();
        return dropBoxItem.storeIn(dropBox, to);
    }

}
