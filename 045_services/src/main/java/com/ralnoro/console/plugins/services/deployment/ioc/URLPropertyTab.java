package com.ralnoro.console.plugins.services.deployment.ioc;

import com.ralnoro.console.plugins.services.XMLFileFilter;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.deployment.Configuration;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * This class displays all the GUI components found on this tab, as well as being
 * responsible for laying out the components on the tab.
 *
 * @see AbstractPropertyTab
 */
final class URLPropertyTab extends AbstractPropertyTab {

    private static final long serialVersionUID = 7766330304872599862L;
    static String ACTION_NAME_BROWSE;
    static int ACTION_MNEMONIC_BROWSE;
    private static final String DEFAULT_FILE_KEY = "com.ralnoro.console.plugins.services.directory.url";
    private static final String FILE_PREFIX = "file:///";
    private final WATextField _urlTf;
    private BrowseFileAction _browseFileAction;

    static {
        // The action name and mnemonic are derived once per class load from a single resource
        // label; the mnemonic stays 0 when the label marks none.
        ACTION_NAME_BROWSE = null;
        ACTION_MNEMONIC_BROWSE = 0;
        String label = RB.getStringResource("URLPropertyTab.browseFileAction.name.txt");
        ACTION_NAME_BROWSE = Util.getLabelWithoutMnemonic(label);
        int idx = Util.getDisplayedMnemonicIndex(label);
        if (idx > -1)
            ACTION_MNEMONIC_BROWSE = Util.getDisplayedMnemonic(label);
    }


    /**
     * Constructor
     * <p>
     * @param cfg  The Configuration instance associated with this tab.
     */
    URLPropertyTab(Configuration cfg) {
        super(cfg, RB.getStringResource("URLPropertyTab.prompt.txt"));
        // Instantiate member variables
        _urlTf = new WATextField();
        // Set help key on the tab so that "Help" may be invoked when this tab is active
        setHelpTopic(HelpKeys.get("t.url.help"));
        // initialize() runs before layoutWidgets() so the layout works on components already
        // configured by the base class.
        initialize();
        // Layout the GUI components on this tab.
        layoutWidgets();
    }

    /**
     * Lays out the GUI components on this panel.
     * <p>
     * @see AbstractPropertyTab#layoutWidgets
     */
    protected void layoutWidgets() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 0d;
        gbc.fill = GridBagConstraints.NONE;

        _urlTf.setBehavior(0);
        _urlTf.setToolTipText(RB.getStringResource("URLPropertyTab.urlTooltip.txt"));

        JLabel lbl = new JLabel();
        String sLabel = RB.getStringResource("URLPropertyTab.urlLabel.txt");
        Util.configureMnemonicForLabel(lbl, sLabel);
        lbl.setLabelFor(_urlTf);

        // create the "Browse..." button
        _browseFileAction = new BrowseFileAction(this);
        // The button takes its text, mnemonic and description from the action, so changing the
        // resource label changes the button.
        JButton browseBtn = new JButton(_browseFileAction);


