package com.ralnoro.graphics.silk.data;

import com.ralnoro.graphics.data.AbstractDataFilter;
import com.ralnoro.graphics.data.CustomModelManagerInterface;
import com.ralnoro.graphics.data.IOBSInterface;
import com.ralnoro.graphics.silk.interfaces.DataFilterInfoInterface;
import com.ralnoro.graphics.silk.interfaces.DataFilterUpdateInterface;
import com.ralnoro.graphics.silk.util.FilterFactory;
import com.ralnoro.graphics.util.Extract;
import com.ralnoro.graphics.util.RangeInfoModel;
import com.ralnoro.graphics.util.Search;
import com.ralnoro.sg.datamodel.DataModel;
import com.ralnoro.sg.datamodel.DataModelEvent;
import com.ralnoro.sg.datamodel.DataModelListener;
import com.ralnoro.sg.datamodel.DataPropertyModel;
import com.ralnoro.sg.datamodel.ObsPropertyEvent;
import com.ralnoro.sg.datamodel.ObsPropertyListener;
import com.ralnoro.sg.datamodel.ObsPropertyModel;
import com.ralnoro.sg.datamodel.ValueDataEvent;
import com.ralnoro.sg.datamodel.impl.SgObsBooleanProp;
import com.ralnoro.sg.datamodel.impl.SgObsIntegerProp;
import com.ralnoro.text.SASFormat;

import java.awt.Color;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Vector;

/**
 * This class provides a DataFilterInterface implementation
 * for a <code>DataModel</code> from SAS/SG.
 */

