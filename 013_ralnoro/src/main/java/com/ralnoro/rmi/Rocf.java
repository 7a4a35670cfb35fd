package com.ralnoro.rmi;

import com.ralnoro.Component;
import com.ralnoro.ComponentInterface;
import com.ralnoro.GlobalInfoTable;
import com.ralnoro.beans.Util;
import com.ralnoro.security.BaseSecuritySupport;

import java.applet.Applet;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PrivilegedAction;
import java.sql.DriverManager;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Client-side factory that maps a class or interface name to a generated proxy class for the
 * connection's access method, instantiates it, wires it to this factory and sets it up. It also
 * tracks every connection and setup thread it has used so that stop() can tear them down.
 */
public class Rocf extends Component  {
	//	conserve threads and connections in sync. Do not recreate connection if one already exists
	private  Vector           m_ctxtv        = new Vector();
	private transient boolean m_debug;
	private          Vector   m_setupThreads = new Vector ();
	private transient Object connectObject;
	private transient java.sql.Connection m_jdbcConnection = null;
	private transient Object m_owner;
	private transient Vector failed            = new Vector();
	private transient boolean maintainFailures;
	private transient String m_status;
	private transient boolean b_SuppressStatusDisplay = true;
	private transient boolean m_designTimeSet = false;
	private transient boolean m_designTime    = false;
	
	public static final int FINALIZE = 1;
	public static final int KILLSERVER = 2;
	public static final int TOGGLESERVERTRACING = 3;
	public static final int SETDEBUG = 4;
	public static final int VERSION = 12;

	/** 
	 * Default constructor.
	 */
	public Rocf () {
		m_owner = null;
		maintainFailures = true ;
	}

	/** 
	 * Default constructor that takes another object as a parameter. This is the class
	 * used by that other object to create remote objects.
	 *
	 * @param owner The owner of this class factory
	 */
	public Rocf (Object owner) {
		m_owner = owner;
		maintainFailures = true ;
	}


	/** 
	 * Gets the owner of this class factory
	 *
	 * @return The owner of this class factory
	 */
	public Object getOwner () {
		return m_owner;
	}

	/** 
	 * Instantiates an object of  the given type
	 *
	 * 
	 * @param classType The type of object to be instantiated
	 * @return  The new object instance
	 * @throws Exception if an error occurs during the operation
	 * 
	 */
	public synchronized Object newInstance(Class classType) throws Exception {
		return createRemoteObject(classType.getName(),null,null,false,0,null);
	}

	/** 
	 * Instantiates an object by name
	 *
	 * 
	 * @param className The name of the object to be instantiated (format is packagename.classname)
	 * @return  The new object instance
	 * @throws Exception if an error occurs during the operation
	 */
	public synchronized Object newInstance(String className) throws Exception {
		return createRemoteObject(className,null,null,false,0,null);
	}

	/** 
	 * Instantiates a RemoteDesignTime object by using a prebuilt definition.
	 *
	 * 
	 * @param context  Object containing the server connection information
	 * @param dt An object holding the design-time settings to apply
	 * @return  The new object instance
	 * @throws Exception if an error occurs during the operation
	 */
	public synchronized Object newInstance(Connection context, RemoteDesignTimeBaseClient dt) throws Exception {
		// A deferred design-time object is returned unchanged and no remote object is created for
		// it.
		if (dt.isDeferredInstantiation()) return dt;
		Object o = null;
		String s = dt.getClass().getName();
		ProxyName pn = new ProxyName();
		pn.setAccessMethod(Connection.ACCESS_METHOD_REMOTEDESIGNTIME);
		pn.setOverride(true);
		// Try the override prefix first and then the plain prefix, then remove the matching prefix
		// and append "Interface". For example, "a.RemoteDesignTimeProxyFoo" gives
		// "a.FooInterface".
		String prefix = pn.getAccessMethodPrefix(); //RemoteDesignTimeProxy
		int i = s.indexOf(prefix);
		if (i < 0) {
			pn.setOverride(false);
			prefix = pn.getAccessMethodPrefix(); //PersonRemoteDesignTimeProxy
			i = s.indexOf(prefix);
			if (i < 0)
				throw new Exception("Unknown RemoteDesignTime class name");
		}
		String name = s.substring(0,i) + s.substring(i+prefix.length()) + "Interface";

		o = newInstance(name, context, dt.getContextClassPath(), 0, dt);
		return o;
	}

