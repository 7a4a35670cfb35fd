package com.ralnoro.expressions.visuals;

import java.awt.event.ActionEvent;

/**
 * Action event sent by a function tree selector; the id tells an insert from the category tree
 * (2001) or from the function list (2002) from a selection change (2003, 2004), and the item
 * carries the chosen object.
 */
public class FunctionTreeSelectorEvent extends ActionEvent
{
   private static final long serialVersionUID = 1L;

   /**
    * The constructor always overwrites this, so it stays null only when null is passed.
    */
   private Object _item = null;

   /** The item may be null; getItem returns it unchanged. */
   public FunctionTreeSelectorEvent(Object source, int id, String command, Object item)
   {
      super(source, id, command);
      _item = item;
   }

   public Object getItem()
   {
      return _item;
   }
}
