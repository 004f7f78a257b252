/*
 * Presenter contract with one call that starts the story data fetch.
 */
package com.seldelix.new_tool_157.ui.mime.main.two.presenter;

import com.viterbi.common.base.IBasePresenter;

public interface StoryFetcher extends IBasePresenter {
    void requestStoryUrl();
}
