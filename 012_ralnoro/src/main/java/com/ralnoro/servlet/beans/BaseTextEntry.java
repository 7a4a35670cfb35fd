package com.ralnoro.servlet.beans;

/**
 * This class is the abstract implementation of text entry fields.
 */

public abstract class BaseTextEntry extends BaseInput
    implements TextEntryInterface {

  /**
   * Private and unread within this class; subclasses cannot see it.
   */
  private String name = "Text Field";
  
}
