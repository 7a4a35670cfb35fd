package com.ralnoro.apps.citation.view.beans.reportbuilder;

import java.util.ArrayList;
import java.util.List;

import org.apache.struts.action.ActionForm;

/**
 * Base of the builder's property dialogs of a report element: the data items the element may
 * show and, per item, whether it is shown (a checkbox of the page, posted as show[i]).
 */
public class BuilderPropertiesDialogFormBean extends ActionForm
{
    private List _availableDataItems = null;
    /**
     * The flags are sized by setAvailableDataItems or initializeAvailableItemShowFlags, which may
     * use a different list than _availableDataItems. Readers therefore bound indexes by both
     * lengths.
     */
    private boolean[] _show = new boolean[0];

    /** @return the data items the element may show, or null before they were set */
    public List getAvailableDataItems()
    {
        return _availableDataItems;
    }

    /** Sets the data items the element may show; none is shown yet. */
    public void setAvailableDataItems(List availableDataItems)
    {
        _availableDataItems = availableDataItems;
        // A new array is all false, so setting the items clears every flag; a null list gives zero
        // flags.
        _show = new boolean[(availableDataItems == null) ? 0 : availableDataItems.size()];
    }

    /** @return whether the i-th available item is shown; false for an index out of range */
    public boolean getShow(int index)
    {
        // A show[i] posted with i out of range reads as false and is ignored by setShow, rather
        // than throwing ArrayIndexOutOfBoundsException.
        return index >= 0 && index < _show.length && _show[index];
    }

    public void setShow(int index, boolean show)
    {
        if (index >= 0 && index < _show.length)
            _show[index] = show;
    }

    /** Shows exactly the available items that are among the selected ones. */
    protected void initializeAvailableItemShowFlags(List availableItems, List selectedItems)
    {
        int count = (availableItems == null) ? 0 : availableItems.size();
        // The array is reallocated only when the count differs, since the loop rewrites every flag
        // anyway. Matching uses equals; a null selected list shows nothing.
        if (_show.length != count)
            _show = new boolean[count];
        for (int i = 0; i < count; i++)
            _show[i] = selectedItems != null && selectedItems.contains(availableItems.get(i));
    }

    /**
     * Clears the show flags, as an unchecked checkbox is not posted: after the page is submitted
     * only the checked items are shown.
     */
    protected void resetFlags()
    {
        for (int i = 0; i < _show.length; i++)
            _show[i] = false;
    }

    /** @return the available items whose show flag is set */
    public List getShownDataItems()
    {
        List out = new ArrayList();
        // The loop is bounded by both lengths, since _show may have been sized from a different
        // list.
        for (int i = 0; _availableDataItems != null && i < _availableDataItems.size() && i < _show.length; i++)
        {
            if (_show[i])
                out.add(_availableDataItems.get(i));
        }
        return out;
    }

    /** @return true when the element shows OLAP data */
    public boolean isOLAP()
    {
        // The defaults are not OLAP and zero measures; subclasses that show OLAP data override
        // these.
        return false;
    }

    /** @return the number of measures the element shows */
    public int getNumberOfMeasures()
    {
        return 0;
    }
}
