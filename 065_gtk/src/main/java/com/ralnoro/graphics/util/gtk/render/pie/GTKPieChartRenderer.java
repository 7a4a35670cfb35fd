package com.ralnoro.graphics.util.gtk.render.pie;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.ColorCache;
import com.ralnoro.graphics.util.gtk.LineStyle;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericCache;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.NumericVectorVariable;
import com.ralnoro.graphics.util.gtk.OLAPLevelVariable;
import com.ralnoro.graphics.util.gtk.OLAPVariableFactory;
import com.ralnoro.graphics.util.gtk.StringCache;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringToColorMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.StringVectorVariable;
import com.ralnoro.graphics.util.gtk.ValueMap;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.gl.Composite;
import com.ralnoro.graphics.util.gtk.gl.GTKLogEvent;
import com.ralnoro.graphics.util.gtk.gl.GTKLogEventListener;
import com.ralnoro.graphics.util.gtk.gl.GTKPie;
import com.ralnoro.graphics.util.gtk.gl.Image;
import com.ralnoro.graphics.util.gtk.gl.InitAction;
import com.ralnoro.graphics.util.gtk.gl.NetworkRoot;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;
import com.ralnoro.graphics.util.gtk.render.SelectInfo;
import com.ralnoro.graphics.util.gtk.resources.GraphResources;
import com.ralnoro.measures.BaseLength;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * GTK Swing wrapper for the GTKPie
 * Use this class to display a pie chart in a swing component.
 *
 */
public class GTKPieChartRenderer {
	private GTKPieChartRendererModel model;
	private JComponent component;
	private NetworkRoot nr;
	private Channel channel;
	private Composite composite;
	private int order;
	private GridInCell pieGrid;
	private int preferredX, preferredY;
	private int titleMarkerID = 0;
	private double preferredRadius = 0;
	private Color pieOutlineColor;
	private int numPieElements = 0;
	private Vector<String>[] catVec, subVec;
	private Vector<Double>[] respVec, indexVec, selVec, selPctVec;
	private boolean consistantFontSizes = true;
	private boolean consistantRadius = true;
	private String subTitleName, subTitleLabel;
	private HashMap<String, String> respToFmtHash;
	private GTKPie[] pieComponents;
	private GTKPie curPie;
	private List<GTKLogEventListener> logListeners = new ArrayList<GTKLogEventListener>();
	private List<GTKLogEvent> events = new ArrayList<GTKLogEvent>();
	private static final int PIE_HEIGHT = 25;
	private static final BaseLength MINIMUM_SIZE = new BaseLength(8, "pt");
	
	/**
	 * The default constructor
	 * Use this constructor to create a fully functional object.
	 * 
	 * @param rendererModel the model used to initalize this renderer 
	 * @param component the swing component that will paint the chart
	 */
	public GTKPieChartRenderer(GTKPieChartRendererModel rendererModel, JComponent component){
		// The channel draws into the given Swing component. Capabilities 4 and 3 start disabled,
		// which matches the 2D setup in updateChannel.
		this.channel = new Channel(component, 2);
		this.channel.glDisable(4);
		this.channel.glDisable(3);
		nr = new NetworkRoot(this.channel);
		composite = new Composite();
		nr.addElement(composite);
		init(rendererModel, component, nr, composite, this.channel);
	}
	
	// internal initalizer, used to reduce duplicate code--DO NOT MAKE PUBLIC
	private void init(GTKPieChartRendererModel rendererModel, JComponent component, NetworkRoot nr, Composite composite, Channel channel){
		this.model = rendererModel;
		this.component = component;
		this.nr = nr;
		this.channel = channel;
		this.composite = composite;
		this.titleMarkerID = this.channel.addCustomMarker(rendererModel.getTitleMarker());
	}
	
	// apply special rules to make sure sector pies will render correctly
	private void initModelForSectorPie(){
		// Sector pies force these settings, and they write into the shared model. The changes
		// therefore persist after construct returns.
		this.model.setSkin(RendererUtil.Skin.NOMAD);
		this.model.setStartAngle(90);
		this.model.setCenterFirstSlice(false);
		this.model.setSliceOrder(RendererUtil.Sort.DESCENDING);
		if(this.model.getSubgroupVariable()!=null){
			// With a subgroup, sector pies are stacked and the Other slice is neither shown nor
			// exploded.
			this.model.setVisibleOtherSlice(false);
			this.model.setExplodeOtherSlice(false);
			this.model.setSubgroupStacked(true);
		}
		this.model.setReverseDirection(true);
		this.model.setSubgroupLabelPlacement(RendererUtil.DataLabel.NONE);
	}
	
	/**
	 * Use this method to get the model used in renderering.
	 * 
	 * @return the model given in the constructor
	 */
	public GTKPieChartRendererModel getModel(){
		return model;
	}
	
