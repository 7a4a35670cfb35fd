/*
 * Post-processes a loaded directory structure of ETL models. execute() loads the connection store
 * models, builds a runtime model for each executable design content (embedding the runtimes of the
 * designs it calls), reprocesses the designs themselves when -pppd is given, then merges, saves or
 * deletes store models and prunes empty folders. RuntimeProcessor and DesignProcessor tasks, both
 * built on ModelProcessor, resolve parameters, parse mapping and SQL expressions, and copy
 * connection data sets into store models. The tasks may run on a thread pool. They share this
 * processor's directory, store-model map, runtime-parameter map and empty-parameter log, each
 * guarded by synchronized blocks. All options come from the miscellaneous string, which the
 * constructor parses once.
 */
package MITI.EtlBridgeLib;

import MITI.EtlBridgeLib.parameterProcessor.MIRParameterFinder;
import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.messages.MIREtlBridgeLib.ETLLIB;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.sdk.MIRDiEmbedding;
import MITI.sdk.MIRDiModel;
import MITI.sdk.MIRDiRuntimeContent;
import MITI.sdk.MIRDirectoryStructureModel;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRObject;
import MITI.sdk.MIR_Object;
import MITI.sdk.mix.MIRMixManager;
import MITI.statistics.Statistics;
import MITI.util.Exec;
import MITI.util.log.MIRLogger;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import MITI.EtlBridgeLib.parsing.MappingExpressionParser;
import MITI.bridges.bridgelib.parsers.SQLViewParser;
import MITI.bridges.profiles.ProfileIds;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConnectedTransformation;
import MITI.sdk.MIRConnection;
import MITI.sdk.MIRConnectionDataAttribute;
import MITI.sdk.MIRConnectionDataSet;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRDiDesignContent;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRFolder;
import MITI.sdk.MIRFolderContent;
import MITI.sdk.MIRMappingModel;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIRParameterContext;
import MITI.sdk.MIRParameterDefinition;
import MITI.sdk.MIRSqlQuery;
import MITI.sdk.MIRStatementNode;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreContent;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRUsedParameter;
import MITI.summary.EtlSummarizer;
import java.util.Date;
import java.util.Iterator;
import java.util.SortedSet;
import MITI.EtlBridgeLib.parsing.EtlFeatureExpressionParser;
import MITI.EtlBridgeLib.parsing.EtlSqlParser;
import MITI.EtlBridgeLib.parsing.SqlQueryClassifierMapParser;
import MITI.expression.converter.MIRExpressionConverter;
import MITI.sdk.MIRAggregationTransformation;
import MITI.sdk.MIRConnectionElement;
import MITI.sdk.MIRConnectionPackage;
import MITI.sdk.MIRDate;
import MITI.sdk.MIRExpressionTransformation;
import MITI.sdk.MIRFilteringTransformation;
import MITI.sdk.MIRJoinTransformation;
import MITI.sdk.MIRLookupTransformation;
import MITI.sdk.MIRNamespaceElement;
import MITI.sdk.MIRQueryColumn;
import MITI.sdk.MIRRepositoryObject;
import MITI.sdk.MIRSortingTransformation;
import MITI.sdk.MIRTransformationDataSet;
import MITI.util.thread.SimpleTask;
import java.util.HashMap;
import MITI.sdk.MIRQueryGroupBy;
import MITI.sdk.MIRQueryLookup;
import MITI.sdk.MIRQueryTable;
import MITI.sdk.util.ObjectCollector;
import MITI.bridges.bridgelib.MIRUdpLib;
import MITI.expression.analyzer.MIRExpressionAnalyzer;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRConnectionNamespace;
import MITI.sdk.MIREmbeddedCallTransformation;
import MITI.sdk.MIREmbeddedTransformation;
import MITI.sdk.MIRGenericConnectedTransformation;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRPropertyValue;
import MITI.sdk.MIRQueryFilter;
import MITI.sdk.MIRWriterTransformation;
import java.util.List;
import MITI.bridges.datatypelib.MIRDataStoreVersion;
import MITI.bridges.datatypelib.MIRDataTypeConverter;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRExpression;
import MITI.bridges.bridgelib.MIRTypeLib;
import MITI.bridges.datatypelib.MIRDataTypeLib;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDataAttribute;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDelimitedFileDescriptor;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRFileDirectory;
import MITI.sdk.MIRFixedWidthFileDescriptor;
import MITI.sdk.MIRFlatFileDescriptor;
import MITI.sdk.MIRFlatTextFile;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRStructuralFeature;
import MITI.sdk.MIRType;
import MITI.sdk.MIRActivityStep;
import MITI.sdk.MIRCallTransformation;
import MITI.sdk.MIRConnectionDataPackage;
import MITI.sdk.MIRContainerStep;
import MITI.sdk.MIREmbeddedCallStep;
import MITI.sdk.MIRReaderTransformation;
import MITI.sdk.mix.MIRMixCache;
import MITI.util.EscapedStringTokenizer;
import MITI.util.StringDigest;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRJoinCondition;
import MITI.sdk.MIRJoinRelationship;
import MITI.sdk.MIRObjectCollections;
import MITI.sdk.MIRStoreType;
import MITI.util.thread.SimpleThreadPool;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Comparator;

/**
 * Holds the state for one post-processing run. The constructors read every option, and execute()
 * must run after construction. The maps imvRuntimeParameters, imvDesignConnections and
 * gsvLoggedEmptyParams are written by worker tasks while execute() waits for them to finish.
 */
public class DesignTreeProcessor extends TreeProcessor
{
	/**
	 * Marker texts looked for in the native type of a parameter design content. resolveParameter
	 * compares against the same literal strings to decide whether that content holds design-time
	 * values, runtime values or, when neither marker is present, values that count as runtime.
	 */
	public static final String DESIGN_TAG = "{DESIGN}";
	public static final String RUNTIME_TAG = "{RUNTIME}";
		
	/**
	 * Native type of an optional parameter. Such parameters are still substituted, but
	 * resolveParameters does not log their empty values and printMissedParamters does not record
	 * the map paths that use them.
	 */
	public static final String OPTIONAL_PARAMETER_TAG = "OptionalParameter";
	/**
	 * Compared as the same literal by updateConnectedClass. A target whose descriptor native type
	 * equals it is stitched by position only; a store with this system type whose target has a
	 * descriptor while the source has none gets no new features.
	 */
	public static final String VSAM_STORE = "VSAM";
	
	public static final String LOOKUP_SUMMARY_MAP_TAG = "Data";

	/**
	 * Loads, caches and saves the model of every content. loadModel, saveModel and the summarizers
	 * built for runtimes and for the final summary all go through this manager.
	 */
	protected MIRMixManager imvMixManager;
	/**
	 * Merges a finished embedded runtime into the runtime of its caller; it is handed to every
	 * RuntimeProcessor.
	 */
	protected DesignTreeEmbedding imvEmbedder;
	/**
	 * Parser flavour passed to every expression and SQL parser. ModelProcessor asserts that each
	 * cached parser reports this same value.
	 */
	protected int imvParserType;
	/**
	 * Directory structure being post-processed. startPostProcessor replaces it with the structure
	 * reloaded from disk before execute() runs.
	 */
	protected MIRDirectoryStructureModel imvDirectory;

	/**
	 * Controls which model resolveParameter searches at each call stack level. SPS_DESIGN and
	 * SPS_RUNTIME load the level's parameter design content when its native type carries the
	 * matching marker. SPS_MAPPINGS falls to the default branch and searches the design model of
	 * the level itself. SPS_UNDEFINED searches nothing, so the result is null.
	 */
	protected enum SearchParamScope { SPS_UNDEFINED, SPS_DESIGN, SPS_RUNTIME, SPS_MAPPINGS }
	
	/**
	 * Value supplied by the caller. SQL or BOTH lets updateUserDefinedQuery turn a query into a
	 * user-defined one when its parameter value was overridden. TABLE or BOTH lets
	 * isOperationTableName read a classifier map operation as a table name.
	 */
	public enum SqlOverrideType
	{
		UNDEFINED,
		SQL,
		TABLE,
		BOTH,
		NONE;
	}
	
	
	/**
	 * One frame of the chain of designs being executed. The chain runs from the top-level design,
	 * which has no previous entry and normally no embedding, to the innermost called design.
	 * resolveParameter walks outwards through prev links and inwards through next links.
	 */
	public static class CallStackEntry
	{
		private CallStackEntry imvPrev, imvNext;
		private MIRDiModel imvModel;
		private MIRDiEmbedding imvEmbedding;
		
		/**
		 * Creating an entry overwrites the next link of its previous entry. As a result, getNext()
		 * from an outer frame reaches only the most recently created child, and resolveParameter
		 * relies on that child being the frame currently on the stack.
		 */
		public CallStackEntry(MIRDiModel model, MIRDiEmbedding embedding, CallStackEntry prev)
		{
			imvPrev = prev;
			if (imvPrev != null)
				imvPrev.imvNext = this;
			imvModel = model;
			imvEmbedding = embedding;
		}
		
		public CallStackEntry getPrev() { return imvPrev; }
		public CallStackEntry getNext() { return imvNext; }
		public MIRDiModel getModel() { return imvModel; }
		public MIRDiEmbedding getEmbedding() { return imvEmbedding; }
		
		/**
		 * Compares models by identity, from this frame outwards. The runtime processors use a
		 * non-null result to skip a design that is already on the stack, which stops designs from
		 * calling each other endlessly.
		 */
		public CallStackEntry findByModel(MIRDiModel model)
		{
			return (imvModel == model) ? this : ((imvPrev != null) ? imvPrev.findByModel(model) : null); 
		}
				
		/**
		 * Joins model names with dots, from the outermost frame inwards. For a root model Main and
		 * a called model Load, the result is Main.Load.
		 */
		public String getPath()
		{
			return (imvPrev != null) ? (imvPrev.getPath() + "." + imvModel.getName()) : imvModel.getName(); 
		}

		/**
		 * Works like getPath but uses the embedding name for every frame except the root, which
		 * has no embedding. For root Main called through embedding Step/Call, the result is
		 * Main.Step/Call; runtime contents are named after this path.
		 */
		public String getPathByEmbedding()
		{
			return (imvPrev != null) ? (imvPrev.getPathByEmbedding() + "." + imvEmbedding.getName()) : imvModel.getName(); 
		}
	}
	

	/**
	 * Immutable name and value pair. processRuntime keeps one list of these per created runtime to
	 * decide later whether the runtime can be reused. GuiderFileConnectionGranularity keeps each
	 * -cd pair with the replacement prefix as name and the matched prefix as value.
	 */
	public
	static class ParamValue
	{
		private String imvName;
		private String imvValue;
		
		public ParamValue(String name, String value)
		{
			imvName = name;
			imvValue = value;
		}
		
		public String getName() { return imvName; }
		
		public String getValue() { return	imvValue; }
	};
	
	
	/**
	 * Builds, from the -cm options, a table from connection names to a merged connection name. A
	 * lone -cm ? only sets imvIsQuestion, which disables merging and makes processStoreModels log
	 * the details of each saved connection.
	 */
	public
	static class GuiderConnectionMerge
	{
		protected TreeMap<String, String> imvMrgCnnct;
		/**
		 * True when any -cm ? was found; getMrgName then returns every name unchanged.
		 */
		protected boolean imvIsQuestion;
		
		public GuiderConnectionMerge(String miscelanneous)
		{
			imvMrgCnnct = new TreeMap<String, String>();
			imvIsQuestion = false;
			
			// Group 1 captures a lone question mark, group 2 the merged name and group 3 a
			// comma-separated list of names. Each name is either quoted, so spaces are allowed, or
			// a run of characters without whitespace or commas. For -cm DW="SRC A",SRC2, group 2
			// is DW and group 3 is "SRC A",SRC2.
			Pattern lclSrchPttrn = Pattern.compile("-cm\\s*(?:(\\?)|(\"[^\"]+\"|[^\\s,]+)\\s*=\\s*((?:\"[^\"]+\"|[^\\s,]+)+(?:,(?:\"[^\"]+\"|[^\\s,]+))*))");
			Pattern lclCmtdPttrn = Pattern.compile("\"[^\"]+\"|[^\\s,]+");
			
			Matcher lclM = lclSrchPttrn.matcher(miscelanneous);
			while (lclM.find())
				if (lclM.groupCount() == 3)
				{
					String lclIsQtmnCmtdSt = lclM.group(1);
					String lclCmtdSt = lclM.group(2);
					String lclStCmtd = lclM.group(3);
					
					// A name assignment fills the table; otherwise only the question-mark
					// alternative can have matched.
					if (lclCmtdSt != null && lclStCmtd != null)
					{
						// Surrounding quotes are stripped from both sides, and every listed name
						// becomes a key for the merged name. The example yields SRC A -> DW and
						// SRC2 -> DW. A name listed again in a later -cm overwrites its earlier
						// target.
						lclCmtdSt = lclCmtdSt.replaceAll("^\"", "").replaceAll("\"$", "");
						String lclSttDd;

						Matcher lclCP = lclCmtdPttrn.matcher(lclStCmtd);
						while (lclCP.find())
						{
							lclSttDd = lclCP.group(0);
							lclSttDd = lclSttDd.replaceAll("^\"", "").replaceAll("\"$", "");
							imvMrgCnnct.put(lclSttDd, lclCmtdSt);
						}
					}
					else
						if (lclIsQtmnCmtdSt != null)
							imvIsQuestion = lclIsQtmnCmtdSt.equals("?");
				}
			// end of while (lclM.find())
			
			ETLLIB.MSG_DBG.log("Merge connections entries. Question mark = " +  imvIsQuestion + ":");
			for (String lclLogItem : imvMrgCnnct.keySet())
			{
				String lclJink = imvMrgCnnct.get(lclLogItem);
				
				ETLLIB.MSG_DBG.log(lclLogItem + " = " + lclJink);
			}
		}
		
		/**
		 * With the question flag, the name comes back unchanged. Otherwise the merged name is
		 * returned when one was given, else the input. With the table above, SRC2 gives DW and ORA
		 * gives ORA.
		 */
		public String getMrgName(String connectionNme)
		{
			String lclJjnk = imvMrgCnnct.get(connectionNme);

			return imvIsQuestion ? connectionNme : (lclJjnk == null) ? connectionNme : lclJjnk;
			// end of getMrgName
		}
	}

	
	/**
	 * Builds, from the -cs options, a table from connection name to a table of schema name to
	 * alias. It is used to split one connection into one connection per schema; -cs * splits every
	 * connection.
	 */
	public
	static class GuiderConnectionGranularity
	{
		/**
		 * The key * with a null value marks the global split. Other keys map schema names to
		 * aliases, with "" standing for an absent schema or alias.
		 */
		protected TreeMap<String, TreeMap<String, String>> lclGrnCnnct;
		
		public GuiderConnectionGranularity(String miscelanneous)
		{
			lclGrnCnnct = new TreeMap<String, TreeMap<String, String>>();
			
			// Matches -cs followed either by * or by a comma-separated list of entries of the form
			// [alias=]connection[.schema]. Each name is quoted or a run without whitespace, commas
			// or dots.
			Pattern lclSrchPttrn = Pattern.compile("-cs\\s+((?:\\*)|(?:(?:(?:\"[^\"]+\"|[^\\s,\\.]+)\\s*=\\s*)?(?:\"[^\"]+\"|[^\\s,\\.]+)(?:\\.(?:\"[^\"]+\"|[^\\s,\\.]+))?)(?:\\s*,\\s*(?:(?:\"[^\"]+\"|[^\\s,\\.]+)\\s*=\\s*)?(?:\"[^\"]+\"|[^\\s,\\.]+)(?:\\.(?:\"[^\"]+\"|[^\\s,\\.]+))?)*)");
			Pattern lclCmtdPttrn = Pattern.compile("(?:(?:(?:\"[^\"]+\"|[^\\s,\\.]+)\\s*=\\s*)?(?:\"[^\"]+\"|[^\\s,\\.]+)(?:\\.(?:\"[^\"]+\"|[^\\s,\\.]+))?)");
			Pattern lclCmtdSubPttrn = Pattern.compile("(?:(?:(?<g1>\"[^\"]+\"|[^\\s,\\.]+)\\s*=\\s*)?(?<g2>\"[^\"]+\"|[^\\s,\\.]+)(?:\\.(?<g3>\"[^\"]+\"|[^\\s,\\.]+))?)");
			
			Matcher lclM = lclSrchPttrn.matcher(miscelanneous);
			while (lclM.find())
				if (lclM.groupCount() == 1)
				{
					String lclStCmtd = lclM.group(1);
					TreeMap lclSt;
					
					// A * entry only records the key. Its null value is what the debug loop below
					// prints as an unnamed split.
					if (lclStCmtd.trim().equals("*"))
					{
						if (lclGrnCnnct.get("*") == null)
							lclGrnCnnct.put("*", null);
						continue;
					}
					
					Matcher lclCP = lclCmtdPttrn.matcher(lclStCmtd);
					while (lclCP.find())
					{
						if (lclCP.groupCount() == 0)
						{
							// Each entry is split into named groups: g1 is the alias, g2 the
							// connection and g3 the schema. For -cs DWH=SRC.SALES,SRC the table
							// becomes SRC -> {SALES -> DWH, "" -> ""}.
							Matcher lclSM = lclCmtdSubPttrn.matcher(lclCP.group(0));
							while (lclSM.find())
							{
								String lclAs = lclSM.group("g1");
								String lclCnnct = lclSM.group("g2");
								String lclSubCnnct = lclSM.group("g3");
								
								if (lclCnnct != null && !lclCnnct.isEmpty())
								{
									lclCnnct = lclCnnct.trim().replaceAll("^\"", "").replaceAll("\"$", "");
									lclSt = lclGrnCnnct.get(lclCnnct);
									if (lclSt == null)
										lclGrnCnnct.put(lclCnnct, lclSt = new TreeMap<String, String>());

									// Missing parts become empty strings, so the inner tables hold
									// no null alias or schema key. A schema given twice for one
									// connection keeps the later alias.
									if (lclAs == null) lclAs = "";
									if (lclSubCnnct == null) lclSubCnnct = "";
									lclAs = lclAs.trim().replaceAll("^\"", "").replaceAll("\"$", "");
									lclSubCnnct = lclSubCnnct.trim().replaceAll("^\"", "").replaceAll("\"$", "");
									lclSt.put(lclSubCnnct, lclAs);
								} // end of if (lclCnnct != null && !lclCnnct.isEmpty())
							} // end of while (lclSM.find())
						} 
					} // end of while (lclCP.find())
				} // end of if (lclM.groupCount() == 1)
			
			ETLLIB.MSG_DBG.log("Split connections entries:");
			for (String lclLogItem : lclGrnCnnct.keySet())
			{
				TreeMap lclJink = lclGrnCnnct.get(lclLogItem);
				
				if (lclJink == null)
					ETLLIB.MSG_DBG.log("'" + "'='" + lclLogItem + "'.'" + "'");
				else
					for (String lclSubLogItem : (Set<String>)lclJink.keySet())
						ETLLIB.MSG_DBG.log("'" + (String)lclJink.get(lclSubLogItem) + "'='" + lclLogItem + "'.'" + lclSubLogItem + "'");
			}
		}
				
		/**
		 * Chooses the connection name for a schema. With *, the result is connection.schema, and a
		 * connection listed only without a schema also gives connection.schema. Otherwise the
		 * schema is looked up: a non-empty alias wins; an empty alias gives the connection, plus
		 * .schema when the schema is not empty; an unlisted schema or connection gives the
		 * connection alone. With the table above, (SRC, SALES) gives DWH, (SRC, HR) gives SRC and
		 * (SRC, "") gives SRC.
		 */
		public String getGrnConnectionName(String connectionNme, String schemaName)
		{
			if (lclGrnCnnct.keySet().contains("*"))
				return connectionNme + "." + schemaName;
			
			TreeMap lclMphS= lclGrnCnnct.get(connectionNme);
			if (lclMphS != null)
				if (lclMphS.keySet().size() == 1 && lclMphS.keySet().contains(""))
					return connectionNme + "." + schemaName;
				else
				{
					String lclJj = (String)lclMphS.get(schemaName);
					if (lclJj != null)
						return lclJj.isEmpty() ? (connectionNme + (schemaName.isEmpty() ? "" : ("." + schemaName))) : lclJj;
					else
						return connectionNme;
				}
			return connectionNme;
			// end of getGrnConnectionName
		}
		// end of GuiderConnectionGranularity
	}
	
	
	/**
	 * Rewrites file connection paths using the -cd option. Each name=value pair replaces a leading
	 * path prefix equal to value with name. Path element names are compared, and the separators
	 * between them are ignored.
	 */
	public
		static class GuiderFileConnectionGranularity
	{
		/**
		 * One piece of a split path. Name pieces are compared when mapping; separator pieces are
		 * carried over verbatim but not compared.
		 */
		protected
		static abstract class cPathElement
		{
			public String imvValue;
			
			public cPathElement(String value)
			{
				imvValue = value;
			}
		}		
		
		protected static class cPathElementName extends cPathElement
		{
			public cPathElementName(String value)
			{
				super(value);
			}
		}
		
		protected static class cPathElementSeparator extends cPathElement
		{
			public cPathElementSeparator(String value)
			{
				super(value);
			}
		}
		
		/**
		 * The -cd pairs in the order they appear in the option value.
		 */
		protected ArrayList<ParamValue> imvCdParamVals;
		
		/**
		 * A null or empty option leaves the pair list empty, so mapPath returns paths unchanged.
		 */
		public GuiderFileConnectionGranularity(String cdValue)
		{
			imvCdParamVals = new ArrayList<ParamValue>();
			if (cdValue != null && !cdValue.isEmpty())
			{
				BLIB.DBG_DEBUG.log("Try to parse -cd parameter: '" + cdValue + "'");
				
				// A name or value is either a run of characters other than '=', whitespace and
				// double quotes, or any text inside double quotes. For -cd X:=/mnt/x the pair is
				// name X: and value /mnt/x, so paths starting with /mnt/x become candidates to
				// start with X: instead.
				String lclNmPttrn = "(?:[^=\\s\\\"])+";
				String lclNmPttrn_Group1 = "nm1";
				String lclNmPttrn_Group2 = "nm2";
				String lclVlPttrn = "(?:.)+";
				String lclVlPttrn_Group1 = "vl1";
				String lclVlPttrn_Group2 = "vl2";
				
				Pattern lclSrchPttrn = Pattern.compile("(?:(?<" + lclNmPttrn_Group1 + ">" + lclNmPttrn + ")|\"(?<" + lclNmPttrn_Group2 + ">" + lclVlPttrn + ")\")" + "\\s*=\\s*" +
						"(?:(?<" + lclVlPttrn_Group1 + ">" + lclNmPttrn + ")|\"(?<" + lclVlPttrn_Group2 + ">" + lclVlPttrn + ")\")\\s*");

				Matcher lclM = lclSrchPttrn.matcher(cdValue);
				while (lclM.find())
				{
					String lclNm = lclM.group(lclNmPttrn_Group1);
					if (lclNm == null || lclNm.isEmpty())
						lclNm = lclM.group(lclNmPttrn_Group2);
					String lclVl = lclM.group(lclVlPttrn_Group1);
					if (lclVl == null || lclVl.isEmpty())
						lclVl = lclM.group(lclVlPttrn_Group2);
					
					// Pairs with an empty side are dropped. The quoted alternative is consulted
					// only when the bare one did not match.
					if (lclNm != null && !lclNm.isEmpty() && lclVl != null && !lclVl.isEmpty())
					{
						imvCdParamVals.add(new ParamValue(lclNm, lclVl));
						BLIB.DBG_DEBUG.log("Found -cd parameter: -cd " + lclNm + "=" + lclVl);
					}
				}
				
				if (imvCdParamVals.size() == 0)
					BLIB.DBG_DEBUG.log("Can not parse the -cd parameter: '" + cdValue + "'");
			}
		}
		
		/**
		 * Finds elementToFind at or after offset. The text skipped before it becomes a separator
		 * piece and the element becomes a name piece. Returns the offset just past the element, or
		 * -1 when the element is absent, which turns every later step of splitPath into a no-op.
		 * For src /a/b, offset 0 and element a, the list gains separator / and name a, and 2 is
		 * returned.
		 */
		protected int splitPathElement(String src, int offset, String elementToFind, ArrayList<cPathElement> list)
		{
			int lcAt = src.indexOf(elementToFind, offset);
			
			if (lcAt != -1)
			{
				if (offset < lcAt)
					list.add(new cPathElementSeparator(src.substring(offset, lcAt)));
				list.add(new cPathElementName(elementToFind));
				lcAt += elementToFind.length();
			}
			
			return lcAt;
		}
		
		/**
		 * Splits a path into name and separator pieces whose values concatenate back to src. Root,
		 * directories and base name come from MIRBridgeLib.getFileConnectionName and are located
		 * in src in that order. Returns null when any of them cannot be found in order, which
		 * mapPath treats as unmappable.
		 */
		public ArrayList<cPathElement> splitPath(String src)
		{
			ArrayList<cPathElement> lclA = new ArrayList<cPathElement>();
			
			StringBuilder sb1 = new StringBuilder(), sb2 = new StringBuilder();

			String lcRoot, lcDir, lcBasename;
			lcRoot = MIRBridgeLib.getFileConnectionName(src, sb1, sb2, false);
			lcDir = sb1.toString();
			lcBasename = sb2.toString();
			
			int lcStartfrom = 0;
			
			// lcStartfrom is 0 here. The same -1 guard is repeated before each step so that one
			// failed search skips all the rest.
			if (lcStartfrom >= 0)
				if (lcRoot != null && !lcRoot.isEmpty())
				{
					// A three-character root ending in a backslash, with ':' as its second
					// character, is cut to its first two characters. The backslash is then kept as
					// a separator instead of being part of the root name.
					if (lcRoot.length() == 3)
						if (lcRoot.endsWith("\\"))
							if (lcRoot.charAt(1) == ':')
								lcRoot = lcRoot.substring(0, 2);

					lcStartfrom = splitPathElement(src, lcStartfrom, lcRoot, lclA);
				}


			// Directories are split on either kind of slash. Empty pieces, which come from leading
			// or doubled separators, are skipped.
			String[] lclDirs = lcDir.split("[/\\\\]");
			for (String dir : lclDirs)
				if (lcStartfrom >= 0)
					if (!dir.isEmpty())
						lcStartfrom = splitPathElement(src, lcStartfrom, dir, lclA);

			if (lcStartfrom >= 0)
				if (! lcBasename.isEmpty())
					lcStartfrom = splitPathElement(src, lcStartfrom, lcBasename, lclA);
			
			// Any text left after the base name, such as a trailing separator, is kept as a final
			// separator piece.
			if (lcStartfrom >= 0)
				if (lcStartfrom < src.length())
				{
					lclA.add(new cPathElementSeparator(src.substring(lcStartfrom, src.length())));
					lcStartfrom = src.length();
				}
			
			// Only a fully consumed path counts as split; an offset of -1 from a failed search
			// ends here with null.
			if (lcStartfrom == src.length())
				return lclA;
			
			return null;
		}
		
		
		/**
		 * Applies one -cd pair. The name pieces of from are compared with the pieces of src at the
		 * same positions; a name is not compared against a separator. The comparison is
		 * case-sensitive only when hsCaseSensetiveFS is set. If everything matches, the result is
		 * the text of to followed by the pieces of src beyond the length of from. Otherwise, or
		 * when any of the three paths cannot be split, src is returned unchanged.
		 */
		private String mapPath(String src, String from, String to, boolean hsCaseSensetiveFS)
		{
			String lcJink = src;
			
			ArrayList<cPathElement> lclASrc = splitPath(src);
			ArrayList<cPathElement> lclAFrom = splitPath(from);
			ArrayList<cPathElement> lclATo = splitPath(to);
			
			
			if (lclASrc != null && lclAFrom != null && lclATo != null)
			{
				boolean hsCorrect = true;
				
				int lcI = 0;
				cPathElement lcElSrc, lclElementFrom;
				
				// src must have at least as many pieces as from, otherwise the prefix cannot
				// match.
				while (lcI < lclAFrom.size())
				{
					if (lcI >= lclASrc.size())
					{
						hsCorrect = false;
						break;
					}
					
					lcElSrc = lclASrc.get(lcI);
					lclElementFrom = lclAFrom.get(lcI);
					if (lcElSrc instanceof cPathElementName && lclElementFrom instanceof cPathElementName)
					{
						if (hsCaseSensetiveFS)
						{
							if (!lcElSrc.imvValue.equals(lclElementFrom.imvValue))
							{
								hsCorrect = false;
								break;
							}
						}
						else
							if (!lcElSrc.imvValue.equalsIgnoreCase(lclElementFrom.imvValue))
							{
								hsCorrect = false;
								break;
							}
					}
					//else skip separators
					
					lcI++;
				}
				
				if (hsCorrect)
				{
					int lcInFrom = lclAFrom.size();

					// When src continues with a separator and to already ends with one, that
					// separator of src is skipped so the joint is not doubled. For example, if to
					// ends in / and src continues with /file, only one slash ends up before file.
					if (lclAFrom.size() < lclASrc.size())
						if (lclASrc.get(lclAFrom.size()) instanceof cPathElementSeparator)
							if (lclATo.get(lclATo.size() - 1) instanceof cPathElementSeparator)
								lcInFrom += 1;
					
					lcJink = "";
					lcI = 0;
					while (lcI < lclATo.size())
					{
						lcJink += lclATo.get(lcI).imvValue;
						lcI++;
					}

					lcI = lcInFrom;
					while (lcI < lclASrc.size())
					{
						lcJink += lclASrc.get(lcI).imvValue;
						lcI++;
					}
					
					BLIB.DBG_DEBUG.log("Mapped connection path: '" + src + "' to:'" + lcJink);
				}				
			} 
			else
				BLIB.DBG_DEBUG.log("Can not map the connection path: '" + src + "'");
			
			return lcJink;
			// end of mapPath
		}
		
		/**
		 * Applies every -cd pair in the order given, each to the result of the previous one, so a
		 * later pair sees paths already rewritten by an earlier one.
		 */
		public String mapPath(String src, boolean hsCaseSensetiveFS)
		{
			String lclJink = src;
			
			if (imvCdParamVals.size() > 0)
				for (ParamValue param : imvCdParamVals)
					lclJink = mapPath(lclJink, param.imvValue, param.imvName, hsCaseSensetiveFS);
			
			return lclJink;
			// end of mapPath
		}
		
		// end of GuiderFileConnectionGranularity
	}
	
	/**
	 * Parameter finders tried in list order by resolveParameters; a null or empty list turns
	 * substitution off.
	 */
	public ArrayList<MIRParameterFinder> imvParameterFinder = new ArrayList<MIRParameterFinder>();
	/**
	 * Used parameter names and values of each runtime content this run created. processRuntime
	 * fills it and later reads it to decide whether an existing runtime can be reused. Every
	 * access synchronizes on the map because runtime tasks may run in parallel.
	 */
	protected TreeMap<MIRDiRuntimeContent, ArrayList<ParamValue>> imvRuntimeParameters = new TreeMap<MIRDiRuntimeContent, ArrayList<ParamValue>>();
	
	/**
	 * Built from the option string by the full constructor. ModelProcessor.getStoreConnection
	 * reads the merge and granularity helpers, and parseExpression reads the file-path helper.
	 */
	protected GuiderConnectionMerge imvGuiderConnectionMerge;
	protected GuiderConnectionGranularity imvGuiderConnectionGranularity;
	protected GuiderFileConnectionGranularity imvGuiderFileConnectionGranularity;
	
	protected String imvMiscellaneous;
	
	/**
	 * Count of parse errors per connection name, together with the store system type given in the
	 * first report for that name.
	 */
	public
		static class ParseErrorEntry
	{
		public String imvConnectionName;
		public String imvStoreSystemType;
		public int imvErrorCount;
	}
	
	/**
	 * Statistics collector. It is created only by the constructor taking a SqlOverrideType, and
	 * only when Statistics.isStatisticsOn accepts the option string. processStoreModel adds table
	 * or file counts and column counts to it when it is set.
	 */
	protected Statistics etlStat = null;
	protected String etlStatFile;	   
	protected String imvFileDirectory;

	/**
	 * Options parsed from imvMiscellaneous by Exec.getArguments. Flags are tested by key presence;
	 * -fd, -cd, -ppl and -pps are also read by value.
	 */
	protected Map<String, String> imvArgs = null;

	/**
	 * Elapsed milliseconds of processDesigns, of processRuntimes and of all onRuntimeCompleted
	 * calls, logged at the end of execute().
	 */
	long imvDsgnProcTime, imvRntmProcTime, imvOnRntmCompTime;
	
	/**
	 * Option flags set by the full constructor. -ppus builds the final summary, -ppmt enables
	 * thread pools and -ppd skips post-processing. imvPrintFullyQualifiedNames is passed to
	 * buildSummaryLinks. imvExecuteEmptyDesigns, which none of the constructors here sets, lets
	 * designs without transformations get runtimes.
	 */
	protected boolean imvBuildUltimateSummary, imvHierarchicalMetadataKeepSource, imvHierarchicalMetadataDisable,
					  imvBuildRuntimeSummary, imvUseMultithreading, imvDisablePostProcessor, imvPrintFullyQualifiedNames,
					  imvExecuteEmptyDesigns;
	
	/**
	 * Set by -ppsp. It forces the summary profile ids onto runtimes, stores and the directory, and
	 * makes execute() drop contents that do not belong to the summary.
	 */
	private boolean imvSummaryProfile;
	/**
	 * True unless -ri is given; processRuntime then merges pass-through data sets out of each new
	 * runtime model with removeInputs.
	 */
	protected boolean imvRemoveInput;
	protected SqlOverrideType imvSqlOverrideType = SqlOverrideType.UNDEFINED;
	
	/**
	 * Delegates to the full constructor with a new DesignTreeEmbedding, then records the SQL
	 * override type. When statistics are switched on in the options, it also creates the
	 * collector, named after the description of the directory's metadata origin, or with an empty
	 * name when there is no origin.
	 */
	public DesignTreeProcessor(MIRLogger log, MIRMixManager mixManager, ArrayList<MIRParameterFinder> parameterFinder, int parserType, MIRDirectoryStructureModel directory, String miscellaneous, SqlOverrideType sqlOverrideType)
	{
		this(log, mixManager, parameterFinder, parserType, directory, miscellaneous, new DesignTreeEmbedding(mixManager));
		
		imvMiscellaneous = miscellaneous;
		imvSqlOverrideType = sqlOverrideType;
		
	    StringBuilder fileName = new StringBuilder();
	    if (Statistics.isStatisticsOn(imvMiscellaneous, fileName))
	    {
	    	etlStatFile = fileName.toString();
	    	
	    	String name = "";
	    	MIRMetadataOrigin md = directory.getMetadataOrigin();
	    	if (md != null)
	    		name = md.getDescription();
	    	
	    	etlStat = new Statistics(name);
	    }
	}
	
	/**
	 * Same as the constructor above but with SqlOverrideType.UNDEFINED, so neither table-name nor
	 * SQL overrides apply.
	 */
	public DesignTreeProcessor(MIRLogger log, MIRMixManager mixManager, ArrayList<MIRParameterFinder> parameterFinder, int parserType, MIRDirectoryStructureModel directory, String miscellaneous)
	{
		this(log, mixManager, parameterFinder, parserType, directory, miscellaneous, SqlOverrideType.UNDEFINED);
		imvBuildRuntimeSummary = true;
	}

	/**
	 * Uses an empty option string and leaves the SQL override type UNDEFINED; no statistics
	 * collector is created on this path.
	 */
	public DesignTreeProcessor(MIRLogger log, MIRMixManager mixManager, ArrayList<MIRParameterFinder> parameterFinder, int parserType, MIRDirectoryStructureModel directory)
	{
		this(log, mixManager, parameterFinder, parserType, directory, "", new DesignTreeEmbedding(mixManager));
		imvBuildRuntimeSummary = true;
	}
	
	/**
	 * Like the previous constructor, but also sets whether summary links print fully qualified
	 * names.
	 */
	public DesignTreeProcessor(MIRLogger log, MIRMixManager mixManager, ArrayList<MIRParameterFinder> parameterFinder, int parserType, MIRDirectoryStructureModel directory, boolean printFullyQualifiedNames)
	{
		this(log, mixManager, parameterFinder, parserType, directory, "", new DesignTreeEmbedding(mixManager));
		imvPrintFullyQualifiedNames = printFullyQualifiedNames;
	}
	
