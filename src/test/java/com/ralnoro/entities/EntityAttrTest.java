/*
 * Checks that two EntityAttr objects built from equal key and name strings are equal and hash
 * alike, so a HashSet keeps one.
 */
package com.ralnoro.entities;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class EntityAttrTest {

  @Test
  public void equalReferencesCollapseInASet() {
    Set set = new HashSet();
    set.add(new EntityAttr("key1", "name"));
    set.add(new EntityAttr("key1", "name"));
    assertEquals(1, set.size());
  }
}