	/**
	 * Use this method to construct the underlying pie objects from the current state of the model.
	 * This method assumes that the pie model has been set before this method is called.
	 * 
	 */
	public synchronized void construct(){
		//____________________________________________________________________________________
		// Apply sector pie properties if needed
		//____________________________________________________________________________________
		if(model.isSectorPie()){
			initModelForSectorPie();
		}
		//____________________________________________________________________________________
		// Clear this list for duplicate logging
		//____________________________________________________________________________________
		events.clear();
		//____________________________________________________________________________________
		// Reset all instance variables to their default values
		//____________________________________________________________________________________
		order = 0;
		pieGrid = null;
		preferredX = 0;
		preferredY = 0;
		preferredRadius = 0;
		pieOutlineColor = null;
		numPieElements = 0;
		catVec = null;
		subVec = null;
		respVec = null;
		indexVec = null;
		selVec = null;
		selPctVec = null;
		consistantFontSizes = true;
		consistantRadius = true;
		subTitleName = null;
		subTitleLabel = null;
		respToFmtHash = null;
		pieComponents = null;
		curPie = null;
		// A new custom marker is registered on every construct in addition to the one registered
		// in init.
		titleMarkerID = this.channel.addCustomMarker(model.getTitleMarker());
		//____________________________________________________________________________________
		// Create some empty objects for convenince
		//____________________________________________________________________________________
		StringPipe subgroupFormattedValue = null;
		
		// Clean out the current network, it may still contain pie objects from a previous construct
		this.composite.removeAllElements();
		
		//____________________________________________________________________________________
		// Create some convenience objects for building the pie charts
		//____________________________________________________________________________________
		StringVariable subgroupVariable = null;
		Rectangle b = this.component.getBounds();
		StringPipe categoryFormattedValue = this.model.getCategoryVariable().formattedValue;
		Variable[] responseVariableArray = this.model.getResponseVariableArray();
		Variable[] selectionVariableArray = this.model.getSelectionVariableArray();
		subgroupVariable = this.model.getSubgroupVariable();
		if(subgroupVariable!=null){
			subTitleName = subgroupVariable.getName();
			subTitleLabel = subgroupVariable.getLabel();
			if(subgroupVariable.getConnection() instanceof OLAPLevelVariable){
				OLAPVariableFactory ovf = ((OLAPLevelVariable)(subgroupVariable.getConnection())).getFactory(); 
				List al = ovf.getLevelNamesForHeirarchy(((OLAPLevelVariable)(subgroupVariable.getConnection())).getHierachyName());
				if(al.size()==1){
					subTitleName = ovf.getLabel((String) al.get(0));
					subTitleLabel = subTitleName;
				}
			}
			subgroupFormattedValue = subgroupVariable.formattedValue;
		}
		if(categoryFormattedValue!=null && responseVariableArray!=null && (responseVariableArray.length > 0)){
			StringToColorMapper colorMapper = null;
			this.pieOutlineColor = this.model.getOutlineLineStyle().getColor();
			//__________________________________________________________________________________
			// Figure out the axis for the pie elements
			//__________________________________________________________________________________
			this.numPieElements = 0;
			// In stacked mode there is one pie per response variable. Otherwise there is one pie
			// per unique subgroup value, or a single pie when there is no subgroup.
			if(this.model.isSubgroupStacked()){
				this.numPieElements = responseVariableArray.length;
			}else{ //else we are using the subgroup as the axis
				this.numPieElements = subgroupVariable == null ? 1 : subgroupVariable.getUniqueValueCount();
			}
			//__________________________________________________________________________________
			// If the number of pie components has changes re-init otherwise don't 
			//__________________________________________________________________________________
			if(this.pieComponents == null || this.pieComponents.length != numPieElements){
				this.pieComponents = new GTKPie[numPieElements];
			}
			//__________________________________________________________________________________
			// Setup the grid for the required number of elements
			//__________________________________________________________________________________
			this.pieGrid = new GridInCell(numPieElements, this.model.getAcross(), this.model.getDown());
			Point2D.Double scale = this.pieGrid.getScale();
			this.preferredX = (int)b.width;
			this.preferredY = (int)b.height;
			// The radius comes from the smaller of the cell width and cell height, divided by 1.4
			// to leave room for labels. For example, 600x400 with 3x2 cells gives min(200, 200) /
			// 1.4, which truncates to 142.
			int smallerPreferred = (int)(Math.min(this.preferredX/this.pieGrid.getCols(), this.preferredY/this.pieGrid.getRows())/1.4);
			this.preferredRadius = smallerPreferred;
			// This is the first cell's position, taken before any increment. Response-title
			// offsets are measured relative to it.
			Point2D.Double orig = this.pieGrid.getTranslate(this.preferredX, this.preferredY);
			//__________________________________________________________________________________
			// Figure out some needed convenience variable to tell if correct titles
			//__________________________________________________________________________________
			boolean respLabelVis = this.model.isResponseLabelVisible();
			boolean labelEnabled = respLabelVis && this.model.isResponseLabelTextStyleVisible() && responseVariableArray.length > 1; //if there is only one response variable just use the response axis label
			//__________________________________________________________________________________
			// Initalize the pie component(s)
			//__________________________________________________________________________________
			if(this.model.isSubgroupStacked()){ //if subgroup stacked
				this.respToFmtHash = null;
				for (int ii = 0; ii < responseVariableArray.length; ii++) {
					if (responseVariableArray[ii] != null) {
						if (this.pieComponents[ii] == null) {
							this.pieComponents[ii] = createPieElement();
						}
						initPieElement(this.pieComponents[ii]); //init the rest of the attributes not based on data
						// transform the current pie component
						Point2D.Double translate = this.pieGrid.getTranslate(this.preferredX, this.preferredY);
						Composite c = new Composite();
						c.transform.translateX.setValue(translate.x);
						c.transform.translateY.setValue(translate.y);
						c.transform.scaleX.setValue(scale.x);
						c.transform.scaleY.setValue(scale.y);
						// In this branch the y offset is negated. The subgroup branch below adds
						// translate.y - orig.y unchanged.
						this.pieComponents[ii].setResponseTitleAdjustment(new Point2D.Double(translate.x-orig.x, -translate.y+orig.y));
						this.pieComponents[ii].setGridLayout(new Dimension(this.pieGrid.getCols(), this.pieGrid.getRows()));
						String theTitle = responseVariableArray[ii].getLabel().trim();
						if(labelEnabled && theTitle.length() > 0){
							this.pieComponents[ii].setResponseLabel(theTitle);
						}
						// Set the highlight value
						if (selectionVariableArray != null && selectionVariableArray.length > 0 && selectionVariableArray[0] instanceof NumericVariable) {
							//For split pies with multiple responses only highlight the rule target, if one is given
							if (this.model.getRuleTargetIdentifier() == null
									|| this.model.getRuleTargetIdentifier().equals(responseVariableArray[ii].getRootVariable().getColumnName())) {
								// When there are fewer selection variables than responses, the
								// extra responses reuse the first selection variable.
								if (ii > selectionVariableArray.length - 1) {
									this.pieComponents[ii].highlightOn.connectFrom(((NumericVariable) selectionVariableArray[0]).value);
								} else {
									this.pieComponents[ii].highlightOn.connectFrom(((NumericVariable) selectionVariableArray[ii]).value);
								}
								if (this.model.getSelectedPercentageVariable() != null) {
									this.pieComponents[ii].highlightPercentage.connectFrom(this.model.getSelectedPercentageVariable().value);
								}
								this.pieComponents[ii].highlightFillColor.setValue(this.model.getHighlightFillColor());
								this.pieComponents[ii].highlightEdgeColor.setValue(this.model.getHighlightEdgeColor());
							}
							// Attach the response variable as user object
							SelectInfo selectInfo = (SelectInfo)this.pieComponents[ii].getUserData();
							if (selectInfo != null) {
								selectInfo.userData = responseVariableArray[ii];
							}
						}
						AInitAction initAction = new AInitAction(this.channel);
						StringCache categoryCache = new StringCache();
						categoryCache.input.connectFrom(categoryFormattedValue);
						categoryCache.value.init(initAction);
						NumericCache responseCache = new NumericCache();
						responseCache.input.connectFrom(((NumericVariable) responseVariableArray[ii]).value);
						responseCache.value.init(initAction);
						// colorMapper is always null at this point, so this block never runs.
						if (colorMapper != null) {
							ColorCache colorCache = new ColorCache();
							colorCache.input.connectFrom(colorMapper.value);
							colorCache.value.init(initAction);
						}
						this.pieComponents[ii].category.connectFrom(categoryCache.value);
						this.pieComponents[ii].response.connectFrom(responseCache.value);
						if(subgroupVariable != null){
							StringCache subgroupCache = new StringCache();
							subgroupCache.input.connectFrom(subgroupFormattedValue);
							subgroupCache.value.init(initAction);
							this.pieComponents[ii].subgroup.connectFrom(subgroupCache.value);
							this.pieComponents[ii].setSubgroupTitle(subTitleLabel);
						}
						c.addElement(this.pieComponents[ii]);
						this.composite.addElement(c);
						this.pieGrid.increment();
					}
				}
			}else{ //else we are using subgroup as the axis
				// one pie per subgroup value
				int numSubs = this.numPieElements;
				// create arrays of vectors used for passing in data
				StringVectorVariable catVar[] = new StringVectorVariable[numSubs];
				StringVectorVariable subVar[] = new StringVectorVariable[numSubs];
				NumericVectorVariable respVar[] = new NumericVectorVariable[numSubs];
				NumericVectorVariable indexVar[] = new NumericVectorVariable[numSubs];
				NumericVectorVariable selVar[] = new NumericVectorVariable[numSubs];
				NumericVectorVariable selPctVar[] = new NumericVectorVariable[numSubs];
				this.catVec = new Vector[numSubs];
				this.subVec = new Vector[numSubs];
				this.respVec = new Vector[numSubs];
				this.indexVec = new Vector[numSubs];
				this.selVec = new Vector[numSubs];
				this.selPctVec = new Vector[numSubs];
				// local defition of some variables outside the loops
				String compareSub = "";
				String thisSub = "";
				String thisFormattedSub = "";
				String thisCat = "";
				// The labels double as subgroup values in the per-subgroup pies and as keys of
				// respToFmtHash. Because they are map keys, two responses with the same label
				// share one entry.
				String[] responseVariableColumnNames = new String[responseVariableArray.length];
				String[] responseVariableLabels = new String[responseVariableArray.length];
				double thisResp = 0; // default and for missing values;
				double thisSel = 0;
				double thisSelPct = 0;
				for(int kk = 0; kk < responseVariableArray.length; kk++){
					responseVariableLabels[kk] = responseVariableArray[kk].getRootVariable().getLabel();
					responseVariableColumnNames[kk] = responseVariableArray[kk].getRootVariable().getColumnName();
				}

				//___________________________________________________________________________________________________________
				// Map each response label to its format; sameFormat stays true only if all responses share one format
				boolean sameFormat = true;
				// Only element 0 is read before the loop. An empty array never gets here because
				// of the length check above.
				String fmtCompare = responseVariableArray[0].getSASFormatName();
				this.respToFmtHash = new HashMap<String, String>(responseVariableArray.length);
				this.respToFmtHash.put(responseVariableLabels[0], fmtCompare);
				if(fmtCompare == null){
					sameFormat = false;
				} else {
					for(int ii = 1; ii < responseVariableArray.length; ii++){
						String thisFmt = responseVariableArray[ii].getSASFormatName();
						this.respToFmtHash.put(responseVariableLabels[ii], thisFmt);
						if(thisFmt == null){
							sameFormat = false;
						} else if (!fmtCompare.equals(thisFmt)){
							sameFormat = false;
						}
					}
				}
				//_____________________________________________________________________________________________________________

				// loop through the number of pies(axis)
				for (int ii = 0; ii < numSubs; ii++) {
					// look at the subgroup variable and set the current comparable subgroup value
					if(subgroupVariable != null){
						try{
							// Pie ii belongs to the ii-th unique formatted subgroup value. A
							// missing value maps to ".", which is the same text used for missing
							// per-row values below, so those rows still match.
							compareSub = subgroupVariable.formattedUniqueValue.getValue(ii).trim();
						}catch(MissingValueException e){
							compareSub = ".";
						}
					}
					// initalize the current vectors and vector variables for this pie space
					this.catVec[ii] = new Vector();
					this.subVec[ii] = new Vector();
					this.respVec[ii] = new Vector();
					this.indexVec[ii] = new Vector();
					this.selVec[ii] = new Vector();
					this.selPctVec[ii] = new Vector();
					catVar[ii] = new StringVectorVariable();
					subVar[ii] = new StringVectorVariable();
					respVar[ii] = new NumericVectorVariable();
					indexVar[ii] = new NumericVectorVariable();
					selVar[ii] = new NumericVectorVariable();
					selPctVar[ii] = new NumericVectorVariable();
					// set the current vectors and vector variables
					catVar[ii].connectFrom(this.catVec[ii]);
					subVar[ii].connectFrom(this.subVec[ii]);
					respVar[ii].connectFrom(this.respVec[ii]);
					// When all formats agree, the per-label map is emptied and the single shared
					// format goes on the vector variable instead. getResponseToFmtHash then
					// returns an empty map.
					if (sameFormat) {
						this.respToFmtHash.clear();
						respVar[ii].setFormat(responseVariableArray[0].getFormat());
					}
					indexVar[ii].connectFrom(this.indexVec[ii]);
					selVar[ii].connectFrom(this.selVec[ii]);
					selPctVar[ii].connectFrom(this.selPctVec[ii]);
					// This is a pie element per subgroup, need to fill in all the response values from one category for the current subgroup
					// loop through the response variable and find the current comparable value for each category
					for(int kk = 0; kk < responseVariableArray.length; kk++){
						// loop through the category variable to apply this comparable response
						StringVariable categoryVariable = this.model.getCategoryVariable();
						// Every row of every response is scanned for each pie, so the cost is pies
						// × responses × rows. Only rows whose subgroup equals compareSub are kept.
						for(int jj = 0; jj < categoryVariable.getValueCount(); jj++){
							try{
								thisCat =  categoryVariable.formattedValue.getValue(jj).trim(); 
							}catch(MissingValueException e){
								thisCat = ValueMap.getDefaultMissingValueLabel(e.getMissingValue());
							}
							try{
								thisResp = ((NumericVariable)responseVariableArray[kk]).value.getValue(jj);
							}catch(MissingValueException e){
								// A missing response is kept as a 0 slice rather than skipped, so
								// the row indices in indexVec stay aligned.
								thisResp = 0.0;
							}
							try{
								if(selectionVariableArray != null && selectionVariableArray.length > 0){
									if (kk > selectionVariableArray.length - 1) {
										thisSel = ((NumericVariable)selectionVariableArray[0]).value.getValue(jj);
									} else {
										thisSel = ((NumericVariable)selectionVariableArray[kk]).value.getValue(jj);
									}
								}
							}catch(MissingValueException e){
								thisSel = 0.0;
							}
							if(this.model.getSelectedPercentageVariable() != null){
								try{
									thisSelPct = this.model.getSelectedPercentageVariable().value.getValue(jj);
								}catch(MissingValueException e){
									thisSelPct = 0.0;
								}
							}else{
								thisSelPct = 0.0;
							}
							// Without a subgroup variable, thisSub and compareSub both stay "", so
							// every row matches the single pie.
							if(subgroupVariable != null){
								try{
									thisSub = subgroupVariable.formattedValue.getValue(jj).trim();
								}catch(MissingValueException e){
									thisSub = ".";
								}
							}
							if(thisSub.equals(compareSub)){
								this.catVec[ii].add(thisCat);
								this.subVec[ii].add(responseVariableLabels[kk]);
								this.respVec[ii].add(new Double(thisResp));
								this.indexVec[ii].add(new Double(jj));
								// A row is highlighted only for the rule-target response and only
								// when the selection value is positive. Every other row gets 0, so
								// the selection vector always has the same length as the response
								// vector.
								if(this.model.getRuleTargetIdentifier() != null &&  responseVariableColumnNames[kk] != null && thisSel > 0 && this.model.getRuleTargetIdentifier().equals(responseVariableColumnNames[kk])){ // only the slices of the rule target are highlighted, not the whole pie
									this.selVec[ii].add(new Double(thisSel));
									this.selPctVec[ii].add(new Double(thisSelPct));
								} else {
									this.selVec[ii].add(new Double(0));
									this.selPctVec[ii].add(new Double(0));
								}
							}
						}
					}
					// now init the current pie element for this set of selection and response variables
					if (this.pieComponents[ii] == null) {
						this.pieComponents[ii] = createPieElement();
					}
					initPieElement(this.pieComponents[ii]); //init the rest of the attributes not based on data
					// transform the current pie component
					Point2D.Double translate = this.pieGrid.getTranslate(this.preferredX, this.preferredY);
					Composite c = new Composite();
					c.transform.translateX.setValue(translate.x);
					c.transform.translateY.setValue(translate.y);
					c.transform.scaleX.setValue(scale.x);
					c.transform.scaleY.setValue(scale.y);
					this.pieComponents[ii].setResponseTitleAdjustment(new Point2D.Double(translate.x-orig.x, translate.y-orig.y));
					this.pieComponents[ii].setGridLayout(new Dimension(this.pieGrid.getCols(), this.pieGrid.getRows()));
					String theTitle = compareSub;
					if(labelEnabled && theTitle.length() > 0){
						this.pieComponents[ii].setResponseLabel(theTitle);
					}
					// Set the highlight value
					if(selectionVariableArray != null && selectionVariableArray.length > 0 && selectionVariableArray[0] instanceof NumericVariable){
						this.pieComponents[ii].highlightOn.connectFrom(selVar[ii].value);
						this.pieComponents[ii].highlightFillColor.setValue(this.model.getHighlightFillColor());
						this.pieComponents[ii].highlightEdgeColor.setValue(this.model.getHighlightEdgeColor());
						if(this.model.getSelectedPercentageVariable() != null){
							this.pieComponents[ii].highlightPercentage.connectFrom(selPctVar[ii].value);
						}
						// Attach the response vector variable as user object
						SelectInfo selectInfo = (SelectInfo)this.pieComponents[ii].getUserData();
						if(selectInfo != null){
							selectInfo.userData = respVar[ii];
						}
					}
					// thisFormattedSub is never reassigned from "", and this is a reference
					// comparison, so this branch does not run.
					if(thisFormattedSub != ""){
						this.pieComponents[ii].setResponseLabel(thisFormattedSub);
					}
					if (!sameFormat) {
						this.pieComponents[ii].setUniqueSubgroupFormats(this.respToFmtHash);
					}
					this.pieComponents[ii].category.connectFrom(catVar[ii].formattedValue);
					this.pieComponents[ii].response.connectFrom(respVar[ii].value);
					this.pieComponents[ii].subgroup.connectFrom(subVar[ii].formattedValue);
					this.pieComponents[ii].setSubgroupTitle("");
					// The processed category, subgroup and response values are initialised on this
					// pie's own channel action after all their inputs are connected.
					InitAction initAction = new InitAction(this.channel);
					this.pieComponents[ii].processedCategory.init(initAction);
					this.pieComponents[ii].processedSubgroup.init(initAction);
					this.pieComponents[ii].processedResponse.init(initAction);
					c.addElement(this.pieComponents[ii]);
					this.composite.addElement(c);
					this.pieGrid.increment(); // increment the grid to the next position
				}
			}
		}
		//____________________________________________________________________________________
		// This block will make the font sizes to be the smallest minimun 
		// keeps the pies of this chart in sync for consistent fonts
		//____________________________________________________________________________________
		if(this.consistantFontSizes){
			// The network has to be built first so that each pie reports its scaled font sizes and
			// radius. Without the build, the minimum lookups below would read values that have not
			// been computed.
			this.nr.build(); //need to built this layer to force scaling
			// The smallest size across all pies is applied to every pie so the labels match. A
			// fixed size set in the model overrides the computed one.
			int constantResponseLabelSize = getMinimumScaledResponseLabelSize();
			int constantSliceLabelSize = getMinimumScaledSliceLabelSize();
			int constantSubgroupLabelSize = getMinimumScaledSubgroupLabelSize();
			int constantSubgroupTitleSize = getMinimumScaledSubgroupTitleSize();
			//______________________________________________________________
			//allows the user to override the min values computed for the fonts
			//______________________________________________________________
			if(this.model.getFixedResponseLabelFontSize() != null){
				constantResponseLabelSize = this.model.getFixedResponseLabelFontSize();
			}
			if(this.model.getFixedSliceLabelFontSize() != null){
				constantSliceLabelSize = this.model.getFixedSliceLabelFontSize();
			}
			if(this.model.getFixedSubgroupLabelFontSize() != null){
				constantSubgroupLabelSize = this.model.getFixedSubgroupLabelFontSize();
			}
			if(this.model.getFixedSubgroupTitleFontSize() != null){
				constantSubgroupTitleSize = this.model.getFixedSubgroupTitleFontSize();
			}
			//______________________________________________________________
			//loop through the pie components and set the font sizes
			//______________________________________________________________
			if(this.pieComponents != null){
				// A null response entry in stacked mode leaves a null slot, which this loop skips.
				for(int iii = 0; iii < this.pieComponents.length; iii++){
					if(this.pieComponents[iii] == null) continue;
					this.pieComponents[iii].setFixedResponseLabelFontSize(constantResponseLabelSize);
					this.pieComponents[iii].setFixedSliceLabelFontSize(constantSliceLabelSize);
					this.pieComponents[iii].setFixedSubgroupLabelFontSize(constantSubgroupLabelSize);
					this.pieComponents[iii].setFixedSubgroupTitleFontSize(constantSubgroupTitleSize);
				}
			}
		}
		//____________________________________________________________________________________
		// If Consistant radius is desired, go through and set the radius for all pies
		//____________________________________________________________________________________
		if(this.consistantRadius){
			// With no pies, getMinimumRadius returns Double.MAX_VALUE. In that case the loop below
			// does nothing.
			double constantRadius = getMinimumRadius();
			//______________________________________________________________
			//allows the user to override the min values computed for the radius
			//______________________________________________________________
			if(this.model.getFixedRadius() != null){
				constantRadius = this.model.getFixedRadius();
			}
			//______________________________________________________________
			//loop through the pie components and set the radius
			//______________________________________________________________
			if(this.pieComponents != null){
				for(int iii = 0; iii < this.pieComponents.length; iii++){
					if(this.pieComponents[iii] != null) this.pieComponents[iii].setFixedRadius(constantRadius);
				}
			}
		}
	}
	
