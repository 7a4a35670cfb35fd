package com.ralnoro.console.plugins.services.deployment.ioc;

import com.ralnoro.console.plugins.services.Service;
import com.ralnoro.console.plugins.services.Tree;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.deployment.Configuration;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsIconTableColumn;
import com.ralnoro.workspace.WsStringTableColumn;
import com.ralnoro.workspace.WsTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Property tab for choosing deployment groups: the upper list shows the software trees of the
 * configuration's software component, and the lower table shows the members of whichever groups
 * are selected.
 */
final class GroupsPropertyTab extends AbstractPropertyTab
{
	private static final long serialVersionUID = 7766330304872599862L;

	/**
	 * Icon to represent a software tree
	 */
	private static final Icon ICON_TREE = Tree.getIcon(16, false);

	/**
	 * Icon to represent a software service
	 */
	private static final Icon ICON_SERVICE = Service.getIcon(16, false);

	private static final int DIMENSION_WIDTH = 400;

	private static final int DIMENSION_HEIGHT = 100;

	private static final double SPLIT_PANE_DIVIDER_LOCATION = 0.25;

	private final DefaultListModel _groupsListModel = new DefaultListModel();

	private JList _groupsJList;

	private WsTable _wsTable;

	private ServicesTableModel _tableModel;

	private JSplitPane _jSplitPane;

	/**
	 * This is an INTERNAL constructor. Customers should never instantiate this
	 * class.
	 */
	GroupsPropertyTab(Configuration configuration)
	{
		super(configuration, RB.getStringResource("GroupsPropertyTab.prompt.txt")); //$NON-NLS-1$
		setHelpTopic(HelpKeys.get("t.groups.help")); //$NON-NLS-1$
		initialize();
		layoutWidgets();
	}

	protected void layoutWidgets()
	{
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1D;
		gbc.weighty = 1D;

		add(createSplitPanePanel(), gbc);

		// The divider location is a proportion (0.25 gives the list a quarter of the height), and
		// it can only be set after the split pane has been built by createSplitPanePanel in the
		// line above.
		_jSplitPane.setDividerLocation(SPLIT_PANE_DIVIDER_LOCATION);
	}

	/**
	 * Create a panel that contains a split pane holding the list panel and
	 * the table panel.
	 * 
	 * @return A panel that contains a split pane.
	 */
	protected WAPanel createSplitPanePanel()
	{
		// The list and table panels are created here, and this is also where _tableModel is
		// assigned; the list's selection listener calls addGroups on it, so this must run before
		// any selection can happen.
		_jSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, createListPanel(), createTablePanel());

		WAPanel panel = new WAPanel();
		panel.setLayout(new BorderLayout(5, 5));
		panel.add(_jSplitPane, BorderLayout.CENTER);

