package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.JTextComponent;

/**
 * Base panel of the workspace dialogs, frames and wizards.
 * Holds the data exchange life cycle (populateStore, moveDataToView, moveDataToStore,
 * validateData), the "DataChanged" flag fed by the widgets it listens to, the editable
 * state, the help topic and product, and the parent dialog notifications.
 */
public class WAPanel extends JPanel
{
	/**
	 * Name of the bound property fired when the data changed flag flips.
	 */
	public final static String DATA_CHANGED_PROPERTY = "DataChanged";

	/**
	 * Key tying Enter in the input map to the default action in the action map.
	 */
	private static final String DEFAULT_ACTION_KEY = "WAPanel.DefaultAction";

	/**
	 * Changed only through setDataChanged, so every transition fires DATA_CHANGED_PROPERTY.
	 */
	protected boolean	m_bDataChanged			= false;
	/**
	 * On from construction, so widget edits mark the data changed unless a caller turns this off.
	 */
	protected boolean	m_bListeningForChanges	= true;
	protected boolean	m_bEditable				= true;
	protected boolean	m_bStorePopulated		= false;
	protected String	m_sHelpTopic;
	protected String	m_sHelpProduct;
	protected WAUndoManager waum;
	protected Action	m_actDefault;

	// The listeners shared by every widget listened to.
	private cChangeListener m_lsnrChange = new cChangeListener();

	/**
	 * Default constructor, with the JPanel default flow layout.
	 */
	public WAPanel()
	{
		super();
	}

	/**
	 * Constructor with a layout.
	 */
	public WAPanel(LayoutManager layout)
	{
		super(layout);
	}

	/**
	 * Sets up the panel's widgets (texts, tooltips, listeners); subclasses override it and call
	 * it from their constructors, before they lay the widgets out. By default there is nothing
	 * to set up.
	 */
	protected void initialize()
	{
	}

	/**
	 * Places the widgets that initialize set up; subclasses override it and call it from
	 * their constructors after initialize. By default the panel keeps the children it was given.
	 */
	protected void layoutWidgets()
	{
	}

	/*******************************************************************
	 * Data exchange, meant to be overridden.
	 *******************************************************************/

	/**
	 * Read what the panel shows into its store. By default it only marks the store populated.
	 */
	public void populateStore() throws MdException, RemoteException
	{
		// An override that skips this call leaves isStorePopulated false.
		setStorePopulated(true);
	}

	/**
	 * Display the data of the store in the widgets.
	 */
	public void moveDataToView() throws MdException, RemoteException
	{
	}

	/**
	 * Write the data of the widgets to the store.
	 */
	public void moveDataToStore() throws MdException, RemoteException
	{
	}

	/**
	 * Exchanges the data between the model and the panel: true saves the view into the
	 * store, false populates the store and shows it.
	 * @return false if the data could not be exchanged
	 */
	public boolean doDataExchange(boolean bSaveToModel) throws MdException, RemoteException
	{
		// Saving only writes the widgets to the store; the store is not read first.
		if (bSaveToModel) {
			moveDataToStore();
		}
		else {
			// The store must be filled before the view, so moveDataToView has data to show.
			populateStore();
			moveDataToView();
		}
		// The base exchange never fails; overrides return false to make load and save fail.
		return true;
	}

	/**
	 * Re-reads the data from the server and shows it again.
	 */
	public void refresh() throws MdException, RemoteException
	{
		// Kept so that a caller that had listening off still has it off afterwards.
		boolean bListening = isListeningForChanges();
		// Filling the widgets fires document, item and selection events; without this a refresh
		// would mark the data changed.
		setListeningForChanges(false);
		try {
			// The store counts as not populated while it is read again.
			setStorePopulated(false);
			populateStore();
			moveDataToView();
		}
		finally {
			// Restored even when reading fails.
			setListeningForChanges(bListening);
		}
		// Not reached when reading throws, so the changed flag then keeps its value.
		setDataChanged(false);
	}

	/**
	 * Reads the data into the panel and shows it. Returns false, after reporting the error,
	 * when it could not be read.
	 */
	public boolean load()
	{
		try {
			// Errors are reported here; the caller only sees false.
			return doDataExchange(false);
		}
		catch (MdException e) {
			MessageUtil.displayMetadataExceptionMessage(e, "Reading");
		}
		catch (RemoteException e) {
			Workspace.handleRemoteException(e);
		}
		return false;
	}

