package com.ralnoro.solutions.status;

import com.ralnoro.services.events.EventFactory;
import com.ralnoro.services.events.EventInterface;
import com.ralnoro.services.events.broker.EventBrokerServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SummaryDataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.Version;
import com.ralnoro.solutions.appcontext.ApplicationContext;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.security.dto.ProductDTO;
import com.ralnoro.solutions.security.dto.SiteDTO;
import com.ralnoro.solutions.services.metadata.SoftwareComponentInfo;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.Mail;
import com.ralnoro.solutions.util.SASLegalNotices;
import com.ralnoro.solutions.util.SolutionsException;
import com.ralnoro.solutions.util.Utils;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * A utility that gathers information about the site configuration and reports it as
 * text or HTML.
 */
public class SiteStatus {

    private static final String RB_KEY = "SiteStatus.";

    // -- Class
    static final String className = SiteStatus.class.getName();

    private static final String LOG_FILE_PREFIX = "status";
    private static final String LOG_FILE_HTML_EXT = ".html";
    private static final String LOG_FILE_TEXT_EXT = ".txt";
    private static final String ERROR_DIGITS = "000";
    private static final int MAX_USER_WIDTH = 30;
    private static final int MAX_LINE_WIDTH = 79;


    // -- Attributes
    private boolean debugEnabled = SASServicesFactory.isDebugEnabled(className);
    private boolean verbose;
    private boolean includeContent;
    private boolean logToFile;
    private boolean sendEmail;
    private boolean htmlFormatted;
    private int errorCount;

    private Locale locale;
    private StatusReportInterface report;
    private StatusReportSection reportingErrors;

    private String logFilePath;
    private String emailList;
    private SiteDTO site;

    private static final String DISPLAY_NAME = "SAS Solutions Services SiteStatus v.1.0";

    // -- Properties
    /**
     * Constructor to do minimal initialization of the instance.
     */
    public SiteStatus() {
        // Content sections are included unless -noc or -nocontent turns them off.
        setIncludeContent(true);
    }

    /**
     * Sets the <code>locale</code> for error and help messages.
     * @param   locale   The <code>locale</code> for error and help messages.
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /**
     * 
     * A convenience method to set the <code>locale</code> for error and help messages
     * using string format, as defined by the
     * {@link com.ralnoro.solutions.util.Utils#getLocaleFromString com.ralnoro.solutions.util.Utils.getLocaleFromString}.
     * @param   	locale   String representation of a <code>locale</code> for error
     * and help messages.
     */
    public void setLocale(String locale) {
        this.locale = Utils.getLocaleFromString(locale);
    }

    /**
     * Returns the locale.
     * @return   <code>locale</code> to use.
     */
    public Locale getLocale() {
        // When no locale has been set, the JVM default is used for messages.
        if (locale != null) {
            return locale;
        }
        
        return Locale.getDefault();
    }

    /**
     * Sets the reporting verbosity.
     * @param   verbose   <code>true</code> to display messages during the gathering
     * and reporting of system information.
     */
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    /**
     * Returns the reporting verbosity.
     * @return   <code>true</code> if messages will be display during the gathering
     * and reporting of system information.
     */
    public boolean isVerbose() {
        return verbose;
    }

    /**
     * Set to <code>false</code> to exclude content related information such as
     * repositories, themes, stored processes, and content types.
     * @param  includeContent <code>true</code> to include content information.
     */
    public void setIncludeContent(boolean includeContent) {
        this.includeContent = includeContent;
    }

    /**
     * Returns <code>true</code>  if content related information such as repositories,
     * themes, stored processes, and content types will be included in the report output.
     * @return <code>true</code>  if content related information such as
     * repositories, themes, stored processes, and content types will be included.
     */
    public boolean isIncludeContent() {
        return includeContent;
    }

    /**
     * Sets the flag for logging to a file.
     * @param   logToFile  <code>true</code> to write results to a log file.
     */
    public void setLogToFile(boolean logToFile) {
        this.logToFile = logToFile;
    }

    /**
     * Returns <code>true</code> if results will be written to a log file.
     * @return   <code>true</code> if results will be written to a log file.
     */
    public boolean isLogToFile() {
        return logToFile;
    }

    /**
     * Sets the flag for use with send email.
     * @param   sendEmail  <code>true</code> if email will be sent to the email list.
     */
    public void setSendEmail(boolean sendEmail) {
        this.sendEmail = sendEmail;
    }

    /**
     * Returns <code>true</code> if email will be sent to the email list.
     * @return   <code>true</code> if email will be sent to the email list.
     */
    public boolean isSendEmail() {
        return sendEmail;
    }

    /**
     * Sets the flag for outputting report detail to HTML.
     * @param   htmlFormatted    <code>true</code>  to format all output into HTML.
     */
    public void setHtmlFormatted(boolean htmlFormatted) {
        this.htmlFormatted = htmlFormatted;
    }

    /**
     * Returns <code>true</code>  if all output will be formatted into HTML.
     * @return   <code>true</code>  if all output will be formatted into HTML.
     */
    public boolean isHtmlFormatted() {
        return htmlFormatted;
    }

    /**
     * Increments the error count; and returns the incremented count.
     * @return   the count of errors in the logging of status information.
     */
    public int incrementErrorCount() {
        return ++this.errorCount;
    }

    /**
     * Increments the error count; and returns the incremented count as a String.
     * @return   the count of errors in the logging of status information.
     */
    public String getErrorCountString() {
        // Every call uses up one number, even if the string is never shown. The count is padded to
        // at least three digits: 3 gives "003" and 1234 gives "1234".
        int count = incrementErrorCount();
        return (new DecimalFormat(ERROR_DIGITS)).format(count);
    }

    /**
     * Returns the last error count.
     * @return   the last error count.
     */
    public int getErrorCount() {
        return this.errorCount;
    }

    /**
     * Resets the error count to zero.
     */
    public void resetErrorCount() {
        this.errorCount = 0;
    }

    /**
     * Sets the <code>StatusReportInterface</code>, which manages report output.
     * @param   report  {@link com.ralnoro.solutions.status.StatusReportInterface}.
     */
    public void setReport(StatusReportInterface report) {
        this.report = report;
    }

    /**
     * Returns an object that implements
     * {@link com.ralnoro.solutions.status.StatusReportInterface}
     * and manages page-level report output. 
     * @return A {@link com.ralnoro.solutions.status.StatusReportInterface} object.
     */
    public StatusReportInterface getReport() {
        return report;
    }

