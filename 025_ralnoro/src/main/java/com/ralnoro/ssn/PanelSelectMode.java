package com.ralnoro.ssn;

import com.ralnoro.swing.visuals.util.Util;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

/**
 * The PanelSelectMode lets the user choose between the 64-bit and the
 * 32-bit mode of SAS Foundation when both are available.
 */


public class PanelSelectMode implements WizardPanelIface
{
	private final String RESPONSE_64BIT			= "64-bit";
	private final String RESPONSE_32BIT			= "32-bit";
    private SSNResource bundle = new SSNResource(PanelSelectMode.class);

    private JPanel		m_panel 		  = new JPanel(new GridBagLayout());

	private JTextArea	m_instructions 	  = null;

	private JRadioButton m_platPrimary	  = null;
	private JTextArea	 m_descPrimary	  = null;

	private JRadioButton m_platAlternate  = null;
	private JTextArea	 m_descAlternate  = null;

	private boolean		m_panelLoaded	  = false;
	private String		m_altPlatCode	  = null;

	
    public PanelSelectMode()
    {
		initialize();
		layoutWidgets();
    }


/*******************************************************************
 * Get Methods
 ******************************************************************/


	/**
	* Return the JPanel this class is providing.
	*
	* @return JPanel for this interface.
	*/
	public JPanel getPanel()
	{
		return(m_panel);
	}

   /**
    * Text to use on the banner header.
    * 
    * @return Text for header
    */
   public String getHeader()
   {
       String header = null;
       
       if( Globals.g_createSSD )
           header = bundle.getString("PanelSelectMode.HeaderSAW.txt");
       else
           header = bundle.getString("PanelSelectMode.Header.txt");
       
       return header;
   }

   /**
    * Text to use as the banner header description.
    * 
    * @return Text for header description
    */
   public String getHeaderDesc()
   {
       String headerDesc = null;
       
       if( Globals.g_createSSD )
           headerDesc = bundle.getString("PanelSelectMode.HeaderDescSAW.txt");
       else if( Globals.g_configure && !Globals.g_install )
           headerDesc = bundle.getString("PanelSelectMode.HeaderDescConfig.txt");
       else
           headerDesc = bundle.getString("PanelSelectMode.HeaderDesc.txt");
       
       return headerDesc;
   }

	/**
	* Return the panel ID associated with the panel that should
	* follow this one.
	*
	* @return String containing the panel ID. 
	*/
	public String getNextPanelID()
	{
		return("selectsid");		
	}

   /**
    * Set to true if the height of the panel is static and should not be updated 
    * automatically upon size contraints being recalculated.
    * 
    * @return True if the panel height is fixed, false otherwise
    */
   public boolean staticHeight()
   {
       return true;
   }
   
   /**
    * Help topic for the context sensitive help.
    * 
    * @return Help topic string
    */
   public String getHelpTopic()
   {
       // The help topic is the simple class name, "PanelSelectMode", found by stripping the
       // package prefix and the dot that follows it.
       return getClass().getName().substring( 
                  getClass().getPackage().getName().length()+1,
                  getClass().getName().length());
   }
   
   /**
    * The message to display when the user chooses to cancel the installer.
    * 
    * @return Cancel message
    */
   public String getCancelMsg()
   {
       return null;
   }
   
   /**
    * Get the component that should be given the initial focus when this panel
    * is first displayed.
    * 
    * @return Default component for focus
    */
   public JComponent initialFocus()
   {
       // Because the two buttons share a ButtonGroup, the alternate button is the selected one
       // whenever the primary is not, once preShowUpdates has run.
       if( m_platPrimary.isSelected() )
           return m_platPrimary;

       return m_platAlternate;
   }
	
   /**
    * Process this panel in silent mode using the response file values.
    */
	public boolean silentEvent()
	{
		boolean valid = loadResponseData();
		
		if( valid )
			valid = validateData();
		
		return valid;
	}

