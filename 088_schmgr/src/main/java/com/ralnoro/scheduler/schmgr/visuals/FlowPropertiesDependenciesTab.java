package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.visuals.swing.FlowTablePanel;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.JOptionPane;

/**
 * Property tab listing a deployed flow's dependencies in a table. Fails construction when the
 * table panel cannot be built, so the other methods can assume the panel exists until cleanup.
 */
public class FlowPropertiesDependenciesTab extends WAPropertyTab {
	private final static long serialVersionUID = 1;
	private final static PluginResourceBundle m_bundle =
		 new PluginResourceBundle(loadClass("com.ralnoro.scheduler.schmgr.visuals.FlowPropertiesDependenciesTab"));
	private FlowTablePanel m_pnlFlowTablePanel;
	private Frame  m_frame;
	private SchMgrFlowInfo   m_info;
	private DeployedFlow     m_flow;
	private String           m_message = "";
	/**
	 * Set after the parent dialog is cancelled, so the next change re-reads the flow from the
	 * server rather than showing edits that were discarded.
	 */
	private boolean          m_readFromServer = false;

/**
 * Creates a new properties tab
 *
 * @param flow The flow to display the properties for.
 *
 * @exception SchedulerException thrown if anything goes wrong creating
 *            the tab
 */
	public FlowPropertiesDependenciesTab(SchMgrFlowInfo flow)
		 throws SchedulerException {
		m_frame = ScheduleManager.getMainFrame();
		m_info = flow;
		m_flow = m_info.getDeployedFlow();
		setHelpProduct("shared");
		setHelpTopic("depend_tab");
		initialize();
		// initialize catches every failure and leaves the panel null, so a null panel here is the
		// single sign that setup failed.
		if (m_pnlFlowTablePanel != null) {
			layOutWidgets();
		}
		else {
			String message = null;
            // m_message starts as "" and is never null at this point unless a caught exception had
            // no localized message, in which case the plain text is used.
            if (m_message == null) {
                message = m_bundle.getString("FlowPropertiesDependenciesTab.unableTocreateTableview.txt");
            }
            else {
                message = m_bundle.messageString("FlowPropertiesDependenciesTab.unableTocreateTableview.fmt", m_message);
            }
            throw new SchedulerException(message, FlowPropertiesDependenciesTab.class, "FlowPropertiesDependenciesTab.unableTocreateTableview.fmt", new Object [] {m_message});
		}
	}

/**
  * Saves user selections and releases resources
  */
    public void saveSettingsAndCleanUp() {
        super.saveSettingsAndCleanUp();
		// The panel is nulled after this, so any later call that uses it (validateData,
		// setDataChanged) would throw.
		m_pnlFlowTablePanel.saveSettingsAndCleanUp ();
        m_pnlFlowTablePanel = null;
        m_frame             = null;
        m_info              = null;
        m_flow              = null;
        m_message           = null;
    }

/**
  * Initializes some widgets
  */
	public void initialize() {
		try {
			// The scheduler connection is only checked when the flow has time events. A failed
			// check only warns, and the table is still built.
			if (m_flow.areTimeEvents ()) {
				boolean connectedOkay = ScheduleManager.checkSchedulerConnection (m_flow.getSchedulingServer (), m_frame, m_flow.getSchedulerComponent ());
				if (!connectedOkay) {
					MessageUtil.displayMessage (m_frame,
						m_bundle.getString ("FlowPropertiesDependenciesTab.UnableToConnectToScheduler.txt"),
						m_bundle.getString ("FlowPropertiesDependenciesTab.Title.txt"),
						JOptionPane.WARNING_MESSAGE);
				}
			}
			FlowInfo info = m_flow.getInfo ();
			m_pnlFlowTablePanel = new FlowTablePanel (info);
		}
		catch (SchedulerException ex) {
			m_pnlFlowTablePanel = null;
			m_message = ex.getLocalizedMessage();
			
		}
        catch (MdException ex) {
            m_pnlFlowTablePanel = null;
            m_message = ex.getLocalizedMessage();
        }
		catch (RemoteException ex) {
			m_pnlFlowTablePanel = null;
			m_message = ex.getLocalizedMessage();
			
		}
		catch (NullPointerException ex) {
			m_pnlFlowTablePanel = null;
			ex.printStackTrace();
			m_message = m_bundle.getString ("FlowPropertiesDependenciesTab.UnableToReadFlowInformation.txt");
		}
		catch (RuntimeException ex) {
			m_pnlFlowTablePanel = null;
			ex.printStackTrace();
            m_message = ex.getLocalizedMessage ();
            // Some runtime exceptions carry no message; toString at least gives the class name.
            if (m_message == null) {
                m_message = ex.toString(); 
            }
        }

	}

/**
* Lays out the widgets
*/
	private void layOutWidgets() {
		int row = 0;
		int column = 0;
		int spanH, spanV;
		spanH = 7;
		spanV = 10;
		GridBagConstraints table_gbc
		= new GridBagConstraints(column, row, spanH, spanV,
		  100.0, 100.0,
		  GridBagConstraints.NORTHWEST,
		  GridBagConstraints.BOTH,
		  new Insets(5, 0, 0, 0), 0, 0);
		setLayout(new GridBagLayout());
		add(m_pnlFlowTablePanel, table_gbc);
	}

/**
   * Transfers the data between view and store.
   *
   * @param bSaveToModel
   *          Indicates what direction the data exchange should be done.
   *          If true, data is exchanged from view to store. If false,
   *          it is done the other way.
   *
   * @return Returns true.
   */
	public boolean doDataExchange(boolean bSaveToModel) {
		if (bSaveToModel) {
			moveDataToStore();
		}
		else {
			populateStore();
			moveDataToView();
		}
		return true;
	}

/**
   * Populates the store.
   * This method should not be called directly, but instead by invoking
   * the doDataExchange method with the parameter "false".
   */
	public void populateStore() {
		// Population happens once per tab. Listening is switched off around the flag change so
		// setting it does not count as a user edit.
		if (isStorePopulated()) {
			return; // data has been populated
		}
		setListeningForChanges(false);
		setStorePopulated(true);
		setListeningForChanges(true);
	}

/**
   * Moves the data in the store to the view.
   * This method should only be called by doDataExchange.
   */
	public void moveDataToView() {
		setDataChanged(false);
	}

/**
   * This method should only be called by doDataExchange.
   * Nothing is moved to the store here.
   */
	public void moveDataToStore() {}

/**
 * This method validates the data in the view.
 *
 * @return  <code>true</code> If the data may be applied.
 *          <code>false</code> If the data fails validations and may not be applied.
 */
	public boolean validateData() {
		// Throws if called after saveSettingsAndCleanUp, since the panel is then null.
		boolean isValid = m_pnlFlowTablePanel.validateData ();
		return isValid;
	}