    /**
     * Sets the full file name and path for the log file.
     * @param   logFilePath   The full path and file name to use for the site status
     * log file. File extension is not provided by default.
     */
    public void setLogFilePath(String logFilePath) {
        this.logFilePath = logFilePath;
    }

    /**
     * Returns the full file name and path for the site status log file.
     * @return  The full path and file name to use for the site status log file.
     */
    public String getLogFilePath() {
        return this.logFilePath;
    }

    /**
     * Sets the email address(es) to send the report to by email.
     * @param   emailList  A comma delimited list of email addresses.
     */
    public void setEmailList(String emailList) {
        this.emailList = emailList;
    }

    /**
     * Returns the email address(es) to send the report to by email.
     * @return   emailList A comma delimited list of email addresses.
     */
    public String getEmailList() {
        return this.emailList;
    }

    /**
     * Adds the required reporting information for the specified target and throwable
     * into the report.
     * @param   key    The translation key that identifies where the error occurred.
     * @param   e      The <code>Throwable</code> object.
     */
    public void addReportingError(String key, Throwable e) {
        // The errors section is created only on the first error. log() appends it only when it
        // exists, so a run with no errors has no errors section.
        if (reportingErrors == null) {
            initReportingErrorsSection();
        }

        // exceptionInfo consists of the exception class and the message.
        String message = e.getMessage();
        // The message is expected to hold the exception class and its text separated by the first
        // colon. The part before it becomes the exception column and the part after it the message
        // column.
        int i = message.indexOf(":");
        String exceptionInfo = message.substring(0, i).trim();
        String exceptionMessage = message.substring(i + 1).trim();


        // Both values go under the same key, so together with the key they fill the three columns
        // labelled in initReportingErrorsSection: activity, exception, message.
        this.reportingErrors.setContentItem(key, exceptionInfo);
        this.reportingErrors.setContentItem(key, exceptionMessage);
    }

    /**
     *  Initialize the reporting errors section for the report.
     */
    private void initReportingErrorsSection() {
        this.reportingErrors = new StatusReportSection(
                                RB.get(RB_KEY + "reporting.errors.title.txt", this.getLocale()),
                                RB.get(RB_KEY + "reporting.errors.group.txt", this.getLocale()));
        this.reportingErrors.setDescription(RB.get(RB_KEY
                + "reporting.errors.desc.txt", this.getLocale()));
        this.reportingErrors.setSortable(true);
        
        this.reportingErrors.addColumnLabel(0, RB.getString(RB_KEY
                + "report.col.label.activity.txt", this.getLocale()));
        this.reportingErrors.addColumnLabel(1, RB.getString(RB_KEY
                + "report.col.label.exception.txt", this.getLocale()));
        this.reportingErrors.addColumnLabel(2, RB.getString(RB_KEY
                + "report.col.label.message.txt", this.getLocale()));
    }

    /**
     * Produces a full status report for the site.
     * @return A StatusReport String.
     */
    public String log() {
        Locale l = getLocale();
        // If the startup time cannot be read, the preface shows "0.0" and the failure is recorded
        // as a reporting error.
        String startupTime = "0.0";
        try {
            startupTime = StatusUtil.getStartupTime();
        } catch (SolutionsException e) {
            // The numbered prefix makes each error key distinct, so repeated failures in sections
            // with the same title do not share one key.
            addReportingError(RB.formatString("SiteStatus.reporting.errors.retrieving.info.fmt.txt", this.getLocale(),
                        this.getErrorCountString(),
                        RB.getString("SiteStatus.start.time.txt", l)),
                    e);
        }
        this.report.setTitle(RB.getString("SiteStatus.report.title.txt", l));
        this.report.setGeneratedDateTime(DateFormat.getDateTimeInstance().format(new Date()));
        this.report.setPreface(RB.formatString("SiteStatus.report.preface.fmt.txt", l,
                startupTime));

        if (this.verbose) {
            System.out.print(RB.getString("SiteStatus.verbose.log.site.txt", l));
        }
        logSiteInformation();
        if (this.verbose) {
            System.out.println(RB.getString("SiteStatus.verbose.done.txt", l));
        }
        
        if (this.verbose) {
            System.out.print(RB.getString("SiteStatus.verbose.log.apps.txt", l));
        }
        logApplicationInformation();
        if (this.verbose) {
            System.out.println(RB.getString("SiteStatus.verbose.done.txt", l));
        }

        if (this.verbose) {
            System.out.print(RB.getString("SiteStatus.verbose.log.startup.txt", l));
        }
        logStartupConfiguration();
        if (this.verbose) {
            System.out.println(RB.getString("SiteStatus.verbose.done.txt", l));
        }

        if (this.verbose) {
            System.out.print(RB.getString("SiteStatus.verbose.log.conn.txt", l));
        }
        logConnections();
        if (this.verbose) {
            System.out.println(RB.getString("SiteStatus.verbose.done.txt", l));
        }

        if (this.verbose) {
            System.out.print(RB.getString("SiteStatus.verbose.log.appdetails.txt", l));
        }
        logApplicationConfiguration();
        if (this.verbose) {
            System.out.println(RB.getString("SiteStatus.verbose.done.txt", l));
        }

        if (isIncludeContent()) {
            if (this.verbose) {
                System.out.print(RB.getString("SiteStatus.verbose.log.content.txt", l));
            }
            logConfiguredContent();
            if (this.verbose) {
                System.out.println(RB.getString("SiteStatus.verbose.done.txt", l));
            }
        }

        // This runs after all other sections so that it collects the errors any of them recorded.
        if (this.reportingErrors != null) {
            logReportingErrors();
        }

        return this.report.generate();
    }

    /**
     * Log the site information.
     */
    private void logSiteInformation() {
        Locale l = getLocale();
        String defaultTitle = RB.getString("SiteStatus.report.site.default.title.txt", l);
        StatusReportSection section =
            new StatusReportSection(defaultTitle,
                    RB.getString("SiteStatus.report.group.site.txt", l));

        try {
            SiteDTO site = StatusUtil.getSiteInformation();
            section
                    .setTitle(RB.formatString("SiteStatus.report.site.title.fmt.txt", l,
                            site.getName()));
            section.setDescription(RB.getString("SiteStatus.report.site.desc.txt", l));
            section.setSortable(false);

            section.setContentItem(RB.getString("SiteStatus.report.row.label.site.name.txt", l),
                    site.getName());
            section.setContentItem(RB.getString("SiteStatus.report.row.label.site.id.txt", l),
                    Integer.toString(site.getNumber()));
            section.setContentItem(RB.getString("SiteStatus.report.row.label.site.os.txt", l),
                    site.getOperatingSystem());
            section.setContentItem(
                    RB.getString("SiteStatus.report.row.label.site.exp.date.txt", l),
                    site.getExpireDate().toString());

        } catch (SolutionsException e) {
            if (this.debugEnabled) {
                SASServicesFactory.logException(e);
            }

            section.setDescription(RB.formatString("SiteStatus.report.section.error.fmt.txt", l,
                    defaultTitle));
            addReportingError(RB.formatString("SiteStatus.reporting.errors.retrieving.info.fmt.txt", l,
                this.getErrorCountString(), defaultTitle), e);
        }

        this.report.addSection(section);
    }

