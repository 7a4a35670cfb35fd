package com.ralnoro.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.models.Item;

import java.io.IOException;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * The <code>BaseListBox</code> class is a base class that will represent the
 * form's controls that provide a list of items.
 */
public abstract class BaseListBox extends BaseFormElement {
  /** String resource constant (package name in Java format) for RB */
  public static final String RB_KEY = "BaseFormElement.";
  
  private int size;
  private boolean multipleSelections = false;
  private int[] selected;
  private ListModel selectedItems;
  private ListModel descModel;
  private boolean validateSelection = false;
  
  /**
   * Model for the list box
   */
  protected ListModel model;

  /**
   * Constructor for the <code>BaseListBox</code> class.
   * Sets the default list size to 4.
   */
  public BaseListBox() {
    super();
    setObjectDataProperty("selectedItem");
    setModificationEventName("onChange");
    size = 4;
  }
  
  /**
   * Returns the <code>ListModel</code> for the list box.  
   * @return the string list.
   */
  public ListModel getModel() {
    return this.model;
  }

  /**
   * Sets the model that contains the values in the list.  
   * A usage example follows:
   * 
   * <blockquote><pre>
   * DefaultListModel model = new DefaultListModel();
   * model.addElement(&quot;Apple&quot;);
   * model.addElement(&quot;Orange&quot;);
   * model.addElement(&quot;Pear&quot;);
   * myList.setModel(model);
   * </pre></blockquote>
   * @param sl the model
   */
  public void setModel(ListModel sl) {
    this.model = sl;
  }

  /**
   * Sets the visible size of the list in the form.
   * @param newSize the new size
   */
  public void setSize(int newSize) {
    size = newSize;
  }
 
  /**
   * Returns the size of the list in the form.
   * @return the size of the list
   */
  public int getSize() {
    return size;
  }

  /**
   * Sets the value indicating whether one or more than one item may be 
   * selected at one time.
   * @param newMultipleSelections <code>true</code> when multiple selections 
   * are allowed
   */
  public void setMultipleSelections(boolean newMultipleSelections) {
	multipleSelections = newMultipleSelections;
  }

  /**
   * Returns the value indicating whether one or more than one item may be 
   * selected at one time.
   * @return <code>true</code> when multiple selections are allowed
   */
  public boolean getMultipleSelections(){
    return multipleSelections;
  }
  
  /**
   * Sets the selected item by specifying its index in the list.  
   * If the index supplied is -1, no indexes are passed on.
   * @param index the index of the item to select
   * @throws IOException
   */
  public void setSelectedIndex(int index) throws IOException {
    // -1 clears the selection rather than being stored as a one-element index array.
    if (index==-1) {
      setSelectedIndexes(null);
    } else {
      int[] selectedIndexes = new int[1];
      selectedIndexes[0] = index;
      setSelectedIndexes(selectedIndexes);
    }
  }
  
