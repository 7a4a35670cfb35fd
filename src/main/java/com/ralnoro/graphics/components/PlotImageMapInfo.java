package com.ralnoro.graphics.components;


public class PlotImageMapInfo {


}
