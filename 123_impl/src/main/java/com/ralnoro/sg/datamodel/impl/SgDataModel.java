/*
 * Keeps a table of variables (columns) and observations (rows). Each variable stores its values by
 * internal handle, and m_obsHandles and m_obsOrdinals translate between the ordinal a caller uses
 * and that handle, so row moves and permutations rewrite only the mapping. Structural changes to
 * variables rebuild m_vars from an ArrayList copy and renumber every variable's m_varIndex. Row
 * changes go through m_obsManager and then notify every registered property and permutation model
 * before firing a data event. Value setters resolve the handle and write to the variable; they
 * notify only when the variable reports a real change.
 */
package com.ralnoro.sg.datamodel.impl;

import com.ralnoro.sg.datamodel.DataReaderModel;
import com.ralnoro.sg.datamodel.DataWriterModel;
import com.ralnoro.sg.datamodel.ObsDataEvent;
import com.ralnoro.sg.datamodel.ObsPermutationModel;
import com.ralnoro.sg.datamodel.ObsPropertyModel;
import com.ralnoro.sg.datamodel.PermutationPolicy;
import com.ralnoro.sg.datamodel.ValueDataEvent;
import com.ralnoro.sg.datamodel.VarDataEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A sample implementation of a data model. Observations are addressed by
 * ordinal index and mapped to internal handles, so that reordering
 * observations does not require moving the stored variable values.
 */
public class SgDataModel extends SgAbstractDataModel
{
	/**
	 * Built with this model so it can act on the handle arrays and counts declared below.
	 */
	protected SgObsManager m_obsManager = new SgObsManager(this);

    /**
     * Rows addressed by ordinals 0..m_numObs-1; the handle arrays may be longer than this count.
     */
    protected int m_numObs;

    // maps ordinals to handles
    protected int[] m_obsHandles;

    // maps handles to ordinals
    protected int[] m_obsOrdinals;

    protected int m_numVars;

    protected SgVariable[] m_vars;

    /**
     * Leaves all arrays null with zero counts; only a reader and writer, or later add calls, give
     * it content.
     */
    public SgDataModel()
    {
    }

    public SgDataModel(DataReaderModel reader, DataWriterModel writer)
    {
        setDataReader(reader);
        setDataWriter(writer);
    }

    /**
     * Starts with identity mappings, so handle and ordinal of each row are equal. A count of zero
     * leaves the matching array null rather than empty. Each variable is numeric, has capacity
     * numObs and gets its own index.
     */
    public SgDataModel(int numVars, int numObs)
    {
        if(numVars < 0 || numObs < 0)
            throw new IllegalArgumentException();

        // obs will be initialized to ordinal indexes
        if(numObs > 0)
        {
            m_obsHandles = new int[numObs];
            m_obsOrdinals = new int[numObs];
            for(int obs=0; obs<numObs; obs++)
                m_obsOrdinals[obs] = m_obsHandles[obs] = obs;
        }
        m_numObs = numObs;

        m_numVars = numVars;

        if(numVars > 0)
            m_vars = new SgVariable[numVars];
        for(int var=0; var<numVars; var++)
            m_vars[var] = new SgNumericVar(this, var, numObs);
    }

    @Override
    public int getNumVars()
    {
        return m_numVars;
    }