  /**
   * Sets the selected items by specifying their indexes in the list.  
   * If an index of -1 is used, '-1' is stored for
   * the selection, visibly clearing any selections.
   * @param selected an array of indexes
   * @throws IOException
   */
  public void setSelectedIndexes(int[] selected) throws IOException {
    // A null array clears both the stored indexes and the stored items.
    int i;
    // Item strings are rebuilt on every call, so any earlier selection is fully replaced.
    DefaultListModel selectedItems = new DefaultListModel();
    
    if (selected != null) {
	    // With no model the indexes are still stored, but the item list stays empty because there
	    // is nothing to resolve them against.
	    if (this.model != null) {
	      int lastIndex = this.model.getSize()-1;
	      for (i=0; i<selected.length; i++) {
		    if ((selected[i] >= 0) && (selected[i] <= lastIndex)) {
		      // An Item contributes its value, or its text when the value is empty. If both are
		      // empty it contributes nothing, so the item list can end up shorter than the index
		      // array.
		      if (this.model.getElementAt(selected[i]) instanceof Item) {
			    Item  item = (Item)this.model.getElementAt(selected[i]);
			    String value = item.getValue();
		        if ((value != null) && (value.length() > 0)) {
		          ((DefaultListModel) selectedItems).addElement(value);
		        } else {
				    String text = item.getText();
				    if ((text != null) && (text.length() > 0)) {
		              ((DefaultListModel) selectedItems).addElement(text);
					}
				}
			  }	else {
				// Elements that are not Items are matched by their toString() form.
				String textCompValue = this.model.getElementAt(selected[i]).toString();
				((DefaultListModel) selectedItems).addElement(textCompValue);
			  }
	        } else if ((i==0) && (selected[i]==-1)) {
	          // a leading -1 stops processing
	          break;
	        } else {
	          // Only an out-of-range index reaches here. With validation on it throws before any
	          // state is changed.
	          if (isValidateSelection()) {
	            throw new IllegalArgumentException(com.ralnoro.servlet.tbeans.form.RB
		              .getStringResource(RB_KEY,"invRange.txt",getLocale()));
	          }
	          // don't take the offending index
	          selected[i] = -1;
	          // Without validation the bad index is overwritten with -1 in the caller's own array
	          // and the loop stops. Later indexes are kept but not resolved, so for {0, 9, 1} on a
	          // three-item model the stored array is {0, -1, 1} and only item 0 is resolved.
	          break;
	        }
	      } // end for
        } // end if model != null
	    // The caller's array is kept by reference, so the caller's later changes to it show
	    // through.
	    this.selected = selected;
	    this.selectedItems = selectedItems;
    } else {
      this.selected = null;
      this.selectedItems = null;
    } // end if (selected != null) 
  }  
  
  /**
   * Returns the current selected item by its index in the list.
   * @return the current list selection
   */
  public int getSelectedIndex() {
    // Only a single selection has one index; a multiple or empty selection reports -1.
    if ((selected!=null) && (selected.length==1)) {
      return selected[0];
    }
    return -1;
  }
  
  /**
   * Returns the current selected items by their indexes in the list.
   * @return the current list selections
   */
  public int[] getSelectedIndexes() {
    return selected;
  }
  
  /**
   * Sets the selected item in the list by its text.  
   * @param selectedItem the selected item
   * @throws IOException
   */
  public void setSelectedItem(String selectedItem) throws IOException {
	// A null string clears the whole selection through the items path.
	if (selectedItem == null) {
	  this.setSelectedItems((ListModel) null);
	} else {
	  DefaultListModel selectedItems = new DefaultListModel();
	  selectedItems.addElement(selectedItem);
	  this.setSelectedItems(selectedItems);
	}
  }
  
  /**
   * Sets the selected item in the list by its text.  
   * If the text is not found, the item is selected by
   * the supplied index.
   * @param selectedItem the selected item
   * @param index the index of the item
   */
  public void setSelectedItem(String selectedItem, int index) {
	// Any failure, including a validation exception or text that is not found, falls back to the
	// index. Errors from that fallback are swallowed, and an index of -1 leaves whatever the first
	// call stored.
	try {
	  setSelectedItem(selectedItem);
	  if ((selectedItem != null) && (index != -1) && (getSelectedIndex() == -1)) {
	    setSelectedIndex(index);
	  }
    } catch (Exception ex) {
	  try {
		if (index != -1) {
	      setSelectedIndex(index);
		}
	  } catch (Exception ex2) {	  
	  }
    }  
  }  

  /**
   * Sets the selected items by their text.
   * @param selectedItems a model of items
   * @throws IOException
   */
  public void setSelectedItems(ListModel selectedItems) throws IOException {
    // Called with validate=true, so validateSelection decides whether an unmatched item throws.
    this.processSelectedItems(selectedItems, true, -1);
  }
  
  /**
   * Sets the selected items by their text.  If at least one of the
   * items are not found in the list indicated item is selected by
   * the index.
   * @param selectedItems a model of items
   * @param defaultIndex index of the item to select if no valid selection in the list
   */
  public void setSelectedItems(ListModel selectedItems, int defaultIndex) {
	// validate=false means an unmatched item never throws here, and any other exception is
	// dropped.
	try {
	  this.processSelectedItems(selectedItems, false, defaultIndex);
    } catch (Exception ex) {	  
    }
  }
  
