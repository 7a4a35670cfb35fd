/*
 * Implements a CORBA ORB whose stringified references are URIs with the INTERNAL protocol, each
 * naming a Java servant class. string_to_object parses the string into a SASURI. uri_to_object
 * then loads the class, builds a DynamicImplementation servant through a static factory or a
 * constructor, and activates it as a transient object on a root POA that is created on first need.
 * TypeCode and context requests go to the process-wide singleton ORB. When that singleton is
 * itself an ORBBase, TypeCodeImpl builds them locally or NO_IMPLEMENT is thrown. Registered
 * resources are held weakly and shut down together by shutdown, and deferred or multiple-request
 * operations are not supported.
 */
package com.ralnoro.iom.orb;

import com.ralnoro.iom.WorkspaceConstants;

import java.applet.Applet;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import org.omg.CORBA.Any;
import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.Environment;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.INV_OBJREF;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.Request;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.UserException;
import org.omg.CORBA.WrongTransaction;
import org.omg.CORBA.portable.OutputStream;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.POAPackage.InvalidPolicy;

public class ORBBase extends org.omg.CORBA_2_3.ORB {

    /**
     * Name under which the root POA is listed and resolved; resolve_initial_references also
     * accepts the spelling "rootPOA" and maps it to this one.
     */
    protected static final String  rootPOAName    = "RootPOA";

    /**
     * Registry of resources from trackResource, used as a set because every value is null; weak
     * keys let a resource drop out once nothing else references it, and all access locks on the
     * map itself.
     */
    private Map                    _tracker       = new WeakHashMap();
    /**
     * Created in the same step as the root POA, so it stays null until resolve_initial_references
     * first yields the root POA.
     */
    private Set                    _invokingThreadSet;
    /**
     * One-element list built on the first call to list_initial_services; the same array instance
     * is returned on every later call.
     */
    private String[]               _initialServices;
    /**
     * Created at most once, under the instance lock, in resolve_initial_references.
     */
    private POAImpl                _rootPOA;
    /**
     * Class objects looked up by name through classForName on first use and reused afterwards.
     */
    static Class                   connectionContextInterfaceClass;
    static Class                   dynamicImplementationClass;

    protected ORBBase() {
        super();
    }

    /**
     * Called with the initialisation arguments and properties; this class ignores both.
     */
    protected void set_parameters(final String[] args, final Properties props) {
    }

    /**
     * Applet variant, which likewise ignores its inputs.
     */
    protected void set_parameters(final Applet app, final Properties props) {
    }

    @Override
    public synchronized String[] list_initial_services() {
        if (_initialServices == null) {
            _initialServices = new String[1];
            _initialServices[0] = rootPOAName;
        }
        return _initialServices;
    }

    @Override
    public org.omg.CORBA.Object resolve_initial_references(String name)
            throws InvalidName {
        // Maps the alternative capitalisation so that "rootPOA" and "RootPOA" reach the same POA;
        // any other name must match exactly.
        if ("rootPOA".equals(name)) {
            name = rootPOAName;
        }
        if (rootPOAName.equals(name)) {
        	// The lock ensures creation happens once even with concurrent callers. The thread set
        	// is made in the same step, and the new POA gets a DelegateLocal bound to this ORB as
        	// its delegate.
        	synchronized (this) {
        		if (_rootPOA == null) {
        			try {
        				_invokingThreadSet = new HashSet();
        				_rootPOA = new POAImpl(this, rootPOAName, null);
        				DelegateLocal poaDelegate = new DelegateLocal(this);
        				_rootPOA._set_delegate(poaDelegate);
        			} catch (InvalidPolicy ip) {
        				INTERNAL internal = new INTERNAL();
        				internal.initCause(ip);
        				throw internal;
        			}
        		}
        		return _rootPOA;
        	}
        }
        // Any other name, including null, fails here.
        throw new InvalidName(name);
    }

    @Override
    public String object_to_string(final org.omg.CORBA.Object obj) {
        // object_to_uri throws NO_IMPLEMENT in this class, so stringifying succeeds only where a
        // subclass overrides it.
        final SASURI uri = object_to_uri(obj);
        final String sor = uri.toString();
        return sor;
    }

