package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDModel;
import com.ralnoro.graphics.components.pfd.PFDModelEvent;
import com.ralnoro.graphics.components.pfd.PFDPrimitive;
import com.ralnoro.graphics.components.pfd.PFDView;
import com.ralnoro.graphics.components.util.layout.LayeredLayoutStrategy;
import com.ralnoro.graphics.interfaces.LayoutStrategyInterface;
import com.ralnoro.workspace.WsPopupMenuRequestListener;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

import javax.swing.Action;
import javax.swing.UIManager;

/**
 * This class represents a wrapper for {@link PFDView} components.
 * It provides the following additional features:
 * <li>use of the L&F mechanism</li>
 * <li>a selection model</li>
 * <li>a delete and default action</li>
 * <li>popup menu support</li>
 */
public class WsPFDPanel extends PFDView {
    private static final long serialVersionUID = 1L;

    //
    // public class constants
    //
    private static final String uiClassID = "WsPFDPanelUI";
    /**
     * The layout direction constants are compared by reference in setLayoutDirection, so callers
     * must pass these exact constants; an equal string built at run time is rejected.
     */
    public static final String LAYOUT_LEFT = "Left";
    public static final String LAYOUT_RIGHT = "Right";
    public static final String LAYOUT_DOWN = "Down";
    public static final String LAYOUT_UP = "Up";

    //
    // private members
    //
    private String m_eLayoutDirection; // current layout direction

    // popup menu listener
    private WsPopupMenuRequestListener m_lsnrPopupMenuRequest;

    // default action
    private Action m_actDefault;

    // delete action (this is often overriden by primitive-specific delete actions)
    private Action m_actDelete;

    // popup trigger enabled
    private boolean m_bPopupMenuEnabled;

    // active flag
    private boolean m_bActive;

    // active primitive member
    private PFDPrimitive m_primActive;

    // editable flag
    private boolean m_bEditable;

    // PFD model (the "M" in the classic MVC paradigm)
    private WsPFDModel m_mdlPFD;

    // selection model
    private WsPFDSelectionModel m_mdlSelection;


    /**
     * Construct a default PFD panel.
     */
    public WsPFDPanel() {
        this(null);
    }


    /**
     * Construct a PFD panel with the specified PFD model.
     *
     * @param mdl the PFD model.
     */
    public WsPFDPanel(WsPFDModel mdl) {
        // force keyboard and popup menu to be disabled (we'll be handling key/popup menu events)
        super.setKeyboardEnabled(false);
        // Calls go to super because this class overrides setKeyboardEnabled to always throw; the
        // panel handles keys and popup requests itself through its UI delegate.
        super.setPopupMenuEnabled(false);

        // create/store our model
        setModel((mdl == null) ? createDefaultModel() : mdl);

        // enable our own popup menu handling
        setPopupMenuEnabled(true);

        // set a default layout strategy, and the layout direction
        setPFDLayout(createDefaultLayoutStrategy(LAYOUT_DOWN));
        // The strategy is already built for LAYOUT_DOWN, so this call mainly records the
        // direction, pushes it to the model and runs the first layout; it must come after setModel
        // because updateLayout reads the model's reference node size.
        setLayoutDirection(LAYOUT_DOWN);

        // set the selection model (after this, our L&F will set appropriate
        // listeners to manage the active primitive on the model)
        setSelectionModel(createDefaultSelectionModel());

        // set default editable state
        setEditable(true);
    }


    public String getUIClassID() {
        return uiClassID;
    }


    public void updateUI() {
        if (!UIManager.getDefaults().containsKey(uiClassID)) {
            UIManager.put(uiClassID, "com.ralnoro.workspace.visuals.pfd.WsPFDPanelUI");
        }
        setUI(UIManager.getUI(this));
    }


    /**
     * Create the default model for our PFD Panel.
     */
    protected WsPFDModel createDefaultModel() {
        return new WsPFDModel();
    }


