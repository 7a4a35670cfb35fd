/*
 * Builds an input tree, in/en, holding a common.hlp folder and two docsets that each have an
 * index.txt. It loads an InstalledComponentRegistry from that tree and installs docsets into the
 * product prod, whose output is the folder prod.hlp. Rebuilding the changed product writes
 * mindex.txt, expected to hold the entries of the installed docsets merged in sorted order.
 */
package com.ralnoro.doc.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** What MakeCommon does on -install: register docsets in a product and rebuild its master index. */
public class InstallDocsetsTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private void docset(String name, String index) throws Exception {
    File dir = tmp.newFolder("in", "en", name + ".hlp");
    FileOutputStream out = new FileOutputStream(new File(dir, "index.txt"));
    out.write(index.getBytes("ISO-8859-1"));
    out.close();
  }

  @Test
  public void installMergesDocsetIndexesIntoProduct() throws Exception {
    tmp.newFolder("in", "en", "common.hlp");
    docset("guide", "+|zebra|z.htm|Zebras\n+|apple|a.htm|Apples\n");
    docset("admin", "+|users|u.htm|Users\n");
    File out = tmp.newFolder("prod.hlp");
    String[] in = {new File(tmp.getRoot(), "in").getPath()};

    InstalledComponentRegistry icr = InstalledComponentRegistry.load(in, "en");
    // The name "nosuch" has no docset folder, yet install still returns true for the list.
    assertTrue(icr.install("prod", new String[] {"guide", "admin", "nosuch"}, in, out.getPath(), false));
    Product product = (Product) icr.getChangedProducts().get(0);
    assertTrue(product.rebuild(false));
    // Entries from guide and admin interleave alphabetically, and each link gains a "../" prefix.
    assertEquals(Arrays.asList("+|apple|../a.htm|Apples", "+|users|../u.htm|Users", "+|zebra|../z.htm|Zebras"),
        Files.readAllLines(new File(out, "mindex.txt").toPath()));
    // The same install aimed at the folder notahelpdir instead of prod.hlp returns false.
    assertFalse(icr.install("prod", new String[] {"guide"}, in, tmp.newFolder("notahelpdir").getPath(), false));
  }
}
