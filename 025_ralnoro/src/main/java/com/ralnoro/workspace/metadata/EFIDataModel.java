/*
 * Keeps a metadata model of an external file table: the ExternalTable, its owning File, a file
 * reference, and two property sets of Property and TextStore objects, each mirrored by in-memory
 * fields. Each option setter updates its field and then creates or deletes the matching metadata
 * object through buildPropertyHandler, buildPropertyText and deleteObject, so an enabled option
 * has a stored object and disabling it removes that object. setExternalTable records the store and
 * repository id that every builder uses, so it must run first; for an existing table,
 * populateStore then reads the stored objects back into the fields. getDataStep and
 * getLoaderDataStep turn the fields into SAS DATA step code that reads or writes the file. The
 * access method (default, FTP, HTTP or named pipe) and the application server connection are
 * tracked alongside.
 */
package com.ralnoro.workspace.metadata;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.ExternalTable;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASFileRef;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.Text;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.DBMSNamesUtil;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.SASCodeGeneration;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * One instance tracks one external table and its File. setExternalTable must run before
 * populateStore or any option setter, because the builders read m_store and m_fqid and attach new
 * properties to the property sets it records. Call dispose to release any application server
 * connection opened through getAppServer.
 */
public class EFIDataModel {

	/**
	 * Localized message source; the MdException texts thrown by populateStore and
	 * getLoaderDataStep come from it.
	 */
	private static WAdminResource bundle = WAdminResource
			.getBundle(EFIDataModel.class);

	private static final String MISSING_VALUE_VARIABLE = "missval";

	/**
	 * A single space both splits and joins missing-value strings, so createMissingListFromString
	 * and createMissingStringFromList convert "99 -1" to the tokens 99 and -1 and back.
	 */
	private static final char[] MISSING_VALUE_DELIMITER = new char[] { ' ' };

	/**
	 * Transform role of the ClassifierMap that links the table to an external format file; both
	 * populate paths match it against getTransformRole.
	 */
	private static final String FORMATFILE = "FormatFile";

	/**
	 * Transform role of the ClassifierMap that carries user-written source code;
	 * buildUserWrittenSourceCodeCM sets it and both populate paths search for it.
	 */
	private static final String USERWRITTENSOURCECODE = "UserWrittenSourceCode";
	/**
	 * Names of the two PropertySets attached to the File. The structure set holds layout options
	 * (fixed width, delimiter and their children) and the general set holds the rest;
	 * populateStore tells them apart only by these names.
	 */
	private static final String EFI_FILE_STRUCTURE = "EFI_FILE_STRUCTURE";

	private static final String TRUNCOVER = "TRUNCOVER";
	private static final String PAD = "PAD";

	private static final String LRECL = "LRECL";

	/**
	 * Stored name of the delimiter structure property. populateStore compares stored names against
	 * this exact string, so editing it would stop existing metadata from being recognized as
	 * delimited.
	 */
	private static final String DELIMITER = "DELIMTER";

	private static final String CONSECUTIVEDELIMITERS = "CONSECUTIVEDELIMITERS";

	private static final String MISSOVER = "MISSOVER";

	private static final String EFI_GENERAL = "EFI_GENERAL";
	private static final String CREATEVIEW = "CREATEVIEW";

	private static final String STARTRECORD = "STARTRECORD";

	private static final String MISSINGVALUES_SPECIAL = "MISSINGVALUES_SPECIAL";
	private static final String MISSINGVALUES_NUMBERS = "MISSINGVALUES_NUMBERS";

	private static final String INFILEENCODING = "INFILEENCODING";

	private static final String INFILEOPTIONS = "INFILEOPTIONS";

	private static final String INFILEOVERRIDE = "INFILEOVERRIDE";

	/**
	 * Default values written to override properties to record whether their stored statement is
	 * active. When reading, INFILEOVERRIDE also accepts true in any case, while the pre-infile,
	 * attrib and post-attrib overrides need YES exactly.
	 */
	private static final String YES = "YES";

	private static final String NO = "NO";

	private static final String FIXEDWIDTH = "FIXEDWIDTH";

	private static final String INFILEDELIMITER = "INFILEDELIMITER";

	private static final String MULTIRECORDSPERLINE = "MULTIRECORDSPERLINE";

	private static final String NUMMISS = "NUMMISS";

	private static final String SPECMISS = "SPECMISS";

	private static final String BLANK = " ";

	private static final String NAMEDPIPE = "NAMEDPIPE";

	/**
	 * Fileref name given to each new SASFileRef built by buildExternalFileref.
	 */
	private static final String ETLFILEREF = "ETLFILEREF";

	private static final String OBS = "OBS";

	private static final String CASESENSITIVECOLUMNS = "CASESENSITIVECOLUMNS";

	private static final String SPECIALCHARACTERSINCOLUMNS = "SPECIALCHARACTERSINCOLUMNS";

	/**
	 * Product names compared with ServerComponent.getProductName in populateStore: FTP and HTTP
	 * servers are looked for on the File, and the SAS application server on the fileref.
	 */
	private static final String FTPSERVER = "Ftp Server";
	private static final String HTTPSERVER = "Http Server";
	private static final String SAS = "SAS";

	private static final String DOUBLEQUOTE = "DOUBLEQUOTE";
	private static final String NOQUOTE = "NOQUOTE";
	private static final String OVERLAP = "OVERLAP";

	private static final String PREINFILE = "PREINFILE";
	private static final String PREATTRIBINPUTSTATEMENT = "PREATTRIBINPUTSTATEMENT";
	private static final String ATTRIBINPUTSTATEMENT = "ATTRIBINPUTSTATEMENT";
	private static final String POSTATTRIBINPUTSTATEMENT = "POSTATTRIBINPUTSTATEMENT";

	private static final String OVERRIDEDELIMITER = "OVERRIDEDELIMITER";

	public static final String PUBLICTYPE_EXTERNALFILE = "ExternalFile";

	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	/**
	 * Repository id taken from the external table; every createComplexMetadataObject call passes
	 * it together with m_store, so new objects are created alongside the table.
	 */
	private String m_fqid;
	/**
	 * Access-method flags. The public setters keep at most one of FTP, pipe, HTTP and default on,
	 * because enabling one calls the others with false; populateStore sets FTP and HTTP directly
	 * from the associated servers.
	 */
	private boolean m_ftp_access;
	private boolean m_pipe_access;
	private boolean m_http_access;
	private boolean m_doubleQuotesEnabled;
	private boolean m_noQuotesEnabled;

	private boolean m_default_access;
	/**
	 * Servers associated with the File, not the fileref; setFtpServer and setHttpServer move that
	 * association when the server changes.
	 */
	private DeployedComponent m_ftp_server;
	private DeployedComponent m_http_server;

	private boolean m_infile_override;
	private String m_infile_override_text;
	private boolean m_infile_options;
	private boolean m_infile_encoding;
	private String m_infile_encoding_text;
	private String m_infile_options_text;
	/**
	 * Application server recorded on the fileref by setAppServerDC, or taken from the user-written
	 * source text's deployed components; getAppServer opens its connection from it.
	 */
	private DeployedComponent m_appServerDC;

	private String m_filename;
	/**
	 * Object store of the external table, set by setExternalTable and shared with the
	 * access-method and format-file helpers.
	 */
	private MdObjectStore m_store;
	private File m_newFile;

	private ExternalTable m_newExternalTable;
	private SASFileRef m_newFileRef;
	private boolean m_fixed_width;
	private boolean m_pad;
	private boolean m_truncover;
	private boolean m_delimited;
	private String m_appDefaultsDelimiterValue;
	private String m_delimiterValue;
	private boolean m_consecutiveDelimiters;
	private boolean m_missover;
	private int m_startRecord;
	private int m_numberObservations;
	private String m_missingNumeric;
	private String m_missingSpecial;
	private boolean m_delimMultiRecPerLine;
	/**
	 * Most recent TextStore built by buildPropertyText. Each call overwrites it, and each option
	 * keeps its own reference in a separate field.
	 */
	private TextStore m_newTextStore;
	private boolean m_createView;
	private PropertySet m_efiStructurePS;
	private PropertySet m_efiGeneralPS;
	private Property m_fixedWidthProp;
	private Property m_delimiterProp;
	private Property m_truncoverProp;
	private Property m_padProp;
	private Property m_consecProp;
	private Property m_missoverProp;
	private Property m_multiRecsProp;
	private Property m_numberObsProp;
	/**
	 * INFILEDELIMITER note under the DELIMITER property holding the delimiter text; once it
	 * exists, setDelimiterValue updates it in place.
	 */
	private TextStore m_infileDelimiterText;
	private Property m_infileOverrideProp;
	private TextStore m_infileOverrideText;
	private Property m_infileEncodingProp;
	private TextStore m_infileEncodingText;
	private Property m_infileOptionsProp;
	private TextStore m_infileOptionsText;
	private TextStore m_specMissText;
	private TextStore m_numMissText;
	/**
	 * Set once populateStore has read the table, so later calls return at once; it stays false
	 * when a caller populated the store itself.
	 */
	private boolean m_isStorePopulated;
	private Property m_pipeProperty;
	private Property m_viewProperty;
	private Property m_startProperty;
	private Property m_missingNumericProp;
	private Property m_missingSpecialProp;
	private boolean m_new_table;
	/**
	 * Columns read from the table by populateStore or given to setColumns. The code generators
	 * index into it and expect it to be non-null.
	 */
	private List m_columnList;
	/**
	 * Zero or negative means no lrecl option: setLogicalRecordLength removes the LRECL property
	 * and the infile generator skips the option.
	 */
	private int m_logicalRecordLength = 0;
	private Property m_lreclProp;
	/**
	 * When true, populateStore assumes the table's associations were already fetched and skips the
	 * template fetch. It also leaves m_isStorePopulated false, so every call reads the metadata
	 * again.
	 */
	private boolean m_pfdPopulatedStore;
	private AccessMethodUtil m_accessMethod;
	private boolean m_caseSensitiveColumnNames;
	private boolean m_specialCharactersInColumnNames;
	private Property m_caseSensitiveColumnNamesProperty;
	private Property m_specialCharactersInColumnNamesProperty;
	private ExternalFormatFileUtil m_formatFileUtil;
	private File m_externalFormatFile;
	private ClassifierMap m_formatFileClassifierMap;
	private ClassifierMap m_userWrittenSourceCodeCM;
	private Text m_userWrittenText;
	private boolean m_headerLineOutputFile;
	private boolean m_numericMissing;
	/**
	 * Numeric missing values split on spaces, e.g. "99 -1" becomes 99 and -1. The first entry
	 * feeds missval in getLoaderDataStep.
	 */
	private List m_missingValuesList;
	private boolean m_userWritten;
	private String m_fileOptions;
	private Property m_noQuotesEnabledProperty;
	private Property m_doubleQuotesEnabledProperty;
	private String m_logicalFilename;
	private boolean m_overlapColumns;
	private Property m_overlapProperty;
	private String m_preInfileStatement;
	private boolean m_preInfile;
	private Property m_preInfileProperty;
	private TextStore m_preInfileText;
	private String m_preAttribInputStatement;
	private boolean m_preAttribInput;
	private Property m_preAttribInputProperty;
	private TextStore m_preAttribInputText;
	private String m_attribInputStatement;
	private boolean m_attribInput;
	private Property m_attribInputProperty;
	private TextStore m_attribInputText;
	private String m_postAttribInputStatement;
	private boolean m_postAttribInput;
	private Property m_postAttribInputProperty;
	private TextStore m_postAttribInputText;
	private String m_overrideDelimiterVal;
	private boolean m_overrideDelimiter;
	private Property m_overrideDelimiterProp;
	/**
	 * Layout kind set by setEFIType; setExternalTable compares it with EFI_TYPE_USERWRITTEN to
	 * decide whether a new table gets a fileref.
	 */
	private int m_iEFIType;

	public static final int EFI_TYPE_NOTSET = 0;
	public static final int EFI_TYPE_DELIMITED = 1;
	public static final int EFI_TYPE_FIXEDWIDTH = 2;
	public static final int EFI_TYPE_USERWRITTEN = 3;

	/**
	 * Connection opened lazily by getAppServer or updateAppServer and reused until dispose closes
	 * it.
	 */
	private WsAppServer m_appServer;

	/**
	 * The delimiter default comes from the workspace app-defaults file. The other fields get fixed
	 * defaults: first record 1, no observation limit, default access, and empty encoding, options
	 * and missing-value texts.
	 */
	public EFIDataModel() {
		this.m_appDefaultsDelimiterValue = Workspace.getWorkspace()
				.getAppDefaultsFile().getPropertyString(
						"DelimitedExternalTablePanel.Delimiters");

		// An empty configured delimiter falls back to a single space; a configured "," gives ",",
		// while "" gives " ".
		this.m_delimiterValue = this.m_appDefaultsDelimiterValue.length() != 0 ? this.m_appDefaultsDelimiterValue
				: " ";

		this.m_filename = "";

		this.m_startRecord = 1;

		// Zero observations means no limit; getInfileStatementCG writes obs only for positive
		// counts.
		this.m_numberObservations = 0;

		this.m_iEFIType = 0;

		// A new model reads the file directly until FTP, HTTP or pipe access is chosen.
		this.m_default_access = true;

		this.m_accessMethod = new AccessMethodUtil();

		this.m_infile_encoding_text = "";
		this.m_infile_options_text = "";
		this.m_missingSpecial = "";
		this.m_missingNumeric = "";

		this.m_formatFileUtil = new ExternalFormatFileUtil();
	}

	/**
	 * Enabling FTP turns the other three methods off. The recursive calls pass false, so they
	 * never re-enable FTP and the chain ends. Disabling FTP drops the File's association with the
	 * FTP server.
	 */
	public void setFtpAccessMethod(boolean access) throws MdException,
			RemoteException {
		this.m_ftp_access = access;

		if (access) {
			setPipeAccessMethod(false);

			setHttpAccessMethod(false);

			setDefaultAccessMethod(false);
		} else {
			setFtpServer(null);
		}
	}

	/**
	 * Pipe access has no server. Instead a NAMEDPIPE property mirrors the flag.
	 */
	public void setPipeAccessMethod(boolean access) throws MdException,
			RemoteException {
		this.m_pipe_access = access;

		if (access) {
			setHttpAccessMethod(false);

			setFtpAccessMethod(false);

			setDefaultAccessMethod(false);
		}

		// Runs for both values, so the NAMEDPIPE property follows every change of the flag.
		setPipeProperty(access);
	}

	/**
	 * Enabling HTTP also clears the double-quote and no-quote options, because the HTTP infile
	 * text comes from the access helper's options rather than from a quoted filename. Disabling
	 * HTTP drops the HTTP server association from the File.
	 */
	public void setHttpAccessMethod(boolean access) throws MdException,
			RemoteException {
		this.m_http_access = access;

		if (access) {
			setFtpAccessMethod(false);

			setPipeAccessMethod(false);

			setDefaultAccessMethod(false);
		} else {
			setHttpServer(null);
		}

		if (access) {
			setDoubleQuotesEnabled(false);

			setNoQuotesEnabled(false);
		}
	}

	/**
	 * The NAMEDPIPE property is built with neither a property set nor a parent property, so it is
	 * attached to neither. It is created only when missing and deleted when pipe access is turned
	 * off.
	 */
	private void setPipeProperty(boolean pipeAccess) throws MdException,
			RemoteException {
		Property prop = getPipeProperty();

		if (pipeAccess) {
			if (prop == null)
				this.m_pipeProperty = buildPropertyHandler("NAMEDPIPE", null,
						null);
		} else if (prop != null) {
			deleteObject(prop);
		}
	}

	private Property getPipeProperty() {
		return this.m_pipeProperty;
	}

	/**
	 * Turning default access on switches FTP, HTTP and pipe off, which also removes their server
	 * associations and the NAMEDPIPE property.
	 */
	public void setDefaultAccessMethod(boolean access) throws MdException,
			RemoteException {
		this.m_default_access = access;

		if (access) {
			setFtpAccessMethod(false);

			setHttpAccessMethod(false);

			setPipeAccessMethod(false);
		}
	}

	public boolean isDefaultAccessMethod() {
		return this.m_default_access;
	}

