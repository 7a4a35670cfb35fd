/*
 * Builds and shows a Swing tab for browsing SQL functions in a tree, with a help pane beside it.
 * The function model comes from a bundled properties resource, a Teradata XML file and an optional
 * extra XML file. Selecting a tree node tells the attached expression panel that the insert text
 * changed and shows help for the function, either loaded from an HTML file or generated as HTML.
 * Double-clicking a selected function, or calling getInsertText, inserts its text at the panel's
 * insert position and then selects the first placeholder. setExpressionBuilder must be called
 * before any selection or insertion, because both dereference the stored panel.
 */
package com.ralnoro.workspace.visuals.expression;

import com.ralnoro.expressions.visuals.CustomTabInterface;
import com.ralnoro.expressions.visuals.ExpressionBuilderInterface;
import com.ralnoro.swing.visuals.FlatSplitPane;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * <p>Implements the custom tab shown as part of the Expression Panel.</p>
 */
public class FunctionsTab extends JPanel implements CustomTabInterface
{
	/**
	 * Shared by all instances; supplies the icons, the generated-help strings and the style block
	 * used in generated help.
	 */
	private static final WAdminResource bundle = WAdminResource.getBundle(FunctionsTab.class);

	/**
	 * Marks functions whose help is generated rather than loaded as HTML, and names the PDF opened
	 * from "Teradata#" help links.
	 */
	private static final String TERADATA_HELP_FILE = "TeradataHelp.pdf";

	/**
	 * Tree icons, loaded once per class; the renderer picks between the two by leaf status.
	 */
	private static Icon FOLDER_ICON = bundle.getIcon("FunctionsTab.Folder.image");
	private static Icon FUNCTION_ICON = bundle.getIcon("FunctionsTab.Function.image");

	private FunctionsModel m_mdlFunctions;
	private FunctionsTreeModel m_mdlTree;

	private JTree m_treeFunctions;
	private JTextPane m_txtHelp;
	private JScrollPane m_scrHelp;
	private JSplitPane m_splt;

	private ExpressionPanel m_pnlExpression;

	/**
	 * Static caches shared by every tab: the help directory is resolved once, and the PDF open
	 * command is looked up once (an empty string records a failed lookup).
	 */
	private static String s_sHelpPath;
	private static String s_sPDFOpenCommand;

	private Function m_selectedFunction;

	private boolean m_bIsHTMLHelp;

	public FunctionsTab()
	{
		this(null);
	}

	/**
	 * A null model makes the tab build the default model. Building it can read several files and
	 * run help-file discovery.
	 */
	public FunctionsTab(FunctionsModel mdlFunctions)
	{
		m_mdlFunctions = mdlFunctions;
		if (m_mdlFunctions == null)
			m_mdlFunctions = createDefaultFunctionsModel();

		initialize();
	}

	/**
	 * Loads the functions under the "SQL." prefix from the "Functions" resource, attaches help
	 * files from the help directory, then adds the Teradata entries and finally any extra
	 * functions. The order matters: pushdown entries are matched against the functions already
	 * loaded, so functions added from the extra file afterwards can never be matched. The elapsed
	 * time is logged in seconds, for example 1500 ms gives "load model:1.5".
	 */
	private FunctionsModel createDefaultFunctionsModel()
	{
		long start = System.currentTimeMillis();
		PropertiesFunctionsModel mdl = new PropertiesFunctionsModel();
		mdl.load(new WAdminResource(ExpressionPanel.class, "Functions"), "SQL.");

		FunctionsModelsUtilities.getHelpFilesForAllFunctions(mdl, getHelpPath());
		addAllTeradataFunctions(mdl);
		addExtraFunctions(mdl);

		long end = System.currentTimeMillis();
		Workspace.getDefaultLogger().debug(
				new StringBuffer().append("load model:").append((end - start) / 1000.0).toString());
		return mdl;
	}

	/**
	 * Pushdown entries are added before the plain Teradata ones. Both go into the same "Teradata"
	 * category of the target model, so pushdown entries come first in that category.
	 */
	private void addAllTeradataFunctions(AbstractFunctionsModel mdlTarget)
	{
		AbstractFunctionsModel mdlTeradata = createTeradataModel();
		if (mdlTeradata == null)
			return;

		addPushdownFunctions(mdlTeradata, mdlTarget);
		addTeradataFunctions(mdlTeradata, mdlTarget);
	}

