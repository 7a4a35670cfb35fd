/*
 * Checks that createXMLforStore returns an empty string when the store's only object has been
 * deleted.
 */
package com.ralnoro.metadata;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Objects marked deleted in a store are left out of the XML written for the store. */
public class MdObjectStoreTest {

  @Test
  public void storeXmlLeavesOutDeletedObjects() {
    MdObjectStore store = MdObjectFactory.createObjectStore();
    // The column is created in the store and deleted at once, leaving no live object to write.
    store.deleteObject(MdObjectFactory.createComplexMetadataObject(store, "col", "Column", "c1"));
    assertEquals("", store.createXMLforStore());
  }
}
