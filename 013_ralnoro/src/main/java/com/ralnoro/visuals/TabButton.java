package com.ralnoro.visuals;

import com.ralnoro.beans.ExtendedBeanInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * A two-state button that supports text and an optional image and is
 * used to display tabs on a tab folder. It is drawn with a
 * <tt>TabBorder</tt>.
 * <br>
 * The button has an 'orientation' property that tells which edge of the
 * button the tab is attached to.
 * <br>
 * The <code>getExtendedBeanInfo</code> metadata specifies the 'orientation'
 * property together with its property editor class.
 *
 * @see com.ralnoro.visuals.ToggleButton ToggleButton
 * @see com.ralnoro.visuals.TabBorder TabBorder
 * @see com.ralnoro.visuals.TabButtonModel TabButtonModel
 * @see com.ralnoro.visuals.TabButtonInterface TabButtonInterface
 */



public class TabButton extends ToggleButton implements TabButtonInterface {
  public static final String  RB_KEY = "TabButton.";

  static final long serialVersionUID = 4176305727366107158L;
  /**
   * Constant that represents no orientation.
   */
   public static final int NONE = 0;
  /**
   * The button orientation. This variable represents the edge
   * where the 'tab' drawing is placed.
   *
   * @serial
   * @property true
   */
  protected int orientation;



  /**
   * 0x17 is 23 and 0x4b is 75. These values are static, so the setters change them for every
   * TabButton.
   */
  private static int  defaultHeight = 0x17;
  private static int  defaultWidth   = 0x4b;

  public static int getDefaultHeight() {
  return defaultHeight;
  }

  public static int getDefaultWidth() {
   return defaultWidth;
  }

  public synchronized static void setDefaultHeight( int newHeight) {
  defaultHeight = newHeight;
  }

  public synchronized static void setDefaultWidth( int newWidth) {
  defaultWidth = newWidth;
  }

