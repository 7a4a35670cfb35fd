/*
 * Shows a tree of data source nodes next to a list of distinct values read from the selected node,
 * with a description panel, a load-values button and an insert button around them. Tree and list
 * selection listeners update the description, the tooltips, the button states and the values list,
 * and then call the registered ActionListeners with a DataSourceTreeSelectorEvent. The event id is
 * 2003 for a tree selection, 2004 for a list selection, 2001 for a tree insert and 2002 for a list
 * insert. Distinct values are read on a background thread in chunks into two maps,
 * cachedValuesRead and cachedValuesReadStatus, keyed by node. A delayed modal progress dialog
 * offers cancel, and _loadDistinctValuesFinished hands the result back to the event thread, where
 * the list and load button are refreshed from those maps.
 */
package com.ralnoro.expressions.visuals;

import com.ralnoro.swing.visuals.FlatSplitPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A component that allows to display the contents of a DataSourceTreeModel and
 * select items from its leaf nodes and/or from the values of the selected leaf
 * node.
 * 
 */
public class DataSourceTreeSelector extends JPanel {

    /**
     * Prefix passed with every resource key looked up for labels and tooltips in this class.
     */
    public final static String RB_KEY = "DataSourceTreeSelector.";

    /**
     * Starts in column 3 of row 0 next to the split pane; setSourceDescriptionEnabled moves it
     * into row 1 beside the description.
     */
    protected JButton JButton_Insert_OnDataSources;

    /**
     * The split pane obtained from splitCategoriesAndFunctions.getSplitter(), holding the sources
     * panel on the left and the values panel on the right; its divider position is saved and
     * restored by relayoutValuesPanel.
     */
    protected JSplitPane JSplitPane_SourcesAndValues;

    protected JPanel JPanel_LabelAndSources;

    protected JLabel JLabel_Sources;

    protected JScrollPane JScrollPane_Sources;

    protected JTree JTree_Sources;

    /**
     * Wrapper whose visibility relayoutValuesPanel switches together with the values panel, so the
     * split area is shown only while the values list has entries.
     */
    protected FlatSplitPane splitCategoriesAndFunctions;

    protected JPanel JPanel_LabelAndValues;

    protected JLabel JLabel_Values;

    protected JScrollPane JScrollPane_Values;

    protected JList JList_Values;

    /**
     * Upper text receives a node tooltip or the insert text of a picked value; lower text receives
     * the node description.
     */
    protected DoublePartDescriptionPanel _descriptionPanel;

    /**
     * Applied once in init; afterwards the button itself is changed through setInsertButtonVisible
     * and this field is no longer updated.
     */
    protected boolean _insertButtonVisible = false;

    /**
     * Mirrors the button's enabled state as last set through setInsertButtonEnabled;
     * isInsertButtonEnabled returns this field.
     */
    protected boolean _insertButtonEnabled = false;

    protected String _insertButtonLabel = RB.getStringResource(RB_KEY, "InsertButton.Label.txt");

    protected Icon _insertButtonIcon = null;

    protected String _insertButtonToolTip = RB.getStringResource(RB_KEY, "InsertButton.ToolTip.Initial.txt");

    /**
     * When true, a double click inserts from the list and from any tree node, whatever the two
     * finer flags below are set to.
     */
    protected boolean doubleClickInsertEnabled = false;

    /**
     * Lets a list double click insert the value even when doubleClickInsertEnabled is false.
     */
    protected boolean doubleClickInsertListValueEnabled = true;

    /**
     * Lets a tree double click insert only when the model reports the clicked node as a leaf, if
     * doubleClickInsertEnabled is false.
     */
    protected boolean doubleClickInsertTreeLeafEnabled = true;

    protected String _dataElementsTreeLabel = RB.getStringResource(RB_KEY, "DataElementsTree.Label.txt");

    protected String _dataValuesLabel = RB.getStringResource(RB_KEY, "DataValuesList.Label.txt");

    /**
     * Put on the insert button by the list selection listener whenever a value is picked.
     */
    protected String _insertButtonToolTipWhenValuePicked = RB.getStringResource(RB_KEY,
            "InsertButton.ToolTip.ValuePicked.txt");

    /**
     * Put on the insert button by the tree selection listener, but only when the picked node has
     * an insert name; otherwise the tooltip is cleared.
     */
    protected String _insertButtonToolTipWhenSourcePicked = RB.getStringResource(RB_KEY,
            "InsertButton.ToolTip.DataSourcePicked.txt");

    protected JButton JButton_LoadValues;

    protected boolean _loadValuesButtonVisible = false;

    protected String _loadValuesButtonLabel = RB.getStringResource(RB_KEY, "LoadValuesButton.Label.txt");

    /**
     * Set by enableLoadValuesButton from one of the two MessageFormat patterns below; null until a
     * loadable selection is seen.
     */
    protected String _loadValuesButtonToolTip = null;

    /**
     * MessageFormat pattern whose argument {0} receives the selected node's getName().
     */
    protected String _loadValuesNodeToolTipMsg = RB.getStringResource(RB_KEY, "LoadValuesButton.FromNode.ToolTip.fmt.txt");

    /**
     * MessageFormat pattern whose argument {0} receives toString() of a selected List user object.
     */
    protected String _loadValuesListToolTipMsg = RB
            .getStringResource(RB_KEY, "LoadValuesButton.FromList.ToolTip.fmt.txt");

    /**
     * Node whose values the list currently shows; cleared on each tree selection change and set
     * when a load starts, and getTextFromListSelectedObject consults it before the tree selection.
     */
    protected DataSourceNodeInterface selectedDataSourceNode = null;

    protected String _progressLoadingTitle = RB.getStringResource(RB_KEY, "LoadingProgressTitle.txt");

    protected String _cancelLoadingLabel = RB.getStringResource(RB_KEY, "CancelLoadingButtonLabel.txt");

    /**
     * All components and listeners are built by init, so a new instance is complete but starts
     * hidden.
     */
    public DataSourceTreeSelector() {
        init();
    }

