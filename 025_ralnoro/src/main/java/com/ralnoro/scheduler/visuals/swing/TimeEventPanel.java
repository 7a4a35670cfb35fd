package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.scheduler.model.AbstractRecurrence;
import com.ralnoro.scheduler.model.DailyRecurrence;
import com.ralnoro.scheduler.model.DateList;
import com.ralnoro.scheduler.model.IRecurrenceInfo;
import com.ralnoro.scheduler.model.InvalidRecurrenceException;
import com.ralnoro.scheduler.model.MonthlyRecurrence;
import com.ralnoro.scheduler.model.TimeEventInfo;
import com.ralnoro.scheduler.model.WeeklyRecurrence;
import com.ralnoro.scheduler.model.YearlyRecurrence;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * A panel for updating a TimeEventInfo object.
 */
public class TimeEventPanel extends StandardPanel {
	
	private static final long serialVersionUID = 1L;

	/**
	 * the resource bundle for this type
	 */
	private final static ResourceBundle m_bundle;

	/**
	 * cached class object of this type, resolved by name
	 */
	static Class timeEventPanelClass;

	/**
	 * initialize the resources
	 */
	static {
		// The class is resolved by name once and cached. Only its package is used: the bundle is
		// "<package>.PropertyBundle" for the default locale.
		String className =
			(timeEventPanelClass != null ? timeEventPanelClass
				: (timeEventPanelClass =
					loadClass("com.ralnoro.scheduler.visuals.swing.TimeEventPanel")))
				.getName();

		// Strips the simple class name. For example,
		// "com.ralnoro.scheduler.visuals.swing.TimeEventPanel" becomes
		// "com.ralnoro.scheduler.visuals.swing".
		String baseName =
			className.substring(0, className.lastIndexOf('.'));
		baseName += ".PropertyBundle";
		// A missing bundle throws MissingResourceException while the class loads, so no panel can
		// be built.
		m_bundle = ResourceBundle.getBundle(baseName, Locale.getDefault());
	}
	
	private TimeEventInfo m_timeEventInfo;

	/**
	 * the different type of recurrences
	 */
	private final String m_recurrenceNone =	
		m_bundle.getString("TimeEventPanel.recurrenceNoneLabel.txt");
	/**
	 * The labels below are read from the bundle when each instance is created. The static block
	 * above has filled m_bundle by then. These exact strings are also the combo items that getInfo
	 * and updateRecurrenceType compare against.
	 */
	private final String m_recurrenceHourly =	
		m_bundle.getString("TimeEventPanel.recurrenceHourlyLabel.txt");
	private final String m_recurrenceDaily =	
		m_bundle.getString("TimeEventPanel.recurrenceDailyLabel.txt");
	private final String m_recurrenceWeekly =
		m_bundle.getString("TimeEventPanel.recurrenceWeeklyLabel.txt");
	private final String m_recurrenceMonthly =
		m_bundle.getString("TimeEventPanel.recurrenceMonthlyLabel.txt");
	private final String m_recurrenceYearly =
		m_bundle.getString("TimeEventPanel.recurrenceYearlyLabel.txt");

	/**
	 * Separators accepted when splitting a stored hours string: comma, semicolon and space.
	 */
	private static final String LISTSEPARATORTOKENS = ",; ";
	private Calendar m_currentDate;
	private int m_currentHour = 0;
	private int m_currentMinute = 0;

	/** 
	 * Formatter for minutes.
	 */
	private NumberFormat m_nf_minutes;

	private JLabel m_recurrenceLabel;
	private JComboBox m_recurrenceComboBox;

	private dateListPanel m_dateListPanel;
	private hourlyPanel m_hourlyPanel;
	private dailyPanel m_dailyPanel;
	private weeklyPanel m_weeklyPanel;
	private monthlyPanel m_monthlyPanel;
	private yearlyPanel m_yearlyPanel;

	private boolean m_endTimeSupported = false;	
	
	private String m_errorMsg;
	private boolean m_recurrenceEnabled;

	private Frame m_frame;

	public TimeEventPanel(Frame owner) {
		this(owner, true);
	}

	/**
	 * initialize() builds every sub-panel before the minutes formatter exists. That is safe
	 * because the formatter is used only when reading values back.
	 */
	public TimeEventPanel(Frame owner, boolean isEndDateSupport) {
		m_endTimeSupported = isEndDateSupport;
		m_errorMsg = null;
		m_frame = owner;
		initialize();
		setRecurrenceEnabled(true);
		// Minutes are always written with exactly two digits and no grouping. For example, 5
		// becomes "05" and 45 stays "45".
		m_nf_minutes = NumberFormat.getInstance();
		m_nf_minutes.setMaximumIntegerDigits(2);
		m_nf_minutes.setMinimumIntegerDigits(2);
		m_nf_minutes.setGroupingUsed(false);
	}

	public TimeEventPanel(Frame parent, TimeEventInfo info) {
		this(parent);
		setEvent(info);
	}
	
	/**
	 * Drops the child references. After this call, any getInfo, setInfo or selection change would
	 * fail on a null field.
	 */
	public void saveSettingsAndCleanUp() {
		super.saveSettingsAndCleanUp();
		m_recurrenceLabel = null;
		m_recurrenceComboBox = null;
		m_dateListPanel = null;
		m_hourlyPanel = null;
		m_dailyPanel = null;
		m_weeklyPanel = null;
		m_monthlyPanel = null;
		m_yearlyPanel = null;
		m_errorMsg = null;
		m_frame = null;
	}
	
	/**
	 * Get the TimeEventInfo object for this panel.
	 * @return  The TimeEventInfo.
	 */
	public TimeEventInfo getEvent() {
		return m_timeEventInfo;
	}

	/**
	 * Set the object for this panel.
	 * @param info  The TimeEventInfo for this panel.
	 */
	public void setEvent(TimeEventInfo info) {
		// A null event is stored, but the fields keep their current values.
		m_timeEventInfo = info;
		if (m_timeEventInfo != null)
		{
			setInfo(m_timeEventInfo);
		}
	}
	
	/**
	 * Get the error message.
	 * @return  The error message generated by invalid calendar data.
	 */
	public String getErrorMessage() {
		return m_errorMsg;
	}

	public void setEditable(boolean isEditable) {
	}
	
	/**
	 * Set whether the recurrence type is enabled.
	 * @param enabled  <B>true</B> if the recurrence type is enabled,
	 * 				   <B>false</B> if it is disabled.
	 */
	public void setRecurrenceEnabled(boolean enabled) {
		m_recurrenceEnabled = enabled;
	}

	/**
	 * Get whether the recurrence type is enabled.
	 * @return <B>true</B> if the recurrence type is enable,
	 *		   <B>false</B> if it is disabled.
	 */
	public boolean getRecurrenceEnabled() {
		return m_recurrenceEnabled;
	}
	
	/**
	 * Set the field values.
	 */
	public void setValues() {
		if (m_timeEventInfo == null) return;
		setInfo(m_timeEventInfo);
	}

	/**
	 * Read the field values into a new object.
	 */
	public TimeEventInfo getValues() throws InvalidRecurrenceException {
		// Fills a fresh object, so m_timeEventInfo is left untouched. Unlike validateData, any
		// error message is only stored in m_errorMsg and not returned.
		TimeEventInfo teInfo = new TimeEventInfo();
		return getInfo(teInfo);
	}
	
	/**
	 * This gets called when the OK button is pressed.  Update the object
	 * then return.  In any error, return false.
	 */
	public boolean onParentOK() {
		// Success is a null or empty message. Otherwise the message is shown and OK is refused by
		// returning false.
		validateData();
		if ((m_errorMsg == null) || (m_errorMsg.length() <= 0))
		{
			return true;
		} 
		else
		{
			JOptionPane.showMessageDialog(this,
					m_errorMsg,
					m_bundle.getString("TimeEventDialog.title.txt"),
					JOptionPane.ERROR_MESSAGE);
			return false;
		}
	}
	
	/**
	 * This gets called when the cancel button is pressed.  Do nothing
	 * and return true.
	 */
	public boolean onParentCancel() {
		return true;
	}
	
	/**
	 * Validate data.
	 */
	public boolean validateData() {
		// The message is cleared first because getInfo and the sub-panels only ever set it.
		// Without this reset, an error from an earlier OK would stick.
		m_errorMsg = null;
		try {
			if (m_timeEventInfo == null) {
				m_timeEventInfo = new TimeEventInfo();
			}
			// Writes the field values into the held event in place. On InvalidRecurrenceException,
			// the event may already be partly updated.
			getInfo(m_timeEventInfo);
		} catch (com.ralnoro.scheduler.model.InvalidRecurrenceException e) {
			m_errorMsg = e.getLocalizedMessage(); 
			return false;
		}
		// A range or past-date problem sets m_errorMsg without throwing, so success also depends
		// on the message staying null.
		return m_errorMsg == null;
	}

	/**
	 * Move settings from the object to the display fields.
	 */
	public boolean moveDataToView() {
		if (m_timeEventInfo != null) setInfo(m_timeEventInfo);
		return true;
	}

	/**
	 * This method initializes this component.
	 */
	private void initialize() {

		// The time the panel was built is the reference "now" for every past-date check. It is not
		// refreshed, so a dialog left open keeps comparing against its opening time.
		m_currentDate = new GregorianCalendar(Locale.getDefault());
		m_currentHour = m_currentDate.get(Calendar.HOUR_OF_DAY);
		m_currentMinute = m_currentDate.get(Calendar.MINUTE);

		// create the components and set their behavior
		m_recurrenceLabel =
			new JLabel( m_bundle.getString("TimeEventPanel.recurrenceLabel.txt") );

		m_recurrenceComboBox = new JComboBox();
		m_recurrenceComboBox.addItem(m_recurrenceNone);
		m_recurrenceComboBox.addItem(m_recurrenceHourly);
		m_recurrenceComboBox.addItem(m_recurrenceDaily);
		m_recurrenceComboBox.addItem(m_recurrenceWeekly);
		m_recurrenceComboBox.addItem(m_recurrenceMonthly);
		m_recurrenceComboBox.addItem(m_recurrenceYearly);
		m_recurrenceLabel.setLabelFor(m_recurrenceComboBox);
		// Runtime failures while switching panels are shown in a dialog instead of reaching the
		// event thread. When the exception has no message, its toString is shown so the dialog is
		// never blank.
		m_recurrenceComboBox.addActionListener(new java.awt.event.ActionListener(){
			public void actionPerformed(ActionEvent e) {
				try {
					updateRecurrenceType();
				}
				catch (RuntimeException ex) {
					String message = ex.getLocalizedMessage();
					// make certain that something displays
					if((null == message) || (0 == message.length()))
					{
						message = ex.toString();
					}
					MessageUtil.displayMessage(
						m_frame,
						message,
						m_bundle.getString("Common.TimeEvent.ErrorMsg.Title.txt"),
						JOptionPane.ERROR_MESSAGE, -1);
				}
			}
		} );

		// create the panels
		m_dateListPanel = new dateListPanel(m_frame);
		m_hourlyPanel = new hourlyPanel(m_frame, m_endTimeSupported);
		m_dailyPanel = new dailyPanel(m_frame, m_endTimeSupported);
		m_weeklyPanel = new weeklyPanel(m_frame, m_endTimeSupported);
		m_monthlyPanel = new monthlyPanel(m_frame, m_endTimeSupported);
		m_yearlyPanel = new yearlyPanel(m_frame, m_endTimeSupported);

		// constraints for label
		GridBagConstraints gbc_recurrenceLabel = new GridBagConstraints(
			0, 0,                  // grid x, y
			1, 1,                  // grid rows, cols
			1.0, 1.0,              // weight width, height
			GridBagConstraints.NORTHWEST,      // anchor
			GridBagConstraints.NONE,      // fill
			new Insets(0, 0, 0, 5), // insets
			0, 0					       // pad x, y
		);

		// constraints for combo-box
		GridBagConstraints gbc_recurrenceComboBox = new GridBagConstraints(
			1, 0,                  // grid x, y
			1, 1,                  // grid rows, cols
			1.0, 1.0,              // weight width, height
			GridBagConstraints.NORTHWEST,      // anchor
			GridBagConstraints.NONE,      // fill
			new Insets(0, 0, 0, 5), // insets
			0, 0					       // pad x, y
		);

		// constraints for visible panel
		GridBagConstraints gbc_panels = new GridBagConstraints(
			0, 1,                  // grid x, y
			2, 1,                  // grid rows, cols
			1.0, 1.0,              // weight width, height
			GridBagConstraints.NORTHWEST,      // anchor
			GridBagConstraints.BOTH,      // fill
			new Insets(7, 0, 0, 5), // insets
			0, 0					       // pad x, y
		);

		// set the layout of the control
		setLayout(new GridBagLayout());

		// add all the child controls with their constraints
		add(m_recurrenceLabel, gbc_recurrenceLabel);
		add(m_recurrenceComboBox, gbc_recurrenceComboBox);
		// All six sub-panels share the same grid cell. updateRecurrenceType keeps exactly one of
		// them visible.
		add(m_dateListPanel, gbc_panels);
		add(m_hourlyPanel, gbc_panels);
		add(m_dailyPanel, gbc_panels);
		add(m_weeklyPanel, gbc_panels);
		add(m_monthlyPanel, gbc_panels);
		add(m_yearlyPanel, gbc_panels);

		// initialize the panels for the first time
		m_recurrenceComboBox.setSelectedItem(m_recurrenceNone);
	}

