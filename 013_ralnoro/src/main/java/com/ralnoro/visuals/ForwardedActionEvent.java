package com.ralnoro.visuals;

import java.awt.event.ActionEvent;
import java.util.EventObject;

/**
 * An extended version of ActionEvent that supports tracking its eventual
 * source which may be different than the immediate source of the event
 * as stored in data member 'source'.
 * For example, Consider button Panel PB to be a panel which contains two
 * Buttons B1, B2 and during an ActionEvent of from Button B1, Panel PB
 * chooses to forward the event to its listeners.
 *   Eventual Source: B1
 *   Immediate Source: PB
 */
public class ForwardedActionEvent extends ActionEvent {

  /**
   * This is the event that was forwarded; getSource() of this event is the object that forwarded
   * it.
   */
  protected EventObject sourceEvt;

  /**
   * Constructs a ForwardedActionEvent object.
   *
   * @param source  the immediate object that forwarded the event
   * @param id      an int that indicates the type of event.
   * @param command a String specifying a command associated with the event
   * @param sourceEvent An EventObject which is the actual source of the event.
   *                    For example, if a Button was clicked on and a
   *                    Container of the Button forwarded an ActionEvent
   *                    that propagated from the Button's ActionListeners,
   *                    also knowing that this ForwardedActionEvent originated
   *                    from a Button click is very useful, therefore the
   *                    source of the ActionEvent point to the Container and
   *                    the sourceEvent will point to the Button.
   */

  public ForwardedActionEvent(Object source, int id, String command, EventObject sourceEvent ) {
    // The forwarded event keeps ActionEvent's source, id and command, so plain ActionListeners can
    // treat it as usual.
    super(source,id,command);
    this.sourceEvt = sourceEvent;
  }

  /**
   * Constructs a ForwardedActionEvent object with modifier keys.
   *
   * @param source  the immediate object that forwarded the event
   * @param id      an int that indicates the type of event.
   * @param command a String specifying a command associated with the event
   * @param modifiers the modifier keys down during event
   *    (e.g ctrl, shift, alt, meta)
   *    Zero value means that no modifier keys were pressed.
   * @param sourceEvent An EventObject which is the actual source of the event.
   *                    For example, if a Button was clicked on and a
   *                    Container of the Button forwarded an ActionEvent
   *                    that propagated from the Button's ActionListeners,
   *                    also knowing that this ForwardedActionEvent originated
   *                    from a Button click is very useful, therefore the
   *                    source of the ActionEvent point to the Container and
   *                    the sourceEvent will point to the Button.
   */
  public ForwardedActionEvent(Object source, int id, String command, int modifiers, EventObject sourceEvent ) {
    // modifiers is a bit mask of the keys held down; 0 means none were down.
    super(source,id,command,modifiers);
    this.sourceEvt = sourceEvent;
  }

  /**
   * Return the actual source of the ActionEvent.
   */
  public EventObject getSourceEvent() {
    // This can be null if the caller passed null.
    return this.sourceEvt;
  }

}
