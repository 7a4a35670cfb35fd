package com.ralnoro.scheduler.visuals.swing;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.JTextComponent;

public class StandardPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	// Property names.
	public final static String DATA_CHANGED_PROPERTY = "DataChanged";

	/**
	 * Listening starts on; any change in a registered widget marks the panel changed until the
	 * flag is cleared.
	 */
	private boolean
        m_bListeningForChanges = true,
        m_bDataChanged = false;

  // The listeners.
	private cItemListener m_ItemListener = new cItemListener();
	private cListListener m_ListListener = new cListListener();
	private cDocListener m_DocListener = new cDocListener();
	private cPanelListener m_PanelListener = new cPanelListener();

	/**
	 * Constructor.
	 */
	public StandardPanel() {
		super();
	}

	/**
	 * Constructor.
	 */
	public StandardPanel(final ButtonsLayout layout) {
		super(layout);
	}

	/**
	 * Release the change listeners held by this panel.
	 */
	public void saveSettingsAndCleanUp() {

		// This must come after any stopListeningForDataChangesTo calls, since removal needs the
		// same listener instances registered earlier.
		m_ItemListener = null;
		m_ListListener = null;
		m_DocListener = null;
		m_PanelListener = null;
	}

	/*******************************************************************
	 * Methods meant to be overridden.
	 *******************************************************************/

	/**
	 * Display this dialog's data.
	 */
	public boolean moveDataToView() {

		return true;
	}

	/**
	 * Apply any parallel data to the "real" object.
	 * This method is called typically when a subclass has received either an OK or
	 * Apply press on a dialog.
	 */
	public boolean moveViewToData() {

		return true;
	}

	/**
	 * Set the listening flag.
	 * When this flag is false, changes in the widgets listened to do not
	 * mark the data in this panel as changed.
	 */
	public void setListeningForChanges(final boolean bListeningForChanges) {

		// Turn listening off while filling widgets from code, for example in moveDataToView, so
		// the load itself is not counted as a user change.
		m_bListeningForChanges = bListeningForChanges;
	}

	/**
	 * Is the panel listening for changes?
	 */
	public boolean isListeningForChanges() {

		return m_bListeningForChanges;
	}
	/**
	 * Called when data is changed via this panel's widgets.
	 */
	public void setDataChanged(final boolean bDataChanged) {

		// The event fires only on a real transition; the containing frame mirrors this flag into
		// its Apply button.
		if (m_bDataChanged != bDataChanged) {
			// The data is different than the current state, so send a notification
			// message and store the new state.
			boolean bOld = m_bDataChanged;
			m_bDataChanged = bDataChanged;
			firePropertyChange(DATA_CHANGED_PROPERTY, bOld, bDataChanged);
		}
	}

	/**
	 * Is the data in this panel changed?
	 */
	public boolean hasDataChanged() {

		return m_bDataChanged;
	}

	/**
	 * Add the passed cbx to the list of items listened to for changes.
	 */
	protected void listenForDataChangesTo(final JCheckBox cbx) {

		// The same shared listener is used for every check box, radio button and combo box.
		cbx.addItemListener(m_ItemListener);
	}

	/**
	 * Add the passed rbn to the list of items listened to for changes.
	 */
	protected void listenForDataChangesTo(final JRadioButton rbn) {

		rbn.addItemListener(m_ItemListener);
	}

	/**
	 * Add the passed lst to the list of items listened to for changes.
	 */
	protected void listenForDataChangesTo(final JList lst) {

		lst.addListSelectionListener(m_ListListener);
	}

	/**
	 * Add the passed cmb to the list of items listened to for changes.
	 */
	protected void listenForDataChangesTo(final JComboBox cmb) {

		cmb.addItemListener(m_ItemListener);
	}

	/**
	 * Add the passed text field to the list of items listened to.
	 */
	protected void listenForDataChangesTo(final JTextComponent txt) {

		// The listener is attached to the current document; if the text component later gets a new
		// document, changes to it are not seen.
		txt.getDocument().addDocumentListener(m_DocListener);
	}

	/**
	 * Add the passed p to the list of items listened to for changes.
	 */
	protected void listenForDataChangesTo(final JPanel pnl) {

		// Nested panels are tracked through their DataChanged property rather than through their
		// widgets.
		pnl.addPropertyChangeListener(DATA_CHANGED_PROPERTY, m_PanelListener);
	}

	/**
	 * Remove the passed cbx from the list of items listened to for changes.
	 */
	protected void stopListeningForDataChangesTo(final JCheckBox cbx) {

		cbx.removeItemListener(m_ItemListener);
	}

	/**
	 * Remove the passed rbn from the list of items listened to for changes.
	 */
	protected void stopListeningForDataChangesTo(final JRadioButton rbn) {

		rbn.removeItemListener(m_ItemListener);
	}

	/**
	 * Remove the passed lst from the list of items listened to for changes.
	 */
	protected void stopListeningForDataChangesTo(final JList lst) {

		lst.removeListSelectionListener(m_ListListener);
	}

	/**
	 * Remove the passed cmb from the list of items listened to for changes.
	 */
	protected void stopListeningForDataChangesTo(final JComboBox cmb) {

		cmb.removeItemListener(m_ItemListener);
	}

	/**
	 * Remove the passed text field from the list of items listened to.
	 */
	protected void stopListeningForDataChangesTo(final JTextComponent txt) {

		txt.getDocument().removeDocumentListener(m_DocListener);
	}

	/**
	 * Remove the passed p from the list of items listened to for changes.
	 */
	protected void stopListeningForDataChangesTo(final JPanel pnl) {

		pnl.removePropertyChangeListener(DATA_CHANGED_PROPERTY, m_PanelListener);
	}

	/**
	 * Validate data in this panel.
	 * Called when an attempt is made to close a dialog (e.g., dialog m_Parent window
	 * is dismissed, dialog is closed, or OK button is pressed). Return false
	 * if data is invalid, true otherwise. When false is returned, the calling
	 * dialog should not exit.
	 */
	public boolean validateData() {

		return true;
	}

	public ClassLoader getHelpClassLoader() {
		return HelpClassLoader.getInstance(getClass());
	}

    /**
     * returns the default focus component for the panel. null is returned by default.
     */
    public Component getDefaultFocusComponent() {
        return null;
    }

    /**
     * focus the default component of the panel. no action is taken if there
     * is no default component.
     */
    public void requestFocus() {
        // Focus goes to the component the focus traversal policy picks for this panel; if it finds
        // none, nothing happens.
        Component cmp = CustomLayoutFocusTraversalPolicy.getDefaultFocusComponent(this);
        if ( cmp != null ) {
            cmp.requestFocus();
        }
    }
    /**
     * policy for closing the containing frame.
     * By default, a panel can always be closed.
     */
    public boolean canClose() {
        return true;
    }

	/*******************************************************************
	 * Parent dialog event handlers.
	 *******************************************************************/

	/**
	 * Called when a dialog contaning this panel is closing "OK."
	 */
	public boolean onParentOK() {

		return true;
	}

	/**
	 * Called when "Apply" is pressed in a dialog containing this panel.
	 */
	public boolean onParentApply() {

		return true;
	}

	/**
	 * Called when a dialog contaning this panel is closing "Cancel."
	 */
	public boolean onParentCancel() {

		return true;
	}

	/**
	 * Item listener.
	 * Listens for change to ctrls in this panel.
	 */
	private class cItemListener implements ItemListener {

		public void itemStateChanged(ItemEvent e) {
			if (isListeningForChanges()) {
				// Widget listeners only ever set the flag to true; clearing it is left to the
				// owner, for example after Apply.
				setDataChanged(true);
			}
		}
	}

	/**
	 * List listener.
	 * Listens for change to ctrls in this panel.
	 */
	private class cListListener implements ListSelectionListener {

		public void valueChanged(final ListSelectionEvent e) {
			if (isListeningForChanges()) {
				setDataChanged(true);
			}
		}
	}

	/**
	 * Document listener.
	 * Listens for change to ctrls in this panel.
	 */
	private class cDocListener implements DocumentListener {

		/**
		 * All three document events count, so attribute changes mark the panel changed as well as
		 * inserts and removals.
		 */
		public void changedUpdate(final DocumentEvent e) {
			if (isListeningForChanges()) {
				setDataChanged(true);
			}
		}
		public void insertUpdate(final DocumentEvent e) {
			if (isListeningForChanges()) {
				setDataChanged(true);
			}
		}
		public void removeUpdate(final DocumentEvent e) {
			if (isListeningForChanges()) {
				setDataChanged(true);
			}
		}
	}

	/**
	 * Panel listener.
	 * Listens for change to subpanel in this panel.
	 */
	private class cPanelListener implements PropertyChangeListener {

		public void propertyChange(final PropertyChangeEvent e) {
			// Only a subpanel becoming changed is passed up; a subpanel clearing its flag does not
			// clear this panel's flag.
			if (isListeningForChanges() && ((Boolean)e.getNewValue()).booleanValue()) {
				setDataChanged(true);	// Flag our parent.
			}
		}
	}
}
