package com.ralnoro.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.text.Message;

/**
 * Checks on the client that a field is no longer than max characters, 50 by default.
 */
public class MaximumLengthValidator extends JavaScriptValidator {

  public static final String RB_KEY = "MaximumLengthValidator.";

  protected int max;

  public MaximumLengthValidator()
  {
    this(50);
  }

  public MaximumLengthValidator(int max)
  {
    setValidationFunctionName("sas_Validator_isMaxLengthValid"); 
    this.max = max;
    // Called after max is set; the message text does not include max, which is added when the call
    // is built.
    createValidationMessages(); 
  }

  public void setMaxLength(int max) {
    this.max = max;
  }

  public int getMaxLength() {
    return max;
  }

  public void createValidationMessages()
  {
    super.createValidationMessages();
    messages.add(newValidationMessage(RB.getStringResource(RB_KEY, "greaterThanMaxLength.txt")));
  }
 
  /**
   * Creates the Javascript function call to run the verification.
   * This function call sets up all of the items needed for
   * validation on the client browser.   * <code>
   *  sas_Validator_isMaxLengthValid("[RequiredStringValidator f.ti.textField]",validationErrorMessage);
   * </code>
   * 
   * @param   <code>TransformationInterface ti</code> that will be Javascripted.
   * @return  Javascript line to run the validation on the client browser.
   * 
   */
  public String createValidationFunctionCall(TransformationInterface ti)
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
    // The limit goes before the handler name as a bare number, so the script receives a number.
    sb.append(max);
    sb.append(",");
    sb.append(errorHandlerFunctionName);
    sb.append(",\"");

    Message sharedMessage = null;
    String validationMessage = null;
    if ((sharedMessage = getValidationMessage()) == null)
      validationMessage = (fieldName + " " + messages.get(0) + " " + max);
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
