package com.ralnoro.workspace;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.FeatureMap;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.workspace.connection.ConnectionManager;

import java.net.PasswordAuthentication;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

/**
 * Used for code generation.  Code can be accumulated by the object and returned with getSource().
 */
public class SASCodeGeneration
{
   private static final WAdminResource bundle = WAdminResource.getBundle(SASCodeGeneration.class);

   private StringBuffer m_GeneratedSource;
   private String m_indentString = "";   // String to be put after a newline
   protected int m_numIndents = 0;       // Keeps track of the current indent level
   private boolean m_generateParallelMacroHeaderComments = false;

   private boolean m_bGenerateRCSetStatements = true;    // If true, rcSet calls are generated

   public static final String INDENT = "   ";   // String used for each level of indenting
   public static final int LINE_LENGTH = 80;   // Length of each line of code
   public static final String SYSLAST_PROPERTY_NAME = "SYSLAST";
   public static final String NOTE_LABEL = "NOTE:";
   public static final String WARNING_LABEL = "WARNING:";
   public static final String ERROR_LABEL = "ERROR:";
   public static final String ERROR_LABEL_QUOTE = "ERROR%QUOTE(:)";
   private static final String DIVIDER = "*";
   
   private static final String PROMPT_FOR_LINE_LENGTH = "SASCodeGeneration.PromptForLineLength";
   
   private static final String GRID_CLSID = "D7E796B4-654C-4ab3-B690-657EE79309FB";
   public static final int FQID_LENGTH = 17;

   /**
    * Specifies the prefix for a programming option attribute name.
    */
   public static final String ATTRIBUTE_OPTION_PREFIX = "OPTION.";
   /** Option text specifying SYSRPUTSYNC=YES */
   public static String SYSRPUTSYNC_YES = "sysrputsync = yes";
   /**
    * The maximum length that an individual line on a code template can be.  This
    * does not include carriage returns and line feeds.
    */
   public static final int MAXIMUM_LINE_LENGTH = 255;

   public SASCodeGeneration()
   {
      m_GeneratedSource = new StringBuffer();
   }

   /**
    * Attach a piece of source code to the end of the generated code buffer
    * @param String sourceText Source code to be added
    */
   public SASCodeGeneration addSourceCode(String sourceText)
   {
       if (sourceText != null)
       {
         // Any code that is added will have the indent string added to any newline character.
         // This will keep the indenting consistent throughout the code.
         if (m_indentString.length() > 0)
           sourceText = sourceText.replaceAll("\n", "\n"+m_indentString);
         m_GeneratedSource.append(sourceText);
       }
       return this;
   }

   /**
    * Attach a piece of source code to the end of the generated code buffer
    * @param StringBuffer sourceText Source code to be added
    */
   public SASCodeGeneration addSourceCode(StringBuffer sourceText)
   {
       if (sourceText != null)
       {
         String source = sourceText.toString();
         addSourceCode(source);
       }
       return this;
   }


   /*
    * Return the source code as a string.
    */
   public String getSource()
   {
       return m_GeneratedSource.toString();
   }
   
   /**
    * Returns the underlying source code as a StringBuffer.
    * @return The underlying source code as a StringBuffer.
    */
   public StringBuffer getSourceBuffer()
   {
       // This returns the live buffer, not a copy, so changes by the caller are visible to
       // getSource.
       return m_GeneratedSource;
   }

   /**
    * Clears the contents of the source code buffer.
    */
   public void clearSourceBuffer()
   {
       // A new buffer replaces the old one. A StringBuffer returned earlier by getSourceBuffer
       // keeps the old contents and is no longer updated.
       m_GeneratedSource = new StringBuffer( );
   }
   
   /*
    * Add an inline comment to the code being generated
    */
   public SASCodeGeneration addCommentLine(String msg)
   {
      addSourceCode(makeComment(msg));
      return this;
   }


   /*
    * Indents the generated code.
    */
   public SASCodeGeneration indent() { return indent(1); }

   /*
    * Indents the generated code the specified number of times.
    */
   public SASCodeGeneration indent(int numIndents)
   {
     // One INDENT is written at once, so the line currently being written starts at the new depth.
     // The new indent string only affects text after the next newline.
     addSourceCode(INDENT);
     numIndents = m_numIndents + numIndents;
     setIndent(numIndents);
     return this;
   }

   /* Used to specify whether comments should be generated on parallel macros. (Default is NO) */
   public void setGenerateCommentsOnParallelMacros( boolean value )
   {
      m_generateParallelMacroHeaderComments = value;
   }

   /*
    * Resets the indent to specified amount.
    */
   public SASCodeGeneration setIndent(int numIndents)
   {
     // The indent string is rebuilt from the level, so it always holds m_numIndents copies of
     // INDENT. For example, level 2 gives six spaces.
     m_numIndents = numIndents;
     StringBuffer indents = new StringBuffer();
     for (int i = 0; i < m_numIndents; i++)
         indents.append(INDENT);
     m_indentString = indents.toString();
     return this;
   }


   /*
    * Removes one level of indent.
    */
   public SASCodeGeneration unIndent() { return unIndent(1); }

   /**
    * Reduces indentation by specified number of units and removes a trailing indent from the code.
    * unIndenting to below 0 is checked for.
    */
   public SASCodeGeneration unIndent(int numIndents)
   {
     numIndents = m_numIndents - numIndents;
     // The indent level is clamped at zero, so extra unIndent calls cannot produce a negative
     // repeat count.
     if (numIndents < 0)  numIndents = 0;
     setIndent(numIndents);
     int length = m_GeneratedSource.length();
     // The trailing INDENT is removed only when the buffer is longer than one INDENT and ends with
     // exactly one. This takes back the blank that indent() or an earlier newline left on the
     // current line.
     if (length > INDENT.length())
     {
       String temp = m_GeneratedSource.substring(length-INDENT.length());
       if (temp.equals(INDENT))
       {
         m_GeneratedSource.delete(length-INDENT.length(),length);
       }
     }
     return this;
   }


   /**
    * Returns code for enabling Return Code logic.
    */
   public String getReturnCodeSetup()
   {
     StringBuffer code=new StringBuffer();

      code.append(makeComment(bundle.getString("SASCodeGeneration.ReturnCodeSetup.msg.txt")));
      // job_rc, trans_rc and sqlrc are declared global and reset to 0 before the rcSet macros are
      // defined. The macros compare against these values, so they must exist first.
      code.append("%global job_rc trans_rc sqlrc; \n").
      append("%let job_rc = 0;\n").
      append("%let trans_rc = 0;\n").
      append("%let sqlrc = 0;\n").
      append("%global syserr; \n").
      append("\n").
      append(getRCSetMacro());

      return code.toString();
   }
   // Generates code that after execution will add a piece of code only if the version of Base SAS is matching
   // the one specified by the operator and version
   public SASCodeGeneration genAddIfVersionMacro(String macName,String oper,String version, String sasCode)
   {
      addSourceCode(getAddIfVersionMacro(macName,oper,version,sasCode));
      return this;
   }
   public String getAddIfVersionMacro(String macName,String oper,String version, String sasCode)
   {
     StringBuffer code=new StringBuffer();
     code.append("%macro ").append(macName).append("; \n").
          append(INDENT).append("%if %sysevalf(&sysver ").append(oper).append(" ").append(version).
                          append(",boolean) %then ").append(sasCode).append("; \n").
          append("%mend ").append(macName).append("; \n");

      return code.toString();
   }
   /**
    * Generates parallel processing remote version of the returncode setup.
    */
   public StringBuffer getReturnCodeRemoteSetup(String remoteName)
   {
     StringBuffer code=new StringBuffer();
     code.append(makeComment(bundle.getString("SASCodeGeneration.ReturnCodeRemoteSetup.msg.txt")));
     code.append("data _null_;\n").
     
        append(INDENT).append("if &sysver ge 9 then rmtname = \"/ remote = "+remoteName+"\";\n").
        append(INDENT).append("else rmtname = \"\";\n").
        append(INDENT).append("call execute('%syslput job_rc = &job_rc '||rmtname||';');\n").
        append(INDENT).append("call execute('%syslput trans_rc = &trans_rc '||rmtname||';');\n").
        append(INDENT).append("call execute('%syslput sqlrc = &sqlrc '||rmtname||';');\n").
        append(INDENT).append("call execute('run;');\n").
     append("run;\n");
     return code;
   }

   /**
    * Generates parallel processing remote version of the returncode ending.
    */
   public StringBuffer getReturnCodeRemoteEnding()
   {
     StringBuffer code=new StringBuffer();
        code.append(makeComment(bundle.getString("SASCodeGeneration.ReturnCodeRemoteEnding.msg.txt"))).
        append("%sysrput job_rc = &job_rc ;\n").
        append("%sysrput trans_rc = &trans_rc ;\n").
        append("%sysrput sqlrc = &sqlrc ;\n");
     return code;
   }

    
    /**
     * Generates code to enable Return Code logic.
     */
    public SASCodeGeneration genReturnCodeSetup()
    {
        addSourceCode(getReturnCodeSetup());
        return this;
    }

   /**
    * Returns code for macro to verify and update return code values.
    */
   public String getRCSetMacro()
   {
      return getRCSetMacros(true, true);
   }

   /**
    * Returns code for macro to verify and update return code values.
    * @param getMacroVersion Include the rcSet macro in the code (works on macro variables)
    * @param getDSVersion Include the rcSetDS macro in the code (works on data set variables)
    */
   public String getRCSetMacros(boolean getMacroVersion, boolean getDSVersion)
   {
      StringBuffer code=new StringBuffer();

      if (getMacroVersion)
      {
         // rcSet only ever raises trans_rc and job_rc. A smaller error code never overwrites a
         // larger one, so the worst code seen so far is kept.
         code.append("%macro rcSet(error); \n").
         append(INDENT).append("%if (&error gt &trans_rc) %then \n").
         append(INDENT).append(INDENT).append("%let trans_rc = &error;\n").
         append(INDENT).append("%if (&error gt &job_rc) %then \n").
         append(INDENT).append(INDENT).append("%let job_rc = &error;\n").
         append("%mend rcSet; \n");
      }
      if (getDSVersion)
      {
         // The blank line separates the two macros only when both are emitted.
         if (getMacroVersion)
         {
            code.append("\n");
         }
         code.append("%macro rcSetDS(error); \n").
         append(INDENT).append("if &error gt input(symget('trans_rc'),12.) then \n").
         append(INDENT).append(INDENT).append("call symput('trans_rc',trim(left(put(&error,12.))));\n").
         append(INDENT).append("if &error gt input(symget('job_rc'),12.) then \n").
         append(INDENT).append(INDENT).append("call symput('job_rc',trim(left(put(&error,12.))));\n").
         append("%mend rcSetDS; \n");
      }
      return code.toString();
   }


   /**
    * Generates code for macro to verify and update return code values.
    */
   public SASCodeGeneration genRCSetMacro()
   {
      addSourceCode(getRCSetMacro());
      return this;
   }

   /**
    * Returns code that will update Return Code values.
    * @param errorVariable The variable that is used in the check. Defaults to &SysRC if empty.
    * @param addBlankLine If true, a blank line will be added after the getRCSetCall macro call.
    */
   public String getRCSetCall(String errorVariable, boolean addBlankLine)
   {
      StringBuffer code=new StringBuffer();
      // When rcSet generation is turned off, this returns an empty string. Templates that embed
      // the result then emit nothing in its place.
      if (m_bGenerateRCSetStatements)
      {
         // An empty errorVariable defaults to &sysrc. A null value fails at the length check, so
         // callers must pass at least "".
         if (errorVariable.length() <= 0)
            errorVariable = "&sysrc";
         code.append("%rcSet(" + errorVariable + "); \n");
         
         if (addBlankLine)
            code.append("\n");
      }
      return code.toString();
   }
   
   /**
    * Generates code that will update Return Code values.
    * @param errorVariable The variable that is used in the check. Defaults to &SysRC if empty.
    * @param addBlankLine If true, a blank line will be added after the getRCSetCall macro call.
    */
   public SASCodeGeneration genRCSetCall(String errorVariable, boolean addBlankLine)
   {
      addSourceCode(getRCSetCall(errorVariable, addBlankLine));
      return this;
   }
   /**
    * Returns code that will update Return Code values in a data step 
    * @param errorVariable The variable that is used in the check. Defaults to &SysRC if empty.
    * @param addBlankLine If true, a blank line will be added after the getRCSetCall macro call.
    */
   public String getRCSetDSCall(String errorVariable, boolean addBlankLine)
   {
      StringBuffer code=new StringBuffer();
      if (m_bGenerateRCSetStatements)
      {
         // This has the same empty-value default as getRCSetCall. The call goes to %rcSetDS, which
         // only works inside a data step because it reads and writes through symget and symput.
         if (errorVariable.length() <= 0)
            errorVariable = "&sysrc";
         code.append("%rcSetDS(" + errorVariable + "); \n");
         
         if (addBlankLine)
            code.append("\n");
      }
      return code.toString();
   }

   /**
    * Gets the remote macro variable variable setup code. This will output the logic needed
    * to set macro variables on the local side, to be used from the remote side ending logic.
    * @param remoteVars A list containing remote macro variable names.
    * @param remoteName Remote server name, as needed by the syslput macro.
    */
   public StringBuffer getRemoteMacroVariablesSetup(List remoteVars, String remoteName)
   {
       return getRemoteMacroVariablesSetup(remoteVars, remoteName, false);
   }
   

