/*
 * Restores a dump into a JCR repository from the command line. main parses options, logs into a
 * repository registered through JNDI, opens a metadata-server connection and then picks how to
 * read the source. A directory or zip holding WFSDump.xml or contents.xml is parsed as XML, and
 * each resource element goes through doResource, which creates folder or file nodes, replays
 * version histories and sets owner, mixins, properties, ACL entries and modification time. Other
 * directories, zips and single files are copied entry by entry through doFileResource or
 * doZipEntryResource. Owner and permission principals are mapped by convertToSCSPrincipal, which
 * may query Login objects and cache the answers; all of this relies on static fields that main
 * must fill first.
 */
package com.ralnoro.contentserver.util;

import com.ralnoro.contentserver.commons.SpecialNameChars;
import com.ralnoro.contentserver.core.jndi.SASRegistryHelper;
import com.ralnoro.contentserver.security.SASDefaultAccessManager;
import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import javax.jcr.Item;
import javax.jcr.NamespaceException;
import javax.jcr.NamespaceRegistry;
import javax.jcr.Node;
import javax.jcr.PathNotFoundException;
import javax.jcr.Property;
import javax.jcr.Repository;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.SimpleCredentials;
import javax.jcr.ValueFactory;
import javax.jcr.nodetype.NoSuchNodeTypeException;
import javax.jcr.security.AccessControlManager;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.jackrabbit.JcrConstants;
import org.apache.jackrabbit.spi.Name;
import org.apache.jackrabbit.spi.NameFactory;
import org.apache.jackrabbit.spi.commons.name.NameFactoryImpl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**

 * Restore from source that was generated with WFSDump

 *

 */
public class JCRRestore {

	/** Logger */
	private static Logger log = LoggerFactory.getLogger(JCRRestore.class);

	/**
	 * Node types used when creating nodes: folders, files, and the jcr:content child that carries
	 * a file's data, MIME type and modification time.
	 */
	private static final String FOLDER_TYPE = "nt:davcollection";
	private static final String FILE_TYPE = "nt:file";
	private static final String CONTENT_TYPE = "nt:unstructured";

	/**
	 * Tag names read from the dump XML; getElementByTagName returns the first match anywhere below
	 * the given element, not only among direct children.
	 */
	private static final String E_OWNER = "owner";
	private static final String E_CONTENT = "content";
	private static final String E_VERSION = "version";
	private static final String E_MODIFIED = "modified";
	private static final String E_PROPERTIES = "properties";
	private static final String E_PERMISSIONS = "permissions";
	private static final String E_MIXINS = "mixins";
	private static final String E_NAMESPACES = "namespaces";
	private static final String E_REVISIONABLE = "revisionable";

	/**
	 * Reserved principal names found in dumps; convertToSCSPrincipal maps the first three to jcr
	 * pseudo-principals and maps the last to null, which drops the owner or ACE that uses it.
	 */
	private static final String OWNER_PRINCIPAL = "OWNER@PUBLIC";
	private static final String AUTHUSERS_PRINCIPAL = "AUTHENTICATED@PUBLIC";
	private static final String PUBLIC_PRINCIPAL = "ALL_PRINCIPALS@PUBLIC";
	private static final String NOBODY_PRINCIPAL = "NO_USER@PUBLIC";

	private static final String version = "JCRRestore (Version 2.1.0102)";
	private static final String vershdr = "-----------------------------";

	/**
	 * doProperties rewrites a dumped property with this namespace and the
	 * XYTHOS_DEFAULT_VERSIONING name to the jcr namespace under the SCS_ENFORCE_VERSIONABLE name
	 * before it is set.
	 */
	private static final String XYTHOS_NS_URI = "http://www.xythos.com/namespaces/StorageServer";
	private static final String XYTHOS_DEFAULT_VERSIONING = "default-versioning";
	private static final String SCS_ENFORCE_VERSIONABLE = "enforce-versionable";

	/**
	 * Qualified names whose dumped values doProperties does not copy: the two times are set to the
	 * current time and the two user fields to the session's user ID.
	 */
	private final static NameFactory nameFactory = NameFactoryImpl.getInstance();

	private final static Name QN_CREATED = nameFactory.create("http://www.ralnoro.com/type/sas", "created");
	private final static Name QN_LASTMOD = nameFactory.create("http://www.ralnoro.com/type/sas", "lastModified");
	private final static Name QN_CREATEDBY = nameFactory.create("http://www.ralnoro.com/type/sas", "createdBy");
	private final static Name QN_MODBY = nameFactory.create("http://www.ralnoro.com/type/sas", "modifiedBy");

	/**
	 * Created in main and used by timeStamp, so timeStamp must not run before main has set it.
	 */
	private static SimpleDateFormat df;

	private static BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
	/**
	 * Source path from the last command-line argument; doResource also resolves relative content
	 * file names against it.
	 */
	private static String fName = null;
	/**
	 * Progress counters shared by all handlers; restored also drives the periodic save in
	 * doResource.
	 */
	private static int restored = 0;
	private static int numFiles = 0;
	private static int numVersions = 0;
	private static String sourceVServer;

	/**
	 * Filled once in main; every handler uses this session, so nothing here works if the login in
	 * main failed.
	 */
	private static Repository r;   // The Jackrabbit repository
	private static Session session;
	private static ValueFactory valueFactory;
	private static AccessControlManager acMgr;
	/**
	 * One GMT calendar reused by doUpdatedProperties for every resource, which relies on all calls
	 * coming from one thread.
	 */
	private static Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
	/**
	 * Next numeric suffix tried for generated "wdp" namespace prefixes; it only grows, so prefixes
	 * already tried are not probed again.
	 */
	private static int counter = 1;
	private static boolean silent = false;  // -silent option. If true, skip "Proceed?" prompt

	/**
	 * doResource saves the session after every COMMIT_SIZE restored resources; changed by the
	 * -commit option.
	 */
	private static int COMMIT_SIZE = 50;

	/**
	 * Stored as jcr:auto-version on the content node of each file whose version history is
	 * replayed.
	 */
	public static final String XML_CHECKOUT_UNLOCK_CHECKIN = "checkout-unlocked-checkin";

	/**
	 * Set by -noVersions; doResource then restores a resource that has version elements as one
	 * plain file taken from its content element.
	 */
	private static boolean ignoreVersions = false;

	/**
	 * Opened by connectToOMR and used by loginToJcrPrincipal for Login lookups; null if the
	 * connection failed.
	 */
	private static MdFactory jomaMdFact;
	private static MdObjectStore jomaStore;

	// Handling optional use of ExternalIdentities.
	private static boolean bUseExtids = false;
	/**
	 * null when no external-ID option is given; an empty list (-useAllExtids) means take the first
	 * external identity of a person; otherwise an ordered list of preferred identity contexts.
	 */
	private static List<String> extidContextList = null;

	// Handling DAV domain suffixes on login IDs.
	private static String davDomain = null;

	// Handling changes in Windows machine name, embedded in domain.
	private static String dumpOMRMachine;   // The machine name whose prefix should be replaced.
	private static String targetOMRMachine;  // The current machine name for the SAS Metadata Server.
	private static boolean bFixWinDomain = false; // Enabled by -fixWinDomain option

	// Handling -noAclsPath option. Absolute path for which permission dumps will be ignored.
	private static String noAclsPath = null;

	// Handling -replace option. If enabled, then all existing resources should be replaced by those in dump.
	private static boolean bReplace = false;

	// Caching mapping from login IDs to canonical JCR principals.
	private static Map<String, String> idCache = null;