	/**
	 * Validates the panel's data and saves it into the store. Returns false when the data is
	 * invalid or, after reporting the error, could not be saved.
	 */
	public boolean save()
	{
		// Invalid data is never written, and the changed flag stays set.
		if (!validateData())
			return false;
		try {
			if (!doDataExchange(true))
				return false;
			// The flag is cleared only after a successful exchange.
			setDataChanged(false);
			return true;
		}
		catch (MdException e) {
			MessageUtil.displayMetadataExceptionMessage(e, "Writing");
		}
		catch (RemoteException e) {
			Workspace.handleRemoteException(e);
		}
		return false;
	}

	/**
	 * Validate the data of this panel. Return false when the data is invalid, so the
	 * calling dialog does not close.
	 */
	public boolean validateData()
	{
		return true;
	}

	public boolean isStorePopulated()
	{
		return m_bStorePopulated;
	}

	public void setStorePopulated(boolean bStorePopulated)
	{
		m_bStorePopulated = bStorePopulated;
	}

	/*******************************************************************
	 * Data changed flag.
	 *******************************************************************/

	/**
	 * Set the data changed flag; fires "DataChanged" only on a real transition.
	 */
	public void setDataChanged(boolean bDataChanged)
	{
		// Calls with the current value fire nothing.
		if (m_bDataChanged != bDataChanged) {
			boolean bOld = m_bDataChanged;
			m_bDataChanged = bDataChanged;
			firePropertyChange(DATA_CHANGED_PROPERTY, bOld, bDataChanged);
		}
	}

	public boolean hasDataChanged()
	{
		return m_bDataChanged;
	}

	/**
	 * When false, changes in the widgets listened to do not mark the data changed
	 * (used while the panel fills its own widgets).
	 */
	public void setListeningForChanges(boolean bListeningForChanges)
	{
		m_bListeningForChanges = bListeningForChanges;
	}

	public boolean isListeningForChanges()
	{
		return m_bListeningForChanges;
	}

	/**
	 * Marks the data changed whenever the component changes: text components through their
	 * document, buttons, check boxes and combo boxes through their item events, lists through
	 * their selection, and nested panels through their "DataChanged" property.
	 */
	protected void listenForDataChangesTo(Component cmp)
	{
		// Text components, buttons, combo boxes and lists are all JComponents, so the general
		// JComponent case must stay last. Only the document set at this time is listened to.
		if (cmp instanceof JTextComponent)
			((JTextComponent) cmp).getDocument().addDocumentListener(m_lsnrChange);
		else if (cmp instanceof AbstractButton)
			((AbstractButton) cmp).addItemListener(m_lsnrChange);
		else if (cmp instanceof JComboBox)
			((JComboBox) cmp).addItemListener(m_lsnrChange);
		else if (cmp instanceof JList)
			((JList) cmp).addListSelectionListener(m_lsnrChange);
		else if (cmp instanceof JComponent)
			((JComponent) cmp).addPropertyChangeListener(DATA_CHANGED_PROPERTY, m_lsnrChange);
	}

	/**
	 * Undoes listenForDataChangesTo.
	 */
	protected void stopListeningForDataChangesTo(Component cmp)
	{
		// Must take the same branch as listenForDataChangesTo, or the listener stays attached.
		if (cmp instanceof JTextComponent)
			((JTextComponent) cmp).getDocument().removeDocumentListener(m_lsnrChange);
		else if (cmp instanceof AbstractButton)
			((AbstractButton) cmp).removeItemListener(m_lsnrChange);
		else if (cmp instanceof JComboBox)
			((JComboBox) cmp).removeItemListener(m_lsnrChange);
		else if (cmp instanceof JList)
			((JList) cmp).removeListSelectionListener(m_lsnrChange);
		else if (cmp instanceof JComponent)
			((JComponent) cmp).removePropertyChangeListener(DATA_CHANGED_PROPERTY, m_lsnrChange);
	}

	/*******************************************************************
	 * Editable state, help, undo.
	 *******************************************************************/

	public void setEditable(boolean bEditable)
	{
		m_bEditable = bEditable;
	}

	public boolean isEditable()
	{
		return m_bEditable;
	}

	public void setHelpTopic(String sHelpTopic)
	{
		m_sHelpTopic = sHelpTopic;
	}

	public String getHelpTopic()
	{
		return m_sHelpTopic;
	}

	public void setHelpProduct(String sHelpProduct)
	{
		m_sHelpProduct = sHelpProduct;
	}

	public String getHelpProduct()
	{
		return m_sHelpProduct;
	}

	public ClassLoader getHelpClassLoader()
	{
		// The help class loader follows the panel's concrete class.
		return HelpClassLoader.getInstance(getClass());
	}

	public void setWAUndoManager(WAUndoManager mgrUndo)
	{
		waum = mgrUndo;
	}

	public WAUndoManager getWAUndoManager()
	{
		return waum;
	}