	/**
	 * Each key in dt's set-values table has the form "Property.type". The part before the first
	 * dot is decapitalized to give the property name, for example "Title.java.lang.String" gives
	 * "title". A key without a dot aborts the whole copy.
	 */
	private void setDesignTimeAttributes(RemoteDesignTimeBaseClient dt, Object rt) throws Exception {
		Hashtable attr = dt._getSetValues();
		Enumeration enumer = attr.keys();
		java.lang.Object[] parms = new java.lang.Object[1];
		while (enumer.hasMoreElements()) {
			String key = (String)enumer.nextElement();
			int index = key.indexOf(".");
			if (index < 0)
				throw new Exception("Malformed key/type; proxies may need regeneration");
			String name = Introspector.decapitalize(key.substring(0,index));
			String type = key.substring(index+1);
			// A property with no setter on the runtime object is logged and skipped; it is not an
			// error.
			Method m = getSetter(rt.getClass(), name, type);
			if (m != null) {
				try {
					parms[0] = attr.get(key);
					m.invoke(rt, parms);
				} catch (InvocationTargetException ex) {
						Throwable t = ex.getTargetException();
						t.printStackTrace();
						ex.printStackTrace();
						throw new Exception( "java.lang.reflect.InvocationTargetException Class=" + rt.getClass().getName() + " Method=" + m.getName() +
											" Argument=" + parms[0] + " Exception=" + ex + " TargetException=" + ex.getTargetException());
				}
			} else {
				System.out.println(this.getClass().getName() + ":Method " + name + " not found in " + rt.getClass().getName());
			} 
		}
	}

	private Method getSetter(Class c, String name, String type) {
		PropertyDescriptor property = Util.getPropertyDescriptor(c, name);
		Method m = property.getWriteMethod();
		return m;
	}
	
	/** 
	 * Instantiates a RemoteDesignTime object from a runtime object.
	 * This method allows the RemoteDesignTime object to step through all the
	 * attributes and set the values based on the runtime object.
	 *
	 * 
	 * @param context  Object containing the server connection information
	 * @param bc A runtime object
	 * @return  The new object instance
	 * @throws Exception if an error occurs during the operation
	 */
	public synchronized RemoteDesignTimeBaseClient newInstance(Connection context, Object bc) throws Exception {
		// Builds a design-time twin of a runtime proxy. The access-method prefix and client suffix
		// are removed from the runtime class name, a RemoteDesignTime object is created on a
		// cloned context, and every readable runtime property that has a design-time setter is
		// copied onto it.
		RemoteDesignTimeBaseClient designTime = null;
		String s = bc.getClass().getName();
		String am = context.getAccessMethod();
		ProxyName pn = new ProxyName();
		pn.setAccessMethod(am);
		String prefix = pn.getAccessMethodPrefix();
		if (prefix==null)
			throw new Exception("Unknown access method: " + am);
		int i = s.indexOf(prefix);
		if (i < 0) 
			throw new Exception("Unknown class name: " + s);
		String suffix = pn.getAccessMethodClientSuffix();
		// strip the access method prefix and client suffix from the runtime class name
		String name = s.substring(0,i)+s.substring(i+prefix.length(),s.length()-suffix.length());
		// A clone is used so the caller's context keeps its access method.
		Connection designContext = (Connection)context.clone();
		designContext.setAccessMethod(Connection.ACCESS_METHOD_REMOTEDESIGNTIME);
		designTime = (RemoteDesignTimeBaseClient)newInstance(name, designContext);
		setRuntimeAttributes(bc, designTime);
		return designTime;
	}

	/**
	 * The loop also walks superclasses even though getMethods already returns inherited public
	 * methods, so a setter may be invoked more than once for the same property.
	 */
	private void setRuntimeAttributes(Object runTime, RemoteDesignTimeBaseClient dt) throws Exception {
		Class rtClass = runTime.getClass();
		Class dtClass = dt.getClass();
		Method setter;
		for (
			;
			 rtClass != null
			;
			 rtClass = rtClass.getSuperclass()
			) {
			Method[] methods = rtClass.getMethods();
			for (int i = 0; i < methods.length; i++) {
				Method m = methods[i];
				String getName = m.getName();
				String ret = m.getReturnType().getName();
				Class[] params = m.getParameterTypes();
				String pName;
				// Only getX() methods that return a value and isX() methods that return boolean
				// count as properties; both must take no arguments. For example, getTitle() gives
				// the property "Title".
				if ((
					(getName.startsWith("get") && getName.length() > 3 && !ret.equals("void") && params.length == 0) ||
					(getName.startsWith("is")  && getName.length() > 2 &&  ret.equals("boolean") && params.length == 0)
				)) {
					if (getName.startsWith("is"))
						pName = getName.substring(2);
					else
						pName = getName.substring(3);
					Method setter2 = getSetter(dtClass, pName, m.getReturnType());
					if (setter2 != null) {
						setter = setter2;
						callSetter(runTime, m, dt, setter);
					}
				}
			}
		}
	}

