package com.ralnoro.tools.maint.mit.view;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import org.apache.log4j.Logger;

/**
 * What the window pages of the maintenance tool share. The pages show the installation log as a
 * link (file: URL); logfileHyperlinkListener opens the clicked log with the desktop's viewer.
 */
public class SwingView {

    private static final Logger log = Logger.getLogger(SwingView.class.getName());

    /** Opens a clicked file link (the installation log) with the program the desktop has for it. */
    public static final HyperlinkListener logfileHyperlinkListener = new HyperlinkListener() {
        public void hyperlinkUpdate(HyperlinkEvent e) {
            // Only a completed click on a file link acts. Hover events and other protocols are
            // ignored.
            if (e.getEventType() != HyperlinkEvent.EventType.ACTIVATED || e.getURL() == null
                    || !"file".equalsIgnoreCase(e.getURL().getProtocol())) {
                return;
            }
            try {
                // A URL that is no valid URI, for example one with unescaped spaces, is logged
                // here instead of thrown on the Swing event thread.
                File file = new File(e.getURL().toURI());
                // Some platforms and headless JVMs have no Desktop; then the file is only logged.
                if (Desktop.isDesktopSupported()) {
                    Desktop.getDesktop().open(file);
                }
                else {
                    log.info("No desktop to open " + file);
                }
            }
            catch (URISyntaxException ex) {
                log.error("Not a file link: " + e.getURL());
            }
            catch (IOException ex) {
                log.error("Could not open " + e.getURL() + ": " + ex.getMessage());
            }
        }
    };

    /**
     * The class holds only the shared listener; no instances are made.
     */
    private SwingView() {
    }
}
