package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AssignLibraryView extends WsDescriptionWizardTab
{
	private static final long serialVersionUID = 1L;
	/**
	 * Member data
	 */
	protected Library m_library;			// Current library
	protected int m_type;					// View type

	// Repository id and list of servers
	protected String m_reposID;
	protected DualListSelector m_list;
	protected WATextArea m_descText;
	protected List m_serversList;
	protected Vector m_dataList;
	protected Vector prevSelectedValues;

	// Set when the assigned server list has changed
	protected boolean m_selectionChanged;

	// Selected list box item changed listeners
	protected ListSelectionListener sourceSelectionListener;
	protected ListSelectionListener targetSelectionListener;
	protected ListDataListener targetListDataListener;

	/**
     * Class initializer to load resource bundles.
     */
    private static final WAdminResource bundle = WAdminResource.getBundle(AssignLibraryView.assignLibraryViewClass == null ? AssignLibraryView.assignLibraryViewClass = loadClass("com.ralnoro.workspace.mgmt.visuals.AssignLibraryView") : AssignLibraryView.assignLibraryViewClass);
    /**
     * Cache for the class object; the static bundle initializer above runs before this field is
     * assigned, so it is filled by loadClass on first use.
     */
    private static Class assignLibraryViewClass;

	//----------------------------------------------------------------
	// Constructor
	//----------------------------------------------------------------
	/**
	 * Creates a AssignLibraryView
	 *  @param library <code>Library</code> to be processed
	 *  @param type view type
	 */
	public AssignLibraryView(Library library, int type)
	{
		super(bundle.getString("AssignLibraryView.LibraryDescription.txt"));

		// Set tab name
		setName(bundle.getString("AssignLibraryView.TabName.txt"));

		// Save the library and view type
		m_library = library;
		m_type = type;
		m_reposID = library.getContext();

		// Init and layout widgets
		_initialize();
		_layoutWidgets();
	}

	//----------------------------------------------------------------
	// Constructor
	//----------------------------------------------------------------
	/**
	 * Creates a AssignLibraryView
	 * @param reposID Metadata repository id
	 */
	public AssignLibraryView(String reposID)
	{
		super(bundle.getString("AssignLibraryView.WizardDescription.txt"));

		// Save repository id and view type (wizard)
		m_library = null;
		m_reposID = reposID;
		m_type = 0;

		// Init and layout widgets
		_initialize();
		_layoutWidgets();
	}

	//----------------------------------------------------------------
	// doDataExchange() method
	//----------------------------------------------------------------
	/**
	 * Transfers data between the GUI and the data model. If not saving
	 * to model, updates the GUI with latest data from metadata. 
	 * 
	 * @param bSaveToModel Save to the the model if true; else update GUI.
	 */
	public boolean doDataExchange(boolean bSaveToModel)
	{
		try
		{
			// Save to model?
			if (bSaveToModel)
			{
				// Update library if the selection changed and we're
				// not in wizard
				if ((m_type != 0) && m_selectionChanged)
				{
					assignServersToLibrary();
				}
			}
			else
			{
				// Clear lists
				m_dataList.removeAllElements();
				m_serversList.clear();

				// Create assignedList
				List assignedList = new Vector(1);
				List alreadyAssignedServers = new Vector(1);
				boolean bIsRemoteLibrary = false;
		
				// Reset selection flag
				m_selectionChanged = false;
		
				// Get all servers available
				String strType = bundle.getString("AssignLibraryView.DeployedComponent.Type.notrans");
				String strTemplate = bundle.getString("AssignLibraryView.DeployedComponent.Template.notrans");
				String strSelect = bundle.getString("AssignLibraryView.DeployedComponent.Select.notrans");
				String strOptions = strTemplate + strSelect;
				int flags = 8604;

				try
				{
					// Get all metadata objects of desired type
					MdObjectStore oStore = null;

					// If the library is null, we might be in the wizard
					if (m_library == null)
					{
						if (m_type == 0)
						{
							// Get the metadata objects in the specified repository
							WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
							oStore = (MdObjectStore) parent.getWizardData("OBJECTSTORE");
							// In the wizard the object store comes from the parent dialog's data,
							// so the view must already be inside a WAWizardDialog when this runs.
							m_serversList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(oStore,m_reposID, strType, flags, strOptions);
						}
						else
						{
							// No library and not in the wizard
							Workspace.getDefaultLogger().error("Library is null, can't retrieve MdObjectStore");
						}
					}
					else
					{
						// Get the metadata objects in the specified repository
						oStore = m_library.getStore();
						m_serversList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(oStore,m_reposID, strType, flags, strOptions);
					}

					// Remove server contexts used by a single logical server of the given class
					for (int i = 0; i < m_serversList.size(); i++)
					{
						ServerComponent serverComp = (ServerComponent)m_serversList.get(i);
						if (serverComp instanceof ServerContext)
						{
							ServerContext serverCont = (ServerContext)serverComp;
							AssociationList logicalServerList = serverCont.getUsingComponents();
							// Contexts used by zero or several logical servers are kept; only a
							// single matching user causes removal.
							if (logicalServerList.size() == 1)
							{
								LogicalServer logicalServ = (LogicalServer)logicalServerList.get(0);

								// If its only logical server has this class identifier,
								// remove it from the list
								if (logicalServ.getClassIdentifier().equalsIgnoreCase("0217e202-b560-11db-ad91-001083ff6836"))
								{
									m_serversList.remove(serverComp);
									// The list shrinks by one on removal, so the index steps back
									// to revisit the element that moved into slot i.
									i--;
								}
							}
						}
					}

					// Only assign in editor view
					if (m_library != null)
					{
						alreadyAssignedServers = m_library.getDeployedDataPackage().getDeployedComponents();
						if (m_library.getDeployedDataPackage() instanceof SASLibrary)
						{
							if (((SASLibrary)m_library.getDeployedDataPackage()).getEngine().startsWith("REMOTE"))
							{
								bIsRemoteLibrary = true;
							}
						}
					}
					// Else in the wizard
					else
					{
						// Reload previously assigned list if library is not created
						alreadyAssignedServers = prevSelectedValues;
					}

					// Read the server data
					for (int i = 0; i < m_serversList.size(); i++)
					{
						DeployedComponent deployedComponent = (DeployedComponent) m_serversList.get(i);

						// Remote libraries are not assigned to shares
						if (!bIsRemoteLibrary || (!deployedComponent.getClassIdentifier().equalsIgnoreCase("SHARE")))
						{
							// Store server in available list box
							m_dataList.add(deployedComponent.getName());

							// For each server, check to see if it's already assigned to this library
							String serverName;
							for (int j = 0; j < alreadyAssignedServers.size(); j++)
							{
								// If assigned?
								DeployedComponent assignedServer = (DeployedComponent) alreadyAssignedServers.get(j);
								// The inner loop stops at the first match, so each available
								// server is assigned at most once.
								if (assignedServer.equals(deployedComponent))
								{
									// Store in assigned list
									serverName = assignedServer.getName();
									// A server already placed in the available list moves to the
									// assigned list instead; the name check also keeps duplicates
									// out of the assigned list.
									if (m_dataList.contains(serverName))
									{
										m_dataList.remove(serverName);
									}
									if (!assignedList.contains(serverName))
									{
										assignedList.add(serverName);
									}
									break;
								}
							}
						}
					}
				}
				catch (MdException mde)
				{
					MessageUtil.displayMetadataExceptionMessage(mde,"Reading");
				}
				catch (RemoteException re)
				{
					String msg = re.getLocalizedMessage();
					Workspace.getDefaultLogger().error(msg);
					MessageUtil.displayMessage(msg,0);
				}
				if (m_type == 0)
				{
					// Check properties hashtable for associations
					WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
					Hashtable propertiesTable = (Hashtable) parent.getWizardData("Properties");
					if (propertiesTable != null)
					{
						Enumeration e = propertiesTable.keys();
						while (e.hasMoreElements())
						{
							Object key = e.nextElement();
							if (key instanceof SASLibrary)
							{
								// Found a library. Get the properties array table
								SASLibrary lib = (SASLibrary) key;
								Hashtable[] libTableArray = (Hashtable[]) propertiesTable.get(lib);
								for (int index = 0; index < libTableArray.length; index++)
								{
									Hashtable libTable = libTableArray[index];
									String strDC = (String) libTable.get("AssociationName");
									if ((strDC != null) && strDC.equals("DeployedComponents"))
									{
										// Found a deployed component association. Get default value.
										Object defaultValue = libTable.get("DefaultValue");

										// Compare default value with list of servers to determine if
										// it should be assigned to the library.
										if (defaultValue != null)
										{
											for (int serverIndex = 0; serverIndex < m_serversList.size(); serverIndex++)
											{
												DeployedComponent deployedComponent = (DeployedComponent) m_serversList.get(serverIndex);
												if (deployedComponent.getFQID().equals(((Root) defaultValue).getFQID()))
												{
													// Found a matching deployed component
													String dcName = deployedComponent.getName();

													// If there, delete server from available list
													if (m_dataList.contains(dcName))
													{
														m_dataList.remove(dcName);
													}

													// If server is not in the assigned list, add it
													if (!assignedList.contains(dcName))
													{
														assignedList.add(dcName);
														// A wizard default pre-assigns a server, so the
														// selection counts as changed even though the user
														// did not move anything.
														m_selectionChanged = true;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}

				// Remove listener that detects when GUI has changed lists
				if (targetListDataListener != null)
				{
					// The target model is replaced below; the old listener is detached first so
					// the old model holds no reference and the rebuild itself does not set
					// m_selectionChanged.
					m_list.getTargetModel().removeListDataListener(targetListDataListener);
				}

				// Set the default selector list
				DefaultListModel sourceModel = new DefaultListModel();
				for (int index = 0; index < m_dataList.size(); index++)
				{
					sourceModel.add(index, m_dataList.get(index));
				}
				m_list.setModel(sourceModel);
				
				DefaultListModel targetModel = new DefaultListModel();
				for (int index = 0; index < assignedList.size(); index++)
				{
					targetModel.add(index, assignedList.get(index));
				}
				
				m_list.setTargetModel(targetModel);

				// Listener that detects when GUI has changed lists
				targetListDataListener = new ListDataListener()
				{
					public void contentsChanged( ListDataEvent e )
					{
						m_selectionChanged = true;
					}
	
					public void intervalAdded( ListDataEvent e )
					{
						m_selectionChanged = true;
					}
	
					public void intervalRemoved( ListDataEvent e )
					{
						m_selectionChanged = true;
					}
				};

				// Add listener that detects when GUI has changed lists
				m_list.getTargetModel().addListDataListener(targetListDataListener);
			}
		}
		catch (RemoteException re)
		{
			Workspace.getDefaultLogger().error(re.getLocalizedMessage());
		}

	  	// Always returns false whether saving or loading.
	  	return false;
	}

	//----------------------------------------------------------------
	// onListSelectionChanged() method
	//----------------------------------------------------------------
	/**
	 * Displays the selected list box item's description
	 *
	 * @param selList <code>JList</code> representing the selected list box
	 */
	private void onListSelectionChanged(JList selList)
	{
		try
		{
			String strServer = "";
			DeployedComponent dc = null;

			// Get item description
			if (!selList.getSelectionModel().isSelectionEmpty())
			{
				strServer = (String)selList.getSelectedValue();
			}

			// Find the corresponding deployed component 
			if (strServer != null)
			{
				for (int i=0;i<m_serversList.size();i++)
				{
					DeployedComponent candidate = (DeployedComponent)m_serversList.get(i);
					if (candidate.getName().equals(strServer))
					{
						dc = candidate;
						break;
					}
				}
			}
			
			// Set the selected item's description
			m_descText.setText(dc != null ? dc.getDesc() : "");
		}
		catch (RemoteException re)
		{
			Workspace.getDefaultLogger().error(re.getLocalizedMessage());
		}
	}

	//----------------------------------------------------------------
	// validateData() method
	//----------------------------------------------------------------
	/**
	 * Validates library name when changing server assignments. 
	 */
	public boolean validateData()
	{
		// Initialize return value
		boolean bValidated = true;

		// Only validate when editing and selection changed
		List serversToAssign = new Vector();
		// Only editing an existing library with a changed selection is checked; in every other
		// case the data counts as valid.
		if (m_selectionChanged && (m_library != null))
		{
			try
			{
				ListModel targetListModel = m_list.getTargetModel();
				for (int tIndex = 0; tIndex < targetListModel.getSize(); tIndex++)
				{
					String strServer = (String) targetListModel.getElementAt(tIndex);
					for (int j = 0; j < m_serversList.size(); j++)
					{
						DeployedComponent dc = (DeployedComponent) m_serversList.get(j);
						if (dc.getName().equals(strServer))
						{
							serversToAssign.add(dc);
							break;
						}
					}
				}
				// check library name
				if (!Library.validateLibraryName(m_library.getDeployedDataPackage().getId(), m_library.getDeployedDataPackage().getName(), null, serversToAssign))
				{
					bValidated = false;
				}
			}
			catch (RemoteException rex)
			{
				String msg = rex.getLocalizedMessage();
				Workspace.getDefaultLogger().error(msg);
				MessageUtil.displayMessage(msg, 0);
				// A remote failure fails validation so the page is not left with unchecked
				// assignments.
				bValidated = false;
			}
		}
		return bValidated;
	}

	//----------------------------------------------------------------
	// onNext() method
	//----------------------------------------------------------------
	/**
	 * When user hits the 'Next' button, need to update the library
	 * with new server assignments, if they changed.
	 */
	public void onNext()
	{
		if (m_selectionChanged)
		{
			// Update assigned list and servers
			assignServersToLibrary();
		}

		// Reset selection flag
		m_selectionChanged = false;

		// Pass the updated data package on to the wizard
		if (m_library != null)
		{
			WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
			parent.replaceWizardData("DeployedDataPackage", m_library.getDeployedDataPackage());
		}
	}

	//----------------------------------------------------------------
	// onBack() method
	//----------------------------------------------------------------
	/**
	 * When user hits the 'Back' button, need to update the library
	 * with new server assignments, if they changed.
	 */
	public void onBack()
	{
		if (m_selectionChanged)
		{
			// Update assigned list and servers
			assignServersToLibrary();
		}

		// Save the assigned values in the wizard
        prevSelectedValues = new Vector(1);
		ListModel targetListModel = m_list.getTargetModel();
		int targetListSize = targetListModel.getSize();
		if ((m_library == null) && (targetListSize > 0))
		{
			for (int i=0;i<targetListSize;i++)
			{
				String strServer = (String)targetListModel.getElementAt(i);
				for (int j=0;j<m_serversList.size();j++)
				{
					DeployedComponent dc = (DeployedComponent)m_serversList.get(j);
					try
					{
						if (dc.getName().equals(strServer))
						{
							prevSelectedValues.add(dc);
							break;
						}
					}
					catch (RemoteException re)
					{
						Workspace.getDefaultLogger().error(re.getLocalizedMessage());
					}
				}
			}
		}
	}

	//----------------------------------------------------------------
	// createFinishString() method
	//----------------------------------------------------------------
	/**
	 * Adds the names of the assigned servers to the wizard's finish
	 * prompt.
	 */
	public String createFinishString()
	{
		String strFinish = "";
		ListModel targetListModel = m_list.getTargetModel();
		int targetListSize = targetListModel.getSize();
		// The finish text is only built when editing an existing library and at least one server
		// is assigned; otherwise it is empty.
		if ((targetListSize != 0) && (m_library != null))
		{
			strFinish += (bundle.getString("AssignLibraryView.FinishString.txt") + "\n\t");
			for (int i=0;i<targetListSize;i++)
			{
				String strServer = (String)targetListModel.getElementAt(i);
				strFinish += strServer;
				// Servers after the first are indented on their own lines; the last one ends with
				// a newline, e.g. two servers give "A\n\tB\n".
				strFinish += (i < targetListSize - 1) ? "\n\t" : "\n";
			}
			return strFinish;
		}
		
		return strFinish;
	}

	//----------------------------------------------------------------
	// saveSettingsAndCleanUp() method
	//----------------------------------------------------------------
	/**
	 * Releases all the listeners set up by this view to remove any
	 * Java reference dependencies.
	 */
	public void saveSettingsAndCleanUp()
	{
		// Release listeners
		if (targetListDataListener != null)
		{
			// Listeners are removed so the selector's components and model stop holding references
			// to this view.
			m_list.getTargetModel().removeListDataListener(targetListDataListener);
		}
		if (sourceSelectionListener != null)
		{
			((JList)m_list.getSourceComponent()).removeListSelectionListener(sourceSelectionListener);
		}
		if (targetSelectionListener != null)
		{
			((JList)m_list.getTargetComponent()).removeListSelectionListener(targetSelectionListener);
		}
	}
	
	//----------------------------------------------------------------
	// setEditable() method
	//----------------------------------------------------------------
	/**
	 * Disable dual list selector when caller doesn't allow editing.
	 *
	 * @param isEditable If true, view should allow editing.
	 */
	public void setEditable(boolean isEditable)
	{
		super.setEditable(isEditable);
		m_list.setEnabled(isEditable);
	}

	//----------------------------------------------------------------
	// assignServersToLibrary() method
	//----------------------------------------------------------------
	/**
	 * Assigns/unassigns available servers based on what was selected
	 * or deselected.
	 */
	private void assignServersToLibrary()
	{
		// Build list
		List assignedServers = new Vector(1);

		// Find all the assigned values
		Vector selectedValues = new Vector(1);
		boolean updateNeeded = false;
		ListModel targetListModel = m_list.getTargetModel();
		for (int tIndex = 0; tIndex < targetListModel.getSize(); tIndex++)
		{
			selectedValues.add(targetListModel.getElementAt(tIndex));
		}

		// Walk through the list and determine deployed component objects that should be assigned
		for (int i=0; i < selectedValues.size(); i++)
		{
			String strServer = (String)selectedValues.get(i);
			for (int j=0; j < m_serversList.size(); j++)
			{
				DeployedComponent dc = (DeployedComponent)m_serversList.get(j);
				try
				{
					// Found a matching deployed component, add it to server assignment list
					if (dc.getName().equals(strServer))
					{
						// When editing, a matching server is collected and the search for this
						// name stops at the first match.
						if (m_library != null)
						{
							assignedServers.add(dc);
							updateNeeded = true;
							break;
						}
						// With no library, the wizard data "APPID" is overwritten for each match,
						// so after the loop it holds the id of the last assigned server.
						if (m_type == 0)
						{
							// Update wizard data with the server's id
							WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
							parent.replaceWizardData("APPID", dc.getId());
						}
					}
				}
				catch (RemoteException re)
				{
					Workspace.getDefaultLogger().error(re.getLocalizedMessage());
				}
			}
		}

		// if no servers were selected, initialize servers list OR proceed with assignment
		if (selectedValues.size() == 0)
		{
			List selectedServers = null;
			// If library is new, selected servers will be empty and assignedServers wont be updated
			if (m_library == null)
			{
				selectedServers = new Vector(1);
			}
			else // check to see if library is already assigned to one or more servers
			{
				try
				{
					selectedServers = m_library.getDeployedDataPackage().getDeployedComponents();
				}
				catch (MdException mde)
				{
					Workspace.getDefaultLogger().error(mde.getLocalizedMessage());
					selectedServers = new Vector(1);
				}
				catch (RemoteException re)
				{
					Workspace.getDefaultLogger().error(re.getLocalizedMessage());
					selectedServers = new Vector(1);
				}
			}
			// if there were servers selected  before, proceed with assignment
			if (selectedServers.size() > 0)
				updateNeeded = true;
		}

		// Update the library object
		if (updateNeeded)
		{
			// An empty list here removes every server from the library.
			m_library.assignToServer(assignedServers);
		}
	}

	//----------------------------------------------------------------
	// _initialize() method
	//----------------------------------------------------------------
	/**
	 * Initializes member data and widgets used by this view.
	 * <br><B>NOTE: </B>The initialize function should only create widgets.
	 *				Layout of widgets should be in the _layoutWidgets()
	 * @see #_layoutWidgets
	 */
	protected void _initialize()
	{
		// Set the help topic
		setHelpTopic("libwiz_5");

		// Allocate a list of servers and data members
		m_serversList = new Vector();
		m_dataList = new Vector();
		prevSelectedValues = new Vector();
		
		// Create the dual list selector
		m_list = new DualListSelector();
		// Set the source and target labels
		m_list.setSourceLabel(bundle.getString("AssignLibraryView.AvailableServersLabel.txt"));
		m_list.setTargetLabel(bundle.getString("AssignLibraryView.AssignedServersLabel.txt"));

		// Create list selection listener for list box
		sourceSelectionListener = new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent event)
			{
				onListSelectionChanged((JList)event.getSource());
			}
		};
		((JList)m_list.getSourceComponent()).addListSelectionListener(sourceSelectionListener);

		// Create list selection listener for list box
		targetSelectionListener = new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent event)
			{
				onListSelectionChanged((JList)event.getSource());
			}
		};
		((JList)m_list.getTargetComponent()).addListSelectionListener(targetSelectionListener);

		// Create non-editable description text area
		m_descText = new WATextArea();

		// Set it to non-editable, line wrap word style, with no border,
		// and same background as tab
		m_descText.setEditable(false);
		m_descText.setLineWrap(true);
		m_descText.setWrapStyleWord(true);
		m_descText.setBorder(null);
		// Matches the tab background so the read-only description looks like a label instead of an
		// input field.
		m_descText.setBackground(this.getBackground());
	}

	//----------------------------------------------------------------
	// _layoutWidgets() method
	//----------------------------------------------------------------
	/**
	 * Layout widgets used by this viewport.
	 */
	protected void _layoutWidgets()
	{
		// Set the layout manager
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);

		// Set the current row
		int y = 0;

		// Add label if used as a property sheet view
		if ((m_type == 1) || (m_type == 2))
		{
			// Create description column
			WATextArea descArea = new WATextArea(bundle.getString("AssignLibraryView.LibraryDescription.txt"));
			descArea.setBehavior( 1 );
			descArea.setLineWrap(true);
			descArea.setWrapStyleWord(true);
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = y;
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			// Type 1 indents the text 12 pixels on both sides, while type 2 puts 12 pixels of
			// space below it.
			if (m_type == 1)
			{
				gbc.insets = new Insets(0, 12, 0, 12);
			}
			else
			{
				gbc.insets = new Insets(0, 0, 12, 0);
			}
			gridBagLayout.setConstraints(descArea, gbc);
			add(descArea);

			// Next row
			y++;
		}

		// Add the dual list box to the view
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = y;
		gbc.weightx = 1.0;
		// Only the selector takes extra vertical space, so the rows above and below it keep their
		// preferred height.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		if (m_type == 1)
		{
			gbc.insets = new Insets(12, 12, 0, 12);
		}
		gridBagLayout.setConstraints(m_list, gbc);
		add(m_list);
		y++;
		
		// Add the resource description
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = y;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 0, 0, 0);
		gridBagLayout.setConstraints(m_descText, gbc);
		add(m_descText);
	}

	/**
	 * Helper method.
	 * 
	 * @param className Name of the class.
	 * @return Class object.
	 * @throws NoClassDefFoundError
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException cnfe)
		{
			// A missing class is rethrown as an Error with the original exception as its cause, so
			// static initialization fails instead of going on with a null class.
			throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(cnfe));
		}
	}	
}
