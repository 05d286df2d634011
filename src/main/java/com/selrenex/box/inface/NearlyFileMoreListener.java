/*
 * Declares a selection callback that passes counts, a type code and the related CloudObjectData
 * list.
 */
package com.selrenex.box.inface;

import com.selrenex.box.data.CloudObjectData;

import java.util.List;

public interface NearlyFileMoreListener {
	public void onSelectCount(int count, int current, int type,
			List<CloudObjectData> datas);
}
