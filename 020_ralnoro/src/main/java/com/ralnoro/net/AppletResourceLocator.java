package com.ralnoro.net;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.util.Util;

import java.applet.Applet;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessControlException;

/**
 * Identifies a resource relative to an Applet.
 *
 */
public class AppletResourceLocator extends BaseResourceLocator implements ResourceLocatorInterface {
  static final long serialVersionUID = -765029301747160495L;

  protected Applet _applet;
  /**
   * Only _isCodeBaseRelative is initialised to true; _isDocumentBaseRelative starts false.
   */
  protected boolean _isDocumentBaseRelative, _isCodeBaseRelative = true;


  public AppletResourceLocator() {
    super();
  }

  public AppletResourceLocator(String resourceName) {
    super(resourceName);
  }

  public Applet getApplet() {
    if (_applet != null)
    {
      return _applet;
    }
    // Without an explicit applet, falls back to the applet stored in the global info table; may
    // still be null.
    return (Applet) GlobalInfoTable.getObject();
  }

  public void setApplet(Applet newValue) {
    if (!Util.equal(_applet, newValue)) {
      Applet oldValue = _applet;
      _applet = newValue;
      firePropertyChange("applet", oldValue, newValue);
    }
  }

  public boolean isDocumentBaseRelative() {
    return _isDocumentBaseRelative;
  }

  public void setDocumentBaseRelative(boolean newValue) {
    if (_isDocumentBaseRelative != newValue) {
      _isDocumentBaseRelative = newValue;
      // The two flags are kept mutually exclusive: turning one on turns the other off, though both
      // may be off at once.
      if (_isDocumentBaseRelative)
        setCodeBaseRelative(false);

      firePropertyChange("documentBaseRelative", new Boolean(!newValue), new Boolean(newValue));
    }
  }

  public boolean isCodeBaseRelative() {
    return _isCodeBaseRelative;
  }

  public void setCodeBaseRelative(boolean newValue) {
    if (_isCodeBaseRelative != newValue) {
      _isCodeBaseRelative = newValue;
      if (_isCodeBaseRelative)
        setDocumentBaseRelative(false);

      firePropertyChange("codeBaseRelative", new Boolean(!newValue), new Boolean(newValue));
    }
  }

  /**
   * Returns a URL to the resource, found through the class loader of the containing
   * applet or, failing that, relative to its document or code base.
   *
   * @return a URL pointing to the operation target This will be relative to the containing applet.
   * @exception MalformedURLException If the URL resolves to a malformed URL.
   */
  public URL getResource() throws MalformedURLException {
    if (getResourceName() == null)
      return null;

    Applet applet = getApplet();
    // Without an applet the name is resolved as a file under the project directory, and a missing
    // or inaccessible file gives null.
    if (applet == null) {
      String projDir = getProjectDirectory();
      String fileLocation = null;
      if (projDir != null)
        fileLocation = projDir + File.separatorChar + getResourceName();
      else
        fileLocation = getResourceName();


      try {
        File file = new File(fileLocation);
        if (!file.exists())
          return null;
        else
          return file.toURL();
      } catch (AccessControlException ex) {
          return null;
      }
    }

    // first, using class loader search
    ClassResourceLocator clrl = new ClassResourceLocator();
    clrl.setResourceName(getResourceName());
    clrl.setRelativeClass(applet.getClass());
    URL url = clrl.getResource();
    if (url != null)
      return url;

    // having been stymied on the class loader, try context
    if (isDocumentBaseRelative() || isCodeBaseRelative()) {
      ContextResourceLocator crl = new ContextResourceLocator();
      crl.setResourceName(getResourceName());
      if (isDocumentBaseRelative())
        crl.setContext(applet.getDocumentBase());
      else {
        // Any .htm page name is dropped so the resource resolves against the directory rather than
        // the page.
        String codeBase = applet.getCodeBase().toString();

        // need to check for htm file name here and adjust.
        codeBase = removeHTMFileName(codeBase);

        if (codeBase != null)
          crl.setContext(new URL(codeBase));
      }
      return crl.getResource();
    }
    return null;
  }

