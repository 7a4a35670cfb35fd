package com.ralnoro.iom.orb;

import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPoint;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer_1_1Operations;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointPOA;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.Request;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Implements ConnectionPointContainer_1_1Operations, keeping one
 * Connection Point per registered event interface.
 */
public class ConnectionPointContainerImpl implements ConnectionPointContainer_1_1Operations { 

	/**
	 * Keeps one Connection Point per registered event interface, including each interface's
	 * superinterfaces.
	 */
	private ORBBase orb=null;
	private Map cpMap=null;
	
	private static final String helperSuffix="Helper";
	private static final String idName="id";

	/**
	 * Creates a new ConnectionPointContainerImpl for the specified 
	 * ORB object.
	 *
	 * @param orb  the ORB object associated with this object
	 * @param eventInterfaces array of event interfaces to register
	 */
	public ConnectionPointContainerImpl(ORBBase orb, Class[] eventInterfaces) {
		this.orb = orb;
		// A null array gives a container with no connection points.
		int count = eventInterfaces != null ? eventInterfaces.length : 0;
		cpMap = new HashMap(count*2);
		for (int i=0; i<count; ++i) {
			// Each interface also activates its superinterfaces, linking each one back to its
			// parent.
			activateConnectionPoint(eventInterfaces[i],null);
		}
	}

	public ORBBase getORB() {
		return orb;
	}

	/**
	 * Returns a Connection Point Sink to use in sending the specified event.
	 * @param eventInterface The event interface of the event
	 *
	 * @return org.omg.CORBA.Object
	 */
	public synchronized org.omg.CORBA.Object getEventSink(Class eventInterface) { 
		// Map keys are the string form of the CP_ID, so two equal ids find the same entry.
		CP_ID cpid = eventInterfaceToID(eventInterface);
		String id = CP_IDConverter.cp_idToString(cpid);
		ConnectionPoint cpRef = (ConnectionPoint)cpMap.get(id);
		POAImpl poa = orb.getRootPOA();
		ConnectionPointImpl cp = (ConnectionPointImpl)poa.transientReferenceToServant(cpRef);
		org.omg.CORBA.Object sink = cp.getSink();
		return sink;
	}

	/**
	 * Returns a reference to the Connection Point
	 * object for the specified Connection Point ID.
	 * @param cpid connection point ID
	 * @param holder ConnectionPoint object associated with the specified
	 * 	ID is returned here.
	 */
	public synchronized void FindConnectionPoint( CP_ID cpid, ConnectionPointHolder holder ) { 
		String id = CP_IDConverter.cp_idToString(cpid);
		// Gets null when no connection point has that id.
		holder.value = (ConnectionPoint)cpMap.get(id);
	}

	/**
	 * Returns an array of Connection Point IDs supported by this container
	 */
	public synchronized CP_ID[] SupportedConnectionPoints() { 
		// Ids are parsed back from the string keys, and their order follows HashMap iteration.
		Set keySet = cpMap.keySet();
		int size = keySet.size();
		CP_ID[] cpidArray = new CP_ID[size];
		Iterator keyItr = keySet.iterator();
		for (int i=0; i<size; ++i) {
			String id = (String)keyItr.next();
			cpidArray[i]= CP_IDConverter.stringToCP_ID(id);
		}
		return cpidArray;
	}

