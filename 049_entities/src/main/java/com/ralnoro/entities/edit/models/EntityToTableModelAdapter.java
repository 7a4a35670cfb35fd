/*
 * Presents one remote entity as a two-column Swing table, with each attribute's localized label in
 * column 0 and its value in column 1. setAttributeGroup, setModel or refresh fills propertyNames
 * from an attribute group, and that list fixes the row order that getValueAt and setValueAt index
 * into. Values are read and written through the RemoteEntityInterface. editorMap picks a
 * conversion per descriptor between stored values and displayed text, such as list labels or
 * newline-separated string arrays. Table listeners share the inherited listener list, while a
 * separate SwingPropertyChangeSupport reports model and editability changes.
 */
package com.ralnoro.entities.edit.models;

import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeGroupInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.entities.AttributeTypeInterface;
import com.ralnoro.entities.EntityUtil;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.entities.edit.visuals.AttributeValueEditorInterface;
import com.ralnoro.entities.edit.visuals.ComboValueEditorInterface;
import com.ralnoro.entities.edit.visuals.EntityEditors;
import com.ralnoro.entities.edit.visuals.ListLabelsInterface;
import com.ralnoro.entities.edit.visuals.StringArrayValueEditorInterface;
import com.ralnoro.table.UpdateRowInterface;
import com.ralnoro.util.Classes;
import com.ralnoro.util.Util;

