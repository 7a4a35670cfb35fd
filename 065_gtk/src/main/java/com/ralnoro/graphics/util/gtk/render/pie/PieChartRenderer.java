/*
 * Builds and draws one or more pie charts from a PieChartRendererModel into a shared Composite
 * scene under a NetworkRoot, using a Channel for drawing state. construct reads the model's
 * category, response, selection and subgroup variables, decides how many Pie elements to make,
 * lays them out with the inner GridInCell helper, and wires each pie's category, response,
 * subgroup and highlight inputs. With stacked subgroups each response gets its own pie; otherwise
 * rows are split by subgroup value into per-pie vectors. After the pies exist, construct gives
 * them common font sizes and a common radius. The size queries and setDefaultFormat read fields
 * that construct leaves behind, so construct must run first; getCategoryPipes runs it itself when
 * no pies exist.
 */
package com.ralnoro.graphics.util.gtk.render.pie;

import com.ralnoro.graphics.util.NumericFormat;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.ColorCache;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.LineStyle;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericCache;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.NumericVectorVariable;
import com.ralnoro.graphics.util.gtk.OLAPLevelVariable;
import com.ralnoro.graphics.util.gtk.OLAPVariableFactory;
import com.ralnoro.graphics.util.gtk.StringCache;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringToColorMap;
import com.ralnoro.graphics.util.gtk.StringToColorMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.StringVectorVariable;
import com.ralnoro.graphics.util.gtk.ValueMap;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.gl.Composite;
import com.ralnoro.graphics.util.gtk.gl.Image;
import com.ralnoro.graphics.util.gtk.gl.InitAction;
import com.ralnoro.graphics.util.gtk.gl.NetworkRoot;
import com.ralnoro.graphics.util.gtk.gl.Pie;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;
import com.ralnoro.graphics.util.gtk.render.SelectInfo;
import com.ralnoro.graphics.util.gtk.resources.GraphResources;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.text.SASFormat;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.text.Format;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Only construct is synchronized; every other method reads the fields it rebuilds without locking.
 */
public class PieChartRenderer{
	private PieChartRendererModel model;
	private JComponent component; // the main component this renderer draws to
	/**
	 * Scene root whose build and draw produce the output; construct calls build before it queries
	 * the pies' scaled label sizes.
	 */
	private NetworkRoot  nr;
	/**
	 * Drawing state shared by every pie; it also holds the title marker registered in init and
	 * again in construct.
	 */
	private Channel channel;
	/**
	 * Emptied at the start of each construct, then given one transformed child Composite per pie.
	 */
	private Composite composite;
	/**
	 * Reset to 0 by construct and otherwise only passed to the channel in the 3D branch of
	 * updateChannel.
	 */
	private int order;
	/**
	 * Null until construct reaches the chart-building branch; getMinimumSize checks for null,
	 * while getIndividualPreferredSize assumes it is set.
	 */
	private GridInCell pieGrid;
	private int preferredX; // Width of this.component
	private int preferredY; // Height of this.component
	/**
	 * Id returned by the channel for the model's title marker, handed to each pie when drill icons
	 * are visible.
	 */
	private int titleMarkerID = 0;
	/**
	 * Starting radius for every pie, derived in construct from the cell size divided by 1.4.
	 */
	private double preferredRadius = 0.;
	private Color  pieOutlineColor; 		// records the color of the lines used to draw the edges

	/**
	 * One per response when subgroups are stacked, otherwise one per unique subgroup value, or one
	 * when there is no subgroup variable.
	 */
	private int numPieElements = 0;
	/**
	 * Per-pie row data for the unstacked case: each array holds one vector per pie, and entry k of
	 * that pie's six vectors describes the same slice.
	 */
	private Vector<String>[] catVec;
	private Vector<String>[] subVec;
	private Vector<Double>[] respVec;
	private Vector<Double>[] indexVec;
	private Vector<Double>[] selVec;
	private Vector<Double>[] selPctVec;

	/**
	 * Both are reset to true on each construct, which then gives every pie the smallest font sizes
	 * and radius found among them.
	 */
	private boolean consistantFontSizes = true;
	private boolean consistantRadius = true;

	private String subTitleName;
	private String subTitleLabel;
	private HashMap<String, String> respToFmtHash; // key = label, value = format
	/**
	 * Indexed by pie position; in the stacked case a null response leaves its slot null, so every
	 * loop over this array skips null entries.
	 */
	private Pie[] pieComponents;
	/**
	 * Only stored and returned through setCurrentPie and getCurrentPie.
	 */
	private Pie curPie;
	/**
	 * Passed to the channel only in the 3D branch of updateChannel.
	 */
	private final static int PIE_HEIGHT = 25;
 	/**
 	 * Per-cell minimum used by getMinimumSize, converted to pixels there.
 	 */
 	private static final BaseLength MINIMUM_SIZE = new BaseLength( 8, "pt");

 	/**
 	 * Optional shared mapper; when set, construct makes a mapper per build that shares its map and
 	 * takes the category values as input.
 	 */
 	private StringToColorMapper bipColorMapper;


	/**
	 * Plain holder of an id, label and value string for a response data tip; the fields are set
	 * only through the constructor.
	 */
	class ResponseDataTipInfo{
		String id;
		String label;
		String value;
		public ResponseDataTipInfo(String newId, String newLabel, String newValue){
			id = newId;
			label = newLabel;
			value = newValue;
		}
	}

	/**
	 * Creates the renderer for the given model and component.
	 * @param rendererModel
	 * @param component
	 * @param nr
	 * @param composite
	 * @param channel
	 * @param bipColorMapper
	 */
  public PieChartRenderer(PieChartRendererModel rendererModel, JComponent component,
		  NetworkRoot nr, Composite composite, Channel channel, StringToColorMapper bipColorMapper) {
		super();
		// init registers the title marker on the channel, so the channel must be non-null here;
		// the color mapper is stored afterwards and first read in construct.
		init(rendererModel, component, nr, composite, channel);
		this.bipColorMapper = bipColorMapper;		
	}

  	private void init(PieChartRendererModel rendererModel, JComponent component, NetworkRoot nr, Composite composite, Channel channel){
				
		this.model = rendererModel;
		this.component = component;
		this.nr = nr;
		this.channel = channel;		
		this.composite = composite;
		
		// construct registers the marker again, so each construct adds another custom marker to
		// the channel and replaces this id.
		this.titleMarkerID = this.channel.addCustomMarker(rendererModel.getTitleMarker());
	}
  	
  	public PieChartRendererModel getModel(){
  		return this.model;
  	}  	

