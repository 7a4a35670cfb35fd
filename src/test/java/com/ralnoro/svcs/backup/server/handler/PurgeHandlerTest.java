/*
 * Checks that the purge command deletes only the tier folder of the session inside the shared
 * vault. Each purge call parses real command-line arguments into a Command, then passes it to
 * PurgeHandler.execute with a proxy BackupSession whose environment is another proxy, so only
 * command parsing and the handler run real code. The test first purges with a tier that climbs out
 * of the vault, then with a plain tier.
 */
package com.ralnoro.svcs.backup.server.handler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.svcs.backup.client.Command;
import com.ralnoro.svcs.backup.server.BackupJournal;
import com.ralnoro.svcs.backup.server.BackupRunEnvironment;
import com.ralnoro.svcs.backup.server.BackupSession;
import com.ralnoro.svcs.backup.server.CommandRequestContext;
import com.ralnoro.svcs.backup.server.DefaultBackupServer;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PurgeHandlerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void purgesOnlyTheTierFolderOfTheSessionInTheSharedVault() throws Exception {
        File shared = tmp.newFolder("shared");
        File other = tmp.newFolder("other@host1");
        // Tier folders sit under the session folder as tier@host, so tier mid of session s1 on
        // host1 is shared/s1/mid@host1.
        File tier = new File(shared, "s1/mid@host1");
        assertTrue(tier.mkdirs());

        // Joined the same way, ../../other gives shared/s1/../../other@host1, which resolves to
        // the sibling folder other@host1; that folder must still exist afterwards.
        purge("../../other");
        assertTrue(other.isDirectory());

        purge("mid");
        assertFalse(tier.exists());
    }

    /**
     * Runs one purge with the given tier, using the temporary root as config base and its shared
     * folder as shared vault base.
     */
    private void purge(String tier) throws Exception {
        final File root = tmp.getRoot();
        final Command command = new DefaultBackupServer().getCommandContext().parseCommand(new String[] {"purge",
            "-configbase", root.getPath(), "-backupid", "s1", "-sharedvaultbase", new File(root, "shared").getPath(),
            "-tier", tier});
        final BackupRunEnvironment environment = (BackupRunEnvironment) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[] {BackupRunEnvironment.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    String name = method.getName();
                    if (name.equals("getHostName")) {
                        return "host1";
                    }
                    if (name.equals("getJournal")) {
                        return new BackupJournal(root.getPath());
                    }
                    // Every other environment getter answers with the temporary root path.
                    return root.getPath();
                }
            });
        // Backs putSessionData and getSessionData, so values the handler stores are handed back
        // when it asks for them; every other session method answers null.
        final Map<String, Object> data = new HashMap<String, Object>();
        BackupSession session = (BackupSession) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {BackupSession.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    String name = method.getName();
                    if (name.equals("getBackupEnvironment")) {
                        return environment;
                    }
                    if (name.equals("getRequestContext")) {
                        return CommandRequestContext.getRequestContext(command);
                    }
                    if (name.equals("putSessionData")) {
                        data.put((String) args[0], args[1]);
                        return null;
                    }
                    return name.equals("getSessionData") ? data.get(args[0]) : null;
                }
            });
        new PurgeHandler().execute(command, session);
    }
}