	/**
	 * The system property, when set, names a file that replaces the bundled TeradataFunctions.xml.
	 * Returns null after logging when the file cannot be opened or parsed, and
	 * addAllTeradataFunctions then skips both Teradata passes.
	 */
	private AbstractFunctionsModel createTeradataModel()
	{
		String sTeradataFunctionsPath = System.getProperty("ExpressionPanelTeradataFunctionsPath");
		try
		{
			// Read the data file for Teradata functions
			// into an empty properties model

			InputStream strmTeradataFunctions = (sTeradataFunctionsPath != null) ?
					new FileInputStream(sTeradataFunctionsPath) :
					FunctionsTab.class.getResourceAsStream("TeradataFunctions.xml");

			AbstractFunctionsModel mdlTeradata = new PropertiesFunctionsModel();
			try
			{
				// The stream is closed in the finally block whether or not loading succeeds, so
				// the early return does not leak it.
				mdlTeradata.loadXML(strmTeradataFunctions);
				return mdlTeradata;
			} catch (IOException ex)
			{
				Workspace.getDefaultLogger().warn("Error reading expression panel Teradata functions: ", ex);
			} finally
			{
				try
				{
					strmTeradataFunctions.close();
				} catch (IOException ex)
				{
					Workspace.getDefaultLogger().error(ex);
				}
			}
		} catch (FileNotFoundException ex)
		{
			Workspace.getDefaultLogger().warn("Error opening expression panel Teradata functions: ", ex);
		}

		return null;
	}

	/**
	 * Copies each function from the source "Teradata" category into a new BaseFunction in the
	 * target's "Teradata" category. The insert string doubles as the description, and
	 * TERADATA_HELP_FILE is set as the help file so that showHelpFor generates help instead of
	 * loading a file. The page range is kept for the "see in" line added to generated help.
	 */
	private void addTeradataFunctions(AbstractFunctionsModel mdlTeradata, AbstractFunctionsModel mdlTarget)
	{
		Category categoryTeradata = mdlTeradata.findCategory("Teradata");
		if (categoryTeradata == null)
			return;

		Function[] aTeradataFunctions = categoryTeradata.getFunctions();
		if (aTeradataFunctions.length == 0)
			return;

		// acquireCategory is reached only when there is at least one function, so an empty source
		// adds no empty category.
		Category categoryTarget = mdlTarget.acquireCategory("Teradata", "Teradata");

		for (int iFunction = 0; iFunction < aTeradataFunctions.length; iFunction++)
		{
			Function functionNew = new BaseFunction(categoryTarget,
					aTeradataFunctions[iFunction].getName(), // Short name
					aTeradataFunctions[iFunction].getName(), // Display name
					aTeradataFunctions[iFunction].getInsertString(), // Description
					aTeradataFunctions[iFunction].getToolTip(), // Tool tip
					aTeradataFunctions[iFunction].getInsertString(), // Insert string for tool tip
					TERADATA_HELP_FILE, // Which help file
					aTeradataFunctions[iFunction].getHelpPageRange()); // Page range
			categoryTarget.addFunction(functionNew);
		}
	}

	/**
	 * For each pushdown name, finds an already loaded function with a matching display name and
	 * adds a copy to the "Teradata" category. The copy's display name is the pushdown name with "
	 * *" appended, so "AVG" appears as "AVG *". It has no page range, so no "see in" line is
	 * generated for it.
	 */
	private void addPushdownFunctions(AbstractFunctionsModel mdlTeradata, AbstractFunctionsModel mdlTarget)
	{
		Category categoryTeradata = mdlTeradata.findCategory("Pushdown");
		if (categoryTeradata == null)
			return;

		Function[] aPushdownFunctions = categoryTeradata.getFunctions();
		if (aPushdownFunctions.length == 0)
			return;

		Category categoryTarget = mdlTarget.acquireCategory("Teradata", "Teradata");

		// Snapshot taken before any copies are added, so lookups only see functions that were in
		// the model when this method began.
		Function[] aAllFunctions = mdlTarget.getAllFunctions();
		for (int iFunction = 0; iFunction < aPushdownFunctions.length; iFunction++)
		{
			String sName = aPushdownFunctions[iFunction].getName();
			// Maps the pushdown names that differ from the existing display names. The comparison
			// here ignores case, but findFunction then needs an exact match, so for example "acos"
			// becomes "ARCOS" before the lookup.
			if ("AVG".equalsIgnoreCase(sName))
				sName = "AVG(argument)";
			else if ("COUNT".equalsIgnoreCase(sName))
				sName = "COUNT(argument)";
			else if ("SUBSTR".equalsIgnoreCase(sName))
				sName = "SUBSTR \"Extract\"";
			else if ("ACOS".equalsIgnoreCase(sName))
				sName = "ARCOS";
			else if ("ASIN".equalsIgnoreCase(sName))
				sName = "ARSIN";

			// Unmatched names are logged at debug level and skipped, so the pushdown list can name
			// functions the base model lacks.
			Function function = findFunction(aAllFunctions, sName);
			if (function == null)
			{
				Workspace.getDefaultLogger().debug(
						new StringBuffer().append("No existing function found for ")
								.append(aPushdownFunctions[iFunction].getName()).toString());
				continue; // todo - (perhaps) show warning or something here
			}

			Function functionNew = new BaseFunction(categoryTarget,
					function.getName(), // Short name
					new StringBuffer().append(aPushdownFunctions[iFunction].getName()).append(" *")
							.toString(), // Display name
					function.getDescription(), // Description
					function.getToolTip(), // Tool tip
					function.getInsertString(), // Insert string for tool tip
					function.getHelpFileName()); // Which help file
			categoryTarget.addFunction(functionNew);
		}
	}

