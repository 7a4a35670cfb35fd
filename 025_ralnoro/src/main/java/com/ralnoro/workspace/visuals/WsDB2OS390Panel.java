package com.ralnoro.workspace.visuals;

import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * This panel displays the connection properties for DB2 on OS/390:
 * the subsystem ID and the schema.
 */
public class WsDB2OS390Panel extends WsEngineSpecificPanel
{
	private static final long serialVersionUID = 1L;

	protected WATextField m_ssidField;
	protected WATextField m_schemaField;
	protected JLabel ssidLabel;
	protected JLabel schemaLabel;	

  	private static WAdminResource bundle = WAdminResource.getBundle(WsDB2OS390Panel.class);


    /**
	 * Creates the panel and lays out its components.
	 */
	public WsDB2OS390Panel() {
		super();
		m_ssidField  = new WATextField();
		m_schemaField  = new WATextField();
		// The fields must exist before _initialize runs, since it sets their tool tips.
		_initialize();
		_layoutWidgets();
	}


	/**
	 * Creates the labels, mnemonics and tool tips.
	 */
	protected void _initialize()
    {
		// The superclass runs its own setup first; the layout below also places standoptlabel and
		// m_optionsPanel, which this class inherits.
		super._initialize();
    
		ssidLabel = new JLabel(bundle.getString( "WsDB2OS390Panel.Label.ssid.txt"));
		schemaLabel = new JLabel(bundle.getString("WsDB2OS390Panel.Label.schema.txt"));

		// A mnemonic text must have at least one character, or charAt(0) throws.
		ssidLabel.setDisplayedMnemonic(bundle.getString("WsDB2OS390Panel.Label.ssid.mnem").charAt(0));
		schemaLabel.setDisplayedMnemonic(bundle.getString("WsDB2OS390Panel.Label.schema.mnem").charAt(0));

		m_ssidField.setToolTipText(bundle.getString( "WsDB2OS390Panel.ssidToolTip.txt"));
		m_schemaField.setToolTipText(bundle.getString("WsDB2OS390Panel.schemaToolTip.txt"));
    }

	/**
	 * Lays out the panel's components.
	 */
	protected void _layoutWidgets()
    {
      	setLayout(new GridBagLayout());
      
      	setBorder(BorderFactory.createTitledBorder(bundle.getString("ConnectionBorder.txt")));

    	add(ssidLabel,
    			  new GridBagConstraints(
    				  							0,//grid x
    									    	0, //grid y
    											1, //gridwidth
    											1, // gridheight
    											0.0, //xwieght
    											0.0, //yweight
    											GridBagConstraints.WEST,//anchor
    				  		    					GridBagConstraints.NONE,//resize
    											new Insets(5,5,5,5), //insets
    												0, //padx
    											0)); //pady


		// Labels sit in column 0 and fields span 6 columns; the rows below span all 7 to match.
		add(m_ssidField,      new GridBagConstraints(
				  1, //grid x
				  0, //grid y
				 6, //gridwidth
				 1, // gridheight
				 1, //xwieght
				 1, //yweight
				 GridBagConstraints.NORTHWEST, //anchor
				 GridBagConstraints.HORIZONTAL, //resize
					new Insets(5, 0, 5, 5),
				0, //padx
				0)); //pady
		
		// Rows 1 and 3 stay empty; GridBagLayout gives them no height.
		add(schemaLabel,
			new GridBagConstraints(
									0, //grid x
									2, //grid y
									1, //gridwidth
									1, // gridheight
									0.0, //xweight
									0.0, //yweight
									GridBagConstraints.WEST,//anchor
												GridBagConstraints.NONE,//resize
									new Insets(0,5,5,5),//insets
										0, //padx
									0));//pady


		add(m_schemaField,      new GridBagConstraints(
				  1, //grid x
				  2, //grid y
				 6, //gridwidth
				 1, // gridheight
				 1, //xwieght
				 1, //yweight
				 GridBagConstraints.NORTHWEST, //anchor
				 GridBagConstraints.HORIZONTAL, //resize
					new Insets(0, 0, 5, 5),
				0, //padx
				0)); //pady
		
		add(standoptlabel, new GridBagConstraints(
				0, //grid x
				4, //grid y
				7, //gridwidth
				1, // gridheight
				0.0, //xwieght
				0.0, //yweight
				GridBagConstraints.WEST, //anchor
				GridBagConstraints.NONE, //resize
				new Insets(0, 5, 5, 5), 
					0, //padx
				0)); //pady


		// This panel spans two rows with weight in both directions, so it takes the space left
		// over below the fields.
		add(m_optionsPanel,      new GridBagConstraints(
				  0, //grid x
				  5, //grid y
				 7, //gridwidth
				 2, // gridheight
				 1, //xwieght
				 1, //yweight
				 GridBagConstraints.NORTHWEST, //anchor
				 GridBagConstraints.BOTH, //resize
					new Insets(0, 5, 5, 5),
				0, //padx
				0)); //pady
		
    } 


	/**
	 * Disable all of the ssid panel
	 */
	public void disableDB2OS390Panel()
	{
		// Only editing is turned off; the fields stay enabled and their text can still be
		// selected.
		m_ssidField.setEditable(false);
		m_schemaField.setEditable(false);	
	}


	/**
	 * enable Everything
	 */
	public void enableDB2OS390Panel()
	{
		m_ssidField.setEditable(true );	
		m_schemaField.setEditable(true);
	}


	/**
	 * Setup the panel to be displayed
	 */
	public void setupPanel(String ssid, String schema)
	{ 
    	m_ssidField.setText( ssid );
        m_schemaField.setText(schema);
	}

	
    /**
     * Format the SSID information so that it can be appended to the command line.
     * @return String - the SSID option preceded by a space, or a single space if the field is empty
     */
	public String getSsidParams()
    {
	    // Throws NullPointerException if the field's text is null. An empty field gives one space
	    // so callers can append the result without checks.
	    if (m_ssidField.getText().equals(""))
	    {
	        return " ";
        }
        // Gives a leading space so it can follow other options; for example, text DB2A gives "
        // SSID=DB2A". The text is not quoted or trimmed.
        return new StringBuffer().append(" SSID=").append(m_ssidField.getText()).toString();
    }

    /**
	 * Format the schema information so that it can be appended to the command line.
     * @return String - the AUTHID option preceded by a space, or a single space if the field is empty
     */
	public String getSchemaParams()
    {
		if (m_schemaField.getText().equals(""))
	    {
			return " ";
	    }
	    // The schema goes out under the AUTHID option name; for example, schema PROD gives "
	    // AUTHID=PROD".
	    return new StringBuffer().append(" AUTHID=").append(m_schemaField.getText()).toString();
    }
    
}
