/*
 * Command-line tool that loads a Spring context from the classpath resource "quiescer-config.xml",
 * takes a QuiesceController bean from it and calls quiesce or resume depending on the first
 * argument. main reads the argument, getQuiesceController builds the context, and the result is
 * reported through the process exit code: 0 when the controller call completed, -1 when any
 * Throwable escaped, and -2 otherwise, such as after printing usage or finding no controller.
 */
package com.ralnoro.framework.services.bootstrap;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Simple main method class used to quiesce the session service.
 *
 */
public final class Quiescer
{
    private static final String RESUME_COMMAND = "resume";
    private static final String QUIESCE_COMMAND = "quiesce";

    private static final Logger LOGGER = Logger.getLogger(Quiescer.class);

    /**
     * Avoid utility class instantiation.
     */
    private Quiescer()
    {
    }

    /**
     * Main method that performs startup invocation.
     *
     * @param  args command line arguments to be used during
     *      main method executions.
     */
    public static void main(final String[] args)
    {
        // Starts at -2 so that a missing or unknown argument, or a missing controller, exits with
        // -2; only a completed controller call changes it to 0.
        int systemExitCode = -2;

        try
        {
            if (LOGGER.isInfoEnabled())
            {
                LOGGER.info("Beginning quiescer processing...");
            }

            // Only args[0] is examined; any further arguments are ignored.
            if (0 < args.length)
            {
                String argument = args[0];

                if (QUIESCE_COMMAND.equals(argument))
                {
                    final QuiesceController controller = getQuiesceController();
                    // A null controller leaves the exit code at -2 without printing usage;
                    // getQuiesceController has already logged why.
                    if (null != controller)
                    {
                        controller.quiesce();
                        systemExitCode = 0;
                    }
                }
                else if (RESUME_COMMAND.equals(argument))
                {
                    final QuiesceController controller = getQuiesceController();
                    if (null != controller)
                    {
                        controller.resume();
                        systemExitCode = 0;
                    }
                }
                else
                {
                    usage();
                }
            }
            else
            {
                usage();
            }
        }
        catch (Throwable t)
        {
            // Catches everything, including context loading errors and the IllegalStateException
            // that QuiesceController throws when quiesce or resume fails, so every failure ends
            // with exit code -1.
            LOGGER.error(t.getMessage(), t);
            systemExitCode = -1;
        }

        System.exit(systemExitCode);
    }

    /**
     * Retrieve the quiesce controller.
     *
     * @return the quiesce controller or <code>null</code> if the
     *      controller is not available.
     */
    private static QuiesceController getQuiesceController()
    {
        QuiesceController controller = null;
        final ClassPathXmlApplicationContext ctx;
        // Building the context loads and refreshes it, so the configured beans are created here on
        // each call.
        ctx = new ClassPathXmlApplicationContext("quiescer-config.xml");

        final Map<String, QuiesceController> beans;
        beans = ctx.getBeansOfType(QuiesceController.class);

        final int numBeans;
        numBeans = beans.size();

        if (0 < numBeans)
        {
            // With several beans, the first one returned by the map's iterator is used.
            controller = beans.values().iterator().next();

            if ((1 < numBeans) && LOGGER.isInfoEnabled())
            {
                LOGGER.info("Found more than one quiesce controller. Only the first one will be invoked.");
            }
        }
        else
        {
            LOGGER.info("A quiesce controller is not available.");
        }

        return controller;
    }

    /**
     * Write usage information to standard output.
     */
    private static void usage()
    {
        System.out.println("Usage: ");
        System.out.println("\tQuiescer " + QUIESCE_COMMAND + "|" + RESUME_COMMAND);
    }
}
