/*
 * Loads images through the inherited two-argument getImage, passing this class's Class object,
 * which is looked up by name once and then cached.
 */
package com.ralnoro.visuals;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;

public class GraphResources extends Resources {

  static Class graphResourcesClass;

  public GraphResources() throws IOException {
  }

  public GraphResources(InputStream resourceStream) throws IOException {
    super(resourceStream);
  }

  public static synchronized Image getImage(String imageName) {
    // The method is synchronized, so only the first call, while the field is still null, runs
    // preInit; later calls reuse the cached value.
    return getImage(graphResourcesClass == null ? (graphResourcesClass = preInit()) : graphResourcesClass, imageName);
  }

  // Looks up this class by name so it can be cached in graphResourcesClass.
  static Class preInit() {
    try {
      return Class.forName("com.ralnoro.visuals.GraphResources");
    } catch (ClassNotFoundException e) {
      // The checked exception becomes an unchecked error, with the original kept as its cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
