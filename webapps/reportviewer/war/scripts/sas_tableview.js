/*
 * Table view script, which the table view names for its pages. The report pages' tables call no
 * function of it: their column headers' menus are the menu bar script's and their actions the
 * report page's script's (wrsView.js).
 */
