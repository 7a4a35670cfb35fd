/*
 * Declares one typed callback for each of the six concrete JobEvent classes;
 * JobEventListenerAdapter dispatches incoming events to them.
 */
package com.ralnoro.svcs.job.server.event;

import com.ralnoro.svcs.event.server.EventListener;

/**
 * JobEventListener listens for job events.
 */
public interface JobEventListener
    extends
      EventListener
{
  void onJobCreate(JobEvent.JobCreateEvent event);

  void onJobPostCreate(JobEvent.JobCreatePostEvent event);

  void onJobUpdate(JobEvent.JobUpdateEvent event);

  void onJobPostUpdate(JobEvent.JobUpdatePostEvent event);

  void onJobDelete(JobEvent.JobDeleteEvent event);

  void onJobPostDelete(JobEvent.JobDeletePostEvent event);
}
