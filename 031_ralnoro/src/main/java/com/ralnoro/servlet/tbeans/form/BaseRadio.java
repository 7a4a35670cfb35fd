package com.ralnoro.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.models.Item;

import java.io.IOException;

import javax.swing.ListModel;
import javax.swing.SwingConstants;

 /**
  * The <code>BaseRadio</code> class is a base class that represents the
  * radio buttons in a form. 
  */
public abstract class BaseRadio extends BaseFormElement implements SwingConstants {
  /** String resource constant (package name in Java format) for RB */
  public static final String RB_KEY = "BaseFormElement.";
  private int selected;

  private String selectedItem;
  private boolean breakAfter;
  private boolean labelVisible;
  private int labelOrientation;
  private ListModel descModel;
  private boolean horizontalAlignment = false;
  private String tableAlignment;
  private boolean validateSelection = false;
  
  /**
   * Model for the radio buttons
   */   
  protected ListModel model;

   
  /**
   * Constructor for the <code>BaseRadio</code> class.
   * Sets the default various properties.
   */
  public BaseRadio() {
    super();
    this.breakAfter = true;
    this.labelVisible = true;
    this.setObjectDataProperty("selectedItem");
    this.setModificationEventName("onClick");
    // -1 and a null item mean nothing is selected; the two fields are kept in step by the setters.
    this.selected = -1;
    this.selectedItem = null;
    this.tableAlignment = "";
    // -1 marks "not set", a value that setLabelOrientation itself never accepts.
    this.labelOrientation = -1;
  }
  
  /**
   * Returns the <code>ListModel</code> for the radio button group.  
   * @return the string list.
   */
  public ListModel getModel() {
    return this.model;
  }

  /**
   * Sets the model that contains the values in the radio button group.  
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
   * Returns the orientation of the label. The method will return one of these values:
   * <ul>
   * <li> javax.swing.SwingConstants.TOP,
   * <li> javax.swing.SwingConstants.LEFT,
   * <li> javax.swing.SwingConstants.RIGHT,
   * <li> javax.swing.SwingConstants.BOTTOM
   * </ul>
   * @return the alignment of the label
   */
  public int getLabelOrientation () {
    return this.labelOrientation;
  }

  /**
   * Sets the alignment of the label.  Valid alignments are indicated
   * by the constant values in <code>SwingConstants</code>.
   * @param newAlignment the new label alignment
   */
  public void setLabelOrientation (int newAlignment) {
    // Only the four side constants are accepted; CENTER and every other value throws.
    switch (newAlignment) {
      case javax.swing.SwingConstants.TOP:
      case javax.swing.SwingConstants.LEFT:
      case javax.swing.SwingConstants.RIGHT:
      case javax.swing.SwingConstants.BOTTOM:
        this.labelOrientation = newAlignment;
        return;
      default:;
        throw new IllegalArgumentException(com.ralnoro.servlet.tbeans.form.RB.getStringResource(RB_KEY,"invalidOrientation.txt",getLocale()));
    }

  }


  /**
   * Sets the selected item by specifying its index in the list.  
   * If the index supplied is -1, then any list selections are cleared.
   * @param selected the index of the item to select
   * @throws IOException
   */
  public void setSelectedIndex(int selected) throws IOException {
    // With no model the call does nothing, and the previous selection is kept.
    if (this.model != null) {
      // -1 passes this check and clears the selection.
      if ((selected < -1) || (selected > this.model.getSize() - 1)) {
        if (isValidateSelection()) {
          throw new IllegalArgumentException(com.ralnoro.servlet.tbeans.form.RB
                .getStringResource(RB_KEY,"invRange.txt",getLocale()));
        }
        // Without validation an out-of-range index silently clears the selection instead.
        selected = -1;
      }
      this.selected = selected;
      
      if (this.selected == -1) {
        this.selectedItem = null;
      } else {
        if (this.model.getElementAt(this.selected) instanceof Item) {
          Item  item = (Item)this.model.getElementAt(this.selected);
          String value = item.getValue();
          // Stores the value, falling back to the text. If both are empty the previous
          // selectedItem string remains while the index changes.
          if (value != null && value.length() > 0) {
            this.selectedItem = value;
          } else {
            String text = item.getText();
            if (text != null && text.length() > 0) {
              this.selectedItem = text;
            }
          }
        } else {
          this.selectedItem = this.model.getElementAt(this.selected).toString();
        }
      }
    }
  }
 
  /**
   * Sets the selected item in the button group by its text.
   * @param selectedItem the selected item
   * @throws IOException
   */
  public void setSelectedItem(String selectedItem) throws IOException {
    // With no model the call is ignored, even for null.
    if (this.model != null) {
      
      if (selectedItem == null) {
        this.selected = -1;
        this.selectedItem = null;
      } else {
        int i;
        boolean matchFound = false;
        int modelSize = this.model.getSize();
        
        for (i=0; i<=modelSize-1; i++) {
          // Stops at the first match, so duplicate values or texts always select the earliest
          // button.
          if (matchFound == true) break;
          if (this.model.getElementAt(i) instanceof Item) {
            Item  item = (Item)this.model.getElementAt(i);
            String value = item.getValue();
           
            // A non-empty value is compared first. The text is tried only when the value does not
            // match, and it is stored as the selected string.
            if ((value != null) && (value.length() > 0)) {
              if (value.equals(selectedItem)) {
                this.selected = i;
                this.selectedItem = value;
                matchFound = true;
              } else {
                String text = item.getText();
                if ((text != null) && (text.length() > 0)) {
                  if (text.equals(selectedItem)) {
                    this.selected = i;
                    this.selectedItem = text;
                    matchFound = true;
                  }
                }
              }
             } else {
               String text = item.getText();
               if ((text != null) && (text.length() > 0)) {
                  if (text.equals(selectedItem)) {
                    this.selected = i;
                    this.selectedItem = text;
                    matchFound = true;
                  }
               }
             }
          } else if (this.model.getElementAt(i).toString().equals(selectedItem)) {
            this.selected = i;
            this.selectedItem = selectedItem;
            matchFound = true;
          }
        }

        // Without validation a miss leaves the previous selection unchanged.
        if (!matchFound) {
          if (isValidateSelection()) {
            throw new IllegalArgumentException(
              com.ralnoro.servlet.tbeans.form.RB.getStringResource(RB_KEY,"invSelection.txt",getLocale()));
          }
        }
      }
    }
  }
  
