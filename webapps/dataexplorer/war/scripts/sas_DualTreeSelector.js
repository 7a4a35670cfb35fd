/*
 * Dual tree selector script (needs sas_treeview.js): the selected nodes of the source tree move to
 * the target tree and back, and move up and down within it. Arguments as the selector writes them:
 * staticSource (the source keeps its items, disabled while they are in the target),
 * duplicatesAllowed (the target may hold an item twice),
 * maxCount (the most items the target takes, -1 for any). The items go under the folder selected
 * in the target tree, else under its targetNode, else under its root. OK sends the target's items,
 * in order, as fields named after the target tree.
 */
function sas_DualTreeSelector_tree(name)
{
  return sas_TreeView_getTree(name);
}

function sas_DualTreeSelector_leaves(node, found)
{
  found = found || [];
  for (var i = 0; i < node.children.length; i++) {
    var child = node.children[i];
    if (child.children.length > 0 || child.isFolder) sas_DualTreeSelector_leaves(child, found);
    else found.push(child);
  }
  return found;
}

/* The item of the tree with that value, or null. */
function sas_DualTreeSelector_find(tree, value)
{
  var leaves = sas_DualTreeSelector_leaves(tree.root);
  for (var i = 0; i < leaves.length; i++) if (leaves[i].value == value) return leaves[i];
  return null;
}

function sas_DualTreeSelector_holds(tree, value)
{
  return sas_DualTreeSelector_find(tree, value) != null;
}

function sas_DualTreeSelector_destination(target)
{
  var selected = target.getSelectedNodes();
  for (var i = 0; i < selected.length; i++)
    if (selected[i].isFolder || selected[i].children.length > 0) return selected[i];
  return target.targetNode || target.root;
}

function sas_DualTreeSelector_move(source, target, nodes, staticSource, duplicatesAllowed, maxCount)
{
  var into = sas_DualTreeSelector_destination(target);
  var count = sas_DualTreeSelector_leaves(target.root).length;
  for (var i = 0; i < nodes.length; i++) {
    var node = nodes[i];
    if (!node.isEnabled || node.isFolder || node.children.length > 0) continue;
    if (!duplicatesAllowed && sas_DualTreeSelector_holds(target, node.value)) continue;
    if (maxCount >= 0 && count >= maxCount) break;
    var copy = new sas_TreeView_Node({ text: node.text, value: node.value, nodeId: node.nodeId + "_t" + count,
                                       iconSrc: node.iconSrc, disIconSrc: node.disIconSrc });
    into.addNode(copy);
    into.isExpanded = true;
    count++;
    if (staticSource) node.isEnabled = false;
    else node.parent.children.splice(node.parent.children.indexOf(node), 1);
    node.isSelected = false;
  }
  source.repaint();
  target.repaint();
}

function moveToTarget(sourceName, targetName, staticSource, duplicatesAllowed, maxCount)
{
  var source = sas_DualTreeSelector_tree(sourceName), target = sas_DualTreeSelector_tree(targetName);
  sas_DualTreeSelector_move(source, target, source.getSelectedNodes(), staticSource, duplicatesAllowed, maxCount);
}

function moveAllToTarget(sourceName, targetName, staticSource, duplicatesAllowed, maxCount)
{
  var source = sas_DualTreeSelector_tree(sourceName), target = sas_DualTreeSelector_tree(targetName);
  sas_DualTreeSelector_move(source, target, sas_DualTreeSelector_leaves(source.root), staticSource, duplicatesAllowed, maxCount);
}

function sas_DualTreeSelector_remove(source, target, nodes, staticSource)
{
  for (var i = 0; i < nodes.length; i++) {
    var node = nodes[i];
    if (node.isFolder || node.children.length > 0) continue;
    node.parent.children.splice(node.parent.children.indexOf(node), 1);
    node.isSelected = false;
    var kept = sas_DualTreeSelector_find(source, node.value);
    if (kept) kept.isEnabled = !sas_DualTreeSelector_holds(target, node.value);
    else if (!staticSource)
      source.root.addNode(new sas_TreeView_Node({ text: node.text, value: node.value, nodeId: node.nodeId + "_s" }));
  }
  source.repaint();
  target.repaint();
}

function removeFromTarget(sourceName, targetName, staticSource)
{
  var source = sas_DualTreeSelector_tree(sourceName), target = sas_DualTreeSelector_tree(targetName);
  sas_DualTreeSelector_remove(source, target, target.getSelectedNodes(), staticSource);
}

function removeAllFromTarget(sourceName, targetName, staticSource)
{
  var source = sas_DualTreeSelector_tree(sourceName), target = sas_DualTreeSelector_tree(targetName);
  sas_DualTreeSelector_remove(source, target, sas_DualTreeSelector_leaves(target.root), staticSource);
}

/* Moves each selected node one place towards the top (by -1) or the bottom (by 1) of its folder. */
function sas_DualTreeSelector_shift(targetName, by)
{
  var target = sas_DualTreeSelector_tree(targetName);
  var nodes = target.getSelectedNodes();
  if (by > 0) nodes.reverse();
  for (var i = 0; i < nodes.length; i++) {
    var siblings = nodes[i].parent.children;
    var at = siblings.indexOf(nodes[i]);
    var to = at + by;
    if (to < 0 || to >= siblings.length || siblings[to].isSelected) continue;
    siblings[at] = siblings[to];
    siblings[to] = nodes[i];
  }
  target.repaint();
}

function moveItemsUp(targetName)
{
  sas_DualTreeSelector_shift(targetName, -1);
}

function moveItemsDown(targetName)
{
  sas_DualTreeSelector_shift(targetName, 1);
}

function sas_DualTreeSelector_submitSelection(formName, targetName)
{
  var form = document.forms[formName] || document.getElementById(formName);
  var leaves = sas_DualTreeSelector_leaves(sas_DualTreeSelector_tree(targetName).root);
  for (var i = 0; i < leaves.length; i++) {
    var field = document.createElement("input");
    field.type = "hidden";
    field.name = targetName;
    field.value = leaves[i].value;
    form.appendChild(field);
  }
  form.submit();
}
