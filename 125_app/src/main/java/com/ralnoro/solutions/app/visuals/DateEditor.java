package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.swing.visuals.util.IconMap;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**

 GUI component for displaying and editing in a convenient manner, a Date value.
 Unlike the companion "DateSelector", This is a traditional date editor. It is responsible
 for simplifying the manual editing of dates just like an in-line editor for tables:
 <ul>
 <li>Displays the date in a formatted text field.
 <li>Allows the user to edit the date manually (not default).
 <li>Provides a button to get an associated Calendar for easy selection that
 updates the date editor's value.
 </ul>

 */
public class DateEditor extends JPanel implements LayoutConstants {
    protected EventListenerList listenerList;
    protected IconMap _iconMap;
    protected JFormattedTextField dateField;
    private JButton calendarButton;
    protected boolean _allowUserEdits,
            _showWeekNumber;
    protected DateFormat _dateFormat;

    /**
     * Construct a date editor that uses a the provided dateFormat, editable parameter,
     * and shows week number.
     *
     * @param iconMap - provides a mapping from resource names to the actual resource
     * @param dateFormat - formats the date. Optional. If null, then DateFormat.LONG is used.
     * @param allowUserEdits - allow user to manually type in values? Otherwise they are "forced" to use
     * the window to get the dates
     * @param showWeekNumber - Show week number left of the Week component
     */
    public DateEditor( IconMap iconMap, DateFormat dateFormat, boolean allowUserEdits, boolean showWeekNumber ) {
        _iconMap = iconMap;
        _allowUserEdits = allowUserEdits;
        _showWeekNumber = showWeekNumber;
        // A null format falls back to the locale's LONG date format.
        if ( dateFormat == null ) {
            _dateFormat = DateFormat.getDateInstance( DateFormat.LONG );
        } else {
            _dateFormat = dateFormat;
        }
        createGUI();
    }

    /**
     * Construct a date editor that uses a long format date by default, not editable, and no week #.
     * @param iconMap - provides a mapping from resource names to the actual resource
     */
    public DateEditor( IconMap iconMap ) {
        this( iconMap, null, false, false );
    }


    protected void createGUI() {
        setLayout( new AutoSizingGridLayout( 1, 2, 5, 5 ) );

        // date value
        dateField = new JFormattedTextField( _dateFormat );
        // When edits are not allowed, the date can only change through the calendar popup or
        // setDate.
        dateField.setEditable( _allowUserEdits );
        // 13 columns sizes the field for a typical formatted date.
        dateField.setColumns( 13 );

        calendarButton = new JButton( _iconMap.getIcon( RB.getString("DateSelectorPopUpPane.button.icon.image") ) );
        calendarButton.setPreferredSize( new Dimension( 25, 25 ) );
        calendarButton.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // User has selected calendar button...
                DateSelectorPopUpPane dateSelector = new DateSelectorPopUpPane( _iconMap, calendarButton, getDate() );
                dateSelector.setWeekPanelShowing( _showWeekNumber );
                // Date selector will block until user discards dialog
                setDate( dateSelector.showDialog() );
            }
        } );

        // add components to panel
        add( dateField );

        add( calendarButton );
    }
    public Date getDate() {
        return (Date) dateField.getValue();
    }

    /**
     * Fires a change event on every call, even when the value has not changed.
     */
    public void setDate( Date inDate ) {
        dateField.setValue( inDate );
        fireStateChanged();
    }

    public void setEnabled( boolean newValue ) {
        super.setEnabled(newValue);

        // Now update all state for child components too
        dateField.setEnabled(isEnabled());
        calendarButton.setEnabled(isEnabled());
    }

    // used for subclass to plug their own listener,
    protected EventListenerList getListenerList() {
        if( listenerList == null ) {
            listenerList = new EventListenerList();
        }
        return listenerList;
    }

    public void addChangeListener( ChangeListener l ) {
        getListenerList().add( ChangeListener.class, l );
    }

    public void removeChangeListener( ChangeListener l ) {
        getListenerList().remove( ChangeListener.class, l );
    }

    protected void fireStateChanged() {
        Object [] listeners = getListenerList().getListenerList();
        ChangeEvent event = new ChangeEvent(this);
        // EventListenerList stores class/listener pairs; the instanceof test skips the class
        // entries and notifies in registration order.
        for (int i = 0; i < listeners.length; i++ ) {
            if ( listeners[i] instanceof ChangeListener ) {
                ((ChangeListener)listeners[i]).stateChanged( event );
            }
        }
    }
}
