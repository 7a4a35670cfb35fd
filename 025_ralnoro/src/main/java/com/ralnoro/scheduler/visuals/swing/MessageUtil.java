/*
 * Shows modal message dialogs with a type icon, a message, an optional list or scroll pane and a
 * row of option buttons, and returns which button ended the dialog. The public display methods
 * wrap their arguments in a runnable that picks one of three dialog shapes. That runnable runs
 * directly on the event dispatch thread, or through invokeAndWait from other threads so the caller
 * still gets the button code. Each shape builds a modal dialog, packs it, places it with
 * centerOver and blocks in setVisible until a button, Escape or the close box disposes it. Button
 * texts and error formats come from one resource bundle loaded when the class initialises.
 */
package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.metadata.remote.MdException;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * This class encapsulates a utility for displaying messages.
 */
public class MessageUtil {
    /**
     * Shared by every dialog and button for text lookups; set once in the static initialiser
     * below.
     */
    private static final ResourceBundle m_bundle;

    /**
     * Used in {@link #displayMessage(Frame, String, String, int)}
     */
    public static final int INFORMATION_MESSAGE = 1; // from JOptionPane
    public static final int WARNING_MESSAGE = 2; // from JOptionPane
    /**
     * Message types pick the icon in createIconLabel; any value other than 0 or 2 gets the
     * information icon.
     */
    public static final int ERROR_MESSAGE = 0; // from JOptionPane

    /**
     * Used in {@link #displayMessage(Frame, String, String, int, int)}
     */

    public static final int DEFAULT_OPTION = -1; // from JOptionPane;
    /**
     * OK_OPTION shares -1 with DEFAULT_OPTION, so both produce a single OK button, and so does any
     * value outside the four option codes.
     */
    public static final int OK_OPTION = -1;
    public static final int YES_NO_OPTION = 0; //from JOptionPane;
    public static final int YES_NO_CANCEL_OPTION = 1; //from JOptionPane;
    public static final int OK_CANCEL_OPTION = 2; //from JOptionPane;

    /**
     * Possible return values for confirmation messages
     */
    public static final int YES_OPTION_BUTTON = 1;
    /**
     * Return codes overlap numerically with the option codes (NO_OPTION_BUTTON and YES_NO_OPTION
     * are both 0), so a result must be compared with the *_BUTTON constants only.
     */
    public static final int NO_OPTION_BUTTON = 0;
    public static final int CANCEL_OPTION_BUTTON = -1;
    public static final int OK_OPTION_BUTTON = 2;
    /**
     * Every dialog starts with this value and keeps it when Escape or the close box disposes it
     * without a button press.
     */
    public static final int CLOSED_OPTION_BUTTON = -2;

    /**
     * Used in #displayMetadataExceptionMessage(Exception, String, int)
     */
    public static final int ACCESSING = 0;
    /**
     * Each access code selects its own bundle format that wraps the exception text.
     */
    public static final int CREATING = 1;
    public static final int READING = 2;
    public static final int WRITING = 3;
    public static final int DELETING = 4;
    public static final int CHECKING_OUT = 5;
    public static final int CHECKING_IN = 6;
    public static final int FETCHING = 7;

