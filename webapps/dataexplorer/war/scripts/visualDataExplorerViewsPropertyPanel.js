/*
 * Data explorer view properties panel script (in the "Manage views" dialog): the panel object (new
 * sas_VisualDataExplorerViewsPropertyPanel(id, action provider prefix)) fills the fields (ids id +
 * "_" + field name) from the setters the page calls with the view's values; checkChanges, run
 * after each key or click, tells its parent panel (parentPanel, the manage views panel) whether
 * the fields differ from the view's values, so that Apply changes is offered only then.
 */
function sas_VisualDataExplorerViewsPropertyPanel(id, apPrefix)
{
  this.id = id;
  this.apPrefix = apPrefix;
  this.name = "";
  this.description = "";
  this.isDefault = false;
}

sas_VisualDataExplorerViewsPropertyPanel.prototype.field = function(name)
{
  return document.getElementById(this.id + "_" + name);
};

sas_VisualDataExplorerViewsPropertyPanel.prototype.setName = function(name)
{
  this.name = name;
  this.field("bookmarkNameValue").value = name;
};

sas_VisualDataExplorerViewsPropertyPanel.prototype.setDescription = function(description)
{
  this.description = description;
  this.field("bookmarkDescriptionValue").value = description;
};

sas_VisualDataExplorerViewsPropertyPanel.prototype.setIsDefault = function(isDefault)
{
  this.isDefault = isDefault;
  this.field("bookmarkDefaultView").checked = isDefault;
};

sas_VisualDataExplorerViewsPropertyPanel.prototype.nameChanged = function(event, entry)
{
  this.checkChanges();
};

sas_VisualDataExplorerViewsPropertyPanel.prototype.descriptionChanged = function(event, entry)
{
  this.checkChanges();
};

sas_VisualDataExplorerViewsPropertyPanel.prototype.isDefaultChanged = function(event, checkBox)
{
  this.checkChanges();
};

sas_VisualDataExplorerViewsPropertyPanel.prototype.checkChanges = function()
{
  var changed = this.field("bookmarkNameValue").value != this.name
    || this.field("bookmarkDescriptionValue").value.replace(/\r/g, "") != this.description
    || this.field("bookmarkDefaultView").checked != this.isDefault;
  var parentPanel = window[this.parentPanel];
  if (parentPanel) parentPanel.setApplyChangesEnabled(changed);
};
