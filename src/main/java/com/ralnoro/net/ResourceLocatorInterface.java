package com.ralnoro.net;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Locates a resource (an image, a document) by name and gives its URL. The
 * implementations resolve the name as a URL, relative to an applet, a class,
 * a servlet context or a file directory.
 */
public interface ResourceLocatorInterface
{
  /**
   * @return the name of the resource, or null if there is none
   */
  String getResourceName();

  /**
   * Sets the name of the resource; an empty name or "null" means none.
   */
  void setResourceName(String newValue);

  /**
   * @return the URL of the resource, or null if there is no resource name
   * @throws MalformedURLException if the name does not resolve to a URL
   */
  URL getResource() throws MalformedURLException;
}
