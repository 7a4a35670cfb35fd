package com.ralnoro.ssn;

import com.ralnoro.deploymntjni.JNIUtils;
import com.ralnoro.deploymntjni.JNIUtilsDef;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.jar.JarFile;

import javax.swing.SwingUtilities;

/**
 * A worker thread started through start(); while run() is executing, the execute panel can read
 * progress through finished(), oneInstalled(), getCurrentInstallData() and getCurrentTarget().
 * Every panel status or timer update from this thread is posted with SwingUtilities.invokeLater,
 * and those updates are skipped when Globals.g_quietMode is set.
 */
public class Chaining extends Thread {

    public static final int INSTALL_STATUS_CUSTOM_MSG = -990;
    /**
     * Written to the deployment registry, as a decimal string, as each kit item's install status
     * just before KitAction.kitClickAction runs, so the registry already holds an entry for the
     * item while the kit is running.
     */
    public static final int INSTALL_STATUS_INITIAL = -1000;

    /**
     * Results of PanelExecute.promptToContinue after a failed item: STOP sets m_abort, RETRY and
     * RETRY_INTERACTIVE run the same step again (the second one forcing interactive mode), and
     * CONTINUE leaves the step marked failed and moves on. In quiet mode no prompt is shown and
     * the choice is STOP unless Globals.g_yesToAll selects CONTINUE.
     */
    public final int PROMPT_STOP = 0;
    public final int PROMPT_RETRY = 1;
    public final int PROMPT_CONTINUE = 2;
    public final int PROMPT_RETRY_INTERACTIVE = 3;

    /**
     * SimpleDateFormat pattern for every timestamp put into file names here (summary, Ant logs,
     * copied gendefaults logs); it holds no spaces or colons and its fields run from year down to
     * second, so names sort in time order.
     */
    private final String TIMESTAMP_FORMAT = "yyyy-MM-dd-HH.mm.ss";
    private final String VJR_UNINSTALL_NAME = "SAS Versioned Jar Repository 9.2";

    /**
     * Resource lookup for every localized string written to the summary and for the maintenance
     * tags added to item display names.
     */
    private SSNResource bundle = new SSNResource(Chaining.class);

    /**
     * Becomes true once SetupUninstallVJR has found the VJR home directory, so the uninstaller
     * setup happens after at most one successful install while that directory exists; it stays
     * false, and setup is tried again after the next success, when the home is missing or the
     * uninst path is a plain file.
     */
    private boolean m_vjrUnistall = false;
    /**
     * Passed unchanged to KitAction.kitClickAction for every kit launch.
     */
    private String m_srwProductList = "";
    /**
     * Absolute path of the main configuration Ant log for the current item; launchConfigScripts
     * resets it to empty at its start, so it is empty after a missing script. installNext passes
     * it to promptToContinue and turns it into a link in the summary when a configuration item
     * fails.
     */
    private String m_antLog = "";
    /**
     * Stop flag, set when PROMPT_STOP is chosen (by the user or by quiet mode) or when the
     * permissions prompt returns 0. The stage and step loops in run(), the retry loop in
     * installNext and the configuration branch of launchInstall all check it, so no further item
     * starts once it is set.
     */
    private boolean m_abort = false;
    /**
     * True only when run() has passed every stage without m_abort being set; read through
     * finished().
     */
    private boolean m_finished = false;
    /**
     * Set just before the final step of the final stage runs, so the failure prompt can tell that
     * no item follows.
     */
    private boolean m_lastStep = false;
    /**
     * Set when any item ends with status 1 (success) or 4 (warning); read through oneInstalled().
     */
    private boolean m_oneInstalled = false;
    /**
     * When true, ProductData.getChainingRef and kitClickAction are asked for the interactive
     * variant. It starts as the inverse of Globals.g_installSilently, is forced on by a
     * PROMPT_RETRY_INTERACTIVE choice, and is reset at the end of each installNext call, so a
     * forced interactive mode only applies to the item being retried.
     */
    private boolean m_forceInteractive = false;
    /**
     * Set when a configuration item fails without a retry; run() keeps the configured error log
     * file only when this is true.
     */
    private boolean m_configError = false;
    /**
     * Guards the one-time permission check, perms script and saveConfigData call made before the
     * first configuration item.
     */
    private boolean m_configDataSaved = false;
    /**
     * Guards saveInstallData so it runs once, on the first successful kit install whose registry
     * install directory exists.
     */
    private boolean m_installDataSaved = false;
    private boolean m_metadataRemoved = false;
    /**
     * Per-stage lists that run() reads with the same stage index: m_stageData holds one ArrayList
     * of ProductData per stage, m_stageTargets the target string passed to launchInstall for that
     * stage, and m_stageNames the heading written to the summary. The other two lists need at
     * least as many entries as m_stageData.
     */
    private ArrayList m_stageData = null;
    private ArrayList m_stageTargets = null;
    private ArrayList m_stageNames = null;
    /**
     * Panel that receives status, timer and summary updates and supplies the failure, warning and
     * permission prompts, the media location for each product and the OEM page dialog.
     */
    private PanelExecute m_panelExecute = null;
    /**
     * Item being processed; run() sets it before each installNext call, and launchInstall,
     * launchConfigScripts and the property helpers read it in place of a product parameter.
     */
    private ProductData m_currentProdData = null;
    /**
     * Deployment registry handle, or null if the constructor could not create it; each use first
     * checks for null and calls open(), and closes it when done.
     */
    private RegistryAccess m_registryAccess = null;
    /**
     * Stage target of the item most recently started, exposed through getCurrentTarget().
     */
    private String m_currentTarget = null;

    // DeploymentSummary.html
    private File m_summaryFile = null;
    /**
     * Open summary stream, or null when the file could not be created; every write is guarded by a
     * null check, and write errors are only logged.
     */
    private PrintStream m_deploySummary = null;

    /**
     * Stores the stage lists and panel, opens registry access, and starts the summary HTML with a
     * title and, when software updates are required, the update explanation and a table of
     * required installs and maintenance. Nothing is installed until start() runs run().
     */
    public Chaining(ArrayList stageData, ArrayList stageTargets,
            ArrayList stageNames, PanelExecute panelExecute,
            String srwProductList) {
        // Minimum priority lets the long install loop yield the CPU to other threads such as the
        // Swing event thread.
        setPriority(Thread.MIN_PRIORITY);
        m_stageData = stageData;
        m_stageTargets = stageTargets;
        m_stageNames = stageNames;
        m_panelExecute = panelExecute;
        m_srwProductList = srwProductList;

        // With a deployment manager SASHome set, the registry jar is taken from its deploymntreg
        // directory; otherwise RegistryData supplies the path. Any failure leaves m_registryAccess
        // null, which later code treats as no registry: no pre-install entries, no post-install
        // Ant scripts and no install locations in the configuration data.
        try {
            if (Globals.g_cmtSASHome != null) {
                File deployRegJar = new File(Utils.joinPath(Globals.g_cmtSASHome,
                        "deploymntreg"), "sas.tools.deploymntreg.jar");
                m_registryAccess = new RegistryAccess(deployRegJar.getAbsolutePath());
            } else {
                m_registryAccess = new RegistryAccess(RegistryData.getDeployRegJar());
            }
        } catch (Exception ex) {
            m_registryAccess = null;
            Logging.logStackTrace(ex);
        }

        // Set up DeploymentSummary.html
        String timeStamp = new SimpleDateFormat(TIMESTAMP_FORMAT).format(new Date());
        // The file sits in the SDW data path with the timestamp in its name, so each run writes a
        // new summary; run() later copies it to fixed names under SASHome or the configuration
        // documents directory.
        m_summaryFile = new File(Utils.getSDWDataPath(true), "DeploymentSummary_" + timeStamp + ".html");
        try {
            // Autoflush is off, so each block of writes here and in installNext ends with an
            // explicit flush() to keep the file current during a long run.
            m_deploySummary = new PrintStream(new FileOutputStream(m_summaryFile), false, "UTF-8");
        } catch (Exception ex) {
            m_deploySummary = null;
            Logging.logStackTrace(ex);
        }

        if (m_deploySummary != null) {
            try {
                m_deploySummary.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">");
                m_deploySummary.println("<HTML>");
                m_deploySummary.println("<head>");
                m_deploySummary.println("<META http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">");
                m_deploySummary.println("</head>");
                m_deploySummary.println("<BODY>");
                // The title is written only when a wizard exists to supply the date and time text.
                if (Globals.g_wizard != null) {
                    m_deploySummary.println("<H1>" + bundle.messageString("Chaining.SummaryTitle.txt",
                            Globals.g_wizard.getCurrentDateTime()) + "</H1>");
                }

                // Append software update details
                if ((Globals.g_sasHomeStatus != null) && Globals.g_sasHomeStatus.updatesRequired()) {
                    // The update block writes the localized explanation as paragraphs around a
                    // two-item ordered list, then a table with one row per required install and
                    // per maintenance entity showing its name, installed version and updated
                    // version.
                    m_deploySummary.println("<P>");
                    m_deploySummary.println(bundle.getString("Chaining.UpdateDesc1.txt"));
                    m_deploySummary.println("</P>");
                    m_deploySummary.println("<P>");
                    m_deploySummary.println(bundle.getString("Chaining.UpdateDesc2.txt"));
                    m_deploySummary.println("</P>");
                    m_deploySummary.println("<P>");
                    m_deploySummary.println(bundle.getString("Chaining.UpdateDesc3.txt"));
                    m_deploySummary.println("</P>");
                    m_deploySummary.println("<P>");
                    m_deploySummary.println(bundle.getString("Chaining.UpdateDesc4.txt"));
                    m_deploySummary.println("</P>");
                    m_deploySummary.println("<ol> <li>");
                    m_deploySummary.println(bundle.getString("Chaining.UpdateDesc5.txt"));
                    m_deploySummary.println("</li>");
                    m_deploySummary.println("<li>");
                    m_deploySummary.println(bundle.getString("Chaining.UpdateDesc6.txt"));
                    m_deploySummary.println("</li></ol>");
                    m_deploySummary.println("<P>");
                    m_deploySummary.println(bundle.getString("Chaining.UpdateDesc7.txt"));
                    m_deploySummary.println("</P>");

                    // Append installs and maintenance
                    SASHomeStatus.UpdateEntity[] installs = Globals.g_sasHomeStatus.getRequiredInstalls();
                    SASHomeStatus.UpdateEntity[] maint = Globals.g_sasHomeStatus.getRequiredMaintenance();
                    m_deploySummary.println("<H2>" + bundle.getString("Chaining.UpdateHeader.txt") + "</H2>");
                    m_deploySummary.println("<TABLE>");
                    // A section's header row is written only when its list has entries, so with
                    // both lists empty the table is just its open and close tags.
                    if (installs.length > 0) {
                        m_deploySummary.println("<TR>");
                        m_deploySummary.println("<TD NOWRAP>" + bundle.getString("PanelUpdateSummary.InstallHeader.txt") + "</TD>");
                        m_deploySummary.println("<TD NOWRAP ALIGN=CENTER>" + bundle.getString("PanelUpdateSummary.Column.Installed.txt") + "</TD>");
                        m_deploySummary.println("<TD NOWRAP ALIGN=CENTER>" + bundle.getString("PanelUpdateSummary.Column.Updated.txt") + "</TD>");
                        m_deploySummary.println("</TR>");
                        for (int i = 0; i < installs.length; i++) {
                            m_deploySummary.println("<TR>");
                            m_deploySummary.println("<TD NOWRAP>" + installs[i].getExistingProductName() + "</TD>");
                            m_deploySummary.println("<TD NOWRAP ALIGN=CENTER>" + installs[i].getExistingCustomerVersion() + "</TD>");
                            m_deploySummary.println("<TD NOWRAP ALIGN=CENTER>" + installs[i].getUpdatedCustomerVersion() + "</TD>");
                            m_deploySummary.println("</TR>");
                        }
                        // A blank spacer row separates install rows from maintenance rows only
                        // when both lists are non-empty.
                        if (maint.length > 0) {
                            m_deploySummary.println("<TR>");
                            m_deploySummary.println("<TD NOWRAP>&nbsp;</TD>");
                            m_deploySummary.println("<TD NOWRAP>&nbsp;</TD>");
                            m_deploySummary.println("<TD NOWRAP>&nbsp;</TD>");
                            m_deploySummary.println("</TR>");
                        }
                    }
                    if (maint.length > 0) {
                        m_deploySummary.println("<TR>");
                        m_deploySummary.println("<TD NOWRAP>" + bundle.getString("PanelUpdateSummary.MaintHeader.txt") + "</TD>");
                        m_deploySummary.println("<TD NOWRAP ALIGN=CENTER>" + bundle.getString("PanelUpdateSummary.Column.Installed.txt") + "</TD>");
                        m_deploySummary.println("<TD NOWRAP ALIGN=CENTER>" + bundle.getString("PanelUpdateSummary.Column.Updated.txt") + "</TD>");
                        m_deploySummary.println("</TR>");
                        for (int i = 0; i < maint.length; i++) {
                            m_deploySummary.println("<TR>");
                            m_deploySummary.println("<TD NOWRAP>" + maint[i].getExistingProductName() + "</TD>");
                            m_deploySummary.println("<TD NOWRAP ALIGN=CENTER>" + maint[i].getExistingCustomerVersion() + "</TD>");
                            m_deploySummary.println("<TD NOWRAP ALIGN=CENTER>" + maint[i].getUpdatedCustomerVersion() + "</TD>");
                            m_deploySummary.println("</TR>");
                        }
                    }
                    m_deploySummary.println("</TABLE>");
                }
                // A failure while writing the header is logged and the summary keeps whatever was
                // written; the stream stays open for run().
                m_deploySummary.flush();
            } catch (Exception ex) {
                Logging.logStackTrace(ex);
            }
        }
        // Starts in interactive mode unless the install is silent; installNext restores this value
        // after each item.
        m_forceInteractive = !Globals.g_installSilently;
    }