	/**
	 * Use this method to get the NetworkRoot assoicated with this object
	 * 
	 * @return the NetworkRoot that is being drawn
	 */
	public NetworkRoot getNetworkRoot(){
		return nr;
	}

	private GTKPie createPieElement() {
		GTKPie tmpPie = new GTKPie();
		return tmpPie;
	}

	private void initPieElement(GTKPie tmpPie){
		tmpPie.setColorMap(this.model.getColorMap());
		// This makes the pie selectable and attaches a SelectInfo as its user data, which
		// construct later reads back.
		SelectInfo.selectEnable(tmpPie, 7);
		//______________________________________
		//Check to see if labels are actually visible
		//______________________________________
		if(this.model.isResponseLabelVisible()){
			tmpPie.setResponseTitleStyle(this.model.getResponseLabelTextStyle());
		}
		LineStyle outline = this.model.getOutlineLineStyle();
		//______________________________________
		//Set the various properties that are independent of the data 
		//______________________________________
		tmpPie.radius.setValue(this.preferredRadius);
		tmpPie.edgeOn.setValue(outline.isVisible());
		tmpPie.edgeColor.setValue(this.pieOutlineColor);
		tmpPie.setEdgeWidth(this.model.getOutlineLineStyle().getWidth());
		tmpPie.fillOn.setValue(this.model.isFillEnabled());
		tmpPie.setShrinkableFonts(true);
		tmpPie.setRingGap(this.model.getRingGap());
		// The stipple is set on the shared channel rather than on the pie, so the last pie
		// initialised decides it.
		this.channel.glLineStipple(outline.getStippleFactor(), outline.getStipplePattern());
		// to set the placemnet for outside slice labels 
		RendererUtil.Placement outPlacement = this.model.getOutsideSliceLabelPlacement();
		if(RendererUtil.Placement.ARROW == outPlacement){
			tmpPie.setOutsideLabelPlacement(1);
		}else{
			tmpPie.setOutsideLabelPlacement(0);
		}
		// to set the placemnet for inside slice labels 
		RendererUtil.Placement inPlacement = this.model.getInsideSliceLabelPlacement();
		switch(inPlacement){
			case INSIDE_IF_FIT: tmpPie.setInsideLabelPlacement(4); break;
			case BEST: tmpPie.setInsideLabelPlacement(5); break;
			default: tmpPie.setInsideLabelPlacement(0); break;
		}
		// set the placement of the subgroup titles 
		RendererUtil.DataLabel subPlacement = this.model.getSubgroupLabelPlacement();
		if(RendererUtil.DataLabel.NONE == subPlacement){
			tmpPie.setSubgroupLabelPlacement(6);
		} else if (RendererUtil.DataLabel.EAST == subPlacement){
			tmpPie.setSubgroupLabelPlacement(3);
		} else {
			tmpPie.setSubgroupLabelPlacement(2);
		}
		//______________________________________
		// Styles and determine which labels are visible
		//______________________________________
		if(!this.model.isInsideSliceLabelTextStyleVisible()){
			tmpPie.setInsideLabelContent(RendererUtil.DataLabel.NONE);
		}else{
			tmpPie.setInsideLabelContent(this.model.getInsideSliceLabelContent());
		}
		tmpPie.setInsideLabelStyle(this.model.getInsideSliceLabelTextStyle());
		tmpPie.setOutsideLabelStyle(this.model.getOutsideSliceLabelTextStyle());
		// Outside slice labels appear only when there is no subgroup variable.
		if(this.model.getSubgroupVariable() == null && this.model.isOutsideSliceLabelTextStyleVisible()){
			tmpPie.setOutsideLabelContent(this.model.getOutsideSliceLabelContent());
		}else{
			tmpPie.setOutsideLabelContent(RendererUtil.DataLabel.NONE);
		}
		tmpPie.setDonutLabelStyle(this.model.getDonutHoleLabelTextStyle());
		tmpPie.setSubgroupTitleStyle(this.model.getSubgroupLabelTextStyle());
		tmpPie.setSubgroupLabelStyle(this.model.getSubgroupLabelValueTextStyle());
		//______________________________________
		// Drill fields
		//______________________________________
		if(this.model.isSubgroupLabelDrillIconVisible()){
			tmpPie.setTitleMarkerVisible(true);
			tmpPie.setTitleMarkerId(this.titleMarkerID);
			tmpPie.setTitleMarkerSize(this.model.getTitleMarkerSize());
		}
		//______________________________________
		// Set the size of the pie to the size of the enclosing component
		//______________________________________
		tmpPie.setSize(new Dimension((int)(this.component.getBounds().width), (int)(this.component.getBounds().height)));
		//______________________________________
		// Add textures (if enabled)
		//______________________________________
		if(this.model.isImageFillEnabled()){
			// Only one texture image is passed, wrapped in a one-element array.
			tmpPie.setTextureImage(new BufferedImage[] {Image.convertImageToBufferedImage(this.model.getFillImage())});
		}
		//______________________________________
		// Add Effects
		//______________________________________
		ImageIcon pieEffectsIcon = null;
		switch(this.model.getSkin()){
			case CRISP:
				pieEffectsIcon = GraphResources.getImageIcon("skin/pie/CrispPie.png");
				break;
			case GLOSS:
				pieEffectsIcon = GraphResources.getImageIcon("skin/pie/GlossPie.png");
				break;
			case MATTE:
				pieEffectsIcon = GraphResources.getImageIcon("skin/pie/MattePie.png");
				break;
			// PRESSED and MODERN fall through on purpose and share one image; SHEEN and SATIN do
			// the same.
			case PRESSED: //fall-through is on purpose the same image is used for both MODERN and PRESSED
			case MODERN:
				pieEffectsIcon = GraphResources.getImageIcon("skin/pie/PressedPie.png");
				break;
			case SHEEN: //fall-through is on purpose the same image is used for both SATIN and SHEEN
			case SATIN:
				pieEffectsIcon = GraphResources.getImageIcon("skin/pie/SheenPie.png");
				break;
			case NOMAD:
				if(this.model.getSubgroupVariable() != null && this.model.isSubgroupStacked()){
					pieEffectsIcon = GraphResources.getImageIcon("skin/pie/nomadGroup.png");
				}else{
					pieEffectsIcon = GraphResources.getImageIcon("skin/pie/nomadNoGroup.png");
				}
				break;
			default:
				break;
		}
		if(pieEffectsIcon != null){
			tmpPie.setSkinWidth(pieEffectsIcon.getIconWidth());
			tmpPie.setSkinHeight(pieEffectsIcon.getIconHeight());
		}
		// The skin is set even when it is null. A skin with no image, such as one falling to
		// default, clears any earlier image.
		tmpPie.setSkin(pieEffectsIcon);
		
		//______________________________________
		// Distribute all other model values
		//______________________________________
		tmpPie.setStartAngle(this.model.getStartAngle()/360.0*2.0*Math.PI);	//convert to radians for gtkPie
		tmpPie.setSliceDirection(this.model.isReverseDirection() ? 1 : -1);
		tmpPie.setOtherColor(this.model.getOtherColor());
		tmpPie.setOtherLabel(this.model.getOtherSliceLabel());
		//______________________________________
		// Set sorting algorithm
		//______________________________________
		RendererUtil.Sort sort = this.model.getSliceOrder();
		if(RendererUtil.Sort.ASCENDING == sort){
			tmpPie.setSliceOrder(3);
		}else if(RendererUtil.Sort.DESCENDING == sort){
			tmpPie.setSliceOrder(4);
			// A sector pie that is sorted descending uses order 5 instead of 4.
			if(this.model.isSectorPie()){
				tmpPie.setSliceOrder(5);
			}
		}else{
			tmpPie.setSliceOrder(0);
		}
		//______________________________________
		// Set the threshold limit, if it is percent or numeric
		//______________________________________
		if(((String)this.model.getOtherThreshold().getUnit()).equals("percent")){
			tmpPie.setOtherThresholdPct(this.model.getOtherThreshold().getMagnitude()/100.);
			tmpPie.setOtherThresholdNum(-1);
		}else{
			tmpPie.setOtherThresholdPct(0);
			tmpPie.setOtherThresholdNum((int)this.model.getOtherThreshold().getMagnitude());
		}
		//______________________________________
		// Set Donut info
		//______________________________________
		tmpPie.setDonutSize(this.model.getDonutHoleSize());
		tmpPie.setDonutLabelStyle(this.model.getDonutHoleLabelTextStyle());
		tmpPie.setDonutLabel(this.model.getDonutHoleLabel());
		//______________________________________
		// Invisible Array Manipulation
		//______________________________________
		tmpPie.setInvisibleArray(this.model.getInvisibleCategories());
		tmpPie.setExplodeArray(this.model.getExplodedCategories());
		tmpPie.setExplodeOtherSice(this.model.isExplodingOtherSlice());
		tmpPie.setTwoD(this.model.is2D());
		//______________________________________
		// Set the formatter of the percent values
		//______________________________________
		tmpPie.setPercentFormat(this.model.getPercentFormat());
		//______________________________________
		// Set whether the other slices should be consolidated to other or not
		//______________________________________
		tmpPie.setVisibleOtherSlice(this.model.isOtherSliceVisible());
		//______________________________________
		// Set the gap amout
		//______________________________________
		tmpPie.setGroupGapDimension(this.model.getGroupGapDimension());
		//______________________________________
		// Attach the renderer to the pie
		//______________________________________
		tmpPie.setRenderer(this);
	}
	
