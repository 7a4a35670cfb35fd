package com.ralnoro.solutions.app.visuals;

import com.ralnoro.swing.visuals.PanelInterface;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds child panels for a parent PanelInterface, passes onApply and setVisible to them, and
 * combines their validity into one result.
 */
public final class PanelInterfaceManager {
    private PanelInterface _parentPanel;
    private ArrayList _panels;

    private ContentsValidListener _contentsValidListener;

    /**
     * Construct a PanelInterfaceManager to manage other PanelInterfaces on behalf
     * of some PanelInterface 'parent.' We use aggregation instead of inheritance
     * so it's easier to manage multiple PanelInterfaces.
     * @param parentPanel the parent PanelInterface
     */
    public PanelInterfaceManager(PanelInterface parentPanel) {
        // The parent is required because every child validity change is reported on the parent.
        if(parentPanel == null) {
            throw new IllegalArgumentException();
        }

        _parentPanel = parentPanel;
    }

    /**
     * Get the parent PanelInterface.
     * @return parent Panel Interface that initially created this instance
     */
    public PanelInterface getParentPanel() {
        return _parentPanel;
    }

    /**
     * Get the managed PanelInterfaces in a run-tme modifiable List.
     * @return a List containing the managed PanelInterfaces
     */
    public List getPanels() {
        // Returns a copy, so a caller can change the list without changing the managed set.
        List list = new ArrayList();
        if(_panels != null) {
            list.addAll(_panels);
        }

        return list;
    }

    /**
     * Add a PanelInterface to the list of managed PanelInterfaces
     */
    public void addPanel(PanelInterface panel) {
        // Listen to the if the contents change in the added panel
        // If the panel's contents change, we need to notify our parent.
        panel.getPanel().addPropertyChangeListener(getContentsValidListener());

        // A panel added twice is stored twice.
        if(_panels == null) {
            _panels = new ArrayList();
        }
        _panels.add(panel);
    }

    /**
     * Remove the PanelInterface
     */
    public void removePanel(PanelInterface panel) {
        // Throws NullPointerException if no panel was ever added, because the list is created
        // lazily.
        panel.getPanel().removePropertyChangeListener(getContentsValidListener());
        _panels.remove(panel);
    }

    /**
     * The parent PanelInterface calls onApply(). This, in turn, calls onApply()
     * on its managed PanelInterfaces.
     */
    public void onApply() {
        // Nothing is applied unless every child is valid, so no child applies its changes while
        // another child is invalid.
        if(!isContentsValid()) {
            throw new IllegalStateException("Panel's contents are invalid. Should not be applying changes.");
        }

        if(_panels != null) {
            for(int i = 0, iCount = _panels.size(); i < iCount; i++) {
                PanelInterface panel = (PanelInterface) _panels.get(i);
                panel.onApply();
            }
        }
    }

    /**
     * The parent PanelInterface calls setVisible(). This, in turn, calls setVisible()
     * on its managed PanelInterfaces.
     */
    public void setVisible(boolean visible) {
        if(_panels != null) {
            for(int i = 0, iCount = _panels.size(); i < iCount; i++) {
                PanelInterface panel = (PanelInterface) _panels.get(i);
                panel.getPanel().setVisible(visible);
            }
        }
    }

    /**
     * Each managed PanelInterface will have its isContentsValid() method called
     * to determine whether the data on each panel is valid.
     * @return true if all managed PanelInterfaces have valid contents, otherwise false
     */
    public boolean isContentsValid() {
        if(_panels != null) {
            for(int i = 0, iCount = _panels.size(); i < iCount; i++) {
                PanelInterface panel = (PanelInterface) _panels.get(i);
                if(!panel.isContentsValid()) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Return the inner class that handles the contentsValid property change event.
     */
    private ContentsValidListener getContentsValidListener() {
        // The same listener instance is used for adding and removing, so
        // removePropertyChangeListener can find and detach it.
        if(_contentsValidListener == null) {
            _contentsValidListener = new ContentsValidListener();
        }

        return _contentsValidListener;
    }

    /**
    * Asks the panel if its contents are valid and fires a "contentsValid" PropertyChangeEvent
    * carrying the result, with the opposite value as the old value.
    * This is required to be called whoever is listning to a property chnage to know whether
    * a panel contains valid data. This should be called on the panel's internal valid/invalid
    * state that changed, not on an isContentsValid return.
    * @param panel The panel whose contents just changed.
    */
    public static void validateContents(PanelInterface panel) {
        boolean contentsValid = panel.isContentsValid();
        // The old value is always the opposite of the new one, so the event fires even when
        // validity has not actually changed.
        panel.getPanel().firePropertyChange("contentsValid", !contentsValid, contentsValid);
    }

    /**
     * A listener to listen for changes of the 'contentsValid' property in one of its registered PanelInterfaces.
     */
    private final class ContentsValidListener implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent event) {
            // Any child's change causes the parent to check itself again; the parent's
            // isContentsValid is what folds in the children's state.
            if(event.getPropertyName().equals("contentsValid")) {
                // When when of our registered PanelInterfaces has a
                // change in the 'contentsValid' property, we then check
                // the contents of ALL panels, and then update our parent panel.
                //
                validateContents(PanelInterfaceManager.this.getParentPanel());
            }
        }
    }
}
