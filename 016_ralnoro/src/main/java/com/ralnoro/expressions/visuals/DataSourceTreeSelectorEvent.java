/*
 * Extends the standard ActionEvent with an extra item object, and defines four event IDs for
 * inserting or selecting a data source or a value.
 */
package com.ralnoro.expressions.visuals;

import java.awt.event.ActionEvent;

public class DataSourceTreeSelectorEvent extends ActionEvent
{
   /**
    * Each ID is offset from this base; for example, SELECTED_VALUE_EVENT is 2000 + 4 = 2004.
    */
   private final static int DSTS_EVENT = 2000;       

   public final static int INSERT_DATASOURCE_EVENT	= DSTS_EVENT+1;
   public final static int INSERT_VALUE_EVENT  		= DSTS_EVENT+2;
   public final static int SELECTED_DATASOURCE_EVENT = DSTS_EVENT+3;
   public final static int SELECTED_VALUE_EVENT  		= DSTS_EVENT+4;

   private Object _item = null;

   public Object getItem()
   {
      return _item;
   }
   
   /**
    * The item is kept exactly as passed, including null, and getItem returns it unchanged.
    */
   public DataSourceTreeSelectorEvent(Object source, int id, String command, Object item)
   {
      super(source, id, command);
      
      _item = item;
   }
}
