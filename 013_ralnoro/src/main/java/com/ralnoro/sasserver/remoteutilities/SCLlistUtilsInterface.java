package com.ralnoro.sasserver.remoteutilities;

import com.ralnoro.ComponentInterface;

/**
 * This Java interface is the java mirror of the SCLlistUtils remote object class.
 * <p>
 */

public interface SCLlistUtilsInterface extends ComponentInterface
{
   /**
    * This catalog path sits under SASHELP.RSASMOD, while IOMutils sits under SASHELP.IOM.
    */
   public static final String contextClasspath = "SASHELP.RSASMOD.SCLLISTUTILS.CLASS";

   /**
    * Converts a listId into a byte array buffer
    * @param listId The id of the list object 
    * @return A serialized byte array representing the list 
    */
   public byte[] ListId2Buffer(double listId);

   /**
    * Converts a byte array buffer into a listId
    * @param buf A byte array buffer 
    * @return The listId of the resulting list
    */
   public double Buffer2ListId(byte[] buf);

   /**
    * Deletes the remote list
    * @param listId The listId of the list to be deleted
    */
   public double DelList(double listId, String listType);
}
