package com.ralnoro.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.validators.GenericValidatorInterface;
import com.ralnoro.util.validators.ValidationInterface;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;

/**
 * The base abstract class from which all form element classes are derived.  This
 *   class contains properties common to all form elements, such as event handlers
 *   and names/tabIndex.
 */
public abstract class BaseFormElement extends BaseTransformation
                                      implements FormElementModificationEventInterface, GenericValidatorInterface
{

    /** Resource bundle key */
    public static final String RB_KEY = "BaseFormElement.";

    /** the name of the form field */
    private String name;

    /** the form field's tab index */
    private String tabindex;

    /** the access key for this form field */
    private String accesskey;

    /** the name of the form field's modification event */
    private String modEventName;

    /** the onBlur event handler */
    private String onBlur;

    /** the onChange event handler */
    private String onChange;

    /** the onClick event handler */
    private String onClick;

    /** the onDblClick event handler */
    private String onDblClick;

    /** the onFocus event handler */
    private String onFocus;

    /** the onMouseOut event handler */
    private String onMouseOut;

    /** the onMouseOver event handler */
    private String onMouseOver;

    /** the onMouseDown event handler */
    private String onMouseDown;

    /** the onMouseMove event handler */
    private String onMouseMove;

    /** the onMouseUp event handler */
    private String onMouseUp;

    /** the on key down event handler */
    private String onKeyDown;

    /** the on key up event handler */
    private String onKeyUp;

    /** the on key press event handler */
    private String onKeyPress;

    /** the onSelect event handler */
    private String onSelect;

    /** the style */
    private String style;

    /** the style class */
    private String styleClass;

    /** the style class prefix for cascading style sheets */
    private String styleClassPrefix;

    /** name of the JS validation function to use by the client-side */
    private String validationFunctionName;

    /**  the title attached to this element.  Most often displayed as tooltip text */
    private String title;

    /**  flag indicating that client-side validation will be used */
    Boolean validationEnabled = new Boolean(false);

    /**  cached method calls for the set methods of this element */
    Method[] setMethodCalls = null;

    /**  cached method calls for the get methods of this element */
    Method[] getMethodCalls = null;

    /** whether or not the element is enabled */
    private boolean enabled;

    /**  the style/class object of this element */
    private StyleInfo componentStyle;

    /** the validator for this element */
    private ValidationInterface validator;

    /** the error handler for this element */
    private GenericErrorHandlerInterface errorHandler;

    /** the validity of the form element */
    private boolean isValid;

    /**
     * Empty constructor
     */
    public BaseFormElement()
    {
        super();

        // Handlers and attributes start empty rather than null, so write() skips them until they
        // are set.
        modEventName = "";
        tabindex = "";
        accesskey = "";
        onBlur = "";
        onChange = "";
        onClick = "";
        onDblClick = "";
        onFocus = "";
        onMouseOut = "";
        onMouseOver = "";
        onMouseMove = "";
        onMouseUp = "";
        onKeyDown = "";
        onKeyUp = "";
        onKeyPress = "";
        onSelect = "";
        title = "";
        style = "";
        styleClass = "";
        styleClassPrefix = "";
        // Style and style class are kept in this StyleInfo, not in the style and styleClass
        // fields.
        componentStyle = new StyleInfo();
        enabled = true;
    }

    /**
     * Sets the unique id of this object.
     * This method also sets the value of the name property equal to the id property
     * if the name was not previously set or was equal to the previous id.
     *
     * @param id the id to set
     */
    public void setId(String id)
    {
        String compId = getId();
        // The body runs only when the id actually changes, so setting the same id again does
        // nothing.
        if (((compId == null) && (id != null)) || ((compId != null) && (!compId.equals(id))))
        {
            // The old id is read before it is replaced, because the name check below needs it.
            super.setId(id);

            String currentName = getName();
            // The name follows the id only while it is unset or still equals the old id; a name
            // set on its own is kept.
            if ((currentName == null) || ((currentName != null) && (compId != null) && (compId.equals(currentName))))
            {
                setName(getId());
            }
        }
        return;
    }

    /**
     * sets the unique name of this form field.  This name is used to identify the
     *   field.
     *
     * @param name  a unique name for this form field
     */
    public void setName(String name)
    {
        // A property change event is fired only for a real change, including changes to or from
        // null.
        if (((this.name == null) && (name != null)) || ((this.name != null) && (!this.name.equals(name))))
        {
            /* fire a property change event */
            firePropertyChange("name", this.name, name);
        }

        this.name = name;
        return;
    }

    /**
     * return this component's name
     *
     * @return a String representing the name of this component.
     */
    public String getName()
    {
        return name;
    }

    /**
     * set the tabbing index for this form field
     *
     * @param tabIndex the form field's tab index
     */
    public void setTabIndex(String tabIndex)
    {
        this.tabindex = tabIndex;
        return;
    }

    /**
     * return this form field's tab index
     *
     * @return the form field's tab index
     */
    public String getTabIndex()
    {
        return tabindex;
    }

    /**
     * set the access key for this form field
     *
     * @param accessKey the form field's access key
     */
    public void setAccessKey(String accessKey)
    {
        this.accesskey = accessKey;
        return;
    }

    /**
     * return this form field's access key
     *
     * @return the form field's access key
     */
    public String getAccessKey()
    {
        return accesskey;
    }

    /**
     * sets the event handling string, a JavaScript handler, or
     *    the name of a 4GL function if this form component undergoes modification by the client
     *
     * @param modEventName the event handling specification
     */
    public void setModificationEventName(String modEventName)
    {
        this.modEventName = modEventName;
        return;
    }

    /**
     * returns the event handling string, a JavaScript handler, or
     *   name of a 4GL function if this form component undergoes modification by the client
     *
     * @return the event handling specification
     */
    public String getModificationEventName()
    {
        return modEventName;
    }

    /**
     * set the onBlur event handler JavaScript spec
     *
     * @param onBlur the event handling specification
     */
    public void setOnBlur(String onBlur)
    {
        this.onBlur = onBlur;
        return;
    }

    /**
     * return this component's onBlur specification
     *
     * @return the onBlur event handling specification
     */
    public String getOnBlur()
    {
        return onBlur;
    }

    /**
     * set the onChange event handler JavaScript spec
     *
     * @param onChange the event handling specification
     */
    public void setOnChange(String onChange)
    {
        this.onChange = onChange;
        return;
    }

    /**
     * return this component's onChange specification
     *
     * @return the onChange event handling specification
     */
    public String getOnChange()
    {
        return onChange;
    }

    /**
     * set the onClick event handler JavaScript spec
     *
     * @param onClick the event handling specification
     */
    public void setOnClick(String onClick)
    {
        this.onClick = onClick;
        return;
    }

    /**
     * return this component's onClick specification
     *
     * @return the onClick event handling specification
     */
    public String getOnClick()
    {
        return onClick;
    }

    /**
     * set the onDblClick event handler JavaScript spec
     *
     * @param onDblClick the event handling specification
     */
    public void setOnDblClick(String onDblClick)
    {
        this.onDblClick = onDblClick;
        return;
    }

    /**
     * return this component's onDblClick specification
     *
     * @return the onDblClick event handling specification
     */
    public String getOnDblClick()
    {
        return onDblClick;
    }

    /**
     * set the onFocus event handler JavaScript spec
     *
     * @param onFocus the event handling specification
     */
    public void setOnFocus(String onFocus)
    {
        this.onFocus = onFocus;
        return;
    }

    /**
     * return this component's onFocus specification
     *
     * @return the onFocus event handling specification
     */
    public String getOnFocus()
    {
        return onFocus;
    }

    /**
     * set the onMouseOut event handler JavaScript spec
     *
     * @param onMouseOut the event handling specification
     */
    public void setOnMouseOut(String onMouseOut)
    {
        this.onMouseOut = onMouseOut;
        return;
    }

    /**
     * return this component's onMouseOut specification
     *
     * @return the onMouseOut event handling specification
     */
    public String getOnMouseOut()
    {
        return onMouseOut;
    }

    /**
     * set the onMouseOver event handler JavaScript spec
     *
     * @param onMouseOver the event handling specification
     */
    public void setOnMouseOver(String onMouseOver)
    {
        this.onMouseOver = onMouseOver;
        return;
    }

    /**
     * return this component's onMouseOver specification
     *
     * @return the onMouseOver event handling specification
     */
    public String getOnMouseOver()
    {
        return onMouseOver;
    }

    /**
     * set the onMouseDown event handler JavaScript spec
     *
     * @param onMouseDown the event handling specification
     */
    public void setOnMouseDown(String onMouseDown)
    {
        this.onMouseDown = onMouseDown;
        return;
    }

    /**
     * return this component's onMouseDown specification
     *
     * @return the onMouseDown event handling specification
     */
    public String getOnMouseDown()
    {
        return onMouseDown;
    }

    /**
     * set the onMouseUp event handler JavaScript spec
     *
     * @param onMouseUp the event handling specification
     */
    public void setOnMouseUp(String onMouseUp)
    {
        this.onMouseUp = onMouseUp;
        return;
    }

    /**
     * return this component's onMouseUp specification
     *
     * @return the onMouseUp event handling specification
     */
    public String getOnMouseUp()
    {
        return onMouseUp;
    }

    /**
     * set the onMouseMove event handler JavaScript spec
     *
     * @param onMouseMove the event handling specification
     */
    public void setOnMouseMove(String onMouseMove)
    {
        this.onMouseMove = onMouseMove;
        return;
    }

    /**
     * return this component's onMouseMove specification
     *
     * @return the onMouseMove event handling specification
     */
    public String getOnMouseMove()
    {
        return onMouseMove;
    }

    /**
     * set the onKeyDown event handler JavaScript spec
     *
     * @param onKeyDown the event handling specification
     */
    public void setOnKeyDown(String onKeyDown)
    {
        this.onKeyDown = onKeyDown;
        return;
    }

    /**
     * return this component's onKeyDown specification
     *
     * @return the onKeyDown event handling specification
     */
    public String getOnKeyDown()
    {
        return onKeyDown;
    }

    /**
     * set the onKeyPress event handler JavaScript spec
     *
     * @param onKeyPress the event handling specification
     */
    public void setOnKeyPress(String onKeyPress)
    {
        this.onKeyPress = onKeyPress;
        return;
    }

    /**
     * return this component's onKeyPress specification
     *
     * @return the onKeyPress event handling specification
     */
    public String getOnKeyPress()
    {
        return onKeyPress;
    }

    /**
     * set the onKeyUp event handler JavaScript spec
     *
     * @param onKeyUp the event handling specification
     */
    public void setOnKeyUp(String onKeyUp)
    {
        this.onKeyUp = onKeyUp;
        return;
    }

    /**
     * return this component's onKeyUp specification
     *
     * @return the onKeyUp event handling specification
     */
    public String getOnKeyUp()
    {
        return onKeyUp;
    }

    /**
     * set the onSelect event handler JavaScript spec
     *
     * @param onSelect the event handling specification
     */
    public void setOnSelect(String onSelect)
    {
        this.onSelect = onSelect;
        return;
    }

    /**
     * return this component's onSelect specification
     *
     * @return the onSelect event handling specification
     */
    public String getOnSelect()
    {
        return onSelect;
    }

    /**
     * set the title 
     *
     * @param title set the title
     */
    public void setTitle(String title)
    {
        this.title = title;
        return;
    }

    /**
     * get the title
     *
     * @return the label/title for this form element
     */
    public String getTitle()
    {
        return title;
    }

    /**
     * sets the style class prefix for this component
     * 
     *    @param styleClassPrefix sets the style class prefix for this component
     *
     **/
    public void setStyleClassPrefix(String styleClassPrefix)
    {
        this.styleClassPrefix = styleClassPrefix;
        return;
    }

    /**
     * returns the style class prefix for this component
     * 
     *    @return the style class prefix for this component
     *
     **/
    public String getStyleClassPrefix()
    {
        return this.styleClassPrefix;
    }

    /**
     * set the mechanism used to validate this class
     * 
     * @param validator the mechanism used to validate this class
     */
    public void setValidator(ValidationInterface validator)
    {
        this.validator = validator;

        return;
    }

    /**
     * returns the validation mechanism to use when validating this component
     * 
     * @return the validation mechanism used to validate this component
     */
    public ValidationInterface getValidator()
    {
        return validator;
    }

    /**
     * checks whether this object is valid.  Always returns true.
     * 
     * @return the validation result
     */
    public boolean isValid()
    {
        // The validator is not consulted, so this always returns true.
        if (validator != null)
            ;

        return true;
    }

    /**
     * sets the error handler to use for errors returned by this element
     * 
     * @param errorHandler the object used to handle errors
     */
    public void setErrorHandler(GenericErrorHandlerInterface errorHandler)
    {
        this.errorHandler = errorHandler;

        return;
    }

    /**
     * returns the error handler to use when this component receives an error
     * 
     * @return the error handler used by this component
     */
    public GenericErrorHandlerInterface getErrorHandler()
    {
        return errorHandler;
    }

    /**
     * Set the style of this element.  The style string should follow the same 
     * css value/style syntax.  Multiple style attributes might be specified 
     * with a semicolon separating each instance
     *
     * @param style the style of this element
     */
    public void setStyle(String style)
    {
        // Goes through the current StyleInfo, so calling setStyleInfo later discards this value.
        componentStyle.setStyle(style);
        return;
    }

    /**
     * Set the style class for this element.  The style class refers to a prior
     * generated css class name in the page.
     *
     * @param styleClass the style class of this object
     */
    public void setStyleClass(String styleClass)
    {
        // Stored as the StyleInfo class id; getStyleClass reads it back from there.
        componentStyle.setClassid(styleClass);
        return;
    }

    /**
     * get the style of this element
     *
     * @return the style
     */
    public String getStyle()
    {
        return componentStyle.getStyle();
    }

    /**
     * get the style class of this element
     *
     * @return the style class id
     */
    public String getStyleClass()
    {
        return componentStyle.getClassid();
    }

    /**
     * This method returns a reference to the StyleInfo object associated with this
     * form element.
     *
     * @return the style/class info for this element
     */
    public StyleInfo getStyleInfo()
    {
        return componentStyle;
    }

    /**
     * This method allows you to set the StyleInfo object.  This can be handy for
     * setting multiple style information properties at once.
     *
     * @param componentStyle the style information for this element
     */
    public void setStyleInfo(StyleInfo componentStyle)
    {
        // Replaces the StyleInfo object that setStyle and setStyleClass write to.
        this.componentStyle = componentStyle;
    }

    /**
     * Sets the enabled property.
     *
     * @param enabled the enabled property to set
     */
    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    /**
     * Returns the enabled property.
     *
     * @return the enabled property
     */
    public boolean isEnabled()
    {
        return this.enabled;
    }

    /**
     * writes the common attributes of this element
     *
     * @param out the writer receiving the HTML for this element
     */
    public void write(PrintWriter out) throws IOException
    {
        /* write out the title (tooltip) */
        String currentTitle = getTitle();
        // Each attribute is printed only when non-null and non-empty, with a leading space so
        // attributes can be appended inside an open tag.
        if ((currentTitle != null) && (currentTitle.length() > 0))
            out.print(" title=\"" + currentTitle + "\"");

        /* write out the tabIndex */
        String currentTabIndex = getTabIndex();
        if ((currentTabIndex != null) && (currentTabIndex.length() > 0))
            out.print(" tabIndex=\"" + currentTabIndex + "\"");

        /* write out the accessKey */
        String currentAccessKey = getAccessKey();
        if ((currentAccessKey != null) && (currentAccessKey.length() > 0))
            out.print(" accessKey=\"" + currentAccessKey + "\"");

        /* write out the onBlur  */
        String currentOnBlur = getOnBlur();
        if ((currentOnBlur != null) && (currentOnBlur.length() > 0))
            out.print(" onBlur=\"" + currentOnBlur + "\"");

        /* write out the onClick  */
        String currentOnClick = getOnClick();
        if ((currentOnClick != null) && (currentOnClick.length() > 0))
            out.print(" onClick=\"" + currentOnClick + "\"");

        /* write out the onDblClick  */
        String currentOnDblClick = getOnDblClick();
        if ((currentOnDblClick != null) && (currentOnDblClick.length() > 0))
            out.print(" onDblClick=\"" + currentOnDblClick + "\"");

        /* write out the onChange  */
        String currentOnChange = getOnChange();
        if ((currentOnChange != null) && (currentOnChange.length() > 0))
            out.print(" onChange=\"" + currentOnChange + "\"");

        /* write out onFocus  */
        String currentOnFocus = getOnFocus();
        if ((currentOnFocus != null) && (currentOnFocus.length() > 0))
            out.print(" onFocus=\"" + currentOnFocus + "\"");

        /* write out  onSelect */
        String currentOnSelect = getOnSelect();
        if ((currentOnSelect != null) && (currentOnSelect.length() > 0))
            out.print(" onSelect=\"" + currentOnSelect + "\"");

        /* write out the onMouseOut  */
        String currentOnMouseOut = getOnMouseOut();
        if ((currentOnMouseOut != null) && (currentOnMouseOut.length() > 0))
            out.print(" onMouseOut=\"" + currentOnMouseOut + "\"");

        /* write out the onMouseOver  */
        String currentOnMouseOver = getOnMouseOver();
        if ((currentOnMouseOver != null) && (currentOnMouseOver.length() > 0))
            out.print(" onMouseOver=\"" + currentOnMouseOver + "\"");

        /* write out the onMouseDown  */
        String currentOnMouseDown = getOnMouseDown();
        if ((currentOnMouseDown != null) && (currentOnMouseDown.length() > 0))
            out.print(" onMouseDown=\"" + currentOnMouseDown + "\"");

        /* write out the onMouseUp  */
        String currentOnMouseUp = getOnMouseUp();
        if ((currentOnMouseUp != null) && (currentOnMouseUp.length() > 0))
            out.print(" onMouseUp=\"" + currentOnMouseUp + "\"");

        /* write out the onMouseMove  */
        String currentOnMouseMove = getOnMouseMove();
        if ((currentOnMouseMove != null) && (currentOnMouseMove.length() > 0))
            out.print(" onMouseMove=\"" + currentOnMouseMove + "\"");

        /* write out the onKeyDown  */
        String currentOnKeyDown = getOnKeyDown();
        if ((currentOnKeyDown != null) && (currentOnKeyDown.length() > 0))
            out.print(" onKeyDown=\"" + currentOnKeyDown + "\"");

        /* write out the onKeyUp  */
        String currentOnKeyUp = getOnKeyUp();
        if ((currentOnKeyUp != null) && (currentOnKeyUp.length() > 0))
            out.print(" onKeyUp=\"" + currentOnKeyUp + "\"");

        /* write out the onKeyPress  */
        String currentOnKeyPress = getOnKeyPress();
        if ((currentOnKeyPress != null) && (currentOnKeyPress.length() > 0))
            out.print(" onKeyPress=\"" + currentOnKeyPress + "\"");

        // The superclass writes its attributes after the ones written here, so they come last in
        // the tag.
        super.write(out);

        return;
    }

}
