/*
 * Data explorer "Save view as" panel script: the panel object (new
 * sas_VisualDataExplorerSaveViewAsPanel(id, action provider prefix)) finds its form (id + "_FORM")
 * and name entry (id + "nameValue"); submit sends the form with the mode given (COMMIT saves the
 * view, CANCEL closes the dialog) into the panel's hidden frame, whose answer shows the error or
 * closes the dialog and shows the explorer again.
 */
function sas_VisualDataExplorerSaveViewAsPanel(id, apPrefix)
{
  this.id = id;
  this.apPrefix = apPrefix;
  this.form = document.getElementById(id + "_FORM");
  this.nameEntry = document.getElementById(id + "nameValue");
}

sas_VisualDataExplorerSaveViewAsPanel.prototype.submit = function(mode)
{
  this.form.elements[this.apPrefix + "mode"].value = mode;
  this.form.submit();
};

/* Puts the cursor into the entry with its text selected, so that typing replaces it. */
function sas_VDESaveViewAsPanel_highlight(entry)
{
  if (!entry) return;
  entry.focus();
  entry.select();
}
