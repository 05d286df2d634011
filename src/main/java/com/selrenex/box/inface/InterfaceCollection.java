/*
 * Groups two USB listener interfaces, each taking a mount directory and returning a Boolean
 * result.
 */
package com.selrenex.box.inface;

public class InterfaceCollection {
	public interface RefreshCatalogUSBListener {
		/**
		 * 更新目录下USB信息
		 */
		public Boolean onUSBListRefresh(String mntDir);
	}

	public interface GetUSBListListener {
		/**
		 * 获取USB列表
		 */
		public Boolean onGetUSBList(String mntDir);
	}
}
