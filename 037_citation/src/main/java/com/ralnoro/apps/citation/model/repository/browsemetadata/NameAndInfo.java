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
 * Holds the key attributes of a repository entry: name, IS key, description,
 * URL and folder flag. The browse metadata may be kept or discarded after an
 * initial scan and is fetched again on demand.
 */
public class NameAndInfo implements Comparable {
	private static final String KEY_MODIFIED_DATE = "Modified Date";
	private static final String KEY_CREATED_DATE = "Creation Date";
	private static final String KEY_TIMESTAMPS = "Timestamps";
	private static final String KEY_DATE_AND_TIME = "DateandTime";
	private static final String KEY_PROPERTIES = "Properties";
	private static final String CACHE_NAME_LIST = "##CACHE_NAME_LIST##";
	private static final String KEY_DEFAULT_VALUE = "DefaultValue";
	private static final String VAL_OLD_REPORTS = "OldReports";
	private static final boolean DEBUG_DISCARDS = PropertyHelper.getPropertyAsBool(
			"wrs.nameAndInfo.debugDiscards", false);
	private static final boolean ALWAYS_RETAIN = PropertyHelper.getPropertyAsBool(
			"wrs.nameAndInfo.alwaysRetainData", false);
	public static final Comparator URL_COMPARATOR = new CitationUrlComparator();

	/**
	 * The owning session for this entry. This object requires raw access to the
	 * session to allow selective retrieval (discard) of information maintained
	 * in the browse metadata object.
	 */
	private SessionScopeManager _session;

	/**
	 * The name of the entry.
	 */
	private String _name;

	/**
	 * The IS key for the entry.
	 */
	private String _key;

	/**
	 * The URL of the entry.
	 */
	private CitationUrl _url;

	/**
	 * The description of the entry.
	 */
	private String _description;

	/**
	 * True if this is a folder, else a data item.
	 */
	private boolean _isFolder;

	/**
	 * The browse metadata. Null means it is re-read when it's next asked for.
	 */
	private BrowseMetadataInterface __browse;

	/**
	 * Arbitrary data attached by whoever interprets this entry.
	 */
	private Object _otherData;

	private Date _modifiedDate;
	private Date _creationDate;

	/**
	 * Cached result of whether this entry has archived versions.
	 */
	private Boolean __isFileWithArchivedVersions;

	/**
	 * Cached number of comments attached to this entry.
	 */
	private Integer __numComments;
	public static final boolean RETAIN_BROWSE = true;
	public static final boolean DISCARD_BROWSE = false;
	private static final String KEY_EXTERNAL_IDENTITIES = "ExternalIdentities";
	private static final String KEY_NAME = "Name";
	private static final String VALUE_NAME_GUID = "guid";
	private static final String KEY_IDENTIFIER = "Identifier";

	public NameAndInfo(SessionScopeManager session, BrowseMetadataInterface browse, CitationUrl url) {
		this(session, browse, url, false);
	}

	public NameAndInfo(SessionScopeManager session, BrowseMetadataInterface browse, CitationUrl url,
			boolean retainBrowseHint) {
		this(session, url, browse.getName(), browse.getISEntityKey(), browse.getDescription(),
				browse.isAFolder());
		__browse = browse;
		processAndMaybeDiscardBrowseMetadata(retainBrowseHint);
	}

	private NameAndInfo(SessionScopeManager session, CitationUrl url, String name, String key,
			String description, boolean isFolder) {
		// Key must be non-null because a discarded metadata object is refetched by key; name and
		// description are instead turned into "".
		if (url == null || key == null) {
			throw new IllegalArgumentException("Illegal null to constructor");
		}
		_session = session;
		_url = url;
		_name = nonNull(name);
		_key = key;
		_description = nonNull(description);
		_isFolder = isFolder;
		// Passes the raw description, which may be null, not the non-null copy stored in
		// _description.
		_url.setDescription(description);
	}

	/**
	 * Release the browse metadata, unless it is configured to always be
	 * retained.
	 */
	public void discardBrowseMetadata() {
		// The always-retain setting overrides every explicit discard request.
		if (ALWAYS_RETAIN) {
			return;
		}
		__browse = null;
	}

