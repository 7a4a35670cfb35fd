/*
 * A text field whose browse action opens the Expression Builder in a dialog, offering the physical
 * table given at construction as its only table, and writes the edited expression back into the
 * field.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.workspace.visuals.ExpressionBuilderTab;

import java.util.ArrayList;

public class WsExpressionTextField extends WsAbstractBrowsableTextField
{
    private static final long serialVersionUID = 1L;

    private WAdminResource bundle = WAdminResource.getBundle(WsExpressionTextField.class);
    
    public WsExpressionTextField(final PhysicalTable targetTable, String text)
    {
        super(text, targetTable);
    }

    /**
     * Passes the expression to the Expression Builder and takes back the result when the dialog is confirmed.
     */
    protected void showDialog()
    {
        // The list holds at most the one target table, and it stays empty when no table was given.
        ArrayList tableList = new ArrayList(1);
        PhysicalTable tbl = (PhysicalTable) getData();
        if (tbl != null)
            tableList.add(tbl);

        String expression = m_txt.getText();

        final ExpressionBuilderTab tabExpressionBuilder = new ExpressionBuilderTab(new ArrayList(), tableList, false);
        tabExpressionBuilder.setExpression(expression);
        WAStandardDialog dialog = new WAStandardDialog(Workspace.getWorkspace(), bundle.getString("WsExpressionTextField.ExpressionBuilder.Title.txt"), true, tabExpressionBuilder);

        dialog.setResizable(true);
        dialog.show();

        // Any other return value leaves the text unchanged, and focus goes back to the field
        // either way.
        if (dialog.getReturnValue() == 1)
            m_txt.setText(tabExpressionBuilder.getExpression());

        m_txt.requestFocus();
    }
}
