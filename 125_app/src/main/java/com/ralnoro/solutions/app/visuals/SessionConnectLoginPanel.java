/*
 * Builds a login form for a session connection, with a splash icon in the center and the input
 * fields and buttons along the bottom. The bottom holds an optional editable domain combo box,
 * user name and password fields, and OK, Cancel and an optional third button. Callers prefill and
 * read the fields through the setters and getters, and setting a user name also clears the
 * password and moves focus to it. Button clicks and the Enter and Escape keys go to the nearest
 * Dialog among the panel's ancestors, which receives onOK or onCancel. Both text fields share one
 * focus listener that selects their whole text when they gain focus.
 */
package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.App;
import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.visuals.util.CommonButtons;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.text.JTextComponent;

public class SessionConnectLoginPanel extends AbstractPanel
{
    private JTextField _username;
    private JPasswordField _password;
    private JComboBox _domains;
    private App _app;
    private JButton _ok;
    private JButton _workOffline;
    private JButton _cancel;
    /**
     * Holds the one EnterKeyListener created in the constructor, which is registered on both text
     * fields and on the panel itself.
     */
    private SessionConnectLoginPanel.EnterKeyListener _keyListener;
    private FocusListener _focusListener;
    /**
     * Passed as the column count to both text field constructors, so it sets their preferred width
     * in columns, not pixels.
     */
    private static int DEFAULT_FIELD_WIDTH = 15;
    
    /**
     * Defaults to no third button and to showing the domain combo box.
     */
    public SessionConnectLoginPanel( App app )
    {
        this( app, false );
    }
    
    public SessionConnectLoginPanel( App app, boolean allowWorkOffline )
    {
        this( app, allowWorkOffline, true);
    }

    /**
     * With includeDomain false, _domains stays null, and getDomain, getDomains and setDomains each
     * check for that.
     */
    public SessionConnectLoginPanel( App app, boolean allowWorkOffline, boolean includeDomain)
    {
        _app = app;

        setLayout(new BorderLayout());
        // setup the input panel

        JPanel southPanel = new JPanel();
        AutoSizingGridLayout asgl = new AutoSizingGridLayout( 2, 0, 5, 2, true, false, true );
        southPanel.setLayout( asgl );

        // create the labels
        String domainLabel   = RB.getString( "Services.Login.domainLabel.txt" );
        String userNameLabel = RB.getString( "Services.Login.userNameLabel.txt" );
        String pwdLabel      = RB.getString( "Services.Login.passwordLabel.txt" );

        // create the fields
        _username = new JTextField(DEFAULT_FIELD_WIDTH);
        _password = new JPasswordField(DEFAULT_FIELD_WIDTH);
        
        // create labels for the fields
        JLabel userNameJLabel = Util.createLabelForComponent( _username, userNameLabel );
        JLabel pwdJLabel = Util.createLabelForComponent( _password, pwdLabel );
        JLabel domainJLabel = null;
        if(includeDomain)
        {
            _domains = new JComboBox(new DefaultComboBoxModel());
            // The combo box is editable so the user can type a domain that is not in the list, and
            // getDomain then returns the typed text.
            _domains.setEditable(true);
            domainJLabel = Util.createLabelForComponent( _domains, domainLabel );
        }
        
        // add chiclets in a certain order
        
        if(includeDomain)
            southPanel.add( domainJLabel );
        
        // Labels plus one glue filler are added first, then the fields plus the button panel, so
        // both groups have the same size. With a domain, that is 3 labels plus glue against 3
        // fields plus buttons, 4 and 4. Without one, it is 3 and 3. Keeping the counts equal lines
        // each label up with its field by position.
        southPanel.add( userNameJLabel );
        southPanel.add( pwdJLabel );
        
        southPanel.add( Box.createGlue() );
        
        if(includeDomain)
           southPanel.add( _domains );

        _username.setMargin(com.ralnoro.solutions.app.visuals.util.Util.TEXTFIELD_INSETS);
        _username.addFocusListener( geTextComponentFocusListener() );
        southPanel.add( _username );
        _password.setMargin(com.ralnoro.solutions.app.visuals.util.Util.TEXTFIELD_INSETS);
        _password.addFocusListener(geTextComponentFocusListener());
        southPanel.add( _password);

        JPanel buttonPanel = new JPanel();
        _ok = CommonButtons.createButton( 1, false );
        _cancel = CommonButtons.createButton( 2, false );
        // One listener serves both OK and Cancel and tells them apart by the event source.
        SessionConnectLoginPanel.ActionListener listener = new SessionConnectLoginPanel.ActionListener();
        _ok.addActionListener( listener );
        _cancel.addActionListener( listener );
        _ok.setDefaultCapable( true );
        if ( allowWorkOffline )
        {
            // With the extra button the panel has three equal cells with 5 pixel gaps, and
            // otherwise two.
            buttonPanel.setLayout( new GridLayout(1, 3, 5, 0 ) );
            buttonPanel.add( _ok );
            _workOffline = new JButton( RB.getString("WorkOffline.txt") );
            buttonPanel.add( _workOffline );
        }
        else
        {
            buttonPanel.add( _ok );
            buttonPanel.setLayout( new GridLayout(1, 2, 5, 0 ) );
        }
        buttonPanel.add( _cancel );

        southPanel.add( buttonPanel );

        asgl.setRemainderColumn( 2 );
        // Added without a constraint, the icon goes to the BorderLayout center, while the input
        // panel goes to the south.
        add( new JLabel(_app.getAppView().getSplashScreenIcon()) );
        southPanel.setBorder(new EmptyBorder( 10, 0, 0, 0 ) );
        add( southPanel, BorderLayout.SOUTH );
        
        // hard code the available domains
        ArrayList domains = new ArrayList();
        domains.add("CARYNT");
        domains.add("Solutions");
        // Two fixed entries are loaded into the combo box. Because the default model selects the
        // first element added, the first entry starts selected. When includeDomain is false,
        // setDomains returns at once and the entries are dropped.
        setDomains(domains);

        // set the title
        setDialogTitle( RB.getStringResource( "Services.Login.dialogTitle.txt" ) );

        // add the enter key listener
        addKeyListener( _keyListener = new SessionConnectLoginPanel.EnterKeyListener() );
    }

