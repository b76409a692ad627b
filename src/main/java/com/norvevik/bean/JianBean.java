/*
 * Holds a part-time job list: data wraps a list whose items each give id, title, accounts,
 * work_time, address and number as strings. The class has no setters or constructor, so every
 * getter returns null until the fields are filled from outside.
 */
package com.norvevik.bean;

import java.util.List;

/**
 * 兼职列表
 */
public class JianBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stays null unless set, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;
            private String accounts;
            private String work_time;
            private String address;
            private String number;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAccounts() {
                return accounts;
            }

            public String getWork_time() {
                return work_time;
            }

            public String getAddress() {
                return address;
            }

            public String getNumber() {
                return number;
            }
        }
    }
}
