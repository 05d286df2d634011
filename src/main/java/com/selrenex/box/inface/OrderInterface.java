package com.selrenex.box.inface;

public interface OrderInterface {
	// 排序方式 整型定义
	// 首字母降序
	public final int ORDER_BY_INITIAL_DESC = 1;
	// 首字母升序
	public final int ORDER_BY_INITIAL_ASC = 2;
	// 时间降序
	public final int ORDER_BY_TIME_DESC = 3;
	// 时间升序
	public final int ORDER_BY_TIME_ASC = 4;
	// 大小降序
	public final int ORDER_BY_SIZE_DESC = 5;
	// 大小升序
	public final int ORDER_BY_SIZE_ASC = 6;
	// 新建文件夹
	public final int NEW_FOLDER = 7;

	/**
	 * orderType is one of the constants above (1 to 7); NEW_FOLDER arrives here too, though it is
	 * not a sort order.
	 */
	public void order(int orderType);
}
