package com.ralnoro.workspace.visuals.tree;

import com.ralnoro.workspace.models.tree.ITreeNode;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * Customized TreeUI class that has the following features:
 * 
 * - Multiple selection support
 * - Popup menu support
 * 
 */
public class
BaseTreeUI extends BasicTreeUI
{

    /**
     * Instantiate a new BaseTreeUI object.
     *
     * @param cmp The component the UI is created for.
     *            
     * @return A newly instantiated BaseTreeUI object.
     */
    public static ComponentUI
    createUI(JComponent cmp)
    {
        // A new instance per component, since it keeps per-tree state through BasicTreeUI.
        return new BaseTreeUI();
    }

    /**
     * Get the Tree associated with UI.
     * 
     * @return The Tree associated with this UI rendition.
     */
    private AbstractBaseTree
    getTree()
    {
        // Assumes the UI is only installed on an AbstractBaseTree; any other JTree makes this cast
        // throw.
        return((AbstractBaseTree)tree);
    }

    /**
     * Return a MouseListener.
     * 
     * @return A new instance of the customized mouse event listener class.
     */
    protected MouseListener
    createMouseListener()
    {
        return new cMouseListener();
    }
    
    /**
     * Return a FocusListener.
     * 
     * @return A new instance of the customized FocusListener class.
     */
    protected FocusListener
    createFocusListener()
    {
        return new cFocusListener();
    }

    /**
     * Customized mouse event listener for BasicTree with the appropriate
     * spy on mouse popup trigger events.
     */
    protected class
    cMouseListener extends MouseHandler
    {
        protected
        cMouseListener()
        {
            super();
        }

        /**
         * Popup triggers are handled before selection logic; on some platforms the trigger comes
         * on press, on others on release, so both handlers check it.
         */
        public void
        mousePressed(MouseEvent e)
        {
            // Get out if tree is disabled.
            if(!getTree().isEnabled()) {
                return;
            }

            // Determine if we should do the default pressed() method.
            if (e.isPopupTrigger()) {
                // Spy on this guy.
                triggerPopup(e);
                return;
            }

            // Determine if hit location is on a node.
            int x = e.getX();
            int y = e.getY();
            TreePath path = getTree().getPathForLocation(x, y);
            // A null path means the click missed every row; unless it hit an expand control,
            // selection is cleared and the base handler is skipped.
            if (path == null) {
                // Get path closest to hit location.
                path = getClosestPathForLocation(getTree(), x, y);
                if (!isLocationInExpandControl(path, x, y)) {
                    // Hit location is not on a node, give focus but clear selection.
                    getTree().requestFocusInWindow();
                    getTree().clearSelection();
                    return;
                }
            }

            // Determine if path will be deselected.
            if (getTree().getSelectionCount() > 1 && !(e.isControlDown() || e.isShiftDown()) &&
                isPointOnSelectedPath(e.getPoint())) {
                // Selection will NOT be deselected. Just give focus.
                getTree().requestFocusInWindow();
            } else {
                // Let base class handle it.
                super.mousePressed(e);
            }
        }

        public void
        mouseReleased(MouseEvent e)
        {
            // Get out if tree is disabled.
            if(!getTree().isEnabled()) {
                return;
            }

            // Determine if we should do the default pressed() processing.
            if (e.isPopupTrigger()) {
                // Spy on this guy.
                triggerPopup(e);
                return;
            }

            // Determine if something is currently selected and will get deselected.
            if (getTree().getSelectionCount() > 1 && !(e.isControlDown() || e.isShiftDown()) &&
                isPointOnSelectedPath(e.getPoint())) {
                // Selection will be deselected. Send pressed message.
                MouseEvent ePressed = new MouseEvent(
                    (Component)e.getSource(), MouseEvent.MOUSE_PRESSED,
                    e.getWhen(), e.getModifiers(), e.getX(), e.getY(), 
                    e.getClickCount(), false, e.getButton());
                super.mousePressed(ePressed);
            }

            // Did user double click?
            if(e.getClickCount() == 2) {
                // Simulate selection double click.
                TreePath path = getTree().getPathForLocation(e.getX(), e.getY());
                // A click off any row gives a null path, which isPathSelected treats as not
                // selected, so the null path is never dereferenced.
                if(getTree().isPathSelected(path)) {
                    if(getTree().getSelectedObjects().length == 1) {
                        if (!((ITreeNode)path.getLastPathComponent()).getAllowsChildren()) {
                            // Fire this event on the tree user default action.
                            // If that does not exist then let the tree do all the work.
                            Action userAction = getTree().getUserDefaultAction();
                            // Falls back to the tree's own onDefault when no user action is set or
                            // it is disabled.
                            if (userAction != null && userAction.isEnabled()) {
                                userAction.actionPerformed(new ActionEvent(tree, 1, "default"));
                            } else {
                                getTree().onDefault();
                            }
                        }
                    }
                }
            }

            // Let base class handle it.
            super.mouseReleased(e);
        }

        /**
         * Use this method to determine if the point lies on a selected path.
         * 
         * @param pt   Point in question.
         *
         * @return True if point is on a selected path.
         */
        protected boolean
        isPointOnSelectedPath(Point pt)
        {
            // Determine if user clicked in tree where something was selected.
            boolean bOnSelectedPath = false;
            TreePath path = getTree().getPathForLocation(pt.x, pt.y);
            if(path != null) {
                bOnSelectedPath = getTree().isPathSelected(path);
            }
            return bOnSelectedPath;
        }

        /**
         * Spy on this event but do not consume it. Let normal mouseHandler take care of it.
         * 
         * Ensure selection is valid before processing the popup request, i.e. if a selection
         * does not exist yet, then create one and then let the selection engines handle the rest.
         *  
         * @param e MouseEvent that triggered this popup.
         */
        protected void
        triggerPopup(MouseEvent e)
        {
            // Give the tree focus before anything else now.
            getTree().requestFocusInWindow();
            
            // We need to do something if point already selected else let
            // selection mechanism handle it.
            if (!(e.isShiftDown() || e.isControlDown())) {
                // Get path that triggered popup.
                TreePath pathTreeEvent = getTree().getPathForLocation(e.getX(), e.getY());
                // Right-clicking outside the selection replaces it with the clicked node, so the
                // popup acts on what was clicked; clicking inside keeps a multi-selection. A miss
                // gives a null path, which clears the selection.
                if (!getTree().isPathSelected(pathTreeEvent)) {
                    // Set selection like a mouse click selection.
                    getTree().setSelectionPath(pathTreeEvent);
                }
            }

            // Send a popup at the given location with the source component.
            getTree().onPopup(e.getComponent(), e.getX(), e.getY());
        }
    }

    /**
     * Instantiates the FocusListener for the tree with the customized FocusListener.
     */
    protected class
    cFocusListener implements FocusListener
    {
        /**
         * Restores the focused selection colors that focusLost replaced; only
         * DefaultTreeCellRenderer supports these setters, so other renderers are left alone.
         */
        public void
        focusGained(FocusEvent e)
        {
            // Color selected items correctly.
            TreeCellRenderer renderer = tree.getCellRenderer();
            if(renderer instanceof DefaultTreeCellRenderer) {
                ((DefaultTreeCellRenderer)renderer).
                    setBackgroundSelectionColor(getTree().getSelectionBackground());
                ((DefaultTreeCellRenderer)renderer).
                    setTextSelectionColor(getTree().getSelectionForeground());
            }

            // Tell model to update the display.
            getTree().repaint();
        }

        public void
        focusLost(FocusEvent e)
        {
            // Ignore temporary focus losses.
            if (e.isTemporary()) {
                return;
            }

            // Really lost focus, color selection correctly, but make it look greyed out.
            TreeCellRenderer renderer = tree.getCellRenderer();
            if(renderer instanceof DefaultTreeCellRenderer) {
                ((DefaultTreeCellRenderer)renderer).
                    setBackgroundSelectionColor(getTree().getNonFocusSelectionBackground());
                ((DefaultTreeCellRenderer)renderer).
                    setTextSelectionColor(getTree().getNonFocusSelectionForeground());
            }

            // Tell model to update the display.
            getTree().repaint();
        }
    }
}
