package com.ralnoro.graphics.components.piechart;


public class OtherThreshold {


}