    /**
     * Builds the layout and then registers the renderer, the tree, list and mouse listeners and
     * the two button actions; the listeners read fields assigned earlier here, so the build steps
     * must come first.
     */
    private void init() {

        JPanel dataSourcesTab = this;

        // The panel is invisible after construction; the caller must make it visible.
        dataSourcesTab.setVisible(false);

        dataSourcesTab.setBorder(new EmptyBorder(new Insets(2, 2, 2, 4)));
        dataSourcesTab.setLayout(new GridBagLayout());
        dataSourcesTab.setName("JPanel_DataSourcesTab");
        dataSourcesTab.setOpaque(false);

        JLabel_Sources = Mnemonics.newMnemonicLabel(_dataElementsTreeLabel);

        JLabel_Sources.setOpaque(false);

        JTree_Sources = new JTree();

        {
            JTree_Sources.setCellRenderer(new DefaultTreeCellRenderer());
        }
        // Placeholder model with a single childless root; because the root is hidden, the tree
        // looks empty until setDataSourceTreeModel installs a real model.
        JTree_Sources.setModel(new DefaultTreeModel(new DefaultMutableTreeNode("JTree")));

        JTree_Sources.setName("JTree_Sources");
        JTree_Sources.setRootVisible(false);
        JTree_Sources.setShowsRootHandles(true);
        JTree_Sources.setBorder(null);
        // Stays disabled until setDataSourceTreeModel installs a model whose root has at least one
        // child.
        JTree_Sources.setEnabled(false);
        // Single selection makes getLastSelectedPathComponent the only selected node, which
        // getSourceTreeSelectedObject relies on.
        JTree_Sources.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        JTree_Sources.setAutoscrolls(true);

        JLabel_Sources.setLabelFor(JTree_Sources);

        JScrollPane_Sources = new JScrollPane(JTree_Sources);

        JScrollPane_Sources.setName("JScrollPane_Sources");

        JPanel_LabelAndSources = new JPanel();

        JPanel_LabelAndSources.setLayout(new GridBagLayout());
        JPanel_LabelAndSources.setName("JPanel_LabelAndSources");
        JPanel_LabelAndSources.setOpaque(false);
        // Row 0 holds the label with no weight; the scroll pane in row 1 takes all extra space
        // with weights 1.0, 1.0.
        JPanel_LabelAndSources.add(JLabel_Sources, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTH,
                GridBagConstraints.HORIZONTAL, new Insets(0, 5, 2, 0), 0, 0));
        JPanel_LabelAndSources.add(JScrollPane_Sources, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 5), 1, 1));

        JLabel_Values = Mnemonics.newMnemonicLabel(_dataValuesLabel);
        JLabel_Values.setOpaque(false);

        JList_Values = new JList();

        // A DefaultListModel to start with; later setListData calls replace it with a model built
        // from a Vector.
        JList_Values.setModel(new DefaultListModel());
        JList_Values.setName("JList_Values");
        JList_Values.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JList_Values.setBorder(null);
        JList_Values.setAutoscrolls(true);

        JLabel_Values.setLabelFor(JList_Values);

        JScrollPane_Values = new JScrollPane(JList_Values);
        JScrollPane_Values.setName("JScrollPane_Values");
        JScrollPane_Values.setAutoscrolls(true);

        JPanel_LabelAndValues = new JPanel();

        JPanel_LabelAndValues.setLayout(new GridBagLayout());
        JPanel_LabelAndValues.setName("JPanel_LabelAndValues");
        JPanel_LabelAndValues.setOpaque(false);
        JPanel_LabelAndValues.add(JLabel_Values, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTH,
                GridBagConstraints.HORIZONTAL, new Insets(0, 7, 2, 0), 0, 0));
        // The 7 pixel left inset keeps the values list off the 3 pixel split divider.
        JPanel_LabelAndValues.add(JScrollPane_Values, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 7, 0, 0), 1, 1));

        // Minimum sizes of 80 by 80 keep the split divider from squeezing either side below 80
        // pixels.
        JPanel_LabelAndSources.setMinimumSize(new Dimension(80, 80));
        JPanel_LabelAndSources.setPreferredSize(new Dimension(100, 90));
        JPanel_LabelAndValues.setMinimumSize(new Dimension(80, 80));
        JPanel_LabelAndValues.setPreferredSize(new Dimension(100, 90));

        // The horizontal split goes inside the FlatSplitPane; the inner JSplitPane it returns is
        // what gets configured and added to this panel.
        splitCategoriesAndFunctions = new FlatSplitPane(JSplitPane.HORIZONTAL_SPLIT);

        JSplitPane_SourcesAndValues = splitCategoriesAndFunctions.getSplitter();
        JSplitPane_SourcesAndValues.setContinuousLayout(true);
        JSplitPane_SourcesAndValues.setLeftComponent(JPanel_LabelAndSources);
        JSplitPane_SourcesAndValues.setRightComponent(JPanel_LabelAndValues);
        JSplitPane_SourcesAndValues.setDividerSize(3);
        JSplitPane_SourcesAndValues.setName("JSplitPane_SourcesAndValues");
        // A weight of 0.5 shares extra width equally between sources and values on resize.
        JSplitPane_SourcesAndValues.setResizeWeight(0.5);
        JSplitPane_SourcesAndValues.setOpaque(false);
        // Spans columns 0 to 2 of row 0; row 1 holds the description in column 0 and the load
        // button in column 1, and the insert button starts in column 3 of row 0.
        dataSourcesTab.add(JSplitPane_SourcesAndValues, new GridBagConstraints(0, 0, 3, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        _descriptionPanel = new DoublePartDescriptionPanel();
        _descriptionPanel.setName("SourceDescriptionTexts");
        // Only horizontal weight, so the description stretches in width while the split pane keeps
        // all extra height.
        dataSourcesTab.add(_descriptionPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));

        {
            // Hidden at first; enableLoadValuesButton and _loadDistinctValuesFinished decide its
            // visibility for each selection.
            JButton_LoadValues = Mnemonics.newNmemonicButton(_loadValuesButtonLabel);
            JButton_LoadValues.setName("JButton_LoadValues");
            JButton_LoadValues.setVisible(_loadValuesButtonVisible);
            dataSourcesTab.add(JButton_LoadValues, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                    GridBagConstraints.NONE, new Insets(4, 4, 2, 2), 0, 0));
        }

        // The icon is null here, so the button starts with the resource label only;
        // setInsertButtonIcon can add one later.
        JButton_Insert_OnDataSources = Mnemonics.newNmemonicButton(_insertButtonIcon, _insertButtonLabel);

        JButton_Insert_OnDataSources.setName("JButton_Insert_OnDataSources");
        JButton_Insert_OnDataSources.setToolTipText(_insertButtonToolTip);
        JButton_Insert_OnDataSources.setEnabled(_insertButtonEnabled);
        JButton_Insert_OnDataSources.setVisible(_insertButtonVisible);

        dataSourcesTab.add(JButton_Insert_OnDataSources, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(4, 4, 2, 2), 0, 0));

        JTree_Sources.setEnabled(false);
        JScrollPane_Sources.setEnabled(false);

        // The list model is empty at this point, so this hides the values panel and the split
        // wrapper, storing the divider location in savedSplitLoc first because the panel was
        // visible.
        relayoutValuesPanel();

        // Register callbacks

        ListCellRenderer cellRenderer = new DefaultListCellRenderer() {
            // Renderer that also gives each value cell a tooltip, which is the value's insert text
            // from getTextFromListSelectedObject.
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                    boolean cellHasFocus) {
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

                String hint = null;

                // An index of -1 means the value is not drawn as a list cell, so no hint is
                // computed; a blank hint becomes null so no empty tooltip is shown.
                if (value != null && index != -1) {
                    hint = getTextFromListSelectedObject(value);
                    if (hint != null && hint.trim().length() == 0) {
                        hint = null;
                    }
                }

                setToolTipText(hint);

                return this;
            }
        };

        JList_Values.setCellRenderer(cellRenderer);

        JTree_Sources.addTreeExpansionListener(new InnerTreeExpansionListener());
        JTree_Sources.addTreeWillExpandListener(new InnerTreeWillExpandListener());

        // Runs on every tree selection change: it resets the values list, recomputes the
        // description and button states, and then fires event id 2003 with the resolved selection.
        TreeSelectionListener treeSelectionListener = new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent event) {
                try {
                    Object source = event.getSource();

                    // Ignores events that did not come from this selector's own tree.
                    if (source != JTree_Sources)
                        return;

                    {

                        // A null path means the selection was cleared; there is nothing to scroll
                        // to then.
                        TreePath path = JTree_Sources.getSelectionPath();

                        if (path != null) {
                            JTree_Sources.scrollPathToVisible(path);
                        }
                    }

                    // The previous node's values and list selection are dropped first, so
                    // enableLoadValuesButton below starts from an empty list and only refills it
                    // from the cache for this selection.
                    selectedDataSourceNode = null;

                    JList_Values.clearSelection();

                    JList_Values.setListData(new Vector());

                    // Resolves the node's user object the way getSourceTreeSelectedObject does, so
                    // the branches below may see a DataSourceNodeInterface, a List or another
                    // object.
                    Object selection = getSourceTreeSelectedObject();

                    {
                        boolean enableInsert = false;
                        {
                            // Repainting of the description panel is held back while the texts and
                            // buttons change, and released just before
                            // setDataSourceDescriptionText refreshes it.
                            _descriptionPanel.setIgnoreRepaint(true);

                            // May show the load button and may also fill the list from the cache
                            // when this node's values were already read or partly read.
                            enableLoadValuesButton(selection);

                            String description = "";
                            String tooltip = "";

                            // With no selection, or with a List or other object, description and
                            // tooltip stay empty and the insert button stays disabled.
                            if (selection == null) {
                                description = "";
                            } else if (selection instanceof DataSourceNodeInterface) {
                                DataSourceNodeInterface sourceNode = (DataSourceNodeInterface) selection;

                                description = sourceNode.getDescription();
                                tooltip = sourceNode.getToolTip();

                                String insertName = sourceNode.getInsertName();

                                // Insert is offered only for a node with a non-null insert name;
                                // for example a grouping node whose getInsertName() returns null
                                // leaves the button disabled with no tooltip.
                                enableInsert = (insertName != null);
                            } else if (selection instanceof List) {
                                description = "";
                            }

                            setInsertButtonToolTip(enableInsert ? _insertButtonToolTipWhenSourcePicked : null);
                            setInsertButtonEnabled(enableInsert);

                            // Runs after enableLoadValuesButton so the values panel is shown
                            // exactly when the cache supplied entries.
                            relayoutValuesPanel();

                            _descriptionPanel.setIgnoreRepaint(false);
                            setDataSourceDescriptionText(tooltip, description);
                        }

                        // --
                        fireActionListeners(2003, event.toString(), selection);
                    }

                } catch (Exception ex) {
                    // Any exception is printed and swallowed, so the remaining steps of this
                    // handler are skipped but the event dispatch goes on.
                    ex.printStackTrace();
                }
            }
        };

        JTree_Sources.addTreeSelectionListener(treeSelectionListener);

        // Runs on each settled list selection change; it sets the description to the value's
        // insert text, enables insert and then fires event id 2004 with the picked value.
        ListSelectionListener listSelectionListener = new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent event) {

                // Intermediate events while the selection is still moving are skipped; only the
                // final selection is handled.
                if (event.getValueIsAdjusting()) {
                    return;
                }

                try {

                    Object source = event.getSource();

                    if (source != JList_Values) {
                        return;
                    }

                    {
                        // Select so that it is visible.
                        int index = JList_Values.getSelectedIndex();
                        if (index != -1) {
                            // Brings the selected cell into view.
                            JList_Values.scrollRectToVisible(JList_Values.getCellBounds(index, index));
                        }
                    }

                    String text = "";

                    // Null when the selection was cleared, for example by the tree listener; the
                    // description text then stays empty.
                    Object item = JList_Values.getSelectedValue();

                    if (item != null) {
                        text = getTextFromListSelectedObject(item);
                    }

                    // Any settled list selection event, even one with no value, enables the insert
                    // button and sets the value tooltip.
                    setInsertButtonToolTip(_insertButtonToolTipWhenValuePicked);
                    setInsertButtonEnabled(true);

                    // Upper text shows the value's insert text and lower text is cleared, since a
                    // value has no separate description.
                    setDataSourceDescriptionText(text, null);

                    // --
                    fireActionListeners(2004, event.toString(), item);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            };
        };

        JList_Values.addListSelectionListener(listSelectionListener);

        // One listener serves both the tree and the list; only a double click with button 1 does
        // anything, and the event source picks the branch.
        MouseListener mouseListener = new MouseListener() {
            public void mousePressed(MouseEvent event) {
            }

            public void mouseReleased(MouseEvent event) {
            }

            public void mouseEntered(MouseEvent event) {
            }

            public void mouseExited(MouseEvent event) {
            }

            public void mouseClicked(MouseEvent event) {
                try {
                    Object source = event.getSource();

                    int modifier = event.getModifiers();

                    // Uses the legacy modifier mask; a click count of exactly 2 is required, so a
                    // third click in the same burst is ignored.
                    boolean button1 = (modifier & InputEvent.BUTTON1_MASK) != 0;
                    boolean dblClick = (event.getClickCount() == 2);

                    if (!button1 || !dblClick) {
                        return;
                    }

                    if (source == JList_Values) {

                        // A list double click inserts if either the general flag or the
                        // list-specific flag is set, and then fires event id 2002 with the
                        // selected value.
                        if (!isDoubleClickInsertEnabled() && !isDoubleClickInsertListValueEnabled()) {
                            return;
                        }

                        Object item = JList_Values.getSelectedValue();

                        if (item != null) {
                            fireActionListeners(2002, event.toString(), item);
                        }

                    } else if (source == JTree_Sources) {

                        // The general flag allows any tree node; without it, the leaf flag allows
                        // only nodes that the current model reports as leaves.
                        boolean doIt = isDoubleClickInsertEnabled();

                        if (!doIt && isDoubleClickInsertTreeLeafEnabled()) {

                            Object selection = JTree_Sources.getLastSelectedPathComponent();

                            if (selection != null) {

                                // Leaf status comes from the model, so a node that merely has not
                                // been expanded still counts as a non-leaf if the model gives it
                                // children.
                                doIt = (JTree_Sources.getModel().isLeaf(selection));
                            }

                        }

                        if (doIt) {
                            Object item = getSourceTreeSelectedObject();

                            if (item != null) {
                                // Fires event id 2001 with the resolved tree object, the same id
                                // the insert button uses for tree selections.
                                fireActionListeners(2001, event.toString(), item);
                            }
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }; // end of mouseListener

        // Both the tree and the list share the same mouse listener instance.
        JTree_Sources.addMouseListener(mouseListener);
        JList_Values.addMouseListener(mouseListener);

        // The insert button prefers a list selection over a tree selection and fires 2002 for a
        // list value and 2001 for a tree item, matching the double-click ids so listeners treat
        // both gestures alike.
        ActionListener insertButtonActionListener = new ActionListener() {
            public void actionPerformed(ActionEvent event) {

                try {

                    Object source = event.getSource();

                    if (source != JButton_Insert_OnDataSources)
                        return;

                    Object item = null;

                    item = getSelectedObject();

                    if (item != null) {

                        // A non-null list selection means the item came from the list, because
                        // getSelectedObject checks the list first.
                        boolean isFunction = isSelectionFromList();

                        if (isFunction) {
                            fireActionListeners(2002, event.toString(), item);
                        } else {
                            fireActionListeners(2001, event.toString(), item);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };

        JButton_Insert_OnDataSources.addActionListener(insertButtonActionListener);

        // Loads values for the selected tree item: a node with a values interface is read in the
        // background, and a List user object is taken as the values directly.
        ActionListener loadButtonActionListener = new ActionListener() {
            public void actionPerformed(ActionEvent event) {

                DataSourceNodeInterface nodeInfo = null;

                try {

                    Object source = event.getSource();

                    if (source != JButton_LoadValues) {
                        return;
                    }

                    Object selection = getSourceTreeSelectedObject();

                    if (selection == null) {
                        return;
                    }

                    if (selection instanceof DataSourceNodeInterface) {

                        nodeInfo = (DataSourceNodeInterface) selection;

                        if (nodeInfo == null) {
                            return;
                        }

                        // Returns at once; the reading happens on a background thread started by
                        // _loadDistinctValuesStart.
                        loadDistinctValues(nodeInfo);

                    } else if (selection instanceof List) {
                        // A List user object already is the value set, so it is copied into a
                        // Vector, shown, cached and marked done at once with no thread; the load
                        // button is then hidden because nothing more can be read.
                        Vector data = new Vector((List) selection);

                        JList_Values.setListData(data);
                        cachedValuesRead.put(selection, data);
                        cachedValuesReadStatus.put(selection, VALUESREAD_DONE);
                        setLoadValuesButtonVisible(false);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };

        JButton_LoadValues.addActionListener(loadButtonActionListener);

    }

    /**
     * Pairs one busyOn in treeWillExpand with one busyOff in treeExpanded, so a second will-expand
     * before the expansion completes does not set the cursor again.
     */
    protected boolean isBusyForExpand = false;

    /**
     * Clears the busy cursor set by the will-expand listener once the expansion has happened.
     */
    class InnerTreeExpansionListener implements TreeExpansionListener {
        public void treeExpanded(javax.swing.event.TreeExpansionEvent e) {
            if (isBusyForExpand) {
                DataSourceTreeSelector.busyOff(DataSourceTreeSelector.this);
                isBusyForExpand = false;
            }
        }

        public void treeCollapsed(javax.swing.event.TreeExpansionEvent e) {
        }
    }

    /**
     * Sets the busy cursor before children are fetched for an expanding node; the expansion is
     * never vetoed.
     */
    class InnerTreeWillExpandListener implements TreeWillExpandListener {
        public void treeWillExpand(javax.swing.event.TreeExpansionEvent e) throws javax.swing.tree.ExpandVetoException {
            if (!isBusyForExpand) {
                isBusyForExpand = true;
                DataSourceTreeSelector.busyOn(DataSourceTreeSelector.this);
            }
        }

        public void treeWillCollapse(javax.swing.event.TreeExpansionEvent e) throws javax.swing.tree.ExpandVetoException {
        }
    }

    /**
     * The description of the selected object is displayed at the bottom of this
     * component if enabled. This method checks whether or not it is enabled
     * (visible).
     * 
     * @return Returns true when the description of the selected object is
     *         visible - false if not.
     */

    public boolean isSourceDescriptionEnabled() {
        // Reports the description panel's visibility, which setSourceDescriptionEnabled controls.
        return _descriptionPanel.isVisible();
    }

    /**
     * Sets the visible state of the description of the selected object on the
     * bottom of this component.
     * 
     * @param enable
     *            Set to true to enable visibility of the description of the
     *            selected object. Set to false to not show the description of
     *            the selected object.
     */

    public void setSourceDescriptionEnabled(boolean enable) {
        // Re-adding the insert button moves it, because AWT removes a component from its old place
        // before adding it again: it goes to row 1, column 2 at the bottom right when the
        // description shows, and back to row 0, column 3 when it does not.
        _descriptionPanel.setVisible(enable);
        if (enable) {
            add(JButton_Insert_OnDataSources, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHEAST,
                    GridBagConstraints.NONE, new Insets(4, 4, 2, 2), 0, 0));
        } else {

            add(JButton_Insert_OnDataSources, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                    GridBagConstraints.NONE, new Insets(4, 4, 2, 2), 0, 0));
        }

    }

    /**
     * Resolves the selected tree node to the object the rest of this class works with: a node's
     * DataSourceNodeInterface user object first, then the node itself if it implements that
     * interface, otherwise the plain user object. For example, a DefaultMutableTreeNode with user
     * object "Sales" yields "Sales", and a node with a null user object yields the node itself.
     */
    protected Object getSourceTreeSelectedObject() {

        Object leaf = JTree_Sources.getLastSelectedPathComponent();

        if (leaf == null) {
            return null;
        }

        Object nodeInfo = null;

        if (leaf instanceof DefaultMutableTreeNode) {
            nodeInfo = ((DefaultMutableTreeNode) leaf).getUserObject();
        }

        if (nodeInfo == null) {
            return leaf;
        }

        if (nodeInfo instanceof DataSourceNodeInterface) {
            return nodeInfo;
        }

        if (leaf instanceof DataSourceNodeInterface) {
            return leaf;
        }

        return nodeInfo;
    }

    /**
     * Divider location remembered while the values panel is hidden; it starts at 100 until
     * relayoutValuesPanel first hides the panel.
     */
    protected int savedSplitLoc = 100;

    /**
     * Shows and enables the values side only while the list model holds at least one entry. It
     * also saves the divider position on hiding and restores it on showing, so the user's split
     * survives a node with no values.
     */
    protected void relayoutValuesPanel() {

        ListModel lm = JList_Values.getModel();

        boolean enable = (lm != null && lm.getSize() > 0);

        if (JList_Values.isEnabled() != enable) {
            JList_Values.setEnabled(enable);
        }

        if (JPanel_LabelAndValues.isEnabled() != enable) {
            JPanel_LabelAndValues.setEnabled(enable);
        }

        // Changes are made only on a real switch; for example with the divider at 140 and the list
        // emptied, 140 is saved, and when values arrive again the panel reappears with the divider
        // at 140.
        if (JPanel_LabelAndValues.isVisible() != enable) {

            if (JPanel_LabelAndValues.isVisible()) {
                savedSplitLoc = JSplitPane_SourcesAndValues.getDividerLocation();
            }

            JPanel_LabelAndValues.setVisible(enable);

            splitCategoriesAndFunctions.setVisible(enable);

            if (JPanel_LabelAndValues.isVisible()) {
                JSplitPane_SourcesAndValues.setDividerLocation(savedSplitLoc);
            }
        }
    }

    /**
     * Synchronized entry point that only starts the background load; it returns before any values
     * are read.
     */
    protected synchronized void loadDistinctValues(DataSourceNodeInterface nodeInfo) {

        _loadDistinctValuesStart(nodeInfo);

    }

    /**
     * Reads a node's values on the calling thread with the busy cursor set: chunks of GULP_SIZE
     * are appended until the interface reports no more values or at least MAXIMUM_DRINK values are
     * held, then the list is shown.
     */
    protected synchronized void _loadDistinctValues(DataSourceNodeInterface nodeInfo) {

        int numReadValues = 0;

        List valuesList = new Vector();

        DistinctValuesInterface valuesInterface = nodeInfo.getDistinctValuesInterface();

        if (valuesInterface != null && valuesInterface.supportsDistinctValues()) {

            busyOn(this);

            try {
                List newValues = null;

                newValues = valuesInterface.getDistinctValueSet(GULP_SIZE);

                // Chunks are added only after confirming more follow, so the last chunk is added
                // after the loop; for example 2500 values arrive as 1000, 1000 and then 500
                // appended after the loop, and at 10000 the break happens with newValues already
                // null, so nothing more is added.
                while (valuesInterface.isThereAnotherDistinctValue() && newValues != null) {

                    numReadValues += newValues.size();

                    valuesList.addAll(newValues);
                    newValues = null;

                    if (numReadValues >= MAXIMUM_DRINK) {
                        break;
                    }

                    newValues = valuesInterface.getNextDistinctValueSet(GULP_SIZE);

                }

                if (newValues != null) {
                    numReadValues += newValues.size();

                    valuesList.addAll(newValues);
                }
            } catch (Exception ex) {
                // A failing read is printed and the values gathered so far are still shown below;
                // the finally block always restores the cursor.
                ex.printStackTrace();
            } finally {
                busyOff(this);
            }

        }
        // End of if there are select distinct values
        {
            // Runs even when the node cannot supply values, leaving the list empty and the values
            // panel hidden.
            selectedDataSourceNode = nodeInfo;

            // Hint order: the description, then the display name if the description is blank, then
            // null if that is blank too; a null description skips the display name.
            String hint = nodeInfo.getDescription();

            if (hint != null && hint.trim().length() == 0) {
                hint = nodeInfo.getDisplayName();
            }

            if (hint != null && hint.trim().length() == 0) {
                hint = null;
            }

            JList_Values.setToolTipText(hint);

            JList_Values.setListData(new Vector(valuesList));

            relayoutValuesPanel();
        }
    }

    /**
     * Maps a node, or a List user object, to its values list; the reader thread appends to the
     * same list object that is stored here.
     */
    protected Map cachedValuesRead = new HashMap();

    /**
     * Maps the same keys to one of the three status Integers below; the code compares them with
     * ==, which works because only these exact instances are ever stored.
     */
    protected Map cachedValuesReadStatus = new HashMap();

    /**
     * Status while the reader thread is filling the cached list.
     */
    protected Integer VALUESREAD_READING = new Integer(1);

    /**
     * Status after a cancel, an interrupt, a failure or a null chunk; the load button stays
     * visible so the user can read again.
     */
    protected Integer VALUESREAD_CANCELLED = new Integer(2);

    /**
     * Status once all values, or the capped number, were read; a later selection of the node shows
     * the cache with no load button.
     */
    protected Integer VALUESREAD_DONE = new Integer(3);

    /**
     * Non-null while a read is in progress; _loadDistinctValuesStart drops new requests until the
     * reader or _loadDistinctValuesFinished clears it.
     */
    protected Thread distinctValuesReaderThread = null;

    /**
     * Node of the current or most recent load; the reader thread, the cancel button and the
     * finishing step all read their target from this field.
     */
    protected DataSourceNodeInterface distinctValuesReaderNodeInfo = null;

    /**
     * Uses the cache when the node's values are done; otherwise it resets the node's cached list
     * and starts the reader thread, or finishes at once if the node cannot supply distinct values.
     */
    protected void _loadDistinctValuesStart(DataSourceNodeInterface nodeInfo) {

        if (_debugThreads) {
            System.err.println("_loadDistinctValueStart called on " + nodeInfo + " readerThread="
                    + distinctValuesReaderThread);
        }

        // A request made while another read runs is dropped, not queued.
        if (distinctValuesReaderThread != null) {
            return;
        }

        if (nodeInfo == null) {
            return;
        }

        List valuesList = null;

        Integer status = null;

        // A node seen before has a cached list and status; a new node gets status null and goes on
        // to load.
        if (cachedValuesRead.containsKey(nodeInfo)) {
            valuesList = (List) cachedValuesRead.get(nodeInfo);

            status = (Integer) cachedValuesReadStatus.get(nodeInfo);
        } else {
            valuesList = new ArrayList();
        }

        {
            // Sets the list tooltip with the same fallback as _loadDistinctValues: description,
            // then display name, then null.
            selectedDataSourceNode = nodeInfo;

            String hint = selectedDataSourceNode.getDescription();

            if (hint != null && hint.trim().length() == 0) {
                hint = selectedDataSourceNode.getDisplayName();
            }

            if (hint != null && hint.trim().length() == 0) {
                hint = null;
            }

            JList_Values.setToolTipText(hint);
        }

        distinctValuesReaderNodeInfo = nodeInfo;

        if (_debugThreads) {
            System.err.println("_loadDistinctValueStart: Status = " + status);
        }

        // Done values are shown from the cache without reading again.
        if (status == VALUESREAD_DONE) {
            if (_debugThreads) {
                System.err.println("_loadDistinctValueStart: DONE");
            }
            _loadDistinctValuesFinished();

            return;
        }

        {
            // Not done, so we need to load or reload values.
            if (_debugThreads) {
                System.err.println("_loadDistinctValueStart: LOADNG");
            }

            // Any status other than done, including reading and cancelled, starts over from an
            // empty list, so partial values from an earlier try are discarded.
            cachedValuesRead.put(nodeInfo, new ArrayList());

            DistinctValuesInterface valuesInterface = distinctValuesReaderNodeInfo.getDistinctValuesInterface();

            if (valuesInterface != null && valuesInterface.supportsDistinctValues()) {

                cachedValuesReadStatus.put(nodeInfo, VALUESREAD_READING);

                _loadDistinctValuesLauncher();
            } else {
                // A node without a values interface, or one that does not support distinct values,
                // finishes at once with the empty list just cached.
                _loadDistinctValuesFinished();
            }

            return;
        }
    }

    /**
     * Milliseconds the progress dialog waits before showing; the launcher shows no dialog when
     * this is -1 or less, and 0 shows it with no wait.
     */
    protected long _delayLoadingDialog = 1500;

    public void setDelayLoadingDialog(long millisecs) {
        _delayLoadingDialog = millisecs;
    }

    /**
     * Retrieves the currently set number of msecs to wait before showing the
     * progress dialog. A negative value means that the progress dialog is not
     * shown.
     * @return the number of msecs to wait.
     */

    public long getDelayLoadingDialog() {
        return _delayLoadingDialog;
    }

    /**
     * Number of values asked for in each chunk.
     */
    static private int GULP_SIZE = 1000;

    /**
     * Cap on values per load; the reader stops before a chunk would reach it, while
     * _loadDistinctValues stops after passing it.
     */
    static private int MAXIMUM_DRINK = 10000;

    /**
     * When true, each step of the loading threads is traced to standard error.
     */
    boolean _debugThreads = false;

    /**
     * Builds the progress dialog, starts the reader thread and, unless the delay is negative,
     * starts a second thread that waits the delay and then asks the event thread to show the
     * dialog.
     */
    protected void _loadDistinctValuesLauncher() {

        if (_debugThreads) {
            System.err.println("1. Called _loadDistinctValuesLauncher()");
        }

        // The dialog must exist before the reader starts, because the reader's finally block hides
        // it.
        createProgressDialog();

        distinctValuesReaderThread = new Thread() {
            public void run() {
                if (_debugThreads) {
                    System.err.println("A. Starting reader thread");
                }

                // The busy cursor is set from the reader thread and cleared by
                // _loadDistinctValuesFinished on the event thread.
                busyOn(DataSourceTreeSelector.this);

                Thread.yield();

                // Get access to the args
                DataSourceNodeInterface nodeInfo = distinctValuesReaderNodeInfo;

                // The list stored by _loadDistinctValuesStart; values appended here are
                // immediately visible through the cache.
                List valuesList = (List) cachedValuesRead.get(nodeInfo);

                int numReadValuesStarting = valuesList.size();
                int numReadValuesCurrent = numReadValuesStarting;
                // The start is always 0 here because the cached list was just reset, so the limit
                // equals MAXIMUM_DRINK.
                int numReadValuesMaximum = numReadValuesStarting + MAXIMUM_DRINK;

                boolean cancelled = false;

                DistinctValuesInterface valuesInterface = nodeInfo.getDistinctValuesInterface();

                try {
                    if (_debugThreads) {
                        System.err.println("B. Starting to get data");
                    }

                    List newValues = null;

                    newValues = valuesInterface.getDistinctValueSet(GULP_SIZE);

                    while (valuesInterface.isThereAnotherDistinctValue() && newValues != null) {
                        // Be careful with the size!
                        int numNewValues = newValues.size();

                        // The limit is checked before adding: with chunks of 1000, after 9 chunks
                        // the count is 9000, the tenth would reach 10000, so the loop breaks and
                        // that chunk is appended after the loop, giving 10000 values.
                        if ((numReadValuesCurrent + numNewValues) >= numReadValuesMaximum) {
                            break;
                        }

                        numReadValuesCurrent += numNewValues;

                        valuesList.addAll(newValues);
                        newValues = null;

                        // Taking too long?

                        if (Thread.interrupted()) {
                            // Thread.interrupted() also clears the flag, so the exception is what
                            // carries the cancel to the catch block.
                            throw new InterruptedException();
                        }

                        Thread.yield();

                        newValues = valuesInterface.getNextDistinctValueSet(GULP_SIZE);

                    }

                    // We may be left with a set of values.

                    if (newValues != null) {
                        // Appends the final or capped chunk; reaching the else means the interface
                        // returned a null chunk, which marks the load cancelled.
                        numReadValuesCurrent += newValues.size();

                        valuesList.addAll(newValues);
                    } else {
                        if (_debugThreads) {
                            System.err.println("B... interrupt because read failed");
                        }

                        cachedValuesReadStatus.put(distinctValuesReaderNodeInfo, VALUESREAD_CANCELLED);
                    }

                    // Catches an interrupt that arrived after the last chunk was read, which would
                    // otherwise be lost.
                    if (Thread.interrupted()) {
                        if (_debugThreads) {
                            System.err.println("B... interrupt pending during read");
                        }

                        cachedValuesReadStatus.put(distinctValuesReaderNodeInfo, VALUESREAD_CANCELLED);
                    }

                } catch (InterruptedException e) {

                    // An interrupt from the cancel button or the dialog marks the load cancelled,
                    // so the load button stays offered.
                    cachedValuesReadStatus.put(distinctValuesReaderNodeInfo, VALUESREAD_CANCELLED);

                    if (_debugThreads) {
                        System.err.println("B... interrupted");
                    }
                    // interrupt killed us, but that is ok, we are done
                    // but we do need to set the loadValues button on.
                    // But only if we did not get all the values.

                    e.printStackTrace();

                } catch (Throwable ex) {

                    // Any other failure, including Errors, also marks the load cancelled instead
                    // of leaving it reading.
                    cachedValuesReadStatus.put(distinctValuesReaderNodeInfo, VALUESREAD_CANCELLED);
                    if (_debugThreads) {
                        System.err.println("B... exception");
                    }
                    ex.printStackTrace();

                }

                finally {

                    if (_debugThreads) {
                        System.err.println("C. Finally done with getting data");
                    }

                    // The reader thread is done, but we may be
                    // waiting for the progress dialog so we deal with
                    // the display first:

                    distinctValuesReaderThread = null;

                    // The thread field is cleared first so the dialog launcher skips showing if it
                    // has not run yet; hiding the dialog also releases a modal setVisible(true)
                    // that is blocking on the event thread.
                    progressDialog.setVisible(false);

                    // Only a still-reading status becomes done; a cancelled status set by the
                    // cancel button or by the branches above is kept.
                    if (cachedValuesReadStatus.get(distinctValuesReaderNodeInfo) == VALUESREAD_READING) {
                        // Only update this for the first time.
                        cachedValuesReadStatus.put(distinctValuesReaderNodeInfo, VALUESREAD_DONE);
                    }

                    // Now we will update the GUI.

                    _loadDistinctValuesFinished();

                    if (_debugThreads) {
                        System.err.println("D. Ending reader thread");
                    }
                }

            };
        }; // end of distinctValuesReaderThread construction
        {
            // Launch the reader thread.

            distinctValuesReaderThread.start();

            // Now launch and show the dialog.

            if (_delayLoadingDialog > -1) {
                // A separate thread sleeps the delay so neither the caller nor the event thread
                // waits; it then queues the dialog, which is shown only if reading is still going
                // on.
                Runnable threadSafeLaunch = new Runnable() {
                    public void run() {

                        if (_debugThreads) {
                            System.err.println("i. starting show dialog thread: Pausing before showing progressDialog");
                        }
                        try {
                            Thread.sleep(_delayLoadingDialog);
                        } catch (InterruptedException expected) {

                        }

                        if (_debugThreads) {
                            System.err.println("ii. launching progressDialog");
                        }

                        _launchProgressDialog();
                    }
                };

                new Thread(threadSafeLaunch).start();
            }
        }

        // The reader thread is launched and, after some initial delay,
        // progressDialog will be shown (but only if the reading is not yet
        // finished.

        if (_debugThreads) {
            System.err.println("2. Leaving _loadDistinctValuesLauncher()");
        }
    }

    /**
     * Runs on the event thread: if the reader is still going, the modal dialog blocks here until
     * it is hidden by the reader or by cancel, or is closed by the user.
     */
    protected void _launchProgressDialog() {
        Runnable threadSafeLaunch = new Runnable() {
            public void run() {

                if (_debugThreads) {
                    System.err.println("i. starting launch progressDialog");
                }

                // When reading finished during the delay the field is already null and the dialog
                // is never shown.
                if (distinctValuesReaderThread != null) {
                    if (_debugThreads) {
                        System.err.println("ii. Value reading not done, showing progressDialog");
                    }

                    progressDialog.setVisible(true); // Wait for user input
                    // here

                    if (_debugThreads) {
                        System.err.println("iii. progressDialog not visible anymore");
                    }

                    // If the dialog was closed while the reader still runs, the reader is
                    // interrupted so closing acts like cancel.
                    if (distinctValuesReaderThread != null) {
                        distinctValuesReaderThread.interrupt();

                        if (_debugThreads) {
                            System.err.println("iiia. killed thread");
                        }
                    }
                    // Disposing releases the dialog's resources; createProgressDialog builds a new
                    // one for the next load.
                    progressDialog.dispose();
                }
                if (_debugThreads) {
                    System.err.println("iv. Ending show dialog thread");
                }

            }
        };

        SwingUtilities.invokeLater(threadSafeLaunch);
    }

    /**
     * Clears the reader field and then, on the event thread, shows the cached values of the last
     * loaded node, clears the busy cursor and offers the load button again unless the status is
     * done.
     */
    protected void _loadDistinctValuesFinished() {
        if (_debugThreads) {
            System.err.println("?. load finished");
        }

        distinctValuesReaderThread = null;

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (_debugThreads) {
                    System.err.println("a, starting: update components thread");
                }
                // Now in "live" mode again.

                Integer status = (Integer) cachedValuesReadStatus.get(distinctValuesReaderNodeInfo);

                if (_debugThreads) {
                    System.err.println("   updating the list component, status=" + status);
                }

                // Reads distinctValuesReaderNodeInfo when the queued task runs, so it shows the
                // node of the most recent load.
                showCachedValues(distinctValuesReaderNodeInfo);
                
                // We are not busy anymore
                busyOff(DataSourceTreeSelector.this);               

                // The load button depends on the status.

                setLoadValuesButtonVisible(status != VALUESREAD_DONE);

                if (_debugThreads) {
                    System.err.println("b. ending: update components thread");
                }
            }
        });

    }

    /**
     * Shows a copy of the node's cached list in the values list; the node must already have a
     * cache entry, and the copy keeps the list model apart from the cached list the reader appends
     * to.
     */
    protected void showCachedValues(Object node) {
        List valuesList = (List) cachedValuesRead.get(node);

        JList_Values.setListData(new Vector(valuesList));
        
        relayoutValuesPanel();
    }

    /**
     * Shared between the launcher, the reader thread and the cancel button; replaced on every
     * launch.
     */
    JDialog progressDialog = null;

    /**
     * Builds a modal dialog centered on the enclosing frame, with an indeterminate progress bar
     * and a cancel button.
     */
    protected void createProgressDialog() {

        // Create a centered progress dialog

        Frame frame = getParentFrame(this);

        // Modal, so showing it blocks the event thread inside _launchProgressDialog until it is
        // hidden.
        progressDialog = new JDialog(frame, _progressLoadingTitle, true);

        progressDialog.getContentPane().setLayout(new BorderLayout());

        JProgressBar localProgress = new JProgressBar();

        BevelBorder innerBorder = new BevelBorder(BevelBorder.LOWERED);
        EmptyBorder outerBorder = new EmptyBorder(new Insets(5, 4, 5, 4));

        CompoundBorder fullBorder = new CompoundBorder(outerBorder, innerBorder);

        localProgress.setBorder(fullBorder);

        localProgress.setIndeterminate(true);

        progressDialog.getContentPane().add(localProgress, BorderLayout.CENTER);

        JButton button = Mnemonics.newNmemonicButton(_cancelLoadingLabel);

        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (_debugThreads) {
                    System.err.println("?. cancel pressed");
                }

                // The status is set to cancelled before the interrupt, so the reader's finally
                // block will not promote it to done.
                cachedValuesReadStatus.put(distinctValuesReaderNodeInfo, VALUESREAD_CANCELLED);

                if (distinctValuesReaderThread != null) {
                    distinctValuesReaderThread.interrupt();
                    if (_debugThreads) {
                        System.err.println("??. cancel interrupted reader");
                    }
                }

                if (_debugThreads) {
                    System.err.println("???. cancel hiding dialog");
                }
                // Hiding ends the modal wait in _launchProgressDialog, which then disposes the
                // dialog.
                progressDialog.setVisible(false);
            }
        });

        final JPanel panel = new JPanel();
        panel.add(button);

        progressDialog.getContentPane().add(panel, BorderLayout.SOUTH);

        progressDialog.setLocationRelativeTo(frame);
        progressDialog.setResizable(false);
        progressDialog.pack();

    }

    /**
     * Validating the parent updates the layout at once, since showing or hiding the button changes
     * row 1.
     */
    private void setLoadValuesButtonVisible(boolean visible) {
        JButton_LoadValues.setVisible(visible);

        JButton_LoadValues.getParent().validate();

    }

    /**
     * Decides from the cached status whether to offer loading for a tree selection: done hides the
     * button and shows the cache; no status offers it only for nodes that can supply values or for
     * List user objects; reading or cancelled offers it again and shows the partial values.
     */
    void enableLoadValuesButton(Object selection) {

        if (selection == null) {
            JButton_LoadValues.setVisible(false);
            return;
        }

        Integer status = null;

        // The status is looked up only for keys with a cached list, so a key without one is
        // treated as never loaded.
        if (cachedValuesRead.containsKey(selection)) {
            status = (Integer) cachedValuesReadStatus.get(selection);
        }

        if (status == VALUESREAD_DONE) {
            // Done, No button needed:

            setLoadValuesButtonVisible(false);

            showCachedValues(selection);

            return;

        }

        if (status == null) {
            // NOT done, but status is not set, so we are dealing with
            // 2 types:

            if (selection instanceof DataSourceNodeInterface) {
                DataSourceNodeInterface dsn = (DataSourceNodeInterface) selection;

                DistinctValuesInterface dvi = dsn.getDistinctValuesInterface();

                // A node with no values interface, or one without distinct value support, gets no
                // load button.
                if (dvi == null || !dvi.supportsDistinctValues()) {
                    setLoadValuesButtonVisible(false);

                    return;

                }
                // else: We have a data source that is able to
                // read the values, so we show the button:

                setLoadValuesButtonVisible(true);

                String msg = _loadValuesNodeToolTipMsg;

                // The node's getName() becomes argument {0} of the tooltip pattern; a blank result
                // is stored as null.
                Object[] args = { ((DataSourceNodeInterface) selection).getName() };

                String hint = MessageFormat.format(msg, args);

                if (hint != null && hint.trim().length() == 0) {
                    hint = null;
                }

                _loadValuesButtonToolTip = hint;

                JButton_LoadValues.setToolTipText(_loadValuesButtonToolTip);

                return;

            } else if (selection instanceof List) {
                // Also enable the button, but no status yet, which means that
                // probably a 'real' List was picked.
                setLoadValuesButtonVisible(true);

                String msg = _loadValuesListToolTipMsg;

                // For a List user object, the list's toString() becomes argument {0} of the
                // tooltip pattern.
                Object[] args = { selection.toString() };

                String hint = MessageFormat.format(msg, args);

                if (hint != null && hint.trim().length() == 0) {
                    hint = null;
                }

                _loadValuesButtonToolTip = hint;

                JButton_LoadValues.setToolTipText(_loadValuesButtonToolTip);

                return;
            }

            // Any other user object, such as a plain String, cannot be loaded, so the button is
            // hidden.
            setLoadValuesButtonVisible(false);

            return;
        }

        // Reading was started or cancelled: offer loading again and show
        // the values read so far.
        setLoadValuesButtonVisible(true);

        // Reading or cancelled: the values read so far are shown and the button stays visible so
        // the values can be read again.
        showCachedValues(selection);

    }

    /** Listeners */

    List _dataSourceTreeSelectorActionEventListeners = new ArrayList();

    /**
     * Adds an interested object to the event listener list.
     * 
     * @param listener
     *            the object that is to be added to the event listener list.
     */

    public void addActionEventListener(ActionListener listener) {
        // Ignores null and duplicates, so each listener is called at most once per event, in the
        // order added.
        if (listener == null)
            return;
        if (_dataSourceTreeSelectorActionEventListeners.contains(listener))
            return;
        _dataSourceTreeSelectorActionEventListeners.add(listener);
    }

    public void removeActionEventListener(ActionListener listener) {
        // Removing null or an unknown listener does nothing.
        if (listener == null)
            return;
        if (!_dataSourceTreeSelectorActionEventListeners.contains(listener))
            return;

        _dataSourceTreeSelectorActionEventListeners.remove(listener);
    }

    // Methods to Fire the Events

    protected void fireActionListeners(int id, String action, Object item) {
        // Builds one event and calls each listener in turn on the caller's thread; an exception
        // from a listener skips the rest and reaches the caller, whose catch block prints it.
        DataSourceTreeSelectorEvent event = new DataSourceTreeSelectorEvent(this, id, action, item);

        Iterator iter = _dataSourceTreeSelectorActionEventListeners.iterator();

        // Notify all listeners that have registered interest for
        // notification on this event type.

        while (iter.hasNext()) {
            ActionListener listener = (ActionListener) iter.next();

            listener.actionPerformed(event);
        }
    }

    /**
     * Checks whether or not the (right) button to insert the selected text
     * (e.g. SAS column name) is visible
     * 
     * @return Returns true when the button is visible, false if not.
     */

    public boolean isInsertButtonVisible() {
        // Reads the button's own visibility, not _insertButtonVisible.
        return JButton_Insert_OnDataSources.isVisible();
    }

    /**
     * Sets the visible state of the 'Insert' button
     * 
     * @param visible
     *            Set to true to show the 'Insert' button - false to hide it.
     */

    public void setInsertButtonVisible(boolean visible) {
        // Changes only the button; _insertButtonVisible keeps its initial value.
        JButton_Insert_OnDataSources.setVisible(visible);
    }

    /**
     * Sets the enable state of the 'Insert' button
     * 
     * @param enable
     *            Set to true to enable the 'Insert' button - false to disable
     *            it.
     */

    public void setInsertButtonEnabled(boolean enable) {
        // The field is what isInsertButtonEnabled returns, so both are kept in step here.
        _insertButtonEnabled = enable;
        JButton_Insert_OnDataSources.setEnabled(enable);
    }

    /**
     * Returns the enabled state of the "Insert" button.
     * 
     * This button can be used to insert text from the current selection in the
     * tree or the current selection in the Distinct Values List (when
     * available) into an external text component.
     * 
     * @return returns true when the button is enabled, false when the button is
     *         disabled.
     */

    public boolean isInsertButtonEnabled() {
        return _insertButtonEnabled;
    }

    /**
     * Sets the tool tip of the insert button.
     */

    public void setInsertButtonToolTip(String tooltip) {
        // A blank tooltip is stored as null so no empty tooltip appears.
        if (tooltip != null && tooltip.trim().length() == 0) {
            tooltip = null;
        }

        _insertButtonToolTip = tooltip;

        JButton_Insert_OnDataSources.setToolTipText(_insertButtonToolTip);
    }

    /**
     * Returns the current tool tip of the insert button.
     */

    public String getInsertButtonToolTip() {
        return _insertButtonToolTip;
    }

    public void setInsertButtonIcon(Icon icon) {
        // Goes straight to the button; _insertButtonIcon is not updated.
        JButton_Insert_OnDataSources.setIcon(icon);
    }

    /**
     * Sets the label of the insert button
     */

    public void setInsertButtonLabel(String label) {

        // Delegates the label text and its mnemonic to Mnemonics; _insertButtonLabel is not
        // updated.
        Mnemonics.setMnemonicButton(JButton_Insert_OnDataSources, label);

    }

    /**
     * Sets whether or not a double click is enabled for the inserting of a
     * selected object, even if the "Insert" button is not visible.
     */

    public void setDoubleClickInsertEnabled(boolean enable) {
        // Checked at each double click, so a change takes effect on the next click.
        doubleClickInsertEnabled = enable;
    }

    /**
     * Checks whether or not a double click is enabled for the inserting of a
     * selected object, even if the "Insert" button is not visible.
     * 
     * @return whether or not is double click is enabled.
     */

    public boolean isDoubleClickInsertEnabled() {
        return doubleClickInsertEnabled;
    }

    /**
     * Allows a double click inserting of the selected item from the distinct
     * value List.
     */

    public void setdoubleClickInsertListValueEnabled(boolean enable) {
        doubleClickInsertListValueEnabled = enable;
    }

    /**
     * Checks if a double click insert from the distinct value List is enabled.
     */

    public boolean isDoubleClickInsertListValueEnabled() {
        return doubleClickInsertListValueEnabled;
    }

    /**
     * Allows a double click insert for "leaf" items in the tree.
     */

    public void setDoubleClickInsertTreeLeafEnabled(boolean enable) {
        doubleClickInsertTreeLeafEnabled = enable;
    }

    /**
     * Checks if a double click insert for "leaf" items in the tree is enabled.
     */

    public boolean isDoubleClickInsertTreeLeafEnabled() {
        return doubleClickInsertTreeLeafEnabled;
    }

    /**
     * Returns the label of the data elements tree
     */

    public String getDataElementsTreeLabel() {
        return _dataElementsTreeLabel;
    }

    /**
     * Sets the label of the data elements tree.
     */

    public void setDataElementsTreeLabel(String label) {
        // The label is updated before the field, so getDataElementsTreeLabel returns the new text
        // afterwards.
        Mnemonics.setMnemonicLabel(JLabel_Sources, label);

        _dataElementsTreeLabel = label;
    }

    /**
     * Returns the label of the data values list.
     */

    public String getDataValuesListLabel() {
        return _dataValuesLabel;
    }

    /**
     * Sets the label of the data values list.
     */

    public void setDataValuesListLabel(String label) {
        // The label is updated before the field, so getDataValuesListLabel returns the new text
        // afterwards.
        Mnemonics.setMnemonicLabel(JLabel_Values, label);

        _dataValuesLabel = label;
    }

    /**
     * Gets the data source tree model.
     */

    public TreeModel getDataSourceTreeModel() {
        // Returns the model currently set on the tree, which is the placeholder until one is
        // installed.
        return JTree_Sources.getModel();
    }

    /**
     * Sets the data source tree model.
     */

    public void setDataSourceTreeModel(TreeModel value) {
        // Installs a new model: the tree tooltip comes from the root's toString(), a
        // DataSourceTreeInterface model may supply its own cell renderer, and the tree is enabled
        // only if the root has children.
        TreeModel oldValue = JTree_Sources.getModel();

        // Setting the same model again does nothing, so the renderer and enabled state are not
        // recomputed.
        if (oldValue == value) {
            return;
        }

        {
            String toolTip;

            if (value == null) {
                toolTip = null;
            } else if (value.getRoot() == null) {
                // A model with no root uses its own toString() as the tooltip; a blank text
                // becomes null.
                toolTip = value.toString();
            } else {
                toolTip = value.getRoot().toString();
            }

            if (toolTip != null && toolTip.trim().length() == 0) {
                toolTip = null;
            }

            JTree_Sources.setToolTipText(toolTip);
        }

        JTree_Sources.setModel(value);

        if (value instanceof DataSourceTreeInterface) {
            DataSourceTreeInterface dsti = (DataSourceTreeInterface) value;

            TreeCellRenderer newCellRenderer = dsti.getJTreeCellRenderer(JTree_Sources);

            // A null renderer from the model keeps the renderer already on the tree.
            if (newCellRenderer != null) {

                JTree_Sources.setCellRenderer(newCellRenderer);
            }

        }

        TreeModel tm = JTree_Sources.getModel();

        // For example a model whose root has 0 children leaves the tree and its scroll pane
        // disabled.
        boolean enable = tm != null && tm.getRoot() != null && tm.getChildCount(tm.getRoot()) != 0;

        JTree_Sources.setEnabled(enable);
        JScrollPane_Sources.setEnabled(enable);

    }

    /**
     * Returns the selected item, whether from the distinct values list or the
     * data sources tree.
     * 
     * @return a Java object selected from the distinct (data) values list or
     *         from one of the tree node values.
     */

    public Object getSelectedObject() {
        Object item = null;

        // A list value wins over a tree selection, which the insert button relies on to choose its
        // event id.
        item = JList_Values.getSelectedValue();

        if (item != null) {
            return item;
        }

        item = getSourceTreeSelectedObject();

        if (item != null) {
            return item;
        }

        return null;
    }

    /**
     * Returns true when the selected object comes from the distinct values
     * list, false if the object was selected from the tree.
     * 
     * @return true or false
     */

    public boolean isSelectionFromList() {

        // True exactly when the list has a selected value, the same test getSelectedObject applies
        // first.
        Object item = JList_Values.getSelectedValue();

        if (item != null) {
            return true;
        }

        return false;
    }

    /**
     * Returns the text for the item selected from the distinct (data) values
     * list.
     * 
     * @param item
     *            a Java object selected from the distinct (data) values list
     * @return a String (suitable for SAS)
     */

    public String getTextFromListSelectedObject(Object item) {
        // Uses the values interface of selectedDataSourceNode, or else of the selected tree node,
        // to turn a value into its insert text; without either, the value's toString() is used.
        if (item == null) {
            return null;
        }

        // From the list items

        DistinctValuesInterface valuesInterface = null;

        if (selectedDataSourceNode != null) {
            valuesInterface = selectedDataSourceNode.getDistinctValuesInterface();
        } else {
            Object treeSelection = getSourceTreeSelectedObject();

            if (treeSelection != null && treeSelection instanceof DataSourceNodeInterface) {
                DataSourceNodeInterface dataSourceSelection = (DataSourceNodeInterface) treeSelection;

                valuesInterface = dataSourceSelection.getDistinctValuesInterface();
            }
        }

        String text = null;

        if (valuesInterface != null) {
            text = valuesInterface.getInsertValue(item);
        } else {
            text = item.toString();
        }

        return text;
    }

    /**
     * Returns the text for the item selected from the tree.
     * 
     * @param item
     *            a Java object selected from the tree
     * @return a String (suitable for SAS)
     */

    public String getTextFromTreeSelectedObject(Object item) {
        // A DataSourceNodeInterface gives its insert name, which may be null; any other object
        // gives its toString().
        String insertName = null;

        if (item instanceof DataSourceNodeInterface) {
            insertName = ((DataSourceNodeInterface) item).getInsertName();
        } else {
            insertName = item.toString();
        }
        return insertName;
    }

    /**
     * Both texts are set before a single refresh of the panel.
     */
    protected void setDataSourceDescriptionText(String infoText, String descText) {

        _descriptionPanel.setUpperText(infoText);
        _descriptionPanel.setLowerText(descText);

        _descriptionPanel.refresh();
    }

    // Busy Cursors

    /**
     * Sets busy cursor on the Frame or grandparent Frame.
     */

    public static final void busyOn(Component awtComponent) {

        // Expects the component to have a Frame ancestor, because getParentFrame returns null
        // otherwise.
        getParentFrame(awtComponent).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    /**
     * Sets busy cursor off on the Frame or grandparent Frame.
     */

    public static final void busyOff(Component awtComponent) {
        // Expects the component to have a Frame ancestor, as busyOn does.
        getParentFrame(awtComponent).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Sets busy cursor on the JComponent's top level ancestor.
     */

    public static final void busyOn(JComponent c) {
        // Calls in this class pass the panel itself, so Java overload resolution picks this
        // JComponent version; it needs the panel to be inside a top level container.
        c.getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    /**
     * Sets the busy cursor off on the JComponent's top level ancestor.
     */

    public static final void busyOff(JComponent c) {
        // Needs the component to be inside a top level container, as the matching busyOn does.
        c.getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Sets busy cursor on the JDialog.
     */

    public static final void busyOn(JDialog c) {
        // Sets the wait cursor on the dialog itself, not on its owner.
        c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    /**
     * Sets busy cursor off on the JDialog.
     */

    public static final void busyOff(JDialog c) {
        c.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Sets busy cursor on the Frame.
     */

    public static final void busyOn(Frame c) {
        // Sets the wait cursor directly on the given frame.
        c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    /**
     * Sets busy cursor off on the Frame.
     */

    public static final void busyOff(Frame c) {
        c.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Finds between the current component and all its ancestors the first
     * component that is a Frame. This frame will be returned. Null when no
     * frame is found.
     * 
     * This is a convenience method, similar to the Swing
     * JOptionPane.getFrameForComponent() method.
     * 
     * @return the parent frame or null
     */

    public static Frame getParentFrame(Component comp) {
        // Walks up the parent chain until a Frame is found; the component itself counts, so a
        // Frame passed in is returned as is, and null is returned when no ancestor is a Frame.
        Frame parentFrame = null;
        Component parent = comp;
        while (parent != null) {
            if (parent instanceof Frame) {
                parentFrame = (Frame) parent;
                parent = null;
            } else {
                parent = parent.getParent();
            }
        }
        return parentFrame;
    }

}
