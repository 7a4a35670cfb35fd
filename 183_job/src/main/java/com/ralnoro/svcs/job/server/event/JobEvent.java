/*
 * Defines the job event hierarchy: an abstract base that carries the Job as its source, and six
 * nested events. There is a pre and a post event for each of create, update and delete, and each
 * is marked with its matching stereotype interface. Both update events also hold a second Job,
 * which getPreviousSource exposes. JobEventListenerAdapter routes these events by their concrete
 * type.
 */
package com.ralnoro.svcs.job.server.event;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.stereotype.CreateEvent;
import com.ralnoro.svcs.event.server.stereotype.CreatePostEvent;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.DeletePostEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdateEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdatePostEvent;
import com.ralnoro.svcs.job.client.Job;

/**
 * Job event represents base action event for Job stuff.
 */
public abstract class JobEvent
    extends
      Event<Job>
{
  private static final long serialVersionUID = 1L;

  public JobEvent(Job source)
  {
    super(source);
  }

  public static class JobCreateEvent
      extends
        JobEvent
      implements
        CreateEvent
  {
    private static final long serialVersionUID = 1L;

    public JobCreateEvent(Job source)
    {
      super(source);
    }
  }

  public static class JobCreatePostEvent
      extends
        JobEvent
      implements
        CreatePostEvent
  {
    private static final long serialVersionUID = 1L;

    public JobCreatePostEvent(Job source)
    {
      super(source);
    }
  }

  public static class JobUpdateEvent
      extends
        JobEvent
      implements
        UpdateEvent<Job>
  {
    private static final long serialVersionUID = 1L;

    /**
     * Holds the second constructor argument, which stays apart from the event source.
     */
    private final Job updatedSource;

    public JobUpdateEvent(Job source, Job updatedSource)
    {
      super(source);
      this.updatedSource = updatedSource;
    }

    @Override
    public Job getPreviousSource()
    {
      // Returns the second constructor argument, not the source passed to the base class.
      return updatedSource;
    }
  }

  public static class JobUpdatePostEvent
      extends
        JobEvent
      implements
        UpdatePostEvent<Job>
  {
    private static final long serialVersionUID = 1L;

    private final Job updatedSource;

    public JobUpdatePostEvent(Job source, Job updatedSource)
    {
      super(source);
      this.updatedSource = updatedSource;
    }

    @Override
    public Job getPreviousSource()
    {
      // The post-update event behaves like the pre-update event: the second argument is what this
      // method returns.
      return updatedSource;
    }
  }

  public static class JobDeleteEvent
      extends
        JobEvent
      implements
        DeleteEvent
  {
    private static final long serialVersionUID = 1L;

    public JobDeleteEvent(Job source)
    {
      super(source);
    }

    public boolean isExplicit()
    {
      // Both delete events always report true.
      return true;
    }
  }

  public static class JobDeletePostEvent
      extends
        JobEvent
      implements
        DeletePostEvent
  {
    private static final long serialVersionUID = 1L;

    public JobDeletePostEvent(Job source)
    {
      super(source);
    }

    public boolean isExplicit()
    {
      return true;
    }
  }

}
