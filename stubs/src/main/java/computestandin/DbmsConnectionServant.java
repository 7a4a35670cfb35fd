/*
 * Part of the compute server stand-in (the compute server is outside code that no package registry
 * serves): an SQL connection of a workspace (IDBMSConnection, engine SQLVIEW), whose statements are
 * handed on to the workspace's in-memory HSQLDB database (see Database).
 */
package computestandin;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StringHolder;

import com.ralnoro.iom.SAS.IDBMSConnectionPOA;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.iom.SAS.IDataSetHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;

/** A statement the database refuses (an unknown table, a syntax error) is a GenericError with its reason. */
public class DbmsConnectionServant extends IDBMSConnectionPOA
{
    private final WorkspaceServant workspace;
    private boolean connected = true;

    DbmsConnectionServant(WorkspaceServant workspace)
    {
        this.workspace = workspace;
    }

    @Override
    public void invoke(ServerRequest request)
    {
        ComputeServer.LOG.fine("dbms connection " + request.operation());
        super.invoke(request);
    }

    /** Runs a statement that answers no rows; status is the count of rows it changed. */
    public void ExecuteStatement(String statement, IntHolder status, StringHolder warning) throws GenericError
    {
        try
        {
            status.value = database().update(statement);
            warning.value = "";
        }
        catch (Exception e)
        {
            throw refused(statement, e);
        }
    }

    /** Runs a query; its answer is a data set to read. */
    public IDataSet ExecuteQuery(String query, boolean randomAccess, IntHolder bookmarkLength, IntHolder status, StringHolder warning)
        throws GenericError
    {
        Table answer;
        try
        {
            answer = database().query(query);
        }
        catch (Exception e)
        {
            throw refused(query, e);
        }
        bookmarkLength.value = DataSetServant.BOOKMARK_LENGTH;
        status.value = 0;
        warning.value = "";
        return IDataSetHelper.narrow(ComputeServer.activate(workspace.orb, new DataSetServant(answer)));
    }

    public synchronized void Disconnect() throws GenericError
    {
        connected = false;
    }

    private synchronized Database database() throws Exception
    {
        if (!connected)
        {
            throw new GenericError("The connection is closed.");
        }
        return workspace.database();
    }

    private static GenericError refused(String sql, Exception e)
    {
        ComputeServer.LOG.fine("  refused: " + sql + ": " + e);
        if (e instanceof GenericError)
        {
            return (GenericError) e;
        }
        GenericError error = new GenericError("The statement was refused: " + e.getMessage());
        error.initCause(e);
        return error;
    }

    /**
     * Parent throws NO_IMPLEMENT in this stub, whereas the served interface answers the data
     * service the connection belongs to.
     */
    public IDataService Parent()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("Parent is not served by this compute server.");
    }
}
