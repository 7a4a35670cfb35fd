package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CitationException;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Represents an object that behaves like a typical SBIP URL style pointer to metadata: sbip://systemname/subdirectory/some report.srx So
 * "SBIP://systemname/subdirectory/some report.srx" is the form of the underlying '_url' String.
 * <p>
 * The url form stays fixed in the way that it was created.
 * </p>
 */
public final class CitationUrl implements Comparable, Serializable
{
	private static final long serialVersionUID = 2L;

	private static final String SBIP_SLASH_SLASH = "SBIP://";

	private static final int SBIP_SLASH_SLASH_LEN = SBIP_SLASH_SLASH.length();

	private static final String[] EMPTY_STRING_ARRAY = new String[0];

	/** Trailing url types of the metadata objects. */
	private static final String TYPE_STORED_PROCESS = "(StoredProcess)";

	private static final String TYPE_INFO_MAP = "(InformationMap)";
	private static final String TYPE_CUBE = "(Cube)";
	private static final String TYPE_TABLE = "(Table)";
	private static final String TYPE_DATA_EXPLORATION = "(DataExploration)";

	/**
	 * This is the metadata object type for burst reports.
	 */
	private static final String TYPE_METADATA = "(Metadata)";
	private static final String TYPE_TRANSFORMATION = "(Transformation)"; // used by burst reports
	private static final String TYPE_FOLDER_ONLY = "Folder";
	private static final String TYPE_FOLDER = "(Folder)";
	private static final String TYPE_REPORT_ONLY = "Report";
	private static final String TYPE_REPORT = "(Report)";
	public static final String REPORT_CACHE_TYPE = "ReportCI";

	private static final String[] KNOWN_PATHURL_TYPES =
	{ TYPE_REPORT_ONLY, TYPE_FOLDER_ONLY, "InformationMap", "StoredProcess", "DataExploration", "Transformation", "Metadata", "Table",
			"Cube", "Application", REPORT_CACHE_TYPE };

	/**
	 * A known filename extension that is safe to strip. All lowercase
	 */
	private static final Set KNOWN_EXTENSIONS;
	/**
	 * Stored lower-cased under Locale.US so lookups that lower-case the same way ignore case
	 * regardless of the default locale.
	 */
	static
	{
		Set s = new HashSet();
		for (String extension : ReportDescription.KNOWN_EXTENSIONS)
			s.add(extension.toLowerCase(Locale.US));
		KNOWN_EXTENSIONS = s;
	}

	/**
	 * If true then the first level will NOT use the name of the server but always use "SAS Folders".
	 */
	private static final boolean OVERRIDE_SASFOLDERS_NAME;
	/**
	 * This block also sets THROW_S0450047, which is declared further down; both default to true
	 * when the property is absent.
	 */
	static
	{
		OVERRIDE_SASFOLDERS_NAME = PropertyHelper.getPropertyAsBool("wrs.url.substituteSASFolders", true);

		THROW_S0450047 = PropertyHelper.getPropertyAsBool("wrs.url.throw_S0450047", true);
	}

	public static final class CaseInsensitiveLocaleURLComparator implements Comparator
	{
		private Comparator _delegate;

		public CaseInsensitiveLocaleURLComparator(Locale locale)
		{
			_delegate = L10N.getL10N(locale).getStringComparator();
		}

		public int compare(Object object1, Object object2)
		{
			final CitationUrl url1 = (CitationUrl) object1;
			final CitationUrl url2 = (CitationUrl) object2;

			// Compare without the trailing type
			final String str1 = url1.toUrlStrWOPathUrlType();
			final String str2 = url2.toUrlStrWOPathUrlType();

			final int rval = _delegate.compare(str1, str2);
			return rval;
		}
	}

	/** The sub type when there are more than 1 related entries considered the same URL. */
	public static final int SUBTYPE_NORMAL = 0;
	public static final int SUBTYPE_THUMBNAIL = 1;
	public static final int SUBTYPE_OTHER = 2;

	/** Read from the "wrs.url.throw_S0450047" property. */
	static boolean THROW_S0450047;

	private boolean _is9_2Converted;
	private PathUrl _urlObj; // we use a PathUrl underneath
	private String _urlString; // use exactly this url string internally
	private transient String _urlWOTypeString;
	private String _description;
	private int _subTypeCode = SUBTYPE_NORMAL;

	/**
	 * Cached path components of the url. If the underlying _url is modified, this should be cleared.
	 */
	private transient String[] __components;

	/**
	 * The actual flags, that tell if the URL object is a Stored Process, Information Map, etc. Initially has zeros. We do the calculation
	 * lazy basis.
	 */
	private static final int IS_FOLDER_CHECKED = 0x00000001, IS_FOLDER = 0x00000002;
	private static final int IS_STORED_PROCESS_CHECKED = 0x00000004, IS_STORED_PROCESS = 0x00000008;
	private static final int IS_INFO_MAP_CHECKED = 0x00000010, IS_INFO_MAP = 0x00000020;
	private static final int IS_DATA_EXPLORATION_CHECKED = 0x00000040, IS_DATA_EXPLORATION = 0x00000080;
	private static final int IS_REPORT_CACHE = 0x00010000;
	private static final int IS_PDF_CHECKED = 0x00000100, IS_PDF = 0x00000200;
	private static final int IS_CUBE_CHECKED = 0x00000400, IS_CUBE = 0x00000800;
	private static final int IS_TABLE_CHECKED = 0x00001000, IS_TABLE = 0x00002000;

	private static final int IS_UNTYPED_CHECKED = 0x00004000, IS_UNTYPED = 0x00008000;
	private static final int IS_REPORT_CACHE_CHECKED = 0x00020000;

	private int _typeFlags;

	public CitationUrl(String url) throws CitationRepositoryException
	{
		init(url);
	}

	/**
	 * Create a CitationUrl from one of the following types
	 * <p>
	 * <dl>
	 * <li>
	 * String
	 * <li>
	 * PathUrl
	 * <li>
	 * CitationUrl
	 * </dl>
	 * <p>
	 * If you pass in a ReportDescription a session manager is required
	 * <p>
	 */
	public CitationUrl(Object urlObj) throws CitationRepositoryException
	{
		init(urlObj);
	}

