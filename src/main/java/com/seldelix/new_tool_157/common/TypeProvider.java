/*
 * Builds the fixed set of spoken-English categories as name and icon pairs. It is one static
 * method with no state, so every call yields the same twelve entries.
 */
package com.seldelix.new_tool_157.common;

import com.seldelix.new_tool_157.entitys.TypeEntity;
import com.you.keci.R;

import java.util.ArrayList;
import java.util.List;

/** The spoken-English categories, named as type/english/EnglishPresenter matches them. */
public class TypeProvider {
    public static List<TypeEntity> getTypeList() {
        // A new ArrayList is made on each call, so a caller may sort or remove entries without
        // changing what the next caller gets.
        List<TypeEntity> list = new ArrayList<>();
        // Entries stay in icon order 01 to 12, and their position in this list is the only order
        // callers get.
        list.add(new TypeEntity("\u65e5\u5e38\u751f\u6d3b", R.mipmap.ic_type_01));
        list.add(new TypeEntity("\u5c45\u5bb6\u6d3b\u52a8", R.mipmap.ic_type_02));
        list.add(new TypeEntity("\u751f\u6d3b\u670d\u52a1", R.mipmap.ic_type_03));
        list.add(new TypeEntity("\u5173\u6ce8\u5065\u5eb7", R.mipmap.ic_type_04));
        list.add(new TypeEntity("\u4e2a\u4eba\u7406\u8d22", R.mipmap.ic_type_05));
        list.add(new TypeEntity("\u7f8e\u98df\u4f73\u80b4", R.mipmap.ic_type_06));
        list.add(new TypeEntity("\u5916\u51fa\u5c31\u9910", R.mipmap.ic_type_07));
        list.add(new TypeEntity("\u901b\u8857\u91c7\u8d2d", R.mipmap.ic_type_08));
        list.add(new TypeEntity("\u7ed3\u8d26\u4ed8\u94b1", R.mipmap.ic_type_09));
        list.add(new TypeEntity("\u5ba4\u5185\u4f11\u95f2", R.mipmap.ic_type_10));
        list.add(new TypeEntity("\u6237\u5916\u6b22\u7545", R.mipmap.ic_type_11));
        list.add(new TypeEntity("\u6b22\u5ea6\u8282\u65e5", R.mipmap.ic_type_12));
        return list;
    }
}
