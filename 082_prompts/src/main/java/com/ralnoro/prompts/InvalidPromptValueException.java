package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionV2Interface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ListFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

/**
 * This class represents an exception related to an invalid prompt value.
 * You can use this exception to report:
 *
 * <ul>
 * <li> an incompatibility between the prompt value type and the prompt type</li>
 * <li> an unsupported value type</li>
 * <li> a value failing the set of validation rules defined for this prompt</li>
 * </ul>
 *
 */
public class InvalidPromptValueException extends PromptException {
  private static final long serialVersionUID = 3617011949096088880L;

  private PromptDefinitionInterface promptDefinition;
  private Object value;
  private Locale locale;
  private Collection<ValidationEntry> promptValueValidationErrors;
  private String log;

  /**
   * Constructor
   * @param promptDefinition the prompt definition for which the values are being validated
   * @param value the definition's value
   * @param inputLocale the locale used as the context for validation
   * @param promptValueValidationErrors the validation error entries, may be <code>null</code>
   */
  public InvalidPromptValueException(PromptDefinitionInterface promptDefinition, Object value,
                                     Locale inputLocale,
                                     Collection<ValidationEntry> promptValueValidationErrors) {
    // The message is built from the values passed in. promptDefinition must not be null here, even
    // though getMessage() checks it for null later.
    super(Message.format(RB.getStringResource("InvalidPromptValueException.fmt.txt", inputLocale),
        promptDefinition.getPromptName(),
        formatValueForDisplay(value) + "\n" + PromptUtil.formatErrorMessages(
            promptValueValidationErrors)));
    // Store the details for the getters and getMessage()
    this.promptDefinition = promptDefinition;
    this.value = value;
    this.locale = inputLocale;
    if (promptValueValidationErrors != null) {
      // The errors are copied so that later changes to the caller's collection do not affect this
      // exception. A null collection stays null.
      this.promptValueValidationErrors = ListFactory.newList(promptValueValidationErrors);
    }
  }

  // Converts Object[]s to Lists so that their string form is more compact and readable;
  // other values are returned unchanged.
  private static Object formatValueForDisplay(Object value) {
    if (value instanceof Object[]) {
      value = Arrays.asList((Object[])value);
    }
    return value;
  }

  /**
   * Returns a reference to the prompt definition for which the values are being validated
   * @return PromptDefinitionInterface the prompt definition for which the values are being validated
   */
  public PromptDefinitionInterface getPromptDefinition() {
    return promptDefinition;
  }

  /**
   * Returns the specified value
   * @return Object the specified value
   */
  public Object getValue() {
    return value;
  }

  /**
   * Returns the input locale
   * @return Locale the input locale
   */
  public Locale getInputLocale() {
    return locale;
  }

  /**
   * Returns the collection of error entries, this can be <code>null</code>
   * @return Collection<ValidationEntry> the collection of error entries, this can be <code>null</code>
   */
  public Collection<ValidationEntry> getPromptValueValidationErrors() {
    return promptValueValidationErrors;
  }

  /**
   * Returns a message with the details about this exception
   * @return String The message with details about this exception
   */
  @Override
  public String getMessage() {
    String retVal = super.getMessage();
    StringBuilder sb = new StringBuilder(retVal);

    // The custom message is appended only when it differs from "". If it is null, trim() will
    // fail.
    if (null != promptDefinition && promptDefinition instanceof PromptDefinitionV2Interface && !"".equals(((PromptDefinitionV2Interface)promptDefinition).getCustomErrorMessage(locale))) {
      String msg = ((PromptDefinitionV2Interface)promptDefinition).getCustomErrorMessage(locale);
      sb.append("\n");
      sb.append(msg.trim());
      retVal = sb.toString();
    }
    
    // The log is appended after the custom message, each on its own line. A null or empty log adds
    // nothing.
    if (null != log && log.length() > 0) {
      sb.append("\n");
      retVal = sb.append(log.trim()).toString();
    }
    
    return retVal;
  }

  /**
   * Sets log output that is appended to the message.
   * @param log message to display to the user.
   */
  public final void setLogOutput(String log) {
    this.log = log;
  }
  
}
