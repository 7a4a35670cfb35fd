/*
 * Builds a titled Swing panel for picking a start date and, optionally, an end date, with all
 * labels read from a PropertyBundle resource bundle in this package. Each date is edited in a
 * datePanel that holds day, month and year combo boxes, a text field parsed with the default
 * locale's date format, and a calendar label. Listeners keep the combos, the text field and three
 * cached day/month/year ints in step. When the end row is shown, two grouped radio buttons choose
 * between an open-ended range and an end date, and any change to the end date selects the end-date
 * button through a "setText" property change on its text field. Callers read getStartDate at
 * 00:00, getEndDate at 23:59 or null, and can check the order of the two dates with validateDate.
 */
package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.swing.visuals.CalendarLabel;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

public class DateRangePanel extends StandardPanel
{
    private static final long serialVersionUID = 1L;

    /**
     * Shared by the outer panel and every inner panel. It is loaded once by the static block
     * below, so a missing bundle makes class initialization fail with ResourceBundle's
     * MissingResourceException.
     */
    private static final ResourceBundle m_bundle;

    static {
      String strClassName = DateRangePanel.class.getName();
      // The base name is this class's package plus ".PropertyBundle", giving
      // com.ralnoro.scheduler.visuals.swing.PropertyBundle, looked up for the default locale.
      String strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));
  
      String strBundlePath = new StringBuffer().append(strPackageName).append(
        ".PropertyBundle").toString();
      m_bundle = ResourceBundle.getBundle(strBundlePath, Locale.getDefault());
    }

    /**
     * Passed to each datePanel, which hands it to CalendarLabel.setDialogFrame and to
     * MessageUtil.displayMessage for parse errors.
     */
    private Frame m_frame;

    /**
     * Always created by __initialize, whatever the flags.
     */
    private datePanel m_startDate;
    
    /**
     * Created only when m_showEnd is true and otherwise left null, which the null checks in
     * saveSettingsAndCleanUp rely on.
     */
    private nonePanel m_none;
    
    /**
     * Created only when m_showEnd is true, so getEndDate, setEndDate, validateDate and
     * saveSettingsAndCleanUp all test it for null.
     */
    private datePanel m_endDate;
    
    /**
     * One border instance is shared by both radio focus listeners. It is put on the label beside
     * the focused radio and removed when focus leaves.
     */
    private EtchedBorder m_focusBorder = new EtchedBorder();

    /**
     * Chooses the border title key and whether rows 2 to 4 (end label, radios, none and end
     * panels) are built at all.
     */
    private boolean m_showEnd = true;
    
    /**
     * Passed to setEnabled on the end datePanel, and has no effect when m_showEnd is false.
     */
    private boolean m_enableEnd = true;

    /**
     * Field initializers run before the constructor body, so both icons exist before __initialize
     * creates datePanels whose mc_cal field reads m_calendar_icon.
     */
    private Icon m_calendar_icon = (Icon) IconUtil.getIcon(IconUtil.NODE_Calendar);
    private Icon m_calendar_focus_icon = (Icon) IconUtil.getIcon(IconUtil.NODE_Calendar_Focus);
    
    /**
     * Starts selected. The default end date set in __initialize does not change that, because the
     * end listener is registered after that setDate call.
     */
    private JRadioButton m_indefinitely  = new JRadioButton("", true);
    /**
     * getEndDate returns a date only while this radio is selected.
     */
    private JRadioButton m_endby = new JRadioButton("");


    // ============================================================
    // Start DateRangePanel Methods...
	public DateRangePanel(Frame frame) {
        // The end row is shown and enabled by default.
        m_frame = frame;
		__initialize();
	}

    public DateRangePanel(Frame frame, 
                          boolean show, 
                          boolean enable) {
        // Both flags must be stored before __initialize runs, since it reads them to build the
        // layout.
        m_frame = frame;
        m_showEnd = show;
        m_enableEnd = enable;
        __initialize();
    }

    // ------------------------------------------------------------
    // saveSettingsAndCleanUp
    /**
     * Clean up the user interface, releasing any resources held and
     * remember the values that the user chose.
     */
	public void saveSettingsAndCleanUp()
	{
        // Call the base class...
        super.saveSettingsAndCleanUp();
     
        //------------------------------------------------------------
        //Clean up the interior...
        if (m_startDate != null)
            m_startDate.saveSettingsAndCleanUp();
        
        // m_endDate and m_none are null when the panel was built without the end row.
        if (m_endDate != null)
            m_endDate.saveSettingsAndCleanUp();
       
        if (m_none != null)
            m_none.saveSettingsAndCleanUp();
        
        // The inner panels are cleaned above before these references are cleared.
        m_frame = null;
        m_none = null;
        m_focusBorder = null;
        m_calendar_icon = null;
        m_calendar_focus_icon = null;
        m_indefinitely = null;
    }    
    

    // ------------------------------------------------------------
    // getStartDate
    /**
     * This method gets the starting date
     */
	public Calendar getStartDate() 
	{
	            	    
        // get the dd/mm/yyyy from fields and return the Calendar corrisponding date
    	return m_startDate.getDate(0,0);
    }

    /**
     * Returns false for null, or when datePanel.setDate rejects the year. On success, the start
     * panel's fields, combos, text field and calendar label all move to the new date.
     */
    public boolean setStartDate(Calendar date)
    {
        if (date != null)
            return m_startDate.setDate(date);
        else
            return false;
    }

    
    // ------------------------------------------------------------
    // getEndDate
    /**
     * This method gets the ending date
     */
	public Calendar getEndDate() 
	{
	    // With m_showEnd false there is no end panel. With "indefinitely" selected the range is
	    // open, and that is reported as null.
	    if (m_endby.isSelected() && m_endDate != null)
	    {
    		// Seconds and milliseconds are 0. Example: 10 June 2026 selected gives 10 June 2026
    		// 23:59:00, so the range covers the end day up to its last minute.
    		return m_endDate.getDate(23,59);
	    }
	    else
	    {
	        return null;
	    }
	}

    public boolean setEndDate(Calendar date)
    {
        // On success this also selects the end-by radio, because datePanel.setDate fires the
        // "setText" property change that the listener added in __initialize answers.
        if (date != null && m_endDate != null)
            return m_endDate.setDate(date);
        else
            return false;
    }


    
    /**
     * Compares date parts only, since getDate() returns midnight, so equal start and end dates
     * pass. The end panel is compared whenever it exists, even while "indefinitely" is selected.
     */
    public boolean validateDate()
    {
        Calendar scal = m_startDate.getDate();
        // ecal is null only when the end row was never built, and then any start date is accepted.
        Calendar ecal = (m_endDate != null) ? m_endDate.getDate() : null;

        if (ecal == null)
        {
            // No end date specified
        }
        else
        if (scal.after(ecal))
        {
            // start is after end...
            return false;
        }
        return true;
    }
    
	private void __initialize()
	{   
	    // ------------------------------------------------------------
	    // Deal with the border...
        //
	    TitledBorder border = null;
	    // The title names a range when the end row is shown, and a single date otherwise.
	    if (m_showEnd)
	        border = new TitledBorder(
                m_bundle.getString("DateRangePanel.DateRangeLabel.txt"));
	    else
	        border = new TitledBorder(
	                m_bundle.getString("DateRangePanel.DateLabel.txt"));
        setBorder(border);

        // Always have a start date....
        JLabel startDate = new JLabel(
                m_bundle.getString("DateRangePanel.startDateLabel.txt"));
        
        // The start label sits at column 0 row 0 and its panel at column 1 row 1, so the panel
        // appears one row lower than its label. Every cell has weight 1.0.
        GridBagConstraints gbc_startLabel = new GridBagConstraints(0, 0, // x, y
                1, 1, // ncols, nrows
                1.0, 1.0,
                GridBagConstraints.NORTHWEST, // alignment
                GridBagConstraints.NONE, //fill
                new Insets(0, 0, 0, 0),
                0, 0);
        
        GridBagConstraints gbc_startPanel = new GridBagConstraints(1, 1, // x, y
                1, 1, // ncols, nrows
                1.0, 1.0,
                GridBagConstraints.NORTHWEST, // alignment
                GridBagConstraints.HORIZONTAL, //fill
                new Insets(0, 0, 0, 0),
                0, 0);

        // Built before it is added, and before any getStartDate or setStartDate call, which
        // dereference it without a null check.
        m_startDate = new datePanel(m_frame);
        
        setLayout(new GridBagLayout());
        add(startDate, gbc_startLabel);
        add(m_startDate, gbc_startPanel);
        
        // Adds rows 2 to 4: the end label, then "indefinitely" with the none panel, then end-by
        // with the end date panel.
        if (m_showEnd)
        {
            // ------------------------------------------------------------
            // Layout definitions
            //
            GridBagConstraints gbc_endLabel = new GridBagConstraints(0, 2, // x, y
                1, 1, // ncols, nrows
                1.0, 1.0,
                GridBagConstraints.NORTHWEST, // alignment
                GridBagConstraints.NONE, //fill  
                new Insets(0, 0, 0, 0),
                0, 0);

            GridBagConstraints gbc_indefinitely = new GridBagConstraints(0, 3, // x, y
                1, 1, // ncols, nrows
                1.0, 1.0,
                GridBagConstraints.NORTHEAST, // alignment
                GridBagConstraints.NONE, //fill
                new Insets(0, 0, 0, 0),
                0, 0);

            // The none panel sits in column 1 beside the "indefinitely" radio, and the end panel
            // sits in column 1 of row 4 beside end-by. Both stretch horizontally.
            GridBagConstraints gbc_nonePanel = new GridBagConstraints(1, 3, // x, y
                1, 1, // ncols, nrows
                1.0, 1.0,
                GridBagConstraints.NORTHWEST, // alignment
                GridBagConstraints.HORIZONTAL, //fill
                new Insets(0, 0, 0, 0),
                0, 0);
            
            GridBagConstraints gbc_endby = new GridBagConstraints(0, 4, // x, y
                1, 1, // ncols, nrows
                1.0, 1.0,
                GridBagConstraints.NORTHEAST, // alignment
                GridBagConstraints.NONE, //fill
                new Insets(0, 0, 0, 0),
                0, 0);
            
            GridBagConstraints gbc_endPanel = new GridBagConstraints(1, 4, // x, y
                1, 1, // ncols, nrows
                1.0, 1.0,
                GridBagConstraints.NORTHWEST, // alignment
                GridBagConstraints.HORIZONTAL, //fill
                new Insets(0, 0, 0, 0),
                0, 0);
                                    
            // ------------------------------------------------------------
            // Define the end-related components...
            JLabel endLabel =
                new JLabel(m_bundle.getString("DateRangePanel.endDateLabel.txt"));
            
            m_endDate = new datePanel(m_frame);
            
            m_none = new nonePanel(m_frame);
            
            //
            // Set up the endDate calendar to be default to today plus 4 years
            //
            GregorianCalendar currentDate = new GregorianCalendar(Locale.getDefault());
            int currentDay = currentDate.get(Calendar.DAY_OF_MONTH);
            int currentMonth = currentDate.get(Calendar.MONTH);
            int endYear = currentDate.get(Calendar.YEAR) + 4;
            // The default end date is the same day and month four years ahead at 23:59. Example:
            // on 15 March 2025 it becomes 15 March 2029 23:59. GregorianCalendar is lenient by
            // default, so a day that does not exist in the target year rolls into the next month.
            GregorianCalendar endDate = new GregorianCalendar(endYear, currentMonth, currentDay, 23, 59);
            
            //
            // Disable end date if necessary
            //
            m_endDate.setDate(endDate);
            // The date above is set before addEndDateListener is called further down, so its
            // property change selects nothing and m_indefinitely stays selected.
            m_endDate.setEnabled(m_enableEnd);
                        
            //
            // set up the focus listeners for none
            //
            FocusListener noneFocusListener = new FocusListener() {
                public void focusGained(FocusEvent e)
                {
                    // For nonePanel as built here, child 0 is its label, so the border goes on the
                    // label. The else branch borders the whole panel instead if child 0 is
                    // anything else.
                    Component cmp = m_none.getComponent(0);
                    
                    if (cmp instanceof JLabel)
                        ((JLabel) cmp).setBorder(m_focusBorder);
                    else
                        m_none.setBorder(m_focusBorder);
                }
                
                public void focusLost(FocusEvent e)
                {
                    Component cmp = m_none.getComponent(0);
                    if (cmp instanceof JLabel)
                        ((JLabel) cmp).setBorder(null);
                    else
                        m_none.setBorder(null);
                }
            };
            // The listener sits on the radio, not the panel, so focusing the radio highlights the
            // panel beside it.
            m_indefinitely.addFocusListener(noneFocusListener);
            
            //
            // Set up the focus listeners for endDate
            //
            FocusListener endFocusListener = new FocusListener() {
                public void focusGained(FocusEvent e)
                {
                    // For datePanel as built here, child 0 is dayLabel, so the focus border lands
                    // on the day label.
                    Component cmp = m_endDate.getComponent(0);
                    
                    if (cmp instanceof JLabel)
                        ((JLabel) cmp).setBorder(m_focusBorder);
                    else
                        m_endDate.setBorder(m_focusBorder);
                }

                public void focusLost(FocusEvent e)
                {
                    Component cmp = m_endDate.getComponent(0);
                    
                    if (cmp instanceof JLabel)
                        ((JLabel) cmp).setBorder(null);
                    else 
                        m_endDate.setBorder(null);
                }
            };
            m_endby.addFocusListener(endFocusListener);
                        
            // Add them into a single group...
            ButtonGroup buttonGroup = new ButtonGroup();
            // The group makes the two radios mutually exclusive, so exactly one of "indefinitely"
            // and end-by stays selected.
            buttonGroup.add(m_indefinitely);
            buttonGroup.add(m_endby);

            // Add 'em...
            add(endLabel, gbc_endLabel);
            add(m_indefinitely, gbc_indefinitely);
            add(m_none, gbc_nonePanel);
            add(m_endby, gbc_endby);
            add(m_endDate, gbc_endPanel);

            //
            // Everytime endDate is set (i.e. the calendar icon is hit) then
            // we select the radio button.
            //
            PropertyChangeListener endDateListener = new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent e)
                {
                    // Runs for every "setText" change on the end text field: from setDate, from
                    // updateCal after typed text parses, and from any combo action. Editing the
                    // end date in any of these ways therefore picks end-by.
                    m_endby.setSelected(true);
                }
            };
            m_endDate.addEndDateListener(endDateListener);
                        
        }
	}

    /**
     * Edits one date through three combos, a text field and a calendar label. It caches the chosen
     * day, month and year as ints, and getDate builds Calendars from those ints.
     */
    private class datePanel extends StandardPanel
    {
        private static final long serialVersionUID = 1L;

        /**
         * The combo indexes map to dates as follows: day index is day minus 1, month index is the
         * Calendar.MONTH value (0 for January), and year index is year minus mc_initialYear.
         */
        private JComboBox  mc_recurDayComboBox = new JComboBox();
        private JComboBox  mc_recurMonthComboBox = new JComboBox();
        private JComboBox  mc_recurYearComboBox = new JComboBox();
        private Frame mc_frame;
        /**
         * These ints are rewritten from the combos by DayComboBoxListener, from a Calendar by
         * setDate, and from parsed text by updateCal.
         */
        private int mc_currentDay = 0;
        private int mc_currentMonth = 0;
        private int mc_currentYear = 0;
        /**
         * The year shown at index 0 of the year combo, which is the current year when the panel is
         * built.
         */
        private int mc_initialYear = 0;
        /**
         * Starts at the current moment. setDate replaces it with a clone, and updateCal changes
         * its time in place.
         */
        private Calendar mc_currentDate = new GregorianCalendar(Locale.getDefault());
        /**
         * The default locale's date format, used both to write the text field and to parse what is
         * typed into it.
         */
        private SimpleDateFormat mc_formatter = (SimpleDateFormat)SimpleDateFormat.getDateInstance();

        /**
         * Never added to this panel's layout. It is given to mc_cal as its linked field and
         * carries the "setText" property events.
         */
        private JTextField mc_calString = new JTextField();
        private CalendarLabel mc_cal = new CalendarLabel(m_calendar_icon);
        
        // ============================================================
        // Methods
        //
        
        // ------------------------------------------------------------
        // Constructors
        // 
        /**
         * Constructor
         */
        public datePanel(Frame frame)
        {
            mc_frame = frame;
            __myinitialize();
        }

        // ------------------------------------------------------------
        // saveSettingsAndCleanUp
        /**
         * Save the state of the various components in this container
         * and then destroy the references we had to them.
         */
        public void saveSettingsAndCleanUp()
        {
            // Call the base class...
            super.saveSettingsAndCleanUp();
         
            //------------------------------------------------------------
            // Clean up...
            mc_recurDayComboBox = null;
            // setDate and updateCal dereference these fields, so they must not run after this
            // cleanup.
            mc_recurMonthComboBox = null;
            mc_recurYearComboBox = null;
            mc_frame = null;
            mc_currentDate = null;
            mc_formatter = null;
            mc_calString = null;
            mc_cal = null;
        }    

        // ------------------------------------------------------------
        // getDate
        /**
         * This method gets date value as set in the panel as a Calendar type
         */
        public Calendar getDate()     
        {            
            // Month is 0-based as in Calendar. The calendar is lenient, so a day past the month's
            // end rolls over: day 31 with April 2026 yields 1 May 2026.
            GregorianCalendar calendar = new GregorianCalendar(mc_currentYear, mc_currentMonth, mc_currentDay);
            return calendar;
        }
                   
        // ------------------------------------------------------------
        // getDate
        /**
         * This method gets date value as set in the panel as a Calendar type
         * with time
         */
        public Calendar getDate(int hour, int minute)     
        {            
            // Same as getDate() with the given hour and minute, and seconds set to 0.
            GregorianCalendar calendar = new GregorianCalendar(mc_currentYear, mc_currentMonth, mc_currentDay,hour,minute);
            return calendar;
        }
                   
        // ------------------------------------------------------------
        // setDate
        /**
         * This method sets the date value as a Calendar object
         * 
         * @param date
         * @return true if successful, false if not
         */
        public boolean setDate(Calendar date)
        {
            // A date two or more years before the first listed year has no valid combo index.
            if (date.get(Calendar.YEAR) < mc_initialYear - 1)
                return false;
            // This stores a copy of the caller's Calendar. Typing in the text field later calls
            // setTime on the copy through updateCal.
            mc_currentDate = (Calendar) date.clone();
            mc_currentDay = date.get(Calendar.DAY_OF_MONTH);
            mc_currentMonth = date.get(Calendar.MONTH);
            mc_currentYear = date.get(Calendar.YEAR);
            // Example: with mc_initialYear 2025, 9 July 2027 selects day index 8, month index 6
            // and year index 2. Each setSelectedIndex can run DayComboBoxListener, which reloads
            // the ints from the combos, so they match the date again once the year combo is set.
            mc_recurDayComboBox.setSelectedIndex(mc_currentDay - 1);
            mc_recurMonthComboBox.setSelectedIndex(mc_currentMonth);
            mc_recurYearComboBox.setSelectedIndex(mc_currentYear - mc_initialYear);
            // Replacing the text fires the document listener, which passes the formatted text to
            // updateCal. updateCal parses it and sets the combos once more.
            mc_calString.setText(
                    mc_formatter.format(mc_currentDate.getTime()));
            mc_cal.setDate(mc_currentDay, mc_currentMonth, mc_currentYear);
            // Delivers to listeners added through addEndDateListener. The old and new values
            // (false, true) differ, so JComponent always fires it.
            mc_calString.firePropertyChange("setText", false, true);
            return true;
        }

        public void addEndDateListener(PropertyChangeListener pcl)
        {
            // Registers only for the custom "setText" name, which this class fires explicitly in
            // three places.
            mc_calString.addPropertyChangeListener("setText",pcl);
        }
        
        // ------------------------------------------------------------
        // __myinitialize
        /**
         * Responsible for initializing this instance.
         */
        private void __myinitialize()
        {
            //
            // Set up our date
            //
            mc_currentDay = mc_currentDate.get(Calendar.DAY_OF_MONTH);
            mc_currentMonth = mc_currentDate.get(Calendar.MONTH);
            mc_currentYear = mc_currentDate.get(Calendar.YEAR);
            
            //
            // --------------------------------------------------------
            // Set up Day of month combobox
            //
            for (int day = 1; day < 32; day++) {
                String dayStr = m_bundle.getString("DateRangePanel.dayOfMonth." + 
                        String.valueOf(day) + ".txt");
                mc_recurDayComboBox.addItem(dayStr);
            }
            mc_recurDayComboBox.setSelectedIndex(mc_currentDay - 1);
            JLabel dayLabel = new JLabel(
                    m_bundle.getString("DateRangePanel.DayLabel.txt"));
            dayLabel.setLabelFor(mc_recurDayComboBox);

            //
            // --------------------------------------------------------
            // Set up Month of year combobox
            //
            mc_recurMonthComboBox.setMaximumRowCount(12);
            mc_recurMonthComboBox.addItem(
                m_bundle.getString("DateRangePanel.recurMonthJanuary.txt"));
            mc_recurMonthComboBox.addItem(
                m_bundle.getString("DateRangePanel.recurMonthFebruary.txt"));
            mc_recurMonthComboBox.addItem(
                m_bundle.getString("DateRangePanel.recurMonthMarch.txt"));
            mc_recurMonthComboBox.addItem(
                m_bundle.getString("DateRangePanel.recurMonthApril.txt"));
            mc_recurMonthComboBox.addItem(
                m_bundle.getString("DateRangePanel.recurMonthMay.txt"));
            mc_recurMonthComboBox.addItem(
                m_bundle.getString("DateRangePanel.recurMonthJune.txt"));
            mc_recurMonthComboBox.addItem(
                m_bundle.getString("DateRangePanel.recurMonthJuly.txt"));
            mc_recurMonthComboBox.addItem(
                m_bundle.getString("DateRangePanel.recurMonthAugust.txt"));
            mc_recurMonthComboBox.addItem(
                m_bundle.getString("DateRangePanel.recurMonthSeptember.txt"));
            mc_recurMonthComboBox.addItem(
                m_bundle.getString("DateRangePanel.recurMonthOctober.txt"));
            mc_recurMonthComboBox.addItem(
                m_bundle.getString("DateRangePanel.recurMonthNovember.txt"));
            mc_recurMonthComboBox.addItem(
                m_bundle.getString("DateRangePanel.recurMonthDecember.txt"));
            mc_recurMonthComboBox.setSelectedIndex(mc_currentMonth);
            JLabel monthLabel = new JLabel(
                    m_bundle.getString("DateRangePanel.MonthLabel.txt"));
            monthLabel.setLabelFor(mc_recurMonthComboBox);
            
            //
            // --------------------------------------------------------
            // Set up Year
            //
            mc_recurYearComboBox.setMaximumRowCount(100);
            int maxYear = 2110;
            try {
                // The key must hold a whole number. A missing key or an unparseable value both
                // land in the catch, which uses the current year plus 50.
                maxYear = new Integer(
                        m_bundle.getString("DateRangePanel.maxyear.notrans")).intValue();
            } catch (Exception ex) {
                maxYear = mc_currentYear + 50;
            }
            // Example: built in 2025 with maxyear 2060, the combo lists 36 years, and 2030 has
            // index 5.
            mc_initialYear = mc_currentYear;
            // Every year in the range needs its own bundle key. A missing one makes getString
            // throw MissingResourceException, which is outside the try above.
            for (int year = mc_currentYear; year <= maxYear; year++) {
                String yearStr = m_bundle.getString("DateRangePanel.year." +
                        String.valueOf(year) + ".txt");
                mc_recurYearComboBox.addItem(yearStr);
            }
            // Always index 0 here, since mc_currentYear equals mc_initialYear at this point.
            mc_recurYearComboBox.setSelectedIndex(mc_currentYear - mc_initialYear);
            mc_recurYearComboBox.setMaximumRowCount(10);
            JLabel yearLabel = new JLabel(
                    m_bundle.getString("DateRangePanel.YearLabel.txt"));
            yearLabel.setLabelFor(mc_recurYearComboBox);

            //
            // --------------------------------------------------------
            // Calendar text string and icon that brings up calendars
            //
            mc_calString.setText(
                mc_formatter.format(mc_currentDate.getTime()));
            // mc_cal is given the text field and the frame, and then shown the current date.
            mc_cal.setLinkedField(mc_calString);
            mc_cal.setDialogFrame(mc_frame);
            mc_cal.setDate(mc_currentDay, mc_currentMonth, mc_currentYear);

            // Attached only after the initial setText above, so building the panel does not run
            // updateCal. From here on, every insertion reparses the field.
            DocumentListener calendarLabelListener = new DocumentListener() {
                public void changedUpdate(DocumentEvent e) {
                    String text = null;
                    Document doc = e.getDocument();
                    try {
                        // Reads the whole document rather than only the change, so the full string
                        // is parsed again after every keystroke.
                        text = doc.getText(0, doc.getLength());
                    } catch (BadLocationException ble) { }
                    // If the result is non-null and
                    // contains some text, fire an event.
                    if (text != null && text.length() > 0) {
                                        updateCal(text);
                    }
                }
        
                public void insertUpdate(DocumentEvent e) {
                    String text = null;
                    Document doc = e.getDocument();
                    try {
                        text = doc.getText(0, doc.getLength());
                    } catch (BadLocationException ble) { }
                    // If the result is non-null and
                    // contains some text, fire an event.
                    if (text != null && text.length() > 0) {
                                        updateCal(text);
                    }
                }              

                // Deletions do not reparse, so the cached date stays at the last text that parsed
                // until text is inserted again.
                public void removeUpdate(DocumentEvent e) { }
            };
            mc_calString.getDocument().addDocumentListener(calendarLabelListener);

            FocusListener calFocusListener = new FocusListener() {
                // Swaps to the focus icon while the calendar label has keyboard focus, and back
                // when focus leaves.
                public void focusGained(FocusEvent e)
                {
                    // Set the new icon
                    mc_cal.setIcon(m_calendar_focus_icon);
                }
                
                public void focusLost(FocusEvent e)
                {
                    // Change back to the non-focus icon
                    mc_cal.setIcon(m_calendar_icon);
                }
            };
            mc_cal.addFocusListener(calFocusListener);

            // ------------------------------------------------------------
            // Hook the yearCombo and the calendar components together
            mc_recurYearComboBox.setNextFocusableComponent(mc_cal);

            KeyListener calKeyListener = new KeyListener() {
                public void keyPressed(KeyEvent e)
                {
                    // Reacts to the space key on key press only. Release and typed events do
                    // nothing.
                    if (e.getKeyChar() == ' ') {
                        // This is close to a hack but unless we want to systematically pull
                        // out the arguments from the mc_cal and pass them in quite crudely,
                        // here we simulate the fact that he clicked on it.
                        MouseListener ml = mc_cal.getMouseListeners()[0];
                        // Requires mc_cal to have at least one mouse listener whose mouseClicked
                        // accepts a null event. Only index 0 of getMouseListeners is called.
                        ml.mouseClicked(null);
                    }
                }
        
                public void keyReleased(KeyEvent e) {}
        
                public void keyTyped(KeyEvent e) {}
            };
            mc_cal.addKeyListener(calKeyListener);
 
            // ------------------------------------------------------------
            // GridBagConstraint for the left label
            GridBagConstraints gbc_dayLabel = new GridBagConstraints(0, 0, // x, y
                    1, 1, // ncols, nrows
                    1.0, 1.0,
                    GridBagConstraints.WEST, // alignment
                    GridBagConstraints.NONE, //fill
                    new Insets(0, 0, 0, 0),
                    0, 0);

            // ------------------------------------------------------------
            // GridBagConstraint for the left field
            GridBagConstraints gbc_day = new GridBagConstraints(1, 0, // x, y
                    1, 1, // ncols, nrows
                    1.0, 1.0,
                    GridBagConstraints.WEST, // alignment
                    GridBagConstraints.NONE, //fill                                                          
                    new Insets(0, 0, 0, 0),
                    0, 0);            
            
            // ------------------------------------------------------------
            // GridBagConstraint for the center label
            GridBagConstraints gbc_monthLabel = new GridBagConstraints(2, 0, // x, y
                    1, 1, // ncols, nrows
                    1.0, 1.0,
                    GridBagConstraints.WEST, // alignment
                    GridBagConstraints.NONE, //fill
                    new Insets(0, 0, 0, 0),
                    0, 0);
            
            // ------------------------------------------------------------
            // GridBagConstraint for the center field
            GridBagConstraints gbc_month = new GridBagConstraints(3, 0, // x, y
                    1, 1, // ncols, nrows
                    1.0, 1.0,
                    GridBagConstraints.WEST, // alignment
                    GridBagConstraints.NONE, //fill
                    new Insets(0, 0, 0, 0),
                    0, 0);
           
            // ------------------------------------------------------------
            // GridBagConstraint for the right label
            GridBagConstraints gbc_yearLabel = new GridBagConstraints(4, 0, // x, y
                    1, 1, // ncols, nrows
                    1.0, 1.0,
                    GridBagConstraints.WEST, // alignment
                    GridBagConstraints.NONE, //fill
                    new Insets(0, 0, 0, 0),
                    0, 0);

            // ------------------------------------------------------------
            // GridBagConstraint for the right field
            GridBagConstraints gbc_year = new GridBagConstraints(5, 0, // x, y
                    1, 1, // ncols, nrows
                    1.0, 1.0,
                    GridBagConstraints.WEST, // alignment
                    GridBagConstraints.NONE, //fill
                    new Insets(0, 0, 0, 0),
                    0, 0);
            
            // -------------------------------------------------------------
            // GridBagConstraint for the date field
            GridBagConstraints gbc_cal = new GridBagConstraints(6, 0, // x, y
                    1, 1, // ncols, nrows
                    1.0, 1.0,
                    GridBagConstraints.WEST, // alignment
                    GridBagConstraints.NONE, //fill
                    new Insets(0, 0, 0, 0),
                    0, 0);
                   
          
            // Add 'em...
            setLayout(new GridBagLayout());
            // One row of seven columns holds the day label, day combo, month label, month combo,
            // year label, year combo and calendar label.
            add(dayLabel, gbc_dayLabel);
            add(mc_recurDayComboBox, gbc_day);
            add(monthLabel, gbc_monthLabel);
            add(mc_recurMonthComboBox, gbc_month);
            add(yearLabel, gbc_yearLabel);
            add(mc_recurYearComboBox, gbc_year);
            add(mc_cal,gbc_cal);

            // ------------------------------------------------------------ 
            // Set up and add listeners...
            DayComboBoxListener dcl = new DayComboBoxListener(mc_recurDayComboBox, 
                                                                mc_recurMonthComboBox, 
                                                                mc_recurYearComboBox);
            // Added after every initial setSelectedIndex call, so construction fires no
            // DayComboBoxListener events. One instance serves all three combos.
            mc_recurDayComboBox.addActionListener(dcl);
            mc_recurMonthComboBox.addActionListener(dcl);
            mc_recurYearComboBox.addActionListener(dcl);
        }

        // ------------------------------------------------------------
        // updateCal
        /**
         * Handler for keyboard input into the text string.  A
         * ParseException is printed and the text ignored.  Any other
         * runtime errors are caught by the body of the function
         * and displayed to the user.
         *  
         * @param dateString  The text that the user entered.
         */
        private void updateCal(String dateString)
        {
            try 
            {
                // An empty string leaves everything unchanged.
                if ((dateString != null) && (dateString.length() != 0)) 
                {
                    Date date = null;
                    try {
                        // On a ParseException the trace is printed, date stays null, and the
                        // fields and combos keep their previous values.
                        date = mc_formatter.parse(dateString);
                    } catch (ParseException ex) {
                        ex.printStackTrace();
                    }
                    if (date != null) {
                        // This changes the calendar that mc_currentDate refers to. After setDate,
                        // that is a copy of the caller's Calendar, because setDate stores a clone.
                        mc_currentDate.setTime(date);

                        // Each ComboBox change below can run DayComboBoxListener, which reloads
                        // all three ints from combos that still hold old values. Each int is
                        // reassigned from mc_currentDate just before its combo is set.
                        mc_currentDay = mc_currentDate.get(Calendar.DAY_OF_MONTH);
                        mc_recurDayComboBox.setSelectedIndex(mc_currentDay - 1);

                        mc_currentMonth = mc_currentDate.get(Calendar.MONTH);
                        mc_recurMonthComboBox.setSelectedIndex(mc_currentMonth);

                        mc_currentYear = mc_currentDate.get(Calendar.YEAR);
                        // For a year past the end of the list, JComboBox throws
                        // IllegalArgumentException, which the catch below shows. Example: built in
                        // 2025 with years up to 2075 (51 items), text for 2080 gives index 55.
                        mc_recurYearComboBox.setSelectedIndex(mc_currentYear - mc_initialYear);

                        // Fired after all three combos are set, so listeners from
                        // addEndDateListener see the parsed date.
                        mc_calString.firePropertyChange("setText", false, true);
                    }
                }
            } catch (RuntimeException ex) {
                    // The dialog text is the localized message, or the exception's toString when
                    // that message is null or empty. The title comes from the bundle, and the
                    // dialog is parented on mc_frame.
                    String message = ex.getLocalizedMessage();
                    if (message == null || message.length() == 0)
                        message = ex.toString();
                        
                MessageUtil.displayMessage(mc_frame, 
                                            message,
                                            m_bundle.getString("Common.TimeEvent.ErrorMsg.Title.txt"),
                                            JOptionPane.ERROR_MESSAGE,
                                            -1);
            }
        }

        // ============================================================
        // Inner Classes...
        private class DayComboBoxListener implements ActionListener
        {
            /**
             * These are the enclosing datePanel's own combos, passed in by __myinitialize.
             */
            JComboBox mc_day = null;
            JComboBox mc_month = null;
            JComboBox mc_year = null;
            
            public DayComboBoxListener(JComboBox day, JComboBox month, JComboBox year)
            {
                mc_day = day;
                mc_month = month;
                mc_year = year;
            }
            
            public void actionPerformed(ActionEvent e) 
            {
                // Rebuilds the cached date from the three indexes whenever any combo fires.
                // Example: built in 2025, indexes day 4, month 1 and year 3 give 5 February 2028.
                mc_currentYear = mc_year.getSelectedIndex() + mc_initialYear;
                mc_currentMonth = mc_month.getSelectedIndex();
                mc_currentDay = mc_day.getSelectedIndex() + 1;

                // Only the popup's visible row count follows the month length; the day combo keeps
                // all 31 items. Afterwards a "setText" change is fired, which also selects end-by
                // on the end panel.
                int month = mc_month.getSelectedIndex() + 1;
                switch (month) {
                    //31 days
                    case 1: case 3: case 5: case 7: case 8: case 10: case 12:
                        mc_day.setMaximumRowCount(31);
                        break;

                    //30 days
                    case 4: case 6: case 9: case 11:
                        mc_day.setMaximumRowCount(30);
                        break;

                    //February
                    case 2:
                        // Example: year index 3 with initial year 2025 is 2028, a leap year, so 29
                        // rows are shown. 2027 would give 28. The calendar instance is used only
                        // for its Gregorian isLeapYear rule.
                        int year = mc_year.getSelectedIndex() + mc_initialYear;
                        GregorianCalendar currentDate = new GregorianCalendar(Locale.getDefault());
                        if (currentDate.isLeapYear(year)) {
                            mc_day.setMaximumRowCount(29);
                        } else {
                            mc_day.setMaximumRowCount(28);
                        }                       
                        break;
                }
                        
                // fire a property changed event to inform the calendar text field to change
                mc_calString.firePropertyChange("setText", false, true);
            }
        }            
    }

    /**
     * Shows one localized "indefinitely" label, placed beside the matching radio button in the
     * outer layout.
     */
    private class nonePanel extends StandardPanel
    {
        private static final long serialVersionUID = 1L;

        // ============================================================
        // Methods
        //
        
        // ------------------------------------------------------------
        // Constructors
        // 
        /**
         * Constructor
         */
        public nonePanel(Frame frame)
        {
            __myinitialize();
        }

        // ------------------------------------------------------------
        // __myinitialize
        /**
         * Responsible for initializing this instance.
         */
        private void __myinitialize()
        {
            //
            // Set up the "indefinitely" label
            //
            JLabel noneLabel = new JLabel(
                m_bundle.getString("DateRangePanel.recurrencePeriodIndefinitelyLabel.txt"));
            
            // The label is the first and only child, so the focus listener in __initialize puts
            // its border on this label.
            GridBagConstraints gbc_noneLabel = new GridBagConstraints(0, 0, // x, y
                    1, 1, // ncols, nrows
                    1.0, 1.0,
                    GridBagConstraints.WEST, // alignment
                    GridBagConstraints.NONE, //fill
                    new Insets(0, 0, 0, 0),
                    0, 0);

            // Add 'em...
            setLayout(new GridBagLayout());
            add(noneLabel, gbc_noneLabel);
        }
    }
}
