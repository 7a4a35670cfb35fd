package com.ralnoro.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.text.Message;

/**
 * Checks on the client that a numeric field is at least min, 0 by default.
 */
public class MinimumValueValidator extends JavaScriptValidator {

  public static final String RB_KEY = "MinimumValueValidator.";

  protected int min;

  public MinimumValueValidator()
  {
    this(0);
  }

  public MinimumValueValidator(int min)
  {
    setValidationFunctionName("sas_Validator_isMinValueValid"); 
    this.min = min;
    // Called after min is set, so messages.get(0) is the minimum message.
    createValidationMessages(); 
  }

  public void setMinValue(int min) {
    this.min = min;
  }

  public int getMinValue() {
    return min;
  }

  public void createValidationMessages()
  {
    super.createValidationMessages();
    messages.add(newValidationMessage(RB.getStringResource(RB_KEY, "lessThanMinValue.txt")));
  }
 
  /**
   * Creates the Javascript function call to run the verification.
   * This function call sets up all of the items needed for
   * validation on the client browser.   * <code>
   *  sas_Validator_isMinValueValid("[RequiredStringValidator f.ti.textField]",validationErrorMessage);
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
    // The bound goes before the handler name as a bare number.
    sb.append(min);
    sb.append(",");
    sb.append(errorHandlerFunctionName);
    sb.append(",\"");

    Message sharedMessage = null;
    String validationMessage = null;
    if ((sharedMessage = getValidationMessage()) == null)
      validationMessage = (fieldName + " " + messages.get(0) + " " + min);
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
