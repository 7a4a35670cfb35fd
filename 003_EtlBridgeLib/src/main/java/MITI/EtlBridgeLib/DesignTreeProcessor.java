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

public class DesignTreeProcessor extends TreeProcessor
{
	public static final String DESIGN_TAG = "{DESIGN}";
	public static final String RUNTIME_TAG = "{RUNTIME}";
		
	public static final String OPTIONAL_PARAMETER_TAG = "OptionalParameter";
	public static final String VSAM_STORE = "VSAM";
	
	public static final String LOOKUP_SUMMARY_MAP_TAG = "Data";

	protected MIRMixManager imvMixManager;
	protected DesignTreeEmbedding imvEmbedder;
	protected int imvParserType;
	protected MIRDirectoryStructureModel imvDirectory;

	protected enum SearchParamScope { SPS_UNDEFINED, SPS_DESIGN, SPS_RUNTIME, SPS_MAPPINGS }
	
	public enum SqlOverrideType
	{
		UNDEFINED,
		SQL,
		TABLE,
		BOTH,
		NONE;
	}
	
	
	public static class CallStackEntry
	{
		private CallStackEntry imvPrev, imvNext;
		private MIRDiModel imvModel;
		private MIRDiEmbedding imvEmbedding;
		
		/**
		 * Linking back from prev replaces any next entry it had, so each entry keeps only the
		 * latest child.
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
		 * Walks only toward earlier entries, so a model entered further up the call chain is
		 * found, which lets callers detect recursion.
		 */
		public CallStackEntry findByModel(MIRDiModel model)
		{
			return (imvModel == model) ? this : ((imvPrev != null) ? imvPrev.findByModel(model) : null); 
		}
				
		public String getPath()
		{
			return (imvPrev != null) ? (imvPrev.getPath() + "." + imvModel.getName()) : imvModel.getName(); 
		}

		public String getPathByEmbedding()
		{
			// The root uses its model name, not its embedding name, because the root entry may
			// have no embedding.
			return (imvPrev != null) ? (imvPrev.getPathByEmbedding() + "." + imvEmbedding.getName()) : imvModel.getName(); 
		}
	}
	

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
	
	
	public
	static class GuiderConnectionMerge
	{
		protected TreeMap<String, String> imvMrgCnnct;
		protected boolean imvIsQuestion;
		