	/**
	 * Linear search with a case-sensitive match on display name; returns the first match, or null.
	 */
	private Function findFunction(Function[] aFunctions, String sDisplayName)
	{
		for (int iFunction = 0; iFunction < aFunctions.length; iFunction++)
		{
			if (aFunctions[iFunction].getDisplayName().equals(sDisplayName))
				return aFunctions[iFunction];
		}

		return null;
	}

	/**
	 * Does nothing unless the system property names a file. A missing file or a parse error is
	 * logged as a warning, and the model keeps what it already has.
	 */
	private void addExtraFunctions(AbstractFunctionsModel mdl)
	{
		String sExtraFunctions = System.getProperty("ExpressionPanelAdditionalFunctionsPath");
		if (sExtraFunctions != null)
		{
			try
			{
				InputStream strmExtra = new FileInputStream(sExtraFunctions);
				try
				{
					mdl.loadXML(strmExtra);
				} catch (IOException ex)
				{
					Workspace.getDefaultLogger().warn(
							new StringBuffer()
									.append("Error reading additional expression panel functions:").append(
											ex.getLocalizedMessage()).toString());
				}
			} catch (FileNotFoundException ex)
			{
				Workspace.getDefaultLogger().warn(
						new StringBuffer().append(
								"Invalid path specified for additional expression panel functions: ").append(
								ex.getLocalizedMessage()).toString());
			}
		}
	}

	//
	// Initialization Methods
	//

	private void initialize()
	{
		// Create all the components that represent the tab
		m_mdlTree = new FunctionsTreeModel(m_mdlFunctions);
		// The tree shows the categories without the hidden root, and it allows a single selection
		// only, which keeps the selected function unambiguous.
		m_treeFunctions = new JTree(m_mdlTree);
		m_treeFunctions.setScrollsOnExpand(true);
		m_treeFunctions.setRootVisible(false);
		m_treeFunctions.setShowsRootHandles(false);
		m_treeFunctions.getSelectionModel().addTreeSelectionListener(new FunctionSelectionListener());
		m_treeFunctions.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		m_treeFunctions.addMouseListener(new FunctionsTreeMouseListener());
		m_treeFunctions.setCellRenderer(new FunctionTreeCellRenderer());
		JScrollPane scrFunctions = new JScrollPane(m_treeFunctions);

		// Wraps each scroll pane's own border in an empty margin (5 on the right of the tree, 6 on
		// the left of the help) to leave space around the thin divider.
		Border brdrInner = scrFunctions.getBorder();
		Border brdrOuter = BorderFactory.createEmptyBorder(0, 0, 0, 5);
		scrFunctions.setBorder(BorderFactory.createCompoundBorder(brdrOuter, brdrInner));

		// Help is rendered as HTML from the start, both for loaded pages and for generated text.
		m_txtHelp = new JTextPane();
		m_txtHelp.setEditable(false);
		m_txtHelp.setEditorKit(new HTMLEditorKit());
		m_txtHelp.addHyperlinkListener(new HelpHyperlinkListener());
		m_scrHelp = new JScrollPane(m_txtHelp);
		m_bIsHTMLHelp = true;

		brdrInner = m_scrHelp.getBorder();
		brdrOuter = BorderFactory.createEmptyBorder(0, 6, 0, 0);
		m_scrHelp.setBorder(BorderFactory.createCompoundBorder(brdrOuter, brdrInner));

		// FlatSplitPane only supplies the splitter; the tab adds the JSplitPane itself. A resize
		// weight of .5 shares extra width equally between the tree and the help.
		FlatSplitPane spltTemp = new FlatSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		m_splt = spltTemp.getSplitter();
		m_splt.setContinuousLayout(true);
		m_splt.setLeftComponent(scrFunctions);
		m_splt.setRightComponent(m_scrHelp);
		m_splt.setDividerSize(3);
		m_splt.setResizeWeight(.5);

		// Put the components into a basic layout
		setLayout(new BorderLayout());
		add(m_splt, BorderLayout.CENTER);

		// Only the preferred widths change here; the heights stay whatever the scroll panes
		// computed.
		scrFunctions.setPreferredSize(new Dimension(67, scrFunctions.getPreferredSize().height));
		m_scrHelp.setPreferredSize(new Dimension(123, m_scrHelp.getPreferredSize().height));
	}

