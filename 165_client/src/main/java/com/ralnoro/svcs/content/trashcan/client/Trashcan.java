/*
 * Models the trashcan as an attributable object; the no-argument constructor fixes its object type
 * to OBJECT_TYPE.
 */
package com.ralnoro.svcs.content.trashcan.client;

import com.ralnoro.svcs.common.client.AbstractAttributable;

public class Trashcan extends AbstractAttributable {

  private static final long serialVersionUID = 1L;

  public static final String OBJECT_TYPE = "sas:trashcan";

  public Trashcan() {
    super(OBJECT_TYPE);
  }

}
