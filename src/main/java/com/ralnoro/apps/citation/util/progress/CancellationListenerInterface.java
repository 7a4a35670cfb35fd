package com.ralnoro.apps.citation.util.progress;

/** Told by a {@link ProgressReport} when its operation is cancelled. */
public interface CancellationListenerInterface
{
    /** The operation was cancelled; must return quickly. */
    void operationHasBeenCancelled();
}
