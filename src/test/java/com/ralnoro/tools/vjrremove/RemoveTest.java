/*
 * Checks that deleteIt removes a directory together with everything nested under it, and that it
 * returns false and leaves the file in place when given a plain file.
 */
package com.ralnoro.tools.vjrremove;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RemoveTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void deleteItRemovesTheWholeRepositoryTree() throws Exception {
        File repo = tmp.newFolder("SASVersionedJarRepository");
        File nested = new File(repo, "eclipse/plugins");
        assertTrue(nested.mkdirs());
        // Empty files suffice; having files at two levels makes the deletion recurse.
        new FileWriter(new File(nested, "a.jar")).close();
        new FileWriter(new File(repo, "top.jar")).close();

        assertTrue(Remove.deleteIt(repo));
        assertFalse(repo.exists());
    }

    @Test
    public void deleteItRefusesAPlainFile() throws Exception {
        File f = tmp.newFile("registry.xml");
        assertFalse(Remove.deleteIt(f));
        assertTrue(f.exists());
    }
}
