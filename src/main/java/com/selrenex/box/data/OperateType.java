/*
 * Lists the operation kinds Unknow, Replace, Rename and Jump.
 */
package com.selrenex.box.data;

public enum OperateType {
    Unknow, Replace, Rename, Jump;
}
