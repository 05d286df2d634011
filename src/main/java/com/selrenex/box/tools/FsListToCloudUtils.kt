/*
 * Converts a directory listing of CloudFileListBean entries into typed CloudObjectData objects:
 * folder, audio, image, video or generic file. Two entry points share the same field mapping and
 * differ only in how each entry's category is found. fsListToCloud uses the numeric type carried
 * by each entry, while fsListSafeBoxToCloud derives the category from the entry's name. Both walk
 * the input once and build exactly one object per entry, in input order. Every object gets the
 * caller's curPath and the disc type "USB", and nothing is kept between calls.
 */
package com.selrenex.box.tools

import com.selrenex.box.bean.CloudFileListBean
import com.selrenex.box.config.FileType
import com.selrenex.box.data.CloudAudioData
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudFolderData
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.CloudVideoData

/**
 * Holds no fields, so separate calls do not interfere, and each call builds and returns its own
 * new list.
 */
public class FsListToCloudUtils {
    public companion object {
        /**
         * Classifies each entry by its own type code. The result has the same size and order as
         * fileList: three entries in give three objects out, and an empty fileList gives an empty
         * list. curPath is the directory being listed and goes into every object's path, while
         * each entry's own rpath is copied separately.
         */
        @JvmStatic
        public fun fsListToCloud(fileList : List<CloudFileListBean>, curPath: String): ArrayList<CloudObjectData> {
            val list = ArrayList<CloudObjectData>()
            for (entry in fileList) {
                val type = entry.type
                // The type code goes through toInt() before lookup. An exception from this, or
                // from the toLong() calls below, leaves the loop, and the caller gets no partial
                // list.
                val fileType = FileType.getType(type.toInt())
                when(fileType){
                    // Soft links are treated exactly like folders. Folder objects get no size,
                    // type or digest fields, so those keep whatever defaults CloudFolderData has.
                    FileType.Folder,FileType.SoftLink->{
                        val data = CloudFolderData()
                        data.name = entry.name
                        data.id = entry.id.toLong()
                        // cTime and mtime are copied unchanged, so their format is whatever the
                        // listing supplied.
                        data.cTime = entry.ctime
                        data.mtime = entry.mtime
                        data.path = curPath
                        data.rpath = entry.rpath
                        data.dtime = entry.dtime
                        data.cloudDiscType = "USB"
                        list.add(data)
                    }
                    // The audio, image, video and document branches copy the same set of fields
                    // and differ only in the class created. A field added to one branch must also
                    // be added to the others, here and in fsListSafeBoxToCloud, or objects of
                    // different kinds will carry different data.
                    FileType.Audio->{
                        val data = CloudAudioData()
                        data.id = entry.id.toLong()
                        data.cTime = entry.ctime
                        data.mtime = entry.mtime
                        data.path = curPath
                        data.name = entry.name
                        data.size = entry.size.toLong()
                        data.type = entry.type.toInt()
                        // mdstr receives the entry's md512kb value, while md512kb_ori keeps its
                        // own name.
                        data.mdstr = entry.md512kb
                        data.md512kb_ori = entry.md512kb_ori
                        data.rpath = entry.rpath
                        data.dtime = entry.dtime
                        // cloudDiscType is the fixed text "USB" for every object, whatever the
                        // entry type.
                        data.cloudDiscType = "USB"
                        list.add(data)
                    }
                    FileType.Image->{
                        val data = CloudImageData()
                        data.id = entry.id.toLong()
                        data.cTime = entry.ctime
                        data.mtime = entry.mtime
                        data.path = curPath
                        data.name = entry.name
                        data.size = entry.size.toLong()
                        data.type = entry.type.toInt()
                        data.mdstr = entry.md512kb
                        data.md512kb_ori = entry.md512kb_ori
                        data.rpath = entry.rpath
                        data.dtime = entry.dtime
                        data.cloudDiscType = "USB"
                        list.add(data)
                    }
                    FileType.Video->{
                        val data = CloudVideoData()
                        data.id = entry.id.toLong()
                        data.cTime = entry.ctime
                        data.mtime = entry.mtime
                        data.path = curPath
                        data.name = entry.name
                        data.size = entry.size.toLong()
                        data.type = entry.type.toInt()
                        data.mdstr = entry.md512kb
                        data.md512kb_ori = entry.md512kb_ori
                        data.rpath = entry.rpath
                        data.dtime = entry.dtime
                        data.cloudDiscType = "USB"
                        list.add(data)
                    }
                    FileType.Document->{
                        val data = CloudFileData()
                        data.id = entry.id.toLong()
                        data.cTime = entry.ctime
                        data.mtime = entry.mtime
                        data.path = curPath
                        data.name = entry.name
                        data.size = entry.size.toLong()
                        data.type = entry.type.toInt()
                        data.mdstr = entry.md512kb
                        data.md512kb_ori = entry.md512kb_ori
                        data.rpath = entry.rpath
                        data.dtime = entry.dtime
                        data.cloudDiscType = "USB"
                        list.add(data)
                    }
                    else->{
                        // Unknown type: images are still recognised by their suffix
                        val suffix = StringUtils.getPathType(entry.name)
                        // Only the image case is rescued. Any other name not matched by
                        // isImgSuffix becomes a plain CloudFileData, whatever its suffix.
                        if (StringUtils.isImgSuffix(suffix)){
                            val data = CloudImageData()
                            data.id = entry.id.toLong()
                            data.cTime = entry.ctime
                            data.mtime = entry.mtime
                            data.path = curPath
                            data.name = entry.name
                            data.size = entry.size.toLong()
                            // type still carries the entry's original code even though the object
                            // is built as an image, so the class and the type field can disagree.
                            data.type = entry.type.toInt()
                            data.mdstr = entry.md512kb
                            data.md512kb_ori = entry.md512kb_ori
                            data.rpath = entry.rpath
                            data.dtime = entry.dtime
                            data.cloudDiscType = "USB"
                            list.add(data)
                        }else{
                            val data = CloudFileData()
                            data.id = entry.id.toLong()
                            data.cTime = entry.ctime
                            data.mtime = entry.mtime
                            data.path = curPath
                            data.name = entry.name
                            data.size = entry.size.toLong()
                            data.type = entry.type.toInt()
                            data.mdstr = entry.md512kb
                            data.md512kb_ori = entry.md512kb_ori
                            data.rpath = entry.rpath
                            data.dtime = entry.dtime
                            data.cloudDiscType = "USB"
                            list.add(data)
                        }
                    }
                }
            }

            // The returned ArrayList is new and owned by the caller; fileList itself is only read.
            return list
        }

        /**
         * Uses the same mapping as fsListToCloud, but the category comes from the entry's name
         * through StringUtils.getFsDiffSafeBoxFileType rather than from entry.type, so a stored
         * type code has no say in which class is built. Unlike fsListToCloud, an unrecognised
         * category gets no suffix check and becomes CloudFileData.
         */
        @JvmStatic
        public fun fsListSafeBoxToCloud(fileList : List<CloudFileListBean>, curPath: String): ArrayList<CloudObjectData> {
            val list = ArrayList<CloudObjectData>()
            for (entry in fileList) {
                // The file type of a safe box entry is derived from its name
                val name = entry.name
                // Because classification rests on the name alone, renaming an entry can change
                // which class it becomes even if its stored type stays the same.
                val safeBoxFileType = StringUtils.getFsDiffSafeBoxFileType(name)
                val fileType = FileType.getType(safeBoxFileType)
                when(fileType){
                    FileType.Folder,FileType.SoftLink->{
                        val data = CloudFolderData()
                        data.name = entry.name
                        data.id = entry.id.toLong()
                        data.cTime = entry.ctime
                        data.mtime = entry.mtime
                        data.path = curPath
                        data.rpath = entry.rpath
                        data.dtime = entry.dtime
                        data.cloudDiscType = "USB"
                        list.add(data)
                    }
                    FileType.Audio->{
                        val data = CloudAudioData()
                        data.id = entry.id.toLong()
                        data.cTime = entry.ctime
                        data.mtime = entry.mtime
                        data.path = curPath
                        data.name = entry.name
                        data.size = entry.size.toLong()
                        // entry.type is still copied into type, so it may differ from the category
                        // that chose this branch.
                        data.type = entry.type.toInt()
                        data.mdstr = entry.md512kb
                        data.md512kb_ori = entry.md512kb_ori
                        data.rpath = entry.rpath
                        data.dtime = entry.dtime
                        data.cloudDiscType = "USB"
                        list.add(data)
                    }
                    FileType.Image->{
                        val data = CloudImageData()
                        data.id = entry.id.toLong()
                        data.cTime = entry.ctime
                        data.mtime = entry.mtime
                        data.path = curPath
                        data.name = entry.name
                        data.size = entry.size.toLong()
                        data.type = entry.type.toInt()
                        data.mdstr = entry.md512kb
                        data.md512kb_ori = entry.md512kb_ori
                        data.rpath = entry.rpath
                        data.dtime = entry.dtime
                        data.cloudDiscType = "USB"
                        list.add(data)
                    }
                    FileType.Video->{
                        val data = CloudVideoData()
                        data.id = entry.id.toLong()
                        data.cTime = entry.ctime
                        data.mtime = entry.mtime
                        data.path = curPath
                        data.name = entry.name
                        data.size = entry.size.toLong()
                        data.type = entry.type.toInt()
                        data.mdstr = entry.md512kb
                        data.md512kb_ori = entry.md512kb_ori
                        data.rpath = entry.rpath
                        data.dtime = entry.dtime
                        data.cloudDiscType = "USB"
                        list.add(data)
                    }
                    // Document and any unrecognised category produce the same CloudFileData
                    // objects, with no image-suffix fallback as in fsListToCloud.
                    FileType.Document->{
                        val data = CloudFileData()
                        data.id = entry.id.toLong()
                        data.cTime = entry.ctime
                        data.mtime = entry.mtime
                        data.path = curPath
                        data.name = entry.name
                        data.size = entry.size.toLong()
                        data.type = entry.type.toInt()
                        data.mdstr = entry.md512kb
                        data.md512kb_ori = entry.md512kb_ori
                        data.rpath = entry.rpath
                        data.dtime = entry.dtime
                        data.cloudDiscType = "USB"
                        list.add(data)
                    }
                    else->{
                        val data = CloudFileData()
                        data.id = entry.id.toLong()
                        data.cTime = entry.ctime
                        data.mtime = entry.mtime
                        data.path = curPath
                        data.name = entry.name
                        data.size = entry.size.toLong()
                        data.type = entry.type.toInt()
                        data.mdstr = entry.md512kb
                        data.md512kb_ori = entry.md512kb_ori
                        data.rpath = entry.rpath
                        data.dtime = entry.dtime
                        data.cloudDiscType = "USB"
                        list.add(data)
                    }
                }
            }

            // As in fsListToCloud, each entry yields one object in input order, so the list size
            // equals fileList's size.
            return list
        }
    }

}