	/**
	 * Rebuilds the whole scene from the model: clears every derived field, empties the composite,
	 * then builds pies only when a category pipe and at least one response exist; otherwise
	 * pieComponents stays null and the composite stays empty.
	 */
	public synchronized void construct() {
		/*
		 * full clear
		 */
		this.order = 0;
		this.pieGrid = null;
		this.preferredX = 0;
		this.preferredY = 0;
		this.preferredRadius = 0.;
		this.pieOutlineColor = null;
		this.numPieElements = 0;
		this.catVec = null;
		this.subVec = null;
		this.respVec = null;
		this.indexVec = null;
		this.selVec = null;
		this.selPctVec = null;
		this.consistantFontSizes = true;
		this.consistantRadius = true;
		this.subTitleName = null;
		this.subTitleLabel = null;
		this.respToFmtHash = null;
		this.pieComponents = null;
		this.curPie = null;
		
		titleMarkerID = channel.addCustomMarker(model.getTitleMarker());		

		StringVariable subgroupVariable;
		Variable[] responseVariableArray;
		Variable[] selectionVariableArray;
		StringPipe categoryFormattedValue;
		StringPipe subgroupFormattedValue = null;
		composite.removeAllElements();

		subgroupVariable= null;

		// The bounds read once here fix the cell positions and starting radius for this build.
		Rectangle b = component.getBounds();
		categoryFormattedValue = model.getCategoryVariable().formattedValue;
		responseVariableArray = model.getResponseVariableArray();
		selectionVariableArray = model.getSelectionVariableArray();
		subgroupVariable = model.getSubgroupVariable();
		if(subgroupVariable != null){
			subTitleName = subgroupVariable.getName();
			subTitleLabel = subgroupVariable.getLabel();
			// For an OLAP level variable whose hierarchy has exactly one level, the subgroup title
			// uses the factory's label for that level instead of the variable's own name and
			// label.
			if(subgroupVariable.getConnection() instanceof OLAPLevelVariable){
				  OLAPVariableFactory ovf = (((OLAPLevelVariable)subgroupVariable.getConnection())).getFactory();
				  List al = ovf.getLevelNamesForHeirarchy(((OLAPLevelVariable)subgroupVariable.getConnection()).getHierachyName());
				  if(al.size() == 1){
					  subTitleName = ovf.getLabel((String)(al.get(0)));
					  subTitleLabel = subTitleName;
				  }				
			}
			subgroupFormattedValue = subgroupVariable.formattedValue;
		}
		if(categoryFormattedValue != null &&
			responseVariableArray != null &&
			responseVariableArray.length > 0){

			// A fresh mapper per build shares the map of bipColorMapper but takes its input from
			// this build's category pipe.
			StringToColorMapper colorMapper = null;
			if(bipColorMapper != null){
				
				colorMapper = new StringToColorMapper();
				colorMapper.shareMap(bipColorMapper);				
				colorMapper.input.connectFrom(categoryFormattedValue);				
			}
			
			pieOutlineColor = (model.getOutlineLineStyle().getColor());
			numPieElements = 0;
		  // With stacking on and four responses there are four pies; with stacking off and a
		  // subgroup of three unique values there are three.
		  if(model.isSubgroupStacked()){
				  numPieElements = responseVariableArray.length;
		  }else{
				  numPieElements = subgroupVariable ==  null ? 1 : subgroupVariable.getUniqueValueCount();
		  }
		  // construct has just set pieComponents to null, so a new array is allocated on each
		  // build and every pie below is created fresh.
		  if(pieComponents == null ||
			  pieComponents.length != numPieElements){
			  pieComponents = new Pie[numPieElements];		 
		  }

		  // The grid cursor starts at the top-left cell, and each placed pie calls increment, so
		  // cells fill row by row in pie order.
		  pieGrid = new GridInCell(numPieElements, model.getAcross(), model.getDown());
		  // One uniform scale, 1 over the larger of columns and rows, shrinks every pie's
		  // composite; 3 columns and 2 rows scale each to one third.
		  Point2D.Double  scale = pieGrid.getScale();
		  preferredX = b.width;
		  preferredY = b.height;

		  // Dividing by 1.4 leaves whitespace around each pie so that the labels
		  // have enough room to render themselves

		  int smallerPreferred = (int)(Math.min(preferredX / pieGrid.getCols(), preferredY / pieGrid.getRows()) / 1.4);
		  // The integer divisions run before the 1.4 division: a 600 by 400 component with 3
		  // columns and 2 rows gives min(200, 200) / 1.4 = 142.86, stored as 142.
		  preferredRadius = smallerPreferred;
		  // orig is read before any increment, so it is the centre of the first cell; each pie's
		  // response title adjustment is measured from it.
		  Point2D.Double orig = pieGrid.getTranslate(preferredX, preferredY);
		  boolean respLabelVis = model.isResponseLabelVisible();
		  // Response titles are set only when the model shows them, their text style is visible
		  // and there is more than one response.
		  boolean labelEnabled =  respLabelVis && model.isResponseLabelTextStyleVisible() && responseVariableArray.length > 1;
		  if(model.isSubgroupStacked()){
		  	// No per-response format map in the stacked case, so getResponseToFmtHash returns null
		  	// after such a build.
		  	respToFmtHash = null;
		  	for(int ii = 0; ii < responseVariableArray.length; ii++){
				  // A null response leaves its slot null and does not advance the grid, so the
				  // next response takes the same cell.
				  if(responseVariableArray[ii] != null){
				  	
					if(pieComponents[ii] == null){
						pieComponents[ii] = createPieElement();
					}
				  	initPieElement(pieComponents[ii]);
		  		  	// The current cell's centre in component pixels becomes the translation of
		  		  	// this pie's own child Composite.
		  		  	Point2D.Double  translate = pieGrid.getTranslate(preferredX, preferredY);
				  	Composite c = new Composite();
					c.transform.translateX.setValue(translate.x);
					c.transform.translateY.setValue(translate.y);
					c.transform.scaleX.setValue(scale.x);
					c.transform.scaleY.setValue(scale.y);
					// Offset of this cell from the first cell, with the y difference negated.
					pieComponents[ii].setResponseTitleAdjustment(new Point2D.Double(translate.x - orig.x , -translate.y + orig.y ));					
					pieComponents[ii].setGridLayout(new Dimension(pieGrid.getCols(), pieGrid.getRows()));

					// The label is trimmed, so a blank label sets no response title even when
					// labels are enabled.
					String theTitle = responseVariableArray[ii].getLabel().trim();
					if(labelEnabled && theTitle.length() > 0){
							pieComponents[ii].setResponseLabel(theTitle);
					}
					// Highlights are wired only when the first selection variable is numeric; the
					// casts below treat whichever selection entry they pick as a NumericVariable
					// too.
					if (selectionVariableArray != null && selectionVariableArray.length > 0 && selectionVariableArray[0] instanceof NumericVariable)	{
						/**
						 * if there is no target identifier, or the ranked variable is equal to the response variable,
						 * connect it up to the pie for highlight purposes.
						 */
						if (model.getRuleTargetIdentifier() == null || model.getRuleTargetIdentifier().equals(
								responseVariableArray[ii].getRootVariable().getColumnName()))
						{
							//if there are fewer selections than responses, connect up the first selection.
							if (ii > selectionVariableArray.length - 1)
							{
								pieComponents[ii].highlightOn.connectFrom( ((NumericVariable) selectionVariableArray[0]).value );
							}
							else 
							{
								pieComponents[ii].highlightOn.connectFrom( ((NumericVariable) selectionVariableArray[ii]).value );
							}
							// if the Selected Percentage Variable is null, then we don't need to hook up the fill to the amount.
							if (model.getSelectedPercentageVariable() != null)
							{
								pieComponents[ii].highlightPercentage.connectFrom(model.getSelectedPercentageVariable().value);			
							}
							//set the fill color and border color of the filled opened slice.
							pieComponents[ii].highlightFillColor.setValue(model.getHighlightFillColor());
							pieComponents[ii].highlightEdgeColor.setValue(model.getHighlightEdgeColor());
						}
						// put the user data in the pieComponents pipe
						SelectInfo selectInfo = (SelectInfo)pieComponents[ii].getUserData();
						// When the pie carries a SelectInfo, its user data is pointed at the
						// response variable so a selection can be traced back to it.
						if (selectInfo != null){
							 selectInfo.userData = responseVariableArray[ii]; // this is a NumericVariable
						}
					}

					// for the stacked Response case, there is only
				    // one category and response for each Pie
					// and a series of corresponding selections
					
					AInitAction initAction = new AInitAction(channel);

					// All caches of this pie share one AInitAction on the channel; each cache's
					// value pipe is initialised with it before the pie connects to that pipe.
					StringCache categoryCache = new StringCache(); // cache the categories so they will exist outside the renderer 
					categoryCache.input.connectFrom(categoryFormattedValue);
					categoryCache.value.init(initAction);
					
					NumericCache responseCache = new NumericCache(); // cache the responses so they will exist outside the renderer
					// The response is cast to NumericVariable; a response of another kind fails
					// here with a ClassCastException.
					responseCache.input.connectFrom(((NumericVariable)responseVariableArray[ii]).value);
					responseCache.value.init(initAction);
									
					// The color cache reads the per-build mapper and is initialised with the same
					// action as the other caches.
					if(colorMapper != null){						
						ColorCache colorCache = new ColorCache(); // create the color cache
						colorCache.input.connectFrom(colorMapper.value); // connect it to the assigned color mapper
						colorCache.value.init(initAction); // initiate Pipe to extract values
													
					}

					pieComponents[ii].category.connectFrom(categoryCache.value);
					pieComponents[ii].response.connectFrom(responseCache.value);
					
					// Subgroup values and the subgroup title reach a stacked pie only when a
					// subgroup variable is set.
					if(subgroupVariable != null){
						
						StringCache subgroupCache = new StringCache(); // cache the subgroups so they will exist outside the renderer						
						subgroupCache.input.connectFrom(subgroupFormattedValue);
						subgroupCache.value.init(initAction);
														
						pieComponents[ii].subgroup.connectFrom(subgroupCache.value);
						
						pieComponents[ii].setSubgroupTitle(subTitleLabel);
					}				
									
					
					
					c.addElement(pieComponents[ii]);
					composite.addElement(c);
					pieGrid.increment();

				  }

		 		 }	
		  	}else{ //subgroup without stacking
			// Each pie gets its own six vectors and six vector variables; the vectors are filled
			// below and the variables wrap them, so a pie reads only its subgroup's rows.
			int numSubs = numPieElements;
			StringVectorVariable[]	 catVar = new StringVectorVariable[numSubs];
			StringVectorVariable[]	 subVar = new StringVectorVariable[numSubs];
			NumericVectorVariable [] respVar =new  NumericVectorVariable[numSubs];
			NumericVectorVariable [] indexVar =new  NumericVectorVariable[numSubs];
			NumericVectorVariable[] selVar = new NumericVectorVariable[numSubs];
			NumericVectorVariable[] selPctVar = new NumericVectorVariable[numSubs];
			catVec = new Vector[numSubs];
			subVec = new Vector[numSubs];
			respVec = new Vector[numSubs];
			indexVec = new Vector[numSubs];
			selVec = new Vector[numSubs];
			selPctVec = new Vector[numSubs];			
			String compareSub = "";
			String thisSub = "";
			String thisFormattedSub = "";
			String thisCat = "";
			// Labels and column names come from each response's root variable; labels fill the
			// subgroup vectors and column names are matched against the rule target.
			String[] responseVariableColumnNames = new String[responseVariableArray.length];
			String[] responseVariableLabels = new String[responseVariableArray.length];
			double thisResp = 0.;
			double thisSel = 0.;
			double thisSelPct = 0.;
			for(int kk = 0; kk < responseVariableArray.length; kk++){
				responseVariableLabels[kk] = responseVariableArray[kk].getRootVariable().getLabel();
				responseVariableColumnNames[kk] = responseVariableArray[kk].getRootVariable().getColumnName();
			}

			// sameFormat stays true only when the first response has a SAS format name and every
			// other response has the same non-null name; names A, A, B set it false.
			boolean sameFormat = true;
			String fmtCompare = responseVariableArray[0].getSASFormatName();
			// Keyed by root label, so two responses with the same label keep only the later
			// format; when the first name is null the loop is skipped and the map holds one entry.
			respToFmtHash = new HashMap<>(responseVariableArray.length);
			respToFmtHash.put(responseVariableLabels[0], fmtCompare);
			if(fmtCompare == null){
				sameFormat = false;
			}else{
				for(int ii = 1; ii < responseVariableArray.length; ii++){
					String thisFmt = responseVariableArray[ii].getSASFormatName();
				  	respToFmtHash.put(responseVariableLabels[ii], thisFmt);
					if(thisFmt == null  || !fmtCompare.equals(thisFmt)){
						sameFormat = false;
					}
				}
			}
		  	// One pass per pie: compareSub is the trimmed formatted unique subgroup value at this
		  	// index, or "." when missing; without a subgroup variable it stays empty.
		  	for(int ii = 0; ii < numSubs; ii++){
				if(subgroupVariable != null){
					try{
						
						compareSub = ((String)subgroupVariable.formattedUniqueValue.getValue(ii)).trim();
					}catch(MissingValueException ex){
						compareSub = ".";
					}
				}				

			  	catVec[ii] = new Vector<>();
			  	subVec[ii] = new  Vector<>();
			  	respVec[ii] = new  Vector<>();
			  	indexVec[ii] = new  Vector<>();
			  	selVec[ii] = new Vector<>();
			  	selPctVec[ii] = new Vector<>();
			  	
			  	catVar[ii] = new StringVectorVariable();
			  	subVar[ii] = new StringVectorVariable();
			  	respVar[ii] = new NumericVectorVariable();
			  	indexVar[ii] = new NumericVectorVariable();
			  	selVar[ii] = new NumericVectorVariable();
			  	selPctVar[ii] = new NumericVectorVariable();
			  	
			  	// The vector variables are connected while their vectors are still empty; the
			  	// loops below fill them.
			  	catVar[ii].connectFrom(catVec[ii]);
			  	subVar[ii].connectFrom(subVec[ii]);
			  	respVar[ii].connectFrom(respVec[ii]);
			  	// With a shared format the map is emptied and the first response's format goes on
			  	// every pie's response variable; clear runs once per pie but only the first call
			  	// changes the map.
			  	if(sameFormat){
				  	respToFmtHash.clear();
				  	respVar[ii].setFormat(responseVariableArray[0].getFormat());
			  	}
			  	indexVar[ii].connectFrom(indexVec[ii]);
			  	selVar[ii].connectFrom(selVec[ii]);
			  	selPctVar[ii].connectFrom(selPctVec[ii]);

				// Every response is scanned over every row, so with 2 responses and 10 rows a pie
				// can collect up to 20 slices.
				for(int kk = 0; kk < responseVariableArray.length; kk++){
				  	StringVariable cat = model.getCategoryVariable();  			
					
					for(int jj = 0; jj < cat.getValueCount(); jj++){
						try{
							thisCat = ((String)cat.formattedValue.getValue(jj)).trim();
						}catch(MissingValueException ex){
							// A missing category becomes the default missing-value label for that
							// missing value.
							thisCat = ValueMap.getDefaultMissingValueLabel(ex.getMissingValue());
						}
						try{							 
							thisResp = ((NumericVariable)responseVariableArray[kk]).value.getValue(jj);
						}catch(MissingValueException ex){
							// A missing response counts as 0 rather than dropping the row, so the
							// six vectors stay aligned.
							thisResp = 0.;
						}

						try{
							if(selectionVariableArray != null && selectionVariableArray.length > 0){
								// With more responses than selections, the extra responses reuse
								// the first selection.
								if (kk > selectionVariableArray.length - 1)
								{
									thisSel = ((NumericVariable) selectionVariableArray[0]).value.getValue(jj);
								}
								else 
								{
									thisSel = ((NumericVariable) selectionVariableArray[kk]).value.getValue(jj);
								}
							}
						}catch(MissingValueException ex){
							// A missing selection becomes 0, which the rule check below treats as
							// not selected.
							thisSel = 0.;
						}

						//set the selected pie slices match the value for the legend count Pcts.
						if (model.getSelectedPercentageVariable() != null)
						{
							try{
								thisSelPct = model.getSelectedPercentageVariable().value.getValue(jj);
							}catch(MissingValueException ex){
								thisSelPct = 0.;
							}
						}
						else
						{
							thisSelPct = 0.;
						}

						try{
							if(subgroupVariable != null){
								thisSub = ((String)subgroupVariable.formattedValue.getValue(jj)).trim();
							}
						}catch(MissingValueException ex){
							// A missing subgroup maps to ".", the same token used for a missing
							// compareSub, so such rows land in the pie for the missing unique
							// value.
							thisSub = ".";
						}
						// Without a subgroup variable both strings stay empty, so every row joins
						// the single pie.
						if(thisSub.equals(compareSub)){
							catVec[ii].add(thisCat);
							// The subgroup slot records the response label rather than the
							// subgroup value, so within one pie the subgroup dimension tells
							// responses apart.
							subVec[ii].add(responseVariableLabels[kk]);
							respVec[ii].add(new Double(thisResp));
							// The row index is stored as a double, recording which source row each
							// slice came from.
							indexVec[ii].add(new Double(jj));

							// this uses the model's ruleTargetIdenitifer -- the rank's variable.
							if(model.getRuleTargetIdentifier() != null && responseVariableColumnNames[kk] != null && thisSel > 0 
									&& model.getRuleTargetIdentifier().equals(responseVariableColumnNames[kk])){
								// A selection is kept only when it is positive and the response's
								// column name equals the rule target; every other slice gets 0 for
								// both selection and percentage.
								selVec[ii].add(new Double(thisSel));
								selPctVec[ii].add(new Double(thisSelPct));
							}
							else
							{
								selVec[ii].add(new Double(0.));
								selPctVec[ii].add(new Double(0.));																
							}
						}

					}
				}

				// Pies are created only after their vectors are filled, then configured from the
				// model by initPieElement.
				if(pieComponents[ii] == null){
					pieComponents[ii] = createPieElement();
				}
			  	initPieElement(pieComponents[ii]);

			  	Point2D.Double  translate = pieGrid.getTranslate(preferredX, preferredY);
			  	Composite c = new Composite();
				c.transform.translateX.setValue(translate.x);
				c.transform.translateY.setValue(translate.y);
				c.transform.scaleX.setValue(scale.x);
				c.transform.scaleY.setValue(scale.y);
				// Offset of this cell from the first cell, both x and y taken as current minus
				// first.
				pieComponents[ii].setResponseTitleAdjustment(new Point2D.Double(translate.x - orig.x , translate.y - orig.y));
				pieComponents[ii].setGridLayout(new Dimension(pieGrid.getCols(), pieGrid.getRows()));

				// The title is this pie's subgroup value, set only when labels are enabled, which
				// needs more than one response.
				String theTitle = compareSub;
				if(labelEnabled && theTitle.length() > 0){
					pieComponents[ii].setResponseLabel(theTitle);
				}

				// Highlights come from this pie's own selection vector, so only slices that passed
				// the rule check above can be highlighted.
				if (selectionVariableArray != null && selectionVariableArray.length > 0 && selectionVariableArray[0] instanceof NumericVariable){
				// the unstacked Subgroup case has one response, but subsets of cat, response, and selection
					pieComponents[ii].highlightOn.connectFrom(selVar[ii].value);				
					//set the fill color and border color of the filled opened slice.
					pieComponents[ii].highlightFillColor.setValue(model.getHighlightFillColor());
					pieComponents[ii].highlightEdgeColor.setValue(model.getHighlightEdgeColor());	
					// if the Selected Percentage Variable is null, then we don't need to hook up the fill to the amount.
					if (model.getSelectedPercentageVariable() != null)
					{
						pieComponents[ii].highlightPercentage.connectFrom(selPctVar[ii].value);
					}
					// put the user data in the pieComponents pipe
					SelectInfo selectInfo = (SelectInfo)pieComponents[ii].getUserData();
					if (selectInfo != null){
						 selectInfo.userData = respVar[ii];
					}
				}

				if(thisFormattedSub != ""){
					pieComponents[ii].setResponseLabel(thisFormattedSub);
				}

				// With mixed formats the pie receives the label-to-format map, keyed by the same
				// response labels stored in its subgroup vector.
				if(!sameFormat){
					pieComponents[ii].setUniqueSubgroupFormats(respToFmtHash);
				}

				
				// Category and subgroup are read through the vector variables' formatted pipes,
				// the response through the raw value pipe.
				pieComponents[ii].category.connectFrom(catVar[ii].formattedValue);
				pieComponents[ii].response.connectFrom(respVar[ii].value);
				pieComponents[ii].subgroup.connectFrom(subVar[ii].formattedValue);

				// The subgroup title is blank because the subgroup slots hold response labels
				// here.
				pieComponents[ii].setSubgroupTitle("");

				// Instead of caches, this branch initialises the pie's processed pipes directly;
				// getCategoryPipes and setDefaultFormat later read them.
				InitAction initAction = new InitAction(channel);
				pieComponents[ii].processedCategory.init(initAction);
				pieComponents[ii].processedSubgroup.init(initAction);
				pieComponents[ii].processedResponse.init(initAction);


				c.addElement(pieComponents[ii]);
				composite.addElement(c);
			  	pieGrid.increment();
    	}
    } // not stacking
		}
	  /*
		 * build the label tree so we can query it
		 */
	  if (consistantFontSizes)
		{
			// Building the tree first lets each pie report its scaled label sizes, which the four
			// minimum queries below read.
			nr.build();

			int constantResponseLabelSize = getMinimumScaledResponseLabelSize();
			int constantSliceLabelSize = getMinimumScaledSliceLabelSize();
			int constantSubgroupLabelSize = getMinimumScaledSubgroupLabelSize();
			int constantSubgroupTitleSize = getMinimumScaledSubgroupTitleSize();
			// A fixed size from the model replaces the computed minimum for that label kind only.
			if(model.getFixedResponseLabelFontSize() != null){
				constantResponseLabelSize = model.getFixedResponseLabelFontSize().intValue();
			}
			if(model.getFixedSliceLabelFontSize() != null){
				constantSliceLabelSize = model.getFixedSliceLabelFontSize().intValue();
			}
			if(model.getFixedSubgroupLabelFontSize() != null){
				constantSubgroupLabelSize = model.getFixedSubgroupLabelFontSize().intValue();
			}
			if(model.getFixedSubgroupTitleFontSize() != null){
				constantSubgroupTitleSize = model.getFixedSubgroupTitleFontSize().intValue();
			}

			// Every non-null pie gets the same four sizes so labels match across the grid.
			for (int iii = 0; pieComponents != null && iii < pieComponents.length; iii++)
			{
				if(pieComponents[iii] == null) continue;
				pieComponents[iii].setFixedResponseLabelFontSize(constantResponseLabelSize);
				pieComponents[iii].setFixedSliceLabelFontSize(constantSliceLabelSize);
				pieComponents[iii].setFixedSubgroupLabelFontSize(constantSubgroupLabelSize);
				pieComponents[iii].setFixedSubgroupTitleFontSize(constantSubgroupTitleSize);
			}
		}
		if(consistantRadius){
			// Smallest scaled radius over the pies, or Double.MAX_VALUE when none exist; a fixed
			// radius from the model takes precedence.
			double constantRadius = getMinimumRadius();
			if(model.getFixedRadius() != null){
					constantRadius = model.getFixedRadius().doubleValue();
			}

			for (int iii = 0; pieComponents != null && iii < pieComponents.length; iii++)
			{
				if(pieComponents[iii] != null) pieComponents[iii].setFixedRadius(constantRadius);
			}
		}
	}
	public NetworkRoot getNetworkRoot(){
		return nr;
	}

