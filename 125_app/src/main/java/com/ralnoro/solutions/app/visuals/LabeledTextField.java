package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.visuals.util.CharLimitDocument;
import com.ralnoro.solutions.app.visuals.util.TextValidator;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.text.Format;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * A component that pairs a label with an entry field.<br>
 * <br>
 * The horizontal orientation is best when a label is to the left of the field
 * and they have a fixed size within their parent. When the component is resized
 * the the label will not resize but the field will.<br>
 * <br>
 * The vertical orientation is best when there is not enough space to show the
 * field next to the label. In this case the label will be above it.
 * 
 */
public class LabeledTextField extends JComponent implements LayoutConstants, SwingConstants {

	/**
	 * Text component type codes; CUSTOM_TYPE requires the caller to pass its own component.
	 */
	public static final int CUSTOM_TYPE = 0;
	public static final int TEXT_FIELD_TYPE = 1;
	public static final int PASSWORD_FIELD_TYPE = 2;
	public static final int FORMATTED_TEXT_FIELD_TYPE = 3;
	public static final int TEXT_AREA_TYPE = 4;

	private JLabel _label;
	private JTextComponent _textComponent;
	private TextValidator _validator;
	private int _orientation;
	private int _textComponentType;
	private Format _textFormat;

	/**
	 * default constructor - default label and field
	 */
	public LabeledTextField() {
		this(null, TEXT_FIELD_TYPE, HORIZONTAL);
	}

	/**
	 * Default constructor - label text and default field
	 */
	public LabeledTextField(String label) {
		this(label, TEXT_FIELD_TYPE, HORIZONTAL);
	}

	/**
	 * Constructor - label text, orientation and default field
	 */
	public LabeledTextField(String label, int orientation) {
		this(label, TEXT_FIELD_TYPE, orientation);
	}

	/**
	 * Constructor - label text, orientation and formatted field
	 */
	public LabeledTextField(String label, Format textFormat, int orientation) {
		this(label, null, FORMATTED_TEXT_FIELD_TYPE, orientation, textFormat);
	}

	/**
	 * Constructor - label text, orientation and created field
	 */
	public LabeledTextField(String label, int textComponentType, int orientation) {
		this(label, null, textComponentType, orientation, null);
	}

	/**
	 * Constructor - label text, orientation and custom field
	 */
	public LabeledTextField(String label, JTextComponent customTextComponent, int orientation) {
		this(label, customTextComponent, CUSTOM_TYPE, orientation, null);
	}

	/**
	 * Private constructor for all other constructors
	 */
	private LabeledTextField(String label, JTextComponent textComponent, int textComponentType, int orientation,
			Format textFormat) {
		// Runs before the layout exists; _orientation starts at 0, so an argument equal to 0
		// returns early without validation and no layout is created here, but createGUI sets one
		// anyway.
		setOrientation(orientation);
		_textComponentType = textComponentType;
		_textFormat = textFormat;
		if (textComponent == null) {
			// Only built when no component was given; with CUSTOM_TYPE and no component this
			// throws IllegalStateException.
			textComponent = createTextComponent(textComponentType);
		}
		createGUI(label, textComponent);
	}

	public final int getTextComponentType() {
		return _textComponentType;
	}

	protected void createGUI(String label, JTextComponent textComponent) {
		// The layout is chosen from _orientation, so the orientation must be set before this runs.
		setLayout(createLayout());
		_textComponent = textComponent;
		// The text component gets its document and validator before the label is attached to it.
		initTextComponent();
		initLabel();
		if (_textComponent != null) {
			// initLabel already linked the label, so this repeats that link with the same
			// component.
			_label.setLabelFor(_textComponent);
		}
		Util.configureMnemonicForLabel(_label, label);

		add(getLabel());
		if(_textComponent instanceof JTextArea) {
			// Text areas are wrapped in a scroll pane so the three visible rows can hold longer
			// text.
			add(new JScrollPane(_textComponent));
		} else {
			add(_textComponent);
		}
	}

	private AutoSizingGridLayout createLayout() {
		AutoSizingGridLayout asgl;
		if (_orientation == HORIZONTAL) {
			// Horizontal layout is one row with any number of columns; the remainder column
			// receives extra width so the field grows and the label does not.
			asgl = new AutoSizingGridLayout(1, 0, 5, 5, true, false, true);
			asgl.setRemainderColumn(2);
		} else {
			// Vertical layout is two rows by one column, placing the label above the field.
			asgl = new AutoSizingGridLayout(2, 1, 5, 5, true, false, true);
		}
		asgl.setDefaultCellGravity(5);
		return asgl;
	}

	protected void initTextComponent() {
		JTextComponent textComponent = getTextComponent();
		// Replacing the document discards any text or document already on a custom component.
		textComponent.setDocument(createDocument());
		// The validator listens to the new document, so a later setDocument call would leave it
		// listening to the old one.
		textComponent.getDocument().addDocumentListener(getValidator());
		textComponent.setMargin(TEXTFIELD_INSETS);
		if (textComponent instanceof JTextField) {
			JTextField textField = (JTextField) textComponent;
			textField.setColumns(32);
		} else if (textComponent instanceof JTextArea) {
			JTextArea textArea = (JTextArea) textComponent;
			textArea.setColumns(32);
			textArea.setRows(3);
			textArea.setLineWrap(true);
			// Text areas take the text field font so both field types look the same.
			textArea.setFont(UIManager.getFont("TextField.font"));
		}
	}