	/**
	 * curObject and curMethod track which call failed, so the error names either the getter on the
	 * runtime object or the setter on the design-time object.
	 */
	private void callSetter(Object runTime, Method getter, Object designTime, Method setter) throws Exception {
		Object 	curObject = runTime;
		Method 	curMethod = getter;
		try {
			Object[] getParms = new java.lang.Object[0];
			Object ret = getter.invoke(runTime, getParms);
			curObject = designTime;
			curMethod = setter;
			java.lang.Object[] setParms = new java.lang.Object[1];
			setParms[0] = ret;
			setter.invoke(designTime, setParms);
		} catch (InvocationTargetException ex) {
			Throwable t = ex.getTargetException();
			t.printStackTrace();
			ex.printStackTrace();
			throw new Exception( "java.lang.reflect.InvocationTargetException Class=" + curObject.getClass().getName() + " Method=" + curMethod.getName() +
									" Exception=" + ex + " TargetException=" + ex.getTargetException());
		}
	}
	
	private Method getSetter(Class c, String name, Object ret) throws Exception {
		PropertyDescriptor property = Util.getPropertyDescriptor(c, name);
		Method m = property.getWriteMethod();
		return m;
	
	}
	
	/** 
	 * Gets an instance of the requested object
	 *
	 * 
	 * @param classType A class object of the type to be instantiated
	 * @return  The new object instance
	 * @throws Exception if an error occurs during the operation
	 */
	public synchronized Object getInstance(Class classType) throws Exception {
		return createRemoteObject(classType.getName(),null,null,true,0,null);
	}


	/** 
	 * Gets an instance of the requested object
	 *
	 * 
	 * @param className The name of the type to be instantiated
	 * @return  The new object instance
	 * @throws Exception if an error occurs during the operation
	 */
	public synchronized Object getInstance(String className) throws Exception {
		return createRemoteObject(className,null,null,true,0,null);
	}

	/** 
	 * Gets an instance of the requested object
	 *
	 * 
	 * @param classType A class object of the type to be instantiated
	 * @param context  Object containing the server connection information
	 * @return  The new object instance
	 * @throws Exception if an error occurs during the operation
	 */
	public synchronized Object newInstance(Class classType, Connection context) throws Exception {
		return createRemoteObject(classType.getName(),context, null, false, 0, null);
	}

	/** 
	 * Gets an instance of the requested object
	 *
	 * 
	 * @param className The name of the type to be instantiated
	 * @param context  Object containing the server connection information
	 * @return  The new object instance
	 * @throws Exception if an error occurs during the operation
	 */
	public synchronized Object newInstance(String className, Connection context) throws Exception {
		return createRemoteObject(className,context,null,false,0,null);
	}

	/** 
	 * Gets an instance of the requested object
	 *
	 * 
	 * @param classType A class object of the type to be instantiated
	 * @param context  Object containing the server connection information
	 * @return  The new object instance
	 * @throws Exception if an error occurs during the operation
	 */
	public synchronized Object getInstance(Class classType, Connection context) throws Exception {
		return createRemoteObject(classType.getName(),context, null, true, 0, null);
	}

	/** 
	 * Gets an instance of the requested object
	 *
	 * 
	 * @param className The name of the type to be instantiated
	 * @param context  Object containing the server connection information
	 * @return  The new object instance
	 * @throws Exception if an error occurs during the operation
	 */
	public synchronized Object getInstance(String className, Connection context) throws Exception {
		return createRemoteObject(className,context,null,true,0,null);
	}
	
	/** 
	 * Instantiates the requested object  on the remote server by instantiating a client side 'Stub' object that calls methods
	 * that instantiates the class on the server.
	 *
	 * 
	 * @param classType A class object of the type to be instantiated
	 * @param context  Object containing the server connection information
	 * @param sclHandle The base SCL or SAS Program Object instance. When objects in the same session are used 
	 * with multiple SCL Programs, the SCL Program handle must be unique. Setting this parameter makes it possible for 
	 * each base SCL object to use the session associated with that Program Object.
	 * @return  The new object instance
	 * @throws Exception if an error occurs during the operation
	 */
	public synchronized Object newInstance(Class classType, Connection context, int sclHandle ) throws Exception {
		return createRemoteObject(classType.getName(),context, null, false, sclHandle, null);
	}
	
