package com.ralnoro.report.services.scheduling;

import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.scheduler.api.oma.BatchJob;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A scheduled job that runs a report: in batch (a {@link ReportBatchJob}) or as a burst (a
 * {@link BurstBatchJob}). What the run does is kept in the deployed job's command line, as
 * {@link WRSCommandOptions}: the kind of run, the scheduled item (report or burst definition),
 * the prompt set and the channels to publish to.
 */
public abstract class WRSBatchJob extends BatchJob
{
    /** Result of {@link #getUserNameIfNotCurrentOwner}: the job belongs to another user. */
    public static final int Job_Not_Current_Owner = 1012;

    /**
     * Volatile, so a name set on one thread is seen on others without locking.
     */
    private static volatile String _adminGroupName;

    /** Makes the right kind of job for each deployed job found. */
    private static final JobFactory FACTORY = new JobFactory()
    {
        public BatchJob createJob(DeployedJob dJob, DeployedFlow dFlow) throws RemoteException, MdException
        {
            // Only a parsed command line with batch off gives a BurstBatchJob. A missing or
            // unparseable line gives a ReportBatchJob, which keepReportJobs later drops.
            WRSCommandOptions options = parse(dJob.getJobArgs());
            return options != null && !options.isBatch() ? new BurstBatchJob(dJob, dFlow)
                : new ReportBatchJob(dJob, dFlow);
        }
    };

    protected WRSBatchJob()
    {
        super();
    }

    protected WRSBatchJob(DeployedJob dJob, DeployedFlow dFlow) throws RemoteException, MdException
    {
        super(dJob, dFlow);
    }

    /** Names the group whose members administer scheduling (default: none named). */
    public static void setAdminGroupName(String adminGroupName)
    {
        _adminGroupName = adminGroupName;
    }

    public static String getAdminGroupName()
    {
        return _adminGroupName;
    }

    /**
     * Finds the report and burst jobs of a report (or burst definition) entry.
     *
     * @see #findReportJobs(Transformation, ServerComponent, ServerComponent, boolean, List)
     */
    public static int findReportJobs(EntryInterface entry, ServerComponent batchServerComponent,
                                     ServerComponent schedulerServerComponent, boolean includeComplexJobs, List results)
        throws RemoteException, MdException, SchedulerException
    {
        Object metadata = entry == null ? null : entry.getMetadataObject();
        Object transformation = metadata instanceof MetadataInterface
            ? ((MetadataInterface) metadata).getRepositoryEntity() : null;
        // A missing entry, metadata or transformation is passed on as null.
        return findReportJobs(transformation instanceof Transformation ? (Transformation) transformation : null,
            batchServerComponent, schedulerServerComponent, includeComplexJobs, results);
    }

    /**
     * Finds the jobs of a transformation, each as a ReportBatchJob or BurstBatchJob; jobs whose
     * command line is not one of a report run are left out.
     *
     * @return Job_Success, or the status of the failed search (results are then empty)
     */
    public static int findReportJobs(Transformation job, ServerComponent batchServerComponent,
                                     ServerComponent schedulerServerComponent, boolean includeComplexJobs, List results)
        throws RemoteException, MdException, SchedulerException
    {
        // Filtering runs whatever the status; jobs built by FACTORY without report options are
        // removed here.
        int status = findBatchJobs(job, batchServerComponent, schedulerServerComponent, includeComplexJobs, results, FACTORY);
        keepReportJobs(results);
        return status;
    }

