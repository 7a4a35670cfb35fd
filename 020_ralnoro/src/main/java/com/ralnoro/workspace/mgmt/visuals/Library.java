package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.SASCatalog;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.metadata.WsMetadataNameUtil;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Wraps a deployed data package (SAS library) in metadata together with the
 * prototype it uses.
 */
public class Library {
  /**
   * The wrapped metadata object; every accessor and association method below works on it, so it
   * must be set before any of them is called.
   */
  protected DeployedDataPackage m_deployedDataPackage;
  /**
   * Metadata context; the factory calls pass it with its first 9 characters dropped, so it must be
   * at least 9 characters long.
   */
  protected String m_strContext;
  protected Component m_parentComponent;
  /**
   * The metadata object store item that the Library will be written to
   */
  protected MdObjectStore m_objectStore = null;
  private final static WAdminResource bundle = WAdminResource.getBundle(Library.class);

  /**
   * Creates a new DeployedDataPackage in the given store. On a RemoteException the package stays
   * null and later calls that use it will fail.
   */
  public Library(String strContext, MdObjectStore objectStore) {
    try {
      m_strContext = strContext;
      m_objectStore = objectStore;
      // The context carries a 9 character prefix that is stripped off
      m_deployedDataPackage = (DeployedDataPackage) Workspace.getMdFactory()
          .createComplexMetadataObject(m_objectStore, null,
              bundle.getString("Library.LibraryIdentifierName.Library.txt"), "DeployedDataPackage",
              strContext.substring(9), null);
    } catch (RemoteException ex) {
      Workspace.handleRemoteException(ex);
    }
  }

  public Library(String strContext, DeployedDataPackage deployedDataPackage) {
    this(strContext, deployedDataPackage, null);
  }

  /**
   * Wraps an existing package; the store may be null, in which case the add* methods and prototype
   * lookups get a null store.
   */
  public Library(String strContext, DeployedDataPackage deployedDataPackage,
      MdObjectStore objectStore) {
    m_strContext = strContext;
    m_deployedDataPackage = deployedDataPackage;
    m_objectStore = objectStore;
  }

  /**
   * Returns the metadata objectstore object
   * @return the object store
   */
  public MdObjectStore getStore() {
    return m_objectStore;
  }

  /**
   * Returns DeployedDataPackage object.
   * 
   * @return the deployed data package
   */
  public DeployedDataPackage getDeployedDataPackage() {
    return m_deployedDataPackage;
  }

  /**
   * Sets DeployedDataPackage object
   * 
   * @param deployedDataPackage
   */
  public void setDeployedDataPackage(DeployedDataPackage deployedDataPackage) {
    m_deployedDataPackage = deployedDataPackage;
  }

  /**
   * Accessors for parentComponent component
   * 
   * @return the parent component
   */
  public Component getParentComponent() {
    return m_parentComponent;
  }

  /**
   * Accessors for parentComponent component
   * 
   * @param component
   */
  public void setParentComponent(Component component) {
    m_parentComponent = component;
  }

  /**
   * Returns the prototype used by the deployed data package without showing
   * the prototype selector.
   * 
   * @param parent
   * @return the prototype, or null if none was found
   * @throws MdException
   * @throws RemoteException
   */
  public Prototype getDeployedDataPackagePrototype(Component parent) throws MdException,
      RemoteException {
    return getDeployedDataPackagePrototype(parent, false);
  }

  /**
   * Returns the prototype used by the deployed data package. If it does not
   * match the current locale, a prototype is looked up by the library engine
   * and, optionally, chosen by the user in the prototype selector.
   * 
   * @param parent
   * @param bShowPrototypeSelector
   * @return the prototype, or null if none was found
   * @throws MdException
   * @throws RemoteException
   */
  public Prototype getDeployedDataPackagePrototype(Component parent, boolean bShowPrototypeSelector)
      throws MdException, RemoteException {
    // Starts from the prototype already linked to the package; it may be null for a package that
    // has none.
    Prototype prototype = (Prototype) getDeployedDataPackage().getUsingPrototype();

    if (prototype != null) {
      // Reloads the prototype with all its associations so that the parent prototype and its
      // extensions can be read below.
      String strTemplate = bundle.getString("Prototype.Template.All.notrans");
      int flags = 268;
      prototype = (Prototype) Workspace.getMdFactory().getOMIUtil()
          .getMetadataAllDepths(prototype, new Vector(), new Vector(), strTemplate, flags);
    }

    if (prototype != null) {
      // The Locale extension is read from the parent prototype, not from the prototype itself.
      List extensionList = PrototypeUtil.getParentPrototype(prototype, m_strContext)
          .getExtensions();
      Extension extension;

      for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
        extension = (Extension) extensionList.get(extIndex);
        if (extension.getName().equals("Locale")) {
          String localeValue = extension.getValue();

          // A generic prototype is valid for any locale
          if (localeValue.equalsIgnoreCase("Generic")) {
            return prototype;
          }
          // Only the first Locale extension counts; a non-Generic value falls through to the
          // locale check below.
          break;
        }
      }
    }