    /**
     * Produces application information.
     */
    private void logApplicationInformation() {
        Locale l = getLocale();
        String defaultTitle = RB.getString("SiteStatus.report.applications.title.txt", l);
        StatusReportSection section =
            new StatusReportSection(defaultTitle, RB.getString("SiteStatus.report.group.configuration.txt",
                l));

        try {
            section.setDescription(RB.getString("SiteStatus.report.applications.desc.txt", l));
            List apps = StatusUtil.getApplications();

            if (apps != null) {
                for (Iterator i = apps.iterator(); i.hasNext();) {
                    String appRole = (String) i.next();
                    String displayName = "";
                    String version = "";
                    SoftwareComponentInfo sci = StatusUtil.getSoftwareComponentInfo(appRole);
                    try {
                        displayName = StatusUtil.getApplicationName(appRole);
                        version = StatusUtil.getApplicationVersion(appRole);
                    } catch (SolutionsException e) {
                        // This information is not critical; record the error and go on.
                        addReportingError(RB.formatString("SiteStatus.reporting.errors.retrieving.info.fmt.txt", l,
                                this.getErrorCountString(), defaultTitle), e);
                    }

                    // The component description takes precedence over the looked-up name. The role
                    // name is used only when the description is null or empty.
                    displayName = sci.getDescription();               
                    if (displayName == null || "".equals(displayName)) {
                        displayName = appRole;
                    }
                    // If the version is still missing after the product lookup, the library
                    // version is used with a trailing "*" to mark it as a fallback.
                    if (version == null || "".equals(version)) {
                        version  = StatusUtil.getVersionForProduct(appRole);
                    }
                    if (version == null) {
                        version = Version.getVersion() + "*";
                    }
                    section.setContentItem(displayName, version);
                }
            }
            // Add the content column labels
            section.addColumnLabel(0, RB.getString("SiteStatus.report.col.label.application.txt", l));
            section.addColumnLabel(1, RB.getString("SiteStatus.report.col.label.version.txt", l));
            section.setSortable(true);
        } catch (SolutionsException e) {
            if (this.debugEnabled) {
                SASServicesFactory.logException(e);
            }
            section.setDescription(RB.formatString("SiteStatus.report.section.error.fmt.txt", l,
                    defaultTitle));
        }
        this.report.addSection(section);
    }
 
    /**
     * Produces startup configuration information.
     */
    private void logStartupConfiguration() {
        String defaultTitle = RB.getString("SiteStatus.report.startup.config.title.txt", this.getLocale());
        StatusReportSection section =
            new StatusReportSection(defaultTitle, RB.getString("SiteStatus.report.group.configuration.txt",
                getLocale()));
        try {
            section.setDescription(RB.getString("SiteStatus.report.startup.config.desc.txt", this.getLocale()));
            Properties props = StatusUtil.getStartupConfiguration();

            for (Enumeration e = props.propertyNames(); e.hasMoreElements();) {
                String keyString = (String) e.nextElement();
                section.setContentItem(RB.getString("SiteStatus.startup." + keyString + ".txt", this.getLocale()), props
                        .getProperty(keyString));
            }
            section.setSortable(true);
        } catch (IOException e) {
            if (this.debugEnabled) {
                SASServicesFactory.logException(e);
            }
            section.setDescription(RB.formatString("SiteStatus.report.section.error.fmt.txt", this.getLocale(),
                    defaultTitle));
        }
        this.report.addSection(section);
    }

    /**
     * Produces application configuration information.
     */
    private void logApplicationConfiguration() {
        try {
            List apps = StatusUtil.getApplications();
            if (apps != null) {
                for (Iterator i = apps.iterator(); i.hasNext();) {
                    String appRole = (String) i.next();
                    SoftwareComponentInfo sc = StatusUtil.getSoftwareComponentInfo(appRole);
                    String displayName = "";
                    String version = "";
                    try {
                        displayName = StatusUtil.getApplicationName(appRole);
                        version = StatusUtil.getApplicationVersion(appRole);
                    } catch (SolutionsException e) {
                        // This information is not critical, so it is ignored.
                    }

                    displayName = sc.getDescription();
                    if (displayName == null || "".equals(displayName)) {
                        displayName = appRole;
                    }             
                    String subgroup = RB.formatString("SiteStatus.report.group.app.details.fmt.txt",
                            this.getLocale(), displayName);
                    logApplicationSoftwareComponentInfo(sc, subgroup, displayName);
                    logApplicationLicenseInfo(sc.getProductID(), subgroup, displayName);
                    logApplicationProperties(appRole, subgroup, displayName, version);
                }
            }
        } catch (SolutionsException e) {
            if (this.debugEnabled) {
                SASServicesFactory.logException(e);
            }
            e.printStackTrace();
        }
    }

    /**
     * Produces license information for a specific application.
     * @param productId The application's product id.
     * @param subgroup The grouping for this section.
     * @param displayName The name of the application.
     */
    private void logApplicationLicenseInfo(String productId, String subgroup, String displayName) {
        Locale l = getLocale();
        String defaultTitle = RB.getString("SiteStatus.report.app.license.title.txt", this.getLocale());
        StatusReportSection section = new StatusReportSection(defaultTitle, subgroup);
        try {

            ProductDTO prod = StatusUtil.getProductInformation(productId);

            // If no product information is found, the product is not listed in the report.
            if (prod == null) {
                // Returning here skips addSection, so an application without product information
                // has no license section.
                return;
            }

            section.setDescription(RB.formatString("SiteStatus.report.app.license.desc.fmt.txt", l,
                    displayName));
            section.setSortable(false);

            section.setContentItem(displayName, prod.getName());
            section.setContentItem(displayName,
                    (prod.isLicensed() ? RB.get("SiteStatus.report.yes.txt", l) : RB.get("SiteStatus.report.no.txt",
                            l)));
            section.setContentItem(displayName, prod.getExpireDate().toString());
            section.addColumnLabel(0,
                    RB.getString("SiteStatus.report.col.label.application.txt", l));
            section.addColumnLabel(1, RB.getString(
                    "SiteStatus.report.col.label.licensedProductName.txt", l));
            section.addColumnLabel(2,
                    RB.getString("SiteStatus.report.col.label.isLicensed.txt", l));
            section.addColumnLabel(3, RB.getString("SiteStatus.report.col.label.exp.date.txt",
                    l));

        } catch (SolutionsException e) {
            section.setDescription(RB.formatString("SiteStatus.report.section.error.fmt.txt", l,
                    defaultTitle));
            addReportingError(RB.formatString(
                    "SiteStatus.reporting.errors.retrieving.info.fmt.txt", l,
                    this.getErrorCountString(), defaultTitle), e);
        }
        this.report.addSection(section);
    }