  /**
   * Processes the selected items and values in the list.
   * The text in items are compared to the items in the list to find a
   * match.  
  
   * @param selectedItems a model of items
   * @param validate <code>true</code> when validation should occur
   * @param defaultIndex index of the item to select if no valid selection found
   * @exception IOException throws an exception when there is a problem.
   */
  private void processSelectedItems(ListModel selectedItems, boolean validate, int defaultIndex) throws IOException {
    // Resolves each requested string to a model index, trying display text first and then value.
    int i, k;
    // A null model clears both the indexes and the items.
    if (selectedItems == null) {
      this.selected = null;
      this.selectedItems = null;
    } else {
      String selectedItem = "";
      // Has one index slot per requested item, even when some of those items are never matched.
      int[] selected = new int[selectedItems.getSize()];
      boolean found;
      int descListSize = selectedItems.getSize();
      // With no model nothing is stored at all, so the previous selection stays in place.
      if (this.model != null) {
        int listSize = this.model.getSize();
        DefaultListModel stringListDesc = new DefaultListModel();
        DefaultListModel stringListValues = new DefaultListModel();
        // Text and value lists are collected separately. An empty value or text, or a missing value
        // for a plain element, gets a placeholder that matches nothing, so positions follow the model.
        for (k=0; k<=listSize-1; k++) {
	      if (this.model.getElementAt(k) instanceof Item) {
		    Item item = (Item)this.model.getElementAt(k);
		    String value = item.getValue();
		    if ( (value != null) && (value.length() > 0)) {
		      stringListValues.addElement(value);
			} else {
			  stringListValues.addElement(new Object());
			}
		    String text = item.getText(); 
		    if ( (text != null) && (text.length() > 0)) {
		      stringListDesc.addElement(text);
			} else {
			  stringListDesc.addElement(new Object());
			}
          } else {
		    stringListDesc.addElement(this.model.getElementAt(k).toString());
		    stringListValues.addElement(new Object());
		  } 
        }
        
        boolean bIndexFound = false;
	    for (i=0; i<=descListSize-1; i++) {
	      found = false;
	      
	      // A requested Item is matched by its value, or by its text when the value is null. An
	      // empty value is still used as is.
	      String selectPossText = "";
		  if (selectedItems.getElementAt(i) instanceof Item) {
		    Item selectPossItem = (Item)selectedItems.getElementAt(i);
		    selectPossText = selectPossItem.getValue();
	        if (selectPossText == null) {
	          selectPossText = selectPossItem.getText();
			}
	      } else {
		    selectPossText = selectedItems.getElementAt(i).toString();
		  }
		      
	      if (stringListDesc.getSize() > 0) {
	        // indexOf uses equals and returns the first match, so duplicate texts always resolve
	        // to the earliest one.
	        selected[i] = stringListDesc.indexOf(selectPossText, 0);
	        if (selected[i] > -1) {
              found = true;
	          bIndexFound = true;
	        }
	      }
	      
	      if (!found) {
	        if (stringListValues.getSize() > 0) {
	          selected[i] = stringListValues.indexOf(selectPossText, 0);
	          if (selected[i] > -1) {
                found = true;
	            bIndexFound = true;
	          }
	        }
	      }
	      
	      // An unmatched slot keeps the -1 returned by indexOf, or 0 when both lists were empty.
	      if (!found) {
	        if (validate) {
	          if (isValidateSelection()) {
	            throw new IllegalArgumentException(
                  com.ralnoro.servlet.tbeans.form.RB
				      .getStringResource(RB_KEY,"invSelection.txt",getLocale()));
                  }
  		    }
 		  
  		    // The default index applies only when the last requested item fails and no earlier
  		    // item matched. It then goes into that last slot; for example, two misses with
  		    // defaultIndex 2 give {-1, 2}.
  		    if ((listSize > 0) && (i == descListSize - 1) && (!bIndexFound)) {
			  // at the last item with no match at all, fall back to the default index
			  if ((defaultIndex >= 0) && (defaultIndex <= this.model.getSize() - 1)) {
				selected[i] = defaultIndex; 
			  } else {
                selected[i] = -1;
			  }
			}
          }
	    }
	    
        // The requested model itself is stored as the selected items, not the matched model
        // entries.
        this.selected = selected;
        this.selectedItems = selectedItems;
      }

	} // end if (selectedItems == null)
        
  }
  
