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
 * Model wrapper around one DatabaseSchema metadata object, the repository context it lives in, and
 * the object store used to create or look up related metadata.
 */
public class DBSchema {
  protected DatabaseSchema m_schema;
  protected String m_reposID;
  protected Component m_parentComponent;
  protected MdObjectStore m_objectStore = null;
  private static final WAdminResource bundle = WAdminResource
      .getBundle(DBSchema.class);

  public DBSchema(String reposID, MdObjectStore ObjectStore) {
    try {
      m_reposID = reposID;
      m_objectStore = ObjectStore;
      // The first 9 characters of reposID are dropped before passing it as the repository id, so
      // reposID must be at least 9 characters or substring throws. A RemoteException leaves
      // m_schema null.
      m_schema = (DatabaseSchema)Workspace.getMdFactory()
          .createComplexMetadataObject(m_objectStore, null, "DatabaseSchema",
              "DatabaseSchema", reposID.substring(9));
    } catch (RemoteException ex) {
      Workspace.handleRemoteException(ex);
    }
  }

  /**
   * No object store is set here, so getStore() returns null and the prototype lookup passes a null
   * store on.
   */
  public DBSchema(String reposID, DatabaseSchema schema) {
    m_reposID = reposID;
    m_schema = schema;
  }

  public DBSchema(String reposID, DatabaseSchema schema, MdObjectStore store) {
    m_reposID = reposID;
    m_schema = schema;
    m_objectStore = store;
  }

  public MdObjectStore getStore() {
    return m_objectStore;
  }

  /**
   * Get the database schema object associated with this model.
   * @return Current metadata for the database schema.
   */
  public DatabaseSchema getSchema() {
    return m_schema;
  }

  /**
   * Set the database schema for this model.
   * @param schema
   */
  public void setSchema(DatabaseSchema schema) {
    m_schema = schema;
  }

  /**
   * The parent we are associated or are a part of.
   * @return Current parent component or null if not set.
   */
  public Component getParentComponent() {
    return m_parentComponent;
  }

  /**
   * Set the parent we are associated or a part of.
   * @param component
   *          Current parent, can be set to null
   */
  public void setParentComponent(Component component) {
    m_parentComponent = component;
  }

  /**
   * Get the current prototype for the database schema without offering the
   * prototype selector.
   * 
   * @param parent
   * @return
   * @throws MdException
   * @throws RemoteException
   */
  public Prototype getDatabaseSchemaPrototype(Component parent)
      throws MdException, RemoteException {
    return getDatabaseSchemaPrototype(parent, false);
  }

  /**
   * Get the current prototype for the database schema. If none is usable, then we
   * look for the prototype matching the server class identifier of the first
   * deployed component; if none found then we will optionally display a dialog
   * asking the user to select a prototype.
   * 
   * @param parent
   * @param bShowPrototypeSelector If true and a prototype cannot be found, then we will ask the
   * user to choose a prototype.
   * @return The database schema prototype or null if none found.
   * @throws MdException
   * @throws RemoteException
   */
  public Prototype getDatabaseSchemaPrototype(Component parent,
      boolean bShowPrototypeSelector) throws MdException, RemoteException {
    // Starts from the prototype already recorded on the schema; it may still be discarded below if
    // its locale does not fit the client.
    Prototype prototype = (Prototype)getSchema().getUsingPrototype();

    if (prototype != null) {
      String strTemplate = bundle.getString("Prototype.Template.All.notrans");

      // Query flags for the full-depth metadata fetch that loads the prototype with its
      // associations.
      int flags = 268;

      prototype = (Prototype)Workspace.getMdFactory().getOMIUtil()
          .getMetadataAllDepths(prototype, new Vector(), new Vector(),
              strTemplate, flags);
    }

    // If a locale extension is associated with the prototype and it is
    // Generic, then we let the prototype through without any checking.
    // If the locale is not Generic, it must match the client's locale.
    // If there is no locale extension, the prototype is treated as en_US
    // and is only used when that matches the client's locale.
    if (prototype != null) {
      // Extensions are read from the parent prototype, not from the one on the schema. Only the
      // first extension named "Locale" counts; a Generic value returns at once and skips every
      // locale check.
      List extensionList = PrototypeUtil.getParentPrototype(prototype,
          m_reposID).getExtensions();
      for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
        Extension extension = (Extension)extensionList.get(extIndex);
        if (extension.getName().equals("Locale")) {
          String localeValue = extension.getValue();
          if (localeValue.equalsIgnoreCase("Generic")) {
            return prototype;
          }
          break;
        }
      }
    }

    // The JVM default locale stands for the client's locale in the checks below.
    Locale locale = Locale.getDefault();

