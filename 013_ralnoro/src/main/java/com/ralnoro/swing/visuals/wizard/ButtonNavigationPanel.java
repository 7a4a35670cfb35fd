package com.ralnoro.swing.visuals.wizard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The panel holding all the navigation buttons [Back|Next|Cancel|Help].  Other buttons can be added
 * with addButton.  The buttons are identified by their action commands "Back", "Next/Finish",
 * "Finish", "Cancel" and "Help"; buttons with other commands are routed to the wizard.<BR>
 * Each button is placed in a ButtonLayout using the constraint provided with it; the default
 * constructor uses the wizard's Back, Next/Finish, Cancel and Help actions with the constraints
 * 0, 30, 10 and 15.<BR>
 * Buttons are added sequentially unless a value is specified for the index where a specific
 * button should be placed.<BR>
 * On the last page the Next button is relabelled as Finish, or disabled if a separate Finish
 * button is present.
 */
public class ButtonNavigationPanel extends JPanel implements ActionListener {
	
	/**
	 * RB_KEY to use for localizing any needed strings.
	 */
	public static final String RB_KEY = "ButtonNavigationPanel.";
    
    /**
     * The deck with all the pages.
     */
    protected WizardPageDeck deck;
    
    /**
     * The specific layout used to place the buttons by their touch point constraints.
     */
    protected ButtonLayout layout;
    
    /**
     * ActionCommand constant for getting and setting the AbstractButton action commands.
     */
    public static final String ACTION_COMMAND = "ActionCommand";
	
	/** 
	 * Button command constants
	 */
	public static final String NEXT_FINISH_COMMAND = "Next/Finish";
	public static final String BACK_COMMAND = "Back";
	public static final String CANCEL_COMMAND = "Cancel";
	public static final String HELP_COMMAND = "Help";
	public static final String FINISH_COMMAND = "Finish";
	
	/**
	 * Constructor: pass in a deck, the button labels, their action commands and their layout constraints
	 */
    public ButtonNavigationPanel(	WizardPageDeck deck, 
                                        String[] buttonText, 
                                        String[] actionCommand, 
                                        Object[] constraint) {
		this.deck = deck;
		createVisuals(buttonText, actionCommand, constraint);
	} // end Constructor

	public ButtonNavigationPanel(WizardPageDeck deck){
		// The Back, Next/Finish, Cancel and Help actions receive constraints 0, 30, 10 and 15, in
		// that order.
		this(deck, 
                    new Action[]{deck.wizard.getBackAction(), 
                                deck.wizard.getNext_FinishAction(), 
                                deck.wizard.getCancelAction(), 
                                deck.wizard.getHelpAction()},
                    new Object[]{new Integer(0), new Integer(30), new Integer(10), new Integer(15)});
	} // end Constructor
	
	/**
	 * Constructor: pass in a deck, the button actions and their layout constraints
	 */
	public ButtonNavigationPanel(	WizardPageDeck deck, 
                                        Action[] action, 
                                        Object[] constraint) {
		this.deck = deck;
		createVisuals(action, constraint);
	} // end Constructor
	
	/**
	 * Add a buttonModel with an action name using default values in the current layout and
	 * the last position available.
	 * <UL>
	 * <LI>buttonText User-visible name of the buttonModel to create.
	 * <LI>actionCommand Command associated with the button.
	 * <LI>constraint Constraint associated with the button.
	 * </UL>
	 */
	public void addButton(String buttonText, String actionCommand, Object constraint) {
		addButton(buttonText, actionCommand, constraint, -1);
	} // end addButton(String, String, Object)
	
	/**
	 * Add a buttonModel with an action name using default values in the current layout and
	 * position specified.
	 * <UL>
	 * <LI>buttonText User-visible name of the buttonModel to create.
	 * <LI>actionCommand Command associated with the button.
	 * <LI>constraint Constraint associated with the button.
	 * <LI>position Specifies the position where this component should 
     *               be positioned, relative to other components 
     *               also sharing the same parent (pass -1 to append 
     *               to the end, 0 to prepend).
	 * </UL>
	 */
	public void addButton(String buttonText, String actionCommand, Object constraint, int position) {
		JButton button = createButton(buttonText, actionCommand);
		// Position -1 appends the button after the existing components.
		this.add(button, constraint, position);
		// Turn on or off the correct buttonPanel
		enableButtons();
	} // end addButton(String, String, Object, int)
    