	/**
	 * The recurrence type is chosen by comparing the combo text with the bundle labels. If two
	 * labels were equal, the first matching branch would win. The sub-panel may set m_errorMsg.
	 * This method only adds errors and never clears them.
	 */
	private TimeEventInfo getInfo(TimeEventInfo teInfo) throws InvalidRecurrenceException {
		String item = (String) m_recurrenceComboBox.getSelectedItem();
		if ( item.equals(m_recurrenceNone) ) {
			teInfo = m_dateListPanel.getInfo(teInfo);
		} else if ( item.equals(m_recurrenceHourly) ) {
			teInfo = m_hourlyPanel.getInfo(teInfo);
		} else if ( item.equals(m_recurrenceDaily) ) {
			teInfo = m_dailyPanel.getInfo(teInfo);
		} else if ( item.equals(m_recurrenceWeekly) ) {
			teInfo = m_weeklyPanel.getInfo(teInfo);
		} else if ( item.equals(m_recurrenceMonthly) ) {
			teInfo = m_monthlyPanel.getInfo(teInfo);
		} else if ( item.equals(m_recurrenceYearly) ) {
			teInfo = m_yearlyPanel.getInfo(teInfo);
		}

		IRecurrenceInfo info;

		info = teInfo.getRecurrence();
		// The instanceof test already rejects null. Recurrences of other types skip these checks.
		if (info != null &&  info instanceof AbstractRecurrence) {
			Calendar endDate = ((AbstractRecurrence)info).getEndDate();
			Calendar startDate = ((AbstractRecurrence)info).getStartDate();
			// Asks for at most one occurrence, which is enough to tell whether the range holds any
			// run at all.
			List nextDate = ((AbstractRecurrence)info).getNextDates(startDate, endDate, 1);
			// These checks run only when an end date exists, in this order: end before now, then
			// start after end, then no occurrence in the range. Only the first check that fails
			// sets the message.
			if (endDate != null) {
				if (m_currentDate.after(endDate)) {
					m_errorMsg = m_bundle.getString("TimeEventPanel.errorPastDate.txt");
				} else if (startDate != null && startDate.after(endDate)) {
					m_errorMsg = m_bundle.getString("TimeEventPanel.errorStartPastEndDate.txt");
				} else if (nextDate.size() == 0) {
					m_errorMsg = m_bundle.getString("TimeEventPanel.errorNoDateInTimeLine.txt");
				}
			}
		}
		return teInfo;
	}

	private void setInfo(TimeEventInfo info) {
		// The recurrence type is read from m_timeEventInfo, not from info. Both callers pass
		// m_timeEventInfo, so the two are the same object here.
		IRecurrenceInfo recurrence = m_timeEventInfo.getRecurrence();
		if ( recurrence instanceof DateList ) {
			m_recurrenceComboBox.setSelectedItem(m_recurrenceNone);
			m_dateListPanel.setInfo(info);
		} else if (recurrence instanceof DailyRecurrence ) {
			String startHours = m_timeEventInfo.getHours();
			// A comma or semicolon in the stored hours marks a multi-hour list written by the
			// hourly panel. A single hour means a plain daily recurrence. Both kinds are stored as
			// DailyRecurrence, so only the hours string tells them apart.
			if ( (startHours.indexOf(',') == -1) && (startHours.indexOf(';') == -1) ) {
				m_recurrenceComboBox.setSelectedItem(m_recurrenceDaily);
				m_dailyPanel.setInfo(info);
			} else {
				m_recurrenceComboBox.setSelectedItem(m_recurrenceHourly);
				m_hourlyPanel.setInfo(info);
			}
		} else if (recurrence instanceof WeeklyRecurrence ) {
			m_recurrenceComboBox.setSelectedItem(m_recurrenceWeekly);
			m_weeklyPanel.setInfo(info);
		} else if (recurrence instanceof MonthlyRecurrence ) {
			m_recurrenceComboBox.setSelectedItem(m_recurrenceMonthly);
			m_monthlyPanel.setInfo(info);
		} else if (recurrence instanceof YearlyRecurrence ) {
			m_recurrenceComboBox.setSelectedItem(m_recurrenceYearly);
			m_yearlyPanel.setInfo(info);
		}
		// Visibility is refreshed directly so the shown sub-panel always matches the selection set
		// above, even when setting the selection fires no event.
		updateRecurrenceType();
	}

	/**
	 * update the recurrence switching
	 */
	private void updateRecurrenceType() {
		String selected = (String)m_recurrenceComboBox.getSelectedItem();
		// Each branch shows one sub-panel and hides the other five. A selection matching no label
		// leaves visibility as it was.
		if (selected.equals(m_recurrenceNone)) {
			m_dateListPanel.setVisible(true);
			m_hourlyPanel.setVisible(false);
			m_dailyPanel.setVisible(false);
			m_weeklyPanel.setVisible(false);
			m_monthlyPanel.setVisible(false);
			m_yearlyPanel.setVisible(false);
		} else if (selected.equals(m_recurrenceHourly)) {
			m_dateListPanel.setVisible(false);
			m_hourlyPanel.setVisible(true);
			m_dailyPanel.setVisible(false);
			m_weeklyPanel.setVisible(false);
			m_monthlyPanel.setVisible(false);
			m_yearlyPanel.setVisible(false);
		} else if (selected.equals(m_recurrenceDaily)) {
			m_dateListPanel.setVisible(false);
			m_hourlyPanel.setVisible(false);
			m_dailyPanel.setVisible(true);
			m_weeklyPanel.setVisible(false);
			m_monthlyPanel.setVisible(false);
			m_yearlyPanel.setVisible(false);
		} else if (selected.equals(m_recurrenceWeekly)) {
			m_dateListPanel.setVisible(false);
			m_hourlyPanel.setVisible(false);
			m_dailyPanel.setVisible(false);
			m_weeklyPanel.setVisible(true);
			m_monthlyPanel.setVisible(false);
			m_yearlyPanel.setVisible(false);
		} else if (selected.equals(m_recurrenceMonthly)) {
			m_dateListPanel.setVisible(false);
			m_hourlyPanel.setVisible(false);
			m_dailyPanel.setVisible(false);
			m_weeklyPanel.setVisible(false);
			m_monthlyPanel.setVisible(true);
			m_yearlyPanel.setVisible(false);
		} else if (selected.equals(m_recurrenceYearly)) {
			m_dateListPanel.setVisible(false);
			m_hourlyPanel.setVisible(false);
			m_dailyPanel.setVisible(false);
			m_weeklyPanel.setVisible(false);
			m_monthlyPanel.setVisible(false);
			m_yearlyPanel.setVisible(true);
		}
		// Marks the layout stale so the newly visible sub-panel is sized on the next validation.
		invalidate();
	}
	
