/*
 * Part of the compute server stand-in (the compute server is outside code that no package registry
 * serves): the output delivery object of a workspace (IODS), which clients use only as a source of
 * its file events; it tells them when the output of a submission is complete.
 */
package computestandin;

import org.omg.CORBA.ServerRequest;

import com.ralnoro.iom.SAS.IODSPOA;
import com.ralnoro.iom.SASEvents.IODSFileEvents_1_1;
import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer_1_1Operations;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.orb.ConnectionPointContainerImpl;
import com.ralnoro.iom.orb.ORBBase;

/** The stand-in makes no output files; each submission's output is complete once it is submitted. */
public class OdsServant extends IODSPOA implements ConnectionPointContainer_1_1Operations
{
    private final ConnectionPointContainerImpl events;

    OdsServant(ORBBase orb)
    {
        events = new ConnectionPointContainerImpl(orb, new Class[] { IODSFileEvents_1_1.class });
    }

    @Override
    public void invoke(ServerRequest request)
    {
        ComputeServer.LOG.fine("ods " + request.operation());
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

    /** Tells the listeners that the output of a submission is complete. */
    void complete()
    {
        ComputeServer.fire(events, IODSFileEvents_1_1.class, "ODSComplete");
    }
}
