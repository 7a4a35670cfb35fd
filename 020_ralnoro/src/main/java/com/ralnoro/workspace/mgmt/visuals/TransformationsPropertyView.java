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
 * This class represents the wizard tab for editing the transformation (initialization or workspaces) details, such as
 * name, description, and property groups.
 */
public class TransformationsPropertyView
    extends MultiplePropertyView
{
    private static final long serialVersionUID = 1L;

    /** Localized resource bundle */
    private static WAdminResource bundle =
        WAdminResource.getBundle(TransformationsPropertyView.class);

    /** The server object associated with this wizard. */
    protected Server m_server;

    /**
     * The transformation associated with this wizard tab - initialization or workspaces.
     */
    protected Transformation m_transformation;

    /**
	 * The associated components prototype for the transformations.
     */
    protected Prototype m_deployedComponentPrototype;

    /**
	 * The Transformation associated prototype. The drop down list of types of
	 * Initializations or Workspaces is populated with this list's names.
	 * Setting this Prototype results in loading that prototypes properties in the view.
     */
    protected Prototype m_transformationPrototype;

    /** List of transformation prototypes associated with the component. */
    protected List m_transformationsPrototypesList;
    
    /** List of the component's existing initialization processes. */
    protected List m_initProcessesList;

    /** List of existing targeted transformations for this server. */
    protected List m_targetTransformationsList;

    /**
	 * Constructor which performs creation and layout of widgets.
	 * 
	 * @param server
	 *            The server object associated with the wizard.
	 * @param type
	 *            The logical server type.
     */
    public TransformationsPropertyView(Server server, int type)
    {
        super(type, bundle.getString("TransformationsPropertyView.Trans.txt"),
            bundle.getString("TransformationsPropertyView.TransProp.txt"));
        try
        {
            m_server = server;
            String strClassID =
                m_server.getDeployedComponent().getClassIdentifier();
            // The null check guards the comparison; the identifier is then fetched again rather
            // than reusing strClassID.
            if (strClassID != null &&
                m_server.getDeployedComponent().getClassIdentifier()
                .equalsIgnoreCase("IOM Spawner"))
            {
                setName(bundle.getString("TransformationsPropertyView.Init.txt"));
                setDescription(bundle.getString("TransformationsPropertyView.Spawner.txt"));
            }
            else
            {
                setName(bundle.getString("TransformationsPropertyView.Workspaces.txt"));
                setDescription(bundle.getString("TransformationsPropertyView.LogServer.txt"));
            }
        }
        catch (RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
        }
    }

    /**
     * Overrides the super method which is used for data exchange.
     * 
     * @param bSaveToModel
	 *            True to read back from widgets and save model data.
     * 
     * @return Always false.
     */
    @Override
    public boolean doDataExchange(boolean bSaveToModel)
    {
        if (bSaveToModel)
        {
            super.doDataExchange(bSaveToModel);
        }
        else
        {
            getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            if (m_type == 0)
            {
                // Items are cleared first so reloading the page does not duplicate entries.
                m_typeChoice.removeAllItems();
                WAWizardDialog parent =
                    (WAWizardDialog) getTopLevelAncestor();
                m_deployedComponentPrototype =
                    (Prototype) parent.getWizardData("DeployedComponentPrototype");

                try
                {
                    List associationsList =
                        m_deployedComponentPrototype.getAssociations();
                    for (int i = 0; i < associationsList.size(); i++)
                    {
                        AssociationProperty property =
                            (AssociationProperty) associationsList.get(i);
                        if (property.getAssociationName().equals("InitProcesses"))
                        {
                            // find all Transformations to display.
                            m_transformationsPrototypesList =
                                property.getAssociatedPrototypes();

                            for (int j = 0;
                                j < m_transformationsPrototypesList.size();
                                j++)
                            {
                                Prototype transformationPrototype =
                                    (Prototype) m_transformationsPrototypesList.get(j);

                                // The component's own prototype can appear in its InitProcesses
                                // association and is skipped.
                                if (transformationPrototype != m_deployedComponentPrototype)
                                {
                                    String strTemplate =
                                        bundle.getString("Prototype.Template.All.notrans");
                                    // Passed unchanged as the retrieval flags for
                                    // getMetadataAllDepths together with the template.
                                    int flags = 268;

                                    transformationPrototype =
                                        (Prototype) Workspace.getMdFactory()
                                            .getOMIUtil().getMetadataAllDepths(
                                                transformationPrototype,
                                                new Vector(), new Vector(),
                                                strTemplate, flags);
                                    // The choice shows names of fully loaded prototypes, but
                                    // m_transformationsPrototypesList keeps the original objects.
                                    m_typeChoice.addItem(transformationPrototype.getName());
                                }
                            }
                        }
                    }
                }
                catch (MdException exc)
                {
                    MessageUtil.displayMetadataExceptionMessage(exc,
                        "Reading");
                }
                catch (RemoteException re) 
                { 
                    Workspace.getDefaultLogger().error("", re); 
                }
            }

            if (m_type == 1)
            {
                try
                {
                    m_initProcessesList =
                        m_server.getDeployedComponent().getInitProcesses();

                    // For several init processes, the description and name fields end up showing
                    // the last one.
                    for (int i = 0; i < m_initProcessesList.size(); i++)
                    {
                        Transformation transformation =
                            (Transformation) m_initProcessesList.get(i);

                        Prototype transformPrototype =
                            (Prototype) transformation.getUsingPrototype();
                        
                        m_typeChoice.addItem(transformation.getName());
                        
                        m_descText.setText(transformation.getDesc());
                        // The name field shows the prototype name, not the transformation name.
                        m_nameText.setText(transformPrototype.getName());

                        // Make the name field non-editable.
                        m_nameText.setEditable(false);
                        m_nameText.setBackground(getBackground());
                    }
                }
                catch (MdException exc)
                {
                    MessageUtil.displayMetadataExceptionMessage(exc,
                        "Reading");
                }
                catch (RemoteException re) 
                { 
                    Workspace.getDefaultLogger().error("", re); 
                }
            }

            getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

        return false;
    }

    /**
     * Called when the user selects a different transformation type from the type
     * choice object.
     */
    @Override
    public void onRootTypeChanged()
    {
        try
        {
            String strType = "";
            // With no items there is nothing to select, so root and prototype are left unchanged.
            if (m_typeChoice.getItemCount() == 0)
                return;

    		strType = (String) m_typeChoice.getSelectedItem();

            if (m_type == 1)
            {
                try
                {
                    List initProcessesList =
                        m_server.getDeployedComponent().getInitProcesses();

                    for (int i = 0; i < initProcessesList.size(); i++)
                    {
                        m_transformation = (Transformation) initProcessesList.get(i);
                        m_transformationPrototype = m_server.getTransformationPrototype(m_transformation, getTopLevelAncestor());
                        
                        // The loop leaves the fields set to the matching entry, or the last entry
                        // when none matches.
                        if (strType.equals(m_transformation.getName()))
                        {
                            break;
                        }
                    }
                    m_descText.setText(m_transformation.getDesc());
                }
                catch (MdException exc)
                {
                    MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                }
                catch (RemoteException re) 
                { 
                    Workspace.getDefaultLogger().error("", re); 
                }
            }
            
            if (m_type == 0)
            {
                for (int i = 0;
                    i < m_transformationsPrototypesList.size();
                    i++)
                {
                    m_transformationPrototype =
                        (Prototype) m_transformationsPrototypesList.get(i);

                    // When no name matches, m_transformationPrototype is left as the last list
                    // entry.
                    if (strType.equals(m_transformationPrototype.getName()))
                    {
                        break;
                    }
                }
                m_nameText.setText(m_server.getDeployedComponent().getName());

                m_nameText.setEditable(false);
                // A new transformation is added each time the type changes for type 0.
                m_transformation = m_server.addTransformation();

            }
            super.setRoot(m_transformation);
            super.setPrototype(m_transformationPrototype);
            super.onRootTypeChanged();
        }
        catch (RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
        }
    }

    /**
     * Sets the Transformation name from the deployed component, then sets the properties associated with
     * that name.
     */
    @Override
    protected void _setViewProperties()
    {
        try
        {
            // The transformation takes the deployed component's name before the inner properties
            // are saved.
            m_transformation.setName(m_server.getDeployedComponent().getName(), 1);

            super._setViewProperties();
        }
        catch (RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
        }
    }

    /**
     * Overrides the super method which is used before the wizard next button and
     * moving to the next page.
     */
    @Override
    public void onNext()
    {
        try
        {
            WAWizardDialog parent =
                (WAWizardDialog) getTopLevelAncestor();
            parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // Default condition state for next button.
            setConditionState("NEXT"); 

            // Condition state changes if the Prototype
            // has a Groups association.
            try
            {
                List associationsList =
                    m_transformationPrototype.getAssociations();
                for (int i = 0; i < associationsList.size(); i++)
                {
                    AssociationProperty property =
                        (AssociationProperty) associationsList.get(i);

                    // Any Groups association routes Next to the groups page instead of the
                    // default.
                    if (property.getAssociationName().equals("Groups"))
                    {
                        setConditionState("GROUPS");
                        break;
                    }
                }
            }
            catch (MdException exc)
            {
                MessageUtil.displayMetadataExceptionMessage(exc,
                    "Reading");
            } catch (RemoteException re) 
            { 
                Workspace.getDefaultLogger().error("", re); 
            }

            // must always set the transformation so that if we come
            // back to this page it will know which transformation
            // we are currently working on.
            m_transformation.setUsingPrototype(m_transformationPrototype);

            // get the existing Transformations list - could be null as this may
            // be the first time in so create a new list in that case - the list
            // only contains 1 at this time so if we haven't been here before
            // there will be nothing to remove.  if the list already exists
            // remove the one on back and replace with the new item
            List transformationsList =
                (List) parent.getWizardData("Transformations");
            
            if (transformationsList == null)
            {
                transformationsList = new Vector();
            }

            // Properties must be saved before super.onNext so it works with current values.
            _setViewProperties(); // make sure is up to date before calling super.onNext

            // call onNext so all the work happens
            super.onNext();

	// Keep only one transformation in the list.
            if (!transformationsList.isEmpty())
            {
                // Removing the first entry and adding the current one keeps at most one
                // transformation in the list.
                transformationsList.remove(0);
            }
            transformationsList.add(m_transformation);

           parent.replaceWizardData("Transformations", transformationsList);
            parent.setCursor(Cursor
                .getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
        catch (RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
        }
    }

    /**
     * Overrides the super method allowing an associated view page a chance to
     * exit on back button.
     */
    @Override
    public void onBack()
    {
        // remove the Transformation from the list on back if one has been
        // added.  the one we just added is the last entry of the list.
        WAWizardDialog parent =
            (WAWizardDialog) getTopLevelAncestor();
        List transformationsList =
            (List) parent.getWizardData("Transformations");
        if (transformationsList != null && !transformationsList.isEmpty())
        {
            // Removes the last entry, which onNext added, so going forward again does not
            // duplicate it.
            transformationsList.remove(transformationsList.size() - 1);
            parent.replaceWizardData("Transformations", transformationsList);
        }

        super.onBack();
    }

}
