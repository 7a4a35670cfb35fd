package com.ralnoro.solutions.app.visuals;

import com.ralnoro.swing.visuals.PanelInterface;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * An abstract panel. All apps will subclass this panel to
 * create their own GUI panel.
 * @see PanelInterface
 *
 *
 */
public abstract class AbstractPanel
    extends JPanel
    implements PanelInterface {
    private String _dialogTitle;
    private String _tabTitle;
    /**
     * Contents start valid until a subclass says otherwise.
     */
    private boolean _valid = true;
    private String _helpID;

    /**
     * Default Constructor
     */
    public AbstractPanel() {
    }

    /*
     * Get the dialog title for this panel
     */
    public String getDialogTitle() {
        return _dialogTitle;
    }

    /**
     * set the dialog title
     */
    public void setDialogTitle(String newValue) {
        _dialogTitle = newValue;
    }

    /*
     * Get the tabb title for this panel
     */
    public String getTabTitle() {
        return _tabTitle;
    }

    /**
     * set the tab title
     */
    public void setTabTitle(String newValue) {
        _tabTitle = newValue;
    }

    /**
     * Cancel this panel
     */
    public void onCancel() {
    }

    /**
     * Called when the panel is about to be closed
     */
    public void onClose() {
    }

    /**
     * This panel is represented by itself as the component
     * to show.
     */
    public javax.swing.JComponent getPanel() {
        // The panel itself is the component shown.
        return this;
    }

    /**
     * Get the help id of the panel
     */
    public String getHelpID() {
        return _helpID;
    }

    /**
     * Set the help id of the panel
     */
    public void setHelpID(String newValue) {
        _helpID = newValue;
    }

    /**
     * Should the ok button in dialog read yes
     * and the cancel button read no.
     */
    public boolean isYesNo() {
        // Panels default to OK/Cancel buttons; subclasses return true for Yes/No.
        return false;
    }

    /**
     * The panel's contents are in valid state
     */
    public boolean isContentsValid() {
        return _valid;
    }

    /**
     * The panel's contents are now in valid state
     */
    public void setContentsValid(boolean newValue) {
        // The old value is read before assignment so listeners get a real old/new pair; equal
        // values fire no event. Both are the combined validity a subclass may report.
        boolean oldValue = isContentsValid();
        _valid = newValue;
        firePropertyChange("contentsValid", oldValue, isContentsValid());
    }
}