   /**
    * Gets the remote macro variable variable setup code. This will output the logic needed
    * to set macro variables on the local side, to be used from the remote side ending logic.
    * @param remoteVars A list containing remote macro variable names.
    * @param remoteName Remote server name, as needed by the syslput macro.
    * @param blankLine True if a blank line should be added after the macro, else false.
    */
   public StringBuffer getRemoteMacroVariablesSetup(List remoteVars, String remoteName, boolean blankLine)
   {
      StringBuffer code = new StringBuffer();

      // A null list produces an empty buffer with no comment and no blank line, even when
      // blankLine is true.
      if (remoteVars == null)
      {
         return code;
      }
      
      // Only include unique values in the list
      List valuesToRemote = new ArrayList();
      for (int i = 0; i < remoteVars.size(); i++)
      {
         String value = remoteVars.get(i).toString();
         boolean found = false;
         for (int k = 0; k < valuesToRemote.size(); k++)
         {
            if (valuesToRemote.get(k).toString().equalsIgnoreCase(value))
            {
               found = true;
               break;
            }
         }
         if (!found)
         {
            valuesToRemote.add(value);
         }         
      }
      
      // The comment and the %syslput lines are emitted only when at least one name remains after
      // duplicates are removed.
      if (valuesToRemote != null && !valuesToRemote.isEmpty())
      {
         code.append(makeComment(bundle.getString("SASCodeGeneration.GenerateRemoteMacroVariablesSetup.txt")));

         for (int i=0; i < valuesToRemote.size(); i++)
         {
            String macroName = valuesToRemote.get(i).toString();
            // Each variable is copied to the remote session under the same name, using the current
            // local value.
            code.append("%syslput ").append(macroName).append(" = &").append(macroName).
            append(" / remote = ").append(remoteName).append("; \n");
         }
      }
      if (blankLine)
      {
         code.append("\n");
      }
      return code;

   }


   public StringBuffer getTSLevelMacro(String macroName, String featureName)
   {
      StringBuffer code=new StringBuffer();
      
      // The header comment is optional, and each one needs bundle entries for the macro and for
      // each parameter named below.
      if (m_generateParallelMacroHeaderComments)
      {
         SASMacro macro = new SASMacro("etls_tsLevel");
         macro.addParameter("macroName").addParameter("featureName");
         code.append(macro.getCommentHeader());
      }
      // The macroName and featureName arguments of this method are not used. The generated macro
      // always takes them as macro parameters instead.
      code.append("%macro etls_tsLevel(macroName=, featureName=); \n").
      append(INDENT).append("data _null_; \n").
      append(INDENT).append(INDENT).append("call symput(\"&macroName\",tslvl(\"&featureName\")); \n").
      append(INDENT).append("run; \n").
      append("%mend etls_tsLevel; \n\n");

      return code;
   }


   public SASCodeGeneration genTSLevelMacro(String macroName, String featureName)
   {
      return addSourceCode(getTSLevelMacro(macroName, featureName));
   }


