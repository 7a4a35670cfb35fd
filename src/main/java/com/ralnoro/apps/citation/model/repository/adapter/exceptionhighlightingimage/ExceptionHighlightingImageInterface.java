package com.ralnoro.apps.citation.model.repository.adapter.exceptionhighlightingimage;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;

/**
 * An image that conditional highlighting can show in a table cell: known to the browser by its
 * HTTP URL and to the report (and the repository) by its repository URL.
 */
public interface ExceptionHighlightingImageInterface {

    /** @return the URL the page uses to show the image */
    String getHttpUrl(SessionScopeManager ssm);

    /** @return the URL of the image in the repository, as stored in the report */
    String getSbipUrl(SessionScopeManager ssm);
}
