package com.ralnoro.table;

import com.ralnoro.codepolicy.SASScope;

import java.util.List;

/**
 * Allows the column names and formats, and display setting of columns in a table to be updated.
 */
@SASScope
public interface MutableTableColumnsInterface
{
 /**
  * Sets a column name.
  *
  * @param name the column name.
  * @param columnIndex the index of the column to update.
  */
   public void setColumnName(String name, int columnIndex);

 /**
  * Sets whether a column is displayed, and the column's format.
  *
  * @param columns a list of Columns, each of which specifies whether it is displayed and its format.
  */
   public void setColumns(List columns);
}