	public CitationUrl(CitationUrl url)
	{
		copy(url);
	}

	public CitationUrl(ReportDescription rd, SessionScopeManager session) throws CitationRepositoryException
	{
		initFromReportDescription(rd, session);
	}

	/**
	 * Creates the url of the named item inside the parent directory.
	 */
	public CitationUrl(CitationUrl parent, String name) throws CitationRepositoryException
	{
		final String candidate = joinElements(parent, name);
		getLog().log(10000, "Constructor 4 (", parent, ", ", name, "), attempting ", candidate);
		init(candidate);
	}

	/**
	 * Creates the url of the named item inside the parent directory.
	 */
	public CitationUrl(String parent, String name) throws CitationRepositoryException
	{
		this(new CitationUrl(parent), name);
	}

	public boolean is92Converted()
	{
		return _is9_2Converted;
	}

	/**
	 * Converts an older style url to a "9.2" style url, using the PathUrl support of the server.
	 * <p>
	 * Returns <code>false</code> if the url was already converted, is in relative form or is unchanged.
	 * <p>
	 * If <code>true</code> is returned, then the PathURL was modified to use the new style. Note that you must still SAVE YOUR CHANGES to the
	 * PathURL.
	 * 
	 * @throws CitationRepositoryException
	 */
	public boolean convertTo92(SessionScopeManager session) throws CitationRepositoryException
	{
		if (_is9_2Converted)
			return false;
		else if (isRelativeForm())
		{
			// Relative urls are only marked converted, never sent to the server.
			_is9_2Converted = true;
			return false;
		}

		boolean rval = false;
		try
		{
			final PathUrl oldUrl = toPathUrl();
			final ServerInterface si = Server.getServer(session).getPlatformServerInterface();
			final PathUrl newUrl = PathUrl.newPathUrlFromExistingUrl(si, oldUrl);
			// Compared by reference, so only a new PathUrl object counts as a conversion.
			if (oldUrl != newUrl)
			{
				rval = true;
				// Clear these, because they were built prior to the update. If they don't remain
				// invalid, then "isFolder()" sometimes comes back an incorrect answer.
				__components = null;
				_urlWOTypeString = null;
				// Keep the old file name under the new parent. If that fails the url string
				// is rebuilt from the new PathUrl.
				try
				{
					final String oldUrlStr = _urlString;
					final int oldLastSlash = oldUrlStr.lastIndexOf('/');
					final String newUntrustedStr = newUrl.toString();
					final int newUntrustedSlash = newUntrustedStr.lastIndexOf('/');
					// A slash at index 0 or none at all leaves the url string unchanged here.
					if (oldLastSlash > 0 && newUntrustedSlash > 0)
					{
						final String newParent = newUntrustedStr.substring(0, newUntrustedSlash);
						_urlString = newParent + oldUrlStr.substring(oldLastSlash);
					}
				} catch (final RuntimeException e)
				{
					// A null string makes init take the url string from the new PathUrl.
					_urlString = null;
				}
				// Must follow the reset of the cached components and string, because init reads
				// the url components to decide whether to add a folder type.
				init(newUrl);
			}
			_is9_2Converted = true;
			return rval;
		} catch (final CitationRepositoryException e)
		{
			throw e;
		} catch (final Exception e)
		{
			throw new CitationRepositoryException(13, e, _urlString);
		}
	}

	/**
	 * Returns a relative style URL... These have the form <code>SBIP://./cachename/cacheitemname</code>
	 * 
	 */
	public static CitationUrl createRelativeUrl(String cacheName, String cacheItemName) throws CitationRepositoryException
	{
		// The extra 1 is for the '/' between the cache name and the item name.
		final int len = RELATIVE_PREFIX.length() + cacheName.length() + cacheItemName.length() + 1;
		final StringBuilder buf = new StringBuilder(len);
		buf.append(RELATIVE_PREFIX).append(cacheName).append('/').append(cacheItemName);
		return new CitationUrl(buf.toString());
	}

	/**
	 * Returns a new CitationUrl ending in '.srx(Report)'. A known three letter extension of the file name is replaced.
	 */
	public static CitationUrl convertToReportForm(CitationUrl spUrl) throws CitationRepositoryException
	{
		final String urlWOType = spUrl.toUrlStrWOPathUrlType();
		final String fileName = spUrl.getFileName();
		final String extension = spUrl.getFileNameExtensionOnly();
		final String woExtension;

		// Only a three-letter known extension is cut, and not when the whole file name is that
		// extension; "a.srx" loses ".srx" before ".srx(Report)" is added.
		if (extension.length() == 3 && !fileName.equals(extension))
			woExtension = urlWOType.substring(0, urlWOType.length() - (extension.length() + 1));
		else
			woExtension = urlWOType;

		final StringBuilder buf = new StringBuilder(woExtension.length() + REPORT_EXTENTION_AND_TYPE.length());
		buf.append(woExtension).append(REPORT_EXTENTION_AND_TYPE);

		final String newUrlStr = buf.toString();
		final CitationUrl rval = new CitationUrl(newUrlStr);
		return rval;
	}

	static boolean isUrlLike(String path)
	{
		boolean rval = false;
		if (path != null && path.startsWith(SBIP_SLASH_SLASH))
			try
			{
				final CitationUrl ignored = new CitationUrl(path);
				rval = true;
			} catch (final Exception e)
			{
			}
		return rval;
	}

	private static String joinElements(CitationUrl parent, String name) throws CitationRepositoryException
	{
		return CommonUtils.joinWOneForwardSlash(parent.toUrlStrWOPathUrlType(), name);
	}

	public CitationUrl(SessionScopeManager session, String path) throws CitationRepositoryException
	{
		// Backslashes become forward slashes before the path is resolved against the server.
		path = path.replace('\\', '/');
		final String urlStr = toPathUrlStr(session, path);
		init(urlStr);
	}

	private void clearTypeFlags()
	{
		_typeFlags = 0;
	}

