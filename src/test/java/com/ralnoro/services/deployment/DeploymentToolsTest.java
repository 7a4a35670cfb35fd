/*
 * Drives the deployment command-line tools through the static methods their mains call, and checks
 * where each one stops: at the metadata server, at the password check, or at option parsing.
 * Before each test, closedPort finds a free port and closes it, so any command built by line
 * points at a port where nothing listens. The one test that needs a live server starts one through
 * StandInServer and uses that server's port instead. Tests that swap System.in or System.out put
 * the original back in a finally block, because those streams are shared by every test in the JVM.
 */
package com.ralnoro.services.deployment;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.ServerSocket;

import org.apache.commons.cli.AlreadySelectedException;
import org.apache.commons.cli.MissingOptionException;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggingConfigUtil;
import com.ralnoro.services.user.UserPWChanger;

import omrstandin.MetadataServer;

/**
 * The command-line deployment tools, run through the methods their mains call. They share one
 * path: metadata options parsed, then a connection to the metadata server.
 */
public class DeploymentToolsTest
{
    /**
     * Lets method references to each tool's entry point be passed to the shared assertion helpers;
     * run declares Exception so each tool's checked ServiceException can reach the catch blocks.
     */
    private interface Tool
    {
        void run(String[] args) throws Exception;
    }

    /**
     * Each test gets a fresh, empty directory that is deleted afterwards, so the empty-listing
     * check below can hold.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Set by closedPort before every test and read by line and assertRefusedAtPort.
     */
    private String port;

    @Before
    public void closedPort() throws Exception
    {
        // Port 0 asks the operating system for any free port; closing the socket right after frees
        // it again, so a later connection to it is refused.
        ServerSocket probe = new ServerSocket(0);
        port = String.valueOf(probe.getLocalPort());
        probe.close();
    }

    /**
     * Lays out the metadata connection options first, then the credentials, then the tool's own
     * options, each copied at its offset; with USER, meta fills indexes 0 to 5, credentials 6 to
     * 9, and rest starts at index 10.
     */
    private String[] line(String[] credentials, String... rest)
    {
        String[] meta = { "-metaserver", "localhost", "-metaport", port, "-metarepository", "Foundation" };
        String[] all = new String[meta.length + credentials.length + rest.length];
        System.arraycopy(meta, 0, all, 0, meta.length);
        System.arraycopy(credentials, 0, all, meta.length, credentials.length);
        System.arraycopy(rest, 0, all, meta.length + credentials.length, rest.length);
        return all;
    }

    /**
     * Gives both a user and a password, so a tool gets past the password check and on to the
     * server connection.
     */
    private static final String[] USER = { "-metauser", "admin", "-metapass", "pw" };

    /**
     * Passes only when the tool throws ServiceException; returning normally fails the test, and
     * any other exception type propagates and also fails it.
     */
    private void assertRefusedAtPort(String tool, Tool job, String[] args) throws Exception
    {
        try
        {
            job.run(args);
            fail(tool + ": nothing listens on port " + port);
        }
        catch (ServiceException e)
        {
            // The message must name localhost and the closed port, which shows the failure came
            // from the connection attempt and not from parsing.
            assertTrue(tool + ": " + e.getMessage(), e.getMessage().contains("localhost:" + port));
        }
    }

    /** A tool given a complete command line gets as far as the metadata server, which refuses it, and writes nothing. */
    @Test
    public void toolIsRefusedByTheMetadataServer() throws Exception
    {
        String d = dir.getRoot().getPath();
        assertRefusedAtPort("ServiceDeploymentExporter", ServiceDeploymentExporter::exportDeployment,
            line(USER, "-serviceDeploymentName", "dep", "-serviceDeploymentFile", d + "/dep.xml"));
        // The folder starts empty, so a listing of length 0 proves the export file was never
        // created.
        assertTrue("no file is written without the server", dir.getRoot().list().length == 0);
    }

    /**
     * Credentials hold only -metauser, so the line parses but lacks a password, and the tool must
     * wrap an IllegalArgumentException as the target exception.
     */
    private void assertRefusedWithoutPassword(Tool job, String... rest) throws Exception
    {
        try
        {
            job.run(line(new String[] { "-metauser", "admin" }, rest));
            fail("no password given");
        }
        catch (ServiceException e)
        {
            assertTrue(String.valueOf(e.getTargetException()), e.getTargetException() instanceof IllegalArgumentException);
        }
    }

