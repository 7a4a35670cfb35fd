package com.ralnoro.services.publish;

import com.ralnoro.text.SASFormat;

import java.sql.Types;
import java.util.Map;

/** 
  * Class Column
*/
public   class Column   implements java.io.Serializable
{
    /**
     * Keeps the serialized form of this class compatible across builds.
     */
    private static final long serialVersionUID = -5025591476656707923L;
	private String name;
    private String label;
    private String format;
    private String informat;
    private byte type;
    private int length;
    private short fd;
    private short ffl;
    private short ifd;
    private short iffl;
    private String nsort;
    /**
     * Transient, so it is null after deserialization until setSQLType runs again. Only the
     * numeric-with-format path in setSQLType sets it.
     */
    private transient SASFormat _sasFormat;
    private int nflags;
    /**
     * Stays 0, which is Types.NULL, until setSQLType is called.
     */
    private int sqltype;
    /**
     * The column's annotations by name, split by the kind of value: text, number, or a missing
     * value code. The maps are live; the reader of the data set fills them.
     */
    private Map<String, String> _charAttrs = new java.util.HashMap<String, String>();
    private Map<String, Double> _numAttrs = new java.util.HashMap<String, Double>();
    private Map<String, Character> _missingAttrs = new java.util.HashMap<String, Character>();

    public Map<String, String> getCharacterAttributes() {
        return _charAttrs;
    }

    public Map<String, Double> getNumericAttributes() {
        return _numAttrs;
    }

    public Map<String, Character> getMissingValueAttributes() {
        return _missingAttrs;
    }

        
    public static final int NOSUBTYPE = 0;
    public static final int DOUBLE = 1;
    public static final int CHARACTER = 2;
    public static final int DATE = 3;
    public static final int TIME = 4;
    public static final int DATETIME = 5;
    public static final int INTEGER = 6;
    
    /**
     * Kept as given and not used within this class.
     */
    static final int MAXLEN = 32765;

    /** 
     * Returns the column's SQL data type.
     * @return The column's SQL data type as defined in java.sql.Types.
       
     * 
     */
    public int getSQLType() {
            return sqltype;
        }
        
    
    /** 
     * Returns the text value of the column's Label, if any.
     * @return The value of the column's Label.
       
     * 
     */
    public String getLabel() {
        return this.label;
    }
        
    /** 
     * Returns the text value of the column's Name.
     * @return The value of the column's Name, or null if the name is absent.
       
     * 
     */
    public String getName() {
        return this.name;
    }
        
    /** 
     * Returns the column's format.
     * @return The column's format.
       
     * 
     */
    public String getFormat() {
        return this.format;
    }

    /** 
     * Returns the column's informat.
     * @return The column's informat.
       
     * 
     */
    public String getInformat() {
        return informat;
    }

    /** 
     * Returns the column's byte data type.
     * @return The column's byte data type.
       
     * 
     */
    public byte getType() {
        return this.type;
    }
        
    /** 
     * Returns the column's storage length.
     * @return An integer value indicating the column's storage length
       
     * 
     */
    public int getLength() {
        return this.length;
    }
    
    /** 
     * Returns the column's format decimals.
     * @return The column's format decimals.
       
     * 
     */
    public short getFormatDecimal() {
        return fd;
    }
    
   /** 
     * Returns the column's informat decimals.
     * @return The column's informat decimals.
       
     * 
     */
    public short getInformatDecimal() {
        return ifd;
    }
    
    /** 
     * Returns the column's length of the field where the text value displayed.
     * @return The length of the field where the text value displayed.
       
     * 
     */
    public short getFormatFieldLength() {
        return ffl;
    }
    
    /** 
     * Returns the column's length of the field where the text value displayed.
     * @return the length of the field where the text value displayed.
       
     * 
     */
    public short getInformatFieldLength() {
        return iffl;
    }
    
    /** 
     * Returns the column's char. data sort order, if any.
     * @return The column's char. data sort order.
       
     * 
     */
    public String getNsort() {
        return nsort;
    }
    
