/*
 * Picks a deployment strategy class from a Properties set, builds it reflectively through its
 * public Properties constructor, and wraps it in a deployment context chosen by which metadata
 * source property is present. An explicit strategyClassName wins; otherwise the container value
 * spring or jbossmc maps to a fixed strategy class name, and anything else is rejected with a
 * message listing the accepted choices. Any reflective failure is rethrown as a ServiceException.
 * The class is used only through its static methods.
 */
package com.ralnoro.services.deployment.ioc;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.AbstractDeploymentStrategy;
import com.ralnoro.services.deployment.DeploymentDescriptorContext;
import com.ralnoro.text.Message;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Properties;

/**
 * Creates a service deployment context.
 */
public class DeploymentContextFactory {

    //////////////////////////////////////////////////////////////////////////////////////////
    // STATIC MEMBERS
    //////////////////////////////////////////////////////////////////////////////////////////

    /** The name of the property that specifies a deployment strategy class to be used for loading services. */
    public static final String PROPERTYNAME_STRATEGYCLASSNAME = "strategyClassName";
    /** The name of the property that specifies the type of container used for loading services. */
    public static final String PROPERTYNAME_CONTAINER = "container";
    /** Constant to specify JBoss microcontainer. */
    public static final String CONTAINER_JBOSSMC = "jbossmc";
    /** Constant to specify Spring. */
    public static final String CONTAINER_SPRING = "spring";
    /** Constant for the name of the JBoss strategy. */
    public static final String STRATEGY_JBOSSMC = "com.ralnoro.services.deployment.ioc.jbossmc.DeploymentStrategy";
    /** Constant for the name of the Spring strategy. */
    public static final String STRATEGY_SPRING = "com.ralnoro.services.deployment.ioc.spring.DeploymentStrategy";

    /**
     * Constructor.
     */
    private DeploymentContextFactory() {
    }

    /**
     * Creates a deployment context based on the specified properties.
     */
    public static DeploymentDescriptorContext createDeploymentContext(Properties props,
                                                                      ClassLoader classLoader)
        throws ServiceException {
        
        // Stays null if the properties carry neither a url nor an omr_repository entry, and that
        // null is returned.
        DeploymentDescriptorContext context = null;

        // Sanity checks.
        if (props == null) {
            throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifyProperties.ex.txt"));
        }
        if (classLoader == null) {
            throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifyClassLoader.ex.txt"));
        }

        // For example, strategyClassName=X together with container=spring uses X and ignores the
        // container.
        String strategyClassName = props.getProperty(DeploymentContextFactory.PROPERTYNAME_STRATEGYCLASSNAME);
        if (strategyClassName == null) {
            final String container = props.getProperty(DeploymentContextFactory.PROPERTYNAME_CONTAINER);
            // Comparison is exact and case-sensitive, so container=Spring matches neither
            // constant; a missing container is simply null and falls through.
            if (DeploymentContextFactory.CONTAINER_SPRING.equals(container)) {
                strategyClassName = DeploymentContextFactory.STRATEGY_SPRING;
            }
            else if (DeploymentContextFactory.CONTAINER_JBOSSMC.equals(container)) {
                strategyClassName = DeploymentContextFactory.STRATEGY_JBOSSMC;
            }
        }
        
        // Check to see that the strategy class name was specified!  If not, then throw an exception.
        if (strategyClassName == null) {
            // Fires only when neither an explicit class name nor a recognized container was given.
            throw new IllegalArgumentException(Message.format(RB.getResources(),
                                                              "DCF.specifyContainer.ex.fmt.txt",
                                                              DeploymentContextFactory.PROPERTYNAME_CONTAINER,
                                                              DeploymentContextFactory.CONTAINER_JBOSSMC,
                                                              DeploymentContextFactory.CONTAINER_SPRING,
                                                              (DeploymentContextFactory.abstractDeploymentStrategyClass == null 
                                                              ? (DeploymentContextFactory.abstractDeploymentStrategyClass = classForName("com.ralnoro.services.deployment.AbstractDeploymentStrategy")) 
                                                              : DeploymentContextFactory.abstractDeploymentStrategyClass).getName(),
                                                              DeploymentContextFactory.PROPERTYNAME_STRATEGYCLASSNAME));
        }

        // Collects any reflective failure so one ServiceException is raised from the finally
        // block.
        Exception ex = null;
        try {
            // The caller's class loader is used, so the strategy may live outside this class's own
            // loader.
            final Class<?> strategyClass = classLoader.loadClass(strategyClassName);
            // getConstructor finds only a public constructor whose single parameter is exactly
            // Properties.
            final Constructor ctor =
                strategyClass.getConstructor((DeploymentContextFactory.propertiesClass == null 
                                                            ? (DeploymentContextFactory.propertiesClass = classForName("java.util.Properties")) 
                                                            : DeploymentContextFactory.propertiesClass));

            // The same Properties object passed in is handed to the strategy; a class that is not
            // an AbstractDeploymentStrategy fails this cast with a ClassCastException, which the
            // catches below do not wrap.
            final AbstractDeploymentStrategy strategy = (AbstractDeploymentStrategy) (ctor.newInstance(props));

            // url takes precedence: if both url and omr_repository are set, a URL context is
            // built. The strategy has already been created even when neither is set.
            if (props.getProperty("url") != null) {
                context = new URLDeploymentContext(strategy);
            }
            else if (props.getProperty("omr_repository") != null) {
                context = new OMRDeploymentContext(strategy);
            }
        }
        catch(ClassNotFoundException e) {
            // Each checked reflection exception, plus IllegalArgumentException from newInstance,
            // is recorded rather than thrown here.
            ex = e;
        }
        catch(InstantiationException e) {
            ex = e;
        }
        catch(IllegalAccessException e) {
            ex = e;
        }
        catch(NoSuchMethodException e) {
            ex = e;
        }
        catch(IllegalArgumentException e) {
            ex = e;
        }
        catch(InvocationTargetException e) {
            // Wraps any exception thrown by the strategy's own constructor.
            ex = e;
        }
        finally {
            if (ex != null) {
                // The recorded exception becomes the cause of the ServiceException.
                throw new ServiceException(ex, RB.getStringResource("DCF.createContext.ex.txt"));
            }
        }

        return context;
    }

    /**
     * Returns true if the specified container type is valid.
     */
    public static final boolean isValidContainerType(String container) {
        // Uses the same exact, case-sensitive match as the selection above; null yields false.
        boolean isValidContainer =
            (DeploymentContextFactory.CONTAINER_JBOSSMC.equals(container) || DeploymentContextFactory.CONTAINER_SPRING.equals(container));
        return isValidContainer;
    }

    /** Cached class reference. */
    static Class abstractDeploymentStrategyClass;
    /** Cached class reference. */
    static Class propertiesClass;

    /**
     * Fills the lazily cached Class fields; a lookup failure is rethrown as NoClassDefFoundError
     * with the original as its cause.
     */
    static Class classForName(String className) {

        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e) {

            throw ((NoClassDefFoundError) new NoClassDefFoundError().initCause(e));
        }
    }
}
