/*
 * Data explorer "Manage views" panel script: the panel object (new
 * sas_VisualDataExplorerManageViewsSelector(id, action provider prefix)) works on its form (id +
 * "_FORM"), the tree of the exploration's views (manageViewsTreeView) and the view properties
 * panel (viewsPropertyPanel). A view selected in the tree is sent (action select) into the
 * panel's hidden frame, whose answer fills the properties panel; Apply changes sends the view's
 * name, description and default flag (applyChanges), Delete the views selected (delete), and the
 * answers update or remove their nodes. Move up and Move down reorder the tree; submit sends the
 * form with the mode given (COMMIT with the views in the tree's order, which the server stores,
 * CANCEL), and the answer closes the dialog and shows the explorer again.
 */
function sas_VisualDataExplorerManageViewsSelector(id, apPrefix)
{
  this.id = id;
  this.apPrefix = apPrefix;
  this.form = document.getElementById(id + "_FORM");
  this.tree = sas_TreeView_getTree("manageViewsTreeView");
  this.currentNode = null;
  sas_VisualDataExplorerManageViewsSelector.panel = this;
}

sas_VisualDataExplorerManageViewsSelector.prototype.field = function(name)
{
  return this.form.elements[this.apPrefix + name];
};

/* The views, in the tree's order. */
sas_VisualDataExplorerManageViewsSelector.prototype.views = function()
{
  return this.tree.root.children;
};

sas_VisualDataExplorerManageViewsSelector.prototype.findView = function(id)
{
  var views = this.views();
  for (var i = 0; i < views.length; i++) if (views[i].nodeId == id) return views[i];
  return null;
};

sas_VisualDataExplorerManageViewsSelector.prototype.ids = function(nodes)
{
  var ids = [];
  for (var i = 0; i < nodes.length; i++) ids.push(nodes[i].nodeId);
  return ids.join(",");
};

/* Sends the action for the node given into the hidden frame. */
sas_VisualDataExplorerManageViewsSelector.prototype.send = function(action, node, nodes)
{
  this.field("action").value = action;
  this.field("nodeId").value = node ? node.nodeId : "";
  this.field("nodeType").value = node ? node.nodeType : "";
  this.field("nodes").value = nodes ? this.ids(nodes) : "";
  this.submit("process");
};

sas_VisualDataExplorerManageViewsSelector.prototype.submit = function(mode)
{
  if (mode == "COMMIT") this.field("nodes").value = this.ids(this.views());
  this.field("mode").value = mode;
  this.form.submit();
};

sas_VisualDataExplorerManageViewsSelector.prototype.setButtonEnabled = function(id, enabled)
{
  sas_Button_setEnabledStatus({id: id, centerId: id + "_c", status: enabled ? sas_Button_setState.ENABLED : sas_Button_setState.DISABLED,
                               centerStyle: "buttonCenter", centerDisabledStyle: "buttonCenterDisabled"});
};

/* Delete takes the views selected; Move up and Move down the one selected, where it can move. */
sas_VisualDataExplorerManageViewsSelector.prototype.updateButtons = function()
{
  var selected = this.tree.getSelectedNodes();
  var views = this.views();
  var index = -1;
  for (var i = 0; selected.length == 1 && i < views.length; i++) if (views[i] == selected[0]) index = i;
  this.setButtonEnabled("moveUpButton", index > 0);
  this.setButtonEnabled("moveDownButton", index >= 0 && index < views.length - 1);
  this.setButtonEnabled("deleteButton", selected.length > 0);
};

sas_VisualDataExplorerManageViewsSelector.prototype.setApplyChangesEnabled = function(enabled)
{
  this.setButtonEnabled("applyChangesButton", enabled && this.currentNode != null);
};

sas_VisualDataExplorerManageViewsSelector.prototype.nodeSelected = function()
{
  var selected = this.tree.getSelectedNodes();
  if (selected.length == 1) {
    this.currentNode = selected[0];
    this.field("currentNodeId").value = this.currentNode.nodeId;
    this.field("currentNodeType").value = this.currentNode.nodeType;
    this.send("select", this.currentNode);
  } else {
    this.setPanelsDisabled(true);
  }
  this.updateButtons();
};

sas_VisualDataExplorerManageViewsSelector.prototype.selectTreeNode = function(id)
{
  var node = this.findView(id);
  if (node) this.tree.select(node, false);
};

/* The properties panel is for one view only. */
sas_VisualDataExplorerManageViewsSelector.prototype.setPanelsDisabled = function(disabled)
{
  var names = ["bookmarkNameValue", "bookmarkDescriptionValue", "bookmarkDefaultView"];
  for (var i = 0; i < names.length; i++) {
    var element = document.getElementById("viewsPropertyPanel_" + names[i]);
    if (element) element.disabled = disabled;
  }
  if (disabled) this.currentNode = null;
  this.setApplyChangesEnabled(false);
};

