package com.ralnoro.visuals;

import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.util.EventObject;

/**
 * An extended version of ItemEvent that supports tracking its eventual
 * source which may be different than the immediate source of the event
 * as stored in data member 'source'.
 * For example, Consider button Panel PB to be a panel which contains two
 * Buttons B1, B2 and during an ActionEvent of from Button B1, Panel PB
 * chooses to forward the event to its listeners.
 *   Eventual Source: B1
 *   Immediate Source: PB
 *
 * @see ItemEvent
 */
public class ForwardedItemEvent extends ItemEvent {

  /**
   * The actual source of the event. This differs from the immediate source
   * because people can forward events up containment hierarchy and if the
   * object that forwarded the event is a Panel, the eventual object of
   * interest is the source of this event.
   */
  protected EventObject sourceEvt;

  /**
   * A string associated with the action command of this event.
   */
  protected String command;

  /**
   * Constructs a ForwardedItemEvent object.
   *
   * @param source       the <code>ItemSelectable</code>
   *                       originator of the event
   * @param id           an int that indicates the type of event
   * @param newItem      an object this is affected by the event
   * @param stateChanged an int that indicates whether or not the
   *                       event selected the item
   * @param ARG_command a string associated with the action command of this
   *                    event
   * @param sourceEvent An EventObject which is the actual source of the event.
   *                    For example, if a Button was clicked on and a
   *                    Container of the Button forwarded an ItemEvent
   *                    that propagated from the Button's ActionListeners,
   *                    also knowing that this ForwardedItemEvent originated
   *                    from a Button click is very useful, therefore the
   *                    source of the ItemEvent point to the Container and
   *                    the sourceEvent will point to the Button.
   */
  public ForwardedItemEvent(ItemSelectable source, int id, Object newItem, int stateChanged, String ARG_command, EventObject sourceEvent ) {
    // The item state and id are handled by ItemEvent. The command and the forwarded event are kept
    // here in addition.
    super(source,id,newItem,stateChanged);
    this.command = ARG_command;
    this.sourceEvt = sourceEvent;
  }

  /**
   * Returns the command string associated with this event.
   *
   * @return the command string associated with this event.
   */
  public String getActionCommand() {
    // This can be null if the caller passed null.
    return this.command;
  }

  /**
   * Return the actual source of the ItemEvent.
   */
  public EventObject getSourceEvent() {
    // This is the forwarded event; getSource() of this event is the object that forwarded it.
    return this.sourceEvt;
  }

}
