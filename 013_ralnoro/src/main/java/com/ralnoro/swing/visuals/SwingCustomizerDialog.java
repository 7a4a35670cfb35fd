package com.ralnoro.swing.visuals;

import com.ralnoro.beans.CustomizerClosingInterface;
import com.ralnoro.swing.visuals.wizard.ButtonLayout;
import com.ralnoro.util.Util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

/**
 * Dialog that displays a customizer component in a scroll pane with a Close button.
 */
public class SwingCustomizerDialog extends JDialog implements ActionListener, WindowListener {

	// Main Panel components
	protected JButton closeButton;
	protected Component customizer;
	protected JPanel mainPanel = new JPanel();

	protected JScrollPane swingScrollPane;
	protected ScrollPane awtScrollPane;
	/**
	 * Filled once when the class loads; every dialog shares the same button label.
	 */
	private static String[][] labels = new String[1][1];

	static{
		try{
			labels[0][0] = Util.getCommonStringResource("Close.txt");
		}catch(Exception e){
			labels[0][0] = "Close";
		}
	}

	/**
	 * Construct a SwingCustomizerDialog for the given Customizer. The given object and title may be null.
	 */
	public SwingCustomizerDialog(Component customizer, Object object, String title, Frame frame){
		// With no owner frame, a new hidden JFrame is created so the dialog always has a parent.
		super(frame == null ? new JFrame() : frame, title);
		mainPanel.setLayout(new BorderLayout());
		this.customizer = customizer;
		// A JComponent goes into a Swing scroll pane, any other AWT component into an AWT scroll pane.
		swingScrollPane = new JScrollPane();
		awtScrollPane = new ScrollPane();
		if (customizer instanceof JComponent){
			mainPanel.add(swingScrollPane, BorderLayout.CENTER);
			swingScrollPane.setViewportView(customizer);
			// Only the Swing path packs here, since the JScrollPane reports the customizer's
			// preferred size directly.
			pack();
		}
		else if (customizer instanceof Component){
			awtScrollPane.add(customizer, BorderLayout.CENTER);
			mainPanel.add(awtScrollPane, BorderLayout.CENTER);
			// Sizing is deferred to the event queue so the AWT scroll pane and customizer have
			// their preferred sizes by then.
			EventQueue.invokeLater(new Runnable() {
				public void run(){
					setWindowSizeForCustomizer();
				}
			});
		} // end if-else block
		// The label comes from the static table, which falls back to "Close" when the resource
		// lookup throws.
		closeButton = new JButton(labels[0][0]);
		closeButton.addActionListener(this);
		JPanel buttonPanel = new JPanel();
		buttonPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		ButtonLayout layout = new ButtonLayout();
		buttonPanel.setLayout(layout);
		buttonPanel.add(closeButton);
		mainPanel.add(buttonPanel, BorderLayout.SOUTH);
		getContentPane().add(mainPanel);
		addWindowListener(this);
	} // end SwingCustomizerDialog

	private void setWindowSizeForCustomizer(){
		if(customizer == null || !(customizer instanceof Component))
			return;
		Dimension d = customizer.getPreferredSize();
		Dimension d2 = mainPanel.getPreferredSize();
		// The extra 40 pixels of width and 75 of height leave room for scroll pane edges and the
		// button panel; a 300x200 customizer with a narrower panel gives a 340x275 window.
		setSize(Math.max(d.width+40, d2.width), d.height+75);
		awtScrollPane.invalidate();
		mainPanel.invalidate();
		getContentPane().validate();
	}

	/**
	 * Construct a SwingCustomizerDialog for the given Customizer. The given object and title may be null.
	 */
	public SwingCustomizerDialog(Component customizer, Object object, String title){
		this(customizer, object, title, null);
	}

	/**
	 * ActionListener support
	 * @param e       <code>ActionEvent</code> generated
	 */
	public void actionPerformed(ActionEvent e){
		if(e.getSource() == closeButton){ // close button
			// The customizer is notified before dispose so it can commit pending edits while its
			// window still exists.
			callCustomizerClosing();
			dispose();
		}//if
	}

	protected void callCustomizerClosing(){
		Component cust = getCustomizer();
		if(cust instanceof CustomizerClosingInterface){
			((CustomizerClosingInterface)cust).customizerClosing();
			cust = null;
		}
	}

	public Component getCustomizer(){
		return customizer;
	}

	//	WindowListener
	public void windowClosing(WindowEvent event){
		callCustomizerClosing();
		dispose();
	}

	public void windowOpened(WindowEvent event){
	}

	public void windowClosed(WindowEvent event){
	}

	public void windowIconified(WindowEvent event){
	}

	public void windowDeiconified(WindowEvent event){
	}

	public void windowActivated(WindowEvent event){
	}

	public void windowDeactivated(WindowEvent event){
	}
} // end SwingCustomizerDialog
