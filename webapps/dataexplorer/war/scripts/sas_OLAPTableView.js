/*
 * OLAP table view script. The OLAP table pages written so far call no function of it.
 */
