package com.ralnoro.graphics.util.componentsui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.EventListenerList;

import com.ralnoro.graphics.util.componentsui.ganttchart.RB;

/**
 * This class implements a calendar as a java.awt.Container.
 */
public class CalendarFrame extends Container
{
    /** the resource bundle key. */
    public static final String RB_KEY = "CalendarFrame.";

    /**
     * the calendar object.
     */
    Calendar calendar;

    /**
     * the button to go to the previous month.
     */
    JButton leftBtn;

    /**
     * the button to go to the next month.
     */
    JButton rightBtn;

    /**
     * button with the name of the current month and year.
     */
    JButton monthBtn;

    /**
     * the button to go to today.
     */
    JButton todayBtn;

    /**
     * the panel that contains the calendar.
     */
    JPanel dayPanel;

    /**
     * the inner canvas of this calendar.
     */
    MonthCanvas monthCanvas;

    /**
     * the last selected day.
     */
    DayCanvas selectedDay;

    /**
     * the day of today.
     */
    DayCanvas todaysDate;

    /**
     * the listener list.
     */
    protected EventListenerList listenerList = new EventListenerList();

    /**
     * the cached ActionListener class object.
     */
    static Class actionListenerClass;

    /**
     * default constructor. It creates a CalendarFrame with the system calendar.
     */
    public CalendarFrame()
    {
        this(null);
    }

    /**
     * constructs a CalendarFrame with the specified <code>Calendar</code>.
     * @param cal the <code>Calendar</code> settings.
     */
    public CalendarFrame( final Calendar cal )
    {
        // A null argument falls back to the default calendar. Later code never checks
        // this.calendar for null.
        Calendar calendar = (cal == null) ? Calendar.getInstance() : cal;
        setSize( 215, 200 );
        this.calendar = calendar;
        setLayout( new BorderLayout() );
        monthCanvas = new MonthCanvas( this.calendar );
        add( monthCanvas );

        // The default border
        LookAndFeel.installBorder( monthCanvas, "ComboBox.border" );
    }

    /**
     * returns the preferred size for this component.
     * @return the preferred size.
     */
    public Dimension getPreferredSize()
    {
        return new Dimension( 215, 200 );
    }

    /**
     * Update the calendar.
     */
    public void updateCalendar()
    {
        monthCanvas.updateCalendar();
    }

    /**
     * sets the Calendar that this CalendarFrame shows.
     * @param cal the Calendar object.
     */
    public void setCalendar( final Calendar cal )
    {
        Calendar calendar = cal;
        if ( calendar == null )
        {
            calendar = Calendar.getInstance( getLocale() );
        }
        // Month names include the year, so they are rebuilt only when the year differs from the
        // currently shown one. Any same-year calendar only needs a redraw.
        boolean yearChanged = this.calendar.get( Calendar.YEAR ) != calendar.get( Calendar.YEAR );
        this.calendar = calendar;
        if ( yearChanged )
        {
            monthCanvas.initStrings();
        }
        monthCanvas.updateCalendar();
    }

    /**
     * gets the Calendar that this CalendarFrame shows.
     * @return the Calendar shown.
     */
    public Calendar getCalendar()
    {
        return calendar;
    }

    /**
     * adds the specified <code>ActionListener</code> as a listener.
     * @param listener a <code>ActionListener</code> to be added
     */
    public void addActionListener( final ActionListener listener )
    {
        // The ActionListener class object is loaded once and cached on first use. add and remove
        // share it, so both key the same entries.
        listenerList.add( actionListenerClass == null ?
                          (actionListenerClass =
                           loadClass( "java.awt.event.ActionListener" )) :
                          actionListenerClass, listener );
    }

    /**
     * removes the specified <code>ActionListener</code> from the list.
     * @param listener a <code>ActionListener</code> to be removed
     */
    public void removeActionListener( final ActionListener listener )
    {
        listenerList.remove( actionListenerClass == null ?
                             (actionListenerClass = loadClass( "java.awt.event.ActionListener" )) :
                             actionListenerClass, listener );
    }

