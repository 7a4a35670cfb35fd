package com.ralnoro.services.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Determines the result type of a stored process from its usage version,
 * where it runs, its package and stream capabilities and the value of the
 * _RESULT macro variable in its prompt values.
 */
@SASScope
public class ResultTypeDeterminer
{
  /**
   * Result types returned by getType; UNSUPPORTED_BY_SERVICE covers values that are valid but that
   * this service cannot deliver.
   */
  @SASScope
  public enum ResultType
  {
    STATUS, STREAM, TRANSIENT_PACKAGE, FILE_PACKAGE, PR_PACKAGE, DAVSERVER_PACKAGE, UNSUPPORTED_BY_SERVICE
  }
  
  /**
   * Thrown when the _RESULT value or its related macro variables conflict with the stored process
   * capabilities or server.
   */
  @SASScope
  public static class InconsistencyException extends Exception
  {
    public InconsistencyException(String exceptionMessage)
    {
      super(exceptionMessage);
    }    
  }

  /**
   * Returns the result type based on whether the stored process server is 
   * either 9.2 Workspace Server-based or Stored Process Server-based, and the 
   * stored process passed in.  This prevents one from having 
   * to write code for each case separately. 
   * @param usageVersion - the usage version of the stored process
   * @param storedProcess an instance of com.ralnoro.services.storedprocess.StoredProcess2Interface
   * @return one of the values from the ResultTypeDeterminer.ResultType enum, determined by the given input
   * @throws RemoteException - if fails to communicate with the server
   * @throws InconsistencyException - if sees an inconsistency in the given metadata
   */
  public static ResultType getType(UsageVersion usageVersion, StoredProcess2Interface storedProcess) throws RemoteException, InconsistencyException
  {
    // Server type 2 marks a workspace server here; the metadata overload instead tests that the
    // server class identifier is not a fixed one, so the two overloads must agree on which servers
    // count.
    boolean nineTwoworkspaceServerBased = usageVersion.equals(com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.NINETWO_VERSION) && 
                                          storedProcess.getServerType() == 2; 

    PromptValuesInterface promptValues = storedProcess.getPromptValues();
    
    boolean packageCapable = storedProcess.isPackageCapable();
    boolean streamCapable = storedProcess.isStreamCapable();
     
    return ResultTypeDeterminer.getType(nineTwoworkspaceServerBased, promptValues, packageCapable, streamCapable, usageVersion);
  }

  /**
   * Returns the result type based on whether the stored process server is 
   * either 9.2 Workspace Server-based or Stored Process Server-based, and the 
   * stored process metadata object passed in.  This prevents one from having 
   * to write code for each case separately. 
   * @param smartObject an instance of com.ralnoro.services.storedprocess.metadata.StoredProcessInterface
   * @param promptValues an instance of com.ralnoro.prompts.PromptValuesInterface
   * @return one of the values from the ResultTypeDeterminer.ResultType enum, determined by the given input
   * @throws RemoteException if fails to communicate with the server
   * @throws InconsistencyException - if sees an inconsistency in the given metadata
   * @throws ServiceException if fails to read the server metadata
   */
  public static ResultType getType(com.ralnoro.services.storedprocess.metadata.StoredProcessInterface smartObject,
                                   PromptValuesInterface promptValues) throws RemoteException, InconsistencyException,
                                                                              ServiceException
  {
    UsageVersion usageVersion = smartObject.getUsageVersion();
    
    // Now check where this 9.2 stored process will run.
    boolean nineTwoworkspaceServerBased = usageVersion.equals(com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.NINETWO_VERSION) && 
                                          !smartObject.getServer().getClassIdentifier().equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c");

    return ResultTypeDeterminer.getType(nineTwoworkspaceServerBased, promptValues, smartObject.isPackageCapable(),
                                        smartObject.isStreamCapable(), smartObject.getUsageVersion());
  }