    @Override
    public org.omg.CORBA.Object string_to_object(final String sor) {
        SASURI uri = null;
        try {
            // A malformed string becomes INV_OBJREF with the URISyntaxException as its cause.
            uri = new SASURI(sor);
        } catch (final URISyntaxException use) {
            final INV_OBJREF inv_objref = new INV_OBJREF();
            inv_objref.initCause(use);
            throw inv_objref;
        }
        final Map options = uri.getAttributes();
        // If the attribute is present it must be an Integer, or the cast throws
        // ClassCastException; only its presence is used, never its value.
        final Integer debugLevelI = (Integer) options.get("debuglevel");
        LoggerFactory loggerFactory = null;
        if (debugLevelI == null) {
            loggerFactory = new LoggerFactory();
        } else {
            // With a debuglevel attribute, this factory returns null for every logger name;
            // without one, a plain LoggerFactory is used.
            loggerFactory = new LoggerFactory() {

                @Override
                public Logger getLogger(final String loggerName) {
                    return null;
                }
            };
        }
        final org.omg.CORBA.Object obj = this.uri_to_object(uri, loggerFactory);
        return obj;
    }

    @Override
    public NVList create_list(final int size) {
        return new NVListImpl(this, size);
    }

    @Override
    public NamedValue create_named_value(final String s, final Any any,
            final int flags) {
        return new NamedValueImpl(s, any, flags);
    }

    @Override
    public ExceptionList create_exception_list() {
        return new ExceptionListImpl();
    }

    @Override
    public ContextList create_context_list() {
        // Context lists come only from a different singleton ORB; when the singleton is an ORBBase
        // there is nothing to delegate to, so NO_IMPLEMENT is thrown.
        final org.omg.CORBA.ORB orb = getSingletonORB();
        if (orb instanceof ORBBase) {
            throw new NO_IMPLEMENT();
        }
        return orb.create_context_list();
    }

    @Override
    public Context get_default_context() {
        // Same rule as create_context_list: delegate to a non-ORBBase singleton, or else throw
        // NO_IMPLEMENT.
        final org.omg.CORBA.ORB orb = getSingletonORB();
        if (orb instanceof ORBBase) {
            throw new NO_IMPLEMENT();
        }
        return orb.get_default_context();
    }

    @Override
    public Environment create_environment() {
        return new EnvironmentImpl();
    }

    @Override
    public OutputStream create_output_stream() {
        return new OutputStreamImpl(this);
    }

    @Override
    public void send_multiple_requests_oneway(final Request[] requests) {
        // Batched, deferred and polled requests are not supported; all four of these operations
        // throw NO_IMPLEMENT.
        throw new NO_IMPLEMENT();
    }

    @Override
    public void send_multiple_requests_deferred(final Request[] requests) {
        throw new NO_IMPLEMENT();
    }

    @Override
    public boolean poll_next_response() {
        throw new NO_IMPLEMENT();
    }

    @Override
    public Request get_next_response() throws WrongTransaction {
        throw new NO_IMPLEMENT();
    }

    @Override
    public TypeCode get_primitive_tc(final TCKind tcKind) {
        final org.omg.CORBA.ORB orb = getSingletonORB();
        // Every TypeCode factory below follows this rule: build locally with TypeCodeImpl when the
        // singleton is an ORBBase, and otherwise let the singleton create it. Each call goes
        // through the synchronized getSingletonORB.
        if (orb instanceof ORBBase) {
            return TypeCodeImpl.getPrimitiveTypeCode(tcKind);
        }
        return orb.get_primitive_tc(tcKind);
    }

    @Override
    public TypeCode create_struct_tc(final String id, final String name,
            final StructMember[] members) {
        final org.omg.CORBA.ORB orb = getSingletonORB();
        if (orb instanceof ORBBase) {
            // Struct and exception TypeCodes share one TypeCodeImpl constructor and differ only in
            // the kind passed: _tk_struct here, _tk_except below.
            return new TypeCodeImpl(TCKind._tk_struct, id, name, members);
        }
        return orb.create_struct_tc(id, name, members);
    }

    @Override
    public TypeCode create_union_tc(final String id, final String name,
            final TypeCode discriminator_type, final UnionMember[] members) {
        final org.omg.CORBA.ORB orb = getSingletonORB();
        if (orb instanceof ORBBase) {
            return new TypeCodeImpl(id, name, discriminator_type, members);
        }
        return orb.create_union_tc(id, name, discriminator_type, members);
    }

