package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStoreUtil;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.visuals.util.XMLUtility;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OptionsPropertyHandler;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAUndoManager;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsDefaultCellEditor;
import com.ralnoro.workspace.WsEnumeratedTableColumn;
import com.ralnoro.workspace.WsMetadataTableColumn;
import com.ralnoro.workspace.WsStringTableColumn;
import com.ralnoro.workspace.WsTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This panel provides a generic way of editing options. The options are
 * specified using XML (the applicable prototype definition). Each option
 * contributes one row to the table.
 */
public class OptionsPanel extends WAPanel
{
	private final static long serialVersionUID = 1L;
	
																		
	// Bundle
	private static WAdminResource bundle = WAdminResource.getBundle(OptionsPanel.class);
	
    //
    // Built in Options_Template.xml file parameters
    //
    public static final String  DEFAULT_PROTOTYPE_TYPE               = "StandardOptions";
    public static final String  DEFAULT_PROTOTYPE_FILENAME           = "Options_Standard_Template.xml";
    public static final String  DEFAULT_GENERATEDTRANSFORM_PROTOTYPE_TYPE     = "GenericTransformation";
    public static final String  DEFAULT_GENERATEDTRANSFORM_PROTOTYPE_FILENAME = "Options_GenericTransformation_Template.xml";
    public static final String  DEFAULT_HELP_ID                      = "options_tab";  
    
	// Controls
	//
	protected OptionsTableModel m_optionsModel;
	protected WsTable m_optionsTable;
	protected JScrollPane m_tableScrollPane;
	
	// Other variables
	//
    protected String            m_prototypeType;
	protected boolean           m_fModelInitialized       = false;
    protected String            m_prototypeFileName;    // Filename to xml to use as prototype. For options tab.
    protected String            m_XML                     = null;
    protected boolean           m_usePropertySet          = true;
    
    // Help id, which can be changed programmatically.
    protected String m_helpId;
    
    // The "role" (also known as the property set's name) of the options shown here.
    private String m_role;

	// **************************************************************************
	// CONSTRUCTOR AND INITIALIZATION METHODS
	// **************************************************************************

	/**********************************************************************
	 NAME: OptionsPanel
	
	 DESCRIPTION: OptionsPanel Class Constructor
	
	 PARAMETERS: nextRDBTable - (CMetadata) 
	 **********************************************************************/
	public OptionsPanel(CMetadata nextRDBTable)
	{
        // This defaults to StandardOptions from Options_Standard_Template.xml with the standard
        // help id.
        this(DEFAULT_PROTOTYPE_TYPE, DEFAULT_PROTOTYPE_FILENAME, nextRDBTable, DEFAULT_HELP_ID);
	}
	   
	/**********************************************************************
	 NAME: OptionsPanel
	
	 DESCRIPTION: OptionsPanel Class Constructor
	
	 PARAMETERS: nextRDBTable   - (CMetadata) 
	             prototypeType  - (String)
	 **********************************************************************/
    public OptionsPanel(CMetadata nextRDBTable, String prototypeType)
    {
        this(prototypeType, DEFAULT_PROTOTYPE_FILENAME, nextRDBTable, DEFAULT_HELP_ID);
    }
    
    /**********************************************************************
	 NAME: OptionsPanel
	
	 DESCRIPTION: OptionsPanel Class Constructor
	
	 PARAMETERS: nextRDBTable  - (CMetadata) 
	             prototypeType - (String)
	             helpMapID     - (String)
	 **********************************************************************/
    public OptionsPanel(CMetadata nextRDBTable, String prototypeType, String helpMapID)
    {
        this(prototypeType, DEFAULT_PROTOTYPE_FILENAME, nextRDBTable, helpMapID);
    }
    
    /**********************************************************************
	 NAME: OptionsPanel
	
	 DESCRIPTION: OptionsPanel Class Constructor
	
	 PARAMETERS: prototypeType     - (String) 
	             prototypeFileName - (String)
	             nextRDBTable      - (CMetadata)
	 **********************************************************************/
    public OptionsPanel(String prototypeType, String prototypeFileName, 
                        CMetadata nextRDBTable)
    {
        this(prototypeType, prototypeFileName, nextRDBTable, DEFAULT_HELP_ID);
    }
    
    /**********************************************************************
	 NAME: OptionsPanel
	
	 DESCRIPTION: OptionsPanel Class Constructor
	
	 PARAMETERS: prototypeType     - (String) 
	             prototypeFileName - (String)
	             nextRDBTable      - (CMetadata)
	             helpMapID         - (String)
	 **********************************************************************/
    public OptionsPanel(String prototypeType, String prototypeFileName, 
                        CMetadata nextRDBTable, String helpMapID)
    {
        m_prototypeType     = prototypeType;
        m_prototypeFileName = prototypeFileName;
        // A null help id falls back to DEFAULT_HELP_ID.
        m_helpId            = (helpMapID != null) ? helpMapID : DEFAULT_HELP_ID;

        setHelpTopic(m_helpId);
        
        // set up the model and initialize it
        m_optionsModel = new OptionsTableModel(nextRDBTable);
        m_optionsModel.addTableModelListener(new cTableModelListener());
        
        // This is the role we want to be the default
        m_role = "OPTIONS";
        
        initialize();
    }
    
