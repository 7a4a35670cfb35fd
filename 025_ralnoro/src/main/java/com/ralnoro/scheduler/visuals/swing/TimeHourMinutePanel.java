package com.ralnoro.scheduler.visuals.swing;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.border.TitledBorder;

/**
 * 	TimeHourMinutePanel class extends StandardPanel class and makes the <b>Hour -
 * 	Minute</b> portion of the <b>Time Selection</b> part of the TimeEvent
 * 	Dialog.  This Panel is made up of 2 JComboBoxes, one for Hours and the
 * 	other for Minutes.
 * 	<p>
 * 	The presentation of the Hour - Minute portion is a linked to the
 * 	locale that was set in the #ResourceBundle.
 */
public  class TimeHourMinutePanel extends StandardPanel
{
	/**
	 * Required to suppress compiler warnings.
     */
	private static final long serialVersionUID = 1L;

	/**
	 * 	Default Constructor.
	 * 	Constructor will set the hour and minutes to 12:00AM with a
	 * 	minute interval of 1 minutes respectively.
	 */
	public TimeHourMinutePanel ()
	{
	// Starts at hour 0, minute 0 with every minute listed.
	this (0, 0, 1);
	}

	/**
	 * 	Constructor with hour and minute.
	 * 	Constructor will use a minute interval of 1 minute.
	 * 	<p>A copy of the Hour and Minute is held for internal purposes
	 * 	(always consists of numerical format index for hours&minutes)
	 * 	<br>At any time #getHour() or #getMinutes() can be called to
	 * 	retrieve the values
	 * 	<p>
	 * 	Example:<br>
	 * 	<pre>
	 * 	TimeHourMinutePanel hm = new TimeHourMinutePanel (0, 10);
	 * 	</pre>
	 * 	The above will set the panel up for 12:10AM
	 *
	 * 	@	param hr		Hour to set the Hour portion to
	 * 	@	param min		Minute to set the Minute portion to
	 */
	public TimeHourMinutePanel (int hr, int min)
	{
	this (hr, min, 1);
	}

	/**
	 * 	Main Constructor.
	 * 	Constructor will set the hour, the minute and the minute interval.
	 * 	The minute is wrapped into the range 0-59.
	 * 	<p>A copy of the Hour and Minute is held for internal purposes
	 * 	(always consists of numerical format index for hours&minutes)
	 * 	<br>At any time #getHour() or #getMinutes() can be called to
	 * 	retrieve the values
	 * 	<p>
	 * 	Example:<br>
	 * 	<pre>
	 * 	TimeHourMinutePanel hm = new TimeHourMinutePanel (0, 10, 1);
	 * 	</pre>
	 * 	The above will set the panel up for 12:10AM.
	 *
	 * 	@	param hr		Hour to set the Hour portion to
	 * 	@	param min		Minute to set the Minute portion to
	 * 	@	param minInterval	Number of minutes interval
	 */
	public TimeHourMinutePanel (int hr, int min, int minInterval)
	{
	// The hour is stored as given; an index outside the 24 list entries fails later in
	// __initialize when it is selected.
	m_hour = hr;	// range 0-23
	boolean done = false;

	// Wraps the minute into 0-59 one step of 60 at a time, e.g. 130 becomes 10 and -5 becomes 55;
	// very large values loop many times.
	while (!done)
	{
		if (min >= 0 && min < 60)
		{
		done = true;
		}
		else
		{
		if (min > 59)
			min -= 60;
		else
			if (min < 0)
			min += 60;
		}
	}

	m_minute = min;	// range 0-59
	// Must be positive: zero stops the minute loop in __initialize from advancing and makes the
	// divisions throw.
	m_minuteInterval = minInterval;

	// Runs last so the combo boxes are filled using the already normalised hour and minute.
	__initialize ();
	}

	/**
	 * Receive notification that dialog is being destroyed.
	 */
	public void saveSettingsAndCleanUp()
	{
		super.saveSettingsAndCleanUp();
	}



// ----------------------------------------------------------
// Class Public Methods
// ----------------------------------------------------------

	/**
	 * 	Return the hour from the Hour JComboBox, always an index
	 * 	starting with 0.
	 *
	 * 	@	return	int, Integer value representing the hour
	 */
	public  int getHour ()
	{
	// Reads the selection back, so the stored hour always follows the combo box; gives -1 when
	// nothing is selected.
	m_hour = m_hourComboBox.getSelectedIndex ();

	return m_hour;
	}