	/**
	 * Called when the frame holding this panel is activated or deactivated.
	 */
	public void updateWorkspaceUIComponents(boolean bActive)
	{
	}

	/*******************************************************************
	 * Focus and default action.
	 *******************************************************************/

	/**
	 * The component to focus first; null lets the focus policy search the children.
	 */
	public Component getDefaultFocusComponent()
	{
		return null;
	}

	/**
	 * Focus the default component of the panel, if there is one.
	 */
	public void requestFocus()
	{
		// The policy may give back this panel itself, and focusing it through this override would
		// loop, so the plain JPanel request is used then.
		Component cmp = CustomLayoutFocusTraversalPolicy.getDefaultFocusComponent(this);
		if (cmp != null && cmp != this)
			cmp.requestFocus();
		else
			super.requestFocus();
	}

	/**
	 * The action run when Enter is pressed inside the panel; null removes it.
	 */
	public void setDefaultAction(Action actDefault)
	{
		m_actDefault = actDefault;
		// Enter with no modifier keys.
		KeyStroke ksEnter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
		if (actDefault == null) {
			// Enter reaches this panel while any descendant has focus, but a focused child with
			// its own Enter binding takes the key first.
			getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).remove(ksEnter);
			getActionMap().remove(DEFAULT_ACTION_KEY);
		}
		else {
			getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(ksEnter, DEFAULT_ACTION_KEY);
			getActionMap().put(DEFAULT_ACTION_KEY, actDefault);
		}
	}

	public Action getDefaultAction()
	{
		return m_actDefault;
	}

	/**
	 * Makes the focus leave the last focusable component of this panel for cmpNext
	 * (the first button of the dialog holding the panel).
	 */
	public void setNextFocusableComponentOnLastFocusableComponent(Component cmpNext)
	{
		Component cmpLast = findLastFocusableComponent(this);
		// Skipped when the last component is cmpNext itself, which would point focus at itself, or
		// when it is not a JComponent.
		if (cmpLast instanceof JComponent && cmpLast != cmpNext)
			((JComponent) cmpLast).setNextFocusableComponent(cmpNext);
	}

	private static Component findLastFocusableComponent(Container cnt)
	{
		Component[] aComponents = cnt.getComponents();
		// Children are scanned last to first, skipping hidden or disabled ones.
		for (int iComponent = aComponents.length - 1; iComponent >= 0; iComponent--) {
			Component cmp = aComponents[iComponent];
			if (!cmp.isVisible() || !cmp.isEnabled())
				continue;
			// Panels and non-focusable containers are searched inside. If nothing focusable is
			// found there, the scan goes on with earlier siblings.
			if (cmp instanceof JPanel || (cmp instanceof Container && !cmp.isFocusable())) {
				Component cmpFound = findLastFocusableComponent((Container) cmp);
				if (cmpFound != null)
					return cmpFound;
			}
			else if (cmp.isFocusable()) {
				return cmp;
			}
		}
		return null;
	}

	/*******************************************************************
	 * Parent dialog events.
	 *******************************************************************/

	/**
	 * Policy for closing the containing frame; by default a panel can always be closed.
	 */
	public boolean canClose()
	{
		return true;
	}

	/**
	 * Called when the dialog holding this panel closes with OK.
	 */
	public void onParentOK()
	{
	}

	/**
	 * Called when Apply is pressed in the dialog holding this panel.
	 */
	public void onParentApply()
	{
	}

	/**
	 * Called when the dialog holding this panel closes with Cancel.
	 */
	public void onParentCancel()
	{
	}

	/**
	 * Called when the dialog holding this panel goes away; releases what the panel holds.
	 */
	public void saveSettingsAndCleanUp()
	{
	}

	/**
	 * Listens for changes in the widgets of this panel.
	 */
	private class cChangeListener implements DocumentListener, ItemListener,
		ListSelectionListener, PropertyChangeListener
	{
		private void changed()
		{
			// While listening is off, widget changes are ignored.
			if (isListeningForChanges())
				setDataChanged(true);
		}

		public void insertUpdate(DocumentEvent e)	{ changed(); }
		public void removeUpdate(DocumentEvent e)	{ changed(); }
		public void changedUpdate(DocumentEvent e)	{ changed(); }
		public void itemStateChanged(ItemEvent e)	{ changed(); }

		public void valueChanged(ListSelectionEvent e)
		{
			// Events during a drag are skipped; only the final selection counts.
			if (!e.getValueIsAdjusting())
				changed();
		}

		public void propertyChange(PropertyChangeEvent e)
		{
			// Only a nested panel becoming changed marks this one changed; its flag clearing does
			// not clear this panel's.
			if (Boolean.TRUE.equals(e.getNewValue()))
				changed();
		}
	}
}
