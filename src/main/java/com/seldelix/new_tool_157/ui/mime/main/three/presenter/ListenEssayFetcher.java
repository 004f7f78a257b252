/*
 * Presenter contract with one call that starts the essay data fetch.
 */
package com.seldelix.new_tool_157.ui.mime.main.three.presenter;

import com.viterbi.common.base.IBasePresenter;

public interface ListenEssayFetcher extends IBasePresenter {
    void requestEssayUrl();
}