	/**
	 * Examine the entry type, and possibly release the browse metadata after an
	 * initial scan to gather interesting attributes.
	 */
	private void processAndMaybeDiscardBrowseMetadata(boolean retainBrowseHint) {
		// A retain hint or the always-retain setting skips the scan entirely, so the
		// archived-versions flag, comment count and modified date are then computed lazily from
		// the retained metadata.
		if (ALWAYS_RETAIN || retainBrowseHint) {
			return;
		}
		boolean doRetain = false;
		// An entry with no TransformRole keeps its metadata; only typed entries other than
		// information maps are trimmed.
		String transformRole = (String) __browse.getRawData().get("TransformRole");
		if (transformRole == null) {
			doRetain = true;
		}
		else if ("Report".equals(transformRole)) {
			// These calls must run before the discard below, because scanForProperty reads
			// __browse directly and would find nothing once it is null, caching false and zero for
			// good.
			isFileWithArchivedVersions(); // populate the field
			getNumComments(); // populate number of comments
		}
		else if ("InformationMap".equals(transformRole)) {
			doRetain = true;
		}
		if (!doRetain) {
			// The modified date is read while the metadata is still held, so later calls return
			// the cached value instead of triggering a fresh fetch.
			getModifiedDate(); // populate date field
			discardBrowseMetadata();
		}
	}

	/**
	 * Returns the owning session.
	 * 
	 * @return SessionScopeManager
	 */
	public SessionScopeManager getSession() {
		return _session;
	}

	/**
	 * Returns the name.
	 * 
	 * @return String
	 */
	public String getName() {
		return _name;
	}

	/**
	 * Returns the IS key.
	 * 
	 * @return String
	 */
	public String getKey() {
		return _key;
	}

	/**
	 * Returns the URL.
	 * 
	 * @return CitationUrl
	 */
	public CitationUrl getUrl() {
		return _url;
	}

	/**
	 * Returns the browse metadata, fetching it again if it was discarded.
	 * 
	 * @return BrowseMetadataInterface
	 */
	public BrowseMetadataInterface getBrowseMetadata() {
		// Only a null __browse triggers a refetch; _key is always non-null after construction, so
		// the second test always holds.
		if (__browse == null && _key != null) {
			// occurs after calling something like "discardBrowseMetadata" to
			// let go of memory
			__browse = fetchNewBrowseMetadata();
		}
		return __browse;
	}

	/**
	 * Returns a freshly fetched browse record.
	 */
	private BrowseMetadataInterface fetchNewBrowseMetadata() {
		if (DEBUG_DISCARDS) {
			// A debug aid that logs a short stack trace to show which caller forced a refetch of
			// discarded metadata.
			_session.getLog(this).logShortStackTrace(30000, "DEBUG: Fetch called", 8);
		}
		BrowseMetadataInterface rval = BrowseMetadataHelper.getSingleEntry(getKey(), getSession());
		return rval;
	}

	/**
	 * Returns the description.
	 * 
	 * @return String
	 */
	public String getDescription() {
		return _description;
	}

	public boolean isFolder() {
		return _isFolder;
	}

	/**
	 * Determine whether or not there are archived versions of this entry.
	 */
	public boolean isFileWithArchivedVersions() {
		if (__isFileWithArchivedVersions == null) {
			boolean rval = isFileWithNamedCache(VAL_OLD_REPORTS);
			// Caching means the check runs at most once per entry, even after the metadata is
			// discarded.
			__isFileWithArchivedVersions = rval;
		}
		return __isFileWithArchivedVersions.booleanValue();
	}

	/**
	 * Determine whether or not there are attached named caches for us
	 * 
	 * @param cacheName
	 *            to find
	 */
	public boolean isFileWithNamedCache(String cacheName) {
		String propNameToLocate = CACHE_NAME_LIST;
		boolean rval = false;
		try {
			String defaultValue = scanForProperty(propNameToLocate);
			// A plain substring test, so a cache name that is contained in a longer listed name
			// also matches.
			rval = (defaultValue != null && defaultValue.indexOf(cacheName) >= 0);
		}
		catch (RuntimeException e) {
			// treat as having no named cache
		}
		return rval;
	}

