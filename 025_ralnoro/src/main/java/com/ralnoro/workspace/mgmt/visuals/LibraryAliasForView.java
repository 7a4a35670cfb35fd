package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Wizard Tab associated with setting alias association information for a
 * library.
 * 
 */
public class LibraryAliasForView extends WsDescriptionWizardTab {

private static final long serialVersionUID = 1L;

    /** The library this tab is controlling */
    protected Library m_library;

    /** The type of library */
    protected int m_type;

    /** The list of available libraries */
    protected JList m_list;

    /** Enable scrolling behavior for the list */
    protected JScrollPane m_listPane;

    /** Names of the libraries shown in the list */
    protected Vector m_dataList;

    /** Describes specific items in the lists when user focus changes */
    protected WATextArea m_descText;
    
    protected java.util.List m_librariesList;

    /**
     * Constructor
     * 
     * @param library
     *            The library being controlled.
     * @param type The type of library.
     */
    public LibraryAliasForView(Library library, int type) {
    	super ( bundle.getString("LibraryAliasForView.Title.txt") );
    	this.m_library = library;
        this.m_type = type;
        setHelpTopic("libwiz_1a");
                
        // Initialize the new wizard tab.
        _initialize();
        
        // Layout the widgets in the new wizard tab.
        _layoutWidgets();

    }
    
    /**
     * Transfer data between the library object being controlled and the visual components
     * in the wizard tab.
     * 
     * @param bSaveToModel
     *            A boolean indicating whether data is transferred from the
     *            visual components to the model (true) or vice versa (false).
     */    
	public boolean doDataExchange(boolean bSaveToModel) {
		
		// Go from model to view.
		if (!bSaveToModel) {
	        // Only objects of type SASLibrary are requested, and each entry is later cast to
	        // SASLibrary.
	        String strLibraryTemplate = bundle.formatString("LibraryAliasForView.DeployedDataPackage.Template.fmt.notrans", "SASLibrary");
		    int flags = 8460;
		    try {
		    	m_librariesList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_library.getStore(), m_library.getContext(), "SASLibrary",
		    	                                                                              flags, strLibraryTemplate);
		    	// If the fetch fails, m_librariesList keeps its earlier value, which may be null,
		    	// and onListSelectionChanged would then throw NullPointerException.
		    	for (int i=0;i<m_librariesList.size();i++) {
		    		SASLibrary sasLib = (SASLibrary)m_librariesList.get(i);
		    		// Names are appended, not replaced; onBack clears the list, so re-entering
		    		// after Back does not duplicate entries.
		    		m_dataList.add(sasLib.getName());
		    	}
	        } catch(MdException exc) {
	        	MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
	        } catch(RemoteException re) {
	        	Workspace.getDefaultLogger().error("", re);
	        }
		    
			m_list.setListData(m_dataList);
            if (!m_dataList.isEmpty()) {
                // The first library is preselected, so a non-empty list always starts with one
                // selection.
                m_list.setSelectedIndex(0);
            }
			
			// False is returned in both directions; this tab reports no data exchanged.
			return false;
		}
		
		// Go from view to model.
		
		return false;
	    
    } /* doDataExchange() */
    
	/**
	 * No validation required.
	 */
    public boolean validateData() {
    	return true;
    }
    
    /**
     * Update the help text area with description data pertaining to the list item selected.
     */
    public void onListSelectionChanged() {
    	try {
			String 			strServer = "";
	        if ( m_list.getModel().getSize() > 0 ) {
                strServer = (String) m_list.getSelectedValue();
	        }

	        SASLibrary sasLib = null;
	        
	        // If no name matches, sasLib ends up as the last library in the list, so its
	        // description is shown rather than an empty one.
	        for (int i=0;i<m_librariesList.size();i++) {
	    		sasLib = (SASLibrary)m_librariesList.get(i);
	    		if (sasLib.getName().equals(strServer)) break;
	    	}
	        // With an empty library list, sasLib stays null and the description is cleared.
	        m_descText.setText((sasLib!=null)?sasLib.getDesc():"");
    	}
    	catch(RemoteException ex) {
    		Workspace.handleRemoteException(ex);
    	}
    }
	
    /**
     * Save the associated aliases to the data package representing the library
     * being controlled in the tab.
     */
    public void onNext() {
    	SASLibrary sasLib = null;
    	try {
    		WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
    		
    		Object values[] = m_list.getSelectedValues();
    		
    		for(int i=0 ; i<values.length ; i++){
	        	String strServer = (String)values[i];
    			for (int ii=0;ii<m_librariesList.size();ii++) {
			        sasLib = (SASLibrary)m_librariesList.get(ii);
			        // Libraries are matched by name, so with duplicate names only the first one
			        // becomes an alias.
			        if (sasLib.getName().equals(strServer)) {
		        		m_library.aliasFor(sasLib);
		        		break;
			        }
	    		}
    		}
    		// The wizard receives the updated package so that later tabs see the aliases added
    		// here.
    		parent.replaceWizardData("DeployedDataPackage", m_library.getDeployedDataPackage());
    	}
    	catch(RemoteException ex) {
    		Workspace.handleRemoteException(ex);
    	}
        
    }
    
    /**
     * Clean up things selected in this tab when user goes to back to previous panel.
     */
    public void onBack() {
    	// The list model is not refreshed here; doDataExchange repopulates the list the next time
    	// the tab is entered.
    	m_dataList.removeAllElements();
    }
    
    /**
     * Nothing to do on finish.
     */
    public void onFinish() {
    }


    /**
     * Initialize the tab.
     */
    protected void _initialize() {
    	
    	setHelpProduct("newlibrary");
        setHelpTopic("libwiz_1a");
    	
        // Create storage for the list data.
        m_dataList = new Vector();
        
        m_list = new JList(m_dataList);
        m_list.setToolTipText(bundle.getString("LibraryAliasForView.List.Tooltip"));
        // Single selection means onNext adds at most one alias, although it loops over all
        // selected values.
        m_list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_list.addListSelectionListener(new ListSelectionListener() {
          public void valueChanged(ListSelectionEvent e) {
            onListSelectionChanged();
          }
        });

        m_listPane = new JScrollPane(m_list, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                        JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        m_listPane.setBorder(BorderFactory.createLoweredBevelBorder());
        m_listPane.setMinimumSize(new Dimension(400, 350));
        m_listPane.setPreferredSize(new Dimension(400, 350));
        
        m_descText = new WATextArea();
        m_descText.setEditable(false);
        m_descText.setLineWrap(true);
        m_descText.setWrapStyleWord(true);
        m_descText.setBorder(null);
        m_descText.setBackground( this.getBackground() );     
        

    }
    
    /**
     * Layout the tab using GridBag.
     */
    protected void _layoutWidgets() {
        GridBagLayout gridBagLayout = new GridBagLayout();

        setLayout(gridBagLayout);

        int gridy = 0;

        // ======== list frame ========
        GridBagConstraints gbc = new GridBagConstraints();

        // The list.
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 0, 0, 0);
        gridBagLayout.setConstraints(m_listPane, gbc);
        add(m_listPane);

        gridy++;

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(5, 5, 0, 0);
        gridBagLayout.setConstraints(m_descText, gbc);
        add(m_descText);

        gridy++;

        // Filler.
        JPanel eaterPanel = new JPanel();

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gridBagLayout.setConstraints(eaterPanel, gbc);
        add(eaterPanel);
        
    } // END _layoutWidgets()
           
    private static final WAdminResource bundle = WAdminResource.getBundle(LibraryAliasForView.class);

}
