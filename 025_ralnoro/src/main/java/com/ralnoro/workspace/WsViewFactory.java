/*
 * Finds, creates and shows views in internal frames on the workspace desktop, using static methods
 * only. A lookup scans every desktop frame and matches a view by its class name, its ID (usually
 * the metadata FQID) and, for WsView, its user data; a hit activates that frame instead of opening
 * another. On a miss, a view class is loaded by reflection, often named from a prefix, the
 * metadata type and a postfix with a fallback to the Root variant. The new view is bound to its
 * metadata, put in a property frame with any plugin tabs, cascaded and shown. Several entry points
 * set a wait cursor and restore it in finally; when an existing view is reused, the object store
 * just created for the request is disposed and the detail hash map dumped.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.plugins.PluginLoader;
import com.ralnoro.workspace.plugins.MetadataVisualsPluginInterface;

import java.awt.Cursor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

/**
 * Factory for Views.
 * Existing views are found by looking through the frames on the desktop.
 */
public class WsViewFactory {
   // static methods only
   private WsViewFactory() {
   }

   // return existing view if we can find one
   private static WsBaseView findExistingView(String sID, String sType,
       Object userData) {

      // get the list of active views
      Workspace work = Workspace.getWorkspace();
      // Only frames that are WAInternalFrame carry a view; any other internal frame is skipped.
      JInternalFrame[] frames = work.getDesktopWindowHandle().getAllFrames();
      int iFrame;
      for (iFrame = 0; iFrame < frames.length; iFrame++) {
         // look for a view of the same class with the same id
         if (frames[iFrame] instanceof WAInternalFrame) {
            WAInternalFrame frame = (WAInternalFrame) frames[iFrame];
            WsBaseView view = frame.getView();
            // Both the runtime class name and the ID must match, and the first such frame in the
            // order getAllFrames returns wins.
            if (null != view && view.getClass().getName().equals(sType) &&
                view.getID().equals(sID)) {
               // A view that is not a WsView has no user data, so class and ID alone identify it.
               if (!(view instanceof WsView)) return view;
               else {
                  WsView view2 = (WsView)view;
                  Object viewUserData = view2.getUserData();
                  // User data matches only if both sides are null or both are non-null and equal,
                  // so a view opened with user data "A" is not reused for a request with null, nor
                  // the other way round.
                  if ((null==viewUserData) &&  (null==userData)) {
                     return view;
                  }
                  else if ((null!=viewUserData) && (null!=userData) && viewUserData.equals(userData)) {
                     return view;
                  }
               } 
            }
         }
      }
      // Null tells the caller that nothing matched and a new view must be made.
      return null;
   }
   
   // returns true if any frame is shown on the desktop
   public static boolean anyViewsExist()
   {
      Workspace work = Workspace.getWorkspace();
      JInternalFrame[] frames = work.getDesktopWindowHandle().getAllFrames();
      
      // Counts every internal frame, including frames that hold no view.
      return (frames.length != 0);
   }
   
   /**
    * @param oMetadata The Metadata object used to show the property view.
    * @param clsView   Class object corresponding to the view of oMetadata
    * @return WsOMAView                   The view if it exists, null otherwise.
    */

   public static WsOMAView findExistingView(CMetadata oMetadata, Class clsView)
      throws RemoteException
   {
      // Lookup is by class name; the String overload handles remote failures itself.
      return findExistingView(oMetadata, clsView.getName());
   }

   public static WsOMAView findExistingView(CMetadata oMetadata, String sViewClass)
   {
      try {
         // The FQID serves as the view ID and the user data is null, so only views whose user data
         // is null can match here.
         return(WsOMAView) findExistingView(oMetadata.getFQID(), sViewClass, null);
      } catch (RemoteException ex) {
         // A remote failure goes to the workspace handler and reads to the caller like "not
         // found".
         Workspace.handleRemoteException(ex);
         return null;
      }
   }

