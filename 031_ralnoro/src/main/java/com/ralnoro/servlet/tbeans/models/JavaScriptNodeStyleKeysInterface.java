package com.ralnoro.servlet.tbeans.models;

/**
 * Interface for the JavaScriptNode component. Valid style keys for the property styleMap.
 */
public interface JavaScriptNodeStyleKeysInterface {

  /**
   * Each key's value equals its constant name; the keys index the style map.
   */
  public static final String JAVASCRIPTNODE_INDENT = "JAVASCRIPTNODE_INDENT";
  public static final String JAVASCRIPTNODE_IMAGE = "JAVASCRIPTNODE_IMAGE";
  public static final String JAVASCRIPTNODE_TEXT = "JAVASCRIPTNODE_TEXT";
}
