/*
 * Runs one configuration task chosen by config.type: it uploads local files into a repository
 * folder, upgrades or migrates dashboard and indicator XML files into repository entries, uploads
 * egf handler and work files, or rewrites hyperlink URLs in stored indicator configurations. main
 * parses name/value arguments into a map held by one ConfigUtil instance and dispatches to one
 * mode. It then turns a per-mode system property into the process exit code. Each mode starts the
 * local platform through the user-context helpers, resolves a repository and target folders,
 * writes file contents into entries and stops the platform. During an upgrade, a shared name map
 * carries each file's new entry name from earlier object kinds to later ones, so the kinds are
 * processed in a fixed order.
 */
package com.ralnoro.bi.dashboard.config;

import com.ralnoro.bi.dashboard.config.i18n.RB;
import com.ralnoro.bi.dashboard.metadata.DashboardUtil;
import com.ralnoro.bi.dashboard.metadata.OMRDashboardEntry;
import com.ralnoro.bi.dashboard.metadata.OMRIndicatorConfigurationEntry;
import com.ralnoro.bi.dashboard.nls.LocalizedTextBundle;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.InformationMapFactory;
import com.ralnoro.iquery.metadata.impl.OMRBriefInformationMap;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.report.repository.AdapterFactory;
import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.report.repository.EntryInstantiatorInterface;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.OMRID;
import com.ralnoro.report.repository.OMRReportEntry;
import com.ralnoro.report.repository.OMRRepository;
import com.ralnoro.report.repository.Repository;
import com.ralnoro.report.repository.RepositoryFactory;
import com.ralnoro.services.information.Authorization;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface;
import com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface;
import com.ralnoro.services.information.metadata.lookup.LookupResultsInterface;
import com.ralnoro.services.information.metadata.lookup.LookupServiceFactory;
import com.ralnoro.services.information.metadata.lookup.LookupServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.XMLContext;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The configuration utility to upload and upgrade files in the 
 * SAS Enterprise Business Intelligence Server.
 */
public class ConfigUtil
{
  //
  // Argument names
  // These have to match up with the arguments passed in from the
  // command line.
  //
  private static final String   CONFIG_TYPE               = "config.type";
  /**
   * Keys into the argument map. The host, port and domain are read by both user-context helpers,
   * and upgradebid also cuts the host at its first dot to qualify user names.
   */
  private static final String   CONFIG_HOST               = "config.omr.host";
  private static final String   CONFIG_PORT               = "config.omr.port";
  private static final String   CONFIG_DOMAIN             = "config.omr.domain";
  private static final String   CONFIG_USERID             = "config.userid";
  /**
   * Administrative credentials. getAdminUserContext requires both and throws when either is
   * missing.
   */
  private static final String   CONFIG_USERPW             = "config.userpwd";
  /**
   * Trusted credentials. getTrustedUserContext uses them both to start the platform in trusted
   * mode and to create the trusted user context.
   */
  private static final String   CONFIG_TRUSTED_USERID     = "config.trusted.userid";
  private static final String   CONFIG_TRUSTED_USERPW     = "config.trusted.userpwd";
  /**
   * Repository name. getRepository throws when it is absent, while getRepositoryInterface falls
   * back to the user's first repository.
   */
  private static final String   CONFIG_REPOSITORY         = "config.repository";
  /**
   * Encoding for reading source files and writing entry content. Every mode that reads it defaults
   * to UTF-8 when it is absent.
   */
  private static final String   CONFIG_CHARENCODING       = "config.charEncoding";
  /**
   * Optional logging configuration path handed to CommonUtil.init before any mode runs. A null
   * path is passed when it is absent.
   */
  private static final String   CONFIG_LOG4JCONFIG        = "config.log4j";
  /**
   * The upload source may be a single file or a directory; a directory uploads every regular file
   * that does not end in .orig.
   */
  private static final String   CONFIG_UPLOAD_SOURCE      = "config.upload.source";
  private static final String   CONFIG_UPLOAD_TARGET      = "config.upload.target";
  /**
   * Root directory of the upgrade source tree. Fixed subdirectory names such as rangeDefs and
   * indicatorConfigs are appended to it.
   */
  private static final String   CONFIG_UPDATE_SOURCE            = "config.update.source";
  /**
   * The three upgrade targets pass through getFolderPath, so each may be a comma-separated list
   * from which one path is chosen.
   */
  private static final String   CONFIG_UPDATE_SYSTEM_TARGET     = "config.update.system.target";
  private static final String   CONFIG_UPDATE_PRODUCT_TARGET    = "config.update.product.target";
  private static final String   CONFIG_UPDATE_USER_TARGET       = "config.update.user.target";
  /**
   * Holds the same key text as CONFIG_UPDATE_SOURCE, so the bid and egf upgrade modes read one
   * shared source argument.
   */
  private static final String   CONFIG_UPDATE_EGF_SOURCE            = "config.update.source";
  /**
   * The four egf targets, one per source subdirectory, in the order upgradeegf pairs them.
   */
  private static final String   CONFIG_UPDATE_EGF_REFHANDLER_TARGET = "config.update.egf.refhandler.target";
  private static final String   CONFIG_UPDATE_EGF_REQHANDLER_TARGET = "config.update.egf.reqhandler.target";
  private static final String   CONFIG_UPDATE_EGF_TYPEHANDLER_TARGET = "config.update.egf.typehandler.target";
  private static final String   CONFIG_UPDATE_EGF_WORK_TARGET       = "config.update.egf.work.target";
  

  /**
   * Name of the system property that reports the current mode's result. main sets it before
   * dispatch. It stays null when config.type is absent or unknown, and then both status setters do
   * nothing.
   */
  private static String   CONFIG_RETURN_STATUS      = null;
  /**
   * One status property per mode, except that updatebid and updateegf share the upgrade property.
   */
  private static final String   CONFIG_RETURN_STATUS_UPLOAD  = "bid.upload.status";
  private static final String   CONFIG_RETURN_STATUS_UPGRADE = "bid.upgrade.status";
  private static final String   CONFIG_RETURN_STATUS_MIGRATE = "bid.migrate.status";
  private static final String   CONFIG_RETURN_STATUS_ADJUSTURLS = "bid.adjusturls.status";
  
  /**
   * Values written into the status property. main exits with code 1 only when the property holds
   * "1".
   */
  private static final  String  CONFIG_RETURN_ERROR         = "1";
  private static final String   CONFIG_RETURN_SUCCESS       = "0";
  
  /**
   * Appended to an entity key to fetch the old shadow object; for example, key K is fetched as
   * "K/File".
   */
  private static final String   OLD_METADATATYPE            = "/File";

  /**
   * Domain passed to LocalPFSUtil.getUser when resolving the owners of user indicator
   * configurations.
   */
  private static final String   TRUSTED_DOMAIN              = "web";
  
  /**
   * Metadata type used both for the adjustUrls search filter and for fetching a data exploration
   * object by its key.
   */
  private static final String   METADATA_TRANSFORMATION     = "Transformation";
  /**
   * Object-id prefixes for the authorization calls: authorizations are read from the old File
   * object and written to the new Transformation object.
   */
  private static final String   OMSOBJ_FILE                 = "omsobj:File/";
  private static final String   OMSOBJ_TRANSFORMATION       = "omsobj:Transformation/";

  /**
   * Selectors for transformBID31. TRANSFORM_USERINDICATORCONFIG31 is also passed to
   * adjustNamesBID31, where its value 2 equals ADJUST_INDICATORCONFIG.
   */
  private static final int      TRANSFORM_MODELCONFIG31    = 0;
  private static final int      TRANSFORM_INDICATORCONFIG31 = 1;
  private static final  int     TRANSFORM_USERINDICATORCONFIG31 = 2;
  
  /**
   * Selectors for adjustNamesBID31. upgradebid also compares them with its loop index, and there
   * they select an array position.
   */
  private static final int      ADJUST_DASHBOARDCONFIG         = 0;
  private static final int      ADJUST_INDICATORDEF            = 1;
  private static final int      ADJUST_INDICATORCONFIG         = 2;
  private static final int      ADJUST_DASHBOARDDISPLAYCONFIG  = 3;
  /**
   * linkType values recognized in hyperlink templates. transformBID31 and adjustUrls convert
   * between them; the External and Dashboard constants are public.
   */
  private static final           String  TRANSFORM_LINK_TYPE_INFO_MAP     = "BriefInformationMap";
  private static final           String TRANSFORM_LINK_TYPE_STP            = "StoredProcessWebApp";
  private static final           String    TRANSFORM_LINK_TYPE_REPORT       = "Report";
  private static final           String    TRANSFORM_LINK_TYPE_LINK         = "Link";
  private static final           String   TRANSFORM_LINK_TYPE_DE           = "DataExploration";
  private static final           String    TRANSFORM_LINK_TYPE_PORTLET      = "Portlet";
  private static final           String    TRANSFORM_LINK_TYPE_PORTALPAGE   = "PortalPage";
  public static final           String     TRANSFORM_LINK_TYPE_EXTERNAL     = "External";
  public static final           String     TRANSFORM_LINK_TYPE_DASHBOARD    = "Dashboard";

  /**
   * Digit alphabet for createEntryObject's renaming loop. A character's index here is its digit
   * value, and index 9 moves the counter one position to the left.
   */
  private static final String   INTCHARS                    = "0123456789";

  //
  // The arguments are retrieved from the arguments map passed in to the constructor.
  //
  private Map<String, String> _arguments;

  /* 
   * Creates the utility with the given arguments.
   */
  ConfigUtil(Map<String, String> arguments)
  {
    // Keeps a reference to the caller's map, so every later lookup sees the parsed command-line
    // pairs.
    _arguments = arguments;
  }

  /**
   * The configuration program entry point.
   * 
   */
  public static void main (String[] args) 
  {
    // Later arguments replace earlier ones with the same name, since each pair is stored with
    // Map.put.
    Map<String, String> arguments = new HashMap<String, String>();
    String strs[];
    try 
    {
      //
      // read the arguments in
      //
      for (int i = 0; i < args.length; i++) 
      {
        // CommonUtil.split turns one argument into a name and a value. Anything that does not
        // yield exactly two parts is logged and dropped rather than failing the run.
        strs = CommonUtil.split(args[i]);
        if (strs.length == 2)
          arguments.put(strs[0], strs[1]); 
        else
          CommonUtil.log(RB.formatString("SkipInvalidArgs.txt", args[i]));
      }        

      // Logging is initialized before any mode is dispatched. A null path is passed when the log4j
      // argument is absent.
      String log4jConfig = arguments.get(CONFIG_LOG4JCONFIG);
      CommonUtil.init(log4jConfig);

      ConfigUtil cutil = new ConfigUtil(arguments);

      // The mode name is matched ignoring case. The status property name is fixed before each mode
      // runs, so its error setters have a target. An absent or unknown mode runs nothing.
      if (arguments.get(CONFIG_TYPE) != null)
      {
        if ("upload".equalsIgnoreCase(arguments.get(CONFIG_TYPE)))
        {
          CONFIG_RETURN_STATUS = CONFIG_RETURN_STATUS_UPLOAD;
          cutil.upload();
        }
        else if ("updatebid".equalsIgnoreCase(arguments.get(CONFIG_TYPE)))
        {
          // updatebid runs the plain upgrade: shadow-key prefix changes, filter parameters and
          // hyperlink merging are left out.
          CONFIG_RETURN_STATUS = CONFIG_RETURN_STATUS_UPGRADE;
          cutil.upgradebid(false);
        }
        else if ("updateegf".equalsIgnoreCase(arguments.get(CONFIG_TYPE)))
        {
          CONFIG_RETURN_STATUS = CONFIG_RETURN_STATUS_UPGRADE;
          cutil.upgradeegf();
        }
        else if ("migratebid".equalsIgnoreCase(arguments.get(CONFIG_TYPE)))
        {
          // migratebid reuses the upgrade with isMigration set, but reports through its own status
          // property.
          CONFIG_RETURN_STATUS = CONFIG_RETURN_STATUS_MIGRATE;
          cutil.migrate();
        }
        else if ("adjusturls".equalsIgnoreCase(arguments.get(CONFIG_TYPE)))
        {
          CONFIG_RETURN_STATUS = CONFIG_RETURN_STATUS_ADJUSTURLS;
          cutil.adjustUrls();
        }
      }
    }
    catch (Exception e)
    {
      // Any exception that escapes a mode ends the process at once with code 1. The current status
      // property is marked first, if one was chosen.
      setReturnStatusError();
      System.exit(1);
      return;
    }
    // The exit code comes from the mode's status property, falling back to the other modes'
    // properties in a fixed order; these may also come from JVM -D settings when the mode set
    // nothing. Only the value "1" gives code 1; any other value, or no property at all, gives 0.
    String returnStatus = (CONFIG_RETURN_STATUS == null ? null : System.getProperty(CONFIG_RETURN_STATUS));
    if (returnStatus == null)
      returnStatus = System.getProperty(CONFIG_RETURN_STATUS_UPLOAD);
    if (returnStatus == null)
      returnStatus = System.getProperty(CONFIG_RETURN_STATUS_UPGRADE);
    if (returnStatus == null)
      returnStatus = System.getProperty(CONFIG_RETURN_STATUS_MIGRATE);
    if (returnStatus == null)
      returnStatus = System.getProperty(CONFIG_RETURN_STATUS_ADJUSTURLS);
    if (returnStatus == null)
      System.exit(0);
    
    if (returnStatus.equals(CONFIG_RETURN_ERROR))
      System.exit(1);
    else
      System.exit(0);
  }


  /**
   * Records failure in the property named by CONFIG_RETURN_STATUS. It does nothing while no mode
   * is selected.
   */
  private static void setReturnStatusError()
  {
    if (CONFIG_RETURN_STATUS != null)
      System.setProperty(CONFIG_RETURN_STATUS, CONFIG_RETURN_ERROR);
  }
  
  /**
   * Records success in the same property; upload calls it only for the missing-source case.
   */
  private static void setReturnStatusSuccess()
  {
    if (CONFIG_RETURN_STATUS != null)
      System.setProperty(CONFIG_RETURN_STATUS, CONFIG_RETURN_SUCCESS);
  }

