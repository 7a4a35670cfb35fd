package com.ralnoro.workspace.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsMessagesPropertyTab;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This class provides several static utility methods for
 * saving and retrieving generated transformation metadata in the SAS
 * Metadata Repository.
 *
 */
public class GeneratedTransformationUtilities
{
    private static WAdminResource bundle = WAdminResource.getBundle(GeneratedTransformationUtilities.class);

   /*
     * XML and other string representations of field values.
     *
     */
    private static final String PROCESSTREEPATHNAME = "UITreeCategory";
    private static final String TRANSFORMATIONTYPE  = "TransformationStep2";

    /*
     * Template for templates used to read certain fields
     * from repository.
     *
     */
    private static final String TEMPLATES =
         "<TEMPLATES>"
        + "<Prototype>" + "<Properties/>" + "<Extensions/>"
        + "</Prototype>"
        + "<Property>" + "<StoredConfiguration/>"
        + "</Property>"
        + "<StoredConfiguration>" + "<StoredText/>"
        + "</StoredConfiguration>"
        + "</TEMPLATES>";

    /*
     * XML string for selecting generated transformations
     *
     */
     private static final String XMLSELECT =
          "<XMLSELECT Search=\"@MetadataType='" + TRANSFORMATIONTYPE + "'\"/>";

    /*
     * Prevent instantiation.
     *
     */
     private GeneratedTransformationUtilities()
     {
     }

    /**
     * Returns a list of filtered prototype objects representing generated transformations
     * stored in the given metadata repository that have a
     * MetadataType of TransformationStep2.
     *
     * @param repository the metadata repository from which the list of generated transformations is to be obtained
     * @param store the object store to be used to obtain the list of generated transformations
     * @return a list of Prototype objects representing all generated transformations.
     *
     * @exception MdException a Metadata error occurred.
     * @exception java.rmi.RemoteException an RMI connection error occurred.
     */
     public static List loadGeneratedTransformations(CMetadata repository, MdObjectStore store) throws MdException, RemoteException
     {
          // The templates go with the search so the prototype properties, extensions and stored
          // text are read in the same call.
          String sOptions = TEMPLATES + XMLSELECT;

          return Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(store,
                                                                                repository.getFQID(),
                                                                                "Prototype",
                                                                                24972,
                                                                                sOptions);
     }

   /**
     * Determines whether any generated transformation already loaded into metadata
     * contains the class ID within it.
     *
     * @param strPrototypeXML the transformation XML that contains the new class GUID.
     * @return true if the class exists already in another transform.
     *
     * @exception MdException a Metadata error occurred.
     * @exception java.rmi.RemoteException an RMI connection error occurred.
     */
     public static boolean isTransformLoaded(String strPrototypeXML) throws MdException, RemoteException
     {
         boolean bLoaded = false;

         // The search text is cleaned the same way as the XML it is matched against, so escaped
         // quotes in the stored form still match.
         String classSearch = Workspace.getMdFactory().getOMIUtil().cleanStringForXML("<Property Name=\"Class\" PropertyName=\"Class\" DefaultValue=\"");
         int classIndex = strPrototypeXML.indexOf(classSearch);
         if(classIndex>-1)
         {
         // The GUID is the text between the Class DefaultValue opening and the next closing quote;
         // if no closing quote follows, substring gets -1 and throws.
         String guid = strPrototypeXML.substring(classIndex+classSearch.length(), strPrototypeXML.indexOf(Workspace.getMdFactory().getOMIUtil().cleanStringForXML("\""), (classIndex+classSearch.length())));

         // A private store is made and disposed on both exits, but an exception in the loop leaves
         // it undisposed.
         MdObjectStore store = Workspace.getMdFactory().createObjectStore(null, "Generated Transform Utilities Store");
         List transforms = GeneratedTransformationUtilities.loadGeneratedTransformations(Workspace.getWorkspace().getDefaultRepository(), store);

         for(int j=0; j<transforms.size(); j++)
         {
             Prototype proto = (Prototype)transforms.get(j);
             AssociationList pSets = proto.getProperties(true);

             for(int k=0; k<pSets.size(); k++)
             {
                 Property prop = (Property)pSets.get(k);
                 if(prop.getPropertyRole().equals("GetXML"))
                 {
                     TextStore tStore = ((TextStore)prop.getStoredConfiguration());
                     // A plain substring match is used, so any GetXML text that contains the GUID
                     // anywhere counts as already loaded.
                     if(tStore.getStoredText().indexOf(guid)>-1)
                     {
                         // The name of the matching transformation is reported to the message tab
                         // before returning true.
                         WsMessagesPropertyTab.getInstance().addMessage(bundle.formatString("WsMetadataCopyUtil.TransformationExists.Error.txt", proto.getName()), 1);
                         store.dispose();
                         return true;
                     }
                 }
             }
         }
         store.dispose();
         }
         // bLoaded is never set, so false here means either no Class property or no match.
         return bLoaded;
     }

