package com.ralnoro.servlet.beans;

/**
 * This class is the abstract implementation of the text field input.
 * This component directly uses the HTML input type text.
 */

public abstract class BaseText extends BaseInput
    implements TextInterface {

  /**
   * Private and unread within this class; it is only a label.
   */
  private String name = "Text Field";
  

}
