/*
 * Holds a listbox selection as a parallel pair: an int array of indexes and a collection of the
 * strings at those indexes in the model from getModelInterface. Setting either side looks up the
 * other side in the model. The single-value setters wrap their argument into a one-element array
 * or collection and delegate, while null or -1 clears both fields. An invalid entry throws
 * IllegalArgumentException before any field is written, so the prior selection stays. The
 * single-value getters report a value only when exactly one entry is selected.
 */
package com.ralnoro.servlet.beans;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StringCollection;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * BaseListbox is the base class Web version for listboxes.
 * It provides an implementation of the ListboxInterface.
 *
 * @see ListboxInterface
 */
public abstract class BaseListbox extends BaseTransformation implements ListboxInterface {

  // Private bean properties
  private StaticOrderedCollectionInterface descModel;
  private int                                                         size                 = 4;
  /**
   * Stored and returned only; none of the setters here consult it, so several indexes are accepted
   * either way.
   */
  private boolean                                                     multipleSelections   = false;
  private int[]                                                       selected;
  private StaticOrderedCollectionInterface                            selectedItems;

  // Private reflection arrays
  private static String[]  requiredInterfacesString    = {"com.ralnoro.collection.StaticOrderedCollectionInterface" };

  /**
   * Get the interfaces required when inserting a data source
   * @return Vector of interface names
   */
  public Vector getRequiredInterfaces() {
    Vector  v;
    v = new Vector();
    v.addElement( requiredInterfacesString );
    return v;
  }

  public void setSize(int value) {
    this.size = value;
  }

  public int getSize() {
    return this.size;
  }

  public void setMultipleSelections(boolean value) {
    this.multipleSelections = value;
  }

  public boolean getMultipleSelections() {
    return this.multipleSelections;
  }

  public void setSelectedIndex(int value) throws IOException {
    if (value == -1) {
      setSelectedIndexes(null);
    } else {
      int[]  i = new int[1];
      i[0] = value;
      setSelectedIndexes(i);
    }
  }

  public void setSelectedIndexes(int[] value) throws IOException {
    StringCollection                    tmp = new StringCollection();
    if ( value != null  ) {
      ModelInterface    mi   = getModelInterface();
      if ( mi != null  ) {
        StaticOrderedCollectionInterface                    model;
        model = (StaticOrderedCollectionInterface)mi;
        // This is the highest valid index, not the count. With three items it is 2, so indexes 0
        // to 2 pass and 3 throws.
        int                                                         count = model.count()-1;
        String                                              s;
        int                                                         i = 0;
        while ( i < value.length ) {
          if (value[i] < 0 || value[i] > count) {
            // A -1 in the first slot ends the scan with an empty item list, yet the array, -1
            // included, is still stored below. A -1 anywhere else throws. For example, {-1, 1} is
            // stored with no items, while {1, -1} throws.
            if ( i == 0 && value[i]==-1 )
              break;
            else
              throw new IllegalArgumentException( "SelectedIndex is not in valid range.  Value was not set." );
            } else {
              s = (String)model.get(value[i]);
              tmp.add( s );
            }
            i++;
        }
      }
      // Without a model, the indexes are stored unchecked and the item list is empty. A null array
      // clears the selection.
      this.selected      = value;
      // Assigned only after every index has passed, so a throw above leaves the earlier selection
      // intact.
      this.selectedItems = tmp;
    } else {
      this.selected      = null;
      this.selectedItems = null;
    }
  }

  public int getSelectedIndex() {
    // An array of two or more indexes gives -1 here, just as having no selection does.
    if ( this.selected!=null && this.selected.length == 1 ) {
      return this.selected[0];
    }
    return -1;
  }

  public int[] getSelectedIndexes() {
    return this.selected;
  }

  public void setSelectedItem(String value) throws IOException {
    if ( value == null ) {
      setSelectedItems( (StaticOrderedCollectionInterface)null );
    } else {
      StringCollection s = new StringCollection();
      s.add( value );
      setSelectedItems( s );
    }
  }

  public void setSelectedItems(StaticOrderedCollectionInterface values) throws IOException {
    if ( values == null ) {
      this.selected      = null;
      this.selectedItems = null;
    } else {
      // Sized from values.count(), holding one index per item in the order the enumeration yields
      // them.
      int[]                                                               tmpSelected = new int[values.count()];
      Enumeration                                         enumer      = values.getItems(0,-1);
      ModelInterface    mi   = getModelInterface();
      // Without a model nothing is assigned, so the earlier selection remains, unlike
      // setSelectedIndexes.
      if ( mi != null  ) {
        StaticOrderedCollectionInterface                    model;
        model = (StaticOrderedCollectionInterface)mi;
        int                                         i           = 0;
        String                                                      s;
        while ( enumer.hasMoreElements() ) {
          s = (String)enumer.nextElement();
          tmpSelected[i] = model.getIndex(s,0);
          if ( tmpSelected[i] < 0 ) {
            throw new IllegalArgumentException( "SelectedItem is not valid.  Value was not set." );
          }
          i++;
        }
        this.selected      = tmpSelected;
        // Keeps the caller's collection object itself, so later changes the caller makes to it
        // show through getSelectedItems.
        this.selectedItems = values;
      }
    }
  }

  public String getSelectedItem() {
    if ( this.selectedItems != null && this.selectedItems.count()==1 ) {
      return (String)this.selectedItems.get(0);
    }
    // Returns an empty string rather than null when nothing, or more than one item, is selected.
    return "";
  }

  public StaticOrderedCollectionInterface getSelectedItems() {
    return this.selectedItems;
  }

  protected boolean isSelected(int index) {
    boolean rc = false;
    if ( this.selected != null ) {
      // Linear scan over the stored indexes that stops at the first match.
      for ( int i=0; i < this.selected.length; i++) {
        if ( this.selected[i] == index ) {
          rc = true;
          break;
        }
      }
    }
    return rc;
  }

  protected boolean isSelected(String value) {
    boolean rc = false;
    if ( value != null && this.selectedItems != null ) {
      rc = this.selectedItems.contains( value );
    }
    return rc;
  }

  public void setDescriptionModel(StaticOrderedCollectionInterface model) {
    this.descModel = model;
  }

  public StaticOrderedCollectionInterface getDescriptionModel() {
    return this.descModel;
  }

}
