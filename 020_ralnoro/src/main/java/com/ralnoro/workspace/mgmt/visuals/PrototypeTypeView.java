/*
 * Presents a wizard tab where the user picks between a typical and a custom path, each a radio
 * button with a wrapped description beside it. The constructor creates the widgets and then lays
 * them out in a two-column grid. On Next, the selection becomes the tab's condition state, NEXT or
 * CUSTOM; the tab holds no model data, so data exchange always returns false and validation always
 * passes.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.UIManager;

public class PrototypeTypeView extends WsDescriptionWizardTab {

    private static final long serialVersionUID = 1L;

    protected JRadioButton m_typicalRadio;

    protected JRadioButton m_customRadio;

    protected WATextArea m_typicalText;

    protected WATextArea m_customText;

    private static final WAdminResource bundle = WAdminResource.getBundle(PrototypeTypeView.class);

    public PrototypeTypeView() {

        super(bundle.getString("PrototypeTypeView.WizardTitle.txt"));
        
        // _initialize must run first, since _layoutWidgets adds the widgets it creates, and they
        // would otherwise still be null.
        _initialize();
        _layoutWidgets();

    }

    public boolean doDataExchange(boolean bSaveToModel) {

        // Nothing is read or written; the tab's only output is the condition state set in onNext.
        return false;

    }

    public boolean validateData() {
    
        return true;
        
    }

    public void onNext() {

        // Typical starts selected and both buttons share one group, so user clicks keep exactly
        // one selected and one state is set; if neither were selected, the state would be left
        // unchanged.
        if (m_typicalRadio.isSelected()) {
            setConditionState("NEXT");
        }
        else
        if (m_customRadio.isSelected()) {
            setConditionState("CUSTOM");
        } 

    }

    public void onBack() {

    }

    protected void _initialize() {

        setName(bundle.getString("PrototypeTypeView.TabName.txt"));

        m_typicalRadio = new JRadioButton(bundle.getString("PrototypeTypeView.Typical.txt"));
        m_typicalRadio.setSelected(true);
        MnemonicModel.setButtonTextAndMnemonic(m_typicalRadio, bundle.getString("PrototypeTypeView.Typical.txt"));
        m_typicalRadio.setToolTipText(bundle.getString("PrototypeTypeView.TypicalTooltip"));

        m_customRadio = new JRadioButton(bundle.getString("PrototypeTypeView.Custom.txt"));
        m_customRadio.setSelected(false);
        MnemonicModel.setButtonTextAndMnemonic(m_customRadio, bundle.getString("PrototypeTypeView.Custom.txt"));
        m_customRadio.setToolTipText(bundle.getString("PrototypeTypeView.CustomTooltip"));

        // Grouping makes selecting one button clear the other.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(m_typicalRadio);
        buttonGroup.add(m_customRadio);

        Font labelFont = UIManager.getFont("Label.font"); 

        m_typicalText = new WATextArea();
        m_typicalText.setLineWrap(true);
        m_typicalText.setWrapStyleWord(true);
        m_typicalText.setText(bundle.getString("PrototypeTypeView.TypicalText.txt"));
        m_typicalText.setFont(labelFont);
        // Word wrapping, the label font and the tab's own background make the text areas read as
        // labels rather than input fields.
        m_typicalText.setBackground(this.getBackground());
        m_typicalText.setBehavior(1);

        m_customText = new WATextArea();
        m_customText.setLineWrap(true);
        m_customText.setWrapStyleWord(true);
        m_customText.setText(bundle.getString("PrototypeTypeView.CustomText.txt"));
        m_customText.setFont(labelFont);
        m_customText.setBackground(this.getBackground());
        m_customText.setBehavior(1);
        
    }

    protected void _layoutWidgets() {

        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);

        //////////////////////////////////////
        // the default row number is first row
        //////////////////////////////////////
        int gridy = 0;

        //////////////////////////////////////
        // typical panel
        //////////////////////////////////////
        GridBagConstraints gbc = new GridBagConstraints();
        // Column 0 holds the buttons anchored top-left, so a button stays at the top of its row
        // when its description wraps onto more lines.
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(0, 0, 0, 0);
        gridBagLayout.setConstraints(m_typicalRadio, gbc);
        this.add(m_typicalRadio);

        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = gridy;
        // A weightx of 1 with horizontal fill gives the description all extra width, so the text
        // rewraps as the tab is resized.
        gbc.weightx = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 5, 0, 0);
        gridBagLayout.setConstraints(m_typicalText, gbc);
        this.add(m_typicalText);

        gridy++;
        //////////////////////////////////////
        // custom panel
        //////////////////////////////////////
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        // The 5-pixel top inset separates the custom row from the typical row.
        gbc.insets = new Insets(5, 0, 0, 0);
        gridBagLayout.setConstraints(m_customRadio, gbc);
        this.add(m_customRadio);

        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = gridy;
        gbc.weightx = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 0, 0);
        gridBagLayout.setConstraints(m_customText, gbc);
        this.add(m_customText);

        gridy++;

        //////////////////////////////////////
        // eater panel
        //////////////////////////////////////
        JPanel eaterPanel = new JPanel();
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1;
        // The eater panel is the only component with weighty, so all extra height goes to its row
        // and the two option rows stay packed at the top; for example, a tab 300 pixels tall whose
        // rows need 80 gives the eater the other 220.
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(0, 0, 0, 0);
        gridBagLayout.setConstraints(eaterPanel, gbc);
        this.add(eaterPanel);
                
    }
    
}
