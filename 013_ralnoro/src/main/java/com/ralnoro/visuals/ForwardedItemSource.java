package com.ralnoro.visuals;

/**
 * An object that maintains a list of ForwardedItemListeners and
 * generates ForwardedItemEvents. This class is used by objects
 * that ForwardedItemEvents rather than setting up identical
 * listeners for each button in a Panel.
 *
 * The object keeps track of the actual source
 * (e.g., a Button) of the ForwardedItemEvent.
 *
 * This intereface is used in tandem with <code>ForwardedItemListener</code>
 * @see <code> ForwardedItemListener </code>
 *
 * @see ItemListener
 */
public interface ForwardedItemSource {
  /**
   * Add the given listener of ForwardedItemEvent as being interested in receiving them.
   *
   * @param listener A ForwardedItemListener to add.
   */
  public void addForwardedItemListener(ForwardedItemListener listener);

  /**
   * Remove the given listener of ForwardedItemEvent.
   *
   * @param listener A ForwardedItemListener to remove.
   */
  public void removeForwardedItemListener(ForwardedItemListener listener);
}
