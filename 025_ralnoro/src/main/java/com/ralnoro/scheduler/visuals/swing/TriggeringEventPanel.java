package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.scheduler.model.FileEventInfo;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import com.ralnoro.scheduler.model.TriggerEventInfo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

/**
 * This class represents the main panel for the TriggeringEvent. It provides a
 * way to select the current event on which to trigger the flow.
 * 
 */
public class TriggeringEventPanel extends StandardPanel {

	/**
	 * Declares the version ID string.
	 */
	private static final long serialVersionUID = 1L;

	/** Used for resource related functionalities. */
	private static final ResourceBundle m_bundle = ResourceBundle.getBundle(
			TriggeringEventPanel.class.getName().substring(0,
					TriggeringEventPanel.class.getName().lastIndexOf('.')) + ".PropertyBundle",
			Locale.getDefault());

	/** Represents the current parent Flow object. */
	private FlowInfo m_objFlow;

	/** Holds all the events that are available for the panel. */
	private List m_lstEvents;

	/**
	 * Indicates the current triggering event.
	 */
	private TriggerEventInfo m_objCurrentTriggeringEvent = null;

	/**
	 * Holds the current trigger type.
	 */
	private String m_strCurrentTriggerType = null;

	/** Holds the UI elements of this visual element. */
	private JComboBox m_cmbEvents;
	private GridBagConstraints m_cmbEvents_gcb;
	private JLabel m_lblEvents;
	private JButton m_triggerOptions;
	private JSeparator m_sepSeparator;

	/**
	 * Constructs a panel for the TriggeringEvent with specific flow.
	 * 
	 * @param flow the flow for which event selection is performed.
	 */
	public TriggeringEventPanel(FlowInfo flow) {
		m_objFlow = flow;
		__initialize();
	}

	/**
	 * Saves settings and releases the references held by the panel.
	 */
	public void saveSettingsAndCleanUp() {
		// The superclass saves first; after the references are nulled, this panel must not be used
		// again.
		super.saveSettingsAndCleanUp();

		// clear the memory if no need for this class anymore
		m_objFlow = null;
		m_lstEvents = null;
		m_objCurrentTriggeringEvent = null;
		m_strCurrentTriggerType = null;

		m_cmbEvents = null;
		m_lblEvents = null;
		m_triggerOptions = null;
		m_sepSeparator = null;
	}

	/**
	 * Adds an action listener to the trigger options button and makes the
	 * button visible.
	 * 
	 * @param al the specified action listener.
	 */
	public void addTriggerListener(ActionListener al) {
		m_triggerOptions.addActionListener(al);
		// The options button is made visible only here, once a listener is attached to it.
		m_triggerOptions.setVisible(true);
		invalidate();
	}

	/**
	 * Updates the gui according to the current data.
	 */
	public void refresh() {
		m_cmbEvents.invalidate();
		// The whole panel is repainted using the combo's graphics context, and the data is marked
		// as changed.
		paintAll(m_cmbEvents.getGraphics());
		setDataChanged(true);
	}

	/**
	 * Removes the specified trigger from the flow. This function is usually
	 * used by external agents to manipulate the gui from outside.
	 * 
	 * @param event the trigger to be removed.
	 * @return true if removal is successful and false otherwise.
	 */
	public boolean removeTriggerEvent(TriggerEventInfo event) {
		// ToDo should we check whether the event being removes is being used to trigger?
		int numItems = m_cmbEvents.getItemCount();

		for (int i = 0; i < numItems; i++) {

			TriggerEventInfo temp = (TriggerEventInfo) m_cmbEvents.getItemAt(i);

			if (event.equals(temp)) {
				m_cmbEvents.removeItemAt(i);
				break;
			}
		}
		// If the removed event was the current one, the current event is cleared and the first
		// item is selected. Otherwise the current event is selected again, because removal can
		// shift item indices.
		if (m_objCurrentTriggeringEvent != null && m_objCurrentTriggeringEvent.equals(event)) {
			m_objCurrentTriggeringEvent = null;
			if (m_cmbEvents.getItemCount() > 0) {
				m_cmbEvents.setSelectedIndex(0);
			}
		} else {
			__setSelectedTrigger();
		}
		refresh();

		return true;
	}

