package com.seldelix.new_tool_157.entitys;

import java.io.Serializable;
import java.util.List;

/** A listening essay: title, cover image, the address of its recording and its blocks. */
public class ListenEssayEntity implements Serializable {
    private String title;
    private String imgUrl;
    private String record;
    private List<ContentBean> content;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRecord() {
        return record;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /** One block: type "1" is an image whose address is content, type "0" is text. */
    public static class ContentBean implements Serializable {
        private String type;
        private String content;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
