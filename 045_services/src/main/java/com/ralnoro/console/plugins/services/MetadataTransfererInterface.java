package com.ralnoro.console.plugins.services;

import java.awt.datatransfer.Transferable;

/**
 * Supplies what a drag or copy of metadata carries and the name to show for it.
 */
interface MetadataTransfererInterface
{ 
   /**
    * Returns the item(s) to be transferred.
    * 
    * @see java.awt.datatransfer.Transferable
    */
   public Transferable getTransferable();
   
   /**
    * Returns the name of the item(s) to be transferred.
    */
   public String getName();
}