	//
	// Property Methods
	//

	private void setSelectedFunction(Function function)
	{
		// Identity check, so re-selecting the same object neither notifies the panel again nor
		// reloads help.
		if (function == m_selectedFunction)
			return;

		m_selectedFunction = function;
		// Notification happens on every change, including a change to null, so the panel can
		// update its insert button through isInsertButtonEnabled.
		m_pnlExpression.insertExpressionTextChanged();

		if (m_selectedFunction != null)
			showHelpFor(m_selectedFunction);
	}

	private Function getSelectedFunction()
	{
		return m_selectedFunction;
	}

	//
	// Interface Methods
	//

	public JSplitPane getSplitPane()
	{
		return m_splt;
	}

	public boolean isInsertButtonEnabled()
	{
		return getSelectedFunction() != null;
	}

	public void setExpressionBuilder(ExpressionBuilderInterface component)
	{
		m_pnlExpression = (ExpressionPanel) component;
	}

	/**
	 * Performs the insertion itself and returns empty text, so the panel receives the function
	 * through insertExpressionText rather than through the returned value.
	 */
	public String getInsertText()
	{
		insertFunction(getSelectedFunction());
		return "";
	}

	public void insertTextChanged()
	{
		// We don't care...
	}

	/**
	 * Captures the insert position before inserting, then computes the placeholder offsets within
	 * the inserted text. For example "ABS(<number>)" inserted at position 10 has '<' at 4 and '>'
	 * at 11, so the selection runs from 14 to 22, with end plus one covering the '>'. A '<' at
	 * index 0 is not treated as a placeholder.
	 */
	private void insertFunction(Function function)
	{
		if (function == null)
			return;

		String sInsert = function.getInsertString();
		int iInsert = m_pnlExpression.getInsertPosition();

		int iArgumentStart = sInsert.indexOf('<');
		int iArgumentEnd = (iArgumentStart > 0) ? sInsert.indexOf('>', iArgumentStart) : -1;
		m_pnlExpression.insertExpressionText(sInsert);

		// The selection is posted with invokeLater so that it runs after the panel has processed
		// the inserted text.
		if (iArgumentStart > 0 && iArgumentEnd > iArgumentStart)
		{
			// Select the first argument placeholder once the inserted text has been processed
			SwingUtilities.invokeLater(new SelectExpressionTextRunnable(iInsert + iArgumentStart, iInsert
					+ iArgumentEnd + 1));
		}
	}

	/**
	 * Needs the tab to sit inside a top-level window, since the cursor is set on that ancestor;
	 * the finally block restores the default cursor on every exit path. A null help file name, or
	 * the Teradata marker, leads to generated help. A name starting with "#" is resolved against
	 * the help directory, so "#abs.htm" becomes that directory followed by "abs.htm"; any other
	 * name is treated as a file path.
	 */
	private void showHelpFor(Function function)
	{
		getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try
		{
			String sHelpFileName = function.getHelpFileName();
			if (sHelpFileName == null)
			{
				generateHelpFor(function);
			} else if (TERADATA_HELP_FILE.equals(sHelpFileName))
			{
				generateHelpFor(function);
			} else
			{
				URL urlHelp;
				if (sHelpFileName.startsWith("#"))
					urlHelp = new File(
							new StringBuffer().append(getHelpPath()).append(sHelpFileName.substring(1)).toString()).toURL();
				else
					urlHelp = new File(sHelpFileName).toURL();

				setHTMLHelp(true);
				Workspace.getDefaultLogger().debug(urlHelp);
				m_txtHelp.setPage(urlHelp);
			}
		} catch (MalformedURLException ex)
		{
			Workspace.getDefaultLogger().error("", ex);
			return;
		} catch (IOException ex)
		{
			Workspace.getDefaultLogger().error("", ex);
			return;
		} finally
		{
			getTopLevelAncestor().setCursor(Cursor.getDefaultCursor());
		}
	}

	private void setHTMLHelp(boolean bHTMLHelp)
	{
	}

