package com.ralnoro.scheduler.api.servers;

import com.ralnoro.scheduler.api.oma.EventListItem;

/**
 * Contract for the result of the time event dialog opened through
 * Scheduler.showTimeDependencyDialog. Callers read the edited event and its definition through it
 * once the dialog has been shown.
 */
public interface TimeDependencyInterface
{
  /**
   * Retrieves the definition of the time event.
   * 
   * @return the definition.
   */
  public String getDescription();

  /**
   * Retrieves the display string of the time event.
   * 
   * @return the display string.
   */
  public String getDisplayString();

  /**
   *  Generate the condition portion of a condition string, which will be used in normal processing.
   */
  public String generateTimeEventDefinition();

  /**
   * Retrieves the return value of the dialog.
   */
  public int getReturnValue();

  /**
   * Returns the event that was saved during the dialog creation process, and modified using the dialog.
   * 
   * @return the event specified using the dialog.
   */
  public EventListItem getTimeEvent();

  /**
   * Makes the dialog visible.
   */
  public void makeVisible();

  /**
   * Shows the dialog.
   */
  public void show();

}