		public GuiderConnectionMerge(String miscelanneous)
		{
			imvMrgCnnct = new TreeMap<String, String>();
			imvIsQuestion = false;
			
			// Accepts either "-cm ?" or "-cm target=conn1,conn2,..." where each name may be
			// double-quoted to allow spaces or commas.
			Pattern lclSrchPttrn = Pattern.compile("-cm\\s*(?:(\\?)|(\"[^\"]+\"|[^\\s,]+)\\s*=\\s*((?:\"[^\"]+\"|[^\\s,]+)+(?:,(?:\"[^\"]+\"|[^\\s,]+))*))");
			Pattern lclCmtdPttrn = Pattern.compile("\"[^\"]+\"|[^\\s,]+");
			
			Matcher lclM = lclSrchPttrn.matcher(miscelanneous);
			while (lclM.find())
				if (lclM.groupCount() == 3)
				{
					String lclIsQtmnCmtdSt = lclM.group(1);
					String lclCmtdSt = lclM.group(2);
					String lclStCmtd = lclM.group(3);
					
					if (lclCmtdSt != null && lclStCmtd != null)
					{
						// Only one leading and one trailing double quote are stripped, so "\"X\""
						// becomes X.
						lclCmtdSt = lclCmtdSt.replaceAll("^\"", "").replaceAll("\"$", "");
						String lclSttDd;

						Matcher lclCP = lclCmtdPttrn.matcher(lclStCmtd);
						while (lclCP.find())
						{
							lclSttDd = lclCP.group(0);
							lclSttDd = lclSttDd.replaceAll("^\"", "").replaceAll("\"$", "");
							// Each listed connection maps to the merge target, so "-cm T=A,B"
							// gives A->T and B->T; a later entry for the same connection
							// overwrites an earlier one.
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
		
		public String getMrgName(String connectionNme)
		{
			String lclJjnk = imvMrgCnnct.get(connectionNme);

			// With "-cm ?" present every connection keeps its own name and the listed merges are
			// ignored. Otherwise a name with no merge entry is returned unchanged.
			return imvIsQuestion ? connectionNme : (lclJjnk == null) ? connectionNme : lclJjnk;
			// end of getMrgName
		}
	}

	
	public
	static class GuiderConnectionGranularity
	{
		protected TreeMap<String, TreeMap<String, String>> lclGrnCnnct;
		
		public GuiderConnectionGranularity(String miscelanneous)
		{
			lclGrnCnnct = new TreeMap<String, TreeMap<String, String>>();
			
			Pattern lclSrchPttrn = Pattern.compile("-cs\\s+((?:\\*)|(?:(?:(?:\"[^\"]+\"|[^\\s,\\.]+)\\s*=\\s*)?(?:\"[^\"]+\"|[^\\s,\\.]+)(?:\\.(?:\"[^\"]+\"|[^\\s,\\.]+))?)(?:\\s*,\\s*(?:(?:\"[^\"]+\"|[^\\s,\\.]+)\\s*=\\s*)?(?:\"[^\"]+\"|[^\\s,\\.]+)(?:\\.(?:\"[^\"]+\"|[^\\s,\\.]+))?)*)");
			Pattern lclCmtdPttrn = Pattern.compile("(?:(?:(?:\"[^\"]+\"|[^\\s,\\.]+)\\s*=\\s*)?(?:\"[^\"]+\"|[^\\s,\\.]+)(?:\\.(?:\"[^\"]+\"|[^\\s,\\.]+))?)");
			Pattern lclCmtdSubPttrn = Pattern.compile("(?:(?:(?<g1>\"[^\"]+\"|[^\\s,\\.]+)\\s*=\\s*)?(?<g2>\"[^\"]+\"|[^\\s,\\.]+)(?:\\.(?<g3>\"[^\"]+\"|[^\\s,\\.]+))?)");
			
			Matcher lclM = lclSrchPttrn.matcher(miscelanneous);
			while (lclM.find())
				if (lclM.groupCount() == 1)
				{
					String lclStCmtd = lclM.group(1);
					TreeMap lclSt;
					
					// "-cs *" splits every connection by schema; it is stored as a key with a null
					// map, which getGrnConnectionName checks before any other entry.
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

									if (lclAs == null) lclAs = "";
									if (lclSubCnnct == null) lclSubCnnct = "";
									lclAs = lclAs.trim().replaceAll("^\"", "").replaceAll("\"$", "");
									lclSubCnnct = lclSubCnnct.trim().replaceAll("^\"", "").replaceAll("\"$", "");
									// Key is the schema (empty when none was given) and value is
									// the alias (empty when none was given); "-cs A=C.S" gives C
									// -> {S: A}, and "-cs C" gives C -> {"": ""}.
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
				
		public String getGrnConnectionName(String connectionNme, String schemaName)
		{
			// The "*" entry wins over any per-connection settings: "conn" with schema "S" becomes
			// "conn.S".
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
	
	
	public
		static class GuiderFileConnectionGranularity
	{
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
		
		protected ArrayList<ParamValue> imvCdParamVals;
		
		public GuiderFileConnectionGranularity(String cdValue)
		{
			imvCdParamVals = new ArrayList<ParamValue>();
			if (cdValue != null && !cdValue.isEmpty())
			{
				BLIB.DBG_DEBUG.log("Try to parse -cd parameter: '" + cdValue + "'");
				
				String lclNmPttrn = "(?:[^=\\s\\\"])+";
				String lclNmPttrn_Group1 = "nm1";
				String lclNmPttrn_Group2 = "nm2";
				String lclVlPttrn = "(?:.)+";
				String lclVlPttrn_Group1 = "vl1";
				String lclVlPttrn_Group2 = "vl2";
				
				// Matches name=value pairs where each side is either a bare token without '=',
				// whitespace or quotes, or a double-quoted string. The quoted form uses a greedy
				// ".+", so a quoted pair runs to the last quote on the input.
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
					
					if (lclNm != null && !lclNm.isEmpty() && lclVl != null && !lclVl.isEmpty())
					{
						// Pairs with an empty side are dropped; order is kept because mapPath
						// applies the pairs one after another.
						imvCdParamVals.add(new ParamValue(lclNm, lclVl));
						BLIB.DBG_DEBUG.log("Found -cd parameter: -cd " + lclNm + "=" + lclVl);
					}
				}
				
				if (imvCdParamVals.size() == 0)
					BLIB.DBG_DEBUG.log("Can not parse the -cd parameter: '" + cdValue + "'");
			}
		}
		
		/**
		 * Finds the next occurrence of the element at or after offset, records any text before it
		 * as a separator, and returns the offset just past it, or -1 when not found.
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
		
		public ArrayList<cPathElement> splitPath(String src)
		{
			ArrayList<cPathElement> lclA = new ArrayList<cPathElement>();
			
			StringBuilder sb1 = new StringBuilder(), sb2 = new StringBuilder();

			String lcRoot, lcDir, lcBasename;
			lcRoot = MIRBridgeLib.getFileConnectionName(src, sb1, sb2, false);
			lcDir = sb1.toString();
			lcBasename = sb2.toString();
			
			int lcStartfrom = 0;
			
			if (lcStartfrom >= 0)
				if (lcRoot != null && !lcRoot.isEmpty())
				{
					// A drive root such as "C:\" is cut to "C:" so the backslash is recorded as a
					// separator, not as part of the name.
					if (lcRoot.length() == 3)
						if (lcRoot.endsWith("\\"))
							if (lcRoot.charAt(1) == ':')
								lcRoot = lcRoot.substring(0, 2);

					lcStartfrom = splitPathElement(src, lcStartfrom, lcRoot, lclA);
				}


			String[] lclDirs = lcDir.split("[/\\\\]");
			for (String dir : lclDirs)
				if (lcStartfrom >= 0)
					if (!dir.isEmpty())
						lcStartfrom = splitPathElement(src, lcStartfrom, dir, lclA);

			if (lcStartfrom >= 0)
				if (! lcBasename.isEmpty())
					lcStartfrom = splitPathElement(src, lcStartfrom, lcBasename, lclA);
			
			if (lcStartfrom >= 0)
				if (lcStartfrom < src.length())
				{
					lclA.add(new cPathElementSeparator(src.substring(lcStartfrom, src.length())));
					lcStartfrom = src.length();
				}
			
			// Returns null when an element could not be found in order, since the elements no
			// longer cover the whole source string.
			if (lcStartfrom == src.length())
				return lclA;
			
			return null;
		}
		
		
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
				
				// The "from" path must be a prefix of the source by name elements; separators are
				// not compared, so "/" and "\" match each other.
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

					// When both the remaining source and the "to" path start and end with a
					// separator, the source one is skipped so the joined path has no doubled
					// separator. Example: src "C:\a\b", from "C:\a", to "D:\x\" gives "D:\x\b".
					if (lclAFrom.size() < lclASrc.size())
						if (lclASrc.get(lclAFrom.size()) instanceof cPathElementSeparator)
							if (lclATo.get(lclATo.size() - 1) instanceof cPathElementSeparator)
								lcInFrom += 1;
					
					// The result is the whole "to" path followed by the rest of the source after
					// the matched prefix.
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
		
		public String mapPath(String src, boolean hsCaseSensetiveFS)
		{
			String lclJink = src;
			
			// Each "-cd" pair maps value -> name in turn, so the output of one pair feeds the
			// next; a source no pair matches is returned unchanged.
			if (imvCdParamVals.size() > 0)
				for (ParamValue param : imvCdParamVals)
					lclJink = mapPath(lclJink, param.imvValue, param.imvName, hsCaseSensetiveFS);
			
			return lclJink;
			// end of mapPath
		}
		
		// end of GuiderFileConnectionGranularity
	}
	
	public ArrayList<MIRParameterFinder> imvParameterFinder = new ArrayList<MIRParameterFinder>();
	protected TreeMap<MIRDiRuntimeContent, ArrayList<ParamValue>> imvRuntimeParameters = new TreeMap<MIRDiRuntimeContent, ArrayList<ParamValue>>();
	
	protected GuiderConnectionMerge imvGuiderConnectionMerge;
	protected GuiderConnectionGranularity imvGuiderConnectionGranularity;
	protected GuiderFileConnectionGranularity imvGuiderFileConnectionGranularity;
	
	protected String imvMiscellaneous;
	
	public
		static class ParseErrorEntry
	{
		public String imvConnectionName;
		public String imvStoreSystemType;
		public int imvErrorCount;
	}
	
	protected Statistics etlStat = null;
	protected String etlStatFile;	   
	protected String imvFileDirectory;

	protected Map<String, String> imvArgs = null;

	long imvDsgnProcTime, imvRntmProcTime, imvOnRntmCompTime;
	
	protected boolean imvBuildUltimateSummary, imvHierarchicalMetadataKeepSource, imvHierarchicalMetadataDisable,
					  imvBuildRuntimeSummary, imvUseMultithreading, imvDisablePostProcessor, imvPrintFullyQualifiedNames,
					  imvExecuteEmptyDesigns;
	
	private boolean imvSummaryProfile;
	protected boolean imvRemoveInput;
	protected SqlOverrideType imvSqlOverrideType = SqlOverrideType.UNDEFINED;
	
	public DesignTreeProcessor(MIRLogger log, MIRMixManager mixManager, ArrayList<MIRParameterFinder> parameterFinder, int parserType, MIRDirectoryStructureModel directory, String miscellaneous, SqlOverrideType sqlOverrideType)
	{
		// Fields are set again after the delegated constructor because it already parsed the same
		// miscellaneous string; the statistics object is made only when statistics are switched on
		// there.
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
	
	public DesignTreeProcessor(MIRLogger log, MIRMixManager mixManager, ArrayList<MIRParameterFinder> parameterFinder, int parserType, MIRDirectoryStructureModel directory, String miscellaneous)
	{
		// This path passes through the constructor that builds statistics, so only a given
		// miscellaneous string can switch them on.
		this(log, mixManager, parameterFinder, parserType, directory, miscellaneous, SqlOverrideType.UNDEFINED);
		imvBuildRuntimeSummary = true;
	}

	public DesignTreeProcessor(MIRLogger log, MIRMixManager mixManager, ArrayList<MIRParameterFinder> parameterFinder, int parserType, MIRDirectoryStructureModel directory)
	{
		this(log, mixManager, parameterFinder, parserType, directory, "", new DesignTreeEmbedding(mixManager));
		imvBuildRuntimeSummary = true;
	}
	
	public DesignTreeProcessor(MIRLogger log, MIRMixManager mixManager, ArrayList<MIRParameterFinder> parameterFinder, int parserType, MIRDirectoryStructureModel directory, boolean printFullyQualifiedNames)
	{
		this(log, mixManager, parameterFinder, parserType, directory, "", new DesignTreeEmbedding(mixManager));
		imvPrintFullyQualifiedNames = printFullyQualifiedNames;
	}
	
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

		// Input removal is on by default; passing "-ri" turns it off.
		imvRemoveInput = !imvArgs.containsKey("-ri");
		
		imvDisablePostProcessor = imvArgs.containsKey("-ppd");
		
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
		// Counts every object whose type check with code 77 succeeds over the full depth
		// traversal; traverse always returns true so no branch is pruned.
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

} // end of DesignTreeProcessor