	private void activateConnectionPoint(Class eventInterface, ConnectionPointImpl parent) {
		// Recursion stops at org.omg.CORBA.Object, so that interface never gets a connection
		// point. Its Class is loaded once and cached in objectClass.
		if(eventInterface.equals( objectClass == null ? (objectClass = loadClass("org.omg.CORBA.Object")) : objectClass ))
			return;
		CP_ID cpid = eventInterfaceToID(eventInterface);
		String id = CP_IDConverter.cp_idToString(cpid);
		ConnectionPointImpl cpServant = new ConnectionPointImpl(cpid, parent);
		POAImpl poa = orb.getRootPOA();
		org.omg.CORBA.Object _cp = poa.activateTransientObject(cpServant);
		ConnectionPoint cp = ConnectionPointHelper.narrow(_cp);
		// When an id is activated twice, for example through a shared superinterface, the map
		// keeps only the last servant.
		cpMap.put(id,cp);
		// Superinterfaces get this connection point as parent, so events sent on a base interface
		// also reach listeners of the derived one. Only the event interfaces among them (those that
		// are CORBA objects) count: the operations and IDLEntity interfaces have no helper.
		Class[] kids = eventInterface.getInterfaces();
		for(int i=0; i<kids.length; ++i) {
			if (objectClass.isAssignableFrom(kids[i])) {
				activateConnectionPoint(kids[i], cpServant);
			}
		}
	}

	/**
	 * The id comes from the static id() of the class named by adding "Helper" to the interface
	 * name. That id must parse as a CP_ID string.
	 */
	private static CP_ID eventInterfaceToID(Class eventInterface) {
		String base = eventInterface.getName();
		String helperName = base + helperSuffix;
		Class helper = null;
		try {
			helper = Class.forName(helperName);
		} catch (ClassNotFoundException cnfe) {
			BAD_PARAM bad_param = new BAD_PARAM(base);
			bad_param.initCause(cnfe);
			throw bad_param;
		}
		Method idMethod = null;
		try {
			// Null parameter types select the no-argument id() method.
			idMethod = helper.getMethod(idName,null);
		} catch (NoSuchMethodException nsme) {
			BAD_PARAM bad_param = new BAD_PARAM(base);
			bad_param.initCause(nsme);
			throw bad_param;
		}
		String id = null;
		try {
			id = (String)idMethod.invoke(null,null);
		} catch (InvocationTargetException ite) {
			// Errors and runtime exceptions from id() are rethrown unwrapped. Checked ones become
			// BAD_PARAM carrying the interface name.
			Throwable cause = ite.getTargetException();
			if (cause instanceof Error) {
				throw (Error)cause;
			}
			if (cause instanceof RuntimeException) {
				throw (RuntimeException)cause;
			}
			BAD_PARAM bad_param = new BAD_PARAM(base);
			bad_param.initCause(cause);
			throw bad_param;
		} catch (IllegalAccessException iae) {
			BAD_PARAM bad_param = new BAD_PARAM(base);
			bad_param.initCause(iae);
			throw bad_param;
		}

		CP_ID cpid = CP_IDConverter.stringToCP_ID(id);
		return cpid;
	}
   
	/**
	 * A request on an event sink is never sent anywhere. invoke fans it out to the listeners
	 * instead.
	 */
	private class EventSinkRequestImpl extends RequestBase {
   
  		protected EventSinkRequestImpl(org.omg.CORBA.Object target, String operation) {
  			super( ConnectionPointContainerImpl.this.orb, target, operation );
  		}
   
  		public void invoke() {
  			ObjectImpl targ = (ObjectImpl)target();
  			EventSinkDelegateImpl delegate = (EventSinkDelegateImpl)targ._get_delegate();
  			ConnectionPointImpl cp = delegate.getConnectionPoint();
  			broadcast(cp);
  		}
      
		/**
		 * Each listener gets its own request with the same operation and the same argument names,
		 * values and flags, in order. Listeners are called one after another.
		 */
		private void broadcast(ConnectionPointImpl cp) {
			String op = operation();
			NVList args = arguments();
			int argCount = args.count();
			
			Collection listeners = cp.getListeners();
			Iterator listenerItr = listeners.iterator();
			while(listenerItr.hasNext()) {
				org.omg.CORBA.Object listener = (org.omg.CORBA.Object)listenerItr.next();
				Request subRequest = listener._request(op);
				NVList subArgs = subRequest.arguments();
				for (int i=0; i<argCount; ++i) {
					NamedValue nv = null;
					try {
						nv = args.item(i);
					} catch (Bounds b) {
						INTERNAL internal = new INTERNAL();
						internal.initCause(b);
						throw internal;
					}
					String name = nv.name();
					Any value = nv.value();
					int flags = nv.flags();
					subArgs.add_value(name, value, flags);
				}
				subRequest.invoke();
			}
			
			// After its own listeners, the event goes to the parent, the connection point of the
			// interface that inherits this one.
			ConnectionPointImpl parent = cp.getParent();
			if (parent != null) {
				broadcast(parent);
			}
		}

   
   } // End private class EventSinkRequestImpl
   
   
   
