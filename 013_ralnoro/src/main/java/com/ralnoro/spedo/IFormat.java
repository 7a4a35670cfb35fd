package com.ralnoro.spedo;

/**
 * This interface declares methods that must be implemented by a
 * JDBC format.
 */

public interface IFormat {

/**
 * getFormatID method returns the format id of this JDBC format.
 * <DT>Syntax:
 * <DD> IDSO jdbcDSO = new JDBCDSO();
 * <DD> int formatId =  jdbcDSO.formatToId("BEST");
 * <DD> IFormat jdbcFormat = (IFormat) jdbcDSO.getFormats("format", formatId);
 * <DD> jdbcFormat.getFormatID();
 * @return formatId Format id for this JDBC format.
 * @exception SpedoException
 */

int getFormatID() throws SpedoException;

/**
 * setFormatID method sets the format id of this JDBC format.
 * <DT>Syntax:
 * <DD> IDSO jdbcDSO = new JDBCDSO();
 * <DD> int formatId =  jdbcDSO.formatToId("BEST");
 * <DD> IFormat jdbcFormat = (IFormat) jdbcDSO.getFormats("format", formatId);
 * <DD> jdbcFormat.setFormatID(formatId);
 *
 * @param formatId A number that uniquely identifies this format within this source.
 * @exception SpedoException 
 */

void setFormatID(int formatId) throws SpedoException;

/**
 * getFormatWidth method returns the format width of this JDBC format.
 * <DT>Syntax:
 * <DD> IDSO jdbcDSO = new JDBCDSO();
 * <DD> int formatId =  jdbcDSO.formatToId("BEST");
 * <DD> IFormat jdbcFormat = (IFormat) jdbcDSO.getFormats("format", formatId);
 * <DD> jdbcFormat.getFormatWidth();
 * @return formatWidth Format width for this JDBC format.
 * @exception SpedoException 
 */

int getFormatWidth() throws SpedoException;

/**
 * setFormatWidth method sets the format width of this JDBC format.
 * <DT>Syntax:
 * <DD> IDSO jdbcDSO = new JDBCDSO();
 * <DD> int formatId =  jdbcDSO.formatToId("BEST");
 * <DD> IFormat jdbcFormat = (IFormat) jdbcDSO.getFormats("format", formatId);
 * <DD> jdbcFormat.setFormatWidth(formatWidth);
 *
 * @param formatWidth A number that specifies the maximum number of characters contained in the 
 * formatted value.
 * @exception SpedoException 
 */

void setFormatWidth (int formatWidth) throws SpedoException;

/**
 * getFormatPrecision method returns the format precision of this JDBC format.
 * <DT>Syntax:
 * <DD> IDSO jdbcDSO = new JDBCDSO();
 * <DD> int formatId =  jdbcDSO.formatToId("BEST");
 * <DD> IFormat jdbcFormat = (IFormat) jdbcDSO.getFormats("format", formatId);
 * <DD> jdbcFormat.getFormatPrecision();
 * @return formatPrecision Format precision for this JDBC format.
 * @exception SpedoException 
 */

int getFormatPrecision() throws SpedoException;

/**
 * setFormatPrecision method sets the format precision of this JDBC format.
 * <DT>Syntax:
 * <DD> IDSO jdbcDSO = new JDBCDSO();
 * <DD> int formatId =  jdbcDSO.formatToId("BEST");
 * <DD> IFormat jdbcFormat = (IFormat) jdbcDSO.getFormats("format", formatId);
 * <DD> jdbcFormat.setFormatPrecision(formatPrecision);
 *
 * @param formatPrecision A number that specifies the maximum number of bytes for representing 
 * a numeric format.
 * @exception SpedoException 
 */

void setFormatPrecision (int formatPrecision) throws SpedoException;

};
