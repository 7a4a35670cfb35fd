package com.ralnoro.awt;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.ModelInterface;
import com.ralnoro.PublicClonable;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.lang.StringData;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.ResizeToFitInterface;

import java.beans.PropertyChangeEvent;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Label displays text on the screen. It can be aligned to the left, right, or center of the bean area and can be
 * resized to fit its text.
 * <P>
 * The text is kept in a StringDataInterface model; a default StringData model is used when no other model is attached.
 */
public class Label extends LabelVisualComponent implements PublicClonable, StringDataInterface, ResizeToFitInterface, ViewDefaultModelInterface
{
	// Model properties
	private boolean resizeToFit;
	  // This property is updated in setDefaultValues().
	private StringData defaultModel;

	// Identifying bean support methods
	static final long serialVersionUID = 1769629011464838289L;
	public static final String RB_KEY = "Label.";
	
	/**
	 * This single array instance is placed into every required-interfaces vector, so changing its
	 * contents would affect all Labels.
	 */
	private static String[] requiredInterfacesString = new String[] { "com.ralnoro.lang.StringDataInterface" };


	/**
	 * These defaults are static and shared by all Labels. The "Default value" entries 124 and 23
	 * in getExtendedBeanInfo must be kept in step with them.
	 */
	static int defaultWidth = 124;
	static int defaultHeight = 23;	
	
	public static int getDefaultWidth() {
		return defaultWidth;
	}
	
	public static synchronized void setDefaultWidth(int newDefaultWidth) {
		defaultWidth = newDefaultWidth;
	}
	
	public static int getDefaultHeight() {
		return defaultHeight;
	}
	
