/*
 * The list editor registers itself, a list box and four buttons under fixed keys in its inherited
 * component map. Each part getter looks its part up by key and falls back to a subclass-supplied
 * default when nothing is stored there. Button visibility and the list model are not kept here;
 * they are read and written on whatever parts the getters return. The ten trigger strings are
 * plain stored values that this class only sets and returns.
 */
package com.ralnoro.servlet.tbeans;

import com.ralnoro.servlet.tbeans.form.BaseListBox;
import com.ralnoro.util.Util;

import javax.swing.ListModel;

/**
* This is the code for the ListEditor.  This component implements the graphical edit container that holds
* and displays a List.
* A ListEditor has 1-Listbox and up to 4-Buttons.
*/

public abstract class BaseListEditor extends BaseCompositeTransformation implements BaseListEditorKeysInterface
{

	/**
	 * Each trigger stays null until its setter is called; being protected, subclasses may read
	 * these fields directly as well as through the getters.
	 */
	protected String preAddTrigger = null;
	protected String postAddTrigger = null;
	protected String preUpdateTrigger = null;
	protected String postUpdateTrigger = null;
	protected String preDeleteTrigger = null;
	protected String postDeleteTrigger = null;
	protected String preDeleteAllTrigger = null;
	protected String postDeleteAllTrigger = null;
	protected String preSelectTrigger = null;
	protected String postSelectTrigger = null;


	public BaseListEditor()
	{
		// The no-argument form takes its id from Util.getName and then runs the same registration
		// as the named constructor.
		this(Util.getName("le"));
	}

	public BaseListEditor(String name)
	{
		super();

		// The id is set while no child parts are registered yet, so the setId override has no
		// children to rename in this call.
		setId(name);

		// Register this editor, its list and its buttons as components
		setComponent("LISTEDITOR_BODY", this);
		// These getters run inside the constructor, so the subclass default factories run before
		// the subclass's own field initializers and constructor body and must not depend on them.
		setComponent("LISTEDITOR_LIST", getListComponent());
		setComponent("LISTEDITOR_ADD_BUTTON", getAddButton());
		setComponent("LISTEDITOR_UPDATE_BUTTON", getUpdateButton());
		setComponent("LISTEDITOR_DELETE_BUTTON", getDeleteButton());
		setComponent("LISTEDITOR_DELETEALL_BUTTON", getDeleteAllButton());
	}

	public BaseListBox getListComponent()
	{
		// A default found here is returned but not stored; only the constructor's setComponent
		// calls register parts in the map.
		BaseListBox theItem = (BaseListBox) getComponent("LISTEDITOR_LIST");

		if(theItem == null)
		{
			theItem = getDefaultListComponent();
		}

		return theItem;
	}

	public BaseButton getAddButton()
	{
		BaseButton theItem = (BaseButton) getComponent("LISTEDITOR_ADD_BUTTON");

		if(theItem == null)
		{
			theItem = getDefaultAddButton();
		}

		return theItem;
	}

	public BaseButton getUpdateButton()
	{
		BaseButton theItem = (BaseButton) getComponent("LISTEDITOR_UPDATE_BUTTON");

		if(theItem == null)
		{
			theItem = getDefaultUpdateButton();
		}

		return theItem;
	}

	public BaseButton getDeleteButton()
	{
		BaseButton theItem = (BaseButton) getComponent("LISTEDITOR_DELETE_BUTTON");

		if(theItem == null)
		{
			theItem = getDefaultDeleteButton();
		}

		return theItem;
	}

	public BaseButton getDeleteAllButton()
	{
		BaseButton theItem = (BaseButton) getComponent("LISTEDITOR_DELETEALL_BUTTON");

		if(theItem == null)
		{
			theItem = getDefaultDeleteAllButton();
		}

		return theItem;
	}

	/**
	 * Reads the four button entries straight from the map without the getters' default fallback,
	 * so every button key must still hold a BaseButton when this is called.
	 */
	public void setDynamicButtonArea(int anArea)
	{
		((BaseButton)getComponent("LISTEDITOR_ADD_BUTTON")).setDynamicButtonArea(anArea);
		((BaseButton)getComponent("LISTEDITOR_UPDATE_BUTTON")).setDynamicButtonArea(anArea);
		((BaseButton)getComponent("LISTEDITOR_DELETE_BUTTON")).setDynamicButtonArea(anArea);
		((BaseButton)getComponent("LISTEDITOR_DELETEALL_BUTTON")).setDynamicButtonArea(anArea);
	}