    public String getDomain()
    {
        // Returns the selected or typed item. It returns null when the panel was built without the
        // domain combo box.
        return (_domains != null) ? (String) _domains.getSelectedItem() : null;
    }
    
    public void setDomains(List domainList)
    {
        // Does nothing without a combo box. It appends without clearing, so a second call keeps
        // the earlier entries. Entries that are not Strings are skipped. A null list throws a
        // NullPointerException once a combo box exists.
        if(_domains == null) return;
        
        int count = domainList.size();
        for(int i = 0; i < count; i++)
        {
            if(domainList.get(i) instanceof String)
                _domains.addItem(domainList.get(i));
        }
        
        return;
    }
    
    public List getDomains()
    {
        // Returns a new list each time, which is empty without a combo box. Changing the returned
        // list does not change the combo box.
        ArrayList domains = new ArrayList();
        if(_domains == null) return domains;
        
        int count = _domains.getItemCount();
        for(int i = 0; i < count; i++)
        {
            domains.add(_domains.getItemAt(i));
        }
        
        return domains;
    }
    
    public void setUserName(String user)
    {
        _username.setText(user);
        // Clears any password typed for the previous user; resetPassword also queues focus onto
        // the password field.
        resetPassword();
    }

    public String getUserName()
    {
        return _username.getText();
    }

    public void setPassword(String password)
    {
        _password.setText(password);
        // The focus request is deferred until pending events have been handled, so it runs after
        // the current setup or show work instead of possibly being ignored while the window is not
        // yet showing.
        SwingUtilities.invokeLater (new Runnable ()
        {
            public void run ()
            {
                _password.requestFocusInWindow();
            }
        });

    }

    public void resetPassword()
    {
        setPassword("");
    }
    
    public String getPassword()
    {
        // The characters are appended one by one into a String, and an empty field gives "".
        char[] pwd = _password.getPassword();
        StringBuffer temp = new StringBuffer();
        for(int i = 0; i < pwd.length; i++)
            temp.append(pwd[i]);
        return temp.toString();
    }

