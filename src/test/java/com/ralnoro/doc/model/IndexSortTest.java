/*
 * Writes a small index.txt into a temporary .hlp folder and loads it through Docset.getIndex. It
 * then reads, sorts and writes the index and compares the written lines. A line starting with "+"
 * is an entry, and a line starting with ">" is a sub-item of the entry above it.
 */
package com.ralnoro.doc.model;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** What IndexSorter does with a docset's index: read, sort (sub-items too), write. */
public class IndexSortTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void sortsEntriesAndSubitemsIgnoringCase() throws Exception {
    File dir = tmp.newFolder("guide.hlp");
    FileOutputStream out = new FileOutputStream(new File(dir, "index.txt"));
    out.write(("+|zebra|zebra.htm|Zebras\n+|apple|apple.htm|Apples\n>|red|red.htm|Red\n"
        + ">|green|green.htm|Green\n+|Mango|mango.htm|Mangoes\n").getBytes("ISO-8859-1"));
    out.close();
    Index index = new Docset(Docset.dirToName(dir), dir.getPath(), "en").getIndex();
    index.read();
    index.sort();
    File sorted = new File(tmp.getRoot(), "sorted.txt");
    index.write(sorted);
    // Sorting ignores case, so Mango falls between apple and zebra. red and green stay under
    // apple, sorted among themselves, and every link gains a "../" prefix.
    assertEquals(Arrays.asList("+|apple|../apple.htm|Apples", ">|green|../green.htm|Green",
        ">|red|../red.htm|Red", "+|Mango|../mango.htm|Mangoes", "+|zebra|../zebra.htm|Zebras"),
        Files.readAllLines(sorted.toPath()));
  }
}
