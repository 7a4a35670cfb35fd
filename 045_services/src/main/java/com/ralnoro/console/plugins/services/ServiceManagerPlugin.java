/*
 * Adapts the console's navigation plugin base for service administration. The constructor checks
 * the console, takes a logger from the platform logging service when one exists, and sets the
 * icon, localized name, description, category and root node. The About object is built on the
 * first request and then reused. createNewEditableObject copies a Root into a new object store
 * named from the resource URI and the root's name, then setAttributes reloads that copy with every
 * attribute except Id.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.console.plugins.AbstractNavigationPlugin;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.plugins.AboutInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * <code>ServiceManagerPlugin</code> is a SAS Console plugin implementation that
 * assists users in the administration of services.  
 */
public final class ServiceManagerPlugin extends AbstractNavigationPlugin
{    
  /** Name of system property that enables dev hooks. */
  public static final String DEVELOPMENT_PROPERTY_SWITCH = 
  "com.ralnoro.console.plugins.services.Development";

  /** The logger. */
  private LoggerInterface _logger;
  
  /** About this component. */
  private AboutInterface _about;

  /**
   * Constructs a new <code>ServiceManagerPlugin</code>.
   * @param console the console that contains this plugin and is responsible 
   * for controlling the plugin's life cycle
   */
  public ServiceManagerPlugin(ConsoleInterface console) throws IllegalArgumentException {
    super(console);
    // super(console) has already run by the time this check is reached, so a null console is
    // rejected only after the base constructor sees it.
    if (null == console) {
      String msg = RB.getStringResource("ServiceManagerPlugin.consoleMustBeSpecified.ex.txt");
      throw new IllegalArgumentException(msg);
    }
    // If there is no logging service, or getLogger throws RemoteException, _logger stays null, so
    // getLogger() can return null.
    LoggingServiceInterface service = CorePlatformServices.getLoggingService();
    if (null != service) {
      try {
        _logger = service.getLogger(ServiceManagerPlugin.class.getName());
      } catch (RemoteException re) {
        // fall back to log4j logging
        Logger l = Logger.getLogger(ServiceManagerPlugin.class);
        if (l.isDebugEnabled())
          l.debug(RB.getStringResource("ServiceManagerPlugin.noLoggingServiceLogger.ex.txt"));
      }
    }
    
    // The constructor requests the 16-pixel icon, taken from the resource path that getPluginIcon
    // reads from the bundle.
    setIcon((ImageIcon)getIcon(16));
    setName(RB.getStringResource("ServiceManagerPlugin.name.txt"));
    setDescription(RB.getStringResource("ServiceManagerPlugin.aboutDescription.txt"));
    super._setCategoryID("Environment");
    
    // set the root tree node 
    setRootNode(new NodeRoot(this, getName()));
  }
  
  public boolean supportsDropOperations() {
    return true;
  }
  
  public AboutInterface getAbout() {
    // The About instance is created once, on the first call, and every later call returns that
    // same object.
    if (null == _about) {
      _about = new About(new AboutData());
    }
    return _about;
  }

  public LoggerInterface getLogger() {
    return _logger;
  }
  
  /** Returns the icon of the requested size. */
  public Icon getIcon(int size) {
    return getPluginIcon(size); 
  }

  /** Gets the icon of the specified size. */
  static Icon getPluginIcon(int size) {
    String path = RB.getStringResource("ServiceManagerPlugin.image");
    return Resources.getImageIcon(path, size);
  }
  
  public static Root createNewEditableObject(Root rootToEdit, String resourceUri) throws MdException
  {
    if (null == rootToEdit)  {
      throw new IllegalArgumentException();
    }
    Root newRoot = null;
    
    try {
      // The name is trimmed before it is used in the URN. For example, resourceUri "res" with the
      // name " Svc " gives "res:Svc", while a blank name leaves the URN as "res".
      String name = rootToEdit.getName().trim();	    
      String urn = name.length() > 0 
        ? new StringBuffer().append(resourceUri).append(':').append(name).toString()
        : resourceUri;

      // Each call creates a new store. The copy keeps the original's name, metadata type and id
      // but belongs to this store.
      MdObjectStore store = Workspace.getMdFactory().createObjectStore(null, urn);
      newRoot = (Root)
        Workspace.getMdFactory().createComplexMetadataObject(store, null, 
           rootToEdit.getName(), rootToEdit.getCMetadataType(), 
           rootToEdit.getId());

    } catch (RemoteException ex) {
      throw new MdException(ex);
    }
    return setAttributes(newRoot);
  }

  private static Root setAttributes(Root newRoot) throws MdException {
    Root rootWithAttribs = null;
    try {
	    // get the attributes of this class and add to Query IDs, excluding
	    // ID
	    Map map = newRoot.getAttrs();
	    List ids = new ArrayList(map.size());
	    Set s = map.keySet();
	    String att = null;
	    for (Iterator it = s.iterator(); it.hasNext(); ) {
	      att = (String)it.next();
	      // The comparison ignores case, so "ID" and "id" are excluded as well. Every other
	      // attribute name in the map is requested.
	      if (!"Id".equalsIgnoreCase(att))
	        ids.add(att);
	    }
	    
	    // The reloaded object, fetched with depth 8 and an empty template string, replaces newRoot
	    // as the return value.
	    rootWithAttribs =
	    	(Root) Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(newRoot, ids, null, "", 8);
    } catch (RemoteException e) {
    	// RemoteException is wrapped so callers of either static method handle only MdException.
    	throw new MdException(e);
    }
    return 	rootWithAttribs;  
  }
}
