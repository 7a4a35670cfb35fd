package com.ralnoro.workspace;

import com.ralnoro.beans.PropertyChangeEvent;
import com.ralnoro.editor.LogListHolder;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;

import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * This class represents a request to a workspace server. All requests have a metadata object
 * referenced as m_oMetadata. All requests also have a set of properties that can be accessed from
 * the propertysheet view (e.g. logtext, outputtext, jobstatus etc.). Changes of these properties
 * are reported to the registered <CODE>PropertyChangeListener<CODE>s.
 * <p>
 * The request communicates with the workspace server via the <CODE>WsAppServer<CODE> object. This object
 * is responsible for all communication with the workspace server. Errors exceptions thrown by this
 * object cause jobstatus change to e.g. cancelled.
 * <p>
 * This class is also responsible for the creation of the submit thread when the code is to
 * be executed on the workspace server. Normally this would be asynchronous (running in another
 * thread) so that the object browser does not block waiting for the code to complete. The events
 * necessary to manage this activity are all captured in this file.
 */
public class WsServerRequest {

//******************************************************
//                      Statics
//******************************************************
    private static WAdminResource bundle = WAdminResource.getBundle(WsServerRequest.class$com$sas$workspace$WsServerRequest == null ? (WsServerRequest.class$com$sas$workspace$WsServerRequest = loadClass("com.ralnoro.workspace.WsServerRequest")) : WsServerRequest.class$com$sas$workspace$WsServerRequest);

    /**
     * Key in the workspace file under which the default server context id is stored.
     */
    public static final String DEFAULT_SERVER_ID = "AppServer.Default";

//******************************************************
//                     Members
//******************************************************
    protected Workspace m_workspace;

    protected WsAppServer m_WsAppServer;
    protected CMetadata m_oMetadata;
    protected String m_sExceptionMessage;
    protected String m_sSASCode;

    protected LogListHolder m_hldrLog;

    protected LogListHolder m_hldrOutput;

    protected String m_execDesc;

    protected String m_execTitle;

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private String m_sSubmitType;
    /**
     * Listeners forwarded server events by cWsAppServerEventListener.
     */
    private List m_lEventListeners;
    protected Vector m_propChangeListeners;

    /**
     * These are the properties that are displayed in the 'PropertySheet' of the object browser and
     * maintained internally in this class.
     */
    protected Properties m_properties;

    /**
     * Thread running the current submit; replaced by each startCodeSubmit.
     */
    protected cRunCode m_runCode;
    /**
     * One fixed pattern for writing and parsing date properties, so stored dates read back with
     * millisecond precision. SimpleDateFormat is not thread safe; the date setters are called from
     * the UI thread and from callers.
     */
    protected DateFormat m_dateFormatter;
    /**
     * Created lazily by startCodeSubmit and detached whenever the server is replaced, refreshed or
     * the request is terminated.
     */
    protected WsAppServerEventListener m_lWsAppServerEventListener;

  //Possible Property keys managed by this class
    public static final String APPSERVERSTATUS = "status";

    public static final String STARTTIME = "starttime";
    public static final String ENDTIME = "endtime";

    public static final String JOBSTATUS = "jobstatus";

    public static final String JOBNAME = "jobname";
    public static final String WSAPPSERVER = "wsappserver";
    public static final String METADATAFQID = "metadatafqid";

  // jobstatus values
    public static final String JOBKILLED = bundle.getString("WsServerRequest.PropertyKilled.txt");

    public static final String JOBTERMINATED = bundle.getString("WsServerRequest.PropertyTerminated.txt");
    public static final String JOBRUNNING = bundle.getString("WsServerRequest.PropertyRunning.txt");
    public static final String JOBERRORED = bundle.getString("WsServerRequest.PropertyEndedWithErrors.txt");
    public static final String JOBSUCCESSFUL = bundle.getString("WsServerRequest.PropertyEndedSuccessfully.txt");
    public static final String JOBWARNING = bundle.getString("WsServerRequest.PropertyEndedWithWarning.txt");
    public static final String JOBABORTED = bundle.getString("WsServerRequest.PropertyEndedWithAbort.txt");
    public static final String JOBCANCELLED = bundle.getString("WsServerRequest.PropertyEndedWithCancel.txt");
    public static final String DISPOSED = bundle.getString("WsServerRequest.Disposed.txt");
    public static final String JOBCANCELINPROGRESS = bundle.getString("WsServerRequest.PropertyCancelInProgress.txt");

