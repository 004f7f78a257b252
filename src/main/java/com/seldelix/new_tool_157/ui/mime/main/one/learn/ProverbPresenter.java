/*
 * Presenter contract with one call that starts loading proverb entries for its view.
 */
package com.seldelix.new_tool_157.ui.mime.main.one.learn;

import com.viterbi.common.base.IBasePresenter;

public interface ProverbPresenter extends IBasePresenter {
    void fetchProverbUrl();
}
