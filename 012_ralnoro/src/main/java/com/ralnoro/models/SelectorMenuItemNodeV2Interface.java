/*
 * Extends the selector node contract with a second selector of the tbeans transformation type.
 */
package com.ralnoro.models;

public interface SelectorMenuItemNodeV2Interface extends SelectorMenuItemNodeInterface
{

  public abstract void setSelectorObject(com.ralnoro.servlet.tbeans.BaseTransformation selector);

  public abstract com.ralnoro.servlet.tbeans.BaseTransformation getSelectorObject();

}
