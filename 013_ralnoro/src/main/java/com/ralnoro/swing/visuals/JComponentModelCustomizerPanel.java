/*
 * Builds a customizer tab that lets the user pick, from a single-selection list, which model
 * object a Swing bean's "model" property refers to. setObject must run first: it finds the
 * property editor for "model", fills the list with the editor's tags, selects the entry for the
 * current model and registers this panel for list selections and bean property changes. A list
 * selection writes a new model back to the bean through valueChanged. A model change on the bean
 * rebuilds the list through propertyChange. customizerClosing removes the listeners again.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.RunningObjectTable;
import com.ralnoro.beans.PropertyEditorBeanRequestor;
import com.ralnoro.beans.PropertyEditorDescriptorRequestor;
import com.ralnoro.swing.models.ViewDefaultModel;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;

import javax.swing.BorderFactory;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.DefaultButtonModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.DefaultSingleSelectionModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultTreeModel;

public class JComponentModelCustomizerPanel extends SwingCustomizerPanel implements ListSelectionListener, PropertyChangeListener
{
	protected static final String RB_KEY = "JComponentModelCustomizerPanel.";
	protected JLabel selectModel;
	protected JRadioButton detachModel;
	protected JList modelList;
	/**
	 * Created in setObject, either from the descriptor's own editor class or from a fallback
	 * loaded by name; its tags are the list entries.
	 */
	protected PropertyEditor propertyEditor;
	protected ListSelectionModel listSelectionModel;
	/**
	 * Cached "model" value of the bean, reset to null on each setObject and re-read on each model
	 * property change; setModelSelected matches the list against it.
	 */
	protected Object propValue;
	/**
	 * True while propertyChange rebuilds and reselects the list, so that the selection events this
	 * fires are not written back to the bean by valueChanged.
	 */
	protected boolean settingModel;

	/**
	 * Same object as the bean passed to setObject; the property value reads use this field.
	 */
	protected Object swingBean;

	public JComponentModelCustomizerPanel(String tabName)
	{
		super(tabName);
		// Builds the components here, so modelList exists before setObject fills it.
		setDefaultValues();
	}

	public void setDefaultValues()
	{
		setBorder( new EmptyBorder (5,5,5,5));
		AutoSizingGridLayout outerLayout = new AutoSizingGridLayout(1,1);
		outerLayout.setVgap(5);
		outerLayout.setHgap(5);
		outerLayout.setFillCell(true);
		setLayout(outerLayout);
		JPanel modelContainer = new JPanel();
		TitledBorder titledBorder = new TitledBorder(BorderFactory.createEtchedBorder());
		Util.configureGroupBoxBorder(titledBorder, RB.getStringResource(RB_KEY, "modelSelection.txt"));
		modelContainer.setBorder(BorderFactory.createCompoundBorder(titledBorder,
																	BorderFactory.createEmptyBorder(7, 7, 7, 7)));
		AutoSizingGridLayout layout = new AutoSizingGridLayout(3, 1);
		layout.setVgap(5);
		layout.setHgap(5);
		layout.setFillCell(true);
		layout.setUseColumnRemainder(true);
		modelContainer.setLayout(layout);
		selectModel = new JLabel(RB.getStringResource(RB_KEY, "selectModel.txt"));
		modelContainer.add(selectModel);
		JScrollPane jListPane = new JScrollPane();
		modelList = new JList();
		modelList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jListPane.getViewport().add(modelList);
		modelContainer.add(jListPane);
		add(modelContainer);
	}

	public void setObject(Object bean)
	{
		super.setObject(bean);
		propValue = null;
		// instanceof is false only for null, so this skips a null bean.
		if ( bean instanceof Object )
		{
			swingBean = bean;
			try
			{
				Class propertyEditorClass = null;
				PropertyDescriptor propertyDescriptor = com.ralnoro.beans.Util.getPropertyDescriptor(swingBean, "model");
				// A bean without a "model" property leaves the list empty and registers no
				// listeners.
				if(propertyDescriptor != null)
				{
					propertyEditorClass = propertyDescriptor.getPropertyEditorClass();
					if(propertyEditorClass == null)
					{
						propertyEditorClass = GlobalInfoTable.loadClass("com.ralnoro.beans.editors._javaxSwingModelEditor");
						propertyEditor = (PropertyEditor)propertyEditorClass.newInstance();
					}
					else
					{
						propertyEditor = (PropertyEditor)propertyEditorClass.newInstance();
					}
					// The descriptor goes to the editor before setValue so the editor can use it
					// when computing its value and tags.
					if (propertyDescriptor != null &&
							propertyEditor instanceof PropertyEditorDescriptorRequestor)
					{
						((PropertyEditorDescriptorRequestor)propertyEditor).setPropertyDescriptor(propertyDescriptor);
					}
					propValue = com.ralnoro.beans.Util.getPropertyValue(swingBean, "model");
					propertyEditor.setValue(propValue);
					((PropertyEditorBeanRequestor) propertyEditor).setBeanContainingProperty(swingBean);
					String[] tags = propertyEditor.getTags();
					modelList.setListData(tags);
					// Selects before the selection listener is added on the next lines, so this
					// initial selection does not write back to the bean.
					setModelSelected();
					listSelectionModel = modelList.getSelectionModel();
					listSelectionModel.addListSelectionListener(this);
					com.ralnoro.beans.Util.addPropertyChangeListener(swingBean, this);
				}
			}
			catch (Exception e)
			{
				// Any failure while loading or instantiating the editor or reading the property is
				// printed, and the panel keeps whatever list state it reached.
				e.printStackTrace();
			}
		}
	}

	public void valueChanged(ListSelectionEvent event)
	{
		// Skips events caused by propertyChange refilling the list; otherwise setting the model
		// would trigger another write.
		if (!settingModel)
		{
			Object selectedItem;
			int index = modelList.getSelectedIndex();
			ListModel lm = modelList.getModel();
			// An index of -1 means nothing is selected, and the bean is left unchanged.
			if (index != -1)
			{
				selectedItem = lm.getElementAt(index);
				// The "null" entry and the localized default-model entry both restore a default
				// model; any other entry is treated as a registered component name.
				if (!com.ralnoro.util.Util.equal(selectedItem.toString(), "null") &&
						!com.ralnoro.util.Util.equal(selectedItem.toString(), RB.getStringResource(RB_KEY, "setDefaultModel.txt")))
				{
					Object component = RunningObjectTable.lookupComponent(selectedItem.toString());
					// A name with no registered component leaves the model unchanged.
					if (component != null)
					{
						com.ralnoro.beans.Util.setPropertyValue(bean, "model", component);
					}
				}
				else
				{
					com.ralnoro.beans.Util.setPropertyValue(bean, "model", com.ralnoro.swing.visuals.util.Util.getDefaultModel(bean));
				}
			}
		}
	}

	protected void setModelSelected()
	{
		// A model with no registered name is shown as a formatted "instance of class" text built
		// from its class name, so it can still match a tag.
		String componentName = RunningObjectTable.lookupComponentName(propValue);
		if (componentName == null && propValue != null)
		{
			String message = com.ralnoro.util.Util.getCommonStringResource("InstanceOfClass.txt");
			componentName = Message.format(message, propValue.getClass().getName());
		}
		ListModel lm = modelList.getModel();
		int itemCount = lm.getSize();
		if (itemCount > 0)
		{
			// Without a default model, the entry whose text equals the computed name is selected;
			// if no entry matches, the selection is left as it is.
			if (!hasDefaultModelAttached())
			{
				for (int i = 0; i < itemCount; i++)
				{
					Object modelItem = lm.getElementAt(i);
					if (com.ralnoro.util.Util.equal(modelItem, componentName))
					{
						modelList.setSelectedIndex(i);
						break;
					}
				}
			}
			else  // Default model IS attached, so need to check and uncheck appropriately.
			{
				Object item;
				item = lm.getElementAt(0);
				if (item != null &&
						com.ralnoro.util.Util.unequal(item.toString(), RB.getStringResource(RB_KEY, "setDefaultModel.txt")))
				{
					modelList.setSelectedIndex(0);
				}
			}
		}
	}

	public void propertyChange(java.beans.PropertyChangeEvent e)
	{
		// Only "model" changes are handled; the editor is refreshed with the new value and the
		// tags are reloaded, because the available entries can depend on the current value.
		if (e.getPropertyName().equals("model"))
		{
			try
			{
				settingModel = true;
				propValue = com.ralnoro.beans.Util.getPropertyValue(swingBean, "model");
				propertyEditor.setValue(propValue);
				((PropertyEditorBeanRequestor) propertyEditor).setBeanContainingProperty(swingBean);
				String[] tags = propertyEditor.getTags();
				modelList.setListData(tags);
				setModelSelected();
			}
			catch (Exception ex)
			{
			}
			finally
			{
				// Reset in finally, so an exception during the rebuild cannot leave selection
				// handling switched off.
				settingModel = false;
			}
		}
		else
		{
			return;
		}
	}

	protected boolean hasDefaultModelAttached()
	{
		// Each clause pairs a Swing component type with its standard default model class; the
		// first matching clause returns true.
		if ( (bean instanceof JComboBox && ((JComboBox)bean).getModel() instanceof DefaultComboBoxModel) ||
				(bean instanceof JList && ((JList)bean).getModel() instanceof DefaultListModel) ||
				(bean instanceof JTree && ((JTree)bean).getModel() instanceof DefaultTreeModel) ||
				(bean instanceof JTable && ((JTable)bean).getModel() instanceof DefaultTableModel) ||
				(bean instanceof JButton && ((JButton)bean).getModel() instanceof DefaultButtonModel) ||
				(bean instanceof JCheckBox && ((JCheckBox)bean).getModel() instanceof JToggleButton.ToggleButtonModel) ||
				(bean instanceof JToggleButton && ((JToggleButton)bean).getModel() instanceof JToggleButton.ToggleButtonModel) ||
				(bean instanceof JRadioButton && ((JRadioButton)bean).getModel() instanceof JToggleButton.ToggleButtonModel) ||
				(bean instanceof JSlider && ((JSlider)bean).getModel() instanceof DefaultBoundedRangeModel) ||
				(bean instanceof JTabbedPane && ((JTabbedPane)bean).getModel() instanceof DefaultSingleSelectionModel) )
		{
			// JCheckBox and JRadioButton are subclasses of JToggleButton, so the JToggleButton
			// clause already covers them.
			return true;
		}
		else if (bean instanceof ViewDefaultModel && 
				 ((ViewDefaultModel)bean).isDefaultModelAttached())
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public void customizerClosing()
	{
		if (bean instanceof Component)
		{
			((Component)bean).removePropertyChangeListener(this);
		}
		// Null when setObject never reached listener registration, for example for a bean without
		// a "model" property.
		if(listSelectionModel != null)
		{
			listSelectionModel.removeListSelectionListener(this);
		}
	}

}
