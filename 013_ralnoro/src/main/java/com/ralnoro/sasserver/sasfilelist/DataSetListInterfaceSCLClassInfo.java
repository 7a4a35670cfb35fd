package com.ralnoro.sasserver.sasfilelist;

/**
 * This class provides information about this component
 * that is available to SCL programmers who use this class.
 * <EM>This AutoDoc property or method is not for public use.</EM>
 */
public class DataSetListInterfaceSCLClassInfo extends SASFileListInterfaceSCLClassInfo {

} // class DataSetListInterfaceSCLClassInfo
