/*
 * Checks whether a schedulable item or a resource points at something that exists, by asking the
 * injected ResourceService about its URI. Only resourceService is read by the checks, so it must
 * be set before either check is called.
 */
package com.ralnoro.svcs.scheduler.impl;

import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.job.client.JobService;
import com.ralnoro.svcs.job.client.ScheduleJobInfo;
import com.ralnoro.svcs.job.impl.JobFileUtils;
import com.ralnoro.svcs.resource.client.Resource;
import com.ralnoro.svcs.resource.client.ResourceService;
import com.ralnoro.svcs.scheduler.client.Schedulable;

import org.springframework.beans.factory.annotation.Required;

/**
 * Abstraction helper for ScheduleService ServiceImpl
 */
public class ScheduleJobHelper
{
  private JobFileUtils jobFileUtils = null;
  private JobService jobService = null;
  private ResourceService resourceService = null;
  private final RepositoryService repositoryService = null;

  @Required
  public void setJobFileUtils(JobFileUtils jobFileUtils)
  {
    this.jobFileUtils = jobFileUtils;
  }

  @Required
  public void setJobService(JobService jobService)
  {
    this.jobService = jobService;
  }
  
  @Required
  public void setResourceService(ResourceService resourceService)
  {
    this.resourceService = resourceService;
  }

  /**
   * Returns true only when the schedulable is a ScheduleJobInfo whose job resource URI exists; any
   * other schedulable gives false.
   */
  public boolean isValidSchedulable(Schedulable schedulable) {
    boolean rval = false;
    // isAssignableFrom on the runtime class holds when that class is ScheduleJobInfo itself; an
    // instance of a subclass of ScheduleJobInfo gives false here.
    if (schedulable.getClass().isAssignableFrom(ScheduleJobInfo.class)) {
      ScheduleJobInfo sji = (ScheduleJobInfo) schedulable;
      Resource r = sji.getJob();
      String uri = r.getUri();
      if (resourceService.exists(uri)) {
        rval = true;
      }
    }
    return rval;
  }
  
  public boolean isValidSchedulableResource(Resource resource) {
    boolean rval = false;
    String uri = resource.getUri();
    if (resourceService.exists(uri)) {
      rval = true;
    }
    return rval;
  }

  
}
