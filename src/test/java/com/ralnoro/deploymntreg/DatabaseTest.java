/*
 * Checks that a version change made with no other edits is written out when the registry is closed
 * with saving on. The static Database is opened and closed three times in a row on the same file
 * and lock, so each step depends on the state the previous close left on disk.
 */
package com.ralnoro.deploymntreg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DatabaseTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void aVersionSetAloneIsSavedOnClose() throws Exception {
        String file = new File(dir.getRoot(), "reg.xml").getPath();
        String lock = new File(dir.getRoot(), "reg.lck").getPath();
        // The first open and save create the registry file at version 1.
        assertTrue(Database.open("Root", "1", file, lock));
        assertTrue(Database.close(true));
        assertTrue(Database.open("Root", "1", file, lock));
        assertTrue(Database.setVersion("2"));
        assertTrue(Database.close(true));
        // Reopening with version 1 as the argument is still expected to return the stored version
        // 2.
        assertTrue(Database.open("Root", "1", file, lock));
        assertEquals("2", Database.getVersion());
        // The final close passes false, so this last open is released without saving anything.
        Database.close(false);
    }
}