/* No view is shown (none is left, or the one shown was deleted): nothing to change. */
sas_VisualDataExplorerManageViewsSelector.prototype.setInEmptyMode = function()
{
  viewsPropertyPanel.setName("");
  viewsPropertyPanel.setDescription("");
  viewsPropertyPanel.setIsDefault(false);
  this.setPanelsDisabled(true);
  this.updateButtons();
};

sas_VisualDataExplorerManageViewsSelector.prototype.setProgress = function(busy)
{
  document.body.style.cursor = busy ? "wait" : "";
};

sas_VisualDataExplorerManageViewsSelector.prototype.updateNodeInTree = function(id, name, defaultText, toolTip)
{
  var node = this.findView(id);
  if (!node) return;
  node.text = name;
  node.title = toolTip;
  node.addAttribute("defaultBookmarkText", defaultText);
  this.tree.repaint();
};

/* Marks the view given as the default and no other ("null": none is). */
sas_VisualDataExplorerManageViewsSelector.prototype.updateDefaultBookmarkInTree = function(id)
{
  var views = this.views();
  for (var i = 0; i < views.length; i++) views[i].addAttribute("defaultBookmark", views[i].nodeId == id ? "true" : "false");
  this.tree.repaint();
};

sas_VisualDataExplorerManageViewsSelector.prototype.removeNodeFromTree = function(id)
{
  var node = this.findView(id);
  if (!node) return;
  var views = this.views();
  views.splice(views.indexOf(node), 1);
  this.tree.repaint();
  if (node == this.currentNode || views.length == 0) this.setInEmptyMode();
  else this.updateButtons();
};

/* Shows the label of the properties panel: 1 that of a data exploration, 2 that of a view. */
function sas_VDEManageViews_setPanelLabel(panel, mode)
{
  var label = document.getElementById("propertyPanelLabel");
  if (label) label.textContent = mode == 1 ? panel.dataExplorationPanelLabel : panel.viewPanelLabel;
}

/* A view's node: its name, or its default text when it is the default view. */
function sas_VDEManageViews_nodeRenderer(node, label)
{
  var attributes = node.attributes || {};
  label.textContent = attributes.defaultBookmark == "true" ? attributes.defaultBookmarkText : (node.text || "");
}

function sas_VDEManageViews_postTreeSelectNodeFunction(node, tree)
{
  var panel = window[tree.targetdisName];
  if (panel) panel.nodeSelected();
}

function sas_VDEManageViews_processMoveUpButtonSelection()
{
  var panel = sas_VisualDataExplorerManageViewsSelector.panel;
  var views = panel.views(), selected = panel.tree.getSelectedNodes();
  var i = views.indexOf(selected[0]);
  if (selected.length != 1 || i < 1) return;
  views.splice(i - 1, 0, views.splice(i, 1)[0]);
  panel.tree.repaint();
  panel.updateButtons();
}

function sas_VDEManageViews_processMoveDownButtonSelection()
{
  var panel = sas_VisualDataExplorerManageViewsSelector.panel;
  var views = panel.views(), selected = panel.tree.getSelectedNodes();
  var i = views.indexOf(selected[0]);
  if (selected.length != 1 || i < 0 || i >= views.length - 1) return;
  views.splice(i + 1, 0, views.splice(i, 1)[0]);
  panel.tree.repaint();
  panel.updateButtons();
}

function sas_VDEManageViews_processDeleteButtonSelection()
{
  var panel = sas_VisualDataExplorerManageViewsSelector.panel;
  var selected = panel.tree.getSelectedNodes();
  if (selected.length == 0 || !confirm(panel.deleteMsg)) return;
  panel.send("delete", null, selected);
}

/* Sends the name, description and default flag of the view shown (its default flag as true or false). */
function sas_VDEManageViews_processApplyChangesButtonSelection()
{
  var panel = sas_VisualDataExplorerManageViewsSelector.panel;
  if (!panel.currentNode) return;
  var flag = panel.field("bookmarkDefaultViewValue");
  if (!flag) {
    flag = document.createElement("input");
    flag.type = "hidden";
    flag.name = panel.apPrefix + "bookmarkDefaultViewValue";
    panel.form.appendChild(flag);
  }
  flag.value = document.getElementById("viewsPropertyPanel_bookmarkDefaultView").checked ? "true" : "false";
  panel.send("applyChanges", panel.currentNode);
}
