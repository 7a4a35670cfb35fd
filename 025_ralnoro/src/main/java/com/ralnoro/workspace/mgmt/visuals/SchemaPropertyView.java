package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Wizard tab used to edit the properties of a database schema.
 */
public class SchemaPropertyView extends WsDescriptionWizardTab
{
    // Fields
	private static final long serialVersionUID = 1L;
    protected DBSchema m_schema;
    protected Prototype m_schemaPrototype;
    /**
     * 0 means the schema wizard, whose prototype and property table come from the wizard data; 1
     * means a related schema, whose prototype is looked up from the schema.
     */
    protected int m_type;
    protected javax.swing.JPanel m_view;

    private static final WAdminResource bundle = WAdminResource.getBundle(SchemaPropertyView.class);

    /**
     * Public constructor specifies the data schema to be edited.
     * @param schema Values to use to populate the tab.
     * @param type Type will indicate if used in schema wizard or other
     */
    public SchemaPropertyView(DBSchema schema, int type)
    {
        super(bundle.getString("SchemaPropertyView.WizardTitle.txt"));

        // store references
        m_schema = schema;
        m_type = type;

        // initialize and layout the tab
        _initialize();
        // The first layout runs before any prototype is known, so it shows the empty placeholder
        // without the error label.
        _layoutWidgets(false);
    }

    /**
     * Requests the tab to populate the UI with the data or vice versa.
     * @param bSaveToModel Indicates if the UI should be populated with data or data should be gathered
     * @return Always returns false.
     */
    public boolean doDataExchange(boolean bSaveToModel)
    {
        if (bSaveToModel == true)
        {
            moveDataToStore();
        }
        else
        {
            populateStore();
            moveDataToView();
        }

        // The return value does not depend on the direction.
        return false;
    }

