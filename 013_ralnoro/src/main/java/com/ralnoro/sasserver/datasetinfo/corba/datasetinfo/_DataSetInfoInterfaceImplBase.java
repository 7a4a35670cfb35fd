/*
 * Serves remote calls for the dataset-info interface through CORBA's dynamic skeleton. The ORB
 * hands each incoming request to invoke, which looks up the operation name in a static table to
 * get a case number. That case decodes any in-arguments into typed Any values, calls the matching
 * interface method a subclass supplies, and encodes the return value back into the request. The
 * table and the switch use the same numbers, so both must change together. Attribute reads and
 * writes arrive as _get_ and _set_ operations and take the same path as ordinary methods.
 */
package com.ralnoro.sasserver.datasetinfo.corba.datasetinfo;

import org.omg.CORBA.DynamicImplementation;

/**
 * Abstract because every interface method called from invoke is left to a subclass; this class
 * only translates between raw requests and those calls.
 */
public abstract class _DataSetInfoInterfaceImplBase extends DynamicImplementation implements DataSetInfoInterface {
    // Constructor
    public _DataSetInfoInterfaceImplBase() {
        super();
    }

    // Type strings for this class and its superclases
    private static String[] ids = { DataSetInfoInterfaceHelper.id() };

    /**
     * Gives the ORB the repository IDs this object claims, which it uses to answer type checks
     * such as is_a when a client narrows a reference. The shared static array is handed out
     * directly, so callers must not modify it.
     */
    public String[] _ids() { return ids; }

    /**
     * Maps each operation name, spelled exactly as the client sends it, to the case number used in
     * invoke. It is filled once in the static initializer and only read after that. Lookups are
     * case-sensitive, so "sas_term" would not match "SAS_term".
     */
    private static java.util.Hashtable methodTable = new java.util.Hashtable();
    static {
        // Names starting with _get_ and _set_ are the CORBA spellings of attribute accessors.
        // description has only a _get_ entry, so a client can read it, but a write request is
        // rejected as an unknown operation.
        methodTable.put("_get_description", new java.lang.Integer(0));
        methodTable.put("_get_cacheCount", new java.lang.Integer(1));
        methodTable.put("_set_cacheCount", new java.lang.Integer(2));
        methodTable.put("_get_cacheList", new java.lang.Integer(3));
        methodTable.put("_set_cacheList", new java.lang.Integer(4));
        methodTable.put("_get_dsId", new java.lang.Integer(5));
        methodTable.put("_set_dsId", new java.lang.Integer(6));
        // From here on the keys are ordinary method names. The numbers have no meaning beyond
        // picking a case in invoke.
        methodTable.put("SAS_GETCOLUMNCLASS", new java.lang.Integer(7));
        methodTable.put("SAS_GETCOLUMNFORMAT", new java.lang.Integer(8));
        methodTable.put("SAS_GETCOLUMNINDEX", new java.lang.Integer(9));
        methodTable.put("SAS_GETCOLUMNINFO", new java.lang.Integer(10));
        methodTable.put("SAS_GETCOLUMNINFORMAT", new java.lang.Integer(11));
        methodTable.put("SAS_GETCOLUMNLABEL", new java.lang.Integer(12));
        methodTable.put("SAS_GETCOLUMNLENGTH", new java.lang.Integer(13));
        methodTable.put("SAS_GETCOLUMNNAME", new java.lang.Integer(14));
        methodTable.put("SAS_GETCOLUMNUNIQUEVALUES", new java.lang.Integer(15));
        methodTable.put("SAS_GETDATASET", new java.lang.Integer(16));
        methodTable.put("SAS_GETMEMBERS", new java.lang.Integer(17));
        methodTable.put("SAS_SETDATASET", new java.lang.Integer(18));
        methodTable.put("SAS_term", new java.lang.Integer(19));
    }