    /**
    * Return the results of this panel as an array of strings in the format
    * of a response file.
    * 
    * @return String[] contains one response per entry, or null if the
    *         panel does not apply to this platform.
    */
	public String[] responseData()
	{
		ArrayList data = new ArrayList();
		
		String osSuffix = Utils.getOS_Suffix();
		
		// Only Windows x64 and Linux x64 produce this entry. A null return means the panel
		// contributes nothing to the response file.
		if( !(osSuffix.equals("wx6") || osSuffix.equals("lax")) )
			return null;
		
		data.add("#SAS_FOUNDATION_MODE=64-bit/32-bit");
		
		// If the panel was never shown, an empty value is written rather than guessing a mode.
		if( m_panelLoaded )
		{
			if( m_platPrimary.isSelected() )
				data.add(" SAS_FOUNDATION_MODE=64-bit");
			else
				data.add(" SAS_FOUNDATION_MODE=32-bit");
		}
		else
			data.add(" SAS_FOUNDATION_MODE=");

		return (String[])((String[])data.toArray(new String[0]));
	}
	

    /** Function called AFTER the panel is added to the display */
	public void initializePanel()
	{
	}	

	/* Function called when a back button is clicked for the
	   panel function -- only occurs if the panel is being backed up from
	   */
    public void backEvent(String backPanelID)
	{
	}
	

	/**
	* Function called to allow preShow updates for the interface
	* to update based on the data passed from get/set data and/or
	* a data change with another panel.
	* 
	* @param wizardFramework Flow for the wizard.
	*/
	public void preShowUpdates(Wizard wizardFramework)
	{
		// The response file or the default is applied only on the first show. Later shows, for
		// example after Back, keep the user's current selection.
		if( !m_panelLoaded )
		{
			// If the response is absent or unrecognised, 64-bit is selected so the button group
			// never starts with nothing chosen.
			if( !loadResponseData() )
				m_platPrimary.setSelected(true);
			
			m_panelLoaded = true;
		}
		
		if( Globals.g_createSSD )
		{
		    m_instructions.setText(bundle.getString("PanelSelectMode.InstructionsSAW.txt"));
	        m_descPrimary.setText(bundle.getString("PanelSelectMode.Desc64BitSAW.txt"));
	        m_descAlternate.setText(bundle.getString("PanelSelectMode.Desc32BitSAW.txt"));
		}
		else if( Globals.g_configure && !Globals.g_install )
		{
		    m_instructions.setText(bundle.getString("PanelSelectMode.InstructionsConfig.txt"));
	        m_descPrimary.setText(bundle.getString("PanelSelectMode.Desc64BitConfig.txt"));
	        m_descAlternate.setText(bundle.getString("PanelSelectMode.Desc32BitConfig.txt"));
		}
		else
		{
		    m_instructions.setText(bundle.getString("PanelSelectMode.Instructions.txt"));
	        m_descPrimary.setText(bundle.getString("PanelSelectMode.Desc64Bit.txt"));
	        m_descAlternate.setText(bundle.getString("PanelSelectMode.Desc32Bit.txt"));
		}
	}

	/**
	* Function called just before the flow leaves the panel
	* -- waits on data validations to continue
	*
	* @return True if the flow may move forward, false otherwise.
	*/
	
