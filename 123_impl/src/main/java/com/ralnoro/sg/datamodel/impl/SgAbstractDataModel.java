/*
 * Implements the shared parts of a DataModel: its name, label, block size, reader and writer,
 * three name-keyed property model registries, a cache of observation permutations keyed by policy,
 * and lists of listeners and animators. One set of helpers serves all three property registries,
 * and each of those helpers rejects a null name. Adding a property keeps the first model
 * registered under a name, and removing one only takes out a model with no listeners. Permutations
 * are reference counted: registering one adds a reference, and each release drops one and evicts
 * the entry at zero. Subclasses report changes through the protected fire methods.
 */
package com.ralnoro.sg.datamodel.impl;

import com.ralnoro.sg.datamodel.DataAnimator;
import com.ralnoro.sg.datamodel.DataModel;
import com.ralnoro.sg.datamodel.DataModelListener;
import com.ralnoro.sg.datamodel.DataPropertyModel;
import com.ralnoro.sg.datamodel.DataReaderModel;
import com.ralnoro.sg.datamodel.DataWriterModel;
import com.ralnoro.sg.datamodel.ObsDataEvent;
import com.ralnoro.sg.datamodel.ObsPermutationModel;
import com.ralnoro.sg.datamodel.ObsPropertyModel;
import com.ralnoro.sg.datamodel.PermutationPolicy;
import com.ralnoro.sg.datamodel.ValueDataEvent;
import com.ralnoro.sg.datamodel.VarDataEvent;
import com.ralnoro.sg.datamodel.VarPropertyModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class SgAbstractDataModel implements DataModel
  {
    /**
     * Only stored and returned here; defaults to 64 until setBlockSize is called.
     */
    protected int m_blockSize = 64;
    protected String m_dataName;
    protected String m_dataLabel;

    /**
     * Maps a property name to its model; getPropertyModel casts every value to DataPropertyModel,
     * so all three property registries must hold only such models.
     */
    protected HashMap m_obsPropModels = new HashMap();
    protected HashMap m_varPropModels = new HashMap();
    protected HashMap m_customPropModels = new HashMap();
    /**
     * Keyed by PermutationPolicy, so lookups depend on that type's equals and hashCode; each value
     * carries its own reference count.
     */
    protected HashMap m_obsPermutations = new HashMap();

    /**
     * Holds no duplicates or nulls, because addDataModelListener checks both before adding.
     */
    protected ArrayList m_listenerList = new ArrayList();
    protected ArrayList m_animatorList = new ArrayList();

    protected int[] m_obsList;
    protected DataReaderModel m_dataReader;
    protected DataWriterModel m_dataWriter;

    public void setBlockSize(int size)
      {
        m_blockSize = size;
      }

    public int getBlockSize()
      {
        return m_blockSize;
      }

    public void setDataName(String name)
      {
        m_dataName = name;
      }

    public String getDataName()
      {
        return m_dataName;
      }

    public void setDataLabel(String label)
      {
        m_dataLabel = label;
      }

    public String getDataLabel()
      {
        return m_dataLabel;
      }

    public void setDataReader(DataReaderModel reader)
      {
        m_dataReader = reader;
      }

    public DataReaderModel getDataReader()
      {
        return m_dataReader;
      }

    public void setDataWriter(DataWriterModel writer)
      {
        m_dataWriter = writer;
      }

    public DataWriterModel getDataWriter()
      {
        return m_dataWriter;
      }

    /**
     * A name that is already registered keeps its first model, and the second call is ignored
     * without an error, so replacing a model needs a remove first.
     */
    protected void addPropertyModel(HashMap modelList, String propName,
            Object propModel)
      {
        if (propName == null || propModel == null)
          throw new IllegalArgumentException();

        if (!modelList.containsKey(propName))
          modelList.put(propName, propModel);
      }

    protected void removePropertyModel(HashMap modelList, String propName)
      {
        if (propName == null)
          throw new IllegalArgumentException();

        // An unknown name is a no-op, and a model that still has listeners stays registered, so a
        // remove can silently do nothing.
        Object propModel = getPropertyModel(modelList, propName);
        if (propModel != null
                && (((DataPropertyModel) propModel).getNumListeners() == 0))
          modelList.remove(propName);
      }

    protected boolean isPropertyModelExist(HashMap modelList, String propName)
      {
        if (propName == null)
          throw new IllegalArgumentException();

        return modelList.containsKey(propName);
      }

    /**
     * Returns null for an unknown name; the cast throws ClassCastException if a registry holds
     * something that is not a DataPropertyModel.
     */
    protected Object getPropertyModel(HashMap modelList, String propName)
      {
        if (propName == null)
          throw new IllegalArgumentException();

        return (DataPropertyModel) modelList.get(propName);
      }

    public void addObsPropertyModel(String propName, ObsPropertyModel propModel)
      {
        addPropertyModel(m_obsPropModels, propName, propModel);
      }

    public void removeObsPropertyModel(String propName)
      {
        removePropertyModel(m_obsPropModels, propName);
      }

    public boolean isObsPropertyModelExist(String propName)
      {
        return isPropertyModelExist(m_obsPropModels, propName);
      }

    /**
     * A null name throws in getPropertyModel before the name comparisons below run; an unknown
     * name that matches none of the four defaults returns null.
     */
    public ObsPropertyModel getObsPropertyModel(String propName)
      {
        ObsPropertyModel prop = (ObsPropertyModel) getPropertyModel(
                m_obsPropModels, propName);
        if (prop == null)
          {
            // Create a default system property if it is requested and
            // it doesn't exist yet

            if (propName.equals("Obs Selection"))
              {
                // The new default is registered right away, so later lookups return this same
                // instance rather than making another.
                prop = new SgObsSelection(this, false);
                addObsPropertyModel("Obs Selection", prop);
              }
            else if (propName.equals("Obs Color"))
              {
                prop = new SgObsColor(this);
                addObsPropertyModel("Obs Color", prop);
              }
            else if (propName.equals("Obs Marker Shape"))
              {
                prop = new SgObsMarker(this);
                addObsPropertyModel("Obs Marker Shape", prop);
              }
            else if (propName.equals("Obs Graphed"))
              {
                prop = new SgObsBooleanProp(this, true);
                addObsPropertyModel("Obs Graphed", prop);
              }
          }
        return prop;
      }

    public void addVarPropertyModel(String propName, VarPropertyModel propModel)
      {
        addPropertyModel(m_varPropModels, propName, propModel);
      }

    public void removeVarPropertyModel(String propName)
      {
        removePropertyModel(m_varPropModels, propName);
      }

    public boolean isVarPropertyModelExist(String propName)
      {
        return isPropertyModelExist(m_varPropModels, propName);
      }

    /**
     * Unlike observation properties, no default is created here, so a missing name returns null.
     */
    public VarPropertyModel getVarPropertyModel(String propName)
      {
        return (VarPropertyModel) getPropertyModel(m_varPropModels, propName);
      }

    public void addCustomPropertyModel(String propName, DataPropertyModel propModel)
      {
        addPropertyModel(m_customPropModels, propName, propModel);
      }

    public void removeCustomPropertyModel(String propName)
      {
        removePropertyModel(m_customPropModels, propName);
      }

    public boolean isCustomPropertyModelExist(String propName)
      {
        return isPropertyModelExist(m_customPropModels, propName);
      }

    public DataPropertyModel getCustomPropertyModel(String propName)
      {
        return (DataPropertyModel) getPropertyModel(m_customPropModels, propName);
      }

    public ObsPermutationModel getObsPermutation(PermutationPolicy policy)
      {
        if (policy == null)
          throw new IllegalArgumentException();

        // The direct lookup uses hashCode and equals; the scan below covers an equal policy whose
        // hash bucket differs.
        ObsPermutationModel permute = (ObsPermutationModel) m_obsPermutations.get(policy);
        if (permute == null)
          {
            Iterator i = m_obsPermutations.keySet().iterator();
            // ...but may be there is permutation with another instance of policy
            // having same property list. If yes then just use that permutation.
            while (permute == null && i.hasNext())
              {
                Object key = i.next();
                if (key.equals(policy))
                  permute = (ObsPermutationModel) m_obsPermutations.get(key);
              }
          }

        // If there is no such permutation yet then create new one
        if (permute == null)
          {
            // Order matters: init must run before doPermutation, and addObsPermutation adds the
            // one reference only for a newly built permutation. A permutation found in the cache
            // is returned without adding a reference.
            try
              {
                permute = (ObsPermutationModel) policy.getPermutationClass().newInstance();
                permute.init(this, policy);
                permute.doPermutation();
                addObsPermutation(permute);
              }
            catch (Exception e)
              {
                // Any failure in reflection, init or doPermutation is swallowed, and the caller
                // gets null with nothing registered.
                permute = null;
              }
          }
        return permute;
      }

    /**
     * Unlike the single-argument overload, this one does only the direct hash lookup, never calls
     * doPermutation, and lets reflection exceptions reach the caller. With a null class name and
     * no cached entry, it builds an SgObsSortContext. A cached permutation whose class name
     * differs from a given name throws IllegalArgumentException.
     */
    public ObsPermutationModel getObsPermutation(PermutationPolicy policy,
            String permutationClassName) throws ClassNotFoundException, 
            InstantiationException, IllegalAccessException
      {
        if (policy == null)
          throw new IllegalArgumentException();

        // Tracks whether the permutation came from the cache, so a cached entry is neither put
        // again nor given an extra reference.
        boolean found = false;
        ObsPermutationModel permute = (ObsPermutationModel) m_obsPermutations.get(policy);
        if (permute != null)
          found = true;

        // If there is no such permutation yet then create new one
        if (permute == null && permutationClassName == null)
          {
            permute = new SgObsSortContext();
            permute.init(this, policy);
          }

        if (permute != null)
          {
            // The permutation class is specified and it has to be the same 
            if (permutationClassName != null
                    && !permute.getClass().getName().equals(permutationClassName))
              throw new IllegalArgumentException(
                      "Attempt to use the same policy for different permutation classes");

            if (!found)
              {
                // A newly built SgObsSortContext is registered here with its first reference.
                m_obsPermutations.put(policy, permute);
                permute.addReference();
              }
          }
        else
          {
            // At this point permutationClassName != null
            Class c = Class.forName(permutationClassName);
            // found is still false on entry to this branch, since permute was null, so the loop
            // and the assignability test below decide alone.
            Class[] theInterfaces = c.getInterfaces();
            // Directly declared interfaces are checked first; a class inheriting
            // ObsPermutationModel through a superclass or a subinterface is accepted as well.
            for (int i = 0; i < theInterfaces.length && !found; i++)
              {
                if (theInterfaces[i] == ObsPermutationModel.class)
                  found = true;
              }

            if (!found && !ObsPermutationModel.class.isAssignableFrom(c))
              throw new IllegalArgumentException(permutationClassName + " "
                      + "does not implement ObsPermutationModel interface");

            // Needs an accessible no-argument constructor; InstantiationException and
            // IllegalAccessException propagate to the caller.
            permute = (ObsPermutationModel) c.newInstance();
            permute.init(this, policy);
            m_obsPermutations.put(policy, permute);
            permute.addReference();
          }

        return permute;
      }

    /**
     * The key comes from the permutation's own policy, so a permutation must be initialized before
     * it is added.
     */
    public void addObsPermutation(ObsPermutationModel permutation)
      {
        if (permutation == null)
          throw new IllegalArgumentException();

        PermutationPolicy policy = permutation.getPolicy();
        if (policy == null)
          throw new IllegalArgumentException("Permutation has no key");

        // Adding under a policy that is already present is ignored and adds no reference.
        if (!m_obsPermutations.containsKey(policy))
          {
            m_obsPermutations.put(policy, permutation);
            permutation.addReference();
          }
      }

    public void releaseObsPermutation(ObsPermutationModel permutation)
      {
        if (permutation == null)
          throw new IllegalArgumentException();

        releaseObsPermutation(permutation.getPolicy());
      }

    /**
     * A null policy throws in getObsPermutation, which also matches an equal policy instance. Each
     * call drops one reference, so releases must balance earlier additions; the entry is removed
     * only when the count reaches zero.
     */
    public void releaseObsPermutation(PermutationPolicy policy)
      {
        ObsPermutationModel permutation = getObsPermutation(policy);
        if (permutation != null)
          {
            permutation.release();
            if (permutation.getNumReferences() == 0)
              m_obsPermutations.remove(policy);
          }
      }

    /**
     * Duplicates are detected with equals via indexOf, so a listener that equals one already
     * present is not added twice.
     */
    public void addDataModelListener(DataModelListener listener)
      {
        if (listener != null && m_listenerList.indexOf(listener) < 0)
          m_listenerList.add(listener);
      }

    /**
     * An unknown or null listener leaves the list unchanged.
     */
    public void removeDataModelListener(DataModelListener listener)
      {
        m_listenerList.remove(listener);
      }

    protected void fireObsChange(ObsDataEvent event)
      {
        // The listeners are copied before the loop, so a listener that removes itself during
        // notification does not disturb the iteration.
        Object[] listeners = m_listenerList.toArray();
        int numListeners = listeners.length;
        for (int i = 0; i < numListeners; i++)
          {
            DataModelListener listener = (DataModelListener) listeners[i];
            // An exception thrown by a listener stops delivery to the listeners after it.
            listener.obsChanged(event);
          }
      }

    protected void fireVarChange(VarDataEvent event)
      {
        // The same snapshot is taken here, so a listener added during delivery only receives later
        // events.
        Object[] listeners = m_listenerList.toArray();
        int numListeners = listeners.length;
        for (int i = 0; i < numListeners; i++)
          {
            DataModelListener listener = (DataModelListener) listeners[i];
            listener.varChanged(event);
          }
      }

    protected void fireValueChange(ValueDataEvent event)
      {

        Object[] listeners = m_listenerList.toArray();
        int numListeners = listeners.length;
        for (int i = 0; i < numListeners; i++)
          {
            DataModelListener listener = (DataModelListener) listeners[i];
            listener.valueChanged(event);
          }
      }

    public void addDataAnimator(DataAnimator animator)
      {
        // An animator already present, by equals, is not added a second time.
        if (m_animatorList.indexOf(animator) < 0)
          m_animatorList.add(animator);
      }

    public void removeDataAnimator(DataAnimator animator)
      {
        m_animatorList.remove(animator);
      }

    /**
     * Every registered animator gets the same requestor; this class does not check whether the
     * requestor started the animation.
     */
    public void stopAnimation(Object requestor)
      {
        int numAnimators = m_animatorList.size();
        for (int i = 0; i < numAnimators; i++)
          {
            DataAnimator animator = (DataAnimator) m_animatorList.get(i);
            animator.stopAnimation(requestor);
          }
      }
  }