     public void invoke(org.omg.CORBA.ServerRequest r) {
        // A name missing from the table gives null, which becomes BAD_OPERATION carrying that
        // name. The ORB sends that back to the client as a system exception.
        java.lang.Object method_obj = methodTable.get(r.operation());
        if (method_obj == null)
            throw new org.omg.CORBA.BAD_OPERATION(r.operation());
        int method_id = ((java.lang.Integer)method_obj).intValue();
        // Example: a request for "SAS_GETCOLUMNINDEX" looks up 9, so case 9 decodes one string
        // NAME, calls SAS_GETCOLUMNINDEX(NAME) and returns its double.
        switch(method_id) {
            case  0: {
                org.omg.CORBA.NVList p_list=_orb().create_list(0);
                // An empty list is still passed to r.arguments, because the dynamic skeleton rules
                // require arguments to be called once before set_result, even when there are no
                // parameters.
                r.arguments(p_list);

                java.lang.String result = this.description(); 

                org.omg.CORBA.Any result_any = _orb().create_any();
                // A string attribute is sent back by wrapping it in a fresh Any from this object's
                // ORB.
                result_any.insert_string(result);
                r.set_result(result_any);
                break;
            }

            case  1: {
                org.omg.CORBA.NVList p_list=_orb().create_list(0);
                r.arguments(p_list);

                double result = this.cacheCount(); 

                org.omg.CORBA.Any result_any = _orb().create_any();
                result_any.insert_double(result);
                r.set_result(result_any);
                break;
            }

            case  2: {
                org.omg.CORBA.NVList p_list=_orb().create_list(0);
                org.omg.CORBA.Any cacheCount_any = _orb().create_any();
                // The Any must carry its TypeCode before r.arguments runs, so the ORB knows to
                // decode the incoming value as a double. r.arguments then fills this same Any in
                // place, which is why extract_double can only be read afterwards.
                cacheCount_any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                p_list.add_value("cacheCount",cacheCount_any,org.omg.CORBA.ARG_IN.value);
                r.arguments(p_list);

                double cacheCount = cacheCount_any.extract_double();
                // The setter returns nothing, so set_result is never called and the reply carries
                // no value.
                this.cacheCount(cacheCount);
                break;
            }

            case  3: {
                org.omg.CORBA.NVList p_list=_orb().create_list(0);
                r.arguments(p_list);

                byte[] result = this.cacheList(); 

                org.omg.CORBA.Any result_any = _orb().create_any();
                // A byte array has no direct insert method on Any, so the sequence helper wraps it
                // with the matching sequence TypeCode.
                com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(result_any, result);
                r.set_result(result_any);
                break;
            }

            case  4: {
                org.omg.CORBA.NVList p_list=_orb().create_list(0);
                org.omg.CORBA.Any cacheList_any = _orb().create_any();
                // The helper's TypeCode tells the ORB to decode the argument as a byte sequence
                // rather than a primitive.
                cacheList_any.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
                p_list.add_value("cacheList",cacheList_any,org.omg.CORBA.ARG_IN.value);
                r.arguments(p_list);

                // The helper reads the filled Any back into a Java byte array before the setter
                // sees it.
                byte[] cacheList = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(cacheList_any);
                this.cacheList(cacheList);
                break;
            }

            case  5: {
                org.omg.CORBA.NVList p_list=_orb().create_list(0);
                r.arguments(p_list);

                double result = this.dsId(); 

                org.omg.CORBA.Any result_any = _orb().create_any();
                result_any.insert_double(result);
                r.set_result(result_any);
                break;
            }

            case  6: {
                org.omg.CORBA.NVList p_list=_orb().create_list(0);
                org.omg.CORBA.Any dsId_any = _orb().create_any();
                dsId_any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                p_list.add_value("dsId",dsId_any,org.omg.CORBA.ARG_IN.value);
                r.arguments(p_list);

                double dsId = dsId_any.extract_double();
                this.dsId(dsId);
                break;
            }

            case  7: {
                org.omg.CORBA.NVList p_list=_orb().create_list(0);
                org.omg.CORBA.Any INDEX_any = _orb().create_any();
                INDEX_any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                p_list.add_value("INDEX",INDEX_any,org.omg.CORBA.ARG_IN.value);
                r.arguments(p_list);

                // INDEX arrives as a double and is passed on unchanged; no rounding or range check
                // happens here, so any such rule lies with the implementing method.
                double INDEX = INDEX_any.extract_double();
                java.lang.String result = this.SAS_GETCOLUMNCLASS(INDEX); 

                org.omg.CORBA.Any result_any = _orb().create_any();
                result_any.insert_string(result);
                r.set_result(result_any);
                break;
            }

            case  8: {
                org.omg.CORBA.NVList p_list=_orb().create_list(0);
                org.omg.CORBA.Any INDEX_any = _orb().create_any();
                INDEX_any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                p_list.add_value("INDEX",INDEX_any,org.omg.CORBA.ARG_IN.value);
                r.arguments(p_list);

                double INDEX = INDEX_any.extract_double();
                java.lang.String result = this.SAS_GETCOLUMNFORMAT(INDEX); 

                org.omg.CORBA.Any result_any = _orb().create_any();
                result_any.insert_string(result);
                r.set_result(result_any);
                break;
            }

            case  9: {
                org.omg.CORBA.NVList p_list=_orb().create_list(0);
                org.omg.CORBA.Any NAME_any = _orb().create_any();
                // This is the only column call whose argument is a string rather than a double
                // index, so the Any is typed tk_string.
                NAME_any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                p_list.add_value("NAME",NAME_any,org.omg.CORBA.ARG_IN.value);
                r.arguments(p_list);

                java.lang.String NAME = NAME_any.extract_string();
                double result = this.SAS_GETCOLUMNINDEX(NAME); 

                org.omg.CORBA.Any result_any = _orb().create_any();
                result_any.insert_double(result);
                r.set_result(result_any);
                break;
            }

            case  10: {
                org.omg.CORBA.NVList p_list=_orb().create_list(0);
                org.omg.CORBA.Any INDEX_any = _orb().create_any();
                INDEX_any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                p_list.add_value("INDEX",INDEX_any,org.omg.CORBA.ARG_IN.value);
                r.arguments(p_list);

                double INDEX = INDEX_any.extract_double();
                // Column information comes back as a byte sequence and is wrapped the same way as
                // the cache list.
                byte[] result = this.SAS_GETCOLUMNINFO(INDEX); 

                org.omg.CORBA.Any result_any = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(result_any, result);
                r.set_result(result_any);
                break;
            }

            case  11: {
                org.omg.CORBA.NVList p_list=_orb().create_list(0);
                org.omg.CORBA.Any INDEX_any = _orb().create_any();
                INDEX_any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                p_list.add_value("INDEX",INDEX_any,org.omg.CORBA.ARG_IN.value);
                r.arguments(p_list);

                double INDEX = INDEX_any.extract_double();
                java.lang.String result = this.SAS_GETCOLUMNINFORMAT(INDEX); 

                org.omg.CORBA.Any result_any = _orb().create_any();
                result_any.insert_string(result);
                r.set_result(result_any);
                break;
            }

            case  12: {
                org.omg.CORBA.NVList p_list=_orb().create_list(0);
                org.omg.CORBA.Any INDEX_any = _orb().create_any();
                INDEX_any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                p_list.add_value("INDEX",INDEX_any,org.omg.CORBA.ARG_IN.value);
                r.arguments(p_list);

                double INDEX = INDEX_any.extract_double();
                java.lang.String result = this.SAS_GETCOLUMNLABEL(INDEX); 

                org.omg.CORBA.Any result_any = _orb().create_any();
                result_any.insert_string(result);
                r.set_result(result_any);
                break;
            }

            case  13: {
                org.omg.CORBA.NVList p_list=_orb().create_list(0);
                org.omg.CORBA.Any INDEX_any = _orb().create_any();
                INDEX_any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                p_list.add_value("INDEX",INDEX_any,org.omg.CORBA.ARG_IN.value);
                r.arguments(p_list);

                double INDEX = INDEX_any.extract_double();
                double result = this.SAS_GETCOLUMNLENGTH(INDEX); 

                org.omg.CORBA.Any result_any = _orb().create_any();
                result_any.insert_double(result);
                r.set_result(result_any);
                break;
            }

            case  14: {
                org.omg.CORBA.NVList p_list=_orb().create_list(0);
                org.omg.CORBA.Any INDEX_any = _orb().create_any();
                INDEX_any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                p_list.add_value("INDEX",INDEX_any,org.omg.CORBA.ARG_IN.value);
                r.arguments(p_list);

                double INDEX = INDEX_any.extract_double();
                java.lang.String result = this.SAS_GETCOLUMNNAME(INDEX); 

                org.omg.CORBA.Any result_any = _orb().create_any();
                result_any.insert_string(result);
                r.set_result(result_any);
                break;
            }

            case  15: {
                org.omg.CORBA.NVList p_list=_orb().create_list(0);
                org.omg.CORBA.Any INDEX_any = _orb().create_any();
                INDEX_any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                p_list.add_value("INDEX",INDEX_any,org.omg.CORBA.ARG_IN.value);
                r.arguments(p_list);

                double INDEX = INDEX_any.extract_double();
                byte[] result = this.SAS_GETCOLUMNUNIQUEVALUES(INDEX); 

                org.omg.CORBA.Any result_any = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(result_any, result);
                r.set_result(result_any);
                break;
            }

            case  16: {
                org.omg.CORBA.NVList p_list=_orb().create_list(0);
                r.arguments(p_list);

                // Takes no arguments and returns a string, so the list stays empty and only the
                // result is encoded.
                java.lang.String result = this.SAS_GETDATASET(); 

                org.omg.CORBA.Any result_any = _orb().create_any();
                result_any.insert_string(result);
                r.set_result(result_any);
                break;
            }

            case  17: {
                org.omg.CORBA.NVList p_list=_orb().create_list(0);
                r.arguments(p_list);

                byte[] result = this.SAS_GETMEMBERS(); 

                org.omg.CORBA.Any result_any = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(result_any, result);
                r.set_result(result_any);
                break;
            }

            case  18: {
                org.omg.CORBA.NVList p_list=_orb().create_list(0);
                org.omg.CORBA.Any DATASET_any = _orb().create_any();
                DATASET_any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                p_list.add_value("DATASET",DATASET_any,org.omg.CORBA.ARG_IN.value);
                r.arguments(p_list);

                java.lang.String DATASET = DATASET_any.extract_string();
                // The new dataset name is handed to the implementation, and no result is set
                // because the method returns nothing.
                this.SAS_SETDATASET(DATASET);
                break;
            }

            case  19: {
                org.omg.CORBA.NVList p_list=_orb().create_list(0);
                r.arguments(p_list);

                // Takes nothing and returns nothing; the empty argument list is still required
                // before the request completes.
                this.SAS_term(); 
                break;
            }

            // Reached only if a table number had no case here. Such a request would end with no
            // result set and no error raised.
            default:
                break;
        }
    }
}
