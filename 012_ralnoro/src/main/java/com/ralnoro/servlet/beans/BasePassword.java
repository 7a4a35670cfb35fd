package com.ralnoro.servlet.beans;

/**
 * This class is the abstract implementation of the password field input.
 * This component directly uses the HTML input type password.
 */
public abstract class BasePassword extends BaseTextEntry
    implements PasswordInterface {

  /**
   * Private and unread here; it does not set the HTML name attribute.
   */
  private String name = "Password Field";
  
}