    /**
     *  Produces application component information for a specific application.
     *  @param swci the software component information of the application.
     *  @param subgroup subgroup label.
     *  @param displayName log this name for the content items.
     */
    private void logApplicationSoftwareComponentInfo(SoftwareComponentInfo swci, String subgroup, String displayName) {
        Locale l = getLocale();
        
        // A missing component info adds no section at all.
        if (swci==null) {
            return;
        }

        String defaultTitle = RB.getString("SiteStatus.report.app.info.title.txt", this.getLocale());
        StatusReportSection section = new StatusReportSection(defaultTitle, subgroup);

        section.setDescription(RB.formatString("SiteStatus.report.app.info.desc.fmt.txt", l,
                displayName));
        section.setSortable(false);

        section.setContentItem(RB.getString("SiteStatus.report.row.label.uri.txt", l), swci.getUri());
        section.setContentItem(RB.getString("SiteStatus.report.row.label.name.txt", l), swci.getName());
        section.setContentItem(RB.getString("SiteStatus.report.row.label.host.txt", l), swci.getHostServerName());
        section.setContentItem(RB.getString("SiteStatus.report.row.label.ip.txt", l), swci.getServerIPAddress());
        section.setContentItem(RB.getString("SiteStatus.report.row.label.port.txt", l), Integer.toString(swci.getPort()));
        section.setContentItem(RB.getString("SiteStatus.report.row.label.productid.txt", l), swci.getProductID());
        section.setContentItem(RB.getString("SiteStatus.report.row.label.metadataid.txt", l), swci.getId());
        section.setContentItem(RB.getString("SiteStatus.report.row.label.metadataCreated.txt", l), swci.getMetadataCreated());
        section.setContentItem(RB.getString("SiteStatus.report.row.label.metadataUpdated.txt", l), swci.getMetadataUpdated());

        this.report.addSection(section);       
    }

    /**
     * Produces properties information for a specific application.
     * @param appRole The application's role name.
     * @param subgroup The grouping for this section.
     * @param displayName  The name of the application.
     * @param version The application's version.
     */
    private void logApplicationProperties(String appRole, String subgroup, String displayName,
        String version) {
        String defaultTitle = RB.getString("SiteStatus.report.app.config.title.txt", this.getLocale());
        Properties props = null;
        try {
            props = StatusUtil.getPropertiesForApp(appRole);
        } catch (SolutionsException e) {
            this.addReportingError(RB.formatString("SiteStatus.reporting.errors.retrieving.info.fmt.txt", this.getLocale(),
                    this.getErrorCountString(), defaultTitle), e);
            return;
        }

        // Now override ApplicationProperties with SiteStatus Application Properties
        String productString = RB.getString("SiteStatus.product.txt");

        // This entry replaces any application property with the same name, so the report always
        // shows the resolved display name.
        props.setProperty(productString, displayName);

        if (version == null || "".equals(version)) {
            version  = StatusUtil.getVersionForProduct(appRole);
        }
        // Only add a fallback version when none is known.
        if (version == null) {
            // A version that is known is not written here. Only the "*"-marked fallback is added
            // to the properties.
            props.setProperty(RB.getString("SiteStatus.version.txt"), Version.getVersion() + "*");
        }


        StatusReportSection section = new StatusReportSection(defaultTitle, subgroup);
        section.setDescription(RB.formatString("SiteStatus.report.app.config.desc.fmt.txt", this.getLocale(),
                displayName));
        for (Enumeration e = props.propertyNames(); e.hasMoreElements();) {
            String keyString = (String) e.nextElement();
            section.setContentItem(keyString, props.getProperty(keyString));
        }
        section.setSortable(true);
        this.report.addSection(section);
    }

    /**
     * Produces a report describing the connections defined for the site.
     */
    private void logConnections() {
        String defaultTitle = RB.getString("SiteStatus.report.connections.title.txt", this.getLocale());
        StatusReportSection section =
            new StatusReportSection(defaultTitle,
                RB.getString("SiteStatus.report.group.configuration.txt", this.getLocale()));
        section.setDescription(RB.getString("SiteStatus.report.connections.desc.txt", this.getLocale()));
        try {
            List connections = StatusUtil.getConnectionInformation();
            // A null list is turned into an exception so that the section still appears, with the
            // error description.
            if (connections==null) {
                throw new SolutionsException("Connection list is null.");
            }
            Iterator itor = connections.iterator();
            int i = 0;
            while (itor.hasNext()) {

                ConnectionInfoTO conn = (ConnectionInfoTO) itor.next();

                // Skip connections that have no name, host or port.
                String name = conn.getName();
                String host = conn.getHost();
                // Connections with no name, no host or port 0 are left out of the table without
                // any error being recorded.
                if (name==null || name.equals("") ||
                    host==null || host.equals("") ||
                    conn.getPort()==0) {
                    i++;
                    continue;
                }
                section.setContentItem(name, conn.getDeployedComponent());
                section.setContentItem(name, conn.getProtocol());
                section.setContentItem(name, conn.getHost());
                section.setContentItem(name, Integer.toString(conn.getPort()));
            }
            section.setSortable(true);

            // Add the content column labels
            section.addColumnLabel(0, RB.getString("SiteStatus.report.col.label.name.txt", this.getLocale()));
            section.addColumnLabel(1, RB.getString("SiteStatus.report.col.label.deployedComponent.txt", this.getLocale()));
            section.addColumnLabel(2, RB.getString("SiteStatus.report.col.label.protocol.txt", this.getLocale()));
            section.addColumnLabel(3, RB.getString("SiteStatus.report.col.label.host.txt", this.getLocale()));
            section.addColumnLabel(4, RB.getString("SiteStatus.report.col.label.port.txt", this.getLocale()));
        } catch (SolutionsException e) {           
            if (this.debugEnabled) {
                SASServicesFactory.logException(e);
            }
            section.setDescription(RB.formatString("SiteStatus.report.section.error.fmt.txt",
                this.getLocale(), defaultTitle));
        }        
        this.report.addSection(section);
    }

