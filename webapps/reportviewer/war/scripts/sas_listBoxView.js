/*
 * A list box written as script (ListBoxView): sas_ListBoxView_setVersionStyles keeps the style
 * classes of the list's table and DIV; new sas_ListBoxView_NodeList(name) holds the list's nodes
 * (insertNode), which renderer(div) draws into the list's DIV, a row a node, with the node's
 * renderer (else the list's nodeRendererFunction). A click on a row selects its node
 * (selectedIndex) and, with useOnChange, calls the list's onChange with the node.
 */
var sas_ListBoxView_styles = {};

function sas_ListBoxView_setVersionStyles(name, xpTableStyle, xpDivStyle, tableStyle, divStyle)
{
  sas_ListBoxView_styles[name] = { table: tableStyle, div: divStyle };
}

function sas_ListBoxView_NodeList(name)
{
  this.name = name;
  this.nodes = [];
  this.selectedIndex = -1;
}

sas_ListBoxView_NodeList.prototype.insertNode = function(node)
{
  this.nodes.push(node);
  if (node.selected) this.selectedIndex = this.nodes.length - 1;
};

sas_ListBoxView_NodeList.prototype.getSelectedNode = function()
{
  return this.selectedIndex < 0 ? null : this.nodes[this.selectedIndex];
};

sas_ListBoxView_NodeList.prototype.select = function(index)
{
  for (var i = 0; i < this.nodes.length; i++) this.nodes[i].selected = i == index;
  this.selectedIndex = index;
  this.renderer(this.wrapperName);
  if (this.useOnChange && typeof this.onChange == "function") this.onChange(this.nodes[index]);
};

sas_ListBoxView_NodeList.prototype.renderer = function(divId)
{
  var div = document.getElementById(divId);
  if (!div) return;
  this.wrapperName = divId;
  var styles = sas_ListBoxView_styles[this.name];
  if (styles) div.className = styles.div;
  while (div.firstChild) div.removeChild(div.firstChild);
  var list = this;
  for (var i = 0; i < this.nodes.length; i++) {
    var node = this.nodes[i];
    var render = node.renderer || this.nodeRendererFunction || sas_Node_nodeRender;
    var row = render(node, this);
    row.onclick = (function(index) { return function() { list.select(index); }; })(i);
    div.appendChild(row);
  }
};
