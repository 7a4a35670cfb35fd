package com.ralnoro.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.util.validators.Validator;

/**
 * Base for validators that emit a JavaScript call of the form name("field", [args,] errorHandler,
 * "message", clearErrors).
 */
public class JavaScriptValidator
  extends Validator
  implements JavaScriptValidationInterface {
  
  public static final String RB_KEY = "JavaScriptValidator.";

  private String validationFunctionName;
  private String errorHandlerFunctionName;
  private String clearErrorsFunctionName;
  // Whether the field is validated when its value changes, and while it is being typed in.
  private boolean validationOnChange = false;
  private boolean validateContinuous = true;

  public JavaScriptValidator()
  {
    // Starts with no shared message, so subclasses build their own text from the field name.
    super.message = null;
    this.validationFunctionName = null;
    this.errorHandlerFunctionName = null;
    // The handler and clear-errors names stay null until set, and a null name is written as the
    // text "null" in the call.
    this.clearErrorsFunctionName = null;
  }

  public void setValidationFunctionName(String validationFunctionName)
  {
    this.validationFunctionName = validationFunctionName;
  }

  public String getValidationFunctionName()
  {
    return validationFunctionName;
  }

  public void setErrorHandlerFunctionName(String errorHandlerFunctionName)
  {
    this.errorHandlerFunctionName = errorHandlerFunctionName;
  }

  public String getErrorHandlerFunctionName()
  {
    return errorHandlerFunctionName;
  }

  public void setClearErrorsFunctionName(String clearErrorsFunctionName)
  {
    this.clearErrorsFunctionName = clearErrorsFunctionName;
  }

  public String getClearErrorsFunctionName()
  {
    return clearErrorsFunctionName;
  }

  public void setValidationOnChange(boolean validationOnChange)
  {
    this.validationOnChange = validationOnChange;
  }

  public boolean isValidationOnChange()
  {
    return validationOnChange;
  }

  public void setValidateContinuous(boolean validateContinuous)
  {
    this.validateContinuous = validateContinuous;
  }

  public boolean isValidateContinuous()
  {
    return validateContinuous;
  }

  /**
   * Creates the Javascript function call to run the verification.
   * This function call sets up all of the items needed for
   * validation on the client browser.
   * 
   * <code>
   *  sas_Validator_isRequired("[RequiredStringValidator f.ti.textField]",validationErrorMessage);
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
    sb.append(errorHandlerFunctionName);
    sb.append(",\"");

    String validationMessage = null;
    // Unlike the subclasses, an empty shared message counts as absent here and the generic text is
    // used.
    if (getValidationMessage() != null) {
      validationMessage = getValidationMessage().toString();
    }
    if ((validationMessage == null) || (validationMessage.length() < 1)) {
      validationMessage = fieldName + " " + RB.getStringResource(RB_KEY, "notValid.txt");
    }
    sb.append(validationMessage);
    sb.append("\"");

    sb.append(",");
    sb.append(getClearErrorsFunctionName());
    sb.append(")");

    return sb.toString();
  }
}
