/*
 * Extends the name and description panel with a third labeled text field placed between the other
 * two, its label taken from the resource bundle. createComponents builds the parent's two fields
 * first and then this one. addComponents replaces the parent's version outright, so the parent's
 * add order is never used here.
 */
package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.visuals.util.Util;

import java.awt.Container;

public class NameLabelDescriptionPane extends NameDescriptionPane2 {
    private LabeledTextField _label;

    /**
     * Constructor for NameLabelDescriptionPane.
     */
    public NameLabelDescriptionPane() {
        super();
    }

    /**
     * Constructor
     * @param labelOrientation The orientation of the field labels
     */
    public NameLabelDescriptionPane(int labelOrientation) {
        super(labelOrientation);
    }

    /**
     * @see com.ralnoro.solutions.app.visuals.NameDescriptionPane2#createComponents(int)
     */
    protected void createComponents(int labelOrientation) {
        super.createComponents(labelOrientation);
        // This is assigned during the superclass constructor. _label has no initializer, so the
        // value is not reset once this class's own construction continues.
        _label = new LabeledTextField(RB.getString("LabelLabel.508.txt"), labelOrientation);
    }

    /**
     * @see com.ralnoro.solutions.app.visuals.NameDescriptionPane2#addComponents()
     */
    protected void addComponents() {
        add(getNameComponent());
        add(_label);
        add(getDescriptionComponent());

        Util.interlockColumns(new Container[] {
                             getNameComponent(), _label, getDescriptionComponent()
                         });
    }

    // getter methods
    /**
     * Returns the labelComponent.
     * @return LabeledTextField
     */
    public final LabeledTextField getLabelComponent() {
        return _label;
    }
}
