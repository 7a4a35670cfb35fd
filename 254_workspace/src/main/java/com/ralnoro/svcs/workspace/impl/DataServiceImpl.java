/*
 * Wraps a remote IDataService handle as the data service: init stores the handle and the workspace
 * session, and the other operations forward to that handle. Each checked remote or SQL failure is
 * rethrown as a GeneralServiceExceptionHolder through Utilities.exceptionToGSEH. assignLibref and
 * useLibref wrap the returned ILibref in a new LibrefServiceImpl that shares this object's
 * session. Data service events are gathered by a DataEventsListener, created the first time a
 * non-null profile is set and drained by getDataEvents. init must run before the other calls
 * because it sets the handle and session they read, and destroy clears the listener and releases
 * the handle.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.entities.GUID;
import com.ralnoro.iom.SAS.IDBMSConnection;
import com.ralnoro.iom.SAS.IDBMSConnectionHelper;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngine;
import com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUse;
import com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary;
import com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassign;
import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.InvalidLName;
import com.ralnoro.iom.SAS.InvalidPName;
import com.ralnoro.iom.SAS.LNameNoAssign;
import com.ralnoro.iom.SAS.NoAccessMethod;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.StatefulServiceLifecycleEventListenerInterface;
import com.ralnoro.svcs.resultsetviewing.impl.ServerResultSetViewingServiceInterface;
import com.ralnoro.svcs.workspace.client.DataConnectionServiceInterface;
import com.ralnoro.svcs.workspace.client.DataServiceEventEnums;
import com.ralnoro.svcs.workspace.client.DataServiceInterface;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.LibrefServiceInterface;
import com.ralnoro.svcs.workspace.client.types.ArrayOfDataServiceEventsType;
import com.ralnoro.svcs.workspace.client.types.ArrayOfStringsType;
import com.ralnoro.svcs.workspace.client.types.AssignLibrefType;
import com.ralnoro.svcs.workspace.client.types.CreateDataConnection;
import com.ralnoro.svcs.workspace.client.types.DataServiceEventEnum;
import com.ralnoro.svcs.workspace.client.types.DataServiceEventEnumList;
import com.ralnoro.svcs.workspace.client.types.DataServiceEventsProfileType;
import com.ralnoro.svcs.workspace.client.types.DataServiceInfo;
import com.ralnoro.svcs.workspace.client.types.DeassignLibrefType;
import com.ralnoro.svcs.workspace.client.types.GetOutputVariables;
import com.ralnoro.svcs.workspace.client.types.GetOutputVariablesResponse;
import com.ralnoro.svcs.workspace.client.types.LibrefWorkspaceEventEnum;
import com.ralnoro.svcs.workspace.client.types.LibrefWorkspaceEventEnumList;
import com.ralnoro.svcs.workspace.client.types.NameValuePair;
import com.ralnoro.svcs.workspace.client.types.UseLibref;
import com.ralnoro.svcs.workspace.common.DataServiceUtil;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Implements the DataService.
 */
public class DataServiceImpl implements DataServiceInterface {
    /**
     * Remote handle assigned in init; destroy releases it and sets it to null, and Parent of the
     * placeholder reads it at call time.
     */
    private IDataService iDataService;
    /**
     * Generated once per instance; getInfo and destroy both return this same value, so a caller
     * can match a destroyed service to its earlier info.
     */
    private final String _id = GUID.newGUID();

    private static final Logger LOGGER = Logger.getLogger(DataServiceImpl.class);

    /**
     * Stays null until setEventsProfile gets a non-null profile; while null, getDataEvents returns
     * an empty array.
     */
    private DataEventsListener eventsListener;
    /**
     * Passed to every LibrefServiceImpl this service creates, and used by createDataConnection for
     * the result-set viewing service and the lifecycle listener.
     */
    private WorkspaceSession session;

    private class IDBMSConnectionPlaceholder extends ObjectImpl implements IDBMSConnection {
        private IDBMSConnectionPlaceholder() {
            // ObjectImpl routes its methods through a delegate, so one is set when the placeholder
            // is built.
            _set_delegate(Utilities.getDelegatePlaceholder());
        }

        /**
         * Reports the single IDBMSConnection repository id, so CORBA type checks treat the
         * placeholder as that interface.
         */
        public String[] _ids() {
            String[] ids = new String[1];
            ids[0] = IDBMSConnectionHelper.id();
            return ids;
        }

        public IDataService Parent() {
            return iDataService;
        }

        public void Disconnect() throws GenericError {
            throw new NO_IMPLEMENT();
        }

