/*
 * A modal Swing dialog that wraps a caller's panel with a row of OK and Cancel buttons (plus Apply
 * when an Apply object is given) or a single Close button, and records which button hid it in
 * value. Each full constructor builds the layout through initialize or initialize2, then packs and
 * centres on the parent, and the static showInputDialog helpers show it and return getValue once
 * the modal call returns. An optional Apply object drives the Apply button: clicking it calls
 * apply.apply(), and an ApplyListener keeps the button enabled only while apply.isModified() is
 * true. makeDisabledCopy moves the content into a non-modal copy whose glass pane intercepts mouse
 * input while a ColorGrabber is active.
 */
package com.ralnoro.graphics.styles.ui.swatch;

import com.ralnoro.graphics.styles.ui.Messages;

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

/**
 * A general dialog class implemented for SG styles. This dialog has a  panel and the following standard buttons -
 * <li>Ok 
 * <li>Cancel 
 */
public class SGDialog extends JDialog implements ActionListener {

    private static final long serialVersionUID = 1L;
    public static final String RB_KEY = "SGDialog.";
    JPanel panel;
    /**
     * Layout kinds stored in type: Apply present, Apply absent, or the single Close button.
     */
    static final int      OK_CANCEL = 0;
    static final int      OK_CANCEL_APPLY = 1;
    static final int      INFO_ONLY  = 2;
    /**
     * Values held in value; NOT_DONE is only ever stored through setValue.
     */
    static final int      OK_OPTION = 0;
    static final int      CANCEL_OPTION = 1;
    public static final int     NOT_DONE    = -1;
    /**
     * Starts as OK_OPTION, so a dialog hidden any way other than Cancel reports OK.
     */
    int            value = OK_OPTION;
    int            type = OK_CANCEL;
    Apply          apply;
    JFrame         owner = null;
    JButton        applyButton;
    ColorGrabber cg = null;
    
