/*
 * The nodes of the lists written as script (ListBoxView): new sas_Node_BaseNode({name, text, value,
 * selected, textStyleClass, renderer, ...}) keeps its properties; sas_Node_nodeRender(node, list)
 * makes the row that shows the node in its list, its text in the list's text style or, selected,
 * in its selected style.
 */
function sas_Node_BaseNode(args)
{
  for (var k in args) this[k] = args[k];
  this.selected = this.selected == true;
}

function sas_Node_nodeRender(node, list)
{
  var row = document.createElement("div");
  row.className = node.selected ? list.selectedStyleClass : list.textStyleClass;
  row.appendChild(document.createTextNode(node.text || ""));
  return row;
}
