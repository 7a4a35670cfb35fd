/*
 * Dialog that wraps a caller's panel above a row of OK, Cancel and optional Apply buttons, or a
 * single Close button, and records in value which button closed it. The static showInputDialog
 * helpers build the dialog, show it modally, and return value once a button hides it. When an
 * Apply object is given, it runs on the Apply button and drives that button's enabled state
 * through ApplyListener until the dialog closes. makeDisabledCopy builds a second, non-modal
 * dialog that takes over this dialog's panel and buttons behind a visible glass pane, which turns
 * clicks into a color-picker warning.
 */
package com.ralnoro.graphics.sg.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SGDialog extends JDialog implements ActionListener {

	public static final String RB_KEY = "SGDialog.";

	JPanel panel;
	public static final int OK_CANCEL = 0;
	public static final int OK_CANCEL_APPLY = 1;
	public static final int INFO_ONLY = 2;
	public static final int OK_OPTION = 0;
	public static final int CANCEL_OPTION = 1;
	public static final int NOT_DONE = -1;


	/**
	 * value starts at CANCEL_OPTION (1), so a dialog closed without a button press, for example
	 * through the window's close control, reports cancel.
	 */
	int value = 1, type = 0;
	Apply apply;
	JFrame owner = null;
	JButton applyButton;
	ColorGrabber cg = null;

	/**
	 * Must run after panel and apply are set, because it adds panel to the content pane and builds
	 * the Apply button only when apply is non-null.
	 */
	public void initialize() {
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel,BoxLayout.X_AXIS));
		buttonPanel.add(Box.createHorizontalGlue());

		JButton okButton = new JButton(RB.getStringResource("ok.txt"));
		okButton.setActionCommand("ok");
		okButton.addActionListener(this);
		buttonPanel.add(okButton);
		getRootPane().setDefaultButton(okButton);

		buttonPanel.add(Box.createRigidArea(new Dimension(4*UIUtil.DLU,0)));
		JButton cancelButton = new JButton(RB.getStringResource("cancel.txt"));
		cancelButton.setActionCommand("cancel");
		cancelButton.addActionListener(this);
		// Clicking Cancel does not run input verification on the field that currently has focus.
		cancelButton.setVerifyInputWhenFocusTarget(false);
		buttonPanel.add(cancelButton);

		// All buttons share one size: Cancel's preferred size, widened to the Apply button's width
		// when that is larger; for example, Cancel at 70 and Apply at 82 gives three buttons 82
		// wide.
		Dimension ps = new Dimension(cancelButton.getPreferredSize().width,cancelButton.getPreferredSize().height);

		if (apply != null) {
			buttonPanel.add(Box.createRigidArea(new Dimension(4*UIUtil.DLU,0)));
			applyButton = new JButton(RB.getStringResource(RB_KEY,"apply.txt"));
			applyButton.setActionCommand("apply");
			applyButton.addActionListener(this);
			buttonPanel.add(applyButton);
			ps.width =
				(int)Math.ceil (Math.max(ps.width,applyButton.getPreferredSize().getWidth()));
			applyButton.setPreferredSize(ps);
			// Apply starts enabled only if the Apply object already reports changes; ApplyListener
			// keeps it in step after that.
			applyButton.setEnabled(apply.isModified());
			apply.setChangeListener( new ApplyListener() );
		}

		okButton.setPreferredSize(ps);
		cancelButton.setPreferredSize(ps);

		buttonPanel.setBorder(new EmptyBorder(7*UIUtil.DLU,0,0,0));

		Container contentPane =  getContentPane();
		contentPane.setLayout(new BorderLayout());
		((JComponent)contentPane).setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createEtchedBorder(),
			new EmptyBorder(0,3,0,3)));
		((JComponent)contentPane).setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createEtchedBorder(),
			new EmptyBorder( 7 * UIUtil.DLU , 7 * UIUtil.DLU , 7 * UIUtil.DLU , 7 * UIUtil.DLU )));
		// Panel goes in the center and buttons at the bottom; makeDisabledCopy relies on this
		// order and takes the button panel as the second child.
		contentPane.add(panel);
		contentPane.add(buttonPanel, BorderLayout.SOUTH);

	}

	/**
	 * Info-only layout with one Close button that sends the ok command, so closing through it
	 * reports OK_OPTION.
	 */
	public void initialize2() {
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel,BoxLayout.X_AXIS));
		buttonPanel.add(Box.createHorizontalGlue());

		JButton button = new JButton(RB.getStringResource(RB_KEY,"close.txt"));
		button.setActionCommand("ok");
		button.addActionListener(this);
		buttonPanel.add(button);
		getRootPane().setDefaultButton(button);

		buttonPanel.setBorder(new EmptyBorder(7*UIUtil.DLU,0,0,0));

		Container contentPane =  getContentPane();
		contentPane.setLayout(new BorderLayout());
		((JComponent)contentPane).setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createEtchedBorder(),
			new EmptyBorder(0,3,0,3)));
		((JComponent)contentPane).setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createEtchedBorder(),
			new EmptyBorder( 7 * UIUtil.DLU , 7 * UIUtil.DLU , 7 * UIUtil.DLU , 7 * UIUtil.DLU )));
		contentPane.add(panel);
		contentPane.add(buttonPanel, BorderLayout.SOUTH);

	}

   public void actionPerformed(ActionEvent e) {
		String cmd = e.getActionCommand();

		// Apply runs the changes and leaves the dialog open. Any other command sets value, hides
		// the dialog (which returns control from a modal setVisible(true)) and detaches the change
		// listener.
		if (cmd.equals("apply")) {
			apply.apply();
		}
		else {
			value = cmd.equals("cancel") ? CANCEL_OPTION :  OK_OPTION ;
			setVisible(false);
			if (apply != null) {
				apply.setChangeListener(null);
			}
		}

	}

	/**
	 * Modal; type records whether an Apply button is shown, and the dialog is packed and centered
	 * on its owner.
	 */
	public SGDialog(JFrame owner, String title, JPanel panel, Apply apply) {
		super(owner, title, true);
		this.apply = apply;
		this.panel = panel;

		this.owner = owner;

		type = apply == null ? OK_CANCEL : OK_CANCEL_APPLY;

		initialize();
		pack();
		setResizable(false);
		setLocationRelativeTo(owner);

	}

	/**
	 * No buttons and no initialize call, so nothing here sets value; it stays at CANCEL_OPTION
	 * unless setValue is called.
	 */
	public SGDialog(JFrame owner, String title, JPanel panel) {
		// Creates a dialog without OK,CANCEL, or APPLY buttons
		super(owner, title, true);
		this.owner=owner;
		this.panel = panel;

		// Simply add the panel to the content pane
		Container contentPane = this.getContentPane();
		contentPane.add(panel);

		pack();
		setResizable(false);
		setLocationRelativeTo(owner);
	}

	/**
	 * Non-modal and empty; makeDisabledCopy fills in its content.
	 */
	public SGDialog(JFrame owner, String title) {
		super(owner, title, false);
		setResizable(false);
	}

	public SGDialog(JFrame owner, String title, JPanel panel, boolean info) {
		super(owner, title, true);
		this.apply = null;
		this.panel = panel;

		this.owner = owner;

		if (info) {
			type = INFO_ONLY;
			initialize2();
		} else {
			type = OK_CANCEL;
			initialize();
		}

		pack();
		setResizable(false);
		setLocationRelativeTo(owner);

	}

	/**
	 * Moves this dialog's panel and button panel into a new non-modal dialog. Adding a component
	 * to another container removes it from this one, so this dialog is left without them. Requires
	 * the button panel at index 1 of the content pane, which is where initialize and initialize2
	 * put it.
	 */
	public SGDialog makeDisabledCopy(ColorGrabber colorGrabber) {
		SGDialog copy;
		if (getOwner() instanceof JFrame)
			copy = new SGDialog((JFrame)getOwner(), getTitle());
		else
			copy = new SGDialog(null, getTitle());
		copy.setColorGrabber(colorGrabber);
		copy.apply= apply;
		copy.type = type;

		Container contentPane =  copy.getContentPane();
		contentPane.setLayout(new BorderLayout());
		((JComponent)contentPane).setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createEtchedBorder(),
			new EmptyBorder(0,3,0,3)));
		((JComponent)contentPane).setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createEtchedBorder(),
			new EmptyBorder( 7 * UIUtil.DLU , 7 * UIUtil.DLU , 7 * UIUtil.DLU , 7 * UIUtil.DLU )));

		// Captured before the panel is moved out, because moving it would shift the button panel
		// away from index 1.
		Component[] components = getContentPane().getComponents();

		contentPane.add(panel);
		contentPane.add(components[1], BorderLayout.SOUTH);

		Component glass = copy.getGlassPane();
		// The visible glass pane receives the mouse events set up in setColorGrabber instead of
		// the moved controls beneath it.
		glass.setVisible(true);

		copy.pack();
		copy.setResizable(false);
		copy.setLocationRelativeTo(owner);
		// Calling setLocation after setLocationRelativeTo places the copy exactly over this
		// dialog.
		copy.setLocation(getLocation());

		// Closing the copy through the window control only beeps.
		copy.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

		copy.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				Toolkit.getDefaultToolkit().beep();
			}
		});

		return copy;
	}

	/**
	 * colorGrabber must be non-null; the grabber's mouse-move tracking stays paused until the
	 * pointer leaves the glass pane.
	 */
	public void setColorGrabber(ColorGrabber colorGrabber) {

		cg = colorGrabber;
		cg.setMouseMoveEnabled(false);
		Component glass = getGlassPane();

		glass.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {
				final int OK = 0;

				String message = RB.getStringResource("pickerwarning.txt");
				String title = RB.getStringResource("colorPicker.txt");

				java.awt.Component parent = e.getSource() instanceof java.awt.Component ? (java.awt.Component)e.getSource() : null;

				// Yes returns 0. No, or closing the prompt, sends a copy of the click to the
				// grabber's event generator with both coordinates set to Integer.MAX_VALUE.
				int returnVal =	JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
				if (returnVal != OK){
					cg.mouseEventGenerator.dispatchEvent(new MouseEvent(
																							cg.mouseEventGenerator,
																							e.getID(),
																							e.getWhen(),
																							e.getModifiers(),
																							Integer.MAX_VALUE,
																							Integer.MAX_VALUE,
																							e.getClickCount(),
																							e.isPopupTrigger()));
				}
			}

			public void mouseExited(MouseEvent e) {
				if (cg != null) {
					cg.setMouseMoveEnabled(true);
				}
			}

		});

		glass.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				e.consume();
			}
		});

	}

	public int getValue() {
		return value;
  }

	public void setValue(int value) {
		this.value = value;
  }


	public static int showInputDialog( JFrame parent , String title , JPanel panel , Apply apply ) {
		return showInputDialog(parent,title,panel,apply,null);
	}




	/**
	 * A panel with a JToolBar among its direct children gets a dialog whose top inset is zero.
	 * Blocks until the modal dialog is hidden, then returns OK_OPTION or CANCEL_OPTION.
	 */
	public static int showInputDialog( JFrame parent , String title , JPanel panel , Apply apply , Point loc ) {
		Component[] c = panel.getComponents();
		boolean toolbar = false;
		for ( int i=0 ; i<c.length ; i++ ) {
			if (c[i] instanceof JToolBar) {
				toolbar = true;
				break;
			}
		}

		SGDialog dialog;

		if ( toolbar ) {
			dialog = new SGDialog( parent , title , panel , apply ) {
				public java.awt.Insets getInsets() {
					java.awt.Insets insets = super.getInsets();
					insets.top = 0;
					return insets;
				}
			};
		} else {
			dialog = new SGDialog( parent , title , panel , apply );
		}

		dialog.pack();
		if ( loc != null ) { dialog.setLocation(loc); }
		dialog.setVisible(true);
		int value = dialog.getValue() ;
		return value;

	}


	public static int showInputDialog( JFrame parent , String title , JPanel panel ) {
		return showInputDialog(parent,title,panel,(Point)null);
	}



	/**
	 * Builds the dialog without Apply. For toolbar panels the top inset shrinks by one and a half
	 * times the bottom inset (top 30 and bottom 8 become top 18), and focus is requested for the
	 * first child that is not a toolbar.
	 */
	public static int showInputDialog( JFrame parent , String title , JPanel panel , Point loc ) {
		Component[] c = panel.getComponents();
		boolean toolbar = false;
		for ( int i=0 ; i<c.length ; i++ ) {
			if (c[i] instanceof JToolBar) {
				toolbar = true;
				break;
			}
		}

		SGDialog dialog;

		if ( toolbar ) {
			dialog = new SGDialog( parent , title , panel , (Apply)null ) {
				public java.awt.Insets getInsets() {
					java.awt.Insets insets = super.getInsets();
					insets.top -= (int)(1.5*insets.bottom);
					return insets;
				}
			};

			// Give focus to the first component that is not a toolbar
			for ( int i=0 ; i<c.length ; i++ ) {
				if ( ! (c[i] instanceof JToolBar) ) {
					c[i].requestFocusInWindow();
					break;
				}
			}
		} else {
			dialog = new SGDialog( parent , title , panel , (Apply)null );
		}

		if ( loc != null ) { dialog.setLocation(loc); }
		dialog.setVisible(true);
		int value = dialog.getValue() ;
		return value;

	}


	/**
	 * Registered with the Apply object by initialize and removed when the dialog closes; keeps the
	 * Apply button's enabled state matching apply.isModified().
	 */
	class ApplyListener implements ChangeListener {

		public void stateChanged( ChangeEvent event ) {
			if ( applyButton != null ) {
				applyButton.setEnabled( apply.isModified() );
			}
  	}

	}

}
