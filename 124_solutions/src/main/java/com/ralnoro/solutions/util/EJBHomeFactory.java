package com.ralnoro.solutions.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

/**
 * Facility for looking up and creating EJBHomes.
 * Aside from the normal null namespace reference, we
 * maintain a different EJBHomeFactory for each namespace
 * because the provider might change, etc.
 * For example, you might use one factory for a local
 * provider...while another might be remote.
 */
public class EJBHomeFactory {
    /**
     * Map of existing factories.
     */
    private static Map factories = Collections.synchronizedMap(new HashMap());

    // private instance variables
    private Map ejbHomes = null;
    /**
     * Each factory holds its own InitialContext, made once in its constructor and reused for every
     * lookup.
     */
    private Context context;

    /**
     * Provider factory name to use to initialize our InitialContext
     */
    public static final String NAMING_FACTORY_INITIAL_KEY = "java.naming.factory.initial";

    /**
     * Property for the URL package prefixes.
     */
    public static final String NAMING_FACTORY_URL_PKGS_KEY = "java.naming.factory.url.pkgs";

    /**
     * Property for the naming provider URL.
     */
    public static final String NAMING_PROVIDER_URL_KEY = "java.naming.provider.url";

    /**
     * Used as the context factory whenever neither jndi.properties nor the JVM properties supply
     * one.
     */
    public static final String DEFAULT_NAMING_FACTORY_INITIAL = "weblogic.jndi.WLInitialContextFactory";

    public static final String DEFAULT_NAMING_FACTORY_URL_PKGS = "";

    public static final String DEFAULT_NAMING_PROVIDER_URL = "t3://localhost:7001";

    /**
     * Read as a relative file path from the working directory, not from the classpath.
     */
    private static String JNDI_PROPERTIES_FILE_NAME = "jndi.properties";

    /**
     * Resolves the class lazily through classForName; it has the same effect as
     * EJBHomeFactory.class.
     */
    protected static Logger log = Logger.getLogger(EJBHomeFactory.ejbHomeFactoryClass == null ? (EJBHomeFactory.ejbHomeFactoryClass = classForName("com.ralnoro.solutions.util.EJBHomeFactory")) : EJBHomeFactory.ejbHomeFactoryClass);

    static Class ejbHomeFactoryClass;

    /**
     * Build up our intial context via a jndi properties file.
     * If one is not found, use the JVM props and then the defaults.
     *
     * @throws NamingException if the Context cannot be obtained
     */
    private EJBHomeFactory()
            throws NamingException {
        this(null);
    }

    private EJBHomeFactory(String namespace)
            throws NamingException {
        Properties p = new Properties();
        // A null namespace falls back to the standard provider URL key, so the lookup for "the
        // namespace's URL" reads the plain provider URL.
        if (namespace == null) {
            namespace = NAMING_PROVIDER_URL_KEY;
        }
        try {
            // If the file opens, the JVM system properties are never read, even for keys the file
            // does not set. The stream is not closed here.
            p.load(new FileInputStream(JNDI_PROPERTIES_FILE_NAME));
            // use the provider URL stored under the namespace, if there is one
            if (p.get(namespace) != null) {
                p.put(NAMING_PROVIDER_URL_KEY, p.get(namespace));
            }
            if (log.isInfoEnabled()) {
                log.info("Provider=" + p.get(NAMING_PROVIDER_URL_KEY) + " from jndi.properties");
            }
        } catch (IOException i) {
            String initialFactory = System.getProperty(NAMING_FACTORY_INITIAL_KEY);
            String packages = System.getProperty(NAMING_FACTORY_URL_PKGS_KEY);
            // Without the file, a system property named after the namespace is tried first, and
            // then the standard provider URL property.
            String providerURL = System.getProperty(namespace);
            if (providerURL == null) {
                providerURL = System.getProperty(NAMING_PROVIDER_URL_KEY);
            }
            if (initialFactory != null) {
                p.put(NAMING_FACTORY_INITIAL_KEY, initialFactory);
            }
            if (packages != null) {
                p.put(NAMING_FACTORY_URL_PKGS_KEY, packages);
            }
            if (providerURL != null) {
                p.put(NAMING_PROVIDER_URL_KEY, providerURL);
                if (log.isInfoEnabled()) {
                    log.info("Provider=" + providerURL + " from JVM properties");
                }
            }
        }
        // The defaults fill only the keys that are still missing after the file or the JVM
        // properties.
        if (p.get(NAMING_FACTORY_INITIAL_KEY) == null) {
            p.put(NAMING_FACTORY_INITIAL_KEY, DEFAULT_NAMING_FACTORY_INITIAL);
            if (log.isDebugEnabled()) {
                log.debug("Factory Initial=" + DEFAULT_NAMING_FACTORY_INITIAL + " from default properties");
            }
        }
        if (p.get(NAMING_FACTORY_URL_PKGS_KEY) == null) {
            p.put(NAMING_FACTORY_URL_PKGS_KEY, DEFAULT_NAMING_FACTORY_URL_PKGS);
        }
        if (p.get(NAMING_PROVIDER_URL_KEY) == null) {
            p.put(NAMING_PROVIDER_URL_KEY, DEFAULT_NAMING_PROVIDER_URL);
            if (log.isInfoEnabled()) {
                log.info("Provider=" + DEFAULT_NAMING_PROVIDER_URL + " from default properties");
            }
        }
        // Build a context
        context = new InitialContext(p);
        ejbHomes = Collections.synchronizedMap(new HashMap());
    }

