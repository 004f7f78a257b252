package com.seldelix.new_tool_157.entitys;

import java.io.Serializable;
import java.util.List;

/** An essay: a title, a header image and its blocks in reading order. */
public class EssayEntity implements Serializable {
    private String title;
    private String imgUrl;
    private List<ContentBean> content;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /** One block: type "1" is an image whose address is ct, type "0" is text in ct. */
    public static class ContentBean implements Serializable {
        private String type;
        private String ct;

        public String getType() {
            return type;
        }

        public String getCt() {
            return ct;
        }
    }
}
