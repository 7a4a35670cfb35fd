package com.ralnoro.graphics.components.riskmapplot;


public class SimpleRiskMap {


}
