package com.ralnoro.services.storedprocess;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Used to determine what type of result will be returned by a stored process on a particular host given a set of prompt values.
 */
class ResultTypeDeterminer {

   static final int RESULT_STATUS = 0;
   static final int RESULT_STREAM = 1;
   static final int RESULT_TRANSIENT_PACKAGE = 2;
   static final int RESULT_FILE_PACKAGE = 3;
   static final int RESULT_PR_PACKAGE = 4;
   static final int RESULT_DAVSERVER_PACKAGE = 5;
   static final int RESULT_UNSUPPORTED_BY_SERVICE = 6;

   /**
    * Decides the result type from the _result macro variable, which is matched without regard to
    * case, and from whether the process can produce packages and streams. The server counts as
    * workspace-based only when its type is 2.
    */
   static int getType(StoredProcess2Interface storedProcess)
      throws RemoteException, InconsistencyException {

      boolean workspaceServerBased
         = (storedProcess.getServerType() == 2);
      String nv, toPRVal;
      String msg;
      boolean packageCapable;
      boolean streamCapable;
      PromptValuesInterface promptValues;
      Map nameValues;
      CaseNeutralLookup cnl;

      //determine nameValues
      promptValues = storedProcess.getPromptValues();
      nameValues = PromptUtil.getMacroVariableValues(
                                 promptValues
                                 , null
                                 , false
                                 );
      packageCapable = storedProcess.isPackageCapable();
      streamCapable = storedProcess.isStreamCapable();
      cnl = new CaseNeutralLookup(nameValues);

      nv = cnl.get("_result");
      // Upper-cased so that the prefix and equality checks below match any case. For example,
      // "package_to_webdav" becomes "PACKAGE_TO_WEBDAV".
      if(nv != null) nv = nv.toUpperCase();

      if(nv == null || nv.length() == 0)
      {
         //if supports packages return a transient package
         //if supports only streaming, return a stream
         //otherwise return status only
         if(!packageCapable && !streamCapable)
            return RESULT_STATUS;
         else if(!packageCapable && streamCapable)
            return RESULT_STREAM;
         else
            return RESULT_TRANSIENT_PACKAGE;
      }
      else if(nv.startsWith("STREAM"))
      {
         //if can support streaming, return a stream
         if(streamCapable)
            return RESULT_STREAM;
         else
         {
            msg = RB.getStringResource("RTD.STREAMinvld.ex.txt");
            throw new InconsistencyException(msg);
         }
      }
      else if(nv.startsWith("PACKAGE_TO_"))
      {
         //if supports package, determine the package type
         //otherwise throw an inconsistency exception
         if(!packageCapable) {
            throw new InconsistencyException(
               RB.getStringResource("RTD.resWrngPkgPrefix.ex.txt"));
         }
         else if(nv.equals("PACKAGE_TO_REQUESTER")
                      && !(workspaceServerBased)) {
            throw new InconsistencyException(
               RB.getStringResource("RTD.reqstrWksOnly.ex.txt"));
         }
         else if((nv.equals("PACKAGE_TO_ARCHIVE") && !workspaceServerBased)
                    || nv.equals("PACKAGE_TO_REQUESTER")) {
            //_archive_path prompt is mandatory to publish to requester or archive
            String ap = cnl.get("_archive_path");
            if(ap == null || ap.length() == 0)
               throw new InconsistencyException(
                  RB.getStringResource("RTD.noAPVal.ex.txt"));
            else
               return RESULT_FILE_PACKAGE;
         }
         else if(nv.equals("PACKAGE_TO_WEBDAV"))
         {
            toPRVal = cnl.get("_publish_to_pr");

            //unless _publish_to_pr is 'true', return a dav server package
            if((toPRVal != null) && (toPRVal.equalsIgnoreCase("true")))
               return RESULT_PR_PACKAGE;
            else
               return RESULT_DAVSERVER_PACKAGE;
         }
         else
            return RESULT_UNSUPPORTED_BY_SERVICE;
      }
      else if(nv.equals("STATUS"))
      {
         //if supports packages or streaming
         //throw an inconsistency exception
         //otherwise return status
         if(!packageCapable && !streamCapable)
            return RESULT_STATUS;
         else
            throw new InconsistencyException(
                           RB.getStringResource("RTD.STATUSisInv.ex.txt")
                           );
      }
      else
      {
         // An unknown _result value is simply reported as unsupported when the process can produce
         // neither a package nor a stream. Otherwise it is treated as an error.
         if(!packageCapable && !streamCapable)
            return RESULT_UNSUPPORTED_BY_SERVICE;

         msg = Message.format(
                        RB.getResources(),
                        "RTD.invldRESULT.ex.fmt.txt",
                        nv);
         throw new InconsistencyException(msg);
      }
   }

}
