package com.ralnoro.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;

import java.io.IOException;

import javax.swing.ComboBoxModel;

/**
 * Abstract base class for list view choice boxes
 *
 * this class extends the basic form element class and
 *   adds features common to listbox and combo box views.
 */
public abstract class BaseChoiceBox extends BaseFormElement
{

    /** Resource bundle key */
    public static final String RB_KEY = "BaseFormElement.";

    /** the scroll model */
    protected ComboBoxModel model;

    /** the selected index */
    private int selected;

    /** the selected item */
    private String selectedItem;

    /** the description scroll model */
    private ComboBoxModel descModel;

    /** validate selection */
    private boolean validateSelection = false;

    /**
     * Empty constructor
     */
    public BaseChoiceBox()
    {
       super();

       // The object data property names the bean property that carries this element's data, here
       // the selected item string.
       setObjectDataProperty("selectedItem");
       setModificationEventName("onChange");

       // -1 means no selection, and selectedItem stays null until an index or item is chosen.
       selected = -1;
       selectedItem = null;

       return;
    }

    /**
     * Gets the model for this choice box.
     *
     * @return the model for this choice box
     */
    public ComboBoxModel getModel()
    {
        return model;
    }

    /**
     * Sets the model to use for this choice box.
     *
     * @param model the model to set.
     */
    public void setModel(ComboBoxModel model)
    {
        this.model = model;
    }

    /**
     * Set this list item to be the selected item given the index position.
     * An out-of-range index clears the selection unless selections are validated.
     *
     * @param selected the index position of the selected item to set
     * @throws IllegalArgumentException thrown if the index is out of range and selections are validated
     */
    public void setSelectedIndex(int selected) throws IOException
    {
        // With no model nothing can be resolved, so the call leaves both index and item untouched.
        if (model != null)
        {
            // Valid range is -1 through size - 1; for a model of 5 elements, 7 or -2 is out of
            // range while -1 clears the selection.
            if ((selected < -1) || (selected > (model.getSize() - 1)))
            {
                if (isValidateSelection())
                    throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invRange.txt", getLocale()));
                // Without validation an out-of-range index quietly becomes "no selection" rather
                // than failing.
                selected = -1;
            }
    
            this.selected = selected;
    
            // Only -1 clears selectedItem; the branches below derive the string from the element
            // at the index.
            if (this.selected == -1)
            {
                this.selectedItem = null;
            }
            else if (model.getElementAt(this.selected) instanceof JavaScriptNode)
            {
                JavaScriptNode item = (JavaScriptNode) model.getElementAt(this.selected);
    
                String bestValue = item.getValue();
                // A node's value wins; its text is used only when the value is null or empty.
                if ((bestValue == null) || (bestValue.length() <= 0))
                {
                    bestValue = item.getText();
                    // If both value and text are empty, selectedItem keeps whatever it held before
                    // while the index has already moved.
                    if ((bestValue != null) && (bestValue.length() > 0))
                        this.selectedItem = bestValue;
                }
                else
                {
                    this.selectedItem = bestValue;
                }
            }
            else if (model.getElementAt(this.selected) instanceof Item)
            {
                Item item = (Item) model.getElementAt(this.selected);
    
                String bestValue = item.getValue();
                if ((bestValue == null) || (bestValue.length() <= 0))
                {
                    bestValue = item.getText();
                    if ((bestValue != null) && (bestValue.length() > 0))
                        this.selectedItem = bestValue;
                }
                else
                {
                    this.selectedItem = bestValue;
                }
            }
            else
                this.selectedItem = model.getElementAt(this.selected).toString();
        }
    }

    /**
     * Get the index of the selected item for this list item
     *
     * @return the index of the selected item
     */
    public int getSelectedIndex()
    {
        return selected;
    }