        gbc.insets = new Insets(5, 5, 0, 0);
        setLayout(new GridBagLayout());
        // RELATIVE places each component after the previous one in the same row, giving label,
        // text field and button left to right.
        gbc.gridx = GridBagConstraints.RELATIVE;
        add(lbl, gbc);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1d;
        add(_urlTf, gbc);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0d;
        gbc.insets = new Insets(5, 5, 0, 5);
        // REMAINDER ends the first row at the button, so the filler panel starts on a new row.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        add(browseBtn, gbc);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1d;
        gbc.weighty = 1d;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        // This empty panel takes all spare vertical and horizontal space, keeping the first row
        // pinned to the top of the tab.
        add(new WAPanel(), gbc);
    }

    /**
     * Verifies that the data entered on this tab is valid.  Additionally it displays an error
     * message if necessary.  In this case we will make sure the URL is properly formatted.
     * <p>
     * @return boolean   true if the data entered on this tab is valid, otherwise false is returned.
     */
    public boolean validateData() {
        boolean isValid = true;
        String msg = null;
        String strURL = _urlTf.getText();
        // Blank or whitespace-only input gets the same message as a URL without an .xml ending.
        if (strURL.trim().length() > 0) {
            try {
                URL url = new URL(strURL);
                // Only the lowercase and all-uppercase endings are accepted; a mixed-case ending
                // such as ".Xml" is rejected.
                if (!(strURL.endsWith(".xml") || strURL.endsWith(".XML"))) {
                    msg = RB.getStringResource("URLPropertyTab.specifyURL.ex.txt");
                } else {
                    // make sure the user is not trying to specify a directory
                    if (url.getProtocol().equals("file")) {
                        // The directory check only applies to file URLs and only when the path
                        // already exists; a path that does not exist yet passes.
                        File f = new File(url.getPath());
                        if (f.exists() && f.isDirectory()) {
                            msg = Message.format(RB.getResources(), "URLPropertyTab.directory.ex.fmt.txt", f.getAbsolutePath());
                        }
                    }
                }
            } catch (MalformedURLException ex) {
                msg = Message.format(RB.getResources(), "URLPropertyTab.malformedURL.ex.fmt.txt", strURL);
            }
        } else {
            msg = RB.getStringResource("URLPropertyTab.specifyURL.ex.txt");
        }
        if (null != msg) {
            isValid = false;
            MessageUtil.displayMessage(msg, JOptionPane.WARNING_MESSAGE);
            // Focus goes back to the URL field so the user can correct the value right after the
            // warning.
            new ComponentFocusRequester(_urlTf);
        }

        return isValid;
    }

    /**
     * Exchanges model data with the GUI and vice versa.
     * <p>
     * @param bSaveToModel  true if data should be transfered from the GUI to the model, false
     * means transfer data from the model to the GUI
     * @return boolean  always true
     */
    public boolean doDataExchange(boolean bSaveToModel)
            throws MdException {
        if (bSaveToModel) {
            moveDataToStore();
        } else {
            moveDataToView();
        }
        return true;
    }

    /**
     * Moves data from the GUI components back to the model.
     */
    public void moveDataToStore() throws MdException {
        Configuration cfg = getConfiguration();
        // The trimmed text is stored, while validateData() parses the untrimmed text.
        String strURL = _urlTf.getText().trim();
        cfg.setURL(strURL);
        try {
            URL url = new URL(strURL);
            // The path is remembered as the default file so the next browse dialog and the next
            // view load start from it.
            setDefaultFile(DEFAULT_FILE_KEY, new File(url.getPath()));
        } catch (MalformedURLException e) {
            // A malformed URL surfaces as MdException only after cfg.setURL has already stored the
            // text.
            throw new MdException(e);
        }
    }

    /**
     * Moves data from the model to the GUI components.
     */
    public void moveDataToView() throws MdException {
        // The view is filled from the URL held by the configuration, falling back to the
        // remembered default file when the configuration has none.
        this.populateStore();
        String cfgUrl = getConfiguration().getProperties().getProperty("url"); //$NON-NLS-1$
        if (null != cfgUrl && cfgUrl.trim().length() > 0) {
            _urlTf.setText(cfgUrl);
            return;
        }
        File f = getDefaultFile(DEFAULT_FILE_KEY);
        if (null != f) {
            try {
                URL url = new URL(FILE_PREFIX + f.getAbsolutePath());
                _urlTf.setText(url.toExternalForm());
            } catch (MalformedURLException ex) {
                Logger.getLogger(URLPropertyTab.class)
                        .error(RB.getStringResource("URLPropertyTab.getDefaultFile.ex.txt"), ex);
                // On failure the field is cleared rather than keeping an earlier value.
                _urlTf.setText("");
            }
        }
    }

    /**
     * Marks the store as populated.
     * <p>
     * @exception com.ralnoro.metadata.remote.MdException if a metadata error occurs.
     */
    public void populateStore() throws MdException {
        if (!isStorePopulated()) {
            setStorePopulated(true);
        }
    }


    /** The Action for browsing for an XML file. */
    private class BrowseFileAction extends AbstractAction implements Runnable {

        private static final long serialVersionUID = 3691040958791758135L;
        private final Component _parentComponent;

        /**
         * Creates a new 'BrowseFileAction'.
         * @param parentComponent the parent Component that 'owns' the file dialog this Action creates
         */
        BrowseFileAction(Component parentComponent) {
            super(ACTION_NAME_BROWSE, ACTION_MNEMONIC_BROWSE,
                  RB.getStringResource("URLPropertyTab.browseFileAction.desc.txt"));
            _parentComponent = parentComponent;
        }

        /**
         * Perform the action.
         * @param actionEvent -- the ActionEvent for this Action (ignored)
         */
        public void actionPerformed(ActionEvent actionEvent) {
            run();
        }

        /**
         * Perform the action non-visually, so no ActionEvent is required.
         */
        public void run() {
            File defFile = null;
            // This literal is the same key as DEFAULT_FILE_KEY, so the dialog opens where the last
            // stored URL pointed.
            File defaultFile = getDefaultFile("com.ralnoro.console.plugins.services.directory.url");
            if ((null != defaultFile)) {
                // A remembered file is reduced to its parent directory; that directory is used
                // only if it exists, otherwise the chooser opens at its default location.
                if (!defaultFile.isDirectory())
                    defaultFile = defaultFile.getParentFile();

                if (defaultFile.exists())
                    defFile = defaultFile;
            }
            JFileChooser jfc = new JFileChooser(defFile);
            jfc.setFileFilter(new XMLFileFilter());
            // A save dialog is used so the user can name an XML file that does not exist yet.
            int returnVal = jfc.showSaveDialog(_parentComponent);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                File file = jfc.getSelectedFile();
                if (null != file) {
                    String strFileName = file.getName();
                    // The check is case-sensitive, so "a.XML" becomes "a.XML.xml".
                    if (!strFileName.endsWith(".xml")) {
                        String strFilePath = file.getAbsolutePath();
                        file = new File(strFilePath + ".xml");
                    }
                    String strURL = FILE_PREFIX + file.getAbsolutePath();
                    try {
                        URL url = new URL(strURL);
                        _urlTf.setText(url.toExternalForm());
                    } catch (MalformedURLException e) {
                        // If the URL cannot be built, the raw string is shown so validateData()
                        // can report it.
                        _urlTf.setText(strURL);
                    }
                }
            }
        }
    }
}
