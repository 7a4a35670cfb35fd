package com.ralnoro.servlet.tbeans.remotefileselector;

import com.ralnoro.servlet.tbeans.BaseActionTransformation;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.form.BaseCheckBox;
import com.ralnoro.servlet.tbeans.form.BaseChoiceBox;

/**
 * This is the base class for the toolbar portion of a remote file selector component.
 * The toolbar contains the following sub-components:<br>
 * <ul>
 * <li>a toolbar label: displays the type of remote file system that is currently being used.</li>
 * <li>a navigation drop-down list: used to select the remote file system to use.</li>
 * <li>a show description check box: used to indicate whether or not to show the description
 * column.</li></ul>
 * Implementations of this class must contain override implementations for all of the following methods:<br>
 * <ul><li><code>getDefaultLabel</code></li>
 * <li><code>getDefaultNavigator</code></li>
 * <li><code>getDefaultShowDescriptionComponent</code></li></ul>
 * Implementations of this class must also provide implementations for the methods defined in the
 * com.ralnoro.servlet.tbeans.BaseActionTransformation class in order to call server-side methods
 * when the actions specified for the sub-components of this toolbar are fired.
 * @see com.ralnoro.servlet.tbeans.remotefileselector.BaseRemoteFileSelector
 * @see com.ralnoro.servlet.tbeans.BaseActionTransformation
 */

public abstract class BaseRemoteFileToolBar extends BaseActionTransformation  {
	private BaseRemoteFileToolBarInterface model;
	private BaseLabel label;
	private BaseChoiceBox navigator;
	private String styleClassPrefix;
	private BaseCheckBox showDescComponent;
	
	/**
	 * Sets the model interface for the toolbar.
	 * @param model	toolbar model interface.
	 */
    public void setModel( BaseRemoteFileToolBarInterface model ) {
        this.model = model;
    }
    
    /**
     * Gets the model interface for the toolbar.
     * @return	toolbar model interface.
     */
    public BaseRemoteFileToolBarInterface getModel() {
    	return model;
    }
    
    /**
	 * Sets the style class used with the toolbar.
	 * @param styleClassPrefix	class name prefix to be used by toolbar components.
	 */
    public void setStyleClassPrefix(String styleClassPrefix) {
        this.styleClassPrefix = styleClassPrefix;
    }

    /**
	 * Gets the style class used with the toolbar.
	 * @return	class name prefix to be used by toolbar components.
	 */
    public String getStyleClassPrefix() {
        return styleClassPrefix;
    }
    
    /**
	 * Sets the label for the toolbar.
	 * @param label label for the toolbar.
	 * @see #getLabel
	 */
    public void setLabel( BaseLabel label ) {
    	this.label = label;
    }
    
    /**
     * Gets the label for the toolbar.
     * Retrieves the value set by a call to the setLabel method or, if none was set, the
     * default label for the toolbar.
     * @return	toolbar label.
     */
    public BaseLabel getLabel() {
    	// The default label is fetched once and cached; setting null brings the default back on
    	// the next call.
    	if(label == null) {
    		label = getDefaultLabel();
    	}
    	return label;
    }
    
    /**
     * Gets the default label for the toolbar.
     * @return	default toolbar label.  This value is used if no label is set specifically by
     * a call to the setLabel method.
     * @see #getLabel
     */
    protected abstract BaseLabel getDefaultLabel();
    
    /**
	 * Sets the navigation drop-down list component for the toolbar.
	 * @param component	navigation drop-down list component for the toolbar.
	 * @see #getNavigator
	 */
    public void setNavigator( BaseChoiceBox component ) {
    	this.navigator = component;
    }
    
    /**
     * Gets the navigation drop-down list component for the toolbar.
     * Retrieves the value set by a call to the setNavigator method or, if none was set, the
     * default navigation drop-down list component for the toolbar.
     * @return	navigation drop-down list component.
     */
    public BaseChoiceBox getNavigator() {
    	// The cached default is returned on every later call, so changes made to it persist.
    	if(navigator == null) {
    		navigator = getDefaultNavigator();
    	}
    	return navigator;
    }
    
    /**
     * Gets the default navigation drop-down list component.
     * @return	default navigation drop-down list component.  This value is used
     * if no list is set specifically by a call to the setNavigator method.
     * @see #getNavigator
     */
    protected abstract BaseChoiceBox getDefaultNavigator();
    
    /**
	 * Sets the component used for selecting whether or not to display the description column
	 * (i.e. show or hide the description column).
	 * @param showDescComponent	selection component for whether or not to show the description
	 * column.
	 * @see #getShowDescriptionComponent
	 */
    public void setShowDescriptionComponent(BaseCheckBox showDescComponent) {
       this.showDescComponent = showDescComponent;
    }
    
    /**
     * Gets the component used for selecting whether or not to display the description column
	 * (i.e. show or hide the description column).
     * Retrieves the value set by a call to the setShowDescriptionComponent method or, if none was set,
     * the default component.
     * @return	selection component for whether or not to show the description column.
     */
    public BaseCheckBox getShowDescriptionComponent() {
    	// Same set-or-default caching as the label and the navigator.
    	if(showDescComponent == null) {
    		showDescComponent = getDefaultShowDescriptionComponent();
    	}
    	return showDescComponent;
    }
    
    /**
     * Gets the default component used for selecting whether or not to display the description column
	 * (i.e. whether to show or hide the description column).
     * @return	default selection component for whether or not to show the description column.
     * @see #getShowDescriptionComponent
     */
    protected abstract BaseCheckBox getDefaultShowDescriptionComponent();
}