	/**
	 * Parses options, connects to the repository and metadata server, then restores from the
	 * source and ends the JVM with exit status 0 after the restore; usage errors return early or
	 * exit with status 1 or 4.
	 */
	public static void main(String[] argv) {
		System.out.println(vershdr);
		System.out.println(version);
		System.out.println("Current time is: " + new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date()));
		System.out.println(vershdr);

		// Format for the start and end messages printed by timeStamp, in the JVM's default time
		// zone.
		df = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss.SSS ", Locale.US);

		df.setTimeZone(java.util.TimeZone.getDefault() );
		// No arguments or a help flag prints usage and exits with status 1.
		if(argv == null || argv.length == 0 || "-h".equals(argv[0])
		   || "-?".equals(argv[0]) || "/?".equals(argv[0]))
		{
			JCRRestore.printUsage();
			System.exit(1);
		}

				// Defaults: empty user, no password, metadata server on localhost port 8561,
				// restore into "/", and an ID cache sized for 10000 entries.
				String user = "";
		String pwd = null;
		String configFile = null;
		String reposHome = null;
		String omrHost = "localhost";
		String targetPath = "/";
		int omrPort = 8561;
        int cacheSize = 10000;
        String oldHost = null;

		// Each option that takes a value reads argv[++i], so the loop also steps over that value;
		// a missing value at the end raises ArrayIndexOutOfBoundsException.
		for(int i = 0; i < argv.length; i++) {
			if(argv[i].equals("-cf")) {
				configFile = argv[++i];
			} else if(argv[i].equals("-rh")) {
				reposHome = argv[++i];
			} else if(argv[i].equals("-user")) {
				user = argv[++i];
			} else if(argv[i].equals("-pwd")) {
				pwd = argv[++i];
			} else if(argv[i].equals("-useAllExtids")) {
				// -useAllExtids and -extidTypes exclude each other: whichever comes second finds
				// the list already set and stops with usage.
				if (extidContextList != null) {
					System.out.println("Conflicting external ID type specifications.");
					printUsage();
					return;
				}
				bUseExtids = true;
				// The empty list tells loginToJcrPrincipal to accept the first external identity
				// of any context.
				extidContextList = new ArrayList<String>(0);
			} else if(argv[i].equals("-extidTypes")) {
				if (extidContextList != null) {
					System.out.println("Conflicting external ID type specifications.");
					printUsage();
					return;
				}
				bUseExtids = true;
				String contexts = argv[++i];
				// Split on commas without trimming, in preference order; "A,B" gives ["A","B"],
				// while "A, B" gives "A" and " B".
				extidContextList = Arrays.asList(contexts.split(","));
			} else if(argv[i].equals("-davDomain")) {
				davDomain = argv[++i];
			} else if(argv[i].equals("-silent")) {
				JCRRestore.silent = true;
			} else if(argv[i].equals("-replace")) {
				bReplace = true;
			} else if(argv[i].equals("-cacheSize")) {
                cacheSize = Integer.parseInt(argv[++i]);
			} else if (argv[i].equals("-targetPath")) {
				// Normalized to one leading slash and no trailing slash, except for the root:
				// "docs/" becomes "/docs" and "/" stays "/".
				targetPath = argv[++i];
				if (! targetPath.startsWith("/")) {
					targetPath = "/" + targetPath;
				}
				if (targetPath.length() > 1 && targetPath.endsWith("/")) {
					targetPath = targetPath.substring(0, targetPath.length()-1);
				}
				System.out.println("Target path is " + targetPath);
			} else if(argv[i].equals("-omrHost")) {
				omrHost = argv[++i];
			} else if(argv[i].equals("-omrPort")) {
				omrPort = Integer.parseInt(argv[++i]) ;
			} else if(argv[i].equals("-noVersions")) {
				ignoreVersions = true;
			} else if(argv[i].equals("-commit")) {
				COMMIT_SIZE = Integer.parseInt(argv[++i]);
			} else if(argv[i].equals("-fixWinDomain")) {
				bFixWinDomain = true;
			} else if(argv[i].equals("-oldHost")) {
				oldHost = argv[++i];
			} else if(argv[i].equals("-noAclsPath")) {
				noAclsPath = argv[++i];
				System.out.println("Acls will be removed from: " + noAclsPath + " thus disabling direct end user access.");
			} else if(argv[i].equals("-noop")) {
				; // accepted, has no effect
			} else {
				// anything else must be a start dir, which must be the last arg
				if (!argv[i].startsWith("-")) {
					// A non-option argument is the source only when it is the last argument;
					// anywhere else it prints usage and stops.
					if (i != (argv.length - 1)) {
	                	JCRRestore.printUsage();
	                	return;
	            	}
	            	fName = argv[i];
          		} else {
          			// Unrecognized argument leads to usage and exit.
          			System.out.println("Unknown option: " + argv[i]);
          			printUsage();
          			return;
          		}
			}
		}

		// Fixup for -fixWinDomain option
		if (bFixWinDomain) {
			// The rewrite needs both the new host (-omrHost) and the old host (-oldHost) as real
			// names; a missing one or "localhost" turns the option off with a warning.
			if (omrHost == null || omrHost.equalsIgnoreCase("localhost") ) {
				System.out.println("Warning: Cannot fix Windows local machine domain since the target machine name is not available");
				bFixWinDomain = false;
			} else {
				if  (oldHost == null || oldHost.equalsIgnoreCase("localhost") ) {
					System.out.println("Warning: Cannot fix Windows local machine domain since the target machine name is not available");
					bFixWinDomain = false;
				} else {
					// Remove any explicit suffix from machine names (to find corresponding short name where appropriate).
					int firstDotOldHost = oldHost.indexOf('.');
  					// Only the text before the first dot is kept, so "alpha.beta" compares as
  					// "alpha" against the machine part of a login.
  					if (firstDotOldHost >= 0) {
  						dumpOMRMachine = oldHost.substring(0, firstDotOldHost);
  					} else {
  						dumpOMRMachine = oldHost;  // No suffix specified.
  					}
					int firstDotOMRHost = omrHost.indexOf('.');
					if (firstDotOMRHost >= 0) {
						targetOMRMachine = omrHost.substring(0, firstDotOMRHost);
					} else {
						targetOMRMachine = omrHost;  // No suffix specified.
					}
				}
			}
		}

		//Connect to repository
		try {
			// Registers data sources, then uses Jackrabbit's dummy JNDI context to register the
			// repository from the config file and home directory under "repo" and looks it up
			// again.
			SASRegistryHelper.registerJNDIDataSources();
			Hashtable<String, String> env = new Hashtable<String, String>();
			env.put(Context.URL_PKG_PREFIXES, "org.apache.jackrabbit.core.jndi.provider:javax.naming.spi");
			env.put(Context.INITIAL_CONTEXT_FACTORY,"org.apache.jackrabbit.core.jndi.provider.DummyInitialContext" + "Factory");
		    env.put(Context.PROVIDER_URL, "localhost");
		    try {
		    	InitialContext ctx = new InitialContext(env);
		        SASRegistryHelper.registerRepository(ctx, "repo",
		        configFile, reposHome, true);
		        r = (Repository)ctx.lookup("repo");
		    } catch (NamingException e) {
		        e.printStackTrace();
		    } catch (RepositoryException e) {
		        e.printStackTrace();
		    }
		    // Naming and repository errors above are only printed, leaving r null; this turns that
		    // case into a RepositoryException that the outer catch prints, so session stays null.
		    if (r == null) {
		        throw new RepositoryException("Valid repository not found");
		    }
		    // A missing -pwd logs in with an empty password.
		    session = r.login(new SimpleCredentials(user, pwd == null ? new char[0] : pwd.toCharArray()), null);
            valueFactory = session.getValueFactory();
            acMgr =
                    session.getAccessControlManager();
		} catch (RepositoryException e) {
			e.printStackTrace();  // handle any failure.
		} catch (ClassCastException e) {
			e.printStackTrace();
		}

