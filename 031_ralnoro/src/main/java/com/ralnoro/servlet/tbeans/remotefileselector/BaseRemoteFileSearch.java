package com.ralnoro.servlet.tbeans.remotefileselector;

import com.ralnoro.servlet.tbeans.BaseActionTransformation;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.form.BaseCheckBox;
import com.ralnoro.servlet.tbeans.form.BaseChoiceBox;
import com.ralnoro.servlet.tbeans.form.BaseTextEntry;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;

import java.util.List;

/**
 * This is the base class for the remote file search area in the remote file selector.
 * This search area contains the following sub-components:<br>
 * 	<ul>
 * 	<li>the text component: used to enter the text to be searched for.</li>
 * 	<li>the field component: used to select the field in which to search for the text.</li>
 * 	<li>the folder component: used to select the folder in which to search for the text.</li>
 *  <li>the limits component: used to indicate whether or not to search only a limited
 * 		number of items or a range of items.</li>
 *  <li>the subfolders component: used to indicate whether or not to search subfolders.</li>
 *  <li>the limit value component: used to enter the limit value.</li>
 *  <li>the limit units component: used to enter the units for the limit value.</li>
 * 	</ul><br>
 * Implementations of this class must contain override implemenations for all of the following methods:<br>
 * 	<ul>
 * 	<li><code>getDefaultSearchButton</code></li>
 * 	<li><code>getDefaultCancelButton</code></li>
 *  <li><code>getDefaultSearchTextLabel</code></li>
 *  <li><code>getDefaultSearchTextComponent</code></li>
 *  <li><code>getDefaultSearchFieldComponent</code></li>
 *  <li><code>getDefaultSearchFieldLabel</code></li>
 *  <li><code>getDefaultSearchFolderComponent</code></li>
 *  <li><code>getDefaultSearchFolderLabel</code></li>
 *  <li><code>getDefaultSearchLimitsComponent</code></li>
 *  <li><code>getDefaultSearchLimitsLabel</code></li>
 *  <li><code>getDefaultSearchSubfoldersComponent</code></li>
 *  <li><code>getDefaultSearchSubfoldersLabel</code></li>
 *  <li><code>getDefaultSearchLimitValueComponent</code></li>
 *  <li><code>getDefaultSearchUnitComponent</code></li>
 *  <li><code>getDefaultSearchLimitValueLabel</code></li>
 *	</ul>
 * Implementations of this class must also provide implementations for the methods defined in the
 * com.ralnoro.servlet.tbeans.BaseActionTransformation class in order to call server-side methods
 * when the actions specified for the appropriate sub-components of this search area are fired.
 * @see com.ralnoro.servlet.tbeans.remotefileselector.BaseRemoteFileSelector
 * @see com.ralnoro.servlet.tbeans.BaseActionTransformation
 */
public abstract class BaseRemoteFileSearch extends BaseActionTransformation {

	/**
	 * Prefix for resource keys of this class, ending in a dot so that a key name can be appended
	 * directly.
	 */
	public static final String RB_KEY = "BaseRemoteFileSearch."; 
	private String searchText;
    private String searchFolder;
    private String searchField;
    private List searchFolderList;
    private List searchFieldList;
    private boolean searchSubfolders;
    private boolean searchMode;
    private boolean updateMode;

    private BaseLabel searchTextLabel;
    private BaseLabel searchFieldLabel;
    private BaseLabel searchFolderLabel;
    private BaseLabel searchLimitsLabel;
    private String searchSubfoldersLabel;
    private BaseLabel searchLinkLabel;
    private BaseLabel searchLimitValueLabel;

    // various search components
    private BaseTextEntry searchTextComponent;
    private BaseChoiceBox searchFieldComponent;
    private BaseChoiceBox searchFolderComponent;
    private BaseChoiceBox searchLimitsComponent;
    private BaseCheckBox searchSubfoldersComponent;
    private BaseChoiceBox searchUnitComponent;
    private BaseTextEntry searchLimitValueComponent;

    private BaseButton searchButton;
    private BaseButton cancelButton;
    private BaseButton expandButton;
    private BaseButton collapseButton;
    
