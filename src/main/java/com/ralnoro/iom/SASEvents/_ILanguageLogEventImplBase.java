/*
 * Receives ILanguageLogEvent callbacks through the Dynamic Skeleton Interface and forwards each
 * one to an abstract method of a subclass. Every one of the four operations carries the same three
 * IDL sequences: carriage controls, line types and text lines. invoke decodes them with the
 * generated Helper classes, which supply both the TypeCode used to unmarshal each sequence and the
 * extract call that turns it into a Java array. The Abort and Step variants decode identically and
 * differ only in which method receives the arrays. The static name table and ID array are built
 * once when the class loads.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Old-style dynamic skeleton for ILanguageLogEvent: invoke decodes each event call and hands it to
 * the operation a subclass implements (AbortLogLines, AbortListLines, StepLogLines, StepListLines).
 */
public abstract class _ILanguageLogEventImplBase
    extends org.omg.CORBA.DynamicImplementation
    implements ILanguageLogEvent
{

    /**
     * Hands out the shared static array rather than a copy.
     */
    public java.lang.String[] _ids()
    {
        return __ids;
    }

    /**
     * Called by the ORB once per incoming request; nothing is returned to the caller, and any
     * exception from a subclass method escapes invoke.
     */
    public void invoke(org.omg.CORBA.ServerRequest _request)
    {
        // Operation names are matched exactly, so "AbortLogLines" maps to 0 while a name spelled
        // with different case finds nothing.
        java.lang.Integer _method = (java.lang.Integer) _methodTable.get(_request.operation());
        if (_method == null)
        {
            // Unknown operations fail here, before the request's arguments are touched.
            throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
        }

        switch(_method.intValue())
        {
            case 0: // AbortLogLines
            {
                // The three Anys are appended in IDL order: carriage controls, line types, then
                // lines. The ORB unmarshals them positionally in that order.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any carriageControlsAny = _orb().create_any();
                // A sequence TypeCode comes from its Helper rather than get_primitive_tc, which
                // only covers primitive kinds.
                carriageControlsAny.type(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.type());
                _params.add_value("carriageControls", carriageControlsAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any lineTypesAny = _orb().create_any();
                lineTypesAny.type(com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.type());
                _params.add_value("lineTypes", lineTypesAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any logLinesAny = _orb().create_any();
                logLinesAny.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
                _params.add_value("logLines", logLinesAny, org.omg.CORBA.ARG_IN.value);
                // Only after this call do the three Anys hold the request's sequences, which is
                // why every extract follows it.
                _request.arguments(_params);
                com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] carriageControls;
                // The Helper extract converts the Any into a Java array of CarriageControl values;
                // the same pattern follows for LineType and for the strings.
                carriageControls = com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.extract(carriageControlsAny);
                com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] lineTypes;
                lineTypes = com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.extract(lineTypesAny);
                String[] logLines;
                logLines = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(logLinesAny);

                // The three arrays are passed as they arrived; the skeleton does not compare their
                // lengths or look at their contents.
                this.AbortLogLines(carriageControls, lineTypes, logLines);
                break;
            }
            case 1: // AbortListLines
            {
                // Decoded exactly like AbortLogLines; only the third parameter's name and the
                // method that is finally called differ.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any carriageControlsAny = _orb().create_any();
                carriageControlsAny.type(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.type());
                _params.add_value("carriageControls", carriageControlsAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any lineTypesAny = _orb().create_any();
                lineTypesAny.type(com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.type());
                _params.add_value("lineTypes", lineTypesAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any listLinesAny = _orb().create_any();
                listLinesAny.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
                // The name given to add_value is not what the ORB decodes by, so calling this slot
                // listLines rather than logLines changes nothing on the wire.
                _params.add_value("listLines", listLinesAny, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] carriageControls;
                carriageControls = com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.extract(carriageControlsAny);
                com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] lineTypes;
                lineTypes = com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.extract(lineTypesAny);
                String[] listLines;
                listLines = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(listLinesAny);

                this.AbortListLines(carriageControls, lineTypes, listLines);
                break;
            }
            case 2: // StepLogLines
            {
                // StepLogLines uses the same three-sequence layout as the Abort cases.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any carriageControlsAny = _orb().create_any();
                carriageControlsAny.type(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.type());
                _params.add_value("carriageControls", carriageControlsAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any lineTypesAny = _orb().create_any();
                lineTypesAny.type(com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.type());
                _params.add_value("lineTypes", lineTypesAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any logLinesAny = _orb().create_any();
                logLinesAny.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
                _params.add_value("logLines", logLinesAny, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] carriageControls;
                carriageControls = com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.extract(carriageControlsAny);
                com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] lineTypes;
                lineTypes = com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.extract(lineTypesAny);
                String[] logLines;
                logLines = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(logLinesAny);

                // With no result to report, the request completes once this call returns.
                this.StepLogLines(carriageControls, lineTypes, logLines);
                break;
            }
            case 3: // StepListLines
            {
                // StepListLines is the final case; its layout matches AbortListLines.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any carriageControlsAny = _orb().create_any();
                carriageControlsAny.type(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.type());
                _params.add_value("carriageControls", carriageControlsAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any lineTypesAny = _orb().create_any();
                lineTypesAny.type(com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.type());
                _params.add_value("lineTypes", lineTypesAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any listLinesAny = _orb().create_any();
                listLinesAny.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
                _params.add_value("listLines", listLinesAny, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] carriageControls;
                carriageControls = com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.extract(carriageControlsAny);
                com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] lineTypes;
                lineTypes = com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.extract(lineTypesAny);
                String[] listLines;
                listLines = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(listLinesAny);

                // The log and list variants reach separate methods, so a subclass can route the
                // two streams differently.
                this.StepListLines(carriageControls, lineTypes, listLines);
                break;
            }
            default:
            {
                // Reachable only if a table number lacks a case; the request then completes with
                // no callback.
                break;
            }
        }
    }

    /**
     * Lists only the ILanguageLogEvent ID, so this servant reports a single interface type.
     */
    private static java.lang.String[] __ids = {
        ILanguageLogEventHelper.id(),
    };

    /**
     * A static map from operation names to the case numbers in invoke; it is written only in the
     * static block below.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();

    static
    {
        // The values 0 to 3 must stay aligned with the switch labels in invoke.
        _methodTable.put("AbortLogLines", new java.lang.Integer(0));
        _methodTable.put("AbortListLines", new java.lang.Integer(1));
        _methodTable.put("StepLogLines", new java.lang.Integer(2));
        _methodTable.put("StepListLines", new java.lang.Integer(3));
    }
}
