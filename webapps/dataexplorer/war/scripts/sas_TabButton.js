/*
 * A tab of a tab menu (sas_TabMenu): new sas_TabButton(id) for the button bean of that id;
 * setSelected shows it as the selected tab (its label bold).
 */
function sas_TabButton(id)
{
  this.id = id;
}

sas_TabButton.prototype.setSelected = function(selected)
{
  var label = document.getElementById(this.id + "_label");
  if (label) label.style.fontWeight = selected ? "bold" : "normal";
};