    /**
     * Moves the complete set of queued up changes in the view to the Schema.
     */
    public void moveDataToStore()
    {
        // Only the related-schema case writes values here; in the wizard case they are written
        // elsewhere.
        if (m_type == 1)
        {
            if (m_view instanceof PropertiesPropertyView)
                _setViewProperties();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public void populateStore()
    {
        if(m_type == 1)
        {
            try
            {
                // The lookup is done only once per tab; a failed lookup leaves the prototype null,
                // and a later pass tries again.
                if (m_schemaPrototype == null)
                    m_schemaPrototype = m_schema.getDatabaseSchemaPrototype(getTopLevelAncestor());
            }
            catch (MdException e)
            {
                e.printStackTrace();
            }
            catch (RemoteException re)
            {
                Workspace.getDefaultLogger().error("", re);
            }
        }
    }
    
    
    /**
     * {@inheritDoc}
     */
    public void moveDataToView()
    {        
        // In this method the ancestor must be a window that is already shown; when the tab is not
        // attached, it is null and this call throws.
        getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        if (m_type == 0)
        {
            WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();      
            // The wizard case replaces the prototype on every visit, so a prototype chosen on an
            // earlier page is seen again.
            m_schemaPrototype = (Prototype)parent.getWizardData("DatabaseSchemaPrototype");
        }
                
        // if this is a Related Schema
        if(m_type == 1)
        {
            try
            {
                // if the prototype has not been loaded yet or the prototype does not already exist, find or create it
                if (m_schemaPrototype == null)
                    m_schemaPrototype = m_schema.getDatabaseSchemaPrototype(getTopLevelAncestor(), true);
            }
            catch (MdException e)
            {
                e.printStackTrace();
            }
            catch (RemoteException re)
            {
                Workspace.getDefaultLogger().error("", re);
            }
                
        }
        
        // The old panel is removed and rebuilt because the prototype, and so its property group,
        // may have changed since the last layout.
        this.removeAll();
       	// Passing true means a missing prototype now shows the "unable to show" label.
       	_layoutWidgets(true);
        this.revalidate();
        
        if(m_view instanceof PropertiesPropertyView)
        {
            ((PropertiesPropertyView)m_view).doDataExchange(false);            
        }
        getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
    
    /**
     * Validates that the user has entered valid data for the fields in this tab.
     * @return true if the fields have valid data; false otherwise
     */
    public boolean validateData()
    {
        if (m_view instanceof PropertiesPropertyView)
        {
            return ((PropertiesPropertyView)m_view).validateData();
        }
        else
        {
            return true;
        }
    }

	/**
     * This method sets the properties of the view to the data entered by the client of this view.
     * 
     */
    protected void _setViewProperties()
    {
        try
        {
        	((PropertiesPropertyView)m_view).setViewProperties();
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
    
    public void onNext()
    {
        try
        {
            if (m_view instanceof PropertiesPropertyView)
            {
                ((PropertiesPropertyView)m_view).onNext();
            }
            
            // The chosen prototype is set on the schema even when it is null, for example after a
            // failed lookup.
            m_schema.getSchema().setUsingPrototype(m_schemaPrototype);
        }
        catch (RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
        }
    }
    
    public void onBack()
    {
        if (m_view instanceof PropertiesPropertyView)
        {
            ((PropertiesPropertyView)m_view).onBack();
        }
    }

    /**
     * Returns the summary text of this tab for the finish tab.
     */
    public String createFinishString()
    {
        String strFinish = "";
        if (m_view instanceof PropertiesPropertyView)
            strFinish = strFinish + ((PropertiesPropertyView) m_view).createFinishString();
        return strFinish;
    }

    public java.awt.Component getDefaultFocusComponent()
    {
        java.awt.Component comp = null;
        if (m_view instanceof PropertiesPropertyView)
            comp = ((PropertiesPropertyView) m_view).getDefaultFocusComponent();
        return comp;
    }

    /**
     * Saves settings and does other clean up tasks for this tab.  This method should be called when the wizard is shutting down.
     */
    public void saveSettingsAndCleanUp()
    {
        // save the UI settings
        if (m_view instanceof PropertiesPropertyView)
            ((PropertiesPropertyView) m_view).saveSettingsAndCleanUp();
    }

    /**
     * Initializes this tab.
     */
    protected void _initialize()
    {
        // localize and set the tab name
        setName(bundle.getString("SchemaPropertyView.TabName.txt"));
    }

    /**
     * Lays out widgets on this tab.
     */
    protected void _layoutWidgets(boolean bShowErrorMessage)
    {
        GridBagLayout gridBagLayout = new GridBagLayout();
        this.setLayout(gridBagLayout);
        int gridy = 0;

        PropertyGroup group = null;
        try
        {
        	if (m_schemaPrototype != null)
        		group = m_schemaPrototype.getPrimaryPropertyGroup();
        }
        catch (MdException exc)
        {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        }
        catch (RemoteException re)
        {
            Workspace.getDefaultLogger().error("", re);
        }

        if (group != null)
        {
    		Hashtable propertiesTable = null;
            // get the available properties for the wizard if schema wizard
        	if (m_type == 0)
        	{
        		WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor(); 
        		propertiesTable = (Hashtable)parent.getWizardData("Properties");
        	}
       		// In the related-schema case the table stays null, so the property view gets no list
       		// of allowed properties.
       		m_view = new PropertiesPropertyView(m_schema.getSchema(), group, m_type, propertiesTable, m_schemaPrototype);
            // set the help topic
			try
			{
				List extensionList = group.getExtensions();
				for (int extIndex=0; extIndex < extensionList.size(); extIndex++)
				{
					Extension extension = (Extension)extensionList.get(extIndex);
					// Extension names match without regard to case; when a name appears twice, the
					// last value wins.
					if (extension.getName().equalsIgnoreCase("HelpSet"))
					{
						String strHelpSet = extension.getValue();
						this.setHelpProduct(strHelpSet);
					}
					if (extension.getName().equalsIgnoreCase("HelpTopicSimple"))
					{
						String strHelpTopic = extension.getValue();
						this.setHelpTopic(strHelpTopic);
					}
				}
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
        else
        {
        	m_view = new JPanel();
        	// The fixed 475x300 size keeps the page size steady when no properties can be shown.
        	m_view.setPreferredSize(new java.awt.Dimension(475, 300));
        	if (bShowErrorMessage == true)
				m_view.add(new JLabel(bundle.getString("Common.UnableToShowProperties.txt")));
        }
        if (m_view instanceof PropertiesPropertyView)
        	((PropertiesPropertyView)m_view).setMinimumViewHeight(250);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        // The insets give 12 pixels above and to the right, and none on the left or bottom.
        gbc.insets = new Insets(12, 0, 0, 12);
        gridBagLayout.setConstraints(m_view, gbc);
        this.add(m_view);
    }
}
