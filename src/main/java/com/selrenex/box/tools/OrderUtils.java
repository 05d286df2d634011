/*
 * Inserts one item into a list already sorted by a chosen Order. It scans from the front and
 * places the item before the first element it should precede, or appends it. compare turns each
 * Order into a direction, comparing pinyin name initials, 19-character time strings or sizes. The
 * general overload keeps folders ahead of files, and every overload changes the list in place.
 */
package com.selrenex.box.tools;

import com.selrenex.box.data.CloudFileData;
import com.selrenex.box.data.CloudFolderData;
import com.selrenex.box.data.CloudFolderFileData;
import com.selrenex.box.data.CloudFolderFileData.GroupType;
import com.selrenex.box.data.CloudImageData;
import com.selrenex.box.data.CloudObjectData;
import com.selrenex.box.data.CloudShareData;
import com.selrenex.box.data.ImageGroupData;
import com.selrenex.box.db.N2Database.Order;

import java.util.List;

public class OrderUtils{
	
	private static boolean compareName(String small, String large){
		int length = 0;
		if(large.length()>small.length())
			length = small.length();
		else
			length = large.length();
		for(int i=0;i<length;i++){
			// Each character is compared by the first character of its HanziToPinyin result;
			// returns true when large sorts after small, e.g. small "ab" and large "abc" share a
			// prefix and the longer one wins, while equal names give false.
			char l = HanziToPinyin.getPinyin(large.substring(i,i+1)).charAt(0);
			char s = HanziToPinyin.getPinyin(small.substring(i,i+1)).charAt(0);
			if(l==s){
				if(i==length-1&&large.length()>small.length())
					return true;
				continue;
			}else if(l>s){
				return true;
			}else {
				return false;
			}
		}
		return false;
	}
	
	private static boolean compareNameDefined(String smallName, String largeName){
		int length = 0;
		if(largeName.length()>smallName.length())
			length = smallName.length();
		else
			length = largeName.length();
		if (length > 0) {
			if (isLeftBracket(smallName.substring(0, 1))) {
				smallName = smallName.substring(1);
			}
			if (isLeftBracket(largeName.substring(0, 1))) {
				largeName = largeName.substring(1);
			}
			// 去掉开头的“【”后重新计算比较长度
			length = Math.min(smallName.length(), largeName.length());
		}
		for(int i=0;i<length;i++){
			char l = HanziToPinyin.getPinyin(largeName.substring(i,i+1)).charAt(0);
			char s = HanziToPinyin.getPinyin(smallName.substring(i,i+1)).charAt(0);
			if(l==s){
				if(i==length-1&&largeName.length()>smallName.length())
					return true;
				continue;
			}else if (isCharacter(l)) {
				if (isCharacter(s)) {
					return l > s ? true : false;
				}else {
					return false;
				}
			} else if (isNumber(l)) {
				if (isCharacter(s)) {
					return true;
				}else if (isNumber(s)){
					return l>s ? true : false;
				} else {
					return false;
				}
			}else if (isCharacter(s) || isNumber(s)) {
				return true;
			} else {
				return l>s ? true : false;
			}
		}
		return false;
	}
	
	private static boolean isLeftBracket(String str) {
		if ("【".equals(str)) {
			return true;
		} else {
			return false;
		}
	}
	
	private static boolean isCharacter(char s) {
		if ((s>=65 && s<=90) || (s>=97 && s<=122)) {
			return true;
		} else {
			return false;
		}
	}
	
	private static boolean isNumber(char s) {
		if(s >='0' && s<='9') {
			return true;
		} else {
			return false;
		}
	}
	
	private static boolean compareTime(String small, String large){
		
		
		if(small.length() != 19)
			return false;
		if(large.length() != 19)
			return false;
		
		// Separators are stripped and the digits parsed as one long, so in a fixed-width layout a
		// later stamp is the larger number; any length other than 19 gives false.
		long smallDate = Long.parseLong(small.replaceAll("-|:| ", ""));
		long largeDate = Long.parseLong(large.replaceAll("-|:| ", ""));
		return largeDate>smallDate;
	}
	
	private static boolean compareSize(long small, long large){
		return large>small;
	}
	