  /**
   * Returns the current list selection.
   * @return the currently selected item, or an empty string
   */
  public String getSelectedItem() {
    // Only a single selection yields a string; no selection or several selections give "".
    if ((selectedItems!=null) && (selectedItems.getSize()==1)) {
      if (selectedItems.getElementAt(0) instanceof Item) {
		Item item = (Item)selectedItems.getElementAt(0);
		// Display text takes priority here, unlike the selection setters, which prefer the value.
		if (item.getText() != null) {
		  return (item.getText());
		} else {
		  return item.getValue();
		}    
      } else {
        return selectedItems.getElementAt(0).toString();
      }
    }
    return "";
  }
  
  /**
   * Returns the current list selection.
   * @return a ListModel of the currently selected items
   */
  public ListModel getSelectedItems() {
    return selectedItems;
  }
  
  /**
   * Returns whether the indicated item is selected.
   * @param index the item index
   * @return <code>true</code> if the item is selected
   */
  protected boolean isSelected(int index) {
    boolean selectionFound = false;
    int i;
    
    if (selected!=null) {
      for (i=0; i<selected.length; i++) {
	    if (selected[i]==index) {
	      selectionFound = true;
	      break;
	    }
      }
    }
    
    return selectionFound;
  }

  
  /**
   * Returns whether the indicated item is selected.
   * @param name the item text
   * @return <code>true</code> if the item is selected
   */
  protected boolean isSelected(String name) {
    boolean selectionFound = false;
    int i;
    
    // A name matches a selected Item if it equals either its value or its text.
    if ((name != null) && (selectedItems!=null)) {
	  int selectedCount = selectedItems.getSize();
      for (i=0; i<=selectedCount-1; i++) {
		String textCompDesc = "";
		if (selectedItems.getElementAt(i) instanceof Item) {
		  Item item = (Item)selectedItems.getElementAt(i);
		  if (name.equals(item.getValue())) {
			return true;
		  } else if (name.equals(item.getText())) {
		    return true;
		  }
		} else if (name.equals(selectedItems.getElementAt(i).toString())) {
		  return true;
		} 
      }
    }
    
    return selectionFound;
  }

  /**
   * Sets the optional descriptions used for double byte
   * languages.
   * @param collOfStrings collection of strings
   */
  public void setDescriptionModel(ListModel collOfStrings) {
    this.descModel = collOfStrings;
  }
  
  /**
   * Returns the optional descriptions used for double byte
   * languages.
   * @return list model
   */
  public ListModel getDescriptionModel() {
    return this.descModel;
  }
  
  /**
   * Sets whether invalid items supplied to <code>setSelectedIndex()</code>,
   * <code>setSelectedItem()</code>, and <code>setSelectedItems()</code> 
   * cause an <code>IllegalArgumentException</code> to be thrown.
   * @param b <code>true</code> when exceptions will be generated
   */
  public void setValidateSelection(boolean b) {
	// Affects setSelectedIndexes, which setSelectedIndex also goes through, and the items path
	// when validate is true.
	validateSelection = b;
  }
  
  /**
   * Returns whether invalid items supplied to <code>setSelectedIndex()</code>,
   * <code>setSelectedItem()</code>, and <code>setSelectedItems()</code> 
   * cause an <code>IllegalArgumentException</code> to be thrown.
   * @return <code>true</code> when exceptions will be generated
   */
  public boolean isValidateSelection() {
    return validateSelection;
  }
}
