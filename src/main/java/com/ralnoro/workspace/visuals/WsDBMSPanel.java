package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.WAPanel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Connection settings of a database (DBMS) library: a choice of the database engine, and below it
 * the connection panel of the engine chosen (user, password, path, schema... with the engine's
 * library options). Data exchange and validation go to the engine panel shown.
 */
public class WsDBMSPanel extends WAPanel
{
	private static final long serialVersionUID = 1L;

	/**
	 * The engines offered, in the order of the choice list.
	 */
	public static final String[] ENGINES = { "ORACLE", "ODBC", "SAS", "TERADATA", "DB2", "NEOVIEW", "NETEZZA",
		"SQLSVR", "SYBASE" };

	protected JComboBox m_cmbEngine;
	protected JPanel m_pnlEngines;
	protected WsEngineSpecificPanel[] m_aEnginePanels;

	public WsDBMSPanel()
	{
		super(new BorderLayout());
		_initialize();
		_layoutWidgets();
	}

	protected void _initialize()
	{
		// Must follow the order of ENGINES. Each panel is added as the card of the engine at its
		// index, and getEnginePanel reads it by the choice index.
		m_aEnginePanels = new WsEngineSpecificPanel[] { new WsOraclePanel(), new WsOdbcPanel(), new WsSASPanel(),
			new WsTeradataPanel(), new WsDB2OS390Panel(), new WsNeoviewPanel(), new WsNetezzaPanel(),
			new WsSQLServerPanel(), new WsSybasePanel() };
		m_cmbEngine = new JComboBox(ENGINES);
		m_pnlEngines = new JPanel(new CardLayout());
		// Each card is named by its engine, so the selected item can show it directly.
		for (int iEngine = 0; iEngine < ENGINES.length; iEngine++)
			m_pnlEngines.add(m_aEnginePanels[iEngine], ENGINES[iEngine]);
		m_cmbEngine.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				// Only SELECTED counts. A change also sends DESELECTED for the old item, which
				// would switch cards and mark the data changed a second time.
				if (e.getStateChange() == ItemEvent.SELECTED)
				{
					((CardLayout) m_pnlEngines.getLayout()).show(m_pnlEngines, (String) e.getItem());
					setDataChanged(true);
				}
			}
		});
	}

	protected void _layoutWidgets()
	{
		add(m_cmbEngine, BorderLayout.NORTH);
		add(m_pnlEngines, BorderLayout.CENTER);
	}

	/**
	 * The engine chosen.
	 */
	public String getEngine()
	{
		return (String) m_cmbEngine.getSelectedItem();
	}

	/**
	 * Chooses the engine (one of ENGINES, ignoring case); an unknown engine changes nothing.
	 */
	public void setEngine(String sEngine)
	{
		for (int iEngine = 0; iEngine < ENGINES.length; iEngine++)
		{
			if (ENGINES[iEngine].equalsIgnoreCase(sEngine))
			{
				// The listener runs only if this index differs from the current one, and then
				// marks the data changed as a user choice would.
				m_cmbEngine.setSelectedIndex(iEngine);
				return;
			}
		}
	}

	/**
	 * The connection panel of the engine chosen.
	 */
	public WsEngineSpecificPanel getEnginePanel()
	{
		// The combo box starts on the first engine, so the index is valid unless the selection is
		// cleared.
		return m_aEnginePanels[m_cmbEngine.getSelectedIndex()];
	}

	public boolean doDataExchange(boolean bSaveToModel) throws MdException, RemoteException
	{
		// Only the panel shown exchanges data; the other engines' panels keep whatever they hold.
		return getEnginePanel().doDataExchange(bSaveToModel);
	}

	public boolean validateData()
	{
		return getEnginePanel().validateData();
	}

	public void setEditable(boolean bEditable)
	{
		super.setEditable(bEditable);
		m_cmbEngine.setEnabled(bEditable);
	}
}
