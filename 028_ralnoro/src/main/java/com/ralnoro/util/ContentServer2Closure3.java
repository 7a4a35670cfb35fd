/*
 * Window listener that, when a window it is registered on starts closing, disposes the content
 * server's print dialog and then the given frame, in that order.
 */
package com.ralnoro.util;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ContentServer2Closure3 extends WindowAdapter {
    private final Frame frame;
    private final ContentServer2 contentServer;
    
    ContentServer2Closure3(ContentServer2 contentServer, Frame frame) {
        this.contentServer = contentServer;
        this.frame = frame;
    }
    
    public void windowClosing(WindowEvent e) {
        contentServer._printDialog.dispose();
        frame.dispose();
    }
}
