/*
 * Lays out a load-balancing cluster's properties and keeps only the settings of the chosen
 * balancing algorithm enabled. initialize picks the algorithm selector and the per-algorithm
 * properties out of m_iomProps and attaches a listener to the selector. moveDataToView repeats the
 * same value mapping once, after the stored values reach the view. Both paths go through
 * setAlgorithmEnabled, which first disables every group and then enables the one matching
 * "tklbcost", "tklbresp" or "tklblsf". layoutWidgets places the properties panel, with an empty
 * panel beneath it that takes up the extra space.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.Workspace;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JPanel;

/**
 * <P>
 * The {@code LoadBalancingClusterCustomizer} enables only the properties that
 * belong to the selected balancing algorithm.
 * @see IOMCustomizer
 */

public class LoadBalancingClusterCustomizer extends IOMCustomizer
{
	/** 
	 * Adhere to Serializable	
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Algorithm selector whose data value picks the enabled group; moveDataToView dereferences it,
	 * so a "BalancingAlgorithm" property must be among m_iomProps.
	 */
	private IOMProperty m_balAlg;
	
	/**
	 * Codes passed to setAlgorithmEnabled; they only select a switch branch.
	 */
	private static final int ALGORITHM_COST = 1;
	private static final int ALGORITHM_RESPONSETIME = 2;
	private static final int ALGORITHM_LSF = 3;

	// Client Cost Based
	private IOMProperty m_respRate;
	private IOMProperty m_pcCost;

	// Load Sharing Facility
	private LoginProperty m_lsfUser;	
	private IOMProperty m_lsfTimeout;
	private IOMProperty m_lsfInfo;

	
    public LoadBalancingClusterCustomizer(Root omr, List props, int viewType)
    {
    	super(omr, props, viewType);
    }
	
    protected void initialize()
    {
    	super.initialize();

		// Most properties are matched by property name, ignoring case; the LSF credentials and
		// grid-server ones are matched by metadata property name instead. The first matching
		// branch wins, and unmatched properties stay unassigned.
		for (int i=0; i<m_iomProps.size(); i++)
		{
			IOMProperty op = (IOMProperty) m_iomProps.get(i);
        
			try
			{
				if      (op.getPropertyName().equalsIgnoreCase("BalancingAlgorithm"))
				{
					m_balAlg=op;
					m_balAlg.addItemListener(new ItemListener()
					{	
						public void itemStateChanged(ItemEvent itemEvent)
						{
							// Only the SELECTED half of a change is handled, so switching
							// algorithms recomputes the enabled state once rather than also on
							// deselection.
							if (itemEvent.getStateChange() == ItemEvent.SELECTED)
							{
								if (m_balAlg.getDataValue().equals("tklbcost"))
									setAlgorithmEnabled(ALGORITHM_COST);
								else if (m_balAlg.getDataValue().equals("tklbresp"))
									setAlgorithmEnabled(ALGORITHM_RESPONSETIME);
								else if (m_balAlg.getDataValue().equals("tklblsf"))
									setAlgorithmEnabled(ALGORITHM_LSF);
							}
						}
					});
				}
				else if (op.getPropertyName().equalsIgnoreCase("PerClientCost"))
				{
					m_pcCost=op;
					m_pcCost.addDivider(IOMProperty.getDisplayString(1, "LB.LogicalServerDivider.Name.xmlKey.txt"));
				}
				else if (op.getPropertyName().equalsIgnoreCase("ResponseRefreshRate"))
				{
					m_respRate=op;
				}
				else if (op.getPropertyName().equalsIgnoreCase("LSFTimeout"))
				{
					m_lsfTimeout=op;
				}
				else if (op.getMetadataProperty().getName().equalsIgnoreCase("LB.Property.LSF.Credentials.Name.xmlKey.txt"))
				{
					m_lsfUser=(LoginProperty) op;
				}
				else if (op.getMetadataProperty().getName().equalsIgnoreCase("LB.Property.LSF.GridServer.Name.xmlKey.txt"))
				{
					m_lsfInfo=op;
				}
				
				// Applies to every property in view type 0, matched or not.
				if (m_viewType == 0) op.setPreferredDataWidth(250);
			}
			catch (RemoteException ex)
			{
				Workspace.handleRemoteException(ex);
			}
		}
    }
    
    // overriding to add a panel that takes up the extra space
    protected void layoutWidgets()
    {
		GridBagLayout gbLayout=new GridBagLayout();
		GridBagConstraints gbc=new GridBagConstraints();
		// Clears earlier components so that a repeated layout does not stack panels.
		removeAll();
		setLayout(gbLayout);

		JPanel propPanel=m_iomProps.getPropertiesPanel();


        
		// jeater attempts to eat any extra space.
        JPanel eaterPanel = new JPanel();
        
        gbc=new GridBagConstraints();
        gbc.gridx=0;
        // The filler goes in the first free row below the properties; with weights of 1 and
        // REMAINDER spans it absorbs spare width and height, keeping the properties packed at the
        // top.
        gbc.gridy=IOMProperty.getNextComponentHorizontalGridValue(propPanel);
		gbc.weightx=1.0;
		gbc.weighty=1.0;
		gbc.fill=GridBagConstraints.BOTH;
        gbc.gridwidth=GridBagConstraints.REMAINDER;
        gbc.gridheight=GridBagConstraints.REMAINDER;

		((GridBagLayout)propPanel.getLayout()).setConstraints(eaterPanel,gbc);
		propPanel.add(eaterPanel);
		
		gbc=new GridBagConstraints();
        gbc.gridx=0;
        gbc.gridy=0;
		gbc.weightx=1.0;
		gbc.weighty=1.0;
		gbc.fill=GridBagConstraints.BOTH;
        gbc.gridwidth=GridBagConstraints.REMAINDER;
        gbc.gridheight=GridBagConstraints.REMAINDER;
        
		gbLayout.setConstraints(propPanel,gbc);
		add(propPanel);
    }

	/**
	 * Disables every found group, then enables one; an unknown code leaves all of them disabled.
	 * The LSF group is disabled only when all three of its properties were found.
	 */
	private void setAlgorithmEnabled(int algorithm)
	{
		// Clear previous selection
		if (m_pcCost != null) m_pcCost.setEnabled(false);
		if (m_respRate != null) m_respRate.setEnabled(false);
		if (m_lsfInfo != null && m_lsfTimeout != null && m_lsfUser != null)
		{
			m_lsfInfo.setEnabled(false);
			m_lsfTimeout.setEnabled(false);
			m_lsfUser.setEnabled(false);
		}
		
		// Enable new selection
		try
		{		
			// If a property of the selected group was not found, the NullPointerException is
			// swallowed and the rest of that group stays disabled.
			switch (algorithm)
			{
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
			}
		} catch (NullPointerException ne) { };
	}

	public void moveDataToView() throws MdException, RemoteException
	{
		super.moveDataToView();

		// Mirrors the listener's mapping for the value just loaded, so the enabled state fits the
		// data without a user selection; a value matching none of the three leaves it unchanged.
		Object currValue = m_balAlg.getDataValue();
		if (currValue.equals("tklbcost"))
			setAlgorithmEnabled(ALGORITHM_COST);
		else if (currValue.equals("tklbresp"))
			setAlgorithmEnabled(ALGORITHM_RESPONSETIME);
		else if (currValue.equals("tklblsf"))
			setAlgorithmEnabled(ALGORITHM_LSF);		
	}
	
}
