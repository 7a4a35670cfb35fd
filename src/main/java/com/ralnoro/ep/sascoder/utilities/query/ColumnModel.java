package com.ralnoro.ep.sascoder.utilities.query;

/**
 * A column of a table in a query: its name, type and format (the format may be null).
 */
public class ColumnModel
{
   /**
    * All three values are stored as given, and nothing is checked. Only the format may be null.
    */
   public ColumnModel(String name,ColumnType type,String format)
   {
      _name = name;
      _type = type;
      _format = format;
   }

   public String getName() { return _name; }
   public ColumnType getType() { return _type; }
   public String getFormat() { return _format; }

   private String _name;
   private ColumnType _type;
   private String _format;
}