   /**
    * @param oMetadata
    * @param sViewClass
    * @return List List of views matching metadata and view class (Should contain 0 or 1 elements)
    * @throws RemoteException
    */

   public static List findExistingViews(CMetadata oMetadata, String sViewClass)
      throws RemoteException
   {
      // Capacity one, as the single lookup adds at most one view.
      List lViews = new ArrayList(1);
      WsOMAView view = findExistingView(oMetadata, sViewClass);
      if(view != null) lViews.add(view);
      return lViews;
   }

   protected static WsOMAView findExistingView(CMetadata oMetadata, String sPrefix, String sPostfix)
      throws RemoteException
   {
      String sType = oMetadata.getCMetadataType();
      // Class name is prefix + type + postfix; for example prefix "p." and postfix "View" with
      // type "Table" try "p.TableView" first and then "p.RootView".
      WsOMAView view = findExistingView(oMetadata, sPrefix + sType + sPostfix);
      if (view == null) {
         // fall back to the view for Root
         view = findExistingView(oMetadata, sPrefix + "Root" + sPostfix);
      }
      return view;
   }

   public static void showExistingView(WsOMAView view)
   {
      Workspace work = Workspace.getWorkspace();
      // Brings the existing frame forward instead of opening a second copy.
      work.getDesktopWindowHandle().activateFrame(view.getFrame());
   }


   /**
    * @param sViewClass
    * @param loader
    * @return WsOMAView
    */

   protected static WsOMAView createWorkspaceView(String sViewClass, ClassLoader loader)
   {
         try {
            // Initialising the class runs its static initialisers, and the given loader lets
            // classes outside the system path be found.
            Class clsView = Class.forName(sViewClass, true, loader);
            // Needs an accessible no-argument constructor; every failure here, including a failed
            // cast, is logged and turned into null.
            WsOMAView view = (WsOMAView) clsView.newInstance();
            return view;
         } catch (Exception e) {
            Workspace.getDefaultLogger().error("", e);
         }
         return null;
   }

// call createPropertyView when you want a new instance of the view 

   public static WsOMAView createPropertyView(CMetadata oMetadata, String sPrefix, String sPostfix)
   {
      // The system class loader is the default when the caller gives none.
      return createPropertyView(oMetadata, sPrefix, sPostfix, ClassLoader.getSystemClassLoader());
   }

   public static WsOMAView createPropertyView(CMetadata oMetadata, String sPrefix, String sPostfix, ClassLoader loader)
   {
      String sType;
      try {
         sType = oMetadata.getCMetadataType();
      } catch (RemoteException ex) {
         Workspace.getDefaultLogger().error("WsViewFactory.createPropertyView", ex);
         // If the type cannot be read remotely, the Root view class is tried directly.
         sType = "Root";
      }
      WsOMAView view =
              createWorkspaceView(sPrefix + sType + sPostfix, loader);
      // When the type-specific view cannot be created the Root view is tried, and if that fails
      // too no frame is made and null is returned.
      if(view == null)
      {
         view = createWorkspaceView(sPrefix + "Root" + sPostfix, loader);
         if(view == null)
            return null;
      }
      createPropertyViewFrame(oMetadata, view);
      return view;
   }


   /**
    * @param oMetadata
    * @param sViewClass
    * @return WsOMAView
    */
    public static WsOMAView createPropertyView(CMetadata oMetadata, String sViewClass, ClassLoader loader)
    {
       // No Root fallback here: a class that cannot be created yields null and no frame.
       WsOMAView view =
               createWorkspaceView(sViewClass, loader);
       if(view != null)
          createPropertyViewFrame(oMetadata, view);
       return view;
    }


   protected static void createPropertyViewFrame(CMetadata oMetadata, WsOMAView view)
   {
      WAPropertyFrame frame = createPropertyFrame(oMetadata);
      // The view must also be a WorkspaceOMAView, as attachViewToFrame needs that type.
      attachViewToFrame(oMetadata, (WorkspaceOMAView)view, frame);
   }