	/**
	 * Subclasses supply the concrete list box and buttons; the constructor calls these factories
	 * through the part getters.
	 */
	public abstract BaseListBox getDefaultListComponent();
	public abstract BaseButton getDefaultAddButton();
	public abstract BaseButton getDefaultUpdateButton();
	public abstract BaseButton getDefaultDeleteButton();
	public abstract BaseButton getDefaultDeleteAllButton();

	/**
	 * Changes visibility on the button the getter returns, which is the registered button when its
	 * key holds one.
	 */
	public void setAddButtonVisible(boolean isAddButtonVisible)
	{
		getAddButton().setVisible(isAddButtonVisible);
	}

	public void setUpdateButtonVisible(boolean isUpdateButtonVisible)
	{
		getUpdateButton().setVisible(isUpdateButtonVisible);
	}

	public void setDeleteButtonVisible(boolean isDeleteButtonVisible)
	{
		getDeleteButton().setVisible(isDeleteButtonVisible);
	}

	public void setDeleteAllButtonVisible(boolean isDeleteAllButtonVisible)
	{
		getDeleteAllButton().setVisible(isDeleteAllButtonVisible);
	}

	/**
	 * Visibility is read from the button itself, so this editor keeps no separate copy that could
	 * drift out of step.
	 */
	public boolean isAddButtonVisible()
	{
		return getAddButton().isVisible();
	}

	public boolean isUpdateButtonVisible()
	{
		return getUpdateButton().isVisible();
	}

	public boolean isDeleteButtonVisible()
	{
		return getDeleteButton().isVisible();
	}

	public boolean isDeleteAllButtonVisible()
	{
		return getDeleteAllButton().isVisible();
	}

	/**
	 * The model is the Swing ListModel of the current list component; the editor holds no
	 * reference of its own.
	 */
	public ListModel getModel()
	{
		return getListComponent().getModel();
	}

	public void setModel(ListModel aModel)
	{
		getListComponent().setModel(aModel);
	}

	/**
	 * The trigger setters and getters do no validation; nulls and duplicates are stored as given.
	 */
	public void setPreAddTrigger(String aPreAddTrigger)
	{
		this.preAddTrigger = aPreAddTrigger;
	}

	public void setPreUpdateTrigger(String aPreUpdateTrigger)
	{
		this.preUpdateTrigger = aPreUpdateTrigger;
	}

	public void setPreDeleteTrigger(String aPreDeletetTrigger)
	{
		this.preDeleteTrigger = aPreDeletetTrigger;
	}

	public void setPreDeleteAllTrigger(String aPreDeleteAllTrigger)
	{
		this.preDeleteAllTrigger = aPreDeleteAllTrigger;
	}

	public void setPreSelectTrigger(String aPreSelectTrigger)
	{
		this.preSelectTrigger = aPreSelectTrigger;
	}

	public void setPostAddTrigger(String aPostAddTrigger)
	{
		this.postAddTrigger = aPostAddTrigger;
	}

	public void setPostUpdateTrigger(String aPostUpdateTrigger)
	{
		this.postUpdateTrigger= aPostUpdateTrigger;
	}

	public void setPostDeleteTrigger(String aPostDeletetTrigger)
	{
		this.postDeleteTrigger = aPostDeletetTrigger;
	}

	public void setPostDeleteAllTrigger(String aPostDeleteAllTrigger)
	{
		this.postDeleteAllTrigger = aPostDeleteAllTrigger;
	}

	public void setPostSelectTrigger(String aPostSelectTrigger)
	{
		this.postSelectTrigger = aPostSelectTrigger;
	}

	public String getPreAddTrigger()
	{
		return this.preAddTrigger;
	}

	public String getPreUpdateTrigger()
	{
		return this.preUpdateTrigger;
	}

	public String getPreDeleteTrigger()
	{
		return this.preDeleteTrigger;
	}

	public String getPreDeleteAllTrigger()
	{
		return this.preDeleteAllTrigger;
	}

	public String getPreSelectTrigger()
	{
		return this.preSelectTrigger;
	}

	public String getPostAddTrigger()
	{
		return this.postAddTrigger;
	}

	public String getPostUpdateTrigger()
	{
		return this.postUpdateTrigger;
	}

	public String getPostDeleteTrigger()
	{
		return this.postDeleteTrigger;
	}

	public String getPostDeleteAllTrigger()
	{
		return this.postDeleteAllTrigger;
	}

	public String getPostSelectTrigger()
	{
		return this.postSelectTrigger;
	}
}