	public static synchronized void setDefaultHeight(int newDefaultHeight) {
		defaultHeight = newDefaultHeight;
	}	
	
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		// Each row describes one property as name/value pairs.
		String[][][] compatibleMetadata = {
			{{"Name", "border"}, {"Hidden", "true"}},
			{{"Name", "alignment"}, {"Description", RB.getStringResource(Label.RB_KEY, "alignment.pd.txt")}, {"Property editor class", "com.ralnoro.beans.editors.LabelAlignmentEditor"}},
			{{"Name", "defaultModelAttached"}, {"Description", Util.getCommonStringResource("defaultModelAttached.pd.txt")}, {"Expert", "true"}},
			{{"Name", "resizeToFit"}, {"Description", Util.getCommonStringResource("resizeToFit.pd.txt")}},
			{{"Name", "text"}, {"Description", RB.getStringResource(Label.RB_KEY, "text.pd.txt")}},
			{{"Name", "transparent"}, {"Hidden", "true"}},
			{{"Name", "defaultWidth"},{"Default value", "124"},{"Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultWidth.pd.txt")}},
			{{"Name", "defaultHeight"},{"Default value", "23"},{"Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultHeight.pd.txt")}}
		};
		
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		// Links read and write the text property by default.
		ebi.defaultInputPropertyName = "text";
		ebi.defaultOutputPropertyName = "text";
		ebi.shortDescription = RB.getStringResource(Label.RB_KEY, "description.txt");
		ebi.propertyMetadata = compatibleMetadata;
		return ebi;
	}

	public Label()
	{
		initializeComponent();
		// setText writes only to an attached model, so the placeholder text takes effect only if
		// initialization attached one.
		if (isDesignTime())
			this.setText(RB.getStringResource("Label.txt"));
	}

	public Label(String text)
	{
		// Text set by the superclass here is what setDefaultValues copies into the default model.
		super(text);
		initializeComponent();
	}

	public Label(String text, int alignment)
	{
		super(text, alignment);
		initializeComponent();
	}

	public Label(ResourceBundle rb, String s)
	{
		// rb.getString throws MissingResourceException when the key is absent.
		this(rb.getString(s));
	}


	/**
	 * Resizes the label to fit if needed once it has a peer.
	 */
	public void addNotify()
	{
		super.addNotify();
		checkForResizing();

		// Toggle the enabled state twice, which leaves it unchanged.
		setEnabled(isEnabled() ? false : true);
		// Both calls go through setEnabled, so that method's effects run twice even though the
		// final state equals the starting state.
		setEnabled(isEnabled() ? false : true);
	}


	/**
	 * Attaches the model and listens to its property changes.
	 */
	public void attachModel(ModelInterface b) {
		super.attachModel(b);
		// This listener is removed again in detachModel; the two calls must stay paired.
		com.ralnoro.beans.Util.addPropertyChangeListener(b, this);
	}


	/**
	 * Resize the label to its preferred size if resizeToFit is set.
	 */
	private void checkForResizing()
	{
		if (isResizeToFit())
			setSize(getPreferredSize());
	}

	/**
	 * Returns a clone of this object.
	 * @exception CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException
	{
		try
		{
			// Cloning requires a public no-argument constructor in every subclass. Its failure is
			// reported as CloneNotSupportedException.
			Label clone = (Label)getClass().newInstance();

			ComponentInterfaceSupport.clone(this, clone);
			VisualInterfaceSupport.clone(this, clone);

			clone.setAlignment(getAlignment());
			clone.setResizeToFit(isResizeToFit());
			// setText writes to the clone's model, so the clone needs a model for the text to
			// carry over.
			clone.setText(getText());
			
			if (defaultModel != null)
			{
				// Clone this model if the defaultModel is being used.
				if (getModelInterface() == defaultModel)
				{
					StringData clonedModel = (StringData)defaultModel.clone();
					clone.setModelInterface(clonedModel);
					clone.defaultModel = clonedModel;
				}
			}

			clone.initialize();


			return clone;
		}
		catch (Exception ev)
		{
			// Only the message of the original exception is kept.
			throw new CloneNotSupportedException(ev.getMessage());
		}
	}

	/**
	 * Detach the model; falls back to the cleared default model when no model remains.
	 */
	public void detachModel(ModelInterface b)
	{
		super.detachModel(b);

		com.ralnoro.beans.Util.removePropertyChangeListener(b, this);
		ModelInterface modelInterface = this.getModelInterface();
		// After detaching, the label falls back to the default model with its text cleared, so it
		// shows no text but still has a model.
		if (modelInterface == null)
		{
			defaultModel.setText(null);
			setModelInterface(defaultModel);
		}
	}

	/**
	 * Return the interfaces required by Label.
	 * StringDataInterface.
	 */
	public Vector getRequiredInterfaces()
	{
		Vector requiredInterfaces = new Vector(1);
		// The vector holds a single element, the String array itself, not the strings.
		requiredInterfaces.addElement(requiredInterfacesString);
		return requiredInterfaces;
	}

	/**
	 * Get defaultModelAttached property.
	 */
	public boolean isDefaultModelAttached()
	{
		// This is also true when no default model exists and no model is attached, since both are
		// then null.
		return defaultModel == getModelInterface();
	}

	/**
	 * Get resizeToFit property.
	 */
	public boolean isResizeToFit()
	{
		return resizeToFit;
	}

	/**
	 * Handle Label-related property changes from this or its models (indirectly).
	 */
	public void propertyChange(PropertyChangeEvent p)
	{
		super.propertyChange(p);
		
		// refresh acts only when the model's text differs from the displayed text. This stops the
		// "text" event it fires from causing repeated updates.
		if (Util.equal(p.getPropertyName(), "text"))
			refresh();	
	}

	/**
	 * Update the text from the model.
	 */
	public void refresh()
	{
		ModelInterface model = getModelInterface();

		if (model != null)
		{
			String text = ((StringDataInterface)model).getText();
			String oldText = getText();

			if (Util.unequal(text, oldText))
			{
				// The superclass setter changes the displayed text directly. This class's setText
				// would instead write back to the model.
				super.setText(text);
				checkForResizing();
				firePropertyChange("text", oldText, text);
			}
		}
	}

	/**
	 * Update the view from the model; clears the text when the model is null.
	 */
	public void refresh(ModelInterface model)
	{
		if (model == null)
			setText(null);
		else
			refresh();
	}
	
	/**
	 * Overriden so we can do PropertyChangeEvent events.
	 * @see LabelVisualComponent#setAlignment(int)
	 */	
	public void setAlignment(int newAlignment)
	{
		int oldAlign = getAlignment();
		if (oldAlign != newAlignment)
		{
			super.setAlignment(newAlignment);
			// Skips creating the event objects when nobody is listening.
			if (!anyPropertyChangeListeners()) return;
			firePropertyChange("alignment", new Integer(oldAlign), new Integer(newAlignment));
		}
	}

	/**
	 * Set default values for the Label: required interfaces and the default model.
	 */
	public void setDefaultValues()
	{
		super.setDefaultValues();

		Vector requiredInterfaces = new Vector(1);

		String[] dummyString = requiredInterfacesString;

		requiredInterfaces.addElement(dummyString);
		this.setRequiredInterfaces(requiredInterfaces);

		// Each call replaces the default model with a new one. Text already set through the
		// constructor is copied across before attaching.
		defaultModel = new StringData();
		defaultModel.initialize();
		if (super.getText() != null)
			defaultModel.setText(super.getText());
		// attachModel also registers this label as a property-change listener on the model.
		attachModel(defaultModel);
	}

	/**
	 * Sets the font and resizes to fit if needed.
	 */
	public void setFont(java.awt.Font newFont)
	{
		super.setFont(newFont);
		checkForResizing();
	}

	/**
	 * Set resizeToFit property.
	 */
	public void setResizeToFit(boolean _resizeToFit)
	{
		if (resizeToFit != _resizeToFit)
		{
			resizeToFit = _resizeToFit;
			checkForResizing();
			if (!anyPropertyChangeListeners()) return;
			// The event fires only on an actual change, so the old value is always the opposite of
			// the new one.
			firePropertyChange("resizeToFit", resizeToFit ? Boolean.FALSE : Boolean.TRUE, resizeToFit ? Boolean.TRUE : Boolean.FALSE);
		}
	}

	/**
	 * Sets the text on the attached StringDataInterface model.
	 */
	public void setText(String s)
	{
		ModelInterface model = getModelInterface();
		// The display is not updated here. It changes when the model's text event reaches
		// propertyChange and refresh. With no model attached, the call has no effect.
		if (Util.unequal(getText(), s) && (model != null)) {
			((StringDataInterface) model).setText(s);
		}
	}
}
