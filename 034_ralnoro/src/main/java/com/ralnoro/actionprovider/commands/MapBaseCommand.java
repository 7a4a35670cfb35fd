package com.ralnoro.actionprovider.commands;

import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;

import java.util.HashMap;

/**
 * This class is the base class for the more specific map commands.
 */
public class MapBaseCommand extends BaseCommand implements ContentsChangedInterface {

  protected Object eventSource;
  protected boolean contentsChanged;
  /**
   * Holds at most the pairs of the last change; subclasses clear it before filling so no stale key
   * survives from an earlier execute.
   */
  protected HashMap eventInfo = new HashMap(2); 

  /**
   * Creates a new MapBaseCommand.
   */
  public MapBaseCommand(String name) {
    // Starts with contentsChanged false and no event source until a subclass execute sets them.
    super(name);
  }

  /**
   * Executes the command. Does nothing in this base class.
   *
   * @param param    Extra object that can be used for parameterization.
   */
  public void execute(Object param) {
 
  }

  /**
   * Determines if the contents of the source of the command have changed.
   *
   * @return true if the contents of the source changed; otherwise, false.
   */
  public boolean isContentsChanged() {

    return contentsChanged;
  }

  /**
   * Returns the HashMap containing the key/value pairs for the command.
   *
   * The contents of isContentsChanged() determines whether or not the
   * HashMap is valid.  If isContentsChange() returns false, the HashMap
   * is not valid.
   *
   * @return the HashMap containing the event information for the command.
   */
  public HashMap getEventInfo() {

    // The map is only handed out after a change was recorded, so callers must treat null as
    // "nothing changed", not as an empty result.
    if (contentsChanged) {
      return eventInfo;
    } else {
      return null;
    }
  }

  /**
   * Gets the source object of the command.
   *
   * @return The source object that is using the command.
   */
  public Object getEventSource() {

    return eventSource;
  }
  
  /**
   * Sets the source object of the command.
   *
   * @param eventSource - The object that is the source of the command.
   */
  public void setEventSource(Object eventSource) {

    this.eventSource = eventSource;
  }
}
