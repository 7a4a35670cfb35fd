package com.ralnoro.prompts.visuals.swing;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptComponentModelInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.definitions.HintableDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.swing.visuals.EditorInterface;
import com.ralnoro.swing.visuals.EditorListener;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.swing.visuals.UnderlineIcon;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.util.Strings;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * Creates a panel for containing a new complex prompt
 *
 */
public class PromptContainer extends JPanel implements ChangeListener, ActionListener {
  /** For serialization */
	private static final long serialVersionUID = -411277273361246703L;

	public static final String RB_KEY = "PromptContainer.";
	
	/* Panels */
	protected JPanel rightPanel;
	protected JPanel indentPanel;
	protected LabelView promptLabel;
    protected JPanel                requiredPanel;
	protected JLabel                requiredLabel;
    protected JPanel                labelPanel;
	protected EditorInterface		promptComponent;
	protected LabelView descriptionLabel;
	protected LabelView hintLabel;
	protected JLabel                errorLabel;
	protected JPanel seperatorPanel;
    protected JButton               resetPromptButton;
    protected PromptPropertiesPanel propertiesPanel;
	
	protected PromptVisualEditorInterface promptPanel;
	protected PromptComponentModelInterface	component;
	protected EditorListener							editorListener;
    
    /** List of the EditorListeners */
    private EventListenerList
        listenerList = new EventListenerList();
        
    /** Change event for the ChangeEvent */
    private transient ChangeEvent
        changeEvent = null;	

    private static final int MIN_WRAP_WIDTH = 400;
	
