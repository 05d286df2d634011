/*
 * Reads update information from an XML stream into one UpdataInfo object using a pull parser.
 * Every picture element's text is also collected into mAdvPics, which each parse call replaces.
 */
package com.selrenex.box.utils;

import android.util.Xml;

import com.selrenex.box.data.UpdataInfo;
import com.selrenex.box.inface.ParserInterface;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * 将XML进行解析，返回升级信息类
 */
public class PullParser implements ParserInterface {
	private static final String TAG = "PullParser";
	/**
	 * List of picture texts from the most recent parse. It is null until parse or the setter runs.
	 */
	private List<String> mAdvPics;
	
	
	public List<String> getmAdvPics() {
		return mAdvPics;
	}

	public void setmAdvPics(List<String> mAdvPics) {
		this.mAdvPics = mAdvPics;
	}

	@Override
	public UpdataInfo parse(InputStream is) throws Exception {
		// A new list on every call, so results never carry over between parses, and any list given
		// to the setter is dropped.
		mAdvPics = new ArrayList<String>();
		XmlPullParser parser = Xml.newPullParser(); // 由android.util.Xml创建一个XmlPullParser实例
		parser.setInput(is, "UTF-8"); // 参数类型是一个文件或则输入流.
		int type = parser.getEventType();
		UpdataInfo info = new UpdataInfo();
		// Only START_TAG events are acted on; every other event type just advances the parser.
		while (type != XmlPullParser.END_DOCUMENT) {
			switch (type) {
			case XmlPullParser.START_TAG:
				String tag = parser.getName(); // 获取字符串 返回当前标记的名称.
				if ("Advertisement".equals(tag)) 
				{
					String adv = parser.getPositionDescription();  //返回描述解析器在当前位置的字符串。主要用于输出错误信息。
					// The version is cut out of the position description. If the text after the
					// last "=" is "'1.2'>" and the description contains "version", dropping the
					// first character and stopping at the last quote gives "1.2". With no quote
					// there, substring throws and the exception leaves parse.
					String version=adv.substring(adv.lastIndexOf("=")+1);
					if(adv.contains("version")){
						String ver=version.substring(1, version.lastIndexOf("'"));
						info.setVersion(ver);
					}
				} else if ("title".equals(tag)) {
					// nextText returns the element's text and moves to its end tag. It throws if
					// the element contains child elements.
					String title = parser.nextText();  //获取下一个元素之内的文本
					info.setTitle(title);
				} else if ("content".equals(tag)) {
					String content = parser.nextText();
					info.setContent(content);
				} else if ("url".equals(tag)) {
					String url = parser.nextText();
					info.setUrl(url);
				}else if("picture".equals(tag)){
					String picture=parser.nextText();
					// setImage keeps only the last picture, while the list keeps all of them in
					// document order.
					info.setImage(picture);
					mAdvPics.add(info.getImage());
				}
				break;
			}
			type = parser.next(); // parser.next()获取下一个元素的类型
		}
		// Fields whose tags never appear stay at UpdataInfo's defaults.
		return info;
	}

	@Override
	public String serialize(List<UpdataInfo> info) throws Exception {
		return null;
	}

}