    private TableColumnModel defaultDetailsViewColumnModel;
    
    private String styleClassPrefix;
    
    protected RemoteFileServerModelInterface model;
    
    private String path;
    private boolean searchOpen;
    
    public void setModel(RemoteFileServerModelInterface model) {
        this.model = model;
    }

    public RemoteFileServerModelInterface getModel() {
        return model;
    }
    
    /**
     * Sets the style class used with the search area.
     * @param styleClassPrefix	class name prefix to be used by search components.
     */
    public void setStyleClassPrefix(String styleClassPrefix) {
        this.styleClassPrefix = styleClassPrefix;
    }

    /**
     * Gets the style class used with the search area.
     * @return	class name prefix to be used by search components.
     */
    public String getStyleClassPrefix() {
        return styleClassPrefix;
    }

    /**
     * Sets the label for the search text field.
     * @param label	label for the search text field.
     * @see #getSearchTextLabel
     */
    public void setSearchTextLabel(BaseLabel label) {
        searchTextLabel = label;
    }

	/**
	 * Gets the label for the search text field.
     * Retrieves the value set by a call to the the setSearchTextLabel method or, if none was set,
     * the default label.
     * @return	label for the search text field.
     * @see #getDefaultSearchTextLabel
     */
	public BaseLabel getSearchTextLabel() {
		// A null here means nothing was set; passing null to the setter therefore brings the
		// default back on the next get.
		if(searchTextLabel == null) {
			searchTextLabel = getDefaultSearchTextLabel();
		}
        return searchTextLabel;
	}

	/**
	 * Gets the default label for the search text field.
	 * @return	default label for the search text field.  This value should be used if no
	 * label is set specifically by a call to the setSearchTextLabel method.
	 * @see #getSearchTextLabel
	 */
	protected abstract BaseLabel getDefaultSearchTextLabel();

    /**
     * Sets the search text field component.
     * @param component	search text field component.
     * @see #getSearchTextComponent
    */
	 public void setSearchTextComponent(BaseTextEntry component) {
		 searchTextComponent = component;
	}

  	/**
  	 * Gets the search text field component.
     * Retrieves the value set by a call to the the setSearchTextComponent method or, if none was set,
     * the default search text field component.
     * @return	search text field component.
      * @see #getDefaultSearchTextComponent
  	 */
	 public BaseTextEntry getSearchTextComponent() {
		 if(searchTextComponent == null) {
		 	// The default is stored, so repeated calls return the same component instance and any
		 	// changes made to it are kept.
		 	searchTextComponent = getDefaultSearchTextComponent();
		 }
		 return searchTextComponent;
	}

	/**
	 * Gets the default search text field component.
	 * @return	default search text field component.  This value should be used if no
	 * component is set specifically by a call to the setSearchTextComponent method.
	 * @see #getSearchTextComponent
	 */
	protected abstract BaseTextEntry getDefaultSearchTextComponent();
	
    /**
     * Sets the label for the text field where the user can enter the name of the field
     * to be searched.
     * @param label	label for the search field component.
     * @see #getSearchFieldLabel
     */
    public void setSearchFieldLabel(BaseLabel label) {
        searchFieldLabel = label;
    }

	/**
	 * Gets the label for the text field where the user can enter the name of the field
     * to be searched.
     * Retrieves the value set by a call to the the setSearchFieldLabel method or, if none was set,
     * the default label.
     * @return	label for the search field component.
     * @see #getDefaultSearchFieldLabel
     */
	public BaseLabel getSearchFieldLabel() {
		if(searchFieldLabel == null) {
			searchFieldLabel = getDefaultSearchFieldLabel();
		}
        return searchFieldLabel;
	}

	/**
	 * Gets the default label for the text field where the user can enter the name of the field
     * to be searched.
	 * @return	default label for the search field component.  This value should be used if no
	 * label is set specifically by a call to the setSearchFieldLabel method.
	 * @see #getSearchFieldLabel
	 */
	protected abstract BaseLabel getDefaultSearchFieldLabel();
	
    /**
     * Sets the search field component.
     * @param component	search field component.
     * @see #getSearchFieldComponent
    */
	 public void setSearchFieldComponent(BaseChoiceBox component) {
		 searchFieldComponent = component;
	}