	/** 
	 * Instantiates the requested object on the remote server by instantiating a client side 'Stub' object that calls methods
	 * that instantiates the class on the server.
	 *
	 * 
	 * @param className The name of the type to be instantiated
	 * @param context  Object containing the server connection information
	 * @param sclHandle The base SCL or SAS Program Object instance. When objects in the same session are used 
	 * with multiple SCL Programs, the SCL Program handle must be unique. Setting this parameter makes it possible for 
	 * each base SCL object to use the session associated with that Program Object.
	 * @return  The new object instance
	 * @throws Exception if an error occurs during the operation
	 */
	public synchronized Object newInstance(String className, Connection context, int sclHandle ) throws Exception {
		return createRemoteObject(className,context,null,false, sclHandle, null);
	}

	/** 
	 * Instantiates the requested object on the remote server by instantiating a client side 'Stub' object that calls methods
	 * that instantiates the class on the server.
	 *
	 * 
	 * @param classType A class object of the type to be instantiated
	 * @param context  Object containing the server connection information
	 * @param catalog  The catalog to use
	 * @param sclHandle The base SCL or SAS Program Object instance. When objects in the same session are used 
	 * with multiple SCL Programs, the SCL Program handle must be unique. Setting this parameter makes it possible for 
	 * each base SCL object to use the session associated with that Program Object.
	 * @return  The new object instance
	 * @throws Exception if an error occurs during the operation
	 */
	public synchronized Object newInstance(Class classType, Connection context, String catalog, int sclHandle) throws Exception {
		return createRemoteObject(classType.getName(),context, catalog, false, sclHandle, null);
	}

	/** 
	 * Instantiates the requested object on the remote server by instantiating a client side 'Stub' object that calls methods
	 * that instantiates the class on the server.
	 *
	 * 
	 * @param className The name of the type to be instantiated
	 * @param context  Object containing the server connection information
	 * @param catalog  The catalog to use
	 * @param sclHandle The base SCL or SAS Program Object instance. When objects in the same session are used 
	 * with multiple SCL Programs, the SCL Program handle must be unique. Setting this parameter makes it possible for 
	 * each base SCL object to use the session associated with that Program Object.
	 * @return  The new object instance
	 * @throws Exception if an error occurs during the operation
	 */
	public synchronized Object newInstance(String className, Connection context, String catalog, int sclHandle) throws Exception {
		return createRemoteObject(className,context,catalog, false, sclHandle, null);
	}

