package com.ralnoro.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.text.Message;

/**
 * Checks on the client that a numeric field does not exceed max, 100 by default.
 */
public class MaximumValueValidator extends JavaScriptValidator {

  public static final String RB_KEY = "MaximumValueValidator.";

  protected int max;

  public MaximumValueValidator()
  {
    this(100);
  }

  public MaximumValueValidator(int max)
  {
    setValidationFunctionName("sas_Validator_isMaxValueValid"); 
    this.max = max;
    // Called after max is set, so the message list is ready before any call is built.
    createValidationMessages(); 
  }

  public void setMaxValue(int max) {
    this.max = max;
  }

  public int getMaxValue() {
    return max;
  }

  public void createValidationMessages()
  {
    super.createValidationMessages();
    messages.add(newValidationMessage(RB.getStringResource(RB_KEY, "greaterThanMaxValue.txt")));
  }
 
  /**
   * Creates the Javascript function call to run the verification.
   * This function call sets up all of the items needed for
   * validation on the client browser.   * <code>
   *  sas_Validator_isMaxValueValid("[RequiredStringValidator f.ti.textField]",validationErrorMessage);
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
    // The limit goes before the handler name as a bare number.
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
