package com.ralnoro.swing.visuals.wizard2;

import com.ralnoro.swing.visuals.wizard.ButtonLayout;
import com.ralnoro.swing.visuals.wizard.WizardPageInterface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 *  A panel to help run a <code>Wizard</code>.
 */
public class ButtonNavigationPanel extends JPanel implements ActionListener {
    // Basename for ButtonNavigationPanel resources in the Properties file.
    public static final String RB_KEY = "ButtonNavigationPanel.";

    // The <code>WizardPageDeck</code> associated to this <code>ButtonNavigationPanel</code>.
    protected WizardPageDeck deck;

    // The <code>LayoutManager</code> that manages the layout of buttons and glue.
    protected ButtonLayout layout;

    // keyword for looking up the action in the <code>HashMap</code>.
    public static final String ACTION_COMMAND = "ActionCommand";

    // The action command for the Next/Finish button.
    public static final String NEXT_FINISH_COMMAND = "Next/Finish";

    // The action command for the Back button.
    public static final String BACK_COMMAND = "Back";

    // The action command for the Cancel button.
    public static final String CANCEL_COMMAND = "Cancel";

    // The action command for the Help button.
    public static final String HELP_COMMAND = "Help";

    // The action command for the Finish button.
    public static final String FINISH_COMMAND = "Finish";

    /**
     *  Constructs a <code>ButtonNavigationPanel</code> with the specified <code>WizardPageDeck</code> and standard <code>Wizard</code> buttons and glue.
     */
    public ButtonNavigationPanel( WizardPageDeck deck ) {
        // Action order sets the left-to-right order, and each constraint pairs with the action at
        // the same index. Reading deck.wizard means the deck's wizard already holds its actions.
        this( deck,
              new Action[] {
                  deck.wizard.getBackAction(),
                  deck.wizard.getNext_FinishAction(),
                  deck.wizard.getCancelAction(),
                  deck.wizard.getHelpAction()
              },
              new Object[] {
                  new Integer(0),
                  new Integer(30),
                  new Integer(10),
                  new Integer(15)
              }
              );
    }

    /**
     *  Constructs a <code>ButtonNavigationPanel</code> with the specified <code>WizardPageDeck</code>, custom button labels, and button actions.
     */
    public ButtonNavigationPanel( WizardPageDeck deck, String[] buttonLabels, String[] buttonCommands, Object[] buttonConstraints ) {
        this.deck = deck;
        // The three arrays are read by the same index, so buttonCommands and buttonConstraints
        // must be at least as long as buttonLabels.
        createVisuals( buttonLabels, buttonCommands, buttonConstraints );
    }

    /**
     *  Constructs a <code>ButtonNavigationPanel</code> with the specified <code>WizardPageDeck</code>, custom button <code>Actions</code>, and button constraints.
     */
    public ButtonNavigationPanel( WizardPageDeck deck, Action[] actions, Object[] constraints ) {
        this.deck = deck;
        createVisuals( actions, constraints );
    }

    /**
     *  Adds a button with the specified title and action command, and positions it according to the constraints parameter.
     */
    public void addButton( String title, String command, Object constraints ) {
        // An index of -1 appends the button at the end.
        addButton( title, command, constraints, -1 );
    }

    /**
     *  Adds a button with the specified title and action command at the specified location.
     */
    public void addButton( String title, String command, Object constraints, int index ) {
        add( createButton( title, command ), constraints, index );
        // Refreshes enabled states so a new button matches the current page at once.
        enableButtons();
    }

    /**
     *  Adds a button with the specified <code>Action</code>, and positons it according to the specified constraints
     */
    public void addButton( Action action, Object constraints ) {
        addButton( action, constraints, -1 );
    }

    /**
     *  Adds a button with the specified<code>Action</code> at the specified index.
     */
    public void addButton( Action action, Object constraints, int index ) {
        add( createButton( action ), constraints, index );
        enableButtons();
    }

    /**
     *  Removes the button with the specified action command.
     */
    public void removeButton( String command ) {
        JButton button = getButton( command );
        if ( button != null ) {
            // Not sure if I should remove the ActionListeners. They may not need removal.
            button.removeActionListener( this );
            // A button built from an Action also listens to that action, so both listeners are
            // detached before removal.
            button.removeActionListener( button.getAction() );
            remove( button );
            this.repaint();
        }
    }

    /**
     *  Returns the button with the specified action command. Returns <code>null</code> if a button with the specified action command does not exist.
     */
    public JButton getButton( String command ) {
        int n = getComponentCount();
        for ( int i = 0; i < n; i++ ) {
            // Every child is cast to JButton; adding any other component makes this loop throw
            // ClassCastException.
            JButton thisButton = (JButton)getComponent( i );
            // Returns the first match, so with duplicate commands later buttons can't be found.
            if ( thisButton.getActionCommand().equals( command ) )
                return thisButton;
        }
        return null;
    }

    /**
     *  Creates a button with the specified button title and action command.
     */
    protected JButton createButton( String title, String command ) {
        JButton button = new JButton( title );
        button.setActionCommand( command );
        // Plain-title buttons reach actionPerformed directly, since they have no Action to forward
        // the event.
        button.addActionListener( this );

        return button;
    }

    /**
     *  Creates a button with the specified <code>Action</code>.
     */
    protected JButton createButton( Action action ) {
        JButton button = new JButton( action );
        // The explicit command keeps page logic independent of the label; the name is the fallback
        // when none is set.
        String command = (String)action.getValue(ACTION_COMMAND);
        if ( command != null )
            button.setActionCommand( command );
        else
            button.setActionCommand( (String)action.getValue(Action.NAME) );

        return button;
    }

