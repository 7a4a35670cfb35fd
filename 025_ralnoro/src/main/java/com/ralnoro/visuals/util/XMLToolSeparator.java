package com.ralnoro.visuals.util;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/**
 * XMLToolSeparator
 * Extend the separator class to have an item id.
 * Properites of the separator are size, visibility, and item id.
 */

public class XMLToolSeparator extends JToolBar.Separator implements XMLToolItem {

  /**
   * Item Id.
   */
  String itemId = null;

  /**
   * Constructor.
   *
   * @param  id - Id for the separator object.
   * @param  style - tool bar style.
   */
  public XMLToolSeparator(String id, int style) {
    itemId = id;
    // Style 1 gets a separator line between struts, otherwise just space.
    if(style == 1) {
      this.add(Box.createHorizontalStrut(2));
      JSeparator sep = new JSeparator(SwingConstants.VERTICAL);
      // Makes it fit on tool bar and overcome maximum size.
      sep.setMaximumSize(new Dimension( 2, 200));
      sep.setMinimumSize(new Dimension( 2, 200));

      this.add(sep);

      this.add(Box.createHorizontalStrut(2));

      // The maximum size of this component limits the space it takes on the tool bar.
      this.setMaximumSize(new Dimension( 6, 200));
    } else  {
      // There is no separator in this case, just space,
      // set maximum size to the largest possible size.
      this.add(Box.createHorizontalStrut(4));
      // The other styles have only a 4-pixel strut but allow up to 8 pixels of width.
      this.setMaximumSize(new Dimension( 8, 200));
    }
  }

  /***********************************************/
  /* Dummy values to match XMLToolItem interface. */
  /***********************************************/
  public String getCommand() { return null; }

  public String getHelp() { return null; }

  public String getIconTag() { return null; }

  public void setIconTag(String tag) { return ; }

  public void setXMLTag(ArrayList anytagList) { return ; }

  public String getXMLTag(String anytag) { return null; }

  public String getMnemonicTag() { return null; }

  public void setMnemonicTag(String tag) { return ; }

  /***********************************************/
  /* Above are all the dummy values to match the XMLToolItem. */
  /***********************************************/

  /**
   * Setter for the itemId property.
   * @param id the value to be assigned to the itemId property
   */
  public void setItemId(String id) {
    itemId = id;
  }

  /**
   * Setter for the transDesc property.
   * @param newValue the new value of the transDesc property
   */
  public void setTransDesc(String newValue) { return; }

  /**
   * Getter for the transDesc property.
   * @return the current value of the transDesc property
   */
  public String getTransDesc() { return null; }

  /**
   * Getter for the itemId property.
   * @return the current value of the itemId property
   */
  public String getItemId() {
    return itemId;
  }

  /**
   * Getter for the state property.
   * @return the current value of the state property
   */
  public boolean getState() {
    // A separator always reports its state and enabled flag as true; the setters ignore their
    // values.
    return true;
  }

  /**
   * Setter for the state property.
   * @param newValue the new value of the state property
   */
  public void setState(boolean newValue) { return; }


  /**
   * Getter for the enabled property.
   * @return the current value of the enabled property
   */
  public boolean getEnabled() {
    return true;
  }

  public String getTip() {
    return null;
  }

   public String getText() {
    return null;
   }

  /**
   * Separators never fire actions, so these listener and action methods do nothing.
   */
  public void addActionListener(ActionListener l) { }

  public void setAction(Action a) { }

  public void removeActionListener(ActionListener l) { }

}
