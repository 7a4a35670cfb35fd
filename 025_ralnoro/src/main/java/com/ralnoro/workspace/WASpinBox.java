package com.ralnoro.workspace;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class WASpinBox extends JPanel implements ActionListener, FocusListener {
    private static final long serialVersionUID = 1L;
    protected       WAIntTextField   m_data;           // The internal data field
    protected       CArrowRepeatButton m_inc;           // The increment button
    protected       CArrowRepeatButton m_dec;           // The decrement button
    protected       int             m_nMin;        // The minimum value
    protected       int             m_nMax;        // The maximum value
    protected       int             m_nInitial;    // The initial value
    protected       int             m_nDelta;      // The increment/decrement value
    protected       int             m_nPeriod;     // The repeat period of the arrow buttons
    protected       int             m_nCurrVal;    // The current value

    public WASpinBox(int min, int max, int initial, int delta, int period) {
        super();
        // Both arrow buttons share the same repeat period, so holding either one steps at the same
        // rate.
        m_inc = new CArrowRepeatButton(SwingConstants.NORTH, period);
        m_dec = new CArrowRepeatButton(SwingConstants.SOUTH, period);
        m_data = new WAIntTextField();
        m_data.setValue(initial);
        m_data.addFocusListener(this);

        m_dec.addActionListener(this);
        m_inc.addActionListener(this);
        m_nMin = min;
        m_nMax = max;
        m_nDelta = delta;
        m_nInitial = initial;
        m_nCurrVal = initial;
        m_nPeriod = period;

        setLayout(new GridBagLayout());
        add(m_data, new GridBagConstraints(0,0,1,2,1,1,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));
        add(m_inc,  new GridBagConstraints(1,0,1,1,0,.5,GridBagConstraints.EAST,GridBagConstraints.BOTH,new Insets(0,0,0,0),10,0));
        add(m_dec,  new GridBagConstraints(1,1,1,1,0,.5,GridBagConstraints.EAST,GridBagConstraints.BOTH,new Insets(0,0,0,0),10,0));
    }

    // change the text contents of the edit field
    public synchronized void setValue(int v) {
        m_nCurrVal = v;
        m_data.setText("" + m_nCurrVal);
    }
    // return the current value of the control
    public synchronized int getValue() {
        // Reading the value first rewrites the field with a legal number, so getValue can change
        // the visible text.
        checkBounds();

        return m_nCurrVal;
    }
    public synchronized void actionPerformed(ActionEvent ev)
    {
        boolean increment;
        int i;

        increment = ev.getSource() == m_inc;

        i = 0;
        try {
            i = Integer.parseInt(m_data.getText());
        } catch (NumberFormatException ex) {
            Workspace.getLogger("com.ralnoro.workspace.components").error("Not a number!");
            return;
        }

        int origValue = i;
        // A step is taken only when the whole delta fits inside the range; with min 0, max 10,
        // delta 3 and text 9, pressing up leaves the value at 9 rather than moving to 10.
        if (increment && i + m_nDelta <= m_nMax) {
            i+=m_nDelta;
        } else if (!increment && i - m_nDelta >= m_nMin) {
            i-=m_nDelta;
        }

        // check bounds
        i = Math.max(Math.min(m_nMax, i), m_nMin);
        // The field is rewritten only when the clamped value differs from the parsed text, so an
        // unchanged value leaves the text as typed.
        if (origValue != i) {
            setValue(i);
        }
    }

    // returns the internal WATextField object
    public WATextField getTextField() {
        return m_data;
    }
    
    /**
     * Only the child components are toggled; the panel's own enabled state is left unchanged, and
     * isEnabled reports the text field's state.
     */
    public void setEnabled(boolean bEnabled) {
        m_data.setEnabled(bEnabled);
        m_inc.setEnabled(bEnabled);
        m_dec.setEnabled(bEnabled);
    }

    public boolean isEnabled() {
        return m_data.isEnabled();
    }

    // We are not interested in changes in focus status
    public void focusGained(FocusEvent e) {}

    /**
     * check bounds and set result to nearest legal value
     */
    public void focusLost(FocusEvent e) {
        checkBounds();
    }

    /**
     * Obtains the current contents of the field, which may or may not be a
     * legal number within the limits, and sets it to be a legal value
     */
    protected void checkBounds() {
        // parse the text of the edit field
        int nEditValue;
        try {
            nEditValue = Integer.parseInt(m_data.getText());
        } catch (NumberFormatException ex) {
            // If we cannot parse the edit field, reset value to initial
            nEditValue = m_nInitial;
        }
        // Calculate a legal value
        int nLegalValue = Math.min(m_nMax, Math.max(m_nMin, nEditValue));
        // Set the result back into the field
        setValue(nLegalValue);
    }

    /**
     * Set the tool tip text
     */
    public void setToolTipText(String sText) {
        super.setToolTipText(sText);
        m_data.setToolTipText(sText);
        m_inc.setToolTipText(sText);
        m_dec.setToolTipText(sText);
    }

    /**
     * Request focus for this component
     */
    @Override
    public void requestFocus() {
        m_data.requestFocus();
    }
}
