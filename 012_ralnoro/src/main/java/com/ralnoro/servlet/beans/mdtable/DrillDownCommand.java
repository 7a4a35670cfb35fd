/*
 * Command that carries an axis label along with the name, type and axis fields set in the
 * constructor. toString appends the level name of the label's member and the label text. A
 * TableException raised while reading them is printed and only the base text is returned. clone
 * builds a new instance that shares the same axisLabel object.
 */
package com.ralnoro.servlet.beans.mdtable;

import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.table.TableException;

public class DrillDownCommand extends MDCommand 
{
  AxisLabelInterface axisLabel;

  public DrillDownCommand()
  {
  }

  public DrillDownCommand(String name, String type, String axis, AxisLabelInterface axisLabel)
  {
    this.name = name;
    this.type = type;
    this.axisLabel = axisLabel;  
    this.axis = axis;
  }

  public String toString()
  {
     String temp = "name=" + getName() + " type=" + getType() + " axis=" + getAxis() + " isActive=" + getActive();

     // If reading the level or label fails, the prefix text in temp is still returned below.
     try {
         String otherStuff = " drillName=" + axisLabel.getMember().getLevel().getName() + " drillLabel=" + axisLabel.getLabel();
         return temp + otherStuff;

     } catch (TableException te)  {
         te.printStackTrace();
     }

     return temp;
  }

  public AxisLabelInterface getAxisLabel()
  {
    return axisLabel;
  }

  public void setAxisLabel(AxisLabelInterface axisLabel)
  {
    this.axisLabel = axisLabel;
  }

  public Object clone()
  {
      // The label reference is shared rather than copied, so both commands point at one
      // AxisLabelInterface.
      return new DrillDownCommand(name,type,axis,axisLabel);
  }
}
