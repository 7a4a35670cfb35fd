/*
 * Builds a panel holding two labeled text fields, for a name and a description, and sets its
 * dialog and tab titles from the resource bundle. The constructor runs createGUI, which calls
 * initLayout, createComponents and addComponents in that order. addComponents adds the fields that
 * createComponents stored, so that order must hold. Subclasses override those two steps to change
 * which fields appear.
 */
package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.visuals.util.Util;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Container;

public class NameDescriptionPane2 extends DefaultPanel implements LayoutConstants {
    private LabeledTextField _name;
    private LabeledTextField _description;

    public NameDescriptionPane2() {
        this(0);
    }

    public NameDescriptionPane2(int labelOrientation) {
        super();
        // Because this runs inside the constructor, a subclass's createComponents and
        // addComponents overrides execute before that subclass's own constructor body and field
        // initializers.
        createGUI(labelOrientation);
    }

    protected void createGUI(int labelOrientation) {
        initLayout();
        createComponents(labelOrientation);
        addComponents();

        String title = RB.getString("NameAndDescriptionTitle.txt");
        this.setDialogTitle(title);
        this.setTabTitle(title);
    }

    protected void initLayout() {
        AutoSizingGridLayout asgl = new AutoSizingGridLayout(0, 1, 5, 10, true, false, true);
        asgl.setDefaultCellGravity(5);

        this.setLayout(asgl);
    }

    protected void createComponents(int labelOrientation) {
        _name = new LabeledTextField(RB.getString("NameLabel.508.txt"), labelOrientation);
        _description = new LabeledTextField(RB.getString("DescriptionLabel.508.txt"), 4, labelOrientation);
    }

    protected void addComponents() {
        add(_name);
        add(_description);

        Util.interlockColumns(new Container[] {
                             _name, _description
                         });

    }

    public final LabeledTextField getNameComponent() {
        return _name;
    }

    public final LabeledTextField getDescriptionComponent() {
        return _description;
    }
}