	/**
	 * Creates a new CitationUrl that refers to the same object that the urlStr points to.
	 */
	private void init(Object url) throws CitationRepositoryException
	{
		if (url == null)
			throw new CitationRepositoryException(5,
					"Illegal null to CitationUrl");

		this.clearTypeFlags();
		try
		{
			if (url instanceof String)
				initFromString((String) url);
			else if (url instanceof PathUrl)
			{
				_urlObj = (PathUrl) url;
				if (_urlString == null)
				{
					_urlString = _urlObj.toString();
					_urlWOTypeString = null;
				}
				// A url with only the repository component is always stored with a trailing
				// "/(Folder)" so it reads as a folder.
				if (this.getComponentsLength() == 1)
				{
					final String urlWOType = toUrlStrWOPathUrlType();
					final StringBuilder b = new StringBuilder(urlWOType.length() + 1 + TYPE_FOLDER.length());
					b.append(urlWOType);
					// Avoids a doubled slash when the url already ends with "/".
					if (urlWOType.endsWith("/") == false)
						b.append('/');
					b.append(TYPE_FOLDER);
					_urlString = b.toString();
				}
				getLog().log(10000, "   init from pathurl: ", _urlString);
			} else if (url instanceof CitationUrl)
				copy((CitationUrl) url);
			else if (url instanceof ReportDescription)
				throw new CitationRepositoryException(13,
						"CODE ERROR - you are attempting to construct a CitationUrl"
								+ " using only a ReportDescription.  Wrong constructor called!"
								+ " A SessionScopeManager is needed too.");
			else
				throw new CitationRepositoryException(5,
						"Unexpected input (" + url + ") of class (" + url.getClass() + ")");
		} catch (final CitationRepositoryException e)
		{
			// pass through unchanged, it already carries its message
			throw e;
		} catch (final Exception e)
		{
			throw new CitationRepositoryException(2, e,
					l10n().getString("wrs.model.repository.adapter.unexpectedFailure.txt"));
		}
	}

	/**
	 * Copies from src into this object. Strings are shared, the PathUrl is recreated from the url string.
	 * <p>
	 * Ensures that a type is kept along.
	 */
	private void copy(CitationUrl src)
	{
		// The array is cloned so changes to one copy do not affect the other's cache.
		if (src.__components != null)
			this.__components = src.__components.clone();
		this._description = src._description;
		this._is9_2Converted = src._is9_2Converted;
		this._typeFlags = src._typeFlags;
		this._subTypeCode = src._subTypeCode;

		// A new PathUrl is built from the source string rather than sharing the source's object.
		if (src._urlObj != null)
			this._urlObj = new PathUrl(src.toUrlStr());
		this._urlString = src._urlString;
		this._urlWOTypeString = src._urlWOTypeString;
	}

	/**
	 * See constructors for valid inputs.
	 * <p>
	 * A url with only the repository gets a trailing "/" before the PathUrl is built.
	 */
	private void initFromString(String url) throws CitationRepositoryException
	{
		this._urlString = url;
		this._urlWOTypeString = null;
		try
		{
			final String[] components = getComponents();
			if (components.length < 1)
				throw new CitationRepositoryException(5,
						l10n().processFormat("wrs.model.repository.adapter.urlNeedsRepos.txt", url));

			if (components.length == 1)
			{
				url = stripFolder(url);
				url += "/";
			}
			// The PathUrl branch of init keeps the original string set above, since _urlString is
			// no longer null.
			init(new PathUrl(url));
		} catch (final CitationRepositoryException e)
		{
			// pass through unchanged, it already carries its message
			throw e;
		} catch (final RuntimeException e)
		{
			// PathUrl rejects url strings with a type it does not recognize
			throw new CitationRepositoryException(5, e,
					l10n().processFormat("wrs.model.repository.adapter.urlUnsupportedType.fmt.txt", url));
		}
	}

	/**
	 * Removes a trailing "/" and then a trailing "(Folder)".
	 */
	public static String stripFolder(String url)
	{
		try
		{
			if (url.endsWith("/"))
				url = url.substring(0, url.length() - 1);
			if (url.endsWith(TYPE_FOLDER))
				url = url.substring(0, url.length() - TYPE_FOLDER.length());
		} catch (final RuntimeException e)
		{
			// do nothing
		}
		return url;
	}

	/**
	 * The ReportDescription WILL be updated with the computed URL so it can later be retrieved by a getUrl instead of computing it again.
	 */
	private void initFromReportDescription(ReportDescription rd, SessionScopeManager session) throws CitationRepositoryException
	{
		getLog().log(10000, "initFromReportDescription(): ", rd);
		if (!CommonUtils.isEmpty(rd.getUrl()))
			init(rd.getUrl());
		else
		{
			if (CommonUtils.isEmpty(rd.getRealFileName()))
				throw new CitationRepositoryException(5, "no report name specified [" + rd + "]");
			final String dir = rd.getDirectoryPath();
			if (CommonUtils.isEmpty(dir))
				throw new CitationRepositoryException(13, "CODE BUG, empty directory no longer supported");
			else
			{
				final String path = CommonUtils.joinWOneForwardSlash(dir, rd.getRealFileName());
				final String url = toPathUrlStr(session, path);
				init(url);
				rd.setUrl(url, true);
			}
		}
		this.setDescription(rd.getDescription());
	}

	private static String toPathUrlStr(SessionScopeManager session, String path) throws CitationRepositoryException
	{
		// A path already in url form is returned unchanged, without a server lookup.
		if (path.startsWith(SBIP_SLASH_SLASH))
			return path;

		final Server server = Server.getServer(session);
		final PathUrl pathUrl;
		try
		{
			pathUrl = PathUrl.newPathUrlFromAbsolutePath(server.getPlatformServerInterface(), path);
		} catch (Exception e)
		{
			throw new CitationRepositoryException(2, e, path);
		}
		final String rval = pathUrl.toString();
		return rval;
	}

	/**
	 * Always true, the url is backed by a PathUrl.
	 */
	public boolean isPathUrl()
	{
		return true;
	}