	private Pie createPieElement(){
		Pie tmpPie = new Pie();
		return tmpPie;
	}

	/**
	 * Copies display settings from the model onto one pie; construct calls it for each pie after
	 * preferredRadius, pieOutlineColor and titleMarkerID are set, and it reads all three.
	 */
	private void initPieElement(Pie tmpPie){
		tmpPie.setColorMap(model.getColorMap());
		// Enables selection on the pie; construct reads the pie's user data as a SelectInfo after
		// this call.
		SelectInfo.selectEnable(tmpPie, 7);		
	  if(model.isResponseLabelVisible()){
	  	tmpPie.setResponseTitleStyle(model.getResponseLabelTextStyle());
	  }
	  LineStyle outline=(model.getOutlineLineStyle());
	  tmpPie.radius.setValue(preferredRadius);
	  tmpPie.edgeOn.setValue(outline.isVisible());
	  tmpPie.edgeColor.setValue(pieOutlineColor);
	  tmpPie.setEdgeWidth(outline.getWidth());
	  tmpPie.fillOn.setValue(model.isFillEnabled());
	  tmpPie.setShrinkableFonts(true);

	  // The stipple is set on the shared channel, not on the pie, and every pie sets the same
	  // model outline.
	  channel.glLineStipple(outline.getStippleFactor(), outline.getStipplePattern());

	  // Model placement enums are turned into the integer codes the Pie setters take; any outside
	  // placement other than ARROW passes 0.
	  RendererUtil.Placement outPlacement = model.getOutsideSliceLabelPlacement();
	  if(RendererUtil.Placement.ARROW == outPlacement){
	  	tmpPie.setOutsideLabelPlacement(1);
	  }else{
			tmpPie.setOutsideLabelPlacement(0);
	  }
	  RendererUtil.Placement inPlacement = model.getInsideSliceLabelPlacement();
	  // Only BEST and INSIDE_IF_FIT get their own codes; every other inside placement passes 0.
	  switch (inPlacement){
	  	case BEST:
				  tmpPie.setInsideLabelPlacement(5);
				  break;
		case INSIDE_IF_FIT:
				  tmpPie.setInsideLabelPlacement(4);
				  break;
		default:
				  tmpPie.setInsideLabelPlacement(0);
				  break;
	  }
	  // NONE and EAST each get a code; any other subgroup placement passes the third one.
	  RendererUtil.DataLabel subPlacement = model.getSubgroupLabelPlacement();
	  if(RendererUtil.DataLabel.NONE == subPlacement){
			tmpPie.setSubgroupLabelPlacement(6);
	  }else if(RendererUtil.DataLabel.EAST == subPlacement){
			tmpPie.setSubgroupLabelPlacement(3);
	  }else{
					tmpPie.setSubgroupLabelPlacement(2);
	  }

	  // Inside labels get NONE content when their text style is hidden, whatever content the model
	  // asks for.
	  if(!model.isInsideSliceLabelTextStyleVisible()){
	  	tmpPie.setInsideLabelContent(RendererUtil.DataLabel.NONE );
	  }else{
	  	tmpPie.setInsideLabelContent(model.getInsideSliceLabelContent());
	  }
	  tmpPie.setInsideLabelStyle(model.getInsideSliceLabelTextStyle());
	  tmpPie.setOutsideLabelStyle(model.getOutsideSliceLabelTextStyle());

	  // Outside slice labels appear only without a subgroup variable and with a visible text
	  // style.
	  if((model.getSubgroupVariable() == null) && model.isOutsideSliceLabelTextStyleVisible()){
	  	tmpPie.setOutsideLabelContent(model.getOutsideSliceLabelContent());
	  }else{
			tmpPie.setOutsideLabelContent(RendererUtil.DataLabel.NONE);
	  }
	  tmpPie.setDonutLabelStyle(model.getDonutHoleLabelTextStyle());
	  tmpPie.setSubgroupTitleStyle(model.getSubgroupLabelTextStyle());
	  tmpPie.setSubgroupLabelStyle(model.getSubgroupLabelValueTextStyle());
	  // The drill marker uses the id registered with the channel, so the registration in construct
	  // must come before this call.
	  if(model.isSubgroupLabelDrillIconVisible()){
	  	tmpPie.setTitleMarkerVisible(true);
	  	tmpPie.setTitleMarkerId(titleMarkerID);
				tmpPie.setTitleMarkerSize(model.getTitleMarkerSize());
	  }

	  // Each pie is sized to the whole component; its composite's transform places and scales it
	  // into its cell.
	  tmpPie.setSize( new Dimension(component.getBounds().width, component.getBounds().height));
	  if(model.isImageFillEnabled()){
				// A single texture image is converted from the model's fill image.
				tmpPie.setTextureImage( new BufferedImage[] { Image.convertImageToBufferedImage(model.getFillImage()) } );
	  }
	  
	  ImageIcon pieEffectsIcon = null;
	  
	  // pick the pie effects image that corresponds to the model's skin
	  
	  switch(model.getSkin())
	  {
	  	case CRISP:				
			pieEffectsIcon = (ImageIcon) GraphResources.getImageIcon("skin/pie/CrispPie.png");
			break;
			
	  	case GLOSS:
			pieEffectsIcon = (ImageIcon) GraphResources.getImageIcon("skin/pie/GlossPie.png");	
			break;
	
		case MATTE:		
			pieEffectsIcon = (ImageIcon) GraphResources.getImageIcon("skin/pie/MattePie.png");
			break;
	
		case MODERN:	
		case PRESSED:
			pieEffectsIcon = (ImageIcon) GraphResources.getImageIcon("skin/pie/PressedPie.png");
			break;
	
		case SATIN:	
		case SHEEN:
			pieEffectsIcon = (ImageIcon) GraphResources.getImageIcon("skin/pie/SheenPie.png");
			break;
	
		case NOMAD:
			// The nomad image depends on whether the chart has a subgroup variable with stacking
			// on.
			if( model.getSubgroupVariable() != null && model.isSubgroupStacked())
				pieEffectsIcon = (ImageIcon) GraphResources.getImageIcon("skin/pie/nomadGroup.png");
			else
				pieEffectsIcon = (ImageIcon) GraphResources.getImageIcon("skin/pie/nomadNoGroup.png");
			break;
		}
	  
	  // Skins not listed in the switch leave the icon null, so the skin size setters are skipped
	  // and setSkin receives null.
	  if(pieEffectsIcon != null)
	  {
		tmpPie.setSkinWidth(pieEffectsIcon.getIconWidth());
		tmpPie.setSkinHeight(pieEffectsIcon.getIconHeight());
	  }
	  tmpPie.setSkin(pieEffectsIcon);

	  // Degrees to radians: a start angle of 90 gives 90 / 360 * 2 * pi = pi / 2.
	  tmpPie.setStartAngle(model.getStartAngle() / 360. * 2. * Math.PI);
	  // Reverse direction passes 1, normal direction passes -1.
	  tmpPie.setSliceDirection(model.isReverseDirection() ? 1 : -1);
	  tmpPie.setOtherColor(model.getOtherColor());
	  tmpPie.setOtherLabel(model.getOtherSliceLabel());

	  // ASCENDING and DESCENDING each get a code; any other order passes 0.
	  RendererUtil.Sort sort = model.getSliceOrder();
	  if(RendererUtil.Sort.ASCENDING == sort){
				tmpPie.setSliceOrder(3);
	  }else if(RendererUtil.Sort.DESCENDING == sort){
				tmpPie.setSliceOrder(4);
	  }else{
				tmpPie.setSliceOrder(0);
	  }

	  // A percent threshold becomes a fraction with the count set to -1, so 5 percent gives 0.05;
	  // any other unit is read as a slice count, so 3 gives count 3 and fraction 0.
	  if(((String)model.getOtherThreshold().getUnit()).equals("percent")){
  		tmpPie.setOtherThresholdPct(model.getOtherThreshold().getMagnitude() / 100.);
  		tmpPie.setOtherThresholdNum(-1);
	  }else{
				tmpPie.setOtherThresholdPct(0.);
				tmpPie.setOtherThresholdNum((int)model.getOtherThreshold().getMagnitude());
	  }

	  tmpPie.setDonutSize(model.getDonutHoleSize());
	  tmpPie.setDonutLabelStyle(model.getDonutHoleLabelTextStyle());
	  tmpPie.setDonutLabel(model.getDonutHoleLabel());
	  tmpPie.setInvisibleArray(model.getInvisibleCategories());
	  tmpPie.setExplodeArray(model.getExplodedCategories());
	  tmpPie.setExplodeOtherSice(model.isExplodingOtherSlice());
	  tmpPie.setTwoD(model.is2D());
	  tmpPie.setPercentFormat(model.getPercentFormat());
	  tmpPie.setVisibleOtherSlice(model.isOtherSliceVisible());
	  
	  // Each pie keeps a back reference to this renderer.
	  tmpPie.setRenderer(this);
	}


