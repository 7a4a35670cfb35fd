package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.visuals.util.ActionProviderMouseHandler;
import com.ralnoro.solutions.app.visuals.util.ColumnInfo;
import com.ralnoro.solutions.app.visuals.util.ColumnInfoOwnerInterface;
import com.ralnoro.solutions.app.visuals.util.ColumnInfoUtil;
import com.ralnoro.solutions.app.visuals.util.DefaultTreeCellRenderer;
import com.ralnoro.solutions.app.visuals.util.JTreeTableItemSelectable;
import com.ralnoro.solutions.app.visuals.util.SimpleBevelBorder;
import com.ralnoro.swing.visuals.util.IconMap;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.Dimension;
import java.awt.ItemSelectable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.BevelBorder;
import javax.swing.event.TableModelEvent;

/**
 * A Visual Workspace containing a custom JTreeTable with hierarchical data and
 * metadata columns to qualify the data. <br>
 * The TableModel should also support having a tree as the owner of one column.
 * 
 */
public class JTreeTablePane implements WorkspaceComponent, ColumnInfoOwnerInterface {
	/**
	 * Icons handed to the tree cell renderer and to any action provider mouse handler; set once in
	 * the constructor and never replaced.
	 */
	private IconMap _iconMap;
	private JComponent _wsComp;
	private ItemSelectable _itemSelectable;

	private ActionProvider _actionProvider;
	private ActionProviderMouseHandler _actionProviderMouseHandler;

	private JScrollPane _scrollPane;
	private JTreeTable _treeTable;
	private TreeTableModel _treeTableModel;
	private TransformInterface _treeTransform;

	/**
	 * Shared scratch map for components placed in the tree table; the same instance is returned
	 * every time and never cleared here.
	 */
	private Map _userInformation = new HashMap();

	/**
	 * Creates a tree-table pane.
	 * 
	 * @param iconMap
	 *            the map of icons to use for various tables and columns
	 * @param treeTransform
	 *            the transform used by the tree cell renderer
	 */
	public JTreeTablePane(IconMap iconMap, TransformInterface treeTransform) {
		// given our IconMap, create the table and add to this component
		_iconMap = iconMap;
		_treeTransform = treeTransform;
		// The table must exist before the item selectable is built, because RefreshItemSelectable
		// wraps _treeTable.
		createWorkspace();
		setItemSelectable(new RefreshItemSelectable(_treeTable));
	}

	protected void createWorkspace() {
		// Builds the table and its scroll pane and registers the scroll pane as the workspace
		// component; _iconMap and _treeTransform must already be set.
		_treeTable = new JTreeTable();
		_treeTable.setShowGrid(false);
		_treeTable.setIntercellSpacing(new Dimension(0, 0));
		JTree tree = _treeTable.getTree();
		tree.setRootVisible(true);
		tree.setCellRenderer(new DefaultTreeCellRenderer(_iconMap, _treeTransform));
		// A toggle click count of zero means clicking never expands or collapses a node; only the
		// expand handle or keys do.
		tree.setToggleClickCount(0);

		_scrollPane = new JScrollPane(_treeTable);
		// Matching the viewport to the table background keeps the area below the last row from
		// showing a different colour.
		_scrollPane.getViewport().setBackground(_treeTable.getBackground());
		_scrollPane.setBorder(new SimpleBevelBorder(BevelBorder.LOWERED));

		setComponent(_scrollPane);
	}

	/**
	 * Returns the icon map for this workspace component.
	 */
	public final IconMap getIconMap() {
		return _iconMap;
	}

	/**
	 * Returns a map which components placing into the JTreeTable can use to store
	 * information.
	 * 
	 * @return a map with user information
	 */
	public Map getUserInfo() {
		return _userInformation;
	}

	/**
	 * Returns the JTreeTable contained in this workspace.
	 * 
	 * @return the JTreeTable
	 */
	public JTreeTable getTreeTable() {
		return _treeTable;
	}

	/**
	 * Returns the the TreeTableModel that is set to the tree table.
	 */
	public TreeTableModel getTreeTableModel() {
		// Reads the model back from the table, so it reflects whatever was last passed to
		// setModel.
		return getTreeTable().getTreeTableModel();
	}

	/**
	 * Sets the TreeTableModel for the underlying JTreeTable.
	 * 
	 * @param treeTableModel
	 *            the new tree table model
	 */
	public void setTreeTableModel(TreeTableModel treeTableModel) {
		setTreeTableModel(treeTableModel, true);
	}

