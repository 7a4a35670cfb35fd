/*
 * Wizard page filled by one line-wrapping text area, which callers reach through getTextArea to
 * write the summary.
 */
package com.ralnoro.swing.visuals.wizard;

import java.awt.BorderLayout;

import javax.swing.JTextArea;

public class SummaryPage extends BaseWizardPage {
    protected JTextArea textArea;
    
    public SummaryPage(Wizard wizard, String pageInfo) {
        super (wizard, pageInfo);
        BorderLayout layout = new BorderLayout();
        this.setLayout(layout);
        textArea = new JTextArea();
        textArea.setLineWrap(true);
        // Copies the panel's background color once, at construction; later changes to the page
        // background do not reach the text area.
        textArea.setBackground(this.getBackground());
        this.add(BorderLayout.CENTER, textArea);
    } // end Constructor
    
    public JTextArea getTextArea() {
        return textArea;
    } // end getTextArea()
} // end SummaryPage