		return panel;
	}

	/**
	 * Create a panel that contains the list of groups.
	 * 
	 * @return A panel that contains a list.
	 */
	protected WAPanel createListPanel()
	{
		WAPanel panel = new WAPanel();
		panel.setLayout(new GridBagLayout());

		// groups list
		_groupsJList = new JList(_groupsListModel);
		_groupsJList.addListSelectionListener(new GroupListSelectionListener());

		_groupsJList.setCellRenderer(new TreeListCellRenderer());

		// groups label
		String labelWithMnemonic = RB.getStringResource("GroupsPropertyTab.groupsLabel.txt"); //$NON-NLS-1$

		JLabel jLabel = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));

		int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		// A negative index means the resource text has no mnemonic marker, so the label gets no
		// mnemonic and is not linked to the list.
		if (mnemonicIndex > -1)
		{
			jLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
			jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
			jLabel.setLabelFor(_groupsJList);
		}

		// add label to panel
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 5, 0, 5);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(5, 5, 0, 5);
		panel.add(jLabel, gbc);

		// add list to panel
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.weightx = 1;
		gbc.weighty = 1;
		panel.add(new JScrollPane(_groupsJList), gbc);

		// set preferred size
		panel.setPreferredSize(new Dimension(DIMENSION_WIDTH, DIMENSION_HEIGHT));

		return panel;
	}

	/**
	 * Create a panel that contains the table of services.
	 * 
	 * @return A panel that contains a table.
	 */
	protected WAPanel createTablePanel()
	{
		WAPanel panel = new WAPanel();
		panel.setLayout(new GridBagLayout());

		// create table
		_tableModel = new ServicesTableModel();
		_wsTable = new WsTable(_tableModel);
		_wsTable.setEditable(false);
		_wsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

		// create label
		String labelWithMnemonic = RB.getStringResource("GroupsPropertyTab.servicesLabel.txt"); //$NON-NLS-1$

		JLabel jLabel = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));

		// set mnemonic
		int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		if (mnemonicIndex > -1)
		{
			jLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
			jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
			jLabel.setLabelFor(_wsTable);
		}

		// add label to panel
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 5, 0, 5);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		panel.add(jLabel, gbc);

		// add table to panel
		JScrollPane jScrollPane = new JScrollPane(_wsTable);

		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		panel.add(jScrollPane, gbc);

		// set preferred size
		panel.setPreferredSize(new Dimension(DIMENSION_WIDTH, DIMENSION_HEIGHT));

		return panel;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workspace.WATab#validateData()
	 */
	public boolean validateData()
	{
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workspace.WATab#doDataExchange(boolean)
	 */
	public boolean doDataExchange(boolean isExchangeFromViewToModel) throws MdException
	{
		if (isExchangeFromViewToModel)
		{
			moveDataToStore();
		}
		else
		{
			moveDataToView();
		}

		return true;
	}

	/**
	 * This is an INTERNAL method. Moving data to model.
	 */
	public void moveDataToStore() throws MdException
	{
		try
		{
			/*
			 * Set the deployments groups.
			 */
			Configuration config = getConfiguration();

			// Only the selected trees are saved; with no selection an empty set is passed, so
			// every deployment group is cleared rather than left unchanged.
			Object[] selValues = _groupsJList.getSelectedValues();
			int numItems = selValues.length;
			Set groupNames = new HashSet(numItems);

			for (int i = 0; i < numItems; i++)
			{
				// The cast assumes every list element is CMetadata, which holds because
				// moveDataToView fills the model only from getSoftwareTrees.
				groupNames.add(((CMetadata)selValues[i]).getName());
			}

			config.setDeploymentGroups(groupNames);
		}
		catch (RemoteException e)
		{
			throw new MdException(e);
		}
	}

	/**
	 * INTERNAL: Move data to view implementation.
	 */
	public void moveDataToView() throws MdException
	{
		try
		{
			/*
			 * Make use of the store
			 */
			populateStore();

			/*
			 * Get the list of deployment groups currently configured from the
			 * model.
			 */
			_groupsListModel.clear();

			Configuration config = getConfiguration();
			SoftwareComponent sc = config.getSoftwareComponent();
			List trees = sc.getSoftwareTrees();

			for (Iterator iter = trees.iterator();iter.hasNext();)
			{
				_groupsListModel.addElement(iter.next());
			}
		}
		catch (RemoteException e)
		{
			throw new MdException(e);
		}
	}

	/**
	 * This is an INTERNAL method. Used to populate all data needed by this tab
	 * from the model.
	 */
	public void populateStore() throws MdException
	{
		if (!isStorePopulated())
		{
			/*
			 * Indicate that this method has been called so that the view won't
			 * continually check.
			 */
			setStorePopulated(true);
		}
	}

	/**
	 * Renderer for this specific task.
	 */
	private final class TreeListCellRenderer extends CMetadataListCellRenderer
	{
		private static final long serialVersionUID = 4048792372953364018L;

		private TreeListCellRenderer()
		{
			super(Tree.getIcon(16, false), RB.getStringResource("GroupsPropertyTab.groupTip.txt")); //$NON-NLS-1$
		}
	}

	private class CMetadataListCellRenderer extends DefaultListCellRenderer
	{
		private static final long serialVersionUID = 4048792372953364018L;

		private final Icon _icon;
		private final String _tooltip;

		public CMetadataListCellRenderer(Icon icon, String tooltip)
		{
			_icon = icon;
			_tooltip = tooltip;
		}

		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus)
		{
			// Renders the metadata object's name with a fixed icon and tooltip
			Component component = null;

			// The value is read from the model by index, not from the value argument, so the
			// displayed text is the metadata object's name rather than its toString.
			CMetadata cMetadata = (CMetadata)list.getModel().getElementAt(index);
			if (cMetadata != null)
			{
				try
				{
					component = super.getListCellRendererComponent(list,
															cMetadata.getName(),
															index, isSelected,
															cellHasFocus);
					JLabel jLabel = (JLabel)component;
					jLabel.setIcon(_icon);
					jLabel.setToolTipText(_tooltip);
				}
				catch (RemoteException e)
				{
					Workspace.handleRemoteException(e);
				}
			}

			// This returns null if the element is null or getName fails remotely, so callers of
			// the renderer must handle a null component in those cases.
			return component;
		}
	}

	private class GroupListSelectionListener implements ListSelectionListener
	{
		public void valueChanged(ListSelectionEvent event)
		{
			// Skips the intermediate events of a drag-selection, so the table is rebuilt only
			// once, when the selection settles.
			if (!event.getValueIsAdjusting())
			{
				try
				{
					JList jList = (JList)event.getSource();
					Object[] selValues = jList.getSelectedValues();
					int numItems = selValues.length;
					com.ralnoro.metadata.remote.Tree[] trees = new com.ralnoro.metadata.remote.Tree[numItems];

					for (int i = 0; i < numItems; i++)
					{
						// The cast assumes the list holds only metadata Tree objects, the same
						// ones moveDataToView adds.
						trees[i] = (com.ralnoro.metadata.remote.Tree)selValues[i];
					}

					_tableModel.addGroups(trees);
				}
				catch (MdException e)
				{
					MessageUtil.displayMetadataExceptionMessage(e, "Reading"); //$NON-NLS-1$
				}
				catch (RemoteException e)
				{
					MessageUtil.displayRemoteExceptionMessage(e);
				}
			}
		}
	}

	/**
	 * Table model with two visible columns (service, group) and three hidden ones that hold the
	 * description and the icons used by the visible columns.
	 */
	private static final class ServicesTableModel extends WsAbstractTableModel
	{
		private static final long serialVersionUID = 7756330304872599862L;

		/*
		 * Column index to represent information visible to the user
		 */
		private static final int COLUMN_INDEX_SERVICE = 0;

		private static final int COLUMN_INDEX_GROUP = 1;

		/*
		 * Column indexes to represent hidden columns of information
		 */
		public static final int COLUMN_INDEX_DESCRIPTION = 2;

		public static final int COLUMN_INDEX_GROUP_ICON = 3;

		public static final int COLUMN_INDEX_SERVICE_ICON = 4;

		private static final int SERVICE_COLUMN_WIDTH = 150;

		private static final int GROUP_COLUMN_WIDTH = 300;

		/*
		 * Number of columns visible
		 */
		private static final int VISIBLE_COLUMNS = 2;

		/*
		 * Number of hidden columns of information
		 */
		private static final int HIDDEN_COLUMNS = 3;

		/**
		 * Class Constructor
		 */
		public ServicesTableModel()
		{
			// Instantiate array for columns (size includes hidden columns which
			// are only hidden in the table, data-wise this is a full table).
			m_aColumns = new WsAbstractTableColumn[getColumnCount()
					+ getHiddenColumnCount()];

			int columnIndex = COLUMN_INDEX_SERVICE;
			WsStringTableColumn tableColumn = new WsStringTableColumn(columnIndex, RB.getStringResource("GroupsTableModel.serviceColumn.txt"), SERVICE_COLUMN_WIDTH); //$NON-NLS-1$
			tableColumn.setEditable(false);
			tableColumn.setIconColumn(COLUMN_INDEX_SERVICE_ICON);
			m_aColumns[columnIndex] = tableColumn;

			columnIndex = COLUMN_INDEX_GROUP;
			tableColumn = new WsStringTableColumn(columnIndex, RB.getStringResource("GroupsTableModel.groupColumn.txt"), GROUP_COLUMN_WIDTH); //$NON-NLS-1$
			tableColumn.setEditable(false);
			tableColumn.setIconColumn(COLUMN_INDEX_GROUP_ICON);
			m_aColumns[columnIndex] = tableColumn;

			columnIndex = COLUMN_INDEX_DESCRIPTION;
			tableColumn = new WsStringTableColumn(columnIndex);
			tableColumn.setEditable(false);
			m_aColumns[columnIndex] = tableColumn;

			columnIndex = COLUMN_INDEX_GROUP_ICON;
			m_aColumns[columnIndex] = new WsIconTableColumn(columnIndex);

			columnIndex = COLUMN_INDEX_SERVICE_ICON;
			m_aColumns[columnIndex] = new WsIconTableColumn(columnIndex);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ralnoro.workspace.WsAbstractTableModel#getColumnCount()
		 */
		public int getColumnCount()
		{
			return VISIBLE_COLUMNS;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ralnoro.workspace.WsAbstractTableModel#getHiddenColumnCount()
		 */
		public int getHiddenColumnCount()
		{
			return HIDDEN_COLUMNS;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ralnoro.workspace.WsTableModel#getToolTipAt(int, int)
		 */
		public String getToolTipAt(int row, int column)
		{
			// The tooltip for every cell in a row is the member's description, whichever column
			// the pointer is over.
			return (String)getValueAt(row, COLUMN_INDEX_DESCRIPTION);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ralnoro.workspace.WATab#populateStore()
		 */
		public void populateStore() throws MdException
		{
			if (!isStorePopulated())
			{
				/*
				 * Indicate that this method has been called so that the view
				 * won't continually check.
				 */
				setStorePopulated(true);
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ralnoro.workspace.WATab#moveDataToModel()
		 */
		public void moveDataToModel() throws MdException
		{
			// do nothing
		}

		/**
		 * Replaces the table content with one row per member of each of the
		 * given groups.
		 */
		private final void addGroups(com.ralnoro.metadata.remote.Tree[] trees) throws MdException, RemoteException
		{
			// The table is fully replaced, not merged. A member that belongs to two selected
			// groups appears once for each group.
			clear();

			int numItems = trees.length;
			String groupName = null;
			com.ralnoro.metadata.remote.Tree tree = null;
			Iterator iter = null;

			for (int i = 0; i < numItems; i++)
			{
				tree = trees[i];
				groupName = tree.getName();
				iter = tree.getMembers().iterator();

				while (iter.hasNext())
				{
					m_lData.add(createRow(groupName, (CMetadata)iter.next()));
				}
			}

			int rowCount = m_lData.size();
			// fireTableRowsInserted needs a non-empty range; with no rows it is skipped, for
			// example when no groups are selected.
			if (rowCount > 0)
			{
				fireTableRowsInserted(0, rowCount - 1);
			}
		}

		private final List createRow(String groupName, CMetadata member) throws MdException
		{
			// The initial capacity of 3 is only a sizing hint; the list grows to 5 entries. The
			// add(index, …) calls work only because they run in ascending index order 0 through 4.
			List row = new ArrayList(3);

			try
			{
				row.add(COLUMN_INDEX_SERVICE, member.getName());
				row.add(COLUMN_INDEX_GROUP, groupName);
				row.add(COLUMN_INDEX_DESCRIPTION, member.getDesc());
				row.add(COLUMN_INDEX_GROUP_ICON, ICON_TREE);
				row.add(COLUMN_INDEX_SERVICE_ICON, ICON_SERVICE);
			}
			catch (RemoteException e)
			{
				throw new MdException(e);
			}

			return row;
		}

		public void moveDataToStore() throws MdException
		{
			// do nothing
		}
	}
}
