package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListModel;

import org.w3c.dom.Document;

public class PropertiesPropertyView extends WAPropertyTab {
    protected Root m_root;

    // cached classes, resolved lazily through class$()
    static Class class$java$lang$String;
    static Class class$com$sas$metadata$remote$impl$PrototypeImpl;
    static Class class$com$sas$metadata$remote$Prototype;
    static Class class$java$util$List;
    static Class class$java$awt$Frame;
    static Class class$java$awt$Dialog;
    static Class class$com$sas$metadata$remote$MdObjectStore;
    static Class array$Ljava$lang$String;
    static Class class$java$util$Hashtable;

    /**
     * Called when the user presses a delete button
     * that should delete the selected item(s) from
     * the component.
     */
    public void onDelete(JComponent component, JPanel viewPanel)  {
        try {
            Object[] selectedValuesArray = new Object[0];
            Object object = null;

            Vector listData = new Vector();
            Vector sourceDataList = new Vector();
            Vector targetDataList = new Vector();

                if(component instanceof JList) {
                    JList list = (JList)component;
                    // copy all the to be deleted elements to the vector
                    for ( int i = 0; i < list.getModel().getSize(); i++) {
                        object = list.getModel().getElementAt(i);
                        listData.add(object);}

                    // put all selected elements to the property selectedValuesArray
                    selectedValuesArray = list.getSelectedValues();
                }

                if (component instanceof DualListSelector) {
                     DualListSelector list = (DualListSelector)component;
                    ListModel  sourceListModel = list.getModel();
                    ListModel  targetListModel = list.getTargetModel();

                     // copy all the to be deleted elements to the vector
                     for ( int sIndex = 0; sIndex < sourceListModel.getSize(); sIndex++) {
                         sourceDataList.add(sourceListModel.getElementAt(sIndex));}

                     // copy all the to be deleted elements to the vector
                     for ( int tIndex = 0; tIndex < targetListModel.getSize(); tIndex++) {
                         targetDataList.add(targetListModel.getElementAt(tIndex));}

                    JList sourceList = (JList)list.getSourceComponent();
                    JList targetList = (JList)list.getTargetComponent();

                // If both lists have a selection, the target list's selection overrides the source
                // list's.
                if ((sourceList.getSelectedIndex() != -1) && (sourceListModel.getSize() > 0))
                        selectedValuesArray = sourceList.getSelectedValues();


                if (( targetList.getSelectedIndex() != -1) && (targetListModel.getSize() > 0))
                        selectedValuesArray = targetList.getSelectedValues();

                }

                // Every selected directory is checked before the confirmation prompt. If any one
                // of them is blocked, the whole delete is abandoned and nothing is removed.
                for (int selectedIndex = 0; selectedIndex < selectedValuesArray.length; selectedIndex++) {
                    Root root = (Root) selectedValuesArray[selectedIndex];
                    // A directory that is already being deleted, used by another package or holding files can't be deleted
                    if ((root instanceof Directory) ) {
                        Directory objDirectory = (Directory) root;
                        MdObjectStore mos = (MdObjectStore)m_root.getObjectStore();
                        Map objectsPendingForDeletion = mos.getDeletedObjects();
                        // A directory already in the store's pending-deletion map cannot be
                        // deleted a second time.
                        if ( objectsPendingForDeletion.containsKey(objDirectory.getFQID()) ) {
                            Workspace.getDefaultLogger().debug ("Directory '"+objDirectory.getDirectoryName ()+"' ('"+objDirectory+"', "+objDirectory.getFQID ()+") is already scheduled for deletion.");
                            MessageUtil.displayMessage(bundle.getString("PropertiesPropertyView.CannotDelete.txt"), 
                                                       MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Delete.txt")), 
                                                       JOptionPane.INFORMATION_MESSAGE);
                            return;

                        }
                        String str = "<TEMPLATES><Directory><UsedByPackages/><Files/></Directory></TEMPLATES>";
                        int depth = 24845;
                        // Reloads the directory with its UsedByPackages and Files associations
                        // filled in, so the counts below reflect the repository and not a
                        // partially loaded object.
                        objDirectory = (Directory) Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(objDirectory, new Vector(), new Vector(), str, depth);
                        int usedbypackagescount = objDirectory.getUsedByPackages().size();

                        // A directory may be deleted only when it holds no files and is used by no
                        // package, or only by the library being edited (m_root). Two or more users
                        // always block it.
                        if (((usedbypackagescount == 1) &&
                            (!((SASLibrary)objDirectory.getUsedByPackages().get(0)).getFQID().equals(m_root.getFQID())))
                             || (usedbypackagescount > 1) || (objDirectory.getFiles().size() > 0)) {
                             MessageUtil.displayMessage(bundle.getString("PropertiesPropertyView.CannotDelete.txt"), 
                                                        MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Delete.txt")), 
                                                        JOptionPane.INFORMATION_MESSAGE);
                          
                             return;

                         }
                    }
                }

                // show the message box
                int returnValue = MessageUtil.displayMessage(
                                          bundle.getString("PropertiesPropertyView.SelectedDelete.txt"), 
                                                             MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Delete.txt")),
                                                             JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);

                // If user cancelled, return from event handler        
                if ( returnValue == JOptionPane.CANCEL_OPTION || returnValue == JOptionPane.CLOSED_OPTION){
                    // Closing the dialog counts as a cancel, so nothing is deleted.
                    return;
                }
            
                // Now enumerate the selected objects
                for (int selectedIndex = 0; selectedIndex < selectedValuesArray.length; selectedIndex++) {
                    Root root = (Root) selectedValuesArray[selectedIndex];
                    // Ids containing '$' are removed as a group. This covers the object, each of
                    // its properties, each property's owning type and that type's stored
                    // configuration text. Other ids are removed through a template naming the same
                    // associations.
                    if (root.getId().indexOf('$') != -1) {
                        List objsToRemove = new Vector ();
                        objsToRemove.add(root);

                        List propList = root.getProperties();
                        for (int propIndex = 0; propIndex < propList.size(); propIndex++) {
                            Property prop = (Property)propList.get(propIndex);
                            objsToRemove.add (prop);

                            PropertyType propType = prop.getOwningType ();                        
                            if (propType != null) {
                                objsToRemove.add (propType);

                                TextStore propTypeText = (TextStore)propType.getStoredConfiguration ();
                                if (propTypeText != null) objsToRemove.add (propTypeText);
                            }
                        }

                        MdObjectStore mos = (MdObjectStore)m_root.getObjectStore();
                        mos.removeObjectsFromStore (objsToRemove);
                    } else {
                        // delete all the selected elements one by one
                        String str = "<TEMPLATES><" + root.getCMetadataType() + ">" + "<Properties/></" + root.getCMetadataType() + ">" + "<Property><Customizers/><Extensions/><OwningType/><StoredConfiguration/></Property>" + "<PropertyType><StoredConfiguration/></PropertyType></TEMPLATES>";
                        MdObjectStore mos = (MdObjectStore)m_root.getObjectStore();
                        mos.removeObjectFromStore(root, str);
                    }
                    // remove from the display
                    listData.remove(root);
                    sourceDataList.remove(root);
                    targetDataList.remove(root);
                }
            
                if(component instanceof JList) {
                    JList list = (JList)component;
                    // set the list data
                    list.setListData(listData);
                }

                if(component instanceof DualListSelector) {
                    DualListSelector list = (DualListSelector)component;
                    
                    // New models are built from the remaining items and replace the selector's
                    // models. The original models are not edited in place.
                    DefaultListModel  sourceListModel = new DefaultListModel();
                    for (int index=0; index < sourceDataList.size(); index++) {
                        sourceListModel.add(index, sourceDataList.get(index) );
                    }
                    list.setModel(sourceListModel);

	            DefaultListModel targetListModel = new DefaultListModel();
                    for (int index=0; index < targetDataList.size(); index++) {
                        targetListModel.add(index, targetDataList.get(index) );
                    }

                    list.setTargetModel(targetListModel);
                }

        } catch (MdException exc) {
            // Any metadata failure stops the loop. Objects removed earlier in the loop stay
            // removed, but the display is not refreshed.
            MessageUtil.displayMetadataExceptionMessage(exc, "Deleting");
        } catch (RemoteException re) {
            Workspace.getDefaultLogger().error("", re);
        }
    }

