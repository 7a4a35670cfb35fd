package com.ralnoro.net;

import com.ralnoro.util.Util;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Identifies a resource by a URL and a string to resolve to a URL.
 *
 */
public class ContextResourceLocator extends BaseResourceLocator implements ResourceLocatorInterface {
  static final long serialVersionUID = -507629717298299238L;

  protected URL _context;

  public ContextResourceLocator() {
    super();
  }

  public ContextResourceLocator(String resourceName) {
    super(resourceName);
  }

  public URL getContext() {
    return _context;
  }

  public void setContext(URL newValue) {
    if (!Util.equal(_context, newValue)) {
      URL oldValue = _context;
      _context = newValue;
      firePropertyChange("context", oldValue, newValue);
    }
  }

  /**
   * Returns a URL to this class, found by building a new URL for this context
   * (a URL)
   * and the resourceName for this ContextResourceLocator.
   *
   * @return a URL pointing to the operation target, as defined by the URL context for this ContextResourceLocator.
   * @exception MalformedURLException If the URL resolves to a malformed URL.
   */
  public URL getResource() throws MalformedURLException {
    // A null context requires the name to be an absolute URL; otherwise MalformedURLException is
    // thrown.
    return new URL(getContext(), getResourceName());
  }

  public String encode() {
    return new String("Context: ~<" + getContext() + ">~ ~<" + getResourceName() + ">~");
  }

  public static ResourceLocatorInterface decode(String resource) {
    ContextResourceLocator crl = new ContextResourceLocator();
    if (resource.startsWith("Context: ")) {
      int index = resource.indexOf(">~");
      if (index != -1) {
        try {
          // Offset 11 skips "Context: ~<". An unparseable or "null" context is ignored and leaves
          // the context null.
          crl.setContext(new URL(resource.substring(11, index)));
        } catch (MalformedURLException ex) {
        }
        crl.setResourceName(resource.substring(index + 5, resource.length() - 2));
      }
      return crl;
    }
    return null;
  }

  protected ResourceLocatorInterface createInstance(String resource) {
    return decode(resource);
  }
}
