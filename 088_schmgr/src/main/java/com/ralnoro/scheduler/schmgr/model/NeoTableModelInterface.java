/*
 * Contract for the table models of the scheduler's filterable tables. Beyond Swing's TableModel it
 * exposes row objects, column visibility, actions for selected rows, filter refresh and a settings
 * prefix, and it receives plugin change events as a PluginChangeListener.
 */
package com.ralnoro.scheduler.schmgr.model;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.plugins.PluginChangeListener;
import com.ralnoro.scheduler.api.oma.FilterSelector;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsAbstractTableModel;

import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

public interface NeoTableModelInterface extends TableModel, PluginChangeListener {
	public List getToolBarActions(int[] selectionRows);
	public List getContextMenuActions(int[] selectionRows);
	public ElementInterface[] getSelectedObjects( ListSelectionModel selectionModel );
	public NodeInterface getNode();
	public Object getObjectAt(int index);
	public void refreshRowData(int row);
	public boolean isHidden(int index);
	public WsAbstractTableColumn getColumn(int columnIndex);
	public WsAbstractTableModel getModel();

	/**
	 * Rebuilds the rows using the given filter.
	 */
	public void refresh(FilterSelector filter);
	public String getSettingPrefix();
	
	public List getFilters();
}