	private synchronized Object newInstance(String className, Connection context, String catalog, int sclHandle, RemoteDesignTimeBaseClient dt) throws Exception {
		return createRemoteObject(className,context,catalog, false, sclHandle, dt);
	}
	
		
	/**
	 * Central creation path for every public newInstance/getInstance overload. The steps run in a
	 * fixed order: resolve the proxy class name, load it with fallback, set up the proxy, register
	 * the connection, then apply design-time values and initialize. A null context is replaced by
	 * a new default Connection. A context that reports JDBC is rejected before any work is done.
	 */
	protected synchronized Object createRemoteObject(String className, Connection context, String catalogName, boolean reuse, int sclHandle, RemoteDesignTimeBaseClient dt) throws Exception {
		
		if ((context != null) && (context._isJDBC()==true ))
		{
			throw new Exception("Cannot create remote objects using JDBC");
		}
		Object o = null;
		String pkg = null;
		String fullName = null;
		Class c = null;
		String am = null;
		boolean designTime = isDesignTime();
		String mn = "createRemoteObject";
		String host = null;
		boolean funnel = false;
		String saveHost = null;
		String saveAm = null;
		String fullName2 = null;
		String interfaceName = null;

		// Split "pkg.Name" into package and simple name. A name without a dot leaves pkg null, and
		// the names are then resolved with no package prefix.
		int li = className.lastIndexOf(".");
		if (li == -1) {
			pkg = null;
		}
		else {
			pkg = className.substring(0,li);
			className = className.substring(li+1);
		}
		//If they passed in the name of the Object, fetch the full name of the interface
		if (className.endsWith("Interface")) {
			int intPos = className.lastIndexOf("Interface");	
			className = className.substring(0, intPos);
		}
		if (pkg == null)
			interfaceName = className;
		else
			interfaceName = pkg + "." + className; 
	
		try {
			o = null;
		// Instantiate Object with optional package prefix
			if (context == null)
				context = new Connection();
			// check version of SAS
			if ( context.getObject("CheckVersionSAS") == null)
			context.setObject("CheckVersionSAS", new Boolean(true));
			context.setClassFactory(this);
			if (catalogName == null)
				catalogName = "";
			m_debug = context.isTraceProxyClient();
			am = context.getAccessMethod();
			host = context.getHost();
			// Funnelled connections are resolved as RMI proxies. The real access method and host
			// are put back on the context once the proxy name is computed, so the caller's context
			// keeps its settings.
			funnel = context.isFunnel() && !designTime;
			if (funnel) {
				saveAm = am;
				am = Connection.RMI;
				context.setAccessMethod(am);
				saveHost = host;
			}


			ProxyName prefixName = new ProxyName();
			prefixName.setAccessMethod(am);
			String prxPref = prefixName.getAccessMethodPrefix();
			// Strip an access-method prefix the caller may already have included, so the prefix is
			// not applied twice when the proxy name is built.
			if (className.startsWith(prxPref)) {
				className = className.substring(prxPref.length());
			}


			// Design time always builds RemoteDesignTime proxy names. The first name uses the
			// override prefix and the second the plain prefix; both are tried in the load step
			// below.
			if (designTime) {
				ProxyName pn = new ProxyName();
				pn.setAccessMethod(Connection.ACCESS_METHOD_REMOTEDESIGNTIME);
				pn.setClassName(className);
				pn.setOverride(true);
				//IOMXXXRemoteDesignTimeProxy
				fullName = pn.getClientProxyName();

				pn.setOverride(false);
				//RemoteDesignTimeProxy
				fullName2 = pn.getClientProxyName();
			}

			else {
				ProxyName pn = new ProxyName();
				pn.setAccessMethod(am);
				pn.setClassName(interfaceName);
				pn.setOverride(true);
				String cpn = pn.getClientProxyName();
				if (cpn != null) {
					fullName = cpn;
					pn.setOverride(false);
					cpn = pn.getClientProxyName();
					fullName2 = cpn;
				}
				else {
					//This is so they can extend with own classes.
					System.out.println("Warning: access method " + am + " probably not supported" );
					fullName = am + className;
				}
			}

			if (funnel) {
				context.setHost(saveHost);
				context.setAccessMethod( saveAm );
			}
			// The package is prefixed only after the proxy names are built, because ProxyName was
			// given the bare class name in the design-time branch.
			if (pkg != null) {
				//Becomes <package>.<prefix>className
				fullName = pkg + "." + fullName;
				if (fullName2 != null)
					fullName2 = pkg + "." + fullName2;
			}
			m_debug = context.isTraceProxyClient();		
			// Try the override-prefixed name first and fall back to the plain name. forName caches
			// failures, so a missing override class is reported quickly on later calls.
			try {		
				c = forName(fullName);
			} catch (ClassNotFoundException e) {
				// Try the name that does not include overriding access method prefix
				if (fullName2 == null)
					throw e;
				c = forName(fullName2);
			}
			if (c != null) {
				o = c.newInstance();
				// Local access creates a plain object with no remote setup. Every other access
				// method is expected to yield a RemoteBaseClient; a version mismatch only prints a
				// warning, and the cast below still assumes that type.
				if (!am.equalsIgnoreCase(Connection.ACCESS_METHOD_LOCAL) && o != null) {
					// check that the proxy version agrees with this factory
					if (!(o instanceof RocfRemoteObject &&
							o instanceof RemoteBaseClient &&
							((RocfRemoteObject)o)._RemoteObject_version()==VERSION)) {
						String errMsg = "WARNING: Rocf::newInstance:proxy for "+
							o.toString()+" needs regeneration";
						System.err.println(errMsg);
					}
					RemoteBaseClient rbc = (RemoteBaseClient)o;
					rbc._RemoteObject_setClassFactory(this);
					rbc._RemoteObject_setReuse(reuse);
					// A non-empty catalog argument overrides the proxy's own catalog. Otherwise
					// the proxy's catalog is read back into catalogName.
					if (catalogName.length() > 0)
						rbc._RemoteObject_setCatalog(catalogName);
					else
						catalogName = rbc._RemoteObject_getCatalog();
					rbc._RemoteObject_setSCLHandle(sclHandle);
					rbc._RemoteObject_setInterfaceName(interfaceName);
					if (rbc._RemoteObject_useThreads()) {
						final RemoteBaseClient rbcFinal = rbc;
						final Connection contextFinal = context;
						// Setup IDs are one-based and follow the thread list size, so the first
						// threaded proxy gets ID 1. IDs can repeat after stop() clears the list.
						int id = m_setupThreads.size() + 1;
						rbc._RemoteObject_setSetupID(id);
						RemoteSetupThread setup = (RemoteSetupThread)BaseSecuritySupport.securitySupport.doThreadPrivileged(new PrivilegedAction () {public Object run() { return new RemoteSetupThread(rbcFinal, contextFinal); }});
						// Chain a new setup behind at most one live setup on an equal connection
						// that has no waiter yet, so setups on the same connection run in order
						// rather than at the same time. The new thread is started only after it is
						// linked.
						for (int i = 0; i < m_setupThreads.size(); i++) {
							RemoteSetupThread t = (RemoteSetupThread)m_setupThreads.elementAt(i);
							if (t.isAlive())
								if (t.getContext().equals(context))
									if (!t.hasSetupWaiter()) {
										setup.setSetupToWaitOn(t);
										t.setSetupWaiter(setup);
										break;
									}
						}
						setup.start();
						m_setupThreads.addElement(setup);
					} 
					else 
					{
						rbc._RemoteObject_setup(context);
					}
				}
			}
			//manage connections: do not recreate connection if one already exists
			if (context != null) {
				// Track all connections we have been using
				boolean found = false;
				// Connections are matched by hashCode here, while removeConnection and connect use
				// contains(), which relies on equals.
				int i = 0;
				for (;!found && i < m_ctxtv.size(); i++) {
					found = context.hashCode()==m_ctxtv.elementAt(i).hashCode();
				}
				if (!found)
					m_ctxtv.addElement(context);
			}
			//thread and client stuff done. just add new object to context 
			if (context!=null && o!=null)
				context.addObject(o);
			if (o instanceof RemoteBaseClient) {
				RemoteBaseClient rbc = (RemoteBaseClient)o;
				rbc._RemoteObject_setupDualImplementation();
			} 
			else if (o instanceof LocalModelInterface){
				((LocalModelInterface)o)._setRemoteHandle(o);
			}

			// Design-time values from dt are applied only after the proxy is set up and registered
			// with its context, and only after _RemoteObject_preSet has run on remote proxies.
			if (dt != null) {
				if (o instanceof RemoteBaseClient) {
					RemoteBaseClient rbc = (RemoteBaseClient)o;
					rbc._RemoteObject_preSet();
				}
				setDesignTimeAttributes(dt, o);			
			}


			// The delegate is initialized before the object itself.
			if (o instanceof DelegationModelInterface) {
				DelegationModelInterface dmi = (DelegationModelInterface)o;
				Object del = null;
				if (o instanceof RemoteBaseClient) {
					Class delClass = dmi._getDelegateClass();
					if (delClass != null)
						del = ((RemoteBaseClient)o)._getDelegate(delClass);
				}
				if (del != null && del instanceof ComponentInterface) {
					((ComponentInterface)del).initialize();
				}				
			}
			if (o instanceof ComponentInterface) {
				((ComponentInterface)o).initialize();
			}
	} catch (InterruptedException e) {

	} catch (Exception e) {
		// This message names the fallback proxy name, which may be null. It uses the context that
		// was defaulted above.
		_p(mn + ":cannot create Proxy=" + fullName2 + " with implementation on server "+context.getHost());
		throw e;
	}
	return o;
}