	/**
	 * Smallest scaled response label size over non-null pies, truncated to int; with no pies it
	 * returns Integer.MAX_VALUE. construct calls it right after nr.build.
	 */
	public int getMinimumScaledResponseLabelSize(){
		int smallestSize = Integer.MAX_VALUE;
		if(pieComponents != null){
			for (int i = 0; i < pieComponents.length; i++)
			{
				if(pieComponents[i] != null) smallestSize = (int) Math.min(smallestSize, pieComponents[i].getScaledResponseLabelFontSize());
			}
		}
		return smallestSize;
	}

	/**
	 * Same scan as getMinimumScaledResponseLabelSize, over slice label sizes.
	 */
	public int getMinimumScaledSliceLabelSize()
	{
		int smallestSize = Integer.MAX_VALUE;
		if(pieComponents != null){
			for (int i = 0; i < pieComponents.length; i++)
			{
				if(pieComponents[i] != null) smallestSize = (int) Math.min(smallestSize, pieComponents[i].getScaledSliceLabelFontSize());
			}
		}
		return smallestSize;
	}

	/**
	 * Same scan as getMinimumScaledResponseLabelSize, over subgroup label sizes.
	 */
	public int getMinimumScaledSubgroupLabelSize()
	{
		int smallestSize = Integer.MAX_VALUE;
		if(pieComponents != null){
			for (int i = 0; i < pieComponents.length; i++)
			{
				if(pieComponents[i] != null) smallestSize = (int) Math.min(smallestSize, pieComponents[i].getScaledSubgroupLabelFontSize());
			}
		}
		return smallestSize;
	}