    /**
     * Create a default layout strategy for the specified direction.
     */
    protected LayoutStrategyInterface createDefaultLayoutStrategy(String eLayoutDirection) {
        // get the model's reference node size
        Dimension dimReferenceNode = m_mdlPFD.getReferenceNodeSize();

        // create and setup a layered layout strategy
        LayeredLayoutStrategy lls = new LayeredLayoutStrategy();
        // The reference node size is copied once here; updateLayout copies it again before each
        // layout so that model changes to it are picked up.
        lls.setReferenceNodeSize(dimReferenceNode.width, dimReferenceNode.height);
        lls.setBetweenLayerSpace(10);
        lls.setWithinLayerSpace(10);
        // With node positions honored, locations already stored on nodes are kept instead of being
        // recomputed from scratch.
        lls.setNodePositionHonored(true);
        lls.setFlowDirection(eLayoutDirection);
        return lls;
    }


    /**
     * Create a default selection model.
     */
    protected WsPFDSelectionModel createDefaultSelectionModel() {
        return new WsPFDDefaultSelectionModel(this);
    }


    /**
     * Set the model for the PFD visual.
     *
     * @param mdl the model for the PFD visual.
     */
    public void setModel(PFDModel mdl) {
        super.setModel(mdl);
        // A model that is not a WsPFDModel leaves m_mdlPFD null, and then updateLayout,
        // setEditable and the model-level drop methods fail with a NullPointerException.
        m_mdlPFD = ((mdl instanceof WsPFDModel) ? (WsPFDModel) mdl : null);
    }


    /**
     * Model changed event from the PFDView base class.
     *
     * @param ev model change event
     */
    public void modelChanged(PFDModelEvent ev) {
        // special-case OUR model's structural change event
        if (ev.getType() == 1000) {
            // deselect (activate = null) the active primitive
            setActivePrimitive(null);

            // remove all primitives from the selection
            removeAllPrimitivesFromSelection();

            // regenerate the layout
            updateLayout();
        }
        else {
            // handle all other model events via our base class
            super.modelChanged(ev);
        }
    }


    /**
     * Set the PFD model associated with our PFD panel.
     *
     * @param mdl the PFD model.
     */
    public void setPFDModel(WsPFDModel mdl) {
        setModel(mdl);
    }


    /**
     * Return the PFD model associated with our PFD panel.
     *
     * @return the PFD model.
     */
    public WsPFDModel getPFDModel() {
        return m_mdlPFD;
    }


    /**
     * Set the selection model for the panel.
     *
     * @param mdlSelection selection model.
     */
    public void setSelectionModel(WsPFDSelectionModel mdlSelection) {
        // Setting the same model again returns early, so a model is never disposed while still
        // installed.
        if (m_mdlSelection == mdlSelection) {
            return;
        }
        WsPFDSelectionModel mdlOldSelection = m_mdlSelection;
        if (m_mdlSelection != null) {
            // The outgoing model is disposed before the event fires, so listeners receive an old
            // model that is already disposed; the UI delegate only detaches its selection listener
            // from it.
            m_mdlSelection.dispose();
        }
        m_mdlSelection = mdlSelection;
        firePropertyChange("SelectionModel", mdlOldSelection, mdlSelection);
    }


    /**
     * Return the selection model for the panel.
     *
     * @return selection model.
     */
    public WsPFDSelectionModel getSelectionModel() {
        return m_mdlSelection;
    }