    // The prototype locale is compared with this client's default JVM locale.
    Locale locale = Locale.getDefault();

    // Try to verify locale of existing prototype
    if (prototype != null) {
      List extensionList = PrototypeUtil.getParentPrototype(prototype, m_strContext)
          .getExtensions();
      Extension extension;

      boolean bLocaleExtensionFound = false;
      for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
        extension = (Extension) extensionList.get(extIndex);
        if (!extension.getName().equals("Locale")) {
          continue;
        }

        // We found Locale Extension - if values match, everything is OK
        if (PrototypeUtil.getLocale(extension.getValue()).equals(locale)
            || PrototypeUtil.getLocale(extension.getValue()).getLanguage()
                .equals(locale.getLanguage())) {
          bLocaleExtensionFound = true;
        } else // Prototype doesn't match server locale setting
        {
          // Only a Locale extension with a differing value clears the prototype; with no Locale
          // extension the check below decides.
          prototype = null;
        }

        break;
      }
      // If this prototype is specified just for "en_US" locale and our current locale is different,
      // it is better to display Selector.
      if (!bLocaleExtensionFound && !PrototypeUtil.getLocale("en_US").equals(locale)) {
        prototype = null;
      }
    }

    if (prototype == null) {
      // The package is cast to SASLibrary here, so this fallback fails with a ClassCastException
      // for any other DeployedDataPackage type.
      String strEngine = ((SASLibrary) getDeployedDataPackage()).getEngine();

      // The DB2 test is case sensitive, unlike the engine version tests below.
      if (!strEngine.equals("DB2")) {
        // All Base SAS engine versions share one prototype keyed as "BASE".
        if (strEngine.equalsIgnoreCase("V7") || strEngine.equalsIgnoreCase("V701")
            || strEngine.equalsIgnoreCase("V8") || strEngine.equalsIgnoreCase("V9"))
        {
          strEngine = "BASE";
        }

        // Check if we have prototype for this type of library.
        prototype = ServerWizard.getPrototype("PrototypeProperties", "Engine", strEngine,
            getContext(), getStore(), parent, "SASLibrary");
        if (prototype != null) {
          // A prototype found by lookup is stored on the package, so later calls take the first
          // branch.
          getDeployedDataPackage().setUsingPrototype(prototype);
        } else if (bShowPrototypeSelector) {
          int returnValue = MessageUtil.displayMessage(
              bundle.getString("ServerWizard.NoAssociatedResourceTemplate.Library.txt"),
              bundle.getString("Common.Warning.txt"), 2,
              0);
          // Only the first button of the warning (return value 0) opens the selector; otherwise
          // null is returned.
          if (returnValue == 0) {
            // The selected prototype is stored on the package and returned.
            prototype = Server.getPrototypeViaSelector(parent, "SASLibrary", m_strContext,
                m_objectStore);
            if (prototype != null) {
              getDeployedDataPackage().setUsingPrototype(prototype);
            }
          }
        }
      } else // DB2 prototypes are looked up by the server class identifier
      {
        Connection libraryConnection = ((SASLibrary) getDeployedDataPackage()).getLibraryConnection();
        String strClassID = null;

        if (libraryConnection != null) {
          // DB2 prototypes are matched by the class identifier of the connection's source server;
          // with no connection, the lookup is skipped.
          strClassID = libraryConnection.getSource().getClassIdentifier();
        }

        if (strClassID != null) {
          prototype = ServerWizard.getPrototype("Extensions", // $NON-NLS-1$
              "ServerClassIdentifier", strClassID, getContext(), getStore(), parent, "SASLibrary");
        }
        if (prototype != null) {
          getDeployedDataPackage().setUsingPrototype(prototype);
        } else if (bShowPrototypeSelector) {
          int returnValue = MessageUtil.displayMessage(
              bundle.getString("ServerWizard.NoAssociatedResourceTemplate.Library.txt"),
              bundle.getString("Common.Warning.txt"), 2,
              0);
          if (returnValue == 0) {
            prototype = Server.getPrototypeViaSelector(parent, "SASLibrary", m_strContext,
                m_objectStore);
            // This stores the selector result even if it is null.
            getDeployedDataPackage().setUsingPrototype(prototype);
          }
        }
      }
    }

    return prototype;
  }

  /**
   * Returns the metadata context of the library
   * @return the context
   */
  public String getContext() {
    return m_strContext;
  }

  /**
   * Update metadata that library represent.
   */
  public void persist() {
    try {
      Workspace.getDefaultLogger().debug("Starting write"); // $NON-NLS-1$
      m_deployedDataPackage.updateMetadataAll();

      Workspace.getDefaultLogger().debug("Finished write"); // $NON-NLS-1$
    } catch (MdException exc) {
      MessageUtil.displayMetadataExceptionMessage(exc, "Writing"); // $NON-NLS-1$
    } catch (RemoteException re) {
      Workspace.handleRemoteException(re);
    }
  }

  /**
   * Assigns the library to a server.
   * 
   * @param deployedComponent Server where we want a library is assigned to.
   */
  public void assignToServer(DeployedComponent deployedComponent) {
    try {
      // Adds the server to the association; the call does not check for duplicates.
      getDeployedDataPackage().getDeployedComponents().add(deployedComponent);
    } catch (MdException exc) {
      MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); // $NON-NLS-1$
    } catch (RemoteException re) {
      Workspace.getDefaultLogger().error("", re); // $NON-NLS-1$
    }
  }

  /**
   * Replaces the servers the library is assigned to.
   * 
   * @param deployedComponentList Server List where we want a library is assigned to.
   */
  public void assignToServer(List deployedComponentList) {
    try {
      // The list is rebuilt only when it differs; an empty list clears every server assignment.
      if (!(getDeployedDataPackage().getDeployedComponents().equals(deployedComponentList))) {
        getDeployedDataPackage().getDeployedComponents().removeAllElements();

        for (int i = 0; i < deployedComponentList.size(); i++) {
          DeployedComponent deployedComponent = (DeployedComponent) deployedComponentList.get(i);

          getDeployedDataPackage().getDeployedComponents().add(deployedComponent);
        }
      }
    } catch (MdException exc) {
      MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); // $NON-NLS-1$
    } catch (RemoteException re) {
      Workspace.getDefaultLogger().error("", re); // $NON-NLS-1$
    }
  }

  /**
   * Association to library.
   * 
   * @param deployedDataPackage
   */
  public void aliasFor(DeployedDataPackage deployedDataPackage) {
    try {
      // Each call adds one target, so calling it once per selected library makes this an alias for
      // several libraries.
      getDeployedDataPackage().getAliasFors().add(deployedDataPackage);
    } catch (MdException exc) {
      MessageUtil.displayMetadataExceptionMessage(exc, "Reading"); // $NON-NLS-1$
    } catch (RemoteException re) {
      Workspace.getDefaultLogger().error("", re); // $NON-NLS-1$
    }
  }

  /**
   * Associate database package with library.
   * 
   * @return database package object
   */
  public DatabaseSchema addDatabaseSchema() {
    DatabaseSchema mySchema = null;
    try {
      mySchema = (DatabaseSchema) Workspace.getMdFactory().createComplexMetadataObject(
          m_objectStore, null, "DatabaseSchema", "DatabaseSchema",
          m_strContext.substring(9), null);
    } catch (RemoteException ex) {
      Workspace.handleRemoteException(ex);
    }
    return mySchema;
  }

  /**
   * Associate directory with library.
   * 
   * @return directory object
   */
  public Directory addDirectory() {
    Directory myDir = null;
    try {
      myDir = (Directory) Workspace.getMdFactory().createComplexMetadataObject(m_objectStore, null,
          "Directory", "Directory",
          m_strContext.substring(9), null);
    } catch (RemoteException ex) {
      Workspace.handleRemoteException(ex);
    }
    return myDir;
  }

  /**
   * Associate OLAP schema with library.
   * 
   * @return OLAP schema object
   */
  public OLAPSchema addOLAPSchema() {
    OLAPSchema mySchema = null;
    try {
      mySchema = (OLAPSchema) Workspace.getMdFactory().createComplexMetadataObject(m_objectStore,
          null, "OLAPSchema", "OLAPSchema",
          m_strContext.substring(9), null);
    } catch (RemoteException ex) {
      Workspace.handleRemoteException(ex);
    }
    return mySchema;
  }

  /**
   * Associate SAS catalog with library.
   * 
   * @return SAS catalog object
   */
  public SASCatalog addSASCatalog() {
    SASCatalog myCat = null;
    try {
      myCat = (SASCatalog) Workspace.getMdFactory().createComplexMetadataObject(m_objectStore, null,
          "SASCatalog", "SASCatalog",
          m_strContext.substring(9), null);
    } catch (RemoteException ex) {
      Workspace.handleRemoteException(ex);
    }
    return myCat;
  }

  /**
   * Create new SAS library.
   * 
   * @return SAS library
   */
  public SASLibrary addSASLibrary() {
    SASLibrary myLib = null;
    try {
      myLib = (SASLibrary) Workspace.getMdFactory().createComplexMetadataObject(m_objectStore, null,
          "SASLibrary", "SASLibrary",
          m_strContext.substring(9), null);
    } catch (RemoteException ex) {
      Workspace.handleRemoteException(ex);
    }
    return myLib;
  }

  /**
   * Associate table package with library.
   * 
   * @return table package object
   */
  public RelationalSchema addTablePackage() {
    RelationalSchema myTP = null;
    try {
      myTP = (RelationalSchema) Workspace.getMdFactory().createComplexMetadataObject(m_objectStore,
          null, "RelationalSchema", "RelationalSchema",
          m_strContext.substring(9), null);
    } catch (RemoteException ex) {
      Workspace.handleRemoteException(ex);
    }
    return myTP;
  }

  /**
   * Verifies if library name fulfills all businnes rules:
   * 1. Library name is unique in selected parent folder.
   * 2. Library name is unique in SAS server.
   * 3. A library of the same name on a server is accepted if it is checked out to libId.
   * @param libId This may be the id of the library if edited, or the id of another lib, or null if new.
   * @param libName new library name submitteed by user.
   * @param tree new library node in metadata tree
   * @param serverList List of servers used by library
   * @return true if the name is valid
   */
  public static boolean validateLibraryName(String libId, String libName, Tree tree,
      List serverList) {
    boolean bValidated = true;
    List m_oList = new Vector();

    try {
      // With no tree, the folder check is skipped and only server uniqueness is checked.
      if ((tree != null) && (!WsMetadataNameUtil.isNameUniqueInFolder(libName, tree, "Library"))) {
        MessageUtil.displayMessage(bundle.formatString(
            "LibraryValidation.LibraryNameExistsError.Location.txt", libName, FolderUtil
                .getDisplayPathFromTree(tree)), bundle.getString("Common.Error.txt"),
            0);
        bValidated = false;
      }

      if (bValidated && (serverList != null)) {
        // Stops at the first server with a conflict, so at most one server error message is shown.
        for (int i = 0; i < serverList.size() && bValidated; i++) {
          DeployedComponent dc = (DeployedComponent) serverList.get(i);

          // Names are compared without regard to case.
          m_oList = dc.getDataPackages(true);

          for (int j = 0; j < m_oList.size(); j++) {
            // Check if SASLibrary name is unique in selected server from the server list for
            // connection.
            Object obj = m_oList.get(j);

            if (obj instanceof SASLibrary) {
              SASLibrary sasLib = (SASLibrary) obj;
              if (sasLib.getName().equalsIgnoreCase(libName)) {
                // A library with the same id as libId is the one being edited and is not a
                // conflict.
                if (!sasLib.getId().equalsIgnoreCase(libId)) {
                  // A library checked out to libId is not a conflict.
                  String changedStateStr = sasLib.getChangeState();
                  String checkedOutToStr = "";
                  // The text after the first colon is taken as the id the library is checked out
                  // to. If there is no marker, it stays empty and never matches a non-empty libId.
                  if (changedStateStr.contains("Checked-out to :")) {
                    checkedOutToStr = changedStateStr.substring(
                        changedStateStr.indexOf(":") + 1).trim();
                  }

                  if (!checkedOutToStr.equalsIgnoreCase(libId)) {
                    MessageUtil.displayMessage(bundle.formatString(
                        "LibraryValidation.LibraryNameExistsError.Server.txt", libName, dc
                            .getName()), bundle
                        .getString("Common.Error.txt"), 0);
                    bValidated = false;
                    break;
                  }
                }
              }
            }
          }
        }
      }
    } catch (RemoteException rex) {
      String msg = rex.getLocalizedMessage();
      Workspace.getDefaultLogger().error(msg);
      MessageUtil.displayMessage(msg, 0);
      bValidated = false;
    } catch (MdException mdex) {
      Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
      MessageUtil.displayMetadataExceptionMessage(mdex, "Reading");
      bValidated = false;
    }

    return bValidated;
  }// validateLibraryName
}
