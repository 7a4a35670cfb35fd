/*
 * Maps names to string values and sends misses to an optional parent chain, so a child's entries
 * shadow its ancestors'.
 */
package com.ralnoro.services.util;

import java.util.Hashtable;

public class NamespaceRegistry
{
  
  private Hashtable map = new Hashtable();
  
  private NamespaceRegistry _parent = null;
     
  public NamespaceRegistry() {     
  }
   
  public NamespaceRegistry(NamespaceRegistry parent) {    
    _parent = parent;
  }

  
  public void register(String name, String obj)
  {
    map.put(name, obj);
  }

  
  public void unregister(String name)
  {
    map.remove(name);
  }

  
  /**
   * Throws IllegalArgumentException when no registry in the chain holds the name.
   */
  public String lookup(String name) throws IllegalArgumentException
  {    
    String ns = (String)map.get(name);
    if (ns == null && _parent != null) {
      ns = _parent.lookup(name);
    }
    if (ns == null) throw new IllegalArgumentException();
    return ns;
  }
}