    @Override
    public TypeCode create_enum_tc(final String id, final String name,
            final String[] members) {
        final org.omg.CORBA.ORB orb = getSingletonORB();
        if (orb instanceof ORBBase) {
            return new TypeCodeImpl(id, name, members);
        }
        return orb.create_enum_tc(id, name, members);
    }

    @Override
    public TypeCode create_alias_tc(final String id, final String name,
            final TypeCode original_type) {
        final org.omg.CORBA.ORB orb = getSingletonORB();
        if (orb instanceof ORBBase) {
            return new TypeCodeImpl(id, name, original_type);
        }
        return orb.create_alias_tc(id, name, original_type);
    }

    @Override
    public TypeCode create_exception_tc(final String id, final String name,
            final StructMember[] members) {
        final org.omg.CORBA.ORB orb = getSingletonORB();
        if (orb instanceof ORBBase) {
            return new TypeCodeImpl(TCKind._tk_except, id, name, members);
        }
        return orb.create_exception_tc(id, name, members);
    }

    @Override
    public TypeCode create_interface_tc(final String id, final String name) {
        final org.omg.CORBA.ORB orb = getSingletonORB();
        if (orb instanceof ORBBase) {
            return new TypeCodeImpl(id, name);
        }
        return orb.create_interface_tc(id, name);
    }

    @Override
    public TypeCode create_string_tc(final int bound) {
        final org.omg.CORBA.ORB orb = getSingletonORB();
        if (orb instanceof ORBBase) {
            return new TypeCodeImpl(TCKind._tk_string, bound);
        }
        return orb.create_string_tc(bound);
    }

    @Override
    public TypeCode create_wstring_tc(final int bound) {
        final org.omg.CORBA.ORB orb = getSingletonORB();
        if (orb instanceof ORBBase) {
            return new TypeCodeImpl(TCKind._tk_wstring, bound);
        }
        return orb.create_wstring_tc(bound);
    }

    @Override
    public TypeCode create_sequence_tc(final int bound,
            final TypeCode element_type) {
        final org.omg.CORBA.ORB orb = getSingletonORB();
        if (orb instanceof ORBBase) {
            return new TypeCodeImpl(TCKind._tk_sequence, bound, element_type);
        }
        return orb.create_sequence_tc(bound, element_type);
    }

    @Override
    public TypeCode create_recursive_sequence_tc(final int bound,
            final int offset) {
        final org.omg.CORBA.ORB orb = getSingletonORB();
        if (orb instanceof ORBBase) {
            // Recursive sequences are available only by delegating to a singleton that is not an
            // ORBBase.
            throw new NO_IMPLEMENT();
        }
        return orb.create_recursive_sequence_tc(bound, offset);
    }

    @Override
    public TypeCode create_array_tc(final int length,
            final TypeCode element_type) {
        final org.omg.CORBA.ORB orb = getSingletonORB();
        if (orb instanceof ORBBase) {
            return new TypeCodeImpl(TCKind._tk_array, length, element_type);
        }
        return orb.create_array_tc(length, element_type);
    }

    @Override
    public Any create_any() {
        return new AnyImpl(this);
    }

    @Override
    public void shutdown(final boolean waitForCompletion) {
        // Iterates over a copy of the keys. The lock is reentrant, so a resource whose shutdown
        // calls untrackResource on this thread would otherwise change the map during iteration.
        // Clearing afterwards makes a second call do nothing unless new resources were tracked.
        // waitForCompletion is only passed through, and the root POA is not touched.
        synchronized (_tracker) {
            if (!_tracker.isEmpty()) {
                final Set trSet = _tracker.keySet();
                final Set trSetCopy = new HashSet(trSet);
                final Iterator trItr = trSetCopy.iterator();
                while(trItr.hasNext()) {
                    final TrackedResourceInterface tr = (TrackedResourceInterface)trItr.next();
                    tr.shutdown(waitForCompletion);
                }
                _tracker.clear();
            }
        }
    }

