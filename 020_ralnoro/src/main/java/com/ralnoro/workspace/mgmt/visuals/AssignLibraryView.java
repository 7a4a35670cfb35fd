/*
 * Builds a wizard tab where the user moves deployed server components between an available list
 * and an assigned list, either for an existing library or for one being created in a wizard.
 * doDataExchange(false) loads both lists from the metadata store and puts already-assigned servers
 * or wizard defaults into the target list. It then attaches a listener that sets
 * m_selectionChanged. That flag gates writes through assignServersToLibrary from onNext, onBack
 * and doDataExchange(true). List entries are plain names, mapped back to metadata objects by
 * searching m_serversList, so a load must come before validation or assignment.
 */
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
import javax.swing.JOptionPane;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Wizard tab for assigning servers to a library.
 *
 */
public class AssignLibraryView extends WsDescriptionWizardTab {

	private static final long serialVersionUID = 1L;

	/**
	 * Null in the new-library wizard; most branches below split on this to choose between writing
	 * to the library and storing wizard data.
	 */
	protected Library m_library;
	/**
	 * Zero marks the new-library wizard, which reads its store and defaults from wizard data;
	 * values 1 and 2 only change the layout rows and insets.
	 */
	protected int m_type;
	protected String m_reposID;
	protected DualListSelector m_list;
	protected WATextArea m_descText;
	/**
	 * Metadata components found by the last load; every name shown in either list is resolved back
	 * to a component by scanning this list.
	 */
	protected List m_serversList;
	/**
	 * Names left in the available list after assigned ones are moved out.
	 */
	protected Vector m_dataList;
	/**
	 * Components captured by onBack for a new library, used as the already-assigned set when the
	 * tab is loaded again.
	 */
	protected Vector prevSelectedValues;
	/**
	 * Dirty flag set by the target-model listener or by wizard defaults; cleared on each load and
	 * after onNext.
	 */
	protected boolean m_selectionChanged;
	protected ListSelectionListener sourceSelectionListener;
	protected ListSelectionListener targetSelectionListener;
	/**
	 * Recreated on every load, so the previous one is detached from the old target model first.
	 */
	protected ListDataListener targetListDataListener;

	private static final WAdminResource bundle =
			WAdminResource.getBundle(AssignLibraryView.class);

	/**
	 * Constructor for existing library.
	 * 
	 * @param library the library whose servers are assigned
	 * @param type int signifying intended usage
     *
	 */
	public AssignLibraryView(Library library, int type) {
		super(bundle.getString("AssignLibraryView.LibraryDescription.txt"));
		setName(bundle.getString("AssignLibraryView.TabName.txt"));

		m_library = library;
		m_type = type;
		
		// The library's context serves as the repository id for the server query.
		m_reposID = library.getContext();

		// m_type must be set before layout, which reads it, and _initialize must create m_list
		// before _layoutWidgets adds it.
		_initialize();
		_layoutWidgets();
	}

	/**
	 * Constructor for new library wizard.
	 * 
	 * @param reposID needed to build the list of servers
	 */
	public AssignLibraryView(String reposID) {
		super(bundle.getString("AssignLibraryView.WizardDescription.txt"));
		
		m_library = null;
		m_reposID = reposID;
		// Type 0 makes doDataExchange read the object store and property defaults from the wizard
		// dialog.
		m_type = 0;

		_initialize();
		_layoutWidgets();
	}

