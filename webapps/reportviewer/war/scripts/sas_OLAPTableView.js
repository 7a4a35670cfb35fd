/*
 * OLAP table view script.
 */

/* Opens the detail data of a cell (the link of "View detail data") in its own window of the given size. */
function ShowDetailData_openWindow(url, width, height, name)
{
  var w = window.open(url, name, "width=" + width + ",height=" + height + ",resizable=yes,scrollbars=yes");
  if (w) w.focus();
}