        public IDataSet ExecuteQuery(String s, boolean b, IntHolder intHolder, IntHolder intHolder1, StringHolder stringHolder) throws GenericError {
            throw new NO_IMPLEMENT();
        }

        public void ExecuteStatement(String s, IntHolder intHolder, StringHolder stringHolder) throws GenericError {
            throw new NO_IMPLEMENT();
        }
    }

    /**
     * Uses the default session that Utilities derives from the given handle.
     */
    public void init(IDataService data, DataServiceEventsProfileType dataEventsProfile) {
        init(Utilities.defaultSession(data), data, dataEventsProfile);
    }

    public void init(WorkspaceSession s, IDataService data, DataServiceEventsProfileType dataEventsProfile) {
        // The handle is assigned before setEventsProfile because a newly created
        // DataEventsListener is bound to iDataService at construction.
        if (LOGGER.isDebugEnabled()) LOGGER.debug("Initializing DataServiceImpl");

        // A null handle is only logged and still stored, so the failure shows up on the first
        // remote call.
        if (data == null) {
            LOGGER.warn("Workspace data service handle was null in initializer");
        }
        iDataService = data;
        try {
            // Any GeneralServiceExceptionHolder from the profile setup is caught here, so init
            // itself never throws it.
            setEventsProfile(dataEventsProfile);
        } catch (GeneralServiceExceptionHolder e) {
        }
        session = s;
    }

    /**
     * Builds a fresh DataServiceInfo on each call, carrying only the instance id.
     */
    public DataServiceInfo getInfo() {
        DataServiceInfo dataServiceInfo = new DataServiceInfo();
        dataServiceInfo.setID(_id);
        return dataServiceInfo;
    }

    public void deassignLibref(DeassignLibrefType deassignLibrefType) throws GeneralServiceExceptionHolder {
        String librefName = deassignLibrefType.getLibrefName();
        // Null and empty names are rejected locally, without a remote call, as an
        // IllegalArgumentException wrapped in a GeneralServiceExceptionHolder.
        if (librefName == null || "".equals(librefName)) {
            throw Utilities.exceptionToGSEH(new IllegalArgumentException("You must supply a libref name"), null);
        } else {
            if (LOGGER.isDebugEnabled()) LOGGER.debug("Deassigning libref '" + librefName + "'");
            try {
                // Each checked exception the remote call declares is converted the same way, with
                // a null second argument.
                iDataService.DeassignLibref(librefName);
            } catch (LNameNoAssign lNameNoAssign) {
                throw Utilities.exceptionToGSEH(lNameNoAssign, null);
            } catch (NoWorkDeassign noWorkDeassign) {
                throw Utilities.exceptionToGSEH(noWorkDeassign, null);
            } catch (LibraryInUse libraryInUse) {
                throw Utilities.exceptionToGSEH(libraryInUse, null);
            } catch (GenericError genericError) {
                throw Utilities.exceptionToGSEH(genericError, null);
            }
        }
    }

    public List<String> listLibrefs() throws GeneralServiceExceptionHolder {
        if (LOGGER.isDebugEnabled()) LOGGER.debug("Listing librefs");
        List<String> retval;
        try {
            StringSeqHolder holder = new StringSeqHolder();
            iDataService.ListLibrefs(holder);
            // Arrays.asList returns a fixed-size list backed by the holder's array, so callers
            // cannot add or remove entries.
            retval = Arrays.asList(holder.value);
        } catch (NoAccessMethod noAccessMethod) {
            throw Utilities.exceptionToGSEH(noAccessMethod, null);
        } catch (LNameNoAssign lNameNoAssign) {
            throw Utilities.exceptionToGSEH(lNameNoAssign, null);
        } catch (GenericError genericError) {
            throw Utilities.exceptionToGSEH(genericError, null);
        }
        return retval;
    }