    /**
     * Produces all configured content information.
     */
    private void logConfiguredContent() {
        logRepositories();
        logThemes();
        logStoredProcesses();
        logContentTypes();
    }

    /**
     * Produces an individual report for each defined repository.
     */
    private void logRepositories() {
        Locale l = getLocale();
        String defaultTitle = RB.getString("SiteStatus.report.repositories.title.txt", l);

        StatusReportSection section =
            new StatusReportSection(defaultTitle,
                RB.getString("SiteStatus.report.group.content.txt", l));
        try {

            List reps = StatusUtil.getRepositoryInfo();
            // Null results are thrown as exceptions so that the catch block replaces the
            // description with the error text. The section is always added.
            if (reps==null) {
                throw new SolutionsException("No repositories to log; check Information Service configuration.");
            }
            section.setDescription(RB.getString("SiteStatus.report.repositories.desc.txt", l));
            section.setSortable(true);

            String yes = RB.getString("SiteStatus.report.yes.txt");
            String no = RB.getString("SiteStatus.report.no.txt");
            for (Iterator i = reps.iterator(); i.hasNext();) {
                RepositoryInfoTO ri = (RepositoryInfoTO) i.next();
                String contentName = ri.getRepositoryName();
                section.setContentItem(contentName, ri.getProtocol());
                section.setContentItem(contentName, ri.getHost());
                section.setContentItem(contentName, Integer.toString(ri.getPort()));
                section.setContentItem(contentName, ri.getDomain());
                section.setContentItem(contentName, ri.getBase());
                section.setContentItem(contentName,
                    (ri.isAutoConnect()? yes : no));
            }

            // Add the content column labels
            section.addColumnLabel(0, RB.getString("SiteStatus.report.col.label.name.txt", l));
            section.addColumnLabel(1, RB
                    .getString("SiteStatus.report.col.label.protocol.txt", l));
            section.addColumnLabel(2, RB.getString("SiteStatus.report.col.label.host.txt", l));
            section.addColumnLabel(3, RB.getString("SiteStatus.report.col.label.port.txt", l));
            section.addColumnLabel(4, RB.getString("SiteStatus.report.col.label.domain.txt", l));
            section.addColumnLabel(5, RB.getString("SiteStatus.report.col.label.base.txt", l));
            section.addColumnLabel(6,
                    RB.getString("SiteStatus.report.col.label.autoconnect.txt", l));
        } catch (SolutionsException e) {
            if (this.debugEnabled) {
                SASServicesFactory.logException(e);
            }
            section.setDescription(RB.formatString("SiteStatus.report.section.error.fmt.txt", l,
                    defaultTitle));
            addReportingError(RB.formatString("SiteStatus.reporting.errors.retrieving.info.fmt.txt", l,
                    this.getErrorCountString(), defaultTitle), e);
        }
        this.report.addSection(section);
    }

    /**
     * Produces theme information.
     */
    private void logThemes() {
    Locale l = getLocale();
    String defaultTitle = RB.getString("SiteStatus.report.themes.title.txt", l);

    StatusReportSection section =
        new StatusReportSection(defaultTitle,
                RB.getString("SiteStatus.report.group.content.txt", l));
    try {

        // Map has format: key: <servercomponentname>_<themename> value: <theme uri>
        Map themes = StatusUtil.getThemes();

        if (themes==null) {
            throw new SolutionsException("No themes to log.");
        }

        section.setDescription(RB.getString("SiteStatus.report.themes.desc.txt", l));
        section.setSortable(true);

        for (Iterator i = themes.keySet().iterator(); i.hasNext();) {
            String contentName = (String) i.next();
            // Keys have the form <servercomponentname>_<themename>, and the theme name is whatever
            // follows the first underscore. For example, "srv_Blue" gives "Blue". A key with no
            // underscore is used whole, because indexOf returns -1 and adding 1 gives 0.
            String themeName = contentName.substring(contentName.indexOf("_") + 1);
            // The theme name is the row key, followed by the full key and then the URI, matching
            // the three column labels below.
            section.setContentItem(themeName, contentName);
            section.setContentItem(themeName, (String) themes.get(contentName));
        }

      // Add the content column labels
      section.addColumnLabel(0, RB.getString("SiteStatus.report.col.label.name.txt", l));
      section.addColumnLabel(1, RB.getString("SiteStatus.report.col.label.themecomp.txt", l));
      section.addColumnLabel(2, RB.getString("SiteStatus.report.col.label.themeuri.txt", l));
        } catch (SolutionsException e) {
            if (this.debugEnabled) {
                SASServicesFactory.logException(e);
            }
            section.setDescription(RB.formatString("SiteStatus.report.section.error.fmt.txt",
                this.getLocale(), defaultTitle));
      }
    this.report.addSection(section);
    }

    /**
     * Produces stored process information.
     */
    private void logStoredProcesses() {
        Locale l = getLocale();
        String defaultTitle = RB.getString("SiteStatus.report.stored.processes.title.txt", l);
        StatusReportSection section =
            new StatusReportSection(defaultTitle,
                RB.getString("SiteStatus.report.group.content.txt", l));

        try {
            Collection procs = StatusUtil.getStoredProcessInfo();
            if (procs==null) {
                throw new SolutionsException("No Stored Processes to log.");
            }
            section.setDescription(RB.getString("SiteStatus.report.stored.processes.desc.txt", l));
            section.setSortable(true);

            for (Iterator i = procs.iterator(); i.hasNext();) {
                StoredProcessInfoTO proc = (StoredProcessInfoTO) i.next();

                section.setContentItem(proc.getName(), proc.getTransformationTarget());
                section.setContentItem(proc.getName(), proc.getComputeLocation());
                section.setContentItem(proc.getName(), proc.getDirectory());
                section.setContentItem(proc.getName(), proc.getSourceFile());
            }

            // Add the content column labels
            section.addColumnLabel(0, RB.getString("SiteStatus.report.col.label.name.txt", l));
            section.addColumnLabel(1, RB.getString(
                    "SiteStatus.report.col.label.transformationtarget.txt", l));
            section.addColumnLabel(2, RB.getString(
                    "SiteStatus.report.col.label.computelocation.txt", l));
            section.addColumnLabel(3, RB.getString(
                    "SiteStatus.report.col.label.directory.txt", l));
            section.addColumnLabel(4, RB.getString(
                    "SiteStatus.report.col.label.sourcefile.txt", l));
        } catch (SolutionsException e) {

            if (this.debugEnabled) {
                SASServicesFactory.logException(e);
            }
            section.setDescription(RB.formatString("SiteStatus.report.section.error.fmt.txt",
                this.getLocale(), defaultTitle));

        }
        this.report.addSection(section);
    }

