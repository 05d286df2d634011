package com.selrenex.box.inface;

public interface RefreshDataFromDB {
	/**
	 * Handlers should cover all six states; refreshUIData leaves the type of data open.
	 */
	public enum RefreshState {
		/**
		 * 成功
		 */
		success,
		/**失败
		 */
		fail,
		/**正在取数据
		 */
		loading,
		/**相同数据
		 */
		same,
		
		db_fail,
		db_success,
	}
	
	/**
	 * 
	 * @param version   版本号
	 * @param state     刷新状态
	 */
	public void refreshUIData(int version , RefreshState state ,
			Object data);
}