	/** 
	 * Constructs a new prompt container which contains everything to display
	 * and take care of a complex prompt.
	 *
     * @param component The promptComponentModel which creates the prompt
     * @param promptPanel The prompt panel to take care of the updating the visual components
     * @param propertiesPanel The properties panel holding the icons and preferences for the visual display
	 */
	public PromptContainer(PromptComponentModelInterface component, PromptVisualEditorInterface promptPanel, PromptPropertiesPanel propertiesPanel) {
		this.component = component;
		this.promptPanel = promptPanel;
        this.propertiesPanel = propertiesPanel;

        editorListener = new PromptEditorListener();
        
        PromptDefinitionInterface promptDefinition = component.getPromptDefinition();
        setName(promptDefinition.getPromptName());

		setOpaque(false);
		// The main grid stacks two rows: the label/visual area above and the separator below;
		// hidden children take no space, so hiding the separator collapses its row.
		AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(2, 1, 5, 5, true, false, true);
        mainLayout.setIgnoreSizeOfNonVisibleComponents(true);
		setLayout(mainLayout);
		
		JPanel innerPanel = new JPanel();
		innerPanel.setOpaque(false);
		// One row, two columns: the required marker on the left and everything else on the right.
		AutoSizingGridLayout gridLayout = new AutoSizingGridLayout(1, 2, 5, 0, true, false, true);
        gridLayout.setIgnoreSizeOfNonVisibleComponents(true);
		innerPanel.setLayout(gridLayout);
		
		String label = promptDefinition.getPromptLabel(component.getLocale());
		boolean isRequired = promptDefinition.isRequired();
		
		promptLabel = new LabelView(label);
		promptLabel.setWrapStyleWord(true);
        promptLabel.setLineWrap(true);
		// Both spans are negative, so no fixed preferred size is set here; the same sizing is used
		// for the description and hint labels so the three wrap alike.
		promptLabel.setPreferredSpanSize(new Dimension(-101, -1));
		promptLabel.setName(promptDefinition.getPromptName() + "Label");
        // Wrapping never narrows these labels below 400 pixels, which keeps long text from
        // shrinking to a thin column.
        promptLabel.setMinimumWrapWidth(PromptContainer.MIN_WRAP_WIDTH);
        
        errorLabel = new JLabel();
		errorLabel.setName(promptDefinition.getPromptName() + "ErrorLabel");
		errorLabel.setVisible(false); //By default, no errors
        
        //Create the reset button
        resetPromptButton = new JButton(RB.getStringResource(RB_KEY, "reset.txt"));
        resetPromptButton.setIcon(new UnderlineIcon(false));
        resetPromptButton.setRolloverIcon(new UnderlineIcon(true));
        resetPromptButton.setMargin(LayoutConstants.EMPTY_INSETS);
        resetPromptButton.setBorderPainted(false);
        resetPromptButton.setContentAreaFilled(false);
        // The reset button only appears when the properties panel allows per-prompt reset and the
        // prompt is not fixed; a fixed prompt keeps it hidden even if handleResetButton runs
        // later.
        resetPromptButton.setVisible(propertiesPanel.isShowResetPerDefinition() && !promptDefinition.isFixed());
        resetPromptButton.setForeground(SystemColor.blue);
        resetPromptButton.addActionListener(this);
        // Runs once now so the button starts enabled or disabled to match whether the current
        // value already equals the default.
        handleResetButton();
        
        requiredPanel = new JPanel();
        requiredPanel.setOpaque(false);
        AutoSizingGridLayout requiredLayout = new AutoSizingGridLayout(-1, 1, 0, 0, false, false, false);
        requiredLayout.setDefaultCellGravity(5);
        requiredLayout.setGridGravity(5);
        requiredPanel.setLayout(requiredLayout);
        requiredLabel = new JLabel();
        requiredLabel.setFont(requiredLabel.getFont().deriveFont(Font.BOLD));
        requiredLabel.setText("*");
        // The asterisk is hidden rather than left out, so the required column keeps the same width
        // for required and optional prompts.
        if (!isRequired)  {
            requiredLabel.setVisible(false);
        }
        // Hiding the whole panel, not just the label, lets the one-row grid drop the required
        // column entirely.
        if (!propertiesPanel.isShowRequiredLabel()) {
            requiredPanel.setVisible(false);
        }
        requiredPanel.add(requiredLabel);
        innerPanel.add(requiredPanel);

		rightPanel = new JPanel();

		rightPanel.setOpaque(false);
		AutoSizingGridLayout rightLayout = new AutoSizingGridLayout(-1, 1, 0, 3, true, false, true);
        rightLayout.setIgnoreSizeOfNonVisibleComponents(true);
		rightPanel.setLayout(rightLayout);
		
		labelPanel = new JPanel();
		labelPanel.setOpaque(false);
		
        AutoSizingGridLayout labelLayout = new AutoSizingGridLayout(1, -1, 5, 0, true, false, true);
        // Column 2 (zero-based) is the reset button, which takes the width left over after the
        // error icon and label.
        labelLayout.setRemainderColumn(2);
        labelLayout.setIgnoreSizeOfNonVisibleComponents(true);
		labelPanel.setLayout(labelLayout);

        // Order matters: error icon, then label, then reset button, matching the remainder column
        // set above.
        labelPanel.add(errorLabel);
		labelPanel.add(promptLabel);
        labelPanel.add(resetPromptButton);
		rightPanel.add(labelPanel);
        
        //Indented the visuals
		indentPanel = new JPanel();
		indentPanel.setOpaque(false);
        if (propertiesPanel.isVisualsIndented()) {
            indentPanel.setBorder(BorderFactory.createEmptyBorder(0,15,0,0));
        }
        
        
		// Holds description, then the prompt visual once created, then the hint; setVisible
		// inserts the visual at index 1 to keep that order.
		AutoSizingGridLayout indentLayout = new AutoSizingGridLayout(-1, 1, 0, 3, true, false, true);
        indentLayout.setIgnoreSizeOfNonVisibleComponents(true);
		indentPanel.setLayout(indentLayout);

		String description = promptDefinition.getPromptDescription(component.getLocale());
		descriptionLabel = new LabelView(description);
		descriptionLabel.setWrapStyleWord(true);
        descriptionLabel.setLineWrap(true);
		descriptionLabel.setPreferredSpanSize(new Dimension(-101, -1));
        descriptionLabel.setMinimumWrapWidth(PromptContainer.MIN_WRAP_WIDTH);
		descriptionLabel.setForeground(SystemColor.textInactiveText);
		// Null, empty or whitespace-only descriptions hide the label so it takes no row.
		if (description == null || description.trim().length() == 0)
			descriptionLabel.setVisible(false);

		indentPanel.add(descriptionLabel);

		String hint = null;
		// Only definitions that implement the hintable interface can supply a hint; others leave
		// it null and the label is hidden below.
		if (promptDefinition instanceof HintableDefinitionInterface)
			hint = ((HintableDefinitionInterface) promptDefinition).getHint(component.getLocale());
		hintLabel = new LabelView(hint);
		hintLabel.setWrapStyleWord(true);
        hintLabel.setLineWrap(true);
		hintLabel.setForeground(SystemColor.textInactiveText);
		hintLabel.setPreferredSpanSize(new Dimension(-101 , -1));
        hintLabel.setMinimumWrapWidth(PromptContainer.MIN_WRAP_WIDTH);
        hintLabel.setFont(hintLabel.getFont().deriveFont(Font.ITALIC));
		if (hint == null || hint.trim().length() == 0)
			hintLabel.setVisible(false);

		indentPanel.add(hintLabel);

		rightPanel.add(indentPanel);

		innerPanel.add(rightPanel);

		seperatorPanel = createSeparatorPanel();
        seperatorPanel.setVisible(propertiesPanel.isShowSeparators());

		add(innerPanel);
		add(seperatorPanel);
		
		// Registers for validity changes from the visual editor so the error icon and reset button
		// stay current; see stateChanged.
		promptPanel.addChangeListener(this);
	}

