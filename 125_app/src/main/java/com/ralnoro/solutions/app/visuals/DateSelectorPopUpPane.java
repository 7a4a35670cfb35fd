/*
 * Shows a modal date-picker dialog and returns the date the user picks. The constructor builds the
 * whole dialog at once, and showDialog then blocks until the dialog is hidden. Three calendars
 * hold the shared state. _currentCalendar is the month on display, _selectedCalendar is the chosen
 * day or null, and _tempCalendar is scratch space that several helpers overwrite. The month
 * buttons, month box and year spinner change _currentCalendar and call update(), which redraws the
 * 7x7 label grid and the week numbers. The day labels' mouse, key and focus listeners move the
 * selection, and a click or Enter closes the dialog.
 */
package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.time.Day;
import com.ralnoro.solutions.time.Month;
import com.ralnoro.swing.visuals.util.IconMap;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Only the Enter key or a click on a numbered day makes showDialog return the selection; closing
 * the window any other way returns the date passed in.
 */
public class DateSelectorPopUpPane extends JComponent {

    // integers to define size of UI components.
    protected static final int DIALOG_HEIGHT = 225;
    protected static final int DIALOG_WIDTH = 225;

    protected static final int TOPPANEL_HEIGHT = 30;
    protected static final int TOPPANEL_WIDTH  = 225;

    protected static final int ARROW_HEIGHT = 20;
    protected static final int ARROW_WIDTH = 20;
	
    protected static final int MONTHBOX_HEIGHT = 21;
    protected static final int MONTHBOX_WIDTH = 80;

    protected static final int YEARSPINNER_HEIGHT = 21;
    protected static final int YEARSPINNER_WIDTH = 60;

    protected static final int MIDPANEL_HEIGHT = 110;
    protected static final int MIDPANEL_WIDTH  = 225;
	
    protected static final int MIN_WEEKPANEL_HEIGHT = 110;
    protected static final int MIN_WEEKPANEL_WIDTH = 30;
    protected static final int MAX_WEEKPANEL_HEIGHT = 1000;
    protected static final int MAX_WEEKPANEL_WIDTH = 60;

    protected static final int CALENDARPANEL_HEIGHT = 110;
    protected static final int CALENDARPANEL_WIDTH = 175;

    protected static final int BOTPANEL_HEIGHT = 25;
    protected static final int BOTPANEL_WIDTH = 225;

    protected boolean _showTodayText = true;
    protected boolean _showWeekPanel = true;
    protected boolean _selectTodayInitial = true;

    /**
     * _currentCalendar is the displayed month and update() moves its day field around;
     * _selectedCalendar is null when no day is chosen; _tempCalendar is rewritten by getDay,
     * setSelectedDay and update, so nothing may rely on its value across those calls.
     */
    protected GregorianCalendar _currentCalendar = null;
    protected GregorianCalendar _selectedCalendar = null;
    private GregorianCalendar _tempCalendar = null; // used for quick calculations

    /**
     * Row 0 holds the weekday headings and rows 1 to 6 hold day numbers; column index is
     * DAY_OF_WEEK minus 1, so column 0 is Sunday. Six rows are enough because the largest offset
     * (6) plus 31 days fills 37 cells.
     */
    protected JLabel _days[][];
    /**
     * Index 0 is the heading; indexes 1 to 6 line up with day rows 1 to 6.
     */
    protected JLabel _weeks[];
    protected JDialog _dialog = null;
    protected JComboBox _monthBox = null;
    protected JSpinner _yearSpinner = null;

    private JPanel _borderPanel = null;
    private JPanel _weekPanel = null;
    private JPanel _calendarPanel = null;

    private String[] _monthNames;
    private String[] _dayNames;
    private JButton _todayButton = null;

    private IconMap _iMap = null;
    /**
     * Supplies the left and right arrow icons for the month buttons.
     */
    private IconMap _iconMap = null;
    /**
     * Set to true only by the Enter key or by clicking a numbered day, just before the dialog is
     * hidden.
     */
    private boolean _returnSelected = false;
    /**
     * May be null; showDialog then returns null when the user closes without choosing.
     */
    private Date _origDate = null;

    /**
     * Constructor for DateSelectorPopUpPane.
     */
    public DateSelectorPopUpPane (IconMap iconMap) {
        // With no date, the dialog opens on the current month, and the dialog gets no owner frame
        // and is centred on screen.
        initialize(iconMap, null, null);
    }

    /**
     * Constructor for DateSelectorPopUpPane with Date argument.
     */
    public DateSelectorPopUpPane (
        IconMap iconMap,
        Date d) {
        initialize(iconMap, null, d);
    }

