package com.ralnoro.ssn;

import com.ralnoro.swing.visuals.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Collection of Java classes used to manipulate SAS software depots.
 */
public class DepotManager
{
  /**
   * Normal depot type.
   */
  public static final int NORMAL_DEPOT = 0;

  /**
   * Client/Server depot type.
   */
  public static final int CLIENT_SERVER = 1;

  /**
   * Personal Server depot type.
   */
  public static final int PERSONAL_SERVER = 2;

  private final String XML_DATE_FORMAT = "yyyyMMddHHmmss";
  private final String GUI_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
  private final String LOCK_FILE = "sassd.lck";

  private final SSNResource    bundle = new SSNResource(DepotManager.class);
  private DeploymentData       depotData;
  private String               target;
  private String               exportTarget;
  private String               lockFile;
  private boolean              existingDepot;
  private boolean              allowMoreOrders;
  private boolean              writable = false;
  private boolean              preSPSDepot = false;
  private boolean              installDepot = false;
  private boolean              createdLockFile = false;
  private RandomAccessFile     lockRAF;
  private FileLock             lock;
  private int                  depotType = NORMAL_DEPOT;


  /**
   * Constructor used to create a new or access an existing depot.
   *
   * @param depot
   *        File indicating depot directory
   */
  public DepotManager(File depot)
  {
    this(depot.getAbsolutePath());
  }


  /**
   * Constructor used to create a new or access an existing depot.
   *
   * @param depot
   *        Path to depot directory
   */
  public DepotManager(String depot)
  {
    depotData = loadDeploymentData(depot, true);
    target = depotData.getMediaRoot();
    lockFile = new File(target, LOCK_FILE).getAbsolutePath();
    // The DeploymentData is already loaded by loadDeploymentData, so no reload is requested here;
    // target and lockFile must be set first because refreshDepotData reads sassd.txt from target.
    refreshDepotData(depotData, false);
  }


  /**
   * Constructor used to access a depot that has been previously opened.
   *
   * @param depotData
   *        Depot data previously obtained
   */
  public DepotManager(DeploymentData depotData)
  {
    // depotData is assigned inside refreshDepotData, so target and lockFile are derived from the
    // argument before that call.
    target = depotData.getMediaRoot();
    lockFile = new File(target, LOCK_FILE).getAbsolutePath();
    refreshDepotData(depotData, false);
  }


  /*
   * Helper method used to get information about the depot.
   *
   * @param data
   *        DeploymentData object to use in analysing depot
   *
   * @param refresh
   *        Flag indicating whether or not to reload the DeploymentData object
   */
  private void refreshDepotData(DeploymentData data, boolean refresh)
  {
    // A refresh discards cached orders and rereads them, so callers pass true after modifying the
    // depot on disk.
    if (refresh)
    {
      data.clear();
      data.loadOrders();
    }
    depotData = data;

    // Determine if we are dealing with an existing depot or not.
    File file = new File(target, "sassd.txt");
    // The depot counts as existing only when sassd.txt is a regular file; a missing or directory
    // entry leaves every flag at its default below.
    existingDepot = file.isFile();
    allowMoreOrders = true;
    // Every flag is reset before sassd.txt is read, so a refresh never keeps a stale locked or
    // pre-SPS state. depotType is not reset here, so a type read earlier stays in place.
    writable = Utils.canWriteToPath(data.getMediaRoot());
    preSPSDepot = false;
    installDepot = false;

    // Determine the depot type and whether or not to accept more orders.
    if (existingDepot)
    {
      FileInputStream fis = null;
      try
      {
        fis = new FileInputStream(file);
        BufferedReader br = new BufferedReader(new InputStreamReader(fis, "UTF-8"));
        String line = br.readLine();
        // Each line of sassd.txt is matched whole and case-sensitively; unknown lines are ignored,
        // and several keywords may appear together.
        while (line != null)
        {
          if ("locked".equals(line))
          {
            allowMoreOrders = false;
          }
          else if ("personal".equals(line))
          {
            allowMoreOrders = false;
            depotType = PERSONAL_SERVER;
          }
          else if ("client".equals(line))
          {
            allowMoreOrders = false;
            depotType = CLIENT_SERVER;
          }
          else if ("presps".equals(line))
          {
            allowMoreOrders = false;
            // A pre-SPS depot is forced read-only even when the path itself can be written to.
            writable = false;
            preSPSDepot = true;
          }
          else if ("installdepot".equals(line))
          {
            installDepot = true;
          }
          line = br.readLine();
        }
      }
      catch (IOException e) { }
      finally
      {
        if (fis != null)
        {
          try { fis.close(); } catch(IOException e) { }
        }
      }

      // Check the software orders in this depot for information that requires
      // that we lock the depot.
      if (allowMoreOrders)
      {
        OrderData[] order = data.getOrders();
        // The loop stops at the first stand-alone order, since one is enough to close the depot to
        // more orders.
        for (int i = 0; allowMoreOrders && i < order.length; i++)
        {
          if (order[i].isStandAlone())
          {
            allowMoreOrders = false;
          }
        }
      }
    }
  }


  /*
   * Helper method used to create the setup.dat depot bootstrap data file for this depot.
   */
  private void generateBootstrapDataFile(DeploymentData data)
  {
    // Is there a DeploymentData object for us to use?
    if (data != null)
    {
      File file = new File(data.getMediaRoot(), "setup.dat");
      PrintStream ps = null;
      try
      {
        String[] suffixList;
        SpsSkuData sps;
        String dir = null;
        // setup.dat is rewritten from scratch on each call, and it is always encoded as UTF-8.
        ps = new PrintStream(new FileOutputStream(file), false, "UTF-8");
        ps.println("[default]");

        // Add reference for deploywiz.ini file.
        sps = data.getNewestSpsSku("deploywiz", null);
        if (sps != null)
        {
          // Only the first volser that lists the SPS SKU is used to resolve its product path.
          dir = data.getVolser(sps.getVolsers()[0]).getProductPath(sps.getSpsSku());
          if (dir != null)
          {
            ps.println("inifile=" + dir + "/deploywiz.ini");
          }
        }

        ps.println("");
        ps.println("[properties]");

        // Add DEPLOYWIZ_PRT_PKG entry.
        if (dir != null)
        {
          ps.println("DEPLOYWIZ_PRT_PKG=" + dir);
        }

        // Add JavaRuntime entries.
        suffixList = new String[]
        {
          "ALX", "H64", "H6I", "LAX", "LIX", "LNX", "MAC",
          "MVS", "R64", "S64", "SAX", "VMI", "W64", "WIN", "WX6",
        };
        // One JAVARUNTIME_<suffix>_PKG entry is written for each suffix whose newest javaruntime
        // SPS SKU has a product path, for example JAVARUNTIME_W64_PKG=<path>. Suffixes with no
        // matching SKU are skipped silently.
        for (int i = 0; i < suffixList.length; i++)
        {
          sps = data.getNewestSpsSku("javaruntime", suffixList[i]);
          if (sps != null)
          {
            dir = data.getVolser(sps.getVolsers()[0]).getProductPath(sps.getSpsSku());
            if (dir != null)
            {
              ps.println("JAVARUNTIME_" + suffixList[i] + "_PKG=" + dir);
            }
          }
        }

        // The result of checkError is ignored, so write failures on setup.dat are not reported to
        // the caller.
        ps.checkError();
      }
      catch (IOException e)
      {
        Logging.log.info(e.getMessage());
      }
      finally
      {
        if (ps != null)
        {
          ps.close();
        }
      }
    }
  }


