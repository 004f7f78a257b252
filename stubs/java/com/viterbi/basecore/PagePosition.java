// Stand-in for the com.viterbi ad service's page names (not served; written from its callers).
package com.viterbi.basecore;

public enum PagePosition { PAGE_ONE, PAGE_TWO, PAGE_THREE, PAGE_MY }
