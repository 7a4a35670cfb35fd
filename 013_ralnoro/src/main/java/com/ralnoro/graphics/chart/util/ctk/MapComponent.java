/*
 * Draws a map whose regions are colored by a response variable, by wiring pipe-based data elements
 * between two keyed data sources and one map element. The MAP_AREA source supplies the region
 * outlines: its X and Y variables pass through two range lenses that fit the map into the
 * component's extent, and it feeds the map element's region, segment and coordinate inputs. The
 * MAP_AREA_RESPONSE source supplies a color variable, which is routed through an index map, an
 * indirect index, a missing-value replacement and either a continuous or a discrete color mapper
 * into the map element's color and the color legend. Every rewiring follows the same order:
 * disconnect, clear the variables, acquire them again, connect the area network, then the response
 * network, then rerender. Contents-change listeners on both sources and the attach/detach hooks
 * drive that sequence.
 */
package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.vtk.AMap;
import com.ralnoro.graphics.util.vtk.ColorPipe;
import com.ralnoro.graphics.util.vtk.ContinuousRangeToColorMapper;
import com.ralnoro.graphics.util.vtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.vtk.DiscreteRangeToColorMapper;
import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.NumericIndexMap;
import com.ralnoro.graphics.util.vtk.NumericIndirectIndex;
import com.ralnoro.graphics.util.vtk.NumericMissingValueReplacement;
import com.ralnoro.graphics.util.vtk.NumericPipe;
import com.ralnoro.graphics.util.vtk.NumericPipedFormat;
import com.ralnoro.graphics.util.vtk.NumericProperty;
import com.ralnoro.graphics.util.vtk.NumericVariable;
import com.ralnoro.graphics.util.vtk.NumericVector;
import com.ralnoro.graphics.util.vtk.StringPipedFormat;
import com.ralnoro.graphics.util.vtk.StringVariable;
import com.ralnoro.graphics.util.vtk.Variable;

import java.awt.Color;
import java.awt.Font;
import java.util.Vector;

public class MapComponent extends MultipleDataComponent {
    
    protected MapComponent() {
        super();
    }
    
    /**
     * Constructs a MapComponent object
     *
     * @return The MapComponent object constructed
     */
    public static final MapComponent newMapComponent() {
        // Casts the result of newInstance, which always builds and initializes a MapComponent.
        return (MapComponent)newInstance();
    }
    
    public static Object newInstance() {
        // The protected constructor does no setup of its own; init must run before the object is
        // used, which both factories guarantee.
        MapComponent o = new MapComponent();
        o.init();
        return o;
    }
    
    protected void init() {
        // The superclass is initialized first, because defaultProbe and addLegend used below come
        // from it.
        super.init();
        classifierIDs = new Vector();
        
        // These three pipe elements are created once and kept for the component's lifetime; the
        // connect methods only rewire them and never replace them.
        indexMap = new NumericIndexMap();
        numericIndirectIndex  = new NumericIndirectIndex();
        nmvr = new NumericMissingValueReplacement();
        
        // Numeric color variables start on the continuous mapper; setColorVariableCategorization
        // switches to the discrete one.
        colorResponseCategorizationType = CONTINUOUS_CATEGORIZATION;
        
        continuousColorMapper  = new ContinuousRangeToColorMapper(); 
        discreteColorMapper    = new DiscreteRangeToColorMapper();
        numericFormatterForLegendLabels = new NumericPipedFormat();
        stringFormatterForLegendLabels  = new StringPipedFormat();
        
        xLens = new ContinuousRangeToNumericMapper();
        yLens = new ContinuousRangeToNumericMapper();
        
        // xIn and yIn alias the lenses' input ports and xOut and yOut alias the lenses themselves,
        // so map coordinates come from the raw X and Y values after scaleMap has set the lens
        // ranges.
        xIn  = xLens.input; 
        yIn  = yLens.input; 
        
        xOut = xLens;
        yOut = yLens;
        
        // The default probe gets a light gray background, no text padding and a bold 10-point copy
        // of its current font face.
        defaultProbe.setBackgroundColor(Color.lightGray);
        defaultProbe.setTextBuffer(0);
        Font pf = defaultProbe.getFont();               
        defaultProbe.setFont(FontManager.getFont(pf.getName(), Font.BOLD, 10));
        
        positiveColor                = DEFAULT_POSITIVE_COLOR;
        negativeColor                = DEFAULT_NEGATIVE_COLOR;
        missingResponseAreaColor     = DEFAULT_MISSING_RESPONSE_AREA_COLOR;
        mapAreaOutlineColor          = DEFAULT_MAP_AREA_OUTLINE_COLOR;
        mapAreaOutlineEnabled                  = true;
        
        // One legend is registered both generally and for the COLOR role; the response network
        // later fills its labels and values.
        colorLegend = ColorLegend.newColorLegend();
        
        addLegend(colorLegend);
        addLegend(OverlayInterface.VariableRoles.COLOR, colorLegend);
        
        // The listeners are created here but only attached to a data source in attachData.
        mapAreaContentsChangedListener = new MapAreaContentsChangedListener();
        mapAreaResponseContentsChangedListener = new MapAreaResponseContentsChangedListener();
    }
    
    
    /**
     * Removes the links between the visualization subsystem program elements.
     */
    protected void disconnectMapAreaNetwork() {
        // The lens inputs are always released, even when no map element exists yet.
        xIn.disconnect(); 
        yIn.disconnect();
        
        // The map element only exists after attachVisualizationGraphics, so before that call only
        // the lens and response links are cleared.
        if (mapElement != null) {
            mapElement.region.disconnect();
            
            mapElement.segment.disconnect();
            
            mapElement.x.disconnect();
            mapElement.y.disconnect();
            
            mapElement.extrudeThickness.disconnect();    
            mapElement.extrudeOn.disconnect();
            
            mapElement.edgeColor.disconnect();
            mapElement.edgeOn.disconnect();
            
            // Removing the element from the composite lets connectMapAreaNetwork add it back later
            // without leaving a duplicate behind.
            composite.removeElement(mapElement);
        }

        // The response network hangs off the map element, so it is torn down too; anyone who
        // reconnects the area network must also call connectMapAreaResponseNetwork.
        disconnectMapAreaResponseNetwork();
        // networkRoot may still be null early in the component's life, and the rebuild is skipped
        // then.
        if (networkRoot != null) networkRoot.build();
    }
    
