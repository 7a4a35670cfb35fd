/*
 * A property tab that wraps one WsGenericAttributesPanel for a metadata object and passes its
 * validation, save, reload and editability calls on to it. The tab registers as the panel's
 * ChangeListener, so any table edit in the panel marks the tab as changed, and a save clears that
 * flag again. The help topic and product are copied from the panel.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAdminResource;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

public class WsGenericGeneralPropertyTab extends WAPropertyTab implements javax.swing.event.ChangeListener 

{

	private static final long serialVersionUID = 1L;

	private static WAdminResource bundle=WAdminResource.getBundle(WsGenericGeneralPropertyTab.class);

	WsGenericAttributesPanel attrPanel = null;

	CMetadata m_metadata = null;

	boolean modelPopulated = false;
	
	

	public WsGenericGeneralPropertyTab(CMetadata metaObject) 

	{

		try
		{

			m_metadata = metaObject;

			// initialize creates attrPanel, which layoutWidgets then adds, so the two must run in
			// this order.
			initialize();

			layoutWidgets();

		} catch (Exception e) 

		{e.printStackTrace();}

	}

	

	protected void initialize()

	{

		attrPanel = new WsGenericAttributesPanel(m_metadata);

		attrPanel.addChangeListener(this);

		setHelpTopic(attrPanel.getHelpTopic());

		setHelpProduct(attrPanel.getHelpProduct());

		setName(bundle.getString("WsGenericGeneralPropertyTab.Title.txt"));//$NON-NLS-1$
		
	}

	

	protected void layoutWidgets() 

	{

		setLayout(new GridBagLayout());

		add(attrPanel,new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0, 0, 0,0), 0, 0));
		
	}		

	
	
	public boolean validateData() 

	{
		attrPanel.validateData();
		// Returns true whatever the panel's validateData returns.
		return true;

	}

	

	public void setEditable(boolean  bEditable) 

	{

        super.setEditable(bEditable);

		attrPanel.setEditable(bEditable);
		
	}
	  	

	public boolean doDataExchange (boolean bSaveToModel) throws MdException, RemoteException 

	{
		attrPanel.doDataExchange(bSaveToModel);
		// Only a save clears the flag; a reload leaves it as it was.
		if (bSaveToModel) 
			setDataChanged(false);
		return true;

	}

	

	public void stateChanged(javax.swing.event.ChangeEvent e) 

	{

		// Called by attrPanel each time its table is edited outside an exchange.
		setDataChanged(true);

	}
	
}
