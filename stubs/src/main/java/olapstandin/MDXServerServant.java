/*
 * Stands in for the OLAP server's object (the server is outside code that no package registry
 * serves): the servant of the server interface IMDXServer that the bridge daemon creates for each
 * client connection, which also answers the administration interface IMDXAdmin_1_1 the program's
 * connection resource narrows the same object to.
 */
package olapstandin;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.omg.CORBA.ServerRequest;
import org.omg.PortableServer.POA;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import com.ralnoro.iom.SASMDX.IMDXAdmin_1_1Helper;
import com.ralnoro.iom.SASMDX.IMDXAdmin_1_1POA;
import com.ralnoro.iom.SASMDX.IMDXAdminHelper;
import com.ralnoro.iom.SASMDX.IMDXServerPOA;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iom.SASMDX.ISessionHelper;
import com.ralnoro.iom.SASMDX.NoSuchSession;
import com.ralnoro.iom.SASMDX.ResultSetTypeSeqHolder;
import com.ralnoro.iom.orb.ConnectionContextInterface;
import com.ralnoro.iom.orb.ORBBase;

/** Opens sessions on the cubes of the server that runs the daemon. */
public class MDXServerServant extends IMDXServerPOA
{
    private static final Set<String> ADMIN_OPERATIONS = new HashSet<String>(
        Arrays.asList("ListMDXQueries", "CancelMDXResultSet"));

    private final OLAPServer server;
    private final ORBBase orb;

    /** The administration interface of the same object: the result sets of any open session. */
    private final IMDXAdmin_1_1POA admin = new IMDXAdmin_1_1POA()
    {
        public void ListMDXQueries(UUID sessionID, UUIDSeqHolder queryIDs, StringSeqHolder queries, ResultSetTypeSeqHolder types,
            StringSeqHolder lastUpdateTimes, LongSeqHolder sizes, LongSeqHolder totalCells, LongSeqHolder readCells)
            throws NoSuchSession, GenericError
        {
            session(sessionID).ListQueries_2(queryIDs, queries, types, lastUpdateTimes, sizes, totalCells, readCells);
        }

        public void CancelMDXResultSet(UUID sessionID, UUID resultSetID) throws NoSuchSession, GenericError
        {
            session(sessionID).CloseResultSet(resultSetID);
        }
    };

    /** Made by the daemon for a connection; the context names the ORB of the server's daemon. */
    public MDXServerServant(ConnectionContextInterface context)
    {
        orb = context.getORBBase();
        server = OLAPServer.forOrb(orb);
        if (server == null)
        {
            throw new IllegalStateException("No OLAP server runs on this ORB.");
        }
    }

    private SessionServant session(UUID id) throws NoSuchSession
    {
        SessionServant s = server.session(id);
        if (s == null)
        {
            throw new NoSuchSession();
        }
        return s;
    }

    @Override
    public String[] _all_interfaces(POA poa, byte[] objectID)
    {
        String[] ids = super._all_interfaces(poa, objectID);
        String[] all = Arrays.copyOf(ids, ids.length + 2);
        all[ids.length] = IMDXAdmin_1_1Helper.id();
        all[ids.length + 1] = IMDXAdminHelper.id();
        return all;
    }

    @Override
    public void invoke(ServerRequest request)
    {
        OLAPServer.LOG.fine(request.operation());
        if (ADMIN_OPERATIONS.contains(request.operation()))
        {
            admin._set_delegate(_get_delegate());
            admin.invoke(request);
            return;
        }
        super.invoke(request);
    }

    public ISession CreateSession(String locale) throws GenericError
    {
        SessionServant session = new SessionServant(server, orb, locale);
        server.opened(session);
        return ISessionHelper.narrow(OLAPServer.activate(orb, session));
    }
}
