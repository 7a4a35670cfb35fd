package com.ralnoro.workspace.visuals;

import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAdminResource;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;

public class LegalNoticeDialog extends JDialog {
	/**
	 * JRE provided serialization support.
	 */
	private static final long serialVersionUID = 1L;
	private JButton m_okButton = null;
	private JScrollPane m_textScrollPane = null;
	private String m_copyright;
	private String m_thirdPartyInfo;
	
	private static WAdminResource bundle = WAdminResource.getBundle(LegalNoticeDialog.class);

        /**
         * Carriage return plus two line feeds, leaving a blank line between notice sections.
         */
        private static String m_lineSeparator = new String("" + '\r' + '\n' + '\n');
    
    
    public LegalNoticeDialog(JDialog parent, String copyright, String thirdPartyInfo) {
	super(parent, true);
	this.setTitle(bundle.getString("Common.LegalNotices.txt"));
	this.setResizable(false);
	this.setSize(400, 300);
	m_copyright = copyright;
	m_thirdPartyInfo = thirdPartyInfo;
        _initialize();
        _layoutWidgets();
        this.setLocationRelativeTo(parent);
    }

    protected void _initialize() {
        m_okButton = new JButton(bundle.getString("Common.OK.txt"));
        m_okButton.setPreferredSize(new Dimension(80, 24));
        m_okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // OK disposes of the dialog rather than merely hiding it.
                LegalNoticeDialog.this.dispose();
            }
        });

	String legalText = m_copyright.concat(m_lineSeparator);
	legalText = legalText.concat(bundle.getString("LegalNotices.GeneralProtection.txt"));
	legalText = legalText.concat(m_lineSeparator);
	legalText = legalText.concat(bundle.getString("LegalNotices.GovtRestrictedRights.Title.txt"));
	legalText = legalText.concat("\n");
	legalText = legalText.concat(bundle.getString("LegalNotices.GovtRestrictedRights.Desc.txt"));
	if (m_thirdPartyInfo != null){
	    legalText = legalText.concat(m_lineSeparator);
	    legalText = legalText.concat(m_thirdPartyInfo);
	}
	WATextArea textArea = new WATextArea();
	// read-only behavior
	textArea.setBehavior(1);
        textArea.setText(legalText);
	textArea.setSize(350, 280);
	textArea.setWrapStyleWord(true);
	textArea.setLineWrap(true);
        // Vertical scrolling only: with line wrapping on, lines never need horizontal scrolling.
        m_textScrollPane = new JScrollPane(textArea, 
					   JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, 
					   JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        
    }
    
    protected void _layoutWidgets() {
	GridBagLayout gbl = new GridBagLayout();
	Container cp = this.getContentPane();
	cp.setLayout(gbl);
	
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.weightx = 1;
	gbc.weighty = 1;
	gbc.fill = GridBagConstraints.BOTH;
	
	// Row 0: the scroll pane takes all extra space with 12-pixel margins except at the bottom. The
	// button's top inset supplies that gap.
	gbc.insets = new Insets(12, 12, 0, 12);
	gbl.setConstraints(m_textScrollPane, gbc);
	cp.add(m_textScrollPane);
	gbc = new GridBagConstraints();
	gbc.gridx = 0;
	gbc.gridy = 1;
	// Row 1: the button keeps its preferred size, centered, since no fill or weight is set.
	gbc.anchor = GridBagConstraints.CENTER;
	gbc.insets = new Insets(12, 12, 12, 12);
	gbl.setConstraints(m_okButton, gbc);
	cp.add(m_okButton);
        
    }
    
    
    
}
