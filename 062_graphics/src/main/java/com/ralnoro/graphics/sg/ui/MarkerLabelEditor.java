/*
 * Supplies a MarkerLabel as the combo box editor component, so the edited item shows as a marker
 * label; setMarker forwards to that one label.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.MarkerInterface;

import java.awt.Component;

import javax.swing.plaf.basic.BasicComboBoxEditor;

public class MarkerLabelEditor extends BasicComboBoxEditor {
    MarkerLabel label = new MarkerLabel();

    void setMarker(MarkerInterface newMarker) {
        label.setMarker(newMarker);
    }

    public Component getEditorComponent() {
        return label;
    }
}
