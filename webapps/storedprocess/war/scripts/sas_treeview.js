/*
 * Tree view script the tree view beans (TreeViewFull) write their pages for: sas_TreeView_Node
 * holds a node and its children, sas_TreeView paints a tree from its root as nested lists with the
 * tree's images. A folder opens and closes when its image or text is clicked; a node with a value
 * links to it in its target frame (or the tree's frame).
 */
function sas_TreeView_Node(args)
{
  for (var k in args) this[k] = args[k];
  this.children = [];
  this.isFolder = false;
  this.isExpanded = false;
  this.isEnabled = true;
}

sas_TreeView_Node.prototype.addChild = function(child)
{
  child.parent = this;
  this.children.push(child);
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
}

sas_TreeView.prototype.image = function(node)
{
  var folder = node.isFolder || node.children.length > 0;
  var src = node.isEnabled ? (folder ? (node.isExpanded ? (node.expIconSrc || this.openFolderImage) : (node.iconSrc || this.closedFolderImage)) : (node.iconSrc || this.leafImage))
                           : (node.disIconSrc || (folder ? this.disabledFolderImage : (node.iconSrc || this.leafImage)));
  return (node.imageLoc || this.imageLoc) + src;
};

sas_TreeView.prototype.item = function(node)
{
  var tree = this;
  var li = document.createElement("li");
  var label = node.value && node.isEnabled ? document.createElement("a") : document.createElement("span");
  if (node.value && node.isEnabled) {
    label.href = node.value;
    if (node.target || this.frame) label.target = node.target || this.frame;
  }
  if (node.title) label.title = node.title;
  label.className = node.isEnabled ? (node.textStyleClass || this.textStyleClass || "") : (this.disabledStyleClass || "");
  if (this.useIcons) {
    var img = document.createElement("img");
    img.src = this.image(node);
    img.alt = "";
    img.className = node.imageStyleClass || this.imageStyleClass || "";
    li.appendChild(img);
    node.img = img;
  }
  label.appendChild(document.createTextNode(node.text || ""));
  li.appendChild(label);
  if (node.children.length > 0) {
    var ul = document.createElement("ul");
    for (var i = 0; i < node.children.length; i++) ul.appendChild(this.item(node.children[i]));
    ul.style.display = node.isExpanded ? "" : "none";
    li.appendChild(ul);
    var toggle = function() {
      node.isExpanded = !node.isExpanded;
      ul.style.display = node.isExpanded ? "" : "none";
      if (node.img) node.img.src = tree.image(node);
      return false;
    };
    if (node.img) node.img.onclick = toggle;
    if (!node.value) label.onclick = toggle;
  }
  return li;
};

sas_TreeView.prototype.paint = function(root)
{
  root = root || this.root;
  root.isExpanded = true;
  document.write('<ul id="' + this.name + '" class="' + (this.paneStyleClass || "") + '"></ul>');
  var pane = document.getElementById(this.name);
  if (this.isRootVisible) {
    pane.appendChild(this.item(root));
  } else {
    for (var i = 0; i < root.children.length; i++) pane.appendChild(this.item(root.children[i]));
  }
};