	public void setTypeFolder()
	{
		if (this.isFolder()) // leave unchanged
			return;

		this.clearTypeFlags();
		// The PathUrl is read before the flags are rebuilt, and a failed re-init leaves the url as
		// it was.
		final PathUrl pathUrl = toPathUrl();
		if (TYPE_FOLDER_ONLY.equals(pathUrl.getType()) == false)
		{
			try // if bad URL then ignore this and tell type's still not Folder
			{
				// Replaces any type the url already has with "(Folder)".
				init(toUrlStrWOPathUrlType() + TYPE_FOLDER);
			} catch (final CitationException ignore)
			{
				// expecting NOT to be a problem. So I don't bother to log anything
			}
		}
		// The folder flags are set even if the re-init failed.
		this._typeFlags |= (IS_FOLDER_CHECKED | IS_FOLDER);
	}

	public boolean isFolder()
	{
		// Each is-type check tests its url suffix once and caches the answer in _typeFlags until
		// the flags are cleared.
		if ((_typeFlags & IS_FOLDER_CHECKED) != IS_FOLDER_CHECKED)
		{
			final boolean isFolder = _urlString.endsWith(TYPE_FOLDER);
			if (isFolder)
				_typeFlags |= (IS_FOLDER_CHECKED | IS_FOLDER);
			else
				this._typeFlags |= IS_FOLDER_CHECKED;
		}
		final boolean rval = (_typeFlags & IS_FOLDER) == IS_FOLDER;
		return rval;
	}

	public boolean isTopFolder()
	{
		boolean rval;
		try
		{
			rval = this.getComponents().length <= 1;
		} catch (final Exception e)
		{
			rval = false;
		}
		return rval;
	}

	public boolean isStoredProcess()
	{
		if ((_typeFlags & IS_STORED_PROCESS_CHECKED) != IS_STORED_PROCESS_CHECKED)
		{
			final boolean isStoredProcess = _urlString.endsWith(TYPE_STORED_PROCESS);
			if (isStoredProcess)
				_typeFlags |= (IS_STORED_PROCESS_CHECKED | IS_STORED_PROCESS);
			else
				this._typeFlags |= IS_STORED_PROCESS_CHECKED;
		}
		final boolean rval = (_typeFlags & IS_STORED_PROCESS) == IS_STORED_PROCESS;
		return rval;
	}

	/**
	 * Decided from the url type only; it does not check what the entry really is.
	 * 
	 * @return true if the item is an information map, a cube or a table.
	 */
	public boolean isInformationMapOrConvertableToInformationMap()
	{
		final boolean rval = this.isInformationMap() || this.isCube() || this.isTable();
		return rval;
	}

	public boolean isInformationMap()
	{
		if ((_typeFlags & IS_INFO_MAP_CHECKED) != IS_INFO_MAP_CHECKED)
		{
			final boolean isInfoMap = _urlString.endsWith(TYPE_INFO_MAP);
			if (isInfoMap)
				_typeFlags |= (IS_INFO_MAP_CHECKED | IS_INFO_MAP);
			else
				this._typeFlags |= IS_INFO_MAP_CHECKED;
		}
		final boolean rval = (_typeFlags & IS_INFO_MAP) == IS_INFO_MAP;
		return rval;
	}

	public boolean isCube()
	{
		if ((_typeFlags & IS_CUBE_CHECKED) != IS_CUBE_CHECKED)
		{
			final boolean isCube = _urlString.endsWith(TYPE_CUBE);
			if (isCube)
				_typeFlags |= (IS_CUBE_CHECKED | IS_CUBE);
			else
				this._typeFlags |= IS_CUBE_CHECKED;
		}
		final boolean rval = (_typeFlags & IS_CUBE) == IS_CUBE;
		return rval;
	}

	public boolean isTable()
	{
		if ((_typeFlags & IS_TABLE_CHECKED) != IS_TABLE_CHECKED)
		{
			final boolean isTABLE = _urlString.endsWith(TYPE_TABLE);
			if (isTABLE)
				_typeFlags |= (IS_TABLE_CHECKED | IS_TABLE);
			else
				this._typeFlags |= IS_TABLE_CHECKED;
		}
		final boolean rval = (_typeFlags & IS_TABLE) == IS_TABLE;
		return rval;
	}

	/**
	 * True if the url has no known trailing type.
	 */
	public boolean isUntyped()
	{
		if ((_typeFlags & IS_UNTYPED_CHECKED) != IS_UNTYPED_CHECKED)
		{
			final String type = getType();
			final boolean isUntyped = CommonUtils.isEmpty(type);
			if (isUntyped)
				_typeFlags |= (IS_UNTYPED_CHECKED | IS_UNTYPED);
			else
				this._typeFlags |= IS_UNTYPED_CHECKED;
		}
		final boolean rval = (_typeFlags & IS_UNTYPED) == IS_UNTYPED;
		return rval;
	}

	/**
	 * Tells if the item is a PDF or not.<br>
	 * The url carries no "(PDF)" type, so this is decided from the file name.
	 */
	public boolean isPDF()
	{
		if ((_typeFlags & IS_PDF_CHECKED) != IS_PDF_CHECKED)
		{
			boolean isPDF;
			try
			{
				// ensures we get the .pdf or something.
				isPDF = ReportDescription.isPDF(getFileName());
			} catch (final Exception e)
			{
				isPDF = false;
			}
			if (isPDF)
				this._typeFlags |= IS_PDF_CHECKED | IS_PDF;
			else
				this._typeFlags |= IS_PDF_CHECKED;
		}
		final boolean rval = (_typeFlags & IS_PDF) == IS_PDF;
		return rval;
	}

	public boolean isDataExploration()
	{
		if ((_typeFlags & IS_DATA_EXPLORATION_CHECKED) != IS_DATA_EXPLORATION_CHECKED)
		{
			final boolean isInfoMap = _urlString.endsWith(TYPE_DATA_EXPLORATION) || _urlString.endsWith(TYPE_METADATA);
			if (isInfoMap)
				_typeFlags |= (IS_DATA_EXPLORATION_CHECKED | IS_DATA_EXPLORATION);
			else
				this._typeFlags |= IS_DATA_EXPLORATION_CHECKED;
		}
		final boolean rval = (_typeFlags & IS_DATA_EXPLORATION) == IS_DATA_EXPLORATION;
		return rval;
	}