	/**
	 * Use this method to retrieve the smallest scaled response label text size of all pies.
	 */
	public int getMinimumScaledResponseLabelSize(){
		// With no pies this returns Integer.MAX_VALUE. The same empty-case sentinel applies to the
		// other minimum getters below.
		int smallestSize = Integer.MAX_VALUE;
		if(this.pieComponents != null){
			for(int i = 0; i < this.pieComponents.length; i++){
				if(this.pieComponents[i] != null) smallestSize = Math.min(smallestSize, this.pieComponents[i].getScaledResponseLabelFontSize());
			}
		}
		return smallestSize;
	}
	
	/**
	 * Use this method to retrieve the smallest scaled slice label text size of all pies.
	 */
	public int getMinimumScaledSliceLabelSize(){
		int smallestSize = Integer.MAX_VALUE;
		if(this.pieComponents != null){
			for(int i = 0; i < this.pieComponents.length; i++){
				if(this.pieComponents[i] != null) smallestSize = Math.min(smallestSize, this.pieComponents[i].getScaledSliceLabelFontSize());
			}
		}
		return smallestSize;
	}
	
	/**
	 * Use this method to retrieve the smallest scaled subgroup label text size of all pies.
	 */
	public int getMinimumScaledSubgroupLabelSize(){
		int smallestSize = Integer.MAX_VALUE;
		if(this.pieComponents != null){
			for(int i = 0; i < this.pieComponents.length; i++){
				if(this.pieComponents[i] != null) smallestSize = Math.min(smallestSize, this.pieComponents[i].getScaledSubgroupLabelFontSize());
			}
		}
		return smallestSize;
	}
	
