package com.ralnoro.workspace.visuals.tree;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * L&F class for the CategoryTree component.
 * 
 * Category trees have the following user interface characteristics:
 * 
 * - Rows deeper than the first level are shifted towards the root.
 * - Connector legs are not painted for the top levels of the tree.
 */
public class
CategoryTreeUI extends BaseTreeUI
{
    /**
     * Instantiate a new CategoryTreeUI object.
     * 
     * @param cmp The component the UI is created for.
     *            
     * @return A newly instantiated CategoryTreeUI object.
     */
    public static ComponentUI
    createUI(JComponent cmp) 
    {
        return new CategoryTreeUI();
    }

    /**
     * Given a row and depth, determine the origin of the
     * specified row.
     * 
     * For depths greater than 1 the left child indent is removed and
     * half of the expanded icon width is added back.
     * 
     * @param   row     Row in question.
     * @param   depth   Depth in question.
     * 
     * @return  Origin of the specified row.
     */
    protected int 
    getRowX(int row, int depth) 
    {
        // Determine the actual x position.
        int iRowX = super.getRowX(row, depth);
        
        // Move items below the first level closer to the root node.
        if (depth > 1) {
            // Example: with leftChildIndent 7 and a 9-pixel expand icon, the row moves left 7,
            // then right 9/2 - 9%2 = 3, a net shift of 4 pixels.
            iRowX -= leftChildIndent;
            
            // Add back half of the expanded icon width.
            int iExpandIconWidth = getExpandedIcon().getIconWidth();
            iRowX += iExpandIconWidth / 2 - iExpandIconWidth % 2;
        }

        return iRowX;
    }

    /**
     * Overridden version of the original method to accomodate for our customized behavior as follows:
     * 
     * - Paint the horizontal part of the leg only for nodes below level 2.
     *   
     * @see BasicTreeUI#paintHorizontalPartOfLeg(Graphics,Rectangle,Insets,Rectangle,TreePath,int,boolean,boolean,boolean)
     */
    protected void
    paintHorizontalPartOfLeg(Graphics g, Rectangle clipBounds, Insets insets, Rectangle bounds, TreePath path,
                             int row, boolean isExpanded, boolean hasBeenExpanded, boolean isLeaf)
    {
        if (path != null) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
            
            // Levels 1 and 2 get no horizontal connector; the cast requires nodes to be
            // DefaultMutableTreeNode.
            if (node.getLevel() > 2) {
                super.paintHorizontalPartOfLeg(g, clipBounds, insets, bounds, path, row, isExpanded, hasBeenExpanded, isLeaf);
            }
        }
    }

    /**
     * Overridden version of the original method to accomodate for our customized behavior as follows:
     * 
     * - Paint the vertical part of the leg only for nodes below level 1.
     *   
     * @see BasicTreeUI#paintVerticalPartOfLeg(Graphics,Rectangle,Insets,TreePath)
     */
    protected void
    paintVerticalPartOfLeg(Graphics g, Rectangle clipBounds, Insets insets, TreePath path)
    {
        if (path != null) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
            
            // Only top-level nodes skip the vertical connector, unlike the horizontal rule above,
            // which also skips level 2.
            if (node.getLevel() > 1) {
                super.paintVerticalPartOfLeg(g, clipBounds, insets, path);
            }
        }
    }
}