	/**
	 * Sets the TreeTableModel for the underlying JTreeTable.<br>
	 * <br>
	 * Toggling of the visible columns is only enabled if
	 * enableVisibleColumnToggling is true and the treeTableModel implements the
	 * {@link ColumnInfoOwnerInterface}.
	 * 
	 * @param treeTableModel
	 *            the new tree table model
	 * @param enableVisibleColumnToggling
	 *            whether the user may toggle the visible columns
	 */
	public void setTreeTableModel(TreeTableModel treeTableModel, boolean enableVisibleColumnToggling) {
		// The model is always installed; column toggling is added only when both the flag and the
		// model type allow it.
		getTreeTable().setModel(treeTableModel);
		if (enableVisibleColumnToggling) {
			if (treeTableModel instanceof ColumnInfoOwnerInterface) {
				ColumnInfoUtil.enableVisibleColumnToggling(getTreeTable(), this);
			}
		}
	}

	/**
	 * Refreshes the contents of the tree table.
	 */
	public void refresh() {
		refreshItemSelectable();
	}

	/**
	 * Called when the column information changes due to being toggled by the user,
	 * or changing which table is being edited.
	 * 
	 * @param columnInfo
	 *            the column information that changed
	 */
	public void columnInfoChanged(ColumnInfo columnInfo) {
		TreeTableModel model = getTreeTableModel();
		if (model instanceof ColumnInfoOwnerInterface) {
			((ColumnInfoOwnerInterface) model).columnInfoChanged(columnInfo);
		}
		// A HEADER_ROW event makes the table rebuild its columns from the model, so toggled
		// columns appear or disappear.
		getTreeTable().tableChanged(new TableModelEvent(getTreeTable().getModel(), TableModelEvent.HEADER_ROW));
	}

	/**
	 * Returns the column information from the model used to display information in
	 * the table. If the model does not implement ColumnInfoOwnerInterface, null is
	 * returned.
	 * 
	 * @return the column information of the model, or null if the model does not
	 *         implement ColumnInfoOwnerInterface
	 */
	public List getColumnInfo() {
		// Returns null, not an empty list, when the model keeps no column information; callers
		// must check.
		TreeTableModel model = getTreeTableModel();
		if (model instanceof ColumnInfoOwnerInterface) {
			return ((ColumnInfoOwnerInterface) model).getColumnInfo();
		}
		return null;
	}

	public JComponent getComponent() {
		return _wsComp;
	}

	protected void setComponent(JComponent comp) {
		_wsComp = comp;
	}

	public ActionProvider getActionProvider() {
		return _actionProvider;
	}

	public void setActionProvider(ActionProvider actionProvider) {
		_actionProvider = actionProvider;
		// A null provider leaves no handler, which removes any earlier listeners without adding
		// new ones.
		ActionProviderMouseHandler handler = (actionProvider != null) ? new ActionProviderMouseHandler(actionProvider)
				: null;
		if (handler != null) {
			handler.setIconMap(_iconMap);
		}
		setActionProviderMouseHandler(handler);
	}

	private void setActionProviderMouseHandler(ActionProviderMouseHandler handler) {
		// The old handler is removed from both the table and the scroll pane before the new one is
		// added, so a handler is never registered twice.
		if (_actionProviderMouseHandler != null) {
			_treeTable.removeMouseListener(_actionProviderMouseHandler);
			_scrollPane.removeMouseListener(_actionProviderMouseHandler);
		}

		_actionProviderMouseHandler = handler;

		if (_actionProviderMouseHandler != null) {
			_treeTable.addMouseListener(_actionProviderMouseHandler);
			// The scroll pane also listens so clicks in the empty area below the rows reach the
			// handler.
			_scrollPane.addMouseListener(_actionProviderMouseHandler);
		}
	}

	public ItemSelectable getItemSelectable() {
		return _itemSelectable;
	}

	protected void setItemSelectable(ItemSelectable itemSel) {
		_itemSelectable = itemSel;
	}

	public void refreshItemSelectable() {
		// Does nothing if a subclass installed an item selectable of another type.
		if (getItemSelectable() instanceof RefreshItemSelectable) {
			((RefreshItemSelectable) getItemSelectable()).refresh();
		}
	}

	/**
	 * Specialized ItemSelectable that can be refreshed without actual changes to
	 * selection in the tree.
	 */
	class RefreshItemSelectable extends JTreeTableItemSelectable {
		public RefreshItemSelectable(JTreeTable jTreeTable) {
			super(jTreeTable);
		}

		public void refresh() {
			// Fires a selection event for the current selection so listeners reload without the
			// selection itself changing.
			fireItemsSelected();
		}
	}
}
