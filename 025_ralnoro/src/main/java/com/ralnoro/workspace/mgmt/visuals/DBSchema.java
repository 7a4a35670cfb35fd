package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * The class DBSchema encapsulates a DatabaseSchema.&nbsp; It embodies a buffer copy of the original, and represents the
 * model for the rules wizard under which it is currently being processed.&nbsp; The model does not implicitly
 * serialize itself.&nbsp;  It must be explicitly written if a persistent copy is desired.
 */
public class DBSchema {
	// ================================================================================
	// Members
	// ================================================================================
	/**
	 * The schema
	 */
	protected DatabaseSchema m_schema;
	
	/**
	 * The reposID.
	 */
	protected String m_reposID;
	
	/**
	 * The parent component.
	 */
	protected Component m_parentComponent;
	
	/**
	 * The store.
	 */
	protected MdObjectStore m_objectStore = null;
	
	/**
	 * Cached Class object for this type; the bundle initializer below fills it on first use, so it
	 * is non-null once class initialization finishes.
	 */
	static Class dbSchemaClass;
	/**
	 * Resource bundle for string lookups.
	 */
	private static final WAdminResource bundle = 
		WAdminResource.getBundle(dbSchemaClass == null ? (dbSchemaClass = loadClass("com.ralnoro.workspace.mgmt.visuals.DBSchema")) : dbSchemaClass);
	
