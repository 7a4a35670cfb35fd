/*
 * Export selector script. The page sets apPrefix, formName, outputTypeListBoxName, the names of the
 * format check boxes, htmlOutputType, isStyleSheets with the names of the style sheet fields, and
 * the checks of the rows to export (isExport...Function, the call to evaluate, and its
 * ...ErrorMessage). The format check boxes apply to HTML output only; choosing "Rows" enables the
 * first and last row fields; OK checks them, adds the style sheets of the page exported from for
 * HTML output, and sends the form.
 */
function sas_exportSelector_form()
{
  return document.forms[formName] || document.getElementById(formName);
}

function sas_exportSelector_isHTML()
{
  var list = sas_exportSelector_form().elements[outputTypeListBoxName];
  return list != null && list.value == htmlOutputType;
}

function sas_exportSelector_respondOutputTypeChange()
{
  var form = sas_exportSelector_form();
  var names = [formatCheckBoxName, repeatRowLabelsCheckBoxName];
  for (var i = 0; i < names.length; i++)
    if (names[i] && form.elements[names[i]]) form.elements[names[i]].disabled = !sas_exportSelector_isHTML();
}

function sas_exportSelector_addField(form, name, value)
{
  var field = document.createElement("input");
  field.type = "hidden";
  field.name = apPrefix + name;
  field.value = value || missingValue;
  form.appendChild(field);
}

function sas_exportSelector_respondIncludeRowsChange()
{
  var form = sas_exportSelector_form();
  var rows = form.elements[apPrefix + "rows"];
  var some = false;
  for (var i = 0; i < rows.length; i++) if (rows[i].checked && rows[i].value == "R") some = true;
  var names = [apPrefix + "startRow", apPrefix + "endRow"];
  for (var j = 0; j < names.length; j++) {
    var field = form.elements[names[j]];
    field.disabled = !some;
    field.className = some ? "selectorTextEntry" : "selectorTextEntryDisabled";
  }
}

function sas_exportSelector_check(fn, message)
{
  if (typeof fn == "undefined" || !fn) return true;
  if (eval(fn)) return true;
  alert(message);
  return false;
}

function sas_exportSelector_commitAction()
{
  var form = sas_exportSelector_form();
  var start = form.elements[apPrefix + "startRow"];
  if (start && !start.disabled) {
    if (!sas_exportSelector_check(isExportFromNonBlankFunction, isExportFromNonBlankErrorMessage)
        || !sas_exportSelector_check(isExportFromNonNumericFunction, isExportFromNonNumericErrorMessage)
        || !sas_exportSelector_check(isExportFromMinValueValidFunction, isExportFromMinValueValidErrorMessage)
        || !sas_exportSelector_check(isExportToNonBlankFunction, isExportToNonBlankErrorMessage)
        || !sas_exportSelector_check(isExportToNonNumericFunction, isExportToNonNumericErrorMessage))
      return;
    var end = form.elements[apPrefix + "endRow"];
    if (Number(end.value) < Number(start.value)) {
      alert(isExportToMinValueValidErrorMessage);
      return;
    }
  }
  if (isStyleSheets && sas_exportSelector_isHTML()) {
    var page = window.opener && !window.opener.closed ? window.opener.document : document;
    var links = page.getElementsByTagName("link");
    for (var k = 0; k < links.length; k++) {
      if (!/stylesheet/i.test(links[k].rel)) continue;
      sas_exportSelector_addField(form, cssURLParmName, links[k].href);
      sas_exportSelector_addField(form, cssMIMETypeParmName, links[k].type);
      sas_exportSelector_addField(form, cssMediaListParmName, links[k].media);
      sas_exportSelector_addField(form, cssTitleParmName, links[k].title);
    }
  }
  form.submit();
}