        /**
         * When the associated machine of a spawner is changed, asks whether
         * the components using the spawner should be dropped or the
         * selection reset.
         */
        public void onChoiceChanged(ItemEvent choiceEvent, AbstractProperty property) {

            try {
                // Only the SELECTED event is handled. A combo box change also fires DESELECTED for
                // the old item, which must not prompt a second time.
                if (choiceEvent.getStateChange() != ItemEvent.SELECTED)
                    return;
                
                if (!(m_root instanceof ServerComponent)) 
                    return;
                
                ServerComponent sc = (ServerComponent)m_root;
                
                // Applies only to IOM Spawner or Connect Spawner components, and only to a change
                // of their AssociatedMachine association.
                if (!((sc.getClassIdentifier().equalsIgnoreCase("IOM Spawner")) || (sc.getClassIdentifier().equalsIgnoreCase("Connect Spawner"))) ||
                    !(property instanceof AssociationProperty) ||
                    !(((AssociationProperty)property).getAssociationName().equalsIgnoreCase("AssociatedMachine")))
                    return;

                try {
                    Container parent = this.getTopLevelAncestor();
                    Container grandParent = this.getParent();
                    boolean selected = hasBeenShown();
                    
                    // When neither this tab nor its parent tab has been shown, the change is
                    // accepted without any prompt.
                    if (!selected && grandParent instanceof WAPropertyTab) {
                        WAPropertyTab wapt = (WAPropertyTab) grandParent;
                        selected = wapt.hasBeenShown();
                    }
                    
                    if (selected ) {
                        Machine spawner = sc.getAssociatedMachine ();
                        JComboBox choice = (JComboBox) choiceEvent.getSource();
                        
                        // Prompts only when some component uses the spawner and the selection
                        // differs from the stored machine. The comparison is by reference.
                        if ( (sc.getUsedByComponents().size() > 0) && (spawner != choice.getSelectedItem()) ) {
                            Object values[] = new Object[] { 
                                              MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Yes.txt")), 
                                              MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.No.txt"))    
                            };
                            String strMessage = bundle.getString("PropertiesPropertyView.ChangingSpawnerMachine.txt");
                            String strTitle = MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Warning.txt"));
                            // With custom options the return value is the index of the pressed
                            // button: 0 is Yes and 1 is No, which match YES_OPTION and NO_OPTION.
                            // No is the default. Closing the dialog returns CLOSED_OPTION, and the
                            // new selection then stays in place without clearing the users.
                            int newValue = JOptionPane.showOptionDialog(parent, strMessage, strTitle,
                                                                        JOptionPane.DEFAULT_OPTION,
                                                                        JOptionPane.WARNING_MESSAGE,
                                                                        null, values, values[1]);
                            // the first button was pressed, so change the associatedMachine
                            if (newValue == JOptionPane.YES_OPTION) {
                                // Yes drops every component that uses the spawner so that the
                                // machine can change.
                                sc.getUsedByComponents().removeAllElements();
                                // the second button was pressed, so reset the associatedMachine
                            } else if (newValue == JOptionPane.NO_OPTION) {
                                // No puts the stored machine back. That fires another SELECTED
                                // event, which returns early because the selection now equals the
                                // stored machine.
                                choice.setSelectedItem(spawner);
                            }
                        }
                        
                    }
                } catch (MdException exc) {
                    MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                } catch (RemoteException re) {
                    Workspace.getDefaultLogger().error("", re);
                }
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }

        }

