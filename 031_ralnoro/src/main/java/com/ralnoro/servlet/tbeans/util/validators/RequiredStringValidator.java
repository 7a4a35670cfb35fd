package com.ralnoro.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.text.Message;

/**
 * Checks on the client that a field is not blank.
 */
public class RequiredStringValidator extends JavaScriptValidator {

  public static final String RB_KEY = "RequiredStringValidator.";

  public RequiredStringValidator()
  {
    setValidationFunctionName("sas_Validator_isNonBlank");
    // Adds the required message, read back as messages.get(0).
    createValidationMessages();  
  }

  public void createValidationMessages()
  {
    super.createValidationMessages();
    messages.add(newValidationMessage(RB.getStringResource(RB_KEY, "required.txt")));
  }

  /**
   * 
   * Creates the Javascript function call to run the verification.
   * This function call sets up all of the items needed for
   * validation on the client browser.
   * 
   * <code>
   *  sas_Validator_isNonBlank("[RequiredStringValidator f.ti.textField]",validationErrorMessage);
   * </code>
   * 
   * @param   <code>TransformationInterface ti</code> that will be Javascripted.
   * @return  Javascript line to run the validation on the client browser.
   * 
   */
  public String createValidationFunctionCall(
    TransformationInterface ti)
  {
    StringBuffer sb = new StringBuffer();

    String argumentDelimeter = "";

    String fieldName = ti.getName();
    String validationFunctionName = getValidationFunctionName();
    String errorHandlerFunctionName = getErrorHandlerFunctionName();

    sb.append(validationFunctionName);
    sb.append("(\"");
    sb.append(fieldName);
    sb.append("\"");
    sb.append(",");
    sb.append(errorHandlerFunctionName);
    sb.append(",\"");

    Message sharedMessage = null;
    String validationMessage = null;
    // A shared message takes precedence; otherwise the text is the field name followed by the
    // required message.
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
