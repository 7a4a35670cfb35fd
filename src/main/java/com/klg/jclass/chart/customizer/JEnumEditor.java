package com.klg.jclass.chart.customizer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComboBox;

/**
 * Chooses one value of an enumerated property by its shown name. The value is the Integer
 * beside the chosen name; a choice by the user is passed to the listening pages.
 */
public class JEnumEditor extends JComboBox {

    private final int[] values;
    private final Vector listeners = new Vector();
    /**
     * True while setValue selects, so a choice made in code is not passed on as the user's.
     */
    private boolean setting = false;

    public JEnumEditor(String[] names, int[] values) {
        super(names);
        this.values = values;
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!setting) {
                    fireChanged();
                }
            }
        });
    }

    public void addPropertyChangeListener(JPropertyPage page) {
        if (!listeners.contains(page)) {
            listeners.addElement(page);
        }
    }

    /** The chosen value, or null when nothing is chosen. */
    public Object getValue() {
        int i = getSelectedIndex();
        // values is matched to names by position, and a name without a value gives null.
        return (i < 0 || i >= values.length) ? null : new Integer(values[i]);
    }

    /** Shows the name of the given Integer value; an unknown value clears the choice. */
    public void setValue(Object value) {
        // -1 clears the choice when the value is unknown or not an Integer.
        int index = -1;
        if (value instanceof Integer) {
            int v = ((Integer)value).intValue();
            for (int i = 0; i < values.length; i++) {
                if (values[i] == v) {
                    index = i;
                    break;
                }
            }
        }
        setting = true;
        try {
            setSelectedIndex(index);
        } finally {
            setting = false;
        }
    }

    private void fireChanged() {
        Object v = getValue();
        // When nothing is chosen, or the name has no value, no one is told.
        if (v == null) {
            return;
        }
        for (int i = 0; i < listeners.size(); i++) {
            ((JPropertyPage)listeners.elementAt(i)).propertyChanged(this, v);
        }
    }
}
