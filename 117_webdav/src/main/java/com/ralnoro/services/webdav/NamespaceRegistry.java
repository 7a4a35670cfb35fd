/*
 * Resolves names to namespace strings through a chain of registries, checking local entries first
 * and then each parent in turn.
 */
package com.ralnoro.services.webdav;

import java.util.Hashtable;

public class NamespaceRegistry {
  private Hashtable map = new Hashtable();
  private NamespaceRegistry _parent = null;

  public NamespaceRegistry(){}

  public NamespaceRegistry(NamespaceRegistry parent)
  {
      _parent = parent;
  }

  public void register(String name, String obj) {
    map.put(name,obj);
  }

  public void unregister(String name) {
    map.remove(name);
  }

  public String lookup(String name) throws IllegalArgumentException {
    String ns = (String) map.get(name);

    if (ns == null && _parent != null) ns = _parent.lookup(name);

    // Throws when neither this registry nor any ancestor has the name, instead of returning null.
    if (ns == null) throw new IllegalArgumentException();
    return ns;
  }
}
