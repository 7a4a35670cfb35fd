package com.ralnoro.framework.services.bootstrap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.util.Scanner;

import org.junit.Test;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.context.support.GenericApplicationContext;

import com.ralnoro.services.deployment.PlatformServices;
import com.ralnoro.services.deployment.StandInServer;
import com.ralnoro.services.session.SessionServiceInterface;

import omrstandin.MetadataServer;

public class QuiescerTest
{
    /**
     * Quiescer.main always ends with System.exit, so this takes its path up to the controller,
     * against the services started from jps-config.xml (the shipped local deployment, its
     * discovery service bound in an RMI registry named in the metadata server, the stand-in):
     * quiescer-config.xml finds their session service through the metadata server and the
     * registry; the controller's metadata user is not logged on (here no login configuration is
     * given; with the login module configured, the logon stops as the README says).
     */
    @Test
    public void contextFindsTheSessionServiceButNotTheUser() throws Exception
    {
        ServerSocket probe = new ServerSocket(0);
        int rmiPort = probe.getLocalPort();
        probe.close();
        String xml = new Scanner(getClass().getResourceAsStream("/local-services.xml"), "UTF-8").useDelimiter("\\A").next()
            .replace("<ServiceType ObjRef=\"A5LOCAL0.AD000003\"/>", "<ServiceType ObjRef=\"A5LOCAL0.AD000003\"/><ServiceType"
                + " Id=\"A5LOCAL0.AD000009\" InterfaceName=\"com.ralnoro.services.discovery.FindServiceInterface\"/>"
                + "</ServiceTypes><ServiceNames><NamedService Id=\"A5LOCAL0.AG000001\" ServiceName=\"DiscoveryService\""
                + " Type=\"RMI_REBIND\"><NamingServices><DeployedComponent Id=\"A5LOCAL0.AH000001\" Name=\"RMI Registry\">"
                + "<ServiceTypes><ServiceType Id=\"A5LOCAL0.AD000010\" InterfaceName=\"java.rmi.registry.Registry\"/></ServiceTypes>"
                + "<SourceConnections><TCPIPConnection Id=\"A5LOCAL0.AI000001\" HostName=\"localhost\" Port=\"" + rmiPort
                + "\"/></SourceConnections></DeployedComponent></NamingServices></NamedService></ServiceNames><ServiceTypes>");
        MetadataServer server = StandInServer.start(xml);
        String[][] settings = { { "omr_host", "127.0.0.1" }, { "omr_port", String.valueOf(server.getPort()) },
            { "omr_user", "admin" }, { "omr_password", "pw" }, { "software_component", "Local Services" } };
        for (String[] setting : settings)
        {
            System.setProperty(setting[0], setting[1]);
        }
        ClassPathXmlApplicationContext services = null;
        GenericApplicationContext quiescer = new GenericApplicationContext();
        try
        {
            services = new ClassPathXmlApplicationContext("jps-config.xml");
            new XmlBeanDefinitionReader(quiescer).loadBeanDefinitions("quiescer-config.xml");
            for (String name : quiescer.getBeanDefinitionNames())
            {
                quiescer.getBeanDefinition(name).setLazyInit(true);
            }
            quiescer.refresh();
            assertFalse(quiescer.getBean("sessionService", SessionServiceInterface.class).isQuiesced());
            try
            {
                quiescer.getBean("quiesceController");
                fail("the metadata user is not logged on");
            }
            catch (BeanCreationException e)
            {
                assertTrue(e.getMessage(), e.getMessage().contains("Unable to initialize user."));
            }
        }
        finally
        {
            for (String[] setting : settings)
            {
                System.clearProperty(setting[0]);
            }
            quiescer.close();
            if (services != null)
            {
                services.close();
            }
            PlatformServices.terminateServices();
            server.stop();
        }
    }
}
