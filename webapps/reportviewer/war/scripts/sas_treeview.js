/*
 * Tree view script the tree view beans write their pages for.
 *
 * Trees written as script (TreeViewFull): sas_TreeView_Node holds a node and its children,
 * sas_TreeView paints a tree from its root as nested lists with the tree's images. A folder opens
 * and closes when its image or text is clicked; a node with a value links to it in its target
 * frame (or the tree's frame). In a selection list (componentType "DualList") the value is data:
 * a click selects the node (Ctrl+click adds it to the selection when the tree allows several), the
 * tree's selectNodeFunction and then postselectNodeFunction are told, and a double click runs the
 * tree's ondblclick. The method
 * invocation servlet's answers find a node by its name (sas_TreeView_getNodeByName), add children
 * to it (addNode) and open it (tree.setNodeState).
 *
 * Trees written as HTML (TreeView, e.g. in a tree table): sas_TreeView_onExpansion puts the name of
 * the node to open or close in the form's field and sends the form.
 */
var sas_TreeView_trees = [];

function sas_TreeView_Node(args)
{
  for (var k in args) this[k] = args[k];
  this.children = [];
  this.isFolder = false;
  this.isExpanded = false;
  this.isEnabled = true;
  this.isSelected = false;
}

sas_TreeView_Node.prototype.addChild = function(child)
{
  child.parent = this;
  child.tree = this.tree;
  this.children.push(child);
};

/* Adds a child sent by the server later; the tree is painted again by setNodeState. */
sas_TreeView_Node.prototype.addNode = function(child)
{
  this.addChild(child);
  if (this.tree) this.tree.adopt(child);
};

function sas_TreeView(root, name)
{
  this.root = root;
  this.name = name;
  this.imageLoc = "";
  this.openFolderImage = "folderOpen.gif";
  this.closedFolderImage = "folderClosed.gif";
  this.disabledFolderImage = "folderDisabled.gif";
  this.leafImage = "TreeViewLeafNode.gif";
  this.isRootVisible = true;
  this.useIcons = true;
  this.frame = null;
  this.componentType = "TreeView";
  this.multipleSelections = false;
  this.selectNodeFunction = null;
  this.ondblclick = null;
  this.pane = null;
  this.selections = { nodes: [], appendNode: function(node) { this.nodes.push(node); } };
  this.adopt(root);
  sas_TreeView_trees.push(this);
}

/* Makes the tree the owner of a node and of all nodes below it. */
sas_TreeView.prototype.adopt = function(node)
{
  node.tree = this;
  for (var i = 0; i < node.children.length; i++) {
    node.children[i].parent = node;
    this.adopt(node.children[i]);
  }
};

sas_TreeView.prototype.image = function(node)
{
  var folder = node.isFolder || node.children.length > 0;
  var src = node.isEnabled ? (folder ? (node.isExpanded ? (node.expIconSrc || this.openFolderImage) : (node.iconSrc || this.closedFolderImage)) : (node.iconSrc || this.leafImage))
                           : (node.disIconSrc || (folder ? this.disabledFolderImage : (node.iconSrc || this.leafImage)));
  return (node.imageLoc || this.imageLoc) + src;
};

sas_TreeView.prototype.isList = function()
{
  return this.componentType == "DualList";
};

/* The nodes selected, in the order of the tree. */
sas_TreeView.prototype.getSelectedNodes = function()
{
  var found = [];
  var walk = function(node) {
    if (node.isSelected) found.push(node);
    for (var i = 0; i < node.children.length; i++) walk(node.children[i]);
  };
  walk(this.root);
  return found;
};

sas_TreeView.prototype.clearSelection = function()
{
  var nodes = this.getSelectedNodes();
  for (var i = 0; i < nodes.length; i++) nodes[i].isSelected = false;
};

sas_TreeView.prototype.select = function(node, add)
{
  if (!node.isEnabled) return;
  if (!(add && this.multipleSelections)) this.clearSelection();
  node.isSelected = add && this.multipleSelections ? !node.isSelected : true;
  this.repaint();
  if (typeof this.selectNodeFunction == "function") this.selectNodeFunction(node, this);
  if (typeof this.postselectNodeFunction == "function") this.postselectNodeFunction(node, this);
};

sas_TreeView.prototype.item = function(node)
{
  var tree = this;
  var li = document.createElement("li");
  var link = node.value && node.isEnabled && !this.isList();
  var label = link ? document.createElement("a") : document.createElement("span");
  if (link) {
    label.href = node.value;
    if (node.target || this.frame) label.target = node.target || this.frame;
  }
  if (node.title) label.title = node.title;
  label.className = node.isEnabled ? (node.isSelected ? (this.selectedStyleClass || "") : (node.textStyleClass || this.textStyleClass || ""))
                                   : (this.disabledStyleClass || "");
  if (node.isSelected) label.style.fontWeight = "bold";
  if (this.useIcons) {
    var img = document.createElement("img");
    img.src = this.image(node);
    img.alt = "";
    img.className = node.imageStyleClass || this.imageStyleClass || "";
    li.appendChild(img);
    node.img = img;
  }
  label.appendChild(document.createTextNode(node.text || ""));
  label.setAttribute("data-node", node.nodeId || "");
  li.appendChild(label);
  var hasChildren = node.children.length > 0;
  if (hasChildren) {
    var ul = document.createElement("ul");
    for (var i = 0; i < node.children.length; i++) ul.appendChild(this.item(node.children[i]));
    ul.style.display = node.isExpanded ? "" : "none";
    li.appendChild(ul);
    var toggle = function() {
      tree.setNodeState(node, !node.isExpanded);
      return false;
    };
    if (node.img) node.img.onclick = toggle;
    if (!node.value && !this.isList()) label.onclick = toggle;
  }
  if (this.isList()) {
    label.onclick = function(e) {
      e = e || window.event;
      tree.select(node, e.ctrlKey || e.metaKey);
      return false;
    };
    label.ondblclick = function() {
      tree.select(node, false);
      if (typeof tree.ondblclick == "function") tree.ondblclick();
      return false;
    };
  }
  return li;
};

