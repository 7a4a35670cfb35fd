/*
 * Builds the properties panel for a load-balancing cluster. `initialize` walks the inherited
 * property list and keeps references to the balancing-algorithm property and to each algorithm's
 * parameter properties. It attaches a listener so that choosing an algorithm enables only that
 * algorithm's parameters. It then finds the lowest major.minor version among the components
 * reached through the first deployed logical server and applies that version to every property.
 * `layoutWidgets` places the shared properties panel with a filler below it, and `moveDataToView`
 * applies the enable state again after values are loaded, relying on `initialize` having found the
 * BalancingAlgorithm property.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JPanel;

public class LoadBalancingClusterCustomizer extends IOMCustomizer {

    private static final long serialVersionUID = 1L;
	// Various property information
    private IOMProperty     m_balAlg;
    /**
     * Algorithm codes passed to `setAlgorithmEnabled`; `ALGORITHM_RU` has no case of its own there
     * and falls to the default branch.
     */
    private static final int ALGORITHM_COST = 0x00000001;
    private static final int ALGORITHM_RESPONSETIME = 0x00000002;
    private static final int ALGORITHM_LSF = 0x00000003;
    private static final int ALGORITHM_RU = 0x00000004;
    /**
     * Lowest component version found by `initialize`, 9.3 when no lower version is found or the
     * lookup fails.
     */
    private int             m_lbVerMajor;
    private int             m_lbVerMinor;
    /**
     * True when the PeerObject property's value is "Server"; it decides whether the version scan
     * compares the server's using components directly or goes one level deeper.
     */
    private boolean         m_peerIsServer = false;
	private IOMProperty		m_respRate;
	private IOMProperty		m_pcCost;
	/**
	 * Stored as a `LoginProperty`, so the property matched by the LSF credentials key must be of
	 * that subclass or the cast fails.
	 */
	private LoginProperty	m_lsfUser;
	private IOMProperty		m_lsfTimeout;
	private IOMProperty		m_lsfInfo;

	
	/**
	* Construct a Load Balancing Cluster Service properties panel.
	*/
	public LoadBalancingClusterCustomizer(Root root, List groupPropertiesList, int viewType) {
        
        super(root, groupPropertiesList, viewType);
        
	}
	
    /**
     * Initialize Load Balancing Cluster Service properties from the IOM CMetadata object.
     */
    @Override
    protected void initialize() {
    
        super.initialize();
        
        // Set when the logical-server credentials property is seen, so that the divider is added
        // in front of the property that follows it.
        boolean divNextProp = false;

        for (int i = 0; i < m_iomProps.size(); i++) {
            
            IOMProperty iomProp = (IOMProperty)m_iomProps.get(i);
            
            if ( divNextProp ) { // Add a divider before the next property
                divNextProp = false;
                iomProp.addDivider(IOMProperty.getDisplayString(1, 
                        "LB.LogicalServerDivider.Name.xmlKey.txt"));
            }
            
            try {

                if ( iomProp.getPropertyName().equalsIgnoreCase("BalancingAlgorithm") ) {
                    
                    // Store a reference to this property so that other controlled properties
                    // can be enabled/disabled based on the selected value.
                    m_balAlg = iomProp;
                    // Reacts only to SELECTED events; the data value is mapped to an algorithm
                    // code, and any unlisted value leaves the current enable state as it is.
                    m_balAlg.addItemListener(new java.awt.event.ItemListener() {
                    	public void itemStateChanged(java.awt.event.ItemEvent e) {
                            if ( e.getStateChange() == java.awt.event.ItemEvent.SELECTED ) {
                                if (m_balAlg.getDataValue().equals("tklbcost")) {
                                	setAlgorithmEnabled(ALGORITHM_COST);
                                }
                            	else if (m_balAlg.getDataValue().equals("tklbresp")) {
                            		setAlgorithmEnabled(ALGORITHM_RESPONSETIME);
                            	}
                            	else if (m_balAlg.getDataValue().equals("tklblsf")) {
                            		setAlgorithmEnabled(ALGORITHM_LSF);
                            	}
                            	else if (m_balAlg.getDataValue().equals("tklbmru") || 
                            			m_balAlg.getDataValue().equals("tklblru")) {
                            		setAlgorithmEnabled(ALGORITHM_RU);
                            	}
                            }
                        }
                    });
                }
                else if (iomProp.getPropertyName().equalsIgnoreCase("PerClientCost")) {
                	m_pcCost = iomProp;
                }
                else if (iomProp.getPropertyName().equalsIgnoreCase("ResponseRefreshRate")) {
                	m_respRate = iomProp;
                }
                else if (iomProp.getPropertyName().equalsIgnoreCase("LSFTimeout")) {
                	m_lsfTimeout = iomProp;
                }
                else if (iomProp.getMetadataProperty().getName().equalsIgnoreCase("LB.Property.LSF.Credentials.Name.xmlKey.txt")) {
               		m_lsfUser = (LoginProperty)iomProp;                	
                }
                else if (iomProp.getMetadataProperty().getName().equalsIgnoreCase("LB.Property.LSF.GridServer.Name.xmlKey.txt")) {
                	m_lsfInfo = iomProp;
                }
                else if (iomProp.getMetadataProperty().getName().equalsIgnoreCase("LogicalServer.Property.Credentials.Name.xmlKey.txt")) {
                	// The divider is attached to the next property in the list, not this one; if
                	// the credentials property is last, no divider is added.
                	divNextProp = true;
                }
                else if ( iomProp.getPropertyName().equalsIgnoreCase("PeerObject") ) {
                    // The flag must be set inside this loop, before the version scan below reads
                    // it.
                    if ( iomProp.getDataValue().toString().equals("Server") ) {
                        m_peerIsServer = true;
                    }
                }
                // In view type 0 the data fields get a preferred width of 250
                if ( m_viewType == 0 ){
                    iomProp.setPreferredDataWidth(250);
                }

            } catch ( java.rmi.RemoteException ex ) { Workspace.handleRemoteException(ex); }

        }
        
        
        // Get the minimum version of the server components of servers hosted by this cluster and set
        // the minimum versioning information on each property.
        try {
        	// Default lowest version to 9.3
            m_lbVerMajor = 9;
            m_lbVerMinor = 3;
            AssociationList comps =
                    ((Transformation)m_root).getDeployedComponents();
            // With no deployed components the 9.3 default stays; otherwise only the first deployed
            // component, cast to `LogicalServer`, is examined.
            if ( comps.size() > 0 ) {
                int minMajor = m_lbVerMajor;
                int minMinor = m_lbVerMinor;
                LogicalServer logSrvr = (LogicalServer)comps.get(0);
                AssociationList srvComps = logSrvr.getUsingComponents();
                for ( int srv = 0; srv < srvComps.size(); srv++ ) {
                    if ( m_peerIsServer ) {
                        ServerComponent verComp = (ServerComponent)srvComps.get(srv);
                        // Versions are compared as major.minor pairs. For components at 9.4 and 8.5
                        // the result is 8.5, the lowest version of any component.
                        if ( verComp.getMajor() < minMajor || ( verComp.getMajor() == minMajor && verComp.getMinor() < minMinor ) ) {
                            minMajor = verComp.getMajor();
                            minMinor = verComp.getMinor();
                        }
                    } else { // Check the components using each server
                        // Not a server peer: each using component is treated as a server, and its
                        // own using components are the ones compared.
                        ServerComponent server = (ServerComponent)srvComps.get(srv);
                        AssociationList spwComps = server.getUsingComponents();
                        for ( int spw = 0; spw < spwComps.size(); spw++ ) {
                            ServerComponent verComp = (ServerComponent)spwComps.get(spw);
                            if ( verComp.getMajor() < minMajor || ( verComp.getMajor() == minMajor && verComp.getMinor() < minMinor ) ) {
                                minMajor = verComp.getMajor();
                                minMinor = verComp.getMinor();
                            }
                        }
                    }
                }
                // The fields are written only after the whole scan succeeds, so a remote or
                // metadata failure part way leaves them at 9.3.
                m_lbVerMajor = minMajor;
                m_lbVerMinor = minMinor;
            }
        } catch ( java.rmi.RemoteException e ) {
            Workspace.handleRemoteException(e);
        } catch ( MdException e ) {
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
        }
        
        // Runs even after a failure above, so every property gets at least the default version.
        for ( int j = 0; j < m_iomProps.size(); j++ ) {
            m_iomProps.get(j).setMinimumVersionInformation(m_lbVerMajor, m_lbVerMinor);
        }        
        
    }

    /**
     * Layout and place widgets on the customizer panel.
     */
    @Override
    protected void layoutWidgets() {
        
        GridBagLayout gbLayout = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        
        // Clearing first lets this method run more than once without stacking copies of the panel.
        removeAll();
        
        setLayout(gbLayout);
        
        // Add the properties panel to this customizer panel
        JPanel propPanel = m_iomProps.getPropertiesPanel();
        
        // The filler goes in the first free row below the properties, takes all remaining space
        // with weight 1.0, and keeps the properties packed at the top.
        JPanel eaterPanel = new JPanel();
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = IOMProperty.getNextComponentHorizontalGridValue(propPanel);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        ((GridBagLayout)propPanel.getLayout()).setConstraints(eaterPanel, gbc);
        propPanel.add(eaterPanel);

        // The properties panel itself fills this whole customizer in a single grid cell.
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbLayout.setConstraints(propPanel, gbc);
        add(propPanel);
        
    }
    
    /**
     * Enable only the controlled properties that belong to the given
     * balancing algorithm and disable the others.
     */
	private void setAlgorithmEnabled(int type) {
		//Disable everything
		if (m_pcCost != null)
			m_pcCost.setEnabled(false);
		if (m_respRate != null)
			m_respRate.setEnabled(false);
		// The three LSF properties are disabled only when all three were found.
		if (m_lsfInfo != null && m_lsfTimeout != null && m_lsfUser != null) {
			m_lsfInfo.setEnabled(false);
			m_lsfTimeout.setEnabled(false);
			m_lsfUser.setEnabled(false);
		}
		// For example, if "tklbcost" is chosen but no PerClientCost property was found,
		// `m_pcCost.setEnabled(true)` throws. The exception is caught below, so every parameter
		// stays disabled.
		try {
			switch (type) {
				case ALGORITHM_COST:
					m_pcCost.setEnabled(true);
					break;
				case ALGORITHM_RESPONSETIME:
					m_respRate.setEnabled(true);
					break;
				case ALGORITHM_LSF:
					m_lsfInfo.setEnabled(true);
					m_lsfTimeout.setEnabled(true);
					m_lsfUser.setEnabled(true);
					break;
				// Most and least recently used both map here, so all controlled properties stay
				// disabled.
				default: // RU does not have a parameter
					break;
			}
		}
		catch (NullPointerException ex) {
			//A controlled property may not be set yet; ignore.
		}
	}

    /**
     * Overridden to enable/disable controlled properties after metadata
     * values have been mapped to  the customizer's UI.
     */
    @Override
    public void moveDataToView() throws MdException, RemoteException {
                
        // The superclass maps the metadata first, so the algorithm value read below is the loaded
        // one.
        super.moveDataToView();
        
        // Update the enable/disable state of controlled properties, based on the
        // selected load balancing algorithm.
        Object currValue = m_balAlg.getDataValue();
        // Same value-to-code mapping as the selection listener in `initialize`.
        if ( currValue.equals("tklbcost") ) {
        	setAlgorithmEnabled(ALGORITHM_COST);            	
        }
        else if (currValue.equals("tklbresp")) {
        	setAlgorithmEnabled(ALGORITHM_RESPONSETIME);            	
        }
        else if (currValue.equals("tklblsf")) {
        	setAlgorithmEnabled(ALGORITHM_LSF);            	
        }
        else if (currValue.equals("tklbmru") || currValue.equals("tklblru")) {
        	setAlgorithmEnabled(ALGORITHM_RU);            	
        }            
    }
}
