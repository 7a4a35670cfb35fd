/*
 * Lets a user deploy one or more program files, or code generated for given Job objects, as
 * deployed jobs on a batch server. It lists the repository's batch servers and their deployment
 * directories in a DeployJobPanel, derives unique job names from the chosen file names, and on OK
 * places each program in the chosen directory and writes deployed-job metadata into the chosen
 * folder. Construction runs initialize, which fills the panel and wires its listeners. The
 * listeners and onOK share one workspace connection that checkConnectionToServer opens lazily, and
 * it must report success before remote files are touched or JCL is generated. For each item, onOK
 * calls setFilePaths to fill the path fields, then validateData, then runs
 * cRunnable_CreateMetadata under a ProgressIndicator, which reads those same fields and m_dir.
 */
package com.ralnoro.scheduler.api.deployjob;

import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.scheduler.api.oma.CommandUtilities;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.DirectoryPanel;
import com.ralnoro.scheduler.api.servers.IWorkspaceServer;
import com.ralnoro.scheduler.model.BatchServerInfo;
import com.ralnoro.scheduler.model.DirectoryInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.visuals.swing.DeployJobPanel;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.ProgressIndicator;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.visuals.remotefileselector2.BaseRemoteFileSelectorPanel;
import com.ralnoro.swing.visuals.remotefileselector2.IFileServiceSelectorPanel;
import com.ralnoro.swing.visuals.remotefileselector2.InformationServicesSelectorPanel;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileSelectorDialog;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.PortableServer.CurrentPackage.NoContext;

/**
 * Dialog whose state lives in instance fields shared by the listeners, onOK and the inner
 * runnables, so every method reads whatever the last step left in fields such as m_dir, m_name and
 * m_fullname.
 */
public class DeployedJobDialog extends StandardDialog {
    private static final long serialVersionUID = 1L;
    /**
     * Resolved once during class initialization. The class reference is cached through the lazily
     * filled deployedJobDialogClass field; that field has no initializer, so the value stored here
     * is not reset later in class initialization.
     */
    private static final ResourceBundle m_bundle = MetaUtilities
            .getMyResourceBundle(DeployedJobDialog.deployedJobDialogClass == null ? DeployedJobDialog.deployedJobDialogClass = loadClass("com.ralnoro.scheduler.api.deployjob.DeployedJobDialog") : DeployedJobDialog.deployedJobDialogClass);
    protected UserContextInterface m_userContext;
    protected String m_name;
    protected DeployJobPanel m_jobpanel;
    /**
     * BatchServerInfo entries built in initialize, one per batch server returned for the
     * repository, in the returned order; DeployJobPanel is built from this list.
     */
    protected ArrayList m_batchservers = new ArrayList();
    /**
     * Batch server component, assigned by btnNewDirOnclicked and by cRunnable_CreateMetadata;
     * getBatchServer returns null until one of them has run.
     */
    protected ServerComponent m_sc = null;
    /**
     * Created on first use by checkConnectionToServer and then reused for every later check,
     * whichever server is passed; dispose closes it and clears it.
     */
    protected IWorkspaceServer m_WorkspaceServer;
    /**
     * Workspace of the current connection, refreshed only when checkConnectionToServer gets return
     * code 1; remote reads, writes, JCL generation and the file selectors all use it.
     */
    protected IWorkspace m_iworkspace = null;
    /**
     * Starting path for the program file selector, set by setDefaultSourcePath and passed to
     * cRunnable_Files.
     */
    protected String m_initpath = null;
    /**
     * Folder path set by setDefaultFolder, or cached by selectFolders from the panel text, and
     * used as the folder browser's starting point.
     */
    protected String m_initfolder = null;
    /**
     * Source directory of the current item, computed by setFilePaths; null when the path has no
     * separator beyond position zero.
     */
    protected String m_srcpath = null;
    protected String m_srcname = null;
    /**
     * Deployed file name, m_basename plus ".sas", or empty when the base name is empty.
     */
    protected String m_targetname = null;
    /**
     * Job name with invalid file name characters replaced; it names the target file, the JCL file
     * and the duplicate check in validateData.
     */
    protected String m_basename = null;
    /**
     * Full remote path of the deployed program: the deployment directory joined with m_targetname.
     */
    protected String m_fullname = null;
    /**
     * Repository id with its first nine characters removed when longer than eight; used when new
     * metadata objects are created, while m_reposId is used for lookups.
     */
    protected String m_repos;
    protected String m_reposId;
    protected MdFactory m_factory;
    protected MdObjectStore m_store;
    protected DeployedJob m_djob;
    protected Directory m_dir;
    protected Tree m_folder;
    protected Frame m_frame;
    protected String m_title;
    /**
     * Program text supplied by the caller. When set, onOK writes it to each item's source path
     * before the item is deployed.
     */
    protected String m_fileContent = null;
    /**
     * Job objects in the order of the joined names, read by index in onOK so that item z of the
     * split file list pairs with job z.
     */
    protected List m_jobObjects = new Vector();
    /**
     * Code generation callback. When non-null, the program for each item is generated instead of
     * copied, the ".sas" extension is forced on names and the Job from m_jobObjects is used.
     */
    protected DeployedJobCodeGenerationInterface m_codegen = null;
    /**
     * Passed to DeployJobPanel, and when true initialize leaves the folder text of the panel
     * unset.
     */
    protected boolean m_preserve = false;
    /**
     * Lazily filled cache of this class, filled by the ternary expressions that call loadClass and
     * passed to SchedulerException.
     */
    static Class deployedJobDialogClass;

    /**
     * Single-file form: the title comes from the bundle, there is no code generation callback,
     * preservation is off and the folder is the repository default.
     */
    public DeployedJobDialog(Frame owner, UserContextInterface userContext, String name, MdObjectStore store, String repos)
            throws RemoteException, MdException, SchedulerException {
        this(owner, userContext, name,
                m_bundle.getString("DeployedJobDialog.Title.txt"),
                null, false, store, repos, (Tree) null,
                (String) null);
    }

    /**
     * Same as the single-file form but with program text that onOK writes to the source path
     * before deploying.
     */
    public DeployedJobDialog(Frame owner, UserContextInterface userContext, String name, MdObjectStore store, String repos,
            String jobFileContent) throws RemoteException, MdException, SchedulerException {
        this(owner, userContext, name,
                m_bundle.getString("DeployedJobDialog.Title.txt"),
                null, false, store, repos, (Tree) null,
                jobFileContent);
    }

    /**
     * Code generation form for a list of Job objects with the bundle title and the default folder.
     */
    public DeployedJobDialog(Frame owner, UserContextInterface userContext, List jobs, DeployedJobCodeGenerationInterface callback, MdObjectStore store, String repos,
            String jobFileContent) throws RemoteException, MdException, SchedulerException {
        this(owner, userContext, jobs,
                callback, m_bundle.getString("DeployedJobDialog.Title.txt"),
                store, repos, (Tree) null, jobFileContent);
    }

    public DeployedJobDialog(Frame owner, UserContextInterface userContext, List jobs, DeployedJobCodeGenerationInterface callback, MdObjectStore store, String repos,
            Tree folder, String jobFileContent) throws RemoteException, MdException, SchedulerException {
        this(owner, userContext, jobs,
                callback, m_bundle.getString("DeployedJobDialog.Title.txt"),
                store, repos, folder, jobFileContent);
    }

    /**
     * Chains to the protected constructor with the job names joined by ';'. The jobs are copied
     * into m_jobObjects only after that constructor, and therefore initialize, has finished, so
     * they are available to onOK but not during setup.
     */
    public DeployedJobDialog(Frame owner, UserContextInterface userContext, List jobs, DeployedJobCodeGenerationInterface callback, String title, MdObjectStore store,
            String repos, Tree folder, String jobFileContent)
            throws RemoteException, MdException, SchedulerException {
        // An empty job list gives a null name, which initialize then passes to the panel as the
        // file name.
        this(owner, userContext, convertJobListToFilename(jobs),
                title, callback, false, store, repos,
                folder, jobFileContent);
        // Copies the jobs in list order; index i here matches position i of the joined name
        // string, which onOK relies on when it reads m_jobObjects.get(z).
        int numJobs = jobs.size();
        if (numJobs > 0) {
            Job job = (Job) jobs.get(0);
            m_jobObjects.add(0, job);
            for (int i = 1; i < numJobs; ++i) {
                job = (Job) jobs.get(i);
                m_jobObjects.add(i, job);
            }
        }
    }

    /**
     * Joins job names with ';' in list order; for jobs named A and B the result is "A;B", and an
     * empty list returns null rather than an empty string.
     */
    private static String convertJobListToFilename(List jobs)
            throws RemoteException {
        StringBuffer name = new StringBuffer();
        int numJobs = jobs.size();
        if (numJobs <= 0)
            return (String) null;

        name.append(((Job) jobs.get(0)).getName());
        for (int i = 1; i < numJobs; ++i) {
            name.append(";");
            name.append(((Job) jobs.get(i)).getName());
        }
        return name.toString();
    }

    /**
     * Stores every argument before calling initialize, because initialize and the listeners it
     * registers read these fields. Throws if initialize finds no batch server.
     */
    protected DeployedJobDialog(Frame owner, UserContextInterface userContext, String name, String title, DeployedJobCodeGenerationInterface callback, boolean preservation,
            MdObjectStore store, String repos,
            Tree folder, String jobFileContent)
            throws RemoteException, MdException, SchedulerException {
        super(owner, title, true);
        m_fileContent = jobFileContent;
        m_frame = owner;
        m_title = title;
        m_userContext = userContext;
        m_name = name;
        m_codegen = callback;
        m_preserve = preservation;
        m_store = store;
        // Example: a 12-character id keeps only its last three characters, an id of exactly nine
        // characters becomes empty, and ids of eight characters or fewer are kept whole.
        m_repos = repos.length() > 8 ? repos.substring(9)
                : repos;
        m_reposId = repos;
        m_factory = store.getFactory();
        m_folder = folder;
        setHelpProduct("scheduler");
        setHelpTopic("window_deploy_ds_program");
        // Must run last: it reads m_store, m_reposId, m_codegen, m_preserve, m_title and m_folder
        // set above.
        initialize();
    }

    /**
     * Closes the workspace connection before the window is released, so the next dialog opens its
     * own; dropping m_iworkspace keeps stale workspace references from being used.
     */
    public void dispose() {
        if (m_WorkspaceServer != null) {
            m_WorkspaceServer.closeConnection();
            m_WorkspaceServer = null;
            m_iworkspace = null;
        }
        super.dispose();
    }

