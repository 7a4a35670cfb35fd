/*
 * Two-tab editor for a group, with the shared appearance panel and the text panel, both built on
 * the group and the colour grabber. When the group holds only text or markers, the appearance tab
 * is disabled and the text tab is selected; otherwise the appearance tab shows first.
 */
package com.ralnoro.graphics.sganno.ui;

import com.ralnoro.graphics.sg.ui.ColorGrabber;
import com.ralnoro.graphics.sganno.Group;

import java.awt.GridLayout;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class GroupCustomizerPanel extends JPanel {

	AppearanceCustomizerPanel appPanel;
	TextCustomizerPanel textPanel;
	
	Group group;
	
	public GroupCustomizerPanel(Group gr, ColorGrabber cg) {
		super(new GridLayout(1, 1));
		this.group = gr;
		appPanel = new AppearanceCustomizerPanel(group, cg);
		textPanel = new TextCustomizerPanel(group, cg);
		JTabbedPane tabbedPane = new JTabbedPane();
		tabbedPane.addTab(RB.getStringResource("appearance.txt"), appPanel );
		tabbedPane.setMnemonicAt(0, KeyEvent.VK_1);
		
		tabbedPane.addTab(RB.getStringResource("text.txt"),  textPanel);  
		tabbedPane.setMnemonicAt(1, KeyEvent.VK_2);
		
		// groups of only text or markers have no appearance tab
		if ( gr.isTextOrMarkersOnly() ) {
			tabbedPane.setEnabledAt(0, false);
				tabbedPane.setSelectedIndex(1);
		}
		
		add( tabbedPane );
	}

}