    /**
     * Connects the visualization subsystem program elements.
     */
    protected void connectMapAreaNetwork() {
        // Starting from a full disconnect makes reconnection idempotent, but it also drops the
        // color wiring, which callers restore through connectMapAreaResponseNetwork.
        disconnectMapAreaNetwork();
        
        // The map is only wired when the element and both coordinate variables exist; otherwise it
        // stays out of the composite and nothing is drawn.
        if ((mapElement != null) && (xVariable != null) && (yVariable!= null)) {                
            DataSourceInterface mapAreaData = getDataSource(MAP_AREA);
            // Each map row's region comes from the map area source's category pipe;
            // acquireMapAreaResponseVariables also links the response categories to this source.
            mapElement.region.connectFrom(mapAreaData.getCategoryPipe());
            
            // A segment variable is optional; without one, the segment input is left unconnected.
            if (segmentVariable == null) {
                mapElement.segment.disconnect();
            } else {                    
                mapElement.segment.connectFrom(segmentVariable.value);
            }
            
            xIn.connectFrom(xVariable.value);
            yIn.connectFrom(yVariable.value);
            
            mapElement.x.connectFrom(xOut);
            mapElement.y.connectFrom(yOut);
            
            // Outline settings are pushed as constant values on every reconnect, so changes made
            // while no element existed still take effect.
            mapElement.edgeColor.setValue(mapAreaOutlineColor) ;
            mapElement.edgeOn.setValue(mapAreaOutlineEnabled) ;
             
            composite.addElement(mapElement);  
        }
    }
    
    
    /**
     * Removes the links between the program elements which implement the coloring of the 
     * map.
     */
    protected void disconnectMapAreaResponseNetwork() {
        // Every stage of the color chain is released, both mappers included, because only one of
        // them is connected at any time and which one depends on the categorization in force.
        indexMap.key.disconnect();
        indexMap.sourceKey.disconnect();
        
        numericIndirectIndex.index.disconnect();
        numericIndirectIndex.input.disconnect();
        
        nmvr.input.disconnect();
        
        continuousColorMapper.input.disconnect();
        discreteColorMapper.input.disconnect();
        
        // If the color input were left connected, the map would keep drawing from a stale mapper.
        if (mapElement != null) mapElement.color.disconnect();
        
        disconnectLegend();
    }
    
    
    /**
     * Connects and configures the program elements to implement the coloring of the map.
     */
    protected void connectMapAreaResponseNetwork() {
        // The chain is rebuilt from scratch every time, so changing the categorization or the
        // color variable needs nothing more than another call here.
        disconnectMapAreaResponseNetwork();
        
        if (mapElement != null) {
            // Without a color variable, the else branch at the end paints every region in the
            // missing-response color.
            if (colorVariable != null)  {
                if (colorLegend != null) {
                 // The legend's sort type is handed to the variable before any wiring, so the
                 // unique-value order seen by the legend and the discrete mapper follows it;
                 // getSortType is cast to Integer.
                 colorVariable.setUniqueValueSort(((Integer)colorLegend.getSortType())); 
                    colorLegend.setTitle(colorVariable.getName());
                }
                
                DataSourceInterface mapAreaResponseData = getDataSource(MAP_AREA_RESPONSE);
                
                // Connect the composite's data network
                NumericVector mapFaceIDVector = (NumericVector)mapElement.getIdVector();
                
                // indexMap pairs each face id of the map element with the response source's
                // category pipe to produce, for every face, a position into the response rows.
                if (mapFaceIDVector != null) {
                    indexMap.key.connectFrom(mapFaceIDVector);
                    indexMap.sourceKey.connectFrom(mapAreaResponseData.getCategoryPipe());
                    
                    
                    // Continuous coloring needs both the continuous setting and a numeric
                    // variable; a string variable always falls through to the discrete string
                    // branch.
                    if ((colorResponseCategorizationType == CONTINUOUS_CATEGORIZATION) &&
                    (colorVariable instanceof NumericVariable)) {
                        // numericIndirectIndex reads the color variable's raw values at the
                        // positions that indexMap produced, giving one value per map face.
                        numericIndirectIndex.index.connectFrom(indexMap);   
                        numericIndirectIndex.input.connectFrom(((NumericVariable)colorVariable).value);
                        
                        nmvr.setReplacementValue(Double.MAX_VALUE);            // Map missing values to non existent series
                        nmvr.input.connectFrom(numericIndirectIndex);
                        
                        continuousColorMapper.input.connectFrom(nmvr);          	    
                        // Connect the composite's colorMapper output to color input on map element
                        mapElement.color.connectFrom(continuousColorMapper);
                        
                        // The spectrum spans the variable's own min and max; for example, with min
                        // 3 and max 9, a face valued 3 gets the first color and a face valued 9
                        // gets the last.
                        setColorMapperRange(((NumericVariable)colorVariable).getMin(),
                        ((NumericVariable)colorVariable).getMax());
                        
                        // Connect the composite's color mapper to the color legend's values and labels (series)
                        colorLegend.setLabels(continuousColorMapper.label);
                        colorLegend.setValues(continuousColorMapper.uniqueValue);
                        colorLegend.setContinuous(true);
                    } else if (colorVariable instanceof NumericVariable) {
                        NumericVariable numericColorVariable = (NumericVariable)colorVariable;
                        
                        numericIndirectIndex.index.connectFrom(indexMap);   
                        numericIndirectIndex.input.connectFrom(numericColorVariable.category);
                        
                        nmvr.input.connectFrom(numericIndirectIndex);
                        nmvr.setReplacementValue(Double.MAX_VALUE);     // Map missing values to non existent series
                        
                        discreteColorMapper.input.connectFrom(nmvr);
                        
                        // Connect the composite's colorMapper output to color input on map element
                        mapElement.color.connectFrom(discreteColorMapper);
                        
                        // Categories are numbered 0 to uvCount-1, and each number is paired with
                        // the color at the same index; with 4 unique values the pairs are 0..3
                        // with getDiscreteColor(0..3).
                        int uvCount = numericColorVariable.getUniqueValueCount();
                        
                        double[] categoryValues = new double[uvCount];
                        Color[]  colorValues    = new Color[uvCount]; 
                        
                        for (int ii = 0; ii < uvCount; ii++) {
                            categoryValues[ii] = ii;
                            colorValues[ii]    = getDiscreteColor(ii);
                        }                             
                        
                        discreteColorMapper.setRangeValue(categoryValues);
                        discreteColorMapper.setColorValue(colorValues);
                        // A value that is not one of the listed category numbers, such as the
                        // Double.MAX_VALUE replacement for a missing response, gets the
                        // missing-response area color.
                        discreteColorMapper.setOutOfRangeColor(missingResponseAreaColor);
                        
                        // Legend labels are the formatted unique values themselves, while the
                        // legend's colors come from the discrete mapper.
                        numericFormatterForLegendLabels.input.connectFrom(numericColorVariable.uniqueValue);
                        
                        // Connect the composite's color mapper to the color legend's values and labels (series)
                        colorLegend.setLabels(numericFormatterForLegendLabels);
                        colorLegend.setValues(discreteColorMapper.uniqueValue);           
                        colorLegend.setContinuous(false); 
                    } else if (colorVariable instanceof StringVariable) {
                        StringVariable stringColorVariable = (StringVariable)colorVariable;
                        
                        numericIndirectIndex.index.connectFrom(indexMap);   
                        numericIndirectIndex.input.connectFrom(stringColorVariable.category);
                        
                        nmvr.input.connectFrom(numericIndirectIndex);
                        nmvr.setReplacementValue(Double.MAX_VALUE);     // Map missing values to non existent series
                        
                        discreteColorMapper.input.connectFrom(nmvr);
                        
                        // Connect the composite's colorMapper output to color input on map element
                        mapElement.color.connectFrom(discreteColorMapper);
                        
                        int uvCount = stringColorVariable.getUniqueValueCount();
                        
                        double[] categoryValues = new double[uvCount];
                        Color[]  colorValues    = new Color[uvCount]; 
                        
                        for (int ii = 0; ii < uvCount; ii++) {
                            categoryValues[ii] = ii;
                            colorValues[ii]    = getDiscreteColor(ii);
                        }                             
                        
                        discreteColorMapper.setRangeValue(categoryValues);
                        discreteColorMapper.setColorValue(colorValues);
                        discreteColorMapper.setOutOfRangeColor(missingResponseAreaColor);
                        
                        // The string formatter supplies the legend with one label per unique
                        // string value.
                        stringFormatterForLegendLabels.input.connectFrom(stringColorVariable.uniqueValue);
                        
                        // Connect the composite's color mapper to the color legend's values and labels (series)
                        colorLegend.setLabels(stringFormatterForLegendLabels);
                        colorLegend.setValues(discreteColorMapper.uniqueValue);           
                        colorLegend.setContinuous(false); 
                    } else {                
                        mapElement.color.setValue(missingResponseAreaColor);                
                        disconnectLegend();                        
                    }
                }
            } else {                
                mapElement.color.setValue(missingResponseAreaColor); 
            }
        }
    } 
    
