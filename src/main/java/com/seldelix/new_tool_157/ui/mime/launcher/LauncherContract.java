/*
 * Presenter calls used by the launcher screen: fetch remote word data and start the delayed
 * launch.
 */
package com.seldelix.new_tool_157.ui.mime.launcher;

import com.viterbi.common.base.IBasePresenter;

public interface LauncherContract extends IBasePresenter {
    /**
     * 获取到OSSurl等数据
     */
    void fetchOssUrl();

    /**
     * 延迟后跳转到主页
     */
    void preloadAndLaunch();
}
