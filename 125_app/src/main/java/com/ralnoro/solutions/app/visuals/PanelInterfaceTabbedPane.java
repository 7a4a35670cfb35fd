package com.ralnoro.solutions.app.visuals;

import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.swing.visuals.util.LayoutConstants;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
* A tapbbed panel for a dialog panel.
*/
public class PanelInterfaceTabbedPane extends JTabbedPane implements PanelInterface {

    private PanelInterfaceManager _panels;

    private String _dialogTitle;
    private String _tabTitle;
    private String _helpID;

    private boolean _contentsValid;
    private boolean _wasCancelled;

    /**
     * Constructor
     */
    public PanelInterfaceTabbedPane() {
        super();
        this.setBorder(new EmptyBorder(0, 0, 0, 0));

        // Starts out valid, so a pane with no children can be applied.
        _contentsValid = true;
    }

    /**
    * Apply the changes made in this panel to the underlying model
    */
    public void onApply() {
        if(!_contentsValid) {
            throw new IllegalStateException("Panel's contents are invalid. Should not be applying changes.");
        }
        _wasCancelled = false;

        if(_panels != null) {
            _panels.onApply();
        }
    }

    /** Add a PanelInterface
     * @param pi The PanelInterface to add. An exception is thrown if pi is null.
     */
    public void addPanel(PanelInterface pi) {
        addPanel(-1, pi);
    }

    /** Add a PanelInterface at a specific index
     * @param pi The PanelInterface to add. An exception is thrown if pi is null.
     */
    public void addPanel(int index, PanelInterface pi) {
        // An index of -1 appends the tab; any other value inserts the tab at that position.
        if(index == -1) {
            addTab(pi.getTabTitle(), pi.getPanel());
        } else {
            insertTab(pi.getTabTitle(), null, pi.getPanel(), null, index);
        }
        // Each added panel's border is replaced with TAB_BORDER.
        pi.getPanel().setBorder(LayoutConstants.TAB_BORDER);

        if(_panels == null) {
            // The manager is created on the first add and reports validity changes from children
            // back to this pane.
            _panels = new PanelInterfaceManager(this);
        }

        _panels.addPanel(pi);
    }

    /** Remove a PanelInterface
     * @param pi The PanelInterface to remove.
     */
    public void removePanel(PanelInterface pi) {
        if(_panels != null) {
            // The tab is removed before the panel is unregistered. A panel that is not present
            // gives index -1, and removeTabAt(-1) throws.
            removeTabAt(indexOfPanel(pi));
            _panels.removePanel(pi);
        }
    }

    /** Remove a PanelInterface at the specified index
     * @param index The index of the component to remove.
     */
    public void removePanelAt(int index) {
        Component component = getComponentAt(index);
        PanelInterface pi = panelForComponent(component);
        if (pi != null) {
            removePanel(pi);
        } else {
            // A tab that was added directly with addTab has no PanelInterface, so only the tab is
            // removed.
            removeTabAt(index);
        }
    }

    /** Get the selected PanelInterface
     */
    public PanelInterface getSelectedPanel() {
        return panelForComponent(getSelectedComponent());
    }

    /** Return the panel asociated with the specified component
     */
    private PanelInterface panelForComponent(Component component) {
        if (component == null) {
            return null;
        }

        List panels = getPanels();
        int cnt = panels.size();
        for (int i = 0; i < cnt; i++) {
            PanelInterface pi = (PanelInterface) panels.get(i);
            // The lookup is linear over a copied list, so it costs O(n) for each call.
            if (component.equals(pi.getPanel())) {
                return pi;
                }
        }

        return null;
    }

    /** Finds the specified panel
     * @param pi The PanelInterface to find
     */
    public int indexOfPanel(PanelInterface pi) {
        return indexOfComponent(pi.getPanel());
    }

    /** Get a copy of the list of added PanelInterfaces
     * @return The added PanelInterfaces
     */
    public List getPanels() {
        if (_panels != null) {
            return _panels.getPanels();
        }
        return new ArrayList();
    }

    /**
     * @see com.ralnoro.swing.visuals.PanelInterface#getHelpID()
     */
    public String getHelpID() {
        PanelInterface pi = getSelectedPanel();
        // The selected child's help ID takes priority; this pane's own ID is used only when the
        // child has none.
        if (pi != null && pi.getHelpID() != null) {
            return pi.getHelpID();
        }
        return _helpID;
    }

    /**
     * @see com.ralnoro.swing.visuals.PanelInterface#setHelpID(String id)
     */
    public void setHelpID(String newValue) {
        _helpID = newValue;
    }

    /**
    * Get the panel
    * @return The panel
    */
    public JComponent getPanel() {
        return this;
    }

    /**
     * Return the title to be used when the panel is the contentpane for its own dialog.
     * @return The title of the panel's Dialog
     */
    public String getDialogTitle() {
        return _dialogTitle;
    }

    /**
     * Set the title to be used when the panel is the contentpane for its own dialog.
     * @param newValue The title of the panel's Dialog
     */
    public void setDialogTitle(String newValue) {
        _dialogTitle = newValue;
    }

    /**
     * Return the title to be used when the panel is used as a tab in a TabbedPane.
     * @return The title of the panel's tab
     */
    public String getTabTitle() {
        return _tabTitle;
    }

    /**
     * Set the title to be used when the panel is used as a tab in a TabbedPane.
     * @param newValue The title of the panel's tab
     */
    public void setTabTitle(String newValue) {
        _tabTitle = newValue;
    }

    /**
     * @return true if this dialog has a yes - no choice
     */
    public boolean isYesNo() {
        return false;
    }

    /**
     * @see com.ralnoro.swing.visuals.PanelInterface#isContentsValid()
     */
    public boolean isContentsValid() {
        // Both this pane's own flag and every child must be valid.
        if(!_contentsValid) {
            return false;
        }

        if(_panels != null) {
            return _panels.isContentsValid();
        } else {
            return true;
        }

    }
    /**
    * Set the internal contentsValid state and fires a "contentsValid" event.
    */
    public void setContentsValid(boolean newValue) {
        // The old and new values fired are both the combined validity, including the children,
        // while newValue is only this pane's own flag.
        boolean oldValue = isContentsValid();
        _contentsValid = newValue;
        getPanel().firePropertyChange("contentsValid", oldValue, isContentsValid());
    }

    /**
    * Return true if the dialog box that uses this pane as a component has been cancelled.
    */
    public boolean wasCancelled() {
        return _wasCancelled;
    }

    /**
     * Callback after the user cancels this panel.
     */
    public void onCancel() {
        _wasCancelled = true;
    }

    /**
     * Callback after the user closes this panel without canceling it.
     * This is NOT called if the user invokes onCancel() before closing the dialog.
     */
    public void onClose() {
    }
}