	/**
	 * Return the GUID from the external identities, or "" if none is found.
	 * 
	 * @return String -- the GUID or the empty string.
	 */
	public String getGUID() {
		String rval = "";
		// Unlike the date lookups, this uses only metadata already held, so after a discard it
		// returns "" without fetching.
		if (__browse != null) {
			try {
				List<BrowseMetadataInterface> externalIdentities = (List) __browse
						.get(KEY_EXTERNAL_IDENTITIES);
				if (externalIdentities != null) {
					for (BrowseMetadataInterface externalIdentity : externalIdentities) {
						// If several guid identities exist, the last string one wins because the
						// loop does not stop.
						if (VALUE_NAME_GUID.equals(externalIdentity.get(KEY_NAME))) {
							Object guid = externalIdentity.get(KEY_IDENTIFIER);
							if (guid instanceof String)
								rval = (String) guid;
						}
					}
				}
			}
			catch (RuntimeException e) {
				_session.getLog(this).log(20000, e);
			}
		}
		return rval;
	}

	private final static Integer ZERO = new Integer(0);

	/**
	 * Determine how many comments are attached to this entry.
	 * 
	 * @return number of comments -- never null; zero if none are found or no
	 *         comments timestamp exists.
	 */
	public Integer getNumComments() {
		if (__numComments == null) {
			String propNameToLocate = CitationEntryInterface.COMMENT_COUNT_ATTRIBUTE;
			try {
				String defaultValue = scanForProperty(propNameToLocate);
				// A non-numeric value throws NumberFormatException, which the catch below turns
				// into zero and caches.
				Integer reportedComments = defaultValue == null ? ZERO : new Integer(defaultValue);
				if (reportedComments.equals(ZERO)) {
					__numComments = ZERO;
				}
				else {
					// A positive reported count is only trusted when the comments timestamp is
					// also positive; otherwise zero is cached.
					long commentsTime = getArbitraryTimestamp(CitationEntryInterface.COMMENTS_TIMESTAMP_NAME);
					__numComments = commentsTime <= 0 ? ZERO
							: reportedComments; // return zero if there is no
												// comments timestamp
				}
			}
			catch (RuntimeException e) {
				__numComments = ZERO;
			}

		}
		return __numComments;
	}

	/**
	 * Fetch property information from the underlying data item.
	 * 
	 * @param propNameToLocate
	 *            is a literal name to match against (required)
	 * 
	 * @return String defaultValue for the named parameter, or null if not found
	 *         or if this thing isn't of appropriate types
	 */
	private String scanForProperty(String propNameToLocate) {
		String defaultValue = null;
		// Reads __browse directly rather than through getBrowseMetadata, so a discarded entry
		// never triggers a refetch here and simply yields null. Folders always yield null.
		if (!isFolder() && __browse != null) {
			List properties = (List) __browse.get(KEY_PROPERTIES);
			// A missing Properties list throws here; callers catch the RuntimeException and fall
			// back to false or zero.
			for (Iterator iter = properties.iterator(); iter.hasNext();) {
				BrowseMetadataInterface property = (BrowseMetadataInterface) iter.next();
				String propName = property.getName();
				if (propNameToLocate.equals(propName)) {
					defaultValue = (String) property.get(KEY_DEFAULT_VALUE);
					break;
				}
			}
		}
		return defaultValue;
	}

	/**
	 * Return the modified date, or the current time to prevent calling this
	 * thing over and over in the case of getting a really old file that has a
	 * modify date of 0 --> Jan 1, 1970!
	 * 
	 * @return Date (not null) representing the requested value. Usually this is
	 *         an exact timestamp, and if truly not available, it's the time
	 *         that this was called to worm around the 0 milliseconds problem.
	 */
	public Date getModifiedDate() {
		if (_modifiedDate == null) {
			_modifiedDate = new Date(determineRawDate(KEY_MODIFIED_DATE));
		}
		return _modifiedDate;
	}

