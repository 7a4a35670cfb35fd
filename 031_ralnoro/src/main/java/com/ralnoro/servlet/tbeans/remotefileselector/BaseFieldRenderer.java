/*
 * Holds the name, visibility and renderability flags a table cell renderer subclass shares, and
 * derives an array name from the name on first read.
 */
package com.ralnoro.servlet.tbeans.remotefileselector;

import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellRenderer;
import com.ralnoro.util.Util;

public abstract class BaseFieldRenderer extends DefaultTableCellRenderer {
    private String name;
    private boolean visibility;
    private boolean fieldRenderable;
    private String arrayName;

    public BaseFieldRenderer() {
        // Visibility starts false while fieldRenderable starts true; the name comes from
        // Util.getName given a fixed string.
        setName(Util.getName("BaseDescriptionRowRenderer"));
        setFieldRenderable(true);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setVisible(boolean visible) {
        visibility = visible;
    }

    public boolean isVisible() {
        return visibility;
    }
    
    public void setFieldRenderable(boolean renderable) {
        fieldRenderable = renderable;
    }

    public boolean isFieldRenderable() {
        return fieldRenderable;
    }

    public void setArrayName(String name) {
        arrayName = name;
    }

    public String getArrayName() {
        // Derived once and cached: with name "files", the first call stores
        // "files_DescriptionRows", so a later setName leaves it unchanged; only setArrayName
        // replaces it.
        if(arrayName == null) {
            arrayName = getName() + "_DescriptionRows";
        }
        return arrayName;
    }
}