	/**
	 * Use this method to retrieve the smallest scaled subgroup name (title) size of all pies.
	 */
	public int getMinimumScaledSubgroupTitleSize(){
		int smallestSize = Integer.MAX_VALUE;
		if(this.pieComponents != null){
			for(int i = 0; i < this.pieComponents.length; i++){
				if(this.pieComponents[i] != null) smallestSize = Math.min(smallestSize, this.pieComponents[i].getScaledSubgroupTitleFontSize());
			}
		}
		return smallestSize;
	}
	
	/**
	 * Use this method to retrieve the smallest scaled radius of all pies.
	 */
	public double getMinimumRadius(){
		double smallestSize = Double.MAX_VALUE;
		if(this.pieComponents != null){
			for(int i = 0; i < this.pieComponents.length; i++){
				if(this.pieComponents[i] != null) smallestSize = Math.min(smallestSize, this.pieComponents[i].getScaledRadius());
			}
		}
		return smallestSize;
	}
	
	/**
	 * @return the number of unique values of the category variable
	 */
	public int getCategoryUniqueValueCount(){
		return this.model.getCategoryVariable().getUniqueValueCount();
	}
	
	/**
	 * Use this method to set the size of the 3D channel 
	 * @param x the left of the component
	 * @param y the bottom of the component
	 * @param w the width of the component
	 * @param h the height of the component
	 */ 
	public void setBounds(int x, int y, int w, int h){
		this.channel.glViewport(0,0,w,h);
		this.channel.glOrtho(0.,w,0.,h,-1.,1.);
		this.channel.gluLookAt(0.,0.,0.,1.,0.,0.,0.);
	}
	
