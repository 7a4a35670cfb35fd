/*
 * Builds and shows a dialog with an optional icon, a message and an optional checkbox that lets
 * the user hide the message from then on. The static show methods find an owner for the dialog
 * from a component, set up a MessageBox or MultipleButtonDialog, show it and then read back the
 * checkbox or the button hit. When a property key is passed, the boolean property under that key
 * (true if it is unset) decides whether the message appears at all, and ticking the checkbox
 * writes false to it. buildDialog lays out the panel once and then hands over to the base class.
 */
package com.ralnoro.workspace.imsmc.visuals;

import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.imsmc.ApplicationProperty;
import com.ralnoro.workspace.imsmc.ApplicationResource;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MessageBox extends BaseDialog {
    private static final long serialVersionUID = 277393395757644792L;
    protected String m_message;
    protected int m_icon;
    /**
     * This must be set before _init runs, because _init creates the checkbox only when it is true.
     * That is why the constructors that take showCheckBox assign it before calling _init.
     */
    protected boolean m_addCheckboxForHidingThisMessageForever = false;
    /**
     * Stays null unless the flag was true when _init ran, so checkboxSelected and buildDialog both
     * test it for null first.
     */
    protected JCheckBox m_hideThisForever = null;
    /**
     * The values 1, 2 and 3 match the hit codes MultipleButtonDialog records for OK, cancel and
     * the first custom handler, so the int results of the yes/no methods can be compared with
     * these constants.
     */
    public static final int NONE_SELECTED = -1;
    public static final int YES = 1;
    public static final int YESALL = 2;
    public static final int NO = 3;
    /**
     * Resource source shared by all instances for strings and icon images. Static fields are
     * initialised in order, so messageBoxClass is still null here and the class is always looked
     * up by name through loadClass.
     */
    protected static ApplicationResource bundle = new ApplicationResource(MessageBox.messageBoxClass == null ? (MessageBox.messageBoxClass = loadClass("com.ralnoro.workspace.imsmc.visuals.MessageBox")) : MessageBox.messageBoxClass);
    static Class messageBoxClass;

    public MessageBox() {
        _init();
    }

    public MessageBox(Frame parentFrame) {
        super(parentFrame, true);
        _init();
    }

    public MessageBox(Frame parentFrame, String title) {
        super(parentFrame, title, true);
        _init();
    }

    public MessageBox(Frame parentFrame, String title, boolean showCheckBox) {
        super(parentFrame, title, true);
        m_addCheckboxForHidingThisMessageForever = showCheckBox;
        _init();
    }

    public MessageBox(Dialog parentDialog) {
        super(parentDialog, true);
        _init();
    }

    public MessageBox(Dialog parentDialog, String title) {
        super(parentDialog, title, true);
        _init();
    }

    public MessageBox(Dialog parentDialog, String title, boolean showCheckBox) {
        super(parentDialog, title, true);
        m_addCheckboxForHidingThisMessageForever = showCheckBox;
        _init();
    }

    /**
     * Returns false whenever the dialog was built without the hide-forever flag, since no checkbox
     * exists then.
     */
    public boolean checkboxSelected() {
        boolean ret = false;
        if (m_hideThisForever != null)
            ret = m_hideThisForever.isSelected();
        return ret;
    }

    private void _init() {
        // The value -1 for m_icon matches no case in buildDialog's switch, so a new box shows no
        // icon until setIcon is called.
        setButtonAlignment(2);
        m_message = "";
        m_icon = -1;
        if (m_addCheckboxForHidingThisMessageForever) {
            String resource = bundle.getString("MessageBox.DontShowMeThisAgain.txt");
            m_hideThisForever = new JCheckBox(Util.getLabelWithoutMnemonic(resource));
            // Util splits the resource label into plain text and a mnemonic. The mnemonic is
            // applied only when the label marks one, which shows up as a non-negative index.
            int index = Util.getDisplayedMnemonicIndex(resource);
            if (index > -1) {
                int mnemonic = Util.getDisplayedMnemonic(resource);
                m_hideThisForever.setMnemonic(mnemonic);
                m_hideThisForever.setDisplayedMnemonicIndex(index);
            }
        }
    }

    /**
     * Null or empty input is ignored and keeps the previous text, which starts out as an empty
     * string.
     */
    public void setMessage(String message) {
        if (message != null && message.length() > 0)
            m_message = message;
    }

    /**
     * Codes 0 to 3 select the error, inform, warn or question image in buildDialog, and any other
     * value shows no icon.
     */
    public void setIcon(int iconType) {
        m_icon = iconType;
    }

    public void buildDialog() {
        // Building happens at most once. After that, later calls return at once and changes to the
        // message or icon no longer affect the layout.
        if (isDialogBuilt())
            return;
        JPanel dialogPanel = new JPanel(new BorderLayout(11, 11));
        setDialogPanel(dialogPanel);
        ImageIcon icon = null;
        switch (m_icon) {
            case 0:
                icon = ImageHandler.getImageIcon(bundle, "Error.gif");
                break;

            case 1:
                icon = ImageHandler.getImageIcon(bundle, "Inform.gif");
                break;

            case 2:
                icon = ImageHandler.getImageIcon(bundle, "Warn.gif");
                break;

            case 3:
                icon = ImageHandler.getImageIcon(bundle, "Question.gif");
                break;
        }
        if (icon != null)
            dialogPanel.add(new JLabel(icon), "West");
        if (m_message != null && m_message.length() != 0)
            dialogPanel.add(new JLabel(m_message), "Center");
        if (m_hideThisForever != null) {
            int leftOffset = 0;
            if (icon != null)
                leftOffset = icon.getIconWidth() + 10;
            m_hideThisForever.setBorder(BorderFactory.createEmptyBorder(10, leftOffset, 0, 0));
            dialogPanel.add(m_hideThisForever, "South");
        }
        // First focus goes to the default button only when its index is 1 to 6. For example,
        // yesIsDefault false sets 3, so m_buttons[3] gets focus.
        if (0 < m_buttonDefault && m_buttonDefault <= 6)
            setFirstFocus(m_buttons[m_buttonDefault]);
        super.buildDialog();
    }

    public static void showMessageBox(Component parent, String title, String message) {
        // Uses icon code 2, the warning image, and no property key, so no checkbox is shown and
        // nothing is stored.
        showMessageBox(parent, title, message, 2, null);
    }

    public static void showMessageBox(Component parent, String title, String message, int iconType) {
        showMessageBox(parent, title, message, iconType, null);
    }

    public static void showMessageBox(Component parent, String title, String message, int iconType, String appDefaultKeyName) {
        MessageBox dialog = null;
        boolean shouldShowThisMessage = true;
        // Reads the stored flag with true as the default. A stored false means the user earlier
        // asked not to see this message, and the method returns without showing anything.
        if (appDefaultKeyName != null)
            shouldShowThisMessage = ApplicationProperty.getBooleanProperty(appDefaultKeyName, shouldShowThisMessage);
        if (shouldShowThisMessage) {
            // An enclosing dialog is preferred as owner; otherwise the frame containing parent is
            // used.
            Dialog parentDlg = WindowUtil.getParentDialog(parent);
            if (parentDlg != null)
                dialog = new MessageBox(parentDlg, title, appDefaultKeyName != null);
            else
                dialog = new MessageBox(WindowUtil.getParentFrame(parent), title, appDefaultKeyName != null);
            dialog.setMessage(message);
            dialog.setIcon(iconType);
            dialog.setButtonShown(2, false);
            dialog.show();
            // This can be true only when a key was given, because the checkbox exists only in that
            // case, so the key is non-null here. Storing false suppresses later calls that use the
            // same key.
            if (dialog.checkboxSelected())
                ApplicationProperty.setBooleanValue(appDefaultKeyName, false);
        }
    }

    /**
     * Returns true only when the hit code is 1. A suppressed message returns false, the same as
     * No, without showing a dialog.
     */
    public static boolean showYesNoMessageBoxWithCheckbox(Component parent, String title, String message, int iconType, boolean yesIsDefault, String appDefaultKeyName) {
        MultipleButtonDialog dialog = null;
        boolean shouldShowThisMessage = true;
        if (appDefaultKeyName != null)
            shouldShowThisMessage = ApplicationProperty.getBooleanProperty(appDefaultKeyName, shouldShowThisMessage);
        if (shouldShowThisMessage) {
            Dialog parentDlg = WindowUtil.getParentDialog(parent);
            if (parentDlg != null)
                dialog = new MultipleButtonDialog(parentDlg, title, appDefaultKeyName != null);
            else
                dialog = new MultipleButtonDialog(WindowUtil.getParentFrame(parent), title, appDefaultKeyName != null);
            dialog.setMessage(message);
            dialog.setIcon(iconType);
            dialog.setButtonText(1, bundle.getString("MessageBox.Button.Yes.txt"));
            // Hiding button 2 leaves Yes at index 1 and No at index 3.
            dialog.setButtonShown(2, false);
            dialog.setButtonText(3, bundle.getString("MessageBox.Button.No.txt"));
            dialog.setButtonShown(3, true);
            dialog.setButtonDefault(yesIsDefault ? 1 : 3);
            dialog.addShortKeyAccelerators();
            dialog.show();
            if (dialog.checkboxSelected())
                ApplicationProperty.setBooleanValue(appDefaultKeyName, false);
            // The result is read after show, from the code recorded by whichever
            // MultipleButtonDialog handler ran.
            return dialog.getButtonHit() == 1;
        } else {
            return false;
        }
    }

    public static int showYesNoMessageBox(Component parent, String title, String message) {
        return showYesNoMessageBox(parent, title, message, 2, true);
    }

    /**
     * Returns the code MultipleButtonDialog recorded, or -1 if none of its handlers ran.
     */
    public static int showYesNoMessageBox(Component parent, String title, String message, int iconType, boolean yesIsDefault) {
        MultipleButtonDialog dialog = null;
        Dialog parentDlg = WindowUtil.getParentDialog(parent);
        if (parentDlg != null)
            dialog = new MultipleButtonDialog(parentDlg, title);
        else
            dialog = new MultipleButtonDialog(WindowUtil.getParentFrame(parent), title);
        dialog.setMessage(message);
        dialog.setIcon(iconType);
        dialog.setButtonText(1, bundle.getString("MessageBox.Button.Yes.txt"));
        dialog.setButtonShown(2, false);
        dialog.setButtonText(3, bundle.getString("MessageBox.Button.No.txt"));
        dialog.setButtonShown(3, true);
        dialog.setButtonDefault(yesIsDefault ? 1 : 3);
        dialog.addShortKeyAccelerators();
        dialog.show();
        return dialog.getButtonHit();
    }

    public static int showYesYesallNoMessageBox(Component parent, String title, String message) {
        // Defaults to icon code 2 and button 1 as the default button.
        return showYesYesallNoMessageBox(parent, title, message, 2, 1);
    }

    /**
     * Unlike the yes/no variant, button 2 stays visible with the Yes-to-all label. defaultButton
     * is passed through unchecked, and buildDialog only uses it for focus when it is 1 to 6.
     */
    public static int showYesYesallNoMessageBox(Component parent, String title, String message, int iconType, int defaultButton) {
        MultipleButtonDialog dialog = null;
        Dialog parentDlg = WindowUtil.getParentDialog(parent);
        if (parentDlg != null)
            dialog = new MultipleButtonDialog(parentDlg, title);
        else
            dialog = new MultipleButtonDialog(WindowUtil.getParentFrame(parent), title);
        dialog.setMessage(message);
        dialog.setIcon(iconType);
        dialog.setButtonText(1, bundle.getString("MessageBox.Button.Yes.txt"));
        dialog.setButtonText(2, bundle.getString("MessageBox.Button.YesToAll.txt"));
        dialog.setButtonText(3, bundle.getString("MessageBox.Button.No.txt"));
        dialog.setButtonShown(3, true);
        dialog.setButtonDefault(defaultButton);
        dialog.addShortKeyAccelerators();
        dialog.show();
        return dialog.getButtonHit();
    }

    /**
     * A missing class is rethrown as NoClassDefFoundError with the original exception as its
     * cause, so the failure surfaces while the class is being initialised.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
