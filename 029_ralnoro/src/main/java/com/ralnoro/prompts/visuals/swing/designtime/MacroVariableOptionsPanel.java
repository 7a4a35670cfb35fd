package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.util.Util;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.BaseMacroInfoSource;
import com.ralnoro.util.macrovar.MacroVariableListOptionInterface;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Panel with controls for the macro variable options: the output level (with or without details) and, for lists,
 * whether one macro variable with a delimited, optionally quoted list or separate macro variables are created.
 */

class MacroVariableOptionsPanel implements PanelInterface, ActionListener {
    /**
     * Read once when the panel is first built; later changes are returned as a new object by
     * getMacroVariableInfo, not written here.
     */
    private MacroVariableOptionInterface macroInfo;
    private PropertiesCommunicator communicator;
    private ComboBox delimiterCombo;
    private DefaultComboBoxModel delimiterModel;
    private ComboBox quoteCombo;
    private DefaultComboBoxModel quoteModel;
    private JRadioButton noDetailsButton;
    private JRadioButton detailsButton;
    private JRadioButton separateButton;
    private JRadioButton singleButton;
    private JLabel delimiterLabel;
    private JLabel quoteLabel;
    private JPanel panel;
    private JLabel singleSeparateLabel;
    private String helpID;

    /**
     * The dialog help id. This is initialized to the <code>String</code> <em>variablesdialog</em>.
     */
    public static final String DEFAULT_HELP_ID = "variablesdialog";

    /**
     * Creates an instance of MacroVariableOptionsPanel.
     */
    public MacroVariableOptionsPanel(MacroVariableOptionInterface macroInfo, PropertiesCommunicator communicator) {
        this.communicator = communicator;
        this.macroInfo = macroInfo;
        this.setHelpID(DEFAULT_HELP_ID);
    }

    public void onApply() {

    }

    public void onCancel() {

    }

    public void onClose() {
    }

    public String getDialogTitle() {
        return RB.getStringResource("variablesTitle.txt");
    }

    public String getTabTitle() {
        return null;
    }