  /*
   * Helper method used to create the depot summary file for this depot.
   */
  private void generateDepotSummary()
  {
    File file = new File(target, "depotsummary.html");
    PrintStream ps = null;
    try
    {
      String tmp;

      ps = new PrintStream(new FileOutputStream(file), false, "UTF-8");
      ps.println("<html>");
      ps.println("  <meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">");
      ps.println("");
      ps.println("  <head>");
      ps.println("    <title>SAS Software Depot Summary Information</title>");
      ps.println("  </head>");
      ps.println("");
      ps.println("  <body>");
      ps.println("    <h3>SAS Software Depot Summary Information</h3>");
      ps.println("");
      ps.println("    <table border=1>");
      ps.println("      <tr>");
      ps.println("        <th>Order Number</th>");
      ps.println("        <th>Description</th>");
      ps.println("        <th>Software</th>");
      ps.println("        <th>Date Added</th>");
      ps.println("        <th>Added By</th>");
      ps.println("        <th>QuickStart Guide</th>");
      ps.println("      </tr>");

      OrderData[] orders = depotData.getOrders();
      for (int i = 0; i < orders.length; i++)
      {
        ps.println("");
        ps.println("      <tr>");
        ps.println("        <td valign=\"top\" rowspan=2>" + Utils.escapeHTMLString(orders[i].getOrder()) + "</td>");
        ps.println("        <td valign=\"top\">" + Utils.escapeHTMLString(orders[i].getDescription("en")) + "</td>");
        ps.println("        <td valign=\"top\">" + Utils.escapeHTMLString(orders[i].getOriginalDescription("en")) + "</td>");
        // The stored time has the form yyyyMMddHHmmss and is shown as yyyy-MM-dd HH:mm:ss, for
        // example 20240102030405 becomes 2024-01-02 03:04:05. The formats are created fresh on
        // each row because SimpleDateFormat instances are not thread-safe.
        ps.println("        <td valign=\"top\">" +
                   Utils.escapeHTMLString((new SimpleDateFormat(GUI_DATE_FORMAT)).format(
                                              (new SimpleDateFormat(XML_DATE_FORMAT)).parse(
                                                  orders[i].getExtendedData().getTime(), new ParsePosition(0)))) + "</td>");
        ps.println("        <td valign=\"top\">" + Utils.escapeHTMLString(orders[i].getExtendedData().getUser()) + "</td>");

        // Generate the QuickStart guide entries.
        // First check the SPS depot and then check the pre-SPS depot.
        String pdf = null;
        String html = null;
        // A quickstart product directory recorded in the depot metadata takes precedence; the
        // install_doc/<order> layout is used only when none is found.
        tmp = depotData.getProductDir(orders[i].getOrder(), "quickstart", true);
        if (tmp != null)
        {
          // A leading "./" is stripped so that the relative link in the HTML page does not begin
          // with it.
          if (tmp.startsWith("./"))
          {
            tmp = tmp.substring(2);
          }
          // Check for a PDF version.
          pdf = tmp + "/quickstart.pdf";
          if (!(new File(target, pdf).isFile()))
          {
            pdf = null;
          }
          // Check for an HTML version.
          html = tmp + "/quickstart.html";
          if (!(new File(target, html).isFile()))
          {
            html = null;
          }
        }
        else
        {
          // Check for a PDF version.
          pdf = "install_doc/" + orders[i].getOrder() + "/quickstart.pdf";
          if (!(new File(target, pdf).isFile()))
          {
            pdf = null;
          }
          // Check for an HTML version.
          html = "install_doc/" + orders[i].getOrder() + "/quickstart.html";
          if (!(new File(target, html).isFile()))
          {
            html = null;
          }
        }

        // Are there any QuickStart guides?
        if (pdf == null && html == null)
        {
          ps.println("        <td valign=\"top\">" + Utils.escapeHTMLString("<none>") + "</td>");
        }
        else
        {
          ps.println("        <td valign=\"top\">");
          if (pdf != null)
          {
            // The links are relative to the depot root, where depotsummary.html itself is written.
            ps.println("          <a href=\"" + pdf + "\">PDF format</a>");
          }
          if (pdf != null && html != null)
          {
            ps.println("          <br>");
          }
          if (html != null)
          {
            ps.println("          <a href=\"" + html + "\">HTML format</a>");
          }
          ps.println("        </td>");
        }
        ps.println("      </tr>");

        tmp = orders[i].getExtendedData().getNote();
        if (tmp == null)
        {
          tmp = "<none>";
        }
        // The note is escaped before newlines become <br>, so the inserted tags are not escaped
        // themselves.
        tmp = Utils.escapeHTMLString(tmp);
        tmp = tmp.replaceAll("\\n", "<br>");
        ps.println("");
        ps.println("      <tr>");
        ps.println("        <td valign=\"top\" colspan=5>");
        ps.println("          <table border=0 cellspacing=0 cellpadding=0>");
        ps.println("            <td valign=\"top\"><b>Notes:</b></td>");
        ps.println("            <td valign=\"top\">" + tmp + "</td>");
        ps.println("          </table>");
        ps.println("        </td>");
        ps.println("      </tr>");
      }
      ps.println("    </table>");
      ps.println("  </body>");
      ps.println("</html>");
      ps.checkError();
    }
    catch (IOException e)
    {
      Logging.log.info(e.getMessage());
    }
    finally
    {
      if (ps != null)
      {
        ps.close();
      }
    }
  }


  /*
   * Helper method used to load a depot.
   *
   * @param dir
   *        the depot directory
   *
   * @param loadFileLists
   *        Flag indicating whether or not to load file list into SpsSkuData objects
   *
   * @return
   *        DeploymentData object for accessing depot
   */
  private DeploymentData loadDeploymentData(String dir, boolean loadFileLists)
  {
    // Create the wrapper object.
    DeploymentData data = new DeploymentData(dir);

    // Determine whether or not to load the file lists.
    data.setLoadFileLists(loadFileLists);

    // Load and return the orders.
    data.loadOrders();
    return data;
  }


  /**
   * Method used to obtain or release the exclusive lock on this depot.
   * <p>
   * Note that it may be possible to get the lock but then think we can modify
   * the data in the depot when in fact we cannot.  This can occur if you do
   * not have the permission to do so.  You should also realize that if you
   * have a lock on a depot and then modify it, you should then refresh the
   * DeploymentData object.
   *
   * @param lockIt
   *        Flag indicating whether to get the lock without blocking or
   *        to release it
   *
   * @return
   *        Flag indicating success or failure
   */
  public boolean setLock(boolean lockIt)
  {
    boolean locked = false;

    // When this object already holds the lock, isLocked is true, so a second setLock(true) returns
    // false rather than locking again.
    if (!isLocked())
    {
      // Do we want a lock?
      if (lockIt)
      {
        try
        {
          // Create the lock file.
          File file = new File(lockFile);
          // createdLockFile records whether this object made the lock file, so that only a file it
          // created is deleted on release or failure.
          if (!file.isFile() && file.createNewFile())
          {
            createdLockFile = true;
          }

          // Does the lock file exist?
          if (file.isFile())
          {
            // Get the lock.
            lockRAF = new RandomAccessFile(lockFile, "rw");
            // tryLock returns null without blocking when another process holds the lock; that case
            // is undone fully below.
            lock = lockRAF.getChannel().tryLock();
            if (lock != null)
            {
              locked = true;
            }
            else
            {
              lockRAF.close();
              lockRAF = null;
              if (createdLockFile)
              {
                new File(lockFile).delete();
                createdLockFile = false;
              }
            }
          }
        }
        catch(Exception e)
        {
          // Try and cleanup as best as possible.
          if (lockRAF != null)
          {
            try { lockRAF.close(); } catch (Exception e2) { }
            lockRAF = null;
          }
          if (createdLockFile)
          {
            new File(lockFile).delete();
            createdLockFile = false;
          }
        }
      }
    }
    else if (!lockIt)
    {
      // Release the lock that we were holding onto.
      try
      {
        lock.release();
        lockRAF.close();
        lockRAF = null;
        if (createdLockFile)
        {
          new File(lockFile).delete();
          createdLockFile = false;
        }
        lock = null;
        // For a release, true means the lock was given up.
        locked = true;
      }
      catch(Exception e) { }
    }

    return locked;
  }


  /**
   * Queries whether or not this depot is locked or not.
   * <p>
   * If setLock(true) succeeded on this object then this returns true.
   *
   * @return
   *        Flag indicating whether or not the depot is locked
   */
  public boolean isLocked()
  {
    boolean locked = false;
    // Holding our own lock is checked first, because trying the lock again from this JVM would
    // throw OverlappingFileLockException.
    if (lock != null)
    {
      // I have the lock!
      locked = true;
    }
    else if ((new File(lockFile)).isFile())
    {
      RandomAccessFile r = null;
      FileLock l = null;
      try
      {
        r = new RandomAccessFile(lockFile, "rw");
        // A null result means another process holds the lock. Getting the lock means no one holds
        // it, so it is released straight away; this probe only tests the lock and never keeps it.
        l = r.getChannel().tryLock();

        // Did we get the lock?
        if (l == null)
        {
          locked = true;
        }
        else
        {
          l.release();
          l = null;
        }
      }
      catch(Exception e)
      {
        // File could not be opened or locked; treat the depot as not locked.
      }
      finally
      {
        if (r != null)
        {
          try { r.close(); } catch(Exception e) { }
          r = null;
        }
      }
    }

    return locked;
  }


  /**
   * Returns the DeploymentData object in use by this DepotManager object.
   *
   * @return
   *          The DeploymentData object in use by this DepotManager object.
   */
  public DeploymentData getDepotData()
  {
    return depotData;
  }


  /**
   * Convenience method to determine if the depot specified during construction
   * is an existing depot or not.
   *
   * @return
   *          True if the depot specified during construction is an existing
   *          depot or not.
   */
  public boolean existingDepot()
  {
    return existingDepot;
  }


  /**
   * Convenience method to determine if the depot specified during construction
   * is a complete depot or not.
   * <p>
   * Note that a complete depot can still be modified.  It just does not allow
   * you to add software orders to it.
   *
   * @return
   *          True if the depot specified during construction allows for
   *          additional software orders to be added to it or not.
   */
  public boolean allowMoreOrders()
  {
    return allowMoreOrders;
  }


  /**
   * Returns the type of the depot.  Valid values are NORMAL_DEPOT,
   * CLIENT_SERVER and PERSONAL_SERVER.
   *
   * @return
   *          The type of the depot.  Valid values are NORMAL_DEPOT,
   *          CLIENT_SERVER and PERSONAL_SERVER.
   */
  public int getDepotType()
  {
    return depotType;
  }


  /**
   * Queries whether or not this depot is writable or not.  The depot is
   * writable if its path can be written to, it is not a pre-SPS depot, and
   * it is not locked by someone else.
   *
   * @return
   *          Flag indicating whether or not this depot is writable or not
   */
  public boolean isWritable()
  {
    // The depot is writable while we hold the lock, or while no one else holds it.
    return (writable && (lock != null || !isLocked()));
  }


  /**
   * Queries whether or not this is a pre-SPS software depot.
   *
   * @return
   *          Flag indicating whether or not this is a pre-SPS software depot or
   *          not
   */
  public boolean isPreSPSDepot()
  {
    return preSPSDepot;
  }


  /**
   * Queries whether or not this is an installation depot.
   *
   * @return
   *          Flag indicating whether or not this is an installation depot or not
   */
  public boolean isInstallDepot()
  {
    return installDepot;
  }


  /**
   * Convenience method used to determine if a given software order has
   * already been added to this depot or not.
   *
   * @param order
   *        Software order number
   *
   * @return
   *        Flag indicating whether or not the given software order has
   *        already been added to this depot or not
   */
  public boolean containsOrder(String order)
  {
    return depotData.getOrder(order) != null;
  }


  /**
   * Helper method used to create an add job.
   *
   * @param source
   *        Software depot where this software order is currently located
   *
   * @param order
   *        Software order number
   *
   * @return
   *        Add job
   */
  public AddJob createAddJob(DeploymentData source, String order)
  {
    return new AddJob(source, order);
  }


  /**
   * Helper method used to create a delete job.
   *
   * @param order
   *        Software order number
   *
   * @return
   *        Delete job
   */
  public DelJob createDelJob(String order)
  {
    return new DelJob(order);
  }


  /**
   * Helper method used to create an export job.
   *
   * @param target
   *        Where to export to
   *
   * @param order
   *        Software order number
   *
   * @param mediaType
   *        Media type (DVD or CD) to export
   *
   * @return
   *        Export job
   */
  public ExportJob createExportJob(String target, String order, String mediaType)
  {
    return new ExportJob(target, order, mediaType);
  }


  /**
   * Updates the order description in this depot.
   *
   * @param order
   *        Software order number whose description is to be updated
   *
   * @param newDesc
   *        The new description for the given software order
   *
   * @return
   *        Flag indicating success or failure
   */
  public boolean setDescription(String order, String newDesc)
  {
    boolean success = true;

    // Does the software order exist in this depot?
    OrderData od = depotData.getOrder(order);
    if (od == null)
    {
      success = false;
    }
    else if (newDesc != null)
    {
      try
      {
        ExtendedOrderData data = od.getExtendedData();

        // Does the description match the original description?
        if (newDesc.equals(od.getOriginalDescription("en")))
        {
          // Remove description from extended order data, if needed.
          data.removeDescription();
          success = data.write();
        }
        // Only update if they differ.
        else if (!newDesc.equals(data.getDescription()))
        {
          data.setDescription(newDesc);
          success = data.write();
        }
      }
      catch (Exception e)
      {
        success = false;
        Logging.log.warning(e.getMessage());
      }
    }

    if (success)
    {
      // The summary is regenerated even when nothing changed, because success stays true in that
      // case.
      generateDepotSummary();
    }
    return success;
  }


  /**
   * Updates the note associated with this order in this depot.
   *
   * @param order
   *        Software order number whose note is to be updated
   *
   * @param newNote
   *        The new note for the given software order
   *
   * @return
   *        Flag indicating success or failure
   */
  public boolean setNote(String order, String newNote)
  {
    boolean success = true;

    // Does the software order exist in this depot?
    OrderData od = depotData.getOrder(order);
    if (od == null)
    {
      success = false;
    }
    else if (newNote != null)
    {
      try
      {
        ExtendedOrderData data = od.getExtendedData();

        // Should we remove the note element?
        if (newNote.trim().length() == 0)
        {
          data.removeNote();
          success = data.write();
        }
        // Only update if they differ.
        else if (!newNote.equals(data.getNote()))
        {
          data.setNote(newNote);
          success = data.write();
        }
      }
      catch (Exception e)
      {
        success = false;
        Logging.log.warning(e.getMessage());
      }
    }

    if (success)
    {
      generateDepotSummary();
    }
    return success;
  }


  /**
   * Defines the base job features.
   */
  public class Job extends Thread
  {
    /**
     * Status indicating that job has not started.
     */
    public static final int IDLE = 0;

    /**
     * Status indicating that the job is running.
     */
    public static final int RUNNING = 1;

    /**
     * Status indicating that the job is paused waiting on user input.
     */
    public static final int PAUSED = 2;

    /**
     * Status indicating that the job has failed.
     */
    public static final int FAILED = 3;

    /**
     * Status indicating that the job has completed.
     */
    public static final int COMPLETE = 4;

    /**
     * Mode indicating that the job is not a staged job.
     */
    public static final int NONE = 0;

    /**
     * Mode indicating that the job is a staging job.
     */
    public static final int STAGE = 1;

    /**
     * Mode indicating that the job is a promote job.
     */
    public static final int PROMOTE = 2;

    /**
     * Mode indicating that the job is an ESD job.
     */
    public static final int ESD = 3;

    /**
     * Mode indicating that it is creating the configuration depot for an
     * installation depot.
     */
    public static final int CONFIG_INSTALL = 4;

    protected int status = IDLE;
    protected int mode = NONE;
    protected int type = NORMAL_DEPOT;
    protected String order;
    protected long processed;
    /**
     * Holds the Entity objects the job works on; getTotalSize and the run methods all iterate over
     * it.
     */
    protected Vector entities = new Vector();


    /**
     * Constructor.
     *
     * @param order
     *          Software order number
     */
    protected Job(String order)
    {
      this.order = order;
    }


    /**
     * Internal helper class used to track the details of a SpsSkuData object
     * internally.
     */
    protected class Entity
    {
      private String   spsSku;
      private String   obsoleteSpsSku;
      private String   dataPath, altDataPath;
      private String   productPath, altProductPath;
      private String   volser;
      private String   mediaName;
      private String[] productFiles = new String[] { };
      private String[] dataFiles = new String[] { };
      private long     dataSize;
      private long     productSize;
      private boolean  copyPayload = true;


      /**
       * Constructor.
       *
       * @param spsSku
       *        SPS SKU
       */
      protected Entity(String spsSku)
      {
        this.spsSku = spsSku;
      }


      /**
       * Sets the obsolete SPS SKU that this SPS SKU will replace on success.
       *
       * @param obsoleteSpsSku
       *        Obsolete SPS SKU that this SPS SKU will replace on success
       */
      protected void setObsoleteSpsSku(String obsoleteSpsSku)
      {
        this.obsoleteSpsSku = obsoleteSpsSku;
      }


      /**
       * Sets the data size statistics for this SPS SKU.
       *
       * @param size
       *        Data size
       */
      protected void setDataSize(long size)
      {
        dataSize = size;
      }


      /**
       * Sets the product size statistics for this SPS SKU.
       *
       * @param size
       *        Product size
       */
      protected void setProductSize(long size)
      {
        productSize = size;
      }


      /**
       * Sets whether or not the product payload should be copied to the new
       * depot.
       *
       * @param copy
       *        Whether or not the product payload should be copied to the new
       *        depot
       */
      protected void setCopyPayload(boolean copy)
      {
        copyPayload = copy;
      }


      /**
       * Sets the data path to use for this SPS SKU.
       *
       * @param path
       *        Data path
       */
      protected void setDataPath(String path)
      {
        dataPath = path;
      }


      /**
       * Sets the product path to use for this SPS SKU.
       *
       * @param path
       *        Product path
       */
      protected void setProductPath(String path)
      {
        productPath = path;
      }


      /**
       * Sets the alternate data path to use for this SPS SKU.
       *
       * @param path
       *        Alternate data path
       */
      protected void setAltDataPath(String path)
      {
        altDataPath = path;
      }


      /**
       * Sets the alternate product path to use for this SPS SKU.
       *
       * @param path
       *        Alternate product path
       */
      protected void setAltProductPath(String path)
      {
        altProductPath = path;
      }


      /**
       * Sets the volume serial number to use for this SPS SKU.
       *
       * @param ser
       *        Volume serial number
       */
      protected void setVolser(String ser)
      {
        volser = ser;
      }


      /**
       * Sets the media name to use for this SPS SKU.
       *
       * @param name
       *        Media name
       */
      protected void setMediaName(String name)
      {
        mediaName = name;
      }


      /**
       * Sets the product files in use by this SPS SKU.
       *
       * @param files
       *        Product files in use by this SPS SKU
       */
      protected void setProductFiles(String[] files)
      {
        productFiles = files;
      }


      /**
       * Sets the data files in use by this SPS SKU.
       *
       * @param files
       *        Data files in use by this SPS SKU
       */
      protected void setDataFiles(String[] files)
      {
        dataFiles = files;
      }


      /**
       * Returns the SPS SKU represented by this object.
       *
       * @return
       *        The SPS SKU represented by this object.
       */
      protected String getSpsSku()
      {
        return spsSku;
      }


      /**
       * Returns the obsoleteSpsSku represented by this object.
       *
       * @return
       *        The obsoleteSpsSku represented by this object.
       */
      protected String getObsoleteSpsSku()
      {
        return obsoleteSpsSku;
      }


      /**
       * Returns the data size statistics for this SPS SKU.
       *
       * @return
       *        The data size.
       */
      protected long getDataSize()
      {
        return dataSize;
      }


      /**
       * Returns the product size statistics for this SPS SKU.
       *
       * @return
       *        The product size.
       */
      protected long getProductSize()
      {
        return productSize;
      }


      /**
       * Returns true if this software is to be copied or false if just used
       * to update the metadata.
       *
       * @return
       *        True if this software is to be copied or false if just used
       *        to update the metadata.
       */
      protected boolean getCopyPayload()
      {
        return copyPayload;
      }


      /**
       * Returns the data path to use for this SPS SKU.
       *
       * @return
       *        The data path to use for this SPS SKU.
       */
      protected String getDataPath()
      {
        return dataPath;
      }


      /**
       * Returns the product path to use for this SPS SKU.
       *
       * @return
       *        The product path to use for this SPS SKU.
       */
      protected String getProductPath()
      {
        return productPath;
      }


      /**
       * Returns the alternate data path to use for this SPS SKU or null.
       *
       * @return
       *        The alternate data path to use for this SPS SKU or null.
       */
      protected String getAltDataPath()
      {
        return altDataPath;
      }


      /**
       * Returns the alternate product path to use for this SPS SKU or null.
       *
       * @return
       *        The alternate product path to use for this SPS SKU or null.
       */
      protected String getAltProductPath()
      {
        return altProductPath;
      }


      /**
       * Returns the software order volume serial number that this SPS SKU is
       * associated with.
       *
       * @return
       *        The software order volume serial number that this SPS SKU is
       *        associated with.
       */
      protected String getVolser()
      {
        return volser;
      }


      /**
       * Returns the media name to use for this SPS SKU.
       *
       * @return
       *        The media name to use for this SPS SKU.
       */
      protected String getMediaName()
      {
        return mediaName;
      }


      /**
       * Moves this SPS SKU to the requested location.
       *
       * @param sourcePath
       *          Source path
       *
       * @param targetPath
       *          Target path
       *
       * @param doCopy
       *          Flag indicating whether or not to copy the file(s)
       *
       * @return
       *          Flag indicating success or failure of operation
       */
      protected boolean move(String sourcePath, String targetPath, boolean doCopy)
      {
        // Assume success.
        boolean success = true;
        String tmp, source, target;

        // Determine the data path to use for the source.
        source = altDataPath;
        // Only a promote reads from the alternate (legacy-layout) path in the staging area. The
        // target always prefers the alternate path, so the files land in the new layout.
        if (mode != PROMOTE || source == null)
        {
          source = dataPath;
        }

        // Determine the data path to use for the target.
        target = altDataPath;
        if (target == null)
        {
          target = dataPath;
        }

        // Handle data files.
        for (int i = 0; success && i < dataFiles.length; i++)
        {
          success = moveFile(new File(sourcePath, source + File.separator + dataFiles[i]),
                             new File(targetPath, target + File.separator + dataFiles[i]),
                             doCopy);
        }

        // Handle product files?
        if (copyPayload)
        {
          // Determine the product path to use for the source.
          source = altProductPath;
          if (mode != PROMOTE || source == null)
          {
            source = productPath;
          }

          // Determine the product path to use for the target.
          target = altProductPath;
          if (target == null)
          {
            target = productPath;
          }

          // Make sure the product directory exists.
          if (success)
          {
            tmp = target;
            File file = new File(targetPath, tmp);
            if (!file.isDirectory())
            {
              // The product directory is created even when productFiles is empty, so an empty
              // product still has its path.
              success = file.mkdirs();
            }
          }

          for (int i = 0; success && i < productFiles.length; i++)
          {
            success = moveFile(new File(sourcePath, source + File.separator + productFiles[i]),
                               new File(targetPath, target + File.separator + productFiles[i]),
                               doCopy);
          }
        }

        return success;
      }


      /**
       * Exports this SPS SKU to the requested location.
       *
       * @return
       *          Flag indicating success or failure of operation
       */
      protected boolean export()
      {
        // Each volser exports into its own subdirectory of exportTarget, copying from the depot
        // root.
        return move(target, exportTarget + File.separator + volser, true);
      }


      /**
       * Deletes all files and folders directly associated with this SPS SKU.
       *
       * @return
       *        Flag indicating success or failure.
       */
      protected boolean remove()
      {
        boolean success = true;
        int i;

        // Handle product files.
        for (i = productFiles.length - 1; i >= 0; i--)
        {
          File file = new File(target, productPath + File.separator + productFiles[i]);
          // The &= continues through the remaining files after a failure while still reporting it.
          success &= deleteFile(file);
        }

        // Handle product tree.
        if (success &&
            productPath.length() > 0 && !(".".equals(productPath)))
        {
          // See if we can remove this part of the products tree.
          File file = new File(target, productPath);
          // Empty directories are removed walking upward until a non-empty directory or the depot
          // root is reached; File.delete fails on any directory that is not empty.
          while (!file.equals(new File(target)) && file.delete())
          {
            file = file.getParentFile();
          }
        }

        // Handle data files.
        if (success)
        {
          for (i = dataFiles.length - 1; i >= 0; i--)
          {
            File file = new File(target, dataPath + File.separator + dataFiles[i]);
            success &= deleteFile(file);
          }

          // Handle data tree.
          if (success)
          {
            File file = new File(target, dataPath);
            // The result is ignored, so a data directory that is not empty does not fail the
            // removal.
            deleteFile(file);
          }
        }
        return success;
      }
    }


    /*
     *  Protected method used to create a staging Entity.
     */
    protected Entity createEntity(SpsSkuData sps, VolserData vol, SpsSkuData obsolete)
    {
      // Create a new Entity object.
      Entity newEntity = new Entity(sps.getSpsSku());

      // Get the data and product sizes.
      try { newEntity.setDataSize(Long.parseLong(sps.getDataSize())); }
      catch(NumberFormatException e)
      {
        newEntity.setDataSize(0);
      }
      try { newEntity.setProductSize(Long.parseLong(sps.getProductSize())); }
      catch(NumberFormatException e)
      {
        newEntity.setProductSize(0);
      }

      // Get the data and product file names.
      newEntity.setDataFiles(sps.getDataFiles());
      newEntity.setProductFiles(sps.getProductFiles());

      // Get the data and product paths.
      newEntity.setDataPath(vol.getDataPath(sps.getSpsSku()));
      newEntity.setProductPath(vol.getProductPath(sps.getSpsSku()));

      // Get the volume serial number to use.
      newEntity.setVolser(vol.getVolser());

      // Get the media name to use.
      newEntity.setMediaName(vol.getName("en"));

      // Do we need to setup any alternate paths?
      if (!sps.isFileListFound())
      {
        newEntity.setAltDataPath("product_data/" + sps.getSpsSku());
        if ("sdwstartup".equals(sps.getProdCode()))
        {
          newEntity.setAltProductPath(".");
        }
        else
        {
          newEntity.setAltProductPath("products/" + sps.getSpsSku());
        }
      }

      // Setup the copy payload flag for this SPS SKU.
      boolean payload = true;

      // Are we creating a configuration depot for an installation depot?
      if (mode == CONFIG_INSTALL)
      {
        // Omit all but these products.
        payload = "deploywiz".equals(sps.getProdCode()) ||
                  "cfgwizard".equals(sps.getProdCode()) ||
                  "sampleplans".equals(sps.getProdCode()) ||
                  "securejava".equals(sps.getProdCode());
      }

      // Handle other cases.
      else if (type != NORMAL_DEPOT)
      {
        // Omit the sasinstall payload if it has a SKU for this OS.
        payload = !"sasinstall".equals(sps.getProdCode()) ||
                  sps.getSku(Utils.getOS_Suffix()) == null;
      }

      // Save our copy payload flag.
      newEntity.setCopyPayload(payload);

      // Are we replacing an existing software product?
      if (obsolete != null)
      {
        newEntity.setObsoleteSpsSku(obsolete.getSpsSku());
      }

      // Return our entity.
      return newEntity;
    }


    /**
     * Internal helper method used to move/copy a file.  Note that if we fail
     * to copy the file that we will prompt the user if they want to retry.
     *
     * @param fromFile
     *          File to move/copy from
     *
     * @param toFile
     *          File to move/copy to
     *
     * @param copy
     *          Flag indicating whether or not to just copy the file
     *
     * @return
     *          Flag indicating whether or not the operation succeeded
     */
    protected boolean moveFile(File fromFile, File toFile, boolean copy)
    {
      boolean success = false;
      String fromPath = fromFile.toString();
      String toPath = toFile.toString();
      long totalSize = 0;

      // Flag that we are currently moving/copying files.
      status = RUNNING;

      try
      {
        // Obtain the canonical paths for use in log files and error messages.
        fromPath = fromFile.getCanonicalPath();
        toPath = toFile.getCanonicalPath();

        // Are we copying too?
        if (copy)
        {
          // Get our file size here because the file may no longer exist when
          // we want to query it later.
          totalSize = fromFile.length();
        }

        // Is we are moving/copying a directory?
        if (fromFile.isDirectory())
        {
          // Does the target directory already exist?
          if (toFile.exists())
          {
            success = toFile.isDirectory();
            if (!success)
            {
              // Someone must have created a file with this same name.
              Logging.log.info("Found Target File With Same Name: " + toPath);
            }
          }
          else
          {
            // Try to create the target directory.  It should always work.
            success = toFile.mkdirs();
            if (!success)
            {
              // It is OS dependent what the exact reason is for not being able
              // to create the target directory.  It can also change over time.
              // So we are just going to log a message and recover as best as
              // possible.
              Logging.log.info("Unable To Create Directory: " + toPath);
            }
          }
        }

        // Are we moving/copying a file?
        else if (fromFile.isFile())
        {
          if (toFile.getParentFile().exists())
          {
            success = toFile.getParentFile().isDirectory();
            if (!success)
            {
              // Someone must have created a file with this same name.
              Logging.log.info("Found Target Parent File With Same Name: " + toPath);
            }
          }
          else
          {
            // Try to create the target parent directory.  It should always work.
            success = toFile.getParentFile().mkdirs();
            if (!success)
            {
              // It is OS dependent what the exact reason is for not being able
              // to create the target parent directory.  It can also change over time.
              // So we are just going to log a message and recover as best as
              // possible.
              Logging.log.warning("Unable To Create Parent Directory: " + toPath);
            }
          }

          // Try and move/copy the file.
          if (success)
          {
            // Are we copying?
            if (copy)
            {
              // Try to copy the file to the target directory.  It should always work.
              success = Utils.copyFile(fromFile, toFile) == 0;
            }
            else
            {
              // Try and delete the target file if it exists.
              toFile.delete();

              // Try to move the file to the target directory.  This process is
              // much less reliable than the copy process.
              success = false;
              // Up to 3 rename attempts with 3 second waits between them, so at most about 6
              // seconds of waiting. An interrupt during the sleep ends retrying at once.
              int retries = 3;
              while (!success && retries > 0)
              {
                // Try to move the file to the target directory.  It should normally work.
                success = fromFile.renameTo(toFile);
                if (!success && (retries > 1))
                {
                  // Wait 3 seconds before trying again.
                  try { Thread.sleep(3 * 1000); }
                  catch(Exception e) { retries = 0; }
                }
                retries--;
              }
            }
          }

          // Did we successfully move/copy the file to our target location?
          if (success)
          {
            // Make sure the post permissions are correct (rwxr-xr-x).
            try
            {
              FileMode fm = new FileMode(toFile);
              // 493 is octal 0755, that is rwxr-xr-x.
              fm.setPerm(493);
              success = fm.commit() == 0;
            }
            catch(FileNotFoundException e)
            {
              success = false;
            }
            if (!success)
            {
              Logging.log.severe("Error Setting Permissions: " + toPath);
            }
          }
        }
      }
      catch (IOException e)
      {
        Logging.log.warning(e.getMessage());
      }
      catch (SecurityException e)
      {
        Logging.log.warning(e.getMessage());
      }

      if (success)
      {
        // Increment our total processed.
        processed += totalSize;
      }
      else
      {
        // Provide error details to the user.
        if (!copy)
        {
          Logging.log.severe("Error Moving File: " + fromPath + " => " + toPath);
        }
        else
        {
          Logging.log.severe("Error Copying File: " + fromPath + " => " + toPath);

          // Should we prompt the user for what to do next?
          if (!isInterrupted() && Globals.g_wizard.getFrame() != null)
          {
            // Flag that we are paused waiting on the user.
            status = PAUSED;

            // Prompt the user.
            Object[] options =
            {
              Util.getLabelWithoutMnemonic(bundle.getString("Common.RetryButton.txt")),
              Util.getLabelWithoutMnemonic(bundle.getString("Common.Cancel.txt")),
            };
            int promptButton = JOptionPane.showOptionDialog(Globals.g_wizard.getFrame(),
                                   bundle.getString("DepotManager.PromptMsg1.txt") +
                                   toPath +
                                   bundle.getString("DepotManager.PromptMsg2.txt"),
                                   bundle.getString("DepotManager.PromptTitle.txt"),
                                   JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE,
                                   null, options, options[0]);

            // Did the user select to retry the copy?
            if (promptButton == JOptionPane.YES_OPTION)
            {
              // Retry the copy.
              success = moveFile(fromFile, toFile, copy);
            }

            // Flag that we are resuming now that we have an answer from the user.
            status = RUNNING;
          }
        }
      }

      return success;
    }


    /**
     * Internal helper method used to delete a file or directory.  Note that
     * this will usually just print out a warning if we cannot delete the file
     * or directory.
     *
     * @param file
     *          File or directory to delete
     *
     * @return
     *          Flag indicating whether or not the operation succeeded.  Note that
     *          if the file or directory did not exist in the first place then we
     *          will claim success.
     */
    protected boolean deleteFile(File file)
    {
      boolean success = false;
      String path = file.toString();
      long totalSize = 0;

      try
      {
        // Obtain the canonical path for use in error messages.
        path = file.getCanonicalPath();

        // Does the file not exist?
        if (!file.exists())
        {
          // Play like we succeeded.
          success = true;
        }
        else
        {
          // Get our file size here because the file may no longer exist when
          // we want to query it later.
          totalSize = file.length();
          success = file.delete();
        }
      }
      catch (IOException e)
      {
        Logging.log.warning(e.getMessage());
      }
      catch (SecurityException e)
      {
        Logging.log.warning(e.getMessage());
      }

      if (success)
      {
        // Increment our total processed.
        processed += totalSize;
      }
      else
      {
        // Determine if we are deleting a normal file or directory.
        if (file.isDirectory())
        {
          Logging.log.warning("Error Deleting Directory: " + path);
        }
        else
        {
          Logging.log.warning("Error Deleting File: " + path);
        }
      }

      return success;
    }


    /**
     * This method is used to determine the current job status.
     * <p>
     * Job.IDLE if it has not started, Job.RUNNING if it currently running,
     * Job.PAUSED if it is stopped waiting on user input, Job.FAILED if it
     * failed, or Job.COMPLETE if it has successfully completed.
     *
     * @return
     *        Job status
     */
    public int getStatus()
    {
      return status;
    }


    /**
     * This method is used to get the total size of the job.
     *
     * @return
     *        Total size of the job
     */
    public long getTotalSize()
    {
      long size = 0;
      Enumeration en = entities.elements();
      while (en.hasMoreElements())
      {
        Entity ent = (Entity)en.nextElement();
        size += ent.getDataSize();
        // Product size counts only when its payload is copied, matching the work move will do.
        if (ent.getCopyPayload())
        {
          size += ent.getProductSize();
        }
      }
      return size;
    }


    /**
     * This method is used to get the total amount of file copy/delete/move
     * work done so far on this job.
     *
     * @return
     *        Total amount of file copy/delete/move work done so far on this job
     */
    public long getTotalProcessed()
    {
      return processed;
    }


    /**
     * This method is used to get the list of SPS SKUs being processed by this
     * entity.
     *
     * @return
     *          The list of SPS SKUs being processed by this entity
     */
    public String[] getSpsSkusToProcess()
    {
      // Not synchronized with entities; a concurrent omit or restore can throw here or leave a
      // null slot.
      String[] skus = new String[entities.size()];
      int i = 0;
      Enumeration en = entities.elements();
      while (en.hasMoreElements())
      {
        skus[i++] = (((Entity)en.nextElement())).getSpsSku();
      }
      return skus;
    }
  }


  /**
   * This class defines the add job objects used to add software to the depot.
   */
  public class AddJob
      extends Job
  {
    private boolean                move = false;
    private String                 source, altSource, altTarget;
    private DeploymentData         sourceData;
    private Vector                 omitSourceSpsSkus = new Vector();
    private Hashtable              replaceSourceSpsSkus = new Hashtable();


    /**
     * Add job constructor.
     *
     * @param data
     *        Source DeploymentData object
     *
     * @param order
     *        Software order number
     */
    public AddJob(DeploymentData data, String order)
    {
      super(order);

      // Save for easy access.
      sourceData = data;
      source = data.getMediaRoot();

      // Set our default mode.
      setMode(NONE);
    }


    /**
     * This method is used to set the job mode.
     *
     * @param newMode
     *        Add job mode, valid values are NONE, STAGE, PROMOTE, ESD, or CONFIG_INSTALL
     */
    public void setMode(int newMode)
    {
      // Note that mode must be set first in order for the rest of the methods
      // to behave properly.
      mode = newMode;
      // Source and target overrides must be set before setType, because loadEntities and later
      // steps read them through getSource and getTarget.
      switch (mode)
      {
        case STAGE:
          setSource(null);
          // Staging copies into <depot>/staging/<order>; promote later moves from that same path,
          // so both cases must build it identically.
          setTarget(target + File.separator + "staging" + File.separator + order);
          setMoveFiles(false);
          break;

        case PROMOTE:
          setSource(target + File.separator + "staging" + File.separator + order);
          setTarget(null);
          setMoveFiles(true);
          break;

        case ESD:
          setSource(null);
          setTarget(null);
          setMoveFiles(true);
          break;

        case CONFIG_INSTALL:
          setSource(null);
          setTarget(null);
          setMoveFiles(false);
          break;

        case NONE:
        default:
          // An unknown mode value is normalized to NONE.
          mode = NONE;
          setSource(null);
          setTarget(null);
          setMoveFiles(false);
      }

      // Outside of promote mode, reset the depot type.
      if (mode != PROMOTE)
      {
        // Resets the entities and the depot type.
        setType(NORMAL_DEPOT);
      }
    }


    /**
     * Returns the current add job mode.
     *
     * @return
     *        The current add job mode.
     */
    public int getMode()
    {
      return mode;
    }


    /**
     * This method is used to set the order depot type.
     *
     * @param newType
     *        Order depot type, valid values are NORMAL_DEPOT,
     *        CLIENT_SERVER and PERSONAL_SERVER
     */
    public void setType(int newType)
    {
      try
      {
        // The null casts select the File overload; with two File nulls no file is read, so the
        // IOException never occurs here.
        setType(newType, (File)null, (File)null);
      }
      catch(IOException e) { }
    }


    /**
     * This method is used to set the order depot type.  This function takes a
     * File object that contains a list of SPS SKUs to ignore if present.  It
     * also takes a second optional argument that provides the location of the
     * already installed file so that we can skip products already installed
     * on this machine.
     *
     * @param newType
     *        Order depot type, valid values are NORMAL_DEPOT,
     *        CLIENT_SERVER and PERSONAL_SERVER
     *
     * @param filterFile
     *        File containing SPS SKUs to ignore if they exist in this depot
     *
     * @param installedFile
     *        File containing list of already installed SPS SKUs
     *
     * @throws IOException
     *        If there is an exception while reading from a file
     */
    public void setType(int newType, String filterFile, String installedFile) throws IOException
    {
      setType(newType, ((filterFile == null) ? null : new File(filterFile)),
                       ((installedFile == null) ? null : new File(installedFile)));
    }


    /**
     * This method is used to set the order depot type.  This function takes a
     * File object that contains a list of SPS SKUs to ignore if present.  It
     * also takes a second optional argument that provides the location of the
     * already installed file so that we can skip products already installed
     * on this machine.
     *
     * @param newType
     *        Order depot type, valid values are NORMAL_DEPOT,
     *        CLIENT_SERVER and PERSONAL_SERVER
     *
     * @param filterFile
     *        File containing SPS SKUs to ignore if they exist in this depot
     *
     * @param installedFile
     *        File containing list of already installed SPS SKUs
     *
     * @throws IOException
     *        If there is an exception while reading from a file
     */
    public void setType(int newType, File filterFile, File installedFile) throws IOException
    {
      // Set the type for the entire job.
      type = newType;
      switch (type)
      {
        case CLIENT_SERVER:
        case PERSONAL_SERVER:
          break;

        default:
          // Any unknown type becomes NORMAL_DEPOT.
          type = NORMAL_DEPOT;
      }

      // The entities are not rebuilt when promoting an order.
      if (mode != PROMOTE)
      {
        // Rebuild the entities Vector.
        loadEntities();

        // Are we filtering some products?
        if (filterFile != null)
        {
          // Open up the installedFile to compare against.
          DepotExclusions del = null;
          if (installedFile != null)
          {
            del = new DepotExclusions(installedFile);
          }

          // Handle each SPS SKU listed in the filter file.
          DepotExclusions del2 = new DepotExclusions(filterFile);
          Enumeration en = del2.elements();
          while (en.hasMoreElements())
          {
            String sps = (String)en.nextElement();

            // Does this SPS SKU also exist in the installedFile file?
            if (del != null && del.contains(sps))
            {
              // If we are filtering out a product from the installedFile file
              // then we currently assume that the files for this product
              // are already on their system.
              omitSpsSkuPayload(sps);
            }
            else
            {
              // Omit this SPS SKU from this depot.
              omitSpsSku(sps);

              // Handle the maintenance releases.
              SpsSkuData parent = sourceData.getSpsSku(sps);
              // Only English, single-SKU parents also drop their maintenance releases for that
              // platform, since the lookup needs one platform.
              if (parent != null && "en".equals(parent.getLanguage()))
              {
                SkuData[] skus = parent.getSkus();
                if (skus.length == 1)
                {
                  ProductData[] maintList = sourceData.getMaintenance(order, parent.getProdCode(), skus[0].getPlatform());
                  for (int i = 0; i < maintList.length; i++)
                  {
                    omitSpsSku(maintList[i].getSpsSku());
                  }
                }
              }
            }
          }
        }

        // Leave out the startup product when creating a configuration depot.
        if (mode == CONFIG_INSTALL)
        {
          SpsSkuData sd = sourceData.getNewestSpsSku("sdwstartup", null);
          // This assumes sdwstartup exists in the source; if it does not, sd is null and this
          // throws.
          omitSpsSku(sd.getSpsSku());
        }
      }
    }


    /**
     * Omits the payload from the promoted order for this requested SPS SKU.  The data files
     * are always promoted in order to provide proper support for the sdw command.
     *
     * @param spsSku
     *        SPS SKU to skip only the payload for
     *
     * @return
     *        Flag indicating success or failure
     */
    public boolean omitSpsSkuPayload(String spsSku)
    {
      boolean success = false;

      if (spsSku != null)
      {
        Entity ent = null;
        Enumeration en = entities.elements();
        // The first matching entity is changed; false means the SKU is not among the active
        // entities, for example when it is already omitted.
        while (!success && en.hasMoreElements())
        {
          ent = (Entity)en.nextElement();
          if (spsSku.equals(ent.getSpsSku()))
          {
            // Flag this SPS SKU so that we only update its metadata in the depot.
            ent.setCopyPayload(false);
            success = true;
          }
        }
      }
      return success;
    }


    /**
     * Restores the payload from the promoted order for this requested SPS SKU.  The data files
     * are always promoted in order to provide proper support for the sdw command.
     *
     * @param spsSku
     *        SPS SKU to restore only the payload for
     *
     * @return
     *        Flag indicating success or failure
     */
    public boolean restoreSpsSkuPayload(String spsSku)
    {
      boolean success = false;

      if (spsSku != null)
      {
        Entity ent = null;
        Enumeration en = entities.elements();
        while (!success && en.hasMoreElements())
        {
          ent = (Entity)en.nextElement();
          if (spsSku.equals(ent.getSpsSku()))
          {
            // Flag this SPS SKU so that its payload is copied again.
            ent.setCopyPayload(true);
            success = true;
          }
        }
      }
      return success;
    }


    /**
     * Omits the data and product files for this requested SPS SKU.
     *
     * @param spsSku
     *        SPS SKU to skip
     *
     * @return
     *        Flag indicating success or failure
     */
    public boolean omitSpsSku(String spsSku)
    {
      boolean success = false;

      if (spsSku != null)
      {
        Entity ent = null;
        Enumeration en = entities.elements();
        while (ent == null && en.hasMoreElements())
        {
          ent = (Entity)en.nextElement();
          // Moves the first matching entity from entities to omitSourceSpsSkus; if the add fails,
          // the entity is put back so it is never lost from both lists.
          if (!spsSku.equals(ent.getSpsSku()))
          {
            ent = null;
          }
          else if (entities.remove(ent))
          {
            if (omitSourceSpsSkus.add(ent))
            {
              success = true;
            }
            else
            {
              // Restore it back in the entities vector.
              entities.add(ent);
            }
          }
        }
      }
      return success;
    }


    /**
     * Restores the data and product files for this requested SPS SKU.
     *
     * @param spsSku
     *        SPS SKU to restore back into the order
     *
     * @return
     *        Flag indicating success or failure
     */
    public boolean restoreSpsSku(String spsSku)
    {
      boolean success = false;

      if (spsSku != null)
      {
        Entity ent = null;
        Enumeration en = omitSourceSpsSkus.elements();
        while (ent == null && en.hasMoreElements())
        {
          ent = (Entity)en.nextElement();
          if (!spsSku.equals(ent.getSpsSku()))
          {
            ent = null;
          }
          else if (omitSourceSpsSkus.remove(ent))
          {
            // The restored entity goes to the end of entities, so processing order can differ from
            // the original load order.
            if (entities.add(ent))
            {
              success = true;
            }
            else
            {
              // Restore it back in the omitSourceSpsSkus vector.
              omitSourceSpsSkus.add(ent);
            }
          }
        }
      }
      return success;
    }


    /*
     *  Handles setting the entities Vector for this add job in its current mode.
     */
    private void loadEntities()
    {
      // Reset our entities Vector.
      entities.clear();
      omitSourceSpsSkus.clear();
      replaceSourceSpsSkus.clear();

      // Build this order data object from the source order and newer products
      // in the promotion target.
      OrderData tmp = sourceData.getOrder(order);
      if (tmp != null)
      {
        VolserData volser = null;
        SpsSkuData source = null;
        SpsSkuData target = null;
        // Only volsers of the order's own media type are scanned for entities.
        String[] vols = tmp.getVolsers(tmp.getMediaType());
        for (int v = 0; v < vols.length; v++)
        {
          volser = sourceData.getVolser(vols[v]);

          String[] skus = volser.getSpsSkus();
          for (int i = 0; i < skus.length; i++)
          {
            boolean add = false;

            // Get the source SPS SKU data.
            source = sourceData.getSpsSku(skus[i]);

            // Does this SPS SKU already exist in the promotion target?
            target = depotData.getSpsSku(skus[i]);
            // A SKU that is absent from the depot is added, except for sdwstartup, sassmu and (in
            // CONFIG_INSTALL) deploywiz, where a newer or equal version already present replaces
            // it.
            if (target == null)
            {
              // It does not exist.  For these products look up the newest
              // version already in the depot.
              add = true;
              if ("sdwstartup".equals(source.getProdCode()))
              {
                target = depotData.getNewestSpsSku("sdwstartup", null);
              }
              else if ("sassmu".equals(source.getProdCode()))
              {
                target = depotData.getNewestSpsSku("sassmu", null);
              }
              else if (mode == CONFIG_INSTALL &&
                       "deploywiz".equals(source.getProdCode()))
              {
                target = depotData.getNewestSpsSku("deploywiz", null);
              }
              if (target != null)
              {
                // Is the source SPS SKU the same or an older version than the one in the depot?
                if (source.getTimeAsLong() <= target.getTimeAsLong())
                {
                  // We can ignore and replace this product.
                  add = false;
                  // Replacements are recorded as source SKU to depot SKU, so run can repoint the
                  // volser XML to the depot copy.
                  replaceSourceSpsSkus.put(source.getSpsSku(), target.getSpsSku());
                  target = null;
                }
              }
            }
            else if (source.getTimeAsLong() > target.getTimeAsLong())
            {
              // Source SPS SKU is newer than in the depot so we will add it.
              add = true;
            }
            else
            {
              // The depot already has this version or a newer one so we will
              // ignore this SPS SKU.
              target = null;
            }
            if (add)
            {
              // We need to either add a new product or add an update to a product.
              entities.add(createEntity(source, volser, target));
            }
          }
        }
      }
    }


    /*
     *  Sets whether to move (true) or copy (false) the files from the source.
     */
    private void setMoveFiles(boolean state)
    {
      move = state;
    }


    /*
     * Sets an alternate target location to use for this add job.  If null then the
     * depot target is used instead.
     */
    private void setTarget(String targetDir)
    {
      altTarget = targetDir;
    }


    /*
     *  Returns the alternate target location to use for this add job, or the depot
     *  target if the alternate target is null.
     */
    private String getTarget()
    {
      // The target here is the outer DepotManager.target, because AddJob has no field of that
      // name.
      return (altTarget == null ? target : altTarget);
    }


    /*
     * Sets an alternate source location to use for this add job.  If null then the
     * order source is used instead.
     */
    private void setSource(String sourceDir)
    {
      altSource = sourceDir;
    }


    /*
     *  Returns the alternate source location to use for this add job, or the order
     *  source if the alternate source is null.
     */
    private String getSource()
    {
      // The source here is AddJob.source, the media root of the source DeploymentData.
      return (altSource == null ? source : altSource);
    }


    /*
     *  Deletes the staging directory in certain situations.  Called at the end
     *  regardless of success or failure.
     */
    private void cleanupStaging(boolean success)
    {
      File file = null;

      // What should we remove?
      switch(mode)
      {
        case STAGE:
          // Only remove on error.
          if (success)
          {
            file = null;
          }
          else
          {
            // A failed stage deletes its whole staging/<order> directory so that a partial stage
            // does not linger.
            file = new File(getTarget());
          }
          break;

        case PROMOTE:
          // Always remove.
          file = new File(getSource());
          break;

        case ESD:
          // Only remove if logging and debug mode are off.
          if (Globals.g_logLevel == 0 && !Globals.g_debug)
          {
            file = new File(getSource());
          }
          break;

        case CONFIG_INSTALL:
        case NONE:
          file = null;
          break;
      }

      // Did we determine that we should remove something?
      if (file != null)
      {
        // Delete the requested directory.
        Utils.deleteFolder(file);

        // Cleanup the staging directory for the order so that we can make
        // sure that this order is no longer part of the staging directory.
        file = file.getParentFile();
        // The parent is removed only when empty; for a stage that parent is staging, whose own
        // parent is the depot root, so the second level is tried only in STAGE mode.
        if (file.list().length == 0 && deleteFile(file))
        {
          // Also cleanup the staging directory.
          if (mode == STAGE)
          {
            file = file.getParentFile();
            if (file.list().length == 0)
            {
              deleteFile(file);
            }
          }
        }
      }
    }


    /**
     * Called to interrupt this add job thread, and cleanup the staging files
     * directly associated with this job.
     */
    public void interrupt()
    {
      super.interrupt();

      // Cleanup the staging directory for the order so that we can make
      // sure that this order is no longer part of the staging directory.
      cleanupStaging(false);
      status = FAILED;
    }


    /**
     * Internal run method, used to carry out the adding of a software order
     * to this depot.
     */
    public void run()
    {
      // Flag that we are now running.
      status = RUNNING;

      // Assume success.
      boolean success = true;
      File file;

      // Set up the new directory.
      file = new File(getTarget());
      if (!file.isDirectory())
      {
        success = file.mkdirs();
      }
      // Handle the special case where they may have already started a stage
      // and are not trying to unstage yet.
      else if (mode == STAGE)
      {
        Logging.log.info("Staging Directory Already Exists: " + getTarget());
      }

      // Create the depot preference file.
      if (success && mode != CONFIG_INSTALL)
      {
        file = new File(getTarget(), "sassd.txt");
        if (file.exists())
        {
          // Do nothing since it already exists.
          // NTS: Note that we are just trusting the fact that we will only
          // ever add a file called sassd.txt if it actually has the same
          // contents.
          success = file.isFile();
        }
        else
        {
          // We need to create the file.
          PrintStream ps = null;
          try
          {
            ps = new PrintStream(new FileOutputStream(file), false, "UTF-8");
            if (type == PERSONAL_SERVER)
            {
              ps.println("personal");
            }
            else if (type == CLIENT_SERVER)
            {
              ps.println("client");
            }
            // A normal depot gets an empty sassd.txt, which still marks the depot as existing.
            success = !ps.checkError();
          }
          catch (IOException e)
          {
            success = false;
            Logging.log.warning(e.getMessage());
          }
          finally
          {
            if (ps != null)
            {
              ps.close();
            }
          }
        }
      }

      // Copy the order number information file.
      if (success)
      {
        success = Utils.copyFile(sourceData.getOrderDir(getSource()) + File.separator + order,
                                 depotData.getOrderDir(getTarget()) + File.separator + order) == 0;
      }

      // Copy the Personal Server order sid file.
      if (success && mode != PROMOTE && type == PERSONAL_SERVER)
      {
        try
        {
          success = Globals.g_sid.write(depotData.getOrderDir(getTarget()) +
                                        File.separator + order +
                                        File.separator + "sid.txt");
        }
        catch (IOException e)
        {
          success = false;
        }
      }

      // Update cd.id for all of the affected media.
      if (success)
      {
        try
        {
          CdId id = new CdId(getTarget() + File.separator + "cd.id");
          OrderData order2 = sourceData.getOrder(order);
          String[] vols;

          // Copy the volume xml file for every volume in this order, unless
          // we are creating a configuration depot in which case only handle
          // the order's media type.
          if (mode == CONFIG_INSTALL)
          {
            // A configuration depot takes only the volumes of the order's media type; other adds
            // copy every volume XML.
            vols = order2.getVolsers(order2.getMediaType());
          }
          else
          {
            vols = order2.getVolsers();
          }
          for (int v = 0; success && v < vols.length; v++)
          {
            // Copy/move the volume xml data file.
            success = moveFile(new File(sourceData.getMediaDir(getSource()), vols[v] + ".xml"),
                               new File(depotData.getMediaDir(getTarget()), vols[v] + ".xml"),
                               !move);
            // In a promote the staged XML was already edited, so the edits below are not repeated.
            if (success && mode != PROMOTE)
            {
              boolean changes = false;
              try
              {
                // Load up the volser xml file so we can update it.
                VolserData volser = new VolserData(depotData.getMediaDir(getTarget()) + File.separator + vols[v] + ".xml");
                String sps, newLocation, vol;

                // Should we remove any SPS SKUs from this volume serial number?
                Enumeration en = omitSourceSpsSkus.elements();
                while (en.hasMoreElements())
                {
                  sps = ((Entity)en.nextElement()).getSpsSku();
                  if (volser.removeProduct(sps))
                  {
                    changes = true;
                  }
                }

                // Should we replace any SPS SKUs with update from this or an
                // existing software order in the depot?
                en = replaceSourceSpsSkus.keys();
                while (success && en.hasMoreElements())
                {
                  sps = (String)en.nextElement();
                  newLocation = (String)replaceSourceSpsSkus.get(sps);
                  // Points the volume at the copy already in the depot, resolved from the first
                  // volser that lists it.
                  vol = depotData.getSpsSku(newLocation).getVolsers()[0];
                  VolserData targetVolser = depotData.getVolser(vol);
                  if (volser.removeProduct(sps))
                  {
                    if (volser.addProduct(newLocation,
                                          targetVolser.getProductPath(newLocation),
                                          targetVolser.getDataPath(newLocation)))
                    {
                      changes = true;
                    }
                    else
                    {
                      success = false;
                    }
                  }
                }

                // Make sure we use the alternate paths.
                Entity ent;
                String s;
                en = entities.elements();
                while (success && en.hasMoreElements())
                {
                  ent = (Entity)en.nextElement();

                  // Do we need to update this SPS SKU's data path?
                  s = ent.getAltDataPath();
                  // Paths are rewritten only for SKUs that this volume lists.
                  if (s != null && volser.getDataPath(ent.getSpsSku()) != null)
                  {
                    if (volser.setDataPath(ent.getSpsSku(), s))
                    {
                      changes = true;
                    }
                    else
                    {
                      success = false;
                    }
                  }

                  // Do we need to update this SPS SKU's product path?
                  s = ent.getAltProductPath();
                  if (s != null && volser.getProductPath(ent.getSpsSku()) != null)
                  {
                    if (volser.setProductPath(ent.getSpsSku(), s))
                    {
                      changes = true;
                    }
                    else
                    {
                      success = false;
                    }
                  }
                }

                // Handle the volser.xml update if needed.
                if (success && changes)
                {
                  success = volser.write();
                }
              }
              catch (Exception e)
              {
                success = false;
                Logging.log.warning(e.getMessage());
              }
            }

            // Did we successfully copy the volume xml data file and is the
            // volume serial number part of the requested media type so
            // we will need to update cd.id?
            if (success &&
                order2.getMediaType().equals(sourceData.getVolser(vols[v]).getType()))
            {
              id.add(vols[v]);
            }
          }
          // cd.id is written even after a failure, holding the volumes added so far.
          success &= id.write();
        }
        catch (IOException e)
        {
          success = false;
          Logging.log.warning(e.getMessage());
        }
      }

      // Handle the product(s).
      if (success)
      {
        Entity ent;
        SpsSkuData delSps = null;
        Enumeration en = entities.elements();
        while (success && en.hasMoreElements())
        {
          ent = (Entity)en.nextElement();

          // Unless promoting or handling an ESD order, make sure the source
          // media is accessible.
          if (mode != PROMOTE && mode != ESD)
          {
            status = PAUSED;
            String src = null;

            // Is this software order accessible from this drive root?
            while (src == null && success)
            {
              src = Globals.g_kit.diskSearch(Globals.g_wizard.getFrame(), getSource(),
                                             ent.getMediaName(), ent.getVolser());
              if (src != null)
              {
                // Use the newly located image location.
                setSource(src);
              }
              else
              {
                // Is there no frame to prompt with?
                if (Globals.g_wizard.getFrame() == null)
                {
                  success = false;
                }
                else
                {
                  // Ask whether they want to stop; otherwise search again.
                  int result = CustMsgBox.showConfirmDialog(Globals.g_wizard.getFrame(),
                                 bundle.getString("PanelProgress.InterruptMsg.txt"),
                                 Globals.g_wizard.getFrame().getTitle(),
                                 JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, 1);
                  if (result == JOptionPane.YES_OPTION)
                  {
                    // They gave up.
                    success = false;
                  }
                }
              }
            }

            // Flag that we successfully found the image that we were looking for.
            if (success)
            {
              status = RUNNING;
            }
          }

          // Make sure that we are allowed to continue.
          if (success)
          {
            // Get the old SPS SKU so that we can remove it from the product tree
            // if we are not staging the software.
            if (mode == STAGE)
            {
              // We are just adding a new SPS SKU and not removing an old SPS SKU.
              delSps = null;
            }
            else
            {
              // Get this list of products that this SPS SKU replaces.
              if (ent.getObsoleteSpsSku() == null)
              {
                // Never mind, it is a new product.
                delSps = null;
              }
              else
              {
                // Get the SpsSkuData object that is to be removed.
                delSps = depotData.getSpsSku(ent.getObsoleteSpsSku());
              }
            }

            // Remove this and any older SPS SKUs from the target order directory.
            if (delSps != null)
            {
              // The obsolete version is removed before the new one is moved in; a failure after
              // this leaves neither version.
              success = createEntity(delSps, depotData.getVolser(delSps.getVolsers()[0]), null).remove();
            }

            // Add the new version.
            if (success)
            {
              success = ent.move(getSource(), getTarget(), !move);
            }

            // Should we update any volume serial number entries to point to new SPS SKU?
            if (success && mode != STAGE)
            {
              // Determine the new data and product paths to use.
              String product = ent.getAltProductPath();
              if (product == null)
              {
                product = ent.getProductPath();
              }
              String data = ent.getAltDataPath();
              if (data == null)
              {
                data = ent.getDataPath();
              }

              // Update each volser element if necessary.
              VolserData[] vd = depotData.getVolsers();
              if (delSps != null)
              {
                for (int v = 0; success && v < vd.length; v++)
                {
                  if (vd[v].removeProduct(delSps.getSpsSku()))
                  {
                    if (vd[v].addProduct(ent.getSpsSku(), product, data))
                    {
                      success = vd[v].write();
                    }
                    else
                    {
                      success = false;
                    }
                  }
                }
              }

              // Note that we may need to add a file list file for legacy products.
              SpsSkuData sps = sourceData.getSpsSku(ent.getSpsSku());
              if (!sps.isFileListFound())
              {
                // This add job fails if we are not able to create file list
                // files for legacy products.
                String path = target + File.separator + data;
                success = sps.writeFileList(path);
              }
            }
          }
        }
      }

      // Clean up the staging directory?
      // Note that we do not want to clean up the staging directory if we
      // successfully staged the software.
      cleanupStaging(success);

      // Create the depotsummary.html file and update the setup.dat if needed.
      if (success && mode != STAGE)
      {
        // Reload this depot's data to reflect any changes we just made.
        refreshDepotData(depotData, true);

        // See if we need to create any launch scripts and files.
        if (mode == CONFIG_INSTALL)
        {
          SpsSkuData sd;
          sd = depotData.getNewestSpsSku("deploywiz", null);

          // Copy the deploywiz launcher to the root of the depot.
          if (sd != null)
          {
            String dir = getTarget() + File.separator +
                         depotData.getVolser(sd.getVolsers()[0]).getProductPath(sd.getSpsSku());
            // OS codes 1 and 8 select the .exe and .rexx launchers; every other code gets the .sh
            // launcher.
            if (Utils.getOS() == 1)
            {
              success = Utils.copyFile(dir + File.separator + "deploywiz.exe",
                                       getTarget() + File.separator + "config.exe") == 0;
            }
            else if (Utils.getOS() == 8)
            {
              success = Utils.copyFile(dir + File.separator + "deploywiz.rexx",
                                       getTarget() + File.separator + "config.rexx") == 0;
            }
            else
            {
              success = Utils.copyFile(dir + File.separator + "deploywiz.sh",
                                       getTarget() + File.separator + "config.sh") == 0;
            }

            // Create the config.ini file in the depot.
            if (success)
            {
              file = new File(getTarget(), "config.ini");
              PrintStream ps = null;
              try
              {
                String progLoc = new File(dir, "deploywiz/setup.jar").getAbsolutePath();

                ps = new PrintStream(new FileOutputStream(file), false, "UTF-8");

                // Handle z/OS.
                if (Utils.getOS() == 8)
                {
                  ps.println("[default]");
                  ps.println("launchercmd=" + Utils.getJavaCommand());
                  ps.println("launcherargs=-Xnoargsconversion -Dfile.encoding=IBM-1047 -Dconsole.encoding=IBM-1047 -Djava.util.prefs.systemRoot=$HOME/.java -Xmx512M -jar \"" +
                             progLoc + "\" -startuplocation \"" +
                             getTarget() + "\" -configure");
                }
                else
                {
                  // Handle the platform that launches java directly.
                  if (Utils.getOS() == 6)
                  {
                    ps.println("[default]");
                    ps.println("launchercmd=java");
                  }
                  // Handle default OS.
                  else
                  {
                    ps.println("[properties]");
                    File masterProp = new File(Globals.g_wizardData.getPreference("SASHome", ""), "sassw.config");
                    ps.println("MASTERPROP=" + masterProp.getAbsolutePath());
                    ps.println("");
                    ps.println("[default]");
                    ps.println("launchercmd=<JREHOME>");
                  }

                  ps.println("launcherargs=-Xmx512M -jar \"" + progLoc + "\" -startuplocation \"" +
                             getTarget() + "\" -configure");
                }

                success = !ps.checkError();
              }
              catch (IOException e)
              {
                success = false;
                Logging.log.warning(e.getMessage());
              }
              finally
              {
                if (ps != null)
                {
                  ps.close();
                }
              }
            }
          }
        }
        else
        {
          // If any order is a planning order, create the plan_files subdirectory.
          OrderData[] od = depotData.getOrders();
          if (od != null)
          {
            for (int o = 0; o < od.length; o++)
            {
              if (od[o].isPlanning())
              {
                file = new File(getTarget(), "plan_files");
                file.mkdirs();
                // Setting o to od.length stops the loop after the first planning order.
                o = od.length;
              }
            }
          }

          // Handle updating the order.xml file for this order.
          try
          {
            ExtendedOrderData xod = depotData.getOrder(order).getExtendedData();
            String tmp;

            // Mark which user added this order.
            tmp = System.getProperty("user.name");
            xod.setUser(tmp);

            // Mark what time this order was added.
            tmp = (new SimpleDateFormat(XML_DATE_FORMAT)).format(new Date());
            xod.setTime(tmp);

            // Update the order.xml file.
            xod.write();
          }
          catch(Exception e)
          {
            success = false;
            Logging.log.warning(e.getMessage());
          }

          // Handle the setup.dat file.
          generateBootstrapDataFile(depotData);

          // Handle the depot summary file.
          generateDepotSummary();
        }
      }

      // Note that we failed if we did not complete.
      if (success)
      {
        // Flag that we are done now.
        status = COMPLETE;
      }
      else
      {
        // Flag that we failed.
        status = FAILED;
      }
    }
  }


  /**
   * This class defines the delete job objects used to remove a depot order.
   */
  public class DelJob
      extends Job
  {
    /**
     * Delete job constructor.
     *
     * @param order
     *        Software order number
     */
    public DelJob(String order)
    {
      super(order);

      // See if the order exists in this depot.
      if (containsOrder(this.order))
      {
        SpsSkuData sps = null;
        VolserData vol = null;

        // Fill in the entities Vector.
        sps = null;
        vol = null;
        SpsSkuData[] allSkus = depotData.getSpsSkus();
        for (int i = 0; i < allSkus.length; i++)
        {
          sps  = allSkus[i];

          // Do we want to ignore this SPS SKU?
          boolean important = true;

          // First, we want to ignore this SPS SKU if it is used by another software order.
          String[] vols = sps.getVolsers();
          // An SPS SKU is deleted only when every volume that lists it belongs to this order
          // alone; SKUs shared with another order stay.
          important = vols.length > 0;
          for (int v = 0; important && v < vols.length; v++)
          {
            vol = depotData.getVolser(vols[v]);
            String[] orders = vol.getOrders();
            if (orders.length != 1 || !vol.inOrder(this.order))
            {
              important = false;
            }
          }

          if (important)
          {
            // vol is the last volume checked in the loop, so the paths come from it.
            entities.add(createEntity(sps, vol, null));
          }
        }
      }
    }


    /**
     * Internal run method, used to carry out the deletion of a software order
     * out of this depot.
     */
    public void run()
    {
      // Flag that we are now running.
      status = RUNNING;

      // Assume success.
      boolean success = true;

      Enumeration en = entities.elements();
      while (success && en.hasMoreElements())
      {
        success = ((Entity)en.nextElement()).remove();
      }

      // Remove the old top-level products directory.
      if (success)
      {
        File file = new File(target, "products");
        // These top-level directories are deleted only if empty; a failure is ignored.
        deleteFile(file);
      }

      // Remove the old top-level product_data directory.
      if (success)
      {
        File file = new File(target, "product_data");
        deleteFile(file);
      }

      // Update cd.id and remove the volume serial number xml files.
      if (success)
      {
        try
        {
          CdId id = new CdId(target + File.separator + "cd.id");
          OrderData order2 = depotData.getOrder(order);
          String[] vols = order2.getVolsers();
          for (int v = 0; success && v < vols.length; v++)
          {
            File file = new File(depotData.getMediaDir(), vols[v] + ".xml");
            success = deleteFile(file);
            if (success)
            {
              // Update cd.id only as far as we were successful removing.
              id.remove(vols[v]);
            }
          }
          success &= id.write();
        }
        catch (IOException e)
        {
          success = false;
          Logging.log.warning(e.getMessage());
        }

        // Remove the now empty top-level volumeserial directory.
        if (success)
        {
          File file = new File(depotData.getMediaDir());
          deleteFile(file);
        }
      }

      // Remove the order.
      if (success)
      {
        File file = new File(depotData.getOrderDir(), order);
        if (file.exists())
        {
          success = Utils.deleteFolder(file);
        }
      }

      // Remove the now empty top-level orders directory.
      if (success)
      {
        File file = new File(depotData.getOrderDir());
        deleteFile(file);
      }

      // Update the depot metadata files.
      if (success)
      {
        // Reload this depot's data to reflect any changes we just made.
        refreshDepotData(depotData, true);

        // If no remaining order is a planning order, remove the plan_files subdirectory.
        OrderData[] od = depotData.getOrders();
        if (od != null)
        {
          for (int o = 0; o < od.length; o++)
          {
            if (od[o].isPlanning())
            {
              o = od.length;
            }
            else if (o == od.length - 1)
            {
              File file = new File(target, "plan_files");
              file.delete();
            }
          }
        }

        // Handle the setup.dat file.
        generateBootstrapDataFile(depotData);

        // Handle the depot summary file.
        generateDepotSummary();
      }

      // Do we now have a depot with no more software orders?
      if (success && depotData.getOrderCount() == 0)
      {
        // Remove any files that we do not want there in a blank depot.
        File file;
        file = new File(target, "plan_files");
        file.delete();
        // The outer target is named explicitly here, although Job has no target field of its own.
        file = new File(DepotManager.this.target, LOCK_FILE);
        file.delete();

        // Remove the depot summary file.
        if (success)
        {
          file = new File(target, "depotsummary.html");
          success = deleteFile(file);
        }

        // Remove the metadata files.
        if (success)
        {
          file = new File(target, "setup.dat");
          success = deleteFile(file);
        }
        if (success)
        {
          file = new File(target, "sassd.txt");
          success = deleteFile(file);
        }

        // Get rid of our lock since this depot no longer exists.
        if (success)
        {
          // If this object never held the lock, the release fails silently.
          DepotManager.this.setLock(false);
        }
      }

      // Remove the depot directory; this only succeeds if it is now empty.
      if (success)
      {
        File file = new File(target);
        // Only an empty depot directory is removed; otherwise the delete failure is logged and
        // ignored.
        deleteFile(file);
      }

      // Note that we failed if we did not complete.
      if (success)
      {
        // Flag that we are done now.
        status = COMPLETE;
      }
      else
      {
        // Flag that we failed.
        status = FAILED;
      }
    }
  }


  /**
   * This class defines the export job objects used to prepare a software depot
   * to be copied onto CDs for installation.
   */
  public class ExportJob
      extends Job
  {
    private VolserData[] disks;
    private String firstDisk;
    private String mediaType;


    /**
     * Export job constructor.
     *
     * @param targetPath
     *        Where to export to
     *
     * @param order
     *        Software order number
     *
     * @param mediaType
     *        Media type (DVD or CD) to export
     */
    public ExportJob(String targetPath, String order, String mediaType)
    {
      super(order);

      // Save our settings.
      exportTarget = targetPath;
      // The media type is lowercased with a fixed locale so the comparisons with volume types do
      // not depend on the default locale.
      this.mediaType = mediaType.toLowerCase(Locale.ENGLISH);

      // See if the order exists in this depot.
      if (containsOrder(order))
      {
        SpsSkuData sps = null;
        VolserData vol = null;

        // Fill in the entities Vector.
        String[] vols = depotData.getOrder(order).getVolsers();

        // Get all of the disks in the order.
        disks = new VolserData[vols.length];
        for (int v = 0; v < vols.length; v++)
        {
          vol = depotData.getVolser(vols[v]);
          disks[v] = vol;
          if (this.mediaType.equals(vol.getType()))
          {
            // Note the first DVD or CD volser number to use by default.
            if ("1".equals(vol.getVolnum()))
            {
              // firstDisk stays null when no volume of this media type has volnum "1"; run then
              // throws on firstDisk.equals.
              firstDisk = vols[v];
            }

            // Handle all SPS SKUs directly associated with this DVD or CD.
            String[] skus = vol.getSpsSkus();
            for (int i = 0; i < skus.length; i++)
            {
              // Create the entity.
              sps = depotData.getSpsSku(skus[i]);
              entities.add(createEntity(sps, vol, null));
            }
          }
        }
      }
    }


    /**
     * Internal run method, used to carry out the exporting of a software order
     * to the specified location.
     */
    public void run()
    {
      // Flag that we are now running.
      status = RUNNING;

      // Assume success.
      boolean success = true;

      // Write the labels.txt file.
      File file = new File(exportTarget, "labels.txt");
      PrintStream ps = null;
      try
      {
        ps = new PrintStream(new FileOutputStream(file), false, "UTF-8");
        ps.println(Utils.stringReplaceAll(bundle.getString("DepotManager.LabelsNote.txt"), "\n",
                                          System.getProperty("line.separator")));
        ps.println();
        ps.println(Utils.stringReplaceAll(bundle.getString("DepotManager.LabelsNote2.txt"), "\n",
                                          System.getProperty("line.separator")));
        ps.println();
        for (int i = 0; success && i < disks.length; i++)
        {
          if (mediaType.equals(disks[i].getType()))
          {
            ps.println("   " + disks[i].getVolser() + ": " +
                       disks[i].getName("en"));
          }
        }
        success = !ps.checkError();
      }
      catch (IOException e)
      {
        success = false;
        Logging.log.warning(e.getMessage());
      }
      finally
      {
        if (ps != null)
        {
          ps.close();
        }
      }

      // Write order information file to each volume.
      for (int i = 0; success && i < disks.length; i++)
      {
        if (mediaType.equals(disks[i].getType()))
        {
          success = Utils.copyFile(depotData.getOrderDir(target) + File.separator + order,
                                   depotData.getOrderDir(exportTarget + File.separator + disks[i].getVolser()) + File.separator + order) == 0;
        }
      }

      // Update cd.id for all of the affected media.
      for (int i = 0; success && i < disks.length; i++)
      {
        if (mediaType.equals(disks[i].getType()))
        {
          try
          {
            CdId id = new CdId(exportTarget + File.separator + disks[i].getVolser() +
                               File.separator + "cd.id");

            // Record this volume serial number.
            id.add(disks[i].getVolser());
            success = id.write();
          }
          catch (IOException e)
          {
            success = false;
            Logging.log.warning(e.getMessage());
          }
        }

        // Copy the volume serial number's xml files to each volume.
        for (int j = 0; success && j < disks.length; j++)
        {
          if (mediaType.equals(disks[j].getType()))
          {
            // Copy the volume serial number xml file to the requested volume.
            success = moveFile(new File(depotData.getMediaDir(target), disks[i].getVolser() + ".xml"),
                               new File(depotData.getMediaDir(exportTarget + File.separator + disks[j].getVolser()), disks[i].getVolser() + ".xml"),
                               true);
          }
        }
      }

      // Copy the promoted files to each volume.
      Entity ent;
      Enumeration en = entities.elements();
      while (success && en.hasMoreElements())
      {
        ent = (Entity)en.nextElement();

        // Copy the promoted files.
        success = ent.export();

        // Copy the promoted SAS data to volume #1 if it does not already
        // exist there as it is needed for the depot bootstrap file.
        if (success && !firstDisk.equals(ent.getVolser()))
        {
          success = Utils.copyFile(exportTarget + File.separator + ent.getVolser() +
                                   File.separator + ent.getDataPath(),
                                   exportTarget + File.separator + firstDisk +
                                   File.separator + ent.getDataPath()) == 0;
        }
      }

      // Handle updating the setup.dat file for this export.
      if (success)
      {
        // File lists are not loaded for the exported copy, since only its metadata is needed here.
        DeploymentData data = loadDeploymentData(exportTarget + File.separator + firstDisk, false);
        if (data != null)
        {
          // Create the setup.dat file for the depot bootstrap data.
          generateBootstrapDataFile(data);

          // Do we need to handle an order type change?
          if (!mediaType.equals(depotData.getOrder(order).getMediaType()))
          {
            success = false;

            // Handle order.xml file.
            OrderData od = data.getOrder(order);
            if (od != null && od.setMediaType(mediaType))
            {
              success = od.write();
            }

            // Handle copying order.xml file to additional disks.
            for (int i = 0; success && i < disks.length; i++)
            {
              if (mediaType.equals(disks[i].getType()) && !firstDisk.equals(disks[i].getVolser()))
              {
                success = Utils.copyFile(new File(data.getOrderDir(), order + File.separator + "order.xml"),
                                         new File(data.getOrderDir(exportTarget + File.separator + disks[i].getVolser()), order + File.separator + "order.xml")) == 0;
              }
            }
          }
        }
      }

      // Note that we failed if we did not complete.
      if (success)
      {
        // Flag that we are done now.
        status = COMPLETE;
      }
      else
      {
        // Flag that we failed.
        status = FAILED;
      }
    }
  }
}
