package com.ralnoro.visuals;

/**
 * <tt>TabButtonModel</tt> extends <tt>com.ralnoro.visuals.DefaultButtonModel</tt>.<br>
 * <br>
 * When pressed, the model selects its button in the model's SelectionGroup,
 * or toggles its selected state if it has no SelectionGroup.
 *
 * @see com.ralnoro.visuals.TabButton TabButton
 * @see com.ralnoro.visuals.DefaultButtonModel DefaultButtonModel
 */




public class TabButtonModel extends DefaultButtonModel {
  static final long serialVersionUID = 25764728764636841L;
  /**
   * The button this model belongs to.
   *
   * @serial
   */
  protected SelectableInterface button;
	/**
   * TabButtonModel constructor. Create a new object of type TabButtonModel.
   *
    * @param btn A SelectableInterface object.
   */
	public TabButtonModel(SelectableInterface btn) {
    super();
    // This button is the one handed to the selection group when the model is pressed.
    button = btn;
  }
  /**
   * Get the button this model belongs to.
   *
   * @return A SelectableInterface object.
   */
	public SelectableInterface getButton() {
    return button;
  }
  /**
   * Set the button this model belongs to.
   *
   * @param btn A SelectableInterface object.
   */
  public void setButton(SelectableInterface btn) {
    if (button != btn) {
      SelectableInterface oldButton = button;
      button = btn;
      firePropertyChange("button", oldButton, button);
    }
  }
  /**
   * Sets whether the button is pressed.
   *
   *
   * @param p A boolean value.
   */
	public void setPressed(boolean p) {
    // Only the change from not pressed to pressed on an enabled model acts. It joins the group's
    // selection if there is a group, and otherwise flips the selected state. Every other call only
    // records the pressed state. The pressed state is stored before selection changes.
    if (!isDisabled() && p != isPressed() && p) {
      super.setPressed(p);
      if (getSelectionGroup() != null) {
        getSelectionGroup().select(getButton());
      } else {
        setSelected(!isSelected());
      }
    } else {
      super.setPressed(p);
    }
  }
}
