/*
 * Renders an HTML panel where the user picks one measure from a choice box and, per hierarchy of
 * an OLAP data set, one member to cross with it. Callers set the data source, preselected names,
 * excluded hierarchy label and action provider before calling write. write fills the choice box
 * with measure tuple elements, builds a source tree holding one subtree per hierarchy and a target
 * tree holding one row per hierarchy, marks preselected items, applies the template and then emits
 * JavaScript variables. The two tree models are fields built in setTreeListProperties and read by
 * setComponentValues, so that call order matters.
 */
package com.ralnoro.servlet.tbeans.dataselectors.crossing.html;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.commands.CancelInterface;
import com.ralnoro.graphics.util.gtk.OLAPLevelVariable;
import com.ralnoro.graphics.util.gtk.OLAPVariableFactory;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeInfo;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.servlet.tbeans.dualselector.html.TreeListSelector;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.html.TreeView;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.servlet.tbeans.models.TreeNodeInterface;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Selector panel for choosing a measure and the hierarchy members to cross for a map.
 */
public class MapCrossingSelectorPanel extends SelectorPanel implements CancelInterface, MapCrossingSelectorKeysInterface, MapCrossingSelectorStyleKeysInterface {
	private Form form;
	
	/**
	 * Source for both the measure list and the hierarchy trees; only an OLAPDataSetInterface is
	 * read, so any other object yields an empty choice box and builds no tree models.
	 */
	private Object selectorModel;
	
	/**
	 * Taken from the action provider in setActionProvider and written into the apPrefix script
	 * variable; null until that setter runs.
	 */
	private String parameterPrefix;

	private ResourceBundle bundle;

	/**
	 * Prefix joined with sub keys to form resource keys, e.g. "MapCrossingSelectorPanel." plus
	 * "Measure.txt" gives "MapCrossingSelectorPanel.Measure.txt".
	 */
	private String RB_KEY;

	/**
	 * Tuple element names to preselect, matched against both measures and hierarchy members; null
	 * or empty means nothing is preselected.
	 */
	String[] crossingInformation = new String[0];
	 
	private TreeListSelector treeList;
	
	/**
	 * Label of the hierarchy left out of the source tree, compared ignoring case; when null,
	 * equalsIgnoreCase returns false, so no hierarchy is left out.
	 */
	private String geoString = null;
	
    /**
     * The name of the HTML template to load by default
     */
	public static final String DEFAULT_TEMPLATE_FILE_NAME = "MapCrossingSelectorPanel.html";
	
	/**
	 * Created in addComponents, then looked up again by component key in
	 * _setLocaleDependentProperties and in setMeasureChoiceBoxProperties.
	 */
	protected Label measureLabel;
	protected ChoiceBox measureChoiceBox;

	private static final String MAPCROSSINGSELECTOR_LABEL_DEFAULT_STYLE_NAME = "selectorLabel";
	private static final String MAPCROSSINGSELECTOR_LIST_DEFAULT_STYLE_NAME = "selectorList";
	
	private static final StyleInfo ESLabelStyle = new StyleInfo(MAPCROSSINGSELECTOR_LABEL_DEFAULT_STYLE_NAME);
	private static final StyleInfo ESListStyle = new StyleInfo(MAPCROSSINGSELECTOR_LIST_DEFAULT_STYLE_NAME);	
	private static final StyleInfo measureChoiceBoxStyle = new StyleInfo("selectorChoice measureChoiceBox");	
	
	// Register this component's class alias for JS dispatching
	static {
		// Runs once per class load and registers the alias that write later passes to
		// writeIncludes.
		JavaScriptIncludeHandler.addAlias(MapCrossingSelector.class, "MAPCROSSINGSELECTOR");
	}
	
	public MapCrossingSelectorPanel() {
		this(Util.getName("mcSel_panel"));
	}
	
	public MapCrossingSelectorPanel(String name) {
		// The id must be set first because addComponents derives each child id from getId().
		setId(name);
		
		RB_KEY = "MapCrossingSelectorPanel.";
        setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
        
        // Must run before localization, which looks the measure label up by its component key.
        addComponents();

        _setLocaleDependentProperties(this.getLocale());
        
        Form form = getFormObject();
        form.setAction("MethodInvocationServlet");
        
	}
	
