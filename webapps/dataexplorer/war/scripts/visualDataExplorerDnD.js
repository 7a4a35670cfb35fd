/*
 * Data explorer drag and drop script (needs sas_treeview.js and visualDataExplorerQueryPanel.js):
 * each table of the explorer writes its drag and drop object after itself (var <table id>_dnd =
 * { id, kind, dragEnabled, dropEnabled, dropHandler, accepts, actionURL, ... }), and so does the
 * query panel's tree of available items (kind "tree", dropEnabled false, initializeElement). Once
 * the page is loaded, the headers of each table that takes drops may be dragged onto its other
 * headers, and an available item pressed in the tree (with the other items selected, if it is one
 * of them) onto a table's header, as data items. A drop the table's accepts function (if it names
 * one) takes is handed to its drop handler, which posts it to the table's action (actionURL). The
 * action answers script: an alert of a drop that failed, and sas.ajax.updateViewers, which shows
 * the explorer again with the new order or axis.
 *
 * A relational table (sas_VDEDnD_Table_HandleDrop) names its columns by their place, counted from
 * 1 after its row headers: a column dropped on another posts sourceId, items of the tree post
 * sourceDII (their ids); both with targetId and isBefore (dropped into the left half of it). A
 * crosstab (sas_VDEDnD_OLAPTable_HandleDrop) takes its own headers only (sas_VDEDnD_allowDrop): it
 * posts the dragged header's data item (sourceId), the axis of the header it was dropped on (axis:
 * 1 the rows, 0 the columns), that header's item (header) and isBefore. A crosstab header's id
 * (<table id>_rt<n>, _ct<n>, _r<n>_<m>, _c<n>_<m>) tells its axis and its element n of that axis;
 * the element is the n-th of the query panel's items of the axis' role (a measure known by its
 * icon), the measures next to each other counting as one, of which a measure's header names its own.
 */
var sas = { ajax: {} };

/* What is being dragged: the drag and drop object it comes from, its element and the tree's items. */
var sas_VDEDnD_dragged = null;

/* Makes the headers of each table of the page that takes drops, and the items of each tree, draggable. */
function sas_VDEDnD_initialize()
{
  for (var name in window) {
    var dnd = /_dnd$/.test(name) ? window[name] : null;
    if (dnd && dnd.kind == "tree" && dnd.dragEnabled) sas_VDEDnD_initializeTree(dnd);
    else if (dnd && dnd.dropEnabled && dnd.dropHandler) sas_VDEDnD_initializeTable(dnd);
  }
}

window.addEventListener("load", sas_VDEDnD_initialize);

/* Lets the table's headers be dragged onto each other, and take the tree's items. */
function sas_VDEDnD_initializeTable(dnd)
{
  var table = document.getElementById(dnd.id);
  var cells = table ? sas_VDEDnD_headers(dnd, table) : [];
  for (var i = 0; i < cells.length; i++) {
    cells[i].draggable = dnd.dragEnabled;
    cells[i].ondragstart = function(e) {
      sas_VDEDnD_dragged = { dnd: dnd, element: this };
      e.dataTransfer.effectAllowed = "move";
      e.dataTransfer.setData("text/plain", this.id);
    };
    cells[i].ondragover = function(e) {
      if (sas_VDEDnD_takes(dnd, this)) e.preventDefault();
    };
    cells[i].ondrop = function(e) {
      e.preventDefault();
      if (sas_VDEDnD_takes(dnd, this)) window[dnd.dropHandler](dnd, sas_VDEDnD_dragged, this, e);
      sas_VDEDnD_dragged = null;
    };
    cells[i].ondragend = function() {
      sas_VDEDnD_dragged = null;
    };
  }
}

/* Lets an available item of the tree be dragged once pressed, run through the tree's initializeElement function. */
function sas_VDEDnD_initializeTree(dnd)
{
  var pane = document.getElementById(dnd.id), tree = sas_TreeView_getTree(dnd.id);
  if (!pane || !tree) return;
  pane.addEventListener("mousedown", function(e) {
    var node = tree.getNode(e.target.getAttribute("data-node"));
    if (!sas_VDEDnD_isAvailable(node)) return;
    e.target.draggable = true;
    if (dnd.initializeElement) window[dnd.initializeElement](e.target, node);
  });
  pane.addEventListener("dragstart", function(e) {
    var node = tree.getNode(e.target.getAttribute("data-node"));
    if (!sas_VDEDnD_isAvailable(node)) return;
    sas_VDEDnD_dragged = { dnd: dnd, element: e.target, items: node.isSelected ? sas_vde_QuerySelector_items(tree) : [node] };
    e.dataTransfer.effectAllowed = "copy";
    e.dataTransfer.setData("text/plain", node.nodeId);
  });
  pane.addEventListener("dragend", function() {
    sas_VDEDnD_dragged = null;
  });
}

/* Whether a node of the tree is an item that may be dragged: an enabled leaf. */
function sas_VDEDnD_isAvailable(node)
{
  return node != null && node.isEnabled && node.children.length == 0 && !node.isFolder;
}

/* The query panel tree's initializeElement: its item's element is dragged as a data item (posted as sourceDII). */
function sas_VDEDnD_transformDataItemType(element, node)
{
  element.setAttribute("data-type", "dataitem");
}

/* Whether an item of the query panel's roles is a measure, as its icon shows. */
function sas_VDEDnD_isMeasure(item)
{
  return /Measure/.test(item.iconSrc);
}