    /**
     * This constructor uses prototype XML supplied as a string instead of the file. A null or
     * blank help id leaves m_helpId null, and setHelpTopic receives it unchanged.
     */
    public OptionsPanel(CMetadata nextRDBTable, String prototypeType, String prototypeXml, String helpMapID)
    {
        m_prototypeType = prototypeType;
        m_prototypeFileName = DEFAULT_PROTOTYPE_FILENAME;
        m_XML               = prototypeXml;
        if (helpMapID != null && helpMapID.trim().length() > 0)
            m_helpId = helpMapID;

        setHelpTopic(m_helpId);
        
        // set up the model and initialize it
        m_optionsModel = new OptionsTableModel(nextRDBTable);
        m_optionsModel.addTableModelListener(new cTableModelListener());
        
        // This is the role we want to be the default
        m_role = "OPTIONS";
        
        initialize();    
    }

	/**********************************************************************
	 NAME: initialize
	
	 DESCRIPTION: initialize
	 **********************************************************************/
	protected void initialize()
	{
		m_optionsTable = new WsTable(m_optionsModel);
		m_optionsTable.setSortingEnabled(false);
		m_optionsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_optionsTable.setCellSelectionEnabled(true);
        m_optionsTable.setRowsReorderable(false);
        m_optionsTable.setRowHoldingEnabled(false);
        m_optionsTable.setRowHeaderVisible(false);
        m_optionsTable.setColumnsReorderable(false);
        m_optionsTable.setColumnHoldingEnabled(false);
        m_optionsTable.setColumnHidingEnabled(false);
		m_optionsTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		m_optionsTable.setPopupMenuEnabled(false);
		m_optionsTable.setNonEditableCellBackground(UIManager.getColor("TextField.inactiveBackground"));
		m_optionsTable.setUndoManager(waum);
		
		m_tableScrollPane = new JScrollPane(m_optionsTable);
		
		// use BorderLayout to position the panel
		setLayout(new BorderLayout());
		add(m_tableScrollPane, BorderLayout.CENTER);

		setToolTipText(bundle.getString("OptionsTable.ToolTip.txt"));
	}
    


	// **************************************************************************
	// INTERFACE METHODS
	// **************************************************************************
	
	/**
	 * Move the data in the store to the view (usually a table)
	 */
	public void moveDataToView() throws MdException, RemoteException
	{
		try
		{
			// Listening is switched off while the model is refilled so the row-insert events do
			// not mark the panel as changed. The finally block re-enables it even when loading
			// throws.
			setListeningForChanges(false);
			
			// Move the data to the model.
			m_optionsModel.moveDataToModel( );
			
            if (m_optionsModel.getRowCount() > 0)
            {
                // select the first cell in the table
                m_optionsTable.selectCell(0, 1);
            }
		}
		finally
		{
			setListeningForChanges(true);
		}
	}

	/**
	 * Move the data in the view(table) to the store
	 */
	public void moveDataToStore() throws MdException, RemoteException
	{
		// Move the data into the store
		m_optionsModel.moveDataToStore();

		// mark data not changed
		setDataChanged(false);
	}
	
    /**
     * Populate the store from the metadata.
     */
	public void populateStore() throws MdException, RemoteException
	{
		// Don't do it if we don't need to.
		if (isStorePopulated())
			return;

        m_optionsModel.populateStore();
        setStorePopulated(true);
	}

	public boolean doDataExchange(boolean bSaveToModel)
												throws MdException, RemoteException
	{
		// move data from the store to the view
		if (!bSaveToModel)
		{
			// Populate the store with the metadata in this panel
			populateStore();
			
			// Move this data into the view
			moveDataToView();
		}
		else
		{
			// Saving only writes changed rows, then clears the changed flag.
			moveDataToStore();
		}

		return true;
	}

	public boolean validateData()
	{
		// Check to make sure we are not in the middle of editing
		// the current cell contents. That is if we have an active
		// edit operation going on.
		return m_optionsTable.stopCellEditing();
	}
	
	public void setEditable(boolean bEditable)
	{
		super.setEditable(bEditable);
		m_optionsTable.setEditable(bEditable);
	}
	
    /**
     * Allows overriding the prototype template type AFTER object
     * construction but BEFORE the moveDataToView call. This can be used to keep
     * from having to create a separate prototype template for similar panels
     * with different prototype filters.
     * 
     * @param newPrototypeType
     */
    public void setPrototypeType(String newPrototypeType)
    {
        m_prototypeType = newPrototypeType;
    }
    
    /**
     * Allows overriding the prototype template filename AFTER
     * object construction but BEFORE the moveDataToView call. This can be used
     * to keep from having to create a separate prototype template for similar
     * panels with different prototype definitions.
     * 
     * @param newPrototypeFilename
     */
    public void setPrototypeFileName(String newPrototypeFilename)
    {
        m_prototypeFileName = newPrototypeFilename;
    }

