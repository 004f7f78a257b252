/*
 * Launcher screen callback the presenter invokes to continue toward the main screen.
 */
package com.seldelix.new_tool_157.ui.mime.launcher;

import com.viterbi.common.base.IBaseView;

public interface LauncherView extends IBaseView {
    /**
     * 跳转到主页
     */
    void toMain();


}