   private class EventSinkDelegateImpl extends DelegateBase {
   
  		private ConnectionPointImpl cp = null;
   
  		protected EventSinkDelegateImpl(ConnectionPointImpl cp) {
  			super( ConnectionPointContainerImpl.this.orb );
  			this.cp=cp;
  		}

  		/**
  		 * Only this connection point's own id matches. A repository id that is not in CP_ID form
  		 * makes parsing throw.
  		 */
  		public boolean is_a(org.omg.CORBA.Object obj, String repository_id) {
  			CP_ID cpid = cp.getCP_ID();
  			CP_ID candidate = CP_IDConverter.stringToCP_ID(repository_id);
  			boolean isa = CP_IDConverter.equals( cpid, candidate );
  			return isa;
  		}

  		public boolean non_existent(org.omg.CORBA.Object obj) {
  			return false;
  		}

  		/**
  		 * Every request made on the sink becomes a broadcast.
  		 */
  		public Request request(org.omg.CORBA.Object obj, String operation) {
  			return new EventSinkRequestImpl( obj, operation );
  		}
   
  		protected ConnectionPointImpl getConnectionPoint() {
  			return cp;
  		}
   
   } // End private class EventSinkDelegateImpl



   private class ConnectionPointImpl extends ConnectionPointPOA {
   
  		private CP_ID cpid = null;
  		private ConnectionPointImpl parent = null;
  		private Map listenerMap = null;
  		private GenericObject sink = null;
  		private int idCounter=0;
   
  		protected ConnectionPointImpl(CP_ID cpid, ConnectionPointImpl parent) {
  			this.cpid = cpid;
  			this.parent = parent;
  			listenerMap = new HashMap(8);
  			// Each connection point owns a sink object whose delegate routes requests back to this
  			// connection point.
  			sink = new GenericObject();
  			EventSinkDelegateImpl sinkDelegate = new EventSinkDelegateImpl(this);
  			sink._set_delegate(sinkDelegate);
  		}

  		public void Advise(org.omg.CORBA.Object listener, IntHolder idHolder) {
  			// The counter update and the map insert are locked together. Ids start at 0, are never
  			// reused after Unadvise, and wrap to negative after Integer.MAX_VALUE.
  			int id = 0;
  			synchronized (this) {
  				id = idCounter++;
  				Integer key = new Integer(id);
  				listenerMap.put(key,listener);
  			}
  			idHolder.value = id;
  		}

  		public void Unadvise(int id) {
  			Integer key = new Integer(id);
  			// An unknown id is ignored.
  			synchronized (this) {
  				listenerMap.remove(key);
  			}
  		}
   
  		protected CP_ID getCP_ID() {
  			return cpid;
  		}

  		protected ConnectionPointImpl getParent() {
  			return parent;
  		}

  		protected Collection getListeners() {
  			// A copy of the map's values, taken under the lock.
  			synchronized (this) {
  				Collection listeners = new ArrayList(listenerMap.values());
  				return listeners;
  			}
  		}

  		protected org.omg.CORBA.Object getSink() {
  			return sink;
  		}
   
   } // End private class ConnectionPointImpl
   

	static Class loadClass(String className) {
		try {
			return Class.forName( className );
		}
		catch (ClassNotFoundException e) {
			// A missing class is rethrown as NoClassDefFoundError, with the lookup failure as its
			// cause.
			NoClassDefFoundError ncdf = new NoClassDefFoundError();
			ncdf.initCause(e);
			throw ncdf;
		}
	}
	
	static Class objectClass;	
		
}