	/**
	 * Parses the option string once into imvArgs and derives all flags from it. The -cm and -cs
	 * helpers scan the raw string themselves, while the -cd helper receives only the parsed -cd
	 * value.
	 */
	public DesignTreeProcessor(MIRLogger log, MIRMixManager mixManager, ArrayList<MIRParameterFinder> parameterFinder, int parserType, MIRDirectoryStructureModel directory, String miscellaneous, DesignTreeEmbedding embedder)
	{
		super(log);
		
		imvMiscellaneous = miscellaneous;
		imvEmbedder = embedder;

		imvMixManager = mixManager;
		imvParameterFinder = parameterFinder;
		imvParserType = parserType;
		imvDirectory = directory;
		imvBuildRuntimeSummary = true;
		
		imvArgs = Exec.getArguments(imvMiscellaneous);
		imvBuildUltimateSummary = imvArgs.containsKey("-ppus");
		imvHierarchicalMetadataKeepSource = imvArgs.containsKey("-pp_hierarchical_metadata_keep_source");
		imvHierarchicalMetadataDisable = imvArgs.containsKey("-pp_hierarchical_metadata_disable");
		imvBuildRuntimeSummary = true;
		imvUseMultithreading = imvArgs.containsKey("-ppmt");
		imvSummaryProfile = imvArgs.containsKey("-ppsp");

		// Input removal is on by default; giving -ri switches it off.
		imvRemoveInput = !imvArgs.containsKey("-ri");
		
		imvDisablePostProcessor = imvArgs.containsKey("-ppd");
		
		// A -fd value of a single backslash becomes the regular expression that matches one
		// backslash; any other non-empty value becomes /. getFileDirectory splits paths with it,
		// and an empty value makes processFileStoreModel do nothing.
		imvFileDirectory = imvArgs.get("-fd");
		if (imvFileDirectory != null && !imvFileDirectory.isEmpty())
		{
			if (imvFileDirectory.equals("\\"))
				imvFileDirectory = "\\\\";
			else
				imvFileDirectory = "/";
		}
		
		imvGuiderConnectionMerge = new GuiderConnectionMerge(imvMiscellaneous);
		imvGuiderConnectionGranularity = new GuiderConnectionGranularity(imvMiscellaneous);
		imvGuiderFileConnectionGranularity = new GuiderFileConnectionGranularity(imvArgs.get("-cd"));
	}
	
	
	/**
	 * Process-wide counters and summed durations, in milliseconds, of model loads and saves and of
	 * created, reused and embedded runtimes. They are atomic because tasks run in parallel, they
	 * are shared by all instances, this class does not reset them, and execute() prints them.
	 */
	static AtomicInteger smvCntLoadModel = new AtomicInteger();
	static AtomicInteger smvTimeLoadModel = new AtomicInteger();
	static AtomicInteger smvCntLoadModelDiDesign = new AtomicInteger();
	static AtomicInteger smvCntLoadModelDiRuntime = new AtomicInteger();
	static AtomicInteger smvCntLoadModelStore = new AtomicInteger();
	static AtomicInteger smvCntLoadModelNoCache = new AtomicInteger();
	static AtomicInteger smvTimeLoadModelNoCache = new AtomicInteger();

	static AtomicInteger smvCntSaveModel = new AtomicInteger();
	static AtomicInteger smvTimeSaveModel = new AtomicInteger();
	static AtomicInteger smvCntSaveModelDiDesign = new AtomicInteger();
	static AtomicInteger smvCntSaveModelDiRuntime = new AtomicInteger();
	static AtomicInteger smvCntSaveModelStore = new AtomicInteger();

	static AtomicInteger smvCntSavePartialModel = new AtomicInteger();
	static AtomicInteger smvTimeSavePartialModel = new AtomicInteger();

	static AtomicInteger smvStatisticRuntimeCount = new AtomicInteger();
	static AtomicInteger smvStatisticRuntimeReusedCount = new AtomicInteger();
	static AtomicInteger smvStatisticRuntimeEmbeddingCount = new AtomicInteger();
	
	/**
	 * @param model
	 * @return количество фич в модели
	 * @throws MIRException 
	 */
	protected int calcFeaturesCount(MIRModel model) throws MIRException
	{
		// Counts every visited object of type 77. traverse returns true so the whole model is
		// walked. The count appears only in the runtime-completed debug lines.
		class Counter implements MIR_Object.MIRTraversalOperation
		{
			public int imvCnt = 0;

			@Override
			public boolean traverse(MIRObject object) throws MIRException
			{
				return true;
			}

			@Override
			public void pre_process(MIRObject object, boolean isMain)
			{
				if (object.isInstanceOf((short) 77))
					imvCnt++;
			}

			@Override
			public void post_process(MIRObject object)
			{
			}
		}
		
		Counter cnt = new Counter();
		model.depthTraversal(cnt);
		return cnt.imvCnt;
	}
	
	/**
	 * Loads a content's model through the shared mix manager. Locking on the content serializes
	 * loadModel, loadModelNoCache, saveModel and savePartialModel calls on that content across
	 * threads. The counters split loads by content type.
	 */
	public MIRModel loadModel(MIRContent inContent)
			throws MIRException
	{
		smvCntLoadModel.incrementAndGet();
			
		MIRModel model = null;
		synchronized( inContent )
		{
			if ( inContent.isInstanceOf( (short) 278 ) )
				smvCntLoadModelDiDesign.incrementAndGet();
			else if ( inContent.isInstanceOf( (short) 283 ) )
				smvCntLoadModelDiRuntime.incrementAndGet();
			else if ( inContent.isInstanceOf( (short) 295 ) )
				smvCntLoadModelStore.incrementAndGet();
			int start_load_model = (int)(new Date()).getTime();
			model = imvMixManager.loadModel( inContent );
			smvTimeLoadModel.addAndGet((int)((new Date()).getTime() - start_load_model));
		}
		return model;
	}
	
	// Reads the model from its file with a separate manager, bypassing the shared model cache
	public MIRModel loadModelNoCache(MIRContent inContent)
			throws MIRException
	{
        // The returned model is not tied to the shared cache, so createRuntime can convert and
        // delete it without disturbing other users of the cached design model.
        smvCntLoadModelNoCache.incrementAndGet();        
		MIRModel model = null;
		synchronized( inContent )
		{					
			Date start_time = new Date();
			MIRMixManager localManager = new MIRMixManager();
			model = localManager.readFile(imvMixManager.getFile(inContent));
			smvTimeLoadModelNoCache.addAndGet((int)((new Date()).getTime() - start_time.getTime()));
		}
		return model;
	}
	
	/**
	 * Saves under the content lock, counts saves by content type, and logs a checksum line giving
	 * the model path, the element type name and the content's model key, or ... when the model has
	 * no content.
	 */
	public void saveModel(MIRContent inContent) throws MIRException
	{				
		smvCntSaveModel.incrementAndGet();
		synchronized( inContent )
		{
			if ( inContent.isInstanceOf( (short) 278 ) )
				smvCntSaveModelDiDesign.incrementAndGet();
			else if ( inContent.isInstanceOf( (short) 283 ) )
				smvCntSaveModelDiRuntime.incrementAndGet();
			else if ( inContent.isInstanceOf( (short) 295 ) )
				smvCntSaveModelStore.incrementAndGet();

			Date start_time = new Date();
			imvMixManager.saveModel(inContent);				
			smvTimeSaveModel.addAndGet((int)((new Date()).getTime() - start_time.getTime()));
			
			String s = String.format("Checksums: %s[%s] %s\r\n", 
					inContent.getModel().getPath(false),
					MIRElementType.getName(inContent.getModel().getElementType()),
					inContent.getModel().getContent() != null ? inContent.getModel().getContent().getModelKey() : "..."
					);
			BLIB.DBG_DEBUG.log(new Object[]{s});
		}
	}

	/**
	 * Saves through the mix manager's partial save, under the same per-content lock as the other
	 * load and save methods.
	 */
	public void savePartialModel(MIRContent inContent) throws MIRException
	{		
		smvCntSavePartialModel.incrementAndGet();
		synchronized( inContent )
		{
			Date start_time = new Date();
			imvMixManager.savePartialModel(inContent);
			smvTimeLoadModelNoCache.addAndGet((int)((new Date()).getTime() - start_time.getTime()));
		}
	}	
	
	/**
	 * Base hook that treats every parameter as equal between two runtime contents.
	 */
	protected boolean isParametersEqual(MIRDiRuntimeContent pThisContent, 
			MIRDiRuntimeContent pRuntimeContent, String pParameterName)
	{
		return true;
	}
	
	public SqlOverrideType getSqlOverrideType()
	{
		return imvSqlOverrideType;
	}
	
	public void getFunctionUpdateArguments(MIRTransformation pTransformation, MIROperationNode pNode, ArrayList<MIRFeature> pArgs)
	{
	}
	
	/**
	 * Positional query parameter check: only the exact text ? counts. For ("?", 3) the result is
	 * 3; for (":a", 3) it is -1.
	 */
	public int	getQueryParameterByPosition(String pValue, int pParameterPos)
	{
		if (pValue.equals("?"))
		{
			return pParameterPos;
		}

		return -1;
	}

	/**
	 * Strips one question mark from each end of a name that is longer than two characters. ?x?
	 * gives x, while ?? and names without the marks give "".
	 */
	public String getQueryParameterName(String pName)
	{
		if (pName.length() > 2 && pName.startsWith("?") && pName.endsWith("?"))
		{
			return pName.substring(1, pName.length() - 1);
		}

		return "";
	}

	/**
	 * Base hook; the name used for a star column is the operation itself.
	 */
	public String getStarFeatureName(MIRClassifierMap pClassifierMap, String pOperation)
	{
		return pOperation;
	}
	
	public void customizeOperationNode(MIROperationNode node)
	{
	}
	
	protected ArrayList<ParseErrorEntry>			imvParseErrorEntries = new ArrayList<ParseErrorEntry>();
	
	/**
	 * Linear search by connection name. The first report for a name creates an entry with count 1
	 * and that report's system type; later reports only add to the count. Reporting ORA twice and
	 * FILE once gives ORA:2 and FILE:1.
	 */
	public void storeParseErrorEntry(String pConnName, String pStoreSystemType)
	{
		Iterator<ParseErrorEntry> it = imvParseErrorEntries.iterator();
		while (it.hasNext())
		{
			ParseErrorEntry e = it.next();
			if (e.imvConnectionName.equals(pConnName))
			{
				e.imvErrorCount++;
				return;
			}
		}
		
		ParseErrorEntry e = new ParseErrorEntry();
		e.imvConnectionName = pConnName;
		e.imvStoreSystemType = pStoreSystemType;
		e.imvErrorCount = 1;
		imvParseErrorEntries.add(e);
	}
	
	/**
	 * Base profile id. Callers set a profile id only when this returns a value of 0 or more, so a
	 * subclass can return a negative value to leave origins untouched.
	 */
	protected int getModelProfileId(MIRModel pModel)
	{
		return ProfileIds.META_INTEGRATION;
	}
	
	/**
	 * Base hook for adjusting a runtime content created for an embedding; it does nothing here.
	 */
	protected void updateNewRuntimeContent(MIRDiRuntimeContent rtContent, MIRDiEmbedding embedding)
	{
		
	}
	
	/**
	 * Store models keyed by model name. loadConnectionModels fills it with store contents that are
	 * not connections of the directory. getStoreModel consults it first for design contents of
	 * type 278 and registers new stores in it, always while holding the directory lock.
	 */
	protected TreeMap<String, MIRStoreModel>	imvDesignConnections = new TreeMap<String, MIRStoreModel>();
	
	/**
	 * Created on first use with the expression database type of the first feature map requested;
	 * later calls reuse it for every feature map and every task.
	 */
	private MappingExpressionParser				imvMapParser;
	
	/**
	 * Recursive loader. Store contents of type 295 are loaded, checked and prepared, and folders
	 * of type 157 are descended in the order of their sorted contents. Any other content is
	 * ignored.
	 */
	private void loadConnectionModels(MIRFolderContent pContent) throws MIRException
	{
		if (pContent.isInstanceOf((short) 295))
		{
			MIRStoreContent sc = (MIRStoreContent)pContent;
			MIRModel model = loadModel(sc);
			
			// Only store models of type 2 are accepted; any other model aborts post-processing
			// with an error naming the content path.
			if (!model.isInstanceOf((short) 2))
				throw new MIRException(ETLLIB.ERR_UNSUPPORTED_MODEL_TYPE.getMessage(new Object[]{sc.getPath()}));
			
			MIRMetadataOrigin mo = model.getMetadataOrigin();
			if (mo != null)
			{
				int profileId = mo.getProfileId();
				// A missing or non-positive profile id is replaced by the data-store summary id,
				// so every loaded store ends up with a profile.
				if ( profileId <= 0)
					mo.setProfileId(ProfileIds.META_INTEGRATION_ETL_SUMMARY__DATA_STORE);
			}
			SQLViewParser.processSqlViewAssociations(imvLog,(MIRStoreModel)model, true, false, false, imvParserType, 0);
			// Only stores that are not connections of the directory itself are kept in the name
			// map.
			if (sc.getConnectionOfDirectoryStructureModel() == null)
				imvDesignConnections.put(model.getName(), (MIRStoreModel)model);
			
			// File stores of store type 2 are rearranged into directory trees right after loading.
			if (((MIRStoreModel)model).getStoreType() == 2)
			{
				processFileStoreModel((MIRStoreModel)model);
			}
		}
		else if (pContent.isInstanceOf((short) 157))
		{
			MIRFolder f = (MIRFolder)(Object)pContent;
			Iterator<MIRFolderContent> it = ((SortedSet<MIRFolderContent>)(SortedSet)f.getFolderContents()).iterator();
			while (it.hasNext())
			{
				MIRFolderContent cnt = it.next();
				loadConnectionModels(cnt);
			}
		}
	}
	
	/**
	 * Loads the directory's own connection store contents first, then every folder tree, so folder
	 * stores with the same model name replace earlier ones in imvDesignConnections.
	 */
	public void loadConnectionModels() throws MIRException
	{
		Iterator<MIRStoreContent> it = ((SortedSet<MIRStoreContent>)(SortedSet)imvDirectory.getConnectionStoreContents()).iterator();
		while (it.hasNext())
		{
			loadConnectionModels(it.next());
		}
		Iterator<MIRFolderContent> it1 = ((SortedSet<MIRFolderContent>)(SortedSet)imvDirectory.getFolderContents()).iterator();
		while (it1.hasNext())
		{
			loadConnectionModels(it1.next());
		}
	}
	
	/**
	 * Recursive, post-order removal used for the summary profile. Folders are emptied first and
	 * deleted once empty. Store contents that are not directory connections are deleted with their
	 * connections, and design contents without any runtime content are deleted with their
	 * embeddings on both sides. Contents of type 343 are kept; every other content is deleted.
	 */
	private void removeNotSummaryProfileContents(MIRFolderContent pContent) throws MIRException
	{
		if (pContent.isInstanceOf((short) 157))
		{
			MIRFolder f = (MIRFolder)(Object)pContent;
        	// Copied to an array because each recursive call may delete children from the folder
        	// being iterated.
        	Object[] fcarr = f.getFolderContents().toArray();
        	
        	for (Object o : fcarr)
        		removeNotSummaryProfileContents((MIRFolderContent)o);
        	
			if (f.getFolderContentCount() == 0)
				f.delete();
		}
		else if (pContent.isInstanceOf((short) 295))
		{
			MIRStoreContent sc = (MIRStoreContent)pContent;
			
			// Directory connection stores are kept because other contents still refer to them
			// through the directory.
			if (sc.getConnectionOfDirectoryStructureModel() == null)
			{
				Object[] connarr = sc.getSupplierOfConnections().toArray();
				
				for (Object con : connarr)
					((MIRConnection)con).delete();
				
				sc.delete();
			}
		}
		else if (pContent.isInstanceOf((short) 278))
		{
			MIRDiDesignContent dc = (MIRDiDesignContent)(Object)pContent;
			
			// A design that produced runtimes stays, since the summary is built from those
			// runtimes.
			if (dc.getDiRuntimeContentCount() == 0)
			{
				Object[] embarr = dc.getClientOfDiEmbeddings().toArray();
				
				for (Object emb : embarr)
					((MIRDiEmbedding)emb).delete();
				
				Object[] sembarr = dc.getSupplierOfDiEmbeddings().toArray();
				
				for (Object emb : sembarr)
					((MIRDiEmbedding)emb).delete();
				
				dc.delete();
			}
		}
		else if (!pContent.isInstanceOf((short) 343))
			pContent.delete();
	}

	/**
	 * Lazily creates the one shared parser. The database type comes from the first feature map
	 * passed in, and later maps do not change it.
	 */
	protected MappingExpressionParser getMappingExpressionParser(MIRFeatureMap pFeatureMap)
	{
		if (imvMapParser == null)
			imvMapParser = new MappingExpressionParser(this, imvParserType, getTransformationExpressionDbType(pFeatureMap));
		return imvMapParser;
	}
	
	public void startParsingUnknownOperation(MIROperationNode pNode)
	{
	}

	public void stopParsingOperation(MIROperationNode pNode)
	{
	}
	
	/**
	 * Base hooks used by the parsers: no element node is ignored and none is read as a namespace
	 * name.
	 */
	public boolean ignoreElementNode(MIRElementNode pNode)
	{
		return false;
	}
	
	public boolean isNamespaceName(MIRElementNode pNode)
	{
		return false;
	}
	
	// Walks the call stack outwards; a definition in a deeper nested parameter context wins,
	// on equal depth the one found further out in the stack wins
	protected MIRParameterDefinition resolveParameter(String pParameterName, CallStackEntry pStackEntry, SearchParamScope pScope) throws MIRException
	{
		// Worked case for the precedence rule: the innermost frame C has no definition, while the
		// outer frame R defines X at its top level (stack index 1, level 1) and again inside the
		// context for C (level 0). The context definition wins because its level is lower. If C
		// itself defined X (level 0, stack index 0), R's context definition at level 0 would still
		// win, because it sits further out in the stack.
		MIRParameterDefinition pd = null;
		int foundStackIndex = 0;
		int foundLevel = 0;
		int stackIndex = 0;
		CallStackEntry cs = pStackEntry;
    	while (cs != null)
    	{
    		int level = stackIndex;
    		MIRDiModel jm = cs.getModel();
        	MIRDiDesignContent dc = (MIRDiDesignContent)jm.getContent();
        	MIRDiDesignContent pdc = dc.getParameterDiDesignContent();
    		switch (pScope)
    		{
    		case SPS_DESIGN:
            	// Only parameter contents marked as design are loaded for this scope.
            	jm = pdc != null ? (pdc.getNativeType().contains("{DESIGN}") ? (MIRDiModel)loadModel(pdc): null) : null;
    			break;
    		case SPS_RUNTIME:
    	        // Parameter contents carrying neither marker are treated as runtime ones.
    	        jm = pdc != null ? (pdc.getNativeType().contains("{RUNTIME}") || 
    	        		(!pdc.getNativeType().contains("{RUNTIME}") && !pdc.getNativeType().contains("{DESIGN}")) ? (MIRDiModel)loadModel(pdc) : null) : null;
    			break;
    		// This scope searches nothing, so the method returns null for it.
    		case SPS_UNDEFINED:
            	jm = null;
    			break;
    		default:
    			break;
    		}
    		
    		if (jm != null)
    		{
    			MIRParameterDefinition jpd = jm.getParameterDefinition(pParameterName);
				// The top-level definition of the first frame that has one is kept as the starting
				// candidate.
				if (jpd != null && pd == null)
				{
					pd = jpd;
					foundStackIndex = stackIndex;
					foundLevel = level;
				}
				
				MIRParameterContext jpc = null;
	    		
	    		// Walks inward from this frame along next links, descending one nested parameter
	    		// context per called frame, and stops at the first context that does not exist.
	    		CallStackEntry cs1 = cs.getNext();
	        	while (cs1 != null)
	        	{
		        	// Context names have the form embedding name, a dot, then the name of the
		        	// called content, for example Step1/Call.LoadSales.
		        	String contextName = cs1.getEmbedding().getName() + "." + cs1.getModel().getContent().getName();
	        		jpc = jpc == null ? jm.getParameterContext(contextName) : jpc.getChildParameterContext(contextName);
		        	if (jpc != null)
		        	{
		    			level--;
		    			MIRParameterDefinition jcpd = jpc.getParameterDefinition(pParameterName);
		    			// A context definition replaces the candidate when there is none yet, when
		    			// it is nested deeper, or when it is equally deep but found in a frame
		    			// further out.
		    			if (jcpd != null && (pd == null || level < foundLevel || (level == foundLevel && stackIndex > foundStackIndex)))
		    			{
		    				pd = jcpd;
		    				foundStackIndex = stackIndex;
		    				foundLevel = level;
		    			}
	        		}
	        		else
	        			break;
	        			
	        		cs1 = cs1.getNext();
	        	}
    		}
			cs = cs.getPrev();
    		stackIndex++;
    	}
    	
    	return pd;
	}

	/**
	 * Tries parameter contents marked as design first, then definitions held in the design models
	 * of the call stack themselves.
	 */
	protected MIRParameterDefinition resolveDesignParameter(MIRElement element, String pParameterName, CallStackEntry pStackEntry)
			throws MIRException
	{
		MIRParameterDefinition pd = resolveParameter(pParameterName, pStackEntry, SearchParamScope.SPS_DESIGN);
		
    	if (pd == null)
			pd = resolveParameter(pParameterName, pStackEntry, SearchParamScope.SPS_MAPPINGS);
    	
    	return pd;
	}

	/**
	 * Searches only runtime parameter contents, including unmarked ones.
	 */
	protected MIRParameterDefinition resolveRuntimeParameter(MIRElement element, String pParameterName, CallStackEntry pStackEntry)
			throws MIRException
	{
		return resolveParameter(pParameterName, pStackEntry, SearchParamScope.SPS_RUNTIME);
	}

	/**
	 * A runtime definition's value is preferred, then a design definition's value, and "" when
	 * neither exists. The element is not used in this base version.
	 */
	protected String getParameterValue(MIRElement element, MIRParameterDefinition rpd, MIRParameterDefinition dpd)
	{
		return rpd != null ? rpd.getValue() : (dpd != null ? dpd.getValue() : "");
	}

	/**
	 * Base hook returning the stored value of a used parameter; resolveParameters calls it for
	 * every resolved parameter it substitutes.
	 */
	protected String getUsedParameterValue(MIRElement element, MIRUsedParameter pup)
	{
		return pup.getValue();
	}
	
	/**
	 * Parameter names whose empty value has been reported. resolveParameters stores a name with a
	 * null list so its log message appears once per name. printMissedParamters keeps, under each
	 * name, the paths of maps that used a non-optional empty parameter. All access synchronizes on
	 * the map.
	 */
	protected TreeMap<String, ArrayList<String>>	gsvLoggedEmptyParams = new TreeMap<String, ArrayList<String>>();

	/**
	 * ODBC is the system type given to new technical stores when no transformation-specific type
	 * applies. processEmbeddedTransformationConnections treats it as a placeholder that a real
	 * connection's system type may replace.
	 */
	public String getDefaultRelationalStoreType()
	{
		return "ODBC";
	}
	
	/**
	 * Both overloads return the default here; subclasses can pick a type per connected
	 * transformation or per SQL query.
	 */
	public String getRelationalStoreType(MIRConnectedTransformation pCt)
	{
		return getDefaultRelationalStoreType();
	}
	
	public String getRelationalStoreType(MIRSqlQuery pSqlQuery)
	{
		return getDefaultRelationalStoreType();
	}
	
	/**
	 * Only transformations of type 220 that carry a flat file descriptor return their operation.
	 * parseExpression uses this text as the file name when the connection path yields no namespace
	 * part.
	 */
	public String processFlatFileQuery(MIRClassifierMap pCm)
	{
		if (pCm.getTransformation().isInstanceOf((short) 220) 
				&& ((MIRConnectedTransformation)pCm.getTransformation()).getFlatFileDescriptor() != null)
			return pCm.getOperation();
		else
			return "";
	}
	
	/**
	 * Links a transformation feature to a writer column. The caller's classifier map, or the first
	 * map reading the feature's classifier, supplies the destination connection data set; if there
	 * is none, a data set named Table is created on the transformation. The column is found or
	 * created by name, and a feature map from feat to the column is created or extended. With no
	 * maps, feature AMT and column AMOUNT give Out -> Table and AMT -> AMOUNT.
	 */
	public static MIRFeatureMap linkWriterAttributes(MIRFeature feat, String colName, MIRClassifierMap cm)
	{
		MIRClassifier c = feat.getClassifier();
		MIRConnectionDataSet cds = null;

		// The feature's classifier must be owned by a connected transformation; this cast depends
		// on it.
		MIRConnectedTransformation t = (MIRConnectedTransformation)feat.getParent().getParent();

		if (cm == null)
			cm = (MIRClassifierMap)c.getSourceOfClassifierMaps().first();
		
		if (cm != null)
			cds = (MIRConnectionDataSet)cm.getDestinationClassifier();
		
		if (cds == null)
		{
			cds = new MIRConnectionDataSet();
			cds.setName("Table");
			t.addConnectionDataSet(cds);
		}
		
		if (cm == null)
		{
			cm = new MIRClassifierMap();
			cm.addSourceClassifier(c);
			t.addClassifierMap(cm);
		}
		
		// A reused map that had no destination yet gets the data set as its destination.
		if (cm.getDestinationClassifier() == null)
			cm.addDestinationClassifier(cds);
		
		MIRConnectionDataAttribute cda = (MIRConnectionDataAttribute)cds.getFeature(colName);
		if (cda == null)
		{
			cda = new MIRConnectionDataAttribute();
			cda.setName(colName);
			cds.addFeature(cda);
		}

		MIRFeatureMap fm = cda.getDestinationOfFeatureMap();
		// An existing map into the column is reused, and the passed feature is added as its
		// source when not already present.
		if (fm != null)
		{
			if (!fm.containsSourceFeature(feat))
				fm.addSourceFeature(feat);
			return fm;
		}

		fm = new MIRFeatureMap();
		fm.addSourceFeature(feat);
		fm.addDestinationFeature(cda);
		cm.addFeatureMap(fm);

		return fm;
	}
	
	/**
	 * Reverse of linkWriterAttributes. Among the sources of the map feeding the feature's
	 * classifier, the first data set of type 254 whose name matches tableOrSetName is used, or the
	 * first such data set at all when the name is empty. If none is found, a data set named after
	 * tableOrSetName, or Table, is created. The column found or created by name becomes a source
	 * of the feature's incoming feature map, or of a new one.
	 */
	public static MIRFeatureMap linkReaderAttributes(String tableOrSetName, String colName, MIRFeature feat)
	{
		MIRClassifier c = feat.getClassifier();
		MIRClassifierMap cm = c.getDestinationOfClassifierMap();
		MIRConnectionDataSet cds = null;
		
		MIRConnectedTransformation t = (MIRConnectedTransformation)feat.getParent().getParent();
		
		if (cm != null)
		{
			Iterator it = cm.getSourceClassifiers().iterator();
			while (it.hasNext())
			{
				MIRClassifier c1 = (MIRClassifier)it.next();
				if (c1.isInstanceOf((short) 254))
				{
					if (tableOrSetName.isEmpty() || tableOrSetName.equals(c1.getName()))
					{
						cds = (MIRConnectionDataSet)c1;
						break;
					}
				}
			}
		}
		
		if (cds == null)
		{
			cds = new MIRConnectionDataSet();
			cds.setName(tableOrSetName.isEmpty() ? "Table" : tableOrSetName);
			t.addConnectionDataSet(cds);
		}
		
		if (cm == null)
		{
			cm = new MIRClassifierMap();
			cm.addDestinationClassifier(c);
			t.addClassifierMap(cm);
		}
		
		// Created or found, the data set must be a source of the classifier map so the column map
		// stays inside it.
		if (!cm.containsSourceClassifier(cds))
			cm.addSourceClassifier(cds);

		MIRFeatureMap fm = feat.getDestinationOfFeatureMap();
		
		MIRConnectionDataAttribute cda = (MIRConnectionDataAttribute)cds.getFeature(colName);
		if (cda == null)
		{
			cda = new MIRConnectionDataAttribute();
			cda.setName(colName);
			cds.addFeature(cda);
		}

		// An existing incoming map of the feature gains the column as one more source, which lets
		// several columns feed one feature.
		if (fm != null)
		{
			fm.addSourceFeature(cda);
			return fm;
		}

		fm = new MIRFeatureMap();
		fm.addSourceFeature(cda);
		fm.addDestinationFeature(feat);
		cm.addFeatureMap(fm);

		return fm;
	}
	
	/**
	 * Uses any connection data set of the transformation, as the empty name matches the first one
	 * found.
	 */
	public static MIRFeatureMap linkReaderAttributes(String colName, MIRFeature feat)
	{
		return linkReaderAttributes("", colName, feat);
	}
	
	/**
	 * Links two features with a feature map inside one classifier map. Without a given map, the
	 * destination classifier's incoming map is reused, with the source classifier added when
	 * missing, or a new map is created. A new map is placed on the shared transformation when both
	 * classifiers belong to the same one, on the source transformation's DI model when they belong
	 * to different ones, and otherwise on whichever parent is of type 258.
	 */
	public static MIRFeatureMap linkAttributes(MIRFeature pSourceAttr, MIRFeature pDestAttr, MIRClassifierMap pClassifierMap)
	{
		MIRClassifierMap cm = pClassifierMap;

		if (pClassifierMap == null)
		{
			MIRClassifier sc = pSourceAttr.getClassifier();
			MIRClassifier dc = pDestAttr.getClassifier();
			cm = dc.getDestinationOfClassifierMap();
			
			if (cm != null)
			{
				if (!cm.containsSourceClassifier(sc))
					cm.addSourceClassifier(sc);
			}
			else
			{
				cm = new MIRClassifierMap();
				cm.addSourceClassifier(sc);
				cm.addDestinationClassifier(dc);
				MIRObject sp = sc.getParent();
				MIRObject dcp = dc.getParent();
				if (sp.isInstanceOf((short) 79) && dcp.isInstanceOf((short) 79))
				{
					if (sp == dcp)
						((MIRTransformation)sp).addClassifierMap(cm);
					else
						((MIRTransformation)sp).getDiModel().addClassifierMap(cm);
				}
				else if (sp.isInstanceOf((short) 258))
					((MIRDiModel)sp).addClassifierMap(cm);
				else if (dcp.isInstanceOf((short) 258))
					((MIRDiModel)dcp).addClassifierMap(cm);
				else
					assert(false);
			}
		}
		
		// A feature map already feeding the destination inside the same classifier map is reused,
		// gaining the source when missing, so repeated calls do not create parallel maps.
		for (MIRFeatureMap fm : (SortedSet<MIRFeatureMap>)(SortedSet)pDestAttr.getDestinationOfFeatureMaps())
		{
			if (fm.getClassifierMap() == cm)
			{
				if (fm.containsSourceFeature(pSourceAttr))
					return fm;
				
				fm.addSourceFeature(pSourceAttr);
				return fm;
			}
		}

		MIRFeatureMap fm = new MIRFeatureMap();
		fm.addSourceFeature(pSourceAttr);
		fm.addDestinationFeature(pDestAttr);
		cm.addFeatureMap(fm);

		return fm;
	}
	
	/**
	 * Fixes the usage of every store connection of a mapping model. A usage that EtlSummarizer
	 * cannot detect (-1) becomes 2 when the model has no directory or the directory has a
	 * connection store content with that name; otherwise -1 is passed on unchanged.
	 */
	protected static void processUsage(MIRMappingModel mm) throws MIRException
	{
		MIRDirectoryStructureModel dir =  mm.getContent() == null ? null : (MIRDirectoryStructureModel)(Object)mm.getContent().getRootModel();
		Iterator<MIRStoreConnection> it = ((SortedSet<MIRStoreConnection>)(SortedSet)mm.getStoreConnections()).iterator();
		while (it.hasNext())
		{
			MIRStoreConnection sc = it.next();
			byte usage = EtlSummarizer.detectUsage(sc);
			if (usage == -1)
			{
				if (dir == null || dir.getConnectionStoreContent(sc.getName()) != null)
				{
					BLIB.DBG_DEBUG.log(new Object[]{String.format("Usage detection failed for connection '%s'", sc.getPath(false))});
					usage = 2;
				}
			}
			EtlSummarizer.ensureUsage(sc, usage);
		}
	}
	
	/**
	 * Hook called right after a runtime model is created and before its transformations are
	 * processed.
	 */
	public void onRuntimeModelCreated(MIRModel model, DesignTreeProcessor.CallStackEntry currentCallStackEntry)
	{
		
	}

	/**
	 * Hook called after processTransformationTask; RuntimeProcessor adds its duration to
	 * imvOnRntmCompTime.
	 */
	public void onRuntimeCompleted(MIRModel model, DesignTreeProcessor.CallStackEntry currentCallStackEntry)
	{
		
	}

	/**
	 * Hook called after summary links are built, and also when building them is switched off.
	 */
	public void onRuntimeSummarized(MIRModel model, DesignTreeProcessor.CallStackEntry currentCallStackEntry)
	{
		
	}

	/**
	 * Base hook called by the parsers when a statement node starts; it does nothing here.
	 */
	public void startStatement(MIRStatementNode pNode)
	{
	}

  /**
   * Returns the schema name to use for the objects of a transformation; by default the given name unchanged.
   * @param schemaName Name of the schema to apply to the object
   */
  public String overrideSchemaName(String schemaName, MIRConnectedTransformation transformation) {
    return schemaName;
  }

  /**
   * <code>createHierarchicalMetadataProcessor</code> creates a metadata processor for hierarchical objects.
   * @return The metadata processor or null if no processor is required.
   */
  public HierarchicalMetadataProcessor createHierarchicalMetadataProcessor() {
    return null;
  }

  /**
   * <code>AggExpressionPrinter</code> is the expression printer used for aggregation queries.
   */
  public static class AggExpressionPrinter
      extends MIRExpressionConverter {
    /** Aggregation flag */
    public boolean imvIsAggregation = false;

    /**
     * Creates a new <code>AggExpressionPrinter</code> object.
     *
     * @param dataModelTypeId Required argument for <code>MIRExpressionConverter</code>
     * @param flags Required argument for <code>MIRExpressionConverter</code>
     */
    public AggExpressionPrinter(int dataModelTypeId, int flags) {
      // Both arguments go straight to MIRExpressionConverter; implementGroupBy passes 0 and the
      // parser type.
      super(dataModelTypeId, flags);
    }

    /**
     * <code>getElementName</code> returns the name of element.
     * @param element The element for the name is returned
     * @return The name of the element
     */
    protected String getElementName(MIRElement element) {
      // Prints plain element names, without any qualification.
      return element.getName();
    }

    /**
     * <code>printOperationNode</code> prints an operation node and records whether it is an aggregation.
     * @param operationNode The node to be printed
     */
    @Override
    protected void printOperationNode(MIROperationNode operationNode) {
      // The flag is only ever ORed, so one aggregate function anywhere in the converted expression
      // marks the whole expression. implementGroupBy therefore creates a new printer for each
      // column.
      String name = operationNode.getName();
      int argCount = operationNode.getExpressionNodeCount();
      imvIsAggregation |= getFunctions().isAggregation(name, argCount);
      super.printOperationNode(operationNode);
    }
  }

  /**
   * Logs the unresolved used parameters of a model. The header is logged once, before the first
   * unresolved parameter, with the hierarchy path of the model's content; then one line per
   * parameter name follows.
   */
  protected static void logUndefinedParameters(MIRDiModel model) {
    boolean first = true;
    Iterator iterator = model.getUsedParameters().iterator();
    while (iterator.hasNext()) {
      MIRUsedParameter parameter = (MIRUsedParameter) iterator.next();
      if (!parameter.getResolved()) {
        if (first) {
          first = false;

          String hierarchy = "";
          // Builds the path from the content upwards, stopping below the first ancestor of type
          // 286. For ancestors named A and B above content C, the result is A/B/C.
          for (MIRObject node = (MIRObject) model.getContent(); node != null &&
               !node.isInstanceOf((short) 286); node = node.getParent()) {
            hierarchy = node.getName() + (hierarchy.isEmpty() ? "" : "/") + hierarchy;
          }

          ETLLIB.MSG_UNDEFINED_VARIABLES.log(MIRLogger.getLogger(), new Object[] { hierarchy });
        }

        ETLLIB.MSG_UNDEFINED_VARIABLE.log(MIRLogger.getLogger(), new Object[] { parameter.getName() });
      }
    }
  }

  /**
   * Both overloads return expression database type 0 here; ModelProcessor delegates to them and
   * uses the result to pick the cached parser.
   */
  public int getTransformationExpressionDbType(MIRFeatureMap featureMap) {
    return 0;
  }

