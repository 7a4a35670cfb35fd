package com.ralnoro.bi.dashboard.pdv;

import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.i18n.RB;
import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.CategorizationModel;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.SegmentedRangeModel;
import com.ralnoro.graphics.components.SegmentedRangeStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.measures.BaseLength;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;

public class ShadedLineChartPdvHandler implements PdvHandler
{  
	// logger 
    private static Logger logger = Logger.getLogger(ShadedLineChartPdvHandler.class);
    /**
     * 
     * @see com.ralnoro.bi.dashboard.pdv.PdvHandler#init(com.ralnoro.bi.dashboard.pdv.PdvHandlerConfig, com.ralnoro.bi.dashboard.pdv.PdvManager)
     */
    public void init(PdvHandlerConfig config, PdvManager mgr) throws PdvHandlerInitException
    { 
	}

    /**
     * @see com.ralnoro.bi.dashboard.pdv.PdvHandler#getId()
     **/
    public String getId() {
        return("BarAndTrendPdvHandler");
    }

    /**
     * Renders the data series of the call as a shaded line chart and returns
     * it as a PNG image.
     *
     * @see com.ralnoro.bi.dashboard.pdv.PdvHandler#getPdvResponse(int, com.ralnoro.bi.dashboard.pdv.PdvCall)
     */
    public PdvResponse getPdvResponse(int threadSig, PdvCall pdvCall)
    {
        ArrayList valueList = null;
        ArrayList targetList = null;
        int h, w;
        Integer heightI = pdvCall.getHeight();
        Integer widthI = pdvCall.getWidth();
        // A missing height or width falls back to 250 pixels.
        h = (heightI != null) ? heightI.intValue() : 250;
        w = (widthI != null) ? widthI.intValue() : 250;
        // Get the value ds data series
        PdvDataSeries dsValue = pdvCall.getDataSeries(1);
        if(dsValue != null)
            valueList = dsValue.getDataSeries();
        // Get the target ds data series
        PdvDataSeries dsTarget = pdvCall.getDataSeries(2);
        if(dsTarget != null)
            targetList = dsTarget.getDataSeries();
        // Get the name of the pdv program
        
        pdvCall.getParameter("_pdv_program");
                
        //Get the range values
        List ranges = pdvCall.getRanges();
        double[] rangeBoundsList = null;
        double[] rangeIndexes = null;
        Color[] activeColorList = null; 
       	if (ranges != null)
        {
        	// Both arrays get one more slot than there are ranges: slot i holds range i's lower
        	// bound, and the last slot holds the last range's upper bound. For example, three
        	// ranges give indexes {0, 1, 2, 3} and four bounds.
        	rangeBoundsList = new double[ranges.size() + 1];
        	activeColorList = new Color[ranges.size()];
            rangeIndexes = new double[ranges.size() + 1];
            //Loop through the range list
            for (int i=0; i<ranges.size(); i++)
            { rangeIndexes[i] = i;
                PdvRange range = (PdvRange) ranges.get(i);            			
                
                //Get the lowerbound of the range
    			Double lowerBound = range.getLowerBound();
    			
    			//Get the current color of the range
    			Color c = hexToColor(range.getColor());            			

    			//Store only if data is valid
    			if (lowerBound != null)
                    rangeBoundsList[i] = lowerBound.doubleValue();
    			if (c != null)
                	activeColorList[i] = c;
    			
                //Get the upper bound of the last range
                if (i == ranges.size()-1)
                {  
                    rangeIndexes[i+1] = i + 1;
                	Double upperBound = range.getUpperBound();
    			    if (upperBound != null)
                        rangeBoundsList[i+1] = upperBound.doubleValue();
                }
            }
        }
        
    	SegmentedRangeModel srm = SegmentedRangeModel.newSegmentedRangeModel(rangeIndexes);
        SegmentedRangeStyle segmentedRangeStyle = SegmentedRangeStyle.newSegmentedRangeStyle(activeColorList);
        CategorizationModel cm = new CategorizationModel();
        cm.setSegmentedRangeModel(srm);
         
    	 
       
			//Number of data series passed in
        	int numDataSeries = pdvCall.getNumDataSeries();
   			
			//We cannot render more than two data series
			if(numDataSeries > 2)
				numDataSeries = 2;
				
			//If there are no data series to render return an error
			if(numDataSeries <= 0)
			{
				ErrorResponseImpl errorResp = new ErrorResponseImpl();
	            String emsg = RB.getString("PdvHandlerConfigs.no_data_series_to_render.txt", pdvCall.getLocale());
				errorResp.setErrorMessage(emsg);
				return errorResp;
			}
			
			//Create the header labels for the various columns
			String[] columnNames = new String[numDataSeries + 2];

			 
			//Dataseries columns
			columnNames[0] = "Name";

			columnNames[1] = "Value";
			
			//Class code column
			columnNames[2] = "ClassCode";
			
			//If we have more than 1 data series another column for target
			//added. 
			int colNamesLength = columnNames.length;
			if (colNamesLength == 4)
            {  
				columnNames[3] = "Target";
            }    
				
			//Get the data series
			ArrayList firstDataSeries = null;
			ArrayList secondDataSeries = null;
			

				//Get the data series list
			PdvDataSeries ds1 = pdvCall.getDataSeries(0);
            //Lets extract the data series from the current request
            if(ds1 != null)
                firstDataSeries = ds1.getDataSeries();  
            
			PdvDataSeries ds2 = pdvCall.getDataSeries(1);
            //Lets extract the data series from the current request
            if(ds2 != null)
				secondDataSeries = ds2.getDataSeries(); 
 
			//Create the table model to insert the data into
			DefaultTableModel tableModel = new DefaultTableModel();
			 
			//Create the table model's headers using the column names created above
			tableModel.setColumnIdentifiers(columnNames);
		  
	
			
			// The first series drives the rows, one per entry. When the second series is missing
			// or shorter, the Target cell of the extra rows stays null.
			for(int i = 0; firstDataSeries != null && i < firstDataSeries.size(); i++)
			{ 
	
				
				PdvClassifiedDataProperty prop = (PdvClassifiedDataProperty) firstDataSeries.get(i);
	
				//Label of the row
				String name = null;
				   		
				//Variables used to hold the value and the target
				Double val = null;
				Double target = null;
				//Lets get the label, value and secondary value from the data series
				
				//Make sure there is a value
				if(prop != null)
				{   name = prop.getName();
					val = prop.getValue();
				}    
				if(secondDataSeries!= null && (i < secondDataSeries.size()))
				{      
					PdvClassifiedDataProperty prop2 = (PdvClassifiedDataProperty) secondDataSeries.get(i);
					target = prop2.getValue();
				}
							
						
				//Create a row array
				Object rowData[] = new Object[numDataSeries + 2];				
				
				//New data row array
				rowData[0] = name; 

				rowData[1]=val;
				String classCodeStr = prop.getClassCode();
				// The class code is turned into its range index and stored as a Double. The
				// ClassCode column is styled through cm's segmented range, so a row with index 1
				// takes the second range's colour.
				rowData[2] = new Double(pdvCall.getRangeIndex(classCodeStr));
				
			    //If there is another data series add it
				if (rowData.length == 4)
				{
				    rowData[3]=target;  
				}    

				//Add the row of data to the table model
				tableModel.addRow(rowData);
             
			} 

		  
		// Use a percent format when the first data series is formatted as a percentage
		String formatStr = pdvCall.getParameter("_pdv_ds1_sclfm");
		// Any format starting with "PERCENT", in any case, is reduced to "percent". Other formats
		// pass unchanged, and null stays null.
		if (formatStr != null && formatStr.toUpperCase().startsWith("PERCENT"))
		    formatStr = "percent";      
 
		LineChartTableDataModel dataModel = new LineChartTableDataModel(tableModel);
		 
		// "Target" is matched to a column header by name. It must stay equal to columnNames[3],
		// which exists only when two series are rendered.
		dataModel.setResponseVariable(new AnalysisVariable("Value", formatStr,
		                                                  null, null,  10506, "Target", null ));
          
		// Each point is coloured by the range its ClassCode value falls into, using the range
		// colours in order.
		dataModel.setStyleByVariable( new AnalysisVariable("ClassCode",
		                                                  formatStr,  null, null, 10501, cm, segmentedRangeStyle ) ); 

		PdvAxis axis = pdvCall.getResponseAxis();
		 
		
		GraphStyle gs = new GraphStyle(100011);
 
  
	
		LineChart graph = new LineChart(dataModel, gs);
			
		 
		graph.getGraphModel().getLegendModel().setVisible(false);
		graph.getGraphModel().getResponseAxisModel().setLabel(""); 
		graph.getGraphModel().getResponseAxisModel().getLabelTextStyle().setVisible(false);
        graph.getGraphModel().getRowAxisModel().setLabel("");
        graph.getGraphModel().getCategoryAxisModel().setLabel(""); 
 
		graph.getGraphModel().getCategoryAxisModel().getLabelTextStyle().setVisible(false);  
        
         
    	//Get the axis minimum and maximum sizes
		Double axisLowerBound = axis.getScaleLowerBound(); 
		//Apply the axis minimum if one is given
		if(axisLowerBound != null)
			graph.getGraphModel().getResponseAxisModel().setMinimum(axisLowerBound.doubleValue());
   		
    	//Get the axis upper bound
		Double axisUpperBound = axis.getScaleUpperBound();
		//Apply the axis maximum if one is given
		if(axisUpperBound != null)
			graph.getGraphModel().getResponseAxisModel().setMaximum(axisUpperBound.doubleValue());

		//Set a white background color
		graph.setBackground(Color.WHITE);
		

		  // These are three fixed reference lines on the response axis, at 0.01 (green) and at 0.2
		  // and 0.5 (red). They are drawn behind the data because setInFront is false.
		  ReferenceLineModel[] myReferenceLineModels =new ReferenceLineModel[3];
		  double strWidth = 3.0f;
		    BasicStroke stroke = new BasicStroke ((float)strWidth);
		    Font font = new Font ("Arial", Font.PLAIN, 8);
		    BaseLength baseLength = new BaseLength(10, "px");    
		    StrokeLineStyle greenLine = new StrokeLineStyle(20, Color.green, baseLength );
		    AdvancedTextStyle greenText = new AdvancedTextStyle(font, Color.green, 0, true, 0.0);
		    StrokeLineStyle redLine = new StrokeLineStyle(20, Color.red, baseLength );
		    AdvancedTextStyle redText   = new AdvancedTextStyle(font, Color.red, 0, true, 0.0);

		    myReferenceLineModels[0] = new ReferenceLineModel();
		    myReferenceLineModels[0].setPosition (0.01 );
		    myReferenceLineModels[0].setLineStyle (greenLine);
		    myReferenceLineModels[0].setTextStyle (greenText );
		    myReferenceLineModels[0].setInFront (false);
		       
		    myReferenceLineModels[1] = new ReferenceLineModel();
		    myReferenceLineModels[1].setPosition (0.2 );
		    myReferenceLineModels[1].setLineStyle (redLine);
		    myReferenceLineModels[1].setTextStyle (redText );
		    myReferenceLineModels[1].setInFront (false);
		             
		    myReferenceLineModels[2] = new ReferenceLineModel();
		    myReferenceLineModels[2].setPosition (0.5 );
		    myReferenceLineModels[2].setLineStyle (redLine);
		    myReferenceLineModels[2].setTextStyle (redText );
		    myReferenceLineModels[2].setInFront (false);
		     
		    AxisModel axisModel = graph.getGraphModel().getResponseAxisModel ();
		    axisModel.setReferenceLineModels(myReferenceLineModels);

			//Set the height and width of both the image and Chart
		Rectangle b = new Rectangle(0, 0, w,h);

		//Create the image here using the height and width passed in
		BufferedImage i = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);