    /**
     * Goes through resolve_initial_references, so the first call creates the root POA; the
     * narrowed result is cast to POAImpl, and a UserException becomes INTERNAL.
     */
    public POAImpl getRootPOA() {
        POAImpl rPOA = null;
        try {
            org.omg.CORBA.Object obj = null;
            obj = resolve_initial_references(rootPOAName);
            rPOA = (POAImpl)POAHelper.narrow(obj);
            return rPOA;
        } catch (final UserException ue) {
            final INTERNAL internal = new INTERNAL();
            internal.initCause(ue);
            throw internal;
        }
    }

    /**
     * A null URI yields null. Otherwise the preferred route is a public static
     * createServant(ConnectionContextInterface) returning a DynamicImplementation, then a public
     * constructor taking that interface, then a public no-argument constructor. A wrong protocol,
     * a missing or unloadable class, or no usable way to build a servant yields INV_OBJREF.
     */
    public org.omg.CORBA.Object uri_to_object(final SASURI uri,
            final LoggerFactory loggerFactory) {
        if (uri == null) {
            return null;
        }
        final String protocol = uri.getProtocol();
        if (!"INTERNAL".equals(protocol)) {
            throw new INV_OBJREF();
        }
        final String clazzName = uri.getClassName();
        if (clazzName == null) {
            throw new INV_OBJREF();
        }
        Class clazz = null;
        try {
            clazz = Class.forName(clazzName);
        } catch (final ClassNotFoundException cnfe) {
            final INV_OBJREF inv_objref = new INV_OBJREF();
            inv_objref.initCause(cnfe);
            throw inv_objref;
        }
        final LoggerFactory fLoggerFactory = loggerFactory;
        final Locale fLocale = uri.getLocale();
        // Context handed to the servant: it exposes the URI's locale, the logger factory the
        // caller chose and this ORB instance.
        final ConnectionContextInterface ctx = new ConnectionContextInterface() {

            @Override
            public Locale getLocale() {
                return fLocale;
            }

            @Override
            public LoggerFactory getLoggerFactory() {
                return fLoggerFactory;
            }

            @Override
            public ORBBase getORBBase() {
                return ORBBase.this;
            }
        };
        try {
            // getMethod also finds inherited public methods; the factory is used only if it is
            // static and its return type is a subtype of DynamicImplementation. A missing,
            // inaccessible or non-conforming factory is not an error, and control falls through to
            // the constructor path.
            final Class[] argt = new Class[] {connectionContextInterfaceClass == null ? (connectionContextInterfaceClass = classForName("com.ralnoro.iom.orb.ConnectionContextInterface")) : connectionContextInterfaceClass};
            final Method factory = clazz.getMethod("createServant", argt);
            final Class ret = factory.getReturnType();
            final int modifiers = factory.getModifiers();
            if ((dynamicImplementationClass == null ? (dynamicImplementationClass = classForName("org.omg.PortableServer.DynamicImplementation")) : dynamicImplementationClass).isAssignableFrom(ret) && Modifier.isStatic(modifiers)) {
                final Object[] argv = new Object[] {ctx};
                final DynamicImplementation servant = (DynamicImplementation)factory.invoke(null, argv);
                final org.omg.CORBA.Object obj = activateServant(servant);
                return obj;
            }
        } catch (final NoSuchMethodException nsme) {
        } catch (final SecurityException se) {
            // Muffle security exception.
        } catch (final IllegalAccessException iae) {
        } catch (final InvocationTargetException ite) {
            // An exception thrown inside the factory always propagates, so the constructor path is
            // never tried after a failing factory.
            handleInvocationTargetException(ite);
        }
        DynamicImplementation target = null;
        // Without a usable factory the class itself must extend DynamicImplementation; the cause
        // records the expected type name.
        if (!(dynamicImplementationClass == null ? (dynamicImplementationClass = classForName("org.omg.PortableServer.DynamicImplementation")) : dynamicImplementationClass).isAssignableFrom(clazz)) {
            final ClassCastException cause = new ClassCastException(
                    (dynamicImplementationClass == null ? (dynamicImplementationClass = classForName("org.omg.PortableServer.DynamicImplementation")) : dynamicImplementationClass).getName());
            final INV_OBJREF inv_objref = new INV_OBJREF();
            inv_objref.initCause(cause);
            throw inv_objref;
        }
        final Class[] argt = new Class[] {connectionContextInterfaceClass == null ? (connectionContextInterfaceClass = classForName("com.ralnoro.iom.orb.ConnectionContextInterface")) : connectionContextInterfaceClass};
        final Object[] argv = new Object[] {ctx};
        // The context-taking constructor is tried first. constructServant returns null not only
        // when that constructor is missing but also on instantiation or access failures; for
        // example, an abstract class ends in INV_OBJREF with the NoSuchMethodException cause.
        target = constructServant(clazz, argt, argv);
        if (target == null) {
        	// Null argument types and null arguments select the public no-argument constructor,
        	// because reflection treats null like an empty array here.
        	target = constructServant(clazz, null, null);
            if (target == null) {
                final NoSuchMethodException cause = new NoSuchMethodException(
                        "<init>()V");
                final INV_OBJREF inv_objref = new INV_OBJREF();
                inv_objref.initCause(cause);
                throw inv_objref;
            }
        }
        final org.omg.CORBA.Object obj = activateServant(target);
        return obj;
    }

