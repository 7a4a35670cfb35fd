/*
 * Data explorer script: the explorer object (new sas_VisualDataExplorer(id, form name, query panel
 * id)) holds the settings its page writes (formAction, queryError, promptMessage, the panel's
 * images and tool tips, dataViewerId); resetViewerPositions puts the data viewer back at its
 * start, scrolled to its top left; setAvailableTreeNodesEnabled takes the query panel's answer
 * of which available items its role may still take.
 */
function sas_VisualDataExplorer(id, formName, panelId)
{
  this.id = id;
  this.formName = formName;
  this.panelId = panelId;
}

sas_VisualDataExplorer.prototype.resetViewerPositions = function(all)
{
  var viewer = document.getElementById(this.id + "_content") || document.getElementById(this.dataViewerId);
  if (viewer) {
    viewer.scrollTop = 0;
    viewer.scrollLeft = 0;
  }
  if (all) window.scrollTo(0, 0);
};

/* Enables or disables the nodes of the tree named: ids holds [node id, enabled] pairs. */
sas_VisualDataExplorer.prototype.setAvailableTreeNodesEnabled = function(ids, treeName)
{
  var tree = sas_TreeView_getTree(treeName);
  if (!tree) return;
  var walk = function(node) {
    for (var i = 0; i < ids.length; i++) if (ids[i][0] == node.nodeId) node.isEnabled = ids[i][1];
    for (var j = 0; j < node.children.length; j++) walk(node.children[j]);
  };
  walk(tree.root);
  tree.repaint();
};
