/*
 * Runs the backup server's configure command end to end in a temporary folder. Each test writes a
 * utilities configuration.properties with the local OS type set to Unix, then parses a configure
 * line through DefaultBackupServer's command context and bootstraps from the resulting request.
 * The first test reads back Backup/BackupServer.ini and checks the vault setting and directory. It
 * then checks that a configure line missing its required options is rejected with
 * ERROR_INVALID_COMMAND. The second test runs the generated BackupServer.sh with sh and expects a
 * non-zero exit.
 */
package com.ralnoro.svcs.backup.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.client.Command;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * What BackupDriver does with a "configure" command line: the backup server parses it against the
 * command definitions and bootstraps the backup workspace.
 */
public class BackupDriverConfigureTest {

    /**
     * The rule makes a new root before each test and deletes it afterwards, so both tests can
     * create folders named "utilities" and "config".
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void configureCreatesTheWorkspace() throws Exception {
        File utilities = tmp.newFolder("utilities");
        Properties conf = new Properties();
        conf.setProperty("os.localhost.type", "Unix");
        // The file goes into the folder later passed as -utilitiesdir.
        OutputStream out = new FileOutputStream(new File(utilities, "configuration.properties"));
        try {
            conf.store(out, null);
        } finally {
            out.close();
        }
        File config = tmp.newFolder("config");

        BackupServer server = new DefaultBackupServer();
        // Workspace, vault, result and log are given as bare names, and -sashome points at the
        // temporary root.
        Command command = server.getCommandContext().parseCommand(new String[] {"configure",
            "-configdir", config.getPath(), "-backupworkspace", "Backup", "-vault", "Vault", "-result", "Result",
            "-log", "Logs", "-utilitiesdir", utilities.getPath(), "-sashome", tmp.getRoot().getPath()});
        CommandRequestContext request = CommandRequestContext.getRequestContext(command);
        // The request must be recognised as a bootstrap before bootStrap runs it, and bootStrap
        // must return 0.
        assertTrue(server.isBootStrapping(request));
        assertEquals(0, server.bootStrap(request));

        File ini = new File(config, "Backup/BackupServer.ini");
        Properties written = new Properties();
        InputStream in = new FileInputStream(ini);
        try {
            written.load(in);
        } finally {
            in.close();
        }
        // The bare names resolve under configdir and then the workspace: "Vault" becomes config +
        // "/Backup/Vault", and the directory is created there too.
        assertEquals(config.getPath() + "/Backup/Vault", written.getProperty("backupserver.vault.dir"));
        assertTrue(new File(config, "Backup/Vault").isDirectory());

        try {
            // Only -configdir is given, so parsing must throw a BackupServerException carrying the
            // invalid-command error code.
            server.getCommandContext().parseCommand(new String[] {"configure", "-configdir", config.getPath()});
            fail("a configure command without its required options was accepted");
        } catch (BackupServerException e) {
            assertEquals(BackupServer.ReturnCode.ERROR_INVALID_COMMAND.getErrorCode(), e.getErrorCode());
        }
    }

    @Test
    public void wrapperReportsAFailedServerRun() throws Exception {
        File utilities = tmp.newFolder("utilities");
        Properties conf = new Properties();
        conf.setProperty("os.localhost.type", "Unix");
        OutputStream out = new FileOutputStream(new File(utilities, "configuration.properties"));
        try {
            conf.store(out, null);
        } finally {
            out.close();
        }
        File config = tmp.newFolder("config");

        BackupServer server = new DefaultBackupServer();
        // This line leaves out -sashome, and bootStrap still returns 0.
        Command command = server.getCommandContext().parseCommand(new String[] {"configure",
            "-configdir", config.getPath(), "-backupworkspace", "Backup", "-vault", "Vault", "-result", "Result",
            "-log", "Logs", "-utilitiesdir", utilities.getPath()});
        assertEquals(0, server.bootStrap(CommandRequestContext.getRequestContext(command)));

        // no backup server is installed, so the generated wrapper must report its failure
        Process wrapper = new ProcessBuilder("sh", new File(config, "Backup/BackupServer.sh").getAbsolutePath())
                .redirectErrorStream(true).start();
        // The merged output is read to the end so the script cannot stall on a full pipe before
        // waitFor.
        while (wrapper.getInputStream().read() != -1) {
        }
        assertTrue(wrapper.waitFor() != 0);
    }
}
