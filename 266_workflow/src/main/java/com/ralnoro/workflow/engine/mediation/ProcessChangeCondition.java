/*
 * Pairs a process condition with the change that follows when it holds, and converts both to and
 * from the JAXB ChangeConditionType through Util.
 */
package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.types.jaxb.ChangeConditionType;
import com.ralnoro.workflow.types.jaxb.ChangeType;
import com.ralnoro.workflow.types.jaxb.ConditionType;

import java.io.Serializable;

public class
ProcessChangeCondition
extends ProcessConditionalChange
implements Serializable
{
  private static final long serialVersionUID = 1703263865038875233L;
  //---------------------------------------------------------------- Construction
  public ProcessChangeCondition()
  {
  }
  
  /**
   * The change element is read in a fixed order: state change, then status addition, then status
   * removal; if none is set, resultingChange is not assigned here.
   */
  public ProcessChangeCondition(ChangeConditionType cc)
  {
    ConditionType condition = cc.getCondition();
    ChangeType change = cc.getChange();
    this.setCondition(Util.convertToCondition(condition));
    if (null != change.getStateChange()){
    	this.resultingChange = new ProcessStateChange(change.getStateChange());
    } else if (null != change.getStatusAddition()) {
    	this.resultingChange = new ProcessStatusAddition(change.getStatusAddition());
    } else if (null != change.getStatusRemoval()) {
    	this.resultingChange = new ProcessStatusRemoval(change.getStatusRemoval());    		
    }
  }
  
  public ChangeConditionType toChangeConditionType(){
	ChangeConditionType cc = Util.getJaxbObjectFactory().createChangeConditionType();
	cc.setCondition(Util.convertToConditionType(this.getCondition()));
	cc.setChange(Util.convertToChangeType(this.getResultingChange()));
	return cc;	  
  }
  
  public ProcessChangeCondition(ProcessCondition changeCondition, ProcessChange resultingChange)
  {
    this.precondition = changeCondition;
    this.resultingChange = resultingChange;
  }
  //---------------------------------------------------------- Properties
  public void setCondition(ProcessCondition changeCondition)
  {
    this.precondition = changeCondition;
  }

  public void setResultingChange(ProcessChange resultingChange)
  {
    this.resultingChange = resultingChange;
  }
  //.................................................Public Methods
  public ProcessChangeCondition copy()
  {
    // The condition is copied, but the resulting change object is shared between the original and
    // the copy.
    return new ProcessChangeCondition(((ProcessCondition)this.precondition).copy(),
                                      (ProcessChange)this.resultingChange);
  }

  public boolean isSameAs(Object o)
  {
    // The classes must be exactly equal, and in each field a null matches only a null; otherwise
    // the precondition compares by sameAs and the resulting change by isSameAs.
    if(null == o) { return false; }

    if(!o.getClass().equals(this.getClass())) {
      return false;
    }
    ProcessChangeCondition that = (ProcessChangeCondition)o;

    if (null != this.precondition) {
      if (!((ProcessCondition)this.precondition).sameAs(that.precondition)) {
        return false;
      }
    } else if (null != that.precondition) {
      return false;
    }

    if (null != this.resultingChange) {
      if (!((ProcessChange)this.resultingChange).isSameAs(that.resultingChange)) {
        return false;
      }
    } else if (null != that.resultingChange) {
      return false;
    }

    return true;
  }
}
