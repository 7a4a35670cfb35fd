package com.ralnoro.editor;

import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

/*******************************************************************************************************************
This class provides a very convenient mechanism for setting and getting a SAS log or list array of arrays.  The class is
slightly different then the L&S definitions in that we pass in a line type for every line passed and do not
support the column part of the line typed.

Generally speaking for the class to be of any use it is expected that the arrays passed to the constructor are of
the same length.
*******************************************************************************************************************/
public class LogListHolder
{

   private StringSeqHolder m_TextLines = null;
   private CarriageControlSeqHolder m_CarriageControl = null;
   private LineTypeSeqHolder m_LineTypes = null;

    // Constructor

    public LogListHolder(StringSeqHolder text, CarriageControlSeqHolder cc, LineTypeSeqHolder lt)
    {
        m_TextLines = text;
        m_LineTypes = lt;
        m_CarriageControl = cc;
    }

   public LogListHolder(String[] lines, Integer[] types)
   {
      // types decides the loop length: if lines is shorter an index exception follows, and if it
      // is longer the extra carriage-control entries stay null.
      LineType[] aTypes = new LineType[types.length];
      CarriageControl[] cc = new CarriageControl[lines.length];
      for (int i=0;i<types.length;i++)
      {
         // Each Integer is changed to a LineType; a value that from_int does not accept fails
         // here.
         aTypes[i] = LineType.from_int((int)types[i].intValue());
         // Every line gets normal carriage control, so no blank lines are added and no line is
         // dropped on insert.
         cc[i] = CarriageControl.CarriageControlNormal;
         if (lines[i] == null)
             lines[i] = "";
      }
      m_TextLines = new StringSeqHolder(lines);
      m_LineTypes = new LineTypeSeqHolder(aTypes);
      m_CarriageControl = new CarriageControlSeqHolder(cc);
   }

    // Methods
   public String[] getLineArray()
   {
      // Each getter returns null when that holder was passed as null, which
      // insertTextAttributeBased treats as nothing to insert.
      if (m_TextLines == null)
         return null;
      return m_TextLines.value;
   }
   public LineType[] getLineTypes()
   {
      if (m_LineTypes == null)
         return null;
      return m_LineTypes.value;
   }
   public CarriageControl[] getCarriageControl()
   {
      if (m_CarriageControl == null)
         return null;
      return m_CarriageControl.value;
   }

}
