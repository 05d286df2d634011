/*
 * Maps file names and type enums to drawable resource ids. A name is classified by its upper-cased
 * extension into a DataType, and each type then maps to one fixed icon, with ic_cloud_doc as the
 * fallback. A separate overload maps FileType values, including folders.
 */
package com.selrenex.box.tools;

import com.selrenex.box.R;
import com.selrenex.box.config.FileType;
import com.selrenex.box.db.DataType;

public class FileIconManager {

	private static final String TAG = "FileIconManager";
	private static final boolean BUG = true;
	
	public static int getFileIcon(String fileName){
		int icon = getFileIcon(getFileDataType(fileName), fileName);
		// Any result equal to ic_cloud_doc, which covers Document types as well as unmatched
		// types, is shown as icon_default_unknown.
		if(icon==R.drawable.ic_cloud_doc){
			icon = R.drawable.icon_default_unknown;
		}
		return icon;
	}
	
	public static int getFileIcon(DataType type, String fileName){
		int icon = R.drawable.ic_cloud_doc;
		if(fileName==null){
			return icon;
		}
		int lastPoint = fileName.lastIndexOf(".");
		String exName = "";
		// lastPoint > 0 leaves names with no dot or only a leading dot, such as ".nomedia", with
		// an empty extension.
		if(lastPoint>0){
			exName = fileName.substring(lastPoint+1).toUpperCase();
		}
		// Types other than the four listed, including Unknow, keep the document icon.
		switch(type){
		
		case Audio:
			icon = getAudioIcon(exName);
			break;
		case Video:
			icon = getVideoIcon(exName);
			break;
		case Image:
			icon = getImageIcon(exName);
			break;
		case Document:
			icon = getDocumentIcon(exName);
			break;
		default:
			break;
		}
		return icon;
	}

	public static int getFileIcon(FileType type){
		int icon = R.drawable.ic_cloud_doc;
		switch(type){
		case Audio:
			icon = R.drawable.ic_cloud_audio;
			break;
		case Video:
			icon = R.drawable.ic_cloud_video;
			break;
		case Image:
			icon = R.drawable.ic_cloud_pic;
			break;
		case Document:
			icon = R.drawable.ic_cloud_doc;
			break;
		// Folder is handled only here; the DataType overload has no folder case.
		case Folder:
			icon = R.drawable.ic_new_folder;
			break;
		default:
			break;
		}
		return icon;
	}
	
	private static int getVideoIcon(String fileName) {
		return R.drawable.ic_cloud_video;
	}

	private static int getAudioIcon(String fileName) {
		return R.drawable.ic_cloud_audio;
	}

	private static int getImageIcon(String fileName) {
		return R.drawable.ic_cloud_pic;
	}
	
	private static int getDocumentIcon(String fileName) {
		return R.drawable.ic_cloud_doc;
	}
	
	
	public static DataType getFileDataType(String fileName) {
		int lastPoint = fileName.lastIndexOf(".");
		String exName = "";
		if (lastPoint > 0) {
			// Upper-casing makes matching case-insensitive, so "a.Mp3" gives MP3; for "a.tar.gz"
			// only GZ is tested.
			exName = fileName.substring(lastPoint + 1).toUpperCase();
		}
		
		// 文档类型
		if (exName.equals("CSS") || exName.equals("DLL")
				|| exName.equals("DOCX") || exName.equals("DOC")
				|| exName.equals("HTML") || exName.equals("JS")
				|| exName.equals("PDF") || exName.equals("PHP")
				|| exName.equals("PPT") || exName.equals("TXT")
				|| exName.equals("XLS") || exName.equals("XLSX")
				|| exName.equals("ZIP") || exName.equals("RAR")
				|| exName.equals("APK") || exName.equals("XML")|| exName.equals("CHM")
				|| exName.equals("PPTX")|| exName.equals("EPUB")|| exName.equals("TORRENT"))
			return DataType.Document;
		
		
		// 图片类型
		if (exName.equals("BMP") || exName.equals("GIF")
				|| exName.equals("JPEG") || exName.equals("PNG")
				|| exName.equals("PSD")||exName.equals("JPG"))
			return DataType.Image;
		
		// 音频类型
		if (exName.equals("MP3") || exName.equals("APE")
				|| exName.equals("AAC") || exName.equals("FLAC")
				|| exName.equals("WAV") || exName.equals("WMA")
				|| exName.equals("M4A") || exName.equals("AMR")
				|| exName.equals("3GP") || exName.equals("MID"))
			return DataType.Audio;
		
		// 视频类型
		if (exName.equals("AVI") || exName.equals("MP4") || exName.equals("RMVB")
				|| exName.equals("WMV") || exName.equals("MKV") || exName.equals("FLV")
				|| exName.equals("M2TS") || exName.equals("MOV") || exName.equals("MPG")
				|| exName.equals("TS") || exName.equals("3GP"))
			return DataType.Video;
		
		// Checks run in the order document, image, audio, video, so 3GP, listed under both audio
		// and video, classifies as Audio; any other extension, including an empty one, reaches
		// Unknow.
		return DataType.Unknow;
	}
}