    /**
     * fires an action event.
     * @param event the <code>ActionEvent</code>.
     */
    protected void fireActionPerformed( final ActionEvent event )
    {
        // EventListenerList stores class and listener pairs. Scanning with instanceof skips the
        // Class entries and reaches each listener.
        Object[] listeners = listenerList.getListenerList();
        for ( int i = 0; i < listeners.length; i++ )
        {
            if ( listeners[i] instanceof ActionListener )
            {
                ( (ActionListener)listeners[i] ).actionPerformed( event );
            }
        }
    }

    /**
     * loads the class.
     * @param className the class name.
     * @return the class.
     * @throws NoClassDefFoundError if the class can't be found.
     */
    static Class loadClass( final String className )
    {
        try
        {
            return Class.forName( className );
        }
        catch ( ClassNotFoundException e )
        {
            // A missing class surfaces as NoClassDefFoundError with the original exception as its
            // cause.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( e );
        }
    }

    /**
     * handles the mouse listener for day panels.
     */
    class CalendarDayMouseListener extends MouseAdapter
    {
        /**
         * Mouse button has been pressed on a component. Mouse pressed means the mouse
         * button has been pushed and held, but may not have been released yet. Left
         * Mouse button corresponds to MouseEvent.BUTTON1.
         * @param evt mouse event
         */
        public void mousePressed( final MouseEvent evt )
        {
            Object source = evt.getSource();
            if ( source instanceof DayCanvas )
            {
                DayCanvas dayCanvas = (DayCanvas)source;

                // Set selected
                if ( selectedDay != null )
                {
                    selectedDay.setSelected( false );
                }
                dayCanvas.setSelected( true );
                selectedDay = dayCanvas;
                // The frame's calendar becomes this day's own instance, not a copy. Later roll
                // calls from the navigation buttons will also change this DayCanvas's date.
                calendar = dayCanvas.getCalendar();

                // The event carries id 0 and no command. Listeners read the date back from
                // getCalendar.
                fireActionPerformed( new ActionEvent( CalendarFrame.this, 0, null ) );
            }
        }
    }

    /**
     * handles the action listener for the navigation and today buttons.
     */
    class CalendarButtonListener implements ActionListener
    {
        /**
         * invoked when an action occurs.
         */
        public void actionPerformed( final ActionEvent evt )
        {
            Object source = evt.getSource();
            if ( source == leftBtn )
            {
                // Last month
                calendar.roll( Calendar.MONTH, -1 );
                // After rolling back, a month equal to the maximum means January wrapped to
                // December, and only then is the year rolled back. Month names embed the year, so
                // they are rebuilt.
                if ( calendar.get( Calendar.MONTH )
                                == calendar.getMaximum( Calendar.MONTH ) )
                {
                    // Last year
                    calendar.roll( Calendar.YEAR, -1 );
                    monthCanvas.initStrings();
                }
            }
            else if ( source == rightBtn )
            {
                // Next month
                calendar.roll( Calendar.MONTH, 1 );
                // A month equal to the minimum after rolling forward means December wrapped to
                // January, so the year advances and the names are rebuilt.
                if ( calendar.get( Calendar.MONTH )
                                == calendar.getMinimum( Calendar.MONTH ) )
                {
                    // Next year
                    calendar.roll( Calendar.YEAR, 1 );
                    monthCanvas.initStrings();
                }
            }
            else if ( source == todayBtn )
            {
                selectedDay = null;
                // A fresh calendar for today replaces the current one. Names are rebuilt in case
                // the year differs, and listeners are told the date changed.
                calendar = Calendar.getInstance( getLocale() );
                monthCanvas.initStrings();
                fireActionPerformed( new ActionEvent( CalendarFrame.this, 0, null ) );
            }
            monthCanvas.updateCalendar();
        }
    }

    /**
     * DayCanvas to draw a day of month. Paints the day of month on itself.
     */
    class DayCanvas extends JPanel
    {
        /**
         * The date which this DayCanvas represents.
         */
        Calendar calendar;

        /**
         * Whether this day is selected.
         */
        boolean selected;

