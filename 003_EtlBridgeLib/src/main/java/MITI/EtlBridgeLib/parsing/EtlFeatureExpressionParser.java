package MITI.EtlBridgeLib.parsing;

import MITI.EtlBridgeLib.DesignTreeProcessor;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.expression.analyzer.LookupOptions;
import MITI.expression.analyzer.MIRExpressionAnalyzer;
import MITI.messages.MIREtlBridgeLib.ETLLIB;
import MITI.sdk.MIRAggregationTransformation;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConnectionDataAttribute;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRDiModel;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIREmbeddedCallTransformation;
import MITI.sdk.MIRExpressionTransformation;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRFunctionReturnAttribute;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationDataAttribute;
import MITI.sdk.MIRTransformationDataSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

/**
 * Wrapper for feature expression analyzer
 */
public class EtlFeatureExpressionParser extends MIRExpressionAnalyzer {

	private DesignTreeProcessor processor;
	protected MIRTransformation parsingInTransformation;
	private MIRElement transformationOwner;


	public EtlFeatureExpressionParser(DesignTreeProcessor treeProcessor, int length, int bias, MIRTransformation trn) {
		super(treeProcessor.imvLog, length, bias);
		processor = treeProcessor;
		if (trn != null) {
			setTransfomation(trn);
		}
	}

	public EtlFeatureExpressionParser(DesignTreeProcessor treeProcessor, int length, int bias) {
		this(treeProcessor, length, bias, null);
	}

	/**
	 * The owner is the DI model when there is one, otherwise the embedded call transformation;
	 * getSrcElements resolves names through this owner.
	 */
	public void setTransfomation(MIRTransformation trn) {
		parsingInTransformation = trn;
		transformationOwner = parsingInTransformation.getDiModel();
		if (transformationOwner == null) {
			transformationOwner = parsingInTransformation.getEmbeddedCallTransformation();
		}
	}

	/**
	 * Search for the attribute named 'attrName' in transformation 'trnName'
	 * Return null if not found.
	 * 
	 * @param inputSet Input transformation data set
	 * @param trnName Name of the transformation which is expected to be an owner of the attribute
	 * @param attrName Name of the attribute to search for
	 * @param ancestors Ancestors to be processed
	 * 
	 * @return MIRTransformationDataAttribute
	 */
	public MIRTransformationDataAttribute pullFeatureFromPipeline(MIRTransformationDataSet inputSet, final String trnName, final String attrName, ArrayList <MIRClassifier> ancestors) {
		
		synchronized (inputSet) {
			// check attributes of the current input set
			MIRTransformation trn = (MIRTransformation)inputSet.getParent();
			assert trn.isInstanceOf((short) 79);
			
			if (trnName.isEmpty() || trn.getName().equals(trnName)) {
				// Only an empty trnName matches any transformation; otherwise the set's owning
				// transformation name must be equal, and a name mismatch falls through to the
				// predecessor search.
				MIRTransformationDataAttribute attr = (MIRTransformationDataAttribute)inputSet.getFeature(attrName);
				if (attr != null) {
					return attr;
				}
			}
			// Recording the set before recursing stops cycles in the classifier maps: a set
			// already in ancestors is skipped, so each set is visited at most once per top-level
			// call.
			ancestors.add(inputSet);

			// no such attribute, try to pull it from a predecessor, if any
			MIRClassifierMap outMap = inputSet.getDestinationOfClassifierMap();
			if (outMap == null) {
				// A set that is not the destination of any classifier map has no predecessor, so
				// the search ends here with null.
				return null;
			} else if (outMap.getTransformation() == trn && trn.getElementType() != 236
					&& trn.getElementType() != 237
					&& trn.getElementType() != 240
					&& trn.getElementType() != 253
					&& trn.getElementType() != 241
					&& trn.getElementType() != 259) {
				// A map owned by the same transformation is followed only for the listed element
				// types; for any other type the search stops.
				return null;
			} else {

				for (Iterator<MIRClassifier> iter = ((SortedSet)outMap.getSourceClassifiers()).iterator(); iter.hasNext();) {
					MIRClassifier clsf = iter.next();
					// Only sources of element type 256 whose parent is of type 79 are followed,
					// and sets already visited are skipped.
					if (!clsf.isInstanceOf((short) 256) || !clsf.getParent().isInstanceOf((short) 79)
							|| ancestors.contains(clsf)) {
						continue;
					}
					MIRTransformationDataAttribute attrTmp = pullFeatureFromPipeline((MIRTransformationDataSet)clsf, trnName, attrName, ancestors);
					if (attrTmp != null) {
						// create attribute here, or reuse the one another pull already added
						MIRTransformationDataAttribute attr = (MIRTransformationDataAttribute)inputSet.getFeature(attrName);

						if (attr == null) {
							attr = new MIRTransformationDataAttribute();
							attr.setName(attrTmp.getName());
							attr.setPhysicalName(attrTmp.getPhysicalName());
							// The new attribute is placed after the existing features, so with 3
							// features it gets position 3.
							attr.setPosition((short)inputSet.getFeatureCount());
							inputSet.addFeature(attr);
							if (attrTmp.getType() != null) {
								attr.addType(attrTmp.getType());
							}
						}
						// The attribute found upstream is linked to the copy made in this set, so
						// a hit deep in the pipeline is copied and linked into every set on the
						// way back up.
						DesignTreeProcessor.linkAttributes(attrTmp, attr, null);

						return attr;
					}
				}
				return null;
			}
		}
		
	}