   protected static WAPropertyFrame createPropertyFrame(CMetadata oMetadata)
   {
      // The frame starts with an empty title.
      return new WAPropertyFrame(oMetadata, "");
   }

   public static void attachViewToFrame(CMetadata oMetadata, WorkspaceOMAView view, WAPropertyFrame frame)
   {
      Workspace work = Workspace.getWorkspace();

      // MAKE SURE ALL OF THE VIEWS/CONCRETE TYPES CAN CAST THIS.
      view.setMetadata((Root)oMetadata);

      // A null tab group means the view offers no property UI for this type, so the frame is
      // neither filled, added to the desktop nor shown.
      WAPropertyTabGroup tabs = view.createView();

      if (null != tabs) {
         frame.addTabGroup(tabs);
         // Plugin tabs are added after the view's own tab group, so they come last.
         addPluginPropertyTabsToFrame(frame, oMetadata);

         // The frame is linked to the view and put on the desktop only once its tabs exist.
         view.setFrame(frame);
         CustomDesktop desktop = work.getDesktopWindowHandle();
         desktop.addCascaded(frame);
         frame.show();
      } else {
         Workspace.getDefaultLogger().debug("Properties not yet implemented for this object type.");
      }
   }

   public static void addPluginPropertyTabsToFrame(WAPropertyFrame frame, CMetadata oMetadata)
   {
      PluginLoader pluginLoader = Workspace.getWorkspace().getPluginLoader();
      // With no plugin loader the frame keeps only the view's own tabs.
      if (null==pluginLoader) return;
      ArrayList alPlugins = pluginLoader.getPlugins("com.ralnoro.workspace.plugins.MetadataVisualsPluginInterface",true);
      int nPlugins = alPlugins.size();
      for (int iPlugin=0; iPlugin < nPlugins; iPlugin++) {
         MetadataVisualsPluginInterface plugTabs = (MetadataVisualsPluginInterface)alPlugins.get(iPlugin);
         // A plugin may return null to add no tabs for this object.
         ArrayList alTabs = plugTabs.getPropertyTabs(oMetadata);
         if (null != alTabs) {
            int nTabs = alTabs.size();
            for (int iTab = 0; iTab < nTabs; iTab++) {
               WAPropertyTab tab = (WAPropertyTab)alTabs.get(iTab);
               // Each tab gives its own title, icon and tooltip to the frame.
               frame.addTab(tab.getTitle(),tab.getIcon(),tab,tab.getToolTipText());
            }
         }
      }
   }

   // call showPropertyView when you want to ensure there is only one view
   // if an instance is found, a new instance will not be shown
   // and the current view will be activated  

   public static WsOMAView showPropertyView(CMetadata oMetadata, String sPrefix, String sPostfix)
   {
      // Uses the system class loader as the default.
      return showPropertyView(oMetadata, sPrefix, sPostfix, ClassLoader.getSystemClassLoader());
   }


   /**
    * @param oMetadata
    * @param sViewClass
    * @return WsOMAView
    */

   public static WsOMAView showPropertyView(CMetadata oMetadata, String sViewClass, ClassLoader loader)
   {
      WsOMAView view = null;
      try{
         // Exact class lookup, with no Root fallback.
         view = findExistingView(oMetadata, sViewClass);

         if (null != view) {
            showExistingView(view);
            // The view already on screen keeps its own data, so this request's object store is
            // disposed and the detail hash map dumped.
            oMetadata.getObjectStore().dispose();
            Workspace.getWorkspace().getMdObjectFactory().dumpDetailHashMap();

         } else {
            // A load or instantiation failure here is printed and the method returns null.
            Class clsView = Class.forName(sViewClass, true, loader);
            view = (WsOMAView) clsView.newInstance();

            if (view != null)
            {
               WAPropertyFrame frame = createPropertyFrame(oMetadata);
               attachViewToFrame(oMetadata, (WorkspaceOMAView) view, frame);
            }
         }
      }catch (ClassNotFoundException e) {
         e.printStackTrace();
      }catch (IllegalAccessException e) {
         e.printStackTrace();
      }catch (InstantiationException e) {
         e.printStackTrace();
      }catch (RemoteException e) {
         e.printStackTrace();
      }
      return view;
   }