    /**
     * Called whenever the selection in a list changes to
     * enable or disable the delete (or move up, move down,
     * ...) buttons based on the selected component.
     */
    public void onListSelectionChanged(JComponent component, JButton button, boolean canWrite, boolean allowMulti) {
        Object[] selectedValuesArray = new Object[0];

        if(component instanceof JList) {
            JList choice = (JList)component;
            selectedValuesArray = choice.getSelectedValues();
        }


        if (component instanceof DualListSelector) {
            // If both lists have a selection, the target list's selection is used.
            DualListSelector choice = (DualListSelector)component;

            JList sourceList  =  (JList)choice.getSourceComponent();
            JList targetList = (JList)choice.getTargetComponent();
            ListModel sourceListModel  =  choice.getModel();
            ListModel targetListModel  =  choice.getTargetModel();
            
            int sourceSelectedIndex  = sourceList.getSelectedIndex();
            int targetSelectedIndex = targetList.getSelectedIndex();

            try {
                if ((sourceSelectedIndex != -1) && (sourceListModel.getSize() > 0))
                     selectedValuesArray = sourceList.getSelectedValues();

                if (( targetSelectedIndex != -1) && (targetListModel.getSize() > 0))
                     selectedValuesArray = targetList.getSelectedValues();
            }
            catch(ArrayIndexOutOfBoundsException bound) {}
         }
                
        // No multi-select, only one can be selected
        // Otherwise it depends if canWrite


        button.setEnabled( canWrite && allowMulti ? selectedValuesArray.length >= 1 : selectedValuesArray.length == 1);
        
    }


