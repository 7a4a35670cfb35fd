package com.ralnoro.console.plugins.services.information;

import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

/**
 * The panel used to add or edit an advanced option.
 */
public class AddEditAdvancedOption extends WAPanel {
    private static final long serialVersionUID = -8267327116287659723L;

    private static final int TEXT_COLUMNS = 80;
    
    private String _optionString;
    private WATextField _optionText;
    private int _viewType;

    /**
     * Constructor
     * 
     * @param viewType the view type
     * @param optionString the initial option string to display or <code>null</code> if not displaying an existing string
     */
    public AddEditAdvancedOption(int viewType, String optionString) {
        super();
        setHelpProduct(HelpKeys.get("p.newservice.help"));
        setHelpTopic(HelpKeys.get("t.repadopt.help"));
        
        setViewType(viewType);
        // Saved before initialize, which shows it in the field when not null.
        _optionString = optionString;
        initialize();
        layoutWidgets();
    }

    private final void setViewType(int viewType) {
        boolean bIsValid = false;
        switch (viewType) {
            case 0:
            case 1:
            case 2:
                _viewType = viewType;
                bIsValid = true;
                break;
            default:
                break;
        }
        if (!bIsValid) {
            // invalid type specified
            String msg = Message.format(RB.getResources(), 
                                                  "RepositoryPanel.invalidViewType.ex.fmt.txt",  
                                                  new Integer(viewType));
            throw new IllegalArgumentException(msg);
        }
    }


    /**
     * Initializes the panel's data members
     */
    protected final void initialize() {
        setLayout(new GridBagLayout());
        
        // Advanced option textfield
        _optionText = new WATextField(TEXT_COLUMNS);
        // View type 2 shows the option read only.
        if (_viewType == 2) {
            _optionText.setEditable(false);
        }

        if (_optionString != null) {
            _optionText.setText(_optionString);
        }
    }
    
    /**
     * Lay out the panel's widgets
     */
    protected final void layoutWidgets() {
        GridBagConstraints gbc = new GridBagConstraints();

        // add a field for the option string
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 0;
        add(_optionText, gbc);
    }

    /**
     * Returns the raw text without trimming, unlike moveDataToStore.
     */
    public String getOptionString() {
        _optionString = _optionText.getText();
        return _optionString;
    }
    
    /**
     * Exchanges data between the panel's view and it's data model
     * 
     * @param bExchangeFromViewToModel <code>true</code> if exchanging data from the view to the data model
     *                                  <code>false</code> if exchanging data from the data model to the view.
     * @return <code>true</code> if successful
     */
    public boolean doDataExchange(boolean bExchangeFromViewToModel) {
        boolean rc = true;
        if (bExchangeFromViewToModel) {
            moveDataToStore();
        } else {
            moveDataToView();
        }
        return rc;
    }

    /**
     * Moves data from the view to the data store
     * 
     */
    public void moveDataToStore() {
        _optionString = _optionText.getText().trim();
    }

    /**
     * Move data from the data store to the view
     * 
     */
    public void moveDataToView() {
        if (_optionString != null) {
            _optionText.setText(_optionString);
        }
    }
    
    /**
     * Validate the data in the panel.
     * 
     * @return <code>true</code> if the panel's data is valid
     */
    public final boolean validateData() {
    
        boolean result = true;
        // Validation works on the trimmed store value, so this call replaces the stored option
        // string.
        this.moveDataToStore();

        // Validate input contains a '=' and optionstring not blank.
        int index = _optionString.indexOf('=');
        // Needs an '=' that is neither first nor last. Key and value are also trimmed, so " =x" or
        // "a= " fail as well. "a=b" passes.
        if ((index >= 0) &&  (index != 0) && (index != _optionString.length() - 1)) {
            String key = _optionString.substring(0, index).trim();
            String value = _optionString.substring(index + 1).trim();
            if ((key.length() == 0) || (value.length() == 0)) {
               result = false; 
            }
        } else {
            result = false;
        }
        if (!result) {
            MessageUtil.displayMessage(RB.getStringResource("AdvancedOptionPanel.optionformat.msg.txt"), 0);
        }
        return result; 
    }
}