  public int getTransformationExpressionDbType(MIRClassifierMap classifierMap) {
    return 0;
  }

  /**
   * A classifier having any feature of type 337 is left alone entirely. Otherwise the classifier
   * and every one of its features are recorded as cleanup candidates.
   */
  private void pickupFeaturesForCleanUp(MIRClassifier classifier,
                                        ArrayList<MIRFeature> features,
                                        ArrayList<MIRClassifier> classifiers) {
    boolean isInputOutputClassifier = false;

    {
      Iterator iterator = classifier.getFeatures().iterator();
      while (iterator.hasNext()) {
        MIRFeature feature = (MIRFeature) iterator.next();

        if (feature.isInstanceOf((short) 337)) {
          isInputOutputClassifier = true;
          break;
        }
      }
    }

    if (!isInputOutputClassifier) {
      classifiers.add(classifier);
      Iterator iterator = classifier.getFeatures().iterator();
      while (iterator.hasNext()) {
        features.add((MIRFeature) iterator.next());
      }
    }
  }

  /**
   * Deletes unused query columns and then the containers that become empty. Candidates are
   * gathered from each store connection: classifiers defined by its connection elements, and
   * classifiers and namespace classifiers of its packages. Deletion runs features, then
   * classifiers, elements, packages and connections, so each later pass sees the counts left by
   * the earlier ones.
   */
  void cleanUpUnusedFeatures(MIRMappingModel mMapModel) {
    if (mMapModel != null) {
      ArrayList<MIRFeature> features = new ArrayList();
      ArrayList<MIRClassifier> classifiers = new ArrayList();
      ArrayList<MIRConnectionElement> connectionElements = new ArrayList();
      ArrayList<MIRConnectionPackage> connectionPackages = new ArrayList();
      ArrayList<MIRStoreConnection> storeConnections = new ArrayList();

      // Collecting everything before deleting keeps the model's collections unchanged while they
      // are iterated.
      Iterator iterator = mMapModel.getStoreConnections().iterator();
      while (iterator.hasNext()) {
        MIRStoreConnection storeConnection = (MIRStoreConnection) iterator.next();
        storeConnections.add(storeConnection);

        {
          Iterator iterator2 = storeConnection.getConnectionElements().iterator();
          while (iterator2.hasNext()) {
            MIRConnectionElement element = (MIRConnectionElement) iterator2.next();
            connectionElements.add(element);

            {
              Iterator iterator3 = element.getDefinedElements().iterator();
              while (iterator3.hasNext()) {
                MIRElement definedElement = (MIRElement) iterator3.next();

                if (definedElement.isInstanceOf((short) 75)) {
                  pickupFeaturesForCleanUp( (MIRClassifier) definedElement, features, classifiers);
                }
              }
            }
          }
        }

        {
          Iterator iterator2 = storeConnection.getConnectionPackages().iterator();
          while (iterator2.hasNext()) {
            MIRConnectionPackage packageElement = (MIRConnectionPackage) iterator2.next();
            connectionPackages.add(packageElement);

            {
              Iterator iterator3 = packageElement.getClassifiers().iterator();
              while (iterator3.hasNext()) {
                pickupFeaturesForCleanUp( (MIRClassifier) iterator3.next(), features, classifiers);
              }
            }

            {
              Iterator iterator3 = packageElement.getImportedNamespaceElements().iterator();
              while (iterator3.hasNext()) {
                MIRNamespaceElement namespaceElement = (MIRNamespaceElement) iterator3.next();
                if (namespaceElement.isInstanceOf((short) 75)) {
                  pickupFeaturesForCleanUp( (MIRClassifier) namespaceElement, features, classifiers);
                }
              }
            }

            {
              Iterator iterator3 = packageElement.getNamespaceElements().iterator();
              while (iterator3.hasNext()) {
                MIRNamespaceElement namespaceElement = (MIRNamespaceElement) iterator3.next();
                if (namespaceElement.isInstanceOf((short) 75)) {
                  pickupFeaturesForCleanUp( (MIRClassifier) namespaceElement, features, classifiers);
                }
              }
            }
          }
        }
      }

      // Only query columns of type 242 are considered; other features stay.
      iterator = features.iterator();
      while (iterator.hasNext()) {
        MIRFeature feature = (MIRFeature) iterator.next();
        if (!feature.isInstanceOf((short) 242)) {
          continue;
        }
        MIRQueryColumn queryColumn = (MIRQueryColumn) feature;
        // A column read by any feature map, or used in a group by or a sort, stays.
        if (queryColumn.getSourceOfFeatureMapCount() != 0 ||
            queryColumn.getControlOfFeatureMapCount() != 0) {
          continue;
        }
        if (queryColumn.getQueryGroupBy() != null ||
            queryColumn.getQuerySortItemCount() != 0) {
          continue;
        }
        MIRFeatureMap destinationOfFeatureMap = queryColumn.getDestinationOfFeatureMap();
        // A column also stays when its incoming map has sources or an operation; otherwise that
        // map is deleted with the column.
        if (destinationOfFeatureMap == null ||
            (destinationOfFeatureMap.getSourceFeatureCount() == 0 &&
             destinationOfFeatureMap.getOperation().isEmpty())) {
          if (destinationOfFeatureMap != null) {
            destinationOfFeatureMap.delete();
          }
          queryColumn.removeClassifier();
          queryColumn.delete();
        }
      }

      // Classifiers left without features are deleted along with the classifier map that feeds
      // them.
      iterator = classifiers.iterator();
      while (iterator.hasNext()) {
        MIRClassifier classifier = (MIRClassifier) iterator.next();
        if (classifier.getFeatureCount() == 0) {
          MIRClassifierMap classifierMap = classifier.getDestinationOfClassifierMap();
          if (classifierMap != null) {
            classifierMap.delete();
          }
          classifier.removeDefinedByConnectionElement();
          classifier.delete();
        }
      }

      // Connection elements are removed once they define nothing.
      iterator = connectionElements.iterator();
      while (iterator.hasNext()) {
        MIRConnectionElement element = (MIRConnectionElement) iterator.next();
        if (element.getDefinedElementCount() == 0) {
          element.removeStoreConnection();
          element.delete();
        }
      }

      // A package goes only when it has no classifiers and no namespace elements of either kind.
      iterator = connectionPackages.iterator();
      while (iterator.hasNext()) {
        MIRConnectionPackage packageElement = (MIRConnectionPackage) iterator.next();
        if (packageElement.getClassifierCount() == 0 &&
            packageElement.getImportedNamespaceElementCount() == 0 &&
            packageElement.getNamespaceElementCount() == 0) {
          packageElement.removeStoreConnection();
          packageElement.delete();
        }
      }

      // An emptied store connection is deleted together with the content-level connection of the
      // same name, if one exists.
      iterator = storeConnections.iterator();
      while (iterator.hasNext()) {
        MIRStoreConnection storeConnection = (MIRStoreConnection) iterator.next();
        if (storeConnection.getConnectionElementCount() == 0 &&
            storeConnection.getConnectionClassifierCount() == 0 &&
            storeConnection.getConnectionPackageCount() == 0) {
          MIRContent attachedDI = (MIRContent) mMapModel.getContent();
          if (attachedDI != null) {
            MIRConnection attachedConnection = attachedDI.getClientOfConnection(storeConnection.getName());
            if (attachedConnection != null) {
              attachedConnection.delete();
            }
          }
          storeConnection.removeModel();
          storeConnection.delete();
        }
      }
    }
  }

  /**
   * Fills or advances the last modification time of toObject. Without a time of its own, it takes
   * fromObject's time; failing that, it takes the time of a parent of type 58, which is filled
   * recursively first; failing that, a zero date, but only when the directory has a modification
   * time. With a time of its own, it only moves forward: 10:00 with from at 11:00 becomes 11:00,
   * while from at 09:00 leaves 10:00.
   */
  protected static void setLastModificationTime(MIRDirectoryStructureModel directory,
                                                    MIRRepositoryObject fromObject,
                                                    MIRRepositoryObject toObject) {

    MIRDate toObjectModified = toObject.getLastModificationTime();

    // No time yet: look for a source in order of precedence.
    if (toObjectModified == null || toObjectModified.isNull()) {
      MIRDate fromObjectModified = null;
      if (fromObject != null) {
        fromObjectModified = fromObject.getLastModificationTime();
      }
      if (fromObjectModified == null || fromObjectModified.isNull()) {
        MIRObject parent = (MIRObject) toObject.getParent();
        if (parent != null && parent.isInstanceOf((short) 58)) {
          MIRRepositoryObject parentRO = (MIRRepositoryObject) parent;
          MIRDate parentModified = parentRO.getLastModificationTime();
          if (parentModified == null || parentModified.isNull()) {
            // Recursive parent check
            setLastModificationTime(directory, null, parentRO);
          }
          parentModified = parentRO.getLastModificationTime();
          if (parentModified != null && !parentModified.isNull()) {
            toObject.setLastModificationTime(parentRO.getLastModificationTime());
          }
        }
        // When the directory has a modification time and no time was inherited from the parent,
        // toObject is set to a zero MIRDate.
        if (directory.getModificationTime() != null &&
            (toObject.getLastModificationTime() == null || toObject.getLastModificationTime().isNull())) {
          toObject.setLastModificationTime(new MIRDate(0L));
        }
      }
      else {
        toObject.setLastModificationTime(fromObjectModified);
      }
    }
    else if (fromObject != null) {
      // Both have times: the later one is kept.
      MIRDate fromObjectModified = fromObject.getLastModificationTime();
      if (fromObjectModified != null &&
          !fromObjectModified.isNull() && toObject.getLastModificationTime().compareTo(
          fromObjectModified) < 0) {
        toObject.setLastModificationTime(fromObjectModified);
      }
    }

  }

  /**
   * Base task for processing one DI model. It keeps references to the outer processor's shared
   * maps and directory, and it owns per-task parser caches, so parsers are not shared between
   * tasks. Shared objects are changed only under the directory, content or model locks taken
   * below.
   */
  public abstract static class ModelProcessor extends SimpleTask {
    protected DesignTreeProcessor imvProcessor;
    protected TreeMap< MIRDiRuntimeContent, ArrayList< ParamValue > > imvRuntimeParameters;
    protected int imvParserType;
    protected TreeMap< String, MIRStoreModel > imvDesignConnections;
    protected MIRDirectoryStructureModel imvDirectory;
    /**
     * The element currently being parsed or resolved; each parse sets it and clears it after
     * returning normally.
     */
    protected MIRElement imvParsedMap;

    /**
     * Parsers cached per expression database type and per expression language, created lazily for
     * this task only.
     */
    private HashMap< Integer, EtlFeatureExpressionParser > imvEtlParsers;
    private HashMap< Integer, EtlSqlParser > imvSqlParsers;
    private SqlQueryClassifierMapParser imvSqlQueryClassMapParser;

    /**
     * The third argument becomes the parser type used by every parser this task creates.
     */
    public  ModelProcessor(DesignTreeProcessor processor,
                           TreeMap< MIRDiRuntimeContent, ArrayList< ParamValue > > runtimeParameters,
                           int parserType,
                           MIRDirectoryStructureModel directory,
                           TreeMap< String, MIRStoreModel > designConnections) {
      imvProcessor = processor;
      imvRuntimeParameters = runtimeParameters;
      imvParserType = parserType;
      imvDirectory = directory;
      imvDesignConnections = designConnections;
    }

    /**
     * Ensure the correct Relationship between Transformation and ClassifierMap by using the input, output,
     * variable, join and lookup TransformationDataSet properties
     * @param model The model whose transformations are processed
     */
    protected void ensureTransformationClassifierMaps(MIRDiModel model) {
      // For each supported transformation kind, the classifier map feeding the output data set is
      // created when missing and gets the input-side data sets as sources, without duplicates.
      // Expression and aggregation transformations with input I, variable V and output O end with
      // I,V -> O and I -> V. Lookups feed control and data into the output and control into data.
      // Filters feed the input into every output, and sorts feed input into output.
      Iterator iter =  model.getTransformations().iterator();

      while (iter.hasNext())  {
        MIRTransformation transformation = (MIRTransformation) iter.next();

        if (transformation.isInstanceOf((short) 236)) {
          MIRTransformationDataSet inputDataSet = ((MIRExpressionTransformation) transformation).
              getInputTransformationDataSet();
          MIRTransformationDataSet outputDataSet = ((MIRExpressionTransformation) transformation).
              getOutputTransformationDataSet();
          MIRTransformationDataSet variableDataSet = ((MIRExpressionTransformation) transformation).
              getVariableTransformationDataSet();

          // An output map is needed only when an output exists together with at least one data set
          // feeding it.
          if (outputDataSet != null && (inputDataSet != null || variableDataSet != null)) {

            MIRClassifierMap map = outputDataSet.getDestinationOfClassifierMap();
            if (map == null) {
              map = new MIRClassifierMap();
              transformation.addClassifierMap(map);
              map.addDestinationClassifier(outputDataSet);
            }

            if (inputDataSet != null && !map.containsSourceClassifier(inputDataSet)) {
              map.addSourceClassifier(inputDataSet);
            }
            if (variableDataSet != null && !map.containsSourceClassifier(variableDataSet)) {
              map.addSourceClassifier(variableDataSet);
            }

          }

          // The variable data set is computed from the input, so it gets its own map.
          if (variableDataSet != null && inputDataSet != null) {

            MIRClassifierMap map = variableDataSet.getDestinationOfClassifierMap();
            if (map == null) {
              map = new MIRClassifierMap();
              transformation.addClassifierMap(map);
              map.addDestinationClassifier(variableDataSet);
            }

            if (!map.containsSourceClassifier(inputDataSet)) {
              map.addSourceClassifier(inputDataSet);
            }
          }
        }
        else if (transformation.isInstanceOf((short) 219)) {
          MIRTransformationDataSet inputDataSet = ((MIRAggregationTransformation) transformation).
              getInputTransformationDataSet();
          MIRTransformationDataSet outputDataSet = ((MIRAggregationTransformation) transformation).
              getOutputTransformationDataSet();
          MIRTransformationDataSet variableDataSet = ((MIRAggregationTransformation) transformation).
              getVariableTransformationDataSet();

          if (outputDataSet != null && (inputDataSet != null || variableDataSet != null)) {

            MIRClassifierMap map = outputDataSet.getDestinationOfClassifierMap();
            if (map == null) {
              map = new MIRClassifierMap();
              transformation.addClassifierMap(map);
              map.addDestinationClassifier(outputDataSet);
            }

            if (inputDataSet != null && !map.containsSourceClassifier(inputDataSet)) {
              map.addSourceClassifier(inputDataSet);
            }
            if (variableDataSet != null && !map.containsSourceClassifier(variableDataSet)) {
              map.addSourceClassifier(variableDataSet);
            }

          }

          if (variableDataSet != null && inputDataSet != null) {

            MIRClassifierMap map = variableDataSet.getDestinationOfClassifierMap();
            if (map == null) {
              map = new MIRClassifierMap();
              transformation.addClassifierMap(map);
              map.addDestinationClassifier(variableDataSet);
            }

            if (!map.containsSourceClassifier(inputDataSet)) {
              map.addSourceClassifier(inputDataSet);
            }
          }
        }
        else if (transformation.isInstanceOf((short) 240)) {
          MIRTransformationDataSet leftDataSet = ((MIRJoinTransformation) transformation).
              getLeftTransformationDataSet();
          MIRTransformationDataSet rightDataSet = ((MIRJoinTransformation) transformation).
              getRightTransformationDataSet();
          MIRTransformationDataSet outputDataSet = ((MIRJoinTransformation) transformation).
              getOutputTransformationDataSet();

          // Joins map both sides into the output; a missing side is simply left out.
          if (outputDataSet != null && (leftDataSet != null || rightDataSet != null)) {

            MIRClassifierMap map = outputDataSet.getDestinationOfClassifierMap();
            if (map == null) {
              map = new MIRClassifierMap();
              transformation.addClassifierMap(map);
              map.addDestinationClassifier(outputDataSet);
            }

            if (leftDataSet != null && !map.containsSourceClassifier(leftDataSet)) {
              map.addSourceClassifier(leftDataSet);
            }
            if (rightDataSet != null && !map.containsSourceClassifier(rightDataSet)) {
              map.addSourceClassifier(rightDataSet);
            }

          }
        }
        else if (transformation.isInstanceOf((short) 241)) {
          MIRTransformationDataSet controlDataSet = ((MIRLookupTransformation) transformation).
              getControlTransformationDataSet();
          MIRTransformationDataSet datasetDataSet = ((MIRLookupTransformation) transformation).
              getDataTransformationDataSet();
          MIRTransformationDataSet outputDataSet = ((MIRLookupTransformation) transformation).
              getOutputTransformationDataSet();

          if (outputDataSet != null && (controlDataSet != null || datasetDataSet != null)) {

            MIRClassifierMap map = outputDataSet.getDestinationOfClassifierMap();
            if (map == null) {
              map = new MIRClassifierMap();
              transformation.addClassifierMap(map);
              map.addDestinationClassifier(outputDataSet);
            }

            if (controlDataSet != null && !map.containsSourceClassifier(controlDataSet)) {
              map.addSourceClassifier(controlDataSet);
            }
            if (datasetDataSet != null && !map.containsSourceClassifier(datasetDataSet)) {
              map.addSourceClassifier(datasetDataSet);
            }

          }

          // The lookup data set is driven by the control data set.
          if (controlDataSet != null && datasetDataSet != null) {

            MIRClassifierMap map = datasetDataSet.getDestinationOfClassifierMap();
            if (map == null) {
              map = new MIRClassifierMap();
              transformation.addClassifierMap(map);
              map.addDestinationClassifier(datasetDataSet);
            }

            if (!map.containsSourceClassifier(controlDataSet)) {
              map.addSourceClassifier(controlDataSet);
            }
          }
        }
        else if (transformation.isInstanceOf((short) 237)) {
          MIRTransformationDataSet inputDataSet = ((MIRFilteringTransformation) transformation).
                                      getInputTransformationDataSet();

          // Every output of a filter receives the same input.
          if (inputDataSet != null) {
            Iterator outputDataSets = ((MIRFilteringTransformation) transformation).getOutputTransformationDataSets().iterator();

            while(outputDataSets.hasNext()) {
              MIRTransformationDataSet ds = (MIRTransformationDataSet)outputDataSets.next();
              MIRClassifierMap map = ds.getDestinationOfClassifierMap();

              if (map == null) {
                map = new MIRClassifierMap();
                transformation.addClassifierMap(map);
                map.addDestinationClassifier(ds);
              }

              if (!map.containsSourceClassifier(inputDataSet)) {
                map.addSourceClassifier(inputDataSet);
              }
            }
          }
        }
        else if (transformation.isInstanceOf((short) 253)) {
          MIRTransformationDataSet inputDataSet = ((MIRSortingTransformation) transformation).
              getInputTransformationDataSet();
          MIRTransformationDataSet outputDataSet = ((MIRSortingTransformation) transformation).
              getOutputTransformationDataSet();

          // Sorting needs both data sets; there is no variable data set here.
          if (outputDataSet != null && inputDataSet != null) {

            MIRClassifierMap map = outputDataSet.getDestinationOfClassifierMap();
            if (map == null) {
              map = new MIRClassifierMap();
              transformation.addClassifierMap(map);
              map.addDestinationClassifier(outputDataSet);
            }

            if (!map.containsSourceClassifier(inputDataSet)) {
              map.addSourceClassifier(inputDataSet);
            }

          }
        }
      }
    }


    /**
     * Adds a group by with the non-aggregate columns to each query table that has aggregate columns
     * and no group by yet.
     * @param logger logger
     * @param aQuery SQL query
     */
    public void implementGroupBy(MIRLogger logger, MIRSqlQuery aQuery)
    {
      // Only query tables of type 243 among the outputs are considered. Only columns with an
      // incoming feature map are classified. For columns REGION (map REGION), TOTAL (map SUM(AMT))
      // and ID (no map), a group by on REGION is added. An existing group by is left as it is, and
      // the logger is not used.
      for (MIRTransformationDataSet lDataSet : (SortedSet<MIRTransformationDataSet>) (SortedSet) aQuery.getOutputTransformationDataSets())
      {
        if(lDataSet != null && lDataSet.isInstanceOf((short) 243)) {
          MIRQueryTable lTable = (MIRQueryTable)lDataSet;
          ArrayList<MIRQueryColumn> lNonAggregateColumns = new ArrayList();
          boolean lIsGroupsRequires = false;
          for (MIRFeature lFeature : (SortedSet<MIRFeature>) (SortedSet) lTable.getFeatures()) {
            if (lFeature.isInstanceOf((short) 242)) {
              MIRQueryColumn lColumn = (MIRQueryColumn) lFeature;
              MIRFeatureMap lQueryColumnFeatMap = lColumn.getDestinationOfFeatureMap();
              if (lQueryColumnFeatMap != null) {
                // A new printer per column, because its aggregation flag stays set once raised.
                AggExpressionPrinter lQueryColumnParser = new AggExpressionPrinter(0, imvParserType);
                lQueryColumnParser.convertExpression(lQueryColumnFeatMap);
                boolean lIsAggregateColumn = lQueryColumnParser.imvIsAggregation;
                if (!lIsAggregateColumn) {
                  lNonAggregateColumns.add(lColumn);
                } else {
                  lIsGroupsRequires = true;
                }
              }
            }
          }
          if (lIsGroupsRequires && lTable.getQueryGroupBy() == null) {
            MIRQueryGroupBy lGroupBy = new MIRQueryGroupBy();
            for (MIRQueryColumn lColumn : lNonAggregateColumns) {
              lGroupBy.addQueryColumn(lColumn);
            }
            lTable.addQueryGroupBy(lGroupBy);
          }
        }
      }
    }


    /**
     * Remove unused columns
     * 
     * @param aModel MI based model
     */
    protected void cleanUpUnusedColumns(MIRDiModel aModel)
    {
      // Cleans every SQL query of type 318 in the model. Group-by columns are added first, so the
      // checks below keep them. Lookup columns nothing reads are then deleted, even when they have
      // an incoming map, which goes with them. Query table columns are deleted only when they also
      // have no incoming map.
      ObjectCollector lCollector = new ObjectCollector(new short[] {318});
      lCollector.collect(aModel);

      // lCollector is reassigned inside the loop, but the for-each keeps iterating the first
      // collector's set.
      for(MIRSqlQuery lTemplateQuery : (Set<MIRSqlQuery>) (Set) lCollector.getObjects())
      {
        implementGroupBy(MIRLogger.getLogger(), lTemplateQuery);
        //First we should check columns in MIRQueryLookup
        lCollector = new ObjectCollector(new short[] {335});
        // Lookups found anywhere under the query, including in sub queries.
        lCollector.collect(lTemplateQuery);
        for(MIRQueryLookup lTemplateQueryLookup : (Set<MIRQueryLookup>) (Set) lCollector.getObjects())
        {
          ObjectCollector lColumnCollector = new ObjectCollector(new short[] {242});
          lColumnCollector.collect(lTemplateQueryLookup);
          ArrayList<MIRQueryColumn> lColumnsToDelete =  new ArrayList<MIRQueryColumn>();

          for(MIRQueryColumn lData: (Set<MIRQueryColumn>) (Set) lColumnCollector.getObjects())
          {
            if (lData.getSourceOfFeatureMapCount()==0 &&
              lData.getControlOfFeatureMapCount()==0 && lData.getQueryGroupBy()==null &&
              lData.getQuerySortItemCount()==0)
            {
              lColumnsToDelete.add(lData);
            }
          }

          // Deletion happens after collection so that the collector's set is not changed while it
          // is being iterated.
          for(int i = 0; i < lColumnsToDelete.size(); i++) {
            MIRQueryColumn lColumn = lColumnsToDelete.get(i);
            MIRFeatureMap lDestinationColumn = lColumn.getDestinationOfFeatureMap();
            if(lDestinationColumn != null)
              lDestinationColumn.delete();
            lColumn.delete();
          }
        }

        //Then check columns in MIRQueryTable
        lCollector = new ObjectCollector(new short[] {243});
        lCollector.collect(lTemplateQuery);
        for(MIRQueryTable lTemplateQueryTableLookup : (Set<MIRQueryTable>) (Set) lCollector.getObjects())
        {
          //Skip tables that have a query group by
          ObjectCollector lGroup = new ObjectCollector(new short[] {333});
          lGroup.collect(lTemplateQueryTableLookup);
          if(lGroup.getObjects().size() != 0)
            continue;

          // Tables containing group-by items or objects of type 337 are skipped completely.
          ObjectCollector lColumnCollector = new ObjectCollector(new short[] {242});
          lColumnCollector.collect(lTemplateQueryTableLookup);
          ObjectCollector lJoinCollector = new ObjectCollector(new short[] {337});
          lJoinCollector.collect(lTemplateQueryTableLookup);
          if(lJoinCollector.getObjects().size() != 0)
            continue;

          ArrayList<MIRQueryColumn> lColumnsToDelete =  new ArrayList<MIRQueryColumn>();
          for(MIRQueryColumn lData: (Set<MIRQueryColumn>) (Set) lColumnCollector.getObjects())
          {
            // Table columns go only when no map touches them in any role and no group by or sort
            // uses them.
            if (lData.getSourceOfFeatureMapCount()==0 &&
              lData.getDestinationOfFeatureMap()==null && lData.getControlOfFeatureMapCount()==0 &&
              lData.getQueryGroupBy()==null && lData.getQuerySortItemCount()==0)
            {
              lColumnsToDelete.add(lData);
            }
          }

          for(int i = 0; i < lColumnsToDelete.size(); i++) {
            MIRQueryColumn lColumn = lColumnsToDelete.get(i);
            lColumn.delete();
          }

        }
      }
    }

    /**
     * Return parameter value of element
     * @param aElement element 
     * @param aParameterDefinition parameter definition
     * @param aProfileCreationVersion second parameter definition
     * @return parameter value of element
     */
    protected String getParameterValue(MIRElement aElement, MIRParameterDefinition aParameterDefinition, MIRParameterDefinition aProfileCreationVersion)
    {
      // Delegates to the outer processor, so subclass overrides of the value choice apply to tasks
      // too.
      return imvProcessor.getParameterValue(aElement, aParameterDefinition, aProfileCreationVersion);
    }

    /**
     * Resolves variable name.
     * @param aElement used for the scoping
     * @param aName variable name
     * @return resolved variable name
     */
    public String getTransformationTaskVariableName(MIRElement aElement, String aName)
    {
      return imvProcessor.getTransformationTaskVariableName(aElement, aName);
    }

    /**
     * Substitute parameters with values
     * 
     * @param aStartElement only parameters prior to the element are resolved
     * @param aString a template with parameter holders
     * @param aCallStackEntry call stack entry
     * @return string with parameters substituted
     */
    protected String resolveParameters(MIRElement aStartElement, String aString, CallStackEntry aCallStackEntry)
    throws MIRException
    {
      // Delegates so that every task resolves parameters with the outer processor's finders and
      // shared empty-parameter log.
      return imvProcessor.resolveParameters(aStartElement, aString, aCallStackEntry);
    }

    /**
     * Returns database type of the transformation expression
     * 
     * @param aFeatureMap feature map with the expression
     * 
     * @return database type of the transformation expression
     */
    public int getTransformationExpressionDbType(MIRFeatureMap aFeatureMap)
    {
      return imvProcessor.getTransformationExpressionDbType(aFeatureMap);
    }

    /**
     * Returns type of an expression used in a classifier map.
     * 
     * @param aClassifierMap a classifier map. Cannot be null.
     * @return the type of an expression used in the classifier map.
     */
    public int getTransformationExpressionDbType(MIRClassifierMap aClassifierMap)
    {
      return imvProcessor.getTransformationExpressionDbType(aClassifierMap);
    }

    /**
     * Get the MIRExpressionParser that can parse the Guider ETL text expression.
     * 
     * @param aDbConnection database connection
     * @return the expression Parser
     */
    private EtlFeatureExpressionParser getEtlFeatureExpressionParser(int aDbConnection)
    {
      // One parser per expression database type for this task. For example, feature maps of types
      // 0 and 3 get two parsers, each reused afterwards.
      if (imvEtlParsers == null)
        imvEtlParsers = new HashMap<Integer, EtlFeatureExpressionParser>();

      EtlFeatureExpressionParser lResult = imvEtlParsers.get(Integer.valueOf(aDbConnection));

      if (lResult == null)
      {
        lResult = createEltExpressionParser(aDbConnection);
        imvEtlParsers.put(Integer.valueOf(aDbConnection), lResult);
      }
      return lResult;
    }

    /**
     * Creates ETL parser.
     * 
     * @param aDbConnection database connection
     * 
     * @return a parser
     */
    protected EtlFeatureExpressionParser createEltExpressionParser(int aDbConnection)
    {
      // Override point for subclasses that need their own feature expression parser.
      return new EtlFeatureExpressionParser(imvProcessor, imvParserType, aDbConnection);
    }

    /**
     * Get the EtlSqlParser that can parse the Guider SQL text expression.
     * 
     * @param aType expression language
     * @param aCompanyName Company name
     * @return the SqlExpression Parser
     */
    private EtlSqlParser getSqlExpressionParser(int aType, String aCompanyName)
    {
      // Cached by expression language only, so the company name from the first request for a
      // language stays with that parser.
      if (imvSqlParsers == null)
        imvSqlParsers = new HashMap<Integer, EtlSqlParser>();

      EtlSqlParser lResult = imvSqlParsers.get(Integer.valueOf(aType));

      if (lResult == null)
      {
        lResult = createEtlSqlParser(aType, aCompanyName);
        imvSqlParsers.put(Integer.valueOf(aType), lResult);
      }

      return lResult;
    }

    /**
     * Creates ETl SQL parser.
     * 
     * @param aExpressionLanguage ETL model expression language
     * @param aCompanyName Company name
     * 
     * @return a parser
     */
    protected EtlSqlParser createEtlSqlParser(int aExpressionLanguage, String aCompanyName)
    {
      // Override point; the parser receives both the outer processor and this task.
      return new EtlSqlParser(imvProcessor, this, imvParserType, aExpressionLanguage, aCompanyName);
    }

    /**
     * Returns mapping expression parser 
     * @param aFeatureMap feature map
     * @return mapping expression parser
     */
    protected MappingExpressionParser getMappingExpressionParser(MIRFeatureMap aFeatureMap)
    {
      // Returns the outer processor's single mapping parser, which is shared by all tasks.
      return imvProcessor.getMappingExpressionParser(aFeatureMap);
    }

    /**
     * Returns a query-classifier map parser
     * @param aClassifierMap classifier map
     * @return a query-classifier map parser
     * @throws MIRException if the root model is not a Di model
     */
    protected SqlQueryClassifierMapParser SqlQueryClassifierMapParser(MIRClassifierMap aClassifierMap)
    throws MIRException
    {
      // Reuses one parser per task. It is created with the database type of the first classifier
      // map, and each later call re-initialises it for the new root model, which must be a DI
      // model.
      MIRModel lTargetModel = aClassifierMap.getRootModel();
      if ( !(lTargetModel instanceof MIRDiModel) )
        throw new MIRException("Di model is expected.");

      if (imvSqlQueryClassMapParser == null)
        imvSqlQueryClassMapParser = new SqlQueryClassifierMapParser((MIRDiModel) lTargetModel, imvParserType, getTransformationExpressionDbType(aClassifierMap));
      else
        imvSqlQueryClassMapParser.init((MIRDiModel)lTargetModel, null);

      return imvSqlQueryClassMapParser;
    }

    /**
     * Returns default relational store type.
     * 
     * @return default relational store type
     */
    public String getDefaultRelationalStoreType()
    {
      return imvProcessor.getDefaultRelationalStoreType();
    }

    /**
     * Returns store type to be assigned to relational store
     * 
     * @param aConnectionTransformation connection transformation
     * @return store type to be assigned to relational store
     */
    public String getRelationalStoreType(MIRConnectedTransformation aConnectionTransformation)
    {
      return imvProcessor.getRelationalStoreType(aConnectionTransformation);
    }

    /**
     * Returns store type to be assigned to relational store
     * 
     * @param aSqlQuery SQL query
     * @return store type to be assigned to relational store
     */
    public String getRelationalStoreType(MIRSqlQuery aSqlQuery)
    {
      return imvProcessor.getRelationalStoreType(aSqlQuery);
    }

    /**
     * Returns the profile id of the model.
     * @param aModel model
     * @return profile id of the model
     */
    protected int getModelProfileId(MIRModel aModel)
    {
      // Delegates so that store origins get the subclass's profile id.
      return imvProcessor.getModelProfileId(aModel);
    }

