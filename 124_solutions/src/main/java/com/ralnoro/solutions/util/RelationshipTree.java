/*
 * Adds mutators to StaticRelationshipTree: setting the root, adding children, and optimize.
 */
package com.ralnoro.solutions.util;

public interface RelationshipTree extends StaticRelationshipTree {
  public void setRoot (Object parent);
  public void addChild (Object parent);
  public void addChild (Object parent, Object child); 
  public void optimize ();
  }
