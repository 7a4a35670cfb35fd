package com.ralnoro.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.text.Message;

/**
 * Checks on the client that a field holds a hex color string, optionally limited to SAS colors.
 */
public class HexColorStringValidator extends JavaScriptValidator {

  public static final String RB_KEY = "HexColorStringValidator.";

  protected boolean sasColorsOnly;

  public HexColorStringValidator()
  {
    this(false);
  }

  public HexColorStringValidator(boolean sasColorsOnly)
  {
    this.sasColorsOnly = sasColorsOnly;
    setValidationFunctionName("sas_Validator_isHexColorStringValid");
    // Runs after the flag and function name are set, so messages.get(0) is the color message.
    createValidationMessages();
  }

  public void setSasColorsOnly(boolean sasColorsOnly) {
    this.sasColorsOnly = sasColorsOnly;
  }

  public boolean isSasColorsOnly() {
    return sasColorsOnly;
  }


  public void createValidationMessages()
  {
    super.createValidationMessages();
    messages.add(newValidationMessage(RB.getStringResource(RB_KEY, "notValidColor.txt")));
  }
 

  /**
   * Creates the Javascript function call to run the verification.
   * This function call sets up all of the items needed for
   * validation on the client browser.
   * 
   * <code>
   *  sas_Validator_isHexColorStringValid("[RequiredStringValidator f.ti.textField]",validationErrorMessage);
   * </code>
   * 
   * @param   <code>TransformationInterface ti</code> that will be Javascripted.
   * @return  Javascript line to run the validation on the client browser.
   * 
   */
  public String createValidationFunctionCall(TransformationInterface ti) {

    StringBuffer sb = new StringBuffer();

    String argumentDelimeter = "";
    String fieldName = ti.getName();
    String validationFunctionName = getValidationFunctionName();
    String errorHandlerFunctionName = getErrorHandlerFunctionName();

    sb.append(validationFunctionName);
    sb.append("(\"");
    sb.append(fieldName);
    sb.append("\"");
    sb.append(",\"");
    // The flag is sent as the quoted string "true" or "false", not as a script boolean.
    sb.append(sasColorsOnly);
    sb.append("\"");
    sb.append(",");
    sb.append(errorHandlerFunctionName);
    sb.append(",\"");

    Message sharedMessage = null;
    String validationMessage = null;
    // A shared message, when set, replaces the built text entirely, field name included.
    if ((sharedMessage = getValidationMessage()) == null)
      validationMessage = (fieldName + " " + messages.get(0));
    else
      validationMessage = sharedMessage.toString();
    sb.append(validationMessage);
    sb.append("\"");

    sb.append(",");
    sb.append(getClearErrorsFunctionName());
    sb.append(")");

    return sb.toString();
  }
  
}
