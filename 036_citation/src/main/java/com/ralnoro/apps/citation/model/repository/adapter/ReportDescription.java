package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.repository.reportinfo.ReportHints;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.StringTokenizer;

/**
 * Describes a report object in the repository: its URL, directory path,
 * report name and extension, type, description, keywords, author, read-only
 * and overwrite flags, archiving settings and report hints.
 * <p>
 * Also offers static helpers to split file names into report name and
 * extension and to check report names for illegal characters.
 */
public class ReportDescription {

  /** File extension for SAS Report. */
  public static final String SRX = "srx";

  /** File extension for SAS Report Package. */
  private static final String SRZ = "srz";

  /** File extension for SAS Report Package Source. */
  public static final String SPK = "spk";

  /** File extension for SAS Report Template. */
  public static final String SRT = "srt";

  /** File extension for XML source files. */
  private static final String XML = "xml";

  /** File extension for JPEG image. */
  private static final String JPG = "jpg";

  /** File extension for GIF image. */
  private static final String GIF = "gif";

  /** File extension for PNG. */
  private static final String PNG = "png";

  /** File extension for PDF. */
  private static final String PDF = "pdf";

  /** File extension for BMP image. */
  private static final String BMP = "bmp";

  /** File extension for Response. */
  private static final String RSP = "rsp";

  /** File extension for binary files. */
  public static final String RBI = "rbi";

  /** Extensions recognized when splitting a file name into name and extension. */
  static final String[] KNOWN_EXTENSIONS = new String[] { SRX, JPG, GIF, PNG, BMP, PDF, RSP, SRT, SRZ, SPK, XML, RBI };

  /** List of known Image extensions. */
  private static final String KNOWN_IMAGE_EXTENSIONS = JPG + ", " + GIF + ", " + PNG + ", " + BMP;

  /** Whether to accept any three-letter extension, or only <i>KNOWN</i> ones. */
  private static boolean FACADE_MODE_EXTENSIONS = false;

  /** Reserved file name characters, space separated, for messages. */
  public static final String ILLEGAL_FILE_CHARS_SPACE_SEPARATED = "\\\\ /";

  /**
   * Whether illegal chars are allowed in a report name. If false, an
   * exception is thrown.
   */
  private static final boolean ALLOW_ILLEGAL_FILE_NAME = PropertyHelper.getPropertyAsBool(
      "citation.model.repository.filename.allowIllegal", false);

  /**
   * Whether an illegal report name gets a per-character analysis, as opposed
   * to throwing the short localized message right away.
   */
  private static final boolean DETAILED_FILE_NAME_ANALYSIS = ALLOW_ILLEGAL_FILE_NAME
      || PropertyHelper.getPropertyAsBool("citation.model.repository.filename.detailed", true);

  /** Default maximum number of archive versions. */
  private static final int ARCHIVE_SYSTEM_DEFAULT_MAX_VERSIONS = PropertyHelper.getPropertyAsInt(
      "wrs.reportdescription.archiveDefaultMaxVersions", 5);

  /** Absolute maximum number of archive versions. */
  private static final int ARCHIVE_SYSTEM_ABSOLUTE_MAX_VERSIONS = PropertyHelper.getPropertyAsInt(
      "wrs.reportdescription.archiveAbsoluteMaxVersions", 99);

  /** Whether PDF files are openable like Reports. */
  private static boolean ALLOW_PDF_AS_REPORT = PropertyHelper.getPropertyAsBool(
      "wrs.reportDescription.allowPDFAsReport", true);

  /** Type null, unknown, or user-defined. */
  public static final String TYPE_UNKNOWN = "";

  /** Report type. */
  public static final String TYPE_REPORT = "Report";

  /** Historical Report type, mapped to TYPE_REPORT. */
  private static final String TYPE_OLD_REPORT = "Document File";

  /** Template type. */
  public static final String TYPE_TEMPLATE = "Template";

  /** Query type. */
  public static final String TYPE_QUERY = "Report Query";

  /** Filter type. */
  public static final String TYPE_FILTER = "Report Filter";

  /** Image type. */
  public static final String TYPE_IMAGE = "Image";

  /** PDF type. */
  public static final String TYPE_PDF = "PDF";

  /** Report preferences type. */
  public static final String TYPE_PREFS = "Preferences";

  /** Template folder type. */
  public static final String TYPE_TEMPLATES = "Templates";

  /** Path to the Citation object. */
  private String _directoryPath = "";

  /** URL of the Citation object. */
  private String _url = "";

  /** Name without extension. */
  private String _reportName = "";

  /**
   * Extension, if any. Set to null when the type changes, so that the
   * extension is guessed from the type.
   */
  private String _reportNameExtension = "";

  /** ReportType. Can be null meaning unspecified. */
  private String _type = null;

  /**
   * Type guessed from the extension, used when _type is empty.
   */
  private String _assumedType = null;

  /** Data Type. Can be null meaning unspecified. */
  private String _dataType = null;

  /** Whether read-only. */
  private boolean _readOnly = false;

  /** Optional description. */
  private String _description = "";

  /** Collection of keyword strings. Never null. */
  private Collection _keywords = new LinkedHashSet(0);

  /** Whether safe to save over an existing Citation obj with the same real file name. */
  private boolean _overwriteAllowed = false;

  /** Maximum number of archive versions; negative until set. */
  private int _archiveMaxVersions = -2;

  /**
   * Optional report hints, default is null.
   */
  private ReportHints _reportHints = null;

  /**
   * Author of the object. Can be null meaning unspecified.
   */
  private String _author;