    /**
     * Finds all report and burst jobs deployed in the user's authentication repository that the
     * user owns.
     *
     * @return Job_Success; Job_Missing_Credentials when the user has no metadata repository
     */
    public static int findReportJobs(UserContextInterface user, boolean includeComplexJobs, List results)
        throws RemoteException, MdException, SchedulerException
    {
        // Cleared first, so every early return leaves no results.
        results.clear();
        RepositoryInterface repository;
        try
        {
            repository = user == null ? null : user.getAuthRepository();
        }
        catch (ServiceException e)
        {
            return Job_Missing_Credentials;
        }
        // A repository without an IOMI connection cannot be searched; this is reported the same as
        // missing credentials.
        if (!(repository instanceof OMIRepositoryInterface) || ((OMIRepositoryInterface) repository).getIOMI() == null)
        {
            return Job_Missing_Credentials;
        }
        OMIRepositoryInterface omi = (OMIRepositoryInterface) repository;
        com.ralnoro.metadata.remote.MdFactory factory = new com.ralnoro.metadata.remote.MdFactoryImpl(false);
        factory.getConnection().setCMRHandle(omi.getIOMI());
        MdObjectStore store = factory.createObjectStore();
        List deployed = MetaUtilities.getDeployedJobs(store, omi.getDefaultRepositoryId());
        for (Iterator iter = deployed.iterator(); iter.hasNext();)
        {
            Object o = iter.next();
            // Objects in the list that are not DeployedJob are skipped.
            if (!(o instanceof DeployedJob))
                continue;
            DeployedJob dJob = (DeployedJob) o;
            List flows = dJob.getListofFlows();
            if (flows.isEmpty())
            {
                // A job with no flows is still listed once, with a null flow; the isComplex check
                // does not apply to it.
                addIfOwned((WRSBatchJob) FACTORY.createJob(dJob, null), user, results);
            }
            for (Iterator f = flows.iterator(); f.hasNext();)
            {
                // One job object per flow, so a deployed job in several flows is listed once for
                // each.
                WRSBatchJob job = (WRSBatchJob) FACTORY.createJob(dJob, new DeployedFlow((JFJob) f.next(), store));
                if (includeComplexJobs || !job.isComplex())
                    addIfOwned(job, user, results);
            }
        }
        keepReportJobs(results);
        return Job_Success;
    }

    private static void addIfOwned(WRSBatchJob job, UserContextInterface user, List results)
        throws RemoteException, MdException
    {
        // Jobs with no recorded owner count as the user's; the names list is only a throwaway.
        if (job.isValid() && job.getUserNameIfNotCurrentOwner(user, new ArrayList(1)) == Job_Success)
            results.add(job);
    }

    private static void keepReportJobs(List results) throws RemoteException, MdException
    {
        for (Iterator iter = results.iterator(); iter.hasNext();)
        {
            Object o = iter.next();
            if (!(o instanceof WRSBatchJob) || ((WRSBatchJob) o).getOptions() == null)
                iter.remove();
        }
    }

    /**
     * @param jfjobFQID the deployed job
     * @return the user the job runs as: its run-as user when it has one, else its owner; null
     *         when the job is not found
     */
    public static String findTargetUserName(MdObjectStore store, String reposId, String jfjobFQID) throws Exception
    {
        JFJob jfJob = MetaUtilities.getJFJob(jfjobFQID, store, reposId);
        if (jfJob == null)
            return null;
        String runAs = DeployedJob.getRunAs(jfJob);
        // An empty run-as counts as none, so the owner is used.
        return runAs != null && runAs.length() > 0 ? runAs : DeployedJob.getResponsiblePartyForDeployment(jfJob);
    }

    static WRSCommandOptions parse(String commandLine)
    {
        // A blank line is not a report run; the parser is never called for it.
        if (commandLine == null || commandLine.trim().length() == 0)
            return null;
        try
        {
            WRSCommandOptions options = new WRSCommandOptionsParser(commandLine).getOptions();
            // A line that parses but names no scheduled item is not treated as a report run
            // either.
            return options.getScheduledItemEntityKey() == null ? null : options;
        }
        catch (IllegalArgumentException e)
        {
            return null; // not the command line of a report run
        }
    }

    /** @return the options on the job's command line; null when it has none of a report run */
    public WRSCommandOptions getOptions() throws RemoteException, MdException
    {
        return parse(getCommandLineArgs());
    }

    /** Writes the options back as the job's command line. */
    protected boolean setOptions(WRSCommandOptions options) throws RemoteException, MdException
    {
        // The whole command line is rewritten from the options.
        return setCommandLineArgs(options.toCommandLine());
    }

    private WRSCommandOptions requireOptions() throws RemoteException, MdException
    {
        WRSCommandOptions options = getOptions();
        // Setters need existing options, because they change them and write the whole line back.
        if (options == null)
            throw new IllegalStateException("The job has no report run on its command line");
        return options;
    }

    public boolean isBatch() throws RemoteException, MdException
    {
        WRSCommandOptions options = getOptions();
        return options != null && options.isBatch();
    }

    public boolean isBurst() throws RemoteException, MdException
    {
        WRSCommandOptions options = getOptions();
        // A job without options is neither batch nor burst.
        return options != null && !options.isBatch();
    }

