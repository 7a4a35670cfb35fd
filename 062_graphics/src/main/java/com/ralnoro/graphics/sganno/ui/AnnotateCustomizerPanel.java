/*
 * Builds a three-tab editor for one annotation element, with appearance, position and text tabs.
 * The appearance tab uses the marker-specific panel when the element is a MarkerElement and the
 * general area panel otherwise. The caller's tab index picks the first tab shown. For text
 * elements the appearance tab is disabled, and a request for it goes to the text tab instead. Once
 * built, the panel fixes its size to its preferred size.
 */
package com.ralnoro.graphics.sganno.ui;

import com.ralnoro.graphics.sg.ui.ColorGrabber;
import com.ralnoro.graphics.sganno.AnnotateElement;
import com.ralnoro.graphics.sganno.MarkerElement;
import com.ralnoro.graphics.sganno.TextElement;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class AnnotateCustomizerPanel extends JPanel {

	JPanel appPanel;
	TextCustomizerPanel textPanel;
	PositionCustomizerPanel posPanel;
	
	AnnotateElement ae;
	
	// create with tab selection
	public AnnotateCustomizerPanel(AnnotateElement ae, ColorGrabber cg, int tab) {
		super(new GridLayout(1, 1));
		this.ae = ae;
		
		if ( ae instanceof MarkerElement) {
			appPanel = new AppearanceMarkerCustomizerPanel(
					(MarkerElement)ae, cg);
		}
		else {
			appPanel = new AppearanceCustomizerPanel(ae, cg);
		}
		
		posPanel = new PositionCustomizerPanel(ae);
		textPanel = new TextCustomizerPanel(ae, cg);
		
		JTabbedPane tabbedPane = new JTabbedPane();
		tabbedPane.addTab(RB.getStringResource("appearance.txt"), appPanel );
		tabbedPane.setMnemonicAt(0, KeyEvent.VK_1);
		
		tabbedPane.addTab(RB.getStringResource("position.txt"),  posPanel);
		tabbedPane.setMnemonicAt(1, KeyEvent.VK_2);
		
		tabbedPane.addTab(RB.getStringResource("text.txt"), textPanel );
		tabbedPane.setMnemonicAt(2, KeyEvent.VK_3);
		
		// Selection is applied before the TextElement check so that check can override an index of
		// 0; an index outside 0 to 2 makes JTabbedPane throw.
		tabbedPane.setSelectedIndex(tab);
		
		// text elements have no appearance tab
		if ( ae instanceof TextElement) {
			tabbedPane.setEnabledAt(0, false);
			if ( tab == 0 )
				tabbedPane.setSelectedIndex(2);
		}
		
		add( tabbedPane );

		// The preferred size is read only after the tabbed pane is added, so it covers the largest
		// tab; it then becomes the maximum and current size as well.
		Dimension sz = this.getPreferredSize();
		this.setMaximumSize(sz);
		this.setPreferredSize(sz);
		this.setSize(sz);
		
	}

}