    /**
     * Allows overriding the help id after object construction. A null id
     * keeps the current one.
     * 
     * @param newHelpId
     */
    public void setHelpMapID(String newHelpId)
    {
        if (newHelpId != null)
            m_helpId = newHelpId;
        
        setHelpTopic(m_helpId);
    }
    
    public void setXML(String xml)
    {
    	m_XML = xml;
    }
    
    public String getRole( )
    {
    	return m_role;
    }
    
    public void setRole(String role)
    {
    	m_role = role;
    }
    
    public void setUsePropertySet(boolean usePropertySet) {
    	this.m_usePropertySet = usePropertySet;
    }

	
	/**
	 * Set the value of a specified option
	 * 
	 * @param sOption option name
	 * @param sValue option value
	 */
	public void setValue( String sOption, String sValue)
	{
		int row = findRow(sOption);
		if(row >= 0)
			m_optionsModel.setValueAt(sValue,row,1);	
	}
	
	/**
	 * Get the value of a specified option
	 * 
	 * @param sOption option name
	 * @return sValue option value - empty string if not found
	 */
	public String getValue( String sOption )
	{
		int row = findRow(sOption);
		// The value column is cast to String. Column 1 holds the option value.
		if( row >= 0 )
			return (String) m_optionsModel.getValueAt(row,1);
		else
			return "";
	}
	
	/**
	 * Return the row number for a specified option
	 * @param sOption option name
	 * @return row number for the passed in option
	 */
	public int findRow( String sOption )
	{
		String sTemp;
		for(int i = 0; i < m_optionsModel.getRowCount(); i++)
		{
			sTemp = (String) m_optionsModel.getValueAt(i,0);
			// Option names are matched ignoring case, and the first matching row wins. If there is
			// no match, -1 is returned.
			if( sTemp.equalsIgnoreCase(sOption))
				return i;
		}
		return -1;
	}
	
	/**
	 * Set the focus in the specified cell in column 1
	 * @param sOption option name
	 */
	public void selectOptionValueCell(String sOption)
	{
		int row = findRow(sOption);
		// findRow may return -1 here when the option is not present.
		m_optionsTable.setCellSelectionInterval(row,1,row,1);
	}
	
	/**
	 * Set WAUndoManager object to track changes
	 * @param mgrUndo
	 */
	public void setWAUndoManager(WAUndoManager mgrUndo)               
	{
		super.setWAUndoManager(mgrUndo);
		m_optionsTable.setUndoManager(mgrUndo);
	}

    /**
     * Returns the dataChanged flag.
     */
	public boolean getDataChanged()
	{
		return hasDataChanged();
	}
	
	// **************************************************************************
	// INNER CLASS DEFINITIONS
	// **************************************************************************
	
	protected class cTableModelListener implements TableModelListener
	{
		public void tableChanged(TableModelEvent e)
		{
			// The changed flag is set only while listening is on, so loading the model does not
			// count as an edit.
			if(isListeningForChanges())
				setDataChanged(true);
		}
		
	}

	
	/****************************************************************************
	 OptionsTableModel class

	 PURPOSE: Provides the 'model' implementation for the options table. The
	          options table model holds the name, value, and description for
	          a metadata object.

	 NOTES:   The options table itself is managed by the options panel.
	 ****************************************************************************/
	protected class OptionsTableModel extends WsAbstractTableModel
	{
		private final static long serialVersionUID = 1L;

		// constants associated with this table model
        public static final int NAME_COLUMN                 = 0;
		public static final int VALUE_COLUMN                = 1;
		public static final int DESCRIPTION_COLUMN          = 2;
		public static final int ORIGINAL_VALUE_COLUMN       = 3;
		public static final int PROTOTYPE_PROPERTY_COLUMN   = 4;
		public static final int METADATA_PROPERTY_COLUMN    = 5;
		public static final int CHOICES_COLUMN = 6;
		
		protected static final int NAME_COLUMN_WIDTH        = 75;
		protected static final int VALUE_COLUMN_WIDTH       = 75;
		
		/**
		 * Only name and value are shown. The five hidden columns (description, original value,
		 * prototype property, metadata property, choices) share the row list by index, so these
		 * constants must stay in step with the row layout built in moveDataToModel.
		 */
		protected static final int VISIBLE_COLUMNS          = 2;
		protected static final int HIDDEN_COLUMNS           = 5;
		
		protected CMetadata m_metadata;
		protected List m_options;
		protected List m_prototypes;
		
		// **************************************************************************
		// Constructor
		// **************************************************************************
		
