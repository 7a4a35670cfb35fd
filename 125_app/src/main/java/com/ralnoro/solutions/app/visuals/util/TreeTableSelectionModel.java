package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.solutions.app.visuals.JTreeTable;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JTree;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A selection model for JTreeTable. Sets up row selection forcing the
 * ListSelectionModel and TreeSelectionModel to be synched.
 * <p>
 * This implementation uses JTree and DefaultTreeSelectionModel to handle
 * selections.
 */
public class TreeTableSelectionModel extends DefaultTreeSelectionModel {

    private JTreeTable _treeTable;

    private SelectionListener _selectionListener;

    private SelectionModelChangeListener _selectionModelChangeListener;

    private TreeChangeListener _treeChangeListener;

    /**
     * TreeTableSelectionModel constructor
     */
    public TreeTableSelectionModel() {
        super();

        // The default constructor passes the list selection model the superclass creates, so the
        // table and tree share it.
        initOnCreate(listSelectionModel);
    }

    /**
     * TreeTableSelectionModel constructor
     */
    public TreeTableSelectionModel(DefaultListSelectionModel listSelModel) {
        super();

        initOnCreate(listSelModel);
    }

    /**
     * Does model setup stuff.
     */
    private void initOnCreate(DefaultListSelectionModel listSelModel) {
        // The field is set directly because the tree table is not attached yet and the overridden
        // setSelectionMode would dereference it.
        selectionMode = TreeSelectionModel.SINGLE_TREE_SELECTION;

        _selectionListener = new SelectionListener();
        _selectionModelChangeListener = new SelectionModelChangeListener();
        _treeChangeListener = new TreeChangeListener();

        // Starting the anchor at 0 gives valueChanged a row to select before any user interaction
        // sets one.
        listSelModel.setAnchorSelectionIndex(0);
        listSelModel.addListSelectionListener(_selectionListener);
        // The listener is attached before this assignment, so later changes to the shared model
        // always reach valueChanged.
        listSelectionModel = listSelModel;
    }

    /**
     * Returns the tree table this selection model is used with.
     * 
     * @return The tree table this selection model is used with.
     */
    public final JTreeTable getTreeTable() {
        return _treeTable;
    }

    /**
     * Attaches this selection model to the given tree table.
     * 
     * @param newValue The new value of TreeTable
     */
    public void setTreeTable(final JTreeTable newValue) {
        setTreeTable(newValue, true);
    }

    /**
     * Detaches this selection model from the current tree table and attaches
     * it to the given one.
     * 
     * @param newValue The new value of TreeTable
     * @param compareToCurrentValue if <code>true</code>, nothing is done when
     *            the new value is the current tree table
     */
    void setTreeTable(final JTreeTable newValue,
                      final boolean compareToCurrentValue) {
        // Renderer changes pass false so the same tree table is detached and reattached, picking
        // up the new tree.
        if (compareToCurrentValue && _treeTable == newValue) {
            return;
        }

        if (newValue == null) {
            throw new IllegalArgumentException("JTreeTable must be non-null.");
        }

        if (_treeTable != null) {
            // Listeners are removed before the old table and tree get new selection models, or the
            // change listener would throw on those resets.
            _treeTable.removePropertyChangeListener("treeRenderer",
                                                    _treeChangeListener);
            _treeTable.removePropertyChangeListener("selectionModel",
                                                    _selectionModelChangeListener);

            // The old table receives a fresh model so it no longer shares listSelectionModel with
            // this instance.
            _treeTable.setSelectionModel(new DefaultListSelectionModel());

            // The tree can be null, so it is only unhooked when present.
            if (_treeTable.getTree() != null) {
                _treeTable.getTree().removePropertyChangeListener(JTree.SELECTION_MODEL_PROPERTY,
                                                                  _selectionModelChangeListener);

                _treeTable.getTree().setSelectionModel(null);
            }
        }

        _treeTable = newValue;

        initialize();
    }

    /**
     * Initializes listener
     */
    public void initialize() {
        // Precondition: a tree table must be attached; called before setTreeTable this fails with
        // a NullPointerException.
        final JTreeTable treeTable = getTreeTable();

        treeTable.addPropertyChangeListener("treeRenderer",
                                            _treeChangeListener);

        // The table's model is set before the "selectionModel" listener is added, because that
        // listener rejects any model other than listSelectionModel.
        treeTable.setSelectionModel(listSelectionModel);
        treeTable.addPropertyChangeListener("selectionModel",
                                            _selectionModelChangeListener);

        if (treeTable.getTree() != null) {
            // Likewise the tree is given this model before its listener is registered.
            treeTable.getTree().setSelectionModel(this);
            treeTable.getTree().addPropertyChangeListener(JTree.SELECTION_MODEL_PROPERTY,
                                                          _selectionModelChangeListener);
        }

        // Re-applying the current mode pushes the matching list selection mode onto the newly
        // attached table.
        setSelectionMode(getSelectionMode());
    }

