package com.ralnoro.apps.citation.model.repository.browsemetadata;

import com.ralnoro.apps.citation.model.repository.adapter.CitationEntryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;

import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/** 
 * Useful when we just want to examine a source object in order to figure out if it will work.
 * Also special in that it caches some of its source object's info so that we can export that
 * information if desired without having to hit the metadata server.
**/
public class NameAndInfo implements Comparable {
    public NameAndInfo(SessionScopeManager session, BrowseMetadataInterface browse, CitationUrl url) {
        this(session, browse, url, false);
    }
    /** 
     * Normal construction, to be called when one has access to the rest of the object's contents.
     * If retainBrowseHint is false, the Browse Metadata may be discarded after caching a few values, which
     * allows the garbage collection of a potentially very large structure; it is fetched again if needed.
    **/
    public NameAndInfo(SessionScopeManager session, BrowseMetadataInterface browse, CitationUrl url, boolean retainBrowseHint) {
        // The delegated constructor reads the name, key, description and folder flag straight from
        // browse, so browse must not be null; a null key from it fails the check there.
        this(session, url, browse.getName(), browse.getISEntityKey(), browse.getDescription(), browse.isAFolder());
        // Must be set before the processing step below, which reads the raw data and the
        // properties list through this field.
        __browse = browse;
        processAndMaybeDiscardBrowseMetadata(retainBrowseHint);
    } // contructor
    private NameAndInfo(SessionScopeManager session, CitationUrl url, String name, String key, String description, boolean isFolder) {
        // The key is required because a discarded Browse Metadata can only be fetched again by
        // key; a null url would also fail at setDescription below.
        if (url == null || key == null) {
            throw new IllegalArgumentException("Illegal null to constructor");
        }
        _session = session;
        this._url = url;
        this._name = nonNull(name);
        this._key = key;
        this._description = nonNull(description);
        this._isFolder = isFolder;
        // Passes the raw description, which may still be null, not the non-null copy kept in
        // _description.
        this._url.setDescription(description); // just to be sure, in case this.url was constructed on the fly from a url in a folder
    } // contructor
    /** Throw away the stuff we can, keeping as little as is practical **/
    public void discardBrowseMetadata() {
        // With the alwaysRetainData property on, the Browse Metadata is never dropped, so no
        // refetch ever happens.
        if (ALWAYS_RETAIN) {
            return;
        }
        __browse = null;
    } // discardBrowseMetadata
    private void processAndMaybeDiscardBrowseMetadata(boolean retainBrowseHint) {
        // Reports keep nothing but the cached values computed here, so the archived, emailed and
        // comment lookups must run while __browse is still present; after the discard,
        // scanForProperty finds nothing and they would cache false or zero.
        if (!ALWAYS_RETAIN && !retainBrowseHint) {
            String transformRole = (String)__browse.getRawData().get("TransformRole");
            if (transformRole == null) {
                // if we don't know what kind it is...retain
                retainBrowseHint = true;
            } else if ("Report".equals(transformRole)) {
                // cultivate some of this metadata...
                isFileWithArchivedVersions(); isFileWithEmailedVersions(); getNumComments();
            } else if ("InformationMap".equals(transformRole)) {
                // maps don't currently use this metadata. But in the future they might. If so, make this "if" have more meat... 
                // in the meantime, retain the metadata
                retainBrowseHint = true;
            }
            // Any other non-null TransformRole also ends up here and is discarded, keeping only
            // the cached modified date.
            if (!retainBrowseHint) {
                // Forces the lazy date into _modifiedDate now; a later call would otherwise
                // trigger a refetch from the repository.
                getModifiedDate(); // ensure we cache this
                discardBrowseMetadata();
            }
        }
    } // processAndMaybeDiscardBrowseMetadata
    /** 
     * Accessor for the client session that was used to get all this. Thus, we can use it for local logging and for re-contacting the repos if need be.
     * This Object exists simply because we need to plumb a MetadataServer for filling in details when exporting Report URLs inside Citations.
     * For that reason, it may not be present: it depends on the SessionScopeManager being fully initialized.
     **/
    public SessionScopeManager getSession() {
        return _session;
    } // getSession
    public String getName() {
        return _name;
    } // getName
    public String getKey() {
        return _key;
    } // getKey
    /** Returns what I use in links to read its XML data. Includes the description in it when there is one **/
    public CitationUrl getUrl() {
        return _url;
    }
    /** Returns the Browse Metadata, fetching it again from the repository if it was discarded **/
    public BrowseMetadataInterface getBrowseMetadata() {
        // this is marked as "getter" not an "accessor" because sometimes we may be requesting a refetch operation
        if (__browse == null && _key != null) {
            // The refetched value is kept, so later calls reuse it until discardBrowseMetadata is
            // called again.
            __browse = fetchNewBrowseMetadata();
        }
        return __browse;
    } // getBrowseMetadata
    private BrowseMetadataInterface fetchNewBrowseMetadata() {
        if (DEBUG_DISCARDS) {
            // with logShortStackTrace providing us a finite event count, this is safe to do this even in production code
            _session.getLog(this).logShortStackTrace(30000, "DEBUG: Fetch called", 8);
        }
        // Needs a session to contact the repository; with the debug property on, the logging above
        // also dereferences the session.
        BrowseMetadataInterface rval = BrowseMetadataHelper.getSingleEntry(getKey(), getSession());
        return rval;
    } // fetchNewBrowseMetadata
    /** Returns what was provided to us as description, possibly the empty String but never null **/
    public String getDescription() {
        return _description;
    }
    public boolean isFolder() { 
        return _isFolder;
    }

