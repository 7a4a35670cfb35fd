package com.ralnoro.solutions.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;

/**
 * A Factory for EJBs.
 * <p/>
 * This Singleton is a utility for looking up EJB homes and creating
 * EJBs only when they are needed.
 * <p/>
 * We use the EJBHomeFactory to deal with JNDI naming and lookups.
 * <p/>
 * The local JNDI naming is based on the Home interface name.
 * We convert this to:
 * For Local Lookups: java:comp/env/ejb/sas/solutions/[namespace/]xxxx
 * <p/>
 * where xxxx is the Home interface name with "Home" stripped off.
 * For example java:comp/env/ejb/sas/solutions/RequestManager.
 * <p/>
 * Remote lookups use the JNDI name found in a static JNDI_NAME field
 * on the Home interface.
 */
public class EJBFactory {

    /**
     * Created eagerly at class load, so getInstance never returns null and needs no locking.
     */
    private static EJBFactory instance = new EJBFactory();

    private static final String HOME = "Home"; // suffix denoting the name of the EJBHome.

    private static final String JNDI_NAME = "JNDI_NAME"; // field holding the JNDI name for remote lookups.

    private static final String DOT = ".";

    private static final String BLANK = "";

    private static final String SLASH = "/";

    private static final String REF = "java:comp/env/ejb/sas/solutions/"; // prefix for a local reference.


    /**
     * Singleton factory implementation.
     * Here to prevent instantiation.
     */
    private EJBFactory() {
        super();
    }

    /**
     * Get the Singleton.
     *
     * @return factory
     */
    public static EJBFactory getInstance() {
        return instance;
    }

    /**
     * Return a Local EJBHome Reference.
     * <p/>
     * The local reference is derived from the name of the passed in class.
     * <p/>
     * This method is a convenience method
     *
     * @param homeClass - class of the local home you wish to look up.
     * @return EJBLocalHome
     * @throws EJBFactoryException if the lookup fails
     */
    public Object getLocalEJB(Class homeClass) throws EJBFactoryException {
        return getLocalEJB(homeClass, null);
    }


    /**
     * Return an EJBHome reference for local environments.
     * <p/>
     * The local reference is derived from the name of the passed in class
     * and the namespace.
     *
     * @param homeClass - class of the local home you wish to look up.
     * @param namespace - the namespace.
     * @return EJBLocalHome
     * @throws EJBFactoryException if the lookup fails
     */
    public Object getLocalEJB(Class homeClass, String namespace)
            throws EJBFactoryException {
        String localReference = null;
        try {
            // Throws an unchecked RuntimeException, not EJBFactoryException, when the class name
            // has no "Home" in it.
            localReference = getLocalReference(homeClass, namespace);
            return EJBHomeFactory.getFactory().lookUpLocalHome(homeClass, localReference);
        } catch (HomeFactoryException e) {
            // localReference is still null here only if getLocalReference itself failed before the
            // lookup began.
            throw new EJBFactoryException("Failed to get " + localReference, e);
        }
    }


    /**
     * Create a local EJB from the Home interface passed in.
     * <p/>
     * The local reference is derived from the name of the passed in class.
     * <p/>
     * This method is a convenience method.
     * This does not work remotely.
     *
     * @param homeClass - the local home class
     * @return EJBLocalObject
     * @throws EJBFactoryException if the create fails
     */
    public EJBLocalObject createLocalEJB(Class homeClass)
            throws EJBFactoryException {
        return createLocalEJB(homeClass, null);
    }


    /**
     * Create a local EJB for local environments.
     * <p/>
     * The local reference is derived from the name of the passed in class
     * and the namespace.
     * <p/>
     * This does not work remotely.
     *
     * @param homeClass - the local home class
     * @param namespace - the namespace.
     * @return EJBLocalObject
     * @throws EJBFactoryException if the create fails
     */
    public EJBLocalObject createLocalEJB(Class homeClass, String namespace)
            throws EJBFactoryException {
        // Unlike getLocalEJB, a name without "Home" escapes this method as a RuntimeException
        // rather than an EJBFactoryException.
        String jndiName = getLocalReference(homeClass, namespace);
        return _createLocalEJB(homeClass, jndiName);
    }


    /**
     * Create a remote EJB from the Home interface passed in.
     * <p/>
     * Using the reflection API, we find the jndi name in a static
     * variable on the passed in class.
     * <p/>
     * Then we do the lookup using the jndi string.
     * <p/>
     * This method is a convenience method
     *
     * @param homeClass - the remote home class
     * @return EJBObject
     * @throws EJBFactoryException create fails
     */
    public EJBObject createRemoteEJB(Class homeClass) throws EJBFactoryException {
        try {
            // The field must be declared on homeClass itself, since getDeclaredField ignores
            // inherited and interface fields, and it must be static because get(null) is used.
            String jndiName = (String) homeClass.getDeclaredField(JNDI_NAME).get(null);
            // The home class's fully qualified name doubles as the EJBHomeFactory namespace, so
            // each remote home class gets its own factory and context.
            return createRemoteEJB(homeClass,
                    jndiName,
                    homeClass.getName());
        } catch (NoSuchFieldException e) {
            throw (EJBFactoryException) new EJBFactoryException().initCause(e);
        } catch (IllegalAccessException e) {
            throw (EJBFactoryException) new EJBFactoryException().initCause(e);
        }
    }