  /**
   * Indicates the illegal char check is to be performed, when passed as the
   * performIllegalCharCheck parameter.
   */
  public static final boolean PERFORM_ILLEGAL_CHAR_CHECK = true;

  /**
   * Indicates the illegal char check is to be skipped.
   * 
   * @see #PERFORM_ILLEGAL_CHAR_CHECK
   */
  public static final boolean NO_ILLEGAL_CHAR_CHECK = false;

  /** Delimiter between keywords passed/set as one delimited string. */
  private static final String KEYWORDS_DELIMITER = ",";

  /** Max length of any keyword. */
  private static final int MAX_KEYWORD_LENGTH = 60;

  /**
   * Ctor.
   */
  public ReportDescription() {
  }

  /**
   * Copy ctor.
   * 
   * @param source
   *          object to copy values from
   */
  public ReportDescription(final ReportDescription source) {
    if (source != null) {
      this._directoryPath = source._directoryPath;
      this._url = source._url;
      this._reportName = source._reportName;
      this._reportNameExtension = source._reportNameExtension;
      this._type = source._type;
      this._assumedType = source._assumedType;
      this._dataType = source._dataType;
      this._readOnly = source._readOnly;
      this._description = source._description;
      // The keyword set and the hints are copied, so changing them on either object does not
      // affect the other; the string fields are shared, which is harmless since strings are
      // immutable.
      this._keywords = new LinkedHashSet(source._keywords);
      this._overwriteAllowed = source._overwriteAllowed;
      this._archiveMaxVersions = source._archiveMaxVersions;
      this._author = source._author;
      if (source._reportHints != null) {
        this._reportHints = new ReportHints(source._reportHints);
      }
    }
  }

  ///
  /// Report URL stuff
  ///

  /**
   * Get the URL as set.
   * 
   * @return the stored URL str, or blank if none.
   */
  String getUrl() {
    return nonNull(this._url);
  }

  /**
   * Sets the URL as a String. Also sets the Directory Path and (real) File
   * Name (including extension) from it.
   * 
   * @param value
   *          the new URL
   * @param isUserSupplied
   *          whether this value is user-supplied, so that the file name is
   *          checked for illegal characters
   * @throws CitationRepositoryException
   *           on all errors
   */
  public void setUrl(final String value, final boolean isUserSupplied) throws CitationRepositoryException {

    getLog().log(10000, "setUrl(String) [", value, "]");

    final CitationUrl citationUrl = new CitationUrl(value);
    // This must come before the name is set. setType clears the stored extension, so running it
    // afterwards would discard the extension that setRealFileName is about to store.
    setTypeIfUnknown(TYPE_UNKNOWN);
    setDirectoryPath(citationUrl.getDirPath());
    // A user-supplied URL file name always goes through the illegal character check here.
    setRealFileName(citationUrl.getFileName(), isUserSupplied, PERFORM_ILLEGAL_CHAR_CHECK);

    // Directory with forward slashes and a leading slash
    //
    String dir = CommonUtils.forwardSlashes(getDirectoryPath());
    if (!dir.startsWith("/")) {
      dir = "/" + dir;
    }
    // This is assigned last because setDirectoryPath and setRealFileName both clear _url as a side
    // effect. The local dir value is computed but never stored.
    this._url = value;
  }

  /**
   * Sets the URL from a parent URL and a report name. Without a parent URL,
   * only the report name is set and the directory path is cleared.
   * 
   * @param parentUrlStr
   *          URL of the parent, or empty
   * @param reportName
   *          name of the report
   * @throws CitationRepositoryException
   *           on an empty report name, or on URL errors
   */
  public void setUrl(final String parentUrlStr, final String reportName) throws CitationRepositoryException {

    getLog().log(10000, "setUrl(String, String) [", parentUrlStr, ", ", reportName, "]");

    if (CommonUtils.isEmpty(reportName)) {
      throw new CitationRepositoryException(5,
          "illegal null/empty reportName to setUrl");
    }
    // _url is cleared first so that, on the branch with no parent, the object holds no URL.
    this._url = null;

    if (CommonUtils.isEmpty(parentUrlStr)) {
      // The cast selects the String overload, so a null directory path is stored; getDirectoryPath
      // turns it into blank.
      setDirectoryPath((String) null);
      setReportName(reportName);
    } else {
      final CitationUrl childUrl = new CitationUrl(parentUrlStr, reportName);
      final String childUrlStr = childUrl.toUrlStr();

      // Sets directory path and report name from the child URL
      //
      setUrl(childUrlStr, true);
    }
  }

  ///
  /// Report name stuff
  ///

  /**
   * Gets the location of the Citation object in the repository.
   * 
   * @return the directory path
   */
  public String getDirectoryPath() {
    return nonNull(this._directoryPath);
  }

  /**
   * Sets the location of the Citation object in the repository. Clears the
   * URL.
   * 
   * @param value
   *          the directory path, or a URL-like path whose absolute path is
   *          used.
   */
  public void setDirectoryPath(final String value) {
    String du = value;

    // A URL-like path is replaced by its absolute path
    //
    if (value != null) {
      // If the URL-like path cannot be parsed, the exception is swallowed and the value is stored
      // exactly as given.
      if (CitationUrl.isUrlLike(value)) {
        try {
          final String oldPath = value;
          final CitationUrl url = new CitationUrl(value);
          du = url.getAbsolutePath();
          getLog().log(20000, "setDirectoryPath() called w/ BIP Tree like path, overriding [", oldPath, "], to [",
              du, "]");
        } catch (final CitationRepositoryException ex) {
          // keep the path as given
        }
      }
    }

    this._directoryPath = du;

    // A new directory makes any stored URL stale, so it is cleared; setUrl(String, boolean) stores
    // the URL again afterwards.
    this._url = null;
  }