	/**
	 * Find all candidate physical elements (mostly MIRFeature)
	 * or valid path functions (MIRTransformationDataSet)
	 * that match at least one classifier from list given.
	 *
	 * @param opndGeneric Operand to be parsed
	 * @param sources The list to collect all classifiers and transformations
	 * @param candidates The list to collect all possible feature candidates for this operand
	 */
	@SuppressWarnings("unchecked")
	public void getSrcElements(MIRElementNode opndGeneric, Collection<MIRClassifier> sources, Collection<MIRElement> candidates) {
		
		// Nodes the processor ignores add nothing to sources or candidates.
		if (processor.ignoreElementNode(opndGeneric)) {
			return;
		}
		
		List<MIRElementNamePart> namePath = opndGeneric.getElementNamePartByPosition();
		// Type 75 is a function with a path argument: the last name part is taken as a
		// transformation name and all its output sets become candidates.
		if (opndGeneric.getDestinationElementType() == 75) {
			// lookup for functions with path argument
			String trnName = namePath.get(namePath.size() - 1).getName();
			MIRTransformation trn = null;
			// If the owner is neither type 258 nor type 320, trn stays null and nothing is added.
			if (transformationOwner.isInstanceOf((short) 258)) {
				MIRDiModel dataModel = (MIRDiModel)transformationOwner;
				trn = dataModel.getTransformation(trnName);
			} else if (transformationOwner.isInstanceOf((short) 320)) {
				MIREmbeddedCallTransformation dataModel = (MIREmbeddedCallTransformation)transformationOwner;
				trn = dataModel.getTransformation(trnName);
			}
			if (trn != null) {
				for (Iterator<MIRTransformationDataSet> setIter = ((SortedSet<MIRTransformationDataSet>)trn.getOutputTransformationDataSets()).iterator(); setIter.hasNext();) {
					MIRTransformationDataSet outSet = setIter.next();
					// all output sets (usually only one) here
					candidates.add(outSet);
				}
			}
		} else if( opndGeneric.getDestinationElementType() == 77) {
			// variable to be used in expression
			String varName = opndGeneric.getName();
			// A non-empty name means the variable exists at task level and gets an attribute in
			// the variable data set.
			String transformationVarName = processor.getTransformationTaskVariableName(transformationOwner, varName);
			
			if(!transformationVarName.isEmpty()) { 
				// The variable is present in the ETL task(operation) level	
				MIRFeature feat = null;
				// create a variable data set attributes for each variable.
				if (transformationOwner.isInstanceOf((short) 258)) {
					MIRClassifier clsfVar = null;
					MIRDiModel dataModel = (MIRDiModel)transformationOwner;
					
					// MIR variable data sets.
					clsfVar = dataModel.getVariableConnectionDataSet();
					if(clsfVar == null)
						clsfVar = processor.getVariableDataSet(transformationOwner);
					
					if(clsfVar != null) {
						// The get-or-create runs under the set's lock so two parsers cannot add
						// the same variable twice.
						synchronized (clsfVar) {
							feat = clsfVar.getFeature(transformationVarName);
							if( feat == null )
							{
								feat  = (MIRFeature)new MIRConnectionDataAttribute();
								feat.setName(transformationVarName);
								clsfVar.addFeature(feat);
							}
						}
					}
				} else if (transformationOwner.isInstanceOf((short) 320)) {
					MIRClassifier clsfVar = null;
					MIREmbeddedCallTransformation dataModel = (MIREmbeddedCallTransformation)transformationOwner;
					//MIR variable data sets.
					clsfVar = dataModel.getVariableTransformationDataSet();
					if(clsfVar == null)
						clsfVar = processor.getVariableDataSet(transformationOwner);
					
					if(clsfVar != null) {
						synchronized (clsfVar) {
							feat = clsfVar.getFeature(transformationVarName);
							if( feat == null )
							{
								feat  = new MIRTransformationDataAttribute();
								feat.setName(transformationVarName);
								clsfVar.addFeature(feat);
							}
						}
					}
				} 
				// The assert fails when the owner is of neither type or no variable data set is
				// found.
				assert(feat != null);
				candidates.add(feat);
			}
			else {
				// Try the transformation level function return attribute
				String funcRetAttr = processor.getFunctionReturnAttributeName(opndGeneric);
				
				if( !funcRetAttr.isEmpty() ) {
									
					// Obtain the required transformation data set from transformation
					MIRTransformationDataSet inputSet = null;
					// When the transformation has no input set yet, one named INPUT is created,
					// but only for types 236 and 219; other types leave inputSet null and add no
					// candidate.
					inputSet = (MIRTransformationDataSet) parsingInTransformation.getInputTransformationDataSets().first();
					if( inputSet == null) {
						if( parsingInTransformation.isInstanceOf((short) 236) ) {
							inputSet = new MIRTransformationDataSet();
							inputSet.setName("INPUT");
							((MIRExpressionTransformation)parsingInTransformation).addInputTransformationDataSet( inputSet );
						}
						else if( parsingInTransformation.isInstanceOf((short) 219) ) {
							inputSet = new MIRTransformationDataSet();
							inputSet.setName("INPUT");
							((MIRAggregationTransformation)parsingInTransformation).addInputTransformationDataSet( inputSet );
						}
					}
					
					if( inputSet != null ) {
						synchronized(inputSet) {
							// Method call may occur multiple time with FunctionUpdateAttribute object, 
							MIRFunctionReturnAttribute operRetAttr = (MIRFunctionReturnAttribute)inputSet.getFeature(funcRetAttr);
							if( operRetAttr == null )
							{
								MIRFeature initFeat = processor.getFunctionReturnAttribute(parsingInTransformation, opndGeneric);
								if(initFeat != null ) {

									operRetAttr = new MIRFunctionReturnAttribute();
									operRetAttr.setName(funcRetAttr);
									inputSet.addFeature(operRetAttr);
									
									DesignTreeProcessor.linkAttributes(initFeat, operRetAttr, null);
								}
							}
							if( operRetAttr != null )
								candidates.add(operRetAttr);
						}
					}
				} else {
					
					// here we expect opName has single or double-composite name
					// where the last element is feature name and machine name
					// (before the last one) indicates transformation (e.g. for LookUps).
					
					// Get the referenced feature name
					String pName = namePath.get(namePath.size() - 1).getName();
					// With a single name part the transformation name is empty, which means the
					// feature is looked up without a transformation qualifier.
					String trnName = (namePath.size() > 1)
							?(namePath.get(namePath.size() - 2)).getName()
							: "";
					boolean found = false;
					
					boolean destinationNull = (parsingInTransformation.getInputTransformationDataSetCount() == 0);
					
					MIRClassifierMap fm = this.fm.getClassifierMap();
					if( trnName.isEmpty()) {
						// No transformation name reference. Attempt to resolve reference on the current transformation.
						
						// Look at the destination classifier. If there is no input data sets in the transformation
						if( destinationNull &&	fm.containsSourceClassifier( fm.getDestinationClassifier() ) ) {
							// loop through all attributes on the input map
							for( Iterator<MIRFeature> featIter = fm.getDestinationClassifier().getFeatures().iterator(); featIter.hasNext(); ) {
								MIRFeature feat = featIter.next();
								if( MIRBridgeLib.getPhysicalName(feat).equals(pName) ) {
									candidates.add(feat);
									found = true;
									break;		
								}
							}
						}	
						// Look at the source classifiers.
						if( !found ) {
							for( Iterator<MIRClassifier> sIter = fm.getSourceClassifiers().iterator(); sIter.hasNext() ; ) {
								MIRClassifier src = sIter.next();
								// Only sources of type 254 are searched by physical name here;
								// findElement below looks at every source.
								if( !src.isInstanceOf((short) 254) )
									continue;
								for( Iterator<MIRFeature> fIter = src.getFeatures().iterator(); fIter.hasNext(); ) {
									MIRFeature feat = fIter.next();
									if( MIRBridgeLib.getPhysicalName(feat).equals(pName) ) {
										candidates.add(feat);
										found = true;
										break;
									}
								}
								if( found ) break;
							}
						}
					}

					// If the function reference could not be resolved as a reference to a classifier/feature.
					// Attempt to resolve it through  the transformation attribute names directly.
					if( !found ) {
						// findElement also handles a qualified name, where the transformation name
						// must equal the source's physical name.
						MIRFeature res = findElement(pName, trnName, fm);
						if( res != null ) {
							candidates.add(res);
							found = true;
						}
					}
					// Still not found! Looks like User knows something we don't beforehand
					// Try to find the reference in the ancestor classifiers provided by the transformation.
					if( !found ) {
						
						// As a last resort each input set is traced back through its predecessors,
						// with a fresh ancestors list per set; the first hit wins.
						for(Iterator<MIRTransformationDataSet> sets = parsingInTransformation.getInputTransformationDataSets().iterator(); sets.hasNext();) {
							MIRTransformationDataAttribute propagator = pullFeatureFromPipeline(sets.next(), trnName, pName, new ArrayList<MIRClassifier>());
							if( propagator != null) {
								candidates.add(propagator);
								found = true;
								break;
							}
						}
					}
				}
			}
		} else {
			// Only destination types 75 and 77 are expected here.
			assert false;
		}

	}
	
	
	/**
	 * Find the leaf element that matches expression text.
	 */
	@SuppressWarnings("unchecked")
	protected MIRFeature findElement(String refName, String addonName, MIRClassifierMap destMapRef) {
		// feat is reset to null after each mismatch, so it is non-null after a loop only on a
		// physical-name match.
		MIRFeature feat = null;
		
		for (Iterator<MIRClassifier> cIter = ((SortedSet<MIRClassifier>)destMapRef.getSourceClassifiers()).iterator(); cIter.hasNext();) {
			MIRClassifier src = cIter.next();
			// An empty addonName searches every source classifier; otherwise only the one whose
			// physical name equals it.
			if (addonName.isEmpty() || addonName.equals(MIRBridgeLib.getPhysicalName(src))) {
				for (Iterator<MIRFeature> fIter = ((SortedSet<MIRFeature>)src.getFeatures()).iterator(); fIter.hasNext();) {
					feat = (MIRFeature)fIter.next();
					// return an attribute if found by physical name
					if (MIRBridgeLib.getPhysicalName(feat).equals(refName) ) {
						break;
					} else {
						feat = null;
					}
				}
				if (feat != null) {
					break;
				}
			}
		}
		return feat;
	}
	
	
	/**
	 * Collect the function return attribute of given operation
	 * and link the function update attribute to its arguments.
	 *	
	 * @param opNode operation
	 * @param elements List to collect the function return attributes
	 */
	public void getSrcElements(MIROperationNode opNode, Collection<MIRElement> elements) {

		// Stop operation parsing
		if( opNode != null )
			processor.stopParsingOperation(opNode);
		
		// Customize our operations
		processor.customizeOperationNode(opNode);
		
		// Get function return update attributes
		String funcRetAttr = processor.getFunctionReturnAttributeName( opNode );
		if( !funcRetAttr.isEmpty() ) {
								
			// Obtain the required transformation data set from transformation
			MIRTransformationDataSet inputSet = null;
			inputSet = (MIRTransformationDataSet) parsingInTransformation.getInputTransformationDataSets().first();
			if( inputSet == null) {
				if( parsingInTransformation.isInstanceOf((short) 236) ) {
					inputSet = new MIRTransformationDataSet();
					inputSet.setName("INPUT");
					((MIRExpressionTransformation)parsingInTransformation).addInputTransformationDataSet( inputSet );
				}
				else if( parsingInTransformation.isInstanceOf((short) 219) ) {
					inputSet = new MIRTransformationDataSet();
					inputSet.setName("INPUT");
					((MIRAggregationTransformation)parsingInTransformation).addInputTransformationDataSet( inputSet );
				}
			}
			
			if( inputSet != null ) {
				synchronized(inputSet) {
					// Method call may occur multiple time with FunctionUpdateAttribute object, 
					MIRFunctionReturnAttribute operRetAttr = (MIRFunctionReturnAttribute)inputSet.getFeature(funcRetAttr);
					if( operRetAttr == null )
					{
						MIRFeature initFeat = processor.getFunctionReturnAttribute(parsingInTransformation, opNode);
						if(initFeat != null ) {
							operRetAttr = new MIRFunctionReturnAttribute();
							operRetAttr.setName(funcRetAttr);
							inputSet.addFeature(operRetAttr);
							
							DesignTreeProcessor.linkAttributes(initFeat, operRetAttr, null);
						}
					}
					if( operRetAttr != null )
						elements.add(operRetAttr);
				}
			}
		}
		
		String funcUpdAttr = processor.getFunctionUpdateAttributeName( opNode );
		if( !funcUpdAttr.isEmpty( ) ) {

			// Obtain the required transformation data set from transformation
			MIRTransformationDataSet outputSet = null;
			outputSet = (MIRTransformationDataSet)	parsingInTransformation.getOutputTransformationDataSets().first();
			// A missing output set is created as OUTPUT, but only for types 236 and 219.
			if( outputSet == null ) {
				if( parsingInTransformation.isInstanceOf((short) 236) ) {
					outputSet = new MIRTransformationDataSet();
					outputSet.setName("OUTPUT");
					((MIRExpressionTransformation)parsingInTransformation).addOutputTransformationDataSet( outputSet );
				}
				else if( parsingInTransformation.isInstanceOf((short) 219) ) {
					outputSet = new MIRTransformationDataSet();
					outputSet.setName("OUTPUT");
					((MIRAggregationTransformation)parsingInTransformation).addOutputTransformationDataSet( outputSet );
				}
			}
				
			if( outputSet != null ) {
				MIRFunctionReturnAttribute operRetAttr = (MIRFunctionReturnAttribute)outputSet.getFeature(funcUpdAttr);
				// The update attribute, its feature map and the reference are built only on the
				// first call for this name, and a classifier map is created when the output set
				// has none.
				if( operRetAttr == null )
				{
					operRetAttr = new MIRFunctionReturnAttribute();
					operRetAttr.setName(funcUpdAttr);
					outputSet.addFeature(operRetAttr);
					MIRClassifierMap destMap = outputSet.getDestinationOfClassifierMap();
					if( destMap == null ) {
						destMap = new MIRClassifierMap();
						destMap.addDestinationClassifier(outputSet);
						parsingInTransformation.addClassifierMap(destMap);
					}
					MIRFeatureMap fmap = new MIRFeatureMap();
					destMap.addFeatureMap(fmap);
					fmap.addDestinationFeature(operRetAttr);
					
					buildReference(fmap, opNode);
				}
				
				ArrayList<MIRFeature> updatedAttrs = new ArrayList<MIRFeature>();
				processor.getFunctionUpdateArguments(parsingInTransformation, opNode, updatedAttrs);
				// The update arguments are linked on every call, including calls that reuse an
				// existing attribute.
				for(int i = 0; i < updatedAttrs.size(); i++)
					DesignTreeProcessor.linkAttributes(operRetAttr, updatedAttrs.get(i), null);
			}
		}
	}
	
	
	/**
	 * Override default behavior
	 */
	@Override
	protected void setParsingError(String info, String addInfo, String trace) {
		String exprText = fm.getOperation();
		String plainText = fm.getDescription();

		MIRContent content = transformationOwner.getRootModel().getContent();
		// For content of type 278 the failure is reported through the processor alone, with no
		// call to the superclass handler.
		if (content != null && content.isInstanceOf((short) 278)) {
			processor.printFailedToParseDesignExpression(info, addInfo, trace, fm);
		} else {
			super.setParsingError(info, addInfo, trace);
			// The original text is logged only when it is non-empty and differs from the
			// expression text that was parsed.
			if (!exprText.equals(plainText) && !plainText.isEmpty()) {
				ETLLIB.MSG_ORIGINAL_EXPRESSION_TEXT.log(processor.imvLog, plainText);
			}
		}
	}	


	/** 
	 * Null - no flow
	 */
	public MIRFeature getDstFeature( MIRClassifier dstSet, LookupOptions options ) {
		// Always returns null, so no destination feature is ever offered.
		return null;
	}

	/** 
	 * Always optimize simple expressions
	 */
	public boolean optimizeSimpleExpression() {
		return true;
	}

	
	/**
	 * Provide untouched/unknown function name to the user
	 */
	@Override
	public void setUnknownOperation(MIROperationNode operand) {
		if (operand != null) {
			// The processor is told of the unknown operation before the superclass handles it; a
			// null operand is passed only to the superclass.
			processor.startParsingUnknownOperation(operand);
		}
		
		super.setUnknownOperation(operand);
	}
}