  // used to define null Date property for WsServerRequestObject
    public static final Date MISSING_DATE = new Date(Long.MAX_VALUE);
  //none property based attributes
    private HashMap m_WsAppServerCredentials = new HashMap();
    protected boolean m_searchLogForError = false;

// constructor
    public WsServerRequest(CMetadata oMetadata) {
        this.m_oMetadata = oMetadata;
        this.m_properties = new Properties();
        this.m_propChangeListeners = new Vector();
        this.m_lEventListeners = new ArrayList();
        this.m_dateFormatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");

        try {
            if (oMetadata != null) {
                // The FQID is stored as a property so getMetadata can rebuild the metadata object
                // after m_oMetadata is cleared.
                setPropertyString("metadatafqid", oMetadata.getFQID()); //NON-NLS-1$
            }
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }

        // Status starts empty and is fired to listeners; none can be registered yet, since this
        // runs in the constructor.
        setPropertyString("jobstatus", ""); //NON-NLS-1$ //NON-NLS-2$

    }
//constructor
    public WsServerRequest(CMetadata oMetadata, boolean searchLogForError) {
        this(oMetadata);
        m_searchLogForError = searchLogForError;
    }

    /**
     * Set the workspace server connection to be the one selected in the Object Browser
     */
    public void setWsAppServer(WsAppServer newWsAppServer) {

        m_workspace = Workspace.getWorkspace();
        // The old server's listener is removed first so events from the replaced connection stop
        // reaching this request. The old server is not closed or disposed here.
        if ((this.m_WsAppServer != null) && (this.m_lWsAppServerEventListener != null)) {
            this.m_WsAppServer.removeWsAppServerEventListener(this.m_lWsAppServerEventListener);
            this.m_lWsAppServerEventListener = null;
        }
        this.m_WsAppServer = newWsAppServer;
    }

    /**
     * Return the workspace server ID (fqid) selected in the Object Browser.
     */
    public String getDefaultWsAppServerId() {
        WorkspaceFile ws = Workspace.getWorkspace().getWorkspaceFile();
        return ws.getPropertyString(DEFAULT_SERVER_ID);
    }

    /**
     * Return the workspace server name selected in the Object Browser.
     */
    public String getWsAppServerName() throws com.ralnoro.metadata.remote.MdException, RemoteException {
        if (this.m_WsAppServer != null) {
            return this.m_WsAppServer.getServerName();
        }

        return null;
    }

    /**
     * Return the workspace server name selected in the Object Browser.
     */
    public static String getDefaultWsAppServerName() throws com.ralnoro.metadata.remote.MdException, RemoteException {
        //get obj id from the workspace
        WorkspaceFile ws = Workspace.getWorkspace().getWorkspaceFile();
        String WsAppServerID = ws.getPropertyString(DEFAULT_SERVER_ID);

        //if the default object id is defined, then return its name from mddb
        if ((WsAppServerID != null) && (WsAppServerID.length() > 0)) {
            //query name with id
            List lAttrs = new ArrayList();
            lAttrs.add("Name"); //NON-NLS-1$
            // Only the Name attribute is requested, so the first value is the name.
            List lValues = Workspace.getMdFactory().getOMIUtil().getMetadataSimple("ServerContext", WsAppServerID, lAttrs); //NON-NLS-1$
            return (String) lValues.get(0);
        }
        // A null id is normalised to an empty one in the workspace file before the fallback title
        // is returned.
        ws.setPropertyString(DEFAULT_SERVER_ID, ""); //NON-NLS-1$
        return (bundle.getString("WsServerRequest.NoWsAppServerTitle.txt")); //NON-NLS-1$

    }