	/**
     * Sets the locale dependent properties of the component that do not have
     * to be explicitly set as properties.  Subclass components that contain
     * subcomponents should override this method and should call the super
     * implementation (i.e., <code>super.setLocaleDependentProperties(l)</code>
     * to ensure that the localization occurs on the subcomponents.
     *
     * @param l the Locale to set
     */
    protected void setLocaleDependentProperties(Locale l)
    {
        super.setLocaleDependentProperties(l);

        _setLocaleDependentProperties(l);
    }

    /**
     * Performs the actual locale dependent property setting.
     * @param l the Locale to set
     */
    private void _setLocaleDependentProperties(Locale l)
    {
        // Handle all of the need for localization here
        //
        measureLabel = (Label) getComponent("MAPPROPERTIESDATA_MEASURE_LABEL");
        if (measureLabel != null)
        {
            // Resource key is RB_KEY plus "Measure.txt", resolved for the given locale.
            measureLabel.setText(RB.getStringResource(RB_KEY, "Measure.txt", l));
        }
    }

	/**
     * Writes the html representation of this component to the designated PrintWriter.
     * @param out the writer
     */
    public void write(java.io.PrintWriter out) {
        // A hidden panel writes no markup but still releases its resources.
        if (!isVisible()) {
            cleanUpResources();
            return;
        }
        
        try {
 		   // write out references to this component, and the sub-components that have JS
 		   JavaScriptIncludeHandler.writeIncludes(out, "MAPCROSSINGSELECTOR", this.getRequest() );
 		   JavaScriptIncludeHandler.writeIncludes(out, "VALIDATOR", this.getRequest()); 		   
 		}
		catch(IOException ie) {
			ie.printStackTrace();
		} 
		
        // The form is fetched again on each write and given the current request, response and
        // locale.
        form = getFormObject();

        form.setRequest(getRequest());
        form.setResponse(getResponse());
        form.setLocale(getLocale());

        try {
            // Both models are built before setComponentValues, which reads them to mark
            // preselected items; the template is applied only after all components are configured.
            writeSelectorPanelHeader(out);
            
            // prepareComponents			
            setMeasureChoiceBoxProperties();
            setTreeListProperties(this.getLocale());				            
			
	        String name = getActionProvider().getName();
	            name = BaseUtil.escapeSpecialCharacters(name);

			setComponentValues();
			
            String formattedSelector = applyTemplate(this);

            out.println(formattedSelector);             

            writeSelectorPanelFooter(out);
 			
            initJsVars(out);
        } 
		catch(IOException ie) {
			// An IOException from setTreeListProperties, including a wrapped OLAPException, lands
			// here, so the rest of the output is skipped while cleanUpResources still runs.
			ie.printStackTrace();
		}
        cleanUpResources();
    }

	/**
	 * Builds a new choice box model from every axis and every level, keeping only tuple elements
	 * of type MEASURE; each entry shows the trimmed label and submits the trimmed name.
	 */
	protected void setMeasureChoiceBoxProperties() throws IOException {
		measureChoiceBox = (ChoiceBox)getComponent("MAPPROPERTIESDATA_MEASURE_CHOICEBOX");        

		// With parameter prefix "ap_" the submitted field is named "ap_measure".
		measureChoiceBox.setName(getActionProvider().getParameterPrefix()+"measure");
		
        DefaultComboBoxModel cbModel = new DefaultComboBoxModel();
			
		if(selectorModel instanceof OLAPDataSetInterface) {
			try {
				OLAPDataSetInterface data = (OLAPDataSetInterface)selectorModel;
				ResultSetMetadataInterface resultSet = data.getResultSetMetadata();
					  
				AxisInterface[] axis = resultSet.getAxes(0, -1);
				for(int i=0; i<axis.length; i++) {
	
					axis[i].getDimensionNames();
					String[] levels = axis[i].getUniqueLevelNames();
	
					int maxLevel = levels.length;
					for(int j=0; j<maxLevel; j++) {
	
						TupleInterface[] tuples = axis[i].getTuples(0, -1);
						Object[] elements = OLAPUtil.getTupleElementsForLevel(j, tuples, false, -1);
						for(int k=0; k<elements.length; k++) {
							TupleElementInterface tuple = (TupleElementInterface)elements[k];
							if(tuple.getType() == TupleElementType.MEASURE) {
								JavaScriptNode tupleNode = new JavaScriptNode();
								tupleNode.setText(tuple.getLabel().trim());
								tupleNode.setValue(tuple.getName().trim());
								cbModel.addElement(tupleNode);
							}
						}

					}
				}
			} 
			catch(OLAPException e) {
				
			}
		}

		// The model is set even when empty, replacing any earlier one.
		measureChoiceBox.setModel(cbModel);		
	}
	
