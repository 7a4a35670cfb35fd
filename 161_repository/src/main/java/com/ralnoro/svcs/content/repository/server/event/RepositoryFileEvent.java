package com.ralnoro.svcs.content.repository.server.event;

import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.HierarchicalCreateEvent;
import com.ralnoro.svcs.event.server.stereotype.LogicalDeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.PostEvent;
import com.ralnoro.svcs.event.server.stereotype.RestoreEvent;
import com.ralnoro.svcs.security.signature.client.Signature;

/**
 * Actual Repository File Events
 */
public abstract class RepositoryFileEvent extends Event<RepositoryFile> {
  /**
   * Base type for file events; the nested subclasses are the concrete events, so this class is
   * abstract.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Concrete constructor.
   * 
   * @param source
   */
  public RepositoryFileEvent(final RepositoryFile source) {
    // The file becomes the event source, stored as given with no null check.
    super(source);
  }

  /** Repository File create event. */
  public static class RepositoryFileCreateEvent extends RepositoryFileEvent implements HierarchicalCreateEvent {
    private static final long serialVersionUID = 1L;

    /** The parent. */
    private final RepositoryContainer parent;

    /**
     * Concrete constructor.
     * 
     * @param source
     * @param parent
     */
    public RepositoryFileCreateEvent(final RepositoryFile source, final RepositoryContainer parent) {
      // The parent container reaches listeners through HierarchicalCreateEvent.getParent.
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

  /** RepositoryFile update event. */
  public static class RepositoryFileUpdateEvent extends RepositoryFileEvent {
    private static final long serialVersionUID = 1L;

    /** The previous source. */
    private final RepositoryFile previousSource;

    /**
     * Concrete constructor.
     * 
     * @param source
     * @param previousSource
     */
    public RepositoryFileUpdateEvent(final RepositoryFile source, final RepositoryFile previousSource) {
      // Keeps the new file and the old one so listeners can compare them.
      super(source);
      this.previousSource = previousSource;
    }

    /**
     * Returns the previousSource.
     * 
     * @return the previousSource
     */
    public RepositoryFile getPreviousSource() {
      return this.previousSource;
    }
  }

  /** RepositoryFile logical delete event. */
  public static class RepositoryFileLogicalDeleteEvent extends RepositoryFileEvent implements LogicalDeleteEvent {
    private static final long serialVersionUID = 1L;

    /** The parent. */
    private final RepositoryContainer parent;

    /**
     * Concrete constructor.
     * 
     * @param source
     */
    public RepositoryFileLogicalDeleteEvent(final RepositoryFile source, final RepositoryContainer parent) {
      // The parent is kept so that a later restore can find the file's container again.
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

  /** RepositoryFile delete event. */
  public static class RepositoryFileDeleteEvent extends RepositoryFileEvent implements DeleteEvent {
    private static final long serialVersionUID = 1L;

    /** The parent. */
    private final RepositoryContainer parent;

    /** Is the delete explicit? */
    private final boolean explicit;

    /**
     * Concrete constructor.
     * 
     * @param source
     */
    public RepositoryFileDeleteEvent(final RepositoryFile source, final RepositoryContainer parent, final boolean explicit) {
      // Parent and explicit flag are fixed at construction; the event is immutable after that.
      super(source);
      this.parent = parent;
      // True for a delete that was asked for directly, false for one caused by another operation;
      // only the caller sets this.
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

  /** RepositoryFile restore event. */
  public static class RepositoryFileRestoreEvent extends RepositoryFileEvent implements RestoreEvent {
    private static final long serialVersionUID = 1L;

    /** The parent. */
    private final RepositoryContainer parent;

    /**
     * Concrete constructor.
     * 
     * @param source
     */
    public RepositoryFileRestoreEvent(final RepositoryFile source, final RepositoryContainer parent) {
      // Carries the container the file is restored into.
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

  /** RepositoryFile move event. */
  public static class RepositoryFileMoveEvent extends RepositoryFileEvent {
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
    public RepositoryFileMoveEvent(final RepositoryFile source, final RepositoryContainer parent, final RepositoryContainer previousParent) {
      // Both parents are kept so that listeners tied to either container can respond to the move.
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

  /** RepositoryFile rename event. */
  public static class RepositoryFileRenameEvent extends RepositoryFileEvent {
    private static final long serialVersionUID = 1L;

    /** The parent. */
    private final RepositoryContainer parent;

    /** The previous name. */
    private final String previousName;

    /**
     * Concrete constructor.
     * 
     * @param source
     * @param previousName
     */
    public RepositoryFileRenameEvent(final RepositoryFile source, final RepositoryContainer parent, final String previousName) {
      // The parent is stored with the old name even though the constructor Javadoc above lists
      // only previousName.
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

  /** Enable versioning event. */
  public static class RepositoryFileEnableVersioningEvent extends RepositoryFileEvent {
    private static final long serialVersionUID = 1L;

    /**
     * Concrete constructor.
     * 
     * @param source
     */
    public RepositoryFileEnableVersioningEvent(final RepositoryFile source) {
      // Carries only the file, with no versioning details; listeners must read the state they need
      // from the source.
      super(source);
    }
  }

  /** Disable versioning event. */
  public static class RepositoryFileDisableVersioningEvent extends RepositoryFileEvent {
    private static final long serialVersionUID = 1L;

    /**
     * Concrete constructor.
     * 
     * @param source
     */
    public RepositoryFileDisableVersioningEvent(final RepositoryFile source) {
      // Like the enable event, this holds nothing but the source file.
      super(source);
    }
  }

  /** Checkout event. */
  public static class RepositoryFileCheckoutEvent extends RepositoryFileEvent {
    private static final long serialVersionUID = 1L;

    /**
     * Concrete constructor.
     * 
     * @param source
     */
    public RepositoryFileCheckoutEvent(final RepositoryFile source) {
      // Checkout, undo-checkout, lock and unlock events hold only the source file.
      super(source);
    }
  }

  /** Undo Checkout event. */
  public static class RepositoryFileUndoCheckoutEvent extends RepositoryFileEvent {
    private static final long serialVersionUID = 1L;

    /**
     * Concrete constructor.
     * 
     * @param source
     */
    public RepositoryFileUndoCheckoutEvent(final RepositoryFile source) {
      super(source);
    }
  }

  /** Checkin event. */
  public static class RepositoryFileCheckinEvent extends RepositoryFileEvent {
    private static final long serialVersionUID = 1L;

    /** The previous version id. */
    private final String previousVersion;

    /**
     * Concrete constructor.
     * 
     * @param source
     * @param previousVersion
     */
    public RepositoryFileCheckinEvent(final RepositoryFile source, final String previousVersion) {
      // The version the file had before this checkin; its id format is not checked here.
      super(source);
      this.previousVersion = previousVersion;
    }

    /**
     * Returns the previousVersion.
     * 
     * @return the previousVersion
     */
    public String getPreviousVersion() {
      return this.previousVersion;
    }
  }

  /** Lock event. */
  public static class RepositoryFileLockEvent extends RepositoryFileEvent {
    private static final long serialVersionUID = 1L;

    /**
     * Concrete constructor.
     * 
     * @param source
     */
    public RepositoryFileLockEvent(final RepositoryFile source) {
      super(source);
    }
  }

  /** Unlock event. */
  public static class RepositoryFileUnlockEvent extends RepositoryFileEvent {
    private static final long serialVersionUID = 1L;

    /**
     * Concrete constructor.
     * 
     * @param source
     */
    public RepositoryFileUnlockEvent(final RepositoryFile source) {
      super(source);
    }
  }

  /** RepositoryFile state event. */
  public static class RepositoryFileStateEvent extends RepositoryFileEvent {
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
    public RepositoryFileStateEvent(final RepositoryFile source, final String previousState, final String currentState) {
      // Free-form strings describe the state change; either side may be null.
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

  /** RepositoryFile sign event. */
  public static class RepositoryFileSignEvent extends RepositoryFileEvent {
    private static final long serialVersionUID = 1L;
    /** The signature */
    private final Signature signature;

    /**
     * Concrete constructor.
     * 
     * @param source
     */
    public RepositoryFileSignEvent(final RepositoryFile source, final Signature signature) {
      // The signature is stored next to the file so that listeners need not look it up again.
      super(source);
      this.signature = signature;
    }

    /**
     * Returns the signature.
     * 
     * @return the signature
     */
    public Signature getSignature() {
      return this.signature;
    }
  }

  /** RepositoryFile sign post event. */
  public static class RepositoryFileSignPostEvent extends RepositoryFileEvent implements PostEvent {
    /**
     * Same data as RepositoryFileSignEvent, but marked PostEvent so that listeners can tell it
     * apart from the plain sign event.
     */
    private static final long serialVersionUID = 1L;

    /** The signature */
    private final Signature signature;

    /**
     * Concrete constructor.
     * 
     * @param source
     */
    public RepositoryFileSignPostEvent(final RepositoryFile source, final Signature signature) {
      super(source);
      this.signature = signature;
    }

    /**
     * Returns the signature.
     * 
     * @return the signature
     */
    public Signature getSignature() {
      return this.signature;
    }
  }
}