     /**
      * Builds the constructor arguments from customizersXML and shows the first dialog that any
      * software component in scList can construct. Returns null when none can be built. The wait
      * cursor set on the top-level ancestor is reset on every return path.
      */
     public WAStandardDialog showDialog(AssociationProperty property,
                                        String customizersXML,
                                        List scList,
    	  								 Root root,
    	  								 JPanel panel,
    		  		                     BooleanObject bPersisted)
    	  {
    	  	  WAStandardDialog waSd = null;
    	  	  Component ancestor = (Component)panel.getTopLevelAncestor();
    	  	  ancestor.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    	  	  Document document = null;
    	  	  try {
    	  	  	 document = Workspace.getMdFactory().getOMIUtil().parseXML(customizersXML);
    	  	  } catch (MdException exc) {
    	  	  	 MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
    	  	  	 ancestor.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    	  	  	 // Returns null on a parse failure, after the cursor has been restored.
    	  	  	 return waSd;
    	  	  } catch (RemoteException re) {
    	    	  // On a remote failure the document stays null and the argument list stays empty.
    	    	  // Only no-argument constructors can then match.
    	    	  Workspace.getDefaultLogger().error("", re);
    	  	  }

    	  	  List classParmList = new Vector();
    	  	  if (document!=null)
    	  	  	 _buildData(document, classParmList, null, ancestor, property, root, bPersisted);

    	  	  for (int scIndex = 0; scIndex < scList.size(); scIndex++) {
    	  	  	 SoftwareComponent sc = (SoftwareComponent)scList.get(scIndex);

    	  	  	 waSd = (WAStandardDialog)_getClassParmInstance(sc, classParmList);
    	  	  	 if (waSd!=null) {
                         ((WAStandardDialog)waSd).pack();
                         ((WAStandardDialog)waSd).show();
                         // Only the first dialog that is successfully built is shown.
                         break;
                     }
                }
    	  	  
    	  	  ancestor.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    	  	  return waSd;
    	  }
    	