    if (prototype != null) {
      List extensionList = PrototypeUtil.getParentPrototype(prototype,
          m_reposID).getExtensions();
      boolean bLocaleExtensionFound = false;
      for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
        Extension extension = (Extension)extensionList.get(extIndex);
        if (extension.getName().equals("Locale")) {
          // A non-Generic locale that differs from the client's drops the prototype, so the
          // fallback lookup runs.
          if (!(PrototypeUtil.getLocale(extension.getValue())).equals(locale)) {
            prototype = null;
          }
          bLocaleExtensionFound = true;
          break;
        }
      }
      // With no Locale extension the prototype counts as en_US, so on a client with any other
      // locale it is dropped.
      if (!bLocaleExtensionFound
          && !(PrototypeUtil.getLocale("en_US").equals(locale))) {
        prototype = null;
      }
    }

    // There is no usable prototype associated with the database schema,
    // so we will resort to looking for the prototype associated with the
    // extension that matches the server class identifier.
    if (prototype == null) {
      List dcList = getSchema().getDeployedComponents();

      // If the database schema is assigned to a server/avail component, then
      // we will get the prototype using the server class identifer of the first
      // component and use it by default. Otherwise we may give them the
      // prototype selector.
      if (!dcList.isEmpty()) {
        // Only the first deployed component is used; any others are ignored for the lookup.
        DeployedComponent dc = (DeployedComponent)dcList.get(0);
        String strClassID = dc.getClassIdentifier();
        prototype = ServerWizard.getPrototype("Extensions",
            "ServerClassIdentifier", strClassID, getContext(), getStore(),
            parent, "DatabaseSchema");

        // A prototype found here is written onto the schema but not persisted; persist() has to be
        // called for that.
        if (prototype != null) {
          // If we've successfully retrieved the prototype then we use it.
          getSchema().setUsingPrototype(prototype);
        } else if (bShowPrototypeSelector)
        // we were unable to find a prototype for the server class identifier
        // of the first deployed component, so after confirming with the user
        // we offer the prototype selector.
        {
          int returnValue = MessageUtil
              .displayMessage(
                  bundle
                      .getString("ServerWizard.NoAssociatedResourceTemplate.Schema.txt"),
                  bundle.getString("Common.Warning.txt"),
                  2, 0);
          // Zero is the affirmative answer of the confirmation message; any other answer returns
          // null.
          if (returnValue == 0) {
            prototype = Server.getPrototypeViaSelector(parent,
                "DatabaseSchema", m_reposID, m_objectStore);
            // The selector result is stored on the schema even when null, which clears any
            // prototype set before.
            getSchema().setUsingPrototype(prototype);
          }
        }
      } else if (bShowPrototypeSelector) {
        // means we have no deployed components associated with the database
        // schema.
        int returnValue = MessageUtil
            .displayMessage(
                bundle
                    .getString("ServerWizard.NoAssociatedResourceTemplate.Schema.txt"),
                bundle.getString("Common.Warning.txt"),
                2, 0);
        // Same confirm-then-select flow as above, for a schema with no deployed components.
        if (returnValue == 0) {
          prototype = Server.getPrototypeViaSelector(parent, "DatabaseSchema",
              m_reposID, m_objectStore);
          getSchema().setUsingPrototype(prototype);
        }
      }
    }
    return prototype;
  }

  /**
   * The metadata context under which we are working on.
   * 
   * @return Current context.
   */
  public String getContext() {
    return m_reposID;
  }

  /**
   * Write the database schema and all of its related objects referencd by this
   * database schema.
   */
  public void persist() {
    try {
      Workspace.getDefaultLogger().debug("Starting write");
      // Writes the schema and its related objects in one call. A metadata failure is reported to
      // the user; a remote failure goes to Workspace.handleRemoteException.
      m_schema.updateMetadataAll();
      Workspace.getDefaultLogger().debug("Finished write");
    } catch (MdException exc) {
      MessageUtil.displayMetadataExceptionMessage(exc,
          "Writing");
    } catch (RemoteException re) {
      Workspace.handleRemoteException(re);
    }
  }

  /**
   * Assign this database schema to a server/availability component.
   * 
   * @param deployedComponent
   *          Component we are going to assign the database schema to.
   */
  public void assignToServer(DeployedComponent deployedComponent) {
    try {
      // Only changes the in-memory association list; nothing is written until persist().
      getSchema().getDeployedComponents().add(deployedComponent);
    } catch (MdException exc) {
      MessageUtil.displayMetadataExceptionMessage(exc,
          "Accessing");
    } catch (RemoteException re) {
      Workspace.getDefaultLogger().error("", re);
    }
  }
}