    /**
     * Set the workspace server credentials for the Object Browser selected WsAppServer.
     */
    public void setWsAppServerUserID(String userid, String WsAppServerID) {
    	String key = new StringBuffer("AppServerUser.").append(WsAppServerID).toString();
        this.m_WsAppServerCredentials.put(key, userid);
    }

    /**
     * @param sSubmitType
     */
    public void setSubmitType(String sSubmitType) {
    	this.m_sSubmitType = sSubmitType;
    }

    /**
     * @return String
     */
    public String getSubmitType() {
        return this.m_sSubmitType;
    }

    /**
     * Set the workspace server credentials for the Object Browser selected WsAppServer.
     */
    public void setWsAppServerPassword(String password, String WsAppServerPW) {
    	String key = new StringBuffer("AppServerPassword.").append(WsAppServerPW).toString();
        this.m_WsAppServerCredentials.put(key, password);
    }

    /**
     * Return the workspace server credentials for the Object Browser selected WsAppServer.
     */
    public String getWsAppServerUserID(String WsAppServerID) {
        String key = new StringBuffer("AppServerUser.").append(WsAppServerID).toString();
        return (String)this.m_WsAppServerCredentials.get(key);
    }

    /**
     * Return the workspace server credentials for the Object Browser selected WsAppServer.
     */
    public String getWsAppServerPassword(String WsAppServerPW) {
        String key = new StringBuffer("AppServerPassword.").append(WsAppServerPW).toString();
        return (String) this.m_WsAppServerCredentials.get(key);
    }

    /**
     * Return the workspace server connection.
     */
    public WsAppServer getWsAppServer() {
        return this.m_WsAppServer;
    }

    /**
     * Used to kill the workspace server connection, unless it is already killed.
     */
    public void killWsAppServer() {
        if ((this.m_WsAppServer != null) && !this.m_WsAppServer.isKilled()) {
            this.m_WsAppServer.kill();
        }
    }

    /**
     * IMPORTANT: all resources attached to this object need to be released explicitly since this
     * object is referenced by PropertySheetView and this object may live (to maintain the user's
     * view) while the server connection required to execute submitted code will die upon session
     * relinquishing.
     */
    public void termWsServerRequest() {

        // Listeners hear the disposal before they are detached below; after that they receive
        // nothing more.
        firePropertyChange(DISPOSED, null, DISPOSED);

        if (this.m_WsAppServer != null) {
            if (this.m_lWsAppServerEventListener != null) {
                this.m_WsAppServer.removeWsAppServerEventListener(this.m_lWsAppServerEventListener);
                this.m_lWsAppServerEventListener = null;
            }
            // The server is disposed, not only closed, because this request may outlive the
            // session that owns the connection.
            this.m_WsAppServer.dispose();
            this.m_WsAppServer = null;
        }

        // remove the event Listener before disposing
        for (int iClient = m_lEventListeners.size() - 1; iClient >= 0; iClient--) {
            WsAppServerEventListener client = (WsAppServerEventListener)m_lEventListeners.get(iClient);
            removecWsAppServerEventListener(client);
        }

        // remove the propertyChange Listener before disposing
        for (int iClient = m_propChangeListeners.size() - 1; iClient >= 0; iClient--) {
            PropertyChangeListener client = (PropertyChangeListener) m_propChangeListeners.get(iClient);
            removePropertyChangeListener(client);
        }

    }

    /**
     * Return the message if one has been set. If no message has been set returns null.
     */
    public String getMessage() {
        if (this.m_sExceptionMessage != null) {
            return this.m_sExceptionMessage;
        }

        return null;
    }

    /**
     * Set one of the string property(s) that can be displayed in the object browser via the
     * Property Sheet.
     */
    public void setPropertyString(String strKeyName, String strValue) {
        this.m_properties.setProperty(strKeyName, strValue);
        // Old value is always null, so every set notifies listeners even when the value is
        // unchanged.
        firePropertyChange(strKeyName, null, strValue);
    }

