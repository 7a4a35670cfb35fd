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

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Schema Property class
 */

public class SchemaPropertyView extends WsDescriptionWizardTab {

	private static final long serialVersionUID = 1L;
	protected DBSchema m_schema;
	protected Prototype m_schemaPrototype;
	protected int m_type;
	protected JPanel m_view;
	private boolean m_bSaveFailed;

	private static final WAdminResource bundle = WAdminResource.getBundle(SchemaPropertyView.class);
	
	public SchemaPropertyView(DBSchema schema, int nType) {

		super(bundle.getString("SchemaPropertyView.WizardTitle.txt"));
		m_schema = schema;
		m_type = nType;
		//Call the routines to build the screen
		_initialize();
		_layoutWidgets(false);
	}
	
	/**
	 * Data validation method that controls data exchange between a data store
	 * and the dialog/wizard.
	 * <p>
	 * <b>Note:</b> This method is overridden to inject this WsDescriptionWizardTab 
	 * specific data validation behavior
	 * 
	 * @param bSaveToModel -
	 *            boolean representing whether data is being transfered to or
	 *            from the model.
	 *            
	 * @return <code>true<code> if validation failure occurs, else
	 * <code>false<code>.
	 */
	public boolean doDataExchange(boolean bSaveToModel) {

		// Saving writes the view into the store; loading first fetches the prototype and then
		// rebuilds the view from it.
		m_bSaveFailed = false;
		if (bSaveToModel) {
			moveDataToStore();
		} else {
			populateStore();
			moveDataToView();
		}
		
		// initialize return variable
	   boolean returnValue = m_bSaveFailed;
	   
		
		// True only when saving the properties to the server failed.
		return returnValue;
		
	}
	
	/**
	 * Transfers data from this panel into the store.
	 */
	public void moveDataToStore()
	{
		// Type 1 is the properties mode; in type 0 (wizard) nothing is written from here.
		if (m_type == 1)
		{
			 if (m_view instanceof PropertiesPropertyView)
			 	_setViewProperties();
		}
	}
	
	/**
	 * Use this method to modify window state based an object in the wizard data store,
	 * or to set the value of a wizard data object.
	 */
	public void populateStore()
	{
		if (m_type == 1)
		{
			try
			{
				// The prototype is fetched only once and cached for later calls.
				if (m_schemaPrototype == null)
					m_schemaPrototype = m_schema.getDatabaseSchemaPrototype(getTopLevelAncestor());
			}					
			catch (MdException e) 
			{
				e.printStackTrace();
			}
			catch (java.rmi.RemoteException re)
			{
				Workspace.getDefaultLogger().error("", re);
			}
		}
	}
	