    /**
     * Produces configured content type information.
     */
    private void logContentTypes() {
        Locale l = getLocale();
        String defaultTitle = RB.getString("SiteStatus.report.content.types.title.txt", l);
        StatusReportSection section =
            new StatusReportSection(defaultTitle,
                RB.getString("SiteStatus.report.group.content.txt", l));

        try {
            Collection types = StatusUtil.getContentTypeInfo();
            if (types==null) {
                throw new SolutionsException("No Content Types to log.");
            }
            section.setDescription(RB.getString("SiteStatus.report.content.types.desc.txt", l));
            section.setSortable(true);

            for (Iterator i = types.iterator(); i.hasNext();) {
                ContentTypeInfoTO type = (ContentTypeInfoTO) i.next();

                section.setContentItem(type.getName(), type.getManager());
                section.setContentItem(type.getName(), type.getFilter());
            }

            // Add the content column labels
            section.addColumnLabel(0, RB.getString("SiteStatus.report.col.label.name.txt", l));
            section.addColumnLabel(1, RB.getString("SiteStatus.report.col.label.manager.txt", l));
            section.addColumnLabel(2, RB.getString("SiteStatus.report.col.label.filter.txt", l));
        } catch (SolutionsException e) {
            e.printStackTrace();
            if (this.debugEnabled) {
                SASServicesFactory.logException(e);
            }
            section.setDescription(RB.formatString("SiteStatus.report.section.error.fmt.txt",
                this.getLocale(), defaultTitle));

        }
        this.report.addSection(section);
    }

    /**
     * Log the reporting errors and exceptions to the report.
     */
    private void logReportingErrors() {
        this.report.addSection(this.reportingErrors);
    }

    /**
     * Returns a read only metadata <code>UserContextInterface</code> for the
     * application; which is then used to access metadata services.
     * @return <code>UserContextInterface</code> <code>UserContextInterface</code>
     * of the application.
     * @exception IOException Thrown if there is a connection or authentication problem.
     */
    private UserContextInterface getApplicationUserContext() throws IOException {
        return ObjectCacheFactory.getReadOnlyMetadataUser();
    }

    /**
     * Gets the default file name for logging status information.
     */
    public String getDefaultLogFileName() {
        // The name is "status", then the time in yyyyMMdd-HHmmss form with no separator, then
        // ".html" or ".txt" depending on the HTML flag. This means it must be called after the
        // HTML option is set.
        Date d = new Date();
        Format formatter = new SimpleDateFormat("yyyyMMdd-HHmmss");

        StringBuffer defaultName = new StringBuffer();
        defaultName.append(LOG_FILE_PREFIX);
        defaultName.append(formatter.format(d));
        if (this.isHtmlFormatted()) {
            defaultName.append(LOG_FILE_HTML_EXT);
        } else {
            defaultName.append(LOG_FILE_TEXT_EXT);
        }

        return defaultName.toString();
    }

