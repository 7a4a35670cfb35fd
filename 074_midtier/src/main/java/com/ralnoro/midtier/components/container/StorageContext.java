package com.ralnoro.midtier.components.container;

import java.io.InputStream;
import java.util.Set;

/**
 * <p><code>StorageContext</code> is an interface which provides a common set of 
 * methods that can be used across different container storage types.</p>
 * 
 */
public interface StorageContext {

  /**
   * Binds an object to a given attribute name in this context.
   * 
   * @param name the name to bind the object to.
   * @param object the object to bind.
   */
  public void setAttribute(String name, Object object);
  
  /**
   * Returns the object bound with the specified name.
   * 
   * @param name the name of the object to look up.
   * @return the object bound to the name.
   */
  public Object getAttribute(String name);
  
  /**
   * Returns an input stream for the specified resource path.
   * 
   * @param path resource path to be looked up.
   * @return the stream associated with the resource.
   */
  public InputStream getResourceAsStream(String path);
  
  /**
   * Gets the resource paths found under the given path.
   * 
   * @param path substring for which to search.
   * @return the resource paths found.
   */
  public Set getResourcePaths(String path);
  
  /**
   * Removes the object bound with the specified name from this context.
   * 
   * @param name the name of the object to remove.
   */
  public void removeAttribute(String name);
  
  /**
   * Gets the name of this storage context.
   * 
   * @return the name of this storage context.
   */
  public String getName();
  
  /**
   * Gets the target object of this storage context.
   * 
   * @return the target object of this storage context.
   */
  public Object getTarget();

}
