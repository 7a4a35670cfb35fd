/*
 * Writes a backup.journal with two BACKUP entries for s1, one for source db and one for content,
 * then builds a BackupJournal on that folder. A backup command for source content must then be
 * reported as already running.
 */
package com.ralnoro.svcs.backup.server;

import static org.junit.Assert.assertTrue;

import com.ralnoro.svcs.backup.client.Command;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BackupJournalTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void secondRunningBackupSourceIsAlreadyRunning() throws Exception {
        File dir = tmp.newFolder("journal");
        Writer out = new FileWriter(new File(dir, "backup.journal"));
        try {
            // Fields are separated by "#!"; both entries end in false, and the test expects the
            // second, for content, to count as running.
            out.write("s1#!db#!BACKUP#!2026-01-01T00:00:00.000+0000#!@@#!false\n");
            out.write("s1#!content#!BACKUP#!2026-01-01T00:00:01.000+0000#!@@#!false\n");
        } finally {
            out.close();
        }
        BackupJournal journal = new BackupJournal(dir.getPath());

        // The command names source content and points -configbase at the journal's folder.
        Command command = new DefaultBackupServer().getCommandContext().parseCommand(new String[] {"backup",
            "-source", "content", "-configbase", dir.getPath()});
        assertTrue(journal.alreadyRunning(command));
    }
}