  /**
   * Returns the (real) report name _without_ file extension.
   * 
   * @return the report name without extension.
   */
  public String getReportName() {
    return nonNull(this._reportName);
  }

  /**
   * Returns the name to use to display this report.
   * 
   * @return the display name derived from the URL, or the report name if
   *         there is no URL or it cannot be used.
   */
  public String getReportNameForDisplay() {
    String rval = null;

    // A URL that fails to parse or convert is only logged, and the display name then falls back to
    // the plain report name.
    if (CommonUtils.isNotEmpty(_url)) {
      try {
        rval = ReportCacheHelper.toDisplayName(new CitationUrl(_url));
      } catch (final Exception ex) {
        getLog().log(30000, "Unexpected exception, using getReportName() as backup", ex);
      }
    }

    if (rval == null) {
      rval = getReportName();
    }

    return rval;
  }

  /**
   * Sets the report name without file extension -- but splits off a known
   * file name extension if present.
   * 
   * @param value
   *          the new report name (excluding file extension)
   * @param performIllegalCharCheck
   *          control whether perform illegal character check
   * @throws IllegalArgumentException
   *           if an illegal character is detected, or on error
   */
  public void setReportName(final String value, final boolean performIllegalCharCheck) throws IllegalArgumentException {
    setRealFileName(value, true, performIllegalCharCheck);
  }

  /**
   * Sets the report name without file extension. Performs illegal char
   * check.
   * 
   * @param value
   *          the new report name (excluding file extension)
   * @throws IllegalArgumentException
   *           if an illegal character is detected
   */
  public void setReportName(final String value) throws IllegalArgumentException {
    setReportName(value, PERFORM_ILLEGAL_CHAR_CHECK);
  }

  /**
   * Gets the real file name (constructed as "report name"+"extension").
   * 
   * @return the real file name, or blank if there is no report name.
   */
  public String getRealFileName() {
    // With no report name, no extension is appended, even a guessed one, so an unnamed description
    // never yields "srx" alone.
    if (CommonUtils.isEmpty(getReportName())) {
      return "";
    }

    final StringBuffer rval = new StringBuffer();

    rval.append(getReportName());

    final String extension = getRealFileNameExtension();

    if (CommonUtils.isNotEmpty(extension)) {
      rval.append('.').append(extension);
    }

    return rval.toString();
  }

  /**
   * Gets the extension w/o leading dot. If none is stored, one is guessed
   * from the type; the guess is not stored in this object.
   * 
   * @return the stored or guessed file name extension
   */
  public String getRealFileNameExtension() {
    String rval = this._reportNameExtension;
    if (CommonUtils.isEmpty(rval)) {
      rval = guessExtension();
    }
    return rval;
  }

  /**
   * Set the real file name, stored separately as report name and extension.
   * 
   * @param fileName
   *          the object's real file name with or without extension
   * @param isUserSupplied
   *          whether this value is user-supplied
   * @param performIllegalCharCheck
   *          PERFORM_ILLEGAL_CHAR_CHECK to check user-supplied names for
   *          illegal chars
   * @throws IllegalArgumentException
   *           on invalid file names
   */
  private void setRealFileName(final String fileName, final boolean isUserSupplied, final boolean performIllegalCharCheck)
      throws IllegalArgumentException {

    if (isUserSupplied && performIllegalCharCheck) {
      validateReportName(fileName);
    }

    final String extension = determineExtension(fileName);

    // With no recognized extension, the stored extension is left as it was. Renaming "a.srx" to
    // "b" keeps "srx", so the real file name becomes "b.srx".
    if (CommonUtils.isEmpty(extension)) {
      this._reportName = fileName; // full name
    } else {
      this._reportName = determineReportName(fileName, extension); // split on
                                                                   // extension
      this._reportNameExtension = extension;
    }

    // Changing the name makes any stored URL stale. The caller setUrl(String, boolean) stores the
    // URL again only after this call.
    this._url = null;
  }

  /**
   * Guesses the extension from the stored one or from the type.
   * 
   * @return the stored extension, or one derived from the type, or "srx".
   */
  private String guessExtension() {

    String rval;

    // If nothing is stored and the type is unknown or unmatched, the extension falls back to
    // "srx". Callers therefore always get a non-empty extension.
    if (CommonUtils.isNotEmpty(this._reportNameExtension)) {
      rval = this._reportNameExtension;
    } else {
      final String type = getType();

      if (TYPE_REPORT.equals(type)) {
        rval = SRX;
      } else if (TYPE_IMAGE.equals(type)) {
        rval = JPG;
      }
      else if (TYPE_PDF.equals(type)) {
        rval = PDF;
      }
      else if (TYPE_TEMPLATE.equals(type)) {
        rval = SRT;
      }
      else {
        rval = SRX;
      }
    }

    return rval;
  }

  /**
   * Utility method to centralize our concept of "extension".
   * 
   * @param fileName
   *          to evaluate
   * @return the mined extension (<i>without</i> the dot), if any.
   */
  private static String determineExtension(final String fileName) {

    String rval = "";
    final int len = fileName == null ? 0 : fileName.length();

    // Must not be just "srx" or just "gif", and a dot is needed
    if (len > 4 && fileName.charAt(len - 4) == '.') {
      final String candidate = fileName.substring(len - 3);

      // In facade mode, any three characters after the dot count as an extension. Otherwise the
      // match against KNOWN_EXTENSIONS ignores case, and the lowercase constant is returned, so
      // "A.SRX" yields "srx".
      if (!FACADE_MODE_EXTENSIONS) {
        for (int i = 0, numExtensions = KNOWN_EXTENSIONS.length; i < numExtensions; i++) {
          if (candidate.equalsIgnoreCase(KNOWN_EXTENSIONS[i])) {
            rval = KNOWN_EXTENSIONS[i];
            break;
          }
        }
      } else {
        rval = candidate;
      }
    }

    return rval;
  }

