/*
 * Looks up images and icons by name, passing GraphResources.class as the anchor class to the
 * static Resources lookups.
 */
package com.ralnoro.graphics.util.gtk.resources;

import com.ralnoro.visuals.Resources;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.ImageIcon;

public class GraphResources extends Resources
{
  public GraphResources() throws IOException
  {
    super();
  }

  public GraphResources(InputStream stream) throws IOException
  {
    super(stream);
  }

  /**
   * Static synchronized locks the GraphResources class object, so image and icon lookups made
   * through this class run one at a time.
   */
  public static synchronized Image getImage(String imageName)
  {
    return Resources.getImage(GraphResources.class, imageName);
  }

  public static synchronized ImageIcon getImageIcon(String imageName)
  {
    return Resources.getImageIcon(GraphResources.class, imageName);
  }
}
