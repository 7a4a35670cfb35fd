/*
 * A modal dialog that collects one or more directory paths for a library on a chosen server. At
 * start-up it asks the metadata store for server contexts that match a select expression. It keeps
 * those that are also among the library's deployed components, comparing FQIDs without regard to
 * case, and uses the whole query result if none match. Browse asks an app server built from the
 * selected server to prompt for directories and adds the chosen paths to an editable one-column
 * table. The table keeps a blank row at the end for typing new entries. validateData rejects a
 * table holding only one blank row, and getPaths returns the non-blank entries.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableModel;

public class NewLibraryPathDialog extends WAStandardDialog {
	/**
	 * The library supplies the store and context for the server query, and its deployed components
	 * for the match.
	 */
	private Library m_library;
	private WAPanel panel;
	private JLabel serverLabel;
	private JComboBox serverChoice;
	private JLabel pathLabel;
	private DynamicEditableList pathList;
	private JScrollPane pathScrollPane;
	private JButton pathButton;
	private static final long serialVersionUID = 1L;
	protected static final WAdminResource bundle = new WAdminResource(NewLibraryPathDialog.class);
/*
 * NewLibraryPathDialog
 */
// Public Constructor

	public NewLibraryPathDialog(Dialog parent, Library library) {
		super(parent, bundle.getString("NewLibraryPathDialog.DialogTitle.txt"), true);
		m_library = library;
		_initialize();
		_layoutPanel();
		setMainPanel(panel);
	}
/*
 * _initialize
 */
// Protected Method

	protected void _initialize() {
		setHelpProduct("templatedata");
		setHelpTopic("new_path");
		panel = new WAPanel();
		serverLabel = new JLabel();
		MnemonicModel.setLabelTextAndMnemonic(serverLabel, bundle.getString("NewLibraryPathDialog.ServerLabel.txt"));
		serverLabel.getAccessibleContext().setAccessibleName(bundle.getString("NewLibraryPathDialog.ServerLabel.notrans"));
		serverChoice = new JComboBox();
		serverChoice.getAccessibleContext().setAccessibleName(bundle.getString("NewLibraryPathDialog.ServerChoice.notrans"));
		serverLabel.setLabelFor(serverChoice);
		pathLabel = new JLabel();
		MnemonicModel.setLabelTextAndMnemonic(pathLabel, bundle.getString("NewLibraryPathDialog.PathLabel.txt"));
		pathLabel.getAccessibleContext().setAccessibleName(bundle.getString("NewLibraryPathDialog.PathLabel.notrans"));
		pathList = new DynamicEditableList();
		pathList.getAccessibleContext().setAccessibleName(bundle.getString("NewLibraryPathDialog.PathList.notrans"));
		pathLabel.setLabelFor(pathList);
		pathScrollPane = new JScrollPane(pathList);
		pathScrollPane.getViewport().setBackground(pathList.getBackground());
		pathButton = new JButton();
		MnemonicModel.setButtonTextAndMnemonic(pathButton, bundle.getString("NewLibraryPathDialog.PathSelectorButton.txt"));
		pathButton.getAccessibleContext().setAccessibleName(bundle.getString("NewLibraryPathDialog.PathSelectorButton.notrans"));
		pathButton.setMargin(new Insets(0, 4, 0, 4));
		pathButton.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent evt)
				{
					onBrowse();
				}
			}
		);
		// All three lists start empty, so if the query fails before any match the combo box stays
		// empty and Browse is disabled.
		List libServerList = new Vector();
		List m_serverList = new Vector();
		List serverList = new Vector();
		try
		{
			// Get all server contexts that use the given component class
			String strType = "ServerContext";
			String strSelect = "<XMLSELECT search=\"*[UsingComponents/*[@ClassIdentifier='440196D4-90F0-11D0-9F41-00A024BB830C']]\"/>";
			String strOptions = strSelect;
			int flags = 8584;
			m_serverList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_library.getStore(), m_library.getContext(), strType, flags, strOptions);
			// Get the servers off the library
			libServerList = m_library.getDeployedDataPackage().getDeployedComponents();
			// Go through the library server list and get the subset of server it can access.
			for(int i = 0;i<libServerList.size();i++)
			{
				DeployedComponent lib_server = (DeployedComponent)libServerList.get(i);
				// For each library component, scan the query result. The library's own object is
				// added, and break stops one library entry from being added twice.
				for(int j = 0;j<m_serverList.size();j++)
				{
					DeployedComponent m_server = (DeployedComponent)m_serverList.get(j);
					if (lib_server.getFQID().equalsIgnoreCase(m_server.getFQID()) ) {
						serverList.add(lib_server);
						break;
					}
				}
			}
			// If nothing matched, fall back to the full query result. For example, a library
			// holding [D] and a query returning [B, C] gives [B, C], while a library holding [A,
			// B] gives [B]. If an exception stops the loop, this step is skipped and any matches
			// found so far are still shown.
			if (serverList.size() == 0)
				serverList = m_serverList;
		}
		catch(MdException mde)
		{
			MessageUtil.displayMetadataExceptionMessage(mde, "Reading");
			Workspace.getDefaultLogger().error(mde.getLocalizedMessage());
		}
		catch(RemoteException re)
		{
			String msg = re.getLocalizedMessage();
			MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
			Workspace.getDefaultLogger().error(msg);
		}
		for(int i = 0;i < serverList.size();i++)
		{
			DeployedComponent assignedServer = (DeployedComponent)serverList.get(i);
			serverChoice.addItem(assignedServer);
		}
		// With one server there is nothing to choose, so only the combo box is turned off. With
		// none, Browse is turned off as well.
		int serverCount = serverChoice.getItemCount();
		if(serverCount <= 1)
			serverChoice.setEnabled(false);
		if(serverCount == 0)
			pathButton.setEnabled(false);
	}
