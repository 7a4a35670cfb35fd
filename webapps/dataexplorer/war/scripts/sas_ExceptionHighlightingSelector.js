/*
 * The exception highlighting selector's script. The panel writes the ids of its controls into
 * variables (measureComboId, conditionComboId, valueComboId, fillColorPickerId, ...), the prefix of
 * its remote script fields (apPrefix), the names of its remote script form and of the form the
 * dialog commits (remoteScriptFormName, formName) and its messages (msgValueRequired, ...).
 *
 * New rule, Edit rule, Delete and a choice in the list of rules post the remote script form
 * (remoteAction ADDRULE, UPDATERULE, DELETERULE, LOADRULE, with the rule being edited) into the
 * selector's frame; the answer calls back addRuleToList, updateRuleInList, clearRule or
 * populateRule. A rule is checked before it is sent: a measure, a condition, and the value (or the
 * minimum and the maximum of "between"), which is a number unless another measure is chosen.
 * OK posts the dialog's form (its mode COMMIT): the rules are applied to the table, the window
 * closes and the explorer is shown again; Cancel posts it with the mode CANCEL and closes it. The
 * tabs, rows and preview are those of the page's template (ehsRuleTab, ehsValueRow, ehsPreview, ...).
 * A control the panel does not show (the underline checks) is not on the page and counts as unchecked.
 */
var sas_exceptionHighlightingSelector_selectedLevels = [];

function sas_exceptionHighlightingSelector_element(id)
{
  return document.getElementById(id);
}

/* Gives the control of that id the focus (the condition choice takes it back after a change). */
function setFocus(id)
{
  var e = document.getElementById(id);
  if (e) e.focus();
}

function sas_exceptionHighlightingSelector_isChecked(id)
{
  var e = document.getElementById(id);
  return e != null && e.checked;
}

function sas_exceptionHighlightingSelector_show(id, shown)
{
  var e = document.getElementById(id);
  if (e) e.style.display = shown ? "" : "none";
}

function sas_exceptionHighlightingSelector_condition()
{
  var select = sas_exceptionHighlightingSelector_element(conditionComboId);
  return select.selectedIndex > 0 ? select.value : "";
}

/* The value of a combo: a measure chosen from its list gives the measure's id, else the text typed. */
function sas_exceptionHighlightingSelector_comboValue(comboId)
{
  var text = sas_exceptionHighlightingSelector_element(comboId + "_iFrameComboTEControl").value;
  var select = sas_exceptionHighlightingSelector_element(comboId + "_Select");
  for (var i = 1; i < select.options.length; i++)
  {
    if (select.options[i].text == text) return { value: select.options[i].value, text: text, measure: true };
  }
  return { value: text, text: text, measure: false };
}

function sas_exceptionHighlightingSelector_setComboValue(comboId, value)
{
  var select = sas_exceptionHighlightingSelector_element(comboId + "_Select");
  var text = value;
  for (var i = 1; i < select.options.length; i++)
  {
    if (select.options[i].value == value) text = select.options[i].text;
  }
  sas_exceptionHighlightingSelector_element(comboId + "_iFrameComboTEControl").value = text;
  sas_exceptionHighlightingSelector_element(comboId).value = value;
}

function sas_exceptionHighlightingSelector_isNumber(value)
{
  return value.replace(/^\s+|\s+$/g, "") != "" && !isNaN(Number(value));
}

