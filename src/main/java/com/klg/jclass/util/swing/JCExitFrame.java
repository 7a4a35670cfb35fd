package com.klg.jclass.util.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * A top-level frame for sample programs: closing the window ends the program.
 */
public class JCExitFrame extends JFrame {

    public JCExitFrame(String title) {
        super(title);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
                // Ends the whole program with status 0, even if other windows are still open.
                System.exit(0);
            }
        });
    }
}