  public static ExtendedBeanInfo getExtendedBeanInfo() {
    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    // The orientation property is edited with the named property editor class in a bean builder.
    String[][][] propertyMetadata = {{{"Name", "orientation"}, {"Property editor class", "com.ralnoro.beans.editors._SideOrientationEditor"}}};
    ebi.propertyMetadata = propertyMetadata;
    ebi.defaultInputPropertyName = "selected";
    ebi.defaultOutputPropertyName = "selected";
    ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
    return ebi;
  }
  /**
   * TabButton constructor. Create a new object of type TabButton.
   *
   */
  public TabButton() {
    // At design time the placeholder text from the resource bundle replaces the null item.
    this(null, null, false);
    if (isDesignTime()) {
      setItem(RB.getStringResource(RB_KEY, "defaultText.txt"));
    }
  }
  /**
   * TabButton constructor. Create a new object of type TabButton.
   *
   * @param txt A String value.
   */
  public TabButton(String txt) {
    this(txt, null, false);
  }
  /**
   * TabButton constructor. Create a new object of type TabButton.
   *
   * @param defaultImg An Icon object.
   */
  public TabButton(IconInterface defaultImg) {
    this(null, defaultImg, false);
  }
  /**
   * TabButton constructor. Create a new object of type TabButton.
   *
   * @param txt A String value.
   * @param defaultImg An Icon object.
   */
  public TabButton(String txt, IconInterface defaultImg) {
    this(txt, defaultImg, false);
  }
  /**
   * TabButton constructor. Create a new object of type TabButton.
   *
   * @param txt A String value.
   * @param defaultImg An Icon object.
   * @param selected A boolean value.
   */
  public TabButton(String txt, IconInterface defaultImg, boolean selected) {
    setBackground(null);
    setBorderPainted(true);
    // The TabBorder is installed before setOrientation runs so that TOP is passed on to it. The
    // field starts at 0, so setOrientation(TOP) counts as a change.
    setBorder(new TabBorder(TabBorder.TOP));
    getBorder().setStyle(1);
    setDefaultIcon(defaultImg);
    // The TabButtonModel makes a press select this button rather than toggle freely within a
    // group.
    setButtonModel(new TabButtonModel(this));
    setFocusPainted(true);
    setOrientation(TabBorder.TOP);
    setTextPosition(2);
    setTransparent(false);
    setItem(txt);
    setInsets(new Insets(6, 6, 6, 6));
    // Selection is set after the model is installed so the state lands in the TabButtonModel.
    setSelected(selected);
    setContentShift(new Point(0, 0));
  }
  /**
   * This does nothing on press. Selection comes from TabButtonModel.setPressed.
   */
  protected void buttonModelPressed(ButtonModelInterface btnModel) {
  }
  /**
   * The button takes part in focus traversal only while it is selected.
   *
   * @return A boolean value.
   */
  public boolean isFocusTraversable () {
    // Only the selected tab can be reached by focus traversal.
    return isSelected();
  }
  /**
   * Get the orientation property of the button.  The values are
   * one of the side orientation property values: top, bottom
   * left, or right.
   *
   * @see #setOrientation(int)
   *
   * @return An int value.
   */
  public int getOrientation() {
    return orientation;
  }
  /**
   * Paint the button's background inside the border insets
   * of this component.
   *
   *
   * @param g The Graphics context to use for this operation.
   */
    protected void paintBackground(Graphics g) {
      Dimension size = getSize();
      // Only the area inside the border insets is filled. For example, a 75x23 button with TOP
      // insets (4, 4, 2, 4) fills 67x17 at (4, 4).
      Insets borderInsets = getBorder().getInsets(this);
      Color prevColor = g.getColor();
      g.setColor(getBackground());
      g.fillRect(borderInsets.left, borderInsets.top, size.width - borderInsets.left - borderInsets.right, size.height - borderInsets.top - borderInsets.bottom);
      g.setColor(prevColor);
  }
   /**
    * Set the orientation property of the button.  The values are
    * one of the side orientation property values: top, bottom
    * left, or right.
    *
    * @see #getOrientation()
    *
    * @param orient An int value.
    *
    * @property true
    */
   public void setOrientation(int orient) {
      if (orientation != orient) {
         int oldOrient = orientation;
         orientation = orient;
         BorderInterface border = getBorder();
         // The orientation is forwarded only to a TabBorder. Any other border keeps its own
         // drawing.
         if (border instanceof TabBorder) {
            ((TabBorder) border).setOrientation(orientation);
         }
         repaint();
         firePropertyChange("orientation", new Integer(oldOrient), new Integer(orientation));
      }
   }


   /**
    * Read the object from the specified stream.
    *
    *
    * @param s An ObjectInputStream object.
    *
    */
   private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException {
      s.defaultReadObject();

      // If model isn't a TabButtonModel, fix it.
      ButtonModelInterface btnModel = getButtonModel();
      // A deserialized model that is not a TabButtonModel is replaced. Its group, selection,
      // press, arm, action command, disabled flag and key accelerator are copied across.
      if (!(btnModel instanceof TabButtonModel)) {
         TabButtonModel newBtnModel = new TabButtonModel(this);
         newBtnModel.setSelectionGroup(btnModel.getSelectionGroup());
         newBtnModel.setSelected(btnModel.isSelected());
         newBtnModel.setPressed(btnModel.isPressed());
         newBtnModel.setArmed(btnModel.isArmed());
         newBtnModel.setActionCommand(btnModel.getActionCommand());
         newBtnModel.setDisabled(btnModel.isDisabled());
         newBtnModel.setKeyAccelerator(btnModel.getKeyAccelerator());
         setButtonModel(newBtnModel);
      }

      // Make sure contentShift isn't (1,1)
      if (contentShift != null) {
         // A restored shift of (1,1) is reset to (0,0), the value the constructor sets.
         if (contentShift.equals(new Point(1, 1))) {
            contentShift =  new Point(0, 0);
         }
      }
   }
    /**
     * The text is appended directly after super.toString(), with no separator.
     */
    public String toString () {
      StringBuffer buff = new StringBuffer();
      buff.append(super.toString());
      buff.append(getText());
      return buff.toString();
   }
}