public class SGDataFilter
    extends AbstractDataFilter
    implements DataFilterUpdateInterface, DataFilterInfoInterface,
    DataModelListener, CustomModelManagerInterface
{
  /**
   * The observation selection property name.
   */
  protected static final String obsSelectName = "Obs Selection";

  /**
   * The observation graphed property name.
   */
  protected static final String obsGraphName = "Obs Graphed";

  /**
   * The observation color property name.
   */
  protected static final String obsColorName = "Obs Color";  
  
  /**
   * A mirrored boolean selection model to the SG selection model.
   */
  protected static final String mirrorSelectName = "SILK Obs Selection";
  /**
   * A custom model to handle unique value imformation for a particular column in the DataModelInterface.
   */
  protected static final String uniqueValueModelName = "SILK Unique Value Model";
	/**
	 * Internal boolean to indicate events should be held.
	 */
	protected boolean holdEvents = false;
    
    /**
     * Internal boolean to indicate short cut setting and getting of selection model values.
     */
    protected boolean shortCutSelection = false;

    /**
    * Internal boolean to indicate short cut setting and getting of graph model values.
    */
   protected boolean shortCutGraph = false;
   
    /**
    * Internal boolean to indicate short cut setting and getting of color model values.
    */
   protected boolean shortCutColor = false;
   
    /**
     * The data model for the source of the data in this filter.
     */
    protected DataModel model;
    /**
     * The selection model for the source.
     */
    protected ObsPropertyModel selectionModel;
    
    protected ObsPropertyModel graphedModel;
    
    protected ObsPropertyModel colorModel;
    
    /**
     * Stores a mirrored selection model to the one set in the SG data model.
     */
    protected SILKBooleanObsPropertyModel mirrorSelectionModel = null;
    
    protected UniqueValuePropertyModel uniqueValueModel = null;

	/**
	 * Used when remapping a set of observation indicies from the source data model to the current subsetted list.  Having
	 * this class level variable speeds up execution and minimizes the number of times new is called to create this object.
	 */
	protected int[] remappedObsIndicies=null;
	
  /**
   * A selection listener for the SG models.
   */
  protected SelectionListener selections;

  protected SelectionListener graphs;
  
  protected SelectionListener colors;
    /**
     * Constructs an SGDataFilter with a DataModel
     * source.
     *
     * @param modelIn the DataModelInterface source
     * @param localeIn default Locale for formatting raw
     * values to text for all numeric variables
     */
    public SGDataFilter(Object modelIn, Locale localeIn)
    {
        subsetted = false;
        subsetList = null;
        rangeInfoModel = new RangeInfoModel(this);

        selections = new SelectionListener(SelectionListener.SELECTION);
        graphs = new SelectionListener(SelectionListener.GRAPHED);
        colors = new SelectionListener(SelectionListener.COLOR);

        setSource(modelIn, localeIn);
    }

    /**
     * Constructs an SGDataFilter with no source or locale.
     */
    public SGDataFilter()
    {
        this(null, null);
    }

    /**
     * Returns the index associated with a variableId
     *
     * @param id the variable Id object to get the index for
     * @return an integer greater than -1 if id's index was found,
     * -1 otherwise
     */
    protected int getVariableIdIndex(Object id)
    {
        if (model==null )
            return -1;

        if (id==null)
            return -1;

        // Variables are matched by the id's string form, so any object whose toString equals a
        // variable name resolves.
        return model.findVarIndex(id.toString());
    }

    /**
     * Formats a value for display.
     *
     * @param idx the variable index (0 based) for the data column for row 0
     * @param value the value to format
     * @param format formatter to use during number conversion
     * @return the formatted value, or null if value is null
     */
    protected String getFormattedValueByIndex(int idx, Object value, Object format)
    {
    	Object o=null;
    	SASFormat fmt=null;
	    if (value==null )
	        return null;

	    if (format!=null && format instanceof SASFormat )
	    	fmt=(SASFormat)format;
	    else {
	    	// Without an explicit formatter, the variable's own format is used, and numbers with
	    	// no format fall back to the default one.
	    	if ((o=getFormat(getVariableId(idx), SASFormat.class)) instanceof SASFormat )
	    		fmt=(SASFormat)o;
	    }
	    if (fmt==null && value instanceof Number && defFmt!=null)
	    	fmt=defFmt;
	    
	    if (fmt==null)
	    	return value.toString();

        return fmt.format(value);
   }

    /**
     * Returns the source associated with the SGDataFilter.
     * 
     * @return an Object representing the source of the
     * variable and observation data.
     */
    public Object getSource()
    {
        return model;
    }

    /**
     * Sets the source for this SGDataFilter.
     * 
     * @param source the DataModelInterface source
     * @return true is the source object was the correct
     * type and the source for the SGDataFilter was set.
     */
    public boolean setSource(Object source)
    {
        DataModel oldModel = this.model;
        ObsPropertyModel oldSelectionModel = selectionModel;
        ObsPropertyModel oldGraphedModel = graphedModel;
        ObsPropertyModel oldColorModel = colorModel;
        

        if (source instanceof DataModel)
          model = (DataModel)source;
        else
        	return false;
    	

    	// selectionModel is reassigned even when null, but the shortcut flags keep their old value
    	// when the property is missing.
    	if ((selectionModel = model.getObsPropertyModel(obsSelectName)) !=null)
    	{
    		if (this.selectionModel instanceof SgObsBooleanProp)
    			shortCutSelection = true;
    		else
    			shortCutSelection = false;
        }
        
        // Unique-value and mirror models are stored on the DataModel by name, so filters on the
        // same model share one instance instead of each registering its own.
        if (!model.isCustomPropertyModelExist(uniqueValueModelName)) {
        	uniqueValueModel = new UniqueValuePropertyModel(model);
        	model.addCustomPropertyModel(uniqueValueModelName, uniqueValueModel);
        } else
        	uniqueValueModel = (UniqueValuePropertyModel)model.getCustomPropertyModel(uniqueValueModelName);
        
        // A new source makes every cached range stale.
        if (rangeInfoModel != null) rangeInfoModel.invalidate();
        
        if ((mirrorSelectionModel = (SILKBooleanObsPropertyModel)model.getCustomPropertyModel(mirrorSelectName))==null) {
        	mirrorSelectionModel = new SILKBooleanObsPropertyModel(model);
        	model.addCustomPropertyModel(mirrorSelectName, mirrorSelectionModel);
        }
        
        if ((graphedModel= model.getObsPropertyModel(obsGraphName)) !=null)
    	{
    		if (graphedModel instanceof SgObsBooleanProp)
    			shortCutGraph = true;
    		else
    			shortCutGraph = false;
        }
        subsetted = false;
        subsetList = null;
        // The local BitSets are seeded from the new source before listeners are wired, so the
        // local models start out matching the SG state; the color model is looked up only after
        // this loop.
        for (int i=0;i<getNumberObservations(-1);i++) {
        	if (isSelected(i))
        		localSelectionModel.set(i);
        	else
        		localSelectionModel.clear(i);
        	if (isGraphed(i))
        		localGraphedModel.set(i);
        	else
        		localGraphedModel.clear(i);
        }
        
        if ((colorModel= model.getObsPropertyModel(obsColorName)) !=null)
    	{
    		if (colorModel instanceof SgObsIntegerProp)
    			shortCutColor = true;
    		else
    			shortCutColor = false;
        }
        
        // Listeners move from the old models to the new ones only if someone listens now;
        // otherwise addDataFilterListener attaches them later.
        if (listeners.getListenerCount(com.ralnoro.graphics.silk.event.DataFilterListenerInterface.class) > 0)
        {
          if (oldModel != null) oldModel.removeDataModelListener(this);
          if (oldSelectionModel != null) oldSelectionModel.removeObsPropertyListener(selections);
          if (oldGraphedModel != null) oldGraphedModel.removeObsPropertyListener(graphs);
          if (oldColorModel != null) oldColorModel.removeObsPropertyListener(colors);
          
          model.addDataModelListener(this);
          if (selectionModel != null) selectionModel.addObsPropertyListener(selections);
          if (graphedModel != null) graphedModel.addObsPropertyListener(graphs);
          if (colorModel != null) colorModel.addObsPropertyListener(colors);
        }
        
        // Any subset from the old source would index the wrong rows, so it is dropped before the
        // change event.
        setSubsetList(null);
        
        // 1: source changed event
        throwEvent(1, -1, -1, -1, -1, oldModel, model, false);
        
        return true;
    }

    /**
     * Removes the source associated with the SGDataFilter.
     * 
     * @return true is the source was set.
     */
    public boolean removeSource() 
    {
        DataModel oldModel = this.model;
        
        if ( model == null ) return false;

        if (listeners.getListenerCount(com.ralnoro.graphics.silk.event.DataFilterListenerInterface.class) > 0)
        {
          model.removeDataModelListener(this);
          if (selectionModel != null) selectionModel.removeObsPropertyListener(selections);
          if (graphedModel != null) graphedModel.removeObsPropertyListener(graphs);
          if (colorModel != null) colorModel.removeObsPropertyListener(colors);
          
        }
        setSubsetList(null);
        // The listener objects are discarded here, so this filter cannot simply be given a new
        // source afterwards.
        selections = null;
        graphs = null;
        colors = null;
        model=null;
        selectionModel=null;
        mirrorSelectionModel=null;
        uniqueValueModel=null;
        remappedObsIndicies=null;
        graphedModel=null;
        colorModel=null;
        throwEvent(1, -1, -1, -1, -1, oldModel, null, false);
             
        super.removeSource();
        return true;
    }

    /**
     * Returns the number of variables associated with the SGDataFilter.
     * 
     * @return 0 if no source object has been set or if this value
     * is not available
     */
    public int getNumberVariables()
    {
    	if (model==null) return 0;
    	return model.getNumVars();
    }

    /**
     * Verifies if the given variableId is a valid variableId in this SGDataFilter.
     * 
     * @param id the id object to verify
     * @return true if this SGDataFilter contains the id object
     */
    public boolean verifyVariable(Object id)
    {
    	if (model==null)
    		return false;
    	else
    		return (getVariableIdIndex(id) >= 0);
    }

    /**
     * Returns the id to the idx associated variable.
     * 
     * <p>The variableId object should:</p>
     * <ul>
     * <li>not be changed during the lifespan of the SGDataFilter unless a
     * VariableEvent is fired indicating that the variableId object has been
     * updated.</li>
     * <li>should follow the idiom of the local language classification when possible.
     * For example, the Java language indicates that classes and interfaces are indicated
     * with the first letter capitalized and the following letters in lowcase with
     * the exception of compound words being the second or additional words have 
     * their first letter capitalized.  Therefore, class=&quot;SGDataFilter&quot;,
     * interface=&quot;SGDataFilterInterface&quot;, and method=&quot;getVariableId&quot;.</li>
     * </ul>
     * 
     * <p>
     * This is the unique identifier to reference variables in the SGDataFilter and
     * as such must be unique for each variable and immutable during the lifespan of
     * the SGDataFilter.
     * </p>
     * 
     * <p>In the case of the DataModelInterface, this method should return the value of
     * DataModel.getVarName(varIdx)</p>
     * 
     * @param idx zero-based index of the variableId to return (valid values are 0 to
     * one less than the total number of variables)
     * @return the variableId associated with the given idx, null otherwise.
     */
    public Object getVariableId(int idx)
    {
    	int n = getNumberVariables();
    	if (model == null || idx < 0 || idx >= n) return null;
    	
      return(model.getVarName(idx));
    }

    /**
     * Returns the index associated with the given variableId.
     * 
     * @param id the ID of a variable to return a name for
     * @return the index associated with the id, -1 if the id is not found
     */
    public int getVariableIndex(Object id)
    {
            return getVariableIdIndex(id);
    }

    /**
     * Returns the name or label associated with the given variableId.
     * 
     * <p>In the case of the DataModelInterface, this method should return the value of
     * DataModel.getVarLabel(varIdx) or DataModel.getVarName(varIdx) if the label is null or ""</p>
     * 
     * @return the name (object) associated with the given idx, null
     * if the idx does not map to any variable
     */
    public Object getVariableDescription(int idx)
    {
        String s=null;

    	if (model == null ||idx < 0)
    		return null;
    	
    	// A null or empty label falls back to the variable name; an all-blank label also yields
    	// the name.
    	if ((s=model.getVarLabel(idx))==null || s.length()<=0)
    		s=model.getVarName(idx);
    	
    	String s2 = s.trim();
    	if (s2!=null && s2.length()<=0)
    		return model.getVarName(idx);
    		
    	return s; 
    }

    /**
     * Returns the class of the values of the variable at idx.
     * 
     * @return Object.class if the idx does not map to any variable or
     * the class associated with idx is unknown, Double.class if the
     * variable of idx contains numeric data, or String.class if the
     * variable of idx contains character data.
     */
    public Class getVariableClass(int idx)
    {
        if (model==null)
           return Object.class;

        if (idx >= 0 && idx < getNumberVariables())
        {
          if (model.isVarNumeric(idx))
          { return (Double.class);}
          else {
             if(model.isVarCharacter(idx))
                return (String.class);
                else
                return (Object.class);
          }
        }
        else
          return (Object.class);
    }
    
    /**
     * Returns the number of observations in the SGDataFilter.
     * 
     * @return Returns the number of observations in the SGDataFilter
     * courrently available to the application. This is the number
     * of observations in the SGDataFilter after any filter has been
     * applied to the data. 0 if no source object has been set or 
     * if this value is not available.
     */
    public int getNumberObservations(int idx)
    {
    	if(model==null) return 0;
    	if (subsetted)
    	{
    		if (subsetList == null) 
    			return 0;
    		else
    			return subsetList.length;
    	}
    	else
    		return model.getNumObs();
    }

    /**
     * Used to determin if a value is considered a missing.  It is strongly recommended
     * that NA be used over null in the cases where a value is missing since this will
     * help w passing values back and forth between interfaces. Be aware that just because
     * one main data interface can handle a null value, it does not mean that all can,
     * therefor use NA to be safe.
     * 
     * @param value value to check
     * @param idx index of column for the value
     * @return false if the value is considered valid in some way, true otherwise
     */
    public boolean isMissing(int idx, Object value)
    {
    	if(model==null||value==null||idx<0)
    	  return true;
   
    	return (value.equals(model.getVarMissingValue(idx)));
    }
    
    /**
     * Returns a value within the data set.
     * 
     * @param idx the variable index (0 based) for the data column for row 0
     * @param iobs the 0 based observation index to place the value
     * @return the value for a specified variable index and observation 
     * index. The actual class returned is the native class for the variable 
     * of idx. Missing values will be represented by in the form via the
     * DataModelInterface.getVarMissingValue(int varIndex) where varIndex is idx
     */
    public Object getValue(int idx, long iobs)
    {
    	// nobs is the visible row count, so iobs is checked as a filter index before mapping to a
    	// source row.
    	int nobs=getNumberObservations(null);
    	int nvars=getNumberVariables();
    	
    	if (idx < 0 || idx >= nvars) return null;
    	if (iobs < 0 || iobs >= nobs) return null;

    	if (subsetList != null) iobs = subsetList[(int)iobs];
    	
      return model.getValue(idx, (int)iobs);
    }
    
    /**
     * Indicates if the variable at <code>idx</code>
     * is a numeric variable. If the variable data is numeric, this
     * method returns <code>true</code> and <code>false</code> otherwise.
     *
     * @param idx the index of the variable in question
     * @return <code>true</code> if the variable is numeric,
     * <code>false</code> otherwise.
     */
    public boolean isNumericVariable( int idx)
    {
    	if (model == null || idx<0 ) return false;

    	return model.isVarNumeric(idx);
    }
    
    /**
     * Returns the double representation of a value in the DataFilterInterface
     * at the requested variable and observation indices.
     *
     * @param idx the variable index (0 based) for the data column for row 0
     * @param iobs the 0 based observation index to place the value
     * @return numeric value or Double.NaN if the cell does 
     * not represent a numeric value or the value was not available
     */
    public double getNumericValue(int idx, long iobs)
    {
    	// No upper bound check is made here; iobs beyond the visible rows is passed on to the
    	// subset array or the model.
    	if (idx < 0 || iobs < 0) return Double.NaN;
    	
    	if (subsetted)
    	{
    		if (subsetList == null) return Double.NaN;
    		else iobs = subsetList[(int)iobs];
    	}

    	return model.getDoubleValue(idx, (int)iobs);
    }

    /**
     * Row retrieval is not supported by this filter.
     *
     * @param iobs the 0 based observation index (subsetted index) for the data 
     * row to return
     * @param outValues an array of value objects to load the values into for output
     * @return always -1
     */
    public int getRowValues(long iobs, Object[] outValues)
    {
    	int rowIdx=-1;
    	    	
    	return rowIdx;
    }
    
    /**
     * Returns the SAS format requested for the variable associated with variableId.
     * This method returns null if the format is not available.  The return type
     * is usually a String but can be represented by the SASFormat class.
     * 
     * @param variableId the ID of a variable to return a name for
     * @param returnType return type object, use null for the default return type, 
     * otherwise String.class or SASFormat.class
     * @return Object representation of the format associated with the variableId, either
     * String or SASFormat class types can be expected
     */
    public Object getFormat(Object variableId, Class returnType)
    {
       int idx = this.getVariableIdIndex(variableId);
       if ( model == null || idx < 0 || idx >= model.getNumVars())
    	  return null;

    	Object fmt = model.getVarFormat(idx);
       if (fmt==null) return null;

       if (fmt instanceof String && ((String)fmt).length()<=0) return null;
       
       if (returnType==null) return fmt;
       if (fmt instanceof String)
       {
    	  if (returnType==String.class) return fmt;
    	  if (returnType==SASFormat.class) return (SASFormat.getInstance((String)fmt));
       }
       else if (fmt instanceof SASFormat)
       {
    	  if (returnType==String.class) return ((SASFormat)fmt).getName();
    	  if (returnType==SASFormat.class) return fmt;
       }

       return null;
    }

    /**
     * Formats the value according to the format of the variable.
     * If the variableId does not reference a valid variable or the format for the
     * variableId is null then <b>value.toString</b> should be returned.
     * If format is not null, then the given format should be used as the format. The
     * format may be any object type but together with the <b>getFormat(object)</b> method
     * the object types must be interchangeable.
     *
     * @param variableId ID of variable to use the format from
     * @param value the value to format
     * @param format formatter to use during number conversion
     * @return String formatted representation of the value
     */
    public String getFormattedValue(Object variableId, Object value, Object format)
    {
    	return getFormattedValueByIndex( getVariableIdIndex(variableId), value, format);
    }

    /**
     * Indicates whether the observation is selected based on the observation index.
     *
     * @param iobs the 0 based observation index to be tested for selection
     * @return true if the observation is selected, false otherwise
     */
    public boolean isSelected(long iobs)
    {
    	// Rows that are not graphed (cropped) report unselected unless the factory allows cropped
    	// rows to be selected; setSelected applies the same guard so both stay in step.
    	if (!isGraphed(iobs) && !FilterFactory.areCroppedObservationsSelectable()) return false;
    	    	
    	if (localSelections)
    	{
    		// The local BitSet is indexed by source observation, so a filter index is mapped
    		// through the subset first.
    		if (subsetList != null && subsetList.length>0) iobs = subsetList[(int)iobs];
    		return localSelectionModel.get((int)iobs);
    	}
    	
    	if (this.selectionModel == null)  return false;
    	
    	Object o;
    	
    	if (subsetList != null && subsetList.length>0) iobs = subsetList[(int)iobs];

    	if (shortCutSelection)
    		return ((SgObsBooleanProp)selectionModel).get((int)iobs);
    	else {
    		if ((o=selectionModel.getValue((int)iobs))==null) return false;
    		if (!(o instanceof Boolean)) return false;
    			return ((Boolean)o).booleanValue();
       	}

    }

    /**
     * Sets the observation as selected or not selected based
     * on the specified observation index. Selection logic is 
     * the domain of the filter class and outlined in the user
     * documentation.
     * 
     * @param iobs the 0 based observation index to be set as a 
     * selected observation
     * @param selected a boolean that signifies if the observation 
     * should be selected (true) or not selected (false)
     */
    public void setSelected(long iobs, boolean selected)
    {
      // Same cropped-row rule as isSelected; a call on a cropped row is silently ignored.
      if (!isGraphed(iobs) && !FilterFactory.areCroppedObservationsSelectable()) return;

      int obs;
      // iobs is a filter-level index; obs is the matching source index used by the BitSet and the
      // SG model.
      obs = (subsetList == null ? (int)iobs : subsetList[(int)iobs]);

      // The local BitSet is updated even when the SG model is the one in use, so it always mirrors
      // the latest request.
      if (selected)
        localSelectionModel.set(obs);
      else
        localSelectionModel.clear(obs);

      if (localSelections)
      {
        SelectionIterator si = new SelectionIterator(localSelectionModel, this);
        int[] outList = new int[si.cardinality()];
        for (int i = 0; i < outList.length; i++) outList[i] = si.nextSelectedIndex();

        // 2: selection event
        throwEvent(2, 0, getNumberVariables()-1, -1, -1, outList, new Integer(outList.length), false);
      }

      // With local selections on, the SG selection model is never written; the event above stands
      // in for its listener notification.
      if (this.selectionModel == null || localSelections) return;

      if (shortCutSelection)
      {
    	if (selected)
          ((SgObsBooleanProp)selectionModel).set(obs);
        else
          ((SgObsBooleanProp)selectionModel).clear(obs);
      }
      else
      	selectionModel.setValue(obs, new Boolean(selected));
    }
    
    /**
     * Sets the observation as selected or not selected based
     * on the specified observation index. Selection logic is 
     * the domain of the filter class and outlined in the user
     * documentation.
     * 
     * @param list the variableId to set for each value in the list
     * @param selected a boolean that signifies if the observation 
     * should be selected (true) or not selected (false)
     * @param operator optional interface to help with converting unique identifiers to a zero based locator for the applicable observation using the unique key
     */
    public void setSelected(Object list, boolean selected, IOBSInterface operator)
    {
    	setSelected(list, (selected ? 1 : 2), operator);
    }

    /**
     * Sets, unsets, or toggles the observations as selected / not selected
     * based on the specified observation index.
     * 
     * @param list the observation index associated with the list of observations 
     * to be set, unset, or toggled.
     * @param state one of the following: 1 to set the selected state of the
     *  observations, 2 to unset the selected state of the observations, or
     *  3 to toggle the selected state of the observations.
     * @param operator optional interface to help with converting unique identifiers to a zero based locator for the applicable observation using the unique key
     */
    public void setSelected(Object list, int state, IOBSInterface operator)
    {
      int i;
      ArrayList values = null;

      // is the list a valid object
      int type = Extract.getSourceType(list);
      int n;
      // An empty or unreadable list is a no-op.
      if ((n = Extract.getNumberItems(list, type)) <= 0) return;

      int[] obsList;
      if ((obsList = new int[n]) == null) return;

      if (!shortCutSelection && (values = new ArrayList()) == null) return;

      for (i = 0; i < n; i++)
      {
    	// With an operator, list items are keys converted to observation indices; without one,
    	// items must already be integer indices.
    	if ( operator != null)
    		obsList[i] = (int)operator.getObservationIndex( Extract.getObject(list, i, type));
    	else
    		obsList[i] = Extract.getInteger(list, i, type);
        boolean selected = false;
        switch (state)
        {
          case 1:
            selected = true;
            break;
          case 2:
            selected = false;
            break;
          case 3:
            // Toggle is resolved per row from the current state before any row changes, so
            // duplicate indices in the list resolve to the same value.
            selected = !isSelected(obsList[i]);
            break;
        }

        // Only rows that pass the cropped-row rule get a value, so values can be shorter than
        // obsList when cropped rows are not selectable.
        if (!shortCutSelection && (isGraphed(obsList[i]) || FilterFactory.areCroppedObservationsSelectable()))
        	values.add(new Boolean(selected));
      }

      int obs;
      for (i = 0; i < n; i++)
      {
        if (isGraphed(obsList[i]) || FilterFactory.areCroppedObservationsSelectable())
        {
          obs = (subsetList == null ? obsList[i] : subsetList[obsList[i]]);
          switch (state)
          {
            case 1:
              localSelectionModel.set(obs);
              break;
            case 2:
              localSelectionModel.clear(obs);
              break;
            case 3:
              // flip is applied once per occurrence, so an index repeated in a toggle list is
              // flipped back and forth.
              localSelectionModel.flip(obs);
              break;
          }
        }
      }

      if (localSelections)
      {
        SelectionIterator si = new SelectionIterator(localSelectionModel, this);
        int[] outList = new int[si.cardinality()];
        for (i = 0; i < outList.length; i++) outList[i] = si.nextSelectedIndex();

        throwEvent(2, 0, getNumberVariables()-1,  -1, -1, outList, new Integer(outList.length), false);
      }

      if (this.selectionModel == null || localSelections) return;

      if (shortCutSelection)
      {
        // When cropped rows are selectable every index is written; otherwise only the graphed ones
        // are collected and passed on.
        if (FilterFactory.areCroppedObservationsSelectable())
        {
          if (subsetList != null)
          {
            for (i = 0; i < n; i++)
              obsList[i] = subsetList[obsList[i]];
          }

          switch (state)
          {
            case 1:
              ((SgObsBooleanProp)selectionModel).set(obsList);
              break;
            case 2:
              ((SgObsBooleanProp)selectionModel).clear(obsList);
              break;
            case 3:
              ((SgObsBooleanProp)selectionModel).toggle(obsList);
              break;
          }
        }
        else
        {
          Vector graphedObs = new Vector();
          for (i = 0; i < n; i++)
          {
            // isGraphed takes a filter index, so the check runs before mapping through subsetList.
            if (isGraphed(obsList[i]))
              if (subsetList != null)
                graphedObs.add(Integer.valueOf(subsetList[obsList[i]]));
              else
                graphedObs.add(Integer.valueOf(obsList[i]));
          }
          if (graphedObs.size() > 0)
          {
            int[] graphedObsList = new int[graphedObs.size()];
            for (i = 0; i < graphedObs.size(); i++)
            {
              graphedObsList[i] = ((Number)graphedObs.elementAt(i)).intValue();
            }
            switch (state)
            {
              case 1:
                ((SgObsBooleanProp)selectionModel).set(graphedObsList);
                break;
              case 2:
                ((SgObsBooleanProp)selectionModel).clear(graphedObsList);
                break;
              case 3:
                ((SgObsBooleanProp)selectionModel).toggle(graphedObsList);
                break;
            }
          }
        }
      }
      else
      {
        int[] valueObs = new int[values.size()];
        int k = 0;
        for (i = 0; i < n; i++)
          if (isGraphed(obsList[i]) || FilterFactory.areCroppedObservationsSelectable())
            valueObs[k++] = (subsetList == null ? obsList[i] : subsetList[obsList[i]]);
        selectionModel.setValues(valueObs, values);
      }
      
    }

    /**
     * Unselects all records in the SGDataFilter.
     */
    public void unselectAll()
    {
      if (localSelectionModel != null) 
        localSelectionModel.clear();

      if (this.selectionModel == null || localSelections) return;

      if (shortCutSelection)
        ((SgObsBooleanProp)selectionModel).clearAll();
      else
        selectionModel.setAllValues(new Boolean(false));
    }

    /**
     * Sets all the records in the SGDataFilter to graphed or not graphed.
     * 
     * @param graph true to set all records in the SGDataFilter graphed, 
     * false to unset all records in the SGDataFilter
     */
    public void setAllGraphed(boolean graph)
    {
      // With a subset only the subset rows are marked; otherwise set(0, n, true) marks the first
      // n bits, where n is the source count.
      if (!graph )
        localGraphedModel.clear();
      else if (subsetList != null)
      {
        for (int i = 0; i < subsetList.length; i++)
          localGraphedModel.set(subsetList[i]);
      }
      else
        localGraphedModel.set(0, getNumberObservations(-1), true );

      // With local graphing on, the SG graphed model is left untouched and the filter raises its
      // own event.
      if (localGraphed) fireGraphedEvent();

      if (this.graphedModel == null || localGraphed) return;

      graphedModel.setAllValues(new Boolean(graph));
    }
    
    /**
     * Indicates whether the observation is graphed based on the observation index.
     *
     * @param iobs the 0 based observation index to be tested for graphed status
     * @return true if the observation is graphed, false otherwise
     */
    public boolean isGraphed(long iobs)
    {
      if (localGraphed)
      {
        // Unlike the SG branch below, this path does not reject a negative index before indexing
        // the subset.
        if (subsetList != null) iobs = subsetList[(int)iobs];
        return localGraphedModel.get((int)iobs);
      }

      if (this.graphedModel == null || iobs < 0)  return false;

      Object o;

      if (subsetList != null) iobs = subsetList[(int)iobs];

      if (shortCutGraph)
    	  return ((SgObsBooleanProp)graphedModel).get((int)iobs);
      else
      {
    	  if ((o = graphedModel.getValue((int)iobs)) == null) return false;
    	  if (!(o instanceof Boolean)) return false;
    	  return((Boolean)o).booleanValue();
      }
    }

    /**
     * Sets the observation as graphed or not graphed based
     * on the specified observation index. Graph logic is 
     * the domain of the filter class and outlined in the user
     * documentation.
     * 
     * @param iobs the 0 based observation index to be set as a 
     * graphed observation
     * @param graphed a boolean that signifies if the observation 
     * should be graphed (true) or not graphed (false)
     */
    public void setGraphed(long iobs, boolean graphed)
    {
    	int obs;
      // The local model is updated by source index before the local/SG branch, so it reflects the
      // change either way.
      obs = (subsetList == null ? (int)iobs : subsetList[(int)iobs]);
 	 	 	
      if (graphed)
        localGraphedModel.set(obs);
      else
        localGraphedModel.clear(obs);
    	         
    	if (localGraphed)
    	{
      	  fireGraphedEvent();
      	  return;
    	}

    	// This branch writes with the mapped obs, the same index the local model above used.
    	if (this.graphedModel == null || iobs < 0) return;
    	
    	if (shortCutGraph)
    	{
          if (graphed)
    		((SgObsBooleanProp)graphedModel).set(obs);
    	else
    		((SgObsBooleanProp)graphedModel).clear(obs);
        }
    	else
    		graphedModel.setValue(obs, new Boolean(graphed));
    }
    
    /**
     * Sets the observation as graphed or not graphed based
     * on the specified observation index. Graph logic is 
     * the domain of the filter class and outlined in the user
     * documentation.
     * 
     * @param list the variableId to set for each value in the list
     * @param graphed a boolean that signifies if the observation 
     * should be graphed (true) or not graphed (false)
     * @param operator optional interface to help with converting unique identifiers to a zero based locator for the applicable observation using the unique key
     */
    public void setGraphed(Object list, boolean graphed, IOBSInterface operator)
    {
    	setGraphed(list, (graphed ? 1 : 2), operator);
    }
    
    /**
     * Sets, unsets, or toggles the observations as graphed / not graphed
     * based on the specified observation index.
     * 
     * @param list the observation index associated with the list of observations 
     * to be set, unset, or toggled.
     * @param state one of the following: 1 to set the graphed state of the
     *  observations, 2 to unset the graphed state of the observations, or
     *  3 to toggle the graphed state of the observations.
     * @param operator optional interface to help with converting unique identifiers to a zero based locator for the applicable observation using the unique key
     */
    public void setGraphed(Object list, int state, IOBSInterface operator)
    {
      int i;
      ArrayList values = null;

      // Unlike setSelected, the list form does nothing at all when there is no SG graphed model,
      // including the local BitSet update.
      if (this.graphedModel == null) return;

      // is the list a valid object
      int type = Extract.getSourceType(list);
      int n;
      if ((n = Extract.getNumberItems(list, type)) <= 0) return;

      int[] obsList;
      if ((obsList = new int[n]) == null) return;

      if (!shortCutGraph && (values = new ArrayList()) == null) return;

      for (i = 0; i < n; i++)
      {
    	if ( operator != null)
    		obsList[i] = (int)operator.getObservationIndex( Extract.getObject(list, i, type));
    	else
    		obsList[i] = Extract.getInteger(list, i, type);
        boolean graphed = false;
        switch (state)
        {
          case 1:
            graphed = true;
            break;
          case 2:
            graphed = false;
            break;
          case 3:
            graphed = !isGraphed(obsList[i]);
            break;
        }

        if (!shortCutGraph)
        	values.add(new Boolean(graphed));
      }

      int obs;
      for (i = 0; i < n; i++)
      {
        // Every listed row is updated locally; graphed state has no cropped-row restriction.
        obs = (subsetList == null ? obsList[i] : subsetList[obsList[i]]);
        switch (state)
        {
          case 1:
            localGraphedModel.set(obs);
            break;
          case 2:
            localGraphedModel.clear(obs);
            break;
          case 3:
            localGraphedModel.flip(obs);
            break;
        }
      }

      if (localGraphed)
      {
        fireGraphedEvent();
        return;
      }

      if (shortCutGraph)
      {
        // The bulk SG setters take source indices, so filter indices are mapped in place before
        // the call.
        if (subsetList != null)
        {
          for (i = 0; i < n; i++)
            obsList[i] = subsetList[obsList[i]];
        }

        switch (state)
        {
          case 1:
            ((SgObsBooleanProp)graphedModel).set(obsList);
            break;
          case 2:
	          ((SgObsBooleanProp)graphedModel).clear(obsList);
  	          break;
          case 3:
        	  ((SgObsBooleanProp)graphedModel).toggle(obsList);
        	  break;
        }
      }
      else
      {
        if (subsetList != null)
        {
          for (i = 0; i < n; i++)
            obsList[i] = subsetList[obsList[i]];
        }
      	graphedModel.setValues(obsList, values);
      }
    }
    
    /**
     * Sends the whole current set of graphed rows as event 8 and drops cached ranges, since
     * graphed rows feed the statistics.
     */
    private void fireGraphedEvent() 
    {
      SelectionIterator si = new SelectionIterator(localGraphedModel, this);
      int[] outList = new int[si.cardinality()];
      for (int i = 0; i < outList.length; i++) outList[i] = si.nextSelectedIndex();

      // Invalidation comes before the event so listeners that read min or max see fresh values.
      rangeInfoModel.invalidate();
      // 8: graphed event
      throwEvent(8, 0, getNumberVariables()-1, -1, -1, outList, new Integer(outList.length), false);
    }
    
    /**
     * Return the Color at the associated iobs.  
     *
     * @param iobs the 0 based observation index to get the color for, must be a valid index
     * @return the color, or null if no color is set
     */
    public Color getObservationColor(long iobs)
    {
        if (this.colorModel == null) return null;

    	int ic;
    	Object o;

    	// iobs must be a valid filter index; no bounds check is made before mapping.
    	if (subsetList != null) iobs = subsetList[(int)iobs];

    	if ( shortCutColor )
    	   ic = ((SgObsIntegerProp)this.colorModel).getIntegerValue((int)iobs);
    	else {
    	   if ((o = colorModel.getValue((int)iobs))==null) return null;
    	   if (!(o instanceof Number)) return null;
    	   ic = ((Number)o).intValue();
    	}

    	// Zero means no color is set, so a fully transparent black is never returned as a color.
    	if (ic==0) return null;

    	// The stored int packs alpha, red, green and blue into bits 31-24, 23-16, 15-8 and 7-0;
    	// for example 0xFF336699 gives r=0x33, g=0x66, b=0x99, a=0xFF.
    	int r = (((ic >> 16) & 0xFF));
    	int g = (((ic >> 8) & 0xFF));
    	int b = ((ic & 0xFF));
    	int a = (((ic >> 24) & 0xFF));
    	 
        return new java.awt.Color(r, g, b, a);
    }
    
    /**
     * Sets the Color on the DataFilterSource for the associated iobs.
     *
     * @param iobs the 0 based observation index to set the color, must be a valid index
     * @param c color to set
     * @return false if there is no color model, true otherwise
     */
    public boolean setObservationColor(long iobs, Color c)
    {
        int r, g, b, a;

        if (this.colorModel == null) return false;
        
        int ic;
        
        // A null color is stored as 0, which getObservationColor reads back as null.
        if (c==null) 
        	ic = 0;
        else {
        	a = 0xFF;
        	r = c.getRed();
        	g = c.getGreen();
        	b = c.getBlue(); 

        	// Alpha is always forced to 0xFF, so a translucent Color loses its alpha on the way
        	// in; pure red gives 0xFF000000 + 0xFF0000 = 0xFFFF0000.
        	ic = (a << 24) + (r << 16) + (g << 8) + b;
        }
        
        if (subsetList != null) iobs = subsetList[(int)iobs];

        if ( shortCutColor )
        	   ((SgObsIntegerProp)this.colorModel).setValue((int)iobs, ic);
        	else
        		colorModel.setValue((int)iobs, new Integer(ic));

        return true;
    }
    
    /**
     * Sets the Color on the DataFilterSource for the associated iobs.
     *
     * @param list the variableId to set for each value in the list
     * @param c color to set
     * @param operator optional interface to help with converting unique identifiers to a zero based locator for the applicable observation using the unique key
     */
    public void setObservationColor(Object list, Color c, IOBSInterface operator)
    {
        int r, g, b, a;
        
        ArrayList values = null;

        if (this.colorModel == null) return;

        // is the list a valid object
        int type = Extract.getSourceType(list);
        int n;
        if ((n = Extract.getNumberItems(list, type)) <= 0) return;

        int[] obsList;
        if ((obsList = new int[n]) == null) return;
        int[] icl;
        if ((icl = new int[n]) == null) return;
        
        int ic;
      
        if (c==null) 
        	ic = 0;
        else {
        	a = 0xFF;
        	r = c.getRed();
        	g = c.getGreen();
        	b = c.getBlue(); 

        	ic = (a << 24) + (r << 16) + (g << 8) + b;
        }
        
        if (!shortCutColor && (values = new ArrayList()) == null) return;

        // Every row gets the same packed color; icl feeds the bulk integer setter and values feeds
        // the generic one.
        for (int i = 0; i < n; i++)
        {
        	icl[i] = ic;
      	  	if ( operator != null)
      		  obsList[i] = (int)operator.getObservationIndex( Extract.getObject(list, i, type));
      	  	else
      		  obsList[i] = Extract.getInteger(list, i, type);
      	  	if (!shortCutColor)
      	  		values.add(new Integer(ic));
        }

        if (shortCutColor)
        {
          // The bulk setters take source indices, so filter indices are mapped through
          // subsetList first.
          if (subsetList != null)
          {
            for (int i = 0; i < n; i++)
              obsList[i] = subsetList[obsList[i]];
          }
          ((SgObsIntegerProp)this.colorModel).setValues(obsList,icl);
        }
        else
        {
          if (subsetList != null)
          {
            for (int i = 0; i < n; i++)
              obsList[i] = subsetList[obsList[i]];
          }
      	  colorModel.setValues(obsList, values);
        }
          
    }
    
    /**
     * Returns the SelectionIterator that can be used to iterate over the selections
     * in the DataFilterSource.
     * 
     * @return an iterator of the indexes of the selected values within the source data set
     */
    public SelectionIterator getSelections()
    {
       // Iterates the local BitSet, which holds source indices, whichever selection model is
       // active.
       return new SelectionIterator(localSelectionModel, this);
    }
    
    /**
     * Indicates if the minimum value is valid for the given variableId.
     * 
     * @param variableId the variableId for which to test if the minimum
     * is valid
     * @return true if the variable is numeric, false otherwise
     */
    public boolean isMinimumValueValid(Object variableId)
    {
    	int varIdx = getVariableIdIndex(variableId);
    	// Assumes a source is set; getVariableIdIndex returns -1 when it is not, so model is not
    	// dereferenced then.
    	if ( varIdx < 0 || !model.isVarNumeric(varIdx)) return false;
    	return true;
    }
    
    /**
     *  Same as <code>getMaximumValue(variableId, true)</code>
     */
    public Object getMaximumValue(Object variableId)
    {
    	return getMaximumValue(variableId, true);
    }

    public Object getMaximumValue(Object variableId, boolean useSubset)
    {
    	// Subset statistics only apply while a subset list exists; otherwise whole-model min and
    	// max are returned.
    	if (subsetList == null) useSubset = false;

    	int varIdx = getVariableIdIndex(variableId);
    	
    	if ( varIdx < 0 ) return null;
    	if ( model.isVarNumeric(varIdx) )
    	{
      	  // The range model gives the extreme over the current subset; the model call gives it
      	  // over all rows.
      	  if (rangeInfoModel!=null && useSubset)
    		  return new Double( rangeInfoModel.getMaximum(variableId));
      	  return new Double( model.getMaxValue(varIdx));
    	}
         else
         	return null;
    }

    /**
     * Indicates if the maximum value is valid for the given variableId.
     * 
     * @param variableId the variableId for which to test if the maximum
     * is valid
     * @return true if the variable is numeric, false otherwise
     */
    public boolean isMaximumValueValid(Object variableId)
    {
    	int varIdx = getVariableIdIndex(variableId);
    	if ( varIdx < 0 || !model.isVarNumeric(varIdx)) return false;
    	return true;
    }
    
    /**
     *  Same as <code>getMinimumValue(variableId, true)</code>
     */
    public Object getMinimumValue(Object variableId)
    {
    	return getMinimumValue(variableId, true);
    }

    public Object getMinimumValue(Object variableId, boolean useSubset)
    {
    	if (subsetList == null) useSubset = false;

    	int varIdx = getVariableIdIndex(variableId);
    	
    	if ( varIdx < 0 ) return null;
    	if ( model.isVarNumeric(varIdx) )
    	{
      	  if (rangeInfoModel !=null && useSubset)
    		  return new Double( rangeInfoModel.getMinimum(variableId));
      	  return new Double( model.getMinValue(varIdx));
    	}
         else
         	return null;
    }
    
    public boolean rerunStatistics()
    {
    	return true;
    }
    
    /**
	 * Returns an array of unique values for this variable or null if the the array is too large or not available.</br>
	 * If <code>useSubset</code> is <code>true</code> return unique values as belonging to the current subsetted data
	 * model. If returned, the array contents should use the most logical class given the data type:
	 *	 </br>For Categorical, return String
     *   </br>For Character, return String
     *   </br>For Numeric return Double (SAS Datetime returns type Double so the logic excluded this condition)
     *   </br>For Boolean return String
	 * <p>
	 * Depending on how the user has setup their options, this array may represent the values in the same order as the user intended, thus internal sorting of the
	 * array may need to be preserved to provide this functionality.
	 * </p>
	 * @param variableId the variable to get the unique values for
	 * @param useSubset true to use only the values of the current subset
	 * @return the unique values, or null
	 */
    public Object[] getUniqueValues(Object variableId, boolean useSubset) {
    	if(uniqueValueModel == null)
    		return null;
    	return getUniqueValues(variableId, useSubset, uniqueValueModel.maxValues);
    }
    
    
    
    public Object[] getUniqueValues(Object variableId, boolean useSubset, int maxSize){
    	if(uniqueValueModel == null)
    		return null;
    	
    	// With a subset, unique values are rebuilt from the subset rows each call; the shared
    	// cache below covers the full model only.
    	if(useSubset && subsetList != null) {
	    	Object o = this.buildVariableValueList(variableId, subsetList, maxSize);
	    	// TOO_MANY_VALUES is the marker for more distinct values than maxSize, reported to
	    	// callers as null.
	    	if(this.TOO_MANY_VALUES.equals(o)) {
	    		return null;
	    	} else if(o instanceof LinkedHashMap) {
	    		return ((LinkedHashMap)o).values().toArray();
	    	}
    	}
    	return uniqueValueModel.getUniqueValues(variableId, maxSize);
    }
    
    /**
     * Handle events on the DataModel.
     * 
     * @param e the DataModelEvent to handle
     */
    public void varChanged(DataModelEvent e)
    {
    	
    }

    /**
     * Handle events on the DataModel.
     * 
     * @param e the DataModelEvent to handle
     */
    public void valueChanged(DataModelEvent e)
    {
    	int start=0, count=0;
    	Object oldValues=null;

    	if ( e==null || !(e instanceof ValueDataEvent)) return;
    	
		ValueDataEvent vde = (ValueDataEvent)e;
	    
		count = vde.getCount();
		oldValues=vde.getValues();
		start = vde.getObsIndex();

		int idx=vde.getVarIndex();

		// Rows touched by a value change are marked graphed again; set's end index is exclusive,
		// so start+count covers exactly count rows.
		this.localGraphedModel.set(start, start+count, true);
		
   		// Any value change can move min or max, so cached ranges are dropped before listeners hear
   		// of it.
   		rangeInfoModel.invalidate();

   	   	// 3: value changed event
   	   	this.throwEvent(3, idx, idx, start, start+count-1, oldValues, null, false);
   }

    /**
     * Handles events on the DataModel.
     * 
     * @param e the DataModelEvent to handle
     */
    public void obsChanged(DataModelEvent e)
    {

    }

    /**
     * Sets a format on a variable. The format applies to the specified variableId.
     * 
     * @param variableId the ID of a variable to apply the format to
     * @param fmtId the Object representation of the format to set for the specified variable
     * @return true if the format was able to be applied, false otherwise
     */
    public boolean setFormat(Object variableId, Object fmtId)
    {
    	int index = getVariableIdIndex(variableId);
    	
    	if ( index < 0 ) return false;
    	model.setVarFormat(index, fmtId);
    	        
        // 6: format changed event
        throwEvent(6, index, index, -1, -1, null, fmtId, false);
        
        return true;
    }

    /**
     * Sets the value in the data set for variable and observation index with an
     * double value. If the value represents other than a number then the actual
     * value can be set by using the method <b>setValue(int varIdx, int iobs, Object value)</b>
     * 
     * @param idx the variable index (0 based) for the data column to place the value
     * @param iobs the 0 based observation index to place the value
     * @param value the new value to set
     * @return true if the value was successfully set, false otherwise
     */
    public boolean setValue(int idx, long iobs, double value)
    {
        return setValue( idx, iobs, new Double(value));    	
    }

    /**
     * Sets the value in the data set for variable and observation index with an
     * double value. If the value represents other than a number then the actual
     * value can be set by using the method <b>setValue(int varIdx, int iobs, Object value)</b>
     * 
     * @param idx the variable index (0 based) for the data column to place the value
     * @param iobs the 0 based observation index to place the value
     * @param value the new value to set (or an object array of new values to set starting at
     * column varIdx for one row or an object array of arrays of new values to set starting at
     * column varIdx for many rows)
     * @return true if the value was successfully set, false otherwise
     */
    public boolean setValue(int idx, long iobs, Object value)
    {
    	int num;
    	Object[] arr;
    	int i;
    	
    	// The variable check uses >, so idx equal to the variable count gets past this test.
    	if (idx < 0 || idx > getNumberVariables() || iobs < 0 || iobs >= getNumberObservations(-1)) return false;
    	
  		int type = Extract.getSourceType(value);
  		num = Extract.getNumberItems(value, type);
  		// A single item is written as one value; several items are written down the column from
  		// iobs over num rows.
  		if ( num == 1)
  		{
            model.setValue(idx, (subsetList == null ? (int)iobs : subsetList[(int)iobs]), Extract.getObject(value, 0, type));
            throwEvent(3, idx, idx, (int)iobs, (int)iobs, null, Extract.getObject(value, 0, type), false);
        } else {
   	  	   arr = new Object[num];
   	  	   for (i=0;i< arr.length;i++)
   	  	   	  arr[i] = Extract.getObject(value, i, type);
   	  	   if (subsetList == null)
   	  	      model.setValue(idx, (int)iobs, (int)iobs+num-1, arr);
   	  	   else
   	  	      for (i=0;i< arr.length;i++)
   	  	         model.setValue(idx, subsetList[(int)iobs+i], arr[i]);
   	  	   throwEvent(3, idx, idx, (int)iobs, (int)iobs+num-1, null, arr,  false);
   	  	}

    	return true;
    }
    
    /**
     * Sets the value in the data set for variable and observation index with an
     * double value. If the value represents other than a number then the actual
     * value can be set by using the method <b>setValue(int varIdx, int iobs, Object value)</b>
     * 
     * @param variableId the variableId or an array of variableIds of the variableId to update
     * @param iobs the 0 based observation index to place the value
     * @param value the new value to set
     * @return true if the value was successfully set, false otherwise
     */
    public boolean setValue(Object variableId, long iobs, double value)
    {
    	return setValue( getVariableIdIndex(variableId), iobs, new Double(value));    	
    }

    /**
     * Sets the value in the data set for variable and observation index with an
     * double value. If the value represents other than a number then the actual
     * value can be set by using the method <b>setValue(int varIdx, int iobs, Object value)</b>
     * This method will only replace a single value if the variableId represents a single column
     * or will replace one value or many values for a given row or rows of data.
     * 
     * @param variableId the variableId or an array of variableIds of the variableId to update
     * @param iobs the 0 based observation index to place the first value (or values if set contains more than one row)
     * @param value the new value to set which could be a single value, an object array of new values to set starting at
     * column varIdx for one row, or an object array of arrays of new values to set starting at
     * column varIdx for many rows
     * @return true if the value was successfully set, false otherwise
     */
    public boolean setValue(Object variableId, long iobs, Object value)
    {
    	int n,nnv;
    	
    	int type = Extract.getSourceType(variableId);
    	nnv = Extract.getNumberItems(variableId, type);
    	// A single id takes the simple path; several ids need a matching array of column value
    	// lists.
    	if (nnv == 1 )
    		return setValue( getVariableIdIndex(variableId), iobs, value);
    	
    	// We need to loop through and verify the new values if we are to replace more
    	// than a single row worth of data.
    	boolean rc = true;
    	
      	int vType = Extract.getSourceType(value);
      	n = Extract.getNumberItems(value, vType);
      	int nObs, nv;
      	
      	// The number of value columns must equal the number of variable ids.
      	if (n != nnv) return false;
      	
      	nObs = -1;
      	// check that each column has the same number of rows
      	for (int i = 0; i < nnv; i++)
      	{
      		Object v = Extract.getObject(value, i, vType);
      		nv = Extract.getNumberItems(v, Extract.getSourceType(v));      				
      		if (nObs < 0)
      			nObs = nv;
      		else
      			if (nObs != nv) return false;
      	}
      	// Rejects writes that would run past the last visible row; for iobs=8, nObs=3 the rows
      	// 8-10 need at least 11 rows.
      	if (this.getNumberObservations(-1) < iobs + nObs) return false;
        for (int i = 0; i < nnv; i++)
        {
      	   // Non-short-circuit &: every column is attempted even after one fails, and the result
      	   // is false if any failed.
      	   rc = rc & this.setValue( getVariableIdIndex(Extract.getObject(variableId, i, type)), iobs, Extract.getObject(value, i, vType));
        }
        
        return rc;
    }
    
    /**
     * Indicates if a model data value can be changed.
     *
     * @param varIdx the variable index (0 based) for the data column for row 0 
     * @param iobs the 0 based observation index (subsetted index) for the data 
     * row to check
     * @return always true
     */
    public boolean isModelUpdatable(int varIdx, long iobs)
    {
    	return true;
    }
    
    
    public boolean addDataFilterListener(Object listener)
    {
    	if (model!=null && listener!=null && super.addDataFilterListener(listener))
    	{
    		// Source listeners are attached only when the first filter listener arrives, so no
    		// source events are received while nobody listens.
    		if (listeners.getListenerCount(com.ralnoro.graphics.silk.event.DataFilterListenerInterface.class)==1)
    		{          
    			model.addDataModelListener(this);
    			if (selectionModel != null) selectionModel.addObsPropertyListener(selections);
    			if (graphedModel != null) graphedModel.addObsPropertyListener(graphs);
    			if (colorModel != null) colorModel.addObsPropertyListener(colors);
    		}	
    		return true;
    	}
    	else
    		return false;	
    }
    
    public boolean removeDataFilterListener(Object listener)
    {
    	if (model!=null && listener!=null && super.removeDataFilterListener(listener))
    	{
        	// Mirrors addDataFilterListener: source listeners are detached once the last filter
        	// listener leaves.
        	if (listeners.getListenerCount(com.ralnoro.graphics.silk.event.DataFilterListenerInterface.class) <= 0)
        	{
        		model.removeDataModelListener(this);
        		if (selectionModel != null) selectionModel.removeObsPropertyListener(selections);
        		if (graphedModel != null) graphedModel.removeObsPropertyListener(graphs);
        		if (colorModel != null) colorModel.removeObsPropertyListener(colors);
        	}	
    		return true;
    	}
    	else
    		return false;	
    }
    
    /**
	 * Returns the number of observations of the source data model.
     *
	 * @return number of observations
	 */
    protected int getNumberOfObservationsOnModel()
    {
    	return model.getNumObs();	
    }
    
    /**
	 * Returns a value of the source data model, ignoring any subset.
	 */
    protected Object getModelValue(int idx, long iobs)
    {
    	int nobs=model.getNumObs();
    	int nvars=model.getNumVars();
    	
    	if (nobs==0 || nvars==0) return null;
    	// The upper bound checks use >, so idx equal to the variable count and iobs equal to the
    	// row count pass.
    	if (idx < 0 || idx > nvars) return null;
    	if (iobs < 0 || iobs > nobs) return null;

    	return model.getValue(idx, (int)iobs);
    }
    
    /**
     * Returns an object of class type if available. Extensions of a basic model object often contain
     * extended model objects that can be used to manipulate a model object. This method should be used to 
     * obtain the actual model object in a well-defined and consistent process.
     * @param type the class of the object to get this model object as.
     * @return this model object as type or null if this model object cannot be translated to type.
     */
	public Object getAdapter(Class type) {
		// Exposes this filter as the custom model manager so callers can reach detachCustomModels.
		if(type == CustomModelManagerInterface.class) {
			return this;
		}
		return(super.getAdapter(type));
	}

	@Override
	public void detachCustomModels() {
		// Custom models are shared on the DataModel by name, so detaching removes them from the
		// model for every filter using it, then stops their listening.
		UniqueValuePropertyModel uvm = (UniqueValuePropertyModel)model.getCustomPropertyModel(uniqueValueModelName);
		if(uvm != null) {
			model.removeCustomPropertyModel(uniqueValueModelName);
			uvm.dispose();
		}
		SILKBooleanObsPropertyModel obj = (SILKBooleanObsPropertyModel)model.getCustomPropertyModel(mirrorSelectName);
		if(obj != null) {
			model.removeCustomPropertyModel(mirrorSelectName);
			obj.dispose();
		}
	}

	/**
	 * A current snapshot of the unique values associated with a single column.  It is up to the model to 
	 * decide how to handle updates to the originating DataModelInterface.  This model watches the DataModelInterface
	 * to handle data changes bouncing on an event by event case.  Currently, all that happens to handle the specific event is to
	 * remove the values of interest for this model to force the system to correct the data in this model.
	 *
	 */
	class UniqueValuePropertyModel implements DataPropertyModel, DataModelListener {
	
		DataModel model = null;
		Hashtable variables = new Hashtable();
		private int numToMany = -1, maxValues=Integer.MAX_VALUE;
		
		public UniqueValuePropertyModel(DataModel model) {
			this.model = model;
			model.addDataModelListener(this);
		}

		public DataModel getDataModel() {
			return model;
		}

		public int getNumListeners() {
			return 0;
		}
		
		public Object[] getUniqueValues(Object variableId) {
			return this.getUniqueValues(variableId, maxValues);
		}
		
		public Object[] getUniqueValues(Object variableId, int maxSize) {
			if(variableId == null)
				return null;
			
			if(!variables.containsKey(variableId)){
				Object uniqueValues = buildVariableValueList(variableId, maxSize);
				if(uniqueValues == null)
					return null;
				variables.put(variableId, uniqueValues);
			}
			
			Object obj = variables.get(variableId);
			//in cases of too many values, give the caller one more chance to get a valid model reference for subsequent calls
			if(TOO_MANY_VALUES.equals(obj)){
				if(numToMany < maxSize){
					Object rebuilt = buildVariableValueList(variableId, maxSize);
					if(rebuilt != null)
						variables.put(variableId, rebuilt);
					obj = variables.get(variableId);
				}
				if(TOO_MANY_VALUES.equals(obj))
					return null;
					
			}
			
			// Records the largest maxSize seen, so later calls with a smaller limit do not retry
			// the build.
			numToMany = Math.max(numToMany, maxSize);
			LinkedHashMap values = (LinkedHashMap)obj;
			return values.values().toArray();
		}

		@Override
		public void obsChanged(DataModelEvent arg0) {
			variables.clear();
		}

		@Override
		public void varChanged(DataModelEvent arg0) {
			variables.clear();
		}
		
		@Override
		public void valueChanged(DataModelEvent arg0) {
			//TODO at some point use the event to trim to specific data causing faster performance during hot updates
			if(!(arg0 instanceof ValueDataEvent)){
				variables.clear();
				return;
			}
			
			ValueDataEvent vde = (ValueDataEvent)arg0;
			// The variable id is looked up through the outer filter, which resolves against the
			// filter's source model.
			Object variable = getVariableId(vde.getVarIndex());
			if(variable != null && variables.containsKey(variable))
				variables.remove(variable);
		}

		public void dispose() {
			if(model != null){
				model.removeDataModelListener(this);
			}
			model = null;
			if(variables != null)
				variables.clear();
			variables = null;
		}

	}
	
	/**
	 * Model that maintains a mirror of the SG selection model in its own BitSet.
	 */
	class SILKBooleanObsPropertyModel extends SgObsBooleanProp implements ObsPropertyListener {

		private SgObsBooleanProp selectionModel = null;

	    /**
	    * Create an observation boolean property model object. This particular
	    * variety is used for storing boolean values (TRUE/FALSE).
	    * 
	    * @param model The data model from which this property model will
	    * get observation information.
	    */
	    public SILKBooleanObsPropertyModel(DataModel model) {
	    	super(model, false);
	    	ObsPropertyModel source = model.getObsPropertyModel(obsSelectName);
	    	if (!(source instanceof SgObsBooleanProp))
	    		return;
	    	selectionModel = (SgObsBooleanProp)source;
	    	for(int i=0;i<m_numObs;i++){
	    		if(selectionModel.get(i))
	    			set(i);
	    	}
	    	selectionModel.addObsPropertyListener(this);
	    }

		public BitSet getBitSet() {
			return m_bits;
		}

		@Override
		public void obsPropertyChanged(ObsPropertyEvent arg0) {
			// A null index list means the whole property changed; the mirror clears every bit
			// rather than re-reading each row.
			if (arg0.getObsIndices()==null) {
				this.clearAll();
				return;
			}
			int[] list=arg0.getObsIndices();
			for(int i=0;i<arg0.getNumObs();i++){
				if(selectionModel.get(list[i]) )
					this.set(list[i]);
				else
					this.clear(list[i]);
			}
		}
		
		public void dispose(){
			if(selectionModel != null){
				selectionModel.removeObsPropertyListener(this);
			}
			selectionModel = null;
		}

	};
	
	/**
	 * Forwards SG property changes as filter events, remapping source indices to subset indices
	 * and keeping the local selection BitSet in step.
	 */
	class SelectionListener implements ObsPropertyListener
	{
	    public static final int SELECTION=0;
	    public static final int GRAPHED=1;
	    public static final int COLOR=2;
	    
	    protected int propType;
		public SelectionListener(int type)
		{
			propType = type;
		}

		public void obsPropertyChanged(ObsPropertyEvent event)
		{
	      int i, n = getNumberVariables();
	      int nn;
	      int[] outList = event.getObsIndices();
	      int type;
	      // map the property type to the event type: 2 selection, 8 graphed, 9 color
	      switch (propType) { 
	      case SELECTION:
	    	  type = 2;
	    	  break;
	      case GRAPHED:
	    	  type = 8;
	    	  break;
	      case COLOR:
	    	  type = 9;
	    	  break;
	    	  default:
	    		  return;
	      }
	      // Graphed flags decide which rows feed the range statistics, so a graphed change makes
	      // cached ranges stale.
	      if ( type == 8 && rangeInfoModel !=null)
	          rangeInfoModel.invalidate();
	        
	      // A null index list means the whole property changed; the count then covers every
	      // observation visible through the filter.
	      if ( outList == null )
	         nn = getNumberObservations(null);
	      else
	         nn = outList.length;

	      if ( outList != null && subsetted)
	      {
	        if ( subsetList == null ) return;
	        if ( rangeInfoModel !=null)
	           rangeInfoModel.invalidate();
	        
	        // remap the values to the current subsetted model
	        if ((remappedObsIndicies == null || remappedObsIndicies.length < nn) && (remappedObsIndicies = new int[nn]) == null) return;
	        int iobs, count = 0;
	        for (i = 0; i < nn; i++)
	        {
	          // The lookup is a binary search, so subsetList must stay sorted ascending; source
	          // indices not in the subset are dropped rather than mapped.
	          if ((iobs = Search.binarylookup(outList[i], subsetList, -1)) < 0) 
	        	  continue;
	          remappedObsIndicies[count] = iobs;
	          count++;
	        }

	        // After remapping, nn counts only the events that fall inside the subset, and it is
	        // this count that goes out with the event.
	        nn = count;
	        outList = remappedObsIndicies;
	      }

	      if (!localSelections)
	      {
		      if ( outList == null  )
		      {
		        if (propType == SELECTION)
		          localSelectionModel.clear();
		      }
		      else {
		    	int obs;
		        for (i = 0; i < nn; i++)
		        {
		            // outList now holds filter-level indices, so each is translated back to a
		            // source index before touching the local BitSet, which is keyed by source
		            // index.
		            obs = (subsetList==null?outList[i]:subsetList[outList[i]] );
		            if ( isSelected(outList[i]) )
		   	           localSelectionModel.set(obs);
		            else
		               localSelectionModel.clear(obs);
		        }
		      }
	      }
	      
	      // When local selection or local graphing is active, the filter has already raised its
	      // own event from the local model, so the source model's event is not forwarded.
	      if ( (type==2 && localSelections) || (type==8 && localGraphed) ) return;
	      
	      throwEvent(type, 0, n-1, -1, -1, outList, new Integer(nn), false);
	    }
	}
}