    public LibrefServiceInterface assignLibref(AssignLibrefType assignLibrefType) throws GeneralServiceExceptionHolder {
        LibrefServiceImpl retval = null;
        if (LOGGER.isDebugEnabled()) LOGGER.debug("Assigning libref '" + assignLibrefType.getLibrefName() +"'");
        try {
            // Null request fields are passed to the server as "" because the remote call takes
            // plain strings; for example, a request with only a name and a path sends empty engine
            // and options.
            ILibref libref = iDataService.AssignLibref(assignLibrefType.getLibrefName() != null ? assignLibrefType.getLibrefName() : "",
                    assignLibrefType.getEngine() != null ? assignLibrefType.getEngine() : "",
                    assignLibrefType.getPath() != null ? assignLibrefType.getPath() : "",
                    assignLibrefType.getOptions() != null ? assignLibrefType.getOptions() : "");
            LibrefWorkspaceEventEnumList enumList = assignLibrefType.getEventTypes();
            // A null list gives an empty set presized to the enum's size; otherwise the listed
            // items are copied, and duplicates collapse.
            Set<LibrefWorkspaceEventEnum> eventTypes = (null == enumList) ? new HashSet<LibrefWorkspaceEventEnum>(LibrefWorkspaceEventEnum.values().length) : new HashSet<LibrefWorkspaceEventEnum>(enumList.getItems());
            // The flag adds every event type, so a list holding one type plus the flag ends up
            // with all of them.
            if (assignLibrefType.isListeningForEvents()) {
                eventTypes.addAll(Arrays.asList(LibrefWorkspaceEventEnum.values()));
            }
            // The wrapper is built only after the remote assignment succeeds, so a failed call
            // returns no half-initialised service.
            retval = new LibrefServiceImpl();
            retval.init(session, libref, eventTypes);
        } catch (InvalidPName invalidPName) {
            throw Utilities.exceptionToGSEH(invalidPName, null);
        } catch (NoAccessMethod noAccessMethod) {
            throw Utilities.exceptionToGSEH(noAccessMethod, null);
        } catch (InvalidLName invalidLName) {
            throw Utilities.exceptionToGSEH(invalidLName, null);
        } catch (LNameNoAssign lNameNoAssign) {
            throw Utilities.exceptionToGSEH(lNameNoAssign, null);
        } catch (NoLibrary noLibrary) {
            throw Utilities.exceptionToGSEH(noLibrary, null);
        } catch (InvalidEngine invalidEngine) {
            throw Utilities.exceptionToGSEH(invalidEngine, null);
        } catch (GenericError genericError) {
            throw Utilities.exceptionToGSEH(genericError, null);
        }
        return retval;
    }

    public LibrefServiceInterface useLibref(UseLibref useLibref) throws GeneralServiceExceptionHolder {
        // Unlike assignLibref, which sends "" for a missing name, this method rejects a null or
        // empty name before any remote call.
        if (useLibref.getLibrefName() == null || "".equals(useLibref.getLibrefName())) {
            throw Utilities.exceptionToGSEH(new IllegalArgumentException("You must supply a libref name"), null);
        } else {
            LibrefServiceImpl retval = null;
            if (LOGGER.isDebugEnabled()) LOGGER.debug("Using libref '" + useLibref.getLibrefName()  +"'");
            try {
                // Looks up an already assigned libref instead of creating one; the event set is
                // then built exactly as in assignLibref.
                ILibref libref = iDataService.UseLibref(useLibref.getLibrefName());
                LibrefWorkspaceEventEnumList enumList = useLibref.getEventTypes();
                Set<LibrefWorkspaceEventEnum> eventTypes = (null == enumList) ? new HashSet<LibrefWorkspaceEventEnum>(LibrefWorkspaceEventEnum.values().length) : new HashSet<LibrefWorkspaceEventEnum>(enumList.getItems());
                if (useLibref.isListeningForEvents()) {
                    eventTypes.addAll(Arrays.asList(LibrefWorkspaceEventEnum.values()));
                }
                retval = new LibrefServiceImpl();
                retval.init(session, libref, eventTypes);
            } catch (LNameNoAssign lNameNoAssign) {
                throw Utilities.exceptionToGSEH(lNameNoAssign, null);
            } catch (NoLibrary noLibrary) {
                throw Utilities.exceptionToGSEH(noLibrary, null);
            } catch (GenericError genericError) {
                throw Utilities.exceptionToGSEH(genericError, null);
            }
            return retval;
        }
    }

    public ArrayOfDataServiceEventsType getDataEvents() throws GeneralServiceExceptionHolder {
        if (LOGGER.isDebugEnabled()) LOGGER.debug("Returning pending Data Service events");
        // Returns a new empty array instead of null when no profile has ever been set; otherwise
        // the listener builds the array, with true as its argument.
        return (null == eventsListener) ? new ArrayOfDataServiceEventsType() : eventsListener.getArrayOfDataEvents(true);
    }

