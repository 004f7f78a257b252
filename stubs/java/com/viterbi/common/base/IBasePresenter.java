// Stand-in for the com.viterbi common library's presenter contract (not served; written from its callers).
package com.viterbi.common.base;

public interface IBasePresenter {
}
