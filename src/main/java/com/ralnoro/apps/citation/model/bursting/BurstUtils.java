package com.ralnoro.apps.citation.model.bursting;

import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.UrlEntityKeyCache;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;

/**
 * Helpers of the bursting classes: finding a report by its metadata entity key, and turning a
 * failure into a {@link BurstException} that says where it happened.
 */
final class BurstUtils
{
    private BurstUtils()
    {
    }

    /**
     * @return the file of the report with the entity key, or null if there is none
     * @throws CitationRepositoryException if the repository cannot give the file
     */
    static CitationFileInterface getFileFromKey( SessionScopeManager session, String entityKey )
        throws CitationRepositoryException
    {
        // Null when the cache knows no URL for the key; then no repository call is made.
        final CitationUrl url = UrlEntityKeyCache.instance().getUrlFromKey( session, entityKey );
        return null == url ? null : AdapterFactory.getFile( url, session );
    }

    /**
     * The failure as a burst failure: a burst failure is handed on as it is, any other becomes
     * the cause of a burst failure naming the operation.
     */
    static BurstException processException( Exception e, String operation )
    {
        // A burst failure is handed on unchanged, so its message is not wrapped a second time.
        if( e instanceof BurstException )
        {
            return (BurstException) e;
        }
        // The cause's message is repeated in the new message, and the cause itself is chained.
        return new BurstException( e, "Burst definition operation " + operation + " failed: " + e.getMessage() );
    }
}
