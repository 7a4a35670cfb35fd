/*
 * Builds and updates scheduler job metadata for a program: a user-written Job with the
 * SCHEDULER_JOB transform role, a source code File and, optionally, a companion JCL File, all
 * wrapped in a DeployedJob. The path-based overloads normalize the path for the batch server's
 * target OS, derive a file name and a base name, and delegate down to the Job/File overload, which
 * assembles the DeployedJob. Metadata, remote and runtime exceptions are all turned into
 * SchedulerException carrying the original message. A separate group of methods produces JCL text
 * from a template read through a workspace file service. It switches the template's SYSIN lines
 * between data set and path forms, then fills in the input and run-as placeholders.
 */
package com.ralnoro.scheduler.api.deployjob;

import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.scheduler.api.oma.CommandUtilities;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.ResourceBundle;

public class DataStepProgramDeployer {
  private static final ResourceBundle m_bundle = MetaUtilities
      .getMyResourceBundle(DataStepProgramDeployer.class);
  /**
   * Token in a JCL template that is replaced by the program file name in the three-argument
   * GenerateJCLFromTemplate.
   */
  private static final String FILEPLACEHOLDER = "$INPUT$";
  /**
   * Token in a JCL template that is replaced by the run-as user; it is left in place when no user
   * is given.
   */
  private static final String RUNASPLACEHOLDER = "$USER$";

  /**
   * Entry point for a raw path; jcl true makes the later overload create a JCL File with extension
   * "jcl", while false creates none.
   */
  public static DeployedJob BuildMetaObjects(String name, String filepath,
      boolean jcl, Directory dir, ServerComponent server,
      UserContextInterface userContext, MdFactory factory,
      MdObjectStore store, String repos) throws SchedulerException {
    String filename = null;
    String basename = null;
    // If resolving the target OS or splitting the path throws, the fallback below uses one
    // OS-independent normalized path as both the file name and the base name.
    try {
      String file = CommandUtilities.normalizePath(filepath,
          CommandUtilities.getTargetOSForBatchServer(server));
      filename = CommandUtilities.getFilenameForBatchServer(file, server);
      basename = CommandUtilities.getBasenameForBatchServer(file, server);
    } catch (Exception ex) {
      // fall back to the path normalized without a target OS
      String file = CommandUtilities.normalizePath(filepath, -1);
      filename = file;
      basename = file;
    }
    // The boolean becomes an extension string, because the downstream overloads treat a null
    // extension as "no JCL object".
    return BuildMetaObjects(name, filename, basename, jcl ? "jcl" : null, dir,
        server, userContext, factory, store, repos);
  }

  public static DeployedJob BuildMetaObjects(String name, String filename,
      String basename, String jclext, Directory dir, ServerComponent server,
      UserContextInterface userContext, MdFactory factory,
      MdObjectStore store, String repos) throws SchedulerException {
    try {
      // The name is checked before any metadata object is created, so an invalid name fails
      // without calling the create methods below.
      if (!DeployedFlow.isValidName(name)) {
        throw new SchedulerException(MetaUtilities.messageString(
            m_bundle.getString("DataStepProgramDeployer.ErrorMsg.InvalidJobName.fmt"),
            DeployedFlow.getInvalidChars()), DataStepProgramDeployer.class,
            "DataStepProgramDeployer.ErrorMsg.InvalidJobName.fmt",
            new Object[] { DeployedFlow.getInvalidChars() });
      }
      Job job = MetaUtilities.createUserWrittenJobObject(name, null, null,
          store, repos);
      job.setTransformRole("SCHEDULER_JOB");
      // The source code File is created from the base name in dir; its generated file name is then
      // replaced by the full batch-server file name.
      File targetfile = MetaUtilities.createSourceCodeObject(basename, dir,
          store, repos);
      // override the generated file name
      targetfile.setFileName(filename);
      return BuildMetaObjects(job, targetfile, basename, jclext, dir, server,
          userContext, factory, store, repos);
    } catch (MdException e) {
      // The localized message is used when non-empty, otherwise toString(); the bundle's
      // unknown-exception text is reached only if both give null. The same fallback is repeated in
      // every catch block of this class.
      String message = e.getLocalizedMessage();
      if ((message == null) || (message.length() == 0))
        message = e.toString();
      throw new SchedulerException((message != null) ? message : m_bundle
          .getString("DataStepProgramDeployer.UnknownException.txt"),
          DataStepProgramDeployer.class,
          "DataStepProgramDeployer.UnknownException.txt", null);
    } catch (RemoteException e) {
      String message = e.getLocalizedMessage();
      if ((message == null) || (message.length() == 0))
        message = e.toString();
      throw new SchedulerException((message != null) ? message : m_bundle
          .getString("DataStepProgramDeployer.UnknownException.txt"),
          DataStepProgramDeployer.class,
          "DataStepProgramDeployer.UnknownException.txt", null);
    } catch (RuntimeException e) {
      String message = e.getLocalizedMessage();
      if ((message == null) || (message.length() == 0))
        message = e.toString();
      throw new SchedulerException((message != null) ? message : m_bundle
          .getString("DataStepProgramDeployer.UnknownException.txt"),
          DataStepProgramDeployer.class,
          "DataStepProgramDeployer.UnknownException.txt", null);
    }
  }

