/*
 * Data explorer query panel script (needs sas_treeview.js and sas_DualTreeSelector.js): the panel
 * object (new sas_vde_QuerySelector(id, explorer id)) clears the selection of a tree after its
 * items were added (clearQueryTree), and lets items move up or down only while some item of the
 * selected items' tree is selected (queryMove), showing the move images enabled or disabled.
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
  return movable;
};
