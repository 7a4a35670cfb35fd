package com.ralnoro.svcs.content.repository.server.event;

import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.HierarchicalCreateEvent;
import com.ralnoro.svcs.event.server.stereotype.LogicalDeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.RestoreEvent;

/**
 * Base type for every event about a repository container; each concrete kind is a nested static
 * subclass, so listeners can match on the exact nested class or on this parent.
 */
public abstract class RepositoryContainerEvent extends Event<RepositoryContainer> {
  /**
   * Each nested class pins its own serialVersionUID at 1; changing a field's type or order breaks
   * deserialization of events written earlier unless this value is bumped with it.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Concrete constructor.
   * 
   * @param source
   */
  public RepositoryContainerEvent(final RepositoryContainer source) {
    // The container passed here becomes the event source and is stored as given; nothing in this
    // class checks it for null.
    super(source);
  }

  /**
   * Container create event
   */
  public static class RepositoryContainerCreateEvent extends RepositoryContainerEvent implements HierarchicalCreateEvent {
    private static final long serialVersionUID = 1L;

    /** The parent. */
    private final RepositoryContainer parent;

    /**
     * Concrete constructor.
     * 
     * @param source
     * @param parent
     */
    public RepositoryContainerCreateEvent(final RepositoryContainer source, final RepositoryContainer parent) {
      // The parent is kept apart from the source so listeners on HierarchicalCreateEvent can reach
      // the containing container without loading it again.
      super(source);
      // Null is accepted and stored as is, so a listener must handle a create with no parent.
      this.parent = parent;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.event.server.stereotype.HierarchicalCreateEvent#getParent()
     */
    @Override
    public RepositoryContainer getParent() {
      return this.parent;
    }
  }

  /**
   * Container update event
   */
  public static class RepositoryContainerUpdateEvent extends RepositoryContainerEvent {
    private static final long serialVersionUID = 1L;

    /** The previous source. */
    private final RepositoryContainer previousSource;

    /**
     * Concrete constructor.
     * 
     * @param source
     * @param previousSource
     */
    public RepositoryContainerUpdateEvent(final RepositoryContainer source, final RepositoryContainer previousSource) {
      // Holds both the new and the old state; a listener can compare the two to see what changed.
      super(source);
      // The previous container is stored as a reference, with no copy made here.
      this.previousSource = previousSource;
    }

    /**
     * Returns the previousSource.
     * 
     * @return the previousSource
     */
    public RepositoryContainer getPreviousSource() {
      return this.previousSource;
    }
  }

  /**
   * Container logical delete event
   */
  public static class RepositoryContainerLogicalDeleteEvent extends RepositoryContainerEvent implements LogicalDeleteEvent {
    private static final long serialVersionUID = 1L;

    /** The parent. */
    private final RepositoryContainer parent;

    /**
     * Concrete constructor.
     * 
     * @param source
     */
    public RepositoryContainerLogicalDeleteEvent(final RepositoryContainer source, final RepositoryContainer parent) {
      // A logical delete keeps the parent so that a later restore event can name the same
      // container.
      super(source);
      this.parent = parent;
    }

    /**
     * Returns the parent.
     * 
     * @return the parent
     */
    public RepositoryContainer getParent() {
      return this.parent;
    }
  }

  /**
   * Container delete event
   */
  public static class RepositoryContainerDeleteEvent extends RepositoryContainerEvent implements DeleteEvent {
    private static final long serialVersionUID = 1L;

    /** The parent. */
    private final RepositoryContainer parent;

    /**
     * Tells a delete the caller asked for apart from one that happens as part of another delete;
     * the base class gives it no meaning beyond storing it.
     */
    private final boolean explicit;

    /**
     * Concrete constructor.
     * 
     * @param source
     */
    public RepositoryContainerDeleteEvent(final RepositoryContainer source, final RepositoryContainer parent, final boolean explicit) {
      // The parent reference is captured here because once the delete completes it may be
      // impossible to find it again from the source.
      super(source);
      this.parent = parent;
      this.explicit = explicit;
    }