    /** 
     * Sets the Name Column property.
     * @param name The text value of the Name property 
       
     * 
     */
    public void setName(String name) {
        this.name=name;
    }

    /** 
     * Sets the Label Column property.
     * @param label The text value of the Label property 
       
     * 
     */
    public void setLabel(String label) {
        this.label=label;
    }
    /** 
     * Sets the Format Column property.
     * @param format The text value of the Format property 
       
     * 
     */
    public void setFormat(String format) {
        this.format=format;
    }
    /** 
     * Sets the value of the column's informat
     * @param informat The value of the column's informat
       
     * 
     */
    public void setInformat(String informat) {
        this.informat=informat;
    }
    /** 
     * Sets the Type Column property.
     * @param type The value of the Type property 
       
     * 
     */
    public void setType(byte type) {
        this.type=type;
    }

    /**
     * Sets the column's SQL data type
     * 
     *
     */
    public void setSQLType() {
        // Reads type, format, ffl and fd, so those setters must be called before this one. Later
        // changes to them do not update sqltype until it is called again.
        ColumnFormat columnFmt=new ColumnFormat();
        int columnType;
        // Only type 1 goes through format lookup. Every other type value maps to VARCHAR.
        if (type==1) {
            if (format==null) {
                this.sqltype=Types.DOUBLE;
            } else {
                Map map=columnFmt.findFormat(format,ffl,fd);
                // findFormat puts COLUMNTYPE on every return path, so the entry is always present.
                // For example, a blank format with ffl 8 and fd 0 gives INTEGER, and so
                // Types.INTEGER.
                columnType=((Integer)map.get("COLUMNTYPE")).intValue();
                _sasFormat=(SASFormat)map.get("SASFORMAT");
                switch (columnType) {
                     case Column.DATE:
                        this.sqltype=Types.DATE;
                        break;
                    case Column.TIME:
                        this.sqltype=Types.TIME;
                        break;
                    case Column.DATETIME:
                        this.sqltype=Types.TIMESTAMP;
                        break;
                    case Column.INTEGER:
                        this.sqltype=Types.INTEGER;
                        break;
                    // CHARACTER, NOSUBTYPE and DOUBLE all end up as Types.DOUBLE here.
                    default:
                        this.sqltype=Types.DOUBLE;
    
                }
            }
        } else {
            this.sqltype=Types.VARCHAR;    
        }
    }
    /** 
     * Sets the Length Column property.
     * @param length The value of the Length property
       
     * 
     */
    public void setLength(int length) {
        this.length=length;
    }
    /** 
     * Sets the column's format decimals.
     * @param fd   The column's format decimals.
       
     * 
     */
    public void setFormatDecimal(short fd) {
        this.fd=fd;
    }
    /** 
     * Sets the column's informat decimals.
     * @param ifd   The column's informat decimals.
       
     * 
     */
    public void setInformatDecimal(short ifd) {
        this.ifd=ifd;
    }
    /** 
     * Sets the column's length of the field where the text value displayed.
     * @param ffl  The length of the field where the text value displayed.
       
     * 
     */
    public void setFormatFieldLength(short ffl) {
        this.ffl=ffl;
    }
    /** 
     * Sets the column's length of the field where the text value displayed.
     * @param iffl  The length of the field where the text value displayed.
       
     * 
     */
    public void setInformatFieldLength(short iffl) {
        this.iffl=iffl;
    }
    /** 
     * Sets the value of sort order for a character column. 
     * @param nsort  The value of sort order
       
     * 
     */
    public void setNsort(String nsort) {
        this.nsort=nsort;
    }
    
    /** 
     * Returns the SASFormat object for this column.
     * @return The SASFormat object
       
     * 
     */
    public SASFormat getSASFormat(){
        return _sasFormat;
    }

    /** 
     * Returns the value of the metadata nflags property.
     * @return The value of the nflags property.
       
     * 
     */
    public int getNflags() {
        return nflags;
    }
    /** 
     * Sets the Nflags property.
     * @param nflags The value of the nflags property 
       
     * 
     */
    public void setNflags(int nflags) {
        this.nflags=nflags;
    }

}