function sas_exceptionHighlightingSelector_checkRule()
{
  if (sas_exceptionHighlightingSelector_element(measureComboId).selectedIndex <= 0)
  {
    alert(msgMeasureRequired);
    return false;
  }
  var condition = sas_exceptionHighlightingSelector_condition();
  if (condition == "")
  {
    alert(msgConditionRequired);
    return false;
  }
  if (condition == betweenCondition)
  {
    var min = sas_exceptionHighlightingSelector_comboValue(minValueComboId);
    var max = sas_exceptionHighlightingSelector_comboValue(maxValueComboId);
    if (min.value == "" || max.value == "")
    {
      alert(msgMinMaxValueRequired);
      return false;
    }
    if (!min.measure && !sas_exceptionHighlightingSelector_isNumber(min.value))
    {
      alert(msgMinValueNumeric);
      return false;
    }
    if (!max.measure && !sas_exceptionHighlightingSelector_isNumber(max.value))
    {
      alert(msgMaxValueNumeric);
      return false;
    }
    if (!min.measure && !max.measure && Number(min.value) > Number(max.value))
    {
      alert(msgMinMaxFlipped);
      return false;
    }
  }
  else if (condition != missingValueCondition)
  {
    var value = sas_exceptionHighlightingSelector_comboValue(valueComboId);
    if (value.value == "")
    {
      alert(msgValueRequired);
      return false;
    }
    if (!value.measure && !sas_exceptionHighlightingSelector_isNumber(value.value))
    {
      alert(msgValueNumeric);
      return false;
    }
  }
  if (sas_exceptionHighlightingSelector_isChecked(imageTextCheckId)
      && sas_exceptionHighlightingSelector_isChecked(addImageTextRadioId + "1")
      && window[imagePickerId].getSelectedItem() == "")
  {
    alert(msgImageRequired);
    return false;
  }
  return true;
}

function sas_exceptionHighlightingSelector_selectedRuleId()
{
  var list = sas_exceptionHighlightingSelector_element(rulesListEditorId + "_List");
  return list.selectedIndex < 0 ? null : list.options[list.selectedIndex].value;
}

/* Posts the remote script form: the action, the rule's id and, to add or update, the rule being edited. */
function sas_exceptionHighlightingSelector_send(action, ruleId)
{
  var form = document.forms[remoteScriptFormName];
  var set = function(name, value) { form.elements[apPrefix + name].value = value == null ? "" : value; };
  var checked = function(id) { return sas_exceptionHighlightingSelector_isChecked(id) ? "true" : "false"; };
  var selectValue = function(id) { return sas_exceptionHighlightingSelector_element(id).value; };
  var selectText = function(id) { var s = sas_exceptionHighlightingSelector_element(id); return s.selectedIndex < 0 ? "" : s.options[s.selectedIndex].text; };
  set("remoteAction", action);
  set("remoteRuleId", ruleId);
  if (action == "ADDRULE" || action == "UPDATERULE")
  {
    var value = sas_exceptionHighlightingSelector_comboValue(valueComboId);
    var min = sas_exceptionHighlightingSelector_comboValue(minValueComboId);
    var max = sas_exceptionHighlightingSelector_comboValue(maxValueComboId);
    set("remoteMeasure", selectValue(measureComboId));
    set("remoteMeasureText", selectText(measureComboId));
    set("remoteCondition", sas_exceptionHighlightingSelector_condition());
    set("remoteConditionText", selectText(conditionComboId));
    set("remoteValue", value.value);
    set("remoteValueText", value.text);
    set("remoteMinValue", min.value);
    set("remoteMinValueText", min.text);
    set("remoteMaxValue", max.value);
    set("remoteMaxValueText", max.text);
    set("remoteApplyToSelectedIndex", isOLAP && sas_exceptionHighlightingSelector_element(applyToRadioId + "1").checked ? "1" : "0");
    set("remoteOutlineColor", window[outlineColorPickerId].getSelectedItem());
    set("remoteFillColor", window[fillColorPickerId].getSelectedItem());
    set("remoteFontColor", window[fontColorPickerId].getSelectedItem());
    set("remoteFont", selectValue(fontComboId));
    set("remoteFontSize", selectValue(fontSizeComboId));
    set("remoteBold", checked(boldCheckId));
    set("remoteItalic", checked(italicCheckId));
    set("remoteUnderline", checked(underlineCheckId));
    set("remoteAddImageText", checked(imageTextCheckId));
    set("remoteAddImageTextSelectedIndex", sas_exceptionHighlightingSelector_element(addImageTextRadioId + "1").checked ? "1" : "0");
    set("remoteImageTextPosition", selectValue(positionComboId));
    set("remoteImage", window[imagePickerId].getSelectedItem());
    set("remoteText", sas_exceptionHighlightingSelector_element(textEntryId).value);
    set("remoteTextFontColor", window[textFontColorPickerId].getSelectedItem());
    set("remoteTextFont", selectValue(textFontComboId));
    set("remoteTextFontSize", selectValue(textFontSizeComboId));
    set("remoteTextBold", checked(textBoldCheckId));
    set("remoteTextItalic", checked(textItalicCheckId));
    set("remoteTextUnderline", checked(textUnderlineCheckId));
  }
  form.submit();
}