    /**
     * Reads a generated transformation from the metadata repository into an open object store.
     *
     * @param mdoTransformation the Prototype metadata object that is to be populated from the metadata repository.
     *
     * @exception MdException a Metadata error occurred.
     * @exception java.rmi.RemoteException an RMI connection error occurred.
     */
     public static void populateGeneratedTransformation(Prototype mdoTransformation) throws MdException, RemoteException
     {
          Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(mdoTransformation, null, null, TEMPLATES, 12);
     }

    /**
     * Determines if the specified Root object represents a generated transformation metadata object.
     *
     * @param mdoTest the object to be tested.
     * @return true if the metadata object represents a generated transformation, false if it does not.
     */
     public static boolean isGeneratedTransformation(Root mdoTest)
     {
          try
          {
               if (!mdoTest.getCMetadataType().equals("Prototype"))
               {
                    return false;
               }
               else
               {
                    Prototype mdoPrototype = (Prototype) mdoTest;

                    return mdoPrototype.getMetadataType().equals(TRANSFORMATIONTYPE);
               }
          }
          catch (RemoteException ex)
          {
               Workspace.handleRemoteException(ex);
               return false;
          }
     }

    /**
     * Returns the value of the Tree Path extension as a string.
     *
     * @param mdoTransformation the TransformationStep metadata object.
     * @return the value of the Tree Path extension as a string.  The empty string is returned if the extension is not found.
     *
     * @exception MdException a Metadata error occurred.
     * @exception java.rmi.RemoteException an RMI connection error occurred.
     */
     public static String getProcessTreePath(Root mdoTransformation) throws MdException, RemoteException
     {
          // Null input returns null, while a missing extension returns the empty string; callers
          // must handle both.
          if (mdoTransformation == null)
          {
               return null;
          }

          /* Locate the Tree Path extension associated with the TransformationStep object. */
          Extension mdoPathExtension = getProcessTreePathExtension(mdoTransformation);

          /* If the specified extension was not found, return the empty string. */
          if (mdoPathExtension == null)
          {
               return "";
          }
          else
          {
               return mdoPathExtension.getValue();
          }
     }

    /**
     * Sets or updates the string value of the Tree Path extension associated with the
     * Transformation Step object as part of processing a save request.
     *
     * @param mdoTransformation the Prototype metadata object to which the Tree Path extension is to be attached.
     * @param sPath the value of the Tree Path extension.
     *
     * @exception MdException a Metadata error occurred.
     * @exception java.rmi.RemoteException an RMI connection error occurred.
     */
     public static void setProcessTreePath(Root mdoTransformation, String sPath) throws MdException, RemoteException
     {
          MdObjectStore store = (MdObjectStore)mdoTransformation.getObjectStore();
          /*
           * Find out whether the target transformation already has a Tree Path
           * extension.  If so, set its value.
           *
           */
          Extension mdoPathExtension = getProcessTreePathExtension(mdoTransformation);

          /*
           * If the string value of the path is null or the empty string, delete
           * any existing Tree Path extension.
           *
           */
          if (sPath == null || sPath.length() == 0)
          {
               if (mdoPathExtension != null)
               {
                    store.removeObjectFromStore(mdoPathExtension, null);
               }
          }
          else
          {
               /*
                * Create a new Tree Path extension if necessary and set its value.
                *
                */
               if (mdoPathExtension == null)
               {
                    mdoPathExtension = (Extension)Workspace.getMdFactory().createComplexMetadataObject(store,
                                                                                                       PROCESSTREEPATHNAME,
                                                                                                       "Extension",
                                                                                                       mdoTransformation.getRepositoryID());

                    mdoPathExtension.setExtensionType("VARCHAR");

                    mdoPathExtension.setValue(sPath);

                    mdoTransformation.getExtensions().add(mdoPathExtension);
               }
               else if (!mdoPathExtension.getValue().equals(sPath))
               {
                    mdoPathExtension.setValue(sPath);
               }
          }
     }

    /**
     * Returns a reference to a Tree Path extension.
     *
     * @param mdoTransformation the TransformationStep metadata object whose extension is to be searched.
     * @return a reference to a Tree Path extension if one was found or null if no extension found.
     *
     * @exception MdException a Metadata error occurred.
     * @exception java.rmi.RemoteException an RMI connection error occurred.
     */
     private static Extension getProcessTreePathExtension(Root mdoTransformation) throws MdException, RemoteException
     {
          AssociationList extensionList = mdoTransformation.getExtensions();

          for (int k = 0; k < extensionList.size(); k++)
          {
               Extension extension = (Extension)extensionList.get(k);

               // Extensions are matched by name only, and the first match is returned when several
               // share it.
               if (extension.getName().equals(PROCESSTREEPATHNAME))
               {
                    return extension;
               }
          }

          return null;
     }

    /**
     * Determines if the specified metadata object is a Tree Path extension.
     *
     * @param mdoTestee the metadata object to be tested.
     * @return true if the specified object is a tree path extension, false if it is not.
     */
     public static boolean isTreePathExtension(Root mdoTestee)
     {
          try
          {
               // Both the type and the name must match, so an Extension with another name is not a
               // tree path.
               return mdoTestee.getCMetadataType().equals("Extension") && mdoTestee.getName().equals(PROCESSTREEPATHNAME);
          }
          catch (RemoteException ex)
          {
               Workspace.handleRemoteException(ex);
               return false;
          }
     }
}
