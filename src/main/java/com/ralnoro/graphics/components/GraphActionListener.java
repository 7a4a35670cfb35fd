package com.ralnoro.graphics.components;


public interface GraphActionListener extends java.util.EventListener {


}