    /** Determines whether the object in the repository is a report with archived versions.
     *  That is, it has a cache::OldReports. 
     *  Result is cached because it is expensive to acquire.
     **/
    public boolean isFileWithArchivedVersions() {
        // The Boolean wrapper tells apart "not yet computed" (null) from a cached false, so the
        // lookup runs at most once per instance.
        if (__isFileWithArchivedVersions == null) {
            boolean rval = isFileWithNamedCache(VAL_OLD_REPORTS);
            __isFileWithArchivedVersions = rval;
        }
        return __isFileWithArchivedVersions.booleanValue();
    } // isFileWithArchivedVersions
    /** Returns whether the object has any emails sent by request of the Send Copy button. Cached for performance **/
    public boolean isFileWithEmailedVersions() {
        if (__isFileWithEmailedVersions == null) {
            boolean rval = isFileWithNamedCache(CACHE_NAME_EMAILED);
            __isFileWithEmailedVersions = rval;
        }
        return __isFileWithEmailedVersions.booleanValue();
    } // isFileWithEmailedVersions
    /**
     * Determines whether it has a cache with the given name, but only when this is a report that is still fully in the repository.
     **/
    public boolean isFileWithNamedCache(String cacheName) {
        String propNameToLocate = CACHE_NAME_LIST;
        boolean rval = false; //default
        try {
            String defaultValue = scanForProperty(propNameToLocate);
            // This is a plain substring test on the cache name list, so a cache name contained
            // inside a longer name also counts as a match.
            rval = defaultValue != null && defaultValue.indexOf(cacheName)>=0;
        } catch (RuntimeException e) {
            // ignore
        }
        return rval;
    }
    /**
     * Returns the BIGUID of the object. A BIGUID is a global ID that is repository-unique. If the GUID cannot
     * be found, this method will return the empty string.
     * @return a String with the GUID, or the empty string if none can be found. Never returns null.
     */
    public String getGUID() {
        String rval= "";
        // Fetches the Browse Metadata again if it was discarded, so the GUID is still found
        // after a discard.
        if (getBrowseMetadata() != null) {
            try {
                List<BrowseMetadataInterface> externalIdentities = (List<BrowseMetadataInterface>)__browse.get(KEY_EXTERNAL_IDENTITIES);
                if (externalIdentities != null) {
                    for (BrowseMetadataInterface externalIdentity : externalIdentities) {
                        // If several identities are named guid, the last String identifier wins.
                        if (VALUE_NAME_GUID.equals(externalIdentity.get(KEY_NAME))) {
                            Object guid = externalIdentity.get(KEY_IDENTIFIER);
                            if (guid instanceof String) {
                                rval = (String)guid;
                            }
                        }
                    }
                }
            } catch (RuntimeException e) {
                _session.getLog(this).log(20000, e);
            }
        }
        
        return rval;
    }

    private static final Integer ZERO = new Integer(0);

