package com.ralnoro.visuals;

/**
 * <p>This class represents the logic behind a {@link com.ralnoro.visuals.ToggleButton}</p>
 */
public class ToggleButtonModel extends DefaultButtonModel {
  static final long serialVersionUID = 25764728764636841L;

  protected ToggleButton button; // the button this model belongs to

  /**
   * Constructor that describes the {@link com.ralnoro.visuals.ToggleButton} that this {@link com.ralnoro.visuals.ButtonModelInterface} belongs to
   * @param btn the {@link com.ralnoro.visuals.ToggleButton} that this {@link com.ralnoro.visuals.ButtonModelInterface} belongs to
   */
  public ToggleButtonModel(ToggleButton btn) {
    button = btn;
  }

  public ToggleButton getButton() {
    return button;
  }

  public void setButton(ToggleButton btn) {
    if (button != btn) {
      ToggleButton oldButton = button;
      button = btn;
      firePropertyChange("button", oldButton, button);
    }
  }

  // the pressed state needs to be adjusted as well. if this is a click
  // then the button should be "toggled", i.e. if the button was selected
  // it now becomes unselected;  if it was not selected then it becomes
  // selected.
  public void setPressed(boolean pressed) {
    // The state toggles only when the button is released from armed while enabled, that is, on a
    // completed click. Releasing outside the button, when it is not armed, does not toggle.
    if (!isDisabled() && pressed != isPressed() && !pressed && isArmed()) {
       // user depressed button from armed state
       if (getSelectionGroup() != null) {
         // Inside a group, the group decides selection, so clicking a selected member does not
         // necessarily deselect it.
         getSelectionGroup().select(getButton());
       }
       else
         setSelected(!isSelected());
    }
    super.setPressed(pressed);
  }
}