    /**
     * Sets focus on the password field when the user name is set and the user has already
     * made at least one attempt.
     *
     * @param attempt The number of attempts that the user has already made.
     */
    public void setFocusComponent( int attempt )
    {
        // For example, attempt 0 changes nothing. Attempt 1 with a non-empty user name moves focus
        // to the password field. Attempt 1 with an empty user name leaves focus where it is.
        if (attempt > 0 && isUserNameSet())
        {
            _password.requestFocusInWindow();
        }
    }

    private boolean isUserNameSet()
    {
        // Null or empty text counts as not set, while whitespace-only text counts as set.
        if ( _username != null &&
             _username.getText() != null &&
             !"".equals( _username.getText() ) )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    // overide several of the AbstractPanel methods
    public void onApply()
    {
        // Applying only closes the panel through onClose.
        onClose();
    }


    public void onCancel()
    {
        // supress parent functionality
    }

    /**
     * Key events go to the component that has focus, so registering on both text fields as well as
     * the panel lets Enter and Escape work while the user is typing. The fields must already
     * exist, which is why the constructor registers the listener after creating them.
     */
    public void addKeyListener( java.awt.event.KeyListener l )
    {
        _username.addKeyListener( l );
        _password.addKeyListener( l );
        super.addKeyListener( l );
    }

    protected FocusListener geTextComponentFocusListener()
    {
        // Created on first use and reused, so both text fields share one instance.
        if(_focusListener == null)
        {
            _focusListener = new FocusAdapter()
            {
                public void focusGained(FocusEvent event)
                {
                    // The cast holds because this listener is only added to the user name and
                    // password fields.
                    JTextComponent tComp = (JTextComponent) event.getComponent();
                    tComp.selectAll();
                }
            };
        }
        return _focusListener;
    }
    // the inner classes


    private class ActionListener implements java.awt.event.ActionListener
    {
        public void actionPerformed( ActionEvent e )
        {
            // go up the tree of parents until we find a dialog
            Dialog dialog = null;
            // Climbs from the panel's parent until it reaches a Dialog or the top of the tree. If
            // no Dialog is found, the click is ignored.
            Container parent = getParent();
            while ( dialog == null &&
                    parent != null )
            {
                if ( parent instanceof Dialog )
                {
                    dialog = (Dialog)parent;
                }
                else
                {
                    parent = parent.getParent();
                }
            }

            if ( dialog != null )
            {

                // Any source other than Cancel, including OK, ends in onOK.
                if ( e.getSource() == _cancel )
                {
                    dialog.onCancel();
                }
                else
                {
                    dialog.onOK();
                }
            }
        }
    } // end of class ActionListener


    private class EnterKeyListener implements KeyListener
    {
        public void keyPressed( KeyEvent e )
        {
            // Enter calls onOK and Escape calls onCancel on the nearest Dialog ancestor. Other
            // keys are ignored, and if no Dialog is found the key does nothing.
            if ( e.getKeyCode() == KeyEvent.VK_ENTER )
            {
                // go up the tree of parents until we find a dialog
                Dialog dialog = null;
                Container parent = getParent();
                while ( dialog == null &&
                        parent != null )
                {
                    if ( parent instanceof Dialog )
                    {
                        dialog = (Dialog)parent;
                    }
                    else
                    {
                        parent = parent.getParent();
                    }
                }

                if ( dialog == null )
                {
                    return;
                }
                dialog.onOK();
            }
            else if ( e.getKeyCode() == KeyEvent.VK_ESCAPE )
            {
                // go up the tree of parents until we find a dialog
                Dialog dialog = null;
                Container parent = getParent();
                while ( dialog == null &&
                        parent != null )
                {
                    if ( parent instanceof Dialog )
                    {
                        dialog = (Dialog)parent;
                    }
                    else
                    {
                        parent = parent.getParent();
                    }
                }

                if ( dialog == null )
                {
                    return;
                }
                dialog.onCancel();
            }
        }

        public void keyReleased( KeyEvent e )
        {}

        public void keyTyped( KeyEvent e )
        {}
    } // end of class EnterKeyListener
}