    /* Default color scheme */
    private Color defaultColorScheme[] = {
        Color.red,
        Color.green,
        Color.blue,
        Color.magenta,
        Color.cyan,
        Color.orange,
        Color.pink,
        Color.yellow,
        Color.white};
    
    
    /**
     * Picks the color for a discrete category. The legend's scheme is used when it is set,
     * otherwise the nine default colors, and indices wrap around the scheme's length.
     */
    private Color getDiscreteColor(int index) {
        Color[] colorScheme = colorLegend.getColorScheme();
        
        if (colorScheme == null)
            colorScheme = defaultColorScheme;
        
        // Strategy 1 darkens and strategy 2 brightens; any other value repeats the scheme
        // unchanged.
        int colorSchemeStratgy = colorLegend.getColorSchemeExceedStrategy() ;
        
        // With the nine default colors, index 11 gives 11 % 9 = 2, which is blue, and 11 / 9 = 1
        // full pass, so strategy 1 applies darker() once.
        Color c = colorScheme[index%colorScheme.length];
        
        // Once the scheme is exhausted, each further pass shades the colors darker (1) or brighter (2)
        if (colorSchemeStratgy == 1) {                
            for(int ii = 0; ii < (index / colorScheme.length); ii++ )
                c = c.darker();                
        }                
        else if (colorSchemeStratgy == 2) {
            for(int ii = 0; ii < (index / colorScheme.length); ii++ )
                c = c.brighter();
        }
        return c;
    }
    /**
     * Specifies that all  data sources are usable.
     * 
     * @param data The data source to be validated.
     */
    public boolean isValidData(DataSourceInterface data) {       
        // Every source is accepted here, and the checks on variable types happen later in the
        // acquire methods.
        return true;
    }
    
    
    /**
     * Sets the map area data source.
     */
    public DataSourceInterface setDataSource(DataSourceInterface data) {
        // With no key given, the data is treated as the map area source.
        return setDataSource(MAP_AREA, data);
    }
    
    
    /**
     * Specifies a data sets to use for the boundary and coordinate variables. 
     */
    public void setMapAreaDataSource(DataSourceInterface data) {
        setDataSource(MAP_AREA,  data);
    }
    
    
    /**
     * Attaches the response data.
     */
    public void setMapAreaResponseDataSource(DataSourceInterface data) {
        setDataSource(MAP_AREA_RESPONSE, data);
    }
    
    
    /**
     * Nulls the outline data source variables.
     *
     *@see com.ralnoro.graphics.util.vtk.NumericVariable 
     *@see com.ralnoro.graphics.util.vtk.StringVariable
     */
    protected void nullMapAreaVariables() {
        // The id list is emptied in place rather than replaced, because
        // acquireMapAreaResponseVariables compares against this same Vector.
        classifierIDs.removeAllElements();
        segmentVariable = null;        
        xVariable       = null;
        yVariable       = null;
    }
    
    
    /**
     * Extracts the classifier, segment and coordinate variables from the map area data source.
     *
     *@see com.ralnoro.graphics.util.vtk.Variable
     *@see com.ralnoro.graphics.util.vtk.NumericVariable 
     *@see com.ralnoro.graphics.util.vtk.StringVariable
     */
    protected void acquireMapAreaDataVariables() {
        // Nothing is cleared while no map area source is attached, so any earlier variables stay
        // in place until a source arrives.
        DataSourceInterface mapAreaData = getDataSource(MAP_AREA);
        
        if (mapAreaData != null) {           
            nullMapAreaVariables();            
            
            // Get all string or numeric variables
            for(int ii = 401; ii < 433; ++ii) {
                // Each id from 401 through 432 is asked for, and only string or numeric variables
                // are recorded, in ascending order, so the list can be compared position by
                // position.
                Variable variable = mapAreaData.getVtkVariable(new Integer(ii));
                
                if ((variable instanceof StringVariable) || (variable instanceof NumericVariable)) {
                    classifierIDs.addElement(new Integer(ii));
                }
            }
            
            // The segment variable is kept only when it is numeric; any other type leaves it null,
            // and the map then has no segments.
            Variable _segmentVariable = mapAreaData.getVtkVariable(OverlayInterface.VariableRoles.SEGMENT);
            
            if (_segmentVariable instanceof NumericVariable) {
                segmentVariable = (NumericVariable)_segmentVariable;
            }
            
            Variable _xVariable = mapAreaData.getVtkVariable(OverlayInterface.VariableRoles.X);
            Variable _yVariable = mapAreaData.getVtkVariable(OverlayInterface.VariableRoles.Y);
            
            // The coordinates are accepted only as a numeric pair, and the lenses are rescaled at
            // once so that they match the new ranges.
            if((_xVariable instanceof NumericVariable) && (_yVariable instanceof NumericVariable)) {
                xVariable = (NumericVariable)_xVariable;
                yVariable = (NumericVariable)_yVariable;                
                scaleMap();
            }            
        }
    }
    
    
    /**
     * Nulls the response data source variables.
     *
     *@see com.ralnoro.graphics.util.vtk.NumericVariable 
     *@see com.ralnoro.graphics.util.vtk.StringVariable
     */
    protected void nullMapAreaResponseVariables() {
        // Unlinking the categories undoes the linkCategoryValues call made on a valid acquire.
        DataSourceInterface mapAreaResponseData = getDataSource(MAP_AREA_RESPONSE);
        
        if (mapAreaResponseData != null) {
            mapAreaResponseData.linkCategoryValues(null);            
        }
        
        colorVariable = null;        
        
        // Only a piped probe holds per-variable pipes, and they are removed here so that stale
        // columns do not show after a data change.
        if (probe instanceof PipedProbeInterface) 
            ((PipedProbeInterface)probe).removeAll();
    }
    
    
    /**
     * Extracts the color variable from the response data source.
     *
     *@see com.ralnoro.graphics.util.vtk.Variable
     *@see com.ralnoro.graphics.util.vtk.NumericVariable 
     *@see com.ralnoro.graphics.util.vtk.StringVariable
     */
    protected void acquireMapAreaResponseVariables() {
        // Both sources are required, because the response rows are validated and linked against
        // the map area's classifiers.
        DataSourceInterface mapAreaData         = getDataSource(MAP_AREA);
        DataSourceInterface mapAreaResponseData = getDataSource(MAP_AREA_RESPONSE);        
        
        if ((mapAreaResponseData != null) && (mapAreaData != null)) {
            nullMapAreaResponseVariables();
            
            int ii;
            
            boolean validResponseData = true;
            
            // See if the set of MapArea variables and MapAreaResponse variables match
            Vector responseAreaDataClassifierIDs = new Vector();
            
            // Get all string or numeric variables
            for(ii = 401; ii < 433; ++ii) {
                Variable variable = mapAreaResponseData.getVtkVariable(new Integer(ii));
                
                if ((variable instanceof StringVariable) || (variable instanceof NumericVariable)) {
                    responseAreaDataClassifierIDs.addElement(new Integer(ii));
                }
            }
            
            // The response data is accepted only when its classifier ids match the map area's ids
            // one for one, in count and in order; for example, map ids [401, 402] against response
            // ids [401, 403] fail at the second position.
            int size = classifierIDs.size();
            
            if (validResponseData = size == responseAreaDataClassifierIDs.size()) { 
                for (ii = 0; validResponseData && (ii < size) ; ii++) {
                    int arID =((Integer)(responseAreaDataClassifierIDs.elementAt(ii))).intValue();
                    int aID =((Integer)(classifierIDs.elementAt(ii))).intValue();
                    validResponseData = (arID == aID);
                }                            
            }
            
            if (validResponseData)  {
                // A color variable is taken only when it is numeric or string, and a response
                // source without one is treated as invalid.
                Variable _colorVariable = mapAreaResponseData.getVtkVariable(OverlayInterface.VariableRoles.COLOR);
                
                if ((_colorVariable instanceof NumericVariable) || (_colorVariable instanceof StringVariable)) {
                    colorVariable = _colorVariable;
                }
                
                validResponseData = (colorVariable != null);
            }
            
            if (validResponseData)  {              
                // Linking the response categories to the map area source makes both category pipes
                // consistent, which indexMap relies on to match faces with response rows.
                mapAreaResponseData.linkCategoryValues(mapAreaData);
                
                Variable variable;
                
                int classifierCount = classifierIDs.size();
                
                // The probe shows every classifier's values from the response source first,
                // followed by the color variable.
                for (ii = 0; ii < classifierCount; ii++) {
                    variable = mapAreaResponseData.getVtkVariable(classifierIDs.elementAt(ii)); 
                    
                    if (variable instanceof StringVariable) {
                        ((PipedProbeInterface)probe).addPipe(variable.getName(), ((StringVariable)variable).value);
                    } else if (variable instanceof NumericVariable) {
                        ((PipedProbeInterface)probe).addPipe(variable.getName(), ((NumericVariable)variable).value);
                    }
                }
                
                if (colorVariable instanceof StringVariable) {
                    ((PipedProbeInterface)probe).addPipe(colorVariable.getName(), ((StringVariable)colorVariable).value);
                } else if (colorVariable instanceof NumericVariable) {
                    ((PipedProbeInterface)probe).addPipe(colorVariable.getName(), ((NumericVariable)colorVariable).value);
                }
            }
        }
        
    }
    