    /**
     * Returns store model for the provided connection name.
     * 
     * if the model does not exist creates a new one.
     * 
     * @param aFolderContent folder content with the model
     * @param aConnectionName connection name
     * @param aConnectionStoreName connection store name
     * @param aTechnical technical flag
     * @param aSourceTransformation source transformation
     * @param aCallStackEntry call stack entry
     * 
     * @return store model related to the model
     * @throws MIRException
     */
    public MIRStoreModel getStoreModel(MIRContent aFolderContent, String aConnectionName, String aConnectionStoreName, boolean aTechnical,
        MIRTransformation aSourceTransformation, CallStackEntry aCallStackEntry) throws MIRException
        {
      //Find the store content
      MIRStoreContent lResultStoreContent = null;
      // Finds or creates the store model for a connection name, in this order: the
      // design-connection map for design contents of type 278, or a directory connection content
      // of that name; for runtime contents of type 283, a directory content whose name or
      // description resolves to the connection name; a content named aConnectionStoreName, used as
      // template; a directory content of that name again; and finally a new content and model.
      MIRStoreModel lResultStoreModel = null;
      MIRMetadataOrigin lOrigin = null;

      // Everything runs under the directory lock, so parallel tasks asking for the same connection
      // cannot each create a store content.
      synchronized (imvDirectory) {
        // Design contents use the map of stores already loaded from folders and created for
        // designs.
        if (aFolderContent.isInstanceOf((short) 278))
        {
          lResultStoreModel = imvDesignConnections.get(aConnectionName);
          if(lResultStoreModel != null)
            return lResultStoreModel;
        }
        else
        {
          lResultStoreContent = imvDirectory.getConnectionStoreContent(aConnectionName);
          if(lResultStoreContent != null)
          {
            //Store content with the same name found in evaluated model file
            return (MIRStoreModel) imvProcessor.loadModel(lResultStoreContent);
          }
        }

        //Store content was not found under the grn name, try to find store content in evaluated model file via other search methods
        if(lResultStoreContent == null)
        {
          // For design contents this is the first directory lookup, since the map check above
          // applies only to them.
          if(aFolderContent.isInstanceOf((short) 278))
          {
            //Search for any store model with right generated physical store name resolved
            lResultStoreContent = imvDirectory.getConnectionStoreContent(aConnectionName);
            if(lResultStoreContent != null)
            {
              //Store content with the same name found in evaluated model file
              return (MIRStoreModel) imvProcessor.loadModel(lResultStoreContent);
            }
          }
          else if(aFolderContent.isInstanceOf((short) 283))
          {
            // Content names may contain parameters. Each name is resolved in the caller's call
            // stack and compared with the requested connection name.
            Iterator lIterator = imvDirectory.getConnectionStoreContents().iterator();
            while (lIterator.hasNext())
            {
              MIRStoreContent lConnectionStoreContent = (MIRStoreContent) lIterator.next();
              //Find a  physical store model to a virtual one's physical store
              String lConnectionStoreNameParam = lConnectionStoreContent.getName();
              //Resolve parameters in physical store name
              lConnectionStoreNameParam = resolveParameters(aSourceTransformation, lConnectionStoreNameParam, aCallStackEntry);
              if(lConnectionStoreNameParam.equals(aConnectionName))
              {
                lResultStoreContent = imvDirectory.getConnectionStoreContent(lConnectionStoreNameParam);
                if(lResultStoreContent != null)
                {
                  return (MIRStoreModel) imvProcessor.loadModel(lResultStoreContent);
                }
                else
                {
                   // The content and model are renamed to the resolved name and the old name is
                   // kept as the description. For example, a content whose name resolves to
                   // DWH_PROD becomes DWH_PROD, and the next lookup finds it directly.
                   MIRStoreModel lResult = (MIRStoreModel) imvProcessor.loadModel(lConnectionStoreContent);
                  //we probably need the process the name resolution process in another way..
                  //no actual reason to call the parser twice on the same string...
                   lResult.setDescription(lResult.getName());
                   lResult.setName(lConnectionStoreNameParam);
                   lConnectionStoreContent.setName(lConnectionStoreNameParam);
                  return lResult;
                }
              }
            }

            //Search for a store model whose resolved description matches the connection name
            lIterator = imvDirectory.getConnectionStoreContents().iterator();
            while (lIterator.hasNext())
            {
              MIRStoreContent lConnectionStoreContent = (MIRStoreContent) lIterator.next();
              MIRStoreModel lDescribedModel = (MIRStoreModel) imvProcessor.loadModel(lConnectionStoreContent);
              String lDescription = lDescribedModel.getDescription();
              if (lDescription.isEmpty())
                continue;
              String lResolvedName = resolveParameters(lDescribedModel, lDescription, aCallStackEntry);
              if (lResolvedName.equals(aConnectionName))
              {
                lResultStoreContent = imvDirectory.getConnectionStoreContent(lResolvedName);
                if (lResultStoreContent != null)
                {
                  return (MIRStoreModel) imvProcessor.loadModel(lResultStoreContent);
                }

                // A new content named by the resolved description gets a copy of the described
                // model at design level 2. Its origin is copied from the described model, or from
                // the directory when the model has none.
                MIRStoreContent lNewStoreContent = new MIRStoreContent();
                lNewStoreContent.setName(lResolvedName);
                imvDirectory.addConnectionStoreContent(lNewStoreContent);

                MIRStoreModel lNewStoreModel = new MIRStoreModel(lDescribedModel);
                lNewStoreModel.setName(lResolvedName);
                lNewStoreModel.setFrom(lDescribedModel);
                lNewStoreModel.setDesignLevel((byte) 2);
                lNewStoreContent.addModel(lNewStoreModel);

                lOrigin = new MIRMetadataOrigin();
                lNewStoreModel.addMetadataOrigin(lOrigin);
                if (lDescribedModel.getMetadataOrigin() != null)
                {
                  lOrigin.setFrom(lDescribedModel.getMetadataOrigin());
                }
                else if(imvDirectory.getMetadataOrigin() != null)
                  lOrigin.setFrom(imvDirectory.getMetadataOrigin());

                // A negative profile id leaves the new origin without one.
                int lDescribedProfileId = getModelProfileId(lDescribedModel);
                if (lDescribedProfileId >= 0)
                  lOrigin.setProfileId(lDescribedProfileId);

                return lNewStoreModel;
              }
            }
          }
        }

        //At least try to match a mapped physical store name
        if(!aConnectionStoreName.isEmpty())
        {
          // A store with the declared physical store name serves as a template for the new store.
          Iterator lIterator = imvDirectory.getConnectionStoreContents().iterator();
          while (lIterator.hasNext())
          {
            MIRStoreContent lConnectionStoreContent = (MIRStoreContent) lIterator.next();
            if(lConnectionStoreContent.getName().equals(aConnectionStoreName))
            {
              lResultStoreModel = (MIRStoreModel) imvProcessor.loadModel(lConnectionStoreContent); 
              break;
            }
          }
        }

        //Create a new store content
        lResultStoreContent = imvDirectory.getConnectionStoreContent(aConnectionName);
        // Last lookup by the connection name before creating a new content.
        if(lResultStoreContent != null)
        {
          //Store content with the same name found in evaluated model file
          return (MIRStoreModel) imvProcessor.loadModel(lResultStoreContent);
        }

        // Creates the store content named after the connection, with an empty store model and
        // origin that are filled below.
        lResultStoreContent = new MIRStoreContent();
        lResultStoreContent.setName(aConnectionName);

        MIRStoreModel lModel = new MIRStoreModel();
        lResultStoreContent.addModel(lModel);
        lOrigin = new MIRMetadataOrigin();
        lModel.addMetadataOrigin(lOrigin);

        // With a template, the new model copies it, keeps the requested name and takes the
        // template's origin, or the directory's.
        if(lResultStoreModel != null)
        {
          lModel.setFrom(lResultStoreModel);
          //Set real physical store name (with parameters)
          lModel.setName(aConnectionName);


          if (lResultStoreModel.getMetadataOrigin() != null)
          {
            lOrigin.setFrom(lResultStoreModel.getMetadataOrigin());
          }
          else if(imvDirectory.getMetadataOrigin() != null)
            lOrigin.setFrom(imvDirectory.getMetadataOrigin());

          MIRContent lMappedConnectionStoreContent = lResultStoreModel.getContent();
          // Design stores go next to the template's content, in its folder or at the directory
          // root with a unique name, when folder stores exist; otherwise they become directory
          // connections.
          if (aFolderContent.isInstanceOf((short) 278) && imvDesignConnections.size() > 0)
          {
            if (lMappedConnectionStoreContent.getFolder() != null)
            {
              lMappedConnectionStoreContent.getFolder().addFolderContentUniqueName(lResultStoreContent);
            }
            else
            {
              imvDirectory.addFolderContentUniqueName(lResultStoreContent);
            }
          }
          else
          {
            imvDirectory.addConnectionStoreContent(lResultStoreContent);
          }
        }
        else
        {

          lModel.setName(aConnectionName);

          // Without a template, technical connections become relational stores of type 0. Their
          // system type comes from the connected transformation (220) or SQL query (318) when one
          // is given, else the default. Non-technical ones become file stores of type 2 with
          // system type FILE.
          if(aTechnical)
          {
            //set as relational store with default type
            String lSystemType = getDefaultRelationalStoreType();

            lModel.setStoreType((byte) 0);

            if (aSourceTransformation != null && aSourceTransformation.isInstanceOf((short) 220))
            {
              lSystemType = getRelationalStoreType((MIRConnectedTransformation) aSourceTransformation);
            }
            else if (aSourceTransformation != null && aSourceTransformation.isInstanceOf((short) 318))
            {
              lSystemType = getRelationalStoreType((MIRSqlQuery) aSourceTransformation);
            }

            lModel.setSystemType(lSystemType);
          }
          else
          {
            //flat file store
            lModel.setStoreType((byte) 2);
            lModel.setSystemType("FILE"); //$NON-NLS-1$
          }

          // origin of physical store
          if(imvDirectory.getMetadataOrigin() != null)
            lOrigin.setFrom(imvDirectory.getMetadataOrigin());

          // put store models into different location than physical store model
          if (aFolderContent.isInstanceOf((short) 278) && imvDesignConnections.size() > 0)
          {
            // Only new design stores placed in the folder tree are registered in the map, so later
            // design lookups return them at once.
            imvDirectory.addFolderContentUniqueName(lResultStoreContent);
            imvDesignConnections.put(lModel.getName(), lModel);
          }
          else {
            imvDirectory.addConnectionStoreContent(lResultStoreContent);
          }
        }

        // assign profile id
        int lModelProfileId = getModelProfileId(lModel);
        // A non-negative profile id from the subclass is stored on the new origin.
        if (lModelProfileId >= 0)
          lOrigin.setProfileId(lModelProfileId);

        // Every model created here is marked with design level 2.
        lModel.setDesignLevel((byte) 2);

        return lModel;
      }
        }

    /**
     * Returns a store connection object for a given connection.
     * 
     * Store model is ensured, and connection is created if not already exists.
     * 
     * @param aModel resulting model
     * @param aConnection name of connection
     * @param aConnectionStoreName declared name of physical store
     * @param aConnectionGranularity connection granularity
     * @param aTechnical technical flag
     * @param aUsage connection usage flag
     * @param aSourceTransformation source transformation, may be null
     * @param aCallStackEntry call stack entry
     * @return the store connection
     * @throws MIRException
     */
    public MIRStoreConnection getStoreConnection(MIRDiModel aModel, String aConnection, String aConnectionStoreName, String aConnectionGranularity, boolean aTechnical, byte aUsage, 
        MIRConnectedTransformation aSourceTransformation, CallStackEntry aCallStackEntry) throws MIRException
        {
      // Computes the final connection name, then finds the model's store connection of that name
      // or creates it together with its store model and the content-level connection.
      MIRStoreConnection lConnection;
      MIRContent lFolderContent = aModel.getContent();

      // Technical connections declared with a different physical store name are searched as
      // prefix#connection. Store DB#X with connection ORA1 gives DB#ORA1, and store DB gives the
      // same. A store name starting with # has no prefix to cut, so #X gives #X#ORA1.
      String lConnectionToSearch = aConnection;
      // handle declared name of physical store with '#XXX'
      if (aTechnical && !aConnectionStoreName.isEmpty() && !aConnection.equals(aConnectionStoreName))
      {
        // merge/concatenate name of physical store to name of connection
        int lSharpPos = aConnectionStoreName.indexOf("#"); //$NON-NLS-1$
        if (lSharpPos > 0)
          lConnectionToSearch = aConnectionStoreName.substring(0, lSharpPos) + "#" + aConnection; //$NON-NLS-1$
        else {
          lConnectionToSearch = aConnectionStoreName + "#" + aConnection; //$NON-NLS-1$
        }
      }

      // The -cm merge is applied first, then the -cs split by schema (aConnectionGranularity), so
      // a merged name can still be split.
      String lConnectionName = imvProcessor.imvGuiderConnectionMerge.getMrgName(lConnectionToSearch);
      lConnectionName = imvProcessor.imvGuiderConnectionGranularity.getGrnConnectionName(lConnectionName, aConnectionGranularity);

      // The store connection is created once per final name in each model; later calls reuse it.
      lConnection = aModel.getStoreConnection(lConnectionName);
      if(lConnection==null)
      {
        lConnection = new MIRStoreConnection();
        lConnection.setName(lConnectionName);
        aModel.addStoreConnection(lConnection);

        //Store model now should be loaded with options not in aModel
        MIRStoreModel lStoreModel = null;
        // Store and system types of a new connection come from the store model found or created
        // for the name.
        lStoreModel = getStoreModel(lFolderContent, lConnectionName, aConnectionStoreName, aTechnical, aSourceTransformation, aCallStackEntry);

        lConnection.setStoreType(lStoreModel.getStoreType());
        lConnection.setSystemType(lStoreModel.getSystemType());

        //Also need to add connection to a store content if not  already exists
        if(lFolderContent != null)
        {
          // A content-level connection is added unless one of that name already exists with this
          // content as its client.
          MIRConnection lConn = lFolderContent.getClientOfConnection(lConnectionName);
          if(lConn==null || lConn.getClientContent()!=lFolderContent){
            MIRStoreContent lContent = ((MIRStoreContent)lStoreModel.getContent());
            assert(lContent != null);
            assert(lContent.isInstanceOf((short) 295));
            lConn = new MIRConnection();
            lConn.addClientContent(lFolderContent);
            lConn.addSupplierStoreContent(lContent);
            lConn.setUniqueName(lConnectionName, '_');
          }
        }
      }
      assert(lConnection != null);

      // Usage merging: an existing connection used in another direction becomes 2. For example,
      // usage 0 requested as 1 becomes 2, and 2 stays 2.
      MIRConnection lConn = lFolderContent.getClientOfConnection(lConnectionName);
      if (lConn!=null)
      {
        if (aUsage != lConn.getUsage() && lConn.getUsage()!=2)
          lConn.setUsage((byte) 2);
      }

      return lConnection;

        }

    /**
     * Process a Flat File query definition and set to classifier map, build attribute mapping rules
     * @param aClassifierMap classifier map
     * @return dsc query or empty string
     */
    public String processFlatFileQuery(MIRClassifierMap aClassifierMap)
    {
      return imvProcessor.processFlatFileQuery(aClassifierMap);
    }

    /**
     * Return connection data set based on classifier map
     * @param aClassifierMap classifier map
     * @return connection classifier if found; otherwise null
     */
    private MIRConnectionDataSet getConnectionDataSet(MIRClassifierMap aClassifierMap)
    {
      // Picks the connection data set a classifier map talks to. For transformations of type 260,
      // it is the destination when that is of type 254. For type 241, it is the first such source
      // of the data data set's incoming map, or else the first connection data set. For others, it
      // is the first source of type 254. Type 238 falls back to the destination. The result is
      // null when nothing fits.
      MIRConnectionDataSet lDataSetForConnection = null;
      SortedSet<MIRClassifier> lConnections = null;
      MIRConnectedTransformation lTransformation = (MIRConnectedTransformation) aClassifierMap.getTransformation();

      if (lTransformation.isInstanceOf((short) 260))
      {
        // should get connection from destination
        if (aClassifierMap.getDestinationClassifier() != null && aClassifierMap.getDestinationClassifier().isInstanceOf((short) 254))
          lDataSetForConnection = (MIRConnectionDataSet) aClassifierMap.getDestinationClassifier();
      }
      else if (lTransformation.isInstanceOf((short) 241))
      {
        if (((MIRLookupTransformation) (Object) lTransformation).getDataTransformationDataSet() != null)
        {
          // get original connection from connected classifier map
          MIRClassifierMap lRelatedClassifierMap = ((MIRLookupTransformation) (Object) lTransformation).getDataTransformationDataSet()
              .getDestinationOfClassifierMap();
          if (lRelatedClassifierMap != null)
            lConnections = (SortedSet<MIRClassifier>) (SortedSet) lRelatedClassifierMap.getSourceClassifiers();
        }
        else if (((MIRLookupTransformation) (Object) lTransformation).getConnectionDataSets() != null)
        {
          // get first original connection
          lDataSetForConnection = (MIRConnectionDataSet) ((MIRLookupTransformation) (Object) lTransformation).getConnectionDataSets().first();
        }
      }
      else {
        lConnections = (SortedSet<MIRClassifier>) (SortedSet) aClassifierMap.getSourceClassifiers();
      }

      if (lConnections != null)
      {
        for (MIRClassifier lConnection : lConnections)
        {
          if (lConnection.isInstanceOf((short) 254))
          {
            lDataSetForConnection = (MIRConnectionDataSet) lConnection;
            break;
          }
        }
      }

      if (lDataSetForConnection == null && lTransformation.isInstanceOf((short) 238))
        lDataSetForConnection = (MIRConnectionDataSet) aClassifierMap.getDestinationClassifier();

      return lDataSetForConnection;
    }
	    
	    /**
	     * Treats the operation of a classifier map as a table reference. The store's system type
	     * selects the SQL parser. The parser builds the connection package and namespace, and the
	     * connection data set is attached on the read or write side. The data set and any
	     * unpackaged connection data sets among the map's sources are then added to the package.
	     */
	    private void parseTableNameExpression(
    		MIRClassifierMap pClassifierMap, 				// the (new style) ClassifierMap whose expression looks like a table name, of format <connectionname>.<tablename>
    		MIRContent pClientContent, 						// the content of the TGI that is using this database connection?
    		String pConnectionKey, 							// the name of the database connection (URL if from a model that came from a TGI)  
			CallStackEntry pCallStackEntry					// Contains the call stack of TGIs
    	) throws MIRException
	    {
    		MIRDiModel tDiModel = (MIRDiModel) pClassifierMap.getRootModel();
    		MIRConnectedTransformation tTransformation = (MIRConnectedTransformation) pClassifierMap.getTransformation();
		
	    	String tConnectionKey = pConnectionKey;
			
			// The store is looked up as technical, so an unknown connection becomes a relational
			// store.
			String tConnectionName = getStoreModel(pClientContent, tConnectionKey, "", true, tTransformation, pCallStackEntry).getSystemType();
			int tExpressionType = MIRExpressionAnalyzer.getExpressionDatabaseType(tConnectionName);
			EtlSqlParser tSqlExpressionParser = getSqlExpressionParser(tExpressionType, tConnectionName);
			assert(tSqlExpressionParser.getParserType() == imvParserType);
			boolean tIsPositionBased = false;
		    if (tTransformation.isInstanceOf((short) 220))
		    {
		    	tIsPositionBased = tTransformation.getPositionBasedQuery();
		    }
	   		// Tell the expression parser about the transformation that 
	   		// the expressions are a part of
	    	tSqlExpressionParser.setTransformation(tTransformation, tConnectionKey, tIsPositionBased, pCallStackEntry);
			
			// Writers of type 260 write the table; for type 238 the side follows from whether the
			// connection data set is among the map's sources.
			boolean tIsSourceExpression = true;
			if (tTransformation.isInstanceOf((short) 260))
			{
				tIsSourceExpression = false;
		    }
		    else if (tTransformation.isInstanceOf((short) 238))
	    	{
	        	MIRClassifier pDataSet = getConnectionDataSet(pClassifierMap);
	            if (pDataSet != null)
	            {
	            	tIsSourceExpression = pClassifierMap.getSourceClassifier(pDataSet.getName()) != null;
	            }
	            else
	            {
	            	if ((pClassifierMap.getSourceClassifierCount() == 0) && 
	            		(pClassifierMap.getSourceClassifierCount() == 0))
	            	{
	            		tIsSourceExpression = false;
	            	}
	            }
	    	}
			
			// Parse the expression and create the data sets and connections, attributes, etc.
			// inside the tConnectionPackage object
			MIRClassifier pDataSet = getConnectionDataSet(pClassifierMap);
			String tExpression = pClassifierMap.getOperation();
    		StringBuilder tExpressionNamespace = new StringBuilder();
			// Direction code 0 asks for a source table, 1 for a destination.
			MIRConnectionPackage tConnectionPackage = tSqlExpressionParser.getDataSetSchema(tDiModel, tExpression, tExpressionNamespace,(tIsSourceExpression ? (byte) 0 : (byte) 1));
			// Without an existing data set, the parser's data set for the namespace is attached on
			// the chosen side.
			if(pDataSet == null)
			{
				MIRConnectionDataSet tConnectionDataSet = tSqlExpressionParser.getDataSet(tConnectionPackage, tExpressionNamespace.toString(), false);
				if (tIsSourceExpression)
		    	{
			    	pClassifierMap.addSourceClassifier(tConnectionDataSet);
		    	}
				else
				{
			    	pClassifierMap.addDestinationClassifier(tConnectionDataSet);
				}
			}
			else if(!tIsSourceExpression && tExpressionNamespace.toString().isEmpty())
			{
				// the destination classifier name can't be resolved
				ETLLIB.WRN_CLASSIFIER_NAME_EMPTY.log(new Object[]{pClassifierMap.getPath(true), pClassifierMap.getOperation()});
				return;
			}
            else
            {
                ((MIRConnectionDataSet) pDataSet).setName(tExpressionNamespace.toString());
                ((MIRConnectionDataSet) pDataSet).setPhysicalName("");
            }
            
            // Only data sets not yet in a package are added, so a data set is not moved between
            // packages.
            if ((tConnectionPackage != null) && (pDataSet != null)
            	&& (((MIRConnectionDataSet) pDataSet).getConnectionDataPackage() == null))
            {
                tConnectionPackage.addClassifier(pDataSet);
                if (pClassifierMap.containsSourceClassifier(pDataSet))
                {
                	for (MIRClassifier pMIRClassifier : (SortedSet<MIRClassifier>) (SortedSet) pClassifierMap.getSourceClassifiers())
                	{
                		if ((pMIRClassifier.isInstanceOf((short) 254))
                			&& (((MIRConnectionDataSet) pMIRClassifier).getConnectionDataPackage() == null))
                		{
                			tConnectionPackage.addClassifier(pMIRClassifier);
                		}
                	}
                }
            }
	    }

	    /*
	     * The API method can be used to list the parameters which used in the expression,
	     * but didn't assign any value to them. These parameters will be parsed successfully 
	     * and won't stop the parse of the expressions, but the users need to know these
	     * information.
	     */
		private void printMissedParamters(MIRElement pMap) 
		{
			// For each used parameter of the element with an empty value, logs a warning every
			// time. The name is recorded once in the shared log, and the element's path is
			// appended under it unless the parameter is optional.
			for (MIRUsedParameter pUsedParameter : (SortedSet<MIRUsedParameter>) (SortedSet) pMap.getUsesUsedParameters())
			{
				if (pUsedParameter.getValue().isEmpty()) {
					String tUsedParameterName = pUsedParameter.getName();
					// A parameter without value is a warning, not an error.
					ETLLIB.WRN_CANT_PARSE_EMPTY_PARAM.log(MIRLogger.getLogger(), new Object[]{pUsedParameter.getName()});
					// The log is shared with every task and with resolveParameters, hence the
					// lock.
					synchronized (imvProcessor.gsvLoggedEmptyParams)
					{
					ArrayList<String> tList = imvProcessor.gsvLoggedEmptyParams.get(tUsedParameterName);
					if (tList == null)
					{
						tList = new ArrayList<String>();
						imvProcessor.gsvLoggedEmptyParams.put(tUsedParameterName, tList);
					}
					if (!pUsedParameter.getNativeType().equals("OptionalParameter"))
					{
						tList.add(pMap.getPath());
					}
					}
				}
	        }
		}
		
		// Marks the query as user defined when the value of its SQL parameter differs from the parameter definition
		boolean updateUserDefinedQuery(MIRClassifierMap pClassifierMap, MIRContent pContent)
		{
			// Applies only with SQL or BOTH override, to transformations not yet user-defined,
			// inside runtime contents of type 283. The parameter name is the map description when
			// set, which processTransformationExpressions fills with the resolved text, else the
			// operation. The callers in this class ignore the returned flag.
			boolean tFixesMade = false;
			MIRConnectedTransformation tTransformation = (MIRConnectedTransformation) pClassifierMap.getTransformation();
			
			if (((imvProcessor.getSqlOverrideType() == SqlOverrideType.SQL) || (imvProcessor.getSqlOverrideType() == SqlOverrideType.BOTH))
				&& (!tTransformation.getUserDefinedQuery() && pContent.isInstanceOf((short) 283)))
			{
				// the getSqlOverrideType is SQL, maybe shoud correct UserDefinedQuery to true
				String tParameterName = (!pClassifierMap.getDescription().isEmpty()) ? pClassifierMap.getDescription() : pClassifierMap.getOperation();
				MIRUsedParameter pUsedParameter = pClassifierMap.getUsesUsedParameter(tParameterName);
				MIRParameterDefinition pParameterDefinition = ((MIRDiModel) tTransformation.getDiModel()).getParameterDefinition(tParameterName);	
		    	// A used value different from the definition's own value means the runtime
		    	// overrode the query text.
		    	if ((pUsedParameter != null) && (pParameterDefinition != null)
		    		&& !pUsedParameter.getValue().equals(pParameterDefinition.getValue()))
		    	{
		    	    tTransformation.setUserDefinedQuery(true);
	    	    	tFixesMade = true;
	    	    	// The connection data set and the feature maps into its attributes are
	    	    	// deleted, so the overriding query builds them again.
	    	    	MIRConnectionDataSet pConnectionDataSet = (MIRConnectionDataSet) getConnectionDataSet(pClassifierMap);
	    	    	if (pConnectionDataSet != null)
	    	    	{
	    	    		for (MIRFeature pFeature : (SortedSet<MIRFeature>) (SortedSet) pConnectionDataSet.getFeatures())
	    	    		{
	    	    			if (pFeature.getDestinationOfFeatureMap() != null)
	    	    			{
	    	    				pFeature.getDestinationOfFeatureMap().delete();
	    	    			}
	    	    		}
	    	    		pConnectionDataSet.delete();
	    	    	}
	    		}
			}
			return tFixesMade;
		}
		
	    /**
		 * @param pClassifierMap
		 * @throws MIRException
		 */
	    protected void parseExpression(MIRClassifierMap pClassifierMap, MIRContent pClientContent, String pConnectionKey, CallStackEntry pCallStackEntry)
	    		throws MIRException
	    {
			// Parses the operation of a connected transformation's classifier map. File
			// connections are mapped directly onto a connection namespace data set. Other maps are
			// either table names or SQL parsed with the SQL parser.
			imvParsedMap = pClassifierMap;
			MIRDiModel tDiModel = (MIRDiModel) pClassifierMap.getRootModel();
			MIRConnectedTransformation tTransformation = (MIRConnectedTransformation) pClassifierMap.getTransformation();
			
	    	String tConnectionKey = pConnectionKey;
			boolean tIsStoreTable = true;
			MIRConnectionNamespace tConnectionNamespace = null;
		
			// File name candidate for file transformations; it is used when the connection path
			// has no namespace part.
			String pProcessedOperation = imvProcessor.processFlatFileQuery(pClassifierMap);
			StringBuilder pNamespace = new StringBuilder();
			if (tTransformation.getFlatFileDescriptor() != null)
			{
				tIsStoreTable = false;
				// File connection paths are rewritten with the -cd pairs, compared
				// case-insensitively, before the namespace is looked up.
				pConnectionKey = imvProcessor.imvGuiderFileConnectionGranularity.mapPath(pConnectionKey, false);
	    		// Get the MIRConnectionNamespace instance 
	    		tConnectionNamespace = MIRBridgeLib.getConnectionNamespace(tDiModel, pConnectionKey,pNamespace);
	    		if (tConnectionNamespace != null)
	    		{
	    			tConnectionKey = MIRBridgeLib.getStoreConnection(tConnectionNamespace).getName();

	    			// When the connection path yields no file part, the operation text becomes the
	    			// namespace.
	    			if ((pNamespace.length() == 0) && (pProcessedOperation != null))
	    			{
						pNamespace.append(pProcessedOperation);
	    			}
	    		}
	    	}
		
			// Flat files are looked up as non-technical, so a new store becomes a FILE store; the
			// returned system type also decides the file branch.
			String tConnectionName = getStoreModel(pClientContent, tConnectionKey, "", tIsStoreTable, tTransformation, pCallStackEntry).getSystemType();
			if((tTransformation.getFlatFileDescriptor() != null)||
				 tConnectionName.toUpperCase().endsWith("FILE"))
			{
				// File handling is supported only for transformations of type 220; any other
				// aborts with an error naming the transformation.
				if(!(tTransformation.isInstanceOf((short) 220)))
			    {
			    	throw new MIRException(ETLLIB.ERR_UNSUPPORTED_OPERATION_IN_TRANSFORMATION.getMessage(new Object[]{tTransformation.getPath()}));
			    }
				MIRConnectedTransformation pGenericConnectedTransformation = (MIRConnectedTransformation) tTransformation;
	              
				MIRClassifier pDataSetTransformation = getConnectedTransformationClassifier(pClassifierMap,pGenericConnectedTransformation);
				// The map is a target when its destination is the transformation's own classifier;
				// the file data set then sits on the source side.
				boolean tIsTargetTransformation = ((MIRClassifier) pClassifierMap.getDestinationClassifier() == pDataSetTransformation);
				if((pDataSetTransformation != null) && (tConnectionNamespace != null))
				{
					MIRConnectionDataSet tTargetDataSet = null;
					if(tIsTargetTransformation == true)
					{
						// If Target, look for Source dataset
				    	MIRClassifier tTempDataSetTransforamtion = null;
				    	// Picks the last source connection data set with the same parent as the
				    	// map, or the first one seen when none has that parent.
				    	for (MIRClassifier tClassifier : (SortedSet<MIRClassifier>) (SortedSet) pClassifierMap.getSourceClassifiers())
						{
							if ((tClassifier.isInstanceOf((short) 254))
								&& ((tTempDataSetTransforamtion == null) || (tClassifier.getParent() == pClassifierMap.getParent())))
							{
								tTempDataSetTransforamtion = tClassifier;
							}
						}
				    	if((tTempDataSetTransforamtion != null) && (tTempDataSetTransforamtion.isInstanceOf((short) 254)))
				    	{
				    		tTargetDataSet = (MIRConnectionDataSet) tTempDataSetTransforamtion;
				    	}
				    	else
				    	{
				    		tTargetDataSet = new MIRConnectionDataSet();
					    	pClassifierMap.addSourceClassifier(tTargetDataSet);
	                    	pGenericConnectedTransformation.addConnectionDataSet(tTargetDataSet);
				    	}
					}
					else
					{							
						// If source, look for Target dataset
				    	MIRClassifier tTempDataSetTransforamtion = (MIRClassifier) pClassifierMap.getDestinationClassifier();
				    	if((tTempDataSetTransforamtion != null) && (tTempDataSetTransforamtion.isInstanceOf((short) 254)))
				    	{
				    		tTargetDataSet = (MIRConnectionDataSet) tTempDataSetTransforamtion;
				    	}
				    	else
				    	{
				    		tTargetDataSet = new MIRConnectionDataSet();
			    	    	pClassifierMap.addDestinationClassifier(tTargetDataSet);
	                    	pGenericConnectedTransformation.addConnectionDataSet(tTargetDataSet);
				    	}
					}
	                
	                // The data set is updated under its own lock.
	                synchronized (tTargetDataSet)
	                {
			    		// Name and physical name become the namespace; an empty namespace gives
			    		// the name ?.
			    		tTargetDataSet.setName(pNamespace.toString());
			    		tTargetDataSet.setPhysicalName(pNamespace.toString());
			    		if(tTargetDataSet.getName().isEmpty())
			    		{
			    			tTargetDataSet.setName("?");
			    		}
			    		
		                // The data set is added to the connection namespace only when no package
		                // imports it and the namespace does not hold it yet.
		                if (tTargetDataSet.getImportedByPackageCount() == 0 && !tConnectionNamespace.containsClassifier(tTargetDataSet))
		                {
		                	tConnectionNamespace.addClassifier(tTargetDataSet);
		                }
	
		            	MIRConnection tFlatFileConnection = tDiModel.getContent().getClientOfConnection(tConnectionKey);
		            	boolean tIsSource = !tIsTargetTransformation;
		                // A file connection used in both directions gets usage 2, where 1 stands
		                // for a source and 0 for a target in this comparison.
		                if (tFlatFileConnection != null && (tIsSource ? 1 : 0) != tFlatFileConnection.getUsage()
		                	&& (tFlatFileConnection.getUsage() != 2))
		                {
		                	tFlatFileConnection.setUsage((byte) 2);
		                }
		                
		                // The data set is already mapped when its attributes are linked to the transformation
		                boolean tTargetHasMapping = false;
		                // The data set counts as already mapped when, as source, an attribute has
		                // an incoming map or, as target, an attribute feeds a feature of the
		                // transformation classifier. Mapped data sets then only get positions,
		                // without new attributes or links.
		                for (MIRFeature tFlatFileAttribute : (SortedSet<MIRFeature>) (SortedSet) tTargetDataSet.getFeatures())
		                {
		                	if (tIsSource)
		                    {
		                    	if (tFlatFileAttribute.getDestinationOfFeatureMap() != null)
		                    	{
		                    		tTargetHasMapping = true;
		                    		break;
		                        }
		                    }
		                	else
		                	{
	                    		if (tFlatFileAttribute.getSourceOfFeatureMapCount() > 0)
	                    		{
	                    			for (MIRFeatureMap pFm : (Iterable<MIRFeatureMap>) (Iterable) tFlatFileAttribute.getSourceOfFeatureMaps())
	                    			{
	                                	if (pFm.getDestinationFeature().getClassifier() == pDataSetTransformation)
	                                	{
	                                		tTargetHasMapping = true;
	                                		break;
	                                	}
	                                }
	                    		}
	                    		if (tTargetHasMapping == true)
	                        	{
	                    			break;
	                    		}
	                		}
	                    }
	                    
		            	// Attribute positions restart at 1 for descriptors of type 325. For
		            	// example, columns at positions 4 and 7 become 1 and 2; otherwise the
		            	// column positions are copied.
		            	short tXAttributesPosition = 1; // running position of the attributes of unstructured files
		                for (MIRFeature pColumn : (List<MIRFeature>) (List) pDataSetTransformation.getFeatureByPosition())
		                {
		                	// Condition features of type 84 and columns without a position are not
		                	// mirrored.
		                	if ((pColumn.isInstanceOf((short) 84))
		                		|| (pColumn.getPosition() < 0))
		                	{
		                    	continue;
		                	}		            				
		                
		                	MIRConnectionDataAttribute tOldFlatFileAttribute = null;
		                	// Attributes are matched by the physical name of the column.
		                	tOldFlatFileAttribute = (MIRConnectionDataAttribute) tTargetDataSet.getFeature(MIRBridgeLib.getPhysicalName(pColumn));
		                
		                	// A missing attribute is added only while the data set is not yet
		                	// mapped.
		                	if (tOldFlatFileAttribute == null)
		                	{
		                    	if (tTargetHasMapping)
		                    	{
		                    		continue;
		                        }

		                    	tOldFlatFileAttribute = new MIRConnectionDataAttribute();
		                        tOldFlatFileAttribute.setName(MIRBridgeLib.getPhysicalName(pColumn));
		                        tOldFlatFileAttribute.setLineageOption(pColumn.getLineageOptions());
		            		
		                        for (MIRPropertyValue piValue : (SortedSet<MIRPropertyValue>) (SortedSet) pColumn.getPropertyValues())
		                        {
		            				MIRPropertyType pPropertyType = piValue.getPropertyType();
		            				if ((piValue.getPropertyType() != null))
		            				{
		            					// Each property value is copied through a property type
		            					// fetched or created on the DI model with the same name,
		            					// design level, usage, group and data type, including its
		            					// initial value.
		            					MIRPropertyType pNewPropertyType = 
		                					MIRUdpLib.fetchPropertyType(tDiModel,
		            							tOldFlatFileAttribute.getElementType(), piValue.getName(), 					
		                						pPropertyType.getDesignLevel(), pPropertyType.getUsage(), pPropertyType.getGroup(), 
		                						pPropertyType.getDataType(), true);
		            					
		            					MIRUdpLib.setPropertyValue(pNewPropertyType, piValue.getValue(), tOldFlatFileAttribute);
		            					pNewPropertyType.setInitialValue(pPropertyType.getInitialValue());
		            				}
		            			}
	                			tTargetDataSet.addFeature(tOldFlatFileAttribute);
	                		}

		                	if((tTransformation.getFlatFileDescriptor() != null)
		                		&& tTransformation.getFlatFileDescriptor().isInstanceOf((short) 325))
		                	{
		                    	tOldFlatFileAttribute.setPosition(tXAttributesPosition++);
		                	}
		                	else
		                	{
		                    	tOldFlatFileAttribute.setPosition(pColumn.getPosition());
		                	}
		                	if(!tTargetHasMapping)
		                	{
		                    	// Types are copied only when the attribute has none yet.
		                    	if(pColumn.getType() != null && tOldFlatFileAttribute.getType() == null)
		                    	{
		                    		tOldFlatFileAttribute.addType(pColumn.getType());
		                    	}
		                    	if(tIsTargetTransformation)
		                    	{
		                    		/*
		                        	 * When the transformation is a target, the created attribute is the source of the linkage
		                        	 * The typical example would be a sql insert 
		                        	 */
		                    		linkAttributes(tOldFlatFileAttribute, (MIRFeature) pColumn, pClassifierMap);
		                    	}
		                    	else
		                    	{
		                    		/*
		                        	 * When the transformation is a source, the created attribute is the destination of the linkage
		                        	 * The typical example would be a sql select  
		                        	 */
		                    		linkAttributes((MIRFeature) pColumn, tOldFlatFileAttribute, pClassifierMap);
		                    	}
		                	}
		                }
	                }
				}
			}
			else
			{
		        /*
		         * Need to find out if this is a sql transformation and set userdefined based on the model of the referenced
		         * parameters
		         */
				updateUserDefinedQuery(pClassifierMap, pClientContent);
				// A table-name operation is parsed as a table reference. Operation and description
				// are then cleared so that later conversions do not reuse the old text.
				if (imvProcessor.isOperationTableName(pClassifierMap))
				{
					parseTableNameExpression(pClassifierMap, pClientContent, tConnectionKey, pCallStackEntry);
					//reset operation name description, in order to convert table new TGI, avoid using table old operation name.
					pClassifierMap.setDescription("");
					pClassifierMap.setOperation("");
					return;
				}
                
				// First the destination table has to be set
				if (pClassifierMap.getDestinationClassifier() == null)
				{
        			// Writers of type 260 and transformations of type 238 get a destination data
        			// set named after the transformation; other kinds are rejected.
        			MIRClassifier pDesTable;
	        		if (tTransformation.isInstanceOf((short) 260))
	                { 
	                	pDesTable = new MIRConnectionDataSet();
	                    pDesTable.setName(tTransformation.getName());          			
	                    ((MIRWriterTransformation) (Object) tTransformation).addConnectionDataSet((MIRConnectionDataSet) pDesTable);
	        		}
	                else if(tTransformation.isInstanceOf((short) 238))
	                {
	                	pDesTable = new MIRConnectionDataSet();
	                    pDesTable.setName(tTransformation.getName());
	                    ((MIRGenericConnectedTransformation) (Object) tTransformation).addConnectionDataSet((MIRConnectionDataSet) pDesTable);
	                }
			        else
			        {
			        	throw new MIRException(ETLLIB.ERR_UNSUPPORTED_OPERATION_IN_TRANSFORMATION.getMessage(new Object[]{tTransformation.getPath()}));
			        }
        			pClassifierMap.addDestinationClassifier(pDesTable);
				}

				// Position-based queries exist only on transformations of type 220.
				boolean tIsPositionBased = false;
				if(tTransformation.isInstanceOf((short) 220))
				{
					tIsPositionBased = tTransformation.getPositionBasedQuery();
				}
				// The store system type selects the SQL dialect, and the parser is cached per
				// dialect for this task.
				int tExpressionType = MIRExpressionAnalyzer.getExpressionDatabaseType(tConnectionName);
				EtlSqlParser tSqlExpressionParser = getSqlExpressionParser(tExpressionType, tConnectionName);
				assert(tSqlExpressionParser.getParserType() == imvParserType);

	    		// Tell the expression parser about the transformation that 
	    		// the expressions are a part of
		    	tSqlExpressionParser.setTransformation(tTransformation, tConnectionKey, tIsPositionBased, pCallStackEntry);
		        
		    	// A failed parse inside a runtime content of type 283 reports the parameters that
		    	// had no value.
		    	if (!tSqlExpressionParser.parse(pClassifierMap) && pClientContent.isInstanceOf((short) 283))
		    	{
					printMissedParamters(pClassifierMap);
		    	}
			} 
			imvParsedMap = null;
	    }		
	    
