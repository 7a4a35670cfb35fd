package com.ralnoro.graphics.sganno.ui;

import com.ralnoro.graphics.sg.interfaces.AreaInterface;
import com.ralnoro.graphics.sg.interfaces.TextInterface;
import com.ralnoro.graphics.sg.ui.ColorGrabber;

import java.awt.GridLayout;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * StyleCustomizer lets you change the appearance and text styles
 * of an annotation element.
 */
public class StyleCustomizerPanel extends JPanel {

	AppearanceCustomizerPanel appPanel;
	TextCustomizerPanel textPanel;
	
	AreaInterface ai;
	TextInterface ti;
	
	/**
	 * Creates a style customizer panel
	 * @param ai the area style edited on the appearance tab
	 * @param ti the text style edited on the text tab
	 * @param cg a color grabber used to select colors
	 * @param tab which tab to show first (0 or 1)
	 */
	public StyleCustomizerPanel(AreaInterface ai, TextInterface ti, ColorGrabber cg, int tab) {
		// A 1x1 grid stretches the single tabbed pane to fill the whole panel.
		super(new GridLayout(1, 1));
		
		this.ai = ai;
		this.ti = ti;
		
		appPanel = new AppearanceCustomizerPanel(ai, cg);
		textPanel = new TextCustomizerPanel(ti, cg);
		
		// Create the tabbed pane and this panel.
        JTabbedPane tabbedPane = new JTabbedPane();
        
        tabbedPane.addTab(RB.getStringResource("appearance.txt"), appPanel);
        // Mnemonic indexes follow the order tabs are added, so reordering the addTab calls means
        // updating these indexes too.
        tabbedPane.setMnemonicAt(0, KeyEvent.VK_1);
        
        tabbedPane.addTab(RB.getStringResource("text.txt"), textPanel);
        tabbedPane.setMnemonicAt(1, KeyEvent.VK_2);
        
        // Only 1 selects the text tab; 0 and every other value leave the appearance tab shown.
        if (tab == 1) 
        	tabbedPane.setSelectedIndex(1);
        
        //Add the tabbed pane to this panel.
        add(tabbedPane);
	}
	
}