    /**
     * Both listeners are inner classes so that they can call the component's rewiring methods
     * directly.
     */
    private MapAreaContentsChangedListener mapAreaContentsChangedListener;
    private MapAreaResponseContentsChangedListener mapAreaResponseContentsChangedListener;
    /**
     * A change to the map area invalidates both networks, since the face ids and the classifier
     * list may change along with the outlines.
     */
    private class MapAreaContentsChangedListener implements ContentsChangedListener {
        public void contentsChanged(ContentsChangedEvent ccEvent){
            disconnectMapAreaNetwork();
            nullMapAreaVariables();
            
            disconnectMapAreaResponseNetwork();
            nullMapAreaResponseVariables();
            
            // The map area variables must be acquired before the response variables, because the
            // response check compares against classifierIDs.
            acquireMapAreaDataVariables();
            acquireMapAreaResponseVariables();
            
            connectMapAreaNetwork();
            connectMapAreaResponseNetwork();
            
            rerender();           
        }
    }
    
    /**
     * A change to the response data leaves the outlines as they are, so only the color chain is
     * rebuilt.
     */
    private class MapAreaResponseContentsChangedListener implements ContentsChangedListener {
        public void contentsChanged(ContentsChangedEvent ccEvent){
           disconnectMapAreaResponseNetwork();
            nullMapAreaResponseVariables();
            acquireMapAreaResponseVariables();
            connectMapAreaResponseNetwork();
            
            rerender();           
        }
    }
    
