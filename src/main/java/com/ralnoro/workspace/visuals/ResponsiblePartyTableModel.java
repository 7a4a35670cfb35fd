package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdModelUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsEnumeratedTableColumn;
import com.ralnoro.workspace.WsObjectTableColumn;
import com.ralnoro.workspace.WsStringTableColumn;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Table model of the responsible parties of a metadata object (the general properties panel):
 * one row per party, showing the person and the role. The persons that can be chosen are the
 * Person objects of the object's repository, read by populateStore; moveDataToModel fills the
 * rows from the object's ResponsibleParties association and moveDataToStore writes them back.
 */
public class ResponsiblePartyTableModel extends WsAbstractTableModel
{
    private static final long serialVersionUID = 1L;

    public static final int PERSON_COLUMN = 0;
    public static final int ROLE_COLUMN = 1;
    /** Hidden: the ResponsibleParty the row was read from, null for a new row. */
    public static final int PARTY_COLUMN = 2;

    // the OMI flags used to read the persons of the repository
    private static final int PERSON_FLAGS = 8456;

    protected static WAdminResource bundle = new WAdminResource(ResponsiblePartyTableModel.class);

    protected Root m_oMetadata;

    // the persons that can be chosen, and their names in the same order
    protected List m_lPersons = new ArrayList();
    /**
     * Starts empty, so the person column is built with an empty choice list until populateStore
     * replaces it.
     */
    protected String[] m_saPersons = new String[0];

    public ResponsiblePartyTableModel()
    {
        m_aColumns = new WsAbstractTableColumn[3];
        m_aColumns[PERSON_COLUMN] = new WsEnumeratedTableColumn(PERSON_COLUMN,
                bundle.getString("ResponsiblePartyTableModel.Column.Person.txt"), 200, m_saPersons, null);
        m_aColumns[ROLE_COLUMN] = new WsStringTableColumn(ROLE_COLUMN,
                bundle.getString("ResponsiblePartyTableModel.Column.Role.txt"), 150);
        m_aColumns[PARTY_COLUMN] = new WsObjectTableColumn();
        m_aColumns[PARTY_COLUMN].setModelIndex(PARTY_COLUMN);
        m_aHiddenColumns = new WsAbstractTableColumn[] { m_aColumns[PARTY_COLUMN] };
    }

    /**
     * Sets the object whose parties are shown.
     */
    public void setMetadata(Root oMetadata)
    {
        m_oMetadata = oMetadata;
    }

    public Root getMetadata()
    {
        return m_oMetadata;
    }

    /**
     * The names of the persons that can be chosen for a party, empty before populateStore.
     */
    public String[] getPersons()
    {
        return m_saPersons;
    }

    /**
     * Reads the persons of the object's repository.
     */
    public void populateStore() throws MdException, RemoteException
    {
        if (m_oMetadata == null)
        {
            return;
        }
        MdObjectStore store = (MdObjectStore) m_oMetadata.getObjectStore();
        String strReposId = MdModelUtil.getReposID(m_oMetadata.getId());
        List lPersons = store.getFactory().getOMIUtil().getMetadataObjectsSubset(
                store, strReposId, "Person", PERSON_FLAGS, "");
        // A copy: a null result becomes an empty list, and later changes to the returned list do
        // not reach this model.
        m_lPersons = lPersons == null ? new ArrayList() : new ArrayList(lPersons);
        String[] saPersons = new String[m_lPersons.size()];
        for (int i = 0; i < saPersons.length; i++)
        {
            saPersons[i] = ((Person) m_lPersons.get(i)).getName();
        }
        // Natural String order, which is case-sensitive, so "Zoe" sorts before "adam".
        Arrays.sort(saPersons);
        m_saPersons = saPersons;
        WsEnumeratedTableColumn colPerson = (WsEnumeratedTableColumn) m_aColumns[PERSON_COLUMN];
        // With no persons the column keeps its earlier default and choices.
        if (m_saPersons.length > 0)
        {
            // the column takes its default before the values, which must then not be empty
            colPerson.setDefaultValue(m_saPersons[0]);
            colPerson.setPossibleValues(m_saPersons);
        }
        super.populateStore();
    }