	DefaultTreeModel availableTreeModel;
	DefaultTreeModel targetTreeModel;
	 
	/**
	 * Configures the dual tree selector for single selection and builds the source and target tree
	 * models from the OLAP data; throws IOException when the OLAP calls fail.
	 */
	protected void setTreeListProperties(Locale l) throws IOException {
		treeList = (TreeListSelector)getComponent("MAPPROPERTIESDATA_TREE_LIST");

		// The trigger passes this tree list's id to a client-side function.
		treeList.setPreTargetTrigger("sas_esri_selectLevel('"+treeList.getId()+"')");

		BaseLabel label;
		label = treeList.getTargetLabel();
		label.setText(RB.getStringResource(RB_KEY, "Selected.txt", l));
		// Both labels copy the measure label's style, so measureLabel must be non-null here.
		label.setStyleInfo(measureLabel.getStyleInfo());

		label = treeList.getSourceLabel();
		label.setText(RB.getStringResource(RB_KEY, "Dimensions.txt", l));
		label.setStyleInfo(measureLabel.getStyleInfo());
		
		// make this tree list do single selection
		treeList.setSubmitButtonVisible(false);		
		treeList.setTransferAllButtonVisible(false);
		treeList.setTargetButtonsVisible(false);
		
		// Several target rows may hold the same member.
		treeList.setTargetDuplicateAllowed(true);

		treeList.setFormEnabled(false);	
		treeList.setMultipleSelections(false);
		
		treeList.setStaticSourceAllowed(true);

		((Button)(Object)treeList.getComponent("DUALSELECTOR_LEFT_BUTTON")).setVisible(false);

		// begin: source tree styling
		TreeView sourceTreeView = (TreeView)(Object)treeList.getComponent("DUALSELECTOR_SOURCE");
		sourceTreeView.setRootNodeVisible(false);
		sourceTreeView.setSelectionMode(1);
		
		treeList.setMultipleSelections(false);

		sourceTreeView.setNodeLoading(3);

		sourceTreeView.setTransform(new ESRITreeNodeTransform());
		// end: source tree styling

		TreeView targetTreeView = (TreeView)(Object)treeList.getComponent("DUALSELECTOR_TARGET");
		targetTreeView.setSelectionMode(0);
		targetTreeView.setImageVisible(false);

		treeList.setPreSourceTrigger("false");

		// Style map entries override the styling of the target container and both label areas.
		treeList.getStyleMap().put("DUALSELECTOR_TARGET_CONTAINER", new StyleInfo("mapDualSelectorTargetContainer"));
		treeList.getStyleMap().put("DUALSELECTOR_SOURCE_LABEL_AREA", new StyleInfo("mapDualSelectorSourceLabel"));
		treeList.getStyleMap().put("DUALSELECTOR_TARGET_LABEL_AREA", new StyleInfo("mapDualSelectorTargetLabel"));
		
		if(selectorModel instanceof OLAPDataSetInterface) {
			OLAPDataSetInterface data = (OLAPDataSetInterface)selectorModel;
			try {

				OLAPVariableFactory factory = new OLAPVariableFactory(data);   
				List allHierarchies = new ArrayList();
				// Names from factory index 0 and then index 1 are joined in that order, which sets
				// the order of the subtrees.
				List l2 = factory.getHeirarchyNames(0);
				allHierarchies.addAll(l2);
				l2 = factory.getHeirarchyNames(1);
				allHierarchies.addAll(l2);

				DefaultMutableTreeNode root = new DefaultMutableTreeNode();
								
				// l3 is refilled with one hierarchy name per pass while l4 stays empty, so
				// trees[0] is that hierarchy's tree alone.
				List l3 = new ArrayList();
				List l4 = new ArrayList();
				// one tree per hierarchy, skipping the geographic one
				for (int i = 0; i < allHierarchies.size(); i++) {
					OLAPLevelVariable v = factory.newLevelVariable((String) allHierarchies.get(i));
					
					String hierarchyLabel = v.getLabel();
					
					if (!hierarchyLabel.equalsIgnoreCase(geoString))
					{
						l3.clear();
						l3.add(allHierarchies.get(i));
						DataTreeGroupNode[] trees = factory.createRowColumnTrees(l3,l4);
						DataTreeGroupNode perHierarchyRoot = trees[0];
						// Labels replace user objects, so the node transform and the target rows
						// both read display text.
						putLabelsInUserObjects(perHierarchyRoot);
						root.add(perHierarchyRoot);
					}
				}
                 
              l3 = factory.getMeasureNames();

              availableTreeModel = new DefaultTreeModel(root);

              }
			  catch (OLAPException e) {
				  e.printStackTrace();
				  // An OLAP failure here is passed on as an IOException, which stops rendering of
				  // this panel only.
				  throw new IOException(e.getMessage(), e);
			  }
            // Adds one target row per hierarchy subtree, named by its hierarchy label; e.g.
            // subtrees "Time" and "Product" give rows "Time" and "Product", which
            // setComponentValues may later rewrite.
            if (availableTreeModel != null) {
            	targetTreeModel = new DefaultTreeModel(new TreeNode());
            	Object root = availableTreeModel.getRoot();
				if(root instanceof DefaultMutableTreeNode) {
					int childCount = ((DefaultMutableTreeNode)root).getChildCount();
					for(int i=0; i<childCount; i++) {
						DefaultMutableTreeNode node = (DefaultMutableTreeNode)((DefaultMutableTreeNode)root).getChildAt(i);
						TreeNode child = new TreeNode();
						child.setName((String)node.getUserObject());
						child.setText((String)node.getUserObject());
						child.setUserObject((String)node.getUserObject());
						((DefaultMutableTreeNode)targetTreeModel.getRoot()).add(child);
					}
				}
            }
		}
		
		// Either model may be null when no OLAP data was given.
		treeList.setModel(availableTreeModel);
		treeList.setTargetModel(targetTreeModel);

	}