	protected void initLabel() {
		_label = new JLabel();
		// Top alignment keeps the label beside the first line when the field is taller, as with a
		// text area.
		_label.setVerticalAlignment(SwingConstants.TOP);
		_label.setLabelFor(getTextComponent());
	}

	protected JLabel createLabel() {
		return new JLabel();
	}

	protected JTextComponent createTextComponent(int textComponentType) {
		// Switches on the stored type, not the argument; the private constructor sets both to the
		// same value before calling this.
		switch (getTextComponentType()) {
		case CUSTOM_TYPE:
			throw new IllegalStateException("A non-null text component must be supplied for custom type.");
		case TEXT_FIELD_TYPE:
			return new JTextField();
		case PASSWORD_FIELD_TYPE:
			return new JPasswordField();
		case FORMATTED_TEXT_FIELD_TYPE:
			// Without a format the formatted field is created with none.
			if (_textFormat != null) {
				return new JFormattedTextField(_textFormat);
			}
			return new JFormattedTextField();
		case TEXT_AREA_TYPE:
			return new JTextArea();
		default:
			throw new IllegalArgumentException("Invalid text component type specified.");
		}
	}

	/**
	 * Creates a CharLimitDocument for this text component. Can be overridden to
	 * supply a different text document.
	 */
	protected Document createDocument() {
		return new CharLimitDocument();
	}

	protected TextValidator createValidator() {
		return new TextValidator();
	}

	public final TextValidator getValidator() {
		// Created lazily so subclasses can override createValidator; the same instance is returned
		// afterwards.
		if (_validator == null) {
			_validator = createValidator();
		}
		return _validator;
	}

	/**
	 * Get the maximum character length allowed for this component's text field.
	 * Only works properly if the document is of type CharLimitDocument.
	 */
	public final int getMaxTextLength() {
		// Returns -1 when the document is not a CharLimitDocument.
		int limit = -1;
		Document doc = _textComponent.getDocument();
		if (doc instanceof CharLimitDocument) {
			limit = ((CharLimitDocument) doc).getCharacterLimit();
		}
		return limit;
	}

	/**
	 * Set the maximum/limit character length for this component's text field.
	 */
	public void setMaxTextLength(int limitLength) {
		Document doc = _textComponent.getDocument();
		// Silently ignored when the document is not a CharLimitDocument.
		if (doc instanceof CharLimitDocument) {
			((CharLimitDocument) doc).setCharacterLimit(limitLength);
		}
	}

	public final JLabel getLabel() {
		if (_label == null) {
			_label = createLabel();
		}
		return _label;
	}

	public final JTextComponent getTextComponent() {
		return _textComponent;
	}

	/**
	 * Gets the text field component.
	 * 
	 * @return text field component
	 */
	public final JTextField getTextField() {
		if (getTextComponentType() == TEXT_FIELD_TYPE) {
			// Only the type code is checked, so a custom JTextField returns null here.
			return (JTextField) getTextComponent();
		} else {
			return null;
		}
	}

	/**
	 * Gets the formatted text field component.
	 * 
	 * @return formatted text field component
	 */
	public final JFormattedTextField getFormattedTextField() {
		if (getTextComponentType() == FORMATTED_TEXT_FIELD_TYPE) {
			return (JFormattedTextField) getTextComponent();
		} else {
			return null;
		}
	}

	/**
	 * Gets the password field component.
	 * 
	 * @return password field component
	 */
	public final JPasswordField getPasswordField() {
		if (getTextComponentType() == PASSWORD_FIELD_TYPE) {
			return (JPasswordField) getTextComponent();
		} else {
			return null;
		}
	}

	/**
	 * Gets the text area component.
	 * 
	 * @return text area component
	 */
	public final JTextArea getTextArea() {
		if (getTextComponentType() == TEXT_AREA_TYPE) {
			return (JTextArea) getTextComponent();
		} else {
			return null;
		}
	}

	/**
	 * Gets this component's current orientation.
	 */
	public final int getOrientation() {
		return _orientation;
	}

	/**
	 * Sets the orientation of this component to either <code>HORIZONTAL</code> or
	 * <code>VERTICAL</code>.
	 */
	public void setOrientation(int newValue) {
		// The early return happens before validation, so passing the current value never throws.
		if (getOrientation() == newValue) {
			return;
		}
		if (newValue != HORIZONTAL && newValue != VERTICAL) {
			throw new IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.");
		}
		_orientation = newValue;
		// Rebuilds the layout for the new orientation and asks for a new layout pass.
		setLayout(createLayout());
		revalidate();
	}

	/**
	 * Shortcut to text component's getText().
	 */
	public final String getText() {
		return getTextComponent().getText();
	}

	/**
	 * Shortcut to text component's setText().
	 */
	public void setText(String newValue) {
		getTextComponent().setText(newValue);
	}

}
