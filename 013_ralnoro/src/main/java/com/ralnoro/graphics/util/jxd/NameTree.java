/*
 * A tree of names in which addChild returns the existing child for an equal name or creates it, so
 * one path of names leads to the same node each time. Hashtable rejects null keys, so a null name
 * is stored under the static nullKey, and getName turns it back into null.
 */
package com.ralnoro.graphics.util.jxd;

import java.util.Hashtable;

class NameTree
{
  private NameTree         parent = null;
  private Hashtable        children = null;
  private Object           name = null;
  private final static NameTree  nullKey = new NameTree(null, null);


  public NameTree(NameTree parent, Object name)
  {
    this.parent = parent;
    this.name = name;
  }

  public NameTree getParent()
  {
    return parent;
  }

  public Object getName()
  {
    if (name == nullKey)
      return null;

    return name;
  }

  public NameTree addChild(Object name)
  {
    if (children == null)
      children = new Hashtable();

    if (name == null)
      name = nullKey;

    NameTree nt = (NameTree)children.get(name);
    if (nt == null)
    {
      nt = new NameTree(this, name);
      children.put(name, nt);
    }

    return nt;
  }

  public void removeChild(NameTree child)
  {
    // child.name is the stored key, which is already nullKey for a null name.
    children.remove(child.name);
  }

  public NameTree getChild(Object name)
  {
    if (children == null)
      return null;

    if (name == null)
      name = nullKey;

    NameTree nt = (NameTree)children.get(name);

    if (nt == nullKey)
      return null;

    return nt;
  }

}
