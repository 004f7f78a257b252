package com.seldelix.new_tool_157.entitys;

import java.io.Serializable;

/** A spoken-English category: its name and icon (a mipmap resource id). */
public class TypeEntity implements Serializable {
    private String type;
    private int icon;

    public TypeEntity(String type, int icon) {
        this.type = type;
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }
}
