package com.klg.jclass.chart.customizer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Vector;

import javax.swing.JTextField;

/**
 * Edits a number in a text field of the given width in columns. Enter or leaving the field
 * reads the text: a number is passed to the listening pages as a Double, other text is
 * put back to the last value.
 */
public class JDoubleEditor extends JTextField {

    private final Vector listeners = new Vector();
    private Double value = null;

    public JDoubleEditor(int columns) {
        super(columns);
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                commit();
            }
        });
        addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                commit();
            }
        });
    }

    public void addPropertyChangeListener(JPropertyPage page) {
        // A page added twice is still told only once per change.
        if (!listeners.contains(page)) {
            listeners.addElement(page);
        }
    }

    /** The last value set or entered (a Double), or null before any. */
    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        // Any Number is stored as a Double. Anything else, null included, shows an empty field.
        value = (newValue instanceof Number) ? new Double(((Number)newValue).doubleValue()) : null;
        setText(value == null ? "" : value.toString());
    }

    /** Reads the text; returns true when it held a new number that was passed on. */
    boolean commit() {
        Double entered;
        try {
            // Trimmed so surrounding spaces don't refuse a number. Empty text fails and the last
            // value is put back.
            entered = Double.valueOf(getText().trim());
        } catch (NumberFormatException e) {
            setText(value == null ? "" : value.toString());
            return false;
        }
        // An unchanged number tells no one, so Enter followed by leaving the field passes the
        // value only once.
        if (entered.equals(value)) {
            return false;
        }
        // Stored before the listeners run, so getValue already gives them the new number.
        value = entered;
        for (int i = 0; i < listeners.size(); i++) {
            ((JPropertyPage)listeners.elementAt(i)).propertyChanged(this, value);
        }
        return true;
    }
}
