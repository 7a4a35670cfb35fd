package com.ralnoro.awt;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.ModelInterface;
import com.ralnoro.PublicClonable;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.lang.StringData;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.ResizeToFitInterface;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.SystemColor;
import java.util.Vector;

/**
 * Button is an AWT component that provides the functionality of a button.
 * <p>Component name: Button</p>
 */
public class Button extends ButtonVisualComponent implements
		PublicClonable,
		StringDataInterface,
		ResizeToFitInterface,
		ViewDefaultModelInterface {

// =============================================================================
// Static data members
// -----------------------------------------------------------------------------
// PUBLIC

	public static int getDefaultWidth()
		{ return defaultWidth; }

	/**
	 * Changes the width shared by every Button, not just one instance. The setter locks the class
	 * but the getter does not, so a read racing a write may see either value.
	 */
	public synchronized static void setDefaultWidth(int newDefaultWidth)
		{ defaultWidth = newDefaultWidth; }


	/**
	 * Shared by every Button, like the default width.
	 */
	public static int getDefaultHeight()
		{ return defaultHeight; }

	/**
	 * Changes the height shared by every Button. It locks the class, but the getter reads without
	 * the lock.
	 */
	public synchronized static void setDefaultHeight(int newDefaultHeight)
		{ defaultHeight = newDefaultHeight; }


	/**
	 * Each entry is a list of key/value pairs whose first pair names the property. The "Default
	 * value" strings 75 and 23 repeat the initializers of defaultWidth and defaultHeight, so
	 * change both places together.
	 */
	public static com.ralnoro.beans.ExtendedBeanInfo getExtendedBeanInfo() {
		String[][][] propertyMetadata = {
			{{"Name", "border"},							// border
			 {"Hidden", "true"}},							// Hide from UI

			{{"Name", "actionCommand"},			// actionCommand
			 {"Description", RB.getStringResource(RB_KEY, "actionCommand.pd.txt")}},

			{{"Name", "defaultModelAttached"},	// defaultModelAttached
			 {"Description", Util.getCommonStringResource("defaultModelAttached.pd.txt")},
			 {"Expert", "true"}},							// Advanced property

			{{"Name", "label"},								// label
			 {"Hidden", "true"}},							// Hide from UI

			{{"Name", "resizeToFit"},					// resizeToFit
			 {"Description", Util.getCommonStringResource("resizeToFit.pd.txt")}},

			{{"Name", "text"},								// text
			 {"Description", RB.getStringResource(RB_KEY, "text.pd.txt")}},

			{{"Name", "transparent"},					// transparent
			 {"Hidden", "true"}},							// Hide from UI

			{{"Name", "defaultWidth"},				// defaultWidth
			 {"Default value", "75"},
			 {"Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultWidth.pd.txt")}},

			{{"Name", "defaultHeight"},				// defaultHeight
			 {"Default value", "23"},
			 {"Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultHeight.pd.txt")}}
		};

		com.ralnoro.beans.ExtendedBeanInfo ebi = new com.ralnoro.beans.ExtendedBeanInfo();
		// Text is both the default input and the default output property, matching the one
		// required model interface, StringDataInterface.
		ebi.defaultInputPropertyName = "text";			// Default input property
		ebi.defaultOutputPropertyName = "text";			// Default output property
		ebi.shortDescription =												// The short description
				RB.getStringResource(RB_KEY, "description.txt");
		ebi.propertyMetadata = propertyMetadata;		// The property meta data

		return ebi;
	}


// =============================================================================
// Public constants
// -----------------------------------------------------------------------------

	public final static String RB_KEY = "Button.";

	static final long serialVersionUID = -1924370629978755142L;

// =============================================================================
// Data members
// -----------------------------------------------------------------------------

	private boolean resizeToFit;

	private StringData defaultModel;

	static int defaultWidth = 75;			// default width
	static int defaultHeight = 23;		// default height

	/**
	 * The only model interface this view requires; getRequiredInterfaces wraps this whole array as
	 * one element.
	 */
	private static String[] requiredInterfacesString = new String[] {
			"com.ralnoro.lang.StringDataInterface" };

// =============================================================================
// Constructors
// -----------------------------------------------------------------------------

	/** Constructor */
	public Button() {
		super();
		// Runs after the AWT constructor so the support objects exist before design-time text and
		// colors are set.
		initializeComponent();

		if (isDesignTime()) {							// If in design time
			// Only in design time does a fresh button get placeholder text; at run time it starts
			// empty.
			setText(RB.getStringResource("Button.txt"));// Set text property
		}																	// End of set text property

		setBackgroundColor(SystemColor.control);
	}

	/** Constructor */
	public Button(
			String text) {
		// The text goes to the AWT label directly, not through a model, since no model is attached
		// yet.
		super(text);
		initializeComponent();
		setBackgroundColor(SystemColor.control);
	}