	/**
	 * Resolve a class by name, failing with a NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class is reported as an error, not a checked exception, with the original
			// cause kept.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	//////////////////////////// the sub-panel for data list ////////////////////////////
	private class dateListPanel extends StandardPanel {
		
		private static final long serialVersionUID = 1L;
		private Frame mc_frame = null;
		
		private TimeHourMinutePanel mc_hourminutepanel;
		private DateRangePanel mc_datepanel;

		public dateListPanel(Frame title) {
			mc_frame = title;
			__initialize();
		}

		private void __initialize() {
			// create the components which layout this panel
	        
			int minute = m_currentMinute + 5;
			int hour;
			if (minute > 59) {
				minute -= 60;
				hour = (m_currentHour + 1) % 24;
			} else {
				hour = m_currentHour;
			}
			mc_hourminutepanel = new TimeHourMinutePanel(hour, minute, 1);
			mc_datepanel = new DateRangePanel(mc_frame, false, false);

			// constraints for the child controls in this panel
			GridBagConstraints gbc_time = new GridBagConstraints(
				0, 0,             // grid x, y
				1, 1,             // grid rows, cols
				1.0, 1.0,         // weight width, height
				GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.NONE, // fill
				new Insets(0, 0, 0, 5), // insets
				0, 0					  // pad x, y
			);
			GridBagConstraints gbc_range = new GridBagConstraints(
				0, 1,             // grid x, y
				1, 1,             // grid rows, cols
				1.0, 1.0,         // weight width, height
				GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(0, 0, 0, 5), // insets
				0, 0					  // pad x, y
			);
			GridBagConstraints gbc_filler = new GridBagConstraints(
				0, 2,             // grid x, y
				1, 1,             // grid rows, cols
				1.0, 1.0,         // weight width, height
				GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.BOTH, // fill
				new Insets(0, 0, 0, 5), // insets
				0, 0					  // pad x, y
			);

			// set the layout of this control
			this.setPreferredSize(new Dimension(400, 310));
			this.setLayout(new GridBagLayout());

			// add all the child controls with their constraints
			this.add(mc_hourminutepanel, gbc_time);
			this.add(mc_datepanel, gbc_range);
			this.add(new StandardPanel(), gbc_filler);
		}

		public TimeEventInfo getInfo(TimeEventInfo timeevent) {

			int hour = mc_hourminutepanel.getHour();
			int minute = mc_hourminutepanel.getMinutes();
			// A one-time event stores one hour and a two-digit minute. The hour itself is not
			// padded.
			timeevent.setHours( String.valueOf(hour) );
			timeevent.setMinutes( m_nf_minutes.format(minute) );

			DateList dateList = new DateList();
			Calendar start;
			Calendar end;
			start = mc_datepanel.getStartDate();
			// The range is that single day: the end date is 23:59 of the start day.
			end = new GregorianCalendar(
				start.get(Calendar.YEAR),
				start.get(Calendar.MONTH),
				start.get(Calendar.DATE),
				23, 59);
			GregorianCalendar cal = 
				new GregorianCalendar(
						start.get(Calendar.YEAR),
						start.get(Calendar.MONTH),
						start.get(Calendar.DATE),
						hour, minute);
			// The date list holds exactly one date, the start day at the chosen hour and minute.
			dateList.addDate(cal);
			// clear the hour and minute of the starting date
			start.set(Calendar.HOUR_OF_DAY, 0);
			start.set(Calendar.MINUTE, 0);
			dateList.setStartDate(start);
			dateList.setEndDate(end);
			timeevent.setRecurrence(dateList);

			// Only a run time before the panel's "now" is flagged. An equal time passes.
			if (m_currentDate.after(cal)) {
				m_errorMsg = m_bundle.getString("TimeEventPanel.errorPastDate.txt");
			}
			return timeevent;
		}

		public void setInfo(TimeEventInfo info) {
			DateList recurrence = null;
			if (info.getRecurrence() instanceof DateList) {
				recurrence = (DateList)info.getRecurrence();
			}
			if (recurrence == null) return;
			String startHours = info.getHours();

			// Only the first listed hour is shown. Any others in the list are ignored.
			StringTokenizer st = new StringTokenizer(startHours,LISTSEPARATORTOKENS);
			if (st.hasMoreTokens()) {
				int hour1 = Integer.parseInt(st.nextToken());
				mc_hourminutepanel.setHour(hour1);
			}
			// Minutes come back as the padded text written by getInfo. For example, "05" parses to
			// 5. Non-numeric text throws NumberFormatException.
			mc_hourminutepanel.setMinute(Integer.parseInt(info.getMinutes()));

			// Without a stored start date, the first listed run date is used instead. An empty
			// date list then throws IndexOutOfBoundsException.
			if (((AbstractRecurrence)info.getRecurrence()).getStartDate() == null) {
				List dl = ((DateList)info.getRecurrence()).getDatesToRun();
				mc_datepanel.setStartDate((Calendar)dl.get(0));
			} else {
				mc_datepanel.setStartDate(((AbstractRecurrence)info.getRecurrence()).getStartDate());
			}
			// Without a stored end date, the last listed run date is used instead.
			if (((AbstractRecurrence)info.getRecurrence()).getEndDate() == null) {
				List dl = ((DateList)info.getRecurrence()).getDatesToRun();
				int last = dl.size() - 1;
				mc_datepanel.setEndDate((Calendar)dl.get(last));
			} else {
				mc_datepanel.setEndDate(((AbstractRecurrence)info.getRecurrence()).getEndDate());
			}
		}
	}

	////////////////////////// the sub-panel for hour recurring ///////////////////////////

	private class hourlyPanel extends StandardPanel {
		
		private static final long serialVersionUID = 1L;
		private Frame mc_frame = null;
		private boolean mc_endTimeSupported;
		
		private JComboBox mc_recurEveryComboBox = null;
		private TimeHourMinutePanel mc_hourminutepanel;
		private DateRangePanel mc_datepanel;

		public hourlyPanel(Frame title, boolean endTimeSupported) {
			mc_frame = title;
			mc_endTimeSupported = endTimeSupported;
			mc_recurEveryComboBox = new JComboBox();
			__initialize();
		}

		public TimeEventInfo getInfo(TimeEventInfo timeevent) {
			DailyRecurrence dailyRecurrence = new DailyRecurrence();

			int lastHour = 0;
			
			int timeHours = mc_hourminutepanel.getHour();
			
			// These indexes follow the order in which the interval items are added in __initialize
			// (1, 2, 3, 4, 6, 8, 12 hours). The same table appears in EveryComboBoxListener and
			// setInfo, so all three must change together.
			switch (mc_recurEveryComboBox.getSelectedIndex()) {
			case 0: // One hour
				timeevent.setHours(getHourSequence(timeHours, 1));
				lastHour = 23;
				break;
			case 1: // Two hours
				timeevent.setHours(getHourSequence(timeHours, 2));
				// This is the last-hour value used only by the past-date check below. Index 0
				// fixes it at 23, while the other intervals add the start hour.
				lastHour = 22 + timeHours;
				break;
			case 2: // Three hours
				timeevent.setHours(getHourSequence(timeHours, 3));
				lastHour = 21 + timeHours;
				break;
			case 3: // Four hours
				timeevent.setHours(getHourSequence(timeHours, 4));
				lastHour = 20 + timeHours;
				break;
			case 4: // Six hours
				timeevent.setHours(getHourSequence(timeHours, 6));
				lastHour = 18 + timeHours;
				break;
			case 5: // Eight hours
				timeevent.setHours(getHourSequence(timeHours, 8));
				lastHour = 16 + timeHours;
				break;
			case 6: // Twelve hours
				timeevent.setHours(getHourSequence(timeHours, 12));
				lastHour = 12 + timeHours;
				break;
			}

			int minute = mc_hourminutepanel.getMinutes();
			timeevent.setMinutes( m_nf_minutes.format(minute) );
			
			Calendar start = mc_datepanel.getStartDate();
			dailyRecurrence.setStartDate(start);
			Calendar end = mc_datepanel.getEndDate();
			dailyRecurrence.setEndDate(end);

			// The past-date check runs only when an end date is given. An open-ended range is
			// never flagged here.
			if (end != null) {
				List nextDate = dailyRecurrence.getNextDates(start, end, 0);
				boolean past = true;
				// Stops at the first occurrence later than the current time. The error is set only
				// when every occurrence in the range is at or before it. The loop changes the time
				// fields on the calendars returned by getNextDates.
				for (Iterator i = nextDate.iterator(); past && i.hasNext();) {
					Calendar cal = (Calendar)i.next();
					cal.set(Calendar.HOUR, lastHour );
					cal.set(Calendar.MINUTE, minute );
					if ( cal.after(m_currentDate) )
					{
						past = false;
					}
				}
				if (past) {
					m_errorMsg = m_bundle.getString("TimeEventPanel.errorPastDate.txt");
				}
			}
			timeevent.setRecurrence(dailyRecurrence);
			return timeevent;
		}

		public void setInfo(TimeEventInfo info) {
			DailyRecurrence recurrence = null;
			if (info.getRecurrence() instanceof DailyRecurrence) {
				recurrence = (DailyRecurrence)info.getRecurrence();
			}
			if (recurrence == null) return;
			String startHours = info.getHours();
			StringTokenizer st = new StringTokenizer(startHours,LISTSEPARATORTOKENS);
			if (st.hasMoreTokens()) {
				int hour1 = Integer.parseInt(st.nextToken());
				if (st.hasMoreTokens()) {
					int hour2 = Integer.parseInt(st.nextToken());
					// The interval is read back as the gap between the first two listed hours. For
					// example, "3,11,19" gives 8, which selects index 5. A gap missing from the
					// table leaves the interval combo unchanged. A single-hour list skips this
					// block entirely.
					int spacing = hour2 - hour1;
					// The hour limit is set before the hour, so the hour is applied under the
					// limit of the restored interval.
					mc_hourminutepanel.setHourLimit(spacing);
					mc_hourminutepanel.setHour(hour1);
					switch (spacing) {
					case 1: // one hour
						mc_recurEveryComboBox.setSelectedIndex(0);
						break;
					case 2: // two hours
						mc_recurEveryComboBox.setSelectedIndex(1);
						break;
					case 3: // three hours
						mc_recurEveryComboBox.setSelectedIndex(2);
						break;
					case 4: // four hours
						mc_recurEveryComboBox.setSelectedIndex(3);
						break;
					case 6: // six hours
						mc_recurEveryComboBox.setSelectedIndex(4);
						break;
					case 8: // eight hours
						mc_recurEveryComboBox.setSelectedIndex(5);
						break;
					case 12: // twelve hours
						mc_recurEveryComboBox.setSelectedIndex(6);
						break;
					}
				}
			}
			mc_hourminutepanel.setMinute(Integer.parseInt(info.getMinutes()));

			mc_datepanel.setStartDate(((AbstractRecurrence)info.getRecurrence()).getStartDate());
			mc_datepanel.setEndDate(((AbstractRecurrence)info.getRecurrence()).getEndDate());
		}

		private void __initialize() {
			// create the components that layout this panel
			JPanel panel = new JPanel();
			TitledBorder border = new TitledBorder(
				m_bundle.getString("TimeEventPanel.HourlyPanel.IntervalBorderTitle.txt")
			);
	        panel.setBorder(border);

			JLabel label = new JLabel(
				m_bundle.getString("TimeEventPanel.HourlyPanel.IntervalLabel.txt") );

			// create list of hour options
			mc_recurEveryComboBox.addItem(
				m_bundle.getString("TimeEventPanel.HourlyPanel.recurEveryOne.txt") );
			mc_recurEveryComboBox.addItem(
				m_bundle.getString("TimeEventPanel.HourlyPanel.recurEveryTwo.txt") );
			mc_recurEveryComboBox.addItem(
				m_bundle.getString("TimeEventPanel.HourlyPanel.recurEveryThree.txt") );
			mc_recurEveryComboBox.addItem(
				m_bundle.getString("TimeEventPanel.HourlyPanel.recurEveryFour.txt") );
			mc_recurEveryComboBox.addItem(
				m_bundle.getString("TimeEventPanel.HourlyPanel.recurEverySix.txt") );
			mc_recurEveryComboBox.addItem(
				m_bundle.getString("TimeEventPanel.HourlyPanel.recurEveryEight.txt") );
			mc_recurEveryComboBox.addItem(
				m_bundle.getString("TimeEventPanel.HourlyPanel.recurEveryTwelve.txt") );
			label.setLabelFor(mc_recurEveryComboBox);
	        
			int minute = m_currentMinute + 5;
			int hour;
			if (minute > 59) {
				minute -= 60;
				hour = (m_currentHour + 1) % 24;
			} else {
				hour = m_currentHour;
			}
			mc_hourminutepanel = new TimeHourMinutePanel(hour, minute, 5);
			// Starts at limit 1 to match interval index 0, which is selected by default.
			mc_hourminutepanel.setHourLimit(1);
			mc_recurEveryComboBox.addActionListener(new EveryComboBoxListener(mc_hourminutepanel));
			mc_datepanel = new DateRangePanel(mc_frame, mc_endTimeSupported, mc_endTimeSupported);

			// constraints for label
			GridBagConstraints gbc_label = new GridBagConstraints(
				0, 0,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,              // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.NONE,      // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for combo-box
			GridBagConstraints gbc_every = new GridBagConstraints(
				1, 0,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);
			// set the layout of this panel
			panel.setLayout(new GridBagLayout());

			// add the controls to the panel with its constraints
			panel.add(label, gbc_label);
			panel.add(mc_recurEveryComboBox, gbc_every);

			// constraints for sub-panel control
			GridBagConstraints gbc_interval =
				new GridBagConstraints(
					0, 0,                  // grid x, y
					10, 1,                  // grid rows, cols
					1.0, 1.0,              // weight width, height
					GridBagConstraints.NORTHWEST,      // anchor
					GridBagConstraints.NONE,      // fill
					new Insets(0, 0, 0, 5), // insets
					0, 0					       // pad x, y
				);

			// constraints for time collection
			GridBagConstraints gbc_time = new GridBagConstraints(
				0, 1,                  // grid x, y
				10, 1,                  // grid rows, cols
				1.0, 1.0,              // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.NONE,      // fill
				new Insets(0, 0, 0, 5), // insets
				0, 0					       // pad x, y
			);

			// constraints for range control
			GridBagConstraints gbc_range =
				new GridBagConstraints(
					0, 2,                  // grid x, y
					10, 50,                  // grid rows, cols
					1.0, 1.0,              // weight width, height
					GridBagConstraints.NORTHEAST,      // anchor
					GridBagConstraints.HORIZONTAL,      // fill
					new Insets(0, 0, 0, 5), // insets
					0, 0					       // pad x, y
				);

			// constraints for filler control
			GridBagConstraints gbc_filler =
				new GridBagConstraints(
					0, 3,                  // grid x, y
					10, 1,                  // grid rows, cols
					1.0, 1.0,              // weight width, height
					GridBagConstraints.NORTHEAST,      // anchor
					GridBagConstraints.BOTH,      // fill
					new Insets(0, 0, 0, 5), // insets
					0, 0					       // pad x, y
				);

			// set the layout of this control
			this.setPreferredSize(new Dimension(400, 310));
			this.setLayout(new GridBagLayout());

			// add the components onto this control
			this.add(panel, gbc_interval);
			this.add(mc_hourminutepanel, gbc_time);
			this.add(mc_datepanel, gbc_range);
			this.add(new StandardPanel(), gbc_filler);
		}

		/**
		 * Set the time delta on the hour and minute panel when the
		 * recurrence drop-down selection changes.
		 */
		private class EveryComboBoxListener implements ActionListener {
			private TimeHourMinutePanel mc_panel;
			