    /** Each tool given a parsed command line with a user but no password prints the usage and is refused, so its main exits with -1. */
    @Test
    public void userWithoutPasswordIsRefused() throws Exception
    {
        assertRefusedWithoutPassword(ServiceDeploymentExporter::exportDeployment, "-serviceDeploymentName", "dep",
            "-serviceDeploymentFile", "dep.xml");
        assertRefusedWithoutPassword(ServiceDeploymentImporter::importDeployment, "-serviceDeploymentFile", "dep.xml");
        assertRefusedWithoutPassword(ServiceConsumerUtil::renameConsumer, "-serviceDeploymentName", "dep", "-consumerName", "a",
            "-consumerNameNew", "b");
        assertRefusedWithoutPassword(ServiceConfigExporter::exportServiceConfigurations, "-serviceDeploymentName", "dep",
            "-directory", "d", "-propertyFile", "p");
        assertRefusedWithoutPassword(ServiceConfigUninstaller::uninstallConfig, "-serviceDeploymentName", "dep",
            "-serviceGroupName", "g", "-serviceName", "s", "-serviceApplication", "app");
        assertRefusedWithoutPassword(ServiceDeploymentDeleter::deleteDeployment, "-serviceDeploymentName", "dep");
        // LoggingConfigUtil and UserPWChanger come from other packages but take the same metadata
        // options, so the same helper checks them.
        assertRefusedWithoutPassword(LoggingConfigUtil::updateFileOutputPaths, "-serviceDeploymentName", "dep",
            "-oldDirectoryName", "o", "-newDirectoryName", "n", "-oldFileName", "o", "-newFileName", "n");
        assertRefusedWithoutPassword(UserPWChanger::main, "-userName", "u", "-newCredential", "c", "-serviceApplication", "app",
            "-serviceDeploymentName", "dep", "-serviceGroupName", "g", "-serviceName", "s");
    }

    /** With password_on_stdin the password is read from standard input and logs in; when none comes, the tool refuses. */
    @Test
    public void passwordComesFromStandardInput() throws Exception
    {
        // The server's services definition logs to log.txt in the temporary folder, and its own
        // port replaces the closed one in the command line.
        MetadataServer server = StandInServer.start(StandInServer.services(new File(dir.getRoot(), "log.txt").getPath()));
        File exported = new File(dir.getRoot(), "dep.xml");
        // There is no -metapass here; -password_on_stdin true makes the tool read the password
        // from standard input.
        String[] args = { "-metaserver", "127.0.0.1", "-metaport", String.valueOf(server.getPort()), "-metarepository",
            "Foundation", "-metauser", "admin", "-password_on_stdin", "true",
            "-serviceDeploymentName", "Test Deployment", "-serviceDeploymentFile", exported.getPath() };
        // Kept so the finally block can restore the real standard input for later tests.
        InputStream in = System.in;
        try
        {
            // The input is written as the option and its value, in the same form used on the
            // command line.
            System.setIn(new ByteArrayInputStream("-metapass pw\n".getBytes("UTF-8")));
            ServiceDeploymentExporter.exportDeployment(args);
            assertTrue("exported with the password from standard input", exported.length() > 0);

            // Empty input reaches end of stream at once, so no password arrives and the second
            // export must fail with an IllegalArgumentException.
            System.setIn(new ByteArrayInputStream(new byte[0]));
            try
            {
                ServiceDeploymentExporter.exportDeployment(args);
                fail("no password was given");
            }
            catch (ServiceException e)
            {
                assertTrue(String.valueOf(e.getTargetException()), e.getTargetException() instanceof IllegalArgumentException);
            }
        }
        finally
        {
            System.setIn(in);
            // Stopped in finally so the server ends even when an assertion fails.
            server.stop();
        }
    }

    /**
     * A missing required option or two kinds of credentials are refused by the parser; a command
     * line the parser takes but that lacks what the job needs prints the usage and is refused.
     */
    @Test
    public void incompleteCommandLinesAreRefusedOrAnsweredWithUsage() throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush is on so each printed line reaches the buffer before the buffer is read.
        System.setOut(new PrintStream(buffer, true));
        try
        {
            try
            {
                ServiceConfigInstaller.installConfig(line(USER, "-serviceDeploymentName", "dep"));
                fail("group, service and config file are required");
            }
            catch (ServiceException e)
            {
                // A MissingOptionException from commons-cli means the parser refused the line
                // before any connection was tried.
                assertTrue(String.valueOf(e.getTargetException()), e.getTargetException() instanceof MissingOptionException);
            }
            try
            {
                // -metauser and -secpackagelist belong to one commons-cli option group, and
                // choosing a second option of a group raises AlreadySelectedException.
                ServiceDeploymentDeleter.deleteDeployment(line(
                    new String[] { "-metauser", "admin", "-secpackagelist", "Negotiate" }, "-serviceDeploymentName", "dep"));
                fail("user and security package list exclude each other");
            }
            catch (ServiceException e)
            {
                assertTrue(String.valueOf(e.getTargetException()), e.getTargetException() instanceof AlreadySelectedException);
            }

            // Drops whatever the first two calls printed, so the usage checks below see only the
            // output of the third call.
            buffer.reset();
            // no -serviceApplication: parsed, but nothing to install
            try
            {
                ServiceConfigInstaller.installConfig(line(USER, "-serviceDeploymentName", "dep", "-serviceGroupName", "grp",
                    "-serviceName", "svc", "-serviceConfigFile", "config.xml"));
                fail("the application is required");
            }
            catch (ServiceException e)
            {
                assertTrue(String.valueOf(e.getTargetException()), e.getTargetException() instanceof IllegalArgumentException);
            }
        }
        finally
        {
            System.setOut(out);
        }
        String usage = buffer.toString();
        // The commons-cli help text starts with "usage: " followed by the command name, which here
        // is the tool's class name.
        assertTrue(usage, usage.contains("usage: " + ServiceConfigInstaller.class.getName()));
        assertTrue(usage, usage.contains("-serviceApplication"));
    }
}