	/**
	 * Creates a separator panel
	 *
	 * @return JPanel a seperator panel
	 */
	protected JPanel createSeparatorPanel() {
		JPanel separatorPanel = null;

		separatorPanel = new JPanel();
		separatorPanel.setName("SeparatorPanel");
		separatorPanel.setOpaque(false);
		separatorPanel.setLayout(new BorderLayout());
        separatorPanel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
		JSeparator separator = new JSeparator();
		separatorPanel.add(separator, BorderLayout.CENTER);
		return separatorPanel;
	}
	
    /**
     * Sets the visibility of the panel. Prompt contents are deferred until this panel
     *  is visible
     */
	public void setVisible(boolean visible)
	{
	  // The prompt visual is created lazily on the first call that makes this panel visible, and
	  // only once; later calls reuse it. Until then the focus methods fall back to the panel
	  // itself.
	  if (visible && this.promptComponent == null)
	  {
	    promptComponent = promptPanel.createPromptPanel(component);
		promptComponent.getEditorComponent().setName(component.getPromptDefinition().getPromptName() + "Visual");
	    promptLabel.setLinkedComponent(promptComponent.getEditorComponent());
        descriptionLabel.setLinkedComponent(promptComponent.getEditorComponent());
		hintLabel.setLinkedComponent(promptComponent.getEditorComponent());
		// Index 1 places the visual between the description and the hint.
		indentPanel.add(promptComponent.getEditorComponent(), 1);
		promptLabel.setLabelFor(promptComponent.getEditorComponent());
	    // Forwards the visual's editing events to listeners of this container through
	    // PromptEditorListener.
	    promptComponent.addEditorListener(editorListener);
	  }
	  super.setVisible(visible);
	}

    /**
     * The two arrays are paired by position: each character is replaced by the string at the same
     * index, and newlines become HTML line breaks.
     */
    private static char[] htmlSpecialCharacters = {'<', '>','\n'};
    private static String[] htmlSpecialCharacterReplacements = {"&lt;", "&gt;", "<BR>"};

