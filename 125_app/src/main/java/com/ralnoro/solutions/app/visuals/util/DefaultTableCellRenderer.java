package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.swing.visuals.util.IconMap;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.Component;

import javax.swing.JTable;

public class DefaultTableCellRenderer extends javax.swing.table.DefaultTableCellRenderer{

    private IconMap     _iconMap;
    private TransformInterface _transform;

    public DefaultTableCellRenderer() {
        this(null);       
    }

    public DefaultTableCellRenderer(IconMap iconMap){
        this(iconMap, null);
    }

    public DefaultTableCellRenderer(IconMap iconMap, TransformInterface transform) {
        _iconMap = iconMap;
        _transform = transform;
    }


    /**
    * The Map to use when getting an icon for items in the table. 
    * @return the map of icons to use for the table cells
    */
    public IconMap getIconMap(){
        return _iconMap;
    }

    /**
    * Sets the map of icons to use when getting icons for particular table items
    * @param Map the map of icons to use
    */
    public void setIconMap(IconMap iconMap){
        _iconMap = iconMap;
    }

    /**
    * Gets the text from the object. This is where, if present, the text transform
    * is executed
    * @param Object the object to transform or get the toString of
    * @return String the String that represents the value to display
    */
    protected String getText(Object value) {
        if (_transform != null) {
            try
            {
                // Unlike the list renderer, a null result from the transform replaces the value
                // and yields null text; a failing transform prints its trace and keeps the
                // original value.
                value = _transform.transform(value);
            }
            catch(TransformException te) {
                te.printStackTrace();
            }
        }

        if (value == null) {
            return null;
        }

        return value.toString();
    }

    public TransformInterface getTextTransform() {
        return _transform;
    }

    public void setTextTransform(TransformInterface transform) {
        _transform = transform;
    }


    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row, 
                                                   int column){

        // Must run first so selection and focus colors are in place before the text and icon are
        // replaced.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // Null text from getText is passed to setText as is.
        setText(getText(value));           
        // Reads back the label text just set, so the tooltip always matches what the cell shows.
        setToolTipText(getText()); 
        IconMap iconMap = getIconMap();
        if(iconMap != null){
          setIcon(iconMap.getObjectIcon(value));
        }

        return this;
    }
} // DefaultTableCellRenderer
