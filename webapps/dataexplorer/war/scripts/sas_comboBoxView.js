/*
 * An editable combo box (ComboBoxView written with an iframe): a text field (the textboxId) to
 * type a value in, a list (listbox) to choose one from, and the hidden field (hiddenId) the form
 * posts. Choosing from the list puts the choice's text into the text field and its value into the
 * hidden field; leaving the text field puts what was typed into the hidden field. Here the text
 * field and the list stand one after the other.
 */
function sas_ComboBoxView_initializeComboBoxView(args)
{
  this.hiddenId = args.hiddenId;
  this.listbox = args.listbox;
  this.textboxId = args.textboxId;
  this.id = args.id;
  this.isEditable = false;
}

sas_ComboBoxView_initializeComboBoxView.prototype.setSelectedIndex = function(index)
{
  if (this.listbox) this.listbox.selectedIndex = index;
};

function sas_ComboBoxView_placeIFrameDropDown(tableId, iframeId, selectId, divId)
{
  var iframe = document.getElementById(iframeId);
  if (iframe) iframe.style.display = "none";
  var div = document.getElementById(divId);
  if (div) div.style.position = "static";
  var select = document.getElementById(selectId);
  if (select) select.style.position = "static";
}

function sas_ComboBoxView_iframeCheckKeySelection(event, text, selectId) { }

function sas_ComboBoxView_iframeVerifyChoice(text, selectId, hiddenId)
{
  var hidden = document.getElementById(hiddenId);
  if (hidden && text) hidden.value = text.value;
}

function sas_ComboBoxView_iframeComboMadeChoice(selectId, text, hiddenId)
{
  var select = document.getElementById(selectId);
  var option = select.options[select.selectedIndex];
  if (text) text.value = select.selectedIndex > 0 ? option.text : "";
  var hidden = document.getElementById(hiddenId);
  if (hidden) hidden.value = select.selectedIndex > 0 ? option.value : "";
}
