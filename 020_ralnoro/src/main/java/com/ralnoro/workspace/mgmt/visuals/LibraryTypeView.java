/*
 * The first step of the new-library wizard: the user chooses between a new library and an alias
 * for an existing one. Each radio button sits beside a read-only wrapped description. No model
 * data is exchanged. onNext reports the choice through the condition state, "NEXT" for new and
 * "ALIASFOR" for alias. The constructor must run _initialize before _layoutWidgets, because the
 * layout adds the widgets that _initialize creates.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * The New Library Type view.
 * </p>
 */

public class LibraryTypeView extends WsDescriptionWizardTab {

    private static final long serialVersionUID = 1L;
    /**
     * The two radio buttons are placed in one ButtonGroup, so at most one is selected; the "new"
     * button starts selected.
     */
    protected JRadioButton m_newRadio;
    protected JRadioButton m_aliasForRadio;
    /**
     * Description areas shown beside each radio button.
     */
    protected WATextArea m_newText;
    protected WATextArea m_aliasForText;
    private static final WAdminResource bundle = WAdminResource.getBundle(LibraryTypeView.class);

    // ################################################################
    // Constructors
    // ################################################################
    public LibraryTypeView() {
        super(bundle.getString("LibraryTypeView.WizardTitle.txt")); //$NON-NLS-1$
        _initialize();
        _layoutWidgets();
    }

    // ################################################################
    // Public
    // ################################################################

    public boolean doDataExchange(boolean bSaveToModel)
    {
        // Nothing to exchange; the page keeps no model values.
        return false;
    }

    public boolean validateData() {
        // This always returns true.
        return true;
    }

    public void onNext() {

        // The condition follows the selected radio button. If neither is selected, no condition is
        // set.
        if (m_newRadio.isSelected()) {
            setConditionState("NEXT");
        }
        else if (m_aliasForRadio.isSelected()) {
            setConditionState("ALIASFOR");
        }
    }

    public void onBack() {
    }

    // ################################################################
    // Protected
    // ################################################################
    protected void _initialize() {

        setName(bundle.getString("LibraryTypeView.TabName.txt"));
        // Fixed help product and topic for this page.
        setHelpProduct("newlibrary");
        setHelpTopic("libwiz_1");

        m_newRadio = new JRadioButton(bundle.getString("LibraryTypeView.New.txt"));
        m_newRadio.setSelected(true);
        // The same bundle text is passed through MnemonicModel.setButtonTextAndMnemonic after
        // construction.
        MnemonicModel.setButtonTextAndMnemonic(m_newRadio, bundle.getString("LibraryTypeView.New.txt"));
        m_newRadio.setToolTipText(bundle.getString("LibraryTypeView.NewTooltip"));
        m_aliasForRadio = new JRadioButton(bundle.getString("LibraryTypeView.AliasFor.txt"));
        m_aliasForRadio.setSelected(false);
        MnemonicModel.setButtonTextAndMnemonic(m_aliasForRadio, bundle.getString("LibraryTypeView.AliasFor.txt"));
        m_aliasForRadio.setToolTipText(bundle.getString("LibraryTypeView.AliasForTooltip"));

        // Create a ButtonGroup with the 2 radio buttons.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(m_newRadio);
        buttonGroup.add(m_aliasForRadio);

        // The description is made read-only, word-wrapped, borderless and given the panel's
        // background, so it reads like a label.
        m_newText = new WATextArea(bundle.getString("LibraryTypeView.NewText.txt"));
        m_newText.setEditable(false);
        m_newText.setLineWrap(true);
        m_newText.setWrapStyleWord(true);
        m_newText.setBorder(null);
        m_newText.setBackground(this.getBackground());

        m_aliasForText = new WATextArea(bundle.getString("LibraryTypeView.AliasForText.txt"));
        m_aliasForText.setEditable(false);
        m_aliasForText.setLineWrap(true);
        m_aliasForText.setWrapStyleWord(true);
        m_aliasForText.setBorder(null);
        m_aliasForText.setBackground(this.getBackground());
    }

    /**
     * Two rows: row 0 holds the new radio and its text, row 1 holds the alias radio and its text.
     * Column 1 takes the extra width.
     */
    protected void _layoutWidgets() {
        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);
        int gridy = 0;
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(0, 0, 0, 0);
        gridBagLayout.setConstraints(m_newRadio, gbc);
        this.add(m_newRadio);

        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = gridy;
        gbc.gridwidth = 1;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // 5-pixel gap between each radio button and its description.
        gbc.insets = new Insets(0, 5, 0, 0);
        gridBagLayout.setConstraints(m_newText, gbc);
        this.add(m_newText);

        gridy++;

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        // Only row 1 has vertical weight, so the extra height goes there. With NORTHWEST anchors,
        // both rows stay at the top.
        gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        // 5-pixel top gap separates the second row from the first.
        gbc.insets = new Insets(5, 0, 0, 0);
        gridBagLayout.setConstraints(m_aliasForRadio, gbc);
        this.add(m_aliasForRadio);

        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 0, 0);
        gridBagLayout.setConstraints(m_aliasForText, gbc);
        this.add(m_aliasForText);

    }
}