    /**
     * Get the string value of one of the strings that can be displayed in the object browser via
     * the Property Sheet. If it doesn't exist in the hashtable a default value of "" is returned
     *
     * @param strKeyName property string to retrieve the value for.
     */
    public String getPropertyString(String strKeyName) {
        try {
            String strValue = this.m_properties.getProperty(strKeyName);
            if (strValue != null)
                return strValue;
            else
                return ""; //NON-NLS-1$
        } catch (Exception e) { //NPE
            Workspace.getDefaultLogger().error("", e); //NON-NLS-1$
            return ""; //NON-NLS-1$
        }
    }
    /**
     * get string property with default value
     * @param sKey
     * @param sDefault
     * @return String
     */
    public String getPropertyString(String sKey, String sDefault) {

        String sValue = m_properties.getProperty(sKey);
        if (sValue == null) {
            // A missing key is stored with the default, which fires a property change as a side
            // effect of this read.
            setPropertyString(sKey, sDefault);
            sValue = sDefault;
        }

        return sValue;
    }
    /**
     * @param sKey key to the integer property
     * @return int
     *
     * Get the int value of one of the int properties.
     * If it doesn't exist in the hashtable the app server status property is returned
     * (-999 if that is not set either).
     */
    public int getPropertyInt(String sKey) {

        String sValue = m_properties.getProperty(sKey);
        if ((sValue == null) || (sValue.length() == 0))
            return getPropertyInt(APPSERVERSTATUS, -999);

        return Integer.parseInt(sValue);

    }

  /**
   * @param sKey key to the integer property
   * @param iDefault default value to be used when the property value is missing
   * @return int
   *
   * Get the int value of one of the int properties.
   * If it doesn't exist in the hashtable it is set to iDefault and iDefault is returned
   */
    public int getPropertyInt(String sKey, int iDefault) {

        String sValue = m_properties.getProperty(sKey);

        if ((sValue == null) || (sValue.length() == 0)) {
            setPropertyInt(sKey, iDefault);
            return iDefault;
        }

        return Integer.parseInt(sValue);
    }

  /**
   * @param sKey key to the integer property
   * @param iValue value to be set
   */
    public void setPropertyInt(String sKey, int iValue) {

        m_properties.setProperty(sKey, Integer.toString(iValue));
        // The stored form is a string but listeners receive an Integer.
        firePropertyChange(sKey, null, new Integer(iValue));
    }

  /**
   * @param sKey key to the date property
   * @return Date
   */
    public Date getPropertyDate(String sKey) {

        String sValue = m_properties.getProperty(sKey);
        if ((sValue == null) || (sValue.length() == 0))
            return MISSING_DATE;
        try {
            // Values not in the formatter pattern, such as a stored status string, yield
            // MISSING_DATE rather than an exception.
            return m_dateFormatter.parse(sValue);
        } catch (ParseException pe) {
            return MISSING_DATE;
        }
    }

  /**
   * @param sKey key to the date property
   * @param bDefault default Date value if the property is not defined
   * @return Date
   */
    public Date getPropertyDate(String sKey, Date bDefault) {

        String sValue = m_properties.getProperty(sKey);

        if ((sValue == null) || (sValue.length() == 0)) {
            setPropertyDate(sKey, bDefault);
            return bDefault;
        }
        try {
            return m_dateFormatter.parse(sValue);
        } catch (ParseException pe) {

            // An unparsable value is overwritten with the default, so the bad value is lost.
            setPropertyDate(sKey, bDefault);
            return bDefault;
        }

    }

  /**
   * @param sKey key to the date property
   * @param bValue value to be set
   */
    public void setPropertyDate(String sKey, Date bValue) {
        // A null date is not handled here; the formatter is given it as is.
        String sDate = (String)m_dateFormatter.format(bValue);
        m_properties.setProperty(sKey, sDate);
        firePropertyChange(sKey, null, sDate);
    }

  /**
   * removes a property with the requested key
   * @param sKey key for the property to be removed
   */
    public void removeProperty(String sKey) {
        // Removes silently: no property change is fired, so listeners keep showing the old value
        // until the next set.
        m_properties.remove(sKey);
    }