  /**
   * Utility method to centralize our concept of "extension".
   * <p>
   * Exists for code that wishes to treat items without an extension as an
   * extension.
   * 
   * @param real
   *          full file name to evaluate
   * @return the mined extension, if any, or the input argument. Thus, this
   *         method never "fails".
   */
  private static String determineExtensionIfAny(final String real) {

    // When no extension is recognized, the whole input stands in for the extension. A bare "pdf"
    // therefore still compares equal to PDF in the callers, and a null input stays null.
    String rval = determineExtension(real);

    if (CommonUtils.isEmpty(rval)) {
      rval = real;
    }

    return rval;
  }

  /**
   * Determines the display name of a file name, without its extension.
   * 
   * @param candidateFileName
   *          real target file name to inspect.
   * @return the name without .srx, etc., or <code>null</code> on null input.
   */
  public static String determineChooseReportDisplayName(final String candidateFileName) {
    if (candidateFileName == null) {
      return null;
    }

    String rval;

    try {
      final String extension = determineExtension(candidateFileName);

      if (CommonUtils.isNotEmpty(extension)) {
        rval = determineReportName(candidateFileName, extension);
      } else {
        rval = candidateFileName;
      }
    } catch (final RuntimeException ex) {
      rval = candidateFileName;
    }

    return rval;
  }

  /**
   * Utility method to get the report name from a file name w/out having a
   * report description object available.
   * 
   * @param fileName
   *          to evaluate
   * @param extension
   *          the extension of the file name, if any
   * @return the file name when there is no extension, otherwise all chars but
   *         the ".xxx" extension.
   */
  private static String determineReportName(final String fileName, final String extension) {

    String rval;

    if (CommonUtils.isEmpty(extension)) {
      rval = fileName;
    } else {
      // exclusive end: length minus extension minus the dot
      final int end = fileName.length() - extension.length() - 1;
      rval = fileName.substring(0, end);
    }

    return rval;
  }

  /**
   * Get optional user description.
   * 
   * @return the user description
   */
  public String getDescription() {
    return nonNull(this._description);
  }

  /**
   * Set optional user description.
   * 
   * @param value
   *          the description
   */
  public void setDescription(final String value) {
    this._description = value;
  }

  /**
   * Whether overwrite is allowed on a save to a file name that already
   * exists in the repository.
   * 
   * @return Yep or Nope
   */
  public boolean isOverwriteAllowed() {
    return this._overwriteAllowed;
  }

  /**
   * setter for whether overwrite is allowed.
   * 
   * @param overwrite
   *          to enable
   * @see #isOverwriteAllowed
   */
  public void setOverwriteAllowed(final boolean overwrite) {
    this._overwriteAllowed = overwrite;
  }

  /**
   * Validates a report name for reserved characters: backslash and forward
   * slash are not allowed.
   * <p>
   * With detailed file name analysis, the name is dumped char by char to the
   * log, and an exception is thrown unless illegal names are allowed.
   * 
   * @param reportName
   *          real report name to be checked.
   * @throws IllegalArgumentException
   *           on a null name or illegal characters
   */
  public static void validateReportName(final String reportName) throws IllegalArgumentException {

    if (reportName == null) {
      throw new IllegalArgumentException(getL10N().getString("wrs.model.repository.adapter.nullReportName.txt"));
    }

    // backslash and slash
    //
    if ((reportName.indexOf('\\') != -1) || (reportName.indexOf('/') != -1)) {
      // Without detailed analysis, the short localized message is thrown at once. With it,
      // dumpInvalidName throws unless illegal names are allowed, in which case the name passes and
      // is only logged.
      if (!DETAILED_FILE_NAME_ANALYSIS) {
        throw new IllegalArgumentException(getL10N().processFormat(
            "wrs.model.repository.adapter.reportIllegalChars.fmt.txt", reportName, ILLEGAL_FILE_CHARS_SPACE_SEPARATED));
      }

      dumpInvalidName(reportName);
    }
  }

  /**
   * @param chr
   *          the chr to validate
   * @return true if the char is not allowed in a report name.
   */
  private static boolean isInvalid(final char chr) {
    return chr == '\\' || chr == '/';
  }

  /**
   * Replaces backslashes and forward slashes in a report name.
   * 
   * @param candidateReportName
   *          a candidate file name possibly containing illegal chars.
   * @param replaceChar
   *          to replace illegal chars with.
   * @return the cleaned up name
   */
  public static String replaceIllegalChars(final String candidateReportName, final char replaceChar) {
    String rval = candidateReportName;
    // A null candidate makes this throw NullPointerException; there is no null guard here, unlike
    // in validateReportName.
    rval = rval.replace('\\', replaceChar);
    rval = rval.replace('/', replaceChar);
    return rval;
  }

