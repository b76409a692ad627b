/*
 * data wraps a list of entries holding the strings pid, atime and acode. It has the same shape as
 * MessageBean's entries but sits one level deeper, under data.list.
 */
package com.norvevik.bean;

import java.util.List;

/**
 * 开奖列表（3、5 个号码）
 */
public class TestBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String pid;
            private String atime;
            private String acode;

            public String getPid() {
                return pid;
            }

            public String getAtime() {
                return atime;
            }

            public String getAcode() {
                return acode;
            }
        }
    }
}