   /**
    * Returns parallel processing macro for establishing signon sessions.
    */
   public StringBuffer getSignonMacro(ServerContext server)
   {
      StringBuffer code=new StringBuffer();
      if (m_generateParallelMacroHeaderComments)
      {
         SASMacro macro = new SASMacro("etls_signon");
         macro.addParameter("handleName").addParameter("cmacvar").addParameter("gridRC").
               addParameter("useGrid").addParameter("machineIdMacroVariable").addParameter("workloadMacroVariable").
               addParameter("log").addParameter("output").addParameter("additionalSignonOptions").addParameter("signonRetries");
         code.append(macro.getCommentHeader());
      }
      
      // Get the server resource name.
      String serverName = null;
      // A lookup failure is reported and skipped. serverName can then stay null, and "null" would
      // be written into the grid resource option.
      try
      {
         serverName = server.getName();
         if (serverName == null || serverName.length() == 0)
         {
             // The metadata lookup is used only when the server object has no name of its own.
             serverName = Workspace.getMdFactory().getOMIUtil().getMetadataSimple(server.getCMetadataType(), server.getFQID(), "Name");
         }
      }
      catch (MdException exc)
      {
          MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
      }
      catch (java.rmi.RemoteException re)
      {
          Workspace.handleRemoteException(re);
      }

      code.append("%macro etls_signon(handleName=etlsRemote, cmacvar=etls_signonStatus, \n").
      append(INDENT).append("gridRC=rc, useGrid=1, \n").
      append(INDENT).append("machineIdMacroVariable=etls_machineId, workloadMacroVariable=, \n").
      append(INDENT).append("log=, output=, additionalSignonOptions=, signonRetries=3); \n\n").

      append(INDENT).append("%let etls_gridInstalled =;\n").
      append(INDENT).append("%etls_tsLevel(macroName=etls_gridInstalled, featureName=uwugrdsvc); \n\n").
      // block this logic if grid is not installed
      append(INDENT).append("%if (&useGrid = 1) %then \n").
      append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append("%if (\"&etls_gridInstalled\" ne \"\") %then \n").
      append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%if (&gridRC eq ) %then \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("%let gridRC = &handleName.RC ; \n\n").
      append(INDENT).append(INDENT).append(INDENT).append("%global &gridRC;\n").
      append(INDENT).append(INDENT).append(INDENT).append("%let workload = ; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%if (&workloadMacroVariable ne ) %then \n").
      append(INDENT).append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("data _null_;\n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("call symput('workload',';workload = '||symget(\"&workloadMacroVariable\"));\n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("run;\n").
      append(INDENT).append(INDENT).append(INDENT).append("%end; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%let &gridRC = %sysfunc(grdsvc_enable(\"&handleName\",\"resource = "+serverName+" &workload \")); \n").
      append(INDENT).append(INDENT).append("%end; \n").
      append(INDENT).append(INDENT).append("%else \n").
      append(INDENT).append(INDENT).append(INDENT).
        append(getPercentPutStatement(bundle.getString("SASCodeGeneration.GridServiceFunctionsNotInstalled.sasmacro.notrans"))).
      append(INDENT).append("%end; \n\n");

      code.append(INDENT).append("%local sleeptime sleepIncreaseAmount tryCount; \n").
      append(INDENT).append("%let sleepIncreaseAmount=5; \n").
      append(INDENT).append("%let sleeptime=5; \n").
      append(INDENT).append("%let tryCount=1; \n").
      append(INDENT).append("%let &cmacvar=1; \n\n").
      append(INDENT).append("%do %until((&&&cmacvar ne 1) or (&tryCount gt %eval(&signonRetries+1))); \n").
      append(INDENT).append(INDENT).append("data _null_; \n").
      append(INDENT).append(INDENT).append("signon &handleName cmacvar=&cmacvar \n").
      append(INDENT).append(INDENT).append(INDENT).append("%if (\"&log\" ne \"\") %then \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("log=&log; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%if (\"&output\" ne \"\") %then \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("output=&output; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%if (\"&additionalSignonOptions\" ne \"\") %then \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("&additionalSignonOptions; \n").
      append(INDENT).append(INDENT).append(";run; \n\n");

      code.append(INDENT).append(INDENT).append("%if \"&&&cmacvar\" eq \"1\" %then \n").
      append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%if &tryCount lt %eval(&signonRetries+1) %then \n").
      append(INDENT).append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).
        append(getPercentPutStatement(bundle.formatString("SASCodeGeneration.SignonFailedWillRetry.note.sasmacro.notrans", "#&tryCount", "&sleeptime"), NOTE_LABEL, false)).
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("%let rc=%sysfunc(sleep(&sleeptime,1)); \n").
      append(INDENT).append(INDENT).append(INDENT).append("%end; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%else %if &signonRetries gt 0 %then \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).
      append(getPercentPutStatement(bundle.formatString("SASCodeGeneration.SignonFailedFinal.sasmacro.notrans", "#&tryCount"), ERROR_LABEL_QUOTE, false)).append("\n").
      append(INDENT).append(INDENT).append(INDENT).append("%let sleeptime=%sysevalf(&sleeptime+&sleepIncreaseAmount,int); /* increase sleeptime by factor */ \n").
      append(INDENT).append(INDENT).append(INDENT).append("%let tryCount=%eval(&tryCount+1); \n").
      append(INDENT).append(INDENT).append("%end; \n").
      append(INDENT).append("%end; \n").
      append(INDENT).append(getRCSetCall("&syserr", true));

      // If signon attempt is successful, get the machine name that the session signed onto
      // and report it.
      code.append(INDENT).append("/* On successful signon, fetch and report machine name if grid was requested. */ \n").
      append(INDENT).append("%if (\"&machineIdMacroVariable\" ne \"\") %then %let &machineIdMacroVariable = ; \n").
      append(INDENT).append("%if (\"&&&cmacvar\" ne \"1\" and \"&machineIdMacroVariable\" ne \"\" and \n").
      append(INDENT).append(INDENT).append("  &useGrid = 1 and \"&etls_gridInstalled\" ne \"\") %then \n").
      append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append("%put; \n").
      append(INDENT).append(INDENT).append("%if (\"&&&gridRC\" eq \"0\") %then \n").
      append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%let &machineIdmacroVariable = %sysfunc(grdsvc_getname(&handleName)); \n").
      append(INDENT).append(INDENT).append(INDENT).append(getPercentPutStatement(bundle.getString("SASCodeGeneration.SignedOnToGridMachine.sasmacro.notrans"))).
      append(INDENT).append(INDENT).append("%end; \n").
      append(INDENT).append(INDENT).append("%else \n").
      append(INDENT).append(INDENT).append(INDENT).append(getPercentPutStatement(bundle.getString("SASCodeGeneration.SignedOnToLocalMachine.sasmacro.notrans"))).
      append(INDENT).append(INDENT).append("%put; \n").
      append(INDENT).append("%end; \n\n");

      code.append("%mend etls_signon; \n\n");
      return code;
   }

   /**
    * Generate parallel processing macro for establishing signon sessions.
    */
   public SASCodeGeneration genSignonMacro(ServerContext server)
   {
      addSourceCode(getSignonMacro(server));
      return this;
   }

   public StringBuffer getSignoffMacro()
   {
      StringBuffer code=new StringBuffer();
      if (m_generateParallelMacroHeaderComments)
      {
         SASMacro macro = new SASMacro("etls_signoff");
         macro.addParameter("handleName");
         code.append(macro.getCommentHeader());
      }
      code.append("%macro etls_signoff(handleName=rmt); \n").
      append(INDENT).append("%local savemprint; \n").
      append(INDENT).append("%let savemprint=%sysfunc(getoption(mprint)); \n").
      append(INDENT).append(getPercentPutStatement(bundle.formatString("SASCodeGeneration.etls_signoff.note.sasmacro.notrans", "etls_serverConnected"))).
      append(INDENT).append("options nomprint; \n").
      append(INDENT).append("%local isConnected; \n").
      append(INDENT).append("%etls_serverConnected(serverId=&handleName); \n").
      append(INDENT).append("options &savemprint; \n").
      append(INDENT).append("%if &isConnected %then \n").
      append(INDENT).append(INDENT).append("signoff &handleName ;; \n").
      append("%mend etls_signoff; \n\n");

      return code;

   }


   /**
    * Generate parallel processing macro for closing signon sessions.
    */
   public SASCodeGeneration genSignoffMacro()
   {
      addSourceCode(getSignoffMacro());
      return this;
   }

   public StringBuffer getParallelGetHandleMacro()
   {
      StringBuffer code=new StringBuffer();
      if (m_generateParallelMacroHeaderComments)
      {
         SASMacro macro = new SASMacro("etls_getHandle");
         macro.addParameter("statusTable").addParameter("handleVariable").addParameter("row");
         code.append(macro.getCommentHeader());
      }
      code.append("%macro etls_getHandle(statusTable=, handleVariable=, row=); \n").
      append(INDENT).append("%let etls_dsid = %sysfunc(open(&statusTable)); \n").
      append(INDENT).append("%if (&etls_dsid = 0) %then \n").
      append(INDENT).append(INDENT).append("%put %sysfunc(sysmsg()); \n").
      append(INDENT).append("%else \n").
      append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append("%let rc = %sysfunc(fetchobs(&etls_dsid, &row)); \n").
      append(INDENT).append(INDENT).append("%if (&rc ne 0) %then \n").
      append(INDENT).append(INDENT).append(INDENT).append("%put %sysfunc(sysmsg()); \n").
      append(INDENT).append(INDENT).append("%else \n").
      append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%let etls_varnum = %sysfunc(varnum(&etls_dsid,&handleVariable)); \n").
      append(INDENT).append(INDENT).append(INDENT).append("%if (&etls_varnum > 0) %then \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("%sysfunc(getvarc(&etls_dsid,&etls_varnum)); \n").
      append(INDENT).append(INDENT).append(INDENT).append("%else \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("%put %sysfunc(sysmsg()); \n").
      append(INDENT).append(INDENT).append("%end; \n").
      append(INDENT).append(INDENT).append("%let rc = %sysfunc(close(&etls_dsid)); \n").
      append(INDENT).append("%end; \n").
      append("%mend etls_getHandle; \n\n");

      return code;

   }

   /**
    * Generate parallel processing macro for obtaining session information from the status table
    * for a specific process.
    */
   public SASCodeGeneration genParallelGetHandleMacro()
   {

     addSourceCode(getParallelGetHandleMacro());
     return this;
   }


   /**
    * Returns  parallel processing macro for closing a specific signon session and updating
    * the status table appropriately.
    */
   public StringBuffer getParallelFreeHandleMacro()
   {
      StringBuffer code=new StringBuffer();

      if (m_generateParallelMacroHeaderComments)
      {
         SASMacro macro = new SASMacro("etls_freeHandle");
         macro.addParameter("statusTable").addParameter("statusVariable").addParameter("handleVariable").
               addParameter("handleName").addParameter("statusSetting").addParameter("endTimeVariable").
               addParameter("startTimeVariable").addParameter("signoff").addParameter("returnCodeVariable").
               addParameter("returnCodeMacroVariable").addParameter("setMainJobRC").addParameter("statusUnknownReturnCode");
         code.append(macro.getCommentHeader());
      }
      code.append("%macro etls_freeHandle(statusTable=, statusVariable=, handleVariable=, \n").
      append(INDENT).append("handleName=, statusSetting=\"").append(bundle.getString("SASCodeGeneration.StatusSetting.Finish.default.txt")).append("\", \n").
      append(INDENT).append("endTimeVariable=endTime, startTimeVariable=startTime, signoff=1, \n").
      append(INDENT).append("returnCodeVariable=, returnCodeMacroVariable=, setMainJobRC=1, \n").
      append(INDENT).append("statusUnknownReturnCode=., startTimeMacroVariable=, endTimeMacroVariable= ); \n\n").

      append(INDENT).append("%if (\"&statusTable\" ne \"\") %then \n").
      append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append("%local etls_rcMacroVarExisted; \n").
      append(INDENT).append(INDENT).append("%let etls_rcMacroVarExisted = 0; \n").

      append(INDENT).append(INDENT).append("%if (\"&returnCodeMacroVariable\" ne \"\") %then \n").
      append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append("proc sql noprint; \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("select '1' into: etls_rcMacroVarExisted from dictionary.macros \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("where name=upcase(\"&returnCodeMacroVariable\"); \n").
      append(INDENT).append(INDENT).append(INDENT).append("quit; \n\n").
      append(INDENT).append(INDENT).append(INDENT).append(getRCSetCall("&sqlrc", false)).
      append(INDENT).append(INDENT).append(INDENT).append("%if (&etls_rcMacroVarExisted = 0) %then \n").
      append(INDENT).append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).
                 append(getPercentPutStatement(bundle.getString("SASCodeGeneration.etls_freeHandle.returnCodeNotFound.sasmacro.notrans"), "WARNING:", false)).
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("%let &returnCodeMacroVariable=&statusUnknownReturnCode; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%end; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%if (&setMainJobRC eq 1) %then \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("%rcSet(&&&returnCodeMacroVariable); \n").
      append(INDENT).append(INDENT).append("%end; \n").
      append(INDENT).append(INDENT).append("%else \n").
      append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%let returnCodeMacroVariable=etls_rcmacvar; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%let &returnCodeMacroVariable=&statusUnknownReturnCode; \n").
      append(INDENT).append(INDENT).append("%end; \n\n");
      code.
      append(INDENT).append(INDENT).append("%local etls_startTimeMacroVarExisted; \n").
      append(INDENT).append(INDENT).append("%let etls_startTimeMacroVarExisted = 0; \n").

      append(INDENT).append(INDENT).append("%if (\"&startTimeMacroVariable\" ne \"\") %then \n").
      append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append("proc sql noprint; \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("select '1' into: etls_startTimeMacroVarExisted from dictionary.macros \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("where name=upcase(\"&startTimeMacroVariable\"); \n").
      append(INDENT).append(INDENT).append(INDENT).append("quit; \n\n").
      append(INDENT).append(INDENT).append(INDENT).append(getRCSetCall("&sqlrc", false)).
      append(INDENT).append(INDENT).append(INDENT).append("%if (&etls_startTimeMacroVarExisted = 0) %then \n").
      append(INDENT).append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).
                 append(getPercentPutStatement(bundle.getString("SASCodeGeneration.etls_freeHandle.startTimeNotFound.sasmacro.notrans"), "WARNING:", false)).
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("%let &startTimeMacroVariable=; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%end; \n").
      append(INDENT).append(INDENT).append("%end; \n\n");
      code.
      append(INDENT).append(INDENT).append("%local etls_endTimeMacroVarExisted; \n").
      append(INDENT).append(INDENT).append("%let etls_endTimeMacroVarExisted = 0; \n").

      append(INDENT).append(INDENT).append("%if (\"&endTimeMacroVariable\" ne \"\") %then \n").
      append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append("proc sql noprint; \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("select '1' into: etls_endTimeMacroVarExisted from dictionary.macros \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("where name=upcase(\"&endTimeMacroVariable\"); \n").
      append(INDENT).append(INDENT).append(INDENT).append("quit; \n\n").
      append(INDENT).append(INDENT).append(INDENT).append(getRCSetCall("&sqlrc", false)).
      append(INDENT).append(INDENT).append(INDENT).append("%if (&etls_endTimeMacroVarExisted = 0) %then \n").
      append(INDENT).append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).
                 append(getPercentPutStatement(bundle.getString("SASCodeGeneration.etls_freeHandle.endTimeNotFound.sasmacro.notrans"), "WARNING:", false)).
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("%let &endTimeMacroVariable=%sysfunc(datetime()); \n").

      append(INDENT).append(INDENT).append(INDENT).append("%end; \n").
      append(INDENT).append(INDENT).append("%end; \n\n");

      // Update status table

      code.append(INDENT).append(INDENT).append("data &statusTable; \n").
      append(INDENT).append(INDENT).append(INDENT).append("modify &statusTable(where=(&handleVariable = &handleName)); \n").
      append(INDENT).append(INDENT).append(INDENT).append("%if (\"&startTimeMacroVariable\" ne \"\") %then \n").
      append(INDENT).append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("&startTimeVariable = input(symget(\"&startTimeMacroVariable\"),32.);; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%end; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%if (\"&endTimeVariable\" ne \"\") %then \n").
      append(INDENT).append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("%if (\"&endTimeMacroVariable\" ne \"\") %then \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append(INDENT).
                 append("&endTimeVariable = input(symget(\"&endTimeMacroVariable\"),32.);; \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("%end; \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("%else \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("&endTimeVariable = datetime();; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%end; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%if (\"&returnCodeVariable\" ne \"\") %then \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("&returnCodeVariable = input(symget(\"&returnCodeMacroVariable\"),32.);; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%if (\"&statusVariable\" ne \"\") %then \n").
      append(INDENT).append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("if (symget(\"etls_rcMacroVarExisted\") eq \"0\") then \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("&statusVariable = \"").append(bundle.getString("SASCodeGeneration.StatusSetting.UnknownStatus.default.txt")).append("\"; \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("else\n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("&statusVariable = &statusSetting;\n").
      append(INDENT).append(INDENT).append(INDENT).append("%end;\n");

      // The handle is captured from the row before replace, because the signoff below takes the
      // name from the table rather than from the quoted handleName argument.
      code.append(INDENT).append(INDENT).append(INDENT).append("call symput('handle',&handleVariable); \n").
      append(INDENT).append(INDENT).append(INDENT).append("replace; \n").
      append(INDENT).append(INDENT).append(INDENT).append("stop; \n").
      append(INDENT).append(INDENT).append("run; \n\n");

      // Issue signoff if requested.
      code.append(INDENT).append(INDENT).append(getRCSetCall("&syserr", true)).
      append(INDENT).append(INDENT).append("%if (&signoff eq 1) %then \n").
      append(INDENT).append(INDENT).append(INDENT).append("%etls_signoff(handleName=&handle); \n").
      append(INDENT).append("%end; \n").
      append("%mend etls_freeHandle; \n\n");

      return code;

   }

   /**
    * Generates parallel processing macro for closing a specific signon session and updating
    * the status table appropriately.
    */
   public SASCodeGeneration genParallelFreeHandleMacro()
   {
      addSourceCode(getParallelFreeHandleMacro());
      return this;
   }

   public StringBuffer getCommentLine(String label)
   {
      return getCommentLine(label, "", "");
   }

   public StringBuffer getCommentLine(String label, String name)
   {
      return getCommentLine(label, name, "");
   }


   /**
    * Outputs a line of code based upon a  label, name value and an optional ID.
    * If words in the name are too long, the line will be split into multiple comment lines.
    *
    * @param label Label for line that will be displayed first.
    * @param name Name of entity for which the comment line is generated.
    * @param ID ID number will be added to end.
    * @return Generated line of code (could be in multiple lines if very long).
    */
   public StringBuffer getCommentLine(String label, String name, String ID)
   {
      StringBuffer line = new StringBuffer();

      final int divider = 74;
      final int lineWidth = 6;

      // The label, the ID and one separator character are subtracted from the 74-character comment
      // width. What remains is the room for the name on each line.
      int labelAndID = label.length() + ID.length() +1;
      int nameLength = divider - labelAndID;
      // The name pieces are padded to equal width, so the closing divider lines up on every row.
      List nameList = splitString(name, nameLength, true);

      String labelPad = repeat(" ",label.length());
      String IDPad = repeat(" ",ID.length());

      // If the name is empty, output the label padded to full width
      if (nameList.size() <=0)
      {
          String pad = repeat(" ",divider-label.length());
          line.append(" " + DIVIDER + " ").append(label).append(pad).append(" " + DIVIDER + " \n");
      }

      for (int i = 0; i < nameList.size(); i++)
      {
         String currentName = (String)nameList.get(i);
         // Continuation lines replace the label and the ID with blanks of the same width, so the
         // wrapped name lines up under the first line.
         String currentLabel = labelPad;
         String currentID = IDPad;

         if (i == 0)
         {
             currentLabel = label;
             currentID = ID;
         }

         line.append(" " + DIVIDER + " ").append(currentLabel).append(currentName);

         if (currentID.length() > 0)
         {
            // With an ID, the padding leaves room for the ID before the closing divider. The fixed
            // amount subtracted is 6*4-1 = 23 characters. For example, with label length 10 and
            // name length 20, the padding is 80 - 53 = 27 blanks.
            int pad = LINE_LENGTH - ((lineWidth*4)-1+currentLabel.length()+currentName.length());
            String blanks = repeat(" ",pad);
            line.append(blanks).append(currentID).append(" " + DIVIDER);
         }
         else
         {
             // Without an ID, only the 6 characters of the comment frame are reserved. For
             // example, with label length 10 and name length 20, the padding is 80 - 36 = 44
             // blanks.
             int pad = LINE_LENGTH - (lineWidth+currentLabel.length()+currentName.length());
             String blanks = repeat(" ",pad);
             line.append(blanks).append(" " + DIVIDER);
         }
         line.append(" \n");

      }
      return line;
   }

    /**
     * Determines whether or not the USENLSDATEFORMAT option is set.
     */
    public boolean isJobDateFormatNLS(AbstractTransformation mObject) throws MdException, RemoteException
    {
        // Only the first activity and the first job found are used. Any other object type, or
        // empty lists, give false.
        Job job = null;
        // Get the Job object associated with this mObject
        if (mObject != null)
        {
            if (mObject instanceof Job)
            {
                job = (Job)mObject;
            }
            else if (mObject instanceof TransformationStep)
            {
                TransformationStep step  = (TransformationStep) mObject;
                List acts = step.getActivities();
                if (!acts.isEmpty())
                {
                    TransformationActivity act = (TransformationActivity)acts.get(0);
                    List jobs = act.getJobs();
                    if (!jobs.isEmpty())
                        job = (Job)jobs.get(0);
                }
            }
            else if (mObject instanceof ClassifierMap)
            {
                ClassifierMap map = (ClassifierMap)mObject;
                List steps = map.getSteps();
                if (!steps.isEmpty())
                {
                    TransformationStep step  = (TransformationStep)steps.get(0);
                    List acts = step.getActivities();
                    if (!acts.isEmpty())
                    {
                        TransformationActivity act = (TransformationActivity)acts.get(0);
                        List jobs = act.getJobs();
                        if (!jobs.isEmpty())
                            job = (Job)jobs.get(0);
                    }
                }
            }
            
            if (job != null)
            {                 
               OptionsPropertyHandler OP = new OptionsPropertyHandler(job);
               // An unset or unreadable USENLSDATEFORMAT option counts as false.
               return OP.stringToBoolean(OP.getSpecificOptionValue("USENLSDATEFORMAT"), false);
            }
        }
        return false;   
    }



   public StringBuffer getParallelCreateHandleMacro()
   {
      StringBuffer code=new StringBuffer();

      if (m_generateParallelMacroHeaderComments)
      {
         SASMacro macro = new SASMacro("etls_createHandle");
         macro.addParameter("statusTable").addParameter("statusVariable").addParameter("handleVariable").
               addParameter("handlePrefix").addParameter("workloadMacroVariable").addParameter("row").
               addParameter("machineVariable").addParameter("statusSetting").addParameter("signon").
               addParameter("useGrid").addParameter("log").addParameter("output").addParameter("gridRC").
               addParameter("cmacvar").addParameter("additionalSignonOptions").addParameter("signonRetries");
         code.append(macro.getCommentHeader());
      }

      code.append("%macro etls_createHandle(statusTable=, statusVariable=, \n").
      append(INDENT).append("handleVariable=, handlePrefix=rmt, \n").
      append(INDENT).append("workloadMacroVariable=, row=, machineVariable=, \n").
      append(INDENT).append("statusSetting=\"").append(bundle.getString("SASCodeGeneration.StatusSetting.Running.default.txt")).append("\", startTimeVariable=startTime, \n").
      append(INDENT).append("signon=1, useGrid=1, log=, output=, gridRC=, cmacvar=etls_signonStatus, \n").
      append(INDENT).append("additionalSignonOptions=, signonRetries= ); \n\n").

      append(INDENT).append("%local remoteSessionId; \n").
      append(INDENT).append("%let remoteSessionId = &handlePrefix.&row; \n").
      append(INDENT).append("%let &cmacvar = 1; \n").
      append(INDENT).append("%local etls_machineId; \n");

      // Cause handle to sign on if necessary.

      code.append(INDENT).append("%if (&signon eq 1) %then  \n").
      append(INDENT).append(INDENT).append("%etls_signon(handleName=&remoteSessionId, useGrid=&useGrid, \n").
      append(INDENT).append(INDENT).append(INDENT).append("machineIdMacroVariable=etls_machineId, workloadMacroVariable=&workloadMacroVariable, \n").
      append(INDENT).append(INDENT).append(INDENT).append("log=&log, output=&output, cmacvar=&cmacvar, gridRC=&gridRC, \n").
      append(INDENT).append(INDENT).append(INDENT).append("additionalSignonOptions=&additionalSignonOptions,signonRetries=&signonRetries); \n").
      append(INDENT).append("%else %let &cmacvar=0; \n\n");

      code.append(INDENT).append("data &statusTable; \n").
      append(INDENT).append(INDENT).append("retain ptr &row; \n").
      append(INDENT).append(INDENT).append("modify &statusTable point = ptr; \n").
      append(INDENT).append(INDENT).append("&handleVariable = \"&remoteSessionId\"; \n").
      append(INDENT).append(INDENT).append("%if (&signon eq 1) %then \n").
      append(INDENT).append(INDENT).append(INDENT).append("&machineVariable = \"&etls_machineId\";; \n").
      append(INDENT).append(INDENT).append("%if (&&&cmacvar ne 0) %then \n").
      append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append("&statusVariable = \"").append(bundle.getString("SASCodeGeneration.StatusSetting.FailedSignon.default.txt")).append("\"; \n").
      append(INDENT).append(INDENT).append("%end; \n").
      append(INDENT).append(INDENT).append("%else \n").
      append(INDENT).append(INDENT).append(INDENT).append("&statusVariable = &statusSetting;; \n").
      append(INDENT).append(INDENT).append("%if (&startTimeVariable ne ) %then \n").
      append(INDENT).append(INDENT).append(INDENT).append("&startTimeVariable = datetime();; \n").
      append(INDENT).append(INDENT).append("replace; \n").
      append(INDENT).append(INDENT).append("stop; \n").
      append(INDENT).append("run; \n\n").
      append(INDENT).append(getRCSetCall("&syserr", false)).
      append("%mend etls_createHandle; \n\n");

      return code;

   }


    /**
     * Generates parallel processing macro for creating a handle and updating the status table.
     */
    public SASCodeGeneration genParallelCreateHandleMacro()
    {
        addSourceCode(getParallelCreateHandleMacro());
        return this;
    }


   public StringBuffer getParallelProcessesRunning()
   {
      StringBuffer code=new StringBuffer();

      if (m_generateParallelMacroHeaderComments)
      {
         SASMacro macro = new SASMacro("etls_getProcessesRunning");
         macro.addParameter("statusTable").addParameter("statusVariable").addParameter("processCountMacro").
            addParameter("statusSetting");
         code.append(macro.getCommentHeader());
      }

      code.append("%macro etls_getProcessesRunning(statusTable=, statusVariable=, processCountMacro=, \n").
      append(INDENT).append("statusSetting=\"").append(bundle.getString("SASCodeGeneration.StatusSetting.Running.default.txt")).append("\"); \n\n").
      append(INDENT).append("proc sql noprint; \n").
      append(INDENT).append(INDENT).append("select count(*) into: &processCountMacro \n").
      append(INDENT).append(INDENT).append(INDENT).append("from &statusTable where &statusVariable = &statusSetting; \n").
      append(INDENT).append("quit; \n\n").
      append(INDENT).append(getRCSetCall("&sqlrc", false)).
      append("%mend etls_getProcessesRunning; \n\n");

      return code;

   }


    /**
     * Generates parallel processing macro for counting the running processes.
     */
    public SASCodeGeneration genParallelProcessesRunning()
    {
        addSourceCode(getParallelProcessesRunning());
        return this;
    }


   public StringBuffer getParallelServerConnectedMacro()
   {
      StringBuffer code=new StringBuffer();

      if (m_generateParallelMacroHeaderComments)
      {
         SASMacro macro = new SASMacro("etls_serverConnected");
         macro.addParameter("serverId").addParameter("macvarname");
          code.append(macro.getCommentHeader());
      }

      code.append("%macro etls_serverConnected(serverId=,macvarname=isConnected); \n").
      append(INDENT).append("%let &macvarname=0; \n").
      append(INDENT).append("%local search_str none_str savenotes; \n\n").
      append(INDENT).append("/* setup information for listtask output */ \n").
      append(INDENT).append("/* listtask output on OS/390 differs */ \n").
      append(INDENT).append("%if %bquote(&sysscp) eq OS %then \n").
      append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append("%let search_str=Remote submit for; \n").
      append(INDENT).append(INDENT).append("%let token=5; \n").
      append(INDENT).append("%end; \n").
      append(INDENT).append("%else  \n").
      append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append("%let search_str=--------------; \n").
      append(INDENT).append(INDENT).append("%let token=1; \n").
      append(INDENT).append("%end; \n\n").
      append(INDENT).append("/* Issue listtask within PROC PRINTTO - send output to file */ \n").
      append(INDENT).append("filename __tmptxt TEMP; \n").
      append(INDENT).append("%let savenotes=%sysfunc(getoption(notes)); \n").
      append(INDENT).append("options nonotes; \n\n").
      append(INDENT).append("proc printto log=__tmptxt new; \n").
      append(INDENT).append("run; \n\n").
      append(INDENT).append("options notes; \n").
      append(INDENT).append("listtask; \n").
      append(INDENT).append("proc printto; \n").
      append(INDENT).append("run; \n\n").
      append(INDENT).append("options nonotes; \n\n").
      append(INDENT).append("/* read in the output from listtask */ \n").
      append(INDENT).append("%let dsname=_null_; \n").
      append(INDENT).append("data _null_(keep=Session); \n").
      append(INDENT).append(INDENT).append("length line $256 sessionId $60; \n").
      append(INDENT).append(INDENT).append("infile __tmptxt length=len; \n").
      append(INDENT).append(INDENT).append("input @1 line $varying. len; \n\n").
      append(INDENT).append(INDENT).append("if line=:'There are no' then \n").
      append(INDENT).append(INDENT).append(INDENT).append("stop; \n").
      append(INDENT).append(INDENT).append("/* look for the search string and scan for server name */ \n").
      append(INDENT).append(INDENT).append("if index(line,\"&search_str\") then  \n").
      append(INDENT).append(INDENT).append("do; \n").
      append(INDENT).append(INDENT).append(INDENT).append("sessionId=scan(line,&token,\" \"); \n").
      append(INDENT).append(INDENT).append(INDENT).append("sessionId=upcase(trim(left(tranwrd(sessionId,'\"',' ')))); \n").
      append(INDENT).append(INDENT).append(INDENT).append("if sessionId=upcase(symget(\"serverId\")) then \n").
      append(INDENT).append(INDENT).append(INDENT).append("do;  \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("call symput(\"&macvarname\",\"1\"); \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("stop; \n").
      append(INDENT).append(INDENT).append(INDENT).append("end; \n").
      append(INDENT).append(INDENT).append("end; \n").
      append(INDENT).append("run; \n").
      append(INDENT).append("filename __tmptxt clear; \n").
      append(INDENT).append("options &savenotes; \n").
      append("%mend etls_serverConnected; \n\n");

      return code;

   }


    /**
     * Generates parallel processing macro for checking whether a server session is connected.
     */
    public SASCodeGeneration genParallelServerConnectedMacro()
    {
        addSourceCode(getParallelServerConnectedMacro());
        return this;
    }


   public StringBuffer getParallelWaitForMacro()
   {
      StringBuffer code=new StringBuffer();

      if (m_generateParallelMacroHeaderComments)
      {
         SASMacro macro = new SASMacro("etls_waitfor");
         macro.addParameter("statusTable").addParameter("statusVariable").addParameter("runningStatusSetting").addParameter("handleVariable").
               addParameter("completeStatusSetting").addParameter("endTimeVariable").addParameter("startTimeVariable").addParameter("waitType").
               addParameter("signoff").addParameter("returnCodeVariable").addParameter("returnCodeMacroVariable").addParameter("statusUnknownReturnCode");
         code.append(macro.getCommentHeader());
      }

      code.append("%macro etls_waitfor(statusTable=, statusVariable=, runningStatusSetting=\"").append(bundle.getString("SASCodeGeneration.StatusSetting.Running.default.txt")).append("\", handleVariable=, \n").
      append(INDENT).append("completeStatusSetting=\"").append(bundle.getString("SASCodeGeneration.StatusSetting.Finish.default.txt")).append("\", endTimeVariable=endTime, \n").
      append(INDENT).append("startTimeVariable=startTime, waitType=_ANY_, signoff=1, \n").
      append(INDENT).append("returnCodeVariable=, returnCodeMacroVariable=, statusUnknownReturnCode=.); \n\n").
      append(INDENT).append("proc sql noprint; \n").
      append(INDENT).append(INDENT).append("select count(*) into :etls_rows \n").
      append(INDENT).append(INDENT).append(INDENT).append("from &statusTable where &statusVariable = &runningStatusSetting; \n").
      append(INDENT).append(INDENT).append("%let etls_rows = &etls_rows; \n").
      append(INDENT).append(INDENT).append("%if (&etls_rows gt 0) %then \n").
      append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append("select &handleVariable into :etlsHandles1 - :etlsHandles&etls_rows \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("from &statusTable where &statusVariable = &runningStatusSetting; \n").
      append(INDENT).append(INDENT).append("%end; \n").
      append(INDENT).append("quit; \n\n").
      append(INDENT).append(getRCSetCall("&sqlrc", true)).
      append(INDENT).append("%if (&etls_rows gt 0) %then \n").
      append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append("waitfor &waitType \n").
      append(INDENT).append(INDENT).append(INDENT).append("%do i=1 %to &etls_rows; \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("&&etlsHandles&i \n").
      append(INDENT).append(INDENT).append(INDENT).append("%end; \n").
      append(INDENT).append(INDENT).append("; \n").
      append(INDENT).append("%end; \n\n").
      append(INDENT).append("%local useDefaultRCMacVar; \n").
      append(INDENT).append("%if (\"&returnCodeMacroVariable\" eq \"\") %then \n").
      append(INDENT).append(INDENT).append("%let useDefaultRCMacVar=Y; \n\n").
      append(INDENT).append("%do i=1 %to &etls_rows; \n\n").
      append(INDENT).append(INDENT).append("%if (\"&useDefaultRCMacVar\"=\"Y\") %then \n").
      append(INDENT).append(INDENT).append(INDENT).append("%let returnCodeMacroVariable=job_rc&&etlsHandles&i; \n\n").
      append(INDENT).append(INDENT).append("waitfor &&etlsHandles&i timeout=1; \n").
      append(INDENT).append(INDENT).append("%if (&SYSRC eq 0) or (&SYSRC eq -2) %then ").append(makeComment(bundle.getString("SASCodeGeneration.WaitFor.ProcessComplete.comment.txt"))).
      append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%etls_freeHandle(statusTable=&statusTable, statusVariable=&statusVariable,\n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("handleVariable=&handleVariable, handleName=\"&&etlsHandles&i\", \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("statusSetting=&completeStatusSetting, endTimeVariable=&endTimeVariable, \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("startTimeVariable=&startTimeVariable, signoff=&signoff, \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("returnCodeVariable=&returnCodeVariable, returnCodeMacroVariable=&returnCodeMacroVariable, \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("statusUnknownReturnCode=&statusUnknownReturnCode, \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("startTimeMacroVariable=etls_startTime_&&etlsHandles&i., \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("endTimeMacroVariable=etls_endTime_&&etlsHandles&i. ); \n").
      append(INDENT).append(INDENT).append(INDENT).append(getPercentPutStatement(bundle.formatString("SASCodeGeneration.WaitFor.ProcessComplete.note.sasmacro.notrans", "&&etlsHandles&i."), "NOTE:", false)).
      append(INDENT).append(INDENT).append("%end; \n").
      append(INDENT).append(INDENT).append("%else %if (&SYSRC ne -1) %then ").append(makeComment(bundle.getString("SASCodeGeneration.WaitFor.UnknownStatus.comment.txt"))).
      append(INDENT).append(INDENT).append("%do; \n").
      append(INDENT).append(INDENT).append(INDENT).append("%etls_freeHandle(statusTable=&statusTable, statusVariable=&statusVariable,\n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("handleVariable=&handleVariable, handleName=\"&&etlsHandles&i\", \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("statusSetting=\"").append(bundle.getString("SASCodeGeneration.StatusSetting.UnknownStatus.default.txt")).append("\", endTimeVariable=&endTimeVariable, \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("startTimeVariable=&startTimeVariable, signoff=&signoff, \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("returnCodeVariable=&returnCodeVariable, returnCodeMacroVariable=&returnCodeMacroVariable, \n").
      append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("statusUnknownReturnCode=&statusUnknownReturnCode, startTimeMacroVariable=etls_startTime_&&etlsHandles&i ); \n").
      append(INDENT).append(INDENT).append(INDENT).append(getPercentPutStatement(bundle.formatString("SASCodeGeneration.WaitFor.UnknownStatus.note.sasmacro.notrans", "&&etlsHandles&i."), "NOTE:", false)).
      append(INDENT).append(INDENT).append("%end; \n").
      append(INDENT).append("%end; \n");
    code.append("%mend etls_waitfor; \n\n");
      return code;

   }


    /**
     * Generates parallel processing macro for waiting on running processes.
     */
    public SASCodeGeneration genParallelWaitForMacro()
    {
        addSourceCode(getParallelWaitForMacro());
        return this;
    }

   /**
    * Sets the SASCMD option based on if the operating system
    * supports the noobjectserver.  For most servers, the option
    * -noobjectserver restricts the SAS System to running without the
    * object server.
    */
   public StringBuffer getSascmdOption()
   {
      // The macro is defined and immediately invoked, so the sascmd option is set as soon as this
      // code runs.
      StringBuffer code=new StringBuffer();
      code.append("%macro genSASCommand; \n").
           append(INDENT).append("%local noobjserver; \n").
           append(INDENT).append("%if \"&sysscp\"=\"OS\" %then %let noobjserver=; \n").
           append(INDENT).append("%else %if \"&sysscp\"=\"VMS_AXP\" %then %let noobjserver=%quote(/noobjectserver); \n").
           append(INDENT).append("%else %let noobjserver=%quote(-noobjectserver); \n").
           append(INDENT).append("options sascmd = \"!sascmd &noobjserver\"; \n").
           append("%mend genSASCommand; \n").
           append("%genSASCommand; \n\n");
      return code;
   }

   /**
    * Generates code for setting the SASCMD option based on if the operating system
    * supports the noobjectserver.  For most servers, the option
    * -noobjectserver restricts the SAS System to running without the
    * object server.
    */
   public SASCodeGeneration genSascmdOption()
   {
     addSourceCode(getSascmdOption());
     return this;
   }

    /**
     * Returns code for the parallel processing macros.
     */
    public StringBuffer getParallelMacros(ServerContext server)
    {
       StringBuffer code=new StringBuffer();

       // The order matters for readability. Each macro is defined after the ones it calls: tsLevel
       // before signon, serverConnected before signoff, and signoff before freeHandle.
       code.append(getSascmdOption()).
          append(getTSLevelMacro("etls_gridInstalled", "uwugrdsvc")).
          append(getSignonMacro(server)).
          append(getParallelServerConnectedMacro()).
          append(getSignoffMacro()).
          append(getParallelGetHandleMacro()).
          append(getParallelFreeHandleMacro()).
          append(getParallelCreateHandleMacro()).
          append(getParallelWaitForMacro()).
          append(getParallelProcessesRunning());

        return code;
    }


    /**
     * Generates code for parallel processing macros.
     */
    public SASCodeGeneration genParallelMacros(ServerContext server)
    {
      return addSourceCode(getParallelMacros(server));
    }


    /**
     * Returns code that should be used by any metadata object prior to submitting
     * SAS code to the grid.
     */
     public StringBuffer getSubmitToGridPrefix(CMetadata metaObject, ServerContext server, String sServerComponentId)
        throws MdException, java.rmi.RemoteException
     {

         // Only generate these macros for the grid server component
         if (sServerComponentId != null && sServerComponentId.equalsIgnoreCase(GRID_CLSID))
         {
             WorkspaceFile adFile = Workspace.getWorkspace().getAppDefaultsFile();
             // The retry count, workload and extra signon options come from the application
             // defaults file. Their defaults are 0 retries and empty strings.
             int signonRetries = adFile.getPropertyInt("SubmitToGrid.SignonRetries", 0);
             String gridSubmitWorkload = adFile.getPropertyString("SubmitToGrid.Workload", "");
             String additionalSignonOptions  = adFile.getPropertyString("SubmitToGrid.SignonOptions", "");
             String gridSubmitHandleName = "etlsRmt";

             StringBuffer prefixCode = new StringBuffer();
             prefixCode.append(getReturnCodeSetup()).
                append(getTSLevelMacro("etls_gridInstalled", "uwugrdsvc")).
                append(getSignonMacro(server)).
                append(getParallelServerConnectedMacro()).
                append(getSignoffMacro());
             // etls_signonStatus is global so that the signon result is still visible after
             // %etls_signon returns.
             prefixCode.append("%global etls_signonStatus; \n").
                append("%let etls_workload = ").append(gridSubmitWorkload).append(";\n").
                append("%let etls_additionalSignonOptions = ").append(additionalSignonOptions).append(";\n").
                append("%let etls_handleName = ").append(gridSubmitHandleName).append(";\n").
                append("%let etls_startTime_&etls_handleName = %sysfunc(datetime()); \n").
                append("%let etls_endTime_&etls_handleName = &&&etls_startTime_&etls_handleName; \n\n");

             prefixCode.append("%etls_signon(handleName=&etls_handleName, cmacvar=etls_signonStatus, \n").
                append(INDENT).append("machineIdMacroVariable=etls_machineId,");
             // workloadMacroVariable is passed only when a workload is configured. An empty
             // workload leaves the signon macro's empty default in place.
             if (gridSubmitWorkload.length() > 0)
             {
                prefixCode.append("workloadMacroVariable=etls_workload, \n");
             }
             prefixCode.append("\n").
                append(INDENT).append("additionalSignonOptions=&etls_additionalSignonOptions,signonRetries=").append(signonRetries).append("); \n\n");

             // The handle name is sent to the remote session so that its suffix code can use
             // &etls_handleName in its own %sysrput names.
             prefixCode.append("%syslput etls_handleName = &etls_handleName / remote = &etls_handleName; \n\n").
                append("rsubmit &etls_handlename wait = no sysrputsync = yes persist = yes");
             prefixCode.append("; \n\n").
                append("%let job_rc = 0;\n").
                append("%sysrput etls_startTime_&etls_handleName = %sysfunc(datetime()); \n\n");

             return prefixCode;
         }

         return null;
     }

     /**
      * Returns code that should be used by any metadata object subsequent to submitting
      * SAS code to the grid.
      */
     public StringBuffer getSubmitToGridSuffix(ServerContext server, String sServerComponentId)
     {
        // Only generate these macros for the grid server component
        if (sServerComponentId != null && sServerComponentId.equalsIgnoreCase(GRID_CLSID))
        {
           StringBuffer suffixCode = new StringBuffer();
           suffixCode.append("%sysrput etls_endTime_&etls_handleName = %sysfunc(datetime()); \n").
              append("%sysrput job_rc&etls_handleName = &job_rc;\n").
              append("endrsubmit;\n\n").
              append("%etls_signoff(handleName=&etls_handleName); \n\n").
              append("%put NOTE: Total runtime was %sysfunc(round(%sysevalf((&&&etls_endTime_&etls_handleName - &&&etls_startTime_&etls_handleName)/60),.0001)) (minutes).; \n").
              append("%put NOTE: Return code was &&job_rc&etls_handleName...; \n");

           return suffixCode;
        }
       return null;
     }

   /**
    * Generates code for displaying an informational put statement.
    */
   public SASCodeGeneration genPercentPutStatement(String msg, String label)
    {
       return addSourceCode(getPercentPutStatement(msg, label));
    }

   /**
    * Generates code for displaying an informational put statement.
    */
   public SASCodeGeneration genPutStatement(String msg)
    {
       return addSourceCode(getPutStatement(msg, NOTE_LABEL));
    }

   /**
    * Generates code for displaying an informational put statement.
    *
    * @param msg Message to display.
    * @param label Preface label                                              
    */
   public SASCodeGeneration genPutStatement(String msg, String label)
    {
       return addSourceCode(getPutStatement(msg, label));
    }
    
   /**
    * Generates code for displaying an informational put statement.
    *
    * @param msg Message to display.
    * @param label Preface label
    * @param splitLabel If true, split the label into quotes.                                             
    */
   public SASCodeGeneration genPutStatement(String msg, String label, boolean splitLabel)
   {
       return addSourceCode(getPutStatement(msg, label, splitLabel));
   }
    

   /**
    * Generates code for displaying an informational put statement.
    */
   public SASCodeGeneration genPercentPutStatement(String msg)
    {
       return addSourceCode(getPercentPutStatement(msg, NOTE_LABEL));
    }

   /**
    * Returns code for displaying an informational put statement.
    * @param msg Message to display.
    */
   public StringBuffer getPutStatement(String msg)
    {
       return getPutStatement(msg, NOTE_LABEL);
    }


   /**
    * Returns code for displaying an informational put statement.
    *
    * @param msg Message to display.
    * @param label Preface label
    */
   public StringBuffer getPutStatement(String msg, String label)
    {
       return getPutStatement(msg, label, false);
    }

   /**
    * Returns code for displaying an informational put statement.
    *
    * @param msg Message to display.
    * @param label Preface label
    * @param splitLabel If true, split the label into quotes.
    */
   public StringBuffer getPutStatement(String msg, String label, boolean splitLabel)
    {
      return getPutStatement(msg, label, "", splitLabel);
    }
    
   /**
    * Returns code for displaying an informational put statement.
    *
    * @param msg Message to display.
    * @param label Preface label
    * @param sasvar sas variable that holds the value of the text that needs to be printed   
    * @param splitLabel If true, split the label into quotes.                                      
    */
   public StringBuffer getPutStatement(String msg, String label, String sasvar, boolean splitLabel)
   {
       StringBuffer message = new java.lang.StringBuffer("put ");
       boolean isSasVarSet = sasvar.length() > 0;
       String newLabel = label;
       if (splitLabel) 
       {
           // With splitLabel, every colon in the label closes the opening quote. For example,
           // "NOTE:" becomes "put "NOTE" ". The colon is then moved into the message text, so the
           // literal label text never appears unbroken in the generated source.
           message.append("\"" + newLabel.replaceAll(":", "\" "));
           newLabel = ":";
       }
       
       StringBuffer msgBuff = new StringBuffer(msg);
       if(isSasVarSet)
       {
           // A trailing blank separates the message from the variable that follows the quoted
           // text.
           msgBuff.append(" ");
       }
       
       // Each wrapped piece is quoted separately, and embedded double quotes are doubled, so every
       // line is a complete string constant for the data step put statement.
       message.append(splitString(newLabel + " " + msgBuff.toString(),70, false, "     ", true));
       
       if (!isSasVarSet)
       {
         message.append(";\n");
       }
       else
       {
         message.append(" ").append(sasvar).append(";\n");
       }
       
       return message;
    }

   /**
    * Returns code for displaying an informational put statement.
    * @param msg Message to display.
    */
   public StringBuffer getPercentPutStatement(String msg)
    {
       return getPercentPutStatement(msg, NOTE_LABEL);
    }

   /**
    * Returns code for displaying an informational put statement.
    *
    * @param msg Message to display.
    * @param label Preface label
    */
   public StringBuffer getPercentPutStatement(String msg, String label)
    {
       return getPercentPutStatement(msg, label, true);
    }

   /**
    * Returns code for displaying an informational put statement.
    *
    * @param msg Message to display.
    * @param label Preface label
    * @param usePercentStr Embeds the message in a %STR statement.
    */
   public StringBuffer getPercentPutStatement(String msg, String label, boolean usePercentStr)
    {
       StringBuffer message = new StringBuffer("%put ");

       // If the string is being embedded in a %STR, then the special chars
       // %'"() must be escaped.
       if (usePercentStr)
        {
           message.append("%str(");

           // The message goes inside %str(...), so quotes, parentheses and percent signs are
           // escaped first. An unbalanced quote or parenthesis would otherwise break the generated
           // macro statement.
           msg = escapeMacroValue(msg);
        }

        // Lines are wrapped at 70 characters, and continuation lines start with five spaces. Lines
        // are not quoted here, because %put prints its argument literally.
        message.append(label).append(" ").append(splitString(msg,70, false, "     ", false));

        if (usePercentStr) message.append(")");

       message.append(";\n");
       return message;
    }


    /**
     * Generates the macro variables and options that are needed in the code
     * header.
     */
    public StringBuffer getMetadataMacrosAndOptions(CMetadata metaObject, ServerContext appServer, boolean makeMetauser) throws MdException, java.rmi.RemoteException
    {
       return this.getMetadataMacrosAndOptions(metaObject, appServer, makeMetauser, null, null);
    }


    /**
     * Generates the macro variables and options that are needed in the code
     * header.
     */
    public StringBuffer getMetadataMacrosAndOptions(CMetadata metaObject, ServerContext appServer, boolean makeMetauser, String metauser, String metapass) throws MdException, java.rmi.RemoteException
    {
        StringBuffer code=new StringBuffer();

        String reposID = metaObject.getRepositoryID();
        String reposName = Workspace.getRepositoryName(reposID);

        // The repository name is escaped for %nrquote, so quotes, parentheses or percent signs in
        // the name do not break the %let.
        reposName = escapeMacroValue(reposName);

        code.append("/* ").append(bundle.getString("SASCodeGeneration.MacroVars.msg.txt")).append(" */\n");

        String serverName = appServer.getName();
        if (serverName == null || serverName.length() == 0)
        {
            try
            {
                serverName = Workspace.getMdFactory().getOMIUtil().getMetadataSimple(appServer.getCMetadataType(), appServer.getFQID(), "Name");
            }
            catch (MdException exc)
            {
               MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
            }
            catch (java.rmi.RemoteException re)
            {
                Workspace.handleRemoteException(re);
            }
        }

        Workspace ws = Workspace.getWorkspace();

        ConnectionManager connectionManager = ws.getConnectionManager();
        UserContextInterface userContext = ws.getUserContext();

        String appServerName = serverName;

        // protect against funny characters in macro values
        appServerName = escapeMacroValue(appServerName);

        code.append("%let IOMServer      = %nrquote(").append(appServerName).append(");\n");

       if (makeMetauser)
       {
            PasswordAuthentication pw = connectionManager.getAuthenticatedLogin();
            if (pw != null)
            {
               if (metapass == null)
               {
                   // A password passed in by the caller is used in preference to the one from the
                   // login.
                   metapass = new String(pw.getPassword());
               }
               String SASPassword;
               try
               {
                    // The password is encoded with the sas002 method before it is written into the
                    // code. If encoding fails, the plain value is written instead.
                    SASPassword = SasPasswordString.encode("sas002",metapass);
               }
               catch  (SasPasswordEncodingException spee)
               {
                    SASPassword = metapass;
               }
               code.append("%let metaUser       = %nrquote(");
               if (metauser == null)
               {
                  code.append(pw.getUserName());
               }
               else
               {
                  code.append(metauser);
               }
               code.append(");\n");
               code.append("%let metaPass       = %nrquote(").append(SASPassword).append(");\n");
            }
            else
            {
                // No login available, so metauser and metapass are not generated
                makeMetauser = false;
            }
        }

        // Write out metadata connection information

        // Get the metadata server host and port from the authentication server
        try
        {
            ServerInterface serverInterface = userContext.getAuthServer();
            code.append("%let metaPort       = %nrquote(").append(serverInterface.getPort()).append(");\n");
            code.append("%let metaServer     = %nrquote(").append(serverInterface.getHost()).append(");\n");
        }
        catch (ServiceException e)
        {
             // A service failure is wrapped in MdException, so callers only handle metadata and
             // remote exceptions.
             throw new MdException(e);
        }

        code.append("%let metaRepository = %nrquote(").append(reposName).append(");\n");

        code.append("\n");
        code.append("/* ").append(bundle.getString("SASCodeGeneration.SetOptions.msg.txt")).append(" */\n");
        code.append("options metaport       = &metaPort \n");
        if (makeMetauser)
        {
            code.append("        metauser       = \"&metaUser\" \n");
            code.append("        metapass       = \"&metaPass\" \n");
        }
        code.append("        metaserver     = \"&metaServer\" \n");
        code.append("        metarepository = \"&metaRepository\";\n\n");

        return code;
    }


    /**
     * Generates the macro variables and options that are needed in the code
     * header.
     *
     */
    public SASCodeGeneration genMetadataMacrosAndOptions(CMetadata metaObject, ServerContext appServer, boolean makeMetauser) throws MdException, java.rmi.RemoteException
    {
      addSourceCode(getMetadataMacrosAndOptions(metaObject, appServer, makeMetauser));
      return this;
    }


    /**
     * Generates the macro variables and options that are needed in the code
     * header.
     *
     */
    public SASCodeGeneration genMetadataMacrosAndOptions(CMetadata metaObject, ServerContext appServer, boolean makeMetauser, String metauser, String metapass) throws MdException, java.rmi.RemoteException
    {
      addSourceCode(getMetadataMacrosAndOptions(metaObject, appServer, makeMetauser, metauser, metapass));
      return this;
    }

    /**
     * Returns a column definition suitable for use in a SAS data step or SQL procedure.
     *
     * @param column Column metadata object.
     * @param isDataStep If true, returns a complete attrib statement and marks character lengths with $.
     * @param passthru Embeds column name inside of SQL passthru if table type is DBMS type.
     * @param needLabel Includes the label if necessary.
     * @param needFormats Includes the format if necessary.
     * @param needQuotes Outputs the column in quotes if table type is DBMS type.
     *
     * @return String containing the SAS attribute code for the column.
     */
     public String getAttrib(Column column, boolean isDataStep, boolean passthru, boolean needLabel, boolean needFormats, boolean needQuotes)
        throws MdException, java.rmi.RemoteException
     {
        // needFormats is passed for needInformats as well, so this form emits the format and the
        // informat together, or neither.
        return getAttrib(column, isDataStep, passthru, needLabel, needFormats, needFormats, needQuotes);
     }


    /**
     * Returns a column definition suitable for use in a SAS data step or SQL procedure.
     *
     * @param column Column metadata object.
     * @param isDataStep If true, returns a complete attrib statement and marks character lengths with $.
     * @param passthru Embeds column name inside of SQL passthru if table type is DBMS type.
     * @param needLabel Includes the label if necessary.
     * @param needFormats Includes the format if necessary.
     * @param needInformats Includes the informat if necessary.  Set to false when creating a view.
     * @param needQuotes Outputs the column in quotes if table type is DBMS type.
     *
     * @return String containing the SAS attribute code for the column.
     */
     public String getAttrib(Column column, boolean isDataStep, boolean passthru, boolean needLabel, boolean needFormats, boolean needInformats, boolean needQuotes)
        throws MdException, java.rmi.RemoteException
    {
        StringBuffer attrib = new StringBuffer("");

        String columnName =  null;
        columnName = column.getSASColumnName();
        if (columnName != null && columnName.length()!=0)
        {

           // Put column name in quotes if necessary.
           if (needQuotes)
            {
                columnName = DBMSNamesUtil.getQuotedString(columnName, passthru);
            }

            attrib.append(columnName).append(" length = ");

            String columnType = column.getSASColumnType();
            int columnLength = column.getSASColumnLength();

            // Only data step code marks character lengths with "$". SQL takes a plain length.
            if (columnType.equalsIgnoreCase("C") && isDataStep) attrib.append("$");
            attrib.append(columnLength);

            if (needFormats)
            {
                String columnFormat = makeFormatName(column.getSASFormat(), true, columnType);
                if (columnFormat != null && columnFormat.length() > 0) attrib.append(" format = ").append(columnFormat);
            }

            if (needInformats)
            {
                String columnInformat = makeFormatName(column.getSASInformat(), false, columnType);
                if (columnInformat != null && columnInformat.length() > 0) attrib.append(" informat = ").append(columnInformat);
            }

            String columnDesc = column.getDesc();
            if (columnDesc != null && columnDesc.length() > 0 && needLabel)
            {
               // Single quotes in the description are doubled because the label is written as a
               // single-quoted string.
               columnDesc = columnDesc.replaceAll("'","''");
               attrib.append("\nlabel = '").append(columnDesc).append("'");
            }

            String stmt = attrib.toString();

            // If generating a data step, make the result a complete statement
            // for convenience.
            if (isDataStep)
            {
               // Continuation lines, such as the label line, are indented ten spaces so they line
               // up under "attrib ".
               stmt = "attrib " + stmt.replaceAll("\n", "\n          ") + "; \n";
            }
            else
            {
               stmt = stmt.replaceAll("\n", "\n          ");
            }

            return stmt;
        }
        // A column without a SAS name produces an empty string and no attribute code.
        return "";
    }


    /**
     * Generates code for the attrib statement for a Column.
     * @see #getAttrib(Column,boolean,boolean,boolean,boolean,boolean)
     */
    public SASCodeGeneration genAttrib(Column column, boolean isDataStep, boolean passthru, boolean needLabel, boolean needFormats, boolean needQuotes)
    throws MdException, java.rmi.RemoteException
    {
      addSourceCode(getAttrib(column, isDataStep, passthru, needLabel, needFormats, needQuotes));
      return this;
    }


    /**
     * Generates code for the attrib statement for a Column.
     * @see #getAttrib(Column,boolean,boolean,boolean,boolean,boolean,boolean)
     */
    public SASCodeGeneration genAttrib(Column column, boolean isDataStep, boolean passthru, boolean needLabel, boolean needFormats, boolean needInformats, boolean needQuotes)
    throws MdException, java.rmi.RemoteException
    {
      addSourceCode(getAttrib(column, isDataStep, passthru, needLabel, needFormats, needInformats, needQuotes));
      return this;
    }


    /**
     * Returns column name. Puts in quotes if table is a dbms table.
     * @param column The column.
     * @param quoted True if quotes are necessary around name.
     * @return String containing the column name.
     */
    public String getQuotedColumnName(Column column, boolean quoted) throws MdException, java.rmi.RemoteException
    {
        String columnName = column.getSASColumnName();
        // A column without a table keeps its plain SAS name without any quoting.
        DataTable table = column.getTable();
        if (table != null)
        {
           // Get the column name - will be in quotes if necessary.
           columnName = DBMSNamesUtil.getQuotedColumnName(column, table, quoted, false);
        }
        return columnName;
    }


   /**
    * Returns code to globally turn off syntax checking.
    * @see #getResetSyntaxCheck()
    */
   public StringBuffer getNoSyntaxCheck()
   {
      return getNoSyntaxCheck("");
   }

   /**
    * Returns code to globally turn off syntax checking.
    * @param indent Code indentation.
    * @see #getResetSyntaxCheck()
    */
   public StringBuffer getNoSyntaxCheck(String indent)
   {
     StringBuffer synCode = new StringBuffer();
     //save the status of the syntax check option
     synCode.append(indent).append("%local etls_syntaxcheck; \n").
     append(indent).append("%let etls_syntaxcheck = %sysfunc(getoption(syntaxcheck)); \n").
     append(indent).append(makeComment(bundle.getString("SASCodeGeneration.SyntaxCheck.Note.txt"))).
     append(indent).append("options nosyntaxcheck;\n");
     return synCode;
   }


   /**
    * Returns code to globally increase row limits.
    * @see #getResetObs()
    */
   public StringBuffer getObsMaxSet()
   {
      return getObsMaxSet("");
   }

   /**
    * Returns code to globally increase row limits.
    * @param indent Code indentation.
    * @see #getResetObs()
    */
   public StringBuffer getObsMaxSet(String indent)
   {
     StringBuffer synCode = new StringBuffer();
     //save the status of the obs option
     synCode.append(indent).append("%local etls_obs; \n").
     append(indent).append("%let etls_obs = %sysfunc(getoption(obs)); \n").
     append(indent).append(makeComment(bundle.getString("SASCodeGeneration.ObsMax.Note.txt"))).
     append(indent).append("options obs = max;\n");
     return synCode;
   }

   /**
    * Returns code to globally reset row limits.
    * @see #getObsMaxSet()
    */
   public StringBuffer getResetObs()
   {
      return getResetObs("");
   }

   /**
    * Returns code to globally reset row limits.
    * @param indent Code indentation.
    * @see #getObsMaxSet()
    */
   public StringBuffer getResetObs(String indent)
   {
     StringBuffer synCode = new StringBuffer();
     synCode.append(indent).append(makeComment(bundle.getString("SASCodeGeneration.ResetObs.Note.txt"))).
     append(indent).append("options obs = &etls_obs; \n");
     return synCode;
   }

   /**
    * Returns code to reset the global status of the syntax check.
    * @see #getNoSyntaxCheck()
    */
   public StringBuffer getResetSyntaxCheck()
   {
      return getResetSyntaxCheck("");
   }

   /**
    * Returns code to reset the global status of the syntax check.
    * @param indent Code indentation.
    * @see #getNoSyntaxCheck()
    */
   public StringBuffer getResetSyntaxCheck(String indent)
   {
     StringBuffer synCode = new StringBuffer();
     synCode.append(indent).append(makeComment(bundle.getString("SASCodeGeneration.ResetSyntaxCheck.Note.txt"))).
     append(indent).append("options &etls_syntaxcheck; \n");
     return synCode;
   }

    /**
     * Returns a string with the columns listed that are specified in the column list, with
     * optional line breaks and optional quotes. Accepts either a list of strings or a column
     * list.
     * @param columnList List of columns or strings to use in the list generation.
     * @param oneColumnPerLine If true, each column/string will be output on a separate line
     * of code. If false, line wrapping will be used so that each line is below 80 characters.
     * @param spacesToIndentNextLines If oneColumnPerLine is false, this value will specify the
     * number of spaces to use for each newline.
     * @param passthru True if the column in a dbms table is being used.
     * @param delimiter The delimiter between the column and the next column. Recommend setting
     * this value to a space to obtain consistent formatting.
     * @param tableAlias The table alias that should be used before the column name.
     * @param needQuotes Add quotes around column names.
     * @param indent Formatting setting that holds the indenting used in the column list code.
     *
     * @return String containing list of columns.
     * @throws MdException MdException
     */
    public String makeColumnList(List columnList, boolean oneColumnPerLine, String spacesToIndentNextLines, boolean passthru, String delimiter, String tableAlias, boolean needQuotes, String indent) throws MdException, java.rmi.RemoteException
    {
       return makeColumnList(columnList, oneColumnPerLine, spacesToIndentNextLines, passthru, delimiter, tableAlias, needQuotes, indent, false, false);
    }

    /**
     * Returns a string with the columns listed that are specified in the column list, with
     * optional line breaks and optional quotes. Accepts either a list of strings or a column
     * list.
     * @param columnList List of columns or strings to use in the list generation.
     * @param oneColumnPerLine If true, each column/string will be output on a separate line
     * of code. If false, line wrapping will be used so that each line is below 80 characters.
     * @param spacesToIndentNextLines If oneColumnPerLine is false, this value will specify the
     * number of spaces to use for each newline.
     * @param passthru True if the column in a dbms table is being used.
     * @param delimiter The delimiter between the column and the next column. Recommend setting
     * this value to a space to obtain consistent formatting.
     * @param tableAlias The table alias that should be used before the column name.
     * @param needQuotes Add quotes around column names.
     * @param indent Formatting setting that holds the indenting used in the column list code.
     * @param groupBy Use the column integer as the value if column is used in a group by.
     * @param orderBy Adds descending to orderBy columns if column is descending.
     *
     * @return String containing list of columns.
     * @throws MdException MdException
     */
    public String makeColumnList(List columnList, boolean oneColumnPerLine, String spacesToIndentNextLines, boolean passthru, String delimiter, String tableAlias, boolean needQuotes, String indent, boolean groupBy, boolean orderBy) throws MdException, java.rmi.RemoteException
    {
       return makeColumnList(columnList, oneColumnPerLine, spacesToIndentNextLines, passthru, delimiter, tableAlias, needQuotes, indent, groupBy, orderBy, false);
    }

    /**
     * Returns a string with the columns listed that are specified in the column list, with
     * optional line breaks and optional quotes. Accepts either a list of strings or a column
     * list.
     * @param columnList List of columns or strings to use in the list generation.
     * @param oneColumnPerLine If true, each column/string will be output on a separate line
     * of code. If false, line wrapping will be used so that each line is below 80 characters.
     * @param spacesToIndentNextLines If oneColumnPerLine is false, this value will specify the
     * number of spaces to use for each newline.
     * @param passthru True if the column in a dbms table is being used.
     * @param delimiter The delimiter between the column and the next column. Recommend setting
     * this value to a space to obtain consistent formatting.
     * @param tableAlias The table alias that should be used before the column name.
     * @param needQuotes Add quotes around column names.
     * @param indent Formatting setting that holds the indenting used in the column list code.
     * @param groupBy Use the column integer as the value if column is used in a group by.
     * @param orderBy Adds descending to orderBy columns if column is descending.
     * @param useTableNameAsAlias If true, the table name will be used as the alias.
     *
     * @return String containing list of columns.
     * @throws MdException MdException
     */
    public String makeColumnList(List columnList, boolean oneColumnPerLine, String spacesToIndentNextLines, boolean passthru, String delimiter, String tableAlias, boolean needQuotes, String indent, boolean groupBy, boolean orderBy, boolean useTableNameAsAlias) throws MdException, java.rmi.RemoteException
    {
        // Create a list of column names, each preceded by a comma and a new line.  The first line
        // will start in a position after the left margin.  Subsequent new lines will contain
        // "spacesToIndentNextLines" spaces.

        if (columnList == null || columnList.size() == 0) return "";

        // A null indent means the object's current indent string is used.
        if (indent == null)
           indent = m_indentString;

        // Any delimiter other than a single blank gets a trailing blank. For example, "," becomes
        // ", ".
        if (!delimiter.equals(" "))
        {
           delimiter = delimiter + " ";
        }

        boolean useColumnInt = false;
        String columnName = "";
        tableAlias = tableAlias.trim();

        if (tableAlias.length() > 0)
        {
           // The alias gets its dot here and is written in front of every column below.
           tableAlias = tableAlias.concat(".");
        }

        StringBuffer columnString = new StringBuffer();

        // The running line length starts at the continuation indent plus the indent, even on the
        // first line.
        int currentLineLength = spacesToIndentNextLines.length() + indent.length();

        for (int i = 0; i < columnList.size(); i++)
        {
          useColumnInt = false; 
          Object obj = columnList.get(i);

          if (obj instanceof String) 
          {
            if (needQuotes) 
            {
                columnName = DBMSNamesUtil.getQuotedString((String)obj, passthru);
            } 
            else 
            { 
                columnName = (String)obj; 
            }
          }

          else if (obj instanceof Column)
          {
             String prefix = "";
             Column column = (Column)obj;

             // For group by, if the column is linked from a source column with a role of SQLGROUPBYINTEGER
             // just use the column ordinal position number as the value.
             if (groupBy)
             {
                // The column is replaced by its position if any target feature map has the
                // SQLGROUPBYINTEGER role.
                AssociationList targetFMs = column.getTargetFeatureMaps();
                for (int j=0; j < targetFMs.size(); j++)
                {
                   CMetadata fm = (CMetadata)targetFMs.get(j);
                   if (fm instanceof FeatureMap)
                   {
                     if ( ((FeatureMap)fm).getTransformRole().equals("SQLGROUPBYINTEGER") )
                     {
                         useColumnInt = true;
                     }
                   }
                }
             }

             // If table name should be used as alias, get table name
             if (!useColumnInt) 
             {
               // The table name is used as the alias only when no explicit alias was given and the
               // column belongs to a PhysicalTable.
               if (useTableNameAsAlias && (tableAlias == null || tableAlias.length() == 0))
               {
                   if (column.getTable() instanceof PhysicalTable)
                   {
                        PhysicalTable table = (PhysicalTable)column.getTable();
                        prefix = table.getSASTableName().concat(".");
                   }
               }
               
               if (needQuotes) 
               {
                    // Get the column name (if necessary, in quotes).
                    columnName = prefix.concat(DBMSNamesUtil.getQuotedColumnName(column, needQuotes, passthru));
               } 
               else 
               {
                    columnName = prefix.concat(column.getSASColumnName());
               }
               // If the column is ordered descending, then order by the name descending
               if (orderBy)
               {
                  String ordering = column.getSortOrder();
                  if (ordering.equals("Descending"))
                  {
                     columnName = columnName + " desc";
                  }
               }
            } 
            else 
            {
               // The ordinal is 1-based. For example, the third column of the table becomes "3".
               columnName = Integer.toString(column.getTable().getColumns().indexOf(column) + 1);
            }

          }
          else continue;

          // Take care of line wrapping.
          if (oneColumnPerLine)
          {
            if (i > 0) columnString.append(delimiter).append("\n").append(spacesToIndentNextLines);
          }
          else
          {
              // Wrapping happens before a name that would push the line past 80 characters. The
              // delimiter then ends the previous line, and the name starts the new indented line.
              if (currentLineLength + columnName.length() + tableAlias.length() > LINE_LENGTH)
              {
                 columnString.append(delimiter).append("\n").append(spacesToIndentNextLines);;

                 // Restart the count with the indentation of the new line
                 currentLineLength = spacesToIndentNextLines.length() + indent.length();
              }
              else if (i > 0)
              {
                 columnString.append(delimiter);
              }
              // The delimiter is counted after every name, including the last one.
              currentLineLength += columnName.length() + tableAlias.length() + delimiter.length();
          }

          if (tableAlias.length() > 0) columnString.append(tableAlias);

          columnString.append(columnName);

        }

        return columnString.toString();
    }


    /**
     * Returns a list of the column names, separated by spaces.  Will wrap lines if necessary.
     * @param table Table whose columns are listed.
     * @param spacesToIndentNextLines If wrapping lines, this value should be the number of spaces to output at the beginning
     * of the wrapped line.
     * @param needQuotes Set to true if the metadata object is part of a dbms table.
     * @param indent Used to format the wrapped lines.
     * @return String containing the list of columns delimited by a space.
     * @throws MdException
     */
    public String makeColumnList(DataTable table, String spacesToIndentNextLines, boolean needQuotes, String indent) throws MdException, java.rmi.RemoteException
    {
        // A null table returns null, not "", unlike an empty list.
        if (table == null) return null;

        AssociationList columnList = table.getColumns();
        return makeColumnList(columnList, false, spacesToIndentNextLines, false, " ", "", needQuotes, indent);
    }


    /**
     * Returns a list of the column names, separated by the delimiter.  Will wrap lines if necessary.
     * @param table Table whose columns are listed.
     * @param oneColumnPerLine If true, each column/string will be output on a separate line
     * of code. If false, line wrapping will be used so that each line is below 80 characters.
     * @param spacesToIndentNextLines If wrapping lines, this value should be the number of spaces to output at the beginning
     * of the wrapped line.
     * @param passthru True if the column in a dbms table is being used.
     * @param delimiter The delimiter between the column and the next column. Recommend setting
     * this value to a space to obtain consistent formatting.
     * @param tableAlias The table alias that should be used before the column name.
     * @param needQuotes Set to true if the metadata object is part of a dbms table.
     * @param indent Used to format the wrapped lines.
     * @return String containing the list of columns.
     * @throws MdException
     */
    public String makeColumnList(DataTable table, boolean oneColumnPerLine, String spacesToIndentNextLines, boolean passthru, String delimiter, String tableAlias, boolean needQuotes, String indent) throws MdException, java.rmi.RemoteException
    {
        if (table == null) return null;

        AssociationList columnList = table.getColumns();
        return makeColumnList(columnList, oneColumnPerLine, spacesToIndentNextLines, passthru, delimiter, tableAlias, needQuotes, indent);
    }


    /**
     * Returns a list of the column names, separated by spaces.  Will wrap lines if necessary.
     * @param columnList List of columns or strings.
     * @param spacesToIndentNextLines If wrapping lines, this value should be the number of spaces to output at the beginning
     * of the wrapped line.
     * @param needQuotes Set to true if the metadata object is part of a dbms table.
     * @return String containing the list of columns delimited by a space.
     * @throws MdException
     */
    public String makeColumnList(List columnList, String spacesToIndentNextLines, boolean needQuotes) throws MdException, java.rmi.RemoteException
    {
       return makeColumnList(columnList, false, spacesToIndentNextLines, false, " ", "", needQuotes, null);
    }


    /**
     * Returns a valid format/informat name.
     * @return String containing the format name.
     */
    public String makeFormatName(String fmtName, String type)
    {
       return WsColumnMetadataUtil.makeValidFmtName(fmtName, false, type);
    }


    /**
     * Returns a valid format/informat name.
     * @return String containing the format name.
     */
    public String makeFormatName(String fmtName, boolean isFormat, String type)
    {
       return WsColumnMetadataUtil.makeValidFmtName(fmtName, isFormat, type);
    }


    /**
     * Makes a comment/note in the code.  Comment will be split up if necessary.
     * @param msg Message to output.
     */
    public String makeComment(String msg)
    {
        final int divider = 74;
        int lineLength = divider;
        List lineList = splitString(msg, lineLength, true);

        StringBuffer code = new StringBuffer();
        for (int i = 0; i < lineList.size(); i++)
        {
           // Each piece becomes its own one-line comment, because splitString has already removed
           // any embedded newlines.
           String line = (String)lineList.get(i);
           code.append("/* ").append(line).append(" */ \n");
        }
        return code.toString();
    }


    /**
     * Takes a string and splits it into multiple strings depending upon specified length.
     * Splits should occur at spaces.
     * @param string String to split.
     * @param lineLength
     * @param pad Line will be padded so that all strings are the same length.
     * @return List containing smaller partitions of the strings.
     */
    public List splitString(String string, int lineLength, boolean pad)
    {
        return splitString(string, lineLength, pad, false);
    }

    /**
     * Takes a string and splits it into multiple strings depending upon specified length.
     * Splits should occur at spaces.
     * @param string String to split.
     * @param lineLength The maximum length a string can be.
     * @param pad Line will be padded so that all strings are the same length.
     * @param bPutStatement If true, the split lines are not trimmed.
     * @return List containing smaller partitions of the strings.
     */
    public List splitString(String string, int lineLength, boolean pad, boolean bPutStatement)
    {
        List lineList = new ArrayList();

        // Newlines and carriage returns are dropped before splitting, so a multi-line message
        // becomes one run of text. Only the length limit creates line breaks in the result.
        string = string.replaceAll("\n","");
        string = string.replaceAll("\r","");

        while (string.length() > 0)
        {
            if (string.length() <= lineLength)
            {
                lineList.add(string);
                // This empties the string so the while loop ends after the last piece is added.
                string = string.substring(string.length());
            }
            else
            {
                // If the string is too long, find last break to place in array.
                String blank = "X";
                // The search starts at lineLength and walks backwards to find the last blank that
                // keeps the piece within lineLength. For example, with lineLength 10 and "aaaa
                // bbbbbb cc", it stops at index 4 and the first piece is "aaaa".
                int j = lineLength +1;

                while (!blank.equals(" ") && j > 0)
                {
                    j--;
                    blank = string.substring(j, j + 1);
                }
                // If no blank is found, the text is cut hard at lineLength - 1 characters, so one
                // very long word is still broken up. This also guarantees the loop always makes
                // progress.
                if (j <= 0) j = lineLength -1;

                // Surrounding whitespace is removed for comments
                // but kept for put statements
                String line = "";
                if(bPutStatement)
                {
                   // Put statements keep the blank at the start of the next piece. After quoting
                   // each line, the words stay separated when the log joins them.
                   line = string.substring(0,j);
                }
                else
                {
                   line = string.substring(0,j).trim();
                }
                lineList.add(line);
                // The remainder starts at the blank (index j). Comment lines trim it off, and put
                // lines keep it as a leading space.
                string = string.substring(j);
            }
        }

        // Padding gives every piece the same width, which keeps the closing comment markers in a
        // column.
        if (pad) lineList = padStrings(lineList);

        return lineList;
    }


    /**
     * Takes a string and splits it into multiple strings depending upon specified length.
     * Splits should occur at spaces.
     * @param string String to split.
     * @param lineLength The maximum length a string can be.
     * @param pad Line will be padded so that all strings are the same length.
     * @param spacesToIndentNextLines Used if lines are split into multiple lines.
     * @param quoteEachLine Places each line on its own set of quotes.
     * @return String containing the split lines joined by newlines.
     */
    public String splitString(String string, int lineLength, boolean pad, String spacesToIndentNextLines, boolean quoteEachLine)
    {
        List lineList = splitString(string, lineLength, pad, true);

        StringBuffer text = new StringBuffer();

        for (int i = 0; i < lineList.size(); i++)
        {
           if (i > 0) text.append("\n").append(spacesToIndentNextLines);

           String line = (String)lineList.get(i);

           if (quoteEachLine)
           {
              // Doubling the double quotes keeps a quote inside the message from ending the quoted
              // string early.
              line = "\"" + line.replaceAll("\"","\"\"") + "\"";
           }

           text.append(line);
        }
        return text.toString();
    }

    /**
     * Takes a list of strings and pads them so that they all all equal length.
     * @param list List of strings.
     * @return The padded list.
     */
    public List padStrings(List list)
    {
        int maxLength = 0;
        for (int i = 0; i < list.size(); i++)
        {
            String text = (String)list.get(i);
            maxLength = Math.max(maxLength, text.length());
        }

        // Padding goes one past the longest piece, so even the longest line gets a trailing blank.
        // For example, pieces of length 3 and 5 both become length 6.
        maxLength = maxLength + 1;

        for (int i = 0; i < list.size(); i++)
        {
         String text = (String)list.get(i);
            text = text + repeat(" ", maxLength - text.length());
            list.set(i, text);
        }

        return list;
    }


    /**
     * Takes a string and repeats it numRepeats times.
     */
    public String repeat(String repeatString, int numRepeats)
    {
        StringBuffer newString = new StringBuffer();
        for (int i = 0; i < numRepeats; i++) newString.append(repeatString);
        return newString.toString();
    }


    /**
     * Takes a string and checks for:   %'"()
     * which are special characters used in the macro language and faciliates proper
     * interpretation when the string is assigned to a macro variable.
     * @param string String to be tested.
     * @return String with the special characters modified so that it can be assigned properly in a %LET statement.
     */
    public String escapeMacroValue(String string)
    {
        // A value that already starts with "%str(" is assumed to be quoted and is passed through
        // unchanged. Escaping it again would double the percent signs.
        if (!string.startsWith("%str("))
        {
            // Remember to check '%' first
            string = string.replaceAll("%","%%");
            string = string.replaceAll("'","%'");
            string = string.replaceAll("\"","%\"");
            // The parentheses are written as character classes because a bare "(" or ")" is a
            // group in a regular expression.
            string = string.replaceAll("[(]","%(");
            string = string.replaceAll("[)]","%)");
        }

        return string;
    }



    /**
     * Returns code to create macro parameters.
     *
     * @return String containing the generated parameter statements.
     */
    public StringBuffer getParameterStatements(List attrDescriptors)
    {
      return getParameterStatements(attrDescriptors, true);
    }

    /**
     * Returns code to create macro parameters.
     *
     * @param generateBlankDefaults If false, parameters without a default value are skipped.
     * @return String containing the generated parameter statements.
     */
    public StringBuffer getParameterStatements(List attrDescriptors, boolean generateBlankDefaults)
    {
        StringBuffer code = new StringBuffer();

        for (int i = 0; i < attrDescriptors.size(); i++)
        {
           AttributeDescriptorInterface attr = (AttributeDescriptorInterface)attrDescriptors.get(i);               
           // A null default is treated as empty. The %let is still written unless
           // generateBlankDefaults is false.
           String defaultValue = (attr.getDefault()!=null? attr.getDefault().toString() : "");
           
           if (generateBlankDefaults || defaultValue.length() > 0)
           {
              code.append("%let ").append(getRealOptionName(attr)).append(" = ").append(defaultValue).append(";\n");
           }
        }
        
        return code;
    }


    /**
     * Returns the global flag indicating if code should be generated which will make calls to @see(rcSet).
     * @see #getRCSetCall
     * @see #setGenerateRCSetCalls
     */
     public boolean getGenerateRCSetCalls()
     {
        return m_bGenerateRCSetStatements;
     }

    /**
     * Sets the global flag indicating if code should be generated which will make calls to @see(rcSet).
     * @see #getRCSetCall
     * @see #getGenerateRCSetCalls
     */
     public void setGenerateRCSetCalls(boolean gen)
     {
        m_bGenerateRCSetStatements = gen;
     }
     
     
     /**
      * Returns a label statement for the description.
      */
     public StringBuffer getLabelStatement(String desc)
     {
        StringBuffer labelStatement = new StringBuffer();
        String desc2 = desc;
        if (desc2 != null && desc2.length() > 0)
        {
           desc2 = desc2.replaceAll("'","''");
           labelStatement.append("label = '").append(desc2).append("'");
        }
        return labelStatement;
     }
     

     /**
      * Returns a label statement for the column description.
      */
     public StringBuffer getLabelStatement(Column col) throws java.rmi.RemoteException
     {
        return getLabelStatement(col.getDesc());
     }


    /**
     * Returns the real option value when a programming option prefix is added.
     *
     * @param attributeName Attribute name which may be prefixed with the
     * programming option prefix.
     * @return String containing the real underlying attribute name.
     * @see #ATTRIBUTE_OPTION_PREFIX
     */
    public static String getRealOptionName(String attributeName)
    {
       String attrName = null;
       // The first ATTRIBUTE_OPTION_PREFIX.length() characters are removed without checking that
       // they really are the prefix. A name no longer than the prefix gives null.
       if (attributeName != null
               && attributeName.length() > ATTRIBUTE_OPTION_PREFIX.length())
       {
          attrName = attributeName.substring(ATTRIBUTE_OPTION_PREFIX.length());
       }
       return attrName;
    }


    /**
     * Returns the real option value when a programming option prefix is added.
     *
     * @param attribute AttributeDescriptorInterface with a possible attribute prefix
     * of OPTION.
     * @return String containing the real underlying attribute name.
     * @see #ATTRIBUTE_OPTION_PREFIX
     */
    public static String getRealOptionName(AttributeDescriptorInterface attribute)
    {
       return getRealOptionName(attribute.getName());
    }
    
    
    /**
     * Displays a dialog message to the user indicated that the maximum line length in the SAS code
     * buffer has been exceeded.  This occurs when the code contains a line greater than 255
     * characters.
     * 
     * @param line The line of code that exceeded the maximum line length.
     * @param lineNumber The line number in the code buffer that exceeded the maximum line length.
     * @return The result of the confirm dialog, or 0 if no prompt was shown.
     */
    public static int displayLineLengthMessage(String line, int lineNumber)
    {
       return displayLineLengthMessage(line, lineNumber, null);
    }

    /**
     * Displays a dialog message to the user indicated that the maximum line length in the SAS code
     * buffer has been exceeded.  This occurs when the code contains a line greater than 255
     * characters.
     *
     * @param line The line of code that exceeded the maximum line length.
     * @param lineNumber The line number in the code buffer that exceeded the maximum line length.
     * @param namedText It holds utility specific text that will be showed in the message.
     * @return The result of the confirm dialog, or 0 if no prompt was shown.
     */
    public static int displayLineLengthMessage(String line, int lineNumber, String
            namedText)
    {
       
       int eAnswer = 0;
    
       // The dialog is shown only while the user preference allows it. Otherwise 0 is returned
       // without prompting.
       if (SASCodeGeneration.isUserPreferenceToPromptForLineLength())
       {
    
          String sTitle = bundle.getString(
                  "SASCodeGeneration.MaximumLineLengthWarning.title.txt");
    
          String sMessage;
          // Use the named text when it is defined.
          if(namedText == null || namedText.length() == 0)
          {
             sMessage = bundle.formatString("SASCodeGeneration.MaximumLineLengthWarning.txt", Integer.toString(lineNumber), Integer.toString(SASCodeGeneration.MAXIMUM_LINE_LENGTH));           
          }
          else
          {
             sMessage = bundle.formatString("SASCodeGeneration.MaximumLineLengthWarning.NamedText.txt", Integer.toString(lineNumber), namedText, Integer.toString(SASCodeGeneration.MAXIMUM_LINE_LENGTH));
          }
          JCheckBox ckbDoNotShow = WsUIUtilities.createCheckBox(bundle, "SASCodeGeneration.MaximumLineLengthWarning.DoNotShowMessageAgain", 1);
          Object[] aMessages = new Object[2];
    
          aMessages[0] = sMessage;
          aMessages[1] = ckbDoNotShow;
    
          eAnswer = JOptionPane.showConfirmDialog
          (Workspace.getWorkspace(), aMessages, sTitle,
          JOptionPane.YES_NO_OPTION,
          JOptionPane.WARNING_MESSAGE);
          // The preference is updated after every prompt, so ticking the box turns off future
          // prompts.
          SASCodeGeneration.setUserPreferenceToPromptForLineLength
          (!ckbDoNotShow.isSelected());
       }
    
       return eAnswer;
    
    }

    /**
     * Sets the user preference to prompt for a line length warning if a line has
     * exceeded the maximum length of SAS code.  A false value will cause the
     * prompt to not appear.
     *
     * @param prompt The value to use to indicate whether to automatically display
     * long line length messages.
     */
    public static void setUserPreferenceToPromptForLineLength(boolean prompt)
    {
       WorkspaceFile workspaceFile = Workspace.getWorkspace().getAppDefaultsFile
       ();
       workspaceFile.setPropertyBoolean(PROMPT_FOR_LINE_LENGTH, prompt);
    }

    /**
     * Returns whether to prompt the user when a line length has exceeded the
     * maximum length of SAS code.
     *
     * @return A value of true if the prompt should appear.
     */
    public static boolean isUserPreferenceToPromptForLineLength()
    {
       WorkspaceFile workspaceFile = Workspace.getWorkspace().getAppDefaultsFile
       ();
       // Prompting is on by default when the preference has never been stored.
       return workspaceFile.getPropertyBoolean(PROMPT_FOR_LINE_LENGTH, true);
    }
    
    
   public class SASMacro
   {
      private String m_name;
      private String m_description;
      private List m_parameters = new ArrayList();

      public SASMacro(String name)
      {
         m_name = name;
         // Descriptions are looked up by key as SASCodeGeneration.<macro>.desc.txt. Every macro
         // name needs a matching bundle entry.
         m_description = bundle.getString("SASCodeGeneration." + name + ".desc.txt");
      }

      public SASMacro addParameter(String name)
      {
         m_parameters.add(new Parameter(name, m_name));
         return this;
      }

      public StringBuffer getCommentHeader()
      {
         StringBuffer comment = new StringBuffer();

         // The 77 asterisks, together with the opening and closing characters, make the header's
         // top and bottom rules.
         String divider = repeat("*",77);

         comment.append("/*").append(divider).append(" \n").
            append(getCommentLine(bundle.getString("SASCodeGeneration.Macro.txt"))).
            append(getCommentLine(INDENT + m_name, " - " + m_description));

         if (!m_parameters.isEmpty())
         {
            // A blank comment row separates the macro description from the parameter list, and it
            // is added only when there are parameters.
            comment.append(getCommentLine(""));
            comment.append(getCommentLine(INDENT + bundle.getString("SASCodeGeneration.Parameters.txt")));
         }

         for (int i = 0; i < m_parameters.size(); i++)
         {
            Parameter parm = (Parameter)m_parameters.get(i);
            comment.append(getCommentLine(INDENT + INDENT + parm.getName(), " - " + parm.getDescription()));
         }

         comment.append(" *").append(divider).append("/ \n");

         return comment;
      }


      private class Parameter
      {
         private String m_parameterName;
         private String m_parameterDescription;

         public Parameter(String name, String macroName)
         {
            m_parameterName = name;
            m_parameterDescription = bundle.getString("SASCodeGeneration." + macroName + "." + name + ".desc.txt");
         }

         public String getName()
         {
            return m_parameterName;
         }

         public String getDescription()
         {
            return m_parameterDescription;
         }

      }


   }

}
