package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.workspace.Repository;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.tools.ant.Project;
import org.omg.CORBA.StringHolder;

/*
 * Helpers that link a server component to its metadata machine and that
 * create, update, delete and query metadata objects through the metadata
 * factory, logging any failures to the task.
 */
public class MetadatasrvMigrate extends TaskImpl {

   /**
    * Shared static state: mdFactory, project and foundationRepository must be set before any
    * helper runs. exceptionMessage is overwritten by every failure.
    */
   private static MdFactory mdFactory;
   private static Project project;
   private static Repository foundationRepository = null;
   private static String exceptionMessage = null;


   /**
    * Associate the metadata server component with the Machine object named
    * by the iomsrv.metadatasrv.host property, and delete the previously
    * associated Machine object when nothing else uses it.
    * <b>
    * This method requires the mdFactory pointer to be in - context.
    * </b>.
    * 
    * @param task MetadatasrvMigrate	The ant task instance.
    * @param serverComponentId String	The metadata id of the iom
    *                                   (metadata) server component.
    * @param serverComponentName String	The name of the iom (metadata)
    *                                   server component object.
    * @param sourceMachineId String	The machine id currently associated to
    *                                   the server component object.
    * @param sourceMachineName String	The name (or host name) of the
    *                                   currently associated Machine object.
    * 
    * @return int	0 if successful, 1 for a warning that does not stop
    *               the program, 2 on failure.
    */
   private static int updateMachineAssociation(MetadatasrvMigrate task,
                                               String serverComponentId,
                                               String serverComponentName,
                                               String sourceMachineId,
                                               String sourceMachineName)
   {
      StringBuffer addMetadataBuffer = null;
      int rc = 0;

      // Identify the machine object which has the host name.
      String repositoryId = foundationRepository.getFQID();
      String metadataServerHost =
         project.getProperty("iomsrv.metadatasrv.host");

      // The host property value is inserted directly into the search expression. A quote character
      // in the host name would change the query.
      String xmlSelect =
         "<XMLSELECT" + " " +
            "search=\"Machine[@Name='" + metadataServerHost + "']\"" +
         "/>";
      String xmlTemplate =
         "<TEMPLATES>" +
            "<Machine Id=\"\" Name=\"\"/>" +
         "</TEMPLATES>";
      String xmlOptions = xmlSelect + xmlTemplate;
      List machineList =
         getMetadataAttributes(task, "Machine", repositoryId, xmlOptions);
      // The machine found by host name is used only when the component already has a source
      // machine; an empty sourceMachineId always takes the else branch, even when a matching
      // Machine exists.
      if (machineList.size() != 0
          && !sourceMachineId.equalsIgnoreCase(""))
      {
         // Use the first matching machine.
         Map machineMap = (Map) machineList.get(0);
         String machineId = (String) machineMap.get("Id");
         String machineName = (String) machineMap.get("Name");
         // Associate the machine metadata ID object to the server component.
         String updateAssociatedMachineXML =
            "<ServerComponent Id='" + serverComponentId + "'>" +
               "<AssociatedMachine function='Replace'>" +
                  "<Machine ObjRef='" + machineId + "'/>" +
               "</AssociatedMachine>" +
            "</ServerComponent>";
         rc =
            updateMetadataAssociations(task, updateAssociatedMachineXML);
         // A failed association update is downgraded to 1, a warning that does not stop the run.
         // The rc codes 0, 1 and 2 come from the helpers below.
         if (rc != 0) {
            task.log(ErrorHandling.generateServerHostWarning(task,
                                                             metadataServerHost,
                                                             serverComponentName),
                     Project.MSG_WARN);
            rc = 1;
         }
         else {
            task.log(ErrorHandling.generateAssignedServerHost(task,
                                                              metadataServerHost,
                                                              serverComponentName),
                     Project.MSG_INFO);
         }
      }
      else {
         // No matching machine, or no machine associated yet.
         if (sourceMachineId.equalsIgnoreCase("")) {
            // Add a new machine with the metadata server host name.
            addMetadataBuffer =
               new StringBuffer("<Machine Name=\"" + metadataServerHost + "\">" +
                                   "<DeployedComponents>" +
                                      "<ServerComponent ObjRef=\"" + serverComponentId + "\"/>" +
                                   "</DeployedComponents>" +
                                "</Machine>");
            String addMetadataXML = addMetadataBuffer.toString();
            // Add the machine.
            rc =
               addMetadataObject(task, repositoryId, addMetadataXML);
         }
         else {
            // Use the machine name.
            String updateAssociatedMachineXML =
               "<ServerComponent Id='" + serverComponentId + "'>" +
                  "<AssociatedMachine function='Replace'>" +
                     "<Machine Name='" + metadataServerHost + "'/>" +
                  "</AssociatedMachine>" +
               "</ServerComponent>";
            rc =
               updateMetadataAssociations(task, updateAssociatedMachineXML);
         }
         // A failed add or update is reported as a warning (1), not as a failure, so the caller
         // can keep going.
         if (rc != 0) {
            task.log(ErrorHandling.generateServerHostWarning(task,
                                                             metadataServerHost,
                                                             serverComponentName),
                     Project.MSG_WARN);
            rc = 1;
         }
         else {
            task.log(ErrorHandling.generateAssignedServerHost(task,
                                                              metadataServerHost,
                                                              serverComponentName),
                     Project.MSG_INFO);
         }
      }

      // Check if the source machine is delete safe at this point.
      if (!sourceMachineId.equalsIgnoreCase("")) {
         int omiFlags = 0;
         MdObjectStore machineStore = null;
         // The object store is created only for this read and is disposed in finally whether or
         // not the read succeeds.
         try {
            machineStore =
               mdFactory.createObjectStore((String)null,
                                           "MdObjectStore::updateMachineAssociation");
            // Read the source machine with its deployed components and trees.
            // Create empty lists for metadata binding.
            List emptySimpleAttributeList = new ArrayList(0);
            List emptyComplexObjectList = new ArrayList(0);
            xmlTemplate =
               "<TEMPLATES>" +
                  "<Machine Id=\"\" Name=\"\">" +
                     "<DeployedComponents/>" +
                     "<Trees/>" +
                  "</Machine>" +
                  "<Tree Id=\"\" Name=\"\"/>" +
               "</TEMPLATES>";
            // These flags are passed unchanged to getMetadataAllDepths, together with the template
            // that asks for DeployedComponents and Trees on the Machine.
            omiFlags = 4;
            Machine machine =
               (Machine) mdFactory.getOMIUtil().getMetadataAllDepths(machineStore,
                  "Machine",
                  sourceMachineId,
                  emptySimpleAttributeList,
                  emptyComplexObjectList,
                  xmlTemplate,
                  omiFlags);

            // Only delete the associated Machine object, if the there are no machine
            // group trees and the deployed components are zero.
            boolean deleteMachine = true;
            List treesList = machine.getTrees();
            int treesListSize = treesList.size();
            if (treesListSize > 0) {
               for (int treeIndex = 0; treeIndex < treesList.size(); treeIndex++) {
                  Tree tree = (Tree) treesList.get(treeIndex);
                  if (tree.getName().equalsIgnoreCase("MachineGroup")) {
                     // Do not delete the Machine from the server association group tree.
                     deleteMachine = false;
                     break;
                  }
               }
            }
            List deployedComponentsList = machine.getDeployedComponents();
            int deployedComponentsListSize = deployedComponentsList.size();
            // The source machine is deleted only when it has no deployed components left and
            // belongs to no tree named MachineGroup (case-insensitive). The association update
            // above runs first, so the server component no longer counts as deployed on the source
            // machine at this point.
            if (deployedComponentsListSize == 0 && deleteMachine)
            {
               // Safe to delete the source machine.
               rc =
                  deleteMetadataObject(task,
                                       "Machine",
                                       sourceMachineId);
               if (rc == 0)
               {
                  task.log(ErrorHandling.generateMetadataObjectDeleted(task,
                                                                       "Machine",
                                                                       sourceMachineName,
                                                                       sourceMachineId),
                           Project.MSG_INFO);
               }
            }
         }
         catch (MdException mx) {
            exceptionMessage =
               mx.getLocalizedMessage();
            // getLocalizedMessage may return null, so a generic disclaimer text is logged in its
            // place.
            if (exceptionMessage == null) {
               exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
            }
            String logMessage = ErrorHandling.generateMigrationRemoteException(task) +
                                "  " +
                                exceptionMessage;
            task.log(logMessage,
                     Project.MSG_ERR);
            rc = 2;
         }
         catch (RemoteException rx) {
            exceptionMessage =
               rx.getLocalizedMessage();
            if (exceptionMessage == null) {
               exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
            }
            String logMessage = ErrorHandling.generateMigrationRemoteException(task) +
                                "  " +
                                exceptionMessage;
            task.log(logMessage,
                     Project.MSG_ERR);
            rc = 2;
         }
         finally {
            try {
               if (machineStore != null) {
                  machineStore.dispose();
               }
            }
            catch (RemoteException rx) {
               exceptionMessage =
                  rx.getLocalizedMessage();
               if (exceptionMessage == null) {
                  exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
               }
               String logMessage = ErrorHandling.generateMigrationRemoteException(task) +
                                   "  " +
                                   exceptionMessage;
               task.log(logMessage, Project.MSG_ERR);
               // A failure to dispose the store returns 1 straight from finally. Any earlier rc is
               // discarded, including a 2 from a caught exception or from a failed delete.
               return 1;
            }
         }
      }
      return (rc);
   }


