package com.ralnoro.ep.sascoder.utilities.query;

import java.util.ArrayList;
import java.util.List;

/**
 * A table in a query: the id the query's other parts refer to it by, its libref and member name,
 * the alias it has in the query, and its columns.
 */
public class TableModel
{
   /**
    * Joins and column references find the table by its id. The alias is how the query names it.
    */
   public TableModel(String id,String libref,String name,String alias)
   {
      _id = id;
      _libref = libref;
      _name = name;
      _alias = alias;
   }

   public String getId() { return _id; }
   public String getLibref() { return _libref; }
   public String getName() { return _name; }
   public String getAlias() { return _alias; }
   /**
    * This returns the live list, and columns are added through it.
    */
   public List<ColumnModel> getColumnList() { return _columnList; }

   /**
    * The column of this name, case ignored (column names are not case sensitive), or null.
    */
   public ColumnModel getColumn(String columnName)
   {
      if(null == columnName)
         return null;
      for(ColumnModel column : _columnList)
      {
         // The first column that matches wins. A column with a null name never matches.
         if(columnName.equalsIgnoreCase(column.getName()))
            return column;
      }
      return null;
   }

   private String _id;
   private String _libref;
   private String _name;
   private String _alias;
   private List<ColumnModel> _columnList = new ArrayList<ColumnModel>();
}