	/**
	 * Replaces the File's HTTP server association. The same server object returns early. Otherwise
	 * the old association is removed by repository id, the new one is added, and the access helper
	 * is refreshed with the server and the password-encoding flag. Passing null removes the old
	 * association without adding one.
	 */
	public void setHttpServer(DeployedComponent server) throws MdException,
			RemoteException {
		DeployedComponent dc = getHttpServer();

		if (dc == server) {
			return;
		}

		if (dc != null) {
			removeFileDCAssociation(dc);
		}

		if (server != null) {
			addFileDCAssociation(server);
		}

		this.m_http_server = server;

		this.m_accessMethod.populateHTTPServer(
				(ServerComponent) this.m_http_server, isPasswordEncoded());
	}

	/**
	 * Same steps as setHttpServer for the FTP server slot, feeding populateFTPServer instead.
	 */
	public void setFtpServer(DeployedComponent server) throws MdException,
			RemoteException {
		DeployedComponent dc = getFtpServer();

		if (dc == server) {
			return;
		}

		if (dc != null) {
			removeFileDCAssociation(dc);
		}

		if (server != null) {
			addFileDCAssociation(server);
		}

		this.m_ftp_server = server;

		this.m_accessMethod.populateFTPServer(
				(ServerComponent) this.m_ftp_server, isPasswordEncoded());
	}

	/**
	 * True only when the app-defaults value Workspace.EncodePasswords, trimmed, equals "true"
	 * exactly; "TRUE" or an empty value gives false.
	 */
	private boolean isPasswordEncoded() {
		String encodePassword = Workspace.getWorkspace()
				.getAppDefaultsFile().getPropertyString(
						"Workspace.EncodePasswords");

		boolean encode = false;

		if (encodePassword.trim().equals("true"))
			encode = true;

		return encode;
	}

	/**
	 * Moves the application-server association on the fileref from the previous server to the new
	 * one; passing the same object again returns at once.
	 */
	public void setAppServerDC(DeployedComponent server) throws MdException,
			RemoteException {
		DeployedComponent dc = getAppServerDC();

		if (dc == server) {
			return;
		}

		if (dc != null) {
			removeDCAssociation(dc);
		}

		if (server != null) {
			addDCAssociation(server);
		}

		this.m_appServerDC = server;
	}

	/**
	 * Adds nothing when there is no fileref, as for tables built as user-written.
	 */
	private void addDCAssociation(DeployedComponent server)
			throws MdException, RemoteException {
		SASFileRef fileref = getExternalFileref();

		if (fileref != null)
			fileref.getDeployedComponents().add(server);
	}

	/**
	 * Rebuilds the fileref's component list, dropping every entry whose repository id matches the
	 * server. For example, [A, B, A] minus A keeps [B]: the list is cleared and B is re-added.
	 * When nothing matched, the list is left as it was.
	 */
	private void removeDCAssociation(DeployedComponent server)
			throws MdException, RemoteException {
		if (server == null) {
			return;
		}

		List keepList = new ArrayList();

		AssociationList alist = getExternalFileref()
				.getDeployedComponents();

		int alSize = 0;

		DeployedComponent dc = null;

		if (alist != null) {
			alSize = alist.size();
		}

		for (int i = 0; i < alSize; i++) {
			dc = (DeployedComponent) alist.get(i);

			if (!dc.getFQID().equals(server.getFQID())) {
				keepList.add(dc);
			}

		}

		int keepSize = keepList.size();

		// Every entry matched, so clearing is enough; a partial match needs the clear-and-refill
		// below.
		if (keepSize == 0) {
			alist.removeAllElements();
		} else if (keepSize != alSize) {
			alist.removeAllElements();

			alist.addAll(keepList);
		}
	}

	/**
	 * Adds nothing when the File has not been built yet.
	 */
	private void addFileDCAssociation(DeployedComponent server)
			throws MdException, RemoteException {
		File file = getExternalFile();

		if (file != null)
			file.getDeployedComponents().add(server);
	}

	/**
	 * Same filtering as removeDCAssociation, applied to the File's component list instead of the
	 * fileref's.
	 */
	private void removeFileDCAssociation(DeployedComponent server)
			throws MdException, RemoteException {
		if (server == null) {
			return;
		}

		List keepList = new ArrayList();

		AssociationList alist = getExternalFile()
				.getDeployedComponents();

		int alSize = 0;

		DeployedComponent dc = null;

		if (alist != null) {
			alSize = alist.size();
		}

		for (int i = 0; i < alSize; i++) {
			dc = (DeployedComponent) alist.get(i);

			if (!server.getFQID().equals(dc.getFQID())) {
				keepList.add(dc);
			}

		}

		int keepSize = keepList.size();

		if (keepSize == 0) {
			alist.removeAllElements();
		} else if (keepSize != alSize) {
			alist.removeAllElements();

			alist.addAll(keepList);
		}
	}

	public DeployedComponent getHttpServer() {
		return this.m_http_server;
	}

	public DeployedComponent getFtpServer() {
		return this.m_ftp_server;
	}

	public boolean isFtpAccessMethod() {
		return this.m_ftp_access;
	}

	public boolean isHttpAccessMethod() {
		return this.m_http_access;
	}

	public boolean isPipeAccessMethod() {
		return this.m_pipe_access;
	}

	/**
	 * The encoding text must not be null; an empty string disables the option. Disabling deletes
	 * the note before its property and forgets both. Enabling rewrites an existing note, or builds
	 * a new INFILEENCODING property in the general set with a note holding the text.
	 */
	public void setInfileEncoding(String encodingText) throws MdException,
			RemoteException {
		this.m_infile_encoding = (encodingText.length() != 0);

		this.m_infile_encoding_text = encodingText;

		Property prop = getInfileEncodingProperty();

		TextStore text = getInfileEncodingTextStore();

		if (!this.m_infile_encoding) {
			deleteObject(text);

			deleteObject(prop);

			setInfileEncodingProperty(null);

			this.m_infileEncodingText = null;
		} else {
			// Both objects exist, so only the stored text needs updating; otherwise a fresh
			// property and note are built.
			if ((prop != null) && (text != null)) {
				if (text.getStoredText() != encodingText)
					text.setStoredText(encodingText);
			} else {
				prop = buildPropertyHandler("INFILEENCODING",
						getGeneralPropSet(), null);

				setInfileEncodingProperty(prop);

				setInfileEncodingText(encodingText, prop);
			}
		}
	}

	public boolean isInfileEncoding() {
		return this.m_infile_encoding;
	}

	private void setInfileEncodingText(String text, Property property)
			throws MdException, RemoteException {
		TextStore textSt = getInfileEncodingTextStore();

		if (textSt == null)
			setInfileEncodingTextStore(text, property);
		else {
			textSt.setStoredText(text);
		}
		this.m_infile_encoding_text = text;
	}

	private void setInfileEncodingProperty(Property prop) {
		this.m_infileEncodingProp = prop;
	}

	private Property getInfileEncodingProperty() {
		return this.m_infileEncodingProp;
	}

	private void setInfileEncodingTextStore(String text,
			Property property) throws MdException, RemoteException {
		this.m_infileEncodingText = buildPropertyText(INFILEENCODING, text,
				property);
	}

	private TextStore getInfileEncodingTextStore() {
		return this.m_infileEncodingText;
	}

	public String getInfileEncodingText() {
		return this.m_infile_encoding_text;
	}

	/**
	 * Returns the encoding ready for the infile statement. Text that already starts with a single
	 * or double quote is kept; anything else is wrapped in double quotes. For example, utf-8
	 * becomes "utf-8" and 'latin1' stays as it is. Empty text is returned empty.
	 */
	public String getInfileEncodingTextQuoted() {
		String encodingVal;

		if (getInfileEncodingText().length() == 0) {
			return this.m_infile_encoding_text;
		}

		String doubleQuote = "\"";
		String singleQuote = "'";

		encodingVal = getInfileEncodingText();

		if ((!getInfileEncodingText().startsWith(doubleQuote))
				&& !(getInfileEncodingText()
						.startsWith(singleQuote)))

			encodingVal = "\"" + getInfileEncodingText() + "\"";

		return encodingVal;
	}

	/**
	 * Same life cycle as setInfileEncoding for the free-form INFILEOPTIONS text, which
	 * getInfileStatementCG appends verbatim on its own line.
	 */
	public void setInfileOptions(String infileOptions) throws MdException,
			RemoteException {
		this.m_infile_options_text = infileOptions;

		this.m_infile_options = (infileOptions.length() != 0);

		Property prop = getInfileOptionsProperty();

		TextStore text = getInfileOptionsTextStore();

		if (!this.m_infile_options) {
			deleteObject(text);

			deleteObject(prop);

			setInfileOptionsProperty(null);

			// Passing null clears the stored reference without building a note.
			setInfileOptionsTextStore(null, null);
		} else {
			if ((prop != null) && (text != null)) {
				if (text.getStoredText() != infileOptions)
					text.setStoredText(infileOptions);
			} else {
				prop = buildPropertyHandler("INFILEOPTIONS",
						getGeneralPropSet(), null);

				setInfileOptionsProperty(prop);

				setInfileOptionsText(infileOptions, prop);
			}
		}
	}

	public boolean hasInfileOptions() {
		return this.m_infile_options;
	}

	private void setInfileOptionsText(String text, Property property)
			throws MdException, RemoteException {
		TextStore textSt = getInfileOptionsTextStore();

		if (textSt == null)
			setInfileOptionsTextStore(text, property);
		else {
			textSt.setStoredText(text);
		}
		this.m_infile_options_text = text;
	}

	public String getInfileOptionsText() {
		return this.m_infile_options_text;
	}

	private void setInfileOptionsProperty(Property prop) {
		this.m_infileOptionsProp = prop;
	}

	private Property getInfileOptionsProperty() {
		return this.m_infileOptionsProp;
	}

	private void setInfileOptionsTextStore(String text, Property property)
			throws MdException, RemoteException {
		if (text == null)
			this.m_infileOptionsText = null;
		else
			this.m_infileOptionsText = buildPropertyText(INFILEOPTIONS, text,
					property);
	}

	private TextStore getInfileOptionsTextStore() {
		return this.m_infileOptionsText;
	}

	/**
	 * Three cases, and the override text must not be null. Off with empty text deletes the note
	 * and the property. Off with text keeps both but sets the property's default to NO, so the
	 * text survives in metadata. On creates or updates the note and sets YES.
	 */
	public void setInfileOverride(boolean override, String overrideText)
			throws MdException, RemoteException {
		this.m_infile_override = override;

		Property prop = getInfileOverrideProperty();

		TextStore text = getInfileOverrideTextStore();

		if (!this.m_infile_override) {
			if (overrideText.length() == 0) {
				deleteObject(text);

				deleteObject(prop);

				setInfileOverrideProperty(null);

				this.m_infileOverrideText = null;
			} else if (prop != null) {
				prop.setDefaultValue(NO);
			}
		} else {
			if ((prop != null) && (text != null)) {
				if (text.getStoredText() != overrideText)
					text.setStoredText(overrideText);
			} else {
				prop = buildPropertyHandler("INFILEOVERRIDE",
						getGeneralPropSet(), null);

				setInfileOverrideProperty(prop);

				setInfileOverrideText(overrideText, prop);
			}
			this.m_infile_override_text = overrideText;
			// prop is non-null here, being either the existing property or the one just built.
			prop.setDefaultValue(YES);
		}
	}

	private void setInfileOverrideProperty(Property prop) {
		this.m_infileOverrideProp = prop;
	}

	private Property getInfileOverrideProperty() {
		return this.m_infileOverrideProp;
	}

	public boolean isInfileOverriden() {
		return this.m_infile_override;
	}

	public boolean isDoubleQuotesEnabled() {
		return this.m_doubleQuotesEnabled;
	}

	/**
	 * Double quotes change the quote character placed around the filename in the generated infile
	 * and file statements. The flag is mirrored by a DOUBLEQUOTE property whose default value also
	 * holds the logical filename.
	 */
	public void setDoubleQuotesEnabled(boolean enabled) throws MdException,
			RemoteException {
		this.m_doubleQuotesEnabled = enabled;

		setDoubleQuoteProperty(this.m_doubleQuotesEnabled);
	}

	private void setDoubleQuoteProperty(boolean dquote) throws MdException,
			RemoteException {
		Property doubleProp = getDoubleQuoteProperty();

		if (dquote) {
			if (doubleProp == null) {
				doubleProp = buildPropertyHandler(DOUBLEQUOTE,
						getGeneralPropSet(), null);

				setDoubleQuoteProp(doubleProp);
			}
		} else {
			if (doubleProp != null) {
				deleteObject(doubleProp);

				setDoubleQuoteProp(null);
			}
		}
	}

	private Property getDoubleQuoteProperty() {
		return this.m_doubleQuotesEnabledProperty;
	}

	private void setDoubleQuoteProp(Property doubleProp) {
		this.m_doubleQuotesEnabledProperty = doubleProp;
	}

	private void setInfileOverrideText(String textString, Property property)
			throws MdException, RemoteException {
		TextStore textSt = getInfileOverrideTextStore();

		if (textSt == null)
			setInfileOverrideTextStore(textString, property);
		else {
			textSt.setStoredText(textString);
		}
		this.m_infile_override_text = textString;
	}

	public String getInfileOverrideText() {
		return this.m_infile_override_text;
	}

	private void setInfileOverrideTextStore(String text,
			Property property) throws MdException, RemoteException {
		this.m_infileOverrideText = buildPropertyText(INFILEOVERRIDE, text,
				property);
	}

	private TextStore getInfileOverrideTextStore() {
		return this.m_infileOverrideText;
	}

	/**
	 * Renames the File, both its file name and its metadata name, and the fileref when present. A
	 * remote failure goes to the workspace handler, and the local name is still updated.
	 */
	public void setFileName(String file) {
		File eFile = getExternalFile();

		if (eFile != null) {
			try {
				eFile.setFileName(file);
				eFile.setName(file);
				if (getExternalFileref() != null)
					getExternalFileref().setName(file);
			} catch (RemoteException ex) {
				Workspace.handleRemoteException(ex);
			}
		}

		this.m_filename = file;
	}

