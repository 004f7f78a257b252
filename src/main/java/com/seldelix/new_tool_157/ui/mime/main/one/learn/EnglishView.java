/*
 * View callback that receives the non-empty ProverbEntity list loaded by EnglishPresenterImpl.
 */
package com.seldelix.new_tool_157.ui.mime.main.one.learn;

import com.seldelix.new_tool_157.entitys.ProverbEntity;
import com.viterbi.common.base.IBaseView;

import java.util.List;

public interface EnglishView extends IBaseView {

    void queryEnglish(List<ProverbEntity> entities);
}
