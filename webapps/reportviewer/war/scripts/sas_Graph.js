/*
 * Chart script, which the chart supports name for the pages of a chart that writes its form (an
 * OLAP scatter or bubble plot: the form "<chart id>_Form" with the hidden fields CMDID and
 * ACTIONPROVIDERNAME, posted to its action provider's controller; an OLAP tile chart turns its form
 * on but writes only its image, so its page names no script). The chart
 * pages call no function of it: their labels' menus are the menu bar script's
 * (MenuBar_showPopClickXY) and their entries' actions the report page's script's (wrsView.js).
 */