/*
 * _layoutPanel
 */
// Protected Method

	protected void _layoutPanel()
	{
		GridBagLayout gridBagLayout = new GridBagLayout(); 
		panel.setLayout(gridBagLayout);
		// Configure constraints for components
		int gridy = 0;
		// The grid has three rows: the server label and combo box in row 0, the path label, table
		// and Browse button in row 1, and a filler panel in the last row.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(serverLabel, gbc);
		panel.add(serverLabel);
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(serverChoice, gbc);
		panel.add(serverChoice);
		gridy++;
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(pathLabel, gbc);
		panel.add(pathLabel);
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(pathScrollPane, gbc);
		panel.add(pathScrollPane);
		gbc = new GridBagConstraints();
		gbc.gridx = 2;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(pathButton, gbc);
		panel.add(pathButton);
		gridy++;
		// The filler panel takes all spare width and height, so the controls above stay packed at
		// the top left.
		JPanel eaterPanel = new JPanel();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gridBagLayout.setConstraints(eaterPanel, gbc);
		panel.add(eaterPanel);
	}
/*
 * onBrowse
 */
// Protected Method

	protected void onBrowse()
	{
		try
		{
			ServerContext serverContext = null;
			serverContext = (ServerContext)serverChoice.getSelectedItem();
			if(serverContext != null)
			{
				List selectedPathList = null;
				// If no app server can be made, no prompt appears, but the selection still moves
				// to the last row. Any WsAppServerFailException or GenericError from these calls
				// is logged and shown by the catch blocks.
				WsAppServer appServer = WsAppServer.createAppServer(serverContext);
				if(appServer != null)
				{
					appServer.test();
					selectedPathList = appServer.promptForDirectories(bundle.getString("NewLibraryPathDialog.PathSelectorTitle.txt"), null, null);
					appServer.dispose();
				}
				// Commits any cell still being edited, so the typed text reaches the model and the
				// blank-row handling in editingStopped runs before rows are added.
				if(pathList.isEditing())
					pathList.getCellEditor(pathList.getEditingRow(), pathList.getEditingColumn()).stopCellEditing();
				if(selectedPathList != null)
				{
					for(int i = 0;i < selectedPathList.size();i++)
					{
						// Paths are trimmed, and any that end up blank are skipped.
						String selectedPath = ((String)selectedPathList.get(i)).trim();
						if(selectedPath.length() > 0)
						{
							Vector newRow = new Vector(1);
							newRow.addElement(selectedPath);
							int lastRow = pathList.getRowCount() - 1;
							// A blank last row is replaced rather than left above the new entry.
							// Rows ["a", ""] plus "b" become ["a", "b"], and adding "c" then gives
							// ["a", "b", "c"], with no blank row until an edit stops.
							if(((String)pathList.getValueAt(lastRow, 0)).trim().length() == 0)
								((DefaultTableModel)pathList.getModel()).removeRow(lastRow);
							((DefaultTableModel)pathList.getModel()).addRow(newRow);
						}
					}
				}
				// Selects and focuses the last row, whether or not anything was added.
				int lastRow = pathList.getRowCount() - 1;
				pathList.changeSelection(lastRow, 0, false, false);
				pathList.requestFocusInWindow();
			}
		}
		catch(WsAppServerFailException wasfe)
		{
			String msg = wasfe.getLocalizedMessage();
			Workspace.getDefaultLogger().error(msg);
			MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
		}
		catch(GenericError ge)
		{
			String msg = ge.getLocalizedMessage();
			Workspace.getDefaultLogger().error(msg);
			MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
		}
	}
