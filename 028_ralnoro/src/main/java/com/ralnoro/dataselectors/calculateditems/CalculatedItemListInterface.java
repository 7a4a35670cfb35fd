/*
 * Declares a named, described list of calculated items that callers can fill, clear, create new
 * items for and commit. commitChanges and addCalculatedItem each report success as a boolean. A
 * selection cursor marks one item, so the selected entry can be read, replaced or removed without
 * passing an index.
 */
package com.ralnoro.dataselectors.calculateditems;

import java.util.List;

public interface CalculatedItemListInterface extends CalculatedItemMetadataInterface {
    
    public String getName();
    public void setName(String name);
    
    public String getDescription();
    public void setDescription(String description);

    /**
     * Returns a raw List, so the element type is unchecked and callers cast each entry themselves.
     */
    public List getCalculatedItemList();

    public boolean commitChanges();
   
    public void removeAllCalculatedItems();
    public boolean addCalculatedItem(CalculatedItemInterface calculatedItem);
    public boolean canRemoveAllCalculatedItems();
    
    public CalculatedItemInterface newCalculatedItem();
    public CalculatedItemInterface newCalculatedItem(CalculatedItemInterface basedOnItem);
    
    public void clearSelectionCursor();
    public boolean isCalculatedItemSelected();
    public int getSelectionCount();
    public int getSelectionCursor();
    public void setSelectionCursor(int selnCursor);
    public CalculatedItemInterface getSelectedCalculatedItem();
    public void updateSelectedCalculatedItem(CalculatedItemInterface calculatedItem);
    public void removeSelectedCalculatedItem();
   
}