	/**
	 * Returns true if this is a burst report. This is a 'good enough' implementation that only looks at the url type and does not read any
	 * metadata.
	 */
	public boolean isBurst()
	{
		// decided by the trailing type only
		final boolean rval = _urlString.endsWith(TYPE_METADATA) || _urlString.endsWith(TYPE_TRANSFORMATION);
		return rval;
	}

	public boolean isReportCache()
	{
		if ((_typeFlags & IS_REPORT_CACHE_CHECKED) != IS_REPORT_CACHE_CHECKED)
		{
			final String type = getType();
			// getType never returns null, so an untyped url is simply not a report cache.
			if (type.equals(REPORT_CACHE_TYPE))
				this._typeFlags |= IS_REPORT_CACHE;
			this._typeFlags |= IS_REPORT_CACHE_CHECKED;
		}
		final boolean rval = (_typeFlags & IS_REPORT_CACHE) == IS_REPORT_CACHE;
		return rval;
	}

	/**
	 * Returns <CODE>true</CODE> if the url has a type of "(Report)" or ends with ".srx".
	 * <p>
	 * It helps guarantee this is a Report object, but is not a full check.
	 */
	public boolean maybeIsReport()
	{
		final String urlStr = toUrlStr();
		// The ".srx" test is case sensitive and works only when no type follows the extension.
		boolean rval = urlStr.endsWith(TYPE_REPORT);
		if (rval == false)
			rval = urlStr.endsWith(".srx");
		return rval;
	}

	public void setTypeReport()
	{
		if (maybeIsReport())
			return;

		this.clearTypeFlags();
		final PathUrl pathUrl = toPathUrl();
		try
		{
			if (TYPE_REPORT_ONLY.equals(pathUrl.getType()) == false)
				init(toUrlStrWOPathUrlType() + TYPE_REPORT);
		} catch (final CitationException ignore)
		{
			// expecting NOT to be a problem. So I don't bother to log anything
		}
	}

	/**
	 * Same as {@link #toUrlStr()}.
	 */
	@Override
	public String toString()
	{
		return toUrlStr();
	}

	public String toUrlStr()
	{
		return _urlString;
	}

	/**
	 * @return The string with no trailing type as was specified on the way in. The result is cached. Since the constructors accept the URL with
	 *         the type of "(Report)" or "/" on the end, this gives a constant way of working with the URL.
	 */
	public String toUrlStrWOPathUrlType()
	{
		if (_urlWOTypeString == null)
			_urlWOTypeString = removeTrailingTypeInParens(_urlString);
		return _urlWOTypeString;
	}

	/**
	 * If this is a typed object then the type is returned like "Folder".
	 * <p>
	 * This returns ONLY the type.
	 * 
	 * @return The type of the URL with no parens. Empty string if there is no type. Never <code>null</code>.
	 */
	private String getType()
	{
		String rval = "";
		try
		{
			final String urlStr = toUrlStr();
			final String urlWOType = toUrlStrWOPathUrlType();
			// Used only when a known type was removed; the +1 and -1 skip the parentheses, so
			// "x(Report)" gives "Report".
			if (urlStr.equals(urlWOType) == false)
				rval = urlStr.substring(urlWOType.length() + 1, urlStr.length() - 1);
		} catch (final RuntimeException e)
		{
			// default is the value
		}
		return rval;
	}

	/**
	 * Will always work.
	 * <p>
	 * Only for labels. Not to be parsed.
	 */
	public String toStrOneWayPresentableForm()
	{
		String rval;
		try
		{
			// A failure anywhere falls back to the raw url string, so this call never throws.
			final String sasFolders = getSASFoldersText();
			final String fileNameWOExtension = getFileNameWOExtension();
			final String[] elements = getPathElements();
			final int lastElemToCopy = elements.length - 1;

			final StringBuilder buf = new StringBuilder();
			buf.append(sasFolders);

			// Copy up to the last element of the path elements array.
			for (int i = 0; i < lastElemToCopy; i++)
				buf.append('/').append(elements[i]);

			// Now tackle the last element.
			// I do this so that it won't have the extension.
			buf.append('/').append(fileNameWOExtension);
			rval = buf.toString();
		} catch (final Exception e)
		{
			rval = toString();
		}
		return rval;
	}

	/**
	 * @return the string without the token if it ends with a known type like "(Folder)" or "(Report)". Formats like "/abc" and "/abc/def/" and
	 *         "abc(Folder)" and "abc/def(Folder)" are each handled.
	 */
	private static String removeTrailingTypeInParens(String rval)
	{
		if (rval.endsWith("/"))
			rval = rval.substring(0, rval.length() - 1);
		// An unknown parenthesised tail such as "(draft)" stays part of the name; only types in
		// KNOWN_PATHURL_TYPES are removed.
		if (rval.endsWith(")"))
		{
			final int lastOpen = rval.lastIndexOf('(');
			if (lastOpen >= 0)
			{
				final String type = rval.substring(lastOpen + 1, rval.length() - 1);
				if (isKnownSpecialType(type))
					rval = rval.substring(0, lastOpen);
			}
			// Also removes the slash before the type in forms like "abc/def/(Folder)".
			if (rval.endsWith("/"))
				rval = rval.substring(0, rval.length() - 1);
		}
		return rval;
	}

	/**
	 * The "type" is something like "Folder" or "Report" etc.
	 * 
	 * @return true if the "type" will be recognized "special" and therefore should not be considered part of the file name
	 */
	private static boolean isKnownSpecialType(String type)
	{
		boolean rval = false;
		final int len = KNOWN_PATHURL_TYPES.length;
		for (int i = 0; i < len; i++)
		{
			if (KNOWN_PATHURL_TYPES[i].equals(type))
			{
				rval = true;
				break;
			}
		}
		return rval;
	}

	/**
	 * The repository is the name of the repository on the server.
	 * 
	 * @return String The name of the repository.
	 **/
	public String getRepositoryName()
	{
		return _urlObj.getRepository();
	}