    /**
     * Builds the controls once and hands back the same panel on later calls; synchronized so two
     * callers cannot both build it.
     */
    public synchronized JComponent getPanel() {

        if (panel != null) {
            return panel;
        }

        // Container panel for all controls
        JPanel container = new JPanel();
        container.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(-1, 1, 10, 10);
        container.setLayout(mainLayout);

        // An inner panel to layout the details radio button controls
        JPanel detailsContainer = new JPanel();
        AutoSizingGridLayout detailsLayout = new AutoSizingGridLayout(-1, 1);
        detailsContainer.setLayout(detailsLayout);

        // Add useDetails radio button control
        JLabel label = new JLabel(RB.getStringResource("variablesLabel.txt"));
        detailsContainer.add(label);
        noDetailsButton = new JRadioButton(RB.getStringResource("noDetailsRadio.txt"));
        detailsContainer.add(noDetailsButton);
        detailsButton = new JRadioButton(RB.getStringResource("detailsRadio.txt"));
        detailsContainer.add(detailsButton);

        // Add the buttons to a group so that they act like radio buttons
        ButtonGroup group = new ButtonGroup();
        group.add(noDetailsButton);
        group.add(detailsButton);

        // Add the details controls to the main panel
        container.add(detailsContainer);

        // layout policy for the list of values_number panel
        JPanel listOptionsContainer = new JPanel();
        AutoSizingGridLayout listOptionsLayout = new AutoSizingGridLayout(-1, 1);
        listOptionsContainer.setLayout(listOptionsLayout);

        // add controls to select one or separate macro variable(s) for list of values
        singleSeparateLabel = new JLabel(RB.getStringResource("variablesListLabel.txt"));
        listOptionsContainer.add(singleSeparateLabel);
        separateButton = new JRadioButton(RB.getStringResource("separateVariablesRadio.txt"));
        listOptionsContainer.add(separateButton);
        singleButton = new JRadioButton(RB.getStringResource("singleVariablesRadio.txt"));
        listOptionsContainer.add(singleButton);

        // Add the buttons to a group so that they act like radio buttons
        ButtonGroup group1 = new ButtonGroup();
        group1.add(separateButton);
        group1.add(singleButton);

        // Add the delimiter and quote controls
        JPanel singleListOptionContainer = new JPanel();
        singleListOptionContainer.setBorder(BorderFactory.createEmptyBorder(2, 30, 2, 0));
        // A two-column grid, so each label added here sits to the left of its combo box.
        AutoSizingGridLayout singleListOptionLayout = new AutoSizingGridLayout(2, 2, 7, 7);
        singleListOptionLayout.setFillCell(true);
        singleListOptionLayout.setFillCell(true);
        singleListOptionContainer.setLayout(singleListOptionLayout);
        

        // Delimiter control
        delimiterLabel = new JLabel(RB.getStringResource("delimiterLabel.txt"));
        singleListOptionContainer.add(delimiterLabel);
        delimiterCombo = new ComboBox();
        delimiterModel = new DefaultComboBoxModel();
        // The item order sets the order of the list; the stored value is the delimiter text
        // itself, matched against the saved delimiter by value.
        delimiterModel.addElement(new ValueItem(RB.getStringResource("delimiterComma.txt"), ","));
        delimiterModel.addElement(new ValueItem(RB.getStringResource("delimiterTab.txt"), "\t"));
        delimiterModel.addElement(new ValueItem(RB.getStringResource("delimiterSpace.txt"), " "));
        delimiterModel.addElement(new ValueItem(RB.getStringResource("delimiterSemiColon.txt"), ";"));
        delimiterModel.addElement(new ValueItem(RB.getStringResource("delimiterColon.txt"), ":"));
        delimiterModel.addElement(new ValueItem(RB.getStringResource("delimiterPipe.txt"), "|"));
        delimiterModel.addElement(new ValueItem(RB.getStringResource("delimiterAmpersand.txt"), "&"));
        delimiterCombo.setModel(delimiterModel);
        delimiterLabel.setLabelFor(delimiterCombo);
        singleListOptionContainer.add(delimiterCombo);

        // Quote mark control
        quoteLabel = new JLabel(RB.getStringResource("quoteLabel.txt"));
        singleListOptionContainer.add(quoteLabel);
        quoteCombo = new ComboBox();
        quoteModel = new DefaultComboBoxModel();
        // A null value stands for no quoting; selectValueItemInCombo matches it when the saved
        // quote is null.
        quoteModel.addElement(new ValueItem(RB.getStringResource("quoteNone.txt"), null));
        quoteModel.addElement(new ValueItem(RB.getStringResource("quoteDoubleQuote.txt"), "\""));
        quoteModel.addElement(new ValueItem(RB.getStringResource("quoteSingleQuote.txt"), "'"));
        quoteCombo.setModel(quoteModel);
        quoteLabel.setLabelFor(quoteCombo);
        singleListOptionContainer.add(quoteCombo);

        listOptionsContainer.add(singleListOptionContainer);

        // Add the list of values | number of values panel to the container panel
        container.add(listOptionsContainer);

        // action listeners
        separateButton.addActionListener(this);
        // Only the single/separate buttons need listeners because they alone decide whether the
        // delimiter and quote controls are enabled.
        singleButton.addActionListener(this);

        // output level 2 means detailed
        boolean details = macroInfo.getMacroVariableOutputLevel() == 2;
        detailsButton.setSelected(details);
        noDetailsButton.setSelected(!details);

        // set up controls related to list format; list format 1 means a single macro variable
        if (macroInfo instanceof MacroVariableListOptionInterface) {
            // Any list format other than 1 is shown as separate variables.
            boolean single = ((MacroVariableListOptionInterface) macroInfo).getMacroVariableListFormat() == 1;
            singleButton.setSelected(single);
            separateButton.setSelected(!single);

            // A saved quote or delimiter with no matching item leaves the combo on its first item.
            selectValueItemInCombo(quoteCombo, ((MacroVariableListOptionInterface) macroInfo).getMacroVariableQuote());
            selectValueItemInCombo(delimiterCombo, ((MacroVariableListOptionInterface) macroInfo).getMacroVariableListDelimiter());
        } else {
            // Without list options neither list radio button is selected, so the delimiter and
            // quote controls also end up disabled.
            singleSeparateLabel.setEnabled(false);
            singleButton.setEnabled(false);
            separateButton.setEnabled(false);
        }

        // Must follow the radio button setup because the enabled state is taken from
        // singleButton's selection.
        enableDelimterAndQuoteCombos();

        panel = container;

        return container;
    }