    @Override
    public void addVars(int before, int numVars, String type) // before = zero based
    {        
        // before may equal m_numVars, which appends after the last variable.
        if(before>m_numVars || before<0)
            throw new ArrayIndexOutOfBoundsException();

        if(numVars<=0)
            return;

        // New variables get the handle array's length as capacity, not m_numObs, because values
        // are stored by handle; with no rows yet the capacity is 1.
        int obsCapacity = m_obsHandles!=null?m_obsHandles.length:1;

        // Edits go to a copy, so an unknown type string throws before m_vars or m_numVars change.
        ArrayList newVars;
        if(m_vars != null)
            newVars = new ArrayList(Arrays.asList(m_vars));
        else
            newVars = new ArrayList();

        // Every new variable is inserted at before, ahead of those already added there. Example:
        // [A,B,C] with before=1 and numVars=2 gives [A,N,N,B,C]. The index 0 given here is
        // overwritten by the renumbering below.
        for(int var=0; var<numVars; var++)
        {
            if( type.equals("Numeric Variable") )
                newVars.add(before, new SgNumericVar(this, 0, obsCapacity));
            else if( type.equals("Charater Variable") )
                newVars.add(before, new SgCharacterVar(this, 0, obsCapacity));
            else if( type.equals("Generic Object Variable") )
                newVars.add(before, new SgGenericVar(this, 0, obsCapacity));
            else
                throw new IllegalArgumentException("wrong variable type");
        }

        m_numVars += numVars;
        m_vars = new SgVariable[m_numVars];
        for(int var=0; var<m_numVars; var++)
        {
            m_vars[var] = (SgVariable)newVars.get(var);
        }

        // Indexes shift for every variable after the insertion point, so all are renumbered.
        for(int var=0; var<m_numVars; var++)
        {
            m_vars[var].m_varIndex = var;
        }

        // A count of zero or less returned earlier without firing this event.
        fireVarChange(
            new VarDataEvent(this, 1,
                             -1, before, numVars));
    }
    
    // start, end: 0-based
    public void deleteVars(int start, int end)
    {
        // Both bounds are inclusive and must lie inside the current variables.
        if(start<0 || start>=m_numVars || end<0 || end>=m_numVars)
            throw new ArrayIndexOutOfBoundsException();
        if(start>end)
            throw new IllegalArgumentException("startIndex > endIndex");

        ArrayList newVars = new ArrayList(Arrays.asList(m_vars));

        // Removes from the end toward start so the positions still to remove do not shift.
        // Example: removing 1..2 from five variables leaves three, renumbered 0..2.
        for(int var=end; var>=start; var--)
            newVars.remove(var);

        m_numVars -= end-start+1;
        m_vars = new SgVariable[m_numVars];
        for(int var=0; var<m_numVars; var++)
        {
            m_vars[var] = (SgVariable)newVars.get(var);
        }

        for(int var=0; var<m_numVars; var++)
        {
            m_vars[var].m_varIndex = var;
        }

        fireVarChange(
            new VarDataEvent(this, 2,
                             start, -1, end-start+1));
    }

    public void moveVars(int var, int to, int numVars)
    {
        // last is the final variable of the block; the loop below treats it as inclusive.
        int last = var+numVars-1; //allowed last

        // to is checked against the current size, so a block cannot be moved past the last
        // variable.
        if( var<0 || var>=m_numVars ||
            to<0 || to>=m_numVars ||
            numVars<=0 ||
            last>=m_numVars )
        {
            throw new ArrayIndexOutOfBoundsException();
        }

        // the above check is not enough. We have to make
        // sure that sourceVar and destVar do not overlap:
        if(var<=to && to<=last)
            return;

        ArrayList newVars = new ArrayList(Arrays.asList(m_vars));

        // Moving down, each removed item lands after the one placed before it, so dest advances;
        // moving up, removing shrinks the list ahead of to, so each item is taken from var and
        // goes into the same slot.
        boolean moveDown = (to<var);

        int dest = to;
        for (int i=var; i<=last; i++)
        {
            // Trace moving down with [A,B,C,D,E], var=3, numVars=2, to=1: D goes to 1, giving
            // [A,D,B,C,E], then E goes to 2, giving [A,D,E,B,C]. Moving up with var=0, numVars=2,
            // to=3 turns [A,B,C,D,E] into [B,C,D,A,E] and then [C,D,A,B,E].
            newVars.add(dest, newVars.remove(moveDown ? i : var));
            if(moveDown)
                dest++;
        }

        m_vars = new SgVariable[m_numVars];
        for(int v=0; v<m_numVars; v++)
        {
            m_vars[v] = (SgVariable)newVars.get(v);
        }

        for(int v=0; v<m_numVars; v++)
        {
            m_vars[v].m_varIndex = v;
        }

        fireVarChange(
            new VarDataEvent(this, 3,
                             var, to, numVars));
    }

    /**
     * Case-insensitive; returns the first match or -1 when no name matches.
     */
    public int findVarIndex(String varName)
    {
        for (int var=0; var<m_numVars; var++)
        {
            if(m_vars[var].getName().equalsIgnoreCase(varName))
                return var;
        }
        return -1;
    }

