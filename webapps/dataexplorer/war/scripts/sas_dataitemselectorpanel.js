/*
 * Data item selector script (needs sas_treeview.js and sas_DualTreeSelector.js). The panel object
 * (new sas_DataItemSelectorPanel(id, parameter prefix)) sends each change of the selection to the
 * server through its remote-script form (id + "_RSForm", into its hidden frame): the action, the
 * role, the values of the chosen tree's selected items under the field named, and the query type
 * checked. OK and Cancel send the selector's form with the commit or cancel query; the server's
 * answer closes the window. The description field shows the item selected in either tree; the
 * add and remove buttons are enabled while the tree they take items from has a movable item
 * selected, the up and down buttons while the selected items' tree has one.
 */
function sas_DataItemSelectorPanel(id, prefix)
{
  this.id = id;
  this.prefix = prefix;
  this.form = null;
}

sas_DataItemSelectorPanel.prototype.initialize = function()
{
  this.form = document.forms[this.id + "_RSForm"] || document.getElementById(this.id + "_RSForm");
};

sas_DataItemSelectorPanel.prototype.setField = function(name, value)
{
  var field = this.form.elements[name];
  if (!field) {
    field = document.createElement("input");
    field.type = "hidden";
    field.name = name;
    this.form.appendChild(field);
  }
  field.value = value;
};

sas_DataItemSelectorPanel.prototype.submitRSAction = function(action, role, actionName, treeName, fieldName)
{
  var tree = sas_TreeView_getTree(treeName);
  var values = [];
  var nodes = tree ? tree.getSelectedNodes() : [];
  for (var i = 0; i < nodes.length; i++) values.push(nodes[i].value);
  var queryType = "";
  var radios = document.getElementsByName(this.prefix + "queryType");
  for (var j = 0; j < radios.length; j++) if (radios[j].checked && radios[j].type == "radio") queryType = radios[j].value;
  this.setField(this.prefix + "action", action);
  this.setField(this.prefix + "data", role);
  this.setField(this.prefix + "role", role == "data" ? "" : role);
  this.setField(this.prefix + "queryType", queryType);
  this.setField(fieldName, values.join(","));
  var named = document.getElementById(this.id + "_action");
  if (named) named.value = actionName;
  this.form.submit();
  return true;
};

/* Makes the folder of the role the place where the target tree takes new items. */
sas_DataItemSelectorPanel.prototype.setTargetNode = function(treeName, role)
{
  var tree = sas_TreeView_getTree(treeName);
  var node = sas_TreeView_basicFindNode(role);
  if (tree && node) tree.targetNode = node;
};

sas_DataItemSelectorPanel.prototype.sendForm = function(formName, query)
{
  var form = document.forms[formName] || document.getElementById(formName);
  form.action = form.action.split("?")[0] + query;
  form.submit();
};

sas_DataItemSelectorPanel.prototype.commitAction = function(formName, query, prefix)
{
  this.sendForm(formName, query);
};

sas_DataItemSelectorPanel.prototype.cancelAction = function(formName, query, prefix)
{
  this.sendForm(formName, query);
};

/* Gives the named menu items their enabled or disabled style (the server names the roles they stand for). */
sas_DataItemSelectorPanel.prototype.enableMenus = function(enabled, disabled, onclick, style, disabledStyle)
{
  for (var i = 0; i < enabled.length; i++) {
    var on = document.getElementById(enabled[i]);
    if (on) { on.className = style; on.onclick = onclick ? new Function(onclick) : null; }
  }
  for (var j = 0; j < disabled.length; j++) {
    var off = document.getElementById(disabled[j]);
    if (off) { off.className = disabledStyle; off.onclick = null; }
  }
};

sas_DataItemSelectorPanel.prototype.enableAddItemsMenus = function(enabled, disabled)
{
  this.enableMenus(enabled, disabled, this.addItemsMenuItemOnClick, this.addItemsMenuItemStyle, this.addItemsMenuItemDisabledStyle);
};

sas_DataItemSelectorPanel.prototype.enableMoveItemsMenus = function(enabled, disabled)
{
  this.enableMenus(enabled, disabled, this.moveItemsMenuItemOnClick, this.moveItemsMenuItemStyle, this.moveItemsMenuItemDisabledStyle);
};

function sas_DataItemSelectorPanel_describe(node, tree)
{
  var panel = tree.paneljs;
  var field = panel ? document.getElementById(panel.id + "_MessageTextArea") : null;
  if (field) field.value = node.title || node.text || "";
}

function sas_DataItemSelectorPanel_SetAvailableNodeDescription(node, tree)
{
  sas_DataItemSelectorPanel_describe(node, tree);
}

function sas_DataItemSelectorPanel_SetSelectedNodeDescription(node, tree)
{
  sas_DataItemSelectorPanel_describe(node, tree);
}

/* Enables a button of the panel (by its element id) when on is true, else disables it. */
function sas_DataItemSelectorPanel_setButton(id, on)
{
  if (id && document.getElementById(id))
    sas_Button_setEnabledStatus({ id: id, status: on ? sas_Button_setState.ENABLED : sas_Button_setState.DISABLED,
                                  centerId: id + "_c", centerStyle: "buttonCenter", centerDisabledStyle: "buttonCenterDisabled" });
}

function sas_DataItemSelectorPanel_movable(tree)
{
  var nodes = tree.getSelectedNodes();
  for (var i = 0; i < nodes.length; i++)
    if (nodes[i].isEnabled && !nodes[i].isFolder && nodes[i].children.length == 0) return true;
  return false;
}

function sas_DataItemSelectorPanel_enableButtons(node, tree)
{
  var panel = tree.paneljs;
  if (panel) sas_DataItemSelectorPanel_setButton(panel.rightButton, sas_DataItemSelectorPanel_movable(tree));
}

function sas_DataItemSelectorPanel_enableMoveItemsMenuBar(node, tree)
{
  var panel = tree.paneljs;
  if (!panel) return;
  var on = sas_DataItemSelectorPanel_movable(tree);
  sas_DataItemSelectorPanel_setButton(panel.leftButton, on);
  sas_DataItemSelectorPanel_setButton(panel.upButton, on);
  sas_DataItemSelectorPanel_setButton(panel.downButton, on);
}