    /**
     * Keys are compared with ==, so callers must pass the MAP_AREA and MAP_AREA_RESPONSE constants
     * themselves; an equal Integer created elsewhere matches neither, and its data is only stored
     * by the superclass.
     */
    protected boolean attachData(Object key, DataSourceInterface data) {
        boolean b = super.attachData(key, data );

        if (key == MAP_AREA) {
            // Attaching a new map area also revalidates any response source that is already
            // attached against the new classifiers.
            acquireMapAreaDataVariables();
            acquireMapAreaResponseVariables();
            
            connectMapAreaNetwork();
            connectMapAreaResponseNetwork();

            // The listener is registered only for sources that report content changes; any other
            // source is read once, at attach time.
            if (data  instanceof ContentsChangedSource) {
                ((ContentsChangedSource)data ).addContentsChangedListener(mapAreaContentsChangedListener);
            }
                
            rerender();
        } else if (key == MAP_AREA_RESPONSE) {           
            acquireMapAreaResponseVariables();
            connectMapAreaResponseNetwork();
           
            if (data  instanceof ContentsChangedSource) {
                ((ContentsChangedSource)data ).addContentsChangedListener(mapAreaResponseContentsChangedListener);
            }     
            
            rerender();
        }        
        
        return b;
    }
    
    public void detachData(Object key) {
        if (key  == MAP_AREA) {
            // The source is fetched and its listener removed before super.detachData, while
            // getDataSource can still return it.
            DataSourceInterface data = getDataSource(key);
            
            if (data instanceof ContentsChangedSource ) {
                ((ContentsChangedSource )data).removeContentsChangedListener(mapAreaContentsChangedListener);
            }
                        
            // Detaching the map area disconnects the response network too, because
            // disconnectMapAreaNetwork tears it down, but the response variables are kept.
            disconnectMapAreaNetwork();
            nullMapAreaVariables();
        } else if (key == MAP_AREA_RESPONSE) {
            DataSourceInterface data = getDataSource(key);
            
            if (data instanceof ContentsChangedSource ) {
                ((ContentsChangedSource )data).removeContentsChangedListener(mapAreaResponseContentsChangedListener);
            }
            
            disconnectMapAreaResponseNetwork();
            nullMapAreaResponseVariables();
        }
        
        super.detachData(key);
        
        // A rerender happens only for the two known keys, and only after the superclass has
        // dropped the source.
        if ((key == MAP_AREA)  || (key == MAP_AREA_RESPONSE)) {
            rerender();
        }
    }
    
 
    protected void detachVisualizationGraphics() {
        super.detachVisualizationGraphics();
        // One call clears both networks; the map element itself is kept.
        disconnectMapAreaNetwork(); // also disconnects the map area response network
    }    

