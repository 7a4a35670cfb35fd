package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.visuals.AppServerPanel;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.JLabel;
import javax.swing.JSeparator;

/**
 * AppServerDialog may be used to display an App Server panel in a dialog.
 */
public class AppServerDialog extends WAStandardDialog {
    private static final long serialVersionUID = 1L;
    
	/** Access the ResourceBundle for this class.  */
	private static WAdminResource bundle = WAdminResource.getBundle(AppServerDialog.class);
    
    /** Panel to hold all dialog components */
    protected WAPanel m_centerPanel;
    
    /** JLabel containing information text */
    protected JLabel m_infoText;
    
    /** Defines all App Server widgets and functionality. */
    protected AppServerPanel m_appServerPanel;
    
    /** The AppServer object shown in the dialog. */
    protected AppServer m_appServer;
    
    /** Text to display */
    protected String m_strInfo;
    
    /** 
     * Constructor which takes the parent and the app server 
     *
     * @param owner The owning Frame
     * @param appServer The AppServer object
     */
    public AppServerDialog(Frame owner, AppServer appServer) {
        this(owner, appServer, null);
    }
    
    /** 
     * Constructor which takes the parent, the app server and text
     *
     * @param owner The owning Frame
     * @param appServer The AppServer object
     * @param strInfoText Text to display
     */
    public AppServerDialog(Frame owner, AppServer appServer, String strInfoText) {
        // The dialog is always modal, and the title comes from the resource bundle.
        super(owner, bundle.getString("AppServerDialog.Title.txt"), true);
        m_strInfo = strInfoText;
        m_appServer = appServer;
    }
    
    /**
     * Initialize the components of the dialog
     */
    protected void initialize() {
        // The panel is created before super.initialize(), because the base initialization is
        // expected to call layoutWidgets, which uses these fields.
        m_appServerPanel = new AppServerPanel(m_appServer, false, false);
        m_infoText = new JLabel();
        if (m_strInfo != null)
           m_infoText.setText(m_strInfo);
    	m_centerPanel = new WAPanel();
        m_centerPanel.setHelpTopic(m_appServerPanel.getHelpTopic());
        super.initialize();
        
        // The help topic is set after base initialization so that this value takes effect.
        setHelpTopic(m_appServerPanel.getHelpTopic());
    }
    
    /**
     * Layout the components of the dialog
     */
    protected void layoutWidgets() {
        super.layoutWidgets();
        
        m_centerPanel.setLayout(new GridBagLayout());
        
        m_centerPanel.add(m_infoText, new GridBagConstraints(
              0, 0, 4, 4, 1.0, 1.0,
              GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
              new Insets(0, 0, 5, 0), 0, 0));
        
        JSeparator m_separator = new JSeparator();
        m_centerPanel.add(m_separator, new GridBagConstraints(
              0, 4, 1, 4, 1.0, 1.0,
              GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
              new Insets(0, 0, 5, 0), 0, 0));
        
        m_centerPanel.add(m_appServerPanel, new GridBagConstraints(
              0, 5, 4, 4, 1.0, 1.0,
              GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
              new Insets(10, 0, 0, 0), 0, 0));
        
        setMainPanel(m_centerPanel);
    }
    
    /**
     * Update the UI and/or the AppServer
     *
     * @param saveToModel If true, save data to App Server
     * @return true if data was successfully updated
     */
    public boolean doDataExchange(boolean saveToModel) {
        try {
            // A metadata or remote failure is reported to the user and treated as an unsuccessful
            // exchange.
            return m_appServerPanel.doDataExchange(saveToModel);
         }
        catch (MdException e) {
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
            return false ;
        }
        catch (RemoteException re) {
            Workspace.handleRemoteException(re);
            return false;
        }
    }
    
    /**
     * Validate data
     *
     * @return bool TRUE if data is valid.
     */
    public boolean validateData() {
     	return (m_appServerPanel.validateData());
    }
    
    /**
     * When user hits Cancel.
     *
     * @return TRUE if OK to continue to close the dialog
     */
    public boolean onCancel() {
        // The changed flag is cleared first so that the base cancel does not prompt about unsaved
        // panel changes.
        m_appServerPanel.setDataChanged(false);
        if (super.onCancel()) {
            // The app server is terminated only when the base class agrees to close.
            m_appServer.termAppServer() ;
            return true;
        }
        return false;
    }

    /**
     * Check to see if the data has changed.
     *
     * @return boolean TRUE if data has been changed.
     */
    public boolean hasDataChanged() {
        boolean changed = super.hasDataChanged();
        if (!changed)
           changed = m_appServerPanel.hasDataChanged();
        return changed;
     }
}