    /**
     * Overridden to stop multiple update calls to the listSelectionModel
     */
    @Override
    public void resetRowSelection() {
        // Only the outermost caller toggles the adjusting flag, so a nested call does not end an
        // outer batch early.
        final boolean valueAdjusting = listSelectionModel.getValueIsAdjusting();

        try {
            if (!valueAdjusting) {
                listSelectionModel.setValueIsAdjusting(true);
            }

            // Row updates made here fire while adjusting, which SelectionListener ignores;
            // clearing the flag afterwards sends one final event.
            super.resetRowSelection();
        } finally {
            if (!valueAdjusting) {
                listSelectionModel.setValueIsAdjusting(false);
            }
        }
    }

    /**
     * setSelectionMode updates the selectionModel of the associated table as
     * well as the superclass.
     * 
     * @param newValue one of the following entries:
     *            <ul>
     *            <li>TreeSelectionModel.SINGLE_TREE_SELECTION</li>
     *            <li>TreeSelectionModel.CONTIGUOUS_TREE_SELECTION</li>
     *            <li>TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION</li>
     *            </ul>
     *            Any other value is treated as SINGLE_TREE_SELECTION.
     */
    @Override
    public void setSelectionMode(final int newValue) {
        // The tree constants are 1, 2 and 4 and the list constants are 0, 1 and 2, so each case
        // subtracts to map: 2-1=1, 4-2=2, 1-1=0.
        switch (newValue) {
            case TreeSelectionModel.CONTIGUOUS_TREE_SELECTION: {
                super.setSelectionMode(newValue);
                // set JTable selection mode to
                // ListSelectionModel.SINGLE_INTERVAL_SELECTION
                getTreeTable().getSelectionModel()
                              .setSelectionMode(TreeSelectionModel.CONTIGUOUS_TREE_SELECTION - 1);
            }
                break;

            case TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION: {
                super.setSelectionMode(newValue);
                // set JTable selection mode to
                // ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
                getTreeTable().getSelectionModel()
                              .setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION - 2);
            }
                break;

            case TreeSelectionModel.SINGLE_TREE_SELECTION:
            default: {
                super.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
                getTreeTable().getSelectionModel()
                              .setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION - 1);
            }
                break;
        }
    }

    /**
     * Listener implementation to sync the JTable's selection model with
     * JTree's.
     */
    class SelectionListener implements ListSelectionListener {
        /**
         * @param e The event to handle
         * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
         */
        @Override
        public void valueChanged(final ListSelectionEvent e) {
            if (e.getValueIsAdjusting()) {
                return;
            }

            // The anchor is the row the user last clicked or keyed, used as the row to select in
            // the tree.
            final int index = listSelectionModel.getAnchorSelectionIndex();

            TreePath treePath = getSelectionPath();
            if (treePath != null) {
                final int[] selRows = rowMapper.getRowsForPaths(new TreePath[] { treePath });

                // A negative row means the selected path is not visible, and then the tree
                // selection is kept.
                if (selRows[0] >= 0
                    && listSelectionModel.isSelectedIndex(selRows[0]) == false) {
                    // The table no longer selects the tree's selected row,
                    // so select the path at the table's anchor row
                    treePath = getTreeTable().getTree()
                                             .getPathForRow(index);
                    setSelectionPath(treePath);
                }
            } else {
                // With no tree selection, the anchor row is selected; an anchor beyond the visible
                // rows gives a null path and clears the selection.
                treePath = getTreeTable().getTree()
                                         .getPathForRow(index);
                setSelectionPath(treePath);
            }
        }

    }// end class SelectionListener

    /**
     * Handles property changes to the selection model
     */
    class SelectionModelChangeListener implements PropertyChangeListener {
        /**
         * @param event The property event to handle
         * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
         */
        @Override
        public void propertyChange(final PropertyChangeEvent event) {
            // Events can arrive before any tree table is attached, and then there is nothing to
            // check.
            if (getTreeTable() == null) {
                return;
            }

            if (event.getPropertyName()
                     .equals("selectionModel")) {
                final Object source = event.getSource();

                // Any model other than the shared ones, set from outside, breaks the sync, so it
                // is rejected at once.
                if (source == getTreeTable()) {
                    if (event.getNewValue() != listSelectionModel) {
                        throw new IllegalStateException("The selection model for JTreeTable's JTable can not be set directly.  JTreeTable.setTreeTableSelectionModel() should be used instead.");
                    }
                } else if (source == getTreeTable().getTree()) {
                    if (event.getNewValue() != TreeTableSelectionModel.this) {
                        throw new IllegalStateException("The selection model for JTreeTable's JTree can not be set directly.  JTreeTable.setTreeTableSelectionModel() should be used instead.");
                    }
                }
            }
        }
    }

    /**
     * Handles tree renderer changes
     */
    class TreeChangeListener implements PropertyChangeListener {

        /**
         * @param event The property event to handle
         * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
         */
        @Override
        public void propertyChange(final PropertyChangeEvent event) {
            if (getTreeTable() == null) {
                return;
            }

            if (event.getPropertyName()
                     .equals("treeRenderer")) {
                if (event.getSource() == getTreeTable()) {
                    // A new renderer may bring a new tree, so everything is reattached without the
                    // equality shortcut.
                    setTreeTable(getTreeTable(), false);
                }
            }
        }
    }

}