    /**
     * Set this combo item to be the selected item given the string value
     *
     * @param selectedItem the value of the selected item to set
     * @throws IllegalArgumentException thrown if no item matches and selections are validated
     */
    public void setSelectedItem(String selectedItem) throws IOException
    {
        // With no model set the call does nothing, even when validation is on.
        if (model != null)
        {

            if (selectedItem == null)
            {
                this.selected = -1;
                this.selectedItem = null;
            }
            else
            {
                boolean found = false;

                // The scan stops at the first match, so with duplicate values the lowest index
                // wins.
                for (int ix = 0, num = model.getSize(); ((ix <= (num - 1)) && !found); ix++)
                {

                    if (model.getElementAt(ix) instanceof JavaScriptNode)
                    {
                        JavaScriptNode item = (JavaScriptNode) model.getElementAt(ix);

                        String bestValue = item.getValue();
                        // An element whose value is empty is matched on its text only.
                        if ((bestValue == null) || (bestValue.length() <= 0))
                        {
                            bestValue = item.getText();
                            if ((bestValue != null) && (bestValue.length() > 0) && (bestValue.equals(selectedItem)))
                            {
                                this.selected = ix;
                                this.selectedItem = bestValue;
                                found = true;
                            }
                        }
                        else if (bestValue.equals(selectedItem))
                        {
                            this.selected = ix;
                            this.selectedItem = bestValue;
                            found = true;
                        }
                        else
                        {
                            String text = item.getText();
                            if ((text != null) && (text.length() > 0) && (text.equals(selectedItem)))
                            {
                                this.selected = ix;
                                this.selectedItem = text;
                                found = true;
                            }
                        }
                    }
                    else if (model.getElementAt(ix) instanceof Item)
                    {

                        Item item = (Item) model.getElementAt(ix);

                        String bestValue = item.getValue();
                        if ((bestValue == null) || (bestValue.length() <= 0))
                        {
                            bestValue = item.getText();
                            if ((bestValue != null) && (bestValue.length() > 0) && (bestValue.equals(selectedItem)))
                            {
                                this.selected = ix;
                                this.selectedItem = bestValue;
                                found = true;
                            }
                        }
                        else if (bestValue.equals(selectedItem))
                        {
                            this.selected = ix;
                            this.selectedItem = bestValue;
                            found = true;
                        }
                        else
                        {
                            String text = item.getText();
                            if ((text != null) && (text.length() > 0) && (text.equals(selectedItem)))
                            {
                                this.selected = ix;
                                this.selectedItem = text;
                                found = true;
                            }
                        }
                    }
                    else if (model.getElementAt(ix).toString().equals(selectedItem))
                    {
                        this.selected = ix;
                        this.selectedItem = selectedItem;
                        found = true;
                    }
                }
                // When nothing matches and validation is off, the previous index and item stay as
                // they were.
                if (!found && isValidateSelection())
                    throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invSelection.txt", getLocale()));
            }
        }
    }
    
    /**
     * Set this combo item to be the selected item given the string value.
     * If that fails, the item at the default index is selected instead,
     * unless the default index is -1.  Errors are ignored.
     *
     * @param selectedItem the value of the selected item to set
     * @param defaultIndex the index to select if the value cannot be selected
     */
    public void setSelectedItem(String selectedItem, int defaultIndex)
    {
        // Any exception from the string lookup, including an invalid-selection error, falls back
        // to the default index. Validation is on for the lookup, so text that is not found falls
        // back too.
        try
        {
        	boolean validate = this.validateSelection;
        	this.validateSelection = true;
        	try
        	{
        	    setSelectedItem(selectedItem);
        	}
        	finally
        	{
        	    this.validateSelection = validate;
        	}
        }
        catch (Exception ex)
        {
            // A failing fallback is swallowed too, so this overload never throws.
            try
        	{
        	    // A default of -1 means keep the current selection rather than clear it.
        	    if(defaultIndex != -1) {
		            setSelectedIndex(defaultIndex);
        	    }
        	}
        	catch (Exception dex)
        	{
        	    // Do Nothing
        	}
        }
    }

    /**
     * Get the selected item for this combo item
     *
     * @return the selected item in this combo box
     */
    public String getSelectedItem()
    {
        return selectedItem;
    }

    /**
     * Determine whether an item is the currently selected item
     *
     * @param position position in the model
     * @return true if the item is selected
     */
    protected boolean isSelected(int position)
    {
        boolean retVal = false;

        // Compares against the stored index only; -1 matches when nothing is selected.
        if (selected == position)
            retVal = true;

        return retVal;
    }

    /**
     * Determine whether an item is the currently selected item
     *
     * @param listItem the list item to check
     * @return true if the item is selected
     */
    protected boolean isSelected(String listItem)
    {
        boolean retVal = false;

        // A null on either side always counts as not selected.
        if ((listItem != null) && (selectedItem != null))
            retVal = listItem.equals(selectedItem);

        return retVal;
    }

    /**
     * Sets the model used to display choice descriptions.  This should be
     * of the same size as the model, each  description corresponding to the
     * element with the same index in the model
     *
     * @param descModel the descModel to set
     */
    public void setDescriptionModel(ComboBoxModel descModel)
    {
        this.descModel = descModel;
    }

    /**
     * Gets the model used for choice descriptions.
     *
     * @return the model used for choice descriptions
     */
    public ComboBoxModel getDescriptionModel()
    {
        return descModel;
    }

    /**
     * Sets validateSelection.
     *
     * @param validateSelection the validateSelection to set
     */
    public void setValidateSelection(boolean validateSelection)
    {
        this.validateSelection = validateSelection;
    }

    /**
     * Returns validateSelection.
     *
     * @return validateSelection
     */
    public boolean isValidateSelection()
    {
        return validateSelection;
    }
}
