/*
 * Dispatches remote calls for the V2 dataset-info interface the same way as the first skeleton:
 * invoke maps the operation name to a number and runs the matching case. Each case fills typed Any
 * arguments through r.arguments, calls the subclass's method and encodes any return value. The
 * class stands apart from the first skeleton rather than extending it, so it repeats every earlier
 * operation under its own numbers and adds SAS_getAllInfo. Its ID list names both the V2 interface
 * and the original one.
 */
package com.ralnoro.sasserver.datasetinfo.corba.datasetinfo;

import org.omg.CORBA.DynamicImplementation;

public abstract class _DataSetInfoV2InterfaceImplBase extends DynamicImplementation implements DataSetInfoV2Interface {
    // Constructor
    public _DataSetInfoV2InterfaceImplBase() {
        super();
    }

    // Type strings for this class and its superclases
    private static String[] ids = { DataSetInfoV2InterfaceHelper.id(),
		DataSetInfoInterfaceHelper.id() };

    /**
     * Both repository IDs are listed, V2 first, so a client can narrow this object to either the
     * V2 interface or the original one.
     */
    public String[] _ids() { return ids; }

    private static java.util.Hashtable methodTable = new java.util.Hashtable();

    static {
	// SAS_getAllInfo takes number 0, which moves every other operation up by one compared with the
	// first skeleton's table. For example, SAS_term is 20 here but 19 there, so numbers cannot be
	// copied between the two classes.
	methodTable.put("SAS_getAllInfo", new java.lang.Integer(0));
	methodTable.put("_get_description", new java.lang.Integer(1));
	methodTable.put("_get_cacheCount", new java.lang.Integer(2));
	methodTable.put("_set_cacheCount", new java.lang.Integer(3));
	methodTable.put("_get_cacheList", new java.lang.Integer(4));
	methodTable.put("_set_cacheList", new java.lang.Integer(5));
	methodTable.put("_get_dsId", new java.lang.Integer(6));
	methodTable.put("_set_dsId", new java.lang.Integer(7));
	methodTable.put("SAS_GETCOLUMNCLASS", new java.lang.Integer(8));
	methodTable.put("SAS_GETCOLUMNFORMAT", new java.lang.Integer(9));
	methodTable.put("SAS_GETCOLUMNINDEX", new java.lang.Integer(10));
	methodTable.put("SAS_GETCOLUMNINFO", new java.lang.Integer(11));
	methodTable.put("SAS_GETCOLUMNINFORMAT", new java.lang.Integer(12));
	methodTable.put("SAS_GETCOLUMNLABEL", new java.lang.Integer(13));
	methodTable.put("SAS_GETCOLUMNLENGTH", new java.lang.Integer(14));
	methodTable.put("SAS_GETCOLUMNNAME", new java.lang.Integer(15));
	methodTable.put("SAS_GETCOLUMNUNIQUEVALUES", new java.lang.Integer(16));
	methodTable.put("SAS_GETDATASET", new java.lang.Integer(17));
	methodTable.put("SAS_GETMEMBERS", new java.lang.Integer(18));
	methodTable.put("SAS_SETDATASET", new java.lang.Integer(19));
	methodTable.put("SAS_term", new java.lang.Integer(20));

    }

