package com.ralnoro.SASTableServer;

/**
 * The value of this attribute is an SQLUInteger that represents 
 a bitmask enumerating the driver level support for batch : 
 * SQL_BS_SELECT_EXPLICIT - 0x00000001L 
 * SQL_BS_ROW_ COUNT_EXPLICIT - 0x00000002L 
 * SQL_BS_SELECT_PROC 
- 0x00000004L 
 * SQL_BS_ROW_COUNT_PROC - 0x00000008L
 */
public interface TKTS_BATCH_SUPPORT {
/**
 * Info type 121. The answer is ORed from the TKTS_BS_ flags 1, 2, 4 and 8.
 */
public static final int value = 121;
}