	/**
	 * Add a buttonModel for an action using default values in the current layout and
	 * the last position available.
	 * <UL>
	 * <LI>action Action backing the buttonModel to create.
	 * <LI>constraint Constraint associated with the button.
	 * </UL>
	 */
	public void addButton(Action action, Object constraint) {
		addButton(action, constraint, -1);
	} // end addButton(Action, Object)
	
	/**
	 * Add a buttonModel for an action using default values in the current layout and
	 * position specified.
	 * <UL>
	 * <LI>action Action backing the buttonModel to create.
	 * <LI>constraint Constraint associated with the button.
	 * <LI>position Specifies the position where this component should 
     *               be positioned, relative to other components 
     *               also sharing the same parent (pass -1 to append 
     *               to the end, 0 to prepend).
	 * </UL>
	 */
	public void addButton(Action action, Object constraint, int position) {
		JButton button = createButton(action);
		this.add(button, constraint, position);
		// Turn on or off the correct buttonPanel
		enableButtons();
	} // end addButton(Action, Object, int)
    
    /**
     * Removes the button specified by the actionCommand provided.
     */
    public void removeButton(String actionCommand) {
        // If the button is in this Container, get rid of it...
        JButton button = getButton(actionCommand);
        // Unknown commands are ignored without error.
        if (button!=null) {
            // Clean up the button's connections...
            button.removeActionListener(this);
            // The button's Action also listens to it, so it is detached as well.
            button.removeActionListener(button.getAction());
            // ...then remove it.
            remove(button);
            repaint();
        } // end if
    } // end removeButton(String)
    
    /**
     * Returns the button with the specified actionCommand associated with it,
     * null if it was not found.
     */
    public JButton getButton(String actionCommand) {
        int ncomponents = getComponentCount();
        for (int i=0; i<ncomponents; i++) {
            // Assumes every child is a JButton; any other component causes a ClassCastException.
            JButton button = (JButton)getComponent(i);
            // Each button must have a non-null action command.
            if (button.getActionCommand().equals(actionCommand)) return button;
        } // end for
        return null;
    } // end getButton(String)

    
    /**
     * Internal helper method that creates a buttonModel with the label text and action command
     * provided.
     * <UL>
     * <LI>buttonText User-visible name of the buttonModel to create.
     * <LI>actionCommand Command associated with the button.
     * </UL>
     */
    protected JButton createButton(String buttonText, String actionCommand) {
        JButton button = new JButton(buttonText); 
        button.setActionCommand(actionCommand);
        button.addActionListener(this);             // route clicks through this panel
    	return button;
    } // end createButton(String, String)
    
    /**
     * Internal helper method that creates a buttonModel from the provided action, using the
     * action's command, or its name if it has none, as the button's action command.
     */
    protected JButton createButton(Action action) {
        JButton button = new JButton(action);
        String actionCommand = (String)action.getValue(ACTION_COMMAND);
        // Action-backed buttons fall back to the action's name as their command.
        if (actionCommand!=null)    button.setActionCommand(actionCommand);
        else                        button.setActionCommand((String)action.getValue(Action.NAME));
    	return button;
    } // end createButton(Action)
    
