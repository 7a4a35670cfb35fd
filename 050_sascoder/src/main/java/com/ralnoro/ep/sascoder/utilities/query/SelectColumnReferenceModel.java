/*
 * Holds one selected column reference, together with its optional output alias and aggregate text,
 * both stored exactly as given and not validated.
 */
package com.ralnoro.ep.sascoder.utilities.query;

public class SelectColumnReferenceModel extends ColumnReferenceModel
{
   public SelectColumnReferenceModel(String tableId,String columnName,String alias,String aggregate)
   {
      super(tableId,columnName);
      _alias = alias;
      _aggregate = aggregate;
   }
   
   public String getAlias() { return _alias; }
   public String getAggregate() { return _aggregate; }
   
   private String _alias;
   private String _aggregate;
}
