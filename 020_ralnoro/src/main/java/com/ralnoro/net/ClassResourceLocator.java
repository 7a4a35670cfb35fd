package com.ralnoro.net;

import com.ralnoro.util.Util;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Identifies a resource relative to a Class.
 *
 */
public class ClassResourceLocator extends BaseResourceLocator implements ResourceLocatorInterface {
  static final long serialVersionUID = 2407231415924293430L;

  protected Class _relativeClass;

  public ClassResourceLocator() {
    super();
  }

  public ClassResourceLocator(String resourceName) {
    super(resourceName);
  }

  public ClassResourceLocator(Class relClass) {
    this();
    _relativeClass = relClass;
  }

  public ClassResourceLocator(String resourceName, Class relClass) {
    this(resourceName);
    _relativeClass = relClass;
  }

  public void setResourceName(String newValue) {
    // Backslashes become '/' because class loader resource names use forward slashes.
    if (newValue != null)
      newValue = newValue.replace('\\', '/');
    super.setResourceName(newValue);
  }

  public Class getRelativeClass() {
    return _relativeClass;
  }

  public void setRelativeClass(Class newValue) {
    if (!Util.equal(_relativeClass, newValue)) {
      Class oldValue = _relativeClass;
      _relativeClass = newValue;
      firePropertyChange("relativeClass", oldValue, newValue);
    }
  }

  /**
   * Returns a URL to this class, found by finding a resource corresponding to the operation
   * location, using the current ClassLoader.
   *
   * @return a URL pointing to the operation target, as found in the current ClassLoader.
   * @exception MalformedURLException If the URL resolves to a malformed URL.
   */
  public URL getResource() throws MalformedURLException {
    // Runs privileged so the lookup can work from code with limited permissions.
    URL url = (URL) AccessController.doPrivileged(new PrivilegedAction() {
      public Object run() {
        URL newURL = null;
        try {
          if (getRelativeClass() != null) {

            // Note that a class whose class loader is null denotes that
            // this class was loaded in by the bootstrap class loader
            ClassLoader classLoader = getRelativeClass().getClassLoader();

            // A null class loader means the bootstrap loader, so that lookup is skipped and the
            // class-relative fallback is used.
            if (classLoader != null && getResourceName() != null) {
              newURL = classLoader.getResource(getResourceName());
              if (newURL != null)
                return newURL;
            }
          }
        }
        // Security exceptions from the ClassLoader must be ignored.
        catch (SecurityException ex) {
        }

        // Fall back to resolving the name relative to the class itself.
        if (getResourceName() != null && getRelativeClass() != null)
          newURL = getRelativeClass().getResource(getResourceName());

        return newURL;
      }
    });
    return url;
  }

  public String encode() {
    return new String("Class: ~<" + getRelativeClass() + ">~ ~<" + getResourceName() + ">~");
  }

  public static ResourceLocatorInterface decode(String resource) {
    ClassResourceLocator crl = new ClassResourceLocator();
    if (resource.startsWith("Class: ")) {
      int index = resource.indexOf(">~");
      if (index != -1) {
        if (index > 15) {
          try {
            // Offset 15 skips "Class: ~<class ", matching how Class.toString prefixes the name. An
            // unknown class leaves the relative class null.
            crl.setRelativeClass(Class.forName(resource.substring(15, index)));
          } catch (ClassNotFoundException ex) {
          }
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