    @Override
    public void setVarName(int var, String varName)
    {
        // Renaming to an identical name, compared case-sensitively, fires no event.
        if(getVarName(var).equals(varName))
            return;

        m_vars[var].setName(varName);

        fireVarChange(
            new VarDataEvent(this, 4, var));
    }

    @Override
    public String getVarName(int var)
    {
        return m_vars[var].getName();
    }

    public void setVarType(int var, String type)
    {
        throw new UnsupportedOperationException("this method yet to support");
    }

    public String getVarType(int var)
    {
        return m_vars[var].getValueType();
    }

    @Override
    public boolean isVarNumeric(int var)
    {
        return m_vars[var].getValueType().equals("Numeric Variable");
    }

    @Override
    public boolean isVarCharacter(int var)
    {
        return m_vars[var].getValueType().equals("Charater Variable");
    }

    @Override
    public boolean isVarGeneric(int var)
    {
        return m_vars[var].getValueType().equals("Generic Object Variable");
    }

    @Override
    public void setVarLabel(int var, String label)
    {
        if(getVarLabel(var).equals(label))
            return;

        m_vars[var].setLabel(label);

        fireVarChange(
            new VarDataEvent(this, 5, var));
    }

    @Override
    public String getVarLabel(int var)
    {
        return m_vars[var].getLabel();
    }

    @Override
    public void setVarFormat(int var, Object format)
    {
        // Only a non-null current format equal to the new one is skipped; a null current format is
        // always replaced and fires an event.
        if(getVarFormat(var) != null)
            if(getVarFormat(var).equals(format))
                return;

        m_vars[var].setFormat(format);

        fireVarChange(
            new VarDataEvent(this, 7, var));
    }

    @Override
    public Object getVarFormat(int var)
    {
        return m_vars[var].getFormat();
    }

    public void setVarInformat(int var, Object informat)
    {
        if(getVarInformat(var) != null)
            if(getVarInformat(var).equals(informat))
                return;

        m_vars[var].setInformat(informat);

        fireVarChange(
            new VarDataEvent(this, 8, var));
    }

    @Override
    public Object getVarInformat(int var)
    {
        return m_vars[var].getInformat();
    }

    public void setVarMissingValue(int var, Object missingValue)
    {
        if(getVarMissingValue(var) != null)
            if(getVarMissingValue(var).equals(missingValue))
                return;

        // Changes only the default used for future fills; cells already holding the old default
        // keep it.
        m_vars[var].setDefaultMissingValue(missingValue);

        fireVarChange(
            new VarDataEvent(this, 10, var));
    }

    public Object getVarMissingValue(int var)
    {
        return m_vars[var].getDefaultMissingValue();
    }

    public void setVarNominal(int var, boolean nominal)
    {
        if(isVarNominal(var) == nominal)
            return;

        m_vars[var].setNominal(nominal);

        fireVarChange(
            new VarDataEvent(this, 9, var));
    }

    /**
     * Call this method to find out if a variable is treated as nominal.
     */
    public boolean isVarNominal(int var)
    {
        return m_vars[var].isNominal();
    }

    protected void setVarFractPolicy(int var, PermutationPolicy policy)
    {
        // Compares policies by reference and fires no event, unlike the other setters.
        if(getVarFractPolicy(var) == policy)
            return;

        m_vars[var].setFractPolicy(policy);
    }

    protected PermutationPolicy getVarFractPolicy(int var)
    {
        return m_vars[var].getFractPolicy();
    }

    @Override
    public int getNumObs()
    {
        return m_numObs;
    }

