/*
 * Finds the name of the owner object with the given id, reading it first as a Person and, if that
 * fails, as an Identity.
 */
package com.ralnoro.workspace.metadata;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;

public class WsMetadataChangeManagementUtil
{  
    
    private WsMetadataChangeManagementUtil()
    {
    }
   /**
     * Looks up the name of the owner of an object, first as a Person and
     * then as an Identity.
     * @param objFQID
     * @return the name of the object owner
     */
     public static String getNameOfOwnerFor(String objFQID)
     {
  	   try
  	   {
  	   
       StringBuffer sbXML;
       
	   // Both objects are created up front with the same id, one for each type, so the fallback
	   // read needs no new setup.
	   CMetadata person = Workspace.getMdFactory().createComplexMetadataObjectServerStoreOnly("none", "Person", objFQID);
	   CMetadata identity = Workspace.getMdFactory().createComplexMetadataObjectServerStoreOnly("none", "Identity", objFQID);

       // Builds a request such as <Person Id="id" Name="" />; after it runs, the name is taken
       // from the object.
       sbXML = new StringBuffer();
       sbXML.append("<");
       sbXML.append(person.getCMetadataType());
       sbXML.append(" Id=\"");
       sbXML.append(person.getFQID());
       sbXML.append("\" Name=\"\" />");

       String name;
       try
       {
           Workspace.getMdFactory().getOMIUtil().getMetadataObjects(Workspace.getMdFactory().getStore(), sbXML.toString(), "", 256);
           return person.getName();
       }
       catch (Exception eMeta)
       {
           eMeta.printStackTrace();

           // not readable as a person, try it as an identity
           sbXML= new StringBuffer();
           sbXML.append("<");
           sbXML.append(identity.getCMetadataType());
           sbXML.append(" Id=\"");
           sbXML.append(identity.getFQID());
           sbXML.append("\" Name=\"\" />");

           try
           {
               Workspace.getMdFactory().getOMIUtil().getMetadataObjects(Workspace.getMdFactory().getStore(), sbXML.toString(), "", 256);
               name = identity.getName();
           }
           catch (MdException eMeta2)
           {
               // Only an MdException from the Identity read turns into IllegalArgumentException; a
               // RemoteException from that read goes to the outer handler.
               throw new IllegalArgumentException("no owner found for " + objFQID);
           }
       }
       return name;
   }
   catch( RemoteException ex )
   {
       // Remote failures go to the workspace handler and the method returns null, so callers must
       // accept null as well as a name.
       Workspace.handleRemoteException(ex);
       return null;
   }	          
}  
      
  }
