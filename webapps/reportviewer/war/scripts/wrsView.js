/*
 * The report page's script (report.jsp). A page drawn with partial page refresh in use comes
 * without its style block: wrsViewGetInitialStyleBlock asks for it (reportStyleUpdate.do) and
 * puts it into the page's head. The entries of an element's menu call cwVisualAdapterAjaxAction,
 * which runs the entry's command on the report (processViewAction.do, with the element's adapter
 * id) and then shows the report again, or cwVisualAdapterAjaxDlgOpenAction, which opens the entry's
 * dialog on the element (its page leads back to the report); cwDialogManager names the dialogs.
 * A right click on an element's menu opens the menu as a left click does, elsewhere on a report
 * element its main popup menu (wrsViewContextMenu).
 */
var cwDialogManager = { DEFINE_FORMAT: "DEFINE_FORMAT", RANK_FILTER: "RANK_FILTER", EXCEPTION_HIGHLIGHTING: "EXCEPTION_HIGHLIGHTING" };

function wrsViewGetInitialStyleBlock()
{
  var request = new XMLHttpRequest();
  request.onload = function() {
    if (request.status == 200)
      document.getElementsByTagName("head")[0].insertAdjacentHTML("beforeend", request.responseText);
  };
  request.open("GET", "reportStyleUpdate.do", true);
  request.send();
}

function cwVisualAdapterAjaxAction(adapterId, url, queryString, sessionParameter, ajaxActionType)
{
  var request = new XMLHttpRequest();
  request.onload = function() { window.location.href = "viewReport.do"; };
  request.open("GET", url + (queryString ? queryString + "&" : "?") + "DRAW_ELEMENT_ID_PARM="
    + encodeURIComponent(adapterId) + "&" + sessionParameter, true);
  request.send();
}

function cwVisualAdapterAjaxDlgOpenAction(adapterId, url, dialogName, featuresKey, isModal, resizable, scrollable, ajaxActionType)
{
  window.location.href = url + (url.indexOf("?") < 0 ? "?" : "&") + "DRAW_ELEMENT_ID_PARM=" + encodeURIComponent(adapterId);
}

/*
 * A right click on an element whose click opens a menu opens that menu instead of the browser's;
 * elsewhere in a report element with a main popup menu (the drop-down "<adapter id>_popmenu"), it
 * opens that menu at the mouse.
 */
function wrsViewContextMenu(event)
{
  for (var e = event.target; e && e.nodeType == 1; e = e.parentNode) {
    var click = e.getAttribute("onclick");
    if (click && click.indexOf("MenuBar_showPopClick") >= 0) {
      e.onclick(event);
      if (event.preventDefault) event.preventDefault();
      return false;
    }
  }
  for (var e = event.target; e && e.nodeType == 1; e = e.parentNode) {
    if (e.id && document.getElementById(e.id + "_popmenu_dropper")) {
      var r = e.getBoundingClientRect();
      MenuBar_showPopClickXY(e.id + "_popmenu_dropper", e.id + "_popmenu", e.id, event, event.clientX - r.left, event.clientY - r.top);
      if (event.preventDefault) event.preventDefault();
      return false;
    }
  }
  return true;
}
