package com.ralnoro.workspace;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

/**
 * Object that represents an action that can be "on" or "off" (also known as a Toggle Action).
 * The main difference between this class and <code>WsAbstractAction</code> is that an abstract toggle
 * action also has to keep track its state. The state is exposed with the property <i>Selected</i>.
 * The selected property is a boolean property.
 */
public abstract class WsAbstractToggleAction extends WsAbstractAction
{
    private List m_lButtons;
    private ItemListener m_lsnrSelect;
    private boolean m_bIgnoreUpdates;

    /**
     * The name of the property containing the selected state of this action.
     */
    public static final String SELECTED = "Selected";

    /**
     * Creates a <code>WsAbstractToggleAction</code>.
     */
    public WsAbstractToggleAction()
    {
        initialize();
    }

    /**
     * Creates a <code>WsAbstractToggleAction</code>.
     * @param bundle the bundle with the action's properties.
     * @param sResourceKey the resource key for the action's properties.
     * @param fFlags flags that determine various aspects of the action's behavior.
     */
    public WsAbstractToggleAction(WAdminResource bundle, String sResourceKey, int fFlags)
    {
        super(bundle, sResourceKey, fFlags);
        initialize();
    }

    /**
     * SELECTED must be set before isSelected is ever called, since it unboxes the value and would
     * fail on null.
     */
    private void initialize()
    {
        putValue(SELECTED, Boolean.FALSE);
        m_lButtons = new ArrayList();
        m_lsnrSelect = createSelectListener();
    }

    /** 
     * Creates a listener for a button's select state.  The listener is intended to be added to an 
     * abstract button as an item listener. 
     * @return the listener for a button's select state.
     */
    protected ItemListener createSelectListener()
    {
        return new SelectChangeListener();
    }

    /**
     * Adds an abstract button to be synchronized with this action.  When the action's 
     * selected state changes, the buttons are updated to reflect the new state.
     * @param btn the button to be synchronized with this action's selected state.
     */
    public void addButton(AbstractButton btn)
    {
        // New buttons take the current state first, then get the listener, so syncing doesn't call
        // back into setSelected.
        btn.setSelected(isSelected());
        m_lButtons.add(btn);
        btn.addItemListener(m_lsnrSelect);
    }

    /**
     * Removes an abstract button that no longer needs to be synchronized with this action.
     * @param btn the button to remove.
     */
    public void removeButton(AbstractButton btn)
    {
        m_lButtons.remove(btn);
        btn.removeItemListener(m_lsnrSelect);
    }

    /**
     * Sets this action's toggle state.  If the state changed, the menu item associated with
     * this action in the workspace menu is updated, and the other buttons synchronized with
     * this action are also updated.
     * @param fSelected the new toggle state for this action.
     */
    public void setSelected(boolean fSelected)
    {
        boolean fOldSelected = isSelected();

        // Stored even when unchanged. Menu and button updates happen only on a real change.
        putValue(SELECTED, fSelected);

        // If the state changed...
        if (fOldSelected != fSelected)
        {
            // If this action is active...
            if (m_bActive)
            {
                // If there's a menu item associated with this action...
                String sMenuSupportId = getMenuSupportId();
                if (sMenuSupportId != null)
                {
                    WorkspaceMenuSupport wms = WorkspaceMenuSupport.getWorkspaceMenuSupport();
                    if (wms != null)
                    {
                        // Set the selected state of the menu item.
                        wms.setSelectedItemsState(sMenuSupportId, fSelected);
                    }
                }
            }

            // Update all of the synchronized buttons.
            updateButtons();
        }
    }

    /**
     * Determines this action's toggle state.
     * @return <code>true</code> if this action's is turned "on"; <code>false</code> otherwise.
     */
    public boolean isSelected()
    {
        return ((Boolean) getValue(SELECTED)).booleanValue();
    }

    // Update all buttons to be in sync with this action's state.
    private void updateButtons()
    {
        // Guards re-entry. btn.setSelected fires itemStateChanged, which calls setSelected and
        // then updateButtons; without the flag each button change would loop back through all
        // buttons.
        if (m_bIgnoreUpdates)
            return;

        m_bIgnoreUpdates = true;
        try
        {
            for (int iButton = 0; iButton < m_lButtons.size(); iButton++)
            {
                AbstractButton btn = (AbstractButton) m_lButtons.get(iButton);
                btn.setSelected(isSelected());
            }
        }
        finally
        {
            m_bIgnoreUpdates = false;
        }
    }

    /**
     * Sets the active state of this action.  Affects whether the associated menu item (if any)
     * is registered as having a selected state.
     * @param fActive the new active state of this action.
     */
    public void setActive(boolean fActive)
    {
        // If this action isn't already in the desired state...
        if (m_bActive != fActive)
        {
            super.setActive(fActive);

            // If there's a menu item associated with this action...
            String sMenuSupportId = getMenuSupportId();
            if (sMenuSupportId != null)
            {
                WorkspaceMenuSupport wms = WorkspaceMenuSupport.getWorkspaceMenuSupport();
                if (wms == null)
                    return;

                // If this action is active...
                if (fActive)
                {
                    // Add the listener that manages the selected state of the menu item
                    // that's associated with this action.
                    wms.addItemListener(sMenuSupportId, m_lsnrSelect);
                }
                else
                {
                    // Remove the listener.
                    wms.removeItemListener(sMenuSupportId, m_lsnrSelect);
                }
                // Sync the selected state of the menu item with this action.
                wms.setSelectedItemsState(sMenuSupportId, fActive && isSelected());
            }
        }
    }

    /**
     * Updates this action's selected state from the button whose item state changed.
     */
    protected class SelectChangeListener implements ItemListener
    {
        /**
         * Shared by synced buttons and the workspace menu item, so a toggle from either path
         * updates the action and all other buttons.
         */
        public void itemStateChanged(ItemEvent ev)
        {
            AbstractButton btn = (AbstractButton) ev.getSource();
            setSelected(btn.isSelected());
        }
    }
}
