package com.ralnoro.visuals;

import java.util.EventListener;

/**
 * A ForwardedItemListener listens for "forwarded" events from button panels
 * so events can be sent for each button in the panel without
 * setting up a listener for each button.
 *
 * The object keeps track of the actual source
 * (e.g., a Button) of the ForwardedItemEvent.
 *
 * This interface is used in tandem with <code>ForwardedItemSource</code>
 * @see <code> ForwardedItemSource </code>
 *
 * @see ItemListener
 */
public interface ForwardedItemListener extends EventListener
{
  /**
   * Invoked when an item has been selected or deselected.
   * The code indicating the type of state change is defined
   * in the <code>ItemEvent</code> object.
   * @param e an event object describing the state change
   * @see ItemEvent
   */
  public void forwardedItemStateChanged(ForwardedItemEvent e);
}