/* The list editor's Add: the rule is checked and sent; the answer adds it to the list. */
function sas_exceptionHighlightingSelector_newRule()
{
  if (sas_exceptionHighlightingSelector_checkRule()) sas_exceptionHighlightingSelector_send("ADDRULE", "");
  return false;
}

function sas_exceptionHighlightingSelector_editRule()
{
  var id = sas_exceptionHighlightingSelector_selectedRuleId();
  if (id != null && sas_exceptionHighlightingSelector_checkRule()) sas_exceptionHighlightingSelector_send("UPDATERULE", id);
  return false;
}

/* The list editor's Delete: the rule is deleted on the server, then taken out of the list. */
function sas_exceptionHighlightingSelector_deleteRule()
{
  var id = sas_exceptionHighlightingSelector_selectedRuleId();
  if (id == null) return false;
  sas_exceptionHighlightingSelector_send("DELETERULE", id);
  return true;
}

function sas_exceptionHighlightingSelector_loadRule()
{
  var id = sas_exceptionHighlightingSelector_selectedRuleId();
  if (id != null) sas_exceptionHighlightingSelector_send("LOADRULE", id);
}

function sas_exceptionHighlightingSelector_addRuleToList(id, label)
{
  var list = sas_exceptionHighlightingSelector_element(rulesListEditorId + "_List");
  list.options.add(new Option(label, id));
  list.selectedIndex = list.options.length - 1;
}

function sas_exceptionHighlightingSelector_updateRuleInList(id, label)
{
  var list = sas_exceptionHighlightingSelector_element(rulesListEditorId + "_List");
  for (var i = 0; i < list.options.length; i++)
  {
    if (list.options[i].value == id) list.options[i].text = label;
  }
}

function sas_exceptionHighlightingSelector_updateContext(context)
{
  var cell = sas_exceptionHighlightingSelector_element("ehsContext");
  if (cell) cell.innerHTML = context;
}

function sas_exceptionHighlightingSelector_clearRule()
{
  sas_exceptionHighlightingSelector_element(measureComboId).selectedIndex = 0;
  sas_exceptionHighlightingSelector_element(conditionComboId).selectedIndex = 0;
  sas_exceptionHighlightingSelector_setComboValue(valueComboId, "");
  sas_exceptionHighlightingSelector_setComboValue(minValueComboId, "");
  sas_exceptionHighlightingSelector_setComboValue(maxValueComboId, "");
  var ids = [boldCheckId, italicCheckId, underlineCheckId, imageTextCheckId, textBoldCheckId, textItalicCheckId, textUnderlineCheckId];
  for (var i = 0; i < ids.length; i++) if (sas_exceptionHighlightingSelector_element(ids[i])) sas_exceptionHighlightingSelector_element(ids[i]).checked = false;
  sas_exceptionHighlightingSelector_element(textEntryId).value = "";
  sas_exceptionHighlightingSelector_checkBetweenCondition();
  sas_exceptionHighlightingSelector_setImageTextState();
  sas_exceptionHighlightingSelector_updatePreview();
}