	public void onParentCancel() {
		super.onParentCancel();
		m_readFromServer = true;
	}

	public void onParentOK() {
		super.onParentOK();
		m_readFromServer = false;
	}

	public void setDataChanged (boolean bDataChanged) {
		// on a change, refresh the table, re-reading the flow from the server after a cancel
		if (bDataChanged) {
			try {
				if (m_readFromServer) {
					m_flow.refresh ();
				}
				
				ServerComponent sc = m_flow.getSchedulerComponent();
                Scheduler sch = MetaUtilities.getSchedulingServer(sc);
                ScheduleManager.checkSchedulerConnectionForFlowEvents(sch, m_frame, sc);
                m_pnlFlowTablePanel.refreshData (m_flow.getInfo ());
			}
			catch (SchedulerException ex) {
				MessageUtil.displayMessage (null,
				    ex.getLocalizedMessage (),
				    m_bundle.getString ("FlowPropertiesDependenciesTab.Title.txt"),
				    JOptionPane.WARNING_MESSAGE);
				// Each failure returns before super.setDataChanged, so the changed flag is left as
				// it was. A RemoteException is dropped with no message.
				return;
			}
            catch (MdException ex) {
                MessageUtil.displayMetadataExceptionMessage(ex,
                                                            m_bundle.getString("FlowPropertiesDependenciesTab.Title.txt"),
                                                            JOptionPane.WARNING_MESSAGE);
                return;
            }
			catch (RemoteException ex) {
				return;
			}
		}
		super.setDataChanged (bDataChanged);
	}

    // Loads a class by name; a missing class is rethrown as NoClassDefFoundError
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                // Turns a missing class into an Error, so a bad name fails class initialization of
                // the static bundle.
                throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(e));
            }
        } catch(Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The unchecked cast lets any Throwable, checked ones included, escape without being declared.
     * The return type exists only so callers can write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