		public OptionsTableModel(CMetadata rdbTable)
		{
			// generic metadata
			m_metadata = rdbTable;
			
			// column counts 
            m_aColumns  = new WsAbstractTableColumn[getColumnCount() 
                                                 + getHiddenColumnCount()];
			m_aColumns[NAME_COLUMN] = new WsStringTableColumn(NAME_COLUMN, 
			                                                  bundle.getString("OptionsTableModel.Name.txt"), 
			                                                  NAME_COLUMN_WIDTH);
			m_aColumns[NAME_COLUMN].setEditable(false);
			
			m_aColumns[VALUE_COLUMN] = new OptionValuesTableColumn(VALUE_COLUMN, 
                                                                   bundle.getString("OptionsTableModel.Value.txt"), 
                                                                   VALUE_COLUMN_WIDTH);
			
			m_aColumns[DESCRIPTION_COLUMN] = new WsStringTableColumn(DESCRIPTION_COLUMN);
			m_aColumns[DESCRIPTION_COLUMN].setEditable(false);
			
			m_aColumns[ORIGINAL_VALUE_COLUMN] = new WsStringTableColumn(ORIGINAL_VALUE_COLUMN);
            m_aColumns[ORIGINAL_VALUE_COLUMN].setEditable(false);
        
			m_aColumns[PROTOTYPE_PROPERTY_COLUMN] = new WsMetadataTableColumn();
			m_aColumns[METADATA_PROPERTY_COLUMN] = new WsMetadataTableColumn();

		}

		public int getColumnCount()
		{
			return VISIBLE_COLUMNS;	
		}
        
        public int getHiddenColumnCount()
        {
            return HIDDEN_COLUMNS;
        }
        
		public String getToolTipAt(int row, int column)
		{
			// The tooltip for every cell in a row is that option's description.
			return (String) getValueAt(row, DESCRIPTION_COLUMN);
		}

        /**
         * Populates the store with the XML prototype
         * definition for the current prototype type and the properties for
         * the current metadata object.
         * 
         * @throws MdException
         * @throws RemoteException
         */
        public void populateStore() throws MdException, RemoteException
        {
            // Don't repopulate if already done
            if (isStorePopulated())
                return;
            
            // See if we already have the options from metadata. If so, we are
            // good to go and do not need to load a XML Prototype definition.
            m_prototypes = getPrototypes(m_metadata);
			// The prototype XML is loaded only when the server has no prototypes of this type yet.
			// The store is marked populated only if the second query finds some.
			if ((m_prototypes == null) || (m_prototypes.size() <= 0)) 
			{
					if(!loadXML())
						return;

					// Get again from metadata
					m_prototypes = getPrototypes(m_metadata);
			}
			
			if (m_prototypes != null && m_prototypes.size() > 0 )
			{
				setStorePopulated(true);
			}
			else
			{
				MessageUtil.displayMessage(bundle.getString("OptionsPanel.NoOptions.msg.txt"), JOptionPane.ERROR_MESSAGE);
			}
          
        }

