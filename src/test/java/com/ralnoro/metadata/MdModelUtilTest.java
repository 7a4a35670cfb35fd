/*
 * Checks that MdModelUtil.accessPath applies a libref override only to the outer library. The
 * outer library uses the other library through its using packages. The path lists the used
 * library's statement first, under its own libref, and then the outer one under OVR.
 */
package com.ralnoro.metadata;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** LIBNAME statements for a library and the libraries it uses. */
public class MdModelUtilTest {

  @Test
  public void aUsedLibraryKeepsItsOwnLibrefUnderAnOverride() throws Exception {
    MdObjectStore store = MdObjectFactory.createObjectStore();
    SASLibrary outer = (SASLibrary) MdObjectFactory.createComplexMetadataObject(store, "outer", "SASLibrary", "o1");
    SASLibrary used = (SASLibrary) MdObjectFactory.createComplexMetadataObject(store, "used", "SASLibrary", "u1");
    outer.setLibref("OUTLIB");
    outer.setEngine("BASE");
    used.setLibref("USEDLIB");
    used.setEngine("BASE");
    outer.getUsingPackages().add(used);
    String path = MdModelUtil.accessPath(outer, "OVR");
    assertTrue(path, path.startsWith("LIBNAME USEDLIB BASE ;\nLIBNAME OVR BASE "));
  }
}
