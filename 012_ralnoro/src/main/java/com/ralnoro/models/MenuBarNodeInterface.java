package com.ralnoro.models;

/**
 * A composite hierarchical model acting as the root of a menu bar.
 */
 
public interface MenuBarNodeInterface
  extends NodeInterface
{
  //This interface simply identifies the Model component
  //as acting as a MenuBar Model Component.
}