    public SASURI object_to_uri(final org.omg.CORBA.Object obj) {
        throw new NO_IMPLEMENT();
    }

    /**
     * Tracking the same resource twice keeps a single entry, since the resource is a map key.
     */
    public void trackResource(final TrackedResourceInterface tr) {
        synchronized (_tracker) {
            _tracker.put(tr, null);
        }
    }

    /**
     * Removing a resource that is not tracked changes nothing.
     */
    public void untrackResource(final TrackedResourceInterface tr) {
        synchronized (_tracker) {
            _tracker.remove(tr);
        }
    }

    /**
     * With no arguments, ORB.init() returns the process-wide singleton ORB. Callers compare its
     * class against ORBBase to decide whether to delegate. Unless another singleton class is
     * configured, the program's own ORB is the singleton.
     */
    public static synchronized org.omg.CORBA.ORB getSingletonORB() {
        // Writes the JVM-wide system property only when it is absent, so a value set elsewhere
        // takes precedence over the default before ORB.init() picks the singleton.
        if (System.getProperty(WorkspaceConstants.ORBSINGLETONCLASSPROPERTY) == null) {
            System.setProperty(WorkspaceConstants.ORBSINGLETONCLASSPROPERTY, WorkspaceConstants.DEFAULTORBSINGLETONCLASS);
        }
        final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
        return orb;
    }

    /**
     * Null until the root POA has been resolved; the field itself is returned, so callers share
     * the live set.
     */
    protected Set getInvokingThreadSet() {
        return _invokingThreadSet;
    }

    /**
     * Every successful path of uri_to_object ends here; resolving the root POA creates it first if
     * needed.
     */
    private org.omg.CORBA.Object activateServant(final DynamicImplementation servant) {
        final POAImpl poa = getRootPOA();
        final org.omg.CORBA.Object obj = poa.activateTransientObject(servant);
        return obj;
    }

    /**
     * Returns null on a missing constructor or on security, instantiation or access failures,
     * which lets the caller try the next constructor. The cast would throw ClassCastException for
     * a non-DynamicImplementation class, which uri_to_object rules out beforehand.
     */
    private DynamicImplementation constructServant(final Class clazz,
            final Class[] argt, final Object[] argv) {
        try {
            final Constructor ctor = clazz.getConstructor(argt);
            final Object obj = ctor.newInstance(argv);
            return (DynamicImplementation)obj;
        } catch (final NoSuchMethodException nsme) {
            return null;
        } catch (final SecurityException se) {
            // Muffle security exception.
        } catch (final InstantiationException ie) {
        } catch (final IllegalAccessException iae) {
        } catch (final InvocationTargetException ite) {
            handleInvocationTargetException(ite);
        }
        return null;
    }

    /**
     * Never returns normally. A CORBA SystemException thrown by the reflected code is rethrown
     * unchanged; anything else, including checked exceptions and errors, is wrapped in UNKNOWN
     * with the original as its cause.
     */
    private void handleInvocationTargetException(
            final InvocationTargetException ite) {
        final Throwable t = ite.getTargetException();
        if (t instanceof SystemException) {
            throw (SystemException)t;
        }
        final UNKNOWN unknown = new UNKNOWN();
        unknown.initCause(t);
        throw unknown;
    }

    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so the cached class
     * lookups in uri_to_object need no extra handling.
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException cnfe) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
        }
    }
}
