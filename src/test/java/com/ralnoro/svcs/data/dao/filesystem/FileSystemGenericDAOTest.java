/*
 * Checks that the file-system DAO leaves the stored copy of an object untouched when an update
 * cannot be serialized. Item is a minimal Identifiable and Serializable record. Its Object-typed
 * value field can hold an instance that Java serialization rejects.
 */
package com.ralnoro.svcs.data.dao.filesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.Serializable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralnoro.svcs.commons.Identifiable;

/** Objects stored as files by the file system DAO. */
public class FileSystemGenericDAOTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  static class Item implements Identifiable, Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private long type;
    /**
     * Typed as Object so a test can store a non-serializable instance here.
     */
    Object value;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public long getObjectType() { return type; }
    public void setObjectType(long type) { this.type = type; }
  }

  @Test
  public void failedUpdateKeepsStoredObject() throws Exception {
    FileSystemGenericDAO<Item> dao = new FileSystemGenericDAO<Item>(7);
    dao.setBaseDir(new File(folder.getRoot(), "store"));
    Item item = new Item();
    item.value = "first";
    dao.create(item);

    // java.lang.Object does not implement Serializable, so writing the item now fails. The DAO is
    // expected to report this as a RuntimeException.
    item.value = new Object();
    try {
      dao.update(item);
      fail("an object that cannot be written was stored");
    } catch (RuntimeException expected) {
    }
    // The object read back still holds the value from create, so the failed write must not have
    // replaced the stored copy.
    assertEquals("first", dao.find(item.getId()).value);
  }
}
