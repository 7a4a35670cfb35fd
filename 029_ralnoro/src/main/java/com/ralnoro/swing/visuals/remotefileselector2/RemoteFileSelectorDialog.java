/*
 * Wraps a remote-file selector panel in a dialog that has an accept button (Open, Save or OK) and
 * a Cancel button. Construction registers this dialog as a property change listener on the panel's
 * view and file-name sub-panels, so selection and typing events decide whether the accept button
 * is enabled. Accepting, by the button or by a "fileSelectionComplete" event, builds a
 * FileSelectionInfo snapshot, passes it to a validator, shows any returned messages and closes
 * when the validator says so. Closing records on the panel whether the user cancelled, then
 * disposes the window.
 */
package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.swing.visuals.util.Util;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public class RemoteFileSelectorDialog extends JDialog implements RemoteFileSelectorDialogInterface, ActionListener, PropertyChangeListener {
	private static final String RB_KEY="RemoteFileSelector.";
	private String dialogTypeString;
    private BaseRemoteFileSelectorPanel compositePanel;
    private JButton actionButton;
    private JButton cancelButton;
    private int dialogType; //open, save or OK
    /**
     * Passed to validators in each FileSelectionInfo; commonInit sets it to true.
     */
    private boolean allowNonExistentSelections;
	/**
	 * Values accepted by the constructors' typeOfDialog argument; any value other than SAVE or OK
	 * gets the Open button text.
	 */
	public static final int DIALOG_TYPE_OPEN = 0;
    public static final int DIALOG_TYPE_SAVE = 1;
    public static final int DIALOG_TYPE_OK = 2;

    private FileSelectionValidatorInterface selectionValidator;
	/**
	 * Result of the latest validation; the message and focus helpers and the deferred focus task
	 * all read it, so it must be set before they run.
	 */
	private FileSelectionValidationInfo validationInfo;


    public RemoteFileSelectorDialog(Frame parent, String titleOfDialog,
			boolean modal, int typeOfDialog, BaseRemoteFileSelectorPanel selectorPanel) {
        super(parent, titleOfDialog, modal);
        commonInit(titleOfDialog, modal, typeOfDialog,
				selectorPanel);
    }
    public RemoteFileSelectorDialog(Dialog parent, String titleOfDialog,
			boolean modal, int typeOfDialog, BaseRemoteFileSelectorPanel selectorPanel) {
        super(parent, titleOfDialog, modal);
        commonInit(titleOfDialog, modal, typeOfDialog,
				selectorPanel);
    }

    /**
     * Order matters: the button text must be chosen before the accept button is created, because
     * that button takes its label from dialogTypeString, and both buttons must exist before they
     * are handed to the file panel.
     */
    private void commonInit(String titleOfDialog, boolean modal, int typeOfDialog, BaseRemoteFileSelectorPanel selectorPanel) {
       this.dialogType = typeOfDialog;
       selectorPanel.setDialog(this);
       setAllowNonExistentSelections(true);
       setAcceptButtonText(typeOfDialog);
       Container contentPane = getContentPane();
       this.compositePanel = selectorPanel;
       compositePanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
       contentPane.add(this.compositePanel);
       createAcceptActionButton();
       createCancelActionButton();
       // The buttons are placed only when the file panel exists, but filePanel and viewPanel are
       // dereferenced unconditionally below, so both must be non-null here.
       if(compositePanel.filePanel != null){
    	   compositePanel.filePanel.addActionButtons(actionButton, cancelButton);
       }
       
       // Save dialogs relabel the folder chooser and turn off opening the selected folder item.
       if(dialogType == DIALOG_TYPE_SAVE && compositePanel.buttonPanel != null){
    	 JLabel choiceLabel = compositePanel.buttonPanel.getChoiceLabel();
    	   if ( choiceLabel != null ) {
               choiceLabel.setText(RB.getStringResource(RB_KEY,"saveIn.txt", getLocale()));
         }
         compositePanel.setOpenSelectedFolderItemOn(false);
       }
      

       // The view panel is heard only for completed selections, while every property of the file
       // panel is heard and then filtered in propertyChange.
       compositePanel.viewPanel.addPropertyChangeListener("fileSelectionComplete", this);
       compositePanel.filePanel.addPropertyChangeListener(this);

       pack();
       if (getParent() != null)
    	   Util.centerOverWindow(this, getParent());
       else
    	   setLocationRelativeTo(getParent());
       // Enter triggers the accept button, and its enabled state is set at once so it matches the
       // initial selection and name field.
       getRootPane().setDefaultButton(this.actionButton);
       enableActionButton();

       // The action key is prefixed with the class name; Escape anywhere in the window closes the
       // dialog as cancelled.
       String escKey = this.getClass().getName()+"CLOSE_ON_ESC";
       getRootPane().getActionMap().put(escKey, getEscAction());
       getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), escKey);
    }

    protected void createCancelActionButton() {
    	cancelButton = new JButton(RB.getStringResource(RB_KEY,"Cancel.txt"));
        cancelButton.setToolTipText(RB.getStringResource(RB_KEY,"CancelTip.txt"));
        cancelButton.getAccessibleContext().setAccessibleName("Cancel");
        cancelButton.addActionListener(this);
    }

    protected void createAcceptActionButton(){
    	actionButton = new JButton(dialogTypeString);
    	actionButton.setToolTipText(RB.getStringResource(RB_KEY,"ActionTip.txt"));
		actionButton.getAccessibleContext().setAccessibleName("ReturnValueAction");
		actionButton.addActionListener(this);
    }

    /**
     * Picks the accept button's label: save text for SAVE, OK text for OK, open text for any other
     * value.
     */
    private void setAcceptButtonText(int typeOfDialog){
    	if(typeOfDialog == DIALOG_TYPE_SAVE){
    		dialogTypeString = RB.getStringResource(RB_KEY,"saveText.txt");
    	}else if(typeOfDialog == DIALOG_TYPE_OK){
    		dialogTypeString = RB.getStringResource(RB_KEY,"OKText.txt");
    	}else{
    		dialogTypeString = RB.getStringResource(RB_KEY,"openText.txt");
    	}
    }

    /**
     * Cancel closes the dialog as cancelled, and the next check then returns because the source is
     * not the accept button; accept closes only when validation allows it.
     */
    public void actionPerformed(ActionEvent e) {
		if(e.getSource() == cancelButton){
   		 closeDialog(true);
   	}
   	if(e.getSource() != actionButton){
   		return;
   	}
   	if(onActionButton()){
   		closeDialog(false);
   	}
    }

	/**
	 * Validates a fresh snapshot of the panel state, shows any messages and reports whether the
	 * validator asked for the dialog to close.
	 */
	private boolean onActionButton() {
		validationInfo = getSelectionValidator().validate(getNewFileSelectionInfo());
		showValidationDialogIfApplicable();
		return validationInfo.isCloseDialog();
	}

	private void showValidationDialogIfApplicable() {
		if(validationInfo == null){
			return;
		}
		List msgList = validationInfo.getMessages();
		if(msgList == null || msgList.isEmpty()){
			return;
		}
		int msgType = validationInfo.getMessagesType();
		// Message types: a negative type leaves the messages to the caller, 0 asks a yes/no
		// question and closes on Yes, and 1 shows an information box; other values show nothing
		// but still apply the focus handling.
		if(msgType < 0){
			//just pass on the messages so they can be handled by the caller.
			return;
		}
		String msg = combineMessages(msgList);
		if(msgType == 0){ // confirmation message
			int iconType = JOptionPane.QUESTION_MESSAGE;
			if(validationInfo.getIconType() != -999) { // -999 means no icon type was set
				iconType = validationInfo.getIconType();
			}
			int answer = JOptionPane.showConfirmDialog(this, msg, validationInfo.getTitle(), JOptionPane.YES_NO_OPTION, iconType);
			if (answer == JOptionPane.YES_OPTION){
				closeDialog(false);
			}
		}else if (msgType == 1){ // informational message
			JOptionPane.showMessageDialog(this, msg);
		}
		setFocusAfterSelection();

	}
	/**
	 * Joins the non-null messages with a newline after each; for example ["a", null, "b"] gives
	 * "a\nb\n".
	 */
	private String combineMessages(List msgList) {
		StringBuffer sb = new StringBuffer();
		int numMsgs =msgList.size();
		for (int i = 0; i < numMsgs; i++) {
			Object msg = msgList.get(i);
			if(msg != null){
				sb.append(msg.toString() + "\n");
			}
		}
		return sb.toString();
	}
	
	/**
	 * Does nothing unless the validator named a component to focus or to select; the work is
	 * queued with invokeLater, so it runs after the pending events on the event dispatch thread.
	 */
	private void setFocusAfterSelection() {
		if (validationInfo.getFocusComponent() == null && validationInfo.getSelectComponent() == null) {
			return;
		}

		Runnable doRequestFocus = new Runnable() {
			public void run() {
				if (validationInfo.getFocusComponent() != null) {
					validationInfo.getFocusComponent().requestFocusInWindow();
				}
				if (validationInfo.getSelectComponent() != null) {
					validationInfo.getSelectComponent().selectAll();
				}
			}
		};
		SwingUtilities.invokeLater(doRequestFocus);
	}
    
    
    /**
     * The cancelled flag is stored on the panel before dispose, so code that reads the panel after
     * the dialog closes sees the outcome.
     */
    private void closeDialog(boolean cancel){
    	compositePanel.setCancelled(cancel);
	   	dispose();
    }

    /**
     * A completed selection follows the same validate-and-close path as the accept button, while
     * selection changes and name-field edits only refresh the accept button.
     */
    public void propertyChange(PropertyChangeEvent evt) {
    	if(evt.getPropertyName().equals("fileSelectionComplete")){
    		validationInfo = getSelectionValidator().validate(getNewFileSelectionInfo());
    		showValidationDialogIfApplicable();
    		if(validationInfo.isCloseDialog()){
    			closeDialog(false);
    		}
    	}else if(evt.getPropertyName().equals("selections")
    			|| evt.getPropertyName().equals("FileNameEntryTextInserted")
				|| evt.getPropertyName().equals("FileNameEntryTextDeleted")
				|| evt.getPropertyName().equals("FileNameEntryTextSet")){
    		enableActionButton();
    	}

    }

    /**
     * Enables accept when the current selections are valid for the panel's selection mode, or when
     * the name field holds non-blank text; a name of "  " trims to empty and does not count.
     */
    protected void enableActionButton() {
		List selections = compositePanel.viewPanel.getViewComponent().getSelections();
		String fileName =  compositePanel.filePanel.getFileName();
		actionButton.setEnabled(RemoteFileVisualsUtil.hasValidSelectionDependingOnSelectionMode(selections, compositePanel.getSelectionMode())
			|| (fileName != null && fileName.trim().length() > 0));
	}

	public boolean isAllowNonExistentSelections() {
		return allowNonExistentSelections;
	}

	public void setAllowNonExistentSelections(boolean allowNonExistentSelections) {
		this.allowNonExistentSelections = allowNonExistentSelections;
	}

	public int getDialogType() {
		return this.dialogType;
	}



	/**
	 * Returns a new action on each call, which closes the dialog as cancelled.
	 */
	public Action getEscAction(){
        AbstractAction escAction = new AbstractAction(){
            public void actionPerformed(ActionEvent event) {
               closeDialog(true);
            }
        };
        return escAction;
    }

	public void setSelectionValidator(FileSelectionValidatorInterface selectionValidator) {
		this.selectionValidator = selectionValidator;
	}
	/**
	 * Created lazily on first use unless one was set: panels implementing
	 * FileServicesSelectorInterface get a FileServicesSelectionValidator and others a
	 * FileSelectionValidator, and the chosen instance is reused afterwards.
	 */
	private FileSelectionValidatorInterface getSelectionValidator() {
		if(selectionValidator == null && compositePanel instanceof FileServicesSelectorInterface){
			selectionValidator = new FileServicesSelectionValidator();
		}else if(selectionValidator == null){		
			selectionValidator = new FileSelectionValidator();
		}
		return selectionValidator;
	}
	/**
	 * Builds a new snapshot on each call from the panel, the current selections, the name-field
	 * text, the non-existent-selection setting and the dialog type.
	 */
	private FileSelectionInfo getNewFileSelectionInfo() {
		FileSelectionInfo info = new FileSelectionInfo();
		info.setPanel(compositePanel);
		info.setSelections(compositePanel.viewPanel.getViewComponent().getSelections());
		info.setNameFieldText(compositePanel.filePanel.getFileName());
		info.setAllowNonExistentSelections(isAllowNonExistentSelections());
		info.setDialogType(getDialogType());
		return info;
	}

}