	    /**
	     * Parses a feature map's operation with the parser of its database type, after telling the
	     * parser which transformation it belongs to.
	     */
	    private void parseExpression(MIRFeatureMap pMap)
	    		throws MIRException 
	    {
			imvParsedMap = pMap;
			// database type of the transformation's expressions
			int tExpressionDbType = imvProcessor.getTransformationExpressionDbType(pMap);
			EtlFeatureExpressionParser tEtlFeatureExpressionParser = getEtlFeatureExpressionParser(tExpressionDbType);
			assert(tEtlFeatureExpressionParser.getParserType() == imvParserType);
			// Tell the expression parser about the transformation that 
			// the expressions are a part of
			MIRClassifierMap pClassifierMap = pMap.getClassifierMap();
			tEtlFeatureExpressionParser.setTransfomation(pClassifierMap.getTransformation());
	    	// As for classifier maps, missing parameter values are reported only for runtime
	    	// contents of type 283.
	    	if (!tEtlFeatureExpressionParser.parse(pMap) && pMap.getRootModel().getContent().isInstanceOf((short) 283))
	    	{
				printMissedParamters(pMap);
	    	}
			imvParsedMap = null;
	    }

		/**
		 * Uses the outer processor's single mapping parser and reports missing parameters for
		 * runtime contents.
		 */
		protected void parseMappingExpression(MIRFeatureMap pMap) 
				throws MIRException 
	    {
			imvParsedMap = pMap;
	    	if (!imvProcessor.getMappingExpressionParser(pMap).parse(pMap) && pMap.getRootModel().getContent().isInstanceOf((short) 283))
	    	{
				printMissedParamters(pMap);
	    	}
			imvParsedMap = null;
	    }
	    
		/**
		 * Parses a query's classifier map with the per-task parser, re-initialised for the map's
		 * model.
		 */
		private void parseSqlQueryClassMap(MIRClassifierMap pClassifierMap)
				throws MIRException
		{
		    // creates a new SqlQueryClassMap Parser	
			SqlQueryClassifierMapParser tSqlQueryClassifierMapParser = SqlQueryClassifierMapParser(pClassifierMap);
			tSqlQueryClassifierMapParser.parse(pClassifierMap);
		}
		
    	/**
    	 * Returns the first feature of type 84 in the classifier's sorted features, or null when
    	 * there is none.
    	 */
    	protected MIRCondition findCondition(MIRClassifier pClassifier)
    	{
    		for (MIRFeature tFeature : (SortedSet<MIRFeature>) (SortedSet) pClassifier.getFeatures())
    		{
    			if(tFeature.isInstanceOf((short) 84))
    			{
    				return (MIRCondition) tFeature;
    			}
    		}
    		return null;
    	}

	    /*
	     * Embedded transformations contain connections, there should be an active content for this embedded transformation
	     */
	    protected void processEmbeddedTransformationConnections(MIRContent pClientContent, MIREmbeddedTransformation pEmbeddedTransformation, CallStackEntry pCallStackEntry) throws MIRException
	    {
	    	// Makes sure the client content has a connection for every store connection of its
	    	// model. A missing one is created with its store model found or created under the
	    	// resolved connection name, technical when the store type is 0. The real connection's
	    	// system type replaces an empty or ODBC one on the store model.
	    	MIRModel model = ((MIRModel) pClientContent.getModel());
	    	if(model != null)
	    	{
		    	for(MIRStoreConnection pRealStoreConnection : (SortedSet<MIRStoreConnection>) (SortedSet) model.getStoreConnections())
		    	{
		    		// Connections are matched by the reference name of the store connection, not
		    		// by its raw name.
		    		String tConnectionName = getStoreConnectionReference(pRealStoreConnection);
		    		MIRConnection pConnection = pClientContent.getClientOfConnection(tConnectionName);
		    		if(pConnection == null)
		    		{
		    			String tConnectionKey = imvProcessor.resolveParameters(model, pRealStoreConnection.getName(), pCallStackEntry);
		    			MIRStoreModel tStoreModel = 
		    				getStoreModel(pClientContent, tConnectionKey, "", (pRealStoreConnection.getStoreType() == 0), pEmbeddedTransformation, pCallStackEntry);
		    	        MIRStoreContent pContent = (MIRStoreContent) tStoreModel.getContent();
		    			// A real system type is kept over an unknown or default one.
		    			if((tStoreModel.getSystemType().isEmpty() || "ODBC".equals(tStoreModel.getSystemType()))
		    				&& !pRealStoreConnection.getSystemType().isEmpty())
		    			{
		    				tStoreModel.setSystemType(pRealStoreConnection.getSystemType());
		    			}
			    		pConnection = new MIRConnection();
		    			pConnection.setName(tConnectionName);
		    			pClientContent.addClientOfConnection(pConnection);
		                pContent.addSupplierOfConnection(pConnection);
		    		}
		    	}
	    	}
	    }

	    /**
	     * Connections first, so that the inner transformations' parsing finds them; then each
	     * inner transformation, where nested embedded calls recurse.
	     */
	    private void processEmbeddedTransformationTask(MIRContent pClientContent, MIREmbeddedCallTransformation pEmbeddedTransformation, CallStackEntry pCallStackEntry) throws MIRException
		{
	    	processEmbeddedTransformationConnections(pClientContent, pEmbeddedTransformation, pCallStackEntry);
	    	
	    	for(MIRTransformation pTransformation : (SortedSet<MIRTransformation>) (SortedSet) pEmbeddedTransformation.getTransformations())
	    	{
	    		processTransformationExpressions(pClientContent, pTransformation, pCallStackEntry);
	    	}			    
			
		}

		protected void processDataMapping(
				MIRContent pClientContent, 
				MIRSqlQuery pTransformation, 
				CallStackEntry pCallStackEntry
			) throws MIRException
	    {
	    	// Process the expression transformation mappings directly attached to the query

			ObjectCollector tFeatureMapCollector = new ObjectCollector(new short[] {78});
			// Every feature map under the query is considered, including those of sub queries.
			tFeatureMapCollector.collect(pTransformation);
			for(MIRFeatureMap pFeatureMap : (Set<MIRFeatureMap>) (Set) tFeatureMapCollector.getObjects())
			{
				// if no value
				if(pFeatureMap.getOperation().isEmpty())
				{
					// Maps without operation, already parsed, without a destination, or feeding
					// type 335 or 333 are skipped here; the loops below parse the last two kinds.
					continue;
				}
				// skip the maps whose expression is already set
				if (pFeatureMap.getExpression() != null)
				{
					continue;	
				}
				if(pFeatureMap.getDestinationFeature() == null)
				{
					continue;
				}
				MIRClassifier pClassifier = pFeatureMap.getDestinationFeature().getClassifier();
				if(pClassifier == null)
				{
					continue;
				}
				// continue if the destination is a filter or destination is a lookup
				if(pClassifier.isInstanceOf((short) 335)
					|| pClassifier.isInstanceOf((short) 333))
				{
					continue;
				}
				
				//parameter update
				String tOper = imvProcessor.resolveParameters(pFeatureMap, pFeatureMap.getOperation(), pCallStackEntry);
				
				// Using MIRFeatureMap.setDescription() to save FeatureMap expression, 
				// using MIRFeatureMap.setOperation() to save the value which is solved by parameter update.
				if (!tOper.equals(pFeatureMap.getOperation()))
				{
					// The template is kept in the description and the resolved text in the
					// operation. For example, AMT * $$RATE would become AMT * 1.2 if a finder
					// recognised $$RATE and it resolved to 1.2.
					pFeatureMap.setDescription(pFeatureMap.getOperation());	
					pFeatureMap.setOperation(tOper);
				}
				parseMappingExpression(pFeatureMap);
			}
			
			// Parse the lookup expressions attached to the query
			ObjectCollector tLookupCollector = new ObjectCollector(new short[] {335});
			// The lookup and filter conditions are parsed from their destination maps when not yet
			// parsed.
			tLookupCollector.collect(pTransformation);

	    	for(MIRQueryLookup pLookup : (Set<MIRQueryLookup>) (Set) tLookupCollector.getObjects())
			{
	    		MIRFeatureMap pFeatureMapDestination = pLookup.getDestinationOfFeatureMap();
	    		if((pFeatureMapDestination != null) && (!pFeatureMapDestination.getOperation().isEmpty()) && (pFeatureMapDestination.getExpression() == null))
	    		{
	    			parseMappingExpression(pFeatureMapDestination);
	    		}
			}

	        // Parse the filter expressions attached to the query
			ObjectCollector tQueryFilterCollector = new ObjectCollector(new short[] {333});
			tQueryFilterCollector.collect(pTransformation);
			for(MIRQueryFilter pQueryFilter : (Set<MIRQueryFilter>) (Set) tQueryFilterCollector.getObjects())
			{
				MIRFeatureMap pFeatureMapDestination = pQueryFilter.getDestinationOfFeatureMap();
	    		if((pFeatureMapDestination != null) && (!pFeatureMapDestination.getOperation().isEmpty()) && (pFeatureMapDestination.getExpression() == null))
	    		{
	    			parseMappingExpression(pFeatureMapDestination);
	    		}
			}

	    	// Process the transformation mappings attached to the classifier maps, which
	    	// connect the query to other transformations
			for (MIRClassifierMap tClassifierMap : (SortedSet<MIRClassifierMap>) (SortedSet) pTransformation.getClassifierMaps())
	    	{	    		
		        // only the maps without an expression are parsed
		        if (tClassifierMap.getExpression() == null)
				{
					// Classifier maps that connect the query to other transformations are parsed
					// only when they have no expression yet.
					parseSqlQueryClassMap(tClassifierMap);
				}
			}
		}



		/**
		 * Determine whether the feature is referenced outside the current
		 * transformation or contributes to a condition feature
		 * @param feature feature to check
		 * @param current transformation owning the feature
		 * @param visited features already checked
		 * @return true if the feature is used
		 */
		private boolean isUsedFeature(MIRFeature feature, MIRTransformation current, ArrayList <MIRFeature> visited)
		{
			// Depth-first over outgoing source and control maps. A feature already visited counts
			// as unused on that path, which stops cycles. For example, A feeding B feeding C,
			// where C belongs to another transformation, makes A used.
			if (visited.contains(feature)) return false;
			visited.add(feature);
			// Crossing into another classifier parent ends the search as used.
			if (feature.getClassifier().getParent() != current) return true; // referenced in another object
			if (feature.isInstanceOf((short) 84)) return true;
			for (MIRFeatureMap fmap : (SortedSet<MIRFeatureMap>) (SortedSet) feature.getSourceOfFeatureMaps())
			{
				MIRFeature target = fmap.getDestinationFeature();
				if (target != null && isUsedFeature(target, current, visited)) return true;
			}
			for (MIRFeatureMap fmap : (SortedSet<MIRFeatureMap>) (SortedSet) feature.getControlOfFeatureMaps())
			{
				MIRFeature target = fmap.getDestinationFeature();
				if (target != null && isUsedFeature(target, current, visited)) return true;
			}
			return false;
		}


		/**
		 * Iterates over all expressions of transformation
		 * @param content main content
		 * @param transformation current processed transformation
		 * @param callStack current call stack entry
		 * @throws MIRException
		 */
		private void processTransformationExpressions(MIRContent content, MIRTransformation transformation, CallStackEntry callStack) throws MIRException
		{
					// resolve parameters in the connection name and in the classifier map operations
		    		if (transformation.isInstanceOf((short) 220))
		    		{
		    			// For connected transformations of type 220: the connection name is
		    			// resolved and set while each map operation is resolved and parsed.
		    			// Afterwards each operation holds its text before resolution and each
		    			// description holds the resolved text. In design contents of type 278, the
		    			// parsed expressions are removed and the original connection name is
		    			// restored.
		    			MIRConnectedTransformation t = (MIRConnectedTransformation) transformation;
		    			String CONN = resolveParameters(t,t.getConnectionName(),callStack);
		    			boolean NotEmbedded=false;
		    			// Design contents of type 278 only keep parse side effects such as data
		    			// sets; runtime contents keep expressions and the resolved connection.
		    			MIRModel rootModel= transformation.getRootModel();
		    			if (rootModel!=null)
		    			{
		    				MIRContent rootContent = rootModel.getContent();
		    				if (rootContent!=null && rootContent.isInstanceOf((short) 278))
		    					NotEmbedded=true;
		    			}
		    			if (!CONN.isEmpty())
		    			{
			    			String originalConnectionName = t.getConnectionName();
		    				t.setConnectionName(CONN);
		    				// Copied to an array because parsing may add or remove classifier
		    				// maps.
		    				MIRClassifierMap[] maps = (MIRClassifierMap[]) t.getClassifierMaps().toArray(new MIRClassifierMap[t.getClassifierMapCount()]);
		    				for (MIRClassifierMap map: maps)
		    				{
		    					if (!map.getOperation().isEmpty())
		    					{
		    						String before = map.getOperation();
		    						imvParsedMap=map;
		    						// imvParsedMap points at the map while its operation is
		    						// resolved.
		    						String op = resolveParameters(map,before,callStack);
		    						imvParsedMap=null;
		    						boolean changed = false;
		    						if (!op.equals(map.getOperation()))
		    						{
		    							map.setDescription(map.getOperation());
		    							map.setOperation(op);
		    							changed=true;
		    						}
		    						// An operation that resolves to nothing is not parsed.
		    						if (!map.getOperation().isEmpty())
		    							parseExpression(map, content,CONN,callStack);
		    						// Swap back: the operation keeps the template and the
		    						// description the resolved text. When the table-name branch
		    						// has cleared both, both stay empty.
		    						if (changed)
		    						{
		    							String tmp = map.getDescription();
		    							map.setDescription(map.getOperation());
		    							map.setOperation(tmp);
		    						}
		    						else
		    							map.setDescription(op);
		    					}
		    					// Expressions parsed inside design contents are discarded here.
		    					MIRExpression e = map.getExpression();
		    					if(e!=null && NotEmbedded)
		    					{
		    						map.removeExpression();
		    						e.delete();
		    					}
		    				}
		    				if (NotEmbedded)
		    					t.setConnectionName(originalConnectionName);
		    			}
		    		}

		    		// Add Condition FeatureMap for FilterTransformations
		    		MIRFeatureMap imvCondition = null;
		    		// Filters of type 237 get a FILTER CONDITION feature on the default output
		    		// with its own feature map. The sources of every map targeting a condition are
		    		// gathered into that map, which is deleted later if it stays empty.
		    		if (transformation.isInstanceOf((short) 237))
		    		{
		    			MIRTransformationDataSet te = ((MIRFilteringTransformation)transformation).getDefaultOutputTransformationDataSet();
		    			if (te != null && te.getDestinationOfClassifierMap()!= null && te.getFeatureCount()>0)
		    			{
		    				MIRCondition imvFilterCondition = findCondition(te);
		    				if (imvFilterCondition == null)
		    				{
		    					imvFilterCondition = new MIRCondition();
		    					imvFilterCondition.setName("FILTER CONDITION");
		    					te.addFeatureUniqueName(imvFilterCondition);
		    				}
		    				imvCondition = imvFilterCondition.getDestinationOfFeatureMap();
		    				if (imvCondition == null)
		    				{
		    					imvCondition = new MIRFeatureMap();
		    					imvCondition.addDestinationFeature(imvFilterCondition);
		    					te.getDestinationOfClassifierMap().addFeatureMap(imvCondition);
		    				}
		    			}
		    		}

					// Embedded calls are processed as a task, and SQL queries through their data
					// mappings. Connections of a query are created only when it is the model's
					// main SQL query.
					if (transformation.isInstanceOf((short) 320))
		    		{
		    			processEmbeddedTransformationTask(content,(MIREmbeddedCallTransformation)transformation,callStack);
		    		}
					else if (transformation.isInstanceOf((short) 318))
		    		{
		    			processDataMapping(content,(MIRSqlQuery)transformation,callStack);
		    			MIRModel rootModel = transformation.getRootModel();
						if (rootModel.isInstanceOf((short) 258) && ((MIRDiModel)rootModel).getSqlQuery()==transformation)
							processEmbeddedTransformationConnections(content, (MIRSqlQuery)transformation,callStack);
		    		}
					else
					{
				        // parse expression from NON GUI edited maps
						MIRClassifierMap[] maps = (MIRClassifierMap[]) transformation.getClassifierMaps().toArray(new MIRClassifierMap[transformation.getClassifierMapCount()]);
				        // For other kinds, feature maps without source features but with an
				        // unparsed operation are resolved and parsed. Unlike classifier maps, they
				        // keep the resolved text in the operation and the template in the
				        // description.
				        for (MIRClassifierMap m : maps)
		    	        {
		    	            Object[] objs = m.getFeatureMaps().toArray();
		    	            for (int i = 0, y = objs.length; i < y; i++)
		    	            {
		    	                MIRFeatureMap fmap = (MIRFeatureMap) objs[i];
		    	                if (fmap.getSourceFeatureCount()==0 && !fmap.getOperation().isEmpty() && fmap.getExpression() == null)
		    	                {
		    	                	String before = fmap.getOperation();
		    	                	imvParsedMap=fmap;
		    	                	String op = resolveParameters(fmap,before,callStack);
		    	                	imvParsedMap=null;
		    	                	if (!op.equals(fmap.getOperation()))
		    	                	{
		    	                		fmap.setDescription(fmap.getOperation());
		    	                		fmap.setOperation(op);
			    	                }
		    	                	if (!fmap.getOperation().isEmpty())
		    	                		parseExpression(fmap);
		    	                }

		    	                // add the sources of maps targeting a condition feature to the condition map
	    	                	if (fmap.getDestinationFeature()!=null && fmap.getDestinationFeature().isInstanceOf((short) 84) && imvCondition != null)
	    	                	{
			    	        		// Sources are added once each, so several maps into conditions
			    	        		// do not repeat them.
			    	        		for (MIRFeature f : (SortedSet<MIRFeature>) (SortedSet) fmap.getSourceFeatures())
			    	        		{
			    	        			if (!imvCondition.containsSourceFeature(f))
			    	        				imvCondition.addSourceFeature(f);
			    	        		}
			    	        	}
		    	        	}
		    	        }
					}

					// remove IMV Condition feature map if empty
		    		if (imvCondition !=null  && imvCondition.getSourceFeatureCount()==0)
		    			imvCondition.delete();


		    		// mark unused features of unmapped connection data sets with lineage option 1
		    		if (transformation.isInstanceOf((short) 220))
		    		{
		    			// Features of connection data sets that no classifier map feeds, and that
		    			// reach nothing outside the transformation, are marked with lineage option
		    			// 1.
		    			MIRConnectedTransformation me = (MIRConnectedTransformation) transformation;
				        for (MIRConnectionDataSet t : (SortedSet<MIRConnectionDataSet>) (SortedSet) me.getConnectionDataSets())
				        {
				        	if (t.getDestinationOfClassifierMap()!=null) continue;
				        	for (MIRFeature f : (SortedSet<MIRFeature>) (SortedSet) t.getFeatures())
				        	{
				        		if (!isUsedFeature(f,transformation,new ArrayList <MIRFeature>())) f.setLineageOption(1);
				        	}
				        }
		    		}
		}

		/**
		 * Get the DataPackage name
		 * @param root data package
		 * @return DataPackage name or empty string
		 */
		private String getSchemaName(MIRDataPackage root)
		{
			// The name of the package, or "" for a null package.
			String name = "";
			if (root != null)
			{
				name = root.getName();
			}
			return name;
		}


		// usable from within subclass
		protected MIRDataTypeConverter getDataTypeConverter(MIRDataStoreVersion dataStoreVersion) throws MIRException
		{
			// A database type the converter does not support falls back to the ODBC 1.0.0
			// converter with a warning; a failure of the fallback is thrown to the caller.
			MIRDataTypeConverter converter = null;
			try
			{
				converter = new MIRDataTypeConverter(dataStoreVersion, "");
			} catch (MIRException e)
			{
				// log a warning message to indicate that default data type mapping is used
				ETLLIB.WRN_UNSUPPORTED_DB_TYPE_DEFAULT_APPLY.log(new Object[]{dataStoreVersion.getDataStoreType()});

				converter = new MIRDataTypeConverter(new MIRDataStoreVersion("ODBC", 1, 0, 0), ""); // use ODBC default
			}
			return converter;
		}

		// Alignment of followed feature
		enum HowToStitch {
			/**
			 * How a source feature is matched to a target field in updateConnectedClass.
			 */
			Unknown,
			stitchByPos,
			stitchByName,
			stitchSkip
		}

		/**
		 * Gets the feature defining the type: the first source of the feature's
		 * destination map, or, if that has no type, the destination of the
		 * feature's first source map
		 * @param f feature to be analyzed
		 * @return type defining feature or null
		 */
		public MIRFeature getPropgatedTypeFeature(MIRFeature f)
		{
			// Example: for feature F fed by E.AMT, the result is E.AMT. If E.AMT has no type, the
			// destination of F's first outgoing map is used when it exists.
			MIRFeature tf = null;
			// preceeding side
			if (tf== null && f.getDestinationOfFeatureMap()!=null && f.getDestinationOfFeatureMap().getSourceFeatureCount()!= 0)
	        {
				tf= (MIRFeature) f.getDestinationOfFeatureMap().getSourceFeatures().first();
	        }	// following side
			if (tf==null || tf.getType() == null)
	        {
				if (f.getSourceOfFeatureMapCount()!=0)
				{
					MIRFeature fld = ((MIRFeatureMap) f.getSourceOfFeatureMaps().first()).getDestinationFeature();
					if (fld != null) tf = fld;
				}
	        }
			return tf;
		}

        /**
         * Adds to tgt a data attribute for every source feature whose physical name tgt lacks. The
         * type is reused by name from the root model or created as a derived type copying data
         * type, length, scale and native type. Existing target features are left unchanged.
         */
        private void merge(MIRDataSet src, MIRDataSet tgt) {

            MIRModel rootModel = tgt.getRootModel();

            for (MIRFeature srcFeature : (SortedSet<MIRFeature>) (SortedSet) src.getFeatures()) {

                if (tgt.getFeature(MIRBridgeLib.getPhysicalName(srcFeature)) == null) {
                    MIRFeature tgtFeature = new MIRDataAttribute();
                    tgtFeature.setName(srcFeature.getName());
                    tgtFeature.setPhysicalName(srcFeature.getPhysicalName());

                    MIRType type = srcFeature.getType();
                    if (type != null) {
                        MIRType baseType = rootModel.getType(type.getName());
                        if (baseType == null) {
                            baseType = new MIRDerivedType();
                            ((MIRDerivedType) baseType).setName(type.getName());
                            ((MIRDerivedType) baseType).setDataType(type.getDataType());
                            ((MIRDerivedType) baseType).setLength(type.getLength());
                            ((MIRDerivedType) baseType).setScale(type.getScale());
                            ((MIRDerivedType) baseType).setNativeDataType(type.getNativeDataType());
                            ((MIRDerivedType) baseType).addDerivedFromConcreteType(MIRTypeLib.getBaseType(rootModel, MIRBaseTypeList.getLogicalName(baseType.getDataType())));
                        }
                        if (baseType.getModel() == null) {
                            rootModel.addType(baseType);
                        }
                        tgtFeature.addType(baseType);
                    }

                    tgt.addFeature(tgtFeature);
                }
            }
        }

        /**
         * Mirrors a stored procedure into the target package by physical name. A missing one is
         * copied, and an element of another kind under that name is left alone. Result and
         * parameter data sets are created from the source when missing, then merged.
         */
        private void updateStoredProcedure(MIRStoreModel rootModel, MIRDataPackage tgt, MIRDataTypeConverter dtc,
                                           MIRStoredProcedure src) {

            MIRStoredProcedure tgtSP = null;
            MIRNamespaceElement element = tgt.getNamespaceElement(MIRBridgeLib.getPhysicalName(src));
            if (element == null) {
                tgtSP = new MIRStoredProcedure(src);
                tgt.addNamespaceElement(tgtSP);
            } else if (element.isInstanceOf((short) 67)) {
                tgtSP = (MIRStoredProcedure) element;
            }
            if (tgtSP != null) {

                MIRDataSet srcResultDS = src.getResultDataSet();
                if (srcResultDS != null) {
                    MIRDataSet tgtResultDS = tgtSP.getResultDataSet();
                    if (tgtResultDS == null) {
                        tgtResultDS = new MIRDataSet(srcResultDS);
                        tgtSP.addResultDataSet(tgtResultDS);
                    }

                    merge(srcResultDS, tgtResultDS);
                }

                MIRDataSet srcParameterDS = src.getParametersDataSet();
                if (srcParameterDS != null) {
                    MIRDataSet tgtParameterDS = tgtSP.getParametersDataSet();
                    if (tgtParameterDS == null) {
                        tgtParameterDS = new MIRDataSet(srcParameterDS);
                        tgtSP.addParametersDataSet(tgtParameterDS);
                    }

                    merge(srcParameterDS, tgtParameterDS);
                }
            }
        }

        /**
         * Mirrors a connection-side classifier into the store package and merges its features. The
         * whole update holds the store model lock, because tasks for different designs may feed
         * the same store. A target is found by name or physical name, then among imported
         * elements. A missing target is created as a flat text file in file mode, as a stored
         * procedure result set when the native type says so, or as a persistent class.
         */
        private void updateConnectedClass(MIRStoreModel rootModel, MIRDataPackage tgt, MIRDataTypeConverter dtc,
                                          MIRClassifier src, boolean fileMode) {

            synchronized (rootModel) {

                // query tables are looked up by their name first
                boolean isQueryTable = src.isInstanceOf((short) 243);
                // Query tables are looked up by their own name first, other classifiers by
                // physical name.
                String tgtQName = isQueryTable ? src.getName() : MIRBridgeLib.getPhysicalName(src);
                String srcName = MIRBridgeLib.getPhysicalName(src);

                MIRNamespaceElement namespaceElement = tgt.getNamespaceElement(tgtQName);
                if (namespaceElement == null && !srcName.isEmpty()) {
                    namespaceElement = tgt.getNamespaceElement(srcName);
                }
                if (namespaceElement == null) {
                    namespaceElement = tgt.getImportedNamespaceElement(srcName);
                }
                MIRClassifier tgtClassifier = null;
                // A procedure found under the name is represented by its result data set.
                if (namespaceElement != null) {
                    if (namespaceElement.isInstanceOf((short) 75)) {
                        tgtClassifier = (MIRClassifier) namespaceElement;
                    } else if (namespaceElement.isInstanceOf((short) 67)) {
                        tgtClassifier = ((MIRStoredProcedure) namespaceElement).getResultDataSet();
                    } else if (fileMode) {
                        // In file mode, an element of another kind under the same name is reported
                        // as a collision and the classifier is not merged.
                        BLIB.ERR_FILE_DIRECTORY_COLLISION.log(new Object[]{tgt.getPath(), MIRElementType.getName(namespaceElement.getElementType()), src.getPath()});
                        return;
                    }
                }

                // a connection data set without features gets a "*" feature
                if (!fileMode && src.getFeatureCount() == 0 && src.isInstanceOf((short) 254) &&
                        src.getDestinationOfClassifierMap() != null) {
                    // A connection data set with no columns but an incoming map gets a * attribute
                    // with lineage option 256, standing for all columns.
                    MIRFeature allFeatures = new MIRConnectionDataAttribute();
                    allFeatures.setName("*");
                    allFeatures.setLineageOption(256);
                    src.addFeature(allFeatures);
                }

                if (tgtClassifier == null) {
                    if (fileMode) {
                        tgtClassifier = new MIRFlatTextFile();
                        tgtClassifier.setFrom(src);
                        tgt.addNamespaceElement(tgtClassifier);
                    } else if (src.getNativeType().contains("Stored Procedure")) {
                        MIRStoredProcedure sp = new MIRStoredProcedure();
                        sp.setName(src.getName());

                        MIRDataSet rs = new MIRDataSet();
                        sp.addResultDataSet(rs);
                        tgt.addNamespaceElementUniqueName(sp);
                        tgtClassifier = rs;
                        tgtClassifier.setFrom(src);
                    } else {
                        tgtClassifier = new MIRClass();
                        tgtClassifier.setFrom(src);
                        tgt.addNamespaceElement(tgtClassifier);
                        ((MIRClass) tgtClassifier).setCppPersistent(true);
                    }
                    // Query tables created here take the source's physical name as their name.
                    if (isQueryTable) {
                        tgtClassifier.setName(srcName);
                        tgtClassifier.setPhysicalName(src.getPhysicalName());
                    }
                }
                assert tgtClassifier != null;

                // Feature merging holds the target classifier lock as well.
                synchronized (tgtClassifier) {
                    tgtClassifier.setLineageOption(src.getLineageOptions());

                    MIRFlatFileDescriptor tgtFlatFileDescriptor = null;
                    MIRFlatFileDescriptor srcFlatFileDescriptor = null;

                    // Flat text files of type 209 combine differing native types in alphabetical
                    // order: D and C give C D.
                    if (tgtClassifier.isInstanceOf((short) 209)) {
                        if (!tgtClassifier.getNativeType().contains(src.getNativeType()) &&
                                !tgtClassifier.getNativeType().isEmpty() &&!src.getNativeType().isEmpty()) {
                            if (src.getNativeType().compareTo(tgtClassifier.getNativeType()) < 0) {
                                tgtClassifier.setNativeType(src.getNativeType() + " " + tgtClassifier.getNativeType());
                            } else {
                                tgtClassifier.setNativeType(tgtClassifier.getNativeType() + " " + src.getNativeType());
                            }
                        }
                        // The source descriptor comes from the connected transformation, the
                        // source file or the query table, depending on the source kind.
                        tgtFlatFileDescriptor = ((MIRFlatTextFile) tgtClassifier).getFlatFileDescriptor();
                        if (src.isInstanceOf((short) 254)) {
                            MIRConnectedTransformation ct = ((MIRConnectionDataSet) src).getConnectedTransformation();
                            if (ct != null) {
                                srcFlatFileDescriptor = ct.getFlatFileDescriptor();
                            }
                        } else if (src.isInstanceOf((short) 209)) {
                            srcFlatFileDescriptor = ((MIRFlatTextFile) src).getFlatFileDescriptor();
                        } else if (src.isInstanceOf((short) 243)) {
                            srcFlatFileDescriptor = ((MIRQueryTable) src).getFlatFileDescriptor();
                        }

                        // A target without a descriptor gets a copy of the source's: delimited for
                        // type 325, fixed width otherwise.
                        if (tgtFlatFileDescriptor == null) {
                            if (srcFlatFileDescriptor != null) {
                                if (srcFlatFileDescriptor.isInstanceOf((short) 325)) {
                                    tgtFlatFileDescriptor = new MIRDelimitedFileDescriptor();
                                } else {
                                    tgtFlatFileDescriptor = new MIRFixedWidthFileDescriptor();
                                }
                                tgtFlatFileDescriptor.setFrom(srcFlatFileDescriptor);
                                ((MIRFlatTextFile) tgtClassifier).addFlatFileDescriptor(tgtFlatFileDescriptor);
                            }
                        } else if (srcFlatFileDescriptor != null) {
                            // a delimited target descriptor is replaced by a fixed width source one
                            if (tgtFlatFileDescriptor.isInstanceOf((short) 325) &&
                                    srcFlatFileDescriptor.isInstanceOf((short) 326)) {
                                ((MIRFlatTextFile)tgtClassifier).removeFlatFileDescriptor();
                                tgtFlatFileDescriptor = new MIRFixedWidthFileDescriptor();
                                tgtFlatFileDescriptor.setFrom(srcFlatFileDescriptor);
                                ((MIRFlatTextFile) tgtClassifier).addFlatFileDescriptor(tgtFlatFileDescriptor);
                            }
                        }
                    }

                    // With descriptors of different kinds on both sides, each having one feature,
                    // no new feature is added.
                    boolean positionlessStitch = false;
                    if ((tgtFlatFileDescriptor != null) && (srcFlatFileDescriptor != null)) {
                        positionlessStitch = (src.getFeatureCount() == 1) && (tgtClassifier.getFeatureCount() == 1) &&
                                (tgtFlatFileDescriptor.getElementType() != srcFlatFileDescriptor.getElementType());
                    } else if (tgtFlatFileDescriptor != null && rootModel.getSystemType().equals("VSAM")) {
                        // A VSAM store target with a descriptor but no source descriptor is left
                        // as it is.
                        return;
                    }

                    // Each source feature is matched to a target field; condition, filter, group
                    // and lookup kinds (84, 333, 334, 335) are not mirrored.
                    for (MIRFeature feature : (SortedSet<MIRFeature>) (SortedSet) src.getFeatures()) {

                        if (feature.isInstanceOf((short) 84) |
                                feature.isInstanceOf((short) 333) |
                                feature.isInstanceOf((short) 334) |
                                feature.isInstanceOf((short) 335)) {
                            continue;
                        }

                        boolean stitched = false;

                        if (tgtFlatFileDescriptor == null) {

                            // Without a descriptor, fields match by physical name. The match loses
                            // lineage option 1 when the source lacks it, takes the source's
                            // options, and gets the source position if it had none.
                            String srcName1 = MIRBridgeLib.getPhysicalName(feature);
                            for (MIRFeature tgtFeature : (SortedSet<MIRFeature>) (SortedSet) tgtClassifier.getFeatures()) {
                                if (srcName1.equals(MIRBridgeLib.getPhysicalName(tgtFeature))) {
                                    stitched = true;
                                    if (!feature.hasLineageOption(1) && tgtFeature.hasLineageOption(1)) {
                                        tgtFeature.unsetLineageOption(1);
                                    }
                                    tgtFeature.setLineageOption(feature.getLineageOptions());
                                    if (tgtFeature.getPosition() == 0) {
                                        tgtFeature.setPosition(feature.getPosition());
                                    }
                                    // An untyped source feature borrows the type of its
                                    // propagation neighbour for later use.
                                    if (feature.getType() == null) {
                                        MIRFeature unitTestFeature = getPropgatedTypeFeature(feature);
                                        if ((unitTestFeature != null) && (unitTestFeature.getType() != null)) {
                                            feature.addType(unitTestFeature.getType());
                                        }
                                    }
                                    break;
                                }
                            }

                        } else {

                            // VSAM descriptors match by position only.
                            if (tgtFlatFileDescriptor.getNativeType().equals("VSAM")) {
                                for (MIRFeature tgtField : (SortedSet<MIRFeature>) (SortedSet) tgtClassifier.getFeatures()) {
                                    if (feature.getPosition() == tgtField.getPosition()) {
                                        stitched = true;
                                        break;
                                    }
                                }
                            } else {

                                // Options 512 and 8192 steer the stitch. A negative position with
                                // 512 skips the feature; a negative position without 512 stitches
                                // by name; 8192 without 512 also stitches by name; every other
                                // case stitches by position.
                                if (feature.hasLineageOption(512) && feature.getPosition() < 0) {
                                    ETLLIB.WRN_NO_POSITION.log(new Object[]{feature.getPath()});
                                }
                                if (feature.hasLineageOption(512) && feature.hasLineageOption(8192)) {
                                    ETLLIB.WRN_BY_NAME_AND_POSITION.log(new Object[]{feature.getPath()});
                                }

                                HowToStitch stitch;
                                if (feature.getPosition() < 0) {
                                    if (feature.hasLineageOption(512)) {
                                        stitch = HowToStitch.stitchSkip;
                                    } else {
                                        stitch = HowToStitch.stitchByName;
                                    }
                                } else {
                                    if (feature.hasLineageOption(8192) && !feature.hasLineageOption(512)) {
                                        stitch = HowToStitch.stitchByName;
                                    } else {
                                        stitch = HowToStitch.stitchByPos;
                                    }
                                }

                                switch (stitch) {
                                    case stitchByPos:
                                        for (MIRFeature tgtField : (SortedSet<MIRFeature>) (SortedSet) tgtClassifier.getFeatures()) {
                                            if (feature.getPosition() == tgtField.getPosition()) {
                                                stitched = true;
                                                // A position match takes the source name only when
                                                // the target name sorts lower. For example, COL_A
                                                // meeting COL_B becomes COL_B, or a unique variant
                                                // of it.
                                                if (tgtField.getName().compareTo(feature.getName()) < 0) {
                                                    tgtField.setUniqueName(feature.getName(), '_');
                                                }
                                                break;
                                            }
                                        }
                                        break;
                                    case stitchByName:
                                        for (MIRFeature tgtField : (SortedSet<MIRFeature>) (SortedSet) tgtClassifier.getFeatures()) {
                                            if (MIRBridgeLib.getPhysicalName(feature).equals(MIRBridgeLib.getPhysicalName(tgtField))) {
                                                stitched = true;
                                                tgtField.setLineageOption(feature.getLineageOptions());
                                                // A name match clears the position.
                                                tgtField.setPosition((short) 0);
                                                break;
                                            }
                                        }
                                        break;
                                    case stitchSkip:
                                        stitched = true;
                                        break;
                                    default:
                                        stitched = true;
                                }
                            }
                        }

                        // Unmatched features are added as new attributes, data attributes for
                        // targets of type 106, with position 0 when option 8192 is set.
                        if (!stitched && !positionlessStitch) {

                            MIRFeature tgtFeature = null;
                            if (tgtClassifier.isInstanceOf((short) 106)) {
                                tgtFeature = new MIRDataAttribute();
                            } else {
                                tgtFeature = new MIRAttribute();
                            }

                            tgtFeature.setFrom(feature);
                            if (feature.hasLineageOption(8192)) {
                                tgtFeature.setPosition((short) 0);
                            }
                            tgtClassifier.addFeatureUniqueName(tgtFeature);
                            // Without a descriptor, the physical name is kept only when names
                            // differ; with one, it is cleared.
                            if (tgtFlatFileDescriptor == null) {
                                if (!tgtFeature.getName().equals(feature.getName())) {
                                    tgtFeature.setPhysicalName(MIRBridgeLib.getPhysicalName(feature));
                                }
                            } else {
                                tgtFeature.setPhysicalName("");
                            }

                            MIRType srcType = feature.getType();
                            boolean optional = true;
                            if (feature.isInstanceOf((short) 99)) {
                                optional = ((MIRStructuralFeature) (Object) feature).getOptional();
                            }
                            // Type and optional flag come from the feature or, if it is untyped,
                            // from its propagation neighbour.
                            if (srcType == null) {
                                MIRFeature unitTestFeature = getPropgatedTypeFeature(feature);
                                if (unitTestFeature != null) {
                                    srcType = unitTestFeature.getType();
                                    if (unitTestFeature.isInstanceOf((short) 99)) {
                                        optional = ((MIRStructuralFeature) (Object) unitTestFeature).getOptional();
                                    }
                                }
                            }
                            if (tgtFeature.isInstanceOf((short) 14)) {
                                ((MIRAttribute) tgtFeature).setOptional(optional);
                            }
                            // Each new attribute gets its own derived type named by the
                            // converter's export name for the data type. The raw data type is used
                            // when conversion fails, and undefined is used when no type is known.
                            MIRDerivedType type = new MIRDerivedType();
                            if (srcType != null) {
                                try {
                                    type.setName(dtc.getExportTypeName(srcType.getDataType()));
                                } catch (MIRException e) {
                                    type.setName(srcType.getDataType());
                                }
                                type.setDataType(srcType.getDataType());
                                type.setLength(srcType.getLength());
                                type.setScale(srcType.getScale());
                                type.setNativeDataType(srcType.getNativeDataType());
                                if (feature.getType() == null) {
                                    feature.addType(srcType);
                                }
                            } else {
                                type.setName("undefined");
                                type.setDataType("undefined");
                            }
                            type.addDerivedFromConcreteType(MIRTypeLib.getBaseType(rootModel, MIRBaseTypeList.getLogicalName(type.getDataType())));
                            rootModel.addType(type);
                            tgtFeature.addType(type);
                        }
                    }
                }
            }
        }