	/**
	 * Shows or clears the error icon; the message is only shown as an HTML tooltip, so it is
	 * escaped first to stop angle brackets being read as markup.
	 */
	private void showErrorState(boolean state, String errorMessage) {
        if (state) {
            errorLabel.setIcon(propertiesPanel.getErrorIcon());
            //Escape the html specific characters in the error message
            errorMessage = Strings.replace(errorMessage, htmlSpecialCharacters, htmlSpecialCharacterReplacements);
            errorLabel.setToolTipText("<html><font face=\"sansserif\">" +
                "<table cellpadding=\"2\"><tr>" +
                "<td>" + errorMessage + "</td></tr></table>" +
                "</font></html>");
            errorLabel.setVisible(true);
		} else {
            errorLabel.setIcon(null);
            errorLabel.setToolTipText(null);
			errorLabel.setVisible(false);
		}
	}


	/**
	 * Null checks are needed because Swing may call setEnabled during JPanel construction, before
	 * these fields are assigned; the visual is null until first shown.
	 */
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (promptLabel != null)
			promptLabel.setEnabled(enabled);
        if (requiredLabel != null)
            requiredLabel.setEnabled(enabled);
        if (requiredPanel != null)
            requiredPanel.setEnabled(enabled);
        if (errorLabel != null)
            errorLabel.setEnabled(enabled);
		if (descriptionLabel != null)
			descriptionLabel.setEnabled(enabled);
		if (hintLabel != null)
			hintLabel.setEnabled(enabled);
		if (seperatorPanel != null)
			seperatorPanel.setEnabled(enabled);