    /**
     * Writes the log passed in to <code>logFilePath</code>.
     * @param  log  String log to write to <code>logFilePath</code>.
     */
    public void writeLogFile(String log) {
        String filePath = (getLogFilePath() == null) ? getDefaultLogFileName() : getLogFilePath();

        try {
            BufferedWriter out = new BufferedWriter(new FileWriter(filePath));
            out.write(log);
            out.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        if (this.verbose) {
            System.out.println(RB.formatString("SiteStatus.verbose.file.write.fmt.txt", this
                    .getLocale(), filePath));
        }
    }

    /**
     * Send the site status information to the email list; if none is set,
     * to the administrator address of the application context.
     * If more than one address, then comma delimited.
     * @param log  The report status log.
     */
    public void send(String log) throws SolutionsException{
        this.send(log, getEmailList(), null, null);
    }

    /**
     * Send the site status information to the email list passed in;
     * and use default SMTP host from metadata.
     * @param log  The report status log.
     * @param toList  A comma delimited list of email addresses.
     */
    public void send(String log, String toList) throws SolutionsException {
        this.send(log, toList, null, null);
    }

    /**
     * Send the site status information to a list of recipient email
     * address(es) with <code>from</code> for the email address, and
     * <code>subject</code> for the email subject line. If <code>from</code>
     * is not a valid address, the mail-from value of
     * {@link com.ralnoro.solutions.appcontext.ApplicationContext ApplicationContext}
     * is used; if <code>subject</code> is empty, the display name is used.
     * @param log  The report status log.
     * @param toList  A comma delimited list of email addresses.
     */
    public void send(String log, String toList, String from, String subject)
        throws SolutionsException {

        EventBrokerServiceInterface eventBroker;
        try {
            eventBroker = SASServicesFactory.getEventBrokerService();
            EventFactory factory = new EventFactory();
            EventInterface event = factory.newEvent("SAS.Solutions.SendMail");
            // A new VMID gives each mail event an identity that is unique across virtual machines.
            event.setIdentity(new VMID().toString());
            event.setCredentials("name", "password", "domain");
            event.setPriority(10);
            event.setFrom(DISPLAY_NAME);
            // The event is sent asynchronously and no response is expected, so delivery failures
            // beyond this call are not reported here.
            event.setResponseType("none");

            // Get metadata from ApplicationContext for default values
            ApplicationContext ac = StatusUtil.getApplicationContext("Solutions Common");
            HashMap properties = new HashMap();
            String domain = ac.getMailDomain();

            // An empty or null recipient list falls back to the administrator address property.
            if (toList==null || "".equals(toList)) {
                toList = ac.getProperty("Email.AdminEmailAddress");
            }

            // If the caller's sender address is invalid, the context's mail-from value is
            // validated against the mail domain instead.
            if (!isValidEmailFromAddress(from, domain)) {
                from = ac.getMailFrom();
                from = Mail.validateFrom(from, domain);
            }
            if (subject == null || "".equals(subject)) {
                subject = DISPLAY_NAME;
            }

            properties.put("Email.to", toList);
            properties.put("Email.DefaultFromValue", from);
            properties.put("Email.Subject", subject);
            properties.put("Email.SMTPHost", ac.getProperty("Email.SMTPHost"));
            properties.put("Email.Charset", ac.getProperty("Email.Charset"));
            if (this.isHtmlFormatted()) {
                properties.put("Email.HTMLFormatFlag", "true");   
            }

            // Store the email body in application's sessionContext based on defaultable name.
            SessionContextInterface sc = null;
            UserContextInterface uc = null;
            try {
                uc = getApplicationUserContext();
            } catch (IOException e) {
                if (this.debugEnabled) {
                    SASServicesFactory.logException(e);
                }
                throw new SolutionsException(
                        "Unable to retrieve user context for application before sending email: " + e.getMessage());
            }

            sc = uc.getSessionContext();              
            // The report body is stored in the application's session context, not in the event.
            // The session key is passed in the properties so the receiver can look the body up,
            // which is why the event body below is empty.
            sc.setAttribute("Email.Body", log); 
            properties.put("saspfs_sessionid", sc.getEntityKey());

            event.setProperties(properties);                      
            event.setBody(""); 

            eventBroker.sendAsyncEvent((String) event.serialize(0), null);
            if (this.verbose) {
                System.out.println(RB.formatString("SiteStatus.verbose.email.sent.fmt.txt",
                        this.getLocale(), toList));
            }
        } catch (RemoteException e) {
            if (this.debugEnabled) {
                SASServicesFactory.logException(e);
            }
            throw new SolutionsException("Unable to send SiteStatus report via email due to remote error: " + e.getMessage());
        }
    }


    /**
     * Returns <code>true</code> if the address for sending an email is a proper and
     * valid format.
     * @param from  An email address. This may be a broad declaration, such as
     * "customerCare&#064;localhost", or a specific address. 
     * @param domain  A domain name for which to resolve validity of email address. 
     * @return  <code>true</code> if the email is valid and properly formatted.
     */
    protected boolean isValidEmailFromAddress(String from, String domain) {
        int indexOf = 0;
        // A sender address is rejected when it is null, empty or contains a space, before
        // Mail.validateFrom is consulted. Any non-null result from validateFrom counts as valid.
        if (from == null) {
            return false;
        }
        if (from.equals("")) {
            return false;
        }
        indexOf = from.indexOf(" ");
        if (indexOf >= 0) {
            return false;
        }

        if (Mail.validateFrom(from, domain) != null) {
            return true;
        }

        return false;
    }


    /**
     * Log the list of users currently logged in using sessionService.
     */
    public void displayUsers() throws SolutionsException {
        Locale l = getLocale(); 
        List sdi = StatusUtil.getUsersFromSessionService();
        // A null user list ends the whole program with exit code -1, not an exception.
        if (sdi==null) {
            System.out.println(RB.getString("SiteStatus.error.no.users.txt", l));
            System.out.println();
            System.exit(-1);
        }
        
        try {
            Map users = new TreeMap();

            // sort the List from sessionService since we are already here!
            int i = 0;
            for (Iterator sdiItor = sdi.iterator(); sdiItor.hasNext(); i++) {
                SummaryDataInterface sData = (SummaryDataInterface) sdiItor.next();
                // Keying the TreeMap by user name sorts the output by name. The "-i" suffix keeps
                // separate entries for a user with several sessions. Ties sort as strings, so
                // "bob-10" comes before "bob-2".
                users.put(sData.getUsername() + "-" + i, sData);
            }
            Iterator itor = users.entrySet().iterator();

            // Report the body of activity information.
            String activeUsersTxt = Integer.toString(users.entrySet().size());
            System.out.println(RB.formatString("SiteStatus.users.count.fmt.txt", l, (new Date()).toString(), activeUsersTxt));
            System.out.println();
            String userTxt = RB.getString("SiteStatus.users.userid.txt", l);
            String timeTxt = RB.getString("SiteStatus.users.login.time.txt", l);
            // The login time starts at column MAX_USER_WIDTH. If the label is longer than that,
            // spacer gets a negative length, returns an empty string, and the time follows
            // straight after.
            System.out.println(userTxt + spacer(MAX_USER_WIDTH-userTxt.length()) + timeTxt);
            // This loop prints 78 dashes and the println adds the 79th, so the rule is
            // MAX_LINE_WIDTH wide.
            for (i=0; i<MAX_LINE_WIDTH-1; i++) {
                System.out.print("-");
            }
            System.out.println("-");

            i = 0;
            while (itor.hasNext()) {
                Map.Entry entry = (Map.Entry) itor.next();
                SummaryDataInterface sData = (SummaryDataInterface) entry.getValue();

                String user = sData.getUsername();
                String time = (new Date(sData.getLoginTime())).toString();

                System.out.println(user + spacer(MAX_USER_WIDTH-user.length()) +
                    time);
            }
            System.out.println();

        } catch (RemoteException e) {
            e.printStackTrace();
            System.exit(-1);
        }
    }
    
    /**
     * A convenience method to create <code>String</code> of the spaces.
     * @param len  The length of spaces to output.
     * @return <code>String</code> of spaces.
     */
    private String spacer(int len) {
        StringBuffer b = new StringBuffer();
        for (int i=0; i<len; i++) {
            b.append(" ");
        }
        
        return b.toString();
    }

    /**
     * Displays to STDOUT a description of this class's usage and the available options.
     */
    public void help() {
        Locale l = getLocale();
        System.out.println(SASLegalNotices.getSingleLineCopyright("2003", null));
        System.out.println(RB.formatString("SiteStatus.help.intro.txt", l));
        System.out.println(RB.formatString("SiteStatus.help.usage.txt", l));
        System.out.println("    java com.ralnoro.solutions.status.SiteStatus [options] ");
        System.out.println("");
        System.out.print("    -file [");
        System.out.print(RB.formatString("SiteStatus.help.time.txt", l));
        System.out.println("]");
        System.out.println("       " + RB.formatString("SiteStatus.help.opt.file.txt", l));
        System.out.println("");
        System.out.println("    -html | -nohtml | -text");
        System.out.println("       " + RB.formatString("SiteStatus.help.html.txt", l));
        System.out.println("");
        System.out.println("    -noc | -nocontent");
        System.out.println("       " + RB.formatString("SiteStatus.help.nocontent.txt", l));
        System.out.println("");
        System.out.println("    -nolog");
        System.out.println("       " + RB.formatString("SiteStatus.help.nolog.txt", l));
        System.out.println("");    
        System.out.print("    -send [");
        System.out.print(RB.formatString("SiteStatus.help.opt.email.txt", l));
        System.out.println("]");
        System.out.println("       " + RB.formatString("SiteStatus.help.send.txt", l));
        System.out.println("");
        System.out.println("    -time | -t");
        System.out.println("       " + RB.formatString("SiteStatus.help.time.txt", l));
        System.out.println("");
        System.out.println("    -users | -u");
        System.out.println("       " + RB.formatString("SiteStatus.help.users.txt", l));
        System.out.println("");
        System.out.println("    -verbose | -v");
        System.out.println("       " + RB.formatString("SiteStatus.help.verbose.txt", l));
        System.out.println("");
    }


    /**
     * The driver used to produce the site status report from a shell.
     * @param   args    An array of strings that provide arguments to the
     *                  driver being called.
     */
    public static void main(String[] args) {
        System.out.println("");
        System.out.println(DISPLAY_NAME);
        System.out.println("");

        SiteStatus status = new SiteStatus();

        // With no arguments, the usage text is shown and the program exits with -1.
        if (args.length == 0) {
            status.help();
            System.exit(-1);
        }

        // controls application flow following the parsing of command-line options.
        boolean displayTime = false;
        boolean calledStatusLog = true;
        boolean displayUsers = false;
        boolean verbose = false;
        
        // Defaults
        status.setLocale(Locale.getDefault());
        // Writing to a file is on by default. -nolog does not clear this flag; instead it skips
        // producing the report entirely.
        status.setLogToFile(true);
        HashMap map = new HashMap();

        for (int i = 0; i < args.length; i++) {
            // Display help for the class if the user queries it.
            if ("-h".equalsIgnoreCase(args[i]) || "-help".equalsIgnoreCase(args[i])) {
                // Help ends the run at once with exit code 0, even if other options follow.
                status.help();
                System.exit(0);
            }
            // Add to the HashMap; assume an option will not be
            // used more than once.
            String key = args[i];
            String value = "";
            // A value is taken only when the next argument does not start with "-". Otherwise the
            // option is stored with an empty value. If an option is given twice, the later value
            // replaces the earlier one.
            if (i < args.length - 1 && !args[i + 1].startsWith("-")) {
                map.put(key, args[i + 1]);
                i++;
            } else {
                map.put(key, value);
            }
        }

        // Check for content restrictions during command line argument
        // parsing that should halt application processing.
        if (map.containsKey("-html")) {
            if (map.containsKey("-text") || map.containsKey("-nohtml")) {
                System.out.println(RB.formatString("SiteStatus.error.html.option.fmt.txt",
                        status.getLocale(), "-html"));
                // Exit code -2 means conflicting or incomplete options, and -3 means -nolog was
                // combined with -file or -send.
                System.exit(-2);   
            }
        }
        // Check for restrictions during command line argument
        // parsing that should halt application processing.
        if (map.containsKey("-nolog")) {
            if (map.containsKey("-file") || map.containsKey("-send")) {
                System.out.println(RB.getString("SiteStatus.error.nolog.option.txt", 
                    status.getLocale()));
                System.exit(-3);   
            }
        }


        // Check for time display and verbosity.
        if (map.containsKey("-t") || map.containsKey("-time")) {
            displayTime = true;
        }

        if (map.containsKey("-v") || map.containsKey("-verbose")) {
            status.setVerbose(true);
            verbose = true;
        }

        // Apply the remaining arguments to the class attributes.
        if (map.containsKey("-loc")) {
            String lcVal = (String) map.get("-loc");
            if (lcVal==null || lcVal.equals("")) {
                System.out.println(RB.formatString("SiteStatus.error.locale.option.fmt.txt",
                        status.getLocale(), "-loc"));
                System.exit(-2);
            }
            status.setLocale(lcVal);
        }
        // This is checked after -loc, so when both are given, -locale wins.
        if (map.containsKey("-locale")) {
            String lcVal = (String) map.get("-locale");
            if (lcVal==null || lcVal.equals("")) {
                System.out.println(RB.formatString("SiteStatus.error.locale.option.fmt.txt",
                        status.getLocale(), "-locale"));
                System.exit(-2);
            }
            status.setLocale(lcVal);
        }
         if (map.containsKey("-noc") || map.containsKey("-nocontent")) {
            status.setIncludeContent(false);
        }
        if (map.containsKey("-html")) {
            status.setHtmlFormatted(true);
            // The report object is created here with the locale already settled by -loc or
            // -locale, so those options must be applied first.
            status.setReport(new HTMLStatusReport(status.getLocale()));   
        }
        if (map.containsKey("-nohtml") || map.containsKey("-text") || status.getReport() == null) {
            status.setHtmlFormatted(false);
            status.setReport(new StatusReport(status.getLocale()));   
        }
        if (map.containsKey("-file")) {
            String foo = (String) map.get("-file");
            // -file without a value uses the time-stamped default name in the working directory.
            if (foo == null || foo.equals("")) {
                status.setLogFilePath(status.getDefaultLogFileName());
            } else {
                status.setLogFilePath(foo);
            }
            status.setLogToFile(true);
        }
        if (map.containsKey("-send")) {
            String foo = (String) map.get("-send");
            // A null list makes send() fall back to the administrator address from the application
            // context.
            if (foo == null || foo.equals("")) {
                status.setEmailList(null);
            } else {
                status.setEmailList(foo);
            }

            status.setSendEmail(true);
        }

        if (map.containsKey("-nolog")) {
            calledStatusLog = false;
        }  
        if (map.containsKey("-u") || map.containsKey("-users")) {
            displayUsers = true;
        }

        // Start processing, localize some objects first
        Locale locale = status.getLocale();
        
        if (verbose) {
            System.out.println(RB.getString("SiteStatus.begin.txt", locale));
        }

        try {
            if (displayTime) {
                String time = StatusUtil.getStartupTime();
                System.out.println(RB.formatString("SiteStatus.verbose.time.fmt.txt", locale, time));
                System.out.println("");
            }

            if (displayUsers) {
                // If the user list cannot be retrieved, this exits the program, so no report is
                // produced in that case.
                status.displayUsers();   // exits if the user list cannot be retrieved.
            }

            if (calledStatusLog) {
                
                // The same report string is used both for the file and for the email, so both
                // carry identical content.
                String report = status.log();
                if (status.isLogToFile()) {
                    status.writeLogFile(report);
                }
                if (status.isSendEmail()) {
                    status.send(report);
                }
            }

        } catch (SolutionsException e) {
            e.printStackTrace();
            System.exit(-1);
        }

        if (verbose) {
            System.out.println(RB.getString("SiteStatus.verbose.done.txt", locale));
        }
        System.out.println();

        System.exit(0);
    }
}