  	/**
  	 * Gets the search field component.
     * Retrieves the value set by a call to the the setSearchFieldComponent method or, if none was set,
     * the default search field component.
     * @return	search field component.
      * @see #getDefaultSearchFieldComponent
  	 */
	 public BaseChoiceBox getSearchFieldComponent() {
		 if(searchFieldComponent == null) {
		 	searchFieldComponent = getDefaultSearchFieldComponent();
		 }
		 return searchFieldComponent;
	}

	/**
	 * Gets the default search field component.
	 * @return	default search field component.  This value should be used if no
	 * component is set specifically by a call to the setSearchFieldComponent method.
	 * @see #getSearchFieldComponent
	 */
	protected abstract BaseChoiceBox getDefaultSearchFieldComponent();
	
	/**
	 * Sets the label for the search folder field.
	 * @param label	label for the search folder field.
	 * @see #getSearchFolderLabel
     */
	public void setSearchFolderLabel(BaseLabel label) {
        searchFolderLabel = label;
    }

	/**
	 * Gets the label for the search folder field.
     * Retrieves the value set by a call to the the setSearchFolderLabel method or, if none was set,
     * the default label.
     * @return	label for the search folder field.
     * @see #getDefaultSearchFolderLabel
     */
	public BaseLabel getSearchFolderLabel() {
		if(searchFolderLabel == null) {
			searchFolderLabel = getDefaultSearchFolderLabel();
		}
        return searchFolderLabel;
	}

	/**
	 * Gets the default label for the search folder field.
	 * @return	default label for the search folder field.  This value should be used if no
	 * label is set specifically by a call to the setSearchFolderLabel method.
	 * @see #getSearchFolderLabel
	 */
	protected abstract BaseLabel getDefaultSearchFolderLabel();

	/**
     * Sets the search folder component.
     * @param component	search folder component.
     * @see #getSearchFolderComponent
    */
	 public void setSearchFolderComponent(BaseChoiceBox component) {
		 searchFolderComponent = component;
	}
	
	/**
  	 * Gets the search folder component.
     * Retrieves the value set by a call to the the setSearchFolderComponent method or, if none was set,
     * the default search folder component.
     * @return	search folder component.
      * @see #getDefaultSearchFolderComponent
  	 */
	public BaseChoiceBox getSearchFolderComponent() {
		if(searchFolderComponent == null) {
			searchFolderComponent = getDefaultSearchFolderComponent();
		}
		return searchFolderComponent;
	}

	/**
	 * Gets the default search folder component.
	 * @return	default search folder component.  This value should be used if no
	 * component is set specifically by a call to the setSearchFolderComponent method.
	 * @see #getSearchFolderComponent
	 */
	protected abstract BaseChoiceBox getDefaultSearchFolderComponent();
	
	/**
	 * Sets the label for the limits drop-down list.
	 * @param label	label for the limits component.
	 * @see #getSearchLimitsLabel
	 */
	public void setSearchLimitsLabel(BaseLabel label) {
		searchLimitsLabel = label;
	}

	 /**
	  * Gets the label for the limits drop-down list.
      * Retrieves the value set by a call to the the setSearchLimitsLabel method or, if none was set,
      * the default label.
      * @return	label for the limits component.
      * @see #getDefaultSearchLimitsLabel
      */
	 public BaseLabel getSearchLimitsLabel() {
		 if(searchLimitsLabel == null) {
			 searchLimitsLabel = getDefaultSearchLimitsLabel();
		 }
		 return searchLimitsLabel;
	}

	 /**
	  * Gets the default label for the limits drop-down list.
	  * @return	default label for the limits component.  This value should be used if no
	  * label is set specifically by a call to the setSearchLimitsLabel method.
	  * @see #getSearchLimitsLabel
	  */
	 protected abstract BaseLabel getDefaultSearchLimitsLabel();

	 /**
      * Sets the limits drop-down list component.
      * @param component	limits drop-down list component.
      * @see #getSearchLimitsComponent
     */
	  public void setSearchLimitsComponent(BaseChoiceBox component) {
		  searchLimitsComponent = component;
	}

