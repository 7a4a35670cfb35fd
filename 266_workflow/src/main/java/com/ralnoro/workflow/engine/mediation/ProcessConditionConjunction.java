/*
 * Holds a set of process conditions that must all hold, extending the generic Conjunction with an
 * object map that its members share while being evaluated. Each evaluation first points every
 * member at the conjunction's map through backupMaps. The superclass then evaluates, and
 * restoreMaps gives each member back its old map. The class also converts to and from the JAXB
 * ConjunctionType, and compares and copies conjunctions member by member.
 */
package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.mediation.CanNotEvaluateConditionException;
import com.ralnoro.workflow.mediation.Change;
import com.ralnoro.workflow.mediation.Conjunction;
import com.ralnoro.workflow.types.jaxb.ConditionType;
import com.ralnoro.workflow.types.jaxb.ConjunctionType;
import com.ralnoro.workflow.util.Assert;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class
ProcessConditionConjunction
extends Conjunction
 implements ProcessCondition, Serializable
{
  private static final long serialVersionUID = 8081139045994212450L;
  //---------------------------------------------------------------- Declarations
  protected Map objectMap = null;
  //---------------------------------------------------------------- Construction
  private ProcessConditionConjunction()
  {
    // Passes null to the superclass as the condition set.
    super(null);
  }

  public ProcessConditionConjunction(Set     conditions)
  {
    super(conditions);
  }
  
  /**
   * Converts each JAXB condition through Util; the set is created when the first condition
   * arrives, so a ConjunctionType with no conditions leaves it as the superclass left it from
   * null.
   */
  public ProcessConditionConjunction(ConjunctionType conjunction)
  {
	  super(null);
	  Iterator i = conjunction.getCondition().iterator();
	  ConditionType condition = null;
 	  ProcessCondition processCondition = null;
	  while (i.hasNext()){
		  condition = (ConditionType)i.next();
		  processCondition = Util.convertToCondition(condition);
		  if (null == conditions){
			  conditions = new HashSet();
		  }
		  conditions.add(processCondition);
	  }
  }
  
  /**
   * The output order follows the set's iteration order, which a HashSet does not fix.
   */
  public ConjunctionType toConjunctionType(){
	  ConjunctionType conj = Util.getJaxbObjectFactory().createConjunctionType();
	  ProcessCondition pc = null;
	  Iterator i = conditions.iterator();
	  while (i.hasNext()){
		  pc = (ProcessCondition)i.next();
		  conj.getCondition().add(Util.convertToConditionType(pc));
	  }
	  return conj;
  }
  //---------------------------------------------------------- Properties
  public Map  getObjectMap        ( ) { return this.objectMap; }

  public void setObjectMap(Map objectMap) { this.objectMap = objectMap; }
  //---------------------------------------------------------- Public Methods
  public boolean isTrue()
    throws CanNotEvaluateConditionException
  {
    // Members are evaluated against this conjunction's map and then get their own maps back, so a
    // normal evaluation leaves them as they were.
    Map  temp = this.backupMaps();

    boolean result = super.isTrue();

    this.restoreMaps(temp);

    return result;
  }

  public boolean isMadeTrueBy(Change change, Object  changee)
    throws CanNotEvaluateConditionException
  {
    Map  temp = this.backupMaps();

    boolean result = super.isMadeTrueBy(change,changee);

    this.restoreMaps(temp);

    return result;
  }

  public boolean isMadeFalseBy(Change change, Object  changee)
    throws CanNotEvaluateConditionException
  {
    Map  temp = this.backupMaps();

    boolean result = super.isMadeFalseBy(change,changee);

    this.restoreMaps(temp);

    return result;
  }

  public boolean sameAs(Object o)
  {
    if(null == o || !o.getClass().equals(this.getClass())) {
      return false;
    }
    ProcessConditionConjunction that = (ProcessConditionConjunction)o;

    if(null == this.conditions) {
      return (null == that.conditions);
    } else if (null == that.conditions) {
      return false;
    }

    // Once the sizes agree, each member here must have a sameAs match in the other set; e.g. {A,
    // B} against {A', C}, with A sameAs A', fails on B.
    if(this.conditions.size() != that.conditions.size()) {
      return false;
    }

    for (Iterator i = this.conditions.iterator(); i.hasNext();) {

      Object obj = (Object)i.next();
      Assert.check(
        obj instanceof ProcessCondition
        ,"ProcessConditionConjunction must be a conjunction of "
        + "ProcessConditions only.  Found "
        + obj.getClass().getName());

      if (!that.hasCondition((ProcessCondition)obj)) {
        return false;
      }
    }
    return true;
  }
  //---------------------------------------------------------------- Private Methods
  // Points every condition at this conjunction's object map, returning the maps they had before.
  private Map    backupMaps      ( )
    throws CanNotEvaluateConditionException
  {
    // Keyed by the condition object itself, so restoreMaps can give each member back exactly its
    // own previous map.
    Map  temp = new HashMap();

    for (Iterator i = this.conditions.iterator(); i.hasNext();) {

      Object o = (Object)i.next();

      if (!(o instanceof ProcessCondition)) {
        throw new CanNotEvaluateConditionException(
          "ProcessConditionConjunction must be a conjunction of "
          + "ProcessConditions only.  Found "
          + o.getClass().getName());
      }
      ProcessCondition pc = (ProcessCondition)o;
      temp.put(pc,pc.getObjectMap());
      pc.setObjectMap(this.objectMap);
    }
    return temp;
  }

  private void restoreMaps(Map  temp)
    throws CanNotEvaluateConditionException
  {
    for (Iterator i = temp.entrySet().iterator(); i.hasNext();) {

      Map.Entry me = (Map.Entry)i.next();

      Object o = (Object)me.getKey();

      if (!(o instanceof ProcessCondition)) {
        throw new CanNotEvaluateConditionException(
          "ProcessConditionConjunction must be a conjunction of "
          + "ProcessConditions only.  Found "
          + o.getClass().getName());
      }
      ((ProcessCondition)o).setObjectMap((Map) me.getValue());
    }
  }

  /**
   * Searches linearly with sameAs because members are matched by content rather than by equals; a
   * null set or a null condition gives false.
   */
  private boolean hasCondition(ProcessCondition c)
  {
    if (null == this.conditions) { return false; }

    if (null == c) { return false; }
    for (Iterator i = this.conditions.iterator(); i.hasNext();) {

      Object o = (Object)i.next();
      Assert.check(o instanceof ProcessCondition
        ,"ProcessConditionConjunction must be a conjunction of "
        + "ProcessConditions only.  Found "
        + o.getClass().getName());

      if (c.sameAs((ProcessCondition)o)) {
        return true;
      }
    }
    return false;
  }

  public ProcessCondition    copy            ( )
  {
    // Each member is copied in depth, while the copy shares this conjunction's object map
    // reference.
    Set s = new HashSet();

    for (Iterator i = this.conditions.iterator(); i.hasNext();) {

      s.add(((ProcessCondition)i.next()).copy());
    }
    ProcessConditionConjunction pci = new ProcessConditionConjunction(s);
    pci.setObjectMap(this.objectMap);
    return pci;
  }
}
