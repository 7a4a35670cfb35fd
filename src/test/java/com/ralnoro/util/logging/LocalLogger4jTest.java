/*
 * Exercises LocalLogger4j against real outputs: writing to a temporary file, and reading a
 * priority that is only set on a parent logger. Logger names start with the test class name so
 * they don't share state with other loggers.
 */
package com.ralnoro.util.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.apache.log4j.Priority;
import org.junit.Test;

/** The plain file output writes messages; the priority is read without having been set. */
public class LocalLogger4jTest {

  @Test
  public void fileOutputWritesMessages() throws Exception {
    File file = File.createTempFile("locallogger", ".log");
    file.deleteOnExit();
    LocalLogger4j logger = new LocalLogger4j("LocalLogger4jTest.file");
    logger.setChained(false);
    logger.setPriority(Priority.INFO_INT);
    // With priority INFO, the info call below passes the level check and goes to this file.
    logger.addFileOutput(file.getPath());
    logger.info("hello");
    // The length is read only after the outputs are removed; a nonzero length means "hello"
    // reached the file.
    logger.removeAllOutputs();
    assertTrue(file.length() > 0);
  }

  @Test
  public void priorityIsInheritedWhenNotSet() {
    new LocalLogger4j("LocalLogger4jTest.parent").setPriority(Priority.WARN_INT);
    // The child's name extends the parent's with a dot, and the child never has its own priority
    // set, so WARN must come from the parent.
    assertEquals(Priority.WARN_INT, new LocalLogger4j("LocalLogger4jTest.parent.child").getPriority());
  }
}