  /**
   * Wraps an existing Job and source File in a DeployedJob. With a non-null jclext, it also
   * creates a second source code File in the same directory and attaches it as the job's JCL.
   */
  public static DeployedJob BuildMetaObjects(Job job,
      File fileObj, String basename, String jclext, Directory dir,
      ServerComponent server, UserContextInterface userContext,
      MdFactory factory, MdObjectStore store, String repos)
      throws SchedulerException {
    try {
      DeployedJob djob = null;
      if (jclext != null) {
        djob = new DeployedJob(job, server, userContext, fileObj);
        // Example: basename "prog" with jclext "jcl" yields a JCL File named "prog" with extension
        // "jcl", created next to the program file.
        File jclObj = MetaUtilities.createSourceCodeObject(basename, dir, store,
            repos);
        jclObj.setFileName(basename);
        jclObj.setFileExtension(jclext);
        djob.setJCL(jclObj);
      } else {
        djob = new DeployedJob(job, server, userContext, fileObj);
      }
      return djob;
    } catch (MdException e) {
      String message = e.getLocalizedMessage();
      if ((message == null) || (message.length() == 0))
        message = e.toString();
      throw new SchedulerException((message != null) ? message : m_bundle
          .getString("DataStepProgramDeployer.UnknownException.txt"),
          DataStepProgramDeployer.class,
          "DataStepProgramDeployer.UnknownException.txt", null);
    } catch (RemoteException e) {
      String message = e.getLocalizedMessage();
      if ((message == null) || (message.length() == 0))
        message = e.toString();
      throw new SchedulerException((message != null) ? message : m_bundle
          .getString("DataStepProgramDeployer.UnknownException.txt"),
          DataStepProgramDeployer.class,
          "DataStepProgramDeployer.UnknownException.txt", null);
    } catch (RuntimeException e) {
      String message = e.getLocalizedMessage();
      if ((message == null) || (message.length() == 0))
        message = e.toString();
      throw new SchedulerException((message != null) ? message : m_bundle
          .getString("DataStepProgramDeployer.UnknownException.txt"),
          DataStepProgramDeployer.class,
          "DataStepProgramDeployer.UnknownException.txt", null);
    }
  }

  /**
   * Convenience overload equivalent to the boolean overload with jcl false, so no JCL File is
   * created.
   */
  public static DeployedJob BuildMetaObjects(String name, String filepath,
      Directory dir, ServerComponent server, UserContextInterface userContext,
      MdFactory factory, MdObjectStore store, String repos)
      throws SchedulerException {
    return BuildMetaObjects(name, filepath, false, dir, server, userContext,
        factory, store, repos);
  }

  /**
   * Reloads the deployed job from an existing JFJob and replaces only what changed. The batch
   * server and source code are replaced when their ids differ, the JCL is replaced when it is
   * missing or different, and the responsible party is replaced whenever the user context yields
   * one.
   */
  public static DeployedJob UpdateMetaObjects(Job job, JFJob jfjob,
      File fileObj, File jclObj, Directory dir, ServerComponent server,
      UserContextInterface userContext, MdFactory factory,
      MdObjectStore store, String repos) throws SchedulerException {
    try {
      DeployedJob djob = new DeployedJob(jfjob);
      // update server, file [data], jcl [data], and ResponsibleParty
      if (djob.getBatchServer().getId().compareTo(server.getId()) != 0) {
        djob.setBatchServer(server);
      }
      if (djob.getSourceCode().getId().compareTo(fileObj.getId()) != 0) {
        djob.setSourceCode(fileObj);
      }
      if (userContext != null) {
        ResponsibleParty party = DeployedJob.getResponsibleParty(userContext,
            factory, store);
        if (party != null) {
          djob.setResponsibleParty(party);
        }
      }
      // A null jclObj leaves any existing JCL attached; this method never removes JCL.
      if ((jclObj != null) && ((djob.getJCL() == null)
          || (djob.getJCL().getId().compareTo(jclObj.getId()) != 0))) {
        djob.setJCL(jclObj);
      }
      return djob;
    } catch (MdException e) {
      String message = e.getLocalizedMessage();
      if ((message == null) || (message.length() == 0))
        message = e.toString();
      throw new SchedulerException((message != null) ? message : m_bundle
          .getString("DataStepProgramDeployer.UnknownException.txt"),
          DataStepProgramDeployer.class,
          "DataStepProgramDeployer.UnknownException.txt", null);
    } catch (RemoteException e) {
      String message = e.getLocalizedMessage();
      if ((message == null) || (message.length() == 0))
        message = e.toString();
      throw new SchedulerException((message != null) ? message : m_bundle
          .getString("DataStepProgramDeployer.UnknownException.txt"),
          DataStepProgramDeployer.class,
          "DataStepProgramDeployer.UnknownException.txt", null);
    } catch (RuntimeException e) {
      String message = e.getLocalizedMessage();
      if ((message == null) || (message.length() == 0))
        message = e.toString();
      throw new SchedulerException((message != null) ? message : m_bundle
          .getString("DataStepProgramDeployer.UnknownException.txt"),
          DataStepProgramDeployer.class,
          "DataStepProgramDeployer.UnknownException.txt", null);
    }
  }

