/*
 * Swing look-and-feel delegate for WsPFDPanel that turns mouse, keyboard and drag-and-drop
 * gestures into popup menu requests, default and delete actions, and drops onto primitives or the
 * model. installUI stores the panel first, then installs listeners and key bindings; uninstallUI
 * undoes them in the same order and clears the panel last, because every step reads it. A
 * selection listener keeps the panel's active primitive in step with the selection: exactly one
 * selected primitive becomes active, otherwise none. A property-change handler moves that listener
 * whenever the panel's selection model is replaced.
 */
package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDPrimitive;
import com.ralnoro.workspace.DNDObject;
import com.ralnoro.workspace.WsPopupMenuRequestListener;
import com.ralnoro.workspace.WsUIUtilities;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.event.MouseInputAdapter;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

/**
 * PFDPanel UI delegate class.
 */
public class WsPFDPanelUI extends BasicPanelUI {
    /**
     * Panel this delegate serves; set in installUI and cleared in uninstallUI, so listeners and
     * trigger methods only work between those two calls.
     */
    private WsPFDPanel m_pfd;
    /**
     * Held so uninstallListeners can detach both the listener and the component from the same drop
     * target.
     */
    private DropTarget m_target;
    private MouseInputListener m_lsnrMouse;
    private DropTargetListener m_lsnrDropTarget;
    private PropertyChangeListener m_lsnrPropertyChange;
    /**
     * Kept in a field so PropertyChangeHandler can move this one listener from the old selection
     * model to the new one.
     */
    private WsPFDSelectionListener m_lsnrSelection;


    /**
     * Returns a new delegate on every call, so each panel gets its own listener state; the panel
     * itself is bound later in installUI.
     */
    public static ComponentUI createUI(JComponent pfd) {
        return new WsPFDPanelUI();
    }


    public void installUI(JComponent cmp) {
        // Must be assigned before the install steps below, since all of them dereference m_pfd.
        m_pfd = (WsPFDPanel) cmp;
        installDefaults();
        installListeners();
        installKeyboardActions();
    }


    protected void installDefaults() {
    }


    protected void installListeners() {
        // this class handles the mouse gestures
        m_lsnrMouse = createMouseInputListener();
        m_pfd.addMouseListener(m_lsnrMouse);
        m_pfd.addMouseMotionListener(m_lsnrMouse);

        // add the drag-n-drop listeners
        m_lsnrDropTarget = createDropTargetListener();
        // Constructing the DropTarget with the panel registers it as the panel's drop target, with
        // the handler receiving its drag events.
        m_target = new DropTarget(m_pfd, m_lsnrDropTarget);

        // listen to property changes that come from the PFD panel
        m_lsnrPropertyChange = createPropertyChangeListener();
        m_pfd.addPropertyChangeListener(m_lsnrPropertyChange);

        // listen for selection changes in the panel
        m_lsnrSelection = createDefaultSelectionListener();
        // The selection model may be null here; a later replacement still gets the listener
        // through the "SelectionModel" property change.
        WsPFDSelectionModel mdlSelection = m_pfd.getSelectionModel();
        if (mdlSelection != null) {
            mdlSelection.addSelectionListener(m_lsnrSelection);
        }
    }


    protected MouseInputListener createMouseInputListener() {
        return new MouseInputHandler();
    }


    protected DropTargetListener createDropTargetListener() {
        return new DropTargetHandler();
    }


    protected PropertyChangeListener createPropertyChangeListener() {
        return new PropertyChangeHandler();
    }


    protected WsPFDSelectionListener createDefaultSelectionListener() {
        return new SelectionListener();
    }