	/**
	 * The logical filename is stored as the default value of whichever quote-option property is
	 * on, checking NOQUOTE first. With neither on, it is kept only in memory. populateStore reads
	 * it back from those properties.
	 */
	public void setLogicalFilename(String file) {
		this.m_logicalFilename = file;

		try {
			if (isNoQuotesEnabled())
				getNoQuotesEnabledProperty().setDefaultValue(
						this.m_logicalFilename);
			else if (isDoubleQuotesEnabled())
				getDoubleQuoteProperty().setDefaultValue(
						this.m_logicalFilename);
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
	}

	/**
	 * Falls back to the physical filename when no logical name was set or read.
	 */
	public String getLogicalFilename() {
		if (this.m_logicalFilename != null) {
			return this.m_logicalFilename;
		}
		return this.m_filename;
	}

	private void setStructurePropSet(PropertySet ps) {
		this.m_efiStructurePS = ps;
	}

	private PropertySet getStructurePropSet() {
		return this.m_efiStructurePS;
	}

	private void setGeneralPropSet(PropertySet ps) {
		this.m_efiGeneralPS = ps;
	}

	private PropertySet getGeneralPropSet() {
		return this.m_efiGeneralPS;
	}

	public String getFilename() {
		return this.m_filename;
	}

	/**
	 * Creates the File for the current filename, links it to the table, and adds the fileref when
	 * one exists. The File is named from m_filename as it stands at this moment; setFileName
	 * renames it afterwards.
	 */
	private File buildExternalFile() throws MdException, RemoteException {
		this.m_newFile = ((File) Workspace.getMdFactory()
				.createComplexMetadataObject(this.m_store,
						this.m_filename, "File", this.m_fqid));
		this.m_newFile.setName(this.m_filename);
		this.m_newFile.setAssociatedExternalTable(getExternalTable());

		AssociationList filerefs = this.m_newFile.getFileRefs();
		if (getExternalFileref() != null) {
			filerefs.add(getExternalFileref());

			this.m_newFile.setFileRefs(filerefs);
		}

		return this.m_newFile;
	}

	public File getExternalFile() {
		return this.m_newFile;
	}

	public ExternalTable getExternalTable() {
		return this.m_newExternalTable;
	}

	public void setCreateNewTable(boolean createNew) {
		this.m_new_table = createNew;
	}

	public boolean isCreateNewTable() {
		return this.m_new_table;
	}

	/**
	 * Records the table, store and repository id, passes them to the format-file helper, builds a
	 * new File and sets the user-written flag. Unlike the one-argument form, it does not configure
	 * the access helper or create property sets.
	 */
	public void setExternalTable(ExternalTable table, boolean user_Written)
			throws MdException, RemoteException {
		this.m_newExternalTable = table;

		this.m_store = ((MdObjectStore) this.m_newExternalTable
				.getObjectStore());

		this.m_fqid = this.m_newExternalTable.getRepositoryID();

		this.m_formatFileUtil.setStore(this.m_store);

		this.m_formatFileUtil.setFQID(this.m_fqid);

		buildExternalFile();

		setUserWritten(user_Written);
	}

	/**
	 * Records the table and passes its store and repository id to both helpers. For a new table,
	 * and only while no File exists yet, it builds the fileref (except for the user-written type),
	 * the File, and the structure and general property sets, then turns CREATEVIEW on.
	 */
	public void setExternalTable(ExternalTable table)
			throws MdException, RemoteException {
		this.m_newExternalTable = table;

		this.m_store = ((MdObjectStore) this.m_newExternalTable
				.getObjectStore());

		this.m_fqid = this.m_newExternalTable.getRepositoryID();

		this.m_accessMethod.setStore(this.m_store);
		this.m_accessMethod.setFQID(this.m_fqid);

		this.m_formatFileUtil.setStore(this.m_store);

		this.m_formatFileUtil.setFQID(this.m_fqid);

		if (isCreateNewTable()) {
			File file = null;
			if (getExternalFile() == null) {
				// User-written tables get a File without a fileref; populateStore later treats a
				// File with no filerefs as user-written.
				if (this.m_iEFIType != 3) {
					buildExternalFileref();
				}

				file = buildExternalFile();

				// The property sets must be recorded before setCreateView below, because
				// buildPropertyHandler attaches the CREATEVIEW property to getGeneralPropSet().
				PropertySet propertySet = buildPropertySet(EFI_FILE_STRUCTURE);

				file.getPropertySets().add(propertySet);

				setStructurePropSet(propertySet);

				propertySet = buildPropertySet(EFI_GENERAL);

				file.getPropertySets().add(propertySet);

				setGeneralPropSet(propertySet);

				setCreateView(true);
			}
		}
	}

	/**
	 * Creates a fileref named after the filename, with fileref ETLFILEREF. A remote failure is
	 * passed to the workspace handler instead of being thrown.
	 */
	private void buildExternalFileref() {
		try {
			this.m_newFileRef = ((SASFileRef) Workspace
					.getMdFactory()
					.createComplexMetadataObject(this.m_store,
							this.m_filename, "SASFileRef", this.m_fqid));

			this.m_newFileRef.setName(getFilename());

			this.m_newFileRef.setFileref(ETLFILEREF);
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
	}

	private SASFileRef getExternalFileref() {
		return this.m_newFileRef;
	}

	/**
	 * Creates a Property named propName with its own new PropertyType of the same name. It then
	 * attaches the property to the given set for a top-level option, or to the given parent for a
	 * child option such as TRUNCOVER under FIXEDWIDTH. With both null, as for NAMEDPIPE, it is
	 * attached to neither.
	 */
	private Property buildPropertyHandler(String propName,
			PropertySet propertyset, Property property)
			throws MdException, RemoteException {
		Property newProperty = null;

		newProperty = ((Property) Workspace
				.getMdFactory()
				.createComplexMetadataObject(this.m_store, propName,
						"Property", this.m_fqid));
		newProperty.setName(propName);

		PropertyType l_propertyType = buildPropertyType(propName);

		newProperty.setOwningType(l_propertyType);

		if (propertyset != null) {
			newProperty.getAssociatedPropertySets().add(propertyset);
		}

		if (property != null) {
			property.getProperties().add(newProperty);
		}

		return newProperty;
	}

	/**
	 * Called by code that has fetched the table's associations itself; populateStore then skips
	 * its own fetch.
	 */
	public void setPFDpopulatedStore(boolean pop) {
		this.m_pfdPopulatedStore = pop;
	}

	private boolean isStorePopulatedPFD() {
		return this.m_pfdPopulatedStore;
	}

	/**
	 * Reads an existing table into the model. It fetches the table's association graph unless the
	 * caller already did, stops early for legacy tables, and treats a File without filerefs as
	 * user-written. Otherwise it collects transformations, servers and both property sets into the
	 * flags and property references. A missing owning File or missing property sets raise
	 * MdException.
	 */
	public void populateStore() throws MdException, RemoteException {
		if (this.m_isStorePopulated) {
			return;
		}

		this.m_newExternalTable = getExternalTable();

		if (!isStorePopulatedPFD()) {
			// template of the associations to read along with the table
			StringBuffer template = new StringBuffer();
			template.append("<Templates>");
			template.append("   <ExternalTable>");
			template.append("         <OwningFile/>");
			template.append("         <Columns/>");
			template.append("         <Properties/>");
			template.append("         <TargetTransformations/>");
			template.append("  </ExternalTable>");
			template.append("  <File Name=\"\">");
			template.append("     <FileRefs/>");
			template.append("     <PropertySets/>");
			template.append("     <DeployedComponents/>");
			template.append("  </File>");
			template.append("  <SASFileRef Name=\"\">");
			template.append("     <DeployedComponents Name=\"\"/>");
			template.append("     </SASFileRef>");
			template.append("     <PropertySet Name=\"\">");
			template.append("      <SetProperties/>");
			template.append("     </PropertySet>");
			template.append("  <Property Name=\"\">");
			template.append("    <Notes/>");
			template.append("    <OwningType/>");
			template.append("    <Properties/>");
			template.append("   </Property>");
			template.append("  <TextStore Name=\"\"/>");
			template.append("   <Column Name=\"\">");
			template.append("   <SourceFeatureMaps/>");
			template.append("   </Column>");
			template.append("   <DeployedComponent Name=\"\">");
			template.append("     <ServerContext Name=\"\"/>");
			template.append("     </DeployedComponent>");
			template.append("   <FeatureMap Name=\"\"/>");
			template.append("   </Templates>");

			List complex = new Vector(10);
			String templateS = template.toString();

			// Replaces the table reference with the one returned by getMetadataAllDepths for the
			// template above; the remaining reads use this object.
			this.m_newExternalTable = ((ExternalTable) Workspace
					.getMdFactory()
					.getOMIUtil()
					.getMetadataAllDepths(this.m_newExternalTable, null,
							complex, templateS, 13, true));
		}

		// Legacy tables stop here with the populated flag set, so every option field keeps its
		// constructor default.
		if (isLegacyEFIObject(getExternalTable())) {
			this.m_isStorePopulated = true;
			return;
		}

		this.m_columnList = this.m_newExternalTable.getColumns();

		File newFile = this.m_newExternalTable.getOwningFile();

		if (newFile == null)
			throw new MdException(bundle
					.getString("EFIDataModel.PopulateStore.MDIncomplete.txt"));

		this.m_newFile = newFile;

		AssociationList filerefs = newFile.getFileRefs();

		// No fileref means the table was built as user-written. That path reads only the
		// classifier maps and leaves the access flags and property sets unread.
		if (filerefs.size() == 0) {
			setUserWritten(true);

			populateStoreUserWritten();

			return;
		}
		int i;
		CMetadata cmd;
		String role;
		AssociationList transList = this.m_newExternalTable
				.getTargetTransformations();

		// Target transformations are scanned for ClassifierMaps. A FormatFile role supplies the
		// format File from its first source, when that source is a File; a user-written role
		// supplies the source Text.
		if (!transList.isEmpty()) {
			for (i = 0; i < transList.size(); i++) {
				cmd = (CMetadata) transList.get(i);

				if (cmd.getCMetadataType().equals("ClassifierMap")) {
					ClassifierMap cm = (ClassifierMap) transList.get(i);
					role = cm.getTransformRole();

					if (role.equals("FormatFile")) {
						this.m_formatFileClassifierMap = cm;
						AssociationList list = cm
								.getSourceTransformations();

						if (!list.isEmpty()) {
							CMetadata lmd = (CMetadata) list.get(0);

							if (lmd.getCMetadataType().equals("File")) {
								this.m_externalFormatFile = ((File) list
										.get(0));
							}

						}

					} else if (role.equals(USERWRITTENSOURCECODE)) {
						this.m_userWrittenSourceCodeCM = cm;
						AssociationList list = this.m_userWrittenSourceCodeCM
								.getSourceTransformations();

						if (!list.isEmpty()) {
							this.m_userWrittenText = ((Text) list.get(0));
						}
					}
				}
			}
		}

		// Only the first fileref is used; the physical filename is taken from the File, not the
		// fileref.
		SASFileRef newFileRef = (SASFileRef) filerefs.get(0);

		this.m_newFileRef = newFileRef;

		this.m_filename = newFile.getFileName();
		AssociationList serverList = this.m_newFileRef
				.getDeployedComponents();

		// Among the fileref's servers, any whose product name is SAS becomes the application
		// server; when there are several, the last one wins.
		if (!serverList.isEmpty()) {
			for (i = 0; i < serverList.size(); i++) {
				ServerComponent sc = (ServerComponent) serverList.get(i);

				if (sc.getProductName().equals(SAS)) {
					this.m_appServerDC = sc;
				}

			}

		}

		AssociationList fileServerList = this.m_newFile
				.getDeployedComponents();

		// FTP and HTTP servers on the File set their access flag and feed the access helper;
		// servers with other product names are skipped. If both kinds appear, both flags end up
		// true.
		if (!fileServerList.isEmpty()) {
			for (i = 0; i < fileServerList.size(); i++) {
				ServerComponent sc = (ServerComponent) fileServerList
						.get(i);

				if (sc.getProductName().equals(FTPSERVER)) {
					this.m_ftp_server = sc;

					this.m_ftp_access = true;

					this.m_accessMethod.populateFTPServer(sc,
							isPasswordEncoded());
				} else {
					if (!sc.getProductName().equals(HTTPSERVER)) {
						continue;
					}
					this.m_http_server = sc;

					this.m_http_access = true;

					this.m_accessMethod.populateHTTPServer(sc,
							isPasswordEncoded());
				}
			}
		}

		// Default access is on only when neither FTP nor HTTP was found; the pipe flag is not
		// touched by this method.
		this.m_default_access = (!this.m_http_access & !this.m_ftp_access);

		AssociationList ps = this.m_newFile.getPropertySets();

		int propertySetsSize = ps.size();

		// A File without property sets is treated as incomplete metadata and rejected.
		if (propertySetsSize == 0) {
			throw new MdException(bundle
					.getString("EFIDataModel.PopulateStore.MDIncomplete.txt"));
		}
		// Each set is matched by name; a set named neither EFI_FILE_STRUCTURE nor EFI_GENERAL is
		// ignored.
		for (i = 0; i < propertySetsSize; i++) {
			PropertySet PS = (PropertySet) ps.get(i);

			if (PS.getName().equals(EFI_FILE_STRUCTURE)) {
				setStructurePropSet(PS);
				AssociationList structProps = this.m_efiStructurePS
						.getSetProperties();

				int numProps = 0;

				numProps = structProps.size();
				for (int j = 0; j < numProps; j++) {
					Property jprop = (Property) structProps.get(j);

					// FIXEDWIDTH being present marks a fixed-width layout. Its children TRUNCOVER,
					// PAD and OVERLAP count as on unless their default value is false in any
					// letter case. For example, "" or "true" turns PAD on, while "FALSE" leaves it
					// off.
					if (jprop.getName().equals(FIXEDWIDTH)) {
						this.m_fixed_width = true;

						this.m_fixedWidthProp = jprop;

						AssociationList fixedprops = this.m_fixedWidthProp
								.getProperties();

						int numfprops = fixedprops.size();
						for (int k = 0; k < numfprops; k++) {
							Property fp = (Property) fixedprops.get(k);

							String defaultValue = "";

							defaultValue = fp.getDefaultValue();

							if ((fp.getName().equals(TRUNCOVER))
									&& (!defaultValue
											.equalsIgnoreCase("false"))) {
								this.m_truncover = true;

								this.m_truncoverProp = fp;
							} else if ((fp.getName().equals(PAD))
									&& (!defaultValue.equalsIgnoreCase("false")))

							{
								this.m_pad = true;

								this.m_padProp = fp;
							} else {
								if ((!fp.getName().equals(OVERLAP))
										|| (defaultValue
												.equalsIgnoreCase("false"))) {
									continue;
								}

								this.m_overlapColumns = true;

								this.m_overlapProperty = fp;
							}
						}

						this.m_fixed_width = true;
					}

					// The delimiter property being present marks a delimited layout. The delimiter
					// comes from its first note; an empty or absent note gives a single space. The
					// boolean children follow the same not-false rule. OVERRIDEDELIMITER counts
					// only when its default value is non-empty, and that value is the override.
					if (jprop.getName().equals(DELIMITER)) {
						this.m_delimiterProp = jprop;

						this.m_delimited = true;

						TextStore delimiterText = null;

						AssociationList textList = this.m_delimiterProp
								.getNotes();

						if (textList.size() > 0) {
							delimiterText = (TextStore) textList.get(0);

							this.m_delimiterValue = delimiterText
									.getStoredText();

							if (this.m_delimiterValue.length() == 0) {
								this.m_delimiterValue = " ";
							}
							setDelimitedValueText(delimiterText);
						} else {
							this.m_delimiterValue = " ";
						}

						AssociationList delimprops = this.m_delimiterProp
								.getProperties();

						int numdprops = delimprops.size();
						for (int m = 0; m < numdprops; m++) {
							Property dp = (Property) delimprops.get(m);

							String defaultValue = "";

							defaultValue = dp.getDefaultValue();

							if ((dp.getName().equals(CONSECUTIVEDELIMITERS))
									&& (!defaultValue
											.equalsIgnoreCase("false"))) {
								this.m_consecutiveDelimiters = true;

								this.m_consecProp = dp;
							} else if ((dp.getName().equals(MISSOVER))
									&& (!defaultValue
											.equalsIgnoreCase("false"))) {
								this.m_missover = true;

								this.m_missoverProp = dp;
							} else if ((dp.getName().equals(
									MULTIRECORDSPERLINE))
									&& (!defaultValue
											.equalsIgnoreCase("false"))) {
								this.m_delimMultiRecPerLine = true;

								this.m_multiRecsProp = dp;
							} else if ((dp.getName()
									.equals(OVERRIDEDELIMITER))
									&& (defaultValue.length() > 0)) {
								this.m_overrideDelimiter = true;

								this.m_overrideDelimiterVal = dp
										.getDefaultValue();

								this.m_overrideDelimiterProp = dp;
							}
						}
					}

				}

			}

			// The same set is then tested for the general role; a set that is not general skips
			// the rest of the loop body.
			if (!PS.getName().equals(EFI_GENERAL)) {
				continue;
			}

			setGeneralPropSet(PS);
			AssociationList genProps = this.m_efiGeneralPS
					.getSetProperties();

			int numProps = 0;

			numProps = genProps.size();
			for (int j = 0; j < numProps; j++) {
				Property jprop = (Property) genProps.get(j);

				String propName = jprop.getName();
				String defaultValue = jprop.getDefaultValue();

				// General options. CREATEVIEW and the case-sensitive and special-character column
				// options are on unless their value is false. STARTRECORD, OBS and LRECL are
				// parsed as integers when non-empty. The texts for missing values, encoding,
				// options and statement overrides come from each property's first note.
				if ((propName.equals(CREATEVIEW))
						&& (!defaultValue.equalsIgnoreCase("false"))) {
					this.m_viewProperty = jprop;

					this.m_createView = true;
				} else if ((propName.equals(STARTRECORD))
						&& (defaultValue.length() > 0)) {
					this.m_startProperty = jprop;

					String l_startRecord = defaultValue;

					// Integer.parseInt throws NumberFormatException for a non-numeric stored
					// value, and the exception propagates out of populateStore.
					this.m_startRecord = Integer.parseInt(l_startRecord);
				} else if ((propName.equals(OBS))
						&& (defaultValue.length() > 0)) {
					this.m_numberObsProp = jprop;

					String l_numberObservations = defaultValue;
					if (l_numberObservations.length() > 0)

						this.m_numberObservations = Integer
								.parseInt(l_numberObservations);
				} else if (propName.equals(MISSINGVALUES_SPECIAL)) {
					this.m_missingSpecialProp = jprop;

					AssociationList l_missingList = jprop.getNotes();

					if (!l_missingList.isEmpty()) {
						TextStore l_missingText = (TextStore) l_missingList
								.get(0);

						this.m_specMissText = l_missingText;

						this.m_missingSpecial = l_missingText
								.getStoredText();
					}
				} else if (propName.equals(MISSINGVALUES_NUMBERS)) {
					// A non-empty numeric-missing note turns the numeric-missing flag on and
					// splits the text on spaces; "99 -1" gives the list 99, -1.
					this.m_missingNumericProp = jprop;

					AssociationList l_missingList = jprop.getNotes();

					if (!l_missingList.isEmpty()) {
						TextStore l_missingText = (TextStore) l_missingList
								.get(0);

						this.m_numMissText = l_missingText;
						this.m_missingNumeric = l_missingText
								.getStoredText();
						if (this.m_missingNumeric.length() > 0) {
							this.m_numericMissing = true;

							this.m_missingValuesList = createMissingListFromString(this.m_missingNumeric);
						}
					}
				} else if ((propName.equals(LRECL))
						&& (defaultValue.length() > 0)) {
					this.m_lreclProp = jprop;

					String lreclS = defaultValue;

					this.m_logicalRecordLength = Integer.parseInt(lreclS);
				} else if (propName.equals(INFILEENCODING)) {
					this.m_infileEncodingProp = jprop;

					AssociationList l_encodingList = jprop.getNotes();

					if (!l_encodingList.isEmpty()) {
						TextStore l_encodeText = (TextStore) l_encodingList
								.get(0);

						this.m_infileEncodingText = l_encodeText;

						this.m_infile_encoding_text = l_encodeText
								.getStoredText();

						if (this.m_infile_encoding_text.length() > 0) {
							this.m_infile_encoding = true;
						}
					}

				} else if (propName.equals(INFILEOPTIONS)) {
					this.m_infileOptionsProp = jprop;

					AssociationList l_optionsList = jprop.getNotes();

					if (!l_optionsList.isEmpty()) {
						TextStore l_optionsText = (TextStore) l_optionsList
								.get(0);

						this.m_infileOptionsText = l_optionsText;

						this.m_infile_options_text = l_optionsText
								.getStoredText();

						if (this.m_infile_options_text.length() > 0)

							this.m_infile_options = true;
					}
				} else {
					// The override text is read only when a note exists. The override counts as
					// active when the default value is YES, or true in any case.
					if (propName.equals(INFILEOVERRIDE)) {
						this.m_infileOverrideProp = jprop;

						AssociationList l_optionsList = jprop.getNotes();

						if (!l_optionsList.isEmpty()) {
							TextStore l_optionsText = (TextStore) l_optionsList
									.get(0);

							this.m_infileOverrideText = l_optionsText;

							this.m_infile_override_text = l_optionsText
									.getStoredText();

							this.m_infile_override = ((defaultValue
									.equals(YES)) || (defaultValue
									.equalsIgnoreCase("true")));
						}

					} else if ((propName
							.equals(CASESENSITIVECOLUMNS))
							&& (!defaultValue
									.equalsIgnoreCase("false"))) {
						this.m_caseSensitiveColumnNames = true;

						this.m_caseSensitiveColumnNamesProperty = jprop;
					} else if ((propName
							.equals(SPECIALCHARACTERSINCOLUMNS))
							&& (!defaultValue
									.equalsIgnoreCase("false"))) {
						this.m_specialCharactersInColumnNamesProperty = jprop;

						this.m_specialCharactersInColumnNames = true;
					} else if (propName.equals(DOUBLEQUOTE)) {
						this.m_doubleQuotesEnabledProperty = jprop;

						this.m_doubleQuotesEnabled = true;

						this.m_logicalFilename = this.m_doubleQuotesEnabledProperty
								.getDefaultValue();
					} else if (propName.equals(NOQUOTE)) {
						this.m_noQuotesEnabledProperty = jprop;

						this.m_noQuotesEnabled = true;

						this.m_logicalFilename = this.m_noQuotesEnabledProperty
								.getDefaultValue();
					} else if (propName.equals(PREINFILE)) {
						this.m_preInfileProperty = jprop;

						AssociationList l_optionsList = jprop.getNotes();

						TextStore l_optionsText = (TextStore) l_optionsList
								.get(0);

						this.m_preInfileText = l_optionsText;

						this.m_preInfileStatement = l_optionsText
								.getStoredText();

						this.m_preInfile = jprop.getDefaultValue()
								.equals(YES);
					} else if (propName.equals(PREATTRIBINPUTSTATEMENT)) {
						this.m_preAttribInputProperty = jprop;

						AssociationList l_optionsList = jprop.getNotes();

						TextStore l_optionsText = (TextStore) l_optionsList
								.get(0);

						this.m_preAttribInputText = l_optionsText;

						this.m_preAttribInputStatement = l_optionsText
								.getStoredText();

						this.m_preAttribInput = jprop.getDefaultValue()
								.equals(YES);
					} else {
						if (!propName.equals(POSTATTRIBINPUTSTATEMENT)) {
							continue;
						}
						this.m_postAttribInputProperty = jprop;

						AssociationList l_optionsList = jprop.getNotes();

						TextStore l_optionsText = (TextStore) l_optionsList
								.get(0);

						this.m_postAttribInputText = l_optionsText;

						this.m_postAttribInputStatement = l_optionsText
								.getStoredText();

						this.m_postAttribInput = jprop.getDefaultValue()
								.equals(YES);
					}
				}
			}
		}

		// A caller-populated store leaves the flag false, so the next call reads the metadata
		// again.
		if (!isStorePopulatedPFD())
			this.m_isStorePopulated = true;
	}

	/**
	 * Reads only the classifier maps of a user-written table. For the user-written role, the map's
	 * source code takes precedence over its first transformation source, and that text's first
	 * deployed component becomes the application server. A FormatFile role supplies the format
	 * File when its first source is a File.
	 */
	private void populateStoreUserWritten() throws MdException,
			RemoteException {
		this.m_newExternalTable = getExternalTable();
		int i;
		CMetadata cmd;
		String role;
		AssociationList transList = this.m_newExternalTable
				.getTargetTransformations();

		if (!transList.isEmpty()) {
			for (i = 0; i < transList.size(); i++) {
				cmd = (CMetadata) transList.get(i);

				if (cmd.getCMetadataType().equals("ClassifierMap")) {
					ClassifierMap cm = (ClassifierMap) transList.get(i);
					role = cm.getTransformRole();

					if (role.equals(USERWRITTENSOURCECODE)) {
						this.m_userWrittenSourceCodeCM = cm;
						AssociationList list = this.m_userWrittenSourceCodeCM
								.getTransformationSources();

						Text sourceCode = this.m_userWrittenSourceCodeCM
								.getSourceCode();

						if (sourceCode != null) {
							this.m_userWrittenText = sourceCode;
						} else if (!list.isEmpty()) {
							this.m_userWrittenText = ((Text) list.get(0));
						}
						if (this.m_userWrittenText != null) {
							List dcList = this.m_userWrittenText
									.getDeployedComponents();

							if (!dcList.isEmpty())
								this.m_appServerDC = ((DeployedComponent) dcList
										.get(0));
						}
					} else if (role.equals(FORMATFILE)) {
						this.m_formatFileClassifierMap = cm;
						AssociationList list = cm
								.getTransformationSources();

						if (!list.isEmpty()) {
							CMetadata lmd = (CMetadata) list.get(0);

							if (lmd.getCMetadataType().equals("File")) {
								this.m_externalFormatFile = ((File) list
										.get(0));
							}

						}

					}

				}

			}

		}

		if (!isStorePopulatedPFD())
			this.m_isStorePopulated = true;
	}

	/**
	 * Deletes each element in order; a null list is ignored, and each element must be a metadata
	 * Root object.
	 */
	private void deleteObjects(List objs) throws MdException,
			RemoteException {
		if (objs == null) {
			return;
		}

		for (int i = 0; i < objs.size(); i++)

			deleteObject((Root) objs.get(i));
	}

	/**
	 * Null is ignored, so callers can pass references that may be unset. For other objects, the
	 * MdFactory resource bundle is asked for a raw template keyed by type, e.g.
	 * RemoveTemplate.Property.notrans.txt. With a template, the object goes to
	 * deleteMetadataObjects together with the template; without one, it is deleted alone.
	 */
	private void deleteObject(CMetadata object) throws MdException,
			RemoteException {
		if (object == null) {
			return;
		}

		WAdminResource metabundle = new WAdminResource(MdFactory.class);

		String sRemoveTemplate = metabundle.getRawString("RemoveTemplate."
				+ object.getCMetadataType() + ".notrans.txt");

		if (sRemoveTemplate == null)
			Workspace.getMdFactory().deleteMetadataObject(object);
		else
			Workspace.getMdFactory().deleteMetadataObjects(object,
					sRemoveTemplate);
	}

	public boolean isUserWritten() {
		return this.m_userWritten;
	}

	public void setUserWritten(boolean userWritten) {
		this.m_userWritten = userWritten;
	}

	/**
	 * Stores the flag, syncs the FIXEDWIDTH structure property, then calls setFixedPad(true). PAD
	 * is a child of the fixed-width property, so it is built after that property.
	 */
	public void setFixedWidth(boolean fixed) throws MdException,
			RemoteException {
		this.m_fixed_width = fixed;

		setFixedWidthProperty(this.m_fixed_width);

		setFixedPad(true);
	}

	public void setFixedPad(boolean pad) throws MdException, RemoteException {
		this.m_pad = pad;

		setPadProperty(this.m_pad);
	}

	public boolean isFixedPad() {
		return this.m_pad;
	}

	public void setFixedTruncover(boolean trunc) throws MdException,
			RemoteException {
		this.m_truncover = trunc;

		setTruncoverProperty(this.m_truncover);
	}

	public boolean isFixedTruncover() {
		return this.m_truncover;
	}

	/**
	 * FIXEDWIDTH lives in the structure set. TRUNCOVER, PAD and OVERLAP are built as its children,
	 * so it has to exist before they are built.
	 */
	private void setFixedWidthProperty(boolean fixed) throws MdException,
			RemoteException {
		this.m_fixedWidthProp = null;

		Property fixedWidthProp = getFixedWidthProperty();

		this.m_fixedWidthProp = fixedWidthProp;

		if (fixed) {
			if (fixedWidthProp == null) {
				this.m_fixedWidthProp = buildPropertyHandler(FIXEDWIDTH,
						getStructurePropSet(), null);
			}
		} else if (fixedWidthProp != null) {
			deleteObject(fixedWidthProp);

			this.m_fixedWidthProp = null;
		}
	}

	private Property getFixedWidthProperty() {
		return this.m_fixedWidthProp;
	}

	/**
	 * TRUNCOVER is built as a child of the fixed-width property and returned; turning it off
	 * deletes the stored object and clears the field.
	 */
	private Property setTruncoverProperty(boolean truncover)
			throws MdException, RemoteException {
		Property l_truncoverProp = getTruncoverProp();

		if (truncover) {
			if (l_truncoverProp == null) {
				l_truncoverProp = buildPropertyHandler(TRUNCOVER, null,
						getFixedWidthProperty());

				setTruncoverProp(l_truncoverProp);
			}
		} else if (l_truncoverProp != null) {
			deleteObject(l_truncoverProp);

			setTruncoverProp(null);
		}

		return l_truncoverProp;
	}

	private void setTruncoverProp(Property truncProp) {
		this.m_truncoverProp = truncProp;
	}

	private Property getTruncoverProp() {
		return this.m_truncoverProp;
	}

	private void setPadProperty(boolean pad) throws MdException,
			RemoteException {
		Property padProp = getPadProp();

		if (pad) {
			if (padProp == null) {
				padProp = buildPropertyHandler(PAD, null,
						getFixedWidthProperty());

				setPadProp(padProp);
			}
		} else if (padProp != null) {
			deleteObject(padProp);

			setPadProp(null);
		}
	}

	private void setPadProp(Property padProp) {
		this.m_padProp = padProp;
	}

	private Property getPadProp() {
		return this.m_padProp;
	}

	public boolean isDelimited() {
		return this.m_delimited;
	}

	public boolean isNoQuotesEnabled() {
		return this.m_noQuotesEnabled;
	}

	public void setNoQuotesEnabled(boolean bool) throws MdException,
			RemoteException {
		this.m_noQuotesEnabled = bool;

		setNoQuotesEnabledProperty(this.m_noQuotesEnabled);
	}

	private void setNoQuotesEnabledProperty(boolean bool) throws MdException,
			RemoteException {
		Property noQuotesEnabledProp = getNoQuotesEnabledProperty();

		if (bool) {
			if (noQuotesEnabledProp == null) {
				noQuotesEnabledProp = buildPropertyHandler(NOQUOTE,
						getGeneralPropSet(), null);

				setNoQuotesEnabledProp(noQuotesEnabledProp);
			}
		} else if (noQuotesEnabledProp != null) {
			deleteObject(noQuotesEnabledProp);

			setNoQuotesEnabledProp(null);
		}
	}

	private void setNoQuotesEnabledProp(Property property) {
		this.m_noQuotesEnabledProperty = property;
	}

	private Property getNoQuotesEnabledProperty() {
		return this.m_noQuotesEnabledProperty;
	}

	public boolean isFixedWidth() {
		return this.m_fixed_width;
	}

	public void setEFIType(int type) {
		this.m_iEFIType = type;
	}

	/**
	 * Turning delimited on builds the DELIMITER property in the structure set when it is missing.
	 * No delimiter note is built here while a delimiter value is already held, so the note appears
	 * on the first setDelimiterValue call. Turning delimited off deletes the property and its
	 * delimiter note.
	 */
	public void setDelimited(boolean delim) throws MdException,
			RemoteException {
		Property delimprop = getDelimitedProperty();

		this.m_delimited = delim;

		if (delim) {
			if (delimprop == null) {
				delimprop = buildPropertyHandler(DELIMITER,
						getStructurePropSet(), null);

				setDelimitedProperty(delimprop);
			}
			if (getDelimiterValue() == null)
				setDelimiterValue(" ");
		} else if (delimprop != null) {
			deleteObject(delimprop);
			deleteObject(getDelimitedValueText());

			setDelimitedProperty(null);
			setDelimitedValueText(null);
		}
	}

	private void setDelimitedProperty(Property prop) {
		this.m_delimiterProp = prop;
	}

	private Property getDelimitedProperty() {
		return this.m_delimiterProp;
	}

	/**
	 * Updates the existing delimiter note, or builds an INFILEDELIMITER note under the DELIMITER
	 * property. In the second case setDelimited(true) must have run first, because
	 * buildPropertyText adds the note to that property.
	 */
	public void setDelimiterValue(String delimVal) throws MdException,
			RemoteException {
		TextStore delimText = getDelimitedValueText();

		if (delimText != null) {
			delimText.setStoredText(delimVal);
		} else {
			delimText = buildPropertyText(INFILEDELIMITER, delimVal,
					getDelimitedProperty());

			setDelimitedValueText(delimText);
		}

		this.m_delimiterValue = delimVal;
	}

	public String getDelimiterValue() {
		return this.m_delimiterValue;
	}

	private void setDelimitedValueText(TextStore text) {
		this.m_infileDelimiterText = text;
	}

	private TextStore getDelimitedValueText() {
		return this.m_infileDelimiterText;
	}

	/**
	 * Consecutive delimiters are stored as a child of DELIMITER. In generated code this option
	 * suppresses dsd in the infile statement and the quote wrapping in put statements.
	 */
	public void setConsecDelim(boolean consec) throws MdException,
			RemoteException {
		this.m_consecutiveDelimiters = consec;

		setConsecProperty(consec);
	}

	public boolean isConsecDelim() {
		return this.m_consecutiveDelimiters;
	}

	private void setConsecProperty(boolean consec) throws MdException,
			RemoteException {
		Property consecProp = getConsecutiveProperty();

		if (consec) {
			if (consecProp == null) {
				consecProp = buildPropertyHandler(CONSECUTIVEDELIMITERS,
						null, getDelimitedProperty());

				setConsecutiveProperty(consecProp);
			}
		} else if (consecProp != null) {
			deleteObject(consecProp);

			setConsecutiveProperty(null);
		}
	}

	private void setConsecutiveProperty(Property property) {
		this.m_consecProp = property;
	}

	private Property getConsecutiveProperty() {
		return this.m_consecProp;
	}

	/**
	 * Multiple records per line makes getInputStatement end the input statement with a trailing
	 * @@; the flag is stored as a child of DELIMITER.
	 */
	public void setMultiPerLine(boolean multi) throws MdException,
			RemoteException {
		this.m_delimMultiRecPerLine = multi;

		setMultProperty(multi);
	}

	public boolean isMultiPerLine() {
		return this.m_delimMultiRecPerLine;
	}

	private void setMultProperty(boolean multi) throws MdException,
			RemoteException {
		Property multiProp = getMultiProperty();

		if (multi) {
			if (multiProp == null) {
				multiProp = buildPropertyHandler(MULTIRECORDSPERLINE, null,
						getDelimitedProperty());

				setMultiProperty(multiProp);
			}
		} else if (multiProp != null) {
			deleteObject(multiProp);

			setMultiProperty(null);
		}
	}

	private void setMultiProperty(Property property) {
		this.m_multiRecsProp = property;
	}

	private Property getMultiProperty() {
		return this.m_multiRecsProp;
	}

	/**
	 * Missover is stored as a child of DELIMITER and, when on, adds missover to the generated
	 * infile statement.
	 */
	public void setMissover(boolean miss) throws MdException, RemoteException {
		this.m_missover = miss;

		setMissProperty(miss);
	}

	public boolean isMissover() {
		return this.m_missover;
	}

	private void setMissProperty(boolean miss) throws MdException,
			RemoteException {
		Property missProp = getMissoverProperty();

		if (miss) {
			if (missProp == null) {
				missProp = buildPropertyHandler(MISSOVER, null,
						getDelimitedProperty());

				setMissoverProperty(missProp);
			}
		} else if (missProp != null) {
			deleteObject(missProp);

			setMissoverProperty(null);
		}
	}

	private void setMissoverProperty(Property property) {
		this.m_missoverProp = property;
	}

	private Property getMissoverProperty() {
		return this.m_missoverProp;
	}

	/**
	 * CREATEVIEW in the general set makes getDataStep generate a view with the same name as the
	 * table.
	 */
	public void setCreateView(boolean create_view) throws MdException,
			RemoteException {
		this.m_createView = create_view;

		setViewProperty(create_view);
	}

	private void setViewProperty(boolean createView) throws MdException,
			RemoteException {
		Property viewProp = getViewProperty();

		if (createView) {
			if (viewProp == null) {
				viewProp = buildPropertyHandler(CREATEVIEW,
						getGeneralPropSet(), null);

				setViewProp(viewProp);
			}
		} else if (viewProp != null) {
			deleteObject(viewProp);

			setViewProp(null);
		}
	}

	private Property getViewProperty() {
		return this.m_viewProperty;
	}

	private void setViewProp(Property property) {
		this.m_viewProperty = property;
	}

	public boolean isCreateView() {
		return this.m_createView;
	}

	/**
	 * A value below 1 removes the STARTRECORD property, though the field keeps the value. A value
	 * of 1 or more is stored as the property's default, e.g. 3 is saved as "3". A positive start
	 * record becomes firstobs, and a value above 1 also makes the loader emit a header line.
	 */
	public void setStartRecord(int start) throws MdException,
			RemoteException {
		this.m_startRecord = start;

		if (start < 1) {
			setStartProperty(false);
		} else {
			Property prop = setStartProperty(true);
			String str = " ";
			str = String.valueOf(start);
			prop.setDefaultValue(str);
		}
	}

	public int getStartRecord() {
		return this.m_startRecord;
	}

	private Property setStartProperty(boolean start) throws MdException,
			RemoteException {
		Property startProp = getStartProperty();

		if (start) {
			if (startProp == null) {
				startProp = buildPropertyHandler(STARTRECORD,
						getGeneralPropSet(), null);

				setStartProp(startProp);
			}
		} else if (startProp != null) {
			deleteObject(startProp);

			setStartProp(null);
		}

		return startProp;
	}

	private Property getStartProperty() {
		return this.m_startProperty;
	}

	private void setStartProp(Property property) {
		this.m_startProperty = property;
	}

	/**
	 * Negative counts remove the OBS property. Zero or more is stored as its default value; 0 is
	 * saved as "0", though the infile generator writes obs only for positive counts.
	 */
	public void setNumberObservations(int numRead) throws MdException,
			RemoteException {
		this.m_numberObservations = numRead;

		boolean setObs = false;

		if (numRead >= 0) {
			setObs = true;
		}
		Property numObsProp = setNumberObsProperty(setObs);

		if (setObs) {
			String str = " ";
			str = String.valueOf(this.m_numberObservations);
			numObsProp.setDefaultValue(str);
		}
	}

	private Property setNumberObsProperty(boolean setObs) throws MdException,
			RemoteException {
		Property numObsProp = getNumberObservationsProperty();

		if (setObs) {
			if (numObsProp == null) {
				numObsProp = buildPropertyHandler(OBS, getGeneralPropSet(),
						null);

				setNumberObservationsProperty(numObsProp);
			}
		} else if (numObsProp != null) {
			deleteObject(numObsProp);

			setNumberObservationsProperty(null);
		}

		return numObsProp;
	}

	private void setNumberObservationsProperty(Property obsProp) {
		this.m_numberObsProp = obsProp;
	}

	private Property getNumberObservationsProperty() {
		return this.m_numberObsProp;
	}

	public int getNumberObservations() {
		return this.m_numberObservations;
	}

	/**
	 * Null is treated as empty. Non-empty text creates or reuses the MISSINGVALUES_NUMBERS
	 * property and writes its NUMMISS note; empty text deletes the property.
	 */
	private void setMissingValuesNumeric(String missing_numeric)
			throws MdException, RemoteException {
		if (missing_numeric == null) {
			missing_numeric = "";
		}
		this.m_missingNumeric = missing_numeric;

		if (missing_numeric.length() > 0) {
			Property l_prop = setMissingValuesNumericProperty(true);

			setNumericMissingText(missing_numeric, l_prop);
		} else {
			setMissingValuesNumericProperty(false);
		}
	}

	/**
	 * Updates the token list first and then the stored text, so both describe the same string.
	 */
	public void setMissingValuesNumericString(String missingString)
			throws MdException, RemoteException {
		setMissingValuesNumericList(createMissingListFromString(missingString));

		setMissingValuesNumeric(missingString);
	}

	public void setMissingValuesNumericList(List missingList) {
		this.m_missingValuesList = missingList;
	}

	/**
	 * StringTokenizer treats each run of spaces as one separator and drops empty tokens. So "99
	 * -1 " gives 99 and -1, and null or blank text gives an empty list.
	 */
	public List createMissingListFromString(String missingString) {
		ArrayList list = new ArrayList();

		String numericText = missingString;

		if (numericText == null)
			numericText = "";

		String delimiters = String.valueOf(MISSING_VALUE_DELIMITER);

		StringTokenizer tokenizer = new StringTokenizer(numericText,
				delimiters);

		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();

			list.add(token);
		}

		return list;
	}

	/**
	 * Inverse of createMissingListFromString: it joins the entries with one space and no trailing
	 * separator, so 99 and -1 give "99 -1" and an empty list gives an empty string.
	 */
	public String createMissingStringFromList(List list) {
		String sMissingValues = "";

		for (int index = 0; index < list.size(); index++) {
			sMissingValues = sMissingValues + (String) list.get(index);

			if (index < list.size() - 1) {
				sMissingValues = sMissingValues
						+ String.valueOf(MISSING_VALUE_DELIMITER);
			}
		}
		return sMissingValues;
	}

	/**
	 * Updates the existing NUMMISS note, or builds one under the given property when none is held.
	 */
	private void setNumericMissingText(String textString, Property property)
			throws MdException, RemoteException {
		TextStore l_textSt = getNumericMissingTextStore();

		if (l_textSt == null)
			setNumericMissingTextStore(textString, property);
		else
			l_textSt.setStoredText(textString);
	}

	/**
	 * The new note is attached to the property and kept in m_numMissText, so later calls update
	 * it.
	 */
	private TextStore setNumericMissingTextStore(String text,
			Property property) throws MdException, RemoteException {
		this.m_numMissText = buildPropertyText(NUMMISS, text, property);
		return this.m_numMissText;
	}

	private TextStore getNumericMissingTextStore() {
		return this.m_numMissText;
	}

	/**
	 * Enabling returns the created or existing property. Disabling deletes the property and
	 * forgets the note reference, so a later enable builds a fresh note.
	 */
	private Property setMissingValuesNumericProperty(boolean missNum)
			throws MdException, RemoteException {
		Property missNumProp = getMissingValuesNumericProperty();

		if (missNum) {
			if (missNumProp == null) {
				missNumProp = buildPropertyHandler(
						MISSINGVALUES_NUMBERS, getGeneralPropSet(), null);

				setMissingValuesNumericProperty(missNumProp);
			}
		} else if (missNumProp != null) {
			deleteObject(missNumProp);

			setMissingValuesNumericProperty(null);

			this.m_numMissText = null;
		}

		return missNumProp;
	}

	private void setMissingValuesNumericProperty(Property mnumProp) {
		this.m_missingNumericProp = mnumProp;
	}

	private Property getMissingValuesNumericProperty() {
		return this.m_missingNumericProp;
	}

	public String getMissingValuesNumeric() {
		return this.m_missingNumeric;
	}

	/**
	 * Only the first numeric missing value is used for output, so "99 -1" gives "99"; no values
	 * give an empty string.
	 */
	private String getMissingValuesNumericForOutput() {
		if (getMissingValuesNumericList() != null) {
			if (!getMissingValuesNumericList().isEmpty()) {
				String firstValue = (String) getMissingValuesNumericList()
						.get(0);

				return firstValue;
			}
		} else {
			return "";
		}

		return "";
	}

	/**
	 * Never returns null. When no list was set, a new empty list is returned on each call, so
	 * changes made to it are not kept.
	 */
	public List getMissingValuesNumericList() {
		if (this.m_missingValuesList == null) {
			ArrayList list = new ArrayList();

			return list;
		}
		return this.m_missingValuesList;
	}

	private void setSpecialMissingText(String textString, Property property)
			throws MdException, RemoteException {
		TextStore textSt = getSpecialMissingTextStore();

		if (textSt == null)
			setSpecialMissingTextStore(textString, property);
		else {
			textSt.setStoredText(textString);
		}
	}

	private void setSpecialMissingTextStore(String text, Property property)
			throws MdException, RemoteException {
		this.m_specMissText = buildPropertyText(SPECMISS, text, property);
	}

	private TextStore getSpecialMissingTextStore() {
		return this.m_specMissText;
	}

	/**
	 * Null becomes a single space, which counts as non-empty and keeps the property. Only an empty
	 * string removes the MISSINGVALUES_SPECIAL property and its note. The text is emitted as a
	 * Missing statement before the data step.
	 */
	public void setMissingValuesSpecial(String missing_special)
			throws MdException, RemoteException {
		if (missing_special == null) {
			missing_special = " ";
		}
		this.m_missingSpecial = missing_special;

		if (missing_special.length() > 0) {
			Property prop = setMissingValuesSpecialProperty(true);

			setSpecialMissingText(this.m_missingSpecial, prop);
		} else {
			setMissingValuesSpecialProperty(false);
		}
	}

	/**
	 * Disabling deletes the note as well as the property; both removals skip objects that are
	 * absent.
	 */
	private Property setMissingValuesSpecialProperty(boolean specialNum)
			throws MdException, RemoteException {
		Property missSpecialProp = getMissingValuesSpecialProperty();

		TextStore missSpecialText = getSpecialMissingTextStore();

		if (specialNum) {
			if (missSpecialProp == null) {
				missSpecialProp = buildPropertyHandler(
						MISSINGVALUES_SPECIAL, getGeneralPropSet(), null);

				setMissingValuesSpecialProperty(missSpecialProp);
			}
		} else {
			if (missSpecialProp != null) {
				deleteObject(missSpecialProp);

				setMissingValuesSpecialProperty(null);
			}

			if (missSpecialText != null) {
				deleteObject(missSpecialText);
			}
		}
		return missSpecialProp;
	}

	private void setMissingValuesSpecialProperty(Property mspecProp) {
		this.m_missingSpecialProp = mspecProp;
	}

	private Property getMissingValuesSpecialProperty() {
		return this.m_missingSpecialProp;
	}

	public String getMissingValuesSpecial() {
		return this.m_missingSpecial;
	}

	/**
	 * Each property gets its own PropertyType with the same name. A remote failure is passed to
	 * the workspace handler instead of being thrown.
	 */
	private PropertyType buildPropertyType(String propTypeName) {
		PropertyType l_newPropertyType = null;

		try {
			l_newPropertyType = ((PropertyType) Workspace
					.getMdFactory()
					.createComplexMetadataObject(this.m_store,
							propTypeName, "PropertyType", this.m_fqid));

			l_newPropertyType.setName(propTypeName);

			l_newPropertyType.setSQLType(1);
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}

		return l_newPropertyType;
	}

	/**
	 * The name and the set role are both the given name; populateStore finds the sets by name.
	 */
	private PropertySet buildPropertySet(String propSetName) {
		PropertySet l_newPropertySet = null;
		try {
			l_newPropertySet = ((PropertySet) Workspace
					.getMdFactory()
					.createComplexMetadataObject(this.m_store,
							propSetName, "PropertySet", this.m_fqid));
			l_newPropertySet.setName(propSetName);
			l_newPropertySet.setSetRole(propSetName);
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}

		return l_newPropertySet;
	}

	/**
	 * Creates a named TextStore holding the text and adds it to the property's notes, so the
	 * property must not be null. Callers keep the returned store to update its text later.
	 */
	private TextStore buildPropertyText(String textName, String inputText,
			Property property) throws MdException, RemoteException {
		this.m_newTextStore = ((TextStore) Workspace.getMdFactory()
				.createComplexMetadataObject(this.m_store, textName,
						"TextStore", this.m_fqid));

		this.m_newTextStore.setName(textName);
		this.m_newTextStore.setStoredText(inputText);

		property.getNotes().add(this.m_newTextStore);

		return this.m_newTextStore;
	}

	/**
	 * An active override replaces the generated infile statement entirely with the stored text.
	 */
	public String getInfileStatement() {
		if (isInfileOverriden()) {
			return getInfileOverrideText();
		}

		return getInfileStatementCG();
	}

	public String getFTPOptions() {
		if (this.m_accessMethod == null) {
			return "";
		}

		return this.m_accessMethod.getFTPOptions();
	}

	public String getHttpOptions(String filename) {
		if (this.m_accessMethod == null) {
			return "";
		}

		return this.m_accessMethod.getHttpServerOptions(filename);
	}

	/**
	 * Builds the infile statement with one option per indented line. Example: file data.csv,
	 * default access, single quotes, a comma delimiter, consecutive delimiters off, start record 2
	 * and 10 observations. This gives infile 'data.csv', delimiter = ',', dsd, firstobs = 2, obs =
	 * 11 and a closing semicolon.
	 */
	private String getInfileStatementCG() {
		String indent = "       ";

		StringBuffer infileString = new StringBuffer();

		String quoteValue = "'";

		if (isDoubleQuotesEnabled()) {
			quoteValue = "\"";
		}

		// For HTTP, the access helper builds the file part from the filename, so the quote options
		// do not apply. FTP adds its options after the quoted name.
		if (isHttpAccessMethod()) {
			infileString.append("infile ").append(
					getHttpOptions(getFilename()));
		} else {
			StringBuffer filename = new StringBuffer();

			if (!isNoQuotesEnabled())
				filename.append(quoteValue).append(getFilename())
						.append(quoteValue);
			else {
				filename.append(getFilename());
			}
			if (isFtpAccessMethod())
				infileString.append("infile ")
						.append(filename.toString())
						.append(getFTPOptions());
			else {
				infileString.append("infile ").append(
						filename.toString());
			}
		}

		if (getLogicalRecordLength() > 0) {
			infileString.append("\n").append(indent).append("lrecl = ")
					.append(getLogicalRecordLength());
		}

		if (isDelimited()) {
			// An override delimiter is written as stored, without added quotes, while the regular
			// delimiter is wrapped in single quotes.
			if (isDelimiterOverridden())
				infileString.append("\n").append(indent)
						.append("delimiter = ").append(getOverrideDelimiter());
			else {
				infileString.append("\n").append(indent)
						.append("delimiter = '").append(getDelimiterValue())
						.append("'");
			}

			// dsd is emitted only when the consecutive-delimiters option is off.
			if (!isConsecDelim())
				infileString.append("\n").append(indent).append("dsd");
		} else {
			if (isFixedPad()) {
				infileString.append("\n").append(indent).append("pad");
			}
			if (isFixedTruncover()) {
				infileString.append("\n").append(indent)
						.append("truncover");
			}
		}
		if (getStartRecord() > 0) {
			infileString.append("\n").append(indent)
					.append("firstobs = " + getStartRecord());
		}

		if (getNumberObservations() > 0) {
			// obs is an absolute line number, so the requested count is shifted by the first
			// record. Start 5 with 20 observations gives 20 + 5 - 1 = 24; start 2 with 10 gives
			// 11.
			int numobs = getNumberObservations() + getStartRecord() - 1;
			infileString.append("\n").append(indent).append("obs = " + numobs);
		}
		if (this.m_missover) {
			infileString.append("\n").append(indent).append("missover");
		}

		if (isInfileEncoding()) {
			infileString.append("\n").append(indent).append("encoding = ")
					.append(getInfileEncodingTextQuoted());
		}

		if (hasInfileOptions()) {
			infileString.append("\n").append(indent)
					.append(getInfileOptionsText());
		}

		infileString.append(";");

		return infileString.toString();
	}

	/**
	 * Either column-name option makes the generators quote names and append n, producing name
	 * literals.
	 */
	private boolean isQuotingNeeded() {
		return (isCaseSensitiveColumnNamesEnabled())
				|| (isSpecialCharactersInColumnNamesEnabled());
	}

	/**
	 * Returns a Missing statement on its own line for the special missing values; "A B" gives
	 * Missing A B;. With no values set, it returns an empty string.
	 */
	public String getSpecialMissingStatement() {
		String missingString = "";

		if (getMissingValuesSpecial().length() > 0) {
			missingString = "Missing " + getMissingValuesSpecial()
					+ ";\n";
		}

		return missingString;
	}

	/**
	 * For each numeric column (type N), writes one if/else-if chain that turns every numeric
	 * missing value into a missing value. Column AGE with values 99 and -1 gives: if AGE = 99 then
	 * AGE = .; else if AGE = -1 then AGE = .;. Returns empty when there are no columns or no
	 * values; the column list must be set.
	 */
	public String getSpecialNumericStatements() throws MdException,
			RemoteException {
		StringBuffer missingString = new StringBuffer();

		List columnList = getColumns();
		if (columnList.isEmpty()) {
			return missingString.toString();
		}
		List missingList = getMissingValuesNumericList();

		if (!missingList.isEmpty()) {
			for (int i = 0; i < columnList.size(); i++) {
				Column column = (Column) columnList.get(i);

				if (!column.getSASColumnType().equals("N")) {
					continue;
				}
				String columnName = "";

				if (!isQuotingNeeded())
					columnName = column.getSASColumnName();
				else {
					columnName = getQuotedColumnName(column) + "n ";
				}
				for (int j = 0; j < missingList.size(); j++) {
					String missingValue = (String) missingList.get(j);

					if (j > 0)
						missingString.append("else if ").append(columnName)
								.append(" = ").append(missingValue)
								.append(" then \n");
					else {
						missingString.append("if ").append(columnName)
								.append(" = ").append(missingValue)
								.append(" then \n");
					}

					missingString.append("   ").append(columnName)
							.append(" = .;\n");
				}
			}

		}

		return missingString.toString();
	}

	/**
	 * Null until populateStore or setColumns supplies columns.
	 */
	public List getColumns() {
		return this.m_columnList;
	}

	public void setColumns(List columnList) {
		AssociationList list = null;

		int listSize = 0;
		if (columnList != null)
			listSize = columnList.size();
		for (int i = 0; i < listSize; i++)

			list.add(columnList.get(i));
		try {
			getExternalTable().setColumns(list);
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}

		this.m_columnList = columnList;
	}

	public ExternalTable copyExternalTable(ExternalTable table) {
		return null;
	}

	public DeployedComponent getAppServerDC() {
		return this.m_appServerDC;
	}

	public String getInputStatement() throws MdException, RemoteException {
		SASCodeGeneration cg = new SASCodeGeneration();

		int numColumns = this.m_columnList.size();

		ArrayList list = new ArrayList();

		boolean needInformats = true;

		if (isFixedWidth()) {
			needInformats = false;
		}

		for (int i = 0; i < numColumns; i++) {
			cg.genAttrib((Column) this.m_columnList.get(i), true, false,
					false, true, needInformats, isQuotingNeeded());

			Column column = (Column) this.m_columnList.get(i);

			list.add(column);
		}

		int listSize = list.size();

		if (listSize > 0) {
			cg.addSourceCode("\n").addSourceCode("input ");
		}

		if (isDelimited()) {
			String colStatement = cg
					.makeColumnList(list, "      ", isQuotingNeeded());

			cg.addSourceCode(colStatement);

			if (!isMultiPerLine())
				cg.addSourceCode("; \n");
			else
				cg.addSourceCode("\n@@\n; \n");
		} else {
			int iStartValue = 0;
			int iEndValue = 0;
			String startValue = "";
			String endValue = "";
			String informat = "";

			for (int j = 0; j < listSize; j++) {
				Column column = (Column) list.get(j);

				String columnName = "";

				if (!isQuotingNeeded())
					columnName = column.getSASColumnName();
				else {
					columnName = getQuotedColumnName(column) + "n ";
				}
				iStartValue = column.getBeginPosition();
				iEndValue = column.getEndPosition();

				startValue = String.valueOf(iStartValue);
				endValue = String.valueOf(iEndValue);

				informat = column.getSASInformat();

				// An informat takes precedence. Otherwise a positive end position gives a column
				// range, e.g. character NAME from 1 to 10 yields NAME $ 1-10. Otherwise only a
				// start pointer is written. $ marks non-numeric columns.
				if (informat.length() > 0) {
					cg.addSourceCode("@ " + startValue + " ");
					cg.addSourceCode(columnName).addSourceCode(" ");
					cg.addSourceCode(" " + informat);
				} else if (iEndValue > 0) {
					cg.addSourceCode(columnName).addSourceCode(" ");
					if (!column.getSASColumnType().equals("N")) {
						cg.addSourceCode("$ ");
					}
					cg.addSourceCode(startValue + "-" + endValue);
				} else {
					cg.addSourceCode("@ " + startValue + " ");
					cg.addSourceCode(columnName).addSourceCode(" ");
					if (!column.getSASColumnType().equals("N")) {
						cg.addSourceCode("$ ");
					}
				}

				// The last column closes the statement; each other column continues on an indented
				// new line.
				if (j + 1 == listSize)
					cg.addSourceCode("; \n");
				else {
					cg.addSourceCode("\n       ");
				}
			}

		}

		return cg.getSource();
	}

	/**
	 * Returns DATA step code that reads the file into tableName, using work.etls_EFITable when the
	 * name is empty. User-written tables get only a %let _OUTPUT assignment followed by their
	 * code. Otherwise the order is: validvarname option, Missing statement, data statement,
	 * pre-infile override, infile, pre-attrib override, input or its override, numeric missing
	 * recodes, post-attrib override, run.
	 */
	public StringBuffer getDataStep(String tableName) throws MdException,
			RemoteException {
		if (tableName.length() == 0) {
			tableName = "work.etls_EFITable";
		}

		SASCodeGeneration cg = new SASCodeGeneration();

		if (isUserWritten()) {
			StringBuffer userCode = new StringBuffer();

			userCode.append("%let _OUTPUT = %nrquote(").append(tableName)
					.append("); \n\n");

			String userWrittenCode = getUserWrittenCode();

			if (userWrittenCode != null) {
				userCode.append(userWrittenCode).append("\n");
			}

			return userCode;
		}

		if (isSpecialCharactersInColumnNamesEnabled()) {
			cg.addSourceCode("OPTIONS validvarname=any;\n");
		}

		if (getSpecialMissingStatement().length() > 0)
			cg.addSourceCode(getSpecialMissingStatement());

		cg.addSourceCode("data " + tableName);
		// With CREATEVIEW on, the step defines a view of the same name, e.g. data work.t / view =
		// work.t;.
		if (isCreateView()) {
			cg.addSourceCode("/ view = " + tableName);
		}
		cg.addSourceCode("; \n\n").indent();

		if (isPreInfileStatementOverridden()) {
			cg.addSourceCode(getPreInfileStatementText());

			cg.addSourceCode("\n\n");
		}

		cg.addSourceCode(getInfileStatement());

		cg.addSourceCode("\n\n");

		if (isPreAttribInputStatementOverridden()) {
			cg.addSourceCode(getpreAttribInputStatementText());

			cg.addSourceCode("\n\n");
		}

		if (isAttribInputStatementOverridden()) {
			cg.addSourceCode(getAttribInputStatementText());

			cg.addSourceCode("\n\n");
		} else {
			cg.addSourceCode(getInputStatement());
		}

		// Recodes are emitted only when a numeric missing text is stored.
		if (getMissingValuesNumeric().length() > 0) {
			cg.addSourceCode(getSpecialNumericStatements());
		}

		if (isPostAttribInputStatementOverridden()) {
			cg.addSourceCode(getPostAttribInputStatementText());

			cg.addSourceCode("\n\n");
		}

		cg.addSourceCode("\n").unIndent().addSourceCode("run; \n\n");

		StringBuffer l_buffer = cg.getSourceBuffer();

		cg.clearSourceBuffer();

		return l_buffer;
	}

	/**
	 * True only when a numeric missing string exists and the flag set while loading is on.
	 */
	private boolean isNumericMissing() {
		if (getMissingValuesNumeric() == null) {
			return false;
		}

		return this.m_numericMissing;
	}

	public void setFileOptions(String fileOptions) {
		this.m_fileOptions = fileOptions;
	}

	public String getFileOptions() {
		return this.m_fileOptions;
	}

	/**
	 * Returns a data _null_ step that writes the last created table (&syslast) to the file. It
	 * contains an optional missval setup, attrib statements, the file statement, a header line and
	 * put statements. User-written tables return their code unchanged, or an empty buffer when
	 * there is none. Any access other than default or FTP, such as HTTP or named pipe, raises
	 * MdException.
	 */
	public StringBuffer getLoaderDataStep() throws MdException,
			RemoteException {
		if (isUserWritten()) {
			String userCode = getUserWrittenCode();

			if (userCode == null) {
				return new StringBuffer("");
			}

			return new StringBuffer(userCode);
		}

		String quoteValue = "'";

		if (isDoubleQuotesEnabled()) {
			quoteValue = "\"";
		}

		StringBuffer fname = new StringBuffer();

		if (!isNoQuotesEnabled())
			fname.append(quoteValue).append(getFilename()).append(quoteValue);
		else {
			fname.append(getFilename());
		}
		String filename = fname.toString();

		List list = new ArrayList();

		SASCodeGeneration cg = new SASCodeGeneration();

		cg.addSourceCode("data _null_; \n");

		cg.indent();

		// missval is preset to the first numeric missing value, e.g. 99 for "99 -1", so that value
		// is written in place of missing numerics.
		if ((isNumericMissing())
				&& (getMissingValuesNumericForOutput().length() > 0)) {
			cg.addSourceCode("length missval 8.;\n");
			cg.addSourceCode("missval=" + getMissingValuesNumericForOutput()
					+ ";\n");
		}
		cg.addSourceCode("set &syslast;\n\n");

		for (int i = 0; i < this.m_columnList.size(); i++) {
			cg.genAttrib((Column) this.m_columnList.get(i), true, false,
					false, true, isQuotingNeeded());

			Column column = (Column) this.m_columnList.get(i);

			list.add(column);
		}

		// The quote variable holds a double-quote character, used by the non-consecutive put
		// statements to wrap each value.
		if (!isConsecDelim()) {
			cg.addSourceCode("quote='\"';\n");
		}
		// File options from setFileOptions follow the filename; FTP access inserts the FTP options
		// before them.
		if (isDefaultAccessMethod())
			cg.addSourceCode("file " + filename + " " + getFileOptions()
					+ " ");
		else {
			if (isFtpAccessMethod())
				cg.addSourceCode("file " + filename + " " + getFTPOptions()
						+ " " + getFileOptions());
			else {
				throw new MdException(
						bundle
								.getString("EFIDataModel.FileWriter.URLAccessMethodUnsupported.txt"));
			}
		}
		// dlm matches the delimiter used for reading: an override is written as stored, and the
		// regular value goes in single quotes.
		if (isDelimited()) {
			if (isDelimiterOverridden())
				cg.addSourceCode(" dlm=" + getOverrideDelimiter());
			else {
				cg.addSourceCode(" dlm='" + getDelimiterValue() + "'");
			}
		}

		cg.addSourceCode(";\n\n");

		// Without columns, no header line or put statements are generated.
		if (!list.isEmpty()) {
			buildHeaderLine(list, cg, false);

			if (isDelimited()) {
				if (isNumericMissing())
					buildDelimitedPutStatementsWithNumericMissing(list, cg);
				else {
					buildDelimitedPutStatements(list, cg);
				}
			} else if (isNumericMissing())
				buildFixedWidthPutStatementsWithNumericMissing(list, cg);
			else {
				buildFixedWidthPutStatements(list, cg);
			}
			cg.unIndent(2);

			cg.addSourceCode("\n").unIndent().addSourceCode("run; \n\n");
		}

		StringBuffer l_buffer = cg.getSourceBuffer();

		cg.clearSourceBuffer();

		return l_buffer;
	}

	/**
	 * Resets the indentation, then writes one put statement listing the columns. With consecutive
	 * delimiters the names are listed plainly. Otherwise each value is written as quote +(-1) name
	 * +(-1) quote. Each +(-1) moves the pointer back one column over the blank that list output
	 * leaves, so the value sits directly inside double quotes.
	 */
	public void buildDelimitedPutStatements(List columnlist,
			SASCodeGeneration cgen) throws MdException, RemoteException {
		cgen.setIndent(0);

		cgen.indent();

		if (isConsecDelim()) {
			cgen.addSourceCode("put \n");
			cgen.indent();
			for (int j = 0; j < columnlist.size(); j++) {
				Column column = (Column) columnlist.get(j);

				String columnName = "";

				if (!isQuotingNeeded())
					columnName = column.getSASColumnName();
				else {
					columnName = getQuotedColumnName(column) + "n ";
				}
				cgen.addSourceCode(columnName);

				cgen.addSourceCode("\n");
			}
			cgen.addSourceCode(";\n");
			cgen.unIndent();
		} else {
			cgen.addSourceCode("put \n");
			cgen.indent();
			for (int j = 0; j < columnlist.size(); j++) {
				Column column = (Column) columnlist.get(j);

				String columnName = "";

				if (!isQuotingNeeded())
					columnName = column.getSASColumnName();
				else {
					columnName = getQuotedColumnName(column) + "n ";
				}
				cgen.addSourceCode("quote +(-1) ");
				cgen.addSourceCode(columnName);
				cgen.addSourceCode(" +(-1) quote\n");
			}
			cgen.addSourceCode(";\n");
			cgen.unIndent();
		}
		cgen.unIndent();
	}

	/**
	 * Writes one put statement that places each column at its begin position with its format, e.g.
	 * @ 11 AMT 8.; a null list falls back to getColumns().
	 */
	public void buildFixedWidthPutStatements(List columnlist,
			SASCodeGeneration cgen) throws MdException, RemoteException {
		cgen.setIndent(0);

		cgen.indent();

		if (columnlist == null) {
			columnlist = getColumns();
		}

		for (int j = 0; j < columnlist.size(); j++) {
			if (j == 0) {
				cgen.addSourceCode("put \n");
			}

			cgen.indent();

			Column column = (Column) columnlist.get(j);

			String columnName = "";

			if (!isQuotingNeeded())
				columnName = column.getSASColumnName();
			else {
				columnName = getQuotedColumnName(column) + "n ";
			}
			cgen.addSourceCode(" @ " + column.getBeginPosition());

			cgen.addSourceCode(" " + columnName);

			cgen.addSourceCode(" " + column.getSASFormat() + " \n");

			cgen.unIndent();
		}

		cgen.addSourceCode(";\n");
	}

	/**
	 * Writes one put per column, holding the line with a trailing @ until the last column, which
	 * ends with a plain semicolon. Numeric columns get an if/else: a missing value writes missval
	 * at the column's start, otherwise the formatted value is written. Other columns are written
	 * directly.
	 */
	public void buildFixedWidthPutStatementsWithNumericMissing(
			List columnlist, SASCodeGeneration cgen) throws MdException,
			RemoteException {
		cgen.setIndent(0);

		cgen.unIndent();

		int numberColumns = columnlist.size();

		for (int j = 0; j < numberColumns; j++) {
			Column column = (Column) columnlist.get(j);

			String columnName = "";

			if (!isQuotingNeeded())
				columnName = column.getSASColumnName();
			else {
				columnName = getQuotedColumnName(column) + "n ";
			}
			if (column.getSASColumnType().equals("N")) {
				cgen.addSourceCode("   if (" + columnName + "=.) then\n");
				cgen.addSourceCode("      put @ " + column.getBeginPosition()
						+ " ");
				cgen.addSourceCode("missval");

				if (j < numberColumns - 1)
					cgen.addSourceCode(" @;\n");
				else {
					cgen.addSourceCode(" ;\n");
				}
				cgen.addSourceCode("   else\n");
				cgen.addSourceCode("      put @ " + column.getBeginPosition()
						+ " ");
				cgen.addSourceCode(columnName + " ");
				cgen.addSourceCode(column.getSASFormat());

				if (j < numberColumns - 1)
					cgen.addSourceCode(" @;\n");
				else
					cgen.addSourceCode(" ;\n");
			} else {
				cgen.addSourceCode("   put @ " + column.getBeginPosition());

				cgen.addSourceCode(" " + columnName);

				cgen.addSourceCode(" " + column.getSASFormat());

				if (j < numberColumns - 1)
					cgen.addSourceCode(" @;\n");
				else
					cgen.addSourceCode(" ;\n");
			}
		}
	}

	/**
	 * Delimited form of the numeric-missing output. Missing numerics write missval instead of the
	 * value, and the trailing @ holds the line between columns. With consecutive delimiters off,
	 * every value is wrapped in the quote variable using +(-1) pointer moves.
	 */
	public void buildDelimitedPutStatementsWithNumericMissing(
			List columnlist, SASCodeGeneration cgen) throws MdException,
			RemoteException {
		cgen.setIndent(0);

		cgen.unIndent();

		int numberColumns = columnlist.size();

		if (isConsecDelim()) {
			for (int j = 0; j < numberColumns; j++) {
				Column column = (Column) columnlist.get(j);

				String columnName = "";

				if (!isQuotingNeeded())
					columnName = column.getSASColumnName();
				else {
					columnName = getQuotedColumnName(column) + "n ";
				}
				if (column.getSASColumnType().equals("N")) {
					cgen.addSourceCode("   if (" + columnName + "=.) then\n");
					cgen.addSourceCode("      put missval");

					if (j < numberColumns - 1)
						cgen.addSourceCode(" @;\n");
					else {
						cgen.addSourceCode(" ;\n");
					}
					cgen.addSourceCode("   else\n");
					cgen.addSourceCode("      put " + columnName);

					if (j < numberColumns - 1)
						cgen.addSourceCode(" @;\n");
					else
						cgen.addSourceCode(" ;\n");
				} else {
					cgen.addSourceCode("   put " + columnName);

					if (j < numberColumns - 1)
						cgen.addSourceCode(" @;\n");
					else
						cgen.addSourceCode(" ;\n");
				}
			}

		} else {
			for (int j = 0; j < columnlist.size(); j++) {
				Column column = (Column) columnlist.get(j);

				String columnName = "";

				if (!isQuotingNeeded())
					columnName = column.getSASColumnName();
				else {
					columnName = getQuotedColumnName(column) + "n ";
				}
				if (column.getSASColumnType().equals("N")) {
					cgen.addSourceCode("   if (");
					cgen.addSourceCode(columnName + "=.) then\n");
					cgen.addSourceCode("      put quote +(-1) ");
					cgen.addSourceCode("missval");
					cgen.addSourceCode(" +(-1) quote ");

					if (j < numberColumns - 1)
						cgen.addSourceCode(" @;\n");
					else {
						cgen.addSourceCode(" ;\n");
					}
					cgen.addSourceCode("   else\n");
					cgen.addSourceCode("      put quote +(-1) ");
					cgen.addSourceCode(columnName);
					cgen.addSourceCode(" +(-1) quote ");

					if (j < numberColumns - 1)
						cgen.addSourceCode(" @;\n");
					else
						cgen.addSourceCode(" ;\n");
				} else {
					cgen.addSourceCode("   put quote  +(-1) "
							+ columnName);
					cgen.addSourceCode(" +(-1) quote ");

					if (j < numberColumns - 1)
						cgen.addSourceCode(" @;\n");
					else
						cgen.addSourceCode(" ;\n");
				}
			}
		}
	}

	public void setOutputHeaderLine(boolean headerLine) {
		this.m_headerLineOutputFile = headerLine;
	}

	public boolean isOutputHeaderLine() {
		return this.m_headerLineOutputFile;
	}

	/**
	 * Writes a header line on the first observation when the start record is above 1 or override
	 * is true, and sets the header flag. Delimited files get one quoted string of names joined by
	 * the delimiter, e.g. "ID,NAME" for a comma. Fixed-width files get each name as a literal at
	 * its column's begin position.
	 */
	public void buildHeaderLine(List columnlist, SASCodeGeneration cgen,
			boolean override) {
		try {
			cgen.setIndent(0);
			if ((getStartRecord() > 1) || (override)) {
				setOutputHeaderLine(true);

				StringBuffer headerLine = new StringBuffer();
				int clistSize = columnlist.size();

				if (isDelimited()) {
					String delimiter = getDelimiterValue();

					headerLine.append("\"");
					for (int i = 0; i < clistSize; i++) {
						Column column = (Column) columnlist.get(i);

						if (i < clistSize - 1)
							headerLine.append(column.getSASColumnName())
									.append(delimiter);
						else {
							headerLine.append(column.getSASColumnName());
						}
					}

					headerLine.append("\"");

					cgen.addSourceCode("if ( _n_ = 1 ) then \n");
					cgen.indent();
					cgen.addSourceCode("do;\n");
					cgen.indent();
					cgen.addSourceCode("put \n");
					cgen.indent();
					cgen.addSourceCode(headerLine.toString() + ";\n");
					cgen.unIndent(100);
					cgen.addSourceCode("end;\n");
					cgen.unIndent();
				} else {
					ArrayList columnNamesList = new ArrayList();

					for (int j = 0; j < columnlist.size(); j++) {
						Column col = (Column) columnlist.get(j);
						columnNamesList.add(col.getSASColumnName());
					}

					ArrayList columnPositionsList = new ArrayList();

					// Positions come from getColumns() by index rather than from columnlist, so
					// both lists must hold the same columns in the same order.
					List columnPlist = getColumns();

					for (int k = 0; k < columnPlist.size(); k++) {
						Column col = (Column) columnPlist.get(k);
						String position = String.valueOf(col
								.getBeginPosition());
						columnPositionsList.add(position);
					}

					cgen.addSourceCode("if ( _n_ = 1 ) then \n");
					cgen.indent();
					cgen.addSourceCode("do;\n");
					cgen.indent();
					cgen.addSourceCode("put \n");
					cgen.indent();

					for (int m = 0; m < columnNamesList.size(); m++) {
						Column columnP = (Column) columnPlist.get(m);
						cgen.addSourceCode(" @ "
								+ columnP.getBeginPosition());
						cgen
								.addSourceCode(" '"
										+ (String) columnNamesList.get(m));
						cgen.addSourceCode("' \n");
					}

					cgen.addSourceCode(headerLine.toString() + ";\n");
					cgen.unIndent();
					cgen.addSourceCode("end;\n");
					cgen.unIndent();
					cgen.unIndent();
				}
				cgen.unIndent();
			}
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
	}

	/**
	 * Positive lengths are saved as the LRECL default value, e.g. 256 as "256". Zero or negative
	 * deletes the property and drops lrecl from the infile statement.
	 */
	public void setLogicalRecordLength(int lrecl) throws MdException,
			RemoteException {
		this.m_logicalRecordLength = lrecl;

		if (lrecl > 0) {
			Property prop = setLreclProperty(true);
			String stringValue = String.valueOf(this.m_logicalRecordLength);
			prop.setDefaultValue(stringValue);
		} else {
			setLreclProperty(false);
		}
	}

	public int getLogicalRecordLength() {
		return this.m_logicalRecordLength;
	}

	private Property setLreclProperty(boolean lreclB) throws MdException,
			RemoteException {
		Property lreclProp = getLreclProperty();

		if (lreclB) {
			if (lreclProp == null) {
				lreclProp = buildPropertyHandler(LRECL, getGeneralPropSet(),
						null);

				setLreclProperty(lreclProp);
			}
		} else if (lreclProp != null) {
			deleteObject(lreclProp);

			setLreclProperty(null);
		}

		return lreclProp;
	}

	private void setLreclProperty(Property mlreclProp) {
		this.m_lreclProp = mlreclProp;
	}

	private Property getLreclProperty() {
		return this.m_lreclProp;
	}

	/**
	 * Each call builds a fresh access helper for this store and the table's repository id, so the
	 * table must be set.
	 */
	public List getFtpServers() throws MdException, RemoteException {
		AccessMethodUtil access = new AccessMethodUtil(this.m_store,
				getExternalTable().getRepositoryID());

		return access.getFtpServers();
	}

	public List getHttpServers() throws MdException, RemoteException {
		AccessMethodUtil access = new AccessMethodUtil(this.m_store,
				getExternalTable().getRepositoryID());

		return access.getHttpServers();
	}

	public void setCaseSensitiveColumnNamesEnabled(boolean enabled)
			throws MdException, RemoteException {
		this.m_caseSensitiveColumnNames = enabled;

		setCaseSensitiveColumnNamesEnabledProperty(enabled);
	}

	public boolean isCaseSensitiveColumnNamesEnabled() {
		return this.m_caseSensitiveColumnNames;
	}

	private void setCaseSensitiveColumnNamesEnabledProperty(
			boolean createProp) throws MdException, RemoteException {
		Property caseProp = getCaseSensitiveColumnNamesEnabledProperty();

		if (createProp) {
			if (caseProp == null) {
				caseProp = buildPropertyHandler(CASESENSITIVECOLUMNS,
						getGeneralPropSet(), null);

				setCaseSensitiveColumnNamesEnabledProp(caseProp);
			}
		} else if (caseProp != null) {
			deleteObject(caseProp);

			setCaseSensitiveColumnNamesEnabledProp(null);
		}
	}

	private Property getCaseSensitiveColumnNamesEnabledProperty() {
		return this.m_caseSensitiveColumnNamesProperty;
	}

	private void setCaseSensitiveColumnNamesEnabledProp(Property property) {
		this.m_caseSensitiveColumnNamesProperty = property;
	}

	public void setSpecialCharactersInColumnNamesEnabled(boolean enabled)
			throws MdException, RemoteException {
		this.m_specialCharactersInColumnNames = enabled;

		setSpecialCharactersInColumnNamesEnabledProperty(enabled);
	}

	public boolean isSpecialCharactersInColumnNamesEnabled() {
		return this.m_specialCharactersInColumnNames;
	}

	private void setSpecialCharactersInColumnNamesEnabledProperty(
			boolean createProp) throws MdException, RemoteException {
		Property specialColumnsProp = getSpecialCharactersInColumnNamesEnabledProperty();

		if (createProp) {
			if (specialColumnsProp == null) {
				specialColumnsProp = buildPropertyHandler(
						SPECIALCHARACTERSINCOLUMNS, getGeneralPropSet(),
						null);

				setSpecialCharactersInColumnNamesEnabledProp(specialColumnsProp);
			}
		} else if (specialColumnsProp != null) {
			deleteObject(specialColumnsProp);

			setSpecialCharactersInColumnNamesEnabledProp(null);
		}
	}

	private Property getSpecialCharactersInColumnNamesEnabledProperty() {
		return this.m_specialCharactersInColumnNamesProperty;
	}

	private void setSpecialCharactersInColumnNamesEnabledProp(
			Property property) {
		this.m_specialCharactersInColumnNamesProperty = property;
	}

	/**
	 * Quotes the column name through DBMSNamesUtil; callers append n and a space to form a name
	 * literal.
	 */
	private String getQuotedColumnName(Column column) throws MdException,
			RemoteException {
		String name = column.getSASColumnName();

		name = DBMSNamesUtil.getQuotedString(name);

		return name;
	}

	/**
	 * With no current format file, a new one is built from the name. With one present, it is
	 * rebuilt only when the name equals its file name. In that case its source transformations,
	 * its associated transformation and the File are deleted, then a new File is built unless the
	 * name is empty.
	 */
	public void setExternalFormatFile(String filename) throws MdException,
			RemoteException {
		if (this.m_externalFormatFile != null) {
			if (filename.equals(this.m_externalFormatFile.getFileName())) {
				deleteObjects(this.m_externalFormatFile
						.getSourceTransformations());

				deleteObject(this.m_externalFormatFile
						.getAssociatedTransformation());

				deleteObject(this.m_externalFormatFile);

				this.m_externalFormatFile = null;

				if (filename.length() > 0)
					this.m_externalFormatFile = this.m_formatFileUtil
							.buildFormatFileMd(filename, getAppServerDC(),
									getExternalTable());
			}
		} else {
			this.m_externalFormatFile = this.m_formatFileUtil
					.buildFormatFileMd(filename, getAppServerDC(),
							getExternalTable());
		}
	}

	/**
	 * Swaps in the given File. When a different File was held, that previous File and its
	 * associated transformation are deleted first.
	 */
	private void setExternalFormatFileCobol(File file) throws MdException,
			RemoteException {
		if ((this.m_externalFormatFile != null)
				&& (file != this.m_externalFormatFile)) {
			deleteObject(this.m_externalFormatFile
					.getAssociatedTransformation());

			deleteObject(this.m_externalFormatFile);
		}
		this.m_externalFormatFile = file;
	}

	/**
	 * The association returned by the helper is kept as the format-file map before the File itself
	 * is swapped in.
	 */
	public void buildFormatFileAssociation(File file) throws MdException,
			RemoteException {
		this.m_formatFileClassifierMap = this.m_formatFileUtil
				.buildFormatFileAssociation(file, getExternalTable());

		setExternalFormatFileCobol(file);
	}

	public void removeFormatFileAssociation() throws MdException,
			RemoteException {
		deleteObject(this.m_formatFileClassifierMap);

		this.m_formatFileClassifierMap = null;
	}

	private ClassifierMap getFormatFileCM() {
		return this.m_formatFileClassifierMap;
	}

	/**
	 * Returns the cached format file, or asks the helper to find one of the given type for the
	 * table.
	 */
	public File getExternalFormatFile(String effType)
			throws MdException, RemoteException {
		if (this.m_externalFormatFile != null) {
			return this.m_externalFormatFile;
		}

		return this.m_formatFileUtil.getAssociatedFormatFile(effType,
				getExternalTable());
	}

	public File getExternalFormatFile() {
		return this.m_externalFormatFile;
	}

	/**
	 * Deletes the format-file map and the File, each skipped when absent, and forgets both.
	 */
	public void cleanupFormatFileMD() throws MdException, RemoteException {
		deleteObject(getFormatFileCM());

		deleteObject(getExternalFormatFile());

		this.m_formatFileClassifierMap = null;

		this.m_externalFormatFile = null;
	}

	/**
	 * Null is ignored. The text's first deployed component, when there is one, becomes the
	 * application server and retargets the connection even when the text is unchanged. A different
	 * text replaces the old one: the old first source transformation and the old text are deleted,
	 * and a new ClassifierMap with the user-written role targets the table and holds the new text
	 * as source code.
	 */
	public void setUserWrittenSourceCodeText(Text text)
			throws MdException, RemoteException {
		if (text == null) {
			return;
		}

		List dcList = text.getDeployedComponents();

		if (!dcList.isEmpty()) {
			this.m_appServerDC = ((DeployedComponent) dcList.get(0));

			updateAppServer((ServerContext) this.m_appServerDC);
		}

		if (getUserWrittenSourceCodeText() == text) {
			return;
		}

		if (getUserWrittenSourceCodeText() != null) {
			if (!getUserWrittenSourceCodeText()
					.getSourceTransformations().isEmpty()) {
				deleteObject((CMetadata) getUserWrittenSourceCodeText()
						.getSourceTransformations().get(0));
			}
			deleteObject(getUserWrittenSourceCodeText());
		}

		String mdName = text.getName();

		ClassifierMap cm = buildUserWrittenSourceCodeCM(mdName);
		cm.setSourceCode(text);

		this.m_userWrittenText = text;
	}

	/**
	 * Returns the user code. A File is read through the application server, a TextStore gives its
	 * stored text, and any other type, or no text, gives null.
	 */
	public String getUserWrittenCode() throws MdException, RemoteException {
		if (getUserWrittenSourceCodeText() == null) {
			return null;
		}
		TextStore source;
		if (getUserWrittenSourceCodeText().getCMetadataType()
				.equals("File")) {
			File file = (File) getUserWrittenSourceCodeText();
			return getFileSource(file.getFileName());
		}
		if (getUserWrittenSourceCodeText().getCMetadataType()
				.equals("TextStore")) {
			source = (TextStore) getUserWrittenSourceCodeText();

			return source.getStoredText();
		}
		return null;
	}

	public WsAppServer getAppServer() {
		return getAppServer(true);
	}

	/**
	 * Reuses the cached connection when there is one. Otherwise it connects to the recorded
	 * application server, or to the default server with bPrompt passed on. For non-user-written
	 * tables, the default server's context is then recorded as the fileref's server, with failures
	 * reported rather than thrown. A new connection is named EFIDataModel: plus the filename.
	 */
	public WsAppServer getAppServer(boolean bPrompt) {
		if (this.m_appServer != null) {
			return this.m_appServer;
		}

		ServerContext oServer = (ServerContext) getAppServerDC();

		if (oServer != null)
			this.m_appServer = WsAppServer.createAppServer(oServer);
		else {
			this.m_appServer = WsAppServer.createDefaultAppServer(bPrompt);

			if ((this.m_appServer != null) && (!isUserWritten())) {
				try {
					setAppServerDC(this.m_appServer.getServerContext());
				} catch (MdException e) {
					MessageUtil.displayMetadataExceptionMessage(e,
							"Accessing");
				} catch (RemoteException re) {
					Workspace.handleRemoteException(re);
				}
			}
		}
		if (this.m_appServer != null) {
			this.m_appServer.setName("EFIDataModel:" + this.m_filename);
		}
		return this.m_appServer;
	}

	/**
	 * Keeps the connection when it already targets the same server id; otherwise it closes the
	 * connection and points it at the new server. When no connection exists, it creates one.
	 * Non-user-written tables also record the server on the fileref.
	 */
	public void updateAppServer(ServerContext oServer)
			throws MdException, RemoteException {
		if (this.m_appServer != null) {
			if (!this.m_appServer.getServerFQID().equals(oServer.getFQID())) {
				this.m_appServer.close();
				this.m_appServer.setServerContext(oServer);
			}
		} else {
			this.m_appServer = WsAppServer.createAppServer(oServer);
		}
		if (!isUserWritten())
			setAppServerDC(oServer);
	}

	/**
	 * Releases the cached connection; a later getAppServer opens a new one.
	 */
	public void dispose() {
		if (this.m_appServer != null) {
			this.m_appServer.dispose();
			this.m_appServer = null;
		}
	}

	/**
	 * Reads a file through the application server. With no server the result is empty text, and
	 * read failures are rethrown as MdException with their localized message.
	 */
	private String getFileSource(String filename) throws MdException,
			RemoteException {
		WsAppServer appServer = getAppServer();

		if (appServer == null) {
			return "";
		}
		try {
			return appServer.readFile(filename).toString();
		} catch (GenericError e) {
			throw new MdException(e.getLocalizedMessage());
		} catch (WsAppServerFailException e) {
			throw new MdException(e.getLocalizedMessage());
		}
	}

	public Text getUserWrittenSourceCodeText() {
		return this.m_userWrittenText;
	}

	/**
	 * The map is created under the filename and then renamed to MdName; it carries the
	 * user-written role and targets the external table.
	 */
	private ClassifierMap buildUserWrittenSourceCodeCM(String MdName)
			throws MdException, RemoteException {
		ClassifierMap effCM = (ClassifierMap) Workspace
				.getMdFactory()
				.createComplexMetadataObject(this.m_store, getFilename(),
						"ClassifierMap", this.m_fqid);

		effCM.setName(MdName);
		effCM.setTransformRole(USERWRITTENSOURCECODE);
		effCM.getTransformationTargets().add(getExternalTable());

		return effCM;
	}

	/**
	 * A table counts as legacy when any of its source ClassifierMaps is named EFIClassifierMap; a
	 * table with no source maps is not legacy.
	 */
	public static boolean isLegacyEFIObject(ExternalTable table)
			throws MdException, RemoteException {
		AssociationList classMapList = table.getSourceClassifierMaps();

		if ((classMapList == null) || (classMapList.isEmpty())) {
			return false;
		}

		for (int i = 0; i < classMapList.size(); i++) {
			ClassifierMap classMap = (ClassifierMap) classMapList.get(i);

			if (classMap.getName().equals("EFIClassifierMap")) {
				return true;
			}

		}

		return false;
	}

	/**
	 * Overlapping columns are stored as an OVERLAP child of the fixed-width property.
	 */
	public void setOverlapColumns(boolean bool) throws MdException,
			RemoteException {
		this.m_overlapColumns = bool;

		setOverlapProperty(this.m_overlapColumns);
	}

	private void setOverlapProperty(boolean overlap) throws MdException,
			RemoteException {
		Property overlapProp = getOverlapProp();

		if (overlap) {
			if (overlapProp == null) {
				overlapProp = buildPropertyHandler(
						OVERLAP, null, getFixedWidthProperty());

				setOverlapProp(overlapProp);
			}
		} else if (overlapProp != null) {
			deleteObject(overlapProp);

			setOverlapProp(null);
		}
	}

	private void setOverlapProp(Property overlapProp) {
		this.m_overlapProperty = overlapProp;
	}

	private Property getOverlapProp() {
		return this.m_overlapProperty;
	}

	public boolean isOverlappingColumns() {
		return this.m_overlapColumns;
	}

	/**
	 * Same three-way handling as setInfileOverride, for the statement placed before infile. Off
	 * with empty text deletes the note and property, off with text marks the property NO, and on
	 * builds or updates the note and marks YES. Unlike the infile override, removal also clears
	 * the in-memory statement.
	 */
	public void setPreInfileStatementOverride(boolean override,
			String overrideText) throws MdException, RemoteException {
		this.m_preInfile = override;

		Property prop = getPreInfileStatementProperty();

		TextStore text = getPreInfileStatementTextStore();

		if (!this.m_preInfile) {
			if (overrideText.length() == 0) {
				deleteObject(text);

				deleteObject(prop);

				setPreInfileStatementProperty(null);

				this.m_preInfileStatement = null;
			} else if (prop != null) {
				prop.setDefaultValue(NO);
			}
		} else {
			if ((prop != null) && (text != null)) {
				if (text.getStoredText() != overrideText)
					text.setStoredText(overrideText);
			} else {
				prop = buildPropertyHandler(PREINFILE,
						getGeneralPropSet(), null);

				setPreInfileStatementProperty(prop);

				setPreInfileStatementText(overrideText, prop);
			}
			this.m_preInfileStatement = overrideText;
			prop.setDefaultValue(YES);
		}
	}

	private void setPreInfileStatementProperty(
			Property preInfileStatementProp) {
		this.m_preInfileProperty = preInfileStatementProp;
	}

	private Property getPreInfileStatementProperty() {
		return this.m_preInfileProperty;
	}

	public boolean isPreInfileStatementOverridden() {
		return this.m_preInfile;
	}

	private void setPreInfileStatementText(String textString,
			Property property) throws MdException, RemoteException {
		TextStore textSt = getPreInfileStatementTextStore();

		if (textSt == null)
			setPreInfileStatementTextStore(textString, property);
		else {
			textSt.setStoredText(textString);
		}
		this.m_preInfileStatement = textString;
	}

	public String getPreInfileStatementText() {
		return this.m_preInfileStatement;
	}

	private void setPreInfileStatementTextStore(String text,
			Property property) throws MdException, RemoteException {
		this.m_preInfileText = buildPropertyText(PREINFILE, text, property);
	}

	private TextStore getPreInfileStatementTextStore() {
		return this.m_preInfileText;
	}

	/**
	 * Same three-way handling, for the statement that getDataStep places between the infile
	 * statement and the attrib/input block.
	 */
	public void setPreAttribInputStatementOverride(boolean override,
			String overrideText) throws MdException, RemoteException {
		this.m_preAttribInput = override;

		Property prop = getPreAttribInputStatementProperty();

		TextStore text = getPreAttribInputStatementTextStore();

		if (!this.m_preAttribInput) {
			if (overrideText.length() == 0) {
				deleteObject(text);

				deleteObject(prop);

				setPreAttribInputStatementProperty(null);

				this.m_preAttribInputStatement = null;
			} else if (prop != null) {
				prop.setDefaultValue(NO);
			}
		} else {
			if ((prop != null) && (text != null)) {
				if (text.getStoredText() != overrideText)
					text.setStoredText(overrideText);
			} else {
				prop = buildPropertyHandler(PREATTRIBINPUTSTATEMENT,
						getGeneralPropSet(), null);

				setPreAttribInputStatementProperty(prop);

				setPreAttribInputStatementText(overrideText, prop);
			}
			this.m_preAttribInputStatement = overrideText;
			prop.setDefaultValue(YES);
		}
	}

	private void setPreAttribInputStatementProperty(
			Property preAttribInputStatementProp) {
		this.m_preAttribInputProperty = preAttribInputStatementProp;
	}

	private Property getPreAttribInputStatementProperty() {
		return this.m_preAttribInputProperty;
	}

	public boolean isPreAttribInputStatementOverridden() {
		return this.m_preAttribInput;
	}

	private void setPreAttribInputStatementText(String textString,
			Property property) throws MdException, RemoteException {
		TextStore textSt = getPreAttribInputStatementTextStore();

		if (textSt == null)
			setPreAttribInputStatementTextStore(textString, property);
		else {
			textSt.setStoredText(textString);
		}
		this.m_preAttribInputStatement = textString;
	}

	public String getpreAttribInputStatementText() {
		return this.m_preAttribInputStatement;
	}

	private void setPreAttribInputStatementTextStore(String text,
			Property property) throws MdException, RemoteException {
		this.m_preAttribInputText = buildPropertyText(
				PREATTRIBINPUTSTATEMENT, text, property);
	}

	private TextStore getPreAttribInputStatementTextStore() {
		return this.m_preAttribInputText;
	}

	/**
	 * Same three-way handling, for text that replaces the generated attrib and input statements in
	 * getDataStep.
	 */
	public void setAttribInputStatementOverride(boolean override,
			String overrideText) throws MdException, RemoteException {
		this.m_attribInput = override;

		Property prop = getAttribInputStatementProperty();

		TextStore text = getAttribInputStatementTextStore();

		if (!this.m_attribInput) {
			if (overrideText.length() == 0) {
				deleteObject(text);

				deleteObject(prop);

				setAttribInputStatementProperty(null);

				this.m_attribInputStatement = null;
			} else if (prop != null) {
				prop.setDefaultValue(NO);
			}
		} else {
			if ((prop != null) && (text != null)) {
				if (text.getStoredText() != overrideText)
					text.setStoredText(overrideText);
			} else {
				prop = buildPropertyHandler(ATTRIBINPUTSTATEMENT,
						getGeneralPropSet(), null);

				setAttribInputStatementProperty(prop);

				setAttribInputStatementText(overrideText, prop);
			}
			this.m_attribInputStatement = overrideText;
			prop.setDefaultValue(YES);
		}
	}

	private void setAttribInputStatementProperty(
			Property attribInputStatementProp) {
		this.m_attribInputProperty = attribInputStatementProp;
	}

	private Property getAttribInputStatementProperty() {
		return this.m_attribInputProperty;
	}

	public boolean isAttribInputStatementOverridden() {
		return this.m_attribInput;
	}

	private void setAttribInputStatementText(String textString,
			Property property) throws MdException, RemoteException {
		TextStore textSt = getAttribInputStatementTextStore();

		if (textSt == null)
			setAttribInputStatementTextStore(textString, property);
		else {
			textSt.setStoredText(textString);
		}
		this.m_attribInputStatement = textString;
	}

	public String getAttribInputStatementText() {
		return this.m_attribInputStatement;
	}

	private void setAttribInputStatementTextStore(String text,
			Property property) throws MdException, RemoteException {
		this.m_attribInputText = buildPropertyText(ATTRIBINPUTSTATEMENT,
				text, property);
	}

	private TextStore getAttribInputStatementTextStore() {
		return this.m_attribInputText;
	}

	/**
	 * Same three-way handling, for the statement that getDataStep places after the input statement
	 * and the numeric recodes.
	 */
	public void setPostAttribInputStatementOverride(boolean override,
			String overrideText) throws MdException, RemoteException {
		this.m_postAttribInput = override;

		Property prop = getPostAttribInputStatementProperty();

		TextStore text = getPostAttribInputStatementTextStore();

		if (!this.m_postAttribInput) {
			if (overrideText.length() == 0) {
				deleteObject(text);

				deleteObject(prop);

				setPostAttribInputStatementProperty(null);

				this.m_postAttribInputStatement = null;
			} else if (prop != null) {
				prop.setDefaultValue(NO);
			}
		} else {
			if ((prop != null) && (text != null)) {
				if (text.getStoredText() != overrideText)
					text.setStoredText(overrideText);
			} else {
				prop = buildPropertyHandler(POSTATTRIBINPUTSTATEMENT,
						getGeneralPropSet(), null);

				setPostAttribInputStatementProperty(prop);

				setPostAttribInputStatementText(overrideText, prop);
			}
			this.m_postAttribInputStatement = overrideText;
			prop.setDefaultValue(YES);
		}
	}

	private void setPostAttribInputStatementProperty(
			Property postAttribInputStatementProp) {
		this.m_postAttribInputProperty = postAttribInputStatementProp;
	}

	private Property getPostAttribInputStatementProperty() {
		return this.m_postAttribInputProperty;
	}

	public boolean isPostAttribInputStatementOverridden() {
		return this.m_postAttribInput;
	}

	private void setPostAttribInputStatementText(String textString,
			Property property) throws MdException, RemoteException {
		TextStore textSt = getPostAttribInputStatementTextStore();

		if (textSt == null)
			setPostAttribInputStatementTextStore(textString, property);
		else {
			textSt.setStoredText(textString);
		}
		this.m_postAttribInputStatement = textString;
	}

	public String getPostAttribInputStatementText() {
		return this.m_postAttribInputStatement;
	}

	private void setPostAttribInputStatementTextStore(String text,
			Property property) throws MdException, RemoteException {
		this.m_postAttribInputText = buildPropertyText(
				POSTATTRIBINPUTSTATEMENT, text, property);
	}

	private TextStore getPostAttribInputStatementTextStore() {
		return this.m_postAttribInputText;
	}

	/**
	 * Null or empty text turns the override off and deletes the OVERRIDEDELIMITER property. Other
	 * text turns it on and is written as that property's default on every call. The property is a
	 * child of DELIMITER, so delimited mode must be set first.
	 */
	public void setOverrideDelimiter(String overrideVal)
			throws MdException, RemoteException {
		this.m_overrideDelimiterVal = overrideVal;

		if (this.m_overrideDelimiterVal == null)
			this.m_overrideDelimiter = false;
		else if (this.m_overrideDelimiterVal.length() == 0)
			this.m_overrideDelimiter = false;
		else {
			this.m_overrideDelimiter = true;
		}
		setOverrideDelimiterProperty(this.m_overrideDelimiter);
	}

	public String getOverrideDelimiter() {
		return this.m_overrideDelimiterVal;
	}

	private void setOverrideDelimiterProperty(boolean override)
			throws MdException, RemoteException {
		Property overrideDelimiterProp = getOverrideDelimiterProp();

		if (override) {
			if (overrideDelimiterProp == null) {
				overrideDelimiterProp = buildPropertyHandler(
						OVERRIDEDELIMITER, null, getDelimitedProperty());

				setOverrideDelimiterProp(overrideDelimiterProp);
			}

			overrideDelimiterProp.setDefaultValue(getOverrideDelimiter());
		} else if (overrideDelimiterProp != null) {
			deleteObject(overrideDelimiterProp);

			setOverrideDelimiterProp(null);
		}
	}

	private void setOverrideDelimiterProp(Property overrideDelimiterProp) {
		this.m_overrideDelimiterProp = overrideDelimiterProp;
	}

	private Property getOverrideDelimiterProp() {
		return this.m_overrideDelimiterProp;
	}

	public boolean isDelimiterOverridden() {
		return this.m_overrideDelimiter;
	}

}
