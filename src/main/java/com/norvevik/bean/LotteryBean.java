/*
 * data wraps a list of entries, and each entry exposes four strings through getters only: ninfo,
 * ginfo, gsale and gpool. Nothing here sets them, so they stay null until filled from outside.
 */
package com.norvevik.bean;

import java.util.List;

/**
 * 中奖详情：各奖级的注数、奖金，销量和奖池
 */
public class LotteryBean {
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
            private String ninfo;
            private String ginfo;
            private String gsale;
            private String gpool;

            public String getNinfo() {
                return ninfo;
            }

            public String getGinfo() {
                return ginfo;
            }

            public String getGsale() {
                return gsale;
            }

            public String getGpool() {
                return gpool;
            }
        }
    }
}