  public String encode() {
    String codeOrDocumentBase = null;
    if (isCodeBaseRelative())
      codeOrDocumentBase = "code";
    else if (isDocumentBaseRelative())
      codeOrDocumentBase = "document";
    else
      codeOrDocumentBase = "neither";
    // The applet is written out but decode does not restore it, so a decoded locator has no applet
    // of its own.
    return new String("Applet: ~<" + codeOrDocumentBase + ">~ ~<" +
                      getApplet() + ">~ ~<" +
                      getResourceName() + ">~");
  }

  public static ResourceLocatorInterface decode(String resource) {
    AppletResourceLocator arl = new AppletResourceLocator();
    if (resource.startsWith("Applet: ")) {
      int index = resource.indexOf(">~");
      if (index != -1) {
        // Offset 10 skips "Applet: ~<", the 10-character prefix before the mode word.
        String temp = resource.substring(10, index);
        if (Util.equal(temp, "code"))
          arl.setCodeBaseRelative(true);
        else if (Util.equal(temp, "document"))
          arl.setDocumentBaseRelative(true);
        else
          arl.setCodeBaseRelative(false);
        int indexCopy = index;
        index = resource.indexOf(">~", index + 2);
        if (index != -1) {
          // The encoded applet is not restored; an applet must be set on the locator.
          temp = resource.substring(indexCopy + 5, index - 1);
          // Offset 5 skips ">~ ~<" after the second closing marker, and the final 2 characters,
          // ">~", are dropped.
          arl.setResourceName(resource.substring(index + 5, resource.length() - 2));
        }
      }
      return arl;
    }
    return null;
  }

  protected ResourceLocatorInterface createInstance(String resource) {
    return decode(resource);
  }

  /**
  * Return the relative path from the containing document, which is the resource name.
  * @return the relative path.
  */
  public String getRelativePath() {
    return getResourceName();
  }

  /**
  * Return the exact path to the resource as defined in the ResourceLocator.
  * @return the absolute path.
  */
  public String getAbsolutePath() {
    String absolutePath = getProjectDirectory();

    // With a null project directory the string "null" is prepended to the resource name.
    if ((absolutePath != null) &&
        !(absolutePath.endsWith(java.io.File.separator))) {
      absolutePath = absolutePath + java.io.File.separator;
    }

    absolutePath = absolutePath + getResourceName();

    return absolutePath;
  }

  public String getProjectDirectory() {
    int mode = getMode();
    if (mode == WEBAF)
      return System.getProperty("webaf.project.directory");
    else if (mode == WEBEIS)
      return System.getProperty("webeis.document.directory");


    String base = null;
    Applet applet = getApplet();
    if (applet != null) {
      if (isDocumentBaseRelative())
        base = applet.getDocumentBase().toString();
      else
        base = applet.getCodeBase().toString();

      base = removeHTMFileName(base);
      base = removeFileString(base);
      return base;
    }
    return null;
  }

  /**
   * removes the html filename from a path
   * @param path the given base path
   * @return the base path without the html filename
   */
  private String removeHTMFileName(String path)
  {
    int index;
    String base = path;

    if(base == null)
      return base;

    // The .htm name is stripped only when the java.vendor property contains "Sun"; it throws
    // NullPointerException if that property is unset.
    if(System.getProperty("java.vendor").indexOf("Sun") >=0){
      index = base.lastIndexOf(".htm");
      if (index > 0) {
        base = base.substring(0, base.lastIndexOf("/") + 1);
      }
    }

    return base;

  }


  /**
   * removes the 'file:' string from a path (if it is present)
   * @param path the given base path
   * @return the base path without the 'file:' string in its path
   */
  private String removeFileString(String path)
  {
    String base = path;

    if(base == null)
      return base;

    if(base.startsWith("file:"))
      base = base.substring(6);

    return base;
  }
}
