/*
 * View callback that receives the non-empty TeachVideoEntity list from TeachPresenterImpl.
 */
package com.seldelix.new_tool_157.ui.mime.main.one.learn;

import com.seldelix.new_tool_157.entitys.TeachVideoEntity;
import com.viterbi.common.base.IBaseView;

import java.util.List;

public interface TeachView extends IBaseView {
    void queryTeach(List<TeachVideoEntity> teachVideoEntities);
}