    /**
     * Builds the panel and its listeners. It runs only from the constructor, so m_initfolder is
     * still null here. With no batch server it throws SchedulerException instead of building the
     * panel.
     */
    private void initialize()
            throws RemoteException, MdException, SchedulerException {
        MdFactory factory;
        // Installs a metadata factory from the authentication server only when none is registered
        // yet and a user context exists; the factory is registered only if it has an instance.
        if (MetaUtilities.getMdFactory(false) == null
                && m_userContext != null)
            try {
                OMIServer server = (OMIServer) (Object) m_userContext.getAuthServer();
                factory = server.getMdFactory();
                if (factory.getInstance() != null)
                    MetaUtilities.setMdFactory(factory);
            }
            catch (ServiceException serviceexc) {
                // Wraps the service failure so callers see MdException, with the original kept as
                // the cause.
                MdException ex = new MdException();
                ex.initCause(serviceexc);
                throw ex;
            }
        // The resulting list decides everything below: an empty list skips the panel and throws at
        // the end.
        List servers = MetaUtilities.getBatchServers(1,
                m_store, m_reposId);

        if (servers.size() > 0) {
            Iterator it = servers.iterator();
            while (it.hasNext()) {
                ServerComponent server = (ServerComponent) it.next();
                // Each entry records the server name, class identifier, target operating system
                // code, fully qualified id and the directory paths defined on the server.
                BatchServerInfo info = new BatchServerInfo(server
                        .getName(), server.getClassIdentifier(), CommandUtilities
                                .getTargetOSForBatchServer(server));

                info.setId(server.getFQID());
                List dirlist = MetaUtilities
                        .getDirectoryPathsFromServer(server);

                info.setDirectories(dirlist);
                m_batchservers.add(info);
            }
            // The panel receives whether code generation is active, which it uses together with
            // the preservation flag.
            m_jobpanel = new DeployJobPanel(m_batchservers, m_title,
                    m_codegen != null, m_preserve);

            // Shared by server and directory changes: it makes the chosen deployment directory the
            // JCL directory too, resolves m_dir, and for operating system code 2 connects and
            // rebuilds the JCL text.
            ActionListener deploydirListener = new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    BatchServerInfo bsinfo = m_jobpanel.getSelectedServer();
                    DirectoryInfo dirInfo = m_jobpanel.getSelectedDirectory();
                    // A null directory leaves m_dir at its previous value; lookup failures show
                    // the exception text, or a bundle warning when that text is null or empty.
                    if (dirInfo != null) {
                        m_jobpanel.setSelectedJCLDirectory(dirInfo);
                        try {
                            m_dir = MetaUtilities.getDirectory(bsinfo,
                                    dirInfo, m_store, m_reposId);
                        } catch (RemoteException e1) {
                            String message = e1.getLocalizedMessage();
                            if (message == null || message.length() == 0)
                                message = m_bundle.getString("DeployedJobDialog.Warning.NewDir.txt");
                            MessageUtil.displayMessage(m_frame,
                                    message, m_title,
                                    0, -1);
                        } catch (MdException e1) {
                            String message = e1.getLocalizedMessage();
                            if (message == null || message.length() == 0)
                                message = m_bundle.getString("DeployedJobDialog.Warning.NewDir.txt");
                            MessageUtil.displayMessage(m_frame,
                                    message, m_title,
                                    0, -1);
                        }
                    }
                    // JCL is rebuilt only for operating system code 2; a connection result other
                    // than 1 shows a warning and the JCL text is left as it was.
                    try {
                        if (bsinfo.getOperatingSystem() == 2) {
                            ServerComponent server = MetaUtilities
                                    .getBatchServerComponent(
                                            bsinfo, m_store,
                                            m_reposId);

                            if (checkConnectionToServer(server) == 1)
                                updateJCL(server, bsinfo);
                            else
                                MessageUtil.displayMessage(m_frame,
                                        m_bundle.getString("DeployedJobDialog.Warning.UnableToConnectToAppServer.NoJCL.txt"),
                                        m_title, 0, -1);
                        }
                    } catch (MdException e1) {
                        MessageUtil.displayMessage(m_frame,
                                m_bundle.getString("DeployedJobDialog.ErrorMsg.UnableToConnectToAppServer.txt"),
                                m_title, 0, -1);
                    } catch (RemoteException e1) {
                        MessageUtil.displayMessage(m_frame,
                                m_bundle.getString("DeployedJobDialog.ErrorMsg.UnableToConnectToAppServer.txt"),
                                m_title, 0, -1);
                    }
                }
            };
            // The same listener is registered for both events, so a server change and a directory
            // change both refresh m_dir and the JCL.
            m_jobpanel.addBatchServerListener(deploydirListener);
            m_jobpanel.addDirListener(deploydirListener);

            // At this point the panel has already picked a server. Operating system code 2
            // triggers JCL generation now so the panel starts with JCL text.
            BatchServerInfo bsinfo = m_jobpanel.getSelectedServer();
            if (bsinfo.getOperatingSystem() == 2) {

                String msg = m_bundle.getString("DeployedJobDialog.BuildJCLProgressIndicator.Message.txt");
                ProgressIndicator request = new ProgressIndicator(m_frame,
                        msg, m_title);
                // The indicator waits 200 before its cancel dialog, so short runs may finish
                // without it appearing.
                request.setDelayBeforeProgressCancelDialog(200);
                ServerComponent server = MetaUtilities
                        .getBatchServerComponent(
                                bsinfo, m_store,
                                m_reposId);

                // Connecting happens on this thread before the indicator starts; only JCL
                // generation runs inside the indicator.
                if (checkConnectionToServer(server) == 1) {
                    cRunnable_UpdateJCL jclinit = new cRunnable_UpdateJCL(server, bsinfo);
                    request.execute(jclinit);
                } else
                    MessageUtil.displayMessage(m_frame,
                            m_bundle.getString("DeployedJobDialog.Warning.UnableToConnectToAppServer.NoJCL.txt"),
                            m_title, 2, -1);
            }