    protected void attachVisualizationGraphics(VisualizationGraphicsInterface vg) {
        super.attachVisualizationGraphics(vg); 
        
        if (visualizationGraphics != null) {                 
            // A fresh map element is taken from the new graphics, and both networks are wired to
            // it in the required order.
            mapElement = visualizationGraphics.newMap();
            connectMapAreaNetwork();
            connectMapAreaResponseNetwork();
            rerender();
        }
    }
    
    public String toString() {
        return "MapComponent :"+ super.toString();
    }
    
    public Vec3d setExtent(Vec3d _extent)  {
        // Any change of extent rescales the lenses, so the map keeps filling the new area.
        Vec3d p = super.setExtent(_extent);
        
        scaleMap();
        return p;
    }
    
    /**
     * Fits the data's X and Y range into the extent minus a one-unit inset on each side, using one
     * scale factor for both axes so the map keeps its proportions. It does nothing until an extent
     * and both coordinate variables exist.
     */
    protected void scaleMap() { 
        if (extent == null || xVariable == null || yVariable == null)
            return;
        
        // The inset moves toward the inside whichever direction the extent runs: a negative extent
        // grows by 2 and a positive one shrinks by 2.
        double adjustX = (extent.x < 0) ? 1 : -1;
        double adjustY =  (extent.y < 0) ? 1 : -1;
        
        /* Inset the drawing area by one unit on each side */
        double extentX = extent.x + adjustX * 2;
        double extentY = extent.y + adjustY * 2;
        double originX = origin.x - adjustX;
        double originY = origin.y - adjustY;
        
        double xMin = xVariable.getMin();
        double xMax = xVariable.getMax();
        
        double yMin = yVariable.getMin();
        double yMax = yVariable.getMax();
        
        double xSpan       = Math.abs(xMax - xMin);
        double ySpan       = Math.abs(yMax - yMin);
        
        // For example, with origin (0,0), extent (100,50), X from 0 to 10 and Y from 0 to 5:
        // extentX is 98, extentY is 48, and factor = min(9.8, 9.6) = 9.6. A zero span makes that
        // axis's ratio infinite, so the other axis sets the factor.
        double factor = Math.min(Math.abs(extentX/xSpan), Math.abs(extentY/ySpan));
        double xFactor = (extentX < 0 ) ? -factor : factor;
        double yFactor = (extentY < 0) ? -factor : factor;
        
        // The slack on the less constrained axis is split evenly: in the example, xTranslation =
        // (98 - 96) / 2 = 1 and yTranslation = 0.
        double xTranslation = (extentX - (xFactor * xSpan)) / 2;
        double yTranslation = (extentY - (yFactor * ySpan)) / 2;

        xLens.setInputMin(xMin);
        xLens.setInputMax(xMax);
        // In the example, X maps onto 2..98, centered inside the 1..99 inset.
        xLens.setOutputMin(originX + xTranslation);
        xLens.setOutputMax(xFactor * xSpan + originX + xTranslation);       
        
        yLens.setInputMin(yMin);
        yLens.setInputMax(yMax);
        // The Y output is negated, so larger Y values go the other way on screen; in the example Y
        // maps onto -1..-49.
        yLens.setOutputMin(- originY - yTranslation);
        yLens.setOutputMax(- yFactor * ySpan - originY  - yTranslation);       
    }
    
