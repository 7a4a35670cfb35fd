/*
 * Lets the user choose whether scheduling conditions are combined with OR or AND, and keeps that
 * choice as an integer flag. The And button pairs with 31 and the Or button with 32. Both the
 * constructor's default and each button click write the flag, while moveDataToView and
 * initialization turn the flag back into a selected button.
 */
package com.ralnoro.scheduler.visuals.swing;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class GroupingPanel extends StandardPanel
{
	private static final long serialVersionUID = 0x1L;
    private static final ResourceBundle m_bundle;
    private JRadioButton m_radOrCondition = new JRadioButton();
    private JRadioButton m_radAndCondition = new JRadioButton();
    /**
     * 0 until the constructor or a click sets it; 31 goes with the And button and 32 with the Or
     * button.
     */
    private int m_flagCondition = 0;

    static Class panelClass;
    
    /**
     * A defaultSetting of 0 gives 31 and 1 gives 32; any other value leaves 0, so the Or button is
     * shown selected while getGroupingType returns 0 until a button is clicked.
     */
    public GroupingPanel(int defaultSetting)
    {
        if(defaultSetting == 0)
            m_flagCondition = 31;
        else
        if(defaultSetting == 1)
            m_flagCondition = 32;
        __initialize();
    }

    public void saveSettingsAndCleanUp()
    {
        super.saveSettingsAndCleanUp();
        m_radOrCondition = null;
        m_radAndCondition = null;
    }

    public boolean moveDataToView()
    {
        // 31 selects And and every other value selects Or; setSelected fires no ActionEvent, so
        // the flag is not rewritten here.
        if(m_flagCondition == 31)
            m_radAndCondition.setSelected(true);
        else
        if(m_flagCondition == 32)
            m_radOrCondition.setSelected(true);
        else
            m_radOrCondition.setSelected(true);
        return true;
    }

    
    private void __initialize()
    {
        JLabel lblCondition = new JLabel(m_bundle.getString("GroupingPanel.SchedulingConditions.txt"));
        
        m_radOrCondition.setText(m_bundle.getString("GroupingPanel.OrCondition.txt"));
        // Only the first character is used, so the bundle value must be non-empty.
        m_radOrCondition.setMnemonic(m_bundle.getString("GroupingPanel.OrConditions.mnem.txt").charAt(0));
        m_radOrCondition.setToolTipText(m_bundle.getString("GroupingPanel.OrConditionToolTip.txt"));
        m_radOrCondition.addActionListener(new ActionListener() {
            
            // Clicks are the only path from the buttons back to the flag.
            public void actionPerformed(ActionEvent ae) {
                m_flagCondition = 32;
            }
        });
        
        lblCondition.setLabelFor(m_radOrCondition);
        
        m_radAndCondition.setText(m_bundle.getString("GroupingPanel.AndCondition.txt"));
        m_radAndCondition.setMnemonic(m_bundle.getString("GroupingPanel.AndConditions.mnem.txt").charAt(0));
        m_radAndCondition.setToolTipText(m_bundle.getString("GroupingPanel.AndConditionToolTip.txt"));
        m_radAndCondition.addActionListener(new ActionListener() {
            
            public void actionPerformed(ActionEvent ae) {
                m_flagCondition = 31;
            }
        });
       
        ButtonGroup bgConditions = new ButtonGroup();
        bgConditions.add(m_radOrCondition);
        bgConditions.add(m_radAndCondition);
        
        if(m_flagCondition == 31)
            m_radAndCondition.setSelected(true);
        else
        if(m_flagCondition == 32)
            m_radOrCondition.setSelected(true);
        else
            m_radOrCondition.setSelected(true);
        setLayout(new GridBagLayout());
        add(lblCondition, new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D, 18, 0, new Insets(0, 0, 0, 0), 0, 0));
        add(m_radOrCondition, new GridBagConstraints(0, 1, 1, 1, 1.0D, 1.0D, 18, 0, new Insets(5, 10, 0, 0), 0, 0));
        add(m_radAndCondition, new GridBagConstraints(0, 2, 1, 1, 1.0D, 1.0D, 18, 0, new Insets(0, 10, 0, 0), 0, 0));
    }

    public int getGroupingType()
    {
        return m_flagCondition;
    }

    public void setGroupingType(int type)
    {
        // Changes only the flag; the buttons show the new value after the next moveDataToView.
        m_flagCondition = type;
    }

    // Loads the PropertyBundle of this class's package.
    static 
    {
        // Resolves the bundle name to the package name plus ".PropertyBundle" and loads it once
        // for all instances.
        final String strBundlePath = (panelClass == null ? (panelClass = GroupingPanel.classForName("com.ralnoro.scheduler.visuals.swing.GroupingPanel")) : panelClass).getName();
        final String strPackageName = strBundlePath.substring(0, strBundlePath.lastIndexOf('.'));
        final String strBundle = new StringBuffer().append(strPackageName).append(".PropertyBundle").toString();
        m_bundle = ResourceBundle.getBundle(strBundle, Locale.getDefault());
    }
    
	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, keeping the original as its cause,
	 * so the static block can call it.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch ( ClassNotFoundException ex ) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex); 
		}
	}
}
