/*
 * Events about a secure repository node: a create event that holds the new node and its parent,
 * typed as Identifiable, and a post-create event that holds only the node. Both give the node to
 * Event as the source and have the same shape as the secure container events.
 */
package com.ralnoro.svcs.content.repository.server.event;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.content.repository.server.SecureRepositoryNode;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.stereotype.CreatePostEvent;
import com.ralnoro.svcs.event.server.stereotype.HierarchicalCreateEvent;

public abstract class SecureRepositoryNodeEvent extends Event<SecureRepositoryNode> {
  private static final long serialVersionUID = 1L;

  /**
   * Concrete constructor.
   * 
   * @param source
   */
  public SecureRepositoryNodeEvent(final SecureRepositoryNode source) {
    super(source);
  }

  /** Node create event. */
  public static class SecureRepositoryNodeCreateEvent extends SecureRepositoryNodeEvent implements HierarchicalCreateEvent {
    private static final long serialVersionUID = 1L;
    /** The parent. */
    private final Identifiable parent;

    /**
     * Concrete constructor.
     * 
     * @param source
     * @param parent
     */
    public SecureRepositoryNodeCreateEvent(final Identifiable parent, final SecureRepositoryNode source) {
      // The parent comes before the source here, as in the other secure create events but not the
      // plain node create event, which takes the source first.
      super(source);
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

  /** Node post create event. */
  public static class SecureRepositoryNodePostCreateEvent extends SecureRepositoryNodeEvent implements CreatePostEvent {
    private static final long serialVersionUID = 1L;

    /**
     * Concrete constructor.
     * 
     * @param source
     */
    public SecureRepositoryNodePostCreateEvent(final SecureRepositoryNode source) {
      // This event stores nothing beyond the source, so listeners get only the node and the
      // CreatePostEvent type.
      super(source);
    }
  }
}
