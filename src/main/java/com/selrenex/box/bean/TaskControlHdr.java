/*
 * Holds a host, a service, local and remote paths and a cancel flag for a task, in package-private
 * fields with no accessors.
 */
package com.selrenex.box.bean;

public class TaskControlHdr {
    String host;
    String service;
    String localPath;
    String remotePath;
    boolean cancelFlagValue;
    public TaskControlHdr(String host, String service, String localPath,
			String remotePath, boolean cancelFlagValue) {
		this.host = host;
		this.service = service;
		this.localPath = localPath;
		this.remotePath = remotePath;
		this.cancelFlagValue = cancelFlagValue;
	}
    /**
     * Leaves every string null and the cancel flag false.
     */
    public TaskControlHdr() {
    	super();
	}
	
}
