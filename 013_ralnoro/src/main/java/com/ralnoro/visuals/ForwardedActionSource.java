package com.ralnoro.visuals;

/**
 * An object that maintains a list of ForwardedActionListeners and
 * generates ForwardedActionEvents. This class is used by objects
 * that ForwardedActionEvents rather than setting up identical
 * listeners for each button in a Panel.
 * The object keeps track of the immediate source
 * (e.g., a Panel) of the ForwardedActionEvent.
 */
public interface ForwardedActionSource {
  /**
   * Add the given listener of ForwardedActionEvent as being interested in receiving them.
   *
   * @param listener A ForwardedActionListener to add.
   */
  public void addForwardedActionListener(ForwardedActionListener listener);

  /**
   * Remove the given listener of ForwardedActionEvent.
   *
   * @param listener A ForwardedActionListener to remove.
   */
  public void removeForwardedActionListener(ForwardedActionListener listener);
}
