package com.seldelix.new_tool_157.entitys;

import java.io.Serializable;

/** A teaching video: its name and address. */
public class TeachVideoEntity implements Serializable {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