	/**
	 * 	Sets the Hour based on numerical index (always starting at
	 * 	0 and increasing) and makes this item selected in the JComboBox.
	 *
	 * 	@	param	hour	Hour Index to set
	 *
	 * 	@	return	boolean, always true
	 */
	public  boolean setHour (int hour)
	{
	// Wraps by 60, not 24, so 25 stays 25 and -1 becomes 59; only 0 up to the current hour limit
	// select without an exception.
	while (true)
	{
		if (hour >= 0 && hour < 60)
		{
		break;
		}
		else
		{
		if (hour > 59)
			hour -= 60;
		else
			if (hour < 0)
			hour += 60;
		}
	}

	m_hour = hour;
	m_hourComboBox.setSelectedIndex (m_hour);

	return true;
	}

	/**
	 * 	Sets the Scroll limit.  This limits the hour portion of the
	 * 	scrolling list to the hours 0 up to (limit - 1).  A limit
	 * 	between 1 and 23 shows the interval border title, any other
	 * 	limit shows the default border title.  A limit of 1 disables
	 * 	the hour list.
	 * 	<br><br><b>Eg 1)</b></br></br>  <pre>Setting Hours as Limit:  2
	 * 	<br>Hours Allowed:   0,1
	 * 	</pre><br>
	 * 	<b>Eg 2)</b></br>
	 * 	<pre>
	 * 	Setting Hours as Limit:  4
	 * 	<br>Hours Allowed:   0,1,2,3
	 *
	 * 	@	param limit		Hours to winnow down the Array by
	 *
	 * 	@	return	boolean, always true
	 */
	public  boolean setHourLimit(int limit)
	{
	TitledBorder tb;

	// Update the Border Title
	// This is sort of like a Frame Title
	if (limit > 0 && limit < 24)
	{
		tb = new TitledBorder(m_bundle.getString("TimeHourMinutePanel.TimeBorderTitle.Interval.txt"));
		setBorder (tb);
	}
	else
	{
		tb = new TitledBorder(m_bundle.getString("TimeHourMinutePanel.TimeBorderTitle.Default.txt"));
		setBorder (tb);
	}

	// Remove all elements from the Hour Combo box so we can
	// update it with new values
	m_hourComboBox.removeAllItems();

	// This will fill up the hours based on the limit
	// specified
	for (int hour = 0; hour < limit; hour++)
	{
		// The bundle needs a key for every hour below the limit; a limit above 24 needs keys that
		// __initialize never uses.
		String hourStr = m_bundle.getString("TimeHourMinutePanel.Hour." + String.valueOf(hour) + ".txt");
		m_hourComboBox.addItem (hourStr);
	}

	// If the hours actually passed in from the class currently (when it was created)
	// is over the interval that we are setting here, set it to 0 (will scroll
	// to first element in array) so no index out of bounds
	// exception gets thrown
	if (m_hour >= limit)
		m_hour = 0;

	// Update the index, so we scroll to the correct hour
	m_hourComboBox.setSelectedIndex (m_hour);

	// Disable hour list if limit is one hour
	if (limit == 1)
	{
		m_hourComboBox.setEnabled (false);
	}
	else
	{
		m_hourComboBox.setEnabled (true);
	}

	return true;
	}


	/**
	 * 	Method allows you to disable the Hour selection.
	 *
	 * 	@	param	flag	If true, enable list; if false, disable list.
	 */
	public  void enableHour (boolean flag)
	{
	m_hourComboBox.setEnabled (flag);
	}

	/**
	 * 	Return the minutes from the Minute JComboBox, always an index
	 * 	starting with 0, when this is being used for Time
	 *
	 * 	@	return	int, Integer value representing the minute
	 */
	public  int getMinutes ()
	{
	// The combo index is a slot number, so it is scaled by the interval to give the minute,
	// e.g. slot 3 at 15-minute steps means 45 minutes.
	m_minute = m_minuteComboBox.getSelectedIndex () * m_minuteInterval;

	return m_minute;
	}

	/**
	 * 	Sets the Minute based on numerical index (always starting at
	 * 	0 and increasing).  This method will automatically do all the
	 * 	necessary verification of the index and will modify the JComboBox
	 * 	so that it makes this item selected.
	 *
	 * 	@	param	minute	Minute Index to set
	 *
	 * 	@	return	boolean, always true
	 */
	public  boolean setMinute (int minute)
	{
	while (true)
	{
		if (minute >= 0 && minute < 60)
		{
		break;
		}
		else
		{
		if (minute > 59)
			minute -= 60;
		else
			if (minute < 0)
			minute += 60;
		}
	}

	m_minute = minute;
	// Maps the minute to its slot by integer division, e.g. 47 at a 15-minute interval selects
	// slot 3, the 45 entry.
	m_minuteComboBox.setSelectedIndex (m_minute / m_minuteInterval);

	return true;
	}

// ----------------------------------------------------------
// Class Private Methods
// ----------------------------------------------------------