    /**
     * Create a remote EJB using the given JNDI name.
     *
     * @param homeClass - the remote home class
     * @param jndiName  - name of JNDI name lookup for the EJB.
     * @param env       - namespace of the EJBHomeFactory to use
     * @return EJBObject
     * @throws EJBFactoryException create fails
     */
    public EJBObject createRemoteEJB(Class homeClass,
                                     String jndiName,
                                     String env)
            throws EJBFactoryException {
        try {
            // The home is cached per factory by homeClass, so a later call with the same class but
            // a different jndiName still returns the first home found.
            EJBHome home = EJBHomeFactory.getFactory(env).lookUpHome(homeClass,
                    jndiName);

            return createRemoteEJB(home);
        } catch (HomeFactoryException e) {
            throw new EJBFactoryException("Failed to get " + jndiName, e);
        }
    }

    /**
     * Check the namespace so it can be used as a path prefix.
     *
     * @param namespace - the name string
     */
    private String checkNamespace(String namespace) {
        // Turns null into an empty prefix and makes sure a non-empty one ends in a slash; for
        // example "billing" becomes "billing/" and "billing/" stays the same.
        if (namespace == null) {
            namespace = BLANK;
        }
        if (namespace.length() > 0) {
            namespace += (namespace.endsWith(SLASH) ? BLANK : SLASH);
        }
        return namespace;
    }


    /**
     * Create a local EJB using a local jndi lookup.
     *
     * @param homeClass - the local home class
     * @param jndiName  - local name for a local jndi lookup.
     * @return the created EJBLocalObject
     * @throws EJBFactoryException Loading or create exceptions
     */
    protected EJBLocalObject _createLocalEJB(Class homeClass, String jndiName)
            throws EJBFactoryException {
        try {
            EJBLocalHome home =
                    EJBHomeFactory.getFactory().lookUpLocalHome(homeClass, jndiName);

            return createLocalEJB(home);
        } catch (HomeFactoryException e) {
            throw new EJBFactoryException("Failed to get " + jndiName, e);
        }
    }

    public EJBObject createRemoteEJB(EJBHome home) throws EJBFactoryException {
        // The cast fails with ClassCastException if the home's create() returns something other
        // than an EJBObject.
        return (EJBObject) createEJB(home);
    }

    public EJBLocalObject createLocalEJB(EJBLocalHome home) throws EJBFactoryException {
        return (EJBLocalObject) createEJB(home);
    }

    // Calls the no-argument create() method of the home via reflection.
    private Object createEJB(Object home)
            throws EJBFactoryException {
        try {
            Class cls = home.getClass();
            Method method = null;
            try {
                // Only a public no-argument create() is found; homes whose create methods all take
                // arguments fail here.
                method = cls.getMethod("create", null);
            } catch (NoSuchMethodException e) {
                throw new EJBFactoryException(e);
            } catch (SecurityException e) {
                throw new EJBFactoryException(e);
            }
            try {
                return method.invoke(home, null);
            } catch (IllegalAccessException e) {
                throw new EJBFactoryException(e);
            } catch (IllegalArgumentException e) {
                throw new EJBFactoryException(e);
            } catch (InvocationTargetException e) {
                throw new EJBFactoryException(e);
            }
        } catch (Exception e) {
            throw new EJBFactoryException(e);
        }
    }


    /**
     * Derives the local reference from the class name; for example com.x.RequestManagerHome with
     * namespace "ops" gives java:comp/env/ejb/sas/solutions/ops/RequestManager.
     */
    private String getLocalReference(Class homeClass, String namespace) {
        namespace = checkNamespace(namespace);
        String caname = homeClass.getName();
        // Drops the package part; a class in the default package has no dot, so lastIndexOf gives
        // -1 and the whole name is kept.
        caname = caname.substring(caname.lastIndexOf(DOT) + 1);
        int location = caname.indexOf(DOT);
        if (location != -1) // look for a . and move the name over
        {
            caname = caname.substring(location + 1);
        }
        // lastIndexOf cuts at the last "Home" anywhere in the name, not only at a suffix; for
        // example "HomeLoanHomeX" becomes "HomeLoan".
        int nameLocation = caname.lastIndexOf(HOME);
        String localReference = null;
        if (nameLocation != -1) // look for the Home
        {
            caname = caname.substring(0, nameLocation);
            localReference = REF + namespace + caname;
        } else {                  // not a Home interface
            throw new RuntimeException("Code error: Unknown interface: " + homeClass.getName());
        }
        return localReference;
    }
}
