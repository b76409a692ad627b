/*
 * Holds one part-time job's details as strings: title, accounts, cate, content, start_time and
 * address. Unlike JianBean, data.list here is a single object, not a list.
 */
package com.norvevik.bean;

/**
 * 兼职详情
 */
public class JinzhiBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Holds one ListBean, not a collection, so there is nothing to iterate.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String accounts;
            private String cate;
            private String content;
            private String start_time;
            private String address;

            public String getTitle() {
                return title;
            }

            public String getAccounts() {
                return accounts;
            }

            public String getCate() {
                return cate;
            }

            public String getContent() {
                return content;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