    /**
     * One row per responsible party of the object: its first person and its role.
     */
    public void moveDataToModel() throws MdException, RemoteException
    {
        // Cleared first so a reload never appends to the old rows; with no object set the table is
        // still told and shows no rows.
        m_lData.clear();
        if (m_oMetadata != null)
        {
            AssociationList alParties = m_oMetadata.getResponsibleParties();
            for (int i = 0; i < alParties.size(); i++)
            {
                ResponsibleParty rp = (ResponsibleParty) alParties.get(i);
                List lPersons = rp.getPersons();
                // A party without a person shows an empty person. moveDataToStore skips such a
                // row, so saving drops that party from the object.
                String sPerson = lPersons.isEmpty() ? "" : ((Person) lPersons.get(0)).getName();
                // Cells in column order: person, role, then the party in the hidden column.
                List lRow = new ArrayList(3);
                lRow.add(sPerson);
                lRow.add(rp.getRole());
                // Kept so an unedited row is written back as the same party object.
                lRow.add(rp);
                m_lData.add(lRow);
            }
        }
        fireTableDataChanged();
    }

    /**
     * Makes the object's parties those of the rows: a row still showing the person and role it
     * was read with keeps its party; any other row gets the party of its person and role (found
     * or created in the object's store). Rows without a person are skipped.
     */
    public void moveDataToStore() throws MdException, RemoteException
    {
        if (m_oMetadata == null)
        {
            return;
        }
        MdObjectStore store = (MdObjectStore) m_oMetadata.getObjectStore();
        List lParties = new ArrayList();
        for (int iRow = 0; iRow < m_lData.size(); iRow++)
        {
            List lRow = (List) m_lData.get(iRow);
            String sPerson = (String) lRow.get(PERSON_COLUMN);
            String sRole = (String) lRow.get(ROLE_COLUMN);
            // A row without a person yields no party, so its former party is removed from the
            // association below.
            if (sPerson == null || sPerson.length() == 0)
            {
                continue;
            }
            // A null role is compared and stored as the empty role.
            if (sRole == null)
            {
                sRole = "";
            }
            ResponsibleParty rp = (ResponsibleParty) lRow.get(PARTY_COLUMN);
            // The row's party is never edited. A new person or role means the party for that pair
            // is looked up or created instead.
            if (rp == null || !sRole.equals(rp.getRole()) || !sPerson.equals(getPersonName(rp)))
            {
                rp = store.getFactory().getOMIUtil().getResponsibleParty(store, sPerson, sRole);
                // Kept in the row so a second save with no edits reuses this party.
                lRow.set(PARTY_COLUMN, rp);
            }
            // A party already listed by an earlier row is not added twice.
            if (!lParties.contains(rp))
            {
                lParties.add(rp);
            }
        }

        AssociationList alParties = m_oMetadata.getResponsibleParties();
        // Walks backwards so a removal does not shift the indexes still to be checked.
        for (int i = alParties.size() - 1; i >= 0; i--)
        {
            if (!lParties.contains(alParties.get(i)))
            {
                alParties.remove(i);
            }
        }
        // Parties already associated keep their place; new ones are appended in row order.
        for (int i = 0; i < lParties.size(); i++)
        {
            if (!alParties.contains(lParties.get(i)))
            {
                alParties.add(lParties.get(i));
            }
        }
    }

    /**
     * Same first-person rule as moveDataToModel, so an unedited row compares equal to its party.
     */
    private static String getPersonName(ResponsibleParty rp) throws MdException, RemoteException
    {
        List lPersons = rp.getPersons();
        return lPersons.isEmpty() ? "" : ((Person) lPersons.get(0)).getName();
    }
}
