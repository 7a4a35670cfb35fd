/*
 * Executing this Command sets whether a ComposeMessageForm shows its attachment list. The form and
 * the flag are fixed when the command is built, and the label text is chosen from the flag at that
 * point. The command is always executable and cannot be undone.
 */
package com.ralnoro.mail.commands;

import com.ralnoro.mail.ComposeMessageForm;
import com.ralnoro.util.Command;

import java.io.Serializable;

/**
   This command shows or hides the attachment list in a ComposeMessageForm.
**/
public class ShowAttachmentListCommand implements Command, Serializable {

   public static final String RB_KEY = "ShowAttachmentListCommand.";
   protected String text;
   protected boolean showAttachmentList;
   protected ComposeMessageForm composeMsgForm;

   public ShowAttachmentListCommand(ComposeMessageForm msgForm, boolean show) {
      composeMsgForm = msgForm;
      showAttachmentList = show;
      // The label key follows only the flag passed to this constructor, so a later
      // setAttachmentListVisible call leaves the text unchanged.
      if (show) {
         text = RB.getStringResource(RB_KEY, "showAttachmentList.txt");
      } else {
         text = RB.getStringResource(RB_KEY, "hideAttachmentList.txt");
      }
   }

   public Object clone() throws CloneNotSupportedException {
      // The copy rebuilds its text from the current flag, so text stored through setText is not
      // carried over.
      return new ShowAttachmentListCommand(composeMsgForm, showAttachmentList);
   }

   public boolean isExecutable() {
      return true;
   }
   public boolean isUndoable() {
      return false;
   }
   public void undo() {
   }

   public void execute(Object arg) {
      // Without a form, execute does nothing.
      if (composeMsgForm != null) {
         composeMsgForm.setAttachmentListVisible(isAttachmentListVisible());
      }
   }

   public boolean isAttachmentListVisible() {
      return showAttachmentList;
   }
   public void setAttachmentListVisible(boolean vis) {
      showAttachmentList = vis;
   }
   public String getText() {
      return text;
   }
   public void setText(String txt) {
      text = txt;
   }

}