   public static WsOMAView showPropertyView(CMetadata oMetadata, String sPrefix, String sPostfix, ClassLoader loader)
   {
      Workspace work = Workspace.getWorkspace();
      // The wait cursor is reset in finally, even when an exception is thrown.
      work.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      WsOMAView view = null;
      try {
         // Looks for the type-specific view first, then for the Root view.
         view = findExistingView(oMetadata, sPrefix, sPostfix);

         if (null != view) {
            showExistingView(view);
            oMetadata.getObjectStore().dispose();
            Workspace.getWorkspace().getMdObjectFactory().dumpDetailHashMap();
         } else
            view = createPropertyView(oMetadata, sPrefix, sPostfix, loader);
      } catch (Exception e) {
         // Any exception is logged and whatever view was found or made so far is returned, which
         // may be null.
         Workspace.getDefaultLogger().error("", e);
      }

     finally{
        Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }  
     return view;
   }


   /**
    * Shows the property view for the metadata object using the view classes in the given package.
    */
   public static WsOMAView showPropertyView(CMetadata oMetadata, Package pkg)
   {
      return showPropertyView(oMetadata, pkg, ClassLoader.getSystemClassLoader());
   }


  /**
    * Shows the property view for the object using the view classes in the given package.
    */
   public static WsOMAView showPropertyView(String sName, String sType, String sFQID, Package pkg)
   {
      return showPropertyView(sName, sType, sFQID, pkg, ClassLoader.getSystemClassLoader());
   }

   /**
    * Shows the property view for the metadata object using the view classes in the given package.
    */
   public static WsOMAView showPropertyView(CMetadata oMetadata, Package pkg, ClassLoader ldr)
   {
      try{
         // Name, type and FQID are read here so the string-based overload can build its own object
         // store.
         return showPropertyView(oMetadata.getName(), oMetadata.getCMetadataType(), oMetadata.getFQID(), pkg, ldr);
      } catch (RemoteException ex) {
         Workspace.getDefaultLogger().error("WsViewFactory showPropertyView", ex);
      }
      return null;
   }

   public static WsOMAView showPropertyView(String sName, String sType, String sFQID, Package pkg, ClassLoader ldr)
   {
      try {
         Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
         StringBuffer sbViewClass = new StringBuffer(100);
         // The class name is package + "." + type + "View", so package "p" and type "Table" give
         // "p.TableView".
         sbViewClass.append(pkg.getName());
         sbViewClass.append('.');
         sbViewClass.append(sType);
         sbViewClass.append("View");

         Class clsView = loadClass(sbViewClass.toString(), ldr);
         if (clsView == null) {
            // Empties the buffer to build the fallback "p.RootView".
            sbViewClass.setLength(0);
            sbViewClass.append(pkg.getName());
            sbViewClass.append('.');
            sbViewClass.append("RootView");

            clsView = loadClass(sbViewClass.toString(), ldr);
            // Returning null here still runs the finally block that restores the cursor.
            if (clsView == null)
               return null;
         }

         return showView(sName, sType, sFQID, clsView);

      } finally{
         Workspace.getWorkspace().setCursor(Cursor.getDefaultCursor());
      }
   }

   private static Class loadClass(String sClass, ClassLoader ldr)
   {
      try {
         // Only ClassNotFoundException is turned into null so the caller can try a fallback; other
         // errors from loading or initialising still propagate.
         return Class.forName(sClass, true, ldr);
      } catch (ClassNotFoundException e) {
      }
      return null;
   }