            // Opens the new-directory dialog. MdException, RemoteException and runtime errors are
            // reported with their message, or with the bundle warning when the message is null or
            // empty.
            ActionListener newdirListener = new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try {
                        if (!btnNewDirOnclicked())
                            MessageUtil.displayMessage(
                                    m_frame,
                                    m_bundle.getString("DeployedJobDialog.Warning.NewDir.txt"),
                                    m_title, 2, -1);
                    } catch (MdException ex) {
                        String message = ex.getLocalizedMessage();
                        if (message == null || message.length() == 0)
                            message = m_bundle.getString("DeployedJobDialog.Warning.NewDir.txt");
                        MessageUtil.displayMessage(m_frame,
                                message, m_title,
                                0, -1);
                    } catch (RemoteException ex) {
                        String message = ex.getLocalizedMessage();
                        if (message == null || message.length() == 0)
                            message = m_bundle.getString("DeployedJobDialog.Warning.NewDir.txt");
                        MessageUtil.displayMessage(m_frame,
                                message, m_title,
                                0, -1);
                    } catch (RuntimeException ex) {
                        String message = ex.getLocalizedMessage();
                        if (message == null || message.length() == 0)
                            message = m_bundle.getString("DeployedJobDialog.Warning.NewDir.txt");
                        MessageUtil.displayMessage(m_frame,
                                message, m_title,
                                0, -1);
                    }
                }
            };
            m_jobpanel.addNewDirListener(newdirListener);

            // Writes back whatever browseFileSystem returns, including null when the connection
            // check returns 2 or an error was reported.
            ActionListener browseListener = new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    String filename = browseFileSystem();
                    m_jobpanel.setFilename(filename);
                }

            };
            m_jobpanel.addBrowseListener(browseListener);

            // Rebuilds the job names from the ';'-separated file list. Example:
            // "C:\progs\daily.sas;/u/x/daily.sas" gives "daily", then the second "daily" collides
            // with the list built so far and becomes "daily000" if that name is free in the
            // repository.
            PropertyChangeListener filenameListener = new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    String filename = m_jobpanel.getFilename();
                    // Empty entries, such as the one between two adjacent ';' characters, are
                    // skipped and produce no name.
                    String[] files = filename.split(";");
                    String names = null;
                    for (int y = 0; y < files.length; ++y) {
                        filename = files[y];
                        if (filename.length() > 0) {
                            try {
                                String name = null;
                                // With code generation a missing ".sas" is appended, so "report"
                                // and "report.sas" give the same job name.
                                if (m_codegen != null
                                        && !filename.endsWith(".sas"))
                                    filename = filename + ".sas";
                                // Backslash is tried first and slash only when none exists, so a
                                // path mixing both is cut at its last backslash.
                                int index = filename.lastIndexOf("\\");
                                if (index == -1)
                                    index = filename.lastIndexOf("/");
                                if (index >= 0)
                                    name = filename.substring(index + 1);
                                else
                                    name = filename;
                                // The extension is removed only when the dot is after the first
                                // character, so ".profile" keeps its full text.
                                index = name.lastIndexOf('.');
                                if (index > 0)
                                    name = name.substring(0, index);
                                // Passing the names built so far makes uniqueName reject names
                                // already taken earlier in this list, not only names in the
                                // repository.
                                name = uniqueName(MetaUtilities
                                        .makeValidJobName(name),
                                        names);
                                if (names == null)
                                    names = name;
                                else
                                    names = names + ";" + name;
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                m_jobpanel.setJobName("");
                            } catch (MdException e) {
                                e.printStackTrace();
                                m_jobpanel.setJobName("");
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                                m_jobpanel.setJobName("");
                            }
                            // Called after each entry, so the panel shows the list as it grows;
                            // after a failure it restores the names gathered before the failing
                            // entry.
                            m_jobpanel.setJobName(names);
                        }
                    }
                }
            };
            m_jobpanel.addFilenameListener(filenameListener);

            // Replaces m_folder only when the browser returns a folder; a location lookup failure
            // shows empty text while m_folder still holds the new folder.
            ActionListener selectFolderListener = new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    Tree folder = selectFolders();
                    if (folder != null) {
                        m_folder = folder;
                        String name = null;
                        try {
                            name = MetaUtilities.getFolderLocation(m_folder);
                        } catch (RemoteException re) {
                            name = "";
                        } catch (MdException mde) {
                            name = "";
                        }
                        m_jobpanel.setFolder(name);
                    }

                }
            };
            m_jobpanel.addSelectFolderListener(selectFolderListener);

            // Registered listeners already exist at this point, so any filename change event
            // raised here fills in the job names.
            m_jobpanel.setFilename(m_name);
            // Since m_initfolder is still null during construction, this falls back to the
            // repository's default folder; all lookup failures leave m_folder null and are not
            // reported.
            if (m_folder == null)
                try {
                    if (m_initfolder != null)
                        m_folder = MetaUtilities.getFolder(
                                m_initfolder, m_store,
                                m_reposId);
                    else
                        m_folder = MetaUtilities.getDefaultFolder(
                                m_store, m_reposId);
                } catch (RemoteException re) {
                } catch (MdException mde) {
                } catch (NoContext nc) {
                } catch (NotFound nf) {
                }

            // With preservation on, the folder text is left for the panel to manage; an
            // MdException from the location lookup here propagates out of the constructor.
            if (!m_preserve && m_folder != null) {
                String name = null;
                try {
                    name = MetaUtilities.getFolderLocation(m_folder);
                } catch (RemoteException re) {
                    name = "";
                }
                m_jobpanel.setFolder(name);
            }
            StandardPanel mainpanel = new StandardPanel();
            mainpanel.setLayout(new GridBagLayout());
            // GridBagConstraints with anchor 18 (NORTHWEST), fill 2 (HORIZONTAL), a 5-pixel top
            // inset and 28 pixels of horizontal internal padding, at cell 0,0 with full weight.
            GridBagConstraints jobpanel_gbc = new GridBagConstraints(0, 0, 1,
                    1, 1.0, 1.0, 18, 2,
                    new Insets(5, 0, 0, 0), 28, 0);
            mainpanel.add(m_jobpanel, jobpanel_gbc);
            setMainPanel(mainpanel);
        } else {
            // Reached when the repository returns no batch servers; the constructor fails and no
            // panel is built.
            SchedulerException ex = new SchedulerException(m_bundle
                    .getString("DeployedJobDialog.ErrorMsg.ApplicationServerError.txt"),
                    DeployedJobDialog.deployedJobDialogClass == null ? DeployedJobDialog.deployedJobDialogClass = loadClass("com.ralnoro.scheduler.api.deployjob.DeployedJobDialog") : DeployedJobDialog.deployedJobDialogClass,
                    "DeployedJobDialog.ErrorMsg.ApplicationServerError.txt",
                    null);
            throw ex;
        }
    }

    /**
     * Name of the deployment directory last resolved, either by the directory listener or by the
     * last item onOK processed.
     */
    public String getDirectoryName() throws RemoteException {
        if (m_dir != null)
            return m_dir.getName();
        return null;
    }

    /**
     * Returns the panel's answer on whether a directory with that name was found and selected.
     */
    public boolean setDefaultDirectory(String name) {
        return m_jobpanel.setSelectedDirectory(name);
    }

    /**
     * Null until m_sc has been assigned by a new directory or a metadata run.
     */
    public String getBatchServer() throws RemoteException {
        if (m_sc != null)
            return m_sc.getId();
        return null;
    }

    public boolean setDefaultBatchServer(String id) {
        return m_jobpanel.setSelectedServer(id);
    }

    /**
     * Source directory of the last item processed by setFilePaths, or null.
     */
    public String getSourcePath() {
        return m_srcpath;
    }

    /**
     * Only stores the path for the next file browse; always returns true.
     */
    public boolean setDefaultSourcePath(String initpath) {
        m_initpath = initpath;
        return true;
    }

    public String getFolder() {
        return m_jobpanel.getFolder();
    }

    /**
     * Shows the path in the panel and resolves it to a folder; any lookup failure leaves m_folder
     * null, yet true is always returned.
     */
    public boolean setDefaultFolder(String initfolder) {
        m_initfolder = initfolder;
        m_jobpanel.setFolder(initfolder);
        try {
            m_folder = MetaUtilities.getFolder(m_initfolder, m_store, m_reposId);
        } catch (RemoteException e) {
            m_folder = null;
        } catch (NotFound e) {
            m_folder = null;
        } catch (NoContext e) {
            m_folder = null;
        } catch (MdException e) {
            m_folder = null;
        }
        return true;
    }

    /**
     * Name of the deployed job from the last successful item; with several items only the last one
     * is reported.
     */
    public String getJobName() throws RemoteException {
        if (m_djob != null)
            return m_djob.getName();
        return null;
    }

    /**
     * True only when no job named m_basename exists in m_folder; a lookup exception also yields
     * false. m_basename must already be set by setFilePaths.
     */
    protected boolean validateData() {
        try {
            return MetaUtilities
                    .doesJobExist(m_basename, m_folder, m_store,
                            m_reposId) != true;
        } catch (RemoteException e) {
        } catch (MdException e) {
        }
        return false;
    }

    /**
     * Deploys every file listed in the panel, one item per ';'-separated entry, collecting
     * per-item success and failure lines into one summary. Returns true only when the panel data
     * is valid and no item failed.
     */
    protected boolean onOK() throws SchedulerException {
        // Stays 64 on every early return and becomes 1 only after the loop has finished and the
        // summary has been shown.
        m_eReturnValue = 64;
        // Cursor type 3 is the wait cursor; each return path below restores the default cursor.
        setCursor(Cursor.getPredefinedCursor(3));
        // When the panel rejects its data, no server work is done and the panel's own error
        // message is shown.
        boolean rc = m_jobpanel.validateData();
        if (rc)
            try {
                BatchServerInfo bsinfo = m_jobpanel.getSelectedServer();
                ServerComponent mdSC = MetaUtilities
                        .getBatchServerComponent(bsinfo, m_store,
                                m_reposId);

                // The code generator is given the server context before the connection check, so
                // it is set even when connecting then fails.
                if (m_codegen != null)
                    m_codegen.setAppServer(IWorkspaceServer
                            .getServerContext(mdSC));
                // Return code 1 means connected; 2 gets the user-abort message; any other code
                // gets the general connection error.
                int connectRC = checkConnectionToServer(mdSC);
                if (connectRC != 1) {
                    String message = null;
                    if (connectRC == 2)
                        message = m_bundle
                                .getString("DeployedJobDialog.ErrorMsg.UnableToConnectToAppServer.UserAbort.txt");
                    else
                        message = m_bundle
                                .getString("DeployedJobDialog.ErrorMsg.UnableToConnectToAppServer.txt");
                    MessageUtil.displayMessage(m_frame, message,
                            m_title, 0, -1);
                    setCursor(Cursor.getDefaultCursor());
                    return false;
                }
                // One file service from the shared workspace is used for every item in the loop.
                IFileService rio = m_iworkspace.FileService();
                StringBuffer okMessage = new StringBuffer();
                StringBuffer failedMessage = new StringBuffer();
                int success = 0;
                int failed = 0;
                boolean overwriteall = false;
                boolean skipall = false;

                // The three-space indent is used for each line of a multi-item report and dropped
                // for a single item.
                String spacer = "   ";
                String file = m_jobpanel.getFilename();
                // File and job name lists are split in parallel, so name z belongs to file z; a
                // shorter name list raises an index exception for the extra files, which the
                // runtime exception handler records as that item's failure.
                String[] files = file.split(";");
                String[] names = m_jobpanel.getJobName().split(";");
                int total = files.length;
                if (total == 1)
                    spacer = "";
                // Each iteration handles one item and records it as success or failure; continue
                // skips to the next item after a failure line has been written.
                for (int z = 0; z < total; ++z)
                    try {
                        file = files[z];
                        m_name = names[z];
                        // An invalid name prompts for the generated replacement. Response 2
                        // accepts it; otherwise the item fails without code generation, while with
                        // code generation the original name is kept.
                        if (!DeployedJob.isValidName(m_name)) {
                            String newname = MetaUtilities
                                    .makeValidJobName(m_name);
                            int response = MessageUtil
                                    .displayMessage(
                                            m_frame,
                                            MetaUtilities
                                                    .messageString(
                                                            m_bundle
                                                                    .getString("DeployedJobDialog.Warning.InvalidJobName.fmt"),
                                                            m_name,
                                                            newname),
                                            m_title, 2, 2);
                            if (response == 2)
                                m_name = newname;
                            else if (m_codegen == null) {
                                rc = false;
                                ++failed;
                                String message = m_bundle
                                        .getString("DeployedJobDialog.ErrorMsg.InvalidJobName.txt");
                                failedMessage
                                        .append(MetaUtilities
                                                .messageString(
                                                        m_bundle
                                                                .getString("DeployedJobDialog.DeployFail.fmt"),
                                                        spacer,
                                                        m_name,
                                                        message));
                                failedMessage.append("\n");
                                continue;
                            }
                        }
                        // Read for every item, so each deployed job gets the JCL text currently in
                        // the panel, possibly null.
                        String jcl = m_jobpanel.getJCL();

                        // Resolved per item from the current selection; m_dir is then shared with
                        // setFilePaths and the metadata runnable.
                        m_dir = MetaUtilities
                                .getDirectory(bsinfo,
                                        m_jobpanel
                                                .getSelectedDirectory(),
                                        m_store,
                                        m_reposId);

                        // A null directory fails the item with a different message depending on
                        // whether the server has any deployment directories at all.
                        if (m_dir == null) {
                            String message = null;
                            if (m_jobpanel.getNumDirectories() == 0)
                                message = m_bundle
                                        .getString("DeployedJobDialog.ErrorMsg.NoDeploymentDirs.txt");
                            else
                                message = m_bundle
                                        .getString("DeployedJobDialog.ErrorMsg.MissingDeploymentDir.txt");
                            rc = false;
                            ++failed;
                            failedMessage
                                    .append(MetaUtilities
                                            .messageString(
                                                    m_bundle
                                                            .getString("DeployedJobDialog.DeployFail.fmt"),
                                                    spacer,
                                                    m_name,
                                                    message));
                            failedMessage.append("\n");
                        } else {
                            // Example without code generation: source "/home/u/daily.sas", name
                            // "daily", directory "/deploy" gives the same file name but a
                            // different directory, so the file is copied; the same file already in
                            // "/deploy" is deployed in place.
                            boolean copyfile = false;
                            try {
                                // setFilePaths returning true means the target file name differs
                                // from the source name, which always requires a copy.
                                if (m_codegen == null) {
                                    if (setFilePaths(file,
                                            bsinfo))
                                        copyfile = true;
                                    else if (m_srcpath == null
                                            || m_srcpath
                                                    .compareTo(CommandUtilities
                                                            .normalizePath(
                                                                    m_dir.getDirectoryName(),
                                                                    bsinfo.getOperatingSystem())) != 0)
                                        copyfile = true;
                                } else
                                    setFilePaths(file,
                                            bsinfo);
                                // Caller-supplied program text overwrites the item's source path
                                // before any copy, so the copy reads the new text.
                                if (m_fileContent != null)
                                    CommandUtilities
                                            .saveToRemoteFile(
                                                    rio,
                                                    file,
                                                    bsinfo.getOperatingSystem(),
                                                    m_fileContent);
                                // Reading the target checks whether it already exists; a
                                // GenericError from the read is taken as "not there" and
                                // deployment goes on. Overwrite-all skips the check for all
                                // remaining items.
                                if ((copyfile || m_codegen != null)
                                        && !overwriteall)
                                    try {
                                        CommandUtilities
                                                .readFromRemoteFile(
                                                        rio,
                                                        m_fullname,
                                                        bsinfo.getOperatingSystem());
                                        // The skip line is prepared before the prompt because
                                        // skip-all, skip and the single-item skip all append the
                                        // same text.
                                        String skipmessage = MetaUtilities
                                                .messageString(
                                                        m_bundle
                                                                .getString("DeployedJobDialog.DeployFail.fmt"),
                                                        spacer,
                                                        m_name,
                                                        MetaUtilities
                                                                .messageString(
                                                                        m_bundle
                                                                                .getString("DeployedJobDialog.ErrorMsg.UserAbortDeployedJobExists.fmt"),
                                                                        m_fullname));
                                        // After skip-all was chosen, every later item whose target
                                        // exists fails without a prompt.
                                        if (skipall) {
                                            rc = false;
                                            ++failed;
                                            failedMessage
                                                    .append(skipmessage);
                                            failedMessage
                                                    .append("\n");
                                            continue;
                                        }
                                        String title = m_bundle
                                                .getString("DeployedJobDialog.FileExists.Title.txt");
                                        int response;
                                        // The four-option prompt appears while at least two items
                                        // remain counting this one. Example: with three items, z=1
                                        // shows four options and z=2 shows only overwrite and
                                        // skip.
                                        if (total - z >= 2) {
                                            String prompt = MetaUtilities
                                                    .messageString(
                                                            m_bundle
                                                                    .getString("DeployedJobDialog.TargetFileExists.Message.fmt"),
                                                            m_fullname);
                                            Object[] options = {
                                                    m_bundle
                                                            .getString("DeployedJobDialog.TargetFileExists.Option.Overwrite.txt"),
                                                    m_bundle
                                                            .getString("DeployedJobDialog.TargetFileExists.Option.OverwriteAll.txt"),
                                                    m_bundle
                                                            .getString("DeployedJobDialog.TargetFileExists.Option.Skip.txt"),
                                                    m_bundle
                                                            .getString("DeployedJobDialog.TargetFileExists.Option.SkipAll.txt") };

                                            // Option type -1 and message type 3 are JOptionPane's
                                            // default option and question message; the result is
                                            // the index of the chosen option, or -1 when the
                                            // prompt is closed.
                                            response = JOptionPane
                                                    .showOptionDialog(
                                                            m_frame,
                                                            prompt,
                                                            title,
                                                            -1,
                                                            3,
                                                            null,
                                                            options,
                                                            options[0]);
                                            // Overwrite-all and skip-all are remembered for the
                                            // remaining items in this run.
                                            switch (response) {
                                                case 1:
                                                    overwriteall = true;
                                                    break;
                                                case 3:
                                                    skipall = true;
                                                    break;
                                                default:
                                                    break;
                                            }

                                            // "Skip" and "Skip All" leave this file out; any other answer overwrites it
                                            if (response == 2 || response == 3) {
                                                rc = false;
                                                ++failed;
                                                failedMessage
                                                        .append(skipmessage);
                                                failedMessage
                                                        .append("\n");
                                                continue;
                                            }
                                        } else {
                                            String prompt = MetaUtilities
                                                    .messageString(
                                                            m_bundle
                                                                    .getString("DeployedJobDialog.TargetFileExists.Single.Message.fmt"),
                                                            m_fullname);
                                            Object[] options = {
                                                        m_bundle
                                                                .getString("DeployedJobDialog.TargetFileExists.Option.Overwrite.txt"),
                                                        m_bundle
                                                                .getString("DeployedJobDialog.TargetFileExists.Option.Skip.txt") };

                                            // The returned index refers to the two options: 0
                                            // overwrite, 1 skip; closing the prompt returns -1 and
                                            // the file is overwritten.
                                            response = JOptionPane
                                                    .showOptionDialog(
                                                            m_frame,
                                                            prompt,
                                                            title,
                                                            -1,
                                                            3,
                                                            null, options,
                                                            options[0]);
                                            if (response == 1) {
                                                rc = false;
                                                ++failed;
                                                failedMessage
                                                        .append(skipmessage);
                                                failedMessage
                                                        .append("\n");
                                                continue;
                                            }
                                        }
                                    } catch (GenericError ge) {
                                    }
                            } catch (GenericError ex) {
                                // GenericError from setFilePaths or from writing the caller's
                                // program text fails only this item, reported with its own
                                // message.
                                String message = ex
                                        .getLocalizedMessage();
                                rc = false;
                                ++failed;
                                failedMessage.append(MetaUtilities
                                        .messageString(
                                                m_bundle
                                                        .getString("DeployedJobDialog.DeployFail.fmt"),
                                                spacer, m_name,
                                                message));
                                failedMessage.append("\n");
                                continue;
                            } catch (RuntimeException ex) {
                                // Runtime errors fall back to the exception's string form when it
                                // has no message, so the failure line is never blank.
                                String message = ex
                                        .getLocalizedMessage();
                                if (message == null
                                        || message.length() == 0)
                                    message = ex.toString();
                                rc = false;
                                ++failed;
                                failedMessage.append(MetaUtilities
                                        .messageString(
                                                m_bundle
                                                        .getString("DeployedJobDialog.DeployFail.fmt"),
                                                spacer, m_name,
                                                message));
                                failedMessage.append("\n");
                                continue;
                            }
                            // A single item uses a plain progress message; several items include
                            // the name and a count, such as "2" of "5".
                            String msg = null;
                            if (total == 1)
                                msg = m_bundle
                                        .getString("DeployedJobDialog.BuildMetadataProgressIndicator.Message.txt");
                            else
                                msg = MetaUtilities
                                        .messageString(
                                                m_bundle
                                                        .getString("DeployedJobDialog.BuildMetadataProgressIndicator.Message.fmt"),
                                                m_name,
                                                String.valueOf(z + 1),
                                                String.valueOf(total));
                            // The duplicate check runs on m_basename in m_folder; when a job with
                            // that name exists, no files or metadata are written for this item.
                            if (validateData()) {
                                ProgressIndicator request = new ProgressIndicator(
                                        m_frame, msg, m_title);
                                request.setDelayBeforeProgressCancelDialog(200);
                                // The Job object is passed only with code generation, taken from
                                // the same index as the file name.
                                cRunnable_CreateMetadata createMetadata = new cRunnable_CreateMetadata(
                                        copyfile, jcl,
                                        m_codegen != null ? (Job) m_jobObjects
                                                .get(z) : (Job) null);
                                request.execute(createMetadata);
                                // The runnable already committed its objects; this step adds the
                                // folder and commits again.
                                if (createMetadata.isSuccessful()) {
                                    m_djob = createMetadata
                                            .getDeployedJob();
                                    m_dir = createMetadata
                                            .getDeployedDirectory();
                                    // The folder is required: without it the item counts as failed
                                    // even though the runnable succeeded.
                                    if (m_folder != null) {
                                        if (m_djob != null) {
                                            m_djob.setFolder(m_folder);
                                            // Without code generation, the job's tree list is
                                            // cleared first, so the job ends up in the chosen
                                            // folder only.
                                            if (m_codegen == null) {
                                                Job job = m_djob
                                                        .getJobObject();
                                                if (job != null) {
                                                    List trees = job
                                                            .getTrees();
                                                    trees.clear();
                                                    trees.add(m_folder);
                                                }
                                            }
                                            m_djob.commitChangesWithNoValidation();
                                        }
                                        String message = null;
                                        String jobName = "";
                                        String djobName = "";
                                        String dirName = "";
                                        if (m_djob != null) {
                                            djobName = m_djob.getName();
                                            Job job = m_djob
                                                    .getJobObject();
                                            if (job != null)
                                                jobName = job.getName();
                                        }
                                        if (m_dir != null)
                                            dirName = m_dir
                                                    .getDirectoryName();
                                        // A single item reports job, deployed job and directory
                                        // names; several items report just the first two, with the
                                        // shared directory shown once in the summary header.
                                        if (total == 1)
                                            message = MetaUtilities
                                                    .messageString(
                                                            m_bundle
                                                                    .getString("DeployedJobDialog.Single.DeploySucc.fmt"),
                                                            jobName,
                                                            djobName,
                                                            dirName);
                                        else
                                            message = MetaUtilities
                                                    .messageString(
                                                            m_bundle
                                                                    .getString("DeployedJobDialog.Multiple.DeploySucc.fmt"),
                                                            spacer,
                                                            jobName,
                                                            djobName);
                                        ++success;
                                        okMessage.append(message);
                                        okMessage.append("\n");
                                    } else {
                                        // This failure line covers a successful metadata run with
                                        // no folder chosen.
                                        String message = m_bundle
                                                .getString("DeployedJobDialog.ErrorMsg.NoFolderAssignedToDeployedJob.txt");
                                        rc = false;
                                        ++failed;
                                        failedMessage
                                                .append(MetaUtilities
                                                        .messageString(
                                                                m_bundle
                                                                        .getString("DeployedJobDialog.DeployFail.fmt"),
                                                                spacer,
                                                                m_name,
                                                                message));
                                        failedMessage.append("\n");
                                    }
                                } else {
                                    // The failure detail is the exception stored by the runnable
                                    // on its failure path.
                                    SchedulerException ex = createMetadata
                                            .getSchedulerException();
                                    ex.printStackTrace();
                                    String message = ex
                                            .getLocalizedMessage();
                                    rc = false;
                                    ++failed;
                                    failedMessage.append(MetaUtilities
                                            .messageString(
                                                    m_bundle
                                                            .getString("DeployedJobDialog.DeployFail.fmt"),
                                                    spacer,
                                                    m_name,
                                                    message));
                                    failedMessage.append("\n");
                                }
                            } else {
                                // Reports the existing job using the base name and the folder's
                                // name.
                                String message = MetaUtilities
                                        .messageString(
                                                m_bundle
                                                        .getString("DeployedJobDialog.ErrorMsg.DeployedJobExists.fmt"),
                                                m_basename,
                                                m_folder.getName());
                                rc = false;
                                ++failed;
                                failedMessage
                                        .append(MetaUtilities
                                                .messageString(
                                                        m_bundle
                                                                .getString("DeployedJobDialog.DeployFail.fmt"),
                                                        spacer,
                                                        m_name,
                                                        message));
                                failedMessage.append("\n");
                            }
                        }
                    } catch (MdException e) {
                        // Exceptions during one item are counted against that item and the loop
                        // continues with the next.
                        rc = false;
                        ++failed;
                        failedMessage
                                .append(MetaUtilities
                                        .messageString(
                                                m_bundle
                                                        .getString("DeployedJobDialog.DeployFail.fmt"),
                                                spacer, m_name,
                                                e.getLocalizedMessage()));
                        failedMessage.append("\n");
                    } catch (RemoteException e) {
                        rc = false;
                        ++failed;
                        failedMessage
                                .append(MetaUtilities
                                        .messageString(
                                                m_bundle
                                                        .getString("DeployedJobDialog.DeployFail.fmt"),
                                                spacer, m_name,
                                                e.getLocalizedMessage()));
                        failedMessage.append("\n");
                    } catch (RuntimeException e) {
                        rc = false;
                        ++failed;
                        failedMessage
                                .append(MetaUtilities
                                        .messageString(
                                                m_bundle
                                                        .getString("DeployedJobDialog.DeployFail.fmt"),
                                                spacer, m_name,
                                                e.getLocalizedMessage()));
                        failedMessage.append("\n");
                    }
                // Failures come first, then successes, each with a header of count and total; the
                // success header shows the directory from the last item.
                StringBuffer summary = new StringBuffer();
                if (failed > 0) {
                    summary.append(MetaUtilities.messageString(m_bundle
                            .getString("DeployedJobDialog.Failed.Header.fmt"),
                            String.valueOf(failed),
                            String.valueOf(total)));
                    summary.append("\n\n");
                    summary.append(failedMessage);
                    summary.append("\n\n");
                }
                // m_dir belongs to the last item processed, so with several directories only that
                // one is named.
                if (success > 0) {
                    summary.append(MetaUtilities
                            .messageString(
                                    m_bundle
                                            .getString("DeployedJobDialog.Success.Header.fmt"),
                                    String.valueOf(success),
                                    String.valueOf(total),
                                    m_dir != null ? m_dir
                                            .getDirectoryName() : ""));
                    summary.append("\n\n");
                    summary.append(okMessage);
                    summary.append("\n\n");
                }

                // A single item shows just its own line, with the message type depending on
                // success or failure; several items show the full summary in a scrollable message
                // whose type depends on whether any failed.
                if (total == 1)
                    if (success == 1)
                        MessageUtil.displayMessage(m_frame,
                                okMessage.toString(), m_title, 1, -1);
                    else if (failed == 1)
                        MessageUtil
                                .displayMessage(m_frame,
                                        failedMessage.toString(),
                                        m_title, 0, -1);
                    else
                        MessageUtil.displayScrollableMessage(
                                m_frame, summary.toString(),
                                m_title, 1, -1);
                else
                    MessageUtil.displayScrollableMessage(m_frame,
                            summary.toString(), m_title, failed == 0 ? 1
                                    : 0, -1);
                // Reached only after every item was tried; rc is false if any item failed.
                setCursor(Cursor.getDefaultCursor());
                m_eReturnValue = 1;
                return rc;
            } catch (MdException e) {
                // These handlers cover failures before the loop, such as the server lookup or
                // connection, and leave m_eReturnValue at 64.
                MessageUtil.displayMessage(m_frame,
                        e.getLocalizedMessage(), m_title, 0, -1);
                setCursor(Cursor.getDefaultCursor());
                return false;
            } catch (RemoteException e) {
                MessageUtil.displayMessage(m_frame,
                        e.getLocalizedMessage(), m_title, 0, -1);
                setCursor(Cursor.getDefaultCursor());
                return false;
            } catch (RuntimeException e) {
                MessageUtil.displayMessage(m_frame,
                        e.getLocalizedMessage(), m_title, 0, -1);
                setCursor(Cursor.getDefaultCursor());
                return false;
            }
        // Reached only when the panel rejected its data.
        MessageUtil.displayMessage(m_frame,
                m_jobpanel.getErrorMessage(), m_title, 0, -1);

        setCursor(Cursor.getDefaultCursor());
        return false;
    }

    /**
     * Opens a folder browser and returns the chosen metadata folder, or null when it is cancelled,
     * nothing is chosen or the lookup fails.
     */
    protected Tree selectFolders() {
        LinkedHashMap mapFileTypes = new LinkedHashMap();

        // Starting point: m_initfolder when set; otherwise the panel text, cached into
        // m_initfolder for later browses, unless it equals the preserve marker, which gives an
        // empty start.
        String initfolder = "";
        if (m_initfolder == null) {
            initfolder = m_jobpanel.getFolder();
            if (initfolder.compareTo(DeployJobPanel.FOLDER_PRESERVE_PREVIOUS_VALUE) == 0)
                initfolder = "";
            else
                m_initfolder = initfolder;
        } else
            initfolder = m_initfolder;
        // The file-type map stays empty, so the browser has no type filter.
        InformationServicesSelectorPanel panel = new InformationServicesSelectorPanel(
                initfolder, m_userContext, mapFileTypes, true);

        // Only one existing, non-root folder may be chosen.
        panel.setSelectionMode(InformationServicesSelectorPanel.DIRECTORIES_ONLY);
        panel.setMultiSelectionEnabled(false);
        panel.setRootFolderSelectable(false);
        RemoteFileSelectorDialog dialog = null;
        dialog = new RemoteFileSelectorDialog(m_frame, m_bundle
                .getString("DeployedJobDialog.BrowseFolder.txt"), true, 2,
                panel);

        dialog.setAllowNonExistentSelections(false);
        dialog.setVisible(true);
        // The finally block disposes the browser on every return path, including the early cancel.
        try {
            if (panel.isCancelled())
                return null;
            List lReturnedItems = panel.getReturnedInformation(true);
            if ((lReturnedItems != null) && (!lReturnedItems.isEmpty())) {
                String value = lReturnedItems.get(0).toString();
                try {
                    // The returned item is converted to a display path before the folder lookup;
                    // MdException falls through to the null return.
                    PathUrl pathUrl = new PathUrl(value);
                    String folder = pathUrl.getDisplayPath();
                    // Uses m_reposId, like the other folder lookups.
                    return MetaUtilities.getFolder(folder, m_store,
                            m_reposId);
                } catch (RemoteException re) {
                    return null;
                } catch (NotFound nf) {
                    return null;
                } catch (NoContext nc) {
                    return null;
                } catch (MdException e) {
                }
            }
            return null;
        } finally {
            dialog.dispose();
        }
    }

    /**
     * Rebuilds the panel's JCL text for operating system code 2 only. It needs m_iworkspace from a
     * successful connection and falls back to "./" when no directory is selected or it cannot be
     * resolved.
     */
    protected void updateJCL(ServerComponent sc, BatchServerInfo bsinfo) {
        if (bsinfo.getOperatingSystem() == 2) {
            try {
                String dirString = "./";
                DirectoryInfo dinfo = m_jobpanel.getSelectedDirectory();
                if (dinfo != null) {
                    Directory dir = MetaUtilities
                            .getDirectory(
                                    bsinfo,
                                    dinfo, m_store,
                                    m_reposId);
                    if (dir != null)
                        dirString = dir.getDirectoryName();
                }

                // Errors are shown to the user and leave the current JCL text unchanged.
                String jcl = DataStepProgramDeployer
                        .GenerateJCLFromBatchServer(dirString, sc,
                                m_iworkspace);
                m_jobpanel.setJCL(jcl);
            } catch (GenericError ex) {
                MessageUtil.displayMessage(m_frame,
                        ex.getLocalizedMessage(), m_title, 0, -1);
            } catch (RemoteException ex) {
                MessageUtil.displayMessage(m_frame,
                        ex.getLocalizedMessage(), m_title, 0, -1);
            } catch (MdException ex) {
                MessageUtil.displayMessage(m_frame,
                        ex.getLocalizedMessage(), m_title, 0, -1);
            } catch (RuntimeException ex) {
                String message = ex.getLocalizedMessage();
                if (message == null || message.length() == 0)
                    message = ex.toString();
                MessageUtil.displayMessage(m_frame, message, m_title, 0, -1);
            }
        }
    }

    /**
     * Returns name, or name with a three-digit counter when the name exists in the repository or
     * in the ';'-separated currentlist. Example: "daily" and "daily000" taken, "daily001" free
     * gives "daily001". Null means the counter reached 1000.
     */
    protected String uniqueName(String name, String currentlist)
            throws MdException, RemoteException {
        int MAXAUTONUMBER = 1000;
        int MAXDIGITS = 3;
        String unique = name;
        int count = 0;
        MdStore tempStore = null;
        try {
            // A separate object store is created for the lookups and disposed in the finally
            // block, so m_store is not used here.
            tempStore = m_factory.createObjectStore();
            boolean jobexists = MetaUtilities.doesJobExist(unique,
                    tempStore, m_reposId);
            // The list check runs only when the repository lookup found no match, and uses exact
            // comparison.
            if (!jobexists && currentlist != null) {
                String[] files = currentlist.split(";");
                for (int x = 0; x < files.length; ++x)
                    if (files[x].compareTo(unique) == 0) {
                        jobexists = true;
                        break;
                    }
            }

            // Counts from 0; each candidate is checked against the repository and then the list,
            // in the same order as the first check.
            while (jobexists && count < MAXAUTONUMBER) {
                NumberFormat nf = NumberFormat.getInstance();
                nf.setMaximumIntegerDigits(MAXDIGITS);
                nf.setMinimumIntegerDigits(MAXDIGITS);
                // Minimum and maximum of three integer digits, so count 7 gives "007" and count 12
                // gives "012".
                unique = name + nf.format(count++);
                jobexists = MetaUtilities.doesJobExist(unique,
                        tempStore, m_reposId);
                if (!jobexists && currentlist != null) {
                    String[] files = currentlist.split(";");
                    for (int x = 0; x < files.length; ++x)
                        if (files[x].compareTo(unique) == 0) {
                            jobexists = true;
                            break;
                        }
                }
            }
        } finally {
            // Disposal errors are ignored so they cannot hide the result or an exception already
            // thrown.
            if (tempStore != null) {
                try {
                    tempStore.dispose();
                } catch (RemoteException e) {
                }
                tempStore = null;
            }
        }
        // The counter decides the result: below 1000 the last candidate is returned.
        if (count < MAXAUTONUMBER)
            return unique;
        return null;
    }

    /**
     * Lets the user pick one or more program files on the server and returns them joined by ';'.
     * Cancel returns the panel's current file name, and connection or dialog errors return null.
     */
    protected String browseFileSystem() {
        BatchServerInfo bsinfo = m_jobpanel.getSelectedServer();
        try {
            // Only return code 2 stops the browse; other non-success codes still go on to the
            // selector.
            if (checkConnectionToServer(bsinfo) == 2)
                return null;
        } catch (MdException ex) {
            String message = ex.getLocalizedMessage();
            if (message == null || message.length() == 0)
                message = m_bundle
                        .getString("DeployedJobDialog.ErrorMsg.UnableToConnectToAppServer.txt");
            MessageUtil.displayMessage(m_frame, message, m_title, 0, -1);
            return null;
        } catch (RemoteException ex) {
            String message = ex.getLocalizedMessage();
            if (message == null || message.length() == 0)
                message = m_bundle
                        .getString("DeployedJobDialog.ErrorMsg.UnableToConnectToAppServer.txt");
            MessageUtil.displayMessage(m_frame, message, m_title, 0, -1);
            return null;
        } catch (RuntimeException ex) {
            String message = ex.getLocalizedMessage();
            if (message == null || message.length() == 0)
                message = m_bundle
                        .getString("DeployedJobDialog.ErrorMsg.UnableToConnectToAppServer.txt");
            MessageUtil.displayMessage(m_frame, message, m_title, 0, -1);
            return null;
        }
        // The selector is built inside a ProgressIndicator with the same 200 delay as the other
        // indicators.
        String msg = m_bundle
                .getString("DeployedJobDialog.BuildFileSelectorProgressIndicator.Message.txt");
        ProgressIndicator request = new ProgressIndicator(m_frame, msg,
                m_title);
        request.setDelayBeforeProgressCancelDialog(200);
        // The workspace is passed now, so the selector uses the connection current at this moment.
        cRunnable_Files fileselector =
                new cRunnable_Files(m_iworkspace, bsinfo, m_initpath);
        request.execute(fileselector);
        if (request.hasErrors())
            MessageUtil.displayMessage(m_frame, request.getErrors(),
                    m_title, 0, -1);
        // Null when building the selector failed inside cRunnable_Files.
        IFileServiceSelectorPanel pnlSelector =
                fileselector.getSelector();
        // Keeps showing the selector until it is cancelled or returns a non-empty name; an empty
        // selection reopens it.
        while (true) {
            ArrayList alFileList = null;
            try {
                alFileList = (ArrayList) IFileServiceSelectorPanel
                        .showDialog(
                                m_frame,
                                m_bundle
                                        .getString("DeployedJobDialog.FileSelection.txt"),
                                true, 0, "", m_iworkspace, true, false,
                                pnlSelector);
            } catch (Exception ex) {
                MessageUtil.displayMessage(m_frame,
                        ex.getLocalizedMessage(), m_title, 0, -1);
                return null;
            }
            if (pnlSelector.isCancelled())
                return m_jobpanel.getFilename();
            // Several picks are joined with ';', the format the filename listener and onOK split
            // on.
            if (alFileList != null && alFileList.size() > 0) {
                String file = (String) alFileList.get(0);
                for (int x = 1; x < alFileList.size(); ++x)
                    file += ";" + alFileList.get(x);
                if (file != null && file.length() > 0)
                    return file;
                MessageUtil
                        .displayMessage(
                                m_frame,
                                m_bundle
                                        .getString("DeployedJobDialog.ErrorMsg.MissingProgram.txt"),
                                m_title, 0, -1);
            }
        }
    }

    /**
     * Fills the per-item path fields from infile and m_name, and m_dir must be set. Returns true
     * when the deployed file name differs from the source file name, meaning a copy is needed.
     */
    protected boolean setFilePaths(String infile, BatchServerInfo bsinfo)
            throws GenericError, RemoteException {
        // Normalized for the server's operating system, so the separator below matches the path.
        String file = CommandUtilities.normalizePath(infile,
                bsinfo.getOperatingSystem());

        // The base name comes from the job name, not from the source file, with invalid file name
        // characters replaced.
        if (!MetaUtilities.isValidFilename(m_name))
            m_basename = MetaUtilities.replaceInvalidCharacters(m_name);
        else
            m_basename = m_name;
        if (m_basename != null && m_basename.length() > 0)
            m_targetname = m_basename + ".sas";
        else
            m_targetname = "";
        char pathseparator = CommandUtilities
                .getPathSeparator(bsinfo.getOperatingSystem());
        // With no separator, lastIndexOf gives -1 and the whole path becomes the source name.
        m_srcname = file.substring(file.lastIndexOf(pathseparator) + 1);
        // Example: "/u/a.sas" has separators at 0 and 2, so the path is "/u"; "C:\a.sas" has one
        // separator, which is kept as "C:\"; "/a.sas" has its last separator at 0, so the path is
        // null.
        int lastindex = file.lastIndexOf(pathseparator);
        if (lastindex > 0) {
            int firstindex = file.indexOf(pathseparator);
            if (firstindex == lastindex)
                m_srcpath = file.substring(0, lastindex + 1);
            else
                m_srcpath = file.substring(0, lastindex);
        } else
            m_srcpath = null;
        boolean rc = false;
        // m_dir must be non-null here; onOK checks it before calling.
        m_fullname = CommandUtilities.createFullPath(m_dir
                .getDirectoryName(), m_targetname, bsinfo
                        .getOperatingSystem());
        // Example: name "daily" gives "daily.sas"; a source "daily.sas" returns false, a source
        // "prog1.sas" returns true.
        if (m_targetname.compareTo(m_srcname) != 0)
            rc = true;

        return rc;
    }

    /**
     * Looks up the metadata component for the panel's server entry and delegates to the component
     * form.
     */
    protected int checkConnectionToServer(BatchServerInfo info)
            throws RemoteException, MdException {
        ServerComponent mdSC = MetaUtilities.getBatchServerComponent(info,
                m_store, m_reposId);
        return checkConnectionToServer(mdSC);
    }

    /**
     * Returns the connection check's code (1 connected, 2 cancelled by the user, as onOK reads
     * them); on 1, m_iworkspace is refreshed. The connection object is created only once per
     * dialog.
     */
    protected int checkConnectionToServer(ServerComponent mdSC)
            throws RemoteException, MdException {
        if (m_WorkspaceServer == null) {
            ServerContext appServer = null;
            LogicalServer lc;
            try {
                // The application server context is found through the first using component of the
                // first using component; an ArrayIndexOutOfBoundsException from either lookup
                // becomes an InvalidParameterException naming the batch server.
                lc = (LogicalServer) mdSC.getUsedByComponents().get(0);
                appServer = (ServerContext) lc.getUsedByComponents().get(0);
            } catch (ArrayIndexOutOfBoundsException ex) {
                throw new InvalidParameterException(MetaUtilities
                        .messageString(
                                m_bundle
                                        .getString("DeployedJobDialog.ErrorMsg.NoWorkspaceServer.fmt"),
                                mdSC.getName()));
            }
            // The same class identifier is passed to the TCP/IP lookup, the IWorkspaceServer and
            // both connection checks below, so any change must be made in all four places.
            String workspaceClassId = "440196D4-90F0-11D0-9F41-00A024BB830C";
            TCPIPConnection tcpip = IWorkspaceServer
                    .getTCPIPConnection(mdSC, workspaceClassId);

            // A missing TCP/IP connection raises InvalidParameterException, a runtime exception
            // that callers report like other runtime errors.
            if (tcpip == null)
                throw new InvalidParameterException(MetaUtilities
                        .messageString(
                                m_bundle
                                        .getString("DeployedJobDialog.ErrorMsg.NoWorkspaceServer.fmt"),
                                appServer.getName()));
            String host = tcpip.getHostName();
            int port = tcpip.getPort();
            m_WorkspaceServer = new IWorkspaceServer(appServer,
                    workspaceClassId, host, port);
        }

        // The user-context form is used when a context exists; otherwise the form without
        // credentials.
        int rc = 0;
        if (m_userContext != null)
            rc = m_WorkspaceServer.checkConnectionToServer(m_frame,
                    m_userContext, mdSC,
                    "440196D4-90F0-11D0-9F41-00A024BB830C");
        else
            rc = m_WorkspaceServer
                    .checkConnectionToServer(
                            m_frame,
                            mdSC,
                            "440196D4-90F0-11D0-9F41-00A024BB830C");

        // Other codes leave m_iworkspace at its previous value.
        if (rc == 1)
            m_iworkspace = m_WorkspaceServer.getWorkspace();
        return rc;
    }

    /**
     * Opens a nested dialog to define a new deployment directory. Confirming adds it to the panel
     * and to the selected server's metadata; any other close deletes the directory object. Always
     * returns true.
     */
    protected boolean btnNewDirOnclicked() throws RemoteException,
            MdException {
        // Owned by this dialog so it stays in front of it; the browse action uses
        // launchDirChooser.
        StandardDialog dlg = new StandardDialog(this, m_bundle
                .getString("DeployedJobDialog.NewDirectory.txt"), true);
        DirectoryPanel panel = new DirectoryPanel(m_frame, m_store, m_reposId);
        panel.addBrowseListener(new cBrowseAction(panel));
        dlg.setMainPanel(panel);
        dlg.setHelpProduct("scheduler");
        dlg.setHelpTopic("window_newdeploymentdir");
        dlg.makeVisible();

        // The directory object is read whatever the return value, because the cancel branch
        // deletes it.
        Directory dir = panel.getDirectory();
        // Return value 1 is the only one treated as confirmation.
        if (1 == dlg.getReturnValue()) {
            DirectoryInfo dirinfo = new DirectoryInfo(dir.getName(),
                    dir.getDirectoryName());
            m_jobpanel.addDirectory(dirinfo);

            // The batch server component is looked up for the selected server and kept in m_sc.
            BatchServerInfo bsinfo = m_jobpanel.getSelectedServer();
            m_sc = MetaUtilities.getBatchServerComponent(bsinfo,
                    m_store, m_reposId);
            MetaUtilities.addDirectory(dir, m_sc);

        } else
            dir.delete();
        return true;
    }

    /**
     * Lets the user pick one server directory for the new-directory panel; returns null on cancel,
     * on connection code 2 or on error.
     */
    protected String launchDirChooser() {
        BatchServerInfo bsinfo = m_jobpanel.getSelectedServer();
        try {
            if (checkConnectionToServer(bsinfo) == 2)
                return null;
        } catch (MdException ex) {
            MessageUtil.displayMessage(m_frame,
                    ex.getLocalizedMessage(), m_title, 0, -1);
            return null;
        } catch (RemoteException ex) {
            MessageUtil.displayMessage(m_frame,
                    ex.getLocalizedMessage(), m_title, 0, -1);
            return null;
        } catch (RuntimeException ex) {
            String message = ex.getLocalizedMessage();
            if (message == null || message.length() == 0)
                message = ex.toString();
            MessageUtil.displayMessage(m_frame, message, m_title, 0, -1);
            return null;
        }
        // The wait cursor is replaced by the default right away, before the selector opens.
        setCursor(Cursor.getPredefinedCursor(3));
        try {
            setCursor(Cursor.getDefaultCursor());
            LinkedHashMap fileTypes = new LinkedHashMap();
            fileTypes.put(m_bundle
                    .getString("DeployedJobDialog.RemoteFileSelectorFileTypeText.txt"),
                    "*");
            IFileServiceSelectorPanel pnlSelector = null;
            // Operating system code 2 uses the constructor taking an int, others the boolean form;
            // selection is single and directories only.
            if (bsinfo.getOperatingSystem() == 2) {
                pnlSelector = new IFileServiceSelectorPanel(null, m_iworkspace, fileTypes,
                        2);
            } else
                pnlSelector = new IFileServiceSelectorPanel(null, m_iworkspace, fileTypes,
                        true);

            pnlSelector
                    .setSelectionMode(BaseRemoteFileSelectorPanel.DIRECTORIES_ONLY);
            pnlSelector.setMultiSelectionEnabled(false);
            ArrayList alFileList = (ArrayList) IFileServiceSelectorPanel
                    .showDialog(
                            m_frame,
                            m_bundle.getString("DeployedJobDialog.RemoteFileSelectorTitle.txt"),
                            true, 0, "", m_iworkspace, true, true, pnlSelector);

            // Only the first returned entry is used.
            if ((alFileList != null) && (alFileList.size() > 0))
                return (String) alFileList.get(0);
            return null;
        } catch (RuntimeException e) {
            setCursor(Cursor.getDefaultCursor());
            String message = e.getLocalizedMessage();
            if (message == null || message.length() == 0)
                message = e.toString();
            MessageUtil.displayMessage(m_frame, message, m_title, 0, -1);
        }
        return null;
    }

    /**
     * Loads a class by name for the cached class references; a missing class becomes
     * NoClassDefFoundError with the original exception as its cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException notFound) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(
                    notFound);
        }
    }

    /**
     * Browse button handler for the new-directory panel; it fills the panel text only when a
     * directory was chosen.
     */
    protected class cBrowseAction implements ActionListener {
        DirectoryPanel mc_panel;

        public cBrowseAction(DirectoryPanel panel) {
            mc_panel = panel;
        }

        public void actionPerformed(ActionEvent e) {
            String text = launchDirChooser();
            if (text != null)
                mc_panel.setDirectoryText(text);
        }

    }

    /**
     * Runs updateJCL with the server and entry captured at creation, so the indicator can execute
     * it.
     */
    private class cRunnable_UpdateJCL implements Runnable {
        private ServerComponent mc_server;
        private BatchServerInfo mc_bsinfo;

        public cRunnable_UpdateJCL(ServerComponent server,
                BatchServerInfo bsinfo) {
            mc_server = server;
            mc_bsinfo = bsinfo;
        }

        public void run() {
            updateJCL(mc_server, mc_bsinfo);
        }
    }

    /**
     * Writes one item's files and metadata from the outer fields set by setFilePaths. mc_rc
     * becomes true only at the end of run; every failure path sets mc_message and mc_schexc and
     * returns, and onOK reads these after execute.
     */
    private class cRunnable_CreateMetadata implements Runnable {
        private boolean mc_copy = true;
        private String mc_jcl = null;
        private DeployedJob mc_djob = null;
        private Job mc_job = null;
        /**
         * Stays false unless run reaches its last statement.
         */
        private boolean mc_rc = false;
        private String mc_message = null;
        private SchedulerException mc_schexc = null;

        public cRunnable_CreateMetadata(boolean copy, String jcl, Job job) {
            mc_copy = copy;
            mc_jcl = jcl;
            mc_job = job;
        }

        public DeployedJob getDeployedJob() {
            return mc_djob;
        }

        public boolean isSuccessful() {
            return mc_rc;
        }

        public String getErrorMessage() {
            if (mc_rc)
                return null;
            return mc_message;
        }

        /**
         * Returns the outer m_dir, so it reflects whatever the dialog holds when called.
         */
        public Directory getDeployedDirectory() {
            return m_dir;
        }

        public SchedulerException getSchedulerException() {
            return mc_schexc;
        }

        /**
         * Three phases in order: copy the source file when requested, write the JCL file when JCL
         * text exists, then build and commit metadata. A failure in any phase stops the later
         * ones.
         */
        public void run() {
            String filename = null;

            // Non-null only with JCL text; it names the JCL file and is passed to the metadata
            // builders.
            String jclExt = null;
            if (mc_jcl != null)
                jclExt = "jcl";
            BatchServerInfo bsinfo = m_jobpanel.getSelectedServer();
            try {
                // Copy phase: reads the source through the file service and writes it to
                // m_fullname.
                if (mc_copy) {
                    IFileService rio = m_iworkspace.FileService();
                    // The source path is m_srcpath joined with m_srcname, or the bare name when no
                    // path was found.
                    filename = m_srcname;
                    if (m_srcpath != null)
                        filename = CommandUtilities.createFullPath(
                                m_srcpath, m_srcname, bsinfo
                                        .getOperatingSystem());

                    StringBuffer contents = CommandUtilities
                            .readFromRemoteFile(
                                    rio,
                                    filename,
                                    bsinfo.getOperatingSystem());

                    // The save goes through the workspace itself; a false result, a
                    // SchedulerException and a GenericError each produce their own message.
                    try {
                        if (!CommandUtilities
                                .saveToRemoteFile(
                                        m_iworkspace,
                                        m_fullname,
                                        bsinfo.getOperatingSystem(),
                                        contents.toString())) {
                            mc_rc = false;
                            mc_message = MetaUtilities
                                    .messageString(
                                            m_bundle
                                                    .getString("DeployedJobDialog.ErrorMsg.SavingFile.fmt"),
                                            m_fullname);
                            mc_schexc = new SchedulerException(
                                    mc_message,
                                    DeployedJobDialog.deployedJobDialogClass == null ? DeployedJobDialog.deployedJobDialogClass = DeployedJobDialog.loadClass("com.ralnoro.scheduler.api.deployjob.DeployedJobDialog") : DeployedJobDialog.deployedJobDialogClass,
                                    "DeployedJobDialog.ErrorMsg.SavingFile.fmt",
                                    new Object[] { m_fullname });
                            return;
                        }
                    } catch (SchedulerException se) {
                        mc_rc = false;
                        mc_message = MetaUtilities
                                .messageString(
                                        m_bundle
                                                .getString("DeployedJobDialog.ErrorMsg.SavingFile2.fmt"),
                                        m_fullname != null ? m_fullname
                                                : m_srcname,
                                        se.getLocalizedMessage());
                        mc_schexc = new SchedulerException(
                                mc_message,
                                DeployedJobDialog.deployedJobDialogClass == null ? DeployedJobDialog.deployedJobDialogClass = DeployedJobDialog.loadClass("com.ralnoro.scheduler.api.deployjob.DeployedJobDialog") : DeployedJobDialog.deployedJobDialogClass,
                                "DeployedJobDialog.ErrorMsg.SavingFile2.fmt",
                                new Object[] {
                                        m_fullname != null ? m_fullname
                                                : m_srcname,
                                        se.getLocalizedMessage() });
                        return;
                    } catch (GenericError ge) {
                        mc_rc = false;
                        // For operating system code 2 a target path with no "/" gets the
                        // JCL-specific save message; all other GenericErrors use the general one.
                        if (bsinfo.getOperatingSystem() == 2
                                && m_fullname.indexOf("/") < 0) {
                            mc_message = MetaUtilities
                                    .messageString(
                                            m_bundle
                                                    .getString("DeployedJobDialog.ErrorMsg.SavingJCLFile2.fmt"),
                                            m_fullname != null ? m_fullname
                                                    : m_srcname,
                                            ge.getLocalizedMessage());
                            mc_schexc = new SchedulerException(
                                    mc_message,
                                    DeployedJobDialog.deployedJobDialogClass == null ? DeployedJobDialog.deployedJobDialogClass = DeployedJobDialog.loadClass("com.ralnoro.scheduler.api.deployjob.DeployedJobDialog") : DeployedJobDialog.deployedJobDialogClass,
                                    "DeployedJobDialog.ErrorMsg.SavingJCLFile2.fmt",
                                    new Object[] {
                                            m_fullname != null ? m_fullname
                                                    : m_srcname,
                                            ge.getLocalizedMessage() });

                            return;
                        }
                        mc_message = MetaUtilities
                                .messageString(
                                        m_bundle
                                                .getString("DeployedJobDialog.ErrorMsg.SavingFile2.fmt"),
                                        m_fullname != null ? m_fullname
                                                : m_srcname,
                                        ge.getLocalizedMessage());
                        mc_schexc = new SchedulerException(
                                mc_message,
                                DeployedJobDialog.deployedJobDialogClass == null ? DeployedJobDialog.deployedJobDialogClass = DeployedJobDialog.loadClass("com.ralnoro.scheduler.api.deployjob.DeployedJobDialog") : DeployedJobDialog.deployedJobDialogClass,
                                "DeployedJobDialog.ErrorMsg.SavingFile2.fmt",
                                new Object[] {
                                        m_fullname != null ? m_fullname
                                                : m_srcname,
                                        ge.getLocalizedMessage() });
                        return;
                    }
                }
            } catch (GenericError e) {
                // A GenericError from reading the source lands here and is reported with its raw
                // message.
                mc_rc = false;
                mc_message = e.getLocalizedMessage();
                mc_schexc = new SchedulerException(e.getMessage());
                return;
            } catch (RuntimeException e) {
                mc_rc = false;
                mc_message = e.getLocalizedMessage();
                if (mc_message == null || mc_message.length() == 0)
                    mc_message = e.toString();
                mc_schexc = new SchedulerException(mc_message);
                return;
            }
            // JCL phase: runs only when JCL text was given.
            if (mc_jcl != null)
                try {
                    IFileService rio = m_iworkspace.FileService();
                    // The JCL file shares the base name of the program, such as "daily.jcl" next
                    // to "daily.sas".
                    String jclName = m_basename + "." + jclExt;
                    String strFullName = null;
                    try {
                        // The JCL directory is resolved separately from the deployment directory
                        // and falls back to "./" when it cannot be resolved.
                        String dirString = "./";
                        Directory dir = MetaUtilities
                                .getDirectory(
                                        bsinfo,
                                        m_jobpanel
                                                .getSelectedJCLDirectory(),
                                        m_store,
                                        m_reposId);
                        if (dir != null)
                            dirString = dir.getDirectoryName();
                        strFullName = CommandUtilities
                                .createFullPath(dirString,
                                        jclName, bsinfo
                                                .getOperatingSystem());

                        String runas = null;
                        if (mc_djob != null)
                            runas = mc_djob.getRunAs();

                        // mc_jcl is replaced by the filled template that refers to the deployed
                        // program path.
                        mc_jcl = DataStepProgramDeployer
                                .GenerateJCLFromTemplate(m_fullname,
                                        runas, mc_jcl);

                        if (!CommandUtilities.saveToRemoteFile(rio,
                                strFullName, bsinfo
                                        .getOperatingSystem(), mc_jcl)) {
                            mc_rc = false;
                            mc_message = MetaUtilities
                                    .messageString(
                                            m_bundle
                                                    .getString("DeployedJobDialog.ErrorMsg.SavingFile.fmt"),
                                            strFullName);

                            mc_schexc = new SchedulerException(
                                    mc_message,
                                    DeployedJobDialog.deployedJobDialogClass == null ? DeployedJobDialog.deployedJobDialogClass = DeployedJobDialog.loadClass("com.ralnoro.scheduler.api.deployjob.DeployedJobDialog") : DeployedJobDialog.deployedJobDialogClass,
                                    "DeployedJobDialog.ErrorMsg.SavingFile.fmt",
                                    new Object[] { strFullName });
                            return;
                        }
                    } catch (GenericError ge) {
                        // The message uses strFullName, which is null when the error came before
                        // the path was built.
                        mc_rc = false;
                        mc_message = MetaUtilities
                                .messageString(
                                        m_bundle
                                                .getString("DeployedJobDialog.ErrorMsg.SavingFile2.fmt"),
                                        strFullName,
                                        ge.getLocalizedMessage());
                        mc_schexc = new SchedulerException(
                                mc_message,
                                DeployedJobDialog.deployedJobDialogClass == null ? DeployedJobDialog.deployedJobDialogClass = DeployedJobDialog.loadClass("com.ralnoro.scheduler.api.deployjob.DeployedJobDialog") : DeployedJobDialog.deployedJobDialogClass,
                                "DeployedJobDialog.ErrorMsg.SavingFile2.fmt",
                                new Object[] {
                                        strFullName,
                                        ge.getLocalizedMessage() });

                        return;
                    }
                } catch (MdException e) {
                    mc_rc = false;
                    mc_message = e.getLocalizedMessage();
                    if (mc_message == null)
                        mc_message = m_bundle
                                .getString("DeployedJobDialog.ErrorMsg.UnableToWrite.txt");
                    mc_schexc = new SchedulerException(mc_message, DeployedJobDialog.deployedJobDialogClass == null ? DeployedJobDialog.deployedJobDialogClass = DeployedJobDialog.loadClass("com.ralnoro.scheduler.api.deployjob.DeployedJobDialog") : DeployedJobDialog.deployedJobDialogClass,
                            "DeployedJobDialog.ErrorMsg.UnableToWrite.txt",
                            null);
                    mc_schexc.initCause(e);
                    return;
                } catch (RemoteException e) {
                    mc_rc = false;
                    mc_message = e.getLocalizedMessage();
                    mc_schexc = new SchedulerException(e.getMessage());
                    return;
                } catch (RuntimeException e) {
                    mc_rc = false;
                    mc_message = e.getLocalizedMessage();
                    if (mc_message == null || mc_message.length() == 0)
                        mc_message = e.toString();
                    mc_schexc = new SchedulerException(mc_message);
                    return;
                }
            // Metadata phase; m_sc is refreshed from the current selection and later read by
            // getBatchServer.
            try {
                m_sc = MetaUtilities.getBatchServerComponent(
                        bsinfo, m_store, m_reposId);
                // Code generation path: first proves the target can be written, then generates the
                // source and writes it.
                if (m_codegen != null) {
                    IFileService rio = m_iworkspace.FileService();
                    try {
                        // A probe text is written to m_fullname and deleted at once, so write
                        // errors show before any code is generated.
                        if (!CommandUtilities.saveToRemoteFile(rio,
                                m_fullname, bsinfo
                                        .getOperatingSystem(),
                                "VERIFYING WRITE TO FILE")) {
                            mc_rc = false;
                            mc_message = MetaUtilities
                                    .messageString(
                                            m_bundle
                                                    .getString("DeployedJobDialog.ErrorMsg.SavingFile.fmt"),
                                            m_fullname);
                            mc_schexc = new SchedulerException(
                                    mc_message,
                                    DeployedJobDialog.deployedJobDialogClass == null ? DeployedJobDialog.deployedJobDialogClass = DeployedJobDialog.loadClass("com.ralnoro.scheduler.api.deployjob.DeployedJobDialog") : DeployedJobDialog.deployedJobDialogClass,
                                    "DeployedJobDialog.ErrorMsg.SavingFile.fmt",
                                    new Object[] { m_fullname });
                            return;
                        }
                    } catch (GenericError ge) {
                        mc_rc = false;
                        mc_message = MetaUtilities
                                .messageString(
                                        m_bundle
                                                .getString("DeployedJobDialog.ErrorMsg.SavingFile2.fmt"),
                                        m_fullname != null ? m_fullname
                                                : m_srcname,
                                        ge.getLocalizedMessage());
                        mc_schexc = new SchedulerException(
                                mc_message,
                                DeployedJobDialog.deployedJobDialogClass == null ? DeployedJobDialog.deployedJobDialogClass = DeployedJobDialog.loadClass("com.ralnoro.scheduler.api.deployjob.DeployedJobDialog") : DeployedJobDialog.deployedJobDialogClass,
                                "DeployedJobDialog.ErrorMsg.SavingFile2.fmt",
                                new Object[] {
                                        m_fullname != null ? m_fullname
                                                : m_srcname,
                                        ge.getLocalizedMessage() });
                        return;
                    }
                    // A failed delete is only printed; the generated source written next replaces
                    // the file anyway.
                    try {
                        DeployedJob.deletePhysicalFile(
                                m_iworkspace, m_fullname);
                    } catch (SchedulerException ex) {
                        ex.printStackTrace();
                    }
                    // The generator gets the server context and this item's Job before generating.
                    m_codegen.setAppServer(IWorkspaceServer
                            .getServerContext(m_sc));
                    m_codegen.setJob(mc_job);
                    String fileContent = m_codegen.generateSource();
                    try {
                        if (!CommandUtilities.saveToRemoteFile(rio,
                                m_fullname, bsinfo
                                        .getOperatingSystem(),
                                fileContent)) {
                            mc_rc = false;
                            mc_message = MetaUtilities
                                    .messageString(
                                            m_bundle
                                                    .getString("DeployedJobDialog.ErrorMsg.SavingFile.fmt"),
                                            m_fullname);
                            mc_schexc = new SchedulerException(
                                    mc_message,
                                    DeployedJobDialog.deployedJobDialogClass == null ? DeployedJobDialog.deployedJobDialogClass = DeployedJobDialog.loadClass("com.ralnoro.scheduler.api.deployjob.DeployedJobDialog") : DeployedJobDialog.deployedJobDialogClass,
                                    "DeployedJobDialog.ErrorMsg.SavingFile.fmt",
                                    new Object[] { m_fullname });
                            return;
                        }
                    } catch (GenericError ge) {
                        mc_rc = false;
                        mc_message = MetaUtilities
                                .messageString(
                                        m_bundle
                                                .getString("DeployedJobDialog.ErrorMsg.SavingFile.Codegen.fmt"),
                                        m_dir.getDirectoryName(),
                                        ge.getLocalizedMessage());
                        mc_schexc = new SchedulerException(
                                mc_message,
                                DeployedJobDialog.deployedJobDialogClass == null ? DeployedJobDialog.deployedJobDialogClass = DeployedJobDialog.loadClass("com.ralnoro.scheduler.api.deployjob.DeployedJobDialog") : DeployedJobDialog.deployedJobDialogClass,
                                "DeployedJobDialog.ErrorMsg.SavingFile.Codegen.fmt",
                                new Object[] {
                                        m_dir.getDirectoryName(),
                                        ge.getLocalizedMessage() });

                        return;
                    }
                    // The source object is named by base name and points to the deployment
                    // directory under the deployed file name.
                    File fileObj = MetaUtilities
                            .createSourceCodeObject(m_basename,
                                    m_dir, m_store, m_repos);
                    fileObj.setFileName(m_targetname);
                    mc_djob = DataStepProgramDeployer
                            .BuildMetaObjects(mc_job, fileObj,
                                    m_basename, jclExt, m_dir, m_sc, m_userContext,
                                    m_factory, m_store, m_repos);

                    // The deployed job object is renamed to the job name, which may differ from
                    // the base name used for files.
                    mc_djob.getDeployedJobObject().setName(m_name);
                } else {
                    // Without code generation, the deployed job is built from names and then
                    // linked to its source file metadata.
                    mc_djob = DataStepProgramDeployer.BuildMetaObjects(
                            m_name, m_targetname, m_basename, jclExt,
                            m_dir, m_sc, m_userContext, m_factory, m_store,
                            m_repos);
                    Job job = mc_djob.getJobObject();
                    // The source file metadata is added only when a job object and a source name
                    // exist.
                    if (job != null && m_srcname != null) {
                        Directory dir = null;
                        // An existing directory object for the source path is reused; otherwise
                        // one is created, named after the part after the last "/", such as "progs"
                        // for "/home/u/progs".
                        if (m_srcpath != null) {
                            dir = MetaUtilities.getDirectory(
                                    m_srcpath, m_store,
                                    m_reposId);

                            if (dir == null) {
                                String dirname = m_srcpath
                                        .substring(m_srcpath
                                                .lastIndexOf("/") + 1);

                                dir = MetaUtilities
                                        .createDirectoryObject(
                                                dirname, m_store,
                                                m_repos);
                                dir
                                        .setDirectoryName(m_srcpath);
                            }
                        }
                        File fileObj = MetaUtilities
                                .createSourceCodeObject(m_srcname,
                                        dir, m_store, m_repos);
                        // The source name is split at its last dot: "daily.sas" gives name "daily"
                        // and extension "sas"; a name without a dot is stored whole.
                        if (m_srcname.indexOf(".") >= 0) {
                            fileObj
                                    .setFileName(m_srcname
                                            .substring(0,
                                                    m_srcname
                                                            .lastIndexOf('.')));
                            fileObj
                                    .setFileExtension(m_srcname
                                            .substring(m_srcname
                                                    .lastIndexOf('.') + 1));
                        } else
                            fileObj.setFileName(m_srcname);
                        fileObj.getDirectories().add(dir);
                        // Links the source file to the job together with the workspace server
                        // component of the batch server.
                        MetaUtilities.setSourceForUserWrittenJob(
                                job,
                                fileObj,
                                CommandUtilities
                                        .getWorkspaceServerComponentFromBatchServer(m_sc),
                                "SCHEDULER_JOB", m_store, m_repos);
                    }
                }
                // A false commit is a failure even though no exception was thrown.
                if (!mc_djob.commitChangesWithNoValidation()) {
                    mc_rc = false;
                    mc_message = m_bundle
                            .getString("DeployedJobDialog.ErrorMsg.UnableToWrite.txt");
                    mc_schexc = new SchedulerException(mc_message, DeployedJobDialog.deployedJobDialogClass == null ? DeployedJobDialog.deployedJobDialogClass = DeployedJobDialog.loadClass("com.ralnoro.scheduler.api.deployjob.DeployedJobDialog") : DeployedJobDialog.deployedJobDialogClass,
                            "DeployedJobDialog.ErrorMsg.UnableToWrite.txt",
                            null);
                    return;
                }
            } catch (SchedulerException ex) {
                // A SchedulerException from the builders is kept as is, so onOK shows its own
                // message.
                mc_rc = false;
                mc_message = ex.getLocalizedMessage();
                mc_schexc = ex;
                return;
            } catch (MdException e) {
                mc_rc = false;
                mc_message = e.getLocalizedMessage();
                if (mc_message == null)
                    mc_message = m_bundle
                            .getString("DeployedJobDialog.ErrorMsg.UnableToWrite.txt");
                mc_schexc = new SchedulerException(mc_message, DeployedJobDialog.deployedJobDialogClass == null ? DeployedJobDialog.deployedJobDialogClass = DeployedJobDialog.loadClass("com.ralnoro.scheduler.api.deployjob.DeployedJobDialog") : DeployedJobDialog.deployedJobDialogClass,
                        "DeployedJobDialog.ErrorMsg.UnableToWrite.txt",
                        null);
                mc_schexc.initCause(e);
                return;
            } catch (RemoteException e) {
                mc_rc = false;
                mc_message = e.getLocalizedMessage();
                if (mc_message == null)
                    mc_message = m_bundle
                            .getString("DeployedJobDialog.ErrorMsg.UnableToWrite.txt");
                mc_schexc = new SchedulerException(mc_message, DeployedJobDialog.deployedJobDialogClass == null ? DeployedJobDialog.deployedJobDialogClass = DeployedJobDialog.loadClass("com.ralnoro.scheduler.api.deployjob.DeployedJobDialog") : DeployedJobDialog.deployedJobDialogClass,
                        "DeployedJobDialog.ErrorMsg.UnableToWrite.txt",
                        null);
                mc_schexc.initCause(e);
                return;
            } catch (RuntimeException e) {
                mc_rc = false;
                mc_message = e.getLocalizedMessage();
                if (mc_message == null)
                    mc_message = m_bundle
                            .getString("DeployedJobDialog.ErrorMsg.UnableToWrite.txt");
                mc_schexc = new SchedulerException(mc_message, DeployedJobDialog.deployedJobDialogClass == null ? DeployedJobDialog.deployedJobDialogClass = DeployedJobDialog.loadClass("com.ralnoro.scheduler.api.deployjob.DeployedJobDialog") : DeployedJobDialog.deployedJobDialogClass,
                        "DeployedJobDialog.ErrorMsg.UnableToWrite.txt",
                        null);
                mc_schexc.initCause(e);
                return;
            }
            // Reached only when all three phases finished without a failure.
            mc_rc = true;
        }
    }

    /**
     * Static so it does not hold the dialog; it builds the file selector panel for
     * browseFileSystem inside a ProgressIndicator.
     */
    protected static class cRunnable_Files implements Runnable {
        IWorkspace mc_workspace = null;
        BatchServerInfo mc_bsinfo = null;
        String mc_initialpath = null;
        IFileServiceSelectorPanel mc_fileList = null;

        cRunnable_Files(IWorkspace iworkspace, BatchServerInfo bsinfo, String initpath) {
            mc_workspace = iworkspace;
            mc_bsinfo = bsinfo;
            mc_initialpath = initpath;
        }

        public IFileServiceSelectorPanel getSelector() {
            return mc_fileList;
        }

        /**
         * The file-type filter comes from the bundle; the panel takes files only.
         */
        public void run() {
            LinkedHashMap fileTypes = new LinkedHashMap();
            fileTypes.put(
                    m_bundle.getString("DeployedJobDialog.FileTypeDesc.txt"),
                    m_bundle.getString("DeployedJobDialog.FileTypePattern.notrans"));
            try {
                // Operating system code 2 uses the constructor taking an int, others the boolean
                // form.
                if (mc_bsinfo.getOperatingSystem() == 2)
                    mc_fileList = new IFileServiceSelectorPanel(
                            mc_initialpath, mc_workspace, fileTypes, 2);
                else
                    mc_fileList = new IFileServiceSelectorPanel(
                            mc_initialpath, mc_workspace, fileTypes, false);
                mc_fileList
                        .setSelectionMode(BaseRemoteFileSelectorPanel.FILES_ONLY);
            } catch (Exception ex) {
                // Any failure leaves the selector null, which browseFileSystem passes on to the
                // dialog.
                mc_fileList = null;
            }
        }
    }
}
