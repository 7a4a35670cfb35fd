/*
 * Routes generic events to the typed JobEventListener callbacks, which do nothing by default, so a
 * subclass overrides only the ones it needs. onEvent is final, so subclasses cannot change the
 * routing.
 */
package com.ralnoro.svcs.job.server.event;

import com.ralnoro.svcs.event.server.Event;

/**
 * JobEventListenerAdapter provides simple stub implementation of callback
 * methods of JobEventListener.
 */
public abstract class JobEventListenerAdapter
    implements
      JobEventListener
{
  public final void onEvent(Event<?> event)
  {
    // Events that are not JobEvents fall through and are ignored without error.
    if (event instanceof JobEvent)
    {
      if (event instanceof JobEvent.JobCreateEvent)
      {
        onJobCreate((JobEvent.JobCreateEvent) event);
      }
      else if (event instanceof JobEvent.JobCreatePostEvent)
      {
        onJobPostCreate((JobEvent.JobCreatePostEvent) event);
      }
      else if (event instanceof JobEvent.JobUpdateEvent)
      {
        onJobUpdate((JobEvent.JobUpdateEvent) event);
      }
      else if (event instanceof JobEvent.JobUpdatePostEvent)
      {
        onJobPostUpdate((JobEvent.JobUpdatePostEvent) event);
      }
      else if (event instanceof JobEvent.JobDeleteEvent)
      {
        onJobDelete((JobEvent.JobDeleteEvent) event);
      }
      else if (event instanceof JobEvent.JobDeletePostEvent)
      {
        onJobPostDelete((JobEvent.JobDeletePostEvent) event);
      }
      else
      {
        // A JobEvent subclass outside the six handled types fails here, so a new event type needs
        // its own branch and callback.
        throw new IllegalStateException("Unknown event cannot be routed "
            + event);
      }
    }
  }

  /**
   * This callback and the five below are intentional no-ops for subclasses to override.
   */
  @Override
  public void onJobCreate(JobEvent.JobCreateEvent event)
  {
    // Nop
  }

  @Override
  public void onJobPostCreate(JobEvent.JobCreatePostEvent event)
  {
    // Nop
  }

  @Override
  public void onJobUpdate(JobEvent.JobUpdateEvent event)
  {
    // Nop
  }

  @Override
  public void onJobPostUpdate(JobEvent.JobUpdatePostEvent event)
  {
    // Nop
  }

  @Override
  public void onJobDelete(JobEvent.JobDeleteEvent event)
  {
    // Nop
  }

  @Override
  public void onJobPostDelete(JobEvent.JobDeletePostEvent event)
  {
    // Nop
  }
}
