/*
 * Swing panel that shows a label and a list of three fixed prompt type names, and plugs into the
 * dialog framework through PanelInterface. The constructor lays out a single child built by
 * makePanel. Of the dialog callbacks, only onApply changes state: it records a fixed identifier,
 * which getPanelIdentifier then reports. Validity is always true.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

class PromptTypePanel extends JPanel implements PanelInterface, PromptTypePanelsInterface {
    
    private String dialogTitle;
    
    private String tabTitle;
    
    private String promptIdentifier;
    
    public PromptTypePanel() {
        super();
        
        // Set the default grid layout
        AutoSizingGridLayout layout = new AutoSizingGridLayout(1,
                1,
                5,
                0,
                true,
                false,
                true);
        setLayout(layout);
        
        add(makePanel());
    }
    
    /**
     * Being protected, this method can be overridden. The returned panel holds the label above the
     * list, and the list model is filled with three fixed strings rather than with prompt type
     * objects.
     */
    protected JPanel makePanel() {
    
        JPanel radioButtonPanel = new JPanel() ;
        
        AutoSizingGridLayout radioButtonLayput = new AutoSizingGridLayout(2, 1, 
                5, 10, true, 
                false, true) ;
        
        radioButtonPanel.setLayout(radioButtonLayput) ;
        
        JLabel label = new JLabel("Select a Prompt Type:") ;
        
        radioButtonPanel.add(label) ;
        
        JList list = new JList() ;
        
        DefaultListModel model = new DefaultListModel() ;
        
        model.addElement("Standard Text") ;
        model.addElement("Numeric") ;
        model.addElement("Date") ;
        
        list.setModel(model) ;
        
        radioButtonPanel.add(list) ;
        
        return radioButtonPanel ;
        
    }
    
    public void onApply() {
        // Stores the same string whatever item is selected in the list. Before the first onApply,
        // getPanelIdentifier returns null.
        promptIdentifier = "StandardText" ;
    }
    
    public void onCancel() {
    }
    
    /**
     * @see com.ralnoro.swing.visuals.ViewInterface#onClose()
     */
    public void onClose() {
    }    
    
    public String getDialogTitle() {
        // No code in this class assigns dialogTitle or tabTitle, so both getters turn the null
        // field into an empty string instead of returning null.
        return (dialogTitle == null) ? "" : dialogTitle;
    }
    
    public String getTabTitle() {
        return (tabTitle == null) ? "" : tabTitle;
    }
    
    /**
     * @see com.ralnoro.swing.visuals.PanelInterface#getPanel()
     */
    public JComponent getPanel() {
        return this;
    }
    
    /**
     * @see com.ralnoro.swing.visuals.PanelInterface#getHelpID()
     */
    public String getHelpID() {
        return null;
    }
    
    public boolean isYesNo() {
        return false;
    }
    
    /**
     * @see com.ralnoro.swing.visuals.PanelInterface#isContentsValid()
     */
    public boolean isContentsValid() {
        return true;
    }
    
    /**
     * Ignores its argument, so isContentsValid stays true.
     */
    public void setContentsValid(boolean newValue) {
    }

    /**
     * @see com.ralnoro.prompts.visuals.swing.designtime.PromptTypePanelsInterface#getPanelIdentifier()
     */
    public String getPanelIdentifier() {
        return promptIdentifier ;
    }
    
    
    
}
