/*
 * Table view script. The table pages written so far (a table, a tree table) call no function of
 * it: their sort and menu links are plain links and the menu bar script's functions.
 */
