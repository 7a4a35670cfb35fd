package com.ralnoro.visuals;

import com.ralnoro.ModelInterface;
import com.ralnoro.awt.Container;
import com.ralnoro.awt.TextArea;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.Permuter;
import com.ralnoro.util.Countable;
import com.ralnoro.util.EventGateInterface;

import java.awt.BorderLayout;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
 * This class is a combination of the TextArea and the SpinButton. It associates the
 * SpinButton with the TextArea so that the selected text can be moved up and down
 * in the TextArea.
 *
 * @.beaninfo beandescription: UpDownTextArea is a {@link com.ralnoro.awt.TextArea}
 *                            defined with a bordered box containing a box of text, which
 *                            can feature a vertical scrolling or a horizontal scrolling.
 *                            The text contained within the held can be moved up and down
 *                            in the box.
 */
public class UpDownTextArea extends Container implements AdjustmentListener, ContentsChangedListener {

        private static final String [] requiredInterfacesString = {
                "com.ralnoro.collection.StaticOrderedCollectionInterface"
        };
    /** The text area to show.
        @serial
    */
    protected TextArea items;

    /**
     * The reorder up and down buttons.
     *
     * @serial
     */
    protected SpinButton reorder;

    /**
     * Returns the vector of required interfaces.
     *
     * @return A vector of interfaces.
     */
    public Vector getRequiredInterfaces() {
        Vector requiredInterfaces = new Vector(1);
        requiredInterfaces.addElement(requiredInterfacesString);
        return requiredInterfaces;
    }

    /**
     * Retrieve the textarea for the center panel.
     */
    public TextArea getTextArea() {
        return items;
    }

    /**
     * Retrieve the spin button for the center panel.
     */
    public SpinButton getSpinButton() {
        return reorder;
    }

    /**
     * Calls the propertyChange to be sent out.
     *
     * @param e A PropertyChangeEvent.
     */
    public void propertyChange(PropertyChangeEvent e) {
        Object eSource = e.getSource();
        String propName = e.getPropertyName();

        // A caret moving to another row changes which reorder buttons make sense.
        if(eSource == items && propName.equals("caretRow"))
          synchronizeButtons();

        // These four properties are passed on unchanged; any other change is reported as a generic
        // "textArea" event.
        if (propName.equals("rows") || propName.equals("editable") || propName.equals("columns") || propName.equals("caretRow")) {
            firePropertyChange(e.getPropertyName(),e.getOldValue(),e.getNewValue());
        }
        else if (eSource == items)
            firePropertyChange("textArea", null, items);
        else if (eSource == reorder)
            firePropertyChange("textArea", null, reorder);
    }

    /**
     * Responds to contents changed events from the model.
     *
     * @param e A ContentsChangedEvent.
     */
    public void contentsChanged(ContentsChangedEvent e) {
      synchronizeButtons();
    }


    /**
     *  Adjustment handling for reordering the items within the text area (up and down)
     *
     *@param  e  The AdjustmentEvent
     */
    public void adjustmentValueChanged(AdjustmentEvent e) {
        if (e.getSource() == reorder) {
            int type = e.getAdjustmentType();
            if (type == AdjustmentEvent.UNIT_DECREMENT)
                moveSelection(-1);
            else if (type == AdjustmentEvent.UNIT_INCREMENT)
                moveSelection(1);
        }
    }


    /**
     * Moves the selection up or down (left or right) in the OrderedCollection model.
     *
     * @param offset Offset to move the selected row in the text area, use negative values
     *          to move up, positive values to move down.
     */
    public synchronized void moveSelection(int offset) {
        // The model must be an OrderedCollectionInterface, or the cast throws ClassCastException.
        ModelInterface model = getModelInterface();
        OrderedCollectionInterface ociModel = (OrderedCollectionInterface)model;
        int selectedIndex = items.getCaretRow();
        // A caret with no row, or past the last item, moves nothing, but the buttons are still
        // resynchronised below.
        if (selectedIndex >= 0 && selectedIndex < ociModel.count())
        {
            try {
                EventGateInterface gate = null;
                try {
                    if (ociModel instanceof EventGateInterface) {
                        gate = (EventGateInterface) ociModel;
                        // Events are held off during the move so that listeners do not see the
                        // intermediate states of Permuter.move.
                        gate.disableEvents();
                    }
                    Permuter.move(ociModel, selectedIndex, offset);
                } finally {
                    // Events are turned back on even if the move throws.
                    if (gate != null)
                        gate.enableEvents();
                }
            } catch (IllegalArgumentException ie) {}
        }
        synchronizeButtons();
    }

