package com.ralnoro.tkts;

/**
 *
 * This class is a column entity class that represents the parameters in
 * stored procedures and prepared statements to be bound to the table server
 */
public class Parameter implements Cloneable{

   int m_columnType;
   String m_columnName;
   long m_columnSize;
   int m_decimalDigit;
   long m_columnLength;
   /**
    * Read as it stands; nothing in this class sets it.
    */
   long largerSizeSetSoFar;
   int m_nullable;
   
   String columnName;
   int columnType;
   int nullable;
   public int m_streamLength;
   public int m_sqlType;
   public int m_CType;
   public int m_bindDirection;
   public boolean m_isNull;
   public boolean m_rebind;
   public Object m_parameter;
   public int m_scale;
   
   /**
    * super.clone already copies every field; the assignments after it repeat that. m_parameter is
    * shared, not copied.
    */
   protected Object clone() throws CloneNotSupportedException {
    
    Parameter p = (Parameter)super.clone();
    
    p.m_CType = m_CType;
    p.m_bindDirection = m_bindDirection;
    p.m_isNull = m_isNull;
    try {
    p.m_parameter  = m_parameter;
    }catch(Exception e) {
    	p.m_parameter = null;
    }
    p.m_rebind = m_rebind;
    p.m_scale = m_scale;
    p.m_sqlType = m_sqlType;  
    p.m_streamLength = m_streamLength;
    
    return p;
   } 

}