        /**
         * the default border.
         */
        Border defaultBorder;

        /**
         * the selected border.
         */
        Border selectedBorder;

        /**
         * Creates a new DayCanvas for the day of the specified calendar.
         * @param cal represents the calendar
         */
        public DayCanvas( final Calendar cal )
        {
            // The date is copied so later rolls on the caller's calendar do not move this day.
            calendar = (Calendar)cal.clone();
            defaultBorder = new EmptyBorder( 1, 1, 1, 1 );
            selectedBorder = new LineBorder( Color.red );
            setBorder( defaultBorder );
            selected = false;
        }

        /**
         * paints this component with the specified graphics context.
         * @param g the graphics context for drawing.
         */
        public void paint( final Graphics g )
        {
            super.paint( g );
            int day = calendar.get( Calendar.DAY_OF_MONTH );
            FontMetrics fm = g.getFontMetrics();
            if ( isEnabled() )
            {
                g.setColor( SystemColor.textText );
            }
            else
            {
                g.setColor( SystemColor.textInactiveText );
            }
            // The number is centred both ways. The baseline is the vertical centre of the text
            // height plus the ascent.
            g.drawString( "" + day,
                          ( getSize().width -
                                  fm.stringWidth( "" + day ) ) / 2,
                          ( getSize().height
                              - fm.getHeight() ) / 2
                                  + fm.getAscent() );
        }

        /**
         * Sets the calendar value for this day canvas.
         * @param cal the specified calendar value.
         */
        public void setCalendar( final Calendar cal )
        {
            calendar = cal;
        }

        /**
         * Gets the <code>Calendar</code> object for this component.
         * @return the Calendar object for this component.
         */
        public Calendar getCalendar()
        {
            return calendar;
        }

        /**
         * Sets this day as selected/unselected.
         * @param sel selection state of the day.
         */
        public void setSelected( final boolean sel )
        {
            selected = sel;
            setBorder( selected ? selectedBorder : defaultBorder );
        }

        /**
         * Gets the selection state of this day.
         * @return <code>true</code> if this is the selected day, <code>false</code> otherwise.
         */
        public boolean isSelected()
        {
            return selected;
        }
    }

    /**
     * This class paints a calendar for a specified month.
     */
    class MonthCanvas extends JComponent
    {
        /**
         * localized month names.
         */
        String[] monthNames;

        /**
         * localized week names.
         */
        String[] weekNames;

        /**
         * The panel for the days.
         */
        JPanel dayPanel;

        /**
         * Constructs a new MonthCanvas with specified calendar.
         * @param calendar the calendar to show
         */
        public MonthCanvas( final Calendar calendar )
        {
            initStrings();
            setLayout( new BorderLayout() );
            JPanel p = new JPanel( new GridLayout( 2, 1 ) );

            final JPanel monthPanel = new JPanel( new BorderLayout() );
            leftBtn = new JButton( "<<" );
            monthBtn = new JButton();
            rightBtn = new JButton( ">>" );
            monthPanel.add( leftBtn, "West" );
            monthPanel.add( monthBtn );
            monthPanel.add( rightBtn, "East" );

            p.add( monthPanel );

            leftBtn.addActionListener( new CalendarButtonListener() );
            rightBtn.addActionListener( new CalendarButtonListener() );

            // Column count follows the number of weekday names, so the header and the day grid
            // below have the same width.
            JPanel q = new JPanel( new GridLayout( 1, weekNames.length ) );
            JLabel label = new JLabel();
            for ( int i = 0; i < weekNames.length; i++ )
            {
                label = new JLabel( weekNames[i], SwingConstants.CENTER );
                q.add( label );
            }
            p.add( q );
            add( p, "North" );
            // Zero rows lets GridLayout add as many rows as the days need, with a fixed number of
            // columns.
            GridLayout gridLayout = new GridLayout( 0, weekNames.length );
            dayPanel = new JPanel( gridLayout );
            // This must run after dayPanel and monthBtn exist. updateCalendar writes to both.
            updateCalendar();
            add( dayPanel, "Center" );

            // Today button
            todayBtn = new JButton( RB.getStringResource( RB_KEY, "Today.txt" ) );
            add( todayBtn, "South" );
            todayBtn.addActionListener( new CalendarButtonListener() );
        }

