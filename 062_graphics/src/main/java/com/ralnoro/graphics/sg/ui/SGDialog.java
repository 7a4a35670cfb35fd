/*
 * Builds a modal Swing dialog that wraps a caller's panel with a right-aligned row of buttons and
 * reports which button closed it. initialize adds Ok and Cancel, plus Apply when an Apply object
 * is given; initialize2 adds a single Close button. Both record the press through actionPerformed.
 * The static showInputDialog helpers build the dialog, show it, and read getValue once the modal
 * call returns. makeDisabledCopy moves the content and buttons into a new non-modal dialog that
 * blocks closing. setColorGrabber uses the glass pane to stop mouse input while a ColorGrabber is
 * in use.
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

@SuppressWarnings("serial")
public class SGDialog extends JDialog implements ActionListener
    {
        /**
         * Prefix for resource keys passed to the two-argument RB.getStringResource calls (apply
         * and close); the ok and cancel labels are looked up without it.
         */
        public static final String RB_KEY = "SGDialog.";

        JPanel panel;

        /** Display "Ok" and "Cancel" buttons */
        public final static int OK_CANCEL = 0;
        /** Display "Ok", "Cancel", and "Apply" buttons */
        public final static int OK_CANCEL_APPLY = 1;
        /** Display "Close" button */
        public final static int INFO_ONLY = 2;

        /** Return value if the "OK" button is pressed. */
        public final static int OK_OPTION = 0;

        /** Return value if the "Cancel" button is pressed. */
        public final static int CANCEL_OPTION = 1;

        /** Return value if the dialog is still visible and the user has not finished with it yet. */
        public final static int NOT_DONE = -1;

        /**
         * Starts as OK_OPTION and changes only in actionPerformed or setValue. If the window is
         * closed from its title bar, JDialog hides it by default and this keeps its last value.
         */
        int value = OK_OPTION;
        /**
         * One of OK_CANCEL, OK_CANCEL_APPLY or INFO_ONLY, set by the constructors.
         * makeDisabledCopy copies it; the button layout is chosen from apply and the info flag,
         * not from this field.
         */
        int type = OK_CANCEL;
        /**
         * May be null, in which case no Apply button is built and actionPerformed never calls into
         * it.
         */
        Apply apply;
        JFrame owner = null;
        JButton applyButton;

        /**
         * Set only by setColorGrabber; the glass-pane listeners read it.
         */
        ColorGrabber cg = null;

        /**
         * Lays out the caller's panel in the centre and the button row along the bottom. It must
         * run after panel and apply are assigned, because it adds panel and checks apply to decide
         * whether an Apply button is made.
         */
        public void initialize()
            {                
                JPanel buttonPanel = new JPanel();
                buttonPanel.setLayout(new BoxLayout(buttonPanel,BoxLayout.X_AXIS));
                buttonPanel.add(Box.createHorizontalGlue());
                
                // First, we need to determine the max width of the ok and cancel (and apply button if necessary) buttons; set these
                // once we know what this is
                JButton okButton = new JButton(RB.getStringResource("ok.txt"));//i18n - ok
                okButton.setActionCommand("ok");
                okButton.addActionListener(this);
                buttonPanel.add(okButton);               
                // Makes Enter trigger Ok by default.
                getRootPane().setDefaultButton(okButton);
                buttonPanel.add(Box.createRigidArea(new Dimension(4*UIUtil.DLU,0)));
                
                JButton cancelButton = new JButton(RB.getStringResource("cancel.txt"));//i18n - cancel
                cancelButton.setActionCommand("cancel");
                cancelButton.addActionListener(this);
                // Lets Cancel take focus and fire even when the focused field has an InputVerifier
                // that would reject its current text.
                cancelButton.setVerifyInputWhenFocusTarget(false);
                buttonPanel.add(cancelButton);
                
                // All buttons share one size taken from Cancel and, when present, widened to
                // Apply. For example, Cancel 80 wide and Apply 92 wide gives Ok, Cancel and Apply
                // all 92 wide; Ok's own width is not measured.
                Dimension ps = new Dimension(cancelButton.getPreferredSize().width, cancelButton.getPreferredSize().height);
                if (apply != null)
                {
                    buttonPanel.add(Box.createRigidArea(new Dimension(4*UIUtil.DLU,0)));
                    applyButton = new JButton(RB.getStringResource(RB_KEY,"apply.txt"));//i18n - apply
                    applyButton.setActionCommand("apply");
                    applyButton.addActionListener(this);
                    buttonPanel.add(applyButton);
                    ps.width = (int)Math.ceil(Math.max(ps.width, applyButton.getPreferredSize().getWidth()));
                    applyButton.setPreferredSize(ps);
                    // Apply starts enabled only if the Apply object already reports changes;
                    // ApplyListener keeps it in step afterwards.
                    applyButton.setEnabled(apply.isModified());
                    apply.setChangeListener(new ApplyListener());
                }
                okButton.setPreferredSize(ps);
                cancelButton.setPreferredSize(ps);
                buttonPanel.setBorder(new EmptyBorder(7*UIUtil.DLU,0,0,0));

                Container contentPane = getContentPane();
                contentPane.setLayout(new BorderLayout());
                
                ((JComponent) contentPane).setBorder(
                        BorderFactory.createCompoundBorder(
                                BorderFactory.createEtchedBorder(),
                                new EmptyBorder(0, 3, 0, 3)));
                ((JComponent) contentPane).setBorder(
                        BorderFactory.createCompoundBorder(
                                BorderFactory.createEtchedBorder(),
                                new EmptyBorder(7*UIUtil.DLU, 7*UIUtil.DLU, 7*UIUtil.DLU, 7*UIUtil.DLU)));      
                // With no constraint, BorderLayout puts the caller's panel in CENTER, so it takes
                // the space above the button row.
                contentPane.add(panel);
                contentPane.add(buttonPanel,BorderLayout.SOUTH);            
        }
        
        /**
         * Close-only variant for information dialogs: same borders and layout as initialize, but
         * with a single button and no Apply handling.
         */
        public void initialize2()
        {                
            JPanel buttonPanel = new JPanel();
            buttonPanel.setLayout(new BoxLayout(buttonPanel,BoxLayout.X_AXIS));
            buttonPanel.add(Box.createHorizontalGlue());
            
            JButton button = new JButton(RB.getStringResource(RB_KEY,"close.txt"));//i18n - close
            // Uses the "ok" command, so pressing Close makes getValue return OK_OPTION.
            button.setActionCommand("ok");
            button.addActionListener(this);
            buttonPanel.add(button);
            getRootPane().setDefaultButton(button);
            buttonPanel.setBorder(new EmptyBorder(7*UIUtil.DLU,0,0,0));

            Container contentPane = getContentPane();
            contentPane.setLayout(new BorderLayout());
            
            ((JComponent) contentPane).setBorder(
                    BorderFactory.createCompoundBorder(
                            BorderFactory.createEtchedBorder(),
                            new EmptyBorder(0, 3, 0, 3)));
            ((JComponent) contentPane).setBorder(
                    BorderFactory.createCompoundBorder(
                            BorderFactory.createEtchedBorder(),
                            new EmptyBorder(7*UIUtil.DLU, 7*UIUtil.DLU, 7*UIUtil.DLU, 7*UIUtil.DLU)));      
            contentPane.add(panel);
            contentPane.add(buttonPanel,BorderLayout.SOUTH);            
    }
        
        /**
         * Receives change notices from the Apply object and re-reads isModified. The null check
         * covers notices that could arrive before applyButton is created.
         */
        class ApplyListener implements ChangeListener
        {
            public void stateChanged(ChangeEvent event)
            {
                if (applyButton != null)
                    applyButton.setEnabled(apply.isModified());
            }
        }

        /**
         * "apply" runs apply.apply() and leaves the dialog open. Any other command hides it,
         * storing CANCEL_OPTION for "cancel" and OK_OPTION otherwise. It also detaches the change
         * listener so the Apply object stops calling into a hidden dialog.
         */
        public void actionPerformed(ActionEvent e)
        {
            String cmd = e.getActionCommand();
            if (cmd.equals("apply"))
                apply.apply();
            else
            {
                value = cmd.equals("cancel") ? CANCEL_OPTION : OK_OPTION;
                setVisible(false);
                if (apply != null)
                    apply.setChangeListener(null);
            }
        }

        /**
         * Modal dialog with Ok/Cancel, or Ok/Cancel/Apply when apply is non-null. It is sized and
         * centred on parent before being returned; setResizable(false) fixes it at the packed
         * size.
         */
        public SGDialog(JFrame parent, String title, JPanel panel, Apply apply)
        {
            super(parent,title,true);
            this.apply = apply;
            this.panel = panel;
            owner = parent;
            type = apply == null ? OK_CANCEL : OK_CANCEL_APPLY;
            initialize();
            pack();
            setResizable(false);
            setLocationRelativeTo(parent);
        }

        /**
         * Modal dialog that holds only the given panel with no buttons, so value stays OK_OPTION
         * unless setValue is called.
         */
        public SGDialog(JFrame parent, String title, JPanel panel) {
            super(parent, title, true);
            owner = parent;
            this.panel = panel;
            Container contentPane = this.getContentPane();
            contentPane.add(panel);
            pack();
            setResizable(false);
            setLocationRelativeTo(parent);
        }

        /**
         * Non-modal, empty dialog with no panel or buttons; makeDisabledCopy builds on it.
         */
        public SGDialog(JFrame parent, String title)
        {
            super(parent,title,false);
            setResizable(false);
        }

        /**
         * Modal dialog with a single Close button when info is true, otherwise Ok/Cancel; it never
         * has an Apply button.
         */
        public SGDialog(JFrame parent, String title, JPanel panel, boolean info)
        {
            super(parent,title,true);

            apply = null;
            this.panel = panel;
            owner = parent;
            if (info) {
                type = INFO_ONLY;
                initialize2();
            } else {
                type = OK_CANCEL;
                initialize();
            }
            pack();
            setResizable(false);
            setLocationRelativeTo(parent);
        }

        public SGDialog makeDisabledCopy(ColorGrabber colorGrabber)
        {
            SGDialog dd;
            if (getOwner() instanceof JFrame)
                dd = new SGDialog((JFrame)getOwner(), getTitle());
            else
                dd = new SGDialog(null, getTitle());
            dd.setColorGrabber(colorGrabber);
            dd.apply = apply;
            dd.type = type;
            Container contentPane = dd.getContentPane();
            contentPane.setLayout(new BorderLayout());
            ((JComponent) contentPane)
                    .setBorder(BorderFactory.createCompoundBorder(
                            BorderFactory.createEtchedBorder(),
                            new EmptyBorder(0, 3, 0, 3)));
            ((JComponent) contentPane).setBorder(BorderFactory
                    .createCompoundBorder(BorderFactory.createEtchedBorder(),
                            new EmptyBorder(7 * UIUtil.DLU, 7 * UIUtil.DLU,
                                    7 * UIUtil.DLU, 7 * UIUtil.DLU)));
            // Relies on this dialog having been built by initialize or initialize2, which add
            // panel first and the button row second, so index 1 is the button row.
            Component[] cc = getContentPane().getComponents();
            contentPane.add(panel);
            contentPane.add(cc[1], BorderLayout.SOUTH);
            // To block the default action of mouse click that can close the
            // dialog, get the glasspane to receive it.
            Component glass = dd.getGlassPane();
            // A visible glass pane sits over the content and receives mouse events before the
            // components underneath.
            glass.setVisible(true);

            dd.pack();
            dd.setResizable(false);
            dd.setLocationRelativeTo(owner);
            // setLocationRelativeTo sets a first position; this call then places the copy exactly
            // where this dialog is.
            dd.setLocation(getLocation());
            // With DO_NOTHING_ON_CLOSE, the title-bar close does not hide the copy; the listener
            // below only beeps.
            dd.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
            dd.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    Toolkit.getDefaultToolkit().beep();
                }
            });
            return dd;
        }

        /**
         * colorGrabber must be non-null, since it is used at once. The glass-pane listeners act
         * only while the glass pane is visible, as makeDisabledCopy arranges.
         */
        public void setColorGrabber(ColorGrabber colorGrabber)
        {
            cg = colorGrabber;

            cg.setMouseMoveEnabled(false); // Disallow color grabbing because the input dialog is displayed.
            
            // To block the default action of mouse click that can close the dialog, get the glasspane to receive it.
            Component glass = getGlassPane();

            // Re-dispatch the mouse events to the mouse listener of the color picker when they happen on the glass pane.
            glass.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) { 
                    String message = RB.getStringResource("pickerwarning.txt");
                    String title = RB.getStringResource("colorPicker.txt");//i18n - Color Picker
                    Component parent = (e.getSource() instanceof Component ? (Component)e.getSource() : null);
                    int returnVal = JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                    // JOptionPane.OK_OPTION equals YES_OPTION, so this branch runs for No or for
                    // closing the prompt. It then sends the grabber a new event with the same id,
                    // time, modifiers and click count, but with both coordinates set to
                    // Integer.MAX_VALUE.
                    if (returnVal != JOptionPane.OK_OPTION) {
                        cg.mouseEventGenerator.dispatchEvent( 
                            new MouseEvent(cg.mouseEventGenerator, e.getID(), e.getWhen(),
                                    e.getModifiers(), Integer.MAX_VALUE, Integer.MAX_VALUE,
                                    e.getClickCount(), e.isPopupTrigger()));
                    }
                }
                @Override
                public void mouseExited(MouseEvent e) { 
                    if (cg != null)
                        cg.setMouseMoveEnabled(true); // Re-enable color grabbing.
                }
            });

            // Discard mouse motion events that happen on the glass pane.
            glass.addMouseMotionListener(new MouseMotionAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) { e.consume(); }
            });
        }


        public int getValue()
        {
            return value;
        }

        public void setValue(int value)
        {
            this.value = value;
        }

        /**
         * Same as the five-argument form with no position, so the dialog stays centred on parent.
         */
        public static int showInputDialog(JFrame parent, String title, JPanel panel, Apply apply)
        {
            return showInputDialog(parent,title,panel,apply,null);
        }

        /**
         * Shows a modal dialog, with Apply if apply is non-null, and blocks until it is hidden. It
         * then returns OK_OPTION or CANCEL_OPTION from getValue.
         */
        public static int showInputDialog(JFrame parent, String title, JPanel panel, Apply apply, Point loc)
        {
            SGDialog dialog;
            Component[] c = panel.getComponents();
            boolean toolbar = false;
            for (int i = 0; i < c.length; i++)
                if (c[i] instanceof JToolBar)
                {
                    toolbar = true;
                    break;
                }
            // When the panel holds a JToolBar directly, the top inset is forced to 0 so the
            // toolbar sits flush under the title bar.
            if (toolbar)
                dialog = new SGDialog(parent,title,panel,apply) {
                        @Override
                        public Insets getInsets()
                        {
                            Insets insets = super.getInsets();
                            insets.top = 0;
                            return insets;
                        }
                    };
            else
                dialog = new SGDialog(parent,title,panel,apply);
            // Packs again so the size reflects the overridden insets, if any.
            dialog.pack();
            
            if (loc != null)
                dialog.setLocation(loc);
            // setVisible(true) on a modal dialog does not return until the dialog is hidden, so
            // the value read next is final.
            dialog.setVisible(true);
            int value = dialog.getValue();
            return value;
        }

        /**
         * Ok/Cancel form with no Apply and no explicit position.
         */
        public static int showInputDialog(JFrame parent, String title, JPanel panel)
        {
            return showInputDialog(parent,title,panel,(Point)null);
        }

        public static int showInputDialog(JFrame parent, String title, JPanel panel, Point loc)
        {
            SGDialog dialog;
            Component[] c = panel.getComponents();
            boolean toolbar = false;
            for (int i = 0; i < c.length; i++)
                if (c[i] instanceof JToolBar)
                {
                    toolbar = true;
                    break;
                }
                
            if (toolbar) {
                // Here the top inset is reduced by one and a half times the bottom inset rather
                // than zeroed. For example, insets of top 30 and bottom 4 give top 30 - 6 = 24.
                dialog = new SGDialog(parent,title,panel,(Apply)null) {
                    @Override
                    public Insets getInsets()
                    {
                        Insets insets = super.getInsets();
                        insets.top -= (int)(1.5*insets.bottom);
                        return insets;
                    }
                };
                // Requests focus for the first direct child that is not a toolbar.
                for (int i = 0; i < c.length; i++)
                    if (! (c[i] instanceof JToolBar)) {
                        c[i].requestFocusInWindow();
                        break;
                    }
            } else {
                dialog = new SGDialog(parent,title,panel,(Apply)null);
            }
            if (loc != null)
                dialog.setLocation(loc);
            dialog.setVisible(true);
            int value = dialog.getValue();
            return value;
        }
    }
