package com.ralnoro.swing.visuals.wizard2;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 *  A page that summarizes information gathered by the earlier pages on a wizard.
 */
public class SummaryPage extends BaseWizardPage {
    protected JTextArea textArea;
    protected JScrollPane scrollPane;

    /**
     *  Constructs a <code>SummaryPage</code> at the specified <code>Wizard</code> and with
     *  the specified descriptions.
     */
    public SummaryPage( Wizard wizard, String info ) {
        super( wizard, info );
        setLayout( new BorderLayout() );
        textArea = new JTextArea();
        textArea.setLineWrap( true );
        // Match the text area's background to the page.
        textArea.setBackground( this.getBackground() );
        scrollPane = new JScrollPane(textArea);
        // Center lets the scroll pane take all the space of the BorderLayout.
        this.add( "Center", scrollPane );
    }

    public JTextArea getTextArea() {
        return textArea;
    }

    public JScrollPane getScrollPane() {
        return scrollPane;
    }
}
