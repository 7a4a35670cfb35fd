package com.ralnoro.framework.services.bootstrap;

import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The <code>Main</code> class bootstraps the SAS Foundation Services using environment properties.
 * This class uses the <code>ServiceInitializer</code> class to perform the deployment.
 *
 * @see ServiceInitializer
 */
@Deprecated
public final class Main
{
    private static final String SYSTEM_PROPERTIES = "systemProperties";
    private static final String DEFAULT_CONTEXT_LOCATION = "jps-context.xml";

    /**
     * Prevents instantiation.
     */
    private Main() { }

    /**
     * main method of first-time invocation.
     *
     * @param args A String[] containing command line parameters supplied by the user.
     */
    public static void main(String[] args)
    {
        String contextLocation;
        if (null == args || 0 == args.length) {
            contextLocation = DEFAULT_CONTEXT_LOCATION;
        }
        else if (1 == args.length) {
            contextLocation = args[0];
        }
        else {
            throw new IllegalArgumentException("Only a single argument, the classpath location of the context file, is permitted.");
        }

        // The context location is a classpath resource; with no argument the default file is
        // loaded, and more than one argument is rejected before any context is built.
        ApplicationContext context = new ClassPathXmlApplicationContext(contextLocation);

        // set our system properties as a special case.
        Properties system = (Properties)context.getBean(SYSTEM_PROPERTIES);
        // Spring's getBean throws rather than returning null when the bean is absent, so this
        // check only covers a bean that is itself null.
        if (null != system) {
            for (Iterator it = system.keySet().iterator(); it.hasNext();) {
                String next = (String)it.next();
                String value = system.getProperty(next);
                String current = System.getProperty(next);
                if (null != current) {
                    System.out.println("Overriding existing system property, " + next + "=" + current + " with the value " + value);
                }

                // Entries from the context replace existing JVM properties; an override is
                // announced only when a value was already set.
                System.setProperty(next, value);
            }
        }

        // retrieve the configured service initializer
        Map m = context.getBeansOfType(ServiceInitializer.class);
        // The first initializer found is used; if the context defines none, next() throws
        // NoSuchElementException and startup stops here.
        ServiceInitializer si = (ServiceInitializer)m.values().iterator().next();

        // print user information
        System.out.println();
        System.out.println("SAS Foundation Services - Remote Deployment");
        System.out.println("Version " + si.getVersion());
        System.out.println("Starting at " + si.getStartTime() + "...");
        System.out.println("Initializing ... ");

        // Its boolean result is not checked, so the closing message is printed even when
        // deployment failed.
        si.deployServices();

        System.out.println();
        System.out.println("Services are deployed and running. Press CTRL-C to stop.");
        System.out.println();
    }
}
