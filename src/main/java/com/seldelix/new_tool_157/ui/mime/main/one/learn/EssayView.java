/*
 * View callback that receives the non-empty EssayEntity list from EssayPresenterImpl.
 */
package com.seldelix.new_tool_157.ui.mime.main.one.learn;

import com.seldelix.new_tool_157.entitys.EssayEntity;
import com.viterbi.common.base.IBaseView;

import java.util.List;

public interface EssayView extends IBaseView {
    void queryEssay(List<EssayEntity> entities);
}
