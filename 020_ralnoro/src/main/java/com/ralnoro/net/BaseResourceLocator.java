package com.ralnoro.net;

import com.ralnoro.util.Util;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessControlException;

import javax.swing.event.SwingPropertyChangeSupport;

/**
* Provides the basic functionality for pointing to a
* resource.
*
*/
public class BaseResourceLocator implements ResourceLocatorInterface, Serializable, Cloneable {
  static final long serialVersionUID = -4196827828100369237L;

  public final static int WEBAF     = 1;
  public final static int WEBEIS    = 2;
  public final static int RUNTIME   = 3;

  protected String _resource;

  /**
   * Transient, so readObject must recreate it; otherwise listener calls after deserialisation
   * would throw NullPointerException.
   */
  protected transient SwingPropertyChangeSupport _pcs = new SwingPropertyChangeSupport(this);

  public BaseResourceLocator() {}

  public BaseResourceLocator(String resourceName) {
    this();
    setResourceName(resourceName);
  }

  public String getResourceName() {
    return _resource;
  }

  /**
   * Sets the resource name, which will be used to access the resource.
   * If no resource name exists (it is null, zero-length, or equal to "null"),
   * then the resource will be null. A property change event is fired when the name changes.
   * @param newValue the newly set resource
   */
  public void setResourceName(String newValue) {
    // Normalising "" and "null" to null means that encoding a null name as "null" decodes back to
    // null.
    if(newValue !=null && (newValue.length() == 0 || newValue.equals("null"))) {
      newValue = null;
    }

    if (!Util.equal(_resource, newValue)) {
      String oldValue = _resource;
      _resource = newValue;
      firePropertyChange("resourceName", oldValue, newValue);
    }
  }

  public URL getResource() throws MalformedURLException {
    if (getResourceName() != null) {
      return new URL(getResourceName());
    }

    return null;
  }

  public String toString() {
    String retValue = getClass().getName();

    URL resource = null;
    try {
      resource = getResource();
    } catch (MalformedURLException ex) {
    }
    if (resource != null)
      retValue += ": " + resource.toExternalForm();

    return retValue;
  }

  public boolean equals(Object obj) {
    if (!(obj instanceof ResourceLocatorInterface))
      return false;

    // Locators of different classes are never equal; locators of the same
    // class are compared by the URLs they resolve to.
    if (!getClass().equals(obj.getClass()))
      return false;

    try {
      URL url1 = getResource();
      URL url2 = ((ResourceLocatorInterface) obj).getResource();
      // Two locators that both resolve to null are equal; hashCode is not overridden to match.
      if (url1 == null || url2 == null) {
        return Util.equal(url1, url2);
      }
      return Util.equal(url1.toExternalForm(), url2.toExternalForm());
    } catch (MalformedURLException ex) {
      return false;
    }
  }

  /**
   * Returns the Mode of the current resource being specified. This will be a constant indicating
   * which mode the ResourceLocator is currently operating under.
   * This method will return either BaseResourceLocator.WEBAF,
   * BaseResourceLocator.WEBEIS or
   * BaseResourceLocator.RUNTIME.
   * @return the mode of the current ResourceLocator.
   * @see BaseResourceLocator#WEBAF
   * @see BaseResourceLocator#WEBEIS
   * @see BaseResourceLocator#RUNTIME
   */
  public int getMode() {
    try {
      String webAFdir = System.getProperty("webaf.project.directory");
      // The webaf property wins over webeis when both are set; an empty or unreadable property
      // counts as unset.
      if (webAFdir != null && webAFdir.length() != 0) {
        return WEBAF;
      }
    } catch (AccessControlException ex) {
    }

    try {
      String webEISdir = System.getProperty("webeis.document.directory");
      if (webEISdir != null && webEISdir.length() != 0) {
        return WEBEIS;
      }
    } catch (AccessControlException ex) {
    }

    return RUNTIME;
  }

  public String getProjectDirectory() {
    int mode = getMode();
    if (mode == WEBAF)
      return System.getProperty("webaf.project.directory");
    else if (mode == WEBEIS)
      return System.getProperty("webeis.document.directory");
    return System.getProperty("user.dir");
  }

  public String encode() {
    return new String("URL: ~<" + getResourceName() + ">~");
  }

  public static ResourceLocatorInterface decode(String resource) {
    BaseResourceLocator brl = new BaseResourceLocator();
    if (resource.startsWith("URL: ")) {
      // Offset 7 skips "URL: ~<" and the trailing ">~" is dropped, the inverse of encode.
      brl.setResourceName(resource.substring(7, resource.length() - 2));
      return brl;
    }
    return null;
  }

  protected ResourceLocatorInterface createInstance(String resource) {
    return decode(resource);
  }

  /**
   * Returns a copy of this BaseResourceLocator.
   * @return the clone
   */
  public Object clone()
  {
    // The copy is made by encoding and decoding, so state the encoding leaves out, such as an
    // applet or listeners, is not carried over.
    return createInstance(encode());
  }


  /**
   * Creates a resource locator from an encoded string, trying the URL,
   * Applet, Class, Context and File encodings in turn.
   * @param code the encoded string
   * @return the created resourceLocator, or null if no encoding matches.
   */
  public static ResourceLocatorInterface getResourceLocator(String code) {
    // Each decoder returns null unless its own prefix matches, so the order here matters only for
    // choosing which prefix is tested first.
    ResourceLocatorInterface rl = decode(code);
    if (rl == null) {
      rl = AppletResourceLocator.decode(code);
      if (rl == null) {
        rl = ClassResourceLocator.decode(code);
        if (rl == null) {
          rl = ContextResourceLocator.decode(code);
          if (rl == null) {
            rl = FileResourceLocator.decode(code);
          }
        }
      }
    }
    return rl;
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    try {
      stream.defaultReadObject();
    } finally {
      // Runs in finally so the listener support exists even when reading the fields fails.
      _pcs = new SwingPropertyChangeSupport(this);
    }
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    _pcs.addPropertyChangeListener(listener);
  }

  public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
    _pcs.addPropertyChangeListener(propertyName, listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener) {
    _pcs.removePropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
    _pcs.removePropertyChangeListener(propertyName, listener);
  }

  public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    _pcs.firePropertyChange(propertyName, oldValue, newValue);
  }

  public void firePropertyChange(PropertyChangeEvent evt) {
    _pcs.firePropertyChange(evt);
  }
}