	/**
	   * Adds the components to the container
	   */
	  protected void addComponents()
	  {
	      // Components are created only when the container is empty, so existing ones are kept.
	      if (getComponents().isEmpty())
	      {
	    	  createMeasureLabel();
	    	  setComponent("MAPPROPERTIESDATA_MEASURE_LABEL", measureLabel);
	    	  
	    	  createMeasureChoiceBox();
	    	  setComponent("MAPPROPERTIESDATA_MEASURE_CHOICEBOX", measureChoiceBox);
	    	  
	    	  createTreeList();
	    	  setComponent("MAPPROPERTIESDATA_TREE_LIST", treeList);
	      }
	  }

	  protected void createMeasureLabel() {
		  measureLabel = new Label();
		  // For id "p1" the ids are "p1_measureLabel", "p1measureChoiceBox" and "p1treeList".
		  measureLabel.setId(getId()+"_"+"measureLabel");
		  measureLabel.setStyleInfo(ESLabelStyle);
	  }
	  
	  protected void createMeasureChoiceBox() {
    	  measureChoiceBox = new ChoiceBox();
    	  measureChoiceBox.setId(getId()+"measureChoiceBox");
    	  measureChoiceBox.setStyleInfo(measureChoiceBoxStyle);
	  }
	  
	  protected void createTreeList() {
		  treeList = new TreeListSelector();
		  treeList.setId(getId()+"treeList");
	  }
	  