    protected void installKeyboardActions() {
        // set default keyboard bindings for normal aspects of the panel
        InputMap mapKeys = m_pfd.getInputMap();
        mapKeys.put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "delete");
        mapKeys.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "default");
        mapKeys.put(KeyStroke.getKeyStroke(KeyEvent.VK_F10, KeyEvent.SHIFT_MASK), "popupMenu");

        // the "default" action may also be processed while a child component has focus
        mapKeys = m_pfd.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        mapKeys.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "default");

        // create/store the default actions
        ActionMap mapActions = m_pfd.getActionMap();
        mapActions.put("delete", createDeleteAction());
        mapActions.put("default", createDefaultAction());
        mapActions.put("popupMenu", createPopupMenuAction());
    }


    protected Action createDeleteAction() {
        return new DeleteAction();
    }


    protected Action createDefaultAction() {
        return new DefaultAction();
    }


    protected Action createPopupMenuAction() {
        return new PopupMenuAction();
    }


    public void uninstallUI(JComponent c) {
        uninstallDefaults();
        uninstallListeners();
        uninstallKeyboardActions();
        m_pfd = null;
    }


    protected void uninstallDefaults() {
    }


    protected void uninstallListeners() {
        // remove mouse listener
        m_pfd.removeMouseListener(m_lsnrMouse);
        m_pfd.removeMouseMotionListener(m_lsnrMouse);
        m_lsnrMouse = null;

        // remove drag-n-drop (target)
        m_target.removeDropTargetListener(m_lsnrDropTarget);
        // Clearing the component detaches the drop target from the panel.
        m_target.setComponent(null);
        m_target = null;
        m_lsnrDropTarget = null;

        // cleanup property change listener
        m_pfd.removePropertyChangeListener(m_lsnrPropertyChange);
        m_lsnrPropertyChange = null;

        // cleanup selection listener
        WsPFDSelectionModel mdlSelection = m_pfd.getSelectionModel();
        if (mdlSelection != null) {
            mdlSelection.removeSelectionListener(m_lsnrSelection);
        }
        m_lsnrSelection = null;
    }


    protected void uninstallKeyboardActions() {
        // Removes the same keystrokes and action names that installKeyboardActions added.
        InputMap mapKeys = m_pfd.getInputMap();
        mapKeys.remove(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
        mapKeys.remove(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
        mapKeys.remove(KeyStroke.getKeyStroke(KeyEvent.VK_F10, KeyEvent.SHIFT_MASK));

        // remove actions
        ActionMap mapActions = m_pfd.getActionMap();
        mapActions.remove("delete");
        mapActions.remove("default");
        mapActions.remove("popupMenu");
    }


    /**
     * Keyboard popup request: anchors at the primary selected primitive's location, or, with no
     * selection, at the visible rectangle's top-left, e.g. a view scrolled to (200,150) yields an
     * event at (200,150).
     */
    private void triggerPopupMenu() {
        //
        //    NOTE:
        //        Let's trigger the popup menu on the current selection; otherwise
        //        (if there's no selection), use the visible rectangle.
        //
        PFDPrimitive prim = m_pfd.getSelectionModel().getPrimaryPrimitive();
        if (prim == null) {
            triggerPopupMenu(m_pfd.getVisibleRect().getLocation());
        }
        else {
            triggerPopupMenu(prim.getLocation());
        }
    }


    private void triggerPopupMenu(Point pt) {
        //
        //    NOTE:
        //        Hand a synthesized popup trigger event at the specified location
        //        to the panel's popup menu request listener.
        //
        if (!m_pfd.isPopupMenuEnabled()) {
            return;
        }
        WsPopupMenuRequestListener lsnr = m_pfd.getPopupMenuRequestListener();
        if (lsnr != null) {
            // Synthesized press with popupTrigger true, time 0, no modifiers and click count 1, so
            // the listener can treat it like a mouse popup gesture.
            MouseEvent ev = new MouseEvent(m_pfd, MouseEvent.MOUSE_PRESSED, 0L /*when*/, 0 /*modifiers*/, pt.x, pt.y, 1 /*clickCount*/, true /*popupTrigger*/);
            lsnr.popupMenuRequested(ev);
        }
    }


    /**
     * Looks for the action once, at fire time. A single selected WsPFDPrimitive with a non-null
     * default action wins; zero or several selections, a plain PFDPrimitive or a null action fall
     * back to the panel. If the chosen action is disabled nothing runs: a disabled primitive
     * action does not fall back to the panel's action.
     */
    private void triggerDefaultAction() {
        //
        //    NOTE:
        //        The default action is taken from the single selected primitive,
        //        if there is one; otherwise from the panel.
        //
        Action actDefault = null;

        // if only one selected, get the action off the primitive
        if (m_pfd.getSelectedPrimitivesCount() == 1) {
            PFDPrimitive primitive = m_pfd.getPrimarySelectedPrimitive();
            if (primitive instanceof WsPFDPrimitive) {
                actDefault = ((WsPFDPrimitive) primitive).getDefaultAction();
            }
        }

        // if still null, get the action off the container
        if (actDefault == null) {
            actDefault = m_pfd.getDefaultAction();
        }

        // trigger the action if valid
        if (actDefault != null && actDefault.isEnabled()) {
            actDefault.actionPerformed(new ActionEvent(m_pfd, 0, "default"));
        }
    }


    /**
     * Same lookup as triggerDefaultAction, using the primitive's and then the panel's delete
     * action; a disabled chosen action means no deletion at all.
     */
    private void triggerDeleteAction() {
        //
        //    NOTE:
        //        The delete action is taken from the single selected primitive,
        //        if there is one; otherwise from the panel.
        //
        Action actDelete = null;

        // if only one selected, get the action off the primitive
        if (m_pfd.getSelectedPrimitivesCount() == 1) {
            PFDPrimitive primitive = m_pfd.getPrimarySelectedPrimitive();
            if (primitive instanceof WsPFDPrimitive) {
                actDelete = ((WsPFDPrimitive) primitive).getDeleteAction();
            }
        }

        // if still null, get the action off the container
        if (actDelete == null) {
            actDelete = m_pfd.getDeleteAction();
        }

        // trigger the action if valid
        if (actDelete != null && actDelete.isEnabled()) {
            actDelete.actionPerformed(new ActionEvent(m_pfd, 0, "delete"));
        }
    }


    protected WsPFDPanel getComponent() {
        return m_pfd;
    }


    protected class MouseInputHandler extends MouseInputAdapter {
        public void mousePressed(MouseEvent ev) {
            // Taking focus on any press lets the WHEN_FOCUSED key bindings apply after the user
            // clicks in the panel.
            m_pfd.requestFocusInWindow();
            // The popup trigger is tested on both press and release because platforms differ on
            // which of the two events carries it.
            if (ev.isPopupTrigger()) {
                triggerPopupMenu(ev.getPoint());
            }
        }


        public void mouseReleased(MouseEvent ev) {
            if (ev.isPopupTrigger()) {
                triggerPopupMenu(ev.getPoint());
            }
            else if (ev.getClickCount() == 2) {
                triggerDefaultAction();
            }
        }
    }

    protected class DropTargetHandler implements DropTargetListener {
        public void dragEnter(DropTargetDragEvent ev) {
            // Null when no DNDObject flavor is offered, which isDropValid rejects.
            List lDraggedObjects = getDraggedObjects(ev.getCurrentDataFlavors());
            if (isDropValid(ev.getLocation(), lDraggedObjects)) {
                ev.acceptDrag(ev.getDropAction());
            }
            else {
                ev.rejectDrag();
            }
        }


        public void dragExit(DropTargetEvent e) {
        }


        public void dragOver(DropTargetDragEvent ev) {
            // Autoscroll runs before validation, so the view scrolls even over positions where the
            // drop is rejected.
            WsUIUtilities.autoscrollForDragEvent(ev);

            List lDraggedObjects = getDraggedObjects(ev.getCurrentDataFlavors());
            if (isDropValid(ev.getLocation(), lDraggedObjects)) {
                ev.acceptDrag(ev.getDropAction());
            }
            else {
                ev.rejectDrag();
            }
        }


        /**
         * Validates again at drop time, then accepts and completes only after the drop itself
         * reports success; a failed drop is rejected rather than completed as false.
         */
        public void drop(DropTargetDropEvent ev) {
            Point ptDrop = ev.getLocation();
            List lDroppedObjects = getDraggedObjects(ev.getCurrentDataFlavors());
            if (isDropValid(ptDrop, lDroppedObjects)) {
                if (drop(ptDrop, lDroppedObjects)) {
                    ev.acceptDrop(ev.getDropAction());
                    ev.dropComplete(true);
                }
                else {
                    ev.rejectDrop();
                }
            }
            else {
                ev.rejectDrop();
            }
        }


        /**
         * Checks in order: non-editable panel, no recognized objects, then a hit test choosing
         * between the primitive and the model.
         */
        protected boolean isDropValid(Point ptEvent, List lObjects) {
            //
            //    NOTE:
            //        Let's validate the drop in a manner appropriate to the
            //        panel's editability state/whether we're over a primitive.
            //
            if (!m_pfd.isEditable()) {
                return false;
            }

            if (lObjects == null) {
                return false;
            }

            // Hit test uses panel coordinates; the panel method converts them to
            // primitive-relative ones, e.g. an event at (120,80) over a primitive at (100,50)
            // becomes (20,30).
            PFDPrimitive prim = m_pfd.pickPrimitive(ptEvent.x, ptEvent.y);
            if (prim instanceof WsPFDPrimitive) {
                return (m_pfd.isDropValid((WsPFDPrimitive) prim, ptEvent, lObjects));
            }

            // Empty space, or a primitive that is not a WsPFDPrimitive, lets the model decide.
            return (m_pfd.isDropValid(ptEvent, lObjects));
        }


        protected boolean drop(Point ptEvent, List lObjects) {
            //
            //    NOTE:
            //        Let's perform the drop in a manner appropriate to the
            //        panel's editability state/whether we're over a primitive.
            //
            if (!m_pfd.isEditable()) {
                return false;
            }

            if (lObjects == null) {
                return false;
            }

            // Same routing as isDropValid, so a drop goes to whichever target validated it at this
            // point.
            PFDPrimitive prim = m_pfd.pickPrimitive(ptEvent.x, ptEvent.y);
            if (prim instanceof WsPFDPrimitive) {
                return (m_pfd.drop((WsPFDPrimitive) prim, ptEvent, lObjects));
            }

            return (m_pfd.drop(ptEvent, lObjects));
        }


        /**
         * Uses the first DNDObjectFlavor found and reads the objects from the flavor itself, not
         * from the transferable; other flavors are ignored.
         */
        protected List getDraggedObjects(DataFlavor[] flavors) {
            for (int iFlavor = 0; iFlavor < flavors.length; iFlavor++) {
                if (flavors[iFlavor] instanceof DNDObject.DNDObjectFlavor) {
                    DNDObject object = ((DNDObject.DNDObjectFlavor) flavors[iFlavor]).getData();
                    return object.getObjects();
                }
            }
            return null;
        }


        public void dropActionChanged(DropTargetDragEvent e) {
        }
    }

    protected class PropertyChangeHandler implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent ev) {
            String sProperty = ev.getPropertyName();
            // Name matches the property fired by WsPFDPanel.setSelectionModel; the old model loses
            // the listener and the new one gains it, each step skipped on null.
            if (sProperty.equals("SelectionModel")) {
                WsPFDSelectionModel mdlOld = (WsPFDSelectionModel) ev.getOldValue();
                WsPFDSelectionModel mdlNew = (WsPFDSelectionModel) ev.getNewValue();
                if (mdlOld != null) {
                    mdlOld.removeSelectionListener(m_lsnrSelection);
                }
                if (mdlNew != null) {
                    mdlNew.addSelectionListener(m_lsnrSelection);
                }
            }
        }
    }

    protected class SelectionListener implements WsPFDSelectionListener {
        public void selectionChanged(WsPFDSelectionEvent ev) {
            WsPFDSelectionModel mdl = (WsPFDSelectionModel) ev.getSource();
            // Exactly one selected primitive becomes active; zero or several clear the active
            // primitive, which also deactivates the previous one.
            if (mdl.getSelectionCount() == 1) {
                m_pfd.setActivePrimitive(mdl.getPrimitives()[0]);
            }
            else {
                m_pfd.setActivePrimitive(null);
            }
        }
    }

    /**
     * Each action defers to a trigger method, so the primitive-or-panel choice is made when the
     * key is pressed, not at install time.
     */
    protected class DeleteAction extends AbstractAction {
        private static final long serialVersionUID = 1L;
        public void actionPerformed(ActionEvent ev) {
            triggerDeleteAction();
        }
    }

    protected class DefaultAction extends AbstractAction {
        private static final long serialVersionUID = 1L;
        public void actionPerformed(ActionEvent ev) {
            triggerDefaultAction();
        }
    }

    protected class PopupMenuAction extends AbstractAction {
        private static final long serialVersionUID = 1L;
        public void actionPerformed(ActionEvent ev) {
            triggerPopupMenu();
        }
    }

}