	/**
	 * Same scan as getMinimumScaledResponseLabelSize, over subgroup title sizes.
	 */
	public int getMinimumScaledSubgroupTitleSize()
	{
		int smallestSize = Integer.MAX_VALUE;
		if(pieComponents != null){
			for (int i = 0; i < pieComponents.length; i++)
			{
				if(pieComponents[i] != null) smallestSize = (int) Math.min(smallestSize, pieComponents[i].getScaledSubgroupTitleFontSize());
			}
		}
		return smallestSize;
	}

	/**
	 * Smallest scaled radius over non-null pies, kept as a double; Double.MAX_VALUE when none
	 * exist.
	 */
	public double getMinimumRadius()
	{
		double smallestSize = Double.MAX_VALUE;
		if(pieComponents != null){
			for (int i = 0; i < pieComponents.length; i++)
			{
				if(pieComponents[i] != null) smallestSize = Math.min(smallestSize, pieComponents[i].getScaledRadius());
			}
		}
		return smallestSize;
	}

	/**
	 * @param map
	 */
	public StringPipe[] getCategoryPipes(StringToColorMap map) {
		model.setColorMap(map);
		if (this.pieComponents == null)
		{
			this.construct();
			// Repaints after an on-demand build so the new pies get drawn.
			this.component.repaint();
		}
		if (this.pieComponents == null)
		{
			return new StringPipe[0];
		}
		StringPipe[] pipes = new StringPipe[this.pieComponents.length];
		for (int ii = 0; ii < this.pieComponents.length; ii++)
		{
			if (this.pieComponents[ii] == null) continue;
			this.pieComponents[ii].setColorMap(map);
			pipes[ii] = this.pieComponents[ii].processedCategory;
		}
		return pipes;
	}

