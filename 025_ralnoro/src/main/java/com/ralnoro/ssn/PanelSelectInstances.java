package com.ralnoro.ssn;

import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class PanelSelectInstances 
	 implements WizardPanelIface
{
	private SSNResource bundle = new SSNResource(PanelSelectInstances.class);

	//private attributes
	
	private JPanel m_panel = new JPanel(new GridBagLayout());
	private JLabel m_warningImage = null;
	private JTextArea m_warningMessage = null;
	private JTable m_instanceTable = null;
	private InstanceTableModel m_instanceTableModel = null;
	private ActionListener m_allColumnListener = null;
	private JPanel m_buttonPanel = new JPanel(new GridBagLayout());
	private JButton m_selectAllButton = null;
	private JButton m_clearAllButton = null;
	private boolean m_panelLoaded = false;
	private int m_previousTask = -1;
	private String m_previousConfigDir = "";
	private String m_previousHost = "";
	private String m_previousPort = "";
	private String m_previousUser = "";
	private HashMap m_responseInstances = null;
	private InstanceData m_globalrootInstance = null;


	/**
	 * the constructor
	 */
	public PanelSelectInstances()
	{
		//initialization
		initialize();
	}

	/**
	 * return the panel
	 */
	public JPanel getPanel() 
	{
		return m_panel;
	}

	/**
	 * return the panel header
	 */
	public String getHeader() 
	{
		String header = null;
		if (Globals.g_cmtTask == 1)
		{
			header = bundle.getString("PanelSelectInstances.Header.txt");			
		}
		else
		{
			header = bundle.getString("PanelSelectInstances.HeaderWebApp.txt");
		}
		return header;
	}

	/**
	 * return the panel header desc
	 */
	public String getHeaderDesc() 
	{
		String headerDesc = null;
		if (Globals.g_cmtTask == 1)
		{
			headerDesc = bundle.getString("PanelSelectInstances.HeaderDesc.txt");
		}
		else
		{
			headerDesc = bundle.getString("PanelSelectInstances.HeaderDescWebApp.txt");
		}
		return headerDesc;
	}

	/**
	 * validate the panel
	 */
	public boolean validateData() 
	{
		boolean valid = true;
		boolean oneSelected = false;
		boolean allSelected = true;
		String[] ids = m_instanceTableModel.getIds();
		HashMap instances = m_instanceTableModel.getInstances();
		ArrayList prodData = new ArrayList();
		String[] dependencies = null;
		String id = null;
		String prodName = null;
		String prodList = null;
		TableData data = null;

		//loop thru the instances and make sure at least one selected and no dependencies not selected
		for (int i = 0; ((i < ids.length) && (valid)); i++)
		{
			id = ids[i];
			data = (TableData) instances.get(id);
			//see if the instance is selected
			if (data.getSelected())
			{
				//check for dependencies if doing unconfigure and not skipping this check
				if ((Globals.g_cmtTask == 1)
					&& (!Globals.g_skipDependencyCheck))
				{
					// The dependency check runs only for task 1 when the skip flag is off.
					// Otherwise dependencies keeps whatever an earlier iteration set, and stays
					// null if never set.
					dependencies = getDependencies(id);
				}
				// A dependent counts as blocking only when it is absent from the table or not
				// selected. Selecting every dependent for removal too clears this error.
				if ((dependencies != null) 
					&& (dependencies.length > 0))
				{
					//dependencies found, report error
					valid = false;

					prodName = data.getName();
					prodList = "";
					for (int j = 0; j < dependencies.length; j++)
					{
						// Quiet mode joins the names with commas on one log line. The dialog puts
						// one name per line.
						if (prodList.length() > 0)
						{
							if (Globals.g_quietMode)
							{
								prodList += ", ";
							}
							else
							{
								prodList += "\n";
							}
						}
						prodList += MetadataAccess.getObjectName(Globals.g_cmtConnectHost, Globals.g_cmtConnectPort, 
							Globals.g_cmtConnectRepos, Globals.g_cmtConnectUser, Globals.g_cmtConnectPassword, dependencies[j]);
					}
					if (Globals.g_quietMode)
					{
						Logging.log.severe("The configuration for "+prodName+" cannot be removed until the following configurations are removed or selected for removal: "+
							prodList+"\n"+
							"   Panel: "+getHeader()+"\n"+
							"   Field: "+"CONFIGURATION"+"#");
					}
					else
					{
						//display error
						CustMsgBox.showMessageDialog(Globals.g_wizard.getFrame(), 
							bundle.messageString("PanelSelectInstances.DependencyError.txt", prodName, prodList), 
							bundle.getString("Common.Warning.txt"), 
							JOptionPane.WARNING_MESSAGE);
						
						m_instanceTable.requestFocus();
					}
				}
				else
				{
					oneSelected = true;
					
					//add instance product data to product data
					prodData.add(data.getData());
				}
			}
			else
			{
				// allSelected becomes false if any row is unchecked. It is stored as the
				// unconfigure-all flag only for task 1.
				allSelected = false;
			}
		}
		//make sure at least one selected
		if ((valid) && (!oneSelected))
		{
			valid = false;
			
			if (Globals.g_quietMode)
			{
				Logging.log.severe("At least one Product Configuration must be selected.\n"+
									"   Panel: "+getHeader()+"\n"+
									"   Field: "+"CONFIGURATION"+"#");
			}
			else
			{
				CustMsgBox.showMessageDialog(Globals.g_wizard.getFrame(), 
					bundle.getString("PanelSelectInstances.NoProductsError.txt"), 
					bundle.getString("Common.Warning.txt"), 
					JOptionPane.WARNING_MESSAGE);
				
				m_instanceTable.requestFocus();
			}
		}
		if (valid)
		{
			//get cfgwizard data
			String[] codeList = new String[1];
			codeList[0] = "cfgwizard";
			ProductData[] cfgwizardData = Globals.g_deploymentData.getConfigured(Globals.g_order, codeList);
			// cfgwizard is appended after the selected products only when exactly one configured
			// entry exists. It carries the globalroot instance data when load found one.
			if ((cfgwizardData != null) 
				&& (cfgwizardData.length == 1))
			{
				//if global root instance data exists, update cfgwizard with it
				if (m_globalrootInstance != null)
				{
					// m_globalrootInstance is reset at each load, so only a globalroot found in
					// the latest load is applied here.
					cfgwizardData[0].setInstanceData(m_globalrootInstance);
				}
				//add cfgwizard product data to product data
				prodData.add(cfgwizardData[0]);
			}

			if (Globals.g_cmtTask == 1)
			{
				Globals.g_cmtUnconfigureAll = allSelected;
			}
			//save the selected product data
			Globals.g_instances = (ProductData[]) prodData.toArray(new ProductData[0]);
		
			//load dialog defaults
			DynamicDialogs.loadDialogDefaults(null, 0);
		}
		return valid;
	}

	/**
	 * display this panel
	 */
	public boolean displayPanel() 
	{
		return true;
	}

	/**
	 * return the next panel id
	 */
	public String getNextPanelID() 
	{
		String panelID = null;
		if (Globals.g_cmtTask == 1)
		{
			panelID = "removecontent";
		}
		else
		{
			panelID = "execute";
		}
		return panelID;
	}

	/**
	 * handle pre-show updates
	 */
	public void preShowUpdates(Wizard wizardFramework) 
	{
		//load the response file instances
		if (!m_panelLoaded)
		{
			// The response file is read once per panel lifetime. Re-showing the panel does not
			// re-read it.
			loadResponseData();
			m_panelLoaded = true;
		}
		
		// The table is reloaded only when the task, config directory, host, port or user changed
		// since the last load. A repeat visit with the same connection keeps the user's checkbox
		// choices.
		if ((m_previousTask != Globals.g_cmtTask)
			|| (!m_previousConfigDir.equals(Globals.g_cmtConfigDir))
			|| (!m_previousHost.equals(Globals.g_cmtConnectHost))
			|| (!m_previousPort.equals(Globals.g_cmtConnectPort))
			|| (!m_previousUser.equals(Globals.g_cmtConnectUser)))
		{
			populate();
			
			//set previous to current
			m_previousTask = Globals.g_cmtTask;
			m_previousConfigDir = Globals.g_cmtConfigDir;
			m_previousHost = Globals.g_cmtConnectHost;
			m_previousPort = Globals.g_cmtConnectPort;
			m_previousUser = Globals.g_cmtConnectUser;
		}
	}

	/**
	 * return true to use fixed height for panel area
	 */
	public boolean staticHeight() 
	{
		return false;
	}

	/**
	 * return the cancel message to display if user presses cancel
	 */
	public String getCancelMsg() 
	{
		return null;
	}

	/**
	 * return the default component to place focus on
	 */
	public JComponent initialFocus() 
	{
		return m_instanceTable;
	}

	/**
	 * handle silent processing of panel and return true to continue, return false to force user input
	 */
	public boolean silentEvent() 
	{
		boolean valid = loadResponseData();
		if (valid)
		{
			//populate the table
			populate();
			
			//validate panel 
			valid = validateData();
		}
		return valid;
	}

	/**
	 * return the response data for this panel
	 */
	public String[] responseData() 
	{
		ArrayList data = new ArrayList();
		
		// Before the first preShowUpdates the model has no ids, so nothing is written.
		if (m_panelLoaded)
		{
			//get the selected instances
			String[] ids = m_instanceTableModel.getIds();
			HashMap instances = m_instanceTableModel.getInstances();
			TableData instanceData = null;
			int count = 0;
			for (int i = 0; i < ids.length; i++)
			{
				instanceData = (TableData) instances.get(ids[i]);
				if (instanceData.getSelected())
				{
					count++;
					// Selected ids are numbered consecutively from 1 in table order, matching what
					// loadResponseData reads back.
					data.add(" CONFIGURATION"+Integer.toString(count)+"="+instanceData.getID());
				}
			}
		}
		return (String[]) data.toArray(new String[0]);
	}
	
	/**
	 * initialize the panel
	 */
	public void initializePanel()
	{
	}
	
	/**
	 * handle backing up of panel
	 */
	public void backEvent(String backPanelID)
	{
	}
	
	/**
	 * load the response file instance data
	 */
	private boolean loadResponseData()
	{
		boolean valid = true;
		
		//clear response instances
		m_responseInstances = null;

		//read the response file
		boolean found = true;
		// CONFIGURATION keys are numbered from 1, and reading stops at the first missing number.
		// If CONFIGURATION2 is absent, CONFIGURATION3 and later are never read.
		int productCount = 1;
		String responseInstance = null;
		while (found)
		{
			responseInstance = Wizard.getResponse("CONFIGURATION"+Integer.toString(productCount), null);
			if (responseInstance == null)
			{
				found = false;
			}
			else
			{
				//product found, add it to instances and continue
				if (m_responseInstances == null)
				{
					m_responseInstances = new HashMap();
				}
				//make sure it's in lower case so we can do a quick and easy case insensitive compare
				//note that these instances do not have data so we just put null as the value which we do not use
				m_responseInstances.put(responseInstance.toLowerCase(Locale.ENGLISH), null);
			}
			productCount++;
		}
		
		// This always returns true, so silentEvent fails only when validateData fails.
		return valid;
	}

	/**
	 * load the panel
	 */
	private void initialize()
	{
		//create warning image and message components
		m_warningImage = new JLabel();
		m_warningImage.setIcon(bundle.getImageIcon("Common.warning_small.image"));
		m_warningMessage = new JTextArea();
		m_warningMessage.setEditable(false);
		m_warningMessage.setFocusable(false);
		m_warningMessage.setLineWrap(true);
		m_warningMessage.setWrapStyleWord(true);
		m_warningMessage.setOpaque(false);

		//create table
		m_instanceTableModel = new InstanceTableModel();
		m_instanceTable = new JTable(m_instanceTableModel);
		m_instanceTable.setCellSelectionEnabled(true);
		m_instanceTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Enter is forwarded to the parent so the wizard's default action still fires while the
		// table has focus.
		m_instanceTable.addKeyListener(new KeyListener()
		{
			public void keyPressed(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
				{
					//dispatch enter event to parent
					m_instanceTable.getParent().dispatchEvent(e);
				}
			}
			
			public void keyReleased(KeyEvent e)
			{
			}
			public void keyTyped(KeyEvent e)
			{
			}
		});

		JScrollPane tablePane = new JScrollPane(m_instanceTable);
		
		//create button panel and components
		String mtxt = bundle.getString("Common.SelectAll.txt");
		m_selectAllButton = new JButton(Util.getLabelWithoutMnemonic(mtxt));
		m_selectAllButton.setMnemonic(Util.getDisplayedMnemonic(mtxt));
		m_selectAllButton.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
		mtxt = bundle.getString("Common.ClearAll.txt");
		m_clearAllButton = new JButton(Util.getLabelWithoutMnemonic(mtxt));
		m_clearAllButton.setMnemonic(Util.getDisplayedMnemonic(mtxt));
		m_clearAllButton.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
		m_allColumnListener = new AllColumnActionListener();
		m_selectAllButton.addActionListener(m_allColumnListener);
		m_clearAllButton.addActionListener(m_allColumnListener);
		
		//add components to panel
		GridBagConstraints c = new GridBagConstraints();
		c.gridheight = 1;
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(10, 0, 0, 0);
		m_panel.add(m_warningImage, c);
		
		c.gridx = 1;
		c.gridy = 0;
		c.gridwidth = 1;
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(10, 5, 0, 0);
		m_panel.add(m_warningMessage, c);

		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 2;
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(10, 0, 0, 0);
		m_panel.add(tablePane, c);
		
		//initialize the button panel
		initButtonPanel();
		
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 2;
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(5, 5, 0, 0);
		m_panel.add(m_buttonPanel, c);
	}

	/**
	 * initialize the button panel
	 */
	private void initButtonPanel()
	{
		//add components to panel
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = 0;
		c.gridwidth = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.WEST;
		
		c.gridx = 0;
		c.weightx = 0;
		c.insets = new Insets(0, 0, 0, 5);
		m_buttonPanel.add(m_selectAllButton, c);
		
		c.gridx = 1;
		c.weightx = 1;
		c.insets = new Insets(0, 5, 0, 0);
		m_buttonPanel.add(m_clearAllButton, c);
		
		//make both buttons same width
		if (m_selectAllButton.getPreferredSize().getWidth() < m_clearAllButton.getPreferredSize().getWidth())
		{
			m_selectAllButton.setPreferredSize(m_clearAllButton.getPreferredSize());
		}
		else if (m_clearAllButton.getPreferredSize().getWidth() < m_selectAllButton.getPreferredSize().getWidth())
		{
			m_clearAllButton.setPreferredSize(m_selectAllButton.getPreferredSize());
		}
	}

	/**
	 * install the table cell renderers
	 */
	private void installRenderers()
	{
		//install cell renderers for columns
		m_instanceTable.getColumnModel().getColumn(InstanceTableModel.COLUMN_INSTANCE).setCellRenderer(new InstanceDataCellRenderer());
		m_instanceTable.getColumnModel().getColumn(InstanceTableModel.COLUMN_INSTANCE).setCellEditor(
			new InstanceDataCellEditor(new JCheckBox()));
		m_instanceTable.getColumnModel().getColumn(InstanceTableModel.COLUMN_TYPE).setCellRenderer(new StringCellRenderer());
		// The ID column exists only in debug mode, matching the model's column names.
		if (Globals.g_debug)
		{
			m_instanceTable.getColumnModel().getColumn(InstanceTableModel.COLUMN_ID).setCellRenderer(new StringCellRenderer());
		}

		//setup column widths
		m_instanceTable.getTableHeader().setResizingAllowed(true);
		m_instanceTable.getTableHeader().setReorderingAllowed(false);
		TableColumn column = m_instanceTable.getColumnModel().getColumn(InstanceTableModel.COLUMN_TYPE);
		int minWidth = Utils.getMinColumnWidth(m_instanceTable, InstanceTableModel.COLUMN_TYPE);
		int width = Utils.getPreferredColumnWidth(m_instanceTable, InstanceTableModel.COLUMN_TYPE);
		column.setMinWidth(minWidth);
		column.setPreferredWidth(width);
		// Columns may grow to at most twice their preferred width.
		column.setMaxWidth(width * 2);
		if (Globals.g_debug)
		{
			column = m_instanceTable.getColumnModel().getColumn(InstanceTableModel.COLUMN_ID);
			minWidth = Utils.getMinColumnWidth(m_instanceTable, InstanceTableModel.COLUMN_ID);
			width = Utils.getPreferredColumnWidth(m_instanceTable, InstanceTableModel.COLUMN_ID);
			column.setMinWidth(minWidth);
			column.setPreferredWidth(width);
			column.setMaxWidth(width * 2);
		}
	}

	/**
	 * return the help topic for the panel
	 */
	public String getHelpTopic()
	{
		// Strips the package prefix and its dot, leaving the simple class name as the topic.
		return this.getClass().getName().substring(this.getClass().getPackage().getName().length()+1, this.getClass().getName().length());
	}

	/**
	 * return the dependencies for the specified product instance fqid
	 */
	private String[] getDependencies(String fqid)
	{
		ArrayList dependencies = new ArrayList();

		String[] dependents = MetadataAccess.getDependentComponents(Globals.g_cmtConnectHost, Globals.g_cmtConnectPort, 
			Globals.g_cmtConnectRepos, Globals.g_cmtConnectUser, Globals.g_cmtConnectPassword, fqid);

		//loop thru dependents and make sure they're selected
		TableData data = null;
		for (int i = 0; i < dependents.length; i++)
		{
			// Dependents are matched against table keys by exact fqid, so a dependent that is not
			// listed always counts as unselected.
			data = (TableData) m_instanceTableModel.getInstances().get(dependents[i]);
			if ((data == null)
				|| (!data.getSelected()))
			{
				//not selected, add it to dependencies
				dependencies.add(dependents[i]);
			}
		}
		return (String[]) dependencies.toArray(new String[0]);
	}

	/**
	 * populate the table
	 */
	private void populate()
	{
		//load the table model
		m_instanceTableModel.load();
		
		//initialize row heights
		m_instanceTable.setRowHeight(Utils.getPreferredRowHeight(m_instanceTable));
		
		// An empty table shows the task-specific warning above it; otherwise the warning is
		// hidden.
		if (m_instanceTableModel.getIds().length < 1)
		{
			if (Globals.g_cmtTask == 1)
			{
				m_warningMessage.setText(bundle.getString("PanelSelectInstances.WarningMessage.txt"));
			}
			else
			{
				m_warningMessage.setText(bundle.getString("PanelSelectInstances.WarningMessageWebApp.txt"));
			}
			m_warningImage.setVisible(true);
			m_warningMessage.setVisible(true);
		}
		else
		{
			m_warningImage.setVisible(false);
			m_warningMessage.setVisible(false);
		}
	}

	/**
	 * Rows are m_ids in sorted order. m_instances maps each fqid to its TableData, and m_ids is
	 * null until the first load.
	 */
	class InstanceTableModel extends AbstractTableModel
	{
		//columns
		public static final int COLUMN_INSTANCE = 0;
		public static final int COLUMN_TYPE = 1;
		public static final int COLUMN_ID = 2;
		
		//private attributes
		private String[] m_columnNames = null;
		private String[] m_ids = null;
		private HashMap m_instances = new HashMap();

		/**
		 * the constructor
		 */
		public InstanceTableModel()
		{
			if (Globals.g_debug)
			{
				m_columnNames = new String[] {
					bundle.getString("PanelSelectInstances.Table.InstanceColumn.Title.txt"),
					bundle.getString("PanelSelectInstances.Table.TypeColumn.Title.txt"),
					bundle.getString("PanelSelectInstances.Table.IDColumn.Title.txt")};
			}
			else
			{
				m_columnNames = new String[] {
					bundle.getString("PanelSelectInstances.Table.InstanceColumn.Title.txt"),
					bundle.getString("PanelSelectInstances.Table.TypeColumn.Title.txt")};
			}
		}

		/**
		 * return the number of columns in the table
		 */		
		public int getColumnCount()
		{
			return m_columnNames.length;
		}
		
		/**
		 * return the name of the specified column
		 */		
		public String getColumnName(int index)
		{
			return m_columnNames[index];
		}
		
		/**
		 * return the class of the specified column
		 */		
		public Class getColumnClass(int index)
		{
			Class columnClass = null;
			if (index == COLUMN_INSTANCE)
			{
				columnClass = Boolean.class;
			}
			else
			{
				columnClass = String.class;
			}
			return columnClass;
		}
		
		/**
		 * return the number of rows in the table
		 */
		public int getRowCount()
		{
			// The row count comes from the map while values are read through m_ids. The two sizes
			// match because every id added is also put in the map.
			return m_instances.size();
		}
		
		/**
		 * return the value at the specified row and column
		 */		
		public Object getValueAt(int rowIndex, int colIndex)
		{
			Object value = null;
			
			String id = null;
			// Guards against a row past the id array; such rows render empty.
			if (rowIndex < m_ids.length)
			{
				id = m_ids[rowIndex];
			}
			if (id != null)
			{
				TableData data = (TableData) m_instances.get(id);
				if (colIndex == COLUMN_INSTANCE)
				{
					// Autoboxed to Boolean so the renderer and editor recognise the checkbox
					// column.
					value = data.getSelected();
				}
				else if (colIndex == COLUMN_TYPE)
				{
					value = data.getType();
				}
				else if (colIndex == COLUMN_ID)
				{
					value = data.getID();
				}
			}
			return value;
		}
		
		/**
		 * return true if the specified cell is editable
		 */		
		public boolean isCellEditable(int rowIndex, int colIndex)
		{
			boolean editable = false;
			// Only the checkbox column of an existing row is editable.
			if (rowIndex < m_ids.length)
			{
				//only column 0 is editable
				editable = (colIndex == 0);
			}
			return editable;
		}
		
		/**
		 * set the value at the specified row and column
		 */
		public void setValueAt(Object value, int rowIndex, int colIndex)
		{
			String id = null;
			if (rowIndex < m_ids.length)
			{
				id = m_ids[rowIndex];
			}
			// Only Boolean writes to the checkbox column are applied; anything else is ignored.
			if ((id != null)
				&& (value instanceof Boolean)
				&& (colIndex == 0))
			{
				TableData data = (TableData) m_instances.get(id);
				data.setSelected(((Boolean) value).booleanValue());
				fireTableCellUpdated(rowIndex, colIndex);
			}
		}

		/**
		 * load the data
		 */		
		public void load()
		{
			//clear instances
			m_instances.clear();

			//clear globals
			Globals.g_levdirrootFQID = null;
			m_globalrootInstance = null;
			
			//get status data
			File statusFile = new File(Utils.joinPath(Globals.g_cmtConfigDir, "Utilities", "status.xml"));
			InstanceData[] instanceData = MetadataAccess.getInstanceData(Globals.g_cmtConnectHost, Globals.g_cmtConnectPort, 
				Globals.g_cmtConnectRepos, Globals.g_cmtConnectUser, Globals.g_cmtConnectPassword, statusFile);

			//create a configure defaults object
			Globals.g_configDefaults = new ConfigureDefaults();

			//load cfgwizard defaults
			DynamicDialogs.loadProductDefaults("cfgwizard", null, Language.gs_SelectedLanguage, 0);

			String configTargetsList = null;
			if (Globals.g_cmtTask == 1)
			{
				//get list of products supported by this task
				configTargetsList = Globals.g_configDefaults.getDefault("cfgwizard.unconfigure.target.list", "");
			}
			else
			{
				configTargetsList = Globals.g_configDefaults.getDefault("cfgwizard.buildWebapps.target.list", "");
			}
			StringTokenizer configTargets = new StringTokenizer(configTargetsList);
			ArrayList targets = new ArrayList();
			while (configTargets.hasMoreTokens())
			{
				targets.add(configTargets.nextToken());
			}

			boolean supported = false;
			String target = null;
			String fqid = null;
			String code = null;
			String order = null;
			String ucCode = null;
			String name = null;
			String type = null;
			ProductData[] prodData = null;
			String[] codeList = new String[1];
			TableData data = null;
			ArrayList ids = new ArrayList();
			ArrayList prodList = new ArrayList();
			for (int i = 0; i < instanceData.length; i++)
			{
				code = instanceData[i].getCode();
				order = instanceData[i].getOrder();

				//load product dialog defaults
				DynamicDialogs.loadProductDefaults(order, code, null, Language.gs_SelectedLanguage, 0);
				
				//for weblogic, explicitly turn off the unified policy build target
				if (code.equalsIgnoreCase("weblogic"))
				{
					// This is set before the supported check, so weblogic never qualifies through
					// the buildUnifiedPolicy target.
					Globals.g_configDefaults.setDefault("weblogic.buildUnifiedPolicy.target.is_called", "FALSE");
				}

				//loop thru configure targets
				supported = false;
				// A product is supported if any target in the task's list has
				// "<code>.<target>.target.is_called" set to TRUE. The loop stops at the first
				// match.
				for (int j = 0; ((j < targets.size()) && (!supported)); j++)
				{
					target = (String) targets.get(j);
					supported = Globals.g_configDefaults.getDefault(code+"."+target+".target.is_called", "FALSE").equalsIgnoreCase("TRUE");
				}
				
				//exclude levconfig from list
				if (!code.equalsIgnoreCase("levconfig"))
				{
					//get name
					fqid = instanceData[i].getFQID();
					name = MetadataAccess.getObjectName(Globals.g_cmtConnectHost, Globals.g_cmtConnectPort, 
						Globals.g_cmtConnectRepos, Globals.g_cmtConnectUser, Globals.g_cmtConnectPassword, fqid);
					
					//globalroot is unique
					if (code.equalsIgnoreCase("globalroot"))
					{
						//save globalroot instance data for later
						m_globalrootInstance = instanceData[i];
					}
					else if (code.equalsIgnoreCase("levdirroot"))
					{
						//save levdirroot and properties for later
						Globals.g_levdirrootFQID = fqid;
						
						//save the levdirroot properties
						Globals.g_levdirrootProps = instanceData[i].getProperties();

					}
					else if ((code.equalsIgnoreCase("jboss"))
						|| (code.equalsIgnoreCase("weblogic"))
						|| (code.equalsIgnoreCase("websphereba"))
						|| (code.equalsIgnoreCase("webspherend")))
					{
						//use webappsrv.name if exists, otherwise, just use instance name
						Properties props = instanceData[i].getProperties();
						if (props != null)
						{
							String webappsrvName = props.getProperty("webappsrv.name", null);
							if (webappsrvName != null)
							{
								name = webappsrvName;
							}
						}
						// In task 2, web application servers whose unified policy target is
						// enabled get an extra label appended to their displayed name.
						if ((Globals.g_cmtTask == 2) 
							&& (Globals.g_configDefaults.getDefault(code+".buildUnifiedPolicy.target.is_called", "FALSE").equalsIgnoreCase("TRUE")))
						{
							name = name+" "+bundle.getString("PanelSelectInstances.RebuildPolicy.txt");
						}
					}
					
					//see if this product is configured for this order, if yes, then add instance data to product data
					if (supported)
					{
						codeList[0] = code;
						prodData = Globals.g_deploymentData.getConfigured(order, codeList);
						if ((prodData != null) 
							&& (prodData.length == 1))
						{
							//add instance data
							prodData[0].setInstanceData(instanceData[i]);
							
							//get type name
							type = prodData[0].getProdName();

							//create table data
							data = new TableData(fqid, code, name, type, prodData[0]);
							
							//see if instance is selected in response file
							if ((m_responseInstances != null) 
								&& (m_responseInstances.containsKey(fqid.toLowerCase(Locale.ENGLISH))))
							{
								data.setSelected(true);
							}
							
							//add data to table
							ids.add(fqid);
							m_instances.put(fqid, data);
						}
					}
				}
				//build unique list of product codes
				ucCode = code.toUpperCase(Locale.ENGLISH);
				if (!prodList.contains(ucCode))
				{
					prodList.add(ucCode);
				}
			}
			
			//unset configDefaults and create global machine all string
			Globals.g_configDefaults = null;
			Globals.g_cmtMachineAll = "";
			for (int i = 0; i < prodList.size(); i++)
			{
				if (i > 0)
				{
					Globals.g_cmtMachineAll += " ";
				}
				Globals.g_cmtMachineAll += (String) prodList.get(i);
			}
			
			//turn ids array list into array
			m_ids = (String[]) ids.toArray(new String[0]);
			
			//sort array by name
			int swapPos = 0;
			String swapFQID = null;
			String swapName = null;
			TableData swapData = null;
			// Selection sort by lower-cased display name, so the rows end up in case-insensitive
			// name order. Only m_ids is reordered, since m_instances is keyed by fqid. With names
			// "b", "A", "c" the ids are ordered A, b, c. Ties keep the first-seen entry at the
			// earlier position.
			for (int i = 0; i < m_ids.length; i++)
			{
				swapPos = i;
				fqid = m_ids[i];
				data = (TableData) m_instances.get(fqid);
				name = data.getName().toLowerCase(Locale.ENGLISH);
				for (int j = i + 1; j < m_ids.length; j++)
				{
					swapFQID = m_ids[j];
					swapData = (TableData) m_instances.get(swapFQID);
					swapName = swapData.getName().toLowerCase(Locale.ENGLISH);
					// Strict less-than keeps the earliest candidate when two names compare equal.
					if (swapName.compareTo(name) < 0)
					{
						name = swapName;
						swapPos = j;
					}
				}
				if (i != swapPos)
				{
					m_ids[i] = m_ids[swapPos];
					m_ids[swapPos] = fqid;
				}
			}

			//fire table data and structure changed events
			fireTableDataChanged();
			fireTableStructureChanged();
			
			//install renderers
			installRenderers();
			
			//enable/disable the button panel
			m_selectAllButton.setEnabled(m_instances.size() > 0);
			m_clearAllButton.setEnabled(m_instances.size() > 0);
		}
		
		/**
		 * select or deselect all rows of table
		 */
		public void selectAll(boolean value)
		{
			String id = null;
			TableData data = null;
			for (int i = 0; i < m_ids.length; i++)
			{
				id = m_ids[i];
				data = (TableData) m_instances.get(id);
				// Null-checked, though every id in m_ids is also a map key after load.
				if (data != null)
				{
					data.setSelected(value);
				}
			}
			//update the ui
			fireTableDataChanged();
		}
		
		/**
		 * return the ids
		 */		
		public String[] getIds()
		{
			return m_ids;
		}
		
		/**
		 * return the instances
		 */		
		public HashMap getInstances()
		{
			return m_instances;
		}
	}
		
	/**
	 * One table row: the instance fqid, product code, display name, product type name, its
	 * ProductData, and the checkbox state.
	 */
	class TableData
	{
		//private attributes
		private boolean m_selected = false;
		private String m_id = null;
		private String m_code = null;
		private String m_name = null;
		private String m_type = null;
		private ProductData m_data = null;

		/**
		 * the constructor
		 */
		public TableData(String id, String code, String name, String type, ProductData data)
		{
			m_id = id;
			m_code = code;
			m_name = name;
			m_type = type;
			m_data = data;
		}

		/**
		 * return the id
		 */		
		public String getID()
		{
			return m_id;
		}
		
		/**
		 * return the code
		 */		
		public String getCode()
		{
			return m_code;
		}
		
		/**
		 * return the name
		 */		
		public String getName()
		{
			return m_name;
		}
		
		/**
		 * return the type
		 */		
		public String getType()
		{
			return m_type;
		}

		/**
		 * return the data
		 */		
		public ProductData getData()
		{
			return m_data;
		}
		
		/**
		 * return the selected
		 */		
		public boolean getSelected()
		{
			return m_selected;
		}
		
		/**
		 * set the selected flag
		 */		
		public void setSelected(boolean selected)
		{
			m_selected = selected;
		}
	}
	
	private class InstanceDataCellRenderer extends JCheckBox
		implements TableCellRenderer
	{
		private static final long serialVersionUID = -2527480163730862531L;

		public InstanceDataCellRenderer()
		{
		}
		
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			// Null values only occur for rows outside m_ids and are shown blank and disabled.
			if (value == null)
			{
				setText("");
				setSelected(false);
				setEnabled(false);
			}
			else
			{
				if (isSelected)
				{
					setForeground(table.getSelectionForeground());
					setBackground(table.getSelectionBackground());
				}
				else
				{
					setForeground(table.getForeground());
					setBackground(table.getBackground());
				}
				if (value instanceof Boolean)
				{
					// Row index is a view index used directly on the model's id array; correct
					// only while the table is unsorted and unfiltered. The cell value itself is
					// ignored, and the checkbox text and state come from the row's TableData.
					String id = m_instanceTableModel.getIds()[row];
					TableData data = (TableData) m_instanceTableModel.getInstances().get(id);
					setText(data.getName());
					setSelected(data.getSelected());
				}
			}	
			return this;
		}
	}

	private class InstanceDataCellEditor extends DefaultCellEditor
	{
		private static final long serialVersionUID = 7239401213575970316L;
		
		//private attributes
		private JCheckBox m_checkBox = null;

		public InstanceDataCellEditor(JCheckBox checkBox)
		{
			super(checkBox);
			m_checkBox = checkBox;
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
		{
			if (value == null)
			{
				m_checkBox.setText("");
				m_checkBox.setSelected(false);
				m_checkBox.setEnabled(false);
			}
			else
			{
				if (isSelected)
				{
					m_checkBox.setForeground(table.getSelectionForeground());
					m_checkBox.setBackground(table.getSelectionBackground());
				}
				else
				{
					m_checkBox.setForeground(table.getForeground());
					m_checkBox.setBackground(table.getBackground());
				}
				if (value instanceof Boolean)
				{
					// Same lookup as the renderer: the row is used as a model index, so the editor
					// shows the instance name next to the checkbox, not the raw Boolean.
					String id = m_instanceTableModel.getIds()[row];
					TableData data = (TableData) m_instanceTableModel.getInstances().get(id);
					m_checkBox.setText(data.getName());
					m_checkBox.setSelected(data.getSelected());
				}
			}	
			return m_checkBox;
		}
	}
	
	/**
	 * One listener serves both buttons and tells them apart by event source.
	 */
	class AllColumnActionListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource() == m_selectAllButton)
			{
				m_instanceTableModel.selectAll(true);
			}
			else if (e.getSource() == m_clearAllButton)
			{
				m_instanceTableModel.selectAll(false);
			}
		}
	}
	
	/**
	 * a string cell renderer
	 */
	private class StringCellRenderer extends DefaultTableCellRenderer
	{
		private static final long serialVersionUID = 3127519601877967486L;
		
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			// A null cell is blanked without resetting the colours, which keep whatever the
			// previous cell used.
			if (value == null)
			{
				setText("");
			}
			else
			{
				setText(value.toString());
				if (isSelected)
				{
					setForeground(table.getSelectionForeground());
					setBackground(table.getSelectionBackground());
				}
				else
				{
					setForeground(table.getForeground());
					setBackground(table.getBackground());
				}
			}
			return this;
		}
	}
}