	/**
	 * Uses the ExpressionPanelHelpPath property, or else user.dir followed by html and
	 * ExpressionPanelHelp, and then appends the default locale's language. For example, with
	 * user.dir "/app", "/" as separator and language "de", it checks
	 * "/app/html/ExpressionPanelHelp/de". If that is not a directory it tries "en" in its place.
	 * The path is cached with a trailing separator even if neither directory exists.
	 */
	private String getHelpPath()
	{
		if (s_sHelpPath != null)
			return s_sHelpPath;

		String sFileSeparator = System.getProperty("file.separator");

		StringBuffer sbPath = new StringBuffer(256);
		String sOptionPath = System.getProperty("ExpressionPanelHelpPath");
		if (sOptionPath == null)
		{
			sbPath.append(System.getProperty("user.dir"));

			sbPath.append(sFileSeparator);
			sbPath.append("html");

			sbPath.append(sFileSeparator);
			sbPath.append("ExpressionPanelHelp");
		} else
			sbPath.append(sOptionPath);

		sbPath.append(sFileSeparator);
		// Remembers where the language code starts, so the English fallback can replace only that
		// part.
		int lPath = sbPath.length();
		sbPath.append(Locale.getDefault().getLanguage());

		if (!new File(sbPath.toString()).isDirectory())
		{
			Workspace.getDefaultLogger().warn(
					new StringBuffer().append("Help directory for ").append(
							Locale.getDefault().getDisplayLanguage()).append(" not found: ").append(
							sbPath.toString()).toString());
			sbPath.replace(lPath, sbPath.length(), "en");
			if (!new File(sbPath.toString()).isDirectory())
			{
				Workspace.getDefaultLogger().warn(
						new StringBuffer().append("Help directory for English not found: ").append(
								sbPath.toString()).toString());
			}
		}
		sbPath.append(sFileSeparator);
		s_sHelpPath = sbPath.toString();
		return s_sHelpPath;
	}

	/**
	 * Builds an HTML page with the display name as title and heading, then the description, the
	 * category and the syntax. It then replaces the document's contents with that page.
	 */
	private void generateHelpFor(Function function)
	{
		StringBuffer sbHelp = new StringBuffer();

		sbHelp.append("<html>");
		sbHelp.append("<head>");
		sbHelp.append("<meta http-equiv=\"Content-Type\" content=\"text/html\">");
		// The style block comes from the resource bundle, so generated help can be restyled
		// without changing this code.
		sbHelp.append(bundle.getString("FunctionsTab.GeneratedHelp.Style.lcl"));
		sbHelp.append("<title>");
		sbHelp.append(function.getDisplayName());
		sbHelp.append("</title>");
		sbHelp.append("</head>");
		sbHelp.append("<body>");
		sbHelp
				.append("<h1 style='margin-top:0in;margin-right:0in;margin-bottom:3.0pt;margin-left:0in;page-break-after:avoid;tab-stops:.25in .5in .75in'>");
		sbHelp.append("<b><span style='mso-bidi-font-family:Arial;mso-font-kerning:16.0pt'>");
		sbHelp.append(function.getDisplayName());
		sbHelp.append("<o:p></o:p></span></b></h1>");
		sbHelp
				.append("<p class=MsoNormal style='tab-stops:.25in .5in .75in'><span style='mso-bidi-font-family:Arial'>");
		sbHelp.append(function.getDescription());
		sbHelp.append("<o:p></o:p></span></p>");
		sbHelp
				.append("<h2 style='margin-top:12.0pt;margin-right:0in;margin-bottom:3.0pt;margin-left:");
		sbHelp.append(".25in;page-break-after:avoid;tab-stops:.25in .5in .75in'>"
				+ "<b><span");
		sbHelp.append(" style='mso-bidi-font-family:Arial'>");
		sbHelp.append(bundle.getString("FunctionsTab.GeneratedHelp.Category.txt"));
		sbHelp.append("<o:p></o:p></span></b></h2>");
		sbHelp
				.append("<p class=MsoNormal style='margin-top:0in;margin-right:0in;margin-bottom:6.0pt;");
		sbHelp
				.append("   margin-left:.25in;tab-stops:.25in .5in .75in'><span style='mso-bidi-font-family:");
		sbHelp.append("   Arial'>");
		sbHelp.append(function.getCategory().getDisplayName());
		sbHelp.append("<o:p></o:p></span></p>");
		sbHelp
				.append("<h2 style='margin-top:12.0pt;margin-right:0in;margin-bottom:3.0pt;margin-left:");
		sbHelp.append(".25in;page-break-after:avoid;tab-stops:.25in .5in .75in'>" + "<b><span");
		sbHelp.append(" style='mso-bidi-font-family:Arial'>");
		sbHelp.append(bundle.getString("FunctionsTab.GeneratedHelp.Syntax.txt")).append(
				"<o:p></o:p></span></b></h2>");
		sbHelp
				.append("<p class=MsoNormal style='margin-top:0in;margin-right:0in;margin-bottom:6.0pt;");
		sbHelp
				.append("   margin-left:.25in;tab-stops:.25in .5in .75in'><span style='mso-bidi-font-family:");
		sbHelp.append("   Arial'>");

		String sInsert = function.getInsertString();
		// For the "Aggregate" category the syntax shows the tool tip instead of the insert string.
		if ("Aggregate".equals(function.getCategoryName()))
			sInsert = function.getToolTip();

		// Angle brackets are escaped so that placeholders such as <number> show as text instead of
		// being parsed as tags.
		for (int iInsert = 0; iInsert < sInsert.length(); iInsert++)
		{
			char c = sInsert.charAt(iInsert);
			switch (c)
			{
				case '<' :
					sbHelp.append("&lt;");
					break;

				case '>' :
					sbHelp.append("&gt;");
					break;

				default :
					sbHelp.append(c);
					break;
			}
		}

		sbHelp.append("   <o:p></o:p></span></p>");

		// Only Teradata-category functions get this line, and only when a page range exists; the
		// cast holds because both Teradata passes add BaseFunction instances. Only the first page
		// of the range is used.
		if ("Teradata".equals(function.getCategoryName())
				&& ((BaseFunction) function).getHelpPageRange() != null)
		{
			String s = bundle.formatString("FunctionsTab.GeneratedHelp.SeeIn.fmt.txt",
					function.getDisplayName(),
					bundle.getString("FunctionsTab.GeneratedHelp.Document.lcl"),
					new Integer(((BaseFunction) function).getHelpPageRange()[0]));
			sbHelp.append(s);
		}

		sbHelp.append("</body>");
		sbHelp.append("</html>");

		StringReader strm = new StringReader(sbHelp.toString());
		try
		{
			setHTMLHelp(true);
			// Clearing the document's stream property makes a later setPage on the same URL reload
			// the page instead of assuming it is already shown.
			m_txtHelp.getDocument().putProperty("stream", null);

			// The old contents are removed first, then the kit reads the new HTML into the same
			// document at offset 0.
			m_txtHelp.setText("");
			m_txtHelp.getEditorKit().read(strm, m_txtHelp.getDocument(), 0);
			// Scrolls back to the top of the new help.
			m_txtHelp.setCaretPosition(0);
		} catch (IOException ex)
		{
			Workspace.getDefaultLogger().error("", ex);
		} catch (BadLocationException ex)
		{
			Workspace.getDefaultLogger().error("", ex);
		}
	}