	private void _p(String s) {

		if (m_debug)
			System.out.println(this.getClass().getName()+"::"+s);
	
	}

	/**
	 * Contexts are removed before they are stopped, and the lists are walked backwards so removal
	 * does not skip entries. Live setup threads are only dropped from the list, not stopped. Any
	 * failure is printed, and the entries not yet processed remain in the lists.
	 */
	public void stop() {

		try {
			for (int i = m_ctxtv.size()-1; i >= 0; i--) {
					Connection ctxt = (Connection)m_ctxtv.elementAt(i);
					m_ctxtv.removeElementAt(i);
					ctxt.stop();
			}

			for (int i = m_setupThreads.size()-1; i >= 0 ; i--){
					RemoteSetupThread setup = (RemoteSetupThread)m_setupThreads.elementAt(i);
					m_setupThreads.removeElementAt(i);
					if (setup.isAlive()){
					}
			}

			if (m_jdbcConnection != null) {
				java.sql.Connection jdbc = m_jdbcConnection;
				m_jdbcConnection = null;
				jdbc.close();
			}
		
		} catch (Exception e) {
			e.printStackTrace(); // or some other type of logging that won't throw an exception
		}
	}

	protected void finalize() throws Throwable
	{
		super.finalize();
	}

	/*
	 * wait for all setup threads to complete
	 */
	public void waitForAll() {

		while (anySetupThreadsAlive()) {
			try {
				Thread.sleep(5);
			} catch (Exception ex) {
				break;
			}
		}

	}
	/**
	 * Polls every 5 ms until no setup thread is alive. It returns false when the ms budget is used
	 * up; a budget of zero or less returns true only if nothing is running at the time of the
	 * call.
	 */
	public boolean waitForAll(int ms){
		int sleepMS=5;
		if (!anySetupThreadsAlive())
		{
			return(true);
		}
		while(ms > 0)
		{
			if (!anySetupThreadsAlive())
			{
				return(true);
			}
			try
			{
				Thread.sleep(sleepMS);
			}catch(Exception ex)
			{
			}
			ms -= sleepMS;
		}
		//We've timed out
		return(false);
	}
	/*
	 * return an optional progress message with which to update the splash screen
	 */
	public String getStatusMessage(){

		String msg = null;
		//Report status only for Setup threads that are working currently
		for (int i = 0; i < m_setupThreads.size(); i++) {
			RemoteSetupThread t = (RemoteSetupThread)m_setupThreads.elementAt(i);
			if (t.isAlive()){
				RemoteBaseClient client = t.getClient();
				if ( ! client._RemoteObject_isSetupStatusRead() ) {
					return client._RemoteObject_getSetupStatus();
				}
			}
		} //for
		//No new status update. Return an old one...
		for (int i = 0; i < m_setupThreads.size(); i++) {
			RemoteSetupThread t = (RemoteSetupThread)m_setupThreads.elementAt(i);
			if (t.isAlive()){
				RemoteBaseClient client = t.getClient();
				msg = client._RemoteObject_getSetupStatus();
				if (msg != null)
				 	return msg;
			}
		}
		//No status updates to report
		return null;

	}

