package com.ralnoro.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Identifies a resource that can be resolved by finding a URL corresponding
 * to the string of this ResourceLocator, treated as a file path.
 *
 */
public class FileResourceLocator extends BaseResourceLocator implements ResourceLocatorInterface {
  static final long serialVersionUID = -1793970847181329099L;

  public FileResourceLocator() {
    super();
  }

  public FileResourceLocator(String resourceName) {
    super(resourceName);
  }

  /**
   * Returns a URL to this file, found by building a new File for the operation target file
   * and returning directly from File.toURL().
   *
   * @return a URL pointing to the operation target, as defined by the File context for this FileResourceLocator.
   * @exception MalformedURLException If the URL resolves to a malformed URL.
   */
  public URL getResource() throws MalformedURLException {
    if (getResourceName() != null) {
      File file = new File(getResourceName());
      // A relative name resolves against the working directory, and the file need not exist.
      return file.toURL();
    }
    return null;
  }

  public String encode() {
    return new String("File: ~<" + getResourceName() + ">~");
  }

  public static ResourceLocatorInterface decode(String resource) {
    FileResourceLocator frl = new FileResourceLocator();
    if (resource.startsWith("File: ")) {
      // Offset 8 skips "File: ~<" and the trailing ">~" is dropped, the inverse of encode.
      frl.setResourceName(resource.substring(8, resource.length() - 2));
      return frl;
    }
    return null;
  }

  protected ResourceLocatorInterface createInstance(String resource) {
    return decode(resource);
  }
}
