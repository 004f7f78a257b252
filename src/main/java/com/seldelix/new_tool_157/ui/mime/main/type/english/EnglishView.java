/*
 * Presenter contract with one entry point that starts loading a category's entries.
 */
package com.seldelix.new_tool_157.ui.mime.main.type.english;

import com.viterbi.common.base.IBasePresenter;

public interface EnglishView extends IBasePresenter {
    void fetchOssUrl();
}
