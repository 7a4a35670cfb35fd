package com.ralnoro.report.services.scheduling;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

/** A scheduled job that bursts a report: runs it once per group break and sends each part on. */
public class BurstBatchJob extends WRSBatchJob
{
    public BurstBatchJob()
    {
        super();
    }

    /**
     * Package-private, because WRSBatchJob's factory rebuilds found deployed jobs through it.
     */
    BurstBatchJob(DeployedJob dJob, DeployedFlow dFlow) throws RemoteException, MdException
    {
        super(dJob, dFlow);
    }

    /**
     * Deploys a job that runs the burst definition, owned by the user.
     *
     * @param burstTransform the transformation the burst definition is kept as
     * @param burstEntityKey the burst definition's entity key
     * @return Job_Success, or the BatchJob status that tells what failed
     */
    public int createBurstJob(Transformation burstTransform, String burstEntityKey,
                              ServerComponent batchServerComponent, UserContextInterface user)
        throws RemoteException, MdException
    {
        // Both are needed: the transformation is what gets deployed, and the key tells the run
        // which definition to burst.
        if (burstTransform == null || burstEntityKey == null)
            return Job_Missing_Transformation;
        WRSCommandOptions options = new WRSCommandOptions();
        // Batch off is what marks a burst; the factory in WRSBatchJob reads this flag to rebuild
        // the job as a BurstBatchJob.
        options.setBatch(false);
        options.setScheduledItemEntityKey(burstEntityKey);
        // Without a user, an empty name goes into the unique job name.
        String name = createUniqueName(burstTransform, user == null ? "" : user.getName());
        return finishCreation(createJob(burstTransform, batchServerComponent, name, options.toCommandLine(), null, user));
    }
}
