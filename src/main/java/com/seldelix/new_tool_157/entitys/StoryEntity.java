package com.seldelix.new_tool_157.entitys;

import java.io.Serializable;
import java.util.List;

/** A story: a title and its blocks in reading order. */
public class StoryEntity implements Serializable {
    private String title;
    private List<ContentBean> content;

    public String getTitle() {
        return title;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /** One block, as in an essay: type "1" is an image whose address is ct, type "0" is text in ct. */
    public static class ContentBean extends EssayEntity.ContentBean {
    }
}
