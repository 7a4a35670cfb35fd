/*
 * Extends a selector menu item with the state it needs to act on data: an integer selector type,
 * the multidimensional table model it works on, and a metabase list, each with a setter and a
 * getter.
 */
package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.sasserver.metabaselist.MetabaseListInterface;
import com.ralnoro.servlet.beans.SelectorMenuItemInterface;

/**
 * MDSelectorMenuItemInterface allows a menu item to be data source 
 * aware & enabled.<p>
 */
public interface MDSelectorMenuItemInterface extends SelectorMenuItemInterface{
    
   void setSelectorType(int type);
   int getSelectorType();
   
   void setModel(MultidimensionalTableV3Interface model);
   MultidimensionalTableV3Interface getModel();

   void setMetabase(MetabaseListInterface metabase);
   MetabaseListInterface getMetabase();
}