/* The headers of a table that stand for its items: a crosstab's (ids <table id>_...), a relational table's column headers. */
function sas_VDEDnD_headers(dnd, table)
{
  if (dnd.kind == "olaptable") return table.querySelectorAll("th[id^='" + dnd.id + "_']");
  var cells = [], row = table.tHead ? table.tHead.rows[table.tHead.rows.length - 1] : null;
  for (var i = sas_VDEDnD_rowHeaders(table); row && i < row.cells.length; i++) cells.push(row.cells[i]);
  return cells;
}

/* How many row headers lead each row of a relational table. */
function sas_VDEDnD_rowHeaders(table)
{
  var row = table.tBodies.length ? table.tBodies[0].rows[0] : null, n = 0;
  while (row && n < row.cells.length && row.cells[n].tagName == "TH") n++;
  return n;
}

/* Whether what is dragged (a header of the same table or items of a tree) may be dropped on the cell. */
function sas_VDEDnD_takes(dnd, cell)
{
  var dragged = sas_VDEDnD_dragged;
  return dragged != null && (dragged.dnd == dnd || dragged.dnd.kind == "tree") && dragged.element != cell
    && (!dnd.accepts || window[dnd.accepts](dnd, dragged, cell));
}

/* Whether the drop went before the cell: into its left half, or its upper half where the items follow each other downwards. */
function sas_VDEDnD_isBefore(cell, e, downwards)
{
  var r = cell.getBoundingClientRect();
  return downwards ? e.clientY < r.top + r.height / 2 : e.clientX < r.left + r.width / 2;
}

/* Posts the drop (each value of a parameter, leaving out those without) to the table's action and runs its answer. */
function sas_VDEDnD_post(dnd, params)
{
  var body = [];
  for (var name in params) {
    var values = [].concat(params[name]);
    for (var i = 0; i < values.length; i++)
      if (values[i] != null) body.push(name + "=" + encodeURIComponent(values[i]));
  }
  var request = new XMLHttpRequest();
  request.open("POST", dnd.actionURL, true);
  request.setRequestHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
  request.onload = function() {
    sas.ajax.updateViewers = null;
    eval(request.responseText);
    if (sas.ajax.updateViewers) sas.ajax.updateViewers();
  };
  request.send(body.join("&"));
}

/* A relational table's column header, or the tree's items, dropped on a column header. */
function sas_VDEDnD_Table_HandleDrop(dnd, dragged, target, e)
{
  var first = 1 - sas_VDEDnD_rowHeaders(document.getElementById(dnd.id)), ids = [];
  var dataItems = dragged.element.getAttribute("data-type") == "dataitem";
  for (var i = 0; dataItems && i < dragged.items.length; i++) ids.push(dragged.items[i].nodeId);
  sas_VDEDnD_post(dnd, { sourceId: dataItems ? null : dragged.element.cellIndex + first, sourceDII: ids,
                         targetId: target.cellIndex + first, isBefore: sas_VDEDnD_isBefore(target, e, false) });
}

/* A crosstab header's axis (1 the rows, 0 the columns) and element of that axis, from its id. */
function sas_VDEDnD_place(dnd, cell)
{
  var m = cell.id.substring(dnd.id.length).match(/^_([rc])t?(\d+)/);
  return { axis: m[1] == "r" ? 1 : 0, element: parseInt(m[2], 10) };
}

/* The query panel's items of a crosstab axis' role, in their order. */
function sas_VDEDnD_role(axis)
{
  var role = sas_TreeView_getNodeByName(axis == 1 ? "row" : "column");
  return role ? role.children : [];
}

/* The query panel's item a crosstab header stands for, or null (the title of the measures). */
function sas_VDEDnD_item(dnd, cell)
{
  var place = sas_VDEDnD_place(dnd, cell), items = sas_VDEDnD_role(place.axis), element = -1;
  var label = cell.querySelector("[id$='_label']");
  for (var i = 0; i < items.length; i++) {
    var measure = sas_VDEDnD_isMeasure(items[i]);
    if (!(measure && i > 0 && sas_VDEDnD_isMeasure(items[i - 1]))) element++;
    if (element == place.element && (!measure || (label && label.textContent == items[i].text))) return items[i];
  }
  return null;
}

/*
 * Whether a crosstab takes a drop: a header of its own standing for an item, not onto one of the
 * same item, and, unless the crosstab lets it (singleItemOnAxisDraggable), not the only item of its
 * axis onto the other axis.
 */
function sas_VDEDnD_allowDrop(dnd, dragged, target)
{
  if (dragged.dnd != dnd) return false;
  var item = sas_VDEDnD_item(dnd, dragged.element), from = sas_VDEDnD_place(dnd, dragged.element).axis;
  return item != null && item != sas_VDEDnD_item(dnd, target)
    && (dnd.singleItemOnAxisDraggable || from == sas_VDEDnD_place(dnd, target).axis || sas_VDEDnD_role(from).length > 1);
}

/* A crosstab header dropped on another: its item moves onto the other's axis, before or after the other's item. */
function sas_VDEDnD_OLAPTable_HandleDrop(dnd, dragged, target, e)
{
  var axis = sas_VDEDnD_place(dnd, target).axis, header = sas_VDEDnD_item(dnd, target);
  var downwards = (axis == 0) != (header != null && sas_VDEDnD_isMeasure(header));
  sas_VDEDnD_post(dnd, { sourceId: sas_VDEDnD_item(dnd, dragged.element).nodeId, axis: axis, header: header ? header.nodeId : null,
                         isBefore: sas_VDEDnD_isBefore(target, e, downwards) });
}
