/*
 * A tab menu: new sas_TabMenu(id); addTab names the script object of a tab (a sas_TabButton),
 * selectTab makes that tab the selected one and the others not.
 */
function sas_TabMenu(id)
{
  this.id = id;
  this.tabs = [];
}

sas_TabMenu.prototype.addTab = function(name)
{
  this.tabs.push(name);
};

sas_TabMenu.prototype.selectTab = function(name)
{
  for (var i = 0; i < this.tabs.length; i++)
  {
    var tab = window[this.tabs[i]];
    if (tab) tab.setSelected(this.tabs[i] == name);
  }
  this.selected = name;
};
