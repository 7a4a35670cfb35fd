package com.ralnoro.apps.citation.model.wip;

import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationDirectoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationEntryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.svcs.comments.client.ObjectCommentData;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the comment state of repository entries (GUID, number of comments, time of the latest
 * comment) as the application last knew it, and has it checked against the comment service:
 * {@link #scanRepository} sends the state of every report under a folder to the
 * {@link CommentServiceBridge}, which corrects the entries whose state differs.
 */
public final class CommentsHelper {

    /** How many entries are sent to the comment service in one inquiry. */
    static final int SCAN_BATCH_SIZE = 100;

    /**
     * Keyed by GUID and shared by every session. A HashMap is not thread-safe, so every access
     * holds its lock.
     */
    private static final Map<String, CommentInfo> _cache = new HashMap<String, CommentInfo>();

    private CommentsHelper() {
    }

    /** The comment state of one repository entry. */
    public static final class CommentInfo {
        private final CitationUrl _url;
        private final String _guid;
        private final long _timestamp;
        private final int _numComments;

        /**
         * @param timestamp the time of the latest comment, negative when there is none
         */
        public CommentInfo(CitationUrl url, String guid, long timestamp, int numComments) {
            _url = url;
            _guid = guid;
            _timestamp = timestamp;
            _numComments = numComments;
        }

        /** The state the comment service reports for the entry at the URL. */
        public CommentInfo(CitationUrl url, ObjectCommentData remoteState) {
            this(url, remoteState.getObjectId(), toTimestamp(remoteState.getMostRecentCommentDate()),
                 remoteState.getNumberOfComments());
        }

        public CitationUrl getUrl() { return _url; }

        public String getGuid() { return _guid; }

        /** @return the time of the latest comment, or -1 when there is none */
        public long getTimestamp() { return _timestamp; }

        public int getNumComments() { return _numComments; }

        public boolean hasComments() {
            return _numComments > 0;
        }

        @Override
        public String toString() {
            return "url(" + _url + "), guid(" + _guid + "), timestamp(" + _timestamp + "), numComments("
                + _numComments + ")";
        }
    }

    /**
     * A missing date becomes -1, the same "no comment" value getTimestamp reports; any other date
     * becomes its milliseconds since the epoch.
     */
    static long toTimestamp(Date date) {
        return date == null ? -1 : date.getTime();
    }

    /**
     * @return the comment state the entry's metadata records, or null when the entry has no GUID
     * (it never had comments)
     */
    public static CommentInfo getCommentInfo(CitationEntryInterface entry) throws CitationRepositoryException {
        String guid = entry.getGUID(false);
        // An empty GUID counts the same as none. The entry then has no state, and scanRepository
        // leaves it out of the batch.
        if (guid == null || guid.length() == 0) {
            return null;
        }
        int count = 0;
        String countStr = entry.getAttribute(CitationEntryInterface.COMMENT_COUNT_ATTRIBUTE);
        if (countStr != null) {
            // An unreadable count becomes zero instead of failing the entry; "12 " parses as 12
            // after the trim, "twelve" gives 0.
            try {
                count = Integer.parseInt(countStr.trim());
            } catch (NumberFormatException e) {
                count = 0;
            }
        }
        long timestamp = entry.getTimestamp(CitationEntryInterface.COMMENTS_TIMESTAMP_NAME);
        // Every negative stored time becomes -1, so comparisons see a single "no comment" value.
        return new CommentInfo(entry.getCitationUrl(), guid, timestamp < 0 ? -1 : timestamp, count);
    }

    /** @return the last known comment state of the object with the GUID, or null */
    public static CommentInfo getCachedCommentInfo(String guid) {
        synchronized (_cache) {
            return _cache.get(guid);
        }
    }

    /** Records the comment state of an object (the latest known one replaces the older). */
    public static void updateCache(CommentInfo info) {
        // Without a GUID there is no key, so such a state is dropped.
        if (info == null || info.getGuid() == null) {
            return;
        }
        synchronized (_cache) {
            _cache.put(info.getGuid(), info);
        }
    }

    public static void clearCache() {
        synchronized (_cache) {
            _cache.clear();
        }
    }

    /**
     * Sends the comment state of the reports in the folder (the repository's root when
     * startUrl is null), and of its subfolders when recursive, to the comment service for
     * checking. Reports without a GUID are skipped; folders that cannot be read are logged and
     * skipped.
     */
    public static void scanRepository(SessionScopeManager session, CitationUrl startUrl, boolean recursive) {
        // One batch is shared by the whole walk, so batches fill to SCAN_BATCH_SIZE regardless of
        // folder boundaries.
        List<CommentInfo> batch = new ArrayList<CommentInfo>();
        try {
            CitationRepositoryInterface repos = AdapterFactory.getRepository(session);
            CitationUrl url = startUrl != null ? startUrl : repos.pathToCitationUrl("/");
            CitationDirectoryInterface dir = repos.getDirectory(url, false);
            scanDirectory(session, dir, recursive, batch);
        } catch (CitationRepositoryException e) {
            // Entries gathered before the failure stay in the batch and are still sent below.
            session.getLog(CommentsHelper.class).log(30000, e);
        }
        // Sends the remainder below SCAN_BATCH_SIZE; 250 reports go out as 100, 100, then these
        // 50.
        if (!batch.isEmpty()) {
            CommentServiceBridge.instance().verifyCommentMetadata(batch, session);
        }
    }

    private static void scanDirectory(SessionScopeManager session, CitationDirectoryInterface dir, boolean recursive,
            List<CommentInfo> batch) {
        if (dir == null) {
            return;
        }
        try {
            CitationFileInterface[] files = dir.getFiles();
            // A null file list is taken as an empty folder.
            for (int i = 0; files != null && i < files.length; i++) {
                CommentInfo info = getCommentInfo(files[i]);
                if (info != null) {
                    // The cache holds the state read from the metadata as soon as it is read,
                    // before the comment service has checked it.
                    updateCache(info);
                    batch.add(info);
                    if (batch.size() >= SCAN_BATCH_SIZE) {
                        // A copy is sent because batch is cleared and refilled right after, so the
                        // bridge keeps a list that does not change under it.
                        CommentServiceBridge.instance().verifyCommentMetadata(new ArrayList<CommentInfo>(batch), session);
                        batch.clear();
                    }
                }
            }
            if (recursive) {
                CitationDirectoryInterface[] dirs = dir.getDirectories();
                for (int i = 0; dirs != null && i < dirs.length; i++) {
                    // Subfolders add to the same batch. A failure in one is logged inside its own
                    // call, so its siblings are still scanned.
                    scanDirectory(session, dirs[i], recursive, batch);
                }
            }
        } catch (CitationRepositoryException e) {
            // A failure drops the rest of this folder and its subfolders only; entries already in
            // the batch stay.
            session.getLog(CommentsHelper.class).log(30000, e);
        }
    }
}