	private void __initialize()
	{
	TitledBorder tb;
	
	// Update the Border Title
	// This is sort of like a Frame Title
	tb = new TitledBorder(m_bundle.getString("TimeHourMinutePanel.TimeBorderTitle.Default.txt"));
	setBorder (tb);

	// Programatically add items to the list
	for (int hour = 0; hour < 24; hour++)
	{
		String hStr = m_bundle.getString("TimeHourMinutePanel.Hour." + String.valueOf(hour) + ".txt");
		m_hourComboBox.addItem(hStr);
	}

	// Set the current selected index to m_hour
	m_hourComboBox.setSelectedIndex (m_hour);

	JLabel     hourLabel = new JLabel(m_bundle.getString("TimeHourMinutePanel.HourLabel.txt"));
	hourLabel.setLabelFor(m_hourComboBox);

	// Programatically add items to the minute list base on minute interval
	for (int minute = 0; minute < 60; minute += m_minuteInterval)
	{
		// Only multiples of the interval get entries, so the bundle needs a key for each of those
		// minutes.
		String	 mStr = m_bundle.getString("TimeHourMinutePanel.Minute." + String.valueOf(minute) + ".txt");
		m_minuteComboBox.addItem(mStr);
	}

	// Set the current selected index to m_minute
	m_minuteComboBox.setSelectedIndex (m_minute / m_minuteInterval);

	JLabel     minuteLabel = new JLabel(m_bundle.getString("TimeHourMinutePanel.MinuteLabel.txt"));
	minuteLabel.setLabelFor(m_minuteComboBox);

	GridBagConstraints gbc_hourLabel = new GridBagConstraints (
		     0, 0,							// x, y
		     1, 1,							// width, height
		     1.0, 1.0,						// across, down
		     GridBagConstraints.NORTHWEST,	// position
		     GridBagConstraints.NONE,		// fill
		     new Insets(0,0,0,5),			// external padding
		     0,0							// internal padding
		     );


	GridBagConstraints gbc_hourComboBox = new GridBagConstraints (
		     1, 0,							// x, y
		     1, 1,							// width, height
		     1.0, 1.0,						// across, down
		     GridBagConstraints.NORTHWEST,	// position
		     GridBagConstraints.HORIZONTAL,	// fill
		     new Insets(0,0,0,5),			// external padding
		     0,0							// internal padding
		     );

	GridBagConstraints gbc_minuteLabel = new GridBagConstraints (
		     2, 0,							// x, y
		     1, 1,							// width, height
		     1.0, 1.0,						// across, down
		     GridBagConstraints.NORTHEAST,	// position
		     GridBagConstraints.NONE,		// fill
		     new Insets(0,0,0,5),			// external padding
		     0,0							// internal padding
		     );


	GridBagConstraints gbc_minuteComboBox = new GridBagConstraints (
		     3, 0,									// x, y
		     1, 1,									// width, height
		     1.0, 1.0,								// across, down
		     GridBagConstraints.NORTHEAST,			// position
		     GridBagConstraints.HORIZONTAL,			// fill
		     new Insets(0,0,0,5),					// external padding
		     0,0									// internal padding
		     );

	this.setLayout (new GridBagLayout());	// dialog layout

	this.add(hourLabel, gbc_hourLabel);
	this.add(m_hourComboBox, gbc_hourComboBox);
	this.add(minuteLabel, gbc_minuteLabel);
	this.add(m_minuteComboBox, gbc_minuteComboBox);
	}

// ----------------------------------------------------------
// Components - Private data
// ----------------------------------------------------------
 /**
 * 	Integer representation of the Hour enumerated from 0-23.
 */
private  int m_hour;
 /**
 * 	Integer representation of Minutes enumerated from 0-59.
 */
private  int m_minute;

 /**
 * 	Minute Interval.  This controls how the minute JComboBox is
 * 	programatically filled.  This simply defines the intervals of
 * 	minutes that the JComboBox will have.  By default it has 1 minute
 * 	intervals
 */
private  int m_minuteInterval;

 /**
 * 	Handle to the Hour JComboBox
 */
private  JComboBox m_hourComboBox = new JComboBox();

 /**
 * 	Handle to the Minute JComboBox
 */
private  JComboBox m_minuteComboBox = new JComboBox();
 /**
 * 	Resource bundle used for retrieving the internationalized strings
  * 	based on locale (static)
 */
private  static final ResourceBundle m_bundle = ResourceBundle.getBundle("com.ralnoro.scheduler.visuals.swing.PropertyBundle", Locale.getDefault());
}
