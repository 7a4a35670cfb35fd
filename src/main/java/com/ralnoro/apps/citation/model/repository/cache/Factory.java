package com.ralnoro.apps.citation.model.repository.cache;

import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;

import java.util.List;

/** Makes the entries of the shared repository cache; a new entry counts as checked for existence now. */
final class Factory
{
    private Factory()
    {
    }

    /** An unlocked copy of the entry, to be changed and stored in its place. */
    static SharedReposObjectInfo newReposInfo(SharedReposObjectInfo info)
    {
        return new SharedReposObjectInfo(info.getUrl(), info.getEntityKey(), info.getName(), info.getFolderName(),
                                         info.getTimeLastExistenceCheck(), info.getTimeLastBrokenReferencesCheck());
    }

    /** The entry of the object at the URL, from its browse metadata. */
    static SharedReposObjectInfo newReposInfo(CitationUrl url, BrowseMetadataInterface browse)
    {
        List parents = browse.getParents();
        String folderName = (parents == null || parents.isEmpty())
                ? null : ((BrowseMetadataInterface) parents.get(parents.size() - 1)).getName();
        return new SharedReposObjectInfo(url.toUrlStr(), browse.getISEntityKey(), browse.getName(), folderName,
                                         System.currentTimeMillis(), 0);
    }

    /** The entry of the object at the URL with the metadata key, its names taken from the URL. */
    static SharedReposObjectInfo newReposInfo(CitationUrl url, String entityKey) throws CitationRepositoryException
    {
        return new SharedReposObjectInfo(url.toUrlStr(), entityKey, url.getFileName(), url.getParentName(),
                                         System.currentTimeMillis(), 0);
    }

    /** Gives the new entry (unlocked) the later of each check time of the two. */
    static void keepLatestTimestamps(SharedReposObjectInfo oldInfo, SharedReposObjectInfo newInfo)
    {
        if (oldInfo.getTimeLastExistenceCheck() > newInfo.getTimeLastExistenceCheck())
        {
            newInfo.setTimeLastExistenceCheck(oldInfo.getTimeLastExistenceCheck());
        }
        if (oldInfo.getTimeLastBrokenReferencesCheck() > newInfo.getTimeLastBrokenReferencesCheck())
        {
            newInfo.setTimeLastBrokenReferencesCheck(oldInfo.getTimeLastBrokenReferencesCheck());
        }
    }
}