  /**
   * Upload the selected file(s) into the designated folder for the BIP solution.
   * A user with administrative privilege has to be designated to perform the 
   * operation.
   */
  private void upload() throws Exception
  {
    // The start message is logged inside its own try, so an exception from the message lookup or
    // the log call cannot stop the upload.
    try
    {
      CommonUtil.log(RB.getString("UploadFileStart.txt"));
    }
    catch (Exception limited)
    {
      /* ignore */
    }
    
    // A missing source is reported as success with nothing to do, unlike the missing target and
    // repository cases below, which are errors.
    String source = _arguments.get(CONFIG_UPLOAD_SOURCE);
    if (source == null) {
      CommonUtil.log(RB.getString("UploadFileSkip.NoSource.txt"));
      setReturnStatusSuccess();
      return;
    }
    
    // A directory yields every regular file not ending in .orig. Any other path yields itself as a
    // one-element array, whether or not it exists.
    File sourceFiles[] = getSourceFiles(source, null);
    if (sourceFiles == null || sourceFiles.length == 0) {
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.SourceNotFound.txt"));
      setReturnStatusError();
      return;
    }
    
    String target = _arguments.get(CONFIG_UPLOAD_TARGET);
    if (target == null) {
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFileSkip.NoTarget.txt"));
      setReturnStatusError();
      return;
    }
    
    // getRepository(null) first creates the administrative user, which starts the local platform.
    // From here on, every failure stops the platform before returning.
    Repository repository = getRepository(null);
    if (repository == null) {
      shutdownLocalPFS();
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.MissingRepo.txt"));
      setReturnStatusError();
      return;
    }
    
    // The folder path is combined with the repository name. Exceptions inside getTargetFolder are
    // rethrown after it stops the platform, while a null folder is handled here.
    DirectoryInterface targetFolder = getTargetFolder(target, repository);
    if (targetFolder == null) {
      shutdownLocalPFS();
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.TargetError.txt"));
      setReturnStatusError();
      return;
    }
    
    // Per-file failures are only logged inside uploadFile. Only a setup failure there marks the
    // status as an error and rethrows.
    uploadFile(repository, targetFolder, sourceFiles);

    shutdownLocalPFS();

    try
    {
      CommonUtil.log(RB.getString("UploadFileComplete.txt"));
    }
    catch (Exception limited)
    {
      /* ignore */
    }
  }
  
  /**
   * Upgrades exported dashboard objects in three phases: product objects, then system objects,
   * then per-user indicator configurations. Each file is rewritten by its stylesheet, copied into
   * a new repository entry and renamed with a .upgraded suffix. Later steps read those renamed
   * files and the shared name map, so the phase order matters. With isMigration true it also
   * rewrites shadow-key prefixes, adds query filter parameters and merges hyperlink templates and
   * parameters.
   */
  private void upgradebid(boolean isMigration) throws Exception
  {
    if (!isMigration)
    {
      try
      {
        CommonUtil.log(RB.getString("UpgradeStart.txt"));
      }
      catch (Exception limited)
      {
        /* ignore */
      }
    }
    // All four arguments are required. Each target is reduced by getFolderPath to one
    // slash-terminated path, or to null when no usable part exists.
    String bid_source         = _arguments.get(CONFIG_UPDATE_SOURCE);
    String bid_system_target  = getFolderPath(_arguments.get(CONFIG_UPDATE_SYSTEM_TARGET));
    String bid_product_target = getFolderPath(_arguments.get(CONFIG_UPDATE_PRODUCT_TARGET));
    String bid_user_target    = getFolderPath(_arguments.get(CONFIG_UPDATE_USER_TARGET));
    if (bid_source == null || bid_system_target == null || bid_product_target == null || bid_user_target == null)
    {
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UpgradeBIDMissingArgs.txt"));
      setReturnStatusError();
      return;
    }

    String encoding = _arguments.get(CONFIG_CHARENCODING);
    if (encoding == null)
      encoding = "UTF-8";
    
    // The source root gets a trailing file separator because subdirectory names are appended to it
    // by plain concatenation.
    if (!bid_source.endsWith(File.separator))
      bid_source += File.separator;
    File rootSource = new File(bid_source);
    if (!rootSource.exists())
    {
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.formatString("UpgradeBIDBadSourceArg.txt", bid_source));
      setReturnStatusError();
      return;
    }
    
    // Targets end with "/" so that subfolder names such as RangeDefinitions can be appended
    // directly.
    if (!bid_system_target.endsWith("/"))
      bid_system_target += "/";

    if (!bid_product_target.endsWith("/"))
      bid_product_target += "/";

    if (!bid_user_target.endsWith("/"))
      bid_user_target += "/";
    
    // The trusted context is created before the administrative one. Both helpers start the local
    // platform and throw on failure, which main turns into exit code 1.
    UserContextInterface trustedUC = getTrustedUserContext();
    UserContextInterface adminUC = getAdminUserContext();
    