    static {
    	String strClassName = "";
    	String strPackageName = "";
    	String strBundlePath = "";
    	
        strClassName = MessageUtil.class.getName();
		// Cuts the simple class name off at the last dot to get the package name.
		strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));
		strBundlePath = new StringBuffer().append(strPackageName).append(".PropertyBundle").toString();
        // The bundle is named after this class's own package, e.g.
        // com.ralnoro.scheduler.visuals.swing.PropertyBundle. If it cannot be found, class
        // initialisation fails and every method of this class becomes unusable.
        m_bundle = ResourceBundle.getBundle(strBundlePath, Locale.getDefault());
    }
    
    /**
     * Private so the class is used only through its static methods.
     */
    private MessageUtil() {
    }
    
    /**
     * Shows a single-OK dialog and discards the button code; the call still blocks until the
     * dialog closes.
     */
    public static void displayMessage(Frame frame, String sMessage, String sTitle, int eType) {
        displayMessage(frame, sMessage, sTitle, eType, DEFAULT_OPTION);
    }

    /**
     * Blocks until the dialog closes and returns the code of the button pressed, or
     * CLOSED_OPTION_BUTTON.
     */
    public static int displayMessage(Frame frame, String sMessage, String sTitle, int eType, int eOptions) {
        cDisplayMessageRunnable run = new cDisplayMessageRunnable(frame, sMessage, sTitle, eType, eOptions, false);

        // On the event dispatch thread the modal dialog is shown in place, because invokeAndWait
        // throws an Error when called from that thread.
        if (SwingUtilities.isEventDispatchThread()) {
            run.run();
        }

        else {
            // From any other thread the dialog is built and shown on the dispatch thread while
            // this thread waits, so getReturnCode reads a value set before the wait ended. If the
            // wait is interrupted or the dialog throws, the trace is printed and the field is
            // returned as it stands.
            try {
                SwingUtilities.invokeAndWait(run);
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return run.getReturnCode();
    }

    /**
     * Shows a list dialog with one OK button and discards the result.
     */
    public static void displayListMessage(Frame frame, String sMessage, List lValues, String sTitle, int eType) {
        displayListMessage(frame, sMessage, lValues, sTitle, eType, DEFAULT_OPTION);
    }

    /**
     * Display a message with a list
     * 
     * @param frame The frame that this message is being displayed over
     * @param sMessage The message text to be displayed
     * @param lValues the values to display in the list
     * @param sTitle The Message title
     * @param eType The message type
     * @param eOptions the available options
     * @return the option value of the button chosen (or CLOSED_OPTION_BUTTON if dialog is forcibly closed)
     */
    public static int displayListMessage(Frame frame, String sMessage, List lValues, String sTitle, int eType, int eOptions) {
        // A null lValues makes the runnable fall back to the plain message dialog with no list.
        cDisplayMessageRunnable run = new cDisplayMessageRunnable(frame, sMessage, lValues, sTitle, eType, eOptions);

        // Same thread rule as displayMessage.
        if (SwingUtilities.isEventDispatchThread()) {
            run.run();
        }

        else {
            try {
                SwingUtilities.invokeAndWait(run);
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return run.getReturnCode();
    }

    /**
     * Defaults to the information icon and a single OK button.
     */
    public static int displayScrollableMessage(Frame frame, String sMessage, String sTitle) {
        return displayScrollableMessage(frame, sMessage, sTitle, INFORMATION_MESSAGE, DEFAULT_OPTION);
    }

    /**
     * Display a scrollable message 
     * 
     * @param frame The frame that this message is being displayed over
     * @param sMessage The message text to be displayed
     * @param sTitle The Message title
     * @param eType The message type
     * @param eOptions the available options
     * @return the option value of the button chosen (or CLOSED_OPTION_BUTTON if dialog is forcibly closed)
     */
    public static int displayScrollableMessage(Frame frame, String sMessage, String sTitle, int eType, int eOptions) {
        // The true flag selects the fixed-size scrolling text shape, since this constructor leaves
        // the list null.
        cDisplayMessageRunnable run = new cDisplayMessageRunnable(frame, sMessage, sTitle, eType, eOptions, true);

        if (SwingUtilities.isEventDispatchThread()) {
            run.run();
        }

        else {
            try {
                SwingUtilities.invokeAndWait(run);
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return run.getReturnCode();
    }

    /**
     * Display appropriate message for the specified exception and access type.
     * 
     * @param e the exception to report
     * @param sTitle Message title
     * @param sAccess describes the metadata access that produced the error
     */
    public static void displayMetadataExceptionMessage(final Exception e, final String sTitle, final int sAccess) {
        // Other exception types are ignored and nothing is shown.
        if (!(e instanceof MdException)) return;

        // The message is built inside the runnable, so bundle lookups and formatting run on the
        // dispatch thread together with the display.
        Runnable runDisplayMessage = new Runnable() {
            @Override
            public void run() {
                String exceptionMessage;
                String sMessage = null;

                // A null localized message is replaced by bundle text, so the format argument is
                // never null.
                if (e.getLocalizedMessage() == null) exceptionMessage = m_bundle.getString("MessageUtil.ErrorNullException.txt");
                else exceptionMessage = e.getLocalizedMessage();

                // The exception text is the single MessageFormat argument. For example, a READING
                // error is formatted with MessageUtil.ErrorReadingMetadata.fmt.
                Object[] obj = {exceptionMessage};

                switch (sAccess) {
                    case ACCESSING:
                        sMessage = MessageFormat.format(m_bundle.getString("MessageUtil.ErrorAccessingMetadata.fmt"), obj);
                        break;

                    case CREATING:
                        sMessage = MessageFormat.format(m_bundle.getString("MessageUtil.ErrorCreatingMetadata.fmt"), obj);
                        break;

                    case READING:
                        sMessage = MessageFormat.format(m_bundle.getString("MessageUtil.ErrorReadingMetadata.fmt"), obj);
                        break;

                    case WRITING:
                        sMessage = MessageFormat.format(m_bundle.getString("MessageUtil.ErrorWritingMetadata.fmt"), obj);
                        break;

                    case DELETING:
                        sMessage = MessageFormat.format(m_bundle.getString("MessageUtil.ErrorDeletingMetadata.fmt"), obj);
                        break;

                    case CHECKING_OUT:
                        sMessage = MessageFormat.format(m_bundle.getString("MessageUtil.ErrorCheckingoutMetadata.fmt"), obj);
                        break;

                    case CHECKING_IN:
                        sMessage = MessageFormat.format(m_bundle.getString("MessageUtil.ErrorCheckinginMetadata.fmt"), obj);
                        break;

                    case FETCHING:
                        sMessage = MessageFormat.format(m_bundle.getString("MessageUtil.ErrorFetchingMetadata.fmt"), obj);
                        break;
                }

                // Called with a null frame, so centerOver places the dialog relative to the screen
                // origin; the returned code is discarded.
                MessageUtil.displayMessage(null,
                        sMessage,
                        sTitle,
                        ERROR_MESSAGE,
                        DEFAULT_OPTION);
            }
        };

        // Unlike displayMessage, other threads do not wait: the dialog is queued with invokeLater
        // and this method returns at once.
        if (SwingUtilities.isEventDispatchThread()) runDisplayMessage.run();
        else SwingUtilities.invokeLater(runDisplayMessage);
    }

    /**
     * Show a message dialog
     * 
     * @param frame The frame that this message is being displayed over
     * @param sMessage The message text to be displayed
     * @param sTitle The Message title
     * @param eType The message type
     * @param eOptions the available options
     * @return the option value of the button chosen (or CLOSED_OPTION_BUTTON if dialog is forcibly closed)
     */
    protected static int showLongMessageDialog(Frame frame, String sMessage, String sTitle, int eType, int eOptions) {
        // Plain shape: wrapped text beside the icon, with no list.
        cMessageDialog dialog = new cMessageDialog(frame, sMessage, sTitle, eType, eOptions);
        // Packing before centerOver gives the dialog its real size for the centring arithmetic.
        dialog.pack();
        centerOver(dialog, frame);
        // The dialog is modal, so setVisible blocks until a button, Escape or the close box
        // disposes it; only then is the return read.
        dialog.setVisible(true);
        return dialog.getReturn();
    }

    /**
     * show a message dialog
     * 
     * @param frame The frame that this message is being displayed over
     * @param sMessage The message text to be displayed
     * @param lValues the values to display in the list
     * @param sTitle The Message title
     * @param eType The message type
     * @param eOptions the available options
     * @return the option value of the button chosen (or CLOSED_OPTION_BUTTON if dialog is forcibly closed)
     */
    protected static int showListMessageDialog(Frame frame, String sMessage, List lValues, String sTitle, int eType, int eOptions) {
        // List shape: the message text sits above a scrolling list of the values.
        cMessageDialog dialog = new cMessageDialog(frame, sMessage, lValues, sTitle, eType, eOptions);
        dialog.pack();
        centerOver(dialog, frame);
        dialog.setVisible(true);
        return dialog.getReturn();
    }

    protected static int showDetailsMessageDialog(Frame frame, String sMessage, String sTitle, int eType, int eOption) {
        // The argument order (eType, eOptions, sTitle) selects the constructor that puts the text
        // in a fixed-size scroll pane.
        cMessageDialog dialog = new cMessageDialog(frame, sMessage, eType, eOption, sTitle);
        dialog.pack();
        centerOver(dialog, frame);
        dialog.setVisible(true);

        return dialog.getReturn();
    }

    /** Centers the specified <var>window</var> over the specified <var>component</var>. If the
     * component is null, the window is placed at half its own size from the screen origin. */
    private static void centerOver(Window window, Component component) {
        Dimension size = window.getSize();
        int x = 0, y = 0;

        if (component != null) {
            // getLocationOnScreen needs the component to be showing; AWT throws
            // IllegalComponentStateException otherwise.
            Point location = component.getLocationOnScreen();
            Dimension componentSize = component.getSize();

            location.x += componentSize.width / 2;
            location.y += componentSize.height / 2;

            // Example: a frame at (100,100) sized 800x600 has its centre at (500,400), so a
            // 400x200 dialog goes to (300,300).
            x = location.x - size.width / 2;
            y = location.y - size.height / 2;
        }

        else {
            // With no component, a 400x200 dialog is placed at (200,100).
            x = size.width / 2;
            y = size.height / 2;
        }

        Dimension screenSize = window.getToolkit().getScreenSize();

        // move over if hanging over right side of display
        if (x + size.width > screenSize.width) {
            int amountOver = x + size.width - screenSize.width;

            // The shift is made only if the left edge stays above zero. On a screen 1280 wide, x
            // 1000 with width 400 is 120 over and moves to 880, while x 100 with width 1300 is
            // left unshifted.
            if ((amountOver > 0) && (x - amountOver > 0)) {
                x -= amountOver;
            }
        }

        // move up if it's hanging over bottom of display
        if (y + size.height > screenSize.height) {
            int amountOver = y + size.height - screenSize.height;

            // Same rule vertically, using the screen height.
            if ((amountOver > 0) && (y - amountOver > 0)) {
                y -= amountOver;
            }
        }

        // The final clamp keeps the top-left corner on screen even when an oversized window was
        // left unshifted.
        if (x < 0) x = 0;
        if (y < 0) y = 0;

        window.setLocation(x, y);
    }

    /**
     * Carries one display request to the dispatch thread and brings the pressed button code back.
     */
    private static class cDisplayMessageRunnable implements Runnable {
        private Frame m_frame;
        private String m_sTitle;
        private List m_lValues;
        private String m_sMessage;
        private int m_eType;
        private int m_eOptions;
        /**
         * Only the non-list constructor sets this; with a list it stays false and is not
         * consulted.
         */
        private boolean m_scrollbars = false;
        /**
         * Written in run on the dispatch thread and read by the calling thread after invokeAndWait
         * returns.
         */
        private int m_eReturnCode;

        public cDisplayMessageRunnable(Frame frame, String sMessage, List lValues, String sTitle, int eType, int eOptions) {
            m_frame = frame;
            m_sMessage = sMessage;
            m_lValues = lValues;
            m_sTitle = sTitle;
            m_eType = eType;
            m_eOptions = eOptions;
        }

        public cDisplayMessageRunnable(Frame frame, String sMessage, String sTitle, int eType, int eOptions, boolean scrollbars) {
            m_frame = frame;
            m_sMessage = sMessage;
            m_sTitle = sTitle;
            m_eType = eType;
            m_eOptions = eOptions;
            m_scrollbars = scrollbars;
        }

        public void run() {
            // Shape choice: a list wins over the scroll flag, and with neither set the plain text
            // dialog is used.
            if (m_lValues != null) {
                m_eReturnCode = MessageUtil.showListMessageDialog(m_frame, m_sMessage, m_lValues, m_sTitle, m_eType, m_eOptions);
            }

            else if (m_scrollbars) {
                m_eReturnCode = MessageUtil.showDetailsMessageDialog(m_frame, m_sMessage, m_sTitle, m_eType, m_eOptions);
            }

            else {
                m_eReturnCode = MessageUtil.showLongMessageDialog(m_frame, m_sMessage, m_sTitle, m_eType, m_eOptions);
            }
        }

        public int getReturnCode() {
            return m_eReturnCode;
        }
    }

    /**
     * A button bound to one return code; pressing it records that code in its dialog and closes
     * the dialog.
     */
    private static class cOptionButton extends JButton implements ActionListener {

        private static final long serialVersionUID = 1L;
        private cMessageDialog m_dlgParent;
        private int m_eReturnCode;

        public cOptionButton(cMessageDialog dlgParent, int eReturnCode) {
            // Text and mnemonic come from the bundle, and each mnemonic entry needs at least one
            // character because only its first is used. A code outside the four cases leaves the
            // button blank.
            switch (eReturnCode) {
                case YES_OPTION_BUTTON:
                    setText(m_bundle.getString("MessageUtil.Button.Yes.txt"));
                    setMnemonic(m_bundle.getString("MessageUtil.Button.Yes.mnem.txt").charAt(0));
                    break;

                case NO_OPTION_BUTTON:
                    setText(m_bundle.getString("MessageUtil.Button.No.txt"));
                    setMnemonic(m_bundle.getString("MessageUtil.Button.No.mnem.txt").charAt(0));
                    break;

                case CANCEL_OPTION_BUTTON:
                    setText(m_bundle.getString("MessageUtil.Button.Cancel.txt"));
                    setMnemonic(m_bundle.getString("MessageUtil.Button.Cancel.mnem.txt").charAt(0));
                    break;

                case OK_OPTION_BUTTON:
                    setText(m_bundle.getString("MessageUtil.Button.OK.txt"));
                    setMnemonic(m_bundle.getString("MessageUtil.Button.OK.mnem.txt").charAt(0));
                    break;
            }

            m_dlgParent = dlgParent;
            m_eReturnCode = eReturnCode;
            addActionListener(this);
        }

        public void actionPerformed(ActionEvent event) {
            // The code is stored before dispose, so getReturn already holds it when the modal
            // setVisible returns.
            m_dlgParent.setReturn(m_eReturnCode);
            m_dlgParent.dispose();
        }
    }

    /**
     * Modal dialog laid out as an icon, text or scroll pane, an optional list and a button row.
     */
    private static class cMessageDialog extends JDialog {

        private static final long serialVersionUID = 1L;

        /**
         * Set to CLOSED_OPTION_BUTTON in each constructor and changed only when an option button
         * is pressed.
         */
        private int m_eReturn;

        private JTextArea m_txtMessage;
        private JLabel m_lblIcon;
        private JPanel m_pnlButtons;
        private JList m_lstValues;
        private JScrollPane m_scrValues;

        /**
         * Preferred size of the scroll pane in the scrolling-text shape, in pixels.
         */
        private static final int PANE_WIDTH = 550;
        private static final int PANE_HEIGHT = 300;

        public cMessageDialog(Frame frmParent, String sMessage, String sTitle, int eType, int eOptions) {
            // The true argument makes the dialog modal, which lets the show methods block on
            // setVisible.
            super(frmParent, sTitle, true);
            m_eReturn = CLOSED_OPTION_BUTTON;

            setResizable(false);
            // DISPOSE_ON_CLOSE ends the modal wait when the close box is used, leaving the return
            // at CLOSED_OPTION_BUTTON.
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            addCloseAction();

            m_txtMessage = createMessageText(sMessage);
            m_lblIcon = createIconLabel(eType);
            m_pnlButtons = createButtonsPanel(eOptions);

            layoutComponents();
        }

        public cMessageDialog(Frame frmParent, String sMessage, List lValues, String sTitle, int eType, int eOptions) {
            super(frmParent, sTitle, true);
            m_eReturn = CLOSED_OPTION_BUTTON;

            setResizable(false);
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            addCloseAction();

            m_txtMessage = createMessageText(sMessage);
            m_lstValues = createValuesList(lValues);
            // layoutComponents puts this scroll pane under the text because m_txtMessage is set.
            m_scrValues = new JScrollPane(m_lstValues);
            m_lblIcon = createIconLabel(eType);
            m_pnlButtons = createButtonsPanel(eOptions);

            layoutComponents();
        }

        public cMessageDialog(Frame frmParent, String sMessage, int eType, int eOptions, String sTitle) {
            super(frmParent, sTitle, true);
            m_eReturn = CLOSED_OPTION_BUTTON;

            setResizable(false);
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            addCloseAction();

            // A null m_txtMessage tells layoutComponents to put the scroll pane in the text cell
            // beside the icon.
            m_txtMessage = null;
            JTextArea text = createMessageText(sMessage);

            // Horizontal scrolling is off, so the text wraps to the pane width and scrolls only
            // vertically.
            m_scrValues = new JScrollPane(text, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            m_scrValues.setPreferredSize(new Dimension(PANE_WIDTH, PANE_HEIGHT));

            m_lblIcon = createIconLabel(eType);
            m_pnlButtons = createButtonsPanel(eOptions);

            layoutComponents();
        }

        public int getReturn() {
            return m_eReturn;
        }

        public void setReturn(int eReturn) {
            m_eReturn = eReturn;
        }

        protected JTextArea createMessageText(String sMessage) {
            JTextArea txtMessage = new JTextArea();
            // The dialog's current font supplies style and size; only the family is forced to
            // Dialog.
            Font fnt = getFont();

            txtMessage.setFont(new Font("Dialog", fnt.getStyle(), fnt.getSize()));
            // Thirty columns set the preferred width that the wrapped text is packed to.
            txtMessage.setColumns(30);
            txtMessage.setText(sMessage);
            // A non-editable area with the control background reads like a multi-line label.
            txtMessage.setBackground(SystemColor.control);
            txtMessage.setWrapStyleWord(true);
            txtMessage.setLineWrap(true);
            txtMessage.setEditable(false);

            return txtMessage;
        }

        protected JLabel createIconLabel(int eType) {
            String sIconRes;

            switch (eType) {
                case ERROR_MESSAGE:
                    sIconRes = "OptionPane.errorIcon";
                    break;

                case WARNING_MESSAGE:
                    sIconRes = "OptionPane.warningIcon";
                    break;

                case INFORMATION_MESSAGE:
                default:
                    sIconRes = "OptionPane.informationIcon";
                    break;
            }

            // Icons are read from the current look and feel defaults held by UIManager.
            return new JLabel(UIManager.getDefaults().getIcon(sIconRes));
        }

        protected JList createValuesList(List lValues) {
            // lValues must be non-null here, and its order becomes the display order.
            return new JList(lValues.toArray());
        }

        protected JPanel createButtonsPanel(int eOptions) {
            JPanel pnlButtons = new JPanel(new ButtonsLayout());
            JButton btnDefault;

            // Buttons are added in display order; YES_NO_CANCEL_OPTION, for example, adds Yes, No
            // and Cancel.
            switch (eOptions) {
                case OK_OPTION:
                default:
                    pnlButtons.add(new cOptionButton(this, OK_OPTION_BUTTON));
                    break;

                case OK_CANCEL_OPTION:
                    pnlButtons.add(new cOptionButton(this, OK_OPTION_BUTTON));
                    pnlButtons.add(new cOptionButton(this, CANCEL_OPTION_BUTTON));
                    break;

                case YES_NO_OPTION:
                    pnlButtons.add(new cOptionButton(this, YES_OPTION_BUTTON));
                    pnlButtons.add(new cOptionButton(this, NO_OPTION_BUTTON));
                    break;

                case YES_NO_CANCEL_OPTION:
                    pnlButtons.add(new cOptionButton(this, YES_OPTION_BUTTON));
                    pnlButtons.add(new cOptionButton(this, NO_OPTION_BUTTON));
                    pnlButtons.add(new cOptionButton(this, CANCEL_OPTION_BUTTON));
                    break;
            }

            // The first button added becomes the root pane default, so Enter presses OK or Yes.
            // Every branch adds at least one button, so index 0 exists.
            btnDefault = (JButton)pnlButtons.getComponents()[0];
            getRootPane().setDefaultButton(btnDefault);

            return pnlButtons;
        }

        protected void layoutComponents() {
            Container pnlContents = getContentPane();

            pnlContents.setLayout(new GridBagLayout());

            // Grid: the icon is at column 0 row 0 and stretches vertically; the text and any
            // scroll pane use column 1; the buttons use row 2 across both columns.
            pnlContents.add(m_lblIcon, new GridBagConstraints(0, 0,
                    1, 1,
                    0.0, 1.0,
                    GridBagConstraints.WEST, GridBagConstraints.VERTICAL,
                    new Insets(7, 7, 7, 7), 0, 0));

            // Null text with a scroll pane means the scrolling-text shape, where the pane takes
            // the text cell.
            if ((m_txtMessage == null) && (m_scrValues != null)) {
                pnlContents.add(m_scrValues, new GridBagConstraints(1, 0,
                        1, 1,
                        1.0, 1.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                        new Insets(0, 7, 7, 7), 0, 0));
            }

            else {
                pnlContents.add(m_txtMessage, new GridBagConstraints(1, 0,
                        1, 1,
                        1.0, 1.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                        new Insets(7, 7, 7, 7), 0, 0));

                // Only the list shape reaches here with a scroll pane; it sits in row 1 under the
                // text with no top inset.
                if (m_scrValues != null) {
                    pnlContents.add(m_scrValues, new GridBagConstraints(1, 1,
                            1, 1,
                            1.0, 1.0,
                            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                            new Insets(0, 7, 7, 7), 0, 0));
                }
            }

            // Zero weights and NONE fill keep the buttons at their preferred size, centred along
            // the bottom.
            pnlContents.add(m_pnlButtons, new GridBagConstraints(0, 2,
                    2, 1,
                    0.0, 0.0,
                    GridBagConstraints.SOUTH, GridBagConstraints.NONE,
                    new Insets(7, 0, 7, 0), 0, 0));

            // Packed here and packed again by the show methods after construction.
            pack();
        } //end layoutComponents

        protected void addCloseAction() {
            // WHEN_IN_FOCUSED_WINDOW makes Escape work whichever child has focus.
            InputMap inputMap = getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);

            inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "close");
            // The close action disposes without calling setReturn, so Escape yields
            // CLOSED_OPTION_BUTTON.
            getRootPane().getActionMap().put("close", new cCloseAction());
        }

        @Override
        public void dispose() {
            // Only delegates; the option buttons and the close action all end the modal wait
            // through this call.
            super.dispose();
        }

        protected class cCloseAction extends AbstractAction {

            private static final long serialVersionUID = 1L;

            @Override
            public void actionPerformed(ActionEvent ev) {
                // The qualified this reaches the enclosing dialog from the inner action.
                cMessageDialog.this.dispose();
            }
        } //end cCloseAction
    } //end cMessageDialog
} //end MessageUtil
