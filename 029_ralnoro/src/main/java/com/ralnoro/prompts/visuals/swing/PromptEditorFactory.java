/*
 * Builds the Swing editor for a prompt definition by trying several sources in a fixed order: an
 * editor registered for that definition, a plain text editor when a dynamic data provider reports
 * the definition as not connected, a class named in the definition's user info, and finally an
 * editor chosen by the definition's interface type, with a TextEditor as the last fallback.
 * Definitions that are selectable with any selection type other than 300 get the chosen editor
 * wrapped in a ValueListEditor. That wrapper's cells and clipboard share one display transform.
 * cleanupEditor removes listeners from the editors built here. registerEditor and
 * clearRegisteredEditors manage the per-definition overrides, which are shared through
 * defaultInstance.
 */
package com.ralnoro.prompts.visuals.swing;

import com.ralnoro.datatypes.BaseRangeDataType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DataTypeUtil;
import com.ralnoro.datatypes.DoubleType;
import com.ralnoro.prompts.DataProviderInterface;
import com.ralnoro.prompts.PromptComponentModelInterface;
import com.ralnoro.prompts.definitions.BaseDefinitionRangeInterface;
import com.ralnoro.prompts.definitions.ColorDefinitionInterface;
import com.ralnoro.prompts.definitions.DataSourceColumnDefinitionInterface;
import com.ralnoro.prompts.definitions.DataSourceDefinitionInterface;
import com.ralnoro.prompts.definitions.DateDefinitionInterface;
import com.ralnoro.prompts.definitions.DateRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.DoubleDefinitionInterface;
import com.ralnoro.prompts.definitions.DoubleRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.FileSelectionInterface;
import com.ralnoro.prompts.definitions.HyperlinkDefinitionInterface;
import com.ralnoro.prompts.definitions.IntegerDefinitionInterface;
import com.ralnoro.prompts.definitions.IntegerRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.OutputFileDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SASLibraryDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.StringRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinitionInterface;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.services.information.metadata.prompt.UserContextEnabledObject;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModel2Interface;
import com.ralnoro.swing.visuals.BaseRemoteObjectPicker;
import com.ralnoro.swing.visuals.ColorPicker;
import com.ralnoro.swing.visuals.DataSourceColumnPicker;
import com.ralnoro.swing.visuals.DataSourcePicker;
import com.ralnoro.swing.visuals.DatePicker;
import com.ralnoro.swing.visuals.DateRangeEditor;
import com.ralnoro.swing.visuals.DoubleEditor;
import com.ralnoro.swing.visuals.EditorFactory;
import com.ralnoro.swing.visuals.EditorInterface;
import com.ralnoro.swing.visuals.HyperlinkEditor;
import com.ralnoro.swing.visuals.IFilePicker;
import com.ralnoro.swing.visuals.IFileValidator;
import com.ralnoro.swing.visuals.IntegerEditor;
import com.ralnoro.swing.visuals.RangeEditor;
import com.ralnoro.swing.visuals.SASLibraryPicker;
import com.ralnoro.swing.visuals.TextEditor;
import com.ralnoro.swing.visuals.ValueListEditor;
import com.ralnoro.swing.visuals.ValuePicker;
import com.ralnoro.swing.visuals.tableview.DefaultTableCellRenderer;
import com.ralnoro.util.FileValidatorInterface;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.SupportedSpecialValuesInterface;
import com.ralnoro.util.transforms.DataTypeToDisplayStringTransform;
import com.ralnoro.util.transforms.StringEchoTransform;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Factory class to return a {@link com.ralnoro.prompts.definitions.PromptDefinitionInterface}
 * object's editor. This factory class is most useful in delegating the decision as to what
 * type of editor should be used to represent a {@link PromptDefinitionInterface} object. 
 */
public class PromptEditorFactory extends EditorFactory
{
	/**
	 * User-info key whose value is a fully qualified class name. getEditor loads that class and
	 * instantiates it with its no-argument constructor, but only when no registered or
	 * disconnected-provider editor was chosen first.
	 */
	public static final String _EDITOR_INTERFACE_CLASS_NAME = "_EDITOR_INTERFACE_CLASS_NAME";
	/**
	 * User-info key for date prompts holding colon-separated integers. Each integer becomes one
	 * relative option through DatePicker.getRelativeValue, so "0:-1:7" yields three options.
	 */
	public static final String _RELATIVE_VALUES = "_RELATIVE_VALUES";
	
