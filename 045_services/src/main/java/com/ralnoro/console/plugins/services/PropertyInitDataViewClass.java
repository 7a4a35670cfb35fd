package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.sql.Types;

/**
 * This provides a utility class to create new Property objects.  
 * 
 */
final class PropertyInitDataViewClass 
{
   /** The ATTRIBUTE_PROPERTYNAME key. */
   public static final String ATTRIBUTE_PROPERTYNAME = 
      "ServiceInitializationDataView";
   
   
   /**
    * Prevent instantiation of this stateless utility class.
    */
   private PropertyInitDataViewClass()
   {
      // No implementation.
   }

   /**
    * Create a new Property for the Init Data view.
    *
    * @param storageStore The storage store
    * @param secondMpId The metadata id whose first eight characters are the
    *                   repository id
    *
    * @return  The new property or <code>null</code> if the created object is
    *          not a Property.
    * @throws MdException 
    */
   public static final Property newProperty(
      MdObjectStore storageStore, String secondMpId) 
      throws MdException
   {
      Property prop = null;
      try {
         // Throws StringIndexOutOfBoundsException, not MdException, if secondMpId is shorter than
         // eight characters.
         String         repositoryId = secondMpId.substring(0, 8);
         MdFactory      factory      = Workspace.getMdFactory();
         CMetadata      obj          = null;

         obj = factory.createComplexMetadataObject(storageStore, null, 
               RB.getStringResource("PropertyInitDataViewClass.attributeName.txt"),
               "Property", repositoryId, null); 
         if (obj instanceof Property) {
            prop = (Property)obj;
            prop.setDesc(RB.getStringResource("PropertyInitDataViewClass.attributeDesc.txt"));
            prop.setPropertyName(ATTRIBUTE_PROPERTYNAME);            
            obj = factory.createComplexMetadataObject(storageStore, null, "", 
               "PropertyType", repositoryId, null);
            if (obj instanceof PropertyType) {
               PropertyType propType = (PropertyType)obj;

               // the property holds a string value
               propType.setSQLType(Types.VARCHAR);
               prop.setOwningType(propType);
            }
         }
      } 
      catch (RemoteException e) {
         throw new MdException(e);
      } catch (IllegalArgumentException e) {
         // Illegal arguments from the factory are reported as MdException like remote failures.
         throw new MdException(e);
      }
      return prop;
   }

}
