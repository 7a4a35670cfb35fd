/*
 * Builds a fixed form of three labelled combo boxes whose entries are localized strings from RB.
 * The prompt type combo sits alone in comboPanel, which is added first. The list type and
 * selection mode combos each get their own label panel, and both panels go into outerValuesPanel,
 * which is added second. The constructor only builds and fills the components and attaches no
 * listeners, so the current selections live only in the three combo fields.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.visuals.AutoSizingGridLayout;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;

/* package */ class CommonComponentsPromptTypePanel extends JPanel {

    /**
     * Offers a single entry, so its selected index is always 0 unless the model is replaced.
     */
    private ComboBox promptTypeCombo;
    /**
     * Entries are no list, static list and dynamic list, at indices 0, 1 and 2 in that order.
     */
    private ComboBox listTypeCombo;
    /**
     * Entries are single value, multiple values and multiple ordered values, at indices 0, 1 and 2
     * in that order.
     */
    private ComboBox selectionModeCombo;

    private static final long serialVersionUID = 3257563988660598326L;

    public CommonComponentsPromptTypePanel() {
        // The outer grid receives comboPanel and then outerValuesPanel, so the order of the two
        // add calls at the end of the constructor decides their placement.
        AutoSizingGridLayout layout = new AutoSizingGridLayout(2, 1, 5, 10, true, false, true);
        setLayout(layout);

        //create panel holding the prompt type combo
        JPanel comboPanel = new JPanel();
        AutoSizingGridLayout comboLayout = new AutoSizingGridLayout(2, 1, 5, 5, true, false, true);
        comboPanel.setLayout(comboLayout);

        JLabel promptTypeLabel = new JLabel(RB.getStringResource("promptType.txt"));
        promptTypeCombo = new ComboBox();

        DefaultComboBoxModel promptTypeModel = new DefaultComboBoxModel();
        promptTypeModel.addElement(RB.getStringResource("text.txt"));

        promptTypeCombo.setModel(promptTypeModel);

        // Linking the label to the combo lets a label mnemonic, or assistive technology reading
        // the label, reach the combo.
        promptTypeLabel.setLabelFor(promptTypeCombo);
        comboPanel.add(promptTypeLabel);
        comboPanel.add(promptTypeCombo);

        //create panel to hold both listtype and values combo
        JPanel outerValuesPanel = new JPanel();
        // This grid holds the list type panel and the selection mode panel in the order they are
        // added below.
        AutoSizingGridLayout outerValuesLayout = new AutoSizingGridLayout(1, 2, 5, 5, true, false, true);
        outerValuesPanel.setLayout(outerValuesLayout);

        //create panel holding valuestype combo
        JPanel listTypePanel = new JPanel();
        AutoSizingGridLayout listTypeLayout = new AutoSizingGridLayout(2, 1, 5, 5, true, false, true);
        listTypePanel.setLayout(listTypeLayout);

        JLabel listTypeLabel = new JLabel(RB.getStringResource("valuesListType.txt"));
        listTypeCombo = new ComboBox();
        DefaultComboBoxModel listTypeModel = new DefaultComboBoxModel();
        // Reordering these addElement calls changes which index each choice has for any code that
        // reads the combo by index.
        listTypeModel.addElement(RB.getStringResource("noList.txt"));
        listTypeModel.addElement(RB.getStringResource("staticList.txt"));
        listTypeModel.addElement(RB.getStringResource("dynamicList.txt"));
        listTypeCombo.setModel(listTypeModel);

        listTypeLabel.setLabelFor(listTypeCombo);
        listTypePanel.add(listTypeLabel);
        listTypePanel.add(listTypeCombo);

        //create panel holding selection mode combo
        JPanel selectionModePanel = new JPanel();
        AutoSizingGridLayout selectionModeLayout = new AutoSizingGridLayout(2, 1, 5, 10, true, false, true);
        selectionModePanel.setLayout(selectionModeLayout);

        JLabel selectionModeLabel = new JLabel(RB.getStringResource("selectionMode.txt"));
        selectionModeCombo = new ComboBox();
        DefaultComboBoxModel selectionModeModel = new DefaultComboBoxModel();
        selectionModeModel.addElement(RB.getStringResource("singleValue.txt"));
        selectionModeModel.addElement(RB.getStringResource("multipleValues.txt"));
        selectionModeModel.addElement(RB.getStringResource("multipleOrderedValues.txt"));
        selectionModeCombo.setModel(selectionModeModel);

        selectionModeLabel.setLabelFor(selectionModeCombo);
        selectionModePanel.add(selectionModeLabel);
        selectionModePanel.add(selectionModeCombo);

        //add listtypecomboPanel and selectionModeComboPanel to outerValuesPanel
        outerValuesPanel.add(listTypePanel);
        outerValuesPanel.add(selectionModePanel);

        // comboPanel must be added before outerValuesPanel so the prompt type row comes first.
        add(comboPanel);
        add(outerValuesPanel);
    }
}
