/*
 * Renders entries in the location combo box that DataSourcePicker installs this renderer on,
 * showing each DataSourceInterface value as its location text with a 16-pixel icon chosen by its
 * type, while other values keep the default list rendering without an icon.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.visuals.Resources;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;

@SASScope
class DataSourceRenderer extends DefaultListCellRenderer {
    private Icon mapImage = Resources.getImageIcon("InformationMapRelational.gif", 16);
    private Icon tableImage = Resources.getImageIcon("Table_metadata.gif", 16);
    private Icon olapMapImage = Resources.getImageIcon("InformationMapOLAP.gif", 16);
    private Icon cubeImage = Resources.getImageIcon("Cube.gif", 16);
    
    public DataSourceRenderer() {}
    
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        JLabel comp = (JLabel)super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        // The renderer component is reused for every cell, so the icon is cleared first; otherwise
        // a non-data-source value or an unmatched type would show the previous cell's icon.
        this.setIcon(null);
        if(value instanceof DataSourceInterface) {
            DataSourceInterface ds = (DataSourceInterface)value;
            this.setText(ds.getDataSourceLocation());
            // These codes match DataSourceUtil.getDataSourceType: 4 relational map, 1 table, 8
            // OLAP map, 2 cube; any other value, such as -1, gets no icon.
            if(ds.getDataSourceType() == 4L) {
                this.setIcon(mapImage);
            } else if(ds.getDataSourceType() == 1L) {
                this.setIcon(tableImage);
            } else if(ds.getDataSourceType() == 8L) {
                this.setIcon(olapMapImage);
            } else if(ds.getDataSourceType() == 2L) {
                this.setIcon(cubeImage);
            }
        }
        return comp;
    } 
}