  /**
   * Estimates the whole chart's pixel size from label widths measured on the channel and from the
   * grid shape; it reads pieGrid, so construct must have built the grid. Both sides are capped at
   * 700.
   */
  public Dimension getIndividualPreferredSize() {
    double psx;
    double psy;  // Preferred size - x,y in pixels
		int categoryFormattedValueCount = model.getCategoryVariable().getUniqueValueCount();
		StringVariable subgroupVariable = model.getSubgroupVariable();
		final int DEFAULT_WIDTH_FOR_SUBGROUP_STRING = 18;

		String curLabel = "";
		double wStringWidth = 0;

		RendererUtil.DataLabel outsideLabels = model.getOutsideSliceLabelContent();
		RendererUtil.Placement insideLabelPlacement = model.getInsideSliceLabelPlacement();

        double preferredXtoY = 1.5;  //ratio of preferred x to preferred y
		Channel c = this.channel;
		// The width of "W" in the current font is the unit that turns label widths into
		// aspect-ratio growth.
		double wWidth = c.glGetTextWidth("W");
		double maxXPerPie = 400.;

		if(subgroupVariable != null){
			// The widest of the subgroup values, the subgroup title and 18 pixels per unique value
			// sets the width; the ratio grows 2 percent per W width, so 2 columns, 1 row and 10 W
			// widths give 2 * 1.2 = 2.4.
			c.glSelect2DFont(model.getSubgroupLabelValueTextStyle().getFont());
			for(int zz = 0; zz < subgroupVariable.getUniqueValueCount(); zz++){
				try{
					// A missing value leaves curLabel holding the previous label, which is then
					// measured again.
					curLabel = subgroupVariable.formattedValue.getValue(zz);
				}catch(MissingValueException ex){					}
				wStringWidth = Math.max(wStringWidth, c.glGetTextWidth(curLabel));
			}
			c.glSelect2DFont(model.getSubgroupLabelTextStyle().getFont());
			wStringWidth = Math.max(wStringWidth, c.glGetTextWidth(subgroupVariable.getLabel()));
			wStringWidth = Math.max(wStringWidth, subgroupVariable.getUniqueValueCount() * DEFAULT_WIDTH_FOR_SUBGROUP_STRING);
			preferredXtoY = (double)pieGrid.getCols() / (double) pieGrid.getRows() * (1.0 + 0.02 * (wStringWidth/wWidth));
		}else if (outsideLabels == RendererUtil.DataLabel.NONE &&
					(insideLabelPlacement != RendererUtil.Placement.BEST || model.getInsideSliceLabelContent() == RendererUtil.DataLabel.NONE)){
				// No outside labels and no BEST inside labels with content: a fixed 70 pixel label
				// width and a ratio of 1.1.
				wStringWidth = 70.;
				preferredXtoY = 1.1;
				maxXPerPie = 400.;
		}
		else{
			// The widest outside category label sets the width; the ratio grows 4 percent per W
			// width and is clamped to 0.9 through 1.5, so 1 column, 1 row and 10 W widths give
			// 1.4.
			c.glSelect2DFont(model.getOutsideSliceLabelTextStyle().getFont());
			for(int zz = 0; zz < categoryFormattedValueCount; zz++){
				try{
					curLabel = model.getCategoryVariable().formattedValue.getValue(zz);
				}catch(MissingValueException ex){
				}
				wStringWidth = Math.max(wStringWidth, c.glGetTextWidth(curLabel));
			}
			preferredXtoY = (double)pieGrid.getCols() / (double) pieGrid.getRows() * (1.0 + 0.04 * (wStringWidth/wWidth));
			preferredXtoY = Math.min(preferredXtoY, 1.5);
			preferredXtoY = Math.max(preferredXtoY, 0.9);
		}
		// The label-based width starts at four label widths.
		psx= 4.* wStringWidth;

		// The per-pie cap shrinks as columns grow: 400 for one column, 260 each for two, down to
		// 160 each for six or more.
		switch (pieGrid.getCols())
		{
			case 5:		maxXPerPie *= 0.45;		break;
			case 4: 	maxXPerPie *= 0.5;		break;
			case 3: 	maxXPerPie *= 0.55;		break;
			case 2: 	maxXPerPie *= 0.65;		break;
			case 1: 	break;
			case 6:		maxXPerPie *= 0.4;		break;
			default:
				maxXPerPie *= 0.4;
				break;
		}
		// Worked case, no labels, 2 columns by 1 row: psx = max(280, 260 * 2) = 520, psy = 520 / 2
		// / 1.1 * 1 = 236.36, giving 520 by 236.
		psx = Math.max(psx, maxXPerPie * (double) pieGrid.getCols());
		psx = Math.min(psx, 700.);
		psy = psx / pieGrid.getCols() / preferredXtoY;
		psy *= pieGrid.getRows();
		psy = Math.min(psy, 700.);
		return new Dimension((int)psx, (int)psy);
  }