        /**
         * updates the calendar.
         */
        public void updateCalendar()
        {
            Calendar calendarClone = (Calendar)calendar.clone();
            dayPanel.removeAll();
            monthBtn.setText( monthNames[calendarClone.get( Calendar.MONTH )] );

            calendarClone.set( Calendar.DAY_OF_MONTH, 1 );
            int dayOfWeek = calendarClone.get( Calendar.DAY_OF_WEEK );
            boolean firstRowComplete = ( calendarClone.getFirstDayOfWeek() == dayOfWeek );
            if ( firstRowComplete || dayOfWeek < calendarClone.getFirstDayOfWeek() )
            {
                // When the 1st falls on the first day of the week, or its weekday value is below
                // it, push dayOfWeek one week on so the loop below pads the right number of
                // previous-month days, a full leading row of seven in the first case. With Sunday
                // as first day and the 1st on a Sunday, dayOfWeek becomes 8 and i runs 1..7.
                dayOfWeek += calendarClone.getMaximum( Calendar.DAY_OF_WEEK )
                        - calendarClone.getMinimum( Calendar.DAY_OF_WEEK ) + 1;
            }

            // Last's month day to be shown on current's first row
            for ( int i = calendarClone.getFirstDayOfWeek(); i < dayOfWeek; i++ )
            {
                Calendar tempCal = (Calendar)calendarClone.clone();
                // roll changes only the given field, so rolling MONTH back from January gives
                // December of the same year, not the year before. The padded days keep the shown
                // month's year.
                tempCal.roll( Calendar.MONTH, -1 );
                // Rolling DAY_OF_MONTH back from the 1st wraps inside the previous month. With the
                // 1st on a Wednesday (4) and Sunday first, i=1 rolls back 3 days, giving the 29th
                // of a 31-day month.
                tempCal.roll( Calendar.DAY_OF_MONTH,
                              -( dayOfWeek - i ) );
                DayCanvas day = new DayCanvas( tempCal );
                day.setEnabled( false );
                dayPanel.add( day );
            }

            int rowNumber = 1;

            // This month's days
            for ( int i = calendarClone.getMinimum( Calendar.DAY_OF_MONTH );
                  i <= calendarClone.getMaximum( Calendar.DAY_OF_MONTH ); i++ )
            {
                Calendar cal = (Calendar)calendarClone.clone();
                // Setting day i past the month's length makes a lenient calendar spill into the
                // next month. The month check below stops the loop there, so 31 iterations cover
                // every month length.
                cal.set( calendarClone.get( Calendar.YEAR ),
                         calendarClone.get( Calendar.MONTH ), i );
                if ( cal.get( Calendar.MONTH ) != calendarClone.get( Calendar.MONTH ) )
                {
                    break;
                }
                DayCanvas dayCanvas = new DayCanvas( cal );
                dayPanel.add( dayCanvas );
                // This compares only the day of month, so the matching day in the shown month gets
                // selected even after navigation moved away from the clicked date.
                if ( cal.get( Calendar.DAY_OF_MONTH ) == calendar.get( Calendar.DAY_OF_MONTH ) )
                {
                    if ( selectedDay != null )
                    {
                        selectedDay.setSelected( false );
                    }
                    dayCanvas.setSelected( true );
                    selectedDay = dayCanvas;
                }
                dayCanvas.addMouseListener( new CalendarDayMouseListener() );
                // rowNumber counts the rows started so far. It goes up each time a day that begins
                // a week is placed. The trailing loops below rely on this count to reach six rows.
                if ( cal.get( Calendar.DAY_OF_WEEK ) == cal.getFirstDayOfWeek() )
                {
                    rowNumber++;
                }
            }

            // Next's month day to be shown on last row
            calendarClone.roll( Calendar.MONTH, 1 );
            if ( calendarClone.get( Calendar.MONTH )
                            == calendarClone.getMinimum( Calendar.MONTH ) )
            {
                calendarClone.roll( Calendar.YEAR, 1 );
            }
            calendarClone.set( Calendar.DAY_OF_MONTH, 1 );
            // This fills the rest of the last row from the next month's first weekday up to the
            // highest DAY_OF_WEEK value. That value is reached only when the locale's week starts
            // on the minimum weekday.
            for ( int i = calendarClone.get( Calendar.DAY_OF_WEEK );
                  i <= calendarClone.getMaximum( Calendar.DAY_OF_WEEK ); i++ )
            {
                Calendar tempCal = (Calendar)calendarClone.clone();
                DayCanvas day = new DayCanvas( tempCal );
                day.setEnabled( false );
                dayPanel.add( day );

                if ( calendarClone.get( Calendar.DAY_OF_WEEK )
                                == calendarClone.getFirstDayOfWeek() )
                {
                    rowNumber++;
                }
                calendarClone.roll( Calendar.DAY_OF_MONTH, 1 );
            }

            // This pads with further next-month days until six rows exist, so the grid height
            // stays constant between months. The loop bound is re-read from the advancing clone
            // each pass.
            while ( rowNumber < 6 )
            {
                for ( int i = calendarClone.get( Calendar.DAY_OF_WEEK );
                      i <= calendarClone.getMaximum( Calendar.DAY_OF_WEEK ); i++ )
                {
                    Calendar tempCal = (Calendar)calendarClone.clone();
                    DayCanvas day = new DayCanvas( tempCal );
                    day.setEnabled( false );
                    dayPanel.add( day );

                    if ( calendarClone.get( Calendar.DAY_OF_WEEK )
                                    == calendarClone.getFirstDayOfWeek() )
                    {
                        rowNumber++;
                    }
                    calendarClone.roll( Calendar.DAY_OF_MONTH, 1 );
                }
            }
            // Rows were replaced after removeAll. Without validate, the new DayCanvas children
            // would not be laid out.
            dayPanel.validate();
        }

