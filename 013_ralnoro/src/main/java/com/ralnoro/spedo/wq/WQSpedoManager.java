package com.ralnoro.spedo.wq;

import com.ralnoro.net.sharenet.ShareNetConnection;
import com.ralnoro.spedo.ISpedoDSO;
import com.ralnoro.spedo.SpedoException;
import com.ralnoro.spedo.SpedoManagerInterface;
import com.ralnoro.spedo.jdbc.JDBCDSO;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class WQSpedoManager implements SpedoManagerInterface {

    protected ShareNetConnection dataConnection;

    /**
     * Creates a <CODE>SpedoManager</CODE> given a dataConnection.
     *
     * @param dataConnection - The ShareNetConnection instance.
     * @exception SpedoException - Thrown if any database error occurs.
     */
    public WQSpedoManager(ShareNetConnection dataConnection) throws SpedoException {
        this.dataConnection = dataConnection;
    }

    /**
     * Returns a <CODE>Vector</CODE> of <CODE>ISpedoDSO</CODE>s for this
     * <CODE>SpedoManager</CODE>.
     *
     * @return Vector of ISpedoDSOs
     * @exception SpedoException - Thrown if any database error occurs.
     */
    @SuppressWarnings("unchecked,rawtypes")
    public Vector getSpedoDSOVector() throws SpedoException {
        // The Databases are "schemas"...

        Vector dsoVector = new Vector();
        // A null connection yields an empty vector rather than an error.
        if (dataConnection != null) {
            ResultSet schemas = null;
            try {
                DatabaseMetaData dbMetaData = dataConnection.getMetaData();
                schemas = dbMetaData.getSchemas();
                while (schemas.next()) {
                    // Schema names are trimmed because the first column of getSchemas() may come
                    // back padded; each schema becomes one data source object.
                    String dsoName = schemas.getString(1).trim();
                    ISpedoDSO dso = new JDBCDSO();
                    // The "alreadyExists" option marks the schema as existing, so connect opens it
                    // rather than creating it.
                    dso.setOptionString("alreadyExists");
                    dso.setSpedoDSO(dsoName);
                    dso.connect(dataConnection);
                    dsoVector.addElement(dso);
                }
                // The result set is closed only on the normal path; an SQLException thrown inside
                // the loop skips this close.
                schemas.close();
            } catch (SQLException e) {
                // Every SQLException is rethrown as a SpedoException that keeps only the message
                // text.
                throw new SpedoException("SpedoException: WQSpedoManager.getSpedoDSOVector() : " + e.getMessage());
            }
        }

        return dsoVector;
    }

    /**
     * Allows you to create or open a <CODE>SpedoDSO</CODE> for a given
     * database name.
     *
     * @param name - The <CODE>WQSpedoDSO</CODE> name.
     * @return The SpedoDSO instance.
     * @exception SpedoException - Thrown if any database error occurs.
     */
    public ISpedoDSO getSpedoDSO(String name) throws SpedoException {
        try {
            ISpedoDSO dso = new JDBCDSO();
            dso.setOptionString("alreadyExists");
            // The name is trimmed and upper-cased before use, so " sales " and "SALES" refer to
            // the same schema. A null name throws NullPointerException, which the catch below does
            // not handle.
            dso.setSpedoDSO(name.trim().toUpperCase());
            dso.connect(dataConnection);
            return dso;
        } catch (SpedoException e) {
            throw new SpedoException("SpedoException: WQSpedoManager.getSpedoDSO() : " + e.getMessage());
        }
    }

}
