package com.ralnoro.svcs.content.repository.server.event;

import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.HierarchicalCreateEvent;
import com.ralnoro.svcs.event.server.stereotype.LogicalDeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.RestoreEvent;

/**
 * Base type for node events; apart from the getter return types below, it follows the same pattern
 * as the container and file events.
 */
abstract public class RepositoryNodeEvent extends Event<RepositoryNode> {
  private static final long serialVersionUID = 1L;

  /**
   * Concrete constructor.
   * 
   * @param source
   */
  public RepositoryNodeEvent(final RepositoryNode source) {
    super(source);
  }

  /**
   * Node create event.
   */
  public static class RepositoryNodeCreateEvent extends RepositoryNodeEvent implements HierarchicalCreateEvent {
    private static final long serialVersionUID = 1L;

    /** The parent. */
    private final RepositoryContainer parent;

    /**
     * Concrete constructor.
     * 
     * @param source
     * @param parent
     */
    public RepositoryNodeCreateEvent(final RepositoryNode source, final RepositoryContainer parent) {
      // The parent is exposed through HierarchicalCreateEvent.getParent.
      super(source);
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
   * Node update event
   */
  public static class RepositoryNodeUpdateEvent extends RepositoryNodeEvent {
    private static final long serialVersionUID = 1L;

    /** The previous source. */
    private final RepositoryNode previousSource;

    /**
     * Concrete constructor.
     * 
     * @param source
     * @param previousSource
     */
    public RepositoryNodeUpdateEvent(final RepositoryNode source, final RepositoryNode previousSource) {
      // Keeps the new node and the old node so listeners can compare them.
      super(source);
      this.previousSource = previousSource;
    }

    /**
     * Returns the previousSource.
     * 
     * @return the previousSource
     */
    public RepositoryNode getPreviousSource() {
      return this.previousSource;
    }
  }

  /**
   * Node logical delete event
   */
  public static class RepositoryNodeLogicalDeleteEvent extends RepositoryNodeEvent implements LogicalDeleteEvent {
    private static final long serialVersionUID = 1L;

    /** The parent. */
    private final RepositoryContainer parent;

    /**
     * Concrete constructor.
     * 
     * @param source
     */
    public RepositoryNodeLogicalDeleteEvent(final RepositoryNode source, final RepositoryContainer parent) {
      super(source);
      this.parent = parent;
    }

    /**
     * Returns the parent.
     * 
     * @return the parent
     */
    public RepositoryNode getParent() {
      return this.parent;
    }
  }

  /**
   * Node delete event
   */
  public static class RepositoryNodeDeleteEvent extends RepositoryNodeEvent implements DeleteEvent {
    private static final long serialVersionUID = 1L;

    /** The parent. */
    private final RepositoryContainer parent;

    /**
     * True for a delete that was asked for directly, false for one caused by another operation;
     * set only by the caller.
     */
    private final boolean explicit;

    /**
     * Concrete constructor.
     * 
     * @param source
     */
    public RepositoryNodeDeleteEvent(final RepositoryNode source, final RepositoryContainer parent, final boolean explicit) {
      super(source);
      this.parent = parent;
      this.explicit = explicit;
    }

    /**
     * Returns the parent.
     * 
     * @return the parent
     */
    public RepositoryNode getParent() {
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
   * Node restore event
   */
  public static class RepositoryNodeRestoreEvent extends RepositoryNodeEvent implements RestoreEvent {
    private static final long serialVersionUID = 1L;

    /** The parent. */
    private final RepositoryContainer parent;

    /**
     * Concrete constructor.
     * 
     * @param source
     */
    public RepositoryNodeRestoreEvent(final RepositoryNode source, final RepositoryContainer parent) {
      super(source);
      this.parent = parent;
    }

    /**
     * Returns the parent.
     * 
     * @return the parent
     */
    public RepositoryNode getParent() {
      return this.parent;
    }
  }

  /**
   * Node move event
   */
  public static class RepositoryNodeMoveEvent extends RepositoryNodeEvent {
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
    public RepositoryNodeMoveEvent(final RepositoryNode source, final RepositoryContainer parent, final RepositoryContainer previousParent) {
      // Both parents are kept so that listeners on either container can react to the move.
      super(source);
      this.parent = parent;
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
   * Node rename event
   */
  public static class RepositoryNodeRenameEvent extends RepositoryNodeEvent {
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
    public RepositoryNodeRenameEvent(final RepositoryNode source, final RepositoryContainer parent, final String previousName) {
      // The parent is kept so that the full old location can be rebuilt from the parent and
      // previousName.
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
   * Node state event.
   */
  public static class RepositoryNodeStateEvent extends RepositoryNodeEvent {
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
    public RepositoryNodeStateEvent(final RepositoryNode source, final String previousState, final String currentState) {
      // Free-form state strings; either may be null.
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
