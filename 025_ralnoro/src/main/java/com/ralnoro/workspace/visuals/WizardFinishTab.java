package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.WATextPane;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.metadata.WsMetadataUtil;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

/**
  The last tab in most Wizards is the Finish tab.
 */
public class WizardFinishTab extends WsDescriptionWizardTab {
	private static final long serialVersionUID = 1L;
	JPanel contentPane;
    WATextPane m_textPane;

    /**
     * Used to resolve the localized text contained in the WizardFinishTab
     * resource bundle.
     */
    private static WAdminResource bundle = WAdminResource
        .getBundle(com.ralnoro.workspace.visuals.WizardFinishTab.class);
    
    // Fields
    /**
     * document holding the finish information text
     */
    LimitedStyledDocument lsd;

    /**
     * Newline character string.
     */
    String newline = "\n";

    /**
    CTOR.
    */
    public WizardFinishTab() {
        super( bundle.getString("WizardFinishTab.SourceDesigner.Description.txt") );
        _initialize();
        setHelpProduct("shared");
        setHelpTopic("wiz_finish_win");
    }

    /**
    CTOR that allows a customized WsDescStr.
    @param  strDescription Text that summarizes/describes/reminds user of
    context/content of WizardStep.
    */
    public WizardFinishTab(String strDescription) 
    {
        super( strDescription );
        _initialize();
        setHelpProduct("shared");
        setHelpTopic("wiz_finish_win");
    }

    /**
    Exchanges data between the wizard and this tab.<br>
    <UL>
    <LI> To the view: runs the finish step and shows the finish information.
    <LI> To the model: stores the selected folder as the default folder.
    </UL>
    */
    public boolean doDataExchange(boolean bSaveToModel) 
        throws MdException, RemoteException 
    {
    	// false fills the view from wizard data; true writes the chosen folder back.
    	if(!bSaveToModel) {
            // SAVE to VIEW
            // SAVE Data to User Interface
            WAWizardDialog myParent= (WAWizardDialog) getTopLevelAncestor();
            myParent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // runFinish must finish before FINISHINFO is read, since this page shows its result.
            myParent.runFinish();
            String initString = (String) myParent.getWizardData("FINISHINFO");
            // Appends to the current text; onBack clears it, so coming back after Back does not
            // show the text twice.
            initDocument(initString);
            m_textPane.setCaretPosition(0);
            m_textPane.getAdapter().setPrintTitle(myParent.getTitle());
            // A null cursor resets the dialog cursor. If runFinish throws, this line is skipped
            // and the wait cursor stays.
            myParent.setCursor(null);
    	} else {
            // SAVE to MODEL
            // SAVE Data to Workspace (Model)
            WAWizardDialog myParent= (WAWizardDialog) getTopLevelAncestor();
            Tree tree= (Tree) myParent.getWizardData("GROUP");
            // With no GROUP in the wizard data, the default folder is left as it was.
            if (tree != null) {
                WsMetadataUtil.setDefaultFolder(tree.getFQID());
            }
        } // if bSaveToModel

        return true;
    }

    /**
    Setup Layout and Format for this Object.
    */
    protected void _initialize(){
        // The 10000 limit is only stored; longer finish text is still inserted whole.
        lsd = new LimitedStyledDocument(10000);

        m_textPane= new WATextPane(lsd);
        m_textPane.setEnabled(true);
        m_textPane.setBehavior(2);
        m_textPane.setCaretPosition(0);
        m_textPane.setMargin(new Insets(5, 5, 5, 5));
        m_textPane.setAutoSelect(false);
        m_textPane.getAdapter().setPrintable(true);
        if (WAWizardDialog.isUsingNewStyle()) {
            m_textPane.setBackground(SystemColor.window);
        }
        Font fnt = m_textPane.getFont();
        // A monospaced font keeps column-aligned text in the finish summary lined up.
        fnt = new Font("Monospaced", fnt.getStyle(), fnt.getSize());
        m_textPane.setFont(fnt);
        
        m_textPane.setEditable(false);
        JScrollPane scrollPaneForText= new JScrollPane(m_textPane);
        if (!WAWizardDialog.isUsingNewStyle()) {
            scrollPaneForText.setBorder(BorderFactory.createLoweredBevelBorder());
        }
        scrollPaneForText.setPreferredSize(new Dimension(200,200));
        this.setLayout(new GridBagLayout());
        this.add(scrollPaneForText, 
            new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
        setWizardPageType(2);
    }

    /**
    Derived classes MAY OVERRIDE as they like.
     */
    protected void initDocument(String initString) {

        try {
            // A null string inserts nothing, since DefaultStyledDocument ignores null or empty
            // text.
            lsd.insertString(lsd.getLength(), initString, null);
        } catch (BadLocationException ble) {
            System.err.println("Couldn't insert initial text.");
        }
    }

    /**
    Derived classes MAY OVERRIDE as they like.
     */
    public boolean validateData() {
        return true;
    }


    /**
    Removes the finish information from the wizard and clears the text.
    */
    public void onBack() 
    {
        // Prescribed initial actions before Tab's GUI is dismantled and "associated" data untracked.
        WAWizardDialog myParent= (WAWizardDialog) getTopLevelAncestor();
        // Dropping FINISHINFO prevents stale finish text from showing if the user changes earlier
        // pages and comes forward again.
        myParent.removeWizardData("FINISHINFO");
        // Eliminate text from last use of this Tab.
        int len = lsd.getLength();
        try {
            // Clears the whole document so the next visit starts empty.
            lsd.remove(0, len);
        } catch (Exception e) {
            Workspace.getDefaultLogger().error("", e);
        }
    }

    /**
     * Document that records a maximum # of characters.
     */
    class LimitedStyledDocument extends DefaultStyledDocument {
    	private static final long serialVersionUID = 1L;

		public LimitedStyledDocument(int maxChars) {
            maxCharacters = maxChars;
        }

        public void insertString(int offs, String str, AttributeSet a)
            throws BadLocationException
        {
            super.insertString(offs, str, a);
        }

        // Fields
        /**
         * Maximum # of characters; stored but not enforced.
         */
        int maxCharacters;
    }

}
