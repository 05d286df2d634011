/*
 * Declares parsing of UpdataInfo from an input stream and serializing a list of UpdataInfo back to
 * a string.
 */
package com.selrenex.box.inface;

import com.selrenex.box.data.UpdataInfo;

import java.io.InputStream;
import java.util.List;

public interface ParserInterface {

	public UpdataInfo parse(InputStream is) throws Exception;

	public String serialize(List<UpdataInfo> info) throws Exception;
}