  /**
   * Sets the selected item in the button group by its text.  If the
   * text is not found, the item is selected by the index.
   * @param selectedItem the selected item
   * @param index the index of the item
   */
  public void setSelectedItem(String selectedItem, int index) {
    // Any failure falls back to the index, and errors from the fallback are ignored. A -1 index
    // leaves the state as it is.
    try {
      boolean validate = this.validateSelection;
      this.validateSelection = true;
      try {
        this.setSelectedItem(selectedItem);
      } finally {
        this.validateSelection = validate;
      }
    } catch (Exception ex) {
      try { 
        if (index != -1) {
      	  this.setSelectedIndex(index);
    	}
      } catch (Exception ex2) {
  	  }
	}
  }

  /**
   * Returns the current radio selection.
   * @return index of the currently selected radio button
   */
  public int getSelectedIndex() {
    return this.selected;
  }
  
  /**
   * Returns the current radio selection.
   * @return the currently selected item
   */
  public String getSelectedItem() {
    return this.selectedItem;
  }
  
  /**
   * Returns whether the indicated radio button is selected.
   * @param index the radio button index
   * @return <code>true</code> if the item is selected
   */
  protected boolean isSelected(int index) {
    boolean buttonSelected = false;
    
    if (this.selected == index) {
      buttonSelected = true;
    }
    
    return buttonSelected;
  }
  
  /**
   * Returns whether the indicated radio button is selected.
   * @param name the radio button text
   * @return <code>true</code> if the item is selected
   */
  protected boolean isSelected(String name) {
    boolean buttonSelected = false;

    if ((name != null) && (this.selectedItem != null)) {
      // Compares only the stored string, which may be a value or a text depending on how the match
      // was made.
      buttonSelected = name.equals(this.selectedItem);
    }

    return buttonSelected;
  }
  
  /**
   * Sets the whether to write a line break after each button displayed.
   * @param newBreak <code>true</code> will write a break
   */
  public void setBreak(boolean newBreak) {
    this.breakAfter = newBreak;
  }
  
  /**
   * Gets the value of the <code>break</code> tag attribute.
   * @return <code>true</code> if a break is to be written.
   */
  public boolean isBreak() {
    return this.breakAfter;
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
   * @return model
   */
  public ListModel getDescriptionModel() {
    return this.descModel;
  }
  
  /**
   * Sets whether the descriptive text next to a <code>Radiobutton</code> is
   * displayed in the form.  If this flag if <code>false</code>
   * only the radio button will be displayed.
   * @param b the display property
   */
  public void setDisplayButtonText(boolean b) {
    // An alias that shares the labelVisible flag.
    this.setLabelVisible(b);
  }
  
  /**
   * Sets whether the descriptive text next to a <code>Radiobutton</code> is
   * displayed in the form.  If this flag if <code>false</code>
   * only the radio button will be displayed.
   * @param labelVisible the display property
   */
  public void setLabelVisible(boolean labelVisible) {
    this.labelVisible = labelVisible;
  }
  
  /**
   * Returns whether the descriptive text next to a <code>Radiobutton</code> is
   * displayed in the form.  If this flag if <code>false</code>
   * only the radio button will be displayed. 
   * @return <code>true</code> when the text is to be displayed
   */
  public boolean isDisplayButtonText() {
    return this.isLabelVisible();
  }
  
  /**
   * Returns whether the descriptive text next to a <code>Radiobutton</code> is
   * displayed in the form.  If this flag if <code>false</code>
   * only the radio button will be displayed. 
   * @return <code>true</code> when the text is to be displayed
   */
  public boolean isLabelVisible() {
    return this.labelVisible;
  }
  
  /**
   * Sets whether the buttons are arranged horizontally or vertically.
   * If this flag if <code>false</code> the button group will be oriented
   * vertically.
   * @param b the alignment of the radiobuttons and text
   */
  public void setHorizontalAlignment(boolean b) {
    this.horizontalAlignment = b;
  }
  
  /**
   * Returns the alignment of the radiobuttons and text. 
   * @return <code>true</code> when the text and buttons are oriented horizontally
   */
  public boolean getHorizontalAlignment() {
    return this.horizontalAlignment;
  }
  
  /**
   * Sets whether invalid items supplied to <code>setSelectedIndex()</code>
   * and <code>setSelectedItem()</code>
   * cause an <code>IllegalArgumentException</code> to be thrown.
   * @param b if <code>true</code> exceptions will be generated
   */
  public void setValidateSelection(boolean b) {
    this.validateSelection = b;
  }
  
  /**
   * Returns whether invalid items supplied to <code>setSelectedIndex()</code>
   * and <code>setSelectedItem()</code>
   * cause an <code>IllegalArgumentException</code> to be thrown.
   * @return <code>true</code> if exceptions will be generated
   */
  public boolean isValidateSelection() {
    return validateSelection;
  }
}
