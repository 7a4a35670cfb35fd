package com.ralnoro.workspace.models.impl;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.models.IPublicTypeFilter;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Map;

/**
 * The public type filter filters out objects with public types that are not on
 * the workspace.
 * 
 * 
 */
public class PublicTypeFilter implements IPublicTypeFilter
{

   /**
    * Construct a public type filter.
    */
   public PublicTypeFilter()
   {
   }


   /**
    * Does the given object pass through the filter?
    * 
    * @param sPublicType
    *           The public type to check.
    * @return true if the given PublicType is supported in this workspace; false
    *         otherwise.
    */
   public boolean accept(String sPublicType)
   {
      // A null type can never match a dictionary entry, so it is rejected before any server
      // access.
      if (sPublicType == null)
      {
         return false;
      }
      try
      {
         // If the workspace and authenticated server have not yet
         // been initialized, then return false.
         if (Workspace.getWorkspace().getUserContext() == null)
         {
            return false;
         }
         // The authentication server is cast to a metadata server because the type dictionary is
         // only reachable through that interface.
         MetadataServerInterface server = (MetadataServerInterface)Workspace
            .getWorkspace().getUserContext().getAuthServer();

         Map typesMap = server.getTypeDictionaryMap();
         if (typesMap == null)
         {
            return false;
         }
         // This is a linear scan over the dictionary values that compares type names exactly and
         // case-sensitively. The map keys are not used for the lookup.
         for (Iterator iterTypes = typesMap.values().iterator(); iterTypes
            .hasNext();)
         {
            TypeDescriptorInterface tdi = (TypeDescriptorInterface)iterTypes
               .next();
            if (sPublicType.equals(tdi.getTypeName()))
            {
               return true;
            }
         }
      }
      catch (RemoteException ex)
      {
         // Remote and service failures are reported to the user and treated as "not supported", so
         // callers only ever see a boolean.
         Workspace.handleRemoteException(ex);
         return false;
      }
      catch (ServiceException ex)
      {
         MessageUtil.displayServiceExceptionMessage(ex);
         return false;
      }

      // This is reached when the dictionary is empty or no entry's name matches.
      return false;
   }

}