    @Override
    public void addObs(int before, int numObs)
    {
        if(numObs<=0) return;

        // The loop below reads m_obsHandles at the new ordinals, so it relies on this call having
        // mapped them. Every variable's cell at each new handle is then reset to its missing
        // value.
        m_obsManager.addObs(before, numObs);
        // set missing values for all variables of the new observations
        for(int obsOrd=before; obsOrd<before+numObs; obsOrd++)
        {
            int obsHandle = m_obsHandles[obsOrd];
            for(int var=0; var<getNumVars(); var++)
            {
                m_vars[var].setMissingValues(obsHandle, obsHandle);
            }
        }

        // Property models hear about the change before permutation models, and both hear before
        // the data event listeners.
        Iterator listener = m_obsPropModels.values().iterator();
        while(listener.hasNext())
        {
            ((ObsPropertyModel)listener.next()).obsAdded(before, numObs);
        }

        listener = m_obsPermutations.values().iterator();
        while(listener.hasNext())
        {
            ((ObsPermutationModel)listener.next()).obsAdded(before, numObs);
        }

        fireObsChange(
            new ObsDataEvent(this, 1, -1, before, numObs));
    }

    // 0-based
    public void deleteObs(int start, int end)
    {
        // start and end are inclusive ordinals and are passed on unchecked.
        m_obsManager.deleteObs(start, end);

        
        // informs every observation property manager of the
        // deletion
        Iterator listener = m_obsPropModels.values().iterator();
        while(listener.hasNext())
        {
            ((ObsPropertyModel)listener.next()).obsDeleted(start, end);
        }

        // informs every observation permutation manager of the
        // deletion
        listener = m_obsPermutations.values().iterator();
        while(listener.hasNext())
        {
            ((ObsPermutationModel)listener.next()).obsDeleted(start, end);
        }

        fireObsChange(
            new ObsDataEvent(this, 2,
                             start, -1, end-start+1));
    }

    /**
     * Deletes all observations with a specific value of an
     * observation property.
     */
    public void deleteObs(ObsPropertyModel prop, Object value)
    {
        if(!prop.isComparable())
        {
            throw new IllegalArgumentException("this observation property is not comparable");
        }

        // The count from the property sizes the shared scratch buffer m_obsList, which grows only
        // when too small and is reused by later bulk calls.
        int num = prop.getNumObsWith(value);
        if(num==0)
            return;

        if(m_obsList==null || m_obsList.length<num)
        {
            m_obsList = new int[num];
        }

        int count=0;
        // Matching ordinals are gathered in ascending order.
        for(int obs=0; obs<m_numObs; obs++)
        {
            if(prop.getValue(obs).equals(value))
            {
                m_obsList[count++] = obs;
            }
        }
        
        // Deleting from the highest ordinal down keeps the lower ordinals still to delete valid.
        for(int cnt=num-1; cnt>=0; cnt--)
            m_obsManager.deleteObs(m_obsList[cnt],m_obsList[cnt]);

        Iterator listener = m_obsPropModels.values().iterator();
        while(listener.hasNext())
        {
            ((ObsPropertyModel)listener.next()).obsDeleted(m_obsList, num);
        }

        listener = m_obsPermutations.values().iterator();
        while(listener.hasNext())
        {
            ((ObsPermutationModel)listener.next()).obsDeleted(m_obsList, num);
        }

        // The event carries the shared buffer itself; only its first num entries belong to this
        // deletion.
        fireObsChange(
            new ObsDataEvent(this, 5,
                             m_obsList, -1, -1, num));
    }

    public void moveObs(int start, int to, int num)
    {
        if(num<=0) return;

        m_obsManager.moveObs(start, to, num);

        Iterator listener = m_obsPropModels.values().iterator();
        while(listener.hasNext())
        {
            ((ObsPropertyModel)listener.next()).obsMoved(start, to, num);
        }

        listener = m_obsPermutations.values().iterator();
        while(listener.hasNext())
        {
            ((ObsPermutationModel)listener.next()).obsMoved(start, to, num);
        }

        fireObsChange(
            new ObsDataEvent(this, 3, start, to, num));
    }