	/**
	 * Returns a new CitationUrl complete with folder postfix added. The new object leaves THIS unchanged.
	 * <p>
	 * May throw an exception in the very rare case there is no parent because only the repository is present in the URL.
	 * <p>
	 * Works for both RELATIVE and regular form.
	 */
	public CitationUrl getParent() throws CitationRepositoryException
	{
		try
		{
			// A repository-only url has no parent, and this throws before any string is built.
			if (getComponents().length == 1)
			{
				final String msg = l10n().getString("wrs.model.repository.adapter.noParentUrl.txt");
				throw new CitationRepositoryException(3, msg);
			}

			final String parent;

			if (this.isReportCache())
			{
				final String[] urlComponents = getComponents();
				final int lenDesired = urlComponents.length - 3;

				final StringBuilder temp = new StringBuilder(100);
				// Starts with one slash only because each component, the first included, is
				// preceded by '/' in the loop below.
				temp.append("SBIP:/");
				for (int i = 0; i < lenDesired; i++)
					temp.append('/').append(urlComponents[i]);
				parent = temp.toString();
			} else
			{
				final String me = toUrlStr();
				final int lastSlash = me.lastIndexOf('/');
				parent = me.substring(0, lastSlash);
			}

			final CitationUrl parentUrl = new CitationUrl(parent + TYPE_FOLDER);
			parentUrl._is9_2Converted = this._is9_2Converted;
			return parentUrl;
		} catch (final RuntimeException e)
		{
			throw new CitationRepositoryException(1, e,
					l10n().processFormat("wrs.model.repository.adapter.unknownParentURL.fmt.txt", this.toUrlStr()));
		}
	}

	/**
	 * Supports RELATIVE form URLs.
	 */
	public String[] getComponents() throws CitationRepositoryException
	{
		if (__components == null)
		{
			verifyStartsWithSBIP(_urlString);

			// Remove prefix and get all the elements of the path.
			final String urlWOProtocol = _urlString.substring(SBIP_SLASH_SLASH_LEN);
			final String urlWOProtocolOrType = removeTrailingTypeInParens(urlWOProtocol);
			// StringTokenizer skips empty tokens, so doubled or trailing slashes add no empty
			// components.
			final StringTokenizer tok = new StringTokenizer(urlWOProtocolOrType, "/");
			final List elements = new ArrayList();
			while (tok.hasMoreTokens())
				elements.add(tok.nextToken());

			// Copy result into an array.
			__components = (String[]) elements.toArray(new String[elements.size()]);
		}
		return __components;
	}

	/**
	 * @return The number of URL components, or 0 if the url is not valid.
	 */
	public int getComponentsLength()
	{
		try
		{
			return this.getComponents().length;
		} catch (final CitationRepositoryException e)
		{
			return 0;
		}
	}

	/**
	 * Will throw an exception if this is an illegal URL.
	 */
	private void verifyStartsWithSBIP(String url) throws CitationRepositoryException
	{
		if (url.startsWith(SBIP_SLASH_SLASH) == false)
		{
			final String msg;
			if (url.startsWith("/"))
				msg = l10n().processFormat("wrs.model.repository.adapter.absoluteURLMustConvert.fmt.txt", url);
			else
				msg = l10n().processFormat("wrs.model.repository.adapter.urlWithoutSBIP.fmt.txt", url);
			throw new CitationRepositoryException(5, msg);
		}
	}

	/**
	 * @return The directory portion of the URL. Relative urls ARE supported.
	 */
	public String getDirPath() throws CitationRepositoryException
	{
		try
		{
			final String[] pathElements = getPathElements();
			final StringBuilder buf = new StringBuilder(75);
			int last = pathElements.length - 2;
			// Report cache urls carry two more trailing components, so two more elements are left
			// out of the directory path.
			if (this.isReportCache())
				last -= 2;
			for (int i = 0; i <= last; i++)
				buf.append('/').append(pathElements[i]);

			final String rval = buf.toString();
			return rval;
		} catch (final RuntimeException e)
		{
			throw new CitationRepositoryException(1, e,
					l10n().processFormat("wrs.model.repository.adapter.cannotDetermineDir.fmt.txt", this.toUrlStr()));
		}
	}

	/**
	 * If this is at the server folder level, then "" will be returned. An exception will not be thrown if this is the lowest possible level.
	 */
	public String getParentName()
	{
		String rval;
		try
		{
			final String[] components = getComponents();
			if (this.isReportCache())
				rval = components[components.length - 4]; // going to fourth from last
			else
				rval = components[components.length - 2]; // going to second from last
		} catch (final Exception e)
		{
			rval = "";
		}
		return rval;
	}

	/**
	 * File name of this object. This excludes the directory path but includes the file/report type like ".srx" if it is on the end.
	 * <p>
	 * Also supports root items like "SBIP://myserver" in which case the system name is returned.
	 * 
	 * @return a String, like "myReport.srx"
	 **/
	public String getFileName() throws CitationRepositoryException
	{
		try
		{
			final String[] components = getComponents();
			return components[components.length - 1];
		} catch (final RuntimeException e)
		{
			throw new CitationRepositoryException(1, e,
					l10n().processFormat("wrs.model.repository.adapter.cannotDetermineFile.fmt.txt", this.toUrlStr()));
		}
	}

	/**
	 * The file name that is presentable to a user: the last path component of the URL, or the "SAS Folders" text for the top level.
	 * <p>
	 * Relative URLs HAVE a value returned for them.
	 */
	public String getFileNameForDisplay() throws CitationRepositoryException
	{
		final String rval;
		// Only the top level gets the localized folders text, and only when the property is on.
		if (getComponents().length == 1 && OVERRIDE_SASFOLDERS_NAME)
			rval = getSASFoldersText();
		else
			rval = this.getFileName();
		return rval;
	}

	/** Gets the string to use for the SAS Folders text. Call it rather than hard coding the text in many places. */
	private String getSASFoldersText()
	{
		String rval = l10n().getString("wrs.model.repository.SASFolders.txt");
		// Falls back to fixed text when the resource is missing or empty.
		if (CommonUtils.isEmpty(rval))
			rval = "SAS Folders";
		return rval;
	}

