/*
 * View contract that receives the non-empty story list parsed by StoryPresenter.
 */
package com.seldelix.new_tool_157.ui.mime.main.two.presenter;

import com.seldelix.new_tool_157.entitys.StoryEntity;
import com.viterbi.common.base.IBaseView;

import java.util.List;

public interface StoryView extends IBaseView {
    void queryStory(List<StoryEntity> storyEntities);
}
