/*
 * View contract that receives the parsed essay list from ListenEssayPresenter, which only calls it
 * with a non-empty list.
 */
package com.seldelix.new_tool_157.ui.mime.main.three.presenter;

import com.seldelix.new_tool_157.entitys.ListenEssayEntity;
import com.viterbi.common.base.IBaseView;

import java.util.List;

public interface ListenEssayView extends IBaseView {
    void queryListenEssay(List<ListenEssayEntity> essayList);
}