	/**
	 * Use this method to update the underling 3D channel the renderer paints on
	 * @param comp the component that needs to be drawn
	 */ 
	public void updateChannel(Component comp){
		int width = comp.getWidth();
		int height = comp.getHeight();
		
		if(this.model.is2D()){
			// The size is clamped to at least 1 so the ortho projection never gets a zero extent.
			if(width <= 0) width = 1;
			if(height <= 0) height = 1;
			this.channel.glDisable(27);
			this.channel.glViewport(0,0,width,height);
			this.channel.glOrtho(0.,width,0.,height,-1.,1.);
			this.channel.gluLookAt(0.,0.,0.,.5,0.,0.,0.);
			this.channel.glDisable(4);
			this.channel.glDisable(3);
		}else{
			this.channel.glEnable(1);
			this.channel.glEnable(4);
			this.channel.setDepthTestAlgorithm(2);
			this.channel.glEnable(3); 
			// This ortho call passes unrelated values. The next glOrtho call sets the projection
			// that actually applies.
			this.channel.glOrtho(0, 25, preferredX, order, this.getCategoryUniqueValueCount(), 0.);
			this.channel.glViewport(0,0,width,height);
			// In 3D the depth range is ±1000 so that depth-tested geometry isn't clipped.
			this.channel.glOrtho(0.,width,0.,height,-1000.,1000.);
			this.channel.gluLookAt(0.,0.,0.,.5,0.,0.,0.);
		}
	}
	
