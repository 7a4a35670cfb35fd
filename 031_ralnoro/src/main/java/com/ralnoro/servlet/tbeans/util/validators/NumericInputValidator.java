/*
 * Builds the client-side JavaScript call that checks a field holds a number, using the function
 * name set in the constructor and a fallback message read from the resource bundle.
 */
package com.ralnoro.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.text.Message;

public class NumericInputValidator extends JavaScriptValidator {

  public static final String RB_KEY = "NumericInputValidator.";

  public NumericInputValidator()
  {
    setValidationFunctionName("sas_Validator_isNonNumeric");  
    createValidationMessages();  
  }

  public void createValidationMessages()
  {
    super.createValidationMessages();
    // Appends the bundle text for NumericInputValidator.numeric.txt after whatever the base class
    // adds.
    messages.add(newValidationMessage(RB.getStringResource(RB_KEY, "numeric.txt")));
  }

  /**
   * @see com.ralnoro.servlet.tbeans.util.validators.JavaScriptValidator#createValidationFunctionCall(TransformationInterface)
   */
  public String createValidationFunctionCall(
    TransformationInterface ti)
  {
    StringBuffer sb = new StringBuffer();

    String argumentDelimeter = "";

    String fieldName = ti.getName();
    String validationFunctionName = getValidationFunctionName();
    String errorHandlerFunctionName = getErrorHandlerFunctionName();

    // Output shape is name("field",handler,"message",clearErrors); handler names are written
    // unquoted, and a null name prints as null.
    sb.append(validationFunctionName);
    sb.append("(\"");
    sb.append(fieldName);
    sb.append("\"");
    sb.append(",");
    sb.append(errorHandlerFunctionName);
    sb.append(",\"");

    Message sharedMessage = null;
    String validationMessage = null;
    // A shared message replaces the default; otherwise "age" with "must be numeric" gives "age
    // must be numeric".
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