	protected boolean anySetupThreadsAlive() {

		for (int i = 0; i < m_setupThreads.size(); i++) {
			RemoteSetupThread t = (RemoteSetupThread)m_setupThreads.elementAt(i);
			if (t.isAlive())
				return true;
		}
		return false;

	}


	/**
	 * Deserializing this class always fails.
	 */
	private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException {
		throw new RuntimeException (this.getClass().getName() + " should not be serialized");
	}

	/**
	 * Returns true when the created object is not a RocfRemoteObject. Any failure, including
	 * creation, gives false.
	 */
	public boolean ping(String className,Connection context)
	{
		boolean isThere=false;
		try
		{
			Object o = getInstance(className,context);
			if (o instanceof RocfRemoteObject )
			{
				isThere = ((RocfRemoteObject)o)._RemoteObject_ping();
			}
			else
				isThere = true;
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return(isThere);
	}

	public boolean ping(Class classType,Connection context)
	{
		return(ping(classType.getName(),context));
	}

	public boolean ping(Object objectType,Connection context)
	{
		Class c = objectType.getClass();
		if (c != null)
		{
			return(ping(c,context));
		}
		return(false);
	}

	/**
	 * Only J2 connections are actually probed. A local non-RMI connection counts as reachable, and
	 * every other case returns false. The probe object is always stopped afterwards.
	 */
	public boolean ping(Connection context)
	{
		boolean rc = false;
		Object o=null;
		try
		{
			if ( context.isJ2() )
				o = forName("com.ralnoro.rmi.J2Object").newInstance();
			else if (!context.isRMI() && context.isLocal())
				rc = true;
			if (o!=null)
			{
				if (o instanceof RemoteBaseClient )
				{
					RemoteBaseClient rbc = (RemoteBaseClient)o;
					rbc._RemoteObject_setClassFactory(this);
					rbc._RemoteObject_setup(context);
				}	
				if (o instanceof RocfRemoteObject )
				{
					rc = ((RocfRemoteObject)o)._RemoteObject_ping();
				}
			}
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}finally
		{
			if ((o!=null)&&(o instanceof RemoteBaseClient ))
				((RemoteBaseClient)o).stop();
		}
		return(rc);
	}

	public void removeConnection(Connection context) {
		if (context != null && m_ctxtv.contains(context))
			m_ctxtv.removeElement(context);
	}

	/**
	 * The context is registered before the null check on _isJDBC, so a null context fails there. A
	 * JDBC connection stores its connection in m_jdbcConnection and returns a placeholder object.
	 */
	public Object connect(Connection context) throws Exception {

		Object o = null;
		if (context != null && !m_ctxtv.contains(context)) {
			// Track all connection we have been using
			m_ctxtv.addElement(context);
		}

		boolean designtime = isDesignTime();
		if (context._isJDBC() == true) {
			connectJDBC(context);
			return new Object();
		}
		else
		{
			boolean funnel = context.isFunnel() && !designtime;
			if ( designtime || context.isLocal() )
				o = new Object();
			else 
			{
				if ( funnel || context.isRMI()){
					context.setClassFactory(this);
					o = context._getFunnelOrb();
				}
				else if ( context.isJ2() )
					o = forName("com.ralnoro.rmi.J2Object").newInstance();
				else if ( context.isIOM() || context.isGMS() || context.isOLAP())
					o = forName("com.ralnoro.rmi.IOMObject").newInstance();
				else 
					throw new Exception("Unknown Connection type");
			}

				
			if (o!=null)
			{
				context.setClassFactory(this);
				if (o instanceof RemoteBaseClient ) {
					RemoteBaseClient rbc = (RemoteBaseClient)o;
					try {
						rbc._RemoteObject_setClassFactory(this);
						rbc._RemoteObject_setup(context);
					} catch (InterruptedException e) {
					} catch (Exception e) { 
					if (context.isTraceProxyClient() || context.isLogTrap())
						ConnectionPropertyUtil.printConnection(context);
							throw e;
					}
				}	
			}
		}
		connectObject = o;
		String debugPort;
		// The property read may be denied under a security manager; in that case it is treated as
		// absent.
		try {
			debugPort = System.getProperty("remoteDebugPort");
		} catch (java.lang.SecurityException se) {
			debugPort = null;
		}
		if (context.getsclvmdi_c() == null &&
			debugPort != null) {
			SCLVMDI_C sclvmdi_c = null;
			System.out.println("ROCF:  debugPort = " + debugPort);
			sclvmdi_c = new SCLVMDI_C(debugPort, context, this);	
			sclvmdi_c.initialize();
			context.setsclvmdi_c(sclvmdi_c);
		}
		return o;

	}

	private void connectJDBC(Connection context) throws Exception {
		forName(context.getJdbcDriver()).newInstance();
		java.sql.Connection previous = m_jdbcConnection;
		m_jdbcConnection = DriverManager.getConnection(context.getJdbcDriverURL(),context.getUsername(),context.getPassword());
		if (previous != null)
			previous.close();
	}

	/**
	 * Loads classes through the owner's loader, then the global object's loader, then RocfClass.
	 * When failures are being kept, a name that failed once fails immediately until reset() is
	 * called.
	 */
	protected Class forName(String name) throws ClassNotFoundException {
		if (maintainFailures && failed.contains(name))
			throw new ClassNotFoundException (name);
			
		Object contextObject = GlobalInfoTable.getObject();
		Class c = null;
		try {
			if (m_owner!=null && m_owner.getClass().getClassLoader()!=null)
				c = m_owner.getClass().getClassLoader().loadClass(name);
			else if (contextObject!=null && contextObject.getClass().getClassLoader()!=null)
				c = contextObject.getClass().getClassLoader().loadClass(name);
			else
				c = RocfClass.forName(name);
			return c;
		} catch (ClassNotFoundException e) {
			if (maintainFailures)
				failed.addElement(name);
			throw e;
		}
	}

	public void reset() {
		failed.removeAllElements();
	}

	public void setSuppressStatusDisplay(boolean b) {
		b_SuppressStatusDisplay = b;		
	}

	public boolean getSuppressStatusDisplay() {
		return b_SuppressStatusDisplay;		
	}

	public void setStatus(String s) {
		m_status = s;
		if (!b_SuppressStatusDisplay) {
			Applet applet = (Applet)GlobalInfoTable.getObject();
			if (applet != null)
				applet.showStatus(m_status);
		}
		
	}

	public String getStatus() {
		return m_status;		
	}

	//design time

	static Object designTimeRocf = null;

	/**
	 * Design time turns off failure caching, so classes that were added later can still be found.
	 */
	protected void setDesignTime(boolean value) {
		m_designTimeSet = true;
		m_designTime = value;
		setMaintainFailures(false);
		}


	public boolean isDesignTime() {
	if (m_designTimeSet)
			return m_designTime;
		else 
			return super.isDesignTime();
	}
	
	protected void setMaintainFailures(boolean value) {
		maintainFailures = value;
	}

	public boolean isMaintainFailures() {
		return maintainFailures;
	}

	/**
	 * Shared design-time factory; it is created lazily and is not synchronized. The
	 * single-argument form unregisters the temporary connection it made.
	 */
	public static Object newDesignTimeInstance(String className) throws Exception {
		Connection c = new Connection();
		c.setAccessMethod(Connection.ACCESS_METHOD_REMOTEDESIGNTIME);
		Object o;
		o = newDesignTimeInstance(className, c);
		((Rocf)designTimeRocf).removeConnection(c);
		return o;
	}
	
	public static Object newDesignTimeInstance(String className, Connection context) throws Exception {
		if (designTimeRocf == null) {
			designTimeRocf = new Rocf();
			((Rocf)designTimeRocf).setDesignTime(true);
		}
		Object o = ((Rocf)designTimeRocf).newInstance(className, context);
		return o;
	}
}