    public void moveObs(ObsPropertyModel prop, Object value, int to)
    {
        if(!prop.isComparable())
        {
            throw new IllegalArgumentException("this observation property is not comparable");
        }

        // Rows whose property value equals value are collected and moved together to to.
        int num = prop.getNumObsWith(value);
        if(num==0)
            return;

        if(m_obsList==null || m_obsList.length<num)
        {
            m_obsList = new int[num];
        }

        // collect the matching observations; lo is the last index in
        // m_obsList whose observation is not beyond to
        int cnt=0, lo=-1;
        for(int obs=0; obs<m_numObs; obs++)
        {
            if(prop.getValue(obs).equals(value))
            {
                m_obsList[cnt] = obs;
                if(obs<=to) lo=cnt;
                cnt++;
            }
        }

        // lo ends as the index of the last match at or before to, -1 if none, or num if every
        // match lies before to. Example: matches [1,4,7] give lo=1 for to=5, lo=2 for to=7, and
        // lo=3 for to=9, since 7<9.
        if(lo==num-1 && m_obsList[lo]<to)
        {
            lo++;
        }
        
        m_obsManager.moveObs(m_obsList, num, to, lo);

        // informs every observation property manager of the
        // permutation
        Iterator listener = m_obsPropModels.values().iterator();
        while(listener.hasNext())
        {
            ((ObsPropertyModel)listener.next()).obsMoved(m_obsList, num, to);
        }

        // informs every observation permutation manager of the
        // permutation
        listener = m_obsPermutations.values().iterator();
        while(listener.hasNext())
        {
            ((ObsPermutationModel)listener.next()).obsMoved(m_obsList, num, to);
        }

        fireObsChange(
            new ObsDataEvent(this, 6,
                             m_obsList, -1, to, num));
    }

    public void permuteObs(ObsPermutationModel permutation)
    {
        //------------------------------
        // permute observation handles
        if(m_obsList==null || m_obsList.length<m_numObs)
        {
            m_obsList = new int[m_numObs];
        }
        // Ordinal i takes the handle that old ordinal index held, read from a copy of the old
        // handles, and m_obsOrdinals follows. Example: handles [0,1,2], findIndex(0)=2,
        // findIndex(1)=0 and findIndex(2)=1 give handles [2,0,1].
        int[] oldHandles = (int[])m_obsHandles.clone();
        for (int i=0; i<m_numObs; i++)
        {
            int index = permutation.findIndex(i);
            m_obsHandles[i] = oldHandles[index];
            m_obsOrdinals[m_obsHandles[i]] = i;
            m_obsList[i] = index;
        }

        fireObsChange(
            new ObsDataEvent(this,4,m_obsList,m_numObs));
    }

    public void permuteObs(int[] permutation)
    {
        if(permutation.length!=m_numObs)
        {
            throw new ArrayIndexOutOfBoundsException();
        }
        
        // No scratch list is built here; the caller's array itself goes into the event. Each entry
        // is the old ordinal placed at position i.
        int[] oldHandles = (int[])m_obsHandles.clone();
        for (int i=0; i<m_numObs; i++)
        {
            int index = permutation[i];
            m_obsHandles[i] = oldHandles[index];
            m_obsOrdinals[m_obsHandles[i]] = i;
        }

        fireObsChange(
            new ObsDataEvent(this,4,permutation,m_numObs));
    }

    @Override
    public void setValue(int var, int obs, double value)
    {
        // The old value is read before writing so the event can report it.
        double oldValue = m_vars[var].getDoubleValue(m_obsHandles[obs]);

        // A false result means the stored value did not change, so nothing is notified.
        if(m_vars[var].setValue(m_obsHandles[obs], value))
            ;
        else
            return;

        // Permutation models are told before the data event so any order derived from values can
        // update first.
        if(m_obsPermutations.size()>0)
        {
            Iterator listener = m_obsPermutations.values().iterator();
            while(listener.hasNext())
            {
                ((ObsPermutationModel)listener.next()).valueChanged(var, obs);
            }
        }

        // Skips building the event when no listeners are registered; the other setters always
        // fire.
        if(m_listenerList.size()>0)
        {
            fireValueChange(
                new ValueDataEvent(this, 1,
                                   var, obs, new Double(oldValue)));
        }
    }

