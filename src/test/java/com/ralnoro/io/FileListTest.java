/*
 * Checks that a FileList lists the files of its starting directories under its filters, and reads
 * them again when either changes. Each test makes folders with a given number of empty files
 * inside a JUnit temporary folder, which is removed after the test.
 */
package com.ralnoro.io;

import static org.junit.Assert.assertEquals;

import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileListTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String folderWith(String name, int files) throws Exception {
        java.io.File dir = tmp.newFolder(name);
        for (int i = 0; i < files; i++) {
            // Each file is created empty and its stream closed at once; the names run f0.txt,
            // f1.txt and so on.
            new FileOutputStream(new java.io.File(dir, "f" + i + ".txt")).close();
        }
        return dir.getPath();
    }

    /** A list built from its directories and filters shows those directories as tree nodes. */
    @Test
    public void listBuiltWithDirectoriesShowsTheirTree() throws Exception {
        // The single file in folder a matches the pattern *, so both the node count and the file
        // count are 1.
        FileList list = new FileList(folderWith("a", 1), "*", false);
        assertEquals(1, list.getNodeChildCount());
        assertEquals(1, list.count());
    }

    /** New starting directories or filters replace the contents already read. */
    @Test
    public void changedDirectoriesAndFiltersAreReadAgain() throws Exception {
        FileList list = new FileList();
        list.setStartingDirectories(folderWith("a", 1));
        assertEquals(1, list.count());
        list.setStartingDirectories(folderWith("b", 3));
        assertEquals(3, list.count());
        // None of the three .txt files matches *.csv, so the count drops from 3 to 0.
        list.setFilters("*.csv");
        assertEquals(0, list.count());
    }
}

