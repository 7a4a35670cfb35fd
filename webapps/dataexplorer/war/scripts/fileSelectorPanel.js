/*
 * File selector script: sas_FileSelectorPanel_prompt opens the file (open) selector in its window;
 * when the page asks to prompt first, the explorer named (its promptMessage) asks the user to
 * confirm before, and a refusal opens nothing.
 *
 * The panel object (new sas_FileSelectorPanel(id, action provider prefix, selector id)) finds its
 * name entry (id + "_fileName"), type choice (id + "_fileTypeChoice"), hidden fields (id +
 * "_fileType", "_fullyQualifiedLocation") and the selector's OK button (selector id +
 * "_selButtonOk"). OK and Cancel send the form with the mode given (COMMIT, CANCEL) into the
 * panel's hidden frame, whose answer alerts a refusal, asks to replace an existing item (confirm)
 * or closes the window; a new file type is sent with the window itself as target, which the
 * selector then draws again; an item followed in the list (fileSelected) takes its name, and opens
 * it at once when the name row is hidden (Open).
 */
function sas_FileSelectorPanel_prompt(prompt, explorerId, url, width, height, target, modal)
{
  var explorer = window[explorerId];
  if (prompt && !confirm(explorer && explorer.promptMessage ? explorer.promptMessage : "")) return;
  sas_modalSelector_openModal(url, target, "width=" + width + ",height=" + height + ",resizable=1,scrollbars=1", modal == "true");
}

/* The delete link of an item in the list: after the user confirms, the window goes to the URL. */
function sas_FileSelectorPanel_promptOnDelete(message, url)
{
  if (confirm(message)) window.location = url;
}

function sas_FileSelectorPanel(id, apPrefix, selectorId)
{
  this.id = id;
  this.apPrefix = apPrefix;
  this.selectorId = selectorId;
  this.selectAvailable = true;
}

sas_FileSelectorPanel.prototype.initialize = function()
{
  this.nameEntry = document.getElementById(this.id + "_fileName");
  this.typeChoice = document.getElementById(this.id + "_fileTypeChoice");
  this.typeField = document.getElementById(this.id + "_fileType");
  this.locationField = document.getElementById(this.id + "_fullyQualifiedLocation");
  this.okButton = document.getElementById(this.selectorId + "_selButtonOk");
};

/* The row of the name entry: shown for Save, hidden for Open. */
sas_FileSelectorPanel.prototype.setFileNameRowVisible = function(visible)
{
  var row = this.nameEntry;
  while (row && row.tagName != "TR") row = row.parentNode;
  if (row) row.style.display = visible ? "" : "none";
  this.nameRowVisible = visible;
};

sas_FileSelectorPanel.prototype.setOKEnabled = function(enabled)
{
  if (!this.okButton) return;
  sas_Button_setEnabledStatus({id: this.okButton.id, centerId: this.okButton.id + "_c",
    status: enabled ? sas_Button_setState.ENABLED : sas_Button_setState.DISABLED,
    centerStyle: "buttonCenter", centerDisabledStyle: "buttonCenterDisabled"});
};

/* Whether the current folder may take the item (Save refuses the folders the page restricts). */
sas_FileSelectorPanel.prototype.setSelectAvailable = function(available)
{
  this.selectAvailable = available;
  this.setOKEnabled(available);
};

sas_FileSelectorPanel.prototype.send = function(formName, query, target)
{
  var form = document.forms[formName];
  var action = form.getAttribute("action");
  form.action = action.split("?")[0] + query;
  if (target) form.target = target;
  form.submit();
};

sas_FileSelectorPanel.prototype.commitAction = function(formName, query, apPrefix)
{
  this.send(formName, query);
};

sas_FileSelectorPanel.prototype.cancelAction = function(formName, query, apPrefix)
{
  this.send(formName, query);
};

/* Another file type: the selector is drawn again for it in this window. */
sas_FileSelectorPanel.prototype.fileTypeChanged = function(formName, query, apPrefix)
{
  if (this.typeField && this.typeChoice) this.typeField.value = this.typeChoice.value;
  this.send(formName, query, "_self");
};

/*
 * The name typed is kept by the selector, so that it stays while the user changes folders: a changed
 * name is posted with the form and answered before the click that left the entry goes on, so that
 * the folder's request never runs beside it on the same selector.
 */
sas_FileSelectorPanel.prototype.fileNameTextChanged = function(formName, query, apPrefix)
{
  if (this.nameEntry.value == this.nameEntry.defaultValue) return;
  var form = document.forms[formName], request = new XMLHttpRequest();
  request.open("POST", form.getAttribute("action").split("?")[0] + query, false);
  request.setRequestHeader("Content-Type", "application/x-www-form-urlencoded");
  request.send(new URLSearchParams(new FormData(form)).toString());
  this.nameEntry.defaultValue = this.nameEntry.value;
};

/* Enter does not send the form by itself: fileNameChanged presses OK instead. */
sas_FileSelectorPanel.prototype.keyDown = function()
{
  var e = window.event;
  return !(e && e.keyCode == 13);
};

sas_FileSelectorPanel.prototype.fileNameChanged = function(event, entry)
{
  var named = entry.value.replace(/^\s+|\s+$/g, "").length > 0;
  this.setOKEnabled(this.selectAvailable && named);
  if (event && event.keyCode == 13 && this.selectAvailable && named && this.okButton) this.okButton.click();
};

/* An item followed in the list: its name (the location's last part without its type) is taken. */
sas_FileSelectorPanel.prototype.fileSelected = function(location)
{
  var name = location.substring(location.lastIndexOf("/") + 1);
  if (name.lastIndexOf("(") > 0 && name.charAt(name.length - 1) == ")") name = name.substring(0, name.lastIndexOf("("));
  if (this.locationField) this.locationField.value = location;
  if (this.nameEntry) this.nameEntry.value = name;
  this.setOKEnabled(this.selectAvailable);
  if (!this.nameRowVisible && this.okButton) this.okButton.click();
};

/* The hidden frame's question whether to replace an existing item: yes sends the form again. */
sas_FileSelectorPanel.prototype.confirm = function(message, formName, query)
{
  if (!window.confirm(message)) return false;
  this.send(formName, query);
  return true;
};
