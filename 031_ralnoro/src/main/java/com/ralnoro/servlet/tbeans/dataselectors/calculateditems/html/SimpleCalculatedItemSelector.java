package com.ralnoro.servlet.tbeans.dataselectors.calculateditems.html;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.servlet.tbeans.form.BaseFormElement;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
* A selector container for defining a simple calculated item. It is meant to be
* displayed in a separate window, e.g. one launched from a Dialog.
* <br><br>
* 
* The selector is constructed with a single argument, the Id for the selector, e.g.
* <br><br> 	
* <code>SimpleCalculatedItemSelector mySCISel = new SimpleCalculatedItemSelector("wigdash");</code>
* <br>
*/
public class SimpleCalculatedItemSelector extends AbstractSelectorContainer 
{

	/**
	 * Builds the panel component with a generated id, and then attaches it to this instance.
	*/
	public SimpleCalculatedItemSelector()
	{
		this(null);
	}

	/**
	 * Builds the panel component, and then attaches it to this instance.
	 * 
	 * @param id The id for this SelectorContainer; if null, a generated name is used
	 * 
	*/
	public SimpleCalculatedItemSelector(String id)
	{
		if (id == null)
		{
			id = Util.getName("sciSel");
		}
		setId(id);
		
		// The panel id is derived from the selector id, so "wigdash" gives "wigdash_panel" and
		// "wigdash_RSIFrame" for the iframe.
		dataSelectorPanel = new SimpleCalculatedItemSelectorPanel(getId() + "_panel");
		
		HttpActionProvider actionProvider = getActionProvider();
		dataSelectorPanel.setActionProvider(actionProvider);
		
		// A model is copied to the panel only when one already exists; otherwise the panel keeps
		// its own.
		if (getSelectorModel() != null)
			dataSelectorPanel.setSelectorModel(getSelectorModel());
		
		dataSelectorPanel.setFormObject(getFormObject());
		dataSelectorPanel.setFormEnabled(false);	// this is set to false because this component will be displayed in a subwindow.
		dataSelectorPanel.setIframeName(getId() + "_RSIFrame");
		
		setDataSelectorPanel(dataSelectorPanel);
		setFormEnabled(false);	// this is set to false because this component will be displayed in a subwindow.
		// Button ids are built from this selector's id, so the id must be set before this call.
		setSelectorButtonIds(getId());
		// Calls the private version so no subclass override runs before construction finishes.
		_setLocaleDependentProperties(getLocale());

	}
	/**
	 * Sets the click handlers of the Ok and Cancel buttons and the default tab order,
	 * then writes the component.
	 * <br><br>
	 * 
	 * @param writer_ Writer to write to
	 * @throws IOException when the writer hits an i/o error.
	*/
	public void write(PrintWriter writer_)  throws IOException
	{
		BaseButton ok = (BaseButton)getComponent("SELECTORCONTAINER_OK_BUTTON");
		// Builds the Ok handler call with the form name, an empty second argument and the action
		// provider's parameter prefix, for example
		// "sas_SimpleCalculatedItemSelectorPanel_commitAction('f', '', 'p' );".
		StringBuffer temp = new StringBuffer("sas_SimpleCalculatedItemSelectorPanel_commitAction('");
		temp.append(getFormObject().getName());
		temp.append("', '");
		temp.append("', '");
		temp.append(getActionProvider().getParameterPrefix());
		temp.append("' );");
		ok.setOnClick(temp.toString());

		((BaseButton)getComponent("SELECTORCONTAINER_CANCEL_BUTTON")).setOnClick("window.close();");

		// Tab indexes are assigned just before writing so they cover the components as they stand
		// at write time.
		initializeDefaultTabIndexOrder();
		
		super.write(writer_);
	}

	/**
	 * Sets the default tab index order for the panel's components, the expression editor,
	 * the list editor and the Ok and Cancel buttons, numbering from 1.
	 */
	private void initializeDefaultTabIndexOrder()
	{
		// Numbering starts at 1 and each helper returns the next free index, so the order of these
		// calls is the tab order on the page.
		int value = 1;
		value = initializeBaseFormElementTabIndex(value,
			                                      dataSelectorPanel,
												  SimpleCalculatedItemSelectorKeysInterface.SIMPLECALCULATEDITEMSELECTOR_NAME_ENTRY);
		
		value = initializeBaseFormElementTabIndex(value,
			                                      dataSelectorPanel,
												  SimpleCalculatedItemSelectorKeysInterface.SIMPLECALCULATEDITEMSELECTOR_DESCRIPTION_ENTRY);
		
		value = initializeBaseFormElementTabIndex(value,
			                                      dataSelectorPanel,
												  SimpleCalculatedItemSelectorKeysInterface.SIMPLECALCULATEDITEMSELECTOR_AVAILABLE_LIST);
		
		value = initializeBaseButtonTabIndex(value,
			                                 dataSelectorPanel,
											 SimpleCalculatedItemSelectorKeysInterface.SIMPLECALCULATEDITEMSELECTOR_TRANSFER_BUTTON);
		
		// The editors come after the transfer button and before the Ok and Cancel buttons.
		value = initializeExpressionEditorTabIndex(value);
		value = initializeListEditorTabIndex(value);

		value = initializeBaseButtonTabIndex(value,
			                                 this,
											 "SELECTORCONTAINER_OK_BUTTON");

		value = initializeBaseButtonTabIndex(value,
			                                 this,
											 "SELECTORCONTAINER_CANCEL_BUTTON");
	}
	
