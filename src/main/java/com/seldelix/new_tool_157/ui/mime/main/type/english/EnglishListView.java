/*
 * Screen callback through which the presenter delivers a loaded list of entries.
 */
package com.seldelix.new_tool_157.ui.mime.main.type.english;

import com.seldelix.new_tool_157.entitys.EnglishEntity;
import com.viterbi.common.base.IBaseView;

import java.util.List;

public interface EnglishListView extends IBaseView {
    void queryEnglish(List<EnglishEntity> list);
}