	/**
	 * Goes from style "SBIP://server/this/is/a/report(Report)" to something like {"this","is","a","report"} Thus, all the "directories" needed to
	 * make the file in the filesystem except the repository part.
	 * <p>
	 * Relative form urls are supported.
	 * 
	 **/
	public String[] getPathElements() throws CitationRepositoryException
	{
		final String[] components = getComponents();
		int numToSkip = 1;
		// Drops the repository component; a repository-only url gives an empty array.
		final int rvalSize = components.length - numToSkip;
		final String[] rval;
		if (rvalSize > 0)
		{
			rval = new String[rvalSize];
			System.arraycopy(components, numToSkip, rval, 0, rvalSize);
		} else
			rval = EMPTY_STRING_ARRAY;
		return rval;
	}

	/**
	 * Will return all ancestor URLs from the root until this one, ordered top-down.
	 * <p>
	 * If I'm "SBIP://abc/aggs/another item(Report)" and <code>includeMe = true</code>, then the return value will be:
	 * <ul>
	 * <li><code>SBIP://abc
	 * <li>SBIP://abc/aggs
	 * <li> SBIP://abc/aggs/another item</code>
	 * </ul>
	 * <p>
	 * If you pass in <code>includeMe = false</code> then you get:
	 * <ul>
	 * <li><code>SBIP://abc
	 * <li>SBIP://abc/aggs</code>
	 * </ul>
	 */
	public CitationUrl[] getAncestors(boolean includeMe) throws CitationRepositoryException
	{
		final String[] components = getComponents();
		// resultLen stays within components.length, so components[i] cannot go past the end; the
		// urls built carry no type.
		int resultLen = components.length - 1;
		if (includeMe)
			resultLen++;
		final CitationUrl[] rval;

		if (resultLen > 0)
		{
			rval = new CitationUrl[resultLen];
			final StringBuilder buf = new StringBuilder();
			buf.append(SBIP_SLASH_SLASH);
			for (int i = 0; i < resultLen; i++)
			{
				if (i > 0)
					buf.append('/');
				buf.append(components[i]);
				rval[i] = new CitationUrl(buf.toString());
			}
		} else
			rval = new CitationUrl[0];
		return rval;
	}

	/**
	 * @return only the path portion of the URL, without the repository and without the type, starting with a forward slash.
	 */
	public String getAbsolutePath() throws CitationRepositoryException
	{
		int numToSkip = 1;
		return toPathFromComponentsSkippingSome(numToSkip);
	}

	/**
	 * Same path as {@link #getAbsolutePath()}: the components after the repository, without the type.
	 */
	public String toPathAsOMRStyle() throws CitationRepositoryException
	{
		return toPathFromComponentsSkippingSome(1);
	}

	/**
	 * Starts with forward slash.
	 * <p>
	 * Starts with the given component up to the end of the components.
	 */
	private String toPathFromComponentsSkippingSome(int startingComponent) throws CitationRepositoryException
	{
		final String[] components = getComponents();
		// Size hint only; Math.max stops it going negative for short strings.
		final StringBuilder rval = new StringBuilder(Math.max(0, _urlString.length() - SBIP_SLASH_SLASH_LEN));
		final int len = components.length;
		for (int i = startingComponent; i < len; i++)
		{
			rval.append('/');
			rval.append(components[i]);
		}
		return rval.toString();
	}

	public PathUrl toPathUrl()
	{
		return _urlObj;
	}

	/**
	 * If you call this method on something like "abc.srx", with a trailing type of "(Report)", then you'd get back "abc". Only known extensions
	 * are removed.
	 */
	public String getFileNameWOExtension()
	{
		String rval = "unknown";
		try
		{
			rval = this.getFileName();
			// An unknown extension stays part of the name; "unknown" is returned if the file name
			// cannot be found.
			final int lastDot = rval.lastIndexOf('.');
			if (lastDot != -1)
			{
				final String candidateExtension = rval.substring(lastDot + 1);
				// Only remove extensions that we know about.
				if (isKnownExtension(candidateExtension))
					rval = rval.substring(0, lastDot);
			}
		} catch (final Exception e)
		{
			// go on
		}
		return rval;
	}

	private boolean isKnownExtension(String candidate)
	{
		boolean rval = false;
		try
		{
			rval = KNOWN_EXTENSIONS.contains(candidate.toLowerCase(Locale.US));
		} catch (final RuntimeException e)
		{
			// if something went wrong then the default is that it's not a known extension
		}
		return rval;
	}

	/**
	 * Returns the known extension of the file name on its own.
	 * <P>
	 * If this is an item like "xyz.srx(Report)" then "srx" is returned.
	 */
	public String getFileNameExtensionOnly()
	{
		String rval = "";
		try
		{
			final String fullFName = this.getFileName();
			final int lastDot = fullFName.lastIndexOf('.');
			if (lastDot >= 0)
			{
				final String candidateExtension = fullFName.substring(lastDot + 1);
				// Only extensions that we know about.
				if (isKnownExtension(candidateExtension))
					rval = candidateExtension;
			}
		} catch (final Exception e)
		{
			// default of "" is ok
		}
		return rval;
	}

	public String getFileNameSuitableForHtmlDisplay()
	{
		return CommonUtils.htmlEncodeUrl(this.getFileNameWOExtension());
	}

	/**
	 * Gets the description, looking it up from the repository entry if not yet known. Falls back to the file name for non-folders.
	 */
	public String getDescription(SessionScopeManager session)
	{
		if (CommonUtils.isEmpty(this._description))
		{
			try
			{
				// A failed lookup leaves the description empty, and the file name is used below
				// for anything but a folder.
				final CitationEntryInterface myEntry = AdapterFactory.getRepository(session).getEntry(this);
				if (myEntry.isFile())
				{
					final ReportDescription rd = ((CitationFileInterface) myEntry).getReportDescription();
					_description = rd.getDescription();
				} else if (myEntry.isDirectory())
				{
					final CitationDirectoryInterface dirEntry = (CitationDirectoryInterface) myEntry;
					_description = dirEntry.getDescription();
				}
			} catch (final Exception e)
			{
				// default desc will fill in the rest
			}
			this.setDescriptionBasedOnFileNameIfCurrentlyEmpty();
		}
		return _description;
	}

