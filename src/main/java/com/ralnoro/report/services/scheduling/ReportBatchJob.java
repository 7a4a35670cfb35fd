package com.ralnoro.report.services.scheduling;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

/** A scheduled job that generates a report (or the reports of a folder) in batch. */
public class ReportBatchJob extends WRSBatchJob
{
    public ReportBatchJob()
    {
        super();
    }

    /**
     * Package-private, because WRSBatchJob's factory rebuilds found deployed jobs through it.
     */
    ReportBatchJob(DeployedJob dJob, DeployedFlow dFlow) throws RemoteException, MdException
    {
        super(dJob, dFlow);
    }

    /**
     * Deploys a job that generates the report (or folder) of the entry, owned by the user.
     *
     * @param generatePDF whether each run also makes a PDF of the report
     * @return Job_Success, or the BatchJob status that tells what failed
     */
    public int createReportJob(EntryInterface entry, ServerComponent batchServerComponent, boolean generatePDF,
                               UserContextInterface user) throws RemoteException, MdException
    {
        Object metadata = entry == null ? null : entry.getMetadataObject();
        // A null entry, or metadata that is not a MetadataInterface, cannot be scheduled.
        if (!(metadata instanceof MetadataInterface))
            return Job_Missing_Transformation;
        MetadataInterface report = (MetadataInterface) metadata;
        Object transformation = report.getRepositoryEntity();
        // The repository entity must be the Transformation that the job is deployed from.
        if (!(transformation instanceof Transformation))
            return Job_Missing_Transformation;

        WRSCommandOptions options = new WRSCommandOptions();
        // Batch on marks a report job; a later parse that finds it off rebuilds the job as a
        // burst.
        options.setBatch(true);
        try
        {
            options.setScheduledItemEntityKey(report.getEntityKey());
        }
        catch (ServiceException e)
        {
            // Without an entity key, the run could not find its report, so no job is made.
            return Job_Missing_Transformation;
        }
        options.setGeneratePDF(generatePDF);
        // Without a user, an empty name goes into the unique job name.
        String name = createUniqueName((Transformation) transformation, user == null ? "" : user.getName());
        return finishCreation(createJob((Transformation) transformation, batchServerComponent, name,
            options.toCommandLine(), null, user));
    }
}
