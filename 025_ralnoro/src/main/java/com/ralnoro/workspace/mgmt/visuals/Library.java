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

import javax.swing.JOptionPane;

/**
 * Model for a data package object.
 * 
 */
public class Library {
	
    /** The data package represented by this library. */
	protected DeployedDataPackage m_deployedDataPackage;
    
    /** MdStore this library is persisted to */
    protected MdObjectStore m_objectStore = null;
    
    /** The context used when making remote calls */
    protected String m_strContext;
    
    /**
     * Create the library's data package in MDREP as this object is constructed 
     * 
     * @param objectStore
     *            The MDREP to create the object in.
     * @param strContext
     *            The context of the object.
     */
    public Library(String strContext, MdObjectStore objectStore) {

        try {
            m_strContext = strContext;
            this.m_objectStore = objectStore;
            // The context string is assumed to be at least nine characters long; only the part
            // after its first nine characters is passed on, so a shorter context throws
            // StringIndexOutOfBoundsException, which this catch does not handle.
            m_deployedDataPackage = (DeployedDataPackage) Workspace.getMdFactory().createComplexMetadataObject(m_objectStore,
                                                                     null,
                                                                     bundle.getString("Library.LibraryIdentifierName.Library.txt"),
                                                                     "DeployedDataPackage",
                                                                     strContext.substring(9),
                                                                     null );
        } catch (RemoteException ex) {
            // When creation fails remotely, construction still completes, leaving the data package
            // null; later calls such as persist would then throw NullPointerException.
            Workspace.handleRemoteException(ex);
        }
        
    }

    /**
     * Provide a library object using an existing data package.
     */
    public Library(String strContext, DeployedDataPackage deployedDataPackage) {
    	// With no store given, getStore returns null, and the add methods would then create
    	// objects without a store.
    	this(strContext, deployedDataPackage, null);
    }
    
    /**
     * Provide a library object using an existing data package and the store it
     * belongs to.
     */
    public Library(String strContext, DeployedDataPackage deployedDataPackage, MdObjectStore mainObjectStore) {
        m_strContext = strContext;
        m_deployedDataPackage = deployedDataPackage;
        this.m_objectStore = mainObjectStore;
    }
    
	public MdObjectStore getStore() {
		return this.m_objectStore;
	}
    
    /**
     * Returns the metadata data package associated with this library object.
     */
    public DeployedDataPackage getDeployedDataPackage() {
    	
        return m_deployedDataPackage;

    }

    /**
     * Sets the metadata data package associated with this library object.
     */
    public void setDeployedDataPackage(DeployedDataPackage deployedDataPackage) {
        m_deployedDataPackage = deployedDataPackage;
    }

	protected Component m_parentComponent;
	
	public Component getParentComponent() {
		return m_parentComponent;
	}

	public void setParentComponent(Component parentComponent) {
		this.m_parentComponent = parentComponent;
	}

	    public Prototype getDeployedDataPackagePrototype(Component parentComponent) throws MdException, RemoteException {
    	return getDeployedDataPackagePrototype(parentComponent, false);
	    }
	    
	/**
     * Gets the prototype for this library.
     * 
     * @param parentComponent
     *            the Component to use as the parent dialog when a prototype
     *            has to be selected by the user.
     * @param bReplaceWizardandMDREP
     *            boolean indicating if the user should be offered a prototype
     *            selector when no matching prototype is found.
     * @return Prototype object if found, otherwise the prototype selected by
     *         the user, or null.
     * @throws MdException
     * @throws RemoteException
     */
    public Prototype getDeployedDataPackagePrototype(Component parentComponent, boolean bReplaceWizardandMDREP) throws MdException, RemoteException {
        
    	Prototype prototype = null;
    	// The prototype already attached to the package is tried first; the engine lookup below
    	// runs only when it is absent or rejected by the locale checks.
    	prototype = (Prototype)getDeployedDataPackage().getUsingPrototype();

        // Get the remaining arcs needed to get extensions from prototype.
        if (prototype != null) {
            String strTemplate = bundle.getString("Prototype.Template.All.notrans");
            int flags = 268;
            // The attached prototype is reloaded with all its associations so that its parent's
            // extensions, including Locale, are available to the checks below.
            prototype = (Prototype)Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(prototype, new Vector(), new Vector(), strTemplate, flags);
        }

        // Check the locale of the prototype object.
        if (prototype != null) {
        	// Only the first extension named Locale is examined; a Generic value accepts the
        	// prototype whatever the default locale is.
        	java.util.List<Extension> extensionList = PrototypeUtil.getParentPrototype(prototype, m_strContext).getExtensions();

            for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
            	Extension extension = extensionList.get(extIndex);

                if (extension.getName().equals("Locale")) {
                    String localeValue = extension.getValue();
                    if (localeValue.equalsIgnoreCase("Generic")) {
                        return prototype;
                    }
                    break;
                }
            }
        }

