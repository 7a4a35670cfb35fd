/*
 * Declares a stateful workspace data service. assignLibref and useLibref hand back further
 * stateful libref services, and createDataConnection hands back a data connection. destroy is
 * marked DeletesStateful. Events are configured with setEventsProfile and collected with
 * getDataEvents. Every method reports failure with GeneralServiceExceptionHolder.
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.framework.annotation.services.DeletesStateful;
import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.framework.annotation.services.ReturnsStateful;
import com.ralnoro.framework.annotation.services.Stateful;
import com.ralnoro.framework.annotation.services.StatefulObjectFactory;
import com.ralnoro.svcs.workspace.client.types.ArrayOfDataServiceEventsType;
import com.ralnoro.svcs.workspace.client.types.AssignLibrefType;
import com.ralnoro.svcs.workspace.client.types.CreateDataConnection;
import com.ralnoro.svcs.workspace.client.types.DataServiceEventsProfileType;
import com.ralnoro.svcs.workspace.client.types.DataServiceInfo;
import com.ralnoro.svcs.workspace.client.types.DeassignLibrefType;
import com.ralnoro.svcs.workspace.client.types.GetOutputVariables;
import com.ralnoro.svcs.workspace.client.types.GetOutputVariablesResponse;
import com.ralnoro.svcs.workspace.client.types.UseLibref;

import java.util.List;

/**
 * The data service of a workspace: assigns and lists librefs, opens data connections and reports
 * library and member events.
 */
@Publishable
@StatefulObjectFactory
@Stateful
public interface DataServiceInterface {

    DataServiceInfo getInfo() throws GeneralServiceExceptionHolder;

    @DeletesStateful
    String destroy() throws GeneralServiceExceptionHolder;

    /**
     * The two ways to get a LibrefServiceInterface. Each takes its own request type and is marked
     * ReturnsStateful.
     */
    @ReturnsStateful
    LibrefServiceInterface assignLibref(AssignLibrefType assignLibref) throws GeneralServiceExceptionHolder;

    @ReturnsStateful
    LibrefServiceInterface useLibref(UseLibref useLibref) throws GeneralServiceExceptionHolder;

    void deassignLibref(DeassignLibrefType deassignLibref) throws GeneralServiceExceptionHolder;

    /**
     * Librefs come back as plain name strings, not as services.
     */
    List<String> listLibrefs() throws GeneralServiceExceptionHolder;

    /** Returns the events not yet retrieved. */
    ArrayOfDataServiceEventsType getDataEvents() throws GeneralServiceExceptionHolder;

    void setEventsProfile(DataServiceEventsProfileType dataServiceEventsProfile) throws GeneralServiceExceptionHolder;

    GetOutputVariablesResponse getOutputVariables(GetOutputVariables getOutputVariables) throws GeneralServiceExceptionHolder;

    /**
     * The returned connection is itself a stateful factory whose executeQuery returns
     * DatasetServiceInterface objects. So a chain runs from one data service to connections and
     * then to datasets.
     */
    @ReturnsStateful
    DataConnectionServiceInterface createDataConnection(CreateDataConnection createDataConnection) throws GeneralServiceExceptionHolder;
}
