package com.ralnoro.servlet.beans.wireless;

import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StringCollection;

/**
 * <p>Defines the behavior of the iForm object.
 */
public interface iFormInterface extends iPageInterface
{

  /**
   * Modifies the way the form is submitted.
   *
   */
  public void setMethod(String method);

  /**
   * get the method.
   */
  public String getMethod();

  /**
   * set wml action.
   *
   */
  public void setAction(String destination);

  /**
   * get wml action.
   */
  public String getAction();

  /**
   * add a hidden field.
   *
   */
  public void addHiddenField(String name, String value);

  /**
   * add a text entry field.
   *
   * @param format String format mask
   */
  public void addTextEntryField(String name, String prompt, String format);

  /**
   * add a password field.
   */
  public void addPasswordField(String name, String prompt);

  /**
   * add a radio field.
   */
  public void addRadio(String name, String prompt, StringCollection choices);

  /**
   * add a listbox field.
   */
  public void addListbox(String name, String prompt, StringCollection choices);

  /**
   * add a text entry field.
   */
  public void addTextEntryField(String name, String prompt);

  /**
   * add a text entry field.
   */
  public void addTextEntryField(String name);

  /**
   * add a password field.
   */
  public void addPasswordField(String name);

  /**
   * add a radio field.
   */
  public void addRadio(String name, StaticOrderedCollectionInterface choices);

  /**
   * add a listbox field.
   */
  public void addListbox(String name, StaticOrderedCollectionInterface choices);
}