    /**
     * Constructor for DateSelectorPopUpPane with Component argument.
     */
    public DateSelectorPopUpPane (IconMap iconMap, Component comp) {
        // comp is used to find an owner Frame and to place the dialog next to it.
        initialize(iconMap, comp, null);
    }
    
    /**
     * Constructor for DateSelectorPopUpPane with Component and Date arguments.
     */
    public DateSelectorPopUpPane (IconMap iconMap, Component comp, Date d) {
        initialize(iconMap, comp, d);
    }

    /**
     * Set the background color of the calendar panels.
     */
    public void setCalendarBackgroundColor (Color c) {
        // The panels exist only after setLayoutMidPanel has run, which the constructor does, so
        // this is usable on any constructed instance.
        _borderPanel.setBackground (c);
        _weekPanel.setBackground (c);
        _calendarPanel.setBackground (c);
    }

    /**
     * Set the size of the dialog window.
     */
    public void setDialogSize (Dimension d) {
        _dialog.setSize (d);
    }

    /**
     * Show the modal dialog and return the selected date, or the original date if none was chosen.
     *
     * @exception HeadlessException
     */
    public Date showDialog () throws HeadlessException {
        // The dialog is modal, so setVisible(true) blocks until a listener hides it; dispose
        // follows so the window is released before the result is built.
        _dialog.setVisible (true);
        _dialog.dispose ();
        Date returnDate;
        // Example: a pane built without a date preselects today, but if the user closes it with
        // the window button, _returnSelected stays false and null is returned.
        if (_returnSelected && _selectedCalendar != null) {
            // Unsetting the time-of-day fields makes getTime resolve them to zero, so the returned
            // Date is the start of the chosen day rather than the moment it was set.
            clearCalendarTime (_selectedCalendar);
            returnDate = _selectedCalendar.getTime ();
        } else {
            returnDate = _origDate;
        }
        return returnDate;

    }

    /**
     * Return if the "Today" string is showing.
     */
    public boolean isTodayStringShowing () {
        return _showTodayText;
    }

    /**
     * Show the "Today" string.
     */
    public void setTodayStringShowing (boolean show) {
        // _todayButton is created in setLayoutBotPanel, which calls this method itself to apply
        // the flag.
        JButton button = _todayButton;
        _showTodayText = show;
        button.setVisible (show);
    }

    /**
     * Return if the calendar showing the week number is showing.
     */
    public boolean isWeekPanelShowing () {
        return _showWeekPanel;
    }

    /**
     * Set the calendar showing the week number to show.
     */
    public void setWeekPanelShowing (boolean show) {
        // _weekPanel is created in setLayoutMidPanel, which calls this method right after building
        // it.
        JPanel panel = _weekPanel;
        _showWeekPanel = show;
        panel.setVisible (show);
    }

    /**
     * Returns if today's date is selected when the component is created.
     */
    public boolean isTodayInitiallySelected () {
        return _selectTodayInitial;
    }

    /**
     * Set if today's date is selected when the component is created.
     */
    public void setTodayInitiallySelected (boolean show) {
        // initialize calls this before the dialog exists, so it relies on _days and _tempCalendar
        // having been created earlier, because getDay uses both.
        _selectTodayInitial = show;
        if (show) {
            if (_selectedCalendar == null) {
                _selectedCalendar = new GregorianCalendar(Locale.getDefault());
            }
            // The current time of day is kept here; showDialog clears it before returning.
            _selectedCalendar.setTime(new Date ());
            JLabel selectDay = getDay (_selectedCalendar);
            showSelectedDay (selectDay, true);
        } else {
            // Turning the option off removes the border from the previously chosen label and
            // forgets the selection.
            if (_selectedCalendar != null) {
                JLabel selectDay = getDay (_selectedCalendar);
                showSelectedDay (selectDay, false);
                _selectedCalendar = null;
            }
        }
    }
    