    /**
     * Called by start()
     */
    public void run() {
        // Prepares KitAction once, before installNext launches the first item.
        KitAction.initializeMIT();

        // Stages and their steps run strictly in list order, and both loops stop as soon as
        // m_abort is set, so steps after an aborted one are never attempted. Each stage name
        // becomes an H2 heading in the summary before its steps' result lines.
        for (int stage = 0; ((!m_abort) && (stage < m_stageData.size())); stage++) {
            // Write stage name to DeploymentSummary.html
            if (m_deploySummary != null) {
                try {
                    m_deploySummary.println("<H2>" + (String) m_stageNames.get(stage) + "</H2>");
                    m_deploySummary.flush();
                } catch (Exception ex) {
                    Logging.logStackTrace(ex);
                }
            }
            ArrayList stageData = (ArrayList) m_stageData.get(stage);
            for (int step = 0; ((!m_abort) && (step < stageData.size())); step++) {
                // m_lastStep turns true only for the final step of the final stage; with stage
                // sizes {2, 3} that is stage 1, step 2. An empty final stage never sets it.
                if ((stage == (m_stageData.size() - 1))
                        && (step == (stageData.size() - 1))) {
                    m_lastStep = true;
                }
                // installNext reads the item from m_currentProdData; stage and step only address
                // its saved status and its stage target.
                m_currentProdData = (ProductData) stageData.get(step);
                installNext(stage, step);
            }
        }

        // Install-only runs apply the perms script to the VJR home after all items; in
        // configuration runs launchInstall calls it before the first configuration item instead.
        if (Globals.g_install && !Globals.g_configure) {
            executePermsScript(Globals.g_vjrHome);
        }

        // Close DeploymentSummary.html
        if (m_deploySummary != null) {
            // The HTML is closed after an abort too, so the summary stays a complete document
            // listing what ran.
            m_deploySummary.println("</BODY>");
            m_deploySummary.println("</HTML>");
            m_deploySummary.close();
        }

        // finished() reports false after any abort.
        m_finished = !m_abort;

        // Copy DeploymentSummary.html
        if (Globals.g_install) {
            // Installs copy the summary to InstallMisc/InstallLogs/DeploymentSummary.html under
            // SASHome; a nonzero copy result is only logged as a warning.
            File destSummary = new File(Globals.g_wizardData.getPreference(
                    "SASHome", ""), "InstallMisc/InstallLogs/DeploymentSummary.html");
            if (Utils.copyFile(m_summaryFile, destSummary) != 0) {
                Logging.log.warning("Error copying deployment summary file: "
                        + m_summaryFile.getAbsolutePath() + " -> "
                        + destSummary.getAbsolutePath());
            }
        }
        // Configuration runs outside mode 2 copy the summary into the configured documents
        // directory, resolve remaining property references, and save configuration.properties
        // without passwords to the utilities directory; internal runs also save the full set and
        // copy it there as configuration_internal.properties.
        if (Globals.g_configure && (Globals.g_mode != 2)) {
            File destSummary = new File(Globals.g_configData.getProperty(
                    "config.lev.documents.dir", ""), "DeploymentSummary.html");
            if (Utils.copyFile(m_summaryFile, destSummary) != 0) {
                Logging.log.warning("Error copying deployment summary file: "
                        + m_summaryFile.toString() + " -> "
                        + destSummary.toString());
            }
            // Read before the references are resolved; a null value skips saving both properties
            // files.
            String utilitiesDir = Globals.g_configData.getProperty(
                    "config.lev.utilities.dir", null);

            // Resolve any remaining property references
            resolveConfigProperties();

            // Save the configuration properties file(s)
            if (utilitiesDir != null) {
                Globals.g_configData.saveWithoutPasswords(
                        Utils.joinPath(utilitiesDir, "configuration.properties"));
                if (Globals.g_internal) {
                    Globals.g_configData.save();
                    String sourceFile = Globals.g_configData.getFilePath();
                    String destFile = Utils.joinPath(utilitiesDir, "configuration_internal.properties");
                    if (Utils.copyFile(sourceFile, destFile) != 0) {
                        Logging.log.severe("Error copying configuration properties file: " + sourceFile + " -> " + destFile);
                    }
                }
            }

            // Delete the error log file if there are no errors
            if ((Globals.g_configData != null) && !m_configError) {
                // The error log named by config.lev.errorlog.file is deleted only when no
                // configuration item failed for good; any such failure keeps it. A failed delete
                // is logged at info level only.
                String errorLog = Globals.g_configData.getProperty(
                        "config.lev.errorlog.file", null);
                if ((errorLog != null) && !(new File(errorLog).delete())) {
                    Logging.log.info("Failure to delete " + errorLog);
                }
            }
        }

        // Deletes the saved step statuses once the run ends, whether or not it was aborted.
        Globals.g_chainData.delete();

        // The panel switches to its summary view on the event thread; quiet mode skips this.
        if (!Globals.g_quietMode) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    m_panelExecute.morphToSummary();
                }
            });
        }
    }

    /**
     * Install the next item in the list.
     *
     * @param step index of the data in the stage, starting at 0
     */
    private void installNext(int stage, int step) {
        // Each pass of the loop is one attempt. A step runs only if its saved status is 0 or 3;
        // any other saved status skips it. retry becomes true for a user retry or a pending
        // sysreqwizard restart, and then the status saved at the end is 3, so the next pass runs
        // the step again.
        boolean retry = true;
        while (retry && !m_abort) { // allow to retry an item while this item at this stage index is retried
            retry = false;
            // Install this item if it hasn't been installed already
            if ((Globals.g_chainData.getInstallStatus(stage, step) == 0)
                    || (Globals.g_chainData.getInstallStatus(stage, step) == 3)) { // 3 is currently being installed.
                // The in-progress status 3 is saved before anything is launched, so the chain data
                // marks the step as running for the whole launch.
                int status = 3;
                Globals.g_chainData.setInstallStatus(stage, step, 3);
                Globals.g_chainData.save();
                // Set before the panel refresh so getCurrentTarget() names the step being started.
                m_currentTarget = (String) m_stageTargets.get(stage);

                if (!Globals.g_quietMode) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            m_panelExecute.updateStatus();
                        }
                    });
                }

                String startupLocation = null;

                // Configuration items always use the fixed location string cfgwizard; other items
                // ask the panel for the right media location, and when the chaining reference ends
                // in .html that location is converted to a URL.
                if (m_currentProdData.getType() == 2) {
                    // A configuration item has no chaining ref location of its own
                    startupLocation = "cfgwizard";
                } else {
                    startupLocation = m_panelExecute.getCorrectCD(m_currentProdData);
                    if (((m_currentProdData.getChainingRef(m_forceInteractive).endsWith(".html")))
                            && ((startupLocation != null))) {
                        startupLocation = Utils.pathToURL(startupLocation);
                    }
                }

                // Determine if this is a maintenance item
                boolean maintenance = false;
                // Maintenance means a ProdMaint value that parses to a positive integer; null,
                // empty or 0 mean a normal install. A non-numeric value makes Integer.parseInt
                // throw NumberFormatException here.
                String maintLevel = m_currentProdData.getProdMaint();
                if ((maintLevel != null) && (maintLevel.length() > 0)
                        && (Integer.parseInt(maintLevel) > 0)) {
                    maintenance = true;
                }

                // Determine item name for .html summary file output
                String displayName = m_currentProdData.getProdName();
                if (maintenance) {
                    // Update item name for maintenance
                    String language = Globals.g_deploymentData.getSpsSku(m_currentProdData.getSpsSku()).getLanguage();
                    // Items whose SKU language is empty or one of the listed codes get the generic
                    // maintenance tag; any other code looks up Common.LangCode<CODE>.txt with the
                    // code upper-cased, e.g. fr looks up Common.LangCodeFR.txt, and puts that text
                    // into the language-specific tag.
                    if ((language == null) || (language.length() <= 0)
                            || "xx".equalsIgnoreCase(language)
                            || "c0".equalsIgnoreCase(language)
                            || "f0".equalsIgnoreCase(language)
                            || "ne".equalsIgnoreCase(language)
                            || "r0".equalsIgnoreCase(language)
                            || "w0".equalsIgnoreCase(language)
                            || "w3".equalsIgnoreCase(language)
                            || "w5".equalsIgnoreCase(language)
                            || "w6".equalsIgnoreCase(language)
                            || "w7".equalsIgnoreCase(language)
                            || "w8".equalsIgnoreCase(language)
                            || "w9".equalsIgnoreCase(language)
                            || "wa".equalsIgnoreCase(language)
                            || "wb".equalsIgnoreCase(language)
                            || "wu".equalsIgnoreCase(language)) {
                        displayName = displayName + " "
                                + bundle.getString("PanelExecute.MaintenanceTag.txt");
                    } else {
                        displayName = displayName
                                + " "
                                + bundle.messageString("PanelExecute.MaintenanceLangTag.txt",
                                        bundle.getString("Common.LangCode" + language.toUpperCase() + ".txt"));
                    }
                }

                // -1 stays the result when there is no launch location, which later makes a
                // failing configuration item report a missing script.
                int retVal = -1;
                // Stages and steps are logged 1-based: stage 0, step 2 is logged as Stage #1 Step
                // #3.
                if ((startupLocation != null) && (startupLocation.length() > 0)) {
                    Logging.log.info("Stage #"
                            + Integer.toString(stage + 1) + " Step #"
                            + Integer.toString(step + 1) + " ("
                            + m_currentProdData.getProdName() + ")");

                    // For configuration items the stage target is the Ant target that
                    // launchConfigScripts runs.
                    retVal = launchInstall(startupLocation, (String) m_stageTargets.get(stage));

                    // Result mapping: 0 gives status 1 (success); 5 gives status 4 (warning) only
                    // for configuration items and zosinstwiz; a failed sysreqwizard with a restart
                    // entry pending gives 3 and a retry; everything else, and a missing location,
                    // gives 2 (failure). Success and warning add a legend line to the summary
                    // here.
                    if (retVal == 0) {
                        status = 1;

                        // Write update item name to .html summary file
                        if (m_deploySummary != null) {
                            try {
                                m_deploySummary.println(bundle.getString("PanelExecute.SuccessLegend.txt")
                                        + " - " + displayName + "<br>");
                                m_deploySummary.flush();
                            } catch (Exception ex) {
                                Logging.logStackTrace(ex);
                            }
                        }
                    } else if ((retVal == 5)
                            && ((m_currentProdData.getType() == 2) || m_currentProdData.getProdCode().equalsIgnoreCase("zosinstwiz"))) {
                        status = 4;

                        // Write update item name to .html summary file
                        if (m_deploySummary != null) {
                            try {
                                m_deploySummary.println(bundle.getString("PanelExecute.WarningLegend.txt")
                                        + " - " + displayName + "<br>");
                                m_deploySummary.flush();
                            } catch (Exception ex) {
                                Logging.logStackTrace(ex);
                            }
                        }

                        if (m_currentProdData.getType() == 2) {
                            Logging.log.warning("Configure warning for: "
                                    + m_currentProdData.getProdName());
                        }
                        // zosinstwiz warnings only inform the user; the step is still recorded as
                        // done and the loop moves on.
                        if (m_currentProdData.getProdCode().equalsIgnoreCase("zosinstwiz")) {
                            // Tell the user that there were warnings in the initialization phase, but installing may continue.
                            m_panelExecute.promptWithWarning();
                        }
                    } else if (m_currentProdData.getProdCode().equalsIgnoreCase(
                            "sysreqwizard")) {
                        // Check if there's a registry entry for sysreqwizard to start itself again
                        String runValue = JNIUtils.getWinRegValue32(8, "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Run",
                                "SASSystemPrep");
                        // The Run key is read first and RunOnce only as a fallback; either value
                        // being non-empty counts as a pending restart.
                        if ((runValue == null) || (runValue.length() == 0)) {
                            runValue = JNIUtils.getWinRegValue32(8, "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\RunOnce",
                                    "SASSystemPrep");
                        }
                        // The step is then held at status 3 and retried after a 10-second sleep,
                        // so the loop keeps relaunching until a launch returns 0 or the restart
                        // entry is gone; an interrupt during the sleep is logged and the retry
                        // still happens.
                        if ((runValue != null) && (runValue.length() != 0)) {
                            status = 3;
                            try {
                                retry = true;
                                Thread.sleep(10000L);
                            } catch (Exception ex) {
                                Logging.logStackTrace(ex);
                            }
                        } else {
                            status = 2;
                        }
                    } else {
                        status = 2;
                    }
                } else {
                    status = 2;
                }

                if (status == 2) {
                    // Start of what to do when an install fails

                    int promptVal = PROMPT_STOP;
                    // Quiet mode never prompts and stops unless g_yesToAll is set; otherwise an
                    // abort stops without asking, g_yesToAll continues without asking, and only
                    // then is the panel asked, with m_lastStep, the launch result and the last Ant
                    // log.
                    if (Globals.g_quietMode) {
                        if (Globals.g_yesToAll) {
                            promptVal = PROMPT_CONTINUE;
                        }
                    } else {
                        if (m_abort) {
                            promptVal = PROMPT_STOP;
                        } else if (Globals.g_yesToAll) {
                            promptVal = PROMPT_CONTINUE;
                        } else {
                            promptVal = m_panelExecute.promptToContinue(m_lastStep, retVal, m_antLog);
                        }
                    }
                    // PROMPT_CONTINUE, like any value other than stop or retry, leaves status 2
                    // and m_abort unchanged, so the next step runs.
                    if (promptVal == PROMPT_STOP) {
                        m_abort = true;
                    } else if (promptVal == PROMPT_RETRY || promptVal == PROMPT_RETRY_INTERACTIVE) {
                        retry = true;
                        status = 3;
                        // A plain retry returns to the silent-or-not default, while the
                        // interactive retry forces interactive mode for the next pass only, since
                        // installNext resets the flag when it returns.
                        if (promptVal == PROMPT_RETRY) {
                            m_forceInteractive = !Globals.g_installSilently;
                        } else {
                            m_forceInteractive = true;
                        }
                    }

                    // Failure lines go to the summary and the log only once the step is given up,
                    // so retried attempts leave no failure line.
                    if (!retry) {
                        // Write update item name to .html summary file
                        if (m_deploySummary != null) {
                            try {
                                m_deploySummary.println(bundle.getString("PanelExecute.FailureLegend.txt")
                                        + " - " + displayName + "<br>");
                                m_deploySummary.flush();
                            } catch (Exception ex) {
                                Logging.logStackTrace(ex);
                            }
                        }

                        String logMsg = null;

                        // For configuration failures the severe log entry and the summary also
                        // carry the error.msg from the product's _config_status.properties, when
                        // present, and the Ant log path when that file exists.
                        if (m_currentProdData.getType() == 2) {
                            logMsg = "Configure failure for: " + m_currentProdData.getProdName();

                            // Add a custom error message if it's available
                            String errorMsg = getConfigErrorMsg(m_currentProdData.getProdCode());
                            if (errorMsg != null) {
                                logMsg = logMsg + "\n   Error message: " + errorMsg;
                                if (m_deploySummary != null) {
                                    try {
                                        m_deploySummary.println("&nbsp;&nbsp;&nbsp;"
                                                + bundle.messageString("Chaining.ConfigError.txt", errorMsg) + "<br>");
                                        m_deploySummary.flush();
                                    } catch (Exception ex) {
                                        Logging.logStackTrace(ex);
                                    }
                                }
                            }

                            // Display log file as a clickable link
                            File antLog = new File(m_antLog);
                            if (antLog.isFile()) {
                                logMsg = logMsg + "\n   Log file:      " + m_antLog;
                                if (m_deploySummary != null) {
                                    try {
                                        // With OS code 8 the raw path is the link target; on other
                                        // systems it is converted with Utils.pathToURL.
                                        if (Utils.getOS() == 8) {
                                            m_deploySummary.println("&nbsp;&nbsp;&nbsp;"
                                                    + bundle.messageString(
                                                            "Chaining.ConfigLog.txt", "<a href=\""
                                                            + m_antLog + "\">" + m_antLog + "</a><br>"));
                                        } else {
                                            m_deploySummary.println("&nbsp;&nbsp;&nbsp;"
                                                    + bundle.messageString(
                                                            "Chaining.ConfigLog.txt", "<a href=\""
                                                            + Utils.pathToURL(m_antLog) + "\">" + m_antLog + "</a><br>"));
                                        }
                                        m_deploySummary.flush();
                                    } catch (Exception ex) {
                                        Logging.logStackTrace(ex);
                                    }
                                }
                            }
                        } else {
                            logMsg = "Install failure for: " + m_currentProdData.getProdName();
                        }
                        if (logMsg != null) {
                            Logging.log.severe(logMsg);
                        }
                    }

                    // Report configuration failures
                    if (!retry && (m_currentProdData.getType() == 2)) {
                        // A configuration failure also sets m_configError and runs a reporting
                        // target through launchInstall: reportMissingScript when the result is -1,
                        // otherwise reportFailures.
                        m_configError = true;
                        // -1 comes from no launch location, an abort before the scripts, or
                        // launchConfigScripts finding no logs directory or no script file.
                        if (retVal == -1) {
                            launchInstall(startupLocation, "reportMissingScript");
                        } else {
                            launchInstall(startupLocation, "reportFailures");
                        }
                    }
                } else if (status == 1 || status == 4) {
                    // Warnings count as installed for oneInstalled().
                    m_oneInstalled = true;
                }

                // After a configuration item's final attempt, whether it succeeded or failed,
                // values written by its script are merged into the global configuration data so
                // later items can use them; mode 2 skips this.
                if (!retry && (m_currentProdData.getType() == 2) && (Globals.g_mode != 2)) {
                    loadConfigProperties();
                }

                // The final status (1, 2, 3 or 4) is saved; 3 here means the loop is about to try
                // again.
                Globals.g_chainData.setInstallStatus(stage, step, status);
                Globals.g_chainData.save();

                if (!Globals.g_quietMode) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            m_panelExecute.updateStatus();
                        }
                    });
                }
            }
        }
        // Restores the default interactive setting once the step is done, so a forced interactive
        // retry never carries over to the next item.
        m_forceInteractive = !Globals.g_installSilently;
    }

    /**
     * start the install process on the next item in the list
     *
     * @param startupLocation from the depot for this product version
     * @return return value from the install, -1 if no install properly done
     */
    private int launchInstall(String startupLocation, String antTarget) {
        // Launch ChainingRef based on the file extension.  If .htm(l), then assume a browser page for the OEM/customer.
        int retVal = 0;
        // The chaining reference decides the path: a reference ending in .html or .htm (any case)
        // is shown in the panel's OEM dialog, giving 0 when the dialog returns true and -1
        // otherwise; every other item goes through the branches below, between the panel's timer
        // start and stop.
        String chainingRef = m_currentProdData.getChainingRef(m_forceInteractive);
        if (((chainingRef != null)) && ((chainingRef.toLowerCase().endsWith(".html")) || (chainingRef.toLowerCase().endsWith(".htm")))) {
            // Show the OEM/customer page in a dialog
            String fullExe = Utils.joinPath(startupLocation, chainingRef);
            if (m_panelExecute.showOEMDialog(m_currentProdData.getProdCode(), fullExe)) {
                retVal = 0;
            } else {
                retVal = -1;
            }
        } else { // run ChainingRef with the appropriate CD (exe, script, ...)
            if (!Globals.g_quietMode) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        m_panelExecute.startTimer();
                    }
                });
            }

            // Branches are tried in order: configuration items, then the cfgwizard product code,
            // then mit, then any other product as a kit install.
            if (m_currentProdData.getType() == 2) {
                // Launch Configure
                if (!m_configDataSaved) {
                    // Save global config data once, before the first configuration script
                    if (Globals.g_mode != 2) {
                        checkSASPermissions(); // Test if setuid perms exist for critical SAS files
                        if (Globals.g_install) {
                            executePermsScript(Globals.g_vjrHome);
                        }
                    }

                    // saveConfigData is skipped after the permission prompt aborts, but
                    // m_configDataSaved is still set, so none of this setup runs again for later
                    // items.
                    if (!m_abort) {
                        saveConfigData();
                    }

                    m_configDataSaved = true;
                }

                // An abort makes this item fail with -1 without running its scripts.
                if (m_abort) {
                    retVal = -1;
                } else {
                    retVal = launchConfigScripts(antTarget);
                }
            } else if ("cfgwizard".equalsIgnoreCase(m_currentProdData.getProdCode())) {
                // Launch Deployment Manager
                DepotManager cmtDepot = new DepotManager(new File(Globals.g_wizardData.getPreference("SASHome", ""),
                        "SASDeploymentManager/9.2"));
                // A depot add job for the order is built and run on this thread; any final status
                // other than 4 turns into -1.
                DepotManager.AddJob cmtJob = cmtDepot.createAddJob(Globals.g_deploymentData,
                        Globals.g_order);
                cmtJob.setMode(4);
                cmtJob.run();
                if (cmtJob.getStatus() != 4) {
                    retVal = -1;
                }
            } else if ("mit".equalsIgnoreCase(m_currentProdData.getProdCode())) {
                // Post-process the MIT install
                try {
                    // The post-processing result becomes the item's result; an exception gives -1.
                    MITConnector mitConnector = new MITConnector();
                    retVal = mitConnector.postProcess();
                } catch (Exception ex) {
                    Logging.logStackTrace(ex);
                    retVal = -1;
                }

                // Run the sasinstall Ant targets on z/OS
                if ((retVal == 0) && (Utils.getOS() == 8)) {
                    // With OS code 8 and a zipped sasinstall chaining reference, the zip is
                    // searched for <prodCode>_install.xml, fully unpacked into SASHome, and the
                    // script's Ant targets are run: add-svc and then, only if it returned 0,
                    // fix-tkmvsenv when job submission is on, otherwise install-nosubmit.
                    ProductData sasinstallData = Globals.g_deploymentData.getProduct(
                            Globals.g_order, "sasinstall");
                    if (sasinstallData != null) {
                        String prodCode = sasinstallData.getProdCode();
                        String zipFile = sasinstallData.getChainingRef(false);
                        String sasHome = Globals.g_wizardData.getPreference("SASHome", "");
                        if ((zipFile != null)
                                && zipFile.toLowerCase(Locale.ENGLISH).endsWith(".zip")) {
                            try {
                                // getEntryPath gives the script's directory inside the archive,
                                // which is then prefixed with SASHome; a null result unpacks
                                // nothing and leaves the post-processing result.
                                String installDir = Unzip.getEntryPath(new File(Globals.g_startupLocation, zipFile), prodCode + "_install.xml", sasHome);
                                if (installDir != null) {
                                    installDir = sasHome + File.separator + installDir;
                                    // Unzip the .zip file to the SASHome directory
                                    Unzip.getAll(Globals.g_startupLocation + File.separator + zipFile, sasHome);
                                    File scriptFile = new File(installDir, prodCode + "_install.xml");
                                    if (scriptFile.isFile()) {
                                        if (Globals.g_zosJobSubmit) {
                                            // Run add-svc target
                                            String timeStamp = new SimpleDateFormat(TIMESTAMP_FORMAT).format(new Date());
                                            // Each Ant run gets its own log named
                                            // <prodCode>_<target>_<timestamp>.log beside the
                                            // script.
                                            File antLogFile = new File(installDir, prodCode + "_add-svc_" + timeStamp + ".log");
                                            retVal = Configure.runInstallAntScript(prodCode, sasinstallData.getProdName(),
                                                    sasinstallData.getProdVersion(), sasinstallData.getProdCustVersion(),
                                                    sasinstallData.getProdMaint(), sasinstallData.getProdSASRelease(),
                                                    Globals.g_deploymentData.getOrder(Globals.g_order).getEncoding(),
                                                    scriptFile.getAbsolutePath(), antLogFile.getAbsolutePath(),
                                                    Globals.g_installData.getFilePath(), "add-svc");

                                            // Run fix-tkmvsenv target
                                            if (retVal == 0) {
                                                timeStamp = new SimpleDateFormat(TIMESTAMP_FORMAT).format(new Date());
                                                antLogFile = new File(installDir, prodCode + "_fix-tkmvsenv_" + timeStamp + ".log");
                                                retVal = Configure.runInstallAntScript(prodCode, sasinstallData.getProdName(),
                                                        sasinstallData.getProdVersion(), sasinstallData.getProdCustVersion(),
                                                        sasinstallData.getProdMaint(), sasinstallData.getProdSASRelease(),
                                                        Globals.g_deploymentData.getOrder(Globals.g_order).getEncoding(),
                                                        scriptFile.getAbsolutePath(), antLogFile.getAbsolutePath(),
                                                        Globals.g_installData.getFilePath(), "fix-tkmvsenv");
                                            }
                                        } else {
                                            // Run install-nosubmit target
                                            String timeStamp = new SimpleDateFormat(TIMESTAMP_FORMAT).format(new Date());
                                            File antLogFile = new File(installDir, prodCode + "_install-nosubmit_" + timeStamp + ".log");
                                            retVal = Configure.runInstallAntScript(prodCode, sasinstallData.getProdName(),
                                                    sasinstallData.getProdVersion(), sasinstallData.getProdCustVersion(),
                                                    sasinstallData.getProdMaint(), sasinstallData.getProdSASRelease(),
                                                    Globals.g_deploymentData.getOrder(Globals.g_order).getEncoding(),
                                                    scriptFile.getAbsolutePath(), antLogFile.getAbsolutePath(),
                                                    Globals.g_installData.getFilePath(), "install-nosubmit");
                                        }
                                    } else {
                                        // A missing script is only logged at fine level; the item
                                        // keeps the post-processing result.
                                        Logging.log.fine("Install script not found: " + scriptFile.getPath());
                                    }
                                }
                            } catch (Exception ex) {
                                Logging.logStackTrace(ex);
                                // Any unzip or Ant exception turns the whole mit item into a
                                // failure.
                                retVal = -1;
                            }
                        }
                    }
                }

            } else {
                // Before a kit install the registry gets an entry keyed by product code, version
                // and, when the item has one, platform: order number, setnumid for codes with a
                // SID global, display name, last port date when non-empty, the initial status and
                // the install time. The two wizard codes skip this, as does a registry that is
                // null or fails to open.
                if (!"sysreqwizard".equalsIgnoreCase(m_currentProdData.getProdCode())
                        && !"zosinstwiz".equalsIgnoreCase(m_currentProdData.getProdCode())
                        && (m_registryAccess != null) && m_registryAccess.open()) {
                    // Add product info to the deployment registry prior to installing
                    String version = m_currentProdData.getProdVersion();
                    // javaruntime is always recorded under the version key default rather than its
                    // product version.
                    if ("javaruntime".equalsIgnoreCase(m_currentProdData.getProdCode())) {
                        version = "default";
                    }
                    String platform = m_currentProdData.getPlatform();
                    if (platform != null) {
                        m_registryAccess.setInstallOrderNum(
                                m_currentProdData.getProdCode(), version,
                                platform, Globals.g_order);
                        // Only sasinstall, the three jmp codes and spds receive a setnumid, each
                        // from its own SID global and only when that global is set.
                        if (m_currentProdData.getProdCode().equals("sasinstall")
                                && (Globals.g_sid != null)) {
                            m_registryAccess.setInstallSetnumid(
                                    m_currentProdData.getProdCode(),
                                    version, platform, Globals.g_sid.getSetnumid());
                        } else if ((m_currentProdData.getProdCode().equals("jmp")
                                || m_currentProdData.getProdCode().equals("jmp64")
                                || m_currentProdData.getProdCode().equals("jmpgenom"))
                                && (Globals.g_jmpSID != null)) {
                            m_registryAccess.setInstallSetnumid(
                                    m_currentProdData.getProdCode(),
                                    version, platform, Globals.g_jmpSID.getSetnumid());
                        } else if (m_currentProdData.getProdCode().equals("spds")
                                && (Globals.g_spdsSID != null)) {
                            m_registryAccess.setInstallSetnumid(
                                    m_currentProdData.getProdCode(),
                                    version, platform, Globals.g_spdsSID.getSetnumid());
                        }
                        m_registryAccess.setInstallDisplayName(
                                m_currentProdData.getProdCode(), version,
                                platform, m_currentProdData.getProdName());
                        // getLastPortDate must not return null here, since its length is read
                        // directly.
                        if (m_currentProdData.getLastPortDate().length() > 0) {
                            m_registryAccess.setInstallLastPortDate(
                                    m_currentProdData.getProdCode(), version,
                                    platform, m_currentProdData.getLastPortDate());
                        }
                        m_registryAccess.setInstallStatus(
                                m_currentProdData.getProdCode(), version, platform,
                                Integer.toString(INSTALL_STATUS_INITIAL), "", "");
                        m_registryAccess.updateInstallTime(
                                m_currentProdData.getProdCode(), version, platform);
                    } else {
                        // No platform
                        m_registryAccess.setInstallOrderNum(
                                m_currentProdData.getProdCode(), version,
                                Globals.g_order);
                        if (m_currentProdData.getProdCode().equals("sasinstall")
                                && (Globals.g_sid != null)) {
                            m_registryAccess.setInstallSetnumid(
                                    m_currentProdData.getProdCode(),
                                    version, Globals.g_sid.getSetnumid());
                        } else if ((m_currentProdData.getProdCode().equals("jmp")
                                || m_currentProdData.getProdCode().equals("jmp64")
                                || m_currentProdData.getProdCode().equals("jmpgenom"))
                                && (Globals.g_jmpSID != null)) {
                            m_registryAccess.setInstallSetnumid(
                                    m_currentProdData.getProdCode(),
                                    version, Globals.g_jmpSID.getSetnumid());
                        } else if (m_currentProdData.getProdCode().equals("spds")
                                && (Globals.g_spdsSID != null)) {
                            m_registryAccess.setInstallSetnumid(
                                    m_currentProdData.getProdCode(),
                                    version, Globals.g_spdsSID.getSetnumid());
                        }
                        m_registryAccess.setInstallDisplayName(
                                m_currentProdData.getProdCode(), version,
                                m_currentProdData.getProdName());
                        if (m_currentProdData.getLastPortDate().length() > 0) {
                            m_registryAccess.setInstallLastPortDate(
                                    m_currentProdData.getProdCode(), version,
                                    m_currentProdData.getLastPortDate());
                        }
                        m_registryAccess.setInstallStatus(
                                m_currentProdData.getProdCode(), version,
                                Integer.toString(INSTALL_STATUS_INITIAL), "", "");
                        m_registryAccess.updateInstallTime(
                                m_currentProdData.getProdCode(), version);
                    }
                    m_registryAccess.close();
                }

                // The kit runs interactively when either the user forced it or the product itself
                // is marked interactive.
                retVal = KitAction.kitClickAction(
                        m_currentProdData,
                        startupLocation,
                        m_srwProductList,
                        (m_forceInteractive || m_currentProdData.isInteractive()));

                // Call setup executable in bundles/<prod>/ subdirectory on basemain install if language is English
                String prodCode = m_currentProdData.getProdCode();
                // After a successful base install with OS code 1, when the base SPS SKU has
                // exactly one SKU and its language is en, each listed shared component with a
                // product directory has its bundled setup.exe run silently with setup.iss, a log
                // under SASHome's InstallLogs and sas.exe under the base install location as key.
                if ((retVal == 0) && (Utils.getOS() == 1)
                        && "base".equalsIgnoreCase(prodCode)) {
                    String basePlatform = null;
                    SpsSkuData baseSpsSkuData = Globals.g_deploymentData.getSpsSku(
                            m_currentProdData.getSpsSku());
                    SkuData[] baseSkuData = baseSpsSkuData.getSkus();
                    // With more or fewer than one SKU the platform stays null and no shared
                    // component runs.
                    if (baseSkuData.length == 1) {
                        basePlatform = baseSkuData[0].getPlatform();
                    }
                    if (("en".equals(baseSpsSkuData.getLanguage()))
                            && (basePlatform != null)) {
                        String[] sharedComponents = {
                            "itclient",
                            "eeditor",
                            "activexgraph"};
                        ProductData baseProdData = Globals.g_deploymentData.getProduct(
                                Globals.g_order, "base", basePlatform);
                        if (baseProdData != null) {
                            for (int i = 0; i < sharedComponents.length; i++) {
                                String sharedRef = Globals.g_deploymentData.getProductDir(
                                        Globals.g_order, sharedComponents[i],
                                        basePlatform, false);
                                if ((sharedRef != null) && (sharedRef.length() > 0)) {
                                    File exe = new File(sharedRef,
                                            "bundles/" + sharedComponents[i] + "/setup.exe");
                                    File iss = new File(exe.getParentFile(), "setup.iss");
                                    File log = new File(Globals.g_wizardData.getPreference("SASHome", ""),
                                            "InstallMisc/InstallLogs/9.2/" + sharedComponents[i] + "_silentsetup.log");
                                    File key = null;

                                    // key stays null, and the component is skipped, when the
                                    // registry has no install location for base.
                                    String productHome = RegistryData.getInstallLoc(
                                            baseProdData.getProdCode(),
                                            baseProdData.getProdVersion(),
                                            basePlatform);
                                    if ((productHome != null) && (productHome.length() > 0)) {
                                        key = new File(productHome, "sas.exe");
                                    }

                                    if ((exe != null) && (iss != null)
                                            && (log != null) && (key != null)) {
                                        // The -o value depends on the base platform and the host
                                        // suffix: w64 has its own name, a wx6 host gives wx6 and
                                        // win platforms distinct names, and any other case keeps
                                        // the default.
                                        String consumer = "SAS System 9.2";
                                        if ("w64".equals(basePlatform)) {
                                            consumer = "SAS System 9.2 W64";
                                        } else if (Utils.getOS_Suffix().equals("wx6")) {
                                            if ("wx6".equals(basePlatform)) {
                                                consumer = "SAS System 9.2 WX6";
                                            } else if ("win".equals(basePlatform)) {
                                                consumer = "SAS System 9.2 (32)";
                                            }
                                        }
                                        String command = exe.getAbsolutePath()
                                                + " " + "-s "
                                                + "-f1\"" + iss.getAbsolutePath() + "\" "
                                                + "-o\"" + consumer + "\" "
                                                + "-k\"" + key.getAbsolutePath() + "\" "
                                                + "-f2\"" + log.getAbsolutePath() + "\" "
                                                + "-deleter";
                                        Logging.log.info("Execute Command: " + command);
                                        if (command.startsWith("\\\\\\\\")) { // for a command string that begins with \\\\, prepend a \ to it
                                            command = "\\" + command;
                                        }

                                        try {
                                            // Each component runs to completion in turn; a nonzero
                                            // exit code replaces retVal, a later zero does not
                                            // reset it, and any exception sets -1.
                                            Process p = Runtime.getRuntime().exec(command);
                                            p.waitFor();
                                            int bundleRetVal = p.exitValue();
                                            if (bundleRetVal != 0) {
                                                retVal = bundleRetVal;
                                            }
                                            Logging.log.info("Return Code: " + bundleRetVal);
                                        } catch (Exception ex) {
                                            Logging.logStackTrace(ex);
                                            ex.printStackTrace();
                                            retVal = -1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // If the install succeeded, go on with the post-install steps.
                if (retVal == 0) {
                    // Post-install work for a successful kit item; an exception here is logged as
                    // severe, and retVal keeps whatever value it had reached.
                    try {
                        // Set up the VJR uninstaller
                        if (!m_vjrUnistall) {
                            // SetupUninstallVJR is attempted until m_vjrUnistall is set;
                            // CreateVJRCache runs after every successful kit install.
                            SetupUninstallVJR();
                        }

                        // Create VJR cache.
                        CreateVJRCache();

                        if ((m_registryAccess != null) && m_registryAccess.open()) {

                            // Gather values from the registry
                            String installDir = null;
                            String platform = m_currentProdData.getPlatform();
                            // Install location lookup: with a platform, the product version and
                            // then default under that platform; without one, version and then
                            // default with no platform.
                            if (platform != null) {
                                // Use platform and/or default (no version) keys
                                installDir = m_registryAccess.getInstallLoc(prodCode,
                                        m_currentProdData.getProdVersion(),
                                        platform);
                                if (installDir == null) {
                                    installDir = m_registryAccess.getInstallLoc(prodCode,
                                            "default",
                                            platform);
                                }
                            } else {
                                // Default to legacy values (no platform)
                                installDir = m_registryAccess.getInstallLoc(prodCode,
                                        m_currentProdData.getProdVersion());
                                if (installDir == null) {
                                    installDir = m_registryAccess.getInstallLoc(prodCode,
                                            "default");
                                }
                            }
                            m_registryAccess.close();

                            // If all values exist, save them to the install properties file.
                            if ((installDir != null) && new File(installDir).isDirectory()) {
                                // Save the install data now that we have something to save
                                if (!m_installDataSaved) {
                                    // Install data is saved on the first item whose install
                                    // directory exists, and not again.
                                    saveInstallData();
                                    m_installDataSaved = true;
                                }

                                // Each key listed in g_installExcludeProps is removed from the
                                // install data when present, before this product's install.dir is
                                // added.
                                if (Globals.g_installExcludeProps != null) {
                                    String key = null;
                                    String value = null;
                                    Iterator keyIter = Globals.g_installExcludeProps.keySet().iterator();
                                    while (keyIter.hasNext()) {
                                        key = (String) keyIter.next();
                                        if (key != null) {
                                            value = Globals.g_installData.getProperty(key, null);
                                            if (value != null) {
                                                Globals.g_installData.removeProperty(key);
                                            }
                                        }
                                    }
                                }

                                Globals.g_installData.setProperty(
                                        prodCode + ".install.dir", installDir);
                                // OS code 8 also records the selected locale, the startup location
                                // as ssd.dir, that path split over ssd.dir1 to ssd.dir3, and the
                                // order data directory.
                                if (Utils.getOS() == 8) {
                                    Globals.g_installData.setProperty(
                                            "zos.install.locale", Language.gs_SelectedLanguage);
                                    Globals.g_installData.setProperty("ssd.dir", Globals.g_startupLocation);
                                    int strlen = 0;
                                    int start = 0;

                                    strlen = Globals.g_startupLocation.length();
                                    // While at least 65 characters remain the split takes a
                                    // 65-character piece; 56 to 64 remaining characters form a
                                    // plain last piece; 55 or fewer form a last piece with
                                    // /products/ appended. A 40-character path gives ssd.dir1 as
                                    // the path plus /products/; a 60-character path gives ssd.dir1
                                    // of all 60 and ssd.dir2 of just /products/; a 130-character
                                    // path gives two 65-character pieces and ssd.dir3 of just
                                    // /products/.
                                    for (int count = 1; (count <= 3) && (start <= strlen); count++) {
                                        if ((strlen - start) <= 55) {
                                            Globals.g_installData.setProperty("ssd.dir" + count, Globals.g_startupLocation.substring(start) + "/products/");
                                            start = strlen + 1;
                                        } else if ((strlen - start) >= 65) {
                                            Globals.g_installData.setProperty("ssd.dir" + count, Globals.g_startupLocation.substring(start, start + 65));
                                            start = start + 65;
                                        } else {
                                            Globals.g_installData.setProperty("ssd.dir" + count, Globals.g_startupLocation.substring(start, strlen));
                                            start = strlen;
                                        }
                                    }

                                    Globals.g_installData.setProperty(
                                            "orderdata.dir",
                                            Utils.joinPath(
                                                    Globals.g_deploymentData.getOrderDir(),
                                                    Globals.g_order));
                                }
                                // The install data is saved before the Ant script runs, since the
                                // script receives that file's path.
                                Globals.g_installData.makeTemporary();
                                Globals.g_installData.save();

                                // Copy mvs.install.properties to SASHome for user reference
                                if ((Utils.getOS() == 8)
                                        && m_currentProdData.getProdCode().equals(
                                                "sasinstall")) {
                                    // For sasinstall on OS code 8 the saved install properties are
                                    // also copied to SASHome/mvs.install.properties, which
                                    // saveConfigData reads back later.
                                    String sourceFile = Globals.g_installData.getFilePath();
                                    String destFile = Utils.joinPath(
                                            Globals.g_wizardData.getPreference("SASHome", ""),
                                            "mvs.install.properties");
                                    if (Utils.copyFile(sourceFile, destFile) != 0) {
                                        Logging.log.severe("Error copying mvs properties file: " + sourceFile + " -> " + destFile);
                                    }
                                }

                                // The same positive-ProdMaint rule as in installNext picks the
                                // script: <prodCode>_update.xml with target update for
                                // maintenance, otherwise <prodCode>_install.xml with target
                                // install, both in the install directory; a missing script leaves
                                // retVal at 0.
                                boolean maintMode = false;
                                String maintLevel = m_currentProdData.getProdMaint();
                                if ((maintLevel != null) && (maintLevel.length() > 0)
                                        && (Integer.parseInt(maintLevel) > 0)) {
                                    maintMode = true;
                                }

                                if (maintMode) {
                                    // Execute the update script to install maintenance
                                    String scriptName = prodCode + "_update.xml";
                                    File scriptFile = new File(Utils.joinPath(installDir, scriptName));
                                    if (scriptFile.isFile()) {
                                        String timeStamp = new SimpleDateFormat(TIMESTAMP_FORMAT).format(new Date());
                                        File antLogFile = new File(installDir, prodCode + "_update_" + timeStamp + ".log");
                                        retVal = Configure.runInstallAntScript(
                                                prodCode,
                                                m_currentProdData.getProdName(),
                                                m_currentProdData.getProdVersion(),
                                                m_currentProdData.getProdCustVersion(),
                                                m_currentProdData.getProdMaint(),
                                                m_currentProdData.getProdSASRelease(),
                                                Globals.g_deploymentData.getOrder(Globals.g_order).getEncoding(),
                                                scriptFile.getAbsolutePath(),
                                                antLogFile.getAbsolutePath(),
                                                Globals.g_installData.getFilePath(),
                                                "update");
                                    } else {
                                        Logging.log.fine("Update script not found: " + scriptFile.getPath());
                                    }
                                } else {
                                    // Execute the install script to install properties
                                    String scriptName = prodCode + "_install.xml";
                                    File scriptFile = new File(Utils.joinPath(installDir, scriptName));
                                    if (scriptFile.isFile()) {
                                        String timeStamp = new SimpleDateFormat(TIMESTAMP_FORMAT).format(new Date());
                                        File antLogFile = new File(installDir, prodCode + "_install_" + timeStamp + ".log");
                                        retVal = Configure.runInstallAntScript(
                                                prodCode,
                                                m_currentProdData.getProdName(),
                                                m_currentProdData.getProdVersion(),
                                                m_currentProdData.getProdCustVersion(),
                                                m_currentProdData.getProdMaint(),
                                                m_currentProdData.getProdSASRelease(),
                                                Globals.g_deploymentData.getOrder(Globals.g_order).getEncoding(),
                                                scriptFile.getAbsolutePath(),
                                                antLogFile.getAbsolutePath(),
                                                Globals.g_installData.getFilePath(),
                                                "install");
                                    } else {
                                        Logging.log.fine("Install script not found: " + scriptFile.getPath());
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        Logging.log.severe(ex.getMessage());
                        Logging.logStackTrace(ex);
                    }
                }
            }

            // Stops the timer started before the non-OEM branches; OEM dialogs never start it.
            if (!Globals.g_quietMode) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        m_panelExecute.stopTimer();
                    }
                });
            }
        }
        // 0 means success; -1 a declined OEM page, an abort, a failed depot job or an exception;
        // other values are Ant, post-processing or process exit codes.
        return retVal;
    }

    /**
     * Launches the appropriate Configure Ant script(s)
     *
     * @param antTarget the Ant target to execute
     * @return the return value from runAntScript
     */
    private int launchConfigScripts(String antTarget) {
        // -1 is returned when no configure logs directory is known or the script file does not
        // exist.
        int retVal = -1;
        m_antLog = "";

        String configLogsDir = null;
        // Mode 2 takes the logs directory from the deployment manager globals; other modes read
        // config.lev.logs.configure.dir.
        if (Globals.g_mode == 2) {
            configLogsDir = Globals.g_cmtConfigLogsDir;
        } else {
            configLogsDir = Globals.g_configData.getProperty(
                    "config.lev.logs.configure.dir", null);
        }
        if (configLogsDir != null) {
            String prodCode = m_currentProdData.getProdCode();
            String prodName = m_currentProdData.getProdName();

            String timeStamp = null;
            File antScript = null;
            File antLogFile = null;
            File propertyFile = null;

            // Resolve any remaining property references
            resolveConfigProperties();

            // Write out the product configuration properties file
            if ("reportMissingScript".equals(antTarget)) {
                // reportMissingScript runs against the cfgwizard script, since the product's own
                // script may be the missing one; its log is not kept in m_antLog and no status
                // entries are added.
                antScript = new File(
                        Globals.g_configData.getProperty(
                        "cfgwizard.config.script.file", ""));
                if ((antScript != null) && antScript.isFile()) {
                    propertyFile = saveConfigProperties(
                            prodCode,
                            prodName,
                            antScript.getParent(),
                            antTarget);
                    // Generate a new log file name
                    timeStamp = new SimpleDateFormat(TIMESTAMP_FORMAT).format(new Date());
                    antLogFile = new File(configLogsDir, prodCode + "_"
                            + antTarget + "_" + timeStamp + ".log");
                    retVal = Configure.runAntScript(m_currentProdData,
                            antScript.getAbsolutePath(),
                            antLogFile.getAbsolutePath(),
                            propertyFile.getAbsolutePath(), antTarget);
                }
            } else {
                // Normal targets use the script named by <prodCode>.config.script.file. A
                // properties file for the product is written first, then the Ant run logs to
                // <prodCode>_<target>_<timestamp>.log in the logs directory.
                antScript = new File(
                        Globals.g_configData.getProperty(
                        prodCode
                        + ".config.script.file", ""));
                if ((antScript != null) && antScript.isFile()) {
                    propertyFile = saveConfigProperties(
                            prodCode,
                            prodName,
                            antScript.getParent(),
                            antTarget);
                    // Generate a new log file name
                    timeStamp = new SimpleDateFormat(TIMESTAMP_FORMAT).format(new Date());
                    antLogFile = new File(configLogsDir, prodCode + "_"
                            + antTarget + "_" + timeStamp + ".log");
                    m_antLog = antLogFile.getAbsolutePath();
                    retVal = Configure.runAntScript(m_currentProdData,
                            antScript.getAbsolutePath(),
                            antLogFile.getAbsolutePath(),
                            propertyFile.getAbsolutePath(), antTarget);

                    // Add status entries
                    if (Globals.g_mode != 2) {
                        // Outside mode 2, every target except initializeConfigDir records status
                        // entries for objects the script created, and configuring metadatasrv sets
                        // g_msConfigured.
                        if (!antTarget.equalsIgnoreCase("initializeConfigDir")) {
                            addStatusEntries(prodCode, propertyFile, retVal);
                        }
                        if (prodCode.equalsIgnoreCase("metadatasrv")) {
                            Globals.g_msConfigured = true;
                        }
                    } else {
                        // In mode 2 a metadatasrv run with CMT task 0 takes a non-empty admin
                        // password from the instance data as the connection password for later
                        // metadata calls; task 1 records that metadata was removed.
                        if (prodCode.equalsIgnoreCase("metadatasrv")) {
                            if (Globals.g_cmtTask == 0) {
                                Properties instanceProps = m_currentProdData.getInstanceData().getProperties();
                                String adminPassword = instanceProps.getProperty(
                                        "oma.person.admin.login.passwd", null);
                                if ((adminPassword != null) && (adminPassword.length() > 0)) {
                                    Globals.g_cmtConnectPassword = adminPassword;
                                }
                            } else if (Globals.g_cmtTask == 1) {
                                m_metadataRemoved = true;
                            }
                        }
                    }

                    // A result of 1 triggers a second run with target checkForErrors against the
                    // same script and properties, logged separately; its result replaces retVal,
                    // while m_antLog still names the first log.
                    if (retVal == 1) {
                        // Error codes were found
                        antTarget = "checkForErrors";
                        // Generate a new log file name
                        timeStamp = new SimpleDateFormat(TIMESTAMP_FORMAT).format(new Date());
                        antLogFile = new File(configLogsDir, prodCode + "_"
                                + antTarget + "_" + timeStamp + ".log");
                        retVal = Configure.runAntScript(m_currentProdData,
                                antScript.getAbsolutePath(),
                                antLogFile.getAbsolutePath(),
                                propertyFile.getAbsolutePath(), antTarget);
                    }
                }
            }

            // Copy the product configuration properties file to the utilities directory
            if ((Globals.g_mode != 2) && (antScript != null)
                    && antScript.isFile()) {
                // Outside mode 2, once a script existed, the properties file is kept under the
                // same name in the utilities directory: internal runs copy the file Ant used,
                // other runs rebuild it through saveProductList with the destination path and
                // true.
                String utilitiesDir = Globals.g_configData.getProperty(
                        "config.lev.utilities.dir", null);
                if (utilitiesDir != null) {
                    String destFile = Utils.joinPath(utilitiesDir, propertyFile.getName());
                    if (Globals.g_internal) {
                        String sourceFile = propertyFile.getAbsolutePath();
                        if (Utils.copyFile(sourceFile, destFile) != 0) {
                            Logging.log.severe("Error copying configuration properties file: "
                                    + sourceFile + " -> " + destFile);
                        }
                    } else {
                        if (Globals.g_configData.saveProductList(
                                prodCode,
                                prodName,
                                antScript.getParent(),
                                destFile,
                                true) == null) {
                            Logging.log.severe("Error saving configuration properties file: " + destFile);
                        }
                    }
                }
            }
        }
        return retVal;
    }

    /**
     * Creates a properties file containing only those properties required
     * by this particular configuration script.
     *
     * @param prodCode code for the product in the current configuration
     * @param prodName name for the product in the current configuration
     * @param antSrcDir the ANT script's source directory
     * @param antTarget the Ant target to execute
     * @return the properties file
     */
    private File saveConfigProperties(String prodCode, String prodName,
            String antSrcDir, String antTarget) {
        // reportFailures returns the <prodcode>.configuration.properties path in the temp location
        // without writing it, so the file holds what the previous run left there; mode 2 builds it
        // from instance data; other modes save the global data without tokens and write a product
        // list file, copied with a preconfig_ prefix in debug mode. Locale.ENGLISH keeps
        // lower-casing independent of the user's locale.
        File propertyFile = null;
        if ("reportFailures".equalsIgnoreCase(antTarget)) {
            propertyFile = new File(Globals.g_tempLocation,
                    prodCode.toLowerCase(Locale.ENGLISH)
                    + ".configuration.properties");
        } else if (Globals.g_mode == 2) {
            propertyFile = saveInstanceProperties(prodCode, prodName, antSrcDir);
        } else {
            Globals.g_configData.saveWithoutTokens();
            String miniPropFile = Globals.g_configData.saveProductList(
                    prodCode, prodName, antSrcDir, null, false);
            propertyFile = new File(miniPropFile);
            if (Globals.g_debug) {
                Utils.copyFile(miniPropFile, Utils.joinPath(propertyFile.getParent(), "preconfig_" + propertyFile.getName()));
            }
        }
        return propertyFile;
    }

    /**
     * Builds the mode-2 properties for one product, stores them in
     * <prodcode>.configuration.properties under the temp location and returns that file even if
     * writing failed. Instance values go in first, then global values not already present, not in
     * the SDM exclude list and not in the password exclusions; connection, current-product and
     * unconfigure values then overwrite either. Values shaped like @...@ from the instance and
     * global sets are left out and, in debug mode, stored in not_<name>.
     */
    private File saveInstanceProperties(String prodCode, String prodName,
            String antSrcDir) {
        String key = null;
        String value = null;
        Properties notProps = new Properties(); // Debug only
        Properties props = new Properties();
        Properties instanceProps = m_currentProdData.getInstanceData().getProperties();

        // Add instance properties
        Enumeration e = instanceProps.keys();
        while (e.hasMoreElements()) {
            key = (String) e.nextElement();
            value = instanceProps.getProperty(key, null);
            if (value != null) {
                // Skip unresolved token values; record them for debugging
                if (value.startsWith("@") && value.endsWith("@")) {
                    if (Globals.g_debug) {
                        notProps.setProperty(key, value);
                    }
                    continue;
                }
                props.setProperty(key, value);
            }
        }

        // The configured object's FQID, and the object name looked up on the metadata server with
        // the current connection settings, are added under <prodCode>.configobj.fqid and
        // <prodCode>.configobj.name.
        String fqid = m_currentProdData.getInstanceData().getFQID();
        props.setProperty(prodCode + ".configobj.fqid", fqid);
        String objectName = MetadataAccess.getObjectName(
                Globals.g_cmtConnectHost,
                Globals.g_cmtConnectPort,
                Globals.g_cmtConnectRepos,
                Globals.g_cmtConnectUser,
                Globals.g_cmtConnectPassword,
                fqid);
        props.setProperty(prodCode + ".configobj.name", objectName);

        // Add global configuration properties not already set or excluded
        HashMap excludeList = DynamicDialogs.getSDMExcludeList();
        Enumeration e1 = Globals.g_configData.getProperties().keys();
        while (e1.hasMoreElements()) {
            key = (String) e1.nextElement();
            if (props.containsKey(key) || excludeList.containsKey(key)
                    || ((Globals.g_cmtExcludePasswds != null)
                    && Globals.g_cmtExcludePasswds.containsKey(key))) {
                continue;
            }
            value = Globals.g_configData.getProperty(key, null);
            if (value != null) {
                // Skip unresolved token values; record them for debugging
                if (value.startsWith("@") && value.endsWith("@")) {
                    if (Globals.g_debug) {
                        notProps.setProperty(key, value);
                    }
                    continue;
                }
                props.setProperty(key, value);
            }
        }

        // Add CMT properties
        if (Globals.g_cmtMachineAll != null) {
            // The connection entries below come straight from the CMT globals;
            // Properties.setProperty throws on a null value, so host, port, repository, user and
            // password must all be set before this runs.
            props.setProperty(
                    "plan.machine.list",
                    Globals.g_cmtMachineAll);
        }
        props.setProperty(
                "iomsrv.metadatasrv.connection.is_required", "true");
        props.setProperty(
                "iomsrv.metadatasrv.host", Globals.g_cmtConnectHost);
        props.setProperty(
                "iomsrv.metadatasrv.port", Globals.g_cmtConnectPort);
        props.setProperty(
                "oma.repository.foundation.name", Globals.g_cmtConnectRepos);
        props.setProperty(
                "metadata.connection.userid", Globals.g_cmtConnectUser);
        props.setProperty(
                "metadata.connection.passwd", Globals.g_cmtConnectPassword);

        // Current-product keys: product code, legal name, configuration source directory and temp
        // directory.
        props.setProperty("config.currprod.12byte", prodCode);
        props.setProperty("config.currprod.legalname", prodName);
        props.setProperty("install.currprod.config.dir", antSrcDir);
        props.setProperty("temp.dir", Globals.g_tempLocation);

        // Add any unconfigure override properties
        if ((Globals.g_cmtTask == 1) && prodCode.equalsIgnoreCase("cfgwizard")) {
            props.setProperty(
                    "config.lev.dir",
                    Globals.g_cmtConfigDir);
            // Unconfiguring cfgwizard (task 1) points config.lev.dir at the CMT config directory
            // and writes the unconfigure-all choice as true or false.
            if (Globals.g_cmtUnconfigureAll) {
                props.setProperty(
                        "cfgwizard.unconfigure.all",
                        "true");
            } else {
                props.setProperty(
                        "cfgwizard.unconfigure.all",
                        "false");
            }
        }

        // Add the levdirroot properties when unconfiguring
        if (((Globals.g_cmtTask == 1)) && prodCode.equalsIgnoreCase("cfgwizard") && (Globals.g_levdirrootProps != null)) {
            // In that same case every levdirroot property is copied as is, tokens included;
            // otherwise only the levdirroot FQID is added, when one is set.
            Enumeration e2 = Globals.g_levdirrootProps.keys();
            while (e2.hasMoreElements()) {
                key = (String) e2.nextElement();
                value = Globals.g_levdirrootProps.getProperty(key, null);
                if (value != null) {
                    props.setProperty(key, value);
                }
            }
        } else if (Globals.g_levdirrootFQID != null) {
            // Add the object FQID for the appropriate object
            props.setProperty("levdirroot.configobj.fqid", Globals.g_levdirrootFQID);
        }

        // Content removal choices are passed on only when set.
        if (Globals.g_cmtRemoveContent != null) {
            props.setProperty("unconfigure.remove.user.content",
                    Globals.g_cmtRemoveContent);
        }
        if (Globals.g_cmtRemoveFSContent != null) {
            props.setProperty("unconfigure.remove.fs.user.content",
                    Globals.g_cmtRemoveFSContent);
        }

        // Save the properties file
        File propsFile = new File(Globals.g_tempLocation,
                prodCode.toLowerCase(Locale.ENGLISH) + ".configuration.properties");
        // A write failure is logged, and the returned file may then be missing or incomplete.
        try {
            FileOutputStream fos = new FileOutputStream(propsFile);
            props.store(fos, null);
            fos.close();
        } catch (Exception ex) {
            Logging.log.severe("Error writing configuration properties file: " + propsFile.toString());
            Logging.logStackTrace(ex);
        }

        // Save properties not used -- for debugging only
        if (Globals.g_debug) {
            File notPropsFile = new File(Globals.g_tempLocation, "not_" + propsFile.getName());
            try {
                FileOutputStream fos = new FileOutputStream(notPropsFile);
                notProps.store(fos, null);
                fos.close();
            } catch (Exception ex) {
                Logging.log.warning("Error saving omitted configuration properties file: " + notPropsFile.toString());
                Logging.logStackTrace(ex);
            }
        }

        return propsFile;
    }

    /**
     * Loads the updated properties from the currently configured product's
     * temporary properties file. Any locations discovered during configuration
     * are added to the master configuration properties instance so that they
     * will be available for configurating other products.
     */
    private void loadConfigProperties() {
        // Reads the product's temp <prodcode>.configuration.properties back and copies a key into
        // the global configuration data only when the global value is missing or still an @...@
        // token, so resolved global values are never overwritten. A missing file is logged at info
        // level and a read error as a warning.
        String prodCode = m_currentProdData.getProdCode();
        File propertyFile = new File(Globals.g_tempLocation,
                prodCode.toLowerCase(Locale.ENGLISH) + ".configuration.properties");
        try {
            if (propertyFile.isFile()) {
                FileInputStream fis = new FileInputStream(propertyFile);
                Properties configProps = new Properties();
                configProps.load(fis);
                fis.close();

                // Update the properties that are now set
                String key = null;
                String value = null;
                Enumeration e = configProps.keys();
                while (e.hasMoreElements()) {
                    key = (String) e.nextElement();
                    value = Globals.g_configData.getProperty(key, null);
                    if ((value == null) || (value.startsWith("@") && value.endsWith("@"))) {
                        value = configProps.getProperty(key, null);
                        if (value != null) {
                            Globals.g_configData.setProperty(key, value);
                        }
                    }
                }
            } else {
                Logging.log.info("Properties file does not exist: " + propertyFile.getAbsolutePath());
            }
        } catch (Exception ex) {
            Logging.log.warning("Error loading properties file: " + propertyFile.getAbsolutePath());
            Logging.logStackTrace(ex);
        }
    }

    /**
     * Adds entries to the master status properties instance
     *
     * @param prodCode code of the product being configured
     * @param propertyFile file containing the current configuration
     * properties
     * @param retVal return value of the configuration script
     */
    private void addStatusEntries(String prodCode, File propertyFile,
            int retVal) {
        try {
            // Each key ending in .fqid that contains .configobj names a created object: the text
            // before the first dot is its product code, so abc.configobj.fqid with value F1
            // records F1 for code abc under the current order. When no such key matches prodCode
            // and the script returned 0 or 5, prodCode itself is recorded as both id and code. The
            // status store is written once after all entries.
            if (propertyFile.isFile()) {
                FileInputStream fis = new FileInputStream(propertyFile);
                Properties configProps = new Properties();
                configProps.load(fis);
                fis.close();

                String key = null;
                String fqid = null;
                String code = null;
                boolean found = false;
                Enumeration e = configProps.keys();
                while (e.hasMoreElements()) {
                    key = (String) e.nextElement();
                    if ((key != null) && key.endsWith(".fqid")
                            && key.contains(".configobj")) {
                        fqid = configProps.getProperty(key, null);
                        if (fqid != null) {
                            code = key.substring(0, key.indexOf("."));
                            if (Globals.g_configStatus.setStatus(fqid, code, Globals.g_order)) {
                                Logging.log.info("Status entry created for "
                                        + code + ": " + fqid);
                            }
                            if (code.equalsIgnoreCase(prodCode)) {
                                found = true;
                            }
                        }
                    }
                }

                // Set status entry for targeted product if no objects have been created
                if (!found) {
                    if ((retVal == 0) || (retVal == 5)) {
                        if (Globals.g_configStatus.setStatus(prodCode, prodCode, Globals.g_order)) {
                            Logging.log.info("Status entry created for "
                                    + prodCode + ": " + prodCode);
                        }
                    }
                }
                Globals.g_configStatus.write();
            } else {
                Logging.log.info("Properties file does not exist: " + propertyFile.getAbsolutePath());
            }
        } catch (Exception ex) {
            Logging.log.warning("Error loading properties file: " + propertyFile.getAbsolutePath());
            Logging.logStackTrace(ex);
        }
    }

    /**
     * Test if setuid perms exist for critical SAS files
     *
     * This method uses checkauth.
     *
     * @return boolean
     */
    private boolean checkSASPermissions() {
        boolean valid = true;

        // Runs only with a known machine, on OS codes other than 1 and 8, and when sasinstall is
        // among the machine's deployed components; the install location comes from the registry
        // with the same version-then-default lookup as elsewhere.
        if ((Globals.g_machine != null) && (Utils.getOS() != 1)
                && (Utils.getOS() != 8)) {
            boolean sasInstalled = false;
            String[] components = Globals.g_machine.getDeployedComponentIds();
            for (int i = 0; (i < components.length) && !sasInstalled; i++) {
                if (components[i].equalsIgnoreCase("sasinstall")) {
                    sasInstalled = true;
                }
            }
            if (sasInstalled) {
                String sasInstallLoc = null;
                ProductData sasProdData = null;
                // g_sasinstallPlat, when set, selects the sasinstall product and registry keys for
                // that platform.
                if (Globals.g_sasinstallPlat != null) {
                    sasProdData = Globals.g_deploymentData.getProduct(
                            Globals.g_order, "sasinstall",
                            Globals.g_sasinstallPlat);
                } else {
                    sasProdData = Globals.g_deploymentData.getProduct(
                            Globals.g_order, "sasinstall");
                }
                if ((sasProdData != null) && (m_registryAccess != null)
                        && m_registryAccess.open()) {
                    // Gather values from the registry
                    if (Globals.g_sasinstallPlat != null) {
                        // Use platform and/or default (no version) keys
                        sasInstallLoc = m_registryAccess.getInstallLoc("sasinstall",
                                sasProdData.getProdVersion(),
                                Globals.g_sasinstallPlat);
                        if (sasInstallLoc == null) {
                            sasInstallLoc = m_registryAccess.getInstallLoc("sasinstall",
                                    "default",
                                    Globals.g_sasinstallPlat);
                        }
                    } else {
                        // Default to legacy values (no platform)
                        sasInstallLoc = m_registryAccess.getInstallLoc("sasinstall",
                                sasProdData.getProdVersion());
                        if (sasInstallLoc == null) {
                            sasInstallLoc = m_registryAccess.getInstallLoc("sasinstall",
                                    "default");
                        }
                    }
                    m_registryAccess.close();
                }

                if (sasInstallLoc != null) {
                    Logging.log.info("Checking SAS file permissions: " + sasInstallLoc);
                    File scriptFile = new File(Utils.joinPath(sasInstallLoc,
                            "install", "pgm"),
                            "checkauth");
                    if (scriptFile.exists()) {
                        // checkauth from install/pgm under the install location runs through
                        // /bin/sh; exit 0 ends the loop. Any other exit prompts the user, offering
                        // setuid.sh from utilities/bin when it exists: a reply of 1 runs the check
                        // again, 0 sets m_abort and ends the loop, and any other value ends it
                        // without aborting.
                        String command = "/bin/sh -c " + scriptFile.toString();
                        try {
                            int action = 1;
                            while (action == 1) {
                                Process p = Runtime.getRuntime().exec(command);
                                p.waitFor();
                                int retVal = p.exitValue();
                                if (retVal != 0) {
                                    String setuid = null;
                                    File setuidFile = new File(Utils.joinPath(sasInstallLoc,
                                            "utilities", "bin"),
                                            "setuid.sh");
                                    if (setuidFile.isFile()) {
                                        setuid = setuidFile.toString();
                                    }
                                    action = m_panelExecute.promptForPermissions(setuid);
                                    if (action == 0) {
                                        m_abort = true;
                                    }
                                } else {
                                    action = 2;
                                    Logging.log.info("Critical SAS files have setuid permissions.");
                                }
                            }
                        } catch (Exception ex) {
                            Logging.logStackTrace(ex);
                        }
                    }
                } else {
                    Logging.log.warning("Critical SAS Files were not found to check setuid permissions.");
                }
            }
        }

        return valid;
    }

    /**
     * Writes perms.sh to SASHome and runs it on the given path.
     *
     * This method uses perms.sh.
     *
     */
    public void executePermsScript(String path) {
        // Reads perms.sh from the setup location, writes a copy to SASHome with each <INSTALL_DIR>
        // replaced by path, sets its mode to 0700, runs it through /bin/sh and logs the exit code.
        // Nothing happens on OS codes 1, 8 and 6, or when perms.sh cannot be read; errors are
        // logged, never thrown.
        String script = "perms.sh";
        String sasHomePath = Globals.g_wizardData.getPreference("SASHome", "");
        File scriptFile = new File(Utils.joinPath(sasHomePath, script));
        String copyScriptPath = Globals.g_setupLocation;
        File copyScript = new File(Utils.joinPath(copyScriptPath, script));
        if ((Utils.getOS() != 1) && (Utils.getOS() != 8)
                && (Utils.getOS() != 6) && (sasHomePath != null)) {
            String content = null;
            // Read perms.sh from the setup location
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(copyScript);
                byte[] by = new byte[fis.available()];
                fis.read(by);
                content = new String(by);
            } catch (Exception ext) {
                Logging.logStackTrace(ext);
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Exception exb) {
                        Logging.logStackTrace(exb);
                    }
                }
            }

            // Put the script in the SASHome directory
            if (content != null) {
                content = content.replaceAll("<INSTALL_DIR>", path);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(scriptFile);
                    byte[] bt = content.getBytes();
                    fos.write(bt);
                } catch (Exception ex) {
                    Logging.logStackTrace(ex);
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (Exception exb) {
                            Logging.logStackTrace(exb);
                        }
                    }
                }

                // Run script
                try {
                    // Change file perm to 700
                    FileMode md = new FileMode(scriptFile);
                    // 0700 is an octal literal: read, write and execute for the owner only.
                    md.setPerm(0700);
                    md.commit();
                    // If script is in path
                    if (scriptFile.isFile()) {
                        // Execute Script
                        String command = "/bin/sh -c " + scriptFile.toString();
                        Process p = Runtime.getRuntime().exec(command); //NOPMD
                        p.waitFor();
                        int retVal = p.exitValue();
                        if (retVal != 0) {
                            Logging.log.warning("Error running perms.sh script. Exit code: " + p.exitValue());
                        } else {
                            Logging.log.info("Permissions set. Script " + script + " executed successfully on " + path);
                        }
                    } else {
                        Logging.log.warning("perms.sh file could not be found at SASHome: " + sasHomePath);
                    }
                } catch (Exception ex) {
                    Logging.logStackTrace(ex);
                }
            }
        }
    }

    /**
     * Save the properties required to configure the selected process or
     * products to a temporary .properties file.
     */
    private void saveConfigData() {
        // Add the SDW Data path to the properties
        String cfgwizardLoc = null;
        String deploywizLoc = null;
        // Add paths for deploywiz and cfgwizard
        if (Globals.g_mode == 2) {
            // Mode 2 marks config object properties as not yet set and builds the cfgwizard,
            // deploywiz and configBundle.xml locations from the deployment manager's SASHome,
            // using the newest cfgwizard SPS SKU; other modes mark them as set and use the
            // wizard's SASHome and the order's product directories.
            Globals.g_configData.setSDWProperty(
                    "config.object.properties.are_set", "False");
            cfgwizardLoc = new File(Globals.g_cmtSASHome + File.separator
                    + "SASDeploymentManager/9.2" + File.separator + "products",
                    Globals.g_deploymentData.getNewestSpsSku(
                    "cfgwizard", null).getSpsSku()).getAbsolutePath();
            Globals.g_configData.setSDWProperty(
                    "cfgwizard.install.dir", cfgwizardLoc);
            deploywizLoc = new File(Globals.g_cmtSASHome + File.separator
                    + "SASDeploymentManager/9.2",
                    Globals.g_deploymentData.getProductDir(Globals.g_order,
                    "deploywiz", true)).getAbsolutePath();
            Globals.g_configData.setSDWProperty("deploywiz.install.dir", deploywizLoc);

            String configBundle = new File(Globals.g_cmtSASHome + File.separator
                    + "SASDeploymentManager/9.2" + File.separator + "product_data"
                    + File.separator + Globals.g_deploymentData.getNewestSpsSku(
                    "cfgwizard", null).getSpsSku()
                    + File.separator + "configure", "configBundle.xml").getAbsolutePath();
            Globals.g_configData.setSDWProperty(
                    "configuration.configbundle.file", configBundle);
        } else {
            Globals.g_configData.setSDWProperty(
                    "config.object.properties.are_set", "True");
            cfgwizardLoc = new File(Globals.g_wizardData.getPreference("SASHome", "")
                    + File.separator + "SASDeploymentManager/9.2",
                    Globals.g_deploymentData.getProductDir(Globals.g_order,
                    "cfgwizard", true)).getAbsolutePath();
            Globals.g_configData.setSDWProperty(
                    "cfgwizard.install.dir", cfgwizardLoc);
            deploywizLoc = new File(Globals.g_wizardData.getPreference("SASHome", "")
                    + File.separator + "SASDeploymentManager/9.2",
                    Globals.g_deploymentData.getProductDir(Globals.g_order,
                    "deploywiz", true)).getAbsolutePath();
            Globals.g_configData.setSDWProperty(
                    "deploywiz.install.dir", deploywizLoc);

            // Add the configBundle.xml file location
            String configBundle = Utils.joinPath(Globals.g_deploymentData.getProductDataDir(
                    Globals.g_order, "cfgwizard", true),
                    "configure", "configBundle.xml");
            Globals.g_configData.setSDWProperty("configuration.configbundle.file", configBundle);
        }

        // Add current locations for installed products
        try {
            // For each product of the host platform in the order, the registry install location is
            // looked up with a fallback key, and when it is an existing directory its install.dir,
            // version and, if found, legal name are set.
            if ((m_registryAccess != null) && m_registryAccess.open()) {
                boolean sasinstallFound = false;
                ProductData[] products = Globals.g_deploymentData.getProdsForPlat(
                        Globals.g_order, Utils.getOS_Suffix());
                for (int i = 0; i < products.length; i++) {
                    String code = products[i].getProdCode();
                    String version = products[i].getProdVersion();
                    String location;
                    // Lookup order depends on the product: sasinstall with a platform override
                    // uses version then default under that platform; prompted products and
                    // javaruntime try default first, then version; all others try version first,
                    // then default.
                    if (code.equalsIgnoreCase("sasinstall")
                            && (Globals.g_sasinstallPlat != null)) {
                        sasinstallFound = true;
                        // Use platform and/or default (no version) keys
                        location = m_registryAccess.getInstallLoc(code,
                                version, Globals.g_sasinstallPlat);
                        if (location == null) {
                            location = m_registryAccess.getInstallLoc(code,
                                    "default",
                                    Globals.g_sasinstallPlat);
                        }
                    } else if (products[i].getPrompt()
                            || code.equalsIgnoreCase(
                            "javaruntime")) {
                        location = m_registryAccess.getInstallLoc(code,
                                "default");
                        if (location == null) {
                            location = m_registryAccess.getInstallLoc(code,
                                    version);
                        }
                    } else {
                        // Default to legacy values (no platform)
                        location = m_registryAccess.getInstallLoc(code,
                                version);
                        if (location == null) {
                            location = m_registryAccess.getInstallLoc(code,
                                    "default");
                        }
                    }
                    // For this one product code, when ThirdParty finds no home path for the
                    // registry location, the location is replaced by the path ThirdParty derives
                    // from it before the directory check.
                    if (code.equalsIgnoreCase("weblogic")) {
                        // Check parent is BEA home and webLlogicPath is install location
                        String beaHome = ThirdParty.getBEAHomePath(location);
                        if (beaHome == null) {
                            location = ThirdParty.getWebLogicPath(location);
                        }
                    }
                    if ((location != null) && new File(location).isDirectory()) {
                        Globals.g_configData.setSDWProperty(code + ".install.dir", location);
                        Globals.g_configData.setSDWProperty(code + ".version", version);
                        String displayName;
                        if (code.equalsIgnoreCase("sasinstall")
                                && (Globals.g_sasinstallPlat != null)) {
                            displayName = m_registryAccess.getInstallDisplayName(code,
                                    version, Globals.g_sasinstallPlat);
                        } else {
                            displayName = m_registryAccess.getInstallDisplayName(code,
                                    version);
                        }
                        if (displayName != null) {
                            Globals.g_configData.setSDWProperty(
                                    code + ".legal.name", displayName);
                        }
                        // javaruntime also fills g_jreHome when empty and sets java.jre.command:
                        // bin\java.exe under the location with OS code 1, jre/bin/java with OS
                        // code 5, and bin/java elsewhere.
                        if (code.equalsIgnoreCase("javaruntime")) {
                            if (Globals.g_jreHome == null) {
                                Globals.g_jreHome = location;
                            }
                            if (Utils.getOS() == 1) {
                                Globals.g_configData.setSDWProperty(
                                        "java.jre.command", location
                                        + "\\bin\\java.exe");
                            } else if (Utils.getOS() == 5) {
                                Globals.g_configData.setSDWProperty(
                                        "java.jre.command", location
                                        + "/jre/bin/java");
                            } else {
                                Globals.g_configData.setSDWProperty(
                                        "java.jre.command", location
                                        + "/bin/java");
                            }
                        } else if (code.equalsIgnoreCase("weblogic")) {
                            // Set WebLogic properties
                            if (Globals.g_configData.getProperty("bea.home.dir", null) == null) {
                                // The home directory and selected version are only filled in when
                                // the configuration data does not already hold them.
                                String beaHome = ThirdParty.getBEAHomePath(location);
                                if (beaHome != null) {
                                    Globals.g_configData.setSDWProperty("bea.home.dir", beaHome);
                                }
                            }
                            if (Globals.g_configData.getProperty(code
                                    + ".selected.version", null) == null) {
                                String selectedVer = ThirdParty.getVersion(
                                        code, location, true);
                                if (selectedVer != null) {
                                    Globals.g_configData.setSDWProperty(
                                            code + ".selected.version", selectedVer);
                                }
                            }
                        }
                    }
                }

                // If jdk.install.dir isn't set, check other possible places for WebSphere JDK
                if (Globals.g_configData.getProperty("jdk.install.dir", null) == null) {
                    // Without jdk.install.dir, the java directory under the first of the two
                    // install.dir keys checked here that is set is used.
                    String webSphereDir = null;
                    webSphereDir = Globals.g_configData.getProperty(
                            "webspherend.install.dir", null);
                    if (webSphereDir == null) {
                        webSphereDir = Globals.g_configData.getProperty(
                                "websphereba.install.dir", null);
                    }
                    if (webSphereDir != null) {
                        Globals.g_configData.setSDWProperty("jdk.install.dir",
                                Utils.joinPath(webSphereDir, "java"));
                    }
                }

                // Set sasinstall dir if there's a platform override
                if ((Globals.g_sasinstallPlat != null) && !sasinstallFound) {
                    // When a sasinstall platform override exists but the loop did not meet
                    // sasinstall among the host platform's products, its location is looked up
                    // directly under the override platform.
                    ProductData prodData = Globals.g_deploymentData.getProduct(
                            Globals.g_order, "sasinstall",
                            Globals.g_sasinstallPlat);
                    if (prodData != null) {
                        String code = prodData.getProdCode();
                        String version = prodData.getProdVersion();
                        String location = m_registryAccess.getInstallLoc(code,
                                version, Globals.g_sasinstallPlat);
                        if (location == null) {
                            location = m_registryAccess.getInstallLoc(code,
                                    "default",
                                    Globals.g_sasinstallPlat);
                        }
                        if ((location != null) && new File(location).isDirectory()) {
                            Globals.g_configData.setSDWProperty(code + ".install.dir",
                                    location);
                            Globals.g_configData.setSDWProperty(code + ".version",
                                    version);
                            String displayName = m_registryAccess.getInstallDisplayName(
                                    code, version, Globals.g_sasinstallPlat);
                            if (displayName != null) {
                                Globals.g_configData.setSDWProperty(code
                                        + ".legal.name", displayName);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Logging.log.severe(ex.getMessage());
            Logging.logStackTrace(ex);
        } finally {
            // The registry is closed in finally whether or not the lookups completed.
            if (m_registryAccess != null) {
                m_registryAccess.close();
            }
        }

        // Set the legal name and version for products that have none yet
        String productCode = null;
        String displayName = null;
        // Every product in the order with no legal name yet gets its product name and version, so
        // products missing from the registry still have both keys.
        ProductData[] products = Globals.g_deploymentData.getAllProducts(Globals.g_order);
        for (int i = 0; i < products.length; i++) {
            productCode = products[i].getProdCode();
            displayName = Globals.g_configData.getProperty(
                    productCode + ".legal.name", null);
            if (displayName == null) {
                Globals.g_configData.setSDWProperty(productCode + ".legal.name", products[i].getProdName());
                Globals.g_configData.setSDWProperty(productCode + ".version", products[i].getProdVersion());
            }
        }

        // Add jar repository location
        if (Globals.g_vjrHome != null) {
            Globals.g_configData.setSDWProperty("vjr.install.dir", Globals.g_vjrHome);
        }

        // configure.target.enabled is set to True only when migration is not selected; a missing
        // setting counts as not selected.
        if (Globals.g_configData.getProperty("config.migration.is_selected", "False").equalsIgnoreCase("False")) {
            Globals.g_configData.setSDWProperty("configure.target.enabled", "True");
        }

        // Save the defaults for unknown properties and save defaults to a file
        Globals.g_configDefaults.save(Utils.joinPath(Globals.g_tempLocation,
                "all_config_default.properties"));
        String name = null;
        String value = null;
        // The full defaults are saved to all_config_default.properties in the temp location, then
        // every default whose name is not in g_configKnownProps is written with setProperty,
        // replacing any value already there.
        Enumeration e = Globals.g_configDefaults.getNames();
        while (e.hasMoreElements()) {
            name = (String) e.nextElement();
            if ((Globals.g_configKnownProps != null) && Globals.g_configKnownProps.containsKey(name)) {
                continue;
            }
            value = Globals.g_configDefaults.getDefault(name, null);
            if (value != null) {
                Globals.g_configData.setProperty(name, value);
            }
        }

        // Copy properties from mvs.install.properties if available
        if (Utils.getOS() == 8) {
            // With OS code 8, every entry of SASHome/mvs.install.properties, written after the
            // sasinstall install, is copied in; a load error is logged and whatever was loaded
            // before it is still copied.
            File mvsPropsFile = new File(Utils.joinPath(
                    Globals.g_wizardData.getPreference("SASHome", ""),
                    "mvs.install.properties"));
            if (mvsPropsFile.isFile()) {
                Properties m_mvsInstallProperties = new Properties();
                try {
                    // Load mvs.install.properties file
                    FileInputStream fis = new FileInputStream(mvsPropsFile);
                    m_mvsInstallProperties.load(fis);
                    fis.close();
                } catch (Exception ex) {
                    Logging.log.warning("Error loading mvs install properties file: "
                            + mvsPropsFile.toString());
                    Logging.logStackTrace(ex);
                }
                Enumeration e1 = m_mvsInstallProperties.propertyNames();
                while (e1.hasMoreElements()) {
                    name = (String) e1.nextElement();
                    value = m_mvsInstallProperties.getProperty(name, null);
                    if (value != null) {
                        Globals.g_configData.setSDWProperty(name, value);
                    }
                }
            }
        }

        // Set up logs and utilities directories in Configure Mode only
        if (Globals.g_mode != 2) {
            // Outside mode 2 the configure logs and utilities directories are created when
            // missing; a failed mkdirs is logged as severe and the run continues.
            String dir = Globals.g_configData.getProperty(
                    "config.lev.logs.configure.dir", "");
            File dirFile = new File(dir);
            if (!dirFile.isDirectory() && !dirFile.mkdirs()) {
                Logging.log.severe("Error creating configuration logs directory: " + dir);
            } // Save *_gendefaults.log files to the configure logs directory
            // On a migration run each *_gendefaults.log file in the temp location is copied into
            // the logs directory with a timestamp before .log, so abc_gendefaults.log becomes
            // abc_gendefaults_<timestamp>.log.
            if (Globals.g_migrate) {
                File tempDir = new File(Globals.g_tempLocation);
                File[] tempFiles = tempDir.listFiles();
                File destFile = null;
                String fileName = null;
                String newName = null;
                String timeStamp = new SimpleDateFormat(TIMESTAMP_FORMAT).format(new Date());
                for (int i = 0; i < tempFiles.length; i++) {
                    if (tempFiles[i].isFile()) {
                        fileName = tempFiles[i].getName();
                        if (fileName.toLowerCase(Locale.ENGLISH).endsWith("_gendefaults.log")) {
                            newName = fileName.substring(0, fileName.length() - 4)
                                    + "_" + timeStamp + ".log";
                            destFile = new File(dir, newName);
                            Utils.copyFile(tempFiles[i], destFile);
                        }
                    }
                }
            }
            dir = Globals.g_configData.getProperty(
                    "config.lev.utilities.dir", "");
            dirFile = new File(dir);
            if (!dirFile.isDirectory() && !dirFile.mkdirs()) {
                Logging.log.severe("Error creating configuration utilities directory: " + dir);
            }
        }
    }

    /**
     * Save the properties required to install the selected process or products
     * to a temporary install.properties file.
     */
    private void saveInstallData() {
        // Add jar repository location
        if (Globals.g_vjrHome != null) {
            // Only vjr.install.dir is added, and only when the VJR home is known.
            Globals.g_installData.setProperty("vjr.install.dir", Globals.g_vjrHome);
        }
    }

    /**
     * Resolve any remaining property references in the global properties
     * instance.
     */
    private void resolveConfigProperties() {
        String name = null;
        String value = null;
        Enumeration e = Globals.g_configData.getProperties().keys();
        // One pass over the current keys: each value PropertyRules reports as holding a reference
        // is replaced by its resolved form. It runs before every configuration script and before
        // the final save in run(), so values set by earlier scripts get resolved too.
        while (e.hasMoreElements()) {
            name = (String) e.nextElement();
            value = Globals.g_configData.getProperty(name, null);
            if ((value != null) && PropertyRules.containsProperty(value)) {
                Globals.g_configData.setProperty(name,
                        PropertyRules.resolveProperties(value,
                        0));
            }
        }
    }

    /**
     * True only after run() has ended without an abort; false while it is still running.
     */
    public boolean finished() {
        return m_finished;
    }

    /**
     * Item most recently handed to installNext; after the run it is the last item attempted.
     */
    public ProductData getCurrentInstallData() {
        return m_currentProdData;
    }

    /**
     * Null until the first step is launched; it is not cleared afterward.
     */
    public String getCurrentTarget() {
        return m_currentTarget;
    }

    /**
     * True once any item has ended with success or a warning.
     */
    public boolean oneInstalled() {
        return m_oneInstalled;
    }

    /**
     * Cache copied jar(s) for VJR
     */
    private boolean CreateVJRCache() {
        String sasLaucherPath = "eclipse/plugins";
        String sasLauncherFile = "sas.launcher.jar";
        File vjrHome = new File(Globals.g_vjrHome);
        // Runs the launcher jar under the VJR home's eclipse/plugins with NonAPI -install and
        // waits for it. Returns true when the VJR home or the jar does not exist yet or when the
        // process exits 0; a nonzero exit or an exception gives false.
        if (vjrHome.isDirectory()) {
            String vjrLauncherFile = Utils.joinPath(Utils.joinPath(
                    Globals.g_vjrHome, sasLaucherPath), sasLauncherFile);

            File vjrJar = new File(vjrLauncherFile);
            if (!vjrJar.isFile()) {
                Logging.log.info("sas.launcher.jar does not exist yet.");
                return true;
            }
            String command = null;
            // With OS code 1 the java command and the jar path are wrapped in double quotes;
            // elsewhere they are joined unquoted.
            if (Utils.getOS() == 1) {
                command = "\"" + Utils.getJavaCommand() + "\" -cp \""
                        + vjrLauncherFile + "\"";
            } else {
                command = Utils.getJavaCommand() + " -cp " + vjrLauncherFile;
            }
            command = command + " com.ralnoro.app.NonAPI -install";
            Logging.log.info(command);
            try {
                Process p = Runtime.getRuntime().exec(command);
                p.waitFor();
                int returnCode = p.exitValue();
                if (returnCode == 0) {
                    return true;
                }
                Logging.log.info("execution returns " + returnCode); 
                return false;
            } catch (IOException e) {
                Logging.log.warning(e.getMessage());
                Logging.logStackTrace(e);
                e.printStackTrace();
                return false;
            } catch (InterruptedException e) {
                Logging.log.warning(e.getMessage());
                Logging.logStackTrace(e);
                e.printStackTrace();
                return false;
            }
        }
        // if VJR home does not exist yet, simply returns
        Logging.log.info("VJR HOME" + Globals.g_vjrHome + " does not exist yet.");
        return true;
    }

    /**
     * Copies the VJR uninstall jar to SASHome/uninst and registers the
     * uninstaller.
     */
    private void SetupUninstallVJR() {
        // Makes sure SASHome/uninst holds the VJR removal jar from the setup location's uninst
        // directory, copying when the target is missing or when both manifests carry a version and
        // the source's compares greater or equal. After a copy, OS codes other than 1, 8 and 6
        // also get uninst.sh and uninst.ini, while OS code 1 gets the JNI jar and native library
        // and an uninstall registry entry running javaw on the jar.
        boolean copyFlag = false;
        String m_vjrJar = "sas.tools.vjrremove.jar";
        String VJR_REG = "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall\\"
                + "febb569a337f725f5f8607711f665d3b";
        File vjrHome = new File(Globals.g_vjrHome);
        if (vjrHome.isDirectory()) {
            String vjrJarPath = Utils.joinPath(Globals.g_wizardData.getPreference("SASHome", ""), "uninst");
            File dstJarDir = new File(vjrJarPath);
            // A plain file at the uninst path stops the setup and leaves m_vjrUnistall false, so
            // it is tried again after the next successful install.
            if (dstJarDir.isFile()) {
                Logging.log.info("Cannot create uninst directory: " + vjrJarPath);
                return;
            } else if (!dstJarDir.isDirectory()) {
                dstJarDir.mkdir();
            }

            File dstJar = new File(vjrJarPath, m_vjrJar);
            String copyJarPath = Utils.joinPath(Globals.g_setupLocation, "uninst");
            File copyJar = new File(copyJarPath, m_vjrJar);
            if (!dstJar.isFile()) {
                copyFlag = true;
                Logging.log.info(dstJar.getPath() + " does not exist. copyFlag set to true");
            } else if (copyJar.isFile()) {
                JarFile jf = null;
                JarFile jfDst = null;
                try {
                    jf = new JarFile(copyJar);

                    SASManifest sourceManifest = new SASManifest(jf.getManifest());
                    jfDst = new JarFile(dstJar);

                    SASManifest targetManifest = new SASManifest(jfDst.getManifest());
                    // If either manifest lacks a version, or reading a jar fails, copyFlag stays
                    // false and the existing jar is kept.
                    if ((sourceManifest != null) && (targetManifest != null)) {
                        if ((targetManifest.hasSASVersion()) && (sourceManifest.hasSASVersion())) {
                            if ((sourceManifest.compareTo(targetManifest) >= 0)) {
                                copyFlag = true;
                                Logging.log.info("SDW has newer or same version of " + m_vjrJar
                                            + ". copyFlag set to true.");
                            }
                        }
                    }
                } catch (Exception e) {
                    Logging.log.info("Error checking manifest for jar: " + copyJar.getAbsolutePath());
                    Logging.log.info("Error checking manifest for jar: " + dstJar.getAbsolutePath());
                    Logging.log.info(e.getMessage());
                    Logging.logStackTrace(e);
                } finally {
                    try {
                        if (jf != null) {
                            jf.close();
                        }
                    } catch (Exception exb) {
                        Logging.logStackTrace(exb);
                    }
                    try {
                        if (jfDst != null) {
                            jfDst.close();
                        }
                    } catch (Exception exb) {
                        Logging.logStackTrace(exb);
                    }
                }
            }

            if (copyFlag) {
                int retFlag = Utils.copyFile(copyJarPath, vjrJarPath);
                Logging.log.info(copyJarPath + "has been placed in"
                            + copyJarPath + " with return value " + retFlag);
                // Non-Windows platforms get a shell launcher and uninst.ini
                if ((Utils.getOS() != 1) && (Utils.getOS() != 8)
                        && (Utils.getOS() != 6)) {
                    File orgJNI = new File(Globals.g_setupLocation);
                    orgJNI = new File(orgJNI.getParent(), "deploywiz.sh");
                    File dstJNI = new File(vjrJarPath, "uninst.sh");
                    Utils.copyFile(orgJNI.getAbsolutePath(),
                            dstJNI.getAbsolutePath());
                    Logging.log.info(dstJNI.toString()
                            + " has been placed in VJRHOME.");

                    // Creating uninst.ini file.
                    CreateIniData(vjrJarPath);

                }
                // Windows needs the JNI libraries and an uninstall registry entry
                if (Utils.getOS() == 1) {
                    String jniFile = "sas.tools.deploymntjni.jar";
                    File orgJNI = new File(Globals.g_setupLocation, jniFile);
                    File dstJNI = new File(vjrJarPath, jniFile);
                    retFlag = Utils.copyFile(orgJNI.getAbsolutePath(),
                            dstJNI.getAbsolutePath());
                    Logging.log.info(orgJNI.toString()
                            + "has been placed in" + dstJNI.toString()
                            + " with return value "
                            + retFlag);
                    // The native library name comes from JNIUtilsDef so the matching file is
                    // copied beside the JNI jar.
                    jniFile = JNIUtilsDef.getJniLib();
                    orgJNI = new File(Globals.g_setupLocation, jniFile);
                    dstJNI = new File(vjrJarPath, jniFile);
                    retFlag = Utils.copyFile(orgJNI.getAbsolutePath(),
                            dstJNI.getAbsolutePath());
                    Logging.log.info(orgJNI.toString()
                            + "has been placed in" + dstJNI.toString()
                            + " with return value "
                            + retFlag);
                    // A wx6 host uses the 32-suffixed registry calls, other hosts the plain ones;
                    // both create the key and set DisplayName and UninstallString.
                    if (Utils.getOS_Suffix().equals("wx6")) {
                        JNIUtils.CreateRegKey32(8, VJR_REG);
                        JNIUtils.SetRegValue32(8, VJR_REG, "DisplayName",
                                VJR_UNINSTALL_NAME, 0x6D);
                        JNIUtils.SetRegValue32(8, VJR_REG, "UninstallString",
                                "\"" + Globals.g_jreHome + "\\bin\\javaw.exe\" "
                                + "-jar \"" + dstJar.getAbsolutePath() + "\" "
                                + "VjrRemove", 0x6D);
                        Logging.log.info("This is wx6. 32 registry key set.");

                    } else {
                        JNIUtils.CreateRegKey(8, VJR_REG);
                        JNIUtils.SetRegValue(8, VJR_REG, "DisplayName",
                                VJR_UNINSTALL_NAME, 0x6D);
                        JNIUtils.SetRegValue(8, VJR_REG, "UninstallString",
                                "\"" + Globals.g_jreHome + "\\bin\\javaw.exe\" "
                                + "-jar \"" + dstJar.getAbsolutePath() + "\" "
                                + "VjrRemove", 0x6D);
                        Logging.log.info("This is " + Utils.getOS_Suffix()
                                + ". Registry key set.");
                    }
                }
                Logging.log.info(dstJar.getAbsolutePath()
                        + " has been replaced by " + copyJar.getAbsolutePath());
            }
            // Set whether or not a copy was needed, so the check is not repeated for later items.
            m_vjrUnistall = true;
        } else {
            Logging.log.info("VJR HOME does not exist: " + Globals.g_vjrHome);
        }
    }

    /**
     * this method writes to the uninst.ini file which used to uninstall jar on
     * unix.
     *
     */
    private void CreateIniData(String vjrJarPath) {
        // Writes uninst.ini with a [properties] section pointing MASTERPROP at sassw.config in
        // SASHome and a [default] section with an empty applogloc, the JRE home as launcher
        // command, and the removal jar's classpath and main class. Lines end with the platform
        // separator; a write error is only logged.
        String separator = System.getProperty("line.separator");
        String buffer = "[properties]" + separator;
        buffer += "MASTERPROP=" + Utils.joinPath(Globals.g_wizardData.getPreference(
                "SASHome", ""), "sassw.config") + separator;
        buffer += separator;
        buffer += "[default]" + separator;
        buffer += "applogloc=" + separator;
        buffer += "launchercmd=" + Globals.g_jreHome + separator;
        buffer += "Classpath=-cp sas.tools.vjrremove.jar" + separator;
        buffer += "MainClass= com.ralnoro.tools.vjrremove.VjrRemove" + separator;

        String filename = Utils.joinPath(vjrJarPath, "uninst.ini");
        try {
            FileWriter fout = new FileWriter(filename);
            fout.write(buffer);
            fout.close();
        } catch (IOException e) {
            Logging.log.severe("Error writing file: " + filename);
            Logging.logStackTrace(e);
        }
    }

    /**
     * Reads configuration process state from *_config_status.properties file
     *
     * @param prodCode code of the product whose status is read
     * @return property value or null if not found
     */
    private String getConfigErrorMsg(String prodCode) {
        // Reads error.msg from <prodcode>_config_status.properties in the configure logs
        // directory; a missing file, a missing key or a read error all give null, and the caller
        // then adds no error line.
        String msg = null;
        File statusFile = new File(Globals.g_configData.getProperty(
                "config.lev.logs.configure.dir", ""),
                prodCode.toLowerCase(Locale.ENGLISH) + "_config_status.properties");
        if (statusFile.isFile()) {
            Properties statusProps = new Properties();
            try {
                FileInputStream fis = new FileInputStream(statusFile);
                statusProps.load(fis);
                fis.close();
                msg = statusProps.getProperty("error.msg", null);
            } catch (Exception e) {
                msg = null;
                Logging.logStackTrace(e);
            }
        }
        return msg;
    }
}
