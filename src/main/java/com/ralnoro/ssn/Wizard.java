package com.ralnoro.ssn;

import com.ralnoro.swing.visuals.util.Util;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * The deployment wizard's window: one page (WizardPanelIface) at a time under its header, with
 * Help, Back, Next and Cancel. Next goes on when the page's data is valid, to the page it names
 * (pages that do not display are passed over; no next page ends the wizard); Back returns to the
 * page shown before, as long as the chain of pages has not been cleared (once the installs start);
 * Cancel asks the page's cancel question while the wizard is active.
 *
 * The static methods serve quiet mode: the answers come from the response file
 * (Globals.g_responseFile, "KEY=value" lines), and a missing or invalid answer is logged with the
 * header of the page that wanted it. In record mode saveWizardResponses writes the answers of the
 * pages shown to that file.
 */
public class Wizard {

    private static SSNResource bundle = new SSNResource(Wizard.class);

    /** The response file read by getResponse, and its answers. */
    private static String s_responseFile = null;
    /**
     * The cache is only touched inside the synchronized getResponse, which reloads it when
     * Globals.g_responseFile names another file.
     */
    private static Properties s_responses = null;

    protected final JFrame m_frame;
    protected final JLabel m_header = new JLabel();
    protected final JLabel m_headerDesc = new JLabel();
    protected final CardLayout m_cards = new CardLayout();
    protected final JPanel m_content = new JPanel(m_cards);
    protected final JButton m_helpButton;
    protected final JButton m_backButton;
    protected final JButton m_nextButton;
    protected final JButton m_cancelButton;
    protected final Map m_panels = new HashMap();
    /**
     * These are the ids whose page has had initializePanel, so that each page is initialized once.
     */
    protected final Set m_initialized = new HashSet();
    /** The ids of the pages shown before the current one, in order. */
    protected final LinkedList m_chain = new LinkedList();
    /**
     * This is null before start and after clearWizardChain(false). Next, Back and Help then do
     * nothing, and Cancel ends the wizard without asking.
     */
    protected String m_current = null;
    protected boolean m_active = true;

