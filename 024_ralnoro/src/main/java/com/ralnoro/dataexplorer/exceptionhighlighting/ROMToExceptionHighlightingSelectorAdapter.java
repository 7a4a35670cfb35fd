package com.ralnoro.dataexplorer.exceptionhighlighting;

import com.ralnoro.dataexplorer.Util;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingOLAPRule;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRule;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRuleInterface;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingSelectorBQAdapter;
import com.ralnoro.dataselectors.exceptionhighlighting.ExpressionUtil;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.models.Image;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.conditions.If;
import com.ralnoro.report.models.text.Span;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.report.models.text.Text;
import com.ralnoro.servlet.tbeans.tableview.rpf.ActionLocation;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.util.Iterator;
import java.util.List;

/**
 * Converts ROM If elements into exception highlighting rules.
 */
public class ROMToExceptionHighlightingSelectorAdapter {

	/**
	 * convertRuleForChart derives from a If element information applicable for Charts.
	 * different from convertRule which sets rule properties 
	 * with a conditional formatting application in mind.
	 * 
	 * @param ifElement - ROM If element 
	 * @param isOLAP - should rule be applied to an OLAP Cube
	 * @return ExceptionHighlightingRuleInterface 
	 */
	public static ExceptionHighlightingRuleInterface convertRuleForChart(If ifElement, boolean isOLAP) {
        
		// Builds the rule's id, measure, condition, values and display label from the If test
		// expression; a parse failure is logged and the partly filled rule is still returned.
		ExceptionHighlightingRuleInterface ehsRule = null;
		if (isOLAP){
			ehsRule = new ExceptionHighlightingOLAPRule();
			((ExceptionHighlightingOLAPRule) ehsRule).setToDefaults();
		} else {
			ehsRule = new ExceptionHighlightingRule();
			((ExceptionHighlightingRule) ehsRule).setToDefaults();
		}

        ehsRule.setId(ifElement.getName());
        String expression = ifElement.getTest();
        try {  //catch any parsing exceptions
		    String itemToCompare;
		    String label;
		    String condition;
		    String lowValue;
		    boolean isElementUserDefinedValue;
		    DataItem dataItem;
		    String expressionLabel = ""; // NLS-STRIP
            String highValue;   	    

    	    if (isOLAP){
	 		  List levelsList = ExpressionUtil.getLevels(expression);	
  			  // A nonempty level list applies the rule to the selected levels (index "1"); none
  			  // applies it to all levels (index "0").
  			  if (levelsList.size() > 0){   //element levels provided
  				((ExceptionHighlightingOLAPRule) ehsRule).setApplyToSelectedIndex("1");
  				((ExceptionHighlightingOLAPRule)ehsRule).setSelectedLevels((String[])ExpressionUtil.getLevels(expression).toArray(new String[levelsList.size()]));
  			  } else { //element levels not provided => use all levels
  				((ExceptionHighlightingOLAPRule) ehsRule).setApplyToSelectedIndex("0");
  			  }		    
    	    }

    	    // substring(1) drops the leading "$" marker of the measure reference, e.g. "$Sales"
    	    // becomes "Sales".
    	    ehsRule.setMeasure(ExpressionUtil.getMeasure(expression).substring(1));
    	    
            //get the measure label          
    		itemToCompare = ehsRule.getMeasure();
    		// Falls back to the raw measure id when no data item with that result-set id is found.
    		label = itemToCompare; 
    		
    	    // get the display label
    	    dataItem = Util.findDataItemByResultSetId(ifElement.getSASReport(), ehsRule.getMeasure());
    	    if (dataItem != null){
    	    	// found the data item => use the label on the data item    
    	    	label = dataItem.getLabel();
    	    }
    	    
            
    		if (ExpressionUtil.isBetweenCondition(expression)){
    			ehsRule.setCondition("between");
    			// go get the low range
    			itemToCompare = ExpressionUtil.getMinValue(expression);
    			isElementUserDefinedValue = isElementUserDefinedValue(itemToCompare);
    			ehsRule.setMinValueUserDefined(isElementUserDefinedValue);
    			// initialize
    			lowValue = itemToCompare;
    			// A user-defined value is kept verbatim; a "$"-prefixed reference loses the prefix
    			// and is shown by its data item label when one exists.
    			if (ehsRule.isMinValueUserDefined()){
    				ehsRule.setMinValue(itemToCompare);
    			} else { // by default is a value
    				ehsRule.setMinValue(itemToCompare.substring(1));
    				lowValue = ehsRule.getMinValue();
    	    	    
    				// get the display label
    	    	    dataItem = Util.findDataItemByResultSetId(ifElement.getSASReport(), ehsRule.getMinValue());
    	    	    if (dataItem != null){
    	    	    	// found the data item => use the label on the data item    
    	    	        lowValue = dataItem.getLabel();
    	    	    }
    			}
    			
    	        //get the maximum range
        		itemToCompare = ExpressionUtil.getMaxValue(expression);
        		isElementUserDefinedValue = isElementUserDefinedValue(itemToCompare);
        		ehsRule.setMaxValueUserDefined(isElementUserDefinedValue);        
        		highValue = itemToCompare;
        		if (ehsRule.isMaxValueUserDefined()){
        			ehsRule.setMaxValue(itemToCompare);
        		} else { // by default is a value
        			ehsRule.setMaxValue(itemToCompare.substring(1));
        			highValue = ehsRule.getMaxValue();

        			// get the display label
            	    dataItem = Util.findDataItemByResultSetId(ifElement.getSASReport(), ehsRule.getMaxValue());
            	    if (dataItem != null){
            	    	// found the data item => use the label on the data item    
            	        highValue = dataItem.getLabel();
            	    }
        		}

        		
        		// build up a label
        		expressionLabel = new StringBuffer().append(label).append(" ").
                                      append(getConditionLabel(ehsRule.getCondition())).append(" ").
                                      append(lowValue).append(" - ").append(highValue).toString();
        		// Example label: "Sales", the condition label, then "10 - 20".
        		ehsRule.setLabel(expressionLabel);

    		} else { // non between conditions
    			condition = ExpressionUtil.getCondition(expression);
	   			//get the value to compare
	   			itemToCompare = ExpressionUtil.getValue(expression);
    			String value = itemToCompare;

    			
    			// handle the special case where the condition is == missing (which has no value)
    			if (((new StringBuffer()).append(condition).append(itemToCompare).toString()).equals("==missing")){
    				ehsRule.setCondition("==missing");
    				ehsRule.setValue("");
    				value = "";
    			} else {
  			
	    		   	ehsRule.setCondition(condition);	    		   	
		   			isElementUserDefinedValue = isElementUserDefinedValue(itemToCompare);
		   			ehsRule.setValueUserDefined(isElementUserDefinedValue);
		   			
		   			if (ehsRule.isValueUserDefined()){
		   				ehsRule.setValue((itemToCompare)); // keep the value as given
		   			} else { // by default is a value
		   				ehsRule.setValue(itemToCompare.substring(1));
		   				value = ehsRule.getValue();

		   				// get the display label
	            	    dataItem = Util.findDataItemByResultSetId(ifElement.getSASReport(), ehsRule.getValue());
	            	    if (dataItem != null){
	            	    	// found the data item => use the label on the data item    
	            	        value = dataItem.getLabel();
	            	    }
		   			} 
    			}
    			
    			// build up the label
    			expressionLabel = new StringBuffer().append(label).append(" ").
                    append(getConditionLabel(ehsRule.getCondition())).append(" ").
                    append(value).toString();
    			ehsRule.setLabel(expressionLabel);
    		}   
    		
        }catch (Exception e){ // problem in parsing the expression
    	    CommonLoggerInterface log = LoggerRepository.getLogger(ROMToExceptionHighlightingSelectorAdapter.class.getName(), new ServicesLogFactory());
            if(log.isErrorEnabled()){
    	        log.error("Exception", e);
            }
        }
    	return ehsRule;
	}
	
	
	/**
	 * convertRule derives rule from a If element information and formating applied properties
	 * different from convertRuleForChart that populates rule properties
	 * without conditional formatting application in mind.
	 * 
	 * @param ifElement - ROM If element 
	 * @param isOLAP - should rule be applied to an OLAP Cube
	 * @return ExceptionHighlightingRuleInterface 
	 */
	public static ExceptionHighlightingRuleInterface convertRule(If ifElement, boolean isOLAP) {
		
		//call convertRuleForChart to get properties applicable for Charts
		ExceptionHighlightingRuleInterface ehsRule = convertRuleForChart(ifElement, isOLAP);

		// The bold, underline and italic checks below treat an unset style property as
		// normal.
		Style inlineStyle = ifElement.getInlineStyle();
		if ( inlineStyle.getProperty("fontFamily") != null){ 
			//font name
			ehsRule.setFont(inlineStyle.getProperty("fontFamily"));
		}
		if ( inlineStyle.getProperty("fontSize") != null){
			//fontSize   
			ehsRule.setFontSize(inlineStyle.getProperty("fontSize"));
		}	
		if ( inlineStyle.getProperty("color") != null){
			//font color
			ehsRule.setFontColor(inlineStyle.getProperty("color"));
		}
		if ( inlineStyle.getProperty("backgroundColor") != null){
			//fill color
			ehsRule.setFillColor(inlineStyle.getProperty("backgroundColor"));
		}

		//font weight
		ehsRule.setBold("bold".equals(inlineStyle.getProperty("fontWeight"))); 
		//font underline
	    ehsRule.setUnderline("underline".equals(inlineStyle.getProperty("textDecoration"))); 
		//font italics
	    ehsRule.setItalic("italic".equals(inlineStyle.getProperty("fontStyle")));
	    
	    //element position
	    if (ifElement.getVisualElement() != null){  
	    	// Anything other than "left" or "replace" places the image or text to the right.
	    	if (ifElement.getnestedElementPosition().equals("left"))
	    		ehsRule.setImageTextPosition(ActionLocation.LEFT.toString());
	    	else if (ifElement.getnestedElementPosition().equals("replace"))
	    		ehsRule.setImageTextPosition(ActionLocation.REPLACEMENT.toString());
	    	else
	    		ehsRule.setImageTextPosition(ActionLocation.RIGHT.toString());

	    	
	    	if (ifElement.getVisualElement() instanceof Image){ //element has an image
	    		Image image = (Image)ifElement.getVisualElement();
				ehsRule.setAddImage(true);
	    		ehsRule.setImage(image.getFile());
	    	}
	    	
	    	if (ifElement.getVisualElement() instanceof Text){// element has text
	    		Text visualText = (Text)ifElement.getVisualElement();
	    		Style textStyle = visualText.getInlineStyle();
				ehsRule.setAddText(true);
				//set text
	    		Span textSpan = (Span)visualText.getRichTextElements().get(0); //assume one span used
		   		StringData textStringData = (StringData)textSpan.getRichTextElements().get(0); //assume one text string
				ehsRule.setText(textStringData.getText());
	    		    		
	    		//font name
	    		if ( textStyle.getProperty("fontFamily") != null){ 
	    			ehsRule.setTextFont(textStyle.getProperty("fontFamily"));
	    		}
	    		//fontSize   
	    		if ( textStyle.getProperty("fontSize") != null){
	    			ehsRule.setTextFontSize(textStyle.getProperty("fontSize"));
	    		}	
	    		//font color
	    		if ( textStyle.getProperty("color") != null){
	    			ehsRule.setTextFontColor(textStyle.getProperty("color"));
	    		}
	    		//font weight
	    		ehsRule.setTextBold("bold".equals(textStyle.getProperty("fontWeight"))); 
	    		//font underline
	    		ehsRule.setTextUnderline("underline".equals(textStyle.getProperty("textDecoration"))); 
	    	    //font italics
	    		ehsRule.setTextItalic("italic".equals(textStyle.getProperty("fontStyle")));			
	    	}
	    }    
	    
		return ehsRule;
	}

    /* 
     * gets the string label for each condition being queried  
     */ 
    private static String getConditionLabel(String condition){
	    // Returns an empty string when the condition is not among the adapter's supported
	    // conditions.
	    ExceptionHighlightingSelectorBQAdapter adapter;
    	String conditionLabel = "";
    	adapter = new ExceptionHighlightingSelectorBQAdapter();
    	String conditionKey = "";
	    // search for the condition in the map of supported conditions
	    for (Iterator conditionsIterator = adapter.getSupportedConditions().keySet().iterator(); conditionsIterator.hasNext();){
    	   	conditionKey = (String)conditionsIterator.next();
            if (conditionKey.equals(condition)){// found our condition
	    	   conditionLabel = (String)adapter.getSupportedConditions().get(conditionKey);
	    	   break;
	   	    }
	    }
		return conditionLabel;
   }
   
   /**
    * Values starting with "$" are data item references; anything else counts as user-entered. An
    * empty string throws StringIndexOutOfBoundsException.
    */
   private static boolean isElementUserDefinedValue(String element){
	   if ((element.charAt(0) =='$')) return false;
	   else return true;
   }

}