   public static WsOMAView showView(CMetadata oMetadata, Class clsView)
   {
      return showView(oMetadata, clsView, null);
   }

   public static WsOMAView showView(CMetadata oMetadata, Class clsView, Object userData)
   {
     // Passes no parent store, so the new store is created without one.
     return showView(oMetadata, clsView, userData, null);
   }
   
   public static WsOMAView showView(CMetadata oMetadata, Class clsView, Object userData, MdStore storeParent)
   {
      try{
         // Remote failures while reading the metadata are logged and give null.
         return showView(oMetadata.getName(), oMetadata.getCMetadataType(), oMetadata.getFQID(), clsView, userData,storeParent);
      } catch (RemoteException ex) {
         Workspace.getDefaultLogger().error("WsViewFactory showView", ex);
      }
      return null;
   }


   /**
    * Shows the view for the object given by name, type and id rather than by a CMetadata.
    * @param sName
    * @param sType
    * @param sFQID
    * @param clsView
    * @return the shown view, or null on failure
    */
   public static WsOMAView showView(String sName, String sType, String sFQID, Class clsView)
   {
      return showView(sName, sType, sFQID, clsView, null);
   }


   public static WsOMAView showView(String sName, String sType, String sFQID, Class clsView, Object userData)
   {
      return showView(sName, sType, sFQID, clsView, userData, null);
   }

   public static WsOMAView showView(String sName, String sType, String sFQID, Class clsView, Object userData, MdStore storeParent)
   {
      StringBuffer sbName = new StringBuffer(100);
      // The store name is the view class name, a dash and the FQID, for example "p.TableView-"
      // followed by the FQID.
      sbName.append(clsView.getName());
      sbName.append('-');
      sbName.append(sFQID);
      try {
      // The store is made before the lookup because the metadata object used for matching is built
      // inside it.
      MdObjectStore store = Workspace.getMdFactory().createObjectStore(storeParent, sbName.toString());

      try{
         Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
         Root oData = (Root)Workspace.getMdFactory().createComplexMetadataObject(store, sName, sType, sFQID);
         // Matches on class and FQID, and only against views whose user data is null.
         WsOMAView view = findExistingView(oData, clsView);

         if (null != view) {
            // the new store is not needed and is disposed in finally
            showExistingView(view);
            // The return happens while store is still non-null, so finally disposes it.
            return(view);
         }

         view = (WsOMAView)clsView.newInstance();
         // WsAbstractOMAView views are framed directly and get the user data, without createView
         // or plugin tabs; other views go through attachViewToFrame.
         if (view instanceof WsAbstractOMAView) {
            WAPropertyFrame frame = createPropertyFrame(oData);
            view.setMetadata(oData);
            ((WsAbstractOMAView)view).setUserData(userData);
            
            view.setFrame(frame);

            Workspace work = Workspace.getWorkspace();
            work.getDesktopWindowHandle().addCascaded(frame);
            frame.show();
         }else {
            attachViewToFrame(oData, (WorkspaceOMAView)view, createPropertyFrame(oData));
         }
         // Nulling the reference hands the store to the new view so finally does not dispose it.
         store = null;
         return(view);
      } catch (IllegalAccessException e) {
         // After a reflection failure the store is still set, so finally disposes it and null is
         // returned below.
         e.printStackTrace();
      } catch (InstantiationException e) {
         e.printStackTrace();
      }
      finally{
         if (null!=store) {
            store.dispose();
            Workspace.getWorkspace().getMdObjectFactory().dumpDetailHashMap();
         }

         Workspace.getWorkspace().setCursor(Cursor.getDefaultCursor());
      }
      } catch (RemoteException ex) {
         // Remote failures from creating the store or building the metadata end here; if the inner
         // block had started, its finally has already disposed the store.
         Workspace.handleRemoteException(ex);
         return null;
      }

      return(null);
   }
 