    /**
     * Construct a factory using passed in parameters.
     */
    private EJBHomeFactory(String factory,
                           String packages,
                           String provider)
            throws NamingException {
        Properties p = new Properties();
        if (factory == null) {
            factory = DEFAULT_NAMING_FACTORY_INITIAL;
        }
        if (packages == null) {
            packages = DEFAULT_NAMING_FACTORY_URL_PKGS;
        }
        p.put(NAMING_FACTORY_INITIAL_KEY, factory);
        p.put(NAMING_FACTORY_URL_PKGS_KEY, packages);
        if (provider != null) {
            p.put(NAMING_PROVIDER_URL_KEY, provider);
        }
        if (log.isInfoEnabled()) {
            log.info("Provider=" + provider + " from supplied properties");
        }
        // Build a context
        context = new InitialContext(p);
        ejbHomes = Collections.synchronizedMap(new HashMap());
    }

    /**
     * Factory.
     * @return factory
     * @throws HomeFactoryException if the creation of the Factory fails
     */
    public static EJBHomeFactory getFactory()
            throws HomeFactoryException
    {
        return getFactory(null);
    }

    /**
     * Return Factory for the name passed in.
     * A factory is created and kept for each namespace
     * the first time it is asked for.
     */
    public static EJBHomeFactory getFactory(String namespace)
            throws HomeFactoryException {
        // Check-then-put without a lock: two threads that both miss may each build a factory, and
        // the later put wins.
        EJBHomeFactory f = (EJBHomeFactory) factories.get(namespace);
        try {
            if (f == null) {
                if (namespace == null) {
                    f = new EJBHomeFactory();
                } else {
                    f = new EJBHomeFactory(namespace);
                }
                // A null key is allowed because the synchronizedMap wraps a HashMap, so the
                // default factory is cached under null.
                factories.put(namespace, f);
            }
            return f;
        } catch (NamingException e) {
            throw new HomeFactoryException(e);
        }
    }

    /**
     * Return Factory for the name passed in.
     * Build one if needed, for the URL that
     * is passed in. We do not use the jndi.properties file.<p>
     * <p/>
     * When creating the factory, it will be used for both Remote and
     * Local object access.
     *
     * @param namespace     - namespace to use for the factory key.
     * @param factory       - the InitialContextFactory
     * @param serverPackage - URL package prefixes
     * @param providerURL   - Provider URL
     * @throws HomeFactoryException - if the creation of the Factory fails
     */
    public static EJBHomeFactory createFactory(String namespace,
                                               String factory,
                                               String serverPackage,
                                               String providerURL)
            throws HomeFactoryException {
        return getFactory(namespace, factory, serverPackage, providerURL);
    }


