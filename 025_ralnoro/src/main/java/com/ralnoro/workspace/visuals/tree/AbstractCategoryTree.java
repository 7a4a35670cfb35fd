package com.ralnoro.workspace.visuals.tree;

import com.ralnoro.workspace.models.tree.CategoryTreeNode;
import com.ralnoro.workspace.models.tree.ITreeModel;
import com.ralnoro.workspace.models.tree.ITreeNode;

import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeCellRenderer;

/**
 * Special implementation of the base tree.
 * 
 * This base class implements a tree that has the following characteristics and abilities:
 * 
 * - Category Tree Node support
 * 
 */
public abstract class
AbstractCategoryTree extends AbstractBaseTree
{
    private static final String UICLASSID = "CategoryTreeUI";
    private boolean m_bShowCategoryIcons = false;

    /**
     * Default Constructor.
     */
    public
    AbstractCategoryTree()
    {
    }

    /**
     * Constructor taking a tree model.
     * 
     * @param model  Model from which this tree will fetch nodes.
     */
    public
    AbstractCategoryTree(ITreeModel model)
    {
        // Only this constructor hides the root and shows root handles; the no-argument constructor
        // keeps the base settings.
        super(model);

        // Fixup display parameters.
        setRootVisible(false);
        setShowsRootHandles(true);
    }

    /**
     * Get the name of the L&F class that renders this component.
     * 
     * Creates and installs our custom CategoryTreeUI class.
     * 
     * @return The string "CategoryTreeUI"
     * 
     * @see JComponent#getUIClassID
     * @see UIDefaults#getUI
     */
    public String
    getUIClassID()
    {
        // Registers the UI class lazily on first lookup so UIManager can find CategoryTreeUI
        // without global setup; an existing mapping is left untouched.
        if (UIManager.get(UICLASSID) == null) {
            Class categoryTreeUIClass = CategoryTreeUI.class;
            UIManager.put(UICLASSID, categoryTreeUIClass.getName());
        }
        return UICLASSID;
    }
    
    /**
     * Tell if this tree is currently showing category node icons or not.
     * 
     * @return boolean that's true if this tree is currently showing category node icons, false if not.
     */
    public boolean 
    getShowCategoryIcons() 
    {
        return m_bShowCategoryIcons;
    }

    /**
     * Set whether we want category node icons.
     * 
     * @param bShowCategoryIcons  Use true to show category icons, false to hide all category icons.
     */
    public void 
    setShowCategoryIcons(boolean bShowCategoryIcons) 
    {
        // Does not repaint; the new setting shows on the next render.
        m_bShowCategoryIcons = bShowCategoryIcons;
    }

    /**
     * Create and initialize a tree cell renderer for this tree object.
     * Derived classes may override this method to either customize the
     * creation and initialization of the tree cell renderer or provide
     * an entirely different implementation. If overriding this method
     * care must be taken to call the method on this base class to ensure
     * proper initialization of the tree cell renderer.
     * 
     * @return  The fully constructed and initialized tree cell renderer.
     */
    protected TreeCellRenderer
    createTreeCellRenderer()
    {
        // Create and initialize the tree cell renderer for this tree object.
        return new cCategoryTreeCellRenderer();
    }

    /**
     * Create and initialize a tree cell editor for this tree object.
     * Derived classes may override this method to either customize the
     * creation and initialization of the tree cell editor or provide
     * an entirely different implementation. If overriding this method
     * care must be taken to call the method on this base class to ensure
     * proper initialization of the tree cell editor.
     * 
     * @return  The fully constructed and initialized tree cell editor.
     *          Null should be returned to indicate that editing is not supported.
     */
    protected TreeCellEditor
    createTreeCellEditor(TreeCellRenderer renderer)
    {
        
        // Editing is left entirely to the base tree.
        return super.createTreeCellEditor(renderer);
    }

    /**
     * Customized tree cell renderer for category trees.
     * 
     * This renderer draws category nodes in bold text and prevents
     * icon display for category nodes if desired.
     */
    protected class
    cCategoryTreeCellRenderer extends DefaultTreeCellRenderer
    {
        /**
         * Every value must be an ITreeNode and tree an AbstractCategoryTree, otherwise the casts
         * throw ClassCastException.
         */
        public Component
        getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean bHasFocus)
        {
            // Let base class do the work.
            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, bHasFocus);

            // Update the text display.
            setText(((ITreeNode)value).getName());

            // Update the icon display.
            Icon icon = null;
            if(value instanceof CategoryTreeNode) {
                // Render category nodes in bold.
                setFont(getFont().deriveFont(Font.BOLD));

                // Get icon if valid category node icon preference.
                if (((AbstractCategoryTree)tree).getShowCategoryIcons()) {
                    icon = ((ITreeNode)value).getIcon();
                }
            } else {
                // Render other nodes in non-bold.
                setFont(getFont().deriveFont(Font.PLAIN));

                // Get icon.
                icon = ((ITreeNode)value).getIcon();
            }
            
            // Setting the disabled icon too keeps disabled trees from showing the base class's
            // default or greyed icon; a null icon shows none.
            setIcon(icon);
            setDisabledIcon(icon);            

            return this;
        }
    }
}
