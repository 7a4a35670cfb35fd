/*
 * Drives one wizard step that picks and edits an init-process transformation for a server's
 * deployed component, in add mode (m_type 0) or update mode (m_type 1). doDataExchange(false)
 * fills the type combo box: in add mode from the prototypes of the deployed component prototype's
 * "InitProcesses" association, in update mode from the names of the component's existing init
 * processes. onRootTypeChanged turns the selected name into m_transformation and
 * m_transformationPrototype and hands both to the parent view. onNext reads that shared pair, so a
 * selection must be resolved first; it saves the properties, chooses the next condition state and
 * records the transformation under the "Transformations" wizard data, which onBack trims again.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.Cursor;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

/**
 * Builds on MultiplePropertyView, which owns m_type, the combo box and the name and description
 * fields used below.
 */
public class TransformationsPropertyView extends MultiplePropertyView {

  private static final long     serialVersionUID = 1L;
  private static WAdminResource bundle           = WAdminResource
                                                     .getBundle(TransformationsPropertyView.class);

  protected Server              m_server;
  protected Transformation      m_transformation;
  protected Prototype           m_deployedComponentPrototype;
  protected Prototype           m_transformationPrototype;

  /**
   * Prototypes from the "InitProcesses" association, filled only in add mode; onRootTypeChanged
   * searches it by name.
   */
  protected List                m_transformationsPrototypesList;
  /**
   * Init processes of the deployed component, read only in update mode.
   */
  protected List                m_initProcessesList;
  protected List                m_targetTransformationsList;

  /**
   * Constructor
   *
   * @param server The server
   * @param type The type of window to display
   */
  public TransformationsPropertyView(Server server, int type) {
    super(type, bundle.getString("TransformationsPropertyView.Trans.txt"), bundle
      .getString("TransformationsPropertyView.TransProp.txt"));

    try {
      m_server = server;
      String strClassID = m_server
        .getDeployedComponent()
        .getClassIdentifier();
      // Chooses the panel labels: a class identifier equal to "IOM Spawner", ignoring case, gets
      // the init texts; anything else, including null, gets the workspace texts. The null test
      // must come first because equalsIgnoreCase is called on the value.
      if (strClassID != null
        && m_server.getDeployedComponent().getClassIdentifier().equalsIgnoreCase(
          "IOM Spawner")) {
        setName(bundle.getString("TransformationsPropertyView.Init.txt"));
        setDescription(bundle
          .getString("TransformationsPropertyView.Spawner.txt"));
      } else {
        setName(bundle.getString("TransformationsPropertyView.Workspaces.txt"));
        setDescription(bundle.getString("TransformationsPropertyView.LogServer.txt"));
      }
    } catch (RemoteException ex) {
      // On a remote failure the name and description stay as the superclass set them.
      Workspace.handleRemoteException(ex);
    }
  }

