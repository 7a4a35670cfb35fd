/*
 * Swing tree UI delegate, built on the Windows tree look, that ties painting, mouse handling,
 * selection tracking and drag start to switches on the tree when it is a WsTree; any other JTree
 * gets mostly the inherited behaviour. installListeners must run before uninstallListeners: it
 * creates the drag gesture listener, the drag source listener and the recognizer, and keeps all
 * three in fields so they can be detached later. A plain press on an already multiple selection is
 * held back until release, so a drag gesture can still carry every selected node. The selection
 * handler keeps the WsTree's active node and action states in step, and the gesture listener packs
 * each selected node's drag object into one DNDObject.
 */
package com.ralnoro.workspace;

import com.sun.java.swing.plaf.windows.WindowsTreeUI;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

//==========================================
//  WsTreeUI
//==========================================
public class WsTreeUI extends WindowsTreeUI
{
    // factory for UIManager
    public static ComponentUI createUI(JComponent c)
    {
        // A new delegate is returned for each component, so the listener fields below belong to
        // exactly one tree.
        return ( new WsTreeUI() );
    }


    protected void installListeners()
    {
        super.installListeners();
        // The gesture listener must exist before the recognizer is built, because the recognizer
        // is handed that listener.
        m_lsnrDragSource = createDragSourceListener();
        m_lsnrDragGesture = createDragGestureListener();
        // Copy and move gestures are both recognised; the protected tree field is already set by
        // BasicTreeUI.installUI before it installs listeners.
        m_rcnzrDragGesture = DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer( tree, DnDConstants.ACTION_COPY_OR_MOVE,  m_lsnrDragGesture );
    }


    protected void uninstallListeners()
    {
        super.uninstallListeners();
        DragSource.getDefaultDragSource().removeDragSourceListener( m_lsnrDragSource );
        // Relies on installListeners having set the recognizer field; on a delegate that was never
        // installed this throws NullPointerException.
        m_rcnzrDragGesture.removeDragGestureListener( m_lsnrDragGesture );
    }


    // factory for listeners: mouse
    protected MouseListener createMouseListener()
    {
        // BasicTreeUI calls these factories while installing listeners, so overriding them is how
        // the inner handler classes below replace the standard ones.
        return new cMouseListener();
    }


    // factory for listeners: treeSelection
    protected TreeSelectionListener createTreeSelectionListener()
    {
        return ( new cTreeSelectionListener() );
    }


    protected TreeCellRenderer createDefaultCellRenderer()
    {
        return new WsDefaultTreeCellRenderer();
    }


    protected DragGestureListener createDragGestureListener()
    {
        return new cDragGestureListener();
    }


    protected DragSourceListener createDragSourceListener()
    {
        return new cDragSourceListener();
    }


    protected boolean shouldPaintExpandControl(TreePath path, int row, boolean isExpanded, boolean hasBeenExpanded, boolean isLeaf)
    {
        // The handle is hidden only for a WsTree whose expand controls are switched off; otherwise
        // the Windows look decides.
        if ( tree instanceof WsTree )
        {
            if ( ( (WsTree)tree ).areExpandControlsVisible() == false )
            {
                return ( false );
            }
        }
        return ( super.shouldPaintExpandControl( path, row, isExpanded, hasBeenExpanded, isLeaf ) );
    }


    protected boolean isToggleEvent(MouseEvent ev)
    {
        if ( tree instanceof WsTree )
        {
            // Returning false means clicks that would otherwise expand or collapse a node leave it
            // as it is.
            if ( ( (WsTree)tree ).isExpandActionEnabled() == false )
            {
                return ( false );
            }
        }
        return ( super.isToggleEvent( ev ) );
    }


    protected void paintHorizontalPartOfLeg(Graphics g, Rectangle clipBounds, Insets insets, Rectangle bounds, TreePath path, int row, boolean isExpanded, boolean hasBeenExpanded, boolean isLeaf)
    {
        // Horizontal lines are drawn only for a WsTree whose isDrawLines is true; any other tree
        // gets none.
        if ( tree instanceof WsTree )
        {
            if ( ( (WsTree)tree ).isDrawLines() == true )
            {
                super.paintHorizontalPartOfLeg( g, clipBounds, insets, bounds, path, row, isExpanded, hasBeenExpanded, isLeaf );
            }
        }
    }


