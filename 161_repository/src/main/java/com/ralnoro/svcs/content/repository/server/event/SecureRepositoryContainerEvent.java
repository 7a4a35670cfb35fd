/*
 * Events about a secure repository container: a create event that carries the new container
 * together with its parent, and a post-create event that carries only the container. Each passes
 * the container to Event as its source, and both extend the abstract base, so a listener typed on
 * the base receives either one.
 */
package com.ralnoro.svcs.content.repository.server.event;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.content.repository.server.SecureRepositoryContainer;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.stereotype.CreatePostEvent;
import com.ralnoro.svcs.event.server.stereotype.HierarchicalCreateEvent;

public abstract class SecureRepositoryContainerEvent extends Event<SecureRepositoryContainer> {
  private static final long serialVersionUID = 1L;

  /**
   * Concrete constructor.
   * 
   * @param source
   */
  public SecureRepositoryContainerEvent(final SecureRepositoryContainer source) {
    super(source);
  }

  /** Container create event. */
  public static class SecureRepositoryContainerCreateEvent extends SecureRepositoryContainerEvent implements HierarchicalCreateEvent {
    private static final long serialVersionUID = 1L;
    /** The parent. */
    private final Identifiable parent;

    /**
     * Concrete constructor.
     * 
     * @param source
     * @param parent
     */
    public SecureRepositoryContainerCreateEvent(final Identifiable parent, final SecureRepositoryContainer source) {
      // This constructor takes the parent first and the source second, the reverse of the plain
      // repository create events, so callers must not swap the two arguments.
      super(source);
      // The parent is stored as given, with no null check, and is typed only as Identifiable, so
      // it need not be a container.
      this.parent = parent;
    }

    /**
     * Returns the parent.
     * 
     * @return the parent
     */
    @Override
    public Identifiable getParent() {
      return this.parent;
    }
  }

  /** Container post create event. */
  public static class SecureRepositoryContainerPostCreateEvent extends SecureRepositoryContainerEvent implements CreatePostEvent {
    private static final long serialVersionUID = 1L;

    /**
     * Concrete constructor.
     * 
     * @param source
     */
    public SecureRepositoryContainerPostCreateEvent(final SecureRepositoryContainer source) {
      super(source);
    }
  }
}
