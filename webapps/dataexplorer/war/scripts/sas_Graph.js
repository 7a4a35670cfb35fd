/*
 * Chart script, which the chart supports name for the pages of a chart that writes its form (an
 * OLAP scatter plot or tile chart of the data viewer: the form "<chart id>_Form" with the hidden
 * fields CMDID and ACTIONPROVIDERNAME, posted to the explorer). The chart pages call no function
 * of it: their labels' menus are the menu bar script's (MenuBar_showPopClickXY) and their entries
 * plain links to the explorer.
 */