	/**
	 * Runs "regedit /e" twice and parses the exported files: first to find the application
	 * registered under the .pdf OpenWithList key, then to read that application's
	 * shell\Read\command value. Returns the quoted executable path, or null.
	 */
	private String getPDFOpenCommand()
	{
		if (s_sPDFOpenCommand != null)
		{
			return (s_sPDFOpenCommand.length() != 0) ? s_sPDFOpenCommand : null;
		}

		// Set before the lookup, so a failed lookup leaves "" cached and later calls return null
		// without running regedit again.
		s_sPDFOpenCommand = "";

		String sTempDir = System.getProperty("java.io.tmpdir");
		String sPDFOpenWithListFileName = new StringBuffer().append(sTempDir).append(
				"PDFOpenWithList.txt").toString();
		String sCommand = new StringBuffer().append("regedit /e ").append(sPDFOpenWithListFileName).append(
				" HKEY_CLASSES_ROOT\\.pdf\\OpenWithList").toString();
		Workspace.getDefaultLogger().debug(
				new StringBuffer().append("Get PDF Open With List Command: ").append(sCommand).toString());

		try
		{
			// waitFor makes sure the export file has been written before it is read.
			Process p = Runtime.getRuntime().exec(sCommand);
			p.waitFor();
			StringBuffer sb = readFile(sPDFOpenWithListFileName);
			try
			{
				String sOpenApplicationKey = new StringBuffer().append(
						"[HKEY_CLASSES_ROOT\\.pdf\\OpenWithList\\").toString();
				// The application name is the text between the key prefix and the next "]", for
				// example "[HKEY_CLASSES_ROOT\.pdf\OpenWithList\App.exe]" gives "App.exe".
				int iOpenApplicationStart = sb.indexOf(sOpenApplicationKey);
				if (iOpenApplicationStart < 0)
					return null;

				int iOpenApplicationEnd = sb.indexOf("]", iOpenApplicationStart);
				if (iOpenApplicationEnd < 0)
					return null;

				String sOpenApplication =
						sb.substring(
								iOpenApplicationStart + sOpenApplicationKey.length(),
								iOpenApplicationEnd);
				Workspace.getDefaultLogger().debug(
						new StringBuffer().append("PDF Open Application Name: ").append(
								sOpenApplication).toString());

				String sOpenCommandKey = new StringBuffer().append(
						"HKEY_CLASSES_ROOT\\Applications\\").append(sOpenApplication).append(
						"\\shell\\Read\\command").toString();
				String sPDFOpenCommandFileName = new StringBuffer().append(sTempDir).append(
						"PDFOpenWithExecutable.txt").toString();
				sCommand = new StringBuffer().append("regedit /e ").append(sPDFOpenCommandFileName).append(
						" ").append(sOpenCommandKey).toString();
				Workspace.getDefaultLogger().debug(
						new StringBuffer().append("Get PDF Open Command Command: ").append(sCommand).toString());

				// The second export goes to a separate temporary file; both files are deleted in
				// nested finally blocks, even on the early returns.
				p = Runtime.getRuntime().exec(sCommand);
				p.waitFor();
				sb = readFile(sPDFOpenCommandFileName);
				try
				{
					int iPDFOpenCommandStart = sb.indexOf(sOpenCommandKey);
					if (iPDFOpenCommandStart < 0)
						return null;

					// Skips the closing "]", the newline, "@=", the value's opening quote and the
					// escaping backslash, so the start lands on the escaped quote that opens the
					// executable path.
					iPDFOpenCommandStart += sOpenCommandKey.length() + "]\n@=\"\\".length();
					// The exported value doubles each backslash, so each doubled pair after the
					// start is collapsed to one before the end is searched for.
					for (
							int iDoubleBackSlash = sb.indexOf("\\\\", iPDFOpenCommandStart); iDoubleBackSlash > 1; iDoubleBackSlash =
							sb.indexOf("\\\\", iDoubleBackSlash + 1))
					{
						sb.replace(iDoubleBackSlash, iDoubleBackSlash + 2, "\\");
					}

					// The end is the escaped quote that closes the path; appending a plain quote
					// gives a quoted executable, for example "\"C:\Viewer\app.exe\"" becomes
					// "C:\Viewer\app.exe" in quotes.
					int iPDFOpenCommandEnd = sb.indexOf("\\\"", iPDFOpenCommandStart);
					if (iPDFOpenCommandEnd < 0)
						return null;

					s_sPDFOpenCommand =
							new StringBuffer().append(
									sb.substring(iPDFOpenCommandStart, iPDFOpenCommandEnd)).append(
									"\"").toString();
					return s_sPDFOpenCommand;
				} finally
				{
					new File(sPDFOpenCommandFileName).delete();
				}
			} finally
			{
				new File(sPDFOpenWithListFileName).delete();
			}
		} catch (IOException ex)
		{
			Workspace.getDefaultLogger().warn(ex);
		} catch (InterruptedException ex)
		{
			Workspace.getDefaultLogger().warn(ex);
		}

		return null;
	}

