/*
 * Data explorer query panel script (needs sas_treeview.js and sas_DualTreeSelector.js): the panel
 * object (new sas_vde_QuerySelector(id, explorer id)) clears the selection of a tree after its
 * items were added (clearQueryTree), and lets items move up or down only while some item of the
 * selected items' tree is selected (queryMove), showing the move images enabled or disabled.
 * Each change of the roles (queryAdd to the row, column or slicer role, queryRemove, queryMove)
 * is sent to the server through the panel's remote-script form (id + "_RSForm", into its hidden
 * frame); OK and Restore (querySubmit) send that form to the explorer (formAction), which applies
 * the roles to the query (COMMIT) or restores them (CANCEL) and shows the page again.
 */
function sas_vde_QuerySelector(id, explorerId)
{
  this.id = id;
  this.explorerId = explorerId;
}

sas_vde_QuerySelector.prototype.clearQueryTree = function(treeName)
{
  var tree = sas_TreeView_getTree(treeName);
  if (!tree) return;
  tree.clearSelection();
  tree.repaint();
};

sas_vde_QuerySelector.prototype.queryMove = function(action, sourceName, targetName)
{
  var target = sas_TreeView_getTree(targetName);
  var nodes = target ? target.getSelectedNodes() : [];
  var movable = false;
  for (var i = 0; i < nodes.length; i++) if (!nodes[i].isFolder && nodes[i].children.length == 0) movable = true;
  var up = document.getElementById(targetName + "_upButton_img");
  var down = document.getElementById(targetName + "_downButton_img");
  if (up) up.src = this.imageLocation + (movable ? this.moveUpImage : this.moveUpDisabledImage);
  if (down) down.src = this.imageLocation + (movable ? this.moveDownImage : this.moveDownDisabledImage);
  var items = sas_vde_QuerySelector_items(target);
  if (movable && items.length > 0)
    this.send(action, items[0].parent.nodeId, "selectedIndexes", [items[0].parent.children.indexOf(items[0])]);
  return movable;
};

/* The selected items (not the role folders) of a tree that may be moved. */
function sas_vde_QuerySelector_items(tree)
{
  var nodes = tree ? tree.getSelectedNodes() : [], items = [];
  for (var i = 0; i < nodes.length; i++)
    if (nodes[i].isEnabled && !nodes[i].isFolder && nodes[i].children.length == 0) items.push(nodes[i]);
  return items;
}

/* Sends the action and role, and each value in a field of that name, to the hidden frame or, with a url, to that page. */
sas_vde_QuerySelector.prototype.send = function(action, role, name, values, url)
{
  var form = document.getElementById(this.id + "_RSForm");
  var old = form.querySelectorAll("input[data-sent]");
  for (var i = 0; i < old.length; i++) form.removeChild(old[i]);
  form.elements[this.apPrefix + "action"].value = action;
  form.elements[this.apPrefix + "selectedRole"].value = role;
  for (var j = 0; values && j < values.length; j++) {
    var field = document.createElement("input");
    field.type = "hidden";
    field.name = this.apPrefix + name;
    field.value = values[j];
    field.setAttribute("data-sent", "true");
    form.appendChild(field);
  }
  if (url) {
    form.action = url;
    form.target = "_self";
  }
  form.submit();
};

/* Adds the selected available items to the role; the role's folder takes them in the selected items' tree. */
sas_vde_QuerySelector.prototype.queryAdd = function(role, sourceName, targetName)
{
  var items = sas_vde_QuerySelector_items(sas_TreeView_getTree(sourceName)), ids = [];
  for (var i = 0; i < items.length; i++) ids.push(items[i].nodeId);
  if (ids.length == 0) return false;
  sas_TreeView_getTree(targetName).targetNode = sas_TreeView_basicFindNode(role);
  this.send("additems", role, "selectedItems", ids);
  return true;
};

/* Takes the selected items out of their roles, each named by its place in its role ("index:role"). */
sas_vde_QuerySelector.prototype.queryRemove = function(sourceName, targetName)
{
  var items = sas_vde_QuerySelector_items(sas_TreeView_getTree(targetName)), places = [];
  for (var i = 0; i < items.length; i++) places.push(items[i].parent.children.indexOf(items[i]) + ":" + items[i].parent.nodeId);
  if (places.length == 0) return false;
  this.send("removeitems", items[0].parent.nodeId, "unselectedItems", places);
  return true;
};

/* OK (COMMIT) or Restore (CANCEL). */
sas_vde_QuerySelector.prototype.querySubmit = function(action, targetName)
{
  this.send(action, "", null, null, this.formAction);
};

/* Shows the add and remove menu enabled while an item of either tree is selected. */
sas_vde_QuerySelector.prototype.queryButtonState = function(sourceName, targetName)
{
  var bar = document.getElementById(this.id + "_qm");
  if (!bar) return;
  if (this.disabledMenuStyle == null) this.disabledMenuStyle = bar.className;
  var selected = sas_vde_QuerySelector_items(sas_TreeView_getTree(sourceName)).length
    + sas_vde_QuerySelector_items(sas_TreeView_getTree(targetName)).length > 0;
  bar.className = selected ? this.queryMenuStyle : this.disabledMenuStyle;
};