        // Don't worry about the language to locale backward mapping. Just check for the default case.
        Locale locale = Locale.getDefault();

        if (prototype != null) {
            // Look at its extensions and check for the locale.
        	java.util.List<Extension> extensionList = PrototypeUtil.getParentPrototype(prototype, m_strContext).getExtensions();
            boolean bLocaleExtensionFound = false;

            for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
            	Extension extension = extensionList.get(extIndex);

                if (!extension.getName().equals("Locale")) {
                    continue;
                }

                // A match on the full locale or on the language alone is enough, so a prototype
                // for fr_CA is accepted under fr_FR.
                if ((PrototypeUtil.getLocale(extension.getValue()).equals(locale))
                    || (PrototypeUtil.getLocale(extension.getValue())).getLanguage().equals(locale.getLanguage())) {
                    // The locale matches.
                    bLocaleExtensionFound = true;
                    // Only the first Locale extension decides; a non-matching one clears the
                    // prototype without looking at later entries.
                    break;
                }

                // Nullify it.
                prototype = null;

                // When something is wrong get out.
                break;
            }

            // Without a locale extension the prototype is only accepted for en_US.
            if (!bLocaleExtensionFound && !PrototypeUtil.getLocale("en_US").equals(locale)) {
                // Nullify it.
                prototype = null;
            }
            
        }
        
        if (prototype == null) {

    		// This cast assumes the data package is a SASLibrary; any other DeployedDataPackage
    		// throws ClassCastException here.
    		String strEngine = ((SASLibrary)getDeployedDataPackage()).getEngine();
    		// The comparison is case-sensitive for DB2 but case-insensitive for the version names,
    		// so "db2" takes the engine path.
    		if (!strEngine.equals("DB2")) {
    			if (strEngine.equalsIgnoreCase("V7") || strEngine.equalsIgnoreCase("V701") || strEngine.equalsIgnoreCase("V8") || strEngine.equalsIgnoreCase("V9"))
    				strEngine = "BASE";
            	// V7, V701, V8 and V9 are all looked up under the BASE engine; every other engine
            	// name is used unchanged.
            	prototype = ServerWizard.getPrototype("PrototypeProperties", "Engine", strEngine, getContext(), getStore(), parentComponent, "SASLibrary");

            	if (prototype != null) {
                	getDeployedDataPackage().setUsingPrototype(prototype);
            	}
            	else if (bReplaceWizardandMDREP) {
                    // The user is asked only when the caller permits replacement; otherwise null
                    // is returned without any dialog.
                    int returnValue = MessageUtil.displayMessage(bundle.getString("ServerWizard.NoAssociatedResourceTemplate.Library.txt"), bundle.getString("Common.Warning.txt"), 2, 0);

                    if (returnValue == JOptionPane.OK_OPTION)
                    	prototype = Server.getPrototypeViaSelector(parentComponent, "SASLibrary", m_strContext, m_objectStore);
            	}
    		}
    		else {
    	    	// DB2 libraries look up their prototype by the class identifier
    			// of the library connection's source.
    			Connection libraryConnection = ((SASLibrary)getDeployedDataPackage()).getLibraryConnection();
    			String strClassID = null;
    	        // A connection with no source would throw NullPointerException here; without a
    	        // connection, the class identifier stays null and no lookup is made.
    	        if (libraryConnection != null)
    	          strClassID = libraryConnection.getSource().getClassIdentifier();
    	        
    	        if (strClassID != null)         	
                	prototype = ServerWizard.getPrototype("Extensions", "ServerClassIdentifier", strClassID, getContext(), getStore(), parentComponent, "SASLibrary");

            	if (prototype != null) {
                	getDeployedDataPackage().setUsingPrototype(prototype);
            	}
            	else if (bReplaceWizardandMDREP) {
                    int returnValue = MessageUtil.displayMessage(bundle.getString("ServerWizard.NoAssociatedResourceTemplate.Library.txt"), bundle.getString("Common.Warning.txt"), 2, 0);

                    if (returnValue == JOptionPane.OK_OPTION) {
                    	prototype = Server.getPrototypeViaSelector(parentComponent, "SASLibrary", m_strContext, m_objectStore);
                    	// The selector result is attached even when it is null, which would clear
                    	// any existing association.
                    	getDeployedDataPackage().setUsingPrototype(prototype);
                    }
            	}
    		}
    	}
        
		return prototype;
		
    } /* end getDeployedDataPackagePrototype() */
    
    /**
     * Returns the library's context.
     */
    public String getContext() {
        return m_strContext;
    }

    /**
     * Persist the data package component which represents this library in
     * metadata.
     */
    public void persist() {
        try {
        	Workspace.getDefaultLogger().debug("Starting write");
            // All pending changes on the package and its associations are written in a single
            // update.
            m_deployedDataPackage.updateMetadataAll();
        	Workspace.getDefaultLogger().debug("Finished write");
        } catch(MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
        } catch(RemoteException re) {
        	// Remote failures are logged and passed on to the caller, so it learns that the write
        	// did not happen.
        	Workspace.getDefaultLogger().error("", re);
        	Workspace.handleRemoteException(re);
        }

    }

    /**
     * Associate the data package to a server in the DeployedComponents array in
     * the DeployedDataPackage.
     */
    public void assignToServer(DeployedComponent deployedComponent) {
        try {
            // The component is appended without a duplicate check, so calling this twice lists the
            // same server twice.
            getDeployedDataPackage().getDeployedComponents().add(deployedComponent);
        } catch(MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        } catch(RemoteException re) {
        	Workspace.getDefaultLogger().error("", re);
        }

    }

    /**
     * Replace all DeployedComponents in the DeployedDataPackage if the required list doesn't match the one
     * in the DeployedDataPackage.
     * @param deployedComponentList the list of DeployedComponent to associate to the data package
     */
    public void assignToServer(java.util.List deployedComponentList) {
    	try {
    		// Equality is by list order and content, so the same servers in a different order
    		// still cause a full replacement.
    		if (!getDeployedDataPackage().getDeployedComponents().equals(deployedComponentList)) {
    			getDeployedDataPackage().getDeployedComponents().removeAllElements();
    			for (int i=0;i<deployedComponentList.size();i++) {
    				DeployedComponent deployedComponent = (DeployedComponent)deployedComponentList.get(i);
    				getDeployedDataPackage().getDeployedComponents().add(deployedComponent);
    			}
    		}
    	}
        catch(MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        } catch(RemoteException re) {
        	Workspace.getDefaultLogger().error("", re);
        }
    }
    
    /**
     * Associate the data package to a library (as an alias) in the AliasFors
     * array in the DeployedDataPackage.
     */
    public void aliasFor(DeployedDataPackage deployedDataPackage) {
        try {
            // No duplicate check is made; repeated calls add the same alias more than once.
            getDeployedDataPackage().getAliasFors().add(deployedDataPackage);
        } catch(MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
        } catch(RemoteException re) {
        	Workspace.getDefaultLogger().error("", re);
        }

    }

    /**
     * Interface to create a new metadata element.
     */
    public DatabaseSchema addDatabaseSchema() {
    	DatabaseSchema mySchema = null;
        try {
        	// Each add method creates an unattached object in the same store and context as the
        	// library; the caller must link it.
        	mySchema = (DatabaseSchema) Workspace.getMdFactory().createComplexMetadataObject(m_objectStore,
        	        null,
        	       "DatabaseSchema",
        	       "DatabaseSchema",
        	       m_strContext.substring(9),
        	        null );        	
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
        return mySchema;
    }
    
    /**
     * Interface to create a new metadata element.
     */
    public Directory addDirectory() {
    	Directory myDir = null;
        try {
        	myDir = (Directory) Workspace.getMdFactory().createComplexMetadataObject(m_objectStore,
        	        null,
        	       "Directory",
        	       "Directory",
        	       m_strContext.substring(9),
        	        null );        	
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
        return myDir;
    }
    
    /**
     * Interface to create a new metadata element.
     */
    public OLAPSchema addOLAPSchema() {
    	OLAPSchema mySchema = null;
        try {
        	mySchema = (OLAPSchema) Workspace.getMdFactory().createComplexMetadataObject(m_objectStore,
        	        null,
        	       "OLAPSchema",
        	       "OLAPSchema",
        	       m_strContext.substring(9),
        	        null );        	
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
        return mySchema;
    }
    
    /**
     * Interface to create a new metadata element.
     */
    public SASCatalog addSASCatalog() {
    	SASCatalog myCat = null;
        try {
        	myCat = (SASCatalog) Workspace.getMdFactory().createComplexMetadataObject(m_objectStore,
        	        null,
        	       "SASCatalog",
        	       "SASCatalog",
        	       m_strContext.substring(9),
        	        null );        	
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
        return myCat;
    }
    
    /**
     * Interface to create a new metadata element.
     */
    public SASLibrary addSASLibrary() {
    	SASLibrary myLib = null;
        try {
        	myLib = (SASLibrary) Workspace.getMdFactory().createComplexMetadataObject(m_objectStore,
        	        null,
        	       "SASLibrary",
        	       "SASLibrary",
        	       m_strContext.substring(9),
        	        null );        	
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
        return myLib;
    }
    
    /**
     * Interface to create a new metadata element.
     */
    public RelationalSchema addTablePackage() {
    	RelationalSchema myTP = null;
        try {
        	myTP = (RelationalSchema) Workspace.getMdFactory().createComplexMetadataObject(m_objectStore,
        	        null,
        	       "RelationalSchema",
        	       "RelationalSchema",
        	       m_strContext.substring(9),
        	        null );        	
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
        return myTP;
    }
    
    /**
     * Method to validate a library's name in a given folder and associated SAS
     * servers.
     * 
     * @param strLibraryId - Id of the library as a String 
     * @param strLibraryName
     *            The library's name.
     * @param treeLibraryParentFolder
     *            The library's parent folder tree.
     * @param lstSASServers
     *            The List of DeployedComponent objects representing the SAS
     *            servers.
     * @return boolean <code>true</code> if the library name was acceptable for
     *         the purpose of creation.
     */
    public static boolean validateLibraryName(String strLibraryId, String strLibraryName, Tree treeLibraryParentFolder, java.util.List lstSASServers) {

        boolean bValidated = true;

        // This list is replaced on every server iteration; the initial empty vector only covers
        // the case with no servers.
        java.util.List m_lstControlledMetadataReturned = new java.util.Vector();

        try {

            // Check if the name is unique in the parent folder.
            if (treeLibraryParentFolder != null && !WsMetadataNameUtil.isNameUniqueInFolder(strLibraryName, treeLibraryParentFolder, "Library")) {
                // Uniqueness in the folder is checked only when a folder is given; a null folder
                // skips straight to the server check.
                MessageUtil.displayMessage(bundle.formatString("LibraryValidation.LibraryNameExistsError.Location.txt", strLibraryName, FolderUtil.getDisplayPathFromTree(treeLibraryParentFolder)), 
                		                    bundle.getString("Common.Error.txt"), JOptionPane.ERROR_MESSAGE);
                bValidated = false;
            }

            // Check if an associated SAS Server already has a library with the same name.

            if (bValidated && (lstSASServers != null)) {
                // The loop stops at the first server with a conflict, so only one error message is
                // shown.
                for (int index = 0; index < lstSASServers.size() && bValidated; index++) {
                	DeployedComponent objSASServer = (DeployedComponent)lstSASServers.get(index);
                    
                    m_lstControlledMetadataReturned = objSASServer.getDataPackages(true);
                    
                    // Check the associated SASLibraries for name collisions.
                    for (int jIndex = 0; jIndex < m_lstControlledMetadataReturned.size(); jIndex++) {
                        Object obj = m_lstControlledMetadataReturned.get(jIndex);

                        if (obj instanceof SASLibrary) {
                        	SASLibrary objSASLibrary = (SASLibrary) obj;
                        	
                        	// Names are compared without regard to case, so LIB1 and lib1 collide.
                        	if (objSASLibrary.getName().equalsIgnoreCase(strLibraryName)) {
                        		
                        		// A match with the library's own id is the same object and is not
                        		// a conflict.
                        		if (!objSASLibrary.getId().equalsIgnoreCase(strLibraryId)) {
                        			// See if we are the "working copy" of a library that otherwise already exists on the server.
                            		String strChangeState = objSASLibrary.getChangeState();
                            		String strCheckedOutFrom = "";
                            		// A checked-out working copy records its source id after the
                            		// colon; a conflict with that source is allowed. A null change
                            		// state would throw NullPointerException.
                            		if (strChangeState.contains("Checked-out to :")) {
                            			strCheckedOutFrom = strChangeState.substring(strChangeState.indexOf(":")+1).trim();
                            		}
                                	if (!strCheckedOutFrom.equalsIgnoreCase(strLibraryId)) {
                                		MessageUtil.displayMessage(bundle.formatString("LibraryValidation.LibraryNameExistsError.Server.txt", strLibraryName, objSASServer.getName()),
                                				                    bundle.getString("Common.Error.txt"), JOptionPane.ERROR_MESSAGE);
                                		bValidated = false;
                                		break;
                                	}
                        		}
                        		
                        	}
                            
                        }
                    }
                }
            }
        } catch(RemoteException rex) {
            // Display an error message to the user about the SAS Servers
            // unavailable for use.
        	String strMessage = rex.getLocalizedMessage();
        	Workspace.getDefaultLogger().error(strMessage);
            MessageUtil.displayMessage(strMessage, JOptionPane.ERROR_MESSAGE);
            // Any remote or metadata failure rejects the name, so validation never passes on
            // incomplete information.
            bValidated = false;
        } catch (MdException mdex) {
        	Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
            MessageUtil.displayMetadataExceptionMessage(mdex, "Reading");
            bValidated = false;
        }

        return bValidated;
    
    } // END validateLibraryName()
    
    
    private static final WAdminResource bundle = WAdminResource.getBundle(Library.class);
}