	public boolean validateData()
	{
		boolean valid = true;
		
		/* See if we have enough space to install */
		if( !Globals.g_skipSpaceCheck && !Globals.g_createSSD )
		{
			/*
			 * Check the SAS Home space for this plan and see if there is
			 * sufficient space to perform the installs.
			 */
			if( Globals.g_planInstalls != null )
			{
				String[] langList 	 = {Language.gs_SelectedLanguage};
				long	 totalSize	 = 0;
				
				for( int i=0; i<Globals.g_planInstalls.length; ++i )
				{
					//if this is sasinstall, we need to check the selected platform
					//size, not whole plan which could contain both 64/32.
					if( Globals.g_planInstalls[i].equalsIgnoreCase("sasinstall") )
					{
						String		spsSku	 = null;
						
						// The alternate button selects the 32-bit code held in m_altPlatCode
						// ("win" or "lnx"). Otherwise the running platform's suffix is used, which
						// is the 64-bit code on the only platforms where this panel applies.
						if( m_platAlternate.isSelected() )
							spsSku = Globals.g_deploymentData.getSpsSkuByProdCode( 
											Globals.g_order, Globals.g_planInstalls[i], m_altPlatCode ).getSpsSku();
						else
							spsSku = Globals.g_deploymentData.getSpsSkuByProdCode( 
											Globals.g_order, Globals.g_planInstalls[i], Utils.getOS_Suffix() ).getSpsSku();
						
						totalSize += Globals.g_deploymentData.getOrder(Globals.g_order).getSilentSASSize(spsSku);
					}
					else
					{
						totalSize += Globals.g_deploymentData.getSpsSkuByProdCode( 
										Globals.g_order, Globals.g_planInstalls[i], Utils.getOS_Suffix() ).getInstalledSize( 
																			Utils.getOS_Suffix(), langList );
					}
				}
				
				// The extra amount is 1,024,000,000 bytes (1000 * 1000 * 1024), added once to the
				// summed product sizes before comparing against free space in SAS Home.
				totalSize += 1000 * 1000 * 1024; // about 1GB of extra headroom
				long freeSpace = Utils.getFreeSpace(Globals.g_wizardData.getPreference(
						                                "SASHome", ""));
				String displayTotalSize = Utils.getAdjustedSize(totalSize);
				String displayFreeSpace = Utils.getAdjustedSize(freeSpace);
				
				if (totalSize > freeSpace) 
				{
					if( Globals.g_quietMode )
					{
						valid = false;
						Logging.log.severe("The selected products require "+displayTotalSize+" and the SAS Home directory " +
								           "only has "+displayFreeSpace+" available.");
					}
					else
					{
						// Outside quiet mode the user may accept the shortfall. Only an explicit
						// No, which is also the default button, blocks the flow.
						if((CustMsgBox.showConfirmDialog(Globals.g_wizard.getFrame(), 
		                       bundle.messageString("Common.Warning.InsufficientSpace.txt", 
		                          displayTotalSize, displayFreeSpace),
		                       Globals.g_wizard.getFrame().getTitle(),
							   JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, 
							   JOptionPane.NO_OPTION)) == JOptionPane.NO_OPTION)
						{
						    valid = false;
						}
					}
				}
				else
				{
					Logging.log.fine("The selected products require "+displayTotalSize+ " and the SAS Home directory has "+
							         displayFreeSpace+" available.");
				}
			}
		}

		/* The panel is going to be skipped if not on win/lax */
		if( valid )
		{
			if( m_platAlternate.isSelected() )
				Globals.g_sasinstallPlat = m_altPlatCode;
			else
				Globals.g_sasinstallPlat = null;
		}
		
		return( valid );
	}
	
	
	/**
	 * Decide whether the user gets to choose the SAS Foundation mode.  The
	 * panel is only shown on Windows x64 and Linux x64 when both the 64-bit
	 * and the 32-bit variants are available.  When configuring only, the
	 * 32-bit platform is preset if it is the only one found.
      * 
	 * @return True if we want the panel to be displayed, false to skip it.
	 */
	public boolean displayPanel()
	{
		boolean display = false;
		
		if( Globals.g_createSSD )
		{
		    if( Utils.getOS_Suffix().equals("wx6") &&
		         Globals.g_deploymentData.getProduct(Globals.g_order, "adminwizard", "win") != null &&
		         Globals.g_deploymentData.getProduct(Globals.g_order, "adminwizard", "wx6") != null )
				display = true;
		}
		else if( Globals.g_configure && !Globals.g_install )
		{
			// This is cleared first so a preset left by an earlier call does not survive when
			// neither install location is found.
			Globals.g_sasinstallPlat = null;
			
			String osSuffix = Utils.getOS_Suffix();
			
			if( osSuffix.equals("wx6") || osSuffix.equals("lax") )
			{
				ProductData prodData32Bit = null;
				ProductData prodData64Bit = null;
				
				if( osSuffix.equals("wx6") )
				{
					prodData32Bit = Globals.g_deploymentData.getProduct(Globals.g_order, "sasinstall", "win" );
					prodData64Bit = Globals.g_deploymentData.getProduct(Globals.g_order, "sasinstall", "wx6");
				}
				else
				{
					prodData32Bit = Globals.g_deploymentData.getProduct(Globals.g_order, "sasinstall", "lnx" );
					prodData64Bit = Globals.g_deploymentData.getProduct(Globals.g_order, "sasinstall", "lax" );
				}
				
				if( prodData32Bit != null && prodData64Bit != null )
				{
					RegistryAccess registryAccess = null;
					
					try
					{
						registryAccess = new RegistryAccess(RegistryData.getDeployRegJar());
					}
					catch(Exception e)
					{
					}
					
					String location32Bit = null;
					String location64Bit = null;
		
					// A RegistryAccess that could not be built or opened leaves both locations
					// null. The panel then stays hidden and no platform is preset, because the
					// exception above is swallowed.
					if( registryAccess != null && registryAccess.open() )
					{
						location64Bit = registryAccess.getInstallLoc("sasinstall", prodData64Bit.getProdVersion());
		
						// The version-specific location is tried first, and the "default" entry is
						// the fallback.
						if( location64Bit == null )
							location64Bit = registryAccess.getInstallLoc("sasinstall", 
																	     "default");
		
						if( osSuffix.equals("wx6") )
						{
							location32Bit = registryAccess.getInstallLoc("sasinstall", 
																		 prodData32Bit.getProdVersion(),
																		 "win" );
							
							if( location32Bit == null )
								location32Bit = registryAccess.getInstallLoc("sasinstall", 
																			 "default", 
																			 "win");
						}
						else
						{
							location32Bit = registryAccess.getInstallLoc("sasinstall", 
																		 prodData32Bit.getProdVersion(), 
																		 "lnx" );
							
							if( location32Bit == null )
								location32Bit = registryAccess.getInstallLoc("sasinstall", 
																			 "default", 
																			 "lnx");
						}
		
						registryAccess.close();
					}
					
					if( location32Bit != null && location64Bit != null )
					{	
						/*
						 * Both 32-bit and 64-bit installations were found, so surface this panel.
						 */
						display = true;
					}
					else if( location32Bit != null )
					{
						if( osSuffix.equals("wx6") )
							Globals.g_sasinstallPlat = "win";
						else
							Globals.g_sasinstallPlat = "lnx";
					}
				}
				else if( prodData32Bit != null )
				{
					if( osSuffix.equals("wx6") )
						Globals.g_sasinstallPlat = "win";
					else
						Globals.g_sasinstallPlat = "lnx";
				}
			}
		}
		else
		{
			String osSuffix = Utils.getOS_Suffix();
			
			/* Only Windows x64 and Linux x64 offer a choice of mode */
			if( osSuffix.equals("wx6") || osSuffix.equals("lax") )
			{
				boolean installingSAS = false;
				
				if( Globals.g_planInstalls != null )
				{
					for( int i=0; !installingSAS && i<Globals.g_planInstalls.length; ++i )
					{
						if( Globals.g_planInstalls[i].equalsIgnoreCase("sasinstall") )
							installingSAS = true;
					}
				}
				
				/* During a normal install, only offer the choice if sasinstall is part of the plan */
			    if( installingSAS )
			    {
		            if(osSuffix.equals("wx6"))
		            {
		                if(Globals.g_deploymentData.getProduct(Globals.g_order, "sasinstall", "win" ) != null &&
		                   Globals.g_deploymentData.getProduct(Globals.g_order, "sasinstall", "wx6" ) != null)
		                {
		                	
		                	/*
		                	 * If there are 64-bit and 32-bit data feeds, then surface the panel and allow the user
		                	 * to select which one to use.
		                	 */
		                	display = true;
		                }
		            }
		            else if(Globals.g_deploymentData.getProduct(Globals.g_order, "sasinstall", "lnx" ) != null &&
		                    Globals.g_deploymentData.getProduct(Globals.g_order, "sasinstall", "lax" ) != null)
		            {
		            	
		            	/*
		            	 * If there are 64-bit and 32-bit data feeds, then surface the panel and allow the user
		            	 * to select which one to use.
		            	 */
		                display = true;
		            }
            	}
			}
		}
		
		return display;
	}	
	