	private static boolean compare(CloudObjectData small, CloudObjectData large, Order order){
		if(order==null)
			return false;
		// True means the new item (large) goes before the existing one (small): name gives
		// descending and nameAsc ascending pinyin order; time and size put the newest or largest
		// first, and their ASC forms put the oldest or smallest first.
		if(Order.name==order){
			if(compareName(small.getName(), large.getName()))
				return true;
		}else if(Order.nameAsc==order){
			if(compareName(large.getName(), small.getName()))
				return true;
		} else if (Order.nameDefined==order) {
			// Arguments are swapped as for nameAsc, so nameDefined sorts ascending by
			// compareNameDefined's letter, digit, other ranking.
			if (compareNameDefined(large.getName(), small.getName())) {
				return true;
			}
		}else if(Order.time==order){
			if(compareTime(small.getCTime(), large.getCTime()))
				return true;
		}else if(Order.timeASC==order){
			if(compareTime(large.getCTime(), small.getCTime()))
				return true;
		}else if(Order.size==order){
			if(compareSize(small.getSize(), large.getSize()))
				return true;
		}else if(Order.sizeASC==order){
			if(compareSize(large.getSize(), small.getSize()))
				return true;
		}
		return false;
	}
	
	public static void order(List<CloudObjectData> files, CloudObjectData file, Order order){
		order(files,file,0,order);
	}
	
	/**
	 * 用于无时间排序数据的组内排序<br>
	 * 将全新的文件按显示名称插入列表，遇到非文件夹类型的同名节点则结束表示已存在。
	 */
	public static void order(List<CloudObjectData> files, CloudFolderFileData file){
		if(files==null)
			return;
		for(int i=0;i<files.size();i++){
			if(files.get(i) instanceof CloudFolderFileData){
				CloudFolderFileData cloudfolderdata = (CloudFolderFileData) files.get(i);
				GroupType type = cloudfolderdata.getGroupType();
				// A non-folder entry with the same display name means the item is already listed,
				// so nothing is added.
				if (type != GroupType.Folder && cloudfolderdata.getDisplayName()!=null
						&& cloudfolderdata.getDisplayName().equals(file.getDisplayName())) {
					return;
				}
				// Inserted before the first entry it sorts after, which gives descending
				// display-name order; only CloudFolderFileData entries are compared.
				if(compareName(cloudfolderdata.getDisplayName(), file.getDisplayName())){
					files.add(i, file);
					return;
				}
			}
		}
		files.add(file);		
	}
	
	public static void order(List<CloudObjectData> files, CloudObjectData file, int start, Order order){
		if(files==null)
			throw new NullPointerException();
		int i=0;
		for(i=start;i<files.size();i++){
			// A folder goes before the first folder it should precede or before the first file, so
			// folders stay ahead of files; a file skips past folders and is placed only among
			// files.
			if(file instanceof CloudFolderData ){
				if(files.get(i) instanceof CloudFolderData ){
					if(compare(files.get(i), file,order)){
						files.add(i, file);
						return;
					}
				}else if(files.get(i) instanceof CloudFileData){
					files.add(i, file);
					return;
				}
			}else if(file instanceof CloudFileData){
				if(files.get(i) instanceof CloudFolderData ){
					continue;
				}else if(files.get(i) instanceof CloudFileData){
					if(compare(files.get(i), file,order)){
						files.add(i, file);
						return;
					}}
			}
		}
		// Reached when no slot was found, so the item is appended; objects that are neither folder
		// nor file also end up here.
		if(i>=files.size()){
			files.add(i, file);
			return;
		}
	}

	public static void order(List<CloudImageData> files, CloudFileData file, Order order) {
		if(files==null)
			throw new NullPointerException();
		// Items that are not CloudImageData are ignored, leaving the list unchanged.
		if(!(file instanceof CloudImageData))
			return;
		int i=0;
		for(i=0;i<files.size();i++){
			if(compare(files.get(i), file,order)){
				files.add(i, (CloudImageData)file);
				return;
			}
		}
		if(i>=files.size()){
			files.add(i, (CloudImageData)file);
			return;
		}
	}
	
	public static void order(List<CloudShareData> files, CloudShareData file, Order order){
		if(files==null)
			throw new NullPointerException();
		int i=0;
		for(i=0;i<files.size();i++){
			if(files.get(i) instanceof CloudShareData){
				if(compare(files.get(i), file,order)){
					files.add(i, file);
					return;
				}
			}
		}
		if(i>=files.size()){
			files.add(i, file);
			return;
		}
	}

	public static void order(List<ImageGroupData> groups, ImageGroupData group) {
		if(groups==null)
			throw new NullPointerException();
		int i=0;
		// Groups stay newest first; a group whose time string parses to the same number as an
		// existing one is not added.
		long largeDate = Long.parseLong(group.getTime().replaceAll("-|:| ", ""));
		for(i=0;i<groups.size();i++){
			long smallDate = Long.parseLong(groups.get(i).getTime().replaceAll("-|:| ", ""));
			if(smallDate == largeDate)
				return;
			if(largeDate>smallDate){
				groups.add(i, group);
				return;
			}
		}
		if(i>=groups.size()){
			groups.add(i, group);
			return;
		}
	}
	
}
