package com.ralnoro.solutions.app.visuals.formulaeditor;

import com.ralnoro.visuals.AutoSizingGridLayout;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ListModel;
import javax.swing.tree.TreeModel;

/**
 * A GroupChooser provides a way to choose an element from multiple choices.  It
 * has a label attached to it which is a text description of whaat you're trying
 * to select, and this label is always visible.  It supports one of three types
 * of selection fields: comboboxes, lists and trees.  For each of these field types
 * there is a default field that is a combo box, list and tree respectively.  Alternate
 * field types can be set using the setter methods.
 */
public class GroupChooser extends JPanel {

    /* Possible group chooser types. */
    public static final int GROUP_TYPE_LIST = 0;
    /**
     * The combo box is not a group type; it is shown or hidden separately through
     * setComboBoxModel.
     */
    public static final int GROUP_TYPE_TREE = 1;

    // This will be either GROUP_TYPE_LIST or GROUP_TYPE_TREE
    protected int groupType;
        protected AutoSizingGridLayout layout;
        protected JLabel label;
        protected JComboBox defaultCombobox;
        protected JComboBox combobox;
        protected JScrollPane defaultListScrollPane;
        protected JScrollPane listScrollPane;
        protected JList defaultList;
        protected JList list;
        protected JScrollPane defaultTreeScrollPane;
        protected JScrollPane treeScrollPane;
        protected JTree defaultTree;
        protected JTree tree;

        /**
     * Constructs a GroupChooser.
         */
        public GroupChooser() {
                super();
                CreateComponents();
                // Starts as a list chooser, which removes the default tree pane added during
                // CreateComponents.
                setGroupType( 0 );
        }

        /**
     * Creates the components and lays them out.
     */
        protected void CreateComponents() {
                // Four rows: label, combo box, list pane and tree pane; row 3 takes the remaining
                // space.
                layout = new AutoSizingGridLayout( 4, 1, 4, 4, true, true, true );
                layout.setRemainderColumn(1);
        layout.setRemainderRow(3);
        this.setLayout(layout);
                
        label = new JLabel("");
        this.add(label);
        
        defaultCombobox = new JComboBox();
        this.add(defaultCombobox);
                        
                defaultList = new JList();
                defaultListScrollPane = new JScrollPane(defaultList);
                this.add(defaultListScrollPane);

                defaultTree = new JTree();
                defaultTreeScrollPane = new JScrollPane(defaultTree);
                this.add(defaultTreeScrollPane);
        }

        /**
     * Returns the combo box currently in use.
         */
        public JComboBox getComboBox() {
                if ( combobox != null ) {
                        return combobox;
                } else {
                        return defaultCombobox;
                }
        }

        /**
     * Sets the combo box to be used for display.
     */
        public void setComboBox(JComboBox component) {
        // Remove any current comobox
                this.remove(this.getComboBox());
                
                if ( component == null ) {
                        combobox = null;
                        this.add( defaultCombobox, 1);
                } else {
                        combobox = component;
                        this.add( combobox, 1);
                }
                
                this.validate();
        }

        /**
     * Returns the list currently used in the chooser. This may be a default list
     * or one set explicitly set. 
     */
        public JList getList() {
                if ( list != null ) {
                        return list;
                } else {
                        return defaultList;
                }
        }

        /**
     * Sets the list to be used for display.
     */
        public void setList(JList component) {
                //  Remove the major components.
                this.remove(defaultListScrollPane);
        if ( listScrollPane != null )
            this.remove(listScrollPane);
        
                if ( component == null ) {
                        list = null;
            listScrollPane = null;
            if ( groupType == GroupChooser.GROUP_TYPE_LIST )
                this.add(defaultListScrollPane);
                } else {
                        list = component;
            listScrollPane = new JScrollPane(list);
            if ( groupType == GroupChooser.GROUP_TYPE_LIST )
                this.add(listScrollPane);
                }
                
                this.validate();
        }

        /**
         * Returns the tree that is currently being used for display.
         */
        public JTree getTree() {
        if ( tree != null ) {
            return tree;
        } else {
            return defaultTree;
        }        
        }

        /**
     * Sets the tree to be used for display.
         */
        public void setTree(JTree component) {
                //  Remove the major components.
                this.remove(defaultTreeScrollPane);
        if ( treeScrollPane != null )
            this.remove(treeScrollPane);
        
                if ( component == null ) {
                        tree = null;
            treeScrollPane = null;
            if ( groupType == GroupChooser.GROUP_TYPE_TREE )
                this.add(defaultTreeScrollPane);
                } else {
                        tree = component;
            treeScrollPane = new JScrollPane(tree);
            if ( groupType == GroupChooser.GROUP_TYPE_TREE )
                this.add(treeScrollPane);
                }
                
                this.validate();
        }

        /**
     * Sets the label that appears at the top of the chooser.
         */
        public void setLabel(String text) {
                label.setText(text);
        }

    /**
     * Returns the grouping type for the object.
     */
        public int getGroupType() {
                return groupType;
        }

    /**
     * Sets the grouping type for the object.
     */
        public void setGroupType(int type) {
                groupType = type;
                switch (type) {
                case GroupChooser.GROUP_TYPE_LIST :
                        // Adding an already present pane just moves it to the end. Both the
                        // default and any custom tree pane are removed.
                        if (listScrollPane != null)
                this.add(listScrollPane);
            else   
                this.add(defaultListScrollPane);
            this.remove(this.defaultTreeScrollPane);
            if (treeScrollPane != null)
                this.remove(treeScrollPane);
                        this.validate();
            break;
                case GroupChooser.GROUP_TYPE_TREE :
            if (treeScrollPane != null)
                this.add(treeScrollPane);
            else
                this.add(defaultTreeScrollPane);
            this.remove(this.defaultListScrollPane);
            if (listScrollPane != null)
                this.remove(listScrollPane);
                        this.validate();
            break;
        default :
                        
                }
        }

    public void setComboBoxModel(ComboBoxModel model) {
        // If this is null, remove the combo box from the group
        // chooser until it can be filled.
        if ( model == null ) {
            this.remove(this.getComboBox());
            layout.setRemainderRow(2);
            this.validate();
            return;
        }
        
        // Put the combo box back in place before setting its model.
        this.add(this.getComboBox(), 1);
        layout.setRemainderRow(3);
        this.validate();
                this.getComboBox().setModel(model);
    }

    public void setListModel(ListModel model) {
                if (model != null)
                        this.getList().setModel(model);
                // A null list model switches to tree mode, so clearing the list shows the tree
                // instead.
                this.setGroupType((model != null) ? GroupChooser.GROUP_TYPE_LIST : GroupChooser.GROUP_TYPE_TREE);
        }

        public void setTreeModel(TreeModel model) {
                if (model != null)
                        this.getTree().setModel(model);
                // A null tree model switches back to list mode.
                this.setGroupType((model != null) ? GroupChooser.GROUP_TYPE_TREE : GroupChooser.GROUP_TYPE_LIST);
        }

}
