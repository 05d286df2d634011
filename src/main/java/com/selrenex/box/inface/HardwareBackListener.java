package com.selrenex.box.inface;

public interface HardwareBackListener {
    /**
     * 对返回键的处理
     * @return 为true 代表处理返回事件，否则返回false
     */
	public boolean onKeyBack();

}
