/*
 * A custom console view that shows a table driven by a NeoTableModelInterface, with a filter
 * selector above it when a filter was supplied. getComponent builds the component lazily. With a
 * filter it caches a scroll pane wrapping the filter panel over the table; without one it returns
 * the bare table. Choosing a filter, through setFilter or the panel's listener, calls refresh on
 * the model. pluginChange routes tree events to this model and to the parent node's table model.
 * Toolbar, context-menu and updateModel calls use the table, so getComponent must run before them.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.console.plugins.CustomViewInterface;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.plugins.PluginChangeEvent;
import com.ralnoro.scheduler.api.oma.FilterSelector;
import com.ralnoro.scheduler.schmgr.model.NeoTableModelInterface;
import com.ralnoro.scheduler.schmgr.visuals.FilterSelectorPanel;
import com.ralnoro.scheduler.schmgr.visuals.FilterTablePane;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JScrollPane;

public class FilterTableView implements CustomViewInterface
{
  private NodeInterface m_node;
  private NeoTableModelInterface m_model;
  private FilterSelector m_filter;
  /**
   * Created only in the filtered branch of getComponent; stays null for a view built without a
   * filter.
   */
  private FilterSelectorPanel m_filterPanel;
  private FilterTablePane m_customTable;
  private JScrollPane m_view;
  private final Frame m_frame = ScheduleManager.getMainFrame();

  /**
   * ctor
   * 
   * @param node
   * @param model
   * @param filter
   */
  public FilterTableView(NodeInterface node, NeoTableModelInterface model, FilterSelector filter)
  {
    m_node = node;
    m_model = model;
    m_filter = filter;
  }

  /**
   * A null filter is ignored and returns false. Otherwise the filter panel must already exist,
   * which needs an earlier getComponent call with a non-null filter.
   */
  public boolean setFilter(FilterSelector filter)
  {
    if (filter != null)
    {
      m_filter = filter;
      // The panel's selection is updated before the model refreshes, so what is shown matches the
      // data that is loaded.
      m_filterPanel.setSelectedFilter(m_filter);
      m_model.refresh(m_filter);
      return true;
    }
    return false;
  }

  /**
   * @see com.ralnoro.console.plugins.CustomViewInterface#saveSettingsAndCleanUp()
   */
  public void saveSettingsAndCleanUp()
  {
    m_node = null;
    m_model = null;
    m_filter = null;
    m_filterPanel = null;
    m_customTable = null;
    m_view = null;
  }

  /**
   * @see com.ralnoro.console.plugins.CustomViewInterface#getToolBarActions()
   */
  public List getToolBarActions()
  {
    // Null until getComponent has built the table.
    return m_customTable.getToolBarActions();
  }

  /**
   * @see com.ralnoro.console.plugins.CustomViewInterface#getContextMenuActions()
   */
  public List getContextMenuActions()
  {
    return m_customTable.getContextMenuActions();
  }

  /**
   * @see com.ralnoro.console.plugins.CustomViewInterface#getNode()
   */
  public NodeInterface getNode()
  {
    return m_node;
  }

  /**
   * @see com.ralnoro.console.plugins.CustomViewInterface#getComponent()
   */
  public Component getComponent()
  {
    // The filter decides the layout. Once built, the filtered scroll pane is cached and returned
    // on later calls.
    if (m_filter != null)
    {
      if (m_view == null)
      {
        // A table built by an earlier unfiltered call is reused here, keeping its fixed setting
        // prefix rather than the model's.
        if (m_customTable == null)
          m_customTable = new FilterTablePane(m_model, m_model.getSettingPrefix());
        m_customTable.setRowHeaderVisible(false);

        m_filterPanel = new FilterSelectorPanel(m_model.getFilters(), m_filter, m_model, m_node);
        // The listener reads the panel's current selection and refreshes the model. It does not
        // update m_filter.
        m_filterPanel.addActionListenerToNow(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            FilterSelector filter = m_filterPanel.getSelectedFilter();
            m_model.refresh(filter);
            m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
          }
        });

        StandardPanel panel = new StandardPanel();
        panel.setLayout(new GridBagLayout());
        // Both rows stretch horizontally, but the table's weighty of 100 against the filter row's
        // 1 gives the table 100/101 of any extra height.
        GridBagConstraints gbc_filter = new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 0,
            0, 0), 0, 0);
        GridBagConstraints gbc_table = new GridBagConstraints(0, 1, 1, 1, 1.0, 100.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 0, 0, 0),
            0, 0);
        panel.add(m_filterPanel, gbc_filter);
        panel.add(m_customTable, gbc_table);
        m_view = new JScrollPane(panel);
      }
      return m_view;
    }
    else
    {
      if (m_customTable == null)
        m_customTable = new FilterTablePane(m_model, "SCHMGR_TABLEVIEW");
      m_customTable.setRowHeaderVisible(false);
      return m_customTable;
    }
  }

  public FilterTablePane getFilterTablePane()
  {
    return m_customTable;
  }

  /**
   * @see com.ralnoro.console.plugins.CustomViewInterface#updateModel(int)
   */
  public void updateModel(int rows)
  {
    // Forwards the row count straight to the table, so the table must already exist.
    m_customTable.refresh(rows);
  }

  /**
   * @see com.ralnoro.console.plugins.CustomViewInterface#pluginChange(com.ralnoro.console.plugins.PluginChangeEvent)
   */
  public void pluginChange(PluginChangeEvent evt)
  {
    List childList = evt.getPairList();
    // Only the first pair is read, so the event's pair list must hold at least one entry.
    IntObjPair ioPair = (IntObjPair) childList.get(0);
    Object obj = ioPair.getChild();
    NodeInterface parent = evt.getParentNode();
    int eventType = evt.getEventType();

    // Also pass the change to the parent node's table view.
    if (eventType == 0)
    {
      CustomViewInterface view = parent.getCustomView();
      if (view instanceof FilterTableView)
      {
        FilterTableView v = (FilterTableView) view;
        // This reads another instance's private model directly, which Java allows because it is
        // the same class. The parent's model is updated only when its view is a FilterTableView.
        v.m_model.pluginChange(evt);
      }
    }
    // Identity comparison: this model takes the event when this node is the changed child or is
    // the event's parent. The else-if passes it on at most once in this step.
    if (m_node == obj)
    {
      m_model.pluginChange(evt);

    }
    else if (m_node == parent)
    {
      m_model.pluginChange(evt);
    }

  }

}