		//Create a graphics object out of the buffered image
		Graphics ig = i.createGraphics();

		//Disable auto repainting and perform the set up of the line chart
		graph.setAutoRepaintEnabled(false);
		graph.addNotify();
		graph.prepareToPaint();

		//Set the bounds of the chart
		graph.setBounds(0, 0, b.width, b.height);

		//Paint the chart on the image
		graph.paintAll(ig);
	    
		//Stream object used to write the bytes
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
	    
		//Write the stream out
		SasGraphicsUtil.writeImageStream(i, byteStream);
        
		// Only building the response is covered. Exceptions from chart setup, painting or encoding
		// above are not caught here.
		try {
			//Set the content type and the bytes
			BinaryResponseImpl pdvResponse = new BinaryResponseImpl();
			pdvResponse.setContentType("image/png");
			pdvResponse.setBytes(byteStream.toByteArray());
			pdvResponse.setPdvResponseKey(pdvCall);
		
			return pdvResponse;
		} catch (Exception e) {
			logger.debug(e);
			ErrorResponseImpl errorResponse = new ErrorResponseImpl();
			errorResponse.setErrorMessage("Error rendering image: " + 
					e.getMessage());
			errorResponse.setSourceThrowable(e);
		   
			return errorResponse;
		}
	}

	/**
     * @see com.ralnoro.bi.dashboard.pdv.PdvHandler#isCachedPdvResponseValid(com.ralnoro.bi.dashboard.pdv.PdvResponse)
     */
    public boolean isCachedPdvResponseValid(PdvResponse resp) {
	// A cached image is never invalidated by this handler.
	return true;
    }

    /**
     * 
     * @see com.ralnoro.bi.dashboard.pdv.PdvHandler#isCachingAllowed()
     */
    public boolean isCachingAllowed() {
	return true;
    }

    /**
     * 
     * @see com.ralnoro.bi.dashboard.pdv.PdvHandler#makeCacheKeyForRequest(com.ralnoro.bi.dashboard.pdv.PdvCall)
     */
    public Object makeCacheKeyForRequest(PdvCall pdvCall) {
	// The call itself is the cache key, so cache hits depend on how PdvCall compares for equality.
	return pdvCall;
    }

    //-----------------------------------------------------
	//hexToColor
	//
	//
	// convert hex values to Color object
	final static Color hexToColor(String value)
	{
        // The value must not be null. A string without a leading '#' gives null, which leaves that
        // range's colour slot empty.
        if (value.startsWith("#"))
        {    
            // At most six hex digits after the '#' are used, and any longer tail is dropped. For
            // example, "#1A2B3C4D" is decoded as "0x1A2B3C". Color.decode throws
            // NumberFormatException on non-hex digits.
            String digits = value.substring(1,Math.min(value.length(), 7));
        	//TODO -- need better validation.
            String hstr = "0x"+digits;
            Color c = Color.decode(hstr);
            return c;
        } 
		return null;
	}	
	
}
