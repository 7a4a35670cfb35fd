/*
 * Builds a panel with one labeled, word-wrapping text area where the user types a single entry,
 * MIME type or name/value filter, either as a new filter or as a replacement for an existing one
 * in an AbstractFilterPropertyTab. The constructor checks its arguments, keeps the tab's current
 * filter list, then sets up and lays out the widgets; label text and mnemonics come from resources
 * read once in a static block. moveDataToView shows the original filter and starts change
 * listening, moveDataToStore writes the result back to the tab and stops listening. validateData
 * accepts trimmed, non-empty text that is absent from the list or is the filter being edited.
 */
package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.plugins.publish.InternalDataValidationInterface;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextArea;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** Panel for entering a filter to add to, or update in, a filter
    property tab. */
public final class AddUpdateFilterView extends WAPanel implements
    InternalDataValidationInterface
{

    private static final long serialVersionUID = 3256446906304705841L;


    /** The selected filter to add or update. */
    private int _filterType = -1;

    /** Valid filter types.
        represents an entry. */
    public static final int FILTER_ENTRY = 0;

    /** represents a mime type. */
    public static final  int FILTER_MIMETYPE = 1;

    /** represents a name-value filter. */
    public static final int FILTER_NAMEVALUE = 2;


    /** The label used to display the entry input field. */
    private static String LABEL_ENTRY = null;

    /** The label used to display the mime type input field. */
    private static String LABEL_MIMETYPE = null;

    /** The label used to display the name/value input field. */
    private static String LABEL_NAMEVALUE = null;


    /** The mnemonic used to display the entry input field. */
    private static int MNEMONIC_ENTRY = 0;

    /** The mnemonic used to display the mime type input field. */
    private static int MNEMONIC_MIMETYPE = 0;

    /** The mnemonic used to display the name/value input field. */
    private static int MNEMONIC_NAMEVALUE = 0;


    /** The mnemonic index used to display the entry input field. */
    private static int MNEMONIC_ENTRY_INDEX = -1;

    /** The mnemonic index used to display the mime type input field. */
    private static int MNEMONIC_MIMETYPE_INDEX = -1;

    /** The mnemonic index used to display the name/value input field. */
    private static int MNEMONIC_NAMEVALUE_INDEX = -1;


    //
    // Label configuration.
    //

    static
    {
        // Runs once when the class loads, so every instance shares these labels. For each of the
        // three resource strings, Util splits out the label text and the mnemonic index; the
        // mnemonic character is read only when the index is above -1, otherwise it stays 0 and
        // getLabel later skips mnemonic setup.
        String labelWithMnemonic = null;

        labelWithMnemonic = RB.getStringResource
            ("AddUpdateFilterView.labelMimeType.txt");
        LABEL_MIMETYPE = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        MNEMONIC_MIMETYPE_INDEX =
            Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        MNEMONIC_MIMETYPE = 0;
        if ( MNEMONIC_MIMETYPE_INDEX > -1 )
        {
            MNEMONIC_MIMETYPE = Util.getDisplayedMnemonic(labelWithMnemonic);
        }


        labelWithMnemonic = RB.getStringResource
            ("AddUpdateFilterView.labelEntry.txt");
        LABEL_ENTRY = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        MNEMONIC_ENTRY_INDEX =
            Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        MNEMONIC_ENTRY = 0;
        if ( MNEMONIC_ENTRY_INDEX > -1 )
        {
            MNEMONIC_ENTRY = Util.getDisplayedMnemonic(labelWithMnemonic);
        }

        labelWithMnemonic = RB.getStringResource
            ("AddUpdateFilterView.labelNameValue.txt");
        LABEL_NAMEVALUE = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        MNEMONIC_NAMEVALUE_INDEX =
            Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        MNEMONIC_NAMEVALUE = 0;
        if ( MNEMONIC_NAMEVALUE_INDEX > -1 )
        {
            MNEMONIC_NAMEVALUE = Util.getDisplayedMnemonic(labelWithMnemonic);
        }

    }//end of static text


    /**
     * Set once by the constructor: the parent panel and the filter tab are the same object, and
     * _filters is the list that tab returned at construction. validateDataInternal checks against
     * that list, and moveDataToStore edits the tab. _origFilter is null when adding and the filter
     * being replaced when editing.
     */
    private WAPanel _parentPanel;
    private AbstractFilterPropertyTab _filterPropertyTab;
    private List _filters;
    private final String _origFilter;

    /**
     * Uses the static constants declared below; they are compile-time constants, so they already
     * hold 5 and 25 when this field is initialized.
     */
    private final WATextArea _filterText = new WATextArea(TEXTAREA_ROWS,
                                                          TEXTAREA_COLS);

    private static final int TEXTAREA_ROWS = 5;
    private static final int TEXTAREA_COLS = 25;


    public AddUpdateFilterView (int filterType,
                                AbstractFilterPropertyTab filterPropertyTab,
                                String origFilter)
        throws IllegalArgumentException
    {
        // Each setter throws IllegalArgumentException on bad input, so a bad type or a null tab
        // stops construction before the tab's getFilters is called. The tab is then checked again
        // as the parent panel, and initialize runs before layoutWidgets.
        setFilterType(filterType);
        setFilterPropertyTab(filterPropertyTab);
        setFilters(filterPropertyTab.getFilters());
        setParentPanel(filterPropertyTab);
        _origFilter = origFilter;
        setHelpProduct(HelpKeys.get("p.publish.help"));
        initialize();
        layoutWidgets();
    }

    protected void initialize()
    {
        _filterText.setLineWrap(true);
        _filterText.setWrapStyleWord(true);
    }

    /** Lays out the label and the filter text area for the filter type. */
    protected void layoutWidgets()
    {
        try
        {
            GridBagConstraints gbc = new GridBagConstraints();
            JPanel jPanel = new JPanel(new GridBagLayout());

            String label = null;
            int labelMnemonic = 0;
            int labelMnemonicIndex = -1;

            String tooltip = null;
            String helpTopic = null;

            // Selects the label, mnemonic, tooltip and help topic for the type; setFilterType has
            // already limited _filterType to the three constants.
            switch ( _filterType )
            {
                case FILTER_ENTRY:
                {
                    label = LABEL_ENTRY;
                    labelMnemonic = MNEMONIC_ENTRY;
                    labelMnemonicIndex = MNEMONIC_ENTRY_INDEX;
                    tooltip =
                        RB.getStringResource
                        ("AddUpdateFilterView.tooltipEntry.txt");
                    helpTopic =
                        HelpKeys.get("t.subscriber_filter_entry.help");
                    break;
                }//end of FILTER_ENTRY

                case FILTER_MIMETYPE:
                {
                    label = LABEL_MIMETYPE;
                    labelMnemonic = MNEMONIC_MIMETYPE;
                    labelMnemonicIndex = MNEMONIC_MIMETYPE_INDEX;
                    tooltip =
                        RB.getStringResource
                        ("AddUpdateFilterView.tooltipMimeType.txt");
                    helpTopic =
                        HelpKeys.get("t.subscriber_filter_mimetype.help");
                    break;
                }//end of FILTER_MIMETYPE

                case FILTER_NAMEVALUE:
                {
                    label = LABEL_NAMEVALUE;
                    labelMnemonic = MNEMONIC_NAMEVALUE;
                    labelMnemonicIndex = MNEMONIC_NAMEVALUE_INDEX;
                    tooltip =
                        RB.getStringResource
                        ("AddUpdateFilterView.tooltipNameValue.txt");
                    helpTopic =
                        HelpKeys.get("t.subscriber_filter_namevalue.help");
                    break;
                }//end of FILTER_NAMEVALUE

                // Leaves label, tooltip and help topic null.
                default:
                    break;
            }//end of _filterType switch


            // Configure this panel with the proper help topic.
            setHelpTopic(helpTopic);

            if ( _filterText != null )
            {
                _filterText.setColumns(TEXTAREA_COLS);
                if ( tooltip != null )
                {
                    _filterText.setToolTipText(tooltip);
                }
            }

            JLabel jLabel = getLabel(label, labelMnemonic, labelMnemonicIndex,
                                     _filterText);
            // The label is placed next-to-last in its row with no stretching and no right inset,
            // so it stays at its preferred size in the top-left corner.
            gbc.gridwidth = GridBagConstraints.RELATIVE;
            gbc.fill = GridBagConstraints.NONE;
            gbc.weightx = 0.0;
            gbc.weighty = 0.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(5, 5, 5, 0);
            jPanel.add(jLabel, gbc);

            // The scroll pane ends the row and takes all extra width and height because its
            // weights are 1.0 and the label's are 0.
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.insets = new Insets(5, 5, 5, 5);
            // No horizontal scroll bar is needed because initialize turned on line wrapping at
            // word boundaries, so long filters wrap onto new lines instead of extending sideways.
            JScrollPane jScrollPane = new JScrollPane(
                _filterText,
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            jPanel.add(jScrollPane, gbc);

            new ComponentResizer(jPanel);

            setLayout(new BorderLayout(5, 5));
            add(jPanel, BorderLayout.CENTER);

        }//end of try
        catch (final IllegalArgumentException e)
        {
            // An IllegalArgumentException during layout is shown to the user as an error dialog
            // and not rethrown, so the constructor still returns, but the panel may be partly
            // built.
            String msg = Message.format(
                RB.getResources(),
                "AddUpdateFilterView.unableToLayoutUI.ex.fmt.txt",
                e.getLocalizedMessage());
            MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
        }
    }

    public boolean doDataExchange(boolean exchangeFromViewToModel)
        throws MdException
    {
        final boolean isEnabled = false;

        return true;
    }

    public void moveDataToView()
    {
        // When adding, _origFilter is null and the text area starts empty.
        _filterText.setText(_origFilter);
        listenForDataChangesTo(_filterText);
    }

    public void moveDataToStore() throws MdException
    {
        try
        {
            // The parent panel was checked for null in the constructor.
            if ( _parentPanel != null && _filterText != null )
            {
                String filter = _filterText.getText();
                // The filter is stored trimmed, the same form validateDataInternal checked.
                filter = (filter == null) ? "" : filter.trim();

                // When editing, the original is removed before the new text is added. This keeps
                // one entry when the text is unchanged and replaces the old one when it changed;
                // when adding, only addFilter runs.
                boolean isEdit = _origFilter != null;
                if ( isEdit )
                {
                    _filterPropertyTab.removeFilter(_origFilter);
                }
                _filterPropertyTab.addFilter(filter);
            }
            stopListeningForDataChangesTo(_filterText);
        }//end of try
        catch (final IllegalArgumentException e)
        {
            // Callers get an MdException that wraps the original IllegalArgumentException.
            throw new MdException(e);
        }
    }

    /** @return true if the entered filter is valid, else false */
    public boolean validateData()
    {
        return validateDataInternal(true);
    }

    /** @param warn True if warning alerts should be displayed as invalid data
                    messages are encountered. False if no alerts should be
                    displayed.
        @return true if the entered filter is valid, else false */
    public boolean validateDataInternal(boolean warn)
    {
        boolean isValid = false;
        String msg = null;
        // validateDataInternal reads the text area directly, so it checks what the user typed, not
        // what was last stored.
        final String filter = _filterText.getText();

        if ( filter != null )
        {
            final String text = filter.trim();
            if ( text.length() > 0 )
            {
                // indexOf compares with equals. Example: the list holds "a" and "b", the user
                // types " b " (trimmed to "b"), and "b" is not the filter being edited, so the
                // index is 1 and the uniqueness message is built.
                final int index = _filters.indexOf(text);
                if ( index == -1 )
                {
                    isValid = true;
                }
                else
                {
                    Object filterName = _filters.get(index);
                    // This is a reference comparison: a match counts as the edited filter only
                    // when the list holds the same String object passed to the constructor as
                    // origFilter. Editing "a" and leaving it as "a" is valid in that case.
                    if ( filterName == _origFilter )
                    {
                        isValid = true;
                    }
                    else
                    {
                        isValid = false;
                        msg = Message.format(
                            RB.getResources(),
                            "AddUpdateFilterView.filterMustBeUnique.ex.fmt.txt",
                            text);
                    }
                }
            }
            else
            {
                // An empty filter is not allowed.
                msg = RB.getStringResource
                ("AddUpdateFilterView.invalidDataFilterRequired.ex.txt");
            }
        }
        // A null text leaves msg null, so it returns false with no alert. Empty or whitespace-only
        // text gives the "required" message. A warning is shown and focus is asked for the text
        // area only when warn is true.
        if ( msg != null && warn )
        {
            MessageUtil.displayMessage(msg, JOptionPane.WARNING_MESSAGE);
            new ComponentFocusRequester(_filterText);
        }
        return isValid;
    }


    /** Creats a label, and configures a label's mnemonic and label-for.
        @param label The label's text.
        @param labelMnemonic The label's displayed mnemonic.
        @param labelMnemonicIndex The label's displayed mnemonic index.
        @param labeledComponent The labeled component.
        @return The ready-to-use label. */
    private static JLabel getLabel (String label,
                                    int labelMnemonic,
                                    int labelMnemonicIndex,
                                    Component labeledComponent)
    {
        JLabel jLabel = new JLabel(label);
        // An index of -1 means the resource text had no mnemonic, so the label gets no mnemonic
        // and no label-for link to the text area.
        if ( labelMnemonicIndex > -1 )
        {
            jLabel.setDisplayedMnemonic(labelMnemonic);
            jLabel.setDisplayedMnemonicIndex(labelMnemonicIndex);
            if ( labeledComponent != null )
            {
                jLabel.setLabelFor(labeledComponent);
            }
        }
        return jLabel;
    }

    public void setParentPanel (WAPanel parentPanel)
        throws IllegalArgumentException
    {
        if ( parentPanel == null )
        {
            throw new IllegalArgumentException
                (RB.getStringResource
                 ("AddUpdateFilterView.invalidFilterPanel.ex.txt"));
        }

        _parentPanel = parentPanel;
    }

    private void setFilters (List filters) throws IllegalArgumentException
    {
        if ( filters == null )
        {
            throw new IllegalArgumentException
                (RB.getStringResource
                 ("AddUpdateFilterView.nonNullFiltersRequired.ex.txt"));
        }

        _filters = filters;
    }

    private void setFilterPropertyTab (AbstractFilterPropertyTab filterPropertyTab)
        throws IllegalArgumentException
    {
        if ( filterPropertyTab == null )
        {
            throw new IllegalArgumentException
                (RB.getStringResource
                 ("AddUpdateFilterView.nonNullFilterPropertyTabRequired.ex.txt"));
        }

        _filterPropertyTab = filterPropertyTab;
    }

    /**
     * Only FILTER_ENTRY, FILTER_MIMETYPE and FILTER_NAMEVALUE (0 to 2) are accepted. Any other
     * value, for example 3, gets a formatted message and is thrown as IllegalArgumentException
     * after the switch.
     */
    private void setFilterType (int filterType) throws IllegalArgumentException
    {
        String msg = null;

        switch ( filterType )
        {
            case FILTER_ENTRY:
            case FILTER_MIMETYPE:
            case FILTER_NAMEVALUE:
                _filterType = filterType;
                break;

            default:
                msg = Message.format(RB.getResources(),
                 "AddUpdateFilterView.invalidFilterType.fmt.txt",
                 Integer.valueOf(filterType));
                break;
        }

        if ( msg != null )
        {
            throw new IllegalArgumentException(msg);
        }
    }


}//end of AddUpdateFilterView