    /**
     * Set the layout direction for the PFD panel.
     * This can be any one of the following constants:
     * <ul>
     *    <li>{@link WsPFDPanel#LAYOUT_LEFT}
     *    <li>{@link WsPFDPanel#LAYOUT_RIGHT}
     *    <li>{@link WsPFDPanel#LAYOUT_DOWN}
     *    <li>{@link WsPFDPanel#LAYOUT_UP}
     * </ul>
     *
     * @param eLayoutDirection layout direction for PFD panel.
     * @exception IllegalArgumentException if illegal layout direction.
     */
    public void setLayoutDirection(String eLayoutDirection) {
        // bail on same layout direction
        if (m_eLayoutDirection == eLayoutDirection) {
            // Same-direction calls are ignored, so no relayout happens when nothing changes.
            return;
        }

        // validate the specified layout direction
        if ((eLayoutDirection != LAYOUT_UP) &&
                (eLayoutDirection != LAYOUT_DOWN) &&
                (eLayoutDirection != LAYOUT_RIGHT) &&
                (eLayoutDirection != LAYOUT_LEFT)) {
            // Reference comparison: only the four public constants are accepted.
            throw new IllegalArgumentException("Illegal layout direction: " + eLayoutDirection);
        }

        // set the new layout direction and force a layout
        m_eLayoutDirection = eLayoutDirection;
        // This cast assumes the layout strategy is still a LayeredLayoutStrategy; installing
        // another kind through setPFDLayout makes this and updateLayout throw ClassCastException.
        LayeredLayoutStrategy lls = (LayeredLayoutStrategy) getPFDLayout();
        lls.setFlowDirection(eLayoutDirection);
        getModel().setFlowDirection(eLayoutDirection);
        updateLayout();
    }


    /**
     * Return the layout direction.
     *
     * @return layout direction (LAYOUT_UP, LAYOUT_DOWN, LAYOUT_LEFT, LAYOUT_RIGHT).
     */
    public String getLayoutDirection() {
        return m_eLayoutDirection;
    }


    /**
     * Force a layout update for the PFD Panel.
     */
    public void updateLayout() {
        // first, make sure the reference node size is up-to-date
        LayeredLayoutStrategy lls = (LayeredLayoutStrategy) getPFDLayout();
        // The node size is refreshed on every call because it may have changed on the model since
        // the strategy was created.
        Dimension dimReferenceNode = m_mdlPFD.getReferenceNodeSize();
        lls.setReferenceNodeSize(dimReferenceNode.width, dimReferenceNode.height);

        // now, perform the layout
        doPFDLayout(true);
    }


    /**
     * Enable popup menu requests for this panel.
     *
     * @param bEnabled control to enable or disable popup menu support.
     */
    public void setPopupMenuEnabled(boolean bEnabled) {
        m_bPopupMenuEnabled = bEnabled;
    }


    /**
     * Check popup menu enabled state.
     *
     * @return popup menu enabled value.
     */
    public boolean isPopupMenuEnabled() {
        return m_bPopupMenuEnabled;
    }


    /**
     * The keyboard can't be disabled for this panel; this always throws.
     *
     * @param bEnabled ignored.
     * @exception UnsupportedOperationException always.
     */
    public void setKeyboardEnabled(boolean bEnabled) {
        // The constructor disables the base class keyboard handling with super.setKeyboardEnabled,
        // so any later call through this override is refused.
        throw new UnsupportedOperationException("Keyboard should never be disabled");
    }


    /**
     * Check keyboard enabled state.
     *
     * @return keyboard always enabled for this panel.
     */
    public boolean isKeyboardEnabled() {
        return true;
    }


    /**
     * Set the listener to receive popup menu requests.
     *
     * @param lsnr listener to receive popup menu requests.
     */
    public void setPopupMenuRequestListener(WsPopupMenuRequestListener lsnr) {
        m_lsnrPopupMenuRequest = lsnr;
    }


    /**
     * Get the listener to receive popup menu requests.
     *
     * @return popup menu request listener.
     */
    public WsPopupMenuRequestListener getPopupMenuRequestListener() {
        return m_lsnrPopupMenuRequest;
    }


    /**
     * Set the panel's default action, to be taken in response to UI-specific
     * "do it" gesture... this may be a certain mouse button, or a keyboard key.
     *
     * @param actDefault default action for the panel.
     */
    public void setDefaultAction(Action actDefault) {
        m_actDefault = actDefault;
    }