  /**
   * doDataExchange method for when returning to this wizard step
   *
   * @param bSaveToModel Transfer data to as well as from model
   */
  public boolean doDataExchange(boolean bSaveToModel) {
    //transfer properties to model
    if (bSaveToModel) {
      super.doDataExchange(bSaveToModel);
    }
    //transfer properties from model
    else {
      // The wait cursor is put back to the default at the end of this branch.
      getTopLevelAncestor().setCursor(
        Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      /**
       * Adding
       */
      if (m_type == 0) {
        // Clearing first keeps the combo box from collecting duplicate entries each time the user
        // returns to this step.
        m_typeChoice.removeAllItems();

        WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
        m_deployedComponentPrototype = (Prototype) parent
          .getWizardData("DeployedComponentPrototype");

        try {
          List associationsList = m_deployedComponentPrototype.getAssociations();
          for (int i = 0; i < associationsList.size(); i++) {
            AssociationProperty property = (AssociationProperty) associationsList
              .get(i);
            if (property.getAssociationName().equals("InitProcesses")) {
              m_transformationsPrototypesList = property
                .getAssociatedPrototypes();
              for (int j = 0; j < m_transformationsPrototypesList.size(); j++) {
                Prototype transformationPrototype = (Prototype) m_transformationsPrototypesList
                  .get(j);
                // Entries that are the same object as the deployed component prototype itself are
                // left out of the choices.
                if (transformationPrototype != m_deployedComponentPrototype) {
                  String strTemplate = bundle
                    .getString("Prototype.Template.All.notrans");
                  int flags = 268;
                  // Only the local variable receives the fully loaded prototype;
                  // m_transformationsPrototypesList still holds the objects from the association,
                  // and those are what onRootTypeChanged later selects from.
                  transformationPrototype = (Prototype) Workspace
                    .getMdFactory()
                    .getOMIUtil()
                    .getMetadataAllDepths(
                      transformationPrototype,
                      new Vector(),
                      new Vector(),
                      strTemplate,
                      flags);
                  m_typeChoice
                    .addItem(transformationPrototype.getName());
                }
              }
            }
          }
        } catch (MdException exc) {
          // After a metadata or remote failure the combo box keeps whatever entries were added
          // before it.
          MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
        } catch (RemoteException re) {
          Workspace.getDefaultLogger().error("", re);
        }
      }
      /**
       * Updating
       */
      if (m_type == 1) {
        try {
          m_initProcessesList = m_server
            .getDeployedComponent()
            .getInitProcesses();
          // Each init process adds its name to the combo box, but the description and name fields
          // are overwritten on every pass. With processes A and B, they end up showing B's
          // description and B's prototype name.
          for (int i = 0; i < m_initProcessesList.size(); i++) {
            Transformation transformation = (Transformation) m_initProcessesList
              .get(i);
            Prototype transformPrototype = (Prototype) transformation
              .getUsingPrototype();

            m_typeChoice.addItem(transformation.getName());
            m_descText.setText(transformation.getDesc());

            m_nameText.setText(transformPrototype.getName());
            // The prototype name is shown read-only, with the field's background matched to the
            // panel.
            m_nameText.setEditable(false);
            m_nameText.setBackground(this.getBackground());
          }
        } catch (MdException exc) {
          MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
        } catch (RemoteException re) {
          Workspace.getDefaultLogger().error("", re);
        }
      }

      getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
    // Returns false in both directions.
    return false;
  }

  /**
   * Update the state of the components in this dialog based on the value in the
   * root type combobox.
   */
  public void onRootTypeChanged() {
    try {
      String strType = "";

      //nothing to do when no transformation types are listed
      if (m_typeChoice.getItemCount() == 0)
        return;
      // The selected item is a transformation name in update mode and a prototype name in add
      // mode.
      strType = (String) m_typeChoice.getSelectedItem();
      /**
       * Updating
       */
      if (m_type == 1) {
        try {
          // Re-reads the init processes from the server rather than reusing m_initProcessesList.
          List initProcessesList = m_server
            .getDeployedComponent()
            .getInitProcesses();
          // The loop stops at the first name match, after looking up the prototype of each element
          // it passes. If nothing matches, the last element and its prototype remain. For [A, B,
          // C] with B selected, prototypes are fetched for A and B only.
          for (int i = 0; i < initProcessesList.size(); i++) {
            m_transformation = (Transformation) initProcessesList.get(i);
            m_transformationPrototype = m_server.getTransformationPrototype(
              m_transformation,
              getTopLevelAncestor());
            if (strType.equals(m_transformation.getName()))
              break;
          }
          //set desc component to the transformation desc
          m_descText.setText(m_transformation.getDesc());
        } catch (MdException exc) {
          MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        } catch (RemoteException re) {
          Workspace.getDefaultLogger().error("", re);
        }
      }
      /**
       * Adding
       */
      if (m_type == 0) {
        // Uses the same search as update mode; with no match the last prototype in the list stays
        // selected.
        for (int i = 0; i < m_transformationsPrototypesList.size(); i++) {
          m_transformationPrototype = (Prototype) m_transformationsPrototypesList
            .get(i);
          if (strType.equals(m_transformationPrototype.getName()))
            break;
        }
          // In add mode the name is fixed to the deployed component's name and cannot be edited.
          m_nameText.setText(m_server.getDeployedComponent().getName());
          m_nameText.setEditable(false);

          // A new transformation is requested from the server on every selection change in add
          // mode.
          m_transformation = m_server.addTransformation();
      }

      // The parent view rebuilds its properties from this root and prototype.
      super.setRoot(m_transformation);
      super.setPrototype(m_transformationPrototype);
      super.onRootTypeChanged();
    } catch (RemoteException ex) {
      Workspace.handleRemoteException(ex);
    }
  }

  /*
   * Sets the properties of the current transformation being edited.
   *  <p>
   *  @see            MultiplePropertyView#_setViewProperties()
   */
  protected void _setViewProperties() {
    try {
      // The transformation takes the deployed component's name before the superclass writes the
      // remaining properties.
      m_transformation.setName(m_server.getDeployedComponent().getName(), 1);
      super._setViewProperties();
    } catch (RemoteException ex) {
      Workspace.handleRemoteException(ex);
    }
  }

  /**
   * Proceed to the next panel in the wizard sequence. The wizard goes to
   * Groups next when the transformation prototype has a Groups association.
   */
  public void onNext() {
    try {
      WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
      parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      // "NEXT" is the default; it is replaced by "GROUPS" when the selected prototype has a
      // "Groups" association.
      setConditionState("NEXT");
      // If there are any groups, cancel the default and go to them.
      try 
      {
        List associationsList = m_transformationPrototype.getAssociations();
        for (int i = 0; i < associationsList.size(); i++) 
        {
          AssociationProperty property = (AssociationProperty) associationsList.get(i);
          if (property.getAssociationName().equals("Groups")) {
            setConditionState("GROUPS");
            break;
          }
        }
      } catch(MdException exc) {
        MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
      } catch (RemoteException re) {
        Workspace.getDefaultLogger().error("", re);
      }

      // Binds the transformation to the prototype chosen in onRootTypeChanged before its
      // properties are saved.
      m_transformation.setUsingPrototype(m_transformationPrototype);
      // Set wizard data
      List transformationsList = (List) parent.getWizardData("Transformations");
      if (transformationsList == null)
        transformationsList = new Vector();

      // Save tab values to the model
      _setViewProperties();
      // Let the parent do the dirty work
      super.onNext();
      //replace the current tform object with the updated tform
      if (!transformationsList.isEmpty())
        transformationsList.remove(0);
      // The first entry is dropped before appending, so a single entry is replaced, e.g. [old]
      // becomes [current], while [a, b] becomes [b, current].
      transformationsList.add(m_transformation);
      // Writes the list back even when it was newly created above.
      parent.replaceWizardData("Transformations", transformationsList);

      parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    } catch (RemoteException ex) {
      Workspace.handleRemoteException(ex);
    }
  }

  /**
   * Remove the last transformation from the wizard data and return to the
   * previous panel of the wizard sequence.
   */
  public void onBack() {
    WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
    List transformationsList = (List) parent.getWizardData("Transformations");
    if (transformationsList != null && !transformationsList.isEmpty()) {
      // Removes the most recent entry so that going back undoes the append made by onNext.
      transformationsList.remove(transformationsList.size() - 1);
      parent.replaceWizardData("Transformations", transformationsList);
    }
    super.onBack();
  }

}
