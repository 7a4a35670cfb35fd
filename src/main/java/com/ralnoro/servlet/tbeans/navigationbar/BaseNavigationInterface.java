package com.ralnoro.servlet.tbeans.navigationbar;

/**
 * The model of a navigation bar. A navigation bar element accepts any such
 * model and checks which kind it is: RowNavigationInterface (scrolling rows),
 * ColumnNavigationInterface (scrolling columns) or EditNavigationInterface
 * (editing rows).
 */
public interface BaseNavigationInterface {
}