    /**
     * Step order matters: the name arrays, labels and _tempCalendar must exist before the dates
     * are set, and the dates must be set before createDialog, whose layout calls update().
     */
    protected void initialize (IconMap iconMap, Component comp, Date d) {
        _iconMap = iconMap;

        int idx;
        
        // create the string arrays for the months and days
        Month[] months = Month.MONTHS;
        // The combo box index is used directly as Calendar.MONTH (0 for January), so Month.MONTHS
        // must be in calendar order.
        _monthNames = new String[months.length + 1];
        for (idx = 0; idx < months.length; idx++) {
            _monthNames[idx] = months[idx].getLabel ();
        };

        // Headings take _dayNames[0..6] as columns 0 to 6, Sunday first, so Day.DAYS must start on
        // Sunday for them to match the grid.
        Day[] days = Day.DAYS;
        _dayNames = new String[days.length + 1];
        for (idx = 0; idx < days.length; idx++) {
            _dayNames[idx] = days[idx].getAbbreviation ();
        };
        
        // create the day JLabels for showing the calendar
        _days = new JLabel[7][7]; // 7 rows by 7 columns
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 7; j++) {
                _days[i][j] = new JLabel(" ", SwingConstants.CENTER);
                // Heading row 0 gets no listeners, so it cannot be clicked, focused or moved
                // through with the arrow keys.
                if (i != 0) {
                    _days[i][j].addMouseListener(new DateSelectorPopUpPaneMouseListener());
                    _days[i][j].addKeyListener (new DateSelectorPopUpPaneKeyListener ());
                    _days[i][j].addFocusListener (new DateSelectorPopUpPaneFocusListener ());
                }
            }
        }

        // create the week of the year JLabels
        _weeks = new JLabel[7];
        for (int i = 0; i < 7; i++) {
            _weeks[i] = new JLabel(" ", SwingConstants.CENTER);
            // The heading at index 0 keeps the default colour; only week numbers are grey.
            if (i > 0)
                _weeks[i].setForeground(Color.gray);
        }

        _tempCalendar = new GregorianCalendar(Locale.getDefault());

        // set the dates, or if null set them as default to now
        _origDate = d;
        // Both calendars start on the given date, so it is shown and preselected; each gets its
        // own instance because update mutates _currentCalendar.
        if (_origDate != null) {
            _currentCalendar = new GregorianCalendar(Locale.getDefault());
            _currentCalendar.setTime(_origDate);
            _selectedCalendar = new GregorianCalendar(Locale.getDefault());
            _selectedCalendar.setTime(_origDate);
        }
        else {
            _currentCalendar = new GregorianCalendar(Locale.getDefault());
            _currentCalendar.setTime(new Date ());
            // Field initializers have already run, so this passes true and preselects today.
            setTodayInitiallySelected(_selectTodayInitial);
        }

        // createDialog builds the widgets and runs update(), which reads both calendars set above.
        createDialog (comp);

    }

    /**
     * Worked example: a 31-day month whose 1st is a Wednesday gives firstday = 3; day 1 (i = 0)
     * goes to row (0+3)/7+1 = 1, column 3; day 5 (i = 4) to row 2, column 0; day 31 (i = 30) to
     * row 5, column 5.
     */
    protected void update () {

        // for each day in the proper box/location, set the JLabel text
        Calendar newCalendar = _currentCalendar;
        clearAllDays ();
        // newCalendar is _currentCalendar itself, not a copy, so its day field is changed here and
        // again below; after update it sits on the last day of the shown month.
        newCalendar.set (newCalendar.DAY_OF_MONTH, 1); //first date of month
        int firstday = newCalendar.get (newCalendar.DAY_OF_WEEK)-1; //day of week
        int lastday = newCalendar.getActualMaximum (newCalendar.DAY_OF_MONTH);
        int ivalue, jvalue;
        for (int i = 0; i < lastday; i++) { // populate the array with days
            ivalue = (i + firstday)/ 7 + 1;
            jvalue = (i + firstday) % 7;
            _days[ivalue][jvalue].setText(String.valueOf(i + 1));
            // Only cells holding a day number become focusable; clearAllDays has made all others
            // unfocusable, so focus and the parseInt calls in the listeners never meet a blank
            // label.
            _days[ivalue][jvalue].setFocusable (true);
        }

        // set the week of the year
        clearAllWeeks ();
        // The clone is taken while the day is 1 and uses Sunday as first weekday, so WEEK_OF_YEAR
        // counts weeks the way the grid rows do.
        Calendar weekCalendar = (Calendar)newCalendar.clone (); // grid rows run Sunday to Saturday
        weekCalendar.setFirstDayOfWeek (Calendar.SUNDAY);
        newCalendar.set (newCalendar.DAY_OF_MONTH, lastday); // set calendar to last day in month
        // Each row shows the week of year of its first day within the month, so rows that belong
        // to the previous or next year show that year's week number.
        // Rows 1 to 6 line up with the day rows. Rows starting after the last day stay blank, so a
        // four- or five-week month leaves the bottom rows empty.
        for (int i = 1; i < 7; i++) {
            // Row 1 starts on day 1; later rows start on their Sunday. With firstday = 3, row 2
            // starts on day 7-3+1 = 5, and row 6 would start on day 33, beyond 31, so it stays
            // blank.
            int rowDay = Math.max (1, (i - 1) * 7 - firstday + 1);
            if (rowDay <= lastday) {
                weekCalendar.set (Calendar.DAY_OF_MONTH, rowDay);
                _weeks[i].setText(String.valueOf(weekCalendar.get (Calendar.WEEK_OF_YEAR)));
            }
            else {
                _weeks[i].setText(" ");
            }
        }
        
        // update the selected month
        _monthBox.setSelectedIndex (_currentCalendar.get (Calendar.MONTH));

        // update the year
        _yearSpinner.setValue (_currentCalendar.getTime ());

        // update the selected day with a border
        // if the month/year changed, clear the previous selected day
        if (_selectedCalendar != null) {
            // getDay places the selected date using its own month's layout, so when another month
            // is shown, the label at that grid position has its border removed instead.
            JLabel selectDay = getDay (_selectedCalendar);
            if (_selectedCalendar.get (Calendar.MONTH) == _currentCalendar.get (Calendar.MONTH) &&
                _selectedCalendar.get (Calendar.YEAR) == _currentCalendar.get (Calendar.YEAR)) {
                showSelectedDay (selectDay, true);
            } else {
                showSelectedDay (selectDay, false);
            }
        }

        // update today's date with a different font
        _tempCalendar.setTime(new Date ());
        JLabel today = getDay (_tempCalendar);
        if (_tempCalendar.get (Calendar.MONTH) == _currentCalendar.get (Calendar.MONTH) &&
            _tempCalendar.get (Calendar.YEAR) == _currentCalendar.get (Calendar.YEAR)) {
            showToday (true, today);
        } else {
            showToday (false, today);
        }
    };

    protected void showSelectedDay (JLabel selectDay, boolean show) {
        if (show) {
            // The 1-pixel empty border matches the width of the 1-pixel line border, so selecting
            // and deselecting does not change the cell's size.
            selectDay.setBorder (BorderFactory.createLineBorder (Color.BLACK));
        } else {
            selectDay.setBorder (BorderFactory.createEmptyBorder (1,1,1,1));
        }
    }

    protected void showToday (boolean show, JLabel today) {
        // The new font is derived from the label's current one, so only the style changes, not the
        // face or size.
        Font f = today.getFont ();
        if (show) {
            Font bf = f.deriveFont (Font.BOLD);
            today.setFont (bf);
        } else {
            Font pf = f.deriveFont (Font.PLAIN);
            today.setFont (pf);
        }
    }

    // gets the label JLabel for the day
    protected JLabel getDay (Calendar cal) {
        // get the label for the given day
        _tempCalendar.setTime (cal.getTime ());
        // Works on a copy in _tempCalendar so cal is not changed. Example: the 15th of a month
        // that starts on Wednesday (offset 3) maps to row (15+3-1)/7+1 = 3, column 17 % 7 = 3, the
        // same cell update() fills.
        int day = _tempCalendar.get (Calendar.DAY_OF_MONTH); // set day which needs to be highlighted in calendar
        _tempCalendar.set (Calendar.DAY_OF_MONTH, 1);
        int dayOffset = _tempCalendar.get (Calendar.DAY_OF_WEEK) - 1;
        JLabel jlabelDay = _days[(day + dayOffset - 1) / 7 + 1][(day + dayOffset - 1) % 7];
        return jlabelDay;
    }

    // set the selected date
    protected void setSelectedDay (int chg) {
        // Arrow keys call this with ±1 and ±7, and the Today button calls it with 0; nothing
        // happens without a selection.
        if (_selectedCalendar == null) {
            return;
        }
        // The grid offset and month length come from the displayed month, since the new day is
        // looked up in the grid currently shown.
        _tempCalendar.setTime (_currentCalendar.getTime ());
        _tempCalendar.set (_tempCalendar.DAY_OF_MONTH, 1);
        int dayOffset = _tempCalendar.get (Calendar.DAY_OF_WEEK) - 1;
        int monthMax = _tempCalendar.getActualMaximum (Calendar.DAY_OF_MONTH);
        int curriday = _selectedCalendar.get (Calendar.DAY_OF_MONTH);
        int newiday = curriday + chg;
        // The selection never leaves the displayed month: on a 30-day month, pressing right on the
        // 30th gives 31, which is rejected, so the 30th stays selected.
        if (newiday < 1 || newiday > monthMax) {
            newiday = curriday;
        }
        JLabel currSelectDay = getDay (_selectedCalendar);
        showSelectedDay (currSelectDay, false);

        // set the selected day to the new day
        setSelectedCalendar (newiday);

        // set the new selected day
        JLabel newSelectDay = _days[(newiday + dayOffset - 1) / 7 + 1][(newiday + dayOffset - 1) % 7];
        showSelectedDay (newSelectDay, true);
        // Moving focus also fires focusLost on the old label and focusGained on this one, which
        // set the borders and the selected calendar again.
        newSelectDay.requestFocus ();
    }

    /**
     * The label must hold a day number; the blank text " " would make Integer.parseInt throw
     * NumberFormatException.
     */
    protected Calendar getCalendar (JLabel day) {
        Calendar cal = new GregorianCalendar(Locale.getDefault());
        Date d = (Date)_yearSpinner.getValue ();
        cal.setTime (d);
        cal.set (Calendar.MONTH, _monthBox.getSelectedIndex () + 0); // month is zero-based
        int dayint = Integer.parseInt (day.getText ());
        cal.set (Calendar.DAY_OF_MONTH, dayint);
        return cal;
    }

    // set the selected date
    protected void setSelectedCalendar (int day) {
        // Year comes from the spinner, month from the combo box and day from the argument, so the
        // selection always follows what the dialog shows. Calendar.set only records fields until
        // the next read, so a spinner date of 31 January combined with month 1 and day 28 resolves
        // to 28 February without rolling over.
        if (_selectedCalendar == null) {
            _selectedCalendar = new GregorianCalendar(Locale.getDefault());
        }
        Date d = (Date)_yearSpinner.getValue ();
        _selectedCalendar.setTime (d);
        _selectedCalendar.set (Calendar.MONTH, _monthBox.getSelectedIndex () + 0); // month is zero-based
        _selectedCalendar.set (Calendar.DAY_OF_MONTH, day);
    }
    
    // sets calendar headings
    protected void setCalendarHeadings() {
        // Bold headings are derived from a day label's font, so they share its face and size.
        Font f = _days[0][0].getFont ();
        Font bf = f.deriveFont (Font.BOLD);
        _weeks[0].setText (RB.getString ("DateSelectorPopUpPane.weekHeading.txt"));
        _weeks[0].setFont (bf);
        for (int i = 0; i < 7; i++) { // populate the array with day names
            _days[0][i].setText(_dayNames[i]);
            _days[0][i].setFont (bf);
        }
    }

    // clears out day labels
    protected void clearAllDays() {
        // Row 0 is skipped so the headings survive; making blanks unfocusable keeps the keyboard
        // and focus listeners on real days.
        for (int i = 1; i < 7; i++)
            for (int j = 0; j < 7; j++) {
                _days[i][j].setText(" ");
                _days[i][j].setFocusable (false);
            }
    }

    // clears out week labels
    protected void clearAllWeeks() {
        // Index 0, the heading, is left untouched.
        for (int i = 1; i < 7; i++)
            _weeks[i].setText(" ");
    }

    /**
     * Only the time-of-day and zone fields are unset; year, month and day are kept, and the zone
     * offsets are worked out again from the default time zone.
     */
    private void clearCalendarTime (GregorianCalendar cal) {
        cal.clear (Calendar.HOUR);
        cal.clear (Calendar.HOUR_OF_DAY);
        cal.clear (Calendar.MINUTE);
        cal.clear (Calendar.SECOND);
        cal.clear (Calendar.MILLISECOND);
        cal.clear (Calendar.AM_PM);
        cal.clear (Calendar.ZONE_OFFSET);
        cal.clear (Calendar.DST_OFFSET);
    }

    /**
     * If comp is null or sits in no Frame, the owner is null and the dialog has no parent; the
     * third argument makes it modal, which is what lets showDialog block.
     */
    private JDialog createDialog(Component comp) throws HeadlessException
    {
        Object parent = null;
        if (comp instanceof Frame) {
            parent = comp;
        } else {
            // The Frame class is looked up once through loadClass and cached in frameClass.
            parent = (Frame)SwingUtilities.getAncestorOfClass(frameClass == null ? (frameClass = loadClass(/*NOI18N*/"java.awt.Frame")) : frameClass, comp);
        }
        _dialog = new JDialog((java.awt.Frame)parent, RB.getString("DateSelectorPopUpPane.title.txt"), true);
        // The size must be set before centering, because centerDialog reads the current bounds.
        setDialogSize (new java.awt.Dimension(DIALOG_WIDTH, DIALOG_HEIGHT));
        _dialog.setResizable (true);
        if (comp == null) {
            centerDialog(_dialog);
        } else {
            _dialog.setLocationRelativeTo(comp);
        }

        _dialog.addMouseListener (new DateSelectorPopUpPaneMouseListener ());
        // Its only effect is putting focus on the selected day when the dialog opens.
        _dialog.addWindowListener (new DateSelectorPopUpPaneWindowListener ());

        setDialogLayout (_dialog);

        return _dialog;
    }

    private void setDialogLayout (JDialog dialog) {
        Container cp = dialog.getContentPane();

        JPanel bigPanel = new JPanel();
        bigPanel.setLayout (new BoxLayout(bigPanel, BoxLayout.Y_AXIS));
        bigPanel.setBorder (BorderFactory.createEmptyBorder(3,3,3,3));
        cp.add(bigPanel);

        JPanel topPanel = new JPanel();
        java.awt.Dimension dim1 = new java.awt.Dimension(TOPPANEL_WIDTH, TOPPANEL_HEIGHT);
        topPanel.setPreferredSize (dim1);
        topPanel.setMinimumSize (dim1);
        bigPanel.add(topPanel);

        JPanel midPanel = new JPanel();
        java.awt.Dimension dim2 = new java.awt.Dimension(MIDPANEL_WIDTH, MIDPANEL_HEIGHT);
        midPanel.setPreferredSize (dim2);
        midPanel.setMinimumSize (dim2);
        midPanel.setBorder(javax.swing.BorderFactory.createBevelBorder (javax.swing.border.BevelBorder.LOWERED));
        bigPanel.add(midPanel);

        JPanel botPanel = new JPanel();
        java.awt.Dimension dim3 = new java.awt.Dimension(BOTPANEL_WIDTH, BOTPANEL_HEIGHT);
        botPanel.setPreferredSize (dim3);
        botPanel.setMinimumSize (dim3);
        bigPanel.add(botPanel);

        // The top panel must be built first, because setLayoutMidPanel calls update(), which reads
        // _monthBox and _yearSpinner.
        setLayoutTopPanel (topPanel);
        setLayoutMidPanel (midPanel);
        setLayoutBotPanel (botPanel);
    }

    private void setLayoutTopPanel (JPanel topPanel) {
        // The glue at both ends of this horizontal box keeps the controls centred.
        topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.X_AXIS));

        // create and add the previous month button
        topPanel.add (Box.createHorizontalGlue ());
        java.awt.Dimension dim1 = new java.awt.Dimension(ARROW_WIDTH, ARROW_HEIGHT);
        ImageIcon leftIcon = (ImageIcon)_iconMap.getIcon ("DateSelectorPopUpPane.leftArrow.icon.image");
        JButton monthPrev = new JButton (leftIcon);
        monthPrev.setPreferredSize (dim1);
        monthPrev.setMinimumSize (dim1);
        monthPrev.setMaximumSize (dim1);
        monthPrev.setToolTipText (RB.getString ("DateSelectorPopUpPane.monthPrev.button.tooltip.txt"));
        monthPrev.addActionListener (new java.awt.event.ActionListener() {
            public void actionPerformed (java.awt.event.ActionEvent e) {
                // Calendar.add rolls the year, so going back from January shows December of the
                // previous year.
                _currentCalendar.add (Calendar.MONTH, -1);
                update ();
            }
        });
        topPanel.add (monthPrev);
        topPanel.add (Box.createRigidArea (new java.awt.Dimension(8, 0)));

        // setup the month box and add it here
        _monthBox = new JComboBox(_monthNames);
        _monthBox.setPreferredSize (new java.awt.Dimension(MONTHBOX_WIDTH, MONTHBOX_HEIGHT));
        _monthBox.setMinimumSize (new java.awt.Dimension(MONTHBOX_WIDTH, MONTHBOX_HEIGHT));
        _monthBox.setMaximumSize (new java.awt.Dimension(MONTHBOX_WIDTH, MONTHBOX_HEIGHT));
        // The initial selection is made before the listener is added, so it cannot call update()
        // while _yearSpinner is still null.
        _monthBox.setSelectedIndex (_currentCalendar.get (Calendar.MONTH));
        _monthBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                _currentCalendar.set (Calendar.MONTH, _monthBox.getSelectedIndex () + 0);
                update ();
            }
        });
        topPanel.add (_monthBox);
        topPanel.add (Box.createRigidArea (new java.awt.Dimension(5, 0)));

        // setup the year spinner and add it here
        SpinnerDateModel spinnerModel = new SpinnerDateModel (_currentCalendar.getTime (), null, null, Calendar.YEAR);
        _yearSpinner = new JSpinner (spinnerModel);
        _yearSpinner.setPreferredSize (new java.awt.Dimension(YEARSPINNER_WIDTH, YEARSPINNER_HEIGHT));
        _yearSpinner.setMinimumSize(new java.awt.Dimension(YEARSPINNER_WIDTH, YEARSPINNER_HEIGHT));
        _yearSpinner.setMaximumSize(new java.awt.Dimension(YEARSPINNER_WIDTH, YEARSPINNER_HEIGHT));
        JSpinner.DateEditor de = new JSpinner.DateEditor (_yearSpinner, "yyyy");
        _yearSpinner.setEditor (de);
        _yearSpinner.addChangeListener (new ChangeListener () {
            public void stateChanged (ChangeEvent e) {
                Date d = (Date)_yearSpinner.getValue ();
                // Reading the spinner through a clone leaves _currentCalendar unchanged except for
                // the year, so the shown month is kept.
                Calendar tempCalendar = (Calendar)_currentCalendar.clone ();
                tempCalendar.setTime (d);
                _currentCalendar.set (Calendar.YEAR, tempCalendar.get (Calendar.YEAR));
                update ();
            }
        });
        topPanel.add (_yearSpinner);

        // create and add the next month button
        topPanel.add (Box.createRigidArea (new java.awt.Dimension(8, 0)));
        ImageIcon rightIcon = (ImageIcon)_iconMap.getIcon ("DateSelectorPopUpPane.rightArrow.icon.image");
        JButton monthNext = new JButton (rightIcon);
        monthNext.setPreferredSize (dim1);
        monthNext.setMinimumSize (dim1);
        monthNext.setMaximumSize (dim1);
        monthNext.setToolTipText (RB.getString ("DateSelectorPopUpPane.monthNext.button.tooltip.txt"));
        monthNext.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Going forward from December rolls over to January of the next year.
                _currentCalendar.add (Calendar.MONTH, 1);
                update ();
            }
        });
        topPanel.add (monthNext);
        topPanel.add (Box.createHorizontalGlue ());
    }

    private void setLayoutMidPanel (JPanel midPanel) {
        midPanel.setLayout (new BoxLayout (midPanel, BoxLayout.X_AXIS));

        // create and add a border panel
        _borderPanel = new JPanel ();
        _borderPanel.setBorder (BorderFactory.createEmptyBorder (2,2,2,2));
        _borderPanel.setLayout (new BoxLayout (_borderPanel, BoxLayout.X_AXIS));
        midPanel.add (_borderPanel);

        // create and add a panel for week of year
        _weekPanel = new JPanel ();
        _weekPanel.setLayout (new GridLayout (7, 1));
        java.awt.Dimension dim1 = new java.awt.Dimension(MIN_WEEKPANEL_WIDTH, MIN_WEEKPANEL_HEIGHT);
        java.awt.Dimension dim2 = new java.awt.Dimension(MAX_WEEKPANEL_WIDTH, MAX_WEEKPANEL_HEIGHT);
        _weekPanel.setPreferredSize (dim1);
        _weekPanel.setMinimumSize (dim1);
        _weekPanel.setMaximumSize (dim2);
        _weekPanel.setBorder (BorderFactory.createMatteBorder (0,0,0,2,Color.LIGHT_GRAY));
        _borderPanel.add (_weekPanel);
        // Applies the show/hide flag now that the panel exists.
        setWeekPanelShowing (_showWeekPanel);  // this will show/hide the week of year panel

        // create and add a panel for the calendar
        _calendarPanel = new JPanel ();
        _calendarPanel.setLayout (new GridLayout (7, 7));
        java.awt.Dimension dim3 = new java.awt.Dimension(CALENDARPANEL_WIDTH, CALENDARPANEL_HEIGHT);
        _calendarPanel.setPreferredSize (dim3);
        _calendarPanel.setMinimumSize (dim3);
        _borderPanel.add (_calendarPanel);
        setCalendarHeadings ();
        setCalendarBackgroundColor (Color.WHITE);

        // The labels get their text before they are added; both GridLayouts fill row by row, so
        // _days[i][j] lands at row i, column j.
        update ();
        // populate the calendar (7x7 array)
        for(int i = 0; i < 7; i++)
            _weekPanel.add(_weeks[i]);
       	for (int i = 0; i < 7; i++)
            for (int j = 0; j < 7; j++)
                _calendarPanel.add(_days[i][j]);
    }

    private void setLayoutBotPanel (JPanel botPanel) {
        // setup the button panel
        botPanel.setLayout (new BoxLayout(botPanel, BoxLayout.X_AXIS));

        // create and add today's date button, which jumps to and selects today's date
        Date d = new Date ();
        // The date is captured once when the dialog is built; the button shows it in the long
        // format of the default locale and jumps to it when pressed.
        String ds = DateFormat.getDateInstance (DateFormat.LONG).format (d);
        StringBuffer todayText = new StringBuffer ();
        todayText.append (RB.getString ("DateSelectorPopUpPane.today.txt"));
        todayText.append (" ");
        todayText.append (ds);
        _todayButton = new JButton (todayText.toString ());
        _todayButton.setBorder (BorderFactory.createEmptyBorder (1,1,1,1));
        _todayButton.addActionListener (new todayButtonActionListener (d));
        botPanel.add(_todayButton);
        // Applies the show/hide flag now that the button exists.
        setTodayStringShowing (_showTodayText);       
    }

    private void centerDialog (JDialog dialog) {
        // Example: on a 1920x1080 screen, a 225x225 dialog is placed at (847, 427).
        java.awt.Dimension dimscr = dialog.getToolkit ().getScreenSize ();
        java.awt.Rectangle abounds = dialog.getBounds ();
        dialog.setLocation ((dimscr.width - abounds.width) / 2,
                            (dimscr.height - abounds.height) / 2);
    }

    class DateSelectorPopUpPaneWindowListener implements WindowListener {

        public void windowActivated (WindowEvent e) {
            ;
        }

        public void windowDeactivated (WindowEvent e) {
            ;
        }

        public void windowClosed (WindowEvent e) {
            ;
        }

        public void windowClosing (WindowEvent e) {
            ;
        }

        public void windowOpened (WindowEvent e) {
            // Requesting focus fires focusGained on that label, which draws its border and copies
            // it into _selectedCalendar.
            if (_selectedCalendar != null) {
                JLabel selectDay = getDay (_selectedCalendar);
                selectDay.requestFocus ();
            }
        }

        public void windowIconified (WindowEvent e) {
            ;
        }

        public void windowDeiconified (WindowEvent e) {
            ;
        }
    
    }
    
    class DateSelectorPopUpPaneKeyListener implements KeyListener {

        public void keyPressed (KeyEvent e) {
            // Keys do nothing when no day is selected; up and down move a whole week, one grid
            // row.
            if (_selectedCalendar != null) {
                switch (e.getKeyCode()) {
                    case KeyEvent.VK_ENTER:
                        // Hiding the dialog ends the blocking setVisible call in showDialog, which
                        // then returns the selection.
                        _returnSelected = true;
                        _dialog.setVisible (false);
                        break;
                    case KeyEvent.VK_RIGHT:
                        setSelectedDay (1);
                        break;
                    case KeyEvent.VK_LEFT:
                        setSelectedDay (-1);
                        break;
                    case KeyEvent.VK_DOWN:
                        setSelectedDay (7);
                        break;
                    case KeyEvent.VK_UP:
                        setSelectedDay (-7);
                        break;
                }
            }
        }
        
        public void keyReleased (KeyEvent e) {
            ;
        }
        
        public void keyTyped (KeyEvent e) {
            ;
        }
    }

    //focus listener for days
    class DateSelectorPopUpPaneFocusListener implements FocusListener {

        /**
         * Gaining focus both marks a day and makes it the selection, taking the month and year
         * from the combo box and spinner.
         */
        public void focusGained (FocusEvent e) {
            Object obj = e.getSource ();
            if (obj instanceof JLabel) {
                JLabel day = (JLabel)obj;
                showSelectedDay (day, true);
                int dayint = Integer.parseInt (day.getText ());
                setSelectedCalendar (dayint);
            }
        }
        
        /**
         * Only the border is removed; the selection stays on this day until another label gains
         * focus.
         */
        public void focusLost (FocusEvent e) {
            Object obj = e.getSource ();
            if (obj instanceof JLabel) {
                JLabel day = (JLabel)obj;
                showSelectedDay (day, false);
            }
       }

    }
    
    //mouse listener for day labels and the dialog
    class DateSelectorPopUpPaneMouseListener implements MouseListener {
        public void mousePressed (MouseEvent e) {
            ;
        }

        public void mouseReleased (MouseEvent e) {
            ;
        }

        public void mouseEntered (MouseEvent e) {
            ;
        }

        public void mouseExited (MouseEvent e) {
            ;
        }

        public void mouseClicked (MouseEvent e) {
            Object obj = e.getSource ();
            if (obj instanceof JLabel) {
                JLabel day = (JLabel)obj;
                // Blank cells are ignored, so clicking an empty square neither selects a day nor
                // closes the dialog.
                if (!day.getText ().equals (" ")) {
                    int dayint = Integer.parseInt (day.getText ());
                    setSelectedCalendar (dayint);
                    _returnSelected = true;
                    _dialog.setVisible (false);
                }
            }

        }
    }

    //listener for today's date button
    class todayButtonActionListener implements ActionListener {
        private Date _d = null;
        
        public todayButtonActionListener (Date d) {
            _d = d;
        }

        /**
         * update() runs first so the grid shows today's month; setSelectedDay(0) then keeps the
         * day, draws its border and moves focus to it.
         */
        public void actionPerformed(ActionEvent e) {
            _currentCalendar.setTime (_d);
            if (_selectedCalendar == null) {
                _selectedCalendar = new GregorianCalendar(Locale.getDefault());
            }
            _selectedCalendar.setTime (_d);
            update ();
            setSelectedDay (0);
        }
    }

    // cached Frame class used to look up the parent frame of the dialog
    static Class frameClass = null;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so callers need no checked-exception
     * handling.
     */
    static Class loadClass (String className) {
        try {
            return Class.forName (className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError (ex.getMessage());
        }
    }
    
}
