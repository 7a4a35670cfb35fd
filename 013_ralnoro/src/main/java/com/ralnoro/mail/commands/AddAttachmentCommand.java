package com.ralnoro.mail.commands;

import com.ralnoro.awt.util.Util;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.mail.Attachment;
import com.ralnoro.text.Message;
import com.ralnoro.util.Command;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.SupportsErrorHandlerInterface;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.io.Serializable;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;

/**
 *  A Command that displays a FileDialog to choose a file to add to an 
 *  OrderedCollection.  The elements in the collection should be Attachment
 *  objects.  If the selected file exists, an Attachment is created with the
 *  file as the data source and added to the OrderedCollection.
 */
public class AddAttachmentCommand implements com.ralnoro.util.Command,
                                      SupportsErrorHandlerInterface,
                                      Serializable {

        public static final String RB_KEY = "AddAttachmentCommand.";

        protected String text;
        protected OrderedCollectionInterface attachmentList;
        protected Component parentComponent;
        ErrorHandlerInterface errorHandler;
/**
 * Explicit Constructor.
 * @param parent parent component.
 * @param list collection the Attachments are added to.
 */
    public AddAttachmentCommand(Component parent, OrderedCollectionInterface list) {
        parentComponent = parent;
        attachmentList = list;
        text = RB.getStringResource(RB_KEY, "defaultText.txt");
    }
/**
 * Creates a new Command with the same parent component and collection.
 *
 * @return An AddAttachmentCommand.
 */
    public Object clone()
                 throws CloneNotSupportedException {
        // The copy shares the same parent and collection but gets fresh default text and no error
        // handler.
        return new AddAttachmentCommand(parentComponent, attachmentList);
    }
/**
 * Called to determine if this Command can be executed.
 *
 * @return Always returns true.
 */
    public boolean isExecutable() {
        return true;
    }
/**
 * Called to determine if this Command can be undone.
 *
 * @return Always returns false.
 */
    public boolean isUndoable() {
        return false;
    }
/**
 * Standard Undo Command method.
 */
    public void undo() {
    }
/**
 * Pops up a "File Open" dialog and adds the chosen file to the collection
 * as an Attachment object.
 */
    public void execute(Object arg) {

        // When no frame encloses the parent, a fresh Frame is created so the FileDialog still has
        // an owner.
        Frame parentFrame = Util.getParentFrame(parentComponent);
        if (parentFrame == null) {
            parentFrame = new Frame();
        }

        String dialogTitle = RB.getStringResource(RB_KEY, "fileDialogTitle.txt");
        FileDialog fileDialog = new FileDialog(parentFrame, dialogTitle, FileDialog.LOAD);
        fileDialog.pack();
        Util.centerOver(fileDialog, parentComponent);
        // show() blocks until the user picks a file or cancels.
        fileDialog.show();

        String directory = fileDialog.getDirectory();
        String fileName = fileDialog.getFile();

        // A null file name means the dialog was cancelled, so nothing is added.
        if (fileName == null) {
            return;
        }

        File file = new File(directory, fileName);
        Message fileError = null;

        try {
            if (!file.exists()) {
                // A missing file is reported through the error handler rather than added to the
                // list.
                fileError = new Message(RB.getResources(), "AddAttachmentCommand.fileError.txt", fileName);
            }
        } catch (SecurityException e) {
            fileError = new Message(RB.getResources(),
                                    "AddAttachmentCommand.securityError.txt", e.getMessage());
        }

        if (fileError != null) {
            // Without an error handler the failure is silently dropped, but the file is still not
            // added.
            if (errorHandler != null) {
                errorHandler.handleError(null, fileError, null);
            }
            return;
        }

        FileDataSource fileDS = new FileDataSource(file);
        DataHandler dh = new DataHandler(fileDS);
        // The attachment reads the file lazily through a DataHandler over a FileDataSource.
        Attachment fileAttachment = new Attachment(dh, null);
        attachmentList.add(fileAttachment);
    }
    public ErrorHandlerInterface getErrorHandler() {
        return errorHandler;
    }
    public void setErrorHandler(ErrorHandlerInterface errHandler) {
        this.errorHandler = errHandler;
    }
/**
 * @return The text for Binding to an ICommandHolder
 */
    public String getText() {
        return text;
    }
/**
 * Sets the text for this Command.
 *
 * @param txt Text for Binding to a command holder.
 */
    public void setText(String txt) {
        text = txt;
    }
}
