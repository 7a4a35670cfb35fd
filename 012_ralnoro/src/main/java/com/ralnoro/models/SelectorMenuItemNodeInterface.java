/*
 * Node contract for a menu entry that holds a beans-package selector transformation.
 */
package com.ralnoro.models;

import com.ralnoro.servlet.beans.BaseTransformation;

public interface SelectorMenuItemNodeInterface
  extends NodeInterface
{

  public abstract void setSelector(BaseTransformation selector);

  public abstract BaseTransformation getSelector();

}