        /**
         * Mirrors a connection namespace tree into file directories. Classifiers in own or
         * imported namespace elements are merged in file mode. Nested namespaces of type 321
         * become directories of the same name, under tgtNameSpace or as root data packages of the
         * store when it is null, and are processed recursively. A name taken by a non-directory is
         * logged and skipped.
         */
        private void updateConnectedFileStore(MIRConnectionNamespace src, MIRFileDirectory tgtNameSpace, MIRStoreModel rootModel,
                                              MIRDataTypeConverter dtc)
                throws MIRException {

            // Own and imported elements are processed together, own ones first.
            ArrayList<MIRObject> srcNamespaceElements = new ArrayList<>();
            srcNamespaceElements.addAll(src.getNamespaceElements());
            srcNamespaceElements.addAll(src.getImportedNamespaceElements());
            for (MIRObject ns : srcNamespaceElements) {
                if (ns.isInstanceOf((short) 75)) {
                    updateConnectedClass(rootModel, tgtNameSpace, dtc, (MIRClassifier) ns, true);
                } else if (ns.isInstanceOf((short) 321)) {
                    MIRNamespaceElement tgtDirElement = tgtNameSpace != null ?
                            tgtNameSpace.getNamespaceElement(getSchemaName((MIRDataPackage) ns)) :
                            rootModel.getDataPackage(getSchemaName((MIRDataPackage) ns));
                    if (tgtDirElement == null) {
                        tgtDirElement = new MIRFileDirectory();
                        tgtDirElement.setName(getSchemaName((MIRDataPackage) ns));
                        if (tgtNameSpace != null) {
                            tgtNameSpace.addNamespaceElement(tgtDirElement);
                        } else {
                            rootModel.addDataPackage((MIRDataPackage) tgtDirElement);
                        }
                    } else if (!tgtDirElement.isInstanceOf((short) 207)) {
                        BLIB.ERR_FILE_DIRECTORY_COLLISION.log(new Object[]{tgtNameSpace.getPath(), MIRElementType.getName(tgtDirElement.getElementType()), ns.getPath()});
                        continue;
                    }
                    updateConnectedFileStore((MIRConnectionNamespace) ns, (MIRFileDirectory) tgtDirElement, rootModel, dtc);
                }
            }
            // The namespace's own classifiers are merged after the nested elements.
            for (MIRClassifier srcClassifier : (SortedSet<MIRClassifier>) (SortedSet) src.getClassifiers()) {
                updateConnectedClass(rootModel, tgtNameSpace, dtc, srcClassifier, true);
            }
        }

        /**
         * Copies one store connection of a DI model into its real store model. It adds the
         * content-level connection if missing, converts types with the store's converter, maps
         * namespaces to directories for runtime contents, and maps connection packages to schemas
         * or directories by name.
         */
        private void updateConnectedStore(MIRStoreConnection src, MIRStoreModel rootModel)
                throws MIRException {

            MIRContent rootContent = src.getRootModel().getContent();
            MIRStoreContent rootStoreContent = (MIRStoreContent) rootModel.getContent();
            assert rootStoreContent != null;
            
            // The client connection is keyed by the store connection's reference name.
            String connectionName = TreeProcessor.getStoreConnectionReference(src);
            if (rootContent.getClientOfConnection(connectionName) == null) {
                MIRConnection connection = new MIRConnection();
                connection.setName(connectionName);
                connection.addClientContent(rootContent);
                connection.addSupplierStoreContent(rootStoreContent);
            }

            MIRDataTypeConverter dtc = getDataTypeConverter(MIRDataTypeLib.getDataStore(rootModel));

            boolean isFileStore = src.getStoreType() == 2;
            // Connection namespaces are mirrored only for runtime contents of type 283; for file
            // stores a Fake Root directory keeps its marker.
            if (rootContent.isInstanceOf((short) 283)) {
                for (MIRConnectionNamespace srcNS : (SortedSet<MIRConnectionNamespace>) (SortedSet) src.getConnectionNamespaces()) {
                    MIRDataPackage df = rootModel.getDataPackage(getSchemaName(srcNS));
                    if (df == null) {
                        df = new MIRFileDirectory();
                        df.setName(getSchemaName(srcNS));
                        if (isFileStore && df.getName().equals("Fake Root") && srcNS.getNativeType().equals("Fake Root")) {
                            df.setNativeType("Fake Root");
                        }
                        rootModel.addDataPackage(df);
                    }
                    updateConnectedFileStore(srcNS, (MIRFileDirectory) df, rootModel, dtc);
                }
            }
            for (MIRConnectionPackage ps : (SortedSet<MIRConnectionPackage>) (SortedSet) src.getConnectionPackages()) {
                MIRDataPackage df = rootModel.getDataPackage(getSchemaName(ps));
                if (df == null) {
                    // New packages are schemas for store type 0 and directories for type 2; any
                    // other store type aborts.
                    switch (src.getStoreType()) {
                        case 0:
                            df = new MIRDatabaseSchema();
                            break;
                        case 2:
                            df = new MIRFileDirectory();
                            break;
                    }
                    if (df == null) {
                        throw new MIRException(ETLLIB.ERR_UNSUPPORTED_STORE_CONNECTION_TYPE.getMessage(new Object[]{src.getPath()}));
                    }
                    assert df != null;

                    df.setName(getSchemaName(ps));
                    rootModel.addDataPackage(df);
                }

                // Package classifiers, then every namespace element, with procedures going through
                // updateStoredProcedure. File mode follows the store type.
                for (MIRClassifier srcClassifier : (SortedSet<MIRClassifier>) (SortedSet) ps.getClassifiers()) {
                    updateConnectedClass(rootModel, df, dtc, srcClassifier, isFileStore);
                }
                Iterator iterator = ps.getAllNamespaceElementIterator();
                while (iterator.hasNext()) {
                    MIRNamespaceElement namespaceElement = (MIRNamespaceElement) iterator.next();
                    if (namespaceElement.isInstanceOf((short) 75)) {
                        updateConnectedClass(rootModel, df, dtc, (MIRClassifier) namespaceElement, isFileStore);
                    } else if (namespaceElement.isInstanceOf((short) 67)) {
                        updateStoredProcedure(rootModel, df, dtc, (MIRStoredProcedure) namespaceElement);
                    }
                }
            }
        }
		
		private void updateParserTransformationStore(MIRStoreConnection sourceStoreConn) throws MIRException
		{
			// Store connections marked "__MITI_BRIDGE_TRANSPORT_READER_CONNECTION__" or "__MITI_BRIDGE_TRANSPORT_WRITER_CONNECTION__"
			// lead to a parser transformation: find that parser and connect this store connection to the parser's real store model
			
			MIRContent designModelContent = sourceStoreConn.getRootModel().getContent();				
			MIRStoreModel realStoreModel = null;
			
			// connectionPackage of the store connection to parser should contain the parser 
			MIRConnectionPackage connPackage = sourceStoreConn.getConnectionPackageCount() > 0 ? (MIRConnectionPackage)sourceStoreConn.getConnectionPackages().first() : null;
			// The first package of the connection is expected to hold the parser-side classifier.
			if (connPackage == null)
			{
				return; 
			}
			
			// the classifier inside the connectionPackage should reference the parent parser
			MIRClassifier classifier = connPackage.getClassifierCount() > 0 ? (MIRClassifier)connPackage.getClassifiers().first() : null;
			// The classifier must belong to a connected transformation of type 220.
			if (classifier == null || classifier.getParent().isInstanceOf((short)220) == false)
			{
				return; 
			}
			
			MIRConnectedTransformation connectedTransformation = (MIRConnectedTransformation)classifier.getParent();
			MIRTransformation executableParser = null;
			
			// For a reader connection, classifier maps are followed backwards from the first input
			// data set, each time through the first source, until a classifier owned by type 251
			// is found.
			if (sourceStoreConn.getNativeType().equals("__MITI_BRIDGE_TRANSPORT_READER_CONNECTION__"))
			{
				// follow the execution flow backwards to retrieve the associated parser 
				MIRTransformationDataSet inputDataSet = (MIRTransformationDataSet)connectedTransformation.getInputTransformationDataSets().first();
				if (inputDataSet != null)
				{
					MIRClassifier inputClassifier;
					for (MIRClassifierMap bypassClassifierMap = inputDataSet.getDestinationOfClassifierMap(); bypassClassifierMap != null; bypassClassifierMap = inputClassifier.getDestinationOfClassifierMap())
					{
						inputClassifier = (MIRClassifier)bypassClassifierMap.getSourceClassifiers().first();
						if (null == inputClassifier)
						{
							break;
						}
						
						// if we find a Parser transformation, then we have the matching parser
						if (inputClassifier.getParent().isInstanceOf((short)251))
						{
							executableParser = (MIRReaderTransformation)inputClassifier.getParent();
							break;
						}
					}
				}
			}
			else if (sourceStoreConn.getNativeType().equals("__MITI_BRIDGE_TRANSPORT_WRITER_CONNECTION__"))
			{
				// Same for Back Writer connection 
				MIRTransformationDataSet outputDataSet = (MIRTransformationDataSet)connectedTransformation.getOutputTransformationDataSets().first();
				if (outputDataSet != null)
				{
					// For a writer connection, the first outgoing maps are followed forward until
					// a classifier owned by type 260 is found.
					for (MIRClassifierMap bypassClassifierMap = (MIRClassifierMap)outputDataSet.getSourceOfClassifierMaps().first(); bypassClassifierMap != null; )
					{
						MIRClassifier outputClassifier = bypassClassifierMap.getDestinationClassifier();
						if (null == outputClassifier)
						{
							break;
						}
						
						// the search ends at the first writer transformation in the execution flow
						if (outputClassifier.getParent().isInstanceOf((short)260))
						{
							executableParser = (MIRWriterTransformation)outputClassifier.getParent();
							break;
						}
						bypassClassifierMap = (MIRClassifierMap)outputClassifier.getSourceOfClassifierMaps().first();
					}
				}
			}
			if (executableParser == null)
			{
				return; 
			}
			
			
			MIRStoreConnection realConnectionMIR = null;
			// lets find out what are the store connected to the current parser
			MIRConnectionDataSet connectionDataSetMIR = (MIRConnectionDataSet)((MIRConnectedTransformation)executableParser).getConnectionDataSets().first();
			// The parser's first connection data set leads through its package to the real store
			// connection.
			if (connectionDataSetMIR != null)
			{
				MIRConnectionDataPackage dataPack = 	connectionDataSetMIR.getConnectionDataPackage();
				
				if (dataPack != null)
				{
					realConnectionMIR = MIRBridgeLib.getStoreConnection(dataPack);
				}
			}
			
			if (realConnectionMIR != null)				
			{
				// The DI content's connection for that store connection supplies the real store
				// content and its model.
				MIRConnection clientOfConnection = designModelContent.getClientOfConnection(getStoreConnectionReference(realConnectionMIR));
				if (clientOfConnection != null)
				{
					MIRStoreContent realStoreContent = clientOfConnection.getSupplierStoreContent();
									
					if (realStoreContent != null)
					{
						realStoreModel = (MIRStoreModel)realStoreContent.getModel();
					}
				}
			}
			if (realStoreModel != null)
			{
				// Clearing the native type makes the connection an ordinary one; it is then merged
				// into the real store.
				sourceStoreConn.setNativeType("");
				updateConnectedStore(sourceStoreConn, realStoreModel);
			}
		}
		
		/**
		 * Merges every store connection of the model, matched by connection name, into its
		 * supplier store model. Transport reader and writer connections are held back until all
		 * ordinary ones are merged, then routed to their parser's real store.
		 */
		protected void updateConnectedStores(MIRModel model) throws MIRException
		{
			ArrayList<MIRStoreConnection> storeConnectionsList = new ArrayList<MIRStoreConnection>(); 
			
			// Connections without a same-named store connection in the model are skipped.
			for (MIRConnection connection : (SortedSet<MIRConnection>)(SortedSet)model.getContent().getClientOfConnections())
			{
				MIRStoreConnection storeConnection = model.getStoreConnection(connection.getName());
				if (storeConnection == null)
				{
					continue;
				}
								
				if (storeConnection.getNativeType().equals("__MITI_BRIDGE_TRANSPORT_READER_CONNECTION__") || storeConnection.getNativeType().equals("__MITI_BRIDGE_TRANSPORT_WRITER_CONNECTION__"))
				{									
					storeConnectionsList.add(storeConnection);
				}		
				else
				{
					MIRStoreModel storeModel = null;
					MIRStoreContent realStoreContent = connection.getSupplierStoreContent();
					if (realStoreContent != null)
					{
						storeModel = (MIRStoreModel)realStoreContent.getModel();
						
						if (storeModel != null)
						{
							// stores of type 2 are only updated for contents of type 283
							if (storeModel.getStoreType() != 2 || model.getContent().isInstanceOf((short)283) == true)
							{
								// File stores of type 2 receive updates only from runtime contents
								// of type 283.
								updateConnectedStore(storeConnection, storeModel);
							}
						}									
					}
				}
			}		
			
			for (MIRStoreConnection storeConnection : storeConnectionsList)
			{
				updateParserTransformationStore(storeConnection);
			}						
		}
		
		
		/**
		 * Deletes the error data sets that nothing reads, together with their incoming maps, for a
		 * model (258) or embedded call (320), recursing into nested embedded calls.
		 */
		private void cleanUpEmptyErrorDataSets(MIRElement element)
		{
			MIRDiModel model = (MIRDiModel)element.getRootModel();
			SortedSet transformationList = null;
			
			if (element.isInstanceOf((short)258))
			{
				transformationList = model.getTransformations();
			}
			else if (element.isInstanceOf((short)320))
			{
				transformationList = ((MIREmbeddedCallTransformation)element).getTransformations();
			}
			
			if(transformationList != null)
			{
				// cleanup empty error datasets & recursively evaluate sub transformations (for embedded call transformations)
				for(MIRTransformation transformation : (SortedSet<MIRTransformation>)transformationList)
				{
					MIRTransformationDataSet errorDataset = transformation.getErrorTransformationDataSet(); 
					// An error data set read by any classifier map stays.
					if(errorDataset != null && errorDataset.getSourceOfClassifierMapCount() == 0)
					{
						MIRClassifierMap map = errorDataset.getDestinationOfClassifierMap();
						if(map != null)
						{
							map.delete();
						}

						transformation.getErrorTransformationDataSet().delete();
					}
					
					if(transformation.isInstanceOf((short)320))
					{
						cleanUpEmptyErrorDataSets(transformation);
					}
				}
			}
		}
				
		/**
		 * Removes empty connection packages, then deletes empty store connections together with
		 * their content-level connections.
		 */
		private void cleanUpEmptyStoreConnections(MIRModel model)
		{
			ArrayList<MIR_Object>	objectsToDelete = new ArrayList<MIR_Object>();  // to avoid removing objects we are iterating on
			MIRContent ownerContent = model.getRootModel().getContent();
			
			for (MIRStoreConnection storeConnection : (SortedSet<MIRStoreConnection>)(SortedSet)model.getStoreConnections())
			{

				// cleanup all empty connection packages
				Object[] arrayObject = storeConnection.getConnectionPackages().toArray();
				// Packages are deleted first so that the emptiness test below sees them gone.
				for (int i = 0, length = arrayObject.length; i < length; i++)
				{
					MIRConnectionPackage connPackage = (MIRConnectionPackage)arrayObject[i];
					// remove connection package that are empty 
					if (connPackage.getClassifierCount() + connPackage.getNamespaceElementCount() + connPackage.getImportedNamespaceElementCount() == 0)
					{
						connPackage.delete();
					}
				}
				
				// An Empty stereotype marks a placeholder connection.
				boolean isStoreProxyDummy = storeConnection.getStereotype().equals("Empty");
				
				// the conditions for removing store connections are not the same:
				//	* for store connections other than type 2, the connection is empty if it has no connection packages and no connection elements
				//	* for type 2 store connections, the connection is empty if it has no connection namespaces
				if ( (storeConnection.getStoreType() != 2 && ((storeConnection.getConnectionPackageCount() == 0) && (storeConnection.getConnectionElementCount() == 0)))
						|| (storeConnection.getStoreType() == 2 && storeConnection.getConnectionNamespaceCount() == 0) )						
				{
					
					// empty "Empty" connections are kept in contents of type 278
					if (ownerContent.isInstanceOf((short)278) == false || isStoreProxyDummy == false)
					{	
						// Deletion is deferred to keep the iterated set intact; the content
						// connection may be missing, hence the null check below.
						objectsToDelete.add(ownerContent.getClientOfConnection(getStoreConnectionReference(storeConnection)));
						objectsToDelete.add(storeConnection);
					}
				}
				else
				if (isStoreProxyDummy)
				{
					// the connection is not empty, so it is no longer a placeholder
					storeConnection.setStereotype("");
				}
				
			}
						
			for (MIR_Object object : objectsToDelete)
			{
				if(object != null) 
				{
					object.delete();
				}
			}
		}		
		
		/**
		 * Processes a DI model's transformations in place. It completes classifier maps, resolves
		 * parameters in every property value, processes expressions per transformation in path
		 * order, and finally removes empty store connections and error data sets.
		 */
		public void processTransformationTask(MIRDiModel diModel, CallStackEntry callStack) throws MIRException{			
			MIRContent diContent = (MIRContent)diModel.getContent();
			
			// Classifier maps between transformation data sets must exist before expressions are
			// parsed into them.
			ensureTransformationClassifierMaps(diModel);

			// Collects transformations of type 79 at every depth, including those inside embedded
			// calls.
			ObjectCollector collector = new ObjectCollector(new short[] {79});
			collector.collect(diModel);
			
			// Process transformations sorted by path so the order does not depend on how objects were collected
			for (Object collected : sortObjectsByPath(collector.getObjects()))
			{
				MIRTransformation transformation = (MIRTransformation)collected;
				// collect and substitute referenced parameters in each transformation collected
				ObjectCollector collectorProp = new ObjectCollector(new short[] {71});
				// Property values of the transformation, of type 71, are resolved in place when
				// the text changes.
				collectorProp.collect(transformation);
				
				for (MIRPropertyValue value : (Set<MIRPropertyValue>)(Set)collectorProp.getObjects())
				{
					if (!value.getValue().isEmpty())
					{
						// do this only if we have something to process
						if (value.getValue().isEmpty() == false)
						{
							String resolvedValue = resolveParameters(transformation, value.getValue(), callStack);
							if (resolvedValue.equals(value.getValue()) == false)
							{
								value.setValue(resolvedValue);
							}
						}
					}
				}
				// Expressions are processed after the properties, so the property values are
				// already resolved.
				processTransformationExpressions(diContent, transformation, callStack);
			}
			
			// Cleanup runs after all parsing, since parsing creates store connections and
			// packages.
			cleanUpEmptyStoreConnections(diModel);
			cleanUpEmptyErrorDataSets((MIRDiModel)diModel);
		}		
  }
	
	
	/**
	 * Task that builds, saves and records the runtimes reachable from one executable design
	 * content.
	 */
	public static class RuntimeProcessor extends ModelProcessor
	{				
		protected DesignTreeEmbedding imvEmbedder;
		protected MIRDiDesignContent imvExecDsgnContent;
		protected CallStackEntry imvCallStack;
		protected EtlSummarizer imvSummarizer;

		/**
		 * The priority argument becomes the task's parser type, and callers here pass
		 * imvParserType. Each task builds its own summarizer on a new mix cache of the root
		 * processor's manager.
		 */
		public RuntimeProcessor(DesignTreeProcessor rootProcessor, DesignTreeEmbedding embedder, TreeMap<MIRDiRuntimeContent, ArrayList<ParamValue>> paramMap, int priority, MIRDirectoryStructureModel imvCache,TreeMap<String, MIRStoreModel> storeCache,  MIRDiDesignContent execDsgnContent, CallStackEntry callStack)
		{
			super(rootProcessor, paramMap, priority, imvCache, storeCache);
			
			imvEmbedder = embedder;
			imvExecDsgnContent = execDsgnContent;
			imvCallStack = callStack;
			
			// summarizer working on a mix cache of the root processor's mix manager
			imvSummarizer = new EtlSummarizer(new MIRMixCache(rootProcessor.imvMixManager), true);
		}
		
		/**
		 * MIRException is logged and reported as false; runtime failures inside processRuntime are
		 * logged there and do not reach this method.
		 */
		protected Boolean internalCall()
		{
			try
			{
				processRuntime(0, imvExecDsgnContent, imvCallStack);
			}
			catch (MIRException e)
			{
				BLIB.DBG_DEBUG.log(e, "Fail to process runtime model");
				return false;
			}

			return true;
		}
		
		/**
		 * Finds the call step an embedding names. The name is split on / with \ as escape, and
		 * container steps of type 315 are descended by name. The first step of type 313 is
		 * returned, for example Call in Outer/Inner/Call. A missing name gives null. A step of
		 * neither kind leaves the current container unchanged for the next name.
		 */
		private MIREmbeddedCallStep getCallStep(MIRDiModel callingDiModel, MIRDiEmbedding embedding)
		{
			MIREmbeddedCallStep embeddedCallStep = null;
			MIRContainerStep current = null;
			EscapedStringTokenizer steps = new EscapedStringTokenizer(embedding.getName(), '/', '\\');
			
			for (String stepName = steps.getNextToken(); stepName != null; stepName = steps.getNextToken()) 
			{
				if (current == null) 
				{
					MIRActivityStep step = callingDiModel.getActivityStep(stepName);
					
					if (step == null)
					{
						break;
					}
					else if (step.isInstanceOf((short)315))
					{
						current = (MIRContainerStep)step;
					}
					else if (step.isInstanceOf((short)313)) 
					{
						embeddedCallStep = (MIREmbeddedCallStep)step ;
						
						break;
					}
				}
				else 
				{
					MIRActivityStep step = current.getActivityStep(stepName);
					
					if (step == null) 
					{
						break;
					}
					else if (step.isInstanceOf((short)315))
					{
						current = (MIRContainerStep)step;
					}
					else if (step.isInstanceOf((short)313))
					{
						embeddedCallStep = (MIREmbeddedCallStep)step ;
						
						break;
					}
				}
			}
			
			return embeddedCallStep;
		}		
			
		
		/**
		 * Same walk over transformations: embedded calls of type 320 are descended, and the first
		 * call transformation of type 257 is returned.
		 */
		private MIRCallTransformation getCallTransformation(MIRDiModel callingDiModel, MIRDiEmbedding embedding)
		{
			MIRCallTransformation callTransformation = null;
			MIREmbeddedCallTransformation current = null;
			EscapedStringTokenizer name = new EscapedStringTokenizer(embedding.getName(), '/', '\\');
			
			for (String transformationName = name.getNextToken(); transformationName != null; transformationName = name.getNextToken()) 
			{
				if (current == null)
				{
					MIRTransformation transformation = callingDiModel.getTransformation(transformationName);
					
					if (transformation == null) 
					{
						break;
					}
					else if (transformation.isInstanceOf((short)320)) 
					{
						current = (MIREmbeddedCallTransformation)transformation;
					}
					else if (transformation.isInstanceOf((short)257)) 
					{
						callTransformation = (MIRCallTransformation)transformation ;
						
						break;
					}
				}
				else
				{
					MIRTransformation transformation = current.getTransformation(transformationName);
					
					if (transformation == null) 
					{
						break;
					}
					else if (transformation.isInstanceOf((short)320))
					{
						current = (MIREmbeddedCallTransformation)transformation ;
					}
					else if (transformation.isInstanceOf((short)257)) 
					{
						callTransformation = (MIRCallTransformation)transformation ;
						
						break;
					}
				}
			}
			
			return callTransformation;
		}
		
		/**
		 * Splits on dots. The first name must be a SQL query of type 318; sub queries are
		 * descended, and the first name that is not a sub query is looked up as a call query
		 * table. For Q.SUB.T that is table T of SUB.
		 */
		private MIRQueryTable getCallQueryTable(MIRDiModel callingDiModel, MIRDiEmbedding embedding)
		{
			MIRQueryTable callQueryTable = null;
			MIRSqlQuery current = null;
			EscapedStringTokenizer name = new EscapedStringTokenizer(embedding.getName(), '.', '\\');
			
			for (String transformationName = name.getNextToken(); transformationName != null; transformationName = name.getNextToken())
			{
				if (current == null)
				{
					MIRTransformation transformation = callingDiModel.getTransformation(transformationName);
					
					if (transformation == null
					|| !transformation.isInstanceOf((short)318)) 
					{
						break;
					}
					
					current = (MIRSqlQuery)transformation;
					
				} 
				else
				{
					MIRSqlQuery sqlQuery = current.getSubSqlQuery(transformationName);
					
					// The result may be null when T is not a call query table either.
					if (sqlQuery == null)
					{
						callQueryTable = current.getCallQueryTable(transformationName); 
						
						break;
					}
					
					current = sqlQuery;

				}
			} 
			
			return callQueryTable;
		}
		
		/**
		 * Descends like getCallQueryTable but returns the deepest query found. For Q.SUB.X with no
		 * sub query X, that is SUB.
		 */
		private MIRSqlQuery getCallSqlQuery(MIRDiModel callingDiModel, MIRDiEmbedding embedding)
		{
			MIRSqlQuery current = null;
			EscapedStringTokenizer name = new EscapedStringTokenizer(embedding.getName(), '.', '\\');
			
			for (String transformationName = name.getNextToken(); transformationName != null; transformationName = name.getNextToken()) 
			{
				
				if (current == null) 
				{
					MIRTransformation transformation = callingDiModel.getTransformation(transformationName);
					
					if (transformation == null ||
							!transformation.isInstanceOf((short)318)) 
					{
						break;
					}
					
					current = (MIRSqlQuery)transformation;
					
				} 
				else
				{
					MIRSqlQuery sqlQuery = current.getSubSqlQuery(transformationName);
					
					if (sqlQuery == null)
					{
						break;
					}
					
					current = sqlQuery;
				}
			}
			// only reusable mapping sql queries are managed
			if (current != null && current.getNativeType().equals("REUSABLEMAPPING") == false)
			{
				// Only queries with native type REUSABLEMAPPING count as calls.
				current = null;
			}
			return current;
		}
		
		/**
		 * Embeds the runtime of a called design into the caller's runtime content. The guard skips
		 * designs already on the stack. The called design's own call embeddings are embedded into
		 * its runtime first, then that runtime is merged through the call transformation, query
		 * table or query. The temporary content and model are deleted in every case.
		 */
		protected void processRuntimeWithEmbedding(MIRDiRuntimeContent execContent, MIRDiEmbedding embedding, CallStackEntry callStack) throws MIRException
		{

			MIRDiDesignContent embdGeneratorContent = embedding.getSupplierDiDesignContent();
			MIRDiModel embdGeneratorModel = (MIRDiModel)imvProcessor.loadModel(embdGeneratorContent);
			
			// A design already on the call stack is not embedded again, which ends recursive
			// chains.
			if (callStack.findByModel(embdGeneratorModel) == null)
			{
				long onCompletedTimeBegin = System.currentTimeMillis();
				long rntmCompStartTm = imvProcessor.imvOnRntmCompTime;
								
				ETLLIB.MSG_PROCESS_EMBEDDING_TASK.log(embedding.getName(), embedding.getSupplierDiDesignContent().getPath());				
				// The called design's runtime is created with a frame for it pushed on the stack.
				MIRDiRuntimeContent embeddedContent = createRuntime(new CallStackEntry(embdGeneratorModel, embedding, callStack));								
				DesignTreeProcessor.smvStatisticRuntimeEmbeddingCount.incrementAndGet();
				try
				{					
					// The caller's model is the one being filled, loaded from its runtime content.
					MIRDiModel callingDiModel = (MIRDiModel)imvProcessor.loadModel(execContent);
					
					// Only sub-embeddings that are calls inside the called design are embedded
					// here; call steps are left to processRuntime.
					for (MIRDiEmbedding subEmbedding : (SortedSet<MIRDiEmbedding>)(SortedSet)embdGeneratorContent.getClientOfDiEmbeddings())
					{
						// Each sub-embedding is tested against the generator model, so only
						// sub-embeddings that are calls are processed here.
						if (getCallTransformation(embdGeneratorModel, subEmbedding) != null
						|| getCallQueryTable(embdGeneratorModel, subEmbedding) != null
						|| getCallSqlQuery(embdGeneratorModel, subEmbedding) != null)
						{
							// A fresh frame with the same model and embedding becomes the caller
							// of each sub-embedding.
							processRuntimeWithEmbedding(embeddedContent, subEmbedding, new CallStackEntry(embdGeneratorModel, embedding, callStack));
							
						}
					}					
					
					// The embedding name is resolved in the calling model; a call transformation
					// is preferred, then a query table, then a reusable query.
					MIRCallTransformation embeddedCallTransformation = getCallTransformation(callingDiModel, embedding);
					MIRQueryTable callQueryTable = getCallQueryTable(callingDiModel, embedding);
					MIRSqlQuery callSqlQuery = getCallSqlQuery(callingDiModel, embedding);
					
					if (embeddedCallTransformation != null)
					{
						imvEmbedder.embedRuntime(execContent, embeddedContent, embeddedCallTransformation);
					}
					else if (callQueryTable != null)
					{
						imvEmbedder.embedRuntime(execContent, embeddedContent, callQueryTable);				
					}
					else if (callSqlQuery != null)
					{
						imvEmbedder.embedRuntime(execContent, embeddedContent, callSqlQuery);				
					}
					else
					{
						ETLLIB.ERR_UNSUPPORTED_EMBEDDING.log(embedding.getPath());
					}
					
					BLIB.DBG_DEBUG.log("Runtime completed: " +  embeddedContent.getPath() +
												" \tFeatures: " + imvProcessor.calcFeaturesCount(embeddedContent.getModel()) + 
												" \tTotal duration: " + (System.currentTimeMillis() - onCompletedTimeBegin) +
												" \tOnRuntimeCompleted duration: " + (imvProcessor.imvOnRntmCompTime - rntmCompStartTm));
					
					
				}
				finally
				{
					// free the runtime content and its model from memory
				
					if (embeddedContent != null)
					{
						// The embedded runtime content and model are freed whether or not
						// embedding succeeded.
						if (embeddedContent.getModel() != null)
						{
							embeddedContent.getModel().delete();						
						}
						
						embeddedContent.removeDiDesignContent();						
						embeddedContent.delete();						
					}
				}
			}
		}
		
		static int smvRntmCounter = 0;