	  // Sets component values based on crossingInformation
	  private void setComponentValues() {
			if(crossingInformation != null && crossingInformation.length > 0) {
				ComboBoxModel model = measureChoiceBox.getModel();
				// Every model entry is checked against every name, so when several entries match,
				// the one with the highest index stays selected.
				for(int i=0; i<model.getSize(); i++) {
					for(int j=0; j<crossingInformation.length; j++) {
						try {
							if(model.getElementAt(i) instanceof JavaScriptNode) {
								JavaScriptNode node = (JavaScriptNode)model.getElementAt(i);
	                            if(node.getValue().equals(crossingInformation[j])) {
	                            	measureChoiceBox.setSelectedIndex(i);
	                            }
							}
						}
						catch(Exception e) {
							
						}
					}
				}
				
                  // availableTreeModel must be non-null here, since this line sits outside the try
                  // block.
                  Enumeration iterator = ((DefaultMutableTreeNode)availableTreeModel.getRoot()).depthFirstEnumeration();
				try {
					while(iterator.hasMoreElements()) {
						Object nextElement = iterator.nextElement();
						if(nextElement instanceof DataTreeGroupNode) {
							DataTreeGroupNode node = (DataTreeGroupNode)nextElement;
							// Only member nodes hold tuple elements; hierarchy nodes hold a
							// DataTreeInfo and are skipped.
							if(node.getValue() instanceof TupleElementInterface) {
								TupleElementInterface tupleElement = (TupleElementInterface)node.getValue();
								for(int j=0; j<crossingInformation.length; j++) {
									if(tupleElement.getName().equals(crossingInformation[j])) {
										
										// build "hierarchy = parent > ... > member" text
										String nodeText = node.getFormattedValue();
										DefaultMutableTreeNode parent = (DefaultMutableTreeNode)node.getParent();
										// Walks up until the parent is the hierarchy node; e.g.
										// member "Q1" under "2020" under "Time" gives "2020 > Q1",
										// then "Time = 2020 > Q1"; a member directly under "Time"
										// gives "Time = Q1".
										while((parent != null) && (!parent.getParent().equals(availableTreeModel.getRoot()))) {
											nodeText = ((String)parent.getUserObject()).trim()+" > "+nodeText;										
											parent = (DefaultMutableTreeNode)parent.getParent();
										}
										nodeText = ((String)parent.getUserObject()).trim()+" = "+nodeText;
										
										TreeNode targetRoot = (TreeNode)targetTreeModel.getRoot();
										
										int numChildren = targetRoot.getChildCount();
										for(int m=0; m<numChildren; m++) {
											DefaultMutableTreeNode child = (DefaultMutableTreeNode)targetRoot.getChildAt(m);
											// After a row is rewritten, its user object is the
											// path text and no longer matches the hierarchy label,
											// so the first matching member in depth-first order is
											// the one each row keeps.
											if(((String)child.getUserObject()).trim().equals(((String)parent.getUserObject()).trim())) {
												if((Object)child instanceof TreeNode) {
													TreeNode childNode = (TreeNode)(Object)child;
													childNode.setText(nodeText);
													childNode.setUserObject(nodeText);
													// The URL holds the element name, the same value the
													// node transform stores on source nodes.
													childNode.setURL(tupleElement.getName());
												}
											}
										}
									}
									
								}
								
							}
						}
					}
				}
				catch(Exception e) {
					
				}
			}
	  }
	  
	  // Write out JavaScript variables
	  private void initJsVars(PrintWriter out) {
			String name = parameterPrefix;
			name = BaseUtil.escapeSpecialCharacters(name);

			// Sets the page variables apPrefix and formName, each value passed through
			// BaseUtil.escapeSpecialCharacters.
			out.println("<script>");
			out.println("apPrefix = '"+name+"';");
			name = getFormObject().getName();
			name = BaseUtil.escapeSpecialCharacters(name);
			out.println("formName = '"+name+"';");
			out.println("</script>");
		}
	  
	  /**
	   * Cancelling has no effect on this panel.
	   */
	  public void cancel() {
		  
	  }
	  
		public void setActionProvider(HttpActionProvider ap) {
			super.setActionProvider(ap);
	        
	        // The prefix is read once here and kept for initJsVars.
	        parameterPrefix = getActionProvider().getParameterPrefix();
		}

