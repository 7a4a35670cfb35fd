package com.ralnoro.graphics.chart.util.ctk;

import java.awt.MenuItem;

public interface DrillingMenuItemsInterface {

    // returns a new set of drilling MenuItems for the client to add to a menu
    public MenuItem[] newDrillingMenuItems();

}