		// Establish OM-R connection and create SAS Metadata Object Store.
		connectToOMR(omrHost, (int) omrPort, user, pwd);

		// Connects to the metadata server first (errors are only printed); a cache size of zero or
		// less leaves idCache null, so every login is looked up each time.
		if (cacheSize > 0) {
			idCache = new HashMap<String, String>(cacheSize);
		}

		// A missing source prints usage and exits with status 4 before anything is written.
		File source = new File(fName);
		if (!source.exists()) {
			System.out.println("Source file \"" + fName + "\" does not exist.");
			printUsage();
			System.exit(4);
		}
		File dumpFile = null;
		// A directory is read as a dump when it holds WFSDump.xml, or contents.xml as the fallback
		// name; with neither, each child is copied as plain files and folders under the target
		// path.
		if (source.isDirectory()) {
			dumpFile = new File(source, "WFSDump.xml");
			if (! dumpFile.exists()) {
				dumpFile = new File(source, "contents.xml"); // Alternative for recursive dir with OUI dump.
			}
			if (! dumpFile.exists()) {
				try {
					File[] files = source.listFiles();
					for (int i = 0; i < files.length; i++) {
						doFileResource(files[i], targetPath);
					}
				} catch (Exception e) { e.printStackTrace(); }
			} else {
				Document document  = null;
				try {
					// On FileNotFoundException the document stays null; the restore call below
					// receives no zip so content files are read from disk.
					document = parseXML(new FileInputStream(dumpFile));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				// null for zipfile arg
				restore(document, targetPath, null);
			}
		} else
		if (source.getName().endsWith(".zip")) {
			try {
				ZipFile z = new ZipFile(source);
				ZipEntry ze = z.getEntry("WFSDump.xml");
				if(ze == null) {
					ze = z.getEntry("contents.xml");   // Check for OUI dump.
				}
				if (ze != null) {
					Document document  = parseXML(z.getInputStream(ze));
					restore(document, targetPath, z);
				} else {
					// must be a zipped OUIDump
					Enumeration<? extends ZipEntry> entries = z.entries();
					Map<String, ZipEntry> dirs = new TreeMap<String, ZipEntry>();
					while (entries.hasMoreElements()) {
						ze = entries.nextElement();
						dirs.put(ze.getName(), ze);
					}
					Iterator<Map.Entry<String, ZipEntry>> iterator = dirs.entrySet().iterator();
						while (iterator.hasNext()) {
							Map.Entry<String, ZipEntry> me = iterator.next();
							doZipEntryResource(z, me.getValue(), targetPath);
					}
				}
			} catch (ZipException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			try {
				doFileResource(source, targetPath);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Exits with 0 even when errors were printed along the way.
		System.exit(0);
	}

	/**
	 * Checks the dump header, asks for confirmation unless -silent, registers dumped namespaces,
	 * restores every resource element, then saves whatever the periodic saves in doResource left
	 * pending.
	 */
	private static void restore(Document document, String targetPath, ZipFile z) {
		try {
			String reply;
			Element nsElement;
			Element root = document.getDocumentElement();
			// getAttribute returns an empty string for a missing attribute, which is why the empty
			// case is replaced by "None".
			sourceVServer = root.getAttribute("server");
			String sourceVersion = root.getAttribute("WFSVersion");
			String source = "";
			if (sourceVersion != null && sourceVersion.length() > 0)
					source = "(" + sourceVersion + ")";
			if (sourceVServer == null || sourceVServer.length() == 0) {
				sourceVServer = "None";
			}
			// Only a reply of "yes", in any case, starts the restore; any other answer returns
			// without changing the repository.
			if(! silent) {
				System.out.println("Proceed? [yes/no]");
				try {
					reply = in.readLine();
				} catch(Exception e) {
					reply = "";
				}
			} else {
				reply = "yes";
			}
			if(reply.equalsIgnoreCase("yes")) {

				System.out.println("Starting restore at " + timeStamp());

				// in case there are namespaces
				nsElement =  getElementByTagName(document.getDocumentElement(), E_NAMESPACES);
				// Namespaces are registered before any resource so that prefixes used by dumped
				// mixins and properties resolve.
				if (nsElement != null) {
					doNamespaces(nsElement, session);
				}

				// getElementsByTagName lists every resource element in document order, so a parent
				// folder is created before the resources below it, which doResource needs because
				// it adds each node under an existing path.
				NodeList resources = root.getElementsByTagName("resource");
				for(int i = 0; i < resources.getLength(); i++) {
					Element resource = (Element)resources.item(i);
					doResource(resource, targetPath, z);
				}

				// Final save covers the resources restored since the last multiple of COMMIT_SIZE.
				session.save();

				System.out.println(restored + " total resources restored. " + numFiles + " files");
				if (numVersions > 0) {
					System.out.println(" (" + numVersions + " versions)");
				}
				System.out.println("Restore completed at " + timeStamp() );
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	// ZipEntry handler
	private static void doZipEntryResource(ZipFile z, ZipEntry ze, String path) throws Exception
	{
		// Creates one node for a zip entry below path: directory entries become folders, others
		// files whose data is the entry's stream; saves after each entry. Leading slash is dropped
		// so the name joins as a relative path.
		String relPath = ze.getName();
		if (relPath.startsWith("/")) {
			relPath = relPath.substring(1);
		}
		// Both parts are encoded with SpecialNameChars before joining and decoded only for printed
		// messages.
		path = SpecialNameChars.encode(path);
		relPath = SpecialNameChars.encode(relPath);
		String absPath = addPath(path, relPath);

		System.out.println("Attempting to restore " + absPath);

		try {
			// An existing item is skipped unless -replace is set, in which case it is removed and
			// rebuilt; PathNotFoundException means it is absent, and any other repository error
			// skips this entry.
			final Item oldItem = session.getItem(absPath);
			if (! bReplace) {
				System.out.println("Skipping " + SpecialNameChars.decode(absPath) + " - already exists");
				return; // -replace option not active; ignore existing resource.
			} else {
				oldItem.remove();  // -replace option active; so remove existing resource.
			}
		} catch (PathNotFoundException e) {
			; // no code
		} catch (RepositoryException e) {
			e.printStackTrace();
			return;
		}

		// The parent is the target path itself and relPath may hold several segments, so the
		// entry's parent folders must already exist, which the sorted entry order provides; a
		// property at the target ends the JVM with status 100.
		final Item item = session.getItem(path);
		if(item == null || item instanceof Property)
			System.exit(100);
		final Node parent = (Node) item;

		try {
			Node newFile = null;
			if (ze.isDirectory())
			{
				newFile = parent.addNode(relPath, FOLDER_TYPE);
			} else {
				newFile = parent.addNode(relPath, FILE_TYPE);

				final Node content = newFile.addNode(JcrConstants.JCR_CONTENT, CONTENT_TYPE);
				// Modification time is the time of the restore, not the time stored in the zip.
				content.setProperty(JcrConstants.JCR_LASTMODIFIED, new GregorianCalendar());
				try {
					content.setProperty(JcrConstants.JCR_DATA, z.getInputStream(ze));
				} catch(IOException e) {
					e.printStackTrace();
				}
				numFiles++;
			}
			System.out.println("Restored " + SpecialNameChars.decode(absPath));
			restored++;
			// Saved per entry, so entries restored before a failure stay in the repository.
			session.save();
		} catch(RepositoryException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies a local file, or a directory tree depth first, below path; existing items are skipped
	 * or replaced as in the other handlers, and each node is saved as it is made.
	 */
	private static void doFileResource(File file, String path) throws Exception
	{
		// add the file to the repository
		String name = addPath(path, file.getName());
		// Here the whole joined path is encoded, then split into parent and base name below.
		name = SpecialNameChars.encode(name);

		try {
			final Item oldItem = session.getItem(name);
			if (! bReplace) {
				System.out.println("Skipping " + SpecialNameChars.decode(name) + " - already exists");
				return; // -replace option not active; ignore existing resource.
			} else {
				oldItem.remove();  // -replace option active; so remove existing resource.
			}
		} catch (PathNotFoundException e) {
			; // no code
		} catch (RepositoryException e) {
			e.printStackTrace();
			return;
		}

		// "/docs/a.txt" splits into "/docs" and "a.txt"; "/a.txt" splits into "/" and "a.txt".
		String parentName = getParentName(name);
		String baseName = getBaseName(name);

		Item item = session.getItem(parentName);
		if(item == null || item instanceof Property)
			System.exit(100);
		Node parent = (Node) item;

		try {
			Node newFile = null;
			// The folder node is added before recursing, and the children find it through
			// session.getItem, which sees the session's own unsaved changes.
			if (file.isDirectory()) {
				newFile = parent.addNode(baseName, FOLDER_TYPE);
				File[] files = file.listFiles();
				for (int i = 0; i < files.length; i++) {
					doFileResource(files[i], name);
				}
			} else {
				newFile = parent.addNode(baseName, FILE_TYPE);
				final Node content = newFile.addNode(JcrConstants.JCR_CONTENT, CONTENT_TYPE);
				content.setProperty(JcrConstants.JCR_LASTMODIFIED, new GregorianCalendar());
				try {
					content.setProperty(JcrConstants.JCR_DATA, new FileInputStream(file));
				} catch(IOException e) {
					e.printStackTrace();
				}
				numFiles++;
			}
			System.out.println("Restored " + SpecialNameChars.decode(name));
			restored++;
			session.save();
		} catch(RepositoryException e) {
			e.printStackTrace();
		}
		return;
	}

	/**
	 * Returns the first matching descendant in document order, or null when there is none.
	 */
	private static Element getElementByTagName(Element element, String name) {
		NodeList nl = element.getElementsByTagName(name);
		if(nl.getLength() > 0) {
			return(Element)nl.item(0);
		} else {
			return null;
		}
	}

	/**
	 * Restores one resource element: creates a folder, a plain file, or a versioned file with one
	 * checked-in version per version element, then applies owner, mixins, properties, ACL entries
	 * and modification time in that order, and saves every COMMIT_SIZE resources.
	 */
	private static void doResource(Element resource, final String targetPath, final ZipFile z) throws Exception
	{
		String contentsFile = null;
		InputStream contents = null;
		// A leading slash is removed so the name is joined below the target path; a missing name
		// attribute gives an empty string.
		String relPath = resource.getAttribute("name");
		if (relPath.startsWith("/")) {
			relPath = relPath.substring(1);
		}

		// Target and relative parts are encoded separately before joining, and trailing slashes
		// are stripped from the joined path.
		String path = SpecialNameChars.encode(targetPath);
		relPath = SpecialNameChars.encode(relPath);

		String absPath = addPath(path, relPath);
		absPath = stripTrailingSlashes(absPath);

		// Handle case where ACLs cannot be inserted for corresponding resource.
		boolean bAddPermissions = true;
		// noAclsPath is compared as given, as a plain string prefix, so "/a" also matches "/ab/c";
		// matching resources get neither owner nor ACL entries.
		if (noAclsPath != null) {
			if (absPath.startsWith(noAclsPath)) {
				bAddPermissions = false;
			}
		}
		try {
			// Same rule as the other handlers: skip an existing item unless -replace, in which
			// case remove it first; any other repository error skips the resource.
			final Item oldItem = session.getItem(absPath);
			if (! bReplace) {
				System.out.println("Skipping " + SpecialNameChars.decode(absPath) + " - already exists");
				return; // -replace option not active; ignore existing resource.
			} else {
				oldItem.remove();  // -replace option active; so remove existing resource.
			}
		} catch (PathNotFoundException e) {
			; // no code
		} catch (RepositoryException e) {
			e.printStackTrace();
			return;
		}

		// The parent is the target root, and relPath may span several levels, so the resource's
		// parent must have been restored earlier in document order.
		Item item = session.getItem(path);

		if(item == null || item instanceof Property)
		{
			System.exit(100);
		}
		Node parent = (Node) item;

		try {
			Node newFile = null;

			Element ownerElement = getElementByTagName(resource, E_OWNER);
			Element contentElement = getElementByTagName(resource, E_CONTENT);
			NodeList versionElements = resource.getElementsByTagName(E_VERSION);

			// Files are revisionable unless the dump says otherwise; parseBoolean is true only for
			// "true" in any case, so other text also counts as not revisionable.
			boolean revisionable = true;
			Element revisionableElement = getElementByTagName(resource, E_REVISIONABLE);
			if (revisionableElement != null) {
				revisionable = Boolean.parseBoolean(revisionableElement.getFirstChild().getNodeValue());
			}

			// A resource with neither a content element nor any version element is a folder.
			boolean isDirectory = contentElement == null && versionElements.getLength() == 0;
			if(isDirectory)
			{
				newFile = parent.addNode(relPath, FOLDER_TYPE);
			} else if(ignoreVersions || versionElements == null || versionElements.getLength() == 0 || !revisionable )
			{
				// move the file there
				contentsFile = contentElement.getFirstChild().getNodeValue();
				// A mimetype of "text/plain; charset=UTF-8" gives jcr:mimeType "text/plain" and
				// jcr:encoding "UTF-8".
				String contentType = contentElement.getAttribute("mimetype");
				newFile = parent.addNode(relPath, FILE_TYPE);
				Node content = newFile.addNode(JcrConstants.JCR_CONTENT, CONTENT_TYPE);
				content.setProperty(JcrConstants.JCR_MIMETYPE, getMimeType(contentType));
				content.setProperty(JcrConstants.JCR_ENCODING, getEncoding(contentType));
				content.setProperty(JcrConstants.JCR_LASTMODIFIED, new GregorianCalendar());
				try {
					InputStream is;
					// Content comes from the zip entry of that name when reading a zip, else from
					// disk, with relative names resolved against the source directory.
					if (z != null) {
						ZipEntry ze = (ZipEntry)z.getEntry(contentsFile);
						is = z.getInputStream(ze);
					}	else {
						File file = new File(contentsFile);
						if (!file.isAbsolute()) {
							file = new File(fName, contentsFile);
						}
						is = new FileInputStream(file);
					}
					content.setProperty(JcrConstants.JCR_DATA, is);
				} catch(IOException e) {
					e.printStackTrace();
				}
				numFiles++;
			} else {
				Element versionElement;
				Element propertiesElement;
				File file;
				Node content=null;

				/* Restore the full version history, one checked-in version per dumped version. */
				for (int i=0; i<versionElements.getLength(); i++) {
					// First pass creates the versionable file and its content node; later passes
					// check the file out and overwrite content and version properties. Each pass
					// saves and checks in, so three version elements give three checked-in
					// versions, with the node left checked out on the third content.
					versionElement = (Element)versionElements.item(i);
					propertiesElement = getElementByTagName(versionElement, E_PROPERTIES);
					Element vContentElement = getElementByTagName(versionElement, "version-content");
					contentsFile = vContentElement.getFirstChild().getNodeValue();
					file = new File(contentsFile);
					if (!file.isAbsolute()) {
						file = new File(fName, contentsFile);
					}
					// This stream is closed below, while the one given to JCR_DATA is opened
					// separately from the same source.
					contents = (z != null) ? z.getInputStream(z.getEntry(contentsFile)) : new FileInputStream(file);
					String contentType = contentElement.getAttribute("mimetype");

					// mix:versionable is added at creation so checkin and checkout work on this
					// node.
					if (newFile == null) {
						newFile = parent.addNode(relPath, FILE_TYPE);
						newFile.addMixin("mix:versionable");
						content = newFile.addNode(JcrConstants.JCR_CONTENT, CONTENT_TYPE);
						content.setProperty("jcr:auto-version", XML_CHECKOUT_UNLOCK_CHECKIN);
					}
					else
						newFile.checkout();

					content.setProperty(JcrConstants.JCR_MIMETYPE, getMimeType(contentType));
					content.setProperty(JcrConstants.JCR_ENCODING, getEncoding(contentType));
					content.setProperty(JcrConstants.JCR_LASTMODIFIED, new GregorianCalendar());
					try {
						content.setProperty(JcrConstants.JCR_DATA, (z != null) ? z.getInputStream(z.getEntry(contentsFile)) : new FileInputStream(file));
					} catch(IOException e) {
						e.printStackTrace();
					}

					if (propertiesElement != null) {
						doProperties(propertiesElement, newFile);
					}
					contents.close();

					// The save comes before checkin because checkin refuses a node with unsaved
					// changes.
					parent.save(); // Needed to stabilize node, so we can check it in.
					newFile.checkin();

					// If this is the last one, then leave it checked out...
					if (i == versionElements.getLength()-1)	{
						// Left checked out so that the owner, mixins, properties and ACL set below
						// can still be written.
						newFile.checkout();
					}
				}
				// A versioned resource counts as one file, with each replayed version added to
				// numVersions.
				numFiles++;
			    numVersions += versionElements.getLength();
			}

			// Replace the automatically assigned owner with the restored one.
			try {
				// Any owner assigned when the node was created is removed; PathNotFoundException
				// means none was set.
				Property autoOwner = newFile.getProperty("jcr:owner");
				autoOwner.remove();
			} catch (PathNotFoundException ex) {
				; // no code
			}
			// The dumped owner is set only when present and not under noAclsPath; a principal that
			// maps to null leaves the node without an owner.
			if (ownerElement != null) {
				if (bAddPermissions) {
					String ownerStr = convertToSCSPrincipal(ownerElement.getFirstChild().getNodeValue());
	                if (ownerStr != null) {
						newFile.setProperty("jcr:owner", ownerStr);
		            }
				} else {
					System.out.println("NOTE: Omitting owner for " + SpecialNameChars.decode(absPath) + " due to the -noAclPath option.");
				}
			}

			// Mixins go first so that properties defined by mixin types can be set after them.
			Element mixinsElement = getElementByTagName(resource, E_MIXINS);
			if(mixinsElement != null) {
				doMixins(mixinsElement, newFile);
			}

			Element propertiesElement = getElementByTagName(resource, E_PROPERTIES);
			if(propertiesElement != null) {
				doProperties(propertiesElement, newFile);
			}

			Element permissionsElement = getElementByTagName(resource, E_PERMISSIONS);
			/* In the event that permissions were inserted at the node creation time, wipe out old inheriting permissions
			 * before inserting the dumped aces.
			 */
			try {
				// ACL entries created with the node are removed before the dumped ones are added,
				// so only the dumped entries remain.
				Node autoAcl = newFile.getNode("jcr:acl");
				autoAcl.remove();
			} catch(PathNotFoundException ex) {
			; // no code
			}
			if(permissionsElement != null) {
				if (bAddPermissions) {
					doPermissions(permissionsElement, newFile);
				} else {
					System.out.println("NOTE: Omitting ACLs for " + SpecialNameChars.decode(absPath) + " due to the -noAclPath option.");
				}
			}

			// Runs last because the earlier steps set jcr:lastModified to the current time; this
			// replaces it with the dumped date.
			Element updatedElement = getElementByTagName(resource, E_MODIFIED);
			if (updatedElement != null) {
				doUpdatedProperties(updatedElement, newFile);
			}

			System.out.println("Restored " + SpecialNameChars.decode(absPath));
			restored++;
			// With COMMIT_SIZE 50 the session is saved after the 50th, 100th and later resources;
			// the rest is saved by restore.
			if( (restored % COMMIT_SIZE) == 0){
				session.save();
			}
		} catch(RepositoryException e) {
			e.printStackTrace();
		}
	}

	// Remove parameter part from a MIME type specification and return base type.
	private static String getMimeType(String contentType) {
		// A null type is passed through unchanged.
		String mimeType = contentType;
		if (mimeType == null) {
			return mimeType;
		}
		int semi = mimeType.indexOf(";");
		// Only a semicolon after the first character splits: "text/html;charset=x" gives
		// "text/html", while ";x" is returned whole.
		return semi > 0 ? mimeType.substring(0, semi) : mimeType;
	}

	// Return "charset=" parameter value from a MIME type specification.
	private static String getEncoding(String contentType) {
		// Returns null when there is no charset parameter; per JCR, setting a property to a null
		// value removes it.
		int equal;
		if (contentType != null) {
			if ((equal = contentType.indexOf("charset=")) == -1) {
				return null;
			} else {
				// Text after "charset=" up to the next semicolon, not trimmed: "text/plain;
				// charset=UTF-8; q=1" gives "UTF-8".
				String encoding = contentType.substring(equal + "charset=".length());
				int semi = encoding.indexOf(";");
				if (semi != -1) {
					encoding = encoding.substring(0, semi);
				}
				return encoding;
			}
		} else {
			return null;
		}
	}

	/**
	 * Adds each child element's text as a mixin name on the node; an unknown type is reported and
	 * skipped, while any other repository error stops the remaining mixins.
	 */
	private static void doMixins(Element element, Node f) {
		try {
			NodeList nodes = element.getChildNodes();

			for(int i = 0; i < nodes.getLength(); i++) {
				org.w3c.dom.Node node = nodes.item(i);
				if(node.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) {
					Element mixinElement = (Element)node;

					String mixin = mixinElement.getFirstChild().getNodeValue();

					try {
						f.addMixin(mixin);
					} catch(NoSuchNodeTypeException e) {
						System.out.println("Invalid mixin '" + mixin + "', ignoring" );
					}
				}
			}
		} catch(RepositoryException xe) {
			System.out.println("Error setting mixins");
			System.out.println("Error " + xe.getMessage());
		}
	}

	/**
	 * Registers the namespace of each child element of the namespaces element, using the prefix
	 * and URI the namespace-aware parser gives that element.
	 */
	private static void doNamespaces(Element element, Session session) {
		try {
			NodeList nodes = element.getChildNodes();

			for(int i = 0; i < nodes.getLength(); i++) {
				org.w3c.dom.Node node = nodes.item(i);
				if(node.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) {
					Element nsElement = (Element)node;
					String nsURI = nsElement.getNamespaceURI();
				    String prefix = nsElement.getPrefix();

				    try {
				    	// getURI throws NamespaceException for an unknown prefix, which leads to
				    	// registration; a known prefix bound to another URI is only reported, and
				    	// one bound to the same URI needs nothing.
				    	String assignedNsURI = session.getWorkspace().getNamespaceRegistry().getURI(prefix);
				    	if (!nsURI.equals(assignedNsURI)) {
				    		System.out.println("Unable to assign prefix '" + prefix + "' to namespace '" + nsURI + "'");
				    		System.out.println("It is already assigned to namespace URI '" + assignedNsURI + "'");
				    	}
				    } catch (NamespaceException e) {
				    	try {
				    		session.getWorkspace().getNamespaceRegistry().registerNamespace(prefix, nsURI);
				    		System.out.println("Assigned prefix '" + prefix + "' to namespace URI '" + nsURI + "'");
				    	} catch (NamespaceException e2) {
				    		System.out.println("Unable to assign prefix '" + prefix + "' to namespace URI '" + nsURI + "'");
				    	}
				    }

				}
			}
		} catch(RepositoryException xe) {
			System.out.println("Error setting nampespace");
			System.out.println("Error " + xe.getMessage());
		}
	}

	/**
	 * Turns each child element into an access control entry for its mapped principal; the element
	 * text lists privilege names separated by whitespace.
	 */
	private static void doPermissions(Element element, Node f) {
		try {
			NodeList nodes = element.getChildNodes();
			for(int i = 0; i < nodes.getLength(); i++) {
				org.w3c.dom.Node node = nodes.item(i);
				if(node.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) {
					Element permission = (Element)node;
					String principal  = permission.getAttribute("principal");
					principal = convertToSCSPrincipal(principal);
					if(principal != null && permission.hasChildNodes()) {
						// Eight flags in fixed order: READ, WRITE, DELETE, PERMISSIONS, then the
						// I-prefixed four; "READ IWRITE" sets slots 0 and 5 only.
						Boolean permissions[] = new Boolean[8];
	                	for (int j = 0; j < 8; j++) {
	                		permissions[j] = false;
	                	}
						String privileges = permission.getFirstChild().getNodeValue();
						StringTokenizer st = new StringTokenizer(privileges);
						boolean bitset = false;
						while(st.hasMoreTokens()) {
	                    	String privilege = st.nextToken();
	                    	if("READ".equals(privilege)) {
	                    		permissions[0] = true;
	                            bitset = true;
	                        } else if("WRITE".equals(privilege)) {
	                        	permissions[1] = true;
	                            bitset = true;
	                        } else if("DELETE".equals(privilege)) {
	                        	permissions[2] = true;
	                            bitset = true;
	                        } else if("PERMISSIONS".equals(privilege)) {
	                        	permissions[3] = true;
	                            bitset = true;
	                        } else if("IREAD".equals(privilege)) {
	                        	permissions[4] = true;
	                            bitset = true;
	                        } else if("IWRITE".equals(privilege)) {
	                        	permissions[5] = true;
	                            bitset = true;
	                        } else if("IDELETE".equals(privilege)) {
	                        	permissions[6] = true;
	                        	bitset = true;
	                        } else if("IPERMISSIONS".equals(privilege)) {
	                        	permissions[7] = true;
	                        	bitset = true;
	                        }
	                	}
						// Unknown tokens are ignored, and an element with no recognized token or
						// with a principal that maps to null adds no entry; acMgr must be a
						// SASDefaultAccessManager for this cast.
						if (principal != null && bitset) {
						((SASDefaultAccessManager) acMgr).setAccessControlEntry(f, principal,
	                                                        permissions, false);
						}
					}
				}
			}
		}catch(RepositoryException xe) {
			System.out.println("Error setting permissions for ");
			System.out.println("Error " + xe.getMessage());
		}
	}

	// Strips a trailing "@domain" from a login ID.
	// Returns null if a -davDomain was given and the login carries a different domain.
	private static String handleDavDomain(String src) {
		// With davDomain null, "bob@x" gives "bob"; with davDomain "x", "bob@x" gives "bob" and
		// "bob@y" gives null; a name without "@" is returned unchanged.
		int atIndex;

		// lastIndexOf splits at the final "@", so "a@b@c" has domain "c" and keeps "a@b".
		if ((atIndex = src.lastIndexOf("@")) != -1) {
			String domain = src.substring(atIndex + 1);
			if (davDomain != null) {
				if (domain.equals(davDomain)) {
					;  // OK, drop the configured domain
				} else {
					return null;    // Not the configured domain.
				}
			}
			// Drop the domain.
			return src.substring(0, atIndex);
		} else {
			return src;
		}
	}

	/**
	 * Sets jcr:lastModified on a file's content node from the dumped date attribute; folders and
	 * nodes without jcr:content are left alone.
	 */
	private static void doUpdatedProperties(Element element, Node f){
		// Timestamp.valueOf expects "yyyy-mm-dd hh:mm:ss[.f]" read in the JVM's time zone and
		// throws IllegalArgumentException on any other form.
		Timestamp lastUpdatedTimestamp = Timestamp.valueOf(element.getAttribute("date"));
		if(lastUpdatedTimestamp != null){
			try {
				if(f.isNodeType(FILE_TYPE)){
					if(f.hasNode(JcrConstants.JCR_CONTENT)) {

						// The instant in milliseconds is kept, so the value stored in the GMT
						// calendar names the same moment.
						cal.setTimeInMillis(lastUpdatedTimestamp.getTime());
						f.getNode(JcrConstants.JCR_CONTENT).setProperty(JcrConstants.JCR_LASTMODIFIED, valueFactory.createValue(cal));
					}
				}
			} catch(RepositoryException xe) {
				System.out.println("Error " + xe.getMessage() );
				System.out.println("Setting lastUpated date " + lastUpdatedTimestamp + " for file ");
			}
		}
	}

	/**
	 * Sets each child element of a properties element as a string property on the node's
	 * jcr:content when it has one, else on the node itself; the element text has the form
	 * "{namespace}name=value".
	 */
	private static void doProperties(Element element, Node f) {
		NodeList nodes = element.getChildNodes();

        try {
            // put native properties (dc/app dependent) in jcr:content.
            if(f.hasNode(JcrConstants.JCR_CONTENT)) {
                    f = f.getNode(JcrConstants.JCR_CONTENT);
            }
        } catch (RepositoryException e) {
            e.printStackTrace();
        }

		for(int i = 0; i < nodes.getLength(); i++) {
			org.w3c.dom.Node node = nodes.item(i);
			if(node.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) {
				Element property = (Element)node;
				// "{urn:x}title=Report" gives namespace "urn:x", name "title" and value "Report".
				String prop = property.getFirstChild().getNodeValue();

				int p1 = prop.indexOf("{");
		        int p2 = prop.indexOf("}");
		        int p3 = prop.indexOf("=");

		        String ns = prop.substring(p1 + 1, p2);
		        String name = prop.substring(p2 + 1, p3);
				String value;
				/* If there is more than 1 text node, take the last one as the value. Otherwise the value is the
				 * rest of the string "prop" in the 1st and only text node. */
				if (property.getFirstChild() != property.getLastChild()) {
					// When the element has several child nodes, the value is the last one's text
					// and only the namespace and name come from the first.
					value = property.getLastChild().getNodeValue();
				} else {
					value = prop.substring(p3 + 1);
				}

				// This one dumped property is moved to the jcr namespace under a new name before a
				// prefix is looked up.
				if((XYTHOS_NS_URI.equals(ns)) && (XYTHOS_DEFAULT_VERSIONING.equals(name))) {
					ns = NamespaceRegistry.NAMESPACE_JCR;
					name = SCS_ENFORCE_VERSIONABLE;
				}

				String prefix = null;
				try {
					NamespaceRegistry nsr = session.getWorkspace().getNamespaceRegistry();
					try {
						// An unregistered namespace gets the first free prefix "wdp" + counter:
						// with counter 1 and "wdp1" already in use, "wdp2" is registered and
						// counter becomes 3.
						prefix = nsr.getPrefix(ns);
					} catch (NamespaceException e) {
						boolean found = false;
						while (!found) {
							try {
								session.getNamespaceURI("wdp" + counter);
								counter++;
							} catch (NamespaceException e3) {
								// not found, use it
								found = true;
								prefix = "wdp" + counter;
								nsr.registerNamespace(prefix, ns);
								counter++;
							}
						}
					}
					// Matching uses the namespace URI, not the prefix, so the four names are
					// recognized whatever prefix the repository assigned.
					Name qName = nameFactory.create(ns, name);
				       if(QN_CREATED.equals(qName)){
				    	   f.setProperty(makeName(prefix, name), Calendar.getInstance());
				       } else if(QN_LASTMOD.equals(qName)){
				    	   f.setProperty(makeName(prefix, name), Calendar.getInstance());
				       } else if(QN_CREATEDBY.equals(qName)){
				    	   f.setProperty( makeName(prefix, name), f.getSession().getUserID());
				       }else if(QN_MODBY.equals(qName)){
				    	   f.setProperty(makeName(prefix, name), f.getSession().getUserID());
				       } else {
				    	   f.setProperty(makeName(prefix, name), value);
				       }

				} catch(RepositoryException xe) {
					System.out.println("Error " + xe.getMessage() );
					System.out.println("Setting property " + name + " for file ");
				}
			}
		}
	}

	/**
	 * An empty prefix (the default namespace) yields the bare name; otherwise "prefix:name".
	 */
	private static String makeName(String prefix, String name){
		if(prefix.length() == 0){
			return name;
		}
		return prefix + ':' + name;
	}

	/**
	 * Wall-clock time in the format and zone set up in main.
	 */
	private static String timeStamp() {
		return df.format(new Date(System.currentTimeMillis()));
	}

	/**
	 * Prints the option summary; callers decide whether to exit or return afterwards.
	 */
	private static void printUsage() {
		System.out.println("Usage:\tjava JCRRestore [-cf configFile][-rh reposHome][-omrHost host][-omrPort port][-user user [-pwd password]][-targetPath path][-srcHost oldhost] [-fixWinDomain] [-noaclTree \"protected-path\"] [-extidTypes \"import-types\"] dir");
		System.out.println("   where: ");
		System.out.println("       configFile: is the path to the repository.xml file.");
		System.out.println("       reposHome: is the path to the top-level repository directory (containing \"repository\" and \"workspaces\" subdirectories.");
		System.out.println("       omrHost, omrPort: connection information for SAS Metadata Server.");
		System.out.println("       user: is a logon ID for an SAS Metadata Server unrestricted administrator (such as \"sasadm\").");
		System.out.println("       targetPath: absolute path for the target restore location in the server (default is \"/\").");
		System.out.println("       import-types: is one or more (comma-separated) external identity types like \"Active Directory Import\" created by an identity import job.");
		System.out.println("                     An optional alternative to identifying users based on SAS Metadata Person name.");
		System.out.println("       dir: is the directory that contains the dump.");
		System.out.println("       protected-path: path designating a subtree from which all ACLs should be removed");
		System.out.println("       oldhost: DNS name of prior metadata server which is used by the -fixWinDomain option recognize local (Windows) IDs whose machine name has been changed");
	}

	// Parse an XML stream, returning null on failure.
	private static Document parseXML(InputStream is) {
		// Namespace awareness is needed because doNamespaces reads each element's prefix and
		// namespace URI.
		Document document = null;
		try {
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			documentBuilderFactory.setNamespaceAware(true);
			// Do not resolve external entities.
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// If the parser factory rejects either feature, the exception is printed and null is
			// returned like any other parse failure.
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder documentBuilder = null;
			documentBuilder = documentBuilderFactory.newDocumentBuilder();
			document = documentBuilder.parse(is);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return document;
	}


	/**
	 * A slash only at the start or no slash at all gives "/": "/a" and "a" both have parent "/".
	 */
	private static String getParentName(String name) {
		int p;
		if((p = name.lastIndexOf("/")) > 0) {
			 return  name.substring(0, p);
		 } else {
			 return "/";
		 }
	}

	/**
	 * A name without any slash has an empty base name; "/docs/a.txt" gives "a.txt".
	 */
	private static String getBaseName(String name) {
		int p = 0;
		if((p = name.lastIndexOf("/")) != -1) {
			return  name.substring(p + 1);
		} else {
			return "";
		}
	}

	/**
	 * Removes every trailing slash: "/a//" becomes "/a", and "/" becomes the empty string.
	 */
	public static String stripTrailingSlashes(String path)
	{
		StringBuffer buffer = new StringBuffer(path);
		int len = buffer.length();
		for(int i = len - 1; i >= 0; i--)
		{
			if(buffer.charAt(i) != '/')
			{
				break;
			}
			buffer.setLength(i);
		}
		return buffer.toString();
	}
    /**
     * Converts a dump-resource principal to a canonical SCS principal name.
     * @param srcPrincipal Some principal name from a resource dump.
     * @return SCS canonical name for the principal (or consolidated pseudo-account like "unknown/xxxx" when dealing with any
     * unsupported externalId formats).  User IDs unmatched with any person are returned with the "unknown/" prefix.
     */
	private static String convertToSCSPrincipal(String srcPrincipal)
	{
		// Reserved names map to jcr pseudo-principals or null; group names become "group/..." and
		// other logins are resolved through loginToJcrPrincipal.
		String scsPrincipal;

		if (OWNER_PRINCIPAL.equals(srcPrincipal)) {
			scsPrincipal = "jcr:owner";
		} else if (AUTHUSERS_PRINCIPAL.equals(srcPrincipal)) {
			scsPrincipal = "jcr:authenticated";
		} else if (PUBLIC_PRINCIPAL.equals(srcPrincipal)) {
			scsPrincipal = "jcr:all";
		} else if (NOBODY_PRINCIPAL.equals(srcPrincipal)) {
			scsPrincipal = null;    // Dropping the ACEs with this principal.
		} else if (srcPrincipal.startsWith("GROUPS\\")) {
			// For groups we just clean up any leftover fixup extensions.
			String work = srcPrincipal.substring("GROUPS\\".length());
			// With davDomain "x", "GROUPS\Sales+Team@x" yields "group/Sales Team";
			// "GROUPS\Sales+Team@y" becomes "unknown/Sales+Team@y"; a name holding a reserved
			// character becomes "unknown/" plus the name.
			scsPrincipal = handleDavDomain(work);
			if (scsPrincipal == null) {  // Exception for mismatched domain
				scsPrincipal = "unknown" + "/" + work;
			} else if (isPrincipalNameSafe(scsPrincipal)) {
				scsPrincipal = "group" + "/" + scsPrincipal.replace('+', ' ');
			} else {
				scsPrincipal = "unknown" + "/" + scsPrincipal;  // Exception for chars not allowed in principal names.
			}
		} else {
			String login = srcPrincipal;
			scsPrincipal = null;
			// First strip any DAV domain suffix from the login.
			login = handleDavDomain(login);
			// A login carrying another DAV domain becomes "unknown/" plus the full source name,
			// domain included, without a metadata lookup.
			if (login == null) {
				System.out.println("Error: Inconsistent DAV domain for login (" + srcPrincipal + ").");
				scsPrincipal = "unknown" + "/" + srcPrincipal;
			} else {
				scsPrincipal = loginToJcrPrincipal(login);
			}
		}
		if ( scsPrincipal != null)
			System.out.println("DEBUG: Converted principal (" + srcPrincipal + ") to SCS principal (" + scsPrincipal  + ")");
		else
			System.out.println("DEBUG: Principal (" + srcPrincipal + ") is ignored in SCS." );

		return (scsPrincipal);
	}

	/**
	 * Establish OM-R connection for ID caching.  This connection must remain open for the entire session.
	 */
	public static void connectToOMR(String host, int port, String username, String password) {
		// Errors are only printed, leaving jomaMdFact or jomaStore null for later lookups.
		try {
			jomaMdFact = new MdFactoryImpl(false);
			jomaMdFact.makeOMRConnection(host, Integer.toString(port), username, password);
			jomaStore = jomaMdFact.createObjectStore();
		} catch (RemoteException ex) {
			ex.printStackTrace();
		} catch (MdException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Convert the SAS login ID into a canonical SCS compatible external ID principal name based on corresponding metadata persons.
	 * @param login Login expected to match the UserId attribute of one or more of the METAOBJECT Login objects.
	 * @return Canonical SCS principal name for the specified externalID (suitable for use in SCS URIs) or null if
	 * the metadata lookup failed.
	 */
	public static String loginToJcrPrincipal(String login) {
		// The cache key is the login as passed in, before any Windows machine-name rewrite.
		String result = null;
		String targetLogin = login;

		if (idCache != null) {
			result = idCache.get(login);
		}
		// Misses resolved to "unknown/..." are cached too, but a lookup that threw leaves null in
		// the cache, so that login is looked up again next time.
		if (result != null) {
			return result;
		}

		// Fixup any Windows domain names that need translation
		if ( bFixWinDomain) {
			// With dumpOMRMachine "oldbox" and targetOMRMachine "newbox", "OLDBOX\bob" becomes
			// "newbox\bob"; the machine part is compared ignoring case and must come before a
			// backslash that is not the first character.
			int slashLoc = login.indexOf('\\');
			if ( (slashLoc > 0) && (login.substring(0, slashLoc).equalsIgnoreCase(dumpOMRMachine)) ) {
  				targetLogin = targetOMRMachine + "\\" + login.substring(slashLoc+1);
 				System.out.println("Note: Windows localhost change converted login ID: " + login + " to: " + targetLogin);
			}
		}

		try {
			String sOptions = getXMLSelectString(targetLogin);

			// Fetches Login objects whose UserId equals the login; only the first match is used.
			List<Login> omiLogins = jomaMdFact.getOMIUtil().getMetadataObjectsSubset(jomaStore,
					jomaMdFact.getOMIUtil().getFoundationReposID(), "Login", 384, sOptions);
			if ( omiLogins.size() == 0)
				{
				System.out.println("Error: Can't find login for: (" + targetLogin + ").");
					result = "unknown" + "/" + targetLogin;
				} else {
					// The login must be tied to a Person; no identity or another kind of identity
					// gives "unknown/" plus the login.
					Login omiLogin = omiLogins.get(0);
					Identity omiIdentity = omiLogin.getAssociatedIdentity();
					if (omiIdentity == null) {
						System.out.println("Error: Can't find Metadata Person for: (" + targetLogin + ").");
						result = "unknown" + "/" + targetLogin;
					} else {
						if ( !(omiIdentity instanceof Person)) {
							System.out.println("Error: Can't find Metadata Person for: (" + targetLogin + ").");
							result = "unknown" + "/" + targetLogin;
						} else {
							Person omiPerson = (Person)omiIdentity;

							String extid = null;
							if (bUseExtids) {
								List<ExternalIdentity> extidList = omiPerson.getExternalIdentities(true);
								if (!extidList.isEmpty()) {
									// With an empty preference list the person's first external
									// identity is used, in the order the server returned them.
									if (extidContextList.isEmpty()) {
										// Take the first one on the list.
										ExternalIdentity omiExtid = extidList.get(0);
										extid = omiExtid.getContext() + "/" + omiExtid.getIdentifier();
									} else {
										// Match user ExternalIdentity to sites preferences.
										Iterator<String> sitePrefIter = extidContextList.iterator();
										// Preferences are tried in order and the first identity
										// with that context wins: preferences ["B","A"] against
										// identities A/1 and B/2 give "B/2".
										while (sitePrefIter.hasNext() && (extid == null)) {
											String preferredContext = sitePrefIter.next();
											Iterator<ExternalIdentity> omiIter = extidList.iterator();
											while (omiIter.hasNext()) {
												ExternalIdentity omiExtid = omiIter.next();
												if (omiExtid.getContext().equals(preferredContext)) {
													extid = omiExtid.getContext() + "/" + omiExtid.getIdentifier();
													break;
												}
											}
										}
									}
								}
							}
							// With no usable external identity the result falls back to "person/"
							// plus the person's name.
							if (extid != null) {
								result = "extid" + "/" + extid;
							} else {
								result = "person" + "/" + omiPerson.getName();
							}
						}
					}
				}
		} catch (RemoteException ex) {
			ex.printStackTrace();
		} catch (MdException ex) {
			ex.printStackTrace();
		}
		// Stored even when result is null, which is why the lookup above treats a cached null as a
		// miss.
		if (idCache != null) {
			idCache.put(login, result);
		}

		return result;
	}

    /**
     * Build an XMLSelect search string that matches Login objects by UserId.
     * @param userId Login expected to match the UserId attribute of one or more of the METAOBJECT Login objects.
     * @return Returns an XMLSelect string suitable for use with MdObjectStore.open and MdObject.open methods.
     */
	public static String getXMLSelectString(String userId) {

        // Example: "bob" gives <XMLSelect Search="*[@UserId = 'bob']"/>, and null gives <XMLSelect
        // Search="*"/>.
        int SELECT_BUFFER_INIT = 128;

        // Compose XMLSelect search string.
        StringBuffer buffer = new StringBuffer(SELECT_BUFFER_INIT);

        buffer.append("<XMLSelect Search=\"*");

        // The user ID is inserted as written inside single quotes.
        if (userId != null) {
            buffer.append("[@UserId = '" + userId + "']");
        }

        buffer.append("\"/>");

        return buffer.toString();

	}

	/*
	 * Check a proposed SCS principal name for unsupported characters, returning true if the name is allowed.
	 */
	private  static boolean isPrincipalNameSafe(String name) {
		// Checks the reserved characters one by one and reports only the first one found in the
		// name.
		final String reservedChars = "/:\\<>[]\"'#%";
		int length = reservedChars.length();

		for (int i = 0; i < length; i++) {
			char reservedChar = reservedChars.charAt(i);
        	if (name.indexOf(reservedChar) >= 0) {
        		System.out.println("Principal (" + name +
        				") not used because it contains the reserved character: " +
        				Character.toString(reservedChar) + ".");
        		return false;
        	}
		}
		return true;
	}
	// Join a path and a relative path with a single separating slash.
	public static String addPath(String path, String relPath) {
		// Both parts are trimmed; ("/dst", "a") and ("/dst/", "/a") both give "/dst/a", and ("",
		// "a") gives "/a".
		StringBuffer tmp = new StringBuffer(path.trim());
		// Exactly one slash is ensured at the end of the base before the relative part is
		// appended.
		if (tmp.length() == 0 || tmp.charAt(tmp.length()-1) != '/') {
			tmp.append("/");
		}
		String tmpSegment = relPath.trim();
		// A single leading slash is dropped from the relative part, and a lone "/" adds nothing,
		// so ("/dst", "/") gives "/dst/".
		if (tmpSegment.length() > 0 && tmpSegment.charAt(0) == '/') {
			if (tmpSegment.length() > 1) {
				tmp.append(tmpSegment.substring(1));
			}
		} else {
			tmp.append(tmpSegment);
		}
		return tmp.toString();
	}
}