	/**
	 * Widens the response format of a pie when its "other" slice value
	 * exceeds the response maximum and the current format is the default one.
	 */
	public void setDefaultFormat(Locale locale) {
		int categoryFormattedValueCount = model.getCategoryVariable().getUniqueValueCount();
		Variable[] responseVariableArray = model.getResponseVariableArray();
		// Before any build numPieElements is 0, so nothing runs until construct has filled
		// pieComponents.
		if(categoryFormattedValueCount > 0 && responseVariableArray != null && numPieElements > 0){
			boolean stackSubgroup = model.isSubgroupStacked();
			for(int ii = 0; ii < numPieElements; ii ++){
				if(pieComponents[ii] != null){
					int numSlices = pieComponents[ii].getVisibleSliceCount();
					// The last visible slice is read as the other slice, and only pies showing
					// fewer slices than there are categories are checked.
					if(numSlices > 0 && numSlices < categoryFormattedValueCount){
						try {
							double otherValue = pieComponents[ii].processedResponse.getValue(numSlices - 1);
							// A stacked pie maps to its own response; unstacked pies all use the
							// first response's variable and format.
							double maxValue = ((NumericVariable)responseVariableArray[stackSubgroup ? ii : 0]).getMax();
							if(otherValue > maxValue){
								GTKFormat format = responseVariableArray[stackSubgroup ? ii : 0].getFormat();
								if(format != null){
									Format formats [] = format.getFormats();
									if(formats != null && formats[0] != null && formats[0] instanceof SASFormat){
										String curPattern = ((SASFormat)formats[0]).getName();
										double minValue  = ((NumericVariable)responseVariableArray[stackSubgroup ? ii : 0]).getMin();
										// default format for the response range; only a current format equal to it gets replaced
										Format aformat = RendererUtil.newSASFormat(NumericFormat.getFormatName(new double[]{minValue, maxValue}, -1, false), locale);
										String defaultPattern = ((SASFormat)aformat).getName();
										// The format is replaced only when the current one equals
										// the default for min and max, and only when adding the
										// other value changes the default name.
										if(defaultPattern.equalsIgnoreCase(curPattern)){
											//build the format with the other slice value included in the range
											aformat = RendererUtil.newSASFormat(NumericFormat.getFormatName(new double[]{minValue, maxValue, otherValue}, -1, false), locale);
											String newPattern = ((SASFormat)aformat).getName();
											if(!defaultPattern.equalsIgnoreCase(newPattern)){
												((NumericVariable)responseVariableArray[stackSubgroup ? ii : 0]).setFormat(new GTKFormat(aformat));
											}
								  		}
									}
								}
							}
						}catch (MissingValueException e) { }
					}
				}
			}
		}
	}
  /**
   * @return int
   */
  public int getCategoryUniqueValueCount() {
    return model.getCategoryVariable().getUniqueValueCount();
  }

	/**
	 * Only the width and height are used; the viewport starts at the origin and the projection
	 * maps one unit to one pixel.
	 */
	public void setBounds(int x, int y, int w, int h){
		channel.glViewport(0,0,w,h);
		channel.glOrtho(0.,w, 0., h, -1., 1.);
		channel.gluLookAt(0.,0.,0.,1.,0.,0.,0.);

	}

