/*
 * Data explorer data exploration properties panel script: the panel object (new
 * sas_VisualDataExplorerDataExplorationPropertyPanel(id, action provider prefix)) fills the
 * fields (ids id + "_" + field name) from the setters the page calls, the views of the default
 * view choice among them; submit sends the panel's form with the mode given (COMMIT applies the
 * name, description, keywords and default view, CANCEL closes the dialog) into its hidden frame,
 * whose answer shows the error or closes the dialog.
 */
function sas_VisualDataExplorerDataExplorationPropertyPanel(id, apPrefix)
{
  this.id = id;
  this.apPrefix = apPrefix;
  this.form = document.getElementById(id + "_FORM");
}

sas_VisualDataExplorerDataExplorationPropertyPanel.prototype.field = function(name)
{
  return document.getElementById(this.id + "_" + name);
};

/* Shows the text in a value label. */
sas_VisualDataExplorerDataExplorationPropertyPanel.prototype.show = function(name, text)
{
  var label = this.field(name);
  if (label) label.textContent = text;
};

sas_VisualDataExplorerDataExplorationPropertyPanel.prototype.setName = function(name)
{
  this.field("dataExplorationNameValue").value = name;
};

/* A data exploration not saved yet keeps its name here: the entry is read-only. */
sas_VisualDataExplorerDataExplorationPropertyPanel.prototype.setNameEnabled = function(enabled)
{
  this.field("dataExplorationNameValue").readOnly = !enabled;
};

sas_VisualDataExplorerDataExplorationPropertyPanel.prototype.setDescription = function(description)
{
  this.field("dataExplorationDescriptionValue").value = description;
};

sas_VisualDataExplorerDataExplorationPropertyPanel.prototype.setKeywords = function(keywords)
{
  this.field("dataExplorationKeywordValue").value = keywords;
};

/* The views ({text, value: the view's id}) offered as the default view. */
sas_VisualDataExplorerDataExplorationPropertyPanel.prototype.setBookmarks = function(bookmarks)
{
  var choice = this.field("dataExplorationDefaultViewValue");
  choice.options.length = 0;
  for (var i = 0; i < bookmarks.length; i++) choice.options[i] = new Option(bookmarks[i].text, bookmarks[i].value);
};

sas_VisualDataExplorerDataExplorationPropertyPanel.prototype.setDefaultBookmarkEnabled = function(enabled)
{
  this.field("dataExplorationDefaultViewValue").disabled = !enabled;
};

sas_VisualDataExplorerDataExplorationPropertyPanel.prototype.setDefaultBookmark = function(id)
{
  this.field("dataExplorationDefaultViewValue").value = id;
};

sas_VisualDataExplorerDataExplorationPropertyPanel.prototype.setInformationMapName = function(name)
{
  this.show("dataExplorationInformationMapNameValueLabel", name);
};

sas_VisualDataExplorerDataExplorationPropertyPanel.prototype.setLocation = function(location)
{
  this.show("dataExplorationLocationValueLabel", location);
};

sas_VisualDataExplorerDataExplorationPropertyPanel.prototype.setCreated = function(created)
{
  this.show("dataExplorationCreatedValueLabel", created);
};

sas_VisualDataExplorerDataExplorationPropertyPanel.prototype.setModified = function(modified)
{
  this.show("dataExplorationModifiedValueLabel", modified);
};

sas_VisualDataExplorerDataExplorationPropertyPanel.prototype.submit = function(mode)
{
  this.form.elements[this.apPrefix + "mode"].value = mode;
  this.form.submit();
};