  /**
   * Returns null unless the batch server's target OS code is 2. Otherwise it reads the template
   * file named by the server's command line and applies the DSN/PATH toggle for filepath. A
   * GenericError raised while reading is rethrown with the bundle's template message and the
   * original error as its cause.
   */
  public static String GenerateJCLFromBatchServer(String filepath,
      ServerComponent batchserver, IWorkspace iworkspace)
      throws RemoteException, MdException, GenericError {
    if (CommandUtilities.getTargetOSForBatchServer(batchserver) != 2) {
      return null;
    } else {
      String template = CommandUtilities
          .getCommandLineFromBatchServer(batchserver);
      IFileService rio = iworkspace.FileService();
      try {
        // The encoding name, the empty string and the trailing 2 are passed through to the remote
        // read exactly as given.
        StringBuffer contents = CommandUtilities.readFromRemoteFile(rio,
            template, "", "open_ed-1047", 2);
        return GenerateJCLFromTemplate(filepath, contents.toString());
      } catch (GenericError ge) {
        GenericError neoGe = new GenericError(MetaUtilities.messageString(
            m_bundle
                .getString("DataStepProgramDeployer.JCLTemplateException.fmt"),
            ge.getLocalizedMessage()));
        neoGe.initCause(ge);
        throw neoGe;
      }

    }
  }

  /**
   * Same read as the two-argument variant, followed by placeholder substitution with filename and
   * runas. The filename both picks the DSN or PATH form and replaces $INPUT$. Read errors here
   * propagate without being rewrapped.
   */
  public static String GenerateJCLFromBatchServer(String filename,
      String runas, ServerComponent batchserver, IWorkspace iworkspace)
      throws RemoteException, MdException, GenericError {
    if (CommandUtilities.getTargetOSForBatchServer(batchserver) != 2) {
      return null;
    } else {
      String template = CommandUtilities
          .getCommandLineFromBatchServer(batchserver);
      IFileService rio = iworkspace.FileService();
      StringBuffer contents = CommandUtilities.readFromRemoteFile(rio,
          template, "", "open_ed-1047", 2);
      template = GenerateJCLFromTemplate(filename, contents.toString());
      return GenerateJCLFromTemplate(filename, runas, template);
    }
  }

  /**
   * A path without '/' is treated as a data set name: the DISP=SHR and DSN= lines are uncommented
   * and the PATHOPTS and PATH= lines are commented out. A path with '/' gets the reverse. Each
   * replaced and replacing pair has the same length, so toggling keeps the columns aligned.
   */
  public static String GenerateJCLFromTemplate(String filepath,
      String template) {
    String jcl = template;
    // without a '/' the input is a data set name (DSN), otherwise a path (PATH)
    if (filepath.indexOf("/") < 0) {
      jcl = MetaUtilities.replaceString(jcl, "//*SYSIN   DD DISP=SHR",
          "//SYSIN    DD DISP=SHR");
      jcl = MetaUtilities.replaceString(jcl, "//*           DSN=",
          "//            DSN=");
      jcl = MetaUtilities.replaceString(jcl,
          "//SYSIN    DD PATHOPTS", "//*SYSIN   DD PATHOPTS");
      jcl = MetaUtilities.replaceString(jcl, "//            PATH=",
          "//*           PATH=");
    } else {
      jcl = MetaUtilities.replaceString(jcl, "//SYSIN    DD DISP=SHR",
          "//*SYSIN   DD DISP=SHR");
      jcl = MetaUtilities.replaceString(jcl, "//            DSN=",
          "//*           DSN=");
      jcl = MetaUtilities.replaceString(jcl,
          "//*SYSIN   DD PATHOPTS", "//SYSIN    DD PATHOPTS");
      jcl = MetaUtilities.replaceString(jcl, "//*           PATH=",
          "//            PATH=");
    }
    return jcl;
  }

  /**
   * filename must be non-null because its length is read. An empty filename or a null or empty
   * runas skips that substitution and leaves the placeholder text in the result.
   */
  public static String GenerateJCLFromTemplate(String filename, String runas,
      String template) {
    String jcl = template;
    if (filename.length() > 0) {
      // Example: with filename "/u/prog.sas", every $INPUT$ in the template becomes "/u/prog.sas";
      // the $USER$ replacement below works the same way for runas.
      jcl = MetaUtilities.replaceString(jcl, FILEPLACEHOLDER, filename);
    }
    if ((runas != null) && (runas.length() > 0)) {
      jcl = MetaUtilities.replaceString(jcl, RUNASPLACEHOLDER, runas);
    }
    return jcl;
  }
}