	 /**
 	 * Gets the limits drop-down list component.
      * Retrieves the value set by a call to the the setSearchLimitsComponent method or, if none was set,
      * the default limits drop-down list component.
      * @return	limits drop-down list component.
       * @see #getDefaultSearchLimitsComponent
 	 */
	  public BaseChoiceBox getSearchLimitsComponent() {
		  if(searchLimitsComponent == null) {
		  	searchLimitsComponent = getDefaultSearchLimitsComponent();
		  }
		  return searchLimitsComponent;
	 }

	/**
	 * Gets the default limits drop-down list component.
	 * @return	default limits drop-down list component.  This value should be used if no
	 * component is set specifically by a call to the setSearchLimitsComponent method.
	 * @see #getSearchLimitsComponent
	 */
	protected abstract BaseChoiceBox getDefaultSearchLimitsComponent();

	/**
	 * Sets the label for the subfolders check box.
	 * @param label	subfolders check box label.
	 */
	public void setSearchSubfoldersLabel(String label) {
		searchSubfoldersLabel = label;
	}
	
	/**
	 * Gets the label for the subfolders check box.
	 * @return	subfolders check box label.
	 * @see #setSearchSubfoldersLabel
	 */
	public String getSearchSubfoldersLabel() {
		// This label is a plain String, unlike the other labels, which are BaseLabel objects.
		if(searchSubfoldersLabel == null) {
			searchSubfoldersLabel = getDefaultSearchSubfoldersLabel();
		}
		return searchSubfoldersLabel;
	}

	/**
	 * Gets the default label for the subfolders check box.
	 * @return	default subfolders check box label.
	 * @see #getSearchSubfoldersLabel
	 */
	protected abstract String getDefaultSearchSubfoldersLabel();

	/**
	 * Sets the subfolders check box component.
	 * @param component	subfolders check box component.
	 * @see #getSearchSubfoldersComponent
	 */
	public void setSearchSubfoldersComponent(BaseCheckBox component) {
		searchSubfoldersComponent = component;
	}

	/**
	 * Gets the subfolders check box component.
	 * @return	subfolders check box component.
	 * @see #setSearchSubfoldersComponent
	 */
	public BaseCheckBox getSearchSubfoldersComponent() {
		if(searchSubfoldersComponent == null) {
			searchSubfoldersComponent = getDefaultSearchSubfoldersComponent();
		}
		return searchSubfoldersComponent;
	}

	/**
	 * Gets the default subfolders check box component.
	 * @return	default subfolders check box component.
	 */
	protected abstract BaseCheckBox getDefaultSearchSubfoldersComponent();

	/**
	 * Sets the drop-down list for units (<b>K</b>ilobytes, <b>M</b>egabytes, etc.) in the
	 * event the user wants to limit the search to a range of items (e.g. max and min size).
	 * @param component	drop-down list for units component.
	 * @see #getSearchUnitComponent
	 */
	public void setSearchUnitComponent(BaseChoiceBox component) {
		searchUnitComponent = component;
	}
	
	/**
	 * Gets the drop-down list for units (i.e. <b>K</b>ilobytes, <b>M</b>egabytes, etc.) in the
	 * event the user wants to limit the search to a range of items (e.g. max and min size).
     * Retrieves the value set by a call to the the setSearchUnitComponent method or, if none was set,
     * the default component.
	 * @return	drop-down list component for units.
	 */
	public BaseChoiceBox getSearchUnitComponent() {
		if(searchUnitComponent == null) {
			searchUnitComponent = getDefaultSearchUnitComponent();
		}
		return searchUnitComponent;
	}

	/**
	 * Gets the default drop-down list component for units (i.e. <b>K</b>ilobytes,
	 * <b>M</b>egabytes, etc.) in the event the user wants to limit the search to a
	 * range of items (e.g. max and min size).
	 * @return	default drop-down list component for units.
	 */
	protected abstract BaseChoiceBox getDefaultSearchUnitComponent();
	
	/**
	 * Sets the limit value text entry component.
	 * @param component	limit value text entry component.
	 */
	public void setSearchLimitValueComponent(BaseTextEntry component) {
		searchLimitValueComponent = component;
	}

