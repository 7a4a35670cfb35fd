/*
 * Builds a Swing panel of combo boxes and year text fields for entering a start and an optional
 * end date, time, or date and time, with one column for each of the two values. Each combo change
 * goes through actionPerformed and each year edit goes through InnerDocumentListener. Both copy
 * the field into calendar1 or calendar2, then pass the list from getSelectedValues to the owning
 * AdvancedFilterSelectorPanel through doValuesSelected. setUpDateTimeFields chooses which rows
 * show and resets the fields, and setSelectedValues loads existing values into them. A
 * "selectionComplete" property change reports when the needed year fields hold text.
 */
package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.dataselectors.filters.FilterValueInterface;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * Panel for picking a start and an optional end date and/or time.
 * The date type is 4 for a date, 5 for a time and 6 for date and time.
 */
public class DateTimeValuePanel extends JComponent
        implements LayoutConstants, ActionListener {
    
    /**
     * Selectors passed to initializeFieldsWithDate and getDate to pick the start or end column;
     * getDate treats any value other than START_DATE as the end.
     */
    private final static int START_DATE = 3;
    private final static int END_DATE = 5;
    /**
     * Prefix that RB.getStringResource joins to each key, so "startDateLabel.txt" is looked up as
     * "DateTimeValuePanel.startDateLabel.txt".
     */
    public final static String RB_KEY = "DateTimeValuePanel.";
    
    protected JComboBox day1, month1, hour1, minute1, second1, day2, month2, hour2, minute2, second2;
    protected JTextField year1, year2;
    protected JLabel startLabel, endLabel, dayLabel, monthLabel, yearLabel, hourLabel, minuteLabel, secondLabel;
    /**
     * Hold the values reported by getSelectedValues, in GMT. They change only through the
     * listeners, initializeFieldsWithDate and setDefaults, and getDate never reads the fields, so
     * a field's display and its calendar can differ until an event copies the field across.
     */
    protected Calendar calendar1, calendar2;
    
    /**
     * Lazily built option arrays shared by both columns; a combo index equals the value for hours,
     * minutes and seconds, and is one less than the value for days.
     */
    protected Integer[] minutesSeconds, hours, days;
    protected String[] months;
    /**
     * Chooses which rows show and which calendar fields getDate and initializeFieldsWithDate use;
     * a value other than 4, 5 or 6 hides every date and time field.
     */
    private long dateType;
    private Calendar currentCalendar;
    
    protected final String startDateText =  RB.getStringResource(RB_KEY,"startDateLabel.txt");
    protected final String endDateText =  RB.getStringResource(RB_KEY,"endDateLabel.txt");
    protected final String startTimeText = RB.getStringResource(RB_KEY,"startTimeLabel.txt");
    protected final String endTimeText = RB.getStringResource(RB_KEY,"endTimeLabel.txt");
    protected final String startDateTimeText =  RB.getStringResource(RB_KEY,"startDateTimeLabel.txt");
    protected final String endDateTimeText =  RB.getStringResource(RB_KEY,"endDateTimeLabel.txt");
    protected final String dateText = RB.getStringResource(RB_KEY,"dateLabel.txt");
    protected final String timeText =  RB.getStringResource(RB_KEY,"timeLabel.txt");
    protected final String dateTimeText =  RB.getStringResource(RB_KEY,"dateTimeLabel.txt");
    
    /**
     * Receives the list from getSelectedValues after every field change or value load.
     */
    protected AdvancedFilterSelectorPanel filterDefinitionPanel;
    
    /**
     * When false, the end column is hidden and getSelectedValues returns only the start value.
     */
    protected boolean isEndDateVisible;
    
    /**
     * Order matters here. createComponents must build the combos before setUpDateTimeFields sets
     * their selections, and listeners are attached last, so the defaults shown at construction are
     * not copied into calendar1 or calendar2. Until the user edits a field or setSelectedValues
     * runs, the calendars stay cleared, and getSelectedValues reports null for date types 4 and 6.
     */
    public DateTimeValuePanel(AdvancedFilterSelectorPanel filterDefinitionPanel) {
        this.filterDefinitionPanel = filterDefinitionPanel;
        calendar1 = Calendar.getInstance( TimeZone.getTimeZone("GMT"));
        calendar2 = Calendar.getInstance( TimeZone.getTimeZone("GMT"));
        currentCalendar = Calendar.getInstance( TimeZone.getTimeZone("GMT"));
        createComponents();
        dateType = 4L; // date only
        isEndDateVisible = true;
        setUpDateTimeFields(isEndDateVisible, dateType);
        addListeners();
    }
    
    /**
     * Builds both columns of fields and adds them in seven groups of three: the row label first,
     * then the start field, then the end field. The first group holds an empty label and the start
     * and end headings. Every component is added whether it is shown or not; setUpDateTimeFields
     * only toggles visibility.
     */
    protected void createComponents() {
        // One renderer instance serves every numeric combo in both columns; the month combos keep
        // the default renderer.
        SingleDigitValueRenderer renderer = new SingleDigitValueRenderer(this);

        month1 = new JComboBox( getMonths() );
        day1 = new JComboBox( getDays() );
        day1.setRenderer(renderer);
        // Numeric combos take the month combo's preferred size so they match it in width.
        day1.setPreferredSize(month1.getPreferredSize());
        
        year1 = new JTextField();
        year1.setDocument(new NumberDocument(this));
        
        hour1 = new JComboBox( getHours() );
        hour1.setRenderer(renderer);
        hour1.setPreferredSize(month1.getPreferredSize());
        // Index 12 selects hour 12, because the hours array runs from 0 to 23.
        hour1.setSelectedIndex(12);
        minute1 = new JComboBox( getMinutes_Seconds() );
        minute1.setPreferredSize(month1.getPreferredSize());
        minute1.setRenderer(renderer);
        second1 = new JComboBox ( getMinutes_Seconds() );
        second1.setPreferredSize(month1.getPreferredSize());
        second1.setRenderer(renderer);
        
        month2 = new JComboBox( getMonths() );
        // Uses the days field directly, which works only because getDays() filled it for day1
        // above; building day2 before day1 would hand this combo a null array.
        day2 = new JComboBox( days );
        day2.setPreferredSize(month1.getPreferredSize());
        day2.setRenderer(renderer);
        year2 = new JTextField();
        year2.setDocument(new NumberDocument(this));
        
        hour2 = new JComboBox( getHours() );
        hour2.setRenderer(renderer);
        hour2.setPreferredSize(month2.getPreferredSize());
        hour2.setSelectedIndex(12);
        minute2 = new JComboBox( getMinutes_Seconds() );
        minute2.setPreferredSize(month1.getPreferredSize());
        minute2.setRenderer(renderer);
        second2 = new JComboBox ( getMinutes_Seconds() );
        second2.setPreferredSize(month1.getPreferredSize());
        second2.setRenderer(renderer);

        dayLabel = new JLabel( RB.getStringResource(RB_KEY,"dayLabel.txt") );
        // Each row label is tied only to the start column's field.
        dayLabel.setLabelFor(day1);
        monthLabel = new JLabel( RB.getStringResource(RB_KEY,"monthLabel.txt") );
        monthLabel.setLabelFor(month1);
        yearLabel = new JLabel( RB.getStringResource(RB_KEY,"yearLabel.txt") );
        yearLabel.setLabelFor(year1);
        hourLabel = new JLabel( RB.getStringResource(RB_KEY,"hourLabel.txt") );
        hourLabel.setLabelFor(hour1);
        minuteLabel = new JLabel( RB.getStringResource(RB_KEY,"minuteLabel.txt") );
        minuteLabel.setLabelFor(minute1);
        secondLabel = new JLabel( RB.getStringResource(RB_KEY,"secondLabel.txt") );
        secondLabel.setLabelFor(second1);

        startLabel = new JLabel( this.startDateText );
        endLabel = new JLabel( this.endDateText );
        
        AutoSizingGridLayout layout = new AutoSizingGridLayout(7, 3, 5,5,true, false, false);
        layout.setIgnoreSizeOfNonVisibleComponents(true);
        setLayout( layout );
        // Empty placeholder above the label column.
        add( new JLabel());
        add( startLabel );
        add( endLabel );
        
        add( dayLabel );
        add( day1 );
        add( day2 );
        
        add( monthLabel );
        add( month1 );
        add( month2 );
        
        add( yearLabel );
        add( year1 );
        add( year2 );
        
        add( hourLabel );
        add( hour1 );
        add( hour2 );
        
        add( minuteLabel );
        add( minute1 );
        add( minute2 );
        
        add( secondLabel );
        add( second1 );
        add( second2 );
    }
    
    /**
     * A single document listener serves both year fields and tells them apart by document
     * identity; the year fields report through document events, not action events.
     */
    private void addListeners() {
        day1.addActionListener(this);
        day2.addActionListener(this);
        month1.addActionListener(this);
        month2.addActionListener(this);
        
        hour1.addActionListener(this);
        hour2.addActionListener(this);
        minute1.addActionListener(this);
        minute2.addActionListener(this);
        second1.addActionListener(this);
        second2.addActionListener(this);
        
        InnerDocumentListener l = new InnerDocumentListener();
        year1.getDocument().addDocumentListener(l);
        year2.getDocument().addDocumentListener(l);
    }
    
    /**
     * The start side counts as complete if its year field is hidden or holds text. When the end
     * column and its year field are shown, the end year must hold text too. For example, date type
     * 5 hides both year fields, so the result is true with no years entered. Only emptiness is
     * checked, not whether the text parses.
     */
    protected boolean isSelectionComplete() {
        boolean isSelectionComplete = false;
        // need to check the year field to see if this has a valid entry
        String year = year1.getText();
        // Because && binds tighter than ||, this reads as "hidden, or non-null and non-empty".
        if ( ! year1.isVisible() || year != null && year.length() > 0) {
            isSelectionComplete = true;
        } 
        if (isSelectionComplete && isEndDateVisible && year2.isVisible()) {
            isSelectionComplete = false;
            year = year2.getText();
            if (year != null && year.length() > 0) {
                isSelectionComplete = true;
            }
        }
        return isSelectionComplete;
    }
    
    /** gets the month strings from the resources
     * @return month string
     */
    private String[] getMonths() {
        // Built once. Index 0 holds January, which matches Calendar.MONTH, so a month combo index
        // is stored into the calendar unchanged.
        if (months == null) {
            months = new String[12];
            months[0] = RB.getStringResource(RB_KEY,"jan.txt");
            months[1] = RB.getStringResource(RB_KEY,"feb.txt");
            months[2] = RB.getStringResource(RB_KEY,"mar.txt");
            months[3] = RB.getStringResource(RB_KEY,"april.txt");
            months[4] = RB.getStringResource(RB_KEY,"may.txt");
            months[5] = RB.getStringResource(RB_KEY,"june.txt");
            months[6] = RB.getStringResource(RB_KEY,"july.txt");
            months[7] = RB.getStringResource(RB_KEY,"aug.txt");
            months[8] = RB.getStringResource(RB_KEY,"sept.txt");
            months[9] = RB.getStringResource(RB_KEY,"oct.txt");
            months[10] = RB.getStringResource(RB_KEY,"nov.txt");
            months[11] = RB.getStringResource(RB_KEY,"dec.txt");
        }
        return months;
    }
    
    /** returns an Integer array of one to 31
     * @return Integer []
     */
    private Integer[] getDays() {
        // Values 1 to 31 at indexes 0 to 30, so every month offers 31 days. The calendar is
        // lenient by default, so day 31 in a 28-day month rolls into the third day of the next
        // month when getTime runs.
        if (days == null) {
            days = new Integer[31];
            for (int i = 0; i < 31; i++) {
                days[i] = new Integer(i+1);
            }
        }
        return days;
    }
    
    /** returns an Integer array of 0 - 59
     * @return Integer []
     */
    private Integer[] getMinutes_Seconds() {
        // The same array backs all four minute and second combos.
        if (minutesSeconds == null) {
            minutesSeconds = new Integer[60];
            for (int i = 0; i < 60; i++) {
                minutesSeconds[i] = new Integer(i);
            }
        }
        return minutesSeconds;
    }
    
    /** return an Integer array of 0 - 23
     * @return Integer []
     */
    private Integer[] getHours() {
        if (hours == null) {
            hours = new Integer[24];
            for (int i = 0; i < 24; i++) {
                hours[i] = new Integer(i);
            }
        }
        return hours;
    }
    
    /**
     * Stores both flags and resets every field through setDefaults. It then shows only the rows
     * the date type needs and sets the heading texts; with no end column, the start heading takes
     * the single-value text. isSelectionComplete runs last because it reads the visibility just
     * set. Its property change passes false as the old value, so listeners hear it only when the
     * result is true.
     */
    protected void setUpDateTimeFields(boolean isEndDateVisible, long dateType) {
        this.isEndDateVisible = isEndDateVisible;
        this.dateType = dateType;
        setDefaults();
        if (dateType == 5L) { // time only
            day1.setVisible(false);
            month1.setVisible(false);
            year1.setVisible(false);
            day2.setVisible(false);
            month2.setVisible(false);
            year2.setVisible(false);
            dayLabel.setVisible(false);
            monthLabel.setVisible(false);
            yearLabel.setVisible(false);
            
            hour1.setVisible(true);
            minute1.setVisible(true);
            second1.setVisible(true);
            hourLabel.setVisible(true);
            minuteLabel.setVisible(true);
            secondLabel.setVisible(true);
            hour2.setVisible(this.isEndDateVisible);
            minute2.setVisible(this.isEndDateVisible);
            second2.setVisible(this.isEndDateVisible);
            if (this.isEndDateVisible) {
                startLabel.setText( startTimeText );
                endLabel.setText( endTimeText );
            } else {
                startLabel.setText( this.timeText );
            }
        } else if ( dateType == 4L ) { // date only
            hour1.setVisible(false);
            minute1.setVisible(false);
            second1.setVisible(false);
            hour2.setVisible(false);
            minute2.setVisible(false);
            second2.setVisible(false);
            hourLabel.setVisible(false);
            minuteLabel.setVisible(false);
            secondLabel.setVisible(false);
            
            day1.setVisible(true);
            month1.setVisible(true);
            year1.setVisible(true);
            dayLabel.setVisible(true);
            monthLabel.setVisible(true);
            yearLabel.setVisible(true);
            day2.setVisible(this.isEndDateVisible);
            month2.setVisible(this.isEndDateVisible);
            year2.setVisible(this.isEndDateVisible);
            if (this.isEndDateVisible) {
                startLabel.setText( startDateText );
                endLabel.setText( endDateText );
            } else {
                startLabel.setText( dateText );
            }
        } else if ( dateType == 6L ) { // date and time
            day1.setVisible(true);
            month1.setVisible(true);
            year1.setVisible(true);
            dayLabel.setVisible(true);
            monthLabel.setVisible(true);
            yearLabel.setVisible(true);
            
            hour1.setVisible(true);
            minute1.setVisible(true);
            second1.setVisible(true);
            hourLabel.setVisible(true);
            minuteLabel.setVisible(true);
            secondLabel.setVisible(true);
            
            day2.setVisible(this.isEndDateVisible);
            month2.setVisible(this.isEndDateVisible);
            year2.setVisible(this.isEndDateVisible);
            hour2.setVisible(this.isEndDateVisible);
            minute2.setVisible(this.isEndDateVisible);
            second2.setVisible(this.isEndDateVisible);
            if (this.isEndDateVisible) {
                startLabel.setText( startDateTimeText );
                endLabel.setText( endDateTimeText );
            } else {
                startLabel.setText( dateTimeText );
            }
        } else { // no date or time at all required
            day1.setVisible(false);
            month1.setVisible(false);
            year1.setVisible(false);
            day2.setVisible(false);
            month2.setVisible(false);
            year2.setVisible(false);
            
            hour1.setVisible(false);
            minute1.setVisible(false);
            second1.setVisible(false);
            hour2.setVisible(false);
            minute2.setVisible(false);
            second2.setVisible(false);
        }
        
        // The end heading follows the end column for every date type; the start heading is never
        // hidden here.
        endLabel.setVisible(this.isEndDateVisible);
        firePropertyChange("selectionComplete", false, isSelectionComplete());
    }
    
    /**
     * Unwraps a FilterValueInterface to its unformatted value. A Date is loaded into the chosen
     * calendar in GMT and copied into that column's fields for the rows the date type uses; any
     * other input resets everything through setDefaults. Either way, the resulting values are then
     * sent to filterDefinitionPanel. For example, a GMT day of month of 5 selects day index 4, and
     * a GMT hour of 14 selects hour index 14.
     */
    private void initializeFieldsWithDate(Object date, int startEnd) {
        Calendar c = startEnd == START_DATE ? calendar1 : calendar2;
        if (date instanceof FilterValueInterface) {
            date = ((FilterValueInterface) date).getUnformattedValue();
        }
        if (date instanceof Date) {
            c.setTime( (Date)date );
            if ( dateType == 4L || dateType == 6L) {
                // initialize the year, month and day.
                if (startEnd == START_DATE) {
                    day1.setSelectedIndex( c.get(Calendar.DAY_OF_MONTH) -1 );
                    month1.setSelectedIndex( c.get(Calendar.MONTH) );
                    year1.setText(Integer.toString(c.get(Calendar.YEAR)) );
                } else if (startEnd == END_DATE) {
                    day2.setSelectedIndex( c.get(Calendar.DAY_OF_MONTH)-1 );
                    month2.setSelectedIndex( c.get(Calendar.MONTH) );
                    year2.setText(Integer.toString(c.get(Calendar.YEAR)) );
                }
            }
            if ( dateType == 5L || dateType == 6L) {
                // initialize the hour, minute, and second.
                if (startEnd == START_DATE) {
                    hour1.setSelectedIndex( c.get(Calendar.HOUR_OF_DAY) );
                    minute1.setSelectedIndex( c.get(Calendar.MINUTE) );
                    second1.setSelectedIndex( c.get(Calendar.SECOND) );
                } else if (startEnd == END_DATE) {
                    hour2.setSelectedIndex( c.get(Calendar.HOUR_OF_DAY) );
                    minute2.setSelectedIndex( c.get(Calendar.MINUTE) );
                    second2.setSelectedIndex( c.get(Calendar.SECOND) );
                }
            }
        } else {
            // Non-Date input, including null, falls back to today's date at 12:00:00 in both
            // columns.
            setDefaults();
        }
        List selectedVals = getSelectedValues();
        filterDefinitionPanel.doValuesSelected(selectedVals);
    }
    
    /** sets the default TimeFields
     */
    private void setDefaults() {
        // Clears both calendars, then fills the fields from the current date in the default time
        // zone rather than GMT. Once listeners are attached, the events these changes fire copy
        // the new values back into the calendars; before that, the calendars stay cleared.
        calendar1.clear();
        calendar2.clear();
        Calendar c = Calendar.getInstance();
        c.setTime( new java.util.Date() );
        day1.setSelectedIndex( c.get(Calendar.DAY_OF_MONTH) -1 );
        month1.setSelectedIndex( c.get(Calendar.MONTH) );
        year1.setText(Integer.toString(c.get(Calendar.YEAR)) );
        
        // Default time is 12:00:00, since each index equals its hour, minute or second.
        hour1.setSelectedIndex( 12 );
        minute1.setSelectedIndex( 0);
        second1.setSelectedIndex( 0 );
        
        day2.setSelectedIndex( c.get(Calendar.DAY_OF_MONTH)-1 );
        month2.setSelectedIndex( c.get(Calendar.MONTH) );
        year2.setText(Integer.toString(c.get(Calendar.YEAR)) );
        
        hour2.setSelectedIndex( 12 );
        minute2.setSelectedIndex( 0 );
        second2.setSelectedIndex( 0 );
    }
    
    /** initializes the DateTimeFields with the passed in values
     * @param values value list
     */
    public void setSelectedValues(List values) {
        // Resets first, then loads one value as the start, or two values as start and end; a null
        // list or any other size keeps the defaults. Each initializeFieldsWithDate call notifies
        // filterDefinitionPanel, so two values produce two notifications, and the first still
        // carries the default end.
        setDefaults();
        if ( values != null && ( (values.size()==1) || (values.size()==2)) ) {
            initializeFieldsWithDate( values.get(0), START_DATE);
            if (values.size() == 2) {
                initializeFieldsWithDate( values.get(1), END_DATE);
            }
        }
    }
    
    /** returns a list containing the start date and, if the end date is visible,
     * the end date. A date is null when a date is required and its year is not set.
     * @return list of the selected dates
     */
    public java.util.List getSelectedValues() {
        List values = new ArrayList();
        values.add(getDate(START_DATE));
        if (isEndDateVisible) {
            values.add(getDate(END_DATE));
        }
        return values;
    }
    
    /**
     * For types 4 and 6, a missing year yields null. Otherwise Calendar.getTime builds the Date
     * from the fields that were set, and unset fields take the epoch defaults in GMT. For example,
     * a time-only calendar with only hour 9 set gives 09:00:00 GMT on the epoch day.
     */
    private Date getDate(int startEnd) {
        Calendar timeFieldValue = startEnd == START_DATE ? calendar1 : calendar2;
        if (dateType == 4L || dateType == 6L) {
            if (!timeFieldValue.isSet( Calendar.YEAR ) ) {
                return null;
            }
        }
        java.util.Date date = timeFieldValue.getTime();
        return date;
    }
    
    // ActionListener method, for changes in the combo box selections.
    public void actionPerformed(ActionEvent e) {
        // Copies the changed combo's index into the matching calendar field, then reports the full
        // selection. Months are stored as the index because Calendar.MONTH counts from 0, while
        // days add 1 because index 0 holds day 1.
        Object source = e.getSource();
        if ( (source instanceof JComboBox) && ((JComboBox)e.getSource()).getSelectedIndex() == -1) {
            return; // transient state
        }
        if ( source == day1 ) {
            calendar1.set( Calendar.DAY_OF_MONTH, day1.getSelectedIndex() + 1);
        } else if ( source == day2 ) {
            calendar2.set( Calendar.DAY_OF_MONTH, day2.getSelectedIndex() + 1);
        } else if ( source == month1) {
            calendar1.set( Calendar.MONTH, month1.getSelectedIndex() );
        } else if ( source == month2) {
            calendar2.set( Calendar.MONTH, month2.getSelectedIndex() );
        } else if ( source == hour1) {
            calendar1.set( Calendar.HOUR_OF_DAY, hour1.getSelectedIndex() );
        } else if ( source == hour2) {
            calendar2.set( Calendar.HOUR_OF_DAY, hour2.getSelectedIndex() );
        } else if ( source == minute1) {
            calendar1.set( Calendar.MINUTE, minute1.getSelectedIndex());
        } else if ( source == minute2) {
            calendar2.set( Calendar.MINUTE, minute2.getSelectedIndex());
        } else if ( source == second1) {
            calendar1.set( Calendar.SECOND, second1.getSelectedIndex());
        } else if ( source == second2) {
            calendar2.set( Calendar.SECOND, second2.getSelectedIndex());
        }
        List selectedVals = getSelectedValues();
        filterDefinitionPanel.doValuesSelected(selectedVals);
    }
    
    /**
     * Keeps the YEAR field of calendar1 or calendar2 in step with the year text fields on every
     * insert, remove or attribute change.
     */
    private class InnerDocumentListener implements DocumentListener {
        
        public void insertUpdate(DocumentEvent e) {
            processDocumentEvent(e);
        }
        
        public void removeUpdate(DocumentEvent e) {
            processDocumentEvent(e);
        }
        
        public void changedUpdate(DocumentEvent e) {
            processDocumentEvent(e);
        }
        
        protected void processDocumentEvent(DocumentEvent e) {
            Document doc = e.getDocument();
            if (doc == year1.getDocument() || doc == year2.getDocument()) {
                boolean start = doc == year1.getDocument() ? true : false;
                Calendar c = start ? calendar1 : calendar2;
                String text = start ? year1.getText() : year2.getText();
                // NumberDocument lets only digits in, so parsing fails only when the number
                // exceeds the int range, for example eleven digits.
                if (text != null && text.length() != 0) {

                    try {
                        Integer year = new Integer(text);
                        if (start) {
                            calendar1.set( Calendar.YEAR, year.intValue() );
                        } else {
                            calendar2.set( Calendar.YEAR, year.intValue() );
                        }
                        // With false as the old value and true as the new one, this always fires,
                        // even when the other year field is empty.
                        firePropertyChange("selectionComplete", false, true);
                    } catch (NumberFormatException npe) {
                        // ignored, the year stays unchanged
                    }
                } else {
                    if (start) {
                        // Clearing YEAR makes getDate return null for date types 4 and 6.
                        calendar1.clear(Calendar.YEAR);
                    } else {
                        calendar2.clear(Calendar.YEAR);
                    }
                    firePropertyChange("selectionComplete", false, isSelectionComplete());
                }
                // Reported even after a failed parse; in that case the calendar still holds the
                // previous year.
                List selectedVals = getSelectedValues();
                filterDefinitionPanel.doValuesSelected(selectedVals);
            }
        }
    }
    /**
     * Document for the year fields that accepts an insertion only when every character is a digit,
     * so pasting "20a4" inserts nothing; removals are not filtered.
     */
    static class NumberDocument extends PlainDocument {
        private final DateTimeValuePanel dateTimeValuePanel;
        
        NumberDocument(DateTimeValuePanel dateTimeValuePanel) {
            super();
            this.dateTimeValuePanel = dateTimeValuePanel;
        }
        
        public void insertString (int offs, String str, AttributeSet a) throws BadLocationException {
            char[] orig = str.toCharArray();
            // reject the whole insertion if it contains any non-digit
            for (int i=0; i < orig.length; i++) {
                if (! Character.isDigit( orig[i] ) ) {
                    return;
                }
            }
            super.insertString (offs, str, a);
        }
    }
    
    /**
     * Pads values below 10 with a leading zero, so 7 shows as "07" and 12 stays "12". It copies
     * the list's selection or normal colors, font and enabled state onto itself for each cell.
     */
    private static class SingleDigitValueRenderer extends JLabel implements ListCellRenderer {
        private final DateTimeValuePanel dateTimeValuePanel;
        
        public SingleDigitValueRenderer( DateTimeValuePanel dateTimeValuePanel ) {
            super();
            this.dateTimeValuePanel = dateTimeValuePanel;
            setOpaque(true);
        }
        
        public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            if ( isSelected ) {
                setBackground(list.getSelectionBackground());
                setForeground(list.getSelectionForeground());
            } else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }
            if ( value instanceof Integer && ((Integer)value).intValue() < 10 ) {
                setText("0" + value.toString());
            } else {
                // A null value, as in an empty selection, renders as blank text.
                setText((value == null) ? "" : value.toString());
            }
            setEnabled(list.isEnabled());
            setFont(list.getFont());
            return this;
        }
    }
}
