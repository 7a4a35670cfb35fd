/*
 * Events about a secure repository file: a create event that holds the new file and the secure
 * container it is created in, and a post-create event that holds only the file. In both, the file
 * is handed to Event as the source.
 */
package com.ralnoro.svcs.content.repository.server.event;

import com.ralnoro.svcs.content.repository.server.SecureRepositoryContainer;
import com.ralnoro.svcs.content.repository.server.SecureRepositoryFile;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.stereotype.CreatePostEvent;
import com.ralnoro.svcs.event.server.stereotype.HierarchicalCreateEvent;

public abstract class SecureRepositoryFileEvent extends Event<SecureRepositoryFile> {
  private static final long serialVersionUID = 1L;

  /**
   * Concrete constructor.
   * 
   * @param source
   */
  public SecureRepositoryFileEvent(final SecureRepositoryFile source) {
    super(source);
  }

  /** File create event. */
  public static class SecureRepositoryFileCreateEvent extends SecureRepositoryFileEvent implements HierarchicalCreateEvent {
    private static final long serialVersionUID = 1L;
    /** The parent. */
    private final SecureRepositoryContainer parent;

    /**
     * Concrete constructor.
     * 
     * @param source
     * @param parent
     */
    public SecureRepositoryFileCreateEvent(final SecureRepositoryContainer parent, final SecureRepositoryFile source) {
      // Unlike the secure container and node variants, this parent is typed as
      // SecureRepositoryContainer rather than Identifiable, so getParent returns the container
      // itself.
      super(source);
      this.parent = parent;
    }

    /**
     * Returns the parent.
     * 
     * @return the parent
     */
    @Override
    public SecureRepositoryContainer getParent() {
      return this.parent;
    }
  }

  /** File post create event. */
  public static class SecureRepositoryFilePostCreateEvent extends SecureRepositoryFileEvent implements CreatePostEvent {
    private static final long serialVersionUID = 1L;

    /**
     * Concrete constructor.
     * 
     * @param source
     */
    public SecureRepositoryFilePostCreateEvent(final SecureRepositoryFile source) {
      // Only the file is kept here: this post event carries no parent reference, unlike the create
      // event.
      super(source);
    }
  }
}