   /**
    * Updates the Name and DisplayName of a Person object. Returns 0 on success and 2 on failure;
    * the failure is logged as an error.
    */
   private static int updatePersonObject(MetadatasrvMigrate task,
                                         String displayName,
                                         String objectName,
                                         String personObjectId)
   {
      int rc = 0; // Return code.
      List nameList = new ArrayList();
      List valueList = new ArrayList();
      String logMessage = null;

      // Simple attributes to update:  Name and DisplayName
      nameList.add("DisplayName");
      valueList.add(displayName);
      nameList.add("Name");
      valueList.add(objectName);
      rc =
         updateMetadataAttributes(task,
                                  "Person",
                                  personObjectId,
                                  nameList,
                                  valueList);
      if (rc != 0) {
         task.log(ErrorHandling.generatePersonUpdatedError(task,
                                                           displayName),
                  Project.MSG_ERR);
         rc = 2;
      }
      task.log(ErrorHandling.generatePersonUpdatedInformation(task,
                                                              displayName),
               Project.MSG_INFO);
      return (rc);
   }


   /**
    * Adds the objects described by inXML to the repository. Returns the addMetadata result, or 2
    * if the call throws.
    */
   private static int addMetadataObject(MetadatasrvMigrate task,
                                        String repositoryId,
                                        String inXML)
   {
      int omiFlags = 0x10000000;
      int rc = 0; // Return code.
      String logMessage = null;
      StringHolder outXML = new StringHolder();

      // The repositoryId needs to remove the prefix, if any.
      int repositoryIndex = repositoryId.indexOf(".");
      String shortRepositoryId = (repositoryIndex > 0)
          ? repositoryId.substring(repositoryIndex + 1, repositoryId.length())
          : repositoryId;
      try {
         rc = mdFactory.getOMIUtil().addMetadata(inXML,
                                                 shortRepositoryId,
                                                 outXML,
                                                 omiFlags);
      }
      catch (MdException mx) {
         exceptionMessage =
            mx.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationMdException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_ERR);
         rc = 2;
      }
      catch (RemoteException rx) {
         exceptionMessage =
            rx.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationRemoteException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_ERR);
         rc = 2;
      }

      return (rc);
   }

   /**
    * Deletes one metadata object by type and id. Returns 0 on success, or 2 after logging the
    * error.
    */
   private static int deleteMetadataObject(MetadatasrvMigrate task,
                                           String metadataType,
                                           String objectId)
   {
      int rc = 0; // Return code.
      String logMessage = null;

      try {
         mdFactory.getOMIUtil().deleteMetadataObject(metadataType, objectId);
      }
      catch (MdException mx) {
         exceptionMessage =
            mx.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationMdException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_ERR);
         rc = 2;
      }
      catch (RemoteException rx) {
         exceptionMessage =
            rx.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationRemoteException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_ERR);
         rc = 2;
      }
      return (rc);
   }


   /**
    * Queries objects of the given type with a fixed set of flags, bypassing the cache. Returns
    * null if the query fails.
    */
   private static List getMetadataAttributes(MetadatasrvMigrate task,
                                             String metadataType,
                                             String repositoryId,
                                             String xmlOptions)
   {
      int omiFlags = 388;
      List objectList = getMetadataObjectsUncached(task,
                                                   metadataType,
                                                   repositoryId,
                                                   xmlOptions,
                                                   omiFlags);
      return (objectList);
   }


   /**
    * Runs a cache-free metadata query. Errors are logged as warnings instead of errors, since the
    * caller decides how to treat the null result.
    */
   private static List getMetadataObjectsUncached(MetadatasrvMigrate task,
                                                  String metadataType,
                                                  String repositoryId,
                                                  String xmlOptions,
                                                  int omiFlags)
   {
      List objectList = null;
      String logMessage = null;

      // A "Root" request adds the 0x10 OMI flag.
      int localFlags =
         metadataType.equalsIgnoreCase("Root") ? omiFlags | 0x10
            : omiFlags;

      try {
         objectList = mdFactory.getOMIUtil().getMetadataObjectsNoCache(metadataType,
                                                                       repositoryId,
                                                                       xmlOptions,
                                                                       localFlags);
      }
      catch (MdException mx) {
         exceptionMessage =
            mx.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationMdException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_WARN);
      }
      catch (RemoteException rx) {
         exceptionMessage =
            rx.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationRemoteException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_WARN);
      }
      catch (Exception ex) {
         exceptionMessage =
            ex.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationQueryException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_WARN);
      }
      // On any exception the failure is logged as a warning only, and null is returned instead of
      // a list. Callers must be ready for that null.
      return (objectList);
   }


   /**
    * Sets simple attributes on one object. attributes and values must be the same length and in
    * matching order. Returns 0 on success or 2 on failure.
    */
   private static int updateMetadataAttributes(MetadatasrvMigrate task,
                                               String metadataType,
                                               String objectId,
                                               List attributes,
                                               List values)
   {
      int rc = 0;
      String logMessage = null;

      try {
         mdFactory.getOMIUtil().updateMetadataSimple(metadataType,
                                                     objectId,
                                                     attributes,
                                                     values);
      }
      catch (MdException mx) {
         exceptionMessage =
            mx.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationMdException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_ERR);
         rc = 2;
      }
      catch (RemoteException rx) {
         exceptionMessage =
            rx.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationRemoteException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_ERR);
         rc = 2;
      }

      return (rc);
   }


   /**
    * Applies an update described by inXML, such as replacing an association. Returns the
    * updateMetadata result, or 2 if the call throws.
    */
   private static int updateMetadataAssociations(MetadatasrvMigrate task,
                                                 String inXML)
   {
      int iFlags = 0;
      int rc = 0;
      String logMessage = null;
      StringHolder outXML = new StringHolder();

      try {
         rc = mdFactory.getOMIUtil().updateMetadata(inXML, outXML, iFlags);
      }
      catch (MdException mx) {
         exceptionMessage =
            mx.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationMdException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_ERR);
         rc = 2;
      }
      catch (RemoteException rx) {
         exceptionMessage =
            rx.getLocalizedMessage();
         if (exceptionMessage == null) {
            exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
         }
         logMessage = ErrorHandling.generateMigrationRemoteException(task) +
                      "  " +
                      exceptionMessage;
         task.log(logMessage,
                  Project.MSG_ERR);
         rc = 2;
      }

      return (rc);
   }

}