	/**
	 * Decodes with Java's "Unicode" charset, which reads UTF-16 and honours a byte-order mark.
	 * Every line, including the last, is followed by a single '\n', which the offset arithmetic in
	 * getPDFOpenCommand relies on.
	 */
	private StringBuffer readFile(String sFileName) throws IOException
	{
		FileInputStream strm = new FileInputStream(sFileName);
		InputStreamReader inputReader = new InputStreamReader(strm, "Unicode");
		BufferedReader rdr = new BufferedReader(inputReader);
		try
		{
			StringBuffer sb = new StringBuffer(8192);
			for (String s = rdr.readLine(); s != null; s = rdr.readLine())
			{
				sb.append(s).append('\n');
			}

			return sb;
		} finally
		{
			rdr.close();
		}
	}

	private class FunctionsTreeMouseListener extends MouseAdapter
	{
		/**
		 * The first click selects the node through FunctionSelectionListener, so requiring the
		 * clicked path to be selected means only a left double-click on the current selection
		 * inserts. Category nodes give a null function and are ignored.
		 */
		public void mouseClicked(MouseEvent ev)
		{
			if (ev.getClickCount() == 2 && ev.getButton() == MouseEvent.BUTTON1)
			{
				TreePath path = m_treeFunctions.getPathForLocation(ev.getX(), ev.getY());
				if (path != null && m_treeFunctions.isPathSelected(path))
				{
					// A double click we were waiting for...

					Function function = m_mdlTree.getFunctionForPath(path);
					if (function != null)
						insertFunction(function);
				}
			}
		}
	}

