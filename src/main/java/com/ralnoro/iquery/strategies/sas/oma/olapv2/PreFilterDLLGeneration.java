package com.ralnoro.iquery.strategies.sas.oma.olapv2;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iquery.IQueryServicesException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.MDXGenerationUtil;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.OLAPConnectionInfoUtil;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.OLAPValues;

import java.util.List;

import org.omg.CORBA.IntHolder;

/**
 * The prefilter of a model's cube in a session: a subcube statement that keeps, for the rest of the
 * session, only the members the model's filters keep, so later queries of the session see the
 * cube filtered.
 */
public class PreFilterDLLGeneration {

    private OLAPValues _olapValues;
    private String _preFilterClause = "";
    private String _filteredCube;

    public OLAPValues getOLAPValues() {
        return _olapValues;
    }

    public void setOLAPValues(OLAPValues olapValues) {
        _olapValues = olapValues;
    }

    /** @return the statement applied on the session, or an empty string when none is */
    public String getPreFilterClause() {
        return _preFilterClause;
    }

    /**
     * Applies the filter sets of the OLAP values on the model's cube in the session:
     * CREATE SUBCUBE [cube] AS SELECT set1 ON AXIS(0), set2 ON AXIS(1) FROM [cube]. With no filter
     * set nothing is applied.
     *
     * @throws IQueryServicesException if there are no OLAP values or the server refuses the
     *             statement
     */
    public void applyFilter(ISession session, BusinessModel model) throws IQueryServicesException {
        if (_olapValues == null) {
            throw new IQueryServicesException("No OLAP values to build the prefilter of "
                + model.getIdentityString() + " from.");
        }
        List sets = _olapValues.getFilterSets();
        // With no sets nothing runs, and any subcube applied earlier stays, along with its clause.
        if (sets.isEmpty()) {
            return;
        }
        String cube = MDXGenerationUtil.bracket(OLAPConnectionInfoUtil.getCubeName(model));
        StringBuilder statement = new StringBuilder("CREATE SUBCUBE ").append(cube).append(" AS SELECT ");
        for (int i = 0; i < sets.size(); i++) {
            if (i > 0) {
                statement.append(", ");
            }
            // Each set gets its own axis, in order: two sets give {a} ON AXIS(0), {b} ON AXIS(1).
            statement.append(sets.get(i)).append(" ON AXIS(").append(i).append(')');
        }
        statement.append(" FROM ").append(cube);
        // The clause and cube are recorded only after the server accepts the statement. A refusal
        // therefore leaves the earlier state, which removeFilter still drops.
        execute(session, statement.toString());
        _preFilterClause = statement.toString();
        _filteredCube = cube;
    }

    /**
     * Drops the subcube applied on the session, if any, so the session sees the whole cube again.
     *
     * @throws IQueryServicesException if the server refuses the statement
     */
    public void removeFilter(ISession session) throws IQueryServicesException {
        // With nothing recorded there is nothing to drop, so a second call runs no statement.
        if (_filteredCube == null) {
            return;
        }
        execute(session, "DROP SUBCUBE " + _filteredCube);
        // The state is cleared only after the drop succeeds, so a later call tries again after a
        // refusal.
        _filteredCube = null;
        _preFilterClause = "";
    }

    private static void execute(ISession session, String statement) throws IQueryServicesException {
        MDXGenerationUtil.applyDebugStatement(statement, PreFilterDLLGeneration.class);
        try {
            // Any data set the statement returns is closed at once; only the statement's effect on
            // the session is used.
            IMDDataSet result = session.MDXQuery(statement, new IntHolder());
            if (result != null) {
                result.Close();
            }
        } catch (GenericError e) {
            // The statement is appended to the server's message.
            throw new IQueryServicesException(e.getMessage() + ": " + statement, e);
        }
    }
}
