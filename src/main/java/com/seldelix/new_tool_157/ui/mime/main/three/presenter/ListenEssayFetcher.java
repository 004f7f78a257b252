package com.seldelix.new_tool_157.ui.mime.main.three.presenter;

import com.viterbi.common.base.BasePresenter;

/**
 * Presenter contract that starts the essay fetch chain.
 */
public interface ListenEssayFetcher extends BasePresenter {
    void requestEssayUrl();
}