/* Loads a rule into the editor: its condition, its colors and font, its image or text, its levels. */
function sas_exceptionHighlightingSelector_populateRule(rule, colorFont, imageText, selectedLevels)
{
  var color = function(value) { return value == null || value == "null" ? "" : value; };
  var check = function(id, value) { if (sas_exceptionHighlightingSelector_element(id)) sas_exceptionHighlightingSelector_element(id).checked = value == "true"; };
  sas_exceptionHighlightingSelector_element(measureComboId).value = rule.measure;
  sas_exceptionHighlightingSelector_element(conditionComboId).value = rule.condition;
  sas_exceptionHighlightingSelector_setComboValue(valueComboId, rule.value);
  sas_exceptionHighlightingSelector_setComboValue(minValueComboId, rule.minValue);
  sas_exceptionHighlightingSelector_setComboValue(maxValueComboId, rule.maxValue);
  if (isOLAP) sas_exceptionHighlightingSelector_element(applyToRadioId + rule.applyToSelectedIndex).checked = true;
  window[outlineColorPickerId].setSelectedItem(color(colorFont.outlineColor));
  window[fillColorPickerId].setSelectedItem(color(colorFont.fillColor));
  window[fontColorPickerId].setSelectedItem(color(colorFont.fontColor));
  sas_exceptionHighlightingSelector_element(fontComboId).value = colorFont.font;
  sas_exceptionHighlightingSelector_element(fontSizeComboId).value = colorFont.fontSize;
  check(boldCheckId, colorFont.bold);
  check(italicCheckId, colorFont.italic);
  check(underlineCheckId, colorFont.underline);
  check(imageTextCheckId, imageText.addImageText);
  sas_exceptionHighlightingSelector_element(addImageTextRadioId + imageText.addImageTextSelectedIndex).checked = true;
  sas_exceptionHighlightingSelector_element(positionComboId).value = imageText.position;
  window[imagePickerId].setSelectedItem(color(imageText.image));
  sas_exceptionHighlightingSelector_element(textEntryId).value = imageText.text == "null" ? "" : imageText.text;
  window[textFontColorPickerId].setSelectedItem(color(imageText.fontColor));
  sas_exceptionHighlightingSelector_element(textFontComboId).value = imageText.font;
  sas_exceptionHighlightingSelector_element(textFontSizeComboId).value = imageText.fontSize;
  check(textBoldCheckId, imageText.bold);
  check(textItalicCheckId, imageText.italic);
  check(textUnderlineCheckId, imageText.underline);
  sas_exceptionHighlightingSelector_setSelectedLevels(selectedLevels);
  sas_exceptionHighlightingSelector_checkBetweenCondition();
  sas_exceptionHighlightingSelector_setImageTextState();
  sas_exceptionHighlightingSelector_updatePreview();
}

/* The sample cell shows the fill, font and font color of the rule being edited. */
function sas_exceptionHighlightingSelector_updatePreview()
{
  var preview = sas_exceptionHighlightingSelector_element("ehsPreview");
  if (!preview || typeof fillColorPickerId == "undefined" || !window[fillColorPickerId]) return;
  var font = sas_exceptionHighlightingSelector_element(fontComboId).value;
  var size = sas_exceptionHighlightingSelector_element(fontSizeComboId).value;
  preview.style.backgroundColor = window[fillColorPickerId].getSelectedItem();
  preview.style.color = window[fontColorPickerId].getSelectedItem();
  preview.style.fontFamily = font == defaultValue ? "" : font;
  preview.style.fontSize = size == defaultValue ? "" : size;
  preview.style.fontWeight = sas_exceptionHighlightingSelector_isChecked(boldCheckId) ? "bold" : "normal";
  preview.style.fontStyle = sas_exceptionHighlightingSelector_isChecked(italicCheckId) ? "italic" : "normal";
  preview.style.textDecoration = sas_exceptionHighlightingSelector_isChecked(underlineCheckId) ? "underline" : "none";
  preview.style.outline = window[outlineColorPickerId].getSelectedItem() == "" ? "" : "1px solid " + window[outlineColorPickerId].getSelectedItem();
}

function sas_exceptionHighlightingSelector_showTab(tab)
{
  sas_exceptionHighlightingSelector_show("ehsRuleTab", tab == "ehsRuleTab");
  sas_exceptionHighlightingSelector_show("ehsColorFontTab", tab == "ehsColorFontTab");
  sas_exceptionHighlightingSelector_show("ehsImageTextTab", tab == "ehsImageTextTab");
  sas_exceptionHighlightingSelector_show("ehsSelectLevels", false);
}