    /**
     * Return the panel's default action.
     *
     * @return default action for the panel.
     */
    public Action getDefaultAction() {
        return m_actDefault;
    }


    /**
     * Set the panel's delete action, to be taken in response to UI-specific
     * "delete it" gesture... this may be a mouse button, or a keyboard key.
     * Often this is overriden by primitive-specific delete actions.
     *
     * @param actDelete delete action for this panel.
     */
    public void setDeleteAction(Action actDelete) {
        m_actDelete = actDelete;
    }


    /**
     * Return the panel's delete action.
     *
     * @return delete action for this panel.
     */
    public Action getDeleteAction() {
        return m_actDelete;
    }


    /**
     * Set the active state of the PFD Panel.
     *
     * @param bActive active value of the PFD Panel.
     */
    public void setActive(boolean bActive) {
        if (m_bActive == bActive) {
            return;
        }
        // The flag is stored before it is pushed, so the active primitive receives the new value.
        m_bActive = bActive;

        // active state of panel implies active state of single (active) primitive
        if (m_primActive instanceof WsPFDPrimitive) {
            ((WsPFDPrimitive) m_primActive).setActive(m_bActive);
        }
    }


    /**
     * Check active state of PFD Panel.
     *
     * @return active state of PFD Panel.
     */
    public boolean isActive() {
        return m_bActive;
    }


    /**
     * Set "active" primitive for the PFD Panel (if non-null, active state of panel
     * is pushed to the primitive).
     *
     * @param primActive active primitive for the PFD Panel.
     */
    public void setActivePrimitive(PFDPrimitive primActive) {
        // not active any longer
        if (m_primActive instanceof WsPFDPrimitive) {
            ((WsPFDPrimitive) m_primActive).setActive(false);
        }

        // now active
        m_primActive = primActive;
        // A new active primitive takes on the panel's current active state, and the old one was
        // already switched off above, so at most one primitive is active at a time.
        if (m_primActive instanceof WsPFDPrimitive) {
            ((WsPFDPrimitive) m_primActive).setActive(m_bActive);
        }
    }


    /**
     * Get the "active" primitive in the PFD Panel.
     *
     * @return active primitive in the PFD Panel.
     */
    public PFDPrimitive getActivePrimitive() {
        return m_primActive;
    }


    /**
     * Define whether the PFD panel is "editable"... if this is set to false,
     * then drops onto the panel are rejected.
     *
     * @param bEditable value of the PFD panel's editable setting.
     */
    public void setEditable(boolean bEditable) {
        if (m_bEditable == bEditable) {
            return;
        }
        m_bEditable = bEditable;
        // The editable state is mirrored into the model, which needs a non-null WsPFDModel here.
        m_mdlPFD.setEditable(m_bEditable);
    }


    /**
     * Return the PFD panel's editable setting.
     *
     * @return editable setting for the PFD panel.
     */
    public boolean isEditable() {
        return m_bEditable;
    }


    /**
     * Add the specified primitive to the selection.
     *
     * @param prim primitive to be added to selection.
     */
    public void addPrimitiveToSelection(PFDPrimitive prim) {
        m_mdlSelection.addPrimitive(prim);
    }


    /**
     * Remove the specified primitive from the selection.
     *
     * @param prim primitive to be removed from selection.
     */
    public void removePrimitiveFromSelection(PFDPrimitive prim) {
        m_mdlSelection.removePrimitive(prim);
    }


    /**
     * Add the specified primitives to the selection.
     *
     * @param aPrimitives primitives to be added to selection.
     */
    public void addPrimitivesToSelection(PFDPrimitive[] aPrimitives) {
        m_mdlSelection.addPrimitives(aPrimitives);
    }