		if (promptComponent != null && promptComponent.getEditorComponent() != null)
			promptComponent.getEditorComponent().setEnabled(enabled);
	}

    /**
     * Evaluates whether or not to enable the reset button
     */
    private void handleResetButton() {
        // Fixed prompts never show reset. Otherwise the button is enabled only when the current
        // value differs from the default, or from null when no default is set.
        if (component.getPromptDefinition().isFixed()) {
            resetPromptButton.setVisible(false);
        } else if (component.getPromptDefinition().isDefaultValueSet()) {
            if (PromptUtil.isPromptValuesEqual(component.getPromptDefinition().getDefaultValue(), component.getPromptValue())) {
                resetPromptButton.setEnabled(false);
            } else {
                resetPromptButton.setEnabled(true);
            }
        } else {
            if (PromptUtil.isPromptValuesEqual(null, component.getPromptValue())) {
                resetPromptButton.setEnabled(false);
            } else {
                resetPromptButton.setEnabled(true);
            }
        }
    }

    /**
     * Sets whether or not the required label should be shown
     * @param showRequiredCheckBox Whether or not the required label should be shown
     */
    public void setShowRequiredLabel(boolean showRequiredCheckBox) {
        requiredPanel.setVisible(showRequiredCheckBox);
    }
    
    /**
     * Showing the button re-evaluates its enabled state, since values may have changed while it
     * was hidden; this does not check isFixed, so it can show the button for a fixed prompt.
     */
    public void setShowResetPerDefinition(boolean showResetPerDefinition) {
        resetPromptButton.setVisible(showResetPerDefinition);
        if (showResetPerDefinition) {
            handleResetButton();
        }
    }

    /**
     * Sets whether or not the seperator is visible
     * 
     * @param b whether or not the separator is visible
     */
    public void setSeperatorVisible(boolean b) {
		seperatorPanel.setVisible(b);
    }
    
    /**
     * Set whether or not to indent the visual component
     * @param indentVisuals Whether or not to indent the visuals
     */
    public void setVisualsIndented(boolean indentVisuals) {
        if (indentVisuals) {
            // This uses a 20-pixel indent, while the constructor uses 15, so the indent changes
            // width when toggled at run time.
            indentPanel.setBorder(BorderFactory.createEmptyBorder(0,20,0,0));
        } else {
            indentPanel.setBorder(null);
        }
    }
    
    /**
     * Returns the model for this prompt container
     * 
     */
    
    public PromptComponentModelInterface getPromptComponentModel() {
        return component;
    }
    
    /**
     * Adds an EditorListener to the editor.
     */
    public void addEditorListener(EditorListener l) {
        listenerList.add(EditorListener.class, l);
    }

    /**
     * Removes an EditorListener from the editor.
     */
    public void removeEditorListener(EditorListener l) {
        listenerList.remove(EditorListener.class, l);
    }

    /**
     * Returns an array of all the editor listeners 
     * registered on this editor.
     */
    public EditorListener[] getEditorListeners()
    {
    	return (EditorListener[])listenerList.getListeners(
        EditorListener.class);
    }
    
    /**
     * Trigger the fireEditingStopped event
     * 
     * 
     */
    protected void fireEditingStopped() {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == EditorListener.class) {
                // Lazily create the event:
                if (changeEvent == null)
                    changeEvent = new ChangeEvent(this);
                ((EditorListener)listeners[i + 1]).editingStopped(changeEvent);
            }
        }

    }
    
    /**
     * Notification to all editor listeners
     * 
     */
    protected void fireEditingStarted() {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == EditorListener.class) {
                // Lazily create the event:
                if (changeEvent == null)
                    changeEvent = new ChangeEvent(this);
                ((EditorListener)listeners[i + 1]).editingStarted(changeEvent);
            }
        }

    }
    
    protected void fireValueModified() {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == EditorListener.class) {
                // Lazily create the event:
                if (changeEvent == null)
                    changeEvent = new ChangeEvent(this);
                ((EditorListener)listeners[i + 1]).valueModified(changeEvent);
            }
        }
    }
    
    protected void fireValueChanged() {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == EditorListener.class) {
                // Lazily create the event:
                if (changeEvent == null)
                    changeEvent = new ChangeEvent(this);
                ((EditorListener)listeners[i + 1]).valueChanged(changeEvent);
            }
        }
    }
    
    /**
     * Passes each event from the prompt visual on to this container's own listeners, so outside
     * code sees this container as the source.
     */
    private class PromptEditorListener implements EditorListener {
        public void editingStarted(ChangeEvent e) {
            fireEditingStarted();
        }
        public void editingStopped(ChangeEvent e) {
            fireEditingStopped();
        }

        public void valueChanged(ChangeEvent e) {
            fireValueChanged();
        }

        public void valueModified(ChangeEvent e) {
            fireValueModified();
        }
    }     

	/* (non-Javadoc)
	 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
	 */
	public void stateChanged(ChangeEvent e) {
		// Called when the visual editor's state changes: the error icon follows the editor's
		// validity, and the reset button is re-evaluated only when it is being shown.
		showErrorState(!promptPanel.isContentsValid(), promptPanel.getErrorMessage());
        if (propertiesPanel.isShowResetPerDefinition()) {
            handleResetButton();
        }
	}

    public PromptVisualEditorInterface getPromptVisualEditor() {
        return promptPanel;
    }
    
    /**
     * Overrides requestFocus to set focus on the prompt component
     * 
     */
    public void requestFocus() {
        // Focus goes to the visual when it exists, otherwise to this panel.
        if (this.promptComponent != null) {
            promptComponent.getEditorComponent().requestFocus();
        } else {
            super.requestFocus();
        }
    }

    /**
     * Overrides requestFocus to set focus on the prompt component
     *
     * @param temporary boolean
     * @return boolean
     */
    public boolean requestFocus(boolean temporary) {
        // The temporary-focus form exists only on JComponent, so other editor components fall back
        // to this panel.
        if (this.promptComponent != null && promptComponent.getEditorComponent() instanceof JComponent ) {
            return ((JComponent) promptComponent.getEditorComponent()).requestFocus(temporary);
        } else {
            return super.requestFocus(temporary);
        }
    }

    /**
     * Overrides requestFocus to set focus on the prompt component
     * 
     * @return boolean
     */
    public boolean requestFocusInWindow() {
        if (this.promptComponent != null) {
            return promptComponent.getEditorComponent().requestFocusInWindow();
        } else {
            return super.requestFocusInWindow();
        }           
    }

    /**
     * Handle the button click on the reset button
     *
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        if (source == resetPromptButton) {
            try {
                // Reset failures are only printed; nothing is shown to the user and the error
                // state is not changed here.
                component.resetToDefaultValues();
            } catch (InvalidPromptValueException e1) {
                e1.printStackTrace();
            }
        }
    }
}