    public void invoke(org.omg.CORBA.ServerRequest r) {
	// An unknown or misspelled operation name finds nothing and ends in BAD_OPERATION before any
	// argument is read.
	java.lang.Object method_obj = methodTable.get(r.operation());
	if (method_obj == null)
	    throw new org.omg.CORBA.BAD_OPERATION(r.operation());
	int method_id = ((java.lang.Integer) method_obj).intValue();
	// Example: "_set_dsId" looks up 7, so case 7 decodes one double and passes it to dsId(double)
	// without setting a result.
	switch (method_id) {
	case 0: {
	    // The empty argument list must still go through r.arguments before set_result, as the
	    // dynamic skeleton rules require, even though this call has no parameters.
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    r.arguments(p_list);

	    // The combined information comes back as bytes and is wrapped by the sequence helper, like
	    // the other byte results.
	    byte[] result = this.SAS_getAllInfo();

	    org.omg.CORBA.Any result_any = _orb().create_any();
	    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(result_any, result);
	    r.set_result(result_any);
	    break;
	}

	case 1: {
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    r.arguments(p_list);

	    java.lang.String result = this.description();

	    org.omg.CORBA.Any result_any = _orb().create_any();
	    result_any.insert_string(result);
	    r.set_result(result_any);
	    break;
	}

	case 2: {
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    r.arguments(p_list);

	    double result = this.cacheCount();

	    org.omg.CORBA.Any result_any = _orb().create_any();
	    result_any.insert_double(result);
	    r.set_result(result_any);
	    break;
	}

	case 3: {
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    org.omg.CORBA.Any cacheCount_any = _orb().create_any();
	    // Typing the Any as a double before r.arguments tells the ORB how to decode the value it
	    // then writes into this Any.
	    cacheCount_any.type(_orb().get_primitive_tc(
		    org.omg.CORBA.TCKind.tk_double));
	    p_list.add_value("cacheCount", cacheCount_any,
		    org.omg.CORBA.ARG_IN.value);
	    r.arguments(p_list);

	    double cacheCount = cacheCount_any.extract_double();
	    // The attribute write returns nothing, so the reply carries no result.
	    this.cacheCount(cacheCount);
	    break;
	}

	case 4: {
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    r.arguments(p_list);

	    byte[] result = this.cacheList();

	    org.omg.CORBA.Any result_any = _orb().create_any();
	    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(result_any, result);
	    r.set_result(result_any);
	    break;
	}

	case 5: {
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    org.omg.CORBA.Any cacheList_any = _orb().create_any();
	    // The byte-sequence TypeCode from the helper must be set before decoding, or the ORB
	    // cannot read the argument as a byte array.
	    cacheList_any.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
	    p_list.add_value("cacheList", cacheList_any,
		    org.omg.CORBA.ARG_IN.value);
	    r.arguments(p_list);

	    byte[] cacheList = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper
		    .extract(cacheList_any);
	    this.cacheList(cacheList);
	    break;
	}

	case 6: {
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    r.arguments(p_list);

	    double result = this.dsId();

	    org.omg.CORBA.Any result_any = _orb().create_any();
	    result_any.insert_double(result);
	    r.set_result(result_any);
	    break;
	}

	case 7: {
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    org.omg.CORBA.Any dsId_any = _orb().create_any();
	    dsId_any.type(_orb().get_primitive_tc(
		    org.omg.CORBA.TCKind.tk_double));
	    p_list.add_value("dsId", dsId_any, org.omg.CORBA.ARG_IN.value);
	    r.arguments(p_list);

	    double dsId = dsId_any.extract_double();
	    this.dsId(dsId);
	    break;
	}

	case 8: {
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    org.omg.CORBA.Any INDEX_any = _orb().create_any();
	    INDEX_any.type(_orb().get_primitive_tc(
		    org.omg.CORBA.TCKind.tk_double));
	    p_list.add_value("INDEX", INDEX_any, org.omg.CORBA.ARG_IN.value);
	    r.arguments(p_list);

	    // The index is read as a double and passed on unchanged; no rounding or bounds check
	    // happens here.
	    double INDEX = INDEX_any.extract_double();
	    java.lang.String result = this.SAS_GETCOLUMNCLASS(INDEX);

	    org.omg.CORBA.Any result_any = _orb().create_any();
	    result_any.insert_string(result);
	    r.set_result(result_any);
	    break;
	}

	case 9: {
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    org.omg.CORBA.Any INDEX_any = _orb().create_any();
	    INDEX_any.type(_orb().get_primitive_tc(
		    org.omg.CORBA.TCKind.tk_double));
	    p_list.add_value("INDEX", INDEX_any, org.omg.CORBA.ARG_IN.value);
	    r.arguments(p_list);

	    double INDEX = INDEX_any.extract_double();
	    java.lang.String result = this.SAS_GETCOLUMNFORMAT(INDEX);

	    org.omg.CORBA.Any result_any = _orb().create_any();
	    result_any.insert_string(result);
	    r.set_result(result_any);
	    break;
	}

	case 10: {
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    org.omg.CORBA.Any NAME_any = _orb().create_any();
	    // The name lookup is the one column call taking a string, so this Any is typed tk_string
	    // rather than tk_double.
	    NAME_any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	    p_list.add_value("NAME", NAME_any, org.omg.CORBA.ARG_IN.value);
	    r.arguments(p_list);

	    java.lang.String NAME = NAME_any.extract_string();
	    double result = this.SAS_GETCOLUMNINDEX(NAME);

	    org.omg.CORBA.Any result_any = _orb().create_any();
	    result_any.insert_double(result);
	    r.set_result(result_any);
	    break;
	}

	case 11: {
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    org.omg.CORBA.Any INDEX_any = _orb().create_any();
	    INDEX_any.type(_orb().get_primitive_tc(
		    org.omg.CORBA.TCKind.tk_double));
	    p_list.add_value("INDEX", INDEX_any, org.omg.CORBA.ARG_IN.value);
	    r.arguments(p_list);

	    double INDEX = INDEX_any.extract_double();
	    byte[] result = this.SAS_GETCOLUMNINFO(INDEX);

	    org.omg.CORBA.Any result_any = _orb().create_any();
	    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(result_any, result);
	    r.set_result(result_any);
	    break;
	}

	case 12: {
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    org.omg.CORBA.Any INDEX_any = _orb().create_any();
	    INDEX_any.type(_orb().get_primitive_tc(
		    org.omg.CORBA.TCKind.tk_double));
	    p_list.add_value("INDEX", INDEX_any, org.omg.CORBA.ARG_IN.value);
	    r.arguments(p_list);

	    double INDEX = INDEX_any.extract_double();
	    java.lang.String result = this.SAS_GETCOLUMNINFORMAT(INDEX);

	    org.omg.CORBA.Any result_any = _orb().create_any();
	    result_any.insert_string(result);
	    r.set_result(result_any);
	    break;
	}

	case 13: {
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    org.omg.CORBA.Any INDEX_any = _orb().create_any();
	    INDEX_any.type(_orb().get_primitive_tc(
		    org.omg.CORBA.TCKind.tk_double));
	    p_list.add_value("INDEX", INDEX_any, org.omg.CORBA.ARG_IN.value);
	    r.arguments(p_list);

	    double INDEX = INDEX_any.extract_double();
	    java.lang.String result = this.SAS_GETCOLUMNLABEL(INDEX);

	    org.omg.CORBA.Any result_any = _orb().create_any();
	    result_any.insert_string(result);
	    r.set_result(result_any);
	    break;
	}

	case 14: {
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    org.omg.CORBA.Any INDEX_any = _orb().create_any();
	    INDEX_any.type(_orb().get_primitive_tc(
		    org.omg.CORBA.TCKind.tk_double));
	    p_list.add_value("INDEX", INDEX_any, org.omg.CORBA.ARG_IN.value);
	    r.arguments(p_list);

	    double INDEX = INDEX_any.extract_double();
	    double result = this.SAS_GETCOLUMNLENGTH(INDEX);

	    org.omg.CORBA.Any result_any = _orb().create_any();
	    result_any.insert_double(result);
	    r.set_result(result_any);
	    break;
	}

	case 15: {
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    org.omg.CORBA.Any INDEX_any = _orb().create_any();
	    INDEX_any.type(_orb().get_primitive_tc(
		    org.omg.CORBA.TCKind.tk_double));
	    p_list.add_value("INDEX", INDEX_any, org.omg.CORBA.ARG_IN.value);
	    r.arguments(p_list);

	    double INDEX = INDEX_any.extract_double();
	    java.lang.String result = this.SAS_GETCOLUMNNAME(INDEX);

	    org.omg.CORBA.Any result_any = _orb().create_any();
	    result_any.insert_string(result);
	    r.set_result(result_any);
	    break;
	}

	case 16: {
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    org.omg.CORBA.Any INDEX_any = _orb().create_any();
	    INDEX_any.type(_orb().get_primitive_tc(
		    org.omg.CORBA.TCKind.tk_double));
	    p_list.add_value("INDEX", INDEX_any, org.omg.CORBA.ARG_IN.value);
	    r.arguments(p_list);

	    double INDEX = INDEX_any.extract_double();
	    // Unique column values come back as a byte sequence and use the same helper as the cache
	    // list.
	    byte[] result = this.SAS_GETCOLUMNUNIQUEVALUES(INDEX);

	    org.omg.CORBA.Any result_any = _orb().create_any();
	    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(result_any, result);
	    r.set_result(result_any);
	    break;
	}

	case 17: {
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    r.arguments(p_list);

	    java.lang.String result = this.SAS_GETDATASET();

	    org.omg.CORBA.Any result_any = _orb().create_any();
	    result_any.insert_string(result);
	    r.set_result(result_any);
	    break;
	}

	case 18: {
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    r.arguments(p_list);

	    byte[] result = this.SAS_GETMEMBERS();

	    org.omg.CORBA.Any result_any = _orb().create_any();
	    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(result_any, result);
	    r.set_result(result_any);
	    break;
	}

	case 19: {
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    org.omg.CORBA.Any DATASET_any = _orb().create_any();
	    DATASET_any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	    p_list.add_value("DATASET", DATASET_any, org.omg.CORBA.ARG_IN.value);
	    r.arguments(p_list);

	    java.lang.String DATASET = DATASET_any.extract_string();
	    // The dataset name goes straight to the implementation, and no result is set because the
	    // method returns nothing.
	    this.SAS_SETDATASET(DATASET);
	    break;
	}

	case 20: {
	    org.omg.CORBA.NVList p_list = _orb().create_list(0);
	    r.arguments(p_list);

	    // Takes no arguments and returns nothing; the empty argument list above still had to be
	    // registered first.
	    this.SAS_term();
	    break;
	}

	// Reached only if the table held a number with no matching case, in which case the request
	// would finish with no result set.
	default:
	    break;
	}
    }
}