    public String getHelpID() {
        return helpID;
    }

    public void setHelpID(String helpID) {
        this.helpID = helpID;
    }

    public boolean isYesNo() {
        return false;
    }

    public boolean isContentsValid() {
        return true;
    }

    public void setContentsValid(boolean newValue) {

    }

    public void actionPerformed(ActionEvent event) {

        enableDelimterAndQuoteCombos();

    }

    /**
     * Enable the quote and delimiter combo boxes if the panel is configured to output one macro variable that has a list delimited by a
     * delimiter.
     */
    private void enableDelimterAndQuoteCombos() {
        boolean enable = singleButton.isSelected();

        quoteLabel.setEnabled(enable);
        quoteCombo.setEnabled(enable);
        delimiterLabel.setEnabled(enable);
        delimiterCombo.setEnabled(enable);
    }

    /**
     * selects the ValueItem that matches the value specified. This will not alter the state of the combo if there is no matching item.
     * 
     * @param combo
     *            the combo control
     * @param value
     *            the value to match
     */
    private void selectValueItemInCombo(ComboBox combo, Object value) {
        ComboBoxModel model = combo.getModel();
        int n = model.getSize();
        for (int i = 0; i < n; i++) {
            Object possibleValue = model.getElementAt(i);
            if (possibleValue instanceof ValueItem) {
                ValueItem possibleValueItem = (ValueItem) possibleValue;
                // Util.equal is used so a null value can be matched as well; the loop keeps going,
                // so if values repeat, the last match wins.
                if (Util.equal(possibleValueItem.getValue(), value)) {
                    combo.setSelectedItem(possibleValueItem);
                }
            }
        }
    }

    /**
     * return the quote mark selected by the user or null if none is selected
     * 
     * @return a quote mark selected by the user
     */
    private String getQuote() {
        Object selected = quoteCombo.getSelectedItem();
        if (selected != null) {
            // Every model item is a ValueItem holding a String or null, so the casts hold for the
            // items added in getPanel.
            return (String) ((ValueItem) selected).getValue();
        } else {
            return null;
        }
    }

    /**
     * return the string used as the delimiter for the list created from the list of values
     * 
     * @return the string used as the delimiter for the list created from the list of values
     */
    private String getDelimiter() {
        Object selected = delimiterCombo.getSelectedItem();
        if (selected != null) {
            return (String) ((ValueItem) selected).getValue();
        } else {
            return null;
        }
    }

    /**
     * return a MacroVariableOptionInterface instance that represents the macro variable options settings on the panel
     * 
     * @return a MacroVariableOptionInterface instance that represents the macro variable options settings on the panel
     */
    public MacroVariableOptionInterface getMacroVariableInfo() {
        // A new object is returned each time; the macroInfo passed to the constructor is left
        // unchanged.
        BaseMacroInfoSource newMacroInfo = new BaseMacroInfoSource(null);
        // output level: 2 detailed, 1 simple
        if (detailsButton.isSelected()) {
            newMacroInfo.setMacroVariableOutputLevel(2);
        } else {
            newMacroInfo.setMacroVariableOutputLevel(1);
        }

        // list format: 1 single macro variable, 2 separate macro variables
        if (singleButton.isSelected()) {
            // Quote and delimiter are stored only for the single-variable format; with separate
            // variables they are not set at all.
            newMacroInfo.setMacroVariableListFormat(1);
            newMacroInfo.setMacroVariableQuote(getQuote());
            newMacroInfo.setMacroVariableListDelimiter(getDelimiter());
        } else {
            newMacroInfo.setMacroVariableListFormat(2);
        }

        return newMacroInfo;
    }
}