        /**
         * init first week name and month name array for later use.
         */
        public void initStrings()
        {
            // The clone is stepped back to the first month, then rolled forward to format each
            // month. The shared calendar must not move, so a copy is used.
            Calendar calendarString = (Calendar)calendar.clone();
            // This gives one name per possible MONTH value, indexed directly by
            // calendar.get(MONTH) in updateCalendar. For Gregorian that is 0..11, so 12 entries.
            monthNames = new String[calendarString.getMaximum( Calendar.MONTH )
                    - calendarString.getMinimum( Calendar.MONTH ) + 1];

            while ( calendarString.get( Calendar.MONTH )
                            != calendarString.getMinimum( Calendar.MONTH ) )
            {
                calendarString.roll( Calendar.MONTH, false );
            }
            for ( int i = 0; i < monthNames.length; i++ )
            {
                SimpleDateFormat format = new SimpleDateFormat( "MMMM yyyy", getLocale() );
                monthNames[i] = format.format( calendarString.getTime() );
                calendarString.roll( Calendar.MONTH, true );
            }

            // Init week names
            weekNames = new String[calendarString.getMaximum(
                    Calendar.DAY_OF_WEEK )
                    - calendarString.getMinimum( Calendar.DAY_OF_WEEK ) + 1];

            // First day of week
            while ( calendarString.get( Calendar.DAY_OF_WEEK )
                            != calendarString.getFirstDayOfWeek() )
            {
                calendarString.roll( Calendar.DAY_OF_WEEK, false );
            }
            for ( int i = 0; i < weekNames.length; i++ )
            {
                SimpleDateFormat format = new SimpleDateFormat( "E", getLocale() );
                weekNames[i] = format.format( calendarString.getTime() );

                // Keep only the first character of the week name
                if ( weekNames[i].length() > 1 )
                {
                    weekNames[i] = weekNames[i].substring( 0, 1 );
                }
                calendarString.roll( Calendar.DAY_OF_WEEK, true );
            }
        }
    }
}