	/**
	 * Gets the limit value text entry component.
	 * @return	limit value text entry component.
	 */
	public BaseTextEntry getSearchLimitValueComponent() {
		if(searchLimitValueComponent == null) {
			searchLimitValueComponent = getDefaultSearchLimitValueComponent();
		}
		return searchLimitValueComponent;
	}
	
	/**
	 * Gets the default limit value text entry component.
	 * @return	default limit value text entry component.
	 */
	protected abstract BaseTextEntry getDefaultSearchLimitValueComponent();
	
	/**
	 * Sets the label for the limit value text entry component.
	 * @param label	limit value text entry component label.
	 * @see #getSearchLimitValueLabel
	 */
	public void setSearchLimitValueLabel(BaseLabel label) {
		searchLimitValueLabel = label;
	}

	/**
	 * Gets the label for the limit value text entry component.
	 * Retrieves the value set by a call to the setSearchLimitValueLabel method or, if none was
	 * set, the default label.
	 * @return	limit value text entry component label.
	 * @see #setSearchLimitValueLabel
	 */
	public BaseLabel getSearchLimitValueLabel() {
		if(searchLimitValueLabel == null) {
			searchLimitValueLabel = getDefaultSearchLimitValueLabel();
		}
        return searchLimitValueLabel;
	}
	
	/**
	 * Gets the default label for the limit value text entry component.
	 * @return	default limit value text entry component label.
	 * @see #getSearchLimitValueLabel
	 */
	protected abstract BaseLabel getDefaultSearchLimitValueLabel();

	/**
	 * Sets the button for initiating a search.
	 * @param button initiate search button.
	 * @see #getSearchButton
	 */
	public void setSearchButton(BaseButton button) {
		searchButton = button;
	}

	/**
	 * Gets the button for initiating a search.
	 * Retrieves the value set by a call to the setSearchButton method or, if none was set, the
	 * default button.
	 * @return	initiate search button.
	 * @see #getDefaultSearchButton
	 */
	public BaseButton getSearchButton() {
		if(searchButton == null) {
			searchButton = getDefaultSearchButton();
		}
        return searchButton;
	}

	/**
	 * Gets the default button for initiating a search.
	 * @return	default initiate search button.
	 * @see #getSearchButton
	 */
	protected abstract BaseButton getDefaultSearchButton();
	
	/**
	 * Sets the button for cancelling a search.
	 * @param button	cancel search button.
	 * @see #getCancelButton
	 */
	public void setCancelButton(BaseButton button) {
		cancelButton = button;
	}

	/**
	 * Gets the button for cancelling a search.
	 * Retrieves the value set by a call to the setCancelButton method or, if none was set, the
	 * default button.
	 * @return	cancel search button.
	 * @see #getDefaultCancelButton
	 */
	public BaseButton getCancelButton() {
		if(cancelButton == null) {
			cancelButton = getDefaultCancelButton();
		}
        return cancelButton;
	}
	
	/**
	 * Gets the default button for cancelling a search.
	 * @return	default cancel search button.
	 * @see #getCancelButton
	 */
	protected abstract BaseButton getDefaultCancelButton();
	
	/**
	 * Sets the label for the link for accessing the search dialog.
	 * @param label	label for the link to access the search dialog.
	 * @see #getSearchLinkLabel
	 */
	public void setSearchLinkLabel(BaseLabel label) {
		searchLinkLabel = label;
	}

	/**
	 * Gets the label for the link for accessing the search dialog.
	 * Retrieves the value set by a call to the setSearchLinkLabel method or, if none was
	 * set, the default label.
	 * @return	label for the link to access the search dialog.
	 * @see #setSearchLinkLabel
	 */
	public BaseLabel getSearchLinkLabel() {
		if(searchLinkLabel == null) {
			searchLinkLabel = getDefaultSearchLinkLabel();
		}
        return searchLinkLabel;
	}

	/**
	 * Gets the default label for the link for accessing the search dialog.
	 * @return	default label for the link to access the search area dialog.
	 * @see #getSearchLinkLabel
	 */
	protected abstract BaseLabel getDefaultSearchLinkLabel();
	