function sas_exceptionHighlightingSelector_showRuleTab() { sas_exceptionHighlightingSelector_showTab("ehsRuleTab"); }
function sas_exceptionHighlightingSelector_showColorFontTab() { sas_exceptionHighlightingSelector_showTab("ehsColorFontTab"); }
function sas_exceptionHighlightingSelector_showImageTextTab() { sas_exceptionHighlightingSelector_showTab("ehsImageTextTab"); }

/* Called once the panel is written: the rule tab, and the levels a rule applies to for OLAP data. */
function sas_exceptionHighlightingSelector_showRuleListManagementDivs()
{
  sas_exceptionHighlightingSelector_show("ehsApplyToRow", isOLAP);
  sas_exceptionHighlightingSelector_showRuleTab();
  sas_exceptionHighlightingSelector_setImageTextState();
  sas_exceptionHighlightingSelector_setSelectLevelsButtonState();
}

function sas_exceptionHighlightingSelector_checkMissingValueCondition()
{
  sas_exceptionHighlightingSelector_show("ehsValueRow", sas_exceptionHighlightingSelector_condition() != missingValueCondition);
}

function sas_exceptionHighlightingSelector_checkBetweenCondition()
{
  var condition = sas_exceptionHighlightingSelector_condition();
  sas_exceptionHighlightingSelector_show("ehsBetweenRow", condition == betweenCondition);
  sas_exceptionHighlightingSelector_show("ehsValueRow", condition != betweenCondition && condition != missingValueCondition);
}

function sas_exceptionHighlightingSelector_setSelectLevelsButtonState()
{
  var selected = isOLAP && sas_exceptionHighlightingSelector_element(applyToRadioId + "1").checked;
  sas_Button_setEnabledStatus({ id: selectLevelsButtonId, status: selected ? sas_Button_setState.ENABLED : sas_Button_setState.DISABLED,
    centerId: selectLevelsButtonId + "_c", centerStyle: "buttonCenter", centerDisabledStyle: "buttonCenterDisabled" });
}

function sas_exceptionHighlightingSelector_showSelectLevels()
{
  var levels = sas_exceptionHighlightingSelector_element("ehsSelectLevels");
  sas_exceptionHighlightingSelector_show("ehsSelectLevels", levels.style.display == "none");
}

function sas_exceptionHighlightingSelector_setSelectedLevels(levels)
{
  sas_exceptionHighlightingSelector_selectedLevels = levels || [];
}

/* The image and text controls are enabled when an image or text is to be added. */
function sas_exceptionHighlightingSelector_setImageTextState()
{
  var on = sas_exceptionHighlightingSelector_isChecked(imageTextCheckId);
  var ids = [addImageTextRadioId + "0", addImageTextRadioId + "1", positionComboId, textEntryId, textFontComboId, textFontSizeComboId,
    textBoldCheckId, textItalicCheckId, textUnderlineCheckId];
  for (var i = 0; i < ids.length; i++) if (sas_exceptionHighlightingSelector_element(ids[i])) sas_exceptionHighlightingSelector_element(ids[i]).disabled = !on;
  window[imagePickerId].setEnabled(on);
  window[textFontColorPickerId].setEnabled(on);
  sas_exceptionHighlightingSelector_showImageTextBlob();
}

/* Shows the text's controls or the image's, as the add radio says (0 text, 1 image). */
function sas_exceptionHighlightingSelector_showImageTextBlob()
{
  var image = sas_exceptionHighlightingSelector_element(addImageTextRadioId + "1").checked;
  sas_exceptionHighlightingSelector_show("ehsTextRow", !image);
  sas_exceptionHighlightingSelector_show("ehsTextFontRow", !image);
  sas_exceptionHighlightingSelector_show("ehsTextStyleRow", !image);
  sas_exceptionHighlightingSelector_show("ehsImageRow", image);
}

/* OK: the dialog's form is posted with its mode COMMIT; the answer closes the window and shows the explorer again. */
function sas_exceptionHighlightingSelector_commit()
{
  document.forms[formName].submit();
}

function sas_exceptionHighlightingSelector_cancel()
{
  var form = document.forms[formName];
  form.elements[apPrefix + "mode"].value = "CANCEL";
  form.submit();
}