    protected void paintVerticalPartOfLeg(Graphics g, Rectangle clipBounds, Insets insets, TreePath path)
    {
        if ( tree instanceof WsTree )
        {
            // Same rule as the horizontal part: a tree that is not a WsTree gets no vertical lines
            // either.
            if ( ( (WsTree)tree ).isDrawLines() == true )
            {
                super.paintVerticalPartOfLeg( g, clipBounds, insets, path );
            }
        }
    }


    /**
     * Set by installListeners and read by uninstallListeners; the drag source listener is also
     * passed to each startDrag call.
     */
    private DragGestureListener m_lsnrDragGesture;
    private DragGestureRecognizer m_rcnzrDragGesture;
    private DragSourceListener m_lsnrDragSource;


    //==========================================
    //  cMouseListener
    //==========================================
    protected class cMouseListener extends BasicTreeUI.MouseHandler
    {
        protected cMouseListener()
        {
            super();
            return;
        }


        public void mousePressed(MouseEvent e)
        {
            if ( ! tree.isEnabled() )
            {
                return;
            }

            // An edit that refuses to stop swallows the press, so the editor stays open and the
            // selection is unchanged.
            if ( ( tree.isEditing() == true ) && ( tree.stopEditing() == false ) )
            {
                return;
            }

            // Whether press or release is the popup trigger depends on the platform, so both
            // handlers check it.
            if ( e.isPopupTrigger() == true )
            {
                triggerPopup( e );
                return;
            }

            // Example: three nodes selected and a plain press on one of them; the default handler
            // would cut the selection to that one node, so only focus is taken here and all three
            // stay selected for a possible drag.
            if
            (
                ( tree.getSelectionCount() > 1 )
                &&
                ( ! e.isControlDown() )
                &&
                ( ! e.isShiftDown() )
                &&
                isPointOnSelectedPath( e.getPoint() )
            )
            {
                tree.requestFocus();
            }
            else
            {
                super.mousePressed( e );
            }
        }


        public void mouseReleased(MouseEvent e)
        {
            if ( ! tree.isEnabled() )
            {
                return;
            }

            if ( e.isPopupTrigger() == true )
            {
                triggerPopup( e );
                return;
            }

            // a press on a multiple selection was held back so a drag could start; apply it now
            if
            (
                ( tree.getSelectionCount() > 1 )
                &&
                ( ! e.isControlDown() )
                &&
                ( ! e.isShiftDown() )
                &&
                isPointOnSelectedPath( e.getPoint() )
            )
            {
                // Replays the held-back press with the same position and modifiers and
                // popupTrigger false, so the default handler now reduces the selection to the
                // clicked node.
                MouseEvent ePressed = new MouseEvent( (Component)e.getSource(), MouseEvent.MOUSE_PRESSED, e.getWhen(), e.getModifiers(), e.getX(), e.getY(), e.getClickCount(), false /* popupTrigger */, e.getButton() );
                super.mousePressed( ePressed );
            }

            // A double click fires an action only when the clicked row is selected and is the sole
            // selection; a user default action, when set, takes precedence, and if it is disabled
            // nothing runs, not even the node's own action.
            if ( e.getClickCount() == 2 )
            {
                if ( tree instanceof WsTree == true )
                {
                    WsTree treeWS = (WsTree)tree;
                    // Null when the click lies on no row; isPathSelected then decides whether to
                    // continue.
                    TreePath path = tree.getPathForLocation( e.getX(), e.getY() );
                    if ( tree.isPathSelected( path ) == true )
                    {
                        TreePath[] aSelectedPaths = tree.getSelectionPaths();
                        if ( aSelectedPaths.length == 1 )
                        {
                            // Assumes every node of a WsTree is a WsTreeNode; any other node class
                            // throws ClassCastException here.
                            WsTreeNode node = (WsTreeNode)aSelectedPaths[0].getLastPathComponent();
                            AbstractAction actUserDefault = treeWS.getUserDefaultAction();
                            if ( actUserDefault != null )
                            {
                                if ( actUserDefault.isEnabled() == true )
                                {
                                    actUserDefault.actionPerformed( new ActionEvent( treeWS, 1, "default" ) );
                                }
                            }
                            else
                            {
                                if ( treeWS.isDefaultActionEnabled() == true )
                                {
                                    node.doDefaultAction();
                                }
                            }
                        }
                    }
                }
            }

            // The inherited release handling still runs after the popup-free paths above.
            super.mouseReleased( e );
        }


