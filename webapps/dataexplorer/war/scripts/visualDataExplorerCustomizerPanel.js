/*
 * Data explorer options panel script: the panel object (new sas_VisualDataExplorerCustomizerPanel(id,
 * action provider prefix)) finds its form (id + "_FORM"), the path entry of the starting data
 * exploration (id + "_dataExplorationPath") and its Browse button (id + "_browseButton"); the
 * starting data exploration's choice enables the entry and Browse only for "the selected data
 * exploration"; without a profile the page hides that part. OK and Cancel send the form with the
 * mode COMMIT or CANCEL into the panel's hidden frame, whose answer alerts a refusal or closes the
 * window and shows the explorer again. Browse opens the file selector in its window; once that
 * window is closed, the form is sent (PROCESS) and the answer puts the path chosen into the entry.
 */
function sas_VisualDataExplorerCustomizerPanel(id, apPrefix)
{
  this.id = id;
  this.apPrefix = apPrefix;
}

sas_VisualDataExplorerCustomizerPanel.prototype.initialize = function()
{
  this.form = document.getElementById(this.id + "_FORM");
  this.pathEntry = document.getElementById(this.id + "_dataExplorationPath");
  this.browseButtonId = this.id + "_browseButton";
};

/* The value of the starting data exploration's radio button clicked. */
sas_VisualDataExplorerCustomizerPanel.prototype.setEnabledState = function(value)
{
  var enabled = value == "useSpecifiedDataExploration";
  if (this.pathEntry) this.pathEntry.disabled = !enabled;
  sas_Button_setEnabledStatus({id: this.browseButtonId, centerId: this.browseButtonId + "_c",
    status: enabled ? sas_Button_setState.ENABLED : sas_Button_setState.DISABLED,
    centerStyle: "buttonCenter", centerDisabledStyle: "buttonCenterDisabled"});
};

/* Shows or hides the rows of the starting data exploration: its label, choices, entry and Browse. */
sas_VisualDataExplorerCustomizerPanel.prototype.showStartingDataExplorationPanel = function(show)
{
  var ids = ["_startingDataExplorationLabel", "_startingDataExploration0", "_dataExplorationPath"];
  for (var i = 0; i < ids.length; i++) {
    var row = document.getElementById(this.id + ids[i]);
    while (row && row.tagName != "TR") row = row.parentNode;
    if (row) row.style.display = show ? "" : "none";
  }
};

sas_VisualDataExplorerCustomizerPanel.prototype.setSelectedDataExplorationText = function(path)
{
  if (this.pathEntry) this.pathEntry.value = path;
};

sas_VisualDataExplorerCustomizerPanel.prototype.send = function(formName, query, mode)
{
  var form = document.forms[formName] || this.form;
  form.elements[this.apPrefix + "mode"].value = mode;
  if (query) form.action = form.getAttribute("action").split("?")[0] + query;
  form.submit();
};

sas_VisualDataExplorerCustomizerPanel.prototype.commitAction = function(formName, query, apPrefix)
{
  this.send(formName, query, "COMMIT");
};

sas_VisualDataExplorerCustomizerPanel.prototype.cancelAction = function(formName, query, apPrefix)
{
  this.send(formName, query, "CANCEL");
};

/* Browse: the file selector opens in the window named; its closing calls the function below. */
function sas_visualDataExplorerCustomizerPanel_processBrowseButton(url, name, formName)
{
  var child = sas_modalSelector_openModal(url, name, "width=500,height=400,resizable=1,scrollbars=1", true);
  if (!child) return;
  var timer = window.setInterval(function() {
    if (!child.closed) return;
    window.clearInterval(timer);
    sas_visualDataExplorerCustomizerPanel_childWindowClosed(formName);
  }, 500);
}

/* The file selector's window is closed: the form is sent so that the answer gives the path chosen. */
function sas_visualDataExplorerCustomizerPanel_childWindowClosed(formName)
{
  var form = document.forms[formName || formId];
  form.elements[window[panelId].apPrefix + "mode"].value = "PROCESS";
  form.submit();
}