  /**
   * paintComponent calls this before each draw, so the projection follows the component's current
   * size.
   */
  public void updateChannel(Component component) {
    int width = component.getWidth();
    int height = component.getHeight();

    if (model.is2D()) {
      // Non-positive sizes become 1 in 2D so the viewport and projection never get a zero extent.
      if (width <= 0) {
        width = 1;
      }
      if (height <= 0) {
        height = 1;
      }
      channel.glDisable(27);
      channel.glViewport(0, 0, width, height);
      channel.glOrtho(0., width, 0., height, -1., 1.);
      channel.gluLookAt(0., 0., 0., .5, 0.,0.,0.);
			channel.glDisable(4);
			channel.glDisable(3);
    }

    else {
      // 3D mode enables extra channel features and a depth-test algorithm, and uses a depth range
      // of -1000 to 1000 instead of 2D's -1 to 1.
      channel.glEnable(1);
      channel.glEnable(4);
      channel.setDepthTestAlgorithm(2);
      channel.glEnable(3);
      channel.glOrtho(0.0, PIE_HEIGHT, preferredX, order, getCategoryUniqueValueCount(), 0.0);
      channel.glViewport(0, 0, width, height);
      channel.glOrtho(0., width, 0., height, -1000., 1000.);
      channel.gluLookAt(0., 0., 0., .5, 0.,0.,0.);
    }
  }
  public Channel getChannel(){
  	return channel;
  }
  /**
   * Graphics is cast to Graphics2D when graphics antialiasing is on, so a plain Graphics fails in
   * that case.
   */
  public void paintComponent(Graphics g) {
  	Channel c = channel;

  	if (model.isAntialiasedGraphics()) {
  		((Graphics2D) g).setRenderingHint(
  				RenderingHints.KEY_ANTIALIASING,
  				RenderingHints.VALUE_ANTIALIAS_ON);
    }

    updateChannel(component);

    // 2D draws the root straight onto the Graphics; 3D builds the tree and replays its root
    // display list on the channel.
    if(model.is2D()){
		if (model.isAntialiasedText()){
			getChannel().glEnable(14);
		}
		else{
			getChannel().glDisable(14);
		}

		channel.setSingleBufferGraphics(g);
      	nr.draw();
     }
    else{
		    //check to see if text antialiasing is enabled
			  if(isTextAntiAliasingEnabled()){
				c.glEnable(14);
			  }

			channel.setSingleBufferGraphics(g);
		 	nr.build();
			channel.glCallList(nr.getRootListName());
    }
	}

	/**
	 * Create the minimum size for the row grid.
	 */
	public Dimension getMinimumSize() {
	  // The 8 pt minimum converted to pixels, times columns and rows; before any build it is one
	  // cell.
	  int px = (int) MINIMUM_SIZE.getMagnitude("px");
	  if( pieGrid != null ){
			return new Dimension(pieGrid.getCols()* px , pieGrid.getRows() * px);
	  }
		else{
		  return new Dimension(px, px);
		}
	}

	/**
	 * Test to see if this is a stacked response
	 */
	public boolean isStackedResponse(){
		// True for the unstacked layout with more than one response, where each pie mixes slices
		// from several responses.
		return !model.isSubgroupStacked() && model.getResponseVariableArray().length > 1;
	}

	/**
	 * Holds a cols by rows layout and a row-major cursor; construct reads a cell centre for each
	 * pie and then advances the cursor.
	 */
	class GridInCell{
		// number of pie components in this grid
		private int piesInGrid;
		// number of grid to across
		private int across = 0;
		// number of grid to down
		private int down = 0;
		// number of columns for the grid
		private int cols = 0;
		// number of rows for the grid
		private int rows = 0;
		// column count target cell
		private int curCol = 0;
		// row count target cell
		private int curRow = 0;

		public GridInCell(){
			this(1, 0, 0);
		}


		public GridInCell(int total){
			this(total, 0, 0);
		}


		/**
		 * Explicit across and down are used as given when their product holds every pie; otherwise
		 * the smaller is dropped and the other decides. For 5 pies with across 2 and down 2, 4 is
		 * too few, across is dropped, rows = 2 and cols = ceil(5 / 2) = 3.
		 */
		public GridInCell(int total, int acrossCount, int downCount){

			piesInGrid = total;
			across = acrossCount;
			down  =  downCount;

			if(across > 0 && down > 0){
				if( (across * down)  >= piesInGrid ){
					this.cols = across;
					this.rows = down;			
					return;
				}
				// if both across and down are defined, then reset the smaller one to 0 so that
				// we use the other value and compute it
				if(across > down){
					down = 0;
				}else{
					across = 0;
				}
			}

			if( across > 0 && down == 0){
				cols = across;
				rows = (int) Math.ceil((double) piesInGrid / (double)across);
			}else if(down > 0 && across == 0){
				rows = down;
				cols = (int) Math.ceil((double) piesInGrid / (double)down);
			}else{
				// With neither dimension given, rows = floor(sqrt(floor(sqrt(n)) + n)): n = 5
				// gives floor(sqrt(2 + 5)) = 2 rows and ceil(5 / 2) = 3 columns.
				rows = (int) Math.floor(Math.sqrt(Math.floor(Math.sqrt(piesInGrid)) +  piesInGrid));
				cols = (int) Math.ceil((double) piesInGrid / (double)rows);
			}
		}

		/**
		 * Centre of the cursor's cell in a w by h area, y measured up from the bottom: w 600, 3
		 * columns, column 1 gives 200 + 100 = 300; h 400, 2 rows, row 0 gives 400 - 100 = 300.
		 */
		protected Point2D.Double getTranslate(int w, int h){
			Point2D.Double tx = new Point2D.Double();
			double  xExt = w;
			double   yExt = h;
			double  xPos=  (double)curCol * xExt / cols + xExt / (2 * cols) ;
			double yPos =  yExt - ((double)curRow * yExt / rows + yExt / (2 * rows));
			tx.x = xPos;
			tx.y = yPos;
   		return tx;
		}

		/**
		 * The same factor on both axes keeps each pie's aspect; the larger grid dimension sets it.
		 */
		protected Point2D.Double getScale(){
			Point2D.Double sc = new Point2D.Double();
			sc.x = 1. / Math.max(cols, rows);
			sc.y = 1. / Math.max(cols, rows);
			return sc;
		}

		/**
		 * Row-major advance: moving past the last column wraps to column 0 of the next row, and
		 * the row count is not bounded here.
		 */
		protected void increment(){
			curCol++;
			if( curCol >= cols ){
				curRow++;
				curCol = 0;
			}
		}

		int getRows() { return rows; }
		int getCols() { return cols; }

	}//end GridInCell class

  /**
   * @return com.ralnoro.graphics.util.gtk.gl.Pie[]
   */
  public Pie[] getPieComponents() {
    // Returns the renderer's own array, whose entries may be null.
    return pieComponents;
  }

  /**
   * @return com.ralnoro.graphics.util.gtk.gl.Pie
   */
  public Pie getCurrentPie() {
    return curPie;
  }
  
  /**
   * @param pie com.ralnoro.graphics.util.gtk.gl.Pie
   */
  public void setCurrentPie(Pie pie) {
	    curPie = pie;
	  }
  
  
  /**
   * Null before any build and after a stacked or empty build, empty when every response shares one
   * format, otherwise label to format name.
   */
  public HashMap<String, String> getResponseToFmtHash(){
  	return respToFmtHash;
  }

	/**
	 * Returns true if text antialiasing is set to true by the user
	 */
	public final boolean isTextAntiAliasingEnabled(){
		// The model setting is written to the channel before being read back, so calling this
		// changes channel state.
		if(model.isAntialiasedText()){
	    	getChannel().glEnable(14);
	    }else{
	      	getChannel().glDisable(14);
	    }
		return getChannel().glIsEnabled(14);
	}

}