        /** 
         * Creates new instances of Runtime contents for given Design content
         * 
         * @param inCallStack Call stack entry of the Design model
         * @return Content object
         * 
         * @exception MIRException Is thrown when new model or its content can't be created
         */
        private MIRDiRuntimeContent createRuntime(CallStackEntry inCallStack) throws MIRException
          {
            // Creates and fills one runtime content for the design on top of the stack. The
            // content is named by the embedding path and takes its dates and native type from the
            // design. The design is loaded without cache and converted by RuntimeCreator. The
            // result then goes through the hooks, transformation processing, connections,
            // hierarchical metadata, store updates, column cleanup, parameter logging and usage
            // fixing. On any failure the content is deleted and the exception rethrown.
            smvRntmCounter++;

            MIRDiDesignContent content = (MIRDiDesignContent)inCallStack.getModel().getContent();

            MIRDiRuntimeContent rntmContent = new MIRDiRuntimeContent();
            rntmContent.setName(inCallStack.getPathByEmbedding());
            MIRDiDesignContent designContent = content;
            DesignTreeProcessor.setLastModificationTime(imvDirectory,designContent,rntmContent);

            // A design native type T gives the runtime native type T execution.
            if (!content.getNativeType().isEmpty())
              rntmContent.setNativeType(content.getNativeType()+" execution");

            content.addDiRuntimeContent(rntmContent);

            try
              {
                // We must not cache source model because we will make modification in it
                MIRDiModel designModel = (MIRDiModel)imvProcessor.loadModelNoCache(content);

                // model is replaced with runtime model
                MIRDiModel model = RuntimeCreator.createRuntime(designModel);

                // delete design model
                designModel.delete();

                // if null is returned no Runtime model could be created
                if (model!=null)
                  {
                    // runtime model is added
                    model.setName(rntmContent.getName());
                    // The model is renamed like the content; when RuntimeCreator returns null, the
                    // content is returned without a model.
                    rntmContent.addModel(model);

                    MIRMetadataOrigin info = model.getMetadataOrigin();
                    if (info!=null)
                      {
                        // set runtime profile ID
                        int profileID;
                        // With the summary profile, every runtime gets the runtime-summary id;
                        // otherwise the subclass id applies when it is not negative.
                        if (imvProcessor.isSummaryProfile())
                          {
                            profileID = ProfileIds.META_INTEGRATION_ETL_SUMMARY__RUNTIME_SUMMARY;
                            info.setProfileId(profileID);
                          }
                        else
                          {
                            profileID = getModelProfileId(model);

                            if (profileID>=0)
                              info.setProfileId(profileID);
                          }
                      }

                    class ResetNativeIds implements MIR_Object.MIRTraversalOperation
                      {
                        public boolean traverse(MIRObject inObject) throws MIRException
                          {
                            return true;
                          }

                        public void pre_process(MIRObject inObject, boolean inFirstVisit)
                          {
                            if (inObject.isInstanceOf((short)0))
                              ((MIRElement)inObject).setNativeId("");
                          }

                        @Override
                        public void post_process(MIRObject inObject)
                          {
                          }
                      };

                    // Native ids of all elements of type 0 are cleared.
                    model.depthTraversal(new ResetNativeIds());

                    // Each connection of the design is copied onto the runtime content with the
                    // same store supplier.
                    SortedSet<MIRConnection> connectionIterator = (SortedSet<MIRConnection>)(SortedSet)content.getClientOfConnections();

                    for (MIRConnection connection : connectionIterator)
                      {
                        MIRConnection rntmConnection = new MIRConnection(connection);
                        rntmConnection.setName(rntmConnection.getName());
                        rntmConnection.addClientContent(rntmContent);
                        rntmConnection.addSupplierStoreContent(connection.getSupplierStoreContent());
                      }

                    imvProcessor.onRuntimeModelCreated(model, inCallStack);

                    // Parsing creates the connection data sets that updateConnectedStores later
                    // merges into the stores, so it must come first.
                    processTransformationTask(model, inCallStack);

                    {
                      // Only the hook's own time is accumulated.
                      long t = System.currentTimeMillis();
                      imvProcessor.onRuntimeCompleted(model, inCallStack);
                      imvProcessor.imvOnRntmCompTime += System.currentTimeMillis() - t;
                    }

                    // Connections for store connections still missing on the runtime content are
                    // created without a source transformation.
                    processEmbeddedTransformationConnections(model.getContent(), (MIRSqlQuery)null, inCallStack);

                    HierarchicalMetadataProcessor processorHM = imvProcessor.createHierarchicalMetadataProcessor();
                    if (processorHM!=null)
                      processorHM.processModel(model);

                    // Store updates come after parsing and before column cleanup.
                    updateConnectedStores(model);

                    cleanUpUnusedColumns(model);

                    // log undefined parameters
                    DesignTreeProcessor.logUndefinedParameters(model);

                    // process relations between objects
                    DesignTreeProcessor.processUsage(model);
                  }
              }
            catch (Exception e)
              {
                rntmContent.delete();
                throw e;
              }

            return rntmContent;
          }

        /**
         * Compares two objects by the names along their parent hierarchies
         * @param inEl1 First object
         * @param inEl2 Second object
         * @return -1, 0, 1 if path of first object is "lower", "equal" or "higher" than the path of second object
         */
        protected static int compHierarchyLex(MIRObject inEl1,MIRObject inEl2)
          {
            // Compares root-first: parents are compared before names, and null sorts before
            // non-null. Objects with equal parents and names A and B give -1.
            if (inEl1!=null && inEl2!=null)
              {
                int result = compHierarchyLex(inEl1.getParent(),inEl2.getParent());

                if (result==0)
                  result = inEl1.getName().compareTo(inEl2.getName());

                return result;
              }
            else
              return (inEl1==inEl2) ? 0 : (inEl1!=null) ? 1 : -1;
          }

        /**
         * Walks up the parent hierarchy updating the string digest with the description of elements and the names of objects.
         * Stops at objects of class id 218, which are excluded.
         * @param inDigest Digest to update
         * @param inElement Object to start from
         */
        protected static void calcStringDigest(StringDigest inDigest,MIRObject inElement)
          {
            // Walks up to, but not including, the first ancestor of type 218. Element descriptions
            // and names are fed in from the object upwards.
            if (inElement==null || inElement.isInstanceOf((short)218))
              return;

            if (inElement.isInstanceOf((short)0))
              inDigest.update(((MIRElement)inElement).getDescription());

            inDigest.update(inElement.getName());
            calcStringDigest(inDigest,inElement.getParent());
          }

        /**
         * Function analyzes Design model and its execution capability and in case it is executable it creates Runtime model(s).<br/> 
         * If design content contains embeddings that use it those are also process. 
         * @param inProcessNumber Process number
         * @param inContent Design content that records the executed Runtime contents
         * @param inCallStack Call stack entry of the Design model
         */
        private void processRuntime(int inProcessNumber,
                                    MIRDiDesignContent inContent,
                                    CallStackEntry inCallStack) throws MIRException
          {
            // Reuses or creates the runtime for the design on top of the stack, records it as
            // executed by inContent, then follows the design's call steps recursively.
            MIRDiRuntimeContent runtimeContent = null;

            MIRDiModel model = inCallStack.getModel();

            MIRDiDesignContent content = (MIRDiDesignContent)model.getContent();

            // The design content lock serializes tasks that reach the same design; a later task
            // may then reuse the runtime the first one created.
            synchronized (content)
              {
                // Designs without transformations get no runtime unless imvExecuteEmptyDesigns is
                // set.
                if ((imvProcessor.imvExecuteEmptyDesigns==true) || (model.getTransformationCount()>0))
                  {
                    // existing Runtime contents are reused only if there are no calls to other designs
                    boolean found = false;
                    // A design that calls other designs always gets a new runtime, because the
                    // embedded content depends on the call.
                    for (MIRDiEmbedding embedding : (SortedSet<MIRDiEmbedding>)(SortedSet)content.getClientOfDiEmbeddings())
                        if (getCallTransformation(model,embedding)!=null || getCallQueryTable(model,embedding)!=null  || getCallSqlQuery(model,embedding)!=null)
                          {
                            found = true;
                            break;
                          }

                    if (!found)
                      {
                        // An existing runtime is reused only when every parameter stored for it
                        // resolves to the same value in this call stack.
                        for (MIRDiRuntimeContent rtContent : (SortedSet<MIRDiRuntimeContent>)(SortedSet)content.getDiRuntimeContents())
                          {
                            ArrayList<ParamValue> paramValues;
                            synchronized (imvRuntimeParameters)
                              {
                                paramValues = imvRuntimeParameters.get(rtContent);
                              }

                            boolean diff = false;
                            for (ParamValue paramValue : paramValues)
                              {
                                String value = "";

                                // The runtime definition is preferred and passed with the design
                                // definition to getParameterValue; with neither, the value is "".
                                MIRParameterDefinition runpd = imvProcessor.resolveRuntimeParameter(model, paramValue.getName(),inCallStack);
                                MIRParameterDefinition pd = imvProcessor.resolveDesignParameter(model, paramValue.getName(), inCallStack);
                                if (runpd!=null)
                                  value = getParameterValue(model, runpd, pd);
                                else
                                  if (pd!=null)
                                    value = getParameterValue(model,pd,pd);

                                // For example, a stored ENV=DEV against a value that now resolves
                                // to PROD blocks reuse of that runtime.
                                final boolean differ = !paramValue.getValue().equals(value);
                                if (differ)
                                  BLIB.DBG_DEBUG.log(String.format("Parameter differences found in existing runtime content '%s': name '%s', value '%s', new value '%s'. The content can't be reused.", rtContent.getName(), paramValue.getName(), paramValue.getValue(), value));
                                diff |= differ;
                                if (diff)
                                  break;
                              }

                            if (!diff)
                              {
                                runtimeContent = rtContent;
                                ETLLIB.MSG_REUSE_RUNTIME.log(inCallStack.getPathByEmbedding(), rtContent.getName());
                                smvStatisticRuntimeReusedCount.incrementAndGet();
                                break;
                              }
                          }
                      }

                    // No reusable runtime: create one and embed every call.
                    if (runtimeContent==null)
                      {
                        long startTime = System.currentTimeMillis();
                        long imvOnRntmCompTime = imvProcessor.imvOnRntmCompTime;

                        ETLLIB.MSG_PROCESS_RT_TASK.log(inCallStack.getEmbedding()!=null ? inCallStack.getEmbedding().getName() : content.getName(), content.getPath());

                        runtimeContent = createRuntime(inCallStack);
                        smvStatisticRuntimeCount.incrementAndGet();

                        try
                          {
                            for (MIRDiEmbedding embedding : (SortedSet<MIRDiEmbedding>)(SortedSet)content.getClientOfDiEmbeddings())
                              {
                                if (getCallTransformation(model,embedding)!=null || getCallQueryTable(model,embedding)!=null || getCallSqlQuery(model,embedding)!=null)
                                  try
                                    {
                                      // Embedding failures are wrapped with the embedding path;
                                      // the catch below then discards the runtime.
                                      processRuntimeWithEmbedding(runtimeContent,embedding,inCallStack);
                                    }
                                  catch (Exception e)
                                    {
                                      throw new MIRException(ETLLIB.ERR_EMBEDING_PROCESS.getMessage(embedding.getPath(false),e.getMessage()),e);
                                    }
                              }

                            MIRDiModel diModel = (MIRDiModel)runtimeContent.getModel();

                            // Summary links and join foreign keys are built only when runtime
                            // summaries are on.
                            if (runtimeContent.getModel()!=null && imvProcessor.imvBuildRuntimeSummary)
                              {
                                // build links 
                                imvSummarizer.buildSummaryLinks(diModel, imvProcessor.imvPrintFullyQualifiedNames);

                                // FK columns on join
                                imvSummarizer.processJoinRelationship(diModel);
                              }

                            // hook that can add additional information to summary
                            imvProcessor.onRuntimeSummarized(diModel, inCallStack);

                            // store parameters
                            ArrayList<ParamValue> paramValues = new ArrayList<ParamValue>();

                            // The used parameters and values of the new runtime are stored for
                            // later reuse checks.
                            for (MIRUsedParameter usedPrm : (SortedSet<MIRUsedParameter>)(SortedSet)diModel.getUsedParameters())
                              paramValues.add(new ParamValue(usedPrm.getName(), usedPrm.getValue()));

                            synchronized (imvRuntimeParameters)
                              {
                                imvRuntimeParameters.put(runtimeContent, paramValues);
                              }

                            // use as name parameter path of embedding
                            String path = inCallStack.getPathByEmbedding();

                            // use the lexicographically lower of the two names
                            if (path.compareTo(runtimeContent.getName())<0)
                              runtimeContent.setName(path);

                            // Pass-through data sets are merged away unless -ri was given.
                            if (imvProcessor.imvRemoveInput)
                              DesignTreeProcessor.removeInputs(diModel);

                            // calculated unique native id for every Runtime.
                            runtimeContent.setNativeId(StringDigest.getMd5().update(runtimeContent.getPath()).toString());

                            BLIB.DBG_DEBUG.log("Runtime completed: "+runtimeContent.getPath()+" \tFeatures: "+imvProcessor.calcFeaturesCount(runtimeContent.getModel())+" \tTotal duration: "+(System.currentTimeMillis()-startTime)+" \tOnRuntimeCompleted duration: "+(imvProcessor.imvOnRntmCompTime-imvOnRntmCompTime));

                            // The runtime is saved and its model released; only the content stays
                            // in memory.
                            imvProcessor.saveModel(runtimeContent);

                            // Release model bridge resource 
                            runtimeContent.getModel().delete();
                          }
                        catch (Exception e)
                          {
                            // On failure the runtime content is deleted and the error logged, and
                            // processing continues with the call steps.
                            String name = inCallStack.getPathByEmbedding();

                            if (runtimeContent!=null)
                              {
                                name = runtimeContent.getName();
                                runtimeContent.delete();
                                runtimeContent = null;
                              }

                            ETLLIB.ERR_RUNTIME_PROCESS.log(e, name,inCallStack.getEmbedding()!=null ? inCallStack.getEmbedding().getPath(false) : "no embedding");
                            e.printStackTrace();
                          }
                      }

                    // The top-level design records each runtime once, and the runtime's native id
                    // gets the digest of the recorder's path appended.
                    if (runtimeContent!=null && !inContent.containsExecutedDiRuntimeContent(runtimeContent))
                      {
                        inContent.addExecutedDiRuntimeContent(runtimeContent);
                        StringBuilder id = new StringBuilder(runtimeContent.getNativeId());
                        id.append(StringDigest.getMd5().update(inContent.getPath()).toString());
                        runtimeContent.setNativeId(id.toString());
                      }
                  }
                else
                  if (content.getExecutable())
                    ETLLIB.MSG_PROCESS_ACTIVITY_TASK.log(content.getPath(false));

                // Continue Runtime processing for embeddings done inside this Design
                for (MIRDiEmbedding embedding : (SortedSet<MIRDiEmbedding>)(SortedSet)content.getClientOfDiEmbeddings())
                  {
                    // Only call steps recurse here, passing the same top-level content so it
                    // records their runtimes as well.
                    if (getCallStep(model,embedding)!=null)
                      {
                        MIRDiDesignContent embeddedDesignContent = embedding.getSupplierDiDesignContent();
                        MIRDiModel embeddedModel = (MIRDiModel)imvProcessor.loadModel(embeddedDesignContent);

                        if (inCallStack.findByModel(embeddedModel)==null)
                          processRuntime(inProcessNumber++,inContent,new CallStackEntry(embeddedModel,embedding,inCallStack));
                      }
                  }
              }
          }
		

	}

    /**
     * This class implements processor that executes Design. 
     */
    public static class DesignProcessor extends ModelProcessor
      {
        /**
         * Design model to process
         */
        protected MIRDiModel imvDiModel;

        /**
         * Call stack entry of the Design model
         */
        protected CallStackEntry imvCallStack;

        /**
         * Constructor of class
         */
        public DesignProcessor(DesignTreeProcessor inProcessor,
                               DesignTreeEmbedding inEmbedding,
                               TreeMap<MIRDiRuntimeContent,ArrayList<ParamValue>> inRuntimeParameters,
                               int inEmbeddingId,
                               MIRDirectoryStructureModel inDirectory,
                               TreeMap<String,MIRStoreModel> inShares,
                               MIRDiModel inDiModel,
                               CallStackEntry inCallStack)
          {
            // The embedding argument is not kept; only the model and call stack are stored.
            super(inProcessor,inRuntimeParameters,inEmbeddingId,inDirectory,inShares);

            imvDiModel = inDiModel;
            imvCallStack = inCallStack;
          }

        /**
         * MIRException is logged and reported as false.
         */
        protected Boolean internalCall()
          {
            try
              {
                processModel();
              }
            catch (MIRException e)
              {
                BLIB.DBG_DEBUG.log(e, "Fail to process model");
                return false;
              }

            return true;
          }

        /**
         * Function analyzes Design and executes transformations in it, then saves and releases the model.
         */
        private void processModel() throws MIRException
          {
            // process transformations and connected stores
            processTransformationTask(imvDiModel,imvCallStack);
            // The design is processed in place, its stores updated and usages fixed; then it is
            // saved and its model deleted, so it must not be used afterwards.
            updateConnectedStores(imvDiModel);

            // process relations between objects
            DesignTreeProcessor.processUsage(imvDiModel);

            // save content needed information
            imvProcessor.saveModel(imvDiModel.getContent());

            // release model bridge resource
            imvDiModel.delete();
          }
      }

    /**
     * A directory is empty when every child is empty, and the check stops at the first non-empty
     * child. A classifier is empty when it has no features. Procedures of type 67 are never empty,
     * and every other element counts as empty.
     */
    private boolean isNamespaceElementEmpty(MIRNamespaceElement inNamespaceElement)
      {
        boolean flag = true;

        // if file directory tree
        if (inNamespaceElement.isInstanceOf((short)207))
          {
            MIRFileDirectory directory = (MIRFileDirectory)inNamespaceElement;
            // all childs are processed
            Iterator it1 = directory.getNamespaceElements().iterator();
            while (it1.hasNext() && flag)
              {
                MIRNamespaceElement element = (MIRNamespaceElement)it1.next();

                flag = isNamespaceElementEmpty(element);
              }
          }
        else
          if (inNamespaceElement.isInstanceOf((short)75))
            {
              MIRClassifier classifier = (MIRClassifier)inNamespaceElement;
              flag = classifier.getFeatureCount()==0;
            }
          else
            flag = !inNamespaceElement.isInstanceOf((short)67);

        return flag;
      }

    /**
     * Finds or creates the file directory for the given path.
     * The path is split by '/' or '\' or, if set, by the regular expression in imvFileDirectory.
     * If no directory results, the data package with empty name is used or a new one is created.
     * @param inModel Store model
     * @param inPath Directory path
     * @return File directory
     */
    MIRFileDirectory getFileDirectory(MIRStoreModel inModel, String inPath)
      {
        // For data/in, the data package data is found or created, then directory in under it.
        // Parts containing a colon are skipped. An existing element that is not a directory leaves
        // the current level in place for the next part.
        MIRFileDirectory directory = null;

        if (!inPath.isEmpty())
          for (String element : inPath.split(imvFileDirectory==null ? "[/\\\\]" : imvFileDirectory))
            if (!element.isEmpty() && !element.contains(":"))
              {
                MIRNamespaceElement namespaceElement = (directory==null ? inModel.getDataPackage(element) : directory.getNamespaceElement(element));

                if (namespaceElement==null)
                  {
                    if (directory==null && element.endsWith(":"))
                      element += "\\";

                    MIRFileDirectory newDirectory = new MIRFileDirectory();
                    newDirectory.setName(element);

                    if (directory==null)
                      inModel.addDataPackage(newDirectory);
                    else
                      directory.addNamespaceElement(newDirectory);

                    directory = newDirectory;
                  }
                else
                  if (namespaceElement.isInstanceOf((short)207))
                    directory = (MIRFileDirectory)namespaceElement;
              }

        // if path is empty find or create only one data package for top namespaces
        if (directory==null)
          {
            // With nothing usable in the path, a single directory with an empty name is found or
            // created at the store root.
            MIRNamespaceElement namespaceElement = inModel.getDataPackage("");

            if (namespaceElement!=null && namespaceElement.isInstanceOf((short)207))
              directory = (MIRFileDirectory)namespaceElement;

            if (directory==null)
              {
                directory = new MIRFileDirectory();
                inModel.addDataPackageUniqueName(directory);
              }
          }

        return directory;
      }

    /**
     * Rearranges a file store into directory trees. It runs when -fd is absent or given a
     * non-empty value.
     */
    protected void processFileStoreModel(MIRStoreModel inStoreModel) throws MIRException
      {
        if (imvFileDirectory==null || !imvFileDirectory.isEmpty())
          {
            // Copied to an array because packages are detached and re-added during the loop.
            Object[] array = inStoreModel.getDataPackages().toArray();

            for (Object item : array)
              {
                MIRDataPackage dataPackage = (MIRDataPackage)item;
                dataPackage.removeStoreModel();

                // process Name Spaces
                Object[] array1 = dataPackage.getNamespaceElements().toArray();

                for (Object item1 : array1)
                  if (((MIRNamespaceElement)item1).isInstanceOf((short)75))
                    {
                      MIRClassifier mirClassifier = (MIRClassifier)item1;

                      // A classifier named in/sales.csv moves into the directory for in and is
                      // renamed sales.csv.
                      boolean isSlash = (mirClassifier.getName().contains("\\") || mirClassifier.getName().contains("/"));

                      if (isSlash)
                        {
                          // The last slash of either kind splits the directory part from the file
                          // name.
                          int ind = Math.max(mirClassifier.getName().lastIndexOf("/"),mirClassifier.getName().lastIndexOf("\\"));
                          String rightPart = mirClassifier.getName().substring(ind+1);
                          String leftPart = mirClassifier.getName().substring(0,ind);

                          MIRFileDirectory subdirectory = getFileDirectory(inStoreModel,leftPart);
                          if (subdirectory!=null)
                            {
                              mirClassifier.removeNamespace();
                              mirClassifier.setName(rightPart);
                              subdirectory.addNamespaceElement(mirClassifier);
                            }
                        }
                    }

                // process Data Packages

                MIRFileDirectory subdirectory = getFileDirectory(inStoreModel,dataPackage.getName());

                // The package's remaining classifiers move into the directory for its name when
                // that directory is a different object, taking unique names.
                if (subdirectory!=dataPackage)
                  {
                    Object[] array11 = dataPackage.getNamespaceElements().toArray();

                    for (Object item11 : array11)
                      if (((MIRNamespaceElement)item11).isInstanceOf((short)75))
                        {
                          MIRClassifier mirClassifier = (MIRClassifier)item11;
                          mirClassifier.removeNamespace();
                          subdirectory.addNamespaceElementUniqueName(mirClassifier);
                        }
                  }
              }
          }
      }

    /**
     * Removes empty namespace elements and data packages from the store model and,
     * if the model is not empty, factorizes its types and updates its profile and statistics
     * @param inStoreModel Store model
     * @return Returns if store model is empty
     * @exception MIRException Is thrown when the store model can't be processed
     */
    protected boolean processStoreModel(MIRStoreModel inStoreModel) throws MIRException
      {
        // Removes empty namespace trees and packages. A non-empty model gets its types factorized
        // and its profile set. When statistics are on, table or file counts are recorded under
        // code 5 and column counts under code 4. Returns true when no data or design packages
        // remain.
        boolean isEmpty = true;

        ArrayList<MIRDataPackage> markForDeletion = new ArrayList<MIRDataPackage>();

        // processing Namespace Element to remove empty trees
        for (MIRDataPackage dataPackage : (SortedSet<MIRDataPackage>)(SortedSet)inStoreModel.getDataPackages())
          {
            // Own and imported elements are tested separately; both kinds are removed when empty.
            for (Object item : dataPackage.getNamespaceElements().toArray())
              if (isNamespaceElementEmpty((MIRNamespaceElement)item))
                dataPackage.removeNamespaceElement((MIRNamespaceElement)item);

            for (Object item : dataPackage.getImportedNamespaceElements().toArray())
              if (isNamespaceElementEmpty((MIRNamespaceElement)item))
                dataPackage.removeImportedNamespaceElement((MIRNamespaceElement)item);
          }

        // checking for empty Data Packages
        for (MIRDataPackage dataPackage : (SortedSet<MIRDataPackage>)(SortedSet)inStoreModel.getDataPackages())
          if (dataPackage.getNamespaceElementCount()==0 && dataPackage.getImportedNamespaceElementCount()==0)
            markForDeletion.add(dataPackage);

        // removing Data Packages marked
        for (MIRDataPackage dataPackage : markForDeletion)
          {
            // Packages are removed after the scan so the iterated set stays intact.
            inStoreModel.removeDataPackage(dataPackage);
            dataPackage.delete();
          }

        if (inStoreModel.getDataPackageCount()==0 && inStoreModel.getDesignPackageCount()==0)
          // content is empty
          isEmpty = true;
        else
          {
            MIRTypeLib.factorizeTypes(inStoreModel);

            // A missing profile, or the summary profile, sets the data-store summary id.
            MIRMetadataOrigin info = inStoreModel.getMetadataOrigin();
            if (info!=null)
              if (info.getProfileId()<=0 || isSummaryProfile())
                info.setProfileId(ProfileIds.META_INTEGRATION_ETL_SUMMARY__DATA_STORE);

            if (etlStat!=null)
              switch (inStoreModel.getStoreType())
                {
                  case 0 :
                    {
                      // Relational stores count objects of type 13 as tables, file stores count
                      // type 209 as files; both count type 77 as columns.
                      ObjectCollector tblCntr = new ObjectCollector(new short[]
                        {13});

                      ObjectCollector clmnCntr = new ObjectCollector(new short[]
                        {77});

                      tblCntr.collect(inStoreModel);
                      clmnCntr.collect(inStoreModel);

                      etlStat.incModelCounter("", inStoreModel.getName(), (short)5, tblCntr.getObjects().size());
                      etlStat.incModelCounter("", inStoreModel.getName(), (short)4, clmnCntr.getObjects().size());
                      break;
                    }
                  case 2 :
                    {
                      ObjectCollector flCntr = new ObjectCollector(new short[]
                        {209});

                      ObjectCollector clmnCntr = new ObjectCollector(new short[]
                        {77});


                      flCntr.collect(inStoreModel);
                      clmnCntr.collect(inStoreModel);

                      etlStat.incModelCounter("", inStoreModel.getName(), (short)5, flCntr.getObjects().size());
                      etlStat.incModelCounter("", inStoreModel.getName(), (short)4, clmnCntr.getObjects().size());
                      break;
                    }
                }

            isEmpty = false;
          }

        return isEmpty;
      }


    /**
     * Size of each post-processor thread pool.
     */
    int imvThreadsCount = 64;
    /**
     * Number of executable designs sent to runtime processing in this run.
     */
    int imvExecCnt = 0;

    /**
     * Progress counters; a debug line is written every 100 designs when multithreading.
     */
    int lclCnt = 0;
    int lclCntCrnt = 0;

    /**
     * Override points that let a subclass supply its own design and runtime tasks.
     */
    protected DesignProcessor createDesignProcessor(DesignTreeProcessor inProcessor,
                                                    DesignTreeEmbedding inEmbedding,
                                                    TreeMap<MIRDiRuntimeContent,ArrayList<ParamValue>> inRuntimeParameters,
                                                    int inEmbeddingId,
                                                    MIRDirectoryStructureModel inDirectory,
                                                    TreeMap<String,MIRStoreModel> inShares,
                                                    MIRDiModel inDiModel,
                                                    CallStackEntry inCallStack)
      {
        return new DesignProcessor(inProcessor,inEmbedding,inRuntimeParameters,inEmbeddingId,inDirectory,inShares,inDiModel,inCallStack);
      }

    protected RuntimeProcessor createRuntimeProcessor(DesignTreeProcessor inProcessor,
                                                      DesignTreeEmbedding inEmbedding,
                                                      TreeMap<MIRDiRuntimeContent,ArrayList<ParamValue>> inRuntimeParameters,
                                                      int inEmbeddingId,
                                                      MIRDirectoryStructureModel inDirectory,
                                                      TreeMap<String,MIRStoreModel> inShares,
                                                      MIRDiDesignContent inContent,
                                                      CallStackEntry inCallStack)
      {
        return new RuntimeProcessor(inProcessor,inEmbedding,inRuntimeParameters,inEmbeddingId,inDirectory,inShares,inContent,inCallStack);
      }

	/**
	 * Creates runtimes for executable design contents in path order. Each gets a RuntimeProcessor
	 * with a root frame, and runs on the pool with -ppmt or inline otherwise. The pool is then
	 * shut down and waited for in one-minute steps, logging how many futures are still pending.
	 */
	private	void processRuntimes()
		throws	MIRException
	{
		Date lclStart = new Date();
		lclCnt = 0;
		lclCntCrnt = 0;

		ObjectCollector lclCollector = new ObjectCollector(new short[]{278});
		lclCollector.collect(imvDirectory);

		SimpleThreadPool lclService = null;
		if (imvUseMultithreading) lclService = new SimpleThreadPool("Post-processor thread",imvThreadsCount);

		ArrayList<Future> lclFutures = new ArrayList<>();

		// Sorting by path makes the order, and with it which runtimes get reused, repeatable.
		for (MIRDiDesignContent lclCnt0 : (List<MIRDiDesignContent>)(List)sortObjectsByPath(lclCollector.getObjects()))
		{
			// Design modification times are filled before their runtimes copy them.
			setLastModificationTime(imvDirectory,null,lclCnt0);
			if (lclCnt0.getExecutable())
			{

				imvExecCnt += 1;

				// Design models are loaded on this thread before the task is submitted.
				MIRDiModel lclModel = (MIRDiModel)loadModel(lclCnt0);

				RuntimeProcessor lclProcessor = createRuntimeProcessor(this,imvEmbedder,imvRuntimeParameters,imvParserType,imvDirectory,imvDesignConnections,lclCnt0,new CallStackEntry(lclModel,null,null));

				// Inline runs ignore the task's boolean result.
				if (lclService != null) lclFutures.add(((ExecutorService)lclService).submit(lclProcessor)); else lclProcessor.internalCall();

				lclCnt += 1;
				lclCntCrnt +=1;

				if (lclCnt >= 100)
				{
					if (imvUseMultithreading) BLIB.DBG_DEBUG.log("["+Thread.currentThread().getName()+"]"+"\t\tRuntime = "+((new Date().getTime() - lclStart.getTime()))+"sek" + " #" + lclCntCrnt + " of " + lclCollector.getObjects().size() + " - " + lclCnt0.getPath());
					lclStart = new Date();
					lclCnt = 0;
				}
			}
		}

		if (lclService != null)
		{


			((ExecutorService)lclService).shutdown();
			if (imvUseMultithreading) BLIB.DBG_DEBUG.log("service.shutdown()!");
			if (imvUseMultithreading) BLIB.DBG_DEBUG.log("lclFutures.size()="+lclFutures.size());


			try {
				Date lclStart1 = new Date();

				// Each minute without termination logs progress; interruption is logged and
				// processing continues.
				while (!((ExecutorService)lclService).awaitTermination(1, TimeUnit.MINUTES))
				{
					int lclFuturePending = 0;
					for (Future lclFuture:lclFutures) if (!lclFuture.isDone()) lclFuturePending +=1;

					if (imvUseMultithreading) BLIB.DBG_DEBUG.log("Processed: "+(lclFutures.size() - lclFuturePending) + " of "+lclFutures.size()+" Pending: "+lclFuturePending+ " Time: "+(((new Date().getTime() - lclStart1.getTime())) / (1000*60) ) + "min./"+((new Date().getTime() - lclStart1.getTime())) + "sec.");
				}
				if (imvUseMultithreading) BLIB.DBG_DEBUG.log("Runtime threads completed");
			} catch (InterruptedException lclXcpt) {
				BLIB.DBG_DEBUG.log(lclXcpt,"Fail to process runtime");
			}
		}
	}

	/**
	 * Processes every design content, executable or not, in the collector's own order, each with a
	 * DesignProcessor. The pool is waited for in ten-minute steps.
	 */
	private	void processDesigns()
		throws	MIRException
	{

		Date lclStart = new Date();
		lclCnt = 0;
		lclCntCrnt = 0;

		ObjectCollector lclCollector = new ObjectCollector(new short[]{278});
		lclCollector.collect(imvDirectory);

		SimpleThreadPool lclService = null;
		if (imvUseMultithreading) lclService = new SimpleThreadPool("Post-processor thread", imvThreadsCount);

		for (MIRDiDesignContent lclCnt0 : (Set<MIRDiDesignContent>)(Set)lclCollector.getObjects())
		{

			ETLLIB.MSG_PROCESS_DESIGN_TASK.log(lclCnt0.getPath());

			MIRDiModel lclModel = (MIRDiModel)loadModel(lclCnt0);
			DesignProcessor lclProcessor = createDesignProcessor(this,imvEmbedder,imvRuntimeParameters,imvParserType,imvDirectory,imvDesignConnections,lclModel, new CallStackEntry(lclModel,null,null));

			// The submit result is not kept; waiting relies on termination alone.
			if (lclService != null) ((ExecutorService)lclService).submit(lclProcessor); else lclProcessor.internalCall();

			lclCnt += 1;
			lclCntCrnt +=1;

			if (lclCnt >= 100)
			{
				if (imvUseMultithreading) BLIB.DBG_DEBUG.log("\t\t" + "Design = " + ((new Date().getTime() - lclStart.getTime())) + "sek" + " #" + lclCntCrnt + " of " + lclCollector.getObjects().size() + " - " + lclCnt0.getPath());

				lclStart = new Date();
				lclCnt = 0;
			}

		}

		if (lclService != null)
		{
			((ExecutorService)lclService).shutdown();
			if (imvUseMultithreading) BLIB.DBG_DEBUG.log("!!!!!!!!!!!!!!!!service.shutdown()!!!!!!!!!!!!!!!!!!!!!");

			try {
				// Waits in 10 minute steps until all designs have finished.
				boolean lclAwait = ((ExecutorService)lclService).awaitTermination(10, TimeUnit.MINUTES);
				while (!lclAwait)
					lclAwait = ((ExecutorService)lclService).awaitTermination(10, TimeUnit.MINUTES);
				if (imvUseMultithreading) BLIB.DBG_DEBUG.log("awaitTermination = " + lclAwait);
			} catch (InterruptedException lclXcpt) {
				BLIB.DBG_DEBUG.log(lclXcpt,"Fail to process design");
			}
		}
	}