    /**
     * Remove the specified primitives from the selection.
     *
     * @param aPrimitives primitives to be removed from selection.
     */
    public void removePrimitivesFromSelection(PFDPrimitive[] aPrimitives) {
        m_mdlSelection.removePrimitives(aPrimitives);
    }


    /**
     * Remove all primitives from the selection.
     */
    public void removeAllPrimitivesFromSelection() {
        m_mdlSelection.removeAllPrimitives();
    }


    /**
     * Return count of number of selected primitives.
     *
     * @return count of the number of selected primitives.
     */
    public int getSelectedPrimitivesCount() {
        return m_mdlSelection.getSelectionCount();
    }


    /**
     * Set the PFD primitive to be the "primary" selection.
     *
     * @param prim PFD primitive to be the "primary" selection.
     */
    public void setPrimarySelectedPrimitive(PFDPrimitive prim) {
        m_mdlSelection.setPrimaryPrimitive(prim);
    }


    /**
     * Return the "primary" selected PFD primitive.
     *
     * @return "primary" selected PFD primitive.
     */
    public PFDPrimitive getPrimarySelectedPrimitive() {
        return m_mdlSelection.getPrimaryPrimitive();
    }


    /**
     * Check whether the specified primitive is currently selected.
     *
     * @param prim PFD primitive to look for in selection.
     * @return true if the specified primitive is currently selected.
     */
    public boolean isPrimitiveSelected(PFDPrimitive prim) {
        return m_mdlSelection.isPrimitiveSelected(prim);
    }


    /**
     * Check whether the object drop onto the primitive is valid (used for
     * sending feedback on a potential drag-n-drop operation).
     *
     * @param prim       target primitive
     * @param ptEvent    panel location of event.
     * @param lObjects   objects that will be dropped.
     * @return true if the drop is valid.
     */
    public boolean isDropValid(WsPFDPrimitive prim, Point ptEvent, List lObjects) {
        // translate the panel coordinates into primitive-relative
        Point ptPrimitive = prim.getLocation();
        // Drop points arrive in panel coordinates; the primitive expects them relative to its own
        // location, e.g. event (120,80) on a primitive at (100,50) becomes (20,30).
        Point ptPrimitiveEvent = new Point(ptEvent.x - ptPrimitive.x, ptEvent.y - ptPrimitive.y);

        // check drop validity
        return (prim.isDropValid(ptPrimitiveEvent, lObjects));
    }


    /**
     * Check whether the object drop onto the panel's model is valid (used for
     * sending feedback on a potential drag-n-drop operation).
     *
     * @param ptEvent    panel location of event.
     * @param lObjects   objects that will be dropped.
     * @return true if the drop is valid.
     */
    public boolean isDropValid(Point ptEvent, List lObjects) {
        return m_mdlPFD.isDropValid(ptEvent, lObjects);
    }


    /**
     * Drop the specified objects onto the PFD panel's primitive.
     *
     * @param prim       target primitive
     * @param ptEvent    panel location of event.
     * @param lObjects   objects that will be dropped.
     * @return true if the drop was successful.
     */
    public boolean drop(WsPFDPrimitive prim, Point ptEvent, List lObjects) {
        // translate the panel coordinates into primitive-relative
        Point ptPrimitive = prim.getLocation();
        // The same panel-to-primitive translation as isDropValid, so validity checks and drops see
        // matching coordinates.
        Point ptPrimitiveEvent = new Point(ptEvent.x - ptPrimitive.x, ptEvent.y - ptPrimitive.y);

        // perform the drop
        return (prim.drop(ptPrimitiveEvent, lObjects));
    }


    /**
     * Drop the specified objects onto the PFD Panel's model.
     *
     * @param ptEvent    drop location.
     * @param lObjects   objects to be dropped.
     * @return true if successful.
     */
    protected boolean drop(Point ptEvent, List lObjects) {
        return m_mdlPFD.drop(ptEvent, lObjects);
    }

}