    public void setEventsProfile(DataServiceEventsProfileType dataServiceEventsProfile) throws GeneralServiceExceptionHolder {
        if (LOGGER.isDebugEnabled()) LOGGER.debug("Setting events profile for Data Service");
        // A null profile leaves any existing listener and its event types untouched.
        if (dataServiceEventsProfile != null) {
            if (null == eventsListener) {
                // The listener is created once and reused, so later profiles only replace its
                // event types.
                eventsListener = new DataEventsListener(iDataService);
            }
            DataServiceEventEnumList enumList = dataServiceEventsProfile.getEventTypes();
            // The result is the union of the explicit list and the flagged groups; for example, an
            // empty list with both flags set yields all data events plus all data-member events.
            Set<DataServiceEventEnum> eventTypes = (null == enumList) ? new HashSet<DataServiceEventEnum>() : new HashSet<DataServiceEventEnum>(enumList.getItems());
            if (dataServiceEventsProfile.isListeningForDataEvents()) {
                eventTypes.addAll(DataServiceEventEnums.getDataEventTypes());
            }
            if (dataServiceEventsProfile.isListeningForDataMemberEvents()) {
                eventTypes.addAll(DataServiceEventEnums.getDataMemberEventTypes());
            }
            eventsListener.setEventTypes(eventTypes);
        }
    }

    public String destroy() throws GeneralServiceExceptionHolder {
        if (LOGGER.isDebugEnabled()) LOGGER.debug("Destroyed Data Service");
        // The listener is torn down before the handle is released, and both fields are nulled, so
        // a second destroy skips both steps and still returns the id.
        if (eventsListener != null) {
            eventsListener.destroy();
            eventsListener = null;
        }

        if (iDataService != null) {
            iDataService._release();
            iDataService = null;
        }
        return _id;
    }

    public GetOutputVariablesResponse getOutputVariables(GetOutputVariables getOutputVariables) throws GeneralServiceExceptionHolder {
        GetOutputVariablesResponse retval = new GetOutputVariablesResponse();

        if (LOGGER.isDebugEnabled()) LOGGER.debug("Getting output variables.");
        try {
            // A new helper is created for each call over the current handle and destroyed after
            // the values are read.
            DataServiceUtil dataServiceUtil = new DataServiceUtil(iDataService);
            ArrayOfStringsType outputVariableNamesType = getOutputVariables.getOutputVariableNames();
            // A missing name list becomes an empty set; the second argument passes the request's
            // flag for including standard variables.
            Set<String> outputVariableNames = (outputVariableNamesType == null) ? new HashSet<String>(0) : new HashSet<String>(outputVariableNamesType.getItem());
            retval.setValues(Utilities.MapToTableOfStringsType(dataServiceUtil.getOutputMacroVariables(outputVariableNames, getOutputVariables.isIncludeSASStandardVariables())));
            dataServiceUtil.destroy();
        } catch (UserException e) {
            throw Utilities.exceptionToGSEH(e, null);
        }
        return retval;
    }

    public DataConnectionServiceInterface createDataConnection(CreateDataConnection createDataConnection) throws GeneralServiceExceptionHolder {
        try {
            // A null request leaves the Properties empty, and the connection is still created with
            // no options.
            Properties p = new Properties();
            if (createDataConnection != null) {
                String engine = createDataConnection.getEngine();
                if (engine != null) {
                    // The engine goes under "dbms" and its options under "dbmsOptions"; the
                    // name-value pairs are copied after them, so a pair named "dbms" replaces the
                    // engine value.
                    p.put("dbms", engine);
                }
                String engineOptions = createDataConnection.getEngineOptions();
                if (engineOptions != null) {
                    p.put("dbmsOptions", engineOptions);
                }
                List<NameValuePair> nvps = createDataConnection.getProperties();
                if (nvps != null) {
                    for (NameValuePair nvp : nvps) {
                        // Properties is a Hashtable, so a pair with a null name or a null value
                        // throws NullPointerException here, outside the SQLException handler.
                        p.put(nvp.getName(), nvp.getValue());
                    }
                }
            }
            // The JDBC-style connection runs over the same remote data service handle; an
            // SQLException from building or importing it is converted below.
            MVAConnection conn = new MVAConnection(iDataService, p);
            ServerResultSetViewingServiceInterface rsvService = session.getResultSetViewingService();
            DataConnectionServiceImpl dataConnection = new DataConnectionServiceImpl();
            // A fresh placeholder is made for each connection and handed to the session to obtain
            // that connection's lifecycle listener.
            IDBMSConnectionPlaceholder iDBMSConnection = new IDBMSConnectionPlaceholder();
            StatefulServiceLifecycleEventListenerInterface listener = session.getLifecycleEventListener(iDBMSConnection);
            // The result-set viewing service binds the new connection to the returned
            // DataConnectionServiceImpl, which is handed back to the caller.
            rsvService.importConnection(conn, dataConnection, listener);
            return dataConnection;
        } catch (SQLException sqle) {
            throw Utilities.exceptionToGSEH(sqle, null);
        }
    }
}
