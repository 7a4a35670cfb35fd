/*
 * Checks that two factory methods return null for a type name with no loadable class: the one
 * creating in a given object store and the one creating in the server store only.
 */
package com.ralnoro.metadata;

import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Objects of a type whose class cannot be loaded are not created. */
public class MdObjectFactoryTest {

  @Test
  public void anUnknownTypeGivesNoObjectInAnObjectStore() {
    assertNull(MdObjectFactory.createComplexMetadataObjectStoreOnly(MdObjectFactory.createObjectStore(), "x",
        "NoSuchType", "A5000001.B0000001"));
  }

  @Test
  public void anUnknownTypeGivesNoObjectInTheServerStore() {
    assertNull(MdObjectFactory.createComplexMetadataObjectServerStoreOnly("x", "NoSuchType", "A5000001.B0000002"));
  }
}
