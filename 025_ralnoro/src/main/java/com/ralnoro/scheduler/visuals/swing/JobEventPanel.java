/*
 * Builds a panel where the user picks one dependency event for a job or subflow, fills in any
 * extra value that event needs, and gets the choice packed into a JobEventInfo. Both constructors
 * call __initialize, which creates the JobEventInfo, fills the event and operator combo boxes,
 * preselects any saved values and lays out the controls. Changing the selected event runs
 * conditionChanged, which decides which inputs are shown on the shared second row. validateData
 * writes the selection and number back into the JobEventInfo and rejects blank, non-numeric or,
 * outside edit mode, duplicate entries. moveViewToData copies the description, and getJobEvent
 * hands out that same object.
 */
package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.JobEventInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerServerInfo;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Panel for entering an event (dependency) of a job in a flow.
 */

public class JobEventPanel extends StandardPanel {
    private static final long serialVersionUID = 1L;

    //localized strings
    private static final ResourceBundle m_bundle =
        ResourceBundle.getBundle(JobEventPanel.class.getName().substring(0, JobEventPanel.class.getName().lastIndexOf(".")) + ".PropertyBundle", Locale.getDefault());
    //input
	private Frame m_frame;
	/**
	 * Must be non-null when __initialize runs, because its scheduler's class id chooses which
	 * event list is offered.
	 */
	private FlowInfo m_flow;
	/**
	 * A null or subflow job gets the subflow event list, and any other job gets the job event
	 * list; validateData also reads its id to build the duplicate key.
	 */
	private JobInfo m_dependentJob;
	/**
	 * Existing events, each cast to DisplayInfo so its id can be compared in the duplicate check;
	 * a null list counts as empty.
	 */
	private List m_jobEvents;

	//when false, validateData checks the new event against the existing ones;
	//the default description is passed in by the caller
	private boolean m_editmode = false;
	/**
	 * Set only by the editing constructor; moveDataToView copies it into the description area.
	 */
	private String m_sDefaultDescription = null;

	//output
	private JobEventInfo m_jobevent;
	 //controls
    private JComboBox m_cmbevents;              //event list
    private JTextArea m_txtdescription;

	//placeholders shown when the selected event needs no extra input
	private JLabel m_blankfield1;
	private JLabel m_blankfield2;
    /**
     * The minutes field and its label share row 1 with the placeholders and the return-code pair,
     * and conditionChanged keeps only one of those pairs visible.
     */
    private JTextField m_txtMinutes;
	private JLabel m_lblMinutes;
	/**
	 * Holds DisplayMap entries whose int values 21 to 26 are the operator codes stored in the
	 * event.
	 */
	private JComboBox m_cmbReturnCodeCondition;
	private JTextField m_txtReturnCode;

	/**
	 * Starts with event type and operator both -1 and value 0, so no saved type or operator is
	 * preselected and moveDataToView leaves the description empty.
	 */
	public JobEventPanel(Frame frame, JobInfo job, FlowInfo flow, List jobEvents) {
		m_frame = frame;
		m_dependentJob = job;
		m_flow = flow;
		m_jobEvents = jobEvents;
		m_editmode = false;
		__initialize(-1, -1, 0);
	}

	/**
	 * Prefills the panel from oJobEvent: its type, operator and value preselect the controls, and
	 * its description waits for moveDataToView. m_editmode stays false, so validateData still runs
	 * the duplicate check.
	 */
	public JobEventPanel(Frame frame,
						JobEventInfo oJobEvent,
						JobInfo job,
						FlowInfo flow,
						List jobEvents)
	{
		m_frame= frame;
		m_dependentJob = job;
		m_flow = flow;
		m_jobEvents = jobEvents;
		m_editmode = false;
		m_sDefaultDescription = oJobEvent.getDescription();
		__initialize(oJobEvent.getEventType(), oJobEvent.getOperator(), oJobEvent.getValue());
		return;
	}

