package com.ralnoro.apps.citation.model.repository.adapter;

/**
 * A listener told about changes to repository entries (so it can update what it caches) and
 * about periodic timer events (change code 6).
 */
public interface RepositoryChangeInterface
{
    /** Called for every change except timer events. */
    void updateCache(RepositoryChangeData change);

    /** Called for timer events (change code 6). */
    void noticeTimeEvent(RepositoryChangeData event);
}