        public boolean loadXML()
        {
            String prototypeXML;
            // An XML string set through setXML or the four-argument constructor takes priority
            // over the prototype file.
            if(m_XML == null)
            {
            	String imageLocation = bundle.getString("ImageLocation.notrans");

                // No prototype file name to load from?
				if (m_prototypeFileName == null)
				{
					MessageUtil.displayMessage(bundle.formatString("OptionsPanel.MissingPrototypeFilename.msg.txt", m_prototypeType), 
											   JOptionPane.ERROR_MESSAGE);
					return false;
				}
				
				try
				{
	                // If we are using the default or Generated Transformations Prototype, processing it is absolutely identical
					String strPrototypeFile = imageLocation + m_prototypeFileName;
					// Load the prototype for the default locale.
	                Locale locale = Locale.getDefault();
	                URL prototypeURL = XMLUtility.urlFromFile(strPrototypeFile, locale);
	                
	                Document document = Workspace.getMdFactory().getOMIUtil().parseXML(prototypeURL);
	                
	             	prototypeXML = Workspace.getMdFactory().getUtil().createStringForNode(document);
	                
				}
				catch (MdException me)
				{
					MessageUtil.displayMetadataExceptionMessage(me, "Accessing");
	                return false;
				}
				catch (RemoteException re)
				{
					Workspace.handleRemoteException(re);
	                return false;
				}
				catch (IOException ioe)
				{
					MessageUtil.displayMessage(ioe.getLocalizedMessage());
	                return false;
				}
         	}
        	else
        		prototypeXML = m_XML;
		
            try
			{
				// Find where to include RepositoryID in the Prototype
				int indexOfRepositoryID = prototypeXML.lastIndexOf("_ReposID_");
				// The last "_ReposID_" token in the prototype XML is replaced by the default
				// repository's FQID before the request is sent. Only that one occurrence is
				// substituted, so any earlier occurrences are sent unchanged.
				String strPrototypeXML = prototypeXML.substring(0, indexOfRepositoryID) + 
				Workspace.getWorkspace().getDefaultRepository().getFQID() + prototypeXML.substring(indexOfRepositoryID + "_ReposID_".length());
				
				// Sending the prototype XML to the server is what creates the Prototype objects.
				// populateStore then queries for them again through getPrototypes.
				Workspace.getMdFactory().getOMIUtil().DoRequest(strPrototypeXML, false);
			}
			catch (MdException me)
			{
				MessageUtil.displayMetadataExceptionMessage(me, "Accessing");
	            return false;
			}
			catch (RemoteException re)
			{
				// A RemoteException is reported but not returned as failure. Execution falls
				// through to return true, and populateStore then re-queries and shows the "no
				// options" message if nothing was created.
				Workspace.handleRemoteException(re);
			}
            
            return true;
        }
		/**
         * Retrieve Prototype objects from the metadata server using the passed
         * in metadata object and the current prototype type.
         * 
         * @return List - may be null
         * @throws MdException
         * @throws RemoteException
         */
        public List getPrototypes(CMetadata rdbTable) throws MdException, RemoteException
		{ 
            StringBuffer template = new StringBuffer( );
            
			// XML Select
			template.append( "<XMLSELECT ");
			// The search selects every object whose MetadataType equals m_prototypeType.
			// setPrototypeType therefore has to be called before populateStore to affect the
			// result.
			template.append( "Search=\"*[@MetadataType=\'"+m_prototypeType+"\']\"/>" );
			
			// Template
            template.append( "<TEMPLATES>" );
            
            // Prototype
            template.append( "<Prototype ");
            template.append( "Id=\"\" ");
            template.append( "Name=\"\" ");
            template.append( "MetadataType=\"\">");
            
            // Properties
            template.append( "<Properties/>" );
            template.append( "</Prototype>" );
            
            // Property
            template.append( "<Property ");
            template.append( "Id=\"\" ");
            template.append( "Name=\"\" ");
            template.append( "Desc=\"\" ");
            template.append( "PropertyName=\"\" ");
			template.append( "IsRequired=\"\" " );
			template.append( "IsVisible=\"\" " );
			template.append( "IsUpdateable=\"\" " );            
            template.append( "DefaultValue=\"\">");
            
            // Property Type
            template.append( "<OwningType/>" );
            template.append( "</Property>" );
            
            // Property Type
            template.append( "<PropertyType ");
            template.append( "Id=\"\" ");
            template.append( "SQLType=\"\">");
            
            // Text Store
            template.append( "<StoredConfiguration/>" );
            template.append( "</PropertyType>" );
            
            // Text Store
            template.append( "<TextStore ");
			template.append( "Id=\"\" ");
			template.append( "TextType=\"\" ");
			template.append( "StoredText=\"\"/>" );
            
            // Deployed Component
            template.append( "<DeployedComponent ");
            template.append( "Id=\"\"/>" );
            template.append( "</TEMPLATES>" );
            
            // Note we want to get these from the server, not the existing metadata
            boolean currentGoToServerSetting = m_metadata.getObjectStore().isGoToServerForMetadata();
            rdbTable.getObjectStore().setGoToServerForMetadata(true);
            // 8588: combined OMI flags for the subset request
			List result = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(rdbTable.getObjectStore(),
																 Workspace.getWorkspace().getDefaultRepository().getFQID(), 
																 "Prototype",
																 8588, 
																 template.toString());
			rdbTable.getObjectStore().setGoToServerForMetadata(currentGoToServerSetting);
			return result;
		}
		
		/**
		 * Start editing the passed in metadata using the supplied list
		 * of options.
		 */
		public void moveDataToModel( ) throws MdException, RemoteException
		{
			if((m_prototypes == null) || (m_prototypes.isEmpty()))
			{
				MessageUtil.displayMessage(bundle.getString("OptionsPanel.NoOptions.msg.txt"), JOptionPane.ERROR_MESSAGE);
				return;
			}
			
			// clear table model
			clear();
			
			// Get and consolidate options into list
			Prototype prototype = (Prototype)m_prototypes.get(0);
		
			
			AssociationList aProperties = prototype.getProperties();
            for(int i = 0; i < aProperties.size(); i++)
			{
                // dealing with simple metadata objects
                if(aProperties.get(i) instanceof Property)
                {
                    Property pPrototype = (Property)aProperties.get(i);
                    List validValues = getValidValues(pPrototype);
                    String sName = pPrototype.getName();
                    String sDescription = (pPrototype.getDesc() != null) ? pPrototype.getDesc() : "";
                    
					Property option = getProperty(pPrototype);
                    
                    String sValue = "";
					if(option != null)
					{
                    	// An existing metadata property wins over the prototype default. An option
                    	// with no property and no prototype default shows an empty value.
                    	sValue = option.getDefaultValue();
					}
					else
					{
						// No property on the metadata object -- use prototype default
						if( pPrototype.getDefaultValue() != null )
							sValue = pPrototype.getDefaultValue();
					}
                                    
                    ArrayList row = new ArrayList();
                    
                    row.add(NAME_COLUMN, sName);
                    row.add(VALUE_COLUMN, sValue);
                    row.add(DESCRIPTION_COLUMN, sDescription);
                    // The original value is stored beside the editable value so moveDataToStore
                    // can tell which rows changed.
                    row.add(ORIGINAL_VALUE_COLUMN, sValue);
                    row.add(PROTOTYPE_PROPERTY_COLUMN, pPrototype);
                    row.add(METADATA_PROPERTY_COLUMN, option);
                    row.add(CHOICES_COLUMN, validValues);
                    
                    m_lData.add(row);
                }
			}
			
			// Destroy Prototype list of meta objects
			for(int i=1; i<m_prototypes.size(); i++) 
			{
				prototype = (Prototype)m_prototypes.get(i);
				if(prototype != null)
					prototype.delete();
			}
			
            // Macro options are appended only when the step has exactly one transformation,
            // because getMacroOptions always reads transformation 0. For these rows the prototype
            // and metadata property are the same object, and the choices list is empty, so they
            // always edit as text.
            if(m_metadata instanceof TransformationStep &&
            	((TransformationStep) m_metadata).getTransformations(false).size() == 1 ) 
			{
				// Get macro options from transformation.
				List macroOptions = getMacroOptions((TransformationStep)m_metadata);
				
				// add in the options to the table model
				for(int i=0; macroOptions != null && i<macroOptions.size(); i++)
				{
					// save macro option (property)
					Property pMopt = (Property)macroOptions.get(i);
					
					ArrayList row = new ArrayList();
					
					row.add(NAME_COLUMN, pMopt.getName());
					row.add(VALUE_COLUMN, pMopt.getDefaultValue());
					row.add(DESCRIPTION_COLUMN, pMopt.getDesc());
					row.add(ORIGINAL_VALUE_COLUMN, pMopt.getDefaultValue());
					row.add(PROTOTYPE_PROPERTY_COLUMN, pMopt);
					row.add(METADATA_PROPERTY_COLUMN, pMopt);
					row.add(CHOICES_COLUMN, new ArrayList());
					m_lData.add(row);
				}
			}
			
			// Let listeners know about changes.
			int nRows = m_lData.size();
			if(nRows > 0)
				fireTableRowsInserted(0,nRows-1);
		}
		