	/**
	 * Drops the references so the panel can be released; validateData and moveViewToData
	 * dereference several of the cleared fields, so this must be the last call made on the panel.
	 */
	public void saveSettingsAndCleanUp() {
		super.saveSettingsAndCleanUp();
		m_flow = null;
		m_dependentJob = null;
		m_sDefaultDescription = null;
		m_jobEvents = null;
		m_frame = null;
		m_txtdescription = null;
		m_txtMinutes = null;
		m_lblMinutes = null;
		m_cmbReturnCodeCondition = null;
		m_txtReturnCode = null;
	}


	/**
	 * Copies only the description; event type, operator and value are written by validateData, so
	 * validate before reading getJobEvent.
	 */
	public boolean moveViewToData() {
		m_jobevent.setDescription(m_txtdescription.getText());
		return true;
	}



	public boolean moveDataToView() {
		if (null != m_sDefaultDescription) {
			m_txtdescription.setText(m_sDefaultDescription);
		}
		return true;
	}


	/**
	 * Order matters: m_jobevent is created first, then the operator model is filled and
	 * preselected, then the event model is built and default numbers are put into the text fields.
	 * The listener is added before the saved type is selected, so that selection can run
	 * conditionChanged.
	 */
	private void __initialize(int nDefaultDependencyType, int nDefaultOperator, int nDefaultValue) {
		m_jobevent = new JobEventInfo(m_dependentJob, nDefaultDependencyType, nDefaultOperator, nDefaultValue);

		JLabel lbleventlist = new JLabel(m_bundle.getString("JobEventPanel.EventList.Title.txt"));
		m_cmbevents = new JComboBox();
		lbleventlist.setToolTipText(m_bundle.getString("JobEventPanel.EventList.ToolTipText.txt"));
		m_cmbevents.setToolTipText(m_bundle.getString("JobEventPanel.EventList.ToolTipText.txt"));
		lbleventlist.setLabelFor(m_cmbevents);
		// charAt(0) takes the first character of the bundle's mnemonic string, so an empty entry
		// there would throw.
		lbleventlist.setDisplayedMnemonic(m_bundle.getString("JobEventPanel.EventList.mnem.txt").charAt(0));

		JLabel lbldescription = new JLabel(m_bundle.getString("JobEventPanel.Description.Title.txt"));
		m_txtdescription = new JTextArea();
		lbldescription.setToolTipText(m_bundle.getString("JobEventPanel.Description.ToolTipText.txt"));
		m_txtdescription.setToolTipText(m_bundle.getString("JobEventPanel.Description.ToolTipText.txt"));
		//add text area to a scroll pane
		JScrollPane scrdescription = new JScrollPane(m_txtdescription);
		scrdescription.setPreferredSize(new Dimension(300,100));
		lbldescription.setLabelFor(m_txtdescription);
		lbldescription.setDisplayedMnemonic(m_bundle.getString("JobEventPanel.Description.mnem.txt").charAt(0));

		// Empty labels fill row 1 when the selected event needs no extra input.
		m_blankfield1 = new JLabel("");
		m_blankfield2 = new JLabel("");
		m_lblMinutes = new JLabel(m_bundle.getString("JobEventPanel.Minutes.txt"));
		m_lblMinutes.setVisible(false);
		m_txtMinutes = new JTextField();
		m_txtMinutes.setVisible(false);

		m_cmbReturnCodeCondition = new JComboBox();
		m_cmbReturnCodeCondition.setVisible(false);
		m_txtReturnCode = new JTextField();
		m_txtReturnCode.setVisible(false);

		//Add arithmetic operations dropdown
		DisplayMap oSelectedReturnCodeConditionCount = null;
		// Operator entries carry the fixed codes 21 to 26; validateData stores these codes in
		// JobEventInfo, and they are matched against nDefaultOperator below.
		ArrayList alRCConditions = new ArrayList();
		DisplayMap map = null;
		map  = new DisplayMap(FlowInfo.ArithmeticOperator_Equal_Text, 21);
		alRCConditions.add(map);

		map = new DisplayMap(FlowInfo.ArithmeticOperator_NotEqual_Text, 22);
		alRCConditions.add(map);

		map = new DisplayMap(FlowInfo.ArithmeticOperator_GreaterThan_Text, 23);
		alRCConditions.add(map);

		map = new DisplayMap(FlowInfo.ArithmeticOperator_GreaterThanEqual_Text, 24);
		alRCConditions.add(map);

		map = new DisplayMap(FlowInfo.ArithmeticOperator_LessThan_Text, 25);
		alRCConditions.add(map);

		map = new DisplayMap(FlowInfo.ArithmeticOperator_LessThanEqual_Text, 26);
		alRCConditions.add(map);

		// -1 means no operator. Otherwise the first entry with an equal code is kept; for example,
		// a saved operator 24 matches the GreaterThanEqual entry.
		if(-1 != nDefaultOperator) {
			Iterator i = alRCConditions.iterator();
			boolean found = false;
			int condition;
			while(found == false && i.hasNext()) {
				map = (DisplayMap)i.next();
				condition = map.getIntValue();
				if(nDefaultOperator == condition) {
					oSelectedReturnCodeConditionCount = map;
					found = true;
				}
			}
		}
		m_cmbReturnCodeCondition.setModel(new DefaultComboBoxModel(alRCConditions.toArray()));
		// A DefaultComboBoxModel built from an array starts on its first element, so Equal stays
		// selected when no code matched.
		if(null != oSelectedReturnCodeConditionCount) {
			m_cmbReturnCodeCondition.setSelectedItem(oSelectedReturnCodeConditionCount);
		}


		//Add our event selection drop down
		SchedulerServerInfo scheduler = m_flow.getScheduler();
		int[]eventType=null;
		// Both event lists are chosen by the scheduler's class id.
		if(m_dependentJob != null && !m_dependentJob.isSubflow()){
			eventType = SchedulerServerInfo.getAllJobEvents(scheduler.getClassId());
		}
		else{
			eventType = SchedulerServerInfo.getAllSubFlowEvents(scheduler.getClassId());
		}
		// Each code is wrapped with its description, so the combo box shows text while getIntValue
		// returns the code.
		DisplayMap []eventDesc = new DisplayMap[eventType.length];
		for(int x=0; x< eventType.length; x++){
			eventDesc[x] = new DisplayMap(JobEventInfo.getEventTypeDescription(eventType[x]),
											eventType[x]);
		}
		m_cmbevents.setModel(new DefaultComboBoxModel(eventDesc));

		// A saved value goes into the field that matches the saved type: 3 and 13 fill the return
		// code, and 4, 5, 14 and 15 fill minutes. For example, type 4 with value 30 puts "30" in
		// the minutes field; other types ignore the value.
		switch(nDefaultDependencyType) {
			case 3:
			case 13:
				m_txtReturnCode.setText(Integer.toString(nDefaultValue));
				break;

			case 4:
			case 5:
			case 14:
			case 15:
				m_txtMinutes.setText(Integer.toString(nDefaultValue));

			default:
				break;
		}

		// Only SELECTED is handled, because a selection change also fires DESELECTED for the old
		// item.
		m_cmbevents.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				//listen for the event changed event
				if(e.getStateChange() == ItemEvent.SELECTED) {
					conditionChanged();
				}
			}
		});

		// Selects the saved type by its position in eventType; a type missing from the list leaves
		// the model's default first entry selected.
		if(-1 != nDefaultDependencyType) {
			for(int x=0; x<eventType.length; x++) {
				if (eventType[x] == ((int)nDefaultDependencyType)) {
					m_cmbevents.setSelectedIndex(x);
					break;
				}
			}
		}


		// Row 1 stacks three pairs in columns 1 and 2: the placeholders, the minutes field and
		// label, and the operator combo with the return code. conditionChanged hides all but one
		// pair, and ipadx 50 widens the operator combo.
		setLayout(new GridBagLayout());
		add(lbleventlist, new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,0,0,0),28,0));
		add(m_cmbevents, new GridBagConstraints(1,0,3,1,1.0,1.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,0,0,0),0,0));
		add(m_blankfield1, new GridBagConstraints(1,1,1,1,1.0,1.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0),0,0));
		add(m_blankfield2, new GridBagConstraints(2,1,1,1,1.0,1.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,10,0,0),0,0));
		add(m_txtMinutes, new GridBagConstraints(1,1,1,1,1.0,1.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0),0,0));
		add(m_lblMinutes, new GridBagConstraints(2,1,1,1,1.0,1.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,10,0,0),0,0));
		add(m_cmbReturnCodeCondition, new GridBagConstraints(1,1,1,1,1.0,1.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0),50,0));
		add(m_txtReturnCode, new GridBagConstraints(2,1,1,1,1.0,1.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0),0,0));
		add(lbldescription, new GridBagConstraints(0,2,1,1,1.0,1.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,0,0,0),28,0));
		add(scrdescription, new GridBagConstraints(1,2,3,1,1.0,1.0,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,0,0,0),0,0));

		return;
	}


	/**
	 * Records the chosen type in m_jobevent, then shows the matching inputs: the return-code pair
	 * for 3 and 13, the minutes pair for 4, 5, 14 and 15, and the placeholders for any other type.
	 */
	private void conditionChanged() {
		m_jobevent.setEventType(
			((DisplayMap)m_cmbevents.getSelectedItem()).getIntValue());

		switch (m_jobevent.getEventType()) {
			case 3:
			case 13:
				m_blankfield1.setVisible(false);
				m_blankfield2.setVisible(false);
				m_lblMinutes.setVisible(false);
				m_txtMinutes.setVisible(false);
				m_cmbReturnCodeCondition.setVisible(true);
				m_txtReturnCode.setVisible(true);
				break;

			case 4:
			case 5:
			case 14:
			case 15:
				m_blankfield1.setVisible(false);
				m_blankfield2.setVisible(false);
				m_lblMinutes.setVisible(true);
				m_txtMinutes.setVisible(true);
				m_cmbReturnCodeCondition.setVisible(false);
				m_txtReturnCode.setVisible(false);
				break;

			default:
				m_blankfield1.setVisible(true);
				m_blankfield2.setVisible(true);
				m_lblMinutes.setVisible(false);
				m_txtMinutes.setVisible(false);
				m_cmbReturnCodeCondition.setVisible(false);
				m_txtReturnCode.setVisible(false);
		}
	}



	/**
	 * Returns the single instance this panel mutates, so its fields reflect the latest
	 * validateData and moveViewToData calls.
	 */
	public JobEventInfo getJobEvent()
	{
		return(m_jobevent);
	}

	/**
	 * Shows an error dialog and returns false at the first problem, which can leave m_jobevent
	 * partly updated. True means type, operator and value are set for the chosen event.
	 */
	public boolean validateData() {

		//read the selected event and its parameters
		m_jobevent.setEventType(((DisplayMap)m_cmbevents.getSelectedItem()).getIntValue());
		switch (m_jobevent.getEventType()){
			case 3:
			case 13:
			{
				// equalsIgnoreCase("") is only an emptiness test; whitespace-only text passes here
				// and then fails in parseInt.
				if(m_txtReturnCode.getText().equalsIgnoreCase("")) {
					MessageUtil.displayMessage(
						m_frame, m_bundle.getString("JobEventPanel.ReturnCodeBlank.txt"),
						m_bundle.getString("JobEventPanel.ErrorMsg.Title.txt"),
						JOptionPane.ERROR_MESSAGE,
						-1);
					return false;
				}

				DisplayMap entry = (DisplayMap)m_cmbReturnCodeCondition.getSelectedItem();
				m_jobevent.setOperator(entry.getIntValue());
				try {
					// Text such as "5a", " 5" or a number beyond int range throws
					// NumberFormatException and shows the same blank-value message.
					m_jobevent.setValue(Integer.parseInt(m_txtReturnCode.getText()));
				} catch (NumberFormatException nfe) {
					MessageUtil.displayMessage(
						m_frame, m_bundle.getString("JobEventPanel.ReturnCodeBlank.txt"),
						m_bundle.getString("JobEventPanel.ErrorMsg.Title.txt"),
						JOptionPane.ERROR_MESSAGE,
						-1);
					return false;
				}
				break;
			}

		    case 4:
			case 5:
			case 14:
			case 15:
			{
				if(m_txtMinutes.getText().equalsIgnoreCase("")) {
					MessageUtil.displayMessage(
						m_frame, m_bundle.getString("JobEventPanel.MinutesBlank.txt"),
						m_bundle.getString("JobEventPanel.ErrorMsg.Title.txt"),
						JOptionPane.ERROR_MESSAGE,
						-1);
					return false;
				}

				// Minute-based events carry no operator, so -1 is stored.
				m_jobevent.setOperator(-1);
				try {
					m_jobevent.setValue(Integer.parseInt(m_txtMinutes.getText()));
				} catch (NumberFormatException nfe) {
					MessageUtil.displayMessage(
						m_frame, m_bundle.getString("JobEventPanel.MinutesBlank.txt"),
						m_bundle.getString("JobEventPanel.ErrorMsg.Title.txt"),
						JOptionPane.ERROR_MESSAGE,
						-1);
					return false;
				}
				break;
			}

			default :
				// Events with no extra input store operator -1 and value 0.
				m_jobevent.setOperator(-1);
				m_jobevent.setValue(0);
		}

		// The key is the event's toString followed by the job id, compared exactly against each
		// existing id. For example, if toString gave "E" and the id were "J7", an existing entry
		// with id "EJ7" is rejected as a duplicate.
		if (!m_editmode) { //a new dependency is being added, make sure it is not a duplicate
			String checkID = m_dependentJob.getId();
			checkID = m_jobevent.toString() + checkID;

			int numEvents = (m_jobEvents != null) ? m_jobEvents.size() : 0;
      		for (int i = 0; i < numEvents; i++) {
        		DisplayInfo info = (DisplayInfo) m_jobEvents.get(i);
				String id = (info != null) ? info.getId() : null;
				if (id != null) {
					if (checkID.compareTo(id) == 0) {
		  				//duplicate dependency
		  				MessageUtil.displayMessage(
									m_frame,
									m_bundle.getString("JobEventPanel.DuplicateEventError.txt"),
									m_bundle.getString("JobEventPanel.ErrorMsg.Title.txt"),
									JOptionPane.ERROR_MESSAGE,
									-1);
						return false;
					}
				}
			}//for loop
		}

		// A non-null message from checkForCircularDeps is shown and fails validation.
		String errormessage = checkForCircularDeps(m_flow);
		if (errormessage != null) {
			MessageUtil.displayMessage(
									m_frame,
									errormessage,
									m_bundle.getString("JobEventPanel.ErrorMsg.Title.txt"),
									JOptionPane.ERROR_MESSAGE,
									-1);
			return false;
		}
		return true;
	}


	/**
		check for circular dependencies; currently no check is made
		and null (no error) is always returned
	*/
	private String checkForCircularDeps(FlowInfo flow) {
		return null;
	}

	/**
	 * Pairs display text with an int code; toString supplies the combo box text and getIntValue
	 * the code read back after selection.
	 */
	private static class DisplayMap{
		private String mc_displayText;
		private int mc_intValue;

		public DisplayMap( String displayText, int value){
			mc_displayText = displayText;
			mc_intValue = value;
		}

		public String toString(){
			return mc_displayText;
		}

		public int getIntValue(){
			return mc_intValue;
		}

	}

}
