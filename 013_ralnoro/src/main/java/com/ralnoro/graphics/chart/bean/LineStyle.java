package com.ralnoro.graphics.chart.bean;

/** A style for line drawing.
 */
 public class LineStyle extends VisibleColorStyle {

   static final long serialVersionUID = 7455825755435627669L;

}
