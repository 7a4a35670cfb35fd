/*
 * Chart script, which the chart supports name for the pages of a chart that writes its form (an
 * OLAP scatter plot of the data viewer: the form "<chart id>_Form" with the hidden fields CMDID
 * and ACTIONPROVIDERNAME, posted to the explorer; the OLAP tile chart turns its form on but writes
 * only its image, so its page names no script). The chart pages call no function
 * of it: their labels' menus are the menu bar script's (MenuBar_showPopClickXY) and their entries
 * plain links to the explorer.
 */