	/**
	 * Adds the specified trigger to the flow.
	 * 
	 * This function is usually used by external agents to manipulate the gui
	 * from outside.
	 * 
	 * @param event the trigger to be added.
	 * @return true if adding is successful and false otherwise.
	 */
	public boolean addTriggerEvent(TriggerEventInfo event) {
		// ToDo should we check whether the event being added is being already
		// exists?
		// we only worry about rendering and item in the combo box.

		// File events are rejected when the scheduler does not support them
		if(event.getEvent() instanceof FileEventInfo) {
			// File events are refused before anything reaches the combo, so an unsupported event
			// never appears.
			if( !m_objFlow.getScheduler().isFileEventSupported())
				return false;
		}
		
		m_cmbEvents.addItem(event);
		// Move current Event light to newly added event
		m_cmbEvents.setSelectedItem(event);

		// The newly added event becomes the current trigger, and the type is read again from the
		// flow so both stay consistent.
		m_objCurrentTriggeringEvent = event;
		m_strCurrentTriggerType = m_objFlow.getTriggerType();

		refresh();
		return true;
	}

	/**
	 * Returns the names of all triggering events.
	 * 
	 * @return a list of all triggering events.
	 */
	public ArrayList getDependenciesList() {
		ArrayList curr_dep = new ArrayList();
		int numDependencies = m_cmbEvents.getItemCount();

		for (int i = 0; i < numDependencies; i++) {
			TriggerEventInfo entry = (TriggerEventInfo) m_cmbEvents.getItemAt(i);
			// Each entry's display text is trimmed, and null texts are skipped.
			String dep = entry.toString();

			if (dep != null) {
				curr_dep.add(dep.trim());
			}
		}

		return curr_dep;
	}

