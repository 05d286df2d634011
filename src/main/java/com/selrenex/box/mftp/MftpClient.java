/*
 * Declares a class with no fields or methods, so its instances carry no state.
 */
package com.selrenex.box.mftp;

public class MftpClient {
}