    /**
     * Only the two categorization constants are accepted; setting the value already in force does
     * not rewire anything.
     */
    public void setColorVariableCategorization(int catType) {
        
        switch(catType) {
        case CONTINUOUS_CATEGORIZATION:
        case DISCRETE_CATEGORIZATION:
            if (colorResponseCategorizationType != catType) {
                colorResponseCategorizationType = catType;
                
                connectMapAreaResponseNetwork();
                rerender();
            }
            break;
            
            default:
            // Ignore invalid values
        }
    }
 
    /**
    * Reconnects the map area response network and rerenders.
    */
   
   public void hackjsh() 
   { 
      // The response network is rebuilt from the current variables and settings, with no new
      // acquire step.
      connectMapAreaResponseNetwork();
      rerender();
   }
    
    public void setMapAreaOutlineColor(Color color) {          
        // A null color resets the outline to its default, black.
        if (color == null) color = DEFAULT_MAP_AREA_OUTLINE_COLOR;
        
        if (!mapAreaOutlineColor.equals(color)) {
            mapAreaOutlineColor = color;            
            // Without a map element the color is only stored, and connectMapAreaNetwork applies it
            // later.
            if(mapElement != null) {
                mapElement.edgeColor.setValue(mapAreaOutlineColor);
                rerender(); 
            }
        }
    }
    