	/**
	 * Shared, reassignable instance. PromptEditorPanel both obtains and cleans up its editors
	 * through it, so editors registered on this instance reach those panels.
	 */
	public static PromptEditorFactory defaultInstance = new PromptEditorFactory();
	
	/**
	 * Created lazily by registerEditor and null until then. It is keyed by prompt definition
	 * through the definition's equals and hashCode.
	 */
	private Map registeredEditors;
	
	/**
	 * Method to return a <code>EditorInterface</code> object based on the supplied
	 * <code>PromptComponentModelInterface</code> object.
	 * @param component the <code>PromptComponentModelInterface</code> object based
	 *  on which <code>EditorInterface</code> is to be returned.
	 * @return a <code>EditorInterface</code> object.
	 */
	public EditorInterface getEditor(PromptComponentModelInterface component)
	{
		// Delegates with the model's definition, the data provider of its dynamic values context,
		// and its locale. A null context makes this call throw NullPointerException.
		return getEditor(component.getPromptDefinition(), component.getDynamicPromptValuesContext().getDataProvider(), component.getLocale());
	}
	
	/**
	 * Method to return a <code>EditorInterface</code> based on the supplied
	 * <code>PromptDefinitionInterface</code> object.
	 * @param promptDefinition the <code>PromptDefinitionInterface</code> object
	 *  based on which <code>EditorInterface</code> is to be returned.
	 * @return a <code>EditorInterface</code> object.
	 */
	public EditorInterface getEditor(PromptDefinitionInterface promptDefinition, DataProviderInterface dataProvider, Locale locale)
	{
		// Stays null until a selection step assigns it. Each later step tests for null, so an
		// earlier choice wins. The exception is the disconnected-provider check, which overwrites
		// even a registered editor.
		EditorInterface editor = null;
		
		// Read only for range definitions. Boolean.valueOf gives true just for the text "true" in
		// any letter case, so a missing or different value keeps false.
		boolean horizontalLayout = false;
		if(promptDefinition instanceof BaseDefinitionRangeInterface)
		{
			if(promptDefinition.getUserInfo() != null && promptDefinition.getUserInfo().contains("_HORIZONTAL_LAYOUT"))
				horizontalLayout = Boolean.valueOf(promptDefinition.getUserInfo().get("_HORIZONTAL_LAYOUT")).booleanValue();
		}
		
		DataTypeInterface dataType = promptDefinition.getPromptDataType();
		
		// In case the prompt definition is of a type that is allowed to have multiple values
		// i.e. of Selectable/Range etc type, use the contained datatype to instantiate the editor
		// The getContainedDataType method returns the current data type if it is not a container type.
		dataType = DataTypeUtil.getContainedDataType(dataType);
		
		// Special values supported by the prompt definition, passed on to the editors
		SupportedSpecialValues specialValues = null;
		// Stays null for definitions that do not implement SupportedSpecialValuesInterface. Only
		// the text, date, double and integer editors receive this value.
		if(promptDefinition instanceof SupportedSpecialValuesInterface)
		{
			SupportedSpecialValuesInterface ssvi = (SupportedSpecialValuesInterface)promptDefinition;
			specialValues = ssvi.getSupportedSpecialValues();
		}
		
		// A registered editor is returned as the same instance on every call. Two prompts whose
		// definitions are equal therefore share one component.
		if(registeredEditors != null && registeredEditors.containsKey(promptDefinition))
			editor = (EditorInterface)registeredEditors.get(promptDefinition);

		// A provider that reports the definition as not connected forces a TextEditor with
		// multiline and masking off and -1 for its three numeric arguments. Because editor is then
		// non-null, class loading and type selection are skipped.
		if(dataProvider != null && dataProvider instanceof PromptDataProviderInterface && !((PromptDataProviderInterface)dataProvider).isConnected(promptDefinition))
		{
			TextEditor textEditor = new TextEditor(false, false, -1, -1, -1);
			textEditor.setSupportedSpecialValues(specialValues);
			textEditor.setLocale(locale);
			editor = textEditor;
		}
			
		if(editor == null && promptDefinition.getUserInfo() != null && promptDefinition.getUserInfo().contains(_EDITOR_INTERFACE_CLASS_NAME))
		{
			String className = promptDefinition.getUserInfo().get(_EDITOR_INTERFACE_CLASS_NAME);
			try
			{
				// Each caught failure only prints a stack trace and leaves editor null, so
				// selection continues by definition type. A loaded class that is not an
				// EditorInterface raises ClassCastException, which is not caught here.
				Class clazz = Class.forName(className);
				editor = (EditorInterface) clazz.newInstance();
			}
			catch (ClassNotFoundException ex)
			{
				ex.printStackTrace();
			}
			catch (InstantiationException ex)
			{
				ex.printStackTrace();
			}
			catch (IllegalAccessException ex)
			{
				ex.printStackTrace();
			}
		}

		if(editor == null)
		{
			// Where a definition implements several of these interfaces, the first matching test
			// in this chain decides the editor.
			if(promptDefinition instanceof TextDefinitionInterface)
			{
				TextDefinitionInterface textDefinition = (TextDefinitionInterface)promptDefinition;
				TextEditor textEditor = new TextEditor(textDefinition.isAllowMultipleLines(), textDefinition.isMasked(), textDefinition.getMaximumLength(), textDefinition.getMaximumLines(), textDefinition.getDisplayedLines());
				textEditor.setSupportedSpecialValues(specialValues);
				textEditor.setLocale(locale);
				editor = textEditor;
			}
			else if(promptDefinition instanceof ColorDefinitionInterface)
			{
				editor = new ColorPicker();
				((ColorPicker)editor).setLocale(locale);
			}
			else if(promptDefinition instanceof DateDefinitionInterface)
			{
				// The same GMT zone is passed to the picker and to every relative option below, so
				// computed relative dates use the zone the picker edits in.
				java.util.TimeZone gmt = java.util.TimeZone.getTimeZone("GMT");
				DatePicker datePicker = new DatePicker(((DateDefinitionInterface)promptDefinition).getDateType(), true, gmt, locale);
				DateDefinitionInterface dateDefinition = (DateDefinitionInterface)promptDefinition;
				datePicker.setMinimum(dateDefinition.getMinimum());
				datePicker.setMaximum(dateDefinition.getMaximum());
				datePicker.setSupportedSpecialValues(specialValues);
				if(promptDefinition.getUserInfo() != null && promptDefinition.getUserInfo().contains(_RELATIVE_VALUES))
				{
					String allValues = promptDefinition.getUserInfo().get(_RELATIVE_VALUES);
					// Every segment must parse as an int. Otherwise Integer.valueOf throws
					// NumberFormatException, which escapes getEditor; an empty entry such as
					// "1::2" fails this way.
					String values[] = allValues.split(":");
					List relOptions = new ArrayList();
					for(int i=0; i<values.length; i++)
					{
						relOptions.add(DatePicker.getRelativeValue(Integer.valueOf(values[i]).intValue(), gmt, locale));
					}
					datePicker.setRelativeOptions(relOptions);
				}
				editor = datePicker;
			}
			else if(promptDefinition instanceof DateRangeDefinitionInterface)
			{
				DateRangeDefinitionInterface rangeDefinition = (DateRangeDefinitionInterface)promptDefinition;
				editor = new DateRangeEditor(rangeDefinition.getDateType(), rangeDefinition.getMinLabel(locale), rangeDefinition.getMaxLabel(locale), horizontalLayout, java.util.TimeZone.getTimeZone("GMT"), locale);
			}
			else if(promptDefinition instanceof DoubleDefinitionInterface)
			{
				DoubleEditor doubleEditor = new DoubleEditor();
				// The definition's minimum decimal places set how many digits the editor displays.
				doubleEditor.setDisplayedDecimalDigits(((DoubleDefinitionInterface)promptDefinition).getMinimumDecimalPlaces());
				doubleEditor.setLocale(locale);
				doubleEditor.setSupportedSpecialValues(specialValues);
				editor = doubleEditor;
			}
			else if(promptDefinition instanceof IntegerDefinitionInterface)
			{
				IntegerEditor integerEditor = new IntegerEditor();
				integerEditor.setLocale(locale);
				integerEditor.setSupportedSpecialValues(specialValues);
				editor = integerEditor;
			}
			else if(promptDefinition instanceof DoubleRangeDefinitionInterface)
			{
				DoubleRangeDefinitionInterface rangeDefinition = (DoubleRangeDefinitionInterface)promptDefinition;
				// Both halves of the RangeEditor are cast to DoubleEditor, so this relies on
				// RangeEditor building double editors for this min/max data type. Both halves
				// receive the same decimal places.
				editor = new RangeEditor(((BaseRangeDataType)dataType).getRangeMinMaxDataType(), rangeDefinition.getMinLabel(locale), rangeDefinition.getMaxLabel(locale), horizontalLayout, locale);
				((DoubleEditor)((RangeEditor)editor).getMinEditor()).setDisplayedDecimalDigits(rangeDefinition.getMinimumDecimalPlaces());
				((DoubleEditor)((RangeEditor)editor).getMaxEditor()).setDisplayedDecimalDigits(rangeDefinition.getMinimumDecimalPlaces());
			}
			else if(promptDefinition instanceof IntegerRangeDefinitionInterface)
			{
				IntegerRangeDefinitionInterface rangeDefinition = (IntegerRangeDefinitionInterface)promptDefinition;
				editor = new RangeEditor(((BaseRangeDataType)dataType).getRangeMinMaxDataType(), rangeDefinition.getMinLabel(locale), rangeDefinition.getMaxLabel(locale), horizontalLayout, locale);
			}
			else if(promptDefinition instanceof DataSourceDefinitionInterface)
			{
				DataSourceDefinitionInterface dataSourceDefinition = (DataSourceDefinitionInterface)promptDefinition;
				
				// Stays null unless the provider is a UserContextEnabledObject; the picker is
				// built with whatever results.
				UserContextInterface userContext = null;
				if(dataProvider instanceof UserContextEnabledObject)
					userContext = ((UserContextEnabledObject)dataProvider).getUserContext();

				if(dataProvider instanceof PromptDataProviderInterface)
				{
					// Prefers the provider's shared remote file model when it is a
					// RemoteFileModel2Interface. Otherwise the branch falls through to the
					// constructor at the next null check, which takes no model.
					Object model = ((PromptDataProviderInterface)dataProvider).getRemoteFileModel();
					if(model != null && model instanceof RemoteFileModel2Interface)
					 	editor = new DataSourcePicker(userContext, (RemoteFileModel2Interface)model, dataSourceDefinition.getAllowedDataSourceTypes());
				}
				
				if(editor == null)
					editor =  new DataSourcePicker(userContext, dataSourceDefinition.getAllowedDataSourceTypes());
				
				((DataSourcePicker)editor).setLocale(locale);
			}
			else if(promptDefinition instanceof DataSourceColumnDefinitionInterface)
			{
				UserContextInterface userContext = null;
				if(dataProvider instanceof UserContextEnabledObject)
					userContext = ((UserContextEnabledObject)dataProvider).getUserContext();
				
				DataSourceColumnDefinitionInterface dataSourceColumnDefinition = (DataSourceColumnDefinitionInterface)promptDefinition;
				// Receives the provider itself, along with the allowed data source and column
				// types. The setters that follow carry over selection mode, data sources, and the
				// column limit from the definition.
				DataSourceColumnPicker picker =  new DataSourceColumnPicker(userContext, dataProvider, dataSourceColumnDefinition.getAllowedDataSourceTypes(), dataSourceColumnDefinition.getAllowedColumnTypes());
				picker.setLocale(locale);
				picker.setSelectionMode(dataSourceColumnDefinition.getSelectionType());
				picker.setDataSources(dataSourceColumnDefinition.getDataSources());
				picker.setAllowMultipleDataSources(dataSourceColumnDefinition.isAllowMultipleDataSources());
				picker.setMaxColumns(dataSourceColumnDefinition.getMaximumValueCount());
				// Returning here skips both the TextEditor fallback and the ValueListEditor
				// wrapping below. A column picker is never wrapped, and its column count is
				// limited through setMaxColumns instead.
				return picker;
			}
			else if(promptDefinition instanceof StringRangeDefinitionInterface)
			{
				StringRangeDefinitionInterface rangeDefinition = (StringRangeDefinitionInterface)promptDefinition;
				editor = new RangeEditor(((BaseRangeDataType)dataType).getRangeMinMaxDataType(), rangeDefinition.getMinLabel(locale), rangeDefinition.getMaxLabel(locale), horizontalLayout, locale);
			}
			else if(promptDefinition instanceof FileSelectionInterface)
			{
				FileSelectionInterface fileSelection = (FileSelectionInterface)promptDefinition;
				FileValidatorInterface validator = null;
				
				if(dataProvider instanceof PromptDataProviderInterface)
				{
					// The validator comes from the provider for this logical server. When the
					// provider returns none, an IFileValidator bound to the same provider and
					// server is created. For any other provider type, validator stays null.
					validator = ((PromptDataProviderInterface)dataProvider).getFileValidator(fileSelection.getLogicalServerName());
				
					if(validator == null)
						validator = new IFileValidator((PromptDataProviderInterface)dataProvider, fileSelection.getLogicalServerName());
				}

				// A shared IFile model for the server is used only when it is a
				// RemoteFileModel2Interface. Otherwise editor is still null and the next step
				// builds a picker from the provider.
				if(dataProvider instanceof PromptDataProviderInterface)
				{
					 Object model = ((PromptDataProviderInterface)dataProvider).getIFileModel(fileSelection.getLogicalServerName());
					 if(model instanceof RemoteFileModel2Interface)
					 	editor = new IFilePicker(validator, fileSelection.getLogicalServerName(), (RemoteFileModel2Interface)model);
				}

				if(editor == null)
					editor = new IFilePicker(validator, fileSelection.getLogicalServerName(), (PromptDataProviderInterface)dataProvider); // without the shared ifile model
				
				((IFilePicker)editor).setLocale(locale);
				
				((IFilePicker)editor).setFileTypes(fileSelection.getFileTypes());
				// Mode 0 allows files and directories, 1 files only, and 2 directories only. Any
				// other value leaves the picker's own selection mode untouched.
				if(fileSelection.getFileSelectionMode() == 0)
					((IFilePicker)editor).setSelectionMode(IFilePicker.FILES_AND_DIRECTORIES);
				else if(fileSelection.getFileSelectionMode() == 1)
					((IFilePicker)editor).setSelectionMode(IFilePicker.FILES_ONLY);
				else if(fileSelection.getFileSelectionMode() == 2)
					((IFilePicker)editor).setSelectionMode(IFilePicker.DIRECTORIES_ONLY);
				// Definitions that also implement OutputFileDefinitionInterface turn off the
				// existence check, so a path that does not exist yet is accepted.
				if(promptDefinition instanceof OutputFileDefinitionInterface)
					((IFilePicker)editor).setValidateExistence(false);
			}
			else if(promptDefinition instanceof HyperlinkDefinitionInterface)
			{
				editor = new HyperlinkEditor(locale);
			}
			else if(promptDefinition instanceof SASLibraryDefinitionInterface)
			{
				// Follows the same pattern as the data source branch: take the user context if
				// available, prefer the provider's shared remote model, otherwise build the picker
				// from the user context alone.
				UserContextInterface userContext = null;
				if(dataProvider instanceof UserContextEnabledObject)
					userContext = ((UserContextEnabledObject)dataProvider).getUserContext();
				
				if(dataProvider instanceof PromptDataProviderInterface)
				{
					Object model = ((PromptDataProviderInterface)dataProvider).getRemoteFileModel();
					if(model != null && model instanceof RemoteFileModel2Interface)
						editor = new SASLibraryPicker(userContext, (RemoteFileModel2Interface)model);
				}
				
				if(editor == null)
					editor = new SASLibraryPicker(userContext);
				
				((SASLibraryPicker)editor).setLocale(locale);
			}
		}
		
		// Reached when no branch matched, for example a type-less definition or a failed
		// reflective load, so getEditor never returns null.
		if(editor == null)
		{
			editor = new TextEditor();
			((TextEditor)editor).setLocale(locale);
		}
		
		// Only selection types other than 300 are wrapped. The wrapper edits one value at a time
		// with the editor chosen above, and its reordering and item limit come from the
		// definition.
		if(promptDefinition instanceof SelectableDefinitionInterface && ((SelectableDefinitionInterface)promptDefinition).getSelectionType() != 300)
		{
			ValueListEditor listEditor = new ValueListEditor(editor);
			// Fixes each row of the value list table at 21 pixels.
			listEditor.getTable().setRowHeight(21);
			listEditor.setLocale(locale);
			listEditor.setReorderingAllowed(((SelectableDefinitionInterface)promptDefinition).isSelectionOrdered());
			listEditor.setMaxItems(((SelectableDefinitionInterface)promptDefinition).getMaximumValueCount());
			TransformInterface transform;
			
			DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
			renderer.setShowSelectionWhenFocusAndEditable(true);
			renderer.setReplaceNewline(false); // Do not display \n as single space
			// A single transform is chosen here and given to both the cell renderer and the
			// clipboard adapter, so copied text matches what the table shows. Masked text uses
			// StringEchoTransform instead of the data type's display string.
			if(promptDefinition instanceof TextDefinitionInterface && ((TextDefinitionInterface)promptDefinition).isMasked())
				transform = StringEchoTransform.defaultInstance;
			else if(promptDefinition instanceof DoubleDefinitionInterface && ((DoubleDefinitionInterface)promptDefinition).getMinimumDecimalPlaces() > 0)
			{
				final int decimalPlaces = ((DoubleDefinitionInterface)promptDefinition).getMinimumDecimalPlaces();
				// Anonymous DoubleType whose two-argument getDisplayString forwards to the
				// three-argument overload with the captured decimal places. With 2, every cell is
				// formatted through that overload with 2 decimal places.
				final DoubleType dt = new DoubleType()
				{
					@Override
					public String getDisplayString(Object value, java.util.Locale outputLocale)
					{
						return getDisplayString(value, outputLocale, decimalPlaces);
					}
				};
				transform = new DataTypeToDisplayStringTransform(dt, locale);
			}
			else
			{
				// Any other definition formats cells through the unwrapped contained data type,
				// not through the container type.
				transform = new DataTypeToDisplayStringTransform(dataType, locale);
			}
			renderer.setTransform(transform);
			listEditor.getTable().setCellRenderer(-1, -1, renderer);
			listEditor.getTable().getClipboardAdapter().setTransform(transform);
			editor = listEditor;
		}

		return editor;
	}