    /**
     * Utility method to enable or disable the correct buttons based on the currently visible deck
     * panel.
     */
    public void enableButtons() {
		// Get from the deck the current page and let the page decide how to configure support buttons
    	String currentPageName = deck.getCurrentPageName();
    	// With no current page there is nothing to configure, so every button keeps its state.
    	if (currentPageName != null) {
		WizardPageInterface currentPage = deck.getPage(currentPageName);
		int ncomponents = this.getComponentCount();
		for (int i=0; i<ncomponents ; i++) {
                JButton button = (JButton)this.getComponent(i);
                Action action = button.getAction();
                // An Action-backed button is enabled only when both the page and the action allow
                // it.
                if (action!=null)   button.setEnabled(currentPage.isButtonEnabled(button.getActionCommand()) &&
                                                                        action.isEnabled());
                else				button.setEnabled(currentPage.isButtonEnabled(button.getActionCommand()));
		} // end for(ncomponents)
		// now that we've set up the buttons to match the page, adjust the Next buttonModel appropriately
		// Disable the back buttonModel on the first page
		if (deck.getCurrentPageName() == deck.getFirstPageName() && this.getButton(BACK_COMMAND) != null) 
		this.getButton(BACK_COMMAND).setEnabled(false);
		// Update the Next call on the last page simply as Finishing the wizardModel
		JButton next_finish = (this.getButton(NEXT_FINISH_COMMAND));
		if (next_finish == null) return;
		Action action = next_finish.getAction();
		// Compares by reference, which relies on the deck returning the same String instances.
		if (deck.getCurrentPageName() == deck.getLastPageName()) {		// use == due to being same object
			// Check if this component has a Finish call.  If so, no additional work at all.
			boolean finish = false;
			for(int i=0; i<this.getComponentCount(); i++) {
				JButton button = (JButton)this.getComponent(i);
				// Reference comparison; this works for the FinishAction command constant, but not
				// for equal strings built elsewhere.
				if (button.getActionCommand() ==  FINISH_COMMAND) {
					finish = true;
					// With a separate Finish button present, Next is disabled on the last page.
					next_finish.setEnabled(false);				// no next present
					break;
				} // end if we have a finish call, we're done.
			} // end for
			// If no finish call exists, then attach a finish call to this
			if (false == finish) {
				// Relabelling through the action updates every button that shares it.
				if (action != null) action.putValue(Action.NAME, RB.getStringResource(RB_KEY, "finish.txt"));
				else next_finish.setText(RB.getStringResource(RB_KEY, "finish.txt"));
			} // end if no finish call
		} // end if the current page is the last page, check out state of finish call, if any, and adjust next accordingly.
		// set back to Next
		else {
			String oldText = RB.getStringResource(RB_KEY, "next.txt");
			// Restores the Next label only when it differs, for example after leaving the last
			// page.
			if (!next_finish.getText().equals(oldText)) {
				if (action != null) action.putValue(Action.NAME, oldText);
				else next_finish.setText(oldText);
			}	
		} // end else
    	} // end if currentPageName != null
    } // end enableButtons()
	
	/**
	 * Action method for buttonModel clicks
	 */
	public void actionPerformed(ActionEvent ev) {
		WizardPageInterface currentPage = deck.getPage(deck.getCurrentPageName());

        if (ev.getActionCommand().equals(BACK_COMMAND)) {
            
			// hide with direction 1, show the previous page with direction 2
			boolean proceed = currentPage.hidePage(1);
			if (proceed){
				// The deck decides which page is previous, so skipped pages stay skipped.
				deck.showPage(deck.getPreviousPageName(), 2);    // point to back page to deal with skipping pages
            } // continue only if OK to show a new page
		}
        else if (ev.getActionCommand().equals(NEXT_FINISH_COMMAND)) {
            
			boolean proceed = currentPage.hidePage(2);
			if (proceed) { 	// continue only if OK to show a new page
				// Page numbers appear to be 1-based, because reaching the page count means the
				// last page, which finishes instead of advancing.
				if (deck.getCurrentPageNumber() == deck.getPageCount()) {
                    deck.wizard.handleButtonCommand(ev.getActionCommand());
                } // call the wizardModel finish operation
				else {
                    deck.showPage(deck.getNextPageName(), 1);
                } // call the wizardModel forward operation
			} // end if we can return
		}
        else if (ev.getActionCommand().equals(FINISH_COMMAND)) {
            
			// call finish here
			boolean proceed = currentPage.hidePage(2);
			if (proceed) { // continue only if OK to show a new page
				deck.wizard.handleButtonCommand(ev.getActionCommand());
			}
		} // end else if Finish
		else {
			// Some other call made it here; route to the message interface where the message will
			// be interpreted by the wizardModel
			deck.wizard.handleButtonCommand(ev.getActionCommand());
		} // end else it's some other call
	} // end actionPerformed(ActionEvent)
	
	/**
	 * Create the layout
	 */
	public void createLayout() {
        layout = new ButtonLayout();
        // This justification value is passed straight to ButtonLayout.
        layout.setJustification(2);
		// Control a rectangle occupied by the panel
		this.setLayout(layout);
	} // end createLayout()

	/**
	 * Create the buttons 
	 */
	public void createVisuals(String[] actionText, String[] actionNames, Object[] constraints) { 
        
        // pass the constraints to the ButtonLayout
        createLayout();

        // All three arrays must be at least as long as actionText.
        for (int i=0; i<actionText.length; i++) addButton(actionText[i], actionNames[i], constraints[i]);
         	
	} // end createVisuals(String[], String[], Object[])
	
	/**
	 * Create the buttons 
	 */
	public void createVisuals(Action[] action, Object[] constraints) { 
        
        // pass the constraints to the ButtonLayout
        createLayout();

        // The constraints array must be at least as long as the action array.
        for (int i=0; i<action.length; i++) addButton(action[i], constraints[i]);
         	
	} // end createVisuals(Action[], Object[])
	
} // end ButtonNavigationPanel