	private class HelpHyperlinkListener implements HyperlinkListener
	{
		/**
		 * Handles only activated links. A "Teradata#X" description opens the Teradata PDF with
		 * "X&pagemode=none&toolbar=0&navpanes=0&zoom=100". Links starting with "http:" go to the
		 * Windows URL handler, and any other link loads into the help pane.
		 */
		public void hyperlinkUpdate(HyperlinkEvent ev)
		{
			if (ev.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
			{
				URL url = ev.getURL();
				String sDescription = ev.getDescription();
				if (sDescription.startsWith("Teradata#"))
				{
					String sOptions =
							new StringBuffer().append(sDescription.substring("Teradata#".length())).append(
									"&pagemode=none&toolbar=0&navpanes=0&zoom=100").toString();
					// A system property can replace the default PDF path, which is the help
					// directory plus TERADATA_HELP_FILE.
					String sTeradataHelpPath =
							System.getProperty("ExpressionPanelTeradataHelpPath");
					if (sTeradataHelpPath == null)
						sTeradataHelpPath =
								new StringBuffer().append(getHelpPath()).append(TERADATA_HELP_FILE).toString();

					// With a known reader command, the options are passed with /A; otherwise
					// explorer opens a file URL with the options as its fragment.
					String sPDFOpenCommand = getPDFOpenCommand();
					String sCommand;
					if (sPDFOpenCommand != null)
					{
						// If we can, let's use the open application to open at
						// the correct page number...
						sCommand =
								new StringBuffer().append(sPDFOpenCommand).append(" /A \"").append(
										sOptions).append("\" \"").append(sTeradataHelpPath).append(
										"\"").toString();
					} else
					{
						// If we can't use the open application, just use the document
						// at the selected page...
						sCommand =
								new StringBuffer().append("explorer.exe \"file://").append(
										sTeradataHelpPath).append("#").append(sOptions).append("\"").toString();
					}

					Workspace.getDefaultLogger().debug(
							new StringBuffer().append("Command to show Teradata help: ").append(
									sCommand).toString());
					try
					{
						Runtime.getRuntime().exec(sCommand);
					} catch (IOException ex)
					{
						Workspace.getDefaultLogger().error(ex.getLocalizedMessage());
					}
				} else if (url.toString().startsWith("http:"))
				{
					try
					{
						Runtime.getRuntime().exec(
								new StringBuffer().append("rundll32 url.dll,FileProtocolHandler ").append(
										url.toString()).toString());
					} catch (IOException ex)
					{
						Workspace.getDefaultLogger().error(ex.getLocalizedMessage());
					}
				} else
				{
					try
					{
						// On failure the pane shows a short "Help not found" message with the URL
						// instead of keeping the old page.
						m_txtHelp.setPage(ev.getURL());
					} catch (IOException ex)
					{
						Workspace.getDefaultLogger().error("", ex);
						m_txtHelp.setText(new StringBuffer().append("<b>Help not found: </b> ").append(
								ev.getURL()).toString());
					}
				}
			}
		}
	}

	private class FunctionSelectionListener implements TreeSelectionListener
	{
		public void valueChanged(TreeSelectionEvent ev)
		{
			// Called for every selection change, including a change to a category node, where the
			// function is null and the previous help stays shown.
			setSelectedFunction(m_mdlTree.getFunctionForPath(ev.getPath()));
		}
	}

	private static class FunctionTreeCellRenderer extends DefaultTreeCellRenderer
	{
		public Component getTreeCellRendererComponent(
				JTree tree,
				Object node,
				boolean bSelected,
				boolean bExpanded,
				boolean bLeaf,
				int iRow,
				boolean bHasFocus)
		{
			JLabel lbl =
					(JLabel) super.getTreeCellRendererComponent(
							tree,
							node,
							bSelected,
							bExpanded,
							bLeaf,
							iRow,
							bHasFocus);

			// Chooses the icon by leaf status rather than node type, so any leaf, such as an empty
			// category, gets the function icon.
			lbl.setIcon((bLeaf) ? FUNCTION_ICON : FOLDER_ICON);

			return lbl;
		}
	}

	/**
	 * Holds absolute offsets in the expression text, computed before insertion, and applies them
	 * later on the event thread.
	 */
	private class SelectExpressionTextRunnable implements Runnable
	{
		private int m_iStart, m_iEnd;

		public SelectExpressionTextRunnable(int iStart, int iEnd)
		{
			m_iStart = iStart;
			m_iEnd = iEnd;
		}

		public void run()
		{
			m_pnlExpression.selectExpressionText(m_iStart, m_iEnd);
		}
	}
}