	/**
	 * The description. Generally copied over from a ReportDescription.
	 */
	public void setDescription(String description)
	{
		_description = description;
		this.setDescriptionBasedOnFileNameIfCurrentlyEmpty();
	}

	private void setDescriptionBasedOnFileNameIfCurrentlyEmpty()
	{
		if (CommonUtils.isEmpty(this._description))
		{
			// Folders keep an empty description.
			if (this.isFolder() == false)
				_description = getFileNameWOExtension();
		}
	}

	/**
	 * A more verbose form of the toString, for debugging.
	 */
	public String verboseToString()
	{
		final StringBuilder rval = new StringBuilder(400);
		rval.append("CitationUrl: toString(").append(_urlObj).append("), underlying type(");
		rval.append("PathUrl").append("), repository (").append(_urlObj.getRepository());
		rval.append("), path(").append(_urlObj.getPath()).append("), name(").append(_urlObj.getName());
		rval.append("), type(").append(_urlObj.getType()).append(").");
		return rval.toString();
	}

	/** Sub types let me differentiate which URL the user is talking about. Otherwise they all appear the same. */
	public void setSubTypeCode(int subTypeCode)
	{
		this._subTypeCode = subTypeCode;
	}

	public int getSubTypeCode()
	{
		return _subTypeCode;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		boolean rval = false;
		if (obj != null && this.getClass() == obj.getClass())
		{
			final CitationUrl him = (CitationUrl) obj;

			rval = this.getComponentsLength() == him.getComponentsLength()
					&& this.toUrlStrWOPathUrlType().equalsIgnoreCase(him.toUrlStrWOPathUrlType())
					&& this.getSubTypeCode() == him.getSubTypeCode();
		}
		return rval;
	}

	@Override
	public int hashCode()
	{
		// Lower-cases the type-less url so it agrees with equals, which compares ignoring case;
		// the sub type code is added so entries that differ only by sub type usually land in
		// different buckets.
		return this.toUrlStrWOPathUrlType().toLowerCase().hashCode() + this.getSubTypeCode();
	}

	/**
	 * Is this url object the same as the passed in url string?
	 * <p>
	 * A string starting with "/" is compared to the absolute path, anything else to the url.
	 * <p>
	 * Does the best job it can.
	 * 
	 * @param url A URL or report path.
	 */
	public boolean equalsMe(String url)
	{
		if (CommonUtils.isEmpty(url))
			return false;
		boolean rval = false;

		// A "/"-prefixed string is compared exactly, case included, with the path after the
		// repository.
		if (url.startsWith("/")) // wants absolute path style form
		{
			try
			{
				rval = url.equals(this.getAbsolutePath());
			} catch (final CitationRepositoryException ignore)
			{
			}
		} else
		{
			final String me = toString();
			if (me.equals(url))
				rval = true;
			else
			{
				// Parsing is tried only when a type may be the difference; otherwise a mismatch of
				// the raw strings is final.
				if (url.endsWith(")") || me.endsWith(")"))
				{
					try
					{
						final CitationUrl them = new CitationUrl(url);
						rval = equals(them);
					} catch (final Exception ignore)
					{
					}
				}
			}
		}
		return rval;
	}

	/**
	 * Compares the urls without the "(Report)" etc. on the end so that results are sorted by the names and not by the type.
	 */
	public int compareTo(Object obj)
	{
		final CitationUrl him = (CitationUrl) obj;
		// This ordering is case sensitive while equals ignores case, so two urls can compare
		// non-zero and still be equal.
		int rval = this.toUrlStrWOPathUrlType().compareTo(him.toUrlStrWOPathUrlType());
		if (rval == 0)
			rval = this.getSubTypeCode() - him.getSubTypeCode();
		return rval;
	}

	/**
	 * @return <CODE>true</CODE> if this url, without its type, equals the passed in url without its type or continues it with a "/".
	 */
	public boolean isDescendentOf(CitationUrl candidateAncestor)
	{
		boolean rval = false;
		try
		{
			// The URLs are ok to be identical. In that case "true" is returned. I think that's the
			// right way to have it work as something that is a descendant of itself is itself.
			final String candidateStr = candidateAncestor.toUrlStrWOPathUrlType();
			final String myStr = this.toUrlStrWOPathUrlType();
			rval = myStr.equals(candidateStr) || myStr.startsWith(candidateStr + "/");
		} catch (final RuntimeException e)
		{
		}
		return rval;
	}

	/**
	 * Returns the url of the first two components, the system name alone if there is only one, or <CODE>null</CODE> if there are none.
	 */
	public CitationUrl toUrl2Level() throws CitationRepositoryException
	{
		final String[] components = getComponents();
		final CitationUrl rval;

		if (components.length < 2)
		{
			if (components.length == 1)
				rval = new CitationUrl(SBIP_SLASH_SLASH + components[0]);
			else
				rval = null;
		} else
		{
			final int len = SBIP_SLASH_SLASH_LEN + 1 + components[0].length() + components[1].length();
			final StringBuilder buf = new StringBuilder(len);
			buf.append(SBIP_SLASH_SLASH);
			buf.append(components[0]);
			buf.append('/').append(components[1]);
			rval = new CitationUrl(buf.toString());
		}
		return rval;
	}

	private static Log getLog()
	{
		return SessionScopeManager.getLogWOSession(CitationUrl.class);
	}

	private static com.ralnoro.apps.citation.util.L10N l10n()
	{
		// Loaded without a session, so messages use the default locale.
		return L10N.getL10N((SessionScopeManager) null);
	}

	private static final String RELATIVE_PREFIX = "SBIP://./";

	private static final String REPORT_EXTENTION_AND_TYPE = ".srx(Report)";

	/** True if the url has the relative form <code>SBIP://./...</code>. */
	public boolean isRelativeForm()
	{
		return toUrlStr().startsWith(RELATIVE_PREFIX);
	}
}