  /**
   * When _RESULT is not specified, the result type follows from the 
   * capabilities:
   * (1) If neither package capable nor stream capable 
   *     then it is a status result
   * (2) If package capable is false and stream capable is true then this is 
   *     assumed to be a stream result
   * (3) All other combinations are a transient package result.
   *
   * When _RESULT is explicitly SET, then the following are checked: 
   * (1) STREAM values require a stream capable stored process
   * (2) PACKAGE_TO_ values require a package capable stored process
   * (3) PACKAGE_TO_REQUESTER is valid only on 9.2 workspace servers
   * (4) PACKAGE_TO_REQUESTER, or PACKAGE_TO_ARCHIVE when not 9.2 workspace 
   *     server-based, with an empty or null _ARCHIVE_PATH are inconsistent.
   * (5) STATUS is valid only if neither package nor stream capable
   * (6) Other values are unsupported if neither package nor stream capable,
   *     and inconsistent otherwise.
   * @param nineTwoworkspaceServerBased - whether or not this is 9.2 Workspace Server-based or not
   * @param promptValues - the prompt values of the stored process
   * @param packageCapable - whether or not this stored process is package capable
   * @param streamCapable - whether or not this stored process is stream capable
   * @param usageVersion - the usage version of the stored process
   * @return one of the values from the ResultTypeDeterminer.ResultType enum, determined by the given input
   * @throws RemoteException if fails to communicate with the server
   * @throws InconsistencyException if sees an inconsistency in the given metadata
   */
  private static ResultType getType(boolean nineTwoworkspaceServerBased, 
                                    PromptValuesInterface promptValues, 
                                    boolean packageCapable, 
                                    boolean streamCapable, 
                                    UsageVersion usageVersion) throws RemoteException, InconsistencyException
  {
    // Convert given values array to map of macro name, macro value pair.
    Map<String, String> nameValues = PromptUtil.getMacroVariableValues(promptValues, null, false);
    
    // Now create case-neutral lookup map
    CaseNeutralLookup cnl = new CaseNeutralLookup(nameValues);
    
    // Read the _result macro value to see what the result type should be
    String resultValue = cnl.get("_result");
    // Upper-casing once here lets every comparison below be exact, so "stream" and
    // "Package_To_Archive" match like their upper-case forms.
    if(resultValue != null)
      resultValue = resultValue.toUpperCase();
    if(resultValue == null || resultValue.length() == 0)
     {
       // If not package capable and not stream capable then its a STATUS result.
       if( ! packageCapable && ! streamCapable)
         return ResultTypeDeterminer.ResultType.STATUS;
       else if( ! packageCapable && streamCapable) 
         return ResultTypeDeterminer.ResultType.STREAM;           
       else
         return ResultTypeDeterminer.ResultType.TRANSIENT_PACKAGE;
     }
    
    // Matched by prefix, so any value starting with STREAM, such as STREAMING, is treated as a
    // stream result.
    if(resultValue.startsWith("STREAM"))
    {
      if(streamCapable)
        return ResultTypeDeterminer.ResultType.STREAM;
      else
        throw new ResultTypeDeterminer.InconsistencyException(RB.getStringResource("RTD.STREAMinvld.ex.txt"));
    }
    else if(resultValue.startsWith("PACKAGE_TO_"))
    {
      // Checked first so every PACKAGE_TO_ value, even an unrecognized one, fails when the stored
      // process is not package capable.
      if(!packageCapable)
        throw new ResultTypeDeterminer.InconsistencyException(RB.getStringResource("RTD.resWrngPkgPrefix.ex.txt"));  
      
      // PACKAGE_TO_REQUESTER must be rejected off 9.2 workspace servers before the archive-path
      // check below, which would otherwise accept it.
      if (resultValue.equals("PACKAGE_TO_REQUESTER") && nineTwoworkspaceServerBased == false)
        throw new ResultTypeDeterminer.InconsistencyException(RB.getStringResource("RTD.reqstrWksOnly.ex.txt"));
      else if (resultValue.equals("PACKAGE_TO_REQUESTER") || (resultValue.equals("PACKAGE_TO_ARCHIVE") && nineTwoworkspaceServerBased == false)) 
      {
        String ap = cnl.get("_archive_path");
        // Both results write a file package, so a missing or empty _ARCHIVE_PATH is an
        // inconsistency rather than a default.
        if(ap == null || ap.length() == 0)
          throw new ResultTypeDeterminer.InconsistencyException(RB.getStringResource("RTD.noAPVal.ex.txt"));
        return ResultTypeDeterminer.ResultType.FILE_PACKAGE;
      } 
      else if (resultValue.equals("PACKAGE_TO_WEBDAV"))
      {
        String toPRVal = cnl.get("_publish_to_pr");
        // Any value other than "true", in any case, including a missing one, selects the DAV
        // server package.
        if(toPRVal != null && toPRVal.equalsIgnoreCase("true"))
          return ResultTypeDeterminer.ResultType.PR_PACKAGE;
        else
          return ResultTypeDeterminer.ResultType.DAVSERVER_PACKAGE;
      }   
      else
        return ResultTypeDeterminer.ResultType.UNSUPPORTED_BY_SERVICE;
    }
    else if(resultValue.equals("STATUS"))
    {
      if( ! packageCapable && ! streamCapable) 
        return ResultTypeDeterminer.ResultType.STATUS;      
      else
        throw new ResultTypeDeterminer.InconsistencyException(RB.getStringResource("RTD.STATUSisInv.ex.txt"));
    }
    else
    {
      // If not package capable and not stream capable then its an
      // unknown result. (Have to be conservative here and not call
      // it a STATUS result.) This is unsupported by the service.
      // Otherwise, it is an invalid _RESULT since package capable OR 
      // stream capable is true.
      if( ! packageCapable && ! streamCapable) 
        return ResultTypeDeterminer.ResultType.UNSUPPORTED_BY_SERVICE;
      else
      {
        // The upper-cased value is put into the message, not the value as the user entered it.
        String msg = Message.format(RB.getResources(), "RTD.invldRESULT.ex.fmt.txt", resultValue);
        throw new ResultTypeDeterminer.InconsistencyException(msg);
      }  
    }
  }


}
