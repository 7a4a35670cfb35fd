/*
 * Shows a CalendarFrame inside a JPopupMenu as the combo box's drop-down. Each action fired by the
 * frame writes the frame's current day into the combo box and closes the popup. setDate goes the
 * other way: it loads a day into the frame and updates the field at once. The mouse, motion and
 * key listener getters return null.
 */
package com.ralnoro.graphics.util.componentsui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.plaf.basic.ComboPopup;

/**
 * The drop-down of a CalendarComboBox: a month calendar in place of the item list. Picking a day
 * makes that day the combo box's date, shown in its field with the box's date format.
 */
class CalendarPopup extends JPopupMenu implements ComboPopup {

    private final JComboBox comboBox;
    private final SimpleDateFormat format;
    private final CalendarFrame frame = new CalendarFrame();
    private final JList list = new JList();

    CalendarPopup(JComboBox comboBox, SimpleDateFormat format) {
        this.comboBox = comboBox;
        // A null format falls back to a default SimpleDateFormat, so showDate always has a
        // formatter.
        this.format = format != null ? format : new SimpleDateFormat();
        setLayout(new BorderLayout());
        add(frame, BorderLayout.CENTER);
        frame.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showDate();
                hide();
            }
        });
    }

    /** The day picked last, or the day set. */
    public Date getDate() {
        return frame.getCalendar().getTime();
    }

    public void setDate(Date date) {
        Calendar c = Calendar.getInstance();
        // Calendar.getInstance uses the default time zone and locale, and setTime rejects a null
        // date with a NullPointerException.
        c.setTime(date);
        frame.setCalendar(c);
        showDate();
    }

    private void showDate() {
        // The combo box's selected item is the formatted text, not the Date, so the field shows
        // the day in the box's format.
        comboBox.setSelectedItem(format.format(getDate()));
    }

    public void show() {
        // The popup is as wide as the wider of the combo box and the calendar, and 4 pixels taller
        // than the calendar. For example, a 120-pixel box and a 200 x 150 calendar give a 200 x
        // 154 popup.
        setPopupSize(Math.max(comboBox.getWidth(), frame.getPreferredSize().width), frame.getPreferredSize().height + 4);
        // Placed just below the combo box, aligned with its left edge.
        show(comboBox, 0, comboBox.getHeight());
    }

    public void hide() {
        setVisible(false);
    }

    public JList getList() {
        return list;
    }

    public MouseListener getMouseListener() {
        return null;
    }

    public MouseMotionListener getMouseMotionListener() {
        return null;
    }

    public KeyListener getKeyListener() {
        return null;
    }

    public void uninstallingUI() {
    }
}
