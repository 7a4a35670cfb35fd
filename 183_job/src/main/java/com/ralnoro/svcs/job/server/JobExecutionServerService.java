package com.ralnoro.svcs.job.server;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.job.client.JobSubmission;

/**
 * JobExecutionServerService holds a collection of server specific APIs for the
 * JobService.
 */
public interface JobExecutionServerService
{
  /**
   * This method updates the asynchronous job meta data.
   * 
   * @param jobSubmission
   *          The jobSubmission to be updated.
   */
  public JobSubmission updateJobSubmissionAsync(JobSubmission jobSubmission) throws ObjectNotFoundException;

}
