/*
 * Gson maps a JSON object holding a task_list array onto this bean, turning each element into a
 * TaskListDTO. The annotated fields stay null when their keys are missing. lastComplete and
 * lastTime have no annotation; they start at 0 and keep that value until a setter or a JSON key
 * with the same name changes them.
 */
package com.selrenex.box.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaiduTaskBean implements Serializable {


    @SerializedName("task_list")
    private List<TaskListDTO> taskList;

    public List<TaskListDTO> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskListDTO> taskList) {
        this.taskList = taskList;
    }

    public static class TaskListDTO implements Serializable {


        /**
         * taskid is a Long while type and state are Integer; all stay null if absent, so unbox
         * them only after a null check.
         */
        @SerializedName("taskid")
        private Long taskid;
        @SerializedName("type")
        private Integer type;
        @SerializedName("state")
        private Integer state;
        @SerializedName("local_path")
        private String localPath;
        @SerializedName("yunpan_path")
        private String yunpanPath;
        @SerializedName("complete")
        private Long complete;
        /**
         * size and the complete field above are both boxed Long and can be null independently of
         * each other.
         */
        @SerializedName("size")
        private Long size;

        @SerializedName("isdir")
        private Long isdir;

        /**
         * The root_id accessors come before the field; Java allows this, and the field below is
         * still mapped from the root_id key.
         */
        public Long getRoot_id() {
            return root_id;
        }

        public void setRoot_id(Long root_id) {
            this.root_id = root_id;
        }

        @SerializedName("root_id")
        private Long root_id;

        public Long getIsdir() {
            return isdir;
        }

        public void setIsdir(Long isdir) {
            this.isdir = isdir;
        }


        public Long getLastComplete() {
            return lastComplete;
        }

        public void setLastComplete(Long lastComplete) {
            this.lastComplete = lastComplete;
        }

        /**
         * Both default to 0L rather than null. Gson keeps these initial values when the JSON omits
         * the keys, because the class has a no-argument constructor that runs the initializers.
         */
        private Long lastComplete = 0L;

        private Long lastTime =0L;

        public Long getLastTime() {
            return lastTime;
        }

        public void setLastTime(Long lastTime) {
            this.lastTime = lastTime;
        }

        public Long getTaskid() {
            return taskid;
        }

        public void setTaskid(Long taskid) {
            this.taskid = taskid;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public String getYunpanPath() {
            return yunpanPath;
        }

        public void setYunpanPath(String yunpanPath) {
            this.yunpanPath = yunpanPath;
        }

        public Long getComplete() {
            return complete;
        }

        public void setComplete(Long complete) {
            this.complete = complete;
        }

        public Long getSize() {
            return size;
        }

        public void setSize(Long size) {
            this.size = size;
        }
    }
}
