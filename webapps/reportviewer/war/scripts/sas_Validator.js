/*
 * Field checks the validators write calls to: each takes the field's name, (a limit,) an error
 * handler, the message and a clear-errors handler; it is true when the field passes, and otherwise
 * hands the message to the error handler when there is one.
 */
function sas_Validator_field(name)
{
  var fields = document.getElementsByName(name);
  return fields.length > 0 ? fields[0] : document.getElementById(name);
}

function sas_Validator_result(ok, errorHandler, message, clearErrors)
{
  if (ok) {
    if (typeof clearErrors == "function") clearErrors();
  } else if (typeof errorHandler == "function") {
    errorHandler(message);
  }
  return ok;
}

/* The field holds a number (the check of non-numeric input). */
function sas_Validator_isNonNumeric(name, errorHandler, message, clearErrors)
{
  var field = sas_Validator_field(name);
  var value = field == null ? "" : field.value.replace(/^\s+|\s+$/g, "");
  return sas_Validator_result(value != "" && !isNaN(Number(value)), errorHandler, message, clearErrors);
}

/*
 * The handlers a form with validation names (Form): clearErrors empties the form's list of failed
 * checks before they run, processErrors has the failed ones rendered, renderErrorsAlert shows
 * their messages in one alert.
 */
function sas_Form_clearErrors(form)
{
  form.failedValidationElements = new Array();
}

function sas_Form_processErrors(form)
{
  form.renderErrors(form);
}

function sas_Form_renderErrorsAlert(form)
{
  if (form.failedValidationElements.length > 0) alert(form.failedValidationElements.join("\n"));
}