    /**
     * Return Factory for the name passed in.
     * Build one if needed, for the URL that
     * is passed in. We do not use the jndi.properties file.<p>
     * <p/>
     * When creating the factory, it will be used for both Remote and
     * Local object access.
     *
     * @param namespace     - namespace to use for the factory key.
     * @param factory       - the InitialContextFactory
     * @param serverPackage - URL package prefixes
     * @param providerURL   - Provider URL
     * @throws HomeFactoryException - if the creation of the Factory fails
     */
    public static EJBHomeFactory getFactory(String namespace,
                                            String factory,
                                            String serverPackage,
                                            String providerURL)
            throws HomeFactoryException {
        // Shares one cache with getFactory(String): if a namespace was already created through
        // either path, its factory is returned and these connection arguments are ignored.
        EJBHomeFactory f = (EJBHomeFactory) factories.get(namespace);
        try {
            if (f == null) {
                // The provider may be null here; it is then left unset, with no default URL
                // applied.
                f = new EJBHomeFactory(factory, serverPackage, providerURL);
                factories.put(namespace, f);
            }
            return f;
        } catch (NamingException e) {
            throw new HomeFactoryException(e);
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Given a class, look it up by its name using the context,
     * narrow it and return an EJBHome.
     *
     * @param homeClass - EJBHome interface needed for the narrow() call.
     * @return the Home
     * @throws HomeFactoryException if the lookup fails
     */
    public EJBHome lookUpHome(Class homeClass) throws HomeFactoryException {
        // The cache is keyed only by homeClass, so remote and local lookups of the same class
        // share one entry.
        EJBHome home = (EJBHome) ejbHomes.get(homeClass);
        try {
            if (home == null) {
                Object o = context.lookup(homeClass.getName());
                // narrow is needed for RMI-IIOP stubs, because a plain cast can fail.
                o = PortableRemoteObject.narrow(o, homeClass);
                home = (EJBHome) o;
                ejbHomes.put(homeClass, home);
            }
        } catch (ClassCastException e) {
            throw new HomeFactoryException(e);
        } catch (NamingException e) {
            throw new HomeFactoryException(e);
        }
        return home;
    }

    /**
     * Given a remote class and a name, do the lookup using the context,
     * narrow it to the class and return an EJBHome.
     * @param homeClass - EJBHome interface needed for the narrow() call.
     * @param name - name to look up
     * @return the Home
     * @throws HomeFactoryException if the lookup fails
     */
    public EJBHome lookUpHome(Class homeClass, String name) throws HomeFactoryException {
        EJBHome home = (EJBHome) ejbHomes.get(homeClass);
        try {
            if (home == null) {
                Object o = context.lookup(name);
                o = PortableRemoteObject.narrow(o, homeClass);
                home = (EJBHome) o;
                ejbHomes.put(homeClass, home);
                if (log.isDebugEnabled()) {
                    log.debug("Looked up " + name);
                }
            }
        } catch (ClassCastException e) {
            log.error("Problems looking up " + name);
            throw new HomeFactoryException(e);
        } catch (NamingException e) {
            log.error("Problems looking up " + name);
            throw new HomeFactoryException(e);
        }
        return home;
    }


    /**
     * Given a class and a name, do the lookup using the context
     * and return an EJBLocalHome.
     * @param homeClass - EJBLocalHome interface, used as the cache key.
     * @param name - name to look up
     * @return the local Home
     * @throws HomeFactoryException if the lookup fails
     */
    public EJBLocalHome lookUpLocalHome(Class homeClass, String name) throws HomeFactoryException {
        EJBLocalHome home = (EJBLocalHome) ejbHomes.get(homeClass);
        try {
            if (home == null) {
                Object o = context.lookup(name);
                // Local homes are cast directly, without narrow, since they are not remote stubs.
                home = (EJBLocalHome) o;
                ejbHomes.put(homeClass, home);
                if (log.isDebugEnabled()) {
                    log.debug("Looked up " + name);
                }
            }
        } catch (ClassCastException e) {
            log.error("Problems looking up " + name);
            throw new HomeFactoryException(e);
        } catch (NamingException e) {
            log.error("Problems looking up " + name);
            throw new HomeFactoryException(e);
        }
        return home;
    }

    /**
     * Turns a missing class into an Error, because it is used from a static initializer that
     * cannot throw a checked exception.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
