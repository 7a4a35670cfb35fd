package com.ralnoro.iom.orb;

import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPoint;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.DynamicImplementation;

public class EventUtil
{
	private EventUtil()
	{
	}

	public static int advise(org.omg.CORBA.Object source, String id, DynamicImplementation listener)
	{
		/*
		 * Find the connection point of the given id
		 */
		ConnectionPoint cp = findConnectionPoint(source, id);

		/*
		 * Create a temp listener reference
		 */
		POAImpl rootPOA = getRootPOA(source);
		// The listener gets a transient reference on the root POA of the source's own ORB, so that
		// it can be handed to the connection point.
		org.omg.CORBA.Object ref = rootPOA.activateTransientObject(listener);

		/*
		 * Advise the listeners, and obtain the container assigned connection id
		 */
		IntHolder handleHolder = new IntHolder();
		cp.Advise(ref, handleHolder);
		// unadvise needs this handle, together with the same id.
		int handle = handleHolder.value;

		return handle;
	}

	public static void unadvise(org.omg.CORBA.Object source, String id, int handle)
	{
		/*
		 * Find the connection point of the given id
		 */
		ConnectionPoint cp = findConnectionPoint(source, id);

		/*
		 * Unadvise the listener of the connection id
		 */
		cp.Unadvise(handle);
	}

	private static ConnectionPoint findConnectionPoint(org.omg.CORBA.Object source, String id)
	{
		/*
		 * Narrow to the ConnectionPointContainer
		 */
		ConnectionPointContainer cpContainer = ConnectionPointContainerHelper.narrow(source);

		/*
		 * The source is not a connection point container
		 */
		if (cpContainer == null) {
			// A source that does not narrow to a ConnectionPointContainer is rejected.
			throw new BAD_PARAM();
		}

		/*
		 * Find the connection point based on the specified "id"
		 */
		CP_ID cpid = CP_IDConverter.stringToCP_ID(id);
		ConnectionPointHolder cpHolder = new ConnectionPointHolder();
		cpContainer.FindConnectionPoint(cpid, cpHolder);
		ConnectionPoint cp = cpHolder.value;

		return cp;
	}

	private static POAImpl getRootPOA(org.omg.CORBA.Object source)
	{
		/*
		 * Get the orb to which this object is connected
		 */
		ORB orb = (ORB)((ObjectImpl)source)._orb();

		if (!(orb instanceof ORBBase)) {
			// Only an ORBBase supplies the POAImpl root that is needed to activate the listener.
			throw new BAD_PARAM();
		}

		/*
		 * Obtain the root poa
		 */
		POAImpl rootPOA = ((ORBBase)orb).getRootPOA();

		return rootPOA;
	}
}