		public List getValidValues(Property property) throws MdException, RemoteException
		{
			ArrayList choices = new ArrayList();
			
			// Retrieve choices for property (Owning type)
			PropertyType pt = property.getOwningType();
			
			//
			// Retrieve XML stored configuration from owing property type
			//
			TextStore ts = (TextStore) pt.getStoredConfiguration();
			// A null return means "no choices", and the value cell then edits as a text field. A
			// non-null, possibly empty, list comes from the stored configuration.
			if (ts == null)
				return null;
			String xml_content = ts.getStoredText();
			Document doc = Workspace.getMdFactory().getOMIUtil().parseXML(xml_content);
			if (!doc.hasChildNodes())
				return null;
			//
			// The DOM node tree should look like this:
			//
			//  |-level 0 (#document)
			//   |-_level_1(dtbase)
			//      |- level2(_enumeration _agent ...)
 			// 		   		|- level3(enumItem enumItem ...)
			//	    	        |- level4(attributes for item)
			NodeList list = doc.getFirstChild().getChildNodes();
			if (list == null)
				return null;
			for (int j = 0; j < list.getLength(); j++)
			{
			// level 2
				Node level2 = list.item(j);
				// Only children named "Enumeration" (any case) of the root element contribute
				// choices. Each item's "name" attribute becomes one choice, in document order, and
				// items without it are skipped.
				if (level2.getNodeName().equalsIgnoreCase("Enumeration"))
				{
					NodeList item_list = level2.getChildNodes();
					if (item_list == null)
						continue;
					for (int k = 0; k < item_list.getLength(); k++)
					{
					// level 3
						Node itm = item_list.item(k);
						if (itm.hasAttributes())
						{
						// level 4
							NamedNodeMap att_list = itm.getAttributes();
							Node att = att_list.getNamedItem("name");
							if (att != null)
							{
								choices.add(att.getNodeValue());
							}
						}
					}
				}
			}
			
			return choices;
		}
		
		//
		// Get the metadata property matching the prototype's property name
		//
		Property getProperty(Property propertyPrototype) throws MdException, RemoteException
		{
            // Get properties for metadata from OptionsPropertyHandler.
            OptionsPropertyHandler opHander = new OptionsPropertyHandler((Root)m_metadata, m_usePropertySet, m_role);
            AssociationList assocProperties = opHander.getPropertyList(); 
            
            if (assocProperties == null)
            	return null;
            // See if we find a match to the specified property name
            Property metadataProperty = null;
            for(int i = 0; i < assocProperties.size(); i++)
            {
            	metadataProperty = (Property)assocProperties.get(i);
            	
            	if( propertyPrototype.getPropertyName().equalsIgnoreCase(metadataProperty.getPropertyName()))
            	{
            		return metadataProperty;
            	}
            }
            
            return null;
		}
		