			public EveryComboBoxListener(TimeHourMinutePanel panel) {
				mc_panel = panel;
			}
			
			/**
			 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
			 */
			public void actionPerformed(ActionEvent event) {				
				// Same index-to-hours table as in getInfo and setInfo. Indexes outside 0..6 leave
				// the limit unchanged.
				int index = ((JComboBox)event.getSource()).getSelectedIndex();
				switch (index) {
				case 0: //One hour
					mc_panel.setHourLimit(1);
					break;
				case 1: //Two hours
					mc_panel.setHourLimit(2);		
					break;
				case 2: //Three hours
					mc_panel.setHourLimit(3);
					break;
				case 3: //Four hours
					mc_panel.setHourLimit(4);
					break;
				case 4: //Six hours
					mc_panel.setHourLimit(6);
					break;
				case 5: //Eight hours
					mc_panel.setHourLimit(8);
					break;
				case 6: //Twelve hours
					mc_panel.setHourLimit(12);
					break;
				}
			}
		}
		
		/**
		 * Builds the comma list of run hours by stepping round the 24-hour clock until it comes
		 * back to the first hour. For example, firsthour 3 and spacing 8 give "3,11,19", and
		 * firsthour 0 and spacing 12 give "0,12". The loop ends only when hour returns to
		 * firsthour, so firsthour must be in 0..23. A value of 24 or more is never reached again
		 * after wrapping.
		 */
		private String getHourSequence(int firsthour, int spacing) {
			int hour = firsthour;
			StringBuffer s = new StringBuffer();
			while (true) {
				s.append(hour);
				hour += spacing;
				// Wraps past midnight so the sequence stays in 0..23. For example, 19 + 8 = 27
				// becomes 3.
				if (hour >= 24) hour -= 24;
				if (hour != firsthour) {
					s.append(",");
				} else {
					return s.toString();
				}
			}
		}
	}

	/////////////////////////// the sub-panel for daily recurrence ///////////////////////////

	private class dailyPanel extends StandardPanel	{
		
		private static final long serialVersionUID = 1L;
		private Frame mc_frame = null;
		private boolean mc_endTimeSupported;

		/**
		 * the exclusive upper bound of the "days" choices in the combo-box on the panel
		 */
		private static final int MAXDAYS = 1000;

		private JRadioButton mc_everyButton =
			new JRadioButton(
				m_bundle.getString("TimeEventPanel.DailyPanel.IntervalLabel.txt"),
				true
			);
		
		private JRadioButton mc_weekdayButton =
			new JRadioButton(
				m_bundle.getString("TimeEventPanel.DailyPanel.recurEveryWeekDay.txt"),
				false
			);
		
		private JComboBox mc_recurEveryComboBox;

		private TimeHourMinutePanel mc_hourminutepanel;
		private DateRangePanel mc_datepanel;

		public dailyPanel(Frame title, boolean endTimeSupported) {
			mc_frame = title;
			mc_endTimeSupported = endTimeSupported;
			mc_recurEveryComboBox = new JComboBox();
			__initialize();
		}

		public TimeEventInfo getInfo(TimeEventInfo timeevent) {
			DailyRecurrence dailyRecurrence = new DailyRecurrence();

			int index = mc_recurEveryComboBox.getSelectedIndex();
			// Combo index 0 means every day, so the skip count is index + 1, giving a range of
			// 1..999.
			dailyRecurrence.setSkipCount(index+1);
			// The weekday radio button only sets a flag. The skip count is still taken from the
			// combo.
			dailyRecurrence.setWeekDays(mc_weekdayButton.isSelected());

			int timeHours = mc_hourminutepanel.getHour();
			timeevent.setHours( String.valueOf(timeHours) );
			int minute = mc_hourminutepanel.getMinutes();
			timeevent.setMinutes( m_nf_minutes.format(minute) );

			Calendar start = mc_datepanel.getStartDate();
			dailyRecurrence.setStartDate(start);
			Calendar end = mc_datepanel.getEndDate();
			dailyRecurrence.setEndDate(end);

			if (end != null) {
				List nextDate = dailyRecurrence.getNextDates(start, end, 0);
				boolean past = true;
				for (Iterator i = nextDate.iterator(); past && i.hasNext();) {
					Calendar cal = (Calendar)i.next();
					// The chosen time is applied to each occurrence before comparing it with
					// "now".
					cal.set(Calendar.HOUR, timeHours );
					cal.set(Calendar.MINUTE, minute );
					if ( cal.after(m_currentDate) )
					{
						past = false;
					}
				}
				if (past) {
					m_errorMsg = m_bundle.getString("TimeEventPanel.errorPastDate.txt");
				}
			}
			timeevent.setRecurrence(dailyRecurrence);
			return timeevent;
		}

		public void setInfo(TimeEventInfo info) {
			DailyRecurrence recurrence = null;
			if (info.getRecurrence()  instanceof DailyRecurrence) {
				recurrence = (DailyRecurrence)info.getRecurrence();
			}
			if (recurrence == null) return;
			int skip = recurrence.getSkipCount();
			// Reverses the index + 1 mapping. A stored skip count outside 1..999 is not in the
			// combo.
			mc_recurEveryComboBox.setSelectedIndex(skip-1);
			// Restored after the combo, whose listener has just selected the "every" button.
			mc_weekdayButton.setSelected(recurrence.isWeekDays());

			String startHours = info.getHours();
			StringTokenizer st = new StringTokenizer(startHours,LISTSEPARATORTOKENS);
			if (st.hasMoreTokens()) {
				int hour1 = Integer.parseInt(st.nextToken());
				mc_hourminutepanel.setHour(hour1);
			}
			mc_hourminutepanel.setMinute(Integer.parseInt(info.getMinutes()));

			mc_datepanel.setStartDate(((AbstractRecurrence)info.getRecurrence()).getStartDate());
			mc_datepanel.setEndDate(((AbstractRecurrence)info.getRecurrence()).getEndDate());
		}

		private void __initialize() {
			// create the components that layout this panel
			JPanel panel = new JPanel();
			TitledBorder border = new TitledBorder(
				m_bundle.getString("TimeEventPanel.DailyPanel.IntervalBorderTitle.txt")
			);
	        panel.setBorder(border);
	        
			ButtonGroup buttonGroup = new ButtonGroup();
			buttonGroup.add(mc_everyButton);
			buttonGroup.add(mc_weekdayButton);

			// create the days in the combo-box
			mc_recurEveryComboBox.addItem(
				m_bundle.getString("TimeEventPanel.DailyPanel.recurEveryOneDay.txt")
			);
			// Items 2..999 follow the single-day item, so the combo holds 999 choices, indexes
			// 0..998.
			for (int i = 2; i < MAXDAYS; i++) {
				mc_recurEveryComboBox.addItem(
					MessageFormat.format(
						m_bundle.getString("TimeEventPanel.DailyPanel.recurEveryPluralDays.fmt"),
						String.valueOf(i)
					)
				);
			}

			// Picking an interval also selects the "every" radio button, so a changed interval is
			// never ignored.
			mc_recurEveryComboBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					mc_everyButton.setSelected(true);
				}
			} );

			int minute = m_currentMinute + 5;
			int hour;
			if (minute > 59) {
				minute -= 60;
				hour = (m_currentHour + 1) % 24;
			} else {
				hour = m_currentHour;
			}
			mc_hourminutepanel = new TimeHourMinutePanel(hour, minute, 1);
			mc_datepanel = new DateRangePanel(mc_frame, mc_endTimeSupported, mc_endTimeSupported);

			// constraints for label
			GridBagConstraints gbc_label = new GridBagConstraints(
				0, 0,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,              // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.NONE,      // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for combo-box
			GridBagConstraints gbc_every = new GridBagConstraints(
				1, 0,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for week-day button
			GridBagConstraints gbc_weekday = new GridBagConstraints(
				0, 1,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);
			
			// set the layout of this panel
			panel.setLayout(new GridBagLayout());

			// add the components on the panel with their constraints
			panel.add(mc_everyButton, gbc_label);
			panel.add(mc_recurEveryComboBox, gbc_every);
			panel.add(mc_weekdayButton, gbc_weekday);

			// constraints for sub-panel control
			GridBagConstraints gbc_interval =
				new GridBagConstraints(
					0, 0,                  // grid x, y
					10, 1,                  // grid rows, cols
					1.0, 1.0,              // weight width, height
					GridBagConstraints.NORTHWEST,      // anchor
					GridBagConstraints.NONE,      // fill
					new Insets(0, 0, 0, 5), // insets
					0, 0					       // pad x, y
				);

			// constraints for time control
			GridBagConstraints gbc_time = new GridBagConstraints(
				0, 1,                  // grid x, y
				10, 1,                  // grid rows, cols
				1.0, 1.0,              // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.NONE,      // fill
				new Insets(0, 0, 0, 5), // insets
				0, 0					       // pad x, y
			);
			
			// constraints for range control
			GridBagConstraints gbc_range =
				new GridBagConstraints(
					0, 2,                  // grid x, y
					10, 50,                  // grid rows, cols
					1.0, 1.0,              // weight width, height
					GridBagConstraints.NORTHWEST,      // anchor
					GridBagConstraints.HORIZONTAL,      // fill
					new Insets(0, 0, 0, 5), // insets
					0, 0					       // pad x, y
				);

			// constraints for filler control
			GridBagConstraints gbc_filler =
				new GridBagConstraints(
					0, 3,                  // grid x, y
					10, 1,                  // grid rows, cols
					1.0, 1.0,              // weight width, height
					GridBagConstraints.NORTHWEST,      // anchor
					GridBagConstraints.BOTH,      // fill
					new Insets(0, 0, 0, 5), // insets
					0, 0					       // pad x, y
				);

			// set the formatting of the panel
			this.setPreferredSize(new Dimension(400, 310));
			this.setLayout(new GridBagLayout());

			// add the components onto this panel
			this.add(panel, gbc_interval);
			this.add(mc_hourminutepanel, gbc_time);
			this.add(mc_datepanel, gbc_range);
			this.add(new StandardPanel(), gbc_filler);
		}
	}

	//////////////////////// the sub-panel for weekly recurrence ////////////////////////
	private class weeklyPanel extends StandardPanel {
		
		private static final long serialVersionUID = 1L;
		private Frame mc_frame = null;
		
		private boolean mc_endTimeSupported;

		/**
		 * the exclusive upper bound of the "weeks" choices in the combo-box on the panel
		 */
		private static final int MAXWEEKS = 1000;

		private JComboBox mc_recurEveryComboBox;
		private JCheckBox mc_recurWeekSundayCheckBox;
		private JCheckBox mc_recurWeekMondayCheckBox;
		private JCheckBox mc_recurWeekTuesdayCheckBox;
		private JCheckBox mc_recurWeekWednesdayCheckBox;
		private JCheckBox mc_recurWeekThursdayCheckBox;
		private JCheckBox mc_recurWeekFridayCheckBox;
		private JCheckBox mc_recurWeekSaturdayCheckBox;

		private TimeHourMinutePanel mc_hourminutepanel;
		private DateRangePanel mc_datepanel;

		public weeklyPanel(Frame title, boolean endTimeSupported) {
			mc_recurEveryComboBox = new JComboBox();
			mc_frame = title;
			mc_endTimeSupported = endTimeSupported;
			__initialize();
		}

		/**
		 * Same flow as the daily panel, plus a day mask that must hold at least one day.
		 */
		public TimeEventInfo getInfo(TimeEventInfo timeevent) throws InvalidRecurrenceException {
			WeeklyRecurrence weeklyRecurrence = new WeeklyRecurrence();

			int index = mc_recurEveryComboBox.getSelectedIndex();
			weeklyRecurrence.setSkipCount(index+1);

			// Day bits: Monday 1, Tuesday 2, Wednesday 4, Thursday 8, Friday 0x10, Saturday 0x20
			// and Sunday 0x40. For example, Monday plus Friday gives 0x11. The monthly and yearly
			// weekday codes and setWeeklyRecurrence use the same values.
			int mask = 0;
			if(mc_recurWeekSundayCheckBox.isSelected() == true) {
				mask |= 0x40;
			}

			if(mc_recurWeekMondayCheckBox.isSelected() == true) {
				mask |= 1;
			}

			if(mc_recurWeekTuesdayCheckBox.isSelected() == true) {
				mask |= 2;
			}

			if(mc_recurWeekWednesdayCheckBox.isSelected() == true) {
				mask |= 4;
			}

			if(mc_recurWeekThursdayCheckBox.isSelected() == true) {
				mask |= 8;
			}

			if(mc_recurWeekFridayCheckBox.isSelected() == true) {
				mask |= 0x10;
			}

			if(mc_recurWeekSaturdayCheckBox.isSelected() == true) {
				mask |= 0x20;
			}

			// The recurrence rejects the mask when it returns false, and the dialog then gets the
			// missing-day message as an exception. With no boxes checked, the mask is 0.
			if (!weeklyRecurrence.setDaysToRun(mask)) {
				throw new InvalidRecurrenceException(
					m_bundle.getString("TimeEventPanel.errorMissingDayInWeekly.txt"));
			}

			int timeHours = mc_hourminutepanel.getHour();
			timeevent.setHours( String.valueOf(timeHours) );
			int minute = mc_hourminutepanel.getMinutes();
			timeevent.setMinutes( m_nf_minutes.format(minute) );

			Calendar start = mc_datepanel.getStartDate();
			weeklyRecurrence.setStartDate(start);
			Calendar end = mc_datepanel.getEndDate();
			weeklyRecurrence.setEndDate(end);

			if (end != null) {
				List nextDate = weeklyRecurrence.getNextDates(start, end, 0);
				boolean past = true;
				for (Iterator i = nextDate.iterator(); past && i.hasNext();) {
					Calendar cal = (Calendar)i.next();
					cal.set(Calendar.HOUR, timeHours );
					cal.set(Calendar.MINUTE, minute );
					if ( cal.after(m_currentDate) )
					{
						past = false;
					}
				}
				if (past) {
					m_errorMsg = m_bundle.getString("TimeEventPanel.errorPastDate.txt");
				}
			}
			timeevent.setRecurrence(weeklyRecurrence);
			return timeevent;
		}

		public void setInfo(TimeEventInfo info) {
			WeeklyRecurrence recurrence = null;
			if (info.getRecurrence() instanceof WeeklyRecurrence) {
				recurrence = (WeeklyRecurrence)info.getRecurrence();
			}
			if (recurrence == null) return;
			mc_recurEveryComboBox.setSelectedIndex(recurrence.getSkipCount()-1);
			// Each checkbox is set from its own bit, so bits outside the seven above are ignored.
			this.setWeeklyRecurrence(recurrence.getDaysToRun());

			String startHours = info.getHours();
			StringTokenizer st = new StringTokenizer(startHours,LISTSEPARATORTOKENS);
			if (st.hasMoreTokens()) {
				int hour1 = Integer.parseInt(st.nextToken());
				mc_hourminutepanel.setHour(hour1);
			}
			mc_hourminutepanel.setMinute(Integer.parseInt(info.getMinutes()));

			mc_datepanel.setStartDate(((AbstractRecurrence)info.getRecurrence()).getStartDate());
			mc_datepanel.setEndDate(((AbstractRecurrence)info.getRecurrence()).getEndDate());
		}

		private void __initialize() {
			// set up the components that layout this panel
			JPanel panel = new JPanel();
			TitledBorder border = new TitledBorder(
				m_bundle.getString("TimeEventPanel.WeeklyPanel.IntervalBorderTitle.txt")
			);
	        panel.setBorder(border);
			
			JLabel label = new JLabel(
				m_bundle.getString("TimeEventPanel.WeeklyPanel.IntervalLabel.txt")
			);
			
			// create the list of weeks in the combo-box
			mc_recurEveryComboBox.addItem(
				m_bundle.getString("TimeEventPanel.WeeklyPanel.recurEveryOneWeek.txt")
			);
			// Items 2..999 follow the single-week item, so the skip count ranges over 1..999.
			for (int i = 2; i < MAXWEEKS; i++) {
				mc_recurEveryComboBox.addItem(
					MessageFormat.format(
						m_bundle.getString(
							"TimeEventPanel.WeeklyPanel.recurEveryPluralWeeks.fmt"
						),
						String.valueOf(i)
					)
				);
			}
			label.setLabelFor(mc_recurEveryComboBox);

			// create the check-boxes for each week day and make sunday the default selected
			mc_recurWeekSundayCheckBox =
				new JCheckBox(
					m_bundle.getString("TimeEventPanel.recurSunday.txt"),
					true
				);
			mc_recurWeekMondayCheckBox =
				new JCheckBox(m_bundle.getString("TimeEventPanel.recurMonday.txt"));
			mc_recurWeekTuesdayCheckBox =
				new JCheckBox(m_bundle.getString("TimeEventPanel.recurTuesday.txt"));
			mc_recurWeekWednesdayCheckBox =
				new JCheckBox(m_bundle.getString("TimeEventPanel.recurWednesday.txt"));
			mc_recurWeekThursdayCheckBox =
				new JCheckBox(m_bundle.getString("TimeEventPanel.recurThursday.txt"));
			mc_recurWeekFridayCheckBox =
				new JCheckBox(m_bundle.getString("TimeEventPanel.recurFriday.txt"));
			mc_recurWeekSaturdayCheckBox =
				new JCheckBox(m_bundle.getString("TimeEventPanel.recurSaturday.txt"));

			int minute = m_currentMinute + 5;
			int hour;
			if (minute > 59) {
				minute -= 60;
				hour = (m_currentHour + 1) % 24;
			} else {
				hour = m_currentHour;
			}
			mc_hourminutepanel = new TimeHourMinutePanel(hour, minute, 1);
			mc_datepanel = new DateRangePanel(mc_frame, mc_endTimeSupported, mc_endTimeSupported);

			// constraints for label
			GridBagConstraints gbc_label = new GridBagConstraints(
				0, 0,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,              // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.NONE,      // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for combo-box
			GridBagConstraints gbc_every = new GridBagConstraints(
				1, 0,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for Sunday checkbox
			GridBagConstraints gbc_weekdaySunday = new GridBagConstraints(
				0, 1,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for Monday checkbox
			GridBagConstraints gbc_weekdayMonday = new GridBagConstraints(
				1, 1,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for Tuesday checkbox
			GridBagConstraints gbc_weekdayTuesday = new GridBagConstraints(
				2, 1,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for Wednesday checkbox
			GridBagConstraints gbc_weekdayWednesday = new GridBagConstraints(
				3, 1,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for Thursday checkbox
			GridBagConstraints gbc_weekdayThursday = new GridBagConstraints(
				0, 2,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for Friday checkbox
			GridBagConstraints gbc_weekdayFriday = new GridBagConstraints(
				1, 2,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for Saturday checkbox
			GridBagConstraints gbc_weekdaySaturday = new GridBagConstraints(
				2, 2,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// format this panel
			panel.setLayout(new GridBagLayout());

			// add the controls onto this panel with their constraints
			panel.add(label, gbc_label);
			panel.add(mc_recurEveryComboBox, gbc_every);
			panel.add(mc_recurWeekSundayCheckBox, gbc_weekdaySunday);
			panel.add(mc_recurWeekMondayCheckBox, gbc_weekdayMonday);
			panel.add(mc_recurWeekTuesdayCheckBox, gbc_weekdayTuesday);
			panel.add(mc_recurWeekWednesdayCheckBox, gbc_weekdayWednesday);
			panel.add(mc_recurWeekThursdayCheckBox, gbc_weekdayThursday);
			panel.add(mc_recurWeekFridayCheckBox, gbc_weekdayFriday);
			panel.add(mc_recurWeekSaturdayCheckBox, gbc_weekdaySaturday);

			// constraints for sub-panel control
			GridBagConstraints gbc_interval =
				new GridBagConstraints(
					0, 0,                  // grid x, y
					10, 1,                  // grid rows, cols
					1.0, 1.0,              // weight width, height
					GridBagConstraints.NORTHWEST,      // anchor
					GridBagConstraints.NONE,      // fill
					new Insets(0, 0, 0, 5), // insets
					0, 0					       // pad x, y
				);

			// constraints for time control
			GridBagConstraints gbc_time = new GridBagConstraints(
				0, 1,                  // grid x, y
				10, 1,                  // grid rows, cols
				1.0, 1.0,              // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.NONE,      // fill
				new Insets(0, 0, 0, 5), // insets
				0, 0					       // pad x, y
			);

			// constraints for range control
			GridBagConstraints gbc_range =
				new GridBagConstraints(
					0, 2,                  // grid x, y
					10, 50,                  // grid rows, cols
					1.0, 1.0,              // weight width, height
					GridBagConstraints.NORTHWEST,      // anchor
					GridBagConstraints.HORIZONTAL,      // fill
					new Insets(0, 0, 0, 5), // insets
					0, 0					       // pad x, y
				);

			// constraints for filler control
			GridBagConstraints gbc_filler =
				new GridBagConstraints(
					0, 3,                  // grid x, y
					10, 1,                  // grid rows, cols
					1.0, 1.0,              // weight width, height
					GridBagConstraints.NORTHWEST,      // anchor
					GridBagConstraints.BOTH,      // fill
					new Insets(0, 0, 0, 5), // insets
					0, 0					       // pad x, y
				);

			// set up the format of this control
			this.setPreferredSize(new Dimension(400, 310));
			this.setLayout(new GridBagLayout());

			// add the components onto this control
			this.add(panel, gbc_interval);
			this.add(mc_hourminutepanel, gbc_time);
			this.add(mc_datepanel, gbc_range);
			this.add(new StandardPanel(), gbc_filler);
		}

		/**
		 * Sets each day checkbox to match its bit in value, clearing those whose bit is 0.
		 */
		private void setWeeklyRecurrence (int value) {
			if ((0x40 & value) != 0) {
				mc_recurWeekSundayCheckBox.setSelected(true);
			} else {
				mc_recurWeekSundayCheckBox.setSelected(false);
			}
			if ((1 & value) != 0) {
				mc_recurWeekMondayCheckBox.setSelected(true);
			} else {
				mc_recurWeekMondayCheckBox.setSelected(false);
			}
			if ((2 & value) != 0) {
				mc_recurWeekTuesdayCheckBox.setSelected(true);
			} else {
				mc_recurWeekTuesdayCheckBox.setSelected(false);
			}
			if ((4 & value) != 0) {
				mc_recurWeekWednesdayCheckBox.setSelected(true);
			} else {
				mc_recurWeekWednesdayCheckBox.setSelected(false);
			}
			if ((8 & value) != 0) {
				mc_recurWeekThursdayCheckBox.setSelected(true);
			} else {
				mc_recurWeekThursdayCheckBox.setSelected(false);
			}
			if ((0x10 & value) != 0) {
				mc_recurWeekFridayCheckBox.setSelected(true);
			} else {
				mc_recurWeekFridayCheckBox.setSelected(false);
			}
			if ((0x20 & value) != 0) {
				mc_recurWeekSaturdayCheckBox.setSelected(true);
			} else {
				mc_recurWeekSaturdayCheckBox.setSelected(false);
			}
		}
	}

	//////////////////////////// the sub-panel for monthly recurrence ////////////////////////////
	private class monthlyPanel extends StandardPanel {
		
		private static final long serialVersionUID = 1L;
		private Frame mc_frame = null;
		
		private boolean mc_endTimeSupported;

		/**
		 * the exclusive upper bound of the "months" choices in the combo-box for the panel
		 */
		private static final int MAXMONTHS = 999;

		private JComboBox mc_recurEveryComboBox;
		private JRadioButton mc_recurMonthOnDayButton;
		private JComboBox mc_recurMonthDayComboBox;
		private JRadioButton mc_recurMonthOnWeekdayButton;
		private JComboBox mc_recurMonthWeekdayOccurrenceComboBox;
		private JComboBox mc_recurMonthWeekdayComboBox;
		private TimeHourMinutePanel mc_hourminutepanel;
		private DateRangePanel mc_datepanel;

		public monthlyPanel(Frame title, boolean endTimeSupported) {
			mc_recurEveryComboBox = new JComboBox();
			mc_recurMonthDayComboBox = new JComboBox();
			mc_frame = title;
			mc_endTimeSupported = endTimeSupported;
			__initialize();
		}

		public TimeEventInfo getInfo(TimeEventInfo timeevent) throws InvalidRecurrenceException {
			MonthlyRecurrence monthlyRecurrence = new MonthlyRecurrence();

			int index = mc_recurEveryComboBox.getSelectedIndex();
			// Skip count is index + 1. The months combo ends at 998 because MAXMONTHS is 999 and
			// is exclusive.
			monthlyRecurrence.setSkipCount(index+1);
			if (mc_recurMonthOnDayButton.isSelected()) {
				index = mc_recurMonthDayComboBox.getSelectedIndex();
				// Index 31 is the "last" item added after days 1..31. It is stored as weekday code
				// 128 with occurrence 6, the same occurrence code used for "Last" below.
				if (index == 31) {
					// last day of the month
					monthlyRecurrence.setRecurringDay(128, 6);
				} else {
					// Indexes 0..30 map to days 1..31.
					monthlyRecurrence.setDayOfMonth(index + 1);
				}
			} else if (mc_recurMonthOnWeekdayButton.isSelected()) {
				int which = 0;
				index = mc_recurMonthWeekdayOccurrenceComboBox.getSelectedIndex();
				// Occurrence codes are 1..4 for first to fourth and 6 for last, with 5 not used.
				// Index order follows the items added in __initialize.
				switch (index) {
				case 0: // First
					which = 1;
					break;
				case 1: // Second
					which = 2;
					break;
				case 2: // Third
					which = 3;
					break;
				case 3: // Fourth
					which = 4;
					break;
				case 4: // Last
					which = 6;
					break;
				}
				int day = 0;
				index = mc_recurMonthWeekdayComboBox.getSelectedIndex();
				// Index order runs Sunday first, matching the weekday combo. The codes follow the
				// weekly mask, so Sunday is 64, not 1.
				switch (index) {
				case 0: // Sunday
					day = 64;
					break;
				case 1: // Monday
					day = 1;
					break;
				case 2: // Tuesday
					day = 2;
					break;
				case 3: // Wednesday
					day = 4;
					break;
				case 4: // Thursday
					day = 8;
					break;
				case 5: // Friday
					day = 16;
					break;
				case 6: // Saturday
					day = 32;
					break;
				}
				monthlyRecurrence.setRecurringDay(day, which);
			}			
			int timeHours = mc_hourminutepanel.getHour();
			timeevent.setHours( String.valueOf(timeHours) );
			int minute = mc_hourminutepanel.getMinutes();
			timeevent.setMinutes( m_nf_minutes.format(minute) );

			Calendar start = mc_datepanel.getStartDate();
			monthlyRecurrence.setStartDate(start);
			Calendar end = mc_datepanel.getEndDate();
			monthlyRecurrence.setEndDate(end);
			if (end != null) {
				List nextDate = monthlyRecurrence.getNextDates(start, end, 0);
				boolean past = true;
				for (Iterator i = nextDate.iterator(); past && i.hasNext();) {
					Calendar cal = (Calendar)i.next();
					cal.set(Calendar.HOUR, timeHours );
					cal.set(Calendar.MINUTE, minute );
					if ( cal.after(m_currentDate) )
					{
						past = false;
					}
				}
				if (past) {
					m_errorMsg = m_bundle.getString("TimeEventPanel.errorPastDate.txt");
				}
			}
			timeevent.setRecurrence(monthlyRecurrence);
			return timeevent;
		}

		public void setInfo(TimeEventInfo info) {
			MonthlyRecurrence recurrence = null;
			if (info.getRecurrence() instanceof MonthlyRecurrence) {
				recurrence = (MonthlyRecurrence) info.getRecurrence();
			}
			if (recurrence == null) return;
			mc_recurEveryComboBox.setSelectedIndex(recurrence.getSkipCount()-1);

			// A stored day of month takes priority. Otherwise a weekday code of 128 is shown as
			// the "last" day item, and other codes set the occurrence and weekday combos.
			if (recurrence.getDayOfMonth() > 0) {
				mc_recurMonthOnDayButton.setSelected(true);
				int day = recurrence.getDayOfMonth();
				// Day 1..31 maps back to index 0..30.
				mc_recurMonthDayComboBox.setSelectedIndex(day-1);
			} else if ( recurrence.getDayOfWeek() > 0) {
				int week = recurrence.getWhichWeek();
				int day = recurrence.getDayOfWeek();
				// Code 128 is how getInfo stores "last day of the month". It goes back to combo
				// index 31, not to the weekday controls.
				if (day == 128) {
					// last day of the month
					mc_recurMonthOnDayButton.setSelected(true);
					mc_recurMonthDayComboBox.setSelectedIndex(31);
				} else {
					mc_recurMonthOnWeekdayButton.setSelected(true);
					// Reverse of the occurrence table in getInfo. An unknown code leaves the combo
					// unchanged.
					switch (week) {
					case 1: // First
						mc_recurMonthWeekdayOccurrenceComboBox.setSelectedIndex(0);
						break;
					case 2: // Second
						mc_recurMonthWeekdayOccurrenceComboBox.setSelectedIndex(1);
						break;
					case 3: // Third
						mc_recurMonthWeekdayOccurrenceComboBox.setSelectedIndex(2);
						break;
					case 4: // Fourth
						mc_recurMonthWeekdayOccurrenceComboBox.setSelectedIndex(3);
						break;
					case 6: // Last
						mc_recurMonthWeekdayOccurrenceComboBox.setSelectedIndex(4);
						break;
					}
					// Reverse of the weekday table in getInfo: code 64 goes back to index 0
					// (Sunday).
					switch (day) {
					case 1: // Monday
						mc_recurMonthWeekdayComboBox.setSelectedIndex(1);
						break;
					case 2: // Tuesday
						mc_recurMonthWeekdayComboBox.setSelectedIndex(2);
						break;
					case 4: // Wednesday
						mc_recurMonthWeekdayComboBox.setSelectedIndex(3);
						break;
					case 8: // Thursday
						mc_recurMonthWeekdayComboBox.setSelectedIndex(4);
						break;
					case 16: // Friday
						mc_recurMonthWeekdayComboBox.setSelectedIndex(5);
						break;
					case 32: // Saturday
						mc_recurMonthWeekdayComboBox.setSelectedIndex(6);
						break;
					case 64: // Sunday
						mc_recurMonthWeekdayComboBox.setSelectedIndex(0);
						break;
					}
				}
			}

			String startHours = info.getHours();
			StringTokenizer st = new StringTokenizer(startHours,LISTSEPARATORTOKENS);
			if (st.hasMoreTokens()) {
				int hour1 = Integer.parseInt(st.nextToken());
				mc_hourminutepanel.setHour(hour1);
			}
			mc_hourminutepanel.setMinute(Integer.parseInt(info.getMinutes()));

			mc_datepanel.setStartDate(((AbstractRecurrence)info.getRecurrence()).getStartDate());
			mc_datepanel.setEndDate(((AbstractRecurrence)info.getRecurrence()).getEndDate());
		}

		private void __initialize() {
			// create all components that format this panel
			JPanel panel = new JPanel();
			TitledBorder border = new TitledBorder(
				m_bundle.getString("TimeEventPanel.MonthlyPanel.IntervalBorderTitle.txt")
			);
	        panel.setBorder(border);

			// create the label and format of the recurrence interval options
			JLabel label = new JLabel
				(m_bundle.getString("TimeEventPanel.MonthlyPanel.IntervalLabel.txt"));

			// populate the 'months' combo-box
			mc_recurEveryComboBox.addItem(
				m_bundle.getString("TimeEventPanel.MonthlyPanel.recurEveryOneMonth.txt")
			);
			for (int i = 2; i < MAXMONTHS; i++) {
				mc_recurEveryComboBox.addItem(
					MessageFormat.format(
						m_bundle.getString(
							"TimeEventPanel.MonthlyPanel.recurEveryPluralMonths.fmt"
						),
						String.valueOf(i)
					)
				);
			}
			label.setLabelFor(mc_recurEveryComboBox);

			// create the radio button for day of the month
			mc_recurMonthOnDayButton =
				new JRadioButton(
					m_bundle.getString("TimeEventPanel.MonthlyPanel.DayLabel.txt"),
					true
				);
			
			mc_recurMonthOnWeekdayButton =
				new JRadioButton(
					m_bundle.getString("TimeEventPanel.MonthlyPanel.WeekLabel.txt")
				);
			
			ButtonGroup buttonGroup = new ButtonGroup();
			buttonGroup.add(mc_recurMonthOnDayButton);
			buttonGroup.add(mc_recurMonthOnWeekdayButton);

			// create the days of the month
			for (int i = 1; i < 32; i++) {
				mc_recurMonthDayComboBox.addItem(String.valueOf(i));
			}
			mc_recurMonthDayComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurOccurrenceLast.txt")
			);
			// Choosing a day also selects its radio button. The two weekday combos below do the
			// same for the weekday radio button.
			mc_recurMonthDayComboBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					mc_recurMonthOnDayButton.setSelected(true);
				}
			} );

			// create the occurrences
			mc_recurMonthWeekdayOccurrenceComboBox = new JComboBox();
			mc_recurMonthWeekdayOccurrenceComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurOccurrenceFirst.txt")
			);
			mc_recurMonthWeekdayOccurrenceComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurOccurrenceSecond.txt")
			);
			mc_recurMonthWeekdayOccurrenceComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurOccurrenceThird.txt")
			);
			mc_recurMonthWeekdayOccurrenceComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurOccurrenceFourth.txt")
			);
			mc_recurMonthWeekdayOccurrenceComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurOccurrenceLast.txt")
			);
			mc_recurMonthWeekdayOccurrenceComboBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					mc_recurMonthOnWeekdayButton.setSelected(true);
				}
			} );

			// create the days of the week options
			mc_recurMonthWeekdayComboBox = new JComboBox();
			mc_recurMonthWeekdayComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurSunday.txt")
			);
			mc_recurMonthWeekdayComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurMonday.txt")
			);
			mc_recurMonthWeekdayComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurTuesday.txt")
			);
			mc_recurMonthWeekdayComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurWednesday.txt")
			);
			mc_recurMonthWeekdayComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurThursday.txt")
			);
			mc_recurMonthWeekdayComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurFriday.txt")
			);
			mc_recurMonthWeekdayComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurSaturday.txt")
			);
			mc_recurMonthWeekdayComboBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					mc_recurMonthOnWeekdayButton.setSelected(true);
				}
			} );

			int minute = m_currentMinute + 5;
			int hour;
			if (minute > 59) {
				minute -= 60;
				hour = (m_currentHour + 1) % 24;
			} else {
				hour = m_currentHour;
			}
			mc_hourminutepanel = new TimeHourMinutePanel(hour, minute, 1);
			mc_datepanel = new DateRangePanel(mc_frame, mc_endTimeSupported, mc_endTimeSupported);

			// constraints for label
			GridBagConstraints gbc_label = new GridBagConstraints(
				0, 0,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,              // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.NONE,      // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for combo-box
			GridBagConstraints gbc_every = new GridBagConstraints(
				1, 0,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for date label
			GridBagConstraints gbc_daylabel = new GridBagConstraints(
				0, 1,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.NONE, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for date day
			GridBagConstraints gbc_daynumber = new GridBagConstraints(
				1, 1,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for day label
			GridBagConstraints gbc_weeklabel = new GridBagConstraints(
				0, 2,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.NONE, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for day of the week
			GridBagConstraints gbc_week = new GridBagConstraints(
				1, 2,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for weekday
			GridBagConstraints gbc_weekday = new GridBagConstraints(
				2, 2,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// format 'panel'
			panel.setLayout(new GridBagLayout());

			// add all the components onto panel with their constraints
			panel.add(label, gbc_label);
			panel.add(mc_recurEveryComboBox, gbc_every);
			panel.add(mc_recurMonthOnDayButton, gbc_daylabel);
			panel.add(mc_recurMonthDayComboBox, gbc_daynumber);
			panel.add(mc_recurMonthOnWeekdayButton, gbc_weeklabel);
			panel.add(mc_recurMonthWeekdayOccurrenceComboBox, gbc_week);
			panel.add(mc_recurMonthWeekdayComboBox, gbc_weekday);

			// constraints for sub-panel control
			GridBagConstraints gbc_interval =
				new GridBagConstraints(
					0, 0,                  // grid x, y
					10, 1,                  // grid rows, cols
					1.0, 1.0,              // weight width, height
					GridBagConstraints.NORTHWEST,      // anchor
					GridBagConstraints.NONE,      // fill
					new Insets(0, 0, 0, 5), // insets
					0, 0					       // pad x, y
				);

			// constraints for time control
			GridBagConstraints gbc_time = new GridBagConstraints(
				0, 1,                  // grid x, y
				10, 1,                  // grid rows, cols
				1.0, 1.0,              // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.NONE,      // fill
				new Insets(0, 0, 0, 5), // insets
				0, 0					       // pad x, y
			);

			// constraints for range control
			GridBagConstraints gbc_range =
				new GridBagConstraints(
					0, 2,                  // grid x, y
					10, 50,                  // grid rows, cols
					1.0, 1.0,              // weight width, height
					GridBagConstraints.NORTHWEST,      // anchor
					GridBagConstraints.HORIZONTAL,      // fill
					new Insets(0, 0, 0, 5), // insets
					0, 0					       // pad x, y
				);

			// constraints for filler control
			GridBagConstraints gbc_filler =
				new GridBagConstraints(
					0, 3,                  // grid x, y
					10, 1,                  // grid rows, cols
					1.0, 1.0,              // weight width, height
					GridBagConstraints.NORTHWEST,      // anchor
					GridBagConstraints.BOTH,      // fill
					new Insets(0, 0, 0, 0), // insets
					0, 0					       // pad x, y
				);

			// format current control
			this.setPreferredSize(new Dimension(400, 310));
			this.setLayout(new GridBagLayout());

			// add all components onto this control
			this.add(panel, gbc_interval);
			this.add(mc_hourminutepanel, gbc_time);
			this.add(mc_datepanel, gbc_range);
			this.add(new StandardPanel(), gbc_filler);
		}
	}

	/////////////////////////////// the sub-panel for yearly recurrence ///////////////////////////////

	private class yearlyPanel extends StandardPanel {
		
		private static final long serialVersionUID = 1L;
		private Frame mc_frame = null;
		
		private boolean mc_endTimeSupported;

		/**
		 * the exclusive upper bound of the "years" choices in the combo-box
		 */
		private static final int MAXMONTHS = 999;

		private JComboBox mc_recurEveryComboBox;
		private JRadioButton mc_recurMonthOnDayButton;
		private JComboBox mc_recurMonthDayComboBox;
		private JRadioButton mc_recurMonthOnWeekdayButton;
		private JComboBox mc_recurMonthWeekdayOccurrenceComboBox;
		private JComboBox mc_recurMonthWeekdayComboBox;
		private JComboBox mc_recurMonthComboBox;
		private TimeHourMinutePanel mc_hourminutepanel;
		private DateRangePanel mc_datepanel;

		public yearlyPanel(Frame title, boolean endTimeSupported) {
			mc_recurEveryComboBox = new JComboBox();
			mc_recurMonthDayComboBox = new JComboBox();
			mc_frame = title;
			mc_endTimeSupported = endTimeSupported;
			__initialize();
		}

		public TimeEventInfo getInfo(TimeEventInfo timeevent) throws InvalidRecurrenceException {
			YearlyRecurrence yearlyRecurrence = new YearlyRecurrence();
			int index = mc_recurEveryComboBox.getSelectedIndex();

			yearlyRecurrence.setSkipCount(index+1);
			// Month index 0..11 maps to month 1..12.
			index = mc_recurMonthComboBox.getSelectedIndex();
			int month = index + 1;

			if (mc_recurMonthOnDayButton.isSelected()) {
				index = mc_recurMonthDayComboBox.getSelectedIndex();
				// As in the monthly panel, index 31 stores "last day" as weekday code 128 with
				// occurrence 6, here for the chosen month.
				if (index == 31) {
					// last day of the month
					yearlyRecurrence.setFloatingDay(month, 128, 6);
				} else {
					// Indexes 0..30 map to days 1..31 of the chosen month.
					yearlyRecurrence.setDate(month, index + 1);
				}
			} else if (mc_recurMonthOnWeekdayButton.isSelected()) {
				int which = 0;
				index = mc_recurMonthWeekdayOccurrenceComboBox.getSelectedIndex();
				switch (index) {
				case 0: // First
					which = 1;
					break;
				case 1: // Second
					which = 2;
					break;
				case 2: // Third
					which = 3;
					break;
				case 3: // Fourth
					which = 4;
					break;
				case 4: // Last
					which = 6;
					break;
				}
				int day = 0;
				index = mc_recurMonthWeekdayComboBox.getSelectedIndex();
				switch (index) {
				case 0: // Sunday
					day = 64;
					break;
				case 1: // Monday
					day = 1;
					break;
				case 2: // Tuesday
					day = 2;
					break;
				case 3: // Wednesday
					day = 4;
					break;
				case 4: // Thursday
					day = 8;
					break;
				case 5: // Friday
					day = 16;
					break;
				case 6: // Saturday
					day = 32;
					break;
				}
				// Uses the same occurrence and weekday codes as the monthly panel, together with
				// the chosen month.
				yearlyRecurrence.setFloatingDay(month, day, which);
			}			
			int timeHours = mc_hourminutepanel.getHour();
			timeevent.setHours( String.valueOf(timeHours) );
			int minute = mc_hourminutepanel.getMinutes();
			timeevent.setMinutes( m_nf_minutes.format(minute) );

			Calendar start = mc_datepanel.getStartDate();
			yearlyRecurrence.setStartDate(start);
			Calendar end = mc_datepanel.getEndDate();
			yearlyRecurrence.setEndDate(end);
			if (end != null) {
				List nextDate = yearlyRecurrence.getNextDates(start, end, 0);
				boolean past = true;
				for (Iterator i = nextDate.iterator(); past && i.hasNext();) {
					Calendar cal = (Calendar)i.next();
					cal.set(Calendar.HOUR, timeHours );
					cal.set(Calendar.MINUTE, minute );
					if ( cal.after(m_currentDate) )
					{
						past = false;
					}
				}
				if (past) {
					m_errorMsg = m_bundle.getString("TimeEventPanel.errorPastDate.txt");
				}
			}
			timeevent.setRecurrence(yearlyRecurrence);
			return timeevent;
		}

		public void setInfo(TimeEventInfo info) {
			YearlyRecurrence recurrence = null;
			if (info.getRecurrence() instanceof YearlyRecurrence) {
				recurrence = (YearlyRecurrence) info.getRecurrence();
			}
			if (recurrence == null) return;
			mc_recurEveryComboBox.setSelectedIndex(recurrence.getSkipCount()-1);
			int month = recurrence.getMonth();
			// The stored month 1..12 maps back to index 0..11.
			mc_recurMonthComboBox.setSelectedIndex(month - 1);

			// A fixed day takes priority over a floating weekday, and code 128 goes back to the
			// "last" day item.
			if (recurrence.getDay() > 0) {
				mc_recurMonthOnDayButton.setSelected(true);
				int day = recurrence.getDay();
				mc_recurMonthDayComboBox.setSelectedIndex(day-1);
			} else if ( recurrence.getDayOfWeek() > 0) {
				int week = recurrence.getWhichWeek();
				int day = recurrence.getDayOfWeek();
				if (day == 128) {
					// last day of the month
					mc_recurMonthOnDayButton.setSelected(true);
					mc_recurMonthDayComboBox.setSelectedIndex(31);
				} else {
					mc_recurMonthOnWeekdayButton.setSelected(true);
					switch (week) {
					case 1: // First
						mc_recurMonthWeekdayOccurrenceComboBox.setSelectedIndex(0);
						break;
					case 2: // Second
						mc_recurMonthWeekdayOccurrenceComboBox.setSelectedIndex(1);
						break;
					case 3: // Third
						mc_recurMonthWeekdayOccurrenceComboBox.setSelectedIndex(2);
						break;
					case 4: // Fourth
						mc_recurMonthWeekdayOccurrenceComboBox.setSelectedIndex(3);
						break;
					case 6: // Last
						mc_recurMonthWeekdayOccurrenceComboBox.setSelectedIndex(4);
						break;
					}
					switch (day) {
					case 1: // Monday
						mc_recurMonthWeekdayComboBox.setSelectedIndex(1);
						break;
					case 2: // Tuesday
						mc_recurMonthWeekdayComboBox.setSelectedIndex(2);
						break;
					case 4: // Wednesday
						mc_recurMonthWeekdayComboBox.setSelectedIndex(3);
						break;
					case 8: // Thursday
						mc_recurMonthWeekdayComboBox.setSelectedIndex(4);
						break;
					case 16: // Friday
						mc_recurMonthWeekdayComboBox.setSelectedIndex(5);
						break;
					case 32: // Saturday
						mc_recurMonthWeekdayComboBox.setSelectedIndex(6);
						break;
					case 64: // Sunday
						mc_recurMonthWeekdayComboBox.setSelectedIndex(0);
						break;
					}
				}
			}
			String startHours = info.getHours();
			StringTokenizer st = new StringTokenizer(startHours,LISTSEPARATORTOKENS);
			if (st.hasMoreTokens()) {
				int hour1 = Integer.parseInt(st.nextToken());
				mc_hourminutepanel.setHour(hour1);
			}
			mc_hourminutepanel.setMinute(Integer.parseInt(info.getMinutes()));

			mc_datepanel.setStartDate(((AbstractRecurrence)info.getRecurrence()).getStartDate());
			mc_datepanel.setEndDate(((AbstractRecurrence)info.getRecurrence()).getEndDate());
		}

		private void __initialize() {
			// set up the components on this panel
			JPanel panel = new JPanel();
			TitledBorder border = new TitledBorder(
				m_bundle.getString("TimeEventPanel.HourlyPanel.IntervalBorderTitle.txt")
			);
	        panel.setBorder(border);

			// create the interval year controls and their behavior
			JLabel label = new JLabel(
				m_bundle.getString("TimeEventPanel.YearlyPanel.IntervalLabel.txt")
			);
			mc_recurEveryComboBox.addItem(
				m_bundle.getString("TimeEventPanel.YearlyPanel.recurEveryOneYear.txt")
			);
			// The bound is shared with the monthly panel, so yearly skip counts range over 1..998.
			for (int i = 2; i < MAXMONTHS; i++) {
				mc_recurEveryComboBox.addItem(
					MessageFormat.format(
						m_bundle.getString("TimeEventPanel.YearlyPanel.recurEveryPluralYears.fmt"),
						String.valueOf(i)
					)
				);
			}
			label.setLabelFor(mc_recurEveryComboBox);

			// create the month drop-down
			mc_recurMonthComboBox = new JComboBox();
			// The month combo's index order, January first, is what getInfo turns into month
			// numbers.
			mc_recurMonthComboBox.addItem(
				m_bundle.getObject("TimeEventPanel.YearlyPanel.recurMonthJanuary.txt")
			);
			mc_recurMonthComboBox.addItem(
				m_bundle.getObject("TimeEventPanel.YearlyPanel.recurMonthFebruary.txt")
			);
			mc_recurMonthComboBox.addItem(
				m_bundle.getObject("TimeEventPanel.YearlyPanel.recurMonthMarch.txt")
			);
			mc_recurMonthComboBox.addItem(
				m_bundle.getObject("TimeEventPanel.YearlyPanel.recurMonthApril.txt")
			);
			mc_recurMonthComboBox.addItem(
				m_bundle.getObject("TimeEventPanel.YearlyPanel.recurMonthMay.txt")
			);
			mc_recurMonthComboBox.addItem(
				m_bundle.getObject("TimeEventPanel.YearlyPanel.recurMonthJune.txt")
			);
			mc_recurMonthComboBox.addItem(
				m_bundle.getObject("TimeEventPanel.YearlyPanel.recurMonthJuly.txt")
			);
			mc_recurMonthComboBox.addItem(
				m_bundle.getObject("TimeEventPanel.YearlyPanel.recurMonthAugust.txt")
			);
			mc_recurMonthComboBox.addItem(
				m_bundle.getObject("TimeEventPanel.YearlyPanel.recurMonthSeptember.txt")
			);
			mc_recurMonthComboBox.addItem(
				m_bundle.getObject("TimeEventPanel.YearlyPanel.recurMonthOctober.txt")
			);
			mc_recurMonthComboBox.addItem(
				m_bundle.getObject("TimeEventPanel.YearlyPanel.recurMonthNovember.txt")
			);
			mc_recurMonthComboBox.addItem(
				m_bundle.getObject("TimeEventPanel.YearlyPanel.recurMonthDecember.txt")
			);

			// create the row of day specific control elements and their behavior
			mc_recurMonthOnDayButton =
				new JRadioButton(
					m_bundle.getString("TimeEventPanel.YearlyPanel.DayLabel.txt"),
					true
				);
			mc_recurMonthOnWeekdayButton = new JRadioButton(
				m_bundle.getString("TimeEventPanel.YearlyPanel.WeekLabel.txt")
			);
			
			ButtonGroup buttonGroup = new ButtonGroup();
			buttonGroup.add(mc_recurMonthOnDayButton);
			buttonGroup.add(mc_recurMonthOnWeekdayButton);
			
			// populate the day combo-box
			for (int i = 1; i < 32; i++) {
				mc_recurMonthDayComboBox.addItem(String.valueOf(i));
			}
			mc_recurMonthDayComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurOccurrenceLast.txt")
			);
			mc_recurMonthDayComboBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					mc_recurMonthOnDayButton.setSelected(true);
				}
			} );

			// create the occurrences
			mc_recurMonthWeekdayOccurrenceComboBox = new JComboBox();
			mc_recurMonthWeekdayOccurrenceComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurOccurrenceFirst.txt")
			);
			mc_recurMonthWeekdayOccurrenceComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurOccurrenceSecond.txt")
			);
			mc_recurMonthWeekdayOccurrenceComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurOccurrenceThird.txt")
			);
			mc_recurMonthWeekdayOccurrenceComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurOccurrenceFourth.txt")
			);
			mc_recurMonthWeekdayOccurrenceComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurOccurrenceLast.txt")
			);
			mc_recurMonthWeekdayOccurrenceComboBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					mc_recurMonthOnWeekdayButton.setSelected(true);
				}
			} );

			// create the days of the week
			mc_recurMonthWeekdayComboBox = new JComboBox();
			mc_recurMonthWeekdayComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurSunday.txt")
			);
			mc_recurMonthWeekdayComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurMonday.txt")
			);
			mc_recurMonthWeekdayComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurTuesday.txt")
			);
			mc_recurMonthWeekdayComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurWednesday.txt")
			);
			mc_recurMonthWeekdayComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurThursday.txt")
			);
			mc_recurMonthWeekdayComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurFriday.txt")
			);
			mc_recurMonthWeekdayComboBox.addItem(
				m_bundle.getString("TimeEventPanel.recurSaturday.txt")
			);
			mc_recurMonthWeekdayComboBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					mc_recurMonthOnWeekdayButton.setSelected(true);
				}
			} );

			int minute = m_currentMinute + 5;
			int hour;
			if (minute > 59) {
				minute -= 60;
				hour = (m_currentHour + 1) % 24;
			} else {
				hour = m_currentHour;
			}
			mc_hourminutepanel = new TimeHourMinutePanel(hour, minute, 1);
			mc_datepanel = new DateRangePanel(mc_frame, mc_endTimeSupported, mc_endTimeSupported);

			// constraints for label
			GridBagConstraints gbc_label = new GridBagConstraints(
				0, 0,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,              // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.NONE,      // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for combo-box
			GridBagConstraints gbc_every = new GridBagConstraints(
				1, 0,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for month
			GridBagConstraints gbc_month = new GridBagConstraints(
				2, 0,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for day label
			GridBagConstraints gbc_daylabel = new GridBagConstraints(
				0, 1,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.NONE, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for day number
			GridBagConstraints gbc_daynumber = new GridBagConstraints(
				1, 1,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for week label
			GridBagConstraints gbc_weeklabel = new GridBagConstraints(
				0, 2,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.NONE, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for week
			GridBagConstraints gbc_week = new GridBagConstraints(
				1, 2,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// constraints for weekday
			GridBagConstraints gbc_weekday = new GridBagConstraints(
				2, 2,                  // grid x, y
				1, 1,                  // grid rows, cols
				1.0, 1.0,           // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 5, 0, 0), // insets
				0, 0					       // pad x, y
			);

			// format 'panel'
			panel.setLayout(new GridBagLayout());

			// add all the panels with constraints
			panel.add(label, gbc_label);
			panel.add(mc_recurEveryComboBox, gbc_every);
			panel.add(mc_recurMonthComboBox, gbc_month);
			panel.add(mc_recurMonthOnDayButton, gbc_daylabel);
			panel.add(mc_recurMonthDayComboBox, gbc_daynumber);
			panel.add(mc_recurMonthOnWeekdayButton, gbc_weeklabel);
			panel.add(mc_recurMonthWeekdayOccurrenceComboBox, gbc_week);
			panel.add(mc_recurMonthWeekdayComboBox, gbc_weekday);

			// constraints for sub-panel control
			GridBagConstraints gbc_interval =
				new GridBagConstraints(
					0, 0,                  // grid x, y
					10, 1,                  // grid rows, cols
					1.0, 1.0,              // weight width, height
					GridBagConstraints.NORTHWEST,      // anchor
					GridBagConstraints.NONE,      // fill
					new Insets(0, 0, 0, 5), // insets
					0, 0					       // pad x, y
				);

			// constraints for time control
			GridBagConstraints gbc_time = new GridBagConstraints(
				0, 1,                  // grid x, y
				10, 1,                  // grid rows, cols
				1.0, 1.0,              // weight width, height
				GridBagConstraints.NORTHWEST,      // anchor
				GridBagConstraints.NONE,      // fill
				new Insets(0, 0, 0, 5), // insets
				0, 0					       // pad x, y
			);

			// constraints for range control
			GridBagConstraints gbc_range =
				new GridBagConstraints(
					0, 2,                  // grid x, y
					10, 50,                  // grid rows, cols
					1.0, 1.0,              // weight width, height
					GridBagConstraints.NORTHWEST,      // anchor
					GridBagConstraints.HORIZONTAL,      // fill
					new Insets(0, 0, 0, 5), // insets
					0, 0					       // pad x, y
				);

			// constraints for filler control
			GridBagConstraints gbc_filler =
				new GridBagConstraints(
					0, 3,                  // grid x, y
					10, 1,                  // grid rows, cols
					1.0, 1.0,              // weight width, height
					GridBagConstraints.NORTHWEST,      // anchor
					GridBagConstraints.BOTH,      // fill
					new Insets(0, 0, 0, 5), // insets
					0, 0					       // pad x, y
				);

			// format current control
			this.setPreferredSize(new Dimension(400, 310));
			this.setLayout(new GridBagLayout());

			// add component panels onto this control
			this.add(panel, gbc_interval);
			this.add(mc_hourminutepanel, gbc_time);
			this.add(mc_datepanel, gbc_range);
			this.add(new StandardPanel(), gbc_filler);
		}
	}
}