// =============================================================================
// Public methods
// -----------------------------------------------------------------------------

	/**
	 * Notifies this component that it has been added to a container.
	 */
	@Override
	public void addNotify() {
		super.addNotify();
		// The resize check runs after super.addNotify, so it sees the component with its peer
		// created.
		checkForResizing();
	}

	/**
	 * Attaches a model to this view and registers this view as a property
	 * change listener of the model.
	 * @param model The model to attach.
	 */
	@Override
	public void attachModel(
			ModelInterface model) {
		super.attachModel(model);
		// Listening to the model is what lets propertyChange see its "text" changes and refresh
		// the label.
		com.ralnoro.beans.Util.addPropertyChangeListener(model, this);
	}

	/**
	 * Checks the component to see if resizing is needed.
	 */
  private void checkForResizing() {
    if (isResizeToFit()) {
      // setSize reaches the overridden setBounds, so the fit goes through VisualInterfaceSupport
      // like any other move or resize.
      setSize((getPreferredSize()));
    }
  }

	/**
	 * Clones this component.
	 * @exception CloneNotSupportedException cloning not supported for clone target.
	 */
	@Override
	public Object clone()
			throws CloneNotSupportedException {
		Object obj;															// clone()
		try {
			// Needs a public no-argument constructor, so the clone runs initializeComponent and,
			// in design time, gets placeholder text before the copies below overwrite it. Any
			// failure in this block becomes CloneNotSupportedException.
			Button clone = (Button)getClass().newInstance();	// Create clone

			ComponentInterfaceSupport.clone(this, clone);			// Clone ComponentInterfaceSupport properties

			VisualInterfaceSupport.clone(this, clone);				// Clone VisualInterfaceSupport properties
																										// Clone properties
			clone.setActionCommand(getActionCommand());

			// The label is copied through setText, so it travels through the clone's model rather
			// than onto the clone's label directly.
			clone.setText(getLabel());
			clone.setResizeToFit(isResizeToFit());

			clone.setBackgroundColor(getBackgroundColor());
			clone.setBackgroundColor(getBackgroundColor());

			// If default model is being used then create a clone of
			// the default model so they don't share the same model.
			if ((defaultModel != null)		// If default model not null
					&& (getModelInterface() == defaultModel)) {	// If default model being used
				// The copy becomes both the clone's model and its default model, so
				// isDefaultModelAttached stays true on the clone. Changes to one button's text
				// then do not reach the other.
				StringData clonedModel = (StringData)defaultModel.clone();
				clone.setModelInterface(clonedModel);
				clone.defaultModel = clonedModel;
			}
																										// End of clone properties

			clone.initialize();
			obj = clone;
		}																		// End of try block
		catch (Exception ex) {
			// Only the message is kept; the original exception is not attached as the cause.
			throw new CloneNotSupportedException(ex.getMessage());
		}																		// End of catch block

		return obj;
	}

	/**
	 * Computes and returns the preferred size of this component. The size is based
	 * on the the font and the text in the component.
	 */
	@Override
	public Dimension computePreferredSize() {
		Dimension preferredSize;										// computePreferredSize(

		// With no font or an empty label, sizing is left to the support class.
		if ((getFont() != null) && (getLabel() != null) && (getLabel().length() > 0)) {
			FontMetrics fontmetrics = getFontMetrics(getFont());
			// The fixed padding is 14 pixels across and 8 down. For example, a label 40 pixels
			// wide in a font 16 pixels high gives 54 by 24.
			int textwidth = fontmetrics.stringWidth(getLabel()) + 14;
			int textheight = fontmetrics.getHeight() + 8;
			preferredSize = new Dimension(textwidth, textheight);
		}
		else {
			preferredSize = super.computePreferredSize();
		}

		return preferredSize;
	}

	/**
	 * Detaches the model from this view. If a view is currently attached to a model the
	 * view will be detached. This has the effect of removing the view as a listener to
	 * the model, and removing the view's link to the model. If no model remains
	 * attached, the cleared default model is set.
	 * @param model The model to detach from the view.
	 */
	@Override
	public void detachModel(
			ModelInterface model) {
		super.detachModel(model);
		com.ralnoro.beans.Util.removePropertyChangeListener(model, this);
		// If no model remains after the detach, the default model is reattached with its text
		// cleared. This relies on setDefaultValues having created defaultModel.
		ModelInterface modelInterface = getModelInterface();
		if (modelInterface == null) {
			defaultModel.setText(null);
			setModelInterface(defaultModel);
		}
	}

	/**
	 * Returns a vector holding the array of strings that specifies the required
	 * model interfaces for this component.
	 *
	 * @return The vector holding the required model interfaces.
	 */
	@Override
	public Vector getRequiredInterfaces() {
		// The vector holds a single element, the String array itself, not one entry per interface
		// name.
		Vector requiredInterfaces = new Vector(1);			// getRequiredInterfaces(
		requiredInterfaces.addElement(requiredInterfacesString);
		return requiredInterfaces;
	}

	/**
	 * The text associated with this component.
	 */
	public String getText() {
		return getLabel();
	}

	/**
	 * Returns true if the Button is currently attached to its default model,
	 * false otherwise.
	 * @return Returns true if the Button is currently attached to its default model.
	 */
	public boolean isDefaultModelAttached() {
		// Compares identity, so an equal but different StringData does not count as the default
		// model.
		return (defaultModel == getModelInterface());
	}

	/**
	 * Resize to fit property.
	 */
	public boolean isResizeToFit() {
		return resizeToFit;
	}

	/**
	 * Handles property change events from the model.
	 * @param event PropertyChangeEvent(s) from listened to objects.
	 */
	@Override
	public void propertyChange(
			java.beans.PropertyChangeEvent event) {
		super.propertyChange(event);
		// The superclass sees every event first. Only a "text" change from the model currently
		// attached causes a refresh; events from other sources or properties are ignored here.
		if ((event.getSource() == getModelInterface())// If model
			&& (Util.equal(event.getPropertyName(), "text"))) {	// If text property
			refresh();
		}																	// End of if model
	}

	/**
	 * Explicitly refresh the component.
	 */
	public void refresh() {
		ModelInterface model = getModelInterface();			// refresh()

		if (model != null) {										// If model not null
			// The cast relies on the model implementing StringDataInterface, the one required
			// interface.
			String text = ((StringDataInterface)model).getText();
			String oldtext = getLabel();
			// This calls the AWT setter on purpose. This class's setLabel writes to the model,
			// which would send the text back to the model it just came from.
			super.setLabel(text);
			if (Util.unequal(text, oldtext)) {		// If text changed
				// The resize happens even when nobody is listening; only the events are skipped.
				checkForResizing();									// Check for resizing
				if (!anyPropertyChangeListeners())	// If no property change listeners
					return;													// Return
				firePropertyChange("text", oldtext, getLabel());
				// The same change is reported under both property names, since text and label are
				// the same value here.
				firePropertyChange("label", oldtext, getLabel());// Fire label property change for dumping purposes
			}																	// End of text changed
		}																		// End of if model not null
	}

	/**
	 * Explicitly refresh the component.
	 * Note: Overridden because this view will access the model when refreshing.
	 * If the model parameter is null then the values will be set to null.
	 * @param model The model that has sent a refresh message.
	 */
	@Override
	public void refresh(
			ModelInterface model) {							// refresh(
		// A null model is handled through setLabel, which only forwards a changed value to a
		// model.
		if (model == null)
			setLabel(null);
		else
			refresh();
	}

	/**
	 * Sets the action command associated with this component.
	 * @param command The new command.
	 * @see Button#getActionCommand
	 */
	public void setActionCommand(
			String command) {								// setActionCommand(
		String oldCommand = getActionCommand();
		// Setting the same command again fires no event.
		if (Util.unequal(oldCommand, command)) {// If action command changed
			super.setActionCommand(command);
			firePropertyChange("actionCommand", oldCommand, command);
		}																		// End of if action command changed
	}

	/**
	 * Sets the default values for this component including attaching to the default
	 * model. Subclasses should override this method to attach to their own default
	 * model and avoid using or calling this method.
	 */
	@Override
	public void setDefaultValues() {				// setDefaultValues(
		super.setDefaultValues();
		// Each call replaces the default model with a new one.
		defaultModel = new StringData();		// Create new default model
		defaultModel.initialize();					// Initialize default model
		if (super.getLabel() != null) {			// If super (safe text string) is not null
			// Copies any label already held, such as one read back from a stream, into the new
			// model so the attach below does not lose it.
			defaultModel.setText(super.getLabel());// Set default model to persisted text value
		}																		// End of super is not null
		// Attaching also adds this view as a listener of the default model.
		attachModel(defaultModel);					// Attach default model
	}

	/**
	 * Sets the component font.
	 */
	@Override
	public void setFont(
			java.awt.Font font) {
		super.setFont(font);
		// A new font changes the text metrics, so the size is fitted again when resizeToFit is on.
		checkForResizing();
	}

	/**
	 * Sets the label for this button. If a model is available then
	 * the label will be sent to the model.
	 */
	public void setLabel(String label) {
		// The label is never changed here. It changes only when the model reports "text" and
		// refresh stores it, so with no model attached this call has no effect.
		ModelInterface model = getModelInterface();	// setLabel

														// If text changed and model not null
		if ((Util.unequal(getLabel(), label)) && (model != null)) {
			((StringDataInterface)model).setText(label);
		}																		// End of if text changed and model not null
	}

	/**
	 * Sets the resizeToFit for this component.
	 */
	public void setResizeToFit(
			boolean resizeToFit) {					// setResizeToFit(
		if (this.resizeToFit != resizeToFit) {	// If resize to fit change
			this.resizeToFit = resizeToFit;		// Record new value
			// The resize happens before listeners hear of the change.
			checkForResizing();
			// The flag has just changed, so the old value is always the opposite of the new one.
			firePropertyChange("resizeToFit", this.resizeToFit ? Boolean.FALSE: Boolean.TRUE, this.resizeToFit ? Boolean.TRUE: Boolean.FALSE);	// Propagate change
		}																		// End of resize to fit changed
	}

	/**
	 * The text associated with this component.
	 */
	public void setText(String text) {
		// Text and label are one value, set by the same path through the model.
		setLabel(text);
	}
}