    /** 
     * Returns the reported number of comments by the object. If the object does NOT have comments, this is zero.
     * This method calls extra operations to verify comments existence so it is not appropriate for use in lists
     * but rather for operations upon one individual object.
     * Comments don't just exist: they have extra sorting and scheduled tasks associated with them that
     * unexpectedly might not be there if the object's basic metadata says they should be.
    **/
    public Integer getNumComments() {
        if (__numComments == null) {
            String propNameToLocate = CitationEntryInterface.COMMENT_COUNT_ATTRIBUTE;
            try {
                String defaultValue = scanForProperty(propNameToLocate); // think of this as the default
                // A non-numeric count throws NumberFormatException, which the catch below turns
                // into zero.
                Integer reportedComments = defaultValue == null ? ZERO : Integer.valueOf(defaultValue);
                if (reportedComments.equals(ZERO)) {
                    __numComments = ZERO; // cheap cases: no calls at all
                } else {
                    // A nonzero reported count is trusted only when the comments timestamp exists
                    // and is positive; a missing timestamp yields -1 and so zero comments.
                    long commentsTime = getArbitraryTimestamp(CitationEntryInterface.COMMENTS_TIMESTAMP_NAME);
                    __numComments = commentsTime <= 0 ? ZERO : reportedComments;
                }
            } catch (RuntimeException e) {
                __numComments = ZERO;
                // ignore
            }
        }
        return __numComments;
    } // getNumComments 
    /**
     * Locates a certain property, by name, within a list of property objects.
     * @param propNameToLocate the name of the property whose value you seek
     * @return the default value of the property, or null if can't be located
    **/
    private String scanForProperty(String propNameToLocate) {
        String defaultValue = null;
        // Folders always yield null, so every property-based answer for a folder is the default.
        if (!this.isFolder()) { // just in case somehow we get called with folder...
            if (__browse != null) { // just disambiguating...
                // A null properties list would throw here; the callers catch RuntimeException and
                // use their defaults.
                List properties = (List)__browse.get(KEY_PROPERTIES); // browse filter guaranteed to have included this or else
                Iterator iter = properties.iterator();
                while (iter.hasNext()) {
                    BrowseMetadataInterface property = (BrowseMetadataInterface)iter.next();
                    String propName = property.getName();
                    if (propNameToLocate.equals(propName)) {
                        defaultValue = (String)property.get(KEY_DEFAULT_VALUE);
                        break;
                    }
                } // while
            } // if
        } // if
        return defaultValue; // may be null!
    } // scanForProperty
    /** return the time the underlying object was modified. Returns system time as last resort **/
    public Date getModifiedDate() {
        if (_modifiedDate == null) {
            // Cached once; if no usable date exists, the current time at first call is frozen into
            // the cache.
            _modifiedDate = new Date(determineRawDate(KEY_MODIFIED_DATE));
        }
        return _modifiedDate;
    } // getModifiedDate 
    /** Returns the time the underlying object was created **/
    public Date getCreationDate() {
        if (_creationDate == null) {
            _creationDate = new Date(determineRawDate(KEY_CREATED_DATE));
        }
        return _creationDate;
    } // getCreationDate 
    /** Returns time from the SAS Timestamp array in the metadata. If not specified, returns -1 rather than falling back to some other value. **/
    public long getArbitraryTimestamp(String timestampName) {
        return determineRawDate(timestampName);
    }
    /** Returns time from the metadata. Can be a general SAS timestamp string, or if omitted we'll use either the createDate or the modifyDate of the underlying object **/
    private long determineRawDate(String timeDesired) {
        long rval = -1;
        try {
            // Goes through getBrowseMetadata, so unlike the property lookups this may refetch
            // discarded metadata.
            List timestamps = (List)getBrowseMetadata().get(KEY_TIMESTAMPS);
            if (timestamps != null) {
                Iterator iter = timestamps.iterator();
                while (iter.hasNext()) {
                    BrowseMetadataInterface candidate = (BrowseMetadataInterface)iter.next();
                    if (candidate.getName().equals(timeDesired)) {
                        String dateAsDoubleStr = (String)candidate.get(KEY_DATE_AND_TIME); // don't trust the type, try using a double
                        // Parsed as a double and truncated, so a value such as "1.5E12" becomes
                        // 1500000000000; any parse failure leaves -1.
                        rval = new Double(dateAsDoubleStr).longValue();
                        break;
                    }
                } // while
            } 
        } catch (RuntimeException e) {
            // trap and ignore; if we can't read the time, that's just too bad
        }
        // Only the modified and creation dates fall back; any other timestamp name returns -1 or
        // the found value, even if non-positive.
        if (rval<=0 && (timeDesired.equals(KEY_MODIFIED_DATE) || timeDesired.equals(KEY_CREATED_DATE)) ) {
            try {
                rval = timeDesired.equals(KEY_MODIFIED_DATE) ? getBrowseMetadata().getModifyDate() : getBrowseMetadata().getCreateDate();
            } catch (RuntimeException e) {
                // ignore
            }
            if (rval <= 0) { // no usable date in the metadata, fall back to the current time
                rval = System.currentTimeMillis();
            }
        }
        return rval;
    }
    private String nonNull(String s) {
        return s!=null ? s : "";
    }
    /**
     * Ordering is by URL alone; comparing with something that is not a NameAndInfo throws
     * ClassCastException.
     */
    public int compareTo(Object o) {
        return URL_COMPARATOR.compare(this, o);
    } // compareTo
    public String toString() {
        // 3-space field separator
        int len = getName().length()+getKey().length()+3;
        CitationUrl url = getUrl();
        if (url != null) {
            len += url.toUrlStr().length()+3; 
        }
        StringBuffer rval = new StringBuffer(len);
        rval.append(getName()).append(" = ").append(getKey());
        if (url != null) {
            rval.append(" - ").append(url.toUrlStr());
        }
        String desc = getDescription();
        if (com.ralnoro.apps.citation.util.CommonUtils.isNotEmpty(desc)) {
            rval.append(" [").append(getDescription()).append("]");
        }
        return rval.toString();
    } // toString
    public void setOtherData(Object otherData) {
        _otherData = otherData;
    }
    public Object getOtherData() {
        return _otherData;
    }
    private SessionScopeManager _session;
    private String _name;
    private String _key;
    private CitationUrl _url; 
    /**
     * Kept non-null; empty string when none was given.
     */
    private String _description; // stored separately for export inside folders whose contained objects were not converted into citations and discarded
    private boolean _isFolder;
    private BrowseMetadataInterface __browse;
    private Object _otherData;
    private Date _modifiedDate; // don't use the one in citation; we may have an impossible citation.
    private Date _creationDate; // don't use the one in citation; we may have an impossible citation.
    private Boolean __isFileWithArchivedVersions;
    private Boolean __isFileWithEmailedVersions;
    private Integer __numComments;
    public static final boolean RETAIN_BROWSE = true;
    public static final boolean DISCARD_BROWSE = false;
    
