package com.ralnoro.ssn;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * The modal window for a product installed by hand (an OEM product): it shows the product's
 * instructions (an HTML file) and asks the user to say when the product has been installed.
 * isInstalled tells, after the window closes, whether the user said so ("Installed") rather than
 * cancelling.
 */
public class KitOEMDialog extends JDialog implements ActionListener, HyperlinkListener
{
    private final SSNResource bundle = new SSNResource(KitOEMDialog.class);
    private final JButton installedButton;
    private final JButton cancelButton;
    private boolean installed = false;

    /**
     * @param productCode the product's code (shown in the title)
     * @param htmlFile the path of the HTML file with the instructions
     */
    public KitOEMDialog(String productCode, String htmlFile)
    {
        // Modal and owned by the wizard frame when there is one, so setVisible blocks the caller
        // until the user answers.
        super(Globals.g_wizard != null ? Globals.g_wizard.getFrame() : null, true);
        setTitle(bundle.messageString("KitOEMDialog.Title.txt", productCode));
        // Closing the window from its frame disposes it without going through actionPerformed.
        // installed then stays false, as it does with Cancel.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        JEditorPane text = new JEditorPane();
        text.setEditable(false);
        text.addHyperlinkListener(this);
        try
        {
            // Loaded from a file URL, so relative links and images in the instructions resolve
            // against the file's folder.
            text.setPage(new File(htmlFile).toURI().toURL());
        }
        catch (IOException e)
        {
            Logging.log.warning("Could not show " + htmlFile + ": " + e.getMessage());
            // When the file cannot be loaded, the user still gets the buttons and a message naming
            // the path.
            text.setText(bundle.messageString("KitOEMDialog.NoFile.txt", htmlFile));
        }
        JScrollPane scroll = new JScrollPane(text);
        scroll.setPreferredSize(new Dimension(600, 400));

        installedButton = new JButton(bundle.getString("KitOEMDialog.Installed.txt"));
        cancelButton = new JButton(bundle.getString("KitOEMDialog.Cancel.txt"));
        installedButton.addActionListener(this);
        cancelButton.addActionListener(this);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(installedButton);
        buttons.add(cancelButton);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(scroll, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(getOwner());
    }

    /** Whether the user said the product was installed. */
    public boolean isInstalled()
    {
        return installed;
    }

    public void actionPerformed(ActionEvent e)
    {
        // Only the Installed button gives true. Either button closes the window.
        installed = e.getSource() == installedButton;
        dispose();
    }

    public void hyperlinkUpdate(HyperlinkEvent event)
    {
        // Links that cannot be formed into a URL are ignored.
        if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED && event.getURL() != null)
        {
            KitAction.launchWebBrowser(event.getURL());
        }
    }
}