/*
 * validateData
 */
// Protected Method

	protected boolean validateData()
	{
		boolean bValidated = true;
		if(pathList.isEditing())
			pathList.getCellEditor(pathList.getEditingRow(), pathList.getEditingColumn()).stopCellEditing();
		// Since editingStopped removes every blank row except the last, a single blank row is the
		// only way the table can hold no path.
		if(pathList.getRowCount() == 1 && ((String)pathList.getValueAt(0, 0)).trim().length() == 0)
		{
			MessageUtil.displayMessage(bundle.getString("NewLibraryPathDialog.Path.Required.txt"), JOptionPane.ERROR_MESSAGE);
			bValidated = false;
		}
		return bValidated;
	}
/*
 * getPaths
 */
// Protected Method

	protected List getPaths()
	{
		List pList = new Vector();
		for(int i = 0;i < pathList.getRowCount();i++)
		{
			String item = (String)pathList.getValueAt(i, 0);
			// The blank test uses trimmed text, but the stored value is returned as typed.
			if(item.trim().length() != 0)
				pList.add(pathList.getValueAt(i, 0));
		}
		return pList;
	}
/*
 * DynamicEditableList
 */
// Protected Class

	protected class DynamicEditableList extends JTable
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Starts with one blank cell, no header, no grid and cell selection only. It is sized 250
		 * pixels wide and four rows tall, and the first cell is selected.
		 */
		public DynamicEditableList()
		{
			Vector rowOne = new Vector(1);
			rowOne.addElement("");
			Vector rowData = new Vector(1);
			rowData.addElement(rowOne);
			Vector columnNames = new Vector(1);
			columnNames.addElement("");
			DefaultTableModel model = new DefaultTableModel(rowData, columnNames);
			setModel(model);
			setTableHeader(null);
			setShowGrid(false);
			setRowSelectionAllowed(false);
			setPreferredScrollableViewportSize(new Dimension(250, getRowHeight() * 4));
			changeSelection(0, 0, false, false);
		}
/*
 * editingStopped
 */
// Public Method

		public void editingStopped(ChangeEvent e)
		{
			// The superclass call stores the edited value before the rows are checked below.
			super.editingStopped(e);
			int lastRow = getRowCount() - 1;
			// Once the last row holds text, a new blank row is added and selected, so there is
			// always an empty row to type into.
			if(((String)getValueAt(lastRow, 0)).trim().length() != 0)
			{
				Vector newRow = new Vector(1);
				newRow.addElement("");
				((DefaultTableModel)getModel()).addRow(newRow);
				lastRow = getRowCount() - 1;
				changeSelection(lastRow, 0, false, false);
				requestFocusInWindow();
			}
			// Removes every blank row except the last. After each removal the scan starts again
			// from 0 because the rows have shifted. For example, ["a", "", "b", ""] becomes ["a",
			// "b", ""], and the scan stops when i reaches the final row.
			int i = 0;
			while(i < getRowCount() - 1)
			{
				if(((String)getValueAt(i, 0)).trim().length() == 0)
				{
					((DefaultTableModel)getModel()).removeRow(i);
					i = 0;
					continue;
				}
				i++;
			}
		}
	}
}
