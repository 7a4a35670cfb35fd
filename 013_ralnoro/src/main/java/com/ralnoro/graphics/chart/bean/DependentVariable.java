/*
 * Models a chart variable that adds a statistic type to the name and label held by Variable. The
 * statistic is stored exactly as given, null included, while getStatistic reports null as
 * AUTOMATIC, and setStatistic fires a property change only when that reported value changes. The
 * field is transient, so writeObject and readObject carry it themselves as a version string
 * followed by the statistic's integer value or null. getExtendedBeanInfo describes the single
 * statistic property, with its texts read from RB.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.beans.ExtendedBeanInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class DependentVariable extends Variable {

   public static final String STATISTIC = "statistic";
   static final long serialVersionUID = -4042894345237248990L;
   public static final String RB_KEY = "DependentVariable.";
   private transient StatisticTypes statisticType ;

  public static ExtendedBeanInfo getExtendedBeanInfo(){
      // RB joins the two keys before lookup, so the short description is read from
      // DependentVariable.statistic.spd.txt.
      String[][][] propertyMetadata = {
         {{"Name", STATISTIC},
          {"Short description", RB.getStringResource(RB_KEY, "statistic.spd.txt")},
          {"Description", RB.getStringResource(RB_KEY, "statistic.pd.txt")}
         }
      };
      ExtendedBeanInfo ebi = new ExtendedBeanInfo();
      ebi.defaultInputPropertyName = "";
      ebi.defaultOutputPropertyName = "";
      ebi.propertyMetadata = propertyMetadata;
      return ebi;
      }

    public DependentVariable() {
    }

    public DependentVariable(StatisticTypes newStatisticType) {
        statisticType = newStatisticType;
    }

    public DependentVariable(String name, String userLabel, StatisticTypes statisticType) {
        super(name, userLabel);
        this.statisticType = statisticType;
    }

    public StatisticTypes getStatistic() {
        return (statisticType != null) ? statisticType : StatisticTypes.AUTOMATIC;
    }

    public void setStatistic(StatisticTypes newValue) {
        // The early exit compares stored references, but the event test below compares reported
        // values. Replacing null with AUTOMATIC, or the reverse, therefore changes the field
        // without firing an event, since both read as AUTOMATIC.
        if(newValue == statisticType) return;
        StatisticTypes oldValue = getStatistic();
        statisticType = newValue;
        newValue = getStatistic();
        if(newValue != oldValue) firePropertyChange(STATISTIC, oldValue, newValue);
    }
    /** Check for equality with another Object by value.
     *  The explicitly set statistics are compared as they are stored,
     *  so an unset statistic differs from an explicit {@link StatisticTypes#AUTOMATIC}.
     *  */
    public boolean equals(Object obj) {
        if(obj == this) return true;
        else if(obj instanceof DependentVariable) {
            DependentVariable other = (DependentVariable)obj;
            return ((statisticType == other.statisticType &&
                      super.equals(obj)
                    ));
        } else return false;
    }

    protected static final String VERSION_1_DOT_2 = "Version: 1.2";

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject (VERSION_1_DOT_2);
        _writeVer1Dot2(out);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try{
            String version = (String)in.readObject();
            // Any other version string leaves statisticType null. A first object that is not a
            // String throws ClassCastException, which is swallowed with the same result, so the
            // statistic then reads as AUTOMATIC.
            if(VERSION_1_DOT_2.equals(version)) _readVer1Dot2(in);
        } catch(ClassCastException ex){}
    }

    private void _writeVer1Dot2(ObjectOutputStream out) throws IOException {
        // Writes the numeric value rather than the StatisticTypes object; _readVer1Dot2 maps it
        // back through StatisticTypes.getEnum.
        out.writeObject((statisticType == null) ? null : new Integer(statisticType.getValue()));
    }

    private void _readVer1Dot2(ObjectInputStream in) throws IOException, ClassNotFoundException {
        Integer statisticTypeInteger = (Integer)in.readObject();
        if(statisticTypeInteger != null) statisticType = StatisticTypes.getEnum(statisticTypeInteger.intValue());
    }
}