    /**
     * Get the name of the object the request is associated with.
     */
    public String getMetadataName() {
        try {
            return (this.m_oMetadata == null) ? null : this.m_oMetadata.getName();
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
        return null;
    }

    /**
     * Get the FQID of the object the request is associated with.
     */
    public String getMetadataFQID() {
        try {
            return (this.m_oMetadata == null) ? null : this.m_oMetadata.getFQID();
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
        return null;
    }

    /**
     * Create the metadata Job object. It is an independent object from the existing object in the
     * Object Browser.
     */
    public void createJobObject(String oMetadataFQID) {
        try {
            MdFactory factory = Workspace.getWorkspace().getMdObjectFactory();
            MdObjectStore m_store = factory.createObjectStore(null, "WsServerRequest Store"); //NON-NLS-1$
            // Objects in this store are not copied from a parent, keeping the Job independent of
            // the browser's copy.
            m_store.setIsObjectCopiedFromParentOnCreation(false);
            CMetadata oMetadata = m_store.getObject(oMetadataFQID);

            // Only Job objects are adopted; for any other type m_oMetadata keeps its previous
            // value.
            if (oMetadata instanceof Job) {
                this.m_oMetadata = factory.createComplexMetadataObject(m_store, oMetadata);
            }
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
    }

    /**
     * Return the Job object this request is performing on.
     *
     * @return CMetadata the Job selected from the object browser
     * @see createJobObject to read m_oMetadata from mddb if m_oMetadata is null
     */
    public CMetadata getMetadata() {
        if (m_oMetadata == null) {
            // An empty stored FQID reaches createJobObject unchanged.
            createJobObject(this.getPropertyString(METADATAFQID));
        }
        return this.m_oMetadata;
    }

    /**
     *    Get the log from the server.
     *
     * @exception WsAppServerFailException Failed to retrieve the log
     */
    public LogListHolder getLogText() throws WsAppServerFailException {
        // Throws NullPointerException if no server has been set or created yet.
        return this.m_WsAppServer.getLog();
    }
    /**
     * Get the output from the server.
     *
     * @exception WsAppServerFailException Failed to retrieve the output
     */
    public LogListHolder getOutputText() throws WsAppServerFailException {
        return this.m_WsAppServer.getOutput();
    }

    public WsAppServer getAppServer() {

        if (this.m_WsAppServer == null)
            this.m_WsAppServer = WsAppServer.createDefaultAppServer();

        return this.m_WsAppServer;
    }

  /**
   * Open the server connection and submit the code in a separate thread.
   */
    public void startCodeSubmit() {
        // Creates the default server when none is set; createDefaultAppServer may still return
        // null, in which case nothing is submitted.
        getAppServer();

        if (this.m_WsAppServer == null)
            return;

        try {
            // Server name is recorded before open so the property sheet shows it even if opening
            // fails.
            setPropertyString(WSAPPSERVER, getWsAppServerName());
            this.m_WsAppServer.open();
            setPropertyDate(STARTTIME, new Date());
            // End time from a previous run is cleared so a rerun does not look already finished.
            removeProperty(ENDTIME);

            setPropertyString(JOBSTATUS, JOBRUNNING);
            if (this.m_oMetadata != null) {
                setPropertyString(JOBNAME, this.m_oMetadata.getName());
            }
            this.m_runCode = new cRunCode();
            if (this.m_oMetadata != null) {
                this.m_runCode.setName("SubmitThread:" + this.m_oMetadata.getName()); //NON-NLS-1$
            }
            // The listener is added only once per server, which avoids duplicate events on
            // repeated submits.
            if (this.m_lWsAppServerEventListener == null) {
                this.m_lWsAppServerEventListener = new cWsAppServerEventListener();
                this.m_WsAppServer.addWsAppServerEventListener(this.m_lWsAppServerEventListener);
            }
            // Code runs on its own thread; its result reaches the properties through invokeLater
            // in cRunCode.
            this.m_runCode.start();
        } catch (com.ralnoro.metadata.remote.MdException ex) {
            setPropertyString(JOBSTATUS, JOBCANCELLED);
            MessageUtil.displayMetadataExceptionMessage(ex, "Reading"); //NON-NLS-1$
        } catch (java.rmi.RemoteException re) {
            // A RemoteException leaves the job status at running, unlike the other two failures.
            Workspace.handleRemoteException(re);
        } catch (WsAppServerFailException ex) {
            setPropertyString(JOBSTATUS, JOBCANCELLED);
            MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
        }

    }

  /**
   * @param sascode
   */
    public void setCodeToSubmit(String sascode) {

        this.m_sSASCode = sascode;
    }

  /**
   * @return WsAppServer
   */
    public WsAppServer refreshWsAppServer() {

        if (this.m_WsAppServer != null) {
            if (this.m_lWsAppServerEventListener != null) {
                this.m_WsAppServer.removeWsAppServerEventListener(this.m_lWsAppServerEventListener);
                this.m_lWsAppServerEventListener = null;
            }
            // The server is closed but kept, and is reused with the new default FQID when one
            // exists.
            this.m_WsAppServer.close();
        }

        String sAppServerID = WsAppServer.getDefaultAppServerFQID();
        if ((this.m_WsAppServer != null) && (sAppServerID != null) && (sAppServerID.length() > 0))
            this.m_WsAppServer.setServerFQID(sAppServerID); // reuse the existing m_WsAppServer
        return this.m_WsAppServer;

    }

    /**
     * Cancel a submit request.
     */
    protected void terminateRunningSasCodeSubmit() {
        // Status changes at once; the cancel call itself runs on a separate thread so the UI does
        // not wait on the server.
        setPropertyString(JOBSTATUS, JOBCANCELINPROGRESS);
        cCancelCodeSubmit cancelCode = new cCancelCodeSubmit();
        cancelCode.start();
    }

    /**
     * Cancel a submit request.
     */
    public void terminateRunningSasCode() {
        terminateRunningSasCodeSubmit();
    }

  /**
   * @param listener
   */
    public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {

        // Duplicates are ignored, so a listener is notified once per change.
        if (!(m_propChangeListeners.contains(listener)))
            m_propChangeListeners.addElement(listener);

    }

  /**
   * @param listener
   */
    public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {

        if (m_propChangeListeners.contains(listener))
            m_propChangeListeners.removeElement(listener);
    }

  /**
   * Report a bound property update to any registered listeners.
   */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {

        PropertyChangeEvent evt = new PropertyChangeEvent(this, propertyName, oldValue, newValue);
        // Not synchronized; listeners are notified from a copy, so one added or removed during
        // firing does not affect this pass.
        Iterator eIter = new ArrayList(m_propChangeListeners).iterator();
        while (eIter.hasNext()) {
            PropertyChangeListener client = (PropertyChangeListener) eIter.next();
            client.propertyChange(evt);
        }
    }

  /**
   * @param listener
   */
    public synchronized void addcWsAppServerEventListener(WsAppServerEventListener listener) {

        if (!(m_lEventListeners.contains(listener)))
            m_lEventListeners.add(listener);
    }

  /**
   * @param listener
   */
    public synchronized void removecWsAppServerEventListener(WsAppServerEventListener listener) {

        if (m_lEventListeners.contains(listener))
            m_lEventListeners.remove(listener);
    }

  /**
   * @param evt
   */
    public void fireWsAppServerEvent(WsAppServerEvent evt) {
        int iListener;

        // Iterates backwards so a listener that removes itself during the event does not skip
        // others.
        for (iListener = m_lEventListeners.size() - 1; iListener >= 0; iListener--) {
            WsAppServerEventListener listener = (WsAppServerEventListener) m_lEventListeners.get(iListener);
            listener.eventHappened(evt);
        }
    }

  /**
   */
    protected class cWsAppServerEventListener implements WsAppServerEventListener {

        public void eventHappened(WsAppServerEvent evt) {
            fireWsAppServerEvent(evt);
        }
    }

  /**
   */
    protected class cCancelCodeSubmit extends Thread {
        public cCancelCodeSubmit() {
        }

        public void run() {
            try {
                if (m_WsAppServer != null)
                    m_WsAppServer.cancelRunningSASCode();
            } catch (WsAppServerFailException ex) {

            }
        }
    }

  /**
   */
    protected class cRunCode extends Thread {

      /* Job end states */
        public static final int SUCCESSSTATUS = 0;
        /**
         * Negative job end states keep them apart from the success value 0; only cEndCodeSubmit
         * reads them.
         */
        public static final int CODEERRORSTATUS = -1;
        public static final int SERVERERRORSTATUS = -2;
        public static final int SERVERKILLEDSTATUS = -3;

        public cRunCode() {
        }

        public void run() {

            int _errorType;

            try {
                m_sExceptionMessage = null;

                // Blocks this thread until the server finishes or fails.
                m_WsAppServer.submitSASCode(m_sSASCode, true);
                SwingUtilities.invokeLater(new cEndCodeSubmit(SUCCESSSTATUS, 0, null));
            } catch (WsAppServerCodeException ex) {

                m_sExceptionMessage = ex.getMessage();
                _errorType = ex.getType();

                Workspace.getDefaultLogger().error("", ex); //NON-NLS-1$

                // A code error on a killed server is reported as killed, not as a code error.
                if (m_WsAppServer.isKilled()) {
                    SwingUtilities.invokeLater(new cEndCodeSubmit(SERVERKILLEDSTATUS, 0, null));
                } else {
                    SwingUtilities.invokeLater(new cEndCodeSubmit(CODEERRORSTATUS, _errorType, m_sExceptionMessage));
                }
            } catch (WsAppServerFailException e) {
                // Null check because the server may be cleared by termWsServerRequest while this
                // thread runs.
                if ((m_WsAppServer != null) && m_WsAppServer.isKilled()) {
                    SwingUtilities.invokeLater(new cEndCodeSubmit(SERVERKILLEDSTATUS, 0, null));
                } else {
                    m_sExceptionMessage = e.getMessage();
                    Workspace.getDefaultLogger().error("", e); //NON-NLS-1$

                    // Server status -1 marks a failed connection rather than a code result.
                    SwingUtilities.invokeLater(new cEndCodeSubmit(SERVERERRORSTATUS, -1, m_sExceptionMessage));
                }
            }
        }

      /**
       */
        protected class cEndCodeSubmit implements Runnable {

            protected int m_jobState;
            protected int m_appServerStatus;
            protected String m_errorMessage;

            cEndCodeSubmit(int jobState, int appServerStatus, String errorMessage) {
                m_jobState = jobState;
                m_appServerStatus = appServerStatus;
                m_errorMessage = errorMessage;
            }

            public void run() {

                // Runs on the event thread, so listeners always see status and end time updated
                // from the UI thread.
                setPropertyInt(APPSERVERSTATUS, m_appServerStatus);
                if (m_jobState == SUCCESSSTATUS) {
                    setPropertyDate(ENDTIME, new Date());
                    setPropertyString(JOBSTATUS, JOBSUCCESSFUL);
                } else if (m_jobState == CODEERRORSTATUS) {
                    setPropertyDate(ENDTIME, new Date());
                    // Error type 3 maps to aborted and 2 to terminated; any other type means ended
                    // with errors.
                    if (m_appServerStatus == 3)
                        setPropertyString(JOBSTATUS, JOBABORTED);
                    else if (m_appServerStatus == 2)
                        setPropertyString(JOBSTATUS, JOBTERMINATED);
                    else
                        setPropertyString(JOBSTATUS, JOBERRORED);
                } else if (m_jobState == SERVERERRORSTATUS) {
                    // Server failures and kills leave the end time unset.
                    setPropertyString(JOBSTATUS, JOBERRORED);
                } else if (m_jobState == SERVERKILLEDSTATUS) {
                    setPropertyString(JOBSTATUS, JOBKILLED);
                }
            }
        }
    }

  //******************************************************
  //                 Class loading helpers
  //******************************************************
  /**
   * @param className
   * @return Class
   */
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                // A missing class becomes a NoClassDefFoundError with the lookup failure as its
                // cause.
                throw ((new NoClassDefFoundError()).initCause(e));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable be thrown without declaring it; the method never
     * actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }


    static Class class$com$sas$workspace$WsServerRequest;
}
