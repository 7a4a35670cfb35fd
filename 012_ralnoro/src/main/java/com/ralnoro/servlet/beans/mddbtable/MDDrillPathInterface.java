/*
 * Describes a drill-down transformation bound to a table: it carries settable text and a separate
 * display text, and exposes both the current table and a default one.
 */
package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.servlet.beans.TableV2Interface;
import com.ralnoro.servlet.beans.TransformationV3Interface;

/**
 * MDDrillPathInterface extends TransformationV3Interface 
 * to provide table "drill-down" functionality.
 */
public interface MDDrillPathInterface extends TransformationV3Interface 
{
    String getText();
    void setText(String text);
    
    String getDisplayText();
   
    TableV2Interface getDefaultTable();
    void setTable(TableV2Interface table);

    TableV2Interface getTable();
}