	/**
	 * @return the underlying channel
	 */ 
	public Channel getChannel(){
		return this.channel;
	}
	
	/** 
	 * Paints the chart on the given graphics context
	 * @param g the graphics context to be used
	 */ 
	public void paintComponent(Graphics g){
		Channel c = this.channel;
		//_________________________________________
		//Turn on antialiasing of the graphics if requested
		//_________________________________________
		if(this.model.isAntialiasedGraphics()){
			((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		}
		//_________________________________________
		//build or update the channel and set the single buffered graphic
		//_________________________________________
		updateChannel(this.component);
		if(this.model.is2D()){
			if(this.model.isAntialiasedText()){
				getChannel().glEnable(14);
			}else{
				getChannel().glDisable(14);
			}
			channel.setSingleBufferGraphics(g);
			nr.draw();
		}else{
			// text antialiasing must be set outside of the Display List
			if(isTextAntiAliasingEnabled()){
				c.glEnable(14);
			}
			c.setSingleBufferGraphics(g);
			nr.build();
			c.glCallList(nr.getRootListName());
		}
		//_________________________________________
		// Fire the information out from the renderer 
		//_________________________________________
		fireLogEvent();
		//_________________________________________
		// Reset the list of events after we fire them out
		//_________________________________________
		events.clear();
	}
	
	/*
	 * Returns the minimum size that the rendering object can handle.
	 */
	public Dimension getMinimumSize(){
		// This is a floor of 8 pt per grid cell, converted to pixels.
		int px = (int)MINIMUM_SIZE.getMagnitude("px");
		if(this.pieGrid!=null){
			return new Dimension(this.pieGrid.getCols()*px, this.pieGrid.getRows()*px);
		}
		return new Dimension(px, px);
	}
	
	/**
	 * @return true if the renderer is drawing a stacked response pie chart
	 */
	public boolean isStackedResponse(){
		// This is true only for one pie per subgroup holding several responses.
		return !this.model.isSubgroupStacked() && this.model.getResponseVariableArray().length > 1;
	}

	/**
	 * Use this method to get the underlying pie components.
	 * 
	 * @return the GTKPies associated with this renderer
	 */
	public GTKPie[] getPieComponents() {
		return this.pieComponents;
	}

	/**
	 * Use this method to get the GTKPie that will handle the next context menu event.
	 * 
	 * @return the current GTKPie that is responsible for the last context menu event.
	 */
	public GTKPie getCurrentPie() {
		return this.curPie;
	}
	
	/**
	 * Use this method to set the GTKPie that will handle the next context menu event.
	 * @param pie the pie to set as responsible for the current context menu event
	 */
	public void setCurrentPie(GTKPie pie){
		this.curPie = pie;
	}
	
	/**
	 * Use this method to get a hash of the individual unique response labels to format.
	 * 
	 * @return a hashmap such that HashMap<String:ResponseLabel, String:Format>
	 */
	public HashMap<String, String> getResponseToFmtHash(){
		return this.respToFmtHash;
	}
	/**
	 * Use this method to apply the model's text antialiasing setting to the channel
	 * @return true if text antialiasing is enabled on the channel
	 */
    public final boolean isTextAntiAliasingEnabled(){
    	if(this.model.isAntialiasedText()){
    		this.getChannel().glEnable(14);
    	}else{
    		this.getChannel().glDisable(14);
    	}
        return this.getChannel().glIsEnabled(14);
    }
    
	/**
	 * @param listener the new listener to add
	 */	
	public void addLogEventListener(GTKLogEventListener listener){
		if(listener!=null && !logListeners.contains(listener)){
			logListeners.add(listener);
		}
	}
	
	/**
	 * @param listener the new listener to remove
	 */	
	public void removeLogEventListener(GTKLogEventListener listener){
		logListeners.remove(listener);
	}
	
	/**
	 * Use this method to remove all listeners
	 */	
	public void removeAllLogEventListener(){
		logListeners.clear();
	}
	
	/**
	 * Use this method to fire out log events set on this renderer
	 */	
	public void fireLogEvent(){
		for(GTKLogEvent evt : events){
			for(GTKLogEventListener listener : logListeners){
				// Every event goes to every listener, with events in the outer loop.
				listener.logEventOccured(evt);
			}
		}
	}
	
	/**
	 * Use this method to add a log event
	 * @param evt the event to add
	 */	
	public void addLogEvent(GTKLogEvent evt){
		if(evt!=null && !events.contains(evt)){
			events.add(evt);
		}
	}
	
	//______________________________________________________________________________
	//This class is used for locating chart objects
	//______________________________________________________________________________
    class GridInCell{
    	
    	private int piesInGrid;
    	
    	private int across  = 0;
    	private int down    = 0;
    	
    	private int cols    = 0;
    	private int rows    = 0;
    	
    	private int curCol  = 0;
    	private int curRow  = 0;

    	/** creates the grid manager for the specified cell dimensions*/
    	public GridInCell(){
    		this(1, 0, 0);
    	}
    	
    	/** creates the grid manager for the specified cell dimensions*/
    	public GridInCell(int total){
    		this(total, 0, 0);
    	}
    	
    	/** creates the grid manager for the specified cell dimensions*/
    	public GridInCell(int total, int acrossCount, int downCount){
    		this.piesInGrid = total;
    		this.across     = acrossCount;
    		this.down       = downCount;
    		if(this.across > 0 && this.down > 0){
    			// An across and down pair is taken as given only when it has room for every pie.
    			// Otherwise the smaller of the two is dropped and the other one becomes the fixed
    			// dimension. For example, 3 across by 2 down with 10 pies becomes 3 columns by
    			// ceil(10/3) = 4 rows.
    			if(this.across*this.down >= this.piesInGrid){
    				this.cols = this.across;
    				this.rows = this.down;
    				return;
    			}else if(this.across > this.down){
    				this.down = 0;
    			}else{
    				this.across = 0;
    			}
    		}
    		if(this.across > 0 && this.down == 0){
    			this.cols = this.across;
    			this.rows = (int)Math.ceil((double)this.piesInGrid/(double)this.across);
    		}else if(this.down > 0 && this.across == 0){
    			this.rows = this.down;
    			this.cols = (int)Math.ceil((double)this.piesInGrid/(double)this.down);
    		}else{
    			// With no across or down given, rows = floor(sqrt(floor(sqrt(n)) + n)) and cols =
    			// ceil(n / rows). For n = 5 that gives rows = floor(sqrt(2 + 5)) = 2 and cols = 3;
    			// for n = 1 it gives rows = 1 and cols = 1. With n = 0 rows becomes 0, so the
    			// division on the next line yields NaN, which the int cast turns into 0 columns.
    			this.rows = (int)Math.floor(Math.sqrt(Math.floor(Math.sqrt(piesInGrid))+(double)this.piesInGrid));
    			this.cols = (int)Math.ceil((double)this.piesInGrid/(double)this.rows);
    		}
    	}
    	
   	  	protected Point2D.Double getTranslate(int w, int h){
	  		Point2D.Double tx = new Point2D.Double();
   	  		double xExt = w;
   	  		double yExt = h;
   	  		// Each pie is centred in its cell. With w = 600 and 3 columns, column 1 is centred at
   	  		// 1*600/3 + 600/6 = 300.
   	  		double xPos = curCol*xExt/cols + xExt/(2*cols);
   	  		// The y value is measured down from the top of the extent because the channel's origin
   	  		// is at the bottom. With h = 400 and 2 rows, row 0 is centred at 400 - 100 = 300.
   	  		double yPos = yExt - (curRow*yExt/rows + yExt/(2*rows));
   	  		tx.x = xPos;
   	  		tx.y = yPos;
   	  		return tx;
   	  	}
   	  	
   	  	protected Point2D.Double getScale(){
	  		Point2D.Double sc = new Point2D.Double();
   	  		// The same factor is used on both axes so pies stay round. The larger grid dimension
   	  		// decides it, so a 3x2 grid scales every pie by 1/3.
   	  		sc.x = 1./Math.max(cols, rows);
   	  		sc.y = 1./Math.max(cols, rows);
   	  		return sc;
   	  	}
   	  	
   	  	/**
   	  	 * The cursor moves left to right and then wraps to the next row. getTranslate reads this
   	  	 * cursor, so the cursor has to be advanced exactly once after each pie is placed.
   	  	 */
   	  	protected void increment(){
   	  		curCol++;
   	  		if(curCol >= this.cols){
   	  			curRow++;
   	  			curCol = 0;
   	  		}
   	  	}
   	  	
   	  	int getRows(){
   	  		return rows;
   	  	}
   	  	
   	  	int getCols(){
   	  		return cols;
   	  	}
    }
	
}