import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.event.EventListenerList;
import javax.swing.event.SwingPropertyChangeSupport;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class EntityToTableModelAdapter extends AbstractTableModel implements PropertyChangeSource, UpdateRowInterface {
  public static final String RB_KEY = "EntityToTableModelAdapter.";

  // Internal Members  
	
  protected ArrayList propertyNames;
 	
  protected RemoteEntityInterface model;

  protected String []columnNames;
	
  protected boolean tableEditable;
	
  protected SwingPropertyChangeSupport spcs;
	
  /**
   * Holds the same object as AbstractTableModel's list, so listeners added here also receive the
   * inherited fireTableRowsUpdated and fireTableStructureChanged events.
   */
  protected EventListenerList listenerList = super.listenerList;
	
  protected AttributeGroupInterface attributeGroup;
	
  protected Locale locale;
	
  /**
   * Placeholder returned for combo-edited attributes that have no value. setValueAt skips storing
   * a value equal to it, except for string-array editors on an attribute the entity already holds.
   */
  private String noDefaultValueSetString;

  private String context;
  
  private boolean displaySubgroups;

  private boolean displayExpertGroups;

  /**
   * Keyed by attribute descriptor; getValueAt and setValueAt look up the editor with the row's
   * descriptor.
   */
  protected Map editorMap;

  public EntityToTableModelAdapter() {
    initialize();
  } 

  public EntityToTableModelAdapter(RemoteEntityInterface ei) {
    this(ei, null, false, false);
  } 
  public EntityToTableModelAdapter(RemoteEntityInterface ei, AttributeGroupInterface agi) {
    this(ei, agi, false, false);
  } 
  public EntityToTableModelAdapter(RemoteEntityInterface ei, AttributeGroupInterface agi, boolean displaySubgroups) {
    this(ei, agi, displaySubgroups, false);
  } 
  /**
   * The display flags are assigned before setAttributeGroup because extractAttributeNames reads
   * them to choose the rows. When agi is null the entity's own group is used. A RemoteException
   * there is ignored, leaving no group and zero rows.
   */
  public EntityToTableModelAdapter(RemoteEntityInterface ei, AttributeGroupInterface agi, boolean displaySubgroups, boolean displayExpertGroups) {
    initialize();

    this.displaySubgroups = displaySubgroups;
    this.displayExpertGroups = displayExpertGroups;
   
    if(agi!=null) {
      setAttributeGroup(agi);
		}else {
    	try{
    		if (ei != null) 
    		  setAttributeGroup(ei.getAttributeGroup());
      } catch(RemoteException re) {}
		}
	
    model = ei; 
  }

  /**
   * Shared by the constructors: the table starts editable, with two unnamed columns and an empty
   * row list.
   */
  protected void initialize() {
    tableEditable = true;

    editorMap = new HashMap();
    columnNames = new String[2];
    spcs = new SwingPropertyChangeSupport(this);
    propertyNames = new ArrayList();
	}

  /**
   * Three paths choose the rows. Without subgroups and with experts, every descriptor from
   * getAttributeDescriptors(true) is added unfiltered. Without subgroups and without experts, the
   * group tree from EntityUtil is walked in preorder, and each group node contributes its own
   * descriptors with expert attributes filtered out. With subgroups, only this group's descriptors
   * are used: unfiltered when experts are shown, otherwise filtered and only if the group itself
   * is not expert. A null group leaves zero rows.
   */
  public void extractAttributeNames(AttributeGroupInterface agi) {
    AttributeDescriptorInterface[] properties;

    propertyNames.clear();

    if (agi != null) {
      if(!displaySubgroups) {
        if(displayExpertGroups) {
          properties = agi.getAttributeDescriptors(true);
          addAttributes(properties, false); 
				}else {
					DefaultTreeModel groups = EntityUtil.getAttributeGroupsTreeModel(agi, displayExpertGroups);
          DefaultMutableTreeNode root = (DefaultMutableTreeNode)groups.getRoot();
          Enumeration nodes = root.preorderEnumeration();
          String groupName = null;
          int attributeCount = 0;
          DefaultMutableTreeNode node = null;
          AttributeGroupInterface subgroup = null;
	
          while(nodes.hasMoreElements()) {
            node = (DefaultMutableTreeNode)nodes.nextElement();

						if(node.getUserObject() instanceof AttributeGroupInterface){
							subgroup = (AttributeGroupInterface)node.getUserObject();
					    properties = subgroup.getAttributeDescriptors(false);	
						  addAttributes(properties, true); 
            }
          } 
				}
      }else {
			  properties = agi.getAttributeDescriptors(false);	
        if(displayExpertGroups) {
          addAttributes(properties, false); 
        }else if(!agi.isExpert()){
          addAttributes(properties, true); //don't add any attributes from 'expert' groups
	      }
			}    
    }
  } //extractAttributeNames()		

  /**
   * Skips the entityKey and prototype attributes and every invisible one; with
   * filterExpertAttributes it also skips expert ones. Names keep the descriptor order.
   */
  protected void addAttributes(AttributeDescriptorInterface[] attributes, boolean filterExpertAttributes) {
    int numberOfProperties = attributes.length;
    String attributeName = null;
   
    for(int i = 0; i < numberOfProperties; i++) {
      attributeName = attributes[i].getName();
      if(!(attributeName.equals("entityKey") || attributeName.equals("prototype"))){
			  if(attributes[i].isVisible()) {
					if(filterExpertAttributes) {
					  if(!(attributes[i].isExpert())) {
						  propertyNames.add(attributeName);
						}
					}else {
					  propertyNames.add(attributeName);
					}
				}
      }
    }
  }
  

  /**
   * Rebuilds the rows but fires no table event; refresh does both.
   */
  public void setAttributeGroup(AttributeGroupInterface agi) {
    attributeGroup = agi;
    extractAttributeNames(agi);
  }

  public List getAttributeNames() {
    return propertyNames;
  }

  public int getRowCount() { 
    return (propertyNames.size()); 
  }

  public int getColumnCount() { 
    return 2; 
  }

  /**
   * Column 0 returns the descriptor's label in the locale field. Any index other than 0 or 1
   * throws IllegalArgumentException.
   */
  public Object getValueAt(int rowIndex, int columnIndex) {
    String propertyName = (String)propertyNames.get(rowIndex);;
    Object returnObject = null;
    AttributeDescriptorInterface ad= null;
    boolean processedListLabels=false;


    if (columnIndex == 0) {
      ad = attributeGroup.getAttributeDescriptor(propertyName, true);
      return ad.getLabel(locale); 
    }		

    else if (columnIndex == 1) {
      try {
	    ad = attributeGroup.getAttributeDescriptor(propertyName, true);
			AttributeTypeInterface ati = ad.getType();
  	    Object attributeEditor = editorMap.get(ad);		
				
		// A value is read only if the entity holds the attribute or a default was set. Color-typed
		// and SQL DATE attributes are read as strings and others as objects, and then a list-label
		// editor swaps the value for its display label.
		if (ad.isDefaultValueHasBeenSet() || model.containsAttributeNamed(propertyName)){
			if (ati != null && ati.getName()!= null && ati.getName().equals("Color")){   //special case for color
				returnObject = model.getStringAttribute(propertyName, ad.getStringDefault());
				}
			else if (ati != null && ati.getSQLType()== Types.DATE) {
				returnObject = model.getStringAttribute(propertyName, ad.getStringDefault());
				}
			else
		  		returnObject = model.getAttribute(propertyName, ad.getDefault());
		   if (attributeEditor instanceof ListLabelsInterface){
			   returnObject = ((ListLabelsInterface)attributeEditor).getLabelForValue(returnObject, locale) ;
			   processedListLabels=true;
		   }
		 }
		  // With still no value, the descriptor's editor for the current context is loaded, and a
		  // combo editor yields the placeholder. When that class is not found, EntityEditors
		  // supplies a "Servlet" class name to try instead.
		  if (returnObject == null) {
		  	String editorName = ad.getEditor(context);
			Class editorClass = null;
								
			if (editorName != null) {
				try {
					editorClass = Classes.loadClass(editorName, null,  this);
					AttributeValueEditorInterface editor = (AttributeValueEditorInterface)editorClass.newInstance();
									
					if (editor instanceof ComboValueEditorInterface)
						returnObject = noDefaultValueSetString;
		      }catch(ClassNotFoundException cnfe) {
				String className = EntityEditors.getEditorClassName(editorName, "Servlet");
				if (className != null) {
				try {
					editorClass = Classes.loadClass(className, null, this);
					AttributeValueEditorInterface editor = (AttributeValueEditorInterface)editorClass.newInstance();
									
					if (editor instanceof ComboValueEditorInterface) 
						returnObject = noDefaultValueSetString;
				 }catch (Exception ce) {}
              }
		   }catch (InstantiationException ie) {
			 }catch (IllegalAccessException ie) {
			 }
		  }
	    }
	  else if (attributeEditor instanceof StringArrayValueEditorInterface){
			// Only non-null values reach here. String arrays are joined with ", ", so {"a","b"}
			// gives "a, b" and an empty array gives null.
			Class objectClass = returnObject.getClass();
			
			if (objectClass.isArray()) {   			
				StringBuffer sb = new StringBuffer();
				List l = Arrays.asList((String[])(String[])returnObject);
				int lsize = l.size();
				for (int i = 0; i< lsize; i++) {
					sb.append(l.get(i));
					if (i != (lsize -1)) 
					sb.append(", ");                                     
				}
		
				if (sb.length() > 0) {
					String valueString = sb.toString();
					returnObject= valueString;
				}
				else
					returnObject= null;
			}
		 
		}
		  else if(attributeEditor instanceof ListLabelsInterface && !processedListLabels){
		   		returnObject = ((ListLabelsInterface)attributeEditor).getLabelForValue(returnObject, locale);
		  }
      }catch (RemoteException re) {
      }catch (Throwable e) {
      }
      
      // Remote and other errors are swallowed, so a failed read returns whatever value was
      // reached, often null.
      return returnObject;
    }
    else {
      throw new IllegalArgumentException();
    }
  } 

  /**
   * For an attribute the entity lacks, a value is stored only when it differs from the placeholder
   * and the descriptor is modifiable; an existing attribute needs only modifiability. List-label
   * editors store the value behind the label. Dates are formatted as day, short month and
   * four-digit year in GMT with the US locale and stored as that text. String-array editors split
   * the text. For other editors empty or null input clears the attribute. AttributeSetException
   * becomes IllegalArgumentException, while RemoteException is ignored.
   */
  public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
    try {
      String attributeName = (String)propertyNames.get(rowIndex);
      AttributeDescriptorInterface ad = attributeGroup.getAttributeDescriptor(attributeName, true); 
      if (!model.containsAttributeNamed(attributeName)) {   //entry doesn't already exist
		 if (Util.unequal(aValue, noDefaultValueSetString) && ad.isModifiable()) {//no-'null out' valids, or empty modifiables
		 	Object attributeEditor = editorMap.get(ad);
					
		    if (attributeEditor instanceof StringArrayValueEditorInterface){			
				convertToStringArray(aValue, attributeName);
			}else if (attributeEditor instanceof ListLabelsInterface){  //if listlabels, make sure stored value is the TRUE value and not the value label 
				if (aValue != null){
		   			String valueLabel;
					Object realValue;
					if (aValue instanceof java.util.Date) {
						java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("ddMMMyyyy", java.util.Locale.US);
						formatter.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
						valueLabel = formatter.format(aValue);
					}
					else 
					valueLabel =aValue.toString();
									
					realValue = ((ListLabelsInterface)attributeEditor).getValueForLabel(valueLabel);
					if (aValue instanceof java.util.Date){
						model.setAttribute(attributeName, valueLabel);
					}else{
						model.setAttribute(attributeName, realValue);
					}
				}else if (aValue != null && aValue.toString().length() != 0){
					model.setAttribute(attributeName, aValue);
				}else{
					model.clearAttribute(attributeName);
				}
			
			}else if (aValue != null && aValue.toString().length() != 0){
	  			model.setAttribute(attributeName, aValue);
			}else{
	      		model.clearAttribute(attributeName);
	      	}
	      }
	      // Fires even when nothing was stored, so the row is redrawn from the entity's current
	      // state.
	      fireTableRowsUpdated(rowIndex, rowIndex);
     }else if (ad.isModifiable()) {  //if "null out" is valid or if the value IS NOT empty, go ahead and set attribute.
		
			Object attributeEditor = editorMap.get(ad);
			model.getAttribute(attributeName);
			
		if (attributeEditor instanceof StringArrayValueEditorInterface){			
			convertToStringArray(aValue, attributeName);	
		}else if (Util.unequal(aValue, noDefaultValueSetString)) {
	 		if (attributeEditor instanceof ListLabelsInterface){ //if listlabels, make sure stored value is the TRUE value and not the value label 
				if(aValue != null){
		   			String valueLabel;
					Object realValue;
					if (aValue instanceof java.util.Date) {
						java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("ddMMMyyyy", java.util.Locale.US);
						formatter.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
						valueLabel = formatter.format(aValue);
						model.setAttribute(attributeName, valueLabel);
					}
					else{  
					valueLabel =aValue.toString();
					realValue = ((ListLabelsInterface)attributeEditor).getValueForLabel(valueLabel);
					model.setAttribute(attributeName, realValue);
			   }
			}
			}else if (aValue != null && aValue.toString().length() != 0){
	  			model.setAttribute(attributeName, aValue);
			}else{
	      		model.clearAttribute(attributeName);
	    }
					
     }
      // Reached only for modifiable attributes, so editing an existing read-only attribute fires
      // no event.
      fireTableRowsUpdated(rowIndex, rowIndex);
    }

    }catch (RemoteException re) {
    } catch (AttributeSetException pse) {
      throw new IllegalArgumentException(pse.getLocalizedMessage());
    } 		
  }

  /**
   * Only the value column is editable, and only while tableEditable is true; the descriptor's
   * modifiable flag is checked later in setValueAt.
   */
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    if(isTableEditable() && columnIndex == 1) {
      return true;
    }else {
      return false;
    }
  }

  /**
   * Identical references are ignored. Otherwise it takes the group from the new entity, and
   * refresh rebuilds the rows and fires a full-table event before the "model" property change is
   * sent.
   */
  public void setModel(RemoteEntityInterface model) {
    RemoteEntityInterface oldModel = this.model;
    if(oldModel != model) {
      this.model = model;
      try{
        attributeGroup = model.getAttributeGroup();
      }catch(RemoteException re){}
      refresh();
      spcs.firePropertyChange("model", oldModel, model); 
    }
  }

  public RemoteEntityInterface getModel() {
    return model;
  }

  /**
   * columnIndex must be 0 or 1. A structure-changed event fires only when the name actually
   * changes.
   */
  public void setColumnName(String columnName, int columnIndex) {
    String oldColumnName = columnNames[columnIndex];
          
    if(Util.unequal(oldColumnName, columnName)) {
      columnNames[columnIndex] = columnName;
      fireTableStructureChanged();
    }
  }

  /**
   * Unset names fall back to resource keys built from RB_KEY plus "attribute.pd.txt" or
   * "value.pd.txt". Every index other than 0 is treated as the value column.
   */
  public String getColumnName(int columnIndex) { 
    if (columnIndex == 0) 	{			
      if (columnNames[0] != null) 
		return columnNames[0];
      else		
	return RB.getStringResource(RB_KEY, "attribute.pd.txt");
	
    }		
    else			 	  {			
      if (columnNames[1] != null) 
		return columnNames[1];
      else		
	return RB.getStringResource(RB_KEY, "value.pd.txt");
    }
	
  }

  /**
   * getValueAt passes the locale field directly, so this default applies only to callers of the
   * getter.
   */
  public Locale getLocale() {
    if(locale == null) {
      return Locale.getDefault();
    }
    return locale;
  }

  public void setLocale(Locale locale) {
    this.locale = locale;
  }

  public boolean isTableEditable() {
    return tableEditable;
  }

  public void setTableEditable(boolean editable) {
    if(tableEditable != editable) {
      tableEditable = editable;
      // The old value is the negation of the new one because the guard proves it changed.
      spcs.firePropertyChange("tableEditable", !editable, editable); 
    }
  }

  /**
   * Rebuilds the rows from the current group and tells listeners that all data may have changed.
   * setDisplayExpertGroups takes effect only after this runs.
   */
  public void refresh() {
    if(attributeGroup != null) {
      extractAttributeNames(attributeGroup);
    }
    fireModelEvent(new TableModelEvent(this));
  }

  public boolean isDisplayExpertGroups() {
    return displayExpertGroups;
  }

  public void setDisplayExpertGroups(boolean displayExpertGroups) {
    this.displayExpertGroups = displayExpertGroups;
  }

  public void addPropertyChangeListener(PropertyChangeListener listener){
    spcs.addPropertyChangeListener(listener);
  }
	
  public void removePropertyChangeListener(PropertyChangeListener listener){
    spcs.removePropertyChangeListener(listener);
  }
	
  /**
   * Listeners go in the listenerList shared with AbstractTableModel, so fireModelEvent and the
   * inherited fire methods both notify them.
   */
  public void addTableModelListener(TableModelListener l) {
    listenerList.add(classForName("javax.swing.event.TableModelListener"), l);
  }
	
  public void removeTableModelListener(TableModelListener l) {
    listenerList.remove(classForName("javax.swing.event.TableModelListener"), l);
  }
	
  /**
   * Only TableModelEvents are delivered; other EventObjects are dropped.
   */
  public void fireModelEvent(EventObject event) {
    if(event instanceof TableModelEvent) {
      Object[] listeners = listenerList.getListeners(classForName("javax.swing.event.TableModelListener"));
      int n = listeners.length;
      for (int i = 0; i < n; i++) {
	  ((TableModelListener)listeners[i]).tableChanged((TableModelEvent)event);
      }
    }
  }
  public Map getEditorMappings() {
	return editorMap;
  }
  /**
   * Merges into the existing map, so earlier mappings stay unless the same descriptor key is given
   * again.
   */
  public void setEditorMappings(Map editorMappings) {
	editorMap.putAll(editorMappings) ;	
  }
  public String getContext() {
	return context;
  }
  public void setContext(String context) {
	this.context= context; 
  }
	
  public String getNoDefaultValueSetString() {
	return noDefaultValueSetString;
  }
		
  /**
   * Null is ignored, so once set the placeholder cannot return to its initial null.
   */
  public void setNoDefaultValueSetString(String noDefaultValueSetString) {
	if (noDefaultValueSetString != null)
		this.noDefaultValueSetString=noDefaultValueSetString;
  }
	
  /**
   * Splits on newlines, trims each line, drops blank ones and stores the array: "red\n  \nblue "
   * becomes {"red","blue"}. Null stores an empty array. Set failures are ignored here, unlike in
   * setValueAt.
   */
  protected void convertToStringArray(Object aValue, String attributeName) {
	try {
		List listItems = null;
		String[] arrayItems= null;
		StringTokenizer tokenizer;
		if (aValue != null) {
			listItems = new ArrayList();
			tokenizer = new StringTokenizer(aValue.toString(), "\n", false);

								
			int tokenCount = tokenizer.countTokens();
								
			for (int i=0; i< tokenCount; i++) {
				String theToken = tokenizer.nextToken().trim();
									
				if (theToken.equals("\n") || theToken.equals(" ") || theToken.equals(""));
				else 
					listItems.add(theToken.trim());
			}
								
			arrayItems = (String[])(String[])listItems.toArray(new String[listItems.size()]);	
								
			model.setAttribute(attributeName, arrayItems);
								
			String []items = (String[])(String[])model.getAttribute(attributeName);

			}else 	
				model.setAttribute(attributeName, new String[0]);
	 }catch (RemoteException re) {
	  }catch (AttributeSetException asee) {
	  }	
  }
	
  /**
   * Always allows row updates.
   */
  public boolean isRowUpdateAllowed()  {
    return true;
  }

      // Resolves the listener class used as the key in the listener list
      static Class classForName(String class_name) {
        try
        {
           return Class.forName(class_name);
        }
         catch (ClassNotFoundException class_nt)
        {
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(class_nt);
        }
      }   }