/* Fills the tree's pane with the nodes. */
sas_TreeView.prototype.repaint = function()
{
  var pane = this.pane || document.getElementById(this.name);
  if (!pane) return;
  this.pane = pane;
  while (pane.firstChild) pane.removeChild(pane.firstChild);
  if (this.isRootVisible) {
    pane.appendChild(this.item(this.root));
  } else {
    for (var i = 0; i < this.root.children.length; i++) pane.appendChild(this.item(this.root.children[i]));
  }
};

sas_TreeView.prototype.paint = function(root)
{
  this.root = root || this.root;
  this.adopt(this.root);
  this.root.isExpanded = true;
  if (!document.getElementById(this.name))
    document.write('<ul id="' + this.name + '" class="' + (this.paneStyleClass || "") + '"></ul>');
  this.repaint();
};

/* Opens (true) or closes (false) a node and paints the tree again. */
sas_TreeView.prototype.setNodeState = function(node, expanded)
{
  node.isExpanded = expanded;
  this.repaint();
};

sas_TreeView.prototype.expandAll = function()
{
  var open = function(node) {
    if (node.children.length > 0 || node.isFolder) node.isExpanded = true;
    for (var i = 0; i < node.children.length; i++) open(node.children[i]);
  };
  open(this.root);
  this.repaint();
};

/* The node of any tree of the page whose name (nodeId) is given. */
function sas_TreeView_getNodeByName(name)
{
  var find = function(node) {
    if (node.nodeId == name) return node;
    for (var i = 0; i < node.children.length; i++) {
      var n = find(node.children[i]);
      if (n) return n;
    }
    return null;
  };
  for (var i = 0; i < sas_TreeView_trees.length; i++) {
    var n = find(sas_TreeView_trees[i].root);
    if (n) return n;
  }
  return null;
}

/* The node of any tree of the page with that id, or else with that value (in any case). */
function sas_TreeView_basicFindNode(id)
{
  var n = sas_TreeView_getNodeByName(id);
  if (n) return n;
  var find = function(node) {
    if (node.value && String(node.value).toLowerCase() == String(id).toLowerCase()) return node;
    for (var i = 0; i < node.children.length; i++) {
      var m = find(node.children[i]);
      if (m) return m;
    }
    return null;
  };
  for (var i = 0; i < sas_TreeView_trees.length; i++) {
    n = find(sas_TreeView_trees[i].root);
    if (n) return n;
  }
  return null;
}

/* The tree of the page with that name. */
function sas_TreeView_getTree(name)
{
  for (var i = 0; i < sas_TreeView_trees.length; i++)
    if (sas_TreeView_trees[i].name == name) return sas_TreeView_trees[i];
  return window[name] instanceof sas_TreeView ? window[name] : null;
}

/* An HTML tree's plus or minus: sends the node's name in the form's field so the server opens or closes it. */
function sas_TreeView_onExpansion(nodeName, fieldName, formName)
{
  var form = document.forms[formName] || document.getElementById(formName);
  if (!form) return;
  var field = form.elements[fieldName];
  if (!field) {
    field = document.createElement("input");
    field.type = "hidden";
    field.name = fieldName;
    form.appendChild(field);
  }
  field.value = nodeName;
  form.submit();
}

/*
 * A tree whose nodes are checked (isCheckboxSelectionMode, e.g. the levels a crosstab's rule applies
 * to): the page finds each node the server names checked (getNode), opens its parents
 * (sas_TreeView_expandTo) and checks it (sas_TreeView_cbCheck); the last one goes into the tree's
 * selections and becomes its current node (sas_TreeView_focusTo).
 */
sas_TreeView.prototype.getNode = function(name)
{
  var find = function(node) {
    if (node.nodeId == name) return node;
    for (var i = 0; i < node.children.length; i++) {
      var n = find(node.children[i]);
      if (n) return n;
    }
    return null;
  };
  return find(this.root);
};

function sas_TreeView_expandTo(node)
{
  for (var p = node.parent; p; p = p.parent) p.isExpanded = true;
  if (node.tree) node.tree.repaint();
}

function sas_TreeView_cbCheck(node, checked)
{
  node.isSelected = checked;
  if (node.tree) node.tree.repaint();
}

function sas_TreeView_focusTo(node)
{
  if (node.tree) node.tree.current = node;
}
