/*
 * Wraps a DataItemMultipleValuesPanel at a preferred size of 500x275 and forwards getSelectedItems
 * to it. Its own contentsValid flag is set only through onApply and setContentsValid. onApply
 * marks the contents valid, asks the inner panel to validate its values, and calls the base
 * onApply only when they pass.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.prompts.definitions.MutableSelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Dimension;
import java.util.List;

/* package */ class DataItemMultiplesValuesOuterPanel extends BasePromptTypesAndValuesPanel implements GetSelectedItemsInterface {

    private boolean contentsValid = true;
    //inner panel holding the list of values
    private DataItemMultipleValuesPanel customPanel;

    private static final long serialVersionUID = 3257563988660598326L;

    public DataItemMultiplesValuesOuterPanel(MutableSelectableDefinitionInterface prompt, DataItem dataItem,
            PropertiesCommunicator communicator) {
        super(communicator);
        AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 0, 5, true, false, true);

        setLayout(layout);
        // The inner panel gets the same prompt, data item and communicator, and builds its table
        // from them.
        customPanel = new DataItemMultipleValuesPanel(prompt, dataItem, communicator);
        add(customPanel);
        setPreferredSize(new Dimension(500, 275));
    }

    @Override
    public PromptDefinitionInterface getPromptDefinition() {
        // Returns no definition; callers read the chosen values through getSelectedItems.
        return null;
    }

    @Override
    public List getSelectedItems() {
        return customPanel.getSelectedItems();
    }

    @Override
    public boolean isContentsValid() {
        return contentsValid;
    }

    @Override
    public void setContentsValid(boolean newValue) {
        // The event fires only on a real change, and the old value is rebuilt as the negation of
        // the new one.
        if (newValue != contentsValid) {
            this.contentsValid = newValue;
            firePropertyChange("contentsValid", !contentsValid, contentsValid);
        }
    }

    @Override
    public void onApply() {

        // Resetting to true first clears an earlier failure and notifies listeners before
        // validation runs again.
        setContentsValid(true);
        if (!customPanel.isValidValues()) {
            // A failure is written to the field directly, so no contentsValid event is fired for
            // it, and the base onApply is skipped.
            contentsValid = false;
            return;
        }
        super.onApply();
    }
}