    private static final String KEY_DEFAULT_VALUE = "DefaultValue";
    private static final String VAL_OLD_REPORTS = "OldReports";
    private static final String CACHE_NAME_LIST = "##CACHE_NAME_LIST##";
    private static final String CACHE_NAME_EMAILED = "Emailed";
    private static final String KEY_PROPERTIES = "Properties";
    private static final String KEY_TIMESTAMPS = "Timestamps";
    private static final String KEY_MODIFIED_DATE = "Modified Date";
    private static final String KEY_CREATED_DATE = "Creation Date";
    private static final String KEY_DATE_AND_TIME = "DateandTime";
    private static final boolean DEBUG_DISCARDS = PropertyHelper.getPropertyAsBool("wrs.nameAndInfo.debugDiscards",false);
    private static final boolean ALWAYS_RETAIN = PropertyHelper.getPropertyAsBool("wrs.nameAndInfo.alwaysRetainData",false);
    public static final Comparator URL_COMPARATOR = new CitationUrlComparator();
    private static class CitationUrlComparator implements Comparator {
        public int compare(Object o1, Object o2) {
            CitationUrl url1 = ((NameAndInfo)o1).getUrl();
            CitationUrl url2 = ((NameAndInfo)o2).getUrl();
            // url is never null because the constructor rejects it, so no null check is needed
            // here.
            return url1.compareTo(url2);
        } // compare
    } // inner static class
    
    /* These are for getting the GUID of the selected object. */
    private static final String KEY_EXTERNAL_IDENTITIES = "ExternalIdentities";
    private static final String KEY_NAME = "Name";
    private static final String VALUE_NAME_GUID = "guid";
    private static final String KEY_IDENTIFIER = "Identifier";
} // class