		/**
		 * Replaces each node's user object with display text: the root gets the hierarchy label of
		 * the first group variable in its DataTreeInfo, and every other node must hold a
		 * TupleElementInterface, whose label it gets.
		 */
		private static void putLabelsInUserObjects(DataTreeGroupNode root) throws OLAPException {
			Enumeration enumeration = root.depthFirstEnumeration();
	        while (enumeration.hasMoreElements()) {
	      	  DataTreeGroupNode n = (DataTreeGroupNode)enumeration.nextElement();
	      	  if (n == root) {
	    			DataTreeInfo info = (DataTreeInfo)root.getValue();
	    			OLAPLevelVariable v = (OLAPLevelVariable)(Object)info.getGroupVariableAt(0);
	    			root.setUserObject(v.getHierachyLabel());
	      	  } else {
	      		  TupleElementInterface te = (TupleElementInterface)n.getValue();
	      		  n.setUserObject(te.getLabel());
	      	  }
	        }
	  	}
		
		 public void setCrossing(String[] crossing) {
			 // The array is stored as given; null is accepted and means no preselection.
			 crossingInformation = crossing;			 
		 }
		
		public void setSelectorModel(Object selectorModel) {
			super.setSelectorModel(selectorModel);
			// Kept locally as well so the measure and tree builders can test its type.
			this.selectorModel = selectorModel;
		}
		
		public Object getSelectorModel() {
			return selectorModel;
		}		
		
		public String getDefaultTemplate()
		{		    
		    // Placeholders named after the component keys mark where each component goes; the
		    // hidden CLASS_PARAMETER field carries the selector class name with the form.
		    String template = "<table><tbody>"+

				"\t<tr> <!-- output type -->"+
				"\t\t<td valign=\"top\">"+
				"\t\t\t%MAPPROPERTIESDATA_MEASURE_LABEL"+		
				"\t\t</td>"+
				"\t\t<td colspan=4>"+
				"\t\t\t%MAPPROPERTIESDATA_MEASURE_CHOICEBOX"+
				"\t\t</td>"+
				"\t\t<td><span class=\"selectorComponentSpacer\">&nbsp;</span></td>"+
				"\t\t<td><span class=\"selectorComponentSpacer\">&nbsp;</span></td>"+
				"\t</tr>"+
		      		
		      "\t<tr> <!-- output type -->"+
		      "\t\t<td colspan=12>"+
		      "\t\t\t%MAPPROPERTIESDATA_TREE_LIST"+
		      "\t\t</td>"+
		      "\t</tr>"+
		      
		    "</tbody></table>"+
		    "<input type=hidden id=\"CLASS_PARAMETER\" name=\"CLASS_PARAMETER\" value=\"com.ralnoro.servlet.tbeans.dataselectors.crossing.html.MapCrossingSelector\">";
		    return template;
		}

		public String getGeoString() {
			return geoString;
		}

		public void setGeoString(String geoString) {
			this.geoString = geoString;
		}
		
		/**
		 * Maps a source tree node onto its view node: text and name come from the label user
		 * object, nodes at least two levels below the root get a spacer image while the root and
		 * hierarchy nodes get the dimension image, and member nodes get their element name as URL.
		 */
		public static class ESRITreeNodeTransform implements TreeView.TreeNodeTransform {

			public void transform(TreeNodeInterface node, Object obj) {
				// Objects other than tree group nodes leave the view node unchanged.
				if(!(obj instanceof DataTreeGroupNode)) return;
				
				DataTreeGroupNode esriNode = (DataTreeGroupNode)obj;
				try {
					node.setText((String)esriNode.getUserObject());
					node.setName((String)esriNode.getUserObject());
				}
				catch(Exception e) {
				}

				// nodes below the hierarchy level get no image
				if(esriNode.getParent() != null && esriNode.getParent().getParent() != null) {
					node.setDefaultImage("spacer.gif");
					node.setExpandedImage("spacer.gif");
				}
				else {
					node.setDefaultImage("OLAPDimension.gif");
					node.setExpandedImage("OLAPDimension.gif");
				}
				Object element = esriNode.getValue();
				if(element instanceof TupleElementInterface) {
					try {
						TupleElementInterface tupleElement = (TupleElementInterface)element;
						node.setURL(tupleElement.getName());
					}
					catch(Exception e) {
						
					}
				}

			}

		
		}
}