    public void setMapAreaOutlineEnabled(boolean b) {          
        // Like the outline color, the flag reaches the element at once only when one exists, and
        // otherwise on the next connect.
        if(mapAreaOutlineEnabled!= b) {
            mapAreaOutlineEnabled = b;            
            if(mapElement != null) {
                mapElement.edgeOn.setValue(mapAreaOutlineEnabled);
                rerender(); 
            }
        }
    }
    
    /**
     * Sets the continuous spectrum as a two-stop ramp from min to max. It runs from black to green
     * unless the legend defines a color scheme, in which case the scheme's first two discrete
     * colors are used.
     */
    private void setColorMapperRange(double min, double max) {                        
        
        Color firstColor = Color.black;
        Color lastColor  = Color.green;
        Color[] colorScheme = colorLegend.getColorScheme();
        
        if (colorScheme != null) {
            firstColor = getDiscreteColor(0);
            lastColor = getDiscreteColor(1);
        }
        
        // Values outside min..max take the legend's out-of-bounds color, or gray when none is set.
        Color outOfBoundsColor = colorLegend.getOutOfBoundsColor();
        
        if(outOfBoundsColor == null) 
            outOfBoundsColor = Color.gray;
        
        continuousColorMapper.setColorSpectrumValues(new double[]{min, max});
        continuousColorMapper.setColorSpectrumColors(new Color[]{firstColor, lastColor});
        continuousColorMapper.setOutOfRangeColor(outOfBoundsColor);    
    }
    
    
    /**
     * Clears the legend's labels, values, continuous flag and title, so that an uncolored map
     * shows an empty legend.
     */
    protected void disconnectLegend() {
        colorLegend.setLabels(null); 
        colorLegend.setValues((ColorPipe)null);
        colorLegend.setContinuous(false);
        colorLegend.setTitle(null);        
    }
   
    public int getSelectionIndex() {   
        // -1 means no selection: the piped probe has no entries, nothing is selected, or the
        // selected face has no matching response row.
        if (probe instanceof PipedProbeInterface && ((PipedProbeInterface)probe).getProbeEntryCount()  < 1) {
            return -1; 
        }
        
        if (selectInfo == null) {
            return -1;
        }
        
        try {
        
            // The selected face's value index is translated through indexMap into a row of the
            // response data.
            return (int)indexMap.getValue(selectInfo.getValueIndex());	     
        } catch (MissingValueException e) {
        }
        
        return -1;
    }
    
    
    /**
     * The lenses turn raw coordinate values into component space, with ranges set by scaleMap.
     */
    private ContinuousRangeToNumericMapper xLens, yLens;
    private NumericProperty xIn, yIn;
    private NumericPipe xOut, yOut;
    /**
     * The map element is null until visualization graphics are attached, and every method that
     * uses it checks for that first.
     */
    private AMap mapElement;
    private NumericIndexMap indexMap;
    private NumericIndirectIndex numericIndirectIndex;
   
    /**
     * Replaces missing color values so that the color mappers always receive a number.
     */
    private NumericMissingValueReplacement nmvr;
    
    // Map Area Response Data define color assignment
    private int colorResponseCategorizationType;
    private ContinuousRangeToColorMapper continuousColorMapper;
    private DiscreteRangeToColorMapper discreteColorMapper;
    private NumericPipedFormat numericFormatterForLegendLabels;
    private StringPipedFormat  stringFormatterForLegendLabels;
    
    private ColorLegend colorLegend;
    
    private Color positiveColor, negativeColor;
    
    private Color mapAreaOutlineColor;
    private boolean mapAreaOutlineEnabled;
    private Color missingResponseAreaColor;
    private double numericColorRange;

    /**
     * These values are the only ones setColorVariableCategorization accepts.
     */
    public static final int CONTINUOUS_CATEGORIZATION = 0;
    public static final int DISCRETE_CATEGORIZATION = 1;
    
    public final static Color DEFAULT_MAP_AREA_OUTLINE_COLOR  = Color.black;    
    public final static Color DEFAULT_MISSING_RESPONSE_AREA_COLOR  = Color.lightGray;
    
    public final static Color DEFAULT_POSITIVE_COLOR = Color.green;
    public final static Color DEFAULT_NEGATIVE_COLOR = Color.red;
   
    /**
     * Key of the data source that defines the map regions' outlines
     */
    public static final Object MAP_AREA = new Integer(1);
    
    /**
     * Key of the data source that supplies the response variable defining the regions' colors
     */
    
    public static final Object MAP_AREA_RESPONSE = new Integer(2);
    
    // Variables used to define the region's outline
    protected Vector classifierIDs; // Vector of ID's from the descriptor of the region's data source
    /**
     * Null when the map area source has no numeric segment variable.
     */
    protected NumericVariable segmentVariable;
    /**
     * X and Y are set only together, and scaleMap and connectMapAreaNetwork check both of them.
     */
    protected NumericVariable xVariable;
    protected NumericVariable yVariable;
    
    // Variable used for data sources which define the region's response
    protected Variable colorVariable;    
}