        protected boolean isPointOnSelectedPath(Point pt)
        {
            TreePath             path;

            path = tree.getPathForLocation( pt.x, pt.y);
            // False when the point hits no row, so presses on empty space fall through to the
            // default handler.
            return ( ( path != null ) && ( tree.isPathSelected( path ) ) );
        }


        protected void triggerPopup(MouseEvent e)
        {
            if ( tree instanceof WsTree == false )
            {
                return;
            }

            // Without Shift or Ctrl, a right-click outside the selection makes the clicked row the
            // selection, while one inside keeps a multiple selection so the menu acts on all of
            // it; with a modifier the selection is left alone.
            if
            (
                ( e.isShiftDown() == false )
                &&
                ( e.isControlDown() == false )
            )
            {
                TreePath path = tree.getPathForLocation( e.getX(), e.getY() );
                if ( tree.isPathSelected( path ) == false )
                {
                    tree.setSelectionPath( path );
                }
            }
            ( (WsTree)tree ).showPopupMenu( e );
        }


    }


    //==========================================
    //  cTreeSelectionListener
    //==========================================
    protected class cTreeSelectionListener extends TreeSelectionHandler
    {
        protected cTreeSelectionListener()
        {
            super();
            return;
        }


        public void valueChanged(TreeSelectionEvent e)
        {
            if ( tree instanceof WsTree )
            {
                WsTree treeWS = (WsTree)tree;
                // The active node is set only for exactly one selected node; zero or several
                // selected clears it, then updateActions lets actions re-check their state before
                // the inherited handler runs.
                if ( treeWS.getSelectionCount() == 1 )
                {
                    treeWS.setActiveNode( treeWS.getSelectedNode() );
                }
                else
                {
                    treeWS.setActiveNode( null );
                }
                treeWS.updateActions();
            }
            super.valueChanged( e );
        }


    }


    //==========================================
    //  cDragGestureListener
    //==========================================
    protected class cDragGestureListener implements DragGestureListener
    {
        public void dragGestureRecognized(DragGestureEvent event)
        {
            // Each early return below ends the gesture silently, so no drag starts.
            if ( tree instanceof WsTree == false )
            {
                return;
            }

            WsTree treeWS = (WsTree)tree;
            if ( treeWS.isDraggingEnabled() == false )
            {
                return;
            }

            if ( tree.isEditing() == true )
            {
                return;
            }

            WsTreeNode[] aSelectedNodes = treeWS.getSelectedNodes();
            if ( aSelectedNodes.length == 0 )
            {
                return;
            }

            DNDObject oDrag = new DNDObject();
            for ( int iSelectedNode = 0 ; iSelectedNode < aSelectedNodes.length ; iSelectedNode++ )
            {
                // A single node that is not a drag source cancels the whole drag, while a null
                // drag object is just skipped; example: two draggable nodes, one returning null,
                // give a DNDObject holding one object.
                if ( aSelectedNodes[iSelectedNode].isDragSource() == false )
                {
                    return;
                }
                Object obj = aSelectedNodes[iSelectedNode].getDragObject();
                if ( obj != null )
                {
                    oDrag.add( obj );
                }
            }

            // A null cursor lets DragSource choose its default drag cursor; DNDObject serves as
            // the Transferable and the shared source listener gets the drag events.
            DragSource.getDefaultDragSource().startDrag( event, null, oDrag, m_lsnrDragSource );
            return;
        }


    }


    //==========================================
    //  cDragSourceListener
    //==========================================
    protected class cDragSourceListener implements DragSourceListener
    {
        /**
         * Each callback of this listener returns at once, so drop, enter, exit, over and
         * action-change events cause no work on the source side.
         */
        public void dragDropEnd(DragSourceDropEvent e)
        {
            return;
        }


        public void dragEnter(DragSourceDragEvent e)
        {
            return;
        }


        public void dragExit(DragSourceEvent e)
        {
            return;
        }


        public void dragOver(DragSourceDragEvent e)
        {
            return;
        }


        public void dropActionChanged(DragSourceDragEvent e)
        {
            return;
        }


    }


}  // end WsTreeUI
