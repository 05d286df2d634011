/*
 * Static helpers for a file-box app. They classify paths by extension, convert between byte counts
 * and size strings with units, format durations and disk usage, fit text into a multi-line
 * TextView with a leading or middle ellipsis, and read, edit and write aria2-style config text.
 * getFsDiffFileType checks the suffix tables at the bottom in the order image, video, audio,
 * document, and returns the first match as a FileType ordinal. getFsDiffSafeBoxFileType removes
 * the encryption markers and then calls it. ellipsize measures line breaks through the two private
 * StaticLayout helpers, so both must build layouts the same way.
 */
package com.selrenex.box.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Point;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.selrenex.box.config.FileType;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StringUtils {

    /**
     * A single-character ellipsis. ellipsize subtracts its length (1) from line offsets so the
     * ellipsis takes one character's space.
     */
    private static final String ELLIPSIS_NORMAL = "…";

    /**
     * Scores password and maps the total to a strength of 0 to 5. Example: "Abc12345" gets 25 for length,
     * 20 for five digits, 20 for mixed case, 0 for symbols and 2 for digits with letters, 67 in
     * all, which is strength 4.
     */
    public static int passwordStrength(String password) {
        int strength = 0;
        if (password == null || password.length() < 1) {
            strength = 0;
        }
        int score = 0;
        int num = 0; // 数字
        int up = 0; // 大写字母
        int low = 0; // 小写字母
        int other = 0; // 特殊字符

        // Each character falls into exactly one of four buckets. Only ASCII digits and ASCII
        // letters are recognised, so accented letters and CJK characters count as symbols.
        for (int i = 0; i < password.length(); i++) {
            char ch = password.charAt(i);
            if (ch >= '0' && ch <= '9') {
                num++;
            } else if (ch >= 'A' && ch <= 'Z') {
                up++;
            } else if (ch >= 'a' && ch <= 'z') {
                low++;
            } else {
                other++;
            }
        }

        // 长度
        // 长度 数量 分值
        if (password.length() >= 8) {
            score += 25;
        } else if (password.length() >= 5) {
            score += 10;
        }

        if (password == null || password.length() < 1) {
            score = 0;
        }

        // 数字
        // 情况 数量 分值
        if (num >= 3) {
            score += 20;
        } else if (num >= 1) {
            score += 10;
        }

        // 大小写
        // 情况 数量 分值
        if (up != 0 && low != 0) {
            score += 20;
        } else if (up != 0 || low != 0) {
            score += 10;
        }

        // 特殊符号
        // 情况 数量 分值
        if (other > 1) {
            // 注意：这里求得是特殊符号的数量至少为2
            score += 25;
        } else if (other == 1) {
            score += 10;
        }

        // 组合
        // 情况 分值
        // 混合加分
        if (num != 0 && low != 0 && up != 0 && other != 0) {
            score += 5;
        } else if (num != 0 && (low != 0 || up != 0) && other != 0) {
            score += 3;
        } else if (num != 0 && (low != 0 || up != 0)) {
            score += 2;
        }
        // 难度等级
        if (score >= 80) {
            strength = 5;
        } else if (score >= 60) {
            strength = 4;
        } else if (score >= 40) {
            strength = 3;
        } else if (score >= 20) {
            strength = 2;
        } else if (score >= 10) {
            strength = 1;
        } else if (score == 0) {
            strength = 0;
        }
        return strength;
    }

    /**
     * This is an exact, case-sensitive match on the folder's display name, and pathName must not
     * be null.
     */
    public static boolean isDefaultFolder(String pathName) {
        if (pathName.equals("公共文件")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isPublicFolder(String pathName){
        if(pathName.equals("ARDOWNLOAD") ||pathName.equals("一键拷贝")){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 获取路径中最后一个 / 之后的部分
     *
     * @param absPath "/primary/Test/Box.mp4"
     * @return "Box.mp4"
     */
    public static String getPathName(String absPath) {
        // With no slash, lastIndexOf gives -1, so the substring starts at 0 and the whole string
        // comes back. A trailing slash yields "".
        return absPath.substring(absPath.lastIndexOf("/") + 1);
    }



    /**
     * 获取文件名（不含扩展名）
     */
    public static String getFileName(String pathStr) {
        if(TextUtils.isEmpty(pathStr)){
            return "";
        }
        try {
            // The result keeps any directory part: "/a/b.txt" gives "/a/b". With no dot,
            // lastIndexOf is -1 and substring throws, so the catch returns "".
            return pathStr.substring(0, pathStr.lastIndexOf("."));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取文件扩展名
     */
    public static String getFileNameSuffix(String pathStr) {
        if(TextUtils.isEmpty(pathStr)){
            return "";
        }
        try {
            // The result includes the dot: "Box.mp4" gives ".mp4". With no dot, substring throws
            // and the catch returns "".
            return pathStr.substring(pathStr.lastIndexOf("."));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取文件类型
     */
    public static String getPathType(String pathStr) {
        if (TextUtils.isEmpty(pathStr)) {
            return "";
        }
        // Unlike getFileNameSuffix, the dot is left out, and with no dot the whole string is
        // returned because -1 + 1 = 0.
        return pathStr.substring(pathStr.lastIndexOf(".") + 1);
    }

    public static boolean isKnownOfficeSuffix(String type) {
        // The comparison ignores case, so the mixed casing of the literals makes no difference.
        // type must not be null.
        return (type.equalsIgnoreCase("doc") || type.equalsIgnoreCase("docx")
                || type.equalsIgnoreCase("docm") || type.equalsIgnoreCase("dotx")
                || type.equalsIgnoreCase("dotm") || type.equalsIgnoreCase("xls")
                || type.equalsIgnoreCase("xlsx") || type.equalsIgnoreCase("xlsm")
                || type.equalsIgnoreCase("xltx") || type.equalsIgnoreCase("xltm")
                || type.equalsIgnoreCase("xlsb") || type.equalsIgnoreCase("xlam")
                || type.equalsIgnoreCase("PPT") || type.equalsIgnoreCase("PPTx")
                || type.equalsIgnoreCase("PPTm") || type.equalsIgnoreCase("pPSx")
                || type.equalsIgnoreCase("pPSm") || type.equalsIgnoreCase("potx")
                || type.equalsIgnoreCase("potm") || type.equalsIgnoreCase("ppam")
                || type.equalsIgnoreCase("pdf"));
    }


    /**
     * 任何类型都按 office 文件处理
     */
    public static boolean isOfficeSuffix(String type) {
        return true;
    }

    /**
     * 判断是否为 dng 图片
     */
    public static boolean isImgSuffix(String type) {
        // Only "dng" matches, in any case. This differs from the broader suffix_img table.
        if(type.equalsIgnoreCase("dng")){
            return true;
        }
        return false;
    }

    public static int getFsDiffFileType(String filePath) {
        int fileType = FileType.Unknown.ordinal();
        // Paths without a dot are Unknown at once. Example: "/a/Clip.MKV" gives the suffix "MKV",
        // which matches "mkv" in suffix_video and returns the Video ordinal.
        if (!filePath.contains(".")) {
            return fileType;
        }
        String suffix;
        try {
            suffix = filePath.substring(filePath.lastIndexOf(".") + 1);
        } catch (Exception e) {
            e.printStackTrace();
            return fileType;
        }

        for (String format : suffix_img) {
            if (suffix.equalsIgnoreCase(format)) {
                fileType = FileType.Image.ordinal();
                break;
            }
        }
        // Returning as soon as one table matches means a suffix found in an earlier table is never
        // overridden by a later one.
        if (fileType != FileType.Unknown.ordinal()) {
            return fileType;
        }

        for (String format : suffix_video) {
            if (suffix.equalsIgnoreCase(format)) {
                fileType = FileType.Video.ordinal();
                break;
            }
        }
        if (fileType != FileType.Unknown.ordinal()) {
            return fileType;
        }

        for (String format : suffix_audio) {
            if (suffix.equalsIgnoreCase(format)) {
                fileType = FileType.Audio.ordinal();
                break;
            }
        }
        if (fileType != FileType.Unknown.ordinal()) {
            return fileType;
        }

        for (String format : suffix_doc) {
            if (suffix.equalsIgnoreCase(format)) {
                fileType = FileType.Document.ordinal();
                break;
            }
        }

        // The result is an ordinal, so callers compare it against FileType.X.ordinal(), not
        // against the enum constants.
        return fileType;
    }

    public static int getFsDiffSafeBoxFileType(String filePath) {
        // The whole path is lower-cased, then every occurrence of either marker is removed.
        // Example: "Movie.MP4.hyencrypt_v3" becomes "movie.mp4", which is Video.
        return getFsDiffFileType(filePath.toLowerCase(Locale.ROOT).replace(".hyencrypt_v3", "")
                .toLowerCase(Locale.ROOT).replace(".hyencrypt_v2", ""));

    }

    /**
     * 将带单位的容量字符串转为字节数
     */
    public static long usbFileSizeString2Long(String size) {
        // The second-to-last character selects the unit. "12KB" gives 12*1024 = 12288 and "3MB"
        // gives 3145728. Any other input just drops its last character, so "512B" gives 512. The
        // number must be an integer and the unit letters uppercase, or parseLong throws.
        long sizeLong = 0;
        Log.e("tang", "----->tang -------size-----" + size);
        if (!"".equals(size) && size != null) {
            char[] str = size.toCharArray();
            if (str[str.length - 2] == 'K') {
                sizeLong = Long.parseLong(size.substring(0, size.length() - 2)) * 1024;
            } else if (str[str.length - 2] == 'M') {
                sizeLong = Long.parseLong(size.substring(0, size.length() - 2)) * 1024 * 1024;
            } else if (str[str.length - 2] == 'G') {
                sizeLong = Long.parseLong(size.substring(0, size.length() - 2)) * 1024 * 1024 * 1024;
            } else {
                sizeLong = Long.parseLong(size.substring(0, size.length() - 1));
            }
            Log.e("tang", "----->tang ------sizeLong-----" + sizeLong);
            return sizeLong;
        } else {
            return 0;
        }

    }


    /**
     * The result is in megabytes as a float, and the unit must be the last two characters. "1.5GB"
     * gives 1536.0, "200MB" gives 200.0, and any other unit gives 0.
     */
    public static Float string2int(String size) {
        Float userSize = Float.valueOf(0);

        if (size.contains("GB")) {
            String number = size.substring(0, size.length() - 2);
            userSize = Float.parseFloat(number) * 1024;
        } else if (size.contains("MB")) {
            String number = size.substring(0, size.length() - 2);
            userSize = Float.parseFloat(number);
        }
        Log.e("tang", "---->tang ------userSize------" + userSize);
        return userSize;

    }

    /**
     * The result is in bytes, and the number before the two-letter unit must be an integer. "2GB"
     * gives 2147483648, and a string with none of the three units gives 0.
     */
    public static long string2Long(String size) {
        long sizeL = Long.valueOf(0);

        if (size.contains("GB")) {
            String number = size.substring(0, size.length() - 2);
            sizeL = Long.parseLong(number) * 1024 * 1024 * 1024;
        } else if (size.contains("MB")) {
            String number = size.substring(0, size.length() - 2);
            sizeL = Long.parseLong(number) * 1024 * 1024;
        } else if (size.contains("KB")) {
            String number = size.substring(0, size.length() - 2);
            sizeL = Long.parseLong(number) * 1024;
        }
        Log.e("tang", "---->tang --string2Long----sizeL------" + sizeL);
        return sizeL;

    }

    /**
     * The input is in megabytes, and integer division truncates: 2048 gives "2GB", 1536 gives
     * "1GB", and 500 gives "500MB".
     */
    public static String discContianer(int size) {
        int gb = size / 1024;
        if (gb > 0) {
            return gb + "GB";
        } else {
            return size + "MB";
        }


    }

    /**
     * Each step uses truncating integer division and picks the largest unit with a nonzero
     * quotient: 1536 gives "1KB" and 1023 gives "1023B".
     */
    public static String fileSize(long size) {
        long dex = size / (1024 * 1024 * 1024);
        if (dex > 0) {
            return dex + "GB";
        }
        dex = size / (1024 * 1024);
        if (dex > 0) {
            return dex + "MB";
        }
        dex = size / (1024);
        if (dex > 0) {
            return dex + "KB";
        }
        return size + "B";
    }

    /**
     * The thresholds are strict, so exactly 1024 bytes gives kb = 1.0 and prints "1024.00B", while
     * 1536 gives "1.50KB". DecimalFormat here follows the default locale, so the decimal separator
     * may be a comma.
     */
    public static String fileSizeFormat(long size) {
        double gb = size / (1024.0 * 1024 * 1024);
        DecimalFormat df = new DecimalFormat("#0.00");
        if (gb > 1) {
            return df.format(gb) + "GB";
        }
        double mb = size / (1024.0 * 1024);
        if (mb > 1) {
            return df.format(mb) + "MB";
        }
        double kb = size / (1024.0);
        if (kb > 1) {
            return df.format(kb) + "KB";
        }
        return df.format(size) + "B";
    }

    /**
     * Same thresholds as fileSizeFormat, but with no unit suffix and rounding to whole numbers
     * (half-even): 1536 bytes gives kb = 1.5, printed as "2".
     */
    public static String fileSizeFormat2(long size) {
        double gb = size / (1024.0 * 1024 * 1024);
        DecimalFormat df = new DecimalFormat("#0");
        if (gb > 1) {
            return df.format(gb);
        }
        double mb = size / (1024.0 * 1024);
        if (mb > 1) {
            return df.format(mb);
        }
        double kb = size / (1024.0);
        if (kb > 1) {
            return df.format(kb);
        }
        return df.format(size);
    }

    public static String fileSize2(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        // The division is integer division on longs, so the fraction is gone before formatting:
        // 1572864 gives 1, printed as "1.00". Anything under 1 MB prints ".00" because the
        // pattern's integer digit is optional.
        return df.format(size / (1024 * 1024));
    }


    /**
     * The result is in megabytes: "2GB" gives 2048 and "512MB" gives 512. Any string without
     * either ending returns 1.
     */
    public static int fileSize(String size) {
        if (size.endsWith("GB")) {
            int i = Integer.parseInt(size.replace("GB", ""));
            return (i * 1024);
        } else if (size.endsWith("MB")) {
            return Integer.parseInt(size.replace("MB", ""));
        }
        return 1;

    }

    public static String parseKB(int kb) {
        return parseKB((long) kb);
    }

    public static String parseKB(long kb) {
        // Values of 1024 KB or more are shown in MB with two decimals (1536 gives "1.50MB");
        // smaller values stay in KB ("512KB").
        Double mb = kb / 1024.00;
        if (mb >= 1) {
            return String.format("%.2f", mb) + "MB";
        }
        return kb + "KB";
    }

    public static String parseTime(long time) {
        //默认当做毫秒处理
        return parseTime(time, "ms");
    }

    /**
     * 时间格式化
     *
     * @param time 时间值
     * @param unit 时间单位，"s" 表示秒，其他值按毫秒处理
     */
    public static String parseTime(long time, String unit) {

        // The output is [days天]HH:MM:SS. Example: 90061000 ms is 90061 s, which is 1 day with 3661
        // s left, giving "1天01:01:01". The day part appears only when it is at least one.
        String result = "";
        if (!"s".equals(unit)) {
            time = time / 1000;
        }
        long index = time / (24 * 60 * 60);
        if (index > 0) {
            result += index + "天";
        }
        // Taking the remainder after each unit keeps hours below 24 and minutes and seconds below
        // 60, so two digits always suffice after padding.
        time = time % (24 * 60 * 60);

        index = time / (60 * 60);
        if (index > 0) {
            if (index > 9) {
                result += index + ":";
            } else {
                result += "0" + index + ":";
            }
        } else {
            result += "00:";
        }
        time = time % (60 * 60);

        index = time / (60);
        if (index > 0) {
            if (index > 9) {
                result += index + ":";
            } else {
                result += "0" + index + ":";
            }
        } else {
            result += "00:";
        }
        time = time % (60);

        if (time > 9) {
            result += time;
        } else {
            result += "0" + time;
        }
        return result;
    }

    public static long getDiskTotalSize(long f_bsize, long f_blocks) {
        return f_bsize * f_blocks;
    }

    public static long getDiskUseSize(long f_blocks, long f_bsize, long f_bfree) {
        // Used bytes are (blocks - free blocks) * block size. The arguments are in the order
        // blocks, block size, free blocks, which is not the order getDiskTotalSize takes.
        long totalSize = f_bsize * f_blocks;
        long freeSize = f_bsize * f_bfree;
        return totalSize - freeSize;

    }

    public static int getDiskPrgs(long useSize, long totalSize) {
        return getDiskPrgs((double) useSize, (double) totalSize);
    }

    /**
     * The result is a per-mille value in steps of 10. The ratio is rounded to two decimals with
     * the ROOT locale, so parseDouble always sees a '.' separator, and is then scaled by 1000:
     * 0.456 gives "0.46", which gives 460. Any exception yields 0.
     */
    public static int getDiskPrgs(double useSize, double totalSize) {
        int ret = 0;
        try {
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
            double prgs = useSize / totalSize;
            DecimalFormat format = new DecimalFormat("#.000");
            format.setRoundingMode(RoundingMode.FLOOR);
            ret = (int) (Double.parseDouble(df.format(prgs)) * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 复制内容到剪切板
     */
    public static void copyContentToClipboard(Context context, String content) {
        // The content is stored as plain text under the fixed label "Label".
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", content);
        cm.setPrimaryClip(mClipData);
    }

   /**
    * Only START and MIDDLE ellipsizing with at least two max lines is handled here; everything
    * else sets the text unchanged. Width comes from getWidth, which is 0 until the view is laid
    * out, so call this after layout.
    */
   public static void ellipsize(TextView textView, String str) {
        TextUtils.TruncateAt ellipsize = textView.getEllipsize();
        if (ellipsize != TextUtils.TruncateAt.START && ellipsize != TextUtils.TruncateAt.MIDDLE) {//不是在开头或中间省略
            textView.setText(str);
            return;
        }
        int maxLine = TextViewCompat.getMaxLines(textView);
        int availableWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (maxLine < 2) {
            textView.setText(str);
        } else {
            List<Point> linesStart = getLineStartAndEnd(textView.getPaint(), str, availableWidth);
            // Text that already fits within maxLine lines is set as is.
            if (linesStart.size() <= maxLine) {
                textView.setText(str);
                return;
            }
            if(ellipsize == TextUtils.TruncateAt.START) {
                int start = linesStart.get(linesStart.size() - maxLine).x;
                start = Math.max(ELLIPSIS_NORMAL.length() + start, 0);
                String substring = str.substring(start);
                while (getLayout(textView.getPaint(), ELLIPSIS_NORMAL + substring, availableWidth).getLineCount() > maxLine) {
                    int firstSpace = substring.indexOf(' ');
                    if (firstSpace == -1) {
                        substring = substring.substring(1);//不足时砍掉一个字符
                        continue;
                    }
                    //避免半个词出现
                    substring = substring.substring(firstSpace + 1);
                }
                textView.setText(ELLIPSIS_NORMAL + substring);
            } else {
                //MIDDLE
                int middleLineStart = (maxLine - 1) / 2;
                Point point = linesStart.get(middleLineStart);
                int startEllipsize = point.y - ELLIPSIS_NORMAL.length();//按照一个字符来算
                String substringStart = str.substring(0, startEllipsize);
                int middleLineEnd = linesStart.size() - (maxLine - (maxLine - 1) / 2 - 1);
                Point pointEnd = linesStart.get(middleLineEnd);
                String substringEnd = str.substring(pointEnd.x);//按照前面一个字符…省略来算
                // Only the tail is trimmed, from its front, one word or one character at a time.
                // The head stays fixed.
                while (getLayout(textView.getPaint(), substringStart + ELLIPSIS_NORMAL + substringEnd, availableWidth).getLineCount() > maxLine) {
                    int firstSpace = substringEnd.indexOf(' ');
                    if (firstSpace == -1) {
                        substringEnd = substringEnd.substring(1);//不足时砍掉一个字符
                        continue;
                    }
                    //避免半个词出现
                    substringEnd = substringEnd.substring(firstSpace + 1);
                }
                textView.setText(substringStart + ELLIPSIS_NORMAL + substringEnd);
            }
        }

    }

    /**
     * In each Point, x is the line's start offset and y its exclusive end offset. The layout
     * parameters must match getLayout so the measurements and the fit checks agree.
     */
    private static List<Point> getLineStartAndEnd(TextPaint tp, CharSequence cs, int lineWidth) {
        StaticLayout layout = new StaticLayout(cs, tp, lineWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        int count = layout.getLineCount();
        List<Point> list = new ArrayList<>();
        for (int i = 0; i < count; i ++) {
            list.add(new Point(layout.getLineStart(i), layout.getLineEnd(i)));
        }
        return list;
    }

    private static Layout getLayout(TextPaint tp, CharSequence cs, int lineWidth) {
        return new StaticLayout(cs, tp, lineWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
    }
    /**
     * Leading path segments are dropped; split puts "" first for an absolute path.
     * "/mnt/usb1/sda1/Movies/a.mp4" keeps segments from index 4, giving "Movies/a.mp4". Other
     * paths keep them from index 3: "/storage/emulated/0/Download/x" gives "Download/x".
     */
    public static String handlerFilePath(String path) {
        StringBuilder ret = new StringBuilder();
        String[] arrs = path.split("/");
        if (path.startsWith("/mnt/usb1")) {
            for (int i = 0; i < arrs.length; i++) {
                if (i > 3) {
                    if (i == arrs.length - 1) {
                        ret.append(arrs[i]);
                    } else {
                        ret.append(arrs[i]).append("/");
                    }
                }
            }
        } else {
            for (int i = 0; i < arrs.length; i++) {
                if (i > 2) {
                    if (i == arrs.length - 1) {
                        ret.append(arrs[i]);
                    } else {
                        ret.append(arrs[i]).append("/");
                    }
                }
            }
        }
        return ret.toString();
    }

    /**
     * 获取文件文本内容
     */
    public static String getFileTextContent(String path) {
        // Reads with the default charset and ends every line, including the last, with \r\n, which
        // is the separator replaceAria2ConfContent splits on. On an IOException it returns
        // whatever was read so far.
        BufferedReader reader = null;
        StringBuffer sb = new StringBuffer();
        try {
            reader = new BufferedReader(new FileReader(path));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\r\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }


    /**
     * 获取aria2配置文件中的tracker-list内容
     */
    public static String getAria2ConfBtTrackList(String content) {
        try {
            // Returns the text after the last "bt-tracker=" (11 characters):
            // "a=1\r\nbt-tracker=x,y" gives "x,y". getAria2ConfContent cuts at the same offset, so
            // joining the two results rebuilds the input.
            return content.substring(content.lastIndexOf("bt-tracker=") + 11);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getAria2ConfContent(String content) {
        try {
            return content.substring(0, content.lastIndexOf("bt-tracker=") + 11);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 替换配置文件中的值
     *
     * @param content      配置文件内容
     * @param raw          要替换的行的开头
     * @param replaceValue 新的值
     */
    public static String replaceAria2ConfContent(String content, String raw, String replaceValue) {
        // Lines are matched by prefix, so raw "dir" also matches "dirx=". A matched line keeps its
        // text through the last '=' and takes the new value: "dir=/old" with "/new" becomes
        // "dir=/new". A matched line without '=' becomes just replaceValue. Every output line ends
        // with \r\n.
        String[] arr = content.split("\r\n");
        StringBuilder sb = new StringBuilder();
        try {
            for (String s : arr) {
                if (s.startsWith(raw)) {
                    //拼接字符串
                    String key = s.substring(0, s.lastIndexOf("=") + 1);
                    s = key + replaceValue;
                }
                sb.append(s).append("\r\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * 保存字符串到文件
     */
    public static boolean saveTextToFile(String filePath, String content) {
        // Overwrites the file with the default charset. try-with-resources closes the writer, and
        // any IOException returns false.
        try (FileWriter fileWriter = new FileWriter(filePath)) {
            fileWriter.write(content);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     *  判断字符串 字节数
     */
    public static int strByteLength(String str){
        // Counts bytes in the platform default charset, which is UTF-8 on Android, so a CJK
        // character counts as 3.
        byte[] bytes = str.getBytes();
        return bytes.length;
    }

    /**
     * The suffix tables are lowercase and are matched ignoring case. They are public and not
     * final, so any caller can change them.
     */
    public static String[] suffix_img = {
            "bmp", "gif", "png", "jpg", "jpeg", "jpe",
            "tiff", "tif", "pcd", "qti",
            "qtf", "qtif", "ico",
            "pnm", "ppm",
            "psd", "heic", "webp", "dng"
    };

    public static String[] suffix_video = {
            "avi", "wmv", "mp4", "rmvb", "kkv", "3gp",
            "ts", "mpeg", "mpg", "mkv",
            "m3u8", "mov", "m2ts", "flv", "m2t", "mts",
            "vob", "dat", "m4v", "asf",
            "f4v", "3g2", "m1v", "m2v", "tp", "trp", "m2p", "rm",
            "avc", "dv", "divx", "mjpg",
            "mjpeg", "mpe", "mp2p", "mp2t",
            "mpg2", "mpeg2", "m4p", "mp4ps",
            "ogm", "hdmov", "qt"
    };

    public static String[] suffix_audio = {
            "mp3", "wma", "amr", "aac", "wav", "wave", "ogg",
            "mka", "ac3", "m4a", "ra", "flac", "ape",
            "mpa", "aif", "aiff", "at3p", "au", "snd",
            "dts", "rmi", "mid", "mp1", "mp2", "pcm", "lpcm", "l16",
            "ram"
    };

    public static String[] suffix_doc = {
            "doc", "docx", "docm", "dot",
            "dotx", "dotm", "txt", "xls",
            "xlsx", "ppt", "pptx", "pdf",
            "rtf", "xml", "xps", "chm",
            "mobi", "epub", "azw3"
    };

}