	/**
	 * Stores the server assignment, or loads the available and assigned
	 * servers into the selector.
	 */
	public boolean doDataExchange(boolean bSaveToModel) {
		try {
			if (bSaveToModel) {
				// Only existing-library types save here; the wizard type saves from onNext
				// instead.
				if ((m_type != 0) && m_selectionChanged) {
					assignServersToLibrary();
				}
			} else {
				// Clearing first keeps repeated loads from piling up duplicate names.
				m_dataList.removeAllElements();
				m_serversList.clear();
				List assignedList = new Vector(1);
				List alreadyAssignedServers = new Vector(1);
				boolean bIsRemoteLibrary = false;
				m_selectionChanged = false;
				
				String strType = bundle.getString("AssignLibraryView.DeployedComponent.Type.notrans");
				String strTemplate = bundle.getString("AssignLibraryView.DeployedComponent.Template.notrans");
				String strSelect = bundle.getString("AssignLibraryView.DeployedComponent.Select.notrans");

				String strOptions = strTemplate + strSelect;

				int flags = 8604;

				try {
					MdObjectStore oStore = null;

					// With no library and a nonzero type only an error is logged, so m_serversList
					// stays empty and both lists load empty.
					if (m_library == null) {
						if (m_type == 0) {
							WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
							oStore = (MdObjectStore)parent.getWizardData("OBJECTSTORE");
							m_serversList = Workspace.getMdFactory().getOMIUtil().
									getMetadataObjectsSubset(oStore, m_reposID,
							                                 strType, flags, strOptions);							
						} else {
							Workspace.getDefaultLogger().error(
								"Library is null, can't retrieve MdObjectStore");
						}
					} else {
						oStore = m_library.getStore();
						m_serversList = Workspace.getMdFactory().getOMIUtil().
								getMetadataObjectsSubset(oStore, m_reposID,
								                         strType, flags, strOptions);
					}
					
					// Strip out server contexts used only by the logical server with this class identifier
					
					for (int i = 0; i < m_serversList.size(); i++) {
						ServerComponent serverComp = (ServerComponent)m_serversList.get(i);
						if (serverComp instanceof ServerContext) {
						    ServerContext serverCont = (ServerContext) serverComp;
						    AssociationList logicalServerList = serverCont.getUsingComponents();
						    // Only contexts used by exactly one component qualify; that component
						    // is cast to LogicalServer and its class identifier compared
						    // case-insensitively.
						    if (logicalServerList.size() == 1) {
						        LogicalServer logServer = (LogicalServer) logicalServerList.get(0);
						        if (logServer.getClassIdentifier().equalsIgnoreCase(
                        			    "0217e202-b560-11db-ad91-001083ff6836")) {
						            m_serversList.remove(serverComp);
						            i--;
                        			continue;
                        		}
						    }
						}
						
					}
					
					if (m_library != null) {
						alreadyAssignedServers = m_library.getDeployedDataPackage().getDeployedComponents();
						// A SAS library whose engine name starts with REMOTE turns on the SHARE
						// filter in the next loop.
						if (m_library.getDeployedDataPackage() instanceof SASLibrary &&
						    ((SASLibrary)m_library.getDeployedDataPackage()).getEngine().startsWith("REMOTE")) {
						    bIsRemoteLibrary = true;
						}
					} else {
						// For a new library the servers captured by onBack stand in for the
						// library's assignments.
						alreadyAssignedServers = prevSelectedValues;
					}

					// Each kept name goes into the available list first, then moves to the
					// assigned list if it matches an assigned component; contains checks keep
					// duplicate names from appearing twice in the target.
					for (int i = 0; i < m_serversList.size(); i++) {
						DeployedComponent deployedComponent = (DeployedComponent)m_serversList.get(i);
						
						// We are a REMOTE type of library.  Do not include SHARE servers
						if (bIsRemoteLibrary && deployedComponent.getClassIdentifier().equalsIgnoreCase(
						    "SHARE")) {
						    continue;
						}

						m_dataList.add(deployedComponent.getName());

						for (int j = 0; j < alreadyAssignedServers.size(); j++) {
							DeployedComponent assignedServer = (DeployedComponent)alreadyAssignedServers.get(j);
							// Matching here uses component equality, while every later lookup goes
							// by name.
							if (assignedServer.equals(deployedComponent)) {
								String serverName = assignedServer.getName();
								if (m_dataList.contains(serverName)) {
									m_dataList.remove(serverName);
								}
								if (!assignedList.contains(serverName)) {
									assignedList.add(serverName);
								}
								break;
							}
						}
					}
				} catch (MdException mde) {
					MessageUtil.displayMetadataExceptionMessage(mde, "Reading");
				} catch (RemoteException re) {
					String msg = re.getLocalizedMessage();
					Workspace.getDefaultLogger().error(msg);
					MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
				}

				// In the wizard, the Properties table maps SASLibrary keys to arrays of property
				// tables; an entry whose AssociationName is DeployedComponents and that has a
				// DefaultValue preselects the server with the same FQID.
				if (m_type == 0) {
					WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
					Hashtable propertiesTable = (Hashtable)parent.getWizardData(
																"Properties");
					if (propertiesTable != null) {
						for (Enumeration e = propertiesTable.keys(); e.hasMoreElements();) {
							Object key = e.nextElement();

							if (key instanceof SASLibrary) {
								SASLibrary lib = (SASLibrary)key;
								Hashtable[] libTableArray =
										(Hashtable[])propertiesTable.get(lib);

								for (int index = 0; index < libTableArray.length; index++) {
									Hashtable libTable = libTableArray[index];
									String strDC  =
											(String)libTable.get("AssociationName");
									if (strDC != null &&
									    strDC.equals("DeployedComponents")) {
										Object defaultValue =
												libTable.get("DefaultValue");
										if (defaultValue != null) {
											for (int serverIndex = 0; serverIndex < m_serversList.size(); serverIndex++) {
												DeployedComponent deployedComponent =
														(DeployedComponent)m_serversList.get(serverIndex);
												if (deployedComponent.
														getFQID().equals(
																((Root)defaultValue).
																getFQID())) {
													String dcName = deployedComponent.getName();
													if (m_dataList.contains(dcName)) {
														m_dataList.remove(dcName);
													}
													if (!assignedList.contains(dcName)) {
														assignedList.add(dcName);
														// Setting the flag makes onNext save the default
														// even if the user never touches the lists.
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

				// The listener is detached before the models are replaced, and the new one is
				// attached only after they are filled, so loading never marks the selection as
				// changed.
				if (targetListDataListener != null) {
					m_list.getTargetModel().removeListDataListener(targetListDataListener);
				}

				DefaultListModel sourceModel = new DefaultListModel();
				for (int index = 0; index < m_dataList.size(); index++) {
					sourceModel.add(index, m_dataList.get(index));
				}
				m_list.setModel(sourceModel);

				DefaultListModel targetModel = new DefaultListModel();
				for (int index = 0; index < assignedList.size(); index++) {
					targetModel.add(index, assignedList.get(index));
				}
				m_list.setTargetModel(targetModel);

				// Any add, removal or change in the assigned list marks the selection dirty.
				targetListDataListener = new ListDataListener() {
					public void contentsChanged(ListDataEvent event) {
						m_selectionChanged = true;
					}

					public void intervalAdded(ListDataEvent event) {
						m_selectionChanged = true;
					}

					public void intervalRemoved(ListDataEvent event) {
						m_selectionChanged = true;
					}
				};
				m_list.getTargetModel().addListDataListener(targetListDataListener);
			}
		} catch (RemoteException re) {
			Workspace.getDefaultLogger().error(re.getLocalizedMessage());
		}

		// Returns false on every path, including after a RemoteException is logged.
		return false;
	}

	/**
	 * Shows the description of the server selected in the list.
	 * 
	 * @param selList current JList to check for selected item.
	 */
	private void onListSelectionChanged(JList selList) {
		try {
			// With no selection the empty string is looked up; if no component name matches it,
			// the description is cleared.
			String strServer = "";
			if (!selList.getSelectionModel().isSelectionEmpty()) {
				strServer = (String)selList.getSelectedValue();
			}

			DeployedComponent dc = null;
			if (strServer != null) {
				for (int i = 0; i < m_serversList.size(); i++) {
					DeployedComponent candidate = (DeployedComponent)m_serversList.get(i);
					if (candidate.getName().equals(strServer)) {
						dc = candidate;
						break;
					}
				}
			}
			// The first component whose name equals the selected string supplies the text.
			m_descText.setText(dc != null ? dc.getDesc() : "");
		} catch (RemoteException re) {
			Workspace.getDefaultLogger().error(re.getLocalizedMessage());
		}
	}

	@Override
	public boolean validateData() {
		boolean bValidated = true;
		List serversToAssign = new Vector();

		// Checks only an existing library whose assignment changed; otherwise validation passes.
		if (m_selectionChanged && m_library != null) {
			try {
				ListModel targetListModel = m_list.getTargetModel();
				// Target names are resolved to components in list order; names with no matching
				// component are skipped.
				for (int tIndex = 0; tIndex < targetListModel.getSize(); tIndex++) {
					String strServer = (String)targetListModel.getElementAt(tIndex);
					for (int j = 0; j < m_serversList.size(); j++) {
						DeployedComponent dc = (DeployedComponent)m_serversList.get(j);

						if (dc.getName().equals(strServer)) {
							serversToAssign.add(dc);
							break;
						}
					}
				}

				// Passes the package id and name with a null third argument and the resolved
				// servers; a false result blocks the page.
				if (!Library.validateLibraryName(
				        m_library.getDeployedDataPackage().getId(),
						m_library.getDeployedDataPackage().getName(),
				        null, serversToAssign)) {
					bValidated = false;
				}
			} catch (RemoteException rex) {
				String msg = rex.getLocalizedMessage();
				Workspace.getDefaultLogger().error(msg);
				MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
				// A remote failure is shown to the user and also fails validation.
				bValidated = false;
			}
		}

		return bValidated;
	}

	@Override
	public void onNext() {
		if (m_selectionChanged) {
			assignServersToLibrary();
		}
		// Cleared even when nothing was saved, so a later save does not repeat the assignment.
		m_selectionChanged = false;
		if (m_library != null) {
			WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
			// Publishes the package so later tabs read it from wizard data.
			parent.replaceWizardData("DeployedDataPackage", m_library.getDeployedDataPackage());
		}
	}

	@Override
	public void onBack() {
		if (m_selectionChanged) {
			assignServersToLibrary();
		}
		// A fresh vector each time, so servers from an earlier Back are not kept.
		prevSelectedValues = new Vector(1);

		ListModel targetListModel = m_list.getTargetModel();
		int targetListSize = targetListModel.getSize();

		// Only a new library keeps this snapshot; the next load treats these components as already
		// assigned.
		if (m_library == null && targetListSize > 0) {
			for (int i = 0; i < targetListSize; i++) {
				String strServer = (String)targetListModel.getElementAt(i);
				for (int j = 0; j < m_serversList.size(); j++) {
					DeployedComponent dc = (DeployedComponent)m_serversList.get(j);
					try {
						if (dc.getName().equals(strServer)) {
							prevSelectedValues.add(dc);
							break;
						}
					} catch (RemoteException re) {
						Workspace.getDefaultLogger().error(re.getLocalizedMessage());
					}
				}
			}
		}
	}

	@Override
	public String createFinishString() {
		String strFinish = "";

		ListModel targetListModel = m_list.getTargetModel();
		int targetListSize = targetListModel.getSize();

		// An empty string means no summary line, for a new library or when nothing is assigned.
		if (targetListSize == 0 || m_library == null) {
			return strFinish;
		}

		strFinish += bundle.getString("AssignLibraryView.FinishString.txt") + "\n\t";

		for (int i = 0; i < targetListSize; i++) {
			String strServer = (String)targetListModel.getElementAt(i);
			strFinish += strServer;
			// With servers A and B the result is the header, then "\n\tA\n\tB\n": tabs between
			// entries and a newline after the last.
			strFinish += (i < targetListSize - 1) ? "\n\t" : "\n";
		}

		return strFinish;
	}

	@Override
	public void saveSettingsAndCleanUp() {
		// Detaches all three listeners that _initialize and doDataExchange attached.
		if (targetListDataListener != null) {
			m_list.getTargetModel().removeListDataListener(targetListDataListener);
		}
		if (sourceSelectionListener != null) {
			((JList)m_list.getSourceComponent()).
				removeListSelectionListener(sourceSelectionListener);
		}
		if (targetSelectionListener != null) {
			((JList)m_list.getTargetComponent()).
				removeListSelectionListener(targetSelectionListener);
		}
	}

	/**
	 * Method for enabling or disabling the dual listbox.
	 * 
	 * @param isEditable Boolean for vi-/ability.
	 */
	@Override
	public void setEditable(boolean isEditable) {
		super.setEditable(isEditable);
		// The dual list follows the tab's editable state.
		m_list.setEnabled(isEditable);
	}

	/**
	 * Assigns the servers in the target list to the library, or for a new
	 * library stores the selected server's id in the wizard data.
	 */
	private void assignServersToLibrary() {
		List assignedServers = new Vector(1);
		Vector selectedValues = new Vector(1);
		boolean updateNeeded = false;

		ListModel targetListModel = m_list.getTargetModel();
		for (int tIndex = 0; tIndex < targetListModel.getSize(); tIndex++) {
			// Snapshots the target names before resolving them to components.
			selectedValues.add(targetListModel.getElementAt(tIndex));
		}

		for (int i = 0; i < selectedValues.size(); i++) {
			String strServer = (String)selectedValues.get(i);
			for (int j = 0; j < m_serversList.size(); j++) {
				DeployedComponent dc = (DeployedComponent)m_serversList.get(j);
				try {
					if (dc.getName().equals(strServer)) {
						// An existing library collects the component and stops searching for this
						// name.
						if (m_library != null) {
							assignedServers.add(dc);
							updateNeeded = true;
							break;
						}
						// For a new library in the wizard each matching name replaces APPID, so
						// the last match in target order remains.
						if (m_type == 0) {
							WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
							parent.replaceWizardData("APPID", dc.getId());
						}
					}
				} catch (RemoteException re) {
					Workspace.getDefaultLogger().error(re.getLocalizedMessage());
				}
			}
		}

		// An empty target list still needs a write when the library currently has deployed
		// components, so assignToServer then gets an empty list.
		if (selectedValues.size() == 0) {
			List selectedServers = null;

			if (m_library == null) {
				selectedServers = new Vector(1);
			} else {
				try {
					selectedServers = m_library.getDeployedDataPackage().getDeployedComponents();
				} catch (MdException mde) {
					Workspace.getDefaultLogger().error(mde.getLocalizedMessage());
					selectedServers = new Vector(1);
				} catch (RemoteException re) {
					Workspace.getDefaultLogger().error(re.getLocalizedMessage());
					selectedServers = new Vector(1);
				}
			}
			if (selectedServers.size() > 0) {
				updateNeeded = true;
			}
		}

		// updateNeeded is only set with a non-null library, because a new library yields an empty
		// list at 487, so m_library is never null here.
		if (updateNeeded) {
			m_library.assignToServer(assignedServers);
		}
	}

	/**
	 * Method to initialize GUI components.
	 * 
	 */
	protected void _initialize() {
		// Creates the lists and the selector before any listener can fire.
		setHelpTopic("libwiz_5");

		m_serversList = new Vector();
		m_dataList = new Vector();
		prevSelectedValues = new Vector();
		m_list = new DualListSelector();
		m_list.setSourceLabel(bundle.getString("AssignLibraryView.AvailableServersLabel.txt"));
		m_list.setTargetLabel(bundle.getString("AssignLibraryView.AssignedServersLabel.txt"));

		// Both lists share onListSelectionChanged, so selecting in either one shows that server's
		// description.
		sourceSelectionListener = new ListSelectionListener() {
								public void valueChanged(ListSelectionEvent event) {
									onListSelectionChanged(((JList)event.getSource()));
								}
							  };
		((JList)m_list.getSourceComponent()).addListSelectionListener(sourceSelectionListener);

		targetSelectionListener = new ListSelectionListener() {
								public void valueChanged(ListSelectionEvent event) {
									onListSelectionChanged(((JList)event.getSource()));
								}
							   };
		((JList)m_list.getTargetComponent()).addListSelectionListener(targetSelectionListener);

		m_descText = new WATextArea();
		m_descText.setEditable(false);
		m_descText.setLineWrap(true);
		m_descText.setWrapStyleWord(true);
		m_descText.setBorder(null);
		// A read-only, borderless text area with the tab's background reads as a label.
		m_descText.setBackground(getBackground());
	}

	/**
	 * Lays out the description, the dual list and the server description.
	 */
	protected void _layoutWidgets() {
		GridBagConstraints gbc;
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		int y = 0;
		
		// Only types 1 and 2 add a description row, which pushes the list down one grid row.
		if (m_type == 1 || m_type == 2) {
			WATextArea descArea = new WATextArea(bundle.getString("AssignLibraryView.LibraryDescription.txt"));
			descArea.setBehavior(1);
			descArea.setLineWrap(true);
			descArea.setWrapStyleWord(true);
			
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = y;
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			
			if (m_type == 1) {
				// Type 1 gets side insets, and type 2 gets only bottom spacing.
				gbc.insets = new Insets(0, 12, 0, 12);
			} else {
				gbc.insets = new Insets(0, 0, 12, 0);
			}

			gridBagLayout.setConstraints(descArea, gbc);
			add(descArea);
			y++;
		}
		
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = y;
		gbc.weightx = 1.0;
		// The dual list is the only row with vertical weight, so it takes all extra height.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		
		if (m_type == 1) {
			gbc.insets = new Insets(12, 12, 0, 12);
		}

		gridBagLayout.setConstraints(m_list, gbc);
		add(m_list);
		y++;

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = y;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		// The server description sits below the list, left-aligned, 12 pixels down.
		gbc.insets = new Insets(12, 0, 0, 0);

		gridBagLayout.setConstraints(m_descText, gbc);
		add(m_descText);
	}

}