	// ================================================================================
	// Constructors
	// ================================================================================
	/**
	 * Constructor. Takes a reposID and an object store to create an empty schema.
	 */
	public DBSchema(String reposID, MdObjectStore objectStore) {
		try {
			m_reposID = reposID;
			m_objectStore = objectStore;
			// reposID must be at least 9 characters, or substring throws
			// StringIndexOutOfBoundsException; only the part from index 9 on is passed as the new
			// object's repository identifier. A RemoteException is handed to the workspace handler
			// and leaves m_schema null.
			m_schema = (DatabaseSchema)Workspace.getMdFactory().createComplexMetadataObject(m_objectStore, null, "DatabaseSchema", "DatabaseSchema", reposID.substring(9));
		} catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		}
	}

	/**
	 * Constructor. Takes a reposID and an existing schema.
	 */
	public DBSchema(String reposID, DatabaseSchema schema) {
		m_reposID = reposID;
		m_schema = schema;
	}

	/**
	 * Constructor. Takes a reposID, an existing schema and the store it belongs to.
	 */
	public DBSchema(String reposID, DatabaseSchema schema, MdObjectStore store) {
		m_reposID = reposID;
		m_schema = schema;
		m_objectStore = store;
	}

	// ================================================================================
	// Instance Methods
	// ================================================================================
	/**
	 * Returns the server's store
	 * 
	 * @return the store
	 */
	public MdObjectStore getStore() {
		return m_objectStore;
	}

	/**
	 * Returns the schema
	 * 
	 * @return the schema
	 */
	public DatabaseSchema getSchema() {
		return m_schema;
	}

	/**
	 * Sets the schema
	 * 
	 * @param schema the schema
	 */
	public void setSchema(DatabaseSchema schema) {
		m_schema = schema;
	}

	/**
	 * Returns the parent component aka the dialog.
	 * 
	 * @return the parent component
	 */
	public Component getParentComponent() {
		return m_parentComponent;
	}

	/**
	 * Sets the parent component aka the dialog.
	 * 
	 * @param component the parent component
	 */
	public void setParentComponent(Component component) {
		m_parentComponent = component;
	}
	
	/**
	 * Gets the DatabaseSchema's UsingPrototype, if one isn't found then we try to retrieve a Prototype based on the 
	 * class identifier of the schema's deployed component.
	 * 
	 * @param parent the parent component.
	 * @return the prototype.
	 */
	public Prototype getDatabaseSchemaPrototype(Component parent) throws MdException, RemoteException {
		// Delegates with the selector disabled, so this overload never shows a dialog and may
		// return null.
		return this.getDatabaseSchemaPrototype(parent, false);
	}

	/**
	 * Gets the DatabaseSchema's UsingPrototype, if one isn't found then we try to retrieve a Prototype based on the
	 * class identifier of the schema's deployed component.
	 * 
	 * @param parent the parent component.
	 * @param bShowPrototypeSelector whether the user may pick a prototype when none is associated.
	 * @return the Prototype.
	 */
	public Prototype getDatabaseSchemaPrototype(Component parent, boolean bShowPrototypeSelector) throws MdException, RemoteException {
		// Three phases run in order: a Generic-locale prototype is returned at once, a prototype
		// whose locale differs from the JVM default is dropped, and a dropped or absent prototype
		// is looked up from the first deployed component's class identifier.
		Prototype prototype = (Prototype) this.getSchema().getUsingPrototype();
		
		if (prototype != null) {
			// Get the fully instantiated Prototype
			String strTemplate = bundle.getString("Prototype.Template.All.notrans");
			// Flag word for the all-depths retrieval; keep it in step with the template read from
			// the bundle just above.
			int flags = 268;
			prototype = (Prototype) Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(prototype, new Vector(), new Vector(), strTemplate, flags);
		}

		// Test fired prototype to see if it uses generic locale
		if (prototype != null) {
			java.util.List extensionList = PrototypeUtil.getParentPrototype(prototype, m_reposID).getExtensions();
			for (int extIndex = 0; extIndex < extensionList.size(); ++extIndex) {
				Extension extension = (Extension) extensionList.get(extIndex);
				if (extension.getName().equals("Locale")) {
					String localeValue = extension.getValue();
					if (localeValue.equalsIgnoreCase("Generic")) {
						return prototype;
					}
					// Only the first extension named "Locale" is consulted; any later one is
					// ignored.
					break;
				}
			}
		}
		
		// Test fired prototype to see if it uses proper locale
		Locale locale = Locale.getDefault();
		if (prototype != null) {
			java.util.List extensionList = PrototypeUtil.getParentPrototype(prototype, m_reposID).getExtensions();
			boolean bLocaleExtensionFound = false;
			for (int extIndex = 0; extIndex < extensionList.size(); ++extIndex) {
				Extension extension = (Extension) extensionList.get(extIndex);
				if (!extension.getName().equals("Locale")) {
					continue;
				}
				bLocaleExtensionFound = true;
				if (!PrototypeUtil.getLocale(extension.getValue()).equals(locale)) {
					prototype = null;
				}
				break;
			}
			// A parent prototype with no Locale extension is treated as en_US, so it survives only
			// when the default locale equals en_US.
			if (!bLocaleExtensionFound) {
				//Use default locale 
				if (!(PrototypeUtil.getLocale("en_US")).equals(locale)){
					prototype = null;
				}
			}
		}
		
		if (prototype == null) {
			java.util.List dcList = this.getSchema().getDeployedComponents();
			if (!dcList.isEmpty()) {
				// Only the first deployed component counts; any others never affect which
				// prototype is chosen.
				DeployedComponent dc = (DeployedComponent) dcList.get(0);
				String strClassID = dc.getClassIdentifier();
				prototype = ServerWizard.getPrototype("Extensions", "ServerClassIdentifier", strClassID, this.getContext(), this.getStore(), parent, "DatabaseSchema");
				if (prototype != null) {
					this.getSchema().setUsingPrototype(prototype);
				} else if (bShowPrototypeSelector) {
					int returnValue = MessageUtil.displayMessage(bundle.getString("ServerWizard.NoAssociatedResourceTemplate.Schema.txt"), bundle.getString("Common.Warning.txt"), 2, 0);
					// Zero is the first option of the warning; any other answer leaves prototype
					// null and the schema unchanged.
					if (returnValue == 0) {
						prototype = Server.getPrototypeViaSelector(parent, "DatabaseSchema", m_reposID, m_objectStore);
						this.getSchema().setUsingPrototype(prototype);
					}
				}
			} else if (bShowPrototypeSelector) {
				int returnValue = MessageUtil.displayMessage(bundle.getString("ServerWizard.NoAssociatedResourceTemplate.Schema.txt"), bundle.getString("Common.Warning.txt"), 2, 0);
				if (returnValue == 0) {
					prototype = Server.getPrototypeViaSelector(parent, "DatabaseSchema", m_reposID, m_objectStore);
					this.getSchema().setUsingPrototype(prototype);
				}
			}
		}
		
		return prototype;
	}

	/**
	 * Returns the part of the repository ID defining the scope within which name translation is to take place.
	 * 
	 * @return <i>String</i> context repos ID
	 */
	public String getContext() {
		return m_reposID;
	}

	/**
	 * Writes the schema to the metadata server.
	 */
	public void persist() {
		try {
			Workspace.getDefaultLogger().debug("Starting write");
			// Failures are reported or logged, not rethrown, so callers cannot tell whether the
			// write succeeded.
			m_schema.updateMetadataAll();
			Workspace.getDefaultLogger().debug("Finished write");
		} catch (MdException exc) {
			MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
		} catch (RemoteException re) {
			Workspace.getDefaultLogger().error("", re);
		}
	}
	
	/**
	 * Assigns the schema to related server via the deployed component passed in.
	 * 
	 * @param deployedComponent the deployedComponent
	 */
	public void assignToServer(DeployedComponent deployedComponent) {
		try {
			// Adds to the schema's deployed-component list in memory; nothing reaches the server
			// until persist is called.
			this.getSchema().getDeployedComponents().add(deployedComponent);
		} catch (MdException exc) {
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		} catch (RemoteException re) {
			Workspace.getDefaultLogger().error("", re);
		}
	}

	/**
	 * Loads the class with the given name.
	 * 
	 * @param cls <i>String</i> the fully qualified class name.
	 * @return <i>Class</i> the resolved class object.
	 */
	static Class loadClass(String cls) {
		try {
			try {
				return Class.forName(cls);
			} catch (ClassNotFoundException ex) {
				// Turns the checked ClassNotFoundException into an Error, keeping the original as
				// its cause.
				throw new NoClassDefFoundError().initCause(ex);
			}
		} catch (Throwable x) {
			throw rethrow(x);
		}
	}

	/**
	 * Generic rethrow lets the caught Throwable leave unchecked; the declared RuntimeException
	 * return is never produced, which is why callers can write "throw rethrow(x)".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x)throws T{
	    throw (T) x;
	}


}