		//
		// Get macro options from Transformation
		//
		public List getMacroOptions(TransformationStep ts) throws MdException, RemoteException
		{
			ClassifierMap classifierMap = (ClassifierMap) ts.getTransformations(false).get(0);
            AssociationList assocPropertySets = classifierMap.getPropertySets();
            
            PropertySet propertySet = null;
            
            for(int i = 0; i < assocPropertySets.size(); i++)
            {
                PropertySet thisSet = (PropertySet)assocPropertySets.get(i);
                // The first property set with role "MACROOPTIONS" wins, and any later sets with
                // that role are ignored.
                if(thisSet.getSetRole().equals("MACROOPTIONS")) 
                {
                    propertySet = thisSet;
                    break;
                }
            }
            
			if( propertySet == null )
				return null;
			
			List propertyList = propertySet.getProperties();
			
			//
			// Only add in properties whose role is OPTION.
			//
			List optionsList = new ArrayList();
			for( int ii = 0; ii < propertyList.size(); ii++ )
			{
				Property newProperty = (Property) propertyList.get(ii);
				String role = newProperty.getPropertyRole();
										
                // Only properties whose role is exactly "OPTION" are kept. The INPUTS/OUTPUTS
                // checks cannot reject anything once that equality holds.
                if( role.equals("OPTION") && role.indexOf("INPUTS") == -1 && role.indexOf("OUTPUTS") == -1 )
                {
                    optionsList.add(newProperty);
                }
			}
			// An empty result is returned as null, not as an empty list. The caller's loop guards
			// against null.
			return ((optionsList.size() > 0 ) ? optionsList : null);
			
		}
		
		/**
		 * Move the data in the model to the store.
		 */
		public void moveDataToStore() throws MdException, RemoteException
        {    
			for(int i = 0; i < getRowCount(); i++)
			{
				// get the new value
				String sNewValue = (String) getValueAt(i, VALUE_COLUMN);
				// get the old value from the last table column
				String sOldValue = (String) getValueAt(i, ORIGINAL_VALUE_COLUMN);
				
				// Rows whose value still matches the value loaded (or last saved) are skipped
				// entirely. This also means a row is never touched if it was edited back to its
				// starting value.
				if( sNewValue == null ? sOldValue != null : !sNewValue.equals(sOldValue) )
				{
					// get the prototype property
					Property pPrototypeProperty = (Property) getValueAt(i, PROTOTYPE_PROPERTY_COLUMN);
				
					// get the metadata property
					Property pMetadataProperty = (Property) getValueAt(i, METADATA_PROPERTY_COLUMN);
					
					// New value to be saved ?
					// 
					// The value is persisted when the TransformationStep has exactly one
					// transformation, or when it differs from the prototype default.
					// Otherwise an existing property holding the prototype default is deleted.
					if ( ((m_metadata instanceof TransformationStep) && 
						(((TransformationStep) m_metadata).getTransformations(false).size() == 1 ))
						|| !sNewValue.equals(pPrototypeProperty.getDefaultValue()) )
					{
						if( pMetadataProperty != null )
						{
							pMetadataProperty.setDefaultValue(sNewValue);
							setValueAt(sNewValue, i, ORIGINAL_VALUE_COLUMN);
						}
						else
						{
							// create the metadata property
							pMetadataProperty = (Property) 	Workspace.getMdFactory(). createComplexMetadataObject(
									(MdObjectStore) m_metadata.getObjectStore(), null, pPrototypeProperty.getName(), 
									"Property", m_metadata.getRepositoryID(), null);
							pMetadataProperty.setDefaultValue(sNewValue);
							pMetadataProperty.setPropertyName(pPrototypeProperty.getPropertyName());
				            
							// The new property is attached either to a property set with role
							// m_role, created through OptionsPropertyHandler, or directly to the
							// metadata object. This must match the mode getProperty reads with, or
							// the property will not be found on the next load.
							if (m_usePropertySet) {
								OptionsPropertyHandler opHandler = new OptionsPropertyHandler((Root)m_metadata, m_usePropertySet, m_role);
								pMetadataProperty.setAssociatedObject(opHandler.createPropertySet());
							}
							else 
								pMetadataProperty.setAssociatedObject((Root) m_metadata); 
				            
							String role = pPrototypeProperty.getPropertyRole();
				            // An "INPUT" role, compared case-insensitively, is not copied onto the
				            // metadata property. An empty or null role is not copied either.
				            if( role != null && role.length() > 0 && !role.equalsIgnoreCase("INPUT"))
				            	pMetadataProperty.setPropertyRole(role);
				            
				            //
				            // The new Property gets its own owning PropertyType, created
				            // with the attributes copied from the prototype's owning type.
				            //
				            PropertyType pType = (PropertyType) Workspace.getMdFactory(). createComplexMetadataObject(
									(MdObjectStore) m_metadata.getObjectStore(), null, pPrototypeProperty.getOwningType().getName(), 
									"PropertyType", m_metadata.getRepositoryID(), null);
				            MdStoreUtil.copyObjectAttributes(pPrototypeProperty.getOwningType(), pType);
				            pMetadataProperty.setOwningType(pType);
				            
							// Use "=" as delimiter unless only the value is used
							pMetadataProperty.setUseValueOnly(pPrototypeProperty.getUseValueOnly());
							// A UseValueOnly of 0 gives "=" as the delimiter. Any other value
							// gives an empty delimiter.
							pMetadataProperty.setDelimiter( (pPrototypeProperty.getUseValueOnly() == 0 ? "=" : ""));
					    
				            // save property in table
				            setValueAt(pMetadataProperty, i, METADATA_PROPERTY_COLUMN);
				            setValueAt(pMetadataProperty.getDefaultValue(), i, ORIGINAL_VALUE_COLUMN);
					    }
					}
					else
					{
						// There was a Property but we are setting back to the prototype default... delete it!
						if(  sNewValue.equals(pPrototypeProperty.getDefaultValue()) && pMetadataProperty != null)
						{
							pMetadataProperty.delete();
							setValueAt(null, i, METADATA_PROPERTY_COLUMN);
						}
					}
				}
			}
        }

	}
	
