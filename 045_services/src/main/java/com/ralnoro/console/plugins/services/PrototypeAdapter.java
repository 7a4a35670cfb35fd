package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Prototype;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * A PrototypeAdapter allows a user to align a prototype with a view class.  A
 * view class may use logical name and logical description names that are
 * slightly different than those specified by the prototype using the "display
 * attributes".  This aligns those attribute names to the those used
 * by the associated view class.
 * 
 */
final class PrototypeAdapter
{
   private Prototype _prototype;
   private String _name;
   private String _desc;

   /**
    * Constructor.
    * 
    * @param prototype the prototype.
    * @throws MdException if unable to initialize the Prototype.
    */
   PrototypeAdapter(Prototype prototype)
      throws MdException
   {
      setPrototype(prototype);
   }

   Prototype getPrototype()
   {
      return (_prototype);
   }

   /**
    * Values from the prototype's "Name" and "Desc" attributes override its own name and
    * description; a null attribute keeps the original.
    */
   private void setPrototype(Prototype prototype)
      throws MdException
   {
      try
      {
         String name = prototype.getName();
         String desc = prototype.getDesc();
         Map attrs = PrototypeInitializer.getAttributes(prototype);
         String logicalName = (String)attrs.get("Name");
         if (logicalName != null)
            name = logicalName;
         String logicalDesc = (String)attrs.get("Desc");
         if (logicalDesc != null)
            desc = logicalDesc;
         setName(name);
         setDesc(desc);
         // Set last, so a failure leaves no prototype recorded.
         _prototype = prototype;
      }
      catch (RemoteException e)
      {
         throw new MdException(e);
      }
   }

   /**
    * Get the logical name.
    * @return The logical name.
    */
   String getName()
   {
      return (_name);
   }

   private void setName(String name)
   {
      _name = name;
   }

   /**
    * Get the logical description.
    * @return The logical description.
    */
   String getDesc()
   {
      return (_desc);
   }

   private void setDesc(String desc)
   {
      _desc = desc;
   }

}
