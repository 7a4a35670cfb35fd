/*
 * Stands in for com.platform.LSFJobFlow.ui.JFFileEventBean of the batch scheduler's job-flow
 * client API, which no package registry serves. The fields of a file event: file, kind,
 * comparison, value and description. The scheduler server is kept in this process
 * (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.ui;

import com.platform.LSFJobFlow.api.JFException;
import com.platform.LSFJobFlow.api.JFFileEvent;

import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** The fields of a file event: file, kind, comparison, value and description. */
public class JFFileEventBean extends JPanel
{
    private static final long serialVersionUID = 1L;
    private static final String[] TYPES = {"exist", "arrival", "size", "age"};
    private static final String[] OPERATORS = {"", "!", "==", "!=", ">", ">=", "<", "<="};

    private final JTextField m_file = new JTextField(20);
    private final JComboBox m_type = new JComboBox(TYPES);
    private final JComboBox m_operator = new JComboBox(OPERATORS);
    private final JTextField m_value = new JTextField(10);
    private final JTextField m_description = new JTextField(20);

    public JFFileEventBean()
    {
        super(new GridLayout(0, 2, 4, 4));
        add(new JLabel("File:"));
        add(m_file);
        add(new JLabel("Event:"));
        add(m_type);
        add(new JLabel("Comparison:"));
        add(m_operator);
        add(new JLabel("Value:"));
        add(m_value);
        add(new JLabel("Description:"));
        add(m_description);
    }

    public void setEditable(boolean editable)
    {
        m_file.setEditable(editable);
        m_type.setEnabled(editable);
        m_operator.setEnabled(editable);
        m_value.setEditable(editable);
        m_description.setEditable(editable);
    }

    public void setEvent(JFFileEvent event)
    {
        if (event == null || event.getEventType() == null)
            return;
        m_file.setText(event.getFileName());
        m_type.setSelectedItem(event.getEventType());
        m_operator.setSelectedItem(event.getOperator() != null ? event.getOperator() : "");
        m_value.setText(event.getValue() >= 0 ? String.valueOf(event.getValue()) : "");
        String d = event.getAttribute("Description");
        m_description.setText(d != null ? d : "");
    }

    /** @return the event the fields describe; JFException when they do not describe one */
    public JFFileEvent getEvent() throws JFException
    {
        String op = (String) m_operator.getSelectedItem();
        long value = -1;
        String v = m_value.getText().trim();
        if (v.length() > 0)
        {
            try
            {
                value = Long.parseLong(v);
            }
            catch (NumberFormatException e)
            {
                throw new JFException("Not a number: " + v);
            }
        }
        JFFileEvent event = new JFFileEvent(m_file.getText().trim(), (String) m_type.getSelectedItem(),
            op.length() > 0 ? op : null, value);
        event.setAttribute("Description", m_description.getText());
        return event;
    }
}
