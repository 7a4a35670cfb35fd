/*
 * Runs AgentInit.main on agent configurations written to temporary files, capturing standard error
 * in a buffer while it runs. The first test gives a document with a Servers root and expects the
 * file path and the word Redirect in the error output. The second gives a metadata server
 * configuration and searches every MBean server in the JVM for a server factory named by type,
 * host and port. Both tests restore System.err in finally blocks. The second also terminates
 * platform services and destroys the JMX agent, so later tests start without them.
 */
package com.ralnoro.services.connection.platform.tools;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.util.Iterator;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.junit.Test;

import com.ralnoro.services.deployment.PlatformServices;
import com.ralnoro.services.util.JMXAgent;

public class AgentInitTest
{
    /** A configuration the server factory can't take is reported by name, and the agent goes on. */
    @Test
    public void unusableConfigurationIsReported() throws Exception
    {
        File config = File.createTempFile("agent", ".xml");
        config.deleteOnExit();
        FileWriter w = new FileWriter(config);
        w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Servers><LogicalServer Name=\"x\"/></Servers>\n");
        w.close();

        PrintStream err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The autoflush stream pushes each line into the buffer at once, so the checks see
        // everything main printed.
        System.setErr(new PrintStream(buffer, true));
        try
        {
            // main must return normally. The test judges it only by what it printed.
            AgentInit.main(new String[] { "-xmlconfigfile", config.getPath() });
        }
        finally
        {
            // Restoring System.err here keeps an exception from main from leaving later output
            // captured.
            System.setErr(err);
        }
        String printed = buffer.toString();
        assertTrue(printed, printed.contains(config.getPath()));
        assertTrue(printed, printed.contains("Redirect"));
    }

    /**
     * A server factory is registered for a metadata server configuration, under the name it gives
     * itself (type, host and port of the server), after deploying the shipped services it uses.
     */
    @Test
    public void serverFactoryIsRegistered() throws Exception
    {
        File config = File.createTempFile("agent", ".xml");
        config.deleteOnExit();
        FileWriter w = new FileWriter(config);
        // The host and port written here are the ones the ObjectName below must carry.
        w.write("<Redirect><LogicalServer Name=\"Metadata Server\"><UsingComponents><ServerComponent Name=\"Metadata Server\">"
            + "<TCPIPConnection HostName=\"127.0.0.1\" Port=\"8561\"/></ServerComponent></UsingComponents></LogicalServer></Redirect>");
        w.close();

        PrintStream err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setErr(new PrintStream(buffer, true));
        boolean registered = false;
        try
        {
            AgentInit.main(new String[] { "-xmlconfigfile", config.getPath() });
            ObjectName name = new ObjectName("com.ralnoro.services:type=ServerFactory,host=127.0.0.1,port=8561");
            // findMBeanServer(null) returns every MBean server created in this JVM, so the factory
            // is found whichever one it was registered with.
            for (Iterator it = MBeanServerFactory.findMBeanServer(null).iterator(); it.hasNext();)
            {
                // The |= keeps the flag true once any server holds the name.
                registered |= ((MBeanServer) it.next()).isRegistered(name);
            }
        }
        finally
        {
            System.setErr(err);
            // These calls undo what main set up, whether or not the lookup succeeded.
            PlatformServices.terminateServices();
            JMXAgent.destroy();
        }
        // The captured error output serves as the failure message, so it shows why registration
        // did not happen.
        assertTrue(buffer.toString(), registered);
    }
}