    /**
     *  Update the spin buttons as to whether they should be enabled or not
     *  depending on the location of the current caret row
     *
     */
    public void synchronizeButtons() {
        // The model must be Countable, or the cast throws ClassCastException.
        Countable model = (Countable) getModelInterface();
        int selectedIndex = items.getCaretRow();
        boolean decrementEnabled = true;
        boolean incrementEnabled = true;

        // On the first row up is disabled, and on the last row down is disabled; with a single
        // item both are disabled.
        if(selectedIndex == 0)
            decrementEnabled = false;

        if (selectedIndex == model.count() - 1)
            incrementEnabled = false;

        // No caret, or a caret beyond the model, disables both buttons.
        if(selectedIndex == -1 || selectedIndex > model.count() - 1)
            decrementEnabled = incrementEnabled = false;

        reorder.setIncrementEnabled(incrementEnabled);
        reorder.setDecrementEnabled(decrementEnabled);
    }

    /**
     * Remove this UpDownTextArea as the source for the model and the items.
     *
     * @param model - The model to remove as the data source for this UDTA and
     *                its TextArea items.
     */
    public void detachModel(ModelInterface model) {
        super.detachModel(model);

        // The listener is removed only from a ContentsChangedSource, matching how attachModel
        // registers it.
        if (model instanceof ContentsChangedSource)
            ((ContentsChangedSource)model).removeContentsChangedListener(this);

        items.detachModel(model);
    }

    /**
     * Set this UpDownTextArea as the target of the model and
     * its TextArea component as the target.
     *
     * @param model - The model to attach to this UDTA and it textArea items.
     */
    public void attachModel(ModelInterface model) {
        super.attachModel(model);

        if (model instanceof ContentsChangedSource)
            ((ContentsChangedSource)model).addContentsChangedListener(this);

        items.attachModel(model);

        // The buttons are resynchronised to the new model's size.
        synchronizeButtons();
    }

    /**
     * Gets the row that is currently selected.
     *
     * @return Selected row or -1 if nothing is selected.
     * @see com.ralnoro.awt.TextArea#getCaretRow
     */
    public int getCaretRow() {
        return items.getCaretRow();
    }

    /**
     * Is the text area within this UpDownTextArea be edited by the user?
     *
     * @return True if the list should be editable.
     */
    public boolean isEditable() {
        return items.isEditable();
    }

    /**
     * Set the text area to be editable by the user or not editable.
     *
     * @param e - True if the text area should be editable, else false if the text
     *            area should be set not editable.
     */
    public void setEditable(boolean e) {
        items.setEditable(e);
    }

    /**
     * Get the number of columns in the view.
     *
     * @return Columns - The number of columns before a horizontal scrollbar should
     *                   appear.
     */
    public int getColumns() {
        return items.getColumns();
    }

    /**
     * Set the number of columns in the view for the textarea inside this UpDownTextArea.
     *
     * @param col - The number of columns in the view.
     */
    public void setColumns(int col) {
        items.setColumns(col);
    }

    /**
     * Get the number of visible rows in the view.
     *
     * @return Rows - The number of rows visible for the text area.
     */
    public int getRows() {
        return items.getRows();
    }

    /**
     * Set the number of visible rows in the view.
     *
     * @param r - The number of rows in the view.
     */
    public void setRows(int r) {
        items.setRows(r);
    }

    /**
     * Common constructor implementation.
     *
     */
    public void setDefaultValues() {
        super.setDefaultValues();

        AutoSizingGridLayout layout = new AutoSizingGridLayout(1, 2, 0, 0, true, true, true);
        layout.setRemainderRow(1);
        layout.setRemainderColumn(1);
        setLayout(layout);

        Container spinButtonContainer = new Container();
        items = new TextArea();
        reorder = new SpinButton();

        spinButtonContainer.initialize();
        items.initialize();
        reorder.initialize();

        items.setSelectRowText(true);
        spinButtonContainer.setLayout(new BorderLayout());

        // swapButtonFunction is applied after the orientation is set, so the buttons are swapped
        // for the vertical arrangement.
        reorder.setOrientation(1);
        reorder.swapButtonFunction();
        // The widest int range keeps the button's own value from reaching a limit, so every press
        // produces an adjustment.
        reorder.setMinimum(Integer.MIN_VALUE);
        reorder.setMaximum(Integer.MAX_VALUE);
        reorder.addAdjustmentListener(this);
        spinButtonContainer.add(reorder, "South");
        reorder.addPropertyChangeListener(this);
        items.addPropertyChangeListener(this);

        add(items);
        add(spinButtonContainer);
    }

  /**
   * Serializing this component is not permitted.
   */
   private void writeObject(ObjectOutputStream s) throws IOException {
      // Any attempt to serialize this component fails with an IOException.
      throw new IOException();
   }

}
