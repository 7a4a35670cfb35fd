/*
 * Shows a plugin node's services as a table that fills itself from a GroupTableModel. The
 * constructor rejects a null node or model. The Swing panel is built lazily on the first
 * getComponent call and reused afterwards. Plugin change events are passed straight to the table
 * model, which drives any table refresh. The tool bar and context menu action lists start empty
 * and are created on first request.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.AbstractCustomView;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.plugins.PluginChangeEvent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public final class ServiceTableView
        extends AbstractCustomView {
    private List _toolBarActionsList;
    private List _contextMenuActionsList;
    private Component _component;
    private final NodeInterface _node;
    /**
     * Shared by the JTable and pluginChange, so changes reported through pluginChange reach the
     * table through this model.
     */
    private final GroupTableModel _serviceTableModel;
    private JTable _jTable;

    /**
     * Each null argument throws InitializationException with its own localized message; the node
     * is checked first.
     */
    public ServiceTableView(final NodeInterface node,
                            final GroupTableModel serviceTableModel) throws
            InitializationException {
        super();
        if ( node == null ){
            throw new InitializationException(RB.getStringResource(
            "ServiceTableView.nodeRequired.ex.txt"));
        }
        _node = node;

        if ( serviceTableModel == null ){
            throw new InitializationException(RB.getStringResource(
            "ServiceTableView.serviceTableModelRequired.ex.txt"));
        }
        _serviceTableModel = serviceTableModel;
    }

    /**
     * Nothing in the view is touched here; the model alone reacts to the event.
     */
    public void pluginChange(final PluginChangeEvent pluginChangeEvent) {
         _serviceTableModel.pluginChange(pluginChangeEvent);
    }


    /**
     * Get the <code>Component</code> encapsulated by this view.
     *
     * @return a <code>Component</code> value
     */
    public Component getComponent() {
        // Cached after the first call, so every later call returns the same panel and table
        // instead of building a new one.
        if (_component == null) {
            final JPanel panel = new JPanel(new BorderLayout());
            _jTable = new JTable(_serviceTableModel);
            _jTable.setAutoCreateColumnsFromModel(true);
            _jTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            final JScrollPane scrollPane = new JScrollPane(_jTable);
            // In the NORTH region the scroll pane keeps its preferred height rather than filling
            // the panel.
            panel.add(scrollPane, BorderLayout.NORTH);
            _component = panel;
        }
        return _component;
    }

    /**
     * Get the underlying object target for this view.
     *
     * @return a <code>NodeInterface</code> value
     */
    public NodeInterface getNode() {
        return _node;
    }

    public List getContextMenuActions() {
        // Created lazily and returned as the live list, so entries a caller adds stay in the view;
        // it starts empty.
        if (_contextMenuActionsList == null) {
            _contextMenuActionsList = new ArrayList(5);
        }
        return _contextMenuActionsList;
    }

    public List getToolBarActions() {
        if (_toolBarActionsList == null) {
            _toolBarActionsList = new ArrayList(5);
        }
        return _toolBarActionsList;
    }

}