	@Override
	public void cleanupEditor(EditorInterface editor)
	{
		// The base cleanup runs first. Then only the first matching type below has its listeners
		// removed, because the tests form an else-if chain.
		super.cleanupEditor(editor);
		if(editor instanceof BaseRemoteObjectPicker)
			((BaseRemoteObjectPicker)editor).removeListeners();
		else if(editor instanceof DataSourceColumnPicker)
			((DataSourceColumnPicker)editor).removeListeners();
		else if(editor instanceof HyperlinkEditor)
			((HyperlinkEditor)editor).removeListeners();
		else if(editor instanceof ValuePicker)
			((ValuePicker)editor).removeListeners();
		else if(editor instanceof ValueListEditor)
		{
			// A wrapper holds no listeners of its own here, so cleanup recurses into the editor it
			// wraps, which is the one getEditor chose before wrapping.
			cleanupEditor(((ValueListEditor)editor).getEditor());
		}
	}
	
	public void registerEditor(PromptDefinitionInterface prompt, EditorInterface editor)
	{
		// The map is created on first registration. Registering the same definition again replaces
		// the earlier editor.
		if(registeredEditors == null)
			registeredEditors = new HashMap();
		registeredEditors.put(prompt, editor);
	}

	public void clearRegisteredEditors()
	{
		// Does nothing if nothing was ever registered. Afterwards getEditor falls back to the
		// other selection steps for every definition.
		if(registeredEditors != null)
			registeredEditors.clear();
	}

}
