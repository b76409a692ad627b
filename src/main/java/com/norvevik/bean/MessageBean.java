/*
 * Unlike the other list beans, data is itself the list, with no wrapper object. Each entry gives
 * expect, opentime and opencode as strings.
 */
package com.norvevik.bean;

import java.util.List;

/**
 * 开奖列表（7、12、14 个号码）
 */
public class MessageBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String expect;
        private String opentime;
        private String opencode;

        public String getExpect() {
            return expect;
        }

        public String getOpentime() {
            return opentime;
        }

        public String getOpencode() {
            return opencode;
        }
    }
}
