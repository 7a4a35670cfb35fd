/*
 * Offers a single choice between all services and a restricted set of groups, and turns that
 * choice into the name of the tab that should follow. The constructor must call layoutWidgets,
 * which builds the two radio buttons through createSourcePanel. Only after that can validateData
 * read the selection and store a class name as the condition state. Data exchange goes to
 * moveDataToStore, which does nothing, or to moveDataToView, which only marks the store as
 * populated.
 */
package com.ralnoro.console.plugins.services.deployment.ioc;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.deployment.Configuration;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WAPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

final class SoftwareComponentPropertyTab extends AbstractPropertyTab {
	private static final long  serialVersionUID  = 7766330304872599862L;

	private JRadioButton				_allRb;
	private JRadioButton				_restrictGroupsRb;

	SoftwareComponentPropertyTab(Configuration config) {
		super(config, RB.getStringResource("SoftwareComponentPropertyTab.prompt.txt"));
		setHelpTopic(HelpKeys.get("t.softwarecomponent.help"));
		initialize();		
		// layoutWidgets is the only place the radio button fields are assigned, so validateData
		// depends on this call having run.
		layoutWidgets();
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.console.plugins.services.deployment.ioc.AbstractPropertyTab#layoutWidgets()
	 */
	
	protected void layoutWidgets() {
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(5, 5, 0, 5);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx=1.0;
		c.gridwidth=GridBagConstraints.REMAINDER;
		add(createSourcePanel(), c);
		//push the rest of the stuff to the North...

		c.fill=GridBagConstraints.BOTH;
		// The empty filler panel takes the remaining rows and all vertical weight, which keeps the
		// source panel pinned at the top.
		c.gridheight=GridBagConstraints.REMAINDER;
		c.gridwidth=GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.weighty = 1.0;
		JPanel space = new JPanel();
		c.insets = new Insets(5, 5, 5, 5);
		add(space, c);    	
	}

	protected WAPanel createSourcePanel () {
		_allRb = new JRadioButton();
		_allRb.setToolTipText(RB.getStringResource("SoftwareComponentPropertyTab.allServicesTip.txt"));
		Util.configureMnemonicForButton(_allRb, RB.getStringResource("SoftwareComponentPropertyTab.allServicesLabel.txt"));
		
		_restrictGroupsRb = new JRadioButton();
		_restrictGroupsRb.setToolTipText(RB.getStringResource("SoftwareComponentPropertyTab.restrictGroupsTip.txt"));
		Util.configureMnemonicForButton(_restrictGroupsRb, RB.getStringResource("SoftwareComponentPropertyTab.restrictGroupsLabel.txt"));
				
		ButtonGroup bg = new ButtonGroup();
		bg.add(_allRb);
		bg.add(_restrictGroupsRb);
		// The button group makes the two options exclusive, and selecting all services by default
		// means an untouched tab leads to MetadataSourcePropertyTab.
		_allRb.setSelected(true);
		WAPanel p = new WAPanel();
		p.setLayout(new GridBagLayout());
		p.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("SoftwareComponentPropertyTab.borderTitle.txt")));
		GridBagConstraints c = new GridBagConstraints();
    	c.anchor = GridBagConstraints.NORTHWEST;
    	c.insets = new Insets(5, 5, 0, 0);
    	p.add(_allRb, c);    	
    	// Both buttons share the same constraints, so they sit side by side in one row; the
    	// trailing filler below absorbs spare width and keeps them at the left.
    	p.add(_restrictGroupsRb, c);    	
    	c.insets = new Insets(5, 5, 0, 5);
    	c.gridwidth=GridBagConstraints.REMAINDER;
    	c.weightx = 1.0;
    	JPanel extra = new JPanel();
    	p.add(extra, c);
		return p;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.console.plugins.services.deployment.ioc.AbstractPropertyTab#validateData()
	 */
	public boolean validateData() {
		boolean isOK = true;
		
		// The condition state holds a tab class name: all services selected gives
		// MetadataSourcePropertyTab, otherwise GroupsPropertyTab. Validation itself always
		// succeeds.
		setConditionState ((_allRb.isSelected())?MetadataSourcePropertyTab.class.getName():GroupsPropertyTab.class.getName());
		
		return isOK;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.console.plugins.services.deployment.ioc.AbstractPropertyTab#doDataExchange(boolean)
	 */
	public boolean doDataExchange(boolean isExchangeFromViewToModel) throws MdException {
		boolean isOK = true;
		// True copies view to model, false copies model to view; both paths report success.
		if (isExchangeFromViewToModel) {
			moveDataToStore();
		} else {
			moveDataToView();
		}
		return isOK;
	}
	
	/* (non-Javadoc)
     * @see com.ralnoro.console.plugins.services.deployment.ioc.AbstractPropertyTab#moveDataToStore()
     */
    public void moveDataToStore() {
    	//nop
    }

	/* (non-Javadoc)
     * @see com.ralnoro.console.plugins.services.deployment.ioc.AbstractPropertyTab#moveDataToView()
     */
    public void moveDataToView()throws MdException {
    	populateStore();
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.console.plugins.services.deployment.ioc.AbstractPropertyTab#populateStore()
     */
    public void populateStore() throws MdException {
		// The flag is set only on the first call, and later calls change nothing.
		if (!isStorePopulated()) {
			setStorePopulated(true);
		}
    }	
}
