/*
 * Checks the version and encoding of StreamEnv instances taken from the pool and made by clone.
 */
package com.ralnoro.collection.hlist;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StreamEnvTest {

  @Test
  public void pooledEnvGetsDefaultVersion() throws Exception {
    // An instance returned to the pool with version 1 must not pass that version on; the next
    // plain getInstance is expected to report 3.
    StreamEnv.returnInstance(StreamEnv.getInstance(1, null));
    assertEquals(3, StreamEnv.getInstance(null).getVersion());
  }

  @Test
  public void cloneKeepsVersionAndEncoding() throws Exception {
    StreamEnv copy = (StreamEnv) new StreamEnv(2, null).clone();
    assertEquals(2, copy.getVersion());
    assertEquals("UTF8", copy.getEncoding());
  }
}
