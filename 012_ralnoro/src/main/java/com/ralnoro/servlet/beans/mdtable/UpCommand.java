/*
 * Drill-down command that adds a second label. Here axisLabel is reported as the up label and
 * drillLabel as the drill label. toString appends each part only when its label is non-null, so
 * either label may be absent.
 */
package com.ralnoro.servlet.beans.mdtable;

import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.table.TableException;

public class UpCommand extends DrillDownCommand 
{
  AxisLabelInterface drillLabel;

  /**
   * The fields are assigned directly; DrillDownCommand's no-argument constructor runs implicitly
   * first.
   */
  public UpCommand(String name, String type, String axis, AxisLabelInterface axisLabel, AxisLabelInterface drillLabel)
  {
       this.name = name;
       this.type = type;
       this.axis = axis;
       this.axisLabel = axisLabel;
       this.drillLabel = drillLabel;
  }

    
  public String toString()
  {
     String temp = "name=" +  getName() + " type=" + getType() + " axis=" + getAxis() + " isActive=" + getActive();

     try {
       String otherStuff1 = null;
       String otherStuff2 = null;
       if (axisLabel != null) {
         otherStuff1 = " upName=" + axisLabel.getMember().getLevel().getName() + " upLabel=" + axisLabel.getLabel();
         // temp is reassigned as each part succeeds. If drillLabel then throws, the up part
         // already appended survives in the value returned after the catch.
         temp = temp + otherStuff1;
       }
       if (drillLabel != null) {
         otherStuff2 = " drillName=" + drillLabel.getMember().getLevel().getName() + " drillLabel=" + drillLabel.getLabel();
         temp = temp + otherStuff2;
       }

       return temp;

     } catch (TableException te)  {
         te.printStackTrace();
     }

     return temp;
  }

  public AxisLabelInterface getDrillLabel()
  {
       return drillLabel;
  }

  public void setDrillLabel(AxisLabelInterface drillLabel)
  {
       this.drillLabel = drillLabel;
  }

}
