package com.ralnoro.swing.visuals;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.JTextComponent;

/**
 * A label showing a calendar icon. Clicking it (its first mouse listener is called with a null
 * event when the keyboard stands in for the mouse) opens a month view in a modal dialog over the
 * dialog frame; the day picked there becomes the label's date and is written, in the default
 * locale's date format, into the linked text field.
 */
public class CalendarLabel extends JLabel
{
    private static final long serialVersionUID = 1L;

    /**
     * Only setDate changes this. getDate hands out clones.
     */
    private final Calendar m_date = new GregorianCalendar();
    private JTextComponent m_linkedField;
    private Frame m_frame;

    public CalendarLabel(Icon icon)
    {
        super(icon);
        // Focusable, so the label can take keyboard focus.
        setFocusable(true);
        addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                if (isEnabled())
                    showCalendar();
            }
        });
    }

    /** The field that receives the picked date as text. */
    public void setLinkedField(JTextField field)
    {
        m_linkedField = field;
    }

    /** The frame the calendar dialog belongs to. */
    public void setDialogFrame(Frame frame)
    {
        m_frame = frame;
    }

    /**
     * @param day   day of the month, from 1
     * @param month month as in java.util.Calendar, from 0
     * @param year  the year
     */
    public void setDate(int day, int month, int year)
    {
        // clear() drops the time fields, so the date is always at midnight.
        m_date.clear();
        // Day 1 is set first so that getActualMaximum applies to the chosen month. The day is then
        // clamped: day 31 of month 1 becomes the last day of February, and a day below 1 becomes
        // 1.
        m_date.set(year, month, 1);
        m_date.set(Calendar.DAY_OF_MONTH, Math.max(1, Math.min(day, m_date.getActualMaximum(Calendar.DAY_OF_MONTH))));
    }

    /** @return a copy of the label's date */
    public Calendar getDate()
    {
        return (Calendar) m_date.clone();
    }

    /** Makes the given day of the given month the label's date and writes it to the linked field. */
    protected void pick(int day, int month, int year)
    {
        setDate(day, month, year);
        if (m_linkedField != null)
            m_linkedField.setText(DateFormat.getDateInstance().format(m_date.getTime()));
    }

    private void showCalendar()
    {
        // Modal, so setVisible at the end blocks until the dialog is disposed or closed. m_frame
        // may be null, in which case Swing uses a shared hidden owner.
        final JDialog dialog = new JDialog(m_frame, true);
        final JComboBox months = new JComboBox();
        String[] names = new DateFormatSymbols().getMonths();
        // getMonths returns 13 entries, the last for calendars with a thirteenth month, so only
        // the first 12 are listed.
        for (int i = 0; i < 12; i++)
            months.addItem(names[i]);
        months.setSelectedIndex(m_date.get(Calendar.MONTH));
        // Years run from 1 to 9999. The "#" pattern shows them without a grouping separator.
        final JSpinner year = new JSpinner(new SpinnerNumberModel(m_date.get(Calendar.YEAR), 1, 9999, 1));
        year.setEditor(new JSpinner.NumberEditor(year, "#"));
        // Seven columns, one for each weekday, with as many rows as needed.
        final JPanel days = new JPanel(new GridLayout(0, 7));

        // Rebuilds the grid for the month and year currently chosen. It runs again on every
        // change.
        final Runnable fill = new Runnable()
        {
            public void run()
            {
                days.removeAll();
                // Captured as finals, so each button picks the month and year that were shown when
                // it was made.
                final int m = months.getSelectedIndex();
                final int y = ((Number) year.getValue()).intValue();
                Calendar first = new GregorianCalendar(y, m, 1);
                // The short weekday names are indexed 1 to 7 from SUNDAY. With Monday (2) as the
                // first day, the header uses indexes 2 to 7, then 1.
                String[] week = new DateFormatSymbols().getShortWeekdays();
                int firstDay = first.getFirstDayOfWeek();
                for (int i = 0; i < 7; i++)
                    days.add(new JLabel(week[(firstDay - 1 + i) % 7 + 1], JLabel.CENTER));
                // Blank cells come before the 1st. If the 1st is a Sunday (1) and the week starts
                // on Monday (2), (1 - 2 + 7) % 7 = 6 blanks.
                int lead = (first.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7;
                for (int i = 0; i < lead; i++)
                    days.add(new JLabel());
                for (int d = 1; d <= first.getActualMaximum(Calendar.DAY_OF_MONTH); d++)
                {
                    final int day = d;
                    JButton b = new JButton(String.valueOf(d));
                    b.addActionListener(new ActionListener()
                    {
                        public void actionPerformed(ActionEvent e)
                        {
                            pick(day, m, y);
                            // Disposing ends the modal wait in showCalendar.
                            dialog.dispose();
                        }
                    });
                    days.add(b);
                }
                days.revalidate();
                days.repaint();
            }
        };
        // These listeners are added after the month is selected above, so that selection does not
        // trigger an extra fill.
        months.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                fill.run();
            }
        });
        year.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                fill.run();
            }
        });
        // The first fill, before the dialog is packed, so pack() can size the grid.
        fill.run();

        JPanel top = new JPanel();
        top.add(months);
        top.add(year);
        dialog.getContentPane().add(top, BorderLayout.NORTH);
        dialog.getContentPane().add(days, BorderLayout.CENTER);
        dialog.pack();
        dialog.setLocationRelativeTo(this);
        dialog.setVisible(true);
    }
}
