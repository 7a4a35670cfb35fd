/*
 * Stands in for com.platform.LSFJobFlow.ui.JFTimeEventBean of the batch scheduler's job-flow
 * client API, which no package registry serves. The fields of a time event: calendar, owner,
 * hours, minutes, duration and description. The scheduler server is kept in this process
 * (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.ui;

import com.platform.LSFJobFlow.api.JFException;
import com.platform.LSFJobFlow.api.JFTimeEvent;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** The fields of a time event: calendar, owner, hours, minutes, duration and description. */
public class JFTimeEventBean
{
    private final JTextField m_calendar = new JTextField(20);
    private final JTextField m_owner = new JTextField(20);
    private final JTextField m_hours = new JTextField(20);
    private final JTextField m_minutes = new JTextField(20);
    private final JTextField m_duration = new JTextField("1", 20);
    private final JTextField m_description = new JTextField(20);
    private final JPanel m_panel = new JPanel(new GridLayout(0, 2, 4, 4));

    public JFTimeEventBean()
    {
        add("Calendar:", m_calendar);
        add("Calendar owner:", m_owner);
        add("Hours (0-23, comma-separated):", m_hours);
        add("Minutes (0-59, comma-separated):", m_minutes);
        add("Duration (minutes):", m_duration);
        add("Description:", m_description);
    }

    private void add(String label, JTextField field)
    {
        JLabel l = new JLabel(label);
        l.setLabelFor(field);
        m_panel.add(l);
        m_panel.add(field);
    }

    public JPanel getBeanPanel()
    {
        return m_panel;
    }

    public void setEditable(boolean editable)
    {
        JTextField[] all = {m_calendar, m_owner, m_hours, m_minutes, m_duration, m_description};
        for (int i = 0; i < all.length; i++)
            all[i].setEditable(editable);
    }

    public void setEvent(JFTimeEvent event)
    {
        m_calendar.setText(event.getCalendarName());
        m_owner.setText(event.getUser());
        m_hours.setText(event.getHour());
        m_minutes.setText(event.getMinute());
        m_duration.setText(event.getDuration());
        String d = event.getAttribute("Description");
        m_description.setText(d != null ? d : "");
    }

    /** @return the event the fields describe; JFException when they do not describe one */
    public JFTimeEvent getEvent() throws JFException
    {
        JFTimeEvent event = new JFTimeEvent(m_calendar.getText(), m_owner.getText(), m_hours.getText(),
            m_minutes.getText(), m_duration.getText());
        event.setAttribute("Description", m_description.getText());
        return event;
    }
}