    /**
     *  Updates the buttons based on the current <code>WizardPageInterface</code>.
     */
    public void enableButtons() {
        String currentPageName = deck.getCurrentPageName();
        // With no current page yet, such as before the first addPage, no state is known, so
        // nothing changes.
        if ( currentPageName == null )
            return;

        WizardPageInterface page = deck.getPage( currentPageName );

        int n = getComponentCount();
        for ( int i = 0; i < n; i++ ) {
            JButton thisButton = (JButton)getComponent( i );
            Action action = thisButton.getAction();
            // Both the page and the Action must allow the button.
            if ( action != null )
                thisButton.setEnabled( page.isButtonEnabled( thisButton.getActionCommand() ) && action.isEnabled() );
            else
                thisButton.setEnabled( page.isButtonEnabled( thisButton.getActionCommand() ) );
        }

        // If this page is the first page, disable the back button.
        if ( deck.getCurrentPageName() == deck.getFirstPageName() && getButton( BACK_COMMAND ) != null ) {
            // Identity comparison of names is used here; a panel without a Back button is skipped.
            getButton( BACK_COMMAND ).setEnabled( false );
        }

        // If this page is the last page, change the button named Next to Finish.
        // If both Next and Finish buttons are present, only enable the Finish button.
        JButton button = getButton( NEXT_FINISH_COMMAND );
        // Without a Next/Finish button there is nothing more to set.
        if ( button == null )
            return;
        Action action = button.getAction();
        if ( deck.getCurrentPageName() == deck.getLastPageName() ) {
            boolean foundFinish = false;
            for (int i = 0; i < this.getComponentCount(); i++ ) {
                // == relies on the command being the same FINISH_COMMAND constant, which holds for
                // FinishAction.
                if ( ((JButton)this.getComponent(i)).getActionCommand() == FINISH_COMMAND ) {
                    foundFinish = true;
                    // With a separate Finish button on the last page, Next/Finish is disabled
                    // rather than relabelled.
                    button.setEnabled( false );
                    break;
                }
            }

            if ( foundFinish == false ) {
                if ( action != null )
                    action.putValue( Action.NAME, RB.getStringResource( RB_KEY, "finish.txt" ) );
                else
                    button.setText( RB.getStringResource( RB_KEY, "finish.txt" ) );
            }
        }
        else { // If this page is not the last page, make the button is called Next.
            String nextLabel = RB.getStringResource( RB_KEY, "next.txt" );
            // Relabels only when needed, avoiding repeated property changes on each refresh.
            if ( !button.getText().equals ( nextLabel ) ) {
                if ( action != null )
                    action.putValue( Action.NAME, nextLabel );
                else
                    button.setText( nextLabel );
            }
        }
    }

    /**
     * Responds to button clicks. This method calls the <code>hidePage()</code> method for the current
     * <code>WizardPageInterface</code>. If the <code>hidePage()</code> method returns true, this method
     * handles actions for the Back, Next/Finish and Finish buttons by moving to the next page.
     */
    public void actionPerformed( ActionEvent e ) {
        // Fetched before dispatch so hidePage runs on the page being left.
        WizardPageInterface page = deck.getPage( deck.getCurrentPageName() );

        if ( e.getActionCommand().equals( BACK_COMMAND ) ) {
            // Direction 1 passes to hidePage for Back and 2 for Next; the new page then gets the
            // other value.
            if ( page.hidePage( 1 ) )
                deck.showPage( deck.getPreviousPageName(), 2 );
        }
        else if (e.getActionCommand().equals(NEXT_FINISH_COMMAND) ) {
            if ( page.hidePage( 2 ) ) {
                // Page numbers compare with the count, so on the last page Next/Finish finishes
                // instead of moving.
                if ( deck.getCurrentPageNumber() == deck.getPageCount() )
                    deck.wizard.handleButtonCommand( e.getActionCommand() );
                else
                    deck.showPage( deck.getNextPageName(), 1 );
            }
        }
        else if (e.getActionCommand().equals(FINISH_COMMAND)) {
            if ( page.hidePage( 2 ) )
                deck.wizard.handleButtonCommand( e.getActionCommand() );
        }
        else {  // anything else, not a page based button
            // Cancel, Help and custom commands skip hidePage, so leaving through them does no page
            // validation.
            deck.wizard.handleButtonCommand( e.getActionCommand() );
        }
    }

    /**
     *  Creates the <code>ButtonLayout</code>. Subclasses overriding this method can use other layout managers.
     */
    public void createLayout() {
        layout = new ButtonLayout();
        layout.setJustification( 2 );
        this.setLayout( layout );
    }

    /**
     *  Creates the visuals for this panel. Subclasses should override this method if they wish to create a different layout.
     */
    public void createVisuals( String[] buttonLabels, String[] buttonCommands, Object[] buttonConstraints ) {
        this.createLayout();
        // The layout is set before any button is added so each constraint reaches ButtonLayout.
        for ( int i = 0; i < buttonLabels.length; i++ )
            addButton( buttonLabels[i], buttonCommands[i], buttonConstraints[i] );
    }

    /**
     *  Creates the visuals for this panel.  Subclasses should override this method if they wish to create a different layout.
     */
    public void createVisuals( Action[] buttonActions, Object[] buttonConstraints ) {
        this.createLayout();

        for ( int i = 0; i < buttonActions.length; i++ )
            addButton( buttonActions[i], buttonConstraints[i] );
    }
}
