package com.ralnoro.graphics.components;


/**
 * Whether the task table shows tasks as a tree.
 */
public class TableAxisHierarchyModel extends BeanSupport {

    public boolean isEnabled() {
        return ((Boolean) get("enabled", Boolean.valueOf(true))).booleanValue();
    }

    public void setEnabled(boolean enabled) {
        set("enabled", Boolean.valueOf(enabled));
    }

}
