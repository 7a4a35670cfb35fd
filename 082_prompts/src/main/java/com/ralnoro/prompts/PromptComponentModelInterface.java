package com.ralnoro.prompts;

import java.util.Locale;

/**
 * A <code>PromptComponentModelInterface</code> is a specialized type of
 * {@link com.ralnoro.prompts.PromptViewInterface} capable of maintaining the state
 * and behavior of a prompt component.
 * <p>
 * A prompt component is a component capable of displaying the
 * {@link com.ralnoro.prompts.definitions.PromptDefinitionInterface PromptDefinition}
 * and its associated value.
 *
 */
public interface PromptComponentModelInterface extends PromptViewInterface {

  /**
   * Sets the value for the prompt definition held by this prompt component model
   *
   * @param value The value for which the prompt definition of this model will be set to
   * @throws InvalidPromptValueException if the value assigned to the prompt model is not
   *         valid given the current type of the prompt.
   */
  void setPromptValue(Object value)
      throws InvalidPromptValueException;

  /**
   * Resets the value of the underlying prompt value to its default value
   */
  void resetToDefaultValues() throws InvalidPromptValueException;

  /**
   * Gets the locale of prompt component model being bound
   *
   * @return the locale.
   */
  public Locale getLocale();


  /**
   * Returns the text representation of the value by the prompt definition
   * held by this model.
   *
   * @return String The text representation of the value held by this prompt definition
   */
  String getPromptValueAsString();

  /**
   * Returns the dynamic prompt value context in use by this model; it may be null.
   */
  DynamicPromptValueContextInterface getDynamicPromptValuesContext();

  /**
   * Returns if the current Prompt Value is Availble-> the value actually exists
   */
  boolean isPromptValueAvailable();

  /**
   * Adds a Listener of value changes to the model.  A <code>PromptValueChangeListener</code> 
   * will be notified whenever the value of the prompt changes.  The value of the change is
   * always the current selected value of the prompt.
   */
  public void addPromptValueChangeListener(PromptValueChangeListener l);

  /**
   * Removes a Listener of value changes from the model. A <code>PromptValueChangeListener</code> 
   * will be notified whenever the value of the prompt changes.  The value of the change is
   * always the current selected value of the prompt.
   */
  public void removePromptValueChangeListener(PromptValueChangeListener l);
  
  
  /**
   * clears the prompt value.
   */
  public void clearPromptValue();
}
