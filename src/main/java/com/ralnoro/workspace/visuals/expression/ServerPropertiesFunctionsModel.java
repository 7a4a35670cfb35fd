package com.ralnoro.workspace.visuals.expression;

import com.ralnoro.iquery.metadata.serverprop.FunctionNameID;
import com.ralnoro.iquery.metadata.serverprop.ServerProperties;

import java.util.Enumeration;

/**
 * The functions a server supports, as its server properties list them: the aggregate functions
 * in the "Aggregate" category, the others in "Other".
 */
public class ServerPropertiesFunctionsModel extends AbstractFunctionsModel {

    /** Adds the functions of the server properties; null adds none. */
    public void load(ServerProperties sp) {
        if (sp == null) {
            return;
        }
        // Walks every known function ID and keeps those the server has, in the enumeration's
        // order.
        for (Enumeration e = FunctionNameID.enumeration(); e.hasMoreElements();) {
            FunctionNameID id = (FunctionNameID) e.nextElement();
            com.ralnoro.iquery.metadata.serverprop.Function spFunction = sp.getFunctionByNameID(id);
            if (spFunction == null) {
                continue;
            }
            // Each function goes into exactly one of two categories, chosen by isAggregate.
            Category category = spFunction.isAggregate()
                    ? acquireCategory("Aggregate", "Aggregate")
                    : acquireCategory("Other", "Other");
            String sName = spFunction.getSyntaxToken();
            // The syntax token serves as name, display name and insert text, for instance "SUM"
            // inserts "SUM()". The function is both given the category and added to it.
            category.addFunction(new BaseFunction(category, sName, sName, "", "", sName + "()", null));
        }
    }
}
