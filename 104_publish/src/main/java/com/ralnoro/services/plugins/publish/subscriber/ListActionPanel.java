package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.services.plugins.publish.InternalDataValidationInterface;
import com.ralnoro.workspace.WAPanel;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The <code>ListActionPanel</code> is a component that provides the display
 *  of a list of objects and a set of buttons that permits a user to 
 *  manipulate the items in the lists.
 * 
 */
public final class ListActionPanel extends WAPanel
	implements InternalDataValidationInterface {

	/**
	 * This <code>long</code> value is the <code>serialVersionUID</code> 
	 *  required by most Swing/AWT implementations.
	 */
	private static final long serialVersionUID = 3257850973979357751L;

	/**
	 * This <code>Object</code> array is returned whenever the number of 
	 *  items is 0, as in the case when the list is empty.
	 */
	private static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

	/**
	 * This <code>JList</code> represents the list contained in this panel.
	 */
	final JList _jList;

	/**
	 * This <code>DefaultListModel</code> represents the model for the list
	 *  contained in this panel.
	 */
	private final DefaultListModel _listModel;

	/**
	 * This <code>ListCellRenderer</code> represents the renderer for the 
	 *  list contained in this panel.
	 */
	private final ListCellRenderer _listCellRenderer;

	/**
	 * This <code>String</code> represents the title to use for the
	 *  border associated with this panel, if any.
	 */
	private final String _borderTitle;

	/**
	 * This <code>AbstractAction</code> array represents the set of 
	 *  actions that are associated with the buttons displayed in the
	 *  panel.
	 */
	AbstractAction[] _buttonActions;

	/**
	 * This <code>ActionEnablerInterface</code> represents the object used
	 *  to enable or disable the buttons associated with the actions
	 *  contained in this panel.
	 */
	ActionEnablerInterface _actionEnabler;

	/**
	 * This <code>JButton</code> array represents the set of buttons 
	 *  associated with the actions specified for this panel.
	 */
	private JButton[] _buttons;

	/**
	 * This <code>List</code> represents the actual list of items
	 *  displayed in the window.
	 */
	private List _list;

	/**
	 * Initializes a new <code>ListActionPanel</code> which is used to 
	 *  display a set of objects in a window to allow them to 
	 *  be manipulated by the user.
	 *  
	 * @param borderTitle The title of the border associated with the panel 
	 *                    containing all the components that comprise this 
	 *                    representation.
	 * @param listCellRenderer the <code>ListCellRenderer</code> to use for
	 *                         formatting items in the list.
	 * @param buttonActions is an array of button actions.
	 * @param actionEnabler is the enabler of button actions.
	 */
	public ListActionPanel(final String borderTitle, 
			final ListCellRenderer listCellRenderer, 
			final AbstractAction[] buttonActions,
			final ActionEnablerInterface actionEnabler ) 
	throws IllegalArgumentException {

		_jList = new JList();
		_listModel = new DefaultListModel();

		_borderTitle = borderTitle;
		// A null action array is treated as empty, and a copy is kept, so later changes to the
		// caller's array do not affect the buttons.
		final int size = (buttonActions == null) ? 0 : buttonActions.length;
		_buttonActions = new AbstractAction[size];
		if (buttonActions != null) {
			System.arraycopy(buttonActions,
					0,
					_buttonActions,
					0,
					size);
		}

		_listCellRenderer = listCellRenderer;
		_actionEnabler = actionEnabler;
		// Buttons are built from the copied actions in initialize(), and layoutWidgets() needs
		// them, so these two calls must run in this order.
		initialize();
		layoutWidgets();
	}

	/**
	 * Overrides the superclass to set whether or not the content in the panel
	 *  is editable. This method will enable or disable individual components 
	 *  based on the specified parameter.
	 * 
	 * @param isEditable if false the panel will be set to be non-editable.
	 */
	public void setEditable(final boolean isEditable) {
		super.setEditable(isEditable);
		_jList.setEnabled(isEditable);
	}

	/**
	 * Sets the tooltip text associated with the list in this panel.
	 * 
	 * @param tooltip the text of the tooltip to use for this list.
	 */
	public void setToolTip( final String tooltip ) {

		_jList.setToolTipText( tooltip );
	}

	/**
	 * Sets the list to be contained from this panel.
	 * 
	 * @param list the <code>List</code> that contains all items 
	 *             currently being manipulated by this panel.
	 */
	public void setList( final List list ) {

		// A null list is ignored, so the previous list stays and moveDataToView shows it again.
		if( list != null ) {
			this._list = list;
		}
	}
	/**
	 * Adds the specified filter to the list.
	 * 
	 * @param filter the name of the filter to add.
	 */
	public void addFilter(final String filter) {

		if (_listModel != null) {
			this._listModel.addElement(filter);
			// The new entry is selected and scrolled into view, which also fires the selection
			// listener so the action states are recomputed.
			_jList.setSelectedValue(filter, true);
		}
	}

	/**
	 * Removes the specified filter, if any, from the list.
	 * 
	 * @param filter the filter to remove. 
	 * @return <code>true</code> if the list was found and removed; otherwise,
	 *              <code>false</code> is returned.
	 */
	public boolean removeFilter(final String filter) {
		boolean wasRemoved = false;
		if (_listModel != null) {
			wasRemoved = this._listModel.removeElement(filter);
		}
		return wasRemoved;
	}

	/**
	 * Returns the selected items.
	 * 
	 * @return an <code>Object</code> that represents the item that is 
	 *                selected from the list.
	 */
	public Object getSelectedItem() {
		return _jList.getSelectedValue();
	}

	/**
	 * Returns the selected items.
	 * 
	 * @return an <code>Object</code> array that represents the values that 
	 *                are selected from the list.
	 */
	public Object[] getSelectedItems() {


		return _jList.getSelectedValues();
	}

	/**
	 * Returns the selected items that are <code>String</code> filters.
	 * @return a <code>String</code> array containing 
	 *                the selected objects.
	 */
	public String[] getSelectedFilters() {
		final Object[] selObjs = getSelectedItems();
		final int numItems = (selObjs == null) ? 0 : selObjs.length;
		String[] filters = new String[numItems];
		Object filter = null;
		// Non-String selections are skipped, but the array keeps the full selection length, so its
		// trailing slots stay null when any are skipped.
		for (int i = 0, j = 0; i < numItems; i++) {
			filter = selObjs[i];

			if (filter instanceof String) {
				filters[j++] = (String) filter;
			}
		}
		return filters;
	}

	/**
	 * Performs the actual work of initializing the non-layout GUI components.
	 */
	protected void initialize() {


		_jList.setModel(_listModel);
		if (_listCellRenderer != null) {
			_jList.setCellRenderer(_listCellRenderer);
		}

		final int numButtons = (_buttonActions == null) ? 0 : _buttonActions.length;
		_buttons = new JButton[numButtons];
		JButton jButton = null;
		AbstractAction action = null;
		for (int i = 0; i < numButtons; i++) {
			action = _buttonActions[i];
			jButton = new JButton(action);
			_buttons[i] = jButton;
		}

		if (_actionEnabler != null) {
			_jList.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent evt) {
					// The enabler is called only once a selection gesture finishes, not on every
					// intermediate change.
					if (!evt.getValueIsAdjusting()) {
						final int numItems = _jList.getModel().getSize();
						// An empty model always passes an empty array to the enabler, never null.
						final Object[] selectedValues = (numItems > 0) ?
								_jList.getSelectedValues() : EMPTY_OBJECT_ARRAY;
								final int numActions = _buttonActions.length;
								AbstractAction theAction = null;
								for (int i = 0; i < numActions; i++) {
									theAction = _buttonActions[i];
									_actionEnabler.enableAction(theAction, selectedValues);
								}
					}
				}
			});
		}
	}

	/**
	 * Lays out all widgets in the panel.
	 */
	protected void layoutWidgets() {
		setLayout(new GridBagLayout());

		if (_borderTitle != null) {
			setBorder(BorderFactory.createTitledBorder(_borderTitle));
		}

		final JScrollPane jScrollPane = new JScrollPane(_jList);

		GridBagConstraints gbc = new GridBagConstraints();
		// RELATIVE makes the list the next-to-last cell in its row, so the button column added
		// after it ends the row.
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5, 5, 5, 0);
		add(jScrollPane, gbc);

		final int numButtons = (_buttons != null) ? _buttons.length : 0;
		if (numButtons > 0) {


			final JPanel buttonPnl = new JPanel(new GridLayout(numButtons, 1, 5, 5));
			for (int i = 0; i < numButtons; i++) {
				buttonPnl.add(_buttons[i]);
			}
			JPanel buttonPanel = new JPanel(new FlowLayout());
			buttonPanel.add(buttonPnl);
			gbc.weightx = 0.0;
			gbc.fill = GridBagConstraints.NONE;
			gbc.insets = new Insets(5, 5, 5, 5);
			add(buttonPanel, gbc);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.plugins.publish.InternalDataValidationInterface#moveDataToStore()
	 */
	public void moveDataToStore() {

		if (_listModel != null) {
			// copy the content of the list model into a new list
			final Enumeration enumeration = _listModel.elements();
			final List list = new ArrayList(_listModel.size());
			while (enumeration.hasMoreElements()) {
				list.add(enumeration.nextElement());
			}
			_list = list;
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.plugins.publish.InternalDataValidationInterface#moveDataToView()
	 */
	public void moveDataToView() {

		if (_listModel != null) {
			final List list = _list;

			// clear any existing content
			_listModel.removeAllElements();

			// extract the content from the list and store it in the
			// list model.
			if (list != null) {

				for (Iterator iter = list.iterator(); iter.hasNext();) {

					_listModel.addElement(iter.next());

				}
			}
		}

	}
	/**
	 * Clears all the items from the list.
	 */
	public void clearList() {

		if (_listModel != null) {
			_listModel.clear();
		}
	}

	/**
	 * Returns the items that are contained in this list.
	 * 
	 * @return a list of items that have been placed in the list.
	 */
	public List getListItems() {
		final int numItems = _listModel != null ? _listModel.getSize() : 0;
		final List list = new ArrayList(numItems);
		if (numItems > 0) {
			final Enumeration enumeration = _listModel.elements();
			while (enumeration.hasMoreElements()) {
				list.add(enumeration.nextElement());
			}
		}
		return list;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.plugins.publish.InternalDataValidationInterface#validateData()
	 */
	public boolean validateData() {
		return validateDataInternal(true);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.plugins.publish.InternalDataValidationInterface#validateDataInternal(boolean)
	 */
	public boolean validateDataInternal(final boolean isWarningNotificationEnabled) {
		// List contents are never rejected, so this always reports valid.
		boolean isDataValid = true;
		return isDataValid;
	}
}