    try
    {
      // OMRID receives the information service and both users. A failure here is only logged and
      // the upgrade continues.
      OMRID.setInformationService(LocalPFSUtil.getInformationService());
      OMRID.setSecuredUser(trustedUC);
      OMRID.setSecuredUser(adminUC);
    }
    catch (Exception ex)
    {
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("Upgrade.NoTrustedOMRID.txt"));
    }

    // Entries are written through the trusted user's repository. The admin repository interface is
    // used by transformBID31 for lookups and filter queries.
    Repository repository = getRepository(trustedUC);

    Repository adminRepository = getRepository(adminUC);

    if (repository == null)
    {
      shutdownLocalPFS();
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.MissingRepo.txt"));
      setReturnStatusError();
      return;
    }

    OMRID  omrid = repository.getOMRID();
    MetadataServerInterface repoServer = null;
    RepositoryInterface repoInterface  = null;
    RepositoryInterface  adminRepoInterface = null;
    // The metadata server behind the trusted repository fetches the old shadow objects, copies
    // their authorizations and deletes them. Any exception in this block leaves repoServer null,
    // which ends the upgrade just below.
    try
    {
      repoInterface  = (RepositoryInterface)repository.getMetadataObject();
      adminRepoInterface = (RepositoryInterface)adminRepository.getMetadataObject();
      repoServer = (MetadataServerInterface)repoInterface.getServer();
    }
    catch (Exception ex)
    {
    }
    if (repoServer == null)
    {
      shutdownLocalPFS();
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.MissingRepo.txt"));
      setReturnStatusError();
      return;
    }

    // The builder is checked once here; each file later gets a fresh one from getDocumentBuilder.
    DocumentBuilder db = getDocumentBuilder();
    if (db == null)
    {
      shutdownLocalPFS();
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("Upgrade.NoDocBulder.txt"));
      setReturnStatusError();
      return;      
    }

    final String XSLT_BASE_PATH = "/com/ralnoro/bi/dashboard/metadata/xslt/";
    final String CONFIG_CASTOR_PATH = "/com/ralnoro/bi/dashboard/xmlbind/mapping/";

    // indent-number is a factory attribute that some TransformerFactory implementations reject.
    // When it is accepted, the serializers skip the per-transformer indent-amount property that is
    // set otherwise.
    TransformerFactory tf = TransformerFactory.newInstance();
    Transformer  prettySerializer = null;
    boolean isPrettyIndent = false;

    try
    {
      tf.setAttribute("indent-number", new Integer(4));
      isPrettyIndent = true;
    }
    catch (Exception ex)
    {
    }

    try
    {
      // The pretty-printing stylesheet runs after each type-specific stylesheet. If it cannot be
      // loaded, the type-specific output is written unformatted.
      prettySerializer = tf.newTransformer(new StreamSource(ConfigUtil.class.getResourceAsStream(XSLT_BASE_PATH+"pretty.xslt")));
      prettySerializer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      prettySerializer.setOutputProperty(OutputKeys.VERSION,  "1.0");
      prettySerializer.setOutputProperty(OutputKeys.INDENT,   "yes");
      if (!isPrettyIndent)
        prettySerializer.setOutputProperty("{http://xml.apache.org/xalan}indent-amount", "4");
    }
    catch (Exception ex)
    {
      prettySerializer = null;
    }

    // The Castor context unmarshals LocalizedTextBundle elements, so that createEntryObject can
    // read a display name for each new entry.
    XMLContext xmlContext = new XMLContext();
    xmlContext.setProperty("org.exolab.castor.builder.javaVersion",       "5.0");
    xmlContext.setProperty("org.exolab.castor.xml.serializer.factory",    "org.exolab.castor.xml.XercesJDK5XMLSerializerFactory");
    xmlContext.setProperty("org.exolab.castor.parser",                    "com.sun.org.apache.xerces.internal.parsers.SAXParser");
    xmlContext.setProperty("org.exolab.castor.indent", "true");

    String castorMapping = CONFIG_CASTOR_PATH + "LocalizedTextBundleMapping0.xml";
    InputStream mappingIn = ConfigUtil.class.getResourceAsStream(castorMapping);
    Mapping mapping = new Mapping();
    mapping.loadMapping(new InputSource(mappingIn));

    xmlContext.addMapping(mapping);
    xmlContext.addClass(LocalizedTextBundle.class);
    Unmarshaller unmarshaller = xmlContext.createUnmarshaller();

    // Shared by all phases. createEntryObject stores the extension plus the original file name as
    // key and the final entry name as value, for example ".idxRev.idx" mapped to "Revenue.idx".
    // Later steps use the same key form to rewrite references.
    Map<String, String> nameMap = new HashMap<String, String>();

    // The four arrays run in parallel by index, and the order matters. Model configurations are
    // named before indicator definitions, which rewrite indicatorModelId from the map. Indicator
    // definitions come before dashboard configurations and the later indicator configurations that
    // cite them. Range definitions come before the indicator configurations' rangeDefId lookups.
    String subDirs[] = new String[] {"rangeDefs", "modelConfigs",   "indicatorDefs", "dashboardConfigs"};
    String trfs[]    = new String[] {"rangedefinition.xslt", "indicatormodelconfig.xslt", "indicatordefinition2.xslt", "dashboardconfig.xslt"};
    String exts[]    = new String[] {".rdx", ".imx", ".idx", ".idx"};
    String subFolders[] = new String[] {"RangeDefinitions", "ModelConfigs", "IndicatorDefinitions", "DashboardConfigs"};

    String indicatorFolderPath = null;
    String indicatorSuffix = null;

    String indicatorDefDir = null;
    String globalIndicatorConfigDir = null;
    String fname = null;
    FileOutputStream fos = null;
    // Copied content is re-joined with the platform line separator, or with CRLF when the property
    // is empty.
    String newline = System.getProperty("line.separator");
    if (newline == null || newline.length() == 0)
      newline = "\r\n";

    MetadataInterface shadow = null;
    String shadowEntityKey = null;
    DashboardUtil du = new DashboardUtil();

    for (int i = 0; i < subDirs.length; i++)
    {
      String subDir = subDirs[i];
      String subDirPath = bid_source + subDir;
      File sourceDir = new File(subDirPath);
      // A missing source subdirectory aborts the whole upgrade, while an existing one with no
      // matching files is skipped.
      if (sourceDir == null || !sourceDir.isDirectory())
      {
        shutdownLocalPFS();
        CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.formatString("Upgrade.MissingSourceFolder.txt", bid_source+subDir));
        setReturnStatusError();
        return;
      }

      // indicator definitions
      if (i == 2)
        indicatorDefDir = subDirPath;
        
      // Only regular files with this position's extension are listed. Renamed ".upgraded" files no
      // longer match, so a rerun skips files that were already uploaded.
      String fileNames[] = sourceDir.list(new BIDFilenameFilter(exts[i]));
      if (fileNames == null || fileNames.length == 0)
        continue;

      // All four first-phase kinds go under the product target, for example
      // "<product>/IndicatorDefinitions".
      String subFolder = bid_product_target + subFolders[i];
      DirectoryInterface targetFolder = getTargetFolder(subFolder, repository);
      if (targetFolder == null)
      {
        shutdownLocalPFS();
        CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.formatString("UploadFile.TargetError1.txt", subFolder));
        setReturnStatusError();
        return;
      }

      if (i == 2)
      {
        try
        {
          // Builds the folder prefix for makeFullPathIndicators: the location URL with any
          // trailing "(...)" part removed, plus "/", so "F(x)" gives "F/". The suffix is ".idx("
          // plus the indicator public type plus ")". A failure leaves both null, and then
          // makeFullPathIndicators does nothing.
          indicatorFolderPath = targetFolder.getLocationUrl().toString();
          int cpos = indicatorFolderPath.lastIndexOf("(");
          if (cpos > 0)
            indicatorFolderPath = indicatorFolderPath.substring(0, cpos);
          indicatorFolderPath += "/";
          indicatorSuffix = ".idx" + "(" + DashboardUtil.getPublicType(DashboardUtil.TYPE_KEY.INDICATOR) + ")";
        }
        catch (Exception ex1)
        {
          // ignore;
        }        
      }

      // Each position loads its own stylesheet. If loading fails, files are still uploaded, but
      // without any rewriting or re-serialization.
      Transformer serializer = null;
      try
      {
        serializer = tf.newTransformer(new StreamSource(ConfigUtil.class.getResourceAsStream(XSLT_BASE_PATH+trfs[i])));
        serializer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        serializer.setOutputProperty(OutputKeys.VERSION,  "1.0");
        serializer.setOutputProperty(OutputKeys.INDENT,   "yes");
        if (!isPrettyIndent)
          serializer.setOutputProperty("{http://xml.apache.org/xalan}indent-amount", "4");
      }
      catch (Exception ex)
      {
        serializer = null;
      }

      subDirPath = subDirPath + File.separator;
      for (String fileName : fileNames)
      {
        File file = new File(subDirPath + fileName);
        try
        {
          fname = file.getName();
          Document doc = null;
          Element e;
          try
          {
            // A fresh DocumentBuilder is used for each file. A parse failure skips only that file,
            // which stays unrenamed.
            db = getDocumentBuilder();
            doc = db.parse(file);
          }
          catch (Exception ex)
          {
            // skip this file and continue;
            CommonUtil.log(CommonUtil.LOG_LEVEL.WARN, RB.formatString("Upgrade.SkipFile.txt", file.getName()));
            continue;
          }
          
          e = (Element)doc.getDocumentElement(); 
          // An absent shadowKey attribute reads as an empty string. It contains no "id=", so it
          // gives a null entity key.
          String shadowPath = e.getAttribute("shadowKey");
          EntryInterface entry;
          
          List<?> authObjects = null;
          List<Authorization> toBeCopiedAuthObjects = null;
          shadow = null;

          if (shadowPath != null)
          {
            // The leading "SKEY=" marker (5 characters) is dropped before the key is examined.
            if (shadowPath.startsWith("SKEY="))
              shadowPath = shadowPath.substring(5);

            //
            // Adjust file entity prefixes
            //
            if (isMigration)
            {
              // In migration, an old entity-kind prefix is replaced by "File", chosen by loop
              // position: a leading "Dashboard" at position 3, "IndicatorData" at 1, "Indicator"
              // at 2 and "Range" at 0. The substring lengths 9, 13, 9 and 5 match those words, so
              // "RangeXYZ" becomes "FileXYZ".
              if (i == ADJUST_DASHBOARDDISPLAYCONFIG && shadowPath.startsWith("Dashboard"))
                shadowPath = "File" + shadowPath.substring(9);
              else if (i == ADJUST_INDICATORDEF && shadowPath.startsWith("IndicatorData"))
                shadowPath = "File" + shadowPath.substring(13);
              else if (i == ADJUST_INDICATORCONFIG && shadowPath.startsWith("Indicator"))
                shadowPath = "File" + shadowPath.substring(9);
              else if (i == ADJUST_DASHBOARDCONFIG && shadowPath.startsWith("Range"))
                shadowPath = "File" + shadowPath.substring(5);
            }
            
            // Everything after the first "id=" is the entity key; for example, "...id=K" gives K,
            // which is fetched as "K/File".
            int pos = shadowPath.indexOf("id=");
            if (pos < 0)
              shadowEntityKey = null;
            else
              shadowEntityKey = shadowPath.substring(pos+3);
            
            try
            {
              // A failed fetch is treated like a missing shadow: no authorizations are copied and
              // nothing is deleted.
              shadow = repoServer.fetch(shadowEntityKey+OLD_METADATATYPE);
            }
            catch (Exception xx)
            {
              shadow = null;
            }
            
            if (shadow == null)
            {
              // Missing shadows are warned about, except at position 0 during migration.
              if (!isMigration || i != ADJUST_DASHBOARDCONFIG)
                CommonUtil.log(CommonUtil.LOG_LEVEL.WARN, RB.formatString("Upgrade.SkipACL.txt", file.getName()));
            }
            else
            {
              // Only authorizations whose getAuthSource() is 1 are kept for copying to the new
              // object; all others are dropped.
              authObjects = repoServer.getAuthorizationsOnObj(OMSOBJ_FILE+shadowEntityKey, null, null, 0);
              if (authObjects != null)
              {
                toBeCopiedAuthObjects = new ArrayList<Authorization>();
                for (Object authObject : authObjects)
                {
                  if (((Authorization)(authObject)).getAuthSource() == 1)
                    toBeCopiedAuthObjects.add(((Authorization)(authObject)));                  
                }
              }
              
              // The old entity is deleted through the server, then updated and deleted through the
              // object itself. Failures of either attempt are ignored, so the upgrade goes on when
              // the shadow is already gone.
              try
              {
                // try to delete the old entity, do not throw otherwise.
                repoServer.deleteEntity(shadow);
              }
              catch (Exception xxx)
              {
              }
              try
              {
                shadow.update();
                shadow.delete();
              }
              catch (Exception xx)
              {
              }
            }
          }
          
          // createEntryObject picks a unique entry name and records it in nameMap. A null entry
          // skips the file without renaming it, so a later run picks it up again.
          entry = createEntryObject(du, unmarshaller, doc, omrid, targetFolder, subDir, file, exts[i], nameMap);
          
          if (entry == null)
          {
            CommonUtil.log(CommonUtil.LOG_LEVEL.WARN, RB.formatString("UpgradeBIDFailUpgradeUserObject.txt", fname));
            continue;            
          }
          
          // Rewriting depends on position. Model configurations get their query paths fixed
          // against the admin repository. Indicator definitions and dashboard configurations get
          // references renamed through nameMap, and dashboard indicator ids are then expanded to
          // full paths. Range definitions are left as parsed.
          if (i == 1)
            transformBID31(isMigration, adminUC, adminRepoInterface, doc, encoding, TRANSFORM_MODELCONFIG31, nameMap);
          else if (i == 2)
            adjustNamesBID31(doc, ADJUST_INDICATORDEF, nameMap);
          else if (i == 3)
          {
            adjustNamesBID31(doc, ADJUST_DASHBOARDCONFIG, nameMap);
            makeFullPathIndicators(doc, indicatorFolderPath, indicatorSuffix);
          }
          
          // The rewritten XML is first rendered into memory and only then written over the source
          // file, so a transform failure leaves the file untouched. With the pretty stylesheet
          // present, the type stylesheet's DOM result is serialized again through it.
          if (serializer != null)
          {
            DOMSource domSource;
            StreamResult streamResult;
            
            try
            {
              domSource = new DOMSource(doc);
              ByteArrayOutputStream buffer = new ByteArrayOutputStream();
              streamResult = new StreamResult(buffer);
              if (prettySerializer != null)
              {
                DOMResult domResult = new DOMResult();
                serializer.transform(domSource, domResult);
                domSource = new DOMSource(domResult.getNode());
                prettySerializer.transform(domSource, streamResult);
              }
              else
                serializer.transform(domSource, streamResult);
              fos = new FileOutputStream(file);
              buffer.writeTo(fos);
            }
            catch (Exception ex)
            {
              // for now, just continue;
            }
            finally
            {
              try 
              { 
                if (fos != null)
                  fos.close(); 
              } 
              catch (Exception ignore) 
              {
              }
            }
          }

          // The source file, possibly rewritten above, is read in the configured encoding and
          // copied line by line into the entry's output stream. Every line, including the last,
          // ends with the chosen separator.
          BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), encoding));
          StringBuilder contents = new StringBuilder();
          try 
          {
            String line = null;
            while ((line = br.readLine()) != null) 
            {
              contents.append(line);
              contents.append(newline);
            }
          } 
          finally 
          {
            br.close();
          }

          String fcontent = contents.toString();
          OutputStreamWriter output = new OutputStreamWriter(entry.getOutputStream(), encoding);
          output.write(fcontent);
          output.close();
          
          // Copied authorizations are applied to the new object by its repository id after an
          // update call. Without a shadow, nothing is applied.
          MetadataInterface newMetadata = (MetadataInterface)entry.getMetadataObject();
          String newMetadataEntityKey = newMetadata.getReposId();
          
          if (toBeCopiedAuthObjects != null && toBeCopiedAuthObjects.size() > 0)
          {
            newMetadata.update();
            repoServer.setAuthorizationsOnObj(OMSOBJ_TRANSFORMATION+newMetadataEntityKey, toBeCopiedAuthObjects, 0);
          }
          try
          {
            // Renaming to .upgraded marks the file as done. transformBID31 later looks for
            // indicator definitions under exactly this suffix.
            file.renameTo(new File(bid_source + subDir + File.separator + fileName+ ".upgraded"));
          }
          catch (Exception ex)
          {
            // for now, just continue;
          }
        } 
        catch (Exception ex) 
        {
          // Any other failure for this file is logged with its exception, and the loop moves on to
          // the next file.
          CommonUtil.log(CommonUtil.LOG_LEVEL.WARN, RB.formatString("UploadFile.UploadError.txt", fname), ex);
        }
      }
    }

    //
    // System Provided
    //
    subDirs     = new String[] {"dashboardDisplayConfigs", "dataSourceDefs",        "indicatorConfigs" + File.separator + "global"};
    // Second phase: dashboard display configurations go under the product target and global
    // indicator configurations under the system target, as systemRoots selects. Data source
    // definitions at position 1 are skipped by the loop.
    trfs        = new String[] {"dashboarddisplayconfig.xslt", "datasourcedef.xslt", "indicatorconfig.xslt"};
    exts        = new String[] {".ddx",                        ".dsx",               ".icx"};
    subFolders  = new String[] {"DashboardDisplayConfigs",     "DataSourceDefinitions", "IndicatorConfigs"};
    boolean systemRoots[] = {false, true, true};

    for (int i = 0; i < subDirs.length; i++)
    {
      if (i == 1)
        continue;
      String subDir = subDirs[i];
      String subDirPath = bid_source + subDir;
      File sourceDir = new File(subDirPath);
      if (sourceDir == null || !sourceDir.isDirectory())
      {
        shutdownLocalPFS();
        CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.formatString("Upgrade.MissingSourceFolder.txt", bid_source+subDir));
        setReturnStatusError();
        return;
      }
      // Position 2 holds the global indicator configurations. transformBID31 later looks there for
      // "<id>.icx.upgraded" when upgrading user configurations.
      if (i == ADJUST_INDICATORCONFIG)
        globalIndicatorConfigDir = bid_source + subDir;
        
      String fileNames[] = sourceDir.list(new BIDFilenameFilter(exts[i]));
      if (fileNames == null || fileNames.length == 0)
        continue;
      String subFolder = (systemRoots[i] ? bid_system_target : bid_product_target) + subFolders[i];
      DirectoryInterface targetFolder = getTargetFolder(subFolder, repository);
      if (targetFolder == null)
      {
        shutdownLocalPFS();
        CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.formatString("UploadFile.TargetError1.txt", subFolder));
        setReturnStatusError();
        return;
      }

      Transformer serializer = null;
      try
      {
        serializer = tf.newTransformer(new StreamSource(ConfigUtil.class.getResourceAsStream(XSLT_BASE_PATH+trfs[i])));
        serializer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        serializer.setOutputProperty(OutputKeys.VERSION,  "1.0");
        serializer.setOutputProperty(OutputKeys.INDENT,   "yes");
        if (!isPrettyIndent)
          serializer.setOutputProperty("{http://xml.apache.org/xalan}indent-amount", "4");
      }
      catch (Exception ignore)
      {
        serializer = null;
      }
      
      subDirPath = subDirPath + File.separator;
      for (String fileName : fileNames)
      {
        File file = new File(subDirPath + fileName);
        try
        {
          fname = file.getName();
          //
          // Don't adjust, load or save spm.dsx.
          //
          if (i == ADJUST_INDICATORDEF && fname.equalsIgnoreCase("spm.dsx"))
            continue;
          
          EntryInterface entry = null;
          // Global indicator configurations go through createEntryObject, so their names follow
          // the renamed indicator definitions. If parsing or creation fails, or at other
          // positions, the generic path below is used.
          if (i == 2)
          {
            try
            {
              db = getDocumentBuilder();
              Document doc = db.parse(file);
              entry = createEntryObject(du, unmarshaller, doc, omrid, targetFolder, subDir, file, exts[i], nameMap);
            }
            catch (Exception ex)
            {
              // for now, do nothing
            }
          }
          
          if (entry == null)
          {
            // The generic path asks DashboardUtil for an instantiator that matches the file. With
            // none, tryCreateEntry decides. Otherwise a new entry is created, and an existing
            // entry with the same name is not reused.
            EntryInstantiatorInterface ei = du.extryExists(omrid, file.getPath());
            if (ei == null)
              entry = DashboardUtil.tryCreateEntry(omrid, targetFolder, file, fname);
            else
              entry = ensureEntry(targetFolder, fname, ei, true);
          }
        
          // No entry skips the file silently and leaves it unrenamed.
          if (entry == null)
          {
            continue;            
          }

          Document doc;
          try
          {
            db = getDocumentBuilder();
            doc = db.parse(file);
          }
          catch (Exception ex)
          {
            // skip this file and continue;
            CommonUtil.log(CommonUtil.LOG_LEVEL.WARN, RB.formatString("Upgrade.SkipFile.txt", file.getName()));
            continue;
          }
          
          // Global configurations get link conversion with access to the definition and global
          // directories, then name rewriting. Passing value 2 runs adjustNamesBID31's indicator
          // configuration branch.
          if (i == 2)
          {
            transformBID31(isMigration, adminUC, adminRepoInterface, doc, TRANSFORM_INDICATORCONFIG31, 
                           indicatorDefDir, globalIndicatorConfigDir, db, encoding, nameMap);
            adjustNamesBID31(doc, TRANSFORM_USERINDICATORCONFIG31, nameMap);
          }
          else if (i == 0)
            adjustNamesBID31(doc, ADJUST_DASHBOARDDISPLAYCONFIG, nameMap);
          
          if (i == 0)
          {
            // make the dashboard id the full path of the dashboard configuration.
            try
            {
              // DashboardId becomes the full path of the matching dashboard configuration. It is
              // the new entry's path with DashboardDisplayConfigs replaced by DashboardConfigs,
              // cut after its last '/', followed by the id, ".dcx" and "(Dashboard)". For example,
              // "/P/DashboardDisplayConfigs/d.ddx" with id "Sales" gives
              // "/P/DashboardConfigs/Sales.dcx(Dashboard)".
              NodeList nodeList = doc.getElementsByTagName("DashboardId");
              if (nodeList != null && nodeList.getLength() > 0)
              {
                Element el = (Element)nodeList.item(0);
                MetadataInterface mi = (MetadataInterface)(entry.getMetadataObject());
                String newPath = mi.getPathUrl().toString();
                newPath = newPath.replace("DashboardDisplayConfigs", "DashboardConfigs");
                newPath =  newPath.substring(0, newPath.lastIndexOf('/') + 1) + el.getTextContent() + "." + "dcx" + "(Dashboard)";
                el.setTextContent(newPath);
              }
            }
            catch (Exception exp)
            {
              // do nothing
            }
          }
          
          // Unlike the first phase, output is streamed straight into the source file, which is
          // opened and truncated before the transform runs.
          if (serializer != null)
          {
            DOMSource domSource;
            StreamResult streamResult;

            try
            {
              domSource = new DOMSource(doc);
              fos = new FileOutputStream(file);
              streamResult = new StreamResult(fos);
              if (prettySerializer != null)
              {
                DOMResult domResult = new DOMResult();
                serializer.transform(domSource, domResult);
                domSource = new DOMSource(domResult.getNode());
                prettySerializer.transform(domSource, streamResult);
              } 
              else
                serializer.transform(domSource, streamResult);
            }
            catch (Exception ex)
            {
              // for now, just continue;
            }
            finally
            {
              try 
              { 
                if (fos != null)
                  fos.close(); 
              } 
              catch (Exception ignore) 
              {
              }
            }
          }

          // The file as it now stands on disk is what gets stored; the copy re-joins lines with
          // the chosen separator.
          BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), encoding));
          StringBuilder contents = new StringBuilder();
          try 
          {
            String line = null;
            while ((line = br.readLine()) != null) 
            {
              contents.append(line);
              contents.append(newline);
            }
          } 
          finally 
          {
            br.close();
          }

          String fcontent = contents.toString();
          OutputStreamWriter output = new OutputStreamWriter(entry.getOutputStream(), encoding);
          output.write(fcontent);
          output.close();
          
          try
          {
            // The renamed global files are the "<id>.icx.upgraded" parents that transformBID31
            // loads for user configurations.
            file.renameTo(new File(bid_source + subDir + File.separator + file.getName() + ".upgraded"));
          }
          catch (Exception x2)
          {
            // do nothing
          }
        } 
        catch (Exception ex) 
        {
          CommonUtil.log(CommonUtil.LOG_LEVEL.WARN, RB.formatString("UploadFile.UploadError.txt", fname));
        }
      }
    }
    
    //
    // Now process all user supplied
    //
    String subDir = bid_source + "indicatorConfigs" + File.separator + "user";
    // Third phase: per-user indicator configurations under indicatorConfigs/user. A missing
    // directory aborts the upgrade with an error.
    File sourceDir = new File(subDir);
    if (sourceDir == null || !sourceDir.isDirectory())
    {
      shutdownLocalPFS();
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.formatString("Upgrade.MissingSourceFolder.txt", subDir));
      setReturnStatusError();
      return;
    }

    // The user target must contain "{USER_HOME_APP}/". The segments after that 16-character marker
    // name the folders created under each user's application home folder.
    int p = bid_user_target.indexOf("{USER_HOME_APP}/");
    if (p < 0)
    {
      shutdownLocalPFS();
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.formatString("UpgradeBIDBadUserTargetArg.txt", bid_user_target));
      setReturnStatusError();
      return;
    }
    
    Transformer serializer = null;
    try
    {
      // User configurations share the global indicator configuration stylesheet. If it fails to
      // load, files are stored without rewriting.
      serializer = tf.newTransformer(new StreamSource(ConfigUtil.class.getResourceAsStream(XSLT_BASE_PATH+"indicatorconfig.xslt")));
      serializer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      serializer.setOutputProperty(OutputKeys.VERSION,  "1.0");
      serializer.setOutputProperty(OutputKeys.INDENT,   "yes");
      if (!isPrettyIndent)
        serializer.setOutputProperty("{http://xml.apache.org/xalan}indent-amount", "4");
    }
    catch (Exception ex)
    {
      // skip this one, if transform cannot be set up.
      serializer = null;
    }
    
    // The machine name is the host up to its first dot, for example "srv" from "srv.a.b". It
    // qualifies owners found in single-level folders.
    String machine = _arguments.get(CONFIG_HOST);
    int p1 = machine.indexOf('.');
    if (p1 > 0)
      machine = machine.substring(0, p1);
    
    // For example, "{USER_HOME_APP}/A/B/" gives ["A", "B", "IndicatorConfigs"], because split
    // drops the empty piece after the final slash.
    String[] welFolders = bid_user_target.substring(p+16).split("/");
    String[] userFolders = new String[welFolders.length+1];
    System.arraycopy(welFolders, 0, userFolders, 0, welFolders.length);
    userFolders[userFolders.length - 1] = "IndicatorConfigs";
    
    List<UserFile> ufiles = new ArrayList<UserFile>();
    // Collects .icx files at most two levels deep. A file in <path1> records one folder name, and
    // a file in <path1>/<path2> records both. Files directly in the user directory and anything
    // deeper are ignored.
    for (File f : sourceDir.listFiles())
    {
      if (f.isDirectory())
      {
        String path1 = f.getName();
        for (File f1 : f.listFiles())
        {
          if (f1.isFile())
          {
            if (f1.getName().endsWith(".icx"))
              ufiles.add(new UserFile(path1, f1));
          }
          else if (f1.isDirectory())
          {
            String path2 = f1.getName();
            for (File f2 : f1.listFiles())
            {
              if (f2.isFile())
              {
                if (f2.getName().endsWith(".icx"))
                  ufiles.add(new UserFile(path1, path2, f2));
              }
            }
          }
        }
      }
    }
    
    for (UserFile ufile : ufiles)
    {
      File file = ufile.getFile();
      fname = file.getName();
      String path1 = ufile.getPaths()[0];
      String path2 = (ufile.getPaths().length == 2 ? ufile.getPaths()[1] : null);
      
      UserContextInterface userUC = null;
      
      if (userUC == null)
      {
        try
        {
          // Owner lookup: a one-level file is looked up as "machine\path1" and a two-level file as
          // "path1\path2", both in the web domain. One-level files fall back to plain path1.
          userUC = LocalPFSUtil.getUser(trustedUC, (path2 == null ? machine + "\\" + path1 : path1 + "\\" + path2), TRUSTED_DOMAIN);
        }
        catch (Exception ex)
        {
        }
      } 
      
      if (userUC == null && path2 == null)
      {
        try
        {
          userUC = LocalPFSUtil.getUser(trustedUC, path1, TRUSTED_DOMAIN);
        }
        catch (Exception ex)
        {
        }
      } 
      
      if (userUC == null)
      {
        CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.formatString("UpgradeBIDFailUpgradeUserObject.txt", file.getPath()));
        continue;
      }
      
      // Each file is written through the owner's own repository. The home application folder is
      // requested first by the context's name and then by the source folder name.
      Repository userRepo = getRepository(userUC);
      ServerInterface svr = userRepo.getOMRID().getOMIRepository().getServer();
      FolderInterface ufldr = null;
      try
      {
        ufldr = svr.getHomeFolder(userUC.getName(), UserFolderType.APPFOLDER, null, true);        
      }
      catch (Exception ex)
      {
        // try another name
      }
      if (ufldr == null)
      {
        try
        {
          ufldr = svr.getHomeFolder(path2 == null ? path1 : path2, UserFolderType.APPFOLDER, null, true);        
        }
        catch (Exception ex)
        {
          // try another name
        }
      }
      
      // A missing home folder skips the file after destroying the owner's context.
      DirectoryInterface targetFolder = (ufldr == null ? null : userRepo.getDirectory(ufldr.getPathUrl()));
      
      if (targetFolder == null)
      {
        CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.formatString("UpgradeBIDFailUpgradeUserObject.txt", file.getPath()));
        try
        {
          userUC.destroy();
        }
        catch (Exception ex) { }
        continue;
      }
      
      try 
      {
        FolderInterface ufldr1 = ufldr;
        // Walks into each subfolder in turn, creating it when absent. When createDirectory throws,
        // the folder is made through the metadata folder API and then opened. Any other error
        // skips the file after destroying the context.
        for (String uf : userFolders)
        {
          if (targetFolder.entryExists(uf))
          {
            targetFolder = targetFolder.getDirectory(uf);
          }
          else
          {
            boolean fldrError = false;
            try
            {
              targetFolder = targetFolder.createDirectory(uf);
            }
            catch (Exception exf)
            {
              fldrError = true;
            }
            
            if (fldrError)
            {
              FolderInterface subFldr = ufldr1.makeSubfolder(uf);
              subFldr.update();              
              targetFolder = targetFolder.getDirectory(uf);
              ufldr1 = subFldr;
            }
          }
        }
      } 
      catch (Exception err)
      {
        CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.formatString("UpgradeBIDFailUpgradeUserObject.txt", file.getPath()));
        try
        {
          userUC.destroy();
        }
        catch (Exception ex) { }
        continue;
      }

      EntryInstantiatorInterface ei;

      ei = du.extryExists(omrid, file.getPath());

      // The entry follows the renamed indicator definition when one exists. For example, "Rev.icx"
      // is looked up as ".idxRev.idx", and a value of "Revenue.idx" gives "Revenue.icx".
      String _fname = fname.substring(0, fname.lastIndexOf('.')) + ".idx";
      if (nameMap.containsKey(".idx" + _fname))
      {
        fname = nameMap.get(".idx"+_fname);
        fname = fname.substring(0, fname.lastIndexOf('.')) + ".icx";
      }      

      EntryInterface entry;
      // ensureEntry here never reuses an existing entry, so a name that is already taken yields
      // null and the file is skipped.
      if (ei == null)
        entry = DashboardUtil.tryCreateEntry(userRepo.getOMRID(), targetFolder, file, fname);
      else
        entry = ensureEntry(targetFolder, fname, ei);
      if (entry == null)
      {
        CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.formatString("UpgradeBIDFailUpgradeUserObject.txt", file.getPath()));
        try
        {
          userUC.destroy();
        }
        catch (Exception ex) { }
        continue;
      }
      
      Document doc;
      try
      {
        db = getDocumentBuilder();
        doc = db.parse(file);
      
        // insert a comment naming the source user folder
        Comment c  = doc.createComment("user:" + (path2 == null ? path1 : (path1 + "\\" + path2)));
        // The comment is inserted inside the root rather than before it, so doc.getFirstChild()
        // still returns the root element that transformBID31 casts.
        doc.getDocumentElement().insertBefore(c, doc.getDocumentElement().getFirstChild());
      }
      catch (Exception ex)
      {
        // skip this file and continue;
        CommonUtil.log(CommonUtil.LOG_LEVEL.WARN, RB.formatString("Upgrade.SkipFile.txt", file.getName()));
        continue;
      }
      
      // Link conversion runs only in migration, while name rewriting below runs in both modes.
      if (isMigration)
        transformBID31(isMigration, adminUC, adminRepoInterface, doc, TRANSFORM_USERINDICATORCONFIG31, 
                       indicatorDefDir, globalIndicatorConfigDir, db, encoding, nameMap);
      
      // Value 2 selects adjustNamesBID31's indicator configuration branch, renaming
      // indicatorDefName, Dashboard link targets and rangeDefId values.
      adjustNamesBID31(doc, TRANSFORM_USERINDICATORCONFIG31, nameMap);
      
      if (serializer != null)
      {
        DOMSource domSource;
        StreamResult streamResult;
        
        try
        {
          domSource = new DOMSource(doc);
          fos = new FileOutputStream(file);
          streamResult = new StreamResult(fos);
          if (prettySerializer != null)
          {
            DOMResult domResult = new DOMResult();
            serializer.transform(domSource, domResult);
            domSource = new DOMSource(domResult.getNode());
            prettySerializer.transform(domSource, streamResult);
          }
          else
            serializer.transform(domSource, streamResult);
        }
        catch (Exception ex)
        {
          // for now, just continue;
        }
        finally
        {
          try 
          { 
            if (fos != null)
              fos.close(); 
          } 
          catch (Exception ignore) 
          {
          }
        }
      }
      
      // Unlike the earlier phases, a read or write failure here is not caught per file, so it
      // escapes upgradebid and main exits with code 1.
      BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), encoding));
      StringBuilder contents = new StringBuilder();
      try 
      {
        String line = null;
        while ((line = br.readLine()) != null) 
        {
          contents.append(line);
          contents.append(newline);
        }
      } 
      finally 
      {
        br.close();
      }
      
      String fcontent = contents.toString();
      
      OutputStreamWriter output = new OutputStreamWriter(entry.getOutputStream(), encoding);
      output.write(fcontent);
      output.close();
      
      try
      {
        file.renameTo(new File(file.getPath() + ".upgraded"));
      }
      catch (Exception x2)
      {
        // do nothing
      }
      try
      {
        // The owner's context is destroyed once its file is stored and renamed; each file gets its
        // own context.
        userUC.destroy();
      }
      catch (Exception ex) { }
    }

    // The platform is stopped once, after all three phases; the early returns above stop it
    // themselves.
    shutdownLocalPFS();

    if (!isMigration)
    {
      try
      {
        CommonUtil.log(RB.getString("UpgradeComplete.txt"));
      }
      catch (Exception limited)
      {
        /* ignore */
      }
    }
  }
  
  
  /**
   * Rewrites references in a parsed document to the entry names chosen earlier. It uses nameMap
   * keys of the form extension + old id + extension and drops the 4-character extension from the
   * value. Ids without a mapping stay as they are. type selects which elements are touched, and
   * only the first matching container element is examined.
   */
  private void adjustNamesBID31(Document doc, int type, Map<String, String> nameMap)
  {
    if (type == ADJUST_INDICATORDEF)
    {
      NodeList nodes = doc.getElementsByTagName("IndicatorDefinition");
      if (nodes == null || nodes.getLength() < 1)
        return;
      
      Node node = nodes.item(0);
      String oldVal = ((Element)node).getAttribute("id");
      String newVal;
      
      // An indicator definition keeps its id, and the new name goes into idForCustom. For example,
      // id "Rev" with ".idxRev.idx" mapped to "Revenue.idx" sets idForCustom to "Revenue".
      newVal = nameMap.get(".idx"+oldVal+".idx");
      if (newVal != null)
        ((Element)node).setAttribute("idForCustom", newVal.substring(0, newVal.length() - 4));

      oldVal = ((Element)node).getAttribute("indicatorModelId");
      if (oldVal == null)
        return;

      // The model configuration reference uses .imx keys, which the modelConfigs position recorded
      // before indicator definitions were processed.
      newVal = nameMap.get(".imx"+oldVal+".imx");
      if (newVal != null)
        ((Element)node).setAttribute("indicatorModelId", newVal.substring(0, newVal.length() - 4));
    }
    else if (type == ADJUST_INDICATORCONFIG)
    {
      NodeList nodes = doc.getElementsByTagName("IndicatorConfig");
      if (nodes == null || nodes.getLength() < 1)
        return;
      
      Node node = nodes.item(0);
      String oldVal = ((Element)node).getAttribute("indicatorDefName");
      // The definition reference is renamed with the same .idx keys the indicator definitions
      // recorded.
      String newVal = nameMap.get(".idx"+oldVal+".idx");
      if (newVal != null)
        ((Element)node).setAttribute("indicatorDefName", newVal.substring(0, newVal.length() - 4));
      
      nodes = doc.getElementsByTagName("defaultHyperlinkTemplate");
      if (nodes != null && nodes.getLength() > 0)
      {
        node = nodes.item(0);
        oldVal = ((Element)node).getAttribute("linkType");
        if (oldVal != null)
        {
          // Only a Dashboard link's urlTemplate is treated as an indicator definition name and
          // renamed.
          if (TRANSFORM_LINK_TYPE_DASHBOARD.equalsIgnoreCase(oldVal))
          {
            oldVal = ((Element)node).getAttribute("urlTemplate");
            if (oldVal != null)
            {
              newVal = nameMap.get(".idx"+oldVal+".idx");
              if (newVal != null)
                ((Element)node).setAttribute("urlTemplate", newVal.substring(0, newVal.length() - 4));            
            }
          }
        }
      }


      // Every Range inside the first Ranges element gets its rangeDefId renamed through .rdx keys.
      // This step returns early when there are no ranges, which is why it runs last.
      nodes = doc.getElementsByTagName("Ranges");
      if (nodes == null || nodes.getLength() < 1)
        return;
      
      // change the range def values
      node = nodes.item(0);
      nodes = ((Element)node).getElementsByTagName("Range");
      if (nodes == null || nodes.getLength() < 1)
        return;
      
      for (int i = 0; i < nodes.getLength(); i++)
      {
        node = nodes.item(i);
        oldVal = ((Element)node).getAttribute("rangeDefId");
        if (oldVal != null && oldVal.length() != 0)
        {
          newVal = nameMap.get(".rdx"+oldVal+".rdx");
          if (newVal != null)
            ((Element)node).setAttribute("rangeDefId", newVal.substring(0, newVal.length() - 4));
        }
      }
    }
    else if (type == ADJUST_DASHBOARDCONFIG)
    {
      // Dashboard configurations hold indicator ids as element text, so the text content is
      // replaced rather than an attribute.
      NodeList nodes = doc.getElementsByTagName("IndicatorIds");
      if (nodes == null || nodes.getLength() < 1)
        return;
      
      Node node = nodes.item(0);
      nodes = ((Element)node).getElementsByTagName("IndicatorId");
      if (nodes == null || nodes.getLength() < 1)
        return;
      
      for (int i = 0; i < nodes.getLength(); i++)
      {
        node = nodes.item(i);
        String oldVal = ((Element)node).getTextContent();
        if (oldVal != null && oldVal.length() != 0)
        {
          String newVal = nameMap.get(".idx"+oldVal+".idx");
          if (newVal != null)
            ((Element)node).setTextContent(newVal.substring(0, newVal.length() - 4));
        }
      }
    }
    else if (type == ADJUST_DASHBOARDDISPLAYCONFIG)
    {
      // Display configurations reference their dashboard by DashboardId text, renamed through the
      // same .idx keys.
      NodeList nodes = doc.getElementsByTagName("DashboardId");
      if (nodes == null || nodes.getLength() < 1)
        return;
      
      Node node = nodes.item(0);
      String oldVal = ((Element)node).getTextContent();
      if (oldVal == null)
        return;

      String newVal  = nameMap.get(".idx"+oldVal+".idx");
      if (newVal != null)
        ((Element)node).setTextContent(newVal.substring(0, newVal.length() - 4));
    }
  }
  
  /**
   * Wraps every IndicatorId under the first IndicatorIds element as prefix + text + suffix; for
   * example, "F/", "Revenue" and ".idx(T)" give "F/Revenue.idx(T)". It does nothing when either
   * part is null. upgradebid calls it after adjustNamesBID31, so the renamed id is the one
   * wrapped.
   */
  private void makeFullPathIndicators(Document doc, String prefix, String suffix)
  {
    if (prefix == null || suffix == null)
      return;
    
    NodeList nodes = doc.getElementsByTagName("IndicatorIds");
    if (nodes == null || nodes.getLength() < 1)
      return;

    Node node = nodes.item(0);
    nodes = ((Element)node).getElementsByTagName("IndicatorId");
    if (nodes == null || nodes.getLength() < 1)
      return;

    for (int i = 0; i < nodes.getLength(); i++)
    {
      node = nodes.item(i);
      ((Element)node).setTextContent(prefix + ((Element)node).getTextContent() + suffix);
    }
  }
  
  /**
   * Overload for model configurations, which need no definition directory, global directory or
   * builder, so those arguments are passed as null.
   */
  private void transformBID31(boolean isMigration, UserContextInterface userContext, RepositoryInterface repository, Document doc, String encoding,
                              int type, Map<String, String> nameMap)
  {
    transformBID31(isMigration, userContext, repository, doc, type, null, null, null, encoding, nameMap);
  }
  
  /**
   * Rewrites one parsed document against the repository. For model configurations, it resolves
   * each model query and fixes its stored path, and in migration it adds filter parameters. For
   * indicator configurations, in migration it merges hyperlink templates and parameters from the
   * definition and parent files. It then converts every hyperlink template by its link type.
   */
  private void transformBID31(boolean isMigration, UserContextInterface userContext, RepositoryInterface repository, Document doc, int type,
                              String indicatorDefPath, String globalIndicatorConfigPath, DocumentBuilder db, String encoding, Map<String, String> nameMap)
  {
    MetadataInterface mi;
    if (type == TRANSFORM_MODELCONFIG31)
    {
      Element queryElement = null;
      Element queryPathElement = null;
      InformationMapFactory iMapFactory = null;
      IntelligentQueryMetadataServiceInterface iqService = null;

      // Each ModelQuery's LocalizedTextList entries are handled independently, so one unresolved
      // query does not stop the others.
      NodeList modelQueries = doc.getElementsByTagName("ModelQuery");
      if (modelQueries == null)
        return;

      for (int i = 0; i < modelQueries.getLength(); i++)
      {
        Element modelQuery = (Element)modelQueries.item(i);
        NodeList localizedTextLists = modelQuery.getElementsByTagName("LocalizedTextList");
        if (localizedTextLists == null)
          continue;

        for (int j = 0; j < localizedTextLists.getLength(); j++)
        {
          Element localizedTextList = (Element)localizedTextLists.item(j);
          NodeList localizedTexts = localizedTextList.getElementsByTagName("LocalizedText");
          if (localizedTexts == null)
            continue;

          String query = null;
          String queryPath = null;
          String queryName = null;
          // Collects the query, queryPath and queryName texts of one list, keeping the text
          // elements of the first two for later edits.
          for (int k = 0; k < localizedTexts.getLength(); k++)
          {
            Element localizedText = (Element)localizedTexts.item(k);
            NodeList texts = localizedText.getElementsByTagName("text");
            if (texts == null || texts.getLength() < 1)
              continue;

            String text = texts.item(0).getTextContent();
            String id = localizedText.getAttribute("id");
            if ("query".equals(id))
            {
              queryElement = (Element)texts.item(0);
              query = text;
            }
            else if ("queryPath".equals(id))
            {
              queryPathElement = (Element)texts.item(0);
              queryPath = text;
            }
            else if ("queryName".equals(id))
              queryName = text;
              
          }
          
          // Only queries whose text starts with BriefInformationMap, InformationMap or Table are
          // resolved; all others are left untouched.
          if (query == null || !(query.startsWith("BriefInformationMap") || query.startsWith("InformationMap") ||
                                 query.startsWith("Table")))
            continue;

          try
          {
            // The query text is used directly as the fetch key. Any failure in this block logs a
            // warning naming the query and skips the list.
            mi = repository.fetch(query);

            //
            // Need to check for Query parameter
            //
            if (isMigration)
            {
              List<FilterItem> filterItems;
              try
              {
                if (iMapFactory == null)
                  iMapFactory = InformationMapFactory.getInstance();
                if (iqService == null)
                  iqService = IntelligentQueryMetadataServiceFactory.newService();
                
                // The fetched object is cast to OMRBriefInformationMap, and any other kind fails
                // the cast, which only logs the filter warning. For a non-OLAP map, each filter
                // item's id becomes an AuxiliaryQueryParameter with group EDITOR_QUERY_FILTER and
                // value true. All of them go into one new element appended to the ModelQuery.
                InformationMap infoMap = iMapFactory.newInformationMap(userContext.getSessionContext(), iqService, (OMRBriefInformationMap)mi);
                if (infoMap != null && !infoMap.getStructure().isOLAP() && !infoMap.getStructure().isOLAP())
                {
                  filterItems = infoMap.getObjects(0, FilterItem.class);
                  List<String> filterIds = new ArrayList<String>();
                  for (FilterItem filterItem : filterItems)
                  {
                    filterIds.add(filterItem.getID());
                  }
                  
                  if (filterIds.size() > 0)
                  {
                    Element auxQPs = doc.createElement("AuxiliaryQueryParameters");
                    for (String filterId : filterIds)
                    {
                      Element auxQP = doc.createElement("AuxiliaryQueryParameter");
                      auxQP.setAttribute("group", "EDITOR_QUERY_FILTER");
                      auxQP.setAttribute("key", filterId);
                      auxQP.setAttribute("value", "true");
                      auxQPs.appendChild(auxQP);
                    }

                    modelQuery.appendChild(auxQPs);
                  }
                }
              }
              catch (Exception efi)
              {
                // do nothing, log a warning.
                CommonUtil.log(CommonUtil.LOG_LEVEL.WARN, RB.formatString("Transform.ModelQuery.Filters.txt", 
                                                                          (queryName == null ? modelQuery.getAttribute("id") : queryName)));
              }
            }

            // queryPath is made to match the object's current path. A missing entry is added as a
            // LocalizedText with a text child under the query text element's grandparent, the list
            // itself. A differing one is overwritten; the comparison ignores case.
            String queryPath2 = mi.getPathUrl().toString();
            if (queryPath == null)
            {
              queryPathElement = doc.createElement("LocalizedText");
              queryPathElement.setAttribute("id", "queryPath");
              Element textElement = doc.createElement("text");
              textElement.setTextContent(queryPath2);
              queryPathElement.appendChild(textElement);
              queryElement.getParentNode().getParentNode().appendChild(queryPathElement);
            } else if (!queryPath.equalsIgnoreCase(queryPath2))
            {
              queryPathElement.setTextContent(queryPath2);
            }
          } catch (Exception e)
          {
            // the model query could not be resolved. Continue with the rest.
            CommonUtil.log(CommonUtil.LOG_LEVEL.WARN, RB.formatString("Transform.ModelQuery.txt", 
                                                                      (queryName == null ? modelQuery.getAttribute("id") : queryName)));
          }
        }
      }
    }
    else // TRANSFORM_INDICATORCONFIG31 or TRANSFORM_USERINDICATORCONFIG31
    {
      // The root element supplies the id and the definition reference. indicatorDefId is
      // preferred, and an empty value falls back to indicatorDefName.
      String id = ((Element)doc.getFirstChild()).getAttribute("id");
      
      String defId = ((Element)doc.getFirstChild()).getAttribute("indicatorDefId");
      if (defId == null || defId.length() == 0)
        defId = ((Element)doc.getFirstChild()).getAttribute("indicatorDefName");
      
      // The definition is read from the renamed source file "<defId>.idx.upgraded" in the
      // indicator definitions directory, falling back to "<id>.idx.upgraded". A missing or
      // unparsable file leaves defDoc null, which turns off the migration-only steps below.
      String defPath = indicatorDefPath + File.separator + defId + ".idx.upgraded";
      Document defDoc = null;
      File defFile = (defPath == null ? null : new File(defPath));
      if (defPath == null || defFile == null || !defFile.isFile())
      {
        defPath = indicatorDefPath + File.separator + id + ".idx.upgraded";
        defFile = new File(defPath);
      }

      if (defFile != null && defFile.isFile())
      {
        try
        {
          defDoc = db.parse(defFile);
        }
        catch (Exception ex)
        {
          // definition document cannot be parsed; log and continue
          if (type == TRANSFORM_INDICATORCONFIG31)
            CommonUtil.log(CommonUtil.LOG_LEVEL.INFO, RB.formatString("Transform.IndicatorConfig.txt", id));
          else
            CommonUtil.log(CommonUtil.LOG_LEVEL.INFO, RB.formatString("Transform.User.IndicatorConfig.txt", id));
        }
      }

      Document parentDoc = null;
      // Only user configurations load a parent: the global configuration "<id>.icx.upgraded"
      // renamed during the second phase.
      if (type == TRANSFORM_USERINDICATORCONFIG31)
      {
        //
        // Load the parent global indicator configuration, if it exists
        //
        String parentPath = globalIndicatorConfigPath + File.separator + id + ".icx.upgraded";
        File parentFile = new File(parentPath);

        if (parentFile != null && parentFile.isFile())
        {
          try
          {
            parentDoc = db.parse(parentFile);
          }
          catch (Exception ex)
          {
            // parent document cannot be parsed; log and continue
            if (type == TRANSFORM_INDICATORCONFIG31)
              CommonUtil.log(CommonUtil.LOG_LEVEL.INFO, RB.formatString("Transform.IndicatorConfig.txt", id));
            else
              CommonUtil.log(CommonUtil.LOG_LEVEL.INFO, RB.formatString("Transform.User.IndicatorConfig.txt", id));
          }
        }        
      }

      NodeList hyperlinkTemplates = doc.getElementsByTagName("defaultHyperlinkTemplate");
      boolean doLocalHyperlinkTemplate = true;
      // Hyperlink merging applies only in migration with a readable definition whose
      // userCanEditLinkTarget is "true" in any case.
      if (isMigration && defDoc != null)
      {
        String canEditLink = ((Element)defDoc.getFirstChild()).getAttribute("userCanEditLinkTarget");
        if (canEditLink != null && "true".equalsIgnoreCase(canEditLink))
        {
          //
          // Use the parent hyperlink template
          //
          if (parentDoc != null)
          {
            doLocalHyperlinkTemplate = false;
            
            //
            // Replace the user's hyperlink templates with the parent's
            //
            Node parent = null;
            // getElementsByTagName returns a live list, so removal runs from the end to keep the
            // remaining indexes valid. The parent's templates are appended to the parent of the
            // last removed template, or to the root when there were none.
            for (int i = hyperlinkTemplates.getLength() - 1; i >= 0; i--)
            {
              if (parent == null)
                parent = hyperlinkTemplates.item(i).getParentNode();
              
              parent.removeChild(hyperlinkTemplates.item(i));
            }
            
            if (parent == null)
              parent = doc.getDocumentElement();
            
            NodeList parentHyperlinkTemplates = parentDoc.getElementsByTagName("defaultHyperlinkTemplate");
            if (parentHyperlinkTemplates != null)
            {
              for (int i = 0; i < parentHyperlinkTemplates.getLength(); i++)
              {
                parent.appendChild(doc.importNode(parentHyperlinkTemplates.item(i), true));
              }
            }
          }
          else
          {
            // check whether the config is being saved global
            String store = ((Element)doc.getFirstChild()).getAttribute("store");
            // With no parent and a store attribute other than "global", the user's templates are
            // reduced to one default template.
            if (store == null || !"global".equalsIgnoreCase(store))
            {
              //
              // Delete all local templates, except the first.
              // Also, use default values for the first one.
              //
              doLocalHyperlinkTemplate = false;
              
              // Keeps only the first template. Later ones are removed, and the first loses all
              // children and every attribute except these three: linkType becomes External,
              // linkDisplayName becomes empty and linkTarget becomes _top. Any of the three that
              // were absent stay absent.
              for (int i = hyperlinkTemplates.getLength() - 1; i >= 0; i--)
              {
                Element hyperlinkTemplate = (Element)hyperlinkTemplates.item(i);
                if (i == 0)
                {
                  NodeList peskyChildren = hyperlinkTemplate.getChildNodes();
                  if (peskyChildren != null)
                  {
                    for (int j = peskyChildren.getLength() - 1; j >= 0; j--)
                    {
                      hyperlinkTemplate.removeChild(peskyChildren.item(j));
                    }                 
                  }
                  NamedNodeMap peskyAttrs = hyperlinkTemplate.getAttributes();
                  if (peskyAttrs != null)
                  {
                    // Attributes are walked backward because removeAttribute shrinks the live
                    // NamedNodeMap.
                    for (int j = peskyAttrs.getLength() - 1; j >= 0; j--)
                    {
                      Node attrNode = peskyAttrs.item(j);
                      String attrName = attrNode.getNodeName();
                      if (attrName.equalsIgnoreCase("linkType"))
                        attrNode.setNodeValue(TRANSFORM_LINK_TYPE_EXTERNAL);
                      else if (attrName.equalsIgnoreCase("linkDisplayName"))
                        attrNode.setNodeValue("");
                      else if (attrName.equalsIgnoreCase("linkTarget"))
                        attrNode.setNodeValue("_top");
                      else
                        hyperlinkTemplate.removeAttribute(attrName);
                    }
                  }
                }
                else
                {
                  //
                  // delete the node
                  //
                  hyperlinkTemplate.getParentNode().removeChild(hyperlinkTemplate);
                }
              }
            }
          }
        }
      }

      // When the templates were kept, each one's params children are removed, and the definition's
      // first DashboardParamSet params element is copied in when useParams is "true".
      if (isMigration && doLocalHyperlinkTemplate && defDoc != null)
      {
        //
        // Test the "useParams" attribute of the definition document, and merge
        // the DashboardParamSet/params into the hyperlinkTemplate/params of the indicator, if true.
        //
        NodeList deParamSets = defDoc.getElementsByTagName("DashboardParamSet");
        Node deParamSet = null;
        if (deParamSets != null && deParamSets.getLength() > 0)
          deParamSet = deParamSets.item(0);

        Node deParams = null;
        if (deParamSet != null)
        {
          NodeList deParamChildren = deParamSet.getChildNodes();
          if (deParamChildren != null && deParamChildren.getLength() > 0)
          {
            for (int i = 0; i < deParamChildren.getLength(); i++)
            {
              Node deChild = deParamChildren.item(i);
              if ("params".equalsIgnoreCase(deChild.getNodeName()))
              {
                deParams = deChild;
                break;
              }
            }
          }
        }
        
        // The list is fetched again because the steps above may have removed or added templates.
        hyperlinkTemplates = doc.getElementsByTagName("defaultHyperlinkTemplate");
        if (deParams != null && hyperlinkTemplates != null && hyperlinkTemplates.getLength() > 0)
        {
          String useParams = ((Element)defDoc.getFirstChild()).getAttribute("useParams");
        
          // When useParams is not "true", the templates' params are removed and nothing is put
          // back.
          boolean replaceParams = (useParams != null && "true".equalsIgnoreCase(useParams));
          
          for (int i = 0; i < hyperlinkTemplates.getLength(); i++)
          {
            Element hyperlinkTemplate = (Element)hyperlinkTemplates.item(i);
            NodeList children = hyperlinkTemplate.getChildNodes();
            if (children != null && children.getLength() > 0)
            {
              for (int j = children.getLength() - 1; j >= 0; j--)
              {
                Node child = children.item(j);
                if ("params".equalsIgnoreCase(child.getNodeName()))
                  hyperlinkTemplate.removeChild(child);
              }
            }
            
            //
            // Delete the params and replace the parameters in the hyperLinkTemplate
            //
            if (replaceParams)
              hyperlinkTemplate.appendChild(doc.importNode(deParams, true));
          }
        }
      }

      // Final pass over every template, converting links by linkType. Empty, External and
      // StoredProcessWebApp links are kept as they are, and other links without a urlTemplate are
      // skipped.
      hyperlinkTemplates = doc.getElementsByTagName("defaultHyperlinkTemplate");
      if (hyperlinkTemplates == null || hyperlinkTemplates.getLength() == 0)
        return;

      String omrPathUrl = null;
      String newUrl = null;
      for (int i = 0; i < hyperlinkTemplates.getLength(); i++)
      {
        Element hyperlinkTemplate = (Element)hyperlinkTemplates.item(i);
        omrPathUrl = null;
        String linkType = hyperlinkTemplate.getAttribute("linkType");
        String urlTemplate = hyperlinkTemplate.getAttribute("urlTemplate");
        
        if ((linkType == null || linkType.length() == 0) || (TRANSFORM_LINK_TYPE_EXTERNAL.equalsIgnoreCase(linkType)) ||
            (TRANSFORM_LINK_TYPE_STP.equalsIgnoreCase(linkType)))
        {
          // do nothing
        }
        else
        {
          if (urlTemplate == null || urlTemplate.length() == 0)
            continue;
          
          if (!TRANSFORM_LINK_TYPE_DASHBOARD.equalsIgnoreCase(linkType))
          {
            try
            {
              // "SBIP:" templates are resolved by path and give the object's name; anything else
              // is treated as a key and gives the object's path URL. omrPathUrl is written only
              // when it differs; an absent attribute reads as empty, so it gets added.
              if (urlTemplate.startsWith("SBIP:"))
              {
                mi = repository.getObjectByPath(new PathUrl(urlTemplate));
                if (mi != null)
                  omrPathUrl = mi.getName();
              }
              else
              {
                MetadataInterface mi1 = repository.fetch(urlTemplate);
                if (mi1 != null)
                  omrPathUrl = mi1.getPathUrl().toString();
              }
                
              if (omrPathUrl != null)
              {
                String oldOmrPathUrl = hyperlinkTemplate.getAttribute("omrPathUrl");
                if (oldOmrPathUrl != null && !oldOmrPathUrl.equalsIgnoreCase(omrPathUrl))
                  hyperlinkTemplate.setAttribute("omrPathUrl", omrPathUrl);
              }
            }
            catch (Exception e)
            {
              if (type == TRANSFORM_INDICATORCONFIG31)
                CommonUtil.log(CommonUtil.LOG_LEVEL.INFO, RB.formatString("Transform.IndicatorConfig.txt", id));
              else
                CommonUtil.log(CommonUtil.LOG_LEVEL.INFO, RB.formatString("Transform.User.IndicatorConfig.txt", id));
            }
          }

          // A Dashboard link drops urlTemplate and gains TargetObject/Location whose path is the
          // renamed definition. For example, "Rev" with ".idxRev.idx" mapped to "Revenue.idx"
          // gives path "Revenue"; without a mapping, the old value is kept.
          if (TRANSFORM_LINK_TYPE_DASHBOARD.equalsIgnoreCase(linkType))
          {
            hyperlinkTemplate.removeAttribute("urlTemplate");
            Element e1 = doc.createElement("TargetObject");
            hyperlinkTemplate.appendChild(e1);
            if (nameMap != null)
            {
              String urlTemplate1 = nameMap.get(".idx"+urlTemplate+".idx");
              if (urlTemplate1 != null && urlTemplate1.length() > 4)
                urlTemplate = urlTemplate1.substring(0, urlTemplate1.length() - 4);
            }
            Element e2 = doc.createElement("Location");
            e2.setAttribute("path", urlTemplate);
            e1.appendChild(e2);
          }
          else if (TRANSFORM_LINK_TYPE_INFO_MAP.equalsIgnoreCase(linkType) || TRANSFORM_LINK_TYPE_REPORT.equalsIgnoreCase(linkType) ||
                   TRANSFORM_LINK_TYPE_PORTALPAGE.equalsIgnoreCase(linkType))
          {
            // The URL-decoded template is tried first. If decoding or the lookup throws, the raw
            // template is tried instead. A null result leaves urlTemplate unchanged.
            try
            {
              newUrl = PortalConfigHelper.getSBIPFromEntityKey(userContext, URLDecoder.decode(urlTemplate,
                                                               (encoding == null || encoding.length() == 0 ? "UTF-8" : encoding)));
            }
            catch (Exception ex)
            {
              newUrl = PortalConfigHelper.getSBIPFromEntityKey(userContext, urlTemplate);
            }
            if (newUrl != null)
              hyperlinkTemplate.setAttribute("urlTemplate", newUrl);
          }
          else if (TRANSFORM_LINK_TYPE_DE.equalsIgnoreCase(linkType))
          {
            try
            {
              newUrl = PortalConfigHelper.getSBIPFromEntityKey(userContext, URLDecoder.decode(urlTemplate, 
                                                               (encoding == null || encoding.length() == 0 ? "UTF-8" : encoding)));
            }
            catch (Exception ex)
            {
              newUrl = PortalConfigHelper.getSBIPFromEntityKey(userContext, urlTemplate);
            }
            if (newUrl != null)
              hyperlinkTemplate.setAttribute("urlTemplate", newUrl);
            // A data exploration link becomes a Report link even when no new URL was found.
            hyperlinkTemplate.setAttribute("linkType", TRANSFORM_LINK_TYPE_REPORT);
          }
          else if (TRANSFORM_LINK_TYPE_LINK.equalsIgnoreCase(linkType))
          {
            // A plain Link becomes External, and the resolved URL serves as both target and
            // display name.
            hyperlinkTemplate.setAttribute("linkType", TRANSFORM_LINK_TYPE_EXTERNAL);
            try
            {
              newUrl = PortalConfigHelper.getLinkURL(userContext, URLDecoder.decode(urlTemplate,
                                                     (encoding == null || encoding.length() == 0 ? "UTF-8" : encoding)));
            }
            catch (Exception ex)
            {
              newUrl = PortalConfigHelper.getLinkURL(userContext, urlTemplate);
            }
            if (newUrl != null)
            {
              hyperlinkTemplate.setAttribute("urlTemplate", newUrl);
              hyperlinkTemplate.setAttribute("linkDisplayName", newUrl);
            }
          }
          else if (TRANSFORM_LINK_TYPE_PORTLET.equalsIgnoreCase(linkType))
          {
            // A Portlet link becomes PortalPage, pointing at the page found for the portlet.
            hyperlinkTemplate.setAttribute("linkType", TRANSFORM_LINK_TYPE_PORTALPAGE);
            try
            {
              newUrl = PortalConfigHelper.getPageForPortlet(userContext, URLDecoder.decode(urlTemplate, 
                                                            (encoding == null || encoding.length() == 0 ? "UTF-8" : encoding)));
            }
            catch (Exception ex)
            {
              newUrl = PortalConfigHelper.getPageForPortlet(userContext, urlTemplate);
            }
            if (newUrl != null)
              hyperlinkTemplate.setAttribute("urlTemplate", newUrl);
          }
        }
      }
    }
  }
  
  /**
   * Uploads handler configuration and work files from four source subdirectories into four target
   * folders. Content is copied without any rewriting. Each file goes to a newly created entry and
   * is renamed with a .upgraded suffix.
   */
  private void upgradeegf() throws Exception
  {
    try
    {
      CommonUtil.log(RB.getString("UpgradeStart.txt"));
    }
    catch (Exception limited)
    {
      /* ignore */
    }
    // Reads the same source key as the bid upgrade; the four targets are required.
    String egf_source     = _arguments.get(CONFIG_UPDATE_EGF_SOURCE);
    String egf_refhandler_target = getFolderPath(_arguments.get(CONFIG_UPDATE_EGF_REFHANDLER_TARGET));
    String egf_reqhandler_target = getFolderPath(_arguments.get(CONFIG_UPDATE_EGF_REQHANDLER_TARGET));
    String egf_typehandler_target = getFolderPath(_arguments.get(CONFIG_UPDATE_EGF_TYPEHANDLER_TARGET));
    String egf_work_target = getFolderPath(_arguments.get(CONFIG_UPDATE_EGF_WORK_TARGET));
    if (egf_source == null || egf_refhandler_target == null || egf_reqhandler_target == null || 
        egf_typehandler_target == null || egf_work_target == null)
    {
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UpgradeEGFMissingArgs.txt"));
      setReturnStatusError();
      return;
    }
    String encoding = _arguments.get(CONFIG_CHARENCODING);
    if (encoding == null)
      encoding = "UTF-8";
    
    if (!egf_source.endsWith(File.separator))
      egf_source += File.separator;
    File rootSource = new File(egf_source);
    if (!rootSource.exists())
    {
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.formatString("UpgradeBIDBadSourceArg.txt", egf_source));
      setReturnStatusError();
      return;
    }

    // getFolderPath ends each target with "/", and it is removed again here, so the targets reach
    // getTargetFolder without a trailing slash.
    if (egf_refhandler_target.endsWith("/"))
      egf_refhandler_target = egf_refhandler_target.substring(0, egf_refhandler_target.length() - 1);
    
    if (egf_reqhandler_target.endsWith("/"))
      egf_reqhandler_target = egf_reqhandler_target.substring(0, egf_reqhandler_target.length() - 1);
    
    if (egf_typehandler_target.endsWith("/"))
      egf_typehandler_target = egf_typehandler_target.substring(0, egf_typehandler_target.length() - 1);
    
    if (egf_work_target.endsWith("/"))
      egf_work_target = egf_work_target.substring(0, egf_work_target.length() - 1);
    
    Repository repository = getRepository(null);
    if (repository == null)
    {
      shutdownLocalPFS();
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.MissingRepo.txt"));
      setReturnStatusError();
      return;
    }
    
    OMRID  omrid = repository.getOMRID();
    // Parallel arrays by position: both handler configuration kinds use .crh, and the work
    // directory holds .ser files.
    String subDirs[]    = new String[] {"candidateRefHandlerConfigs", "candidateRequestHandlerConfigs", "candidateTypeHandlerConfigs", "work"};
    String exts[]       = new String[] {".crh", ".crh", ".cth", ".ser"};
    String subFolders[] = new String[] {egf_refhandler_target, egf_reqhandler_target, egf_typehandler_target, egf_work_target};

    String fname = null;
    String newline = System.getProperty("line.separator");
    if (newline == null || newline.length() == 0)
      newline = "\r\n";

    DashboardUtil du = new DashboardUtil();

    for (int i = 0; i < subDirs.length; i++)
    {
      String subDir = subDirs[i];
      File sourceDir = new File(egf_source+subDir);
      if (sourceDir == null || !sourceDir.isDirectory())
      {
        shutdownLocalPFS();
        CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.formatString("Upgrade.MissingSourceFolder.txt", egf_source+subDir));
        setReturnStatusError();
        return;
      }

      // Only regular files with the position's extension are listed, so files already renamed with
      // .upgraded are skipped on a rerun.
      File files[] = sourceDir.listFiles(new BIDFileFilter(exts[i]));
      if (files == null || files.length == 0)
        continue;
      String subFolder = subFolders[i];
      DirectoryInterface targetFolder = getTargetFolder(subFolder, repository);
      if (targetFolder == null)
      {
        shutdownLocalPFS();
        CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.formatString("UploadFile.TargetError1.txt", subFolder));
        setReturnStatusError();
        return;
      }

      for (File file : files)
      {
        try
        {
          fname = file.getName();

          EntryInstantiatorInterface ei = du.extryExists(omrid, file.getPath());
          
          EntryInterface entry;
          if (ei == null)
            entry = DashboardUtil.tryCreateEntry(omrid, targetFolder, file, fname);
          else
            entry = ensureEntry(targetFolder, fname, ei);
          
          if (entry == null)
          {
            continue;            
          }
          
          // Content is copied line by line in the configured encoding, with each line ending in
          // the chosen separator.
          BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), encoding));
          StringBuilder contents = new StringBuilder();
          try 
          {
            String line = null;
            while ((line = br.readLine()) != null) 
            {
              contents.append(line);
              contents.append(newline);
            }
          } 
          finally 
          {
            br.close();
          }
          
          String fcontent = contents.toString();
          OutputStreamWriter output = new OutputStreamWriter(entry.getOutputStream(), encoding);
          output.write(fcontent);
          output.close();
          
          try
          {
            file.renameTo(new File(egf_source + subDir + File.separator + file.getName() + ".upgraded"));
          }
          catch (Exception x2)
          {
            // do nothing
          }
        } 
        catch (Exception ex) 
        {
          CommonUtil.log(CommonUtil.LOG_LEVEL.WARN, RB.formatString("UploadFile.UploadError.txt", fname));
        }
      }
    }
    shutdownLocalPFS();
    try
    {
      CommonUtil.log(RB.getString("UpgradeComplete.txt"));
    }
    catch (Exception limited)
    {
      /* ignore */
    }
  }
  
  /**
   * Accepts names ending in the extension that are regular files in the listed directory. The name
   * test runs first, so non-matching names cost no file-system check.
   */
  class BIDFilenameFilter implements FilenameFilter {
    private String _ext;
    
    public BIDFilenameFilter(String ext) 
    {
      _ext = ext; 
    }
    
    public boolean accept(File file, String s) 
    {
      if (!s.endsWith(_ext))
        return false;
      // The candidate path is the listed directory plus the separator and the name, because accept
      // only receives the bare name.
      String path = file.getPath() + File.separator + s;
      return new File(path).isFile();
    }
  }  

  /**
   * Accepts regular files only. With no extension, every name not ending in .orig passes;
   * otherwise only names ending in the extension pass.
   */
  class BIDFileFilter implements FileFilter {
    private String _extension;
    
    /**
     * Leaves the extension null, which selects the "everything except .orig" rule.
     */
    public BIDFileFilter()
    {
    }
    
    public BIDFileFilter(String extension)
    {
      _extension = extension;
    }
        
    public boolean accept(File file) 
    {
      if (!file.isFile())
        return false;
      String name = file.getName();
      if (_extension == null)
        return !name.endsWith(".orig");
      else
        return (name.endsWith(_extension));
    }
  }  
  
  /* 
   * Adjust the hyperlink template URLs of all indicator configurations
   * using the lookup service. Data exploration links are converted to report links.
   */
  private void adjustUrls() throws Exception
  {
    try
    {
      CommonUtil.log(RB.getString("AdjustUrlsStart.txt"));
    }
    catch (Exception limited)
    {
      /* ignore */
    }

    String encoding = _arguments.get(CONFIG_CHARENCODING);
    if (encoding == null)
      encoding = "UTF-8";
   
    // The administrative user is created first and must succeed. The trusted user is created
    // inside the try, so its failure is only logged.
    UserContextInterface adminUC = getAdminUserContext();
    try
    {
      OMRID.setInformationService(LocalPFSUtil.getInformationService());
      OMRID.setSecuredUser(getTrustedUserContext());
      OMRID.setSecuredUser(adminUC);
    }
    catch (Exception ex)
    {
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("Upgrade.NoTrustedOMRID.txt"));
    }
    
    // Unlike upgradebid, entries here are read and written through the administrative user's
    // repository.
    Repository repository = getRepository(adminUC);
    if (repository == null)
    {
      shutdownLocalPFS();
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.MissingRepo.txt"));
      setReturnStatusError();
      return;
    }
    
    OMRID  omrid = repository.getOMRID();
    
    //search for all indicator configurations
    FilterComponent fc = new FilterComponent();
    
    FilterComponent fcPublicType = new FilterComponent();
    // The search matches Transformation objects whose PublicType equals the indicator
    // configuration public type.
    fcPublicType.setFilter("PublicType", 0, DashboardUtil.getPublicType(DashboardUtil.TYPE_KEY.INDICATORCONFIGURATION));
    fc.addComponent(fcPublicType);
    
    fc.setAggregation(0);
    
    Filter filter = new Filter();
    filter.setType(METADATA_TRANSFORMATION);
    filter.setFilterComponent(fc);
    
    repository.getMetadataObject();
    // Lookups and the search go through this interface. A null result stops the platform and
    // reports an error.
    RepositoryInterface  repoIntf = getRepositoryInterface(adminUC);

    if (repoIntf == null)
    {
      shutdownLocalPFS();
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.MissingRepo.txt"));
      setReturnStatusError();
      return;
    }

    List<MetadataInterface> mis = null;
    
    try 
    {
      // A failed search is only printed. mis then stays null, no configuration is touched and the
      // mode completes normally.
      mis = repoIntf.search(filter);
    } catch (Exception e) 
    {
      e.printStackTrace();
    }

    if (mis != null && mis.size() > 0)
    {
        // Create XML Document of metadata objects
        DocumentBuilder db = getDocumentBuilder();
        if (db == null)
        {
          shutdownLocalPFS();
          CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("Upgrade.NoDocBulder.txt"));
          setReturnStatusError();
          return;      
        }
        
        // The indent settings mirror upgradebid: indent-number on the factory when accepted,
        // otherwise indent-amount on the transformer.
        TransformerFactory tf = TransformerFactory.newInstance();
        boolean isPrettyIndent = false;
        try {
          tf.setAttribute("indent-number", new Integer(4));
          isPrettyIndent = true;
        } catch (Exception ex) {}
        
        final String XSLT_BASE_PATH = "/com/ralnoro/bi/dashboard/metadata/xslt/";

        Transformer prettySerializer = null;
        try {
          prettySerializer = tf.newTransformer(new StreamSource(ConfigUtil.class.getResourceAsStream(XSLT_BASE_PATH+"pretty.xslt")));
          prettySerializer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
          prettySerializer.setOutputProperty(OutputKeys.VERSION,  "1.0");
          prettySerializer.setOutputProperty(OutputKeys.INDENT,   "yes");
          if (!isPrettyIndent)
            prettySerializer.setOutputProperty("{http://xml.apache.org/xalan}indent-amount", "4");
        }
        catch (Exception ex)
        {
          prettySerializer = null;
        }

        Transformer serializer = null;
        try
        {
          // A transformer created without a stylesheet copies the document unchanged; only the
          // output properties set here shape the text.
          serializer = tf.newTransformer();
          serializer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
          serializer.setOutputProperty(OutputKeys.VERSION,  "1.0");
          serializer.setOutputProperty(OutputKeys.INDENT,   "yes");
        }
        catch (Exception ex)
        {
          serializer = null;
        }
        
        // The mode stops only when neither transformer could be created.
        if (prettySerializer == null && serializer == null)
        {
          shutdownLocalPFS();
          CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("Upgrade.NoDocBulder.txt"));
          setReturnStatusError();
          return;      
        }
        
        // The lookup service is started with the administrative user only when it is not already
        // running.
        LookupServiceInterface service = LookupServiceFactory.getService();
        if (service.isShutdown())
        {
          service.startService(adminUC);
        }
        
        for (MetadataInterface mi : mis)
        {
          try
          {
            boolean doSave = false;
            // Each object is opened as an entry. Report entries build their service object with a
            // new indicator configuration entry, and others build it directly. The adapter gives
            // the streams used to read and later write the XML.
            OMRIndicatorConfigurationEntry entry = new OMRIndicatorConfigurationEntry(omrid);
            Object serviceObject = (mi instanceof OMRReportEntry ? ((OMRReportEntry)(mi)).newServiceObject(entry) : mi.newServiceObject());
            EntryInterface entry1 = AdapterFactory.adaptEntry(serviceObject);
  
            InputStream inpStr = entry1.getInputStream();
            InputSource inpSrc = new InputSource(inpStr);
            inpSrc.setEncoding(encoding);
            Document doc = db.parse(inpSrc);
            
            NodeList hyperlinkTemplates = doc.getElementsByTagName("defaultHyperlinkTemplate");
            if (hyperlinkTemplates != null)
            {
              for (int i = 0; i < hyperlinkTemplates.getLength(); i++)
              {
                Element hyperlinkTemplate = (Element)hyperlinkTemplates.item(i);
                String linkType = hyperlinkTemplate.getAttribute("linkType");
                String urlTemplate = hyperlinkTemplate.getAttribute("urlTemplate");
                // Templates lacking either a linkType or a urlTemplate are left as they are.
                if ((linkType != null && linkType.length() != 0) && (urlTemplate != null && urlTemplate.length() != 0))
                {  
                  PathUrl oldPath = null;
                  try
                  {
                    // A urlTemplate that PathUrl cannot parse leaves oldPath null for the data
                    // exploration fallback below.
                    oldPath = new PathUrl(urlTemplate);
                  } catch (Exception e)
                  {  
                  }

                  MetadataInterface deMI = null;
                  // Unparsable templates starting with DataExploration take their trailing 17
                  // characters as an entity key, fetched as a Transformation; its path URL becomes
                  // oldPath.
                  if (oldPath == null && urlTemplate.startsWith(TRANSFORM_LINK_TYPE_DE))
                  {
                    try
                    {
                      String deKey = urlTemplate.substring(urlTemplate.length() - 17);
                      deMI = repoIntf.fetch(deKey+"/"+METADATA_TRANSFORMATION);
                      oldPath = new PathUrl(((MetadataInterface)deMI).getPathUrl().toString());
                    } catch (Exception e)
                    {
                    }
                  }

                  // Templates that stay unresolved, or that point into the Portal repository, are
                  // skipped.
                  if (oldPath == null || oldPath.getRepository().equals("Portal"))
                    continue;
                  
                  String oldPathType = oldPath.getType();
                  String reportName = null;
                  // For a data exploration, the first bookmark's source transformations are
                  // scanned for the first one whose public type is Report. Its name later replaces
                  // the path's name.
                  if (oldPathType != null && TRANSFORM_LINK_TYPE_DE.equals(oldPathType) && (deMI != null) && (deMI instanceof DataExplorationEntryInterface))
                  {
                    try
                    {
                      List<BookmarkEntryInterface> beiList = ((DataExplorationEntryInterface)deMI).getBookmarks();
                      if (beiList != null)
                      {
                        BookmarkEntryInterface bei = beiList.get(0);
                        Transformation bkmkTransform = (Transformation)bei.getRepositoryEntity();
                        AssociationList bkmkAssociations = bkmkTransform.getSourceTransformations();
                        for (Object object : bkmkAssociations)
                        {
                          if (object instanceof Transformation)
                          {
                            Transformation trans = (Transformation)object;
                            if (trans.getPublicType().equals(TRANSFORM_LINK_TYPE_REPORT))
                            {
                              reportName = trans.getName();
                              break;
                            }
                          }
                        }
                      }                      
                    } catch (Exception e)
                    {
                    }
                  }

                  // A successful lookup supplies the new URL; otherwise the old value is used.
                  LookupResultsInterface results = service.lookup(oldPath);
                  
                  String urlStr;
                  if (results.success())
                  {
                    urlStr = results.getNewValue();
                  }
                  else
                  {
                    urlStr = results.getOldValue();
                  }
                  PathUrl newPath = new PathUrl(urlStr);
                  String newPathType = newPath.getType(); 
                  // A type is filled in only when the chosen URL has none. After a successful
                  // lookup, DataExploration becomes Report and other types pass through
                  // getNewTypeFromOld. After a failed lookup, the old type is kept. A report name
                  // found from the bookmark replaces the path's name.
                  if (newPathType == null || newPathType.length() == 0)
                  {
                    if (results.success())
                    {
                      if (oldPathType != null && TRANSFORM_LINK_TYPE_DE.equals(oldPathType))
                        newPath.setType(TRANSFORM_LINK_TYPE_REPORT);
                      else
                        newPath.setType(getNewTypeFromOld(oldPathType));                        
                    }
                    else
                    {
                      newPath.setType(oldPathType);
                    }
                    if (reportName != null)
                      newPath.setName(reportName);

                    urlStr = newPath.toString();
                  }
                  hyperlinkTemplate.setAttribute("urlTemplate", urlStr);
                  
                  // A DataExploration link type is changed to Report along with its URL.
                  if (linkType.equalsIgnoreCase(TRANSFORM_LINK_TYPE_DE))
                  {
                    hyperlinkTemplate.setAttribute("linkType", TRANSFORM_LINK_TYPE_REPORT);                      
                  }
                  
                  doSave = true;
                }
              }
              // The input stream is closed before any write, and the entry is saved only when some
              // template was changed.
              inpStr.close();
              if (doSave)
              {
                // The whole document is serialized to a string in memory and then written through
                // the entry's output stream in the configured encoding.
                OutputStreamWriter output = new OutputStreamWriter(entry1.getOutputStream(), encoding);
                DOMSource domSource = new DOMSource(doc);
                StringWriter writer = new StringWriter();
                StreamResult streamResult = new StreamResult(writer);
                if (prettySerializer == null)
                  serializer.transform(domSource, streamResult);
                else
                  serializer.transform(domSource, streamResult);
                String docString = writer.toString();
                output.write(docString);
                output.close();
              } 
            }
          }
          catch (Exception e)
          {
            // continue - do nothing
          }
        }
    }

    shutdownLocalPFS();

    try
    {
      CommonUtil.log(RB.getString("AdjustUrlsComplete.txt"));
    }
    catch (Exception limited)
    {
      /* ignore */
    }
  }
  
  /**
   * Maps the type "data exploration", in any case, to Report. Every other value, including null,
   * is returned unchanged.
   */
  private String getNewTypeFromOld(String oldPathType)
  {
    String retval = oldPathType;
    if (oldPathType != null)
    {
      if (oldPathType.equalsIgnoreCase("data exploration"))
        retval = TRANSFORM_LINK_TYPE_REPORT;
    }
    return retval;
  }
  
  /**
   * Wraps upgradebid in migration mode with its own start and end messages. upgradebid skips its
   * own upgrade messages when isMigration is true.
   */
  private void migrate() throws Exception
  {
    try
    {
      CommonUtil.log(RB.getString("MigrateStart.txt"));
    }
    catch (Exception limited)
    {
      /* ignore */
    }
    upgradebid(true);

    try
    {
      CommonUtil.log(RB.getString("MigrateComplete.txt"));
    }
    catch (Exception limited)
    {
      /* ignore */
    }
  }

  /**
   * Creates a DocumentBuilder with external general and parameter entities turned off where the
   * parser supports those features. It returns null on failure, which upgradebid and adjustUrls
   * treat as fatal at their first check.
   */
  private DocumentBuilder getDocumentBuilder()
  {
    try
    {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      // do not resolve external entities
      try
      {
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      }
      catch (Exception ignore)
      {
      }
      DocumentBuilder db = dbf.newDocumentBuilder();
      return db;
    }
    catch (Exception ex)
    {
      return null;
    }
  }
  
  /*
   * This method will extract out the first segment of the given value that either
   * does not contain an equal sign or is prefixed by "report=". The retrieved 
   * segment represents the path of the target folder. 
   */
  private String getFolderPath(String rawPath)
  {
    final String REPORT = "report";
    if (rawPath == null || rawPath.length() == 0) 
      return null;
    
    // For example, "x=1,report=/A/B" gives "/A/B/". "/C,report=/D" gives "/C/" because the first
    // usable part wins. A part containing more than one '=' is ignored, and with no usable part
    // the result is null.
    String pathParts[] = rawPath.split(",");
    String folderPath = null;
    for (String pathPart : pathParts)
    {
      if (pathPart == null || pathPart.length() == 0)
        continue;
      String parts[] = pathPart.split("=");
      if (parts.length == 1)
      {
        folderPath = parts[0];
        break;
      }
      else if (parts.length == 2)
      {
        if (REPORT.equalsIgnoreCase(parts[0]))
        {
          folderPath = parts[1];
          break;
        }
      }
    }
    
    if (folderPath == null) 
      return null;
    
    if (!folderPath.endsWith("/"))
      folderPath += "/";

    return folderPath;
  }
  
  /*
   * This method will retrieve a list of files that are defined under the given 
   * source directory which has a file extenstion that matches the given extension. 
   * If the given extension is null, all files except backup files are loaded. 
   * Otherwise, only files that end with the specified extension will be loaded.
   */
  private File[] getSourceFiles(String sourcePath, String extension) throws Exception
  {
    File sources[] = null;
    try 
    {
      File _source = new File(sourcePath);
      // A path that is not a directory is returned as a one-element array, whether or not it
      // exists. listFiles returns null for an unreadable directory, and upload treats that as not
      // found.
      if (_source.isDirectory())
        sources = _source.listFiles(new BIDFileFilter(extension));
      else 
        sources = new File[] {_source};
    } 
    catch (Exception e) 
    {
      // Any exception is logged, marks the status as an error and is rethrown to the caller.
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.SourceError.txt"));
      e.printStackTrace();
      setReturnStatusError();
      throw e;
    }
    return sources;
  }

  /*
   * This method retrieves the designated folder used to contain the 
   * uploaded files as a DirectoryInterface object.
   */
  private DirectoryInterface getTargetFolder(String folderPath, Repository repository) throws Exception 
  {
    // Any exception stops the platform, marks failure and is rethrown. A null folder is returned
    // for the caller to handle.
    DirectoryInterface folder = null;
    try
    {
      PathUrl folderPathUrl = CommonUtil.makeFolderPathUrl(repository.getName(), folderPath);
      folder = repository.getDirectory(folderPathUrl);
    } 
    catch (Exception e) 
    {
      shutdownLocalPFS();
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.FailTarget.txt"));
      e.printStackTrace();
      setReturnStatusError();
      throw e;
    }
    return folder;
  } 
  
  /*
   * This method initializes the BIP local platform and returns the administrative user.
   */
  private UserContextInterface getAdminUserContext() throws Exception
  {
    // All five arguments are required. The local platform is started with host, port and domain on
    // every call, so each call to getRepository(null) starts it again.
    String host = _arguments.get(CONFIG_HOST);
    String port = _arguments.get(CONFIG_PORT);
    String domain = _arguments.get(CONFIG_DOMAIN);
    String user = _arguments.get(CONFIG_USERID);
    String pwd = _arguments.get(CONFIG_USERPW);
    if (host == null || port == null || domain == null || user == null || pwd == null) {
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.MissingArguments.txt"));
      setReturnStatusError();
      throw new Exception("Missing arguments: host, port, domain, user id, password.");
    }
        
    try 
    {
      // A start failure is rethrown as a new exception after marking the status. The platform is
      // not stopped here because it did not start.
      LocalPFSUtil.startLocalPFS(host, port, domain);
    } 
    catch (Exception e) 
    {
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.FailPFSStart.txt"));
      e.printStackTrace();
      setReturnStatusError();
      throw new Exception("Failed to start the platform local services.");
    }

    // The user will be used to retrieve the reportRepository
    UserContextInterface adminUC = null;
    try 
    {
      // If creating the user throws or yields null, the platform is stopped before an exception is
      // thrown.
      adminUC = LocalPFSUtil.newUser(user, pwd, domain);
    } 
    catch (Exception e) 
    {
      shutdownLocalPFS();
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.FailAdmin.txt"));
      e.printStackTrace();
      setReturnStatusError();
      throw new Exception("Failed to obtain administrative user.");
    }
    if (adminUC == null) 
    {
      shutdownLocalPFS();
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.AdminNotFound.txt"));
      setReturnStatusError();
      throw new Exception("Administrative user to upload data is not found.");
    }

    return adminUC;
  }
    
  /**
   * Performs the same argument check as getAdminUserContext, but starts the platform in trusted
   * mode with the trusted credentials and logs a start failure together with its exception.
   */
  private UserContextInterface getTrustedUserContext() throws Exception
  {
    String host = _arguments.get(CONFIG_HOST);
    String port = _arguments.get(CONFIG_PORT);
    String domain = _arguments.get(CONFIG_DOMAIN);
    String user = _arguments.get(CONFIG_TRUSTED_USERID);
    String pwd = _arguments.get(CONFIG_TRUSTED_USERPW);
    if (host == null || port == null || domain == null || user == null || pwd == null) {
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.MissingArguments.txt"));
      setReturnStatusError();
      throw new Exception("Missing arguments: host, port, domain, user id, password.");
    }
    
    try 
    {
      LocalPFSUtil.startTrustedLocalPFS(host, port, domain, user, pwd);
    } 
    catch (Exception e) 
    {
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.FailPFSStart.txt"), e);
      setReturnStatusError();
      throw new Exception("Failed to start the platform local services.");
    }

    // The user will be used to retrieve the reportRepository
    UserContextInterface trustedUC = null;
    try 
    {
      trustedUC = LocalPFSUtil.newUser(user, pwd, domain);
    } 
    catch (Exception e) 
    {
      shutdownLocalPFS();
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.FailTrusted.txt"));
      setReturnStatusError();
      throw new Exception("Failed to obtain trusted user.");
    }
    if (trustedUC == null) 
    {
      shutdownLocalPFS();
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.AdminNotFound.txt"));
      setReturnStatusError();
      throw new Exception("Trusted user to upload data is not found.");
    }

    return trustedUC;
  }
    
  /**
   * Tries to create a new entry named fname. When that throws or yields null, it returns null if
   * doNotGetExisting is set, and otherwise the existing entry with that name.
   */
  private EntryInterface ensureEntry(DirectoryInterface dir, String fname, EntryInstantiatorInterface ei, boolean doNotGetExisting)
  {
    EntryInterface entry = null;
    try
    {
      entry = dir.createEntry(fname, ei);
    }
    catch (Exception ignore)
    {
      // ignore error
    }
    
    if (entry != null)
      return entry;
    
    // With doNotGetExisting set, a name that is already taken gives null instead of the existing
    // entry.
    if (doNotGetExisting)
      return null;

    try
    {
      entry = dir.getEntry(fname, ei);
    }
    catch (Exception ignore)
    {
      // ignore error
    }
    return entry;
  }
  
  /**
   * Always passes doNotGetExisting as true, so callers get null when the name is taken;
   * createEntryObject relies on that to try another name.
   */
  private EntryInterface ensureEntry(DirectoryInterface dir, String fname, EntryInstantiatorInterface ei)
  {
    return ensureEntry(dir, fname, ei, true);
  }
  
  
  /*
   * This method extracts out the user defined repository
   */
  private Repository getRepository(UserContextInterface userContext) throws Exception
  {
    // Resolution order: the named report repository, then "METASERVER." plus the name, then the
    // first OMRRepository in the user's repository list. Lookup failures fall through, and null is
    // returned when all three fail. A missing name stops the platform and throws.
    if (userContext == null)
      userContext = getAdminUserContext();
    Repository repository = null;
    String repositoryName = null;
    try
    {
      repositoryName = _arguments.get(CONFIG_REPOSITORY);
      if (repositoryName == null) 
      {
        shutdownLocalPFS();
        CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.MissingRepoName.txt"));
        setReturnStatusError();
        throw new Exception("The repository name is missing.");
      }
      
      SessionContextInterface adminSC = userContext.getSessionContext();
      RepositoryFactory repositoryFactory = new RepositoryFactory(adminSC);
      
      // This repository has to be defined for the designated user. 
      try
      {
        repository = repositoryFactory.getReportRepository(repositoryName);
      } catch (Exception e)
      {
        // ignore and try next
      }
      
      if (repository == null)
      {
        try
        {
          repository = repositoryFactory.getReportRepository("METASERVER." + repositoryName);
        } catch (Exception e)
        {
          // ignore and try next
        }          
      }
      
      // The fallback takes the first OMRRepository in list order, whatever its name.
      if (repository == null)
      {
        try
        {
          List<RepositoryInterface> repoList = userContext.getRepositories();
          RepositoryInterface repo;
          for (Iterator iterator = repoList.iterator(); iterator.hasNext();)
          {
            repo = (RepositoryInterface) iterator.next();
            if (!(repo instanceof OMRRepository))
              continue;
            
            repository = (Repository)repo;
            break;
          }        
        } catch (Exception e1)
        {
          // ignore
        }
      }
    } 
    catch (Exception e) 
    {
      shutdownLocalPFS();
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.FailRepo.txt"));
      e.printStackTrace();
      setReturnStatusError();
      throw e;
    }
    return repository;
  }

  /*
   * This method extracts out the user defined repository
   */
  private RepositoryInterface getRepositoryInterface(UserContextInterface userContext) throws Exception
  {
    // Tries the named repository, then the first RepositoryInterface in the user's list.
    if (userContext == null)
      userContext = getAdminUserContext();
    RepositoryInterface repository = null;
    String repositoryName = null;
    Exception e = null;
    try
    {
      repositoryName = _arguments.get(CONFIG_REPOSITORY);
      if (repositoryName != null) 
      {
        repository = userContext.getRepository(repositoryName);
      }
    } 
    catch (Exception ex) 
    {
      e = ex;
    }
    
    if (repository != null)
      return repository;
        
    try
    {
      List<?> repos = userContext.getRepositories();
      Object repo;
      for (Iterator iterator = repos.iterator(); iterator.hasNext();)
      {
        repo = iterator.next();
        if ((repo instanceof RepositoryInterface))
        {
          repository = (RepositoryInterface)repo;
          break;
        }
      }
    } 
    catch (Exception ex) 
    {
      e = ex;
    }
    
    // An exception from either attempt is rethrown after the platform is stopped, even when the
    // second attempt found a repository. A null result means neither attempt produced one.
    if (e != null)
    {
      shutdownLocalPFS();
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.FailRepo.txt"));
      e.printStackTrace();
      setReturnStatusError();
      throw e;
    }
    return repository;
  }
  
  /*
   * This method will upload one or more physical files into the BIP platform.
   * The uploaded file(s) will be placed in the given folder using the target name 
   * respective to each file.
   */
  private void uploadFile(Repository repository, DirectoryInterface folder, File files[]) throws Exception
  {
    try
    {
      // All files share one OMRID, one encoding and one line separator, resolved once before the
      // loop.
      OMRID omrid = repository.getOMRID();

      String fname = null;
      String newline = System.getProperty("line.separator");
      if (newline == null || newline.length() == 0)
        newline = "\r\n";

      String encoding = _arguments.get(CONFIG_CHARENCODING);
      if (encoding == null)
        encoding = "UTF-8";
      
      for (File file : files)
      {
        try 
        {
          // Files named spm.dsx, in any case, are never uploaded.
          fname = file.getName();
          //
          // Don't load or save spm.dsx.
          //
          if (fname.equalsIgnoreCase("spm.dsx"))
            continue;
          
          // tryCreateEntry decides the entry kind from the file. A null result skips the file
          // without a message.
          EntryInterface entry = DashboardUtil.tryCreateEntry(omrid, folder, file, fname);
          if (entry == null)
          {
            continue;            
          }
          // Lines are re-joined with the platform separator, so original line endings are
          // normalized and a final separator is always added.
          BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), encoding));
          StringBuilder contents = new StringBuilder();
          try 
          {
            String line = null;
            while ((line = br.readLine()) != null) 
            {
              contents.append(line);
              contents.append(newline);
            }
          } 
          finally 
          {
            br.close();
          }

          String fcontent = contents.toString();
          OutputStreamWriter output = new OutputStreamWriter(entry.getOutputStream(), encoding);
          output.write(fcontent);
          output.close();
        } 
        catch (Exception e) 
        {
          CommonUtil.log(CommonUtil.LOG_LEVEL.WARN, RB.formatString("UploadFile.UploadError.txt", fname));
        }
      }
    } 
    catch (Exception e) 
    {
      // Only failures outside the per-file try reach here. They stop the platform, mark the status
      // as an error and rethrow.
      shutdownLocalPFS();
      CommonUtil.log(CommonUtil.LOG_LEVEL.ERROR, RB.getString("UploadFile.FailTarget.txt"));
      e.printStackTrace();
      setReturnStatusError();
      throw e;
    }
  }
  
  /*
   * This method will shutdown the BIP local platform.
   */
  private void shutdownLocalPFS()
  {
    // Any exception is ignored, so this can run on every exit path, even when the platform never
    // started.
    try 
    {
      LocalPFSUtil.stopLocalPFS();
    } catch (Exception e) 
    {
    }
  }

  /**
   * Pairs a source .icx file with the one or two folder names between the user directory and the
   * file. The length of getPaths tells which layout applied.
   */
  class UserFile
  {
    private String[] paths;
    private File file;
    
    public String[] getPaths()
    {
      return paths;
    }
    
    public File getFile()
    {
      return file;
    }
    
    public UserFile(String path, File file)
    {
      paths = new String[1];
      paths[0] = path;
      this.file = file;
    }
    
    public UserFile (String path1, String path2, File file)
    {
      paths = new String[2];
      paths[0] = path1;
      paths[1] = path2;
      this.file = file;
    }
  }
  /**
   * Creates a repository entry for one upgraded file under a unique name and records it in nameMap
   * as ext plus original file name. The loop only ends once an entry has been created.
   */
  private EntryInterface createEntryObject(DashboardUtil du, Unmarshaller unmarshaller, Document doc, 
                                           OMRID  omrid, DirectoryInterface targetDir,
                                           String sourceDir, File file, String ext, Map<String, String> nameMap)
  {
    EntryInterface entry;
    String name = file.getName();
    
    // The fallback name is the file name, cut to its first 56 characters plus ext when it is
    // longer than 60.
    if (name.length() > 60)
      name = name.substring(0, 56) + ext;
    
    try
    {
      NodeList locTxtBndls = doc.getElementsByTagName("LocalizedTextBundle");
      Node locTxtBndl = locTxtBndls.item(0);
      LocalizedTextBundle LTB = (LocalizedTextBundle)unmarshaller.unmarshal(locTxtBndl);
      String namex = LTB.getText(null, "name", true);
      if (namex != null)
      {
        // The document's localized name replaces the file name after character clean-up. For
        // example, "A/B: x & y" becomes "AB- x  n  y": ":" turns into "-", the slash is removed
        // and "&" becomes " n ".
        namex = namex.replaceAll("[:*?|@#]", "-");
        namex = namex.replaceAll("[/\\\\]", "");
        namex = namex.replaceAll("[\"]", "'");
        namex = namex.replaceAll("[<]", "[");
        namex = namex.replaceAll("[>]", "]");
        try {namex = namex.replaceAll("&amp;", " n ");} catch (Exception ignore) {};
        try {namex = namex.replaceAll("&", " n ");} catch (Exception ignore) {};

        // The cleaned name is cut to 56 characters before ext is appended, matching the file-name
        // rule above.
        if (namex.length() > 56)
          namex = namex.substring(0, 56) + ext;
        else
          namex = namex + ext;
        name = namex;
      }
    } 
    catch (Exception ex)
    {
      // ignore; do nothing
    }

    EntryInstantiatorInterface ei;

    // The instantiator for the file selects how the entry is created in the loop below.
    ei = du.extryExists(omrid, file.getPath());

    // pos points at the character just before a 4-character extension such as ".idx"; in
    // "Sales.idx" (9 characters) it is 4, the final 's'.
    int pos = name.length() - 5;
    entry = null;
    boolean icxRenamed = false;
    
    // on failure, vary the digit before the extension until the entry can be created
    while (entry == null)
    {
      try
      {
        // Without an instantiator, tryCreateEntry decides. Dashboard entries replace the last
        // three characters with "dcx", so "Sales.idx" becomes "Sales.dcx". Other kinds use
        // ensureEntry, which yields null when the name is already taken.
        if (ei == null)
          entry = DashboardUtil.tryCreateEntry(omrid, targetDir, file, name);
        else if ((Object) ei instanceof OMRDashboardEntry)
        {
          name = name.substring(0, name.length() - 3) + "dcx";
          entry = ensureEntry(targetDir, name, ei);
        }
        else if (ext.equalsIgnoreCase(".icx"))
        {
          String _fname = file.getName();
          _fname = _fname.substring(0, _fname.lastIndexOf('.'))+ ".idx";
          String newName = nameMap.get(".idx"+_fname);
          
          // An .icx file takes the name of its renamed indicator definition, only on the first
          // pass, and pos is moved to match the new name.
          if (newName != null && !icxRenamed)
          {
            name = newName.substring(0, newName.length() - 4) + ".icx";
            pos = name.length() - 5;
            icxRenamed = true;
          }
          entry = ensureEntry(targetDir, name, ei);
        }
        else
          entry = ensureEntry(targetDir, name, ei);
      }
      catch (Exception ex)
      {
      }
      
      // The final name is recorded under ext plus the original file name, which is the key later
      // lookups build.
      if (entry != null)
      {
        nameMap.put(ext+file.getName(), name);
        break;
      }

      // On failure, the character at pos is bumped as a decimal counter. A non-digit becomes '0',
      // so "Sales.idx" turns into "Sale0.idx", then "Sale1.idx", and so on up to "Sale9.idx".
      String s = name.substring(pos, pos+1);
      int spos = INTCHARS.indexOf(s);
      if (spos < 0)
      {
        name = name.substring(0, pos) + "0" + name.substring(pos + 1);
        continue;
      }
      
      // A 9 moves pos one to the left and sets that character to '0': "Sale9.idx" becomes
      // "Sal09.idx", and the next try gives "Sal19.idx".
      if (spos == 9) 
      {
        pos--;
        name = name.substring(0, pos) + "0" + name.substring(pos + 1);
        continue;
      }
      
      // Any other digit is replaced by the next one, for example 3 by 4.
      name = name.substring(0, pos) + INTCHARS.substring(spos + 1, spos + 2) + name.substring(pos + 1);
      continue;
    }
    return entry;
  }
}
