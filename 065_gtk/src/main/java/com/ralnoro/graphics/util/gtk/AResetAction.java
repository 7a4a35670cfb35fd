package com.ralnoro.graphics.util.gtk;

/**
 * The ResetAction object is passed to an Element when re-building
 * the network so the Element knows to reset itself.
 */
public abstract class AResetAction extends Action {
  /**
   * Optional action paired with this reset; it stays null until set.
   */
  Action companion = null;


  protected AResetAction(Object graphicsContext) {
    super(graphicsContext);
  }

  // ////////////////////////////////////////////////////////////////
  //
  // Primary Actions for the ResetAction
  //
  // ////////////////////////////////////////////////////////////////

  /**
   * The apply method passes a ResetAction to an Element which
   * causes the Element to reset itself.
   *
   * @param element The target of the action.
   */
  public void apply(Element element) {
    // Visit marks are cleared first so Elements visited by an earlier traversal are reset again.
    clearVisits();
    element.reset(this);
  }

  public void setCompanionAction(Action anAction) {
    companion = anAction;
  }

  public Action getCompanionAction() {
    return companion;
  }
}
