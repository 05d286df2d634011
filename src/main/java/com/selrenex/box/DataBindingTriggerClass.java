package com.selrenex.box;

/**
 * A dummy class which helps triggering data binding annotation processor.
 */
public class DataBindingTriggerClass {}