	/**
	* Select the mode given in the response file.
	*
	* @return True if a valid mode was found in the response file.
	*/
	private boolean loadResponseData()
	{
		// This returns false on any platform other than wx6 and lax, even in quiet mode, so
		// silentEvent fails there if this panel is processed.
		boolean	valid = false;
		
		String osSuffix = Utils.getOS_Suffix();

		/* If not on Win/Lax then this panel does not apply */
		if( osSuffix.equals("wx6") || osSuffix.equals("lax") )
		{
			String response = Wizard.getResponse("SAS_FOUNDATION_MODE", null);
			
			if( response != null )
			{
				if( response.equalsIgnoreCase(RESPONSE_64BIT) )
				{
					valid = true;
					m_platPrimary.setSelected(true);
				}
				else if( response.equalsIgnoreCase(RESPONSE_32BIT) )
				{
					valid = true;
					m_platAlternate.setSelected(true);
				}
				
				if( Globals.g_quietMode && !valid )
					Wizard.logResponseInvalid(getHeader(),"SAS_FOUNDATION_MODE",response,null);
			}
			else if( Globals.g_quietMode )
				Wizard.logResponseMissing(getHeader(), "SAS_FOUNDATION_MODE");
		}
		
		return valid;
	}


	/**
	 * Initialize the controls.
	 */
	private void initialize()
	{
		// Any platform other than wx6 is given "lnx" as its alternate code. That code is
		// meaningful only on lax, the other platform where this panel is shown.
		if( Utils.getOS_Suffix().equals("wx6") )
			m_altPlatCode = "win";
		else
			m_altPlatCode = "lnx";

		m_instructions = new JTextArea();
		m_instructions.setEditable(false);
		m_instructions.setFocusable(false);
		m_instructions.setLineWrap(true);
		m_instructions.setWrapStyleWord(true);
		m_instructions.setOpaque(false);
		
		String mtxt = bundle.getString("PanelSelectMode.Name64Bit.txt");
		
		m_platPrimary = new JRadioButton(Util.getLabelWithoutMnemonic(mtxt));
		m_platPrimary.setMnemonic(Util.getDisplayedMnemonic(mtxt));
		m_platPrimary.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
		
		Font optionFont = m_platPrimary.getFont();
		m_platPrimary.setFont(optionFont.deriveFont(Font.BOLD));

		m_descPrimary = new JTextArea();
		m_descPrimary.setEditable(false);
		m_descPrimary.setFocusable(false);
		m_descPrimary.setLineWrap(true);
		m_descPrimary.setWrapStyleWord(true);
		m_descPrimary.setOpaque(false);
		
		mtxt = bundle.getString("PanelSelectMode.Name32Bit.txt");
		
		m_platAlternate = new JRadioButton(Util.getLabelWithoutMnemonic(mtxt));
		m_platAlternate.setMnemonic(Util.getDisplayedMnemonic(mtxt));
		m_platAlternate.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
		optionFont = m_platAlternate.getFont();
		m_platAlternate.setFont(optionFont.deriveFont(Font.BOLD));
		
		m_descAlternate = new JTextArea();
		m_descAlternate.setEditable(false);
		m_descAlternate.setFocusable(false);
		m_descAlternate.setLineWrap(true);
		m_descAlternate.setWrapStyleWord(true);
		m_descAlternate.setOpaque(false);
		
		// The group makes the two modes mutually exclusive, so validateData and responseData can
		// test a single button.
		ButtonGroup group = new ButtonGroup();
		group.add(m_platPrimary);
		group.add(m_platAlternate);
	}

	/**
	 * Layout controls onto the panel
	 */
	private void layoutWidgets()
	{
		GridBagConstraints c = new GridBagConstraints();
		
		c.gridx 	  = 0;
		c.gridwidth   = 1;
		c.gridheight  = 1;
		c.weightx     = 1.0;
		c.weighty     = 0.0;
		c.anchor      = GridBagConstraints.NORTHWEST;
		c.fill        = GridBagConstraints.HORIZONTAL;
		
		c.gridy 	  = 0;
		c.insets      = new Insets( 0, 0, 5, 0 );
		m_panel.add( m_instructions, c);
		
		c.gridy 	  = 1;
		c.insets      = new Insets( 5, 0, 5, 0 );
		m_panel.add( m_platPrimary, c);
		
		c.gridy 	  = 2;
		// The left inset of 20 indents each description under its radio button.
		c.insets      = new Insets( 5, 20, 5, 0 );
		m_panel.add( m_descPrimary, c);
		
		c.gridy 	  = 3;
		c.insets      = new Insets( 5, 0, 5, 0 );
		m_panel.add( m_platAlternate, c);
		
		c.gridy 	  = 4;
		c.insets      = new Insets( 5, 20, 0, 0 );
		m_panel.add( m_descAlternate, c);
	}
}
