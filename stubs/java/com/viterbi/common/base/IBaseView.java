// Stand-in for the com.viterbi common library's view contract (not served; written from its callers).
package com.viterbi.common.base;

public interface IBaseView {
    void hideLoading();

    default void networkstateChange(boolean isConnected) {
    }
}