    /**
     * Returns the parent.
     * 
     * @return the parent
     */
    public RepositoryContainer getParent() {
      return this.parent;
    }

    /**
     * Returns whether the delete was explicit.
     * 
     * @return the explicit flag
     */
    public boolean isExplicit() {
      return this.explicit;
    }

  }

  /**
   * Container restore event
   */
  public static class RepositoryContainerRestoreEvent extends RepositoryContainerEvent implements RestoreEvent {
    private static final long serialVersionUID = 1L;

    /** The parent. */
    private final RepositoryContainer parent;

    /**
     * Concrete constructor.
     * 
     * @param source
     */
    public RepositoryContainerRestoreEvent(final RepositoryContainer source, final RepositoryContainer parent) {
      // Restore carries the parent the container returns to.
      super(source);
      this.parent = parent;
    }

    /**
     * Returns the parent.
     * 
     * @return the parent
     */
    public RepositoryContainer getParent() {
      return this.parent;
    }
  }

  /**
   * Container move event
   */
  public static class RepositoryContainerMoveEvent extends RepositoryContainerEvent {
    private static final long serialVersionUID = 1L;

    /** The parent. */
    private final RepositoryContainer parent;

    /** The previous parent. */
    private final RepositoryContainer previousParent;

    /**
     * Concrete constructor.
     * 
     * @param source
     * @param parent
     * @param previousParent
     */
    public RepositoryContainerMoveEvent(final RepositoryContainer source, final RepositoryContainer parent, final RepositoryContainer previousParent) {
      // Both the new and the old parent are needed, so listeners on either side of the move can
      // update their own view.
      super(source);
      this.parent = parent;
      // The previous parent may equal the new one; nothing here checks for that.
      this.previousParent = previousParent;
    }

    /**
     * Returns the parent.
     * 
     * @return the parent
     */
    public RepositoryContainer getParent() {
      return this.parent;
    }

    /**
     * Returns the previousParent.
     * 
     * @return the previousParent
     */
    public RepositoryContainer getPreviousParent() {
      return this.previousParent;
    }
  }

  /**
   * Container rename event
   */
  public static class RepositoryContainerRenameEvent extends RepositoryContainerEvent {
    private static final long serialVersionUID = 1L;

    /** The parent. */
    private final RepositoryContainer parent;

    /** The previous name. */
    private final String previousName;

    /**
     * Concrete constructor.
     * 
     * @param source
     * @param parent
     * @param previousName
     */
    public RepositoryContainerRenameEvent(final RepositoryContainer source, final RepositoryContainer parent, final String previousName) {
      // Rename keeps the parent beside the old name, so a path built from parent and name can be
      // worked out both before and after the change.
      super(source);
      this.parent = parent;
      this.previousName = previousName;
    }

    /**
     * Returns the parent.
     * 
     * @return the parent
     */
    public RepositoryContainer getParent() {
      return this.parent;
    }

    /**
     * Returns the previousName.
     * 
     * @return the previousName
     */
    public String getPreviousName() {
      return this.previousName;
    }
  }

  /**
   * Container state event.
   */
  public static class RepositoryContainerStateEvent extends RepositoryContainerEvent {
    private static final long serialVersionUID = 1L;

    /** The previous state. */
    private final String previousState;

    /** The current state. */
    private final String currentState;

    /**
     * Concrete constructor.
     * 
     * @param source
     * @param previousState
     * @param currentState
     */
    public RepositoryContainerStateEvent(final RepositoryContainer source, final String previousState, final String currentState) {
      // States are plain strings with no fixed set of values here; previous and current may be
      // equal or null.
      super(source);
      this.previousState = previousState;
      this.currentState = currentState;
    }

    /**
     * Returns the previousState.
     * 
     * @return the previousState
     */
    public String getPreviousState() {
      return this.previousState;
    }

    /**
     * Returns the currentState.
     * 
     * @return the currentState
     */
    public String getCurrentState() {
      return this.currentState;
    }
  }
}
