/*
 * Menu bar script the menu bar beans write their pages for. A menu's drop-down (the element
 * "<menu>_dropper") opens and closes when the menu is clicked (MenuBar_showPopClick); an item with
 * a sub menu opens it (the element "<item>_sub") beside itself when the mouse is over it
 * (MenuBar_showPop); a chart's label opens its menu's drop-down at a point of the chart image
 * (MenuBar_showPopClickXY); the mouse over a plain item closes the sub menus opened below the one it is in
 * (MenuBar_hideMenuItems). The arrow keys move between the items and menus the page names
 * (sas_MenuBar_navigateMenu), Escape and a click elsewhere close the menus.
 */
var sas_MenuBar_openMenus = [];

function sas_MenuBar_place(menu, anchor, below)
{
  var r = anchor.getBoundingClientRect();
  var left = -(window.pageXOffset || document.documentElement.scrollLeft);
  var top = -(window.pageYOffset || document.documentElement.scrollTop);
  // an absolute element is placed within its nearest positioned ancestor
  for (var p = menu.parentNode; p && p.nodeType == 1 && p != document.body; p = p.parentNode) {
    if (window.getComputedStyle(p).position != "static") {
      var pr = p.getBoundingClientRect();
      left = pr.left - p.scrollLeft;
      top = pr.top - p.scrollTop;
      break;
    }
  }
  menu.style.position = "absolute";
  menu.style.zIndex = 100;
  menu.style.left = (below ? r.left : r.right) - left + "px";
  menu.style.top = (below ? r.bottom : r.top) - top + "px";
}

/* Closes the menus opened after the one at index keep (all of them for -1). */
function sas_MenuBar_closeFrom(keep)
{
  while (sas_MenuBar_openMenus.length > keep + 1)
    sas_MenuBar_openMenus.pop().style.display = "none";
}

/* The index of the last open menu holding the element, or -1. */
function sas_MenuBar_indexOf(element)
{
  for (var i = sas_MenuBar_openMenus.length - 1; i >= 0; i--)
    if (element && sas_MenuBar_openMenus[i].contains(element)) return i;
  return -1;
}

function sas_MenuBar_stop(event)
{
  if (!event) return;
  if (event.stopPropagation) event.stopPropagation();
  event.cancelBubble = true;
}

function MenuBar_showPopClick(dropperId, menuId, horizontal, event)
{
  var dropper = document.getElementById(dropperId);
  var menu = document.getElementById(menuId);
  sas_MenuBar_stop(event);
  if (!dropper || !menu) return;
  var open = dropper.style.display != "none";
  sas_MenuBar_closeFrom(-1);
  if (open) return;
  sas_MenuBar_place(dropper, menu, horizontal);
  dropper.style.display = "block";
  sas_MenuBar_openMenus.push(dropper);
}

/* Opens the drop-down at (x, y) of a chart image, whose top left corner the element divId marks. */
function MenuBar_showPopClickXY(dropperId, codeSourceId, divId, event, x, y)
{
  var dropper = document.getElementById(dropperId);
  var div = document.getElementById(divId);
  sas_MenuBar_stop(event);
  if (!dropper || !div) return;
  var open = dropper.style.display != "none";
  sas_MenuBar_closeFrom(-1);
  if (open) return;
  var r = div.getBoundingClientRect();
  sas_MenuBar_place(dropper, { getBoundingClientRect: function() { return { left: r.left + x, bottom: r.top + y }; } }, true);
  dropper.style.display = "block";
  sas_MenuBar_openMenus.push(dropper);
}

function MenuBar_showPop(subId, itemId, horizontal, show, event)
{
  var sub = document.getElementById(subId);
  var item = document.getElementById(itemId);
  if (!sub || !item) return;
  var index = sas_MenuBar_indexOf(item);
  if (sas_MenuBar_openMenus[index + 1] == sub) return;
  sas_MenuBar_closeFrom(index);
  if (show === false) return;
  // beside the item's row, whose last cell holds the item's arrow
  sas_MenuBar_place(sub, item.nodeName == "TD" ? item.parentNode : item, horizontal);
  sub.style.display = "block";
  sas_MenuBar_openMenus.push(sub);
}

function MenuBar_hideMenuItems(containerId, event)
{
  event = event || window.event;
  var index = sas_MenuBar_indexOf(event ? (event.target || event.srcElement) : null);
  if (index < 0) index = sas_MenuBar_indexOf(document.getElementById(containerId));
  sas_MenuBar_closeFrom(index < 0 ? 0 : index);
}

/* Arrow up/down: the previous/next item; left/right: the previous/next menu; Escape: close. */
function sas_MenuBar_navigateMenu(event, previousItem, nextItem, previousMenu, nextMenu, current)
{
  event = event || window.event;
  var target = { 38: previousItem, 40: nextItem, 37: previousMenu, 39: nextMenu }[event.keyCode];
  if (event.keyCode == 27) {
    sas_MenuBar_closeFrom(-1);
    return;
  }
  if (!target) return;
  var element = document.getElementById(target + "_a") || document.getElementById(target);
  if (!element) return;
  element.focus();
  if (event.preventDefault) event.preventDefault();
}

if (document.addEventListener)
  document.addEventListener("click", function(e) {
    if (sas_MenuBar_indexOf(e.target) < 0) sas_MenuBar_closeFrom(-1);
  }, false);
