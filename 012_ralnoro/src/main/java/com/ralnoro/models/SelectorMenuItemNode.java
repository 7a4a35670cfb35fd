/*
 * Menu node that carries two independent selector objects, one from the beans package and one from
 * the tbeans package, each with its own constructor, setter and getter.
 */
package com.ralnoro.models;

import com.ralnoro.servlet.beans.BaseTransformation;

public class SelectorMenuItemNode
  extends Node
  implements SelectorMenuItemNodeV2Interface
{
  /**
   * Also written by subclasses, as MDSelectorMenuItemNode does through setSelector.
   */
  protected BaseTransformation selector;

  /**
   * Not touched by setSelector; the two fields never update each other.
   */
  protected com.ralnoro.servlet.tbeans.BaseTransformation selectorObject;

  public SelectorMenuItemNode()
  {
  }
  
  public SelectorMenuItemNode(BaseTransformation selector)
  {
    setSelector(selector);
  }

  public SelectorMenuItemNode(com.ralnoro.servlet.tbeans.BaseTransformation selector)
  {
    setSelectorObject(selector);
  }

  public void setSelector(BaseTransformation selector)
  {
    this.selector = selector;
  }

  public void setSelectorObject(com.ralnoro.servlet.tbeans.BaseTransformation selector)
  {
    selectorObject = selector;
  }
  
  public BaseTransformation getSelector()
  {
    return selector;
  }

  public com.ralnoro.servlet.tbeans.BaseTransformation getSelectorObject()
  {
    return selectorObject;
  }

}