    	  /**
    	   * Instantiates sc's class identifier, using the argument types derived from
    	   * classParmList. Returns null on any reflection failure.
    	   */
    	  private Object _getClassParmInstance(SoftwareComponent sc, List classParmList)  {
    	       try {
    	        Object result = null;
    	        List classArrayList = new Vector();
    	        List parmArrayList = new Vector();
    	        	
    	        _getClassParmArrays(classParmList, classArrayList, parmArrayList);
    	        Class[] classArray = new Class[classArrayList.size()];
    	        Object[] parmArray = new Object[parmArrayList.size()];
    	        classArray = (Class[])classArrayList.toArray(classArray);
    	        parmArray = parmArrayList.toArray(parmArray);
    	    	   
    	        Class classType = null;
    	        Constructor constructor = null;

    	        Class[] classTypeArray = new Class[classArray.length];
    	        Object[] parmValueArray = new Object[parmArray.length];
    	        try {
    	    	  int intx = 0;
    	    	  // map metadata implementation classes to their remote interfaces
    	    	  for (intx = 0; intx < classArray.length; intx++) {
    	    		  Class oClass = (Class)classArray[intx];
    	    		  String mdImplPrefix = "com.ralnoro.metadata.remote.impl.";
    	              String implSuffix = "Impl";
    	              // Maps an implementation class to its remote interface by removing the
    	              // package prefix and the last "Impl". For example,
    	              // com.ralnoro.metadata.remote.impl.SASLibraryImpl becomes
    	              // com.ralnoro.metadata.remote.SASLibrary. Classes outside that package are used
    	              // unchanged.
    	              if (oClass.getName().startsWith(mdImplPrefix)) 
    	            	 classTypeArray[intx] = Class.forName("com.ralnoro.metadata.remote." + oClass.getName().substring(mdImplPrefix.length(), oClass.getName().lastIndexOf(implSuffix)));
    	              else  
    	              	 classTypeArray[intx] = (Class)oClass;
    	          }

    	          for (intx = 0; intx < parmArray.length; intx++) {
    	        	Object oParm = (Object)parmArray[intx];
    	        	// The class list holds int.class for an IntObject, so its value is passed as
    	        	// an Integer. Constructor.newInstance unboxes it for the int parameter.
    	        	if (oParm instanceof IntObject) {
    	        		Integer oParmInt = new Integer(((IntObject)oParm).getValue());
    	        		parmValueArray[intx] = oParmInt;
    	        	}
    	        	else 
    	        	    parmValueArray[intx] = oParm;
    	      	  }	

    	          classType = Class.forName(sc.getClassIdentifier());
    	          constructor = classType.getConstructor(classTypeArray);
    	          result = constructor.newInstance(parmValueArray);
    	        }
    	        catch (ClassNotFoundException e) {
    	    	  e.printStackTrace();
    	        }
    	        catch (NoSuchMethodException e) {
    	          // retry with the interfaces of the superclasses

    	          Class[] classTypeArray2 = new Class[classArray.length];

    	          int intx = 0;
    	          for (intx = 0; intx < classArray.length; intx++) {
    	        	 Class oClass = (Class)classArray[intx];
    	        	 classTypeArray2[intx] = oClass;
    	          }

    	          boolean isFound = false;
    	          // Retries one parameter position at a time. At that position, each superclass in
    	          // the impl package is tried, mapped to its interface. The first constructor that
    	          // matches wins and ends both loops.
    	          for (int intx2=0; intx2<classArray.length; intx2++)	
    	          {
    	        	Class oClass = (Class)classArray[intx2];
    	        	Class superClass = oClass.getSuperclass();
    	        	// oClass never changes inside this loop, so for a PrototypeImpl parameter the
    	        	// loop body never runs. Otherwise the walk stops at the first superclass
    	        	// outside the impl package or at the top of the hierarchy.
    	        	while ((superClass!=null) && (!oClass.equals(class$com$sas$metadata$remote$impl$PrototypeImpl==null?(class$com$sas$metadata$remote$impl$PrototypeImpl=class$("com.ralnoro.metadata.remote.impl.PrototypeImpl")):class$com$sas$metadata$remote$impl$PrototypeImpl)))	{
    	        		String mdImplPrefix = "com.ralnoro.metadata.remote.impl.";
    	                String implSuffix = "Impl";
    	                if (!superClass.getName().startsWith(mdImplPrefix)) 
    	                   break;
    	                else
    	                {
    	                	try {
    	                	// Only position intx2 is widened. All other positions keep the exact
    	                	// classes copied above, not the interface-mapped ones.
    	                	classTypeArray2[intx2] = Class.forName("com.ralnoro.metadata.remote." + superClass.getName().substring(mdImplPrefix.length(), superClass.getName().lastIndexOf(implSuffix)));
    	                	constructor = classType.getConstructor(classTypeArray2);
    	                  	result = constructor.newInstance(parmValueArray);
    	                  	isFound = true;
    	                  	break;
    	                	}
    	                	catch (ClassNotFoundException e2) {e2.printStackTrace();}
        	    	        catch (NoSuchMethodException e2) {}
        	    	        catch (InvocationTargetException e2) {e2.printStackTrace();}
        	    	        catch (IllegalAccessException e2)  {e2.printStackTrace();}
        	    	        catch (InstantiationException e2) {e2.printStackTrace();}
    	                }
    	        		superClass = superClass.getSuperclass();
    	        	}
    	        	if (isFound)
    	        		break;
    	          }	
    	        }
    	        catch (InvocationTargetException e) {
    	    	  e.printStackTrace();
    	        }
    	        catch (IllegalAccessException e)  {
    	    	  e.printStackTrace();
    	        }
    	        catch (InstantiationException e) {
    	    	  e.printStackTrace();
    	        }
    	        // Stays null when no constructor matched or construction failed, and showDialog
    	        // then tries the next software component.
    	        return result;
    	       } catch (RemoteException ex) {
    	           Workspace.handleRemoteException(ex);
    	       }

    	       return null;
    	  }
    	
    	
    	  /**
    	   * This is a mutable flag holder. It is passed into _buildData so that the persisted
    	   * state can be set there and read back by the caller.
    	   */
    	  protected static class BooleanObject
    	  {
    		 protected boolean m_bState = false;