    public Wizard(String title) {
        m_frame = new JFrame(title);
        // Closing does nothing by itself, so the window-closing listener below routes it through
        // cancel(). That lets the user refuse the close while the wizard is active.
        m_frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        m_helpButton = button(bundle.getString("Wizard.Help.txt"));
        m_backButton = button(bundle.getString("Wizard.Back.txt"));
        m_nextButton = button(bundle.getString("Wizard.Next.txt"));
        m_cancelButton = button(bundle.getString("Wizard.Cancel.txt"));
        m_header.setFont(m_header.getFont().deriveFont(Font.BOLD));
        JPanel top = new JPanel(new BorderLayout());
        top.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        top.add(m_header, BorderLayout.NORTH);
        top.add(m_headerDesc, BorderLayout.SOUTH);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(m_helpButton);
        buttons.add(m_backButton);
        buttons.add(m_nextButton);
        buttons.add(m_cancelButton);
        m_frame.getContentPane().add(top, BorderLayout.NORTH);
        m_frame.getContentPane().add(m_content, BorderLayout.CENTER);
        m_frame.getContentPane().add(buttons, BorderLayout.SOUTH);
        m_helpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                help();
            }
        });
        m_backButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                back();
            }
        });
        m_nextButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                next();
            }
        });
        m_cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancel();
            }
        });
        m_frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                cancel();
            }
        });
    }

    /** A button for label, whose mnemonic is marked in the label text. */
    private static JButton button(String label) {
        JButton b = new JButton(Util.getLabelWithoutMnemonic(label));
        b.setMnemonic(Util.getDisplayedMnemonic(label));
        b.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(label));
        return b;
    }

    public JFrame getFrame() {
        return m_frame;
    }

    public JLabel getHeader() {
        return m_header;
    }

    public JLabel getHeaderDesc() {
        return m_headerDesc;
    }

    public JButton getHelpButton() {
        return m_helpButton;
    }

    public JButton getBackButton() {
        return m_backButton;
    }

    public JButton getNextButton() {
        return m_nextButton;
    }

    public JButton getCancelButton() {
        return m_cancelButton;
    }

    /** Adds page panel under id (replacing a page of that id) and initializes it. */
    public void addPanel(String id, WizardPanelIface panel) {
        // The replaced page's component is removed so that the card panel holds only one component
        // for id.
        WizardPanelIface old = (WizardPanelIface) m_panels.put(id, panel);
        if (old != null) {
            m_content.remove(old.getPanel());
        }
        m_content.add(panel.getPanel(), id);
        panel.initializePanel();
        m_initialized.add(id);
    }

    /** The page added under id; null when there is none. */
    public WizardPanelIface getPanel(String id) {
        return (WizardPanelIface) m_panels.get(id);
    }

    /** The date and time now, in the default locale's form, for summaries and logs. */
    public String getCurrentDateTime() {
        // A new formatter is made on each call, because DateFormat instances are not safe to share
        // between threads.
        return DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG).format(new Date());
    }

    /**
     * Forgets the pages shown before the current one, so Back cannot return to them; with
     * keepCurrent false the current page is forgotten as well.
     */
    public void clearWizardChain(boolean keepCurrent) {
        m_chain.clear();
        if (!keepCurrent) {
            m_current = null;
        }
        m_backButton.setEnabled(false);
    }

    /**
     * Marks the wizard active (its pages may still be left with Back or Cancel) or done (Cancel
     * and closing the window end it without asking).
     */
    public void setWizardActive(boolean active) {
        m_active = active;
    }

    /** Enables the buttons as the state allows: Back with a page to return to, Help with a topic. */
    public void enableButtons() {
        WizardPanelIface panel = current();
        // Back needs both an active wizard and a page to return to.
        m_backButton.setEnabled(m_active && !m_chain.isEmpty());
        m_nextButton.setEnabled(true);
        m_cancelButton.setEnabled(true);
        m_helpButton.setEnabled(panel != null && panel.getHelpTopic() != null);
    }

    /** Shows the wizard at the page id (or the first displayed page after it). */
    public void start(String id) {
        // When no page from id displays, the window is disposed without ever being shown.
        if (show(id) == null) {
            finish();
            return;
        }
        m_frame.pack();
        m_frame.setLocationRelativeTo(null);
        m_frame.setVisible(true);
    }

    /** Shows page id, or the first page from it that displays; the id shown, or null. */
    protected String show(String id) {
        while (id != null) {
            WizardPanelIface panel = getPanel(id);
            // An unknown id ends the walk just as a null id does, so next() then finishes the
            // wizard.
            if (panel == null) {
                return null;
            }
            if (!m_initialized.contains(id)) {
                panel.initializePanel();
                m_initialized.add(id);
            }
            if (panel.displayPanel()) {
                m_current = id;
                // preShowUpdates runs before the header texts are read, so a page can set them
                // from the current state.
                panel.preShowUpdates(this);
                m_header.setText(panel.getHeader());
                m_headerDesc.setText(panel.getHeaderDesc());
                m_cards.show(m_content, id);
                enableButtons();
                JComponent focus = panel.initialFocus();
                if (focus != null) {
                    focus.requestFocusInWindow();
                }
                return id;
            }
            // A page that does not display is passed over through its own next id. It never
            // becomes m_current, so it never enters the chain.
            id = panel.getNextPanelID();
        }
        return null;
    }

    protected WizardPanelIface current() {
        return m_current == null ? null : getPanel(m_current);
    }

    /** Goes on from the current page when its data is valid; ends after the last page. */
    public void next() {
        WizardPanelIface panel = current();
        if (panel == null || !panel.validateData()) {
            return;
        }
        String from = m_current;
        // The page left is added to the chain only when another page was shown. When no page
        // follows, the wizard ends instead.
        if (show(panel.getNextPanelID()) == null) {
            finish();
        }
        else {
            m_chain.addLast(from);
            // This runs again because show already enabled the buttons before from was in the
            // chain. Without it, Back would stay disabled after the first Next.
            enableButtons();
        }
    }

    /** Returns to the page shown before the current one. */
    public void back() {
        WizardPanelIface panel = current();
        if (panel == null || m_chain.isEmpty()) {
            return;
        }
        String to = (String) m_chain.removeLast();
        // backEvent runs while the leaving page is still current, and it gets the id of the page
        // being returned to.
        panel.backEvent(to);
        // If the earlier page no longer displays, show walks on from it to the next page that
        // does.
        show(to);
    }

    /** Shows the help topic of the current page. */
    public void help() {
        WizardPanelIface panel = current();
        String topic = panel == null ? null : panel.getHelpTopic();
        if (topic != null) {
            CustMsgBox.showMessageDialog(m_frame, topic, m_frame.getTitle(), JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /** Cancels: at once when the wizard is done, else when the user confirms the page's question. */
    public void cancel() {
        WizardPanelIface panel = current();
        String question = panel != null ? panel.getCancelMsg() : null;
        // The question is asked only while the wizard is active and the page has one. Any answer
        // but Yes, including closing the dialog, keeps the wizard open.
        if (m_active && question != null
                && CustMsgBox.showConfirmDialog(m_frame, question, m_frame.getTitle(), JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE, 1) != JOptionPane.YES_OPTION) {
            return;
        }
        finish();
    }

    protected void finish() {
        m_frame.setVisible(false);
        m_frame.dispose();
    }

    /**
     * In record mode writes the answers of the pages shown (the chain and the current page), in
     * the order shown, to the response file. Returns whether the file was written.
     */
    public boolean saveWizardResponses() {
        if (!Globals.g_recordMode || Globals.g_responseFile == null) {
            return false;
        }
        // The chain plus the current page gives the pages shown, in the order they were shown.
        List ids = new ArrayList(m_chain);
        if (m_current != null) {
            ids.add(m_current);
        }
        try {
            PrintWriter out = new PrintWriter(new OutputStreamWriter(
                    new FileOutputStream(Globals.g_responseFile), "UTF-8"));
            try {
                // The date and the page headers are written as "#" lines, which Properties.load
                // skips when getResponse reads the file.
                out.println("#" + getCurrentDateTime());
                for (int i = 0; i < ids.size(); i++) {
                    WizardPanelIface panel = getPanel((String) ids.get(i));
                    // A page that has no answers (null) is left out, together with its header.
                    String[] lines = panel == null ? null : panel.responseData();
                    if (lines == null) {
                        continue;
                    }
                    out.println();
                    out.println("#" + panel.getHeader());
                    for (int j = 0; j < lines.length; j++) {
                        out.println(lines[j].trim());
                    }
                }
            }
            finally {
                out.close();
            }
            // PrintWriter does not throw on write errors, so checkError reports them. The catch
            // only sees failures to open the file or to set up the encoding.
            return !out.checkError();
        }
        catch (IOException e) {
            log("Could not write the response file " + Globals.g_responseFile + ": " + e);
            return false;
        }
    }

    /**
     * The answer key of the response file (Globals.g_responseFile), or defaultValue when the file
     * has no such key or there is no file. The file is read again when another file is named.
     */
    public static synchronized String getResponse(String key, String defaultValue) {
        String file = Globals.g_responseFile;
        if (file == null) {
            return defaultValue;
        }
        // A failed read still stores an empty set, so later calls return defaults without reading
        // again until another file is named.
        if (s_responses == null || !file.equals(s_responseFile)) {
            Properties props = new Properties();
            try {
                InputStream in = new FileInputStream(new File(file));
                try {
                    // Reading through a UTF-8 reader matches how saveWizardResponses writes the
                    // file. Properties.load on a plain stream would read ISO-8859-1.
                    props.load(new InputStreamReader(in, "UTF-8"));
                }
                finally {
                    in.close();
                }
            }
            catch (IOException e) {
                log("Could not read the response file " + file + ": " + e);
            }
            s_responses = props;
            s_responseFile = file;
        }
        String value = s_responses.getProperty(key);
        // A key present with a blank value gives "", not defaultValue.
        return value != null ? value.trim() : defaultValue;
    }

    /** Logs that the response file lacks key, wanted by the page headed header. */
    public static void logResponseMissing(String header, String key) {
        log("Page \"" + header + "\": the response file has no value for " + key + ".");
    }

    /** Logs that the response value of key is not valid for the page headed header, and why. */
    public static void logResponseInvalid(String header, String key, String value, String reason) {
        log("Page \"" + header + "\": the response value " + key + "=" + value + " is not valid"
                + (reason != null ? ": " + reason : "."));
    }

    /** Logs msg as severe to the wizard's log ("com.ralnoro.ssn", set up by Logging). */
    private static void log(String msg) {
        Logger.getLogger("com.ralnoro.ssn").severe(msg);
    }
}