	/** 
	 * A private method to initialize the Expression Editor's Expression Area and it's editor buttons for the Tab 
	 * Order.
	 */
	private int initializeExpressionEditorTabIndex(int value)
	{
		// The returned value is one past the last index used; if the editor is absent, the input
		// is returned unchanged.
		int newValue = value;
		BaseCompositeTransformation expressionEditor = (BaseCompositeTransformation)dataSelectorPanel.getComponent(SimpleCalculatedItemSelectorKeysInterface.SIMPLECALCULATEDITEMSELECTOR_EXPRESSION_EDITOR);
		if(expressionEditor != null)
		{
			BaseFormElement expressionArea = (BaseFormElement)expressionEditor.getComponent(BaseExpressionEditorKeysInterface.BASEEXPRESSIONEDITOR_EXPRESSION_AREA);
			// An index is assigned only when none is set yet, so an index set by the caller is
			// kept and the counter does not advance.
			if((expressionArea.getTabIndex()).equalsIgnoreCase(""))
			{
				expressionArea.setTabIndex(Integer.toString(value)); 
				newValue++;
			}

			// The operator buttons are numbered in the order add, subtract, multiply, divide,
			// parenthesize.
			int buttonValue = newValue;
			buttonValue = initializeBaseButtonTabIndex(buttonValue,
												             expressionEditor,
										                     BaseExpressionEditorKeysInterface.BASEEXPRESSIONEDITOR_ADD_BUTTON);

			buttonValue = initializeBaseButtonTabIndex(buttonValue,
												             expressionEditor,
										                     BaseExpressionEditorKeysInterface.BASEEXPRESSIONEDITOR_SUBTRACT_BUTTON);
			
			buttonValue = initializeBaseButtonTabIndex(buttonValue,
					                                         expressionEditor,
						                                     BaseExpressionEditorKeysInterface.BASEEXPRESSIONEDITOR_MULTIPLY_BUTTON);

			buttonValue = initializeBaseButtonTabIndex(buttonValue,
					                                         expressionEditor,
						                                     BaseExpressionEditorKeysInterface.BASEEXPRESSIONEDITOR_DIVIDE_BUTTON);
			
			buttonValue = initializeBaseButtonTabIndex(buttonValue,
					                                         expressionEditor,
						                                     BaseExpressionEditorKeysInterface.BASEEXPRESSIONEDITOR_PARENTHESIZE_BUTTON);

			newValue = buttonValue;
		}
		
		return newValue;
	}

	/** 
	 * A private method to initialize the List Editor's List and it's editor buttons for the Tab 
	 * Order.
	 */
	private int initializeListEditorTabIndex(int value)
	{
		// Works like the expression editor numbering: the list first, then add, update, delete and
		// delete all, skipping the editor entirely when it is absent.
		int newValue = value;
		BaseCompositeTransformation listEditor = (BaseCompositeTransformation)dataSelectorPanel.getComponent(SimpleCalculatedItemSelectorKeysInterface.SIMPLECALCULATEDITEMSELECTOR_LIST_EDITOR);
		if(listEditor != null)
		{
			BaseFormElement list = (BaseFormElement)listEditor.getComponent("LISTEDITOR_LIST");
			// A list that already has a tab index is left alone and takes no number.
			if((list.getTabIndex()).equalsIgnoreCase(""))
			{
				list.setTabIndex(Integer.toString(value)); 
				newValue++;
			}

			int buttonValue = newValue;
			buttonValue = initializeBaseButtonTabIndex(buttonValue,
										               listEditor,
										               "LISTEDITOR_ADD_BUTTON");

			buttonValue = initializeBaseButtonTabIndex(buttonValue,
										               listEditor,
										               "LISTEDITOR_UPDATE_BUTTON");
			
			buttonValue = initializeBaseButtonTabIndex(buttonValue,
			                                           listEditor,
			                                           "LISTEDITOR_DELETE_BUTTON");

			buttonValue = initializeBaseButtonTabIndex(buttonValue,
			                                           listEditor,
			                                           "LISTEDITOR_DELETEALL_BUTTON");
			
			newValue = buttonValue;
		}
		
		return newValue;
	}
	
	/**
	 * A convenience method for updating any attribute whose values change according to the user's 
	 * locale.
	 *
	 * @param locale_ Locale to be used for updating the attribute.
	*/
	protected void setLocaleDependentProperties(Locale locale_)
	{
		// The parent update runs first, then the panel is given the same locale.
		super.setLocaleDependentProperties(locale_);
		_setLocaleDependentProperties(locale_);
	}
	
	/**
	 * A private method for updating any attribute whose values change according to the user's 
	 * locale.
	 *
	 * @param locale_ Locale to be used for updating the attribute.
	*/
	private void _setLocaleDependentProperties(Locale locale_)
	{
		getDataSelectorPanel().setLocale(locale_);
	}
	
	/**
	 * The SimpleCalculatedItemSelectorPanel that is specific to this SimpleCalculatedItemSelector.
	 */
	protected SimpleCalculatedItemSelectorPanel dataSelectorPanel;
}