	/**
	 * Initializes the panel's components. It is invoked from the constructor.
	 */
	private void __initialize() {
		m_cmbEvents = new JComboBox();
		// Every selection change in the combo marks the panel as changed, including programmatic
		// ones.
		m_cmbEvents.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setDataChanged(true);
			}
		});

		m_triggerOptions = new JButton(m_bundle.getString("TriggeringEventPanel.TriggerOption.txt")); //$NON-NLS-1$

		// Only the first character of the bundle string is used as the mnemonic.
		m_triggerOptions.setMnemonic(m_bundle
				.getString("TriggeringEventPanel.TriggerOption.mnem.txt").charAt(0)); //$NON-NLS-1$

		m_lblEvents = new JLabel(m_bundle.getString("TriggeringEventPanel.EventsLabel.txt")); //$NON-NLS-1$
		m_lblEvents.setDisplayedMnemonic(m_bundle
				.getString("TriggeringEventPanel.EventsLabel.mnem.txt").charAt(0)); //$NON-NLS-1$
		m_lblEvents.setLabelFor(m_cmbEvents);

		SchedulerServerInfo sinfo = m_objFlow.getScheduler();

		JLabel description1 = new JLabel(
				MessageFormat.format(m_bundle.getString("TriggeringEventPanel.CommonDescription.fmt"), m_objFlow.getName())); //$NON-NLS-1$
		String desc = null;
		if (sinfo.isBasicScheduler()) {
			desc = MessageFormat.format(
					m_bundle.getString("TriggeringEventPanel.BasicDescription.fmt"), sinfo.getName()); //$NON-NLS-1$
		} else {
			desc = MessageFormat.format(
					m_bundle.getString("TriggeringEventPanel.AdvanceDescription.fmt"), sinfo.getName()); //$NON-NLS-1$
		}
		JLabel description2 = new JLabel(desc);

		m_sepSeparator = new JSeparator(SwingConstants.HORIZONTAL);

		// Get the list of events associated with this Flow
		m_lstEvents = m_objFlow.getFlowTriggerEvents();

		// Get the current event
		m_objCurrentTriggeringEvent = m_objFlow.getTriggerEvent();
		// Get the currently selected trigger type
		m_strCurrentTriggerType = m_objFlow.getTriggerType();

		// Without a current event the stored trigger type is dropped, so __setSelectedTrigger
		// takes its "RunNow" branch.
		if (m_objCurrentTriggeringEvent == null) {

			m_strCurrentTriggerType = null;
		}

		// Start Adding the elemetns
		setLayout(new GridBagLayout());

		// The combo gets a fixed preferred width of 450 and a height of 21.
		m_cmbEvents.setPreferredSize(new Dimension(450, 21));

		// The combo sits at column 1, row 3, between the label at column 0 and the button at
		// column 2. The constraints are kept in a field.
		m_cmbEvents_gcb = new GridBagConstraints(1, 3, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0);

		add(description1, new GridBagConstraints(0, 0, 3, 1, 1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.VERTICAL, new Insets(0, 0, 5, 0), 0, 0));
		add(description2, new GridBagConstraints(0, 1, 3, 1, 1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.VERTICAL, new Insets(0, 0, 5, 0), 0, 0));
		add(m_sepSeparator, new GridBagConstraints(0, 2, 3, 1, 1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
		add(m_lblEvents, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));

		add(m_cmbEvents, m_cmbEvents_gcb);
		add(m_triggerOptions, new GridBagConstraints(2, 3, 1, 1, 1.0, 1.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
		// An empty panel at column 3 takes the remaining space so that the other rows keep to the
		// left.
		add(new StandardPanel(), new GridBagConstraints(3, 0, 4, 1, 1.0, 1.0,
				GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new Insets(0, 10, 0, 0),
				0, 0));
	}

	/**
	 * This method handles selecting the triggering option or null trigger when
	 * none.
	 */
	private void __setSelectedTrigger() {

		// With neither a type nor an event, the type falls back to "RunNow" and the first combo
		// item is selected.
		if ((null == m_strCurrentTriggerType) && (null == m_objCurrentTriggeringEvent)) {
			m_strCurrentTriggerType = "RunNow";
			if (m_cmbEvents.getItemCount() > 0) {
				m_cmbEvents.setSelectedIndex(0);
			}
			return;
		}

		// The first item is selected before the search, so it stays selected when the current
		// event is not in the combo.
		if (m_cmbEvents.getItemCount() > 0) {
			m_cmbEvents.setSelectedIndex(0);
		}

		int numItems = m_cmbEvents.getItemCount();

		for (int i = 0; i < numItems; i++) {
			TriggerEventInfo event = (TriggerEventInfo) m_cmbEvents.getItemAt(i);

			if (event.equals(m_objCurrentTriggeringEvent)) {
				m_cmbEvents.setSelectedIndex(i);
				break;
			}
		}
	}

	/**
	 * Resets the panel with the data of the specified flow.
	 */
	public void reset(FlowInfo info) {
		m_objFlow = info;
		m_lstEvents = m_objFlow.getFlowTriggerEvents();
		m_objCurrentTriggeringEvent = m_objFlow.getTriggerEvent();
		m_strCurrentTriggerType = m_objFlow.getTriggerType();
		if (m_objCurrentTriggeringEvent == null) {
			m_strCurrentTriggerType = null;
		}
		// moveDataToView only appends items, so the combo must be emptied first or every event
		// would be listed twice.
		m_cmbEvents.removeAllItems();

		moveDataToView();
	}

	/**
	 * Updates the flow's model from the panel's current settings.
	 */
	public boolean moveViewToData() {
		// The selected item is null when the combo is empty, and it is stored in the flow as is.
		TriggerEventInfo selectedEvent = (TriggerEventInfo) m_cmbEvents.getSelectedItem();

		m_objFlow.setTriggerEvent(selectedEvent);
		
		return true;
	}

	/**
	 * Updates the panel's contents from the flow data.
	 */
	public boolean moveDataToView() {
		// Events are appended in list order; calling this without clearing the combo duplicates
		// them.
		Iterator it = m_lstEvents.iterator();

		while (it.hasNext()) {
			TriggerEventInfo event = (TriggerEventInfo) it.next();

			m_cmbEvents.addItem(event);
		}

		__setSelectedTrigger();
		// Adding items and selecting one can fire the combo's action listener, which marks the
		// data as changed. Loading is not a user edit, so the flag is cleared last.
		setDataChanged(false);
		return true;
	}
}
