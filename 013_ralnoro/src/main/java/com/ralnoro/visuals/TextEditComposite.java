package com.ralnoro.visuals;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.awt.TextField;
import com.ralnoro.beans.Util;
import com.ralnoro.lang.StringDataInterface;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.TextComponent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

/**
 * This class implements a composite that shows its text on a button and
 * switches to a text field for editing when the button is clicked or gains focus.
 * When no text is set, a default view with a default view text is shown.
 */
public class TextEditComposite extends CompositeContainer
							   implements ActionListener, FocusListener, StringDataInterface {
	static final long serialVersionUID = -5422594362655253935L;

	/**
	 * These names key the three cards in the CardLayout and must match between the add and show
	 * calls.
	 */
	private static String DEFAULT_TEXT = "defaultText";
	private static String TEXT_VIEW = "textView";
	private static String TEXT_EDIT = "textEdit";

	protected Component defaultTextCard;
	protected Component textViewCard;
	protected Component textEditCard;
	protected boolean editable;

	static String[] requiredInterfacesString = {"com.ralnoro.lang.StringDataInterface"};

	/**
	 * Shared by all instances. The setters synchronize writes, but the getters read without a
	 * lock.
	 */
	static int defaultWidth = 124;
	static int defaultHeight = 23;

	public static int getDefaultWidth(){
		return defaultWidth;
	}

	public static synchronized void setDefaultWidth(int newDefaultWidth){
		defaultWidth = newDefaultWidth;
	}

	public static int getDefaultHeight(){
		return defaultHeight;
	}

	public static synchronized void setDefaultHeight(int newDefaultHeight){
		defaultHeight = newDefaultHeight;
	}

	/**
	 * Creates a new instance of TextEditComposite.
	 * Uses a default button as the default view.
	 */
	public TextEditComposite() {}
	
	/**
	 * Creates a new instance of TextEditComposite.
	 * @param defaultViewText The default text to display.
	 * Uses a default button as the default view.
	 */
	public TextEditComposite(String defaultViewText) {
		setDefaultViewText(defaultViewText);
	}

	/**
	 * Gets the default view component.
	 * @return the component shown when no text is set.
	 */
	public Component getDefaultViewComponent() {
		return defaultTextCard;
	}
	
	/**
	 * Gets the component that displays the text.
	 * @return the text view component.
	 */
	public Component getTextViewComponent() {
		return textViewCard;
	}
	
	/**
	 * Gets the component used to edit the text.
	 * @return the text edit component.
	 */
	public Component getTextEditComponent() {
		return textEditCard;
	}
	
	/*
	 * Gets the default view text.
	 */
	public String getDefaultViewText() {
		if(defaultTextCard instanceof StringDataInterface){
			return ((StringDataInterface)defaultTextCard).getText();
		} else {
			return null;
		}
	}
	
	/**
	 * Returns the vector of interfaces required for valid contents in this container.
	 */
	@SuppressWarnings("unchecked")
	public Vector getRequiredInterfaces(){
		Vector requiredInterfaces = new Vector(1);
		// The whole array is added as one element, so the vector holds a single String[] and not
		// the interface names.
		requiredInterfaces.addElement(requiredInterfacesString);
		return requiredInterfaces;
	}
	
	/*
	 * Gets the text value in the text view.
	 */
	public String getText() {
		if(defaultTextCard instanceof StringDataInterface){
			// The type check is made on the default card while the cast is made on the text view
			// card. Both are StringDataInterface buttons once createComponents has run.
			return ((StringDataInterface)textViewCard).getText();
		} else {
			return null;
		}
	}
	
	public boolean isEditable(){
		return editable;
	}

	private void readObject(ObjectInputStream s)throws ClassNotFoundException, IOException {
		s.defaultReadObject();
		// The card components are serialized, but listener links on them are not restored, so they
		// are registered again after reading.
		Util.addPropertyChangeListener(defaultTextCard,this);
		Util.addPropertyChangeListener(textViewCard,this);
		Util.addPropertyChangeListener(textEditCard,this);
	}

	/**
	 * This method sets whether the component allows editing.
	 * If this is not editable, the composite shows the text in the text view
	 * and has no further editing support.
	 */
	public void setEditable(boolean edit) {
		if(edit != editable){
			editable = edit;
			if(!editable){
				// Turning editing off leaves the text view showing even when the text is empty.
				CardLayout cardLayout = (CardLayout)getLayout();
				cardLayout.show(this,TEXT_VIEW);
			}
			ComponentInterfaceSupport.firePropertyChange(this,"editable",editable);
		}
	}

	/**
	 * Sets the default view text.
	 * @param defaultText The default text to display.
	 */
	public void setDefaultViewText(String defaultText) {
		if(defaultTextCard instanceof StringDataInterface){
			((StringDataInterface)defaultTextCard).setText(defaultText);
		}
	}
	
	/**
	 * Sets whether the component is enabled, and whether it is editable.
	 */
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Disabling also turns editing off, and enabling turns it back on.
		setEditable(enabled);
	}

	/*
	 * Sets the text value.
	 */
	public void setText(String text) {
		// Text written to the edit field reaches the text view through the field's "text" property
		// change, which propertyChange copies over.
		if(textEditCard instanceof StringDataInterface){
			((StringDataInterface)textEditCard).setText(text);
		} else if(textEditCard instanceof TextComponent){
			((TextComponent)textEditCard).setText(text);
		}
		CardLayout cardLayout = (CardLayout)getLayout();
		// Empty or null text shows the default card. Otherwise the text view is shown only if the
		// default card was visible, so an open edit card stays in place.
		if((text == null) || (text.length() == 0)){
			cardLayout.show(this, DEFAULT_TEXT);
		} else{
			if(defaultTextCard.isVisible()){
				cardLayout.show(this, TEXT_VIEW);
			}
		}
	}

	/**
	 * Sets default values for the various properties of the component.
	 */
	public void setDefaultValues(){
		super.setDefaultValues();
		editable = true;
		setIDEDnDDropBarrier(true);
		setIDEDnDDropTarget(false);
		// The cards must exist before layoutComponents adds them, so this order is required.
		createComponents();
		layoutComponents();
	}
	
	/**
	 * Creates the default view, text view and text edit components.
	 */
	protected void createComponents(){
		PushButton textButton = new PushButton();
		PushButton noTextButton = new PushButton();
		TextField textField = new TextField();
		// The default button uses the inactive text color, so the placeholder looks different from
		// real text.
		initializeButton(noTextButton,"", SystemColor.textHighlightText, SystemColor.textInactiveText);
		initializeButton(textButton,"", SystemColor.textHighlightText, SystemColor.textText);
		textField.addPropertyChangeListener(this);
		textField.addFocusListener(this);
		textButton.addPropertyChangeListener(this);
		textButton.addActionListener(this);
		textButton.addFocusListener(this);
		noTextButton.addPropertyChangeListener(this);
		noTextButton.addActionListener(this);
		noTextButton.addFocusListener(this);
		defaultTextCard = noTextButton;
		textViewCard = textButton;
		textEditCard = textField;
	}
	
	/**
	 * Lays out the components as cards, showing the default view first.
	 */
	protected void layoutComponents(){
		CardLayout cardLayout = new CardLayout();
		setLayout(cardLayout);
		add(defaultTextCard,DEFAULT_TEXT);
		add(textViewCard,TEXT_VIEW);
		add(textEditCard,TEXT_EDIT);
		cardLayout.show(this,DEFAULT_TEXT);
	}
	
	/**
	 * Sets the default properties, using the specified values, to the button
	 * used to display either the default or user-defined text.
	 */
	protected void initializeButton(PushButton btn, String text, Color background, Color foreground){
		btn.setText(text);
		btn.setBorderPainted(false);
		btn.setBackground(background);
		btn.setForeground(foreground);
		btn.setContentShift(new Point(0,0));
		btn.setHorizontalAlignment(1);
	}
	
	/**
	 * Listen to property change events from the contained components, forward
	 * text changes and copy edited text to the text view.
	 */
	public void propertyChange(PropertyChangeEvent event) {
		super.propertyChange(event);
		Object eSource = event.getSource();
		String propName = event.getPropertyName();
		if((propName != null) && propName.equals("text")) {
			Object oldValue = event.getOldValue();
			Object newValue = event.getNewValue();
			if(eSource == textViewCard){
				firePropertyChange("text", oldValue, newValue);
			} else if(eSource == defaultTextCard){
				firePropertyChange("defaultViewText", oldValue, newValue);
			} else if(eSource == textEditCard){
				// Edits are copied to the text view, which then fires its own "text" change that
				// is forwarded above as this composite's text property.
				if(textViewCard instanceof StringDataInterface){
					((StringDataInterface)textViewCard).setText((String)newValue);
				}
			}
		}
	}

	/**
	 * ActionEvent is sent from a click on the text view or default view button;
	 * shows the edit component when editable.
	 */
	public void actionPerformed(ActionEvent event) {
		Object eSource = event.getSource();
		// Clicks open the edit card only while editable. Otherwise the buttons stay passive.
		if (((eSource == textViewCard) || (eSource == defaultTextCard)) && editable) {
			CardLayout cardLayout = (CardLayout) getLayout();
			cardLayout.show(this, TEXT_EDIT);
			textEditCard.requestFocus();
		}
	}
	
	/**
	 * Listen to focus gained events from the contained component and show edit component.
	 */
	public void focusGained(FocusEvent event){
		Object eSource = event.getSource();
		// Tabbing onto either button also switches to editing, the same as clicking it.
		if (((eSource == textViewCard) || (eSource == defaultTextCard)) && editable) {
			CardLayout cardLayout = (CardLayout) getLayout();
			cardLayout.show(this, TEXT_EDIT);
			textEditCard.requestFocus();
		}
	}

	/**
	 * Listen to focus lost events from the contained component and restore view in composite
	 */
	public void focusLost(FocusEvent event){
		Object eSource = event.getSource();
		if(eSource == textEditCard){
			String text = null;
			if(textEditCard instanceof StringDataInterface){
				text = ((StringDataInterface)textEditCard).getText();
			} else if(textEditCard instanceof TextComponent){
				text = ((TextComponent)textEditCard).getText();
			}
			CardLayout cardLayout = (CardLayout)getLayout();
			// When the field loses focus, empty text goes back to the default card and any other
			// text to the text view.
			if((text == null) || (text.length() == 0)){
				cardLayout.show(this, DEFAULT_TEXT);
			} else{
				cardLayout.show(this, TEXT_VIEW);
			}
		}
	}

}
