package com.ralnoro.editor;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class implements a dialog used to prompt the user for a line of text.  
 *
 */
public class UserInputDialog extends JDialog 
    implements Runnable, KeyEventDispatcher {

    
    protected CodeEditorResource resource = null; // localization resource bundle
    
    private GridBagLayout layout = new GridBagLayout();
    
    /**
     * The message to display.  This is set by the constructor and cannot
     * be changed. 
     */
    private JLabel  msg       = new JLabel();
    
    
    /**
     * A text field used to inject a value.
     */ 
    private JTextField    textField = new JTextField();

    
    /**
     * OK button -- accepts the data.
     */
    private JButton   okButton = new JButton();
    
    
    /**
     * Cancel button -- rejects all data.
     */
    private JButton   cancelButton = new JButton();
    
    
    /**
     * Message used to prompt the user.
     */
    private String m_Message;
    
    
    /**
     * Title of the dialog
     */
    private String m_Title;
    
    
    /**
     * Storage area for data injected into field.   This is null if the 
     * user cancels.  
     */ 
    private String m_Data; // value entered, if any
    
    /**
     * Maximum number of characters that the field can contain.
     */
    protected int 		   m_MaxCharacters;    
    
    
    protected Thread m_thrd;         // thread used to monitor size
    protected boolean m_ThreadRun;   // if true, thrd runs, else it does not
    
    
    /**
     * Creates a new instance of this prompt dialog. 
     */
    public UserInputDialog(Frame parent, String title, String message) {
        super(parent);
        m_Message = message;
        m_Title = title;
        m_Data = null;
        m_MaxCharacters = -1;
        resource = new CodeEditorResource(GoToLineDialog.class);
        // The dispatcher is registered for the whole application. Only OnOK and OnCancel remove
        // it, so a dialog closed any other way stays registered.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(this);        
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }         
        // A daemon thread enforces the character limit by polling. The limit is read on each
        // poll, so a later call to setMaxCharacters takes effect while the thread runs.
        m_thrd = new Thread(this);
        m_thrd.setDaemon(true);
        m_thrd.setName("Size Monitor");
        m_ThreadRun = true;
        m_thrd.start();
    }
    
    
    /**
     * Initializes the dialog. 
     */
    private void jbInit() 
        throws Exception  {
        
        // Initialize all the properties for the dialog
        getContentPane().setLayout(layout);        
        msg.setText(m_Message);
        okButton.setText(resource.getString("Common.OK.txt")); 
        cancelButton.setText(resource.getString("Common.Cancel.txt"));   
                
        // Cancel is made default-capable, which lets Escape or Enter handling fall to it rather
        // than to OK.
        cancelButton.setDefaultCapable(true);

        GridLayout btnLayout = new GridLayout(1, 2);
        JPanel btnPanel = new JPanel(btnLayout);        
        btnPanel.add(okButton);
        btnPanel.add(cancelButton);
        btnLayout.setHgap(10);
        
        GridLayout  dlgLayout = new GridLayout(3, 1);
        JPanel  contentPanel = new JPanel(dlgLayout);        
        dlgLayout.setVgap(10);        
        contentPanel.add(msg);        
        contentPanel.add(textField);
        contentPanel.add(btnPanel);        
        
        getContentPane().setLayout(layout);
        getContentPane().add(contentPanel, new GridBagConstraints(
                                1, 1, 1, 1, 1.0, 0.0
                                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                                new Insets(7, 7, 7, 7), 0, 0));         
        setTitle(m_Title);
        setModal(true);
        setResizable(false);
        setSize(250, 135);        
        setLocationRelativeTo(getParent());
                         
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                OnOK();
            }
        });

        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                OnCancel();
            }                
        });
        
        textField.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent e) { }
            public void keyReleased(KeyEvent e) { }
            public void keyTyped(KeyEvent e) {
                OnKey(e);  
                
            }
        });      
    }
    
    

    
    
    // Action listener code
    
    public void OnOK() {
        m_Data = textField.getText();
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(this);
        dispose();
    }
    
    
    public void OnCancel() {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(this);
        dispose();
    }
    
    public void OnKey(KeyEvent e) {
        char c = e.getKeyChar();
        if(c == '\n') {
            OnOK();
        }
    }
        
    
    // cancels the dialog when escape is released while it is active
    
    public boolean dispatchKeyEvent(KeyEvent e) {
        // Only the release of Escape is handled, and only while this dialog is active. Returning
        // false for everything else lets other key events through.
        if(e.getID() != KeyEvent.KEY_RELEASED)  {
            return false;
        }
        
        if(e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            if(isActive()) {
                OnCancel();
                return true;
            }
        }
        return false;
    }
    
    
    /**
     * This method sets the mnemonic for the prompt field that accepts the input and 
     * operates in a manner similar to the setMnemonic method of JButton.
     * @param c The mnemonic character displayed on the prompt label.
     */
    public void setMnemonic(char c) {
    	msg.setDisplayedMnemonic(c);
    	msg.setLabelFor(textField);
    }
    
    
    /**
     * This method presents the dialog to the user.  The method returns the data
     * injected into the text field.  This value may be a zero length string or 
     * null.  A null value means the user cancels.
     * @return The text entered, or null if the user cancelled.
     */
    public String prompt() {
        this.setVisible(true);
        // setVisible blocks until the modal dialog closes, so the polling thread is stopped only
        // after the user answers.
        m_ThreadRun = false; // stop thread
        return m_Data;
    }

    
    /**
     * This method sets the maximum number of characters that can be injected into
     * the text field.
     * @param limit The maximum number of characters; negative means no limit.
     */
    public void setMaxCharacters(int limit) {
        m_MaxCharacters = limit;
    }
    
    
    
    public void run() {
        while(m_ThreadRun) {
            try {
                // The field is checked every 10 ms and cut back to the limit, with a beep. The
                // text is read and set from this thread rather than the event thread.
                Thread.sleep(10);
                if(m_MaxCharacters < 0) {
                    continue;
                }
                String data = textField.getText();
                if(data.length() > m_MaxCharacters) {
                    getToolkit().beep();
                    textField.setText(data.substring(0, m_MaxCharacters));
                    textField.setCaretPosition(m_MaxCharacters);                    
                }
            } catch(Exception e) {
                e.printStackTrace();
            }            
        }
    } // run()
    
    
} // UserInputDialog