	/****************************************************************************
	 OptionValuesTableColumn class

	 PURPOSE: This table column is for this table only. The cell editor is a
	          combo box and a text field.
	 ****************************************************************************/
	protected class OptionValuesTableColumn extends WsEnumeratedTableColumn
	{
		public OptionValuesTableColumn(int iColumn, String sHeaderValue, 
				int iPreferredWitdh)
		{
			super(iColumn, sHeaderValue, iPreferredWitdh);
		}

		public javax.swing.table.TableCellEditor createCellEditor( )
		{
			OptionValuesCellEditor pEditor = new OptionValuesCellEditor();
			return pEditor;
		}
		
		/**
		 * public method to set the possible values, and maintain
		 * this internal in internal data
		 */
		public void setPossibleValues( String[] saValues )
		{
			m_saValues = saValues;
			// The first value becomes the default only when no default was set yet. An empty array
			// would fail on index 0.
			if( m_sDefault == null )
				m_sDefault = saValues[0];
			
			// The combo box is refilled only once an editor exists.
			if( m_edtCell!=null )
			{
				OptionValuesCellEditor valEdt = (OptionValuesCellEditor) m_edtCell;
				JComboBox valCombo = (JComboBox)valEdt.getComponent();
				valCombo.removeAllItems();
				for( int i = 0; i < saValues.length; i++ )
					valCombo.addItem(saValues[i]);
			}
		}

		public void populate(JTable jtable, int iRow, int iColumn) 
		{
			TableModel tblModel =jtable.getModel();
			
			// This method should only be called if the list is > 0
			ArrayList choicesList = (ArrayList) tblModel.getValueAt(iRow, OptionsTableModel.CHOICES_COLUMN);
			// Rows without choices keep the text-field editor, so populating is skipped for them.
			if( choicesList == null || choicesList.size() <= 0 )
				return;
			
			String[] saChoices = (String[]) choicesList.toArray(new String[0]);
			setPossibleValues(saChoices);
			// The first choice is set as the column default every time a choice cell is edited.
			setDefaultValue(saChoices[0]);
			
			return;
		}
		
		// determine whether the passed in row has a list of choices
		// (that is more than 0)
		public boolean hasValues(JTable jtable, int iRow, int iColumn) 
		{
			TableModel tblModel = jtable.getModel();
			ArrayList choicesList = (ArrayList) tblModel.getValueAt(iRow, OptionsTableModel.CHOICES_COLUMN);
			if( choicesList == null || choicesList.size() <= 0 )
				return false;
			else
				return true;
		}
		
		/****************************************************************************
		 * This is the cell editor for the OptionValuesTableColumn.
		 ****************************************************************************/
		protected class OptionValuesCellEditor extends WsDefaultCellEditor
		{
			private static final long serialVersionUID = 1L;

			protected WAComboBox m_comboBox = new WAComboBox();
			protected WATextField m_textField;
			
			protected cEditorDelegate m_textFieldDelegate;
			protected cEditorDelegate m_comboBoxDelegate = new cComboBoxDelegate(m_comboBox);
			
			public OptionValuesCellEditor() 
			{
				// Both editors are initialized up front. The text field is the default, and the
				// combo box is swapped in per row.
				initialize(m_comboBox,m_comboBoxDelegate);
      
				m_textField = new WATextField();
				m_textFieldDelegate = new cTextFieldDelegate(m_textField);
				initialize(m_textField,m_textFieldDelegate);
	  
				// set up editing defaults
				m_cmpEditor = m_textField;
				m_delegate = m_textFieldDelegate;
			}
			
		    public Component getTableCellEditorComponent( JTable jtable, 
                        Object obj, boolean flag, int iRow,
                        int iColumn )
			{

				// Change editing controls depending on whether 
				// the row being edited has a list of choices
				if( OptionValuesTableColumn.this.hasValues(jtable, iRow, iColumn) )
				{
					m_cmpEditor = m_comboBox;
					m_delegate = m_comboBoxDelegate;
				}
				else
				{
					m_cmpEditor = m_textField;
					m_delegate = m_textFieldDelegate;
				}
				
				// create the cell editor
				super.notify(jtable, iRow, iColumn);
		
				// populate the cell editor
				OptionValuesTableColumn.this.populate(jtable,iRow,iColumn);
				
				// set the value on that cell editor
				m_delegate.setValue(obj);
				
				// return the cell editor component
				return m_cmpEditor;
			}
		}
	}
    

}