    		 public BooleanObject(boolean bState)
    		 {
    			m_bState = bState;
    		 }

    		 public boolean getValue()
    		 {
    			return m_bState;
    		 }

    		 public void setValue(boolean bState)
    		 {
    			m_bState = bState;
    		 }
    	  }

    	  /**
    	   * Wraps an int argument so that it is typed as int.class and not as Integer when the
    	   * constructor is looked up.
    	   */
    	  protected static class IntObject
    	  {
    		 private int m_value;

    		 public IntObject(int value) {
    			m_value = value;
    		 }

    		 public int getValue() {
    			return m_value;
    		 }
    	  }
   
   /**
    * Fills classArrayList and parmArrayList in parallel, keeping only the parameters whose type is
    * recognized. Both output lists must be empty when passed in, or the size check below misaligns
    * them.
    */
   private static void _getClassParmArrays(List classParmList, List classArrayList, List parmArrayList) {
 
    
    	for (int intx = 0; intx < classParmList.size(); intx++) {
    	Object oParm = classParmList.get(intx);
        	
    	if (oParm instanceof Root) {
		   // A Prototype is registered directly by its interface and is not routed through an Impl
		   // class name.
		   if (oParm instanceof Prototype)
			   classArrayList.add(class$com$sas$metadata$remote$Prototype==null?(class$com$sas$metadata$remote$Prototype=class$("com.ralnoro.metadata.remote.Prototype")):class$com$sas$metadata$remote$Prototype);
		   else
			try
			{
				// Builds the implementation class name from the metadata type, for example
				// "Directory" gives com.ralnoro.metadata.remote.impl.DirectoryImpl.
				// _getClassParmInstance maps it back to the interface before looking up the
				// constructor. If the class is not found, nothing is added for this parameter, so
				// the alignment check below drops it.
				classArrayList.add(Class.forName("com.ralnoro.metadata.remote.impl." + ((Root)oParm).getCMetadataType() + "Impl"));
			}
			catch (ClassNotFoundException e)  {
			   e.printStackTrace();
			}
		   catch (RemoteException ex) {
               Workspace.handleRemoteException(ex);
		   }
		 }	
    	if (oParm instanceof List)
    		classArrayList.add(class$java$util$List==null?(class$java$util$List=class$("java.util.List")):class$java$util$List);
    	if (oParm instanceof Frame)
    		classArrayList.add(class$java$awt$Frame==null?(class$java$awt$Frame=class$("java.awt.Frame")):class$java$awt$Frame);
    	if (oParm instanceof Dialog)
    		classArrayList.add(class$java$awt$Dialog==null?(class$java$awt$Dialog=class$("java.awt.Dialog")):class$java$awt$Dialog);
    	if (oParm instanceof MdObjectStore) 
    	    classArrayList.add(class$com$sas$metadata$remote$MdObjectStore==null?(class$com$sas$metadata$remote$MdObjectStore=class$("com.ralnoro.metadata.remote.MdObjectStore")):class$com$sas$metadata$remote$MdObjectStore);
       	if (oParm instanceof String[])
    		classArrayList.add(array$Ljava$lang$String==null?(array$Ljava$lang$String=class$("[Ljava.lang.String;")):array$Ljava$lang$String);
    	if (oParm instanceof Hashtable)
    	    classArrayList.add(class$java$util$Hashtable==null?(class$java$util$Hashtable=class$("java.util.Hashtable")):class$java$util$Hashtable);
    	if (oParm instanceof String)
        	classArrayList.add(class$java$lang$String==null?(class$java$lang$String=class$("java.lang.String")):class$java$lang$String);
    	if (oParm instanceof IntObject)
    		classArrayList.add(int.class);
    	// only keep parameters whose type was recognized
    	if (!(classArrayList.size()-1==parmArrayList.size()))
    		continue;
    	   else parmArrayList.add(oParm);
    	}
   }

}