	/**
	 * Return the creation date, or the current time to prevent calling this
	 * thing over and over in the case of getting a really old file that has a
	 * creation date of 0 --> Jan 1, 1970!
	 * 
	 * @return Date (not null) representing the requested value. Usually this is
	 *         an exact timestamp, and if truly not available, it's the time
	 *         that this was called to worm around the 0 milliseconds problem.
	 */
	public Date getCreationDate() {
		if (_creationDate == null) {
			_creationDate = new Date(determineRawDate(KEY_CREATED_DATE));
		}
		return _creationDate;
	}

	/**
	 * Return the named timestamp.
	 * 
	 * @param timestampName
	 *            name of the timestamp of interest
	 * 
	 * @return long <= 0 indicating N/A as our date is not found and there is no
	 *         reasonable default
	 */
	public long getArbitraryTimestamp(String timestampName) {
		return determineRawDate(timestampName);
	}

	/**
	 * Find the desired attribute as long from our browse metadata
	 * 
	 * @param timeDesired
	 *            identifies property
	 */
	private long determineRawDate(String timeDesired) {
		// -1 marks "not found"; any non-positive value, including a stored 0, counts as missing.
		long rval = -1; // To be determined...
		try {
			List timestamps = (List) getBrowseMetadata().get(KEY_TIMESTAMPS);
			if (timestamps != null) {
				for (Iterator iter = timestamps.iterator(); iter.hasNext();) {
					BrowseMetadataInterface candidate = (BrowseMetadataInterface) iter.next();
					if (candidate.getName().equals(timeDesired)) {
						// the value is stored as a double in string form
						String dateAsDoubleStr = (String) candidate.get(KEY_DATE_AND_TIME);
						// The stored text is parsed as a double and truncated, so "1234567.9"
						// gives 1234567.
						rval = new Double(dateAsDoubleStr).longValue();
						break;
					}
				}
			}
		}
		catch (RuntimeException e) {
			// mask off entries whose timestamps cannot be read
		}
		// Only the modified and creation dates fall back; other names return the non-positive
		// value so callers can tell it is unavailable.
		if (rval <= 0) {
			// fall back to the standard properties for modified and creation
			// dates
			if (timeDesired.equals(KEY_MODIFIED_DATE) || timeDesired.equals(KEY_CREATED_DATE)) {
				try {
					rval = timeDesired.equals(KEY_MODIFIED_DATE) ? getBrowseMetadata()
							.getModifyDate() : getBrowseMetadata().getCreateDate();
				}
				catch (RuntimeException e) {
				}
				if (rval <= 0) {
					// The current time replaces a missing date so the getters cache a non-null
					// value and never retry.
					rval = System.currentTimeMillis();
				}
			}
		}
		return rval;
	}

	// Value or empty string if null
	private String nonNull(String s) {
		return s != null ? s : "";
	}

	public int compareTo(Object o) {
		return URL_COMPARATOR.compare(this, o);
	}

	/**
	 * Build a plain text representation of the record.
	 * 
	 * @return human readable version of me
	 */
	@Override
	public String toString() {
		StringBuffer rval;
		// The initial capacity is only a sizing estimate; the buffer grows if the description is
		// appended.
		int len = getName().length() + getKey().length() + 3;
		CitationUrl url = getUrl();
		if (url != null) {
			len += url.toUrlStr().length() + 3; // 3 is for " - "
		}
		rval = new StringBuffer(len);
		rval.append(getName()).append(" = ").append(getKey());
		if (url != null) {
			rval.append(" - ").append(url.toUrlStr());
		}
		String desc = getDescription();
		if (CommonUtils.isNotEmpty(desc)) {
			rval.append(" [").append(getDescription()).append("]");
		}
		return rval.toString();
	}

	public void setOtherData(Object otherData) {
		this._otherData = otherData;
	}

	public Object getOtherData() {
		return _otherData;
	}

	// Comparator types
	private static class CitationUrlComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			CitationUrl url1 = ((NameAndInfo) o1).getUrl();
			CitationUrl url2 = ((NameAndInfo) o2).getUrl();
			// Ordering is by URL alone, so entries with equal URLs compare as equal whatever their
			// names; both arguments must be NameAndInfo.
			return url1.compareTo(url2);
		}
	}

}
