package com.klg.jclass.beans;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

/**
 * The panel of a bean's "Buy Now" property: it tells the user where the product's
 * licences are bought. The lines shown can be replaced with setMessage.
 */
public class BuyNowPanel extends Panel {

    protected Label[] lines;

    public BuyNowPanel() {
        setMessage(new String[] {
            "To buy a licence for this component,",
            "please contact the vendor that supplied it.",
        });
    }

    /** Shows the given lines, one label each. */
    public void setMessage(String[] text) {
        // The old labels go first, so each call replaces the lines instead of adding to them.
        removeAll();
        // One row per line, in one column.
        setLayout(new GridLayout(text.length, 1));
        lines = new Label[text.length];
        for (int i = 0; i < text.length; i++) {
            lines[i] = new Label(text[i], Label.CENTER);
            lines[i].setForeground(Color.black);
            add(lines[i]);
        }
        // Lays the new labels out when the panel is already shown.
        validate();
    }

    /** The lines shown. */
    public String[] getMessage() {
        // Reads back each label's current text.
        String[] text = new String[lines.length];
        for (int i = 0; i < lines.length; i++) text[i] = lines[i].getText();
        return text;
    }
}