    public String getPromptSet() throws RemoteException, MdException
    {
        WRSCommandOptions options = getOptions();
        return options == null ? null : options.getPromptSetName();
    }

    public boolean setPromptSet(String promptSetName) throws RemoteException, MdException
    {
        WRSCommandOptions options = requireOptions();
        // An empty name is stored as null, which clears the prompt set.
        options.setPromptSetName(promptSetName == null || promptSetName.length() == 0 ? null : promptSetName);
        return setOptions(options);
    }

    /** @return the channel to publish to, quoted, as a one-element array; empty when none */
    public String[] getPublishChannels() throws RemoteException, MdException
    {
        WRSCommandOptions options = getOptions();
        if (options == null || options.getChannel() == null)
            return new String[0];
        // For example, channel Sales gives {"\"Sales\""}, a form setPublishChannels accepts back.
        return new String[] {'"' + options.getChannel() + '"'};
    }

    /**
     * Publishes to the first of the channels (quoted or not); an empty array stops publishing.
     */
    public boolean setPublishChannels(String[] channels) throws RemoteException, MdException
    {
        WRSCommandOptions options = requireOptions();
        String channel = null;
        // Stops at the first usable entry, so later channels are ignored. Null, blank and bare
        // "\"\"" entries are skipped.
        for (int i = 0; channels != null && i < channels.length && channel == null; i++)
        {
            String c = channels[i] == null ? "" : channels[i].trim();
            if (c.length() > 1 && c.startsWith("\"") && c.endsWith("\""))
                c = c.substring(1, c.length() - 1);
            if (c.length() > 0)
                channel = c;
        }
        // Null when no entry was usable, which stops publishing.
        options.setChannel(channel);
        return setOptions(options);
    }

    public int getPublishChannelAgeInDays() throws RemoteException, MdException
    {
        WRSCommandOptions options = getOptions();
        // 0 when the job has no report options.
        return options == null ? 0 : options.getChannelAgeInDays();
    }

    /** @throws IllegalArgumentException for a negative age */
    public boolean setPublishChannelAgeInDays(int days) throws RemoteException, MdException
    {
        WRSCommandOptions options = requireOptions();
        options.setChannelAgeInDays(days);
        return setOptions(options);
    }

    /** @return the name of the person who owns the job; null when no owner is recorded */
    public String getOMRUserName() throws RemoteException, MdException
    {
        DeployedJob dJob = getDeployedJob();
        return dJob == null ? null : dJob.getResponsiblePartyForDeployment();
    }

    /**
     * @param names receives the owner's name when the job belongs to someone else
     * @return Job_Success when the user owns the job (or no owner is recorded),
     *         {@link #Job_Not_Current_Owner} when another user does, Job_No_ExistingJob when there
     *         is no deployed job
     */
    public int getUserNameIfNotCurrentOwner(UserContextInterface user, List names) throws RemoteException, MdException
    {
        if (getDeployedJob() == null)
            return Job_No_ExistingJob;
        String owner = getOMRUserName();
        // Names are compared ignoring case; a null user or a missing owner counts as a match.
        if (owner == null || owner.length() == 0 || user == null || owner.equalsIgnoreCase(user.getName()))
            return Job_Success;
        // The names list is only added to when the owner differs.
        names.add(owner);
        return Job_Not_Current_Owner;
    }

    /**
     * Sets the deployed job's id on the command line once the job exists, so the run can find
     * its job again.
     */
    protected int finishCreation(int status) throws RemoteException, MdException
    {
        // A failed creation status is passed through unchanged.
        if (status != Job_Success)
            return status;
        if (!isValid() || getDeployedJob() == null)
            return Job_Cannot_DeployJob;
        WRSCommandOptions options = requireOptions();
        // The id exists only after deployment, so the command line is written a second time.
        options.setJfjobFQID_reportID(getDeployedJob().getDeployedJobObject().getFQID());
        // A failed write turns an otherwise created job into Job_Cannot_DeployJob.
        return setOptions(options) ? Job_Success : Job_Cannot_DeployJob;
    }

    public String toString()
    {
        try
        {
            // Reading the name and command line can fail remotely; toString then returns a
            // placeholder instead of throwing.
            return getClass().getSimpleName() + '[' + getJobName() + ": " + getCommandLineArgs() + ']';
        }
        catch (Exception e)
        {
            return getClass().getSimpleName() + "[?]";
        }
    }
}
