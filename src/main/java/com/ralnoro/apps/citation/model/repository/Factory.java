package com.ralnoro.apps.citation.model.repository;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;

/**
 * Gives the repository-side helpers of a user session.
 */
public final class Factory {

    private Factory() {
    }

    /** @return the helper that gives the session its query metadata services */
    public static IQHelper getIQHelper(SessionScopeManager session) {
        return IQHelper.getIQHelper(session);
    }
}