	/**
	 * Sets the button for expanding the search dialog.
	 * @param button search area expand button.
	 * @see #getExpandButton
	 */
	public void setExpandButton(BaseButton button) {
		expandButton = button;
	}
	
	/**
	 * Gets the button for expanding the search dialog.
	 * Retrieves the value set by a call to the setExpandButton method or, if none was set, the
	 * default button.
	 * @return	search area expand button.
	 * @see #getDefaultExpandButton
	 */
	public BaseButton getExpandButton() {
		// Expand and collapse buttons are cached separately, so a subclass may return different
		// instances for each.
		if(expandButton == null) {
			expandButton = getDefaultExpandButton();
		}
        return expandButton;
	}

	/**
	 * Gets the default button for expanding the search dialog.
	 * @return	default search area expand button.
	 * @see #getExpandButton
	 */
	protected abstract BaseButton getDefaultExpandButton();
	
	/**
	 * Sets the button for collapsing the search dialog.
	 * @param button	search area collapse button.
	 * @see #getCollapseButton
	 */
	public void setCollapseButton(BaseButton button) {
		collapseButton = button;
	}
	
	/**
	 * Gets the button for collapsing the search dialog.
	 * Retrieves the value set by a call to the setCollapseButton method or, if none was set, the
	 * default button.
	 * @return	search area collapse button.
	 * @see #getDefaultCollapseButton
	 */
	public BaseButton getCollapseButton() {
		if(collapseButton == null) {
			collapseButton = getDefaultCollapseButton();
		}
        return collapseButton;
	}
	
	/**
	 * Gets the default button for collapsing the search dialog.
	 * @return	default search area collapse button.
	 * @see #getCollapseButton
	 */
	protected abstract BaseButton getDefaultCollapseButton();
	
	/**
	 * Sets the visibility status of the search dialog.
	 * @param open	indication as to whether the search dialog is visible.
	 * @see #isSearchOpen
	 */
	public void setSearchOpen(boolean open) {
		// This is a flag only; nothing in this class shows or hides components when it changes.
		searchOpen = open;
	}

	/**
	 * Gets the visibility status of the search dialog.
	 * @return	indication as to whether the search dialog is visible
	 * (<code>true</code> = dialog is visible).
	 * @see #setSearchOpen
	 */
	public boolean isSearchOpen() {
		return searchOpen;
	}
	
	/**
	 * Sets the default column model for the details view component.
	 * @param model	initial table column model for the details view.
	 */
	public void setDefaultDetailsViewColumnModel(TableColumnModel model) {
		defaultDetailsViewColumnModel = model;
	}
	
	/**
	 * Gets the default column model for the details view component.
	 * @return	initial table column model for details view.
	 */
	public TableColumnModel getDefaultDetailsViewColumnModel() {
		return defaultDetailsViewColumnModel;
	}
	
	/**
	 * Sets the mode of operation for the search dialog.
	 * @param mode	<code>true</code> indicates that the search dialog is in search mode;
	 * <code>false</code> indicates that the search dialog is not in search mode.
	 */
	public void setSearchMode(boolean mode) {
		// The selector sets this from its own setMode, so it follows the selector mode whenever
		// that mode changes.
		searchMode = mode;
	}

	/**
	 * Gets the mode of operation for the search dialog.
	 * @return	<code>true</code> if the search area is in search mode;
	 * <code>false</code> otherwise.
	 */
	public boolean isSearchMode() {
		return searchMode;
	}
	
	/**
	 * Sets the update mode of operation for the search dialog.
	 * @param mode	<code>true</code> indicates that the search dialog is in update mode;
	 * <code>false</code> indicates that the search dialog is not in update mode.
	 */
	public void setContentUpdateMode(boolean mode) {
		// The selector sets this to true when a search event comes from this area's own model;
		// nothing shown here resets it to false.
		updateMode = mode;
	}
	
	/**
	 * Gets the update mode of operation for the search dialog.
	 * @return	<code>true</code> if the search dialog is in update mode;
	 * <code>false</code> otherwise.
	 */
	public boolean isContentUpdateMode() {
		return updateMode;
	}
}