    public void setValue(int var, int startObs, int endObs, double[] newValue)
    {
        // endObs is inclusive and newValue is read from index 0. Example: startObs=2, endObs=4
        // writes newValue[0..2].
        int num = endObs-startObs+1;

        // old values, delivered with the change event
        double[] value = new double[num];

        SgVariable sgVar = m_vars[var];

        boolean anyChanges = false;

        // Every cell in the range is written even after a change is found, while its old value is
        // captured first.
        for(int obs=startObs, obsNew=0; obs<=endObs; obs++, obsNew++)
        {
            int h = m_obsHandles[obs];
            value[obsNew] = sgVar.getDoubleValue(h);
            if(sgVar.setValue(h, newValue[obsNew]))
            {
                anyChanges = true;
            }
        }

        if(anyChanges==false)
        {
            // there will be no fire value change event as well
            return;
        }

        // Note: permutations do not need to be re-calculated
        // if the value did not changed at all

        Iterator listener = m_obsPermutations.values().iterator();
        while(listener.hasNext())
        {
            ((ObsPermutationModel)listener.next()).valueChanged(var, startObs, endObs);
        }

        // Note, that here we have to deliver the old values
        fireValueChange(new ValueDataEvent(this, 1,
                                           var, startObs, value, num));
    }

    @Override
    public void setValue(int var, int obs, Object value)
    {
        // Same flow as the double setter, but old and new values are objects and the event is
        // always fired.
        Object oldValue = m_vars[var].getValue(m_obsHandles[obs]);

        if(m_vars[var].setValue(m_obsHandles[obs], value))
            ;
        else
            return;
        
        Iterator listener = m_obsPermutations.values().iterator();
        while(listener.hasNext())
        {
            ((ObsPermutationModel)listener.next()).valueChanged(var, obs);
        }

        fireValueChange(
            new ValueDataEvent(this, 1,
                               var, obs, oldValue));
    }

    public void setValue(int var, int startObs, int endObs, Object[] newValue)
    {
        int num = endObs-startObs+1;

        // old values, delivered with the change event
        Object[] value = new Object[num];

        SgVariable sgVar = m_vars[var];

        boolean anyChanges = false;

        // Old objects are kept so the event can report what each changed cell held before.
        for(int obs=startObs, obsNew=0; obs<=endObs; obs++, obsNew++)
        {
            int h = m_obsHandles[obs];
            value[obsNew] = sgVar.getValue(h);
            if(sgVar.setValue(h, newValue[obsNew]))
            {
                anyChanges = true;
            }
        }

        if(anyChanges==false)
        {
            // there will be no fire value change event as well
            return;
        }
        
        Iterator listener = m_obsPermutations.values().iterator();
        while(listener.hasNext())
        {
            ((ObsPermutationModel)listener.next()).valueChanged(var, startObs, endObs);
        }

        // Note, that here we have to deliver the old values
        fireValueChange(new ValueDataEvent(this, 1,
                                           var, startObs, value, num));
    }

    // --------------------------------------------------------------
    @Override
    final public Object getValue(int var, int obs)
    {
        // Every read goes through m_obsHandles, so obs is an ordinal and the variable sees a
        // handle.
        return m_vars[var].getValue(m_obsHandles[obs]);
    }

    @Override
    final public double getDoubleValue(int var, int obs)
    {
        return m_vars[var].getDoubleValue(m_obsHandles[obs]);
    }

    @Override
    public String getStringValue(int var, int obs)
    {
        return m_vars[var].getStringValue(m_obsHandles[obs]);
    }

    public double getMinValue(int var)
    {
        return m_vars[var].getMinValue();
    }

    public double getMaxValue(int var)
    {
        return m_vars[var].getMaxValue();
    }

    @Override
    public boolean isValueMissing(int var, int obs)
    {
        return m_vars[var].isValueMissing(m_obsHandles[obs]);
    }

    /**
     * Returns the same fixed limit for every variable whatever formatted is.
     */
    public int getMaxCharLength(int var, boolean formatted)
    {
        return 1024;
    }

    // -------------------------------------------------
    // fract values
    public void loadFract(int var, double fUpdateSize)
    {
        // The margin is set before fractions are switched on.
        m_vars[var].setFractMargin(fUpdateSize);
        m_vars[var].setFractOn(true);
    }

    public double getFract(int var, int obs)
    {
        // Returns the variable's normalized value for the row's handle, while getFractLong returns
        // its stored fraction value.
        return m_vars[var].getNormalizedValue(m_obsHandles[obs]);
    }

    public long getFractLong(int var, int obs)
    {
        return m_vars[var].getFractValue(m_obsHandles[obs]);
    }
}