    public void initialize() {
        JPanel  buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.add(Box.createHorizontalGlue());
        // Enter triggers this button because it is made the root pane's default button below.
        JButton button     = new JButton(Messages.getString("ok.txt"));
        button.setActionCommand("ok");
        button.addActionListener(this);
        buttonPanel.add(button);
        getRootPane().setDefaultButton(button);
        buttonPanel.add(Box.createRigidArea(new Dimension(4 * UIUtil.DLU, 0)));
        JButton cancel = new JButton(Messages.getString("cancel.txt"));
        cancel.setActionCommand("cancel");
        cancel.addActionListener(this);
        buttonPanel.add(cancel);
        // The buttons share one size, taken from Cancel and widened to Apply's width when Apply is
        // present; for example Cancel 75 and Apply 82 wide gives all three buttons a width of 82.
        Dimension ps = new Dimension(cancel.getPreferredSize().width,
        		cancel.getPreferredSize().height);
        if (apply != null) {
            buttonPanel.add(Box.createRigidArea(new Dimension(4 * UIUtil.DLU, 0)));
            applyButton = new JButton(Messages.getString("apply.txt"));
            applyButton.setActionCommand("apply");
            applyButton.addActionListener(this);
            buttonPanel.add(applyButton);
            ps.width = (int)Math.ceil(Math.max(ps.width, applyButton.getPreferredSize().getWidth()));
            applyButton.setPreferredSize(ps);
            // Apply starts disabled unless there are already pending changes; the listener
            // registered next re-enables it as apply reports changes.
            applyButton.setEnabled(apply.isModified());
            apply.setChangeListener(new ApplyListener());
        }
        button.setPreferredSize(ps);
        cancel.setPreferredSize(ps);
        
         buttonPanel.setBorder(new EmptyBorder(7 * UIUtil.DLU, 0, 0, 0));
        Container c = getContentPane();
        c.setLayout(new BorderLayout());
       ((JComponent)c).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(), new EmptyBorder(0,3,0,3)));
        ((JComponent)c).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(),
            	new EmptyBorder(7 * UIUtil.DLU, 7 * UIUtil.DLU, 7 * UIUtil.DLU, 7 * UIUtil.DLU)));
    	
        // With BorderLayout, the panel fills the centre and the buttons sit below it;
        // makeDisabledCopy relies on this order, reading the button row as the second child.
        c.add(panel);
        c.add(buttonPanel, BorderLayout.SOUTH);
    }

    public void initialize2() {
        JPanel  buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.add(Box.createHorizontalGlue());
        JButton button     = new JButton(Messages.getString("close.txt"));
        // Close reuses the "ok" command, so it records OK_OPTION.
        button.setActionCommand("ok");
        button.addActionListener(this);
        buttonPanel.add(button);
        getRootPane().setDefaultButton(button);
         buttonPanel.setBorder(new EmptyBorder(7 * UIUtil.DLU, 0, 0, 0));
        Container c = getContentPane();
        c.setLayout(new BorderLayout());
       ((JComponent)c).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(), new EmptyBorder(0,3,0,3)));
        ((JComponent)c).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(),
            	new EmptyBorder(7 * UIUtil.DLU, 7 * UIUtil.DLU, 7 * UIUtil.DLU, 7 * UIUtil.DLU)));
    	
        c.add(panel);
        c.add(buttonPanel, BorderLayout.SOUTH);
    }
    
    /**
     * Apply runs apply.apply() and keeps the dialog open; any other command stores OK or Cancel,
     * hides the dialog (which lets a blocked modal setVisible(true) return), and detaches the
     * change listener from apply.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getActionCommand().equals("apply")) {
            apply.apply();
        }
        else {
            value = (e.getActionCommand().equals("cancel"))?CANCEL_OPTION:OK_OPTION;
            setVisible(false);
            if (apply != null)
                apply.setChangeListener(null);
        }
    }
    
    public SGDialog(JFrame parent, String title, JPanel panel, Apply apply) {
        super(parent, title, true);
        this.apply = apply;
        this.panel = panel;
        owner = parent;
        // Sets only the layout kind; initialize decides whether to add Apply by testing apply
        // directly.
        type = (apply == null)?OK_CANCEL:OK_CANCEL_APPLY;
        initialize();
        pack();
        setResizable(false);
        setLocationRelativeTo(parent);
    }
    /**
     * Puts the panel straight into the content pane with no buttons, so nothing in this class
     * changes value.
     */
    public SGDialog(JFrame parent, String title, JPanel panel) {
        super(parent, title, true);
        owner = parent;
        this.panel = panel;
        Container c = getContentPane();
        c.add(panel);
        pack();
        setResizable(false);
        setLocationRelativeTo(parent);
    }
    /**
     * Non-modal, with no content or positioning; makeDisabledCopy fills it in.
     */
    public SGDialog(JFrame parent, String title) {
        super(parent, title, false);
        setResizable(false);
    }
    public SGDialog(JFrame parent, String title, JPanel panel, boolean info) {
        super(parent, title, true);
        apply = null;
        this.panel = panel;
        owner = parent;
        if (info) {
            type = INFO_ONLY;
        	initialize2();
        }
        else {
            type = OK_CANCEL;
            initialize();
        }
        pack();
        setResizable(false);
        setLocationRelativeTo(parent);
    }
    /**
     * The source dialog must have been built by initialize or initialize2, because its button row
     * is read as the second content-pane child. Adding the panel and that row to the copy removes
     * them from this dialog, since a Swing component has only one parent. The copy gets a visible
     * glass pane, sits at this dialog's location, and only beeps when the user tries to close it.
     */
    public SGDialog makeDisabledCopy(ColorGrabber colorGrabber) {
    	SGDialog dd;
    	// Any owner that is not a JFrame gives the copy no parent.
    	if(getOwner() instanceof JFrame)
        	dd = new SGDialog((JFrame)getOwner(), getTitle());
        
        else
        	dd = new SGDialog(null, getTitle());
        dd.setColorGrabber(colorGrabber);
        dd.apply = apply;
        dd.type  = type;
        Container cd = dd.getContentPane();
        cd.setLayout(new BorderLayout());
        ((JComponent)cd).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(), new EmptyBorder(0,3,0,3)));
        ((JComponent)cd).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(),
            	new EmptyBorder(7 * UIUtil.DLU, 7 * UIUtil.DLU, 7 * UIUtil.DLU, 7 * UIUtil.DLU)));
        Component[] cc = getContentPane().getComponents();
        cd.add(panel);
        cd.add(cc[1], BorderLayout.SOUTH);
        // Making the glass pane visible lets the listeners installed by setColorGrabber receive
        // mouse events before the components beneath it.
        Component glass = dd.getGlassPane();
        glass.setVisible(true);
        dd.pack();
        dd.setResizable(false);
        dd.setLocationRelativeTo(owner);
        // Overrides the centring just applied, placing the copy exactly over this dialog.
        dd.setLocation(getLocation());
        dd.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        dd.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                Toolkit.getDefaultToolkit().beep();
            }
        }
        );
        return dd;
    }

    /**
     * Turns off the grabber's mouse-move handling while the pointer is inside the dialog and
     * restores it when the pointer leaves the glass pane. A click asks the user to confirm. Any
     * answer other than Yes sends a copy of the click to cg.mouseEventGenerator, with the same id,
     * time, modifiers and click count and both coordinates set to Integer.MAX_VALUE.
     */
    public void setColorGrabber(ColorGrabber colorGrabber) {
    	cg = colorGrabber;
    	cg.setMouseMoveEnabled(false);
    	Component glass = getGlassPane();
		glass.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				String message = Messages.getString("pickerwarning.txt");
			    String title   = Messages.getString("colorPicker.txt");
			    Component parent = (e.getSource() instanceof Component)?
			    	(Component)e.getSource():
			    	null;
			    int returnVal = JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
			    if (returnVal != JOptionPane.YES_OPTION)
		    		cg.mouseEventGenerator.dispatchEvent
		    			(new MouseEvent(cg.mouseEventGenerator, e.getID(), e.getWhen(), 
			    			e.getModifiers(), Integer.MAX_VALUE, Integer.MAX_VALUE, 
			    			e.getClickCount(), e.isPopupTrigger()));
			}
			public void mouseExited(MouseEvent e) {
				if (cg != null)
					cg.setMouseMoveEnabled(true);
			}
		});
		glass.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				// Consuming moves keeps them from reaching the components under the glass pane.
				e.consume();
			}
		});
    }
    /**
     * Meant to be read after setVisible(true) returns; closing from the window frame leaves it
     * unchanged.
     */
    public int getValue() {
        return value;
    }
    public void setValue(int value) {
    	this.value = value;
    }
    // if this is a dialog where the info panel has a toolbar, then suppress the top border of etched border.
    public static int showInputDialog(JFrame parent, String title, JPanel panel, Apply apply) {
    	return showInputDialog(parent, title, panel, apply, (Point) null);
    }
    
    /**
     * Only the panel's direct children are checked for a JToolBar; when one is found, an anonymous
     * subclass reports a top inset of zero. The dialog is packed again, and a non-null loc
     * replaces the centred position before the blocking setVisible call.
     */
    public static int showInputDialog(JFrame parent, String title, JPanel panel, Apply apply, Point loc) {
    	SGDialog dlg;
        Component []c = panel.getComponents();
        boolean toolbar = false;
        for (int i=0;i<c.length;++i) {
            if (c[i] instanceof JToolBar) {
              toolbar = true;
              break;
            }
        } // end of for
        if (toolbar) {
        	dlg = new SGDialog(parent, title, panel, apply) {
        		public Insets getInsets() {
                    Insets insets = super.getInsets();
        			insets.top = 0;
            		return insets;
        		}
        	};
        }
        else {
        	dlg = new SGDialog(parent, title, panel, apply);
        }
    	dlg.pack();
    	if (loc != null)
    		dlg.setLocation(loc);
        dlg.setVisible(true);
        int value = dlg.getValue();
        return value;
    }
    public static int showInputDialog(JFrame parent, String title, JPanel panel) {
    	return showInputDialog(parent, title, panel, (Point) null);
    }
    
    /**
     * Without Apply, a toolbar shrinks the top inset by one and a half bottom insets: a top of 30
     * and bottom of 8 give 30 - 12 = 18. Focus is then requested for the first child that is not a
     * toolbar. Unlike the Apply variant, this path does not pack again.
     */
    public static int showInputDialog(JFrame parent, String title, JPanel panel, Point loc) {
    	SGDialog dlg;
        Component []c = panel.getComponents();
        boolean toolbar = false;
        for (int i=0;i<c.length;++i) {
            if (c[i] instanceof JToolBar) {
              toolbar = true;
              break;
            }
        } // end of for
        if (toolbar) {
        	dlg = new SGDialog(parent, title, panel, (Apply) null) {
        		public Insets getInsets() {
                    Insets insets = super.getInsets();
        			insets.top -= (int)(1.5*insets.bottom);
            		return insets;
        		}
        	};
            for (int i=0;i<c.length;++i) {
                if (!(c[i] instanceof JToolBar)) {
                	c[i].requestFocusInWindow();
                  break;
                }
            } // end of for
        }
        else {
        	dlg = new SGDialog(parent, title, panel, (Apply) null);
        }
    	if (loc != null) 
    		dlg.setLocation(loc);
        dlg.setVisible(true);
        int value = dlg.getValue();
        return value;

    }
    /**
     * Registered on apply by initialize and removed when the dialog closes, so the Apply button
     * follows apply.isModified().
     */
    class ApplyListener implements ChangeListener {
        public void stateChanged(ChangeEvent event) {
            if (applyButton != null) {
                applyButton.setEnabled(apply.isModified());
            }
        }
    }
}