  /**
   * Logs a char-by-char analysis of an illegal report name, then throws
   * unless illegal names are allowed.
   * 
   * @param reportName
   *          (real) name containing illegal chars.
   */
  private static void dumpInvalidName(final String reportName) {
    final Log logger = SessionScopeManager.getLogWOSession(ReportDescription.class);

    final StringBuffer msg = new StringBuffer(400);
    msg.append("Illegal report name (").append(reportName).append(") Unsupported are: ").append(
        ILLEGAL_FILE_CHARS_SPACE_SEPARATED).append("\n\tDetailed analysis begins: ").append(reportName.length()).append(
        " chars long.");

    final char[] chars = reportName.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      msg.append("\n\t").append(i + 1).append(". ").append(chars[i]);
      if (isInvalid(chars[i])) {
        msg.append("\t **INVALID CHAR**, int value: ").append((int) chars[i]);
      }
    }

    logger.log(30000, msg);

    // When illegal names are allowed, the name is kept and only a warning is logged, so callers go
    // on to store it.
    if (ALLOW_ILLEGAL_FILE_NAME) {
      logger.log(30000, getL10N().processFormat("wrs.model.repository.adapter.allowIllegalChars.fmt.txt",
          reportName));
    } else {
      // The exception message is the full per-character dump and not a localized text.
      throw new IllegalArgumentException(msg.toString());
    }
  }

  /**
   * Report type check sugar.
   * 
   * @return true if type is a Report
   */
  public boolean isReport() {
    return TYPE_REPORT.equals(getType());
  }

  /**
   * Report type check sugar.
   * 
   * @return true if type is a Report Query
   */
  public boolean isQuery() {
    return TYPE_QUERY.equals(getType());
  }

  /**
   * Report type check sugar.
   * 
   * @return true if type is a Report Filter
   */
  public boolean isFilter() {
    return TYPE_FILTER.equals(getType());
  }

  /**
   * Report type check sugar.
   * 
   * @return true if type is an Image
   */
  public boolean isImage() {
    return TYPE_IMAGE.equals(getType());
  }

  /**
   * Gets verbal list of known Image file extensions.
   * 
   * @return list
   */
  public static String getKnownImageExtensions() {
    return KNOWN_IMAGE_EXTENSIONS;
  }

  /**
   * Whether an image extension.
   * 
   * @return yep or nope
   */
  public boolean isImageTypeFileName() {
    // This tests the stored extension rather than a file name. Through determineExtensionIfAny, a
    // bare "png" matches itself, while an empty or null extension yields false.
    return isImageTypeFileName(this._reportNameExtension);
  }

  /**
   * Whether an image extension.
   * 
   * @param fileName
   *          to evaluate
   * @return yep or nope
   */
  public static boolean isImageTypeFileName(final String fileName) {
    final String extension = determineExtensionIfAny(fileName);

    boolean rval = false;
    if (CommonUtils.isNotEmpty(extension)
        && (extension.equalsIgnoreCase(JPG) || extension.equalsIgnoreCase(GIF) || extension.equalsIgnoreCase(PNG) || extension
            .equalsIgnoreCase(BMP))) {
      rval = true;
    }

    return rval;
  }

  /**
   * Whether the extension is SRX, or PDF if PDFs are allowed as Reports.
   * 
   * @param fileName
   *          file name
   * @return result
   */
  public static boolean isReportTypeFileNameOrSimilarlyOpenable(final String fileName) {
    final String extension = determineExtensionIfAny(fileName);

    boolean rval = false;
    if (CommonUtils.isNotEmpty(extension)) {
      if (extension.equalsIgnoreCase(SRX)) {
        rval = true;
      }

      // PDF counts as openable only while the allowPDFAsReport property is true, which is its
      // default.
      if (!rval && ALLOW_PDF_AS_REPORT && extension.equalsIgnoreCase(PDF)) {
        rval = true;
      }
    }

    return rval;
  }

  /**
   * Yes or no as to whether a PDF, by file extension.
   * 
   * @param fileName
   *          file name
   * @return result
   */
  public static boolean isPDF(final String fileName) {
    return extensionMatchesType(fileName, PDF);
  }

  /**
   * Yes or no as to whether a Report, by file extension.
   * 
   * @param fileName
   *          file name
   * @return result
   */
  public static boolean isSRX(final String fileName) {
    return extensionMatchesType(fileName, SRX);
  }

  /**
   * Whether the extension of a file name (or the whole name, if it has no
   * recognizable extension) is equalsIgnoreCase to the input type.
   * 
   * @param fileName
   *          file name
   * @param type
   *          to compare to the extension
   * @return result
   */
  public static boolean extensionMatchesType(final String fileName, final String type) {
    final String extension = determineExtensionIfAny(fileName);

    final boolean rval = type != null && type.equalsIgnoreCase(extension);

    return rval;
  }

  /**
   * Returns true if the report type matches the passed in type.
   * 
   * @param type
   *          to compare with equals().
   * @return whether values are equals()
   */
  public boolean isType(final Object type) {
    // getType never returns null, so a null argument gives false instead of throwing.
    return getType().equals(type);
  }

  /**
   * Returns the type as set.
   * 
   * @return type
   */
  private String getTypeFromRepos() {
    return this._type;
  }

  /**
   * Gets a type guessed from the extension.
   * @return the guessed type
   */
  private String getAssumedType() {
    String rval = this._assumedType;
    // The guess is computed once and cached in _assumedType; setType clears the cache. Note that
    // an empty result such as TYPE_UNKNOWN is not seen as cached, so it is worked out again on
    // each call. BMP and other known extensions map to no type and give null here, which getType
    // turns into blank.
    if (CommonUtils.isEmpty(rval)) {

      final Log log = getLog();
      final String dir = getDirectoryPath();
      if (CommonUtils.isNotEmpty(this._reportNameExtension)) {
        if (this._reportNameExtension.equalsIgnoreCase(JPG) || this._reportNameExtension.equalsIgnoreCase(GIF)
            || this._reportNameExtension.equalsIgnoreCase(PNG)) {
          rval = TYPE_IMAGE;
        }
        else {
          if (this._reportNameExtension.equalsIgnoreCase(PDF)) {
            rval = TYPE_PDF;
          }
        }
      } else {
        rval = TYPE_UNKNOWN;
      }
      log.log(10000, "getAssumedType() for dir(", dir, "), reportName(", this._reportName, "), reportNameExtension(",
          this._reportNameExtension, ") -> ", rval);

      this._assumedType = rval;
    }

    return rval;
  }

  /**
   * Gets the type as set, or else the type guessed from the extension.
   * 
   * @return type
   */
  public String getType() {
    String rval = getTypeFromRepos();

    if (CommonUtils.isEmpty(rval)) {
      rval = getAssumedType();
    }

    // The type set explicitly wins. The assumed type is used only when the set type is null or
    // empty.
    return nonNull(rval);
  }

  
  /**
   * Sets type. Clears the assumed type and the stored extension, so the
   * extension is guessed from the new type.
   * <p>
   * If a URL is already set, its extension is replaced by the one guessed
   * for the new type, preserving a trailing path type fragment such as
   * "(Report)".
   * 
   * @param type
   *          the type String; "Document File" is mapped to "Report".
   */
  public void setType(final Object type) {

    // backwards compat
    Object useType = type;
    // "Document File" is stored as TYPE_REPORT, so type checks match both the old and the new
    // name.
    if (TYPE_OLD_REPORT.equals(useType)) {
      useType = TYPE_REPORT;
    }

    // A type that is not a String makes this cast throw ClassCastException.
    final String typeStr = nonNull((String) useType);
    this._type = typeStr;

    this._assumedType = null;

    // Clearing the extension makes guessExtension derive it from the new type, both below and in
    // later getters.
    this._reportNameExtension = null;

    // Rebuild the URL with the extension for the new type
    //
    if (CommonUtils.isNotEmpty(this._url) && CommonUtils.isNotEmpty(this._type)) {
      try {
        String pathUrlTypeFragment = null;

        final CitationUrl citationUrl = new CitationUrl(this._url);

        // A trailing fragment is split off only for "(Report)" when the URL without it still has
        // an extension. Any other fragment ending in ")" stays inside _url and is handled by the
        // extension strip below.
        if (this._url.endsWith(")")) {
          boolean needToPreservePathUrlTypeFragment = false;
          String urlWOType = null;

          // A "(Report)" fragment is kept when the URL without it has an
          // extension
          //
          if (this._url.endsWith("(Report)")) {
            urlWOType = citationUrl.toUrlStrWOPathUrlType();

            final String existingExtension = determineExtension(urlWOType);
            // determineExtension returns either "" or three letters, so this amounts to a
            // non-empty test.
            if (existingExtension.length() > 1) {
              needToPreservePathUrlTypeFragment = true;
            }
          }

          // Split off the fragment, to be appended again below
          //
          if (needToPreservePathUrlTypeFragment) {
            final String newUrl = urlWOType;
            // The fragment is the tail past the URL without its type, for example "(Report)", and
            // it is put back after the new extension.
            pathUrlTypeFragment = this._url.substring(newUrl.length());
            this._url = urlWOType;
          }
        }

        // Remove the ".ext" from the URL
        //
        final String currentExtension = determineExtension(this._url);
        if (CommonUtils.isNotEmpty(currentExtension)) {
          final int endDesired = this._url.length() - currentExtension.length() - 1;
          this._url = this._url.substring(0, endDesired);
        }

        // Build back up
        //
        final int len = this._url.length() + 4 + (pathUrlTypeFragment == null ? 0 : pathUrlTypeFragment.length());
        final StringBuffer buf = new StringBuffer(len);
        buf.append(this._url);

        // An empty "()" fragment goes before the extension
        //
        if (pathUrlTypeFragment != null && pathUrlTypeFragment.equals("()")) {
          buf.append(pathUrlTypeFragment);
          pathUrlTypeFragment = null;
        }

        buf.append('.');
        buf.append(guessExtension());

        // Any other fragment goes after the extension
        //
        if (pathUrlTypeFragment != null) {
          buf.append(pathUrlTypeFragment);
        }

        try {
          // Setting the URL again re-splits the directory and name and re-checks the name. Because
          // setTypeIfUnknown only acts on an empty type, this does not recurse back into setType
          // once a type is set.
          setUrl(buf.toString(), true);
        } catch (final CitationRepositoryException ex) {
          getLog().log(30000, ex);
        }
      } catch (final CitationRepositoryException ex) {
        getLog().log(30000, ex);
      }
    }
  }

  /**
   * Sets the report type only if the type is not yet set.
   * 
   * @param type
   *          to try to set.
   */
  void setTypeIfUnknown(final Object type) {
    // The second test is redundant, because TYPE_UNKNOWN is empty and isEmpty already covers it.
    if (CommonUtils.isEmpty(this._type) || this._type.equals(TYPE_UNKNOWN)) {
      setType(type);
    }
  }

  /**
   * Sets whether any three-letter file name extension is accepted, or only
   * known ones.
   * 
   * @param facadeMode
   *          true to accept any, false to use the known extensions list.
   */
  public static void setFacadeMode(final boolean facadeMode) {
    // This flag is static, so changing it affects extension parsing for every instance and every
    // thread.
    FACADE_MODE_EXTENSIONS = facadeMode;
  }

  /**
   * @param readOnly
   *          - whether readonly or not
   */
  public void setReadOnly(final boolean readOnly) {
    this._readOnly = readOnly;
  }

  /**
   * @return Returns the readOnly.
   */
  public boolean isReadOnly() {
    return this._readOnly;
  }

  /**
   * @return as above but a string
   */
  public String isReadOnlyAsStr() {
    return Boolean.toString(isReadOnly());
  }

  /**
   * Gets the keywords.
   * 
   * @return an unmodifiable view of the keywords
   */
  public Collection getKeywords() {
    // The returned view reflects later changes made through addKeyword, but setKeywords replaces
    // the set, so an older view keeps the old keywords.
    return Collections.unmodifiableCollection(this._keywords);
  }

  /**
   * Keywords as a string for display.
   * 
   * @return the keywords separated by ", "
   */
  public String getKeywordsAsStr() {
    final StringBuffer rval = new StringBuffer();

    boolean needSeparator = false;
    final String separator = ", ";

    for (final Iterator iter = this._keywords.iterator(); iter.hasNext();) {
      if (needSeparator) {
        rval.append(separator);
      } else {
        needSeparator = true;
      }
      rval.append(iter.next());
    }

    return rval.toString();
  }

  /**
   * Keywords as a CSV string; NO spaces around the commas.
   * 
   * @return the keywords decorated for passing in as a parameter
   */
  public String getKeywordsCSV() {
    final StringBuffer rval = new StringBuffer();

    boolean needSeparator = false;
    final String separator = KEYWORDS_DELIMITER;

    for (final Iterator iter = this._keywords.iterator(); iter.hasNext();) {
      if (needSeparator) {
        rval.append(separator);
      } else {
        needSeparator = true;
      }
      rval.append(iter.next());
    }

    return rval.toString();
  }

  /**
   * Set the Collection of keywords.
   * 
   * @param keywords
   *          collection of keywords to replace any existing ones.
   */
  public void setKeywords(final Collection keywords) {
    // A null collection throws here, whereas the Iterator overload accepts null.
    setKeywords(keywords.iterator());
  }

  /**
   * Set the keywords from an Iterator of keywords (toString()-ed, if need be).
   * The collection is created from scratch.
   * 
   * @param keywordIter
   *          an iterator of keyword entries, or null for none.
   */
  public void setKeywords(Iterator keywordIter) {
    final Collection newKeywords = new LinkedHashSet();
    if (keywordIter != null) {
      while (keywordIter.hasNext()) {
        final Object entry = keywordIter.next();
        // Entries are converted with toString, and duplicates are dropped by the LinkedHashSet
        // while insertion order is kept. A null entry throws NullPointerException.
        final String entryStr = entry.toString();
        newKeywords.add(entryStr);
      }
    }

    this._keywords = newKeywords;
  }

  /**
   * Set the Collection of keywords.
   * 
   * @param keywords
   *          comma delimited string of keyword tokens.
   * @throws CitationRepositoryException
   *           if a keyword is too long
   */
  public void setKeywords(String keywords) throws CitationRepositoryException {
    final Collection newKeywords = new LinkedHashSet();

    if (!CommonUtils.isEmpty(keywords)) {
      // Empty tokens such as those from ",," are skipped, so "a,,b" yields [a, b].
      final StringTokenizer tok = new StringTokenizer(keywords.trim(), KEYWORDS_DELIMITER);
      while (tok.hasMoreTokens()) {
        final String candidate = tok.nextToken().trim();

        if (!CommonUtils.isEmpty(candidate)) {
          // The length is checked after trimming. For example, a 61-character token aborts the
          // whole call with error 18, and the existing keywords stay unchanged.
          if (candidate.length() > MAX_KEYWORD_LENGTH) {
            throw new CitationRepositoryException(18, candidate);
          }

          newKeywords.add(candidate);
        }
      }
    }
    this._keywords = newKeywords;
  }

  /**
   * Add a keyword to the collection.
   * 
   * @param keyword
   *          to be added.
   */
  public void addKeyword(final String keyword) {
    // This adds directly to the live set, with no length limit and no trimming, unlike
    // setKeywords(String).
    this._keywords.add(keyword);
  }

  /**
   * Get author of the object.
   * 
   * @return the author
   */
  public String getAuthor() {
    return nonNull(this._author);
  }

  /**
   * Sets the author.
   * 
   * @param author
   *          the author
   */
  void setAuthor(final String author) {
    this._author = author;
  }

  /**
   * Whether archiving active for this object. Doesn't talk to the Repository.
   * 
   * @return yep or nope
   */
  public boolean isArchiveActive() {
    // This also fixes an unset count to zero as a side effect, through getArchiveMaxVersions.
    final boolean rval = getArchiveMaxVersions() > 0;
    return rval;
  }

  /**
   * Get the maximum number of archive versions on this object as a string,
   * or blank if negative.
   * 
   * @return the max archive count
   */
  public String getArchiveMaxVersionsStr() {

    final int maxVersions = getArchiveMaxVersions();
    final String rval;
    // Only a value set directly to a negative could reach here, but getArchiveMaxVersions already
    // replaces negatives with zero, so in practice this branch yields a number string.
    if (maxVersions < 0) {
      rval = "";
    } else {
      rval = String.valueOf(maxVersions);
    }

    return rval;
  }

  /**
   * Get the maximum number of archive versions on this object. If not yet
   * set, it is set to zero.
   * 
   * @return the max archive count
   */
  public int getArchiveMaxVersions() {
    // The field starts at -2 as a "not yet set" marker. The first read turns it into zero through
    // the setter, so later reads never see a negative value from this getter.
    if (this._archiveMaxVersions < 0) {
      setArchiveMaxVersions(0);
    }
    return this._archiveMaxVersions;
  }

  /**
   * Set the maximum number of archive versions on this object.
   * 
   * @param archiveMaxVersions
   *          the max count; zero means no archiving. Values less than zero
   *          or greater than <code>ARCHIVE_SYSTEM_ABSOLUTE_MAX_VERSIONS</code>
   *          are replaced by that absolute maximum.
   */
  public void setArchiveMaxVersions(int archiveMaxVersions) {
    final int absoluteMax = getArchiveSystemAbsoluteMaxVersions();
    archiveMaxVersions = Math.min(archiveMaxVersions, absoluteMax);

    // Math.min above caps the upper end, so only negatives reach this test; a negative count
    // becomes the absolute maximum, not zero. With the default cap of 99: 150 becomes 99, -1
    // becomes 99, 0 stays 0 and means no archiving.
    this._archiveMaxVersions = archiveMaxVersions < 0 ? absoluteMax : archiveMaxVersions;
  }

  /**
   * Gets the default max versions for the system.
   * 
   * @return the default number of max versions, 5 unless configured
   */
  public int getArchiveSystemDefaultMaxVersions() {
    return ARCHIVE_SYSTEM_DEFAULT_MAX_VERSIONS;
  }

  /**
   * Gets the absolute max versions for the system.
   * 
   * @return the absolute max number of versions, 99 unless configured
   */
  public int getArchiveSystemAbsoluteMaxVersions() {
    return ARCHIVE_SYSTEM_ABSOLUTE_MAX_VERSIONS;
  }

  /**
   * Accessor, nullable.
   * 
   * @return hints
   */
  public ReportHints getReportHints() {
    return this._reportHints;
  }

  /**
   * Mutator, nullable.
   * 
   * @param hints
   *          can be empty or null
   */
  public void setReportHints(ReportHints hints) {
    this._reportHints = hints;
  }

  // ////////////////////////////////////////////////////
  // Type checks by extension
  //
  /**
   * Returns whether the report object is a package, by its stored or
   * guessed extension.
   * 
   * @return whether a package
   */
  public boolean isPackage() {
    // isPackage and isTemplate use guessExtension, so with no stored extension the result follows
    // the type; an unknown type guesses "srx", so both return false.
    return SRZ.equalsIgnoreCase(guessExtension());
  }

  /**
   * Whether the object at the URL is a package, by file name extension.
   * 
   * @param url
   *          of the object
   * @return true if the object is a Report package.
   */
  public static boolean isPackage(final CitationUrl url) {
    final String extension = url.getFileNameExtensionOnly();
    return SRZ.equalsIgnoreCase(extension);
  }

  /**
   * Returns whether the report object is a template, by its stored or
   * guessed extension.
   * 
   * @return whether a template
   */
  public boolean isTemplate() {
    return SRT.equalsIgnoreCase(guessExtension());
  }

  /**
   * Whether the object at the URL is a template, by file name extension.
   * 
   * @param url
   *          of the object
   * @return true if the object is a Report template.
   */
  public static boolean isTemplate(final CitationUrl url) {
    final String extension = url.getFileNameExtensionOnly();
    return SRT.equalsIgnoreCase(extension);
  }

  /**
   * Yes or no as to whether a Template, by file extension of the file name.
   * 
   * @param fileName
   *          file name
   * @return whether a Template
   */
  public static boolean isTemplate(final String fileName) {
    // Unlike determineExtensionIfAny, a bare "srt" with no dot is not a template here.
    final String extension = determineExtension(fileName);
    return SRT.equalsIgnoreCase(extension);
  }

  //
  // Type checks by extension
  // ////////////////////////////////////////////////////

  /**
   * Null to blank.
   * 
   * @param str
   *          to convert
   * @return the str, or blank if null
   */
  private static String nonNull(final String str) {
    return str == null ? "" : str;
  }

  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return toString("");
  }

  /**
   * Dump contained state.
   * 
   * @param indent
   *          for example
   * @return the dumpstr
   */
  public String toString(final String indent) {

    final String closeNlIndent = "]\n    " + indent;

    // Building this string calls getArchiveMaxVersions, which can set an unset count to zero, and
    // getType, which can cache the assumed type.
    return new StringBuilder().append(indent).append("ReportDescription: ").append("url[").append(getUrl()).append(
        closeNlIndent).append("url[").append(getUrl()).append(closeNlIndent).append("directory path[").append(
        this.getDirectoryPath()).append(closeNlIndent).append("type[").append(getType()).append(closeNlIndent).append(
        "isReport[").append(isReport()).append(closeNlIndent).append("report name[").append(getReportName()).append(
        closeNlIndent).append("real file name[").append(getRealFileName()).append(closeNlIndent).append(
        "description[").append(getDescription()).append(closeNlIndent).append("keywords[").append(getKeywordsAsStr())
        .append(closeNlIndent).append("overwrite allowed[").append(isOverwriteAllowed()).append(closeNlIndent).append(
            "author[").append(getAuthor()).append(closeNlIndent).append("read only[").append(isReadOnly()).append(
            closeNlIndent).append("archive max[").append(getArchiveMaxVersions()).append("].").toString();
  }

  /**
   * Centralized reference to l10n.
   * 
   * @return the L10N object.
   */
  private static L10N getL10N() {
    return L10N.getL10N((SessionScopeManager) null);
  }

  /**
   * Gets the Log.
   * 
   * @return the Log
   */
  private Log getLog() {
    return SessionScopeManager.getLogWOSession(this);
  }

}
