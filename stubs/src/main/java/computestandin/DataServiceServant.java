/*
 * Part of the compute server stand-in (the compute server is outside code that no package registry
 * serves): the data service of a workspace (IDataService): its librefs and its SQL connections, and
 * the events of its members.
 */
package computestandin;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StringHolder;

import com.ralnoro.iom.SAS.IDBMSConnection;
import com.ralnoro.iom.SAS.IDBMSConnectionHelper;
import com.ralnoro.iom.SAS.IDataServicePOA;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.ILibrefHelper;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.InvalidLName;
import com.ralnoro.iom.SAS.InvalidPName;
import com.ralnoro.iom.SAS.LNameNoAssign;
import com.ralnoro.iom.SAS.NoAccessMethod;
import com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngine;
import com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUse;
import com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary;
import com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassign;
import com.ralnoro.iom.SASEvents.IDataServiceMemEvents;
import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer_1_1Operations;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.orb.ConnectionPointContainerImpl;

/**
 * A libref names a folder of CSV files (the engine "CSV", the default); SQL connections are of
 * the engine SQLVIEW, the workspace's own SQL.
 */
public class DataServiceServant extends IDataServicePOA implements ConnectionPointContainer_1_1Operations
{
    final WorkspaceServant workspace;
    private final ConnectionPointContainerImpl events;

    DataServiceServant(WorkspaceServant workspace)
    {
        this.workspace = workspace;
        events = new ConnectionPointContainerImpl(workspace.orb, new Class[] { IDataServiceMemEvents.class });
    }

    @Override
    public void invoke(ServerRequest request)
    {
        ComputeServer.LOG.fine("data service " + request.operation());
        super.invoke(request);
    }

    public void FindConnectionPoint(CP_ID iid, ConnectionPointHolder obj)
    {
        events.FindConnectionPoint(iid, obj);
    }

    public CP_ID[] SupportedConnectionPoints()
    {
        return events.SupportedConnectionPoints();
    }

    /** Tells the listeners that a member of a library was deleted. */
    void memberDeleted(String libref, String member)
    {
        ComputeServer.fire(events, IDataServiceMemEvents.class, "MemberDelete", libref, member);
    }

    public IWorkspace Parent()
    {
        return IWorkspaceHelper.narrow(ComputeServer.activate(workspace.orb, workspace));
    }

    /** Assigns the libref to a folder (a path of the server, see WorkspaceServant.file). */
    public ILibref AssignLibref(String name, String engine, String physicalName, String options)
        throws GenericError, InvalidPName, NoAccessMethod, InvalidLName, NoLibrary, LNameNoAssign, InvalidEngine
    {
        // The options argument is never read in this stub, while the real data service hands the
        // options on to the libname engine.
        if (!WorkspaceServant.isName(name == null ? null : name.trim(), 8))
        {
            throw new InvalidLName(name + " is not a valid libref.");
        }
        if (engine != null && engine.trim().length() > 0 && !engine.trim().equalsIgnoreCase("CSV"))
        {
            throw new InvalidEngine("The engine " + engine + " is not served by this compute server; its libraries are folders of CSV files.");
        }
        File folder = workspace.file(physicalName);
        if (!folder.isDirectory())
        {
            throw new NoLibrary("The library " + physicalName + " does not exist.");
        }
        workspace.assign(name.trim(), folder);
        return UseLibref(name);
    }

    public ILibref UseLibref(String name) throws GenericError, LNameNoAssign, NoLibrary
    {
        String libref = name == null ? "" : name.trim().toUpperCase(Locale.ENGLISH);
        File folder = workspace.libraries().get(libref);
        if (folder == null)
        {
            throw new LNameNoAssign("The libref " + name + " is not assigned.");
        }
        return ILibrefHelper.narrow(ComputeServer.activate(workspace.orb, new LibrefServant(this, libref, folder)));
    }

    public void DeassignLibref(String name) throws GenericError, LNameNoAssign, NoWorkDeassign, LibraryInUse
    {
        String libref = name == null ? "" : name.trim().toUpperCase(Locale.ENGLISH);
        if (!workspace.libraries().containsKey(libref))
        {
            throw new LNameNoAssign("The libref " + name + " is not assigned.");
        }
        // Any assigned libref is removed here, and NoWorkDeassign and LibraryInUse are never
        // thrown, while the real data service refuses to deassign WORK.
        workspace.assign(libref, null);
    }

    public void ListLibrefs(StringSeqHolder names) throws GenericError, NoAccessMethod, LNameNoAssign
    {
        Map<String, File> libraries = workspace.libraries();
        names.value = libraries.keySet().toArray(new String[libraries.size()]);
    }

    /** A connection to the workspace's own SQL (engine SQLVIEW); other engines are refused. */
    public IDBMSConnection ConnectToDBMS(String engine, String options, IntHolder status, StringHolder warning) throws GenericError
    {
        if (engine == null || !engine.trim().equalsIgnoreCase("SQLVIEW"))
        {
            throw new GenericError("The engine " + engine + " is not served by this compute server; SQLVIEW is.");
        }
        status.value = 0;
        warning.value = "";
        return IDBMSConnectionHelper.narrow(ComputeServer.activate(workspace.orb, new DbmsConnectionServant(workspace)));
    }
}
