package com.ralnoro.swing.visuals.dataselectors.calculations.percent;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.dataselectors.calculations.percent.FractionalItemInfo;
import com.ralnoro.dataselectors.calculations.percent.PercentCalculationsSelectorInterface;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Contains the actual CPC swing component.
 */
@SASScope
class PercentCalculationsEditPanel extends BaseSwingSelectorPanel implements DocumentListener, ItemListener,
        LayoutConstants {

    /**
     * Prefix for this panel's resource keys.
     */
    private static final String RB_KEY = "PercentCalculationsEditPanel."; //$NON-NLS-1$
    private PercentCalculationsSelectorInterface model;
    private JComboBox forMeasureCombo;
    private JComboBox showPercentOfCombo;
    private JLabel showPercentOfColumnTotal;
    private JTextField labelTextField;
    private JLabel forMeasureLabel;
    private JLabel showPercentOfLabel;
    private JLabel labelLabel;
    private PercentCalculationsTableModel tableModel;
    private PercentCalculationsElement columnTotalElement;
    private boolean isEdit;
    private boolean isRelational;
    private int rowIndex;
    /**
     * Set after a duplicate warning; Apply stays disabled until a combo selection changes.
     */
    private boolean comboFieldsMustChange;

    /**
     * Constructor accepting the model, the table model, the edited row and
     * whether this is an edit of an existing row.
     * 
     * @param model
     * @param tableModel
     * @param rowIndex
     * @param isEdit
     * @param isRelational
     */
    PercentCalculationsEditPanel(PercentCalculationsSelectorInterface model,
            PercentCalculationsTableModel tableModel, int rowIndex, boolean isEdit, boolean isRelational) {
        this.model = model;
        this.tableModel = tableModel;
        this.rowIndex = rowIndex;
        this.isEdit = isEdit;
        this.isRelational = isRelational;
        // The flag is cleared before population, because the selections made while filling the
        // combos run through itemStateChanged.
        this.comboFieldsMustChange = false;
        createLayout();
        // Listeners are added before the combos are filled, so the initial selections already
        // update validity.
        addListeners();
        populateForMeasureCombo();
        // Relational data has a single column-total denominator and no "percent of" combo.
        if (this.isRelational) {
            populateColumnTotalElement();
        } else {
            populateShowPercentOfCombo();
        }
        populateLabel();
    }

    /**
     * Creates the layout.
     */
    private void createLayout() {
        // Three rows of label-input pairs; column 2 takes the remaining width.
        AutoSizingGridLayout inputLayout = new AutoSizingGridLayout(3, 2, 25, 5, true, true, true);
        inputLayout.setRemainderColumn(2);
        this.setLayout(inputLayout);

        forMeasureLabel = new JLabel(RB.getStringResource(RB_KEY, "forMeasure.txt")); //$NON-NLS-1$
        this.add(forMeasureLabel);
        forMeasureCombo = new JComboBox();
        // The prototype value fixes the combo width, so measuring it does not depend on the item
        // labels.
        forMeasureCombo.setPrototypeDisplayValue("12345678901234WWWWWW"); //$NON-NLS-1$
        this.add(forMeasureCombo);

        showPercentOfLabel = new JLabel(RB.getStringResource(RB_KEY, "showPercentOf.txt")); //$NON-NLS-1$
        this.add(showPercentOfLabel);

        if (this.isRelational) {
            showPercentOfColumnTotal = new JLabel(RB.getStringResource(RB_KEY, "columnTotal.txt")); //$NON-NLS-1$
            this.add(showPercentOfColumnTotal);
        } else {
            showPercentOfCombo = new JComboBox();
            showPercentOfCombo.setPrototypeDisplayValue("12345678901234WWWWWW"); //$NON-NLS-1$
            this.add(showPercentOfCombo);
        }

        labelLabel = new JLabel(RB.getStringResource(RB_KEY, "label.txt")); //$NON-NLS-1$
        this.add(labelLabel);
        labelTextField = new JTextField();
        this.add(labelTextField);
    }

    /**
     * Add listeners for the combo boxes and text field.
     */
    private void addListeners() {
        labelTextField.getDocument().addDocumentListener(this);
        forMeasureCombo.addItemListener(this);
        // showPercentOfCombo exists only in the non-relational layout.
        if (!this.isRelational) {
            showPercentOfCombo.addItemListener(this);
        }
    }

    /**
     * Attribute changes do not affect the label text, so validity is not checked here.
     */
    public void changedUpdate(DocumentEvent e) {
    }

    public void insertUpdate(DocumentEvent e) {
        checkContentsValid();
    }

    public void removeUpdate(DocumentEvent e) {
        checkContentsValid();
    }

    public void itemStateChanged(ItemEvent e) {
        // Only SELECTED events count; a deselection is always paired with a selection of the new
        // item.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            this.comboFieldsMustChange = false;
            checkContentsValid();
        }
    }

    /**
     * Algorithm to determine if the contents are valid.
     */
    private void checkContentsValid() {

        // A label of only whitespace counts as empty and makes the contents invalid.
        int count = labelTextField.getText().trim().length();
        boolean valid = count > 0 && !this.comboFieldsMustChange;
        setContentsValid(valid);
    }

    /**
     * Populate the measure (Numerators) combo box.
     */
    private void populateForMeasureCombo() {

        DefaultComboBoxModel cbModel = (DefaultComboBoxModel) forMeasureCombo.getModel();

        if (null == cbModel) {
            cbModel = new DefaultComboBoxModel();
        } else {
            cbModel.removeAllElements();
        }
        forMeasureCombo.setModel(populateMeasureComboModel(cbModel));

        // An empty model leaves no selection, so getSelectedItem() returns null in onApply.
        if (cbModel.getSize() > 0) {
            if (this.isEdit) {
                // An edit preselects the row's numerator, falling back to index 0 when it is not
                // found.
                int comboIndex = getComboIndexToSelect(cbModel, true);
                forMeasureCombo.setSelectedIndex(comboIndex);
            } else {
                forMeasureCombo.setSelectedIndex(0);
            }
        }
    }

    /**
     * Populate the measure combo model.
     * 
     * @param cbModel
     * @return The populate combo box model.
     */
    private DefaultComboBoxModel populateMeasureComboModel(DefaultComboBoxModel cbModel) {

        Map numerators = this.model.getNumerators();
        if (null == numerators) {
            return cbModel; // Will be empty
        }

        for (Iterator iterator = numerators.keySet().iterator(); iterator.hasNext();) {
            String key = (String) iterator.next();
            PercentCalculationsElement element = new PercentCalculationsElement();
            element.setId(key);
            // Numerator map: id key to display label; the combo order follows the map's iteration
            // order.
            element.setLabel((String) numerators.get(key));
            cbModel.addElement(element);
        }
        return cbModel;
    }

    /**
     * Populate the 'Percent of' combo box.
     */
    private void populateShowPercentOfCombo() {

        DefaultComboBoxModel cbModel = (DefaultComboBoxModel) showPercentOfCombo.getModel();

        if (null == cbModel) {
            cbModel = new DefaultComboBoxModel();
        } else {
            cbModel.removeAllElements();
        }

        showPercentOfCombo.setModel(populatePercentComboModel(cbModel));

        if (cbModel.getSize() > 0) {
            if (this.isEdit) {
                int comboIndex = getComboIndexToSelect(cbModel, false);
                showPercentOfCombo.setSelectedIndex(comboIndex);
            } else {
                showPercentOfCombo.setSelectedIndex(0);
            }
        }
    }

    /**
     * Populate the 'Percent of' combo model.
     * 
     * @param cbModel
     * @return The populated combo box model.
     */
    private DefaultComboBoxModel populatePercentComboModel(DefaultComboBoxModel cbModel) {

        if (null == cbModel) {
            return cbModel;
        }

        Map denominators = this.model.getDenominators();
        if (null == denominators) {
            return cbModel; // Will be empty
        }

        for (Iterator iterator = denominators.keySet().iterator(); iterator.hasNext();) {

            PercentCalculationsElement element = new PercentCalculationsElement();
            Object key = iterator.next();

            // A String key is a subtotal denominator id, type 0; any other key must be an Integer
            // denominator type with no id.
            if (key instanceof String) {
                element.setId((String) key);
                // The subtotal label is formatted from the map value through the shared resource
                // bundle.
                element.setLabel(Message.format(RB.getResources(), "PercentCalculations.subTotal.txt", //$NON-NLS-1$
                        denominators.get(key)));
                element.setDenominatorType(0);
            } else {
                element.setId(null);
                element.setLabel((String) denominators.get(key));
                element.setDenominatorType(((Integer) key).intValue());
            }
            cbModel.addElement(element);
        }

        return cbModel;
    }

    /**
     * Get the combo box index that should be selected.
     * 
     * @param cbModel
     * @param isNumerator
     *            true if called for the numerator combo;
     * @return The combo box index
     */
    private int getComboIndexToSelect(DefaultComboBoxModel cbModel, boolean isNumerator) {

        FractionalItemInfo info = tableModel.getFractionalItemInfo(rowIndex);

        String valueFromTable = isNumerator ? info.getNumeratorId() : info.getDenominatorId();
        int denominatorType = info.getDenominatorType();
        int comboIndex = 0;
        int count = cbModel.getSize();
        boolean found = false;
        for (comboIndex = 0; comboIndex < count; comboIndex++) {
            PercentCalculationsElement element = (PercentCalculationsElement) cbModel.getElementAt(comboIndex);
            // Numerators and subtotal denominators (type 0) are matched by id, other denominators
            // by type.
            if (isNumerator || info.getDenominatorType() == 0) {
                // valueFromTable must be non-null here, or this throws.
                if (valueFromTable.equals(element.getId())) {
                    found = true;
                    break;
                }
            } else {
                if (denominatorType == element.getDenominatorType()) {
                    found = true;
                    break;
                }
            }
        }
        // When no entry matches, the loop ends with comboIndex equal to count, so it is reset to
        // the first entry.
        if (!found) {
            comboIndex = 0;
        }
        return comboIndex;
    }

    /**
     * Populate the column total element.
     */
    private void populateColumnTotalElement() {

        this.columnTotalElement = new PercentCalculationsElement();

        Map denominators = null;
        if (null != this.model) {
            denominators = this.model.getDenominators();
        }
        if (null != denominators) {
            // Each key overwrites the element, so with several entries only the last one in
            // iteration order is kept.
            for (Iterator iterator = denominators.keySet().iterator(); iterator.hasNext();) {
                Object key = iterator.next();
                this.columnTotalElement.setId(null);
                this.columnTotalElement.setLabel((String) denominators.get(key));
                // In relational mode every key must be an Integer, or the cast throws
                // ClassCastException.
                this.columnTotalElement.setDenominatorType(((Integer) key).intValue());
            }
        } else {
            String msg = RB.getStringResource(RB_KEY, "noDenominatorMap.txt"); //$NON-NLS-1$
            // Relational mode cannot work without a denominator map, so construction fails.
            throw new IllegalStateException(msg);
        }
    }

    /**
     * Populate the label text field, if called from edit.
     */
    private void populateLabel() {

        if (!this.isEdit) {
            return;
        }
        FractionalItemInfo info = tableModel.getFractionalItemInfo(rowIndex);
        String label = info.getLabel();
        labelTextField.setText(label);
    }

    /**
     * Called when user clicks the Apply button.
     */
    public void onApply() {

        // Sets 'contentsValid' to true
        // Eliminates the possibility that the APPLY button (and also the Remove
        // button)
        // will be disabled, resulting in a complete lockdown of the dialog
        setContentsValid(true);
        PercentCalculationsElement selectedMeasureElement = (PercentCalculationsElement) forMeasureCombo
                .getSelectedItem();
        // Relational mode always uses the single column-total element as the denominator.
        PercentCalculationsElement selectedPercentOfElement = this.isRelational ? this.columnTotalElement
                : (PercentCalculationsElement) showPercentOfCombo.getSelectedItem();
        String label = this.labelTextField.getText().trim();
        // Check that label doesn't contain '[' or ']' if model is OLAP
        if (null != this.model) {
            if (this.model.isOLAP()) {
                // Brackets are rejected in OLAP labels; the dialog disables Apply until the label
                // is edited.
                if (label.indexOf('[') != -1 || label.indexOf(']') != -1) {
                    noBracketsDialog();
                    return;
                }
            }
        }
        // -1 means that no existing row has this measure and denominator pair.
        int index = tableModel.getIndex(selectedMeasureElement, selectedPercentOfElement);

        // For an edit, make sure the index is either not found, or the one
        // found is the same index as the row passed in
        if (this.isEdit) {
            // An edit may keep its own pair, but it must not take one that another row already
            // has.
            if (-1 != index && rowIndex != index) {
                alreadyExistsDialog();
            } else {
                tableModel.updateRow(selectedMeasureElement, selectedPercentOfElement, label, rowIndex);
            }
        } else { // For a Create, make sure the index is not found
            if (-1 == index) {
                tableModel.addRow(selectedMeasureElement, selectedPercentOfElement, label);
            } else {
                alreadyExistsDialog();
            }
        }
    }

    /**
     * Launch an 'already exists' dialog.
     */
    private void alreadyExistsDialog() {

        String msg = RB.getStringResource(RB_KEY, "duplicateAddError.txt"); //$NON-NLS-1$
        JOptionPane.showMessageDialog(this, msg);
        // Enforce the user to change either on the combo fields
        this.comboFieldsMustChange = true;
        // Validity is checked again at once so that Apply is disabled after the warning.
        checkContentsValid();
    }

    /**
     * Launch a dialog in OLAP mode stating brackets are not allowed in the
     * label string
     */
    private void noBracketsDialog() {
        String msg = RB.getStringResource(RB_KEY, "noBracketsError.txt"); //$NON-NLS-1$
        JOptionPane.showMessageDialog(this, msg);
        setContentsValid(false);
    }

}
