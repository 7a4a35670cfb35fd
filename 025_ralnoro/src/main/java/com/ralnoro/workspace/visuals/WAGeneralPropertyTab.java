package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAdminResource;

import java.awt.BorderLayout;
import java.rmi.RemoteException;

import javax.swing.text.JTextComponent;

/**
 * This is the general property tab display which will be added in the editor dialog or the
 * wizard.  The class allows the data in the property tab to be set, validated,
 * and finally saved.
 **/
public class WAGeneralPropertyTab extends WAPropertyTab {
    private static final long serialVersionUID = 1L;

	private static WAdminResource bundle = WAdminResource
			.getBundle(com.ralnoro.workspace.visuals.WAGeneralPropertyTab.class);
	

    /**
     * The general panel shown in this tab.
     */       
    WAGeneralPanel m_pnlGeneral;

    /**
     * Constructs the general property tab with the specified metadata object.
     * The constructor will create the general panel and lay it out.
     *
     * @param oMetadata -- metadata object.
     */
    public WAGeneralPropertyTab(CMetadata oMetadata) {
        this(oMetadata, null);
    }

    /**
     * Constructs the general property tab with the specified metadata object.  It
     * will also add a message above (optional) the information text
     * provided for the tab.  This is generally used for automatically adding features.
     * The constructor will create the general panel and lay it out.
     *
     * @param oMetadata -- metadata object.
     * @param sFeatureMessage -- Optional message added to the about information.
     */
    public WAGeneralPropertyTab(CMetadata oMetadata, String sFeatureMessage) {
        m_pnlGeneral = new WAGeneralPanel(oMetadata, sFeatureMessage);
        initialize();
        layoutWidgets();
    }

    public WAGeneralPropertyTab(CMetadata oMetadata, String sFeatureMessage,
            boolean bShowAbout, boolean bShowRole, boolean bShowResponsibleParties, boolean bShowGroup)
    {
    	m_pnlGeneral = new WAGeneralPanel(oMetadata, sFeatureMessage, bShowAbout, bShowRole, bShowResponsibleParties, bShowGroup);
        // Name checking is switched on only when there is a metadata object to check against and
        // the group part is shown.
        if (oMetadata != null && bShowGroup)
            m_pnlGeneral.enableNameValidation(true);
        // initialize must follow panel creation: it registers the panel for change tracking and
        // copies its help topic.
        initialize();
        layoutWidgets();
	}
    
	/**
     * Returns the JTextComponent used for the display of the name.
     * 
     * @return The name JTextComponent used in this panel.
     */
    public JTextComponent getNameComponent() {
        return m_pnlGeneral.getNameComponent();
    }

    /**
     * Returns the JTextComponnet used for the display of the description.
     * 
     * @return The description JTextComponent used in this panel.
     */
    public JTextComponent getDescriptionComponent() {
        return m_pnlGeneral.getDescriptionComponent();
    }

    public WAGeneralPanel getGeneralPanel() {
        return m_pnlGeneral;
    }
    
    public boolean isStorePopulated() {
    	return m_pnlGeneral.isStorePopulated();
    }
    
    public void setStorePopulated(boolean bStorePopulated) {
    	m_pnlGeneral.setStorePopulated(bStorePopulated);
    }
    
    public void populateStore() throws MdException, RemoteException {
        m_pnlGeneral.populateStore();
    }

    /**
     * All data moves are passed on to the general panel; this tab adds only the reset of the
     * changed flag on save.
     */
    public void moveDataToView() throws MdException, RemoteException {
        m_pnlGeneral.moveDataToView();
    }

    public boolean validateData() {
        return m_pnlGeneral.validateData();
    }

    public void moveDataToStore() throws MdException, RemoteException {
        m_pnlGeneral.moveDataToStore();
    	// Cleared only after the store succeeds; if moveDataToStore throws, the tab stays marked
    	// as changed.
    	setDataChanged(false);  
    }
    
    public void setEditable(boolean bEditable) {
        m_pnlGeneral.setEditable(bEditable);
    }

    public void updateWorkspaceUIComponents(boolean bActive) {
        m_pnlGeneral.updateWorkspaceUIComponents(bActive);
    }

    public void saveSettingsAndCleanUp() {
        m_pnlGeneral.saveSettingsAndCleanUp();
    }
    
    protected void initialize() {
        // Edits in the general panel mark this tab as changed, which moveDataToStore later clears.
        super.listenForDataChangesTo(m_pnlGeneral);
        m_pnlGeneral.setWAUndoManager(getWAUndoManager());
        setHelpTopic(m_pnlGeneral.getHelpTopic());
        setHelpProduct(m_pnlGeneral.getHelpProduct());
        setName(bundle.getString("WAGeneralPropertyTab.Title.txt"));
    }
    
    protected void layoutWidgets() {
        this.setLayout(new BorderLayout());
        add(m_pnlGeneral, BorderLayout.CENTER);
    }
}
