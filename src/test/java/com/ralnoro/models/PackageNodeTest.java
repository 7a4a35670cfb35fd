/*
 * Builds package nodes over a temporary archive and a temporary directory and counts their
 * children. The archive case checks that package foo ignores entries of foobar. The directory case
 * checks that the filter receives a String array whose second element is the fully qualified class
 * name.
 */
package com.ralnoro.models;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralnoro.util.PredicateInterface;

public class PackageNodeTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void siblingPackageInArchiveIsNotAChild() throws Exception {
    File jar = tmp.newFile("a.jar");
    ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(jar));
    zip.putNextEntry(new ZipEntry("foo/A.class"));
    // The name foobar starts with the text foo, so a bare prefix match would count this entry as a
    // second child.
    zip.putNextEntry(new ZipEntry("foobar/sub/B.class"));
    zip.close();
    PackageNode node = new PackageNode("foo", jar.getPath(), true, null, false);
    assertEquals(1, node.getChildren().count());
  }

  @Test
  public void directoryFilterGetsFullClassName() throws Exception {
    new File(tmp.newFolder("foo"), "A.class").createNewFile();
    PredicateInterface filter = new PredicateInterface() {
      // Accepts only when element 1 is foo.A, so a count of 1 proves that the full name, not the
      // file name, reached the filter.
      public boolean predicate(Object o) { return "foo.A".equals(((String[]) o)[1]); }
    };
    PackageNode node = new PackageNode("foo", tmp.getRoot().getPath(), false, filter, false);
    assertEquals(1, node.getChildren().count());
  }
}
