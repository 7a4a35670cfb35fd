/*
 * A list editor (a list with Add, Update, Delete and Delete All buttons): new sas_ListEditor(id)
 * for the bean of that id, whose list is the select id_List. The buttons' handlers ask preAdd,
 * preUpdate, preRemove, preSelect first (an update or a delete needs a selected item); add adds
 * the item the page names in newItem (text and value), update rewrites the selected item with
 * it, remove deletes the selected item after confirmDeleteMsg is confirmed. allowAddUpdate
 * enables or disables the Add and Update buttons.
 */
function sas_ListEditor(id)
{
  this.id = id;
  this.confirmDeleteMsg = null;
  this.confirmDeleteAllMsg = null;
  this.newItem = null;
}

sas_ListEditor.prototype.getList = function()
{
  return document.getElementById(this.id + "_List");
};

sas_ListEditor.prototype.preAdd = function() { return true; };
sas_ListEditor.prototype.preSelect = function() { return true; };
sas_ListEditor.prototype.select = function() { };

sas_ListEditor.prototype.preUpdate = function()
{
  return this.getList().selectedIndex >= 0;
};

sas_ListEditor.prototype.preRemove = function()
{
  if (this.getList().selectedIndex < 0) return false;
  return !this.confirmDeleteMsg || confirm(this.confirmDeleteMsg);
};

sas_ListEditor.prototype.add = function()
{
  if (this.newItem) this.getList().options.add(new Option(this.newItem.text, this.newItem.value));
};

sas_ListEditor.prototype.update = function()
{
  var list = this.getList();
  if (this.newItem && list.selectedIndex >= 0)
  {
    list.options[list.selectedIndex].text = this.newItem.text;
    list.options[list.selectedIndex].value = this.newItem.value;
  }
};

sas_ListEditor.prototype.remove = function()
{
  var list = this.getList();
  if (list.selectedIndex >= 0) list.remove(list.selectedIndex);
};

sas_ListEditor.prototype.allowAddUpdate = function(allow)
{
  var status = allow ? sas_Button_setState.ENABLED : sas_Button_setState.DISABLED;
  var names = [this.id + "_Add", this.id + "_Update"];
  for (var i = 0; i < names.length; i++)
    sas_Button_setEnabledStatus({id: names[i], status: status, centerId: names[i] + "_c",
      centerStyle: "buttonCenter", centerDisabledStyle: "buttonCenterDisabled"});
};
