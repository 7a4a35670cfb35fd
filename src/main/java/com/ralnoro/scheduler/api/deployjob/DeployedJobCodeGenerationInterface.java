package com.ralnoro.scheduler.api.deployjob;

import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.ServerContext;

/**
 * Generates the code of a job that is being deployed for scheduling. The deployment dialogs give
 * it the application server the job will run on and the job, then write what generateSource()
 * returns to the job's deployed file.
 */
public interface DeployedJobCodeGenerationInterface
{
    /** The application server (server context) the deployed job will run on. */
    public void setAppServer(ServerContext appServer);

    /** The job whose code is to be generated. */
    public void setJob(Job job);

    /** @return the code of the job set by setJob, for the server set by setAppServer */
    public String generateSource();
}