   public static WsOMAView findExistingView(Root oMetadata, Class clsView, Object userData) throws RemoteException
   {
      // Unlike the CMetadata overloads, this lookup passes the user data through, so views with
      // equal user data can match.
      return (WsOMAView) findExistingView(oMetadata.getFQID(), clsView.getName(), userData) ;
   }
   
   

   public static WsView showView(Class clsView)
   {
      return showView(clsView, null);
   }

   public static WsView showView(Class clsView, Object userData)
   {
      try{
         Workspace work = Workspace.getWorkspace();
         work.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

         // The class name is both ID and type, so there is at most one such view per class and
         // user data value.
         WsView view = findExistingView(clsView, userData);
         if (null!=view) {
            showExistingView(view);
            return view;
         }

         // A standard frame with an empty title, as these views have no metadata.
         WAStandardInternalFrame frame = new WAStandardInternalFrame("");
         view = (WsView)clsView.newInstance();
         // Storing the user data lets later lookups with equal data find this view.
         view.setUserData(userData);
         view.setFrame(frame);

         work.getDesktopWindowHandle().addCascaded(frame);
         frame.show();

         return view;
      } catch (IllegalAccessException e) {
         // Reflection failures are logged and the method returns null.
         Workspace.getDefaultLogger().error(e);
      } catch (InstantiationException e) {
         Workspace.getDefaultLogger().error(e);
      } finally{
         Workspace.getWorkspace().setCursor(Cursor.getDefaultCursor());
      }
      return(null);
   }


   private static void showExistingView(WsView view)
   {
      Workspace work = Workspace.getWorkspace();
      work.getDesktopWindowHandle().activateFrame(view.getFrame());
   }


   public static WsView findExistingView(Class clsView, Object userData)
   {
      // The class name stands in for the ID, matching how showView(Class, Object) keys these
      // views.
      return (WsView) findExistingView(clsView.getName(),clsView.getName(), userData) ;
   }


   //--------------------------------------------
   //  WsNewView handling
   //--------------------------------------------
   
   private static class ShowViewRunnable implements Runnable {
      /**
       * The view whose show() is deferred until the runnable runs.
       */
      private WsNewView m_view;
      public ShowViewRunnable(WsNewView view){
         m_view = view;
      }
      public void run() {
         m_view.show();
      }
   }
   

   public static WsNewView showNewView(String sID, String sType, String sName, Class clsView) {

      // Matched on ID and class name with null user data.
      WsNewView view = (WsNewView)findExistingView(sID, clsView.getName(), null /*userData*/);
      if (null!=view) {
         Workspace.getWorkspace().getDesktopWindowHandle().activateFrame(view.getFrame());
         return view;
      }
      
      try {
         // The view class must declare a public static createInstance taking three Strings.
         Method method =clsView.getMethod("createInstance", new Class[] {String.class, String.class, String.class});
         // Arguments are passed in the order ID, type, name.
         view = (WsNewView) method.invoke(null /*static method */, new Object[] {sID, sType, sName});
         // The frame goes on the desktop at once, while the view's show() is queued for later.
         Workspace.getWorkspace().getDesktopWindowHandle().addCascaded(view.getFrame());
         // show() is run later on the EDT

         SwingUtilities.invokeLater(new ShowViewRunnable(view));
         
         return view;
      } catch (NoSuchMethodException ex) {
         // Every reflection failure is wrapped in an unchecked UnsupportedOperationException; for
         // InvocationTargetException the cause is the exception thrown inside createInstance.
         throw new UnsupportedOperationException(ex);
      } catch (IllegalArgumentException ex) {
         throw new UnsupportedOperationException(ex);
      } catch (IllegalAccessException ex) {
         throw new UnsupportedOperationException(ex);
      } catch (InvocationTargetException ex) {
         throw new UnsupportedOperationException(ex);
      } catch (SecurityException ex) {
         throw new UnsupportedOperationException(ex);
      }
      
   }
} // WsViewFactory
