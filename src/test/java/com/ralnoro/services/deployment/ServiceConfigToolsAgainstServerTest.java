/*
 * Runs the entry points of the service configuration tools against a MetadataServer started before
 * each test and stopped after it, then checks the text the tools store in its repository.
 * StandInServer.line is given the server and the option pairs each tool reads. Tests that need an
 * application's configuration in place call install first, which writes a small user service XML
 * file to the temporary folder and runs the installer.
 */
package com.ralnoro.services.deployment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralnoro.services.logging.LoggingConfigUtil;

import omrstandin.MetadataServer;

/**
 * The tools that change the services' stored configurations, run against the metadata server
 * stand-in holding a deployment of the logging and user services.
 */
public class ServiceConfigToolsAgainstServerTest
{
    /**
     * A fresh temporary folder for each test holds the config file and the exports, and it is
     * deleted afterwards.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private MetadataServer server;

    @Before
    public void startServer() throws Exception
    {
        // The logging service starts with its file output at /var/logs/old.log, the value that the
        // exporter and logging tests look for.
        server = StandInServer.start(StandInServer.services("/var/logs/old.log"));
    }

    @After
    public void stopServer()
    {
        server.stop();
    }

    private String stored(String service)
    {
        // Finds the TextStore whose Name equals the service name and returns the StoredText of the
        // first match; the name sits in single quotes inside the search expression, so it must
        // contain no single quote.
        return server.getRepository().find("TextStore", "@Name='" + service + "'").get(0).getAttribute("StoredText");
    }

    private void install() throws Exception
    {
        File config = dir.newFile("app.xml");
        FileOutputStream out = new FileOutputStream(config);
        // The application's part is a UserService element with one UserContext, and its userid bob
        // later shows up in the stored text.
        out.write("<UserService><UserContext userid=\"bob\" domain=\"DefaultAuth\"/></UserService>".getBytes("UTF-8"));
        out.close();
        ServiceConfigInstaller.installConfig(StandInServer.line(server, "-serviceDeploymentName", "Test Deployment",
            "-serviceGroupName", "User Services", "-serviceName", "User Service", "-serviceConfigFile", config.getPath(),
            "-serviceApplication", "My App"));
    }

    /** The exporter writes each service's configuration to a file and lists the files. */
    @Test
    public void exporterWritesTheConfigurations() throws Exception
    {
        File list = new File(dir.getRoot(), "configs.properties");
        ServiceConfigExporter.exportServiceConfigurations(StandInServer.line(server, "-serviceDeploymentName",
            "Test Deployment", "-directory", dir.getRoot().getPath(), "-propertyFile", list.getPath()));

        Properties files = new Properties();
        files.load(new FileInputStream(list));
        // Two services are deployed, so the property file lists two entries, each mapping a
        // service name to the file its configuration was written to.
        assertEquals(2, files.size());
        String logging = new String(Files.readAllBytes(new File(files.getProperty("Logging Service")).toPath()), "UTF-8");
        assertTrue(logging, logging.contains("value=\"/var/logs/old.log\""));
    }

    /** The installer adds an application's configuration, as a consumer, to the service's stored one. */
    @Test
    public void installerAddsTheApplicationsConfiguration() throws Exception
    {
        install();
        String config = stored("User Service");
        assertTrue(config, config.contains("userid=\"bob\"") && config.contains("My App"));
    }

    /** The uninstaller takes the application's configuration out again. */
    @Test
    public void uninstallerRemovesTheApplicationsConfiguration() throws Exception
    {
        install();
        ServiceConfigUninstaller.uninstallConfig(StandInServer.line(server, "-serviceDeploymentName", "Test Deployment",
            "-serviceGroupName", "User Services", "-serviceName", "User Service", "-serviceApplication", "My App"));
        assertFalse(stored("User Service"), stored("User Service").contains("My App"));
    }

    /** Uninstalling an event broker's configuration deletes the events that only it used. */
    @Test
    public void uninstallerDeletesTheEventsOfTheBrokersConfiguration() throws Exception
    {
        // A second deployment is loaded whose broker service registers OrderPlaced with a Consumer
        // property naming only My App, so removing My App from that service must delete the event
        // from the repository.
        server.getRepository().load("<Metadata>"
            + "<SoftwareComponent Id=\"A5B.$1\" Name=\"Broker Deployment\" ClassIdentifier=\"ABC1234567890\">"
            + "<SoftwareTrees><Tree Id=\"A5B.$2\" Name=\"Broker Services\"><Members>"
            + "<ServiceComponent Id=\"A5B.$3\" Name=\"Event Broker Service\" ClassIdentifier=\"ABC1212121212\""
            + " FactoryClassName=\"com.ralnoro.services.events.broker.EventBrokerServiceFactory\">"
            + "<InitProcesses><Transformation Id=\"A5B.$4\" Name=\"Broker Init\"/></InitProcesses>"
            + "<RegisteredEvents><Event Id=\"A5B.$5\" Name=\"OrderPlaced\"><Properties><Property Id=\"A5B.$6\""
            + " PropertyName=\"Consumer\" DefaultValue=\"My App\"/></Properties></Event></RegisteredEvents>"
            + "</ServiceComponent></Members></Tree></SoftwareTrees></SoftwareComponent></Metadata>");
        ServiceConfigUninstaller.uninstallConfig(StandInServer.line(server, "-serviceDeploymentName", "Broker Deployment",
            "-serviceGroupName", "Broker Services", "-serviceName", "Event Broker Service", "-serviceApplication", "My App"));
        assertTrue(server.getRepository().find("Event", "@Name='OrderPlaced'").isEmpty());
    }

    /** The consumer tool renames an application in every service configuration that names it. */
    @Test
    public void consumerIsRenamed() throws Exception
    {
        install();
        ServiceConsumerUtil.renameConsumer(StandInServer.line(server, "-serviceDeploymentName", "Test Deployment",
            "-consumerName", "My App", "-consumerNameNew", "Your App"));
        String config = stored("User Service");
        // Renaming must replace the old name in the stored text, not add the new one beside it.
        assertTrue(config, config.contains("Your App") && !config.contains("My App"));
    }

    /** The logging tool moves the file outputs of the logging service to the new directory and name. */
    @Test
    public void loggingFileOutputsAreMoved() throws Exception
    {
        // Both the directory and the file name change, so /var/logs/old.log has to become
        // /srv/logs/new.log.
        LoggingConfigUtil.updateFileOutputPaths(StandInServer.line(server, "-serviceDeploymentName", "Test Deployment",
            "-oldDirectoryName", "/var/logs", "-newDirectoryName", "/srv/logs", "-oldFileName", "old.log",
            "-newFileName", "new.log"));
        String config = stored("Logging Service");
        assertTrue(config, config.contains("value=\"/srv/logs/new.log\""));
    }
}