	/**
	 * Use this method to access and load objects from the wizard data store into this view.
	 */
	public void moveDataToView()
	{
		getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		// In wizard mode the prototype comes from wizard data and is replaced on every call,
		// possibly with null.
		if (m_type == 0)
		{
			WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
			m_schemaPrototype = (Prototype)parent.getWizardData("DatabaseSchemaPrototype");
		}
		if (m_type == 1)
		{
			try
			{
				if (m_schemaPrototype == null)			
					m_schemaPrototype = m_schema.getDatabaseSchemaPrototype(getTopLevelAncestor(), true);
			}					
			catch (MdException e) 
			{
				e.printStackTrace();
			}
			catch (java.rmi.RemoteException re)
			{
				Workspace.getDefaultLogger().error("", re);
			}
		}

		// The panel is rebuilt from scratch so the view matches the current prototype; true makes
		// an empty result show the error label.
		removeAll();
		_layoutWidgets(true);
		revalidate();
		if (m_view instanceof PropertiesPropertyView)
			((PropertiesPropertyView)m_view).doDataExchange(false);
		getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
	
	/**
	 * Validates that date transferred to the data store is valid.  
	 * Defaults to true, override this method for custom validation. 
	 * @return
	 */
	public boolean validateData()
	{
		if (m_view instanceof PropertiesPropertyView)
		{
			return ((PropertiesPropertyView)m_view).validateData();
		}
		return true;
	}
	

	/**
	 * Sets the View Properties from the view to the app server.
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
		catch (java.rmi.RemoteException re)
		{
			Workspace.getDefaultLogger().error("", re);
			m_bSaveFailed = true;
		}
	}
	
	/**
	 * Callback for when the Next button is pressed.
	 * This method is overridden to inject this WsDescriptionWizardTab specific data exchange
	 * and {@link #populateStore() } and {@link #moveDataToStore() } are not called.
	 */
	public void onNext() {
		try
		{
			if (m_view instanceof PropertiesPropertyView)
				((PropertiesPropertyView)m_view).onNext();
			
			// The schema is tied to the current prototype even when it is null.
			m_schema.getSchema().setUsingPrototype(m_schemaPrototype);
		}
		catch (java.rmi.RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}

	}		
	
 	/** Called on {@link WsDescriptionWizardTab#onBack()}
	 * <p>
	 * <p><b>Note:</b> This method should be overriden to inject this 
	 * WsDescriptionWizardTab specific onBack behavior. 
	 */
	public void onBack()
	{
		if (m_view instanceof PropertiesPropertyView)
			((PropertiesPropertyView)m_view).onBack();

	}
	
	/**
	 * Creates the finish string.
	 */
	public String createFinishString() 
	{
		String strFinish = "";
		if (m_view instanceof PropertiesPropertyView)
			strFinish += ((PropertiesPropertyView)m_view).createFinishString();
		return strFinish;
	}
	
	/**
	 * Gets the Default Focus Component
	 * @return
	 */
	public Component getDefaultFocusComponent()
	{
		Component comp = null;
		if (m_view instanceof PropertiesPropertyView)
			comp = ((PropertiesPropertyView)m_view).getDefaultFocusComponent();
		return comp;
	}
	
	
	/**
	 * Callback that gives the panel an opportunity to save settings and clean
	 * up after itself when the panel is closing.
	 */
	public void saveSettingsAndCleanUp() {
		if (m_view instanceof PropertiesPropertyView)
			((PropertiesPropertyView)m_view).saveSettingsAndCleanUp();
	}

	/**
	 * Initialization method
	 */
	protected void _initialize() { 	
		setName(bundle.getString("SchemaPropertyView.TabName.txt"));
	}	
	
	/**
	 * Helper method to layout widgets.
	 * @param bShowErrorMessage
	 */
	protected void _layoutWidgets(boolean bShowErrorMessage)
	{
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);

		int gridy = 0;

		// With no prototype, or a failed lookup, group stays null and a placeholder panel is used
		// instead of the property view.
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
		catch (java.rmi.RemoteException re)
		{
			Workspace.getDefaultLogger().error("", re);
		}

		if (group != null)
		{
			Hashtable propertiesTable = null;
			if (m_type == 0) //wizard
			{
				WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
				// Only wizard mode passes the shared Properties table; other modes pass null.
				propertiesTable = (Hashtable)parent.getWizardData("Properties");
			}			
			
			m_view = new PropertiesPropertyView(m_schema.getSchema(), group, m_type, propertiesTable, m_schemaPrototype);

			try
			{
				List extensionList = group.getExtensions();
				for (int extIndex = 0; extIndex < extensionList.size(); extIndex++)
				{	
					Extension extension = (Extension)extensionList.get(extIndex);
					// Names are matched ignoring case; if several match, the last one found sets
					// the help product or topic.
					if (extension.getName().equalsIgnoreCase("HelpSet") )
					{
						String strHelpSet = extension.getValue();						
						setHelpProduct(strHelpSet);
					}

					if (extension.getName().equalsIgnoreCase("HelpTopicSimple") )
					{
						String strHelpTopic = extension.getValue();						
						setHelpTopic(strHelpTopic);
					}
				}
			}
			catch (MdException exc)
			{
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
			}
			catch (java.rmi.RemoteException re)
			{
				Workspace.getDefaultLogger().error("", re);
			}
		}
		else
		{
			m_view = new JPanel();
			// The placeholder keeps a 475 by 300 size so the tab does not collapse when no
			// properties are shown.
			m_view.setPreferredSize(new Dimension(475, 300));
			if (bShowErrorMessage)
				m_view.add(new JLabel(bundle.getString("Common.UnableToShowProperties.txt")));
		}
		
		if (m_view instanceof PropertiesPropertyView) ((PropertiesPropertyView)m_view).setMinimumViewHeight(250);
			
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		// Insets of 12 on top and right only; the view fills all remaining space in the single
		// grid cell.
		gbc.insets = new Insets(12,0,0,12);
		gridBagLayout.setConstraints(m_view, gbc);
		add(m_view);			

	}
}
