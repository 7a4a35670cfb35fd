/*
 * Joins MdTo2dTable with the table package's formatted-data interface and adds no members.
 */
package com.ralnoro.mdtable;

public class MdTo2dFormattedTable extends MdTo2dTable implements com.ralnoro.table.StaticFormattedDataInterface {
    static final long serialVersionUID = 5954756203118045806L;
}