	/**
	 * Merges a pass-through Transformation DataSet into its neighbouring Classifier Maps and deletes it.<br>
	 * The DataSet is left unchanged when:<br>
	 * a.	its destination Classifier Map has an operation and it is the source of several Classifier Maps,<br>
	 * b.	it is a Query on a join,<br>
	 * c.	its destination Classifier Map has multiple Source Classifiers and it takes part in a join relationship,<br>
	 * d.	it has no Features,<br>
	 * e.	an end Feature has a Classifier of another element type than the Destination Classifier of the
	 *	source Classifier Map,<br>
	 * f.	the Feature Maps around one of its Features cannot be combined.
	 */
	public	static	void	mergeTransformationDataSet(
		MIRTransformationDataSet	prmDataSet
		)
	{
		// Nothing changes until every check below has passed; each check only returns.
		MIRClassifierMap lclDestinationMap = prmDataSet.getDestinationOfClassifierMap();
		//	A pass-through Transformation Data Set must have a destination Classifier Map
		if (lclDestinationMap == null) return;
		//	a.	The destination Classifier Map has an operation and the DataSet is the source of several Classifier Maps.
		if (!lclDestinationMap.getOperation().isEmpty() && (prmDataSet.getSourceOfClassifierMapCount() > 1))
			return;
		//	b.	If the Transformation DataSet is a Query on a join with another Transformation DataSet then do not merge.
		if (prmDataSet.isInstanceOf((short) 243)
			&&
			((((MIRQueryTable)prmDataSet).getLeftOfQueryJoin() != null)
			||
			(((MIRQueryTable)prmDataSet).getRightOfQueryJoin() != null))
		) return;
		//	c.	The destination Classifier Map has multiple Source Classifiers and the DataSet takes part in a join relationship.
		if ((lclDestinationMap.getSourceClassifierCount() > 1)
			&&
			((prmDataSet.getLeftOfJoinRelationshipCount() > 0)
			||
			(prmDataSet.getRightOfJoinRelationshipCount() > 0))
		) return;
		//	d.	If the Transformation DataSet is empty then do not merge.
		if (prmDataSet.getFeatureCount() == 0) return;
		//	e.	An end Feature has a Classifier of another element type than the Destination Classifier
		//	of the source Classifier Map.
		for (MIRFeature lclSourceFeature : (SortedSet<MIRFeature>)(SortedSet)prmDataSet.getFeatures())
		{
			MIRFeatureMap lclSourceMap = lclSourceFeature.getDestinationOfFeatureMap();
			MIRClassifierMap lclSourceClassifierMap = null;
			// The map that produced the upstream classifier is known only when exactly one
			// classifier map reads this data set; it is the incoming map of that map's
			// destination.
			if (prmDataSet.getSourceOfClassifierMapCount() == 1)
			{
				MIRClassifier lclSourceClassifier
					= ((MIRClassifierMap)prmDataSet.getSourceOfClassifierMaps().first())		// deterministic
					.getDestinationClassifier();
				if (lclSourceClassifier != null)
					lclSourceClassifierMap = lclSourceClassifier.getDestinationOfClassifierMap();		// ambiguous
			}
			// An end feature, read by no map but fed by one, would move into the upstream
			// classifier. This is refused when the upstream map sits in the same transformation
			// and the classifiers differ in element type.
			if ((lclSourceFeature.getSourceOfFeatureMapCount() == 0)
				&&
				(lclSourceMap != null)
				&&
				(lclSourceClassifierMap != null)
				&&
				(lclSourceClassifierMap.getParent() == prmDataSet.getParent())
				&&
				(lclSourceFeature.getClassifier().getElementType() != lclSourceClassifierMap.getDestinationClassifier().getElementType())
			) return;
		}
		//	f.	The Feature Maps around one of the Features cannot be combined.
		Object[] lclFeatureArray = prmDataSet.getFeatures().toArray();
		for (int lclFeatureArrayCnt = lclFeatureArray.length, lclFeatureArrayIdx=0; lclFeatureArrayIdx < lclFeatureArrayCnt; lclFeatureArrayIdx++)
		{
			MIRFeature lclSourceFeature = (MIRFeature)lclFeatureArray[lclFeatureArrayIdx];
			// a Feature should not be the destination of multiple mappings
			if (lclSourceFeature.getDestinationOfFeatureMapCount() > 1) return;
			// the Feature Map feeding this Feature
			MIRFeatureMap lclSourceMapFeature = lclSourceFeature.getDestinationOfFeatureMap();
			if (lclSourceMapFeature != null)
			{
				// operations must not be on both sides of the Feature
				if (!lclSourceMapFeature.getOperation().isEmpty())
				{
					for (MIRFeatureMap lclFeatureMap : (SortedSet<MIRFeatureMap>)(SortedSet)lclSourceFeature.getSourceOfFeatureMaps())
						if (!lclFeatureMap.getOperation().isEmpty())
							return;
				}
				// the source feature map must not be a join or anything else that would turn
				// this map into a join
				if ((lclSourceMapFeature.getSourceFeatureCount() > 1)
					&& (lclSourceFeature.getSourceOfFeatureMapCount() != 0))
					return;
				// an outgoing map with an operation needs a single source Feature of the same name
				for (MIRFeatureMap lclFeatureMap : (SortedSet<MIRFeatureMap>)(SortedSet)lclSourceFeature.getSourceOfFeatureMaps())
				{
					// A feature read by a map must be fed by exactly one source. When the reading
					// map has an operation, that source must also have the same name. For A.X ->
					// D.X -> B.Y with an operation on the second map, merging requires A's feature
					// to be named X.
					if (lclSourceMapFeature.getSourceFeatureCount() != 1) return;
					MIRFeature lclDestinationMapFeature = (MIRFeature)lclSourceMapFeature.getSourceFeatures().first();
					if ((!lclFeatureMap.getOperation().isEmpty())
						&&
						(!lclDestinationMapFeature.getName().equals(lclSourceFeature.getName()))
					) return;
				}
			}
		}
		// The same upstream classifier map as in check e, computed once for the rewrite.
		MIRClassifierMap lclSourceClassifierMap = null;
		if (prmDataSet.getSourceOfClassifierMapCount() == 1)
		{
			MIRClassifier lclSourceClassifier
				= ((MIRClassifierMap)prmDataSet.getSourceOfClassifierMaps().first())		// deterministic
				.getDestinationClassifier();
			if (lclSourceClassifier != null)
			{
				lclSourceClassifierMap = lclSourceClassifier.getDestinationOfClassifierMap();		// ambiguous
			}
		}
		// Copied to an array because features move out of the data set during the loop. Worked
		// case: D.X fed by A.X with operation UPPER(X) and read by D.X -> B.X. The reading map
		// drops D.X, takes A.X and UPPER(X), the feeding map is deleted, and D's incoming
		// classifier map goes once no feature maps remain.
		for (Object lclFeatureMem : prmDataSet.getFeatures().toArray())
		{
			MIRFeature lclFeature = (MIRFeature)lclFeatureMem;
			MIRFeatureMap lclMap = lclFeature.getDestinationOfFeatureMap();
			MIRFeature lclSourceFeature = null;
			if (lclMap != null)
			{
				// Only the first source is used; check f allows several sources only for features
				// that nothing reads.
				MIRFeature lclSourceFeatureAmong = (MIRFeature)lclMap.getSourceFeatures().first();		// ambiguous feature
				lclSourceFeature = lclSourceFeatureAmong;
			}
			// Transform all related elements
			if ((lclSourceFeature != null) && (lclMap != null))
			{
				// Use original (that is, source) feature to update transient container
				// non-owner side references
				for (MIRElementNamePart lclReference : (SortedSet<MIRElementNamePart>)(SortedSet)lclFeature.getReferencedByElementNameParts())
					lclSourceFeature.addReferencedByElementNamePart(lclReference);

				// Update Join Conditions
				for (Object lclJoinConditionMem : lclFeature.getLeftOfJoinConditions().toArray())
				{
					// Join conditions on either side are pointed at the source feature and its
					// classifier.
					MIRJoinCondition lclJoinCondition = (MIRJoinCondition)lclJoinConditionMem;
					lclJoinCondition.removeLeftFeature();
					lclJoinCondition.addLeftFeature(lclSourceFeature);
					// If the main classifier of the join condition's feature was different
					// than the feature map's source feature, it is also redirect here
					if (lclJoinCondition.getJoinRelationship().getLeftClassifier() != lclSourceFeature.getClassifier())
					{
						lclJoinCondition.getJoinRelationship().removeLeftClassifier();
						lclJoinCondition.getJoinRelationship().addLeftClassifier(lclSourceFeature.getClassifier());
					}
				}
				for (Object lclJoinConditionMem : lclFeature.getRightOfJoinConditions().toArray())
				{
					MIRJoinCondition lclJoinCondition = (MIRJoinCondition)lclJoinConditionMem;
					lclJoinCondition.removeRightFeature();
					lclJoinCondition.addRightFeature(lclSourceFeature);
					// If the main classifier of the join condition's feature was different
					// than the feature map's source feature, it is also redirect here
					if (lclJoinCondition.getJoinRelationship().getRightClassifier() != lclSourceFeature.getClassifier())
					{
						lclJoinCondition.getJoinRelationship().removeRightClassifier();
						lclJoinCondition.getJoinRelationship().addRightClassifier(lclSourceFeature.getClassifier());
					}
				}
			}
			// Element may have their features propagated by references
			// to other Features or simply be removed.
			if ((lclFeature.getSourceOfFeatureMapCount() == 0) && (lclMap != null))
			{
				// An end Feature is moved with its Feature Map to the Destination Classifier
				// of the source Classifier Map when that map has the same parent
				if ((lclSourceClassifierMap != null) && (lclSourceClassifierMap.getParent() == prmDataSet.getParent()))
				{
					// De-attach from the old owning Classifier (which will be moved)
					lclFeature.removeClassifier();
					// Re-attach to the container Classifier Map's Destination Classifier
					lclSourceClassifierMap.getDestinationClassifier().addFeatureUniqueName(lclFeature);
					// De-attach from the old owning Classifier Map (which will be moved)
					lclMap.removeClassifierMap();
					// Re-attach to the container Classifier Map (i.e. the original one of above)
					lclSourceClassifierMap.addFeatureMap(lclMap);
					// Keep Classifiers synced (i.e. metadata may have changed)
					for (MIRFeature lclSourceMapFeature : (SortedSet<MIRFeature>)(SortedSet)lclMap.getSourceFeatures())
					{
						if (!lclSourceClassifierMap.containsSourceClassifier(lclSourceMapFeature.getClassifier()))
							lclSourceClassifierMap.addSourceClassifier(lclSourceMapFeature.getClassifier());
						if (!lclSourceClassifierMap.containsControlClassifier(lclSourceMapFeature.getClassifier()))
							lclSourceClassifierMap.addControlClassifier(lclSourceMapFeature.getClassifier());
					}
				}
				else
				{
					// Otherwise the Feature Map is simply removed
					lclMap.delete();
				}
			}
			else
			{
				// The Feature Maps reading this Feature read its source Feature instead
				for (Object lclMapMem : lclFeature.getSourceOfFeatureMaps().toArray())
				{
					MIRFeatureMap lclSourceMap = (MIRFeatureMap)lclMapMem;
					if ((lclSourceFeature != null) && (lclMap != null))
					{
						lclSourceMap.removeSourceFeature(lclFeature);
						if (!lclSourceMap.containsSourceFeature(lclSourceFeature))
						{
							// Operation may need to be shared across multiples maps
							if (!lclMap.getOperation().isEmpty())
								lclSourceMap.setOperation(lclMap.getOperation());
							// Update SourceFeature
							lclSourceMap.addSourceFeature(lclSourceFeature);
							if (!lclSourceMap.getClassifierMap().containsSourceClassifier(lclSourceFeature.getClassifier()))
								lclSourceMap.getClassifierMap().addSourceClassifier(lclSourceFeature.getClassifier());
						}
					}
				}
				// Remove the Feature Maps feeding this Feature
				for (Object lclMapMem : lclFeature.getDestinationOfFeatureMaps().toArray())
					((MIRFeatureMap)lclMapMem).delete();
			}
			// If the destination Classifier Map of the dataset has no Feature Map left,
			// its data are copied to the source Classifier Map and it is removed
			MIRClassifierMap lclDatasetDestinationMap = prmDataSet.getDestinationOfClassifierMap();
			// Checked after each feature, so the incoming classifier map is deleted as soon as it
			// is empty. Its expression, description, native type, operation and used parameters go
			// to the upstream map when one exists and lacks them.
			if ((lclDatasetDestinationMap != null) && (lclDatasetDestinationMap.getFeatureMapCount() == 0))
			{
				// Move the Expression to the Classifier Map of the Source Classifier
				if (lclSourceClassifierMap != null)
				{
					MIRExpression lclExpression = lclDatasetDestinationMap.getExpression();
					if (lclExpression != null)
					{
						lclExpression.removeClassifierMap();
						lclSourceClassifierMap.addExpression(lclExpression);
					}
					// Re-assign any other property
					if (!lclDatasetDestinationMap.getDescription().isEmpty() && lclSourceClassifierMap.getDescription().isEmpty())
						lclSourceClassifierMap.setDescription(lclDatasetDestinationMap.getDescription());
					if (!lclDatasetDestinationMap.getNativeType().isEmpty() && lclSourceClassifierMap.getNativeType().isEmpty())
						lclSourceClassifierMap.setNativeType(lclDatasetDestinationMap.getNativeType());
					if (!lclDatasetDestinationMap.getOperation().isEmpty() && lclSourceClassifierMap.getOperation().isEmpty())
						lclSourceClassifierMap.setOperation(lclDatasetDestinationMap.getOperation());

					// Re-assign Parameters
					for (MIRUsedParameter lclUses : (SortedSet<MIRUsedParameter>)(SortedSet)lclDatasetDestinationMap.getUsesUsedParameters())
						if (!lclSourceClassifierMap.containsUsesUsedParameter(lclUses))
							lclSourceClassifierMap.addUsesUsedParameter(lclUses);
				}
				lclDatasetDestinationMap.delete();
			}

		}
		// delete all the join relationships
		for (MIRJoinRelationship lclJoinRelationShip
				: (MIRJoinRelationship[])prmDataSet
					.getLeftOfJoinRelationships()
					.toArray(new MIRJoinRelationship[prmDataSet.getLeftOfJoinRelationshipCount()]))
			lclJoinRelationShip.delete();
		for (MIRJoinRelationship lclJoinRelationShip
				: (MIRJoinRelationship[])prmDataSet
					.getRightOfJoinRelationships()
					.toArray(new MIRJoinRelationship[prmDataSet.getRightOfJoinRelationshipCount()]))
			lclJoinRelationShip.delete();
		// The data set goes last, after its join relationships.
		prmDataSet.delete();
	}

	public	static	MIRClassifier	getConnectedTransformationClassifier(
		MIRClassifierMap	prmClassifiersMap,
		MIRConnectedTransformation prmTransformation
		)
	{

		// Picks the classifier standing for the connected transformation. Types 251 and 241 give
		// the destination, and type 260 the first source. Other types give the destination when
		// there are no sources. With one source, that source is chosen unless it is a connection
		// data set of type 254 and a destination exists, in which case the destination is chosen.
		// Several sources give null.
		MIRClassifier nominee = null;
		// Picks the Classifier of the map that stands for the connected transformation
		if (prmTransformation.isInstanceOf((short) 251)
			||
			prmTransformation.isInstanceOf((short) 241)
			)
			nominee = prmClassifiersMap.getDestinationClassifier();
		else if (prmTransformation.isInstanceOf((short) 260))
			nominee = (MIRClassifier)prmClassifiersMap.getSourceClassifiers().first();
		else if (prmClassifiersMap.getSourceClassifierCount() == 0)
			nominee = prmClassifiersMap.getDestinationClassifier();
		else if (prmClassifiersMap.getSourceClassifierCount() == 1)
		{
			nominee = (MIRClassifier)prmClassifiersMap.getSourceClassifiers().first();
			if (nominee.isInstanceOf((short) 254)
				&&
				(prmClassifiersMap.getDestinationClassifier() != null)
				)
				nominee = prmClassifiersMap.getDestinationClassifier();
		}

		return nominee;
	}

	/**
	 * Pass-Throughs are identified to be removed from the model.
	 */
	public static void removeInputs(
		MIRElement	prmParentElement
		)
		throws	MIRException
	{

		// Works on a model (258) or an embedded call (320). For each transformation, pass-through
		// input data sets are merged away, along with lookup data sets and the outputs of embedded
		// calls, unless a classifier map reading an input carries an operation.
		MIRDiModel lclModel = (MIRDiModel)prmParentElement.getRootModel();

		SortedSet lclTransformations0 = null;
		if (prmParentElement.isInstanceOf((short) 258)) lclTransformations0 = lclModel.getTransformations();
		else
		if (prmParentElement.isInstanceOf((short) 320)) lclTransformations0 = ((MIREmbeddedCallTransformation)prmParentElement).getTransformations();

		// Any other element has no transformation list and is left unchanged.
		if (lclTransformations0 == null) return;

		for (MIRTransformation lclTransformation : (SortedSet<MIRTransformation>)lclTransformations0)
		{
			boolean lclPossiblyRemovable = true;
			// Transformations of type 260 are not merged
			if (lclTransformation.isInstanceOf((short) 260)) continue;
			if (lclTransformation.getInputTransformationDataSets().toArray() == null) continue;
			// Transformations of type 238 without any output are not merged
			if (lclTransformation.isInstanceOf((short) 238)
				&&
				((lclTransformation.getOutputTransformationDataSetCount() == 0) &&
				(lclTransformation.getErrorTransformationDataSet() == null)))
				 continue;
			// Only embedded calls may have several output datasets
			if (lclTransformation.getOutputTransformationDataSetCount() > 1)
			{
				// Several outputs are allowed only for embedded calls.
				if (!lclTransformation.isInstanceOf((short) 320)) continue;
			}


			//	- If any source Classifier Map has non empty (i.e. meaningful operation) then do not Merge
			for (Object lclInputDs : lclTransformation.getInputTransformationDataSets().toArray())
				for (MIRClassifierMap lclCMap : (SortedSet<MIRClassifierMap>)(SortedSet)((MIRTransformationDataSet)lclInputDs).getSourceOfClassifierMaps())
				{
					// Lookup transformations can have a source CM with an operation on their data dataset
					if (lclTransformation.isInstanceOf((short) 241)
						&&
						(((MIRLookupTransformation)(Object)lclTransformation).getDataTransformationDataSet() == lclCMap.getDestinationClassifier()))
						continue;
					if (lclTransformation.isInstanceOf((short) 320)
						&&
						(((MIREmbeddedCallTransformation)lclTransformation).getTransformationCount() == 1))
						continue;
					// A map with an operation does the real work and blocks merging; a lookup's
					// data map and single-transformation embedded calls are exempt.
					if (lclCMap.getOperation().isEmpty()) continue;
					lclPossiblyRemovable = false;
					break;
				}

			if (!lclPossiblyRemovable) continue;

			// Embedded calls are cleaned inside first, then their outputs are merged.
			if (lclTransformation.isInstanceOf((short) 320))
			{
				removeInputs(lclTransformation);
				if (lclTransformation.getOutputTransformationDataSets() != null)
					for (Object lclDs : lclTransformation.getOutputTransformationDataSets().toArray())
						mergeTransformationDataSet((MIRTransformationDataSet)lclDs);
			}

			if (lclTransformation.isInstanceOf((short) 241))
				mergeTransformationDataSet(((MIRLookupTransformation)(Object)lclTransformation).getDataTransformationDataSet());
			// Input data sets are merged last.
			for (Object lclInputTds : lclTransformation.getInputTransformationDataSets().toArray())
				mergeTransformationDataSet((MIRTransformationDataSet)lclInputTds);
		}

	}

	/**
	 * Processes and saves the connected store contents in name order, and deletes the
	 * unprocessed ones and the unconnected ones outside of a folder, with their connections.
	 */
	public	void	processStoreModels()
		throws MIRException
	{
		// Processes store contents in name order. Connected stores are cleaned and saved if not
		// empty, or deferred for deletion if empty. Unconnected contents outside folders are
		// deferred for deletion, and unconnected folder contents stay untouched.
		ObjectCollector lclCollector = new ObjectCollector(new short[]{295});
		lclCollector.collect(imvDirectory);

		ArrayList<MIRStoreContent> lclDefered = new ArrayList<>();

		// Sorting by name makes saving and logging order repeatable.
		for (MIRStoreContent lclContent :
				(List<MIRStoreContent>)(List)lclCollector.getObjects()
					.stream()
					.sorted(
						(lclContent1,lclContent2) -> ((MIRStoreContent)lclContent1).getName().compareTo(((MIRStoreContent)lclContent2).getName())
					)
					.collect(Collectors.toList())
				)
		{
			setLastModificationTime(imvDirectory,null,lclContent);
			// an unconnected content outside of a folder is deleted later
			if (lclContent.getSupplierOfConnectionCount() == 0)
			{
				if (lclContent.getFolder() == null)
				{
					lclDefered.add(lclContent);
				}
				continue;
			}

			MIRStoreModel lclModel = (MIRStoreModel)loadModel(lclContent);
			// processStoreModel returns true for an empty model, so the negation saves the
			// non-empty ones.
			if (!processStoreModel(lclModel))
			{
				// store type 2 gets system case 1 when the SDK is case sensitive
				if ((lclModel.getStoreType() == 2) && MIRObjectCollections.__getSdkCaseSensitive())
					lclModel.setSystemCase((byte)1);

				// With -cm ? each saved connection's name, store type and system type are logged.
				saveModel(lclContent);
				if (imvGuiderConnectionMerge.imvIsQuestion)
					ETLLIB.MSG_CONNECTION_DETAILS.log(lclContent.getName(), MIRStoreType.toString(lclModel.getStoreType()), lclModel.getSystemType());
			}
			else
			{
				lclDefered.add(lclContent);
			}
			// The model is released after each store to limit memory use.
			lclModel.delete();

		}

		// Delete the deferred contents with their connections
		for (MIRStoreContent lclContent:lclDefered)
		{
			// Connections are copied before deleting them, then the content itself goes.
			ArrayList<MIRConnection> lclDest = new ArrayList<>();
			for (MIRConnection lclDestRel:(SortedSet<MIRConnection>)(SortedSet)lclContent.getSupplierOfConnections()) lclDest.add(lclDestRel);
			for (MIRConnection lclDestRel:lclDest) lclDestRel.delete();
			lclContent.delete();
		}

	}
	/**
	 * Invoked within loop iterating a SOURCE (SQL/table) text and replacing embedded parameters.
	 *
	 * 'modified' keeps the outer loop running while parameters are still being found.
	 */
	protected String resolveParameters(MIRElement pmirSourceElement,
		String psSource, CallStackEntry stack) throws MIRException {

            // Substitutes parameters in the text until no finder reports one, for at most 1000
            // passes. Each pass tries the finders in order. A resolved match is replaced and the
            // scan restarts from the first finder. An unresolved match makes the same finder
            // search again past it. For example, SELECT * FROM $$T with $$T resolving to SALES
            // gives SELECT * FROM SALES.
            if (pmirSourceElement == null || imvParameterFinder == null || imvParameterFinder.size() == 0 || psSource.isEmpty()) {
                return psSource;
            }
            
            String       sRes = psSource;
            // The root content type chooses which empty-value message is logged.
            boolean      isDesignVar = pmirSourceElement.getRootModel().getContent().isInstanceOf((short) 283);
            MIRParameterFinder.Positions positions = new MIRParameterFinder.Positions(0,0);
            boolean      modified = true;
            // The pass limit bounds the work when substituted values keep producing parameter
            // matches.
            for (int i = 0; i < 1000 && modified; i++) {
                modified = false;
                for (int k = 0; k < imvParameterFinder.size(); k++) {
                    MIRParameterFinder pf = imvParameterFinder.get(k);
                    String  sTempParam = sRes.isEmpty() ? "" : pf.findParameter(sRes, positions, pmirSourceElement, stack);
                    if (!sTempParam.isEmpty()) {
                        modified = true;
                        
                        MIRUsedParameter mirParam = getParameterValue(pmirSourceElement, sTempParam, stack);
                        if (mirParam != null && mirParam.getResolved()) {
                            String paramValue = getUsedParameterValue(pmirSourceElement, mirParam);
                            // The value is itself resolved recursively, unless it equals the whole
                            // current text.
                            if (paramValue.compareTo(sRes)!=0)
                                paramValue = resolveParameters(pmirSourceElement, paramValue, stack);
                            // Empty values are reported once per name across all tasks, and
                            // optional parameters silently.
                            synchronized (gsvLoggedEmptyParams) {
                            if (paramValue.isEmpty() && !gsvLoggedEmptyParams.containsKey(sTempParam)){
                                boolean deModel = !mirParam.getNativeType().equals("OptionalParameter");
                                if(deModel){
                                    if (!isDesignVar)
                                        ETLLIB.MSG_EMPTY_DESIGN_VARIABLE_VALUE.log (MIRLogger.getLogger(), new Object [] {sTempParam});
                                    else
                                        ETLLIB.MSG_EMPTY_VARIABLE_VALUE.log (MIRLogger.getLogger(), new Object [] {sTempParam});
                                }
                                gsvLoggedEmptyParams.put(sTempParam, null);
                            }
                            }
                            // The end position is inclusive. In FROM $$T WHERE, start 5 and end 7
                            // give FROM SALES WHERE.
                            sRes = sRes.substring(0, positions.imvStartPos) + paramValue +
                                        sRes.substring(Math.min(positions.imvEndPos + 1, sRes.length()));
                            positions.imvEndPos = positions.imvStartPos = 0;
                            break;
                        }
                        else {
                            // adjust the index so that the same finder is tried again past this match.
                            k--;
                            // Together with k-- and the loop's k++, the same finder is asked
                            // again, starting just after the unresolved match.
                            positions.imvStartPos = positions.imvEndPos + 1;
                        }
                    }
                }
            }
            
            return sRes;
        }
	/**
	 * Looks up or creates the used parameter on a DI model root (258); any other root yields null.
	 * A new one starts unresolved with empty values. The design is then tried before the runtime
	 * when the element's model is the frame's own model, and the runtime before the design
	 * otherwise. A found definition fills value, default, native type and source and marks the
	 * parameter resolved.
	 */
	private MIRUsedParameter getParameterValue(MIRElement pmirSourceElement, String sTempParam, CallStackEntry stack) throws MIRException {
                MIRUsedParameter mirParam = null;

                MIRModel source = pmirSourceElement.getRootModel();

                if (source != null && source.isInstanceOf((short) 258)) {
                    MIRDiModel    rootModel = (MIRDiModel)source;
                    MIRDiModel    connectedModel = stack.getModel();
                    
                    // An existing used parameter is returned as it is, resolved or not, so each
                    // name is resolved once per model.
                    mirParam = rootModel.getUsedParameter(sTempParam);

                    // not found any existing MIRUsedParameter
                    // resolve through one of the several paths to create such a MIRUsedParameter entry
                    if (mirParam == null) {
                        mirParam = new MIRUsedParameter();
                        mirParam.setValue("");
                        mirParam.setDefaultValue("");
                        mirParam.setName(sTempParam);
                        mirParam.setResolved(false);
                        rootModel.addUsedParameter (mirParam);
                        MIRParameterDefinition mirDef = null;
                        if (rootModel == connectedModel) {
                            mirDef = resolveDesignParameter (pmirSourceElement, sTempParam, stack);
                            if (mirDef == null) {
                                mirDef = resolveRuntimeParameter (pmirSourceElement, sTempParam, stack);
                            }
                        } else {
                            mirDef = resolveRuntimeParameter (pmirSourceElement, sTempParam, stack);
                            if (mirDef == null) {
                                mirDef = resolveDesignParameter (pmirSourceElement, sTempParam, stack);
                            }
                        }
                        if (mirDef != null) {
                            mirParam.setValue(getParameterValue (pmirSourceElement, mirDef, mirDef));
                            mirParam.setDefaultValue(getParameterValue (pmirSourceElement, mirDef, mirDef));
                            mirParam.setNativeType(mirDef.getNativeType());
                            mirParam.setDefinitionSource(mirDef.getPath());
                            mirParam.setResolved(true);
                        }
                    }
                    // The element records that it uses the parameter, once.
                    if (!pmirSourceElement.containsUsesUsedParameter (mirParam))
                    {
                        pmirSourceElement.addUsesUsedParameter (mirParam);
                    }
                }

                return mirParam;
        }

    /**
     * With a -ppl directory (surrounding quotes removed), copies its plain files next to the
     * multi-model file, overwriting files with the same names, reloads the directory structure and
     * runs execute(). Returns null when -ppl is missing or is not a directory.
     */
    public MIRDirectoryStructureModel startPostProcessor () throws MIRException {
        String ppl = imvArgs.get("-ppl");
        if(ppl != null ){
            ppl = ppl.replaceAll( "^\"|\"$", "" );
        }

        if(  ppl == null || ppl.isEmpty() || ! ( new File( ppl ) ).isDirectory() )
            return null;

        // Copy input files
        try{
            File file = imvMixManager.getMultiModelFile().getParentFile();
            // Files are copied through a 1 MB buffer.
            byte[] buffer = new byte[1024*1024]; 
            for( File f : new File( ppl ).listFiles() ){
                if ( f.isFile() ){
                    try ( InputStream in  = new FileInputStream(new File(ppl, f.getName()))){
                        try ( OutputStream out = new FileOutputStream(new File( file, f.getName()))){
                            int numRead;
                            while ((numRead = in.read(buffer)) > 0) {
                                out.write(buffer, 0, numRead);
                            }
                        }
                    }
                }
            }
            this.imvDirectory = imvMixManager.loadDirectoryStructure();
        } catch(IOException e) {
            throw new MIRException(e);
        }

        execute();

        return this.imvDirectory;
    }

    /**
     * Runs the post-processor in a fixed order: optional -pps export, the -ppd shortcut,
     * connection loading, runtimes, designs with -pppd, store models, the final summary with
     * -ppus, then model release, summary pruning and empty-folder removal.
     */
    public void execute () throws MIRException {
        // turn on case sensitivity in the sdk
        MIRObjectCollections.__setSdkCaseSensitive(true);

        String pps = imvArgs.get("-pps");
        if(pps != null ){
            pps = pps.replaceAll( "^\"|\"$", "" );
        }

        // With a -pps directory, the directory structure is saved and every entry of the
        // multi-model folder is copied there before processing.
        if (! (pps == null || pps.isEmpty() || ! ( new File( pps ) ).isDirectory() ) ){
            imvMixManager.saveDirectoryStructure( this.imvDirectory );
            // Copy multi model files
            String mmFolder = imvMixManager.getMultiModelFile().getParentFile().getPath();
            byte[] buffer = new byte[1024*1024]; 
            for( String s : new File( mmFolder ).list() ){
                try ( InputStream in  = new FileInputStream(new File(mmFolder, s))){
                    try ( OutputStream out = new FileOutputStream(new File( pps, s))){
                        int numRead;
                        while ((numRead = in.read(buffer)) > 0) {
                            out.write(buffer, 0, numRead);
                        }
                    }
                } catch(IOException e) {
                    throw new MIRException(e);
                }
            }
        }

        // With -ppd, only the directory structure is saved.
        if (imvDisablePostProcessor) {
            imvMixManager.saveDirectoryStructure(this.imvDirectory);
            return;
        }

        Date dStartPostProcessor = new Date();

        ETLLIB.MSG_STARTED_POST_PROCESSOR.log (imvLog, new Object[] {});
        
        // The directory type is set to 0, and a missing modification time becomes now.
        this.imvDirectory.setType((byte) 0);
        if (this.imvDirectory.getModificationTime().isNull())
            this.imvDirectory.setModificationTime(MIRDate.getCurrentDate());

        // All processing steps run only when the directory has folder contents.
        if (this.imvDirectory.getFolderContentCount() > 0) {
            
            Date dStart = new Date();
            ETLLIB.LOADING_CONNECTION_MODELS.log (new Object[] {});

            // Store models must be loaded before runtimes, since getStoreModel consults
            // imvDesignConnections.
            this.loadConnectionModels ();

            if (this.imvUseMultithreading)
                BLIB.DBG_DEBUG.log( new Object [] { "\tloadConnectionModels = " + ((new Date()).getTime() - dStart.getTime())});

            dStart = new Date();
            ETLLIB.MSG_GENERATE_RT_TREE.log (new Object[] {});
            
            long lRntmProcStart = System.currentTimeMillis();
            this.processRuntimes ();
            imvRntmProcTime = System.currentTimeMillis() - lRntmProcStart;
            
            if (imvUseMultithreading) {
                BLIB.DBG_DEBUG.log( new Object [] { "\tprocessRuntimes = " + ((new Date()).getTime() - dStart.getTime())});
                BLIB.DBG_DEBUG.log( new Object [] { "\tsmvRntmCounter = " + RuntimeProcessor.smvRntmCounter});
            }

            dStart = new Date();
            ETLLIB.MSG_PROCESS_TRANSFORMATION_TASKS.log (new Object[] {});
            // Designs are processed only with -pppd, after runtimes, so runtimes are built from
            // the unmodified designs.
            if (this.imvArgs.containsKey("-pppd")) {
                long lDsgnProcStart = System.currentTimeMillis();
                this.processDesigns ();
                imvDsgnProcTime = System.currentTimeMillis() - lDsgnProcStart;
            }
            if (imvUseMultithreading) {
                BLIB.DBG_DEBUG.log( new Object [] { "\tprocessDesigns = " + ((new Date()).getTime() - dStart.getTime())});
            }

            dStart = new Date();
            ETLLIB.MSG_SAVE_CONNECTION_MODELS.log (this.imvLog, new Object[] {});
            // Stores are saved after all designs and runtimes have been merged into them.
            this.processStoreModels();
            if (imvUseMultithreading) {
                BLIB.DBG_DEBUG.log( new Object [] { "\tprocessStoreModels = " + ((new Date()).getTime() - dStart.getTime())});
            }

            dStart = new Date();
            if (this.imvBuildUltimateSummary) {
                ETLLIB.MSG_SUMMARIZE_ACTIVITIES.log (this.imvLog, new Object[] {});
                EtlSummarizer lclSummarizer = new EtlSummarizer(new MIRMixCache(this.imvMixManager), true);
                lclSummarizer.summarizeDirectoryStructure(this.imvDirectory);
                lclSummarizer = null;
                if (imvUseMultithreading) {
                    BLIB.DBG_DEBUG.log( new Object [] { "\tlclSummarizer.summarizeDirectoryStructure = " + ((new Date()).getTime() - dStart.getTime())});
                }
            }

            // remove all models
            ObjectCollector collector = new ObjectCollector (new short [] { 159 });
            // Every content of type 159 drops its model reference once processing is complete.
            this.imvDirectory.depthTraversal (collector);
            for (MIRContent mirModel : (Set<MIRContent>) (Set) collector.getObjects()) {
                mirModel.removeModel();
            }
            
            // remove summaries with not the right profile
            if (isSummaryProfile())
                for (Object folderContent : this.imvDirectory.getFolderContents().toArray()) {
                    // With the summary profile, contents outside the summary are removed folder by
                    // folder.
                    removeNotSummaryProfileContents((MIRFolderContent)folderContent);
                }
            
            // Repeats until a pass deletes nothing, because deleting a folder can leave its parent
            // empty.
            boolean modifiedFolderList = true;
            while (modifiedFolderList) {
                modifiedFolderList = false;
                
                // remove empty folders
                collector = new ObjectCollector (new short [] { 157 });
                collector.collect (this.imvDirectory);
                for (MIRFolder f : (Set<MIRFolder>) (Set) collector.getObjects()) {
                    // A folder goes only when nothing is in it and nothing refers to it.
                    if (f.getFolderContentCount() == 0 &&
                        f.getReferencedFolderContentCount() == 0 &&
                        f.getReferencedByElementNamePartCount() == 0 &&
                        f.getReferencedByFolderCount() == 0 &&
                        f.getReferencedByOperationNodeCount() == 0) {
                        f.delete();
                        modifiedFolderList = true;
                    }
                }
            }
        }
        
        // add connection model key
        MIRBridgeLib.setStoreConnectionsModelKey(this.imvDirectory);
        // The import date is set to now only when it is missing.
        if (this.imvDirectory.getImportDate().isNull())
            this.imvDirectory.setImportDate(MIRDate.getCurrentDate());
        if (isSummaryProfile() && this.imvDirectory.getMetadataOrigin() != null) {
            this.imvDirectory.getMetadataOrigin().setProfileId(ProfileIds.META_INTEGRATION_ETL_SUMMARY__REPOSITORY);
        }
        
        // Created runtimes count both top-level and embedded ones.
        int smvCntStatRuntimes = smvStatisticRuntimeCount.get()+smvStatisticRuntimeEmbeddingCount.get();
        BLIB.DBG_DEBUG.log( new Object [] { String.format("Created %s runtimes - models: %s embeddings: %s reused: %s",
              String.valueOf(smvCntStatRuntimes),String.valueOf(smvStatisticRuntimeCount.get()), String.valueOf(smvStatisticRuntimeEmbeddingCount.get())
              , String.valueOf(smvStatisticRuntimeReusedCount.get()))});
        if (imvUseMultithreading)
            BLIB.DBG_DEBUG.log( new Object [] { "Total execute = " + ((new Date()).getTime() - dStartPostProcessor.getTime())});
        
        if (imvUseMultithreading) {
            BLIB.DBG_DEBUG.log( new Object [] { "\n\t\t" +
                                    "smvCntLoadModel         ="+smvCntLoadModel.intValue()+ "\\" + smvTimeLoadModel.intValue() + "\n\t\t\t" +
                                    "smvCntLoadModelDiDesign ="+smvCntLoadModelDiDesign+ "\n\t\t\t" +
                                    "smvCntLoadModelDiRuntime="+smvCntLoadModelDiRuntime+ "\n\t\t\t" +
                                    "smvCntLoadModelStore    ="+smvCntLoadModelStore+ "\n\t\t"  +
                                    "smvCntLoadModelNoCache  ="+smvCntLoadModelNoCache.intValue()+ "\\" + smvTimeLoadModelNoCache.intValue() + "\n\t\t"  +
                                    "smvCntSaveModel         ="+smvCntSaveModel.intValue()+ "\\" + smvTimeSaveModel.intValue() + "\n\t\t\t" +
                                    "smvCntSaveModelDiDesign ="+smvCntSaveModelDiDesign+ "\n\t\t\t" +
                                    "smvCntSaveModelDiRuntime="+smvCntSaveModelDiRuntime+ "\n\t\t\t" +
                                    "smvCntSaveModelStore    ="+smvCntSaveModelStore+ "\n\t\t"  +
                                    "smvCntSavePartialModel  ="+smvCntSavePartialModel.intValue()+ "\\" + smvTimeSavePartialModel.intValue()
            });
        }
        BLIB.DBG_DEBUG.log( new Object [] { "Design processing: " + imvDsgnProcTime + " " +
                                            "\tRuntime processing: " + imvRntmProcTime + " " +
                                            "\tOn Runtime completed: " + imvOnRntmCompTime + ""});

    }
        
    public boolean isSummaryProfile() {
        return imvSummaryProfile;
    }

    /**
     * Returns a new list ordered by path, then by name. /a/x sorts before /b/x, and objects with
     * equal paths sort by name.
     */
    public static <T extends MIRObject> List<T> sortObjectsByPath(Set<T> set) {
        // order by path, then by name
        return set.stream().sorted(new Comparator<MIRObject>() {
            @Override
            public int compare(MIRObject first, MIRObject second) {
                int result = first.getPath().compareTo(second.getPath());
                if (result == 0) {
                    result = first.getName().compareTo(second.getName());
                }
                return result;
            }
        }).collect(Collectors.toList());
    }

    /**
     * Base hook: no classifier map is treated as multi-statement.
     */
    public boolean isMultiStatement(MIRClassifierMap map) {
        return false;
    }

    /**
     * Every map counts except those of type 260; a map without transformation counts too.
     */
    public boolean isMultiStatementQuery(MIRClassifierMap map) {
        MIRTransformation transformation = map.getTransformation();
        return transformation == null || !transformation.isInstanceOf((short) 260);
    }

    /**
     * True for maps of transformations of type 251, 260, 241 or 238 that are not user-defined,
     * when the override type is TABLE or BOTH. The transformation must be a connected one for the
     * cast to succeed.
     */
    public boolean isOperationTableName(MIRClassifierMap map) {
        MIRConnectedTransformation transformation = (MIRConnectedTransformation) map.getTransformation();
        boolean isTableTransformation = transformation.isInstanceOf((short) 251) || transformation.isInstanceOf((short) 260)
                || transformation.isInstanceOf((short) 241) || transformation.isInstanceOf((short) 238);
        return !transformation.getUserDefinedQuery() && isTableTransformation
                && (getSqlOverrideType() == SqlOverrideType.TABLE || getSqlOverrideType() == SqlOverrideType.BOTH);
    }

} // end of DesignTreeProcessor
